/*
 * Holds one record of fifteen nullable fields, with a getter and setter for each. The full
 * constructor sets every field in parameter order, and the no-argument constructor leaves them all
 * null for filling through setters. All fields are strings except the Long rowid and the Double
 * ord_must_amt, so times and identifiers are kept as text without parsing or format checks.
 */
package com.evvodor.djsLs.greenDao;

public class T_Pos_Mon_Master {

    /**
     * Arguments are positional, and most of them are Strings, so swapping two of them still
     * compiles but stores each value in the other's field. Callers must follow the exact order of
     * the field declarations.
     */
    public T_Pos_Mon_Master(Long rowid, String mon_id, String mall_id, String req_id, String ord_id, String pos_ord_id, String bus_time, Double ord_must_amt, String type_id, String type_lng, String chg_user_id, String chg_user_name, String chg_time, String chg_from_id, String chg_from_lng) {
        this.rowid = rowid;
        this.mon_id = mon_id;
        this.mall_id = mall_id;
        this.req_id = req_id;
        this.ord_id = ord_id;
        this.pos_ord_id = pos_ord_id;
        this.bus_time = bus_time;
        this.ord_must_amt = ord_must_amt;
        this.type_id = type_id;
        this.type_lng = type_lng;
        this.chg_user_id = chg_user_id;
        this.chg_user_name = chg_user_name;
        this.chg_time = chg_time;
        this.chg_from_id = chg_from_id;
        this.chg_from_lng = chg_from_lng;
    }

    /**
     * Every field starts as null, including the numeric ones, until a setter assigns it.
     */
    public T_Pos_Mon_Master() {
    }

    /**
     * Boxed, so the field can hold null as well as a number.
     */
    private Long rowid;
    private String mon_id;
    private String mall_id;
    private String req_id;
    private String ord_id;
    private String pos_ord_id;
    /**
     * Kept as text; nothing here checks or converts the format of this or chg_time.
     */
    private String bus_time;
    /**
     * The only non-key numeric field. As a binary floating-point Double, decimal amounts may not
     * be exact; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double ord_must_amt;
    private String type_id;
    private String type_lng;
    private String chg_user_id;
    private String chg_user_name;
    private String chg_time;
    private String chg_from_id;
    private String chg_from_lng;

    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getMon_id() {
        return mon_id;
    }

    public void setMon_id(String mon_id) {
        this.mon_id = mon_id;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
    }

    public String getPos_ord_id() {
        return pos_ord_id;
    }

    public void setPos_ord_id(String pos_ord_id) {
        this.pos_ord_id = pos_ord_id;
    }

    public String getBus_time() {
        return bus_time;
    }

    public void setBus_time(String bus_time) {
        this.bus_time = bus_time;
    }

    /**
     * Returns a boxed value that may be null; assigning it to a primitive double unboxes it and
     * throws NullPointerException when it is null.
     */
    public Double getOrd_must_amt() {
        return ord_must_amt;
    }

    /**
     * Stores the reference as given, with no rounding or range check, so negative or NaN amounts
     * are kept as passed.
     */
    public void setOrd_must_amt(Double ord_must_amt) {
        this.ord_must_amt = ord_must_amt;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_lng() {
        return type_lng;
    }

    public void setType_lng(String type_lng) {
        this.type_lng = type_lng;
    }

    public String getChg_user_id() {
        return chg_user_id;
    }

    public void setChg_user_id(String chg_user_id) {
        this.chg_user_id = chg_user_id;
    }

    public String getChg_user_name() {
        return chg_user_name;
    }

    public void setChg_user_name(String chg_user_name) {
        this.chg_user_name = chg_user_name;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getChg_from_id() {
        return chg_from_id;
    }

    public void setChg_from_id(String chg_from_id) {
        this.chg_from_id = chg_from_id;
    }

    public String getChg_from_lng() {
        return chg_from_lng;
    }

    public void setChg_from_lng(String chg_from_lng) {
        this.chg_from_lng = chg_from_lng;
    }

}
