package com.evvodor.djsLs.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class User_Info {
    @Id
    private Long rowid;

    private String user_id;
    private String user_name;
    private String pym;
    private String user_psw;
    private String cls_id;
    private String mall_id;
    private String min_dis_rate;  // 最低折扣率
    private String max_gchg_amt;  // 最大改价额
    private String pos_yn_id;
    private String pos_yn_lng;
    private String stock_yn_id;
    private String stock_yn_lng;
    private String jo_comm_rate_chg_yn_id;
    private String jo_comm_rate_chg_yn_lng;
    private Integer sort_id;
    private String state_id;
    private String state_lng;
    private String chg_time;
    private String  pos_auth_code;

    @Transient
    private transient boolean isSelected = false;

    public User_Info() {
    }

    @Generated(hash = 1105564341)
    public User_Info(Long rowid, String user_id, String user_name, String pym,
            String user_psw, String cls_id, String mall_id, String min_dis_rate,
            String max_gchg_amt, String pos_yn_id, String pos_yn_lng,
            String stock_yn_id, String stock_yn_lng,
            String jo_comm_rate_chg_yn_id, String jo_comm_rate_chg_yn_lng,
            Integer sort_id, String state_id, String state_lng, String chg_time,
            String pos_auth_code) {
        this.rowid = rowid;
        this.user_id = user_id;
        this.user_name = user_name;
        this.pym = pym;
        this.user_psw = user_psw;
        this.cls_id = cls_id;
        this.mall_id = mall_id;
        this.min_dis_rate = min_dis_rate;
        this.max_gchg_amt = max_gchg_amt;
        this.pos_yn_id = pos_yn_id;
        this.pos_yn_lng = pos_yn_lng;
        this.stock_yn_id = stock_yn_id;
        this.stock_yn_lng = stock_yn_lng;
        this.jo_comm_rate_chg_yn_id = jo_comm_rate_chg_yn_id;
        this.jo_comm_rate_chg_yn_lng = jo_comm_rate_chg_yn_lng;
        this.sort_id = sort_id;
        this.state_id = state_id;
        this.state_lng = state_lng;
        this.chg_time = chg_time;
        this.pos_auth_code = pos_auth_code;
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

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getUser_psw() {
        return user_psw;
    }

    public void setUser_psw(String user_psw) {
        this.user_psw = user_psw;
    }

    public String getCls_id() {
        return cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getMin_dis_rate() {
        return min_dis_rate;
    }

    public void setMin_dis_rate(String min_dis_rate) {
        this.min_dis_rate = min_dis_rate;
    }

    public String getMax_gchg_amt() {
        return max_gchg_amt;
    }

    public void setMax_gchg_amt(String max_gchg_amt) {
        this.max_gchg_amt = max_gchg_amt;
    }

    public String getPos_yn_id() {
        return pos_yn_id;
    }

    public void setPos_yn_id(String pos_yn_id) {
        this.pos_yn_id = pos_yn_id;
    }

    public String getPos_yn_lng() {
        return pos_yn_lng;
    }

    public void setPos_yn_lng(String pos_yn_lng) {
        this.pos_yn_lng = pos_yn_lng;
    }

    public String getStock_yn_id() {
        return stock_yn_id;
    }

    public void setStock_yn_id(String stock_yn_id) {
        this.stock_yn_id = stock_yn_id;
    }

    public String getStock_yn_lng() {
        return stock_yn_lng;
    }

    public void setStock_yn_lng(String stock_yn_lng) {
        this.stock_yn_lng = stock_yn_lng;
    }

    public String getJo_comm_rate_chg_yn_id() {
        return jo_comm_rate_chg_yn_id;
    }

    public void setJo_comm_rate_chg_yn_id(String jo_comm_rate_chg_yn_id) {
        this.jo_comm_rate_chg_yn_id = jo_comm_rate_chg_yn_id;
    }

    public String getJo_comm_rate_chg_yn_lng() {
        return jo_comm_rate_chg_yn_lng;
    }

    public void setJo_comm_rate_chg_yn_lng(String jo_comm_rate_chg_yn_lng) {
        this.jo_comm_rate_chg_yn_lng = jo_comm_rate_chg_yn_lng;
    }

    public Integer getSort_id() {
        return sort_id;
    }

    public void setSort_id(Integer sort_id) {
        this.sort_id = sort_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_lng() {
        return state_lng;
    }

    public void setState_lng(String state_lng) {
        this.state_lng = state_lng;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getPos_auth_code() {
        return pos_auth_code;
    }

    public void setPos_auth_code(String pos_auth_code) {
        this.pos_auth_code = pos_auth_code;
    }
}
