package com.evvodor.djsLs.util;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CxUseUtil {
    private static Context mContext;

    /*会员折扣价*/
    public void cxVipChangeZkPrice(T_Pos_Detail_Cart cart, VipDetialBodyBean.DataBean bean) {
        if (cart == null) {
            return;
        }
        try {
            // When Is_chg_price is "10002", nothing is recalculated; only reckZkOnPrice runs.
            if (cart.getIs_chg_price().equals("10002")) {
                reckZkOnPrice(cart);
                return;
            }
            if (NumberUtil.parseFloatScale3(cart.getGift_num()) > 0) {
                LogUtil.cx("赠送商品不允许优惠");
                reckZkOnPrice(cart);
                return;
            }
            // A line already tied to a promotion order of type 20066, 20067 or 20070 keeps it and
            // gets no member discount.
            if (!TextUtils.isEmpty(cart.getSp_ord_id()) && (cart.getSp_type_id().equals("20066")
                    || cart.getSp_type_id().equals("20067") || cart.getSp_type_id().equals("20070"))) {
                LogUtil.cx("赠送商品不允许优惠");
                reckZkOnPrice(cart);
                return;
            }

            float buyNum = NumberUtil.parseFloat(cart.getPro_num());
            float allNum = NumberUtil.parseFloat(cart.getGift_num()) + buyNum;
            NumberUtil.parseFloat(cart.getPro_price());
            float salePrice = NumberUtil.parseFloat(cart.getSale_price());
            float labelPrice = NumberUtil.parseFloat(cart.getPro_price_orig());
            float spDsxPrice = NumberUtil.parseFloat(cart.getIn_price());
            float vipPrice = NumberUtil.parseFloat(cart.getVip_price());
            float vipPrice1 = NumberUtil.parseFloat(cart.getVip_price1());
            float vipPrice2 = NumberUtil.parseFloat(cart.getVip_price2());
            float wsPrice = NumberUtil.parseFloat(cart.getWs_price());
            float wsPrice1 = NumberUtil.parseFloat(cart.getWs_price1());
            float wsPrice2 = NumberUtil.parseFloat(cart.getWs_price2());
            float zdjPrice = NumberUtil.parseFloat(cart.getLow_sale_price());
            NumberUtil.parseFloat(cart.getPro_price_total());
            float XsjPriceOrigTotal = NumberUtil.parseFloat(cart.getPro_price_orig_total());
            NumberUtil.parseFloat(cart.getReal_price_total());
            float origPriceTotal = NumberUtil.parseFloat(cart.getOrig_price_total());
            float zdjPriceTotal = 0;
            float spDsxPriceTotal = 0;
            // Floor totals use only the bought quantity. The larger of the two per-unit floors
            // wins. Example: floors 5 and 6 with 3 bought give 18.
            if (!AppSettings.getInstance().dyjSpCxHyBzx && AppSettings.getInstance().dyjSp.equals("3")) {
                if (spDsxPrice > 0) {
                    spDsxPriceTotal = spDsxPrice * buyNum;
                } else {
                    spDsxPriceTotal = 0;
                }
            }
            if (!AppSettings.getInstance().dyZdjSpCxHyBzx && AppSettings.getInstance().dyZdjSp.equals("3")) {
                if (zdjPrice > 0) {
                    zdjPriceTotal = zdjPrice * buyNum;
                } else {
                    zdjPriceTotal = 0;
                }
            }
            if (spDsxPriceTotal > zdjPriceTotal) {
                zdjPriceTotal = spDsxPriceTotal;
            }
            cart.getDis_remark();
            cart.getSp_type_lng();
            cart.getSp_type_id();
            cart.getSp_ord_id();

            float vipZkTotal = 0;
            // The member discount applies only when Dis_yn_id is "10001". Otherwise CxZkTotalPrice
            // is reset to "0" before cxChangeZkPro may fill it again.
            if (bean != null && cart.getDis_yn_id().equals("10001")) {
                boolean canVipZk = !bean.getPrice_way_id().equals("60003");
                String consDisPriceId = bean.getCons_dis_price_id();
                //储值余额决定是否享受会员折扣
                if (consDisPriceId.equals("60006")) {
                    if (NumberUtil.parseFloat(bean.getCan_use_bal_amt()) <= 0) {
                        canVipZk = false;
                    }
                } else if (consDisPriceId.equals("60007")) {
                    if (NumberUtil.parseFloat(bean.getCan_use_bal_amt()) > 0) {
                        canVipZk = false;
                    }
                }
                // The rate is read as a percentage. For example, a parsed 90 gives 0.9. A rate of
                // 0 or below means no member discount.
                float vipZkRate = NumberUtil.parseFloatZkValue(bean.getVip_dis_rate()) / 100f;
                // Price way 60004 discounts the label price, so a rate of 100% or more would not
                // lower anything.
                if (vipZkRate >= 1 && bean.getPrice_way_id().equals("60004")) {
                    canVipZk = false;
                }
                if (canVipZk && vipZkRate > 0) {
                    //按会员的价格方式取基准价
                    switch (bean.getPrice_way_id()) {
                        case "60004":
                            if (!(labelPrice > 0)) {
                                labelPrice = 0;
                            }
                            break;
                        case "10019":
                            if (!AppSettings.getInstance().ckCzSpBqHj && vipPrice > 0) {
                                labelPrice = vipPrice;
                            } else {
                                labelPrice = 0;
                            }
                            break;
                        case "10020":
                            if (!AppSettings.getInstance().ckCzSpBqHj && vipPrice1 > 0) {
                                labelPrice = vipPrice1;
                            } else {
                                labelPrice = 0;
                            }
                            break;
                        case "10021":
                            if (!AppSettings.getInstance().ckCzSpBqHj && vipPrice2 > 0) {
                                labelPrice = vipPrice2;
                            } else {
                                labelPrice = 0;
                            }
                            break;
                        case "10022":
                            if (wsPrice > 0) {
                                labelPrice = wsPrice;
                            } else {
                                labelPrice = 0;
                            }
                            break;
                        case "10023":
                            if (wsPrice1 > 0) {
                                labelPrice = wsPrice1;
                            } else {
                                labelPrice = 0;
                            }
                            break;
                        case "10024":
                            if (wsPrice2 > 0) {
                                labelPrice = wsPrice2;
                            } else {
                                labelPrice = 0;
                            }
                            break;
                        default:
                            labelPrice = 0;
                            break;
                    }
                    if (!(labelPrice <= 0)) {
                        salePrice = labelPrice;
                    }
                    //会员生日折扣
                    if (NumberUtil.parseFloat(bean.getVip_bir_dis_rate()) > 0) {
                        String vipBir = bean.getVip_bir();
                        LogUtil.e("会员生日:" + vipBir);
                        boolean isBirthday = false;
                        if (!TextUtils.isEmpty(vipBir)) {
                            try {
                                Date birDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(vipBir);
                                Calendar now = Calendar.getInstance();
                                Calendar birthday = Calendar.getInstance();
                                birthday.setTime(birDate);
                                isBirthday = now.get(Calendar.MONTH) == birthday.get(Calendar.MONTH)
                                        && now.get(Calendar.DAY_OF_MONTH) == birthday.get(Calendar.DAY_OF_MONTH);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                isBirthday = false;
                            }
                        }
                        if (isBirthday) {
                            // The birthday rate stacks on the member rate. Example: price 100,
                            // birthday 90, member 95, quantity 2 gives 100*0.9*2*0.95 = 171.
                            salePrice *= NumberUtil.parseFloatZkValue(bean.getVip_bir_dis_rate()) / 100f;
                        }
                    }
                    // Gift quantity is included here. Earlier returns only let through lines whose
                    // gift quantity rounds to zero at three decimals.
                    vipZkTotal = salePrice * allNum * vipZkRate;
                } else {
                    vipZkTotal = 0;
                }
            } else {
                cart.setCxZkTotalPrice("0");
                vipZkTotal = 0;
            }
            // The promotion totals read below are taken from the cart after this call, so this
            // call must stay before them.
            if (cart.getSp_yn_id().equals("10001")) {
                cxChangeZkPro(cart, bean);
            }

            float cxTjTotal = NumberUtil.parseFloatScale2(cart.getCxTjTotalPrice());
            float cxZkTotal = NumberUtil.parseFloatScale2(cart.getCxZkTotalPrice());
            String cxTypeLng = cart.getCxTypeLng();
            String cxTypeId = cart.getCxTypeId();
            String cxOrdId = "" + cart.getCxOrdId();
            String disDiscountId = "" + cart.getCxSpDisYnId();
            String disRemark;
            String thisTypeLng;
            String thisSpOrdId;
            boolean hasTeJia;
            float xslTotalFinish = XsjPriceOrigTotal;
            // A special price counts only when it is positive and below the original total.
            if (cxTjTotal > 0 && cxTjTotal < XsjPriceOrigTotal) {
                disRemark = "" + mContext.getString(R.string.特价促销);
                thisTypeLng = mContext.getString(R.string.单品优惠);
                thisSpOrdId = "" + cart.getCxOrdId();
                hasTeJia = true;
                xslTotalFinish = cxTjTotal;
            } else {
                disRemark = "";
                thisTypeLng = "";
                thisSpOrdId = "";
                hasTeJia = false;
            }

            //判断是否执行折扣
            boolean shouldDoZk = cxZkTotal > 0 && cxZkTotal < xslTotalFinish && !TextUtils.isEmpty(cxTypeId);
            // A special price blocks any further promotion discount unless CxSpDisYnId is "10001".
            if (hasTeJia && !disDiscountId.equals("10001")) {
                shouldDoZk = false;
            }
            LogUtil.cx("调价单执行状态,是否执行其他促销" + hasTeJia + "|" + shouldDoZk + "|" + disDiscountId + "|" + cxZkTotal + "|" + xslTotalFinish);
            // Type 20070 always keeps its promotion and takes the promotion total, even when the
            // discount check failed.
            if (!shouldDoZk && !cxTypeId.equals("20070")) {
                cxTypeId = "";
            } else {
                disRemark = cart.getCxYhRemark();
                thisSpOrdId = "" + cxOrdId;
                thisTypeLng = cxTypeLng;
                xslTotalFinish = cxZkTotal;
            }

            //会员优先的执行会员的价格
            LogUtil.e("会员价信息:" + vipZkTotal + "/当前折后价" + xslTotalFinish);
            // The member price wins ties with the promotion price. The comparison uses two
            // decimals, but the unrounded value is stored.
            if (vipZkTotal > 0 && NumberUtil.parseFloatScale2(vipZkTotal) <= xslTotalFinish) {
                disRemark = mContext.getString(R.string.会员优惠);
                thisTypeLng = mContext.getString(R.string.单品优惠);
                cxTypeId = "10008";
                thisSpOrdId = "";
                xslTotalFinish = vipZkTotal;
            }
            // The floor is applied last and can override both the member and the promotion price.
            // It does not change cxTypeId.
            if (zdjPriceTotal > 0 && xslTotalFinish < zdjPriceTotal) {
                disRemark = mContext.getString(R.string.最低价格);
                thisTypeLng = mContext.getString(R.string.单品优惠);
                thisSpOrdId = "";
                xslTotalFinish = zdjPriceTotal;
            }
            // This goes negative when the floor total is above the original total.
            float dis_price_total = origPriceTotal - xslTotalFinish;
            cart.setReal_price_total("" + NumberUtil.parseFloatScale4("" + xslTotalFinish));
            cart.setPro_price_total("" + NumberUtil.parseFloatScale4("" + xslTotalFinish));
            cart.setDis_price_total("" + NumberUtil.parseFloatScale4("" + dis_price_total));
            cart.setVipZkTotalPrice("" + NumberUtil.parseFloatScale4("" + vipZkTotal));
            cart.setSp_type_id("" + cxTypeId);
            cart.setSp_type_lng("" + thisTypeLng);
            cart.setDis_remark("" + disRemark);
            cart.setSp_ord_id(thisSpOrdId);
            zdZkChange();
            reckZkOnPrice(cart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the member variant, this one uses the stored VipZkTotalPrice instead of recomputing
     * it. It also requires Sp_yn_id to be "10001".
     */
    private void cxChangePrice(T_Pos_Detail_Cart cart) {
        try {
            if (cart.getIs_chg_price().equals("10002")) {
                reckZkOnPrice(cart);
                return;
            }
            if (!cart.getSp_yn_id().equals("10001")) {
                LogUtil.cx("商品不允许促销退出");
                reckZkOnPrice(cart);
                return;
            }
            if (NumberUtil.parseFloatScale3(cart.getGift_num()) > 0) {
                LogUtil.cx("赠送商品不允许优惠");
                reckZkOnPrice(cart);
                return;
            } else if (!TextUtils.isEmpty(cart.getSp_ord_id())) {
                // Here only types 20066 and 20067 block other promotions; 20070 is allowed
                // through.
                if (cart.getSp_type_id().equals("20066") || cart.getSp_type_id().equals("20067")) {
                    LogUtil.e("满送促销不执行其他品类");
                    reckZkOnPrice(cart);
                    return;
                }
            }

            float zdjPrice = NumberUtil.parseFloat(cart.getLow_sale_price());
            float buyNum = NumberUtil.parseFloat(cart.getPro_num());
            float zdjPriceTotal = 0;
            float spDsxPrice = NumberUtil.parseFloat(cart.getIn_price());
            float spDsxPriceTotal = 0;
            float vipZkTotal = 0;
            float cxTjTotal = 0;
            float origPriceTotal = 0;
            float cxZkTotal = 0;
            float cxDpZkTotal = 0;
            float xslTotalFinish = 0;
            if (!AppSettings.getInstance().dyjSpCxHyBzx && AppSettings.getInstance().dyjSp.equals("3")) {
                if (spDsxPrice > 0) {
                    spDsxPriceTotal = spDsxPrice * buyNum;
                } else {
                    spDsxPriceTotal = 0;
                }
            }
            if (!AppSettings.getInstance().dyZdjSpCxHyBzx && AppSettings.getInstance().dyZdjSp.equals("3")) {
                if (zdjPrice > 0) {
                    zdjPriceTotal = zdjPrice * buyNum;
                } else {
                    zdjPriceTotal = 0;
                }
            }
            if (spDsxPriceTotal > zdjPriceTotal) {
                zdjPriceTotal = spDsxPriceTotal;
            }

            NumberUtil.parseFloat(cart.getPro_price_total());
            xslTotalFinish = NumberUtil.parseFloat(cart.getPro_price_orig_total());
            NumberUtil.parseFloat(cart.getReal_price_total());
            origPriceTotal = NumberUtil.parseFloat(cart.getOrig_price_total());
            cxZkTotal = NumberUtil.parseFloatScale2(cart.getCxZkTotalPrice());
            vipZkTotal = NumberUtil.parseFloat(cart.getVipZkTotalPrice());
            cxTjTotal = NumberUtil.parseFloatScale2(cart.getCxTjTotalPrice());
            cart.getDis_remark();
            cart.getSp_type_lng();
            cart.getSp_type_id();
            cart.getSp_ord_id();
            String cxTypeLng = cart.getCxTypeLng();
            String cxTypeId = cart.getCxTypeId();
            String cxOrdId = "" + cart.getCxOrdId();

            String disDiscountId = "" + cart.getCxSpDisYnId();
            cxDpZkTotal = NumberUtil.parseFloat(cart.getCxDpZkTotalPrice());

            boolean hasTeJia;
            String thisSpOrdId;
            String thisTypeLng;
            String disRemark;
            if (cxTjTotal > 0 && cxTjTotal < xslTotalFinish) {
                disRemark = "" + mContext.getString(R.string.特价促销);
                thisTypeLng = mContext.getString(R.string.单品优惠);
                thisSpOrdId = "" + cart.getCxOrdId();
                hasTeJia = true;
                xslTotalFinish = cxTjTotal;
            } else {
                thisTypeLng = "";
                thisSpOrdId = "";
                disRemark = "";
                hasTeJia = false;
            }
            // When there is no whole-promotion discount, the single-item discount is used and its
            // remark is set. Otherwise the promotion discount takes over cxDpZkTotal.
            if (cxZkTotal <= 0 && cxDpZkTotal > 0 && !cxTypeId.equals("20070")) {
                cart.setCxYhRemark("" + mContext.getString(R.string.折扣促销));
            } else {
                cxDpZkTotal = cxZkTotal;
            }

            //判断是否执行折扣
            boolean shouldDoZk = false;
            if (cxDpZkTotal > 0 && cxDpZkTotal < xslTotalFinish) {
                if (!TextUtils.isEmpty(cxTypeId)) {
                    shouldDoZk = true;
                }
            }
            if (hasTeJia && !disDiscountId.equals("10001")) {
                shouldDoZk = false;
            }
            LogUtil.cx("调价单执行状态,是否执行其他促销" + hasTeJia + "|" + shouldDoZk + "|" + disDiscountId);
            if (!shouldDoZk && !cxTypeId.equals("20070")) {
                cxTypeId = "";
            } else {
                disRemark = cart.getCxYhRemark();
                thisSpOrdId = "" + cxOrdId;
                xslTotalFinish = cxDpZkTotal;
                thisTypeLng = cxTypeLng;
            }

            //会员优先的执行会员的价格
            LogUtil.e("会员价信息:" + vipZkTotal + "/当前折后价" + xslTotalFinish);
            if (vipZkTotal > 0 && NumberUtil.parseFloatScale2(vipZkTotal) <= xslTotalFinish) {
                disRemark = mContext.getString(R.string.会员优惠);
                thisTypeLng = mContext.getString(R.string.单品优惠);
                cxTypeId = "10008";
                thisSpOrdId = "";
                xslTotalFinish = vipZkTotal;
            }
            if (zdjPriceTotal > 0) {
                if (xslTotalFinish < zdjPriceTotal) {
                    xslTotalFinish = zdjPriceTotal;
                    disRemark = mContext.getString(R.string.最低价格);
                    thisTypeLng = mContext.getString(R.string.单品优惠);
                    thisSpOrdId = "";
                }
            }
            float dis_price_total = origPriceTotal - xslTotalFinish;
            cart.setReal_price_total("" + NumberUtil.parseFloatScale4("" + xslTotalFinish));
            cart.setPro_price_total("" + NumberUtil.parseFloatScale4("" + xslTotalFinish));
            cart.setDis_price_total("" + NumberUtil.parseFloatScale4("" + dis_price_total));
            // The final total is written back as CxZkTotalPrice, so a second run starts from this
            // result rather than from the promotion's own total.
            cart.setCxZkTotalPrice("" + xslTotalFinish);

            cart.setSp_type_id("" + cxTypeId);
            cart.setSp_type_lng("" + thisTypeLng);
            cart.setDis_remark("" + disRemark);
            LogUtil.e("促销执行信息:" + disRemark);
            cart.setSp_ord_id(thisSpOrdId);
            reckZkOnPrice(cart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*特价促销*/
    private void cxChangeTjCx(T_Sp_Pro_Detail dac, T_Pos_Detail_Cart pos_detail_cart) {
        try {
            float cxTjSinglePrice = NumberUtil.parseFloatScale2(dac.getSp_price());
            if (cxTjSinglePrice > 0) {
                float tempZdJ = cxTjSinglePrice * NumberUtil.parseFloatScale4(pos_detail_cart.getPro_num());
                pos_detail_cart.setCxTypeId("" + dac.getSp_type_id());
                pos_detail_cart.setCxOrdId("" + dac.getOrd_id());
                pos_detail_cart.setCxYhRemark("" + mContext.getString(R.string.特价促销));
                pos_detail_cart.setCxSpDisYnId("" + dac.getSp_dis_yn_id());
                pos_detail_cart.setCxTjTotalPrice("" + tempZdJ);

                // When discounts may stack on the special price, the promotion total starts from
                // the special-price total, so a later discount only applies if it is lower.
                if (dac.getSp_dis_yn_id().equals("10001")) {
                    pos_detail_cart.setCxZkTotalPrice("" + tempZdJ);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
