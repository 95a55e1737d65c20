/*
 * Records a table name with a chg_time string and, when the three-argument constructor is used, an
 * area_mall string.
 */
package com.evvodor.djsLs.bean.base;

public class BaseTbNameDaoInfo {
    private String table_name;
    private String chg_time;
    private String area_mall;

    public BaseTbNameDaoInfo(String table_name, String chg_time, String area_mall) {
        this.table_name = table_name;
        this.chg_time = chg_time;
        this.area_mall = area_mall;
    }
    
    /**
     * Leaves area_mall null; no accessor in this class reads or writes area_mall.
     */
    public BaseTbNameDaoInfo(String table_name,String chg_time){
        this.table_name = table_name;
        this.chg_time = chg_time;
    }

    /**
     * Exposes table_name under the property name Tb_name, so callers use getTb_name and
     * setTb_name.
     */
    public String getTb_name() {
        return table_name;
    }

    public void setTb_name(String table_name) {
        this.table_name = table_name;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }
}
