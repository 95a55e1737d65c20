/*
 * Holds the table check reply: which local tables must be fetched again and which are unchanged.
 * Unlike the read-only reply beans it has setters, so code can also build or adjust one.
 */
package com.evvodor.djsLs.bean.body;

import java.util.List;

/**
 * GET_PRE_DOWN_TABLE_INFO 应答：down_table 为需要下载的表及其变更时间，no_down_table 为无变化的表名。
 */
public class XzSjInfoBean {
    private String result;
    private String msg;
    /**
     * Each entry names one table with its change time as a plain string; nothing here parses or
     * compares the time.
     */
    private List<DownTableBean> down_table;
    /**
     * Names only, with no times; null when the reply leaves the list out.
     */
    private List<String> no_down_table;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DownTableBean> getDown_table() {
        return down_table;
    }

    public void setDown_table(List<DownTableBean> down_table) {
        this.down_table = down_table;
    }

    public List<String> getNo_down_table() {
        return no_down_table;
    }

    public void setNo_down_table(List<String> no_down_table) {
        this.no_down_table = no_down_table;
    }

    public static class DownTableBean {
        private String table;
        private String chg_time;

        public String getTable() {
            return table;
        }

        public void setTable(String table) {
            this.table = table;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }
    }
}
