/*
 * A plain mutable holder of text fields, a boolean selection flag and an int code. It has no Gson
 * annotations and does not implement Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
package com.evvodor.djsLs.bean.body;

public class TmcSelProBodyBean {

    private String sJjTypeId;
    private String sPlu;
    private String sBzq;
    private String sProName;
    private String sProId;
    private String sUnit;
    private String sPrice;
    /**
     * Starts false on every new instance and changes only through setCheck.
     */
    private boolean isCheck=false;

    /**
     * Accessor names keep the fields' lower-case s prefix, giving getsJjTypeId rather than
     * getSJjTypeId. Any tool that derives property names from accessors must match this spelling.
     */
    public String getsJjTypeId() {
        return sJjTypeId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setsJjTypeId(String sJjTypeId) {
        this.sJjTypeId = sJjTypeId;
    }

    private String sJjType;

    /**
     * sCaoZuo 操作类型
     */
    private String sCaoZuo;

    public String getsJjType() {
        return sJjType;
    }

    public void setsJjType(String sJjType) {
        this.sJjType = sJjType;
    }

    public String getsCaoZuo() {
        return sCaoZuo;
    }

    public void setsCaoZuo(String sCaoZuo) {
        this.sCaoZuo = sCaoZuo;
    }
    public int getCode() {
        return code;
    }

    /**
     * A primitive int, so it reads 0 until setCode is called and can never be null.
     */
    private int code ;



    public void setCode(int code) {
        this.code = code;
    }

    public String getsPlu() {
        return sPlu;
    }

    public String getsBzq() {
        return sBzq;
    }

    public void setsBzq(String sBzq) {
        this.sBzq = sBzq;
    }

    public void setsPlu(String sPlu) {
        this.sPlu = sPlu;
    }

    public String getsProName() {
        return sProName;
    }

    public void setsProName(String sProName) {
        this.sProName = sProName;
    }

    public String getsProId() {
        return sProId;
    }

    public void setsProId(String sProId) {
        this.sProId = sProId;
    }

    public String getsUnit() {
        return sUnit;
    }

    public void setsUnit(String sUnit) {
        this.sUnit = sUnit;
    }

    public String getsPrice() {
        return sPrice;
    }

    public void setsPrice(String sPrice) {
        this.sPrice = sPrice;
    }
}
