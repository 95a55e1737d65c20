/*
 * Flat request envelope mapped to JSON by Gson: each public String field is written under the
 * upper-case key from its @SerializedName, so Java names such as scope and user_phone still travel
 * as SCOPE and USER_PHONE. Fields are public and also have getters and setters, so callers can set
 * them either way with the same effect. Every field starts null, and Gson's default setup leaves
 * null fields out of the output, so a request carries only the keys a caller filled in.
 */
package com.evvodor.djsLs.util.logwriter;

import com.google.gson.annotations.SerializedName;

public class BasePostBean {

    /**
     * Keys prefixed API_ form one set, while REQ_FROM, REQ_VER, REQ_TOKEN, REQ_TIME, REQ_SIGN,
     * ORG_AK, ORG_SK and RANDOM_STR below repeat the same suffixes without the prefix; the two
     * sets are separate fields, and each must be filled if both keys are wanted.
     */
    @SerializedName("API_NAME")
    public String API_NAME;
    @SerializedName("METHOD_NAME")
    public String METHOD_NAME;
    /**
     * REQ_JSON_STR and REQ_JSON are distinct keys that both hold strings, and nothing here derives
     * one from the other.
     */
    @SerializedName("REQ_JSON_STR")
    public String REQ_JSON_STR;
    @SerializedName("REQ_JSON")
    public String REQ_JSON;
    @SerializedName("API_USER_PHONE")
    public String API_USER_PHONE;

    @SerializedName("API_USER_ID")
    public String API_USER_ID;

    /**
     * MCH_ID, USER_ID and the other identifiers are plain strings, and this class checks no format
     * or length.
     */
    @SerializedName("MCH_ID")
    public String MCH_ID;

    @SerializedName("USER_ID")
    public String USER_ID;
    @SerializedName("API_REQ_FROM")
    public String API_REQ_FROM;
    @SerializedName("API_REQ_VER")
    public String API_REQ_VER;
    @SerializedName("API_REQ_TOKEN")
    public String API_REQ_TOKEN;
    @SerializedName("API_RANDOM_STR")
    public String API_RANDOM_STR;
    @SerializedName("API_REQ_ORG_AK")
    public String API_REQ_ORG_AK;
    @SerializedName("API_REQ_SIGN")
    public String API_REQ_SIGN;
    @SerializedName("API_REQ_ORG_SK")
    public String API_REQ_ORG_SK;
    @SerializedName("API_REQ_TIME")
    public String API_REQ_TIME;

    @SerializedName("ACCT_ID")
    public String ACCT_ID;
    @SerializedName("ACCESSKEY_ID")
    public String ACCESSKEY_ID;
    @SerializedName("BUCKET")
    public String BUCKET;


    @SerializedName("REQ_IP")
    public String REQ_IP;
    @SerializedName("REQ_FROM")
    public String REQ_FROM;
    @SerializedName("REQ_VER")
    public String REQ_VER;
    @SerializedName("REQ_TOKEN")
    public String REQ_TOKEN;
    @SerializedName("SIGN_TYPE")
    public String SIGN_TYPE;
    @SerializedName("DEVICE_ID")
    public String DEVICE_ID;
    @SerializedName("REQ_TIME")
    public String REQ_TIME;
    @SerializedName("ORG_AK")
    public String ORG_AK;
    @SerializedName("ORG_SK")
    public String ORG_SK;
    @SerializedName("REQ_LNG")
    public String REQ_LNG;
    @SerializedName("REQ_SIGN")
    public String REQ_SIGN;
    @SerializedName("RANDOM_STR")
    public String RANDOM_STR;


    @SerializedName("REQ_ID")
    public String REQ_ID;
    @SerializedName("STATE_ID")
    public String STATE_ID;
    @SerializedName("DEV_ID")
    public String DEV_ID;
    @SerializedName("OPER")
    public String OPER;
    @SerializedName("APP_NAME")
    public String APP_NAME;
    @SerializedName("MALL_ID")
    public String MALL_ID;
    @SerializedName("REMARK")
    public String REMARK;
    /**
     * The Java name is lower case but the JSON key comes from the annotation, so renaming this
     * field leaves the wire key as it is, while changing the annotation alters it.
     */
    @SerializedName("SCOPE")
    public String scope;
    /**
     * Separate from API_USER_PHONE: both keys can appear in one payload, each taken from its own
     * field.
     */
    @SerializedName("USER_PHONE")
    public String user_phone;

    /**
     * Leaves every field null; Gson can also use this no-argument constructor when reading JSON
     * back into this type.
     */
    public BasePostBean() {
    }

    /**
     * Prints twelve fields: API_NAME, METHOD_NAME, REQ_JSON_STR and each API_-prefixed field
     * except API_REQ_VER. The rest, such as REQ_JSON, MCH_ID and USER_ID, are left out, so this
     * text is not the full payload, and a null field prints as null inside quotes.
     */
    @Override
    public String toString() {
        return "BasePostBean{" +
                "API_NAME='" + API_NAME + '\'' +
                ", METHOD_NAME='" + METHOD_NAME + '\'' +
                ", REQ_JSON_STR='" + REQ_JSON_STR + '\'' +
                ", API_USER_PHONE='" + API_USER_PHONE + '\'' +
                ", API_USER_ID='" + API_USER_ID + '\'' +
                ", API_REQ_FROM='" + API_REQ_FROM + '\'' +
                ", API_REQ_TOKEN='" + API_REQ_TOKEN + '\'' +
                ", API_RANDOM_STR='" + API_RANDOM_STR + '\'' +
                ", API_REQ_ORG_AK='" + API_REQ_ORG_AK + '\'' +
                ", API_REQ_SIGN='" + API_REQ_SIGN + '\'' +
                ", API_REQ_ORG_SK='" + API_REQ_ORG_SK + '\'' +
                ", API_REQ_TIME='" + API_REQ_TIME + '\'' +
                '}';
    }

    /**
     * The accessors below only read or write the matching public field, with no check or
     * conversion, so null or empty values are stored and returned as given.
     */
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getMALL_ID() {
        return MALL_ID;
    }

    public void setMALL_ID(String MALL_ID) {
        this.MALL_ID = MALL_ID;
    }

    public String getAPP_NAME() {
        return APP_NAME;
    }

    public void setAPP_NAME(String APP_NAME) {
        this.APP_NAME = APP_NAME;
    }

    public String getREQ_ID() {
        return REQ_ID;
    }

    public void setREQ_ID(String REQ_ID) {
        this.REQ_ID = REQ_ID;
    }

    public String getSTATE_ID() {
        return STATE_ID;
    }

    public void setSTATE_ID(String STATE_ID) {
        this.STATE_ID = STATE_ID;
    }

    public String getDEV_ID() {
        return DEV_ID;
    }

    public void setDEV_ID(String DEV_ID) {
        this.DEV_ID = DEV_ID;
    }

    public String getOPER() {
        return OPER;
    }

    public void setOPER(String OPER) {
        this.OPER = OPER;
    }

    public String getAPI_NAME() {
        return API_NAME;
    }

    /**
     * Any String is accepted, including null, which default Gson settings then leave out of the
     * JSON.
     */
    public void setAPI_NAME(String api_name) {
        this.API_NAME = api_name;
    }

    /**
     * getScope and getUser_phone follow the Java field names, not the SCOPE and USER_PHONE keys;
     * Gson reads the fields directly, so these accessors play no part in the JSON.
     */
    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getMETHOD_NAME() {
        return METHOD_NAME;
    }

    public void setMETHOD_NAME(String method_name) {
        this.METHOD_NAME = method_name;
    }

    public String getREQ_JSON_STR() {
        return REQ_JSON_STR;
    }

    /**
     * The parameter rEQ_JSON_STR differs from the field only by case, so the unqualified
     * assignment still targets the field; renaming the parameter to REQ_JSON_STR would make this
     * line assign the parameter to itself.
     */
    public void setREQ_JSON_STR(String rEQ_JSON_STR) {
        REQ_JSON_STR = rEQ_JSON_STR;
    }

    public String getREQ_JSON() {
        return REQ_JSON;
    }

    /**
     * Same pattern as setREQ_JSON_STR: the parameter's lower-case first letter is what keeps this
     * assignment aimed at the field.
     */
    public void setREQ_JSON(String rEQ_JSON) {
        REQ_JSON = rEQ_JSON;
    }

    public String getAPI_USER_PHONE() {
        return API_USER_PHONE;
    }

    public void setAPI_USER_PHONE(String API_USER_PHONE) {
        this.API_USER_PHONE = API_USER_PHONE;
    }

    public String getAPI_USER_ID() {
        return API_USER_ID;
    }

    public void setAPI_USER_ID(String API_USER_ID) {
        this.API_USER_ID = API_USER_ID;
    }

    public String getMCH_ID() {
        return MCH_ID;
    }

    public void setMCH_ID(String MCH_ID) {
        this.MCH_ID = MCH_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getREQ_IP() {
        return REQ_IP;
    }

    public void setREQ_IP(String REQ_IP) {
        this.REQ_IP = REQ_IP;
    }

    public String getREQ_FROM() {
        return REQ_FROM;
    }

    public void setREQ_FROM(String REQ_FROM) {
        this.REQ_FROM = REQ_FROM;
    }

    public String getREQ_VER() {
        return REQ_VER;
    }

    public void setREQ_VER(String REQ_VER) {
        this.REQ_VER = REQ_VER;
    }

    public String getREQ_TOKEN() {
        return REQ_TOKEN;
    }

    public void setREQ_TOKEN(String REQ_TOKEN) {
        this.REQ_TOKEN = REQ_TOKEN;
    }

    public String getSIGN_TYPE() {
        return SIGN_TYPE;
    }

    public void setSIGN_TYPE(String SIGN_TYPE) {
        this.SIGN_TYPE = SIGN_TYPE;
    }

    public String getDEVICE_ID() {
        return DEVICE_ID;
    }

    public void setDEVICE_ID(String DEVICE_ID) {
        this.DEVICE_ID = DEVICE_ID;
    }

    public String getREQ_TIME() {
        return REQ_TIME;
    }

    public void setREQ_TIME(String REQ_TIME) {
        this.REQ_TIME = REQ_TIME;
    }

    public String getORG_AK() {
        return ORG_AK;
    }

    public void setORG_AK(String ORG_AK) {
        this.ORG_AK = ORG_AK;
    }

    public String getORG_SK() {
        return ORG_SK;
    }

    public void setORG_SK(String ORG_SK) {
        this.ORG_SK = ORG_SK;
    }

    public String getREQ_LNG() {
        return REQ_LNG;
    }

    public void setREQ_LNG(String REQ_LNG) {
        this.REQ_LNG = REQ_LNG;
    }

    public String getREQ_SIGN() {
        return REQ_SIGN;
    }

    public void setREQ_SIGN(String REQ_SIGN) {
        this.REQ_SIGN = REQ_SIGN;
    }

    public String getRANDOM_STR() {
        return RANDOM_STR;
    }

    public void setRANDOM_STR(String RANDOM_STR) {
        this.RANDOM_STR = RANDOM_STR;
    }

    public String getAPI_REQ_FROM() {
        return API_REQ_FROM;
    }

    public void setAPI_REQ_FROM(String API_REQ_FROM) {
        this.API_REQ_FROM = API_REQ_FROM;
    }

    public String getAPI_REQ_VER() {
        return API_REQ_VER;
    }

    public void setAPI_REQ_VER(String API_REQ_VER) {
        this.API_REQ_VER = API_REQ_VER;
    }

    public String getAPI_REQ_TOKEN() {
        return API_REQ_TOKEN;
    }

    public void setAPI_REQ_TOKEN(String API_REQ_TOKEN) {
        this.API_REQ_TOKEN = API_REQ_TOKEN;
    }

    public String getAPI_RANDOM_STR() {
        return API_RANDOM_STR;
    }

    public void setAPI_RANDOM_STR(String API_RANDOM_STR) {
        this.API_RANDOM_STR = API_RANDOM_STR;
    }

    public String getAPI_REQ_ORG_AK() {
        return API_REQ_ORG_AK;
    }

    public void setAPI_REQ_ORG_AK(String API_REQ_ORG_AK) {
        this.API_REQ_ORG_AK = API_REQ_ORG_AK;
    }

    public String getAPI_REQ_SIGN() {
        return API_REQ_SIGN;
    }

    /**
     * Sets only API_REQ_SIGN; REQ_SIGN is a separate field and stays unchanged.
     */
    public void setAPI_REQ_SIGN(String API_REQ_SIGN) {
        this.API_REQ_SIGN = API_REQ_SIGN;
    }

    public String getAPI_REQ_ORG_SK() {
        return API_REQ_ORG_SK;
    }

    public void setAPI_REQ_ORG_SK(String API_REQ_ORG_SK) {
        this.API_REQ_ORG_SK = API_REQ_ORG_SK;
    }

    public String getAPI_REQ_TIME() {
        return API_REQ_TIME;
    }

    public void setAPI_REQ_TIME(String API_REQ_TIME) {
        this.API_REQ_TIME = API_REQ_TIME;
    }

    public String getACCT_ID() {
        return ACCT_ID;
    }

    public void setACCT_ID(String ACCT_ID) {
        this.ACCT_ID = ACCT_ID;
    }

    public String getACCESSKEY_ID() {
        return ACCESSKEY_ID;
    }

    public void setACCESSKEY_ID(String ACCESSKEY_ID) {
        this.ACCESSKEY_ID = ACCESSKEY_ID;
    }

    /**
     * Returns null until setBUCKET or a direct field write gives BUCKET a value.
     */
    public String getBUCKET() {
        return BUCKET;
    }

    public void setBUCKET(String BUCKET) {
        this.BUCKET = BUCKET;
    }
}
