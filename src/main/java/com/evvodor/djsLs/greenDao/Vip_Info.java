package com.evvodor.djsLs.greenDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

//会员卡
@Entity
public class Vip_Info {
    @Transient    //不添加进数据库
    private transient boolean isCheck=false; //是否被选中,true为选中,false为没有选中
    @Id(autoincrement = true)
    private Long rowid;  //自增id
    @Property
    private String vip_id;
    @Property
    private String vip_name;      //会员名称
    @Property
    private String phone;     //会员手机号码
    @Property
    private String card_id;  //会员卡号
    @Property
    private String cls_id;     //会员分类id
    @Property
    private String pym;      //会员拼音码
    @Property
    private String vip_psw;  //会员密码 
    @Property
    private String exp_type_id;  //到期类型Id
    @Property
    private String exp_time;  //到期时间
    @Property
    private String state_id;  //状态id
    @Property
    private String state_lng;
    @Property
    private String sort_id;  //排序ID
    @Property
    private String chg_time;  //改动时间
   @Generated(hash = 1133404465)
    public Vip_Info(Long rowid, String vip_id, String vip_name, String phone,
            String card_id, String cls_id, String pym, String vip_psw,
            String exp_type_id, String exp_time, String state_id,
            String state_lng, String sort_id, String chg_time) {
        this.rowid = rowid;
        this.vip_id = vip_id;
        this.vip_name = vip_name;
        this.phone = phone;
        this.card_id = card_id;
        this.cls_id = cls_id;
        this.pym = pym;
        this.vip_psw = vip_psw;
        this.exp_type_id = exp_type_id;
        this.exp_time = exp_time;
        this.state_id = state_id;
        this.state_lng = state_lng;
        this.sort_id = sort_id;
        this.chg_time = chg_time;
    }
   @Generated(hash = 153588960)
    public Vip_Info() {
    }
    public boolean isCheck() {
        return isCheck;
    }
    public void setCheck(boolean check) {
        isCheck = check;
    }
    public Long getRowid() {
        return this.rowid;
    }
    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }
    public String getVip_id() {
        return this.vip_id;
    }
    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }
    public String getVip_name() {
        return this.vip_name;
    }
    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }
    public String getPhone() {
        return this.phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getCard_id() {
        return this.card_id;
    }
    public void setCard_id(String card_id) {
        this.card_id = card_id;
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
    public String getExp_type_id() {
        return this.exp_type_id;
    }
    public void setExp_type_id(String exp_type_id) {
        this.exp_type_id = exp_type_id;
    }
    public String getExp_time() {
        return this.exp_time;
    }
    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }
    public String getCls_id() {
        return this.cls_id;
    }
    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }
    public String getVip_psw() {
        return this.vip_psw;
    }
    public void setVip_psw(String vip_psw) {
        this.vip_psw = vip_psw;
    }
    public String getState_id() {
        return this.state_id;
    }
    public void setState_id(String state_id) {
        this.state_id = state_id;
    }
    public String getState_lng() {
        return this.state_lng;
    }
    public void setState_lng(String state_lng) {
        this.state_lng = state_lng;
    }
    public String getSort_id() {
        return this.sort_id;
    }
    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }
}
