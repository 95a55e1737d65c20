/*
 * Holds one payment-method record as plain strings, so Gson can turn it into or read it from a
 * JSON object whose keys are the upper-case names in the @SerializedName annotations, such as OPER
 * or MALL_ID. Gson reads those annotations on the fields themselves, so the lowercase underscore
 * names of the getters and setters play no part in the JSON keys. Every value is a String,
 * including the flags and the rate, and nothing here checks range or format. The accessors only
 * read or replace one field each, and there is no other shared state, so they may be called in any
 * order.
 */
package com.evvodor.djsLs.bean.post;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 결제수단정보 저장 파라미터
 */

public class PostMallAcctBean implements Serializable {

    //처리구분(I:등록,U:수정,D:삭제)
    @SerializedName("OPER") private String oper;
    //최종작업자
    @SerializedName("CHG_USER_ID") private String chg_user_id;
    //가맹점아이디
    @SerializedName("MALL_ID") private String mall_id;
    //결제수단코드
    @SerializedName("ACCT_ID") private String acct_id;
    //결제수단명
    @SerializedName("ACCT_NAME") private String acct_name;
    //합산할인율(0~100)
    @SerializedName("AMT_RATE") private String amt_rate;
    //합산결제수단코드
    @SerializedName("AMT_ACCT_ID") private String amt_acct_id;
    //합산결제수단명
    @SerializedName("AMT_ACCT_NAME") private String amt_acct_name;
    //퀵버튼위치
    @SerializedName("QUICK_KEY") private String quick_key;
    //가변지원여부
    @SerializedName("VR_YN_ID") private String vr_yn_id;
    //일반(POS 외) 판매 사용여부(1:사용,0:미사용)
    @SerializedName("ADMIN_USE_YN_ID") private String admin_use_yn_id;
    //키오스크POS 사용여부(1:사용,0:미사용)
    @SerializedName("POS_USE_YN_ID") private String pos_use_yn_id;
    //환불사용여부(1:사용,0:미사용) 수정가능 여부값
    @SerializedName("RCHG_YN_ID") private String rchg_yn_id;
    //소단위재알림지원여부(1:지원,0:미지원)
    @SerializedName("CASH_BOX_YN_ID") private String cash_box_yn_id;
    //부분환불지원여부(1:지원,0:미지원)
    @SerializedName("GCHG_YN_ID") private String gchg_yn_id;
    //원단위절사지원여부(1:지원,0:미지원)
    @SerializedName("ROUND_YN_ID") private String round_yn_id;
    //적립금 적용 지원 여부(1:지원,0:미지원)
    @SerializedName("PTS_YN_ID") private String pts_yn_id;
    //포스 핸드타입 지원 여부(1:지원,0:미지원)
    @SerializedName("POS_HAND_YN_ID") private String pos_hand_yn_id;
    //사용자수수료결제수단 여부(1:지원,0:미지원)
    @SerializedName("USER_COMM_YN_ID") private String user_comm_yn_id;
    //이미지URL
    @SerializedName("IMG_URL") private String img_url;
    //출력순서
    @SerializedName("SORT_ID") private String sort_id;
    //비고
    @SerializedName("REMARK") private String remark;
    //상태
    @SerializedName("STATE_ID") private String state_id;

    /**
     * The setter accepts any text, including null, even though the field comment lists only I, U
     * and D as processing codes.
     */
    public String getOper() { return oper; }
    public void setOper(String oper) { this.oper = oper; }
    public String getChg_user_id() { return chg_user_id; }
    public void setChg_user_id(String chg_user_id) { this.chg_user_id = chg_user_id; }
    public String getMall_id() { return mall_id; }
    public void setMall_id(String mall_id) { this.mall_id = mall_id; }
    public String getAcct_id() { return acct_id; }
    public void setAcct_id(String acct_id) { this.acct_id = acct_id; }
    public String getAcct_name() { return acct_name; }
    public void setAcct_name(String acct_name) { this.acct_name = acct_name; }
    /**
     * The rate travels as text, so a value such as "15" stays the string "15", and the 0 to 100
     * range from the field comment is not enforced here; code doing arithmetic must parse it
     * first.
     */
    public String getAmt_rate() { return amt_rate; }
    public void setAmt_rate(String amt_rate) { this.amt_rate = amt_rate; }
    public String getAmt_acct_id() { return amt_acct_id; }
    public void setAmt_acct_id(String amt_acct_id) { this.amt_acct_id = amt_acct_id; }
    public String getAmt_acct_name() { return amt_acct_name; }
    public void setAmt_acct_name(String amt_acct_name) { this.amt_acct_name = amt_acct_name; }
    public String getQuick_key() { return quick_key; }
    public void setQuick_key(String quick_key) { this.quick_key = quick_key; }
    /**
     * Each yn flag accessor from here on returns the raw string, such as "1" or "0", so checks
     * must compare strings rather than booleans, and an unset flag comes back as null.
     */
    public String getVr_yn_id() { return vr_yn_id; }
    public void setVr_yn_id(String vr_yn_id) { this.vr_yn_id = vr_yn_id; }
    public String getAdmin_use_yn_id() { return admin_use_yn_id; }
    public void setAdmin_use_yn_id(String admin_use_yn_id) { this.admin_use_yn_id = admin_use_yn_id; }
    public String getPos_use_yn_id() { return pos_use_yn_id; }
    public void setPos_use_yn_id(String pos_use_yn_id) { this.pos_use_yn_id = pos_use_yn_id; }
    public String getRchg_yn_id() { return rchg_yn_id; }
    public void setRchg_yn_id(String rchg_yn_id) { this.rchg_yn_id = rchg_yn_id; }
    public String getCash_box_yn_id() { return cash_box_yn_id; }
    public void setCash_box_yn_id(String cash_box_yn_id) { this.cash_box_yn_id = cash_box_yn_id; }
    public String getGchg_yn_id() { return gchg_yn_id; }
    public void setGchg_yn_id(String gchg_yn_id) { this.gchg_yn_id = gchg_yn_id; }
    public String getRound_yn_id() { return round_yn_id; }
    public void setRound_yn_id(String round_yn_id) { this.round_yn_id = round_yn_id; }
    public String getPts_yn_id() { return pts_yn_id; }
    public void setPts_yn_id(String pts_yn_id) { this.pts_yn_id = pts_yn_id; }
    public String getPos_hand_yn_id() { return pos_hand_yn_id; }
    public void setPos_hand_yn_id(String pos_hand_yn_id) { this.pos_hand_yn_id = pos_hand_yn_id; }
    public String getUser_comm_yn_id() { return user_comm_yn_id; }
    public void setUser_comm_yn_id(String user_comm_yn_id) { this.user_comm_yn_id = user_comm_yn_id; }
    /**
     * The URL is kept exactly as given, with no parsing or validation.
     */
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
    /**
     * The sort order is a String, so ordering by text would put "10" before "9"; numeric ordering
     * needs parsing first.
     */
    public String getSort_id() { return sort_id; }
    public void setSort_id(String sort_id) { this.sort_id = sort_id; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    /**
     * The state code is passed through unchanged, like every other field in this bean.
     */
    public String getState_id() { return state_id; }
    public void setState_id(String state_id) { this.state_id = state_id; }
}
