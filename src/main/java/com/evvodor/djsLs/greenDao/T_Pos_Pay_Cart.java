/*
 * Holds one payment line in memory before it is stored or sent. It mirrors every T_Pos_Pay column
 * but has its own cartRowid key. toPosPay copies every field except that key into a new T_Pos_Pay,
 * leaving rowid unset so T_Pos_PayDao assigns one on insert. toPosJzPay copies a smaller set into
 * a JzTjBodyBean.PayData request item. All values, amounts included, are plain Strings with no
 * checks.
 */
package com.evvodor.djsLs.greenDao;

import com.evvodor.djsLs.bean.post.JzTjBodyBean;

public class T_Pos_Pay_Cart {

    /**
     * This key belongs only to the cart. No conversion method copies it, so it never becomes the
     * stored T_Pos_Pay rowid.
     */
    private Long cartRowid;
    private String req_id;
    private String pay_acct_id;
    private String pay_acct_lng;
    private String pay_amt;
    /**
     * Only the no-arg constructor keeps this default. The full constructor assigns its argument
     * directly, so passing null there leaves null, not "0".
     */
    private String audit_mark = "0";//审核产品是否可以退款标识　默认0　不需要审核
    private String must_amt;
    private String gchg_amt;
    private String pay_ord_id;
    private String pay_ord_no;
    private String pay_qr_no;
    private String third_ord_id;
    private String link_ord_id;
    private String vip_id;
    private String vip_pay_ord_id;
    private String coup_id;
    private String chg_time;
    private String vr_yn_id;
    private String remark;


    public T_Pos_Pay_Cart() {
    }

    /**
     * The parameters follow the T__POS__PAY column order. Most of them are Strings, so swapping
     * two arguments still compiles and silently stores values in the wrong fields.
     */
    public T_Pos_Pay_Cart(Long cartRowid, String req_id, String pay_acct_id,
            String pay_acct_lng, String pay_amt, String audit_mark,
            String must_amt, String gchg_amt, String pay_ord_id,
            String pay_ord_no, String pay_qr_no, String third_ord_id,
            String link_ord_id, String vip_id, String vip_pay_ord_id,
            String coup_id, String chg_time, String vr_yn_id, String remark) {
        this.cartRowid = cartRowid;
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
     * The result has a null rowid, so each insert of a converted object creates a new row.
     * Converting and inserting the same cart line twice gives two rows. Only values are copied, so
     * later edits to this cart line do not reach the returned object.
     */
    public T_Pos_Pay toPosPay() {
        T_Pos_Pay pay = new T_Pos_Pay();
        pay.setReq_id(this.getReq_id());
        pay.setPay_acct_id(this.getPay_acct_id());
        pay.setPay_acct_lng(this.getPay_acct_lng());
        pay.setPay_amt(this.getPay_amt());
        pay.setAudit_mark(this.getAudit_mark());
        pay.setMust_amt(this.getMust_amt());
        pay.setGchg_amt(this.getGchg_amt());
        pay.setPay_ord_id(this.getPay_ord_id());
        pay.setPay_ord_no(this.getPay_ord_no());
        pay.setPay_qr_no(this.getPay_qr_no());
        pay.setThird_ord_id(this.getThird_ord_id());
        pay.setLink_ord_id(this.getLink_ord_id());
        pay.setVip_id(this.getVip_id());
        pay.setVip_pay_ord_id(this.getVip_pay_ord_id());
        pay.setCoup_id(this.getCoup_id());
        pay.setChg_time(this.getChg_time());
        pay.setVr_yn_id(this.getVr_yn_id());
        pay.setRemark(this.getRemark());
        return pay;
    }

    /**
     * Copies 14 fields. req_id, vip_pay_ord_id, chg_time, vr_yn_id and cartRowid are not copied,
     * so a field meant to appear in this request needs its own setter call here.
     */
    public JzTjBodyBean.PayData toPosJzPay() {
        JzTjBodyBean.PayData pay = new JzTjBodyBean.PayData();
        pay.setPay_acct_id(this.getPay_acct_id());
        pay.setPay_acct_lng(this.getPay_acct_lng());
        pay.setPay_amt(this.getPay_amt());
        pay.setMust_amt(this.getMust_amt());
        pay.setGchg_amt(this.getGchg_amt());
        pay.setAudit_mark(this.getAudit_mark());
        pay.setRemark(this.getRemark());
        pay.setPay_ord_id(this.getPay_ord_id());
        pay.setPay_ord_no(this.getPay_ord_no());
        pay.setPay_qr_no(this.getPay_qr_no());
        pay.setThird_ord_id(this.getThird_ord_id());
        pay.setLink_ord_id(this.getLink_ord_id());
        pay.setVip_id(this.getVip_id());
        pay.setCoup_id(this.getCoup_id());
        return pay;
    }

    /**
     * toPosPay copies this value, but toPosJzPay does not.
     */
    public String getVip_pay_ord_id() {
        return vip_pay_ord_id;
    }

    public void setVip_pay_ord_id(String vip_pay_ord_id) {
        this.vip_pay_ord_id = vip_pay_ord_id;
    }

    public Long getCartRowid() {
        return cartRowid;
    }

    public void setCartRowid(Long cartRowid) {
        this.cartRowid = cartRowid;
    }

    public String getReq_id() {
        return this.req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getPay_acct_id() {
        return this.pay_acct_id;
    }

    public void setPay_acct_id(String pay_acct_id) {
        this.pay_acct_id = pay_acct_id;
    }

    public String getPay_acct_lng() {
        return this.pay_acct_lng;
    }

    public void setPay_acct_lng(String pay_acct_lng) {
        this.pay_acct_lng = pay_acct_lng;
    }

    public String getPay_amt() {
        return this.pay_amt;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    /**
     * Returns "0" for a cart built with the no-arg constructor until a setter or the full
     * constructor changes it.
     */
    public String getAudit_mark() {
        return this.audit_mark;
    }

    public void setAudit_mark(String audit_mark) {
        this.audit_mark = audit_mark;
    }

    public String getMust_amt() {
        return this.must_amt;
    }

    public void setMust_amt(String must_amt) {
        this.must_amt = must_amt;
    }

    public String getGchg_amt() {
        return this.gchg_amt;
    }

    public void setGchg_amt(String gchg_amt) {
        this.gchg_amt = gchg_amt;
    }

    public String getPay_ord_id() {
        return this.pay_ord_id;
    }

    public void setPay_ord_id(String pay_ord_id) {
        this.pay_ord_id = pay_ord_id;
    }

    public String getPay_ord_no() {
        return this.pay_ord_no;
    }

    public void setPay_ord_no(String pay_ord_no) {
        this.pay_ord_no = pay_ord_no;
    }

    public String getPay_qr_no() {
        return this.pay_qr_no;
    }

    public void setPay_qr_no(String pay_qr_no) {
        this.pay_qr_no = pay_qr_no;
    }

    public String getThird_ord_id() {
        return this.third_ord_id;
    }

    public void setThird_ord_id(String third_ord_id) {
        this.third_ord_id = third_ord_id;
    }

    public String getLink_ord_id() {
        return this.link_ord_id;
    }

    public void setLink_ord_id(String link_ord_id) {
        this.link_ord_id = link_ord_id;
    }

    public String getVip_id() {
        return this.vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    public String getCoup_id() {
        return this.coup_id;
    }

    public void setCoup_id(String coup_id) {
        this.coup_id = coup_id;
    }

    /**
     * Both this field and vr_yn_id reach T_Pos_Pay through toPosPay, but neither is copied by
     * toPosJzPay.
     */
    public String getChg_time() {
        return this.chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getVr_yn_id() {
        return this.vr_yn_id;
    }

    public void setVr_yn_id(String vr_yn_id) {
        this.vr_yn_id = vr_yn_id;
    }

    /**
     * Both conversion methods copy remark, so a value set here appears in the stored row and in
     * the request item.
     */
    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
