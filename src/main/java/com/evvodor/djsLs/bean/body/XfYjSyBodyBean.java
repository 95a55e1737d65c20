package com.evvodor.djsLs.bean.body;

/**
 * One renewal package of GET_SHOP_PRO_INFO's spec_ja (id "sipBn" yearly, "sipYj" permanent):
 * sale and orig are then taken from price_jn; selected marks the package picked in the list.
 */
public class XfYjSyBodyBean {

    private String id;
    private String val;
    private String lng;
    private String sale;
    private String orig;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getVal() {
        return val;
    }

    public String getLng() {
        return lng;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getOrig() {
        return orig;
    }

    public void setOrig(String orig) {
        this.orig = orig;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
