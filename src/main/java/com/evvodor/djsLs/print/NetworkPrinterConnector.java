/*
 * Sends raw print bytes to a network printer over one TCP socket, which is opened on demand and
 * reused across calls. The host comes from the printer record's address, and an optional ":port"
 * suffix there overrides the default port 9100. connect, disconnect and sendData all lock on the
 * instance, and sendData reconnects whenever isConnected reports the socket unusable, including
 * after two minutes without activity. lastActivityTime is the shared idle clock: it is set on
 * connect and after each successful write, and cleared to zero on disconnect.
 */
package com.evvodor.djsLs.print;

import android.util.Log;

import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.util.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 网络打印机连接器
 *
 */
public class NetworkPrinterConnector implements PrinterConnector {
    private static final int CONNECTION_TIMEOUT = 3000; // 3秒连接超时
    private static final int SOCKET_SO_TIMEOUT = 3000; // 读取超时3秒
    /**
     * With this set to 1, connect makes at most two attempts and sleeps RETRY_INTERVAL once
     * between them.
     */
    private static final int MAX_RETRY_COUNT = 1; // 最大重试次数
    private static final int RETRY_INTERVAL = 2000; // 重试间隔2秒

    private Mall_Prt_Info printerInfo;
    private Socket socket;
    private OutputStream outPut;



    /**
     * connect resets this to zero on entry and on success, while sendData increments it on a write
     * failure, so getRetryCount reflects whichever of these happened last.
     */
    private int retryCount = 0;
    private long lastActivityTime = 0; // 记录最后活动时间

    private boolean isHeartBeatRunning = false;


    public NetworkPrinterConnector(Mall_Prt_Info printerInfo) {
        this.printerInfo = printerInfo;
    }

    @Override
    public synchronized boolean connect() {



        // 检查是否已连接
        if (isConnected()) {
            lastActivityTime = System.currentTimeMillis();
            return true;
        }

        // 重置重试计数
        retryCount = 0;

        // The loop runs while retryCount is 0 or 1. A first failure sleeps and tries again; a
        // second failure ends the loop and falls through to return false.
        while (retryCount <= MAX_RETRY_COUNT) {
            try {
                // 关闭现有连接
                disconnect();

                // 创建新连接
                socket = new Socket();

                // 配置TCP参数
                socket.setKeepAlive(true); // 开启TCP保活
                socket.setTcpNoDelay(true); // 禁用Nagle算法，减少延迟
                socket.setSoTimeout(SOCKET_SO_TIMEOUT);
                // Linger stays off, so close lets the system finish sending any unsent bytes.
                socket.setSoLinger(false, 0);

                // 连接到打印机
                String printerIp = printerInfo.getIp_adr();
                LogUtil.e("打印机:连接Ip"+printerIp);
                int port =9100;
                // For example, "host:9101" splits into "host" and port 9101, while a non-numeric
                // port keeps 9100. Only parts[0] and parts[1] are read, so anything after a second
                // colon is ignored.
                if (printerIp!= null && printerIp.contains(":")) {
                    String[] parts = printerIp.split(":");
                    printerIp=parts[0];
                    // 解析端口号
                    try {
                        port = Integer.parseInt(parts[1]);
                    } catch (NumberFormatException e) {
                        LogUtil.e("打印机:端口号格式错误，使用默认端口号9100");
                    }
                }
                // Each attempt waits at most CONNECTION_TIMEOUT (3000 ms) to connect.
                socket.connect(new InetSocketAddress(printerIp,port), CONNECTION_TIMEOUT);

                // 获取输出流
                outPut = socket.getOutputStream();

                // 重置重试计数和活动时间
                retryCount = 0;
                lastActivityTime = System.currentTimeMillis();

                LogUtil.e("打印机:连接成功" + printerInfo.getPrt_name());
                return true;

            } catch (Exception e) {
                retryCount++;
                LogUtil.e("打印机：连接失败" + printerInfo.getPrt_name() + " 重试次数:" + retryCount + ", 错误:" + e.getMessage());

                if (retryCount <= MAX_RETRY_COUNT) {
                    try {
                        Thread.sleep(RETRY_INTERVAL);
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag so the caller can still see it, and stops
                        // retrying at once.
                        Thread.currentThread().interrupt();
                        break; // 中断线程，退出循环
                    }
                }
            }
        }

        LogUtil.e("打印机:重试" + MAX_RETRY_COUNT + "次后仍无法连接" + printerInfo.getPrt_name());
        return false;
    }

    @Override
    public void disconnect() {
        synchronized (this) {
            // 关闭输出流
            if (outPut != null) {
                try {
                    outPut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                outPut = null;
            }

            // 关闭Socket
            if (socket != null && !socket.isClosed()) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The field is nulled even when the socket was already closed, so isConnected's null
            // check fails straight away.
            socket = null;
            lastActivityTime = 0;
            isHeartBeatRunning = false;
        }
    }

    @Override
    public boolean isConnected() {
        if (socket == null || !socket.isConnected() || socket.isClosed()) {
            LogUtil.e("网络打印机连接状态检查：socket 为空或已关闭");
            return false;
        }

        // 检查连接是否还活跃（超过2分钟无活动认为连接已断开）
        long currentTime = System.currentTimeMillis();
        // The 120000 ms idle limit applies only once lastActivityTime is set, because zero skips
        // the check. sendData treats this result as disconnected, so the next send after two idle
        // minutes closes and reopens the socket through connect.
        if (lastActivityTime > 0 && (currentTime - lastActivityTime) > 120000) {
            LogUtil.e("网络打印机长时间无活动，认为已断开");
            return false;
        }

        try {
            // These flags reflect only local shutdown calls, not whether the printer dropped the
            // link, so a lost peer shows up later as a write IOException.
            if (!socket.isInputShutdown() && !socket.isOutputShutdown()) {
                return true;
            }else {
                LogUtil.e("网络打印机输入或输出通道已关闭");
                return false;
            }

        } catch (Exception e) {
            LogUtil.e("网络打印机连接状态检查异常："+e.getMessage());
            return false;
        }
    }

    @Override
    public boolean testConnection() {
        // If a connection is already open, it is reported as reachable and left open.
        if (isConnected()) {
            return true;
        }
        boolean connected = connect();
        if (connected) {
            disconnect();
        }
        return connected;
    }

    @Override
    public boolean sendData(byte[] data) {
        // Holding the lock across the check, the reconnect and the write stops another thread from
        // disconnecting in between. connect also locks on this instance, which Java allows the
        // same thread to re-enter.
        synchronized (this) {
        // 发送时实时检查连接状态
        if (!isConnected()) {

           LogUtil.e("网络打印机未连接，尝试重新连接");
            if (!connect()) {
                LogUtil.e("网络打印机重新连接失败");
                return false;
            }
        }
        
            try {
                // The empty-data check runs after any reconnect, so a call with no data can still
                // open a connection.
                if (data == null || data.length == 0) {
                    Log.e("NetworkPrinterConnector", "打印数据为空");
                    return false;
                }

                // 确保输出流打开
                if (outPut == null || socket.isOutputShutdown()) {
                    LogUtil.e("输出流为空或关闭，重新获取");
                    outPut = socket.getOutputStream();
                }

                // 发送数据
                outPut.write(data);
                outPut.flush();

                // 更新活动时间
                lastActivityTime = System.currentTimeMillis();

                LogUtil.e("数据已发送到打印机，字节数："+data.length);
                return true;

            } catch (IOException e) {
                // A write failure leaves the socket open; the next sendData reconnects only if
                // isConnected then reports false.
                retryCount++;
                LogUtil.e("数据发送异常："+e.getMessage());
                return false;
            }
        }
    }

    @Override
    public Mall_Prt_Info getPrinterInfo() {
        return printerInfo;
    }

    /**
     * 获取当前重试次数
     */
    @Override
    public int getRetryCount() {
        return retryCount;
    }

}
