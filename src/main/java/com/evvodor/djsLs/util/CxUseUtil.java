package com.evvodor.djsLs.util;

import android.content.Context;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_MasterDao;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;

public class CxUseUtil {

    private DaoSession daoSession;
    public static CxUseUtil cxUseUtil;
    private static Context mContext;
    private Pro_InfoDao proInfoDao;
    private T_Sp_Pro_DetailDao tSpProDetailDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Sp_MasterDao tSpMasterDao;

    public static CxUseUtil getInstance(Context context) {
        if (cxUseUtil == null) {
            synchronized (CxUseUtil.class) {
                if (cxUseUtil == null) {
                    cxUseUtil = new CxUseUtil();
                }
            }
        }
        // The context is replaced on every call, even when the instance already exists, so string
        // lookups use the context from the latest call.
        mContext = context;
        return cxUseUtil;
    }

    /**
     * Each field is fetched only while it is still null, so repeated calls keep the first session
     * and DAO.
     */
    private void initDao() {
        try {
            if (daoSession == null) {
                daoSession = BaseApp.getInstance().getOrderDaoSession();
            }
            if (tPosDetailDao == null) {
                tPosDetailDao = daoSession.getT_Pos_DetailDao();
            }
        } catch (Exception e) {
        }
    }

    //重算折扣之后的合计额
    public void reckZkOnPrice(T_Pos_Detail_Cart posCart) {
        // A null cart returns without changing anything.
        if (posCart == null) {
            return;
        }
        try {
            float proNum = NumberUtil.parseFloatScale3(posCart.getPro_num());
            float giftNum = NumberUtil.parseFloatScale3(posCart.getGift_num());
            float real_price_total = NumberUtil.parseFloatMlSzFloatScale2(posCart.getReal_price_total());
            float proSzPrice = NumberUtil.parseFloatMlSzFloatScale2(posCart.getPro_price_total());
            float proSzOrigPrice = NumberUtil.parseFloatMlSzFloatScale2(posCart.getPro_price_orig_total());
            float pro_price_orig_total = NumberUtil.parseFloatMlSzFloatScale2(posCart.getOrig_price_total());
            // The line discount is the original actual subtotal minus the actual subtotal, for
            // example 12.00 - 10.50 = 1.50.
            float pro_price_total = NumberUtil.parseFloatScale2("" + (pro_price_orig_total - real_price_total));
            float proOrigPrice = NumberUtil.parseFloatScale4(posCart.getPro_price_orig());
            // A null price way throws here, and the catch leaves the cart unchanged. Price way
            // 10080 is the weighed-goods path.
            if (posCart.getPrice_way_id().equals("10080")) {
                // For weighed goods the actual subtotal is taken from the item subtotal, not from
                // the stored actual subtotal.
                real_price_total = NumberUtil.parseFloatJzMlStringScale2(posCart.getPro_price_total());

                //如果商品原价小于计重实际小计从这里从新合计
                if (proSzOrigPrice < real_price_total) {
                    proSzOrigPrice = real_price_total;
                }
                // For example, an original of 20.00 and an actual of 18.40 give a discount of
                // 1.60. The clamp above keeps it from going negative.
                pro_price_total = NumberUtil.parseFloatScale2(proSzOrigPrice - real_price_total);
                proSzPrice = real_price_total;
                pro_price_orig_total = proSzOrigPrice;
                String remark = "计重商品=" + proSzOrigPrice + "/" + proSzPrice + "/" + real_price_total + "/" + pro_price_total;
                LogUtil.cx(remark);
            }

            //如果商品原价小于商品小计从这里从新合计
            if (proSzOrigPrice < proSzPrice) {
                proSzOrigPrice = proSzPrice;
                pro_price_orig_total = proSzPrice;
            }
            posCart.setGift_price_total("" + NumberUtil.parseFloatMlSzStringScale2(posCart.getGift_price_total()));

            // All totals are written back only after both clamps, normalized to two places.
            posCart.setReal_price_total("" + NumberUtil.parseFloatMlSzStringScale2("" + real_price_total));
            posCart.setPro_price_total("" + NumberUtil.parseFloatMlSzStringScale2("" + proSzPrice));
            posCart.setPro_price_orig_total("" + NumberUtil.parseFloatMlSzStringScale2("" + proSzOrigPrice));
            posCart.setOrig_price_total("" + NumberUtil.parseFloatMlSzStringScale2("" + pro_price_orig_total));
            posCart.setDis_price_total("" + NumberUtil.parseFloatMlSzStringScale2("" + pro_price_total));

            float pro_price = 0;
            LogUtil.cx("===================单价==========================");
            LogUtil.cx("商品单价:" + pro_price);
            LogUtil.cx("商品原单价:" + proOrigPrice);
            LogUtil.cx("商品小计:" + posCart.getPro_price_total());
            LogUtil.cx("商品原小计:" + posCart.getPro_price_orig_total());
            LogUtil.cx("商品实际小计:" + posCart.getReal_price_total());
            LogUtil.cx("商品原实际小计:" + posCart.getOrig_price_total());
            LogUtil.cx("商品优惠小计:" + posCart.getDis_price_total());
            LogUtil.cx("商品优惠说明:" + posCart.getDis_remark());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //数量变动
    public void numChangePrice(T_Pos_Detail_Cart posCart, float proNum, float giftNum, VipDetialBodyBean.DataBean vipBean) {
        // Gifted units count toward the original total but not toward the paid total.
        float sumNum = proNum + giftNum;
        try {
            float proPriceNew = NumberUtil.parseFloatScale4(posCart.getPro_price());
            float price_orig = NumberUtil.parseFloatScale4(posCart.getPro_price_orig());
            // With a price of 8, an original of 10, 3 paid and 1 gift: total 24, original 40, gift
            // 10, discount 16.
            float price_total = proPriceNew * (proNum);
            float price_orig_total = price_orig * sumNum;
            float price_total_scale = NumberUtil.parseFloatScale4(price_total + "");
            float price_orig_total_scale = NumberUtil.parseFloatScale4(price_orig_total + "");
            float gift_price_total = NumberUtil.parseFloatScale4(price_orig * giftNum + "");
            posCart.setPro_price_total(price_total_scale + "");
            posCart.setReal_price_total(price_total_scale + "");
            posCart.setPro_price_orig_total(price_orig_total_scale + "");
            posCart.setOrig_price_total(price_orig_total_scale + "");
            posCart.setGift_price_total(gift_price_total + "");
            posCart.setDis_price_total("" + (price_orig_total - price_total));
            posCart.setPro_num(proNum + "");
            posCart.setGift_num(giftNum + "");

            // Promotion and special-offer fields are cleared before the discount call, so that
            // call starts from plain quantity totals.
            posCart.setCxZkSpNum("");
            posCart.setCxZkTotalPrice("");
            posCart.setCxTjTotalPrice("");
            posCart.setCxYhRemark("");
            posCart.setCxTypeId("");
            posCart.setCxOrdId("");

            posCart.setSp_ord_id("");
            posCart.setSp_type_id("");
            posCart.setSp_type_lng("");

            LogUtil.cx("===================数量变动小计计算==========================");
            LogUtil.cx("商品小计:" + price_total_scale);
            LogUtil.cx("商品原价小计:" + price_orig_total_scale);
            LogUtil.cx("商品赠送小计:" + gift_price_total);
            LogUtil.cx("商品数量:" + proNum);
            LogUtil.cx("商品赠送数量:" + giftNum);

            //从新计算商品折扣
            cxVipChangeZkPrice(posCart, vipBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * discountType 1000 sets the unit price, 1001 sets the line amount and 1002 sets a percent
     * discount. Any other value keeps the current totals.
     */
    public void proSdChangePrice(float changePrice, int discountType, T_Pos_Detail_Cart posCart) {
        if (posCart == null) {
            return;
        }
        try {
            float proNum = NumberUtil.parseFloat(posCart.getPro_num());//商品数量
            float giftNum = NumberUtil.parseFloat(posCart.getGift_num());//商品赠送数量
            float sumNum = proNum + giftNum;

            float proPrice = NumberUtil.parseFloat(posCart.getPro_price());//商品单价
            float proSalePrice = NumberUtil.parseFloat(posCart.getSale_price());//商品销售价
            float proPriceOrig = NumberUtil.parseFloat(posCart.getPro_price_orig());//商品原单价
            float proPriceTotal = NumberUtil.parseFloat(posCart.getPro_price_total());//商品小计
            float proPriceOrigTotal = NumberUtil.parseFloat(posCart.getPro_price_orig_total());//商品原小计
            float proOrigPriceTotal = NumberUtil.parseFloat(posCart.getOrig_price_total());//商品原实际小计
            float proRealPriceTotal = NumberUtil.parseFloat(posCart.getReal_price_total());//商品实际小计

            float proPriceNewTotal = 0;//商品单价
            float proPriceTotalNew = 0;//商品小计
            float proPriceOrigNew = 0;//商品原单价
            float proPriceOrigTotalNew = 0;//商品原价小计
            float proDisRateNew = 0;//商品折扣
            String remark = mContext.getString(R.string.手动优惠);//商品优惠说明

            switch (discountType) {
                case 1000://修改商品价格
                    // A price above the original becomes the new original and sale price, and no
                    // discount remark is kept.
                    if (changePrice > proPriceOrig) {
                        proPriceOrig = changePrice;
                        proSalePrice = changePrice;
                        remark = "";
                    } else if (proSalePrice > 0 && changePrice < proSalePrice) {
                        proPriceOrig = proSalePrice;
                    } else {
                        proPriceOrig = proPriceOrig;
                        proSalePrice = proPriceOrig;
                    }
                    // Only paid units use the new price. The original total prices gifts too, so 8
                    // × 3 against 10 × 4 leaves a discount of 16.
                    proPriceTotalNew = changePrice * (proNum);
                    proPriceNewTotal = changePrice;
                    proPriceOrigTotalNew = sumNum * proSalePrice;
                    proDisRateNew = 0;
                    proPriceOrigNew = proSalePrice;
                    break;
                case 1001://修改商品金额
                    // The entered amount becomes the original only when both original subtotals
                    // are zero or less.
                    if (proOrigPriceTotal > 0 || proPriceOrigTotal > 0) {

                    } else {
                        proOrigPriceTotal = changePrice;
                        proPriceOrigTotal = proOrigPriceTotal;
                    }


                    //如果商品原小计有值就是按照现价改价使用
                    if (proOrigPriceTotal > 0) {
                        // This scales the original subtotal by the new amount's share of the
                        // original actual subtotal, so 50 × (32 / 40) = 40.
                        proPriceTotal = proPriceOrigTotal * (changePrice / proOrigPriceTotal);
                    }
                    //最新价格小计大于原小计时,原小计取最新价格小计
                    if (proPriceTotal > proPriceOrigTotal) {
                        remark = "";
                        proPriceOrigTotal = proPriceTotal;
                    }
                    proPriceTotalNew = proPriceTotal;
                    proPriceNewTotal = proPrice;
                    proPriceOrigTotalNew = proPriceOrigTotal;
                    proDisRateNew = 0;
                    proPriceOrigNew = proPriceOrig;
                    break;

                case 1002://修改商品折扣
                    // The discount is given in percent, so 85 becomes 0.85, and an original
                    // subtotal of 40 yields 34.
                    proDisRateNew = changePrice / 100;
                    proPriceTotal = proPriceOrigTotal * proDisRateNew;//这里要使用原价小计
                    proPriceOrigNew = proPriceOrig;
                    proPriceTotalNew = proPriceTotal;
                    proPriceNewTotal = proPrice;
                    proPriceOrigTotalNew = proPriceOrigTotal;
                    break;

                default:
                    proPriceTotalNew = proPriceTotal;
                    proPriceNewTotal = proPrice;
                    proPriceOrigTotalNew = proPriceOrigTotal;
                    proDisRateNew = 0;
                    proPriceOrigNew = proPriceOrig;
                    break;
            }
            proRealPriceTotal = NumberUtil.parseFloatScale4(proPriceTotalNew + "");
            proOrigPriceTotal = NumberUtil.parseFloatScale4(proPriceOrigTotalNew + "");
            // The discount comes from the rounded values, and it decides the flags below.
            float disPriceTotal = NumberUtil.parseFloatScale4((proOrigPriceTotal - proRealPriceTotal) + "");

            proPriceNewTotal = NumberUtil.parseFloatScale4(proPriceNewTotal + "");
            proPriceOrigNew = NumberUtil.parseFloatScale4(proPriceOrigNew + "");

            LogUtil.cx("===================手动改价计算打印开始==========================");
            LogUtil.cx("proChangePrice:商品原单价=" + proPriceOrigNew);
            LogUtil.cx("proChangePrice:商品单价=" + proPriceNewTotal);
            LogUtil.cx("proChangePrice:原商品小计=" + proPriceOrigTotalNew);
            LogUtil.cx("proChangePrice:商品小计=" + proPriceTotalNew);

            posCart.setPro_price(proPriceNewTotal + "");
            posCart.setPro_price_orig(proPriceOrigNew + "");
            posCart.setPro_price_total(proPriceTotalNew + "");
            posCart.setPro_price_orig_total(proPriceOrigTotalNew + "");
            posCart.setDis_price_total(disPriceTotal + "");
            posCart.setReal_price_total(proRealPriceTotal + "");
            posCart.setOrig_price_total(proOrigPriceTotal + "");
            // The rate is stored back as a percent. Cases other than 1002 store 0.
            posCart.setPro_dis_rate(proDisRateNew * 100 + "");

            posCart.setSp_ord_id("");
            posCart.setCxYhRemark("");
            posCart.setCxTypeId("");
            posCart.setCxZkTotalPrice("0.00");
            // A positive discount flags the line as changed (10002) with its remark. Otherwise it
            // uses 10001 with no remark.
            if (disPriceTotal > 0) {
                posCart.setDis_remark(remark + "");
                posCart.setIs_chg_price("10002");
            } else {
                posCart.setDis_remark("");
                posCart.setIs_chg_price("10001");
            }

            // The order-level discount is dropped first, then the line totals are normalized.
            zdZkChange();
            reckZkOnPrice(posCart);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void zdZkChange() {
        try {
            // A null or empty list returns early and leaves the order rate as it is.
            if (SyFragment.tDisCart != null && SyFragment.tDisCart.size() > 0) {
                for (T_Pos_Dis_Cart tp : SyFragment.tDisCart) {
                    if (tp.getDis_id().equals("1001") || tp.getDis_id().equals("1002") || tp.getDis_id().equals("1003")) {
                        // Leaving the loop right after remove keeps the iteration from continuing
                        // over a changed list, so only the first matching entry goes.
                        SyFragment.tDisCart.remove(tp);
                        break;
                    }
                }
            } else {
                return;
            }
            // The order rate resets to 1 whenever the list was non-empty, even if no entry
            // matched.
            SyFragment.tPosMasterCart.setOrd_dis_rate("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
