package com.evvodor.djsLs.util;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_DetailDao;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_MasterDao;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps promotion gift lines in the static SyFragment.gwcList in step with the promotions in
 * SyFragment.tSpMasterList. It edits items of both lists and removes entries from gwcList in
 * place.
 *
 * 促销计算
 *
 * 结算工具类，促销计算,可简单理解为促销算法
 *
 * Promotion helpers that rewrite cart rows and the shared SyFragment.tSpMasterList in place.
 * mContext is static and is only read for the buy-and-gift remark string, so it must be set before
 * a gift is applied.
 *
 * 优惠促销计算工具类
 */
public class CxUseUtil {

    /**
     * Session used only by initDao for order rows; the promotion DAOs below come from BaseApp's
     * getDaoSession instead, so the two groups of tables may live in different sessions.
     */
    private DaoSession daoSession;
    /**
     * Single shared instance, built lazily inside getInstance; being public and static, callers
     * can also read it directly once getInstance has run at least once.
     */
    public static CxUseUtil cxUseUtil;
    /**
     * Replaced on every getInstance call, so each getString lookup uses whichever Context was
     * passed last; while it is null, the getString calls below throw and the surrounding catch
     * blocks print the error and abandon the current row or pass.
     */
    private static Context mContext;
    private Pro_InfoDao proInfoDao;
    /**
     * Fetched from BaseApp's main session by the first method that needs it and reused afterwards
     * by every detail query in the class, including the scope checks and the gift reconciliation.
     */
    private T_Sp_Pro_DetailDao tSpProDetailDao;
    /**
     * Order-detail DAO that initDao fills from the order session the first time it runs.
     */
    private T_Pos_DetailDao tPosDetailDao;
    /**
     * Master DAO, fetched lazily like the detail DAO by whichever entry point runs first.
     */
    private T_Sp_MasterDao tSpMasterDao;

    /**
     * Returns the one instance, creating it only when absent, and rebinds the static Context on
     * every call, including calls that find the instance already built.
     */
    public static CxUseUtil getInstance(Context context) {
        if (cxUseUtil == null) {
            // The class lock plus the second null check stop two threads that both saw null from
            // each building their own instance.
            synchronized (CxUseUtil.class) {
                if (cxUseUtil == null) {
                    cxUseUtil = new CxUseUtil();
                }
            }
        }
        // Set outside the lock and after the instance exists, so the Context of the most recent
        // caller is the one every later remark lookup uses.
        mContext = context;
        return cxUseUtil;
    }

    /**
     * Fills the order session and its order-detail DAO once each; any failure, such as BaseApp not
     * being ready, is swallowed and leaves the fields null for a later attempt.
     */
    private void initDao() {
        try {
            if (daoSession == null) {
                // Order data comes from getOrderDaoSession, a different accessor from the
                // getDaoSession used for promotion tables.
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
        // Normalizes a row's stored totals after any price change and writes all of them back as
        // strings. The discount total is the original actual total minus the actual total, for
        // example 12.00 − 10.00 = 2.00. proSdChangePrice, cxVipChangeZkPrice and cxChangePrice all
        // finish with this call, so the values it writes are the ones the rest of the app reads. A
        // null row returns at once, and any exception leaves whatever setters already ran.
        if (posCart == null) {
            return;
        }
        try {
            float proNum = NumberUtil.parseFloatScale3(posCart.getPro_num());
            float giftNum = NumberUtil.parseFloatScale3(posCart.getGift_num());
            // Actual total taken from Real_price_total; for price way 10080 the branch below
            // re-reads it from Pro_price_total through a different NumberUtil parser.
            float real_price_total = NumberUtil.parseFloatMlSzFloatScale2(posCart.getReal_price_total());
            float proSzPrice = NumberUtil.parseFloatMlSzFloatScale2(posCart.getPro_price_total());
            float proSzOrigPrice = NumberUtil.parseFloatMlSzFloatScale2(posCart.getPro_price_orig_total());
            float pro_price_orig_total = NumberUtil.parseFloatMlSzFloatScale2(posCart.getOrig_price_total());
            // Starting discount is original actual total minus actual total; with 15.00 and 12.50
            // it is 2.50, and the concatenation hands the float difference to the scale-2 parser
            // as a string.
            float pro_price_total = NumberUtil.parseFloatScale2("" + (pro_price_orig_total - real_price_total));
            float proOrigPrice = NumberUtil.parseFloatScale4(posCart.getPro_price_orig());
            // Rows with price way 10080, which the log labels as weighed goods, take their actual
            // total from Pro_price_total and rebuild the displayed, original and discount totals
            // from it; a null price way throws here and the catch leaves the row unchanged.
            if (posCart.getPrice_way_id().equals("10080")) {
                real_price_total = NumberUtil.parseFloatJzMlStringScale2(posCart.getPro_price_total());

                //如果商品原价小于计重实际小计从这里从新合计
                if (proSzOrigPrice < real_price_total) {
                    // Example: an original of 8.00 against a weighed total of 9.60 lifts the
                    // original to 9.60, so the discount below becomes 0.
                    proSzOrigPrice = real_price_total;
                }
                // Discount recomputed against the possibly lifted original, e.g. 10.00 − 9.60 =
                // 0.40.
                pro_price_total = NumberUtil.parseFloatScale2(proSzOrigPrice - real_price_total);
                proSzPrice = real_price_total;
                pro_price_orig_total = proSzOrigPrice;
                // The remark is only logged; nothing here is stored on the row.
                String remark = "计重商品=" + proSzOrigPrice + "/" + proSzPrice + "/" + real_price_total + "/" + pro_price_total;
                LogUtil.cx(remark);
            }

            //如果商品原价小于商品小计从这里从新合计
            if (proSzOrigPrice < proSzPrice) {
                // Both original totals are lifted together, so Pro_price_orig_total and
                // Orig_price_total stay equal whenever the displayed total would otherwise exceed
                // the original.
                proSzOrigPrice = proSzPrice;
                pro_price_orig_total = proSzPrice;
            }
            // Gift total is only reformatted here; its value is set by numChangePrice.
            posCart.setGift_price_total("" + NumberUtil.parseFloatMlSzStringScale2(posCart.getGift_price_total()));

            // All five totals are written back as strings; cxChangePrice, cxVipChangeZkPrice and
            // the promotion filters parse these same fields again on the next pass.
            posCart.setReal_price_total("" + NumberUtil.parseFloatMlSzStringScale2("" + real_price_total));
            posCart.setPro_price_total("" + NumberUtil.parseFloatMlSzStringScale2("" + proSzPrice));
            posCart.setPro_price_orig_total("" + NumberUtil.parseFloatMlSzStringScale2("" + proSzOrigPrice));
            posCart.setOrig_price_total("" + NumberUtil.parseFloatMlSzStringScale2("" + pro_price_orig_total));
            posCart.setDis_price_total("" + NumberUtil.parseFloatMlSzStringScale2("" + pro_price_total));

            // Only used in the log line below, where it always prints 0.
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
            // Any parse or null failure is printed and the row keeps whatever setters had already
            // run before it.
            e.printStackTrace();
        }
    }

    //数量变动
    public void numChangePrice(T_Pos_Detail_Cart posCart, float proNum, float giftNum, VipDetialBodyBean.DataBean vipBean) {
        // Rebuilds a row's totals after its sold or gifted quantity changes, clears every
        // promotion field and reprices through cxVipChangeZkPrice. Gifted units are charged
        // nothing but counted in the original total: price 5, original 6, 2 sold and 1 gifted give
        // real 10, original 18, gift 6 and discount 8. Promotions from the cart-wide passes are
        // dropped here and must be applied again by those passes.
        float sumNum = proNum + giftNum;
        try {
            // Unit prices go through the scale-4 parser; the totals built from them are formatted
            // again by reckZkOnPrice at the end of cxVipChangeZkPrice.
            float proPriceNew = NumberUtil.parseFloatScale4(posCart.getPro_price());
            float price_orig = NumberUtil.parseFloatScale4(posCart.getPro_price_orig());
            // Only sold units are priced; gifted units appear only in the original and gift
            // totals.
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
            // The discount string is built from the unparsed floats, unlike the totals above,
            // which come from the scale-4 parser.
            posCart.setDis_price_total("" + (price_orig_total - price_total));
            posCart.setPro_num(proNum + "");
            posCart.setGift_num(giftNum + "");

            // Promotion candidates are blanked so that cxVipChangeZkPrice below does not reuse a
            // promotion total computed for the old quantity.
            posCart.setCxZkSpNum("");
            posCart.setCxZkTotalPrice("");
            posCart.setCxTjTotalPrice("");
            posCart.setCxYhRemark("");
            posCart.setCxTypeId("");
            posCart.setCxOrdId("");

            // Applied-promotion fields are cleared as well; cxVipChangeZkPrice writes them again
            // from whichever price wins.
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
     * Applies a manual change to one row. discountType 1000 sets a new unit price, 1001 a new row
     * total and 1002 a discount percentage; any other value keeps the row's figures. A positive
     * resulting discount marks the row Is_chg_price 10002, which makes cxVipChangeZkPrice,
     * cxChangePrice and the whole-order eligibility check leave it alone; otherwise it is marked
     * 10001. The first order-level discount entry is then dropped by zdZkChange before
     * reckZkOnPrice normalizes the totals.
     */
    public void proSdChangePrice(float changePrice, int discountType, T_Pos_Detail_Cart posCart) {
        if (posCart == null) {
            return;
        }
        try {
            float proNum = NumberUtil.parseFloat(posCart.getPro_num());//商品数量
            float giftNum = NumberUtil.parseFloat(posCart.getGift_num());//商品赠送数量
            // Gifted units count toward the original totals in the price case but are never
            // charged.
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
            // Default remark for a manual discount; branches that raise the price clear it, and it
            // is stored only when a positive discount results.
            String remark = mContext.getString(R.string.手动优惠);//商品优惠说明

            switch (discountType) {
                case 1000://修改商品价格
                    // A new price above the list price becomes both the list and the sale price,
                    // so the row ends with no discount and no remark.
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
                    // The new total covers sold units only, while the original total below uses
                    // sumNum and so includes gifted units.
                    proPriceTotalNew = changePrice * (proNum);
                    proPriceNewTotal = changePrice;
                    proPriceOrigTotalNew = sumNum * proSalePrice;
                    proDisRateNew = 0;
                    proPriceOrigNew = proSalePrice;
                    break;
                case 1001://修改商品金额
                    // When neither stored original total is positive, the typed amount becomes the
                    // original too, so the scaling below returns the typed amount and the row ends
                    // with zero discount.
                    if (proOrigPriceTotal > 0 || proPriceOrigTotal > 0) {

                    } else {
                        proOrigPriceTotal = changePrice;
                        proPriceOrigTotal = proOrigPriceTotal;
                    }


                    //如果商品原小计有值就是按照现价改价使用
                    if (proOrigPriceTotal > 0) {
                        // Scales the original total by the ratio of the typed amount to the
                        // original actual total: original 60, original actual 50 and typed 40 give
                        // 60 × 40/50 = 48.
                        proPriceTotal = proPriceOrigTotal * (changePrice / proOrigPriceTotal);
                    }
                    //最新价格小计大于原小计时,原小计取最新价格小计
                    if (proPriceTotal > proPriceOrigTotal) {
                        remark = "";
                        proPriceOrigTotal = proPriceTotal;
                    }
                    proPriceTotalNew = proPriceTotal;
                    // The unit price stays as stored in this case; only the totals move.
                    proPriceNewTotal = proPrice;
                    proPriceOrigTotalNew = proPriceOrigTotal;
                    proDisRateNew = 0;
                    proPriceOrigNew = proPriceOrig;
                    break;

                case 1002://修改商品折扣
                    // changePrice is read as a percentage: 85 gives a rate of 0.85, so an original
                    // total of 40 becomes 34.
                    proDisRateNew = changePrice / 100;
                    proPriceTotal = proPriceOrigTotal * proDisRateNew;//这里要使用原价小计
                    proPriceOrigNew = proPriceOrig;
                    proPriceTotalNew = proPriceTotal;
                    proPriceNewTotal = proPrice;
                    proPriceOrigTotalNew = proPriceOrigTotal;
                    break;

                default:
                    // Unknown types rewrite the row from its current figures, which still clears
                    // its promotion links and reruns the normalization below.
                    proPriceTotalNew = proPriceTotal;
                    proPriceNewTotal = proPrice;
                    proPriceOrigTotalNew = proPriceOrigTotal;
                    proDisRateNew = 0;
                    proPriceOrigNew = proPriceOrig;
                    break;
            }
            proRealPriceTotal = NumberUtil.parseFloatScale4(proPriceTotalNew + "");
            proOrigPriceTotal = NumberUtil.parseFloatScale4(proPriceOrigTotalNew + "");
            // Discount is derived from the re-parsed totals, e.g. 30 − 24 = 6 in the sale-price
            // example above.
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
            // The rate goes back as a percentage (0.85 becomes 85); every case other than 1002
            // stores 0.
            posCart.setPro_dis_rate(proDisRateNew * 100 + "");

            // Earlier promotion links are cleared and the promotion total zeroed, so a manual
            // price replaces whatever promotion the row carried.
            posCart.setSp_ord_id("");
            posCart.setCxYhRemark("");
            posCart.setCxTypeId("");
            posCart.setCxZkTotalPrice("0.00");
            // Is_chg_price 10002 marks a manual price; cxVipChangeZkPrice and cxChangePrice return
            // early for such rows and getEligibleCartItemsForXYuanXJian leaves them out of
            // whole-order promotions.
            if (disPriceTotal > 0) {
                posCart.setDis_remark(remark + "");
                posCart.setIs_chg_price("10002");
            } else {
                posCart.setDis_remark("");
                posCart.setIs_chg_price("10001");
            }

            // A manual price cancels the first order-level discount entry before the row totals
            // are normalized.
            zdZkChange();
            reckZkOnPrice(posCart);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first SyFragment.tDisCart entry whose dis_id is 1001, 1002 or 1003, then resets
     * the order discount rate to 1. The loop breaks straight after the remove, so the for-each
     * iterator is not advanced over the changed list. A null or empty list returns before the rate
     * is touched; a non-empty list resets the rate even when nothing matched. A null dis_id throws
     * into the catch, which skips the reset.
     */
    private void zdZkChange() {
        try {
            if (SyFragment.tDisCart != null && SyFragment.tDisCart.size() > 0) {
                for (T_Pos_Dis_Cart tp : SyFragment.tDisCart) {
                    if (tp.getDis_id().equals("1001") || tp.getDis_id().equals("1002") || tp.getDis_id().equals("1003")) {
                        SyFragment.tDisCart.remove(tp);
                        break;
                    }
                }
            } else {
                return;
            }
            // Reached for any non-empty list, whether or not an entry was removed.
            SyFragment.tPosMasterCart.setOrd_dis_rate("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return boolean
     * @Description: 赠送商品清除
     */
    public boolean zsProClear() {
        // Checks promotion gift rows in SyFragment.gwcList against SyFragment.tSpMasterList and
        // reports whether the cart changed. With no promotions recorded, it removes gwcList rows
        // linked to 20066 or 20067 promotions and gifted rows linked to 20070, then returns. With
        // promotions recorded, it recomputes each 20066, 20067 and 20070 promotion's qualifying
        // amount and quantity, stores them and the shortfall on the master, rescales stacked gifts
        // that qualify and removes gift rows whose promotion does not. Empty lists on both sides
        // return false.
        boolean isChange = false;
        try {
            if (SyFragment.tSpMasterList != null && SyFragment.tSpMasterList.size() > 0) {
                // Only logs; the per-promotion work happens in the block after this if/else.
                LogUtil.cx("满额促销删除商品进来了");

            } else if (SyFragment.gwcList != null && SyFragment.gwcList.size() > 0) {
                Iterator<T_Pos_Detail_Cart> cartIterator = SyFragment.gwcList.iterator();
                while (cartIterator.hasNext()) {
                    T_Pos_Detail_Cart cart = cartIterator.next();
                    float product_num = NumberUtil.parseFloat(cart.getGift_num());
                    // A positive gift quantity combined with a 20066, 20067 or 20070 promotion
                    // link removes the row.
                    if (product_num > 0.0f && (cart.getSp_type_id().equals("20066") || cart.getSp_type_id().equals("20067") || cart.getSp_type_id().equals("20070")) && !TextUtils.isEmpty(cart.getSp_ord_id())) {
                        LogUtil.cx("执行了清除赠送商品");
                        cartIterator.remove();
                        isChange = true;
                        continue;
                    }
                    // 满额、满件促销的商品也一并移除
                    if ((cart.getSp_type_id().equals("20066") || cart.getSp_type_id().equals("20067")) && !TextUtils.isEmpty(cart.getSp_ord_id())) {
                        // Rows linked to 20070 without a gift quantity are the only
                        // promotion-linked rows this pass keeps.
                        cartIterator.remove();
                        isChange = true;
                    }
                }
            } else {
                return false;
            }
            // Runs only when promotions are recorded; the clearing branch above never reaches it,
            // because that branch needs the list to be empty.
            if (SyFragment.tSpMasterList != null && !SyFragment.tSpMasterList.isEmpty()) {
                if (tSpProDetailDao == null) {
                    tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
                }
                // Nothing is removed through this iterator, so every master stays listed; only its
                // computed fields change.
                Iterator<T_Sp_Master> iterator = SyFragment.tSpMasterList.iterator();
                while (iterator.hasNext()) {
                    T_Sp_Master promotion = iterator.next();
                    String ordId = promotion.getOrd_id();
                    String spTypeId = promotion.getSp_type_id();
                    String bxzkType = promotion.getPro_type_id();
                    // 只处理满额、满件和买X送X促销
                    if (!spTypeId.equals("20066") && !spTypeId.equals("20067") && !spTypeId.equals("20070")) {
                        continue;
                    }
                    // 检查促销条件是否满足
                    float requiredAmt = 0.0f;
                    float currentAmt = 0.0f;
                    float buyNum = 0.0f;
                    float requiredNum2 = 0.0f;
                    float currentNum2 = 0.0f;

                    // Type_tag 1 rows of the order are the ones compared with cart rows below, by
                    // product, category, brand or vendor id, and they also add to the buy quantity
                    // 20070 needs.
                    List<T_Sp_Pro_Detail> dlist = tSpProDetailDao.queryBuilder()
                            .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                            .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1"))
                            .list();
                    float full_buy_amt = NumberUtil.parseFloat(promotion.getFull_buy_amt());
                    float full_buy_num = NumberUtil.parseFloat(promotion.getFull_buy_num());
                    // buyNum starts from the master's Buy_num and grows by the matching detail's
                    // Buy_num once per matching cart row, so two matching rows against a detail
                    // Buy_num of 2 and a master Buy_num of 0 require 4.
                    buyNum = NumberUtil.parseFloat(promotion.getBuy_num());
                    Iterator<T_Pos_Detail_Cart> cartIterator = SyFragment.gwcList.iterator();
                    // Amount (Orig_price_total) and quantity are summed only over rows not linked
                    // to a 20066, 20067 or 20070 promotion, open to promotions (Sp_yn_id 10001)
                    // and without a gift quantity.
                    while (cartIterator.hasNext()) {
                        T_Pos_Detail_Cart cart = cartIterator.next();
                        boolean is20066 = cart.getSp_type_id().equals("20066");
                        // 跳过已属于促销的赠送商品
                        if (!(is20066 || cart.getSp_type_id().equals("20067") || cart.getSp_type_id().equals("20070")) || TextUtils.isEmpty(cart.getSp_ord_id())) {
                            // A null Sp_yn_id throws in this switch and ends the whole pass
                            // through the outer catch, which returns the change flag reached so
                            // far.
                            switch (cart.getSp_yn_id()) {
                                case "10001":
                                    // 本次促销商品数量
                                    switch (bxzkType) {
                                        case "20079": // 全部商品
                                            if (NumberUtil.parseFloat(cart.getGift_num()) <= 0) {
                                                currentAmt += NumberUtil.parseFloat(cart.getOrig_price_total());
                                                currentNum2 += NumberUtil.parseFloat(cart.getPro_num());
                                            }
                                            break;
                                        case "20080": // 商品
                                            if (NumberUtil.parseFloat(cart.getGift_num()) <= 0) {
                                                boolean isZhuYaoProduct = false;
                                                if (dlist != null && dlist.size() > 0) {
                                                    for (T_Sp_Pro_Detail detail : dlist) {
                                                        // Product scope matches the product id only; unlike
                                                        // the category, brand and vendor cases below, a
                                                        // detail id of 1001 does not match every row here.
                                                        if (detail.getPro_id().equals(cart.getPro_id())) {
                                                            isZhuYaoProduct = true;
                                                            buyNum += NumberUtil.parseFloat(detail.getBuy_num());
                                                            break;
                                                        }
                                                    }
                                                }

                                                if (isZhuYaoProduct) {
                                                    currentAmt += NumberUtil.parseFloat(cart.getOrig_price_total());
                                                    currentNum2 += NumberUtil.parseFloat(cart.getPro_num());
                                                }
                                            }
                                            break;
                                        case "20081": // 类别
                                            if (NumberUtil.parseFloat(cart.getGift_num()) <= 0) {
                                                boolean isZhuYaoProduct = false;
                                                if (dlist != null && dlist.size() > 0) {
                                                    for (T_Sp_Pro_Detail detail : dlist) {
                                                        // A detail id of 1001 matches any category, so one
                                                        // such detail brings every non-gift row into scope,
                                                        // and each matching row adds that detail's Buy_num
                                                        // once.
                                                        if (detail.getPro_id().equals(cart.getCls_id()) || detail.getPro_id().equals("1001")) {
                                                            isZhuYaoProduct = true;
                                                            buyNum += NumberUtil.parseFloat(detail.getBuy_num());
                                                            break;
                                                        }
                                                    }
                                                }

                                                if (isZhuYaoProduct) {
                                                    currentAmt += NumberUtil.parseFloat(cart.getOrig_price_total());
                                                    currentNum2 += NumberUtil.parseFloat(cart.getPro_num());
                                                }
                                            }

                                            break;
                                        case "20082": // 品牌
                                            if (NumberUtil.parseFloat(cart.getGift_num()) <= 0) {
                                                boolean isZhuYaoProduct = false;
                                                if (dlist != null && dlist.size() > 0) {
                                                    for (T_Sp_Pro_Detail detail : dlist) {
                                                        // Same rule for brands: the row's brand id or a 1001
                                                        // detail qualifies.
                                                        if (detail.getPro_id().equals(cart.getBrand_id()) || detail.getPro_id().equals("1001")) {
                                                            isZhuYaoProduct = true;
                                                            buyNum += NumberUtil.parseFloat(detail.getBuy_num());
                                                            break;
                                                        }
                                                    }
                                                }

                                                if (isZhuYaoProduct) {
                                                    currentAmt += NumberUtil.parseFloat(cart.getOrig_price_total());
                                                    currentNum2 += NumberUtil.parseFloat(cart.getPro_num());
                                                }
                                            }
                                            break;
                                        case "20083": // 供应商
                                            if (NumberUtil.parseFloat(cart.getGift_num()) <= 0) {
                                                boolean isZhuYaoProduct = false;
                                                if (dlist != null && dlist.size() > 0) {
                                                    for (T_Sp_Pro_Detail detail : dlist) {
                                                        // Same rule for vendors: the row's vendor id or a
                                                        // 1001 detail qualifies.
                                                        if (detail.getPro_id().equals(cart.getVen_id()) || detail.getPro_id().equals("1001")) {
                                                            isZhuYaoProduct = true;
                                                            buyNum += NumberUtil.parseFloat(detail.getBuy_num());
                                                            break;
                                                        }
                                                    }
                                                }

                                                if (isZhuYaoProduct) {
                                                    currentAmt += NumberUtil.parseFloat(cart.getOrig_price_total());
                                                    currentNum2 += NumberUtil.parseFloat(cart.getPro_num());
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    // Written to the shared master whether or not the threshold is met, so
                    // anything reading SyFragment.tSpMasterList sees the current qualifying amount
                    // and quantity.
                    promotion.setYxCxAmt(currentAmt);
                    promotion.setYxCxNum(currentNum2);
                    // conditionNotMet is set true below when the shortfall is zero or less, that
                    // is when the requirement is reached; it stays false for unhandled types.
                    boolean conditionNotMet = false;
                    switch (spTypeId) {
                        case "20066": // 满额赠送
                            requiredAmt = full_buy_amt;
                            // Shortfall example: a 100 requirement with 80 in the cart stores
                            // CePrice 20 and fails; with 120 it stores −20 and passes.
                            float ce = requiredAmt - currentAmt;
                            conditionNotMet = requiredAmt - currentAmt <= 0;
                            promotion.setCePrice(ce);
                            LogUtil.cx("满额促销检查: ordId=" + ordId + ", 要求金额=" + requiredAmt + ", 当前金额=" + currentAmt + ", 差额=" + ce + ", 满足=" + conditionNotMet);
                            break;
                        case "20067": // 满量赠送
                            // Quantity version of the same check: requiring 5 with 3 units stores
                            // CeNum 2 and fails.
                            float ce2 = full_buy_num - currentNum2;

                            requiredNum2 = full_buy_num;
                            conditionNotMet = requiredNum2 - currentNum2 <= 0;
                            promotion.setCeNum(ce2);
                            LogUtil.cx("满件促销检查: ordId=" + ordId + ", 要求数量=" + requiredNum2 + ", 当前数量=" + currentNum2 + ", 差额=" + ce2 + ", 满足=" + conditionNotMet);
                            break;
                        case "20070": // 买X送X(累加赠送)
                            // Only 20070 promotions with Dis_type_id 20105 are checked; for others
                            // the flag stays false, and the removal pass below then skips their
                            // rows by the same type rule.
                            if (promotion.getDis_type_id().equals("20105")) {
                                requiredNum2 = buyNum;
                                float ce3 = requiredNum2 - currentNum2;
                                conditionNotMet = ce3 <= 0;
                                promotion.setCeNum(ce3);
                            }
                            break;
                        default:
                            break;
                    }
                    // 检查是否启用累加赠送
                    boolean leiAdd = "10001".equals(promotion.getAdd_gift_yn_id());
                    // Stacked promotions that qualify have their gift rows rescaled to the
                    // configured gift quantity times the number of whole multiples met.
                    if (conditionNotMet && leiAdd) {
                        LogUtil.cx("累加赠送满足条件，检查并更新赠送数量: ordId=" + ordId + ", spTypeId=" + spTypeId);

                        // 计算满足的促销次数
                        int times = 0;
                        switch (spTypeId) {
                            case "20066":
                                // 满额累加赠送
                                if (requiredAmt > 0 && currentAmt >= requiredAmt) {
                                    // Whole multiples only: 250 against a 100 threshold gives 2.
                                    times = (int) (currentAmt / requiredAmt);
                                }
                                break;


                            case "20067":
                                if (requiredNum2 > 0 && currentNum2 >= requiredNum2) {
                                    times = (int) (currentNum2 / requiredNum2);
                                }
                                break;

                            case "20070":
                                // Uses the accumulated buyNum, so 7 units against a requirement of
                                // 3 gives 2.
                                if (buyNum > 0 && currentNum2 >= buyNum) {
                                    times = (int) (currentNum2 / buyNum);
                                }
                                break;
                            default:
                                break;
                        }


                        // 更新购物车中所有有该sp_ord_id的商品数量
                        List<T_Sp_Pro_Detail> peizhiPro = tSpProDetailDao.queryBuilder()
                                .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                                .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("2"))
                                .list();
                        // Only gift rows already linked to this order are touched; a configured
                        // gift product missing from the cart is not added. Type_tag 2 detail rows
                        // supply the gift quantity per multiple.
                        for (T_Pos_Detail_Cart cart : SyFragment.gwcList) {
                            // 只处理有该ord_id的商品
                            if (!ordId.equals(cart.getSp_ord_id())) continue;

                            // 获取当前商品的赠送数量
                            float cartGiftNum = NumberUtil.parseFloatScale4(cart.getGift_num());
                            if (cartGiftNum <= 0) continue; // 只处理是赠送商品的项

                            // 查找该商品在数据库中的配置数量
                            for (T_Sp_Pro_Detail detail : peizhiPro) {
                                if (cart.getPro_id().equals(detail.getPro_id()) &&
                                        cart.getSp_ord_id().equals(detail.getOrd_id())) {
                                    // 配置赠送数量 × 满足次数 = 期望赠送数量
                                    float expectedGiftNum = NumberUtil.parseFloat(detail.getGift_num()) * times;

                                    // 如果当前赠送数量与期望数量不一致，更新它
                                    if (Math.abs(cartGiftNum - expectedGiftNum) > 0.01) { // 使用小误差判断
                                        LogUtil.cx("累加赠送-更新数量: ordId=" + ordId + ", 商品=" + cart.getPro_name() +
                                                ", 当前数量=" + cartGiftNum + ", 期望数量=" + expectedGiftNum + ", 满足次数=" + times);
                                        // Example: configured 1 per multiple, met 3 times, cart
                                        // showing 2 gives gift quantity 3.0 and sets the change
                                        // flag.
                                        cart.setGift_num("" + expectedGiftNum);
                                        isChange = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    // 如果条件不满足，处理赠送商品
                    if (!conditionNotMet) {
                        LogUtil.cx("促销条件不满足，处理赠送商品: ordId=" + ordId + ", spTypeId=" + spTypeId);
                        // Walks rows linked to a promotion whose requirement is not reached; rows
                        // of other promotions are left alone.
                        Iterator<T_Pos_Detail_Cart> giftIterator = SyFragment.gwcList.iterator();
                        while (giftIterator.hasNext()) {
                            T_Pos_Detail_Cart cart = giftIterator.next();
                            // 检查是否是赠送商品
                            if (ordId.equals(cart.getSp_ord_id())) {
                                LogUtil.cx("促销条件不满足，处理赠送商品: spTypeId=" + spTypeId + ", disRuleId=" + promotion.getDis_type_id());
                                // 买X送X只处理折扣类型20105
                                if (!spTypeId.equals("20066") && !spTypeId.equals("20067")
                                        && !(spTypeId.equals("20070") && promotion.getDis_type_id().equals("20105"))) {
                                    continue;
                                }
                                // Each type that passes the filter above sets condition to true,
                                // so every linked row that reaches this point is handled, with or
                                // without a gift quantity.
                                boolean condition = NumberUtil.parseFloatScale4(cart.getGift_num()) > 0;
                                if (spTypeId.equals("20066")) {
                                    condition = true;
                                } else if (spTypeId.equals("20067")) {
                                    condition = true;
                                } else if (spTypeId.equals("20070") && promotion.getDis_type_id().equals("20105")) {
                                    condition = true;
                                }

                                LogUtil.cx("处理赠送商品: ordId=" + ordId + ", 赠品=" + cart.getPro_name() + ", 条件=" + condition);

                                if (condition) {
                                    // 如果是累加赠送，则更新赠送数量；否则删除
                                    if (leiAdd) {
                                        float newZsNum = 0;
                                        switch (spTypeId) {
                                            case "20066":
                                                // 满额累加赠送
                                                if (full_buy_amt > 0 && currentAmt >= full_buy_amt) {
                                                    int times = (int) (currentAmt / full_buy_amt);
                                                    List<T_Sp_Pro_Detail> peizhiPro2 = tSpProDetailDao.queryBuilder()
                                                            .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                                                            .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("2"))
                                                            .list();
                                                    float zsNumTemp = 0;
                                                    if (peizhiPro2 != null && !peizhiPro2.isEmpty()) {
                                                        Iterator<T_Sp_Pro_Detail> detailIterator = peizhiPro2.iterator();
                                                        while (detailIterator.hasNext()) {
                                                            T_Sp_Pro_Detail detail = detailIterator.next();
                                                            boolean isContained = cart.getPro_id().equals(detail.getPro_id());

                                                            if (isContained) {
                                                                // 检查是否有相同的赠品
                                                                zsNumTemp = NumberUtil.parseFloat(detail.getGift_num());
                                                                newZsNum = zsNumTemp * times;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    LogUtil.cx("满金额累加赠送-重新计算: ordId=" + ordId + ", 满足次数=" + times + ", 新赠送数量=" + newZsNum);
                                                }
                                                break;
                                            case "20067": // 满量赠送累加赠送
                                                if (full_buy_num > 0 && currentNum2 >= full_buy_num) {
                                                    int times = (int) (currentNum2 / full_buy_num);
                                                    List<T_Sp_Pro_Detail> peizhiPro2 = tSpProDetailDao.queryBuilder()
                                                            .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                                                            .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("2"))
                                                            .list();
                                                    float zsNumTemp = 0;
                                                    if (peizhiPro2 != null && !peizhiPro2.isEmpty()) {
                                                        Iterator<T_Sp_Pro_Detail> detailIterator = peizhiPro2.iterator();
                                                        while (detailIterator.hasNext()) {
                                                            T_Sp_Pro_Detail detail = detailIterator.next();
                                                            boolean isContained = cart.getPro_id().equals(detail.getPro_id());

                                                            if (isContained) {
                                                                // 检查是否有相同的赠品
                                                                zsNumTemp = NumberUtil.parseFloat(detail.getGift_num());
                                                                newZsNum = zsNumTemp * times;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    LogUtil.cx("满件数累加赠送-重新计算: ordId=" + ordId + ", 满足次数=" + times + ", 新赠送数量=" + newZsNum);
                                                }
                                                break;
                                            case "20070":
                                                // 买x送x累加赠送
                                                if (buyNum > 0 && currentNum2 >= buyNum) {
                                                    int times = (int) (currentNum2 / buyNum);
                                                    // 从数据库中获取单次赠送数量
                                                    List<T_Sp_Pro_Detail> dl = tSpProDetailDao.queryBuilder()
                                                            .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                                                            .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("2"))
                                                            .list();

                                                    if (dl != null && !dl.isEmpty()) {
                                                        // 遍历所有赠品，找到匹配当前商品的赠品
                                                        for (T_Sp_Pro_Detail detail : dl) {
                                                            if (cart.getPro_id().equals(detail.getPro_id())) {
                                                                // 配置赠送数量 × 满足次数 = 新赠送数量
                                                                newZsNum = NumberUtil.parseFloat(detail.getGift_num()) * times;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    LogUtil.cx("买x送x累加赠送-重新计算: ordId=" + ordId + ", 满足次数=" + times + ", 新赠送数量=" + newZsNum);
                                                }
                                                break;
                                            default:
                                                break;
                                        }

                                        // 如果数量为0，则标记删除
                                        if (newZsNum > 0) {
                                            cart.setGift_num("" + newZsNum);
                                            LogUtil.cx("累加赠送-更新赠送数量: " + cart.getPro_name() + ", 原数量=" + cart.getGift_num() + ", 新数量=" + newZsNum);
                                            isChange = false;
                                        } else {
                                            // 不满足条件，标记删除
                                            // 移除商品
                                            LogUtil.cx("累加赠送-不满足条件删除: " + cart.getPro_name() + ", pro_num=" + cart.getPro_num() + ", gift_num=" + cart.getGift_num() + ", sp_ord_id=" + cart.getSp_ord_id());
                                            // Removes through the same iterator that is walking
                                            // gwcList.
                                            giftIterator.remove();
                                            LogUtil.cx("已删除赠送商品: " + cart.getPro_name());
                                            isChange = true;
                                        }
                                    } else {
                                        // 不是累加赠送，移除商品
                                        LogUtil.cx("标记删除赠送商品: " + cart.getPro_name() + ", pro_num=" + cart.getPro_num() + ", gift_num=" + cart.getGift_num() + ", sp_ord_id=" + cart.getSp_ord_id());
                                        // Non-stacked promotions drop the linked row outright when
                                        // the requirement is missed.
                                        giftIterator.remove();
                                        LogUtil.cx("已删除赠送商品: " + cart.getPro_name());
                                        isChange = true;
                                    }
                                }
                            }
                        }
                    }
                }


                return isChange;
            }
            return isChange;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isChange;
    }

    /*会员折扣价*/
    public void cxVipChangeZkPrice(T_Pos_Detail_Cart cart, VipDetialBodyBean.DataBean bean) {
        // Chooses one row's final total from four candidates: the special price (CxTjTotalPrice),
        // the promotion discount total (CxZkTotalPrice, refreshed by cxChangeZkPro), the member
        // price total and a floor built from Low_sale_price or In_price. Manually priced rows and
        // gift rows only get their totals normalized. Later checks override earlier ones: a member
        // total at or below the current best wins, and a positive floor lifts any lower result.
        // The winner becomes the real and displayed total and sets the row's type, remark and
        // promotion order.
        if (cart == null) {
            return;
        }
        try {
            // Rows priced by hand (10002, set by proSdChangePrice) keep that price; only their
            // totals are normalized.
            if (cart.getIs_chg_price().equals("10002")) {
                reckZkOnPrice(cart);
                return;
            }
            // Rows with a gift quantity get no member or promotion price.
            if (NumberUtil.parseFloatScale3(cart.getGift_num()) > 0) {
                LogUtil.cx("赠送商品不允许优惠");
                reckZkOnPrice(cart);
                return;
            }
            // Rows linked to a 20066, 20067 or 20070 promotion are kept out of member pricing as
            // well.
            if (!TextUtils.isEmpty(cart.getSp_ord_id()) && (cart.getSp_type_id().equals("20066")
                    || cart.getSp_type_id().equals("20067") || cart.getSp_type_id().equals("20070"))) {
                LogUtil.cx("赠送商品不允许优惠");
                reckZkOnPrice(cart);
                return;
            }

            // Member pricing covers gifted units too through allNum, while both floor totals use
            // sold units only.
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
            // The In_price floor applies only with setting dyjSp equal to "3" and dyjSpCxHyBzx
            // off; otherwise it stays 0 and has no effect.
            if (!AppSettings.getInstance().dyjSpCxHyBzx && AppSettings.getInstance().dyjSp.equals("3")) {
                if (spDsxPrice > 0) {
                    spDsxPriceTotal = spDsxPrice * buyNum;
                } else {
                    spDsxPriceTotal = 0;
                }
            }
            // The Low_sale_price floor follows the same pattern under dyZdjSp and dyZdjSpCxHyBzx.
            if (!AppSettings.getInstance().dyZdjSpCxHyBzx && AppSettings.getInstance().dyZdjSp.equals("3")) {
                if (zdjPrice > 0) {
                    zdjPriceTotal = zdjPrice * buyNum;
                } else {
                    zdjPriceTotal = 0;
                }
            }
            // The higher floor is kept: an In_price total of 30 and a Low_sale_price total of 25
            // give a floor of 30.
            if (spDsxPriceTotal > zdjPriceTotal) {
                zdjPriceTotal = spDsxPriceTotal;
            }
            cart.getDis_remark();
            cart.getSp_type_lng();
            cart.getSp_type_id();
            cart.getSp_ord_id();

            float vipZkTotal = 0;
            // Member pricing needs a member record and a row with Dis_yn_id 10001; otherwise
            // CxZkTotalPrice is zeroed here, before cxChangeZkPro may set it again.
            if (bean != null && cart.getDis_yn_id().equals("10001")) {
                // Price way 60003 turns off the member discount outright.
                boolean canVipZk = !bean.getPrice_way_id().equals("60003");
                String consDisPriceId = bean.getCons_dis_price_id();
                //储值余额决定是否享受会员折扣
                if (consDisPriceId.equals("60006")) {
                    // Cons_dis_price_id 60006 grants the discount only with a positive usable
                    // balance; 60007 grants it only when the usable balance is zero or less.
                    if (NumberUtil.parseFloat(bean.getCan_use_bal_amt()) <= 0) {
                        canVipZk = false;
                    }
                } else if (consDisPriceId.equals("60007")) {
                    if (NumberUtil.parseFloat(bean.getCan_use_bal_amt()) > 0) {
                        canVipZk = false;
                    }
                }
                // The parsed Vip_dis_rate is divided by 100; under price way 60004 a result of 1
                // or more turns the discount off.
                float vipZkRate = NumberUtil.parseFloatZkValue(bean.getVip_dis_rate()) / 100f;
                if (vipZkRate >= 1 && bean.getPrice_way_id().equals("60004")) {
                    canVipZk = false;
                }
                if (canVipZk && vipZkRate > 0) {
                    //按会员的价格方式取基准价
                    switch (bean.getPrice_way_id()) {
                        // 60004 keeps Pro_price_orig as the base; the other ways pick Vip_price,
                        // Vip_price1, Vip_price2, Ws_price, Ws_price1 or Ws_price2, and a base of
                        // 0 leaves the sale price in place below.
                        case "60004":
                            if (!(labelPrice > 0)) {
                                labelPrice = 0;
                            }
                            break;
                        case "10019":
                            // With the ckCzSpBqHj setting on, the Vip_price tiers are ignored and
                            // the sale price is used.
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
                            // Unknown price ways also fall back to the sale price.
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
                                // A birthday counts when month and day equal today's, ignoring the
                                // year; the pattern needs a time part, so a date-only string fails
                                // to parse and the birthday rate is skipped.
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
                            // Birthday and member rates compound: factors 0.9 and 0.8 on a base of
                            // 20 for 2 units give a member total of 20 × 0.9 × 2 × 0.8 = 28.8.
                            salePrice *= NumberUtil.parseFloatZkValue(bean.getVip_bir_dis_rate()) / 100f;
                        }
                    }
                    vipZkTotal = salePrice * allNum * vipZkRate;
                } else {
                    vipZkTotal = 0;
                }
            } else {
                cart.setCxZkTotalPrice("0");
                vipZkTotal = 0;
            }
            // Rows open to promotions refresh their special-price and discount candidates from the
            // database before the candidates are compared.
            if (cart.getSp_yn_id().equals("10001")) {
                cxChangeZkPro(cart, bean);
            }

            // Candidate totals written by cxChangeZkPro or by the cart-wide passes.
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
            // The comparison starts from Pro_price_orig_total; each accepted candidate below
            // lowers it.
            float xslTotalFinish = XsjPriceOrigTotal;
            // A special price counts only when positive and below the original total.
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
            // With a special price in force, a discount candidate applies only when the special
            // allows stacking, i.e. CxSpDisYnId, copied by cxChangeTjCx from the detail's
            // Sp_dis_yn_id, equals 10001.
            if (hasTeJia && !disDiscountId.equals("10001")) {
                shouldDoZk = false;
            }
            LogUtil.cx("调价单执行状态,是否执行其他促销" + hasTeJia + "|" + shouldDoZk + "|" + disDiscountId + "|" + cxZkTotal + "|" + xslTotalFinish);
            // Rows of type 20070 take their promotion total even when shouldDoZk is false,
            // replacing any special price.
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
            // The member total must not exceed the current best after scale-2 parsing; ties go to
            // the member price, tagged type 10008 with no promotion order.
            if (vipZkTotal > 0 && NumberUtil.parseFloatScale2(vipZkTotal) <= xslTotalFinish) {
                disRemark = mContext.getString(R.string.会员优惠);
                thisTypeLng = mContext.getString(R.string.单品优惠);
                cxTypeId = "10008";
                thisSpOrdId = "";
                xslTotalFinish = vipZkTotal;
            }
            // The floor runs last, so no candidate ends below it: a best of 18 against a floor of
            // 20 gives 20 with the lowest-price remark.
            if (zdjPriceTotal > 0 && xslTotalFinish < zdjPriceTotal) {
                disRemark = mContext.getString(R.string.最低价格);
                thisTypeLng = mContext.getString(R.string.单品优惠);
                thisSpOrdId = "";
                xslTotalFinish = zdjPriceTotal;
            }
            // Discount is measured from Orig_price_total, e.g. 30 − 20 = 10.
            float dis_price_total = origPriceTotal - xslTotalFinish;
            cart.setReal_price_total("" + NumberUtil.parseFloatScale4("" + xslTotalFinish));
            cart.setPro_price_total("" + NumberUtil.parseFloatScale4("" + xslTotalFinish));
            cart.setDis_price_total("" + NumberUtil.parseFloatScale4("" + dis_price_total));
            // The member total is stored even when it loses; cxChangePrice later reads it back as
            // its member candidate.
            cart.setVipZkTotalPrice("" + NumberUtil.parseFloatScale4("" + vipZkTotal));
            // Sp_type_id and Sp_ord_id now name the winning source; an empty Sp_ord_id means no
            // promotion order is attached.
            cart.setSp_type_id("" + cxTypeId);
            cart.setSp_type_lng("" + thisTypeLng);
            cart.setDis_remark("" + disRemark);
            cart.setSp_ord_id(thisSpOrdId);
            // Like a manual change, the final price drops the first order-level discount entry
            // before the totals are normalized.
            zdZkChange();
            reckZkOnPrice(cart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reprices one row from the Cx* candidates written by the cart-wide passes, following the same
     * order as cxVipChangeZkPrice: special price, promotion total, member total, floor. The member
     * total is the one stored earlier in VipZkTotalPrice rather than a fresh calculation, and
     * order-level discounts are left alone. The winner is also written to CxZkTotalPrice, so a
     * second call starts from that result.
     */
    private void cxChangePrice(T_Pos_Detail_Cart cart) {
        try {
            if (cart.getIs_chg_price().equals("10002")) {
                reckZkOnPrice(cart);
                return;
            }
            // Rows closed to promotions (Sp_yn_id not 10001) only get their totals normalized.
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
            // The original total is the starting best; lower candidates replace it.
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
            // With no promotion total but a positive single-product discount total
            // (CxDpZkTotalPrice from cxChangeZkCx), the latter becomes the candidate and the
            // discount remark is set; otherwise CxZkTotalPrice is the candidate.
            if (cxZkTotal <= 0 && cxDpZkTotal > 0 && !cxTypeId.equals("20070")) {
                cart.setCxYhRemark("" + mContext.getString(R.string.折扣促销));
            } else {
                cxDpZkTotal = cxZkTotal;
            }

            //判断是否执行折扣
            boolean shouldDoZk = false;
            // The candidate must be positive, below the current best, and the row must carry a
            // promotion type.
            if (cxDpZkTotal > 0 && cxDpZkTotal < xslTotalFinish) {
                if (!TextUtils.isEmpty(cxTypeId)) {
                    shouldDoZk = true;
                }
            }
            if (hasTeJia && !disDiscountId.equals("10001")) {
                shouldDoZk = false;
            }
            LogUtil.cx("调价单执行状态,是否执行其他促销" + hasTeJia + "|" + shouldDoZk + "|" + disDiscountId);
            // Rows of type 20070 take their promotion total even when the checks above fail.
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
            // Member total saved earlier by cxVipChangeZkPrice; a tie favours the member price.
            if (vipZkTotal > 0 && NumberUtil.parseFloatScale2(vipZkTotal) <= xslTotalFinish) {
                disRemark = mContext.getString(R.string.会员优惠);
                thisTypeLng = mContext.getString(R.string.单品优惠);
                cxTypeId = "10008";
                thisSpOrdId = "";
                xslTotalFinish = vipZkTotal;
            }
            // Floor applied last, as in cxVipChangeZkPrice.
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
            // The winning total replaces the candidate, which is what the next call reads back.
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
        // Records a special-price candidate from one detail: Sp_price times the sold quantity, so
        // 4.50 for 3 units gives 13.5. When the detail allows stacking (Sp_dis_yn_id 10001) the
        // same total also becomes the discount candidate, and cxChangeZkCx then keeps the lower of
        // it and its own result; otherwise CxZkTotalPrice is left as it was. A Sp_price of zero or
        // less leaves the row untouched.
        try {
            float cxTjSinglePrice = NumberUtil.parseFloatScale2(dac.getSp_price());
            if (cxTjSinglePrice > 0) {
                float tempZdJ = cxTjSinglePrice * NumberUtil.parseFloatScale4(pos_detail_cart.getPro_num());
                pos_detail_cart.setCxTypeId("" + dac.getSp_type_id());
                pos_detail_cart.setCxOrdId("" + dac.getOrd_id());
                pos_detail_cart.setCxYhRemark("" + mContext.getString(R.string.特价促销));
                pos_detail_cart.setCxSpDisYnId("" + dac.getSp_dis_yn_id());
                pos_detail_cart.setCxTjTotalPrice("" + tempZdJ);

                if (dac.getSp_dis_yn_id().equals("10001")) {
                    pos_detail_cart.setCxZkTotalPrice("" + tempZdJ);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 组装商品促销折扣
     */
    private void cxChangeZkCx(T_Sp_Pro_Detail cx, T_Pos_Detail_Cart dp_pro_detail_cart) {
        // Records a percentage-discount candidate: Pro_price_orig_total × Dis_rate / 100, kept
        // only when lower than an existing candidate. An original total of 50 at rate 80 gives 40,
        // but an existing 38 is kept. Rows with a special price that does not stack are skipped.
        // The type, order and remark are rewritten whenever the rate is positive, even when the
        // older, lower total is kept.
        try {
            //首先看商品是否是套餐计算的，如果是就直接pass
            float cxTjTotalPrice = NumberUtil.parseFloatScale4(dp_pro_detail_cart.getCxTjTotalPrice());
            if (cxTjTotalPrice > 0 && !dp_pro_detail_cart.getCxSpDisYnId().equals("10001")) {
                return;
            }
            // A rate of zero or less leaves the row unchanged.
            float cx_zhe_kou_bai = NumberUtil.parseFloatScale2(cx.getDis_rate()) / 100;
            if (cx_zhe_kou_bai > 0) {
                float pro_price_orig_total = NumberUtil.parseFloatScale4(dp_pro_detail_cart.getPro_price_orig_total());
                float cxZkTotalPrice = NumberUtil.parseFloatScale4(dp_pro_detail_cart.getCxZkTotalPrice());
                float cxZkPravDis = pro_price_orig_total * cx_zhe_kou_bai;
                if (cxZkPravDis > 0 && cxZkTotalPrice <= 0) {
                    cxZkTotalPrice = cxZkPravDis;
                }
                if (cxZkPravDis > 0 && cxZkPravDis < cxZkTotalPrice) { //取较小的折后价
                    cxZkTotalPrice = cxZkPravDis;
                }
                dp_pro_detail_cart.setCxTypeId("" + cx.getSp_type_id());
                dp_pro_detail_cart.setCxOrdId("" + cx.getOrd_id());
                dp_pro_detail_cart.setCxYhRemark("" + mContext.getString(R.string.折扣促销));
                dp_pro_detail_cart.setCxZkTotalPrice("" + cxZkTotalPrice);
                dp_pro_detail_cart.setCxDpZkTotalPrice("" + cxZkTotalPrice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算比较时间 判断是否要去校验会员
     *
     * @return 被删除的促销单号
     */
    private List<String> tSpMasterChange(List<T_Sp_Pro_Detail> tspList, List<T_Sp_Master> masterList, VipDetialBodyBean.DataBean dataBean) {
        // Prunes masters in place: each master failing cxChangeAndTime, or passing it but failing
        // cxChangeAndVipId, is removed together with its detail rows in tspList. Both lists
        // change, so callers see them pruned afterwards. The returned ids can repeat, once per
        // removed detail plus once for the master. A null tspList prunes masters only, and an
        // exception stops pruning and returns the ids gathered so far.
        List<String> removeIds = new ArrayList<>();
        try {
            //促销校验 时间和会员等排查
            Iterator<T_Sp_Master> iterator = masterList.iterator();
            while (iterator.hasNext()) {
                T_Sp_Master next = iterator.next();
                boolean can_jiao_yan = false;

                boolean can_jiao_yan_time = cxChangeAndTime(next);//true 不能用
                LogUtil.e("促销单日期筛选结果:" + next.getOrd_id() + "/" + can_jiao_yan_time);
                // Member checks run only when the time checks pass.
                if (!can_jiao_yan_time) {
                    boolean can_jiao_yan_vip = cxChangeAndVipId(next, dataBean);
                    LogUtil.e("根据促销人群筛选结果:" + next.getOrd_id() + "/" + can_jiao_yan_vip);
                    can_jiao_yan = can_jiao_yan_vip;//时间优先
                } else {
                    can_jiao_yan = can_jiao_yan_time;
                }
                if (can_jiao_yan) {//不能用
                    String ord_id = next.getOrd_id(); //过滤主表的时候也要过滤明细表
                    // Details of a removed master go too; details whose master was never loaded
                    // are not touched, because pruning walks masters only.
                    if (tspList != null && tspList.size() > 0) {
                        Iterator<T_Sp_Pro_Detail> iterator1 = tspList.iterator();
                        while (iterator1.hasNext()) {
                            T_Sp_Pro_Detail next1 = iterator1.next();
                            if (ord_id.equals(next1.getOrd_id())) {
                                LogUtil.cx("商品表删除不满足条件的促销:" + iterator1.toString());
                                removeIds.add(ord_id);
                                iterator1.remove();
                            }
                        }
                    }
                    LogUtil.cx("促销主表删除不满足条件的促销:" + iterator.toString());
                    removeIds.add(ord_id);
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return removeIds;
    }

    /**
     * 组装商品促销 折扣促销
     */
    private void cxChangeZkPro(T_Pos_Detail_Cart dp_pro_detail_cart, VipDetialBodyBean.DataBean dataBean) {
        // Loads the single most recently changed active 20060 detail for this product (Type_id
        // 20080, Join_yn 1, state 10005) and passes it to cxChangeZkMaster, which then looks for
        // 20065 discount details as well. An empty result still goes through, so the discount
        // lookup runs even without a special price.
        try {
            if (tSpProDetailDao == null) {
                tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            }
            List<T_Sp_Pro_Detail> cxzkList = tSpProDetailDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_id.in("20080"))
                    .where(T_Sp_Pro_DetailDao.Properties.Sp_type_id.in("20060"))
                    .where(T_Sp_Pro_DetailDao.Properties.State_id.eq("10005"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(dp_pro_detail_cart.getPro_id()))
                    .orderDesc(T_Sp_Pro_DetailDao.Properties.Chg_time)
                    .limit(1)//只取最新修改的一条
                    .list();
            LogUtil.e("查询到调价促销单:" + cxzkList.toString());
            cxChangeZkMaster(cxzkList, dp_pro_detail_cart, dataBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询合格的指定 适用商品 明细单 和 主表
     */
    private void cxChangeZkMaster(List<T_Sp_Pro_Detail> tList, T_Pos_Detail_Cart dp_pro_detail_cart, VipDetialBodyBean.DataBean dataBean) {
        // Turns detail rows into candidates on one row in two stages. The 20060 details are pruned
        // through their masters and applied by cxChangeTjCx as a special price. Then, unless a
        // non-stacking special price is in force, active joined 20065 details whose Pro_id matches
        // the row's product, category, brand or vendor id or 1001, or whose Type_id is 20079, are
        // pruned the same way and applied by cxChangeZkCx.
        try {
            if (tSpMasterDao == null) {
                tSpMasterDao = BaseApp.getInstance().getDaoSession().getT_Sp_MasterDao();
            }
            // Shared by both stages, so the second tSpMasterChange call re-checks the first
            // stage's masters as well.
            List<T_Sp_Master> masterList = new ArrayList<>();
            if (tList != null && tList.size() > 0) {
                for (T_Sp_Pro_Detail pro_detail : tList) {
                    // A master is loaded only when its Pro_type_id equals the detail's Type_id; a
                    // detail without such a master is not pruned.
                    List<T_Sp_Master> list = tSpMasterDao.queryBuilder()
                            .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("" + pro_detail.getType_id()))
                            .where(T_Sp_MasterDao.Properties.Ord_id.eq("" + pro_detail.getOrd_id()))
                            .list();
                    if (list != null && list.size() > 0) {
                        masterList.addAll(list);
                    }
                }
                // Removes details whose master fails the time or member checks; the returned ids
                // are not needed here.
                tSpMasterChange(tList, masterList, dataBean);
                if (tList != null && tList.size() > 0) {
                    for (T_Sp_Pro_Detail tspdetail : tList) {
                        int sp_type_id = 0;
                        switch (tspdetail.getSp_type_id()) {
                            case "20060":
                                sp_type_id = 0;
                                break;
                            default:
                                sp_type_id = -1;
                                break;
                        }
                        if (sp_type_id != 0) {
                            continue;
                        } else {
                            cxChangeTjCx(tspdetail, dp_pro_detail_cart);
                        }
                    }
                }
            }
            float cxTjTotalPrice = NumberUtil.parseFloat(dp_pro_detail_cart.getCxTjTotalPrice());
            // The special-price fields read here are those cxChangeTjCx may just have written.
            if (cxTjTotalPrice <= 0 || dp_pro_detail_cart.getCxSpDisYnId().equals("10001")) {//当前商品不是套餐 或者 和别的促销互斥标准
                List<T_Sp_Pro_Detail> tListDZ = tSpProDetailDao.queryBuilder()
                        .where(T_Sp_Pro_DetailDao.Properties.Sp_type_id.eq("20065"))
                        .where(T_Sp_Pro_DetailDao.Properties.State_id.eq("10005"))
                        .whereOr(T_Sp_Pro_DetailDao.Properties.Pro_id.in(dp_pro_detail_cart.getPro_id() + "",
                                dp_pro_detail_cart.getCls_id() + "",
                                dp_pro_detail_cart.getBrand_id() + "",
                                dp_pro_detail_cart.getVen_id() + "",
                                "1001"), T_Sp_Pro_DetailDao.Properties.Type_id.eq("20079"))//单品 品类 品牌 供应商 其中一个满足
                        .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                        .list();

                if (tListDZ != null && tListDZ.size() > 0) {
                    for (T_Sp_Pro_Detail detail : tListDZ) {
                        // Each discount detail's master is looked up the same way, by order id and
                        // matching scope type.
                        List<T_Sp_Master> masterListDZ = tSpMasterDao.queryBuilder()
                                .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("" + detail.getType_id()))
                                .where(T_Sp_MasterDao.Properties.Ord_id.eq("" + detail.getOrd_id()))
                                .list();
                        if (masterListDZ != null && masterListDZ.size() > 0) {
                            masterList.addAll(masterListDZ);
                        }
                    }
                }

                tSpMasterChange(tListDZ, masterList, dataBean);
                LogUtil.e("查询到折扣的促销单:" + masterList.toString());
                if (tListDZ != null && tListDZ.size() > 0) {
                    for (T_Sp_Pro_Detail detail : tListDZ) {
                        int sp_type_id = 0;
                        switch (detail.getSp_type_id()) {
                            case "20065":
                                sp_type_id = 0;
                                break;
                            default:
                                sp_type_id = -1;
                                break;
                        }
                        if (sp_type_id != 0) {
                            continue;
                        } else {
                            cxChangeZkCx(detail, dp_pro_detail_cart);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 促销主表校验 返回true 就是不能用
     */
    private boolean cxChangeAndTime(T_Sp_Master next) {
        // Returns true when a master cannot be used now. Checks run in order and stop at the first
        // failure: start date, end date (compared as yyyy-MM-dd strings, so the whole end day
        // counts), the weekly or monthly schedule, then the HH:mm:ss window. An exception escaping
        // the inner guards returns false, which lets the master through.
        try {
            // If the current time cannot be parsed, the calendar keeps the device time for weekday
            // and day, the date checks are skipped because they need currentData, and the window
            // check fails because formatting null throws.
            Date currentData = DateUtils.strToDateLong(DateUtils.getCurrentDataYmdHsm());
            Calendar calendar = Calendar.getInstance();
            if (currentData != null) {
                calendar.setTime(currentData);
            }
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            // Calendar numbers Sunday 1 to Saturday 7; this maps Monday to 1 through Sunday to 7,
            // so a Wednesday (4) becomes 3.
            if (week - 1 == 0) { //周日为1 转为7
                week = 7;
            } else {
                week -= 1;
            }
            int day = calendar.get(Calendar.DATE);


            String start_day = next.getStart_day();
            String over_day = next.getOver_day();
            String time_sp_type_id = next.getTime_sp_type_id();//周期类型
            String time_sp_type_jna = next.getTime_sp_type_jna();//周期内可用的日期列表
            boolean isEffect = false;
            //开始时间
            if (!TextUtils.isEmpty(start_day)) {
                // An unparsable start_day skips the start check instead of failing it.
                Date tspDate = DateUtils.strToDateLong(start_day);
                if (tspDate != null && currentData != null) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // Zero-padded yyyy-MM-dd strings sort like dates, so text comparison gives
                    // date order; time of day is ignored.
                    int compare = format.format(currentData).compareTo(format.format(tspDate));
                    if (compare < 0) {//本地只判断日期
                        LogUtil.e("促销单时间开始不满足:" + next.getOrd_id() + "/" + start_day);
                        isEffect = true;
                    }
                }
            }
            //结束时间
            if (!isEffect) {
                if (!TextUtils.isEmpty(over_day)) {
                    // An unparsable over_day likewise skips the end check.
                    Date tspDate = DateUtils.strToDateLong(over_day);
                    if (tspDate != null && currentData != null) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        int compare = format.format(currentData).compareTo(format.format(tspDate));
                        if (compare > 0) {//结束日期早于当前日期
                            LogUtil.e("促销单时间结束不满足:" + next.getOrd_id() + "/" + over_day);
                            isEffect = true;
                        }
                    }
                }
            }


            //周期是否满足
            if (!isEffect) {
                if (!TextUtils.isEmpty(time_sp_type_id)) {
                    switch (time_sp_type_id) {
                        // 20076 sets no schedule limit.
                        case "20076":
                            break;
                        case "20077"://每周
                            if (!TextUtils.isEmpty(time_sp_type_jna)) {
                                try {
                                    Type type = new TypeToken<List<String>>() {
                                    }.getType();
                                    // A list such as ["1","5"] allows Mondays and Fridays under
                                    // the mapping above; a missing list or a parse failure rejects
                                    // the master.
                                    List<String> dateJnaList = new Gson().fromJson(time_sp_type_jna, type);
                                    String s = String.valueOf(week);//没有0 周日为7
                                    if (dateJnaList != null && dateJnaList.contains(s)) {
                                        //符合使用
                                    } else {
                                        LogUtil.e("促销单时间周不满足:" + next.getOrd_id() + "/" + over_day);
                                        isEffect = true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    isEffect = true;
                                }
                            } else {
                                isEffect = true;
                            }
                            break;
                        case "20078"://每月
                            if (!TextUtils.isEmpty(time_sp_type_jna)) {
                                try {
                                    Type type = new TypeToken<List<String>>() {
                                    }.getType();
                                    List<String> dateJnaList = new Gson().fromJson(time_sp_type_jna, type);
                                    // Day of month is not zero-padded, so the list must hold "5"
                                    // rather than "05".
                                    String s = String.valueOf(day);
                                    if (dateJnaList != null && dateJnaList.contains(s)) {
                                        //符合使用
                                    } else {
                                        LogUtil.e("促销单时间月不满足:" + next.getOrd_id() + "/" + over_day);
                                        isEffect = true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    isEffect = true;
                                }
                            } else {
                                isEffect = true;
                            }
                            break;
                        default:
                            // Any other schedule code rejects the master.
                            LogUtil.e("促销单其他周期类型不满足:" + next.getOrd_id() + "/" + over_day);
                            isEffect = true;
                            //其他不能判断 肯定不满足
                            break;

                    }
                }
            }

            //当天的时间段
            if (!isEffect) {
                String start_time = next.getStart_time();
                String over_time = next.getOver_time();
                //是否有开始和结束时间
                if (!(TextUtils.isEmpty(start_time) && TextUtils.isEmpty(over_time))) {
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                        String date = dateFormat.format(currentData);
                        // HH:mm:ss strings compare in time order, so a start of 09:00:00 rejects
                        // 08:59:59.
                        if (!TextUtils.isEmpty(start_time) && date.compareTo(start_time) < 0) {//当前时间早于开始时间
                            LogUtil.e("促销单开始时间类型不满足:" + next.getOrd_id() + "/" + start_time);
                            isEffect = true;
                        }
                        if (!isEffect) {
                            if (!TextUtils.isEmpty(over_time) && date.compareTo(over_time) > 0) {//当前时间晚于结束时间
                                LogUtil.e("促销单结束时间类型不满足:" + next.getOrd_id() + "/" + over_time);
                                isEffect = true;
                            }
                        }
                    } catch (Exception e) {
                        isEffect = true;
                        e.printStackTrace();
                    }
                }
            }
            return isEffect;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据 VipDetial 校验 即会员的人与 促销的关系 如果返回值是true 就是不能用
     */
    private boolean cxChangeAndVipId(T_Sp_Master next, VipDetialBodyBean.DataBean dataBean) {
        // Returns true when the member group rules the master out. 20084 allows everyone; 20085
        // needs a member whose Cls_id equals the master's Vip_cls_id, or a master Vip_cls_id of
        // 1001; 20086 allows only customers without a member id. Any other value, or an exception
        // such as a null User_type_id or member Cls_id, rules the master out.
        try {
            if (tSpProDetailDao == null) {
                tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            }
            String user_type_id = next.getUser_type_id();//人群id
            switch (user_type_id) {
                case "20084":
                    return false;
                case "20085"://用户等级人群
                    // With no member or an empty member id, a member-class promotion cannot apply.
                    if (dataBean == null || TextUtils.isEmpty(dataBean.getVip_id())) {
                        return true;
                    } else {
                        if (dataBean.getCls_id().equals(next.getVip_cls_id() + "") || next.getVip_cls_id().equals("1001")) {
                            return false;
                        }
                        return true;
                    }
                case "20086":
                    // 20086 is the reverse case: it passes only when no member is attached.
                    if (dataBean == null || TextUtils.isEmpty(dataBean.getVip_id())) {
                        return false;
                    } else {
                        return true;
                    }
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

/**
 * 所有促销变化
 * @param cartList 购物车商品
 */
public void allCxChange(List<T_Pos_Detail_Cart> cartList, VipDetialBodyBean.DataBean datasBeanVip) {
    // Recomputes item promotions for the whole cart. It groups promotable rows by product, loads
    // the newest active details of types 20061-20064, 20066, 20067 and 20070 for the cart's ids,
    // keeps one detail per sp_type_id + pro_id, prunes by time and member group, and runs the
    // matching calculator on the rows in scope. The 20066, 20067 and 20070 handlers also refill
    // tSpMasterList, and upDataGwc finally reprices rows holding a candidate.
    try {
        // The shared list is emptied first, so gift promotions from the last pass are dropped even
        // when the cart is empty.
        SyFragment.tSpMasterList.clear();
        if (cartList == null || cartList.isEmpty()) {
            return;
        }

        // 初始化DAO
        if (tSpMasterDao == null) {
            tSpMasterDao = BaseApp.getInstance().getDaoSession().getT_Sp_MasterDao();
        }
        if (tSpProDetailDao == null) {
            tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
        }
        // 将购物车按 pro_id 分组，用于后续快速匹配
        Map<String, List<T_Pos_Detail_Cart>> cartsByProId = new HashMap<>();
        for (T_Pos_Detail_Cart cart : cartList) {
            // 过滤赠送商品
            if (NumberUtil.parseFloatScale4(cart.getPro_num()) <= 0) {
                LogUtil.cx("过滤赠送商品:" + cart.getPro_name() + ", 数量:" + cart.getPro_num());
                continue;
            }
            // Rows open to promotions and not linked to a 20066 or 20067 promotion are the only
            // rows the calculators receive, apart from the 20066/20067 handler, which gets the
            // whole cart.
            if (cart.getSp_yn_id().equals("10001") && (TextUtils.isEmpty(cart.getSp_ord_id()) || (!cart.getSp_type_id().equals("20066") && !cart.getSp_type_id().equals("20067")))) {
                // 分组
                String proId = cart.getPro_id();
                cartsByProId.computeIfAbsent(proId, k -> new ArrayList<>()).add(cart);
            }
        }
        // 一次遍历收集所有ID
        Set<String> allProIds = new HashSet<>();
        Set<String> clsIds = new HashSet<>();
        // 1001 is seeded into the category, brand and vendor sets, so details aimed at 1001, which
        // the calculators treat as matching every row of that kind, are loaded too.
        clsIds.add("1001");
        Set<String> brandIds = new HashSet<>();
        brandIds.add("1001");
        Set<String> venIds = new HashSet<>();
        venIds.add("1001");
        // Ids come from every row, including rows left out of cartsByProId above.
        for (T_Pos_Detail_Cart cart : cartList) {
            if (!TextUtils.isEmpty(cart.getPro_id())) {
                allProIds.add(cart.getPro_id());
            }
            if (!TextUtils.isEmpty(cart.getCls_id())) {
                clsIds.add(cart.getCls_id());
            }
            if (!TextUtils.isEmpty(cart.getBrand_id())) {
                brandIds.add(cart.getBrand_id());
            }
            if (!TextUtils.isEmpty(cart.getVen_id())) {
                venIds.add(cart.getVen_id());
            }
        }

        LogUtil.cx("查询分类id："+clsIds.toString());
        LogUtil.cx("查询品牌id："+brandIds.toString());
        LogUtil.cx("查询供应商id："+venIds.toString());


        if (allProIds.isEmpty() && clsIds.isEmpty() && brandIds.isEmpty() && venIds.isEmpty()) {
            return;
        }
        // 目标商品来源：20080:商品 20081:分类 20082:品牌 20083:供应商
        // 只查在范围内的，不查排除的
        String[] sp_type_ids = {"20061", "20062","20063", "20064", "20066", "20067", "20070"};
        List<T_Sp_Pro_Detail> allSpProDetails = new ArrayList<>();
        if (!allProIds.isEmpty()) {
            // One query per target kind, Type_id 20080, 20081, 20082 and 20083, each matching
            // Pro_id against its id set; results are appended in that order, each newest Chg_time
            // first.
            List<T_Sp_Pro_Detail> details = tSpProDetailDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Sp_type_id.in(sp_type_ids))
                    .where(T_Sp_Pro_DetailDao.Properties.State_id.eq("10005"))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_id.eq("20080"))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(allProIds.toArray(new String[0])))
                    .orderDesc(T_Sp_Pro_DetailDao.Properties.Chg_time)
                    .list();
            if (details != null) {
                allSpProDetails.addAll(details);
            }
        }
        if (!clsIds.isEmpty()) {
            List<T_Sp_Pro_Detail> details = tSpProDetailDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Sp_type_id.in(sp_type_ids))
                    .where(T_Sp_Pro_DetailDao.Properties.State_id.eq("10005"))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_id.eq("20081"))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(clsIds.toArray(new String[0])))
                    .orderDesc(T_Sp_Pro_DetailDao.Properties.Chg_time)
                    .list();
            if (details != null) {
                allSpProDetails.addAll(details);
            }
        }
        if (!brandIds.isEmpty()) {
            List<T_Sp_Pro_Detail> details = tSpProDetailDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Sp_type_id.in(sp_type_ids))
                    .where(T_Sp_Pro_DetailDao.Properties.State_id.eq("10005"))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_id.eq("20082"))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(brandIds.toArray(new String[0])))
                    .orderDesc(T_Sp_Pro_DetailDao.Properties.Chg_time)
                    .list();
            if (details != null) {
                allSpProDetails.addAll(details);
            }
        }
        if (!venIds.isEmpty()) {
            List<T_Sp_Pro_Detail> details = tSpProDetailDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Sp_type_id.in(sp_type_ids))
                    .where(T_Sp_Pro_DetailDao.Properties.State_id.eq("10005"))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1"))
                    .where(T_Sp_Pro_DetailDao.Properties.Type_id.eq("20083"))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(venIds.toArray(new String[0])))
                    .orderDesc(T_Sp_Pro_DetailDao.Properties.Chg_time)
                    .list();
            if (details != null) {
                allSpProDetails.addAll(details);
            }
        }
        // 按 sp_type_id + pro_id 去重，只保留 chg_time 最新的促销
        LogUtil.cx("查询到促销明细数量：" + allSpProDetails.size());
        // No active details means nothing changes, and candidates already on the rows are kept.
        if (allSpProDetails.isEmpty()) {
            return;
        }

 // 使用 LinkedHashMap 保持顺序，key = sp_type_id + "_" + pro_id，value = 最新的 T_Sp_Pro_Detail
        Map<String, T_Sp_Pro_Detail> latestSpProDetailMap = new LinkedHashMap<>();
        // Keeps the newest Chg_time per sp_type_id + pro_id by string comparison; a null Chg_time
        // on either side keeps the row already stored. The key ignores ord_id, so two orders of
        // the same type aimed at the same id reduce to one.
        for (T_Sp_Pro_Detail spProDetail : allSpProDetails) {
            String proId = spProDetail.getPro_id();
            String uniqueKey = spProDetail.getSp_type_id() + "_" + proId;
            String currentChgTime = spProDetail.getChg_time();

            if (!latestSpProDetailMap.containsKey(uniqueKey)) {
                // 第一次出现，直接放入
                latestSpProDetailMap.put(uniqueKey, spProDetail);
            } else {
                // 已存在，比较 chg_time，只保留更新的
                T_Sp_Pro_Detail existingDetail = latestSpProDetailMap.get(uniqueKey);
                String existingChgTime = existingDetail.getChg_time();

                // 比较时间字符串大小（字符串比较，较大的是更新的）
                if(currentChgTime != null && existingChgTime != null && currentChgTime.compareTo(existingChgTime) > 0) {
                    // 当前记录更新，替换
                    latestSpProDetailMap.put(uniqueKey, spProDetail);
                    LogUtil.cx("促销去重-保留更新的: sp_type_id=" + spProDetail.getSp_type_id()
                            + ", pro_id=" + proId + ", ord_id=" + spProDetail.getOrd_id()
                            + ", chg_time=" + currentChgTime + " (旧:" + existingChgTime + ")");
                }
                // 否则保留已存在的
            }
        }

 // 用去重后的促销统一更新allSpProDetails
        List<T_Sp_Pro_Detail> deduplicatedSpProDetails = new ArrayList<>(latestSpProDetailMap.values());
        LogUtil.cx("去重后促销数量：" + deduplicatedSpProDetails.size());
        // 替换原来的allSpProDetails
        allSpProDetails = deduplicatedSpProDetails;

        // 批量查询 T_Sp_Master
        Set<String> ord_ids = new HashSet<>();
        // Masters of the surviving details are loaded in one IN query.
        for (T_Sp_Pro_Detail spProDetail : allSpProDetails) {
            ord_ids.add(spProDetail.getOrd_id());
        }
        List<T_Sp_Master> spMasters = tSpMasterDao.queryBuilder()
                .where(T_Sp_MasterDao.Properties.Ord_id.in(ord_ids.toArray(new String[0])))
                .list();
        Map<String, T_Sp_Master> tSpMasterMap = new HashMap<>();
        for (T_Sp_Master master : spMasters) {
            tSpMasterMap.put(master.getOrd_id(), master);
        }
        // 对Master进行通用判断
        List<String> removedOrdIds = tSpMasterChange(allSpProDetails, spMasters, datasBeanVip);
        // When every detail was pruned, rows whose candidate came from a removed order, or that
        // have no candidate, are reset to 89999 and repriced.
        if (allSpProDetails.isEmpty()) {
            if (removedOrdIds != null && removedOrdIds.size() > 0) {
                if (clearGwcCx(removedOrdIds, null, cartList)) {
                    upDataGwc(cartList);
                }
            }
            return;
        }

        // 统一按 sp_type_id + pro_id 分组，把相同的促销规则一起执行
        LinkedHashMap<String, List<T_Sp_Pro_Detail>> groupedSpDetails = new LinkedHashMap<>();
        // After the deduplication above each key is unique, so every group holds a single detail.
        for (T_Sp_Pro_Detail detail : allSpProDetails) {
            // 分组key：sp_type_id + pro_id（pro_type_id从detail获取）
            String groupKey = detail.getSp_type_id() + "_" + detail.getPro_id();
            if (!groupedSpDetails.containsKey(groupKey)) {
                groupedSpDetails.put(groupKey, new ArrayList<>());
            }
            groupedSpDetails.get(groupKey).add(detail);
        }

        LogUtil.cx("促销规则数量：" + groupedSpDetails.size());

        // 遍历每组促销规则，统一匹配商品并应用促销
        for (Map.Entry<String, List<T_Sp_Pro_Detail>> entry : groupedSpDetails.entrySet()) {
            String groupKey = entry.getKey();
            List<T_Sp_Pro_Detail> groupDetails = entry.getValue();

            if (groupDetails == null || groupDetails.isEmpty()) {
                continue;
            }

            // 从第一个detail获取促销类型和目标商品ID
            String spTypeId = groupDetails.get(0).getSp_type_id();
            String proTypeId = groupDetails.get(0).getType_id();
            String targetProId = groupDetails.get(0).getPro_id();
            // A target of 1001 switches the scope to 28884, which isMatchProType and the
            // calculators treat as covering every row that passes their checks.
            if (targetProId.equals("1001")) {
                proTypeId = "28884";
            }
            LogUtil.cx("=== 处理促销规则: sp_type_id=" + spTypeId + ", pro_type_id=" + proTypeId + ", pro_id=" + targetProId + " ===");

            // 通过proTypeId和该组促销明细匹配所有支持该促销的商品
            List<T_Pos_Detail_Cart> matchedProducts = new ArrayList<>();

            // 直接遍历已按pro_id分组的购物车，避免重复遍历
            for (Map.Entry<String, List<T_Pos_Detail_Cart>> cartEntry : cartsByProId.entrySet()) {
                List<T_Pos_Detail_Cart> carts = cartEntry.getValue();
                // Rows of one product share a list, so only the first row is tested and the result
                // applies to all of them.
                if (!carts.isEmpty() && isMatchProType(proTypeId, groupDetails, carts.get(0))) {
                    matchedProducts.addAll(carts);
                }
            }

            // Groups that match no row change nothing.
            if (matchedProducts.isEmpty()) {
                LogUtil.cx("促销规则无匹配商品：" + groupKey);
                continue;
            }

            LogUtil.cx("匹配商品数量：" + matchedProducts.size());
            // 根据促销类型调用对应的处理方法
            switch (spTypeId) {
                case "20061":
                    cxChangeZjtj(groupDetails, matchedProducts, proTypeId);
                    break;
                case "20062":
                    cxChangeDnjtj(groupDetails, matchedProducts, proTypeId);
                    break;
                case "20063":
                    cxChangeSltj(groupDetails, matchedProducts, proTypeId);
                    break;
                case "20064":
                    cxChangeLdcytj(groupDetails, matchedProducts, proTypeId);
                    break;
                case "20066":
                case "20067":
                    // Gets the whole cart and only refreshes tSpMasterList; gift rows are checked
                    // against that list by zsProClear.
                    cxChangeMzCx(groupDetails, cartList);
                    break;
                case "20070"://满x送x（赠品最低价）
                    cxChangeMxSx(groupDetails, matchedProducts, proTypeId);
                    break;
            }
        }
        // 刷新购物车
        if (!groupedSpDetails.isEmpty()) {
            upDataGwc(cartList);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}

    /**
     * 购物车相关表的参数有更新，刷新购物车
     */
    private void upDataGwc(List<T_Pos_Detail_Cart> cartList) {
        // Reprices through cxChangePrice each row whose CxTypeId is a calculator type
        // (20061-20064, 20070) or 89999, the value clearGwcCx and cxChangeMxSx set on a cleared
        // candidate; rows with other or empty types keep their price.
        try {
            for (T_Pos_Detail_Cart cart : cartList) {
                if (!TextUtils.isEmpty(cart.getCxTypeId())) {
                    String typeId = cart.getCxTypeId();
                    switch (typeId) {
                            case "20061":
                            case "20062":
                            case "20063":
                            case "20064":
                            case "20070"://满x送x（赠品最低价）
                            case "89999":// 已清除促销
                                cxChangePrice(cart);
                                break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除购物车内单品相关的促销信息
     * @return 是否有商品被清除
     */
    private boolean clearGwcCx(List<String> sp_ord_ids, List<T_Sp_Pro_Detail> allSpProDetails, List<T_Pos_Detail_Cart> cartList) {
        // Resets a row's candidate to type 89999 with total 0 when its CxOrdId is in sp_ord_ids,
        // or, when that list is null, in allSpProDetails' order ids, and also whenever the row has
        // no candidate type or total. Returns true if any row was reset. Rows holding a candidate
        // from another order keep it and still compete with new values through the lower-wins
        // checks.
        boolean isChange = false;
        try {
            for (T_Pos_Detail_Cart cart : cartList) {
                String cxTypeId = cart.getCxTypeId();
                String cxOrdId = cart.getCxOrdId();
                String cxZkTotalPrice = cart.getCxZkTotalPrice();
                boolean ydSpChange = false;
                if (sp_ord_ids != null) {
                    for (String sp_ord_id : sp_ord_ids) {
                        if (sp_ord_id.equals(cxOrdId)) {
                            ydSpChange = true;
                            break;
                        }
                    }
                } else if (allSpProDetails != null) {
                    for (T_Sp_Pro_Detail spProDetail : allSpProDetails) {
                        if (spProDetail.getOrd_id().equals(cxOrdId)) {
                            ydSpChange = true;
                            break;
                        }
                    }
                }
                // An empty type or total also counts, so a row that never had a candidate starts
                // from a cleared one.
                if (TextUtils.isEmpty(cxTypeId) || TextUtils.isEmpty(cxZkTotalPrice)) {
                    ydSpChange = true;
                }
                if (ydSpChange) {
                    isChange = true;
                    // 89999 makes upDataGwc and allCxChangeQcMZs send the row through
                    // cxChangePrice even though no promotion now applies.
                    cart.setCxTypeId("89999");
                    cart.setCxOrdId("");
                    cart.setCxYhRemark("");
                    cart.setCxZkTotalPrice("0");
                    cart.setCxZkSpNum("");
                    isChange=true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isChange;
    }

    /**
     * 全场买x送x
     */
    public void allCxChangeQcMZs(List<T_Pos_Detail_Cart> cartList, VipDetialBodyBean.DataBean datasBeanVip) {
        // Handles cart-wide (Pro_type_id 20079) gift promotions. Active 20066, 20067 and 20070
        // masters other than Dis_type_id 20106 are pruned by time and member group and replace
        // same-order entries in SyFragment.tSpMasterList. If an active 20070 master with
        // Dis_type_id 20106 survives pruning, cxChangeMxSx applies lowest-price gifting to the
        // whole cart and the affected rows are repriced; cxChangeMxSx queries those masters again
        // itself, so pruning only decides whether it runs.
        try {
            if (cartList != null && !cartList.isEmpty()) {
                // 初始化DAO
                if (tSpMasterDao == null) {
                    tSpMasterDao = BaseApp.getInstance().getDaoSession().getT_Sp_MasterDao();
                }
                if (tSpProDetailDao == null) {
                    tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
                }

                // 查询促销类型为 20066、20067、20070 且pro_type_id=20079 的促销
                String[] sp_type_ids = {"20066", "20067", "20070"};
                List<T_Sp_Master> tSpMasters = tSpMasterDao.queryBuilder()
                        .where(T_Sp_MasterDao.Properties.Sp_type_id.in(sp_type_ids))
                        .where(T_Sp_MasterDao.Properties.State_id.eq("10005"))
                        .where(T_Sp_MasterDao.Properties.Dis_type_id.notEq("20106"))
                        .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("20079"))
                        .list();

                if (tSpMasters != null && tSpMasters.size() > 0) {
                    // Prunes tSpMasters in place before their order ids are gathered.
                    tSpMasterChange(null, tSpMasters, datasBeanVip);
                }
                if (tSpMasters != null && tSpMasters.size() > 0) {
                    Set<String> sp_ord_ids = new HashSet<>();
                    for (T_Sp_Master tSpMaster : tSpMasters) {
                        sp_ord_ids.add(tSpMaster.getOrd_id());
                    }
                    // Replacing by order id keeps one entry per master in the shared list.
                    SyFragment.tSpMasterList.removeIf(tSpMaster -> sp_ord_ids.contains(tSpMaster.getOrd_id()));
                    SyFragment.tSpMasterList.addAll(tSpMasters);
                }
                List<T_Sp_Master> tsp_product_table1 = tSpMasterDao.queryBuilder()
                        .where(T_Sp_MasterDao.Properties.Sp_type_id.eq("20070"))
                        .where(T_Sp_MasterDao.Properties.Dis_type_id.eq("20106"))
                        .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("20079"))
                        .where(T_Sp_MasterDao.Properties.State_id.eq("10005"))
                        .list();
                LogUtil.cx("全场买x送x-赠最低价促销" + tsp_product_table1.toString());
                if (tsp_product_table1 != null && !tsp_product_table1.isEmpty()) {
                    tSpMasterChange(null, tsp_product_table1, datasBeanVip);
                }
                if (tsp_product_table1 != null && !tsp_product_table1.isEmpty()) {
                    // scope is null because the 20079 path makes cxChangeMxSx load the masters
                    // itself.
                    cxChangeMxSx(null, cartList, "20079");
                    // Only rows this gifting touched (20070) or cleared (89999) are repriced here.
                    for (T_Pos_Detail_Cart cart : cartList) {
                        if (!TextUtils.isEmpty(cart.getCxTypeId())) {
                            String typeId = cart.getCxTypeId();
                            switch (typeId) {
                                case "20070"://满x送x（赠品最低价）
                                case "89999":// 已清除促销
                                    cxChangePrice(cart);
                                    break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Direct special price (20061). Rows go in Sort_id order and share one unit budget:
	 * Each_ord_max_num when positive and below the total quantity, otherwise the total. Units
	 * within the budget get the special price, Sp_price for product scope or Pro_price_orig ×
	 * Dis_rate / 100 for the other scopes; the rest pay Pro_price_orig. A candidate is replaced
	 * only when the new total is positive and lower.
	 */
	private void cxChangeZjtj(List<T_Sp_Pro_Detail> tempList, List<T_Pos_Detail_Cart> list, String mySpControlId){
		try {
			// pro_id-> control_id - detail的对应表
			Map<String,T_Sp_Pro_Detail> detailMap = new HashMap<String,T_Sp_Pro_Detail>();
			// Keyed by the detail's Pro_id, which holds a product, category, brand or vendor id
			// depending on scope; duplicate ids keep the last detail.
			for(T_Sp_Pro_Detail temp1:tempList){
				String pro_id1 = temp1.getPro_id();
				if(!TextUtils.isEmpty(pro_id1)) {
					detailMap.put(pro_id1, temp1);
				}
			}
			// 按行顺序（sort）排序
			list.sort((o1, o2) -> Integer.compare(o1.getSort_id(), o2.getSort_id()));

			// 清除当前存量，促销类型、促销单、优惠备注
			for (T_Pos_Detail_Cart tul:list){
				// Rows whose candidate came from this promotion, or that have none, are reset to
				// 20061 with total 0, so the lower-wins test below accepts the new value; rows
				// holding another promotion's candidate keep it and compete.
				String cxTypeId = tul.getCxTypeId();
				String cxOrdId = tul.getCxOrdId();
				String cxZkTotalPrice = tul.getCxZkTotalPrice();
				// 新的促销明细中是否找到该促销单
				boolean b = false;
				for (T_Sp_Pro_Detail temp1:tempList) {
					String ordId = temp1.getOrd_id();
					if (ordId.equals(cxOrdId)) {
						b = true;
						break;
					}
				}
				// 已属于本促销单，或原促销信息为空，则清除
				if (TextUtils.isEmpty(cxTypeId) || TextUtils.isEmpty(cxZkTotalPrice)) b = true;
				if (b){
					tul.setCxTypeId("20061");
					tul.setCxOrdId("");
					tul.setCxYhRemark("");
					tul.setCxZkTotalPrice("0");	// set默认值
					tul.setCxZkSpNum("");
					LogUtil.cx("清除旧促销信息-商品:"+tul.getPro_name()+", 原促销类型:"+cxTypeId+", 原促销单:"+cxOrdId+", 原促销价:"+cxZkTotalPrice);
				}
			}

			// The total counts every matched row, including rows the scope lookup below skips.
			float totalNum = 0;
			for(T_Pos_Detail_Cart cart:list){
				totalNum += NumberUtil.parseFloatScale4(cart.getPro_num());
			}

			if(totalNum <= 0){
				return;
			}
			// 获取每单限购数量
			String eachOrdMaxNum = tempList.get(0).getEach_ord_max_num();
			// Limit example: 5 units in the cart with a limit of 3 give 3 special units and 2 at
			// the original price.
			float limitNum = totalNum;
			if (!TextUtils.isEmpty(eachOrdMaxNum)){
				float maxNum = NumberUtil.parseFloatScale4(eachOrdMaxNum);
				// 是否启动了限购（大于0）
				if (maxNum > 0 && maxNum < totalNum) limitNum = maxNum;
			}
			// 已按特价计算的数量
			float nTimes = 0;
			float cxPriceTotal;
			for(T_Pos_Detail_Cart cart: list) {
				T_Sp_Pro_Detail proDetail = detailMap.get(cart.getPro_id());
				LogUtil.cx("全部分类:" + mySpControlId);
				T_Sp_Pro_Detail productPrice;
				switch (mySpControlId){
					case "20081":
						productPrice = detailMap.get(cart.getCls_id());
						break;
					case "20082":
						productPrice = detailMap.get(cart.getBrand_id());
						break;
					case "20083":
						productPrice = detailMap.get(cart.getVen_id());
						break;
					case "28884":
						productPrice = detailMap.get("1001");
						break;
					default:
						productPrice = detailMap.get(cart.getPro_id());
						break;
				}
				// Rows whose scope key has no detail are skipped and use up none of the budget.
				if (productPrice == null) continue;
				float pri = NumberUtil.parseFloatScale2(cart.getPro_price_orig());
				if (pri <= 0) continue;
				float num = NumberUtil.parseFloatScale4(cart.getPro_num());
				if (num <= 0) continue;
				LogUtil.cx("处理商品:"+cart.getPro_name());
				float fix_price = NumberUtil.parseFloatScale2(productPrice.getSp_price());
				float disRate = NumberUtil.parseFloatScale2(productPrice.getDis_rate());
				cxPriceTotal = 0;
				// Remaining budget for this row: with budget 3, rows of 2 and then 4 units get 2
				// and 1 special units, leaving 3 at the original price on the second row.
				float specialNum = limitNum - nTimes;
				if (specialNum > 0){
					if (num <= specialNum){
						specialNum = num;
						num = 0;
					}else {
						num = num - specialNum;
					}
				}else {
					specialNum = 0;
				}
				// 累加数量
				nTimes = nTimes + specialNum;
				// 特价的部分，计算促销总价
				if (specialNum > 0){
					// Product scope charges Sp_price per special unit; the other scopes charge the
					// original price times Dis_rate / 100, e.g. 10 × 80/100 = 8.
					switch (mySpControlId){
						case "20080":
							if (fix_price > 0)
								cxPriceTotal += fix_price * specialNum;
							break;
						case "20081":
						case "20082":
						case "20083":
						case "28884":
							if (disRate > 0)
								cxPriceTotal += pri * specialNum * (disRate / 100f);
							break;
						default:
							cxPriceTotal += pri * specialNum;
							break;
					}
				}
				// 原价的部分，不计算特价
				if (num > 0){
					cxPriceTotal += pri * num;
				}
				// 是否更新促销
				float currentCxPrice = NumberUtil.parseFloatScale4(cart.getCxZkTotalPrice());
				// Lower-wins rule used by the calculators: a positive total replaces a stored
				// candidate of 0 or a higher one, so 12 replaces 15 but 16 does not.
				if (cxPriceTotal>0 && (currentCxPrice<=0 || cxPriceTotal<currentCxPrice)){
					cart.setCxTypeId(productPrice.getSp_type_id());
					cart.setCxOrdId(productPrice.getOrd_id());
					cart.setCxYhRemark(mContext.getString(R.string.特价促销));
					cart.setCxZkTotalPrice(cxPriceTotal+"");
					LogUtil.cx("直接特价:"+cart.getPro_id()+", 促销控制:"+mySpControlId+", 总数量:"+totalNum+", 特价数量:"+specialNum+", 原价数量:"+num+", 促销价:"+cxPriceTotal);
					LogUtil.cx("设置CxZkTotalPrice:" + cxPriceTotal);
				}else{
					LogUtil.cx("不更新促销价:cxPriceTotal="+cxPriceTotal+",currentCxPrice="+currentCxPrice);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断某一控制条件 是否匹配当前商品
	 * @param control_id 控制类型
	 * @param tempList 促销单中对应控制类型的商品列表
	 * @param detail 当前商品
	 * @return 是否匹配
	 */
	private boolean isMatchProType(String control_id, List<T_Sp_Pro_Detail> tempList, T_Pos_Detail_Cart detail){
		// The first five checks reject rows that no item promotion may price; only then is scope
		// compared. Category, brand and vendor scopes also accept a detail id of 1001, product
		// scope does not. A null field on the row throws into the catch and counts as no match.
		try {
			// 1商品必须为有效商品
			if(!detail.getSp_yn_id().equals("10001")){
				return false;
			}
			// 2赠送商品不计算优惠和金额
			if(NumberUtil.parseFloatScale3(detail.getGift_num()) > 0){
				return false;
			}
			// 3退货不计算优惠和金额
			if (NumberUtil.parseFloatScale3(detail.getPro_num()) <= 0){
				return false;
			}
			// 4是否为加价购、买赠的商品
			if (!TextUtils.isEmpty(detail.getSp_ord_id())
					&& (detail.getSp_type_id().equals("20066") ||detail.getSp_type_id().equals("20067"))){
				return false;
			}
			// 5已加特价、买一赠一，跳出
			if (NumberUtil.parseFloat(detail.getCxTjTotalPrice())>0 && !detail.getCxSpDisYnId().equals("10001")){
				// CxTjTotalPrice comes from cxChangeTjCx; a special that allows stacking (10001)
				// does not block the row.
				return false;
			}
			// 全场直接特价
			if ("20079".equals(control_id) || "28884".equals(control_id)){
				// 20079 and 28884 accept every row that passed the checks above.
				return true;
			}
			if ("20080".equals(control_id)) {
				for (T_Sp_Pro_Detail temp1 : tempList) {
					String pro_id1 = temp1.getPro_id();
					if (detail.getPro_id().equals(pro_id1)) {
						return true;
					}
				}
			}else if("20081".equals(control_id)) {
				for (T_Sp_Pro_Detail temp1 : tempList) {
					String cls_id1 = temp1.getPro_id();
					if (detail.getCls_id() != null && (detail.getCls_id().equals(cls_id1) || cls_id1.equals("1001"))) {
						return true;
					}
				}
			}else if("20082".equals(control_id)) {
				for (T_Sp_Pro_Detail temp1 : tempList) {
					String brand_id1 = temp1.getPro_id();
					if (detail.getBrand_id() != null && (detail.getBrand_id().equals(brand_id1) || brand_id1.equals("1001"))) {
						return true;
					}
				}
			}else if("20083".equals(control_id)) {
				for (T_Sp_Pro_Detail temp1 : tempList) {
					String ven_id1 = temp1.getPro_id();
					if (detail.getVen_id() != null && (detail.getVen_id().equals(ven_id1) || ven_id1.equals("1001"))) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	// 第N件特价促销计算
	private void cxChangeDnjtj(List<T_Sp_Pro_Detail> tempList, List<T_Pos_Detail_Cart> list, String mySpControlId){
		// Nth-unit special price (20062). A unit counter runs across all matched rows in Sort_id
		// order and every Start_num-th unit is special, priced Sp_price for product scope or
		// Pro_price_orig × Dis_rate / 100 otherwise; other units pay Pro_price_orig. With
		// Start_num 3, price 10 and Sp_price 5, rows of 2 and 4 units give 20 and 5 + 10 + 10 + 5
		// = 30. Fewer matched units than Start_num leaves the reset candidates.
		try {
			LogUtil.cx("第N件特价促销计算执行了");
			// pro_id-> control_id - detail的对应表
			Map<String,T_Sp_Pro_Detail> detailMap = new HashMap<String,T_Sp_Pro_Detail>();
			for(T_Sp_Pro_Detail temp1: tempList){
				String pro_id1 = temp1.getPro_id();
				if(!TextUtils.isEmpty(pro_id1)) {
					detailMap.put(pro_id1, temp1);
				}
			}
			// 按行顺序（sort）排序
			list.sort((o1, o2) -> Integer.compare(o1.getSort_id(), o2.getSort_id()));

			// 清除旧的促销类型、促销单、促销价
			for (T_Pos_Detail_Cart tul:list){
				String cxTypeId = tul.getCxTypeId();
				String cxOrdId = tul.getCxOrdId();
				String cxZkTotalPrice = tul.getCxZkTotalPrice();
				// 新的促销明细中是否找到该促销单
				boolean b = false;
				for (T_Sp_Pro_Detail temp1:tempList){
					String ordId = temp1.getOrd_id();
					if (ordId.equals(cxOrdId)){
						b = true;
						break;
					}
				}
				// 已属于本促销单，或原促销信息为空，则清除
				if (TextUtils.isEmpty(cxTypeId) || TextUtils.isEmpty(cxZkTotalPrice)) b = true;
				if (b){
					// Reset to this calculator's own type, so upDataGwc still reprices the row if
					// no new price is found.
					tul.setCxTypeId("20062");
					tul.setCxOrdId("");
					tul.setCxYhRemark("");
					tul.setCxZkTotalPrice("0");	// set默认值
					tul.setCxZkSpNum("");
				}
			}

			float totalNum = 0;
			for(T_Pos_Detail_Cart cart:list){
				totalNum += NumberUtil.parseFloatScale4(cart.getPro_num());
			}
			
			if(totalNum <= 0){
				return;
			}

			// Start_num comes from the first detail; with one detail per group after deduplication
			// in allCxChange this is the group's only detail.
			T_Sp_Pro_Detail tempDetail = tempList.get(0);
			String startNumStr = tempDetail.getStart_num();
			if(TextUtils.isEmpty(startNumStr)) {
				LogUtil.cx("第N件特价促销，起始数量为0退出");
				return;
			}
			int startNum = NumberUtil.parseInt(startNumStr);
			if(startNum <= 0) {
				LogUtil.cx("第N件特价促销，起始数量为0退出");
				return;
			}
			if(totalNum < startNum) {
				LogUtil.cx("第N件特价促销，总数量不足起始数量退出");
				return;
			}

			float fix_price = NumberUtil.parseFloatScale2(tempDetail.getSp_price());
			float disRate = NumberUtil.parseFloatScale2(tempDetail.getDis_rate());
			
			float nAll = 0; // 累加总数量
			float nTimes; // 特价件数
			float nOrig; // 原价件数
			float cxPriceTotal; // 促销总价
			for(T_Pos_Detail_Cart cart: list){
				T_Sp_Pro_Detail productPrice;
				switch (mySpControlId){
					case "20081":
						productPrice = detailMap.get(cart.getCls_id());
						break;
					case "20082":
						productPrice = detailMap.get(cart.getBrand_id());
						break;
					case "20083":
						productPrice = detailMap.get(cart.getVen_id());
						break;
					case "28884":
						productPrice = detailMap.get("1001");
						break;
					default:
						productPrice = detailMap.get(cart.getPro_id());
						break;
				}
				// Rows without a detail for their scope key do not advance the unit counter.
				if (productPrice == null) continue;
				float pri = NumberUtil.parseFloatScale2(cart.getPro_price_orig());
				if(pri <= 0) continue;
				float num = NumberUtil.parseFloatScale4(cart.getPro_num());
				if(num <= 0) continue;
				float fix_price1 = NumberUtil.parseFloatScale2(productPrice.getSp_price());
				float disRate1 = NumberUtil.parseFloatScale2(productPrice.getDis_rate());
				nTimes = 0;
				nOrig = 0;
				cxPriceTotal = 0;
				// Fractional quantities are stepped in whole units rounded up: 1.5 runs the loop
				// twice.
				for(int i=0;i<num;i++){
					nAll += 1;
					// With Start_num 2, units 2, 4, 6 and so on are special.
					if((int) nAll % startNum == 0){
						nTimes++;
						switch (mySpControlId){
							case "20080":
								if (fix_price1 > 0)
									cxPriceTotal += fix_price1;
								else
									cxPriceTotal += pri;
								break;
							case "20081":
							case "20082":
							case "20083":
							case "28884":
								if (disRate1 > 0)
									cxPriceTotal += (disRate1 / 100f) * pri;
								else
									cxPriceTotal += pri;
								break;
							default:
								cxPriceTotal += pri;
								break;
						}
					}else{
						nOrig++;
						cxPriceTotal += pri;
					}
				}

				LogUtil.cx("===第N件特价计算===");
				float currentCxPrice = NumberUtil.parseFloatScale4(cart.getCxZkTotalPrice());
				// Same lower-wins rule as the other calculators.
				if (cxPriceTotal>0 && (currentCxPrice<=0 || cxPriceTotal<currentCxPrice)) {
					cart.setCxTypeId(productPrice.getSp_type_id());
					cart.setCxOrdId(productPrice.getOrd_id());
					cart.setCxYhRemark(mContext.getString(R.string.特价促销));
					cart.setCxZkTotalPrice(cxPriceTotal + "");
					LogUtil.cx("第N件特价:"+cart.getPro_id()+", 促销控制:"+mySpControlId+", 总数量:"+totalNum+", 特价件数:"+nTimes+", 原价件数:"+nOrig+", 促销价:"+cxPriceTotal);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * 上量特价
     * --循环判断购物车中的商品是否符合以下条目
     * --循环判断购物车中的商品数量是否和加和折扣中的起始数量匹配
     * --运算特价优惠售价
     */
    private void cxChangeSltj(List<T_Sp_Pro_Detail> tSpProDetails, List<T_Pos_Detail_Cart> detailCartArrayList, String cxType) {
        // Volume special price (20063): once all matched rows together reach Start_num, every unit
        // of each in-scope row is repriced. Product scope uses Sp_price; other scopes use
        // Pro_price_orig × Dis_rate / 100 when Dis_way_id is 20100 and Sp_price otherwise, falling
        // back to Pro_price_orig when the chosen value is not positive. Start_num 5 with 6 units
        // at Sp_price 8 gives 48.
        try {
            //用于快速获取T_Sp_Pro_Detail
            Map<String, T_Sp_Pro_Detail> spProDetailMap = new HashMap<>();
            for (T_Sp_Pro_Detail spProDetail : tSpProDetails) {
                String cxId = spProDetail.getPro_id();
                if (!TextUtils.isEmpty(cxId)) {
                    spProDetailMap.put(cxId, spProDetail);
                }
            }

            detailCartArrayList.sort(new Comparator<T_Pos_Detail_Cart>() {
                @Override
                public int compare(T_Pos_Detail_Cart o1, T_Pos_Detail_Cart o2) {
                    return Integer.compare(o1.getSort_id(), o2.getSort_id());
                }
            });

            // Rows holding both a type and a total are cleared only when that total came from this
            // promotion; rows missing either are cleared regardless.
            for (T_Pos_Detail_Cart detailCart : detailCartArrayList) {
                String currentCxTypeId = detailCart.getCxTypeId();//商品当前的促销类型
                String currentCxOrdId = detailCart.getCxOrdId();//商品当前的促销单号
                String currentCxPrice = detailCart.getCxZkTotalPrice();//商品当前的促销金额
                boolean isCurrentOrd = false;

                //上量特价中优惠位置的id是单号
                for (T_Sp_Pro_Detail spProDetail : tSpProDetails) {
                    String ordId = spProDetail.getOrd_id();
                    if (ordId.equals(currentCxOrdId)) {
                        //商品当前促销单属于本次促销
                        isCurrentOrd = true;
                        break;
                    }
                }

                //促销类型或促销价为空时需要清除；否则仅当前促销单属于本次促销时清除
                boolean needClear = true;
                if (!TextUtils.isEmpty(currentCxTypeId) && !TextUtils.isEmpty(currentCxPrice)) {
                    needClear = isCurrentOrd;
                }
                if (needClear) {
                    //更新当前促销价为0.输入空字符串
                    detailCart.setCxTypeId("20063");
                    detailCart.setCxOrdId("");
                    detailCart.setCxYhRemark("");
                    detailCart.setCxZkTotalPrice("0");
                    detailCart.setCxZkSpNum("");

                    LogUtil.cx("清除旧促销信息-商品:" + detailCart.getPro_name() +
                            ", 原促销类型:" + currentCxTypeId +
                            ", 原促销单:" + currentCxOrdId +
                            ", 原促销价:" + currentCxPrice);
                }
            }

            // Threshold quantity covers every matched row, in or out of scope.
            float detailCartTotal = 0f;//当前订单购物车中商品总数量
            for (T_Pos_Detail_Cart detailCart : detailCartArrayList) {
                //购物车中当前商品数量
                float pro_num = NumberUtil.parseFloatScale4(detailCart.getPro_num());
                //促销商品总数
                detailCartTotal += pro_num;
            }

            //当前订单里面无可运算商品
            if (detailCartTotal <= 0) {
                return;
            }

            //当前活动应用的指定商品促销
            T_Sp_Pro_Detail spProDetail = tSpProDetails.get(0);

            //判断当前指定商品-起始数量(买了数量)
            String start_num = spProDetail.getStart_num();
            if (TextUtils.isEmpty(start_num)) {
                LogUtil.cx("上量特价促销，起始数量为空退出");
                return;
            }
            float start_num_float = NumberUtil.parseFloatScale4(start_num);
            if (start_num_float <= 0) {
                LogUtil.cx("上量特价促销，起始数量为0退出");
                return;
            }
            // Below the threshold the rows keep the candidates left by the clearing loop above.
            if (detailCartTotal < start_num_float) {
                LogUtil.cx("上量特价促销，总数量不足起始数量退出");
                return;
            }

            //特价优惠售价
            NumberUtil.parseFloatScale2(spProDetail.getSp_price());
            //特价优惠折扣
            NumberUtil.parseFloatScale2(spProDetail.getDis_rate());

            //遍历购物车柜台商品，判断是驶存在符合的商品
            for (T_Pos_Detail_Cart detailCart : detailCartArrayList) {
                String pro_id;
                // Picks the row id that the detail's Pro_id should equal for this scope; 28884
                // always looks up 1001.
                switch (cxType) {
                    case "20081": {
                        pro_id = detailCart.getCls_id();
                        break;
                    }
                    case "20082": {
                        pro_id = detailCart.getBrand_id();
                        break;
                    }
                    case "20083": {
                        pro_id = detailCart.getVen_id();
                        break;
                    }
                    case "28884": {
                        pro_id = "1001";
                        break;
                    }
                    default: {
                        pro_id = detailCart.getPro_id();
                        break;
                    }
                }

                // Rows whose key has no detail keep their candidate.
                T_Sp_Pro_Detail tSpProDetail = spProDetailMap.get(pro_id);
                if (tSpProDetail == null) {
                    continue;
                }

                //单件商品原价
                String pro_price_orig = detailCart.getPro_price_orig();
                float pro_price_orig_float = NumberUtil.parseFloatScale2(pro_price_orig);
                if (pro_price_orig_float <= 0) {
                    continue;
                }

                //购物车中当前商品数量
                float pro_num = NumberUtil.parseFloatScale4(detailCart.getPro_num());
                if (pro_num <= 0) {
                    continue;
                }

                //特价优惠售价
                float sp_price = NumberUtil.parseFloatScale2(tSpProDetail.getSp_price());
                //特价优惠折扣
                float dis_rate = NumberUtil.parseFloatScale2(tSpProDetail.getDis_rate());

                //促销总价格
                float cxPriceTotal;
                switch (cxType) {
                    case "20080": {
                        if (sp_price > 0) {
                            cxPriceTotal = sp_price * pro_num;
                        } else {
                            cxPriceTotal = pro_price_orig_float * pro_num;
                        }
                        break;
                    }
                    case "20081":
                    case "20082":
                    case "20083":
                    case "28884": {
                        //特价方式为-折扣
                        if ("20100".equals(tSpProDetail.getDis_way_id())) {
                            if (dis_rate > 0) {
                                cxPriceTotal = pro_price_orig_float * pro_num * (dis_rate / 100);
                            } else {
                                cxPriceTotal = pro_price_orig_float * pro_num;
                            }
                        } else {
                            if (sp_price > 0) {
                                cxPriceTotal = sp_price * pro_num;
                            } else {
                                cxPriceTotal = pro_price_orig_float * pro_num;
                            }
                        }
                        break;
                    }
                    default: {
                        cxPriceTotal = pro_price_orig_float * pro_num;
                        break;
                    }
                }

                LogUtil.cx("===上量特价计算===");
                LogUtil.cx("商品ID:" + detailCart.getPro_id());

                //当前商品已有的促销总价
                String currentCxZkTotalPrice = detailCart.getCxZkTotalPrice();
                float currentCxPrice = NumberUtil.parseFloatScale4(currentCxZkTotalPrice);

                //选择最优
                if (cxPriceTotal > 0 && (currentCxPrice <= 0 || cxPriceTotal < currentCxPrice)) {
                    //存在适配的优惠;更新当前价
                    detailCart.setCxTypeId(tSpProDetail.getSp_type_id());
                    detailCart.setCxOrdId(tSpProDetail.getOrd_id());
                    detailCart.setCxYhRemark(mContext.getString(R.string.特价促销));
                    detailCart.setCxZkTotalPrice(cxPriceTotal + "");

                    LogUtil.cx("上量特价:" + detailCart.getPro_id() + ", 促销控制:" + cxType + ", 总数量:" + detailCartTotal + ", 促销价:" + cxPriceTotal);
                    LogUtil.cx("设置CxZkTotalPrice:" + cxPriceTotal);
                } else {
                    LogUtil.cx("不更新促销价:cxPriceTotal=" + cxPriceTotal + ",currentCxPrice=" + currentCxPrice);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 量大从优特价
     *
     * 分支规则：
     * - 20080 按商品：按商品ID分组，每组累加数量，独立计算特价和原价数量
     * - 其他类型（类促、品牌促等）：不分组，累加所有商品数量进行计算
     */
    private void cxChangeLdcytj(List<T_Sp_Pro_Detail> tSpProDetails, List<T_Pos_Detail_Cart> detailCartArrayList, String cxType) {
        // Volume-tier special price (20064): only whole multiples of Start_num are special and the
        // remainder pays the original price. Rows whose candidate came from this promotion, or
        // that have none, are first reset to 89999 by clearGwcCx, so the helpers' lower-wins
        // checks start from 0.
        try {
            // 用于快速获取T_Sp_Pro_Detail
            Map<String, T_Sp_Pro_Detail> spProDetailMap = new HashMap<>();
            for (T_Sp_Pro_Detail spProDetail : tSpProDetails) {
                String cxId = spProDetail.getPro_id();
                if (!TextUtils.isEmpty(cxId)) {
                    spProDetailMap.put(cxId, spProDetail);
                }
            }

            // 按 sort_id 排序，确保优先处理 sort_id 小的商品
            detailCartArrayList.sort(Comparator.comparingInt(T_Pos_Detail_Cart::getSort_id));

            // 清除旧的促销信息
            clearGwcCx(null, tSpProDetails, detailCartArrayList);

            // 根据促销类型选择不同的计算策略
            if ("20080".equals(cxType)) {
                // 20080按商品：按商品ID分组，每组累加数量
                LogUtil.cx("按商品促销-按商品ID分组合并数量");
                processByItemPromo(tSpProDetails, detailCartArrayList, spProDetailMap);
            } else {
                // 其他类型（类促、品牌促等）：累加所有商品数量
                LogUtil.cx("组促销-累加所有商品数量");
                processGroupPromo(tSpProDetails, detailCartArrayList, spProDetailMap, cxType);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按商品促销：按商品ID分组，每组累加数量进行计算
     */
    private void processByItemPromo(List<T_Sp_Pro_Detail> tSpProDetails, List<T_Pos_Detail_Cart> detailCartArrayList, Map<String, T_Sp_Pro_Detail> spProDetailMap) {
        // 按商品ID分组
        Map<String, List<T_Pos_Detail_Cart>> itemGroupMap = new LinkedHashMap<>();
        // Per-product tiers: each product's rows are summed, the whole multiples of Start_num
        // become special units handed to its rows in Sort_id order, and calculatePromoPrice prices
        // each row with product rules. Start_num 3 with rows of 2 and 5 units (7 in all) gives 6
        // special units: 2 on the first row, 4 plus 1 at the original price on the second.
        for (T_Pos_Detail_Cart cart : detailCartArrayList) {
            String proId = cart.getPro_id();
            if (!itemGroupMap.containsKey(proId)) {
                itemGroupMap.put(proId, new ArrayList<>());
            }
            itemGroupMap.get(proId).add(cart);
        }

        // 遍历每个商品分组
        for (Map.Entry<String, List<T_Pos_Detail_Cart>> entry : itemGroupMap.entrySet()) {
            String proId = entry.getKey();
            List<T_Pos_Detail_Cart> cartList = entry.getValue();

            // 获取该商品的促销明细
            T_Sp_Pro_Detail tSpProDetail = spProDetailMap.get(proId);
            // Products without a detail keep their reset candidate.
            if (tSpProDetail == null) {
                LogUtil.cx("商品[" + proId + "]未找到促销明细，跳过");
                continue;
            }

            // 获取起始数量
            String start_num_str = tSpProDetail.getStart_num();
            if (TextUtils.isEmpty(start_num_str)) {
                LogUtil.cx("商品[" + proId + "]起始数量为空，跳过");
                continue;
            }
            float start_num = NumberUtil.parseFloatScale4(start_num_str);

            // 累加该商品的购物车数量
            float itemTotalNum = 0f;
            for (T_Pos_Detail_Cart cart : cartList) {
                float pro_num = NumberUtil.parseFloatScale4(cart.getPro_num());
                itemTotalNum += pro_num;
            }

            LogUtil.cx("商品[" + proId + "]合并数量:" + itemTotalNum + ", 起始数量:" + start_num);

            // 数量不足起始数量，不享受该商品的促销
            if (itemTotalNum < start_num) {
                // Too few units of this product leave its rows at the reset candidate; other
                // products are still processed.
                LogUtil.cx("商品[" + proId + "]数量不足，不享受促销");
                continue;
            }

            // 计算特价数量和原价数量
            float withSp_num1 = ((int) (itemTotalNum / start_num)) * start_num;
            float withOriPri_num = itemTotalNum - withSp_num1;

            LogUtil.cx("商品[" + proId + "]特价数量:" + withSp_num1 + ", 原价数量:" + withOriPri_num);

            // 遍历该商品的所有购物车记录，分配特价数量和原价数量
            float allocatedSpNum = 0f;
            for (T_Pos_Detail_Cart cart : cartList) {
                float pro_num = NumberUtil.parseFloatScale4(cart.getPro_num());
                if (pro_num <= 0) {
                    continue;
                }

                // 计算该行商品的特价数量和原价数量
                float withSpPriceNum;
                float withOriPriceNum;

                // allocatedSpNum carries over between rows of the same product, so the special
                // units are spent only once.
                float remainingSpNum = withSp_num1 - allocatedSpNum;
                if (remainingSpNum > 0) {
                    if (pro_num <= remainingSpNum) {
                        // 当前行数量小于等于剩余的特价数量，全部享受特价
                        withSpPriceNum = pro_num;
                        withOriPriceNum = 0f;
                    } else {
                        // 当前行数量大于剩余的特价数量，部分享受特价
                        withSpPriceNum = remainingSpNum;
                        withOriPriceNum = pro_num - remainingSpNum;
                    }
                } else {
                    // 特价数量已分配完，全部原价
                    withSpPriceNum = 0f;
                    withOriPriceNum = pro_num;
                }

                allocatedSpNum += withSpPriceNum;

                // 计算促销价
                float cxPriceTotal = calculatePromoPrice(cart, tSpProDetail, "20080", withSpPriceNum, withOriPriceNum);

                // 更新商品促销信息
                float currentCxPrice = NumberUtil.parseFloatScale4(cart.getCxZkTotalPrice());
                // Same lower-wins rule; after the reset in cxChangeLdcytj a cleared row accepts
                // any positive total.
                if (cxPriceTotal > 0 && (currentCxPrice <= 0 || cxPriceTotal < currentCxPrice)) {
                    cart.setCxTypeId(tSpProDetail.getSp_type_id());
                    cart.setCxOrdId(tSpProDetail.getOrd_id());
                    cart.setCxYhRemark(mContext.getString(R.string.特价促销));
                    cart.setCxZkTotalPrice(cxPriceTotal + "");

                    LogUtil.cx("量大从优特价-按商品:" + cart.getPro_name()
                            + ", 记录数量:" + pro_num
                            + ", 特价数量:" + withSpPriceNum
                            + ", 原价数量:" + withOriPriceNum
                            + ", 促销价:" + cxPriceTotal);
                    LogUtil.cx("设置CxZkTotalPrice:" + cxPriceTotal);
                } else {
                    LogUtil.cx("不更新促销价:cxPriceTotal=" + cxPriceTotal + ",currentCxPrice=" + currentCxPrice);
                }
            }
        }
    }

    /**
     * 组促销：累加所有商品数量进行计算（类促、品牌促、厂家促等）
     */
    private void processGroupPromo(List<T_Sp_Pro_Detail> tSpProDetails, List<T_Pos_Detail_Cart> detailCartArrayList, Map<String, T_Sp_Pro_Detail> spProDetailMap, String cxType) {
        // 累加所有商品数量
        float cxAllItemTotal = 0f;
        // Group tiers for category, brand, vendor or 1001 scope: the quantity of all matched rows
        // counts toward one Start_num multiple, and special units go to rows in Sort_id order.
        // Rows whose key has no detail are skipped without taking special units, although their
        // quantity still counted toward the total.
        for (T_Pos_Detail_Cart cart : detailCartArrayList) {
            float pro_num = NumberUtil.parseFloatScale4(cart.getPro_num());
            cxAllItemTotal += pro_num;
        }

        if (cxAllItemTotal <= 0) {
            return;
        }

        // 获取起始数量
        T_Sp_Pro_Detail tSpProDetail = tSpProDetails.get(0);
        String start_num_str = tSpProDetail.getStart_num();
        if (TextUtils.isEmpty(start_num_str)) {
            LogUtil.cx("量大从优特价促销，起始数量为空退出");
            return;
        }
        float start_num = NumberUtil.parseFloatScale4(start_num_str);
        if (start_num <= 0) {
            LogUtil.cx("量大从优特价促销，起始数量为0退出");
            return;
        }

        // Below Start_num no row of the group gets a candidate from this promotion.
        if (cxAllItemTotal < start_num) {
            LogUtil.cx("量大从优特价促销，总数量不足起始数量退出");
            return;
        }

        // 计算特价数量和原价数量（整数倍起始数量为特价）
        float withSp_num1 = ((int) (cxAllItemTotal / start_num)) * start_num;
        // Example: 10 units at Start_num 4 give 8 special and 2 at the original price.
        float withOriPri_num = cxAllItemTotal - withSp_num1;

        LogUtil.cx("组促销-总数量:" + cxAllItemTotal + ", 起始数量:" + start_num + ", 特价数量:" + withSp_num1 + ", 原价数量:" + withOriPri_num);

        // 遍历所有购物车记录，分配特价数量和原价数量
        float allocatedSpNum = 0f;
        for (T_Pos_Detail_Cart cart : detailCartArrayList) {
            // 根据促销类型查找对应的 spProDetail
            T_Sp_Pro_Detail spProDetail = null;
            // Same key selection as the other calculators; 28884 uses the 1001 detail.
            switch (cxType) {
                case "20081":
                    spProDetail = spProDetailMap.get(cart.getCls_id());
                    break;
                case "20082":
                    spProDetail = spProDetailMap.get(cart.getBrand_id());
                    break;
                case "20083":
                    spProDetail = spProDetailMap.get(cart.getVen_id());
                    break;
                case "28884":
                    spProDetail = spProDetailMap.get("1001");
                    break;
                default:
                    spProDetail = spProDetailMap.get(cart.getPro_id());
                    break;
            }
            if (spProDetail == null) {
                continue;
            }

            // 单件商品原价
            String pro_price_orig = cart.getPro_price_orig();
            float pro_price_orig_float = NumberUtil.parseFloatScale2(pro_price_orig);
            if (pro_price_orig_float <= 0) {
                continue;
            }

            // 购物车中当前商品数量
            float pro_num = NumberUtil.parseFloatScale4(cart.getPro_num());
            if (pro_num <= 0) {
                continue;
            }

            // 特价优惠售价和折扣
            float sp_price = NumberUtil.parseFloatScale2(spProDetail.getSp_price());
            float dis_rate = NumberUtil.parseFloatScale2(spProDetail.getDis_rate());

            // 计算该行商品的特价数量和原价数量
            float withSpPriceNum;
            float withOriPriceNum;

            // Special units are handed out in Sort_id order until the whole-multiple count is used
            // up.
            float remainingSpNum = withSp_num1 - allocatedSpNum;
            if (remainingSpNum > 0) {
                if (pro_num <= remainingSpNum) {
                    // 当前行数量小于等于剩余的特价数量，全部享受特价
                    withSpPriceNum = pro_num;
                    withOriPriceNum = 0f;
                } else {
                    // 当前行数量大于剩余的特价数量，部分享受特价
                    withSpPriceNum = remainingSpNum;
                    withOriPriceNum = pro_num - remainingSpNum;
                }
            } else {
                // 特价数量已分配完，全部原价
                withSpPriceNum = 0f;
                withOriPriceNum = pro_num;
            }

            allocatedSpNum += withSpPriceNum;

            // 计算促销价
            float cxPriceTotal = calculatePromoPrice(cart, spProDetail, cxType, withSpPriceNum, withOriPriceNum);

            // 更新商品促销信息
            float currentCxPrice = NumberUtil.parseFloatScale4(cart.getCxZkTotalPrice());
            // Same lower-wins rule as in processByItemPromo.
            if (cxPriceTotal > 0 && (currentCxPrice <= 0 || cxPriceTotal < currentCxPrice)) {
                cart.setCxTypeId(spProDetail.getSp_type_id());
                cart.setCxOrdId(spProDetail.getOrd_id());
                cart.setCxYhRemark(mContext.getString(R.string.特价促销));
                cart.setCxZkTotalPrice(cxPriceTotal + "");

                LogUtil.cx("量大从优特价-组促销:" + cart.getPro_id()
                        + ", 总数量:" + pro_num
                        + ", 特价数量:" + withSpPriceNum
                        + ", 原价数量:" + withOriPriceNum
                        + ", 促销价:" + cxPriceTotal);
                LogUtil.cx("设置CxZkTotalPrice:" + cxPriceTotal);
            } else {
                LogUtil.cx("不更新促销价:cxPriceTotal=" + cxPriceTotal + ",currentCxPrice=" + currentCxPrice);
            }
        }
    }

    /**
     * 促销: 记录商品明细
     */
    private static class CartItemPrice {
        /**
         * Row considered for lowest-price gifting in cxChangeMxSx.
         */
        T_Pos_Detail_Cart cartItem;
        /**
         * Pro_price_orig of the row, used as the sort key.
         */
        float unitPrice;
        /**
         * Sold quantity of the row, the most units it can give.
         */
        float num;

        public CartItemPrice(T_Pos_Detail_Cart cartItem, float unitPrice, float num) {
            this.cartItem = cartItem;
            this.unitPrice = unitPrice;
            this.num = num;
        }
    }

    /** 促销: 计算促销后的总价
     * @param prodTypeId 促销类型id
     * @param spNum 促销数量
     * @param otherNum 其他数量
     */
    private float calculatePromoPrice(T_Pos_Detail_Cart cartItem, T_Sp_Pro_Detail spProDetail, String prodTypeId, float spNum, float otherNum) {
        // Prices a row split into spNum special and otherNum original units. Product scope charges
        // Sp_price per special unit, or the original price for all units when Sp_price is not
        // positive. Other scopes use Dis_rate / 100 under Dis_way_id 20100 and Sp_price otherwise;
        // any other prodTypeId pays the original price throughout. Example: 4 special and 1
        // original unit at 10 with Dis_rate 80 give 4 × 8 + 10 = 42.
        float promoPrice = 0;

        float proOldPirce = NumberUtil.parseFloatScale2(cartItem.getPro_price_orig());
        float spPrice = NumberUtil.parseFloatScale2(spProDetail.getSp_price());
        float disRate = NumberUtil.parseFloatScale2(spProDetail.getDis_rate());
        switch (prodTypeId) {
            case "20080":
                // 一口价，未设促销价时按原价计算
                if (spPrice > 0) {
                    promoPrice = spNum * spPrice + otherNum * proOldPirce;
                } else {
                    promoPrice = proOldPirce * (spNum + otherNum);
                }
                break;
            case "20081":
            case "20082":
            case "20083":
            case "28884":
                // 折扣 = 原价 * 折扣率(0~1)
                String disWayId = spProDetail.getDis_way_id();
                // A null Dis_way_id throws out to cxChangeLdcytj's catch, ending that promotion's
                // pass.
                switch (disWayId) {
                    case "20100":
                        float disRate2 = disRate / 100;
                        // Rates outside 0-100% leave promoPrice at 0, and the callers'
                        // positive-total check then keeps the existing candidate.
                        if (disRate2 > 0 && disRate2 <= 1) {
                            promoPrice = proOldPirce * disRate2 * spNum + proOldPirce * otherNum;
                        }
                        break;
                    case "20131":
                    default:
                        // 特价
                        promoPrice = spPrice * spNum + proOldPirce * otherNum;
                        break;
                }
                break;
            default:
                // Unknown scope types pay the original price for every unit.
                promoPrice = proOldPirce * (spNum + otherNum);
                break;
        }
        return promoPrice;
    }

    /**
     * 促销: 用促销范围内的促销主表刷新当前促销列表
     * @param cartList 购物车列表
     */
    private void cxChangeMzCx(List<T_Sp_Pro_Detail> scope, List<T_Pos_Detail_Cart> cartList) {
        // Records the masters of the given detail rows in SyFragment.tSpMasterList, replacing
        // entries with the same order id; Dis_type_id 20106 masters are left out. No cart row
        // changes here, and no time or member check runs, since allCxChange has already pruned the
        // details passed in.
        try {
            if (scope != null && scope.size() > 0) {
                List<String> ordIdList = new ArrayList<>();
                for (T_Sp_Pro_Detail proDetail : scope) {
                    // Order ids are de-duplicated in first-seen order.
                    if (proDetail.getOrd_id() != null && !ordIdList.contains(proDetail.getOrd_id())) {
                        ordIdList.add(proDetail.getOrd_id());
                    }
                }
                if (!ordIdList.isEmpty()) {
                    // 查询范围内的促销，排除 Dis_type_id 为 20106 的
                    List<T_Sp_Master> list = tSpMasterDao.queryBuilder()
                                                        .where(T_Sp_MasterDao.Properties.Ord_id.in(ordIdList))
                                                        .where(T_Sp_MasterDao.Properties.Dis_type_id.notEq("20106"))
                                                        .list();
                    if (list != null && !list.isEmpty()) {
                        Set<String> ordIds = new HashSet<>();
                        for (T_Sp_Master master : list) {
                            ordIds.add(master.getOrd_id());
                        }
                        SyFragment.tSpMasterList.removeIf(master -> ordIds.contains(master.getOrd_id()));
                    }
                    if (list != null && list.size() > 0) {
                        // 累加到促销活动明细
                        SyFragment.tSpMasterList.addAll(list);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 促销: 买送促销-赠送最低价
     * @param scope 促销范围
     * @param cartList 购物车列表
     */
    private void cxChangeMxSx(List<T_Sp_Pro_Detail> scope, List<T_Pos_Detail_Cart> cartList, String scope_type_id) {
        // Buy-X, lowest-priced units free (20070 masters with Dis_type_id 20106). Scope 20079 uses
        // every active cart-wide master; other scopes use the orders in scope after recording
        // their non-20106 masters in tSpMasterList. For each master, eligible sold units are
        // counted and, once they reach Buy_num, Desc_num units go free from the cheapest eligible
        // rows, multiplied by the whole multiples of Buy_num when Add_gift_yn_id is 10001. Each
        // gifted row's reduced total becomes its candidate.
        try {
            List<String> ordIdList = new ArrayList<>();
            if ("20079".equals(scope_type_id)) {
                // 获取全部符合条件的促销 ordId
                List<T_Sp_Master> list = tSpMasterDao.queryBuilder()
                        .where(T_Sp_MasterDao.Properties.Sp_type_id.eq("20070"))
                        .where(T_Sp_MasterDao.Properties.Dis_type_id.eq("20106"))
                        .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("20079"))
                        .where(T_Sp_MasterDao.Properties.State_id.eq("10005"))
                        .list();
                if (list != null && !list.isEmpty()) {
                    for (T_Sp_Master master : list) {
                        ordIdList.add(master.getOrd_id());
                    }
                }

            } else {
                // 其他类型按促销范围取 ordId
                if (scope == null || scope.isEmpty()) {
                    // Non-cart-wide scopes need detail rows to find their orders.
                    return;
                }

                for (T_Sp_Pro_Detail proDetail : scope) {
                    if (proDetail.getOrd_id() != null && !ordIdList.contains(proDetail.getOrd_id())) {
                        ordIdList.add(proDetail.getOrd_id());
                    }
                }

                if (ordIdList.isEmpty()) {
                    return;
                }

                // 查询范围内的促销，排除 Dis_type_id 为 20106 的
                List<T_Sp_Master> list = tSpMasterDao.queryBuilder()
                        .where(T_Sp_MasterDao.Properties.Ord_id.in(ordIdList.toArray(new String[0])))
                        .where(T_Sp_MasterDao.Properties.Dis_type_id.notEq("20106"))
                        .list();
                if (list != null && !list.isEmpty()) {
                    Set<String> ordIds = new HashSet<>();
                    for (T_Sp_Master master : list) {
                        ordIds.add(master.getOrd_id());
                    }
                    // Replaces same-order entries so each master appears once in the shared list.
                    SyFragment.tSpMasterList.removeIf(master -> ordIds.contains(master.getOrd_id()));
                }
                if (list != null && !list.isEmpty()) {
                    // 累加到促销活动明细
                    SyFragment.tSpMasterList.addAll(list);
                }
            }
            List<T_Sp_Master> buyGiftMasters;
            if ("20079".equals(scope_type_id)) {
                // 查询买送-赠送最低价
                buyGiftMasters = tSpMasterDao.queryBuilder()
                        .where(T_Sp_MasterDao.Properties.Ord_id.in(ordIdList.toArray(new String[0])))
                        .where(T_Sp_MasterDao.Properties.Sp_type_id.eq("20070"))
                        .where(T_Sp_MasterDao.Properties.Dis_type_id.eq("20106"))
                        .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("20079"))
                        .list();
            } else {
                // 查询买送-赠送最低价
                buyGiftMasters = tSpMasterDao.queryBuilder()
                        .where(T_Sp_MasterDao.Properties.Ord_id.in(ordIdList.toArray(new String[0])))
                        .where(T_Sp_MasterDao.Properties.Sp_type_id.eq("20070"))
                        .where(T_Sp_MasterDao.Properties.Dis_type_id.eq("20106"))
                        .list();
            }
            // No lowest-price master in scope means no row changes.
            if (buyGiftMasters == null || buyGiftMasters.isEmpty()) {
                return;
            }

            for (T_Sp_Master master : buyGiftMasters) {
                String ordId = master.getOrd_id();
                // 要求购买数量
                String buyNumStr = master.getBuy_num();
                // 可赠送数量
                String descNumStr = master.getDesc_num();
                // 是否可累加，10001 为可累加
                String addYnId = master.getAdd_gift_yn_id();
                // A master missing Buy_num or Desc_num is skipped, leaving others to run.
                if (TextUtils.isEmpty(buyNumStr) || TextUtils.isEmpty(descNumStr)) {
                    LogUtil.cx("买x送x-赠送最低价: ordId=" + ordId + ", buyNum或descNum为空，跳过");
                    continue;
                }
                // 要求购买数量
                float buyNum = NumberUtil.parseFloatScale4(buyNumStr);
                // 可赠送数量
                float descNum = NumberUtil.parseFloatScale4(descNumStr);
                if (buyNum <= 0 || descNum <= 0) {
                    LogUtil.cx("买x送x-赠送最低价: ordId=" + ordId + ", buyNum或descNum不合法，跳过");
                    continue;
                }

                // 先清除旧的赠送记录
                for (T_Pos_Detail_Cart cart : cartList) {
                    if (ordId.equals(cart.getCxOrdId())) {
                        cart.setCxTypeId("89999");
                        cart.setCxOrdId("");
                        cart.setCxYhRemark("");
                        cart.setCxZkTotalPrice("0");
                        cart.setCxZkSpNum("");
                        LogUtil.cx("买x送x-赠送最低价-清除旧赠送记录: ordId=" + ordId + ", 商品=" + cart.getPro_name());
                    }
                }

                // 计算所有商品总数量（排除不能参与促销的商品）
                float totalNum = 0;
                for (T_Pos_Detail_Cart cart : cartList) {
                    // Rows marked 10008, rows closed to promotions and rows linked to 20066 or
                    // 20067 neither count toward Buy_num nor receive gifts; the same filter is
                    // repeated for the price list below.
                    if (cart.getIs_chg_price().equals("10008")) {
                        // Is_chg_price 为 10008 的商品跳过
                        continue;
                    }
                    if (!cart.getSp_yn_id().equals("10001")) {
                        // 不能促销的商品跳过
                        continue;
                    }
                    // 排除已参与 20066/20067 类促销的商品
                    if (!TextUtils.isEmpty(cart.getSp_ord_id()) && (cart.getSp_type_id().equals("20066") || cart.getSp_type_id().equals("20067"))) {
                        continue;
                    }
                    totalNum += NumberUtil.parseFloatScale4(cart.getPro_num());
                }

                // 判断是否满足购买数量要求
                if (totalNum < buyNum) {
                    LogUtil.cx("买x送x-赠送最低价: ordId=" + ordId + ", 总数量=" + totalNum + ", 要求数量=" + buyNum + ", 不满足条件，跳过");
                    continue;
                }

                // 计算满足次数和实际赠送数量
                boolean canStack = "10001".equals(addYnId);
                // Buy_num 3 and Desc_num 1 with 7 eligible units give (int)(7/3) = 2 free units
                // when stacking, 1 otherwise.
                float realDescNum = descNum;
                if (canStack) {
                    // 可累加: 赠送数量 = 满足次数 * 基础赠送数量
                    int satisfyCount = (int) (totalNum / buyNum);
                    realDescNum = satisfyCount * descNum;
                    LogUtil.cx("买x送x-赠送最低价(累加): ordId=" + ordId + ", 总数量=" + totalNum + ", 要求数量=" + buyNum + ", 基础赠送数量=" + descNum + ", 满足次数=" + satisfyCount + ", 实际赠送数量=" + realDescNum);
                } else {
                    // 不可累加: 按基础赠送数量赠送
                    LogUtil.cx("买x送x-赠送最低价(不累加): ordId=" + ordId + ", 总数量=" + totalNum + ", 要求数量=" + buyNum + ", 赠送数量=" + descNum);
                }

                // 收集购物车商品，按单价由低到高排序（排除不能参与促销的商品）
                List<CartItemPrice> cartItemPrices = new ArrayList<>();
                for (T_Pos_Detail_Cart cart : cartList) {
                    if (cart.getIs_chg_price().equals("10008")) {
                        // Is_chg_price 为 10008 的商品跳过
                        continue;
                    }
                    if (!cart.getSp_yn_id().equals("10001")) {
                        // 不能促销的商品跳过
                        continue;
                    }
                    // 排除已参与 20066/20067 类促销的商品
                    if (!TextUtils.isEmpty(cart.getSp_ord_id()) && (cart.getSp_type_id().equals("20066") || cart.getSp_type_id().equals("20067"))) {
                        continue;
                    }
                    // Price list uses Pro_price_orig, so earlier promotions do not change which
                    // rows count as cheapest.
                    float unitPrice = NumberUtil.parseFloatScale4(cart.getPro_price_orig());
                    float num = NumberUtil.parseFloatScale4(cart.getPro_num());
                    cartItemPrices.add(new CartItemPrice(cart, unitPrice, num));
                }

                // 按单价由低到高排序
                cartItemPrices.sort((a, b) -> Float.compare(a.unitPrice, b.unitPrice));
                LogUtil.cx("买x送x-赠送最低价: ordId=" + ordId + ", 要求购买数量=" + buyNum + ", 可赠送数量=" + realDescNum + ", 是否累加=" + canStack);

                // 记录每个商品用于本次赠送的数量，用于后续计算优惠金额
                Map<Integer, Float> giftNumMap = new HashMap<>();
                // 本次赠送总金额
                float totalGiftPrice = 0;
                // 剩余需要赠送数量
                float remainGiftNum = realDescNum;

                // 从单价最低的商品开始赠送
                for (CartItemPrice cip : cartItemPrices) {
                    // Gifts go to the cheapest rows first: rows at 3.00 × 1 and 5.00 × 2 with 2
                    // free units give 1 unit of each, 8.00 in all.
                    if (remainGiftNum <= 0) {
                        break;
                    }
                    // 赠送数量 = min(剩余赠送数量, 商品数量)
                    float giftNum = Math.min(remainGiftNum, cip.num);
                    // 赠送金额 = 赠送数量 * 单价
                    float giftPrice = giftNum * cip.unitPrice;
                    totalGiftPrice += giftPrice;
                    remainGiftNum -= giftNum;
                    // 记录本次赠送数量
                    giftNumMap.put(cip.cartItem.getSort_id(), giftNum);
                    LogUtil.cx("买x送x-赠送最低价: ordId=" + ordId + ", 赠送商品=" + cip.cartItem.getPro_name() +
                            ", 单价=" + cip.unitPrice + ", 赠送数量=" + giftNum + ", 赠送金额=" + giftPrice +
                            ", 剩余需赠=" + remainGiftNum);
                }

                LogUtil.cx("买x送x-赠送最低价: ordId=" + ordId + ", 总赠送金额=" + totalGiftPrice);
                // Reduced total is Orig_price_total minus gifted units × Pro_price_orig, e.g.
                // 10.00 − 1 × 5.00 = 5.00; cxChangePrice takes it for 20070 rows even when it is
                // not below the current best.
                if (totalGiftPrice > 0 && !giftNumMap.isEmpty()) {
                    // 循环为本次参与活动的每件商品计算优惠
                    for (T_Pos_Detail_Cart cart : cartList) {
                        Float giftNum = giftNumMap.get(cart.getSort_id());
                        if (giftNum != null && giftNum > 0) {
                            float priceOld = NumberUtil.parseFloatScale4(cart.getOrig_price_total());
                            float proPrice = NumberUtil.parseFloatScale4(cart.getPro_price_orig());
                            // 减免金额 = 赠送数量 * 当前单价
                            float proDelPrice = giftNum * proPrice;
                            float proNewPrice = priceOld - proDelPrice;
                            cart.setCxTypeId(master.getSp_type_id());
                            // Setting Sp_type_id to 20070 keeps the row out of
                            // getEligibleCartItemsForXYuanXJian's whole-order promotions.
                            cart.setSp_type_id(master.getSp_type_id());
                            cart.setCxOrdId(master.getOrd_id());
                            cart.setCxYhRemark(mContext.getString(R.string.买送促销));
                            cart.setCxZkTotalPrice(String.valueOf(proNewPrice));
                            LogUtil.cx("买x送x-赠送最低价应用: ordId=" + ordId + ", 商品=" + cart.getPro_name() +
                                    ", 原总价=" + priceOld + ", 单价=" + proPrice + ", 赠送数量=" + giftNum +
                                    ", 减免金额=" + proDelPrice + ", 优惠后总价=" + proNewPrice);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the whole-order promotions (20068, 20069, 20071) the cart can use now, or null for
     * an empty cart or after an error. Masters come from active joined detail rows for the cart's
     * product, category, brand or vendor ids or 1001, and from masters whose Pro_type_id is 20079.
     * Each set is pruned by time and member group, then filtered and de-duplicated by
     * filterExecutablePromotions.
     */
    public List<T_Sp_Master> cxChangeQcCx(List<T_Pos_Detail_Cart> lCartGoods, VipDetialBodyBean.DataBean detailBodyBean) {
        List<T_Sp_Master> result = new ArrayList<>();
        // Empty input returns null rather than an empty list, so callers must check for null.
        if (lCartGoods == null || lCartGoods.isEmpty()) {
            return null;
        }
        try {
            if (tSpMasterDao == null) {
                tSpMasterDao = BaseApp.getInstance().getDaoSession().getT_Sp_MasterDao();
            }
            if (tSpProDetailDao == null) {
                tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            }

            String[] dychType = new String[]{"20068", "20069", "20071"};
            Set<String> lProId = new HashSet<>();
            Set<String> lClsId = new HashSet<>();
            // 1001 is seeded so catch-all details are found; all four id sets feed one Pro_id
            // filter regardless of the detail's Type_id.
            lClsId.add("1001");
            Set<String> lBrandId = new HashSet<>();
            lBrandId.add("1001");
            Set<String> lVenId = new HashSet<>();
            lVenId.add("1001");

            for (T_Pos_Detail_Cart item : lCartGoods) {
                if (!TextUtils.isEmpty(item.getPro_id())){
                    lProId.add(item.getPro_id());
                }
                if (!TextUtils.isEmpty(item.getCls_id())){
                    lClsId.add(item.getCls_id());
                }
                if (!TextUtils.isEmpty(item.getBrand_id())){
                    lBrandId.add(item.getBrand_id());
                }
                if (!TextUtils.isEmpty(item.getVen_id())){
                    lVenId.add(item.getVen_id());
                }
            }
            Set<String> lAllId = new HashSet<>();
            lAllId.addAll(lProId);
            lAllId.addAll(lClsId);
            lAllId.addAll(lBrandId);
            lAllId.addAll(lVenId);
            LogUtil.cx("查询id：" + lAllId.toString());


            List<T_Sp_Pro_Detail> tCxList = new ArrayList<>();
            if (!lAllId.isEmpty()) {
                tCxList = tSpProDetailDao.queryBuilder()
                        .where(T_Sp_Pro_DetailDao.Properties.Sp_type_id.in(dychType))
                        .where(T_Sp_Pro_DetailDao.Properties.State_id.eq("10005"))//状态
                        .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                        .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1"))
                        .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(lAllId.toArray(new String[0])))
                        .orderDesc(T_Sp_Pro_DetailDao.Properties.Chg_time)
                        .list();
            }

            LogUtil.cx("查询到促销明细数量：" + (tCxList != null ? tCxList.size() : 0));


            if (tCxList != null && !tCxList.isEmpty()) {
                // 存储主单
                Set<String> ordNoList = new HashSet<>();
                Map<String, List<T_Sp_Pro_Detail>> groups = new HashMap<>();
                // Distinct order ids are gathered through this grouping.
                tCxList.forEach(tCxLast -> groups.computeIfAbsent(tCxLast.getOrd_id(), k -> new ArrayList<>()).add(tCxLast));
                for (Map.Entry<String, List<T_Sp_Pro_Detail>> group : groups.entrySet()) {
                    ordNoList.add(group.getKey());
                }
                if (!ordNoList.isEmpty()) {
                    List<T_Sp_Master> tMasterList = tSpMasterDao.queryBuilder()
                            .where(T_Sp_MasterDao.Properties.Ord_id.in(ordNoList.toArray(new String[0])))
                            .list();
                    if (tMasterList != null && tMasterList.size() > 0) {
                        LogUtil.cx("查询到促销主单数量：" + tMasterList.size());
                        // Prunes tMasterList in place before filtering.
                        this.tSpMasterChange(null, tMasterList, detailBodyBean);

                        List<T_Sp_Master> filteredMasters = filterExecutablePromotions(tMasterList, lCartGoods);
                        result.addAll(filteredMasters);
                    }
                }
            }
            // Cart-wide masters are loaded without a detail lookup, newest Chg_time first.
            List<T_Sp_Master> tSpMasters1 = tSpMasterDao.queryBuilder()
                    .where(T_Sp_MasterDao.Properties.Sp_type_id.in(dychType))
                    .where(T_Sp_MasterDao.Properties.State_id.eq("10005"))//状态
                    .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("20079"))
                    .orderDesc(T_Sp_MasterDao.Properties.Chg_time)
                    .list();
            this.tSpMasterChange(null, tSpMasters1, detailBodyBean);

            // Filtered separately from the first set, so each set is de-duplicated only within
            // itself.
            List<T_Sp_Master> filteredAllProducts = filterExecutablePromotions(tSpMasters1, lCartGoods);
            result.addAll(filteredAllProducts);

            return result;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps masters whose threshold the eligible rows reach, stores the eligible quantity and
     * amount (sum of Real_price_total) on each kept master, then lets dedupBestPromotionPerProduct
     * drop the weaker of overlapping whole-order promotions. Dis_rule_id 20101 or 20103 measures
     * amount and 20102 or 20104 quantity; Dis_type_id 20099 reads stepped thresholds from
     * T_Sp_Dis_Detail, and reaching any one step is enough.
     */
    private List<T_Sp_Master> filterExecutablePromotions(List<T_Sp_Master> promotions, List<T_Pos_Detail_Cart> lCartGoods) {
        if (promotions == null || promotions.isEmpty()) {
            return new ArrayList<>();
        }

        List<T_Sp_Master> executablePromotions = new ArrayList<>();

        for (T_Sp_Master master : promotions) {
            String spDychType = master.getSp_type_id();

            // Masters with no eligible row are dropped before any threshold check.
            List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(master,lCartGoods);
            if(eligibleItems == null || eligibleItems.isEmpty()){
                LogUtil.cx("filterExecutablePromotions-促销单" + master.getOrd_id()+ "类型" + spDychType + "无符合条件商品");
                continue;
            }

            float curCxNum = 0;
            float curCxAmt = 0;
            for (T_Pos_Detail_Cart item : eligibleItems) {
                curCxNum += NumberUtil.parseFloatScale4(item.getPro_num());
                // The amount is Real_price_total, so item promotions already applied lower the
                // base the thresholds see.
                curCxAmt += NumberUtil.parseFloatScale4(item.getReal_price_total());
            }

            // 判断是否满足阶梯/满额条件
            int fullFlag = 0;
            int giftFlag = 0;
            String disRuleId = master.getDis_rule_id();
            boolean canExecute = false;

            switch (spDychType) {
                // 20068 also needs a positive Desc_val no larger than the eligible amount: a 100
                // threshold with Desc_val 20 passes at 120, while Desc_val 150 would fail.
                case "20068":
                    if ("20101".equals(disRuleId) || "20103".equals(disRuleId)){//满金额类别
                        fullFlag = 1;
                    }
                    if ("20102".equals(disRuleId) || "20104".equals(disRuleId)){//满件数类别
                        giftFlag = 1;
                    }

                    // 阶梯优惠方式
                    if ("20099".equals(master.getDis_type_id())) {

                        // Stepped rules read the order's T_Sp_Dis_Detail rows; a missing session
                        // or DAO leaves the master not executable.
                        DaoSession daoSession = BaseApp.getInstance().getDaoSession();
                        T_Sp_Dis_DetailDao tSpDisDetailDao = null;

                        if (daoSession != null) {
                            tSpDisDetailDao = daoSession.getT_Sp_Dis_DetailDao();
                        }
                        if (tSpDisDetailDao != null) {
                            List<T_Sp_Dis_Detail> tSpDisDetails = tSpDisDetailDao.queryBuilder().where(T_Sp_Dis_DetailDao.Properties.Ord_id.eq(master.getOrd_id())).list();
                            if (tSpDisDetails != null && !tSpDisDetails.isEmpty()) {

                                for (T_Sp_Dis_Detail item : tSpDisDetails) {
                                    if (fullFlag != 0) {
                                        float fullAmt = NumberUtil.parseFloatScale2(item.getFull_val());
                                        float descAmt = NumberUtil.parseFloatScale2(item.getDesc_val());
                                        if (fullAmt > 0 && curCxAmt >= fullAmt && descAmt > 0 && descAmt <= curCxAmt) {
                                            canExecute = true;
                                            break;
                                        }
                                    } else if (giftFlag != 0) {
                                        float fullNum = NumberUtil.parseFloatScale4(item.getFull_val());
                                        float descAmt = NumberUtil.parseFloatScale2(item.getDesc_val());
                                        if (fullNum > 0 && curCxNum >= fullNum && descAmt > 0 && descAmt <= curCxAmt) {
                                            canExecute = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {

                        if (fullFlag != 0) {
                            float fullAmt = NumberUtil.parseFloatScale2(master.getDis_rule_full_val());
                            float descAmt = NumberUtil.parseFloatScale2(master.getDis_rule_desc_val());
                            if (fullAmt > 0 && curCxAmt >= fullAmt && descAmt > 0 && descAmt <= curCxAmt) {
                                canExecute = true;
                            }
                        } else if (giftFlag != 0) {
                            float fullNum = NumberUtil.parseFloatScale4(master.getDis_rule_full_val());
                            float descAmt = NumberUtil.parseFloatScale2(master.getDis_rule_desc_val());
                            if (fullNum > 0 && curCxNum >= fullNum && descAmt > 0 && descAmt <= curCxAmt) {
                                canExecute = true;
                            }
                        }

                    }
                    break;

                // 20069 needs only the threshold to be reached.
                case "20069":
                    // 赠品促销
                    if ("20101".equals(disRuleId) || "20103".equals(disRuleId)){//满金额类别
                        fullFlag = 1;
                    }
                    if ("20102".equals(disRuleId) || "20104".equals(disRuleId)){//满件数类别
                        giftFlag = 1;
                    }

                    // 阶梯优惠方式
                    if ("20099".equals(master.getDis_type_id())) {

                        DaoSession daoSession = BaseApp.getInstance().getDaoSession();
                        T_Sp_Dis_DetailDao tSpDisDetailDao = null;

                        if (daoSession != null) {
                            tSpDisDetailDao = daoSession.getT_Sp_Dis_DetailDao();
                        }
                        if (tSpDisDetailDao != null) {
                            List<T_Sp_Dis_Detail> tSpDisDetails = tSpDisDetailDao.queryBuilder().where(T_Sp_Dis_DetailDao.Properties.Ord_id.eq(master.getOrd_id())).list();
                            if (tSpDisDetails != null && !tSpDisDetails.isEmpty()) {

                                for (T_Sp_Dis_Detail item : tSpDisDetails) {
                                    if (fullFlag != 0) {
                                        float fullAmt = NumberUtil.parseFloatScale2(item.getFull_val());
                                        if (fullAmt > 0 && curCxAmt >= fullAmt) {
                                            canExecute = true;
                                            break;
                                        }
                                    } else if (giftFlag != 0) {
                                        float fullNum = NumberUtil.parseFloatScale4(item.getFull_val());
                                        if (fullNum > 0 && curCxNum >= fullNum) {
                                            canExecute = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    } else {

                        if (fullFlag != 0) {
                            float fullAmt = NumberUtil.parseFloatScale2(master.getDis_rule_full_val());
                            if (fullAmt > 0 && curCxAmt >= fullAmt) {
                                canExecute = true;
                            }
                        } else if (giftFlag != 0) {
                            float fullNum = NumberUtil.parseFloatScale4(master.getDis_rule_full_val());
                            if (fullNum > 0 && curCxNum >= fullNum) {
                                canExecute = true;
                            }
                        }

                    }
                    break;

                // For 20071, each step's Desc_val is the unit count and Full_val the amount; it
                // passes when eligible units reach the count and that many units of the
                // highest-total rows, at Pro_price, sum to at least Full_val. Count 3 for 20: a
                // 12.00 row of 1 unit and an 8.00 row of 2 units at 4.00 give 12 + 8 = 20, which
                // passes.
                case "20071": {
                    // 打折扣价
                    DaoSession daoSession = BaseApp.getInstance().getDaoSession();
                    T_Sp_Dis_DetailDao tSpDisDetailDao = null;

                    if (daoSession != null) {
                        tSpDisDetailDao = daoSession.getT_Sp_Dis_DetailDao();
                    }
                    if (tSpDisDetailDao != null) {
                        List<T_Sp_Dis_Detail> tSpDisDetails = tSpDisDetailDao.queryBuilder().where(T_Sp_Dis_DetailDao.Properties.Ord_id.eq(master.getOrd_id())).list();
                        if (tSpDisDetails != null && !tSpDisDetails.isEmpty()) {

                            for (T_Sp_Dis_Detail item : tSpDisDetails) {
                                float fullNum = NumberUtil.parseFloatScale4(item.getDesc_val());
                                float descAmt = NumberUtil.parseFloatScale2(item.getFull_val());
                                if (fullNum > 0 && descAmt > 0 && curCxNum >= fullNum) {
                                    // 需要计算优惠的金额是否大于打折的最小金额
                                    List<T_Pos_Detail_Cart> curGoodsList = new ArrayList<>(eligibleItems);
                                    curGoodsList.sort((first, second) -> Float.compare(
                                            NumberUtil.parseFloatScale4(second.getReal_price_total()),
                                            NumberUtil.parseFloatScale4(first.getReal_price_total())
                                    ));
                                    float curAmt = 0;
                                    // curRealNum is an int, so fractional quantities are truncated
                                    // as they are added.
                                    int curRealNum = 0;
                                    for(T_Pos_Detail_Cart item1 : curGoodsList){
                                        if(curRealNum >= fullNum){
                                            break;
                                        }
                                        float proPrice = NumberUtil.parseFloatScale4(item1.getPro_price());
                                        float proRealNum = NumberUtil.parseFloatScale4(item1.getPro_num());
                                        if(proRealNum > fullNum - curRealNum){
                                            proRealNum = fullNum - curRealNum;
                                        }
                                        curAmt += proPrice * proRealNum;
                                        curRealNum += proRealNum;
                                    }


                                    if (curAmt >= descAmt) {
                                        canExecute = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }

                // Other types pass without a threshold check.
                default:
                    // 其他促销类型不做条件过滤
                    canExecute = true;
                    break;
            }

            if(canExecute){
                // Written only on kept masters; dropped masters keep earlier values.
                master.setYxCxNum(curCxNum);
                master.setYxCxAmt(curCxAmt);
                executablePromotions.add(master);
            }else {
                LogUtil.cx("filterExecutablePromotions-促销单" + master.getOrd_id() +
                        "当前:"+ curCxNum+"/" + curCxAmt + "满"+master.getDis_rule_full_val()+"优惠"+master.getDis_rule_desc_val() +
                        "类型" + spDychType + "不满足条件");
            }

        }
        LogUtil.cx("filterExecutablePromotions-过滤前:"+ promotions.size() + "/过滤后:"+ executablePromotions.size());

        //去重处理
        List<T_Sp_Master> tmList = dedupBestPromotionPerProduct(executablePromotions, lCartGoods);
        return tmList;
    }

    /** 获取促销符合条件的购物车商品列表 */
    private List<T_Pos_Detail_Cart> getEligibleCartItemsForXYuanXJian(T_Sp_Master promotion, List<T_Pos_Detail_Cart> curCarts) {
        // Lists the cart rows a whole-order promotion can apply to: rows open to promotions, not
        // priced by hand (10002), not of type 20066, 20067 or 20070 and without a gift quantity,
        // whose product, category, brand or vendor id matches a joined detail of the order. 20079
        // and an empty Pro_type_id take every such row; an unknown type takes none. An error ends
        // the scan and returns what was found so far.
        List<T_Pos_Detail_Cart> eligibleItems = new ArrayList<>();
        try {
            String ord_id = promotion.getOrd_id();
            String proTypeId = promotion.getPro_type_id();
            if (curCarts == null || curCarts.isEmpty()){
                return eligibleItems;
            }
            for (T_Pos_Detail_Cart item : curCarts) {
                // 基础筛选：参与促销、未改价、非排除的促销类型且无赠品数量
                if (!"10001".equals(item.getSp_yn_id()) ||
                        "10002".equals(item.getIs_chg_price())||
                        (item.getSp_type_id().equals("20066")||item.getSp_type_id().equals("20067")||item.getSp_type_id().equals("20070"))||
                        NumberUtil.parseFloat(item.getGift_num()) > 0) {
                    // Excluded by Sp_type_id alone, even when the row has no promotion order id.
                    continue;
                }
                boolean included = false;
                // An empty Pro_type_id includes every row that passed the filter above.
                if(!TextUtils.isEmpty(proTypeId)) {
                    switch (proTypeId) {
                        case "20079":
                            included = true;
                            break;

                        case "20080":
                            if (isProductInPromotion(item.getPro_id(), ord_id)) {
                                included = true;
                            }
                            break;

                        case "20081":
                            if (!TextUtils.isEmpty(item.getCls_id()) && isCategoryInPromotion(item.getCls_id(), ord_id)) {
                                included = true;
                            }
                            break;

                        case "20082":
                            if (!TextUtils.isEmpty(item.getBrand_id()) && isBrandInPromotion(item.getBrand_id(), ord_id)) {
                                included = true;
                            }
                            break;
                        case "20083":
                            if (!TextUtils.isEmpty(item.getVen_id()) && isVendorInPromotion(item.getVen_id(), ord_id)) {
                                included = true;
                            }
                            break;

                        default:
                            LogUtil.cx("getEligibleCartItemsForXYuanXJian() 未知的促销商品类别：" + proTypeId);
                            break;
                    }
                }else {
                    included = true;
                }
                if (included) {
                    eligibleItems.add(item);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("getEligibleCartItemsForXYuanXJian() 错误：" + e.toString());
        }
        return eligibleItems;
    }


    /** 商品级别匹配：判断商品ID是否在促销的商品级别明细中 */
    private boolean isProductInPromotion(String proId, String ordId) {
        // Counts joined detail rows of the order whose Pro_id equals the product id; a 1001 detail
        // does not count here. Each call runs its own count query, so n rows against m masters can
        // issue n × m queries.
        try {
            T_Sp_Pro_DetailDao tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (tSpProDetailDao != null && !TextUtils.isEmpty(proId)) {
                long productCount = tSpProDetailDao.queryBuilder()
                        .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                        .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(proId))
                        .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                        .count();
                return productCount > 0;
            }
        }catch (Exception e){
            LogUtil.e("isProductInPromotion() 错误：" + e.toString());
        }
        return false;
    }

    /**
     * 判断分类是否在促销的范围内
     *
     * @param clsId 分类id
     * @param ordId 优惠单号
     * @return true-在参加，false-未在参加
     */
    private boolean isCategoryInPromotion(String clsId, String ordId) {
        // Matches on Pro_id only, accepting the category id or 1001; the detail's Type_id is not
        // checked.
        try {
            T_Sp_Pro_DetailDao proDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (proDetailDao == null || TextUtils.isEmpty(clsId)) {
                return false;
            }
            long promotionDetails = proDetailDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(clsId, "1001"))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1")).count();
            return promotionDetails > 0;
        } catch (Exception e) {
            LogUtil.e("isCategoryInPromotion() 错误：" + e.toString());
        }
        return false;
    }

    /**
     * 判断品牌是否在促销的范围内
     */
    private boolean isBrandInPromotion(String brandId, String ordId) {
        // Brand version of the same check, accepting the brand id or 1001.
        try {
            T_Sp_Pro_DetailDao proDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (proDetailDao == null || TextUtils.isEmpty(brandId)) {
                return false;
            }
            long promotionDetails = proDetailDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(brandId, "1001"))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1")).count();
            return promotionDetails > 0;
        } catch (Exception e) {
            LogUtil.e("isBrandInPromotion() 错误：" + e.toString());
        }
        return false;
    }

    /**
     * 判断供应商是否在促销的范围内
     */
    private boolean isVendorInPromotion(String venId, String ordId) {
        // Vendor version of the same check, accepting the vendor id or 1001.
        try {
            T_Sp_Pro_DetailDao proDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (proDetailDao == null || TextUtils.isEmpty(venId)) {
                return false;
            }
            long promotionDetails = proDetailDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(venId, "1001"))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1")).count();
            return promotionDetails > 0;
        } catch (Exception e) {
            LogUtil.e("isVendorInPromotion() 错误：" + e.toString());
        }
        return false;
    }

    /**
     * 按商品去重：当多个满减/折扣/N元X件促销中包含同一商品时，只保留优惠力度最大的那一个
     * 其他类型的促销全部保留
     */
    private List<T_Sp_Master> dedupBestPromotionPerProduct(List<T_Sp_Master> allOrderList, List<T_Pos_Detail_Cart> mCartList) {
        // Scores every 20068, 20069 and 20071 master covering each cart product with
        // calcEffectiveDiscount and remembers the best per product id; a master survives if it is
        // best for at least one product. Only a strictly larger score replaces the best, so ties
        // keep the master scored first. Rows sharing a product id compete for one slot. Lists of
        // zero or one master return unchanged.
        if (allOrderList == null || allOrderList.size() <= 1) {
            return allOrderList;
        }
        // 第一步：找出与每个商品有关的所有满减/折扣/N元X件促销中，优惠力度最大的 ordId
        Map<String, String> bestOrdIdPerProduct = new HashMap<>();
        Map<String, Float> bestDiscountPerProduct = new HashMap<>();
        for (T_Pos_Detail_Cart item : mCartList) {
            String pId = item.getPro_id();
            // Rows without a product id take no part in the scoring.
            if (TextUtils.isEmpty(pId)) continue;
            float cartTotal = NumberUtil.parseFloatScale4(item.getReal_price_total());
            float cartQty = NumberUtil.parseFloatScale4(item.getPro_num());
            for (T_Sp_Master master : allOrderList) {
                String spTypeId = master.getSp_type_id();
                if (!"20068".equals(spTypeId)
                        && !"20069".equals(spTypeId)
                        && !"20071".equals(spTypeId)) {
                    continue;
                }
                // 用当前商品验证是否落在该促销范围内（仅验证是否覆盖，不计算金额）
                if (!isProductCoveredByPromotion(pId, master.getOrd_id(), master.getPro_type_id(), item)) {
                    continue;
                }
                // 计算该促销对购物车中符合条件商品的有效优惠金额
                List<T_Pos_Detail_Cart> eligible = getEligibleCartItemsForXYuanXJian(master, mCartList);
                float totalAmt = 0f;
                float totalNum = 0f;
                if (eligible != null) {
                    for (T_Pos_Detail_Cart t : eligible) {
                        totalAmt += NumberUtil.parseFloatScale4(t.getReal_price_total());
                        totalNum += NumberUtil.parseFloatScale4(t.getPro_num());
                    }
                }
                float calculatedDiscount = calcEffectiveDiscount(master, cartTotal, cartQty, totalAmt, totalNum, eligible);
                Float currentBest = bestDiscountPerProduct.get(pId);
                // A master scoring 0 still becomes best for a product with no other candidate, and
                // so it is kept.
                if (currentBest == null || calculatedDiscount > currentBest) {
                    bestDiscountPerProduct.put(pId, calculatedDiscount);
                    bestOrdIdPerProduct.put(pId, master.getOrd_id());
                }
            }
        }
        // 第二步：与购物车商品有交集的促销，只保留对某个商品力度最大的那些
        Set<String> validOrdIds = new HashSet<>(bestOrdIdPerProduct.values());
        // 第三步：满减/折扣/N元X件以外类型的促销必然保留
        for (T_Sp_Master master : allOrderList) {
            // Types other than 20068, 20069 and 20071 are never scored and are always kept.
            String spTypeId = master.getSp_type_id();
            if (!"20068".equals(spTypeId)
                    && !"20069".equals(spTypeId)
                    && !"20071".equals(spTypeId)) {
                validOrdIds.add(master.getOrd_id());
            }
        }
        // 第四步：过滤
        List<T_Sp_Master> result = new ArrayList<>();
        // Keeps the input order of the surviving masters.
        for (T_Sp_Master master : allOrderList) {
            if (validOrdIds.contains(master.getOrd_id())) {
                result.add(master);
            } else {
                LogUtil.cx("dedupBestPromotionPerProduct-促销单：优惠:" + master.getDis_rule_desc_val()
                        + " 是否累加:" + master.getAdd_gift_yn_id() + master.getOrd_id() + "类型" + master.getSp_type_id() + "因优惠力度不如其他促销被丢弃");
            }
        }
        LogUtil.cx("dedupBestPromotionPerProduct-去重前:" + allOrderList.size() + "/去重后:" + result.size());
        return result;
    }

    /**
     * 计算促销的有效优惠金额，用于判断同一商品上多个促销的优惠力度高低
     */
    private float calcEffectiveDiscount(T_Sp_Master item, float productTotal, float productNum,
                                        float totalEligibleAmt, float totalEligibleNum, List<T_Pos_Detail_Cart> eligible) {
        // Estimates a master's saving on one product so overlapping masters can be ranked. 20068
        // gives the reached reduction, multiplied by whole multiples when stacking and capped by
        // Dis_num, then shared by the product's part of the eligible amount; 20069 gives
        // productTotal × (1 − rate / 100); 20071 gives the best step saving from
        // calcXYuanXJianTotalDiscount shared the same way. Other types score 0.
        String spTypeId = item.getSp_type_id();
        float descVal2 = NumberUtil.parseFloatScale2(item.getDis_rule_desc_val());

        // 1. 满减 (20068)
        if ("20068".equals(spTypeId)) {
            String disRuleId = item.getDis_rule_id();
            boolean isFullAmt = "20101".equals(disRuleId);
            boolean isFullNums = "20102".equals(disRuleId);
            // In the stepped case only rules 20101 and 20102 are scored; stepped 20068 masters
            // with other rule ids score 0.
            if ("20099".equals(item.getDis_type_id())) {
                if (isFullAmt || isFullNums) {
                    float maxRealDiscount = 0f;
                    DaoSession ds = BaseApp.getInstance().getDaoSession();
                    T_Sp_Dis_DetailDao dis_detailDao = (ds != null) ? ds.getT_Sp_Dis_DetailDao() : null;
                    if (dis_detailDao != null) {
                        List<T_Sp_Dis_Detail> stepList = dis_detailDao.queryBuilder()
                                .where(T_Sp_Dis_DetailDao.Properties.Ord_id.eq(item.getOrd_id())).list();
                        if (stepList != null && !stepList.isEmpty()) {
                            for (T_Sp_Dis_Detail detail : stepList) {
                                float descVal = NumberUtil.parseFloatScale2(detail.getDesc_val());
                                if (isFullAmt) {
                                    float fullVal = NumberUtil.parseFloatScale2(detail.getFull_val());
                                    if (fullVal > 0 && totalEligibleAmt >= fullVal) {
                                        if (descVal > 0 && descVal > maxRealDiscount) {
                                            maxRealDiscount = descVal;
                                        }
                                    }
                                } else {
                                    float fullNum = NumberUtil.parseFloatScale4(detail.getFull_val());
                                    if (fullNum > 0 && totalEligibleNum >= fullNum) {
                                        if (descVal > 0 && descVal > maxRealDiscount) {
                                            maxRealDiscount = descVal;
                                        }
                                    }
                                }
                            }
                            // The best reached step is capped by a positive Dis_num and scores 0
                            // if larger than the eligible amount. Share example: saving 30,
                            // eligible 200, product 50 give 30 × 50/200 = 7.5.
                            if (maxRealDiscount > 0) {
                                float maxDiscQty2 = NumberUtil.parseFloatScale2(item.getDis_num());
                                if (maxDiscQty2 > 0 && maxRealDiscount > maxDiscQty2) {
                                    maxRealDiscount = maxDiscQty2;
                                }
                                if (totalEligibleAmt - maxRealDiscount < 0) {
                                    return 0f;
                                }
                                LogUtil.cx("calcEffectiveDiscount-阶梯满减: ordId=" + item.getOrd_id() + " baseDiscount=" + maxRealDiscount + " totalEligibleAmt=" + totalEligibleAmt);
                                return totalEligibleAmt > 0 ? maxRealDiscount * (productTotal / totalEligibleAmt) : maxRealDiscount;
                            }
                        }
                    }
                }
                return 0f;
            } else {
                // Threshold from Dis_rule_full_val, falling back to Full_buy_amt or Full_buy_num
                // when that is not positive.
                float condValue = 0f;
                if (isFullAmt) {
                    condValue = NumberUtil.parseFloatScale2(item.getDis_rule_full_val());
                    if (condValue <= 0) condValue = NumberUtil.parseFloatScale2(item.getFull_buy_amt());
                } else if (isFullNums) {
                    condValue = NumberUtil.parseFloatScale4(item.getDis_rule_full_val());
                    if (condValue <= 0) condValue = NumberUtil.parseFloatScale4(item.getFull_buy_num());
                }
                float eligibleMetric = isFullAmt ? totalEligibleAmt : totalEligibleNum;
                if (condValue > 0 && eligibleMetric < condValue) {
                    return 0f;
                }
                float baseDiscount = descVal2;
                // Stacking example: threshold 100, reduction 10 and eligible 250 give 2 × 10 = 20,
                // before the Dis_num cap.
                if ("10001".equals(item.getAdd_gift_yn_id()) && condValue > 0) {
                    int times = (int) (eligibleMetric / condValue);
                    baseDiscount = baseDiscount * (times >= 1 ? times : 1);
                }
                float maxDiscQty = NumberUtil.parseFloatScale2(item.getDis_num());
                if (maxDiscQty > 0 && baseDiscount > maxDiscQty) {
                    baseDiscount = maxDiscQty;
                }
                // A reduction larger than the eligible amount scores 0.
                if (totalEligibleAmt - baseDiscount < 0) {
                    return 0f;
                }
                return totalEligibleAmt > 0 ? baseDiscount * (productTotal / totalEligibleAmt) : baseDiscount;
            }
        }
        // 2. 满折 (20069)
        else if ("20069".equals(spTypeId)) {
            String disRuleId = item.getDis_rule_id();
            // Amount rules are 20101 and 20103; anything else is scored as a quantity rule.
            boolean isAmt = "20101".equals(disRuleId) || "20103".equals(disRuleId);
            if ("20099".equals(item.getDis_type_id())) {
                float descVal = 0f;
                DaoSession ds = BaseApp.getInstance().getDaoSession();
                T_Sp_Dis_DetailDao dis_detailDao = (ds != null) ? ds.getT_Sp_Dis_DetailDao() : null;
                if (dis_detailDao != null) {
                    List<T_Sp_Dis_Detail> stepList = dis_detailDao.queryBuilder()
                            .where(T_Sp_Dis_DetailDao.Properties.Ord_id.eq(item.getOrd_id())).list();
                    if (stepList != null && !stepList.isEmpty()) {
                        for (T_Sp_Dis_Detail d : stepList) {
                            float definiteDiscount = NumberUtil.parseFloatScale2(d.getDesc_val());
                            if (isAmt) {
                                float fullValue = NumberUtil.parseFloatScale2(d.getFull_val());
                                if (fullValue > 0 && totalEligibleAmt >= fullValue) {
                                    if (definiteDiscount > 0 && definiteDiscount > descVal) {
                                        descVal = definiteDiscount;
                                    }
                                }
                            } else {
                                float condNum = NumberUtil.parseFloatScale4(d.getFull_val());
                                if (condNum > 0 && totalEligibleNum >= condNum) {
                                    if (definiteDiscount > 0 && definiteDiscount > descVal) {
                                        descVal = definiteDiscount;
                                    }
                                }
                            }
                        }
                        if (descVal > 0) {
                            // The reached step with the highest Desc_val is used, on the product
                            // total: rate 80 on 50 scores 50 × 0.2 = 10.
                            float disVal = productTotal * (1 - descVal / 100f);
                            LogUtil.cx("calcEffectiveDiscount-阶梯满折: ordId=" + item.getOrd_id() + " descVal=" + descVal + "% discountAmt=" + disVal);
                            return disVal;
                        }
                    }
                }
                return 0f;
            } else {
                float condValue = 0f;
                if (isAmt) {
                    condValue = NumberUtil.parseFloatScale2(item.getDis_rule_full_val());
                    if (condValue <= 0) condValue = NumberUtil.parseFloatScale2(item.getFull_buy_amt());
                } else {
                    condValue = NumberUtil.parseFloatScale4(item.getDis_rule_full_val());
                    if (condValue <= 0) condValue = NumberUtil.parseFloatScale4(item.getFull_buy_num());
                }
                float eligibleMetric = isAmt ? totalEligibleAmt : totalEligibleNum;
                // A threshold of 0 lets any non-negative eligible total through.
                if (eligibleMetric < condValue) {
                    return 0f;
                }
                // Rate 80 on a product total of 50 scores 10.
                float discountAmt = productTotal * (1 - descVal2 / 100f);
                LogUtil.cx("折扣后金额:" + discountAmt + "/" + item.getDis_rule_desc_val() + "%，优惠金额:" + discountAmt);
                return discountAmt;
            }
        }
        // --- N元X件促销（20071）---
        if ("20071".equals(spTypeId)) {
            // 阶梯N元X件：取同一促销下最大的可用阶梯优惠，再按商品金额占比分摊
            float totalDiscount = calcXYuanXJianTotalDiscount(item, eligible);
            // With no eligible amount the N-for-X score is 0.
            if (totalEligibleAmt > 0) {
                return totalDiscount * (productTotal / totalEligibleAmt);
            }
        }
        return 0f;
    }

    /**
     * 计算N元X件促销的总优惠金额（逐层检查，找出最优层级）
     */
    private float calcXYuanXJianTotalDiscount(T_Sp_Master item, List<T_Pos_Detail_Cart> mCartList) {
        // Scores an N-for-X promotion by its best step: for each step whose Desc_val unit count
        // the eligible units reach, that many units of the highest-total rows, priced at
        // Pro_price, are summed and Full_val subtracted. Count 2 for 15 on units at 10 and 9 gives
        // 19 − 15 = 4. Best starts at 0, so a negative saving never wins, while an equal one
        // replaces it.
        try {
            if (mCartList == null || mCartList.isEmpty()) return 0f;
            DaoSession ds = BaseApp.getInstance().getDaoSession();
            T_Sp_Dis_DetailDao xy_detailDao = (ds != null) ? ds.getT_Sp_Dis_DetailDao() : null;
            if (xy_detailDao == null) return 0f;

            List<T_Sp_Dis_Detail> xy_StepList = xy_detailDao.queryBuilder()
                    .where(T_Sp_Dis_DetailDao.Properties.Ord_id.eq(item.getOrd_id()))
                    .list();
            if (xy_StepList == null || xy_StepList.isEmpty()) return 0f;

            // 总数量
            float totalProNum = 0f;
            // Total units over all eligible rows, compared with each step's count.
            for (T_Pos_Detail_Cart c : mCartList) {
                totalProNum += NumberUtil.parseFloatScale4(c.getPro_num());
            }

            float bestDiscount = 0f;
            for (T_Sp_Dis_Detail xy_step : xy_StepList) {
                float xy_condNum = NumberUtil.parseFloatScale4(xy_step.getDesc_val());
                float xyPrice = NumberUtil.parseFloatScale2(xy_step.getFull_val());
                if (xy_condNum > 0 && xyPrice > 0 && totalProNum >= xy_condNum) {
                    // 按金额从高到低取前X件
                    List<T_Pos_Detail_Cart> sortedCart = new ArrayList<>(mCartList);
                    sortedCart.sort((a, b) -> Float.compare(
                            NumberUtil.parseFloatScale4(b.getReal_price_total()),
                            NumberUtil.parseFloatScale4(a.getReal_price_total())));

                    float xsaleTotal = 0f;
                    int countedItems = 0;
                    for (T_Pos_Detail_Cart cartItem : sortedCart) {
                        // countedItems is an int, so fractional quantities are truncated when
                        // counted.
                        if (countedItems >= xy_condNum) break;
                        float itemPrice = NumberUtil.parseFloatScale4(cartItem.getPro_price());
                        float itemNum = NumberUtil.parseFloatScale4(cartItem.getPro_num());
                        float remaining = xy_condNum - countedItems;
                        if (itemNum > remaining) {
                            itemNum = remaining;
                        }
                        xsaleTotal += itemPrice * itemNum;
                        countedItems = (int) (countedItems + itemNum);
                    }
                    float currentDiscount = xsaleTotal - xyPrice;
                    if (currentDiscount >= bestDiscount) {
                        bestDiscount = currentDiscount;
                    }
                }
            }
            return bestDiscount;
        } catch (Exception e) {
            LogUtil.e("calcXYuanXJianTotalDiscount() 错误：" + e.toString());
        }
        return 0f;
    }

    /**
     * 判断指定商品是否被某促销覆盖（不检查优惠条件和金额范围，仅验证覆盖关系）
     */
    private boolean isProductCoveredByPromotion(String proId, String ordId, String proType, T_Pos_Detail_Cart cartItem) {
        // Checks coverage only: 20079 covers every row; category, brand and vendor scopes check
        // the row's own id, any other scope the product id, and each also accepts a 1001 detail,
        // unlike isProductInPromotion.
        try {
            T_Sp_Pro_DetailDao proDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (proDetailDao == null || TextUtils.isEmpty(proId)) return false;
            if ("20079".equals(proType)) return true;

            // 按促销范围类型取要比对的id，其余类型按商品id比对
            String checkId = proId;
            switch (proType) {
                case "20081":
                    checkId = cartItem != null ? cartItem.getCls_id() : null;
                    break;
                case "20082":
                    checkId = cartItem != null ? cartItem.getBrand_id() : null;
                    break;
                case "20083":
                    checkId = cartItem != null ? cartItem.getVen_id() : null;
                    break;
                default:
                    break;
            }
            // A row missing the id its scope needs is treated as not covered.
            if (TextUtils.isEmpty(checkId)) return false;
            long detailCount = proDetailDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(checkId, "1001"))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                    .count();
            return detailCount > 0;
        } catch (Exception e) {
            LogUtil.e("isProductCoveredByPromotion() 错误：" + e.toString());
        }
        return false;
    }

}
