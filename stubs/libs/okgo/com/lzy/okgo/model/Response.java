// Stand-in for OkGo 3.x (not served): the result handed to onSuccess/onError.
package com.lzy.okgo.model;

import okhttp3.Call;

public final class Response<T> {
    private T body;
    private Throwable throwable;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawCall = rawCall;
        r.rawResponse = rawResponse;
        return r;
    }

    public static <T> Response<T> error(Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> r = new Response<>();
        r.rawCall = rawCall;
        r.rawResponse = rawResponse;
        r.throwable = throwable;
        return r;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    /** The HTTP reason phrase, or the error's message when no response came back. */
    public String message() {
        if (rawResponse != null) return rawResponse.message();
        // Falling back to the error's message happens only in this stub; OkGo's message() gives
        // null whenever no raw response exists.
        return throwable == null ? null : throwable.getMessage();
    }

    public boolean isSuccessful() {
        return throwable == null;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public Call getRawCall() {
        return rawCall;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
