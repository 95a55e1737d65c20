package com.evvodor.djsLs.netWork.localPay.payBean;

import java.io.Serializable;

/**
 * Wrapper for a response whose sample appears in the comment below: result, msg and sub_msg at the
 * top level and the order record in data. Field names match the JSON keys in that sample exactly,
 * so a renamed field is no longer filled by name-based binding and stays null. It is Serializable
 * without a serialVersionUID, so the shape of this class and of DataBean fixes the derived id.
 */
public class SmPayBodyBean implements Serializable {

    /**
     * data : {"ord_no":"example string (十进制数字字符串,AUTOID/WXPAY/ALIPAY=支持)","ord_type":"example string (他方支付业务类型,in=商圈付款, out=商圈收款,AUTOID/WXPAY/ALIPAY=支持)","smpay_no":"example string (商盟支付单号)","trade_no":"example string (他方平台单号, wxpay=返回微信商户号,out_trade_no, alipay=返回支付宝商户号,out_trade_no\r\nswiftpass钱海(易生)=返回transaction_id\r\nxfpay新峰支付=返回trade_no\r\nrbpay融宝支付=返回trade_no)","subject":"example string (商品标题,如果输入=[empty]则清空)","total_fee":"example string (订单总金额，单位为分)","buyer_pay_fee":"example string (用户实付金额，单位为分)","mch_get_fee":"example string (商户实得金额，单位为分)","rec_fee_rate":"example string (平台收费费率(商户/服务商),0.00~9.99)","rec_fee":"example string (平台收费金额(商户/服务商))","pay_time":"example string (支付时间,yyyyMMddHHmmss)","pay_finish_time":"example string (支付完成时间,yyyyMMddHHmmss)","notify_url":"example string (异步通知URL,以http\r\nhttps开头)","attach":"example string (附加,用 key=value 填写,以空格间隔多个值)","ex_info":"example string (扩展信息)","smpay_id":"example string (商盟单号,AUTOID)","srv_ip":"example string (服务端IP,013012014015016017018019020021023024025026027030031032033þ036037040042044043]","payorg_app_id":"example string (第三方:新峰=商户编号,融宝=app_id,\r\n 易生=子商户)","payorg_app_secret":"example string (第三方:钱海=秘钥,中金=私钥,新峰,融宝=密钥)","payorg_mall_id":"example string (第三方:中金=merchantId)","payment_name":"example string (支付名称,用于自定义支付名称)","trade_way":"example string (交易途径,'':默认,bkld:银联handpos,tpns:钱海posnet)","trade_status":"example string (交易状态<br/>S止逐记录:<br/>;0=制单 1=已收款 2=部分退款 3=全额退款)","org_id":"example string (机构编号)","mch_id":"example string (商户编号)","store_id":"example string (门店编号)","store_user_id":"example string (门店核单员编号)","store_salesman_id":"example string (门店导购员编号)","erp_name":"example string (商盟ERP名称)","erp_account_id":"example string (商盟ERP账套编号)","erp_user_id":"example string (商盟ERP操作员编号)","erp_ord_id":"example string (商盟ERP订单编号)","pay_store_id":"example string (支付终端商盟店编号)","app_id":"example string (公众号或小程序)","buyer_id":"example string (微信/支付宝的用户编号)","device_no":"example string (设备商户号,如:微信子商户号,支付宝商户号)","hardware_no":"example string (硬件编号,如:微信门店编号,支付宝门店编号)","coupon_fee":"example string (代金券(微信)或美团卷(支付宝)，单位为分)","point_type":"example string (积分类型)","point_fee":"example string (用户积分折扣(如：支付宝用口碑积分支付金额，单位为分))","mch_discount_fee":"example string (商家优惠金额，单位为分)","smkj_discount_amount":"example string (商盟卡优惠金额，单位为分)","remark":"example string (备注)","refund_ord_no":"example string (原商盟支付交易号)","refund_ord_fee":"example string (本次退款金额)","in_out_mark":"example string (内外标记，0=无，1=商盟卡)","chg_time":"example string (更新时间)","chg_from":"example string (更新来自)","payorg_resp":"example string (上游支付回传数据)"}
     * result : S
     * msg : 成功,ON微信交易完成(金额:[${0.16}]元)
     * sub_msg :
     */

    private DataBean data;
    /**
     * In the sample, result is "S" alongside a success msg. The bean stores the code as given and
     * does not interpret it.
     */
    private String result;
    /**
     * msg is display text. The sample embeds the amount in yuan inside it, so amounts should be
     * read from data rather than parsed out of msg.
     */
    private String msg;
    private String sub_msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSub_msg() {
        return sub_msg;
    }

    public void setSub_msg(String sub_msg) {
        this.sub_msg = sub_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field here is a String, amounts and status codes included, so nothing is converted or
     * range-checked. A field is null when its key is absent.
     */
    public static class DataBean implements Serializable {
        /**
         * ord_no : example string (十进制数字字符串,AUTOID/WXPAY/ALIPAY=支持)
         * ord_type : example string (他方支付业务类型,in=商圈付款, out=商圈收款,AUTOID/WXPAY/ALIPAY=支持)
         * smpay_no : example string (商盟支付单号)
         * trade_no : example string (他方平台单号, wxpay=返回微信商户号,out_trade_no, alipay=返回支付宝商户号,out_trade_no
         * swiftpass钱海(易生)=返回transaction_id
         * xfpay新峰支付=返回trade_no
         * rbpay融宝支付=返回trade_no)
         * subject : example string (商品标题,如果输入=[empty]则清空)
         * total_fee : example string (订单总金额，单位为分)
         * buyer_pay_fee : example string (用户实付金额，单位为分)
         * mch_get_fee : example string (商户实得金额，单位为分)
         * rec_fee_rate : example string (平台收费费率(商户/服务商),0.00~9.99)
         * rec_fee : example string (平台收费金额(商户/服务商))
         * pay_time : example string (支付时间,yyyyMMddHHmmss)
         * pay_finish_time : example string (支付完成时间,yyyyMMddHHmmss)
         * notify_url : example string (异步通知URL,以http
         https开头)
         * attach : example string (附加,用 key=value 填写,以空格间隔多个值)
         * ex_info : example string (扩展信息)
         * smpay_id : example string (商盟单号,AUTOID)
         * srv_ip : example string (服务端IP,013012014015016017018019020021023024025026027030031032033þø036037040042044043]
         * payorg_app_id : example string (第三方:新峰=商户编号,融宝=app_id,
         易生=子商户)
         * payorg_app_secret : example string (第三方:钱海=秘钥,中金=私钥,新峰,融宝=密钥)
         * payorg_mall_id : example string (第三方:中金=merchantId)
         * payment_name : example string (支付名称,用于自定义支付名称)
         * trade_way : example string (交易途径,'':默认,bkld:银联hand,tpns:钱海posnet)
         * trade_status : example string (交易状态<br/>S止逐记录:<br/>;0=制单 1=已收款 2=部分退款 3=全额退款)
         * org_id : example string (机构编号)
         * mch_id : example string (商户编号)
         * store_id : example string (门店编号)
         * store_user_id : example string (门店核单员编号)
         * store_salesman_id : example string (门店导购员编号)
         * erp_name : example string (商盟ERP名称)
         * erp_account_id : example string (商盟ERP账套编号)
         * erp_user_id : example string (商盟ERP操作员编号)
         * erp_ord_id : example string (商盟ERP订单编号)
         * pay_store_id : example string (支付终端商盟店编号)
         * app_id : example string (公众号或小程序)
         * buyer_id : example string (微信/支付宝的用户编号)
         * device_no : example string (设备商户号,如:微信子商户号,支付宝商户号)
         * hardware_no : example string (硬件编号,如:微信门店编号,支付宝门店编号)
         * coupon_fee : example string (代金券(微信)或美团卷(支付宝)，单位为分)
         * point_type : example string (积分类型)
         * point_fee : example string (用户积分折扣(如：支付宝用口碑积分支付金额，单位为分))
         * mch_discount_fee : example string (商家优惠金额，单位为分)
         * smkj_discount_amount : example string (商盟卡优惠金额，单位为分)
         * remark : example string (备注)
         * refund_ord_no : example string (原商盟支付交易号)
         * refund_ord_fee : example string (本次退款金额)
         * in_out_mark : example string (内外标记，0=无，1=商盟卡)
         * chg_time : example string (更新时间)
         * chg_from : example string (更新来自)
         * payorg_resp : example string (上游支付回传数据)
         */

        private String ord_no;
        /**
         * ord_type is documented as "in" or "out". Any other text is stored as-is.
         */
        private String ord_type;
        private String smpay_no;
        private String trade_no;
        /**
         * Per the doc, sending the literal text "[empty]" as subject clears the title. An empty
         * string is not documented as doing the same.
         */
        private String subject;
        /**
         * These amount fields are documented in fen, hundredths of a yuan: total_fee,
         * buyer_pay_fee, mch_get_fee, coupon_fee, point_fee, mch_discount_fee and
         * smkj_discount_amount. A total_fee of "16" is 0.16 yuan, the figure shown in the sample
         * msg. Divide by 100 only when formatting for display.
         */
        private String total_fee;
        private String buyer_pay_fee;
        private String mch_get_fee;
        /**
         * rec_fee_rate is documented as decimal text from 0.00 to 9.99 with two places. rec_fee,
         * unlike the fee fields above, has no unit stated.
         */
        private String rec_fee_rate;
        private String rec_fee;
        /**
         * pay_time and pay_finish_time use yyyyMMddHHmmss: 14 digits with no separators and no
         * zone. Parse them with exactly that pattern.
         */
        private String pay_time;
        private String pay_finish_time;
        private String notify_url;
        /**
         * attach holds key=value pairs separated by spaces. Splitting on spaces and then on the
         * first '=' recovers the pairs only when no value contains a space itself.
         */
        private String attach;
        private String ex_info;
        private String smpay_id;
        private String srv_ip;
        private String payorg_app_id;
        private String payorg_app_secret;
        private String payorg_mall_id;
        private String payment_name;
        /**
         * For trade_way, an empty string means the default way, which is distinct from null (key
         * absent).
         */
        private String trade_way;
        /**
         * trade_status is a digit string: "0" order created, "1" paid, "2" partly refunded, "3"
         * fully refunded. Compare it as text or parse it first, because it is never an int here.
         */
        private String trade_status;
        private String org_id;
        private String mch_id;
        private String store_id;
        private String store_user_id;
        private String store_salesman_id;
        private String erp_name;
        private String erp_account_id;
        private String erp_user_id;
        private String erp_ord_id;
        private String pay_store_id;
        private String app_id;
        private String buyer_id;
        private String device_no;
        private String hardware_no;
        private String coupon_fee;
        private String point_type;
        private String point_fee;
        private String mch_discount_fee;
        private String smkj_discount_amount;
        private String remark;
        private String refund_ord_no;
        /**
         * refund_ord_fee is the amount of this refund, and refund_ord_no refers to the original
         * payment number. Unlike the fee fields above, no unit is given for it.
         */
        private String refund_ord_fee;
        /**
         * in_out_mark is documented as "0" or "1" and is stored as text.
         */
        private String in_out_mark;
        private String chg_time;
        private String chg_from;
        /**
         * payorg_resp carries the upstream reply as one string. Any structure inside it is left
         * unparsed by this bean.
         */
        private String payorg_resp;

        public String getOrd_no() {
            return ord_no;
        }

        public void setOrd_no(String ord_no) {
            this.ord_no = ord_no;
        }

        public String getOrd_type() {
            return ord_type;
        }

        public void setOrd_type(String ord_type) {
            this.ord_type = ord_type;
        }

        public String getSmpay_no() {
            return smpay_no;
        }

        public void setSmpay_no(String smpay_no) {
            this.smpay_no = smpay_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getBuyer_pay_fee() {
            return buyer_pay_fee;
        }

        public void setBuyer_pay_fee(String buyer_pay_fee) {
            this.buyer_pay_fee = buyer_pay_fee;
        }

        public String getMch_get_fee() {
            return mch_get_fee;
        }

        public void setMch_get_fee(String mch_get_fee) {
            this.mch_get_fee = mch_get_fee;
        }

        public String getRec_fee_rate() {
            return rec_fee_rate;
        }

        public void setRec_fee_rate(String rec_fee_rate) {
            this.rec_fee_rate = rec_fee_rate;
        }

        public String getRec_fee() {
            return rec_fee;
        }

        public void setRec_fee(String rec_fee) {
            this.rec_fee = rec_fee;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_finish_time() {
            return pay_finish_time;
        }

        public void setPay_finish_time(String pay_finish_time) {
            this.pay_finish_time = pay_finish_time;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public String getEx_info() {
            return ex_info;
        }

        public void setEx_info(String ex_info) {
            this.ex_info = ex_info;
        }

        public String getSmpay_id() {
            return smpay_id;
        }

        public void setSmpay_id(String smpay_id) {
            this.smpay_id = smpay_id;
        }

        public String getSrv_ip() {
            return srv_ip;
        }

        public void setSrv_ip(String srv_ip) {
            this.srv_ip = srv_ip;
        }

        public String getPayorg_app_id() {
            return payorg_app_id;
        }

        public void setPayorg_app_id(String payorg_app_id) {
            this.payorg_app_id = payorg_app_id;
        }

        public String getPayorg_app_secret() {
            return payorg_app_secret;
        }

        public void setPayorg_app_secret(String payorg_app_secret) {
            this.payorg_app_secret = payorg_app_secret;
        }

        public String getPayorg_mall_id() {
            return payorg_mall_id;
        }

        public void setPayorg_mall_id(String payorg_mall_id) {
            this.payorg_mall_id = payorg_mall_id;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public String getTrade_way() {
            return trade_way;
        }

        public void setTrade_way(String trade_way) {
            this.trade_way = trade_way;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_user_id() {
            return store_user_id;
        }

        public void setStore_user_id(String store_user_id) {
            this.store_user_id = store_user_id;
        }

        public String getStore_salesman_id() {
            return store_salesman_id;
        }

        public void setStore_salesman_id(String store_salesman_id) {
            this.store_salesman_id = store_salesman_id;
        }

        public String getErp_name() {
            return erp_name;
        }

        public void setErp_name(String erp_name) {
            this.erp_name = erp_name;
        }

        public String getErp_account_id() {
            return erp_account_id;
        }

        public void setErp_account_id(String erp_account_id) {
            this.erp_account_id = erp_account_id;
        }

        public String getErp_user_id() {
            return erp_user_id;
        }

        public void setErp_user_id(String erp_user_id) {
            this.erp_user_id = erp_user_id;
        }

        public String getErp_ord_id() {
            return erp_ord_id;
        }

        public void setErp_ord_id(String erp_ord_id) {
            this.erp_ord_id = erp_ord_id;
        }

        public String getPay_store_id() {
            return pay_store_id;
        }

        public void setPay_store_id(String pay_store_id) {
            this.pay_store_id = pay_store_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getDevice_no() {
            return device_no;
        }

        public void setDevice_no(String device_no) {
            this.device_no = device_no;
        }

        public String getHardware_no() {
            return hardware_no;
        }

        public void setHardware_no(String hardware_no) {
            this.hardware_no = hardware_no;
        }

        public String getCoupon_fee() {
            return coupon_fee;
        }

        public void setCoupon_fee(String coupon_fee) {
            this.coupon_fee = coupon_fee;
        }

        public String getPoint_type() {
            return point_type;
        }

        public void setPoint_type(String point_type) {
            this.point_type = point_type;
        }

        public String getPoint_fee() {
            return point_fee;
        }

        public void setPoint_fee(String point_fee) {
            this.point_fee = point_fee;
        }

        public String getMch_discount_fee() {
            return mch_discount_fee;
        }

        public void setMch_discount_fee(String mch_discount_fee) {
            this.mch_discount_fee = mch_discount_fee;
        }

        public String getSmkj_discount_amount() {
            return smkj_discount_amount;
        }

        public void setSmkj_discount_amount(String smkj_discount_amount) {
            this.smkj_discount_amount = smkj_discount_amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRefund_ord_no() {
            return refund_ord_no;
        }

        public void setRefund_ord_no(String refund_ord_no) {
            this.refund_ord_no = refund_ord_no;
        }

        public String getRefund_ord_fee() {
            return refund_ord_fee;
        }

        public void setRefund_ord_fee(String refund_ord_fee) {
            this.refund_ord_fee = refund_ord_fee;
        }

        public String getIn_out_mark() {
            return in_out_mark;
        }

        public void setIn_out_mark(String in_out_mark) {
            this.in_out_mark = in_out_mark;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getChg_from() {
            return chg_from;
        }

        public void setChg_from(String chg_from) {
            this.chg_from = chg_from;
        }

        public String getPayorg_resp() {
            return payorg_resp;
        }

        public void setPayorg_resp(String payorg_resp) {
            this.payorg_resp = payorg_resp;
        }
    }
}
