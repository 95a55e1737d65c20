/*
 * Shared base for controllers: holds a main-thread handler that passes activation results to the
 * registered listener, plus helpers for posting messages and checking activation.
 */
package com.zenbevan.ai.core.controller

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.utils.ActivateCheckHelper
import com.zenbevan.ai.lib.Response

open class BaseController {
    companion object {
        // Delivers activation results to the registered listener on the main thread
        protected var handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_ACTIVATE) {
                    // msg.obj must be a Response<Boolean>; the cast is unchecked.
                    Global.onActivateListener?.onActivate(msg.obj as Response<Boolean>)
                }
            }
        }

        const val MSG_PREVIEW = 100
        const val MSG_ACTIVATE = 102
    }

    /**
     * The reply travels as the message's obj and is handled later on the main looper.
     */
    protected fun sendMessage(code: Int, reply: Any?) {
        val message = handler.obtainMessage(code)
        message.obj = reply
        message.sendToTarget()
    }

    protected fun checkActivate() {
        // Activation checks are always run with the flag set to true.
        ActivateCheckHelper.checkActivate(true)
    }
}
