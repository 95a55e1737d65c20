/*
 * Read-only holder for the order-state reply: a top-level result and msg, and a nested data object
 * with the order id, the payment state and the merchant's new expiry value, all as strings.
 */
package com.evvodor.djsLs.bean.body;

/**
 * GET_SHOP_ORD_DETAIL (renewal order state): pay_state_id "sipYfk" means paid; mch_pro_val is
 * the merchant's new expiry.
 */
public class XfZfJgBodyBean {

    private String result;
    private String msg;
    /**
     * Has no initializer, so it stays null when the reply carries no data object; check it before
     * reading pay_state_id.
     */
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

        private String ord_id;
        private String pay_state_id;
        private String mch_pro_val;

        public String getOrd_id() {
            return ord_id;
        }

        public String getPay_state_id() {
            return pay_state_id;
        }

        public String getMch_pro_val() {
            return mch_pro_val;
        }
    }
}
