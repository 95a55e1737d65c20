/*
 * Handles tasks a ThreadPoolExecutor refuses by logging the refusal and then running the task on a
 * coroutine, instead of dropping it or throwing. The submitting call returns at once, and the task
 * runs later on the IO dispatcher.
 */
package com.zenbevan.ai.core.common

import com.zenbevan.ai.core.common.log.Logger
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 线程池执行拒绝策略
class CustomThreadPoolPolicy : RejectedExecutionHandler {

    /**
     * Exceptions thrown by a rerouted task are caught here and logged, so they never reach the
     * thread that submitted it.
     */
    private val threadPoolRejectExecutor: CoroutineScope = CoroutineScope(
        Dispatchers.IO + CoroutineName("ThreadPoolRejectExecutor")
                + CoroutineExceptionHandler { _, throwable ->
            Logger.e("suspend error:${throwable.message}")
        })


    override fun rejectedExecution(r: Runnable?, executor: ThreadPoolExecutor?) {
        Logger.e("CustomThreadPoolPolicy: rejectedExecution run on thread:${Thread.currentThread().id}-${Thread.currentThread().name}")
        // A null runnable still launches a coroutine, which then does nothing.
        threadPoolRejectExecutor.launch {
            r?.run()
        }
    }
}
