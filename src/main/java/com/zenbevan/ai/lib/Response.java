/*
 * Immutable call result that can be built only through the static factories, because the
 * constructor is private. Success always carries code 0, and every failure variant carries null
 * data except failed(Exception, T).
 */
package com.zenbevan.ai.lib;

import com.zenbevan.ai.core.exception.SDKException;

/**
 * 接口调用结果：成功时带数据，失败时带错误码与错误信息
 *
 * @param <T> 数据类型
 */
public class Response<T> {
    private final boolean successful;
    private final int code;
    private final String message;
    private final T data;

    private Response(boolean successful, int code, String message, T data) {
        this.successful = successful;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static <T> Response<T> success(T data) {
        return new Response<>(true, 0, "成功", data);
    }

    public static <T> Response<T> failed(SDKException e) {
        return new Response<>(false, e.getCode(), e.getMessage(), null);
    }

    public static <T> Response<T> failed(int code, String message) {
        return new Response<>(false, code, message, null);
    }

    /**
     * 失败结果，附带数据；SDKException保留其错误码，其他异常为-1
     */
    public static <T> Response<T> failed(Exception e, T data) {
        if (e instanceof SDKException) {
            return new Response<>(false, ((SDKException) e).getCode(), e.getMessage(), data);
        }
        // A null exception gives code -1 with a null message. A non-null exception without a
        // message gives the string "null", because String.valueOf is applied.
        return new Response<>(false, -1, e == null ? null : String.valueOf(e.getMessage()), data);
    }

    public boolean isSuccessful() {
        return successful;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
