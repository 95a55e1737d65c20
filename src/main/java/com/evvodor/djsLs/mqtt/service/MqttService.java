/*
 * Keeps one MQTT connection to the server described by MqttUserPsw and turns each incoming message
 * into a broadcast limited to this app. onStartCommand creates a single daemon scheduler thread
 * once and queues connect on it. connect builds the client on first use; when the connect call
 * throws, it reschedules itself on the same thread until the service is destroyed. After each
 * successful connect the callback subscribes to MqttUserPsw.topic and reports success through
 * EventBusUtils, and each lost connection reports failure. onDestroy sets the destroyed flag and
 * queues the disconnect and close on that same thread, so closing never overlaps a connect
 * attempt.
 */
package com.evvodor.djsLs.mqtt.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.evvodor.djsLs.mqtt.MqttUserPsw;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * MQTT 推送服务 (首页启动并绑定): 按 MqttUserPsw 的连接信息连上服务器并订阅主题, 每条消息以本应用内广播
 * "MQTT_MESSAGE_RECEIVED" (extras topic, message) 发给首页; 连接状态通过 EventBusUtils.setMqttSuccess 通知。
 * 第一次连不上时每 RETRY_SECONDS 秒重试, 连上后断线由客户端自动重连。
 */
public class MqttService extends Service {

    /**
     * Receivers register for this action; the extras "topic" and "message" carry the topic and the
     * payload decoded as UTF-8.
     */
    public static final String ACTION_MESSAGE = "MQTT_MESSAGE_RECEIVED";
    private static final long RETRY_SECONDS = 10;

    /**
     * Returned to every binder, so callers can reach isConnected through getService.
     */
    private final MqttBinder binder = new MqttBinder();
    private ScheduledExecutorService executor;
    private MqttClient client;
    /**
     * Volatile because onDestroy sets it on the main thread while connect reads it on the
     * scheduler thread.
     */
    private volatile boolean destroyed;

    public class MqttBinder extends Binder {
        public MqttService getService() {
            return MqttService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This guard stops later start commands from creating a second scheduler and a parallel
        // connect loop. Binding alone never reaches here, so a service that is only bound does not
        // connect.
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "MqttService");
                t.setDaemon(true);
                return t;
            });
            executor.execute(this::connect);
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // method again and restarts connecting.
        return START_STICKY;
    }

    public boolean isConnected() {
        // False until connect has built a client, and false again once onDestroy has set it to
        // null.
        return client != null && client.isConnected();
    }

    private void connect() {
        if (destroyed) {
            return;
        }
        try {
            // The connection info is loaded only when no server address is known yet; if the
            // second check still finds it empty, connect gives up without scheduling a retry.
            if (TextUtils.isEmpty(MqttUserPsw.serverUri)) {
                MqttUserPsw.updateConnectionInfo();
            }
            if (TextUtils.isEmpty(MqttUserPsw.serverUri)) {
                LogUtil.e("MQTT 未设置服务器地址");
                EventBusUtils.getInstance().setMqttSuccess(false);
                return;
            }
            if (client == null) {
                // An empty configured client id falls back to a randomly generated one.
                String id = TextUtils.isEmpty(MqttUserPsw.clientId) ? MqttClient.generateClientId() : MqttUserPsw.clientId;
                client = new MqttClient(MqttUserPsw.serverUri, id, new MemoryPersistence());
                client.setCallback(callback);
            }
            MqttConnectOptions options = new MqttConnectOptions();
            // With a clean session the broker forgets subscriptions on every new connection, which
            // is why connectComplete subscribes again each time.
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(60);
            if (!TextUtils.isEmpty(MqttUserPsw.userName)) {
                options.setUserName(MqttUserPsw.userName);
                // The password is only read when a user name is set.
                options.setPassword(MqttUserPsw.passWord.toCharArray());
            }
            client.connect(options);
        } catch (Exception e) {
            LogUtil.e("MQTT 连接失败: " + e);
            EventBusUtils.getInstance().setMqttSuccess(false);
            // Shutdown is checked first because scheduling on an executor that has been shut down
            // throws RejectedExecutionException.
            if (executor != null && !executor.isShutdown()) {
                executor.schedule(this::connect, RETRY_SECONDS, TimeUnit.SECONDS);
            }
        }
    }

    private final MqttCallbackExtended callback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            try {
                // Runs after the first connect and after every automatic reconnect. QoS 1 asks for
                // at-least-once delivery, so the same message may arrive twice.
                client.subscribe(MqttUserPsw.topic, 1);
                LogUtil.e("MQTT 已连接 " + serverURI + " 订阅 " + MqttUserPsw.topic);
                EventBusUtils.getInstance().setMqttSuccess(true);
            } catch (Exception e) {
                LogUtil.e("MQTT 订阅失败: " + e);
                EventBusUtils.getInstance().setMqttSuccess(false);
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            LogUtil.e("MQTT 连接断开: " + cause);
            EventBusUtils.getInstance().setMqttSuccess(false);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            Intent intent = new Intent(ACTION_MESSAGE);
            // Limiting the broadcast to this package keeps message payloads from reaching other
            // apps.
            intent.setPackage(getPackageName());
            intent.putExtra("topic", topic);
            intent.putExtra("message", new String(message.getPayload(), StandardCharsets.UTF_8));
            sendBroadcast(intent);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };

    @Override
    public void onDestroy() {
        // Set before the close is queued, so a retry still pending on the scheduler returns at
        // once instead of connecting again.
        destroyed = true;
        if (executor != null) {
            executor.execute(() -> {
                try {
                    if (client != null) {
                        if (client.isConnected()) {
                            client.disconnect();
                        }
                        client.close();
                    }
                } catch (Exception e) {
                    LogUtil.e("MQTT 关闭失败: " + e);
                }
                client = null;
            });
            // shutdown still lets the close task queued above run before the thread ends.
            executor.shutdown();
            executor = null;
        }
        super.onDestroy();
    }
}
