/*
 * Holds process-wide SDK state that AppPaths, GlobalProxy and License read directly: context,
 * listeners, identity, device and organisation info, feature flags and a shared thread pool.
 * Fields are plain vars with no locking. Only environment is @Volatile, so cross-thread visibility
 * of the other fields relies on the callers. aiMode is stored through AppData rather than kept in
 * memory alone. serverUrl is derived on every read from customServerUrl and environment.
 */
package com.zenbevan.ai.core

import android.content.Context
import com.zenbevan.ai.core.bean.Config
import com.zenbevan.ai.core.bean.DeviceInfo
import com.zenbevan.ai.core.bean.OriginInfo
import com.zenbevan.ai.core.common.CustomThreadFactory
import com.zenbevan.ai.core.common.CustomThreadPoolPolicy
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.lib.OnActivateListener
import com.zenbevan.ai.lib.OnRecogFullDataListener
import com.zenbevan.ai.lib.OnRecogListener
import com.zenbevan.ai.lib.bean.Environment
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object Global {
    var appType = 22301
    var context: Context? = null
    /**
     * Fixed when Global is first touched, as milliseconds since the epoch.
     */
    var sessionId: String = System.currentTimeMillis().toString()
    var onRecogListener: OnRecogListener? = null//识别结果监听器
    var onRecogFullDataListener: OnRecogFullDataListener? = null//完整识别结果监听器
    var onActivateListener: OnActivateListener? = null//激活监听器
    var machineId: String = ""//机器码
    var version: String = "1.0"
    var operator: String = "test"
    var enableHttpLog: Boolean = false//是否开启http日志
    var enableMqttLog: Boolean = false//是否开启mqtt日志
    @Volatile
    var environment: Environment = Environment.ONLINE
    var originInfo: OriginInfo? = null//机构信息
    var deviceInfo: DeviceInfo? = null//设备信息
    const val trialActivateCode = "TESTSPECIALCODE"//体验激活码
    var macs: String = ""
    var offlineMode = false//离线模式
    var enableCamera = true//是否开启相机
    var enableServerSocket = true//是否开启Socket服务
    /**
     * Built on first use. With 4 CPUs there are 4 core threads. Threads beyond the core start only
     * once 10 tasks are queued, up to 8 in total. Idle extra threads exit after 10 s, and tasks
     * arriving with 8 busy threads and a full queue go to CustomThreadPoolPolicy.
     */
    val executors: ExecutorService by lazy {
        val cpuCount = Runtime.getRuntime().availableProcessors()
        val corePoolSize = cpuCount
        val maxPoolSize = cpuCount * 2
        val keepAliveTime = 10L
        val timeUnit = TimeUnit.SECONDS
        val workQueue = ArrayBlockingQueue<Runnable>(10)
        val threadFactory = CustomThreadFactory()
        ThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            keepAliveTime,
            timeUnit,
            workQueue,
            threadFactory,
            CustomThreadPoolPolicy()
        )
    }
    var config: Config? = null
    var activateStatus: Boolean = false//激活状态，true：激活成功，false：未激活

    /**
     * AI运行模式，读写均经由AppData持久化
     */
    var aiMode: Int = 0
        get() = AppData.aiMode
        set(value) {
            // Persisted first, then mirrored into the backing field.
            AppData.aiMode = value
            field = value
        }

    /**
     * 初始化配置中给出的服务器地址，为空时按运行环境取默认地址
     */
    var customServerUrl: String = ""

    /**
     * A non-empty customServerUrl wins. Otherwise DEBUG and TEST share the test host and ONLINE
     * uses production, re-evaluated on each read.
     */
    val serverUrl: String
        get() = customServerUrl.ifEmpty {
            when (environment) {
                Environment.DEBUG, Environment.TEST -> "http://api.test.sdk-server.example/"
                Environment.ONLINE -> "https://api.sdk-server.example/"
            }
        }
}
