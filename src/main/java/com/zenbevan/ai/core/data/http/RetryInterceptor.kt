/*
 * Repeats calls only when the URL contains the data-record path; every other request goes through
 * once. A failed or non-2xx first attempt is followed by up to retryCount more, each after a 1 s
 * sleep on the calling thread, so 3 means at most 4 attempts.
 */
package com.zenbevan.ai.core.data.http

import com.zenbevan.ai.core.common.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(val retryCount: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        //只有数据记录接口才重试
        return if(url.contains("/api/v1/device/data/record")) {
            var firstError: Exception? = null
            var response: Response? = try {
                chain.proceed(request)
            } catch (e: Exception) {
                firstError = e
                null
            }
            var retryIndex = 0
            while ((response == null || !response.isSuccessful) && retryIndex < retryCount) {
                Thread.sleep(1000)
                Logger.d("Retrying request $retryIndex:url=${request.url}")
                // The previous response must be closed before proceeding again, or OkHttp refuses
                // the new call and the connection leaks.
                response?.close()
                response = null
                try {
                    response = chain.proceed(request)
                } catch (e: Exception) {
                    // Exceptions from earlier retries are swallowed so the loop continues. The
                    // last one propagates, and a final non-2xx response is returned as is.
                    if(retryIndex == retryCount - 1) {
                        throw e
                    }
                }
                retryIndex++
            }
            // This is reached with a null response only when no retry ran, so firstError is then
            // set.
            response ?: throw firstError!!
        }else {
            chain.proceed(request)
        }
    }
}
