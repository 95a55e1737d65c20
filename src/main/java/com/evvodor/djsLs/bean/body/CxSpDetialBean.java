/*
 * Describes one promotion entry for a product: rule, way and type ids, text values for thresholds
 * and discounts, marketing amount and count, and a checked flag. The only constructor takes all
 * fifteen values in an order that differs from the field order, and there is no no-argument
 * constructor. The class does not implement Serializable. toString prints only seven of the
 * fields, so log lines built from it leave out the rule ids, the amounts and the product type.
 */
package com.evvodor.djsLs.bean.body;

public class CxSpDetialBean {
    private boolean checked = false;//自定义颜色勾选
    private String ord_id;
    private String sp_type_id;//参加促销活动商品特性

    private String sp_type_lng;//参加促销活动商品特性名称
    private String sp_remark;//按商品参与：买赠、换购、组合套餐时，输入内容规则
    private String full_val;//折扣或赠送商品：金额或数量，单位为元或件
    private String desc_val;//规定的优惠：协议价、折扣、一口价、天天低价、捆绑销售
    /**
     * The codes 1 to 9 are kept as text. Nothing here checks that a value lies in that range or is
     * a number at all.
     */
    private String pro_type_id;//参加商品特例 1-------》单品、 2======》组合套餐、 3======》循环购单品 、4======》循环购套餐 5======》循环购套内单品、 6======》循环购定价单品 、7======》循环购定价套餐、 8======》循环购定份套内单品 、9======》符合搭配套餐中的单品

    private String add_gift_yn_id;
    private String dis_rule_id; //促销活动序号
    private String dis_way_id; //优惠方式
    private String dis_type_id;//优惠类别
    /**
     * The only constructor assigns yx_cx_amt and yx_cx_num from its arguments, so both "0"
     * initialisers are always overwritten. Passing null leaves the field null, not "0".
     */
    private String yx_cx_amt = "0"; //营销促销金额
    private String yx_cx_num = "0"; //营销促销数量
    /**
     * Stored exactly as given; the bean computes nothing. Keeping it equal to the difference
     * described in the note is up to whoever builds the object.
     */
    private String dis_amt; //优惠后金额 --------》 交易总金额-营销总金额

    /**
     * Shows checked, ord_id, sp_type_id, sp_type_lng, sp_remark, full_val and desc_val. It leaves
     * out pro_type_id, add_gift_yn_id, the three dis_ ids, yx_cx_amt, yx_cx_num and dis_amt, so
     * two entries that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "CxSpDetialBean{" +
                "checked=" + checked +
                ", ord_id='" + ord_id + '\'' +
                ", sp_type_id='" + sp_type_id + '\'' +
                ", sp_type_lng='" + sp_type_lng + '\'' +
                ", sp_remark='" + sp_remark + '\'' +
                ", full_val='" + full_val + '\'' +
                ", desc_val='" + desc_val + '\'' +
                '}';
    }

    public String getDis_amt() {
        return dis_amt;
    }

    public void setDis_amt(String dis_amt) {
        this.dis_amt = dis_amt;
    }

    public String getAdd_gift_yn_id() {
        return add_gift_yn_id;
    }

    public void setAdd_gift_yn_id(String add_gift_yn_id) {
        this.add_gift_yn_id = add_gift_yn_id;
    }

    public String getDis_rule_id() {
        return dis_rule_id;
    }

    public void setDis_rule_id(String dis_rule_id) {
        this.dis_rule_id = dis_rule_id;
    }

    public String getDis_way_id() {
        return dis_way_id;
    }

    public void setDis_way_id(String dis_way_id) {
        this.dis_way_id = dis_way_id;
    }

    public String getDis_type_id() {
        return dis_type_id;
    }

    public void setDis_type_id(String dis_type_id) {
        this.dis_type_id = dis_type_id;
    }

    public String getYx_cx_amt() {
        return yx_cx_amt;
    }

    public void setYx_cx_amt(String yx_cx_amt) {
        this.yx_cx_amt = yx_cx_amt;
    }

    public String getYx_cx_num() {
        return yx_cx_num;
    }

    public void setYx_cx_num(String yx_cx_num) {
        this.yx_cx_num = yx_cx_num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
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

    public String getSp_remark() {
        return sp_remark;
    }

    public void setSp_remark(String sp_remark) {
        this.sp_remark = sp_remark;
    }

    public String getFull_val() {
        return full_val;
    }

    public void setFull_val(String full_val) {
        this.full_val = full_val;
    }

    public String getDesc_val() {
        return desc_val;
    }

    public void setDesc_val(String desc_val) {
        this.desc_val = desc_val;
    }

    public String getPro_type_id() {
        return pro_type_id;
    }

    public void setPro_type_id(String pro_type_id) {
        this.pro_type_id = pro_type_id;
    }

    /**
     * Arguments are ordered with the three dis_ ids right after ord_id and yx_cx_amt and yx_cx_num
     * before full_val, unlike the field order. Since all but the first are Strings, swapping two
     * of them still compiles and silently stores values in the wrong fields.
     */
    public CxSpDetialBean(boolean checked, String ord_id, String dis_rule_id, String dis_way_id, String dis_type_id, String sp_type_id, String sp_type_lng, String sp_remark, String yx_cx_amt, String yx_cx_num, String full_val, String desc_val, String pro_type_id, String add_gift_yn_id, String dis_amt) {
        this.checked = checked;
        this.ord_id = ord_id;

        this.dis_rule_id = dis_rule_id;
        this.dis_way_id = dis_way_id;
        this.dis_type_id = dis_type_id;

        this.sp_type_id = sp_type_id;
        this.sp_type_lng = sp_type_lng;
        this.sp_remark = sp_remark;
        this.yx_cx_amt = yx_cx_amt;
        this.yx_cx_num = yx_cx_num;

        this.full_val = full_val;
        this.desc_val = desc_val;
        this.pro_type_id = pro_type_id;
        this.add_gift_yn_id = add_gift_yn_id;
        this.dis_amt = dis_amt;
    }
}
