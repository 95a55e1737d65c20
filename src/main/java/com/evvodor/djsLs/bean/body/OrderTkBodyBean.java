/*
 * Models a nested record as plain data: an outer object with seven String fields and a data node,
 * whose DataBean carries one MasterBean and two lists, one of ProBean and one of PayBean entries.
 * Every leaf value is a String, and no method parses, checks, derives or links any value. Each
 * getter returns the reference its setter last stored, or null if that setter never ran. Instances
 * share no state and need no call order, so any subset of setters may run in any sequence. All
 * four classes implement Serializable, so the whole graph can be written with Java serialization
 * when its lists allow it.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null. No equals, hashCode or toString are declared either, so two instances holding identical
 * values are unequal under equals and hash by identity. No serialVersionUID is declared, so Java
 * computes one from the class structure; adding, removing or renaming a field changes it, and
 * bytes written by the earlier shape then fail to read back with InvalidClassException.
 */
public class OrderTkBodyBean implements Serializable{

    /**
     * Kept as text rather than a boolean or number, so a caller testing it must compare strings. A
     * value such as " 1" with a leading space differs from "1", and nothing here trims it.
     */
    private String result;
    private String msg;
    /**
     * The names req_id and ord_id also appear as separate fields in MasterBean, and req_id appears
     * again in PayBean. Each is its own storage, so setting this one leaves the nested ones
     * untouched, and nothing checks that they agree.
     */
    private String req_id;
    private String ord_id;
    private String tb_year;
    /**
     * pay_result and pay_msg likewise have namesakes inside MasterBean that are stored
     * independently. Reading one level tells nothing about the other unless whoever fills the bean
     * sets both.
     */
    private String pay_result;
    private String pay_msg;
    /**
     * Null until setData is called, so a chain such as getData().getMaster().getOrd_id() throws
     * NullPointerException at the first missing level. Each step needs its own null check when the
     * source may leave out a node.
     */
    private DataBean data;

    /**
     * Returns the stored reference with no default, so an unset result yields null, not an empty
     * string.
     */
    public String getResult() {
        return result;
    }

    /**
     * Returns void like every setter in the file, so calls cannot be chained; each value needs its
     * own statement.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * No synchronization or volatile field is used. A value set on one thread is therefore only
     * guaranteed visible to another thread through an outside happens-before edge, such as a lock
     * or a concurrent queue hand-off.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * JavaBeans introspection decapitalizes the name after "get": "Req_id" has a lowercase second
     * letter, so only the first letter is lowered, giving the property "req_id". That matches the
     * field name, so tools that map by accessor and tools that map by field see the same key here.
     */
    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
    }

    /**
     * tb_year is text, so "2020" and "02020" are different values to String.equals. No accessor
     * here converts it to a number.
     */
    public String getTb_year() {
        return tb_year;
    }

    public void setTb_year(String tb_year) {
        this.tb_year = tb_year;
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

    /**
     * Hands back the DataBean object that is held, not a copy, so changing its master or its lists
     * through the returned object changes what this bean holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the argument by reference. If one DataBean is given to two outer beans, a later change
     * made through either is seen by both. Passing null clears the node.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created on its own as new OrderTkBodyBean.DataBean() and holds
     * no hidden reference to an outer instance. Like the outer class it has only the implicit
     * no-argument constructor, so master, pro and pay begin null.
     */
    public static class DataBean implements Serializable {

        /**
         * One MasterBean per DataBean, while ProBean and PayBean entries sit in lists. A data node
         * therefore carries a single MasterBean and any number of the other two, including none.
         */
        private MasterBean master;
        /**
         * Typed as the List interface, which is not itself Serializable. Java serialization of
         * this bean succeeds only when the list object actually stored is of a serializable class
         * such as ArrayList; otherwise NotSerializableException is thrown. Element order is
         * whatever the stored list keeps.
         */
        private List<ProBean> pro;
        /**
         * A null pay and an empty pay list are different states: getPay returns null for the first
         * and a list of size zero for the second. Code that loops over it must handle both.
         */
        private List<PayBean> pay;

        public MasterBean getMaster() {
            return master;
        }

        public void setMaster(MasterBean master) {
            this.master = master;
        }

        /**
         * Returns the held list itself, so add or remove calls on the result change this bean's
         * contents directly. It yields null when setPro was never called.
         */
        public List<ProBean> getPro() {
            return pro;
        }

        /**
         * Stores the caller's list without copying, so the caller and this bean share one list.
         * Edits the caller makes afterwards are seen here, and the list keeps whatever order and
         * duplicates the caller gave it.
         */
        public void setPro(List<ProBean> pro) {
            this.pro = pro;
        }

        /**
         * As with getPro, the live list comes back, not a snapshot.
         */
        public List<PayBean> getPay() {
            return pay;
        }

        /**
         * Accepts any List of PayBean, including an unmodifiable one such as one from List.of.
         * Because this setter neither wraps nor copies its argument, later add calls on the result
         * of getPay then throw UnsupportedOperationException.
         */
        public void setPay(List<PayBean> pay) {
            this.pay = pay;
        }

        /**
         * One entry of the pay list. Its fields are all Strings, each with a public getter and
         * setter and no logic between them. The accessors are laid out in a different order from
         * the fields, so a new field needs both methods written by hand, and nothing ties their
         * position to the declaration.
         */
        public static class PayBean implements Serializable {

            /**
             * A third req_id, separate from the ones on the outer bean and on MasterBean. Each
             * PayBean in the list has its own, and nothing requires them to match one another or
             * to be unique across entries.
             */
            private String req_id;
            private String pay_ord_id;
            private String pay_ord_no;
            private String pay_qr_no;
            /**
             * third_ord_id and link_ord_id also exist on MasterBean as independent fields. Copying
             * a value from one level to the other is left to whoever fills the beans.
             */
            private String third_ord_id;
            private String link_ord_id;
            /**
             * pay_amt, must_amt and gchg_amt are plain text, and no arithmetic links them. Setting
             * pay_amt to "12.00" and must_amt to "10.00" leaves gchg_amt as it was, or null if it
             * was never set. No total across PayBean entries is compared with MasterBean's pay_amt
             * or ord_pay_amt.
             */
            private String pay_amt;
            private String must_amt;
            private String gchg_amt;
            private String pay_acct_id;
            private String pay_acct_lng;
            /**
             * vip_id, vip_name and vip_phone have namesakes on MasterBean; the two sets are stored
             * apart and never compared.
             */
            private String vip_id;
            private String vip_name;
            private String vip_phone;
            private String coup_id;
            private String chg_time;
            private String audit_mark;
            private String vip_mall_id;
            /**
             * Declared last among the fields, yet its accessors are the fourth pair in the class.
             * Accessor order carries no meaning here.
             */
            private String vr_yn_id;

            public String getReq_id() {
                return req_id;
            }

            public void setReq_id(String req_id) {
                this.req_id = req_id;
            }

            /**
             * getPay_acct_id maps to the bean property "pay_acct_id" by the same decapitalizing
             * rule, and every accessor in this class maps to its field name in the same way.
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

            public String getVr_yn_id() {
                return vr_yn_id;
            }

            public void setVr_yn_id(String vr_yn_id) {
                this.vr_yn_id = vr_yn_id;
            }

            /**
             * Returns the text as stored. Nothing in this class turns it into a number or decides
             * how null or empty text would convert.
             */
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

            /**
             * pay_ord_id, pay_ord_no and pay_qr_no are three separate fields; setting one never
             * fills another.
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

            public String getCoup_id() {
                return coup_id;
            }

            public void setCoup_id(String coup_id) {
                this.coup_id = coup_id;
            }

            /**
             * chg_time is a String like every other field, so there is no date parsing or time
             * zone handling, and the format is whatever the setter received. MasterBean keeps a
             * separate chg_time of its own.
             */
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

            public String getVip_mall_id() {
                return vip_mall_id;
            }

            public void setVip_mall_id(String vip_mall_id) {
                this.vip_mall_id = vip_mall_id;
            }

            public String getVip_phone() {
                return vip_phone;
            }

            public void setVip_phone(String vip_phone) {
                this.vip_phone = vip_phone;
            }
        }

        /**
         * One entry of the pro list, built like PayBean: a static, Serializable holder whose
         * fields are all Strings with plain getters and setters. Entries keep the order of the
         * list they sit in, and none of the price, quantity or comm fields is computed from
         * another.
         */
        public static class ProBean implements Serializable {

            private String sku_id;
            private String pro_id;
            private String pro_name;
            private String spec_id;
            private String spec_name;
            private String spec_num;
            private String unit_name;
            private String io_mark;
            /**
             * pro_num and gift_num are text, so "2" and "2.0" are unequal under String.equals even
             * though both parse to the same number. No method here parses them.
             */
            private String pro_num;
            private String gift_num;
            /**
             * Each price field has a matching _total field that is stored, not computed. With
             * pro_price "2.50" and pro_num "4", getPro_price_total still returns exactly what
             * setPro_price_total last received, which need not be "10.00".
             */
            private String pro_price_orig;
            private String pro_price_orig_total;
            private String pro_price;
            private String pro_price_total;
            private String sp_type_id;
            private String sp_type_lng;
            /**
             * sp_type_id and sp_type_lng are independent fields: setting the id does not look up
             * or fill the lng value. The was_comm_way and sale_comm_way id and lng pairs further
             * down follow the same rule.
             */
            private String sp_ord_id;
            /**
             * dis_price_total and otdis_price_total are separate values, each with its own remark
             * field. Nothing adds them together or subtracts them from orig_price_total to produce
             * real_price_total.
             */
            private String dis_price_total;
            private String dis_remark;
            private String otdis_price_total;
            private String otdis_remark;
            /**
             * flav_json is kept as raw text and never parsed here, so malformed content is stored
             * and returned unchanged. flav_detail is a separate field and is not derived from it;
             * feed_json and feed_detail follow the same rule.
             */
            private String flav_json;
            private String flav_detail;
            private String flav_price_orig;
            private String flav_price_orig_total;
            private String flav_price;
            private String flav_price_total;
            private String feed_json;
            private String feed_detail;
            /**
             * The four feed price fields mirror the four flav price fields one for one. Neither
             * group feeds into orig_price_total or real_price_total.
             */
            private String feed_price_orig;
            private String feed_price_orig_total;
            private String feed_price;
            private String feed_price_total;
            private String orig_price_total;
            private String real_price_total;
            /**
             * sort_id is text, so sorting ProBean entries by it with String comparison puts "10"
             * before "9". This class never reorders the list by it.
             */
            private String sort_id;
            private String remark;
            /**
             * io_mark and stock_yn_id are opaque text; this class defines no allowed values for
             * them, so any test of them is a string comparison made by the caller.
             */
            private String stock_yn_id;
            /**
             * tax_fee and the two un_tax_pro_price fields are stored side by side, with no
             * relation enforced between them or to pro_price.
             */
            private String tax_fee;
            private String un_tax_pro_price;
            private String un_tax_pro_price_total;
            private String ord_dis_rate;
            private String sys_dis_price;
            private String sys_dis_price_total;
            /**
             * in_price, avg_in_price, their _total fields, and the gp and pm amounts and rates are
             * all stored values. For example, pro_gp_rate is not recomputed when pro_gp_amt or
             * in_price_total changes.
             */
            private String in_price;
            private String in_price_total;
            private String pro_gp_amt;
            private String pro_gp_rate;
            private String pro_pm_rate;
            private String avg_in_price;
            private String avg_in_price_total;
            private String pro_avg_gp_amt;
            private String pro_avg_gp_rate;
            private String pro_avg_pm_rate;
            private String refund_pro_num;
            private String refund_pro_price_total;
            private String refund_remark;
            /**
             * The was_ group and the sale_ group each have six fields with the same suffixes, so
             * each ProBean carries two independent sets of user_id, user_name, comm_way_id,
             * comm_way_lng, comm_val and comm_amt. MasterBean keeps only the user_id, user_name
             * and comm_amt of each group.
             */
            private String was_user_id;
            private String was_user_name;
            private String was_comm_way_id;
            private String was_comm_way_lng;
            /**
             * was_comm_val and was_comm_amt are both stored, and neither is derived from the
             * other; the same holds for the sale_ pair.
             */
            private String was_comm_val;
            private String was_comm_amt;
            private String sale_user_id;
            private String sale_user_name;
            private String sale_comm_way_id;
            private String sale_comm_way_lng;
            private String sale_comm_val;
            private String sale_comm_amt;
            /**
             * combo_json is raw text like flav_json, and combo_id and combo_name are not read from
             * it. MasterBean has only a combo_tag, which is also independent of these.
             */
            private String combo_id;
            private String combo_name;
            private String combo_json;
            /**
             * sd_tag also appears on MasterBean, stored separately and never copied between
             * levels.
             */
            private String sd_tag;
            private String pro_pts;
            /**
             * exp_day_num, the last field, is text too, so a value such as "30" is not
             * range-checked, and empty or negative text is accepted just the same.
             */
            private String exp_day_num;

            /**
             * The accessors begin with the refund and combo fields even though those are declared
             * near the end, so the pair for a field is found by name, not by position.
             */
            public String getRefund_pro_num() {
                return refund_pro_num;
            }

            /**
             * Assigns the argument exactly as given, as every setter in the file does, so null,
             * empty or whitespace-only strings are accepted and later returned unchanged.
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

            public String getRefund_remark() {
                return refund_remark;
            }

            public void setRefund_remark(String refund_remark) {
                this.refund_remark = refund_remark;
            }

            public String getCombo_json() {
                return combo_json;
            }

            public void setCombo_json(String combo_json) {
                this.combo_json = combo_json;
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

            /**
             * Under JavaBeans introspection getSku_id becomes the property "sku_id", matching its
             * field, since the second letter of "Sku_id" is lowercase.
             */
            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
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

            public String getSpec_num() {
                return spec_num;
            }

            public void setSpec_num(String spec_num) {
                this.spec_num = spec_num;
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

            public String getPro_price_orig_total() {
                return pro_price_orig_total;
            }

            public void setPro_price_orig_total(String pro_price_orig_total) {
                this.pro_price_orig_total = pro_price_orig_total;
            }

            public String getPro_price() {
                return pro_price;
            }

            public void setPro_price(String pro_price) {
                this.pro_price = pro_price;
            }

            public String getPro_price_total() {
                return pro_price_total;
            }

            public void setPro_price_total(String pro_price_total) {
                this.pro_price_total = pro_price_total;
            }

            public String getSp_type_id() {
                return sp_type_id;
            }

            public void setSp_type_id(String sp_type_id) {
                this.sp_type_id = sp_type_id;
            }

            public String getSp_type_lng() {
                return sp_type_lng;
            }

            public void setSp_type_lng(String sp_type_lng) {
                this.sp_type_lng = sp_type_lng;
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

            public String getTax_fee() {
                return tax_fee;
            }

            public void setTax_fee(String tax_fee) {
                this.tax_fee = tax_fee;
            }

            public String getUn_tax_pro_price() {
                return un_tax_pro_price;
            }

            public void setUn_tax_pro_price(String un_tax_pro_price) {
                this.un_tax_pro_price = un_tax_pro_price;
            }

            public String getUn_tax_pro_price_total() {
                return un_tax_pro_price_total;
            }

            public void setUn_tax_pro_price_total(String un_tax_pro_price_total) {
                this.un_tax_pro_price_total = un_tax_pro_price_total;
            }

            public String getOrd_dis_rate() {
                return ord_dis_rate;
            }

            public void setOrd_dis_rate(String ord_dis_rate) {
                this.ord_dis_rate = ord_dis_rate;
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

            public String getIn_price() {
                return in_price;
            }

            public void setIn_price(String in_price) {
                this.in_price = in_price;
            }

            public String getIn_price_total() {
                return in_price_total;
            }

            public void setIn_price_total(String in_price_total) {
                this.in_price_total = in_price_total;
            }

            public String getPro_gp_amt() {
                return pro_gp_amt;
            }

            public void setPro_gp_amt(String pro_gp_amt) {
                this.pro_gp_amt = pro_gp_amt;
            }

            public String getPro_gp_rate() {
                return pro_gp_rate;
            }

            public void setPro_gp_rate(String pro_gp_rate) {
                this.pro_gp_rate = pro_gp_rate;
            }

            public String getPro_pm_rate() {
                return pro_pm_rate;
            }

            public void setPro_pm_rate(String pro_pm_rate) {
                this.pro_pm_rate = pro_pm_rate;
            }

            public String getAvg_in_price() {
                return avg_in_price;
            }

            public void setAvg_in_price(String avg_in_price) {
                this.avg_in_price = avg_in_price;
            }

            public String getAvg_in_price_total() {
                return avg_in_price_total;
            }

            public void setAvg_in_price_total(String avg_in_price_total) {
                this.avg_in_price_total = avg_in_price_total;
            }

            public String getPro_avg_gp_amt() {
                return pro_avg_gp_amt;
            }

            public void setPro_avg_gp_amt(String pro_avg_gp_amt) {
                this.pro_avg_gp_amt = pro_avg_gp_amt;
            }

            public String getPro_avg_gp_rate() {
                return pro_avg_gp_rate;
            }

            public void setPro_avg_gp_rate(String pro_avg_gp_rate) {
                this.pro_avg_gp_rate = pro_avg_gp_rate;
            }

            public String getPro_avg_pm_rate() {
                return pro_avg_pm_rate;
            }

            public void setPro_avg_pm_rate(String pro_avg_pm_rate) {
                this.pro_avg_pm_rate = pro_avg_pm_rate;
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

            public String getWas_comm_way_id() {
                return was_comm_way_id;
            }

            public void setWas_comm_way_id(String was_comm_way_id) {
                this.was_comm_way_id = was_comm_way_id;
            }

            public String getWas_comm_way_lng() {
                return was_comm_way_lng;
            }

            public void setWas_comm_way_lng(String was_comm_way_lng) {
                this.was_comm_way_lng = was_comm_way_lng;
            }

            public String getWas_comm_val() {
                return was_comm_val;
            }

            public void setWas_comm_val(String was_comm_val) {
                this.was_comm_val = was_comm_val;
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

            public String getSale_comm_way_id() {
                return sale_comm_way_id;
            }

            public void setSale_comm_way_id(String sale_comm_way_id) {
                this.sale_comm_way_id = sale_comm_way_id;
            }

            public String getSale_comm_way_lng() {
                return sale_comm_way_lng;
            }

            public void setSale_comm_way_lng(String sale_comm_way_lng) {
                this.sale_comm_way_lng = sale_comm_way_lng;
            }

            public String getSale_comm_val() {
                return sale_comm_val;
            }

            public void setSale_comm_val(String sale_comm_val) {
                this.sale_comm_val = sale_comm_val;
            }

            public String getSale_comm_amt() {
                return sale_comm_amt;
            }

            public void setSale_comm_amt(String sale_comm_amt) {
                this.sale_comm_amt = sale_comm_amt;
            }

            public String getPro_pts() {
                return pro_pts;
            }

            public void setPro_pts(String pro_pts) {
                this.pro_pts = pro_pts;
            }

            public String getSd_tag() {
                return sd_tag;
            }

            public void setSd_tag(String sd_tag) {
                this.sd_tag = sd_tag;
            }

            public String getStock_yn_id() {
                return stock_yn_id;
            }

            public void setStock_yn_id(String stock_yn_id) {
                this.stock_yn_id = stock_yn_id;
            }

            public String getExp_day_num() {
                return exp_day_num;
            }

            public void setExp_day_num(String exp_day_num) {
                this.exp_day_num = exp_day_num;
            }
        }

        /**
         * The single MasterBean of a DataBean, with the largest set of String fields, each with a
         * plain getter and setter and no computation. Because it implements Serializable on its
         * own and is static, a lone MasterBean can be created and serialized without a DataBean or
         * an outer bean. Many of its field names also appear on ProBean, PayBean or the outer
         * bean, and each of those is stored separately.
         */
        public static class MasterBean implements Serializable {

            private String req_id;
            private String ord_id;
            private String mall_id;
            private String pos_id;
            private String pos_ord_id;
            private String flow_id;
            private String t_type_id;
            private String t_type_lng;
            /**
             * ord_type_id and ord_type_lng, like t_type_id and t_type_lng, are separate fields:
             * setting the id never fills the lng text.
             */
            private String ord_type_id;
            private String ord_type_lng;
            /**
             * bus_time, crt_time, chg_time and pay_state_chg_time are all plain text with no
             * parsing and no ordering check between them, so a chg_time earlier than crt_time is
             * stored without complaint.
             */
            private String bus_time;
            /**
             * The ord_ amounts are each stored on their own. With ord_amt "100" and ord_dis_amt
             * "20", getOrd_must_amt still returns whatever setOrd_must_amt last received, since no
             * method subtracts. They are also never compared with sums over the ProBean or PayBean
             * entries.
             */
            private String ord_amt;
            private String ord_dis_amt;
            private String ord_must_amt;
            private String ord_pay_amt;
            private String ord_gchg_amt;
            private String ord_incom_amt;
            /**
             * tax_amt and un_tax_pro_amt are not checked against the tax_fee or
             * un_tax_pro_price_total values of the ProBean entries.
             */
            private String tax_amt;
            private String un_tax_pro_amt;
            /**
             * fee_lng and fee_amt are independent: setting one leaves the other as it was.
             */
            private String fee_lng;
            private String fee_amt;
            /**
             * dis_remark, cancel_remark, remark and sys_remark are four separate text fields.
             * ProBean has its own dis_remark and remark, which are not linked to these.
             */
            private String dis_remark;
            private String cancel_remark;
            private String remark;
            private String sys_remark;
            private String link_ord_id;
            /**
             * The crt_, chg_ and crto_ user fields form three independent groups; only the crto_
             * group carries a comm_amt next to its id and name.
             */
            private String crt_user_id;
            private String crt_user_name;
            private String crt_time;
            private String chg_user_id;
            private String chg_user_name;
            private String chg_time;
            /**
             * The pro_ totals here, from pro_amt through pro_gp_amt, are stored values, not sums
             * over the pro list. If an entry is added to or removed from that list,
             * pro_count_total and pro_num_total keep their old text until set again.
             */
            private String pro_amt;
            private String pro_dis_amt;
            private String pro_flav_amt;
            private String pro_feed_amt;
            private String pro_orig_amt;
            private String pro_real_amt;
            private String pro_count_total;
            private String pro_num_total;
            private String pro_gift_num_total;
            private String pro_in_amt;
            private String pro_gp_amt;
            /**
             * ord_gp_rate and ord_pm_rate are text and are not recomputed from pro_in_amt or
             * pro_gp_amt.
             */
            private String ord_gp_rate;
            private String ord_pm_rate;
            private String crto_user_id;
            private String crto_user_name;
            private String crto_comm_amt;
            private String was_user_id;
            private String was_user_name;
            private String was_comm_amt;
            private String sale_user_id;
            private String sale_user_name;
            private String sale_comm_amt;
            /**
             * vip_id, pay_vip_id and u_vip_id are three separate id fields; setting one does not
             * fill the others, and nothing requires them to be equal.
             */
            private String vip_id;
            private String vip_name;
            private String vip_phone;
            private String pay_vip_id;
            private String u_vip_id;
            /**
             * The vip_pre_ and vip_now_ fields come in pairs, and the class stores both sides
             * without deriving either. With vip_pre_bal_amt "50" and vip_pay_amt "20",
             * getVip_now_bal_amt still returns only what its own setter received.
             */
            private String vip_pre_pca_bal_amt;
            private String vip_now_pca_bal_amt;
            private String vip_pre_gift_bal_amt;
            private String vip_now_gift_bal_amt;
            private String vip_pre_can_use_bal_amt;
            private String vip_now_can_use_bal_amt;
            private String vip_pre_can_use_bal_pts;
            private String vip_now_can_use_bal_pts;
            private String vip_pre_bal_amt;
            private String vip_now_bal_amt;
            private String vip_pre_bal_pts;
            private String vip_now_bal_pts;
            /**
             * vip_pay_amt, vip_pca_pay_amt, vip_gift_pay_amt and vip_not_bal_pay_amt are stored
             * independently; no method sums them or compares them.
             */
            private String vip_pay_amt;
            private String vip_pca_pay_amt;
            private String vip_gift_pay_amt;
            private String vip_not_bal_pay_amt;
            /**
             * pts_pay_amt and pts_pay_amt_1 are two distinct fields. The second is reached through
             * getPts_pay_amt_1, whose bean property name is "pts_pay_amt_1".
             */
            private String pts_pay_amt;
            private String vip_pts_pay_to_pts;
            private String pro_pts_total;
            /**
             * rec_vip_id, rec_vip_id1 and rec_vip_id2 are fixed slots rather than a list, each
             * with its own get_amt field. rec_vip_get_pts, rec_vip_phone, rec_wx_open_id,
             * rec_vip_pre_amt and rec_vip_pre_pts carry no number suffix and have no numbered
             * counterparts.
             */
            private String rec_vip_id;
            private String rec_vip_get_pts;
            private String vip_get_pts;
            private String rec_vip_get_amt;
            private String rec_vip_id1;
            private String rec_vip_get_amt1;
            private String rec_vip_id2;
            private String rec_vip_get_amt2;
            /**
             * PayBean also has a coup_id, stored apart from this one. pro_coup_pay_exist is its
             * own field and is not set when coup_id or coup_pay_amt is.
             */
            private String coup_id;
            private String coup_pay_amt;
            private String sd_tag;
            /**
             * Several pay_ names here repeat fields on PayBean (pay_acct_id, pay_acct_lng,
             * pay_ord_id, third_ord_id, pay_amt) or on the outer bean (pay_result, pay_msg). Each
             * level keeps its own value, and none is taken from the pay list.
             */
            private String pay_acct_id;
            private String pay_acct_lng;
            private String pay_ord_id;
            private String third_ord_id;
            private String pay_amt;
            private String pay_auth_code;
            private String pay_result;
            private String pay_msg;
            /**
             * pay_state and pay_state_chg_time are set independently; setting pay_state does not
             * stamp pay_state_chg_time.
             */
            private String pay_state;
            private String pay_state_chg_time;
            private String refund_remark;
            /**
             * online_ord_tag, like combo_tag and sd_tag, is text with no allowed values defined
             * here.
             */
            private String online_ord_tag;
            private String pro_coup_pay_exist;
            /**
             * ord_dis_rate also exists on every ProBean, and nothing copies this one down to them
             * or up from them.
             */
            private String ord_dis_rate;
            private String combo_tag;
            private String u_vip_name;
            private String u_vip_phone;
            private String u_vip_mall_id;
            private String pts_pay_amt_1;
            /**
             * vip_cls_id is separate from auto_upgrade_cls_id and auto_downgrade_cls_id; storing a
             * value in either of those does not change vip_cls_id.
             */
            private String vip_cls_id;
            private String rec_vip_phone;
            private String rec_wx_open_id;
            private String rec_vip_pre_amt;
            private String rec_vip_pre_pts;
            /**
             * auto_updowngrade_yn_id and the four auto_ type and cls fields are independent text.
             * Nothing requires the type and cls fields to be set or empty according to the value
             * of auto_updowngrade_yn_id.
             */
            private String auto_updowngrade_yn_id;
            private String auto_upgrade_type_id;
            private String auto_upgrade_cls_id;
            private String auto_downgrade_type_id;
            private String auto_downgrade_cls_id;
            /**
             * return_bill is text, and its getter returns exactly what was last set.
             */
            private String return_bill;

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

            public String getPos_id() {
                return pos_id;
            }

            public void setPos_id(String pos_id) {
                this.pos_id = pos_id;
            }

            public String getFlow_id() {
                return flow_id;
            }

            public void setFlow_id(String flow_id) {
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

            /**
             * getT_type_id becomes the property "t_type_id": the second character of "T_type_id"
             * is an underscore, not an uppercase letter, so introspection lowers the first letter.
             */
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

            public String getOrd_type_lng() {
                return ord_type_lng;
            }

            public void setOrd_type_lng(String ord_type_lng) {
                this.ord_type_lng = ord_type_lng;
            }

            public String getBus_time() {
                return bus_time;
            }

            public void setBus_time(String bus_time) {
                this.bus_time = bus_time;
            }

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

            public String getLink_ord_id() {
                return link_ord_id;
            }

            public void setLink_ord_id(String link_ord_id) {
                this.link_ord_id = link_ord_id;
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

            public String getPro_count_total() {
                return pro_count_total;
            }

            public void setPro_count_total(String pro_count_total) {
                this.pro_count_total = pro_count_total;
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

            /**
             * getU_vip_id gives the property "u_vip_id" by the same rule, and the other getU_vip_
             * accessors map to names beginning with "u_vip_".
             */
            public String getU_vip_id() {
                return u_vip_id;
            }

            public void setU_vip_id(String u_vip_id) {
                this.u_vip_id = u_vip_id;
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

            public String getRec_vip_get_pts() {
                return rec_vip_get_pts;
            }

            public void setRec_vip_get_pts(String rec_vip_get_pts) {
                this.rec_vip_get_pts = rec_vip_get_pts;
            }

            public String getVip_get_pts() {
                return vip_get_pts;
            }

            public void setVip_get_pts(String vip_get_pts) {
                this.vip_get_pts = vip_get_pts;
            }

            public String getRec_vip_get_amt() {
                return rec_vip_get_amt;
            }

            public void setRec_vip_get_amt(String rec_vip_get_amt) {
                this.rec_vip_get_amt = rec_vip_get_amt;
            }

            /**
             * getRec_vip_id1 maps to "rec_vip_id1", and getRec_vip_id2 maps to "rec_vip_id2", so
             * the numbered slots keep distinct property names.
             */
            public String getRec_vip_id1() {
                return rec_vip_id1;
            }

            public void setRec_vip_id1(String rec_vip_id1) {
                this.rec_vip_id1 = rec_vip_id1;
            }

            public String getRec_vip_get_amt1() {
                return rec_vip_get_amt1;
            }

            public void setRec_vip_get_amt1(String rec_vip_get_amt1) {
                this.rec_vip_get_amt1 = rec_vip_get_amt1;
            }

            public String getRec_vip_id2() {
                return rec_vip_id2;
            }

            public void setRec_vip_id2(String rec_vip_id2) {
                this.rec_vip_id2 = rec_vip_id2;
            }

            public String getRec_vip_get_amt2() {
                return rec_vip_get_amt2;
            }

            public void setRec_vip_get_amt2(String rec_vip_get_amt2) {
                this.rec_vip_get_amt2 = rec_vip_get_amt2;
            }

            public String getCoup_id() {
                return coup_id;
            }

            public void setCoup_id(String coup_id) {
                this.coup_id = coup_id;
            }

            public String getCoup_pay_amt() {
                return coup_pay_amt;
            }

            public void setCoup_pay_amt(String coup_pay_amt) {
                this.coup_pay_amt = coup_pay_amt;
            }

            public String getSd_tag() {
                return sd_tag;
            }

            public void setSd_tag(String sd_tag) {
                this.sd_tag = sd_tag;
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

            public String getPay_amt() {
                return pay_amt;
            }

            public void setPay_amt(String pay_amt) {
                this.pay_amt = pay_amt;
            }

            public String getPay_auth_code() {
                return pay_auth_code;
            }

            public void setPay_auth_code(String pay_auth_code) {
                this.pay_auth_code = pay_auth_code;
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

            public String getRefund_remark() {
                return refund_remark;
            }

            public void setRefund_remark(String refund_remark) {
                this.refund_remark = refund_remark;
            }

            public String getOnline_ord_tag() {
                return online_ord_tag;
            }

            public void setOnline_ord_tag(String online_ord_tag) {
                this.online_ord_tag = online_ord_tag;
            }

            public String getPro_coup_pay_exist() {
                return pro_coup_pay_exist;
            }

            public void setPro_coup_pay_exist(String pro_coup_pay_exist) {
                this.pro_coup_pay_exist = pro_coup_pay_exist;
            }

            public String getOrd_dis_rate() {
                return ord_dis_rate;
            }

            public void setOrd_dis_rate(String ord_dis_rate) {
                this.ord_dis_rate = ord_dis_rate;
            }

            public String getCombo_tag() {
                return combo_tag;
            }

            public void setCombo_tag(String combo_tag) {
                this.combo_tag = combo_tag;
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

            public String getU_vip_mall_id() {
                return u_vip_mall_id;
            }

            public void setU_vip_mall_id(String u_vip_mall_id) {
                this.u_vip_mall_id = u_vip_mall_id;
            }

            public String getPts_pay_amt_1() {
                return pts_pay_amt_1;
            }

            public void setPts_pay_amt_1(String pts_pay_amt_1) {
                this.pts_pay_amt_1 = pts_pay_amt_1;
            }

            public String getVip_cls_id() {
                return vip_cls_id;
            }

            public void setVip_cls_id(String vip_cls_id) {
                this.vip_cls_id = vip_cls_id;
            }

            public String getRec_vip_phone() {
                return rec_vip_phone;
            }

            public void setRec_vip_phone(String rec_vip_phone) {
                this.rec_vip_phone = rec_vip_phone;
            }

            public String getRec_wx_open_id() {
                return rec_wx_open_id;
            }

            public void setRec_wx_open_id(String rec_wx_open_id) {
                this.rec_wx_open_id = rec_wx_open_id;
            }

            public String getRec_vip_pre_amt() {
                return rec_vip_pre_amt;
            }

            public void setRec_vip_pre_amt(String rec_vip_pre_amt) {
                this.rec_vip_pre_amt = rec_vip_pre_amt;
            }

            public String getRec_vip_pre_pts() {
                return rec_vip_pre_pts;
            }

            public void setRec_vip_pre_pts(String rec_vip_pre_pts) {
                this.rec_vip_pre_pts = rec_vip_pre_pts;
            }

            public String getAuto_updowngrade_yn_id() {
                return auto_updowngrade_yn_id;
            }

            public void setAuto_updowngrade_yn_id(String auto_updowngrade_yn_id) {
                this.auto_updowngrade_yn_id = auto_updowngrade_yn_id;
            }

            public String getAuto_upgrade_type_id() {
                return auto_upgrade_type_id;
            }

            public void setAuto_upgrade_type_id(String auto_upgrade_type_id) {
                this.auto_upgrade_type_id = auto_upgrade_type_id;
            }

            public String getAuto_upgrade_cls_id() {
                return auto_upgrade_cls_id;
            }

            public void setAuto_upgrade_cls_id(String auto_upgrade_cls_id) {
                this.auto_upgrade_cls_id = auto_upgrade_cls_id;
            }

            public String getAuto_downgrade_type_id() {
                return auto_downgrade_type_id;
            }

            public void setAuto_downgrade_type_id(String auto_downgrade_type_id) {
                this.auto_downgrade_type_id = auto_downgrade_type_id;
            }

            public String getAuto_downgrade_cls_id() {
                return auto_downgrade_cls_id;
            }

            public void setAuto_downgrade_cls_id(String auto_downgrade_cls_id) {
                this.auto_downgrade_cls_id = auto_downgrade_cls_id;
            }

            public String getReturn_bill() {
                return return_bill;
            }

            /**
             * The last accessor in the class. Like the others it stores the reference unchanged,
             * so a null passed here makes getReturn_bill return null again.
             */
            public void setReturn_bill(String return_bill) {
                this.return_bill = return_bill;
            }
        }
    }
}
