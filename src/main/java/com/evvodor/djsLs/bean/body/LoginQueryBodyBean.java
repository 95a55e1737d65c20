/*
 * Parses the cloud's merchant lookup answers into result, msg and one nested data object holding
 * the merchant and user ids, the server address, the api url, the merchant name and the account
 * state. Unlike most answers in this package, every field here has a setter, so the object can
 * also be built or altered in code. data is null when the answer has no data key.
 */
package com.evvodor.djsLs.bean.body;

/**
 * 云端商户查询应答（GET_SAAS_MCH_USER_BAND_INFO / GET_SAAS_MCH_INFO / CRT_SAAS_DB）。
 */
public class LoginQueryBodyBean {
    private String result;
    private String msg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String mch_id;
        private String user_id;
        /**
         * srv_ip and api_url are stored exactly as received; nothing here checks their form, so
         * empty or malformed values pass through unchanged.
         */
        private String srv_ip;
        private String api_url;
        private String mch_name;
        private String state_id;//sipWjh 账号未开通

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSrv_ip() {
            return srv_ip;
        }

        public void setSrv_ip(String srv_ip) {
            this.srv_ip = srv_ip;
        }

        public String getApi_url() {
            return api_url;
        }

        public void setApi_url(String api_url) {
            this.api_url = api_url;
        }

        public String getMch_name() {
            return mch_name;
        }

        public void setMch_name(String mch_name) {
            this.mch_name = mch_name;
        }

        public String getState_id() {
            return state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }
    }
}
