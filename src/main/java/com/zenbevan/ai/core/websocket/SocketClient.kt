/*
 * Keeps one WebSocket connection to a server alive, with a heartbeat and reconnection with growing
 * delays. Connect, heartbeat and timeout-check steps run as Handler messages on one worker thread,
 * while OkHttp delivers the listener callbacks on its own threads. A connect request clears every
 * pending message and queues MSG_CONNECT. doConnect then builds a signed request and opens the
 * socket, and onOpen starts the heartbeat loop. Each ping queues the next heartbeat and a check
 * ten seconds later. If no incoming message has refreshed lastCheckTime within heartTimeout
 * seconds, check drops the socket and reconnects. All of these paths share the webSocket,
 * connectStatus, lastCheckTime, connectDalyTime and isConnect fields.
 */
package com.zenbevan.ai.core.websocket

import android.os.Handler
import android.os.HandlerThread

import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.GlobalProxy
import com.zenbevan.ai.core.bean.ServerConnectInfo
import com.zenbevan.ai.core.common.ServerConnection
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.ServerStatusManager
import com.zenbevan.ai.core.data.http.SSLSocketClient
import com.zenbevan.ai.core.repository.AppRepository
import com.zenbevan.ai.core.utils.MD5Utils
import com.zenbevan.ai.core.utils.ServerConnectUtil
import com.zenbevan.ai.protocol.MessageHeaderProto
import com.zenbevan.ai.protocol.SendClientMessage

import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.random.Random

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * A single shared instance behind the ServerConnection interface. Its mutable fields are written
 * both from the worker thread and from OkHttp callback threads.
 */
object SocketClient : ServerConnection {
    private var webSocket: WebSocket? = null
    private var client: OkHttpClient? = null
    private var sn: String = ""// 设备唯一标识码
    /**
     * Both values are in seconds. They are overridden in open only when the server supplies a
     * positive value.
     */
    private var heartRate: Int = 20
    private var heartTimeout: Int = 60
    const val MSG_CONNECT = 100
    const val MSG_HEATBEAT = 101
    const val MSG_RESPONSE_CHECK = 102
    private val workThread = HandlerThread("WebSocketThread")
    /**
     * The thread starts on first access. Because the three message kinds run one after another on
     * this looper, doConnect, ping and check never run at the same time.
     */
    private val workHandler: Handler by lazy {
        workThread.start()
        Handler(workThread.looper) {
            when (it.what) {
                MSG_CONNECT -> doConnect()
                MSG_HEATBEAT -> ping()
                MSG_RESPONSE_CHECK -> check()
            }
            return@Handler true
        }
    }
    /**
     * The current reconnect delay in milliseconds. Zero means the next failure starts the backoff
     * at 10 s.
     */
    private var connectDalyTime = 0//单位毫秒
    /**
     * Time in milliseconds of the last open or incoming binary message. Updates use max so the
     * value never moves backwards.
     */
    private var lastCheckTime: Long = 0
    /**
     * Reconnect permission: close clears it, and open sets it again through connect's isStart
     * flag.
     */
    private var isConnect = true
    private var connectStatus = false
    private var connectUrl = ""

    /**
     * Seeds the URL from device info so a connect before open has a target; open replaces it.
     */
    init {
        connectUrl = Global.deviceInfo?.tcpUrl ?: ""
    }

    private fun doConnect() {
        try {
            Logger.d("[SocketClient][connect] start")
            sn = Global.deviceInfo?.sn ?: ""
            val callTime = Date().time.toString()

            val key1 = AppRepository.aIKey

            val orgKeySign = MD5Utils.md5(sn + callTime + key1).lowercase(Locale.ROOT)
            Logger.i("[SocketClient][connect] sn:" + sn + ", time:" + callTime + ", sign:" + orgKeySign + "; url:" + connectUrl + " offline:" + Global.offlineMode)
            // This return queues no retry, so the client stays disconnected until connect or open
            // is called again.
            if (key1.isEmpty() || orgKeySign.isEmpty() || connectUrl.isEmpty()) {
                Logger.i("[SocketClient][connect]参数错误")
                return
            }
            // Built by string concatenation, so a null originInfo adds the text "null" instead of
            // failing. The MD5 of this string is what is sent as ORG-KEY-SIGN.
            val signStr: String = Global.originInfo?.code + Global.originInfo?.sign + callTime


            val builder = Request.Builder()
                .header("UID", Global.sessionId)
                .header("SN", Global.deviceInfo?.sn ?: "")
                .header("CALL-TIME", callTime)
                .header("APP-TYPE",Global.appType.toString())
                .header("APP-SDK-VERSION", GlobalProxy.sdkVersion)
                .header("ORG-CODE",Global.originInfo?.code?: "")
                .header("ORG-KEY-SIGN",MD5Utils.md5DigestAsHex(signStr))
                .url(connectUrl)
            val request = builder.build()

            // A new client is built on every connect: through an HTTP proxy with authentication
            // when proxyInfo is set, otherwise direct. Both use the same timeouts and SSL setup.
            client = Global.config?.proxyInfo?.let { proxyInfo ->
                Logger.i("[SocketClient][connect]需要代理才能连接 proxyInfo:${Global.config?.proxyInfo} ")
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(proxyInfo.ip, proxyInfo.port)))
                    .proxyAuthenticator(proxyAuthenticator)
                    .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getX509TrustManager())
                    .build()
            } ?: OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getX509TrustManager())
                .build()

            Logger.i("[SocketClient][connect] end")
            // The call returns at once and the result arrives in the listener. The listener
            // compares callbacks against this field, so events from older sockets are ignored.
            webSocket = client?.newWebSocket(request, SocketClientListener())
            Logger.i("[SocketClient][connect]" + request.headers)
        } catch (e: Exception) {
            Logger.i("[SocketClient][connect]异常:", e)
        }
    }

    /**
     * On a 407 it adds basic credentials once, and returns null if they were already sent so
     * OkHttp stops retrying. Any other response code gets the same request back.
     */
    private val proxyAuthenticator = Authenticator { route, response ->
        response.request.newBuilder().let { builder ->
            if (response.code == 407) {
                // Credentials already sent and refused again: give up instead of repeating them.
                if (response.request.header("Proxy-Authorization") != null) return@Authenticator null
                Logger.i("[SocketClient][proxyAuthenticator]需要鉴权才能连接")
                builder.header("Proxy-Authorization", Credentials.basic(Global.config!!.proxyInfo!!.user, Global.config!!.proxyInfo!!.password)).build()
            } else {
                Logger.i("[SocketClient][proxyAuthenticator]不需要鉴权，已连接")
                builder.build()
            }
        }
    }

    class SocketClientListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            // Ignores a socket that has since been replaced or dropped.
            if (webSocket != SocketClient.webSocket) return
            Logger.i("[SocketClient][onOpen]")
            ServerStatusManager.instance.setConnected(true)
            lastCheckTime = max(System.currentTimeMillis(), lastCheckTime)
            // Starts the heartbeat loop. Resetting the delay means a later failure begins again at
            // 10 s.
            heartbeat()
            connectDalyTime = 0
            connectStatus = true
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            // Refreshed before the identity check, so traffic on an old socket still postpones the
            // timeout.
            lastCheckTime = max(System.currentTimeMillis(), lastCheckTime)
            if (webSocket != SocketClient.webSocket) return
            connectStatus = true

            // Each message is handled in its own IO coroutine, so handling order across messages
            // is not fixed. Exceptions are only logged, and a non-null reply goes back on the
            // socket the message arrived on.
            kotlinx.coroutines.CoroutineScope(Dispatchers.IO + object : AbstractCoroutineContextElement(
                CoroutineExceptionHandler) , CoroutineExceptionHandler{
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Logger.i("[SocketClient][handleMessage]异常:" + exception.message)
                }
            }).launch {
                ServerConnectUtil.handleMessage(bytes.toByteArray())?.let {
                    webSocket.send(it.toByteString())
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            connectStatus = false
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            if (webSocket != SocketClient.webSocket) return
            Logger.i("[SocketClient][onClosed] reason = $reason , code = $code")
            ServerStatusManager.instance.setConnected(false)
            connectStatus = false
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            if (webSocket != SocketClient.webSocket) return
            Logger.e("[SocketClient][onFailure] ${t.message}")
            ServerStatusManager.instance.setConnected(false)
            connectStatus = false
            // A 400 on the handshake is treated as an activation error, and no retry is scheduled.
            if (response?.code == 400) {
                Logger.e("[SocketClient][onFailure]激活错误！！！")
                return
            }
            // Backoff: 0 becomes 10000, otherwise the value is tripled and capped at 600000. A
            // jitter of 1–9 s is added to the stored value, so it compounds: 10000 + 3000 = 13000,
            // then 39000 + 5000 = 44000.
            connectDalyTime = if (connectDalyTime == 0) {
                connectDalyTime = 10 * 1000
                connectDalyTime
            } else {
                connectDalyTime *= 3
                if (connectDalyTime > 10 * 60 * 1000) {
                    connectDalyTime = 10 * 60 * 1000
                }
                connectDalyTime
            }
            connectDalyTime += (Random.nextInt(1, 10) * 1000)
            Logger.i("[SocketClient][onFailure] retry connect after $connectDalyTime ms")
            // connect first drops the queued heartbeat and check, then queues the retry; the
            // failed socket is closed afterwards.
            connect(connectDalyTime)
            webSocket.close(1000, "Close")
        }
    }

    /**
     * send returns false when the socket is null or can no longer accept data, which marks the
     * client as disconnected.
     */
    internal fun ping() {
        try {
            val heartMessage = SendClientMessage.newBuilder()
                .setDataType(MessageHeaderProto.DataType.HEART)
                .setHeartData(MessageHeaderProto.HeartPack.newBuilder().build())
                .build()
            val sent = webSocket?.send(heartMessage.toByteArray().toByteString()) ?: false
            connectStatus = sent
        } catch (e: Exception) {
            connectStatus = false
            Logger.e("[SocketClient][ping]异常" + e.message)
        } finally {
            // The heartbeat is re-queued even when sending failed. A response check is added 10 s
            // later only if no reconnect is pending.
            heartbeat()
            if (!workHandler.hasMessages(MSG_CONNECT)) {
                val message = workHandler.obtainMessage(MSG_RESPONSE_CHECK)
                workHandler.sendMessageDelayed(message, 10000)
            }
        }
    }

    internal fun check() {
        // With the default heartTimeout of 60, this fires once 60000 ms pass with no open or
        // incoming message.
        if (System.currentTimeMillis() - lastCheckTime >= heartTimeout * 1000) {
            if (!workHandler.hasMessages(MSG_CONNECT)) {
                Logger.d("[SocketClient]接收服务器心跳响应超时，重新连接...")
                // The field is cleared before cancel, so the old socket's onFailure fails the
                // identity check and does not start a second backoff reconnect.
                webSocket?.let { oldSocket ->
                    webSocket = null
                    oldSocket.cancel()
                }
                connect()
            }
        }
    }

    /**
     * @desc 打开socket
     */
    override fun open(serverConnectInfo: ServerConnectInfo) {
        Logger.d("SocketClient open")
        connectUrl = serverConnectInfo.tcpUrl
        if (serverConnectInfo.heartRate > 0) {
            heartRate = serverConnectInfo.heartRate
        }
        if (serverConnectInfo.heartTimeout > 0) {
            heartTimeout = serverConnectInfo.heartTimeout
        }
        connect(0, true)
    }

    /**
     * 关闭webSocket
     */
    override fun close() {
        // Setting isConnect to false stops later connect and heartbeat calls from queueing
        // anything new.
        try {
            Logger.i("[SocketClient][close]")
            webSocket?.apply {
                cancel()
                close(1000, "Close")
            }
            webSocket = null
            client = null
            isConnect = false
        } catch (e: Exception) {
            Logger.i("[SocketClient][close]异常:" + e.message)
        }
    }

    /**
     * @desc 判断当前服务端是否已连接
     * @return boolean
     */
    override fun isConnected(): Boolean {
        return connectStatus
    }

    /*
     * 描述:连接服务
     */
    private fun connect(delay: Int = 0, isStart: Boolean = false) {
        workHandler.removeCallbacksAndMessages(null)
        if (isStart) {
            isConnect = true
        }
        if (!isConnect) {
            Logger.e("[SocketClient][onFailure]已关闭连接，不再重连")
            return
        }
        if (workHandler.hasMessages(MSG_CONNECT)){
            Logger.d("[SocketClient][connect] return")
            return
        }
        val message = workHandler.obtainMessage(MSG_CONNECT)
        workHandler.sendMessageDelayed(message,delay.toLong())
    }
    /*
     * 描述:发送心跳
     */
    private fun heartbeat() {
        if (!isConnect) return
        if (workHandler.hasMessages(MSG_HEATBEAT)) {
            Logger.d("[SocketClient][heartbeat] return")
        } else {
            val message = workHandler.obtainMessage(MSG_HEATBEAT)
            workHandler.sendMessageDelayed(message, heartRate * 1000L)
        }
    }

}
