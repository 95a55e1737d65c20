/*
 * Maps one page of an image listing response with Gson: the result and msg strings, paging
 * counters, and a list of DataBean rows. Each row holds image fields such as img_url and img_name
 * plus the rc, tr and tp values. Fields are public and also have getters and setters, so callers
 * can use either. None of the fields has an initial value, so keys missing from the JSON leave
 * them null, or 0 for tp.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImgCloundBodyBean implements Serializable {
    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * The paging values stay Strings, so comparing now_page with total_page needs a numeric parse
     * first; compared as text, "10" sorts before "9".
     */
    @SerializedName("total_page")
    public String total_page;
    @SerializedName("total_count")
    public String total_count;
    @SerializedName("now_page")
    public String now_page;
    @SerializedName("data")
    public List<DataBean> data;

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

    public String getTotal_page() {
        return total_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getNow_page() {
        return now_page;
    }

    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("img_mark")
        public String img_mark;
        @SerializedName("img_name")
        public String img_name;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("pym")
        public String pym;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_person")
        public String chg_person;
        /**
         * These annotations map the uppercase JSON keys RC, TR and TP to lowercase Java fields.
         * Dropping an annotation would make Gson look for lowercase keys and leave the field at
         * its default.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        /**
         * Being a primitive int, tp reads as 0 when the key is absent, so an absent value cannot
         * be told apart from an explicit 0.
         */
        @SerializedName("TP")
        public int tp;

        public String getImg_name() {
            return img_name;
        }

        public void setImg_name(String img_name) {
            this.img_name = img_name;
        }

        public String getPym() {
            return pym;
        }

        public void setPym(String pym) {
            this.pym = pym;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_mark() {
            return img_mark;
        }

        public void setImg_mark(String img_mark) {
            this.img_mark = img_mark;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getChg_person() {
            return chg_person;
        }

        public void setChg_person(String chg_person) {
            this.chg_person = chg_person;
        }

        public String getRc() {
            return rc;
        }

        public void setRc(String rc) {
            this.rc = rc;
        }

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public int getTp() {
            return tp;
        }

        public void setTp(int tp) {
            this.tp = tp;
        }
    }
}
