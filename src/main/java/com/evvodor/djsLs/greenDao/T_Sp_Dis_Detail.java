/*
 * Holds one row of the T__SP__DIS__DETAIL table as plain fields with getters and setters, which
 * T_Sp_Dis_DetailDao reads and writes column by column.
 */
package com.evvodor.djsLs.greenDao;

public class T_Sp_Dis_Detail {
    // 数据库字段
    private Long rowid;        // 序号
    private String id;         // 打折代码
    private String ord_id;     // 记录单号
    private String full_val;   // 满
    private String desc_val;   // 立减
    private String sort_id;    // 排序值
    private String chg_time;   // 同步时间

    /**
     * Parameter order matches the order in which T_Sp_Dis_DetailDao.readEntity passes columns,
     * rowid first and chg_time last; because six of the parameters are Strings, reordering them
     * would swap values without a compile error.
     */
    public T_Sp_Dis_Detail(Long rowid, String id, String ord_id, String full_val, String desc_val, String sort_id, String chg_time) {
        this.rowid = rowid;
        this.id = id;
        this.ord_id = ord_id;
        this.full_val = full_val;
        this.desc_val = desc_val;
        this.sort_id = sort_id;
        this.chg_time = chg_time;
    }

    /**
     * Leaves every field null, rowid included, so an instance inserted as is gets its key from
     * SQLite.
     */
    public T_Sp_Dis_Detail() {
    }

    @Override
    public String toString() {
        // Prints only ord_id, full_val and desc_val; rowid, id, sort_id and chg_time are left out.
        return "T_Sp_Dis_Detail{" +
                "ord_id='" + ord_id + '\'' +
                ", full_val='" + full_val + '\'' +
                ", desc_val='" + desc_val + '\'' +
                '}';
    }

    public Long getRowid() {
        return rowid;
    }

    /**
     * A non-null rowid makes the DAO report the object as keyed and bind this value as _id on
     * insert.
     */
    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
    }

    public String getFull_val() {
        return full_val;
    }

    public void setFull_val(String full_val) {
        this.full_val = full_val;
    }

    public String getDesc_val() {
        return desc_val;
    }

    public void setDesc_val(String desc_val) {
        this.desc_val = desc_val;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }
}
