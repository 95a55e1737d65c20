/*
 * Holds a paged JSON response as plain fields filled by Gson through reflection. The top level
 * carries result, msg, a PageBean and a list of DataBean rows. Each row is a flat set of String
 * fields with matching getters and setters. @SerializedName links the upper-case keys TR, TP and
 * RN to lower-case field names. Every other key is matched to its field name as written, under
 * Gson's default naming. All amounts, points and times therefore arrive as text that callers must
 * parse. The outer class and both nested classes implement Serializable, so a whole parsed
 * response can go through Java serialization.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's members. Adding,
 * removing or retyping a field changes that value, and older serialized copies then fail to load
 * with InvalidClassException.
 */
public class VipBodyBean implements Serializable {

    /**
     * result : 0
     * msg : 操作成功！
     * page : {"TR":"2","TP":"1"}
     */

    private String result;
    private String msg;
    /**
     * Gson leaves a field at its default when its key is absent, so this is null if the JSON has
     * no page object.
     */
    private PageBean page;
    /**
     * Gson builds this from a JSON array, but it stays null rather than empty when the key is
     * missing or the value is null. Check for null before iterating.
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

    /**
     * Returns the field's own reference, so any change made to the list through it also changes
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The nested class implements Serializable too, because Java serialization throws
     * NotSerializableException if any non-transient object reachable from the outer bean is not
     * serializable. Both values are Strings, so paging arithmetic needs Integer.parseInt, which
     * throws on null or non-numeric text.
     */
    public static class PageBean implements Serializable{
        /**
         * TR : 2
         * TP : 1
         */

        @SerializedName("TR")
        private String tr;
        /**
         * Gson matches keys case-sensitively, so without this annotation it would look for tp and
         * leave the field null.
         */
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
     * One element of the data array. Every field is a String that may be null when its key is
     * absent, and Gson ignores any JSON key that has no field here.
     */
    public static class DataBean implements Serializable{

        private String id_card;
        private String cls_name;
        private String can_use_bal_pts;
        private String exp_time;
        private String crt_time;
        private String was_user_name;
        private String vip_id;
        private String vip_bir_type_lng;
        private String rec_vip_name;
        private String remark;
        private String phone;
        private String chg_time;
        private String vip_type_lng;
        private String vip_name;
        private String cl_amt;
        private String wx_open_id;
        private String sex_lng;
        private String vip_bir;
        private String state_lng;
        private String adr_detail;
        private String now_bal_amt;
        private String rchg_amt_total;
        private String pym;
        private String cons_amt_total;
        private String small_bal_amt;
        private String due_amt;
        /**
         * Maps the upper-case JSON key RN onto the lower-case field rn; other keys in this row
         * match their field names directly.
         */
        @SerializedName("RN")
        private String rn;
        private String get_pts_total;
        private String issue_time;
        private String issue_mall_name;

        /**
         * Where a field is declared in the class body does not affect Gson's mapping, so fields
         * placed between methods behave like the rest.
         */
        private String cancel_time;

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        /**
         * Filled from the end_time key exactly like the fields declared above, despite its
         * position among the methods.
         */
        private String end_time;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getGet_pts_total() {
            return get_pts_total;
        }

        public void setGet_pts_total(String get_pts_total) {
            this.get_pts_total = get_pts_total;
        }

        public String getIssue_time() {
            return issue_time;
        }

        public void setIssue_time(String issue_time) {
            this.issue_time = issue_time;
        }

        public String getWx_open_id() {
            return wx_open_id;
        }

        public void setWx_open_id(String wx_open_id) {
            this.wx_open_id = wx_open_id;
        }

        public String getIssue_mall_name() {
            return issue_mall_name;
        }

        public void setIssue_mall_name(String issue_mall_name) {
            this.issue_mall_name = issue_mall_name;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
        }

        public String getVip_id() {
            return vip_id;
        }

        public void setVip_id(String vip_id) {
            this.vip_id = vip_id;
        }

        public String getVip_type_lng() {
            return vip_type_lng;
        }

        public void setVip_type_lng(String vip_type_lng) {
            this.vip_type_lng = vip_type_lng;
        }

        public String getState_lng() {
            return state_lng;
        }

        public void setState_lng(String state_lng) {
            this.state_lng = state_lng;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public String getPym() {
            return pym;
        }

        public void setPym(String pym) {
            this.pym = pym;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getVip_bir_type_lng() {
            return vip_bir_type_lng;
        }

        public void setVip_bir_type_lng(String vip_bir_type_lng) {
            this.vip_bir_type_lng = vip_bir_type_lng;
        }

        public String getVip_bir() {
            return vip_bir;
        }

        public void setVip_bir(String vip_bir) {
            this.vip_bir = vip_bir;
        }

        public String getSex_lng() {
            return sex_lng;
        }

        public void setSex_lng(String sex_lng) {
            this.sex_lng = sex_lng;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        /**
         * Text straight from the JSON, with no numeric check. Parsing it yields a number only if
         * the server sent digits, and null when the key is absent.
         */
        public String getCan_use_bal_pts() {
            return can_use_bal_pts;
        }

        public void setCan_use_bal_pts(String can_use_bal_pts) {
            this.can_use_bal_pts = can_use_bal_pts;
        }

        /**
         * Returned as raw text. For money arithmetic, new BigDecimal("12.30") keeps the exact
         * decimal value and scale 2, while Double.parseDouble may not represent it exactly.
         * BigDecimal throws NullPointerException when the key was missing.
         */
        public String getNow_bal_amt() {
            return now_bal_amt;
        }

        public void setNow_bal_amt(String now_bal_amt) {
            this.now_bal_amt = now_bal_amt;
        }

        public String getRchg_amt_total() {
            return rchg_amt_total;
        }

        public void setRchg_amt_total(String rchg_amt_total) {
            this.rchg_amt_total = rchg_amt_total;
        }

        public String getCons_amt_total() {
            return cons_amt_total;
        }

        public void setCons_amt_total(String cons_amt_total) {
            this.cons_amt_total = cons_amt_total;
        }

        public String getSmall_bal_amt() {
            return small_bal_amt;
        }

        public void setSmall_bal_amt(String small_bal_amt) {
            this.small_bal_amt = small_bal_amt;
        }

        public String getDue_amt() {
            return due_amt;
        }

        public void setDue_amt(String due_amt) {
            this.due_amt = due_amt;
        }

        /**
         * Time values are kept as unparsed strings, so any comparison or formatting needs an
         * explicit parse that fits the server's format.
         */
        public String getExp_time() {
            return exp_time;
        }

        public void setExp_time(String exp_time) {
            this.exp_time = exp_time;
        }

        public String getCrt_time() {
            return crt_time;
        }

        public void setCrt_time(String crt_time) {
            this.crt_time = crt_time;
        }

        public String getWas_user_name() {
            return was_user_name;
        }

        public void setWas_user_name(String was_user_name) {
            this.was_user_name = was_user_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Like the other amount fields, this is decimal text that needs parsing before any
         * calculation.
         */
        public String getCl_amt() {
            return cl_amt;
        }

        public void setCl_amt(String cl_amt) {
            this.cl_amt = cl_amt;
        }

        public String getAdr_detail() {
            return adr_detail;
        }

        public void setAdr_detail(String adr_detail) {
            this.adr_detail = adr_detail;
        }

        public String getRec_vip_name() {
            return rec_vip_name;
        }

        public void setRec_vip_name(String rec_vip_name) {
            this.rec_vip_name = rec_vip_name;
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
