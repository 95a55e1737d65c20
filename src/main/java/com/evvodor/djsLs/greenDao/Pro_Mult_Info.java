/*
 * Holds one record that pairs a pro_id with a mult_pro_id, together with creation and last-change
 * details: mall, user, time and two chg_from fields, all kept as Strings. The no-argument
 * constructor keeps the field defaults, which are an empty mall id and a fixed user id and user
 * name for both creator and changer. The all-field constructor sets every field exactly as passed,
 * so a null argument replaces a default. rowid is a nullable Long, and the other fields have plain
 * getters and setters.
 */
package com.evvodor.djsLs.greenDao;

public class Pro_Mult_Info {
	private Long rowid;

    private String pro_id;

    private String mult_pro_id;

	/**
	 * The default is an empty string, not null, while crt_mall_name has no default and starts as
	 * null.
	 */
	private String crt_mall_id = "";
	private String crt_mall_name;

	/**
	 * Creator id and name start with fixed values and change only through the setters or the
	 * all-field constructor.
	 */
	private String crt_user_id = "1001";
	private String crt_user_name = "管理员";

	/**
	 * Times are kept as Strings, and this class applies no format to them.
	 */
	private String crt_time;

	private String chg_mall_id = "";
	private String chg_mall_name;

	/**
	 * The change fields start with the same fixed user id and name as the creation fields.
	 */
	private String chg_user_id = "1001";
	private String chg_user_name = "管理员";

	private String chg_time;

	private String chg_from_id;
	private String chg_from_lng;

	/**
	 * Leaves every field at its declared default, and rowid at null.
	 */
	public Pro_Mult_Info() {
	}

	/**
	 * Arguments follow the field order, with rowid first, and every field is assigned directly, so
	 * passing null for crt_user_id removes its default "1001".
	 */
	public Pro_Mult_Info(Long rowid, String pro_id,
			String mult_pro_id, String crt_mall_id,
			String crt_mall_name, String crt_user_id,
			String crt_user_name, String crt_time,
			String chg_mall_id, String chg_mall_name,
			String chg_user_id, String chg_user_name,
			String chg_time, String chg_from_id,
			String chg_from_lng) {
		this.rowid = rowid;
		this.pro_id = pro_id;
		this.mult_pro_id = mult_pro_id;
		this.crt_mall_id = crt_mall_id;
		this.crt_mall_name = crt_mall_name;
		this.crt_user_id = crt_user_id;
		this.crt_user_name = crt_user_name;
		this.crt_time = crt_time;
		this.chg_mall_id = chg_mall_id;
		this.chg_mall_name = chg_mall_name;
		this.chg_user_id = chg_user_id;
		this.chg_user_name = chg_user_name;
		this.chg_time = chg_time;
		this.chg_from_id = chg_from_id;
		this.chg_from_lng = chg_from_lng;
	}

	public String getPro_id() {
		return this.pro_id;
	}

	public void setPro_id(String pro_id) {
		this.pro_id = pro_id;
	}

	public String getMult_pro_id() {
		return this.mult_pro_id;
	}

	public void setMult_pro_id(String mult_pro_id) {
		this.mult_pro_id = mult_pro_id;
	}

	public String getCrt_mall_id() {
		return this.crt_mall_id;
	}

	public void setCrt_mall_id(String crt_mall_id) {
		this.crt_mall_id = crt_mall_id;
	}

	public String getCrt_mall_name() {
		return this.crt_mall_name;
	}

	public void setCrt_mall_name(String crt_mall_name) {
		this.crt_mall_name = crt_mall_name;
	}

	public String getCrt_user_id() {
		return this.crt_user_id;
	}

	public void setCrt_user_id(String crt_user_id) {
		this.crt_user_id = crt_user_id;
	}

	public String getCrt_user_name() {
		return this.crt_user_name;
	}

	public void setCrt_user_name(String crt_user_name) {
		this.crt_user_name = crt_user_name;
	}

	public String getCrt_time() {
		return this.crt_time;
	}

	public void setCrt_time(String crt_time) {
		this.crt_time = crt_time;
	}

	public String getChg_mall_id() {
		return this.chg_mall_id;
	}

	public void setChg_mall_id(String chg_mall_id) {
		this.chg_mall_id = chg_mall_id;
	}

	public String getChg_mall_name() {
		return this.chg_mall_name;
	}

	public void setChg_mall_name(String chg_mall_name) {
		this.chg_mall_name = chg_mall_name;
	}

	public String getChg_user_id() {
		return this.chg_user_id;
	}

	public void setChg_user_id(String chg_user_id) {
		this.chg_user_id = chg_user_id;
	}

	public String getChg_user_name() {
		return this.chg_user_name;
	}

	public void setChg_user_name(String chg_user_name) {
		this.chg_user_name = chg_user_name;
	}

	public String getChg_time() {
		return this.chg_time;
	}

	public void setChg_time(String chg_time) {
		this.chg_time = chg_time;
	}

	public String getChg_from_id() {
		return this.chg_from_id;
	}

	public void setChg_from_id(String chg_from_id) {
		this.chg_from_id = chg_from_id;
	}

	public String getChg_from_lng() {
		return this.chg_from_lng;
	}

	public void setChg_from_lng(String chg_from_lng) {
		this.chg_from_lng = chg_from_lng;
	}

	/**
	 * Returns null until a row id has been set.
	 */
	public Long getRowid() {
		return this.rowid;
	}

	public void setRowid(Long rowid) {
		this.rowid = rowid;
	}


}
