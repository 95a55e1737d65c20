package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.CxSpDetialBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener,
        EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    /**
     * Shared static cart state. When it is null, applyZdCx does nothing.
     */
    public static T_Pos_Master_Cart tPosMasterCart;
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();

    /**
     * 应用整单促销（满减 + 满折 + X元X件）
     *
     * @param topSpList 促销列表
     */
    private void applyZdCx(List<CxSpDetialBean> topSpList) {
        try {
            if (tPosMasterCart == null) {
                return;
            }

            // 获取允许执行的金额
            float yxCxAmt = 0;
            for (CxSpDetialBean detialBean : topSpList) {
                if (detialBean.isChecked()) {
                    yxCxAmt = yxCxAmt + NumberUtil.parseFloatScale2(detialBean.getYx_cx_amt());
                }
            }
            LogUtil.e("允许执行的金额:" + yxCxAmt);
            // Written as !(x > 0) so zero, negative and NaN sums all return with the cart
            // untouched.
            if (!(yxCxAmt > 0)) {
                return;
            }

            // ---------- 步骤1：按促销类型分组 ----------
            List<CxSpDetialBean> danPinList = new ArrayList<>();   // 20068，按组执行满减
            List<CxSpDetialBean> manZheList = new ArrayList<>();   // 20071，交给 X元X件 计算
            Map<String, List<CxSpDetialBean>> xYuanXJianMap = new HashMap<>(); // 20069，按ord_id分组

            for (CxSpDetialBean sp : topSpList) {
                if (!sp.isChecked()) continue;
                String spType = sp.getSp_type_id();
                String ordId = sp.getOrd_id();
                // A switch on a null sp_type_id throws NullPointerException. It is caught below
                // before any discount is applied. Other type ids are ignored.
                switch (spType) {
                    case "20068":
                        danPinList.add(sp);
                        break;
                    case "20069":
                        if (!xYuanXJianMap.containsKey(ordId)) {
                            xYuanXJianMap.put(ordId, new ArrayList<>());
                        }
                        xYuanXJianMap.get(ordId).add(sp);
                        break;
                    case "20071":
                        manZheList.add(sp);
                        break;
                }
            }

            float totalPromoAmt = 0f;          // 累计已应用的整单优惠
            float currentRemainingAllowed = yxCxAmt;

            // ---------- 步骤2：按 ord_id + dis_type_id 分组满减并选择最优 ----------
            Map<String, List<CxSpDetialBean>> promoGroupMap = new LinkedHashMap<>();
            for (CxSpDetialBean sp : danPinList) {
                String key = sp.getOrd_id() + "_" + sp.getDis_type_id();
                if (!promoGroupMap.containsKey(key)) {
                    promoGroupMap.put(key, new ArrayList<>());
                }
                promoGroupMap.get(key).add(sp);
            }

            float totalManZheAmt = 0f;
            float totalManJianAmt = 0f;

            for (Map.Entry<String, List<CxSpDetialBean>> mjEntry : promoGroupMap.entrySet()) {
                if (currentRemainingAllowed <= 0) {
                    LogUtil.cx("applyZdCx() 满减促销停止：允许促销金额不足，剩余：" + currentRemainingAllowed);
                    break;
                }
                List<CxSpDetialBean> mjPromos = mjEntry.getValue();
                // 选择优惠金额最大的满减阶梯
                CxSpDetialBean bestMj = mjPromos.get(0);
                float promoAmt = 0f;
                for (CxSpDetialBean mj : mjPromos) {
                    // 获取覆盖商品总金额
                    List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(mj);
                    float eligibleTotal = 0f;
                    if (eligibleItems != null) {
                        for (T_Pos_Detail_Cart item : eligibleItems) {
                            eligibleTotal += NumberUtil.parseFloatScale4(item.getReal_price_total());
                        }
                    }
                    // 根据覆盖金额计算优惠
                    float mjAmt = calculateManJianDisAmt(mj, eligibleTotal);
                    LogUtil.cx("applyZdCx() 满减促销单" + mj.getOrd_id() + "阶梯" + mj.getDis_type_id() + "覆盖商品总金额：" + eligibleTotal + "，优惠金额：" + mjAmt);
                    if (mjAmt > promoAmt) {
                        promoAmt = mjAmt;
                        bestMj = mj;
                    }
                }
                if (promoAmt > 0) {
                    // This is a break, not a continue. One group whose amount exceeds the
                    // remaining allowance stops every later 满减 group, even smaller ones.
                    if (currentRemainingAllowed < promoAmt) {
                        LogUtil.cx("applyZdCx() 满减促销停止：优惠金额" + promoAmt + "超过剩余允许金额" + currentRemainingAllowed);
                        break;
                    }
                    // 应用到商品
                    allocateManJianManZheDiscountToProducts(bestMj, promoAmt);
                    totalPromoAmt += promoAmt;
                    currentRemainingAllowed -= promoAmt;
                    LogUtil.cx("applyZdCx() 满减促销单" + bestMj.getOrd_id() + "阶梯" + bestMj.getDis_type_id() + "，优惠金额：" + promoAmt + "，剩余允许金额：" + currentRemainingAllowed);
                }
            }

            // ---------- 步骤3：按 ord_id + dis_type_id 分组满折并选择最优 ----------
            Map<String, List<CxSpDetialBean>> manJianGroupMap = new LinkedHashMap<>();
            for (CxSpDetialBean sp : topSpList) {
                // Groups are built from topSpList directly, not from the lists built in step 1.
                // Only checked entries of type 20069 are used.
                if (!sp.isChecked() || !"20069".equals(sp.getSp_type_id())) continue;
                String key = sp.getOrd_id() + "_" + sp.getDis_type_id();
                if (!manJianGroupMap.containsKey(key)) {
                    manJianGroupMap.put(key, new ArrayList<>());
                }
                manJianGroupMap.get(key).add(sp);
            }

            // ---- 满折优惠 ----
            for (Map.Entry<String, List<CxSpDetialBean>> entry : manJianGroupMap.entrySet()) {
                if (currentRemainingAllowed <= 0) {
                    LogUtil.cx("applyZdCx() 满折促销停止：允许促销金额不足，剩余：" + currentRemainingAllowed);
                    break;
                }
                String key = entry.getKey();
                List<CxSpDetialBean> mzPromos = entry.getValue();
                // 选择折扣率最低（最优惠）的满折促销（desc_val越小越优惠）
                CxSpDetialBean bestMz = mzPromos.get(0);
                float minDescVal = NumberUtil.parseFloatScale2(bestMz.getDesc_val());
                for (CxSpDetialBean mz : mzPromos) {
                    float val = NumberUtil.parseFloatScale2(mz.getDesc_val());
                    if (val < minDescVal) {
                        minDescVal = val;
                        bestMz = mz;
                    }
                }
                float promoAmt = calculateManZheDisAmt(bestMz);
                if (promoAmt > 0) {
                    // 获取覆盖的商品总金额
                    List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(bestMz);
                    float eligibleTotal = 0f;
                    if (eligibleItems != null) {
                        for (T_Pos_Detail_Cart item : eligibleItems) {
                            eligibleTotal += NumberUtil.parseFloatScale4(item.getReal_price_total());
                        }
                    }
                    // The discount is eligibleTotal * (1 - promoAmt), which treats promoAmt as the
                    // rate to pay. For example, 100 of eligible goods at 0.8 gives 20 off. A rate
                    // of 1 or more makes this zero or negative, and the check below then skips it.
                    float discountAmt = eligibleTotal * (1 - promoAmt); // 折扣金额 = 总金额 * (1-折扣率)
                    if (discountAmt > 0) {
                        if (currentRemainingAllowed < discountAmt) {
                            LogUtil.cx("applyZdCx() 满折促销停止：优惠金额" + discountAmt + "超过剩余允许金额" + currentRemainingAllowed);
                            break;
                        }
                        // 分摊到商品
                        allocateManZheDiscountToProducts(bestMz, discountAmt);
                        totalManZheAmt += discountAmt;
                        totalPromoAmt += discountAmt;
                        currentRemainingAllowed -= discountAmt;
                        LogUtil.cx("applyZdCx() 满折促销组[" + key + "]，折扣率：" + promoAmt + "，优惠金额：" + discountAmt + "，剩余允许金额：" + currentRemainingAllowed);
                    }
                } else {
                    // 折扣率<=0，不能应用
                    LogUtil.cx("applyZdCx() 满折促销组[" + key + "]无法打折，跳过");
                }
            }

            // ---------- 步骤4：应用 X元X件 优惠 ----------
            if (!manZheList.isEmpty()) {
                // This amount is added to totalPromoAmt but is neither checked against nor taken
                // from currentRemainingAllowed.
                totalPromoAmt += calculateXYuanXJianPromotion(manZheList);
            }

            // With nothing applied, the master totals are not recomputed, but the bottom display
            // is still refreshed.
            if (totalPromoAmt <= 0) {
                LogUtil.cx("applyZdCx() 总优惠金额为0，不应用促销");
                showButttomData(false);
                return;
            }

            // ---------- 步骤5：完善购物车数据 ----------
            float ordAmtde2 = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_amt()); // 原订单金额

            float ordDsAmtde2 = 0; // 应付金额
            // Every cart line counts here, not only the discounted ones. Each line is rounded to 2
            // decimals before summing.
            for (int i = 0; i < gwcList.size(); i++) {
                T_Pos_Detail_Cart p = gwcList.get(i);
                ordDsAmtde2 = ordDsAmtde2 + NumberUtil.parseFloatScale2(p.getReal_price_total());
            }
            ordDsAmtde2 = NumberUtil.parseFloatScale2(ordDsAmtde2);
            // The discount is the original order amount minus what is now payable. For example,
            // 100 - 85.5 = 14.5.
            float zlAmt = NumberUtil.parseFloatScale2(ordAmtde2 - ordDsAmtde2);
            tPosMasterCart.setOrd_dis_amt(NumberUtil.bolTwo(zlAmt));
            tPosMasterCart.setOrd_must_amt(NumberUtil.bolTwo(ordDsAmtde2));
            tPosMasterCart.setOrdDsAmt(NumberUtil.bolTwo(ordDsAmtde2));

            // 显示底部数据
            showButttomData(false);
            LogUtil.cx("applyZdCx() 应用整单促销成功（单品优惠），" +
                    "X元X件优惠：" + (totalPromoAmt - totalManJianAmt - totalManZheAmt) + "，" +
                    "满减优惠：" + totalManJianAmt + "，" +
                    "满折优惠：" + totalManZheAmt + "，" +
                    "总优惠：" + NumberUtil.bolTwo(totalPromoAmt));

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("applyZdCx() 错误：" + e.toString());
        }
    }

    /**
     * Spreads a 满减 amount over the eligible items in proportion to their original totals, and
     * writes the result into each cart line.
     */
    private void allocateManJianManZheDiscountToProducts(CxSpDetialBean spBean, float discountAmount) {
        if (discountAmount <= 0 || spBean == null) return;
        try {
            String ordId = spBean.getOrd_id();
            String spTypeId = spBean.getSp_type_id();
            String spName = spBean.getSp_type_lng();

            // 获取符合条件的商品列表
            List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(spBean);
            // Returning here writes nothing to the cart. applyZdCx still counts the amount in its
            // totals.
            if (eligibleItems == null || eligibleItems.isEmpty()) {
                LogUtil.cx("allocateManJianManZheDiscountToProducts() 促销单" + ordId + "无符合条件商品");
                return;
            }

            // 计算所有符合条件商品的原价总和（orig_price_total之和）
            float totalOrigPrice = 0f;
            for (T_Pos_Detail_Cart p : eligibleItems) {
                totalOrigPrice += NumberUtil.parseFloatScale4(p.getOrig_price_total());
            }
            if (totalOrigPrice <= 0) {
                LogUtil.cx("allocateManJianManZheDiscountToProducts() 促销单" + ordId + "原价总和为0");
                return;
            }

            // Shares are weighted by orig_price_total but subtracted from real_price_total. For
            // example, 10 off items with originals of 40 and 60 gives cuts of 4 and 6.
            float preDiscountRatio = discountAmount / totalOrigPrice;

            // 第一次遍历：计算每个商品应分摊的优惠（按其原价比例），并统计总和
            float[] preDiscounts = new float[eligibleItems.size()];
            float totalPreDiscount = 0f;
            for (int i = 0; i < eligibleItems.size(); i++) {
                T_Pos_Detail_Cart p = eligibleItems.get(i);
                float origPrice = NumberUtil.parseFloatScale4(p.getOrig_price_total());
                float shouldDis = NumberUtil.parseFloatScaleShipping(origPrice * preDiscountRatio);
                preDiscounts[i] = shouldDis;
                totalPreDiscount += shouldDis;
            }

            // 计算差额
            float diff = discountAmount - totalPreDiscount;

            // 第二次遍历：应用优惠，并将差额补到最后一个商品
            for (int i = 0; i < eligibleItems.size(); i++) {
                T_Pos_Detail_Cart p = eligibleItems.get(i);
                float shouldDis = preDiscounts[i];
                boolean isLast = (i == eligibleItems.size() - 1);
                if (isLast) {
                    // Rounded shares may not add up to discountAmount, so the last item absorbs
                    // the gap, which may be negative. For example, if the shares sum to 9.99 of
                    // 10, the last item takes 0.01 more.
                    shouldDis += diff;
                }

                // 累加折扣
                float totalCxZkPrice = NumberUtil.parseFloatScale2(p.getCxZkTotalPrice());
                totalCxZkPrice += shouldDis;
                p.setCxZkTotalPrice(NumberUtil.bolTwo(totalCxZkPrice) + "");

                // 累加备注
                String currentRemark = p.getCxYhRemark();
                // Remarks accumulate with ";" across promotions, while CxTypeId and CxOrdId below
                // keep only the last promotion applied.
                String separator = TextUtils.isEmpty(currentRemark) ? "" : currentRemark + ";";
                String newRemark = separator + spName + "(" + ordId + ")减" + NumberUtil.bolTwo(shouldDis);
                p.setCxYhRemark(newRemark);

                p.setCxTypeId(spTypeId);
                p.setCxOrdId(ordId);

                // 修改实收金额（real_price_total = 当前实收 - 应分摊优惠，允许0，不允许负数）
                float newRealPriceTotal = NumberUtil.parseFloatScale4(p.getReal_price_total()) - shouldDis;
                // When clamped to 0, the full share is still added to CxZkTotalPrice,
                // dis_price_total and the remark. Those can then exceed the actual reduction.
                if (newRealPriceTotal < 0) {
                    newRealPriceTotal = 0; // 计算出负数时强制设为0
                }
                p.setReal_price_total(NumberUtil.bolTwo(newRealPriceTotal) + "");
                // pro_price_total is kept equal to the new real_price_total.
                p.setPro_price_total(NumberUtil.bolTwo(newRealPriceTotal) + "");

                // 更新单价
                float qty = NumberUtil.parseFloatScale4(p.getPro_num());
                // A quantity of 0 or less leaves pro_price as it was, which avoids dividing by
                // zero.
                if (qty > 0) {
                    p.setPro_price(NumberUtil.parseFloatScale4(newRealPriceTotal / qty + "") + "");
                }

                // 累加总优惠金额
                float disPriceTotal = NumberUtil.parseFloatScale2(p.getDis_price_total()) + shouldDis;
                p.setDis_price_total(NumberUtil.bolTwo(disPriceTotal) + "");

                LogUtil.cx("allocateManJianManZheDiscountToProducts() 商品：" + p.getPro_name()
                        + "，分摊优惠：" + NumberUtil.bolTwo(shouldDis)
                        + "，原价小计：" + NumberUtil.bolTwo(NumberUtil.parseFloatScale4(p.getOrig_price_total()))
                        + "，优惠后小计：" + NumberUtil.bolTwo(newRealPriceTotal)
                        + "，是否最后商品：" + isLast + (isLast ? "，差额补偿：" + NumberUtil.bolTwo(diff) : ""));
            }

            LogUtil.cx("allocateManJianManZheDiscountToProducts() 促销单" + ordId + "类型" + spTypeId
                    + "总优惠" + NumberUtil.bolTwo(discountAmount) + "已平摊到" + eligibleItems.size() + "个商品");

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("allocateManJianManZheDiscountToProducts() 错误：" + e.toString());
        }
    }

    /**
     * Same allocation as allocateManJianManZheDiscountToProducts. Only the remark marks the cut
     * with 折 instead of 减.
     */
    private void allocateManZheDiscountToProducts(CxSpDetialBean spBean, float discountAmount) {
        if (discountAmount <= 0 || spBean == null) return;
        try {
            String ordId = spBean.getOrd_id();
            String spTypeId = spBean.getSp_type_id();
            String spName = spBean.getSp_type_lng();

            // 获取符合条件的商品列表
            List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(spBean);
            if (eligibleItems == null || eligibleItems.isEmpty()) {
                LogUtil.cx("allocateManZheDiscountToProducts() 促销单" + ordId + "无符合条件商品");
                return;
            }

            // 计算所有符合条件商品的原价总和（orig_price_total之和）
            float totalOrigPrice = 0f;
            for (T_Pos_Detail_Cart p : eligibleItems) {
                totalOrigPrice += NumberUtil.parseFloatScale4(p.getOrig_price_total());
            }
            // A zero original total would make the ratio below divide by zero, so nothing is
            // allocated.
            if (totalOrigPrice <= 0) {
                LogUtil.cx("allocateManZheDiscountToProducts() 促销单" + ordId + "原价总和为0");
                return;
            }

            float preDiscountRatio = discountAmount / totalOrigPrice;

            // 第一次遍历：计算每个商品应分摊的优惠（按其原价比例），并统计总和
            float[] preDiscounts = new float[eligibleItems.size()];
            float totalPreDiscount = 0f;
            for (int i = 0; i < eligibleItems.size(); i++) {
                T_Pos_Detail_Cart p = eligibleItems.get(i);
                float origPrice = NumberUtil.parseFloatScale4(p.getOrig_price_total());
                float shouldDis = NumberUtil.parseFloatScaleShipping(origPrice * preDiscountRatio);
                preDiscounts[i] = shouldDis;
                totalPreDiscount += shouldDis;
            }

            // 计算差额
            float diff = discountAmount - totalPreDiscount;

            // 第二次遍历：应用优惠，并将差额补到最后一个商品
            for (int i = 0; i < eligibleItems.size(); i++) {
                T_Pos_Detail_Cart p = eligibleItems.get(i);
                float shouldDis = preDiscounts[i];
                boolean isLast = (i == eligibleItems.size() - 1);
                if (isLast) {
                    shouldDis += diff;
                }

                // 累加折扣
                float totalCxZkPrice = NumberUtil.parseFloatScale2(p.getCxZkTotalPrice());
                totalCxZkPrice += shouldDis;
                p.setCxZkTotalPrice(NumberUtil.bolTwo(totalCxZkPrice) + "");

                // 累加备注
                String currentRemark = p.getCxYhRemark();
                String separator = TextUtils.isEmpty(currentRemark) ? "" : currentRemark + ";";
                String newRemark = separator + spName + "(" + ordId + ")折" + NumberUtil.bolTwo(shouldDis);
                p.setCxYhRemark(newRemark);

                p.setCxTypeId(spTypeId);
                p.setCxOrdId(ordId);

                // 修改实收金额（real_price_total = 当前实收 - 应分摊优惠，允许0，不允许负数）
                float newRealPriceTotal = NumberUtil.parseFloatScale4(p.getReal_price_total()) - shouldDis;
                if (newRealPriceTotal < 0) {
                    newRealPriceTotal = 0; // 计算出负数时强制设为0
                }
                p.setReal_price_total(NumberUtil.bolTwo(newRealPriceTotal) + "");
                p.setPro_price_total(NumberUtil.bolTwo(newRealPriceTotal) + "");

                // 更新单价
                float qty = NumberUtil.parseFloatScale4(p.getPro_num());
                if (qty > 0) {
                    p.setPro_price(NumberUtil.parseFloatScale4(newRealPriceTotal / qty + "") + "");
                }

                // 累加总优惠金额
                float disPriceTotal = NumberUtil.parseFloatScale2(p.getDis_price_total()) + shouldDis;
                p.setDis_price_total(NumberUtil.bolTwo(disPriceTotal) + "");

                LogUtil.cx("allocateManZheDiscountToProducts() 商品：" + p.getPro_name()
                        + "，分摊优惠：" + NumberUtil.bolTwo(shouldDis)
                        + "，原价小计：" + NumberUtil.bolTwo(NumberUtil.parseFloatScale4(p.getOrig_price_total()))
                        + "，优惠后小计：" + NumberUtil.bolTwo(newRealPriceTotal)
                        + "，是否最后商品：" + isLast + (isLast ? "，差额补偿：" + NumberUtil.bolTwo(diff) : ""));
            }

            LogUtil.cx("allocateManZheDiscountToProducts() 促销单" + ordId + "类型" + spTypeId
                    + "总优惠" + NumberUtil.bolTwo(discountAmount) + "已平摊到" + eligibleItems.size() + "个商品");

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("allocateManZheDiscountToProducts() 错误：" + e.toString());
        }
    }

}
