/*
 * Holds the controller implementations chosen at startup, plus a shared thread pool.
 * initController must run before any controller property is read, because reading an unset
 * lateinit property throws.
 */
package com.zenbevan.ai.core.controller

import com.zenbevan.ai.core.common.CustomThreadFactory
import com.zenbevan.ai.core.common.CustomThreadPoolPolicy

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ControllerFactory {
    var isServerSDK = false

    lateinit var AIController: IAI
    lateinit var ActivateController: IActivate
    lateinit var AppController: IApp
    lateinit var CameraController: ICamera
    lateinit var GoodsController: IGoods
    lateinit var LearnDataController: ILearnData


    val executors: ExecutorService by lazy {
        val cpuCount = Runtime.getRuntime().availableProcessors()
        // Created on first use. With 4 CPUs, 4 core threads run first, then up to 10 tasks queue,
        // then threads grow to 8, with the extra threads idling out after 10 s. Any further tasks
        // go to CustomThreadPoolPolicy.
        ThreadPoolExecutor(cpuCount, cpuCount * 2, 10, TimeUnit.SECONDS,
            ArrayBlockingQueue<Runnable>(10),
            CustomThreadFactory(),
            CustomThreadPoolPolicy())
    }

    fun initController(
        isServerSDK: Boolean,
        iActivate: IActivate,
        iai: IAI,
        iApp: IApp,
        iCamera: ICamera,
        iGoods: IGoods,
        iLearnData: ILearnData
    ) {
        this.isServerSDK = isServerSDK
        this.ActivateController = iActivate
        this.AIController = iai
        this.AppController = iApp
        this.CameraController = iCamera
        this.GoodsController = iGoods
        this.LearnDataController = iLearnData
    }
}
