/*
 * Carries ten string parameters in one mutable object; each getter returns and each setter
 * overwrites its field directly, with no checks, so an unset field reads as null. With no mapping
 * annotations, a reflection-based mapper would use the field names as keys, for example KEY_ID as
 * "KEY_ID".
 */
package com.evvodor.djsLs.bean.post;

public class PostDownLoadBean {


    private String KEY_ID;
    private String POS_ID;
    private String EX_ID;
    private String AUTH_TYPE;
    private String OPER;
    private String MALL_ID;
    private String STATE_ID;
    /**
     * Stored as text and never parsed here, so its format is whatever the caller supplies.
     */
    private String CHG_TIME;
    /**
     * PAGE_SIZE and NOW_PAGE are strings with no range check; "0", "-1" or a non-number are stored
     * unchanged.
     */
    private String PAGE_SIZE;
    private String NOW_PAGE;


    public String getKEY_ID() {
        return KEY_ID;
    }

    public void setKEY_ID(String KEY_ID) {
        this.KEY_ID = KEY_ID;
    }

    public String getPOS_ID() {
        return POS_ID;
    }

    public void setPOS_ID(String POS_ID) {
        this.POS_ID = POS_ID;
    }

    public String getEX_ID() {
        return EX_ID;
    }

    public void setEX_ID(String EX_ID) {
        this.EX_ID = EX_ID;
    }

    public String getAUTH_TYPE() {
        return AUTH_TYPE;
    }

    public void setAUTH_TYPE(String AUTH_TYPE) {
        this.AUTH_TYPE = AUTH_TYPE;
    }

    public String getOPER() {
        return OPER;
    }

    public void setOPER(String OPER) {
        this.OPER = OPER;
    }

    public String getMALL_ID() {
        return MALL_ID;
    }

    public void setMALL_ID(String MALL_ID) {
        this.MALL_ID = MALL_ID;
    }

    public String getSTATE_ID() {
        return STATE_ID;
    }

    public void setSTATE_ID(String STATE_ID) {
        this.STATE_ID = STATE_ID;
    }

    public String getCHG_TIME() {
        return CHG_TIME;
    }

    public void setCHG_TIME(String CHG_TIME) {
        this.CHG_TIME = CHG_TIME;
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
}
