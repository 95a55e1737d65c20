/*
 * Flat holder for a transaction reply. It covers result and response codes, terminal and merchant
 * identifiers, transaction type and name, date and time, amounts and fees, channel and payment
 * mode, and order and user ids. Every field is a String with a plain getter and setter, with no
 * parsing or validation. Unset fields stay null.
 */
package com.evvodor.djsLs.netWork.localPay.payBean;

import java.io.Serializable;

public class LlmNhPayBodyBean implements Serializable {

    /**
     * result and respcode are kept separately and neither is interpreted here, so callers decide
     * which one marks success.
     */
    private String result;
    private String respcode;
    private String terminal_serialno;
    private String transtype;
    private String transname;
    /**
     * amount, payamount, coupon_fee and settlement_total_fee are separate strings. Nothing here
     * relates them to one another or converts their units.
     */
    private String amount;
    /**
     * transdate and transtime are separate raw strings, so combining them into one point in time
     * is up to the caller.
     */
    private String transdate;
    private String transtime;
    private String terminal_code;
    private String merchant_code;
    /**
     * macdata is stored exactly as set; this class does not check it against the other fields.
     */
    private String macdata;
    private String rrn;
    private String countno;
    private String banktype;
    /**
     * transaction_id, rrn, orderid and terminal_serialno are independent fields; none is derived
     * from another here.
     */
    private String transaction_id;
    private String paymode;
    private String channelno;
    private String coupon_fee;
    private String settlement_total_fee;
    private String orderid;
    private String user_id;
    private String payamount;

    /**
     * Accessors are not declared in field order, but each one maps one-to-one to the field of the
     * same name.
     */
    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getTranstype() {
        return transtype;
    }

    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }

    public String getTerminal_serialno() {
        return terminal_serialno;
    }

    public void setTerminal_serialno(String terminal_serialno) {
        this.terminal_serialno = terminal_serialno;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMacdata() {
        return macdata;
    }

    public void setMacdata(String macdata) {
        this.macdata = macdata;
    }

    public String getCountno() {
        return countno;
    }

    public void setCountno(String countno) {
        this.countno = countno;
    }

    public String getMerchant_code() {
        return merchant_code;
    }

    public void setMerchant_code(String merchant_code) {
        this.merchant_code = merchant_code;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getRespcode() {
        return respcode;
    }

    public void setRespcode(String respcode) {
        this.respcode = respcode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTerminal_code() {
        return terminal_code;
    }

    public void setTerminal_code(String terminal_code) {
        this.terminal_code = terminal_code;
    }

    public String getBanktype() {
        return banktype;
    }

    public void setBanktype(String banktype) {
        this.banktype = banktype;
    }

    public String getChannelno() {
        return channelno;
    }

    public void setChannelno(String channelno) {
        this.channelno = channelno;
    }

    public String getCoupon_fee() {
        return coupon_fee;
    }

    public void setCoupon_fee(String coupon_fee) {
        this.coupon_fee = coupon_fee;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getSettlement_total_fee() {
        return settlement_total_fee;
    }

    public void setSettlement_total_fee(String settlement_total_fee) {
        this.settlement_total_fee = settlement_total_fee;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTransdate() {
        return transdate;
    }

    public void setTransdate(String transdate) {
        this.transdate = transdate;
    }

    public String getTransname() {
        return transname;
    }

    public void setTransname(String transname) {
        this.transname = transname;
    }

    public String getTranstime() {
        return transtime;
    }

    public void setTranstime(String transtime) {
        this.transtime = transtime;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
