/*
 * Holds server connection settings: a connection type, a TCP URL and heartbeat interval and
 * timeout values, with defaults of type 0, interval 30 and timeout 60 and no URL.
 */
package com.zenbevan.ai.core.bean;

public class ServerConnectInfo {
    //连接类型
    private int connectType = 0;
    //tcp连接地址
    private String tcpUrl;
    //发送心跳频率
    private int heartRate = 30;
    //心跳超时时间
    private int heartTimeout = 60;
    public String getTcpUrl() {
        return tcpUrl;
    }

    public void setTcpUrl(String tcpUrl) {
        this.tcpUrl = tcpUrl;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public int getHeartRate() {
        return heartRate;
    }

    /**
     * Stored as given with no range check, so 0 or a negative value is accepted.
     */
    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getHeartTimeout() {
        return heartTimeout;
    }

    public void setHeartTimeout(int heartTimeout) {
        this.heartTimeout = heartTimeout;
    }


}
