package com.evvodor.djsLs.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

//每张表的下载信息
@Entity
public class DowLoad_Table_Info {


    @Id(autoincrement = true)
    public Long id;//索引主键

    private String table_name = "";
    private String chg_time = "1985-10-10 00:00:01.000";
    private String area_mall = "";
    private String key_field = "";
    private String key_val = "";
    private String key_field1 = "";
    private String key_val1 = "";
    private String key_field2 = "";
    private String key_val2 = "";
    private String key_field3 = "";
    private String key_val3 = "";

    @Generated(hash = 1562558967)
    public DowLoad_Table_Info() {
    }

    @Generated(hash = 984283676)
    public DowLoad_Table_Info(Long id, String table_name, String chg_time,
            String area_mall, String key_field, String key_val,
            String key_field1, String key_val1, String key_field2,
            String key_val2, String key_field3, String key_val3) {
        this.id = id;
        this.table_name = table_name;
        this.chg_time = chg_time;
        this.area_mall = area_mall;
        this.key_field = key_field;
        this.key_val = key_val;
        this.key_field1 = key_field1;
        this.key_val1 = key_val1;
        this.key_field2 = key_field2;
        this.key_val2 = key_val2;
        this.key_field3 = key_field3;
        this.key_val3 = key_val3;
    }



    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTable_name() {
        return this.table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public String getChg_time() {
        return this.chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getArea_mall() {
        return this.area_mall;
    }

    public void setArea_mall(String area_mall) {
        this.area_mall = area_mall;
    }

    public String getKey_field() {
        return this.key_field;
    }

    public void setKey_field(String key_field) {
        this.key_field = key_field;
    }

    public String getKey_val() {
        return this.key_val;
    }

    public void setKey_val(String key_val) {
        this.key_val = key_val;
    }

    public String getKey_field1() {
        return this.key_field1;
    }

    public void setKey_field1(String key_field1) {
        this.key_field1 = key_field1;
    }

    public String getKey_val1() {
        return this.key_val1;
    }

    public void setKey_val1(String key_val1) {
        this.key_val1 = key_val1;
    }

    public String getKey_field2() {
        return this.key_field2;
    }

    public void setKey_field2(String key_field2) {
        this.key_field2 = key_field2;
    }

    public String getKey_val2() {
        return this.key_val2;
    }

    public void setKey_val2(String key_val2) {
        this.key_val2 = key_val2;
    }

    public String getKey_field3() {
        return this.key_field3;
    }

    public void setKey_field3(String key_field3) {
        this.key_field3 = key_field3;
    }

    public String getKey_val3() {
        return this.key_val3;
    }

    public void setKey_val3(String key_val3) {
        this.key_val3 = key_val3;
    }
}
