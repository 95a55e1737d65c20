/*
 * Holds the parsed reply of a check-and-generate consumption request. It has result, msg and
 * sub_msg strings, an organisation info object and a single data object rather than a list. Gson
 * maps each JSON key to the field of the same name, since no @SerializedName appears here. All
 * values are strings, including the _yn flags and the fields ending in _ja, so callers parse them
 * as needed. The nested beans implement Serializable so the filled reply can be serialized as a
 * whole.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * 检测并生成消费信息
 */
public class XfBeanBodyBean implements Serializable {

    private String result;
    private String msg;
    /**
     * Second message string beside msg. Both are stored unchanged.
     */
    private String sub_msg;
    /**
     * Null when the reply has no org_info object.
     */
    private OrgInfoBean org_info;
    /**
     * A single object rather than a list, so callers read it directly after a null check.
     */
    private DataBean data;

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

    public String getSub_msg() {
        return sub_msg;
    }

    public void setSub_msg(String sub_msg) {
        this.sub_msg = sub_msg;
    }

    public OrgInfoBean getOrg_info() {
        return org_info;
    }

    public void setOrg_info(OrgInfoBean org_info) {
        this.org_info = org_info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Organisation details. cp_phone and dsp_saas_qr_yn also exist in DataBean as separate fields,
     * and nothing copies one into the other.
     */
    public static class OrgInfoBean implements Serializable{

        private String org_name;
        private String cp_name;
        private String cp_phone;
        /**
         * The _yn flags stay text. No boolean conversion happens, so a check must compare against
         * the exact string the server sends.
         */
        private String dsp_saas_qr_yn;
        private String dsp_shop_qr_yn;

        public String getOrg_name() {
            return org_name;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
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

        public String getDsp_saas_qr_yn() {
            return dsp_saas_qr_yn;
        }

        public void setDsp_saas_qr_yn(String dsp_saas_qr_yn) {
            this.dsp_saas_qr_yn = dsp_saas_qr_yn;
        }

        public String getDsp_shop_qr_yn() {
            return dsp_shop_qr_yn;
        }

        public void setDsp_shop_qr_yn(String dsp_shop_qr_yn) {
            this.dsp_shop_qr_yn = dsp_shop_qr_yn;
        }
    }

    /**
     * Account, product and display details for one consumption, as flat strings.
     */
    public static class DataBean implements Serializable{

        private String acct_id;
        private String acct_type;
        private String acct_name;
        private String pro_name;
        private String pro_id;
        private String state_id;
        /**
         * track_amt, stock and dsp_sale_num are text. As strings, "10" sorts before "9", so
         * numeric checks need parsing first.
         */
        private String track_amt;
        private String stock;
        private String dsp_sale_num;
        /**
         * Kept as one string. Any structure inside it is left to the caller.
         */
        private String price_jn;
        private String need_track_id;
        private String pro_desc;
        private String cp_phone;
        private String dsp_saas_qr_yn;
        private String spec_ja;//商品规格详细说明

        /**
         * These accessors use fields declared below them, which Java allows anywhere in the class
         * body.
         */
        public String getSpec_ja() {
            return spec_ja;
        }

        public void setSpec_ja(String spec_ja) {
            this.spec_ja = spec_ja;
        }

        public String getTag_ja() {
            return tag_ja;
        }

        public void setTag_ja(String tag_ja) {
            this.tag_ja = tag_ja;
        }

        public String getImg_url_ja() {
            return img_url_ja;
        }

        public void setImg_url_ja(String img_url_ja) {
            this.img_url_ja = img_url_ja;
        }

        public String getDetail_url_ja() {
            return detail_url_ja;
        }

        public void setDetail_url_ja(String detail_url_ja) {
            this.detail_url_ja = detail_url_ja;
        }

        private String tag_ja;//标签
        private String img_url_ja;//主图列表
        /**
         * Unparsed text, like the other fields ending in _ja.
         */
        private String detail_url_ja;

        public String getCp_phone() {
            return cp_phone;
        }

        public void setCp_phone(String cp_phone) {
            this.cp_phone = cp_phone;
        }

        public String getDsp_saas_qr_yn() {
            return dsp_saas_qr_yn;
        }

        public void setDsp_saas_qr_yn(String dsp_saas_qr_yn) {
            this.dsp_saas_qr_yn = dsp_saas_qr_yn;
        }

        private String shop_id;//商圈id

        /**
         * Gson matches pro_id by name, so declaring its accessors apart from the field has no
         * effect.
         */
        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getAcct_id() {
            return acct_id;
        }

        public void setAcct_id(String acct_id) {
            this.acct_id = acct_id;
        }

        public String getAcct_type() {
            return acct_type;
        }

        public void setAcct_type(String acct_type) {
            this.acct_type = acct_type;
        }

        public String getAcct_name() {
            return acct_name;
        }

        public void setAcct_name(String acct_name) {
            this.acct_name = acct_name;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }


        public String getState_id() {
            return state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public String getTrack_amt() {
            return track_amt;
        }

        public void setTrack_amt(String track_amt) {
            this.track_amt = track_amt;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getDsp_sale_num() {
            return dsp_sale_num;
        }

        public void setDsp_sale_num(String dsp_sale_num) {
            this.dsp_sale_num = dsp_sale_num;
        }

        public String getPrice_jn() {
            return price_jn;
        }

        public void setPrice_jn(String price_jn) {
            this.price_jn = price_jn;
        }

        public String getNeed_track_id() {
            return need_track_id;
        }

        public void setNeed_track_id(String need_track_id) {
            this.need_track_id = need_track_id;
        }

        /**
         * Returns the description as received, or null when the key was absent.
         */
        public String getPro_desc() {
            return pro_desc;
        }

        public void setPro_desc(String pro_desc) {
            this.pro_desc = pro_desc;
        }

    }
}
