/*
 * Holds one cz entry: a cz_id, a cz_name and an int sort_id, all fixed at construction, plus a
 * cz_num string that callers fill in later through its setter.
 */
package com.evvodor.djsLs.bean.base;

public class BaseCzBean {
    private String cz_id;
    private String cz_name;
    private int sort_id;

    /**
     * Starts as an empty string rather than null, and the constructor never assigns it, so
     * getCz_num returns "" until setCz_num is called.
     */
    private String cz_num = "";

    public BaseCzBean(String cz_id, String cz_name, int sort_id) {
        this.cz_id = cz_id;
        this.cz_name = cz_name;
        this.sort_id = sort_id;
    }

    public int getSort_id() {
        return sort_id;
    }

    public void setSort_id(int sort_id) {
        this.sort_id = sort_id;
    }

    public String getCz_id() {
        return cz_id;
    }

    public void setCz_id(String cz_id) {
        this.cz_id = cz_id;
    }

    public String getCz_name() {
        return cz_name;
    }

    public void setCz_name(String cz_name) {
        this.cz_name = cz_name;
    }

    public String getCz_num() {
        return cz_num;
    }

    public void setCz_num(String cz_num) {
        this.cz_num = cz_num;
    }
}
