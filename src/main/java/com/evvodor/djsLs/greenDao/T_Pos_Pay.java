/*
 * Holds one payment line as plain strings, amounts included, with a nullable Long rowid as its
 * only non-text value. Three converters copy its fields onward: toPosPayCart into a
 * T_Pos_Pay_Cart, toPosJzPay into a JzTjBodyBean.PayData, and toPosPay into a fresh T_Pos_Pay.
 * Each copies a different subset of fields, so a new field has to be added to every converter that
 * should carry it. None of them copies rowid.
 */
package com.evvodor.djsLs.greenDao;

import com.evvodor.djsLs.bean.post.JzTjBodyBean;

public class T_Pos_Pay {

    public T_Pos_Pay() {
    }

    /**
     * Every argument is stored as given. The field initializer runs before this body, so passing
     * null for audit_mark replaces its "0" default with null.
     */
    public T_Pos_Pay(Long rowid, String req_id, String pay_acct_id, String pay_acct_lng, String pay_amt,
                     String audit_mark, String must_amt, String gchg_amt, String pay_ord_id,
                     String pay_ord_no, String pay_qr_no, String third_ord_id, String link_ord_id,
                     String vip_id, String vip_pay_ord_id, String coup_id, String chg_time, String vr_yn_id,
                     String remark) {
        this.rowid = rowid;
        this.req_id = req_id;
        this.pay_acct_id = pay_acct_id;
        this.pay_acct_lng = pay_acct_lng;
        this.pay_amt = pay_amt;
        this.audit_mark = audit_mark;
        this.must_amt = must_amt;
        this.gchg_amt = gchg_amt;
        this.pay_ord_id = pay_ord_id;
        this.pay_ord_no = pay_ord_no;
        this.pay_qr_no = pay_qr_no;
        this.third_ord_id = third_ord_id;
        this.link_ord_id = link_ord_id;
        this.vip_id = vip_id;
        this.vip_pay_ord_id = vip_pay_ord_id;
        this.coup_id = coup_id;
        this.chg_time = chg_time;
        this.vr_yn_id = vr_yn_id;
        this.remark = remark;
    }

    /**
     * vip_pay_ord_id is carried by toPosPayCart and toPosPay but left out of toPosJzPay.
     */
    public String getVip_pay_ord_id() {
        return vip_pay_ord_id;
    }

    public void setVip_pay_ord_id(String vip_pay_ord_id) {
        this.vip_pay_ord_id = vip_pay_ord_id;
    }

    /**
     * This key is never copied by any converter, so every object they produce starts without a
     * rowid unless the receiving class sets one itself.
     */
    private Long rowid;

    private String req_id;//订单号
    private String pay_acct_id;//支付方式编码
    private String pay_acct_lng;//支付方式名称
    private String pay_amt;//支付金额
    /**
     * The "0" default lasts only with the no-arg constructor, or until setAudit_mark is called.
     * Every converter copies the current value, null included.
     */
    private String audit_mark = "0";// 审核标志位
    private String must_amt;//合计支付应收
    private String gchg_amt;//找零
    private String pay_ord_id;//支付凭证号
    private String pay_ord_no;//支付流水
    private String pay_qr_no;//支付收款码编号
    private String third_ord_id;//第三方支付订单号
    private String link_ord_id;//关联订单号
    private String vip_id;//会员id
    private String vip_pay_ord_id;
    private String coup_id;//优惠券号
    private String chg_time;//更改时间
    private String vr_yn_id;//蓝补标志位
    private String remark;//备注

    /**
     * Copies all eighteen string fields, including req_id, chg_time and vr_yn_id, but not rowid.
     * The String references are shared, yet since the setters here reassign fields, a later change
     * to this object does not reach the cart.
     */
    public T_Pos_Pay_Cart toPosPayCart() {
        T_Pos_Pay_Cart t_pos_pay_cart = new T_Pos_Pay_Cart();
        t_pos_pay_cart.setReq_id(getReq_id());
        t_pos_pay_cart.setPay_acct_id(getPay_acct_id());
        t_pos_pay_cart.setPay_acct_lng(getPay_acct_lng());
        t_pos_pay_cart.setPay_amt(getPay_amt());
        t_pos_pay_cart.setAudit_mark(getAudit_mark());
        t_pos_pay_cart.setMust_amt(getMust_amt());
        t_pos_pay_cart.setGchg_amt(getGchg_amt());
        t_pos_pay_cart.setPay_ord_id(getPay_ord_id());
        t_pos_pay_cart.setPay_ord_no(getPay_ord_no());
        t_pos_pay_cart.setPay_qr_no(getPay_qr_no());
        t_pos_pay_cart.setThird_ord_id(getThird_ord_id());
        t_pos_pay_cart.setLink_ord_id(getLink_ord_id());
        t_pos_pay_cart.setVip_id(getVip_id());
        t_pos_pay_cart.setVip_pay_ord_id(getVip_pay_ord_id());
        t_pos_pay_cart.setCoup_id(getCoup_id());
        t_pos_pay_cart.setChg_time(getChg_time());
        t_pos_pay_cart.setVr_yn_id(getVr_yn_id());
        t_pos_pay_cart.setRemark(getRemark());
        return t_pos_pay_cart;
    }

    /**
     * Fills fourteen fields of the request-body entry. rowid, req_id, vip_pay_ord_id, chg_time and
     * vr_yn_id are not carried over, so the receiver sees none of them from this object.
     */
    public JzTjBodyBean.PayData toPosJzPay() {
        JzTjBodyBean.PayData payData = new JzTjBodyBean.PayData();
        payData.setPay_acct_id(getPay_acct_id());
        payData.setPay_acct_lng(getPay_acct_lng());
        payData.setPay_amt(getPay_amt());
        payData.setMust_amt(getMust_amt());
        payData.setGchg_amt(getGchg_amt());
        payData.setAudit_mark(getAudit_mark());
        payData.setRemark(getRemark());

        payData.setPay_ord_id(getPay_ord_id());
        payData.setPay_ord_no(getPay_ord_no());
        payData.setPay_qr_no(getPay_qr_no());
        payData.setThird_ord_id(getThird_ord_id());
        payData.setLink_ord_id(getLink_ord_id());
        payData.setVip_id(getVip_id());
        payData.setCoup_id(getCoup_id());
        return payData;
    }

    /**
     * Copies the fourteen fields of toPosJzPay plus vip_pay_ord_id, fifteen in all. rowid, req_id,
     * chg_time and vr_yn_id stay unset in the copy, and its audit_mark "0" default is overwritten
     * with this object's value even when that value is null.
     */
    public T_Pos_Pay toPosPay() {
        T_Pos_Pay payData = new T_Pos_Pay();
        try {
            payData.setPay_acct_id(getPay_acct_id());
            payData.setPay_acct_lng(getPay_acct_lng());
            payData.setPay_amt(getPay_amt());
            payData.setMust_amt(getMust_amt());
            payData.setGchg_amt(getGchg_amt());
            payData.setAudit_mark(getAudit_mark());
            payData.setRemark(getRemark());

            payData.setPay_ord_id(getPay_ord_id());
            payData.setPay_ord_no(getPay_ord_no());
            payData.setPay_qr_no(getPay_qr_no());
            payData.setThird_ord_id(getThird_ord_id());
            payData.setLink_ord_id(getLink_ord_id());
            payData.setVip_id(getVip_id());
            payData.setVip_pay_ord_id(getVip_pay_ord_id());
            payData.setCoup_id(getCoup_id());
        }catch (Exception e){
            // If a setter throws, the stack trace is printed and the copy filled so far is still
            // returned.
            e.printStackTrace();
        }
        return payData;
    }


    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getPay_acct_id() {
        return pay_acct_id;
    }

    public void setPay_acct_id(String pay_acct_id) {
        this.pay_acct_id = pay_acct_id;
    }

    public String getPay_acct_lng() {
        return pay_acct_lng;
    }

    public void setPay_acct_lng(String pay_acct_lng) {
        this.pay_acct_lng = pay_acct_lng;
    }

    public String getPay_amt() {
        return pay_amt;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    public String getMust_amt() {
        return must_amt;
    }

    public void setMust_amt(String must_amt) {
        this.must_amt = must_amt;
    }

    public String getGchg_amt() {
        return gchg_amt;
    }

    public void setGchg_amt(String gchg_amt) {
        this.gchg_amt = gchg_amt;
    }

    public String getPay_ord_id() {
        return pay_ord_id;
    }

    public void setPay_ord_id(String pay_ord_id) {
        this.pay_ord_id = pay_ord_id;
    }

    public String getPay_ord_no() {
        return pay_ord_no;
    }

    public void setPay_ord_no(String pay_ord_no) {
        this.pay_ord_no = pay_ord_no;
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

    public String getLink_ord_id() {
        return link_ord_id;
    }

    public void setLink_ord_id(String link_ord_id) {
        this.link_ord_id = link_ord_id;
    }

    public String getVip_id() {
        return vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    public String getCoup_id() {
        return coup_id;
    }

    public void setCoup_id(String coup_id) {
        this.coup_id = coup_id;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getVr_yn_id() {
        return vr_yn_id;
    }

    public void setVr_yn_id(String vr_yn_id) {
        this.vr_yn_id = vr_yn_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAudit_mark() {
        return audit_mark;
    }

    public void setAudit_mark(String audit_mark) {
        this.audit_mark = audit_mark;
    }
}
