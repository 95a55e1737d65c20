/*
 * Holds one XML response as a flat set of text fields that the Simple XML framework fills by
 * element name, using the annotations on the private fields. Every element is optional, and
 * elements without a matching field are skipped, so a partial or extended response still yields an
 * object. Absent values stay null, except error_msg, which keeps its empty-string initializer.
 * Callers read results through the getters, the setters let code build or adjust an instance by
 * hand, and toString renders the mapped fields on one line.
 */
package com.evvodor.djsLs.netWork.localPay.payBean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false tells the framework to ignore XML elements and attributes that have no matching
 * field here. An added element in a response therefore does not make deserialization throw;
 * without this flag, any such element would become a failure.
 */
@Root(name = "leshua", strict = false)
public class LsXmlBodyBean {
    /**
     * Returns the resp_code text exactly as it was read, or null when the response had no such
     * element, because this field has no initializer. Callers compare it as a string, since this
     * class applies no code table or conversion.
     */
    public String getResp_code() {
        return resp_code;
    }

    /**
     * Returns the last stored error text, which is the empty string when the response had no
     * error_msg element. Calling setError_msg with null would make it return null.
     */
    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setResp_code(String resp_code) {
        this.resp_code = resp_code;
    }

    /**
     * Every mapped field uses required = false, so a missing element leaves the field at its
     * default instead of aborting the read. All values arrive as raw text: amounts, times and
     * flags are never parsed here, and any numeric or date handling, with its error cases, belongs
     * to the caller.
     */
    @Element(name = "resp_code", required = false)
    private String resp_code;
    /**
     * The signature is stored as received alongside the other fields. Nothing in this class
     * verifies it or recomputes it from them, so any signature check has to run on the values
     * exposed by the getters.
     */
    @Element(name = "sign", required = false)
    private String sign;
    @Element(name = "royalty", required = false)
    private String royalty;
    @Element(name = "channel_flag", required = false)
    private String channel_flag;
    @Element(name = "pay_time", required = false)
    private String pay_time;
    @Element(name = "bank_type", required = false)
    private String bank_type;
    @Element(name = "channel_datetime", required = false)
    private String channel_datetime;
    @Element(name = "openid", required = false)
    private String openid;
    @Element(name = "settlement_amount", required = false)
    private String settlement_amount;
    @Element(name = "channel_order_id", required = false)
    private String channel_order_id;
    /**
     * status and result_code are separate elements held in separate fields. This class draws no
     * link between them, so code that decides an outcome has to read each one itself.
     */
    @Element(name = "status", required = false)
    private String status;
    @Element(name = "nonce_str", required = false)
    private String nonce_str;
    @Element(name = "promotion_detail", required = false)
    private String promotion_detail;
    @Element(name = "pay_way", required = false)
    private String pay_way;
    @Element(name = "sub_openid", required = false)
    private String sub_openid;
    @Element(name = "buyer_pay_amount", required = false)
    private String buyer_pay_amount;
    @Element(name = "discount_amount", required = false)
    private String discount_amount;
    @Element(name = "sub_merchant_id", required = false)
    private String sub_merchant_id;
    @Element(name = "merchant_id", required = false)
    private String merchant_id;
    @Element(name = "trade_type", required = false)
    private String trade_type;
    @Element(name = "refund_amount", required = false)
    private String refund_amount;
    @Element(name = "result_code", required = false)
    private String result_code;
    @Element(name = "cost_time", required = false)
    private String cost_time;
    @Element(name = "sign_type", required = false)
    private String sign_type;
    /**
     * Like settlement_amount, buyer_pay_amount, discount_amount and refund_amount, this field
     * keeps the element text unchanged. A response value of "100" reaches the caller as the string
     * "100", with no unit or scale applied.
     */
    @Element(name = "amount", required = false)
    private String amount;
    @Element(name = "simple_url_flag", required = false)
    private String simple_url_flag;
    @Element(name = "out_transaction_id", required = false)
    private String out_transaction_id;
    @Element(name = "leshua_order_id", required = false)
    private String leshua_order_id;
    @Element(name = "third_order_id", required = false)
    private String third_order_id;
    @Element(name = "iss_addn_data", required = false)
    private String iss_addn_data;
    @Element(name = "coupon", required = false)
    private String coupon;

    /**
     * The empty-string initializer is what callers see when the element is missing, because an
     * absent optional element leaves the constructed default in place. Code can therefore call
     * isEmpty on this value without first checking for null, unless null was set explicitly.
     */
    @Element(name = "error_msg" ,required = false)
    private String error_msg = "";

    /**
     * Accessors from here on are direct pass-throughs to the matching field. Setters store
     * whatever reference they get, null included, and getters hand it back with no trimming or
     * validation.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getRoyalty() {
        return royalty;
    }

    public void setRoyalty(String royalty) {
        this.royalty = royalty;
    }

    public String getChannel_flag() {
        return channel_flag;
    }

    public void setChannel_flag(String channel_flag) {
        this.channel_flag = channel_flag;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public String getChannel_datetime() {
        return channel_datetime;
    }

    public void setChannel_datetime(String channel_datetime) {
        this.channel_datetime = channel_datetime;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getSettlement_amount() {
        return settlement_amount;
    }

    public void setSettlement_amount(String settlement_amount) {
        this.settlement_amount = settlement_amount;
    }

    public String getChannel_order_id() {
        return channel_order_id;
    }

    public void setChannel_order_id(String channel_order_id) {
        this.channel_order_id = channel_order_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getPromotion_detail() {
        return promotion_detail;
    }

    public void setPromotion_detail(String promotion_detail) {
        this.promotion_detail = promotion_detail;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getSub_openid() {
        return sub_openid;
    }

    public void setSub_openid(String sub_openid) {
        this.sub_openid = sub_openid;
    }

    public String getBuyer_pay_amount() {
        return buyer_pay_amount;
    }

    public void setBuyer_pay_amount(String buyer_pay_amount) {
        this.buyer_pay_amount = buyer_pay_amount;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getSub_merchant_id() {
        return sub_merchant_id;
    }

    public void setSub_merchant_id(String sub_merchant_id) {
        this.sub_merchant_id = sub_merchant_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getCost_time() {
        return cost_time;
    }

    public void setCost_time(String cost_time) {
        this.cost_time = cost_time;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSimple_url_flag() {
        return simple_url_flag;
    }

    public void setSimple_url_flag(String simple_url_flag) {
        this.simple_url_flag = simple_url_flag;
    }

    public String getOut_transaction_id() {
        return out_transaction_id;
    }

    public void setOut_transaction_id(String out_transaction_id) {
        this.out_transaction_id = out_transaction_id;
    }

    public String getLeshua_order_id() {
        return leshua_order_id;
    }

    public void setLeshua_order_id(String leshua_order_id) {
        this.leshua_order_id = leshua_order_id;
    }

    public String getThird_order_id() {
        return third_order_id;
    }

    public void setThird_order_id(String third_order_id) {
        this.third_order_id = third_order_id;
    }

    public String getIss_addn_data() {
        return iss_addn_data;
    }

    public void setIss_addn_data(String iss_addn_data) {
        this.iss_addn_data = iss_addn_data;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    /**
     * Lists the mapped fields in declaration order, each value in single quotes, and prints null
     * for absent ones. error_msg is the one mapped field left out, so error text has to be read
     * through getError_msg.
     */
    @Override
    public String toString() {
        return "LsXmlBodyBean{" +
                "resp_code='" + resp_code + '\'' +
                ", sign='" + sign + '\'' +
                ", royalty='" + royalty + '\'' +
                ", channel_flag='" + channel_flag + '\'' +
                ", pay_time='" + pay_time + '\'' +
                ", bank_type='" + bank_type + '\'' +
                ", channel_datetime='" + channel_datetime + '\'' +
                ", openid='" + openid + '\'' +
                ", settlement_amount='" + settlement_amount + '\'' +
                ", channel_order_id='" + channel_order_id + '\'' +
                ", status='" + status + '\'' +
                ", nonce_str='" + nonce_str + '\'' +
                ", promotion_detail='" + promotion_detail + '\'' +
                ", pay_way='" + pay_way + '\'' +
                ", sub_openid='" + sub_openid + '\'' +
                ", buyer_pay_amount='" + buyer_pay_amount + '\'' +
                ", discount_amount='" + discount_amount + '\'' +
                ", sub_merchant_id='" + sub_merchant_id + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", trade_type='" + trade_type + '\'' +
                ", refund_amount='" + refund_amount + '\'' +
                ", result_code='" + result_code + '\'' +
                ", cost_time='" + cost_time + '\'' +
                ", sign_type='" + sign_type + '\'' +
                ", amount='" + amount + '\'' +
                ", simple_url_flag='" + simple_url_flag + '\'' +
                ", out_transaction_id='" + out_transaction_id + '\'' +
                ", leshua_order_id='" + leshua_order_id + '\'' +
                ", third_order_id='" + third_order_id + '\'' +
                ", iss_addn_data='" + iss_addn_data + '\'' +
                ", coupon='" + coupon + '\'' +
                '}';
    }
}
