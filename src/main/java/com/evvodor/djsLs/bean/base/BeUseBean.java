/*
 * Maps only the outer fields of an answer. Because there is no data field, data is skipped
 * whatever its shape, and ord_id stays null when the answer lacks it.
 */
package com.evvodor.djsLs.bean.base;

/**
 * 只取应答外层的 result、msg 与单据上传后返回的 ord_id；data 不解析（下载接口的 data 是列表）。
 */
public class BeUseBean {
    private String result;
    private String msg;
    private String ord_id;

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

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
    }
}
