/*
 * Groups a cx order id, a cx product id and two type ids with two float counts, cxGwcSxNum and
 * cxGwcProTotalNum. All of them are supplied to the one constructor and can be changed through
 * setters.
 */
package com.evvodor.djsLs.bean.base;

public class CxTakeInfoBean {
    private String cxOrdId;
    private String cxProId;
    private String spTypeId;
    private String proTypeId;

    /**
     * These are floats rather than strings, unlike the quantities in CxProDetail. Fractional
     * values such as 1.5 are kept, but whole numbers above 16777216 can't all be held exactly.
     */
    private float cxGwcSxNum;
    private float cxGwcProTotalNum;

    /**
     * The argument order matches the field order, with the two float counts last.
     */
    public CxTakeInfoBean(String cxOrdId, String cxProId, String spTypeId, String proTypeId, float cxGwcSxNum, float cxGwcProTotalNum) {
        this.cxOrdId = cxOrdId;
        this.cxProId = cxProId;
        this.spTypeId = spTypeId;
        this.proTypeId = proTypeId;
        this.cxGwcSxNum = cxGwcSxNum;
        this.cxGwcProTotalNum = cxGwcProTotalNum;
    }

    public String getCxProId() {
        return cxProId;
    }

    public void setCxProId(String cxProId) {
        this.cxProId = cxProId;
    }

    public String getCxOrdId() {
        return cxOrdId;
    }

    public void setCxOrdId(String cxOrdId) {
        this.cxOrdId = cxOrdId;
    }

    public String getSpTypeId() {
        return spTypeId;
    }

    public void setSpTypeId(String spTypeId) {
        this.spTypeId = spTypeId;
    }

    public String getProTypeId() {
        return proTypeId;
    }

    public void setProTypeId(String proTypeId) {
        this.proTypeId = proTypeId;
    }

    public float getCxGwcSxNum() {
        return cxGwcSxNum;
    }

    public void setCxGwcSxNum(float cxGwcSxNum) {
        this.cxGwcSxNum = cxGwcSxNum;
    }

    public float getCxGwcProTotalNum() {
        return cxGwcProTotalNum;
    }

    public void setCxGwcProTotalNum(float cxGwcProTotalNum) {
        this.cxGwcProTotalNum = cxGwcProTotalNum;
    }
}
