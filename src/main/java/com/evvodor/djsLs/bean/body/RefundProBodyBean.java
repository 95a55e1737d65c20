/*
 * Holds the data of one refund request as plain serializable objects: one MasterBean record, plus
 * three lists whose elements are ProBean, PayBean and DisBean lines. There is no logic beyond
 * getters and setters. Every money, quantity, time and identifier value is a String, so parsing,
 * rounding and any cross-check between the master totals and the line values happen in callers.
 * The lists start empty and the master starts null, so a fresh instance can take appended lines
 * straight away, but its master fields can't be read until setMaster is called. Setters store the
 * reference they are given, with no copy and no validation.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Neither this class nor its four nested classes declares a constructor, so each gets the implicit
 * public no-arg constructor that reflective mappers and Java serialization need. None declares a
 * serialVersionUID, so the JVM computes one from the class shape. Adding, removing or renaming a
 * field changes that value, and bytes written under the earlier shape then fail to deserialize
 * with InvalidClassException.
 */
public class RefundProBodyBean implements Serializable {

    /**
     * Starts null, unlike the three lists. On a fresh instance getMaster() returns null, so a
     * chained call such as getMaster().getReq_id() throws NullPointerException until setMaster has
     * stored a record.
     */
    private MasterBean master;
    /**
     * Initialized eagerly so that getPro() on a new instance returns an empty, modifiable
     * ArrayList instead of null. For example, new RefundProBodyBean().getPro().size() is 0, and
     * callers can add lines to it directly.
     */
    private List<ProBean> pro = new ArrayList<>();
    /**
     * Same eager empty-list rule as pro. The pay lines are held apart from the pro lines, and
     * nothing here requires the two lists to have the same size or a matching order.
     */
    private List<PayBean> pay = new ArrayList<>();
    /**
     * Empty by default like the other two lists, so a body with no dis lines reads as an empty
     * list, not null.
     */
    private List<DisBean> dis = new ArrayList<>();

    /**
     * Returns the stored reference itself. Field changes made through the returned MasterBean are
     * seen by this body and by anyone else who holds the same object.
     */
    public MasterBean getMaster() {
        return master;
    }

    /**
     * Stores the given reference without copying it. Passing null returns the body to its initial
     * state with no master.
     */
    public void setMaster(MasterBean master) {
        this.master = master;
    }

    /**
     * Returns the live list, not a copy. Calling add, remove or clear on the result changes this
     * body's contents directly, which is how lines can be appended without calling setPro.
     */
    public List<ProBean> getPro() {
        return pro;
    }

    /**
     * Replaces the whole list reference. After setPro(null) the getter returns null and the
     * empty-list default no longer holds. If the list given is not Serializable, serializing the
     * body throws NotSerializableException.
     */
    public void setPro(List<ProBean> pro) {
        this.pro = pro;
    }

    /**
     * Live list like getPro: changing the result changes the pay lines held by this body.
     */
    public List<PayBean> getPay() {
        return pay;
    }

    /**
     * Keeps the reference as given, so afterwards the caller and this body share one list object.
     */
    public void setPay(List<PayBean> pay) {
        this.pay = pay;
    }

    /**
     * Returns the stored list directly. An empty result means no dis lines were added; null
     * appears only after setDis(null).
     */
    public List<DisBean> getDis() {
        return dis;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list also show up
     * here.
     */
    public void setDis(List<DisBean> dis) {
        this.dis = dis;
    }

    /**
     * One dis line made of four String fields, each null until set. Because the class is static,
     * it holds no reference to an enclosing RefundProBodyBean and can be created with new
     * RefundProBodyBean.DisBean().
     */
    public static class DisBean  implements Serializable {

        /**
         * Each nested type carries its own req_id. Nothing in this file copies the master's req_id
         * into the lines, so keeping them equal is the job of whoever fills the body.
         */
        private String req_id;
        private String dis_id;
        private String dis_lng;
        /**
         * Kept as text with no default, so an unset amount reads as null, not "0". A caller
         * running new BigDecimal(getDis_amt()) on an unset line gets a NullPointerException.
         */
        private String dis_amt;

        public String getReq_id() {
            return req_id;
        }

        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

        public String getDis_id() {
            return dis_id;
        }

        public void setDis_id(String dis_id) {
            this.dis_id = dis_id;
        }

        public String getDis_lng() {
            return dis_lng;
        }

        public void setDis_lng(String dis_lng) {
            this.dis_lng = dis_lng;
        }

        public String getDis_amt() {
            return dis_amt;
        }

        public void setDis_amt(String dis_amt) {
            this.dis_amt = dis_amt;
        }
    }

    /**
     * One pay line. Its amount fields are Strings with no numeric check. Only bc_tk_amt and
     * audit_mark have non-null defaults; every other field reads as null until it is set.
     */
    public static class PayBean implements Serializable {

        private String link_ord_id;
        private String pay_ord_id;
        private String pay_ord_no;
        private String pay_qr_no;
        /**
         * gchg_amt, must_amt and pay_amt are independent Strings. The bean never computes one from
         * another, so any rule linking them has to be enforced where the line is built.
         */
        private String gchg_amt;
        private String must_amt;
        private String pay_amt;
        private String pay_acct_id;
        private String pay_acct_lng;
        /**
         * Has no default, so it reads as null until set. A comparison with a literal should call
         * equals on the literal so that an unset line doesn't throw NullPointerException.
         */
        private String vr_yn_id;
        private String third_ord_id;
        private String vip_id;
        private String coup_id;
        /**
         * bal_pay_amt and bal_must_amt have their own accessors. They are not derived from pay_amt
         * or must_amt, and setting one leaves the others unchanged.
         */
        private String bal_pay_amt;
        private String bal_must_amt;
        /**
         * Defaults to "0" instead of null, so parsing it on a line where it was never set gives
         * zero. A later setBc_tk_amt(null) or setBc_tk_amt("") removes that guarantee.
         */
        private String bc_tk_amt = "0"; //赠送余额比例
        /**
         * Defaults to the empty string, so concatenation and equals checks never see null unless a
         * caller stores null explicitly. An empty string does not parse as a number: new
         * BigDecimal("") throws NumberFormatException.
         */
        private String audit_mark = ""; //余额来源
        /**
         * Both refund amounts start null, unlike bc_tk_amt. Code that sums them across lines must
         * treat an unset line as missing, not as "0".
         */
        private String refund_must_amt; //退款应收金额
        private String refund_pay_amt;//退款实收金额
        /**
         * Declared after the other fields but, like any field, usable by the accessors above it.
         * This is the pay line's own value, set separately from the master's and the other lines'
         * req_id.
         */
        private String req_id;


        public String getReq_id() {
            return req_id;
        }

        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

        /**
         * Returns "0" for a line built with the no-arg constructor and never changed.
         */
        public String getBc_tk_amt() {
            return bc_tk_amt;
        }

        /**
         * Overwrites the "0" default with whatever is passed in, including null.
         */
        public void setBc_tk_amt(String bc_tk_amt) {
            this.bc_tk_amt = bc_tk_amt;
        }


        public String getBal_pay_amt() {
            return bal_pay_amt;
        }

        public void setBal_pay_amt(String bal_pay_amt) {
            this.bal_pay_amt = bal_pay_amt;
        }

        public String getBal_must_amt() {
            return bal_must_amt;
        }

        public void setBal_must_amt(String bal_must_amt) {
            this.bal_must_amt = bal_must_amt;
        }

        public String getRefund_pay_amt() {
            return refund_pay_amt;
        }

        public void setRefund_pay_amt(String refund_pay_amt) {
            this.refund_pay_amt = refund_pay_amt;
        }

        public String getRefund_must_amt() {
            return refund_must_amt;
        }

        public void setRefund_must_amt(String refund_must_amt) {
            this.refund_must_amt = refund_must_amt;
        }

        public String getAudit_mark() {
            return audit_mark;
        }

        public void setAudit_mark(String audit_mark) {
            this.audit_mark = audit_mark;
        }

        public String getVr_yn_id() {
            return vr_yn_id;
        }

        public void setVr_yn_id(String vr_yn_id) {
            this.vr_yn_id = vr_yn_id;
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

        public String getMust_amt() {
            return must_amt;
        }

        public void setMust_amt(String must_amt) {
            this.must_amt = must_amt;
        }

        public String getGchg_amt() {
            return gchg_amt;
        }

        public void setGchg_amt(String gchg_amt) {
            this.gchg_amt = gchg_amt;
        }

        public String getPay_ord_id() {
            return pay_ord_id;
        }

        public void setPay_ord_id(String pay_ord_id) {
            this.pay_ord_id = pay_ord_id;
        }

        public String getPay_ord_no() {
            return pay_ord_no;
        }

        public void setPay_ord_no(String pay_ord_no) {
            this.pay_ord_no = pay_ord_no;
        }

        public String getPay_qr_no() {
            return pay_qr_no;
        }

        public void setPay_qr_no(String pay_qr_no) {
            this.pay_qr_no = pay_qr_no;
        }

        public String getThird_ord_id() {
            return third_ord_id;
        }

        public void setThird_ord_id(String third_ord_id) {
            this.third_ord_id = third_ord_id;
        }

        public String getLink_ord_id() {
            return link_ord_id;
        }

        public void setLink_ord_id(String link_ord_id) {
            this.link_ord_id = link_ord_id;
        }

        public String getVip_id() {
            return vip_id;
        }

        public void setVip_id(String vip_id) {
            this.vip_id = vip_id;
        }

        public String getCoup_id() {
            return coup_id;
        }

        public void setCoup_id(String coup_id) {
            this.coup_id = coup_id;
        }
    }

    public static class ProBean implements Serializable {

        /**
         * Plain boolean, false by default. Its accessors are isCheck() and setCheck(), so bean
         * tools that derive property names from accessors see a property named check, while tools
         * that read fields directly see isCheck.
         */
        private boolean isCheck = false;
        private String sku_id;
        private String id;
        /**
         * Defaults to "", whereas the req_id fields of MasterBean, PayBean and DisBean start null.
         * Code that reads several of them must handle both empty forms.
         */
        private String req_id = "";
        /**
         * Starts as a fixed non-empty literal. A pro line on which setOrd_print_id is never called
         * still reports that same value, never null or empty, and every new ProBean gets that
         * default.
         */
        private String ord_print_id = "sipWdy";
        /**
         * The was_user and sale_user id and name pairs default to "" and are separate from the
         * same-named MasterBean fields. Setting a value on the master does not reach the lines.
         */
        private String was_user_id = "";
        private String was_user_name = "";
        private String sale_user_id = "";
        private String sale_user_name = "";
        /**
         * Defaults to "", like io_mark on MasterBean, but the two are separate fields and nothing
         * keeps them in step.
         */
        private String io_mark = "";
        private String unit_name = "";
        /**
         * From here on the price, quantity, flav and feed fields have no initializer and read as
         * null until set. No total is recalculated from the unit fields inside this class.
         */
        private String pro_price_orig;
        private String gift_price_total;
        private String pro_price;
        private String gift_num;
        private String sp_type;
        private String sp_ord_id;
        private String sys_dis_price;
        /**
         * Quantity stored as text. The bean never multiplies fields: with pro_num "2" and
         * pro_price "5.00" set, getPro_price_total() still returns null until setPro_price_total
         * is called.
         */
        private String pro_num;
        private String sys_dis_price_total;
        private String dis_remark;
        /**
         * Stored as an opaque String. Nothing here parses or checks its contents, so malformed
         * content shows up only in the code that reads it.
         */
        private String flav_json;
        private String flav_detail;
        private String flav_price;
        private String flav_price_total;
        private String feed_detail;
        /**
         * Opaque text like flav_json, stored as given and separate from feed_detail and the feed
         * price fields.
         */
        private String feed_json;
        private String feed_price;
        private String feed_price_total;
        private String remark;
        private String dis_price_total;
        private String orig_price_total;
        private String real_price_total;
        /**
         * tax_rate_yn and tax_rate are separate Strings. Setting one does not change the other.
         */
        private String tax_rate_yn;
        private String tax_rate;
        private String soft_id;
        private String pro_id;
        private String pro_name;
        private String spec_id;
        private String spec_name;
        private String bal_num;
        private String sale_inc_id;
        private String cls_id;
        /**
         * type_id through combo_json default to "", so they are never null on a fresh line. In
         * that state a numeric parse of pack_fee or pack_num throws NumberFormatException, as new
         * BigDecimal("") does.
         */
        private String type_id = "";
        private String pack_fee = "";
        private String pack_num = "";
        private String pack_fee_total = "";
        private String cau_pack_fee_total = "";
        private String combo_id = "";
        private String combo_name = "";
        /**
         * The "" default is not valid JSON text, so a reader that parses combo_json must handle
         * the empty case before parsing.
         */
        private String combo_json = "";
        private String flav_price_orig;
        private String feed_price_orig;
        private String flav_price_orig_total;
        private String feed_price_orig_total;
        /**
         * Primitive boolean, so it can never be null. A line that is never touched reports false.
         */
        private boolean kt_num = false;
        /**
         * Defaults to "0", so parsing it on a fresh line gives zero. The field is still a String
         * even though its default looks numeric.
         */
        private String th_num = "0";
        private String chg_time;
        private String chg_from_id;
        private String refund_remark;
        private String refund_pro_num = "0"; //可退数量
        /**
         * Also "0" by default, and not recalculated when refund_pro_num changes. For example,
         * after setRefund_pro_num("3") this field still reads "0" until setRefund_pro_price_total
         * is called.
         */
        private String refund_pro_price_total = "0";
        /**
         * otdis_price_total defaults to "0" and otdis_remark to "", so both read as non-null on a
         * fresh line.
         */
        private String otdis_price_total = "0";
        private String otdis_remark = "";

        /**
         * Returns null on a fresh line, because sku_id has no initializer.
         */
        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        /**
         * Returns "" on a fresh line, not null, so check isEmpty before parsing the value as a
         * number.
         */
        public String getPack_fee() {
            return pack_fee;
        }

        public void setPack_fee(String pack_fee) {
            this.pack_fee = pack_fee;
        }

        public String getPack_num() {
            return pack_num;
        }

        public void setPack_num(String pack_num) {
            this.pack_num = pack_num;
        }

        public String getPack_fee_total() {
            return pack_fee_total;
        }

        public void setPack_fee_total(String pack_fee_total) {
            this.pack_fee_total = pack_fee_total;
        }

        public String getCau_pack_fee_total() {
            return cau_pack_fee_total;
        }

        public void setCau_pack_fee_total(String cau_pack_fee_total) {
            this.cau_pack_fee_total = cau_pack_fee_total;
        }

        public String getCombo_id() {
            return combo_id;
        }

        public void setCombo_id(String combo_id) {
            this.combo_id = combo_id;
        }

        public String getCombo_name() {
            return combo_name;
        }

        public void setCombo_name(String combo_name) {
            this.combo_name = combo_name;
        }

        public String getCombo_json() {
            return combo_json;
        }

        public void setCombo_json(String combo_json) {
            this.combo_json = combo_json;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getBal_num() {
            return bal_num;
        }

        public void setBal_num(String bal_num) {
            this.bal_num = bal_num;
        }

        public String getSale_inc_id() {
            return sale_inc_id;
        }

        public void setSale_inc_id(String sale_inc_id) {
            this.sale_inc_id = sale_inc_id;
        }

        /**
         * A boolean getter with the is-prefix, so accessor-based tools name this property kt_num.
         * Here the field name and the property name match, unlike isCheck.
         */
        public boolean isKt_num() {
            return kt_num;
        }

        public void setKt_num(boolean kt_num) {
            this.kt_num = kt_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReq_id() {
            return req_id;
        }

        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

        public String getTh_num() {
            return th_num;
        }

        /**
         * Accepts any String, including null, and replaces the "0" default.
         */
        public void setTh_num(String th_num) {
            this.th_num = th_num;
        }

        public String getOrd_print_id() {
            return ord_print_id;
        }

        /**
         * Overwrites the literal default. Passing null makes getOrd_print_id return null from then
         * on.
         */
        public void setOrd_print_id(String ord_print_id) {
            this.ord_print_id = ord_print_id;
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

        public String getFlav_price_orig_total() {
            return flav_price_orig_total;
        }

        public void setFlav_price_orig_total(String flav_price_orig_total) {
            this.flav_price_orig_total = flav_price_orig_total;
        }

        public String getFeed_price_orig_total() {
            return feed_price_orig_total;
        }

        public void setFeed_price_orig_total(String feed_price_orig_total) {
            this.feed_price_orig_total = feed_price_orig_total;
        }

        public String getOtdis_price_total() {
            return otdis_price_total;
        }

        public void setOtdis_price_total(String otdis_price_total) {
            this.otdis_price_total = otdis_price_total;
        }

        public String getOtdis_remark() {
            return otdis_remark;
        }

        public void setOtdis_remark(String otdis_remark) {
            this.otdis_remark = otdis_remark;
        }

        public String getFlav_price_orig() {
            return flav_price_orig;
        }

        public void setFlav_price_orig(String flav_price_orig) {
            this.flav_price_orig = flav_price_orig;
        }

        public String getFeed_price_orig() {
            return feed_price_orig;
        }

        public void setFeed_price_orig(String feed_price_orig) {
            this.feed_price_orig = feed_price_orig;
        }

        public String getRefund_remark() {
            return refund_remark;
        }

        public void setRefund_remark(String refund_remark) {
            this.refund_remark = refund_remark;
        }

        public String getFlav_price() {
            return flav_price;
        }

        public void setFlav_price(String flav_price) {
            this.flav_price = flav_price;
        }

        public String getFeed_price() {
            return feed_price;
        }

        public void setFeed_price(String feed_price) {
            this.feed_price = feed_price;
        }

        public String getRefund_pro_num() {
            return refund_pro_num;
        }

        /**
         * Stores the value exactly as given. Nothing here checks it against pro_num or bal_num, so
         * a value larger than either is kept.
         */
        public void setRefund_pro_num(String refund_pro_num) {
            this.refund_pro_num = refund_pro_num;
        }

        public String getRefund_pro_price_total() {
            return refund_pro_price_total;
        }

        public void setRefund_pro_price_total(String refund_pro_price_total) {
            this.refund_pro_price_total = refund_pro_price_total;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getIo_mark() {
            return io_mark;
        }

        public void setIo_mark(String io_mark) {
            this.io_mark = io_mark;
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

        public String getSoft_id() {
            return soft_id;
        }

        public void setSoft_id(String soft_id) {
            this.soft_id = soft_id;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        public String getPro_price_orig() {
            return pro_price_orig;
        }

        public void setPro_price_orig(String pro_price_orig) {
            this.pro_price_orig = pro_price_orig;
        }

        public String getDis_price_total() {
            return dis_price_total;
        }

        public void setDis_price_total(String dis_price_total) {
            this.dis_price_total = dis_price_total;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        /**
         * Reads pro_price_orig_total, which is declared further down. Java resolves fields across
         * the whole class, so where a field is declared makes no difference.
         */
        public String getPro_price_orig_total() {
            return pro_price_orig_total;
        }

        public void setPro_price_orig_total(String pro_price_orig_total) {
            this.pro_price_orig_total = pro_price_orig_total;
        }

        public String getPro_price_total() {
            return pro_price_total;
        }

        public void setPro_price_total(String pro_price_total) {
            this.pro_price_total = pro_price_total;
        }

        public String getGift_price_total() {
            return gift_price_total;
        }

        public void setGift_price_total(String gift_price_total) {
            this.gift_price_total = gift_price_total;
        }

        /**
         * These two fields sit between accessors, not with the other fields. They have no
         * initializer and read as null until set.
         */
        private String pro_price_total;
        private String pro_price_orig_total;

        public String getSp_type() {
            return sp_type;
        }

        public void setSp_type(String sp_type) {
            this.sp_type = sp_type;
        }

        public String getSp_ord_id() {
            return sp_ord_id;
        }

        public void setSp_ord_id(String sp_ord_id) {
            this.sp_ord_id = sp_ord_id;
        }

        public String getDis_remark() {
            return dis_remark;
        }

        public void setDis_remark(String dis_remark) {
            this.dis_remark = dis_remark;
        }

        public String getFlav_json() {
            return flav_json;
        }

        public void setFlav_json(String flav_json) {
            this.flav_json = flav_json;
        }

        public String getFlav_detail() {
            return flav_detail;
        }

        public void setFlav_detail(String flav_detail) {
            this.flav_detail = flav_detail;
        }

        public String getFlav_price_total() {
            return flav_price_total;
        }

        public void setFlav_price_total(String flav_price_total) {
            this.flav_price_total = flav_price_total;
        }

        public String getFeed_detail() {
            return feed_detail;
        }

        public void setFeed_detail(String feed_detail) {
            this.feed_detail = feed_detail;
        }

        public String getFeed_json() {
            return feed_json;
        }

        public void setFeed_json(String feed_json) {
            this.feed_json = feed_json;
        }

        public String getFeed_price_total() {
            return feed_price_total;
        }

        public void setFeed_price_total(String feed_price_total) {
            this.feed_price_total = feed_price_total;
        }

        public String getOrig_price_total() {
            return orig_price_total;
        }

        public void setOrig_price_total(String orig_price_total) {
            this.orig_price_total = orig_price_total;
        }

        public String getReal_price_total() {
            return real_price_total;
        }

        public void setReal_price_total(String real_price_total) {
            this.real_price_total = real_price_total;
        }

        public String getTax_rate_yn() {
            return tax_rate_yn;
        }

        public void setTax_rate_yn(String tax_rate_yn) {
            this.tax_rate_yn = tax_rate_yn;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getSys_dis_price() {
            return sys_dis_price;
        }

        public void setSys_dis_price(String sys_dis_price) {
            this.sys_dis_price = sys_dis_price;
        }

        public String getSys_dis_price_total() {
            return sys_dis_price_total;
        }

        public void setSys_dis_price_total(String sys_dis_price_total) {
            this.sys_dis_price_total = sys_dis_price_total;
        }

        /**
         * Backed by sort_id, declared below, and null until set.
         */
        public String getSort_id() {
            return sort_id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private String sort_id;


        /**
         * Returns the isCheck field, which is false on a fresh line.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The parameter check is assigned to the field isCheck. Because the two names differ, no
         * this. qualifier is needed.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    /**
     * The single record that sits beside the three line lists. Every field is a String. Only
     * pay_acct_id, pay_acct_lng, io_mark, refund_remark and dtable_remark start as ""; all other
     * fields start null. Fields are spread between the accessors, which has no effect on
     * behaviour.
     */
    public static class MasterBean implements Serializable {

        private String pickup_id;
        private String t_type_id;
        private String t_type_lng;
        private String bus_type_lng;
        private String ord_type_lng;
        private String tax_bill_yn_lng;
        /**
         * A time kept as plain text, not as a date type. No format is enforced, so comparing or
         * parsing it depends on what the producer wrote.
         */
        private String link_ord_bus_time;
        /**
         * 堂食，外卖桌台名字
         */
        private String dtable_name;

        /**
         * Stored as text like dtable_name above it; nothing here converts it to a number.
         */
        private String dtable_num;

        /**
         * bd_zd_kt_amt and bd_zd_kt_num are separate Strings, both null until set. The bean never
         * derives one from the other.
         */
        private String bd_zd_kt_amt;

        private String bd_zd_kt_num;
        /**
         * 会员 充值支付，余额
         */
        private String pay_vip_id;

        public String getBd_zd_kt_num() {
            return bd_zd_kt_num;
        }

        public void setBd_zd_kt_num(String bd_zd_kt_num) {
            this.bd_zd_kt_num = bd_zd_kt_num;
        }

        public String getBd_zd_kt_amt() {
            return bd_zd_kt_amt;
        }

        public void setBd_zd_kt_amt(String bd_zd_kt_amt) {
            this.bd_zd_kt_amt = bd_zd_kt_amt;
        }

        /**
         * Null until set. An equality test should call equals on the literal so that an unset
         * record doesn't throw NullPointerException.
         */
        private String dtable_clear_yn;

        public String getDtable_clear_yn() {
            return dtable_clear_yn;
        }

        public void setDtable_clear_yn(String dtable_clear_yn) {
            this.dtable_clear_yn = dtable_clear_yn;
        }

        /**
         * Returns pro_null_yn, which is declared further down and is null on a fresh record.
         */
        public String getPro_null_yn() {
            return pro_null_yn;
        }

        public void setPro_null_yn(String pro_null_yn) {
            this.pro_null_yn = pro_null_yn;
        }


        public String getPickup_id() {
            return pickup_id;
        }

        public void setPickup_id(String pickup_id) {
            this.pickup_id = pickup_id;
        }

        public String getLink_ord_bus_time() {
            return link_ord_bus_time;
        }

        public void setLink_ord_bus_time(String link_ord_bus_time) {
            this.link_ord_bus_time = link_ord_bus_time;
        }

        public String getBus_type_lng() {
            return bus_type_lng;
        }

        public void setBus_type_lng(String bus_type_lng) {
            this.bus_type_lng = bus_type_lng;
        }

        public String getOrd_type_lng() {
            return ord_type_lng;
        }

        public void setOrd_type_lng(String ord_type_lng) {
            this.ord_type_lng = ord_type_lng;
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

        public String getDtable_name() {
            return dtable_name;
        }

        public void setDtable_name(String dtable_name) {
            this.dtable_name = dtable_name;
        }

        public String getDtable_num() {
            return dtable_num;
        }

        public void setDtable_num(String dtable_num) {
            this.dtable_num = dtable_num;
        }

        /**
         * Separate from vip_id further down. Setting one leaves the other unchanged.
         */
        public String getPay_vip_id() {
            return pay_vip_id;
        }

        public void setPay_vip_id(String pay_vip_id) {
            this.pay_vip_id = pay_vip_id;
        }

        private String pro_null_yn;
        /**
         * ord_incom_amt, tax_amt and un_tax_pro_amt are stored independently. The bean doesn't
         * check that they add up to ord_amt or to anything else.
         */
        private String ord_incom_amt;
        private String tax_amt;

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

        private String un_tax_pro_amt;
        /**
         * The link_ord fields and link_req_id are plain text. Nothing ties them to this record's
         * own ord_id or req_id.
         */
        private String link_ord_type_id;
        private String link_ord_type_lng;
        private String link_req_id;
        private String link_ord_type;
        private String link_ord_id;

        /**
         * 点餐时间
         */
        private String bus_time;

        private String bus_type_id;
        private String ord_type_id;
        /**
         * The master's req_id starts null, whereas ProBean's req_id starts "". Code reading both
         * must handle the two empty forms differently.
         */
        private String req_id;

        public String getBus_time() {
            return bus_time;
        }

        public void setBus_time(String bus_time) {
            this.bus_time = bus_time;
        }

        public String getBus_type_id() {
            return bus_type_id;
        }

        public void setBus_type_id(String bus_type_id) {
            this.bus_type_id = bus_type_id;
        }

        /**
         * Reads ord_amt, which is declared much later in the class; its position has no effect.
         */
        public String getOrd_amt() {
            return ord_amt;
        }

        public void setOrd_amt(String ord_amt) {
            this.ord_amt = ord_amt;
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

        public String getOrd_dis_amt() {
            return ord_dis_amt;
        }

        public void setOrd_dis_amt(String ord_dis_amt) {
            this.ord_dis_amt = ord_dis_amt;
        }

        public String getPro_amt() {
            return pro_amt;
        }

        public void setPro_amt(String pro_amt) {
            this.pro_amt = pro_amt;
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

        /**
         * These totals are stored exactly as set. For example, with three pro lines whose pro_num
         * values are "1", "2" and "3", pro_num_total stays null until a caller sets it, for
         * instance to "6"; nothing here sums the list.
         */
        private String ord_must_amt;
        private String ord_pay_amt;

        private String ord_gchg_amt;

        private String ord_dis_amt;

        private String pro_amt;

        private String pro_dis_amt;

        private String pro_flav_amt;

        private String pro_feed_amt;

        private String pro_orig_amt;

        private String pro_real_amt;

        private String pro_num_total;

        private String pro_gift_num_total;

        /**
         * dis_way_id and dis_way_lng are set separately. One can be non-null while the other is
         * still null.
         */
        private String dis_way_id;
        private String dis_way_lng;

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

        //下单人
        private String crto_user_id;
        /**
         * Paired with crto_user_id above, but the two are set through separate setters, so they
         * can disagree or one can stay null.
         */
        private String crto_user_name;


        //具体操作人
        private String was_user_id;
        /**
         * The master's was_user and sale_user pairs start null, while the same-named ProBean
         * fields start "".
         */
        private String was_user_name;

        private String sale_user_id;
        private String sale_user_name;

        /**
         * Distinct from pos_ord_id and link_ord_id. Each has its own accessor, and none is derived
         * from another.
         */
        private String ord_id;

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

        public String getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
        }

        public String getPos_ord_id() {
            return pos_ord_id;
        }

        public void setPos_ord_id(String pos_ord_id) {
            this.pos_ord_id = pos_ord_id;
        }

        public String getFlow_id() {
            return flow_id;
        }

        public void setFlow_id(String flow_id) {
            this.flow_id = flow_id;
        }

        public String getPos_id() {
            return pos_id;
        }

        public void setPos_id(String pos_id) {
            this.pos_id = pos_id;
        }

        public String getDtable_id() {
            return dtable_id;
        }

        public void setDtable_id(String dtable_id) {
            this.dtable_id = dtable_id;
        }

        public String getSub_dtable_id() {
            return sub_dtable_id;
        }

        public void setSub_dtable_id(String sub_dtable_id) {
            this.sub_dtable_id = sub_dtable_id;
        }

        public String getLink_dtable_id() {
            return link_dtable_id;
        }

        public void setLink_dtable_id(String link_dtable_id) {
            this.link_dtable_id = link_dtable_id;
        }

        public String getDtable_open_time() {
            return dtable_open_time;
        }

        public void setDtable_open_time(String dtable_open_time) {
            this.dtable_open_time = dtable_open_time;
        }

        public String getCome_store_time() {
            return come_store_time;
        }

        public void setCome_store_time(String come_store_time) {
            this.come_store_time = come_store_time;
        }

        public String getTime_mlen() {
            return time_mlen;
        }

        public void setTime_mlen(String time_mlen) {
            this.time_mlen = time_mlen;
        }

        public String getTime_len_lng() {
            return time_len_lng;
        }

        public void setTime_len_lng(String time_len_lng) {
            this.time_len_lng = time_len_lng;
        }

        public String getDiner_num() {
            return diner_num;
        }

        public void setDiner_num(String diner_num) {
            this.diner_num = diner_num;
        }

        /**
         * The table and timing fields from here on are plain text. time_mlen and time_len_lng are
         * not computed from dtable_open_time or come_store_time.
         */
        private String flow_id;

        private String pos_id;

        private String dtable_id;

        private String sub_dtable_id;

        private String link_dtable_id;

        private String dtable_open_time;

        private String come_store_time;

        private String time_mlen;

        private String time_len_lng;

        private String diner_num;

        public String getDine_ware_fee() {
            return dine_ware_fee;
        }

        public void setDine_ware_fee(String dine_ware_fee) {
            this.dine_ware_fee = dine_ware_fee;
        }

        public String getTime_out_fee() {
            return time_out_fee;
        }

        public void setTime_out_fee(String time_out_fee) {
            this.time_out_fee = time_out_fee;
        }

        /**
         * The master's pack_fee is a separate field from ProBean.pack_fee. It starts null, not "",
         * and is not a sum of the line values.
         */
        public String getPack_fee() {
            return pack_fee;
        }

        public void setPack_fee(String pack_fee) {
            this.pack_fee = pack_fee;
        }

        /**
         * 桌位费
         */
        private String dine_ware_fee;
        /**
         * 超时费
         */
        private String time_out_fee;
        /**
         * 打包费
         */
        private String pack_fee;

        /**
         * fee_id, fee_lng and fee_amt form one set of fee fields on the master. They are
         * independent of dine_ware_fee, time_out_fee and pack_fee.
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

        private String fee_id;

        private String fee_lng;

        private String fee_amt;

        public String getVip_id() {
            return vip_id;
        }

        public void setVip_id(String vip_id) {
            this.vip_id = vip_id;
        }

        /**
         * Returns the master's dis_remark, which is independent of ProBean.dis_remark on each
         * line.
         */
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

        private String vip_id;
        /**
         * 优惠原因
         */
        private String dis_remark;
        /**
         * 取消原因等
         */
        private String cancel_remark;

        public String getLink_ord_type() {
            return link_ord_type;
        }

        public void setLink_ord_type(String link_ord_type) {
            this.link_ord_type = link_ord_type;
        }

        public String getLink_ord_id() {
            return link_ord_id;
        }

        public void setLink_ord_id(String link_ord_id) {
            this.link_ord_id = link_ord_id;
        }

        public String getSen_oper_id() {
            return sen_oper_id;
        }

        public void setSen_oper_id(String sen_oper_id) {
            this.sen_oper_id = sen_oper_id;
        }

        public String getSen_oper_remak() {
            return sen_oper_remak;
        }

        public void setSen_oper_remak(String sen_oper_remak) {
            this.sen_oper_remak = sen_oper_remak;
        }

        private String remark;
        /**
         * Defaults to "", unlike remark, sys_remark and cancel_remark, which start null.
         * ProBean.refund_remark, by contrast, starts null.
         */
        private String refund_remark = "";

        public String getTax_bill_yn_id() {
            return tax_bill_yn_id;
        }

        public void setTax_bill_yn_id(String tax_bill_yn_id) {
            this.tax_bill_yn_id = tax_bill_yn_id;
        }

        public String getPay_auth_code() {
            return pay_auth_code;
        }

        public void setPay_auth_code(String pay_auth_code) {
            this.pay_auth_code = pay_auth_code;
        }

        public String getReturn_bill() {
            return return_bill;
        }

        public void setReturn_bill(String return_bill) {
            this.return_bill = return_bill;
        }

        private String sys_remark;

        /**
         * Declared well away from their accessors further down. Both are null until set and are
         * not derived from any amount field.
         */
        private String was_comm_amt;
        private String sale_comm_amt;

        public String getTax_bill_yn_lng() {
            return tax_bill_yn_lng;
        }

        public void setTax_bill_yn_lng(String tax_bill_yn_lng) {
            this.tax_bill_yn_lng = tax_bill_yn_lng;
        }

        /**
         * Read and written through getOrd_amt and setOrd_amt near the top of the class. Null until
         * set.
         */
        private String ord_amt;

        public String getSen_oper_lng() {
            return sen_oper_lng;
        }

        public void setSen_oper_lng(String sen_oper_lng) {
            this.sen_oper_lng = sen_oper_lng;
        }

        /**
         * The field name sen_oper_remak is matched exactly by its getter and setter, so any
         * mapping by name must use that spelling as it stands.
         */
        private String sen_oper_id;
        private String sen_oper_remak;
        private String sen_oper_lng;

        public String getState_lng() {
            return state_lng;
        }

        public void setState_lng(String state_lng) {
            this.state_lng = state_lng;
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


        private String tax_bill_yn_id;


        public String getPro_gift_amt() {
            return pro_gift_amt;
        }

        public void setPro_gift_amt(String pro_gift_amt) {
            this.pro_gift_amt = pro_gift_amt;
        }

        /**
         * 商品赠送
         */
        private String pro_gift_amt;

        public String getPro_count_total() {
            return pro_count_total;
        }

        public void setPro_count_total(String pro_count_total) {
            this.pro_count_total = pro_count_total;
        }

        private String pro_count_total;

        public String getPro_in_amt() {
            return pro_in_amt;
        }

        public void setPro_in_amt(String pro_in_amt) {
            this.pro_in_amt = pro_in_amt;
        }

        private String pro_in_amt;

        /**
         * Separate from can_use_bal_amt and can_use_bal_pts further down. Setting one pair does
         * not update the other.
         */
        private String vip_now_can_use_bal_amt;
        private String vip_now_can_use_bal_pts;

        public String getVip_now_can_use_bal_amt() {
            return vip_now_can_use_bal_amt;
        }

        public void setVip_now_can_use_bal_amt(String vip_now_can_use_bal_amt) {
            this.vip_now_can_use_bal_amt = vip_now_can_use_bal_amt;
        }

        public String getVip_now_can_use_bal_pts() {
            return vip_now_can_use_bal_pts;
        }

        public void setVip_now_can_use_bal_pts(String vip_now_can_use_bal_pts) {
            this.vip_now_can_use_bal_pts = vip_now_can_use_bal_pts;
        }

        public String getPay_amt() {
            return pay_amt;
        }

        public void setPay_amt(String pay_amt) {
            this.pay_amt = pay_amt;
        }

        /**
         * Returns a single String, not a List. If it holds several values, splitting them is up to
         * the caller.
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

        public String getCrto_comm_amt() {
            return crto_comm_amt;
        }

        public void setCrto_comm_amt(String crto_comm_amt) {
            this.crto_comm_amt = crto_comm_amt;
        }

        public String getWas_comm_amt() {
            return was_comm_amt;
        }

        public void setWas_comm_amt(String was_comm_amt) {
            this.was_comm_amt = was_comm_amt;
        }

        public String getSale_comm_amt() {
            return sale_comm_amt;
        }

        public void setSale_comm_amt(String sale_comm_amt) {
            this.sale_comm_amt = sale_comm_amt;
        }

        /**
         * The master's pay_amt is separate from ord_pay_amt and from each PayBean.pay_amt. The
         * bean does not total the pay lines into it.
         */
        private String pay_amt;

        /**
         * 退款订单id
         */
        private String refund_ord_id_list;
        /**
         * 退款金额
         */
        private String refund_amt;
        /**
         * 创建人提成
         */
        private String crto_comm_amt;

        public String getState_id() {
            return state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public String getCrt_time() {
            return crt_time;
        }

        public void setCrt_time(String crt_time) {
            this.crt_time = crt_time;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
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

        public String getVip_phone() {
            return vip_phone;
        }

        public void setVip_phone(String vip_phone) {
            this.vip_phone = vip_phone;
        }

        public String getCan_use_bal_amt() {
            return can_use_bal_amt;
        }

        public void setCan_use_bal_amt(String can_use_bal_amt) {
            this.can_use_bal_amt = can_use_bal_amt;
        }

        public String getCan_use_bal_pts() {
            return can_use_bal_pts;
        }

        public void setCan_use_bal_pts(String can_use_bal_pts) {
            this.can_use_bal_pts = can_use_bal_pts;
        }

        public String getVip_get_pts() {
            return vip_get_pts;
        }

        public void setVip_get_pts(String vip_get_pts) {
            this.vip_get_pts = vip_get_pts;
        }

        public String getVip_pay_amt() {
            return vip_pay_amt;
        }

        public void setVip_pay_amt(String vip_pay_amt) {
            this.vip_pay_amt = vip_pay_amt;
        }

        public String getIo_mark() {
            return io_mark;
        }

        public void setIo_mark(String io_mark) {
            this.io_mark = io_mark;
        }

        public String getOrd_dis_rate() {
            return ord_dis_rate;
        }

        public void setOrd_dis_rate(String ord_dis_rate) {
            this.ord_dis_rate = ord_dis_rate;
        }

        /**
         * Defaults to "" like ProBean.io_mark, so it reads as non-null on a fresh record, but
         * nothing copies it to or from the lines.
         */
        private String io_mark = "";

        /**
         * A rate kept as text. No range or format is checked, so a value such as "0.9" or "90" is
         * stored as given.
         */
        private String ord_dis_rate;
        /**
         * pos 真是订单号
         */
        private String pos_ord_id;

        /**
         * crt_user and crto_user are separate pairs with their own accessors. Filling one pair
         * leaves the other null.
         */
        private String crt_user_id;
        private String crt_user_name;
        private String crt_time;
        private String chg_time;
        private String chg_from_id;
        private String chg_from_lng;
        private String state_lng;

        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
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

        /**
         * mall_id, chg_user_id and chg_user_name are null until set and independent of the crt and
         * was user fields.
         */
        private String mall_id;
        private String chg_user_id;
        private String chg_user_name;


        public String getDine_state_id() {
            return dine_state_id;
        }

        public void setDine_state_id(String dine_state_id) {
            this.dine_state_id = dine_state_id;
        }


        private String dine_state_id;


        /**
         * Separate from dine_state_id and state_lng. Changing one does not affect the others.
         */
        private String state_id;

        private String vip_name;
        private String vip_cls_id;
        private String vip_cls_name;
        private String vip_phone;
        private String can_use_bal_pts;

        private String vip_pay_amt;
        private String can_use_bal_amt;
        private String vip_get_pts;

        /**
         * preb_mark, preb_phone and pick_time are plain text with no defaults; pick_time is not
         * parsed as a time.
         */
        private String preb_mark;
        private String preb_phone;
        private String pick_time;

        public String getPreb_mark() {
            return preb_mark;
        }

        public void setPreb_mark(String preb_mark) {
            this.preb_mark = preb_mark;
        }

        public String getPreb_phone() {
            return preb_phone;
        }

        public void setPreb_phone(String preb_phone) {
            this.preb_phone = preb_phone;
        }

        public String getPick_time() {
            return pick_time;
        }

        public void setPick_time(String pick_time) {
            this.pick_time = pick_time;
        }

        public String getRefund_remark() {
            return refund_remark;
        }

        public void setRefund_remark(String refund_remark) {
            this.refund_remark = refund_remark;
        }

        public String getDtable_remark() {
            return dtable_remark;
        }

        public void setDtable_remark(String dtable_remark) {
            this.dtable_remark = dtable_remark;
        }


        /**
         * Defaults to "", unlike dtable_name and dtable_num, which start null.
         */
        private String dtable_remark = "";


        /**
         * pay_auth_code and return_bill are kept as given with no defaults, and nothing here
         * checks their format.
         */
        private String pay_auth_code;
        private String return_bill;


        public String getOrd_type_id() {
            return ord_type_id;
        }

        public void setOrd_type_id(String ord_type_id) {
            this.ord_type_id = ord_type_id;
        }

        public String getOper() {
            return oper;
        }

        public void setOper(String oper) {
            this.oper = oper;
        }

        public String getReq_id() {
            return req_id;
        }

        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

        public String getCart_type() {
            return cart_type;
        }

        public void setCart_type(String cart_type) {
            this.cart_type = cart_type;
        }

        /**
         * Returns "" on a fresh record, not null, whereas the same-named field on PayBean starts
         * null.
         */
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

        /**
         * Plain text with no default. The bean doesn't limit it to any set of values.
         */
        private String oper;

        /**
         * Null until set. Like oper, nothing here restricts its value.
         */
        private String cart_type;

        /**
         * 支付方式id
         */
        private String pay_acct_id = "";
        /**
         * Defaults to "" like pay_acct_id, so both are non-null on a fresh record until a setter
         * stores null.
         */
        private String pay_acct_lng = "";

    }
}
