/*
 * Holds a set of request-body text fields as private Strings, reachable only through getter and
 * setter pairs that return or assign a field with no checks. Callers set whichever fields a
 * request needs, and the rest stay null. Many names match VipPostBean, but the two are unrelated
 * types, so moving data between them means copying each field by hand.
 */
package com.evvodor.djsLs.bean.post;

/**
 * The class has no Serializable marker and no mapping annotations. A mapper that reflects over
 * fields sees the private upper-case names, such as VIP_ID, exactly as written, while other code
 * must go through the accessors.
 */
public class VipPostBodyBean {

    private String MALL_ID;
    private String VIP_ID;
    private String STATE_ID;
    /**
     * CL_TYPE_ID and CL_AMT are stored independently. CL_AMT is text, so "5.00" keeps both
     * decimals and no numeric check applies.
     */
    private String CL_TYPE_ID;
    private String CL_AMT;
    /**
     * WAS_USER_ID and CHG_USER_ID are separate fields, and setting one leaves the other null until
     * it is set too.
     */
    private String WAS_USER_ID;
    private String REC_VIP_ID;
    private String ELABEL_NAME;
    /**
     * The four open-ID fields may be filled in any combination, and each is independent of the
     * rest.
     */
    private String WX_OPEN_ID;
    private String WX_MIN_OPEN_ID;
    private String ALI_OPEN_ID;
    private String ALI_MIN_OPEN_ID;
    /**
     * DEV_NAME through DEV_TYPE_ID, and DEV_IP further down, are each set on their own. DEV_BRAND
     * and DEV_BRAND_ID, like DEV_TYPE and DEV_TYPE_ID, are not kept consistent by this class.
     */
    private String DEV_NAME;
    private String DEV_BRAND;
    private String DEV_BRAND_ID;
    private String DEV_TYPE;
    private String DEV_TYPE_ID;
    /**
     * SEX_LNG sits apart from SEX_ID, so a caller that changes SEX_ID must also set SEX_LNG if the
     * two are meant to agree.
     */
    private String SEX_LNG;
    private String IMG_URL;
    private String REMARK;

    private String CHG_USER_ID;
    private String CLS_ID;
    private String VIP_NAME;
    private String VIP_PSW;
    private String PHONE;
    private String SEX_ID;

    private String VIP_BIR;
    private String VIP_BIR_TYPE_ID;
    /**
     * EXP_TYPE_ID and EXP_TIME are independent, and no expiry value is derived from the type here.
     */
    private String EXP_TYPE_ID;
    private String EXP_TIME;
    private String ID_CARD;
    private String ADR_DETAIL;
    private String OPER;
    /**
     * ISSUE_MALL_ID and ISSUE_MALL_NAME are a separate pair from MALL_ID. Nothing copies one into
     * the other or checks that the ID and name match.
     */
    private String ISSUE_MALL_ID;
    private String ISSUE_MALL_NAME;
    private String DEV_IP;

    /**
     * The accessors are not in field order. Each one only reads or writes its own field, so calls
     * can be made in any sequence.
     */
    public String getIMG_URL() {
        return IMG_URL;
    }

    public void setIMG_URL(String IMG_URL) {
        this.IMG_URL = IMG_URL;
    }

    public String getISSUE_MALL_NAME() {
        return ISSUE_MALL_NAME;
    }

    public void setISSUE_MALL_NAME(String ISSUE_MALL_NAME) {
        this.ISSUE_MALL_NAME = ISSUE_MALL_NAME;
    }

    public String getISSUE_MALL_ID() {
        return ISSUE_MALL_ID;
    }

    public void setISSUE_MALL_ID(String ISSUE_MALL_ID) {
        this.ISSUE_MALL_ID = ISSUE_MALL_ID;
    }

    public String getDEV_IP() {
        return DEV_IP;
    }

    public void setDEV_IP(String DEV_IP) {
        this.DEV_IP = DEV_IP;
    }

    public String getDEV_NAME() {
        return DEV_NAME;
    }

    public void setDEV_NAME(String DEV_NAME) {
        this.DEV_NAME = DEV_NAME;
    }

    public String getDEV_BRAND() {
        return DEV_BRAND;
    }

    public void setDEV_BRAND(String DEV_BRAND) {
        this.DEV_BRAND = DEV_BRAND;
    }

    public String getDEV_BRAND_ID() {
        return DEV_BRAND_ID;
    }

    public void setDEV_BRAND_ID(String DEV_BRAND_ID) {
        this.DEV_BRAND_ID = DEV_BRAND_ID;
    }

    public String getDEV_TYPE() {
        return DEV_TYPE;
    }

    public void setDEV_TYPE(String DEV_TYPE) {
        this.DEV_TYPE = DEV_TYPE;
    }

    public String getDEV_TYPE_ID() {
        return DEV_TYPE_ID;
    }

    public void setDEV_TYPE_ID(String DEV_TYPE_ID) {
        this.DEV_TYPE_ID = DEV_TYPE_ID;
    }

    public String getSEX_LNG() {
        return SEX_LNG;
    }

    public void setSEX_LNG(String SEX_LNG) {
        this.SEX_LNG = SEX_LNG;
    }

    /**
     * OPER is stored exactly as passed, with no default when left unset.
     */
    public String getOPER() {
        return OPER;
    }

    public void setOPER(String OPER) {
        this.OPER = OPER;
    }

    public String getCHG_USER_ID() {
        return CHG_USER_ID;
    }

    public void setCHG_USER_ID(String CHG_USER_ID) {
        this.CHG_USER_ID = CHG_USER_ID;
    }

    public String getMALL_ID() {
        return MALL_ID;
    }

    public void setMALL_ID(String MALL_ID) {
        this.MALL_ID = MALL_ID;
    }

    public String getVIP_ID() {
        return VIP_ID;
    }

    public void setVIP_ID(String VIP_ID) {
        this.VIP_ID = VIP_ID;
    }

    public String getVIP_NAME() {
        return VIP_NAME;
    }

    public void setVIP_NAME(String VIP_NAME) {
        this.VIP_NAME = VIP_NAME;
    }

    public String getVIP_PSW() {
        return VIP_PSW;
    }

    public void setVIP_PSW(String VIP_PSW) {
        this.VIP_PSW = VIP_PSW;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getSTATE_ID() {
        return STATE_ID;
    }

    public void setSTATE_ID(String STATE_ID) {
        this.STATE_ID = STATE_ID;
    }

    public String getSEX_ID() {
        return SEX_ID;
    }

    public void setSEX_ID(String SEX_ID) {
        this.SEX_ID = SEX_ID;
    }

    public String getCLS_ID() {
        return CLS_ID;
    }

    public void setCLS_ID(String CLS_ID) {
        this.CLS_ID = CLS_ID;
    }

    public String getVIP_BIR_TYPE_ID() {
        return VIP_BIR_TYPE_ID;
    }

    public void setVIP_BIR_TYPE_ID(String VIP_BIR_TYPE_ID) {
        this.VIP_BIR_TYPE_ID = VIP_BIR_TYPE_ID;
    }

    public String getVIP_BIR() {
        return VIP_BIR;
    }

    public void setVIP_BIR(String VIP_BIR) {
        this.VIP_BIR = VIP_BIR;
    }

    public String getEXP_TYPE_ID() {
        return EXP_TYPE_ID;
    }

    public void setEXP_TYPE_ID(String EXP_TYPE_ID) {
        this.EXP_TYPE_ID = EXP_TYPE_ID;
    }

    public String getEXP_TIME() {
        return EXP_TIME;
    }

    public void setEXP_TIME(String EXP_TIME) {
        this.EXP_TIME = EXP_TIME;
    }

    public String getID_CARD() {
        return ID_CARD;
    }

    public void setID_CARD(String ID_CARD) {
        this.ID_CARD = ID_CARD;
    }

    public String getADR_DETAIL() {
        return ADR_DETAIL;
    }

    public void setADR_DETAIL(String ADR_DETAIL) {
        this.ADR_DETAIL = ADR_DETAIL;
    }

    /**
     * The value comes back exactly as stored, null included. This class does not look at CL_AMT
     * when it returns it.
     */
    public String getCL_TYPE_ID() {
        return CL_TYPE_ID;
    }

    public void setCL_TYPE_ID(String CL_TYPE_ID) {
        this.CL_TYPE_ID = CL_TYPE_ID;
    }

    public String getCL_AMT() {
        return CL_AMT;
    }

    public void setCL_AMT(String CL_AMT) {
        this.CL_AMT = CL_AMT;
    }

    public String getWAS_USER_ID() {
        return WAS_USER_ID;
    }

    public void setWAS_USER_ID(String WAS_USER_ID) {
        this.WAS_USER_ID = WAS_USER_ID;
    }

    public String getREC_VIP_ID() {
        return REC_VIP_ID;
    }

    public void setREC_VIP_ID(String REC_VIP_ID) {
        this.REC_VIP_ID = REC_VIP_ID;
    }

    public String getELABEL_NAME() {
        return ELABEL_NAME;
    }

    public void setELABEL_NAME(String ELABEL_NAME) {
        this.ELABEL_NAME = ELABEL_NAME;
    }

    public String getWX_OPEN_ID() {
        return WX_OPEN_ID;
    }

    public void setWX_OPEN_ID(String WX_OPEN_ID) {
        this.WX_OPEN_ID = WX_OPEN_ID;
    }

    public String getWX_MIN_OPEN_ID() {
        return WX_MIN_OPEN_ID;
    }

    public void setWX_MIN_OPEN_ID(String WX_MIN_OPEN_ID) {
        this.WX_MIN_OPEN_ID = WX_MIN_OPEN_ID;
    }

    public String getALI_OPEN_ID() {
        return ALI_OPEN_ID;
    }

    public void setALI_OPEN_ID(String ALI_OPEN_ID) {
        this.ALI_OPEN_ID = ALI_OPEN_ID;
    }

    public String getALI_MIN_OPEN_ID() {
        return ALI_MIN_OPEN_ID;
    }

    public void setALI_MIN_OPEN_ID(String ALI_MIN_OPEN_ID) {
        this.ALI_MIN_OPEN_ID = ALI_MIN_OPEN_ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    /**
     * Passing null clears REMARK, and any other text is stored without checks.
     */
    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
