/*
 * Drives a USB printer through Android's UsbManager. It finds the printer, asks for access, claims
 * the device's first interface and writes raw bytes to its first bulk OUT endpoint. One broadcast
 * receiver, registered in the constructor, handles two events: on a permission result it wakes the
 * thread blocked in connect() by calling notifyAll on this object, and on a device detach it calls
 * disconnect(). The fields usbConnection, usbInterface and outEndpoint are filled together by
 * connectToDevice and cleared together by disconnect. isConnected() checks only the connection and
 * the endpoint. sendData connects on demand, and destroy() unregisters the receiver.
 */
package com.evvodor.djsLs.print;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;

import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.util.LogUtil;

/**
 * USB 打印机连接器实现
 */
public class USBPrinterConnector implements PrinterConnector {
    private static final String TAG = "USBPrinterConnector";
    /**
     * The same action string goes into the IntentFilter and into the permission PendingIntent, so
     * the two must match or the receiver never hears the permission result.
     */
    private static final String ACTION_USB_PERMISSION = "com.evvodor.djsLs.USB_PERMISSION";

    private UsbManager usbManager;
    private UsbDevice usbDevice;
    private UsbDeviceConnection usbConnection;
    private UsbInterface usbInterface;
    private UsbEndpoint outEndpoint;

    private Mall_Prt_Info printerInfo;
    /**
     * Counts failed connect rounds, and failed sends also add to it. With MAX_RETRY_COUNT 2, the
     * third failure in connect() sets it to 3 and ends the loop.
     */
    private int retryCount = 0;
    private static final int MAX_RETRY_COUNT = 2;
    private boolean isWaitingPermission = false;
    private Runnable onPermissionGrantedCallback; // 权限授予后的回调
    private BroadcastReceiver usbReceiver; // 引用广播接收器以便取消注册
    private PendingIntent permissionPendingIntent; // 权限请求 PendingIntent

    public USBPrinterConnector(Mall_Prt_Info printerInfo) {
        this.printerInfo = printerInfo;
        // The receiver is registered on the same application context, so it stays registered until
        // destroy() or a permission denial unregisters it.
        this.usbManager = (UsbManager) BaseApp.getInstance().getSystemService(Context.USB_SERVICE);
        registerUsbReceiver();
    }

    /**
     * 注册 USB 权限广播接收器
     */
    private void registerUsbReceiver() {
        usbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ACTION_USB_PERMISSION.equals(action)) {
                    // The monitor must be held for notifyAll to be legal, and it is the same
                    // monitor that connect() waits on.
                    synchronized (USBPrinterConnector.this) {
                        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            LogUtil.e("USB 权限已授予：" + device.getDeviceName());
                            isWaitingPermission = false;
                            // 唤醒等待权限结果的连接线程
                            USBPrinterConnector.this.notifyAll();
                            // The callback runs at most once per grant and is cleared afterwards,
                            // so a later grant does not repeat it.
                            if (onPermissionGrantedCallback != null) {
                                onPermissionGrantedCallback.run();
                                onPermissionGrantedCallback = null;
                            }
                        } else {
                            LogUtil.e("USB 权限被拒绝：" + device.getDeviceName());
                            isWaitingPermission = false;
                            // 唤醒等待权限结果的连接线程
                            USBPrinterConnector.this.notifyAll();
                            // 权限被拒绝时取消注册
                            if (usbReceiver != null) {
                                try {
                                    BaseApp.getInstance().unregisterReceiver(usbReceiver);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                usbReceiver = null;
                            }
                        }
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    LogUtil.e("USB 设备已移除");
                    // Any USB detach triggers this, because the device in the intent is not
                    // compared with usbDevice.
                    disconnect();
                }
            }
        };

        // 注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        BaseApp.getInstance().registerReceiver(usbReceiver, filter);
    }

    @Override
    public boolean connect() {
        if (isConnected()) {
            return true;
        }
        // Each call to connect() gets a fresh budget of MAX_RETRY_COUNT + 1 failed rounds.
        retryCount = 0;
        while (retryCount <= MAX_RETRY_COUNT) {
            try {
                // Releases anything a previous round left open before a device is looked up again.
                disconnect();

                // 查找 USB 打印机设备
                usbDevice = findUsbPrinter();
                if (usbDevice == null) {
                    LogUtil.e("未找到 USB 打印机设备");
                    retryCount++;
                    if (retryCount <= MAX_RETRY_COUNT) {
                        // Sleeps only when another round will follow, so the final failure returns
                        // at once.
                        Thread.sleep(1000);
                    }
                    continue;
                }

                LogUtil.e("找到 USB 打印机：" + usbDevice.getDeviceName());
                // 检查和请求权限
                if (!usbManager.hasPermission(usbDevice)) {
                    LogUtil.e("请求 USB 权限...");
                    // 请求权限并等待异步广播回调通知
                    requestUsbPermission(usbDevice);
                    // 等待权限授予回调，最多等待 10 秒
                    synchronized (this) {
                        try {
                            this.wait(10000); // Wait for permission response via notify()
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            LogUtil.e("等待权限被中断");
                            return false;
                        }
                    }
                    // 检查是否已连接
                    if (isConnected()) {
                        return true;
                    }
                    // A round that got permission does not count as a failure; it loops back so
                    // the next round opens the device.
                    if (usbManager.hasPermission(usbDevice)) {
                        continue; // 已授权，下一轮连接
                    }
                    // A denial or timeout counts as a failure. If this is the third failure,
                    // retryCount reaches 3 and false is returned.
                    retryCount++;
                    if (retryCount <= MAX_RETRY_COUNT) {
                        continue; // 重试连接
                    }
                    LogUtil.e("USB 权限获取后连接失败");
                    return false;
                }
                // 连接到 USB 设备
                if (connectToDevice(usbDevice)) {
                    // Resetting on success makes getRetryCount() report 0 after a good connection.
                    retryCount = 0;
                    LogUtil.e("USB 打印机连接成功");
                    try {
                        // If this pause is interrupted, the interrupt flag is restored but the
                        // connection is still reported as made.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return true;
                } else {
                    retryCount++;
                    LogUtil.e("USB 连接失败，重试次数：" + retryCount);
                    if (retryCount <= MAX_RETRY_COUNT) {
                        Thread.sleep(1000);
                    }
                }
            } catch (Exception e) {
                // InterruptedException from Thread.sleep in this loop lands here. The flag is set
                // again and the loop stops without spending the remaining tries.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    break;
                }
                retryCount++;
                LogUtil.e("USB 连接异常：" + e.getMessage() + ", 重试次数：" + retryCount);
                if (retryCount <= MAX_RETRY_COUNT) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        LogUtil.e("USB 打印机重试" + MAX_RETRY_COUNT + "次后仍无法连接");
        return false;
    }

    /**
     * 请求 USB 权限
     */
    private void requestUsbPermission(UsbDevice device) {
        if (usbReceiver == null) {
            registerUsbReceiver();
        }
        try {
            isWaitingPermission = true;
            // On Android 12+ a mutability flag is required, and it must be mutable because the
            // system adds the device and granted extras to the broadcast.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_MUTABLE;
            }

            // Request code 0 with the same action and FLAG_UPDATE_CURRENT makes every request
            // reuse one PendingIntent.
            permissionPendingIntent = PendingIntent.getBroadcast(
                    BaseApp.getInstance(),
                    0,
                    new Intent(ACTION_USB_PERMISSION),
                    flags);
            usbManager.requestPermission(device, permissionPendingIntent);
            LogUtil.e("已发送 USB 权限请求");
        } catch (Exception e) {
            LogUtil.e("请求 USB 权限异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 连接到 USB 设备
     */
    private boolean connectToDevice(UsbDevice device) {
        try {
            usbConnection = usbManager.openDevice(device);
            if (usbConnection == null) {
                LogUtil.e("无法打开 USB 设备连接");
                return false;
            }

            if (device.getInterfaceCount() < 1) {
                LogUtil.e("设备没有可用的接口");
                usbConnection.close();
                usbConnection = null;
                return false;
            }

            // Only interface 0 is tried, even if a printer-class interface sits at another index.
            usbInterface = device.getInterface(0);

            // The force flag set to true lets the claim detach a kernel driver that holds the
            // interface.
            if (!usbConnection.claimInterface(usbInterface, true)) {
                LogUtil.e("无法声明 USB 接口");
                usbConnection.close();
                usbConnection = null;
                return false;
            }

            outEndpoint = findOutEndpoint(usbInterface);
            // Each failure path closes and nulls usbConnection, so isConnected() stays false after
            // a partial setup.
            if (outEndpoint == null) {
                LogUtil.e("未找到输出端点");
                usbConnection.releaseInterface(usbInterface);
                usbConnection.close();
                usbConnection = null;
                return false;
            }

            LogUtil.e("USB 打印机配置成功 - 接口：" + usbInterface.getId() + ", 端点：" + outEndpoint.getAddress());
            return true;
        } catch (Exception e) {
            LogUtil.e("连接 USB 设备异常：" + e.getMessage());
            e.printStackTrace();
            if (usbConnection != null) {
                usbConnection.close();
                usbConnection = null;
            }
            return false;
        }
    }

    /**
     * 查找 USB 打印机设备
     */
    private UsbDevice findUsbPrinter() {
        if (printerInfo != null && !TextUtils.isEmpty(printerInfo.getUsb_adr())) {
            String targetUsbAdr = printerInfo.getUsb_adr();
            for (UsbDevice device : usbManager.getDeviceList().values()) {
                // For example, manufacturer "Maker", vendor 1155 and product 22304 give
                // "Maker_1155_22304". A stored address of "1155_22304" matches by contains(). A
                // null manufacturer name concatenates as "null".
                String deviceUsbAdr = device.getManufacturerName() +
                        "_" + device.getVendorId() +
                        "_" + device.getProductId();
                if (deviceUsbAdr.contains(targetUsbAdr)) {
                    return device;
                }
            }
        }

        // Fallback when no address is stored or none matches: the first printer-class device in
        // the map's iteration order.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (isPrinterDevice(device)) {
                return device;
            }
        }

        return null;
    }

    /**
     * 检查是否为打印机设备
     */
    private boolean isPrinterDevice(UsbDevice device) {
        // Some devices report the printer class only on an interface, not on the device itself, so
        // the interfaces are checked as well.
        if (device.getDeviceClass() == UsbConstants.USB_CLASS_PRINTER) {
            return true;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查找输出端点
     */
    private UsbEndpoint findOutEndpoint(UsbInterface usbInterface) {
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            // The first endpoint that is both bulk and host-to-device wins; the remaining
            // endpoints are ignored.
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK &&
                    endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                return endpoint;
            }
        }
        return null;
    }

    @Override
    public void disconnect() {
        if (usbConnection != null) {
            try {
                if (usbInterface != null) {
                    usbConnection.releaseInterface(usbInterface);
                }
                usbConnection.close();
            } catch (Exception e) {
                LogUtil.e("断开 USB 连接异常：" + e.getMessage());
            } finally {
                // The fields are cleared in finally, so even if release or close throws,
                // isConnected() becomes false.
                usbConnection = null;
                usbInterface = null;
                outEndpoint = null;
            }
        }
    }

    @Override
    public boolean isConnected() {
        // usbDevice is not cleared by disconnect(), so getUsbDeviceInfo() still describes the last
        // device found.
        return usbConnection != null && outEndpoint != null;
    }

    @Override
    public boolean testConnection() {
        // A connection that is already open is reported as reachable and left open.
        if (isConnected()) {
            return true;
        }
        // A probe opened here is closed again, so a successful test leaves nothing claimed.
        boolean result = connect();
        if (result) {
            disconnect();
        }
        return result;
    }

    @Override
    public boolean sendData(byte[] data) {
        if (!isConnected()) {
            LogUtil.e("USB 打印机未连接，尝试重新连接");
            // This can block for seconds: each round may sleep 1 s or wait up to 10 s for
            // permission.
            if (!connect()) {
                LogUtil.e("USB 打印机重新连接失败");
                return false;
            }
        }

        synchronized (this) {
            try {
                // The null or empty check runs after the connect attempt, so empty data can still
                // open the device.
                if (data == null || data.length == 0) {
                    LogUtil.e("打印数据为空");
                    return false;
                }

                // 发送打印机初始化命令 ESC @
                byte[] initCommand = {0x1B, '@'};
                // ESC @ goes before every payload, with a 1 s timeout; a negative return means the
                // transfer failed.
                int result = usbConnection.bulkTransfer(outEndpoint, initCommand, initCommand.length, 1000);
                if (result < 0) {
                    LogUtil.e("发送初始化命令失败");
                    return false;
                }
                Thread.sleep(50);

                // 发送打印数据
                LogUtil.e("字节长度：" + data.length);
                // The whole payload goes in one bulk transfer with a 5 s timeout, and any
                // non-negative byte count is treated as success.
                int length = usbConnection.bulkTransfer(outEndpoint, data, data.length, 5000);
                if (length >= 0) {
                    LogUtil.e("数据已发送到 USB 打印机，字节数：" + length);
                    return true;
                } else {
                    LogUtil.e("USB 数据发送失败，返回：" + length);
                    return false;
                }
            } catch (Exception e) {
                // A send exception also raises retryCount, which callers see through
                // getRetryCount().
                retryCount++;
                LogUtil.e("USB 数据发送异常：" + e.getMessage());
                return false;
            }
        }
    }

    @Override
    public Mall_Prt_Info getPrinterInfo() {
        return printerInfo;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 获取 USB 设备信息
     */
    public String getUsbDeviceInfo() {
        if (usbDevice != null) {
            return "设备名：" + usbDevice.getManufacturerName() +
                    ", 厂商 ID: " + usbDevice.getVendorId() +
                    ", 产品 ID: " + usbDevice.getProductId();
        }
        return "未连接设备";
    }

    /**
     * 销毁资源（在不再使用此连接器时调用）
     */
    public void destroy() {
        // The connection is closed before the receiver is removed. If a denial already removed the
        // receiver, unregistering is skipped.
        disconnect();
        if (usbReceiver != null) {
            try {
                BaseApp.getInstance().unregisterReceiver(usbReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            usbReceiver = null;
        }
    }
}
