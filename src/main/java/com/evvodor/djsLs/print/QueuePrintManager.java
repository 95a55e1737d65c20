/*
 * Runs print jobs one at a time on one background thread and reports each result on the main
 * thread. addPrintTask checks the data and printer, queues a task, and calls submitPrintTask.
 * submitPrintTask starts processQueue only when isProcessing flips from false to true, so at most
 * one drain loop runs at a time. Each task connects if needed, sends its bytes, and then always
 * disconnects. isRunning starts false, so tasks added before init stay queued until a later add
 * after init starts processing.
 */
package com.evvodor.djsLs.print;

import android.os.Handler;
import android.os.Looper;

import com.evvodor.djsLs.util.LogUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 队列打印管理器 - 支持自动处理打印队列
 * 提供简单的打印队列功能，自动处理打印任务的执行和连接管理
 */
public class QueuePrintManager {

    private static final String TAG = "QueuePrintManager";
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    private static volatile QueuePrintManager instance;

    // 运行状态
    private volatile boolean isRunning = false;
    /**
     * Set true by the compareAndSet in submitPrintTask and cleared at the end of processQueue; it
     * keeps a second drain loop from being submitted.
     */
    private AtomicBoolean isProcessing = new AtomicBoolean(false);

    // 队列组件
    private BlockingQueue<PrintTask> printQueue = new LinkedBlockingQueue<>();

    // 线程池
    private ExecutorService printExecutor;

    // UI线程Handler
    private Handler mainHandler;

    // 回调接口
    private PrintCallback callback;

    // 默认打印机连接器
    private PrinterConnector defaultPrinterConnector;

    /**
     * 打印任务类
     */
    private static class PrintTask {
        byte[] data;
        String taskName;
        PrinterConnector printer;

        PrintTask(byte[] data, String taskName, PrinterConnector printer) {
            this.data = data;
            this.taskName = taskName;
            this.printer = printer;
        }
    }

    /**
     * 打印回调接口
     */
    public interface PrintCallback {
        /**
         * 打印成功回调
         * @param taskName 任务名称
         */
        void onPrintSuccess(String taskName);

        /**
         * 打印失败回调
         * @param taskName 任务名称
         * @param error 错误信息
         */
        void onPrintError(String taskName, String error);
    }

    /**
     * 私有构造函数
     */
    private QueuePrintManager() {
        // With a single thread, tasks print in queue order. Delayed adds also sleep on this
        // thread, so a 3000 ms delay holds back queued printing for those 3000 ms.
        printExecutor = Executors.newSingleThreadExecutor();
        // Every callback is posted to the main looper, so handlers can touch UI directly.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取单例实例
     */
    public static QueuePrintManager getInstance() {
        if (instance == null) {
            synchronized (QueuePrintManager.class) {
                if (instance == null) {
                    instance = new QueuePrintManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化打印队列管理器
     * @param callback 打印回调接口
     */
    public void init(PrintCallback callback) {
        this.callback = callback;
        // Until this is true, submitPrintTask refuses to start processing, although addPrintTask
        // still queues tasks.
        this.isRunning = true;
    }

    /**
     * 初始化打印队列管理器（带默认打印机）
     * @param printer 默认打印机连接器
     * @param callback 打印回调接口
     */
    public void init(PrinterConnector printer, PrintCallback callback) {
        this.defaultPrinterConnector = printer;
        this.callback = callback;
        this.isRunning = true;
    }

    /**
     * 设置默认打印机
     * @param printer 打印机连接器
     */
    public void setDefaultPrinter(PrinterConnector printer) {
        this.defaultPrinterConnector = printer;
    }

    /**
     * 设置回调接口
     * @param callback 打印回调接口
     */
    public void setCallback(PrintCallback callback) {
        this.callback = callback;
    }

    /**
     * 添加打印任务（使用默认打印机）
     * @param data 打印数据
     * @param taskName 任务名称
     */
    public void addPrintTask(byte[] data, String taskName) {
        addPrintTask(data, taskName, defaultPrinterConnector);
    }

    /**
     * 添加打印任务（指定打印机）
     * @param data 打印数据
     * @param taskName 任务名称
     * @param printer 打印机连接器
     */
    public void addPrintTask(byte[] data, String taskName, PrinterConnector printer) {
        // A rejected task never enters the queue; its error still reaches the callback on the main
        // thread.
        if (data == null || data.length == 0) {
            LogUtil.e("打印数据为空");
            if (callback != null) {
                mainHandler.post(() -> callback.onPrintError(taskName, "打印数据为空"));
            }
            return;
        }

        if (printer == null) {
            LogUtil.e("打印机未设置");
            if (callback != null) {
                mainHandler.post(() -> callback.onPrintError(taskName, "打印机未设置"));
            }
            return;
        }

        PrintTask task = new PrintTask(data, taskName, printer);

        try {
            // The queue has no capacity bound, so offer does not reject here; the catch below only
            // covers unexpected exceptions.
            printQueue.offer(task);
            LogUtil.e("打印任务已加入队列：" + taskName + ", 队列大小：" + printQueue.size());

            // 自动启动打印处理
            submitPrintTask();

        } catch (Exception e) {
            LogUtil.e("添加打印任务失败：" + e.getMessage());
            if (callback != null) {
                mainHandler.post(() -> callback.onPrintError(taskName, "添加任务失败：" + e.getMessage()));
            }
        }
    }

    /**
     * 提交打印任务到线程池
     */
    private void submitPrintTask() {
        if (!isRunning) {
            LogUtil.e("打印服务未启动");
            return;
        }

        // For example, with two quick adds the first flips false to true and submits processQueue.
        // The second sees true and only enqueues, and the running loop picks that task up.
        if (isProcessing.compareAndSet(false, true)) {
            printExecutor.execute(this::processQueue);
        }
    }

    /**
     * 处理打印队列
     */
    private void processQueue() {
        // stop() clears isRunning, so the loop exits after the current task even when tasks
        // remain.
        while (isRunning && !printQueue.isEmpty()) {
            try {
                PrintTask task = printQueue.poll();
                if (task != null) {
                    executePrint(task);
                }
            } catch (Exception e) {
                LogUtil.e("打印任务执行异常：" + e.getMessage());
            }
        }

        // The flag is cleared before the recheck below. A task added after the loop's last isEmpty
        // check, but before this line, saw the flag still true and did not submit, so the recheck
        // starts a new loop for it.
        isProcessing.set(false);

        // 检查是否还有新任务
        if (isRunning && !printQueue.isEmpty()) {
            submitPrintTask();
        }
    }

    /**
     * 执行打印任务
     * @param task 打印任务
     */
    private void executePrint(PrintTask task) {
        try {
            // getPrinterInfo runs before any connection. If it throws, the catch reports the error
            // and the finally block still disconnects.
            LogUtil.e("开始执行打印任务：" + task.taskName +
                    ", 打印机：" + task.printer.getPrinterInfo().getPrt_name());

            // 确保打印机已连接
            if (!task.printer.isConnected()) {
                if (!task.printer.connect()) {
                    LogUtil.e("打印机连接失败：" + task.printer.getPrinterInfo().getPrt_name());
                    if (callback != null) {
                        postCallbackOnError(task, "打印机连接失败");
                    }
                    return;
                }
            }

            // 发送打印数据
            boolean success = task.printer.sendData(task.data);

            if (success) {
                LogUtil.e("打印成功：" + task.taskName);
                if (callback != null) {
                    postCallbackOnSuccess(task);
                }
            } else {
                LogUtil.e("打印失败：" + task.taskName);
                if (callback != null) {
                    postCallbackOnError(task, "打印数据发送失败");
                }
            }

        } catch (Exception e) {
            LogUtil.e("打印异常：" + e.getMessage());
            if (callback != null) {
                postCallbackOnError(task, "打印异常：" + e.getMessage());
            }
        } finally {
            // 每次打印后断开连接
            if (task.printer != null) {
                task.printer.disconnect();
                LogUtil.e("打印任务完成，已断开连接：" + task.taskName);
            }
        }
    }

    /**
     * 在主线程回调成功
     */
    private void postCallbackOnSuccess(PrintTask task) {
        mainHandler.post(() -> {
            // The callback is read when the message runs, not when the task finished. A later
            // setCallback therefore decides who receives the result, and a null one drops it.
            PrintCallback callback = this.callback;
            if (callback != null) {
                callback.onPrintSuccess(task.taskName);
            }
        });
    }

    /**
     * 在主线程回调失败
     */
    private void postCallbackOnError(PrintTask task, String error) {
        mainHandler.post(() -> {
            PrintCallback callback = this.callback;
            if (callback != null) {
                callback.onPrintError(task.taskName, error);
            }
        });
    }

    /**
     * 延迟添加打印任务
     * @param data 打印数据
     * @param taskName 任务名称
     * @param delayMillis 延迟时间（毫秒）
     */
    public void addPrintTaskWithDelay(byte[] data, String taskName, long delayMillis) {
        addPrintTaskWithDelay(data, taskName, defaultPrinterConnector, delayMillis);
    }

    /**
     * 延迟添加打印任务（指定打印机）
     * @param data 打印数据
     * @param taskName 任务名称
     * @param printer 打印机连接器
     * @param delayMillis 延迟时间（毫秒）
     */
    public void addPrintTaskWithDelay(byte[] data, String taskName, PrinterConnector printer, long delayMillis) {
        // The sleep blocks the print thread. After waking, addPrintTask validates, enqueues and
        // submits as usual, and the printer is read now rather than when the delay ends.
        printExecutor.execute(() -> {
            try {
                Thread.sleep(delayMillis);
                addPrintTask(data, taskName, printer);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. An interrupt here, such as from shutdownNow in
                // destroy, drops this delayed task without any callback.
                Thread.currentThread().interrupt();
                LogUtil.e("延迟任务被中断");
            }
        });
    }

    /**
     * 获取队列大小
     */
    public int getQueueSize() {
        return printQueue.size();
    }

    /**
     * 清空队列
     */
    public void clearQueue() {
        printQueue.clear();
        LogUtil.e("打印队列已清空");
    }

    /**
     * 停止打印服务
     */
    public void stop() {
        // The flag is cleared before the queue is emptied, so a running loop stops instead of
        // starting anything further.
        isRunning = false;
        clearQueue();
        LogUtil.e("打印服务已停止");
    }

    /**
     * 销毁资源
     */
    public void destroy() {
        // The manager stops first so no new drain loop starts, then releases the printer and the
        // thread.
        stop();

        // 关闭打印机连接
        if (defaultPrinterConnector != null) {
            defaultPrinterConnector.disconnect();
            defaultPrinterConnector = null;
        }

        if (printExecutor != null && !printExecutor.isShutdown()) {
            // shutdownNow interrupts the print thread and discards work that has not started. This
            // manager's executor then rejects new tasks.
            printExecutor.shutdownNow();
        }

        // The next getInstance builds a fresh manager with its own executor, which needs init
        // again before it prints.
        instance = null;
    }

    /**
     * 检查打印服务是否可用
     */
    public boolean isAvailable() {
        // This reflects only the running flag, not whether any printer is connected.
        return isRunning;
    }

    /**
     * 获取处理状态
     */
    public boolean isProcessing() {
        return isProcessing.get();
    }
}
