/*
 * Plain entity for one product line queued for price-label printing: it copies a product's
 * barcode, name, spec, pricing method, class, prices, supplier, brand, shelf life and origin as
 * strings, plus a checked flag and a print count. A caller can build a row empty and fill it
 * through setters, or pass every value at once through the all-args constructor. No method here
 * parses, validates or derives a value; each getter returns exactly what was last stored.
 */
package com.evvodor.djsLs.greenDao;

/**
 * 待打印价签的商品行（LABEL__DATA__INFO，Label_Data_InfoDao）。
 */
public class Label_Data_Info {
    /**
     * Boxed Long so it can be null before the row has a key, which a primitive long could not be.
     */
    private Long rid;//自增主键
    /**
     * A primitive boolean, so a new instance starts unchecked (false).
     */
    private boolean isCheck;//是否勾选
    private String sku_id;//条码
    private String pro_name;//商品名称
    private String pro_id;//商品id
    private String spec_id;//规格id
    private String spec_name;//规格名称
    private String price_way_id;//计价方式id
    private String price_way_lng;//计价方式
    private String cls_id;//分类id
    private String cls_name;//分类名称
    /**
     * The copy count is text, so callers parse it before use: "3" gives three labels, and a blank
     * or non-numeric value has to be caught first.
     */
    private String prt_num;//打印份数
    /**
     * Stock quantity is text as well, and nothing here ties it to prt_num.
     */
    private String pro_num;//库存数量
    private String unit_name;//单位
    /**
     * Prices are strings, so comparing them needs parsing first; as text "9.50" sorts after
     * "10.00".
     */
    private String sale_price;//零售价
    private String vip_price;//会员价
    private String vip_price1;//会员价1
    private String ven_id;//供应商id
    private String ven_name;//供应商名称
    private String brand_id;//品牌id
    private String brand_name;//品牌名称
    private String exp_day_num;//保质期天数
    private String pro_exp_time;//商品到期时间
    private String pro_adr;//产地

    /**
     * No-args constructor for frameworks and for building a row through setters; every field then
     * starts as null or false.
     */
    public Label_Data_Info() {
    }

    /**
     * Parameter order must match the column order the DAO's readEntity passes in.
     */
    public Label_Data_Info(Long rid, boolean isCheck, String sku_id, String pro_name, String pro_id, String spec_id, String spec_name, String price_way_id, String price_way_lng, String cls_id, String cls_name, String prt_num, String pro_num, String unit_name, String sale_price, String vip_price, String vip_price1, String ven_id, String ven_name, String brand_id, String brand_name, String exp_day_num, String pro_exp_time, String pro_adr) {
        // Assigns fields one to one with no checks or defaults, so a null or blank argument is
        // kept as given.
        this.rid = rid;
        this.isCheck = isCheck;
        this.sku_id = sku_id;
        this.pro_name = pro_name;
        this.pro_id = pro_id;
        this.spec_id = spec_id;
        this.spec_name = spec_name;
        this.price_way_id = price_way_id;
        this.price_way_lng = price_way_lng;
        this.cls_id = cls_id;
        this.cls_name = cls_name;
        this.prt_num = prt_num;
        this.pro_num = pro_num;
        this.unit_name = unit_name;
        this.sale_price = sale_price;
        this.vip_price = vip_price;
        this.vip_price1 = vip_price1;
        this.ven_id = ven_id;
        this.ven_name = ven_name;
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.exp_day_num = exp_day_num;
        this.pro_exp_time = pro_exp_time;
        this.pro_adr = pro_adr;
    }

    public Long getRid() {
        return rid;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    /**
     * Named getIsCheck after the field isCheck, rather than the usual isCheck() form for a
     * boolean.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getPrice_way_id() {
        return price_way_id;
    }

    public void setPrice_way_id(String price_way_id) {
        this.price_way_id = price_way_id;
    }

    public String getPrice_way_lng() {
        return price_way_lng;
    }

    public void setPrice_way_lng(String price_way_lng) {
        this.price_way_lng = price_way_lng;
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

    public String getPrt_num() {
        return prt_num;
    }

    /**
     * Accepts any string; nothing checks that it is a positive whole number.
     */
    public void setPrt_num(String prt_num) {
        this.prt_num = prt_num;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getSale_price() {
        return sale_price;
    }

    /**
     * Stored as given, so "12.5" and "12.50" stay different strings.
     */
    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getVip_price1() {
        return vip_price1;
    }

    public void setVip_price1(String vip_price1) {
        this.vip_price1 = vip_price1;
    }

    public String getVen_id() {
        return ven_id;
    }

    public void setVen_id(String ven_id) {
        this.ven_id = ven_id;
    }

    public String getVen_name() {
        return ven_name;
    }

    public void setVen_name(String ven_name) {
        this.ven_name = ven_name;
    }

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

    public String getExp_day_num() {
        return exp_day_num;
    }

    /**
     * exp_day_num and pro_exp_time are set separately; changing one does not update the other.
     */
    public void setExp_day_num(String exp_day_num) {
        this.exp_day_num = exp_day_num;
    }

    public String getPro_exp_time() {
        return pro_exp_time;
    }

    public void setPro_exp_time(String pro_exp_time) {
        this.pro_exp_time = pro_exp_time;
    }

    public String getPro_adr() {
        return pro_adr;
    }

    /**
     * Last of the columns; a new field also has to go into the all-args constructor at the
     * matching position.
     */
    public void setPro_adr(String pro_adr) {
        this.pro_adr = pro_adr;
    }
}
