/*
 * Generic envelope for a server reply that carries a status code, a message and a typed payload.
 * isSuccess matches exactly 200, so any other code, including other 2xx values, counts as failure.
 */
package com.zenbevan.ai.core.bean;

/**
 * SDK服务端统一应答：code为200时成功
 */
public class HttpResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
