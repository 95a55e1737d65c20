/*
 * Builds a single shared OkHttp client and Retrofit instance, then hands out ClientV1 API proxies
 * from it. Both are created lazily on first use, and they read the Global settings (proxy,
 * session, origin, server URL) at that moment, so later changes are not picked up. Each call then
 * passes through the application interceptors in the order they are added: header stamping, retry
 * for the record endpoint, connection-status reporting, and optional logging.
 */
package com.zenbevan.ai.core.data.http

import com.blankj.utilcode.util.AppUtils
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.GlobalProxy
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.ServerStatusManager
import com.zenbevan.ai.core.utils.MD5Utils
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpService {

    /**
     * Values are in milliseconds, so a connect attempt gives up after 3 s and a stalled read after
     * 20 s.
     */
    private const val CONNECT_TIMEOUT = 3000L
    private const val READ_TIMEOUT = 20000L

    private fun getOkHttpClient(): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
        Global.config?.proxyInfo?.let { proxy ->
            Logger.i("[HTTP:Setting] [proxyIp:${proxy.ip},proxyPort=${proxy.port}]")
            try {
                // If the address is rejected, for example a port outside 0–65535, the exception is
                // only printed and requests go direct, although the authenticator below is still
                // installed.
                okHttpClientBuilder.proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(proxy.ip, proxy.port)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // OkHttp calls this when a proxy challenges, and sends the returned request again.
            // Credentials are added only on 407 with a non-empty user and password not yet sent;
            // otherwise null is returned and no further attempt is made.
            okHttpClientBuilder.proxyAuthenticator { _, response ->
                Logger.i("[HTTP:Setting] [responseCode:${response.code}]")
                // 设置代理服务器账号密码
                if (response.code == 407) {
                    if (proxy.user.isNotEmpty() && proxy.password.isNotEmpty() &&
                        response.request.header("Proxy-Authorization") == null) {
                        Logger.i("[HTTP:Setting] [proxyUserName:${proxy.user},proxyPassWord=******]")
                        val credential: String = Credentials.basic(proxy.user, proxy.password)
                        response.request.newBuilder().addHeader("Proxy-Authorization", credential).build()
                    } else {
                        Logger.i("[HTTP:Setting] None")
                        null
                    }
                } else {
                    Logger.i("[HTTP:Setting] None")
                    null
                }
            }
        }
        try {
            val headerInterceptor = object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val builder = chain.request().newBuilder()
                    // The same timestamp feeds both CALL-TIME and the signature below, so the
                    // receiver can recompute ORG-KEY-SIGN from the header values alone.
                    val callTime = System.currentTimeMillis()
                    builder.addHeader("Content-Type", "application/json")
                    builder.addHeader("UID", Global.sessionId)
                    // When device or origin info is missing, an empty header value is sent rather
                    // than leaving the header out.
                    val sn = Global.deviceInfo?.sn?: ""
                    builder.addHeader("SN", sn)
                    builder.addHeader("CALL-TIME",callTime.toString())
                    builder.addHeader("APP-TYPE",Global.appType.toString())
                    val appVersionName = AppUtils.getAppVersionName()
                    builder.addHeader("APP-UI-VERSION",appVersionName)
                    builder.addHeader("APP-SDK-VERSION", GlobalProxy.sdkVersion)
                    val orgCode = Global.originInfo?.code ?: ""
                    builder.addHeader("ORG-CODE",orgCode)
                    // The digest covers code, sign and time joined with no separator, e.g. code
                    // "A", sign "B", time 1000 hashes "AB1000"; a null originInfo interpolates as
                    // the text "null".
                    val orgKeySign = MD5Utils.md5DigestAsHex("${Global.originInfo?.code}${Global.originInfo?.sign}${callTime}")
                    builder.addHeader("ORG-KEY-SIGN",orgKeySign)
                    return chain.proceed(builder.build())
                }
            }
            okHttpClientBuilder.addInterceptor(headerInterceptor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Because the header interceptor was added first, every retry reuses the already-stamped
        // request, so CALL-TIME and the signature stay those of the first attempt.
        okHttpClientBuilder.addInterceptor(RetryInterceptor(retryCount = 3))
        okHttpClientBuilder.addInterceptor(Interceptor { chain ->
            try {
                // Any HTTP response, including an error status, counts as connected, and only a
                // thrown exception marks the server unreachable. This sits inside the retry, so
                // every attempt reports.
                return@Interceptor chain.proceed(chain.request()).apply {
                    ServerStatusManager.instance.setConnected(true)
                }
            } catch (e: Exception) {
                ServerStatusManager.instance.setConnected(false)
                throw e
            }
        })
        if (Global.enableHttpLog) {
            okHttpClientBuilder.addInterceptor(HttpLogInterceptor())
        }
        // This enables OkHttp's own silent retry on some connection failures, independent of
        // RetryInterceptor.
        okHttpClientBuilder.retryOnConnectionFailure(true)

        return okHttpClientBuilder.build()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one client and its
     * connection pool.
     */
    internal val client: OkHttpClient by lazy {
        getOkHttpClient()
    }

    /**
     * Retrofit rejects a base URL not ending in "/", and that error would surface on the first
     * v1() call.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Global.serverUrl)
            .build()
    }

    fun v1(): ClientV1 {
        return retrofit.create(ClientV1::class.java)
    }

}
