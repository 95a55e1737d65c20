/*
 * Holds a flat set of string parameters in one mutable object, each reached through a getter and
 * setter pair that stores or returns the value with no checks, trimming or defaults. Every field
 * starts as null and stays null until its setter runs, and no method reads one field to fill
 * another. The class has no mapping annotations, so if a reflection-based mapper such as Gson
 * turns it into JSON without a naming policy, each key is the field name exactly as written; for
 * example, setPOS_ORD_ID("A1") would give "POS_ORD_ID":"A1".
 */
package com.evvodor.djsLs.bean.post;

public class BbPostBean {

    /**
     * A plain String, unlike the List-typed PRO_ID_JA in GetPtsPayRulePostBean; whatever the
     * caller passes is stored as is, with no parsing or splitting here.
     */
    private String HAND_OVER_AMT_JA;
    private String REFUND_POS_ID;
    private String CHG_USER_ID;
    private String POS_ID;
    private String REFUND_POS_ORD_ID;
    private String REFUND_FLOW_ID;
    private String REFUND_REMARK;
    private String REQ_ID;
    private String POS_ORD_ID;
    private String BUS_TIME;
    private String RETURN_BILL;
    /**
     * Kept as text and never parsed as a number, so a value such as "12.50" or "abc" is stored and
     * returned unchanged.
     */
    private String PETTY_CASH_AMT;
    private String OPER;
    private String DSP_CA;
    private String MALL_ID;
    private String USER_ID;
    /**
     * START_TIME and OVER_TIME are independent strings; the bean neither parses them nor checks
     * that one comes before the other.
     */
    private String START_TIME;
    private String OVER_TIME;
    private String QRY_TXT;
    /**
     * Any string is accepted here; the bean does not limit FZY_YN to particular values.
     */
    private String FZY_YN;

    public String getHAND_OVER_AMT_JA() {
        return HAND_OVER_AMT_JA;
    }

    public void setHAND_OVER_AMT_JA(String HAND_OVER_AMT_JA) {
        this.HAND_OVER_AMT_JA = HAND_OVER_AMT_JA;
    }

    public String getREFUND_POS_ID() {
        return REFUND_POS_ID;
    }

    public void setREFUND_POS_ID(String REFUND_POS_ID) {
        this.REFUND_POS_ID = REFUND_POS_ID;
    }

    public String getCHG_USER_ID() {
        return CHG_USER_ID;
    }

    public void setCHG_USER_ID(String CHG_USER_ID) {
        this.CHG_USER_ID = CHG_USER_ID;
    }

    public String getPOS_ID() {
        return POS_ID;
    }

    public void setPOS_ID(String POS_ID) {
        this.POS_ID = POS_ID;
    }

    public String getREFUND_POS_ORD_ID() {
        return REFUND_POS_ORD_ID;
    }

    public void setREFUND_POS_ORD_ID(String REFUND_POS_ORD_ID) {
        this.REFUND_POS_ORD_ID = REFUND_POS_ORD_ID;
    }

    public String getREFUND_FLOW_ID() {
        return REFUND_FLOW_ID;
    }

    public void setREFUND_FLOW_ID(String REFUND_FLOW_ID) {
        this.REFUND_FLOW_ID = REFUND_FLOW_ID;
    }

    public String getREFUND_REMARK() {
        return REFUND_REMARK;
    }

    public void setREFUND_REMARK(String REFUND_REMARK) {
        this.REFUND_REMARK = REFUND_REMARK;
    }

    public String getREQ_ID() {
        return REQ_ID;
    }

    public void setREQ_ID(String REQ_ID) {
        this.REQ_ID = REQ_ID;
    }

    public String getPOS_ORD_ID() {
        return POS_ORD_ID;
    }

    public void setPOS_ORD_ID(String POS_ORD_ID) {
        this.POS_ORD_ID = POS_ORD_ID;
    }

    public String getBUS_TIME() {
        return BUS_TIME;
    }

    public void setBUS_TIME(String BUS_TIME) {
        this.BUS_TIME = BUS_TIME;
    }

    public String getRETURN_BILL() {
        return RETURN_BILL;
    }

    public void setRETURN_BILL(String RETURN_BILL) {
        this.RETURN_BILL = RETURN_BILL;
    }

    public String getPETTY_CASH_AMT() {
        return PETTY_CASH_AMT;
    }

    public void setPETTY_CASH_AMT(String PETTY_CASH_AMT) {
        this.PETTY_CASH_AMT = PETTY_CASH_AMT;
    }

    public String getOPER() {
        return OPER;
    }

    public void setOPER(String OPER) {
        this.OPER = OPER;
    }

    public String getDSP_CA() {
        return DSP_CA;
    }

    public void setDSP_CA(String DSP_CA) {
        this.DSP_CA = DSP_CA;
    }

    public String getMALL_ID() {
        return MALL_ID;
    }

    public void setMALL_ID(String MALL_ID) {
        this.MALL_ID = MALL_ID;
    }

    /**
     * PAGE_SIZE, NOW_PAGE and ORDER_BY are declared here, after the accessors of the earlier
     * fields, but they work like every other field: strings that start as null, with no range
     * check, so a NOW_PAGE of "0" or "-1" passes through as given.
     */
    private String PAGE_SIZE;
    private String NOW_PAGE;
    private String ORDER_BY;

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }


    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getOVER_TIME() {
        return OVER_TIME;
    }

    public void setOVER_TIME(String OVER_TIME) {
        this.OVER_TIME = OVER_TIME;
    }

    public String getQRY_TXT() {
        return QRY_TXT;
    }

    public void setQRY_TXT(String QRY_TXT) {
        this.QRY_TXT = QRY_TXT;
    }

    public String getFZY_YN() {
        return FZY_YN;
    }

    public void setFZY_YN(String FZY_YN) {
        this.FZY_YN = FZY_YN;
    }

    public String getPAGE_SIZE() {
        return PAGE_SIZE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }

    public String getNOW_PAGE() {
        return NOW_PAGE;
    }

    public void setNOW_PAGE(String NOW_PAGE) {
        this.NOW_PAGE = NOW_PAGE;
    }

    public String getORDER_BY() {
        return ORDER_BY;
    }

    public void setORDER_BY(String ORDER_BY) {
        this.ORDER_BY = ORDER_BY;
    }
}
