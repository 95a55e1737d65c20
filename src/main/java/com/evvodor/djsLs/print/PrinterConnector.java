package com.evvodor.djsLs.print;

import com.evvodor.djsLs.greenDao.Mall_Prt_Info;

/**
 * 打印机连接接口
 * 定义统一的打印机连接方法，不同类型的打印机需要实现此接口
 */
public interface PrinterConnector {

    /**
     * 连接打印机
     * @return 连接成功返回true，失败返回false
     */
    boolean connect();

    /**
     * 断开打印机连接
     */
    void disconnect();

    /**
     * 发送数据到打印机
     * @param data 要发送的数据
     * @return 发送成功返回true，失败返回false
     */
    boolean sendData(byte[] data);

    /**
     * 获取打印机信息
     * @return 打印机信息对象
     */
    Mall_Prt_Info getPrinterInfo();

    /**
     * 检查连接状态
     * @return 连接正常返回true，否则返回false
     */
    boolean isConnected();

    /**
     * 获取重试次数
     * @return 重试次数
     */
    int getRetryCount();

    /**
     * 测试打印机连接
     * @return 连接测试成功返回true，失败返回false
     */
    boolean testConnection();
}
