/*
 * Pushes product data to a list of networked scales one at a time on a single daemon worker
 * thread, and reports progress to a listener on the Android main thread. startDownload checks its
 * inputs, stores the lists and submits processDownloadQueue. For each scale, processDownloadQueue
 * picks a protocol from the device type, builds the bytes and sends them over a new TCP
 * connection. For Dahua-protocol scales, each line is sent on its own and its reply must echo the
 * PLU that was sent; for other protocols, success means only that the bytes were flushed.
 * isProcessing blocks overlapping runs, isRunning lets stopDownload end the loop between scales,
 * and each finished run shuts the executor down, so the next start rebuilds it through init.
 */
package com.evvodor.djsLs.util.tmc;

import android.os.Handler;
import android.os.Looper;

import com.evvodor.djsLs.bean.body.TmcSelProBodyBean;
import com.evvodor.djsLs.greenDao.Pos_Scale_Info;
import com.evvodor.djsLs.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 天平下传管理类 - 负责后台批量下传商品数据到多台天平
 * 使用独立线程+单例模式，支持多协议
 */
public class ScaleDownloadManager {
    private static final String TAG = "ScaleDownloadManager";
    /**
     * Connect timeout in milliseconds, passed to Socket.connect for both send paths.
     */
    private static final int CONNECTION_TIMEOUT = 5000;
    /**
     * Read timeout in milliseconds; a reply read that blocks longer throws, and
     * readAckResponseBytes turns that into an empty reply.
     */
    private static final int SOCKET_SO_TIMEOUT = 5000;
    
    /**
     * Created lazily by getInstance and cleared by release, so the next getInstance after a
     * release builds a fresh manager.
     */
    private static ScaleDownloadManager instance;
    
    /**
     * Holds exactly one worker thread; shutdown sets it to null and init creates it again.
     */
    private ExecutorService downloadExecutor;
    /**
     * Bound to the main Looper, so every listener method runs on the UI thread and never on the
     * worker.
     */
    private Handler mainHandler;
    
    /**
     * Volatile because stopDownload writes it from the caller's thread while the worker polls it;
     * every shutdown sets it to false, so each new startDownload goes through init.
     */
    private volatile boolean isRunning = false;
    /**
     * Set by submitDownloadTask and cleared by the worker once a run ends, normally or by
     * exception; while it is true, startDownload ignores new requests.
     */
    private AtomicBoolean isProcessing = new AtomicBoolean(false);
    
    private List<Pos_Scale_Info> scaleList;
    private List<TmcSelProBodyBean> productList;
    private byte[] downloadData;
    
    /**
     * Zero-based position of the scale now being handled; startDownload resets it and only the
     * worker advances it.
     */
    private int currentIndex = 0;
    private IScaleProtocol protocol;
    private ScaleDownloadCallback callback;
    
    /**
     * Every method is posted through mainHandler; the success and fail arguments are running
     * totals so far, and currentIndex is one-based.
     */
    public interface ScaleDownloadCallback {
        void onDownloadStart(int totalCount);
        void onScaleDownloadSuccess(Pos_Scale_Info scale, int currentIndex, int totalCount, int successCount, int failCount);
        void onScaleDownloadFailed(Pos_Scale_Info scale, int currentIndex, int totalCount, int successCount, int failCount);
        void onDownloadComplete(int totalCount, int successCount, int failCount);
        void onDownloadError(String error);
    }
    
    private ScaleDownloadManager() {
        mainHandler = new Handler(Looper.getMainLooper());
    }
    
    /**
     * Synchronized so two threads calling it at the same moment cannot each build their own
     * manager.
     */
    public static synchronized ScaleDownloadManager getInstance() {
        if (instance == null) {
            instance = new ScaleDownloadManager();
        }
        return instance;
    }
    
    /**
     * Replaces the executor only when it is missing or shut down, and marks the service as running
     * again after a previous run's shutdown.
     */
    public void init() {
        if (downloadExecutor == null || downloadExecutor.isShutdown()) {
            downloadExecutor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "ScaleDownloadThread");
                // Daemon, so a pending download does not keep the process alive.
                thread.setDaemon(true);
                return thread;
            });
        }
        isRunning = true;
        LogUtil.e(TAG + " 初始化完成");
    }
    
    public void setCallback(ScaleDownloadCallback callback) {
        this.callback = callback;
    }
    
    /**
     * Request arrives from any thread; invalid input is reported through the listener, and valid
     * input starts an asynchronous run whose results arrive only through the callback.
     */
    public void startDownload(List<Pos_Scale_Info> scaleList, List<TmcSelProBodyBean> productList) {
        if (isProcessing.get()) {
            LogUtil.e(TAG + " 下传进行中，忽略本次请求");
            return;
        }
        if (!isRunning) {
            init();
        }
        
        // An empty scale list counts as a finished run with zero counts, while an empty product
        // list is reported as an error.
        if (scaleList == null || scaleList.isEmpty()) {
            LogUtil.e(TAG + " 选中的秤列表为空");
            if (callback != null) {
                // The lambda checks callback again because release or setCallback(null) may clear
                // it before the main thread runs the post.
                mainHandler.post(() -> { if (callback != null) callback.onDownloadComplete(0, 0, 0); });
            }
            return;
        }
        
        if (productList == null || productList.isEmpty()) {
            LogUtil.e(TAG + " 商品列表为空");
            if (callback != null) {
                mainHandler.post(() -> { if (callback != null) callback.onDownloadError("商品列表为空"); });
            }
            return;
        }
        
        // The worker reads these same list objects for the whole run.
        this.scaleList = scaleList;
        this.productList = productList;
        this.currentIndex = 0;
        
        LogUtil.e(TAG + " 开始下传，共 " + scaleList.size() + " 台秤");
        
        if (callback != null) {
            mainHandler.post(() -> { if (callback != null) callback.onDownloadStart(scaleList.size()); });
        }
        
        // Listeners have already been told the run started before the worker is submitted, so
        // onDownloadStart always comes before any per-scale result.
        submitDownloadTask();
    }
    
    /**
     * Runs on the worker thread and handles one scale per pass, counting successes and failures.
     * It ends with onDownloadComplete, or with onDownloadError if any exception escapes, which
     * also skips the remaining scales.
     */
    private void processDownloadQueue() {
        try {
            int total = scaleList.size();
            int successCount = 0;
            int failCount = 0;
            
            // isRunning is checked before each scale, so a stopDownload only takes effect once the
            // current scale's transfer has returned.
            while (isRunning && currentIndex < total) {
                Pos_Scale_Info scale = scaleList.get(currentIndex);
                // An unknown or empty dev_type_id resolves to the Dahua protocol, so this is not
                // null.
                IScaleProtocol scaleProtocol = ScaleProtocolFactory.getProtocol(scale.getDev_type_id());
                
                LogUtil.e(TAG + " 正在下传到第 " + (currentIndex + 1) + "/" + total + " 台秤: " + scale.getDev_name() + " (" + scale.getDev_ip() + ")，协议: " + scaleProtocol.getProtocolName());
                
                // A null or empty result fails this scale before any connection is opened; this
                // check runs for the Dahua branch too, ahead of its per-line build.
                byte[] downloadData = scaleProtocol.buildProductData(productList);
                
                if (downloadData == null || downloadData.length == 0) {
                    LogUtil.e(TAG + " 组装商品数据为空, 下传失败: " + scale.getDev_name());
                    failCount++;
                    if (callback != null) {
                        // Captured into final locals because the lambda runs later; for the third
                        // of five scales, idx is 3 and total is 5.
                        final int idx = currentIndex + 1;
                        final int success = successCount;
                        final int fail = failCount;
                        mainHandler.post(() -> { if (callback != null) callback.onScaleDownloadFailed(scale, idx, total, success, fail); });
                    }
                    // Advanced here because continue skips the shared increment at the end of the
                    // loop.
                    currentIndex++;
                    continue;
                }
                
                // 大华秤使用"逐条ACK校验"下传(每条发完后读取确认,且按PLU校验应答)
                // 其他品牌仍走统一的下发模式
                boolean success;
                if (scaleProtocol instanceof DahuaScaleProtocol) {
                    List<byte[]> dahuaLines = ((DahuaScaleProtocol) scaleProtocol).buildProductDataLines(productList);
                    success = downloadDahuaWithAck(scale, dahuaLines, scaleProtocol);
                } else {
                    success = downloadToScale(scale, downloadData, scaleProtocol);
                }
                
                // With three scales where only the second fails, the callbacks report (1,0), then
                // (1,1), then (2,1) as success and fail counts.
                if (success) {
                    successCount++;
                    LogUtil.e(TAG + " 下传成功: " + scale.getDev_name());
                    if (callback != null) {
                        final int idx = currentIndex + 1;
                        final int success2 = successCount;
                        final int fail = failCount;
                        mainHandler.post(() -> { if (callback != null) callback.onScaleDownloadSuccess(scale, idx, total, success2, fail); });
                    }
                } else {
                    failCount++;
                    LogUtil.e(TAG + " 下传失败: " + scale.getDev_name());
                    if (callback != null) {
                        final int idx = currentIndex + 1;
                        final int success2 = successCount;
                        final int fail = failCount;
                        mainHandler.post(() -> { if (callback != null) callback.onScaleDownloadFailed(scale, idx, total, success2, fail); });
                    }
                }
                
                currentIndex++;
            }
            
            LogUtil.e(TAG + " 下传完成，总数: " + total + ", 成功: " + successCount + ", 失败: " + failCount);
            
            // Also sets isRunning to false, so the next startDownload calls init before submitting
            // again.
            shutdown();
            // Cleared after shutdown and before the completion callback, so that a later
            // startDownload can submit a new run.
            isProcessing.set(false);
            
            if (callback != null) {
                final int success = successCount;
                final int fail = failCount;
                mainHandler.post(() -> { if (callback != null) callback.onDownloadComplete(total, success, fail); });
            }
            
        } catch (Exception e) {
            // The run is abandoned at the scale that threw; no onDownloadComplete follows, only
            // onDownloadError.
            e.printStackTrace();
            LogUtil.e(TAG + " 下传过程异常: " + e.getMessage());
            shutdown();
            isProcessing.set(false);
            
            if (callback != null) {
                mainHandler.post(() -> { if (callback != null) callback.onDownloadError("下传异常: " + e.getMessage()); });
            }
        }
    }
    
    /**
     * 大华电子秤"逐条ACK校验"下传
     *
     * 采用"发一条 → 读一条 → 校验应答中的 PLU 是否与本次发送的一致"的方式。
     *
     * 关键流程:
     *  1. 建立一次 TCP 连接后,整个下传会话期间保持复用
     *  2. 每发送一条商品数据行,就同步读取一条 ACK(读到 0x03 或满 64 字节为止)
     *  3. 校验 ACK 中的 PLU(索引2-5)是否与发送数据一致
     *  4. 校验失败视为该条下传失败,但不中断后续其他条目
     */
    private boolean downloadDahuaWithAck(Pos_Scale_Info scale, List<byte[]> commandLines, IScaleProtocol scaleProtocol) {
        Socket socket = null;
        try {
            // An empty line list fails the scale without opening a connection.
            if (commandLines == null || commandLines.isEmpty()) {
                LogUtil.e(TAG + " 待发送数据为空, 下传失败: " + scale.getDev_name());
                return false;
            }

            String ip = scale.getDev_ip();
            int port = scaleProtocol.getDefaultPort();
            if (ip != null && ip.contains(":")) {
                String[] parts = ip.split(":");
                ip = parts[0];
                try {
                    port = Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG + " 端口号格式错误，使用默认端口" + port);
                }
            }

            // One connection carries every line for this scale; TCP_NODELAY sends each short line
            // at once instead of buffering it.
            socket = new Socket();
            socket.setKeepAlive(false);
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(SOCKET_SO_TIMEOUT);

            LogUtil.e(TAG + " 连接秤: " + ip + ":" + port);
            socket.connect(new InetSocketAddress(ip, port), CONNECTION_TIMEOUT);

            // outputStream 仅用于写入, 不单独关闭(关闭会同时关闭 socket, 无法继续读取)
            OutputStream outputStream = socket.getOutputStream();
            InputStream inputStream = socket.getInputStream();

            // 连接后先清除秤可能残留的待读数据
            drainInputStream(inputStream);

            int ackMatchedCount = 0;
            for (int i = 0; i < commandLines.size(); i++) {
                byte[] lineBytes = commandLines.get(i);
                // Null when the line does not start with "!0V", and such a line can never be
                // counted as confirmed.
                final String expectedKey = extractPluFromDataLine(lineBytes); // 取该条发送数据里的 PLU

                outputStream.write(lineBytes);
                outputStream.flush();

                // 读取 ACK(遇 0x03 即止,至多 64 字节)
                byte[] ackBytes = readAckResponseBytes(inputStream);
                // trim also removes control bytes at either end, including the 0x03 terminator,
                // before the "0V" prefix check.
                String ackRaw = ackBytes.length > 0
                        ? new String(ackBytes, Charset.forName("GBK")).trim()
                        : "";
                String ackHex = bytesToHex(ackBytes);

                if (ackRaw.isEmpty()) {
                    LogUtil.e(TAG + " 第 " + (i + 1) + "/" + commandLines.size()
                            + " 条商品未收到秤确认");
                    // A missing reply is not counted, so the scale ends up as failed, but the
                    // remaining lines are still sent.
                    continue;
                }

                String ackKey = extractPluFromAck(ackRaw); // 从应答取 PLU(应答字段索引2-5)
                if (expectedKey != null && expectedKey.equals(ackKey)) {
                    ackMatchedCount++;
                    LogUtil.e(TAG + " 第 " + (i + 1) + "/" + commandLines.size()
                            + " 条商品收到秤确认, PLU=" + ackKey + ", 应答: " + ackRaw + ", HEX: " + ackHex);
                } else {
                    LogUtil.e(TAG + " 第 " + (i + 1) + "/" + commandLines.size()
                            + " 条商品应答PLU不匹配, 期望=" + expectedKey + ", 实际=" + ackKey
                            + ", 应答: " + ackRaw + ", HEX: " + ackHex);
                }
            }

            LogUtil.e(TAG + " 大华下传完成, 共 " + commandLines.size()
                    + " 条, 秤确认 " + ackMatchedCount + " 条");
            // The scale succeeds only if every line got a reply with the matching PLU, for example
            // 10 of 10; 9 of 10 makes it a failure.
            return ackMatchedCount == commandLines.size();

        } catch (Exception e) {
            LogUtil.e(TAG + " 大华下传到秤失败: " + scale.getDev_name()
                    + " (" + scale.getDev_ip() + "), 错误: " + e.getMessage());
            return false;
        } finally {
            // shutdownOutput sends the end-of-stream marker before close and runs on both the
            // success and failure paths.
            try {
                if (socket != null && !socket.isClosed()) {
                    if (!socket.isOutputShutdown()) {
                        socket.shutdownOutput();
                    }
                    socket.close();
                }
            } catch (IOException e) {
                LogUtil.e(TAG + " 关闭连接异常: " + e.getMessage());
            }
        }
    }

    /**
     * 读取一条大华秤 ACK 应答(以最大 64 字节或结束符 0x03 为界)
     */
    private byte[] readAckResponseBytes(InputStream inputStream) {
        // Reads until a 0x03 byte arrives, 64 bytes are buffered, or the stream ends; a reply
        // split into reads of 3 and 7 bytes, with 0x03 in the second read, returns all 10 bytes.
        try {
            byte[] buffer = new byte[64];
            int total = 0;
            while (total < buffer.length) {
                int len = inputStream.read(buffer, total, buffer.length - total);
                if (len == -1) break;
                total += len;
                // 检查是否已收到结束符 0x03
                boolean hasLineEnd = false;
                // Scans from the start after each read because the terminator may have arrived in
                // any earlier chunk.
                for (int i = 0; i < total; i++) {
                    if (buffer[i] == 0x03) {
                        hasLineEnd = true;
                        break;
                    }
                }
                if (hasLineEnd) break;
            }
            if (total == 0) {
                return new byte[0];
            }
            byte[] result = new byte[total];
            System.arraycopy(buffer, 0, result, 0, total);
            return result;
        } catch (Exception e) {
            LogUtil.e(TAG + " 读取秤确认信息异常: " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * 在约 300 毫秒内把 socket 上可能残留的待读数据读走,避免干扰 ACK 同步读取
     */
    private void drainInputStream(InputStream inputStream) {
        // Always waits about 300 ms unless the stream ends or throws, reading whatever is
        // available and sleeping 50 ms between checks; this delay is paid once for each scale.
        try {
            byte[] scratch = new byte[256];
            long deadline = System.currentTimeMillis() + 300;
            while (System.currentTimeMillis() < deadline) {
                if (inputStream.available() > 0) {
                    int len = inputStream.read(scratch);
                    if (len == -1) break;
                    LogUtil.e(TAG + " 清除秤残留数据 " + len + " 字节: " + bytesToHex(scratch, len));
                } else {
                    // 已无可读数据, 等待一小段时间再确认
                    Thread.sleep(50);
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG + " 清除秤残留数据异常: " + e.getMessage());
        }
    }

    /** 从发送的数据行中提取 PLU */
    private String extractPluFromDataLine(byte[] lineBytes) {
        try {
            // For "!0V0012..." the result is "0012"; lines shorter than 7 bytes have no full
            // four-character PLU.
            if (lineBytes == null || lineBytes.length < 7) return null;
            String cmd = new String(lineBytes, Charset.forName("GBK"));
            // 数据格式: !0V[PLU4]... 索引0为'!', PLU 为 索引3-6
            if (!cmd.startsWith("!0V")) return null;
            return cmd.substring(3, 7);
        } catch (Exception e) {
            return null;
        }
    }

    /** 从秤应答中提取 PLU(应答字段索引2-5) */
    private String extractPluFromAck(String ack) {
        try {
            // An empty return, unlike the null from extractPluFromDataLine, still never equals a
            // real PLU, so a malformed reply counts as unconfirmed.
            if (ack == null || ack.length() < 6) return "";
            String lower = ack.toLowerCase();
            // The prefix check ignores case, but the PLU is cut from the original text, so
            // "0v0012" yields "0012".
            if (!lower.startsWith("0v")) return "";
            return ack.substring(2, 6); // 应答格式: 0V + PLU4
        } catch (Exception e) {
            return "";
        }
    }

    /** 把字节数组转为可读 HEX 字符串(便于排查应答内容) */
    private String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return "";
        return bytesToHex(bytes, bytes.length);
    }

    private String bytesToHex(byte[] bytes, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length && i < bytes.length; i++) {
            // Each byte becomes two uppercase hex digits and a space, for example {0x03, 0x0A}
            // becomes "03 0A" after trim.
            sb.append(String.format("%02X ", bytes[i]));
        }
        return sb.toString().trim();
    }
    
    /**
     * Used for every protocol except Dahua: it connects, writes the whole buffer and flushes, and
     * it never reads a reply. Success therefore means only that the bytes were handed to the
     * socket without an exception.
     */
    private boolean downloadToScale(Pos_Scale_Info scale, byte[] downloadData, IScaleProtocol protocol) {
        Socket socket = null;
        OutputStream outputStream = null;
        try {
            if (downloadData == null || downloadData.length == 0) {
                LogUtil.e(TAG + " 待发送数据为空, 下传失败: " + scale.getDev_name());
                return false;
            }
            
            socket = new Socket();
            socket.setKeepAlive(false);
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(SOCKET_SO_TIMEOUT);
            
            String ip = scale.getDev_ip();
            int port = protocol.getDefaultPort();
            
            if (ip != null && ip.contains(":")) {
                String[] parts = ip.split(":");
                ip = parts[0];
                try {
                    port = Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG + " 端口号格式错误，使用默认端口" + port);
                }
            }
            
            LogUtil.e(TAG + " 连接秤: " + ip + ":" + port);
            socket.connect(new InetSocketAddress(ip, port), CONNECTION_TIMEOUT);
            
            outputStream = socket.getOutputStream();
            outputStream.write(downloadData);
            outputStream.flush();
            
            LogUtil.e(TAG + " 数据已发送到秤，字节数: " + downloadData.length);
            return true;
            
        } catch (Exception e) {
            LogUtil.e(TAG + " 下传到秤失败: " + scale.getDev_name() + " (" + scale.getDev_ip() + ")" + ", 错误: " + e.getMessage());
            return false;
        } finally {
            try {
                // Closing the socket's output stream also closes the socket, so the later isClosed
                // check usually finds it closed already.
                if (outputStream != null) {
                    outputStream.close();
                }
                if (socket != null && !socket.isClosed()) {
                    socket.close();
                }
            } catch (IOException e) {
                LogUtil.e(TAG + " 关闭连接异常: " + e.getMessage());
            }
        }
    }
    
    private void submitDownloadTask() {
        if (!isRunning) {
            LogUtil.e(TAG + " 下传服务未启动");
            return;
        }
        // compareAndSet lets only one caller move the flag from false to true and submit; any
        // other caller submits nothing.
        if (isProcessing.compareAndSet(false, true)) {
            downloadExecutor.execute(this::processDownloadQueue);
        }
    }
    
    /**
     * Lets the worker finish its current scale, then leave the loop and report onDownloadComplete
     * with the counts so far.
     */
    public void stopDownload() {
        isRunning = false;
        shutdown();
        LogUtil.e(TAG + " 下传已停止");
    }
    
    /**
     * Called from the worker at the end of a run and from stopDownload on another thread; a second
     * call finds the executor null and only clears isRunning.
     */
    private void shutdown() {
        if (downloadExecutor != null && !downloadExecutor.isShutdown()) {
            downloadExecutor.shutdown();
            try {
                // At the end of a run the worker shuts its own executor down; it cannot wait for itself.
                if (!Thread.currentThread().getName().equals("ScaleDownloadThread")
                        && !downloadExecutor.awaitTermination(2, TimeUnit.SECONDS)) {
                    // Interrupts the worker when it has not finished within 2 seconds of the
                    // shutdown request.
                    downloadExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                downloadExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
            // Setting it to null makes init create a fresh executor for the next run.
            downloadExecutor = null;
        }
        isRunning = false;
    }
    
    /**
     * Stops the run and drops the listener and lists; callbacks already posted see a null callback
     * and do nothing.
     */
    public void release() {
        stopDownload();
        callback = null;
        scaleList = null;
        productList = null;
        protocol = null;
        instance = null;
    }
}
