package com.evvodor.djsLs.util;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_MasterDao;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 促销计算
 */
public class CxUseUtil {

    private static Context mContext;
    private T_Sp_Pro_DetailDao tSpProDetailDao;
    private T_Sp_MasterDao tSpMasterDao;

    /**
     * 组装商品促销折扣
     */
    private void cxChangeZkCx(T_Sp_Pro_Detail cx, T_Pos_Detail_Cart dp_pro_detail_cart) {
        try {
            //首先看商品是否是套餐计算的，如果是就直接pass
            float cxTjTotalPrice = NumberUtil.parseFloatScale4(dp_pro_detail_cart.getCxTjTotalPrice());
            // Items already priced by the set-price step keep that price, unless their CxSpDisYnId
            // is "10001". A null CxSpDisYnId throws here and the catch leaves the item unchanged.
            if (cxTjTotalPrice > 0 && !dp_pro_detail_cart.getCxSpDisYnId().equals("10001")) {
                return;
            }
            // Dis_rate is read as a percentage: "85" gives 0.85, so an original total of 200
            // becomes a discounted total of 170.
            float cx_zhe_kou_bai = NumberUtil.parseFloatScale2(cx.getDis_rate()) / 100;
            if (cx_zhe_kou_bai > 0) {
                float pro_price_orig_total = NumberUtil.parseFloatScale4(dp_pro_detail_cart.getPro_price_orig_total());
                float cxZkTotalPrice = NumberUtil.parseFloatScale4(dp_pro_detail_cart.getCxZkTotalPrice());
                float cxZkPravDis = pro_price_orig_total * cx_zhe_kou_bai;
                // When there is no discounted total yet, take this one. Otherwise keep whichever
                // is lower: an existing 180 is replaced by 170, but an existing 150 is kept.
                if (cxZkPravDis > 0 && cxZkTotalPrice <= 0) {
                    cxZkTotalPrice = cxZkPravDis;
                }
                if (cxZkPravDis > 0 && cxZkPravDis < cxZkTotalPrice) { //取较小的折后价
                    cxZkTotalPrice = cxZkPravDis;
                }
                dp_pro_detail_cart.setCxTypeId("" + cx.getSp_type_id());
                dp_pro_detail_cart.setCxOrdId("" + cx.getOrd_id());
                dp_pro_detail_cart.setCxYhRemark("" + mContext.getString(R.string.折扣促销));
                // The item total and the CxDp total always receive the same value here.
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
        // Matching entries are removed in place from both tspList and masterList, and callers
        // depend on that. The returned ids can repeat, once per removed detail plus once for the
        // master.
        List<String> removeIds = new ArrayList<>();
        try {
            //促销校验 时间和会员等排查
            Iterator<T_Sp_Master> iterator = masterList.iterator();
            while (iterator.hasNext()) {
                T_Sp_Master next = iterator.next();
                boolean can_jiao_yan = false;

                // A true result means the promotion cannot be used. The time check runs first, and
                // the member check runs only when time passes.
                boolean can_jiao_yan_time = cxChangeAndTime(next);//true 不能用
                LogUtil.e("促销单日期筛选结果:" + next.getOrd_id() + "/" + can_jiao_yan_time);
                if (!can_jiao_yan_time) {
                    boolean can_jiao_yan_vip = cxChangeAndVipId(next, dataBean);
                    LogUtil.e("根据促销人群筛选结果:" + next.getOrd_id() + "/" + can_jiao_yan_vip);
                    can_jiao_yan = can_jiao_yan_vip;//时间优先
                } else {
                    can_jiao_yan = can_jiao_yan_time;
                }
                if (can_jiao_yan) {//不能用
                    String ord_id = next.getOrd_id(); //过滤主表的时候也要过滤明细表
                    if (tspList != null && tspList.size() > 0) {
                        Iterator<T_Sp_Pro_Detail> iterator1 = tspList.iterator();
                        while (iterator1.hasNext()) {
                            T_Sp_Pro_Detail next1 = iterator1.next();
                            // Details are matched to the rejected master only by ord_id.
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
        try {
            if (tSpMasterDao == null) {
                tSpMasterDao = BaseApp.getInstance().getDaoSession().getT_Sp_MasterDao();
            }
            List<T_Sp_Master> masterList = new ArrayList<>();
            if (tList != null && tList.size() > 0) {
                for (T_Sp_Pro_Detail pro_detail : tList) {
                    List<T_Sp_Master> list = tSpMasterDao.queryBuilder()
                            .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("" + pro_detail.getType_id()))
                            .where(T_Sp_MasterDao.Properties.Ord_id.eq("" + pro_detail.getOrd_id()))
                            .list();
                    if (list != null && list.size() > 0) {
                        masterList.addAll(list);
                    }
                }
                // The filter must run before the details are applied, so that rejected promotions
                // never reach cxChangeTjCx.
                tSpMasterChange(tList, masterList, dataBean);
                if (tList != null && tList.size() > 0) {
                    for (T_Sp_Pro_Detail tspdetail : tList) {
                        int sp_type_id = 0;
                        // A null Sp_type_id throws in this switch, and the outer catch then
                        // abandons the whole method, including the discount step below.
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
            // This re-reads CxTjTotalPrice after the set-price step above may have written it. The
            // discount step runs only when that value is not positive or the code is "10001".
            float cxTjTotalPrice = NumberUtil.parseFloat(dp_pro_detail_cart.getCxTjTotalPrice());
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
                        // This runs one master query per detail. Masters found here are appended
                        // to the list that still holds the masters kept by the first check.
                        List<T_Sp_Master> masterListDZ = tSpMasterDao.queryBuilder()
                                .where(T_Sp_MasterDao.Properties.Pro_type_id.eq("" + detail.getType_id()))
                                .where(T_Sp_MasterDao.Properties.Ord_id.eq("" + detail.getOrd_id()))
                                .list();
                        if (masterListDZ != null && masterListDZ.size() > 0) {
                            masterList.addAll(masterListDZ);
                        }
                    }
                }

                // The masters kept earlier are checked again here, together with the new ones, and
                // rejected details are removed from tListDZ.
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
        try {
            // If the current time cannot be parsed, the Calendar keeps the device's current time
            // for the weekday and day-of-month checks.
            Date currentData = DateUtils.strToDateLong(DateUtils.getCurrentDataYmdHsm());
            Calendar calendar = Calendar.getInstance();
            if (currentData != null) {
                calendar.setTime(currentData);
            }
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            // Converts Calendar's numbering, where Sunday is 1 and Saturday is 7, to Monday 1
            // through Sunday 7. Wednesday, which is 4, becomes 3.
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
                Date tspDate = DateUtils.strToDateLong(start_day);
                if (tspDate != null && currentData != null) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // The dates are compared as zero-padded yyyy-MM-dd strings, so text order
                    // equals date order. Both the start day and the over day count as usable.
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
                // An empty period type skips the period check. An unrecognised type rejects the
                // promotion.
                if (!TextUtils.isEmpty(time_sp_type_id)) {
                    switch (time_sp_type_id) {
                        case "20076":
                            break;
                        case "20077"://每周
                            if (!TextUtils.isEmpty(time_sp_type_jna)) {
                                try {
                                    Type type = new TypeToken<List<String>>() {
                                    }.getType();
                                    // time_sp_type_jna must be a JSON array of strings. An empty
                                    // value or a parse failure rejects the promotion.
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
                                    // The day is written without a leading zero, so the list must
                                    // contain "5", not "05".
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
                        // HH:mm:ss strings compare in time order. Both ends of the window are
                        // inclusive.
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
            // The checks stop at the first failure, so only that failure is logged.
            return isEffect;


        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception outside the inner try blocks yields false, meaning the promotion stays
        // usable.
        return false;
    }

    /**
     * 根据 VipDetial 校验 即会员的人与 促销的关系 如果返回值是true 就是不能用
     */
    private boolean cxChangeAndVipId(T_Sp_Master next, VipDetialBodyBean.DataBean dataBean) {
        // A true result means unusable. A null or unlisted user_type_id ends at the final return
        // and is rejected.
        try {
            if (tSpProDetailDao == null) {
                tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            }
            String user_type_id = next.getUser_type_id();//人群id
            switch (user_type_id) {
                case "20084":
                    // Code 20084 is usable whether or not a member is present.
                    return false;
                case "20085"://用户等级人群
                    // Code 20085 requires a member with a vip_id. It is usable when the member's
                    // cls_id equals the master's vip_cls_id, or when vip_cls_id is "1001".
                    if (dataBean == null || TextUtils.isEmpty(dataBean.getVip_id())) {
                        return true;
                    } else {
                        if (dataBean.getCls_id().equals(next.getVip_cls_id() + "") || next.getVip_cls_id().equals("1001")) {
                            return false;
                        }
                        return true;
                    }
                case "20086":
                    // Code 20086 is usable only when no member with a vip_id is present.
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

}
