/*
 * Holds one order submission as plain data: a root object with a single MasterData header and
 * three lists of ProData lines, PayData entries and DisData entries, each a static nested
 * Serializable class. Every field of the nested classes is a String, so amounts, counts, flags and
 * times all travel as text, and nothing here parses, validates, totals or cross-checks them.
 * Callers fill the object through setters in any order and read it back through getters. The only
 * shared state is the object graph itself, whose header and lists are held by reference. Accessor
 * names, underscores included, fix the property names that bean-based mappers see.
 */
package com.evvodor.djsLs.bean.post;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the object graph. Serializable works only if every reachable object is serializable: the
 * three nested classes are, and each list must be a serializable implementation such as ArrayList,
 * or writing the root throws NotSerializableException. No serialVersionUID is declared, so the
 * runtime derives one from the class shape, and adding or removing a field changes it; streams
 * written before such a change then fail to read.
 */
public class JzTjBodyBean implements Serializable {
    /**
     * Single header for the whole submission. It is null until setMaster is called and nothing
     * creates a default, so readers must handle a null header.
     */
    private MasterData master;
    /**
     * Line items. The field stays null rather than empty until set, so a reader can tell "no list
     * sent" from "empty list sent", but it must check for null before iterating.
     */
    private List<ProData> pro;
    /**
     * Payment entries, under the same null-until-set rule as pro. The class does not require these
     * amounts to add up to anything on the header.
     */
    private List<PayData> pay;
    /**
     * Discount entries. Null, empty and populated lists are all accepted as given.
     */
    private List<DisData> dis;

    /**
     * Returns the stored reference itself, so edits made through the returned header change this
     * bean.
     */
    public MasterData getMaster() {
        return master;
    }

    /**
     * Replaces the header reference. Passing null clears it, and later changes to the passed
     * object show through getMaster.
     */
    public void setMaster(MasterData master) {
        this.master = master;
    }

    public List<ProData> getPro() {
        return pro;
    }

    /**
     * Stores the caller's list without copying. Adding to or clearing that list later changes what
     * getPro returns, and passing null puts the field back to its default state.
     */
    public void setPro(List<ProData> pro) {
        this.pro = pro;
    }

    public List<PayData> getPay() {
        return pay;
    }

    public void setPay(List<PayData> pay) {
        this.pay = pay;
    }

    /**
     * Returns the live list or null, never a copy.
     */
    public List<DisData> getDis() {
        return dis;
    }

    /**
     * Like the other setters, this checks no elements, so a list may hold null entries that
     * surface only when a reader dereferences them.
     */
    public void setDis(List<DisData> dis) {
        this.dis = dis;
    }

    /**
     * Header fields of one order. Every field is a String and every accessor is a plain read or
     * write, so values keep exactly the text they were given. For example, "12.5" and "12.50" stay
     * different strings, and any arithmetic, rounding or equality test is left to the code that
     * parses them.
     */
    public static class MasterData implements Serializable {
        private String ord_id;
        private String pos_ord_id;
        private String flow_id;
        private String flow_no;
        private String pos_id;
        private String ord_type_id;
        /**
         * The amount fields from here through pro_real_amt are text, so comparing them as strings
         * gives the wrong order. For example, "9.50".compareTo("10.00") is positive because '9'
         * sorts after '1', although 9.50 is the smaller number. Compare them only after parsing to
         * a number type.
         */
        private String ord_amt;
        private String ord_must_amt;
        private String ord_pay_amt;
        private String ord_gchg_amt;
        private String ord_dis_amt;
        private String pro_amt;
        private String pro_gift_amt;
        private String pro_dis_amt;
        private String pro_flav_amt;
        private String pro_feed_amt;
        private String pro_orig_amt;
        private String pro_real_amt;
        /**
         * Counts are text too, and the header total is not computed from the pro list. Two lines
         * with pro_num "2" and "3" leave this field at whatever the caller set, not "5".
         */
        private String pro_num_total;
        private String pro_gift_num_total;
        /**
         * dis_way_id and dis_way_lng are set independently, and nothing keeps the pair consistent
         * or requires both.
         */
        private String dis_way_id;
        private String dis_way_lng;
        /**
         * These are three separate id and name pairs. Each id and its name are set independently,
         * so one can be present while the other is null.
         */
        private String crto_user_id;
        private String crto_user_name;
        private String was_user_id;
        private String was_user_name;
        private String sale_user_id;
        private String sale_user_name;
        /**
         * fee_id, fee_lng and fee_amt are likewise unrelated as far as this class goes. Setting
         * fee_amt does not require fee_id.
         */
        private String fee_id;
        private String fee_lng;
        private String fee_amt;
        private String vip_id;
        private String dis_remark;
        private String cancel_remark;
        private String remark;
        private String refund_remark;
        private String sen_oper_id;
        private String sen_oper_remak;
        /**
         * sp_type, sp_type_id and sp_ord_id also exist on each ProData. The header values and the
         * line values are separate fields, and nothing copies one to the other.
         */
        private String sp_type;
        private String sp_type_id;
        private String sp_ord_id;
        /**
         * Flag fields are Strings rather than booleans, so whatever token the sender uses is kept
         * as is. Code that tests them must compare against the exact text, because no conversion
         * happens here.
         */
        private String pro_null_yn;//允许商品为空
        private String tax_bill_yn_id;//税票标识
        private String return_bill;//寄送税票

        /**
         * Both times are plain strings with no parsing or format check, so a malformed time
         * survives until some reader parses it. Comparing two of them as strings orders them
         * correctly only when both share one fixed-width format.
         */
        private String crt_time;//下单时间(平台订单创建时间)
        private String bus_time;//营业时间
        private String link_ord_type_id;
        private String link_ord_type_lng;
        /**
         * The link_ fields only carry references. Nothing here looks up or validates the linked
         * order, and any subset of them may be null.
         */
        private String link_req_id;
        private String link_ord_id;
        private String link_pos_ord_id;
        private String link_ord_bus_time;
        /**
         * Stored verbatim. This class does nothing to make the value unique or to detect a
         * repeated one.
         */
        private String req_id;//幂等编号
        /**
         * Any string is accepted, so a caller that branches on this value must handle null and
         * unknown values itself.
         */
        private String oper;//操作(修改、用来区分是否是新增,修改)
        private String mall_id;
        private String chg_user_id;//变更人
        private String chg_user_name;//变更人名称

        /**
         * A String like the amount fields. Whatever text the sender uses for this field is stored
         * without interpretation.
         */
        private String vip_schg_amt;//是否为满减订单
        /**
         * Accessor names decide the bean property names. By the JavaBeans rule, getVip_schg_amt
         * becomes the property vip_schg_amt: the first letter is lower-cased and the rest,
         * underscores included, is kept. That matches the field name, so bean-based and
         * field-based mappers see the same key. Renaming the method or the field on its own breaks
         * that match.
         */
        public String getVip_schg_amt() {
            return vip_schg_amt;
        }

        public void setVip_schg_amt(String vip_schg_amt) {
            this.vip_schg_amt = vip_schg_amt;
        }

        public String getSp_type_id() {
            return sp_type_id;
        }

        public void setSp_type_id(String sp_type_id) {
            this.sp_type_id = sp_type_id;
        }

        public String getOper() {
            return oper;
        }

        public void setOper(String oper) {
            this.oper = oper;
        }

        /**
         * Returns the stored text or null. No value is generated when none was set.
         */
        public String getReq_id() {
            return req_id;
        }

        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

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

        /**
         * Returns the time exactly as stored, with no time zone or format applied.
         */
        public String getCrt_time() {
            return crt_time;
        }

        public void setCrt_time(String crt_time) {
            this.crt_time = crt_time;
        }

        public String getBus_time() {
            return bus_time;
        }

        public void setBus_time(String bus_time) {
            this.bus_time = bus_time;
        }

        /**
         * The accessors are not in field order. That has no effect, because each getter only
         * returns its own field.
         */
        public String getOrd_type_id() {
            return ord_type_id;
        }

        public void setOrd_type_id(String ord_type_id) {
            this.ord_type_id = ord_type_id;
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

        public String getFlow_no() {
            return flow_no;
        }

        public void setFlow_no(String flow_no) {
            this.flow_no = flow_no;
        }

        public String getPos_id() {
            return pos_id;
        }

        public void setPos_id(String pos_id) {
            this.pos_id = pos_id;
        }

        /**
         * Returns the raw amount text. A null or blank value must be handled before parsing it as
         * a number.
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

        public String getVip_id() {
            return vip_id;
        }

        public void setVip_id(String vip_id) {
            this.vip_id = vip_id;
        }

        /**
         * Each remark field is independent free text, with no length limit or trimming applied
         * here.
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

        public String getRefund_remark() {
            return refund_remark;
        }

        public void setRefund_remark(String refund_remark) {
            this.refund_remark = refund_remark;
        }

        public String getSen_oper_id() {
            return sen_oper_id;
        }

        public void setSen_oper_id(String sen_oper_id) {
            this.sen_oper_id = sen_oper_id;
        }

        /**
         * The property name is exactly sen_oper_remak, as the accessors are spelled. A sender
         * using any other spelling for this key binds nothing to it.
         */
        public String getSen_oper_remak() {
            return sen_oper_remak;
        }

        public void setSen_oper_remak(String sen_oper_remak) {
            this.sen_oper_remak = sen_oper_remak;
        }

        public String getSp_type() {
            return sp_type;
        }

        public void setSp_type(String sp_type) {
            this.sp_type = sp_type;
        }

        /**
         * This is the header copy of the value. Reading it says nothing about the sp_ord_id held
         * on each ProData.
         */
        public String getSp_ord_id() {
            return sp_ord_id;
        }

        public void setSp_ord_id(String sp_ord_id) {
            this.sp_ord_id = sp_ord_id;
        }

        /**
         * Returns the raw flag text, with no default supplied when it is null.
         */
        public String getPro_null_yn() {
            return pro_null_yn;
        }

        public void setPro_null_yn(String pro_null_yn) {
            this.pro_null_yn = pro_null_yn;
        }

        public String getTax_bill_yn_id() {
            return tax_bill_yn_id;
        }

        public void setTax_bill_yn_id(String tax_bill_yn_id) {
            this.tax_bill_yn_id = tax_bill_yn_id;
        }

        public String getReturn_bill() {
            return return_bill;
        }

        public void setReturn_bill(String return_bill) {
            this.return_bill = return_bill;
        }
    }

    /**
     * One element of the pro list. As in the header, every field is a String with a plain
     * accessor, and unit prices, totals and counts are not tied together. For example, pro_price
     * "5" and pro_num "3" do not make pro_price_total "15" unless the caller sets it.
     */
    public static class ProData implements Serializable {
        private String chg_from_id;//变更来自
        private String chg_time;//原始商品变更时间;
        private String sort_id;//商品索引
        private String pro_id;
        private String pro_name;
        private String spec_id;
        private String spec_name;
        /**
         * pro_num and gift_num are separate texts. Nothing here adds them or checks that either is
         * non-negative.
         */
        private String pro_num;
        private String gift_num;
        private String pro_price_orig;
        private String pro_price;
        private String pro_price_orig_total;
        private String pro_price_total;
        private String gift_price_total;
        private String sp_type;//第三方类型
        private String sp_ord_id;//第三方类型单号
        private String dis_price_total;
        private String dis_remark;
        private String otdis_price_total;
        private String otdis_remark;
        /**
         * The _json fields hold text only. This class never parses them, so an invalid JSON string
         * is stored and returned unchanged.
         */
        private String flav_json;
        private String flav_detail;
        private String flav_price_orig;
        private String flav_price_orig_total;
        private String flav_price;
        private String flav_price_total;
        private String feed_json;
        private String feed_detail;
        private String feed_price_orig;
        private String feed_price_orig_total;
        private String sp_type_id;//饿了么类型id
        private String sd_tag;//门店直送
        private String feed_price;
        private String feed_price_total;
        /**
         * The totals and per-unit fields below are independent strings. No total is derived from a
         * unit value times a count.
         */
        private String orig_price_total;//原价总额
        private String real_price_total;//实际总额
        private String sys_dis_price;//系统折扣单价
        private String sys_dis_price_total;//系统折扣总额
        private String tax_rate_yn;//是否支持税票
        private String tax_rate;//税票税率
        private String remark;//备注
        private String tax_fee;//商品税费
        private String refund_remark;//商品退单备注

        /**
         * A rate kept as text that is not applied to any price field here.
         */
        private String ord_dis_rate;//整单折扣率；

        private String sku_id;//商品sku编号;

        private String sale_inc_id;//导购Id

        private String sale_user_id;//店员Id
        private String sale_user_name;//店员姓名

        /**
         * The refund quantity and refund total are independent of pro_num and pro_price_total.
         * Nothing stops the refund quantity from exceeding the ordered quantity.
         */
        private String refund_pro_num;
        private String refund_pro_price_total;
        /**
         * Only the stored text is kept. Nothing in this class checks it against the codes listed
         * in the comment, so an unlisted value such as "2" or "9" passes through unchanged.
         */
        private String io_mark;//* 1=加菜，2=，3=退菜，4=退整单

        private String combo_id;//编号
        private String combo_name;//名称
        /**
         * Like the other _json fields, this is stored unparsed, and combo_id and combo_name are
         * not checked against its content.
         */
        private String combo_json;//组合套餐json

        /**
         * Stored as given. No relation to pro_num or refund_pro_num is maintained.
         */
        private String bal_num;//直接记入下单与退单商品数量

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

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        /**
         * getRefund_remark/setRefund_remark and getRefund_mark/setRefund_mark further down read
         * and write the same refund_remark field.
         */
        public String getRefund_remark() {
            return refund_remark;
        }

        public void setRefund_remark(String refund_remark) {
            this.refund_remark = refund_remark;
        }

        public String getOrd_dis_rate() {
            return ord_dis_rate;
        }

        public void setOrd_dis_rate(String ord_dis_rate) {
            this.ord_dis_rate = ord_dis_rate;
        }

        public String getTax_fee() {
            return tax_fee;
        }

        public void setTax_fee(String tax_fee) {
            this.tax_fee = tax_fee;
        }

        /**
         * Kept as text, so sorting lines by this field as strings puts "10" before "2". Parse it
         * before ordering lines numerically.
         */
        public String getSort_id() {
            return sort_id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        /**
         * A plain string with no parsing, like the header times.
         */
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

        public String getIo_mark() {
            return io_mark;
        }

        public void setIo_mark(String io_mark) {
            this.io_mark = io_mark;
        }

        public String getRefund_pro_num() {
            return refund_pro_num;
        }

        public void setRefund_pro_num(String refund_pro_num) {
            this.refund_pro_num = refund_pro_num;
        }

        public String getRefund_pro_price_total() {
            return refund_pro_price_total;
        }

        public void setRefund_pro_price_total(String refund_pro_price_total) {
            this.refund_pro_price_total = refund_pro_price_total;
        }

        /**
         * A second getter for refund_remark. A bean-based mapper sees it as a separate property
         * named refund_mark, so output may carry the same text under both keys.
         */
        public String getRefund_mark() {
            return refund_remark;
        }

        /**
         * Writes refund_remark, the same field as setRefund_remark, so calling one overwrites what
         * the other stored. If input carries both keys, the value kept is whichever setter the
         * mapper calls last.
         */
        public void setRefund_mark(String refund_remark) {
            this.refund_remark = refund_remark;
        }

        public String getSale_inc_id() {
            return sale_inc_id;
        }

        public void setSale_inc_id(String sale_inc_id) {
            this.sale_inc_id = sale_inc_id;
        }

        public String getBal_num() {
            return bal_num;
        }

        public void setBal_num(String bal_num) {
            this.bal_num = bal_num;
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

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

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

        public String getDis_price_total() {
            return dis_price_total;
        }

        public void setDis_price_total(String dis_price_total) {
            this.dis_price_total = dis_price_total;
        }

        public String getDis_remark() {
            return dis_remark;
        }

        public void setDis_remark(String dis_remark) {
            this.dis_remark = dis_remark;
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

        public String getFlav_price_orig() {
            return flav_price_orig;
        }

        public void setFlav_price_orig(String flav_price_orig) {
            this.flav_price_orig = flav_price_orig;
        }

        public String getFlav_price_orig_total() {
            return flav_price_orig_total;
        }

        public void setFlav_price_orig_total(String flav_price_orig_total) {
            this.flav_price_orig_total = flav_price_orig_total;
        }

        public String getFlav_price() {
            return flav_price;
        }

        public void setFlav_price(String flav_price) {
            this.flav_price = flav_price;
        }

        public String getFlav_price_total() {
            return flav_price_total;
        }

        public void setFlav_price_total(String flav_price_total) {
            this.flav_price_total = flav_price_total;
        }

        public String getFeed_json() {
            return feed_json;
        }

        public void setFeed_json(String feed_json) {
            this.feed_json = feed_json;
        }

        public String getFeed_detail() {
            return feed_detail;
        }

        public void setFeed_detail(String feed_detail) {
            this.feed_detail = feed_detail;
        }

        public String getFeed_price_orig() {
            return feed_price_orig;
        }

        public void setFeed_price_orig(String feed_price_orig) {
            this.feed_price_orig = feed_price_orig;
        }

        public String getFeed_price_orig_total() {
            return feed_price_orig_total;
        }

        public void setFeed_price_orig_total(String feed_price_orig_total) {
            this.feed_price_orig_total = feed_price_orig_total;
        }

        public String getSp_type_id() {
            return sp_type_id;
        }

        public void setSp_type_id(String sp_type_id) {
            this.sp_type_id = sp_type_id;
        }

        public String getSd_tag() {
            return sd_tag;
        }

        public void setSd_tag(String sd_tag) {
            this.sd_tag = sd_tag;
        }

        public String getFeed_price() {
            return feed_price;
        }

        public void setFeed_price(String feed_price) {
            this.feed_price = feed_price;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * One payment entry. Its ord_id and link_ord_id are separate copies, not references to the
     * header, so nothing keeps them equal to the MasterData values. The pay_amt, must_amt and
     * gchg_amt texts are not checked against each other or against the header amounts.
     */
    public static class PayData implements Serializable {
        private String ord_id;
        private String pay_acct_id;
        private String pay_acct_lng;
        private String pay_amt;
        private String must_amt;
        private String gchg_amt;
        /**
         * Stored as free text with no allowed set of values checked here.
         */
        private String audit_mark;
        private String remark;
        private String pay_ord_id;
        private String pay_ord_no;
        private String pay_qr_no;
        private String third_ord_id;
        private String link_ord_id;
        private String vip_id;
        private String coup_id;//优惠券ID

        public String getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
        }

        /**
         * pay_acct_id and pay_acct_lng are set independently, so one can be null while the other
         * is filled.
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

        public String getAudit_mark() {
            return audit_mark;
        }

        public void setAudit_mark(String audit_mark) {
            this.audit_mark = audit_mark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * pay_ord_id, pay_ord_no, pay_qr_no and third_ord_id are four separate strings. No
         * uniqueness or format is enforced, and any of them may be null.
         */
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

        /**
         * Returns the stored id. This class performs no lookup of it.
         */
        public String getCoup_id() {
            return coup_id;
        }

        public void setCoup_id(String coup_id) {
            this.coup_id = coup_id;
        }
    }

    /**
     * One discount entry with three independent strings. The sum of dis_amt over the dis list is
     * not compared with any header discount amount, so the two can disagree.
     */
    public static class DisData implements Serializable {
        private String dis_id;
        private String dis_lng;
        private String dis_amt;

        public String getDis_id() {
            return dis_id;
        }

        public void setDis_id(String dis_id) {
            this.dis_id = dis_id;
        }

        /**
         * Set separately from dis_id, so the pair is not kept consistent here.
         */
        public String getDis_lng() {
            return dis_lng;
        }

        public void setDis_lng(String dis_lng) {
            this.dis_lng = dis_lng;
        }

        /**
         * Returns the raw text. Callers that total several entries must parse each one and decide
         * how to treat a null or blank value before adding it.
         */
        public String getDis_amt() {
            return dis_amt;
        }

        public void setDis_amt(String dis_amt) {
            this.dis_amt = dis_amt;
        }
    }
}
