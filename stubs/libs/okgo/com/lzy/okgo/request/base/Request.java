// Stand-in for OkGo 3.x (not served): the request builder; execute() sends it through OkGo's
// OkHttpClient asynchronously and delivers every callback on the main thread, as OkGo does:
// onStart, then onSuccess or onError, then onFinish. A 404 or 5xx answer is an error; any other
// answer goes through the callback's convertResponse (on OkHttp's thread) to onSuccess. I/O
// failures are retried OkGo.getRetryCount() times.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Requests here always go to the network, since this stub has no cache mode, unlike OkGo's
 * cacheMode option.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    // No common headers or params set on OkGo are merged in here, unlike OkGo, whose requests
    // start with them.
    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) this.params.put(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** Builds the OkHttp request (URL, headers, body). */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) b.header(e.getKey(), e.getValue());
        if (tag != null) b.tag(tag);
        return b;
    }

    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        final Handler ui = okGo.getDelivery();
        final int retryCount = okGo.getRetryCount();
        ui.post(() -> {
            callback.onStart(this);
            okhttp3.Request raw;
            try {
                raw = generateRequest();
            } catch (Throwable e) {
                deliverError(ui, callback, Response.<T>error(null, null, e));
                return;
            }
            okGo.getOkHttpClient().newCall(raw).enqueue(new Callback() {
                private int retried;

                @Override
                public void onFailure(Call call, IOException e) {
                    if (!call.isCanceled() && retried < retryCount) {
                        retried++;
                        call.clone().enqueue(this);
                        return;
                    }
                    deliverError(ui, callback, Response.<T>error(call, null, e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        response.close();
                        // OkGo reports such codes with its own HttpException; this stub wraps them
                        // in a plain IOException instead.
                        deliverError(ui, callback, Response.<T>error(call, response,
                                new IOException("HTTP " + code + " " + response.message())));
                        return;
                    }
                    try {
                        T body = callback.convertResponse(response);
                        Response<T> ok = Response.success(body, call, response);
                        ui.post(() -> {
                            callback.onSuccess(ok);
                            callback.onFinish();
                        });
                    } catch (Throwable t) {
                        deliverError(ui, callback, Response.<T>error(call, response, t));
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }

    private static <T> void deliverError(Handler ui, AbsCallback<T> callback, Response<T> error) {
        ui.post(() -> {
            callback.onError(error);
            callback.onFinish();
        });
    }
}
