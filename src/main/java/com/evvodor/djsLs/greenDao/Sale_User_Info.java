/*
 * Holds one row of the SALE__USER__INFO table as plain mutable fields, which Sale_User_InfoDao
 * fills from a cursor and binds into insert and update statements. The 21-argument constructor
 * takes its values in the same order as the table's columns, and readEntity passes them by that
 * order. isSelected sits outside that mapping: no constructor argument, column or bind touches it,
 * so it exists only in memory and is false on every entity the DAO builds.
 */
package com.evvodor.djsLs.greenDao;

public class Sale_User_Info {
    /**
     * Null until the row is inserted; the DAO then writes the SQLite row id back through setRowid,
     * and hasKey treats a null value here as "not yet stored".
     */
    private Long rowid;
    /**
     * The table has a unique index on this column, so inserting a second row with the same
     * non-null value fails; SQLite still allows several rows where it is null.
     */
    private String user_id;
    private String user_name;
    /**
     * Boxed Integer so that a SQL NULL can come back as null rather than 0; the DAO skips binding
     * null values, which stores NULL.
     */
    private Integer mall_id;
    private String pym;
    private Integer state_id;
    private String state_lng;
    private Integer sort_id;
    private String remark;
    private Integer crt_mall_id;
    private String crt_mall_name;
    private String crt_user_id;
    private String crt_user_name;
    private String crt_time;
    private Integer chg_mall_id;
    private String chg_mall_name;
    private String chg_user_id;
    private String chg_user_name;
    private String chg_time;
    private String chg_from_id;
    private String chg_from_lng;
    /**
     * Never bound or read by the DAO, so it is not persisted and resets to false whenever the
     * entity is loaded again.
     */
    private transient boolean isSelected = false;

    /**
     * Leaves every field null, including rowid, so an insert of such an entity gets a new id from
     * SQLite.
     */
    public Sale_User_Info() {
    }

    /**
     * Argument order must stay in step with the column order 0 to 20 in the DAO, because
     * readEntity calls this constructor positionally; swapping two String parameters would
     * silently swap their columns.
     */
    public Sale_User_Info(Long rowid, String user_id, String user_name,
            Integer mall_id, String pym, Integer state_id, String state_lng,
            Integer sort_id, String remark, Integer crt_mall_id,
            String crt_mall_name, String crt_user_id, String crt_user_name,
            String crt_time, Integer chg_mall_id, String chg_mall_name,
            String chg_user_id, String chg_user_name, String chg_time,
            String chg_from_id, String chg_from_lng) {
        this.rowid = rowid;
        this.user_id = user_id;
        this.user_name = user_name;
        this.mall_id = mall_id;
        this.pym = pym;
        this.state_id = state_id;
        this.state_lng = state_lng;
        this.sort_id = sort_id;
        this.remark = remark;
        this.crt_mall_id = crt_mall_id;
        this.crt_mall_name = crt_mall_name;
        this.crt_user_id = crt_user_id;
        this.crt_user_name = crt_user_name;
        this.crt_time = crt_time;
        this.chg_mall_id = chg_mall_id;
        this.chg_mall_name = chg_mall_name;
        this.chg_user_id = chg_user_id;
        this.chg_user_name = chg_user_name;
        this.chg_time = chg_time;
        this.chg_from_id = chg_from_id;
        this.chg_from_lng = chg_from_lng;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Long getRowid() {
        return rowid;
    }

    /**
     * The DAO uses this value as the key for update and delete, so changing it points those calls
     * at a different row.
     */
    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public Integer getMall_id() {
        return mall_id;
    }

    public void setMall_id(Integer mall_id) {
        this.mall_id = mall_id;
    }

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public Integer getState_id() {
        return state_id;
    }

    public void setState_id(Integer state_id) {
        this.state_id = state_id;
    }

    public String getState_lng() {
        return state_lng;
    }

    public void setState_lng(String state_lng) {
        this.state_lng = state_lng;
    }

    public Integer getSort_id() {
        return sort_id;
    }

    public void setSort_id(Integer sort_id) {
        this.sort_id = sort_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getCrt_mall_id() {
        return crt_mall_id;
    }

    public void setCrt_mall_id(Integer crt_mall_id) {
        this.crt_mall_id = crt_mall_id;
    }

    public String getCrt_mall_name() {
        return crt_mall_name;
    }

    public void setCrt_mall_name(String crt_mall_name) {
        this.crt_mall_name = crt_mall_name;
    }

    public String getCrt_user_id() {
        return crt_user_id;
    }

    public void setCrt_user_id(String crt_user_id) {
        this.crt_user_id = crt_user_id;
    }

    public String getCrt_user_name() {
        return crt_user_name;
    }

    public void setCrt_user_name(String crt_user_name) {
        this.crt_user_name = crt_user_name;
    }

    public String getCrt_time() {
        return crt_time;
    }

    public void setCrt_time(String crt_time) {
        this.crt_time = crt_time;
    }

    public Integer getChg_mall_id() {
        return chg_mall_id;
    }

    public void setChg_mall_id(Integer chg_mall_id) {
        this.chg_mall_id = chg_mall_id;
    }

    public String getChg_mall_name() {
        return chg_mall_name;
    }

    public void setChg_mall_name(String chg_mall_name) {
        this.chg_mall_name = chg_mall_name;
    }

    public String getChg_user_id() {
        return chg_user_id;
    }

    public void setChg_user_id(String chg_user_id) {
        this.chg_user_id = chg_user_id;
    }

    public String getChg_user_name() {
        return chg_user_name;
    }

    public void setChg_user_name(String chg_user_name) {
        this.chg_user_name = chg_user_name;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getChg_from_id() {
        return chg_from_id;
    }

    public void setChg_from_id(String chg_from_id) {
        this.chg_from_id = chg_from_id;
    }

    public String getChg_from_lng() {
        return chg_from_lng;
    }

    public void setChg_from_lng(String chg_from_lng) {
        this.chg_from_lng = chg_from_lng;
    }
}
