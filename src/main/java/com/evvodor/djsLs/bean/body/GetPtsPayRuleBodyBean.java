/*
 * Holds a parsed rule response: the result and msg strings, one VipClsBean and a list of
 * ProClsBean entries. The two nested beans carry the same set of rule fields, and VipClsBean adds
 * cls_code and pts_conv_ord_amt_full_val. Every value, including the rate and limit figures, is
 * kept as a String, so any arithmetic happens in callers after parsing. Nothing here validates or
 * links the entries; the class only stores what a setter or a reflective mapper puts into it.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes this object's whole graph, so both nested classes must also be
 * Serializable, and the object behind pro_cls must be a serializable List implementation such as
 * ArrayList. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding or removing a field makes earlier serialized copies unreadable.
 */
public class GetPtsPayRuleBodyBean implements Serializable{

    /**
     * Unlike the nested beans, these outer fields have no initial value, so getResult and getMsg
     * return null until something sets them.
     */
    private String result;
    private String msg;
    /**
     * The VIP rule comes as a single object, while the pro_cls rules come as a list. A caller
     * looking up a rule by cls_id has to search pro_cls itself, and with no match it has to fall
     * back on its own logic.
     */
    private VipClsBean vip_cls;
    private List<ProClsBean> pro_cls;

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

    public VipClsBean getVip_cls() {
        return vip_cls;
    }

    public void setVip_cls(VipClsBean vip_cls) {
        this.vip_cls = vip_cls;
    }

    public List<ProClsBean> getPro_cls() {
        return pro_cls;
    }

    public void setPro_cls(List<ProClsBean> pro_cls) {
        this.pro_cls = pro_cls;
    }

    /**
     * Has every field of ProClsBean plus cls_code and pts_conv_ord_amt_full_val. Both classes use
     * the same getter names, but they share no supertype, so code that handles both has to be
     * written twice or adapt each one separately.
     */
    public static class VipClsBean implements Serializable{

        /**
         * Each field starts as "", so a bean built with new returns empty strings rather than null
         * until a setter stores null. Parsing that default with Double.parseDouble or
         * Integer.parseInt throws NumberFormatException, so callers should check for empty before
         * converting.
         */
        private String cls_id="";
        private String cls_code="";
        private String cls_name="";
        private String pts_conv_ord_amt_yn_id="";
        private String pts_conv_ord_amt_yn_lng="";
        /**
         * Only VipClsBean carries this field; ProClsBean has no counterpart, so code reading it
         * from a product rule will not compile.
         */
        private String pts_conv_ord_amt_full_val="";
        private String pts_conv_ord_amt_rate_pts="";
        private String pts_conv_ord_amt_rate_amt="";
        private String pts_use_limit_id="";
        private String pts_use_limit_lng="";
        private String pts_use_limit_full_amt="";
        private String pts_use_limit_conv_ord_val="";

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

        public String getPts_conv_ord_amt_yn_id() {
            return pts_conv_ord_amt_yn_id;
        }

        public void setPts_conv_ord_amt_yn_id(String pts_conv_ord_amt_yn_id) {
            this.pts_conv_ord_amt_yn_id = pts_conv_ord_amt_yn_id;
        }

        public String getPts_conv_ord_amt_yn_lng() {
            return pts_conv_ord_amt_yn_lng;
        }

        public void setPts_conv_ord_amt_yn_lng(String pts_conv_ord_amt_yn_lng) {
            this.pts_conv_ord_amt_yn_lng = pts_conv_ord_amt_yn_lng;
        }

        public String getPts_conv_ord_amt_full_val() {
            return pts_conv_ord_amt_full_val;
        }

        public void setPts_conv_ord_amt_full_val(String pts_conv_ord_amt_full_val) {
            this.pts_conv_ord_amt_full_val = pts_conv_ord_amt_full_val;
        }

        public String getPts_conv_ord_amt_rate_pts() {
            return pts_conv_ord_amt_rate_pts;
        }

        public void setPts_conv_ord_amt_rate_pts(String pts_conv_ord_amt_rate_pts) {
            this.pts_conv_ord_amt_rate_pts = pts_conv_ord_amt_rate_pts;
        }

        public String getPts_conv_ord_amt_rate_amt() {
            return pts_conv_ord_amt_rate_amt;
        }

        public void setPts_conv_ord_amt_rate_amt(String pts_conv_ord_amt_rate_amt) {
            this.pts_conv_ord_amt_rate_amt = pts_conv_ord_amt_rate_amt;
        }

        public String getPts_use_limit_id() {
            return pts_use_limit_id;
        }

        public void setPts_use_limit_id(String pts_use_limit_id) {
            this.pts_use_limit_id = pts_use_limit_id;
        }

        public String getPts_use_limit_lng() {
            return pts_use_limit_lng;
        }

        public void setPts_use_limit_lng(String pts_use_limit_lng) {
            this.pts_use_limit_lng = pts_use_limit_lng;
        }

        public String getPts_use_limit_full_amt() {
            return pts_use_limit_full_amt;
        }

        public void setPts_use_limit_full_amt(String pts_use_limit_full_amt) {
            this.pts_use_limit_full_amt = pts_use_limit_full_amt;
        }

        public String getPts_use_limit_conv_ord_val() {
            return pts_use_limit_conv_ord_val;
        }

        public void setPts_use_limit_conv_ord_val(String pts_use_limit_conv_ord_val) {
            this.pts_use_limit_conv_ord_val = pts_use_limit_conv_ord_val;
        }
    }

    /**
     * Is one entry of pro_cls. Its ten fields match the ones of the same names in VipClsBean,
     * without cls_code and pts_conv_ord_amt_full_val.
     */
    public static class ProClsBean implements Serializable{

        /**
         * Empty-string defaults work as in VipClsBean: an entry whose setters are never called
         * reports "" for every field.
         */
        private String cls_id="";
        private String cls_name="";
        private String pts_conv_ord_amt_yn_id="";
        private String pts_conv_ord_amt_yn_lng="";
        private String pts_conv_ord_amt_rate_pts="";
        private String pts_conv_ord_amt_rate_amt="";
        private String pts_use_limit_id="";
        private String pts_use_limit_lng="";
        private String pts_use_limit_full_amt="";
        private String pts_use_limit_conv_ord_val="";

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

        public String getPts_conv_ord_amt_yn_id() {
            return pts_conv_ord_amt_yn_id;
        }

        public void setPts_conv_ord_amt_yn_id(String pts_conv_ord_amt_yn_id) {
            this.pts_conv_ord_amt_yn_id = pts_conv_ord_amt_yn_id;
        }

        public String getPts_conv_ord_amt_yn_lng() {
            return pts_conv_ord_amt_yn_lng;
        }

        public void setPts_conv_ord_amt_yn_lng(String pts_conv_ord_amt_yn_lng) {
            this.pts_conv_ord_amt_yn_lng = pts_conv_ord_amt_yn_lng;
        }

        public String getPts_conv_ord_amt_rate_pts() {
            return pts_conv_ord_amt_rate_pts;
        }

        public void setPts_conv_ord_amt_rate_pts(String pts_conv_ord_amt_rate_pts) {
            this.pts_conv_ord_amt_rate_pts = pts_conv_ord_amt_rate_pts;
        }

        public String getPts_conv_ord_amt_rate_amt() {
            return pts_conv_ord_amt_rate_amt;
        }

        public void setPts_conv_ord_amt_rate_amt(String pts_conv_ord_amt_rate_amt) {
            this.pts_conv_ord_amt_rate_amt = pts_conv_ord_amt_rate_amt;
        }

        public String getPts_use_limit_id() {
            return pts_use_limit_id;
        }

        public void setPts_use_limit_id(String pts_use_limit_id) {
            this.pts_use_limit_id = pts_use_limit_id;
        }

        public String getPts_use_limit_lng() {
            return pts_use_limit_lng;
        }

        public void setPts_use_limit_lng(String pts_use_limit_lng) {
            this.pts_use_limit_lng = pts_use_limit_lng;
        }

        public String getPts_use_limit_full_amt() {
            return pts_use_limit_full_amt;
        }

        public void setPts_use_limit_full_amt(String pts_use_limit_full_amt) {
            this.pts_use_limit_full_amt = pts_use_limit_full_amt;
        }

        public String getPts_use_limit_conv_ord_val() {
            return pts_use_limit_conv_ord_val;
        }

        public void setPts_use_limit_conv_ord_val(String pts_use_limit_conv_ord_val) {
            this.pts_use_limit_conv_ord_val = pts_use_limit_conv_ord_val;
        }
    }
}
