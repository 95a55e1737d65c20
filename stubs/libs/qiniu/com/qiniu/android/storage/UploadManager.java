// Stand-in for qiniu-android-sdk 8.x (Maven Central serves only 7.x, which lacks the resume-v2 API the SDK calls).
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 七牛表单上传：token、key、自定义变量、元数据与文件以multipart POST到区域的上传域名，
 * 依次尝试各域名直到拿到HTTP应答。
 */
public final class UploadManager {
    private final Configuration config;
    private final OkHttpClient client;

    public UploadManager() {
        this(new Configuration.Builder().build());
    }

    public UploadManager(Configuration config) {
        this.config = config;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS);
        if (config.proxy != null) {
            builder.proxy(config.proxy.proxy()).proxyAuthenticator(config.proxy.authenticator());
        }
        client = builder.build();
    }

    public ResponseInfo syncPut(String filePath, String key, String token, UploadOptions options) {
        return syncPut(filePath == null ? null : new File(filePath), key, token, options);
    }

    public ResponseInfo syncPut(File file, String key, String token, UploadOptions options) {
        UploadOptions opts = options == null ? UploadOptions.defaultOptions() : options;
        // An existing file of zero bytes passes this check and is uploaded here. The real SDK
        // refuses zero-size files with an error result.
        if (file == null || !file.isFile()) {
            return new ResponseInfo(ResponseInfo.InvalidArgument, null, "file not exist", null);
        }
        if (token == null || token.isEmpty()) {
            return new ResponseInfo(ResponseInfo.InvalidArgument, null, "no token", null);
        }
        if (opts.netReadyHandler != null) {
            opts.netReadyHandler.waitReady();
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        for (Map.Entry<String, String> e : opts.params.entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        for (Map.Entry<String, String> e : opts.metaDataParam.entrySet()) {
            String name = e.getKey().startsWith("x-qn-meta-") ? e.getKey() : "x-qn-meta-" + e.getKey();
            form.addFormDataPart(name, e.getValue() == null ? "" : e.getValue());
        }
        // options.checkCrc is never read in this stub, so no crc32 field is sent with the file.
        // The real form upload sends one when checkCrc is set.
        form.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(opts.mimeType)));
        RequestBody body = form.build();

        Zone zone = config.zone != null ? config.zone : FixedZone.zone0;
        String scheme = config.useHttps ? "https://" : "http://";
        ResponseInfo last = new ResponseInfo(ResponseInfo.NetworkError, null, "no up host", null);
        for (String host : zone.getUpHosts()) {
            if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
                return new ResponseInfo(ResponseInfo.Cancelled, null, "cancelled by user", null);
            }
            Request request = new Request.Builder().url(scheme + host + "/").post(body).build();
            try (Response response = client.newCall(request).execute()) {
                last = toInfo(response);
                break;
            } catch (IOException e) {
                last = new ResponseInfo(ResponseInfo.NetworkError, null, e.getMessage(), null);
            }
        }
        // Progress is reported once, at 1.0, and only on success. The real SDK reports progress as
        // the bytes are sent.
        if (last.isOK() && opts.progressHandler != null) {
            opts.progressHandler.progress(key, 1.0);
        }
        return last;
    }

    private static ResponseInfo toInfo(Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        JSONObject json = null;
        String error = null;
        try {
            json = new JSONObject(text.isEmpty() ? "{}" : text);
            if (response.code() != 200) {
                error = json.optString("error", "HTTP " + response.code());
            }
        } catch (Exception e) {
            error = response.code() == 200 ? "unexpected response" : "HTTP " + response.code();
        }
        return new ResponseInfo(response.code(), response.header("X-Reqid"), error, json);
    }
}
