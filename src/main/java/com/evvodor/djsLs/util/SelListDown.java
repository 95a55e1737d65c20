/*
 * Builds the fixed option lists that the app's pickers show. Each static method creates a new
 * ArrayList and fills it, in display order, with BaseStringListBean pairs of a label and a code
 * string. Most labels come from the Context's string resources, so they follow the app's locale.
 * The language list is the exception: its labels are literal text. No state is kept between calls,
 * so every call returns a fresh list the caller may change. Every method swallows exceptions and
 * returns whatever items were added before the failure.
 */
package com.evvodor.djsLs.util;

import android.content.Context;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.BaseStringListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods and no fields, so it is never instantiated for state.
 */
public class SelListDown {
        /**
         * The three codes "0", "1" and "2" match each item's index in the returned list.
         */
        public static List<BaseStringListBean> getSelListDyFs(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        // If context is null, the first getString throws a NullPointerException, which is caught,
        // so the method returns an empty list rather than failing. If only a later lookup fails,
        // the earlier items stay; for example, a failing third lookup leaves a two-item list.
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.正常打印), "0"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.按行打印), "1"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.逐行打印), "2"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * Uses the same index-equals-code pattern, "0" to "2", as the print mode list. The last
     * label's resource is shared with getSelListQxPp.
     */
    public static List<BaseStringListBean> getSelListSbPp(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.佳博), "0"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.芯烨), "1"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.其他), "2"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * Codes here are text keys rather than digits, so callers compare them by string content, not
     * by number.
     */
    public static List<BaseStringListBean> getDdTimeType(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.开单时间), "crt_time"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.结账时间), "bus_time"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.上传时间), "chg_time"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * Holds the first two entries of getDdTimeType with the same codes and in the same order.
     * Indexes 0 and 1 therefore mean the same thing in both lists.
     */
    public static List<BaseStringListBean> getDdTimeBjType(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.开单时间), "crt_time"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.结账时间), "bus_time"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * The first entry carries "ALL". The rest carry short uppercase text codes.
     */
    public static List<BaseStringListBean> getDdChgFromType(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.全部), "ALL"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.电脑端), "WIN"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.安卓收银机), "APAD"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * Ten entries: "ALL" first, then nine consecutive codes from "60076" to "60084". For index i
     * of 1 or more, the code is 60075 + i; for example, index 3 gives "60078".
     */
    public static List<BaseStringListBean> getYwLxFromType(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.全部类型), "ALL"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.充值), "60076"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.积分转储值), "60077"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.消费), "60078"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.挂账), "60079"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.介绍返), "60080"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.充值返还), "60081"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.签到奖励), "60082"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.手动扣款), "60083"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.初期导入), "60084"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 语言切换选择列表
     */
    public static List<BaseStringListBean> getSelListYyQh(Context context) {
        // The context parameter is never read here and the labels are literals. The list therefore
        // builds even with a null context, and its labels do not change with the locale. The codes
        // are "0" and "1".
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean("简体中文", "0"));
            mSelList.add(new BaseStringListBean("English", "1"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 钱箱端口选择列表
     */
    public static List<BaseStringListBean> getSelListQxDk(Context context) {
        // Both codes are text keys, "qxDyjDk" and "qxSyjDk", not numbers.
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.打印机端口), "qxDyjDk"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.收银机端口), "qxSyjDk"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 客显模式选择列表
     */
    public static List<BaseStringListBean> getSelListKxMc(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.没有客显), "kxNot"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.通用电子客显), "kxTyDzKx"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 钱箱品牌选择列表
     */
    public static List<BaseStringListBean> getSelListQxPp(Context context) {
        // R.string.其他 is reused from getSelListSbPp, but here it sits second, not last, and its
        // code is "qxDkQt".
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.通用品牌), "qxDkTyPp"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.其他), "qxDkQt"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.耐克斯), "qxDkNks"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.和成东), "qxDkHcd"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 刷卡器类型选择列表
     */
    public static List<BaseStringListBean> getSelListDkq(Context context) {
        // Two entries. The first, coded "skqNot", stands for having no reader.
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.没有读写器), "skqNot"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.明泰刷卡器), "skqMt"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 条码秤设备品牌列表
     */
    public static List<BaseStringListBean> getSelListTmcSbPp(Context context) {
        // Five codes run from "10001" to "10005", so each code is 10001 plus the item's index; for
        // example, index 4 gives "10005".
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.大华), "10001"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.容大), "10002"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.友声), "10003"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.顶尖), "10004"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.托利多), "10005"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 条码秤型号列表--大华
     */
    public static List<BaseStringListBean> getSelListDh(Context context) {
        // These codes, "10001" and "10002", repeat values from getSelListTmcSbPp. A bare code is
        // therefore ambiguous unless the caller knows which list it came from.
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.大华通用型号), "10001"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.tm_15a), "10002"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 条码秤型号列表--友声
     */
    public static List<BaseStringListBean> getSelListYs(Context context) {
        // A single-entry list. This model list and the three after it each use their own block:
        // "20001", "30001", "40001" and "50001".
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.友声通用型号), "20001"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 条码秤型号列表--容大
     */
    public static List<BaseStringListBean> getSelListRd(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.容大通用型号), "30001"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 条码秤型号列表--顶尖
     */
    public static List<BaseStringListBean> getSelListDj(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.顶尖通用型号), "40001"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 条码秤型号列表--托利多
     */
    public static List<BaseStringListBean> getSelListTld(Context context) {
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.托利多通用型号), "50001"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 采购价格列表
     */
    public static List<BaseStringListBean> getSelListCgJg(Context context) {
        // Two numeric codes, "10063" and "10064", in display order.
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.最近采购价), "10063"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.约定价格), "10064"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 商品销售提示方式列表
     */
    public static List<BaseStringListBean> getSelListSpJWl(Context context) {
        // Codes start at "1", not "0", so each code is the index plus one; for example, index 2
        // gives "3".
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.允许销售不提示), "1"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.允许销售并提示), "2"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.禁止销售并提示), "3"));
        } catch (Exception e) {
        }
        return mSelList;
    }

    /**
     * 消费校验方式列表
     */
    public static List<BaseStringListBean> getSelListCkXfXy(Context context) {
        // Also one-based: index 0 gives "1" and index 1 gives "2".
        List<BaseStringListBean> mSelList = new ArrayList<>();
        try {
            mSelList.add(new BaseStringListBean(context.getString(R.string.不校验), "1"));
            mSelList.add(new BaseStringListBean(context.getString(R.string.会员密码), "2"));
        } catch (Exception e) {
        }
        return mSelList;
    }
}
