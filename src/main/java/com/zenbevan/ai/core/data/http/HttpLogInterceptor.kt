/*
 * Logs each HTTP exchange as one block: method, URL and headers; form fields or the first 1000
 * characters of the body for POST; the first 1000 characters of the response; and the elapsed
 * milliseconds. Reading a response body consumes it, so the body is read once into a string and
 * the response is rebuilt around that string before it is returned.
 */
package com.zenbevan.ai.core.data.http

import com.zenbevan.ai.core.common.log.Logger
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class HttpLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The timing wraps only the downstream proceed call, so it includes later interceptors and
        // the network but not this logging.
        val sTime = System.currentTimeMillis()
        val response = chain.proceed(chain.request())
        val eTime = System.currentTimeMillis()
        val requestBody: RequestBody? = request.body
        val responseBody: ResponseBody? = response.body
        val contentType: MediaType? = responseBody?.contentType()
        // string() drains the one-shot body, so code below must use responseStr rather than
        // responseBody.
        val responseStr: String? = responseBody?.string()

        val method: String = request.method
        val builder: StringBuilder = StringBuilder()
        builder.append("----------Start----------------\n")
        builder.append("| Request： Method = $method ")
        builder.append("Url = ${request.url} ")
        builder.append("Headers = ${request.headers.toMultimap()} ")

        if ("POST" == method) {
            if (requestBody is FormBody) {
                builder.append("\n| RequestParams:{")

                for (i in 0 until requestBody.size) {
                    builder.append("${ requestBody.encodedName(i)}=${requestBody.encodedValue(i)},")
                }

                // Drops the trailing comma after the last field; with zero fields the builder ends
                // in "{" and nothing is removed.
                if (builder.endsWith(",")) {
                    builder.delete(builder.length - 1, builder.length)
                }

                builder.append("}\n")

            } else {
                val buffer = Buffer()
                requestBody?.writeTo(buffer)
                builder.append("\n| RequestBody: {${buffer.readUtf8().take(1000)}} \n")
            }
        } else {
            builder.append("\n")
        }

        val msg = "| Response:${responseStr?.take(1000)}\n" +
                "----------End:${eTime - sTime}毫秒----------"
        builder.append(msg)
        Logger.i(builder.toString())
        return response.newBuilder().body((responseStr ?: "").toResponseBody(contentType)).build()
    }

}
