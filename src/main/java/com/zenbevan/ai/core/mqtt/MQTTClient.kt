/*
 * Runs one MQTT session through the native zenbevan_mqtt library, which is loaded the first time
 * the object is used. open and close are posted to a single background HandlerThread, so native
 * init, connect and disconnect run in the order they were called and off the caller's thread. The
 * native handle from nativeInit is the shared state, and 0 means there is no session. Incoming
 * messages reach onDataCallback, which passes the bytes to ServerConnectUtil.handleMessage and
 * returns its reply. isConnected checks the handle and the native status on the calling thread.
 */
package com.zenbevan.ai.core.mqtt

import android.os.Handler
import android.os.HandlerThread
import com.zenbevan.ai.core.AppPaths
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.ServerConnectInfo
import com.zenbevan.ai.core.common.ServerConnection
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.utils.NetWorkUtil
import com.zenbevan.ai.core.utils.ServerConnectUtil

object MQTTClient : ServerConnection {
    /**
     * The thread is created and started only when the first open or close posts work.
     */
    private val mHandler: Handler by lazy {
        val handlerThread: HandlerThread = HandlerThread("MQTTThread")
        handlerThread.start()
        Handler(handlerThread.looper)
    }

    /**
     * Handle returned by nativeInit and passed to every other native call; 0 means no session has
     * been set up.
     */
    private var mHandle: Long = 0L

    init {
        System.loadLibrary("zenbevan_mqtt")
    }

    /**
     * 接收到数据回调
     * @param byteArray 消息内容
     * @param size 消息长度
     * @param topic 主题
     * @return 回复的数据，无回复时为空数组
     */
    @Suppress("unused")
    fun onDataCallback(byteArray: ByteArray, size: Long, topic: Int): ByteArray {
        // getTopic maps unknown codes to MQTT_TOPIC_UNKNOWN, so logging an unexpected topic does
        // not throw.
        Logger.d("MQTTClient Received topic: $topic ${Topic.getTopic(topic).name} byteLength: ${byteArray.size} size: $size")
        return try {
            // A null reply and a thrown exception both return an empty array.
            ServerConnectUtil.handleMessage(byteArray) ?: byteArrayOf()
        } catch (e: Exception) {
            Logger.e("MQTTClient Received error: ${e.message}")
            byteArrayOf()
        }
    }

    override fun open(serverConnectInfo: ServerConnectInfo) {
        Logger.d("MQTTClient open")
        mHandler.post {
            // Without device info nothing is initialised and mHandle keeps its previous value.
            val deviceInfo = Global.deviceInfo ?: return@post
            // Missing credential fields are passed to native code as empty strings.
            val sn = deviceInfo.sn ?: ""
            val orgCode = Global.originInfo?.code ?: ""
            val orgKey = Global.originInfo?.sign ?: ""
            val activateCode = deviceInfo.key ?: ""
            val ip = NetWorkUtil.getIPAddress()
            mHandle = nativeInit(sn, orgCode, orgKey, activateCode, ip, Global.serverUrl, AppPaths.mqttWorkDir)
            // A zero handle means init failed, so connect is not attempted.
            if (mHandle != 0L) {
                val ret = nativeConnect(mHandle)
                if (ret == 0) {
                    Logger.d("MQTTClient connect success")
                } else {
                    Logger.d("MQTTClient connect failed ret: $ret")
                }

            } else {
                Logger.d("MQTTClient connect failed handle: $mHandle")
            }
        }
    }

    override fun close() {
        Logger.d("MQTTClient close")
        mHandler.post {
            // The guard makes close before open, or a second close, a no-op.
            if (mHandle != 0L) {
                nativeDisconnect(mHandle)
                // Resetting to 0 makes isConnected return false at once.
                mHandle = 0L
            }
        }
    }

    override fun isConnected(): Boolean {
        // Short-circuits so nativeStatus is never called with a zero handle; only status 1 counts
        // as connected.
        return mHandle != 0L && nativeStatus(mHandle) == 1
    }

    /**
     * MQTT TOPIC
     */
    enum class Topic(val value: Int) {
        MQTT_TOPIC_LOG(0x01),    // 日志
        MQTT_TOPIC_LEARN(0x02),  // 识别
        MQTT_TOPIC_PROXY(0x03),  // 代理 Topic
        MQTT_TOPIC_UNKNOWN(0xFF); // 无效topic

        companion object {
            /**
             * Linear scan over the constants; any value without a match becomes
             * MQTT_TOPIC_UNKNOWN.
             */
            fun getTopic(value: Int): Topic = Topic.values().find { it.value == value } ?: MQTT_TOPIC_UNKNOWN
        }
    }

    external fun nativeInit(
        sn: String,
        orgCode: String,
        orgKey: String,
        activateCode: String,
        ip: String,
        tokenUrl: String,
        workDir: String
    ): Long

    external fun nativeConnect(handle: Long): Int
    external fun nativeDisconnect(handle: Long): Int
    external fun nativeStatus(handle: Long): Int
}
