/*
 * Turns printer settings into a connector and hands byte payloads to the shared QueuePrintManager
 * singleton. Each print entry point builds a connector with createPrinterConnector, which chooses
 * a network or USB connector from the printer's connection type. It then calls init on the
 * manager, with either the caller's callback or one that only logs results, and queues one or more
 * tasks. Overloads without a callback pass null to their callback versions. stopAllPrint and
 * destroy act on the same singleton only when it reports itself available.
 */
package com.evvodor.djsLs.print;

import android.content.Context;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.util.LogUtil;

/**
 * 打印辅助类
 */
public class PrintHelper {
    private static final String TAG = "PrintHelper";


    /**
     * 打印单个订单
     */
    public static void print(Context context, Mall_Prt_Info printerInfo, byte[] content) {
        print(context, printerInfo, content, null);
    }

    /**
     * 打印单个订单（带回调）
     */
    public static void print(Context context, Mall_Prt_Info printerInfo, byte[] content, QueuePrintManager.PrintCallback callback) {
        // 创建打印机连接器
        PrinterConnector connector = createPrinterConnector(printerInfo);
        // A null connector means the printer info is null, the connection type is unknown or null,
        // or construction threw. The callback gets a localized message and nothing is queued.
        if (connector == null) {
            if(callback!=null){
                callback.onPrintError("订单打印",context.getString(R.string.打印机信息未配置));
            }
            return;
        }

        // 获取队列管理器并初始化
        QueuePrintManager printManager = QueuePrintManager.getInstance();
        // init runs on every print call and receives this call's connector and callback.
        if (callback != null) {
            printManager.init(connector, callback);
        } else {

            // Without a caller callback, outcomes are only written to the log.
            printManager.init(connector, new QueuePrintManager.PrintCallback() {
                @Override
                public void onPrintSuccess(String taskName) {
                    LogUtil.e(taskName + " - 打印成功");
                }

                @Override
                public void onPrintError(String taskName, String errorMessage) {
                    LogUtil.e(taskName + " - 打印失败：" + errorMessage);

                }
            });
        }

        // The connector goes with the task as well as to init.
        printManager.addPrintTask(content, "订单打印",connector);
    }

    /**
     * Follows the same flow as print but has no Context or callback. A printer that cannot be
     * resolved is dropped with no error reported to anyone.
     */
    public static void printNoCalBack( Mall_Prt_Info printerInfo, byte[] content) {

        // 创建打印机连接器
        PrinterConnector connector = createPrinterConnector(printerInfo);

        if (connector == null) {
            return ;
        }

        // 获取队列管理器并初始化
        QueuePrintManager printManager = QueuePrintManager.getInstance();

        printManager.init(connector, new QueuePrintManager.PrintCallback() {
                @Override
                public void onPrintSuccess(String taskName) {
                    LogUtil.e(taskName + " - 打印成功");
                }

                @Override
                public void onPrintError(String taskName, String errorMessage) {
                    LogUtil.e(taskName + " - 打印失败：" + errorMessage);
                }
            });


        printManager.addPrintTask(content, "订单打印",connector);
    }
    /**
     * 批量打印订单
     */
    public static void batchPrint(Context context, Mall_Prt_Info printerInfo, byte[][] contents) {
        batchPrint(context, printerInfo, contents, null);
    }

    /**
     * 批量打印订单（带回调）
     */
    public static void batchPrint(Context context, Mall_Prt_Info printerInfo, byte[][] contents, QueuePrintManager.PrintCallback callback) {
        // This check comes before a connector is built, so empty input neither touches the manager
        // nor calls the callback.
        if (contents == null || contents.length == 0) {
            LogUtil.e("批量打印数据为空");
            return;
        }

        // 创建打印机连接器
        PrinterConnector connector = createPrinterConnector(printerInfo);
        if (connector == null) {
            LogUtil.e("创建打印机连接器失败");
            if (callback != null) {
                // The error text here is a fixed literal rather than a string resource.
                callback.onPrintError("批量打印", "创建打印机连接器失败");
            }
            return;
        }

        // 获取队列管理器并初始化
        QueuePrintManager printManager = QueuePrintManager.getInstance();
        if (callback != null) {
            printManager.init(connector, callback);
        } else {
            printManager.init(connector, new QueuePrintManager.PrintCallback() {
                @Override
                public void onPrintSuccess(String taskName) {
                    LogUtil.e(taskName + " - 打印成功");
                }

                @Override
                public void onPrintError(String taskName, String errorMessage) {
                    LogUtil.e(taskName + " - 打印失败：" + errorMessage);
                }
            });
        }

        // 逐个添加打印任务
        for (int i = 0; i < contents.length; i++) {
            // Task names are numbered from 1, so three payloads give 订单打印_1, 订单打印_2 and 订单打印_3,
            // all on the same connector.
            String taskName = "订单打印_" + (i + 1);
            printManager.addPrintTask(contents[i], taskName,connector);
        }
    }

    /**
     * 多打印机打印
     */
    public static void multiPrinterPrint(Context context, Mall_Prt_Info[] printerInfos, byte[][] contents) {
        multiPrinterPrint(context, printerInfos, contents, null);
    }

    /**
     * 多打印机打印（带回调）
     */
    public static void multiPrinterPrint(Context context, Mall_Prt_Info[] printerInfos, byte[][] contents, QueuePrintManager.PrintCallback callback) {
        // Null arrays return early and no callback is invoked.
        if (printerInfos == null || contents == null) {
            LogUtil.e("打印机或打印数据为空");
            return;
        }

        // 确保打印机数量和内容数量匹配
        int count = Math.min(printerInfos.length, contents.length);

        // 获取队列管理器并初始化
        QueuePrintManager printManager = QueuePrintManager.getInstance();
        if (callback != null) {
            // init receives only the callback here, because each task carries its own connector.
            printManager.init(callback);
        } else {

            printManager.init(new QueuePrintManager.PrintCallback() {
                @Override
                public void onPrintSuccess(String taskName) {
                    LogUtil.e(taskName + " - 打印成功");
                }

                @Override
                public void onPrintError(String taskName, String errorMessage) {
                    LogUtil.e(taskName + " - 打印失败：" + errorMessage);

                }
            });
        }

        // 为每台打印机添加打印任务
        for (int i = 0; i < count; i++) {
            // Only the first min(printers, payloads) pairs are used. With 3 printers and 2
            // payloads, printer 0 gets payload 0, printer 1 gets payload 1, and the third printer
            // is unused. A printer whose connector cannot be built is skipped without calling
            // onPrintError.
            PrinterConnector connector = createPrinterConnector(printerInfos[i]);
            if (connector != null) {
                // For example, a second printer named Kitchen gives 订单打印_2_Kitchen.
                String taskName = "订单打印_" + (i + 1) + "_" + printerInfos[i].getPrt_name();
                printManager.addPrintTask(contents[i], taskName,connector);
            }
        }
    }

    /**
     * 快速打印（使用默认打印机）
     */
    public static void printWithDefaultPrinter(Context context, Mall_Prt_Info printerInfo, byte[] content) {
        printWithDefaultPrinter(context, printerInfo, content, null);
    }

    /**
     * 快速打印（使用默认打印机，带回调）
     */
    public static void printWithDefaultPrinter(Context context, Mall_Prt_Info printerInfo, byte[] content, QueuePrintManager.PrintCallback callback) {
        // 创建打印机连接器
        PrinterConnector connector = createPrinterConnector(printerInfo);
        if (connector == null) {
            LogUtil.e("创建默认打印机失败");
            if (callback != null) {
                callback.onPrintError("订单打印", "创建默认打印机失败");
            }
            return;
        }

        // 获取队列管理器并初始化
        QueuePrintManager printManager = QueuePrintManager.getInstance();
        // Unlike print, the task below is queued without a connector argument, and only init
        // receives this connector.
        if (callback != null) {
            printManager.init(connector, callback);
        } else {
            printManager.init(connector, new QueuePrintManager.PrintCallback() {
                @Override
                public void onPrintSuccess(String taskName) {
                    LogUtil.e(taskName + " - 打印成功");
                }

                @Override
                public void onPrintError(String taskName, String errorMessage) {
                    LogUtil.e(taskName + " - 打印失败：" + errorMessage);

                }
            });
        }

        // 添加打印任务
        printManager.addPrintTask(content, "订单打印");
    }

    /**
     * 创建打印机连接器
     */
    private static PrinterConnector createPrinterConnector(Mall_Prt_Info printerInfo) {

        if (printerInfo == null) {
            LogUtil.e("打印机信息为空");
            return null;
        }
        try {
            // dcWk selects the TCP connector and dcUsb the USB one, and any other value returns
            // null. A null type makes the string switch throw NullPointerException, which the
            // catch logs before returning null.
            switch (printerInfo.getPrt_lj_dk()) {
                case "dcWk":
                    return new NetworkPrinterConnector(printerInfo);
                case "dcUsb":
                    return new USBPrinterConnector(printerInfo);
                default:
                    return null;
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("创建打印机连接器异常："+e.getMessage());
        }
        return null;
    }

    /**
     * 停止所有打印任务
     */
    public static void stopAllPrint() {
        QueuePrintManager printManager = QueuePrintManager.getInstance();
        // When the manager is not available, nothing is stopped and nothing is logged.
        if (printManager.isAvailable()) {
            printManager.stop();
            LogUtil.e("已停止所有打印任务");
        }
    }

    /**
     * 销毁打印管理器
     */
    public static void destroy() {
        QueuePrintManager printManager = QueuePrintManager.getInstance();
        // As with stopAllPrint, the call is skipped and nothing is logged when the manager reports
        // itself unavailable.
        if (printManager.isAvailable()) {
            printManager.destroy();
            LogUtil.e("打印管理器已销毁");
        }
    }
}
