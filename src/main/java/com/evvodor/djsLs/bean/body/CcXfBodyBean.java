package com.evvodor.djsLs.bean.body;

/**
 * CRT_SHOP_PAY_CODE (renewal order): the order id and the address the payment QR code shows.
 */
public class CcXfBodyBean {

    private String result;
    private String msg;
    private String ord_id;
    private String pay_url;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrd_id() {
        return ord_id;
    }

    public String getPay_url() {
        return pay_url;
    }
}
