package com.evvodor.djsLs.util;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_MasterDao;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Promotion helpers that rewrite cart rows and the shared SyFragment.tSpMasterList in place.
 * mContext is static and is only read for the buy-and-gift remark string, so it must be set before
 * a gift is applied.
 */
public class CxUseUtil {
    private static Context mContext;
    private T_Sp_MasterDao tSpMasterDao;

    /**
     * 促销: 记录商品明细
     */
    private static class CartItemPrice {
        T_Pos_Detail_Cart cartItem;
        float unitPrice;
        float num;

        /**
         * Holds a parsed unit price and quantity so eligible rows can be sorted by price and still
         * map back to their cart row.
         */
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
        // Stays 0 when way 20100 has a rate outside (0, 100], so that case returns a zero total.
        float promoPrice = 0;

        float proOldPirce = NumberUtil.parseFloatScale2(cartItem.getPro_price_orig());
        float spPrice = NumberUtil.parseFloatScale2(spProDetail.getSp_price());
        float disRate = NumberUtil.parseFloatScale2(spProDetail.getDis_rate());
        switch (prodTypeId) {
            case "20080":
                // 一口价，未设促销价时按原价计算
                if (spPrice > 0) {
                    // Example: spNum 2 at spPrice 8 plus otherNum 1 at original price 10 gives 26.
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
                // A null disWayId, like a null prodTypeId above, makes the String switch throw
                // NullPointerException.
                switch (disWayId) {
                    case "20100":
                        // Dis_rate is a percentage, so 85 becomes 0.85. With original price 10,
                        // spNum 2 and otherNum 1 this gives 10*0.85*2 + 10 = 27.
                        float disRate2 = disRate / 100;
                        if (disRate2 > 0 && disRate2 <= 1) {
                            promoPrice = proOldPirce * disRate2 * spNum + proOldPirce * otherNum;
                        }
                        break;
                    case "20131":
                    // Every way other than 20100, known or not, is priced as a special price.
                    default:
                        // 特价
                        promoPrice = spPrice * spNum + proOldPirce * otherNum;
                        break;
                }
                break;
            default:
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
        try {
            if (scope != null && scope.size() > 0) {
                List<String> ordIdList = new ArrayList<>();
                for (T_Sp_Pro_Detail proDetail : scope) {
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
                    // Old entries for the returned Ord_ids are removed before the fresh rows are
                    // added, so the shared list never holds two copies of one promotion. Entries
                    // the query did not return are kept.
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
        try {
            List<String> ordIdList = new ArrayList<>();
            // For scope type 20079 the scope argument is ignored. All matching masters with
            // State_id 10005 are used, and the shared list is not refreshed.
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
                    return;
                }

                for (T_Sp_Pro_Detail proDetail : scope) {
                    if (proDetail.getOrd_id() != null && !ordIdList.contains(proDetail.getOrd_id())) {
                        ordIdList.add(proDetail.getOrd_id());
                    }
                }

                // With no Ord_id in scope there is nothing to query, so the method returns and
                // leaves the cart as it is.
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
                    SyFragment.tSpMasterList.removeIf(master -> ordIds.contains(master.getOrd_id()));
                }
                if (list != null && !list.isEmpty()) {
                    // 累加到促销活动明细
                    SyFragment.tSpMasterList.addAll(list);
                }
            }
            List<T_Sp_Master> test;
            if ("20079".equals(scope_type_id)) {
                // 查询买送-赠送最低价
                test = tSpMasterDao.queryBuilder()
                        .where(T_Sp_MasterDao.Properties.Ord_id.in(ordIdList.toArray(new String[0])))
                        .where(T_Sp_MasterDao.Properties.Sp_type_id.eq("20070"))
                        .where(T_Sp_MasterDao.Properties.Dis_type_id.eq("20106"))
                        .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("20079"))
                        .list();
            } else {
                // 查询买送-赠送最低价
                test = tSpMasterDao.queryBuilder()
                        .where(T_Sp_MasterDao.Properties.Ord_id.in(ordIdList.toArray(new String[0])))
                        .where(T_Sp_MasterDao.Properties.Sp_type_id.eq("20070"))
                        .where(T_Sp_MasterDao.Properties.Dis_type_id.eq("20106"))
                        .list();
            }
            if (test == null || test.isEmpty()) {
                return;
            }

            // Each master is evaluated on its own. A later master that gifts the same row
            // overwrites the promotion fields an earlier one set.
            for (T_Sp_Master master : test) {
                String ordId = master.getOrd_id();
                // 要求购买数量
                String buyNumStr = master.getBuy_num();
                // 可赠送数量
                String descNumStr = master.getDesc_num();
                // 是否可累加，10001 为可累加
                String addYnId = master.getAdd_gift_yn_id();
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
                // These three filters must match the ones used below to collect candidates.
                // Otherwise the count that meets the threshold and the units that can be gifted
                // would disagree.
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
                    totalNum += NumberUtil.parseFloatScale4(cart.getPro_num());
                }

                // 判断是否满足购买数量要求
                if (totalNum < buyNum) {
                    LogUtil.cx("买x送x-赠送最低价: ordId=" + ordId + ", 总数量=" + totalNum + ", 要求数量=" + buyNum + ", 不满足条件，跳过");
                    continue;
                }

                // 计算满足次数和实际赠送数量
                boolean canStack = "10001".equals(addYnId);
                // If stacking is off, one batch of descNum is given however many times the
                // threshold is met.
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
                    float unitPrice = NumberUtil.parseFloatScale4(cart.getPro_price_orig());
                    float num = NumberUtil.parseFloatScale4(cart.getPro_num());
                    cartItemPrices.add(new CartItemPrice(cart, unitPrice, num));
                }

                // 按单价由低到高排序
                cartItemPrices.sort((a, b) -> Float.compare(a.unitPrice, b.unitPrice));
                LogUtil.cx("买x送x-赠送最低价: ordId=" + ordId + ", 要求购买数量=" + buyNum + ", 可赠送数量=" + realDescNum + ", 是否累加=" + canStack);

                // 记录每个商品用于本次赠送的数量，用于后续计算优惠金额
                Map<String, Float> giftNumMap = new HashMap<>();
                // 本次赠送总金额
                float totalGiftPrice = 0;
                // 剩余需要赠送数量
                float remainGiftNum = realDescNum;

                // 从单价最低的商品开始赠送
                for (CartItemPrice cip : cartItemPrices) {
                    // If there are fewer eligible units than realDescNum, gifting stops when the
                    // candidates run out and remainGiftNum stays above 0.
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
                // Gifts are applied only if something of nonzero value was given. A round that
                // picks only zero-priced rows changes nothing.
                if (totalGiftPrice > 0 && !giftNumMap.isEmpty()) {
                    // 循环为本次参与活动的每件商品计算优惠
                    for (T_Pos_Detail_Cart cart : cartList) {
                        Float giftNum = giftNumMap.get(cart.getSort_id());
                        if (giftNum != null && giftNum > 0) {
                            float priceOld = NumberUtil.parseFloatScale4(cart.getOrig_price_total());
                            float proPrice = NumberUtil.parseFloatScale4(cart.getPro_price_orig());
                            // 减免金额 = 赠送数量 * 当前单价
                            float proDelPrice = giftNum * proPrice;
                            // This is the row total after the gift, not the discount. Example:
                            // original total 30, price 10 and 1 gifted unit store 20.
                            float proNewPrice = priceOld - proDelPrice;
                            cart.setCxTypeId(master.getSp_type_id());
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
}
