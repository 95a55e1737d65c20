/*
 * Sends a raw byte request to a TCP service on loopback port 16890 and returns what it sends back.
 * forward writes the whole payload and then reads until the peer closes the stream, so it returns
 * only when the connection ends.
 */
package com.zenbevan.ai.core.repository

import com.zenbevan.ai.core.common.log.Logger
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.Socket

object LocalHttpRepository {

    fun forward(data: ByteArray): ByteArray {
        Logger.i("[LocalHttpRepository][forward]push data ${String(data)}")
        var socket: Socket? = null
        var output: OutputStream? = null
        var input: BufferedInputStream? = null
        var result: ByteArrayOutputStream? = null
        try {
            // A connect or write failure goes to the outer catch and yields an empty array.
            socket = Socket("127.0.0.1", 16890)
            output = socket.getOutputStream()
            output.write(data)
            output.flush()
            input = BufferedInputStream(socket.getInputStream())
            result = ByteArrayOutputStream(1024 * 10)
            //Read result
            val buffer = ByteArray(500)
            var length = -1
            try {
                // Reads in 500-byte chunks until -1; a read error is swallowed, so the bytes
                // received so far are returned.
                while (input.read(buffer).also { length = it } != -1) {
                    result.write(buffer, 0, length)
                }
            } catch (ex: Exception) {
            }
            return result.toByteArray()
        } catch (ex: Exception) {
            Logger.e("[LocalHttpRepository][forward]转发http请求失败 ${ex.message}")
        } finally {
            // Each close has its own try, so one failure doesn't skip the rest.
            try {
                result?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                output?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                input?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                socket?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ByteArray(0)
    }

}
