/*
 * Holds the parsed body of a login response as a tree of plain mutable objects. The top-level
 * class keeps scalar String fields plus references to nested records and to lists of them, and
 * each nested static class is another String-only record with its own getter and setter pairs. No
 * method has logic, validation or shared state: each getter returns the field as stored, which is
 * null until something writes it, and each setter replaces the field with the reference it is
 * given. Because the top-level class and every nested class implement Serializable, a populated
 * instance can be written and read back as one object graph, as long as the list objects assigned
 * to it are serializable too.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * Several field names here repeat names used in nested classes: mall_id, org_id, mch_id,
 * saas_type_id, exp_time, srv_time, soft_ver, partner_phone and mall_name. Each copy is a separate
 * field, and nothing keeps them in step, so code reading one must pick the level it means. No
 * serialVersionUID is declared, so Java serialization derives one from the shape of the class.
 * Adding, removing or retyping a field changes that value, and copies serialized earlier then fail
 * to read back with InvalidClassException.
 */
public class LoginBodyBean implements Serializable {
    /**
     * Every scalar field is a String, including those whose names suggest times, ids or versions.
     * Any numeric or date meaning is applied by the code that reads them, and that code must cope
     * with null and with text that does not parse.
     */
    private String mch_name;
    /**
     * This field is separate from UserInfoBean's srv_time; setting one leaves the other unchanged.
     */
    private String srv_time;
    private String mall_name;

    /**
     * This has the same name as org_id in MallUpayInfo and MchInfoBean but holds an independent
     * value. Copying between them is up to callers.
     */
    private String org_id;
    private String mch_id;
    private String saas_type_id;
    /**
     * MallInfoBean has its own exp_time, so each mall entry can carry a value that differs from
     * this top-level one.
     */
    private String exp_time;

    private String mdev_tag;

    private String pos_id;

    /**
     * mall_id here is distinct from the mall_id inside each MallUpayInfo, UserInfoBean and
     * MallInfoBean. Matching them means comparing Strings with equals, because == compares
     * references.
     */
    private String mall_id;
    private String mall_num;
    /**
     * app_up_lvl is declared here, but its accessors sit further down the class. Declaration order
     * inside a class has no effect in Java.
     */
    private String app_up_lvl;

    /**
     * The accessor pairs follow JavaBeans naming, so introspection maps getMch_name and
     * setMch_name to a property named mch_name. Renaming either method changes or splits that
     * property for any tool that relies on introspection.
     */
    public String getMch_name() {
        return mch_name;
    }

    /**
     * Setters assign without any check, so null or empty input is stored as given. A later call
     * simply overwrites the earlier value.
     */
    public void setMch_name(String mch_name) {
        this.mch_name = mch_name;
    }

    public String getSrv_time() {
        return srv_time;
    }

    public void setSrv_time(String srv_time) {
        this.srv_time = srv_time;
    }



    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getSaas_type_id() {
        return saas_type_id;
    }

    public void setSaas_type_id(String saas_type_id) {
        this.saas_type_id = saas_type_id;
    }

    public String getExp_time() {
        return exp_time;
    }

    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }

    public String getMdev_tag() {
        return mdev_tag;
    }

    public void setMdev_tag(String mdev_tag) {
        this.mdev_tag = mdev_tag;
    }

    public String getPos_id() {
        return pos_id;
    }

    public void setPos_id(String pos_id) {
        this.pos_id = pos_id;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getMall_num() {
        return mall_num;
    }

    public void setMall_num(String mall_num) {
        this.mall_num = mall_num;
    }

    /**
     * user_mall_info holds MallInfoBean entries in a list kept apart from mall_info. Both lists
     * use the same element type, but they are set independently and may differ in size, order and
     * content.
     */
    private List<MallInfoBean> user_mall_info;

    /**
     * This is a single nested UserInfoBean, null until set, so callers must check it before
     * reading through it.
     */
    private UserInfoBean user_info;

    /**
     * sys_opt is a list of SysOptBean rows. The class offers no lookup by param_type or
     * param_name, so finding an entry means scanning the list, and duplicate rows are kept exactly
     * as stored.
     */
    private List<SysOptBean> sys_opt;

    public String getApp_up_lvl() {
        return app_up_lvl;
    }

    public void setApp_up_lvl(String app_up_lvl) {
        this.app_up_lvl = app_up_lvl;
    }


    /**
     * Its getter returns this same list object, so entries added or removed through the returned
     * reference change this bean.
     */
    private List<MallUpayInfo> mall_upay_info;

    /**
     * result, msg and sub_msg are plain Strings that this class does not interpret. Any test of
     * whether result signals success is done by the code that reads it.
     */
    private String result;
    private String msg;
    private String sub_msg;
    /**
     * Like every other field here, token is not transient and so is part of the serialized form.
     */
    private String token;
    private String soft_ver;


    /**
     * This is a single nested UserRegInfoBean, null until set. Its own soft_ver and partner_phone
     * are separate from the top-level fields of the same names.
     */
    private UserRegInfoBean user_reg_info;

    /**
     * This nested AppVerInfo carries its own file_ver, separate from soft_ver, app_min_ver and
     * app_max_ver on this class. Nothing here compares these values.
     */
    private AppVerInfo app_ver_info;
    /**
     * The list is typed with a wildcard, so its elements can only be read as Object, and nothing
     * but null can be added through this reference. Serializing the parent also requires the
     * stored list and its elements to be serializable.
     */
    private List<?> shop_app_info;

    private String soft_url;
    private String partner_phone;
    /**
     * app_min_ver and app_max_ver are Strings, so comparing versions needs parsing by the caller.
     * A plain String compareTo would place "10" before "9", because it compares the character '1'
     * with '9'.
     */
    private String app_min_ver;
    private String app_max_ver;
    private String soft_update;

    /**
     * This is a single nested MchInfoBean. Its mch_id, org_id, mch_name and saas_type_id are
     * separate from the top-level fields of the same names.
     */
    private MchInfoBean mch_info;

    /**
     * mall_info uses the same element type as user_mall_info but is a separate list. An entry
     * stored in both lists only stays shared if the same object reference was put into each.
     */
    private List<MallInfoBean> mall_info;


    /**
     * This returns the top-level soft_ver, not the one inside user_reg_info.
     */
    public String getSoft_ver() {
        return soft_ver;
    }

    public void setSoft_ver(String soft_ver) {
        this.soft_ver = soft_ver;
    }


    /**
     * This returns the nested object itself rather than a copy, so setters called on the result
     * change the data held by this bean.
     */
    public UserRegInfoBean getUser_reg_info() {
        return user_reg_info;
    }

    public void setUser_reg_info(UserRegInfoBean user_reg_info) {
        this.user_reg_info = user_reg_info;
    }

    public String getPartner_phone() {
        return partner_phone;
    }

    public void setPartner_phone(String partner_phone) {
        this.partner_phone = partner_phone;
    }

    public String getSoft_url() {
        return soft_url;
    }

    public void setSoft_url(String soft_url) {
        this.soft_url = soft_url;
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

    public String getSoft_update() {
        return soft_update;
    }

    public void setSoft_update(String soft_update) {
        this.soft_update = soft_update;
    }


    /**
     * This returns the nested object or null. Callers that read file_url or file_ver must check
     * for null first.
     */
    public AppVerInfo getApp_ver_info() {
        return app_ver_info;
    }

    public void setApp_ver_info(AppVerInfo app_ver_info) {
        this.app_ver_info = app_ver_info;
    }

    /**
     * This returns the stored UserInfoBean reference, or null when no user_info was set.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * This returns the stored list or null; a null list is different from an empty one. Callers
     * that iterate it must check for null first.
     */
    public List<SysOptBean> getSys_opt() {
        return sys_opt;
    }

    public void setSys_opt(List<SysOptBean> sys_opt) {
        this.sys_opt = sys_opt;
    }

    /**
     * These four wildcard-typed lists follow the same rules as shop_app_info. Whatever list
     * objects they hold are serialized along with the parent.
     */
    private List<?> fp_gg_info;
    private List<?> partner_info;
    private List<?> partner_files;
    private List<?> user_auth_info;

    /**
     * This returns the list that was stored, not a copy, so edits through it are seen by every
     * holder of the same reference.
     */
    public List<MallInfoBean> getMall_info() {
        return mall_info;
    }

    /**
     * This keeps the caller's list reference. Later changes the caller makes to that list are
     * visible here, and changes made here are visible to the caller.
     */
    public void setMall_info(List<MallInfoBean> mall_info) {
        this.mall_info = mall_info;
    }

    public List<MallInfoBean> getUser_mall_info() {
        return user_mall_info;
    }

    /**
     * This replaces only user_mall_info; mall_info is left as it was, even when the two lists
     * should describe the same malls.
     */
    public void setUser_mall_info(List<MallInfoBean> user_mall_info) {
        this.user_mall_info = user_mall_info;
    }

    /**
     * This returns result exactly as stored, which may be null if it was never set.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSub_msg() {
        return sub_msg;
    }

    public void setSub_msg(String sub_msg) {
        this.sub_msg = sub_msg;
    }

    public String getToken() {
        return token;
    }

    /**
     * This stores the value unchanged; an empty or null token is accepted just like any other
     * value.
     */
    public void setToken(String token) {
        this.token = token;
    }


    public List<MallUpayInfo> getMall_upay_info() {
        return mall_upay_info;
    }

    /**
     * Like the other list setters, this stores the reference it is given. Passing null clears the
     * field, and getMall_upay_info then returns null, not an empty list.
     */
    public void setMall_upay_info(List<MallUpayInfo> mall_upay_info) {
        this.mall_upay_info = mall_upay_info;
    }

    /**
     * Each instance is one entry of mall_upay_info, and all its fields are Strings. Its mall_id,
     * org_id and mch_id belong to the entry alone and are independent of the parent's fields of
     * the same names. None of its fields is transient, so every value, including app_sk, prv_key,
     * mch_sk and auth_token, is part of the serialized form.
     */
    public static class MallUpayInfo implements Serializable {


        private String mall_id;
        private String pay_id;
        private String pay_name;
        private String pay_scene;
        private String boss_name;
        private String boss_phone;
        private String app_id;
        private String app_ak;
        private String app_sk;
        private String pub_key;
        private String prv_key;
        private String org_id;
        private String mch_id;
        private String mch_mall_id;
        private String alipay_id;
        private String alipay_store_id;
        private String alipay_def_yn;
        private String auth_token;
        private String wx_sub_id;
        private String wx_app_id;
        private String wx_applet_app_id;
        private String wmin_app_id;
        private String remark;
        /**
         * term_no is the only field in the whole document given a starting value. getTerm_no
         * therefore returns a non-null String until a setter stores null.
         */
        private String term_no="";
        private String mch_sk;

        /**
         * cashier_id is declared apart from the other fields, but it is an ordinary member of this
         * class with accessors directly below.
         */
        private String cashier_id;

        public String getCashier_id() {
            return cashier_id;
        }

        public void setCashier_id(String cashier_id) {
            this.cashier_id = cashier_id;
        }


        public String getMch_sk() {
            return mch_sk;
        }

        public void setMch_sk(String mch_sk) {
            this.mch_sk = mch_sk;
        }

        public String getTerm_no() {
            return term_no;
        }

        /**
         * This accepts null, which replaces the non-null starting value. Callers that depend on
         * getTerm_no never returning null must not pass null here.
         */
        public void setTerm_no(String term_no) {
            this.term_no = term_no;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWmin_app_id() {
            return wmin_app_id;
        }

        public void setWmin_app_id(String wmin_app_id) {
            this.wmin_app_id = wmin_app_id;
        }
        /**
         * pay_url and ledger_yn are declared in the middle of the accessors. Their position has no
         * effect on behaviour or on the serialized form.
         */
        private String pay_url;
        private String ledger_yn;

        public String getPay_url() {
            return pay_url;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }

        public String getLedger_yn() {
            return ledger_yn;
        }

        public void setLedger_yn(String ledger_yn) {
            this.ledger_yn = ledger_yn;
        }

        /**
         * This returns pay_id as stored. Telling entries apart by pay_id or mall_id is done by
         * callers, and the list may hold duplicates.
         */
        public String getPay_id() {
            return pay_id;
        }

        public void setPay_id(String pay_id) {
            this.pay_id = pay_id;
        }

        /**
         * This returns the entry's own mall_id. Linking the entry to a MallInfoBean or to the
         * parent's mall_id is done by callers comparing Strings with equals.
         */
        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getPay_scene() {
            return pay_scene;
        }

        public void setPay_scene(String pay_scene) {
            this.pay_scene = pay_scene;
        }

        public String getBoss_name() {
            return boss_name;
        }

        public void setBoss_name(String boss_name) {
            this.boss_name = boss_name;
        }

        public String getBoss_phone() {
            return boss_phone;
        }

        public void setBoss_phone(String boss_phone) {
            this.boss_phone = boss_phone;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_ak() {
            return app_ak;
        }

        public void setApp_ak(String app_ak) {
            this.app_ak = app_ak;
        }

        public String getApp_sk() {
            return app_sk;
        }

        public void setApp_sk(String app_sk) {
            this.app_sk = app_sk;
        }

        public String getPub_key() {
            return pub_key;
        }

        public void setPub_key(String pub_key) {
            this.pub_key = pub_key;
        }

        /**
         * This returns prv_key exactly as set. This class does not parse, check or convert the
         * text.
         */
        public String getPrv_key() {
            return prv_key;
        }

        public void setPrv_key(String prv_key) {
            this.prv_key = prv_key;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        /**
         * mch_mall_id and mall_id are stored separately, and nothing here checks whether they
         * agree.
         */
        public String getMch_mall_id() {
            return mch_mall_id;
        }

        public void setMch_mall_id(String mch_mall_id) {
            this.mch_mall_id = mch_mall_id;
        }

        public String getAlipay_id() {
            return alipay_id;
        }

        public void setAlipay_id(String alipay_id) {
            this.alipay_id = alipay_id;
        }

        public String getAlipay_store_id() {
            return alipay_store_id;
        }

        public void setAlipay_store_id(String alipay_store_id) {
            this.alipay_store_id = alipay_store_id;
        }

        public String getAlipay_def_yn() {
            return alipay_def_yn;
        }

        public void setAlipay_def_yn(String alipay_def_yn) {
            this.alipay_def_yn = alipay_def_yn;
        }

        public String getAuth_token() {
            return auth_token;
        }

        public void setAuth_token(String auth_token) {
            this.auth_token = auth_token;
        }

        public String getWx_sub_id() {
            return wx_sub_id;
        }

        public void setWx_sub_id(String wx_sub_id) {
            this.wx_sub_id = wx_sub_id;
        }

        public String getWx_app_id() {
            return wx_app_id;
        }

        public void setWx_app_id(String wx_app_id) {
            this.wx_app_id = wx_app_id;
        }

        public String getWx_applet_app_id() {
            return wx_applet_app_id;
        }

        public void setWx_applet_app_id(String wx_applet_app_id) {
            this.wx_applet_app_id = wx_applet_app_id;
        }
    }


    /**
     * Each instance is one parameter row: param_type and param_name describe it, and param_val
     * through param_val3 hold up to four String values. Nothing says which of the four must be
     * filled, so any of them can be null.
     */
    public static class SysOptBean implements Serializable {

        private String param_type;
        private String param_name;
        private String param_val;
        private String param_val1;
        private String param_val2;
        private String param_val3;

        public String getParam_type() {
            return param_type;
        }

        public void setParam_type(String param_type) {
            this.param_type = param_type;
        }

        public String getParam_name() {
            return param_name;
        }

        public void setParam_name(String param_name) {
            this.param_name = param_name;
        }

        /**
         * This returns the first of the four value slots. It gives no fallback to param_val1 to
         * param_val3 when it is null.
         */
        public String getParam_val() {
            return param_val;
        }

        public void setParam_val(String param_val) {
            this.param_val = param_val;
        }

        public String getParam_val1() {
            return param_val1;
        }

        public void setParam_val1(String param_val1) {
            this.param_val1 = param_val1;
        }

        public String getParam_val2() {
            return param_val2;
        }

        public void setParam_val2(String param_val2) {
            this.param_val2 = param_val2;
        }

        public String getParam_val3() {
            return param_val3;
        }

        public void setParam_val3(String param_val3) {
            this.param_val3 = param_val3;
        }
    }

    /**
     * There is one instance of this record, held in user_info. Values such as max_dis_rate and
     * max_dis_money are kept as text, so callers must parse them and handle null or non-numeric
     * input before doing arithmetic.
     */
    public static class UserInfoBean implements Serializable {
        private String user_id;
        private String user_name;
        private String img_url;
        /**
         * user_psw is not transient, so it is written out whenever the enclosing object is
         * serialized.
         */
        private String user_psw;
        private String user_state_id;
        private String user_state_lng;
        /**
         * pro_max_dis_rate and pro_max_dis_money below are separate fields from these two. Setting
         * one pair leaves the other pair untouched.
         */
        private String max_dis_rate;
        private String max_dis_money;
        private String pro_max_dis_rate;
        private String pro_max_dis_money;
        private String def_view_id;
        private String mall_id;
        private String cls_id;
        private String user_login_cls_name;
        private String mall_name;
        private String mall_state_id;
        private String mall_state_lng;
        private String mall_cls_id;
        /**
         * crt_time, stop_time, create_day and stop_day are four independent Strings. Nothing
         * derives a day from a time or checks that the values agree.
         */
        private String crt_time;
        private String stop_time;
        private String create_day;
        private String stop_day;
        private String mall_cls_name;
        private String mall_cls_state_id;
        private String mall_cls_state_lng;
        /**
         * This srv_time belongs to the user record and can differ from the top-level srv_time.
         */
        private String srv_time;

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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getUser_psw() {
            return user_psw;
        }

        public void setUser_psw(String user_psw) {
            this.user_psw = user_psw;
        }

        /**
         * This reads user_mall_id, declared just below these accessors. It is a different field
         * from mall_id in this same class.
         */
        public String getUser_mall_id() {
            return user_mall_id;
        }

        public void setUser_mall_id(String user_mall_id) {
            this.user_mall_id = user_mall_id;
        }

        private String user_mall_id;

        public String getUser_state_id() {
            return user_state_id;
        }

        public void setUser_state_id(String user_state_id) {
            this.user_state_id = user_state_id;
        }

        public String getUser_state_lng() {
            return user_state_lng;
        }

        public void setUser_state_lng(String user_state_lng) {
            this.user_state_lng = user_state_lng;
        }

        public String getMax_dis_rate() {
            return max_dis_rate;
        }

        public void setMax_dis_rate(String max_dis_rate) {
            this.max_dis_rate = max_dis_rate;
        }

        public String getMax_dis_money() {
            return max_dis_money;
        }

        public void setMax_dis_money(String max_dis_money) {
            this.max_dis_money = max_dis_money;
        }

        public String getPro_max_dis_rate() {
            return pro_max_dis_rate;
        }

        public void setPro_max_dis_rate(String pro_max_dis_rate) {
            this.pro_max_dis_rate = pro_max_dis_rate;
        }

        public String getPro_max_dis_money() {
            return pro_max_dis_money;
        }

        public void setPro_max_dis_money(String pro_max_dis_money) {
            this.pro_max_dis_money = pro_max_dis_money;
        }

        public String getDef_view_id() {
            return def_view_id;
        }

        public void setDef_view_id(String def_view_id) {
            this.def_view_id = def_view_id;
        }

        /**
         * This is the user record's own mall_id, separate from user_mall_id and from the top-level
         * mall_id.
         */
        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getUser_login_cls_name() {
            return user_login_cls_name;
        }

        public void setUser_login_cls_name(String user_login_cls_name) {
            this.user_login_cls_name = user_login_cls_name;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }


        public String getMall_state_id() {
            return mall_state_id;
        }

        public void setMall_state_id(String mall_state_id) {
            this.mall_state_id = mall_state_id;
        }

        public String getMall_state_lng() {
            return mall_state_lng;
        }

        public void setMall_state_lng(String mall_state_lng) {
            this.mall_state_lng = mall_state_lng;
        }

        public String getMall_cls_id() {
            return mall_cls_id;
        }

        public void setMall_cls_id(String mall_cls_id) {
            this.mall_cls_id = mall_cls_id;
        }

        public String getCrt_time() {
            return crt_time;
        }

        public void setCrt_time(String crt_time) {
            this.crt_time = crt_time;
        }

        public String getStop_time() {
            return stop_time;
        }

        public void setStop_time(String stop_time) {
            this.stop_time = stop_time;
        }

        public String getCreate_day() {
            return create_day;
        }

        public void setCreate_day(String create_day) {
            this.create_day = create_day;
        }

        public String getStop_day() {
            return stop_day;
        }

        public void setStop_day(String stop_day) {
            this.stop_day = stop_day;
        }

        public String getMall_cls_name() {
            return mall_cls_name;
        }

        public void setMall_cls_name(String mall_cls_name) {
            this.mall_cls_name = mall_cls_name;
        }

        public String getMall_cls_state_id() {
            return mall_cls_state_id;
        }

        public void setMall_cls_state_id(String mall_cls_state_id) {
            this.mall_cls_state_id = mall_cls_state_id;
        }

        public String getMall_cls_state_lng() {
            return mall_cls_state_lng;
        }

        public void setMall_cls_state_lng(String mall_cls_state_lng) {
            this.mall_cls_state_lng = mall_cls_state_lng;
        }

        public String getSrv_time() {
            return srv_time;
        }

        public void setSrv_time(String srv_time) {
            this.srv_time = srv_time;
        }
    }

    /**
     * There is one instance of this record, held in user_reg_info, and it has many String
     * settings. Values whose names end in _yn, _ver, _url or _num are all stored as text with no
     * checks, so any flag, version or count meaning is applied by readers.
     */
    public static class UserRegInfoBean implements Serializable {

        private String auto_setup;
        private String db_name;
        private String mall_name;
        private String ws_yn;
        private String shop_url;
        private String state;
        private String win_ver;
        private String last_login;
        private String shi;
        private String andriod_ver;
        private String bus_memo;
        private String main_url;
        private String user_name;
        private String shen;
        private String gprinter_token;
        private String db_ver;
        private String partner_phone;
        private String gg_url;
        private String shop_url_to_yn;
        /**
         * org_ak and org_sk are stored as plain Strings and are not transient, so both are part of
         * the serialized form.
         */
        private String org_ak;
        private String qu;
        private String oem_yn;
        private String org_sk;
        private String gg_ty_yn;
        /**
         * This soft_ver is independent of the top-level soft_ver, and a caller reading either must
         * choose which one it means.
         */
        private String soft_ver;
        private String user_type;
        /**
         * must_pay_count and pc_can_use_num are text. Turning them into numbers, and handling null
         * or bad input, is up to the caller.
         */
        private String must_pay_count;
        private String pos_clear_db_yn;
        private String bus_type;
        private String custom_name;
        private String address;
        private String debug_mall_list;
        private String custom_url;
        private String pc_can_use_num;
        private String sqlite_ver;
        private String sys_data_rfs_date;
        private String custom_yn;
        private String custom_ex;

        public String getCustom_yn() {
            return custom_yn;
        }

        public void setCustom_yn(String custom_yn) {
            this.custom_yn = custom_yn;
        }

        public String getCustom_ex() {
            return custom_ex;
        }

        public void setCustom_ex(String custom_ex) {
            this.custom_ex = custom_ex;
        }

        public String getOem_yn() {
            return oem_yn;
        }

        public void setOem_yn(String oem_yn) {
            this.oem_yn = oem_yn;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        /**
         * The soft_bb field read here is declared just below its accessors.
         */
        public String getSoft_bb() {
            return soft_bb;
        }

        public void setSoft_bb(String soft_bb) {
            this.soft_bb = soft_bb;
        }

        private String soft_bb;

        public String getSoft_ver() {
            return soft_ver;
        }

        public void setSoft_ver(String soft_ver) {
            this.soft_ver = soft_ver;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }


        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getShen() {
            return shen;
        }

        public void setShen(String shen) {
            this.shen = shen;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getQu() {
            return qu;
        }

        public void setQu(String qu) {
            this.qu = qu;
        }


        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getBus_type() {
            return bus_type;
        }

        public void setBus_type(String bus_type) {
            this.bus_type = bus_type;
        }

        public String getBus_memo() {
            return bus_memo;
        }

        public void setBus_memo(String bus_memo) {
            this.bus_memo = bus_memo;
        }

        public String getPartner_phone() {
            return partner_phone;
        }

        public void setPartner_phone(String partner_phone) {
            this.partner_phone = partner_phone;
        }


        public String getDb_name() {
            return db_name;
        }

        public void setDb_name(String db_name) {
            this.db_name = db_name;
        }

        public String getDb_ver() {
            return db_ver;
        }

        public void setDb_ver(String db_ver) {
            this.db_ver = db_ver;
        }

        public String getWin_ver() {
            return win_ver;
        }

        public void setWin_ver(String win_ver) {
            this.win_ver = win_ver;
        }

        public String getAndriod_ver() {
            return andriod_ver;
        }

        public void setAndriod_ver(String andriod_ver) {
            this.andriod_ver = andriod_ver;
        }

        public String getSqlite_ver() {
            return sqlite_ver;
        }

        public void setSqlite_ver(String sqlite_ver) {
            this.sqlite_ver = sqlite_ver;
        }


        public String getOrg_ak() {
            return org_ak;
        }

        public void setOrg_ak(String org_ak) {
            this.org_ak = org_ak;
        }

        public String getOrg_sk() {
            return org_sk;
        }

        public void setOrg_sk(String org_sk) {
            this.org_sk = org_sk;
        }



        public String getMain_url() {
            return main_url;
        }

        public void setMain_url(String main_url) {
            this.main_url = main_url;
        }

        public String getGg_ty_yn() {
            return gg_ty_yn;
        }

        public void setGg_ty_yn(String gg_ty_yn) {
            this.gg_ty_yn = gg_ty_yn;
        }

        public String getGg_url() {
            return gg_url;
        }

        public void setGg_url(String gg_url) {
            this.gg_url = gg_url;
        }

        public String getShop_url_to_yn() {
            return shop_url_to_yn;
        }

        public void setShop_url_to_yn(String shop_url_to_yn) {
            this.shop_url_to_yn = shop_url_to_yn;
        }

        public String getShop_url() {
            return shop_url;
        }

        public void setShop_url(String shop_url) {
            this.shop_url = shop_url;
        }

        public String getPos_clear_db_yn() {
            return pos_clear_db_yn;
        }

        public void setPos_clear_db_yn(String pos_clear_db_yn) {
            this.pos_clear_db_yn = pos_clear_db_yn;
        }

        /**
         * This returns the text unchanged. For example, Integer.parseInt("3") gives 3, but null or
         * "3 " throws NumberFormatException.
         */
        public String getPc_can_use_num() {
            return pc_can_use_num;
        }

        public void setPc_can_use_num(String pc_can_use_num) {
            this.pc_can_use_num = pc_can_use_num;
        }

        public String getMust_pay_count() {
            return must_pay_count;
        }

        public void setMust_pay_count(String must_pay_count) {
            this.must_pay_count = must_pay_count;
        }

        public String getWs_yn() {
            return ws_yn;
        }

        public void setWs_yn(String ws_yn) {
            this.ws_yn = ws_yn;
        }

        public String getCustom_name() {
            return custom_name;
        }

        public void setCustom_name(String custom_name) {
            this.custom_name = custom_name;
        }

        public String getCustom_url() {
            return custom_url;
        }

        public void setCustom_url(String custom_url) {
            this.custom_url = custom_url;
        }


        public String getDebug_mall_list() {
            return debug_mall_list;
        }

        public void setDebug_mall_list(String debug_mall_list) {
            this.debug_mall_list = debug_mall_list;
        }

        public String getLast_login() {
            return last_login;
        }

        public void setLast_login(String last_login) {
            this.last_login = last_login;
        }

        public String getSys_data_rfs_date() {
            return sys_data_rfs_date;
        }

        public void setSys_data_rfs_date(String sys_data_rfs_date) {
            this.sys_data_rfs_date = sys_data_rfs_date;
        }

        public String getAuto_setup() {
            return auto_setup;
        }

        public void setAuto_setup(String auto_setup) {
            this.auto_setup = auto_setup;
        }

        public String getGprinter_token() {
            return gprinter_token;
        }

        public void setGprinter_token(String gprinter_token) {
            this.gprinter_token = gprinter_token;
        }
    }

    /**
     * This is the element type of both mall_info and user_mall_info, so one class describes the
     * entries of two separate lists. Many fields come in _id and _lng pairs (saas_type, saas_ver,
     * saas_lng, mall_type, mall_ver, mall_ind). The two halves of each pair are set separately,
     * and nothing checks that they match.
     */
    public static class MallInfoBean implements Serializable {
        private String mall_id;
        private String mall_name;
        private String saas_type_id;
        private String saas_type_lng;
        private String saas_ver_id;
        private String saas_ver_lng;
        private String saas_ver_no;
        private String saas_lng_id;
        private String saas_lng_lng;
        private String mall_type_id;
        private String mall_type_lng;
        private String mall_ver_id;
        private String mall_ver_lng;
        private String mall_ind_id;
        private String mall_ind_lng;

        /**
         * This reads exp_time, declared just below, which is separate from the top-level exp_time.
         */
        public String getExp_time() {
            return exp_time;
        }

        public void setExp_time(String exp_time) {
            this.exp_time = exp_time;
        }

        private String exp_time;
        public String getSaas_type_id() {
            return saas_type_id;
        }

        public void setSaas_type_id(String saas_type_id) {
            this.saas_type_id = saas_type_id;
        }

        public String getSaas_type_lng() {
            return saas_type_lng;
        }

        public void setSaas_type_lng(String saas_type_lng) {
            this.saas_type_lng = saas_type_lng;
        }

        public String getSaas_ver_id() {
            return saas_ver_id;
        }

        public void setSaas_ver_id(String saas_ver_id) {
            this.saas_ver_id = saas_ver_id;
        }

        public String getSaas_ver_lng() {
            return saas_ver_lng;
        }

        public void setSaas_ver_lng(String saas_ver_lng) {
            this.saas_ver_lng = saas_ver_lng;
        }

        /**
         * saas_ver_no is stored apart from saas_ver_id and saas_ver_lng, and no link between them
         * is enforced here.
         */
        public String getSaas_ver_no() {
            return saas_ver_no;
        }

        public void setSaas_ver_no(String saas_ver_no) {
            this.saas_ver_no = saas_ver_no;
        }

        public String getSaas_lng_id() {
            return saas_lng_id;
        }

        public void setSaas_lng_id(String saas_lng_id) {
            this.saas_lng_id = saas_lng_id;
        }

        public String getSaas_lng_lng() {
            return saas_lng_lng;
        }

        public void setSaas_lng_lng(String saas_lng_lng) {
            this.saas_lng_lng = saas_lng_lng;
        }

        public String getMall_type_id() {
            return mall_type_id;
        }

        public void setMall_type_id(String mall_type_id) {
            this.mall_type_id = mall_type_id;
        }

        public String getMall_type_lng() {
            return mall_type_lng;
        }

        public void setMall_type_lng(String mall_type_lng) {
            this.mall_type_lng = mall_type_lng;
        }

        public String getMall_ver_id() {
            return mall_ver_id;
        }

        public void setMall_ver_id(String mall_ver_id) {
            this.mall_ver_id = mall_ver_id;
        }

        public String getMall_ver_lng() {
            return mall_ver_lng;
        }

        public void setMall_ver_lng(String mall_ver_lng) {
            this.mall_ver_lng = mall_ver_lng;
        }

        public String getMall_ind_id() {
            return mall_ind_id;
        }

        public void setMall_ind_id(String mall_ind_id) {
            this.mall_ind_id = mall_ind_id;
        }

        public String getMall_ind_lng() {
            return mall_ind_lng;
        }

        public void setMall_ind_lng(String mall_ind_lng) {
            this.mall_ind_lng = mall_ind_lng;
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
    }


    /**
     * There is one instance of this record, held in mch_info. Its sys_data_rfs_date is separate
     * from the one in UserRegInfoBean, and its last_login_time is separate from UserRegInfoBean's
     * last_login. Nothing keeps them in step.
     */
    public static class MchInfoBean implements Serializable {

        private String mch_id;
        private String saas_type_id;
        private String saas_type_lng;
        private String org_id;
        private String mch_name;
        private String state_id;
        private String state_lng;
        private String last_login_time;
        private String last_login_ip;
        /**
         * init_yn is text like every other field. Whatever values count as set or unset is decided
         * by the code reading it.
         */
        private String init_yn;
        private String sys_data_rfs_date;

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getSaas_type_id() {
            return saas_type_id;
        }

        public void setSaas_type_id(String saas_type_id) {
            this.saas_type_id = saas_type_id;
        }

        public String getSaas_type_lng() {
            return saas_type_lng;
        }

        public void setSaas_type_lng(String saas_type_lng) {
            this.saas_type_lng = saas_type_lng;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getMch_name() {
            return mch_name;
        }

        public void setMch_name(String mch_name) {
            this.mch_name = mch_name;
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

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public String getInit_yn() {
            return init_yn;
        }

        public void setInit_yn(String init_yn) {
            this.init_yn = init_yn;
        }

        public String getSys_data_rfs_date() {
            return sys_data_rfs_date;
        }

        public void setSys_data_rfs_date(String sys_data_rfs_date) {
            this.sys_data_rfs_date = sys_data_rfs_date;
        }
    }


    /**
     * This describes one file by name, url, version, size and md5, all as Strings. It holds only
     * what was set, with no download, size check or digest check.
     */
    public static class AppVerInfo implements Serializable {
        private String file_name;

        private String file_url;
        private String file_ver;
        private String file_size;
        /**
         * file_md5 is stored with no length or format check. Any comparison with computed bytes,
         * including how letter case in hex digits is handled, is left to the caller.
         */
        private String file_md5;


        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFile_ver() {
            return file_ver;
        }

        public void setFile_ver(String file_ver) {
            this.file_ver = file_ver;
        }

        /**
         * This returns the size as text, so a caller needing a number must parse it. For example,
         * Long.parseLong("2048") gives 2048, while null or "2,048" throws NumberFormatException.
         */
        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getFile_md5() {
            return file_md5;
        }

        public void setFile_md5(String file_md5) {
            this.file_md5 = file_md5;
        }
    }
}
