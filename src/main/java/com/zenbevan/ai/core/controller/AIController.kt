/*
 * Serves as the SDK-facing entry for recognition, image capture, study and marking. Each of these
 * calls runs checkActivate from BaseController and then delegates to RecogWorker. Recognition,
 * image capture and study calls also throw SDKException code -1 when run on the Android main
 * thread, because the worker calls block. mark and markv2 have no such thread check. The AI model
 * is read from Global and switched through RecogEngineFactory. Listener setters only store
 * callbacks in Global.
 */
package com.zenbevan.ai.core.controller

import android.os.Looper
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.entity.RecogLogInfo
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.recog.RecogEngineFactory
import com.zenbevan.ai.core.recog.RecogWorker
import com.zenbevan.ai.lib.OnRecogFullDataListener
import com.zenbevan.ai.lib.OnRecogListener
import com.zenbevan.ai.lib.bean.CameraFrame
import com.zenbevan.ai.lib.bean.MarkType
import com.zenbevan.ai.lib.bean.RecogData
import com.zenbevan.ai.lib.call.AI

object AIController : BaseController(), IAI {
    /**
     * Reads the shared mode straight from Global with no activation check, so it works before
     * activation.
     */
    override fun aIModel(): Int {
        return Global.aiMode
    }

    /**
     * Whether the switch succeeded is decided entirely by RecogEngineFactory; this call needs no
     * activation.
     */
    override fun setAIModel(aiModel: Int): Boolean {
        return RecogEngineFactory.switchAIModel(aiModel)
    }

    override fun recog(aiRecogRequest: AI.RecogCall.Data): Boolean {
        checkActivate()
        // The thread check compares loopers, so a plain worker thread with no looper (myLooper is
        // null) passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw SDKException(-1, "请在非主线程执行")
        }
        // The method returns true once performRecog returns without throwing; nothing it produces
        // is inspected here.
        RecogWorker.performRecog(
            aiRecogRequest.weight,
            aiRecogRequest.weightStable(),
            aiRecogRequest.isForce,
            aiRecogRequest.isAsyncSaveImage
        )
        return true
    }

    override fun recog(aiRecogRequest: AI.RecogWithFrameCall.Data): Boolean {
        checkActivate()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw SDKException(-1, "请在非主线程执行")
        }
        // This variant uses the frame supplied by the caller.
        RecogWorker.recog(aiRecogRequest.weight, aiRecogRequest.cameraFrame)
        return true
    }

    override fun getImage(): RecogData? {
        checkActivate()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw SDKException(-1, "请在非主线程执行")
        }
        return RecogWorker.startGetImage()
    }

    override fun getImage(cameraFrame: CameraFrame): RecogData? {
        checkActivate()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw SDKException(-1, "请在非主线程执行")
        }
        return RecogWorker.startGetImage(0, cameraFrame)
    }

    override fun study(
        cameraFrame: CameraFrame,
        baseGoodsInfo: BaseGoodsInfo,
        markType: MarkType
    ): Boolean {
        checkActivate()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw SDKException(-1, "请在非主线程执行")
        }
        return RecogWorker.study(cameraFrame, baseGoodsInfo, markType)
    }

    override fun quickStudy(cameraFrame: CameraFrame, baseGoodsInfo: BaseGoodsInfo): Boolean {
        checkActivate()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw SDKException(-1, "请在非主线程执行")
        }
        return RecogWorker.quickStudy(cameraFrame, baseGoodsInfo)
    }

    /**
     * Unlike recognition and study, marking has no main-thread guard, so a caller on the main
     * thread is not rejected here.
     */
    override fun mark(markData: AI.MarkCall.Data): Boolean {
        checkActivate()
        return RecogWorker.mark(
            markData.goodsInfo,
            markData.markType,
            markData.recogId,
            markData.isSkipLearn,
            markData.isAddClickImage
        )
    }

    /**
     * This has the same inputs as mark but passes back the RecogLogInfo from the worker, which may
     * be null.
     */
    override fun markv2(markData: AI.MarkV2Call.MarkData): RecogLogInfo? {
        checkActivate()
        return RecogWorker.markv2(
            markData.goodsInfo,
            markData.markType,
            markData.recogId,
            markData.isSkipLearn,
            markData.isAddClickImage
        )
    }

    /**
     * Passing null clears the stored listener; no activation is required.
     */
    override fun setOnRecogListener(listener: OnRecogListener?): Boolean {
        Global.onRecogListener = listener
        return true
    }

    override fun setOnRecogFullDataListener(listener: OnRecogFullDataListener?): Boolean {
        Global.onRecogFullDataListener = listener
        return true
    }
}
