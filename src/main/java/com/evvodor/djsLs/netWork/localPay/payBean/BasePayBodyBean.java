package com.evvodor.djsLs.netWork.localPay.payBean;

/**
 * The answer of a payment action through RetrofitUtils.fUPay (BSC_PAY, TRADE_QUERY, CLOSE_TRADE,
 * TRADE_REFUND, REFUND_QUERY): result "sucess" with the payment's ids, or msg "PAYING" while the
 * customer still confirms. The ids are copied onto the payment line (setters) when a sale is paid.
 */
public class BasePayBodyBean {

    private String result;
    private String msg;
    private String pay_ord_id;
    private String pay_qr_no;
    private String third_ord_id;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getPay_ord_id() {
        return pay_ord_id;
    }

    public void setPay_ord_id(String pay_ord_id) {
        this.pay_ord_id = pay_ord_id;
    }

    public String getPay_qr_no() {
        return pay_qr_no;
    }

    public void setPay_qr_no(String pay_qr_no) {
        this.pay_qr_no = pay_qr_no;
    }

    public String getThird_ord_id() {
        return third_ord_id;
    }

    public void setThird_ord_id(String third_ord_id) {
        this.third_ord_id = third_ord_id;
    }
}
