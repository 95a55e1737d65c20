package com.evvodor.djsLs.util;

import android.text.TextUtils;

import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_DetailDao;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 优惠促销计算工具类
 */
public class CxUseUtil {
    private static class CartItemPrice {
        T_Pos_Detail_Cart cartItem;
        float unitPrice; // 单价
        float num;       // 数量

        public CartItemPrice(T_Pos_Detail_Cart cartItem, float unitPrice, float num) {
            this.cartItem = cartItem;
            this.unitPrice = unitPrice;
            this.num = num;
        }
    }

    private DaoSession daoSession;

    /**
     * 判断分类是否在促销的范围内
     *
     * @param clsId 分类id
     * @param ordId 优惠单号
     * @return true-在参加，false-未在参加
     */
    private boolean isCategoryInPromotion(String clsId, String ordId) {
        try {
            T_Sp_Pro_DetailDao proDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            // An empty id means not in the promotion. Query errors are logged and also return
            // false.
            if (proDetailDao == null || TextUtils.isEmpty(clsId)) {
                return false;
            }
            // Rows with Pro_id "1001" match whatever clsId is given.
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
        try {
            T_Sp_Pro_DetailDao proDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (proDetailDao == null || TextUtils.isEmpty(brandId)) {
                return false;
            }
            // Rows with Pro_id "1001" match whatever brandId is given.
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
        try {
            T_Sp_Pro_DetailDao proDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (proDetailDao == null || TextUtils.isEmpty(venId)) {
                return false;
            }
            // Rows with Pro_id "1001" match whatever venId is given.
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
        // A null list or one with a single entry is returned as given, since there is nothing to
        // compare and no queries run.
        if (allOrderList == null || allOrderList.size() <= 1) {
            return allOrderList;
        }
        // 第一步：找出与每个商品有关的所有满减/折扣/N元X件促销中，优惠力度最大的 ordId
        Map<String, String> bestOrdIdPerProduct = new HashMap<>();
        Map<String, Float> bestDiscountPerProduct = new HashMap<>();
        for (T_Pos_Detail_Cart item : mCartList) {
            String pId = item.getPro_id();
            if (TextUtils.isEmpty(pId)) continue;
            float cartTotal = NumberUtil.parseFloatScale4(item.getReal_price_total());
            float cartQty = NumberUtil.parseFloatScale4(item.getPro_num());
            for (T_Sp_Master master : allOrderList) {
                String spTypeId = master.getSp_type_id();
                // Only types 20068, 20069 and 20071 compete per product. All other types are kept
                // in step three.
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
                // cartTotal and cartQty belong to this one product, while totalAmt and totalNum
                // sum every eligible line. The result is this product's share of the promotion, so
                // it can be compared across promotions on the same product.
                float calculatedDiscount = calcEffectiveDiscount(master, cartTotal, cartQty, totalAmt, totalNum, eligible);
                Float currentBest = bestDiscountPerProduct.get(pId);
                // Strict greater-than keeps the first promotion in allOrderList order when two
                // give a product the same discount. A product's first covering promotion is
                // recorded even when its discount is 0.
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
            String spTypeId = master.getSp_type_id();
            if (!"20068".equals(spTypeId)
                    && !"20069".equals(spTypeId)
                    && !"20071".equals(spTypeId)) {
                validOrdIds.add(master.getOrd_id());
            }
        }
        // 第四步：过滤
        List<T_Sp_Master> result = new ArrayList<>();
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
        String spTypeId = item.getSp_type_id();
        float descVal2 = NumberUtil.parseFloatScale2(item.getDis_rule_desc_val());

        // 1. 满减 (20068)
        if ("20068".equals(spTypeId)) {
            String disRuleId = item.getDis_rule_id();
            boolean isFullAmt = "20101".equals(disRuleId);
            boolean isFullNums = "20102".equals(disRuleId);
            // With Dis_type_id "20099" the reduction comes from the promotion's T_Sp_Dis_Detail
            // rows, using the highest Desc_val whose Full_val is reached. No qualifying row, or a
            // rule id other than 20101 and 20102, gives 0.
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
                                    // The same Full_val column is parsed at 4 decimals when it
                                    // holds a quantity and at 2 when it holds an amount.
                                    float fullNum = NumberUtil.parseFloatScale4(detail.getFull_val());
                                    if (fullNum > 0 && totalEligibleNum >= fullNum) {
                                        if (descVal > 0 && descVal > maxRealDiscount) {
                                            maxRealDiscount = descVal;
                                        }
                                    }
                                }
                            }
                            if (maxRealDiscount > 0) {
                                // When Dis_num is positive, it caps the discount amount before
                                // proration.
                                float maxDiscQty2 = NumberUtil.parseFloatScale2(item.getDis_num());
                                if (maxDiscQty2 > 0 && maxRealDiscount > maxDiscQty2) {
                                    maxRealDiscount = maxDiscQty2;
                                }
                                // A discount larger than the whole eligible amount yields 0 rather
                                // than a share of it.
                                if (totalEligibleAmt - maxRealDiscount < 0) {
                                    return 0f;
                                }
                                LogUtil.cx("calcEffectiveDiscount-阶梯满减: ordId=" + item.getOrd_id() + " baseDiscount=" + maxRealDiscount + " totalEligibleAmt=" + totalEligibleAmt);
                                // Prorates by the product's share of the eligible amount: discount
                                // 20, eligible 200 and product 50 gives 20 * 50 / 200 = 5. The
                                // check above has already returned 0 unless the eligible amount
                                // covers the discount.
                                return totalEligibleAmt > 0 ? maxRealDiscount * (productTotal / totalEligibleAmt) : maxRealDiscount;
                            }
                        }
                    }
                }
                return 0f;
            } else {
                float condValue = 0f;
                if (isFullAmt) {
                    condValue = NumberUtil.parseFloatScale2(item.getDis_rule_full_val());
                    if (condValue <= 0) condValue = NumberUtil.parseFloatScale2(item.getFull_buy_amt());
                } else if (isFullNums) {
                    condValue = NumberUtil.parseFloatScale4(item.getDis_rule_full_val());
                    if (condValue <= 0) condValue = NumberUtil.parseFloatScale4(item.getFull_buy_num());
                }
                float eligibleMetric = isFullAmt ? totalEligibleAmt : totalEligibleNum;
                // A threshold of 0 or less means no minimum, so any eligible amount or quantity
                // qualifies.
                if (condValue > 0 && eligibleMetric < condValue) {
                    return 0f;
                }
                float baseDiscount = descVal2;
                if ("10001".equals(item.getAdd_gift_yn_id()) && condValue > 0) {
                    // With Add_gift_yn_id "10001" the discount repeats once per full threshold.
                    // Threshold 100 and eligible 250 give times 2, so 10 becomes 20. The Dis_num
                    // cap below applies after this multiplication.
                    int times = (int) (eligibleMetric / condValue);
                    baseDiscount = baseDiscount * (times >= 1 ? times : 1);
                }
                float maxDiscQty = NumberUtil.parseFloatScale2(item.getDis_num());
                if (maxDiscQty > 0 && baseDiscount > maxDiscQty) {
                    baseDiscount = maxDiscQty;
                }
                if (totalEligibleAmt - baseDiscount < 0) {
                    return 0f;
                }
                return totalEligibleAmt > 0 ? baseDiscount * (productTotal / totalEligibleAmt) : baseDiscount;
            }
        }
        // 2. 满折 (20069)
        else if ("20069".equals(spTypeId)) {
            String disRuleId = item.getDis_rule_id();
            // Rule 20101 or 20103 tests the eligible amount. Any other rule tests the eligible
            // quantity.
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
                            // The rate applies directly to this product's total, so no proration
                            // is needed. Rate 90 on a total of 50 gives 50 * (1 - 0.9) = 5. The
                            // largest qualifying Desc_val is the one used.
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
                if (eligibleMetric < condValue) {
                    return 0f;
                }
                // This uses the same formula as the step case. The threshold comes from
                // Dis_rule_full_val and falls back to Full_buy_amt or Full_buy_num when that value
                // is 0 or less.
                float discountAmt = productTotal * (1 - descVal2 / 100f);
                LogUtil.cx("折扣后金额:" + discountAmt + "/" + item.getDis_rule_desc_val() + "%，优惠金额:" + discountAmt);
                return discountAmt;
            }
        }
        // --- N元X件促销（20071）---
        if ("20071".equals(spTypeId)) {
            // 阶梯N元X件：取同一促销下最大的可用阶梯优惠，再按商品金额占比分摊
            float totalDiscount = calcXYuanXJianTotalDiscount(item, eligible);
            // With no eligible amount there is nothing to prorate against, and the method returns
            // 0.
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
        try {
            // A null or empty list, a missing DAO or no step rows all give 0. Any exception is
            // logged and also gives 0.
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
            for (T_Pos_Detail_Cart c : mCartList) {
                totalProNum += NumberUtil.parseFloatScale4(c.getPro_num());
            }

            float bestDiscount = 0f;
            // Each step needs at least Desc_val units across the list, and Full_val is the price
            // charged for them. Units are taken from lines ordered by Real_price_total, highest
            // first, and valued at Pro_price. For a step of 3 units for 30, line A (price 20, qty
            // 2, total 40) and line B (price 15, qty 5, total 75): B sorts first, its 3 units give
            // 45, and the discount is 45 - 30 = 15.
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
                        if (countedItems >= xy_condNum) break;
                        float itemPrice = NumberUtil.parseFloatScale4(cartItem.getPro_price());
                        float itemNum = NumberUtil.parseFloatScale4(cartItem.getPro_num());
                        float remaining = xy_condNum - countedItems;
                        // Only the units still needed to reach the step count are taken from a
                        // line.
                        if (itemNum > remaining) {
                            itemNum = remaining;
                        }
                        xsaleTotal += itemPrice * itemNum;
                        countedItems = (int) (countedItems + itemNum);
                    }
                    float currentDiscount = xsaleTotal - xyPrice;
                    // Because bestDiscount starts at 0, a step that saves nothing never wins. With
                    // >=, a later step with an equal discount replaces an earlier one.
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
        try {
            T_Sp_Pro_DetailDao proDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (proDetailDao == null || TextUtils.isEmpty(proId)) return false;
            // Scope type 20079 counts as covering every product without a query.
            if ("20079".equals(proType)) return true;

            // 按促销范围类型取要比对的id，其余类型按商品id比对
            String checkId = proId;
            // A null proType makes the String switch throw NullPointerException, which the catch
            // turns into false. Types 20081, 20082 and 20083 compare the cart line's category,
            // brand and vendor ids; any other type compares the product id.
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
            // A cart line without the id being compared is not covered.
            if (TextUtils.isEmpty(checkId)) return false;
            // Matches this promotion's detail rows with Join_yn "1" whose Pro_id equals the
            // compared id or "1001".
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
