/*
 * Runs setup and teardown of the recognition SDK on a single-thread executor, so init, activation
 * and release run one at a time in the order they were queued. getAndInitAi queues init, which
 * configures the SDK from preferences and registers an ActivateHandler. That handler settles each
 * attempt at most once: it either marks the instance initialized, or releases the SDK and reports
 * an error. The initialized flag is volatile and read from any thread. The trigger weight and
 * recognition mode are loaded from preferences on first use and can be replaced in memory by the
 * setters.
 */
package com.evvodor.djsLs.util.ai;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.SPUtils;
import com.zenbevan.ai.core.CodeConstant;
import com.zenbevan.ai.core.bean.OriginInfo;
import com.zenbevan.ai.core.bean.ShopInfo;
import com.zenbevan.ai.lib.Response;
import com.zenbevan.ai.lib.SanQNSDK;
import com.zenbevan.ai.lib.bean.CameraInfo;
import com.zenbevan.ai.lib.bean.Configuration;
import com.zenbevan.ai.lib.bean.Environment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 六小象AI识别（SanQNSDK）的初始化与开关。
 * 初始化时按设置配置SDK（相机连接方式、相机、服务器地址、机构信息），由SDK向服务器校验本机激活状态；
 * 未激活且保存过激活码时用该激活码激活一次。激活成功后才算初始化完成。
 * 设置项（SharedPreferences）：ai_sdk_url SDK服务器地址，ai_sdk_org_code / ai_sdk_org_sign 机构编码与签名，
 * ai_sb_code_id 激活码，camera_lj_fs 相机连接方式（0 UVC，1 Camera2），camera_id / camera_name 选中的相机。
 */
public class AiSbInitUtil {
    public static final String AI_TYPE_LXX = "sipAiLxx";
    public static final String KEY_SDK_URL = "ai_sdk_url";
    public static final String KEY_ORG_CODE = "ai_sdk_org_code";
    public static final String KEY_ORG_SIGN = "ai_sdk_org_sign";

    public interface OnInitSuccessListener {
        void onSuccess();

        void onError(String message);
    }

    /**
     * volatile so the double-checked locking in getInstance never sees a half-built instance.
     */
    private static volatile AiSbInitUtil instance;

    /** 初始化、重新初始化与关闭按调用顺序在这一个线程上执行 */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile boolean initialized;
    /**
     * Loaded from preferences on first read; the setters change only these in-memory values.
     */
    private String aiSbCf;
    private String sipWd;

    public static AiSbInitUtil getInstance() {
        if (instance == null) {
            synchronized (AiSbInitUtil.class) {
                if (instance == null) {
                    instance = new AiSbInitUtil();
                }
            }
        }
        return instance;
    }

    private AiSbInitUtil() {
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 当前接入的AI类型
     */
    public String isAiType() {
        return AI_TYPE_LXX;
    }

    /** 识别触发重量（克），如 "30" */
    public String getAiSbCf() {
        if (aiSbCf == null) {
            aiSbCf = SPUtils.getString("ai_sb_cf", "30");
        }
        return aiSbCf;
    }

    public void setAiSbCf(String aiSbCf) {
        this.aiSbCf = aiSbCf;
    }

    /** 识别方式：sipWd 重量稳定后识别，sipBwd 重量增加即识别 */
    public String getSipWd() {
        if (sipWd == null) {
            sipWd = SPUtils.getString("ai_sb_cf_zt", "sipWd");
        }
        return sipWd;
    }

    public void setSipWd(String sipWd) {
        this.sipWd = sipWd;
    }

    /**
     * 初始化SDK并校验激活；已初始化时直接回调成功。回调在工作线程或主线程上，调用方自行切换到UI线程。
     */
    public void getAndInitAi(Context context, OnInitSuccessListener listener) {
        // Fast path on the calling thread. init checks again because an earlier queued init may
        // finish before this one runs.
        if (initialized) {
            listener.onSuccess();
            return;
        }
        // Only the application context is handed to the SDK, so no Activity is held.
        final Context appContext = context.getApplicationContext();
        worker.execute(() -> init(appContext, listener));
    }

    /**
     * 释放SDK后重新初始化
     */
    public void reInitAi(Context context, OnInitSuccessListener listener) {
        // closeAi queues release before getAndInitAi queues init, and the single worker runs them
        // in that order. closeAi clears initialized first, so the fast path is skipped.
        closeAi();
        getAndInitAi(context, listener);
    }

    /**
     * 关闭AI：释放SDK（相机、识别引擎、服务器连接、定时任务）
     */
    public void closeAi() {
        // Cleared immediately, so callers see the SDK as off even before the queued release has
        // run.
        initialized = false;
        worker.execute(() -> {
            try {
                SanQNSDK.app().release().execute();
            } catch (Throwable t) {
                LogWriter.writeLogE("AI释放失败:" + t);
            }
        });
    }

    private void init(Context context, OnInitSuccessListener listener) {
        if (initialized) {
            listener.onSuccess();
            return;
        }
        // One handler per attempt; its done flag lets the listener receive only one result, even
        // if the SDK reports after a failure.
        ActivateHandler handler = new ActivateHandler(listener);
        try {
            Response<Boolean> response = SanQNSDK.app().init()
                    .context(context)
                    .environment(Environment.ONLINE)
                    .originInfo(new OriginInfo(SPUtils.getString(KEY_ORG_CODE, ""), SPUtils.getString(KEY_ORG_SIGN, "")))
                    .initConfigure(configuration())
                    .onActivateListener(handler::onActivate)
                    .execute();
            // Only a failed init response is handled here; a successful one still waits for the
            // activation callback before counting as initialized.
            if (!response.isSuccessful()) {
                handler.fail(response.getMessage());
            }
        } catch (Throwable t) {
            // 本地识别库缺失时为 UnsatisfiedLinkError
            handler.fail("AI初始化失败:" + t.getMessage());
        }
    }

    private Configuration configuration() {
        Configuration.Builder builder = new Configuration.Builder()
                .cameraType(SPUtils.getInt("camera_lj_fs", 1))
                .serverUrl(SPUtils.getString(KEY_SDK_URL, ""));
        String cameraId = SPUtils.getString("camera_id", "");
        // Without a saved camera id, no CameraInfo is passed to the builder.
        if (!TextUtils.isEmpty(cameraId)) {
            builder.cameraInfo(new CameraInfo(cameraId, SPUtils.getString("camera_name", ""), 0, 0));
        }
        return builder.build();
    }

    /**
     * 接收SDK的激活结果（主线程）；未激活时用保存的激活码激活一次，激活结果会再次回到这里
     */
    private final class ActivateHandler {
        private final OnInitSuccessListener listener;
        private boolean activateTried;
        private boolean done;

        ActivateHandler(OnInitSuccessListener listener) {
            this.listener = listener;
        }

        /**
         * synchronized because fail may run on the worker while activation results arrive on
         * another thread.
         */
        synchronized void onActivate(Response<Boolean> response) {
            if (done) {
                return;
            }
            if (response.isSuccessful()) {
                done = true;
                initialized = true;
                LogWriter.writeLogN("AI激活成功");
                listener.onSuccess();
                return;
            }
            String code = SPUtils.getString("ai_sb_code_id", "");
            // Activation is tried only on a NotActivate result, only once per handler, and only
            // when a code is saved. Its result comes back through onActivate.
            if (response.getCode() == CodeConstant.NotActivate && !activateTried && !TextUtils.isEmpty(code)) {
                activateTried = true;
                ShopInfo shopInfo = new ShopInfo(SPUtils.getString("mall_name", ""), SPUtils.getString("mall_id", ""));
                // Queued on the worker, so it runs after the current init and in order with any
                // release.
                worker.execute(() -> SanQNSDK.app().activate().cdKey(code).shopInfo(shopInfo).execute());
                return;
            }
            fail(response.getMessage());
        }

        /**
         * Settles the attempt as failed: it clears initialized, queues a release, and tells the
         * listener, using a default message when none was given.
         */
        synchronized void fail(String message) {
            if (done) {
                return;
            }
            done = true;
            initialized = false;
            LogWriter.writeLogE("AI初始化失败:" + message);
            worker.execute(() -> {
                try {
                    SanQNSDK.app().release().execute();
                } catch (Throwable ignored) {
                }
            });
            // Called on whichever thread invoked fail, either the worker or the SDK's callback
            // thread.
            listener.onError(TextUtils.isEmpty(message) ? "AI初始化失败" : message);
        }
    }
}
