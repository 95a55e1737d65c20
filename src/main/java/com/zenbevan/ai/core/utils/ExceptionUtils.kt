/*
 * Turns failures into SDK error codes: httpHandler maps network exceptions to an SDKException and
 * throws it, while apiHandle and apiRemoteHandle wrap a Throwable in a failed Response. When
 * ControllerFactory.isServerSDK is set, apiHandle defers to apiRemoteHandle, which can pull a code
 * and message out of the text of an UnsupportedOperationException. throwRemoteHandle raises
 * exactly that exception type, with the original throwable as its cause.
 */
package com.zenbevan.ai.core.utils

import android.util.MalformedJsonException

import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.controller.ControllerFactory
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.lib.Response

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.TimeoutException

import javax.net.ssl.SSLHandshakeException

import org.apache.http.conn.ConnectTimeoutException

object ExceptionUtils {

    /**
     * @throws SDKException
     */
    @Throws(SDKException::class)
    fun httpHandler(dealWithThrowable: Exception) {
        // An SDKException passes through unchanged so its own code survives; anything else starts
        // as -1.
        if (dealWithThrowable is SDKException) {
            throw dealWithThrowable
        }
        val throwable = SDKException(-1)
        // Connection, host, service, SSL and malformed-JSON failures map to -5, the three timeout
        // types map to -6, and any unmatched type keeps -1.
        if (dealWithThrowable is ConnectException) {
            throwable.code = -5
        } else if (dealWithThrowable is TimeoutException) {
            throwable.code = -6
        } else if (dealWithThrowable is ConnectTimeoutException) {
            throwable.code = -6
        } else if (dealWithThrowable is SocketTimeoutException) {
            throwable.code = -6
        } else if (dealWithThrowable is NoRouteToHostException) {
            throwable.code = -5
        } else if (dealWithThrowable is UnknownHostException) {
            throwable.code = -5
        } else if (dealWithThrowable is UnknownServiceException) {
            throwable.code = -5
        } else if (dealWithThrowable is SSLHandshakeException) {
            throwable.code = -5
        } else if (dealWithThrowable is MalformedJsonException) {
            throwable.code = -5
        }
        throw throwable
    }

    fun <T : Any> apiHandle(throwable: Throwable): Response<T?> {
        return if (ControllerFactory.isServerSDK) apiRemoteHandle(throwable) else {
            // Local path: logs, then keeps an SDKException's own code or reports -1 with the
            // message text, which reads "null" when the message is null.
            Logger.e(throwable.toString())
            if (throwable is SDKException) {
                Response.failed<T?>(throwable)
            } else {
                Response.failed<T?>(
                    -1,
                    throwable.message.toString()
                )
            }
        }
    }

    fun <T : Any> apiRemoteHandle(throwable: Throwable): Response<T?> {
        return if (throwable is SDKException) {
            Response.failed<T?>(throwable)
        } else if (throwable is UnsupportedOperationException && throwable.message?.contains("code:") == true && throwable.message?.contains(
                "message:"
            ) == true
        ) {
            try {
                // Example: "code: 12 message: busy" yields code 12 and message "busy"; a
                // non-numeric code makes toInt throw, and the catch below reports -1.
                val code: Int =
                    throwable.message?.split("code:")?.get(1)?.split("message:")?.get(0)?.trim()
                        ?.toInt() ?: -1
                val message = throwable.message?.split("message:")?.get(1)?.trim()
                Response.failed<T?>(
                    code,
                    message
                )
            } catch (e: Exception) {
                Response.failed<T?>(
                    -1,
                    e.message.toString()
                )
            }
        } else {
            Response.failed<T?>(
                -1,
                throwable.message.toString()
            )
        }
    }

    fun <T : Any> throwRemoteHandle(throwable: Throwable): Response<T?> {
        // Logs, then rethrows the throwable as the cause of an UnsupportedOperationException, so
        // no Response is ever returned.
        Logger.e(throwable.toString())
        throw UnsupportedOperationException(throwable)
    }

}
