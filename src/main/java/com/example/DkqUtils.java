/*
 * Finds a USB card reader by its vendor and product IDs, opens it through the native MT3NativeFunc
 * bindings, and runs card sessions against sector 3 of a contactless card. A process-wide
 * singleton holds the connection flag, a main-thread Handler and the USB permission helper. Every
 * card operation first calls ensureSerialPortOpen, which lazily opens the reader from the saved
 * preferences. The asynchronous read and write methods each poll for a card on a worker thread,
 * authenticate, then read or write one block. Their result goes back to the single registered
 * listener on the main thread.
 */
package com.example;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.example.mtreader.MT3NativeFunc;
import com.example.util.RootCmd;
import com.example.util.ToolFun;
import com.example.util.UsbDevPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 读卡器工具类（封装MT3NativeFunc）
 * 功能：USB端口自动检测、读卡器打开、寻卡、读取卡号、写入卡号、蜂鸣、寻卡-认证-读取、关闭
 */
public class DkqUtils {
    /**
     * Set only by a successful openSerialPort and cleared by closeSerialPort. It is volatile
     * because worker threads and the caller's thread both read it.
     */
    private volatile boolean isConnected = false;
    private Context mContext;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     * release clears it so the next getInstance builds a new one.
     */
    private static volatile DkqUtils instance;
    /**
     * Main-looper handler, so every listener callback runs on the UI thread even though card
     * polling runs on background threads.
     */
    private Handler mHandler;
    /**
     * Static lock held by the read and write worker threads for the whole poll, authenticate and
     * read/write sequence, so only one card session drives the native reader at a time. A second
     * call's thread waits until the first returns.
     */
    private static final Object sCardLock = new Object();

    /**
     * 卡片读取回调接口
     */
    public interface OnCardReadListener {
        // 读卡成功回调
        void onCardRead(String cardNo);
        // 读卡失败回调
        void onError(String errorMsg);
    }

    // 卡片读取回调（接口）
    private OnCardReadListener mCardReadListener;

    // USB权限管理
    private UsbDevPermission usbPermission;

    // 私有构造方法
    private DkqUtils(Context context) {
        // The constructor is only reached from inside getInstance's synchronized block. It keeps
        // the application context rather than the context passed in, so the singleton does not
        // hold on to a shorter-lived context.
        if (mContext == null) {
            synchronized (DkqUtils.class) {
                if (mContext == null) {
                    mContext = context.getApplicationContext();
                    mHandler = new Handler(Looper.getMainLooper());
                    usbPermission = new UsbDevPermission(mContext);
                }
            }
        }
    }

    /**
     * 获取单例实例
     */
    public static DkqUtils getInstance() {
        // The first null check avoids locking on every call, and the second check inside the lock
        // stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (DkqUtils.class) {
                if (instance == null) {
                    instance = new DkqUtils(BaseApp.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 获取可用的读卡器USB端口列表
     * @return 读卡器端口列表
     */
    public List<String> getAvailablePorts() {
        // Every early return and the catch path return this list, so callers get an empty list
        // rather than null when nothing is found.
        List<String> mtReaderList = new ArrayList<>();

        try {
            // ========== USB设备检测 ==========
            UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
            if (usbManager == null) {
                LogUtil.e("无法获取UsbManager");
                return mtReaderList;
            }

            LogUtil.e("========== 开始检测USB读卡器 ==========");

            // 获取所有USB设备
            HashMap<String, UsbDevice> usbDeviceList = usbManager.getDeviceList();

            LogUtil.e("USB设备总数: " + usbDeviceList.size());

            if (usbDeviceList.isEmpty()) {
                LogUtil.e("⚠️ 未检测到任何USB设备");
                return mtReaderList;
            }

            // 遍历USB设备， 9124, 524 为明泰读卡器设备的 VID 和 PID
            for (UsbDevice device : usbDeviceList.values()) {
                // Devices are matched only by vendor ID 9124 and product ID 524. Each match adds
                // its own entry, so two identical readers produce two identical strings.
                if (device.getVendorId() == 9124 && device.getProductId() == 524) {
                    // 获取制造商名称
                    String manufacturerName = device.getManufacturerName();
                    if (manufacturerName == null || manufacturerName.isEmpty()) {
                        manufacturerName = "Unknown";
                    }

                    // 构建端口路径（用于openSerialPort）
                    String mtReaderPath = manufacturerName + "_" + device.getVendorId() + "_" + device.getProductId();
                    mtReaderList.add(mtReaderPath);

                    LogUtil.e("✅ 发现明泰读卡器: " + mtReaderPath);
                    LogUtil.e("  厂商: " + manufacturerName);
                    LogUtil.e("  VID: 0x" + Integer.toHexString(device.getVendorId()).toUpperCase());
                    LogUtil.e("  PID: 0x" + Integer.toHexString(device.getProductId()).toUpperCase());
                }
            }

            LogUtil.e("========== 检测完成 ==========");
            LogUtil.e("共找到 " + mtReaderList.size() + " 个明泰读卡器");

            if (mtReaderList.isEmpty()) {
                LogUtil.e("⚠️ 未找到明泰读卡器，请检查设备是否插入");
            }

        } catch (Exception e) {
            LogUtil.e("获取USB端口列表失败: " + e.getMessage());
            e.printStackTrace();
        }

        return mtReaderList;
    }

    /**
     * 打开读卡器USB端口
     * @return 是否打开成功
     */
    public boolean openSerialPort() {
        try {
            // "skqNot" is the default used when no reader name is saved. That case closes any open
            // connection, so a reader that was deselected is also disconnected.
            String port = SPUtils.getString("dkq_name_id","skqNot");
            String path = SPUtils.getString("dkq_lj_dk_id", "");

            if("skqNot".equals(port)){
                // 读卡器没有配置，需要关闭端口
                closeSerialPort();
                return false;
            }

            if (path == null || path.isEmpty()) {
                LogUtil.e("读卡器端口未配置");
                return false;
            }

            // 如果已经连接，先关闭旧连接
            if (isConnected) {
                closeSerialPort();
            }

            // 解析路径获取 VID 和 PID
            String[] parts = path.split("_");
            if (parts.length != 3) {
                LogUtil.e("端口路径格式错误，期望格式: 厂商名_VID_PID，实际: " + path);
                return false;
            }

            String manufacturer = parts[0];
            int vid = Integer.parseInt(parts[1]);
            int pid = Integer.parseInt(parts[2]);

            LogUtil.e("正在打开USB读卡器...");
            LogUtil.e("  厂商: " + manufacturer);
            LogUtil.e("  VID: " + vid + " (0x" + Integer.toHexString(vid).toUpperCase() + ")");
            LogUtil.e("  PID: " + pid + " (0x" + Integer.toHexString(pid).toUpperCase() + ")");

            // 使用UsbDevPermission获取文件描述符
            int fileDescriptor = usbPermission.getUsbFileDescriptor(vid, pid);
            if (fileDescriptor < 0) {
                // 重试一次
                fileDescriptor = usbPermission.getUsbFileDescriptor(vid, pid);
                if (fileDescriptor < 0) {
                    LogUtil.e("❌ 获取USB设备描述符失败");
                    return false;
                }
            }

            LogUtil.e("✅ 获取USB设备描述符成功: " + fileDescriptor);

            // 获取SELinux模式并打开设备
            String selinuxEnforce = "";
            try {
                selinuxEnforce = RootCmd.getSELinuxMode();
            } catch (Exception e) {
                LogUtil.e("获取SELinux模式异常: " + e.getMessage());
                selinuxEnforce = "Enforcing"; // 默认值
            }

            LogUtil.e("获取SELinux模式: " + selinuxEnforce);

            int ret;
            // Compares the platform API level with Android 8 (API 26). "7.1" gives 0 and "8.0"
            // and later, including multi-digit releases such as "10", give 1.
            int isAndroid8 = (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) ? 0 : 1;
            // opendevicefd is chosen only when all three conditions hold: the mode is known, it is
            // not "Enforcing", and the API level is below 26. Every other case, including an empty
            // mode string, opens by device path plus descriptor.
            if (!"Enforcing".equals(selinuxEnforce.trim()) &&
                !"".equals(selinuxEnforce.trim()) &&
                0 == isAndroid8) {
                LogUtil.e("使用opendevicefd方式打开设备");
                ret = MT3NativeFunc.opendevicefd(fileDescriptor);
            } else {
                LogUtil.e("使用opendevicefdpath方式打开设备");
                ret = MT3NativeFunc.opendevicefdpath(usbPermission.getUsbDevPath(), fileDescriptor);
            }

            LogUtil.e("opendevicefd返回值: " + ret);

            // Opening treats a positive return as success, whereas the card commands elsewhere in
            // this class treat 0 as success.
            if (ret > 0) {
                // 获取读卡器版本
                LogUtil.e("✅ 读卡器版本: " + MT3NativeFunc.getversion());

                isConnected = true;
                LogUtil.e("✅ 读卡器连接成功!");
                return true;
            } else {
                LogUtil.e("❌ 连接读卡器失败! 错误码: " + ret);
                isConnected = false;
                return false;
            }

        } catch (Exception e) {
            LogUtil.e("打开读卡器失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检查读卡器是否已连接
     */
    public boolean isSerialPortOpen() {
        return isConnected;
    }

    /**
     * 确保读卡器已连接, 未连接则尝试打开
     */
    private boolean ensureSerialPortOpen() {
        // Every synchronous card method and both async entry points go through here. The first use
        // after a close or a failed open therefore re-reads the preferences and opens the reader
        // again.
        if (!isConnected) {
            return openSerialPort();
        }
        return true;
    }

    /**
     * 设置卡片读取回调
     */
    public void setOnCardReadListener(OnCardReadListener listener) {
        mCardReadListener = listener;
    }

    /**
     * Unlike direct mHandler.post, this silently drops the runnable once release has cleared the
     * handler.
     */
    private void postToMain(Runnable r) {
        Handler handler = mHandler;
        if (handler != null) {
            handler.post(r);
        }
    }

    /**
     * 异步读取卡片（寻卡-认证-读取）
     */
    public void readCardOnce() {
        // The reader is opened synchronously on the calling thread before any worker starts, so a
        // USB or native open can block the caller. Failure is reported through the listener, never
        // by return value.
        if (!ensureSerialPortOpen()) {
            if (mCardReadListener != null) {
                mHandler.post(() -> mCardReadListener.onError("读卡器连接失败"));
            }
            return;
        }

        LogUtil.e("🔍 开始异步读卡（寻卡-认证-读取）...");

        new Thread(() -> {
            synchronized (sCardLock) {
            try {
                byte[] uidBuf = new byte[20];
                // Polls at most 50 times with a 100 ms sleep between misses, so an absent card
                // ends after roughly 5 seconds plus the time spent in rfcard calls.
                int timeout = 0;
                final int MAX_TIMEOUT = 50;
                String cardNo = null;

                // 循环寻卡
                while (timeout < MAX_TIMEOUT) {
                    // Only a return of 0 means a card answered. Any other code just falls through
                    // to the sleep and the next attempt.
                    int rfcardRet = MT3NativeFunc.rfcard(uidBuf);
                    if (rfcardRet == 0) {
                        // 解析UID
                        int uidLen = 4;
                        if (uidBuf[4] != 0 || uidBuf[5] != 0 || uidBuf[6] != 0) {
                            if (uidBuf[7] != 0 || uidBuf[8] != 0 || uidBuf[9] != 0) {
                                uidLen = 10;
                            } else {
                                uidLen = 7;
                            }
                        }

                        byte[] uidHex = new byte[40];
                        MT3NativeFunc.hex2asc(uidBuf, uidHex, uidLen);
                        String uid = new String(uidHex, 0, uidLen * 2).trim();

                        // An empty UID is treated like no card, and polling continues.
                        if (!uid.isEmpty()) {
                            LogUtil.e("✅ 寻卡成功，UID: " + uid);

                            // 3. 认证扇区3
                            int sector = 3;
                            int block = 0;
                            String defaultKey = "FFFFFFFFFFFF";
                            boolean authSuccess = authenticateSector(sector, block, defaultKey);

                            if (!authSuccess) {
                                LogUtil.e("❌ 认证失败");
                                mHandler.post(() -> {
                                    if (mCardReadListener != null) {
                                        mCardReadListener.onError("卡片认证失败");
                                    }
                                });
                                // Returning here also releases sCardLock. An authentication
                                // failure is not retried, so the user must start a new read.
                                return;
                            }

                            LogUtil.e("✅ 认证成功，开始读取数据...");

                            // 4. 读取数据
                            String data = readBlock();
                            if (data == null || data.isEmpty()) {
                                LogUtil.e("❌ 读取数据失败");
                                mHandler.post(() -> {
                                    if (mCardReadListener != null) {
                                        mCardReadListener.onError("读取卡片数据失败");
                                    }
                                });
                                return;
                            }

                            LogUtil.e("✅ 读取数据成功: " + data);
                            // The block text is cut at the first 'A'. For example, "12345A00…"
                            // gives "12345". Because of the check indexA > 0, data that begins
                            // with 'A' or has no 'A' is returned whole.
                            cardNo = data.trim();

                            String carNoA;
                            int indexA = cardNo.indexOf("A");
                            if (indexA > 0) {
                                carNoA = cardNo.substring(0, indexA);
                                LogUtil.e("✅ 截取到A之前: [" + carNoA + "]");
                                cardNo = carNoA;
                            } else {
                                LogUtil.e("⚠️ 未找到A标记，返回完整数据: [" + cardNo + "]");
                            }
                            // 蜂鸣提示
                            beep();

                            // 回调卡号
                            final String finalCardNo = cardNo;
                            mHandler.post(() -> {
                                if (mCardReadListener != null) {
                                    mCardReadListener.onCardRead(finalCardNo);
                                }
                            });

                            return;
                        }
                    }

                    // 延迟 100ms 再次寻卡
                    Thread.sleep(100);
                    timeout++;
                }

                // 超时未读到卡片
                mHandler.post(() -> {
                    if (mCardReadListener != null) {
                        mCardReadListener.onError("超时未检测到卡片");
                    }
                });

            } catch (Exception e) {
                LogUtil.e("❌ 读卡异常: " + e.getMessage());
                e.printStackTrace();
                postToMain(() -> {
                    if (mCardReadListener != null) {
                        mCardReadListener.onError("读卡异常: " + e.getMessage());
                    }
                });
            }
            }
        }).start();
    }

    /**
     * 异步写卡（寻卡-认证-写入）
     * @param data 要写入的数据
     */
    public void writeCardOnce(String data) {
        // Runs the same poll, authenticate and lock sequence as readCardOnce, but writes data to
        // sector 3 block 0 instead of reading it. Results go to the same listener.
        if (!ensureSerialPortOpen()) {
            if (mCardReadListener != null) {
                mHandler.post(() -> mCardReadListener.onError("读卡器连接失败"));
            }
            return;
        }

        LogUtil.e("🔍 开始异步读卡（寻卡-认证-读取）...");

        new Thread(() -> {
            synchronized (sCardLock) {
            try {
                byte[] uidBuf = new byte[20];
                int timeout = 0;
                final int MAX_TIMEOUT = 50;
                String cardNo = null;

                // 循环寻卡
                while (timeout < MAX_TIMEOUT) {
                    int rfcardRet = MT3NativeFunc.rfcard(uidBuf);
                    if (rfcardRet == 0) {
                        // 解析UID
                        int uidLen = 4;
                        if (uidBuf[4] != 0 || uidBuf[5] != 0 || uidBuf[6] != 0) {
                            if (uidBuf[7] != 0 || uidBuf[8] != 0 || uidBuf[9] != 0) {
                                uidLen = 10;
                            } else {
                                uidLen = 7;
                            }
                        }

                        byte[] uidHex = new byte[40];
                        MT3NativeFunc.hex2asc(uidBuf, uidHex, uidLen);
                        String uid = new String(uidHex, 0, uidLen * 2).trim();

                        if (!uid.isEmpty()) {
                            LogUtil.e("✅ 寻卡成功，UID: " + uid);

                            // 3. 认证扇区3
                            int sector = 3;
                            int block = 0;
                            String defaultKey = "FFFFFFFFFFFF";
                            boolean authSuccess = authenticateSector(sector, block, defaultKey);

                            if (!authSuccess) {
                                LogUtil.e("❌ 认证失败");
                                mHandler.post(() -> {
                                    if (mCardReadListener != null) {
                                        mCardReadListener.onError("卡片认证失败");
                                    }
                                });
                                return;
                            }

                            LogUtil.e("✅ 认证成功，开始写入数据...");

                            // 4. 写入数据
                            boolean writeSuccess = writeBlock(data);
                            if (!writeSuccess) {
                                LogUtil.e("❌ 写入失败");
                                mHandler.post(() -> {
                                    if (mCardReadListener != null) {
                                        mCardReadListener.onError("写入失败");
                                    }
                                });
                                return;
                            }

                            // 蜂鸣提示
                            beep();

                            // The callback receives the string that was written, cut at the first
                            // 'A' by the same rule as readCardOnce, not a value read back from the
                            // card.
                            cardNo = data;
                            String carNoA;
                            int indexA = cardNo.indexOf("A");
                            if (indexA > 0) {
                                carNoA = cardNo.substring(0, indexA);
                                LogUtil.e("✅ 截取到A之前: [" + carNoA + "]");
                                cardNo = carNoA;
                            } else {
                                LogUtil.e("⚠️ 未找到A标记，返回完整数据: [" + cardNo + "]");
                            }
                            // 回调卡号
                            final String finalCardNo = cardNo;
                            mHandler.post(() -> {
                                if (mCardReadListener != null) {
                                    mCardReadListener.onCardRead(finalCardNo);
                                }
                            });

                            return;
                        }
                    }

                    // 延迟 100ms 再次寻卡
                    Thread.sleep(100);
                    timeout++;
                }

                // 超时未读到卡片
                LogUtil.e("❌ 超时未检测到卡片");
                mHandler.post(() -> {
                    if (mCardReadListener != null) {
                        mCardReadListener.onError("超时未检测到卡片");
                    }
                });

            } catch (Exception e) {
                LogUtil.e("❌ 读卡异常: " + e.getMessage());
                e.printStackTrace();
                postToMain(() -> {
                    if (mCardReadListener != null) {
                        mCardReadListener.onError("读卡异常: " + e.getMessage());
                    }
                });
            }
            }
        }).start();
    }

    /**
     * 寻卡（同步方式）
     * @return 卡片UID（十六进制字符串），失败返回null
     */
    public String requestCard() {
        // A single rfcard attempt with no polling and no sCardLock, returning null on a non-zero
        // code or any exception.
        try {
            if (!ensureSerialPortOpen()) {
                LogUtil.e("❌ 读卡器未连接");
                return null;
            }

            LogUtil.e("🔍 开始同步寻卡...");
            byte[] uidBuf = new byte[20];

            int rfcardRet = MT3NativeFunc.rfcard(uidBuf);
            LogUtil.e("rfcard 返回值: " + rfcardRet);

            if (rfcardRet == 0) {
                // 解析UID
                int uidLen = 4;
                // Uses the same UID length rule as the async loops, so the returned hex string has
                // 8, 14 or 20 characters.
                if (uidBuf[4] != 0 || uidBuf[5] != 0 || uidBuf[6] != 0) {
                    if (uidBuf[7] != 0 || uidBuf[8] != 0 || uidBuf[9] != 0) {
                        uidLen = 10;
                    } else {
                        uidLen = 7;
                    }
                }

                byte[] uidHex = new byte[40];
                MT3NativeFunc.hex2asc(uidBuf, uidHex, uidLen);
                String uid = new String(uidHex, 0, uidLen * 2).trim();

                LogUtil.e("✅ 寻卡成功，UID长度: " + uidLen + ", UID: " + uid);

                return uid;
            } else {
                LogUtil.e("❌ 寻卡失败，错误码: " + rfcardRet);
                return null;
            }

        } catch (Exception e) {
            LogUtil.e("❌ 寻卡异常: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 认证扇区密钥（同步方式）
     * @param sector 扇区号
     * @param keyType 密钥类型
     * @param password 密钥（16进制字符串，如"FFFFFFFFFFFF"）
     * @return 认证是否成功
     */
    public boolean authenticateSector(int sector, int keyType, String password) {
        try {
            if (!ensureSerialPortOpen()) {
                LogUtil.e("❌ 读卡器未连接");
                return false;
            }

            LogUtil.e("🔐 认证扇区 " + sector + "...");

            // 将密钥转换为字节数组
            byte[] pwd = new byte[20];
            // The key text is two hex characters per byte. "FFFFFFFFFFFF" has 12 characters and
            // becomes 6 bytes. With an odd length, the last character is dropped by the integer
            // division.
            int hexLen = password.length() / 2;
            MT3NativeFunc.asc2hex(password.getBytes(), pwd, hexLen);

            // 计算块地址
            int blockAddr;
            // Sectors below 32 have 4 blocks each, and later sectors have 16 blocks starting at
            // address 128. For example, sector 3 gives 12, sector 32 gives 128 and sector 33 gives
            // 144. This uses the sector's first block.
            if (sector < 32) {
                blockAddr = sector * 4 + 0;
            } else {
                blockAddr = (sector - 32) * 16 + 0 + 128;
            }

            LogUtil.e("认证参数 - 扇区: " + sector + ", 地址: " + blockAddr + ", 密钥类型: " + keyType);

            // 调用认证函数
            int authRet = MT3NativeFunc.rfauthkey((char)keyType, (char)blockAddr, pwd);

            if (authRet == 0) {
                LogUtil.e("✅ 认证成功");
                return true;
            } else {
                LogUtil.e("❌ 认证失败，错误码: " + authRet);
                return false;
            }

        } catch (Exception e) {
            LogUtil.e("❌ 认证异常: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 读取块数据（同步方式）
     */
    public String readBlock() {
        try {
            if (!ensureSerialPortOpen()) {
                LogUtil.e("❌ 读卡器未连接");
                return null;
            }

            byte[] outbuff = new byte[64];
            byte[] hex = new byte[32];

            // 获取块地址（默认块0）
            int currentBlock = 0;
            // Block 0 of sector 3 gives address 3 × 4 + 0 = 12, the same block that
            // authenticateSector opens in the async flows. Authentication must come first.
            int btAddr = ToolFun.stringToInt(String.valueOf(currentBlock));

            int sector = ToolFun.stringToInt("3");
            char sectornoaddr;
            if (sector < 32) {
                sectornoaddr = (char)(sector * 4 + btAddr);
            } else {
                sectornoaddr = (char)((sector - 32) * 16 + btAddr + 128);
            }

            int rfreadRet = MT3NativeFunc.rfread(sectornoaddr, hex);
            if (rfreadRet == 0) {
                // 16 card bytes become 32 ASCII characters in a 64-byte buffer. The untouched
                // trailing zero bytes are stripped by trim, because String.trim removes all
                // characters up to U+0020.
                MT3NativeFunc.hex2asc(hex, outbuff, 16);
                String pwd1 = new String(outbuff).trim();
                LogUtil.e("✅ 读取成功3: " + pwd1);
                return pwd1;
            } else {
                LogUtil.e("❌ 读取失败，错误码: " + rfreadRet);
                return null;
            }

        } catch (Exception e) {
            LogUtil.e("❌ 读取异常: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 写入块数据
     * @param data 要写入的数据（十六进制字符串，必须是16进制）
     */
    public boolean writeBlock(String data) {
        try {
            if (!ensureSerialPortOpen()) {
                LogUtil.e("❌ 读卡器未连接");
                return false;
            }

            byte[] hex = new byte[32];
            // data is expected as hex text. For example, 32 hex characters become 16 bytes for one
            // block, converted with the platform default charset.
            byte[] inbuff = data.getBytes();

            // 将数据转换为十六进制
            MT3NativeFunc.asc2hex(inbuff, hex, data.length() / 2);

            // 获取块地址（默认块0）
            int currentBlock = 0;
            int btAddr = ToolFun.stringToInt(String.valueOf(currentBlock));

            int sector = ToolFun.stringToInt("3");
            int sectornoaddr;
            if (sector < 32) {
                sectornoaddr = sector * 4 + btAddr;
            } else {
                sectornoaddr = (sector - 32) * 16 + btAddr + 128;
            }

            LogUtil.e("写入地址: " + sectornoaddr);

            // The address is 12 for sector 3 block 0, matching readBlock. On success writeBlock
            // beeps itself before returning true.
            int rfwriteRet = MT3NativeFunc.rfwrite((char)sectornoaddr, hex);

            if (rfwriteRet == 0) {
                LogUtil.e("✅ 写入成功");
                beep();
                return true;
            } else {
                LogUtil.e("❌ 写入失败，错误码: " + rfwriteRet);
                return false;
            }

        } catch (Exception e) {
            LogUtil.e("❌ 写入异常: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 将十六进制字符串转换为字节数组
     */
    private byte[] hexStringToBytes(String hex) {
        // Returns null for null input, odd length or any non-hex pair. For example, "0AFF" gives
        // {0x0A, (byte)0xFF}, which is {10, -1}.
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }

        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                int index = i * 2;
                String byteStr = hex.substring(index, index + 2);
                bytes[i] = (byte) Integer.parseInt(byteStr, 16);
            }
            return bytes;
        } catch (Exception e) {
            LogUtil.e("16进制转换失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 控制蜂鸣器
     */
    public void beep() {
        try {
            // beep is a no-op while disconnected, so it never triggers an implicit open.
            if (!isConnected) {
                return;
            }

            // The arguments are passed straight to the native beep, and only a return of 0 is
            // logged as success.
            int ret = MT3NativeFunc.devbeep(1, 2, 3);

            if (ret == 0) {
                LogUtil.e("✅ 蜂鸣成功");
            } else {
                LogUtil.e("❌ 蜂鸣失败，错误码: " + ret);
            }
        } catch (Exception e) {
            LogUtil.e("控制蜂鸣器失败: " + e.getMessage());
        }
    }

    /**
     * 复位读卡器
     */
    public void reset() {
        try {
            // reset also skips silently when disconnected, rather than opening the reader.
            if (!isConnected) {
                return;
            }

            int ret = MT3NativeFunc.rfreset();

            if (ret == 0) {
                LogUtil.e("✅ 读卡器已复位");
            } else {
                LogUtil.e("❌ 复位失败，错误码: " + ret);
            }
        } catch (Exception e) {
            LogUtil.e("复位读卡器失败: " + e.getMessage());
        }
    }

    /**
     * 关闭读卡器
     */
    public void closeSerialPort() {
        try {
            // The native close is only called for an open connection. The flag is cleared even
            // when closedevice returns an error, so the next open always starts over.
            if (isConnected) {
                int ret = MT3NativeFunc.closedevice();
                if (ret == 0) {
                    LogUtil.e("✅ 关闭读卡器成功");
                } else {
                    LogUtil.e("❌ 关闭读卡器失败，错误码: " + ret);
                }
                isConnected = false;
            }
            LogUtil.e("读卡器已关闭");
        } catch (Exception e) {
            LogUtil.e("关闭读卡器失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 释放所有资源
     */
    public void release() {
        // The order matters. The connection is closed first, then pending callbacks are removed so
        // nothing queued reaches the dropped listener, and finally the singleton is cleared so the
        // next getInstance builds a new instance with a fresh handler.
        closeSerialPort();
        mCardReadListener = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        instance = null;
    }
}
