/*
 * Holds one row of the AUTH__INFO table as a plain object: a nullable Long key plus ten text
 * columns, each with a getter and setter pair that Auth_InfoDao uses when it binds values into
 * statements and loads rows back.
 */
package com.evvodor.djsLs.greenDao;

/**
 *  权限信息实体
 */
public class Auth_Info {
    /**
     * Row key; it stays null until Auth_InfoDao inserts the entity and copies the SQLite row id
     * back, and while it is null the AUTOINCREMENT column picks the value.
     */
    public Long id;

    /**
     * 权限类型
     */
    public String auth_type = "";

    /**
     * 权限id
     */
    public String auth_id = "";

    /**
     * 父权限ID
     */
    public String p_auth_id = "";

    /**
     * 权限层次
     */
    public String auth_id_lvl = "";

    /**
     *  显示排序
     */
    public String sort_id = "";

    /**
     *  权限名称
     */
    public String auth_name = "";

    /**
     *  权限显示名称
     */
    public String auth_dsp_name = "";

    /**
     *  权限拼音首字母
     */
    public String pym = "";

    /**
     *  连锁id
     */
    public String cls_id = "";

    /**
     *  修改时间
     */
    public String chg_time = "";

    /**
     * Sets all eleven fields as given, with no checks; Auth_InfoDao.readEntity passes null for
     * each NULL column, so a loaded entity can hold nulls where a new one holds empty strings.
     */
    public Auth_Info(Long id, String auth_type, String auth_id, String p_auth_id,
            String auth_id_lvl, String sort_id, String auth_name,
            String auth_dsp_name, String pym, String cls_id, String chg_time) {
        this.id = id;
        this.auth_type = auth_type;
        this.auth_id = auth_id;
        this.p_auth_id = p_auth_id;
        this.auth_id_lvl = auth_id_lvl;
        this.sort_id = sort_id;
        this.auth_name = auth_name;
        this.auth_dsp_name = auth_dsp_name;
        this.pym = pym;
        this.cls_id = cls_id;
        this.chg_time = chg_time;
    }

    /**
     * Leaves every text field at its "" default, so inserting such an entity stores empty strings
     * rather than NULL; bindValues leaves a column NULL only when the field itself is null.
     */
    public Auth_Info() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAuth_type() {
        return this.auth_type;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public String getAuth_id() {
        return this.auth_id;
    }

    public void setAuth_id(String auth_id) {
        this.auth_id = auth_id;
    }

    public String getP_auth_id() {
        return this.p_auth_id;
    }

    public void setP_auth_id(String p_auth_id) {
        this.p_auth_id = p_auth_id;
    }

    public String getAuth_id_lvl() {
        return this.auth_id_lvl;
    }

    public void setAuth_id_lvl(String auth_id_lvl) {
        this.auth_id_lvl = auth_id_lvl;
    }

    public String getSort_id() {
        return this.sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getAuth_name() {
        return this.auth_name;
    }

    public void setAuth_name(String auth_name) {
        this.auth_name = auth_name;
    }

    public String getAuth_dsp_name() {
        return this.auth_dsp_name;
    }

    public void setAuth_dsp_name(String auth_dsp_name) {
        this.auth_dsp_name = auth_dsp_name;
    }

    public String getPym() {
        return this.pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getChg_time() {
        return this.chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    /**
     * Together with auth_type and auth_id this value is covered by a unique index, so two rows
     * with the same three values cannot both be inserted; three empty strings count as equal
     * values too.
     */
    public String getCls_id() {
        return this.cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }
}
