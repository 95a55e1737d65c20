/*
 * Downloads a URL with a blocking HTTP GET, returning the body as a byte array or writing it to a
 * file. Each call builds its own OkHttpClient and runs on the caller's thread.
 */
package com.zenbevan.ai.core.utils

import com.zenbevan.ai.core.common.log.Logger
import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request

object HttpDownloadUtils {
    /**
     * Yields null on a non-success status, missing body or IOException; the whole body is held in
     * memory.
     */
    fun downloadToBuffer(url: String): ByteArray? {
        val client: OkHttpClient = OkHttpClient.Builder().build()
        val request = Request.Builder().get().url(url).build()
        var inputStream: InputStream? = null
        return try {
            val response = client.newCall(request).execute()
            val body = response.body
            if (response.isSuccessful && body != null) {
                inputStream = body.byteStream()
                inputStream.readBytes()
            } else {
                // No stream was opened, so the response is closed here to free the connection.
                response.close()
                null
            }
        } catch (e: IOException) {
            Logger.e("下载出错", e)
            null
        }finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                // A close failure escapes unchecked, even after the bytes were read.
                throw RuntimeException(e)
            }
        }
    }

    fun downloadToFile(url:String, file: File): Boolean {
        val client: OkHttpClient = OkHttpClient.Builder().build()
        val request = Request.Builder().get().url(url).build()
        return try {
            val response = client.newCall(request).execute()
            val body = response.body
            if (response.isSuccessful && body != null) {
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                // A copy error jumps to the catch, and the partly written file is left in place.
                true
            } else {
                response.close()
                false
            }
        } catch (e: IOException) {
            Logger.e("下载出错", e)
            false
        }
    }
}
