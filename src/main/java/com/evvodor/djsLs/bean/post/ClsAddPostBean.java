/*
 * Collects the string values for one request in a mutable object through getter and setter pairs
 * that store and return each field as given, with no validation or defaults, so unset fields stay
 * null. The fields have no mapping annotations, so a mapper that uses field names as keys would
 * emit them verbatim, for example CLS_NAME as "CLS_NAME".
 */
package com.evvodor.djsLs.bean.post;

public class ClsAddPostBean {
    /**
     * RESP_POS_YN and its accessors sit ahead of the other fields, apart from them, but follow the
     * same rule: any string, null until set.
     */
    private String RESP_POS_YN;

    public String getRESP_POS_YN() {
        return RESP_POS_YN;
    }

    public void setRESP_POS_YN(String RESP_POS_YN) {
        this.RESP_POS_YN = RESP_POS_YN;
    }

    private String OPER;
    private String CHG_USER_ID;
    private String MALL_ID;
    private String CLS_ID;
    /**
     * CLS_ID and P_CLS_ID are separate fields; nothing here links them or rejects the same value
     * in both.
     */
    private String P_CLS_ID;
    private String CLS_CODE;
    private String CLS_NAME;
    private String STATE_ID;
    private String SORT_ID;
    private String REMARK;
    /**
     * A plain String, so whatever the caller passes is stored without parsing.
     */
    private String CLS_JA;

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

    public String getCLS_ID() {
        return CLS_ID;
    }

    public void setCLS_ID(String CLS_ID) {
        this.CLS_ID = CLS_ID;
    }

    public String getP_CLS_ID() {
        return P_CLS_ID;
    }

    public void setP_CLS_ID(String P_CLS_ID) {
        this.P_CLS_ID = P_CLS_ID;
    }

    public String getCLS_CODE() {
        return CLS_CODE;
    }

    public void setCLS_CODE(String CLS_CODE) {
        this.CLS_CODE = CLS_CODE;
    }

    public String getCLS_NAME() {
        return CLS_NAME;
    }

    public void setCLS_NAME(String CLS_NAME) {
        this.CLS_NAME = CLS_NAME;
    }

    public String getSTATE_ID() {
        return STATE_ID;
    }

    public void setSTATE_ID(String STATE_ID) {
        this.STATE_ID = STATE_ID;
    }

    public String getSORT_ID() {
        return SORT_ID;
    }

    public void setSORT_ID(String SORT_ID) {
        this.SORT_ID = SORT_ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getCLS_JA() {
        return CLS_JA;
    }

    public void setCLS_JA(String CLS_JA) {
        this.CLS_JA = CLS_JA;
    }
}
