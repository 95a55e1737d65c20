package com.evvodor.djsLs.util;

import android.text.TextUtils;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_DetailDao;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_MasterDao;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CxUseUtil {

    private DaoSession daoSession;
    private T_Sp_Pro_DetailDao tSpProDetailDao;
    private T_Sp_MasterDao tSpMasterDao;

    public List<T_Sp_Master> cxChangeQcCx(List<T_Pos_Detail_Cart> lCartGoods, VipDetialBodyBean.DataBean detailBodyBean) {
        List<T_Sp_Master> result = new ArrayList<>();
        // Returns null, not an empty list, for a null or empty cart and on any exception, so
        // callers must handle null.
        if (lCartGoods == null || lCartGoods.isEmpty()) {
            return null;
        }
        try {
            // The DAOs are cached on this instance after the first call.
            if (tSpMasterDao == null) {
                tSpMasterDao = BaseApp.getInstance().getDaoSession().getT_Sp_MasterDao();
            }
            if (tSpProDetailDao == null) {
                tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            }

            String[] dychType = new String[]{"20068", "20069", "20071"};
            Set<String> lProId = new HashSet<>();
            Set<String> lClsId = new HashSet<>();
            // The seed id is added to the class, brand and vendor sets whatever the cart holds, so
            // lAllId is never empty and the detail query below always runs.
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
                // Product, class, brand and vendor ids are all matched against the single Pro_id
                // column, so a detail row keyed by any of these kinds of id selects its promotion
                // order.
                tCxList = tSpProDetailDao.queryBuilder()
                        .where(T_Sp_Pro_DetailDao.Properties.Sp_type_id.in(dychType))
                        .where(T_Sp_Pro_DetailDao.Properties.State_id.eq("10005"))//状态
                        .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))
                        .where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1"))
                        .where(T_Sp_Pro_DetailDao.Properties.Pro_id.in(lAllId.toArray(new String[0])))
                        .orderDesc(T_Sp_Pro_DetailDao.Properties.Chg_time)
                        .list();
            }

            // If the detail query did not run or returned nothing, this logs 0.
            LogUtil.cx("查询到促销明细数量：" + (tCxList != null ? tCxList.size() : 0));


            if (tCxList != null && !tCxList.isEmpty()) {
                // 存储主单
                Set<String> ordNoList = new HashSet<>();
                Map<String, List<T_Sp_Pro_Detail>> groups = new HashMap<>();
                // Grouping by Ord_id is used only to collect the distinct order ids. The grouped
                // rows themselves are not read again.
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
                        // Runs on the masters before filterExecutablePromotions reads them.
                        this.tSpMasterChange(null, tMasterList, detailBodyBean);

                        List<T_Sp_Master> filteredMasters = filterExecutablePromotions(tMasterList, lCartGoods);
                        result.addAll(filteredMasters);
                    }
                }
            }
            // Masters with Pro_type_id 20079 are fetched without any cart-id filter, because that
            // product type counts every cart item as eligible.
            List<T_Sp_Master> tSpMasters1 = tSpMasterDao.queryBuilder()
                    .where(T_Sp_MasterDao.Properties.Sp_type_id.in(dychType))
                    .where(T_Sp_MasterDao.Properties.State_id.eq("10005"))//状态
                    .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("20079"))
                    .orderDesc(T_Sp_MasterDao.Properties.Chg_time)
                    .list();
            this.tSpMasterChange(null, tSpMasters1, detailBodyBean);

            List<T_Sp_Master> filteredAllProducts = filterExecutablePromotions(tSpMasters1, lCartGoods);
            // Detail-matched promotions come first in the result, followed by the 20079 ones.
            result.addAll(filteredAllProducts);

            return result;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private List<T_Sp_Master> filterExecutablePromotions(List<T_Sp_Master> promotions, List<T_Pos_Detail_Cart> lCartGoods) {
        if (promotions == null || promotions.isEmpty()) {
            return new ArrayList<>();
        }

        List<T_Sp_Master> executablePromotions = new ArrayList<>();

        for (T_Sp_Master master : promotions) {
            String spDychType = master.getSp_type_id();

            List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(master,lCartGoods);
            if(eligibleItems == null || eligibleItems.isEmpty()){
                LogUtil.cx("filterExecutablePromotions-促销单" + master.getOrd_id()+ "类型" + spDychType + "无符合条件商品");
                continue;
            }

            // The sums cover only the eligible items of this promotion. Quantity and amount are
            // parsed at scale 4 and accumulated as float.
            float curCxNum = 0;
            float curCxAmt = 0;
            for (T_Pos_Detail_Cart item : eligibleItems) {
                curCxNum += NumberUtil.parseFloatScale4(item.getPro_num());
                curCxAmt += NumberUtil.parseFloatScale4(item.getReal_price_total());
            }

            // 判断是否满足阶梯/满额条件
            int fullFlag = 0;
            int giftFlag = 0;
            String disRuleId = master.getDis_rule_id();
            boolean canExecute = false;

            // Both queries in cxChangeQcCx restrict Sp_type_id to the three dychType codes, so the
            // default branch is reached only by other input. A null type id throws here, and the
            // caller's catch then returns null for the whole lookup.
            switch (spDychType) {
                case "20068":
                    // A Dis_rule_id outside these four codes leaves both flags at 0, so the
                    // promotion is rejected. If both flags could be set, the amount rule is
                    // checked first.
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

                                // In tiered mode any one tier that qualifies is enough; tiers are
                                // checked in query order and the loop stops at the first match.
                                // With no tier rows the promotion is rejected.
                                for (T_Sp_Dis_Detail item : tSpDisDetails) {
                                    if (fullFlag != 0) {
                                        float fullAmt = NumberUtil.parseFloatScale2(item.getFull_val());
                                        float descAmt = NumberUtil.parseFloatScale2(item.getDesc_val());
                                        // Accepted when the threshold is reached and the discount
                                        // is positive and not above the eligible amount. Example:
                                        // full 100, off 20, amount 120 accepts; off 150 with
                                        // amount 120 rejects.
                                        if (fullAmt > 0 && curCxAmt >= fullAmt && descAmt > 0 && descAmt <= curCxAmt) {
                                            canExecute = true;
                                            break;
                                        }
                                    } else if (giftFlag != 0) {
                                        float fullNum = NumberUtil.parseFloatScale4(item.getFull_val());
                                        float descAmt = NumberUtil.parseFloatScale2(item.getDesc_val());
                                        // Even for the count rule, the discount is still bounded
                                        // by the eligible amount, not by the count.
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
                                        // Gift promotions check only the threshold; the discount
                                        // value is not compared.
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
                                // For this type each tier's Desc_val is read as the required item
                                // count and Full_val as the minimum amount, the reverse of the
                                // other two types.
                                float fullNum = NumberUtil.parseFloatScale4(item.getDesc_val());
                                float descAmt = NumberUtil.parseFloatScale2(item.getFull_val());
                                if (fullNum > 0 && descAmt > 0 && curCxNum >= fullNum) {
                                    // 需要计算优惠的金额是否大于打折的最小金额
                                    List<T_Pos_Detail_Cart> curGoodsList = new ArrayList<>(eligibleItems);
                                    // The most expensive lines, by real_price_total, are taken
                                    // first. Example: need 3, cart A (price 25, qty 2, total 50)
                                    // and B (price 30, qty 1, total 30) gives 25*2 + 30*1 = 80,
                                    // checked against Full_val.
                                    curGoodsList.sort((first, second) -> Float.compare(
                                            NumberUtil.parseFloatScale4(second.getReal_price_total()),
                                            NumberUtil.parseFloatScale4(first.getReal_price_total())
                                    ));
                                    float curAmt = 0;
                                    int curRealNum = 0;
                                    // The loop stops once the requested count is covered. The last
                                    // line taken is cut down to the remaining count.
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
                                        // curRealNum is an int, so this compound assignment
                                        // truncates. A fractional quantity counts only its whole
                                        // units toward the cap, while curAmt above includes the
                                        // full fraction.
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

                default:
                    // 其他促销类型不做条件过滤
                    canExecute = true;
                    break;
            }

            if(canExecute){
                // Only accepted masters get these totals. The objects are changed in place, so the
                // same instances returned by the queries carry them.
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
                    continue;
                }
                boolean included = false;
                // An empty Pro_type_id makes every remaining item eligible, while an unknown type
                // makes none eligible.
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
        try {
            T_Sp_Pro_DetailDao tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (tSpProDetailDao != null && !TextUtils.isEmpty(proId)) {
                // Matches only on order id, product id and Join_yn "1". State and type are not
                // filtered here.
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
        // An empty proId, a missing DAO or a query error all count as not included.
        return false;
    }

}
