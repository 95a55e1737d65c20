// Stand-in for qiniu-android-sdk 8.x (Maven Central serves only 7.x, which lacks the resume-v2 API the SDK calls).
package com.qiniu.android.storage;

import java.util.Collections;
import java.util.Map;

/**
 * 上传选项：自定义变量（x:前缀）、元数据（x-qn-meta-前缀）、MIME类型、进度与取消
 */
public final class UploadOptions {
    final Map<String, String> params;
    final Map<String, String> metaDataParam;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;
    final NetReadyHandler netReadyHandler;

    public UploadOptions(Map<String, String> params, Map<String, String> metaDataParam, String mimeType,
                         boolean checkCrc, UpProgressHandler progressHandler,
                         UpCancellationSignal cancellationSignal, NetReadyHandler netReadyHandler) {
        // Params and metadata are kept exactly as passed. The real UploadOptions drops params
        // whose key lacks the x: prefix or whose value is empty.
        this.params = params == null ? Collections.<String, String>emptyMap() : params;
        this.metaDataParam = metaDataParam == null ? Collections.<String, String>emptyMap() : metaDataParam;
        this.mimeType = mimeType == null || mimeType.isEmpty() ? "application/octet-stream" : mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
        this.netReadyHandler = netReadyHandler;
    }

    static UploadOptions defaultOptions() {
        return new UploadOptions(null, null, null, false, null, null, null);
    }
}
