/*
 * Holds the text fields of one payment request or reply as a Serializable value object, read and
 * written only through plain getters and setters. Gson maps thirteen fields to upper-case JSON
 * keys through @SerializedName, while the first three fields carry no annotation and map under
 * their own lower-case names. No method checks, trims or converts a value, so whatever a caller
 * stores, including null, is exactly what gets serialized or read back.
 */
package com.evvodor.djsLs.bean.post;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping any field therefore makes earlier serialized instances fail to deserialize
 * with InvalidClassException.
 */
public class VipJzPayBean implements Serializable {
    private String bal_amt;
    private String bal_pts;
    private String pay_pts;

    public String getPay_pts() {
        return pay_pts;
    }

    public void setPay_pts(String pay_pts) {
        this.pay_pts = pay_pts;
    }

    public String getBal_amt() {
        return bal_amt;
    }

    public void setBal_amt(String bal_amt) {
        this.bal_amt = bal_amt;
    }

    public String getBal_pts() {
        return bal_pts;
    }

    public void setBal_pts(String bal_pts) {
        this.bal_pts = bal_pts;
    }

    /**
     * 订单编号
     */
    @SerializedName("ORD_ID")
    private String ord_id;
    /**
     * 操作人
     */
    @SerializedName("OPER")
    private String oper;
    /**
     * 操作人id
     */
    @SerializedName("CHG_USER_ID")
    private String chg_user_id;
    /**
     * 操作人姓名
     */
    @SerializedName("CHG_USER_NAME")
    private String chg_user_name;
    /**
     * 门店编号
     */
    @SerializedName("MALL_ID")
    private String mall_id;
    /**
     * 门店名称
     */
    @SerializedName("MALL_NAME")
    private String mall_name;
    /**
     * 商品二维码
     */
    @SerializedName("REQ_ID")
    private String req_id;
    /**
     * 外部流水号
     */
    @SerializedName("POS_ORD_ID")
    private String pos_ord_id;
    /**
     * 户口id
     */
    @SerializedName("VIP_ID")
    private String vip_id;
    /**
     * 支付方式
     */
    @SerializedName("PAY_ACCT_ID")
    private String pay_acct_id;
    /**
     * 支付金額
     */
    @SerializedName("PAY_AMT")
    private String pay_amt;
    /**
     * 校验方式
     */
    @SerializedName("STO_CHK_MODE")
    private String sto_chk_mode;
    /**
     * 会员密码
     */
    @SerializedName("STO_CHK_PASSWORD")
    private String sto_chk_password;

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getChg_user_id() {
        return chg_user_id;
    }

    public void setChg_user_id(String chg_user_id) {
        this.chg_user_id = chg_user_id;
    }

    public String getChg_user_name() {
        return chg_user_name;
    }

    public void setChg_user_name(String chg_user_name) {
        this.chg_user_name = chg_user_name;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getPos_ord_id() {
        return pos_ord_id;
    }

    public void setPos_ord_id(String pos_ord_id) {
        this.pos_ord_id = pos_ord_id;
    }

    public String getVip_id() {
        return vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    public String getPay_acct_id() {
        return pay_acct_id;
    }

    public void setPay_acct_id(String pay_acct_id) {
        this.pay_acct_id = pay_acct_id;
    }

    /**
     * The value is kept as text, so "12.50" keeps its exact digits and trailing zero instead of
     * becoming a double. Nothing here parses it, so non-numeric text is accepted as is.
     */
    public String getPay_amt() {
        return pay_amt;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    /**
     * sto_chk_mode and sto_chk_password are set independently of each other. This class does not
     * tie the presence of one to the other.
     */
    public String getSto_chk_mode() {
        return sto_chk_mode;
    }

    public void setSto_chk_mode(String sto_chk_mode) {
        this.sto_chk_mode = sto_chk_mode;
    }

    public String getSto_chk_password() {
        return sto_chk_password;
    }

    public void setSto_chk_password(String sto_chk_password) {
        this.sto_chk_password = sto_chk_password;
    }
}
