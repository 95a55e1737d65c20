/*
 * Holds one pay body as a flat, mutable set of order, trade, merchant and refund values, each read
 * and written through a plain getter and setter pair with no checks, conversions or cross-field
 * rules. Every value is a String kept as text except order_status, refund_status and trade_type,
 * which are ints. refund_status and trade_type read 0 until set, while order_status starts at
 * 808080. Amounts, rates and times therefore have to be parsed by whoever reads them.
 */
package com.evvodor.djsLs.netWork.localPay.payBean;

import java.io.Serializable;

/**
 * Being Serializable with no declared serialVersionUID, the JVM computes the stream id from the
 * class shape, so adding, removing or retyping a field makes earlier serialized copies fail to
 * read back.
 */
public class QsbBodyBean implements Serializable {

    /**
     * 强制设置七星宝 订单状态为 不合法的订单状态
     */
    private int order_status=808080;

    /**
     * Free-text message with no default; it stays null until setMsg is called.
     */
    private String msg;
    //退款信息
    private int refund_status;
    /**
     * The refund amount is text, not a number, so no rounding or range applies; a value such as
     * "1.50" comes back from getRefund_amt unchanged.
     */
    private String refund_amt;
    private String refund_id;

    /**
     * From here on the merchant, trade and order values are plain text fields that default to
     * null, and none is checked for format or length.
     */
    private String mer_no;
    private String trade_time;
    private String instalmentpercent;
    private String trm_code;
    private String    trade_top_no;
    private String    device_no;
    private String    order_time;
    private String    buyer_id;
    private String    auth_no;
    private String    mer_code;
    private String    notifyurl;
    private String    currency;
    private String    payway_code;
    private String    instalment;
    private String    exchange_rate;
    private String    order_exchange_amount;
    private String    operater_no;
    private String    refund_time;
    private String    mer_order_id;
    /**
     * trade_type is an int, so an object whose setter was never called reports 0, which cannot be
     * told apart from an explicit 0.
     */
    private int trade_type;
    private String    trade_no;
    /**
     * The order amount sits beside order_exchange_amount and exchange_rate as separate texts; the
     * class never derives one from the others, so callers must keep them consistent.
     */
    private String    order_amt;
    private String    otype;
    private String    mer_name;
    private String    order_id;
    private String    channel_id;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns 0 when setRefund_status was never called, since int fields default to 0, unlike
     * order_status.
     */
    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_amt() {
        return refund_amt;
    }

    public void setRefund_amt(String refund_amt) {
        this.refund_amt = refund_amt;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getMer_no() {
        return mer_no;
    }

    public void setMer_no(String mer_no) {
        this.mer_no = mer_no;
    }

    public String getTrade_time() {
        return trade_time;
    }

    public void setTrade_time(String trade_time) {
        this.trade_time = trade_time;
    }

    public String getInstalmentpercent() {
        return instalmentpercent;
    }

    public void setInstalmentpercent(String instalmentpercent) {
        this.instalmentpercent = instalmentpercent;
    }

    public String getTrm_code() {
        return trm_code;
    }

    public void setTrm_code(String trm_code) {
        this.trm_code = trm_code;
    }

    public String getTrade_top_no() {
        return trade_top_no;
    }

    public void setTrade_top_no(String trade_top_no) {
        this.trade_top_no = trade_top_no;
    }

    public String getDevice_no() {
        return device_no;
    }

    public void setDevice_no(String device_no) {
        this.device_no = device_no;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getAuth_no() {
        return auth_no;
    }

    public void setAuth_no(String auth_no) {
        this.auth_no = auth_no;
    }

    /**
     * Returns 808080 until setOrder_status is called, because the field initializer runs when the
     * object is constructed, so a body whose status was never set reads 808080 rather than 0.
     */
    public int getOrder_status() {
        return order_status;
    }

    /**
     * Overwrites the status, including the 808080 start value, with any int; there is no range
     * check.
     */
    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getMer_code() {
        return mer_code;
    }

    public void setMer_code(String mer_code) {
        this.mer_code = mer_code;
    }

    public String getNotifyurl() {
        return notifyurl;
    }

    public void setNotifyurl(String notifyurl) {
        this.notifyurl = notifyurl;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPayway_code() {
        return payway_code;
    }

    public void setPayway_code(String payway_code) {
        this.payway_code = payway_code;
    }

    public String getInstalment() {
        return instalment;
    }

    public void setInstalment(String instalment) {
        this.instalment = instalment;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getOrder_exchange_amount() {
        return order_exchange_amount;
    }

    public void setOrder_exchange_amount(String order_exchange_amount) {
        this.order_exchange_amount = order_exchange_amount;
    }

    public String getOperater_no() {
        return operater_no;
    }

    public void setOperater_no(String operater_no) {
        this.operater_no = operater_no;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getMer_order_id() {
        return mer_order_id;
    }

    public void setMer_order_id(String mer_order_id) {
        this.mer_order_id = mer_order_id;
    }

    public int getTrade_type() {
        return trade_type;
    }

    /**
     * Accepts any int; this class maps no trade type codes.
     */
    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getOrder_amt() {
        return order_amt;
    }

    public void setOrder_amt(String order_amt) {
        this.order_amt = order_amt;
    }

    public String getOtype() {
        return otype;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public String getMer_name() {
        return mer_name;
    }

    public void setMer_name(String mer_name) {
        this.mer_name = mer_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    /**
     * Stores the reference as given, null included; no copy is needed since String is immutable.
     */
    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
