/*
 * Maps a paged JSON response with the same outer shape of result, msg, page and a data list. Each
 * DataBean row holds ids, a name, pricing, discount and limit fields, all as Strings. Gson sets
 * every field by reflection, with TR, TP and RN mapped to lower-case names through
 * @SerializedName. Gson does not need accessors, so fields without a getter are still filled. All
 * classes implement Serializable so the parsed object graph can be serialized as a whole.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the field set alters the computed value and breaks
 * loading of previously serialized instances.
 */
public class VipClsBodyBean implements Serializable {

    /**
     * result : 0
     * msg : 操作成功！
     * page : {"TR":"2","TP":"1"}
     */

    private String result;
    private String msg;
    private PageBean page;
    /**
     * Stays null, not empty, when the JSON omits data or sends null.
     */
    private List<DataBean> data;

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

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has no accessors. Gson still sets tr and tp by reflection, so a parsed object holds them,
     * but no method in this class returns them.
     */
    public static class PageBean implements Serializable{
        /**
         * TR : 2
         * TP : 1
         */

        @SerializedName("TR")
        private String tr;
        @SerializedName("TP")
        private String tp;
    }

    /**
     * sort_id, cls_id_lvl, state_id, state_lng, p_cls_id, pro_count and chg_time have no getter or
     * setter. Gson still fills them from matching keys, and Java serialization still writes them,
     * because both work on fields.
     */
    public static class DataBean implements Serializable{

        private String sort_id;
        private String cls_id_lvl;

        private String cls_code;

        private String state_id;

        private String cls_name;
        private String vip_type_lng;
        private String state_lng;
        private String cls_id;
        private String cls_id_ex;
        private String p_cls_id;
        private String price_way_lng;
        /**
         * Kept as text. Parse with new BigDecimal before applying it so the decimal value stays
         * exact, and expect null when the key is absent.
         */
        private String vip_dis_rate;
        private String sale_amt;
        private String vip_rchg_yn_lng;
        private String cons_limit_way_lng;
        private String cons_limit_use_val;
        private String rec_vip_get_cons_remark;
        /**
         * Bridges the upper-case JSON key RN to this lower-case field; without it the field would
         * stay null.
         */
        @SerializedName("RN")
        private String rn;
        private String pro_count;
        private String chg_time;

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getCls_code() {
            return cls_code;
        }

        public void setCls_code(String cls_code) {
            this.cls_code = cls_code;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
        }

        public String getCls_id_ex() {
            return cls_id_ex;
        }

        public void setCls_id_ex(String cls_id_ex) {
            this.cls_id_ex = cls_id_ex;
        }

        public String getVip_type_lng() {
            return vip_type_lng;
        }

        public void setVip_type_lng(String vip_type_lng) {
            this.vip_type_lng = vip_type_lng;
        }

        public String getPrice_way_lng() {
            return price_way_lng;
        }

        public void setPrice_way_lng(String price_way_lng) {
            this.price_way_lng = price_way_lng;
        }

        public String getVip_dis_rate() {
            return vip_dis_rate;
        }

        public void setVip_dis_rate(String vip_dis_rate) {
            this.vip_dis_rate = vip_dis_rate;
        }

        public String getSale_amt() {
            return sale_amt;
        }

        public void setSale_amt(String sale_amt) {
            this.sale_amt = sale_amt;
        }

        public String getVip_rchg_yn_lng() {
            return vip_rchg_yn_lng;
        }

        public void setVip_rchg_yn_lng(String vip_rchg_yn_lng) {
            this.vip_rchg_yn_lng = vip_rchg_yn_lng;
        }

        public String getCons_limit_way_lng() {
            return cons_limit_way_lng;
        }

        public void setCons_limit_way_lng(String cons_limit_way_lng) {
            this.cons_limit_way_lng = cons_limit_way_lng;
        }

        public String getCons_limit_use_val() {
            return cons_limit_use_val;
        }

        public void setCons_limit_use_val(String cons_limit_use_val) {
            this.cons_limit_use_val = cons_limit_use_val;
        }

        public String getRec_vip_get_cons_remark() {
            return rec_vip_get_cons_remark;
        }

        public void setRec_vip_get_cons_remark(String rec_vip_get_cons_remark) {
            this.rec_vip_get_cons_remark = rec_vip_get_cons_remark;
        }

        /**
         * Returns whatever Gson read from RN, or null if the row had no such key.
         */
        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
