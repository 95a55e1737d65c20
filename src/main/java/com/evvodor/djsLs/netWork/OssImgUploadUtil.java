/*
 * Reads an image file whole into memory, Base64-encodes it without line breaks, and sends it with
 * its folder and file name as the OSS_IMG_UPLOAD request through RetrofitUtils.setPostAuditApi. If
 * the file cannot be read, onError is called at once on the caller's thread and nothing is sent.
 * Otherwise onProgress(0) fires before sending. On success the reply's data.oss_key and data.url
 * go to onSuccess after onProgress(1). All RetrofitUtils failure kinds end in onError.
 */
package com.evvodor.djsLs.netWork;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片上传 (会员头像、商品图片): 图片文件以 OSS_IMG_UPLOAD 请求发到商户服务器 (srv_url), 服务器保存后
 * 返回对象 key 和访问地址。回调都在主线程。
 */
public class OssImgUploadUtil {

    public interface OnUploadListener {
        void onProgress(float progress);

        void onSuccess(String ossKey, String url);

        void onError(String error);
    }

    /**
     * @param folder 存放目录 (如 "pro")
     */
    public static void uploadImage(Activity activity, File file, String folder, OnUploadListener listener) {
        JsonObject body = new JsonObject();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) file.length()];
            int off = 0;
            // One read may return fewer bytes than asked, so reading repeats until the buffer is
            // full or the stream ends; off counts the bytes actually read, and only those are
            // encoded.
            for (int n; off < buf.length && (n = in.read(buf, off, buf.length - off)) > 0; ) {
                off += n;
            }
            body.addProperty("FOLDER", folder);
            body.addProperty("FILE_NAME", file.getName());
            body.addProperty("FILE_DATA", Base64.encodeToString(buf, 0, off, Base64.NO_WRAP));
        } catch (IOException e) {
            listener.onError("图片读取失败: " + e.getMessage());
            return;
        }
        listener.onProgress(0f);
        // showProgress is false, so no dialog is shown and the listener's onProgress is the only
        // progress signal.
        RetrofitUtils.setPostAuditApi("OSS_IMG_UPLOAD", body.toString(), activity, false, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String json) {
                try {
                    // A reply without a data object, or data lacking oss_key or url, throws here,
                    // and the catch below turns that into onError.
                    JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
                    listener.onProgress(1f);
                    listener.onSuccess(data.get("oss_key").getAsString(), data.get("url").getAsString());
                } catch (Exception e) {
                    listener.onError("图片上传失败: " + e.getMessage());
                }
            }

            @Override
            public void Error(String msg) {
                listener.onError(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                listener.onError(msg);
            }

            @Override
            public void ErrorTokenFail(String msg) {
                listener.onError(msg);
            }
        });
    }
}
