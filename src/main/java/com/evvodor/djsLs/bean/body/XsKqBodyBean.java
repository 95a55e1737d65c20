/*
 * Read-only holder for the coupon lookup reply: result, msg and the platform ids at the top, then
 * data with the channel, order id, token and the list of codes. No setters or constructors assign
 * the fields, so values come only from deserialization. Amounts stay strings, so any sum or
 * display in yuan needs parsing first.
 */
package com.evvodor.djsLs.bean.body;

import java.util.List;

/**
 * GBC_PRE (a group-buy coupon looked up before verification): the platform (tp_id, poi_id) and the
 * coupon's codes with their amounts in fen as the platform sends them; token goes back with GBC_VERIFY.
 */
public class XsKqBodyBean {

    private String result;
    private String msg;
    private String tp_id;
    private String poi_id;
    /**
     * data and codes have no initializer, so a reply without them leaves null rather than an empty
     * object or list.
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getTp_id() {
        return tp_id;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String channel;
        private String orderId;
        private String token;
        private List<CodesBean> codes;

        public String getChannel() {
            return channel;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getToken() {
            return token;
        }

        public List<CodesBean> getCodes() {
            return codes;
        }

        public static class CodesBean {

            private String code;
            private String type;
            private String cardNo;
            private String name;
            /**
             * An amount in fen such as saleAmt "1990" is 19.90 yuan: parse it, then divide by 100.
             */
            private String saleAmt;
            private String payAmt;
            private String couponAmt;
            private String uId;

            public String getCode() {
                return code;
            }

            public String getType() {
                return type;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getName() {
                return name;
            }

            public String getSaleAmt() {
                return saleAmt;
            }

            public String getPayAmt() {
                return payAmt;
            }

            public String getCouponAmt() {
                return couponAmt;
            }

            /**
             * The accessor is getuId and keeps the field's lowercase u, so a search for getUId
             * finds nothing.
             */
            public String getuId() {
                return uId;
            }
        }
    }
}
