package com.evvodor.djsLs.activity.fragment;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.XyNjBodyBean;
import com.evvodor.djsLs.bean.body.CxSpDetialBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
* 首页
* */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    /**
     * This is the shared cart that the promotion code reads and edits in place. Rows are repriced,
     * and split rows are inserted into it.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();

    /**
     * X元X件促销通用计算方法
     */
    private float calculateXYuanXJianPromotion(List<CxSpDetialBean> xyuanxjian_cxspList) {
        float totalCxYhAmt = 0;
        try {
            // An empty list returns 0 before anything is changed. A null list throws here, is
            // caught below, and also returns 0.
            if (xyuanxjian_cxspList.isEmpty()) {
                return 0;
            }

            // 按ord_id分组
            java.util.Map<String, List<CxSpDetialBean>> groupedPromotions = new java.util.LinkedHashMap<>();
            for (CxSpDetialBean promotion : xyuanxjian_cxspList) {
                String ordId = promotion.getOrd_id();
                if (!groupedPromotions.containsKey(ordId)) {
                    groupedPromotions.put(ordId, new ArrayList<>());
                }
                groupedPromotions.get(ordId).add(promotion);
            }

            // 为每个分组找到优惠金额最大的促销
            List<CxSpDetialBean> selectedPromotions = new ArrayList<>();
            // These three lists run in parallel. Index i in each refers to the same chosen
            // promotion.
            List<List<T_Pos_Detail_Cart>> selectedEligibleItems = new ArrayList<>();
            List<Integer> selectedTimesList = new ArrayList<>();

            for (java.util.Map.Entry<String, List<CxSpDetialBean>> entry : groupedPromotions.entrySet()) {
                String ordId = entry.getKey();
                List<CxSpDetialBean> promotions = entry.getValue();

                float maxDisAmt = 0;
                CxSpDetialBean bestPromotion = promotions.get(0);
                List<T_Pos_Detail_Cart> bestEligibleItems = null;
                int bestTimes = 1;

                // 找出当前分组中优惠金额最大的促销
                for (CxSpDetialBean promotion : promotions) {
                    // 计算该促销的优惠金额
                    XyNjBodyBean result = calculateSingleXYuanXJianDisAmt(promotion);

                    // The strict > means a tie keeps the earlier promotion. A promotion with zero
                    // or negative disAmt is never chosen, so bestPromotion's default of get(0) is
                    // never used on its own.
                    if (result.getDisAmt() > maxDisAmt) {
                        maxDisAmt = result.getDisAmt();
                        bestEligibleItems = result.getEligibleCartItems();
                        bestTimes = result.getTimes();
                        bestPromotion = promotion;
                    }
                }

                // 只有当最大优惠金额大于0时，才添加到选中列表
                if (maxDisAmt > 0 && bestEligibleItems != null && !bestEligibleItems.isEmpty()) {
                    selectedPromotions.add(bestPromotion);
                    selectedEligibleItems.add(bestEligibleItems);
                    selectedTimesList.add(bestTimes);

                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + ordId + "]选中促销：" +
                            bestPromotion.getSp_type_lng() + "，优惠金额：" + maxDisAmt +
                            "，促销价：" + bestPromotion.getFull_val() +
                            "，要求数量：" + bestPromotion.getDesc_val());
                } else {
                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + ordId + "]无有效促销");
                }
            }

            // 记录已被X元X件促销执行过的商品Key，防止多个分组重复处理同一商品
            java.util.Set<String> processedSkuKeys = new java.util.HashSet<>();

            // Groups are applied in first-seen order, so when two groups can use the same product,
            // the earlier group takes it and the later one finds it in processedSkuKeys and skips
            // it.
            for (int i = 0; i < selectedPromotions.size(); i++) {
                CxSpDetialBean promotion = selectedPromotions.get(i);
                List<T_Pos_Detail_Cart> eligibleItems = selectedEligibleItems.get(i);
                int times = selectedTimesList.get(i);

                // 设置商品的优惠信息
                float cxJg = NumberUtil.parseFloatScale2(promotion.getFull_val());
                // This is the total promotion price, not the discount. For example, full_val 30
                // and times 2 give 60.
                float singleCxDisAmt = cxJg * times;  // 促销总价
                // The result is truncated to int. For example, times 2 and desc_val 3 give 6,
                // while times 3 and desc_val 1.5 give 4.5, which becomes 4.
                int buyNum = (int)(times * NumberUtil.parseFloatScale2(promotion.getDesc_val()));

                // 获取该促销真正可参与的商品池（排除已被其他促销处理的商品）
                List<T_Pos_Detail_Cart> buyableItems = new ArrayList<>();
                // The pool is built from the live gwcList and not from eligibleItems, so
                // quantities and split rows left by earlier groups are seen as they are now. Rows
                // whose sku/pro/spec key an earlier group already recorded are excluded.
                for (T_Pos_Detail_Cart item : gwcList) {
                    // 过滤条件：
                    // 1. 属于促销活动
                    // 2. 不是改价格变价
                    // 3. 不是赠品
                    // 4. 促销类型不是20066、20067、20070
                    // 5. 商品Key不在已处理集合中
                    if ("10001".equals(item.getSp_yn_id()) &&
                            !"10002".equals(item.getIs_chg_price()) &&
                            !(NumberUtil.parseFloat(item.getGift_num()) > 0) &&
                            !"20066".equals(item.getSp_type_id()) &&
                            !"20067".equals(item.getSp_type_id()) &&
                            !"20070".equals(item.getSp_type_id()) &&
                            !processedSkuKeys.contains(item.getSku_id() + "_" + item.getPro_id() + "_" + item.getSpec_id())) {
                        // 检查是否在符合条件的商品列表中
                        boolean isEligible = false;
                        for (T_Pos_Detail_Cart eligibleItem : eligibleItems) {
                            if (item.getSku_id().equals(eligibleItem.getSku_id()) &&
                                    item.getPro_id().equals(eligibleItem.getPro_id()) &&
                                    item.getSpec_id().equals(eligibleItem.getSpec_id())) {
                                isEligible = true;
                                break;
                            }
                        }
                        if (isEligible) {
                            buyableItems.add(item);
                        }
                    }
                }

                // 将可用商品数量累加，得到本次促销实际可购走的总件数
                // buyNum 是 times * X 计算出的理论件数，实际不可超过购物车中真实可用件数
                int actualAvailable = 0;
                for (T_Pos_Detail_Cart item : buyableItems) {
                    // Each row's quantity is truncated to int before summing, so a row of 2.5
                    // counts as 2. The sum then caps buyNum.
                    actualAvailable += (int) NumberUtil.parseFloat(item.getPro_num());
                }
                if (actualAvailable < buyNum) {
                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + promotion.getOrd_id() +
                            "]可用数量不足，需要：" + buyNum + "，实际：" + actualAvailable + "，调整buyNum");
                    buyNum = actualAvailable;
                }

                // 按实际可购件数按比例分摊促销价，而非简单均分
                // 每件享受相同折扣率：促销价 / 原价总和(buyNum件)
                if (buyNum <= 0 || buyableItems.isEmpty()) {
                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + promotion.getOrd_id() +
                            "]无符合条件的商品，跳过");
                    continue;
                }

                // 按原价从高到低排序
                buyableItems.sort((a, b) -> {
                    float priceA = NumberUtil.parseFloatScale4(a.getPro_price_orig());
                    float priceB = NumberUtil.parseFloatScale4(b.getPro_price_orig());
                    return Float.compare(priceB, priceA);
                });

                // 遍历实际可用商品，继续累加原价，直到凑满 buyNum 件
                float buyNumFloat = (float) buyNum;
                float remainingNum = buyNumFloat;
                float totalOrigAmount = 0;
                int realBuyCount = 0;
                // This sums the original price of exactly buyNum units, taken from the top of the
                // sorted list. For example, with buyNum 2 and rows priced 20 (qty 1) and 20 (qty
                // 3), it takes 20 + 20 = 40 and realBuyCount is 2.
                for (T_Pos_Detail_Cart item : buyableItems) {
                    if (remainingNum <= 0) {
                        break;
                    }
                    float itemProNum = NumberUtil.parseFloat(item.getPro_num());
                    float itemOrigPPrice = NumberUtil.parseFloat(item.getPro_price_orig());
                    float buyFromItem = Math.min(itemProNum, remainingNum);
                    totalOrigAmount += itemOrigPPrice * buyFromItem;
                    remainingNum -= buyFromItem;
                    realBuyCount++;
                }
                // A zero original total would make the rate below a division by zero, so the group
                // is skipped.
                if (totalOrigAmount <= 0) {
                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + promotion.getOrd_id() +
                            "]原价总和为0，跳过");
                    continue;
                }

                // 折扣率 = 促销价 / 原价总和（例如 30/(20+20) = 0.75）
                float cxDiscountRate = singleCxDisAmt / totalOrigAmount;

                // 按折扣率计算每条促销行的分摊金额，求出与促销价之间的取整误差
                float promotedPriceTotal = 0;
                float targetPromotedQtyTotal = buyNumFloat;
                float[] promotedLineAmounts = new float[realBuyCount];
                Iterator<T_Pos_Detail_Cart> promoIt = buyableItems.iterator();
                remainingNum = targetPromotedQtyTotal;
                int promoIdx = 0;
                while (promoIt.hasNext()) {
                    T_Pos_Detail_Cart item = promoIt.next();
                    if (remainingNum <= 0) {
                        break;
                    }
                    float itemProNum = NumberUtil.parseFloat(item.getPro_num());
                    float itemOrigPPrice = NumberUtil.parseFloat(item.getPro_price_orig());
                    float promoQty = Math.min(itemProNum, remainingNum);
                    float promoLineAmount = itemOrigPPrice * promoQty * cxDiscountRate;
                    promoLineAmount = NumberUtil.parseFloatScaleShipping(promoLineAmount);
                    promotedLineAmounts[promoIdx] = promoLineAmount;
                    promotedPriceTotal += promoLineAmount;
                    remainingNum -= promoQty;
                    promoIdx++;
                }
                // This is the gap between the promotion price and the sum of the rounded row
                // amounts. For example, three rows of 10 at rate 1/3 round to 3.33 each, giving
                // 9.99, so the diff is 0.01.
                float roundingDiff = singleCxDisAmt - promotedPriceTotal;

                // 逐条处理可购商品，按促销数量生成“新增非促销拆分行”，再将原行改为“仅促销部分”
                float promotedQtyTotal = 0;
                int promoLineIdx = 0;
                // This loop must walk the rows in the same sorted order and take the same
                // quantities as the two passes above, so that promoLineIdx == realBuyCount - 1
                // marks the same last row that roundingDiff was computed for.
                for (int idx = 0; idx < buyableItems.size(); idx++) {
                    T_Pos_Detail_Cart item = buyableItems.get(idx);
                    // Once buyNum units have been promoted, the remaining rows keep their original
                    // price.
                    if (promotedQtyTotal >= buyNumFloat) {
                        LogUtil.cx("applyZdCx() X元X件促销已达数量上限(buyNum=" + buyNum + ")，商品：" + item.getPro_name() + " 保持原价");
                        break;
                    }
                    float itemProNum = NumberUtil.parseFloat(item.getPro_num());          // 原数量
                    float itemOrigPPrice = NumberUtil.parseFloat(item.getPro_price_orig()); // 原价
                    // The promoted part is capped by what is still needed to reach buyNum. Any
                    // remainder (leftQty) goes into a new row at full price.
                    float promoQty = Math.min(itemProNum, buyNumFloat - promotedQtyTotal);
                    float leftQty = itemProNum - promoQty;

                    if (leftQty > 0) {
                        T_Pos_Detail_Cart noneItem = new T_Pos_Detail_Cart();
                        noneItem.setReq_id(item.getReq_id());
                        noneItem.setMall_id(item.getMall_id());
                        noneItem.setOrd_id(item.getOrd_id());
                        noneItem.setBus_time(item.getBus_time());
                        noneItem.setIo_mark(item.getIo_mark());
                        noneItem.setPro_id(item.getPro_id());
                        noneItem.setPro_name(item.getPro_name());
                        noneItem.setSpec_id(item.getSpec_id());
                        noneItem.setSpec_name(item.getSpec_name());
                        noneItem.setSpec_num(item.getSpec_num());
                        noneItem.setUnit_name(item.getUnit_name());
                        noneItem.setSku_id(item.getSku_id());
                        noneItem.setPro_num("" + NumberUtil.bolTwo(leftQty));
                        noneItem.setGift_num(item.getGift_num());
                        noneItem.setGift_price_total(item.getGift_price_total());
                        noneItem.setOtdis_price_total(item.getOtdis_price_total());
                        noneItem.setOtdis_remark(item.getOtdis_remark());
                        noneItem.setCombo_id(item.getCombo_id());
                        noneItem.setCombo_name(item.getCombo_name());
                        noneItem.setCombo_json(item.getCombo_json());
                        noneItem.setCombo_tag(item.getCombo_tag());
                        noneItem.setFlav_json(item.getFlav_json());
                        noneItem.setFlav_detail(item.getFlav_detail());
                        noneItem.setFlav_price_orig(item.getFlav_price_orig());
                        noneItem.setFlav_price_orig_total(item.getFlav_price_orig_total());
                        noneItem.setFlav_price(item.getFlav_price());
                        noneItem.setFlav_price_total(item.getFlav_price_total());
                        noneItem.setFeed_json(item.getFeed_json());
                        noneItem.setFeed_detail(item.getFeed_detail());
                        noneItem.setFeed_price_orig(item.getFeed_price_orig());
                        noneItem.setFeed_price_orig_total(item.getFeed_price_orig_total());
                        noneItem.setFeed_price(item.getFeed_price());
                        noneItem.setFeed_price_total(item.getFeed_price_total());

                        // The split row's promotion fields are cleared, so only the original row
                        // carries this promotion.
                        noneItem.setDis_remark("");
                        noneItem.setSp_type_id("");
                        noneItem.setSp_type_lng("");
                        noneItem.setSp_ord_id("");

                        float noneLineAmount = leftQty * itemOrigPPrice;
                        noneItem.setPro_price_orig("" + NumberUtil.parseFloatScale4("" + itemOrigPPrice));
                        noneItem.setPro_price_orig_total("" + NumberUtil.bolTwo(noneLineAmount));
                        noneItem.setPro_price("" + NumberUtil.parseFloatScale4("" + itemOrigPPrice));
                        noneItem.setPro_price_total("" + NumberUtil.bolTwo(noneLineAmount));
                        noneItem.setOrig_price_total("" + NumberUtil.bolTwo(noneLineAmount));
                        noneItem.setReal_price_total("" + NumberUtil.bolTwo(noneLineAmount));
                        noneItem.setDis_price_total("" + NumberUtil.bolTwo(noneLineAmount - noneLineAmount));
                        noneItem.setRemark(item.getRemark());
                        noneItem.setTax_rate(item.getTax_rate());
                        noneItem.setTax_fee(item.getTax_fee());
                        noneItem.setUn_tax_pro_price(item.getUn_tax_pro_price());
                        noneItem.setUn_tax_pro_price_total(item.getUn_tax_pro_price_total());
                        noneItem.setOrd_dis_rate(item.getOrd_dis_rate());
                        noneItem.setSys_dis_price(item.getSys_dis_price());
                        noneItem.setSys_dis_price_total(item.getSys_dis_price_total());
                        noneItem.setSale_price(item.getSale_price());
                        noneItem.setIn_price(item.getIn_price());
                        noneItem.setLow_sale_price(item.getLow_sale_price());
                        noneItem.setVip_price(item.getVip_price());
                        noneItem.setVip_price1(item.getVip_price1());
                        noneItem.setVip_price2(item.getVip_price2());
                        noneItem.setWs_price(item.getWs_price());
                        noneItem.setWs_price1(item.getWs_price1());
                        noneItem.setWs_price2(item.getWs_price2());
                        noneItem.setIn_price_total(item.getIn_price_total());
                        noneItem.setPro_gp_amt(item.getPro_gp_amt());
                        noneItem.setPro_gp_rate(item.getPro_gp_rate());
                        noneItem.setPro_pm_rate(item.getPro_pm_rate());
                        noneItem.setAvg_in_price(item.getAvg_in_price());
                        noneItem.setAvg_in_price_total(item.getAvg_in_price_total());
                        noneItem.setPro_avg_gp_amt(item.getPro_avg_gp_amt());
                        noneItem.setPro_avg_gp_rate(item.getPro_avg_gp_rate());
                        noneItem.setPro_avg_pm_rate(item.getPro_avg_pm_rate());
                        noneItem.setPro_pts(item.getPro_pts());
                        noneItem.setSale_inc_id(item.getSale_inc_id());
                        noneItem.setRefund_pro_num(item.getRefund_pro_num());
                        noneItem.setRefund_pro_price_total(item.getRefund_pro_price_total());
                        noneItem.setRefund_remark(item.getRefund_remark());
                        noneItem.setBal_num(item.getBal_num());
                        noneItem.setWas_user_id(item.getWas_user_id());
                        noneItem.setWas_user_name(item.getWas_user_name());
                        noneItem.setWas_comm_way_id(item.getWas_comm_way_id());
                        noneItem.setWas_comm_way_lng(item.getWas_comm_way_lng());
                        noneItem.setWas_comm_val(item.getWas_comm_val());
                        noneItem.setWas_comm_amt(item.getWas_comm_amt());
                        noneItem.setSale_user_id(item.getSale_user_id());
                        noneItem.setSale_user_name(item.getSale_user_name());
                        noneItem.setSale_comm_way_id(item.getSale_comm_way_id());
                        noneItem.setSale_comm_way_lng(item.getSale_comm_way_lng());
                        noneItem.setSale_comm_val(item.getSale_comm_val());
                        noneItem.setSale_comm_amt(item.getSale_comm_amt());
                        noneItem.setStock_yn_id(item.getStock_yn_id());
                        noneItem.setStock_yn_lng(item.getStock_yn_lng());
                        noneItem.setExp_day_num(item.getExp_day_num());
                        noneItem.setSd_tag(item.getSd_tag());
                        noneItem.setOrd_post(item.getOrd_post());
                        noneItem.setChg_time(item.getChg_time());
                        noneItem.setChg_from_id(item.getChg_from_id());
                        noneItem.setChg_from_lng(item.getChg_from_lng());
                        noneItem.setCls_id(item.getCls_id());
                        noneItem.setVen_id(item.getVen_id());
                        noneItem.setBrand_id(item.getBrand_id());
                        noneItem.setPro_dis_rate(item.getPro_dis_rate());
                        noneItem.setIs_chg_price(item.getIs_chg_price());
                        noneItem.setPro_adr(item.getPro_adr());
                        noneItem.setDef_tag(item.getDef_tag());
                        noneItem.setStock_num(item.getStock_num());
                        noneItem.setIsSpBf(item.getIsSpBf());
                        noneItem.setSp_yn_id(item.getSp_yn_id());
                        noneItem.setDis_yn_id(item.getDis_yn_id());
                        noneItem.setChg_price_yn_id(item.getChg_price_yn_id());
                        noneItem.setGift_yn_id(item.getGift_yn_id());
                        noneItem.setPrice_way_id(item.getPrice_way_id());
                        noneItem.setTax_rate_yn(item.getTax_rate_yn());
                        noneItem.setIs_check(false);
                        noneItem.setSort_id(gwcList.size() + 1);

                        // 原行只保留促销部分的数量和原价金额
                        item.setPro_num("" + NumberUtil.bolTwo(promoQty));
                        float promoOrigAmt = promoQty * itemOrigPPrice;
                        item.setOrig_price_total("" + NumberUtil.bolTwo(promoOrigAmt));
                        item.setPro_price_orig_total("" + NumberUtil.bolTwo(promoOrigAmt));

                        int indexOf = gwcList.indexOf(item); //原行在购物车中的下标
                        if (indexOf >= 0) {
                            // The remainder row is inserted right after its source row so the two
                            // stay next to each other in the cart.
                            int noneInsertPos = indexOf + 1; //位置是原来的位置后一位
                            gwcList.add(noneInsertPos, noneItem);//非参与商品，和原本商品一起

                            // 重新分配 sort_id（倒序）
                            for (int si = 0; si < gwcList.size(); si++) {
                                // Every row is renumbered in descending order. For example, with 4
                                // rows the sort_ids become 4, 3, 2, 1, so the provisional sort_id
                                // set on noneItem is always replaced.
                                gwcList.get(si).setSort_id(gwcList.size() - si);
                            }
                        }
                    }

                    // 当前原始条目按促销行处理：qty = promoQty，金额按本条分摊
                    float itemPromoOrigAmt = promoQty * itemOrigPPrice;
                    float itemPromoPrice = NumberUtil.parseFloatScaleShipping(itemPromoOrigAmt * cxDiscountRate);
                    boolean isLastPromoLine = promoLineIdx == realBuyCount - 1;
                    // Adding roundingDiff only to the last promoted row makes the row totals add
                    // up exactly to singleCxDisAmt.
                    if (isLastPromoLine) {
                        // 最后一条促销行吸收取整误差，保证整张单促销金额精确
                        itemPromoPrice += roundingDiff;
                    }
                    float itemPromoDisAmt = itemPromoOrigAmt - itemPromoPrice;
                    // The promoQty > 0 check prevents dividing by zero. With a zero quantity, the
                    // original unit price is kept.
                    float unitPromoPrice = promoQty > 0 ? itemPromoPrice / promoQty : itemOrigPPrice; // 本条促销单价
                    promotedQtyTotal += promoQty;
                    promoLineIdx++;

                    item.setPro_price_total("" + NumberUtil.bolTwo(itemPromoPrice));
                    item.setReal_price_total("" + NumberUtil.bolTwo(itemPromoPrice));
                    item.setDis_price_total("" + NumberUtil.bolTwo(itemPromoDisAmt));
                    item.setPro_price("" + NumberUtil.parseFloatScale4("" + unitPromoPrice));

                    item.setSp_type_id("" + promotion.getSp_type_id());
                    item.setSp_type_lng("" + promotion.getSp_type_lng());
                    item.setSp_ord_id("" + promotion.getOrd_id());
                    item.setDis_remark(getString(R.string.X_元_N_件));
                    // Recording this key means a later group will skip this product, including the
                    // split row just inserted, since that row has the same key.
                    processedSkuKeys.add(item.getSku_id() + "_" + item.getPro_id() + "_" + item.getSpec_id()); // 记录已处理，防止后续分组重复处理
                    LogUtil.cx("applyZdCx() X元X件促销[" + promotion.getOrd_id() + "]商品优惠信息设置：" +
                            item.getPro_name() + "，优惠金额：" + itemPromoDisAmt +
                            "，促销价：" + itemPromoPrice +
                            "，促销数量：" + promoQty +
                            "，非促销数量：" + leftQty +
                            "，cxRate：" + cxDiscountRate +
                            "，促销部分原价：" + itemPromoOrigAmt +
                            "，原始单价：" + itemOrigPPrice +
                            "，优惠后小计：" + itemPromoPrice +
                            "，是否最后促销商品：" + isLastPromoLine +
                            "，promotedQty：" + promotedQtyTotal + "/" + buyNum +
                            "，roundingDiff：" + roundingDiff +
                            (leftQty > 0 ? "，已拆分非促销条目" : ""));
                }

                // 全局优惠金额累加为 原价总和 - 促销价（而非促销价本身）
                if (singleCxDisAmt > 0 && totalOrigAmount > singleCxDisAmt) {
                    totalCxYhAmt += (totalOrigAmount - singleCxDisAmt);
                }
                LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + promotion.getOrd_id() + "]已执行，促销价：" + singleCxDisAmt + "，要求数量：" + buyNum + "，原价总和：" + totalOrigAmount + "，优惠金额：" + (totalOrigAmount - singleCxDisAmt));
            }

            return totalCxYhAmt;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("calculateXYuanXJianPromotion() 错误：" + e.toString());
            return totalCxYhAmt;
        }
    }

}
