package com.evvodor.djsLs.bean.body;

/**
 * GET_PRO_STOCK_INFO with OPER PRO_ID (the cashier's line): data is that product's stock number.
 */
public class StockNumBodyBean {

    private String result;
    private String msg;
    private String data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
