// Stand-in for qiniu-android-sdk 8.x (Maven Central serves only 7.x, which lacks the resume-v2 API the SDK calls).
package com.qiniu.android.http;

import org.json.JSONObject;

/**
 * 一次上传的结果：HTTP状态、请求id、错误信息与服务端返回的JSON
 */
public final class ResponseInfo {
    /** 网络错误（未拿到HTTP应答） */
    public static final int NetworkError = -1;
    /** 参数或本地文件错误 */
    public static final int InvalidArgument = -4;
    /** 被取消 */
    public static final int Cancelled = -2;

    public final int statusCode;
    public final String reqId;
    public final String error;
    public final String message;
    public final JSONObject response;

    public ResponseInfo(int statusCode, String reqId, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.error = error;
        this.response = response;
        this.message = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null && response != null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo statusCode:" + statusCode + ", reqId:" + reqId + ", error:" + error
                + ", response:" + response + "}";
    }
}
