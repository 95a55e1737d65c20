/*
 * Threads are named per factory and per thread, so the second thread of the third factory created
 * is zenbevan-pool-3-thread-2. The pool counter lives in the companion object and is shared by all
 * instances, while each instance numbers its own threads from 1.
 */
package com.zenbevan.ai.core.common

import com.zenbevan.ai.core.common.log.Logger
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

// 线程池线程工厂：命名线程，未捕获异常只记录日志
class CustomThreadFactory : ThreadFactory {
    private val poolNumber = POOL_COUNT.incrementAndGet()
    private val threadNumber = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        val thread = Thread(r, "zenbevan-pool-$poolNumber-thread-${threadNumber.getAndIncrement()}")
        thread.isDaemon = false
        thread.priority = Thread.NORM_PRIORITY
        thread.setUncaughtExceptionHandler { t, e ->
            Logger.e("[CustomThreadFactory] ${t.name} uncaught: ${e.message}")
        }
        return thread
    }

    companion object {
        private val POOL_COUNT = AtomicInteger(0)
    }
}
