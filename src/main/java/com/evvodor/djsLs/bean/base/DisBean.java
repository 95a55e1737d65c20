/*
 * Holds one dis option: a background resource id in bgRid, a checked flag, a string id, a name and
 * a dis_yn flag.
 */
package com.evvodor.djsLs.bean.base;

public class DisBean {
    /**
     * The constructor replaces these initial values, since field initializers run before the
     * constructor body.
     */
    private int bgRid = 0;
    private boolean isCheck = false;
    private String dis_id = "";
    private String dis_name = "";

    /**
     * The constructor doesn't set this, so every new DisBean starts with dis_yn true until
     * setDis_yn(false) is called.
     */
    private boolean dis_yn = true;

    /**
     * 构造函数
     *
     * @param bgRid
     * @param isCheck
     * @param dis_id
     * @param dis_name
     */
    public DisBean(int bgRid, boolean isCheck, String dis_id, String dis_name) {
        this.bgRid = bgRid;
        this.isCheck = isCheck;
        this.dis_id = dis_id;
        this.dis_name = dis_name;
    }

    public int getBgRid() {
        return bgRid;
    }

    public void setBgRid(int bgRid) {
        this.bgRid = bgRid;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getDis_id() {
        return dis_id;
    }

    public void setDis_id(String dis_id) {
        this.dis_id = dis_id;
    }

    public String getDis_name() {
        return dis_name;
    }

    public void setDis_name(String dis_name) {
        this.dis_name = dis_name;
    }

    public boolean isDis_yn() {
        return dis_yn;
    }

    public void setDis_yn(boolean dis_yn) {
        this.dis_yn = dis_yn;
    }
}
