package com.evvodor.djsLs.bean.body;

/**
 * ACT_CODE_INFO (renewal by activation code): state_id "sipYjh" means activated, with the new
 * expiry time.
 */
public class XfJhBodyBean {

    private String result;
    private String msg;
    private String state_id;
    private String exp_time;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getState_id() {
        return state_id;
    }

    public String getExp_time() {
        return exp_time;
    }
}
