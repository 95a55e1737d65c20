/*
 * Has the same shape as DisBean (a background id, a checked flag, a dis id and a dis name), except
 * that dis_id is an int and there is no dis_yn flag.
 */
package com.evvodor.djsLs.bean.base;

public class PayDisBean {

    private int bgRid = 0;
    private boolean isCheck = false;
    /**
     * The initial 0 is always overwritten, since the only constructor assigns every field.
     */
    private int dis_id = 0;
    private String dis_name = "";

    /**
     * 构造函数
     *
     * @param bgRid
     * @param isCheck
     * @param dis_id
     * @param dis_name
     */
    public PayDisBean(int bgRid, boolean isCheck, int dis_id, String dis_name) {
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

    public int getDis_id() {
        return dis_id;
    }

    public void setDis_id(int dis_id) {
        this.dis_id = dis_id;
    }

    public String getDis_name() {
        return dis_name;
    }

    public void setDis_name(String dis_name) {
        this.dis_name = dis_name;
    }
}
