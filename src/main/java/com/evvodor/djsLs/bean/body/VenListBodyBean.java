/*
 * Models a response body that Gson fills by reflection: result and msg strings, a page object with
 * accessors for its two upper-case keys, and a list of detailed records, with no total object.
 * Each JSON key binds to the field of the same snake_case name, except TR, TP and RN, which
 * @SerializedName maps to lower-case fields. Every value, including amounts, times and
 * identifiers, stays a String and is stored and returned unchanged. All classes implement
 * Serializable, so the full graph can go through Java serialization.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VenListBodyBean implements Serializable {

    /**
     * Keys missing from the JSON leave their fields null, so check page and data for null before
     * using them.
     */
    private String result;
    private String msg;
    private PageBean page;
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

    /**
     * Returns the stored list itself rather than a copy, so removing rows from it alters this
     * bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * tr and tp are Strings. Parse them before using them as numbers; a non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static class PageBean implements Serializable{

        @SerializedName("TR")
        private String tr;
        @SerializedName("TP")
        private String tp;

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }

    /**
     * One element of data. Gson matches by name, not by position, so declarations and accessors
     * may be reordered freely, but each field name must stay equal to its JSON key.
     */
    public static class DataBean implements Serializable{

        private String ven_id;
        private String ven_name;
        private String pym;
        private String link_person;
        /**
         * Phone, fax and bank numbers are held as text, so characters such as leading zeros or
         * separators stay as the sender wrote them; converting them to numbers would lose those
         * characters.
         */
        private String link_phone;
        private String fax_number;
        private String adr_detail;
        /**
         * cls_id and cls_name arrive as separate keys and nothing ties them together, so setting
         * one through its setter leaves the other unchanged.
         */
        private String cls_id;
        private String cls_name;
        private String ven_code;
        private String tin_no;
        private String bus_lic_no;
        private String bank_no;
        private String dep_bank;
        /**
         * These amounts are text. Add them only after parsing, for example with BigDecimal,
         * because "+" on "100" and "20.5" yields "10020.5" instead of 120.5.
         */
        private String bp_amt;
        private String cl_amt;
        private String due_amt;
        private String pre_amt;
        private String fee_amt;
        private String his_amt;
        private String bus_type_lng;
        private String remark;
        private String price_way_lng;
        /**
         * No range or format is checked here, so any value the sender puts in this key is kept.
         */
        private String dis_rate;
        private String sale_user_name;
        private String helper_lng;
        private String helper_band_state_lng;
        private String auto_crt_fee_yn_lng;
        private String auto_crt_fee_day;
        private String auto_crt_fee_sale_user_name;
        /**
         * state_id and state_lng are independent fields, and state_lng is not derived from
         * state_id, so update both when changing a record's state.
         */
        private String state_id;
        private String state_lng;
        /**
         * Compared as Strings, "10" sorts before "2", so parse sort_id before ordering records by
         * it.
         */
        private String sort_id;
        private String crt_user_name;
        /**
         * Both times are kept as the received text, with no parsing or time-zone handling.
         * Comparing them as Strings gives chronological order only when the sender uses a
         * fixed-width format.
         */
        private String crt_time;
        private String chg_time;
        /**
         * Read from the upper-case key RN. Without the annotation Gson would look for the key rn
         * and leave this field null.
         */
        @SerializedName("RN")
        private String rn;

        public String getVen_id() {
            return ven_id;
        }

        public void setVen_id(String ven_id) {
            this.ven_id = ven_id;
        }

        public String getVen_code() {
            return ven_code;
        }

        public void setVen_code(String ven_code) {
            this.ven_code = ven_code;
        }

        public String getVen_name() {
            return ven_name;
        }

        public void setVen_name(String ven_name) {
            this.ven_name = ven_name;
        }

        public String getPym() {
            return pym;
        }

        public void setPym(String pym) {
            this.pym = pym;
        }

        public String getLink_person() {
            return link_person;
        }

        public void setLink_person(String link_person) {
            this.link_person = link_person;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
        }

        public String getFax_number() {
            return fax_number;
        }

        public void setFax_number(String fax_number) {
            this.fax_number = fax_number;
        }

        public String getAdr_detail() {
            return adr_detail;
        }

        public void setAdr_detail(String adr_detail) {
            this.adr_detail = adr_detail;
        }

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


        public String getSale_user_name() {
            return sale_user_name;
        }

        public void setSale_user_name(String sale_user_name) {
            this.sale_user_name = sale_user_name;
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

        public String getDep_bank() {
            return dep_bank;
        }

        public void setDep_bank(String dep_bank) {
            this.dep_bank = dep_bank;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public String getBus_lic_no() {
            return bus_lic_no;
        }

        public void setBus_lic_no(String bus_lic_no) {
            this.bus_lic_no = bus_lic_no;
        }

        public String getTin_no() {
            return tin_no;
        }

        public void setTin_no(String tin_no) {
            this.tin_no = tin_no;
        }

        public String getBp_amt() {
            return bp_amt;
        }

        public void setBp_amt(String bp_amt) {
            this.bp_amt = bp_amt;
        }

        public String getCl_amt() {
            return cl_amt;
        }

        public void setCl_amt(String cl_amt) {
            this.cl_amt = cl_amt;
        }

        public String getDue_amt() {
            return due_amt;
        }

        public void setDue_amt(String due_amt) {
            this.due_amt = due_amt;
        }

        public String getPre_amt() {
            return pre_amt;
        }

        public void setPre_amt(String pre_amt) {
            this.pre_amt = pre_amt;
        }

        public String getFee_amt() {
            return fee_amt;
        }

        public void setFee_amt(String fee_amt) {
            this.fee_amt = fee_amt;
        }

        public String getHis_amt() {
            return his_amt;
        }

        public void setHis_amt(String his_amt) {
            this.his_amt = his_amt;
        }

        public String getBus_type_lng() {
            return bus_type_lng;
        }

        public void setBus_type_lng(String bus_type_lng) {
            this.bus_type_lng = bus_type_lng;
        }

        public String getPrice_way_lng() {
            return price_way_lng;
        }

        public void setPrice_way_lng(String price_way_lng) {
            this.price_way_lng = price_way_lng;
        }

        public String getDis_rate() {
            return dis_rate;
        }

        public void setDis_rate(String dis_rate) {
            this.dis_rate = dis_rate;
        }

        public String getHelper_lng() {
            return helper_lng;
        }

        public void setHelper_lng(String helper_lng) {
            this.helper_lng = helper_lng;
        }

        public String getHelper_band_state_lng() {
            return helper_band_state_lng;
        }

        public void setHelper_band_state_lng(String helper_band_state_lng) {
            this.helper_band_state_lng = helper_band_state_lng;
        }

        public String getAuto_crt_fee_yn_lng() {
            return auto_crt_fee_yn_lng;
        }

        public void setAuto_crt_fee_yn_lng(String auto_crt_fee_yn_lng) {
            this.auto_crt_fee_yn_lng = auto_crt_fee_yn_lng;
        }

        public String getAuto_crt_fee_day() {
            return auto_crt_fee_day;
        }

        public void setAuto_crt_fee_day(String auto_crt_fee_day) {
            this.auto_crt_fee_day = auto_crt_fee_day;
        }

        public String getAuto_crt_fee_sale_user_name() {
            return auto_crt_fee_sale_user_name;
        }

        public void setAuto_crt_fee_sale_user_name(String auto_crt_fee_sale_user_name) {
            this.auto_crt_fee_sale_user_name = auto_crt_fee_sale_user_name;
        }

        /**
         * The remark is returned exactly as received, so it may be null, empty or contain any
         * characters; check it before display.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSort_id() {
            return sort_id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public String getCrt_user_name() {
            return crt_user_name;
        }

        public void setCrt_user_name(String crt_user_name) {
            this.crt_user_name = crt_user_name;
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
