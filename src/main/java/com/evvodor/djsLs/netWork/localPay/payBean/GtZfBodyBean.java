/*
 * Flat holder for a reply with bank account, amount, time, error code and message, three remarks,
 * orderId, trans_id and sign, all stored as strings. Each field has a plain getter and setter with
 * no validation or conversion, so values stay exactly as set and unset fields remain null.
 */
package com.evvodor.djsLs.netWork.localPay.payBean;

import java.io.Serializable;

public class GtZfBodyBean implements Serializable {

    /**
     * If the bean is filled by name-based mapping such as Gson, field names must match the
     * incoming keys exactly, including the spelling of bank_Acconunt_No.
     */
    private String bank_Acconunt_No;
    /**
     * The amount is text and must be parsed before any arithmetic.
     */
    private String bank_transamount;
    private String sign;

    /**
     * error_code and error_msg are plain strings; this class never decides whether a reply means
     * success or failure.
     */
    private String error_msg;
    private String bank_name;
    private String transtime;
    private String error_code;
    private String remark1;

    private String remark2;
    private String remark3;

    private String orderId;
    private String trans_id;

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getTranstime() {
        return transtime;
    }

    public void setTranstime(String transtime) {
        this.transtime = transtime;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getBank_Acconunt_No() {
        return bank_Acconunt_No;
    }

    public void setBank_Acconunt_No(String bank_Acconunt_No) {
        this.bank_Acconunt_No = bank_Acconunt_No;
    }

    public String getBank_transamount() {
        return bank_transamount;
    }

    public void setBank_transamount(String bank_transamount) {
        this.bank_transamount = bank_transamount;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
