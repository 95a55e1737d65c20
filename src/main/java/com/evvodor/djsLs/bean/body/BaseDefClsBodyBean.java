/*
 * Holds the reply to a basic-info lookup: a result code and message, a block of option flags,
 * product-category, supplier-category, supplier and brand records, and a new barcode value. Each
 * block is a static nested Serializable class whose String fields are named after the keys in the
 * sample comment below. ven_cls_info reuses ProClsInfoBean, so changing that class reshapes both
 * category fields together. VipClsInfoBean and ProClsInfoBean have the same three fields but are
 * distinct types, so a value of one cannot be assigned to a field of the other.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * 扩展信息获取(-->001.基础信息查询)
 */
public class BaseDefClsBodyBean implements Serializable{

    /**
     * opt_pro_info : {"sale_less_in_price_yn":"","sel_last_pro_cls_yn":"","not_auto_sku_id_yn":"","pro_img_too_large_msg_yn":"","sale_less_vip_price_yn":"","sku_id_dup_msg_yn":""}
     * vip_cls_info : {"cls_name":"","cls_code":""}
     * ven_cls_info : {"cls_name":"","cls_code":""}
     * ven_info : {"ven_name":"","ven_code":""}
     * result :
     * msg :
     * pro_cls_info : {"cls_name":"","cls_code":""}
     * brand_info : {"brand_name":"","brand_id":""}
     */

    private OptProInfoBean opt_pro_info;
    private VipClsInfoBean vip_cls_info;
    /**
     * Typed as ProClsInfoBean, not as a supplier-specific class. getVen_cls_info and
     * setVen_cls_info therefore work with the same class as pro_cls_info.
     */
    private ProClsInfoBean ven_cls_info;
    private VenInfoBean ven_info;
    private String result;
    private String msg;
    private ProClsInfoBean pro_cls_info;
    private BrandInfoBean brand_info;
    /**
     * Not among the keys in the sample above. It stays null when the reply leaves it out.
     */
    private String new_sku_id; //条码新增码

    public String getNew_sku_id() {
        return new_sku_id;
    }

    public void setNew_sku_id(String new_sku_id) {
        this.new_sku_id = new_sku_id;
    }

    public BrandInfoBean getBrand_info() {
        return brand_info;
    }

    public void setBrand_info(BrandInfoBean brand_info) {
        this.brand_info = brand_info;
    }

    public OptProInfoBean getOpt_pro_info() {
        return opt_pro_info;
    }

    public void setOpt_pro_info(OptProInfoBean opt_pro_info) {
        this.opt_pro_info = opt_pro_info;
    }

    public ProClsInfoBean getVen_cls_info() {
        return ven_cls_info;
    }

    public void setVen_cls_info(ProClsInfoBean ven_cls_info) {
        this.ven_cls_info = ven_cls_info;
    }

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

    public ProClsInfoBean getPro_cls_info() {
        return pro_cls_info;
    }

    public void setPro_cls_info(ProClsInfoBean pro_cls_info) {
        this.pro_cls_info = pro_cls_info;
    }

    public VenInfoBean getVen_info() {
        return ven_info;
    }

    public void setVen_info(VenInfoBean ven_info) {
        this.ven_info = ven_info;
    }

    public VipClsInfoBean getVip_cls_info() {
        return vip_cls_info;
    }

    public void setVip_cls_info(VipClsInfoBean vip_cls_info) {
        this.vip_cls_info = vip_cls_info;
    }

    /**
     * Every field is a String flag whose name ends in _yn, except pro_name_dup_id. The bean does
     * not read or check the values, so which text counts as yes is decided wherever the flags are
     * read.
     */
    public static class OptProInfoBean implements Serializable{
        /**
         * sale_less_in_price_yn :
         * sel_last_pro_cls_yn :
         * not_auto_sku_id_yn :
         * pro_img_too_large_msg_yn :
         * sale_less_vip_price_yn :
         * sku_id_dup_msg_yn :
         */

        private String sale_less_in_price_yn;
        private String sel_last_pro_cls_yn;
        private String not_auto_sku_id_yn;
        private String pro_img_too_large_msg_yn;
        private String sale_less_vip_price_yn;
        private String sku_id_dup_msg_yn;
        /**
         * This field and the three after it are not in the sample JSON above. They stay null when
         * the reply lacks them.
         */
        private String sku_id_judge_yn;//条码 格式校验

        private String pro_chg_price_yn;//进货价不得超过销售维护标准
        private String enter_vnd_yn ;//对厂商无资质功能限制
        /**
         * The only option field without the _yn suffix. It is still a plain String with no check
         * on its value.
         */
        private String pro_name_dup_id;

        public String getPro_name_dup_id() {
            return pro_name_dup_id;
        }

        public void setPro_name_dup_id(String pro_name_dup_id) {
            this.pro_name_dup_id = pro_name_dup_id;
        }

        public String getEnter_vnd_yn() {
            return enter_vnd_yn;
        }

        public void setEnter_vnd_yn(String enter_vnd_yn) {
            this.enter_vnd_yn = enter_vnd_yn;
        }

        public String getSale_less_in_price_yn() {
            return sale_less_in_price_yn;
        }

        public void setSale_less_in_price_yn(String sale_less_in_price_yn) {
            this.sale_less_in_price_yn = sale_less_in_price_yn;
        }

        public String getSale_less_vip_price_yn() {
            return sale_less_vip_price_yn;
        }

        public void setSale_less_vip_price_yn(String sale_less_vip_price_yn) {
            this.sale_less_vip_price_yn = sale_less_vip_price_yn;
        }

        public String getSku_id_judge_yn() {
            return sku_id_judge_yn;
        }

        public void setSku_id_judge_yn(String sku_id_judge_yn) {
            this.sku_id_judge_yn = sku_id_judge_yn;
        }

        public String getPro_chg_price_yn() {
            return pro_chg_price_yn;
        }

        public void setPro_chg_price_yn(String pro_chg_price_yn) {
            this.pro_chg_price_yn = pro_chg_price_yn;
        }

        public String getPro_img_too_large_msg_yn() {
            return pro_img_too_large_msg_yn;
        }

        public void setPro_img_too_large_msg_yn(String pro_img_too_large_msg_yn) {
            this.pro_img_too_large_msg_yn = pro_img_too_large_msg_yn;
        }

        public String getNot_auto_sku_id_yn() {
            return not_auto_sku_id_yn;
        }

        public void setNot_auto_sku_id_yn(String not_auto_sku_id_yn) {
            this.not_auto_sku_id_yn = not_auto_sku_id_yn;
        }

        public String getSel_last_pro_cls_yn() {
            return sel_last_pro_cls_yn;
        }

        public void setSel_last_pro_cls_yn(String sel_last_pro_cls_yn) {
            this.sel_last_pro_cls_yn = sel_last_pro_cls_yn;
        }

        public String getSku_id_dup_msg_yn() {
            return sku_id_dup_msg_yn;
        }

        public void setSku_id_dup_msg_yn(String sku_id_dup_msg_yn) {
            this.sku_id_dup_msg_yn = sku_id_dup_msg_yn;
        }
    }

    /**
     * Holds a brand's id and name as a pair. Both are Strings that stay null until set.
     */
    public static class BrandInfoBean implements Serializable{
        /**
         * brand_name :
         * brand_id :
         */

        private String brand_name;
        private String brand_id;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }

    /**
     * Adds cls_id to the two keys shown in its sample. Its shape matches ProClsInfoBean field for
     * field, but the two types cannot be used in place of each other.
     */
    public static class VipClsInfoBean implements Serializable{
        /**
         * cls_name :
         * cls_code :
         */

        private String cls_name;
        private String cls_code;
        private String cls_id;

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
    }

    /**
     * Holds a supplier record. ven_id is extra to the two keys in the sample and stays null when
     * the reply omits it.
     */
    public static class VenInfoBean implements Serializable{
        /**
         * ven_name :
         * ven_code :
         */

        private String ven_name;
        private String ven_code;
        private String ven_id;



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
    }

    /**
     * Used for both pro_cls_info and ven_cls_info. Adding or renaming a field here therefore
     * affects how both category blocks are stored.
     */
    public static class ProClsInfoBean implements Serializable{
        /**
         * cls_name :
         * cls_code :
         */

        private String cls_name;
        private String cls_code;
        private String cls_id;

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
    }
}
