/*
 * Drives a customer price display over a serial port through one shared instance that is built on
 * the application context and a main-looper Handler. The display name, port path and baud rate are
 * read from SPUtils each time the port is opened. Every write first opens the port if needed and
 * then sends ESC Q A + text + CR, followed by ESC s + a type digit. showPriceAndTotal alternates
 * price and total on the handler until any direct display call, turnOff or close stops it. A
 * failed write releases the port so that the next write reopens it.
 */
package com.evvodor.djsLs.util.kx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.serialport.SerialPort;
import android.serialport.SerialPortFinder;

import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class KxUtils {

    /**
     * Default interval in milliseconds between price and total when showPriceAndTotal is called
     * without one.
     */
    private static final long DISPLAY_SWITCH_INTERVAL = 2000;

    /**
     * volatile together with the double-checked lock in getInstance; release() sets it back to
     * null so that the next getInstance builds a new instance.
     */
    private static volatile KxUtils instance;
    private SerialPort mSerialPort;
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    private Context mContext;
    private Handler displayHandler;
    private Runnable displayRunnable;

    /**
     * Auto-display state read and changed by displayRunnable, which runs on the main looper.
     */
    private boolean isAutoDisplayRunning = false;
    private String autoDisplayPrice = "";
    private String autoDisplayTotal = "";
    private boolean isDisplayingPrice = true;


    private KxUtils(Context context) {
        if (mContext == null) {
            synchronized (KxUtils.class) {
                if (mContext == null) {
                    // Keeps the application context rather than the one passed in, and binds the
                    // handler to the main looper, so displayRunnable always runs on the main
                    // thread.
                    this.mContext = context.getApplicationContext();
                    this.displayHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
    }

    

    public static KxUtils getInstance() {
        if (instance == null) {
            synchronized (KxUtils.class) {
                if (instance == null) {
                    instance = new KxUtils(BaseApp.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 获取可用的串口列表
     */
    public List<String> getAvailablePorts(boolean state) {
        List<String> ports = new ArrayList<>();
        // The "USB" entry comes first when requested. If SerialPortFinder throws, the list is
        // returned with whatever had been added before the exception.
        if (state) {
            ports.add("USB");
        }
        try {
            SerialPortFinder serialPortFinder = new SerialPortFinder();
            String[] paths = serialPortFinder.getAllDevicesPath();

            if (paths != null && paths.length > 0) {
                for (String path : paths) {
                    ports.add(path);
                }
            }


        } catch (Exception e) {
            LogUtil.e("获取串口列表失败: " + e.getMessage());
        }
        return ports;
    }


    /**
     * 打开串口
     */
    public boolean openSerialPort() {
        try {
            // The defaults "kxNot" and "kxDkNot" mean "not configured". The baud rate text, 2400
            // by default, is converted by NumberUtil.parseInt.
            String name = SPUtils.getString("kx_name_id", "kxNot");
            String portName = SPUtils.getString("kx_lj_dk_id", "kxDkNot");
            String baudRateStr = SPUtils.getString("kx_lj_btlv", "2400");

            // With no display selected, any open port is closed and the method reports failure.
            if ("kxNot".equals(name)) {
                closeSerialPort();
                return false;
            }
            if ("kxTyKx".equals(name)) {

            }

            if ("kxDkNot".equals(portName)) {
                LogUtil.e("客显端口未配置");
                return false;
            }


            // An already open port is reused, so repeated calls through ensureSerialPortOpen do
            // not reopen the device.
            if (isSerialPortOpen()) {
                return true;
            }

            mSerialPort = new SerialPort(new File(portName), NumberUtil.parseInt(baudRateStr), 0);

            mOutputStream = mSerialPort.getOutputStream();
            mInputStream = mSerialPort.getInputStream();

            // Returns true only when the port and both streams were obtained.
            return isSerialPortOpen();

        } catch (Exception e) {
            LogUtil.e("打开客显串口失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 向客显屏显示数据
     *
     * @param data 要显示的数据
     * @param type 显示类型: 1-单价, 2-总金额, 3-收款, 4-找零, 0-关闭
     */
    public void display(String data, DisplayType type) {
        // Empty text returns before stopAutoDisplay, so a running price/total alternation keeps
        // going.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Stops the alternation first so that its next tick does not overwrite the text written
        // here.
        stopAutoDisplay();
        writeDisplay(data, type);
    }

    /**
     * 向客显屏发送数据，不影响自动循环显示
     */
    private void writeDisplay(String data, DisplayType type) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (!ensureSerialPortOpen()) {
            return;
        }

        try {
            // 1. 构造显示数据命令: ESC Q A + data + CR
            byte[] dataBytes = data.getBytes("ASCII");
            // Three header bytes plus the data plus CR; for example, "12.50" gives 5 + 4 = 9
            // bytes, with CR at index 8.
            byte[] command = new byte[dataBytes.length + 4];
            command[0] = 0x1B; // ESC
            command[1] = 'Q';
            command[2] = 'A';
            System.arraycopy(dataBytes, 0, command, 3, dataBytes.length);
            command[command.length - 1] = 0x0D; // CR

            // 2. 构造切换类型命令: ESC s n (n=1-4或0)
            byte displayTypeByte = (byte) (type.getType() + 0x30); // 转换为数字字符
            byte[] switchCommand = {0x1B, 's', displayTypeByte};

            // 3. 发送数据
            sendData(command);
            sendData(switchCommand);

        } catch (Exception e) {
            LogUtil.e("客显数据显示失败: " + e.getMessage());
        }
    }

    /**
     * 显示单价
     */
    public void showPrice(String price) {
        display(price, DisplayType.PRICE);
    }

    /**
     * 显示总金额
     */
    public void showTotal(String total) {
        display(total, DisplayType.TOTAL);
    }

    /**
     * 显示收款
     */
    public void showReceived(String received) {
        display(received, DisplayType.RECEIVED);
    }

    /**
     * 显示找零
     */
    public void showChange(String change) {
        display(change, DisplayType.CHANGE);
    }

    /**
     * 关闭客显
     */
    public void turnOff() {
        stopAutoDisplay();
        if (ensureSerialPortOpen()) {
            // Sends only the switch command with digit '0'; no text is written.
            sendData(new byte[]{0x1B, 's', (byte) (DisplayType.OFF.getType() + 0x30)});
        }
    }


    /**
     * 交替显示价格和合计金额（使用默认间隔时间 2000ms）
     *
     * @param price 单价
     * @param total 合计金额
     */
    public void showPriceAndTotal(String price, String total) {
        showPriceAndTotal(price, total, DISPLAY_SWITCH_INTERVAL);
    }

    /**
     * 交替显示价格和合计金额（自定义间隔时间）
     *
     * @param price      单价
     * @param total      合计金额
     * @param intervalMs 切换间隔时间（毫秒）
     */
    public void showPriceAndTotal(String price, String total, long intervalMs) {
        stopAutoDisplay();
        String showPrice = "";
        String showTotal = "";
        // Null inputs become empty strings. writeDisplay then skips that side on its turn, but the
        // alternation keeps toggling.
        if (total == null) {
            showTotal = "";
        } else {
            showTotal = total;

        }
        if (price == null) {
            showPrice = "";
        } else {
            showPrice = price;
        }

        autoDisplayPrice = showPrice;
        autoDisplayTotal = showTotal;
        // Each new alternation starts with the price.
        isDisplayingPrice = true;
        isAutoDisplayRunning = true;

        // 启动定时切换
        displayRunnable = new Runnable() {
            @Override
            public void run() {
                // A run that was already taken from the queue when stopAutoDisplay cleared the
                // flag exits here without writing.
                if (!isAutoDisplayRunning) {
                    return;
                }

                // 切换显示
                if (isDisplayingPrice) {
                    writeDisplay(autoDisplayPrice, DisplayType.PRICE);
                } else {
                    writeDisplay(autoDisplayTotal, DisplayType.TOTAL);
                }

                // Toggles even when the write was skipped, so price and total keep taking turns.
                isDisplayingPrice = !isDisplayingPrice;

                // 继续下一次
                if (isAutoDisplayRunning) {
                    // The runnable posts itself again with the intervalMs captured from this call,
                    // making a loop that continues until the flag is cleared or the callbacks are
                    // removed.
                    displayHandler.postDelayed(this, intervalMs);
                }
            }
        };

        // The first tick is queued immediately, so the price shows without waiting one interval.
        displayHandler.post(displayRunnable);
    }

    /**
     * 停止自动循环显示
     */
    public void stopAutoDisplay() {
        // Clearing the flag stops a tick that is already running from posting itself again;
        // removeCallbacks drops any tick still waiting in the queue.
        isAutoDisplayRunning = false;
        if (displayHandler != null && displayRunnable != null) {
            displayHandler.removeCallbacks(displayRunnable);
            displayRunnable = null;
        }
    }

    /**
     * 检查串口是否打开
     */
    public boolean isSerialPortOpen() {
        // Only checks that the fields are non-null; it does not check the device itself.
        return mSerialPort != null && mOutputStream != null && mInputStream != null;
    }

    /**
     * 确保串口已打开
     */
    private boolean ensureSerialPortOpen() {
        if (!isSerialPortOpen()) {
            // Reopening reads the preferences again, so a changed port or baud rate takes effect
            // after the port has been released.
            return openSerialPort();
        }
        return true;
    }

    /**
     * 发送数据到串口
     */
    private void sendData(byte[] data) {
        try {
            if (mOutputStream != null) {
                mOutputStream.write(data);
                mOutputStream.flush();
            }
        } catch (IOException e) {
            LogUtil.e("发送客显数据失败: " + e.getMessage());
            // Clears all three fields so that isSerialPortOpen turns false and the next write
            // tries to reopen the port.
            releaseBrokenPort();
        }
    }

    /**
     * 释放失效的串口，下次发送时重新打开
     */
    private void releaseBrokenPort() {
        // Each close has its own try, so a failure in one still lets the others close, and all
        // fields are then set to null.
        try {
            if (mOutputStream != null) mOutputStream.close();
        } catch (Exception ignored) {
        }
        try {
            if (mInputStream != null) mInputStream.close();
        } catch (Exception ignored) {
        }
        try {
            if (mSerialPort != null) mSerialPort.close();
        } catch (Exception ignored) {
        }
        mOutputStream = null;
        mInputStream = null;
        mSerialPort = null;
    }

    /**
     * 关闭串口
     */
    public void closeSerialPort() {
        stopAutoDisplay();

        // Each field is set to null only after its own close returns.
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
                mOutputStream = null;
            }
            if (mInputStream != null) {
                mInputStream.close();
                mInputStream = null;
            }
            if (mSerialPort != null) {
                mSerialPort.close();
                mSerialPort = null;
            }
            LogUtil.e("客显串口已关闭");
        } catch (Exception e) {
            LogUtil.e("关闭客显串口失败: " + e.getMessage());
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        closeSerialPort();
        if (displayHandler != null) {
            // Drops every pending message on this handler, including alternation ticks, before the
            // handler and the shared instance are cleared.
            displayHandler.removeCallbacksAndMessages(null);
            displayHandler = null;
        }
        instance = null;
    }

    /**
     * 显示类型枚举
     */
    public enum DisplayType {
        /**
         * The number is the value sent as an ASCII digit in the ESC s command, and the string is
         * returned by getCode.
         */
        PRICE("ledDj", 1),
        TOTAL("ledZj", 2),
        RECEIVED("ledSk", 3),
        CHANGE("ledZl", 4),
        OFF("ledQm", 0);

        private final String code;
        private final int type;

        DisplayType(String code, int type) {
            this.code = code;
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public int getType() {
            return type;
        }
    }
}
