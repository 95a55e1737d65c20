package com.evvodor.djsLs.bean.body;

import java.util.List;

/**
 * GBC_VERIFY (a group-buy coupon verified at checkout): the platform's order id and the codes
 * verified, each with its verify token; channel is set by the app to the platform it asked.
 */
public class KqHxFhBodyBean {

    private String result;
    private String msg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String channel;
        private String orderId;
        private List<CodesBean> codes;

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getOrderId() {
            return orderId;
        }

        public List<CodesBean> getCodes() {
            return codes;
        }

        public static class CodesBean {

            private String code;
            private String verify;

            public String getCode() {
                return code;
            }

            public String getVerify() {
                return verify;
            }
        }
    }
}
