/*
 * Carries a large set of request parameters as one mutable bag of String fields, each public and
 * also reachable through a getter and setter that only read or assign it. Callers fill whichever
 * fields a given call needs and leave the rest null, since no field has a default. No method
 * validates, trims or converts a value. The field names are upper case with underscores, and
 * JavaBeans introspection keeps such names unchanged as property names because their first two
 * letters are capitals. A name-based mapper therefore sees CARD_ID as CARD_ID whether it reads
 * fields or bean properties.
 */
package com.evvodor.djsLs.bean.post;

/**
 * Unlike VipJzPayBean, this class neither implements Serializable nor carries mapping annotations.
 * Any name-based JSON mapper writes each field under its Java name exactly as spelled.
 */
public class VipPostBean {
    /**
     * 二级户口Id
     */
    public String CARD_ID;
    /**
     * 门店户口ID
     */
    public String LOGIN_MALL_ID;
    /**
     * 户口ID
     */
    public String VIP_ID;
    /**
     * 户口姓名
     */
    public String VIP_NAME;
    /**
     * 手机号码
     */
    public String PHONE;
    /**
     * 户口密码
     */
    public String VIP_PSW;
    /**
     * 证件号码
     */
    public String ID_CARD;
    /**
     * 性别
     */
    public String SEX_ID;
    /**
     * 身高
     */
    public String HEIGHT;
    /**
     * 体重
     */
    public String WEIGHT;
    /**
     * 类别ID
     */
    public String TYPE_ID;
    /**
     * 绑定门店户口ID
     */
    public String BL_MALL_ID;
    /**
     * 关联订单ID
     */
    public String LINK_ORD_ID;
    /**
     * PRE_AMT and CL_AMT hold their values as text, so exact digits survive. For example, "0.10"
     * stays "0.10" rather than becoming the double 0.1, and nothing here checks that the text is
     * numeric.
     */
    public String PRE_AMT;
    public String CL_AMT;
    /**
     * 排序编号
     */
    public String SORT_ID;
    /**
     * 充值积分
     */
    public String RCHG_PTS;
    /**
     * 操作信息
     */
    public String OPER;
    /**
     * 充值规则ID
     */
    public String RCHG_RULE_ID;
    /**
     * 充值金额
     */
    public String RCHG_AMT;
    /**
     * 赠送金额
     */
    public String GIFT_AMT;
    /**
     * 赠送积分
     */
    public String GIFT_PTS;
    /**
     * 支付方式
     */
    public String PAY_ACCT_ID;
    /**
     * 操作人ID
     */
    public String MP_USER_ID;
    /**
     * 销售人ID
     */
    public String SALE_USER_ID;
    //推荐会员卡
    public String REC_VIP_ID;
    /**
     * 开卡门店ID
     */
    public String MALL_ID;
    /**
     * 拼音首字母
     */
    public String PYM;
    /**
     * 出生日期
     */
    public String VIP_BIR;
    /**
     * 户口等級ID
     */
    public String CLS_ID;
    /**
     * 授权验证状态
     */
    public String DSP_CA;
    /**
     * 过期时间
     */
    public String EXP_TIME;
    /**
     * LIMIT_USER_TIME, EXP_TIME, START_TIME and OVER_TIME are all Strings that no method parses.
     * Their format is whatever the caller supplies.
     */
    public String LIMIT_USER_TIME;
    //电子标签
    public String ELABEL_ID;
    /**
     * ELABEL_ID and ELABEL_LNG are set independently, and nothing keeps the pair consistent.
     * Changing one without the other leaves them out of step.
     */
    public String ELABEL_LNG;
    /**
     * AUTO_UPDOWNGRADE_YN_ID, HIT_YN and FZY_YN are Strings rather than booleans. Each can be null
     * as well as any text, and no value is checked here.
     */
    public String AUTO_UPDOWNGRADE_YN_ID;
    public String REMARK;
    public String IMG_URL;
    public String STATE_ID;
    /**
     * EMAIL, COMPANY and the address fields down to ADR_DETAIL accept any text or null, with no
     * format check.
     */
    public String EMAIL;
    public String COMPANY;
    public String NOW_ADR;
    /**
     * PROV_CODE, CITY_CODE and AREA_CODE are stored separately. No check ensures that the three
     * codes belong together.
     */
    public String PROV_CODE;
    public String CITY_CODE;
    public String AREA_CODE;
    public String ADR_DETAIL;
    public String VIP_BIR_TYPE_ID;
    public String HIT_YN;
    /**
     * PAY_USER_ID and PAY_USER_NAME are independent fields, so setting one does not update the
     * other.
     */
    public String PAY_USER_ID;
    public String PAY_USER_NAME;
    public String PAY_REMARK;
    public String PAY_WAY_NO;
    /**
     * THIRD_ORD_ID, PAY_ORD_ID and ORD_ID are three separate values, and none is derived from
     * another in this class.
     */
    public String THIRD_ORD_ID;
    public String PAY_ORD_ID;

    /**
     * WX_OPEN_ID, WX_MIN_OPEN_ID, ALI_OPEN_ID and ALI_MIN_OPEN_ID sit side by side. Any
     * combination of them may be null at the same time.
     */
    public String WX_OPEN_ID;
    public String WX_MIN_OPEN_ID;
    public String ALI_OPEN_ID;
    public String ALI_MIN_OPEN_ID;

    public String CHG_USER_ID;
    /**
     * CLS_ID_EX is a separate field from CLS_ID, so setting one never changes the other.
     */
    public String CLS_ID_EX;

    /**
     * No check keeps START_TIME before OVER_TIME, and either may be null. A range with one end
     * missing passes through unchanged.
     */
    public String START_TIME;
    public String OVER_TIME;

    /**
     * PAY_ACCT_LNG is stored apart from PAY_ACCT_ID, so the two can disagree.
     */
    public String PAY_ACCT_LNG;

    public String ORD_ID;
    /**
     * QRY_FIELD, ORDER_BY and QRY_TXT are stored verbatim, with no trimming or escaping in this
     * class.
     */
    public String QRY_FIELD;
    public String ORDER_BY;
    public String QRY_TXT;
    public String FZY_YN;

    /**
     * PAGE_SIZE and NOW_PAGE are text, not ints. Values such as "0", "-1" or "abc" are all stored
     * as given.
     */
    public String PAGE_SIZE;
    public String NOW_PAGE;

    /**
     * The accessors follow no fixed order relative to the field list. Each getter returns its
     * field and each setter assigns it, so writing a public field directly has exactly the same
     * effect as calling its setter.
     */
    public String getLOGIN_MALL_ID() {
        return LOGIN_MALL_ID;
    }

    public void setLOGIN_MALL_ID(String LOGIN_MALL_ID) {
        this.LOGIN_MALL_ID = LOGIN_MALL_ID;
    }

    public String getBL_MALL_ID() {
        return BL_MALL_ID;
    }

    public void setBL_MALL_ID(String BL_MALL_ID) {
        this.BL_MALL_ID = BL_MALL_ID;
    }

    public String getLINK_ORD_ID() {
        return LINK_ORD_ID;
    }

    public void setLINK_ORD_ID(String LINK_ORD_ID) {
        this.LINK_ORD_ID = LINK_ORD_ID;
    }

    public String getORDER_BY() {
        return ORDER_BY;
    }

    public void setORDER_BY(String ORDER_BY) {
        this.ORDER_BY = ORDER_BY;
    }

    public String getORD_ID() {
        return ORD_ID;
    }

    public void setORD_ID(String ORD_ID) {
        this.ORD_ID = ORD_ID;
    }

    public String getQRY_FIELD() {
        return QRY_FIELD;
    }

    public void setQRY_FIELD(String QRY_FIELD) {
        this.QRY_FIELD = QRY_FIELD;
    }

    public String getCLS_ID_EX() {
        return CLS_ID_EX;
    }

    public void setCLS_ID_EX(String CLS_ID_EX) {
        this.CLS_ID_EX = CLS_ID_EX;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getOVER_TIME() {
        return OVER_TIME;
    }

    public void setOVER_TIME(String OVER_TIME) {
        this.OVER_TIME = OVER_TIME;
    }

    /**
     * RCHG_PTS, like GIFT_PTS, is held as text. Whoever reads it must parse it and handle null or
     * non-numeric content.
     */
    public String getRCHG_PTS() {
        return RCHG_PTS;
    }

    public void setRCHG_PTS(String RCHG_PTS) {
        this.RCHG_PTS = RCHG_PTS;
    }

    public String getPAY_ACCT_LNG() {
        return PAY_ACCT_LNG;
    }

    public void setPAY_ACCT_LNG(String PAY_ACCT_LNG) {
        this.PAY_ACCT_LNG = PAY_ACCT_LNG;
    }

    public String getTYPE_ID() {
        return TYPE_ID;
    }

    public void setTYPE_ID(String TYPE_ID) {
        this.TYPE_ID = TYPE_ID;
    }

    public String getRCHG_RULE_ID() {
        return RCHG_RULE_ID;
    }

    public void setRCHG_RULE_ID(String RCHG_RULE_ID) {
        this.RCHG_RULE_ID = RCHG_RULE_ID;
    }

    /**
     * Amount setters store the string untouched. For example, setRCHG_AMT("100.00") followed by
     * getRCHG_AMT() returns "100.00", not "100".
     */
    public String getRCHG_AMT() {
        return RCHG_AMT;
    }

    public void setRCHG_AMT(String RCHG_AMT) {
        this.RCHG_AMT = RCHG_AMT;
    }

    public String getGIFT_AMT() {
        return GIFT_AMT;
    }

    public void setGIFT_AMT(String GIFT_AMT) {
        this.GIFT_AMT = GIFT_AMT;
    }

    public String getGIFT_PTS() {
        return GIFT_PTS;
    }

    public void setGIFT_PTS(String GIFT_PTS) {
        this.GIFT_PTS = GIFT_PTS;
    }

    /**
     * Under a name-based mapper this field's key is PAY_ACCT_ID, the same key Gson uses for
     * pay_acct_id in VipJzPayBean.
     */
    public String getPAY_ACCT_ID() {
        return PAY_ACCT_ID;
    }

    public void setPAY_ACCT_ID(String PAY_ACCT_ID) {
        this.PAY_ACCT_ID = PAY_ACCT_ID;
    }

    public String getPAY_ORD_ID() {
        return PAY_ORD_ID;
    }

    public void setPAY_ORD_ID(String PAY_ORD_ID) {
        this.PAY_ORD_ID = PAY_ORD_ID;
    }

    public String getTHIRD_ORD_ID() {
        return THIRD_ORD_ID;
    }

    public void setTHIRD_ORD_ID(String THIRD_ORD_ID) {
        this.THIRD_ORD_ID = THIRD_ORD_ID;
    }

    public String getPAY_WAY_NO() {
        return PAY_WAY_NO;
    }

    public void setPAY_WAY_NO(String PAY_WAY_NO) {
        this.PAY_WAY_NO = PAY_WAY_NO;
    }

    public String getPAY_REMARK() {
        return PAY_REMARK;
    }

    public void setPAY_REMARK(String PAY_REMARK) {
        this.PAY_REMARK = PAY_REMARK;
    }

    public String getPAY_USER_ID() {
        return PAY_USER_ID;
    }

    public void setPAY_USER_ID(String PAY_USER_ID) {
        this.PAY_USER_ID = PAY_USER_ID;
    }

    public String getPAY_USER_NAME() {
        return PAY_USER_NAME;
    }

    public void setPAY_USER_NAME(String PAY_USER_NAME) {
        this.PAY_USER_NAME = PAY_USER_NAME;
    }

    public String getHIT_YN() {
        return HIT_YN;
    }

    public void setHIT_YN(String HIT_YN) {
        this.HIT_YN = HIT_YN;
    }

    public String getCHG_USER_ID() {
        return CHG_USER_ID;
    }

    public void setCHG_USER_ID(String CHG_USER_ID) {
        this.CHG_USER_ID = CHG_USER_ID;
    }

    public String getVIP_ID() {
        return VIP_ID;
    }

    public void setVIP_ID(String VIP_ID) {
        this.VIP_ID = VIP_ID;
    }

    public String getVIP_NAME() {
        return VIP_NAME;
    }

    public void setVIP_NAME(String VIP_NAME) {
        this.VIP_NAME = VIP_NAME;
    }

    public String getPYM() {
        return PYM;
    }

    public void setPYM(String PYM) {
        this.PYM = PYM;
    }

    public String getVIP_PSW() {
        return VIP_PSW;
    }

    public void setVIP_PSW(String VIP_PSW) {
        this.VIP_PSW = VIP_PSW;
    }

    /**
     * No normalization happens here, so spaces, leading zeros or a prefix in the string are kept
     * exactly as given.
     */
    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getCARD_ID() {
        return CARD_ID;
    }

    public void setCARD_ID(String CARD_ID) {
        this.CARD_ID = CARD_ID;
    }

    public String getSEX_ID() {
        return SEX_ID;
    }

    public void setSEX_ID(String SEX_ID) {
        this.SEX_ID = SEX_ID;
    }

    /**
     * HEIGHT and WEIGHT are Strings, so units and decimals are whatever the caller wrote, and no
     * range is enforced.
     */
    public String getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public String getWEIGHT() {
        return WEIGHT;
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }

    public String getID_CARD() {
        return ID_CARD;
    }

    public void setID_CARD(String ID_CARD) {
        this.ID_CARD = ID_CARD;
    }

    public String getVIP_BIR_TYPE_ID() {
        return VIP_BIR_TYPE_ID;
    }

    public void setVIP_BIR_TYPE_ID(String VIP_BIR_TYPE_ID) {
        this.VIP_BIR_TYPE_ID = VIP_BIR_TYPE_ID;
    }

    /**
     * VIP_BIR and VIP_BIR_TYPE_ID are set separately. Nothing in this class derives or checks one
     * against the other.
     */
    public String getVIP_BIR() {
        return VIP_BIR;
    }

    public void setVIP_BIR(String VIP_BIR) {
        this.VIP_BIR = VIP_BIR;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getCOMPANY() {
        return COMPANY;
    }

    public void setCOMPANY(String COMPANY) {
        this.COMPANY = COMPANY;
    }

    public String getNOW_ADR() {
        return NOW_ADR;
    }

    public void setNOW_ADR(String NOW_ADR) {
        this.NOW_ADR = NOW_ADR;
    }

    public String getPROV_CODE() {
        return PROV_CODE;
    }

    public void setPROV_CODE(String PROV_CODE) {
        this.PROV_CODE = PROV_CODE;
    }

    public String getCITY_CODE() {
        return CITY_CODE;
    }

    public void setCITY_CODE(String CITY_CODE) {
        this.CITY_CODE = CITY_CODE;
    }

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public void setAREA_CODE(String AREA_CODE) {
        this.AREA_CODE = AREA_CODE;
    }

    public String getADR_DETAIL() {
        return ADR_DETAIL;
    }

    public void setADR_DETAIL(String ADR_DETAIL) {
        this.ADR_DETAIL = ADR_DETAIL;
    }

    public String getEXP_TIME() {
        return EXP_TIME;
    }

    public void setEXP_TIME(String EXP_TIME) {
        this.EXP_TIME = EXP_TIME;
    }

    public String getELABEL_ID() {
        return ELABEL_ID;
    }

    public void setELABEL_ID(String ELABEL_ID) {
        this.ELABEL_ID = ELABEL_ID;
    }

    public String getELABEL_LNG() {
        return ELABEL_LNG;
    }

    public void setELABEL_LNG(String ELABEL_LNG) {
        this.ELABEL_LNG = ELABEL_LNG;
    }

    public String getPRE_AMT() {
        return PRE_AMT;
    }

    public void setPRE_AMT(String PRE_AMT) {
        this.PRE_AMT = PRE_AMT;
    }

    public String getCL_AMT() {
        return CL_AMT;
    }

    public void setCL_AMT(String CL_AMT) {
        this.CL_AMT = CL_AMT;
    }

    public String getLIMIT_USER_TIME() {
        return LIMIT_USER_TIME;
    }

    public void setLIMIT_USER_TIME(String LIMIT_USER_TIME) {
        this.LIMIT_USER_TIME = LIMIT_USER_TIME;
    }

    public String getMP_USER_ID() {
        return MP_USER_ID;
    }

    public void setMP_USER_ID(String MP_USER_ID) {
        this.MP_USER_ID = MP_USER_ID;
    }

    public String getSALE_USER_ID() {
        return SALE_USER_ID;
    }

    public void setSALE_USER_ID(String SALE_USER_ID) {
        this.SALE_USER_ID = SALE_USER_ID;
    }

    public String getREC_VIP_ID() {
        return REC_VIP_ID;
    }

    public void setREC_VIP_ID(String REC_VIP_ID) {
        this.REC_VIP_ID = REC_VIP_ID;
    }

    public String getWX_OPEN_ID() {
        return WX_OPEN_ID;
    }

    public void setWX_OPEN_ID(String WX_OPEN_ID) {
        this.WX_OPEN_ID = WX_OPEN_ID;
    }

    public String getWX_MIN_OPEN_ID() {
        return WX_MIN_OPEN_ID;
    }

    public void setWX_MIN_OPEN_ID(String WX_MIN_OPEN_ID) {
        this.WX_MIN_OPEN_ID = WX_MIN_OPEN_ID;
    }

    public String getALI_OPEN_ID() {
        return ALI_OPEN_ID;
    }

    public void setALI_OPEN_ID(String ALI_OPEN_ID) {
        this.ALI_OPEN_ID = ALI_OPEN_ID;
    }

    public String getALI_MIN_OPEN_ID() {
        return ALI_MIN_OPEN_ID;
    }

    public void setALI_MIN_OPEN_ID(String ALI_MIN_OPEN_ID) {
        this.ALI_MIN_OPEN_ID = ALI_MIN_OPEN_ID;
    }

    public String getIMG_URL() {
        return IMG_URL;
    }

    public void setIMG_URL(String IMG_URL) {
        this.IMG_URL = IMG_URL;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSORT_ID() {
        return SORT_ID;
    }

    public void setSORT_ID(String SORT_ID) {
        this.SORT_ID = SORT_ID;
    }

    /**
     * OPER is assigned as given. This class does not fill it from any other field.
     */
    public String getOPER() {
        return OPER;
    }

    public void setOPER(String OPER) {
        this.OPER = OPER;
    }

    public String getDSP_CA() {
        return DSP_CA;
    }

    public void setDSP_CA(String DSP_CA) {
        this.DSP_CA = DSP_CA;
    }

    public String getMALL_ID() {
        return MALL_ID;
    }

    public void setMALL_ID(String MALL_ID) {
        this.MALL_ID = MALL_ID;
    }

    public String getCLS_ID() {
        return CLS_ID;
    }

    public void setCLS_ID(String CLS_ID) {
        this.CLS_ID = CLS_ID;
    }

    public String getAUTO_UPDOWNGRADE_YN_ID() {
        return AUTO_UPDOWNGRADE_YN_ID;
    }

    public void setAUTO_UPDOWNGRADE_YN_ID(String AUTO_UPDOWNGRADE_YN_ID) {
        this.AUTO_UPDOWNGRADE_YN_ID = AUTO_UPDOWNGRADE_YN_ID;
    }

    public String getSTATE_ID() {
        return STATE_ID;
    }

    public void setSTATE_ID(String STATE_ID) {
        this.STATE_ID = STATE_ID;
    }

    public String getQRY_TXT() {
        return QRY_TXT;
    }

    public void setQRY_TXT(String QRY_TXT) {
        this.QRY_TXT = QRY_TXT;
    }

    public String getFZY_YN() {
        return FZY_YN;
    }

    public void setFZY_YN(String FZY_YN) {
        this.FZY_YN = FZY_YN;
    }

    public String getPAGE_SIZE() {
        return PAGE_SIZE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }

    /**
     * NOW_PAGE is returned exactly as stored. Callers that need a page number must parse it and
     * deal with null or non-numeric text themselves.
     */
    public String getNOW_PAGE() {
        return NOW_PAGE;
    }

    public void setNOW_PAGE(String NOW_PAGE) {
        this.NOW_PAGE = NOW_PAGE;
    }
}
