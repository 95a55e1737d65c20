/*
 * Chooses the app's server connection and answers messages that the server pushes. init starts an
 * IO coroutine that fetches connection info over HTTP. It retries with a growing, randomized delay
 * until info is found, then stores SocketClient or MQTTClient in client and opens it. open, close
 * and isConnected all pass through to that client. release cancels a pending init and closes the
 * client, which clears it so init can run again. handleMessage parses a server frame and returns
 * the encoded reply bytes, or null when no reply is due.
 */
package com.zenbevan.ai.core.utils

import com.google.protobuf.ByteString
import com.blankj.utilcode.util.FileUtils
import com.zenbevan.ai.core.AppPaths
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.ServerConnectInfo
import com.zenbevan.ai.core.common.ServerConnection
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.data.http.HttpService
import com.zenbevan.ai.core.mqtt.MQTTClient
import com.zenbevan.ai.core.repository.LearnDataRepository
import com.zenbevan.ai.core.repository.LocalHttpRepository
import com.zenbevan.ai.core.websocket.SocketClient
import com.zenbevan.ai.protocol.MessageHeaderProto
import com.zenbevan.ai.protocol.SendClientMessage
import com.zenbevan.ai.protocol.SendServerMessage
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

//业务层管理连接
object ServerConnectUtil : ServerConnection {
    /**
     * The chosen transport. It is null until init's coroutine has connection info, and close
     * resets it to null. init returns early while it is set.
     */
    private var client: ServerConnection? = null
    /**
     * Current retry wait in milliseconds. Zero means no retry has happened yet in this init run.
     */
    private var connectDalyTime = 0L
    /**
     * The running connect coroutine. It is kept so that init will not start a second one and
     * release can cancel it.
     */
    private var initJob: Job? = null
    /**
     * 获取连接信息
     */
    private fun getConnectInfo(): ServerConnectInfo? {
        // With no network, both the request and the cache are skipped and null is returned, so
        // init waits and tries again.
        if (!NetWorkUtil.isNetworkAvailable(Global.context)) {
            Logger.e("[ServerConnect]获取连接类型失败:网络不可用")
            return null
        }
        try {
            val execute = HttpService.v1().connectInfo.execute()
            val body = execute.body()
            if (execute.isSuccessful && body != null && body.isSuccess && body.data != null) {
                // Caches the fresh info so that a later failed request can fall back to it.
                AppData.serverConnectInfo = body.data
                return body.data!!
            }
        }catch (e:Exception){
            Logger.e("[ServerConnect]获取连接类型失败 ${e.message}")
        }
        //请求失败时使用缓存的连接信息
        return AppData.serverConnectInfo
    }
    /**
     * 增加延迟时间
     */
    private fun addDelayTime(){
        // The first wait is 10000 ms, and each later call doubles the previous value. A random 1
        // to 9 whole seconds is added every time, e.g. 10000 + 4000 = 14000, then 28000 + 2000 =
        // 30000.
        if (connectDalyTime == 0L) {
            connectDalyTime = 10000
        } else {
            connectDalyTime *= 2
            if (connectDalyTime > 600000) {
                connectDalyTime = 60000
            }
        }
        connectDalyTime += Random.nextInt(1, 10) * 1000
    }

    fun init() {
        if (initJob?.isActive == true) return//初始化中
        if (client != null) return//已连接
        // Each new init run restarts the backoff from its first step.
        connectDalyTime = 0
        initJob = CoroutineScope(Dispatchers.IO).launch {
            if (client != null) {
                Logger.i("[ServerConnect]已连接，无需重新连接")
                return@launch
            }
            var connectInfo = getConnectInfo()
            while (connectInfo == null){
                // Throws if release has cancelled the job, which ends the retry loop. The delay
                // below is also a cancellation point.
                ensureActive()
                addDelayTime()
                if (connectDalyTime > 0) {
                    delay(connectDalyTime)
                }
                connectInfo = getConnectInfo()
            }
            // Clears the backoff once info is found.
            connectDalyTime = 0
            // A connectType of 0 selects the WebSocket client, and any other value selects MQTT.
            client = if (connectInfo.connectType == 0) SocketClient else MQTTClient
            open(connectInfo)
            Logger.i("[ServerConnect]连接类型:${connectInfo.connectType}")
        }
    }
    /**
     * 断开连接，释放资源
     */
    fun release() {
        // Cancels a pending connect attempt before closing. close also clears client, so init is
        // allowed to run again afterwards.
        initJob?.cancel()
        close()
    }

    override fun open(serverConnectInfo: ServerConnectInfo) {
        client?.open(serverConnectInfo)
    }

    override fun close() {
        client?.close()
        client = null
    }

    /**
     * Returns false while no client is set.
     */
    override fun isConnected() = client?.isConnected() == true

    /**
     * 处理客户端消息
     */
    fun handleMessage(byteArray: ByteArray): ByteArray? {
        // parseFrom throws on malformed bytes, and nothing here catches it, so the exception
        // reaches the caller.
        val receiveMessage = SendServerMessage.parseFrom(byteArray)
        when (receiveMessage.dataType) {
            MessageHeaderProto.DataType.HEART -> {
                //心跳，无需应答
            }
            MessageHeaderProto.DataType.LEARN_DATA_SHARE_PUSH -> {
                Logger.i("[ServerConnect][onMessage]收到推送:${receiveMessage.dataType}")
                //解析下载链接,下载并检验文件
                val receiveData = receiveMessage.learnDataSharePushData
                // A millisecond timestamp gives the temporary zip its name.
                val fileName = System.currentTimeMillis()
                val file = File(
                    AppPaths.pathSkuAdd + File.separator + "${fileName}.zip"
                )
                FileUtils.createOrExistsFile(
                    file
                )
                try {
                    // Download and MD5 failures are thrown so that they reach the single FAIL
                    // reply in the catch block.
                    if (!HttpDownloadUtils.downloadToFile(receiveData.fileUrl, file)) {
                        Logger.i("[ServerConnect][onMessage]下载文件失败")
                        throw Exception("下载文件失败")
                    }

                    val calculatedMd5 = MD5Utils.getFileMD5(file)
                    // The MD5 comparison ignores case, so an uppercase hex digest from the server
                    // still matches.
                    if (!calculatedMd5.equals(receiveData.fileMD5, true)) {
                        Logger.i("[ServerConnect][onMessage]文件已损坏 md5:$calculatedMd5  ${receiveData.fileMD5}")
                        throw Exception("文件已损坏")
                    }
                    LearnDataRepository.importLearnFile(file.absolutePath,receiveData.importMode)
                    // The success result echoes the push's batch ID and reports one imported file.
                    val pack = MessageHeaderProto.LearnDataShareResultPack.newBuilder()
                        .setBatchID(receiveData.batchID)
                        .setDesc("success")
                        .setSuccessCount(1).build()
                    val resp =
                        SendClientMessage.newBuilder()
                            .setDataType(MessageHeaderProto.DataType.LEARN_DATA_SHARE_RESULT)
                            .setStatus(MessageHeaderProto.Status.SUCCESS)
                            .setLearnDataShareResultData(
                               pack
                            ).build()
                    return resp.toByteArray()
                }catch (e:Exception){
                    Logger.i("[ServerConnect][onMessage]推送学习数据失败 ${e.message}")
                    // The failure reply carries only the FAIL status, with no batch ID or result
                    // pack.
                    val resp =
                        SendClientMessage.newBuilder()
                            .setDataType(MessageHeaderProto.DataType.LEARN_DATA_SHARE_RESULT)
                            .setStatus(MessageHeaderProto.Status.FAIL)
                            .build()
                    return resp.toByteArray()
                }finally {
                   // Runs after the reply bytes are built on either path, so the zip is removed
                   // whether or not the import worked.
                   FileUtils.delete(file)
                }
            }
            MessageHeaderProto.DataType.LEARN_DATA_SHARE_RESULT -> {
                //忽略
            }
            MessageHeaderProto.DataType.HTTP_REQ -> {
                Logger.i("[ServerConnect][onMessage]收到推送:${receiveMessage.dataType}")

                //http 请求转发
                if (receiveMessage.hasHttpRequestData()) {
                    // The raw request bytes go to the local HTTP forwarder, and its reply is
                    // copied back into an HTTP_RES frame. A request without data falls through to
                    // the null return at the end.
                    val byteData = receiveMessage.httpRequestData.data.toByteArray()
                    val forwardResponse =
                        LocalHttpRepository.forward(byteData)
                    //组合应答回复
                    Logger.i("[ServerConnect][onMessage]收到HTTP请求，响应数据")
                    val pack = MessageHeaderProto.HttpResponsePack.newBuilder()
                        .setData(ByteString.copyFrom(forwardResponse))
                        .build()
                    val response = SendClientMessage.newBuilder()
                        .setDataType(MessageHeaderProto.DataType.HTTP_RES)
                        .setHttpResponseData(
                           pack
                        ).setStatus(MessageHeaderProto.Status.SUCCESS).build()
                    return response.toByteArray()
                }
            }
            MessageHeaderProto.DataType.UNBOUND_REQ -> {
            }
            MessageHeaderProto.DataType.LOG_COLLECT_REQ -> {
                // Stays null if the upload throws, which selects the FAIL reply below.
                var feedback: String? = null
                Logger.i("[ServerConnect][onMessage]收到推送: 上传日志请求")
                val receiveData = receiveMessage.logCollectRequestData
                Logger.i("[ServerConnect][onMessage]收到日志上传请求，日志数据：${receiveData.logsPathList.joinToString(",")}")
                try {
                    // The returned string is sent back as the log URL in the success reply.
                    feedback= FeedbackUtil().feedback(receiveData.logsPathList)
                } catch (e: Exception) {
                    Logger.e("[ServerConnect][onMessage]上传日志失败 ${e.message}")
                }
                Logger.i("[ServerConnect][onMessage]上传日志 ${feedback != null}")
                if (feedback != null) {
                    val response = SendClientMessage.newBuilder()
                        .setDataType(MessageHeaderProto.DataType.LOG_COLLECT_RES)
                        .setLogCollectResponseData(
                            MessageHeaderProto.LogCollectResponsePack.newBuilder()
                                .setLogUrl(feedback)
                                .build())
                        .setStatus(MessageHeaderProto.Status.SUCCESS)
                        .build()
                    Logger.i("[ServerConnect][onMessage]上传日志请求处理完成")
                    return response.toByteArray()
                }
                val response = SendClientMessage.newBuilder()
                    .setDataType(MessageHeaderProto.DataType.LOG_COLLECT_RES)
                    .setStatus(MessageHeaderProto.Status.FAIL)
                    .build()
                return response.toByteArray()
            }
            else -> {}
        }
        // Heartbeats, result acknowledgements, unbind requests, HTTP requests without data and any
        // other type get no reply.
        return null
    }
}
