package com.evvodor.djsLs.util;

import android.text.TextUtils;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_MasterDao;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CxUseUtil {
    private T_Sp_MasterDao tSpMasterDao;
    private T_Sp_Pro_DetailDao tSpProDetailDao;
/**
 * 所有促销变化
 * @param cartList 购物车商品
 */
public void allCxChange(List<T_Pos_Detail_Cart> cartList, VipDetialBodyBean.DataBean datasBeanVip) {
    // Any exception is only printed, so cart lines already changed before the failure stay
    // changed.
    try {
        // SyFragment.tSpMasterList is cleared before the empty-cart return, so an empty cart still
        // leaves the shared list empty. Because this clears the list, the entries added by
        // allCxChangeQcMZs survive only if that method runs after this one.
        SyFragment.tSpMasterList.clear();
        if (cartList == null || cartList.isEmpty()) {
            return;
        }

        // 初始化DAO
        if (tSpMasterDao == null) {
            // The DAOs are fetched once per instance and then reused.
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
            // Only lines with sp_yn_id "10001" can be matched. A line that already has an
            // sp_ord_id is excluded only when its sp_type_id is 20066 or 20067.
            if (cart.getSp_yn_id().equals("10001") && (TextUtils.isEmpty(cart.getSp_ord_id()) || (!cart.getSp_type_id().equals("20066") && !cart.getSp_type_id().equals("20067")))) {
                // 分组
                String proId = cart.getPro_id();
                cartsByProId.computeIfAbsent(proId, k -> new ArrayList<>()).add(cart);
            }
        }
        // 一次遍历收集所有ID
        Set<String> allProIds = new HashSet<>();
        Set<String> clsIds = new HashSet<>();
        // "1001" is always queried as a class, brand and vendor id, even when no cart line carries
        // it.
        clsIds.add("1001");
        Set<String> brandIds = new HashSet<>();
        brandIds.add("1001");
        Set<String> venIds = new HashSet<>();
        venIds.add("1001");
        // Ids are collected from every line, including the zero or negative quantity lines skipped
        // from grouping above.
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
            // The Pro_id column holds a product, class, brand or vendor id depending on type_id
            // 20080 to 20083, so each id set is queried with its own type_id.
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
        if (allSpProDetails.isEmpty()) {
            return;
        }

 // 使用 LinkedHashMap 保持顺序，key = sp_type_id + "_" + pro_id，value = 最新的 T_Sp_Pro_Detail
        Map<String, T_Sp_Pro_Detail> latestSpProDetailMap = new LinkedHashMap<>();
        for (T_Sp_Pro_Detail spProDetail : allSpProDetails) {
            String proId = spProDetail.getPro_id();
            // The key has no type_id, so the same id string coming from two sources (product,
            // class, brand, vendor) keeps only one detail. Lexical comparison ranks times
            // correctly only if every chg_time uses the same fixed-width format.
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
        // When nothing remains, only lines tied to a dropped order id are reset and repriced. All
        // other lines keep their current promotion.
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
            // A detail whose pro_id is "1001" is matched as type "28884" instead of its own
            // type_id. This pairs with the "1001" seeded into the class, brand and vendor id sets.
            if (targetProId.equals("1001")) {
                proTypeId = "28884";
            }
            LogUtil.cx("=== 处理促销规则: sp_type_id=" + spTypeId + ", pro_type_id=" + proTypeId + ", pro_id=" + targetProId + " ===");

            // 通过proTypeId和该组促销明细匹配所有支持该促销的商品
            List<T_Pos_Detail_Cart> matchedProducts = new ArrayList<>();

            // 直接遍历已按pro_id分组的购物车，避免重复遍历
            for (Map.Entry<String, List<T_Pos_Detail_Cart>> cartEntry : cartsByProId.entrySet()) {
                List<T_Pos_Detail_Cart> carts = cartEntry.getValue();
                // Only the first line of each pro_id group is tested, and the result is applied to
                // every line with that pro_id.
                if (!carts.isEmpty() && isMatchProType(proTypeId, groupDetails, carts.get(0))) {
                    matchedProducts.addAll(carts);
                }
            }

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
                    // Buy-gift types take the whole cart, not just the matched products.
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
        // Reprices lines whose promotion type is one of the listed types, or 89999 after a reset.
        // Lines of types 20066 and 20067 are not repriced here.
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
        // Resets a line's promotion fields when its cxOrdId matches. sp_ord_ids takes precedence;
        // allSpProDetails is read only when sp_ord_ids is null. Returns true if at least one line
        // was reset, including lines reset before an exception.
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
                // A line with no promotion type or no discount total is always reset, even if no
                // order id matched.
                if (TextUtils.isEmpty(cxTypeId) || TextUtils.isEmpty(cxZkTotalPrice)) {
                    ydSpChange = true;
                }
                if (ydSpChange) {
                    isChange = true;
                    // 89999 marks a cleared promotion so that upDataGwc reprices the line. The
                    // discount total "0" keeps the field non-empty.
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
        // Applies whole-store promotions with pro_type_id 20079. The first query excludes dis_type
        // 20106; the second query selects exactly the type 20070 rules with dis_type 20106.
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
                    tSpMasterChange(null, tSpMasters, datasBeanVip);
                }
                if (tSpMasters != null && tSpMasters.size() > 0) {
                    Set<String> sp_ord_ids = new HashSet<>();
                    for (T_Sp_Master tSpMaster : tSpMasters) {
                        sp_ord_ids.add(tSpMaster.getOrd_id());
                    }
                    // Entries are replaced by ord_id, so repeated calls do not duplicate a
                    // promotion in the shared list. Entries with other ord_ids are left as they
                    // are.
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
                    // A null detail list with type "20079" applies the rule store-wide to every
                    // cart line. Afterwards only lines of type 20070 or reset lines are repriced.
                    cxChangeMxSx(null, cartList, "20079");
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

}
