/*
 * Carries one record as plain fields: a Long rowid, twelve String columns, and a transient
 * is_checked flag. Values are set either all at once through the full constructor or one at a time
 * through setters; nothing is validated or derived.
 */
package com.evvodor.djsLs.greenDao;

public class Pro_Cls_Info {
    private Long rowid;
    private String cls_id;
    private String p_cls_id;
    private String cls_name;
    private String pym;
    /**
     * This default applies only when the no-argument constructor is used; the full constructor
     * always overwrites it, even with null.
     */
    private String sale_show_yn_id="10001";
    /**
     * Held as a String, so comparing values orders them as text: "10" sorts before "9" unless the
     * caller parses them as numbers.
     */
    private String sort_id;
    private String remark;
    private String state_id;
    /**
     * Also a String, so any count arithmetic needs parsing first, and null or non-numeric text has
     * to be handled by the caller.
     */
    private String pro_count;
    private String chg_time;
    private String cls_id_ex;
    private String cls_id_lvl;
    /**
     * Not a constructor parameter, so every instance starts unchecked; the transient modifier
     * leaves it out of anything that honours that keyword.
     */
    private transient boolean is_checked=false;

    /**
     * The parameters follow the field declaration order, rowid first and cls_id_lvl last; swapping
     * two String arguments compiles but silently stores values in the wrong fields.
     */
    public Pro_Cls_Info(Long rowid, String cls_id, String p_cls_id,
            String cls_name, String pym, String sale_show_yn_id, String sort_id,
            String remark, String state_id, String pro_count, String chg_time,
            String cls_id_ex, String cls_id_lvl) {
        this.rowid = rowid;
        this.cls_id = cls_id;
        this.p_cls_id = p_cls_id;
        this.cls_name = cls_name;
        this.pym = pym;
        this.sale_show_yn_id = sale_show_yn_id;
        this.sort_id = sort_id;
        this.remark = remark;
        this.state_id = state_id;
        this.pro_count = pro_count;
        this.chg_time = chg_time;
        this.cls_id_ex = cls_id_ex;
        this.cls_id_lvl = cls_id_lvl;
    }

    /**
     * Leaves every field null except sale_show_yn_id, which keeps its default, and is_checked,
     * which stays false.
     */
    public Pro_Cls_Info() {
    }

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public Long getRowid() {
        return rowid;
    }
    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }
    public String getCls_id() {
        return cls_id;
    }
    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }
    public String getP_cls_id() {
        return p_cls_id;
    }
    public void setP_cls_id(String p_cls_id) {
        this.p_cls_id = p_cls_id;
    }
    public String getCls_name() {
        return cls_name;
    }
    public void setCls_name(String cls_name) {
        this.cls_name = cls_name;
    }
    public String getPym() {
        return pym;
    }
    public void setPym(String pym) {
        this.pym = pym;
    }
    public String getSale_show_yn_id() {
        return sale_show_yn_id;
    }
    public void setSale_show_yn_id(String sale_show_yn_id) {
        this.sale_show_yn_id = sale_show_yn_id;
    }
    public String getSort_id() {
        return sort_id;
    }
    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getState_id() {
        return state_id;
    }
    public void setState_id(String state_id) {
        this.state_id = state_id;
    }
    public String getPro_count() {
        return pro_count;
    }
    public void setPro_count(String pro_count) {
        this.pro_count = pro_count;
    }
    public String getChg_time() {
        return chg_time;
    }
    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }
    public String getCls_id_ex() {
        return cls_id_ex;
    }
    public void setCls_id_ex(String cls_id_ex) {
        this.cls_id_ex = cls_id_ex;
    }
    public String getCls_id_lvl() {
        return cls_id_lvl;
    }
    public void setCls_id_lvl(String cls_id_lvl) {
        this.cls_id_lvl = cls_id_lvl;
    }


}
