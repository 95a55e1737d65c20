/*
 * Models a signed response envelope made of top-level status text, a code, a signature with its
 * algorithm label, an organization id and a request id, plus a nested RespDataBean holding trade
 * details. Both levels are mutable beans of String fields with paired getters and setters and no
 * logic, so the envelope and its details are filled and read independently. Nothing here checks
 * the signature or interprets codes, and every value is kept as text. Both classes are
 * Serializable, so an envelope can be written out together with its nested details.
 */
package com.evvodor.djsLs.netWork.localPay.payBean;

import java.io.Serializable;

/**
 * respData is held as a typed object rather than text, so a null respData means the details were
 * never set, not that they were empty.
 */
public class SxfBodyBean implements Serializable {
    /**
     * msg : 成功
     * code : 000000
     * sign : c+7p2SNGBSIgXzrDqXvbEeR+Jbu7JmLdLybQKTwcp/0mG8CHbIraItm+Xyo6UUSxfBEolQ1mfjLDhAm5qoTeiggjX7onPqPiOd0Xag60r+j31ISRQprnTAX6as7yL7tw7z5rZ5nACgfVMjWsAjUwR/Fit0ToMpJQhc1LDNsfH5I=
     * respData : {"bizMsg":"扫码支付成功","bizCode":"9999","tradeMsg":"success","payTime":"20200604235800","tranSts":"SUCCESS"}
     * signType : RSA
     * orgId : 00000000
     * reqId : BD2258556345455098183
     */

    private String msg;
    /**
     * code is text, so a value like "000000" keeps all six characters; parsed as an int it would
     * collapse to 0 and lose its width.
     */
    private String code;
    /**
     * The signature is held as an opaque string; this class does not verify it against signType or
     * against any content.
     */
    private String sign;
    /**
     * Nested trade details; writing the envelope out also writes this object, which is why
     * RespDataBean must itself be Serializable.
     */
    private RespDataBean respData;
    private String signType;
    private String orgId;
    /**
     * Request id kept as text; the bean neither generates nor checks it.
     */
    private String reqId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * May return null when no details were set, so callers must check for null before reading
     * tranSts or any other detail field.
     */
    public RespDataBean getRespData() {
        return respData;
    }

    public void setRespData(RespDataBean respData) {
        this.respData = respData;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    /**
     * Static so it can be built without an enclosing SxfBodyBean. Implementing Serializable is
     * required, since serializing an envelope with a non-null respData whose class is not
     * Serializable throws NotSerializableException.
     */
    public static class RespDataBean implements Serializable{
        /**
         * bizMsg : 扫码支付成功
         * bizCode : 9999
         * tradeMsg : success
         * payTime : 20200604235800
         * tranSts : SUCCESS
         */

        private String bizMsg;
        /**
         * bizCode sits beside tradeMsg and tranSts as separate texts, and the class never derives
         * a single status from them.
         */
        private String bizCode;
        private String tradeMsg;
        /**
         * payTime is raw text; no date parsing happens here, so format errors only surface where
         * it is parsed.
         */
        private String payTime;
        private String tranSts;

        /**
         * The fields from here on are not in the sample above; each stays null unless its setter
         * is called.
         */
        private String settleAmt;
        private String payWay;
        private String payBank;
        private String buyerId;
        private String uuid;
        private String sxfUuid;
        private String scene;
        private String settlementBatchNo;
        private String ordNo;
        private String payType;
        /**
         * Amounts such as settleAmt, oriTranAmt, pointAmount and totalOffstAmt are strings, so
         * comparing them with equals treats "1.0" and "1.00" as different.
         */
        private String oriTranAmt;
        private String channelId;
        private String finishTime;
        private String pointAmount;
        /**
         * clearDt and finishTime are also raw text, with no conversion between them.
         */
        private String clearDt;
        private String transactionId;
        private String extend;
        private String subMechId;
        private String totalOffstAmt;
        private String drType;
        private String subAppid;

        public String getTradeMsg() {
            return tradeMsg;
        }

        public void setTradeMsg(String tradeMsg) {
            this.tradeMsg = tradeMsg;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getBizCode() {
            return bizCode;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public String getSettleAmt() {
            return settleAmt;
        }

        public void setSettleAmt(String settleAmt) {
            this.settleAmt = settleAmt;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getSxfUuid() {
            return sxfUuid;
        }

        public void setSxfUuid(String sxfUuid) {
            this.sxfUuid = sxfUuid;
        }

        public String getPayBank() {
            return payBank;
        }

        public void setPayBank(String payBank) {
            this.payBank = payBank;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getSettlementBatchNo() {
            return settlementBatchNo;
        }

        public void setSettlementBatchNo(String settlementBatchNo) {
            this.settlementBatchNo = settlementBatchNo;
        }

        public String getOrdNo() {
            return ordNo;
        }

        public void setOrdNo(String ordNo) {
            this.ordNo = ordNo;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getBizMsg() {
            return bizMsg;
        }

        public void setBizMsg(String bizMsg) {
            this.bizMsg = bizMsg;
        }

        public String getOriTranAmt() {
            return oriTranAmt;
        }

        public void setOriTranAmt(String oriTranAmt) {
            this.oriTranAmt = oriTranAmt;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        /**
         * Returns the status exactly as set; comparing it with String.equals is case-sensitive, so
         * "success" and "SUCCESS" differ, and tradeMsg is a separate field.
         */
        public String getTranSts() {
            return tranSts;
        }

        public void setTranSts(String tranSts) {
            this.tranSts = tranSts;
        }

        public String getPointAmount() {
            return pointAmount;
        }

        public void setPointAmount(String pointAmount) {
            this.pointAmount = pointAmount;
        }

        public String getClearDt() {
            return clearDt;
        }

        public void setClearDt(String clearDt) {
            this.clearDt = clearDt;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getSubMechId() {
            return subMechId;
        }

        public void setSubMechId(String subMechId) {
            this.subMechId = subMechId;
        }

        public String getTotalOffstAmt() {
            return totalOffstAmt;
        }

        public void setTotalOffstAmt(String totalOffstAmt) {
            this.totalOffstAmt = totalOffstAmt;
        }

        public String getDrType() {
            return drType;
        }

        public void setDrType(String drType) {
            this.drType = drType;
        }

        public String getSubAppid() {
            return subAppid;
        }

        /**
         * Like every other setter, it stores the reference as given, null included.
         */
        public void setSubAppid(String subAppid) {
            this.subAppid = subAppid;
        }

    }
}
