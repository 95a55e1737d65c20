/*
 * Plain data holder for one stored login record, mapping ten columns one to one onto private
 * fields. Nothing here touches the database: the no-arg constructor leaves every field null, the
 * full constructor fills all ten at once, and each getter and setter only returns or assigns its
 * own field, with no checks or conversions.
 */
package com.evvodor.djsLs.greenDao;

/**
 * 登录过的账号缓存（USER__LOGIN__INFO，User_Login_InfoDao）：手机号登录时复用商户、员工与服务器地址。
 */
public class User_Login_Info {
    /**
     * Boxed Long rather than long, so an object that has not been given a key can hold null here.
     */
    private Long id;//自增主键
    private String mch_id;//商户号
    private String mall_id;//门店id
    private String mall_name;//门店名称
    private String user_id;//员工id
    private String user_name;//员工名称
    private String user_psw;//登录密码
    private String user_phone;//手机号
    private String srv_ip;//商户服务器ip
    private String srv_url;//商户服务器接口地址

    /**
     * Every field starts as null and stays so until a setter assigns it.
     */
    public User_Login_Info() {
    }

    /**
     * Parameter order must match the column order the DAO's readEntity passes in.
     */
    public User_Login_Info(Long id, String mch_id, String mall_id, String mall_name, String user_id, String user_name, String user_psw, String user_phone, String srv_ip, String srv_url) {
        this.id = id;
        this.mch_id = mch_id;
        this.mall_id = mall_id;
        this.mall_name = mall_name;
        this.user_id = user_id;
        this.user_name = user_name;
        this.user_psw = user_psw;
        this.user_phone = user_phone;
        this.srv_ip = srv_ip;
        this.srv_url = srv_url;
    }

    public Long getId() {
        return id;
    }

    /**
     * Setters accept any value, including null or empty strings, and store it as given, so
     * checking phone, ids or server address is up to the caller.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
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

    /**
     * Returns the password exactly as the setter or constructor received it.
     */
    public String getUser_psw() {
        return user_psw;
    }

    public void setUser_psw(String user_psw) {
        this.user_psw = user_psw;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getSrv_ip() {
        return srv_ip;
    }

    public void setSrv_ip(String srv_ip) {
        this.srv_ip = srv_ip;
    }

    public String getSrv_url() {
        return srv_url;
    }

    public void setSrv_url(String srv_url) {
        this.srv_url = srv_url;
    }
}
