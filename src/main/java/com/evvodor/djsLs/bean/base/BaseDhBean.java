/*
 * Describes one nav entry by name, id, an int img_res and a checked flag; callers read and flip
 * the flag through isIs_check and setIs_check.
 */
package com.evvodor.djsLs.bean.base;

public class BaseDhBean {
    private String nav_name;
    private String nav_id;
    /**
     * Stays 0 when the three-argument constructor is used, since only the four-argument one
     * assigns it; a caller that needs img_res must use that constructor or call setImg_res.
     */
    private int img_res;
    private boolean is_check;

    public BaseDhBean(String nav_name, String nav_id, boolean is_check) {
        this.nav_name = nav_name;
        this.nav_id = nav_id;
        this.is_check = is_check;
    }

    public BaseDhBean(String nav_name, String nav_id, int img_res, boolean is_check) {
        this.nav_name = nav_name;
        this.nav_id = nav_id;
        this.img_res = img_res;
        this.is_check = is_check;
    }

    public String getNav_name() {
        return nav_name;
    }

    public void setNav_name(String nav_name) {
        this.nav_name = nav_name;
    }

    public String getNav_id() {
        return nav_id;
    }

    public void setNav_id(String nav_id) {
        this.nav_id = nav_id;
    }

    public int getImg_res() {
        return img_res;
    }

    public void setImg_res(int img_res) {
        this.img_res = img_res;
    }

    /**
     * The getter keeps the field's is_ prefix, so anything that looks the property up by accessor
     * name must use isIs_check.
     */
    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }
}
