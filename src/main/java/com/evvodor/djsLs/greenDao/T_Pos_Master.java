/*
 * Holds one order header record as a mutable bean. The record covers identifiers, order amounts
 * kept as text, member, staff, payment, coupon and reporting fields, plus two transient selection
 * flags. An object is filled either through the positional all-fields constructor or through the
 * no-argument constructor followed by setters, and only the no-argument path keeps the non-null
 * defaults some fields are declared with. Four converter methods read the fields back through the
 * getters and build new objects: a partial copy of this class, a near-complete copy into
 * T_Pos_Master_Cart, and two JzTjBodyBean.MasterData payloads that differ in link fields,
 * vip_schg_amt and the fixed return_bill value. None of the converters changes this object, and
 * none carries rowid.
 */
package com.evvodor.djsLs.greenDao;

import com.evvodor.djsLs.bean.post.JzTjBodyBean;

/**
 * No validation or derived values live here: every setter stores its argument unchanged, null
 * included, and every getter returns the stored reference, so nothing in this class checks that
 * the amount fields agree with each other.
 */
public class T_Pos_Master {
    // UI selection state, not persisted
    private transient boolean isChecked = false;
    /**
     * Marked transient like isChecked above, so Java serialization of this object skips both flags
     * and deserialization leaves them false; no converter copies them either, so the T_Pos_Master
     * built by toPosMaster starts with both false.
     */
    private transient boolean isSelected = false;

    /**
     * Nothing else in this class reads either flag, so isSelected and isChecked are independent
     * and setting one never changes the other.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Null after the no-argument constructor and whatever the full constructor is given otherwise;
     * setRowid is the only other writer, and no converter copies it, so the T_Pos_Master returned
     * by toPosMaster always has a null rowid.
     */
    private Long rowid;

    /**
     * These ten header fields start non-null, so an object built with the no-argument constructor
     * returns text rather than null from their getters; the all-fields constructor and the setters
     * overwrite them with whatever is passed, null included.
     */
    private String req_id = "";
    private String oper = "";
    private String mall_id = "";
    private String pos_id = "";
    private String pos_ord_id = "";
    private String ord_id = "";
    /**
     * ord_type_id is the one identifier here with a non-empty default, so a header whose type was
     * never set still reports this value through getOrd_type_id and carries it into all four
     * converters.
     */
    private String ord_type_id = "20003";
    private String vip_id = "";
    private String vip_name = "";
    private String vip_phone = "";

    /**
     * The five main order amounts are held as text and start at "0" rather than empty, so a fresh
     * header reads as a zero-value order; most amount fields declared further down have no
     * initializer and stay null until set.
     */
    private String ord_amt = "0";
    private String ord_dis_amt = "0";
    private String ord_must_amt = "0";
    private String ord_pay_amt = "0";
    private String ord_gchg_amt = "0";

    //报送到基座
    private Integer jzflag = 0;
    /**
     * jzflag starts at 0 and jzresp empty on the no-argument path. Neither is written into the
     * MasterData payloads built by toPosJzMaster or toPosRefundMaster; only the full constructor
     * and toPosMasterCart carry them over, and toPosMaster leaves its copy at these defaults.
     */
    private String jzresp = "";

    //是否上传
    private Integer uploaded = 1;
    /**
     * uploaded starts at 1 and upload_error_remark empty. Because toPosMaster copies neither, its
     * result reads uploaded 1 with an empty remark even when this object holds, say, uploaded 0
     * with an error text; toPosMasterCart copies both as they are.
     */
    private String upload_error_remark = "";

    //单据日期
    private String report_date = "";
    //支付方式
    private String pay_way_list = "";
    //门店商户号
    private String mch_id = "";
    // 流水号拼接
    private String flow_no = "";
    // 手工整单折扣率
    private String ord_dis_rate = "";
    // 手工折扣前应收金额
    private String ord_orig_zd_must_amt = "";

    /**
     * vip_schg_amt defaults to empty text; among the converters it reaches toPosMasterCart and
     * toPosJzMaster, but not toPosMaster or toPosRefundMaster.
     */
    private String vip_schg_amt = "";
    /**
     * flow_id is an Integer with no default, so it is null until set. toPosMaster and
     * toPosMasterCart pass the Integer through, while both MasterData converters turn it into text
     * by string concatenation.
     */
    private Integer flow_id;
    private String bus_time;
    private String t_type_id;
    private String t_type_lng;
    /**
     * io_mark and the other Integer fields without initializers (vip_mark, state_tag, ord_attr,
     * sd_tag, online_ord_tag, get_ord_tag) read as null until set, and their getters substitute
     * nothing, so code that unboxes them to int needs them set first.
     */
    private Integer io_mark;
    private String pay_vip_id;
    private String u_vip_id;
    private String u_vip_name;
    private String u_vip_phone;
    private Integer vip_mark;
    /**
     * ord_incom_amt and the amount fields after it have no initializer, unlike the five order
     * amounts above, so a header built with the no-argument constructor returns null for them.
     */
    private String ord_incom_amt;
    private String tax_amt;
    private String un_tax_pro_amt;
    private String fee_id;
    private String fee_lng;
    private String fee_amt;
    private String dis_way_id;
    private String dis_way_lng;
    private String crto_user_id;
    private String crto_user_name;
    private String crto_comm_amt;
    /**
     * The was_user and sale_user ids and names are copied by toPosMaster and toPosMasterCart but
     * by neither MasterData converter; the crto_user id and name reach all four, and the three
     * comm_amt fields only toPosMasterCart.
     */
    private String was_user_id;
    private String was_user_name;
    private String was_comm_amt;
    private String sale_user_id;
    private String sale_user_name;
    private String sale_comm_amt;
    /**
     * dis_remark, cancel_remark and remark reach all four converters, while refund_remark and
     * sys_remark are carried only by toPosMasterCart.
     */
    private String dis_remark;
    private String cancel_remark;
    private String refund_remark;
    private String remark;
    private String sys_remark;
    /**
     * Only toPosMasterCart and toPosRefundMaster copy the six link_ fields, so the payload from
     * toPosJzMaster and the copy from toPosMaster carry none of them.
     */
    private String link_ord_type_id;
    private String link_ord_type_lng;
    private String link_req_id;
    private String link_ord_id;
    private String link_pos_ord_id;
    private String link_ord_bus_time;
    private String tax_bill_yn_id;
    private String tax_bill_yn_lng;
    /**
     * state_id, state_lng and state_tag are carried only by toPosMasterCart; the other three
     * converters leave them out.
     */
    private String state_id;
    private String state_lng;
    private Integer state_tag;
    /**
     * sen_oper_id and sen_oper_remak go to all four converters, while sen_oper_lng is copied only
     * by toPosMasterCart.
     */
    private String sen_oper_id;
    private String sen_oper_lng;
    private String sen_oper_remak;
    /**
     * Of the sp_ fields, sp_type_id and sp_ord_id reach all four converters; sp_type_lng,
     * sp_gift_pts and sp_gift_coup_json reach only toPosMasterCart.
     */
    private String sp_type_lng;
    private String sp_type_id;
    private String sp_ord_id;
    private String sp_gift_pts;
    private String sp_gift_coup_json;
    private String pro_null_yn;
    /**
     * return_bill has no default. Only toPosMasterCart copies the stored value; toPosMaster and
     * toPosJzMaster write the fixed text N and toPosRefundMaster writes Y, whatever this field
     * holds.
     */
    private String return_bill;
    /**
     * crt_time, chg_user_id and chg_user_name go to all four converters, but crt_user_id,
     * crt_user_name, chg_time and the chg_from fields only to toPosMasterCart.
     */
    private String crt_user_id;
    private String crt_user_name;
    private String crt_time;
    private String chg_user_id;
    private String chg_user_name;
    private String chg_time;
    private String chg_from_id;
    private String chg_from_lng;
    /**
     * The fields from pro_amt through pro_gift_num_total are copied by all four converters; those
     * from pro_in_amt through ord_avg_pm_rate only by toPosMasterCart.
     */
    private String pro_amt;
    private String pro_gift_amt;
    private String pro_dis_amt;
    private String pro_flav_amt;
    private String pro_feed_amt;
    private String pro_orig_amt;
    private String pro_real_amt;
    private String pro_num_total;
    private String pro_gift_num_total;
    private String pro_in_amt;
    private String pro_gp_amt;
    private String ord_gp_rate;
    private String ord_pm_rate;
    private String pro_avg_in_amt;
    private String pro_avg_gp_amt;
    private String ord_avg_gp_rate;
    private String ord_avg_pm_rate;
    /**
     * The vip_pre_ and vip_now_ fields come in pairs that are stored independently; nothing here
     * relates a pre value to its now value, and only toPosMasterCart copies them.
     */
    private String vip_pre_pca_bal_amt;
    private String vip_now_pca_bal_amt;
    private String vip_pre_gift_bal_amt;
    private String vip_now_gift_bal_amt;
    private String vip_pre_can_use_bal_amt;
    private String vip_now_can_use_bal_amt;
    private String vip_pre_bal_amt;
    private String vip_now_bal_amt;
    private String vip_pre_can_use_bal_pts;
    private String vip_now_can_use_bal_pts;
    private String vip_pre_bal_pts;
    private String vip_now_bal_pts;
    private String vip_get_pts;
    private String vip_pts_pay_to_pts;
    private String pro_pts_total;
    private String rec_vip_id;
    private String rec_vip_add_pts_yn_id;
    /**
     * The payment fields from pay_acct_id to pts_pay_amt, the coupon fields, the refund fields and
     * the pay state fields are copied only by toPosMasterCart; the other three converters carry
     * none of them.
     */
    private String pay_acct_id;
    private String pay_acct_lng;
    private String pay_amt;
    private String cash_incom_amt;
    private String vip_pay_amt;
    private String vip_pca_pay_amt;
    private String vip_gift_pay_amt;
    private String vip_not_bal_pay_amt;
    private String pts_pay_amt;
    private Integer ord_attr;
    private String coup_id;
    private String coup_type_id;
    private String coup_type_lng;
    private String coup_pay_amt;
    private Integer sd_tag;
    private String refund_ord_id_list;
    private String refund_amt;
    /**
     * The wx_ and ali_ open ids and pay_auth_code are plain text with no default and no formatting
     * in this class; only toPosMasterCart passes them on.
     */
    private String wx_open_id;
    private String wx_min_open_id;
    private String ali_open_id;
    private String ali_min_open_id;
    private String pay_auth_code;
    private String pay_ord_id;
    private String third_ord_id;
    private String pay_result;
    private String pay_msg;
    private String pay_state;
    private String pay_state_chg_time;
    private Integer online_ord_tag;
    private Integer get_ord_tag;
    private String ord_type_lng;
    private String pro_count_total;
    private String vip_cls_id;
    private String vip_cls_name;


    /**
     * Assigns every persisted field from its argument in one call, without validation, so the
     * field initializers above are replaced by whatever is passed, null included. The parameter
     * order does not follow the declaration order: flow_id comes right after pos_id, ord_type_id
     * after t_type_lng, and the fields with defaults (jzflag to vip_schg_amt) come last. Because
     * most parameters are String, a call that swaps two of them still compiles, so arguments must
     * follow this list exactly. The transient selection flags are not parameters and start false.
     */
    public T_Pos_Master(Long rowid, String req_id, String oper, String mall_id,
            String pos_id, Integer flow_id, String pos_ord_id, String ord_id,
            String bus_time, String t_type_id, String t_type_lng,
            String ord_type_id, Integer io_mark, String vip_id, String vip_name,
            String vip_phone, String pay_vip_id, String u_vip_id,
            String u_vip_name, String u_vip_phone, Integer vip_mark,
            String ord_amt, String ord_dis_amt, String ord_must_amt,
            String ord_pay_amt, String ord_gchg_amt, String ord_incom_amt,
            String tax_amt, String un_tax_pro_amt, String fee_id, String fee_lng,
            String fee_amt, String dis_way_id, String dis_way_lng,
            String crto_user_id, String crto_user_name, String crto_comm_amt,
            String was_user_id, String was_user_name, String was_comm_amt,
            String sale_user_id, String sale_user_name, String sale_comm_amt,
            String dis_remark, String cancel_remark, String refund_remark,
            String remark, String sys_remark, String link_ord_type_id,
            String link_ord_type_lng, String link_req_id, String link_ord_id,
            String link_pos_ord_id, String link_ord_bus_time,
            String tax_bill_yn_id, String tax_bill_yn_lng, String state_id,
            String state_lng, Integer state_tag, String sen_oper_id,
            String sen_oper_lng, String sen_oper_remak, String sp_type_lng,
            String sp_type_id, String sp_ord_id, String sp_gift_pts,
            String sp_gift_coup_json, String pro_null_yn, String return_bill,
            String crt_user_id, String crt_user_name, String crt_time,
            String chg_user_id, String chg_user_name, String chg_time,
            String chg_from_id, String chg_from_lng, String pro_amt,
            String pro_gift_amt, String pro_dis_amt, String pro_flav_amt,
            String pro_feed_amt, String pro_orig_amt, String pro_real_amt,
            String pro_num_total, String pro_gift_num_total, String pro_in_amt,
            String pro_gp_amt, String ord_gp_rate, String ord_pm_rate,
            String pro_avg_in_amt, String pro_avg_gp_amt,
            String ord_avg_gp_rate, String ord_avg_pm_rate,
            String vip_pre_pca_bal_amt, String vip_now_pca_bal_amt,
            String vip_pre_gift_bal_amt, String vip_now_gift_bal_amt,
            String vip_pre_can_use_bal_amt, String vip_now_can_use_bal_amt,
            String vip_pre_bal_amt, String vip_now_bal_amt,
            String vip_pre_can_use_bal_pts, String vip_now_can_use_bal_pts,
            String vip_pre_bal_pts, String vip_now_bal_pts, String vip_get_pts,
            String vip_pts_pay_to_pts, String pro_pts_total, String rec_vip_id,
            String rec_vip_add_pts_yn_id, String pay_acct_id, String pay_acct_lng,
            String pay_amt, String cash_incom_amt, String vip_pay_amt,
            String vip_pca_pay_amt, String vip_gift_pay_amt,
            String vip_not_bal_pay_amt, String pts_pay_amt, Integer ord_attr,
            String coup_id, String coup_type_id, String coup_type_lng,
            String coup_pay_amt, Integer sd_tag, String refund_ord_id_list,
            String refund_amt, String wx_open_id, String wx_min_open_id,
            String ali_open_id, String ali_min_open_id, String pay_auth_code,
            String pay_ord_id, String third_ord_id, String pay_result,
            String pay_msg, String pay_state, String pay_state_chg_time,
            Integer online_ord_tag, Integer get_ord_tag, String ord_type_lng,
            String pro_count_total, String vip_cls_id, String vip_cls_name,
            Integer jzflag, String jzresp, Integer uploaded,
            String upload_error_remark, String report_date, String pay_way_list,
            String mch_id, String flow_no, String ord_dis_rate,
            String ord_orig_zd_must_amt, String vip_schg_amt) {
        // rowid is taken as given, so null is accepted here and stays null until setRowid is
        // called.
        this.rowid = rowid;
        this.req_id = req_id;
        this.oper = oper;
        this.mall_id = mall_id;
        this.pos_id = pos_id;
        this.flow_id = flow_id;
        this.pos_ord_id = pos_ord_id;
        this.ord_id = ord_id;
        this.bus_time = bus_time;
        this.t_type_id = t_type_id;
        this.t_type_lng = t_type_lng;
        // ord_type_id is overwritten here, so its initializer value only survives if the caller
        // passes it again; a null argument leaves the type null.
        this.ord_type_id = ord_type_id;
        this.io_mark = io_mark;
        this.vip_id = vip_id;
        this.vip_name = vip_name;
        this.vip_phone = vip_phone;
        this.pay_vip_id = pay_vip_id;
        this.u_vip_id = u_vip_id;
        this.u_vip_name = u_vip_name;
        this.u_vip_phone = u_vip_phone;
        this.vip_mark = vip_mark;
        // The five order amounts are stored from the arguments without parsing; passing null
        // leaves them null instead of the "0" the no-argument constructor gives.
        this.ord_amt = ord_amt;
        this.ord_dis_amt = ord_dis_amt;
        this.ord_must_amt = ord_must_amt;
        this.ord_pay_amt = ord_pay_amt;
        this.ord_gchg_amt = ord_gchg_amt;
        this.ord_incom_amt = ord_incom_amt;
        this.tax_amt = tax_amt;
        this.un_tax_pro_amt = un_tax_pro_amt;
        this.fee_id = fee_id;
        this.fee_lng = fee_lng;
        this.fee_amt = fee_amt;
        this.dis_way_id = dis_way_id;
        this.dis_way_lng = dis_way_lng;
        this.crto_user_id = crto_user_id;
        this.crto_user_name = crto_user_name;
        this.crto_comm_amt = crto_comm_amt;
        this.was_user_id = was_user_id;
        this.was_user_name = was_user_name;
        this.was_comm_amt = was_comm_amt;
        this.sale_user_id = sale_user_id;
        this.sale_user_name = sale_user_name;
        this.sale_comm_amt = sale_comm_amt;
        this.dis_remark = dis_remark;
        this.cancel_remark = cancel_remark;
        this.refund_remark = refund_remark;
        this.remark = remark;
        this.sys_remark = sys_remark;
        this.link_ord_type_id = link_ord_type_id;
        this.link_ord_type_lng = link_ord_type_lng;
        this.link_req_id = link_req_id;
        this.link_ord_id = link_ord_id;
        this.link_pos_ord_id = link_pos_ord_id;
        this.link_ord_bus_time = link_ord_bus_time;
        this.tax_bill_yn_id = tax_bill_yn_id;
        this.tax_bill_yn_lng = tax_bill_yn_lng;
        this.state_id = state_id;
        this.state_lng = state_lng;
        this.state_tag = state_tag;
        this.sen_oper_id = sen_oper_id;
        this.sen_oper_lng = sen_oper_lng;
        this.sen_oper_remak = sen_oper_remak;
        this.sp_type_lng = sp_type_lng;
        this.sp_type_id = sp_type_id;
        this.sp_ord_id = sp_ord_id;
        this.sp_gift_pts = sp_gift_pts;
        this.sp_gift_coup_json = sp_gift_coup_json;
        this.pro_null_yn = pro_null_yn;
        this.return_bill = return_bill;
        this.crt_user_id = crt_user_id;
        this.crt_user_name = crt_user_name;
        this.crt_time = crt_time;
        this.chg_user_id = chg_user_id;
        this.chg_user_name = chg_user_name;
        this.chg_time = chg_time;
        this.chg_from_id = chg_from_id;
        this.chg_from_lng = chg_from_lng;
        this.pro_amt = pro_amt;
        this.pro_gift_amt = pro_gift_amt;
        this.pro_dis_amt = pro_dis_amt;
        this.pro_flav_amt = pro_flav_amt;
        this.pro_feed_amt = pro_feed_amt;
        this.pro_orig_amt = pro_orig_amt;
        this.pro_real_amt = pro_real_amt;
        this.pro_num_total = pro_num_total;
        this.pro_gift_num_total = pro_gift_num_total;
        this.pro_in_amt = pro_in_amt;
        this.pro_gp_amt = pro_gp_amt;
        this.ord_gp_rate = ord_gp_rate;
        this.ord_pm_rate = ord_pm_rate;
        this.pro_avg_in_amt = pro_avg_in_amt;
        this.pro_avg_gp_amt = pro_avg_gp_amt;
        this.ord_avg_gp_rate = ord_avg_gp_rate;
        this.ord_avg_pm_rate = ord_avg_pm_rate;
        this.vip_pre_pca_bal_amt = vip_pre_pca_bal_amt;
        this.vip_now_pca_bal_amt = vip_now_pca_bal_amt;
        this.vip_pre_gift_bal_amt = vip_pre_gift_bal_amt;
        this.vip_now_gift_bal_amt = vip_now_gift_bal_amt;
        this.vip_pre_can_use_bal_amt = vip_pre_can_use_bal_amt;
        this.vip_now_can_use_bal_amt = vip_now_can_use_bal_amt;
        this.vip_pre_bal_amt = vip_pre_bal_amt;
        this.vip_now_bal_amt = vip_now_bal_amt;
        this.vip_pre_can_use_bal_pts = vip_pre_can_use_bal_pts;
        this.vip_now_can_use_bal_pts = vip_now_can_use_bal_pts;
        this.vip_pre_bal_pts = vip_pre_bal_pts;
        this.vip_now_bal_pts = vip_now_bal_pts;
        this.vip_get_pts = vip_get_pts;
        this.vip_pts_pay_to_pts = vip_pts_pay_to_pts;
        this.pro_pts_total = pro_pts_total;
        this.rec_vip_id = rec_vip_id;
        this.rec_vip_add_pts_yn_id = rec_vip_add_pts_yn_id;
        this.pay_acct_id = pay_acct_id;
        this.pay_acct_lng = pay_acct_lng;
        this.pay_amt = pay_amt;
        this.cash_incom_amt = cash_incom_amt;
        this.vip_pay_amt = vip_pay_amt;
        this.vip_pca_pay_amt = vip_pca_pay_amt;
        this.vip_gift_pay_amt = vip_gift_pay_amt;
        this.vip_not_bal_pay_amt = vip_not_bal_pay_amt;
        this.pts_pay_amt = pts_pay_amt;
        this.ord_attr = ord_attr;
        this.coup_id = coup_id;
        this.coup_type_id = coup_type_id;
        this.coup_type_lng = coup_type_lng;
        this.coup_pay_amt = coup_pay_amt;
        this.sd_tag = sd_tag;
        this.refund_ord_id_list = refund_ord_id_list;
        this.refund_amt = refund_amt;
        this.wx_open_id = wx_open_id;
        this.wx_min_open_id = wx_min_open_id;
        this.ali_open_id = ali_open_id;
        this.ali_min_open_id = ali_min_open_id;
        this.pay_auth_code = pay_auth_code;
        this.pay_ord_id = pay_ord_id;
        this.third_ord_id = third_ord_id;
        this.pay_result = pay_result;
        this.pay_msg = pay_msg;
        this.pay_state = pay_state;
        this.pay_state_chg_time = pay_state_chg_time;
        this.online_ord_tag = online_ord_tag;
        this.get_ord_tag = get_ord_tag;
        this.ord_type_lng = ord_type_lng;
        this.pro_count_total = pro_count_total;
        this.vip_cls_id = vip_cls_id;
        this.vip_cls_name = vip_cls_name;
        // These last assignments cover the fields declared with defaults near the top (jzflag 0,
        // uploaded 1, several empty texts), so with this constructor those defaults hold only if
        // the caller passes the same values.
        this.jzflag = jzflag;
        this.jzresp = jzresp;
        this.uploaded = uploaded;
        this.upload_error_remark = upload_error_remark;
        this.report_date = report_date;
        this.pay_way_list = pay_way_list;
        this.mch_id = mch_id;
        this.flow_no = flow_no;
        this.ord_dis_rate = ord_dis_rate;
        this.ord_orig_zd_must_amt = ord_orig_zd_must_amt;
        this.vip_schg_amt = vip_schg_amt;
    }

    /**
     * Leaves every field at its initializer: the header texts, the five order amounts, jzflag,
     * uploaded and the other initialized fields keep their defaults, and all remaining fields are
     * null. toPosMaster starts from this constructor, so every field it does not copy comes out
     * with these values.
     */
    public T_Pos_Master() {
    }

    /**
     * Returns null for an object made by the no-argument constructor until setRowid runs; none of
     * the converters reads it.
     */
    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getReq_id() {
        return req_id;
    }

    /**
     * req_id is copied by all four converters, so a value set here flows into every derived
     * object.
     */
    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getOper() {
        return oper;
    }

    /**
     * oper reaches toPosMaster and toPosMasterCart but neither MasterData payload.
     */
    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getPos_id() {
        return pos_id;
    }

    public void setPos_id(String pos_id) {
        this.pos_id = pos_id;
    }

    /**
     * May return null. toPosJzMaster and toPosRefundMaster concatenate this value with an empty
     * string, so a value of 7 becomes "7" in their payloads and an unset flow_id becomes the text
     * null.
     */
    public Integer getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(Integer flow_id) {
        this.flow_id = flow_id;
    }

    public String getPos_ord_id() {
        return pos_ord_id;
    }

    public void setPos_ord_id(String pos_ord_id) {
        this.pos_ord_id = pos_ord_id;
    }

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
    }

    public String getBus_time() {
        return bus_time;
    }

    public void setBus_time(String bus_time) {
        this.bus_time = bus_time;
    }

    public String getT_type_id() {
        return t_type_id;
    }

    public void setT_type_id(String t_type_id) {
        this.t_type_id = t_type_id;
    }

    public String getT_type_lng() {
        return t_type_lng;
    }

    public void setT_type_lng(String t_type_lng) {
        this.t_type_lng = t_type_lng;
    }

    public String getOrd_type_id() {
        return ord_type_id;
    }

    public void setOrd_type_id(String ord_type_id) {
        this.ord_type_id = ord_type_id;
    }

    public Integer getIo_mark() {
        return io_mark;
    }

    public void setIo_mark(Integer io_mark) {
        this.io_mark = io_mark;
    }

    /**
     * vip_id reaches all four converters, whereas vip_name, vip_phone, pay_vip_id and the u_vip
     * fields are copied only by toPosMasterCart.
     */
    public String getVip_id() {
        return vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_phone() {
        return vip_phone;
    }

    public void setVip_phone(String vip_phone) {
        this.vip_phone = vip_phone;
    }

    public String getPay_vip_id() {
        return pay_vip_id;
    }

    public void setPay_vip_id(String pay_vip_id) {
        this.pay_vip_id = pay_vip_id;
    }

    public String getU_vip_id() {
        return u_vip_id;
    }

    public void setU_vip_id(String u_vip_id) {
        this.u_vip_id = u_vip_id;
    }

    public String getU_vip_name() {
        return u_vip_name;
    }

    public void setU_vip_name(String u_vip_name) {
        this.u_vip_name = u_vip_name;
    }

    public String getU_vip_phone() {
        return u_vip_phone;
    }

    public void setU_vip_phone(String u_vip_phone) {
        this.u_vip_phone = u_vip_phone;
    }

    public Integer getVip_mark() {
        return vip_mark;
    }

    public void setVip_mark(Integer vip_mark) {
        this.vip_mark = vip_mark;
    }

    /**
     * Returns text, not a number: "0" after the no-argument constructor and whatever was last set
     * otherwise, so callers doing arithmetic parse it themselves and must handle empty or null
     * text.
     */
    public String getOrd_amt() {
        return ord_amt;
    }

    public void setOrd_amt(String ord_amt) {
        this.ord_amt = ord_amt;
    }

    public String getOrd_dis_amt() {
        return ord_dis_amt;
    }

    public void setOrd_dis_amt(String ord_dis_amt) {
        this.ord_dis_amt = ord_dis_amt;
    }

    public String getOrd_must_amt() {
        return ord_must_amt;
    }

    public void setOrd_must_amt(String ord_must_amt) {
        this.ord_must_amt = ord_must_amt;
    }

    public String getOrd_pay_amt() {
        return ord_pay_amt;
    }

    public void setOrd_pay_amt(String ord_pay_amt) {
        this.ord_pay_amt = ord_pay_amt;
    }

    public String getOrd_gchg_amt() {
        return ord_gchg_amt;
    }

    public void setOrd_gchg_amt(String ord_gchg_amt) {
        this.ord_gchg_amt = ord_gchg_amt;
    }

    public String getOrd_incom_amt() {
        return ord_incom_amt;
    }

    public void setOrd_incom_amt(String ord_incom_amt) {
        this.ord_incom_amt = ord_incom_amt;
    }

    public String getTax_amt() {
        return tax_amt;
    }

    public void setTax_amt(String tax_amt) {
        this.tax_amt = tax_amt;
    }

    public String getUn_tax_pro_amt() {
        return un_tax_pro_amt;
    }

    public void setUn_tax_pro_amt(String un_tax_pro_amt) {
        this.un_tax_pro_amt = un_tax_pro_amt;
    }

    /**
     * fee_id, fee_lng and fee_amt are carried by all four converters.
     */
    public String getFee_id() {
        return fee_id;
    }

    public void setFee_id(String fee_id) {
        this.fee_id = fee_id;
    }

    public String getFee_lng() {
        return fee_lng;
    }

    public void setFee_lng(String fee_lng) {
        this.fee_lng = fee_lng;
    }

    public String getFee_amt() {
        return fee_amt;
    }

    public void setFee_amt(String fee_amt) {
        this.fee_amt = fee_amt;
    }

    /**
     * dis_way_id and dis_way_lng go to all four converters.
     */
    public String getDis_way_id() {
        return dis_way_id;
    }

    public void setDis_way_id(String dis_way_id) {
        this.dis_way_id = dis_way_id;
    }

    public String getDis_way_lng() {
        return dis_way_lng;
    }

    public void setDis_way_lng(String dis_way_lng) {
        this.dis_way_lng = dis_way_lng;
    }

    public String getCrto_user_id() {
        return crto_user_id;
    }

    public void setCrto_user_id(String crto_user_id) {
        this.crto_user_id = crto_user_id;
    }

    public String getCrto_user_name() {
        return crto_user_name;
    }

    public void setCrto_user_name(String crto_user_name) {
        this.crto_user_name = crto_user_name;
    }

    public String getCrto_comm_amt() {
        return crto_comm_amt;
    }

    public void setCrto_comm_amt(String crto_comm_amt) {
        this.crto_comm_amt = crto_comm_amt;
    }

    public String getWas_user_id() {
        return was_user_id;
    }

    public void setWas_user_id(String was_user_id) {
        this.was_user_id = was_user_id;
    }

    public String getWas_user_name() {
        return was_user_name;
    }

    public void setWas_user_name(String was_user_name) {
        this.was_user_name = was_user_name;
    }

    public String getWas_comm_amt() {
        return was_comm_amt;
    }

    public void setWas_comm_amt(String was_comm_amt) {
        this.was_comm_amt = was_comm_amt;
    }

    public String getSale_user_id() {
        return sale_user_id;
    }

    public void setSale_user_id(String sale_user_id) {
        this.sale_user_id = sale_user_id;
    }

    public String getSale_user_name() {
        return sale_user_name;
    }

    public void setSale_user_name(String sale_user_name) {
        this.sale_user_name = sale_user_name;
    }

    public String getSale_comm_amt() {
        return sale_comm_amt;
    }

    public void setSale_comm_amt(String sale_comm_amt) {
        this.sale_comm_amt = sale_comm_amt;
    }

    public String getDis_remark() {
        return dis_remark;
    }

    public void setDis_remark(String dis_remark) {
        this.dis_remark = dis_remark;
    }

    public String getCancel_remark() {
        return cancel_remark;
    }

    public void setCancel_remark(String cancel_remark) {
        this.cancel_remark = cancel_remark;
    }

    public String getRefund_remark() {
        return refund_remark;
    }

    public void setRefund_remark(String refund_remark) {
        this.refund_remark = refund_remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSys_remark() {
        return sys_remark;
    }

    public void setSys_remark(String sys_remark) {
        this.sys_remark = sys_remark;
    }

    public String getLink_ord_type_id() {
        return link_ord_type_id;
    }

    public void setLink_ord_type_id(String link_ord_type_id) {
        this.link_ord_type_id = link_ord_type_id;
    }

    public String getLink_ord_type_lng() {
        return link_ord_type_lng;
    }

    public void setLink_ord_type_lng(String link_ord_type_lng) {
        this.link_ord_type_lng = link_ord_type_lng;
    }

    public String getLink_req_id() {
        return link_req_id;
    }

    public void setLink_req_id(String link_req_id) {
        this.link_req_id = link_req_id;
    }

    public String getLink_ord_id() {
        return link_ord_id;
    }

    public void setLink_ord_id(String link_ord_id) {
        this.link_ord_id = link_ord_id;
    }

    public String getLink_pos_ord_id() {
        return link_pos_ord_id;
    }

    public void setLink_pos_ord_id(String link_pos_ord_id) {
        this.link_pos_ord_id = link_pos_ord_id;
    }

    public String getLink_ord_bus_time() {
        return link_ord_bus_time;
    }

    public void setLink_ord_bus_time(String link_ord_bus_time) {
        this.link_ord_bus_time = link_ord_bus_time;
    }

    public String getTax_bill_yn_id() {
        return tax_bill_yn_id;
    }

    public void setTax_bill_yn_id(String tax_bill_yn_id) {
        this.tax_bill_yn_id = tax_bill_yn_id;
    }

    public String getTax_bill_yn_lng() {
        return tax_bill_yn_lng;
    }

    public void setTax_bill_yn_lng(String tax_bill_yn_lng) {
        this.tax_bill_yn_lng = tax_bill_yn_lng;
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

    public Integer getState_tag() {
        return state_tag;
    }

    public void setState_tag(Integer state_tag) {
        this.state_tag = state_tag;
    }

    public String getSen_oper_id() {
        return sen_oper_id;
    }

    public void setSen_oper_id(String sen_oper_id) {
        this.sen_oper_id = sen_oper_id;
    }

    public String getSen_oper_lng() {
        return sen_oper_lng;
    }

    public void setSen_oper_lng(String sen_oper_lng) {
        this.sen_oper_lng = sen_oper_lng;
    }

    public String getSen_oper_remak() {
        return sen_oper_remak;
    }

    public void setSen_oper_remak(String sen_oper_remak) {
        this.sen_oper_remak = sen_oper_remak;
    }

    public String getSp_type_lng() {
        return sp_type_lng;
    }

    public void setSp_type_lng(String sp_type_lng) {
        this.sp_type_lng = sp_type_lng;
    }

    public String getSp_type_id() {
        return sp_type_id;
    }

    public void setSp_type_id(String sp_type_id) {
        this.sp_type_id = sp_type_id;
    }

    public String getSp_ord_id() {
        return sp_ord_id;
    }

    public void setSp_ord_id(String sp_ord_id) {
        this.sp_ord_id = sp_ord_id;
    }

    public String getSp_gift_pts() {
        return sp_gift_pts;
    }

    public void setSp_gift_pts(String sp_gift_pts) {
        this.sp_gift_pts = sp_gift_pts;
    }

    /**
     * Stored as raw text; this class never parses or checks its content.
     */
    public String getSp_gift_coup_json() {
        return sp_gift_coup_json;
    }

    public void setSp_gift_coup_json(String sp_gift_coup_json) {
        this.sp_gift_coup_json = sp_gift_coup_json;
    }

    public String getPro_null_yn() {
        return pro_null_yn;
    }

    public void setPro_null_yn(String pro_null_yn) {
        this.pro_null_yn = pro_null_yn;
    }

    /**
     * Returns the stored value only; toPosMaster and both MasterData converters ignore it and
     * write their own fixed value, so setting it affects only what toPosMasterCart produces.
     */
    public String getReturn_bill() {
        return return_bill;
    }

    public void setReturn_bill(String return_bill) {
        this.return_bill = return_bill;
    }

    public String getCrt_user_id() {
        return crt_user_id;
    }

    public void setCrt_user_id(String crt_user_id) {
        this.crt_user_id = crt_user_id;
    }

    public String getCrt_user_name() {
        return crt_user_name;
    }

    public void setCrt_user_name(String crt_user_name) {
        this.crt_user_name = crt_user_name;
    }

    public String getCrt_time() {
        return crt_time;
    }

    public void setCrt_time(String crt_time) {
        this.crt_time = crt_time;
    }

    public String getChg_user_id() {
        return chg_user_id;
    }

    public void setChg_user_id(String chg_user_id) {
        this.chg_user_id = chg_user_id;
    }

    public String getChg_user_name() {
        return chg_user_name;
    }

    public void setChg_user_name(String chg_user_name) {
        this.chg_user_name = chg_user_name;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getChg_from_id() {
        return chg_from_id;
    }

    public void setChg_from_id(String chg_from_id) {
        this.chg_from_id = chg_from_id;
    }

    public String getChg_from_lng() {
        return chg_from_lng;
    }

    public void setChg_from_lng(String chg_from_lng) {
        this.chg_from_lng = chg_from_lng;
    }

    public String getPro_amt() {
        return pro_amt;
    }

    public void setPro_amt(String pro_amt) {
        this.pro_amt = pro_amt;
    }

    public String getPro_gift_amt() {
        return pro_gift_amt;
    }

    public void setPro_gift_amt(String pro_gift_amt) {
        this.pro_gift_amt = pro_gift_amt;
    }

    public String getPro_dis_amt() {
        return pro_dis_amt;
    }

    public void setPro_dis_amt(String pro_dis_amt) {
        this.pro_dis_amt = pro_dis_amt;
    }

    public String getPro_flav_amt() {
        return pro_flav_amt;
    }

    public void setPro_flav_amt(String pro_flav_amt) {
        this.pro_flav_amt = pro_flav_amt;
    }

    public String getPro_feed_amt() {
        return pro_feed_amt;
    }

    public void setPro_feed_amt(String pro_feed_amt) {
        this.pro_feed_amt = pro_feed_amt;
    }

    public String getPro_orig_amt() {
        return pro_orig_amt;
    }

    public void setPro_orig_amt(String pro_orig_amt) {
        this.pro_orig_amt = pro_orig_amt;
    }

    public String getPro_real_amt() {
        return pro_real_amt;
    }

    public void setPro_real_amt(String pro_real_amt) {
        this.pro_real_amt = pro_real_amt;
    }

    /**
     * Counts are held as text like the amounts; pro_num_total and pro_gift_num_total are copied by
     * all converters, pro_count_total only by toPosMasterCart.
     */
    public String getPro_num_total() {
        return pro_num_total;
    }

    public void setPro_num_total(String pro_num_total) {
        this.pro_num_total = pro_num_total;
    }

    public String getPro_gift_num_total() {
        return pro_gift_num_total;
    }

    public void setPro_gift_num_total(String pro_gift_num_total) {
        this.pro_gift_num_total = pro_gift_num_total;
    }

    public String getPro_in_amt() {
        return pro_in_amt;
    }

    public void setPro_in_amt(String pro_in_amt) {
        this.pro_in_amt = pro_in_amt;
    }

    public String getPro_gp_amt() {
        return pro_gp_amt;
    }

    public void setPro_gp_amt(String pro_gp_amt) {
        this.pro_gp_amt = pro_gp_amt;
    }

    public String getOrd_gp_rate() {
        return ord_gp_rate;
    }

    public void setOrd_gp_rate(String ord_gp_rate) {
        this.ord_gp_rate = ord_gp_rate;
    }

    public String getOrd_pm_rate() {
        return ord_pm_rate;
    }

    public void setOrd_pm_rate(String ord_pm_rate) {
        this.ord_pm_rate = ord_pm_rate;
    }

    public String getPro_avg_in_amt() {
        return pro_avg_in_amt;
    }

    public void setPro_avg_in_amt(String pro_avg_in_amt) {
        this.pro_avg_in_amt = pro_avg_in_amt;
    }

    public String getPro_avg_gp_amt() {
        return pro_avg_gp_amt;
    }

    public void setPro_avg_gp_amt(String pro_avg_gp_amt) {
        this.pro_avg_gp_amt = pro_avg_gp_amt;
    }

    public String getOrd_avg_gp_rate() {
        return ord_avg_gp_rate;
    }

    public void setOrd_avg_gp_rate(String ord_avg_gp_rate) {
        this.ord_avg_gp_rate = ord_avg_gp_rate;
    }

    public String getOrd_avg_pm_rate() {
        return ord_avg_pm_rate;
    }

    public void setOrd_avg_pm_rate(String ord_avg_pm_rate) {
        this.ord_avg_pm_rate = ord_avg_pm_rate;
    }

    public String getVip_pre_pca_bal_amt() {
        return vip_pre_pca_bal_amt;
    }

    public void setVip_pre_pca_bal_amt(String vip_pre_pca_bal_amt) {
        this.vip_pre_pca_bal_amt = vip_pre_pca_bal_amt;
    }

    public String getVip_now_pca_bal_amt() {
        return vip_now_pca_bal_amt;
    }

    public void setVip_now_pca_bal_amt(String vip_now_pca_bal_amt) {
        this.vip_now_pca_bal_amt = vip_now_pca_bal_amt;
    }

    public String getVip_pre_gift_bal_amt() {
        return vip_pre_gift_bal_amt;
    }

    public void setVip_pre_gift_bal_amt(String vip_pre_gift_bal_amt) {
        this.vip_pre_gift_bal_amt = vip_pre_gift_bal_amt;
    }

    public String getVip_now_gift_bal_amt() {
        return vip_now_gift_bal_amt;
    }

    public void setVip_now_gift_bal_amt(String vip_now_gift_bal_amt) {
        this.vip_now_gift_bal_amt = vip_now_gift_bal_amt;
    }

    public String getVip_pre_can_use_bal_amt() {
        return vip_pre_can_use_bal_amt;
    }

    public void setVip_pre_can_use_bal_amt(String vip_pre_can_use_bal_amt) {
        this.vip_pre_can_use_bal_amt = vip_pre_can_use_bal_amt;
    }

    public String getVip_now_can_use_bal_amt() {
        return vip_now_can_use_bal_amt;
    }

    public void setVip_now_can_use_bal_amt(String vip_now_can_use_bal_amt) {
        this.vip_now_can_use_bal_amt = vip_now_can_use_bal_amt;
    }

    public String getVip_pre_bal_amt() {
        return vip_pre_bal_amt;
    }

    public void setVip_pre_bal_amt(String vip_pre_bal_amt) {
        this.vip_pre_bal_amt = vip_pre_bal_amt;
    }

    public String getVip_now_bal_amt() {
        return vip_now_bal_amt;
    }

    public void setVip_now_bal_amt(String vip_now_bal_amt) {
        this.vip_now_bal_amt = vip_now_bal_amt;
    }

    public String getVip_pre_can_use_bal_pts() {
        return vip_pre_can_use_bal_pts;
    }

    public void setVip_pre_can_use_bal_pts(String vip_pre_can_use_bal_pts) {
        this.vip_pre_can_use_bal_pts = vip_pre_can_use_bal_pts;
    }

    public String getVip_now_can_use_bal_pts() {
        return vip_now_can_use_bal_pts;
    }

    public void setVip_now_can_use_bal_pts(String vip_now_can_use_bal_pts) {
        this.vip_now_can_use_bal_pts = vip_now_can_use_bal_pts;
    }

    public String getVip_pre_bal_pts() {
        return vip_pre_bal_pts;
    }

    public void setVip_pre_bal_pts(String vip_pre_bal_pts) {
        this.vip_pre_bal_pts = vip_pre_bal_pts;
    }

    public String getVip_now_bal_pts() {
        return vip_now_bal_pts;
    }

    public void setVip_now_bal_pts(String vip_now_bal_pts) {
        this.vip_now_bal_pts = vip_now_bal_pts;
    }

    public String getVip_get_pts() {
        return vip_get_pts;
    }

    public void setVip_get_pts(String vip_get_pts) {
        this.vip_get_pts = vip_get_pts;
    }

    public String getVip_pts_pay_to_pts() {
        return vip_pts_pay_to_pts;
    }

    public void setVip_pts_pay_to_pts(String vip_pts_pay_to_pts) {
        this.vip_pts_pay_to_pts = vip_pts_pay_to_pts;
    }

    public String getPro_pts_total() {
        return pro_pts_total;
    }

    public void setPro_pts_total(String pro_pts_total) {
        this.pro_pts_total = pro_pts_total;
    }

    public String getRec_vip_id() {
        return rec_vip_id;
    }

    public void setRec_vip_id(String rec_vip_id) {
        this.rec_vip_id = rec_vip_id;
    }

    public String getRec_vip_add_pts_yn_id() {
        return rec_vip_add_pts_yn_id;
    }

    public void setRec_vip_add_pts_yn_id(String rec_vip_add_pts_yn_id) {
        this.rec_vip_add_pts_yn_id = rec_vip_add_pts_yn_id;
    }

    public String getPay_acct_id() {
        return pay_acct_id;
    }

    public void setPay_acct_id(String pay_acct_id) {
        this.pay_acct_id = pay_acct_id;
    }

    public String getPay_acct_lng() {
        return pay_acct_lng;
    }

    public void setPay_acct_lng(String pay_acct_lng) {
        this.pay_acct_lng = pay_acct_lng;
    }

    public String getPay_amt() {
        return pay_amt;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    public String getCash_incom_amt() {
        return cash_incom_amt;
    }

    public void setCash_incom_amt(String cash_incom_amt) {
        this.cash_incom_amt = cash_incom_amt;
    }

    public String getVip_pay_amt() {
        return vip_pay_amt;
    }

    public void setVip_pay_amt(String vip_pay_amt) {
        this.vip_pay_amt = vip_pay_amt;
    }

    public String getVip_pca_pay_amt() {
        return vip_pca_pay_amt;
    }

    public void setVip_pca_pay_amt(String vip_pca_pay_amt) {
        this.vip_pca_pay_amt = vip_pca_pay_amt;
    }

    public String getVip_gift_pay_amt() {
        return vip_gift_pay_amt;
    }

    public void setVip_gift_pay_amt(String vip_gift_pay_amt) {
        this.vip_gift_pay_amt = vip_gift_pay_amt;
    }

    public String getVip_not_bal_pay_amt() {
        return vip_not_bal_pay_amt;
    }

    public void setVip_not_bal_pay_amt(String vip_not_bal_pay_amt) {
        this.vip_not_bal_pay_amt = vip_not_bal_pay_amt;
    }

    public String getPts_pay_amt() {
        return pts_pay_amt;
    }

    public void setPts_pay_amt(String pts_pay_amt) {
        this.pts_pay_amt = pts_pay_amt;
    }

    public Integer getOrd_attr() {
        return ord_attr;
    }

    public void setOrd_attr(Integer ord_attr) {
        this.ord_attr = ord_attr;
    }

    public String getCoup_id() {
        return coup_id;
    }

    public void setCoup_id(String coup_id) {
        this.coup_id = coup_id;
    }

    public String getCoup_type_id() {
        return coup_type_id;
    }

    public void setCoup_type_id(String coup_type_id) {
        this.coup_type_id = coup_type_id;
    }

    public String getCoup_type_lng() {
        return coup_type_lng;
    }

    public void setCoup_type_lng(String coup_type_lng) {
        this.coup_type_lng = coup_type_lng;
    }

    public String getCoup_pay_amt() {
        return coup_pay_amt;
    }

    public void setCoup_pay_amt(String coup_pay_amt) {
        this.coup_pay_amt = coup_pay_amt;
    }

    /**
     * Integer that may be null; only toPosMasterCart copies it.
     */
    public Integer getSd_tag() {
        return sd_tag;
    }

    public void setSd_tag(Integer sd_tag) {
        this.sd_tag = sd_tag;
    }

    /**
     * Held as one text value; nothing in this class splits it into separate ids, and only
     * toPosMasterCart copies it.
     */
    public String getRefund_ord_id_list() {
        return refund_ord_id_list;
    }

    public void setRefund_ord_id_list(String refund_ord_id_list) {
        this.refund_ord_id_list = refund_ord_id_list;
    }

    public String getRefund_amt() {
        return refund_amt;
    }

    public void setRefund_amt(String refund_amt) {
        this.refund_amt = refund_amt;
    }

    public String getWx_open_id() {
        return wx_open_id;
    }

    public void setWx_open_id(String wx_open_id) {
        this.wx_open_id = wx_open_id;
    }

    public String getWx_min_open_id() {
        return wx_min_open_id;
    }

    public void setWx_min_open_id(String wx_min_open_id) {
        this.wx_min_open_id = wx_min_open_id;
    }

    public String getAli_open_id() {
        return ali_open_id;
    }

    public void setAli_open_id(String ali_open_id) {
        this.ali_open_id = ali_open_id;
    }

    public String getAli_min_open_id() {
        return ali_min_open_id;
    }

    public void setAli_min_open_id(String ali_min_open_id) {
        this.ali_min_open_id = ali_min_open_id;
    }

    public String getPay_auth_code() {
        return pay_auth_code;
    }

    public void setPay_auth_code(String pay_auth_code) {
        this.pay_auth_code = pay_auth_code;
    }

    public String getPay_ord_id() {
        return pay_ord_id;
    }

    public void setPay_ord_id(String pay_ord_id) {
        this.pay_ord_id = pay_ord_id;
    }

    public String getThird_ord_id() {
        return third_ord_id;
    }

    public void setThird_ord_id(String third_ord_id) {
        this.third_ord_id = third_ord_id;
    }

    public String getPay_result() {
        return pay_result;
    }

    public void setPay_result(String pay_result) {
        this.pay_result = pay_result;
    }

    public String getPay_msg() {
        return pay_msg;
    }

    public void setPay_msg(String pay_msg) {
        this.pay_msg = pay_msg;
    }

    public String getPay_state() {
        return pay_state;
    }

    public void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public String getPay_state_chg_time() {
        return pay_state_chg_time;
    }

    public void setPay_state_chg_time(String pay_state_chg_time) {
        this.pay_state_chg_time = pay_state_chg_time;
    }

    public Integer getOnline_ord_tag() {
        return online_ord_tag;
    }

    public void setOnline_ord_tag(Integer online_ord_tag) {
        this.online_ord_tag = online_ord_tag;
    }

    public Integer getGet_ord_tag() {
        return get_ord_tag;
    }

    public void setGet_ord_tag(Integer get_ord_tag) {
        this.get_ord_tag = get_ord_tag;
    }

    public String getOrd_type_lng() {
        return ord_type_lng;
    }

    public void setOrd_type_lng(String ord_type_lng) {
        this.ord_type_lng = ord_type_lng;
    }

    public String getPro_count_total() {
        return pro_count_total;
    }

    public void setPro_count_total(String pro_count_total) {
        this.pro_count_total = pro_count_total;
    }

    public String getVip_cls_id() {
        return vip_cls_id;
    }

    public void setVip_cls_id(String vip_cls_id) {
        this.vip_cls_id = vip_cls_id;
    }

    public String getVip_cls_name() {
        return vip_cls_name;
    }

    public void setVip_cls_name(String vip_cls_name) {
        this.vip_cls_name = vip_cls_name;
    }

    /**
     * Returns 0 for a header built with the no-argument constructor until setJzflag runs; it is
     * not part of either MasterData payload built from this object.
     */
    public Integer getJzflag() {
        return jzflag;
    }

    /**
     * Accepts null; a null stored here replaces the 0 default and reaches T_Pos_Master_Cart
     * unchanged through toPosMasterCart.
     */
    public void setJzflag(Integer jzflag) {
        this.jzflag = jzflag;
    }

    public String getJzresp() {
        return jzresp;
    }

    public void setJzresp(String jzresp) {
        this.jzresp = jzresp;
    }

    /**
     * Returns 1 after the no-argument constructor until setUploaded is called, so a reading of 1
     * alone does not show that any setter ran.
     */
    public Integer getUploaded() {
        return uploaded;
    }

    public void setUploaded(Integer uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * Empty text by default rather than null; toPosMaster does not copy it, so its result always
     * has the empty default.
     */
    public String getUpload_error_remark() {
        return upload_error_remark;
    }

    public void setUpload_error_remark(String upload_error_remark) {
        this.upload_error_remark = upload_error_remark;
    }

    /**
     * report_date, pay_way_list and mch_id default to empty text and are copied only by
     * toPosMasterCart.
     */
    public String getReport_date() {
        return report_date;
    }

    public void setReport_date(String report_date) {
        this.report_date = report_date;
    }

    /**
     * Held as a single text value; nothing in this class splits or parses it.
     */
    public String getPay_way_list() {
        return pay_way_list;
    }

    public void setPay_way_list(String pay_way_list) {
        this.pay_way_list = pay_way_list;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    /**
     * flow_no defaults to empty text and, unlike flow_id, reaches the MasterData payloads
     * unchanged as text; all four converters copy it.
     */
    public String getFlow_no() {
        return flow_no;
    }

    public void setFlow_no(String flow_no) {
        this.flow_no = flow_no;
    }

    /**
     * Builds a new T_Pos_Master and copies a fixed subset of header fields into it through the
     * setters: identifiers, times, the five order amounts, the pro_ totals, discount way, staff,
     * fee, vip_id, remarks and a few sp_ and tax fields. Fields outside that list keep the new
     * object's defaults, so the copy has a null rowid, empty vip_name, uploaded 1 and jzflag 0
     * whatever this object holds. String and Integer values are shared by reference, which cannot
     * leak changes since both types are immutable.
     */
    public T_Pos_Master toPosMaster(){
        // Starting from the no-argument constructor is what gives the unlisted fields their
        // defaults; for example, a source whose ord_dis_rate is "0.9" yields a copy whose
        // ord_dis_rate is empty text.
        T_Pos_Master masterCart = new T_Pos_Master();
        masterCart.setOper(getOper());
        masterCart.setReq_id(getReq_id());
        masterCart.setMall_id(getMall_id());
        masterCart.setChg_user_id(getChg_user_id());
        masterCart.setChg_user_name(getChg_user_name());
        masterCart.setCrt_time(getCrt_time());
        masterCart.setBus_time(getBus_time());
        masterCart.setOrd_type_id(getOrd_type_id());
        masterCart.setOrd_id(getOrd_id());
        masterCart.setPos_ord_id(getPos_ord_id());
        // flow_id stays an Integer here, so null is copied as null, unlike the text conversion in
        // the MasterData builders.
        masterCart.setFlow_id(getFlow_id());
        masterCart.setFlow_no(getFlow_no());
        masterCart.setPos_id(getPos_id());
        masterCart.setOrd_amt(getOrd_amt());
        masterCart.setOrd_must_amt(getOrd_must_amt());
        masterCart.setOrd_pay_amt(getOrd_pay_amt());
        masterCart.setOrd_gchg_amt(getOrd_gchg_amt());
        masterCart.setOrd_dis_amt(getOrd_dis_amt());
        masterCart.setPro_amt(getPro_amt());
        masterCart.setPro_gift_amt(getPro_gift_amt());
        masterCart.setPro_dis_amt(getPro_dis_amt());
        masterCart.setPro_flav_amt(getPro_flav_amt());
        masterCart.setPro_feed_amt(getPro_feed_amt());
        masterCart.setPro_orig_amt(getPro_orig_amt());
        masterCart.setPro_real_amt(getPro_real_amt());
        masterCart.setPro_num_total(getPro_num_total());
        masterCart.setPro_gift_num_total(getPro_gift_num_total());
        masterCart.setDis_way_id(getDis_way_id());
        masterCart.setDis_way_lng(getDis_way_lng());
        masterCart.setCrto_user_id(getCrto_user_id());
        masterCart.setCrto_user_name(getCrto_user_name());
        // The was_user and sale_user ids and names are copied here but left out of toPosJzMaster
        // and toPosRefundMaster, which otherwise copy a similar list.
        masterCart.setWas_user_id(getWas_user_id());
        masterCart.setWas_user_name(getWas_user_name());
        masterCart.setSale_user_id(getSale_user_id());
        masterCart.setSale_user_name(getSale_user_name());
        masterCart.setFee_id(getFee_id());
        masterCart.setFee_lng(getFee_lng());
        masterCart.setFee_amt(getFee_amt());
        masterCart.setVip_id(getVip_id());
        masterCart.setDis_remark(getDis_remark());
        masterCart.setCancel_remark(getCancel_remark());
        masterCart.setRemark(getRemark());
        masterCart.setSen_oper_id(getSen_oper_id());
        masterCart.setSen_oper_remak(getSen_oper_remak());
        masterCart.setSp_type_id(getSp_type_id());
        masterCart.setSp_ord_id(getSp_ord_id());
        masterCart.setPro_null_yn(getPro_null_yn());
        masterCart.setTax_bill_yn_id(getTax_bill_yn_id());
        // The copy's return_bill is N regardless of this object's return_bill, so converting a
        // header whose return_bill is Y still yields N.
        masterCart.setReturn_bill("N");
        return masterCart;
    }

    /**
     * Empty text by default; among the converters only toPosMasterCart carries it, so toPosMaster
     * and both MasterData payloads omit it.
     */
    public String getOrd_dis_rate() {
        return ord_dis_rate;
    }

    public void setOrd_dis_rate(String ord_dis_rate) {
        this.ord_dis_rate = ord_dis_rate;
    }

    /**
     * Treated like ord_dis_rate: empty text by default and copied only by toPosMasterCart.
     */
    public String getOrd_orig_zd_must_amt() {
        return ord_orig_zd_must_amt;
    }

    public void setOrd_orig_zd_must_amt(String ord_orig_zd_must_amt) {
        this.ord_orig_zd_must_amt = ord_orig_zd_must_amt;
    }

    /**
     * Builds a T_Pos_Master_Cart and passes every persisted field of this header to the matching
     * setter, one call per field, with rowid as the one exception; the transient selection flags
     * are not passed either. Values go across unchanged, nulls included, and return_bill keeps its
     * stored value instead of a fixed one, which makes this the fullest of the four conversions. A
     * field added to this class only reaches the cart if a line is added here.
     */
    public T_Pos_Master_Cart toPosMasterCart(){
        T_Pos_Master_Cart masterCart = new T_Pos_Master_Cart();
        // T_Pos_Master_Cart is used without an import, so Java resolves it in this same package.
        masterCart.setReq_id(getReq_id());
        masterCart.setOper(getOper());
        masterCart.setMall_id(getMall_id());
        masterCart.setPos_id(getPos_id());
        masterCart.setFlow_id(getFlow_id());
        masterCart.setPos_ord_id(getPos_ord_id());
        masterCart.setOrd_id(getOrd_id());
        masterCart.setBus_time(getBus_time());
        masterCart.setT_type_id(getT_type_id());
        masterCart.setT_type_lng(getT_type_lng());
        masterCart.setOrd_type_id(getOrd_type_id());
        masterCart.setIo_mark(getIo_mark());
        masterCart.setVip_id(getVip_id());
        masterCart.setVip_name(getVip_name());
        masterCart.setVip_phone(getVip_phone());
        masterCart.setPay_vip_id(getPay_vip_id());
        masterCart.setU_vip_id(getU_vip_id());
        masterCart.setU_vip_name(getU_vip_name());
        masterCart.setU_vip_phone(getU_vip_phone());
        masterCart.setVip_mark(getVip_mark());
        masterCart.setOrd_amt(getOrd_amt());
        masterCart.setOrd_dis_amt(getOrd_dis_amt());
        masterCart.setOrd_must_amt(getOrd_must_amt());
        masterCart.setOrd_pay_amt(getOrd_pay_amt());
        masterCart.setOrd_gchg_amt(getOrd_gchg_amt());
        masterCart.setOrd_incom_amt(getOrd_incom_amt());
        masterCart.setTax_amt(getTax_amt());
        masterCart.setUn_tax_pro_amt(getUn_tax_pro_amt());
        masterCart.setFee_id(getFee_id());
        masterCart.setFee_lng(getFee_lng());
        masterCart.setFee_amt(getFee_amt());
        masterCart.setDis_way_id(getDis_way_id());
        masterCart.setDis_way_lng(getDis_way_lng());
        masterCart.setCrto_user_id(getCrto_user_id());
        masterCart.setCrto_user_name(getCrto_user_name());
        masterCart.setCrto_comm_amt(getCrto_comm_amt());
        masterCart.setWas_user_id(getWas_user_id());
        masterCart.setWas_user_name(getWas_user_name());
        masterCart.setWas_comm_amt(getWas_comm_amt());
        masterCart.setSale_user_id(getSale_user_id());
        masterCart.setSale_user_name(getSale_user_name());
        masterCart.setSale_comm_amt(getSale_comm_amt());
        masterCart.setDis_remark(getDis_remark());
        masterCart.setCancel_remark(getCancel_remark());
        masterCart.setRefund_remark(getRefund_remark());
        masterCart.setRemark(getRemark());
        masterCart.setSys_remark(getSys_remark());
        masterCart.setLink_ord_type_id(getLink_ord_type_id());
        masterCart.setLink_ord_type_lng(getLink_ord_type_lng());
        masterCart.setLink_req_id(getLink_req_id());
        masterCart.setLink_ord_id(getLink_ord_id());
        masterCart.setLink_pos_ord_id(getLink_pos_ord_id());
        masterCart.setLink_ord_bus_time(getLink_ord_bus_time());
        masterCart.setTax_bill_yn_id(getTax_bill_yn_id());
        masterCart.setTax_bill_yn_lng(getTax_bill_yn_lng());
        masterCart.setState_id(getState_id());
        masterCart.setState_lng(getState_lng());
        masterCart.setState_tag(getState_tag());
        masterCart.setSen_oper_id(getSen_oper_id());
        masterCart.setSen_oper_lng(getSen_oper_lng());
        masterCart.setSen_oper_remak(getSen_oper_remak());
        masterCart.setSp_type_id(getSp_type_id());
        masterCart.setSp_type_lng(getSp_type_lng());
        masterCart.setSp_ord_id(getSp_ord_id());
        masterCart.setSp_gift_pts(getSp_gift_pts());
        masterCart.setSp_gift_coup_json(getSp_gift_coup_json());
        masterCart.setPro_null_yn(getPro_null_yn());
        // Copied as stored, so a null or Y return_bill here stays null or Y in the cart, unlike
        // the fixed values the other converters write.
        masterCart.setReturn_bill(getReturn_bill());
        masterCart.setCrt_user_id(getCrt_user_id());
        masterCart.setCrt_user_name(getCrt_user_name());
        masterCart.setCrt_time(getCrt_time());
        masterCart.setChg_user_id(getChg_user_id());
        masterCart.setChg_user_name(getChg_user_name());
        masterCart.setChg_time(getChg_time());
        masterCart.setChg_from_id(getChg_from_id());
        masterCart.setChg_from_lng(getChg_from_lng());
        masterCart.setPro_amt(getPro_amt());
        masterCart.setPro_gift_amt(getPro_gift_amt());
        masterCart.setPro_dis_amt(getPro_dis_amt());
        masterCart.setPro_flav_amt(getPro_flav_amt());
        masterCart.setPro_feed_amt(getPro_feed_amt());
        masterCart.setPro_orig_amt(getPro_orig_amt());
        masterCart.setPro_real_amt(getPro_real_amt());
        masterCart.setPro_num_total(getPro_num_total());
        masterCart.setPro_gift_num_total(getPro_gift_num_total());
        masterCart.setPro_in_amt(getPro_in_amt());
        masterCart.setPro_gp_amt(getPro_gp_amt());
        masterCart.setOrd_gp_rate(getOrd_gp_rate());
        masterCart.setOrd_pm_rate(getOrd_pm_rate());
        masterCart.setPro_avg_in_amt(getPro_avg_in_amt());
        masterCart.setPro_avg_gp_amt(getPro_avg_gp_amt());
        masterCart.setOrd_avg_gp_rate(getOrd_avg_gp_rate());
        masterCart.setOrd_avg_pm_rate(getOrd_avg_pm_rate());
        masterCart.setVip_pre_pca_bal_amt(getVip_pre_pca_bal_amt());
        masterCart.setVip_now_pca_bal_amt(getVip_now_pca_bal_amt());
        masterCart.setVip_pre_gift_bal_amt(getVip_pre_gift_bal_amt());
        masterCart.setVip_now_gift_bal_amt(getVip_now_gift_bal_amt());
        masterCart.setVip_pre_can_use_bal_amt(getVip_pre_can_use_bal_amt());
        masterCart.setVip_now_can_use_bal_amt(getVip_now_can_use_bal_amt());
        masterCart.setVip_pre_bal_amt(getVip_pre_bal_amt());
        masterCart.setVip_now_bal_amt(getVip_now_bal_amt());
        masterCart.setVip_pre_can_use_bal_pts(getVip_pre_can_use_bal_pts());
        masterCart.setVip_now_can_use_bal_pts(getVip_now_can_use_bal_pts());
        masterCart.setVip_pre_bal_pts(getVip_pre_bal_pts());
        masterCart.setVip_now_bal_pts(getVip_now_bal_pts());
        masterCart.setVip_get_pts(getVip_get_pts());
        masterCart.setVip_pts_pay_to_pts(getVip_pts_pay_to_pts());
        masterCart.setPro_pts_total(getPro_pts_total());
        masterCart.setRec_vip_id(getRec_vip_id());
        masterCart.setRec_vip_add_pts_yn_id(getRec_vip_add_pts_yn_id());
        masterCart.setPay_acct_id(getPay_acct_id());
        masterCart.setPay_acct_lng(getPay_acct_lng());
        masterCart.setPay_amt(getPay_amt());
        masterCart.setCash_incom_amt(getCash_incom_amt());
        masterCart.setVip_pay_amt(getVip_pay_amt());
        masterCart.setVip_pca_pay_amt(getVip_pca_pay_amt());
        masterCart.setVip_gift_pay_amt(getVip_gift_pay_amt());
        masterCart.setVip_not_bal_pay_amt(getVip_not_bal_pay_amt());
        masterCart.setPts_pay_amt(getPts_pay_amt());
        masterCart.setOrd_attr(getOrd_attr());
        masterCart.setCoup_id(getCoup_id());
        masterCart.setCoup_type_id(getCoup_type_id());
        masterCart.setCoup_type_lng(getCoup_type_lng());
        masterCart.setCoup_pay_amt(getCoup_pay_amt());
        masterCart.setSd_tag(getSd_tag());
        masterCart.setRefund_ord_id_list(getRefund_ord_id_list());
        masterCart.setRefund_amt(getRefund_amt());
        masterCart.setWx_open_id(getWx_open_id());
        masterCart.setWx_min_open_id(getWx_min_open_id());
        masterCart.setAli_open_id(getAli_open_id());
        masterCart.setAli_min_open_id(getAli_min_open_id());
        masterCart.setPay_auth_code(getPay_auth_code());
        masterCart.setPay_ord_id(getPay_ord_id());
        masterCart.setThird_ord_id(getThird_ord_id());
        masterCart.setPay_result(getPay_result());
        masterCart.setPay_msg(getPay_msg());
        masterCart.setPay_state(getPay_state());
        masterCart.setPay_state_chg_time(getPay_state_chg_time());
        masterCart.setOnline_ord_tag(getOnline_ord_tag());
        masterCart.setGet_ord_tag(getGet_ord_tag());
        masterCart.setOrd_type_lng(getOrd_type_lng());
        masterCart.setPro_count_total(getPro_count_total());
        masterCart.setVip_cls_id(getVip_cls_id());
        masterCart.setVip_cls_name(getVip_cls_name());
        // The jz, upload, report and merchant fields are carried over here, so the cart keeps this
        // header's reporting state, including an uploaded of 0 or a non-empty upload_error_remark.
        masterCart.setJzflag(getJzflag());
        masterCart.setJzresp(getJzresp());
        masterCart.setUploaded(getUploaded());
        masterCart.setUpload_error_remark(getUpload_error_remark());
        masterCart.setReport_date(getReport_date());
        masterCart.setPay_way_list(getPay_way_list());
        masterCart.setMch_id(getMch_id());
        masterCart.setFlow_no(getFlow_no());
        masterCart.setOrd_dis_rate(getOrd_dis_rate());
        masterCart.setOrd_orig_zd_must_amt(getOrd_orig_zd_must_amt());
        // vip_schg_amt is the last field copied; the method returns the cart and leaves this
        // object untouched.
        masterCart.setVip_schg_amt(getVip_schg_amt());

        return masterCart;
    }

    /**
     * Builds a JzTjBodyBean.MasterData payload from a subset of header fields: identifiers, times,
     * the five order amounts, the pro_ totals, discount way, crto_user, fee, vip_id, remarks,
     * sen_oper and sp_ ids, plus vip_schg_amt. Compared with toPosMaster it leaves out oper and
     * the was_user and sale_user fields, adds vip_schg_amt, and writes flow_id as text.
     * return_bill is fixed to N, and no link_ field is set.
     */
    public JzTjBodyBean.MasterData toPosJzMaster(){
        JzTjBodyBean.MasterData masterData = new JzTjBodyBean.MasterData();

        masterData.setReq_id(getReq_id());
        masterData.setMall_id(getMall_id());
        masterData.setChg_user_id(getChg_user_id());
        masterData.setChg_user_name(getChg_user_name());
        masterData.setCrt_time(getCrt_time());
        masterData.setBus_time(getBus_time());
        masterData.setOrd_type_id(getOrd_type_id());
        masterData.setOrd_id(getOrd_id());
        masterData.setPos_ord_id(getPos_ord_id());
        // String concatenation turns the Integer into text: a flow_id of 15 becomes "15", and a
        // null flow_id becomes the four letters null rather than an empty value, because
        // concatenation does not throw on null.
        masterData.setFlow_id(getFlow_id()+"");
        masterData.setFlow_no(getFlow_no());
        masterData.setPos_id(getPos_id());
        masterData.setOrd_amt(getOrd_amt());
        masterData.setOrd_must_amt(getOrd_must_amt());
        masterData.setOrd_pay_amt(getOrd_pay_amt());
        masterData.setOrd_gchg_amt(getOrd_gchg_amt());
        masterData.setOrd_dis_amt(getOrd_dis_amt());
        masterData.setPro_amt(getPro_amt());
        masterData.setPro_gift_amt(getPro_gift_amt());
        masterData.setPro_dis_amt(getPro_dis_amt());
        masterData.setPro_flav_amt(getPro_flav_amt());
        masterData.setPro_feed_amt(getPro_feed_amt());
        masterData.setPro_orig_amt(getPro_orig_amt());
        masterData.setPro_real_amt(getPro_real_amt());
        masterData.setPro_num_total(getPro_num_total());
        masterData.setPro_gift_num_total(getPro_gift_num_total());
        masterData.setDis_way_id(getDis_way_id());
        masterData.setDis_way_lng(getDis_way_lng());
        masterData.setCrto_user_id(getCrto_user_id());
        masterData.setCrto_user_name(getCrto_user_name());
        masterData.setFee_id(getFee_id());
        masterData.setFee_lng(getFee_lng());
        masterData.setFee_amt(getFee_amt());
        masterData.setVip_id(getVip_id());
        masterData.setDis_remark(getDis_remark());
        masterData.setCancel_remark(getCancel_remark());
        masterData.setRemark(getRemark());
        masterData.setSen_oper_id(getSen_oper_id());
        masterData.setSen_oper_remak(getSen_oper_remak());
        masterData.setSp_type_id(getSp_type_id());
        masterData.setSp_ord_id(getSp_ord_id());
        masterData.setPro_null_yn(getPro_null_yn());
        masterData.setTax_bill_yn_id(getTax_bill_yn_id());
        // Fixed N, the same value toPosMaster writes, whatever this header's return_bill holds.
        masterData.setReturn_bill("N");
        // vip_schg_amt is set in this payload but not in toPosRefundMaster, so a refund payload
        // built from the same header lacks it.
        masterData.setVip_schg_amt(getVip_schg_amt());
        return masterData;
    }

    /**
     * Builds the same kind of MasterData payload as toPosJzMaster with the same field list, except
     * that it adds the six link_ fields, leaves out vip_schg_amt and writes return_bill as Y. The
     * two field lists are kept in step by hand: a field added to one builder is not picked up by
     * the other. This object is only read.
     */
    public JzTjBodyBean.MasterData toPosRefundMaster(){
        JzTjBodyBean.MasterData masterData = new JzTjBodyBean.MasterData();

        masterData.setReq_id(getReq_id());
        masterData.setMall_id(getMall_id());
        masterData.setChg_user_id(getChg_user_id());
        masterData.setChg_user_name(getChg_user_name());
        // The link_ fields are copied as stored without any check that they were set, so a header
        // that never had them set passes null for each.
        masterData.setLink_pos_ord_id(getLink_pos_ord_id());
        masterData.setLink_ord_type_id(getLink_ord_type_id());
        masterData.setLink_ord_type_lng(getLink_ord_type_lng());
        masterData.setLink_req_id(getLink_req_id());
        masterData.setLink_ord_id(getLink_ord_id());
        masterData.setLink_ord_bus_time(getLink_ord_bus_time());
        masterData.setCrt_time(getCrt_time());
        masterData.setBus_time(getBus_time());
        masterData.setOrd_type_id(getOrd_type_id());
        masterData.setOrd_id(getOrd_id());
        masterData.setPos_ord_id(getPos_ord_id());
        // Same text conversion as in toPosJzMaster: 15 becomes "15" and a null flow_id becomes the
        // text null.
        masterData.setFlow_id(getFlow_id()+"");
        masterData.setFlow_no(getFlow_no());
        masterData.setPos_id(getPos_id());
        masterData.setOrd_amt(getOrd_amt());
        masterData.setOrd_must_amt(getOrd_must_amt());
        masterData.setOrd_pay_amt(getOrd_pay_amt());
        masterData.setOrd_gchg_amt(getOrd_gchg_amt());
        masterData.setOrd_dis_amt(getOrd_dis_amt());
        masterData.setPro_amt(getPro_amt());
        masterData.setPro_gift_amt(getPro_gift_amt());
        masterData.setPro_dis_amt(getPro_dis_amt());
        masterData.setPro_flav_amt(getPro_flav_amt());
        masterData.setPro_feed_amt(getPro_feed_amt());
        masterData.setPro_orig_amt(getPro_orig_amt());
        masterData.setPro_real_amt(getPro_real_amt());
        masterData.setPro_num_total(getPro_num_total());
        masterData.setPro_gift_num_total(getPro_gift_num_total());
        masterData.setDis_way_id(getDis_way_id());
        masterData.setDis_way_lng(getDis_way_lng());
        masterData.setCrto_user_id(getCrto_user_id());
        masterData.setCrto_user_name(getCrto_user_name());
        masterData.setFee_id(getFee_id());
        masterData.setFee_lng(getFee_lng());
        masterData.setFee_amt(getFee_amt());
        masterData.setVip_id(getVip_id());
        masterData.setDis_remark(getDis_remark());
        masterData.setCancel_remark(getCancel_remark());
        masterData.setRemark(getRemark());
        masterData.setSen_oper_id(getSen_oper_id());
        masterData.setSen_oper_remak(getSen_oper_remak());
        masterData.setSp_type_id(getSp_type_id());
        masterData.setSp_ord_id(getSp_ord_id());
        masterData.setPro_null_yn(getPro_null_yn());
        masterData.setTax_bill_yn_id(getTax_bill_yn_id());
        // Y is the one value that separates this payload's return_bill from the N in
        // toPosJzMaster; the header's own return_bill is ignored.
        masterData.setReturn_bill("Y");
        return masterData;
    }

    /**
     * Empty text by default; among the converters only toPosMasterCart and toPosJzMaster read it.
     */
    public String getVip_schg_amt() {
        return vip_schg_amt;
    }

    /**
     * Stores the argument as is; null replaces the empty default and is then passed as null to the
     * cart and to the toPosJzMaster payload.
     */
    public void setVip_schg_amt(String vip_schg_amt) {
        this.vip_schg_amt = vip_schg_amt;
    }
}
