/*
 * Holds one scale device record as fourteen private fields, each with a getter and setter. The
 * fields are filled one by one after the no-argument constructor or all at once through the
 * positional constructor. A separate selection flag sits beside them; it is not a constructor
 * argument, starts false, and is skipped by Java serialization because it is transient.
 */
package com.evvodor.djsLs.greenDao;

public class Pos_Scale_Info {
    /**
     * A Long, so it may be null and a record can exist with no row id set.
     */
    private Long rowid;
    private String mall_id;
    private String dev_ip;
    private String dev_name;
    private String dev_brand;
    private String dev_brand_id;
    private String dev_type;
    private String dev_type_id;
    /**
     * An Integer rather than int, so sort_id may be null, and code that sorts on it must handle
     * null before unboxing.
     */
    private Integer sort_id;
    private String chg_user_id;
    private String chg_user_name;
    private String chg_from_id;
    private String chg_from_lng;
    private String chg_time;

    /**
     * 是否处于选中状态
     */
    private transient boolean isChecked = false;

    /**
     * The getter and setter drop the "is" prefix for the setter, so the pair is isChecked and
     * setChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Leaves every field null, so values must come through the setters.
     */
    public Pos_Scale_Info() {
    }

    /**
     * Arguments are positional and twelve of them are Strings, so swapping two compiles without
     * error; callers must follow exactly this order.
     */
    public Pos_Scale_Info(Long rowid, String mall_id, String dev_ip, String dev_name, String dev_brand, String dev_brand_id, String dev_type, String dev_type_id
                            , Integer sort_id, String chg_user_id, String chg_user_name, String chg_from_id, String chg_from_lng, String chg_time) {
        // isChecked is not set here, so each instance built this way starts unselected.
        this.rowid = rowid;
        this.mall_id = mall_id;
        this.dev_ip = dev_ip;
        this.dev_name = dev_name;
        this.dev_brand = dev_brand;
        this.dev_brand_id = dev_brand_id;
        this.dev_type = dev_type;
        this.dev_type_id = dev_type_id;
        this.sort_id = sort_id;
        this.chg_user_id = chg_user_id;
        this.chg_user_name = chg_user_name;
        this.chg_from_id = chg_from_id;
        this.chg_from_lng = chg_from_lng;
        this.chg_time = chg_time;
    }

    public Long getRowid() {
        return this.rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getMall_id() {
        return this.mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getDev_ip() {
        return this.dev_ip;
    }

    public void setDev_ip(String dev_ip) {
        this.dev_ip = dev_ip;
    }

    public String getDev_name() {
        return this.dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public String getDev_brand() {
        return this.dev_brand;
    }

    public void setDev_brand(String dev_brand) {
        this.dev_brand = dev_brand;
    }

    public String getDev_brand_id() {
        return this.dev_brand_id;
    }

    public void setDev_brand_id(String dev_brand_id) {
        this.dev_brand_id = dev_brand_id;
    }

    public String getDev_type() {
        return this.dev_type;
    }

    public void setDev_type(String dev_type) {
        this.dev_type = dev_type;
    }

    public String getDev_type_id() {
        return this.dev_type_id;
    }

    public void setDev_type_id(String dev_type_id) {
        this.dev_type_id = dev_type_id;
    }

    public Integer getSort_id() {
        return this.sort_id;
    }

    public void setSort_id(Integer sort_id) {
        this.sort_id = sort_id;
    }

    public String getChg_user_id() {
        return this.chg_user_id;
    }

    public void setChg_user_id(String chg_user_id) {
        this.chg_user_id = chg_user_id;
    }

    public String getChg_user_name() {
        return this.chg_user_name;
    }

    public void setChg_user_name(String chg_user_name) {
        this.chg_user_name = chg_user_name;
    }

    public String getChg_from_id() {
        return this.chg_from_id;
    }

    public void setChg_from_id(String chg_from_id) {
        this.chg_from_id = chg_from_id;
    }

    public String getChg_from_lng() {
        return this.chg_from_lng;
    }

    public void setChg_from_lng(String chg_from_lng) {
        this.chg_from_lng = chg_from_lng;
    }

    /**
     * chg_time is held as a plain String, with no parsing or format check.
     */
    public String getChg_time() {
        return this.chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }
}
