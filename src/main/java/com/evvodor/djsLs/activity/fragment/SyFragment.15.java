package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.XyNjBodyBean;
import com.evvodor.djsLs.bean.body.CxSpDetialBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import java.util.ArrayList;
import java.util.List;

public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {
    /**
     * A static list shared by every instance; the eligibility scan reads the cart from here.
     */
    public static List<T_Pos_Detail_Cart> gwcList;

    static {
        gwcList = new ArrayList<>();
    }

    /**
     * 计算X元X件优惠金额
     */
    private XyNjBodyBean calculateSingleXYuanXJianDisAmt(CxSpDetialBean cxSpDetail) {
        XyNjBodyBean singleXjBackData = new XyNjBodyBean();
        try {
            String dtl_sp_type_id = cxSpDetail.getSp_type_id();
            // Only sp_type_id 20071 is handled here; any other type returns an empty result.
            if (!"20071".equals(dtl_sp_type_id)) {
                // 不是X元X件优惠
                return singleXjBackData;
            }

            String dtl_full_val = cxSpDetail.getFull_val();
            String dtl_desc_val = cxSpDetail.getDesc_val();
            String dtl_yx_cx_amt = cxSpDetail.getYx_cx_amt();
            String dtl_yx_cx_num = cxSpDetail.getYx_cx_num();

            float fullVal = NumberUtil.parseFloatScale2(dtl_full_val);
            // Truncated to int, so a value of 2.5 requires 2 items.
            int descVal = (int) NumberUtil.parseFloatScale2(dtl_desc_val);
            float yxCxAmt = NumberUtil.parseFloatScale2(dtl_yx_cx_amt);
            // The promotion applies only when both the counted quantity reaches descVal and the
            // counted amount reaches fullVal.
            float yxCxNum = NumberUtil.parseFloatScale2(dtl_yx_cx_num);

            // 检查是否满足X元X件条件
            if (yxCxNum < descVal || yxCxAmt < fullVal) {
                LogUtil.cx("calculateSingleXYuanXJianDisAmt()" +
                        " 不满足X元X件条件，需要：" + descVal + "件/" + fullVal + "元，" +
                        "当前：" + yxCxNum + "件/" + yxCxAmt + "元");
                return singleXjBackData;
            }

            int times = 1;
            float cjyhmt = 0;
            boolean isJcjz = "10001".equals(cxSpDetail.getAdd_gift_yn_id());
            // 是否累加
            if (isJcjz && descVal > 0) {
                // 积攒几次优惠（基础优惠 * 满足次数）
                int c = (int) (yxCxNum / descVal);
                // 优惠次数
                times = c < 1 ? 1 : c;
                // 总促销价
                cjyhmt = fullVal * times;

                // 累加金额上限
                float disAmt = NumberUtil.parseFloatScale2(cxSpDetail.getDis_amt());
                // When the accumulated total exceeds the cap, times drops to the whole number of
                // fullVal units that fit under it, and never goes below 1. For example, fullVal=10
                // and times=2 give 20; with a cap of 15, times becomes (int)(15/10)=1 and the
                // total becomes 10.
                if (disAmt > 0 && cjyhmt > disAmt) {
                    c = (int) (disAmt / fullVal);
                    times = c < 1 ? 1 : c;
                    cjyhmt = fullVal * times;
                }

                LogUtil.cx("calculateSingleXYuanXJianDisAmt() 累加执行: " +
                        "基础促销=" + fullVal + "元/" + descVal + "件, " +
                        "满足次数=" + times + ", " +
                        "总促销价=" + cjyhmt + ", " +
                        "总要求数量=" + (descVal * times) + ", " +
                        "累加上限=" + cxSpDetail.getDis_amt());
            }

            // 获取该优惠的符合条件的商品列表
            List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(cxSpDetail);
            // Returns with disAmt and times unset when no cart line qualifies.
            if (eligibleItems == null || eligibleItems.size() <= 0) {
                LogUtil.cx("calculateSingleXYuanXJianDisAmt()" +
                        " 没有足够的符合条件的商品");
                return singleXjBackData;
            }

            // 计算需要组合的总数量
            int requiredQty = descVal * times;

            // 按价格从高到低排序
            eligibleItems.sort((cart1, cart2) -> {
                float price1 = NumberUtil.parseFloatScale4(cart1.getReal_price_total());
                return Float.compare(NumberUtil.parseFloatScale4(cart2.getReal_price_total()), price1);
            });

            // 选择组合商品（按价格从高到低）
            List<T_Pos_Detail_Cart> selectedItems = new ArrayList<>();
            int collectedQty = 0;
            float originalTotalAmt = 0;

            for (T_Pos_Detail_Cart item : eligibleItems) {
                if (collectedQty >= requiredQty) break;

                float itemCjyhPrice = NumberUtil.parseFloatScale4(item.getPro_price());
                float itemQty = NumberUtil.parseFloatScale4(item.getPro_num());

                // 调整数量，不超过需要的总量
                if (collectedQty + itemQty > requiredQty) {
                    itemQty = requiredQty - collectedQty;
                }

                float itemAmt = itemCjyhPrice * itemQty;
                originalTotalAmt += itemAmt;
                // The compound assignment casts back to int, so a fractional quantity adds only
                // its whole part. For example, 1.5 adds 1.
                collectedQty += itemQty;

                // 创建用于计算的商品
                T_Pos_Detail_Cart calcItem = new T_Pos_Detail_Cart();
                calcItem.setPro_num("" + itemQty);
                calcItem.setPro_price("" + itemCjyhPrice);
                calcItem.setPro_price_total("" + itemAmt);
                calcItem.setOrig_price_total("" + item.getOrig_price_total());
                calcItem.setSku_id(item.getSku_id());
                calcItem.setPro_id(item.getPro_id());
                calcItem.setSpec_id(item.getSpec_id());

                selectedItems.add(calcItem);
            }

            // 产生的符合条件的项目
            singleXjBackData.setEligibleCartItems(selectedItems);

            // 计算该优惠的优惠金额
            float promoPrice = fullVal * times;  // 总促销价格
            // The discount is the original amount of the selected units minus fullVal*times,
            // clamped at 0. For example, 6 units worth 78 at a promo price of 20 give 58.
            float totalDiscount = originalTotalAmt - promoPrice;
            if (totalDiscount < 0) totalDiscount = 0;

            singleXjBackData.setTimes(times);
            LogUtil.cx("calculateSingleXYuanXJianDisAmt() X元X件促销，" +
                    "原总价：" + originalTotalAmt + "，" +
                    "促销价：" + promoPrice + "，" +
                    "执行数量：" + collectedQty + "，" +
                    "优惠：" + totalDiscount + "，" +
                    "累加次数：" + times);
            singleXjBackData.setDisAmt(totalDiscount);

        } catch (Exception e) {
            // On an exception the partly filled result is returned, so the eligible items may be
            // set while disAmt is not.
            e.printStackTrace();
            LogUtil.e("calculateSingleXYuanXJianDisAmt() 错误：" + e.toString());
        }

        return singleXjBackData;
    }

    /**
     * 获取X元X件优惠的符合条件的商品列表
     */
    private List<T_Pos_Detail_Cart> getEligibleCartItemsForXYuanXJian(CxSpDetialBean cxSpDetail) {
        List<T_Pos_Detail_Cart> eligibleItems = new ArrayList<>();

        // The try wraps the whole loop, so an exception stops the scan and returns the lines
        // collected before it.
        try {
            String detailOrdId = cxSpDetail.getOrd_id();
            String promoSpType = cxSpDetail.getPro_type_id();

            if (gwcList == null || gwcList.isEmpty()) {
                return eligibleItems;
            }

            for (T_Pos_Detail_Cart cartItem : gwcList) {
                // Only lines with sp_yn_id 10001 are considered.
                if (!("10001".equals(cartItem.getSp_yn_id()))) {
                    continue;
                }
                // 检查赠品
                if (cartItem.getIs_chg_price().equals("10002") ||
                        NumberUtil.parseFloat(cartItem.getGift_num()) > 0
                ) {
                    continue;
                }
                // 检查是否参与优惠（不能参与过其他优惠）
                if (cartItem.getSp_type_id().equals("20066")||cartItem.getSp_type_id().equals("20067")
                        ||cartItem.getSp_type_id().equals("20070")) {
                    continue;
                }
                boolean isEligible = false;
                // An empty pro_type_id makes every remaining line eligible. An unknown code makes
                // none eligible.
                if(!TextUtils.isEmpty(promoSpType)){
                    switch (promoSpType) {
                        case "20080":  // 部分商品
                            // 检查该商品是否在DETAIL表中
                            isEligible = isProductInPromotion(cartItem.getPro_id(), detailOrdId);

                            break;

                        case "20081":  // 部分品类
                            String categoryId = cartItem.getCls_id();
                            if (!TextUtils.isEmpty(categoryId)) {
                                isEligible = isCategoryInPromotion(categoryId, detailOrdId);
                            }
                            break;

                        case "20082":  // 部分品牌
                            String brandId = cartItem.getBrand_id();
                            if (!TextUtils.isEmpty(brandId)) {
                                isEligible = isBrandInPromotion(brandId, detailOrdId);
                            }
                            break;

                        case "20083":  // 部分卖场
                            String vendorId = cartItem.getVen_id();
                            if (!TextUtils.isEmpty(vendorId)) {
                                isEligible = isVendorInPromotion(vendorId, detailOrdId);
                            }
                            break;

                        case "20079":  // 全场
                            // 全场商品都符合条件
                            isEligible = true;
                            break;

                        default:
                            LogUtil.cx("getEligibleCartItemsForXYuanXJian() 未知的促销商品类别：" + promoSpType);
                            break;
                    }
                }else{
                    isEligible = true;
                }
                if (isEligible) {
                    eligibleItems.add(cartItem);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("getEligibleCartItemsForXYuanXJian() 错误：" + e.toString());
        }
        return eligibleItems;
    }

    /**
     * 检查商品是否在DETAIL表中
     */
    private boolean isProductInPromotion(String productId, String ordId) {
        try {
            T_Sp_Pro_DetailDao dtlDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            // Returns false for an empty id or a missing DAO; a query exception also yields false.
            if (dtlDao == null || TextUtils.isEmpty(productId)) {
                return false;
            }
            // A match counts only when the detail row for this ord_id has join_yn "1".
            long count = dtlDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(productId))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))  // 参与状态为1
                    .count();
            return count > 0;
        } catch (Exception e) {
            LogUtil.e("isProductInPromotion() 错误：" + e.toString());
            return false;
        }
    }

    /**
     * 检查品类是否在DETAIL表中
     */
    private boolean isCategoryInPromotion(String categoryId, String ordId) {
        try {
            T_Sp_Pro_DetailDao dtlDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (dtlDao == null || TextUtils.isEmpty(categoryId)) {
                return false;
            }

            long count = dtlDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(categoryId))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))  // 参与状态为1
                    .count();
            return count > 0;
        } catch (Exception e) {
            LogUtil.e("isCategoryInPromotion() 错误：" + e.toString());
            return false;
        }
    }

    /**
     * 检查品牌是否在DETAIL表中
     */
    private boolean isBrandInPromotion(String brandId, String ordId) {
        try {
            T_Sp_Pro_DetailDao dtlDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (dtlDao == null || TextUtils.isEmpty(brandId)) {
                return false;
            }

            long count = dtlDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(brandId))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))  // 参与状态为1
                    .count();
            return count > 0;
        } catch (Exception e) {
            LogUtil.e("isBrandInPromotion() 错误：" + e.toString());
            return false;
        }
    }

    /**
     * 检查卖场是否在DETAIL表中
     */
    private boolean isVendorInPromotion(String vendorId, String ordId) {
        try {
            T_Sp_Pro_DetailDao dtlDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (dtlDao == null || TextUtils.isEmpty(vendorId)) {
                return false;
            }

            long count = dtlDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(vendorId))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))  // 参与状态为1
                    .count();
            return count > 0;
        } catch (Exception e) {
            LogUtil.e("isVendorInPromotion() 错误：" + e.toString());
            return false;
        }
    }

    /**
     * 计算满减优惠金额
     */
    private float calculateManJianDisAmt(CxSpDetialBean cxSpDetail, float totalAcctAmt) {
        try {
            String sp_type_id = cxSpDetail.getSp_type_id();
            String dis_rule_id = cxSpDetail.getDis_rule_id();
            String desc_val = cxSpDetail.getDesc_val();
            String full_val = cxSpDetail.getFull_val();
            String dis_amt = cxSpDetail.getDis_amt();
            String add_gift_yn_id = cxSpDetail.getAdd_gift_yn_id();

            float yxCxNum = NumberUtil.parseFloatScale2(cxSpDetail.getYx_cx_num());
            float disAmt = NumberUtil.parseFloatScale2(dis_amt);
            NumberUtil.parseFloatScale2(dis_amt);
            boolean isjcjz = "10001".equals(add_gift_yn_id);
            if ("20068".equals(sp_type_id)) { // 满减
                if ("20101".equals(dis_rule_id)) { // 满元减
                    float fullValue = NumberUtil.parseFloatScale2(full_val);
                    if (totalAcctAmt < fullValue) {
                        LogUtil.cx("calculateManJianDisAmt() 不满足满元条件，需要：" + fullValue + "，当前：" + totalAcctAmt);
                        return 0;
                    }
                    float discountValue = NumberUtil.parseFloatScale2(desc_val);
                    // 累加，优惠上限
                    int times;
                    float cjyhmt;
                    if (isjcjz && fullValue > 0) {
                        // The count of full thresholds met, multiplied by the base reduction. For
                        // example, with total 350, full 100 and reduction 20, times is 3 and the
                        // result is 60. With a cap of 50 the result becomes 50.
                        times = (int) (totalAcctAmt / fullValue);
                        cjyhmt = discountValue * times; // 累加优惠金额
                        // 累加优惠金额上限
                        if (disAmt > 0 && cjyhmt > disAmt) {
                            cjyhmt = disAmt;
                        }
                        LogUtil.cx("calculateManJianDisAmt() 累加减额: " +
                                "总金额=" + totalAcctAmt + ", " +
                                "满额=" + fullValue + ", " +
                                "基础减免=" + discountValue + ", " +
                                "满足次数=" + times + ", " +
                                "总减免=" + cjyhmt);
                        return cjyhmt;
                    } else {
                        // Without accumulation the base reduction is applied once, however far the
                        // total exceeds the threshold.
                        cjyhmt = discountValue;
                        return cjyhmt;
                    }

                } else {// 满件减
                    // Any dis_rule_id other than 20101 is treated as a quantity threshold checked
                    // against yx_cx_num.
                    float fullvaljs = NumberUtil.parseFloatScale2(full_val);
                    if (yxCxNum < fullvaljs) {
                        LogUtil.cx("calculateManJianDisAmt() 不满足满件条件，需要：" + fullvaljs + "，当前：" + yxCxNum);
                        return 0;
                    }
                    float discountCountValue = NumberUtil.parseFloatScale2(desc_val);
                    // 累加，优惠上限
                    float jcdiscamt;
                    int times;
                    if (isjcjz && fullvaljs > 0) {
                        // Same rule by quantity. For example, 7 items with a full value of 3 give
                        // times 2.
                        times = (int) (yxCxNum / fullvaljs);
                        jcdiscamt = discountCountValue * times; // 累加优惠金额
                        // 累加优惠金额上限
                        if (disAmt > 0 && jcdiscamt > disAmt) {
                            jcdiscamt = disAmt;
                        }
                        LogUtil.cx("calculateManJianDisAmt() 累加减额: " +
                                "总数量=" + yxCxNum + ", " +
                                "满件=" + fullvaljs + ", " +
                                "基础减免=" + discountCountValue + ", " +
                                "满足次数=" + times + ", " +
                                "总减免=" + jcdiscamt);
                        return jcdiscamt;
                    } else {
                        jcdiscamt = discountCountValue;
                        return jcdiscamt;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("calculateManJianDisAmt() 错误：" + e.toString());
        }
        // Also reached when sp_type_id is not 20068.
        return 0;
    }

    /**
     * 计算满折折扣率
     */
    private float calculateManZheDisAmt(CxSpDetialBean cxSpDetail) {
        try {
            String sp_type_id = cxSpDetail.getSp_type_id();
            String dis_way_id = cxSpDetail.getDis_way_id();
            String desc_val = cxSpDetail.getDesc_val();
            String full_val = cxSpDetail.getFull_val();
            String dis_rule_id = cxSpDetail.getDis_rule_id();
            float yxCxAmt = NumberUtil.parseFloatScale2(cxSpDetail.getYx_cx_amt());
            float yxCxNum = NumberUtil.parseFloatScale2(cxSpDetail.getYx_cx_num());

            // 按金额或按件数判断满折条件
            boolean isDmdzcje = "20101".equals(dis_rule_id) || "20103".equals(dis_rule_id);
            boolean isDmzcsl = "20102".equals(dis_rule_id) || "20104".equals(dis_rule_id);

            // Both sp_type_id 20069 and dis_way_id 20100 are required; otherwise the result is 0.
            if ("20069".equals(sp_type_id) && "20100".equals(dis_way_id)) // 满折
            {
                if (isDmdzcje) {
                    float fullValue = NumberUtil.parseFloatScale2(full_val);
                    if (yxCxAmt < fullValue) {
                        LogUtil.cx("calculateManZheDisAmt() 不满足满件条件，需要：" +
                                fullValue + "元，当前：" + yxCxAmt);
                        return 0;
                    }
                } else if (isDmzcsl) {
                    float fullValue = NumberUtil.parseFloatScale2(full_val);
                    if (yxCxNum < fullValue) {
                        LogUtil.cx("calculateManZheDisAmt() 不满足满件条件，需要：" +
                                fullValue + "件，当前：" + yxCxNum);
                        return 0;
                    }
                }

                // If dis_rule_id is in neither group, no threshold is checked and the rate is
                // returned directly.
                float discountRate = NumberUtil.parseFloatScale2(desc_val);
                // Converts a percentage to a fraction; 85 becomes 0.85. A result of 0 means either
                // unmet or not applicable.
                return discountRate / 100;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("calculateManZheDisAmt() 错误：" + e.toString());
        }
        return 0;
    }
}
