/*
 * Keeps one shared instance that watches network connectivity and the state of the AI module, and
 * runs a caller-supplied download task on a timer. Every change is reported to the listeners on
 * the main thread through mainHandler. Network changes come from a ConnectivityManager callback,
 * or from a single poll on systems below API 21; both write the same two volatile fields. AI
 * checks and downloads share one single-thread scheduled executor, which is shut down only when
 * neither of their futures remains. init must run first, because it supplies the context and
 * ConnectivityManager that the network code reads.
 */
package com.evvodor.djsLs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evvodor.djsLs.util.ai.AiSbInitUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 应用任务管理器
 * 统一管理网络监控、AI状态监控和定时下载任务
 */
public class AppTaskManager {

    private static final String TAG = "AppTaskManager";
    /**
     * The first AI check runs 2000 ms after startPeriodicAiCheck and then every 2000 ms, on top of
     * the immediate check in startAiMonitoring.
     */
    private static final long AI_STATUS_CHECK_INTERVAL_MS = 2000; // 2秒检查一次AI状态

    /**
     * destroy clears this, so the next getInstance builds a fresh manager that needs init again.
     */
    private static volatile AppTaskManager instance;
    private Context context;
    private ConnectivityManager connectivityManager;
    private Handler mainHandler;

    // 网络相关
    private ConnectivityManager.NetworkCallback networkCallback;
    private volatile boolean isNetworkConnected = false;
    /**
     * -1 means no network. The callback path stores 1 for Wi-Fi or Ethernet, 4 for cellular and 5
     * for any other transport. The polling path stores whatever NetworkUtils.getNetWorkType
     * returns.
     */
    private volatile int currentNetworkType = -1;

    // 网络状态变化监听器
    private NetworkStatusListener networkStatusListener;

    // 定时任务执行器（AI 状态检查与定时下载共用）
    private ScheduledExecutorService scheduledExecutor;
    /**
     * The stop methods check whether this future and aiCheckFuture are null to decide whether the
     * shared executor may be shut down.
     */
    private ScheduledFuture<?> scheduledDownloadFuture;
    private ScheduledFuture<?> aiCheckFuture;
    // AI状态相关
    private boolean lastAiStatus = false;
    /**
     * Called on the main thread only when a check sees the initialized flag differ from
     * lastAiStatus.
     */
    private AiStatusListener aiStatusListener;

    // 定时下载任务
    private Runnable periodicDownloadRunnable;
    /**
     * This static field is overwritten on every startPeriodicDownload from settings, so the
     * default applies only until the first start.
     */
    private static long DOWNLOAD_INTERVAL_MINUTES = 10; // 默认10分钟间隔

    // 网络状态变化监听器接口
    public interface NetworkStatusListener {
        /**
         * networkType uses the same codes as getCurrentNetworkType.
         */
        void onNetworkConnected(int networkType);
        void onNetworkDisconnected();
    }

    public interface AiStatusListener {
        void onAiConnected();
        void onAiDisconnected();
    }

    /**
     * Binding to the main looper makes every listener callback run on the UI thread, whichever
     * thread saw the change.
     */
    private AppTaskManager() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized AppTaskManager getInstance() {
        if (instance == null) {
            instance = new AppTaskManager();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Keeping the application context stops the singleton from holding a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        // This must be set before startNetworkMonitoring, because registering and updating the
        // type both read connectivityManager.
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        LogUtil.e(TAG + " 初始化完成");
    }

    // ==================== 网络监控 ====================

    /**
     * 开始网络监听
     */
    public void startNetworkMonitoring(NetworkStatusListener listener) {
        // A new listener replaces the previous one.
        this.networkStatusListener = listener;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Unregistering first keeps repeated starts from leaving two callbacks registered.
            unregisterNetworkCallback();
            registerNetworkCallback();
        } else {
            LogUtil.e(TAG + " 系统版本过低，使用传统方式检测网络");
            // This path checks only once, so nothing more is reported on these systems.
            checkNetworkStatus();
        }
        LogUtil.e(TAG + " 网络状态监听已启动");
    }

    /**
     * 停止网络监听
     */
    public void stopNetworkMonitoring() {
        unregisterNetworkCallback();
        networkStatusListener = null;
        LogUtil.e(TAG + " 网络状态监听已停止");
    }

    /**
     * 注册网络回调
     */
    private void registerNetworkCallback() {
        try {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            // The request matches networks that have internet capability over any of Wi-Fi,
            // cellular or Ethernet.
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);

            NetworkRequest request = builder.build();

            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    updateNetworkStatus(network, true);
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    // Another network may still be up, so the state is polled again.
                    checkNetworkStatus();
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    // The status is updated only when it differs from the stored flag, so repeated
                    // capability updates do not post repeated callbacks.
                    boolean hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    if (hasInternet && !isNetworkConnected) {
                        updateNetworkStatus(network, true);
                    } else if (!hasInternet && isNetworkConnected) {
                        updateNetworkStatus(network, false);
                    }
                }
            };

            connectivityManager.registerNetworkCallback(request, networkCallback);
            // This seeds the stored state straight after registering, without waiting for a
            // callback.
            checkNetworkStatus();
        } catch (Exception e) {
            LogUtil.e(TAG + " 注册网络回调异常:" + Log.getStackTraceString(e));
        }
    }

    /**
     * 注销网络回调
     */
    private void unregisterNetworkCallback() {
        try {
            // When nothing was registered or init never ran, this does nothing.
            if (networkCallback != null && connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            }
        } catch (Exception e) {
            LogUtil.e(TAG + " 注销网络回调异常:" + Log.getStackTraceString(e));
        }
    }

    /**
     * This is synchronized with checkNetworkStatus, so the two writers of the shared fields cannot
     * interleave. Unlike the poll, it posts on every call. For example, an available Wi-Fi network
     * sets the type to 1 and leads to onNetworkConnected(1).
     */
    private synchronized void updateNetworkStatus(Network network, boolean available) {
        isNetworkConnected = available;
        if (available && network != null && connectivityManager != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    currentNetworkType = 1;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    currentNetworkType = 4;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    currentNetworkType = 1;
                } else {
                    currentNetworkType = 5;
                }
            }
        } else {
            // If capabilities come back null for an available network, the previous type stays as
            // it was.
            currentNetworkType = -1;
        }
        // The lambda reports the type set by this call, captured before posting.
        final int type = currentNetworkType;
        mainHandler.post(() -> {
            if (networkStatusListener != null) {
                if (available) {
                    LogUtil.e(TAG + " 网络已连接，类型: " + getNetworkTypeName(type));
                    networkStatusListener.onNetworkConnected(type);
                } else {
                    LogUtil.e(TAG + " 网络已断开");
                    networkStatusListener.onNetworkDisconnected();
                }
            }
        });
    }

    /**
     * This polls NetworkUtils and posts only when the connected flag or the type changes. For
     * example, with the stored type 1 and a poll giving connected and 4, it stores 4 and reports
     * onNetworkConnected.
     */
    private synchronized void checkNetworkStatus() {
        try {
            final boolean connected = NetworkUtils.isConnected(context);
            final int netType = NetworkUtils.getNetWorkType(context);
            if (connected != isNetworkConnected || netType != currentNetworkType) {
                isNetworkConnected = connected;
                // A disconnected poll always stores -1, whatever netType was returned.
                currentNetworkType = connected ? netType : -1;
                mainHandler.post(() -> {
                    if (networkStatusListener != null) {
                        if (connected) {
                            LogUtil.e(TAG + " 网络已连接，类型: " + getNetworkTypeName(currentNetworkType));
                            networkStatusListener.onNetworkConnected(currentNetworkType);
                        } else {
                            LogUtil.e(TAG + " 网络已断开");
                            networkStatusListener.onNetworkDisconnected();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e(TAG + " 检查网络状态异常:" + Log.getStackTraceString(e));
        }
    }

    /**
     * This reads the volatile field, so any thread sees the latest write.
     */
    public boolean isNetworkConnected() {
        return isNetworkConnected;
    }

    public int getCurrentNetworkType() {
        return currentNetworkType;
    }

    // ==================== AI 状态监控 ====================

    /**
     * 开始 AI 状态监控
     */
    public void startAiMonitoring(AiStatusListener listener) {
        this.aiStatusListener = listener;
        // lastAiStatus starts false, so this immediate check posts onAiConnected only if the
        // module is already initialized; otherwise no callback comes until a change.
        checkAiStatus();
        startPeriodicAiCheck();
        LogUtil.e(TAG + " AI 状态监听已启动");
    }

    /**
     * 停止 AI 状态监控
     */
    public void stopAiMonitoring() {
        // Cancelling the check before clearing the listener stops new callbacks from being queued.
        // Callbacks already posted still check the listener for null.
        stopPeriodicAiCheck();
        aiStatusListener = null;
        LogUtil.e(TAG + " AI 状态监听已停止");
    }

    // ==================== 定时下载任务 ====================

    /**
     * 开始定时下载任务
     */
    public void startPeriodicDownload(Runnable downloadAction) {
        // Clears any previous task first. The shared executor is kept while AI status checks
        // still use it.
        stopPeriodicDownload();
        this.periodicDownloadRunnable = downloadAction;
        // If AI checks already created the executor, it is reused, and its thread keeps the name
        // AiStatusCheckThread.
        if (scheduledExecutor == null || scheduledExecutor.isShutdown()) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "PeriodicDownloadThread");
                thread.setDaemon(true);
                return thread;
            });
        }
        // The interval comes from settings in minutes.
        DOWNLOAD_INTERVAL_MINUTES = NumberUtil.parseInt(AppSettings.getInstance().edSjTbSj);
        // The interval is clamped to at least 5, so a setting of 3 gives 5 while 15 stays 15.
        if(DOWNLOAD_INTERVAL_MINUTES<5) DOWNLOAD_INTERVAL_MINUTES=5;
        // The first run comes one full interval after start, for example at 10 minutes and then
        // every 10. Catching exceptions matters because scheduleAtFixedRate stops all later runs
        // after a task throws.
        scheduledDownloadFuture = scheduledExecutor.scheduleAtFixedRate(() -> {
            try {
                LogUtil.e(TAG + " 执行定时下载任务");
                if (periodicDownloadRunnable != null) {
                    periodicDownloadRunnable.run();
                }
            } catch (Exception e) {
                LogUtil.e(TAG + " 定时下载任务异常:" + Log.getStackTraceString(e));
            }
        }, DOWNLOAD_INTERVAL_MINUTES, DOWNLOAD_INTERVAL_MINUTES, TimeUnit.MINUTES);
        LogUtil.e(TAG + " 定时下载任务已启动，间隔: " + DOWNLOAD_INTERVAL_MINUTES + " 分钟");
    }

    /**
     * 停止定时下载任务
     */
    public void stopPeriodicDownload() {
        if (scheduledDownloadFuture != null && !scheduledDownloadFuture.isCancelled()) {
            // cancel(false) lets a download already running finish.
            scheduledDownloadFuture.cancel(false);
            scheduledDownloadFuture = null;
        }
        // The shared executor is shut down only if no AI check is scheduled. It waits up to 3
        // seconds, then forces the shutdown.
        if (aiCheckFuture == null && scheduledExecutor != null && !scheduledExecutor.isShutdown()) {
            scheduledExecutor.shutdown();
            try {
                if (!scheduledExecutor.awaitTermination(3, TimeUnit.SECONDS)) {
                    scheduledExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                scheduledExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
            // Clearing the field makes the next start create a new executor.
            scheduledExecutor = null;
        }
        LogUtil.e(TAG + " 定时下载任务已停止");
    }

    /**
     * 立即执行一次下载
     */
    public void executeDownloadNow() {
        // A manual run goes to the main thread, not the executor, and does nothing if no download
        // was ever registered.
        if (periodicDownloadRunnable != null) {
            mainHandler.post(() -> {
                LogUtil.e(TAG + " 手动触发下载任务");
                periodicDownloadRunnable.run();
            });
        }
    }

    // ==================== 私有方法 ====================

    private void startPeriodicAiCheck() {
        // The executor is reused if downloads already created it.
        if (scheduledExecutor == null || scheduledExecutor.isShutdown()) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "AiStatusCheckThread");
                thread.setDaemon(true);
                return thread;
            });
        }
        // Catching exceptions keeps the fixed-rate schedule alive after a failed check.
        aiCheckFuture = scheduledExecutor.scheduleAtFixedRate(() -> {
            try {
                checkAiStatus();
            } catch (Exception e) {
                LogUtil.e(TAG + " AI 状态检查异常:" + Log.getStackTraceString(e));
            }
        }, AI_STATUS_CHECK_INTERVAL_MS, AI_STATUS_CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    private void stopPeriodicAiCheck() {
        if (aiCheckFuture != null) {
            aiCheckFuture.cancel(false);
            aiCheckFuture = null;
        }
        // This shuts down the shared executor only when no download is scheduled.
        if (scheduledDownloadFuture == null && scheduledExecutor != null && !scheduledExecutor.isShutdown()) {
            scheduledExecutor.shutdown();
            try {
                // Here the wait is 2 seconds before the shutdown is forced.
                if (!scheduledExecutor.awaitTermination(2, TimeUnit.SECONDS)) {
                    scheduledExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                scheduledExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
            scheduledExecutor = null;
        }
    }

    /**
     * This runs on the caller's thread from startAiMonitoring and on the executor thread
     * afterwards, and posts only when the flag changes.
     */
    private void checkAiStatus() {
        try {
            boolean currentStatus = AiSbInitUtil.getInstance().isInitialized();
            if (currentStatus != lastAiStatus) {
                lastAiStatus = currentStatus;
                mainHandler.post(() -> {
                    if (aiStatusListener != null) {
                        if (currentStatus) {
                            LogUtil.e(TAG + " AI 已连接");
                            aiStatusListener.onAiConnected();
                        } else {
                            LogUtil.e(TAG + " AI 已断开");
                            aiStatusListener.onAiDisconnected();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e(TAG + " 检查 AI 状态异常:" + Log.getStackTraceString(e));
        }
    }

    /**
     * This asks AiSbInitUtil directly instead of reading the cached lastAiStatus, and any
     * exception is reported as false.
     */
    public boolean isAiConnected() {
        try {
            return AiSbInitUtil.getInstance().isInitialized();
        } catch (Exception e) {
            return false;
        }
    }

    // ==================== 资源清理 ====================

    /**
     * 销毁并释放所有资源
     */
    public void destroy() {
        // The order matters. After stopAiMonitoring clears aiCheckFuture, stopPeriodicDownload
        // cancels the download future and then shuts down the shared executor.
        stopNetworkMonitoring();
        stopAiMonitoring();
        stopPeriodicDownload();
        // Clearing the instance makes a later getInstance start from scratch.
        instance = null;
        LogUtil.e(TAG + " 管理器已销毁");
    }

    /**
     * Maps the type codes to labels for logging. The callback path's 5 falls through to the
     * default label, and 2 and 3 can only come from the polling path.
     */
    private String getNetworkTypeName(int type) {
        switch (type) {
            case 1: return "WIFI";
            case 2: return "2G";
            case 3: return "3G";
            case 4: return "4G";
            case -1: return "无网络";
            default: return "未知";
        }
    }
}
