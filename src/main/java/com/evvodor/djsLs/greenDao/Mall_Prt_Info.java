/*
 * Holds one set of Prt settings as a plain mutable object with a getter and setter for each field
 * and no other logic. String fields start as "" and ints at fixed defaults, so an object built
 * with the no-arg constructor has no null strings except prt_id. The full constructor copies
 * whatever it is given, nulls included. isChecked is transient and left out of that constructor,
 * so it always starts false.
 */
package com.evvodor.djsLs.greenDao;

public class Mall_Prt_Info {

    /**
     * Public and also reachable through getId and setId; it stays null until assigned.
     */
    public Long id;

    /**
     * The only String field with no "" default, so it is null after the no-arg constructor.
     */
    private String prt_id;
    private String prt_name = "";//打印机名称
    private String prt_type_id = "";//打印机类型id
    private String prt_type_lng = "";//打印机类型 LQ
    private String prt_lj_dk = "";//连接端口id
    private String prt_lj_dk_lng = "";//连接端口说 IP
    private String prt_pp_id = "";//打印品牌id
    private String prt_pp_lng = "";//打印品牌说 爱普生
    private String paper_width = "";//纸张宽度（单位0.1mm）
    private int paper_direction = 0;// 纸张走向：横向:1  纵向:2
    private int fmq_zl = 0;// 蜂鸣器种类：都允许:0 都不允许:1 点击允许:2 成功允许:3
    private int qz_zl = 0;// 钱柜种类（现金:0 微信:1 支付宝:2 银行卡:3）
    private String ip_adr = "";//ip 地址
    private String usb_adr = "";//usb地址
    private int label_instruction = 0;//标签指令 0 Tspl  1 tspl+cpcl 3.标签时候用
    /**
     * Defaults to 1, unlike the other int fields, which default to 0.
     */
    private int zz_hs = 1;//标签用 转纸行数
    /**
     * Boxed, so it can be null, which the int fields cannot.
     */
    private Integer sort_id;//（这个是打印机连接方式，用于打印方式的区分）
    /**
     * Marked transient, which keeps it out of Java serialization; no constructor sets it.
     */
    private transient boolean isChecked = false;  //是否选中 用于页面展示,不需要保存在数据库
    private boolean isDyjPzSz = false;

    public Mall_Prt_Info() {
    }

    /**
     * Assigns each argument directly without checks. Passing null for a String replaces its ""
     * default, and isChecked keeps its false initial value.
     */
    public Mall_Prt_Info(Long id, String prt_id, String prt_name,
            String prt_type_id, String prt_type_lng, String prt_lj_dk,
            String prt_lj_dk_lng, String prt_pp_id, String prt_pp_lng,
            String paper_width, int paper_direction, int fmq_zl, int qz_zl,
            String ip_adr, String usb_adr, int label_instruction, int zz_hs,
            Integer sort_id, boolean isDyjPzSz) {
        this.id = id;
        this.prt_id = prt_id;
        this.prt_name = prt_name;
        this.prt_type_id = prt_type_id;
        this.prt_type_lng = prt_type_lng;
        this.prt_lj_dk = prt_lj_dk;
        this.prt_lj_dk_lng = prt_lj_dk_lng;
        this.prt_pp_id = prt_pp_id;
        this.prt_pp_lng = prt_pp_lng;
        this.paper_width = paper_width;
        this.paper_direction = paper_direction;
        this.fmq_zl = fmq_zl;
        this.qz_zl = qz_zl;
        this.ip_adr = ip_adr;
        this.usb_adr = usb_adr;
        this.label_instruction = label_instruction;
        this.zz_hs = zz_hs;
        this.sort_id = sort_id;
        this.isDyjPzSz = isDyjPzSz;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * This pair and getIsDyjPzSz/setIsDyjPzSz below read and write the same field, so either pair
     * can be used.
     */
    public boolean isDyjPzSz() {
        return isDyjPzSz;
    }

    public void setDyjPzSz(boolean dyjPzSz) {
        isDyjPzSz = dyjPzSz;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPrt_id() {
        return this.prt_id;
    }

    public void setPrt_id(String prt_id) {
        this.prt_id = prt_id;
    }

    public String getPrt_name() {
        return this.prt_name;
    }

    public void setPrt_name(String prt_name) {
        this.prt_name = prt_name;
    }

    public String getPrt_type_id() {
        return this.prt_type_id;
    }

    public void setPrt_type_id(String prt_type_id) {
        this.prt_type_id = prt_type_id;
    }

    public String getPrt_type_lng() {
        return this.prt_type_lng;
    }

    public void setPrt_type_lng(String prt_type_lng) {
        this.prt_type_lng = prt_type_lng;
    }

    public String getPrt_lj_dk() {
        return this.prt_lj_dk;
    }

    public void setPrt_lj_dk(String prt_lj_dk) {
        this.prt_lj_dk = prt_lj_dk;
    }

    public String getPrt_lj_dk_lng() {
        return this.prt_lj_dk_lng;
    }

    public void setPrt_lj_dk_lng(String prt_lj_dk_lng) {
        this.prt_lj_dk_lng = prt_lj_dk_lng;
    }

    public String getPrt_pp_id() {
        return this.prt_pp_id;
    }

    public void setPrt_pp_id(String prt_pp_id) {
        this.prt_pp_id = prt_pp_id;
    }

    public String getPrt_pp_lng() {
        return this.prt_pp_lng;
    }

    public void setPrt_pp_lng(String prt_pp_lng) {
        this.prt_pp_lng = prt_pp_lng;
    }

    /**
     * Held as text even though the field's comment gives a unit; nothing in this class parses or
     * validates it.
     */
    public String getPaper_width() {
        return this.paper_width;
    }

    public void setPaper_width(String paper_width) {
        this.paper_width = paper_width;
    }

    public String getIp_adr() {
        return this.ip_adr;
    }

    public void setIp_adr(String ip_adr) {
        this.ip_adr = ip_adr;
    }

    public String getUsb_adr() {
        return this.usb_adr;
    }

    public void setUsb_adr(String usb_adr) {
        this.usb_adr = usb_adr;
    }

    public Integer getSort_id() {
        return sort_id;
    }

    public void setSort_id(Integer sort_id) {
        this.sort_id = sort_id;
    }

    /**
     * Reads the same field as isDyjPzSz above.
     */
    public boolean getIsDyjPzSz() {
        return this.isDyjPzSz;
    }

    public void setIsDyjPzSz(boolean isDyjPzSz) {
        this.isDyjPzSz = isDyjPzSz;
    }

    public int getPaper_direction() {
        return paper_direction;
    }

    public void setPaper_direction(int paper_direction) {
        this.paper_direction = paper_direction;
    }

    public int getFmq_zl() {
        return fmq_zl;
    }

    public void setFmq_zl(int fmq_zl) {
        this.fmq_zl = fmq_zl;
    }

    public int getQz_zl() {
        return qz_zl;
    }

    public void setQz_zl(int qz_zl) {
        this.qz_zl = qz_zl;
    }

    public int getZz_hs() {
        return zz_hs;
    }

    public void setZz_hs(int zz_hs) {
        this.zz_hs = zz_hs;
    }

    /**
     * Returns the value exactly as stored; this class does not limit it to the codes listed on the
     * field.
     */
    public int getLabel_instruction() {
        return label_instruction;
    }

    public void setLabel_instruction(int label_instruction) {
        this.label_instruction = label_instruction;
    }
}
