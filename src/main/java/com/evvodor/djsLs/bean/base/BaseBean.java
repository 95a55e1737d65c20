/*
 * Holds the outer result and msg of an answer plus an optional req_id. The fields are plain
 * mutable strings, so a key missing from the answer leaves its field null.
 */
package com.evvodor.djsLs.bean.base;

/**
 * 通用应答：result/msg，发送验证码时带回 req_id（找回密码时作为 REQ_ID 回传）。
 */
public class BaseBean {
    private String result;
    private String msg;
    private String req_id;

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

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }
}
