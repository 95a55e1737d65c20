/*
 * Read-only holder for the sales summary reply: four period totals as strings and a list of
 * per-day rows. Each row pairs the day's value with yesterday's value and the same day last year,
 * plus both rates. The outer class and its rows implement Serializable; a row type that did not
 * would make serializing a reply with data fail.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * 销售汇总(GET_POS_BUS_DATA / SALE_TOTAL)的返回：所选指标的今日、昨日、本周、本月累计，
 * data 为区间内按营业日的指标值及其昨日(环比)、去年同日(同比)的值和比率(百分数，不带%)。
 */
public class XzHzBodyBean implements Serializable {

    private String result;
    private String msg;
    private String today;
    private String yesterday;
    private String week;
    private String month;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getToday() {
        return today;
    }

    public String getYesterday() {
        return yesterday;
    }

    public String getWeek() {
        return week;
    }

    public String getMonth() {
        return month;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String trade_day;
        private String today_val;
        private String yesterday_val;
        private String last_year_day_val;
        /**
         * Rates come without the sign, so a view has to append % itself: "12.5" shows as 12.5%.
         */
        private String dod_rate;//环比
        private String yoy_rate;//同比

        public String getTrade_day() {
            return trade_day;
        }

        public String getToday_val() {
            return today_val;
        }

        public String getYesterday_val() {
            return yesterday_val;
        }

        public String getLast_year_day_val() {
            return last_year_day_val;
        }

        public String getDod_rate() {
            return dod_rate;
        }

        public String getYoy_rate() {
            return yoy_rate;
        }
    }
}
