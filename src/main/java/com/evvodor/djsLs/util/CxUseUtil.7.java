package com.evvodor.djsLs.util;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 结算工具类，促销计算,可简单理解为促销算法
 *
 */
public class CxUseUtil {

    /**
     * Only used to read the promotion remark string: every method that applies a price calls
     * getString on it.
     */
    private static Context mContext;

    /**
     * 上量特价
     * --循环判断购物车中的商品是否符合以下条目
     * --循环判断购物车中的商品数量是否和加和折扣中的起始数量匹配
     * --运算特价优惠售价
     */
    private void cxChangeSltj(List<T_Sp_Pro_Detail> tSpProDetails, List<T_Pos_Detail_Cart> detailCartArrayList, String cxType) {
        // Any exception is only printed, and cart rows changed before the failure keep their
        // changes.
        try {
            //用于快速获取T_Sp_Pro_Detail
            Map<String, T_Sp_Pro_Detail> spProDetailMap = new HashMap<>();
            // The key is a product, class, brand or vendor id, depending on cxType (see the lookup
            // below). Details with an empty id are skipped, and for duplicate ids the last detail
            // wins.
            for (T_Sp_Pro_Detail spProDetail : tSpProDetails) {
                String cxId = spProDetail.getPro_id();
                if (!TextUtils.isEmpty(cxId)) {
                    spProDetailMap.put(cxId, spProDetail);
                }
            }

            // This sorts the caller's list in place, so the caller sees the rows in sort_id order
            // afterwards.
            detailCartArrayList.sort(new Comparator<T_Pos_Detail_Cart>() {
                @Override
                public int compare(T_Pos_Detail_Cart o1, T_Pos_Detail_Cart o2) {
                    return Integer.compare(o1.getSort_id(), o2.getSort_id());
                }
            });

            for (T_Pos_Detail_Cart detailCart : detailCartArrayList) {
                String currentCxTypeId = detailCart.getCxTypeId();//商品当前的促销类型
                String currentCxOrdId = detailCart.getCxOrdId();//商品当前的促销单号
                String currentCxPrice = detailCart.getCxZkTotalPrice();//商品当前的促销金额
                boolean isCurrentOrd = false;

                //上量特价中优惠位置的id是单号
                for (T_Sp_Pro_Detail spProDetail : tSpProDetails) {
                    String ordId = spProDetail.getOrd_id();
                    // The row's promotion order is matched against every detail, not just the ones
                    // whose key fits this row.
                    if (ordId.equals(currentCxOrdId)) {
                        //商品当前促销单属于本次促销
                        isCurrentOrd = true;
                        break;
                    }
                }

                //促销类型或促销价为空时需要清除；否则仅当前促销单属于本次促销时清除
                boolean needClear = true;
                // Rows with no promotion type or price are always reset. A row holding another
                // promotion's price keeps it, so that price competes in the best-price check
                // below.
                if (!TextUtils.isEmpty(currentCxTypeId) && !TextUtils.isEmpty(currentCxPrice)) {
                    needClear = isCurrentOrd;
                }
                if (needClear) {
                    //更新当前促销价为0.输入空字符串
                    detailCart.setCxTypeId("20063");
                    detailCart.setCxOrdId("");
                    detailCart.setCxYhRemark("");
                    // "0" makes the best-price check treat the row as having no promotion yet.
                    detailCart.setCxZkTotalPrice("0");
                    detailCart.setCxZkSpNum("");

                    LogUtil.cx("清除旧促销信息-商品:" + detailCart.getPro_name() +
                            ", 原促销类型:" + currentCxTypeId +
                            ", 原促销单:" + currentCxOrdId +
                            ", 原促销价:" + currentCxPrice);
                }
            }

            float detailCartTotal = 0f;//当前订单购物车中商品总数量
            // The threshold uses the whole cart. This includes rows that no detail of this
            // promotion matches.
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
            // Only the first detail's start_num is checked, and it gates the whole promotion. An
            // empty detail list ends in the catch block.
            if (TextUtils.isEmpty(start_num)) {
                LogUtil.cx("上量特价促销，起始数量为空退出");
                return;
            }
            float start_num_float = NumberUtil.parseFloatScale4(start_num);
            if (start_num_float <= 0) {
                LogUtil.cx("上量特价促销，起始数量为0退出");
                return;
            }
            // Example: with start_num 5, a cart with 3 + 2 units qualifies, but 3 + 1 does not.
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
                // Choose the map key that matches how this promotion targets goods. For "28884"
                // every row uses the fixed key "1001", so a single detail covers the whole cart.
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

                T_Sp_Pro_Detail tSpProDetail = spProDetailMap.get(pro_id);
                // Unmatched rows are left untouched and keep any promotion they already have.
                if (tSpProDetail == null) {
                    continue;
                }

                //单件商品原价
                String pro_price_orig = detailCart.getPro_price_orig();
                float pro_price_orig_float = NumberUtil.parseFloatScale2(pro_price_orig);
                // Rows with no positive original price or quantity are skipped.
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
                // Only "20080" is priced by sp_price alone. Any other unlisted type gets the plain
                // original total, which can still be applied when the row has no promotion.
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
                            // dis_rate is a percentage. Example: price 10.00, quantity 3, rate 80
                            // gives 10 × 3 × 0.8 = 24.00. A non-positive rate falls back to the
                            // original total of 30.00.
                            if (dis_rate > 0) {
                                cxPriceTotal = pro_price_orig_float * pro_num * (dis_rate / 100);
                            } else {
                                cxPriceTotal = pro_price_orig_float * pro_num;
                            }
                        } else {
                            // Example: sp_price 8.00 for quantity 3 gives 24.00. A non-positive
                            // sp_price falls back to the original total.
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
                // Best-price rule: the new total replaces the row's value only if it is positive
                // and the row has no positive total or a higher one. Example: current 30.00 and
                // new 24.00 means the row is replaced; a new 30.00 is ignored.
                float currentCxPrice = NumberUtil.parseFloatScale4(currentCxZkTotalPrice);

                //选择最优
                if (cxPriceTotal > 0 && (currentCxPrice <= 0 || cxPriceTotal < currentCxPrice)) {
                    //存在适配的优惠;更新当前价
                    detailCart.setCxTypeId(tSpProDetail.getSp_type_id());
                    detailCart.setCxOrdId(tSpProDetail.getOrd_id());
                    detailCart.setCxYhRemark(mContext.getString(R.string.特价促销));
                    // The total is stored as float text, for example "24.0".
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
                // Per-item path: each product id gets its own threshold and its own count of units
                // at the special price.
                processByItemPromo(tSpProDetails, detailCartArrayList, spProDetailMap);
            } else {
                // 其他类型（类促、品牌促等）：累加所有商品数量
                LogUtil.cx("组促销-累加所有商品数量");
                // Group path: one threshold, taken from the first detail, is applied to the
                // quantity of the whole cart.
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
        // LinkedHashMap keeps groups in the sort_id order of each product's first row. Rows of the
        // same product are merged, even if they are not next to each other.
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
            if (tSpProDetail == null) {
                LogUtil.cx("商品[" + proId + "]未找到促销明细，跳过");
                continue;
            }

            // 获取起始数量
            String start_num_str = tSpProDetail.getStart_num();
            // Unlike the group path, start_num is not checked for a positive value here.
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
                LogUtil.cx("商品[" + proId + "]数量不足，不享受促销");
                continue;
            }

            // 计算特价数量和原价数量
            float withSp_num1 = ((int) (itemTotalNum / start_num)) * start_num;
            // withSp_num1 is the largest whole multiple of start_num that does not exceed the
            // total. Example: total 7 with start 3 gives 6 units at the special price and 1 at the
            // original price.
            float withOriPri_num = itemTotalNum - withSp_num1;

            LogUtil.cx("商品[" + proId + "]特价数量:" + withSp_num1 + ", 原价数量:" + withOriPri_num);

            // 遍历该商品的所有购物车记录，分配特价数量和原价数量
            float allocatedSpNum = 0f;
            // Rows take special-price units in sort_id order until the units run out. Example:
            // rows of 4 and 3 with 6 special units split as 4/0 and 2/1. Rows with a quantity of 0
            // or less take none.
            for (T_Pos_Detail_Cart cart : cartList) {
                float pro_num = NumberUtil.parseFloatScale4(cart.getPro_num());
                if (pro_num <= 0) {
                    continue;
                }

                // 计算该行商品的特价数量和原价数量
                float withSpPriceNum;
                float withOriPriceNum;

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
                // Same best-price rule as in cxChangeSltj.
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
        // The total includes every row, even rows that no detail matches. Those rows are skipped
        // later and take no special-price units.
        for (T_Pos_Detail_Cart cart : detailCartArrayList) {
            float pro_num = NumberUtil.parseFloatScale4(cart.getPro_num());
            cxAllItemTotal += pro_num;
        }

        if (cxAllItemTotal <= 0) {
            return;
        }

        // 获取起始数量
        T_Sp_Pro_Detail tSpProDetail = tSpProDetails.get(0);
        // The first detail's start_num governs the whole group, whatever the other details hold.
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

        if (cxAllItemTotal < start_num) {
            LogUtil.cx("量大从优特价促销，总数量不足起始数量退出");
            return;
        }

        // 计算特价数量和原价数量（整数倍起始数量为特价）
        float withSp_num1 = ((int) (cxAllItemTotal / start_num)) * start_num;
        // Example: total 10.5 with start 4 gives int(2.625) = 2, so 8 units are at the special
        // price and 2.5 at the original price.
        float withOriPri_num = cxAllItemTotal - withSp_num1;

        LogUtil.cx("组促销-总数量:" + cxAllItemTotal + ", 起始数量:" + start_num + ", 特价数量:" + withSp_num1 + ", 原价数量:" + withOriPri_num);

        // 遍历所有购物车记录，分配特价数量和原价数量
        float allocatedSpNum = 0f;
        // Special-price units go to matching rows in sort_id order. Skipped rows do not use any,
        // so the units can all land on later rows.
        for (T_Pos_Detail_Cart cart : detailCartArrayList) {
            // 根据促销类型查找对应的 spProDetail
            T_Sp_Pro_Detail spProDetail = null;
            // Same key rule as in cxChangeSltj: class, brand or vendor id, the fixed "1001" for
            // "28884", and otherwise the product id.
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
            // A row with no positive original price or quantity is skipped before allocation, so
            // it takes none of the special-price units.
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
            // Same best-price rule. A positive total from another promotion that is lower is kept.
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
}
