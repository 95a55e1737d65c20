/*
 * Holds one line of a stock-count record: the item's ids, names and unit, plus reference and
 * actual quantities and prices. Every value except rowid is kept as a String, and nothing here
 * parses, computes or checks them. The difference and amount formulas in the field comments must
 * be kept by whoever sets the fields.
 */
package com.evvodor.djsLs.greenDao;

public class T_Pos_Mon_Detail {
    /**
     * Boxed so it can be null before the record has an id.
     */
    private Long rowid;             //序号id
    private String mon_id;
    private String req_id;
    private String pro_id;
    private String pro_name;    //商品名称
    private String spec_id;     //规格序号
    private String spec_name;   //规格名称
    private String unit_name;   //计量单位名称
    /**
     * Quantities and prices are text, so callers must parse them before any arithmetic and decide
     * what null or empty text means.
     */
    private String pro_num_orig;    //原参考库存数量
    private String pro_num;         //当前库存数量
    /**
     * For example, a reference count of "10" and an actual count of "8" should give "-2"; this
     * class does not derive it.
     */
    private String pro_num_diff;    //库存差异数量=实际数-参考数
    private String pro_price_orig;  //参考成本单价
    private String pro_price;       //概要成本单价
    private String pro_num_oper;    //实时确认增减库存数量=实际数-参考数
    /**
     * For example, a confirmed change of "-2" at a cost price of "3.5" should give "-7". Updating
     * one of these fields without the other leaves them inconsistent.
     */
    private String pro_amt_oper;    //实时确认成本金额=确认库存差异数量*概要成本单价
    /**
     * Fourteen String parameters follow rowid, so swapping two arguments still compiles. The order
     * must match the field order above.
     */
    public T_Pos_Mon_Detail(Long rowid, String mon_id, String req_id,
            String pro_id, String pro_name, String spec_id, String spec_name,
            String unit_name, String pro_num_orig, String pro_num,
            String pro_num_diff, String pro_price_orig, String pro_price,
            String pro_num_oper, String pro_amt_oper) {
        this.rowid = rowid;
        this.mon_id = mon_id;
        this.req_id = req_id;
        this.pro_id = pro_id;
        this.pro_name = pro_name;
        this.spec_id = spec_id;
        this.spec_name = spec_name;
        this.unit_name = unit_name;
        this.pro_num_orig = pro_num_orig;
        this.pro_num = pro_num;
        this.pro_num_diff = pro_num_diff;
        this.pro_price_orig = pro_price_orig;
        this.pro_price = pro_price;
        this.pro_num_oper = pro_num_oper;
        this.pro_amt_oper = pro_amt_oper;
    }
    /**
     * Leaves every field null.
     */
    public T_Pos_Mon_Detail() {
    }
    public Long getRowid() {
        return this.rowid;
    }
    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }
    public String getMon_id() {
        return this.mon_id;
    }
    public void setMon_id(String mon_id) {
        this.mon_id = mon_id;
    }
    public String getReq_id() {
        return this.req_id;
    }
    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }
    public String getPro_id() {
        return this.pro_id;
    }
    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }
    public String getPro_name() {
        return this.pro_name;
    }
    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }
    public String getSpec_id() {
        return this.spec_id;
    }
    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }
    public String getSpec_name() {
        return this.spec_name;
    }
    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }
    public String getUnit_name() {
        return this.unit_name;
    }
    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
    public String getPro_num_orig() {
        return this.pro_num_orig;
    }
    public void setPro_num_orig(String pro_num_orig) {
        this.pro_num_orig = pro_num_orig;
    }
    public String getPro_num() {
        return this.pro_num;
    }
    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }
    public String getPro_num_diff() {
        return this.pro_num_diff;
    }
    public void setPro_num_diff(String pro_num_diff) {
        this.pro_num_diff = pro_num_diff;
    }
    public String getPro_price_orig() {
        return this.pro_price_orig;
    }
    public void setPro_price_orig(String pro_price_orig) {
        this.pro_price_orig = pro_price_orig;
    }
    public String getPro_price() {
        return this.pro_price;
    }
    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }
    public String getPro_num_oper() {
        return this.pro_num_oper;
    }
    public void setPro_num_oper(String pro_num_oper) {
        this.pro_num_oper = pro_num_oper;
    }
    public String getPro_amt_oper() {
        return this.pro_amt_oper;
    }
    public void setPro_amt_oper(String pro_amt_oper) {
        this.pro_amt_oper = pro_amt_oper;
    }
}
