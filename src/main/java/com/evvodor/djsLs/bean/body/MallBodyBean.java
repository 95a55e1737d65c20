/*
 * Holds one parsed response made of a result string, a message, a page block and a list of rows,
 * where each row is a flat set of string fields. When read with Gson, fields bind to JSON keys by
 * their own names, except tp, tr and rn, which take the upper-case keys named in @SerializedName.
 * Nothing here validates, converts or links values, so any key the JSON lacks leaves its field
 * null. Every typed meaning, such as numbers, flags or times, is left to the code that reads the
 * getters.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable reaches through to the nested PageBean and DataBean, which implement it too, and to
 * the list stored in data, which must itself be serializable.
 */
public class MallBodyBean implements Serializable {

    /**
     * Both are kept as received; success or failure is decided by callers, not here.
     */
    private String result;
    private String msg;
    /**
     * Null if the response has no page object; nothing here fills in a default.
     */
    private PageBean page;
    /**
     * Null when the key is absent and empty for an empty array. Rows keep the order they had in
     * the JSON array.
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
     * Holds only the two annotated keys, so any other key inside the page object is ignored during
     * parsing.
     */
    public static class PageBean implements Serializable {

        @SerializedName("TP")
        private String tp;  //总页数
        @SerializedName("TR")
        private String tr;  //总记录数

    }

    public static class DataBean implements Serializable {

        /**
         * The key arrives upper case, so the annotation is needed; the other fields bind by their
         * exact lower-case names.
         */
        @SerializedName("RN")
        private String rn;
        private String mall_id;
        /**
         * cls_id and cls_name are separate keys; nothing ties them, so setting one leaves the
         * other as it was.
         */
        private String cls_id;
        private String cls_name;
        private String mall_code;
        private String mall_name;
        /**
         * The fields ending in _lng are stored as the text the server sent; nothing here maps them
         * to codes or enums.
         */
        private String bus_type_lng;
        private String cp_name;
        private String cp_phone;
        private String dv_price_way_lng;
        /**
         * A string even though it may hold a number, so a value such as "0.05" must be parsed
         * before use, and an empty string fails a numeric parse.
         */
        private String dv_price_rate;
        /**
         * state_id and state_lng are filled independently. Code that changes one through its
         * setter must update the other itself to keep them in step.
         */
        private String state_id;
        private String state_lng;
        /**
         * Kept as raw text in whatever format the server sends; nothing here parses it, so
         * comparing two such values as strings only orders correctly if the format is fixed-width.
         */
        private String exp_time;
        private String vip_type_lng;
        private String mall_pro_type_lng;
        private String cus_type_lng;
        /**
         * Unlike most neighbouring fields, cus_sett_type_id and mall_sett_type_id end in _id; each
         * still binds only to the key with exactly that spelling.
         */
        private String cus_sett_type_id;
        private String ven_type_lng;
        private String ven_sett_type_lng;
        private String mobile_pay_type_lng;
        private String mall_sett_type_id;
        private String user_type_lng;
        private String adr_detail;
        private String dv_mall_name;
        /**
         * The _yn_lng fields are plain strings, not booleans, so any test on them compares text,
         * and a missing key gives null rather than false.
         */
        private String add_pro_yn_lng;
        private String add_vip_yn_lng;
        private String add_other_mall_yn_lng;
        private String sync_sp_price_yn_lng;
        private String can_ws_mgt_yn_lng;
        /**
         * Both times are raw strings; nothing here checks that chg_time is later than crt_time.
         */
        private String crt_time;
        private String chg_time;

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
        }

        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        public String getMall_code() {
            return mall_code;
        }

        public void setMall_code(String mall_code) {
            this.mall_code = mall_code;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getBus_type_lng() {
            return bus_type_lng;
        }

        public void setBus_type_lng(String bus_type_lng) {
            this.bus_type_lng = bus_type_lng;
        }

        public String getCp_name() {
            return cp_name;
        }

        public void setCp_name(String cp_name) {
            this.cp_name = cp_name;
        }

        public String getCp_phone() {
            return cp_phone;
        }

        public void setCp_phone(String cp_phone) {
            this.cp_phone = cp_phone;
        }

        public String getDv_price_way_lng() {
            return dv_price_way_lng;
        }

        public void setDv_price_way_lng(String dv_price_way_lng) {
            this.dv_price_way_lng = dv_price_way_lng;
        }

        public String getDv_price_rate() {
            return dv_price_rate;
        }

        public void setDv_price_rate(String dv_price_rate) {
            this.dv_price_rate = dv_price_rate;
        }

        public String getState_id() {
            return state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public String getState_lng() {
            return state_lng;
        }

        public void setState_lng(String state_lng) {
            this.state_lng = state_lng;
        }

        public String getExp_time() {
            return exp_time;
        }

        public void setExp_time(String exp_time) {
            this.exp_time = exp_time;
        }

        public String getVip_type_lng() {
            return vip_type_lng;
        }

        public void setVip_type_lng(String vip_type_lng) {
            this.vip_type_lng = vip_type_lng;
        }

        public String getMall_pro_type_lng() {
            return mall_pro_type_lng;
        }

        public void setMall_pro_type_lng(String mall_pro_type_lng) {
            this.mall_pro_type_lng = mall_pro_type_lng;
        }

        public String getCus_type_lng() {
            return cus_type_lng;
        }

        public void setCus_type_lng(String cus_type_lng) {
            this.cus_type_lng = cus_type_lng;
        }

        public String getCus_sett_type_id() {
            return cus_sett_type_id;
        }

        public void setCus_sett_type_id(String cus_sett_type_id) {
            this.cus_sett_type_id = cus_sett_type_id;
        }

        public String getVen_type_lng() {
            return ven_type_lng;
        }

        public void setVen_type_lng(String ven_type_lng) {
            this.ven_type_lng = ven_type_lng;
        }

        public String getVen_sett_type_lng() {
            return ven_sett_type_lng;
        }

        public void setVen_sett_type_lng(String ven_sett_type_lng) {
            this.ven_sett_type_lng = ven_sett_type_lng;
        }

        public String getMobile_pay_type_lng() {
            return mobile_pay_type_lng;
        }

        public void setMobile_pay_type_lng(String mobile_pay_type_lng) {
            this.mobile_pay_type_lng = mobile_pay_type_lng;
        }

        public String getMall_sett_type_id() {
            return mall_sett_type_id;
        }

        public void setMall_sett_type_id(String mall_sett_type_id) {
            this.mall_sett_type_id = mall_sett_type_id;
        }

        public String getUser_type_lng() {
            return user_type_lng;
        }

        public void setUser_type_lng(String user_type_lng) {
            this.user_type_lng = user_type_lng;
        }

        public String getAdr_detail() {
            return adr_detail;
        }

        public void setAdr_detail(String adr_detail) {
            this.adr_detail = adr_detail;
        }

        public String getDv_mall_name() {
            return dv_mall_name;
        }

        public void setDv_mall_name(String dv_mall_name) {
            this.dv_mall_name = dv_mall_name;
        }

        public String getAdd_pro_yn_lng() {
            return add_pro_yn_lng;
        }

        public void setAdd_pro_yn_lng(String add_pro_yn_lng) {
            this.add_pro_yn_lng = add_pro_yn_lng;
        }

        public String getAdd_vip_yn_lng() {
            return add_vip_yn_lng;
        }

        public void setAdd_vip_yn_lng(String add_vip_yn_lng) {
            this.add_vip_yn_lng = add_vip_yn_lng;
        }

        public String getAdd_other_mall_yn_lng() {
            return add_other_mall_yn_lng;
        }

        public void setAdd_other_mall_yn_lng(String add_other_mall_yn_lng) {
            this.add_other_mall_yn_lng = add_other_mall_yn_lng;
        }

        public String getSync_sp_price_yn_lng() {
            return sync_sp_price_yn_lng;
        }

        public void setSync_sp_price_yn_lng(String sync_sp_price_yn_lng) {
            this.sync_sp_price_yn_lng = sync_sp_price_yn_lng;
        }

        public String getCan_ws_mgt_yn_lng() {
            return can_ws_mgt_yn_lng;
        }

        public void setCan_ws_mgt_yn_lng(String can_ws_mgt_yn_lng) {
            this.can_ws_mgt_yn_lng = can_ws_mgt_yn_lng;
        }

        public String getCrt_time() {
            return crt_time;
        }

        public void setCrt_time(String crt_time) {
            this.crt_time = crt_time;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
