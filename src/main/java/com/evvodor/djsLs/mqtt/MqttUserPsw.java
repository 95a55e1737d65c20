package com.evvodor.djsLs.mqtt;

import android.text.TextUtils;

import com.evvodor.djsLs.util.SPUtils;

/**
 * MQTT 连接信息: 服务器地址、客户端 id、账号密码和订阅主题, 由 updateConnectionInfo() 从设置 (SPUtils) 读出,
 * MqttService 连接前使用。
 * 地址: 设置 mqtt_url (如 tcp://主机:端口); 未设置时用登录返回的商户服务器 srv_ip 的 1883 端口; 都没有则不连接。
 * 账号: mqtt_user / mqtt_psw, 未设置时用商户号和登录令牌。
 * 主题: 登录返回的设备标签 mdev_tag; 没有时用 "商户号/门店号"。
 */
public class MqttUserPsw {

    public static String serverUri = "";
    public static String clientId = "";
    public static String userName = "";
    public static String passWord = "";
    public static String topic = "";

    public static void updateConnectionInfo() {
        serverUri = SPUtils.getString("mqtt_url", "");
        String srvIp = SPUtils.getString("srv_ip", "");
        if (TextUtils.isEmpty(serverUri) && !TextUtils.isEmpty(srvIp)) {
            serverUri = "tcp://" + srvIp + ":1883";
        }
        clientId = "djsLs_" + SPUtils.getString("device_id", "") + "_" + SPUtils.getString("pos_id", "");
        userName = SPUtils.getString("mqtt_user", SPUtils.getString("mch_id", ""));
        passWord = SPUtils.getString("mqtt_psw", SPUtils.getString("user_token", ""));
        topic = SPUtils.getString("mdev_tag", "");
        if (TextUtils.isEmpty(topic)) {
            topic = SPUtils.getString("mch_id", "") + "/" + SPUtils.getString("mall_id", "");
        }
    }
}
