/*
 * Gathers request parameters into one Serializable object whose lower-case Java fields Gson maps
 * to upper-case JSON keys through @SerializedName, so renaming a field keeps the wire key while
 * editing an annotation changes it. Each getter and setter only reads or overwrites its own field,
 * with no validation, trimming or defaults. With Gson's default settings null fields are omitted,
 * so setting only oper to "x" and user_id to "u1" produces just the keys OPER and USER_ID. Gson
 * reads the same keys back when deserializing. Java serialization ignores these annotations and
 * records the fields under their Java names.
 */
package com.evvodor.djsLs.bean.post;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * DESCRIPTION:登入上传post bean
 */
public class PostLoginBean implements Serializable {


    /**
     * CONF_PSW, NEW_PSW and OLD_PSW are three independent fields; the bean copies nothing between
     * them and compares none of them.
     */
    @SerializedName("CONF_PSW")
    private String conf_psw;
    /**
     * Separate from user_id under "USER_ID"; setting one leaves the other null.
     */
    @SerializedName("CHG_USER_ID")
    private String chg_user_id;
    @SerializedName("NEW_PSW")
    private String new_psw;
    @SerializedName("OLD_PSW")
    private String old_psw;
    /**
     * APP_VER_NO is its own key, apart from SOFT_VER and the APP_MIN_VER and APP_MAX_VER pair;
     * none of them is derived from another here.
     */
    @SerializedName("APP_VER_NO")
    private String app_ver_no;
    @SerializedName("FILE_NAME")
    private String file_name;
    @SerializedName("SMS_CODE")
    private String sms_code;

    @SerializedName("ORG_ID")
    private String org_id;
    @SerializedName("BAND_TYPE")
    private String band_type;
    @SerializedName("MCH_ID")
    private String mch_id;
    @SerializedName("STATE_ID")
    private String state_id;
    @SerializedName("CLS_ID")
    private String cls_id;
    /**
     * P_MCH_ID and MCH_ID are separate keys; nothing here relates one value to the other.
     */
    @SerializedName("P_MCH_ID")
    private String p_mch_id;
    @SerializedName("SAAS_VER_ID")
    private String saas_ver_id;
    @SerializedName("QRY_TXT")
    private String qry_txt;
    @SerializedName("FZY_YN")
    private String fzy_yn;
    /**
     * PAGE_SIZE and NOW_PAGE are held as strings and never parsed, so a value such as "0" or "abc"
     * is sent exactly as set.
     */
    @SerializedName("PAGE_SIZE")
    private String page_size;
    @SerializedName("AUTH_TYPE")
    private String auth_type;
    @SerializedName("USER_MALL_QX_YN")
    private String user_mall_qx_yn;
    @SerializedName("SOFT_VER")
    private String soft_ver;
    @SerializedName("OPER")
    private String oper;
    @SerializedName("MALL_ID")
    private String mall_id;
    @SerializedName("USER_ID")
    private String user_id;
    @SerializedName("USER_PSW")
    private String user_psw;
    @SerializedName("SMS_TITLE")
    private String sms_title;
    /**
     * SMS_ID, SMS_CODE, SMS_TITLE, USER_SMS and SMS_CNT each map to their own key; filling one
     * fills none of the others.
     */
    @SerializedName("SMS_ID")
    private String sms_id;
    /**
     * PHONE and USER_PHONE map to different keys; a value set through setPhone does not appear
     * under USER_PHONE, or the reverse.
     */
    @SerializedName("PHONE")
    private String phone;
    @SerializedName("USER_SMS")
    private String user_sms;
    @SerializedName("SAAS_TYPE_ID")
    private String saas_type_id;
    @SerializedName("NOW_PAGE")
    private String now_page;
    @SerializedName("USER_PHONE")
    private String user_phone;
    @SerializedName("REQ_ID")
    private String req_id;
    @SerializedName("FILE_TYPE")
    private String file_type;
    @SerializedName("APP_NAME")
    private String app_name;
    /**
     * Both bounds are strings that nothing here parses or compares, so the bean does not keep
     * APP_MIN_VER at or below APP_MAX_VER.
     */
    @SerializedName("APP_MIN_VER")
    private String app_min_ver;
    @SerializedName("APP_MAX_VER")
    private String app_max_ver;
    @SerializedName("PKG_TYPE")
    private String pkg_type;
    @SerializedName("RUN_PLAT")
    private String run_plat;
    @SerializedName("DEVICE_INFO")
    private String device_info;
    @SerializedName("DEVICE_ID")
    private String device_id;
    @SerializedName("ACCT_ID")
    private String acct_id;
    @SerializedName("DSP_CA")
    private String dsp_ca;


    /**
     * Stored as text like the rest, so a count such as "3" is not checked for being a number.
     */
    @SerializedName("SCREEN_NUM")
    private String screen_num;
    @SerializedName("SMS_CNT")
    private String sms_cnt;


    /**
     * The accessors below do not follow the order of the field list, but each pair still reads and
     * writes only the field its name carries.
     */
    public String getRun_plat() {
        return run_plat;
    }

    public void setRun_plat(String run_plat) {
        this.run_plat = run_plat;
    }

    public String getPkg_type() {
        return pkg_type;
    }

    public void setPkg_type(String pkg_type) {
        this.pkg_type = pkg_type;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getScreen_num() {
        return screen_num;
    }

    public void setScreen_num(String screen_num) {
        this.screen_num = screen_num;
    }

    public String getConf_psw() {
        return conf_psw;
    }

    public void setConf_psw(String conf_psw) {
        this.conf_psw = conf_psw;
    }

    public String getChg_user_id() {
        return chg_user_id;
    }

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    /**
     * Setter for chg_user_id, placed after the sms_code pair instead of beside getChg_user_id.
     */
    public void setChg_user_id(String chg_user_id) {
        this.chg_user_id = chg_user_id;
    }

    public String getNew_psw() {
        return new_psw;
    }

    public void setNew_psw(String new_psw) {
        this.new_psw = new_psw;
    }

    public String getOld_psw() {
        return old_psw;
    }

    public void setOld_psw(String old_psw) {
        this.old_psw = old_psw;
    }

    public String getApp_ver_no() {
        return app_ver_no;
    }

    public void setApp_ver_no(String app_ver_no) {
        this.app_ver_no = app_ver_no;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getUser_mall_qx_yn() {
        return user_mall_qx_yn;
    }

    public void setUser_mall_qx_yn(String user_mall_qx_yn) {
        this.user_mall_qx_yn = user_mall_qx_yn;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getCls_id() {
        return cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getUser_sms() {
        return user_sms;
    }

    public void setUser_sms(String user_sms) {
        this.user_sms = user_sms;
    }

    public String getSms_title() {
        return sms_title;
    }

    public void setSms_title(String sms_title) {
        this.sms_title = sms_title;
    }

    public String getSms_cnt() {
        return sms_cnt;
    }

    public void setSms_cnt(String sms_cnt) {
        this.sms_cnt = sms_cnt;
    }

    public String getSms_id() {
        return sms_id;
    }

    public void setSms_id(String sms_id) {
        this.sms_id = sms_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSaas_ver_id() {
        return saas_ver_id;
    }

    public void setSaas_ver_id(String saas_ver_id) {
        this.saas_ver_id = saas_ver_id;
    }


    public String getSaas_type_id() {
        return saas_type_id;
    }

    public void setSaas_type_id(String saas_type_id) {
        this.saas_type_id = saas_type_id;
    }

    public String getP_mch_id() {
        return p_mch_id;
    }

    public void setP_mch_id(String p_mch_id) {
        this.p_mch_id = p_mch_id;
    }

    public String getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public String getQry_txt() {
        return qry_txt;
    }

    public void setQry_txt(String qry_txt) {
        this.qry_txt = qry_txt;
    }

    public String getFzy_yn() {
        return fzy_yn;
    }

    public void setFzy_yn(String fzy_yn) {
        this.fzy_yn = fzy_yn;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getNow_page() {
        return now_page;
    }

    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }

    public String getAcct_id() {
        return acct_id;
    }

    public void setAcct_id(String acct_id) {
        this.acct_id = acct_id;
    }

    public String getBand_type() {
        return band_type;
    }

    public void setBand_type(String band_type) {
        this.band_type = band_type;
    }

    public String getDsp_ca() {
        return dsp_ca;
    }

    public void setDsp_ca(String dsp_ca) {
        this.dsp_ca = dsp_ca;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_psw() {
        return user_psw;
    }

    public void setUser_psw(String user_psw) {
        this.user_psw = user_psw;
    }

    public String getSoft_ver() {
        return soft_ver;
    }

    public void setSoft_ver(String soft_ver) {
        this.soft_ver = soft_ver;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_min_ver() {
        return app_min_ver;
    }

    public void setApp_min_ver(String app_min_ver) {
        this.app_min_ver = app_min_ver;
    }

    public String getApp_max_ver() {
        return app_max_ver;
    }

    public void setApp_max_ver(String app_max_ver) {
        this.app_max_ver = app_max_ver;
    }

    public String getDevice_info() {
        return device_info;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
