/*
 * Holds one settlement-method record as plain fields with getters and setters. It is filled either
 * all at once through the seventeen-argument constructor, or field by field after the empty
 * constructor. Every value except rowid is kept as a String, so amounts, rates, flags and times
 * are stored as text, and any parsing or comparison happens in the calling code.
 */
package com.evvodor.djsLs.greenDao;

//结算方式表
public class Mall_Acct_Info {
    /**
     * The key is a boxed Long, so it can be null, unlike a primitive long, which defaults to 0.
     */
    private Long rowid;//主键
    private String acct_id;//结算方式id
    private String mall_id;//商场id
    private String acct_name;//结算方式名称
    private String pym;//拼音码
    /**
     * The rate is text, not a number, so callers must parse it before doing arithmetic and handle
     * null or non-numeric values themselves.
     */
    private String acct_rate;//结算方式系数
    private String quick_key;//快捷键
    private String state_id;//有效无效id
    private String state_lng;//有效无效语言
    private String vr_yn_lng;//挂账类型语言编码
    /**
     * The flag is compared as a string, so "1" and the number 1 are different values here.
     */
    private String admin_use_yn_id;//管理使用 使用:1 不使用:0
    private String pos_use_yn_id;//POS机使用 使用:1 不使用:0
    /**
     * The amount is kept as text, like the rate.
     */
    private String now_money;//当次结账金额
    private String sort_id;//排序
    private String vr_yn_id;//挂账类型id
    /**
     * This flag uses the text "true" or "false", unlike the "1"/"0" flags for admin and POS use.
     * Callers must check each flag against its own literal.
     */
    private String round_yn_id;//是否去分 是：true  否：false
    private String chg_time;//修改时间

    /**
     * Arguments are positional, and all but the first are Strings, so swapping two of them, such
     * as acct_id and mall_id, still compiles but silently stores each value in the wrong field.
     */
    public Mall_Acct_Info(Long rowid, String acct_id, String mall_id,
            String acct_name, String pym, String acct_rate, String quick_key,
            String state_id, String state_lng, String vr_yn_lng,
            String admin_use_yn_id, String pos_use_yn_id, String now_money,
            String sort_id, String vr_yn_id, String round_yn_id,
            String chg_time) {
        this.rowid = rowid;
        this.acct_id = acct_id;
        this.mall_id = mall_id;
        this.acct_name = acct_name;
        this.pym = pym;
        this.acct_rate = acct_rate;
        this.quick_key = quick_key;
        this.state_id = state_id;
        this.state_lng = state_lng;
        this.vr_yn_lng = vr_yn_lng;
        this.admin_use_yn_id = admin_use_yn_id;
        this.pos_use_yn_id = pos_use_yn_id;
        this.now_money = now_money;
        this.sort_id = sort_id;
        this.vr_yn_id = vr_yn_id;
        this.round_yn_id = round_yn_id;
        this.chg_time = chg_time;
    }

    /**
     * Every field starts as null here until its setter is called.
     */
    public Mall_Acct_Info() {
    }



    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getAcct_id() {
        return acct_id;
    }

    public void setAcct_id(String acct_id) {
        this.acct_id = acct_id;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getAcct_name() {
        return acct_name;
    }

    public void setAcct_name(String acct_name) {
        this.acct_name = acct_name;
    }

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getAcct_rate() {
        return acct_rate;
    }

    public void setAcct_rate(String acct_rate) {
        this.acct_rate = acct_rate;
    }

    public String getQuick_key() {
        return quick_key;
    }

    public void setQuick_key(String quick_key) {
        this.quick_key = quick_key;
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

    public String getVr_yn_lng() {
        return vr_yn_lng;
    }

    public void setVr_yn_lng(String vr_yn_lng) {
        this.vr_yn_lng = vr_yn_lng;
    }

    public String getAdmin_use_yn_id() {
        return admin_use_yn_id;
    }

    public void setAdmin_use_yn_id(String admin_use_yn_id) {
        this.admin_use_yn_id = admin_use_yn_id;
    }

    public String getPos_use_yn_id() {
        return pos_use_yn_id;
    }

    public void setPos_use_yn_id(String pos_use_yn_id) {
        this.pos_use_yn_id = pos_use_yn_id;
    }

    public String getNow_money() {
        return now_money;
    }

    public void setNow_money(String now_money) {
        this.now_money = now_money;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getVr_yn_id() {
        return vr_yn_id;
    }

    public void setVr_yn_id(String vr_yn_id) {
        this.vr_yn_id = vr_yn_id;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    /**
     * The value is returned exactly as stored, with no conversion to boolean.
     */
    public String getRound_yn_id() {
        return round_yn_id;
    }

    public void setRound_yn_id(String round_yn_id) {
        this.round_yn_id = round_yn_id;
    }
}
