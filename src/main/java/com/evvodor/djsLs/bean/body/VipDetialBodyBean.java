/*
 * Holds the reply to a member-detail request as plain mutable state: a result code and message at
 * the top, plus one nested DataBean with the member's profile, balances, points, discount settings
 * and consumption-limit settings. No method computes, validates or converts anything. Each getter
 * returns the field as last assigned, and each setter overwrites it, so any sums, flags or formats
 * described in the field comments are whatever the producer of the values put there. Every value,
 * including amounts, counts and dates, is a String, so callers must parse before any arithmetic or
 * numeric comparison. Both classes implement Serializable, so one instance and its nested data
 * travel through Java serialization as a unit.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * The envelope's own fields have no initializers, so result, msg and data are null until set. A
 * call like getData().getVip_id() throws NullPointerException unless getData() is checked first.
 */
public class VipDetialBodyBean implements Serializable {


    /**
     * Request outcome as text. The bean gives no value any meaning, so any success check is left
     * to the caller.
     */
    private String result;

    private String msg;

    /**
     * A single record rather than a list. It stays null when no member data was assigned.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer VipDetialBodyBean instance. It
     * implements Serializable itself because Java serialization of the outer bean walks into the
     * data field, and a non-serializable value there would raise NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Nearly every field starts as the empty string, so an unset value reads as "" and
         * isEmpty() works without a null check. The exceptions are the four pts_conv_ord_amt
         * fields and every consumption-limit field except cons_limit_yn_id; these start as null.
         */
        private String issue_mall_name = "";
        /**
         * A never-filled record returns "" here, so an empty id marks a record with no member in
         * it rather than a usable key.
         */
        private String vip_id = "";//主键
        private String vip_name = "";//会员名称
        private String pym = "";//会员名称拼音


        private String vip_psw = "";//密码
        private String phone = "";//手机号码
        private String card_id = "";//身份证号码
        private String cls_id = "";//会员类型编号
        private String cls_name = "";//会员类型
        /**
         * Arrives already formatted, so no date parsing happens in this class. vip_bir_type_id
         * below is a separate code and is never derived from this string.
         */
        private String vip_bir = "";//生日（已格式化）
        private String vip_bir_type_id = "";//生日类型编号
        private String adr_detail = "";//地址
        private String exp_time = "";//到期时间（已格式化）
        private String exp_type_id = "";//会员到期类型
        private String elabel_id = "";//标签编号
        private String elabel_name = "";//标签名称
        /**
         * The amount fields from here down are tied together only by the formulas in their
         * comments. Nothing in the class enforces them, and setting one never updates another.
         */
        private String cl_amt = "";//信用额度
        /**
         * A debt appears as a negative string such as "-30", and no debt as zero. Because the sign
         * lives in text, parse before testing it; comparing strings does not order numbers.
         */
        private String due_amt = "";//应还款金额（负数表示欠款否则为0）
        private String cl_bal_amt = "";//可用款金额（信用额度+余额）
        private String pca_bal_amt = "";//普通余额（不包括赠送余额）
        private String gift_bal_amt = "";//赠送余额（不包括普通余额）
        /**
         * Expected to equal pca_bal_amt plus gift_bal_amt, e.g. "100" and "20" giving "120". The
         * bean never recomputes it, so after either part changes through its setter this field
         * keeps the old total until it is set too.
         */
        private String can_use_bal_amt = "";//可用余额（普通余额+赠送余额）
        /**
         * Differs from can_use_bal_amt by also counting debt. With the 120 above and a due_amt of
         * "-30", it would read 90.
         */
        private String now_bal_amt = "";//当前余额（包括普通余额+赠送余额+欠款）
        private String can_use_bal_pts = "";//可用积分
        private String now_bal_pts = "";//当前积分
        private String get_pts_total = "";//累计积分
        private String cons_amt_total = "";//累计消费金额
        private String cons_num_total = "";//累计消费频次
        private String last_cons_time = "";//最后消费时间（已格式化）
        /**
         * Counts used, unused and expired coupons together, while can_use_coup_num counts unused
         * ones only, so the second should not exceed the first. For example, 5 held with 2 used
         * and 1 expired leaves 2 usable.
         */
        private String mc_num = "";//持有优惠券数量(已使用+未使用+失效)
        private String can_use_coup_num = "";//可用优惠券数量（仅未使用）
        /**
         * Packed pair split on the plus sign: "3+1" means a limit of 3 with 1 already used today,
         * and "+1" (empty left part) means no limit. String.split takes a regex, so split on
         * "\\+". On "+1" it returns an empty first element, while on "3+" the trailing empty part
         * is dropped, leaving only one element.
         */
        private String limit_user_time = "";//限定次数及当天已用次数，用加号分开（前面是限定次数，后面是当天已用次数。 当限定次数为空时表示不限次数）
        /**
         * The codes -1, 0 and 1 are held as strings, so compare with equals("-1"), not with == or
         * numeric checks. sex_lng is stored separately, so the two can disagree if only one is
         * set.
         */
        private String sex_id = "";//性别编号-1:保密 0:女 1:男
        private String sex_lng = "";//性别
        /**
         * Y/N letter codes. The same convention appears in the later *_yn_id fields, each paired
         * with a *_lng field that is set independently.
         */
        private String state_id = "";//状态编号Y:可用 N:禁用
        private String state_lng = "";//状态
        private String remark = "";//备注
        private String sort_id = "";//排序号
        private String crt_mall_id = "";//创建营业部编号
        private String crt_mall_name = "";//创建营业部登记营业部
        /**
         * vip_dis_rate below applies only when this reads "2". Under "0" or "1" it may still hold
         * an earlier value, since nothing here clears it.
         */
        private String price_way_id = "";//会员折扣（0:不享受优惠 1:当前折扣 2:指定折扣）
        private String price_way_lng = "";
        private String vip_dis_rate = "";//指定折扣
        private String cons_dis_price_id = "";//消费折扣类型（0:折扣价 1:议价）
        private String cons_dis_price_lng = "";
        private String vip_bir_dis_rate = "";//生日折扣
        private String vip_rchg_yn_id = "";//是否允许充值 Y:是 N:否
        /**
         * Codes 1 to 4 as strings. The setter accepts any value, so out-of-range text passes
         * through unchanged.
         */
        private String cl_type_id = "";//开关类型编号1:科目 2:按月 3:按天 4:长期
        private String rec_vip_id = "";//推荐人编号
        private String rec_vip_name = "";//员工名称
        private String img_url = "";//图片地址

        /**
         * These four start as null, so isEmpty() on an unset value throws. Per their comments,
         * rate_pts points convert to rate_amt money once the order reaches full_val; with rate_pts
         * "100" and rate_amt "1", 250 points cover 2.5.
         */
        private String pts_conv_ord_amt_yn_id;//是否开启积分转业务 Y:是，N:否
        private String pts_conv_ord_amt_full_val;//满多少元
        private String pts_conv_ord_amt_rate_pts;//数量（积分:元）
        private String pts_conv_ord_amt_rate_amt;//多少元（积分:元）

        /**
         * These start as "" like the fields above, whereas the consumption-limit fields from
         * cons_limit_yn_lng on start as null.
         */
        private String pos_open_card_yn_id = "";
        private String pos_open_card_yn_lng = "";
        private String cons_limit_yn_id = "";
        /**
         * Null-start partner of an empty-string id: getCons_limit_yn_id() returns "" when unset,
         * but this one returns null.
         */
        private String cons_limit_yn_lng;

        /**
         * From here to the end of the fields, every field starts as null, so an unset value needs
         * a null check before any string method is called on it.
         */
        private String cons_limit_way_id ;
        private String cons_limit_way_lng;

        private String cons_limit_rule_id;
        private String cons_limit_rule_lng;
        private String cons_limit_full_amt;
        private String cons_limit_use_val;

        /**
         * A null-tolerant test is "Y".equals(getCons_limit_add_yn_id()), which returns false for
         * both null and "N".
         */
        private String cons_limit_add_yn_id;
        private String cons_limit_add_yn_lng;

        /**
         * Accessors hand back the stored reference directly. Setters accept any value, null
         * included, so a setter can replace an "" default with null and remove the empty-string
         * guarantee for that field.
         */
        public String getDue_amt() {
            return due_amt;
        }

        public void setDue_amt(String due_amt) {
            this.due_amt = due_amt;
        }

        public String getCl_bal_amt() {
            return cl_bal_amt;
        }

        public void setCl_bal_amt(String cl_bal_amt) {
            this.cl_bal_amt = cl_bal_amt;
        }

        public String getIssue_mall_name() {
            return issue_mall_name;
        }

        public void setIssue_mall_name(String issue_mall_name) {
            this.issue_mall_name = issue_mall_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getCl_type_id() {
            return cl_type_id;
        }

        public void setCl_type_id(String cl_type_id) {
            this.cl_type_id = cl_type_id;
        }

        public String getRec_vip_name() {
            return rec_vip_name;
        }

        public void setRec_vip_name(String rec_vip_name) {
            this.rec_vip_name = rec_vip_name;
        }

        public String getRec_vip_id() {
            return rec_vip_id;
        }

        public void setRec_vip_id(String rec_vip_id) {
            this.rec_vip_id = rec_vip_id;
        }

        public String getVip_bir_type_id() {
            return vip_bir_type_id;
        }

        public void setVip_bir_type_id(String vip_bir_type_id) {
            this.vip_bir_type_id = vip_bir_type_id;
        }

        public String getCons_num_total() {
            return cons_num_total;
        }

        public void setCons_num_total(String cons_num_total) {
            this.cons_num_total = cons_num_total;
        }

        public String getLast_cons_time() {
            return last_cons_time;
        }

        public void setLast_cons_time(String last_cons_time) {
            this.last_cons_time = last_cons_time;
        }

        public String getExp_type_id() {
            return exp_type_id;
        }

        public void setExp_type_id(String exp_type_id) {
            this.exp_type_id = exp_type_id;
        }

        /**
         * Returns null when unset, so test the switch with "Y".equals(...) rather than calling
         * equals on the result.
         */
        public String getPts_conv_ord_amt_yn_id() {
            return pts_conv_ord_amt_yn_id;
        }

        public void setPts_conv_ord_amt_yn_id(String pts_conv_ord_amt_yn_id) {
            this.pts_conv_ord_amt_yn_id = pts_conv_ord_amt_yn_id;
        }

        public String getPts_conv_ord_amt_full_val() {
            return pts_conv_ord_amt_full_val;
        }

        public void setPts_conv_ord_amt_full_val(String pts_conv_ord_amt_full_val) {
            this.pts_conv_ord_amt_full_val = pts_conv_ord_amt_full_val;
        }

        public String getPts_conv_ord_amt_rate_pts() {
            return pts_conv_ord_amt_rate_pts;
        }

        public void setPts_conv_ord_amt_rate_pts(String pts_conv_ord_amt_rate_pts) {
            this.pts_conv_ord_amt_rate_pts = pts_conv_ord_amt_rate_pts;
        }

        public String getPts_conv_ord_amt_rate_amt() {
            return pts_conv_ord_amt_rate_amt;
        }

        public void setPts_conv_ord_amt_rate_amt(String pts_conv_ord_amt_rate_amt) {
            this.pts_conv_ord_amt_rate_amt = pts_conv_ord_amt_rate_amt;
        }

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

        public String getPym() {
            return pym;
        }

        public void setPym(String pym) {
            this.pym = pym;
        }

        /**
         * Returned as stored; the class applies no transformation to this value on get or set.
         */
        public String getVip_psw() {
            return vip_psw;
        }

        public void setVip_psw(String vip_psw) {
            this.vip_psw = vip_psw;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
        }

        public String getVip_bir() {
            return vip_bir;
        }

        public void setVip_bir(String vip_bir) {
            this.vip_bir = vip_bir;
        }

        public String getAdr_detail() {
            return adr_detail;
        }

        public void setAdr_detail(String adr_detail) {
            this.adr_detail = adr_detail;
        }

        public String getExp_time() {
            return exp_time;
        }

        public void setExp_time(String exp_time) {
            this.exp_time = exp_time;
        }

        public String getElabel_id() {
            return elabel_id;
        }

        public void setElabel_id(String elabel_id) {
            this.elabel_id = elabel_id;
        }

        public String getElabel_name() {
            return elabel_name;
        }

        public void setElabel_name(String elabel_name) {
            this.elabel_name = elabel_name;
        }

        public String getCl_amt() {
            return cl_amt;
        }

        public void setCl_amt(String cl_amt) {
            this.cl_amt = cl_amt;
        }

        public String getPca_bal_amt() {
            return pca_bal_amt;
        }

        public void setPca_bal_amt(String pca_bal_amt) {
            this.pca_bal_amt = pca_bal_amt;
        }

        public String getGift_bal_amt() {
            return gift_bal_amt;
        }

        public void setGift_bal_amt(String gift_bal_amt) {
            this.gift_bal_amt = gift_bal_amt;
        }

        public String getCan_use_bal_amt() {
            return can_use_bal_amt;
        }

        public void setCan_use_bal_amt(String can_use_bal_amt) {
            this.can_use_bal_amt = can_use_bal_amt;
        }

        public String getNow_bal_amt() {
            return now_bal_amt;
        }

        public void setNow_bal_amt(String now_bal_amt) {
            this.now_bal_amt = now_bal_amt;
        }

        public String getCan_use_bal_pts() {
            return can_use_bal_pts;
        }

        public void setCan_use_bal_pts(String can_use_bal_pts) {
            this.can_use_bal_pts = can_use_bal_pts;
        }

        public String getNow_bal_pts() {
            return now_bal_pts;
        }

        public void setNow_bal_pts(String now_bal_pts) {
            this.now_bal_pts = now_bal_pts;
        }

        public String getGet_pts_total() {
            return get_pts_total;
        }

        public void setGet_pts_total(String get_pts_total) {
            this.get_pts_total = get_pts_total;
        }

        public String getCons_amt_total() {
            return cons_amt_total;
        }

        public void setCons_amt_total(String cons_amt_total) {
            this.cons_amt_total = cons_amt_total;
        }

        public String getMc_num() {
            return mc_num;
        }

        public void setMc_num(String mc_num) {
            this.mc_num = mc_num;
        }

        public String getCan_use_coup_num() {
            return can_use_coup_num;
        }

        public void setCan_use_coup_num(String can_use_coup_num) {
            this.can_use_coup_num = can_use_coup_num;
        }

        /**
         * Returns the packed string unparsed. Splitting it into a limit and today's used count is
         * left to the caller.
         */
        public String getLimit_user_time() {
            return limit_user_time;
        }

        public void setLimit_user_time(String limit_user_time) {
            this.limit_user_time = limit_user_time;
        }

        public String getSex_id() {
            return sex_id;
        }

        public void setSex_id(String sex_id) {
            this.sex_id = sex_id;
        }

        public String getSex_lng() {
            return sex_lng;
        }

        public void setSex_lng(String sex_lng) {
            this.sex_lng = sex_lng;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSort_id() {
            return sort_id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public String getCrt_mall_id() {
            return crt_mall_id;
        }

        public void setCrt_mall_id(String crt_mall_id) {
            this.crt_mall_id = crt_mall_id;
        }

        public String getCrt_mall_name() {
            return crt_mall_name;
        }

        public void setCrt_mall_name(String crt_mall_name) {
            this.crt_mall_name = crt_mall_name;
        }

        /**
         * Returns the raw code string; mapping "0", "1" or "2" to a pricing choice is left to
         * callers.
         */
        public String getPrice_way_id() {
            return price_way_id;
        }

        public void setPrice_way_id(String price_way_id) {
            this.price_way_id = price_way_id;
        }

        public String getPrice_way_lng() {
            return price_way_lng;
        }

        public void setPrice_way_lng(String price_way_lng) {
            this.price_way_lng = price_way_lng;
        }

        public String getVip_dis_rate() {
            return vip_dis_rate;
        }

        public void setVip_dis_rate(String vip_dis_rate) {
            this.vip_dis_rate = vip_dis_rate;
        }

        public String getCons_dis_price_id() {
            return cons_dis_price_id;
        }

        public void setCons_dis_price_id(String cons_dis_price_id) {
            this.cons_dis_price_id = cons_dis_price_id;
        }

        public String getCons_dis_price_lng() {
            return cons_dis_price_lng;
        }

        public void setCons_dis_price_lng(String cons_dis_price_lng) {
            this.cons_dis_price_lng = cons_dis_price_lng;
        }

        public String getVip_bir_dis_rate() {
            return vip_bir_dis_rate;
        }

        public void setVip_bir_dis_rate(String vip_bir_dis_rate) {
            this.vip_bir_dis_rate = vip_bir_dis_rate;
        }

        public String getVip_rchg_yn_id() {
            return vip_rchg_yn_id;
        }

        public void setVip_rchg_yn_id(String vip_rchg_yn_id) {
            this.vip_rchg_yn_id = vip_rchg_yn_id;
        }

        public String getPos_open_card_yn_id() {
            return pos_open_card_yn_id;
        }

        public void setPos_open_card_yn_id(String pos_open_card_yn_id) {
            this.pos_open_card_yn_id = pos_open_card_yn_id;
        }

        public String getPos_open_card_yn_lng() {
            return pos_open_card_yn_lng;
        }

        public void setPos_open_card_yn_lng(String pos_open_card_yn_lng) {
            this.pos_open_card_yn_lng = pos_open_card_yn_lng;
        }

        public String getCons_limit_yn_id() {
            return cons_limit_yn_id;
        }

        public void setCons_limit_yn_id(String cons_limit_yn_id) {
            this.cons_limit_yn_id = cons_limit_yn_id;
        }

        public String getCons_limit_yn_lng() {
            return cons_limit_yn_lng;
        }

        public void setCons_limit_yn_lng(String cons_limit_yn_lng) {
            this.cons_limit_yn_lng = cons_limit_yn_lng;
        }

        public String getCons_limit_way_id() {
            return cons_limit_way_id;
        }

        public void setCons_limit_way_id(String cons_limit_way_id) {
            this.cons_limit_way_id = cons_limit_way_id;
        }

        public String getCons_limit_way_lng() {
            return cons_limit_way_lng;
        }

        public void setCons_limit_way_lng(String cons_limit_way_lng) {
            this.cons_limit_way_lng = cons_limit_way_lng;
        }

        public String getCons_limit_rule_id() {
            return cons_limit_rule_id;
        }

        public void setCons_limit_rule_id(String cons_limit_rule_id) {
            this.cons_limit_rule_id = cons_limit_rule_id;
        }

        public String getCons_limit_rule_lng() {
            return cons_limit_rule_lng;
        }

        public void setCons_limit_rule_lng(String cons_limit_rule_lng) {
            this.cons_limit_rule_lng = cons_limit_rule_lng;
        }

        /**
         * Returns null until set, unlike the earlier amount getters, which return "".
         */
        public String getCons_limit_full_amt() {
            return cons_limit_full_amt;
        }

        public void setCons_limit_full_amt(String cons_limit_full_amt) {
            this.cons_limit_full_amt = cons_limit_full_amt;
        }

        public String getCons_limit_use_val() {
            return cons_limit_use_val;
        }

        public void setCons_limit_use_val(String cons_limit_use_val) {
            this.cons_limit_use_val = cons_limit_use_val;
        }

        public String getCons_limit_add_yn_id() {
            return cons_limit_add_yn_id;
        }

        public void setCons_limit_add_yn_id(String cons_limit_add_yn_id) {
            this.cons_limit_add_yn_id = cons_limit_add_yn_id;
        }

        /**
         * Display text for cons_limit_add_yn_id. It is stored independently, so it is not
         * recomputed when the id changes.
         */
        public String getCons_limit_add_yn_lng() {
            return cons_limit_add_yn_lng;
        }

        public void setCons_limit_add_yn_lng(String cons_limit_add_yn_lng) {
            this.cons_limit_add_yn_lng = cons_limit_add_yn_lng;
        }
    }
}
