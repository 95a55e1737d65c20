/*
 * Holds one product add-or-modify request as plain strings, with one private field per value and a
 * matching getter and setter for each. No method reads another field or checks a value, so callers
 * can fill the fields in any order. Each getter returns exactly what its setter last stored, or
 * null if the setter was never called. Codes, prices, rates, dates and flags all travel as text,
 * so any parsing, defaulting or range checking must happen outside this class.
 */
package com.evvodor.djsLs.bean.post;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled only through the setters. Nothing here is synchronized, so one instance should not
 * be written from several threads at once.
 */
public class ProAddPostBean {

	/**
	 * The value is stored without being compared to the A or U codes, so any string, including
	 * null, an empty string or lowercase text, is kept exactly as given.
	 */
	private String OPER;//' 【必要】操作类型：A新增；U修改',
	private String CHG_USER_ID;//' 【必要】操作人',
	private String MALL_ID;//' 【必要】商户号',
	private String PRO_ID;//' 【必要】商品编号',
	private String PRO_NAME;//' 【必要】商品名称',
	private String PRO_PYM;//' 【必要】',
	/**
	 * Unlike its neighbours this field has no note beside it, but it behaves the same way: it
	 * stays null until set and is never read by any other member.
	 */
	private String PRO_ID_EX;
	private String SPEC_ID;//' 【必要】商品规则编号',
	private String SPEC_NAME;//' 【必要】',
	private String SPEC_PYM;//' 【必要】商品规格拼音码',
	/**
	 * Held as a String like every other field, so a spec quantity such as "12" is never parsed
	 * here, and malformed text such as "12x" is accepted without complaint.
	 */
	private String SPEC_NUM;//' 【必要】',


	private String UNIT_NAME;//' 【必要】',
	private String CLS_ID;//' 【必要】分类编号',
	private String VEN_ID;//' 【必要】',
	private String BRAND_NAME;//' 【必要】厂家品牌名称',
	private String PRO_ADR;//' 【必要】',
	/**
	 * The allowed codes mix digits and a letter, which a String field can hold side by side. No
	 * check limits the value to those three codes.
	 */
	private String STATE_ID;//' 【必要】1启用；S声明；2弃用',
	private String PRO_TYPE_ID;//' 【必要】商品分类:1标准品、2非标准品、3只采不销可称重、4只采不销单品、5促销品 、6散装品 ',
	private String PRICE_WAY_ID;//' 【必要】定价方式:0固定金额；1固定毛利率%',
	private String BUS_TYPE_ID;//' 【必要】经营类型:0预包装、1生鲜肉类、3散装品、5统货蔬菜',
	/**
	 * Prices are kept as the caller's text, so "12.50" stays "12.50" with no floating-point
	 * rounding. Any arithmetic, such as comparing a sale price with the purchase price, needs a
	 * conversion done elsewhere.
	 */
	private String IN_PRICE;//' 【必要】采购价',
	private String SALE_PRICE;//' 【必要】零售价',
	private String VIP_PRICE;//' 【必要】会员价',
	/**
	 * The numbered VIP and group-buy prices are independent fields. Nothing here copies VIP_PRICE
	 * into VIP_PRICE1 or VIP_PRICE2, so each one stays null unless it is set.
	 */
	private String VIP_PRICE1;//' 【必要】',
	private String VIP_PRICE2;//' 【必要】',
	private String WS_PRICE;//' 【必要】团购价',
	private String WS_PRICE1;//' 【必要】',
	private String WS_PRICE2;//' 【必要】',
	private String DV_PRICE;//' 【必要】配送价',
	private String LOW_SALE_PRICE;//' 【必要】最低售价',
	private String REC_SALE_PRICE;//' 【必要】建议零售',


	/**
	 * The margin rates are stored beside the prices rather than derived from them. Setting
	 * SALE_PRICE or IN_PRICE later leaves these rates unchanged, so the caller must keep the two
	 * in step.
	 */
	private String POS_GP_RATE;//' 【必要】零售毛利率',
	private String WS_GP_RATE;//' 【必要】团购毛利率',
	/**
	 * The value may be "0" or a product number wrapped in @@ delimiters. This class neither strips
	 * nor splits the delimiters; it returns the text whole.
	 */
	private String PACK_LINK_PRO_ID;//' 【必要】包装商品:0无，@@商品编号@@',
	private String DEF_PCS_YN_ID;//' 【必要】默认一件装：0购物车  1一件装@@商品编号@@',
	/**
	 * The small, large and warning stock levels are three unrelated strings. No ordering between
	 * them is enforced, so a warning level above the large stock is stored as given.
	 */
	private String STOCK_NUM;//' 【必要】小库存',
	private String MAX_STOCK_NUM;//' 【必要】大库存',
	private String LOW_STOCK_NUM;//' 【必要】警示库存',
	private String SP_YN_ID;//' 【必要】特价管理 0关闭 1启用',
	private String CHG_PRICE_YN_ID;//' 【必要】非变价商品 0启用 1禁用',
	private String DIS_YN_ID;//' 【必要】',
	private String GIFT_YN_ID;//' 【必要】',
	private String SALE_YN_ID;//' 【必要】',
	private String STOCK_YN_ID;//' 【必要】',
	private String PRT_CUP_YN_ID;//' 【必要】',
	private String COOK_PRT_YN_ID;//' 【必要】',
	private String SALE_PTS_YN_ID;//' 【必要】',
	/**
	 * The way code is stored apart from SALE_PTS_AMT and SALE_PTS_VAL. No check here ties a given
	 * way code to which of those two values must be filled.
	 */
	private String SALE_PTS_WAY_ID;//' 【必要】0无1固定金额 2固定比 3比例或固定值取高',
	private String SALE_PTS_AMT;//' 【必要】',
	private String SALE_PTS_VAL;//' 【必要】',
	private String SALE_LOW_NUM;//' 【必要】',
	/**
	 * Times are held as text in whatever format the caller supplies. None of them is parsed, so an
	 * invalid date string is kept unchanged.
	 */
	private String LAST_IN_TIME;//' 【必要】',
	private String COMM_WAY_ID;//' 【必要】',
	private String COMM_WAY_VAL;//' 【必要】',
	private String PO_YN_ID;//' 【必要】',
	private String PO_MAX_NUM;//' 【必要】',
	private String IN_TAX_RATE;//' 【必要】',
	private String SALE_TAX_RATE;//' 【必要】',
	private String VALID_DAY;//' 【必要】',
	private String SHELF_ID;//' 【必要】货架',
	private String WEIGHT;//' 【必要】毛重',
	private String TARE_WEIGHT;//' 【必要】皮重',
	private String EXP_YN_ID;//' 【必要】过期标签',
	/**
	 * The production date, expiry day count and expiry date are stored separately. The expiry date
	 * is not computed from the other two here, so a caller that changes one must update the others
	 * itself.
	 */
	private String PRO_CRT_TIME;//' 【必要】生产日期',
	private String EXP_DAY_NUM;//' 【必要】过期天数',
	private String PRO_EXP_TIME;//' 【必要】过期日期',


	private String SP_PRICE;//' 【必要】特价',
	private String SP_IN_PRICE;//' 【必要】特价进价',
	/**
	 * The promotion start and end times are independent strings. Nothing checks that the start
	 * comes before the end.
	 */
	private String SP_START_TIME;//' 【必要】开始时间',
	private String SP_OVER_TIME;//' 【必要】结束时间',
	private String SP_RC_RATE;//' 【必要】特价入账率',
	private String SP_DIS_YN_ID;//' 【必要】是否允许订货',
	private String IMG_URL;//' 【必要】',
	/**
	 * The checksum is stored beside IMG_URL but is neither computed nor verified against the image
	 * in this class.
	 */
	private String IMG_MD5;//' 【必要】',
	private String SORT_ID;//' 【必要】',
	private String REMARK;//' 【必要】',
	private String SALE_CHANNEL_ID;//' 【必要】销售途径',
	private String ONLINE_NAME;//' 【必要】商品别名',
	private String ONLINE_PYM;//' 【必要】',
	private String ONLINE_CLS_ID;//' 【必要】线上分类',
	/**
	 * The online price is a separate field from SALE_PRICE. Setting one never changes the other.
	 */
	private String ONLINE_PRICE;//' 【必要】线上售价',
	private String ONLINE_SALE_YN_ID;//' 【必要】sl_deal商城状态',
	private String ONLINE_NEW_YN_ID;//' 【必要】新品推荐',
	private String ONLINE_SALE_LOW_NUM;//' 【必要】起售数量',
	private String ONLINE_ORD_MAX_NUM;//' 【必要】最大销量',
	private String ONLINE_STATE_ID;//' 【必要】商品状态',
	private String ONLINE_REMARK;//' 【必要】',
	private String ONLINE_SORT_ID;//' 【必要】',
	private String SPEC_JA;//' 【必要】规则简码',
	private String SUB_JA;//' 【必要】分类简码',
	private String MULT_JA;//' 【必要】复合分类简码',
	private String VEN_JA;//' 【必要】供应商简码',
	private String PRO_JA;//' 【必要】商品简码',
	/**
	 * Although declared last, these two fields get their accessors first. Method order in a Java
	 * class has no effect on behaviour.
	 */
	private String SKU_ID;//' 【必要】例如 400ml',
	private String RESP_POS_YN;//' 【必要】是否响应POS接单0否，1是',

	public String getSKU_ID() {
		return SKU_ID;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, and Java is
	 * case-sensitive, so the assignment reaches the field without this. Renaming the parameter to
	 * match the field exactly would turn the line into a self-assignment that leaves the field
	 * unchanged.
	 */
	public void setSKU_ID(String sKU_ID) {
		SKU_ID = sKU_ID;
	}
	public String getRESP_POS_YN() {
		return RESP_POS_YN;
	}
	public void setRESP_POS_YN(String rESP_POS_YN) {
		RESP_POS_YN = rESP_POS_YN;
	}

	/**
	 * Under java.beans.Introspector the property name derived from this getter stays OPER. Its
	 * decapitalize rule leaves a name unchanged when its first two letters are both uppercase,
	 * which holds for every accessor in this class.
	 */
	public String getOPER() {
		return OPER;
	}
	public void setOPER(String oPER) {
		OPER = oPER;
	}
	public String getCHG_USER_ID() {
		return CHG_USER_ID;
	}
	public void setCHG_USER_ID(String cHG_USER_ID) {
		CHG_USER_ID = cHG_USER_ID;
	}
	public String getMALL_ID() {
		return MALL_ID;
	}
	public void setMALL_ID(String mALL_ID) {
		MALL_ID = mALL_ID;
	}
	public String getPRO_ID() {
		return PRO_ID;
	}
	public void setPRO_ID(String pRO_ID) {
		PRO_ID = pRO_ID;
	}
	public String getPRO_NAME() {
		return PRO_NAME;
	}
	public void setPRO_NAME(String pRO_NAME) {
		PRO_NAME = pRO_NAME;
	}
	public String getPRO_PYM() {
		return PRO_PYM;
	}
	public void setPRO_PYM(String pRO_PYM) {
		PRO_PYM = pRO_PYM;
	}
	public String getPRO_ID_EX() {
		return PRO_ID_EX;
	}
	public void setPRO_ID_EX(String pRO_ID_EX) {
		PRO_ID_EX = pRO_ID_EX;
	}
	public String getSPEC_ID() {
		return SPEC_ID;
	}
	public void setSPEC_ID(String sPEC_ID) {
		SPEC_ID = sPEC_ID;
	}
	public String getSPEC_NAME() {
		return SPEC_NAME;
	}
	public void setSPEC_NAME(String sPEC_NAME) {
		SPEC_NAME = sPEC_NAME;
	}
	public String getSPEC_PYM() {
		return SPEC_PYM;
	}
	public void setSPEC_PYM(String sPEC_PYM) {
		SPEC_PYM = sPEC_PYM;
	}
	public String getSPEC_NUM() {
		return SPEC_NUM;
	}
	public void setSPEC_NUM(String sPEC_NUM) {
		SPEC_NUM = sPEC_NUM;
	}
	public String getUNIT_NAME() {
		return UNIT_NAME;
	}
	public void setUNIT_NAME(String uNIT_NAME) {
		UNIT_NAME = uNIT_NAME;
	}
	public String getCLS_ID() {
		return CLS_ID;
	}
	public void setCLS_ID(String cLS_ID) {
		CLS_ID = cLS_ID;
	}
	public String getVEN_ID() {
		return VEN_ID;
	}
	public void setVEN_ID(String vEN_ID) {
		VEN_ID = vEN_ID;
	}
	public String getBRAND_NAME() {
		return BRAND_NAME;
	}
	public void setBRAND_NAME(String bRAND_NAME) {
		BRAND_NAME = bRAND_NAME;
	}
	public String getPRO_ADR() {
		return PRO_ADR;
	}
	public void setPRO_ADR(String pRO_ADR) {
		PRO_ADR = pRO_ADR;
	}
	public String getSTATE_ID() {
		return STATE_ID;
	}
	public void setSTATE_ID(String sTATE_ID) {
		STATE_ID = sTATE_ID;
	}
	public String getPRO_TYPE_ID() {
		return PRO_TYPE_ID;
	}
	public void setPRO_TYPE_ID(String pRO_TYPE_ID) {
		PRO_TYPE_ID = pRO_TYPE_ID;
	}
	public String getPRICE_WAY_ID() {
		return PRICE_WAY_ID;
	}
	public void setPRICE_WAY_ID(String pRICE_WAY_ID) {
		PRICE_WAY_ID = pRICE_WAY_ID;
	}
	public String getBUS_TYPE_ID() {
		return BUS_TYPE_ID;
	}
	public void setBUS_TYPE_ID(String bUS_TYPE_ID) {
		BUS_TYPE_ID = bUS_TYPE_ID;
	}
	public String getIN_PRICE() {
		return IN_PRICE;
	}
	public void setIN_PRICE(String iN_PRICE) {
		IN_PRICE = iN_PRICE;
	}
	public String getSALE_PRICE() {
		return SALE_PRICE;
	}
	public void setSALE_PRICE(String sALE_PRICE) {
		SALE_PRICE = sALE_PRICE;
	}
	public String getVIP_PRICE() {
		return VIP_PRICE;
	}
	public void setVIP_PRICE(String vIP_PRICE) {
		VIP_PRICE = vIP_PRICE;
	}
	public String getVIP_PRICE1() {
		return VIP_PRICE1;
	}
	public void setVIP_PRICE1(String vIP_PRICE1) {
		VIP_PRICE1 = vIP_PRICE1;
	}
	public String getVIP_PRICE2() {
		return VIP_PRICE2;
	}
	public void setVIP_PRICE2(String vIP_PRICE2) {
		VIP_PRICE2 = vIP_PRICE2;
	}
	public String getWS_PRICE() {
		return WS_PRICE;
	}
	public void setWS_PRICE(String wS_PRICE) {
		WS_PRICE = wS_PRICE;
	}
	public String getWS_PRICE1() {
		return WS_PRICE1;
	}
	public void setWS_PRICE1(String wS_PRICE1) {
		WS_PRICE1 = wS_PRICE1;
	}
	public String getWS_PRICE2() {
		return WS_PRICE2;
	}
	public void setWS_PRICE2(String wS_PRICE2) {
		WS_PRICE2 = wS_PRICE2;
	}
	public String getDV_PRICE() {
		return DV_PRICE;
	}
	public void setDV_PRICE(String dV_PRICE) {
		DV_PRICE = dV_PRICE;
	}
	public String getLOW_SALE_PRICE() {
		return LOW_SALE_PRICE;
	}
	public void setLOW_SALE_PRICE(String lOW_SALE_PRICE) {
		LOW_SALE_PRICE = lOW_SALE_PRICE;
	}
	public String getREC_SALE_PRICE() {
		return REC_SALE_PRICE;
	}
	public void setREC_SALE_PRICE(String rEC_SALE_PRICE) {
		REC_SALE_PRICE = rEC_SALE_PRICE;
	}
	public String getPOS_GP_RATE() {
		return POS_GP_RATE;
	}
	public void setPOS_GP_RATE(String pOS_GP_RATE) {
		POS_GP_RATE = pOS_GP_RATE;
	}
	public String getWS_GP_RATE() {
		return WS_GP_RATE;
	}
	public void setWS_GP_RATE(String wS_GP_RATE) {
		WS_GP_RATE = wS_GP_RATE;
	}
	public String getPACK_LINK_PRO_ID() {
		return PACK_LINK_PRO_ID;
	}
	public void setPACK_LINK_PRO_ID(String pACK_LINK_PRO_ID) {
		PACK_LINK_PRO_ID = pACK_LINK_PRO_ID;
	}
	public String getDEF_PCS_YN_ID() {
		return DEF_PCS_YN_ID;
	}
	public void setDEF_PCS_YN_ID(String dEF_PCS_YN_ID) {
		DEF_PCS_YN_ID = dEF_PCS_YN_ID;
	}
	public String getSTOCK_NUM() {
		return STOCK_NUM;
	}
	public void setSTOCK_NUM(String sTOCK_NUM) {
		STOCK_NUM = sTOCK_NUM;
	}
	public String getMAX_STOCK_NUM() {
		return MAX_STOCK_NUM;
	}
	public void setMAX_STOCK_NUM(String mAX_STOCK_NUM) {
		MAX_STOCK_NUM = mAX_STOCK_NUM;
	}
	public String getLOW_STOCK_NUM() {
		return LOW_STOCK_NUM;
	}
	public void setLOW_STOCK_NUM(String lOW_STOCK_NUM) {
		LOW_STOCK_NUM = lOW_STOCK_NUM;
	}
	public String getSP_YN_ID() {
		return SP_YN_ID;
	}
	public void setSP_YN_ID(String sP_YN_ID) {
		SP_YN_ID = sP_YN_ID;
	}
	public String getCHG_PRICE_YN_ID() {
		return CHG_PRICE_YN_ID;
	}
	public void setCHG_PRICE_YN_ID(String cHG_PRICE_YN_ID) {
		CHG_PRICE_YN_ID = cHG_PRICE_YN_ID;
	}
	public String getDIS_YN_ID() {
		return DIS_YN_ID;
	}
	public void setDIS_YN_ID(String dIS_YN_ID) {
		DIS_YN_ID = dIS_YN_ID;
	}
	public String getGIFT_YN_ID() {
		return GIFT_YN_ID;
	}
	public void setGIFT_YN_ID(String gIFT_YN_ID) {
		GIFT_YN_ID = gIFT_YN_ID;
	}
	public String getSALE_YN_ID() {
		return SALE_YN_ID;
	}
	public void setSALE_YN_ID(String sALE_YN_ID) {
		SALE_YN_ID = sALE_YN_ID;
	}
	public String getSTOCK_YN_ID() {
		return STOCK_YN_ID;
	}
	public void setSTOCK_YN_ID(String sTOCK_YN_ID) {
		STOCK_YN_ID = sTOCK_YN_ID;
	}
	public String getPRT_CUP_YN_ID() {
		return PRT_CUP_YN_ID;
	}
	public void setPRT_CUP_YN_ID(String pRT_CUP_YN_ID) {
		PRT_CUP_YN_ID = pRT_CUP_YN_ID;
	}
	public String getCOOK_PRT_YN_ID() {
		return COOK_PRT_YN_ID;
	}
	public void setCOOK_PRT_YN_ID(String cOOK_PRT_YN_ID) {
		COOK_PRT_YN_ID = cOOK_PRT_YN_ID;
	}
	public String getSALE_PTS_YN_ID() {
		return SALE_PTS_YN_ID;
	}
	public void setSALE_PTS_YN_ID(String sALE_PTS_YN_ID) {
		SALE_PTS_YN_ID = sALE_PTS_YN_ID;
	}
	public String getSALE_PTS_WAY_ID() {
		return SALE_PTS_WAY_ID;
	}
	public void setSALE_PTS_WAY_ID(String sALE_PTS_WAY_ID) {
		SALE_PTS_WAY_ID = sALE_PTS_WAY_ID;
	}
	public String getSALE_PTS_AMT() {
		return SALE_PTS_AMT;
	}
	public void setSALE_PTS_AMT(String sALE_PTS_AMT) {
		SALE_PTS_AMT = sALE_PTS_AMT;
	}
	public String getSALE_PTS_VAL() {
		return SALE_PTS_VAL;
	}
	public void setSALE_PTS_VAL(String sALE_PTS_VAL) {
		SALE_PTS_VAL = sALE_PTS_VAL;
	}
	public String getSALE_LOW_NUM() {
		return SALE_LOW_NUM;
	}
	public void setSALE_LOW_NUM(String sALE_LOW_NUM) {
		SALE_LOW_NUM = sALE_LOW_NUM;
	}
	public String getLAST_IN_TIME() {
		return LAST_IN_TIME;
	}
	public void setLAST_IN_TIME(String lAST_IN_TIME) {
		LAST_IN_TIME = lAST_IN_TIME;
	}
	public String getCOMM_WAY_ID() {
		return COMM_WAY_ID;
	}
	public void setCOMM_WAY_ID(String cOMM_WAY_ID) {
		COMM_WAY_ID = cOMM_WAY_ID;
	}
	public String getCOMM_WAY_VAL() {
		return COMM_WAY_VAL;
	}
	public void setCOMM_WAY_VAL(String cOMM_WAY_VAL) {
		COMM_WAY_VAL = cOMM_WAY_VAL;
	}
	public String getPO_YN_ID() {
		return PO_YN_ID;
	}
	public void setPO_YN_ID(String pO_YN_ID) {
		PO_YN_ID = pO_YN_ID;
	}
	public String getPO_MAX_NUM() {
		return PO_MAX_NUM;
	}
	public void setPO_MAX_NUM(String pO_MAX_NUM) {
		PO_MAX_NUM = pO_MAX_NUM;
	}
	public String getIN_TAX_RATE() {
		return IN_TAX_RATE;
	}
	public void setIN_TAX_RATE(String iN_TAX_RATE) {
		IN_TAX_RATE = iN_TAX_RATE;
	}
	/**
	 * Tax rates are strings, so "13" and "0.13" are both accepted. The scale a caller uses is not
	 * fixed or converted here.
	 */
	public String getSALE_TAX_RATE() {
		return SALE_TAX_RATE;
	}



	/**
	 * Blank lines separate the accessors from here on but change nothing. Each setter still only
	 * overwrites its own field.
	 */
	public void setSALE_TAX_RATE(String sALE_TAX_RATE) {
		SALE_TAX_RATE = sALE_TAX_RATE;
	}



	public String getVALID_DAY() {
		return VALID_DAY;
	}



	public void setVALID_DAY(String vALID_DAY) {
		VALID_DAY = vALID_DAY;
	}



	public String getSHELF_ID() {
		return SHELF_ID;
	}



	public void setSHELF_ID(String sHELF_ID) {
		SHELF_ID = sHELF_ID;
	}



	/**
	 * Gross weight and tare weight are kept apart. A net weight is never derived from them here; a
	 * caller wanting one must convert both strings and subtract.
	 */
	public String getWEIGHT() {
		return WEIGHT;
	}



	public void setWEIGHT(String wEIGHT) {
		WEIGHT = wEIGHT;
	}



	public String getTARE_WEIGHT() {
		return TARE_WEIGHT;
	}



	public void setTARE_WEIGHT(String tARE_WEIGHT) {
		TARE_WEIGHT = tARE_WEIGHT;
	}



	public String getEXP_YN_ID() {
		return EXP_YN_ID;
	}



	/**
	 * The flag is stored as text, so its value is never checked against a set of allowed codes.
	 */
	public void setEXP_YN_ID(String eXP_YN_ID) {
		EXP_YN_ID = eXP_YN_ID;
	}



	public String getPRO_CRT_TIME() {
		return PRO_CRT_TIME;
	}



	public void setPRO_CRT_TIME(String pRO_CRT_TIME) {
		PRO_CRT_TIME = pRO_CRT_TIME;
	}



	public String getEXP_DAY_NUM() {
		return EXP_DAY_NUM;
	}



	public void setEXP_DAY_NUM(String eXP_DAY_NUM) {
		EXP_DAY_NUM = eXP_DAY_NUM;
	}



	public String getPRO_EXP_TIME() {
		return PRO_EXP_TIME;
	}



	public void setPRO_EXP_TIME(String pRO_EXP_TIME) {
		PRO_EXP_TIME = pRO_EXP_TIME;
	}



	/**
	 * The special price and special purchase price are stored independently of SP_YN_ID. Setting
	 * them does not switch the special-price flag on.
	 */
	public String getSP_PRICE() {
		return SP_PRICE;
	}



	public void setSP_PRICE(String sP_PRICE) {
		SP_PRICE = sP_PRICE;
	}



	public String getSP_IN_PRICE() {
		return SP_IN_PRICE;
	}



	public void setSP_IN_PRICE(String sP_IN_PRICE) {
		SP_IN_PRICE = sP_IN_PRICE;
	}



	public String getSP_START_TIME() {
		return SP_START_TIME;
	}



	public void setSP_START_TIME(String sP_START_TIME) {
		SP_START_TIME = sP_START_TIME;
	}



	public String getSP_OVER_TIME() {
		return SP_OVER_TIME;
	}



	public void setSP_OVER_TIME(String sP_OVER_TIME) {
		SP_OVER_TIME = sP_OVER_TIME;
	}



	public String getSP_RC_RATE() {
		return SP_RC_RATE;
	}



	public void setSP_RC_RATE(String sP_RC_RATE) {
		SP_RC_RATE = sP_RC_RATE;
	}



	public String getSP_DIS_YN_ID() {
		return SP_DIS_YN_ID;
	}



	public void setSP_DIS_YN_ID(String sP_DIS_YN_ID) {
		SP_DIS_YN_ID = sP_DIS_YN_ID;
	}



	public String getIMG_URL() {
		return IMG_URL;
	}



	/**
	 * The URL text is stored as given. No format check or fetch happens here.
	 */
	public void setIMG_URL(String iMG_URL) {
		IMG_URL = iMG_URL;
	}



	public String getIMG_MD5() {
		return IMG_MD5;
	}



	public void setIMG_MD5(String iMG_MD5) {
		IMG_MD5 = iMG_MD5;
	}



	public String getSORT_ID() {
		return SORT_ID;
	}



	public void setSORT_ID(String sORT_ID) {
		SORT_ID = sORT_ID;
	}



	public String getREMARK() {
		return REMARK;
	}



	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}



	public String getSALE_CHANNEL_ID() {
		return SALE_CHANNEL_ID;
	}



	/**
	 * The channel value is free text. Nothing relates it to the ONLINE_ fields that follow.
	 */
	public void setSALE_CHANNEL_ID(String sALE_CHANNEL_ID) {
		SALE_CHANNEL_ID = sALE_CHANNEL_ID;
	}



	/**
	 * The online name and its pinyin code are set separately. ONLINE_PYM is not generated from
	 * ONLINE_NAME, so both must be supplied.
	 */
	public String getONLINE_NAME() {
		return ONLINE_NAME;
	}



	public void setONLINE_NAME(String oNLINE_NAME) {
		ONLINE_NAME = oNLINE_NAME;
	}



	public String getONLINE_PYM() {
		return ONLINE_PYM;
	}



	public void setONLINE_PYM(String oNLINE_PYM) {
		ONLINE_PYM = oNLINE_PYM;
	}



	public String getONLINE_CLS_ID() {
		return ONLINE_CLS_ID;
	}



	public void setONLINE_CLS_ID(String oNLINE_CLS_ID) {
		ONLINE_CLS_ID = oNLINE_CLS_ID;
	}



	public String getONLINE_PRICE() {
		return ONLINE_PRICE;
	}



	public void setONLINE_PRICE(String oNLINE_PRICE) {
		ONLINE_PRICE = oNLINE_PRICE;
	}



	public String getONLINE_SALE_YN_ID() {
		return ONLINE_SALE_YN_ID;
	}



	public void setONLINE_SALE_YN_ID(String oNLINE_SALE_YN_ID) {
		ONLINE_SALE_YN_ID = oNLINE_SALE_YN_ID;
	}



	public String getONLINE_NEW_YN_ID() {
		return ONLINE_NEW_YN_ID;
	}



	public void setONLINE_NEW_YN_ID(String oNLINE_NEW_YN_ID) {
		ONLINE_NEW_YN_ID = oNLINE_NEW_YN_ID;
	}



	public String getONLINE_SALE_LOW_NUM() {
		return ONLINE_SALE_LOW_NUM;
	}



	/**
	 * Minimum and maximum online quantities are unrelated strings. A minimum larger than the
	 * maximum is accepted.
	 */
	public void setONLINE_SALE_LOW_NUM(String oNLINE_SALE_LOW_NUM) {
		ONLINE_SALE_LOW_NUM = oNLINE_SALE_LOW_NUM;
	}



	public String getONLINE_ORD_MAX_NUM() {
		return ONLINE_ORD_MAX_NUM;
	}



	public void setONLINE_ORD_MAX_NUM(String oNLINE_ORD_MAX_NUM) {
		ONLINE_ORD_MAX_NUM = oNLINE_ORD_MAX_NUM;
	}



	public String getONLINE_STATE_ID() {
		return ONLINE_STATE_ID;
	}



	public void setONLINE_STATE_ID(String oNLINE_STATE_ID) {
		ONLINE_STATE_ID = oNLINE_STATE_ID;
	}



	public String getONLINE_REMARK() {
		return ONLINE_REMARK;
	}



	public void setONLINE_REMARK(String oNLINE_REMARK) {
		ONLINE_REMARK = oNLINE_REMARK;
	}



	public String getONLINE_SORT_ID() {
		return ONLINE_SORT_ID;
	}



	public void setONLINE_SORT_ID(String oNLINE_SORT_ID) {
		ONLINE_SORT_ID = oNLINE_SORT_ID;
	}



	/**
	 * The short-code fields are plain strings like the rest. None of them is checked against
	 * CLS_ID, VEN_ID or PRO_ID.
	 */
	public String getSPEC_JA() {
		return SPEC_JA;
	}



	public void setSPEC_JA(String sPEC_JA) {
		SPEC_JA = sPEC_JA;
	}



	public String getSUB_JA() {
		return SUB_JA;
	}



	public void setSUB_JA(String sUB_JA) {
		SUB_JA = sUB_JA;
	}



	public String getMULT_JA() {
		return MULT_JA;
	}



	public void setMULT_JA(String mULT_JA) {
		MULT_JA = mULT_JA;
	}



	public String getVEN_JA() {
		return VEN_JA;
	}



	public void setVEN_JA(String vEN_JA) {
		VEN_JA = vEN_JA;
	}



	public String getPRO_JA() {
		return PRO_JA;
	}



	/**
	 * The last setter, like every setter, simply replaces the field. A second call discards the
	 * earlier value, and passing null clears it.
	 */
	public void setPRO_JA(String pRO_JA) {
		PRO_JA = pRO_JA;
	}
	
	
	

}
