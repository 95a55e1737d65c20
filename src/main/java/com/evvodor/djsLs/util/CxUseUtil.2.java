package com.evvodor.djsLs.util;
import android.text.TextUtils;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps promotion gift lines in the static SyFragment.gwcList in step with the promotions in
 * SyFragment.tSpMasterList. It edits items of both lists and removes entries from gwcList in
 * place.
 */
public class CxUseUtil {

    /**
     * This must be set before the promotion loop runs. A null DAO throws at the first query and
     * ends the method through the catch.
     */
    private T_Sp_Pro_DetailDao tSpProDetailDao;

    /**
     * @return boolean
     * @Description: 赠送商品清除
     */
    public boolean zsProClear() {
        boolean isChange = false;
        // Any exception is printed and swallowed. The method then returns the isChange value
        // reached so far, and gwcList keeps whatever removals and updates had already happened.
        try {
            if (SyFragment.tSpMasterList != null && SyFragment.tSpMasterList.size() > 0) {
                LogUtil.cx("满额促销删除商品进来了");

            } else if (SyFragment.gwcList != null && SyFragment.gwcList.size() > 0) {
                Iterator<T_Pos_Detail_Cart> cartIterator = SyFragment.gwcList.iterator();
                while (cartIterator.hasNext()) {
                    T_Pos_Detail_Cart cart = cartIterator.next();
                    float product_num = NumberUtil.parseFloat(cart.getGift_num());
                    // This runs only when tSpMasterList is empty or null. Gift lines of the three
                    // promotion types that still carry a sp_ord_id are dropped.
                    if (product_num > 0.0f && (cart.getSp_type_id().equals("20066") || cart.getSp_type_id().equals("20067") || cart.getSp_type_id().equals("20070")) && !TextUtils.isEmpty(cart.getSp_ord_id())) {
                        LogUtil.cx("执行了清除赠送商品");
                        cartIterator.remove();
                        isChange = true;
                        continue;
                    }
                    // 满额、满件促销的商品也一并移除
                    if ((cart.getSp_type_id().equals("20066") || cart.getSp_type_id().equals("20067")) && !TextUtils.isEmpty(cart.getSp_ord_id())) {
                        cartIterator.remove();
                        isChange = true;
                    }
                }
            } else {
                // When both lists are empty or null, there is nothing to recompute, so the method
                // returns false.
                return false;
            }
            // This block runs only when tSpMasterList is non-empty, which is exactly the case
            // where the clearing loop above was skipped. gwcList is not null-checked here, so a
            // null list throws into the catch.
            if (SyFragment.tSpMasterList != null && !SyFragment.tSpMasterList.isEmpty()) {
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

                    List<T_Sp_Pro_Detail> dlist = tSpProDetailDao.queryBuilder()
                            .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                            .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1"))
                            .list();
                    float full_buy_amt = NumberUtil.parseFloat(promotion.getFull_buy_amt());
                    float full_buy_num = NumberUtil.parseFloat(promotion.getFull_buy_num());
                    // buyNum starts at the promotion's own buy_num. It then grows by the detail
                    // buy_num of every counted line matched in the 20080 to 20083 modes. With
                    // buy_num 2 and two matched lines whose detail buy_num is 1, the 20070
                    // threshold becomes 4.
                    buyNum = NumberUtil.parseFloat(promotion.getBuy_num());
                    Iterator<T_Pos_Detail_Cart> cartIterator = SyFragment.gwcList.iterator();
                    while (cartIterator.hasNext()) {
                        T_Pos_Detail_Cart cart = cartIterator.next();
                        boolean is20066 = cart.getSp_type_id().equals("20066");
                        // 跳过已属于促销的赠送商品
                        if (!(is20066 || cart.getSp_type_id().equals("20067") || cart.getSp_type_id().equals("20070")) || TextUtils.isEmpty(cart.getSp_ord_id())) {
                            // Only lines whose sp_yn_id is "10001" add to the totals. A null
                            // sp_yn_id throws in this switch.
                            switch (cart.getSp_yn_id()) {
                                case "10001":
                                    // 本次促销商品数量
                                    switch (bxzkType) {
                                        case "20079": // 全部商品
                                            // Gift lines with a positive gift_num never count
                                            // toward the amount or quantity.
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
                                                        // A detail whose pro_id is "1001" matches every cart
                                                        // line in this mode. Because the loop stops at the
                                                        // first match, only that one detail's buy_num is
                                                        // added for the line.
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

                    // The totals are stored on the promotion whether or not the threshold is met.
                    promotion.setYxCxAmt(currentAmt);
                    promotion.setYxCxNum(currentNum2);
                    boolean conditionNotMet = false;
                    switch (spTypeId) {
                        case "20066": // 满额赠送
                            requiredAmt = full_buy_amt;
                            float ce = requiredAmt - currentAmt;
                            // The flag is true once the cart reaches the threshold, meaning the
                            // difference is zero or negative. For example, full_buy_amt 100 and
                            // currentAmt 120 give ce -20 and true. The cumulative and removal
                            // blocks below depend on this meaning.
                            conditionNotMet = requiredAmt - currentAmt <= 0;
                            promotion.setCePrice(ce);
                            LogUtil.cx("满额促销检查: ordId=" + ordId + ", 要求金额=" + requiredAmt + ", 当前金额=" + currentAmt + ", 差额=" + ce + ", 满足=" + conditionNotMet);
                            break;
                        case "20067": // 满量赠送
                            // full_buy_num 5 with currentNum2 3 gives ce2 2 and a false flag.
                            float ce2 = full_buy_num - currentNum2;

                            requiredNum2 = full_buy_num;
                            conditionNotMet = requiredNum2 - currentNum2 <= 0;
                            promotion.setCeNum(ce2);
                            LogUtil.cx("满件促销检查: ordId=" + ordId + ", 要求数量=" + requiredNum2 + ", 当前数量=" + currentNum2 + ", 差额=" + ce2 + ", 满足=" + conditionNotMet);
                            break;
                        case "20070": // 买X送X(累加赠送)
                            // For 20070, only dis_type_id "20105" sets the flag. Any other
                            // dis_type_id leaves it false, and the removal pass below then skips
                            // this promotion's lines, so they stay untouched.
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
                    if (conditionNotMet && leiAdd) {
                        LogUtil.cx("累加赠送满足条件，检查并更新赠送数量: ordId=" + ordId + ", spTypeId=" + spTypeId);

                        // 计算满足的促销次数
                        int times = 0;
                        switch (spTypeId) {
                            case "20066":
                                // 满额累加赠送
                                if (requiredAmt > 0 && currentAmt >= requiredAmt) {
                                    // Only whole multiples count: requiredAmt 100 and currentAmt
                                    // 250 give times 2.
                                    times = (int) (currentAmt / requiredAmt);
                                }
                                break;


                            case "20067":
                                if (requiredNum2 > 0 && currentNum2 >= requiredNum2) {
                                    times = (int) (currentNum2 / requiredNum2);
                                }
                                break;

                            case "20070":
                                // For 20070 the divisor is the accumulated buyNum, so each extra
                                // matched line raises the quantity needed per multiple.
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
                        for (T_Pos_Detail_Cart cart : SyFragment.gwcList) {
                            // 只处理有该ord_id的商品
                            if (!ordId.equals(cart.getSp_ord_id())) continue;

                            // 获取当前商品的赠送数量
                            float cartGiftNum = NumberUtil.parseFloatScale4(cart.getGift_num());
                            // Lines with zero gift_num are skipped, so a gift line already at 0 is
                            // not raised again here.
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
                        // Removal goes through the iterator, so the list can shrink while it is
                        // walked without a ConcurrentModificationException.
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
                                            giftIterator.remove();
                                            LogUtil.cx("已删除赠送商品: " + cart.getPro_name());
                                            isChange = true;
                                        }
                                    } else {
                                        // 不是累加赠送，移除商品
                                        LogUtil.cx("标记删除赠送商品: " + cart.getPro_name() + ", pro_num=" + cart.getPro_num() + ", gift_num=" + cart.getGift_num() + ", sp_ord_id=" + cart.getSp_ord_id());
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
}
