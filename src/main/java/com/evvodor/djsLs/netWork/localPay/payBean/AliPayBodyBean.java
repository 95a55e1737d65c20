/*
 * Holds a reply envelope in which the response member carries the result fields for both payment
 * and refund replies, alongside sign and sign_type strings. Every result value, amounts included,
 * is kept as a String, so callers must parse numbers and dates themselves. The class has no logic:
 * getters and setters only store and return references. Both the outer and nested classes
 * implement Serializable, so whole instances can go through Java serialization.
 */
package com.evvodor.djsLs.netWork.localPay.payBean;

import java.io.Serializable;

public class AliPayBodyBean implements Serializable {

    /**
     * Nested result object. It stays null until it is set or filled from a reply, so callers must
     * check it before reading its fields.
     */
    private ResponseBean response;
    /**
     * sign and sign_type have no accessors, so outside this class they can only be reached
     * reflectively, for example by Gson.
     */
    private String sign;
    private String sign_type;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Payment fields (order status, amounts, pay channel, payment time) and refund fields (refund
     * status, channel, amount, request number, date) share one type. This lets the same class
     * carry either kind of reply. Fields that a reply does not include stay null.
     */
    public static class ResponseBean implements Serializable {

        private String payment_tag;
        private String code;
        private String msg;
        private String order_status;
        private String refund_status;
        private String refund_channel;
        /**
         * total_amount, buyer_pay_amount, receipt_amount and refund_amount are separate strings.
         * Nothing here relates them to one another or converts their units.
         */
        private String total_amount;
        private String pay_channel;
        private String out_order_no;
        private String buyer_pay_amount;
        private String receipt_amount;
        private String refund_amount;
        /**
         * gmt_payment and refund_date are kept as raw text; no date parsing happens here.
         */
        private String gmt_payment;
        private String trans_no;
        private String serverId;
        /**
         * sub_msg is the only field with a starting value. It begins as an empty string, so
         * getSub_msg returns "" rather than null when no value was set.
         */
        private String sub_msg = "";
        /**
         * Nested object whose single field has no accessor in this class.
         */
        private WechatOrderContentExtBean wechat_order_content_ext;
        private String out_request_no;
        private String refund_date;

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getRefund_channel() {
            return refund_channel;
        }

        public void setRefund_channel(String refund_channel) {
            this.refund_channel = refund_channel;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        public String getOut_request_no() {
            return out_request_no;
        }

        public void setOut_request_no(String out_request_no) {
            this.out_request_no = out_request_no;
        }

        public String getRefund_date() {
            return refund_date;
        }

        public void setRefund_date(String refund_date) {
            this.refund_date = refund_date;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTrans_no() {
            return trans_no;
        }

        public String getSub_msg() {
            return sub_msg;
        }

        public void setSub_msg(String sub_msg) {
            this.sub_msg = sub_msg;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getGmt_payment() {
            return gmt_payment;
        }

        public void setGmt_payment(String gmt_payment) {
            this.gmt_payment = gmt_payment;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public WechatOrderContentExtBean getWechat_order_content_ext() {
            return wechat_order_content_ext;
        }

        public void setWechat_order_content_ext(WechatOrderContentExtBean wechat_order_content_ext) {
            this.wechat_order_content_ext = wechat_order_content_ext;
        }

        public String getOut_order_no() {
            return out_order_no;
        }

        public void setOut_order_no(String out_order_no) {
            this.out_order_no = out_order_no;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPayment_tag() {
            return payment_tag;
        }

        public void setPayment_tag(String payment_tag) {
            this.payment_tag = payment_tag;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getPay_channel() {
            return pay_channel;
        }

        public void setPay_channel(String pay_channel) {
            this.pay_channel = pay_channel;
        }

        public String getReceipt_amount() {
            return receipt_amount;
        }

        public void setReceipt_amount(String receipt_amount) {
            this.receipt_amount = receipt_amount;
        }

        public String getBuyer_pay_amount() {
            return buyer_pay_amount;
        }

        public void setBuyer_pay_amount(String buyer_pay_amount) {
            this.buyer_pay_amount = buyer_pay_amount;
        }


        /**
         * Holds one private String with no getter or setter, so outside this class it can only be
         * read reflectively.
         */
        public static class WechatOrderContentExtBean implements Serializable {
            private String bank_type;
        }
    }
}
