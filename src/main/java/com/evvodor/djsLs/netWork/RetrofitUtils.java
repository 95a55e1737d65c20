/*
 * Each request is a POST of a Gson-serialized envelope: the caller's business JSON plus session
 * values read from SPUtils, sent through one shared OkHttpClient. The reply is sorted into one of
 * the four OnSuccessOrError callbacks. The public entry points differ only in the stored base URL,
 * the path suffix and whether the reply's result field is checked; all of them go through post.
 * When showProgress is set and the context is an Activity, a progress dialog is shown before
 * sending and hidden just before the callback runs.
 */
package com.evvodor.djsLs.netWork;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvodor.djsLs.BuildConfig;
import com.evvodor.djsLs.bean.base.BasePostBean;
import com.evvodor.djsLs.netWork.localPay.LocalPay;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求: 每个接口都是 POST 一个 JSON 信封 (BasePostBean, API_NAME = 接口名, REQ_JSON_STR = 业务 JSON)。
 * 地址来自设置 (SPUtils): 中心云 cloud_url (登录前), 商户服务器 srv_url (登录时由中心云返回的 api_url),
 * 支付 pay_url (登录时由 mall_upay_info 返回)。未设置地址按无网络处理。
 * 返回: 回调都在主线程; 连接失败 -> ErrorNoNetWork; HTTP 401 -> ErrorTokenFail (并通知首页令牌失效);
 * result != "sucess" -> Error(msg) (setPostAdMainLoginSucess 与 fUPay 除外, 调用方自己判断 result)。
 */
public class RetrofitUtils {

    /** 中心云地址的设置键 (登录前使用) */
    public static final String CLOUD_URL = "cloud_url";

    /**
     * Every envelope is sent with this UTF-8 JSON content type.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * One client serves all calls so OkHttp can pool connections; a connect over 15 s, or a read
     * or write over 30 s, ends in onFailure and so in ErrorNoNetWork.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Gson gson = new Gson();

    public interface OnSuccessOrError {
        void Success(String json);

        void Error(String msg);

        void ErrorNoNetWork(String msg);

        void ErrorTokenFail(String msg);
    }

    /** 中心云 (登录、开户、续费、升级、云商品库) */
    public static void getPostIp98Com(String apiName, String path, String json, Context context, boolean showProgress, OnSuccessOrError cb) {
        // An unset cloud_url yields ErrorNoNetWork without any request being made.
        post(SPUtils.getString(CLOUD_URL, ""), path, apiName, json, context, showProgress, true, cb);
    }

    /** 登录: 所有返回都交给 Success, 调用方自己判断 result */
    public static void setPostAdMainLoginSucess(String apiName, String json, Context context, boolean showProgress, OnSuccessOrError cb) {
        // checkResult is false, so a 2xx reply reaches Success whatever its result says. A 401
        // still goes to ErrorTokenFail and other non-2xx codes to Error.
        post(SPUtils.getString("srv_url", ""), "/adminApi", apiName, json, context, showProgress, false, cb);
    }

    public static void setPostAdMain(String apiName, String json, Context context, boolean showProgress, OnSuccessOrError cb) {
        post(SPUtils.getString("srv_url", ""), "/adminApi", apiName, json, context, showProgress, true, cb);
    }

    public static void setPostQueryData(String apiName, String json, Context context, boolean showProgress, OnSuccessOrError cb) {
        post(SPUtils.getString("srv_url", ""), "/queryApi", apiName, json, context, showProgress, true, cb);
    }

    public static void setPostAuditApi(String apiName, String json, Context context, boolean showProgress, OnSuccessOrError cb) {
        post(SPUtils.getString("srv_url", ""), "/auditApi", apiName, json, context, showProgress, true, cb);
    }

    public static void setPostThirdMain(String apiName, String json, Context context, boolean showProgress, OnSuccessOrError cb) {
        post(SPUtils.getString("srv_url", ""), "/thirdApi", apiName, json, context, showProgress, true, cb);
    }

    public static void setPostDownloadData(String apiName, String json, Context context, OnSuccessOrError cb) {
        post(SPUtils.getString("srv_url", ""), "/downloadApi", apiName, json, context, false, true, cb);
    }

    /**
     * 统一支付 (BSC_PAY, TRADE_QUERY, TRADE_REFUND, REFUND_QUERY, CLOSE_TRADE): 发到 pay_url,
     * 返回体原样交给 Success (调用方按 BasePayBodyBean 判断 result / PAYING)。
     * 支付账户 (pay_zh_id) 是本地支付通道 (netWork/localPay/*Pay) 时由 LocalPay 直接调用该通道。
     */
    public static void fUPay(String tradeType, PayPostBean payPostBean, Context context, boolean showProgress, OnSuccessOrError cb) {
        // LocalPay returns true when the payment account is a local channel and it has taken the
        // call, so pay_url must not be contacted as well.
        if (LocalPay.fUPay(tradeType, payPostBean, context, cb)) {
            return;
        }
        // The trade type travels as API_NAME and the whole PayPostBean as REQ_JSON_STR; with an
        // empty path the URL is pay_url itself, minus one trailing slash.
        post(SPUtils.getString("pay_url", ""), "", tradeType, gson.toJson(payPostBean), context, showProgress, false, cb);
    }

    private static void post(String baseUrl, String path, String apiName, String json, Context context,
                             boolean showProgress, boolean checkResult, OnSuccessOrError cb) {
        // The dialog needs an Activity, so with any other Context the request runs without one
        // even when showProgress is true; the same flag later tells deliver whether to hide it.
        final boolean progress = showProgress && context instanceof Activity;
        if (TextUtils.isEmpty(baseUrl)) {
            onMain(() -> cb.ErrorNoNetWork("网络异常: 未设置服务器地址"));
            return;
        }
        // One trailing slash is dropped before the path is appended, so a base of host/ plus
        // /adminApi gives host/adminApi rather than a double slash.
        String url = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) + path : baseUrl + path;
        Request request;
        try {
            // OkHttp throws here for a URL it cannot parse, such as one without an http or https
            // scheme; that is reported as ErrorNoNetWork, the same as an unreachable server.
            request = new Request.Builder().url(url)
                    .post(RequestBody.create(gson.toJson(envelope(apiName, json)), JSON)).build();
        } catch (Exception e) {
            onMain(() -> cb.ErrorNoNetWork("网络异常: " + e.getMessage()));
            return;
        }
        if (progress) {
            // Both this show and the later hide are posted to the main looper, and this one is
            // queued before the call starts, so the show always runs before the hide.
            onMain(() -> DialoagUtils.showProgress(context, ""));
        }
        LogUtil.d(apiName + " -> " + url + " " + json);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d(apiName + " 网络异常: " + e);
                deliver(progress, () -> cb.ErrorNoNetWork("网络异常: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // A body can be read only once, so it is taken as a string here, and the
                    // response is closed in finally whether or not reading succeeded; a null body
                    // counts as empty.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    deliver(progress, () -> cb.ErrorNoNetWork("网络异常: " + e.getMessage()));
                    return;
                } finally {
                    response.close();
                }
                LogUtil.d(apiName + " <- " + response.code() + " " + body);
                // 401 is tested before isSuccessful so an expired token gets its own callback and
                // the event bus notice instead of a generic Error.
                if (response.code() == 401) {
                    String msg = message(body, "令牌失效");
                    deliver(progress, () -> {
                        cb.ErrorTokenFail(msg);
                        try {
                            // 首页监听令牌失效, 弹出重新登录
                            EventBusUtils.getInstance().notifyTokenFialSuccess(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } else if (!response.isSuccessful()) {
                    String msg = message(body, "HTTP " + response.code());
                    deliver(progress, () -> cb.Error(msg));
                } else if (checkResult && !"sucess".equals(field(body, "result"))) {
                    String msg = message(body, apiName + " 失败");
                    deliver(progress, () -> cb.Error(msg));
                } else {
                    deliver(progress, () -> cb.Success(body));
                }
            }
        });
    }

    /** 请求信封: 业务 JSON 加上本机会话信息 */
    private static BasePostBean envelope(String apiName, String json) {
        // Every request carries the stored token, user, shop, mall and device values, each read
        // with an empty-string default. Where both an API_ name and a plain name exist, the value
        // goes under both.
        BasePostBean bean = new BasePostBean();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        bean.API_NAME = apiName;
        bean.REQ_JSON_STR = json;
        bean.API_REQ_TOKEN = bean.REQ_TOKEN = SPUtils.getString("user_token", "");
        bean.API_USER_ID = bean.USER_ID = SPUtils.getString("user_id", "");
        bean.API_USER_PHONE = bean.user_phone = SPUtils.getString("user_phone", "");
        bean.MCH_ID = SPUtils.getString("mch_id", "");
        bean.MALL_ID = SPUtils.getString("mall_id", "");
        bean.DEV_ID = SPUtils.getString("device_id", "");
        bean.REQ_IP = SPUtils.getString("device_ip", "");
        bean.API_REQ_FROM = bean.REQ_FROM = "APAD";
        // A UUID without its dashes gives a fresh 32-character hex string per request.
        bean.API_RANDOM_STR = UUID.randomUUID().toString().replace("-", "");
        bean.API_REQ_TIME = bean.REQ_TIME = time;
        bean.API_REQ_VER = bean.REQ_VER = BuildConfig.VERSION_NAME;
        bean.API_REQ_LNG = bean.REQ_LNG = Locale.getDefault().getLanguage();
        bean.APP_NAME = BuildConfig.APPLICATION_ID;
        return bean;
    }

    /**
     * Returns the top-level member as text. It returns null when the body is not a JSON object,
     * lacks the member, holds JSON null, or holds a value getAsString cannot turn into text,
     * because that exception is swallowed.
     */
    private static String field(String body, String name) {
        try {
            JsonElement el = JsonParser.parseString(body);
            if (el.isJsonObject()) {
                JsonObject obj = el.getAsJsonObject();
                if (obj.has(name) && !obj.get(name).isJsonNull()) {
                    return obj.get(name).getAsString();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Prefers msg, then sub_msg, then the default; for example a 500 reply with body {} gives HTTP
     * 500.
     */
    private static String message(String body, String def) {
        String msg = field(body, "msg");
        if (TextUtils.isEmpty(msg)) {
            msg = field(body, "sub_msg");
        }
        return TextUtils.isEmpty(msg) ? def : msg;
    }

    /**
     * Hiding the dialog and running the callback in one main-thread task keeps them in order, so
     * the dialog is gone before the callback opens any new UI.
     */
    private static void deliver(boolean progress, Runnable r) {
        onMain(() -> {
            if (progress) {
                DialoagUtils.hideProgress();
            }
            r.run();
        });
    }

    /**
     * A new Handler on the main looper each time; even when called on the main thread, the
     * Runnable runs later, never inline.
     */
    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
