/*
 * Holds one promotion header record as a plain mutable data object, with no logic beyond storing
 * and returning values. It has 69 stored fields: a boxed Long row id and 68 strings. Many of them
 * come as an _id field paired with a _lng field, and others group into the promotion's time
 * window, its purchase and discount rules, and review, creation and change details. Six transient
 * fields hold runtime state that starts at false or 0.0f; the full constructor does not set them.
 * No setter validates, parses or cross-checks anything, and toString prints only four of the
 * stored fields.
 */
package com.evvodor.djsLs.greenDao;

//促销商品头 
public class T_Sp_Master {

	/**
	 * Boxed Long, so it stays null until set. It is the only stored field that is not a String.
	 * Unboxing a null from getRowid into a primitive long throws NullPointerException.
	 */
	private           Long    rowid               ;
	private           String  ord_id              ;//单号
	private           String  mall_id             ;//商户id
	/**
	 * Fields ending in _id and _lng are stored separately. Nothing in the class ties one to the
	 * other, so calling setSp_way_id alone leaves sp_way_lng holding its old value. Callers must
	 * update both halves of a pair themselves.
	 */
	private           String  sp_way_id           ;//执行商户
	private           String  sp_way_lng          ;//执行商户
	private           String  sp_type_id          ;//活动类型
	private           String  sp_type_lng         ;//活动类型
	private           String  sp_title            ;//活动标题
	private           String  sp_remark           ;//活动备注
	private           String  state_id            ;//单据状态
	private           String  state_lng           ;//单据状态
	/**
	 * Dates and times are kept as free text with no format check. The class never checks that
	 * start_day comes before over_day, or start_time before over_time.
	 */
	private           String  start_day           ;//开始日期
	private           String  over_day            ;//结束日期
	private           String  start_time          ;//开始时间
	private           String  over_time           ;//结束时间
	private           String  bus_start_time      ;//营业开始时间
	private           String  bus_over_time       ;//营业结束时间
	private           String  time_sp_type_id     ;//时段促销类型id
	private           String  time_sp_type_lng    ;//时段促销类型
	/**
	 * The jna and list fields hold raw text that is never parsed here. Malformed content is stored
	 * and returned unchanged, and any parse error appears only where a caller reads it.
	 */
	private           String  time_sp_type_jna    ;//时段促销类型json
	private           String  time_sp_type_list   ;//时段促销类型list
	private           String  time_sp_time_jna    ;//时段促销时间json
	private           String  pro_type_id         ;//促销对象
	private           String  pro_type_lng        ;//促销对象
	private           String  user_type_id        ;//用户类型
	private           String  user_type_lng       ;//用户类型
	private           String  vip_cls_id          ;//会员级别
	private           String  limit_type_id       ;//限制次数类型
	private           String  limit_type_lng      ;//限制次数类型
	private           String  mall_type_id        ;//适用门店  
	private           String  mall_type_lng       ;//适用门店
	/**
	 * The id list and name list are independent strings. Nothing checks that they hold the same
	 * number of entries or follow the same order as mall_ja.
	 */
	private           String  mall_id_list        ;//门店id list
	private           String  mall_name_list      ;//门店name list    
	private           String  mall_ja             ;//门店json
	/**
	 * Amounts and counts are strings, not numbers, so any text, including null, is accepted.
	 * Turning one into a number is left to the caller; for example, Float.parseFloat on null or
	 * "abc" throws.
	 */
	private           String  full_buy_amt        ;//满买金额
	private           String  full_buy_num        ;//满买数量
	private           String  add_gift_yn_id      ;//可否加赠
	private           String  add_gift_yn_lng     ;//可否加赠
	private           String  dis_type_id         ;//折扣类型
	private           String  dis_type_lng        ;//折扣类型
	private           String  dis_way_id          ;//折扣对象
	private           String  dis_way_lng         ;//折扣对象
	private           String  gift_way_id         ;//赠品对象
	private           String  gift_way_lng        ;//赠品对象
	private           String  dis_num             ;//折扣数量
	private           String  dis_rule_id         ;//折扣规则
	private           String  dis_rule_lng        ;//折扣规则
	private           String  dis_rule_full_val   ;//折扣满值
	private           String  dis_rule_desc_val   ;//折扣满减
	/**
	 * buy_num and desc_num follow the same rule as the other numeric fields: they are text until a
	 * caller converts them.
	 */
	private           String  buy_num             ;//买N
	private           String  desc_num            ;//送N
	/**
	 * Priority is held as text. If strings are compared directly, String.compareTo puts "10"
	 * before "9" because it compares character by character, so numeric ordering needs parsing
	 * first.
	 */
	private           String  sort_id             ;//优先级
	/**
	 * The chk_, crt_ and chg_ groups are ordinary fields. Setting one never fills in a time or
	 * user automatically, and changing chg_user_id leaves chg_user_name as it was.
	 */
	private           String  chk_user_id         ;//审核用户
	private           String  chk_user_name       ;//审核用户    
	private           String  chk_time            ;//审核时间    
	private           String  chk_state_id        ;//审核结果
	private           String  chk_state_lng       ;//审核结果
	private           String  crt_mall_id         ;//制单门店
	private           String  crt_mall_name       ;//制单门店
	private           String  crt_user_id         ;//制单id
	private           String  crt_user_name       ;//制单姓名
	private           String  crt_time            ;//制单时间
	private           String  chg_mall_id         ;//变更门店
	private           String  chg_mall_name       ;//变更门店
	private           String  chg_user_id         ;//变更人id
	private           String  chg_user_name       ;//变更人姓名
	private           String  chg_time            ;//变更时间
	private           String  chg_from_id         ;//操作终端
	private           String  chg_from_lng        ;//操作终端
	// runtime-only state, not persisted
	private transient boolean checked        = false;
	/**
	 * Float fields start at 0.0f and are only ever changed through their setters. Float arithmetic
	 * is inexact: adding 0.1f ten times need not give exactly 1.0f, so exact equality checks on
	 * these sums can fail.
	 */
	private transient float  yxCxAmt        = 0.0f;
	private transient float  cePrice        = 0.0f;
	private transient float  yxCxNum        = 0.0f;
	private transient float  ceNum        = 0.0f;
	/**
	 * Both boolean runtime flags start false, and the full constructor does not touch them. An
	 * object built either way begins with checked and cxMz both false.
	 */
	private transient boolean cxMz        = false;

	/**
	 * The getters and setters for the transient fields only read and write them and recompute
	 * nothing. A value stays until it is overwritten, so a reused instance still carries the
	 * numbers from its earlier use unless they are reset to 0.0f.
	 */
	public float getCePrice() {
		return cePrice;
	}
	public void setCePrice(float cePrice) {
		this.cePrice = cePrice;
	}
	public float getCeNum() {
		return ceNum;
	}
	public void setCeNum(float ceNum) {
		this.ceNum = ceNum;
	}
	public boolean isCxMz() {
		return cxMz;
	}
	public void setCxMz(boolean cxMz) {
		this.cxMz = cxMz;
	}
	public float getYxCxNum() {
		return yxCxNum;
	}
	public void setYxCxNum(float yxCxNum) {
		this.yxCxNum = yxCxNum;
	}
	/**
	 * A simple selection flag. It is separate from every stored field, so toggling it never
	 * changes state_id or chk_state_id.
	 */
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public float getYxCxAmt() {
		return yxCxAmt;
	}
	public void setYxCxAmt(float yxCxAmt) {
		this.yxCxAmt = yxCxAmt;
	}
	/**
	 * The no-argument constructor leaves all 69 stored fields null and the six transient fields at
	 * false or 0.0f. Every field must then be filled through setters.
	 */
	public T_Sp_Master() {}

	/**
	 * Arguments are positional: one Long followed by 68 Strings in field declaration order.
	 * Because nearly all of them share the String type, swapping two neighbours such as sp_way_id
	 * and sp_way_lng still compiles and silently stores the values in the wrong fields.
	 */
	public T_Sp_Master(Long rowid, String ord_id, String mall_id,
					   String sp_way_id, String sp_way_lng, String sp_type_id,
					   String sp_type_lng, String sp_title, String sp_remark,
					   String state_id, String state_lng, String start_day,
					   String over_day, String start_time, String over_time,
					   String bus_start_time, String bus_over_time,
					   String time_sp_type_id, String time_sp_type_lng,
					   String time_sp_type_jna, String time_sp_type_list,
					   String time_sp_time_jna, String pro_type_id,
					   String pro_type_lng, String user_type_id,
					   String user_type_lng, String vip_cls_id,
					   String limit_type_id, String limit_type_lng,
					   String mall_type_id, String mall_type_lng,
					   String mall_id_list, String mall_name_list, String mall_ja,
					   String full_buy_amt, String full_buy_num,
					   String add_gift_yn_id, String add_gift_yn_lng,
					   String dis_type_id, String dis_type_lng,
					   String dis_way_id, String dis_way_lng,
					   String gift_way_id, String gift_way_lng, String dis_num,
					   String dis_rule_id, String dis_rule_lng,
					   String dis_rule_full_val, String dis_rule_desc_val,
					   String buy_num, String desc_num, String sort_id,
					   String chk_user_id, String chk_user_name, String chk_time,
					   String chk_state_id, String chk_state_lng,
					   String crt_mall_id, String crt_mall_name,
					   String crt_user_id, String crt_user_name, String crt_time,
					   String chg_mall_id, String chg_mall_name,
					   String chg_user_id, String chg_user_name, String chg_time,
					   String chg_from_id, String chg_from_lng) {
		// Each parameter is assigned directly to the field of the same name. The transient fields
		// are not parameters, so they keep their declared defaults.
		this.rowid = rowid;
		this.ord_id = ord_id;
		this.mall_id = mall_id;
		this.sp_way_id = sp_way_id;
		this.sp_way_lng = sp_way_lng;
		this.sp_type_id = sp_type_id;
		this.sp_type_lng = sp_type_lng;
		this.sp_title = sp_title;
		this.sp_remark = sp_remark;
		this.state_id = state_id;
		this.state_lng = state_lng;
		this.start_day = start_day;
		this.over_day = over_day;
		this.start_time = start_time;
		this.over_time = over_time;
		this.bus_start_time = bus_start_time;
		this.bus_over_time = bus_over_time;
		this.time_sp_type_id = time_sp_type_id;
		this.time_sp_type_lng = time_sp_type_lng;
		this.time_sp_type_jna = time_sp_type_jna;
		this.time_sp_type_list = time_sp_type_list;
		this.time_sp_time_jna = time_sp_time_jna;
		this.pro_type_id = pro_type_id;
		this.pro_type_lng = pro_type_lng;
		this.user_type_id = user_type_id;
		this.user_type_lng = user_type_lng;
		this.vip_cls_id = vip_cls_id;
		this.limit_type_id = limit_type_id;
		this.limit_type_lng = limit_type_lng;
		this.mall_type_id = mall_type_id;
		this.mall_type_lng = mall_type_lng;
		this.mall_id_list = mall_id_list;
		this.mall_name_list = mall_name_list;
		this.mall_ja = mall_ja;
		this.full_buy_amt = full_buy_amt;
		this.full_buy_num = full_buy_num;
		this.add_gift_yn_id = add_gift_yn_id;
		this.add_gift_yn_lng = add_gift_yn_lng;
		this.dis_type_id = dis_type_id;
		this.dis_type_lng = dis_type_lng;
		this.dis_way_id = dis_way_id;
		this.dis_way_lng = dis_way_lng;
		this.gift_way_id = gift_way_id;
		this.gift_way_lng = gift_way_lng;
		this.dis_num = dis_num;
		this.dis_rule_id = dis_rule_id;
		this.dis_rule_lng = dis_rule_lng;
		this.dis_rule_full_val = dis_rule_full_val;
		this.dis_rule_desc_val = dis_rule_desc_val;
		this.buy_num = buy_num;
		this.desc_num = desc_num;
		this.sort_id = sort_id;
		this.chk_user_id = chk_user_id;
		this.chk_user_name = chk_user_name;
		this.chk_time = chk_time;
		this.chk_state_id = chk_state_id;
		this.chk_state_lng = chk_state_lng;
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
	@Override
	public String toString() {
		return "T_Sp_Master{" +
				"ord_id='" + ord_id + '\'' +
				", sp_type_id='" + sp_type_id + '\'' +
				", sp_title='" + sp_title + '\'' +
				", pro_type_id='" + pro_type_id + '\'' +
				'}';
	}
	/**
	 * Returns the boxed value as stored, which is null on any object whose row id was never set.
	 */
	public Long getRowid() {
		return rowid;
	}

	/**
	 * Accepts null and stores it as given, which returns the field to its unset state.
	 */
	public void setRowid(Long rowid) {
		this.rowid = rowid;
	}

	public String getOrd_id() {
		return ord_id;
	}

	public void setOrd_id(String ord_id) {
		this.ord_id = ord_id;
	}

	public String getMall_id() {
		return mall_id;
	}

	public void setMall_id(String mall_id) {
		this.mall_id = mall_id;
	}

	public String getSp_way_id() {
		return sp_way_id;
	}

	public void setSp_way_id(String sp_way_id) {
		this.sp_way_id = sp_way_id;
	}

	public String getSp_way_lng() {
		return sp_way_lng;
	}

	public void setSp_way_lng(String sp_way_lng) {
		this.sp_way_lng = sp_way_lng;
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

	public String getSp_title() {
		return sp_title;
	}

	public void setSp_title(String sp_title) {
		this.sp_title = sp_title;
	}

	public String getSp_remark() {
		return sp_remark;
	}

	public void setSp_remark(String sp_remark) {
		this.sp_remark = sp_remark;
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

	public String getStart_day() {
		return start_day;
	}

	public void setStart_day(String start_day) {
		this.start_day = start_day;
	}

	public String getOver_day() {
		return over_day;
	}

	public void setOver_day(String over_day) {
		this.over_day = over_day;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getOver_time() {
		return over_time;
	}

	public void setOver_time(String over_time) {
		this.over_time = over_time;
	}

	public String getBus_start_time() {
		return bus_start_time;
	}

	public void setBus_start_time(String bus_start_time) {
		this.bus_start_time = bus_start_time;
	}

	public String getBus_over_time() {
		return bus_over_time;
	}

	public void setBus_over_time(String bus_over_time) {
		this.bus_over_time = bus_over_time;
	}

	public String getTime_sp_type_id() {
		return time_sp_type_id;
	}

	public void setTime_sp_type_id(String time_sp_type_id) {
		this.time_sp_type_id = time_sp_type_id;
	}

	public String getTime_sp_type_lng() {
		return time_sp_type_lng;
	}

	public void setTime_sp_type_lng(String time_sp_type_lng) {
		this.time_sp_type_lng = time_sp_type_lng;
	}

	public String getTime_sp_type_jna() {
		return time_sp_type_jna;
	}

	public void setTime_sp_type_jna(String time_sp_type_jna) {
		this.time_sp_type_jna = time_sp_type_jna;
	}

	public String getTime_sp_type_list() {
		return time_sp_type_list;
	}

	public void setTime_sp_type_list(String time_sp_type_list) {
		this.time_sp_type_list = time_sp_type_list;
	}

	public String getTime_sp_time_jna() {
		return time_sp_time_jna;
	}

	public void setTime_sp_time_jna(String time_sp_time_jna) {
		this.time_sp_time_jna = time_sp_time_jna;
	}

	/**
	 * pro_type_id is one of the four fields toString prints, so its current value shows up
	 * directly in log output.
	 */
	public String getPro_type_id() {
		return pro_type_id;
	}

	public void setPro_type_id(String pro_type_id) {
		this.pro_type_id = pro_type_id;
	}

	public String getPro_type_lng() {
		return pro_type_lng;
	}

	public void setPro_type_lng(String pro_type_lng) {
		this.pro_type_lng = pro_type_lng;
	}

	public String getUser_type_id() {
		return user_type_id;
	}

	public void setUser_type_id(String user_type_id) {
		this.user_type_id = user_type_id;
	}

	public String getUser_type_lng() {
		return user_type_lng;
	}

	public void setUser_type_lng(String user_type_lng) {
		this.user_type_lng = user_type_lng;
	}

	public String getVip_cls_id() {
		return vip_cls_id;
	}

	public void setVip_cls_id(String vip_cls_id) {
		this.vip_cls_id = vip_cls_id;
	}

	public String getLimit_type_id() {
		return limit_type_id;
	}

	public void setLimit_type_id(String limit_type_id) {
		this.limit_type_id = limit_type_id;
	}

	public String getLimit_type_lng() {
		return limit_type_lng;
	}

	public void setLimit_type_lng(String limit_type_lng) {
		this.limit_type_lng = limit_type_lng;
	}

	public String getMall_type_id() {
		return mall_type_id;
	}

	public void setMall_type_id(String mall_type_id) {
		this.mall_type_id = mall_type_id;
	}

	public String getMall_type_lng() {
		return mall_type_lng;
	}

	public void setMall_type_lng(String mall_type_lng) {
		this.mall_type_lng = mall_type_lng;
	}

	public String getMall_id_list() {
		return mall_id_list;
	}

	public void setMall_id_list(String mall_id_list) {
		this.mall_id_list = mall_id_list;
	}

	public String getMall_name_list() {
		return mall_name_list;
	}

	public void setMall_name_list(String mall_name_list) {
		this.mall_name_list = mall_name_list;
	}

	public String getMall_ja() {
		return mall_ja;
	}

	public void setMall_ja(String mall_ja) {
		this.mall_ja = mall_ja;
	}

	/**
	 * Returns the raw threshold text with no conversion. An empty string and null are different
	 * values here, and the class does not make one into the other.
	 */
	public String getFull_buy_amt() {
		return full_buy_amt;
	}

	public void setFull_buy_amt(String full_buy_amt) {
		this.full_buy_amt = full_buy_amt;
	}

	public String getFull_buy_num() {
		return full_buy_num;
	}

	public void setFull_buy_num(String full_buy_num) {
		this.full_buy_num = full_buy_num;
	}

	public String getAdd_gift_yn_id() {
		return add_gift_yn_id;
	}

	public void setAdd_gift_yn_id(String add_gift_yn_id) {
		this.add_gift_yn_id = add_gift_yn_id;
	}

	public String getAdd_gift_yn_lng() {
		return add_gift_yn_lng;
	}

	public void setAdd_gift_yn_lng(String add_gift_yn_lng) {
		this.add_gift_yn_lng = add_gift_yn_lng;
	}

	public String getDis_type_id() {
		return dis_type_id;
	}

	public void setDis_type_id(String dis_type_id) {
		this.dis_type_id = dis_type_id;
	}

	public String getDis_type_lng() {
		return dis_type_lng;
	}

	public void setDis_type_lng(String dis_type_lng) {
		this.dis_type_lng = dis_type_lng;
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

	public String getGift_way_id() {
		return gift_way_id;
	}

	public void setGift_way_id(String gift_way_id) {
		this.gift_way_id = gift_way_id;
	}

	public String getGift_way_lng() {
		return gift_way_lng;
	}

	public void setGift_way_lng(String gift_way_lng) {
		this.gift_way_lng = gift_way_lng;
	}

	public String getDis_num() {
		return dis_num;
	}

	public void setDis_num(String dis_num) {
		this.dis_num = dis_num;
	}

	/**
	 * Rule fields such as dis_rule_id, dis_rule_full_val and dis_rule_desc_val are stored one by
	 * one. Setting one does not check that the others agree with it.
	 */
	public String getDis_rule_id() {
		return dis_rule_id;
	}

	public void setDis_rule_id(String dis_rule_id) {
		this.dis_rule_id = dis_rule_id;
	}

	public String getDis_rule_lng() {
		return dis_rule_lng;
	}

	public void setDis_rule_lng(String dis_rule_lng) {
		this.dis_rule_lng = dis_rule_lng;
	}

	public String getDis_rule_full_val() {
		return dis_rule_full_val;
	}

	public void setDis_rule_full_val(String dis_rule_full_val) {
		this.dis_rule_full_val = dis_rule_full_val;
	}

	public String getDis_rule_desc_val() {
		return dis_rule_desc_val;
	}

	public void setDis_rule_desc_val(String dis_rule_desc_val) {
		this.dis_rule_desc_val = dis_rule_desc_val;
	}

	public String getBuy_num() {
		return buy_num;
	}

	public void setBuy_num(String buy_num) {
		this.buy_num = buy_num;
	}

	public String getDesc_num() {
		return desc_num;
	}

	public void setDesc_num(String desc_num) {
		this.desc_num = desc_num;
	}

	/**
	 * Returns priority as text. See the ordering note on the field before sorting by it.
	 */
	public String getSort_id() {
		return sort_id;
	}

	public void setSort_id(String sort_id) {
		this.sort_id = sort_id;
	}

	public String getChk_user_id() {
		return chk_user_id;
	}

	public void setChk_user_id(String chk_user_id) {
		this.chk_user_id = chk_user_id;
	}

	public String getChk_user_name() {
		return chk_user_name;
	}

	public void setChk_user_name(String chk_user_name) {
		this.chk_user_name = chk_user_name;
	}

	/**
	 * Review time is text, set only by its setter or the full constructor. A review that has not
	 * happened still reads null.
	 */
	public String getChk_time() {
		return chk_time;
	}

	public void setChk_time(String chk_time) {
		this.chk_time = chk_time;
	}

	public String getChk_state_id() {
		return chk_state_id;
	}

	public void setChk_state_id(String chk_state_id) {
		this.chk_state_id = chk_state_id;
	}

	public String getChk_state_lng() {
		return chk_state_lng;
	}

	public void setChk_state_lng(String chk_state_lng) {
		this.chk_state_lng = chk_state_lng;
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

	/**
	 * Creation time is never filled in by the class itself. It is null unless a caller supplies
	 * it.
	 */
	public String getCrt_time() {
		return crt_time;
	}

	public void setCrt_time(String crt_time) {
		this.crt_time = crt_time;
	}

	public String getChg_mall_id() {
		return chg_mall_id;
	}

	public void setChg_mall_id(String chg_mall_id) {
		this.chg_mall_id = chg_mall_id;
	}

	public String getChg_mall_name() {
		return chg_mall_name;
	}

	public void setChg_mall_name(String chg_mall_name) {
		this.chg_mall_name = chg_mall_name;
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

	/**
	 * Stores the change time as given and leaves chg_user_id and chg_user_name untouched.
	 * Recording a complete change means setting all of those fields.
	 */
	public void setChg_time(String chg_time) {
		this.chg_time = chg_time;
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

	/**
	 * The last accessor pair. chg_from_lng, like every _lng field, is not kept in step with its
	 * _id partner, so callers set both together.
	 */
	public void setChg_from_lng(String chg_from_lng) {
		this.chg_from_lng = chg_from_lng;
	}
}
