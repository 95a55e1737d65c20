/*
 * Holds one remark row in memory. Its fields match the REMARK__INFO columns that Remark_InfoDao
 * reads and writes, plus a check flag that the DAO never maps. The DAO fills objects through the
 * full constructor or the setters and reads them back through the getters.
 */
package com.evvodor.djsLs.greenDao;

public class Remark_Info {
    /**
     * 增对页面复选框，添加字段
     */
    private transient boolean check = false;

//    本地备注表 本地使用的id 使用rowid
    private Long rowid;

    //    备注id
    private String remark_id;
    //    分类
    private String remark_type;
    //    备注
    private String remark;
    //    分类id
    private String remark_type_id;
    private String remark_type_lng;
    //    备注拼音
    private String pym;
    //    状态
    private String state_id;
    //    排序号
    private Integer sort_id;
    //    备注修改时间
    private String chg_time;


    public Remark_Info() {
    }

    /**
     * Parameter order must match the column positions passed by Remark_InfoDao.readEntity, from
     * rowid at 0 to chg_time at 9. Most parameters share the String type, so a reordering would
     * compile and silently put values in the wrong fields.
     */
    public Remark_Info(Long rowid, String remark_id, String remark_type, String remark, String remark_type_id, String remark_type_lng, String pym, String state_id, Integer sort_id, String chg_time) {
        this.rowid = rowid;
        this.remark_id = remark_id;
        this.remark_type = remark_type;
        this.remark = remark;
        this.remark_type_id = remark_type_id;
        this.remark_type_lng = remark_type_lng;
        this.pym = pym;
        this.state_id = state_id;
        this.sort_id = sort_id;
        this.chg_time = chg_time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getRemark_id() {
        return remark_id;
    }

    public void setRemark_id(String remark_id) {
        this.remark_id = remark_id;
    }

    public String getRemark_type() {
        return remark_type;
    }

    public void setRemark_type(String remark_type) {
        this.remark_type = remark_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark_type_id() {
        return remark_type_id;
    }

    public void setRemark_type_id(String remark_type_id) {
        this.remark_type_id = remark_type_id;
    }

    public String getRemark_type_lng() {
        return remark_type_lng;
    }

    public void setRemark_type_lng(String remark_type_lng) {
        this.remark_type_lng = remark_type_lng;
    }

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public Integer getSort_id() {
        return sort_id;
    }

    public void setSort_id(Integer sort_id) {
        this.sort_id = sort_id;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }
}
