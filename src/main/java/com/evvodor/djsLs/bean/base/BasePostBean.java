/*
 * Carries the fields of a request body as public strings, each tagged with @SerializedName so Gson
 * writes and reads it under exactly that key, whatever the Java field is called. Callers assign
 * the fields directly and hand the object to Gson. No field has a default, so any field left unset
 * stays null, and a Gson instance built without serializeNulls leaves such fields out of the JSON
 * entirely.
 */
package com.evvodor.djsLs.bean.base;

import com.google.gson.annotations.SerializedName;

public class BasePostBean {

    @SerializedName("API_NAME")
    public String API_NAME;

    @SerializedName("METHOD_NAME")
    public String METHOD_NAME;

    @SerializedName("REQ_JSON_STR")
    public String REQ_JSON_STR;

    @SerializedName("API_USER_PHONE")
    public String API_USER_PHONE;

    @SerializedName("API_USER_ID")
    public String API_USER_ID;

    @SerializedName("API_REQ_FROM")
    public String API_REQ_FROM;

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

    @SerializedName("API_REQ_LNG")
    public String API_REQ_LNG;

    @SerializedName("API_REQ_VER")
    public String API_REQ_VER;

    /**
     * Builds a readable dump from API_NAME through API_REQ_TIME only; API_REQ_LNG, API_REQ_VER and
     * every field declared after this method don't appear in the result.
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

    @SerializedName("REQ_APP")
    public String REQ_APP;

    @SerializedName("REQ_FROM")
    public String REQ_FROM;

    @SerializedName("REQ_LNG")
    public String REQ_LNG;

    @SerializedName("MALL_ID")
    public String MALL_ID;

    @SerializedName("REQ_IP")
    public String REQ_IP;

    @SerializedName("REQ_JSON")
    public String REQ_JSON;

    @SerializedName("REQ_SIGN")
    public String REQ_SIGN;

    @SerializedName("REQ_TIME")
    public String REQ_TIME;

    @SerializedName("REQ_VER")
    public String REQ_VER;

    @SerializedName("SIGN_TYPE")
    public String SIGN_TYPE;

    @SerializedName("USER_ID")
    public String USER_ID;

    @SerializedName("APP_NAME")
    public String APP_NAME;

    @SerializedName("DEV_ID")
    public String DEV_ID;

    @SerializedName("MCH_ID")
    public String MCH_ID;

    @SerializedName("REQ_TOKEN")
    public String REQ_TOKEN;

    @SerializedName("ORG_AK")
    public String ORG_AK;

    @SerializedName("ORG_SK")
    public String ORG_SK;

    /**
     * The Java field is lower case but Gson maps it to the key SCOPE, so a JSON key spelled scope
     * in lower case won't fill it.
     */
    @SerializedName("SCOPE")
    public String scope;
    /**
     * Likewise written and read under the key USER_PHONE, not user_phone.
     */
    @SerializedName("USER_PHONE")
    public String user_phone;
}
