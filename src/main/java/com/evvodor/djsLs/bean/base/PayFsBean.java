/*
 * Describes one payment option: a background id, a checked flag, an acct_id, a pay_name, a
 * vr_yn_id and a round_id. The two constructors differ only in whether round_id is passed; the
 * shorter one keeps the default.
 */
package com.evvodor.djsLs.bean.base;

public class PayFsBean {

    private int bgRid = 0;
    private boolean isCheck = false;
    private String acct_id = "";
    private String vr_yn_id = "";
    private String pay_name = "";
    /**
     * The five-argument constructor keeps this default; only the six-argument constructor or
     * setRound_id changes it.
     */
    private String round_id = "10002";

    /**
     * 构造函数
     * @param bgRid
     * @param isCheck
     * @param acct_id
     * @param pay_name
     * @param vr_yn_id
     */
    public PayFsBean(int bgRid, boolean isCheck, String acct_id, String pay_name, String vr_yn_id) {
        // The parameter order puts pay_name before vr_yn_id, the reverse of the field
        // declarations, so arguments must follow the signature, not the field list.
        this.bgRid = bgRid;
        this.isCheck = isCheck;
        this.acct_id = acct_id;
        this.pay_name = pay_name;
        this.vr_yn_id = vr_yn_id;
    }
    /**
     * 构造函数
     * @param bgRid
     * @param isCheck
     * @param acct_id
     * @param pay_name
     * @param vr_yn_id
     * @param round_id
     */
    public PayFsBean(int bgRid, boolean isCheck, String acct_id, String pay_name, String vr_yn_id, String round_id) {
        // Uses the same order as the shorter constructor, with round_id appended.
        this.bgRid = bgRid;
        this.isCheck = isCheck;
        this.acct_id = acct_id;
        this.pay_name = pay_name;
        this.vr_yn_id = vr_yn_id;
        this.round_id = round_id;
    }

    public String getVr_yn_id() {
        return vr_yn_id;
    }

    public void setVr_yn_id(String vr_yn_id) {
        this.vr_yn_id = vr_yn_id;
    }

    public int getBgRid() {
        return bgRid;
    }

    public void setBgRid(int bgRid) {
        this.bgRid = bgRid;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getAcct_id() {
        return acct_id;
    }

    public void setAcct_id(String acct_id) {
        this.acct_id = acct_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getRound_id() {
        return round_id;
    }

    public void setRound_id(String round_id) {
        this.round_id = round_id;
    }
}
