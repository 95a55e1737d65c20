/*
 * Holds one parsed response made of a result string, a message, a second message and a single data
 * object rather than a list. When read with Gson, each field binds to the JSON key spelled like
 * its name, since no @SerializedName is used anywhere here. All values, including prices and
 * times, stay as strings, and a key missing from the JSON leaves its field null. Callers read the
 * fields through the getters and parse any numbers themselves.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * Serializable covers the nested DataBean too, since it is stored in data and implements the
 * interface itself.
 */
public class ProLibBodyBean implements Serializable {

    private String result;
    private String msg;
    /**
     * sub_msg is a separate key from msg; each is filled only from its own key, and either may be
     * null while the other is set.
     */
    private String sub_msg;
    /**
     * A single object, not a list: null when the key is absent or when the JSON gives null.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The field order here does not matter for parsing, because Gson matches keys by name.
     * Renaming a field, orgin included, stops it from matching its JSON key.
     */
    public static class DataBean implements Serializable{

        /**
         * Prices are strings, so comparing them as text ranks "9.50" above "10.00"; parse them
         * before ordering or arithmetic. An empty string fails a numeric parse.
         */
        private String cost_price;
        private String sale_price;
        private String orgin;
        private String pdesc;
        private String pro_name;
        /**
         * Stored as received; nothing here checks or resolves it.
         */
        private String img_url;
        private String pkg;
        private String pro_id;
        /**
         * A string, so it has the same text-ordering concern as the prices.
         */
        private String sort_id;
        private String whs_price;
        private String vip_price;
        private String pym;
        /**
         * cls_id and cls_name, like brand_id and brand_name, are separate keys; nothing here keeps
         * each id in step with its name.
         */
        private String cls_id;
        private String spec;
        private String brand_id;
        private String cls_name;
        private String brand_name;
        private String remark;
        /**
         * The crt_ and chg_ fields are kept as raw text, and nothing here parses the times or
         * relates them to each other.
         */
        private String crt_time;
        private String crt_user_name;
        private String chg_time;
        private String chg_user_name;
        private String chg_from;

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPym() {
            return pym;
        }

        public void setPym(String pym) {
            this.pym = pym;
        }

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getPkg() {
            return pkg;
        }

        public void setPkg(String pkg) {
            this.pkg = pkg;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getOrgin() {
            return orgin;
        }

        public void setOrgin(String orgin) {
            this.orgin = orgin;
        }

        public String getPdesc() {
            return pdesc;
        }

        public void setPdesc(String pdesc) {
            this.pdesc = pdesc;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getWhs_price() {
            return whs_price;
        }

        public void setWhs_price(String whs_price) {
            this.whs_price = whs_price;
        }

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public String getSort_id() {
            return sort_id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCrt_time() {
            return crt_time;
        }

        public void setCrt_time(String crt_time) {
            this.crt_time = crt_time;
        }

        public String getCrt_user_name() {
            return crt_user_name;
        }

        public void setCrt_user_name(String crt_user_name) {
            this.crt_user_name = crt_user_name;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getChg_user_name() {
            return chg_user_name;
        }

        public void setChg_user_name(String chg_user_name) {
            this.chg_user_name = chg_user_name;
        }

        public String getChg_from() {
            return chg_from;
        }

        public void setChg_from(String chg_from) {
            this.chg_from = chg_from;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }
}
