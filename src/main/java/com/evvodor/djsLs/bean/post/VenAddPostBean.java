/*
 * A mutable input holder for one vendor record: 48 private String fields, each with a matching
 * public getter and setter. A caller sets the fields it has and hands the object on, and readers
 * pull values back through the getters. The fields cover identity and classification, contacts,
 * sales staff, several amounts and rates, address codes, bank and licence numbers, helper binding,
 * automatic fee settings, change-permission flags and two free-form payload strings. No method
 * touches more than one field, and nothing validates, defaults or converts values. Setters can be
 * called in any order and repeated, with the last call winning.
 */
package com.evvodor.djsLs.bean.post;

//入参
public class VenAddPostBean {

	/**
	 * Every field starts as null and holds plain text. An unset field and a field set to null look
	 * the same to a reader.
	 */
	private String OPER;
	private String CHG_USER_ID;
	private String MALL_ID;
	/**
	 * VEN_ID and VEN_CODE are separate fields with no link kept between them. Setting one neither
	 * fills nor checks the other.
	 */
	private String VEN_ID;
	private String VEN_CODE;
	private String VEN_NAME;
	private String CLS_ID;
	private String STATE_ID;
	private String LINK_PERSON;
	private String LINK_PHONE;
	private String FAX_NUMBER;
	private String SALE_USER_ID;
	private String SALE_USER_NAME;
	/**
	 * BP_AMT, CL_AMT, DUE_AMT, PRE_AMT, FEE_AMT and HIS_AMT, like YEAR_AMT below, are stored as
	 * strings. No sum, sign or consistency between them is computed or checked here.
	 */
	private String BP_AMT;
	private String CL_AMT;
	private String DUE_AMT;
	private String PRE_AMT;
	private String FEE_AMT;
	private String HIS_AMT;
	private String BUS_TYPE_ID;
	private String PRICE_WAY_ID;
	private String YEAR_AMT;
	/**
	 * The rate is text with no range or format check. "0.95" and "95" are both accepted as they
	 * are, so the reader must know which scale is meant.
	 */
	private String DIS_RATE;
	/**
	 * DUE_DAY and AUTO_CRT_FEE_DAY are strings. Neither is limited to a day range here, so "0",
	 * "45" or empty text are all stored.
	 */
	private String DUE_DAY;
	/**
	 * The province, city and area codes are independent fields. No code here checks that an area
	 * belongs to the given city, or that AREA_NAME matches AREA_CODE.
	 */
	private String PROV_CODE;
	private String CITY_CODE;
	private String AREA_CODE;
	private String AREA_NAME;
	private String ADR_DETAIL;
	private String DEP_BANK;
	private String BANK_NO;
	private String BUS_LIC_NO;
	private String TIN_NO;
	/**
	 * HELPER_ID and HELPER_BAND_STATE_ID are set separately, so a state can be present without a
	 * helper id, or the reverse.
	 */
	private String HELPER_ID;
	private String HELPER_BAND_STATE_ID;
	/**
	 * The automatic fee settings form a group, but setting the flag does not require or fill the
	 * day or the sales-user fields that follow.
	 */
	private String AUTO_CRT_FEE_YN_ID;
	private String AUTO_CRT_FEE_DAY;
	private String AUTO_CRT_FEE_SALE_USER_ID;
	private String AUTO_CRT_FEE_SALE_USER_NAME;
	/**
	 * The *_YN_ID flags carry no documented encoding in this class. Any string is accepted, so
	 * readers must agree on the yes and no values.
	 */
	private String CHG_PRO_NAME_YN_ID;
	private String CHG_PRO_IMG_YN_ID;
	private String CHG_SALE_PRICE_YN_ID;
	private String CHG_VIP_PRICE_YN_ID;
	private String HELPER_NEW_ORD_YN_ID;
	private String REMARK;
	private String SORT_ID;
	/**
	 * VEN_FEE_JA and VEN_JA each hold a single string. Any structured content inside them passes
	 * through the accessors without being parsed.
	 */
	private String VEN_FEE_JA;
	private String VEN_JA;

	/**
	 * Under the JavaBeans naming rules, accessors with upper-case names like this one expose a
	 * property named exactly OPER. The same holds for the other field names, such as CHG_USER_ID.
	 */
	public String getOPER() {
		return OPER;
	}

	public void setOPER(String OPER) {
		this.OPER = OPER;
	}

	public String getCHG_USER_ID() {
		return CHG_USER_ID;
	}

	public void setCHG_USER_ID(String CHG_USER_ID) {
		this.CHG_USER_ID = CHG_USER_ID;
	}

	public String getMALL_ID() {
		return MALL_ID;
	}

	public void setMALL_ID(String MALL_ID) {
		this.MALL_ID = MALL_ID;
	}

	public String getVEN_ID() {
		return VEN_ID;
	}

	public void setVEN_ID(String VEN_ID) {
		this.VEN_ID = VEN_ID;
	}

	public String getVEN_CODE() {
		return VEN_CODE;
	}

	public void setVEN_CODE(String VEN_CODE) {
		this.VEN_CODE = VEN_CODE;
	}

	public String getVEN_NAME() {
		return VEN_NAME;
	}

	public void setVEN_NAME(String VEN_NAME) {
		this.VEN_NAME = VEN_NAME;
	}

	public String getCLS_ID() {
		return CLS_ID;
	}

	public void setCLS_ID(String CLS_ID) {
		this.CLS_ID = CLS_ID;
	}

	public String getSTATE_ID() {
		return STATE_ID;
	}

	public void setSTATE_ID(String STATE_ID) {
		this.STATE_ID = STATE_ID;
	}

	public String getLINK_PERSON() {
		return LINK_PERSON;
	}

	public void setLINK_PERSON(String LINK_PERSON) {
		this.LINK_PERSON = LINK_PERSON;
	}

	public String getLINK_PHONE() {
		return LINK_PHONE;
	}

	public void setLINK_PHONE(String LINK_PHONE) {
		this.LINK_PHONE = LINK_PHONE;
	}

	public String getFAX_NUMBER() {
		return FAX_NUMBER;
	}

	public void setFAX_NUMBER(String FAX_NUMBER) {
		this.FAX_NUMBER = FAX_NUMBER;
	}

	public String getSALE_USER_ID() {
		return SALE_USER_ID;
	}

	public void setSALE_USER_ID(String SALE_USER_ID) {
		this.SALE_USER_ID = SALE_USER_ID;
	}

	public String getSALE_USER_NAME() {
		return SALE_USER_NAME;
	}

	public void setSALE_USER_NAME(String SALE_USER_NAME) {
		this.SALE_USER_NAME = SALE_USER_NAME;
	}

	public String getBP_AMT() {
		return BP_AMT;
	}

	public void setBP_AMT(String BP_AMT) {
		this.BP_AMT = BP_AMT;
	}

	public String getCL_AMT() {
		return CL_AMT;
	}

	public void setCL_AMT(String CL_AMT) {
		this.CL_AMT = CL_AMT;
	}

	public String getDUE_AMT() {
		return DUE_AMT;
	}

	public void setDUE_AMT(String DUE_AMT) {
		this.DUE_AMT = DUE_AMT;
	}

	public String getPRE_AMT() {
		return PRE_AMT;
	}

	public void setPRE_AMT(String PRE_AMT) {
		this.PRE_AMT = PRE_AMT;
	}

	public String getFEE_AMT() {
		return FEE_AMT;
	}

	public void setFEE_AMT(String FEE_AMT) {
		this.FEE_AMT = FEE_AMT;
	}

	public String getHIS_AMT() {
		return HIS_AMT;
	}

	public void setHIS_AMT(String HIS_AMT) {
		this.HIS_AMT = HIS_AMT;
	}

	public String getBUS_TYPE_ID() {
		return BUS_TYPE_ID;
	}

	public void setBUS_TYPE_ID(String BUS_TYPE_ID) {
		this.BUS_TYPE_ID = BUS_TYPE_ID;
	}

	public String getPRICE_WAY_ID() {
		return PRICE_WAY_ID;
	}

	public void setPRICE_WAY_ID(String PRICE_WAY_ID) {
		this.PRICE_WAY_ID = PRICE_WAY_ID;
	}

	public String getYEAR_AMT() {
		return YEAR_AMT;
	}

	public void setYEAR_AMT(String YEAR_AMT) {
		this.YEAR_AMT = YEAR_AMT;
	}

	public String getDIS_RATE() {
		return DIS_RATE;
	}

	public void setDIS_RATE(String DIS_RATE) {
		this.DIS_RATE = DIS_RATE;
	}

	public String getDUE_DAY() {
		return DUE_DAY;
	}

	public void setDUE_DAY(String DUE_DAY) {
		this.DUE_DAY = DUE_DAY;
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

	public String getAREA_NAME() {
		return AREA_NAME;
	}

	public void setAREA_NAME(String AREA_NAME) {
		this.AREA_NAME = AREA_NAME;
	}

	public String getADR_DETAIL() {
		return ADR_DETAIL;
	}

	public void setADR_DETAIL(String ADR_DETAIL) {
		this.ADR_DETAIL = ADR_DETAIL;
	}

	public String getDEP_BANK() {
		return DEP_BANK;
	}

	public void setDEP_BANK(String DEP_BANK) {
		this.DEP_BANK = DEP_BANK;
	}

	public String getBANK_NO() {
		return BANK_NO;
	}

	public void setBANK_NO(String BANK_NO) {
		this.BANK_NO = BANK_NO;
	}

	public String getBUS_LIC_NO() {
		return BUS_LIC_NO;
	}

	public void setBUS_LIC_NO(String BUS_LIC_NO) {
		this.BUS_LIC_NO = BUS_LIC_NO;
	}

	public String getTIN_NO() {
		return TIN_NO;
	}

	public void setTIN_NO(String TIN_NO) {
		this.TIN_NO = TIN_NO;
	}

	public String getHELPER_ID() {
		return HELPER_ID;
	}

	public void setHELPER_ID(String HELPER_ID) {
		this.HELPER_ID = HELPER_ID;
	}

	public String getHELPER_BAND_STATE_ID() {
		return HELPER_BAND_STATE_ID;
	}

	public void setHELPER_BAND_STATE_ID(String HELPER_BAND_STATE_ID) {
		this.HELPER_BAND_STATE_ID = HELPER_BAND_STATE_ID;
	}

	public String getAUTO_CRT_FEE_YN_ID() {
		return AUTO_CRT_FEE_YN_ID;
	}

	public void setAUTO_CRT_FEE_YN_ID(String AUTO_CRT_FEE_YN_ID) {
		this.AUTO_CRT_FEE_YN_ID = AUTO_CRT_FEE_YN_ID;
	}

	public String getAUTO_CRT_FEE_DAY() {
		return AUTO_CRT_FEE_DAY;
	}

	public void setAUTO_CRT_FEE_DAY(String AUTO_CRT_FEE_DAY) {
		this.AUTO_CRT_FEE_DAY = AUTO_CRT_FEE_DAY;
	}

	public String getAUTO_CRT_FEE_SALE_USER_ID() {
		return AUTO_CRT_FEE_SALE_USER_ID;
	}

	public void setAUTO_CRT_FEE_SALE_USER_ID(String AUTO_CRT_FEE_SALE_USER_ID) {
		this.AUTO_CRT_FEE_SALE_USER_ID = AUTO_CRT_FEE_SALE_USER_ID;
	}

	public String getAUTO_CRT_FEE_SALE_USER_NAME() {
		return AUTO_CRT_FEE_SALE_USER_NAME;
	}

	public void setAUTO_CRT_FEE_SALE_USER_NAME(String AUTO_CRT_FEE_SALE_USER_NAME) {
		this.AUTO_CRT_FEE_SALE_USER_NAME = AUTO_CRT_FEE_SALE_USER_NAME;
	}

	public String getCHG_PRO_NAME_YN_ID() {
		return CHG_PRO_NAME_YN_ID;
	}

	public void setCHG_PRO_NAME_YN_ID(String CHG_PRO_NAME_YN_ID) {
		this.CHG_PRO_NAME_YN_ID = CHG_PRO_NAME_YN_ID;
	}

	public String getCHG_PRO_IMG_YN_ID() {
		return CHG_PRO_IMG_YN_ID;
	}

	public void setCHG_PRO_IMG_YN_ID(String CHG_PRO_IMG_YN_ID) {
		this.CHG_PRO_IMG_YN_ID = CHG_PRO_IMG_YN_ID;
	}

	public String getCHG_SALE_PRICE_YN_ID() {
		return CHG_SALE_PRICE_YN_ID;
	}

	public void setCHG_SALE_PRICE_YN_ID(String CHG_SALE_PRICE_YN_ID) {
		this.CHG_SALE_PRICE_YN_ID = CHG_SALE_PRICE_YN_ID;
	}

	public String getCHG_VIP_PRICE_YN_ID() {
		return CHG_VIP_PRICE_YN_ID;
	}

	public void setCHG_VIP_PRICE_YN_ID(String CHG_VIP_PRICE_YN_ID) {
		this.CHG_VIP_PRICE_YN_ID = CHG_VIP_PRICE_YN_ID;
	}

	public String getHELPER_NEW_ORD_YN_ID() {
		return HELPER_NEW_ORD_YN_ID;
	}

	public void setHELPER_NEW_ORD_YN_ID(String HELPER_NEW_ORD_YN_ID) {
		this.HELPER_NEW_ORD_YN_ID = HELPER_NEW_ORD_YN_ID;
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

	public String getVEN_FEE_JA() {
		return VEN_FEE_JA;
	}

	public void setVEN_FEE_JA(String VEN_FEE_JA) {
		this.VEN_FEE_JA = VEN_FEE_JA;
	}

	public String getVEN_JA() {
		return VEN_JA;
	}

	/**
	 * Stores the given reference as is, including null or an empty string, and replaces any
	 * previous value. No other field is touched.
	 */
	public void setVEN_JA(String VEN_JA) {
		this.VEN_JA = VEN_JA;
	}
}
