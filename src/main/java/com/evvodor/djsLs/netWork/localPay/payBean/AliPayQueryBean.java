/*
 * Mirrors a query reply envelope: a response object with order, amount, buyer, store and status
 * fields, plus sign and sign_type. Neither class declares any accessor, so the private fields can
 * only be filled and read reflectively, for example by Gson, which writes private fields directly.
 * Unset fields stay null.
 */
package com.evvodor.djsLs.netWork.localPay.payBean;

import java.io.Serializable;

public class AliPayQueryBean implements Serializable {


    private ResponseBean response;
    private String sign;
    private String sign_type;


    public static class ResponseBean implements Serializable {

        private String payment_tag;
        private String code;
        private String msg;
        private String trans_no;
        private String serverId;
        private String total_amount;
        private String pay_channel;
        private String refund_amount;
        private String receipt_amount;
        private String buyer_pay_amount;
        private String gmt_payment;
        private String out_order_no;
        private String buyer_id;
        private String store_id;
        private String subject;
        private String body;
        private String pay_scene;
        private String order_sub_status;
        private String order_status;
        private WechatOrderContentExtBean wechat_order_content_ext;

        public static class WechatOrderContentExtBean implements Serializable {

            private String bank_type;
        }
    }
}
