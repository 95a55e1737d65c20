/*
 * Wraps a USB video-class camera behind the Stub interface by driving a CameraHelper through its
 * state callbacks. Client calls such as open, setCameraParameter and checkOpen post messages to a
 * main-looper Handler or launch coroutines. The callback chain moves a device to the streaming
 * state: onAttach leads to selectDevice, onDeviceOpen to openCamera, and onCameraOpen to preview
 * size choice, startPreview and surface attach. mCameraDevice marks the chosen device and
 * failOpenedDevice holds ids that raised errors so later selection skips them. Clients hear of
 * changes through ICameraListener and read state back as JSON strings, which only carry real data
 * once open has built the helper.
 */
package com.zenbevan.camera

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import com.blankj.utilcode.util.GsonUtils
import com.herohan.uvcapp.CameraException
import com.herohan.uvcapp.CameraHelper
import com.herohan.uvcapp.ICameraHelper
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.lib.bean.CameraInfo
import com.zenbevan.ai.lib.bean.CameraParameter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * previewWidth and previewHeight start as the requested size and are overwritten with the size
 * actually chosen. deviceId is replaced with the adopted device's id as a string.
 */
class UVCCamera(
    val context: Context,
    var previewWidth: Int = 1280,
    var previewHeight: Int = 720,
    var deviceId: String = "",
) : ZenbeVanCamera.Stub() {
    private val TAG = "UVCCamera"

    /**
     * Device currently adopted, or null. Most callbacks ignore events for any other device by
     * comparing against it. onDeviceClose, onDetach, onCancel and randomOpen reset it to null.
     */
    internal var mCameraDevice: UsbDevice? = null
    private var mCameraHelper: ICameraHelper? = null
    private val mSync = Any()
    /**
     * Active preview size and fps, rebuilt by onCameraOpen and changePreview; getCameraParameter
     * serialises it.
     */
    private var mCameraParameter: CameraParameter? = null
    private var mCameraInfo: CameraInfo? = null

    /**
     * Size requested by the client through setCameraParameter; it only takes effect when the
     * PREVIEW_SIZE_CHANGED message runs changePreview.
     */
    private var presetCameraParameter: CameraParameter? = null

    /**
     * Its id decides whether openCamera keeps the current device or switches to another listed
     * one.
     */
    private var presetCameraInfo: CameraInfo? = null

    private var cameraStatusListener: ICameraListener? = null

    private var mCameraSurfaceListener: ICameraSurfaceListener? = null
    private var mSurface: Surface? = null


    /**
     * Broadcast PendingIntent handed to requestPermission; request code 0 with FLAG_UPDATE_CURRENT
     * reuses the same pending intent on every request.
     */
    private fun getPendingIntent(): PendingIntent {
        val intent = Intent("com.zenbevan.ai.sdk.USB_PERMISSION")
        val flag =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getBroadcast(context, 0, intent, flag)
    }

    private fun checkPermission(device: UsbDevice): Boolean {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        return usbManager.hasPermission(device)
    }

    /**
     * Blocks the calling thread, polling hasPermission every 20 ms and stopping once time passes
     * 300, so about 301 × 20 ms ≈ 6 s before the final check is returned. onAttach calls it while
     * holding mSync, so the lock stays held for that wait.
     */
    private fun requestPermission(device: UsbDevice): Boolean {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        usbManager.requestPermission(device, getPendingIntent())
        var time = 0
        while (!usbManager.hasPermission(device)) {
            time++
            Thread.sleep(20)
            if (time > 300) break
        }
        return usbManager.hasPermission(device)
    }

    private var mStateListener: ICameraHelper.StateCallback? = null


    /**
     * Runs all three message actions one at a time on the main thread, whichever thread posted the
     * message.
     */
    private val mCameraHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MESSAGE_WHAT_PREVIEW_SIZE_CHANGED) {
                mCameraDevice?.let {
                    changePreview(presetCameraParameter)
                }
            } else if (msg.what == MESSAGE_WHAT_INIT_CAMERA) {
                Logger.i("$TAG open Camera");
                if (mCameraHelper != null) {
                    close()
                }

                initCamera()

            } else if (msg.what == MESSAGE_WHAT_REOPEN_CAMERA) {
                randomOpen()
            }

        }
    }
    private val MESSAGE_WHAT_PREVIEW_SIZE_CHANGED = 1000
    private val MESSAGE_WHAT_INIT_CAMERA = 1001
    private val MESSAGE_WHAT_REOPEN_CAMERA = 1002

    /**
     * Time in ms of the latest onAttach; checkOpen waits until 2000 ms have passed since it before
     * asking for a reopen.
     */
    private var lastAttachTime: Long = 0;


    /**
     * Device ids that reached onError. An id is removed when that device gets to onCameraOpen, and
     * randomOpen clears the whole set when every listed device is in it.
     */
    private var failOpenedDevice = hashSetOf<Int>();


    /**
     * The state callback is built first so that setStateCallback can register it on the new
     * helper. The helper has audio capture turned off and an empty frame callback.
     */
    private fun initCamera() {
        Logger.i("$TAG initCamera start");
        //初始化状态回调
        mStateListener = object : ICameraHelper.StateCallback {
            // Only adopts a device when none is selected. A device without permission triggers a
            // blocking request, and a refusal leaves mCameraDevice null so a later attach can try
            // again. selectDevice is what leads the helper on to onDeviceOpen.
            override fun onAttach(device: UsbDevice?) {
                lastAttachTime = System.currentTimeMillis()
                Logger.i("$TAG onAttach deviceId: ${device?.deviceId} ${device?.vendorId}  ${device?.productId} ${device?.productName} ${device?.serialNumber} ${device?.deviceName}");
                synchronized(mSync) {
                    if (mCameraDevice == null && device != null) {
                        Logger.i("$TAG onAttach filter device: ${device.deviceId} ${device.serialNumber} ${device.deviceName}")
                        if (!checkPermission(device)) {
                            Logger.i("$TAG onAttach requestPermission device: ${device.deviceId}");
                            val reqResult = requestPermission(device);
                            if (!reqResult) {
                                Logger.i("$TAG onAttach noPermission device: ${device.deviceId}");
                                return@synchronized
                            };
                        }
                        mCameraDevice = device
                        mCameraHelper?.selectDevice(device)
                        deviceId = device.deviceId.toString()
                        mCameraInfo = CameraInfo().apply {
                            id = deviceId
                            name = "相机-${deviceId}"
                            vendorId = device.vendorId
                            productId = device.productId
                        }
                    }
                }

            }

            // Opens the camera only for the adopted device, so opens of other devices stay idle.
            override fun onDeviceOpen(device: UsbDevice?, isFirstOpen: Boolean) {
                Logger.i("${TAG} onDeviceOpen deviceId: ${device?.deviceId}")
                if (mCameraDevice != null && device == mCameraDevice) {
                    mCameraHelper?.openCamera()
                }
            }

            override fun onCameraOpen(device: UsbDevice?) {
                Logger.i("${TAG} onCameraOpen deviceId: ${device?.deviceId}")
                if (mCameraDevice != null && device == mCameraDevice) {
                    mCameraHelper?.apply {
                        //获取支持的尺寸
                        var targetSize =
                            supportedSizeList?.find {
                                var checkWhData =
                                    it.width == previewWidth && it.height == previewHeight
                                checkWhData && it.type == 7
                            } ?: supportedSizeList?.filter {
                                it.type == 7
                            }?.minByOrNull {
                                kotlin.math.abs(it.width * it.height - previewWidth * previewHeight)
                            }
                        if (targetSize != null) {
                            previewWidth = targetSize.width
                            previewHeight = targetSize.height
                            setPreviewSize(targetSize)
                        } else {
                            Logger.i("$TAG onCameraOpen targetSize is null")
                        }

                        // The surface is requested after the size is final so the client builds it
                        // at the streaming size. An addSurface failure is swallowed and the open
                        // is still reported.
                        startPreview();
                        prepareSurface(previewWidth, previewHeight)
                        try {
                            addSurface(mSurface, false)
                        } catch (e: Exception) {
                        }
                        synchronized(mSync) {

                            mCameraParameter = CameraParameter().apply {
                                width = previewWidth
                                height = previewHeight
                                fps = targetSize?.fps ?: 30
                            }
                        }
                        // A successful open clears this device's failure mark so selection no
                        // longer skips it.
                        if (device != null) {
                            failOpenedDevice.remove(device.deviceId)
                        }

                        updateClientCameraStatus(true)
                    }
                }
            }

            // Detaches the internal surface but keeps mCameraDevice, so onDeviceClose can still
            // match the device afterwards.
            override fun onCameraClose(device: UsbDevice?) {
                Logger.i("${TAG} onCameraClose deviceId: ${device?.deviceId}")
                if (mCameraDevice != null && device == mCameraDevice) {
                    try {
                        mCameraHelper?.removeSurface(mSurface)
                    } catch (e: Exception) {
                    }
                    updateClientCameraStatus(false)
                }
            }

            override fun onDeviceClose(device: UsbDevice?) {
                Logger.i("${TAG} onDeviceClose deviceId: ${device?.deviceId}")
                if (mCameraDevice != null && device == mCameraDevice) {
                    mCameraDevice = null
                    updateClientCameraStatus(false)
                }
            }

            // After a detach, unless release has run, checkOpen schedules a switch to another
            // device. This also happens when an unrelated device detaches while none is adopted.
            override fun onDetach(device: UsbDevice?) {
                Logger.i("${TAG} onDetach deviceId: ${device?.deviceId}");
                if (mCameraDevice != null && device == mCameraDevice) {
                    mCameraDevice = null
                    updateClientCameraStatus(false)
                }
                if (!isReleased && mCameraDevice == null) {
                    checkOpen()
                }
            }

            override fun onCancel(device: UsbDevice?) {
                Logger.i("${TAG} onCancel deviceId: ${device?.deviceId}");
                if (mCameraDevice != null && device == mCameraDevice) {
                    mCameraDevice = null
                    updateClientCameraStatus(false)
                }
            }

            // Only marks the device as failed; mCameraDevice stays set until a close, detach or
            // cancel callback clears it.
            override fun onError(device: UsbDevice?, e: CameraException?) {
                super.onError(device, e)
                Logger.i("${TAG} onError deviceId: ${device?.deviceId}|${device?.vendorId}|${device?.productId}|${device?.productName} e: ${e}");
                if (device != null) {
                    failOpenedDevice.add(device.deviceId);
                }

            }


        }
        mCameraHelper = CameraHelper().apply {
            var videoConfig = videoCaptureConfig;
            videoConfig.setAudioCaptureEnable(false)
            setVideoCaptureConfig(videoConfig)
        };
        //设置视频流回调
        mCameraHelper!!.setFrameCallback({
        }, 1)
        //设置状态回调
        mCameraHelper!!.apply {
            setStateCallback(mStateListener);
        };
        Logger.i("$TAG initCamera end");
    }

    /**
     * Asks the client's surface listener for a Surface of the given size. With no listener
     * mSurface becomes null; if the call throws, the previous mSurface stays.
     */
    private fun prepareSurface(width: Int, height: Int) {
        try {
            mSurface = mCameraSurfaceListener?.getCameraSurface(width, height, 1)
        } catch (e: Exception) {
        }
    }

    /**
     * Once true, onDetach stops calling checkOpen. It is set only by releaseCamera.
     */
    private var isReleased = false;
    private fun releaseCamera() {

        isReleased = true;
        mCameraHelper?.releaseAll();
    }

    /**
     * Lists devices from getSupportedDeviceList, deduplicated by id. When there is no helper or no
     * device, it returns one entry built from the current deviceId.
     */
    override fun getCameraList(): String {
        var cameraList = mutableListOf<CameraInfo>();
        if (mCameraHelper != null) {
            getSupportedDeviceList().forEach {
                cameraList.add(
                    CameraInfo(
                        it.deviceId.toString(),
                        "相机-${it.deviceId}",
                        it.vendorId,
                        it.productId
                    )
                );
            }

        }
        if (cameraList.isNotEmpty()) {
            cameraList = cameraList.distinctBy { it.id.toString() }.toMutableList()
            return GsonUtils.toJson(cameraList);
        }
        cameraList.add(CameraInfo("相机-$deviceId", deviceId));
        return GsonUtils.toJson(cameraList);

    }

    /**
     * Only with an open camera: keeps type 7 entries up to 1280 wide. fps is 30 if offered, else
     * the first listed rate below 60, else the first listed, else 30; for fpsList [60, 50, 25] it
     * picks 50. Deduplication by pixel area keeps the first entry per area, and an empty result
     * falls back to 1280×720.
     */
    override fun getCameraParameters(): String? {
        var cameraParameters = mutableListOf<CameraParameter>();
        if (mCameraHelper != null && mCameraHelper!!.isCameraOpened) {
            if (mCameraHelper != null) {
                var cameraParameterList = mCameraHelper?.supportedSizeList?.filter {
                    it.width <= 1280 &&
                            it.type == 7
                }
                        ?.map {
                            CameraParameter().apply {
                                width = it.width;
                                height = it.height;
                                fps = if (it.fps == 30 || it.fpsList.contains(30)) {
                                    30;
                                } else {
                                    val notOverFps60 =
                                        it.fpsList.filter { fps -> fps < 60 }.toMutableList();
                                    if (notOverFps60.isNotEmpty()) {
                                        notOverFps60.get(0);
                                    } else if (it.fpsList.any()) {
                                        it.fpsList.get(0)
                                    } else {
                                        30
                                    }
                                }
                            }
                        }?.toMutableList();
                cameraParameters.addAll(
                    cameraParameterList?.distinctBy { it.width * it.height }
                        ?.toMutableList() ?: mutableListOf<CameraParameter>()
                );
            }

        }
        if (cameraParameters.isEmpty()) {
            cameraParameters.add(CameraParameter().apply {
                width = 1280
                height = 720
            })
        }
        return GsonUtils.toJson(cameraParameters);

    }

   override fun getCameraParameter(): String? {
      return GsonUtils.toJson(mCameraParameter);
    }

    override fun getCameraInfo(): String? {
        return GsonUtils.toJson(mCameraInfo);
    }


    /**
     * Also copies the helper's current preview size into previewWidth and previewHeight, so later
     * size comparisons in changePreview use it.
     */
    override fun getPreviewSize(): String? {
        var previweSize = mCameraHelper?.previewSize;
        if (previweSize != null) {
            previewWidth = previweSize.width
            previewHeight = previweSize.height
        }
        return GsonUtils.toJson(
            com.zenbevan.ai.lib.bean.Size(
                previewWidth,
                previewHeight
            )
        );

    }

    /**
     * Unparsable input stores null, clearing any earlier preset; openCamera then stays on the
     * current device.
     */
    override fun setCameraInfo(info: String?) {
        presetCameraInfo = try {
            GsonUtils.fromJson(info, CameraInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unparsable input stores null, and changePreview then returns without changing anything.
     */
    override fun setCameraParameter(parameter: String?) {
        presetCameraParameter = try {
            GsonUtils.fromJson(parameter, CameraParameter::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null listener is ignored, so the existing listener cannot be cleared here.
     */
    override fun setOnCameraListener(listener: ICameraListener?) {
        if (listener != null) {
            cameraStatusListener = listener;
        }
    }

    /**
     * Exceptions thrown by the client's listener are swallowed so callback handling continues.
     */
    private fun updateClientCameraStatus(isOpened: Boolean) {
        try {
            if (isOpened) {
                cameraStatusListener?.onCameraOpened();
            } else {
                cameraStatusListener?.onCameraClosed();
            }

        } catch (e: Exception) {
        }
    }


    private fun updatePreviewChanged() {
        try {
            cameraStatusListener?.onPreviewChanged();
        } catch (e: Exception) {
        }

    }

    override fun open() {
        openCamera()
    }


    /**
     * With neither helper nor device, it posts INIT and drops any pending one, so repeated opens
     * collapse into one init. Otherwise it compares presetCameraInfo.id with the listed devices to
     * decide between resizing the current device and switching.
     */
    private fun openCamera() {
        synchronized(mSync) {
            if (mCameraHelper == null && mCameraDevice == null) {
                mCameraHandler.removeMessages(MESSAGE_WHAT_INIT_CAMERA)
                mCameraHandler.sendEmptyMessage(MESSAGE_WHAT_INIT_CAMERA);
            } else {
                val targetDevice = getSupportedDeviceList().find {
                    it.deviceId.toString() == presetCameraInfo?.id
                }
                // Stays on the current device when no preset id is set, the id equals deviceId, or
                // no listed device has that id.
                if (targetDevice == null || presetCameraInfo?.id == null || presetCameraInfo?.id == deviceId || targetDevice.deviceId.toString() == deviceId && getSupportedDeviceList().isEmpty()) {

                    // Skips when no device is adopted or a resize is already queued. Otherwise the
                    // resize runs changePreview 200 ms later with presetCameraParameter.
                    if (mCameraDevice == null || mCameraHandler.hasMessages(
                            MESSAGE_WHAT_PREVIEW_SIZE_CHANGED
                        )
                    ) {
                        return
                    }
                    mCameraHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_PREVIEW_SIZE_CHANGED, 200)

                    return
                }
                // 相机切换
                if (mCameraHelper != null && mCameraHelper!!.isCameraOpened) {
                    mCameraHelper!!.closeCamera()
                }
                // Waits up to 6000 ms in 10 ms steps for a close or detach callback to clear
                // mCameraDevice, then feeds the target straight into onAttach as if it had just
                // attached. If the device is still set at timeout, it only logs.
                CoroutineScope(Dispatchers.Default).launch {
                    val waitDetach = CoroutineScope(Dispatchers.Default).launch {
                        var time = 0;
                        while (mCameraDevice != null && isActive) {
                            delay(10)
                            time += 10;
                            if (time > 6000) break;
                        }
                    }
                    waitDetach.join()
                    if (mCameraDevice == null) {
                        Logger.i("$TAG reOpen targetDevice ${targetDevice.deviceId}");
                        mStateListener?.onAttach(targetDevice)
                    } else {
                        Logger.i("$TAG reOpen wait for close last camera timeout");
                    }
                }


            }
        }
    }

    /**
     * Returns the helper's devices minus failed ids. If filtering leaves nothing, for example
     * devices 3 and 5 with both failed, it returns the unfiltered list, so callers see every
     * device rather than none. A missing helper list gives an empty list.
     */
    private fun getSupportedDeviceList(filterFailed: Boolean = true): List<UsbDevice> {
        val originList = mCameraHelper?.deviceList
        if (!filterFailed) {
            return originList
                ?: mutableListOf()
        }
        var filterList = originList?.filter { !failOpenedDevice.contains(it.deviceId) };
        if (filterList.isNullOrEmpty()) {
            return originList
                ?: mutableListOf()
        }
        return filterList;

    }

    /**
     * Picks the first device not marked failed. If all are marked, it clears the set and takes the
     * first unfiltered device.
     */
    private fun randomOpen() {
        Logger.i("$TAG start randomOpen");
        if (mCameraHelper != null) {
            val cameraList = getSupportedDeviceList()
            var targetDevice: UsbDevice? = try {

                cameraList.find { !failOpenedDevice.contains(it.deviceId) } ?: run {
                    failOpenedDevice.clear();
                    getSupportedDeviceList(false).firstOrNull();
                }

            } catch (e: Exception) {
                null
            }
            Logger.i("$TAG start randomOpen targetDevice ${targetDevice?.deviceId}");
            if (targetDevice != null) {
                if ((mCameraHelper == null || mCameraHelper!!.isCameraOpened) && failOpenedDevice.contains(
                        targetDevice.deviceId
                    )
                ) {
                    Logger.i("$TAG randomOpen not need reopen")
                    return
                }

                if (mCameraHelper != null && mCameraHelper!!.isCameraOpened) {
                    Logger.i("$TAG start randomOpen closeCamera start")
                    mCameraHelper?.closeCamera();
                    Logger.i("$TAG start randomOpen closeCamera end")
                }
                // Unlike openCamera there is no wait for the close. If mCameraDevice is still set,
                // it is cleared by force, closed is reported, and the target is attached anyway.
                CoroutineScope(Dispatchers.Default).launch {
                    if (mCameraDevice == null) {
                        Logger.i("$TAG randomOpen targetDevice ${targetDevice.deviceId}");
                        mStateListener?.onAttach(targetDevice)
                    } else {
                        Logger.i("$TAG randomOpen wait for close last camera timeout");
                        mCameraDevice = null;
                        updateClientCameraStatus(false)
                        mStateListener?.onAttach(targetDevice)
                        Logger.i("$TAG randomOpen re attach ");
                    }

                }
            } else {
                Logger.i("$TAG randomOpen no targetDevice");
            }
        } else {
            Logger.i("$TAG randomOpen not need reason: mCameraHelper == null");

        }

    }

    /**
     * Closes only the camera and keeps the helper, so a later open takes the switch or resize path
     * instead of INIT. mCameraDevice is cleared by the close callbacks.
     */
    override fun close() {
        Logger.i("$TAG close Camera");
        synchronized(mSync) {
            val camera = mCameraHelper
            try {
                if (camera != null && camera.isCameraOpened) {
                    camera.closeCamera()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * releaseAll tears down the helper's devices. isReleased stops reattempts from onDetach, and
     * clients get a closed status.
     */
    override fun release() {
        Logger.i("$TAG release Camera");

        releaseCamera();
        updateClientCameraStatus(false)
    }

    /**
     * Blocks the caller until 2000 ms after the last onAttach, or at most 5 s, using a background
     * thread that polls every 10 ms. It then posts REOPEN, which runs randomOpen. For example, an
     * attach at t=10000 and a call at t=10500 release the latch near t=12000.
     */
    override fun checkOpen() {
        Logger.d("$TAG checkOpen lastAttachTime ${lastAttachTime}  cameraHelper ${mCameraHelper}");
        if (mCameraHelper != null) {
            if (!mCameraHandler.hasMessages(MESSAGE_WHAT_REOPEN_CAMERA)) {
                Logger.d("$TAG checkOpen reopen camera");
                val countDownLatch = CountDownLatch(1);
                thread {
                    while (true) {
                        Thread.sleep(10);
                        if (lastAttachTime + 2000 > System.currentTimeMillis()) {
                            continue;
                        }
                        countDownLatch.countDown()
                        break;
                    }
                }
                try {
                    countDownLatch.await(5, TimeUnit.SECONDS);
                } catch (e: Exception) {
                }
                Logger.d("$TAG checkOpen reopen camera send Message")
                mCameraHandler.sendEmptyMessage(MESSAGE_WHAT_REOPEN_CAMERA);
            } else {
                Logger.d("$TAG checkOpen cancel -> has message")
            }

        } else {
            Logger.i("$TAG checkOpen not init CameraHelper");
        }
    }


    /**
     * Only stores the listener; the surface itself is requested when the camera opens or the
     * preview size changes.
     */
    override fun getCameraSurface(listener: ICameraSurfaceListener?) {
        mCameraSurfaceListener = listener;
    }

    /**
     * Returns false without touching the helper unless a camera is open; hashcode is passed
     * through as the surface key.
     */
    override fun addSurface(surface: Surface?, hashcode: Int): Boolean {
        if (mCameraHelper != null && mCameraHelper!!.isCameraOpened) {
            mCameraHelper?.addSurface(surface, hashcode, false);
            return true;
        } else {
            return false;
        }
    }

    override fun removeSurface(surface: Surface?, hashcode: Int): Boolean {
        if (mCameraHelper != null && mCameraHelper!!.isCameraOpened) {
            mCameraHelper!!.removeSurface(surface, hashcode);
            return true;
        } else {
            return false;
        }

    }

    /**
     * 删除除 mSurface 外的所有surface
     */
    override fun removeAllSurface(): Boolean {
        // The helper keeps the surfaces whose hashcode is in this list, so the internal surface
        // from prepareSurface survives while client surfaces are removed.
        val not_remove_surface_ids = mutableListOf<Int>();
        mSurface?.also {
            not_remove_surface_ids.add(it.hashCode())
        }
        if (mCameraHelper != null && mCameraHelper!!.isCameraOpened) {
            mCameraHelper!!.removeAllSurfaceSkipHashcode(not_remove_surface_ids)
            return true;
        }
        return false;
    }

    /**
     * False when no helper has been built yet.
     */
    override fun getCameraStatus(): Boolean {
        return mCameraHelper?.isCameraOpened ?: false

    }


    /**
     * Needs a preset parameter and an open camera. An equal size only notifies the client, and a
     * size without an exact type 7 match returns without any notification.
     */
    private fun changePreview(cameraParameter: CameraParameter?) {
        if (cameraParameter == null || mCameraHelper == null || !mCameraHelper!!.isCameraOpened) {
            Logger.e(
                "$TAG changePreview cameraParameter $cameraParameter , isCameraOpened ${
                    mCameraHelper?.isCameraOpened
                }"
            )
            return
        }
        if (cameraParameter.width == previewWidth && cameraParameter.height == previewHeight) {
            Logger.i(
                "$TAG changePreview same size width:${cameraParameter.width} height:${cameraParameter.height} not need change"
            )
            updatePreviewChanged()
            return;
        }
        var targetPreview = mCameraHelper?.supportedSizeList?.find {
            it.width == cameraParameter.width && it.height == cameraParameter.height &&
                    it.type == 7
        }
        if (targetPreview == null) {
            Logger.i(
                "$TAG changePreview no targetSize width:${cameraParameter.width} height:${cameraParameter.height}"
            )
            return
        }
        previewWidth = targetPreview.width
        previewHeight = targetPreview.height

        // Order matters: the preview stops and the old surface comes off before the new size is
        // set. A fresh surface is then requested at the new size and attached after startPreview.
        mCameraHelper?.apply {
            stopPreview()
            try {
                removeSurface(mSurface)
            } catch (e: Exception) {
            }
            setPreviewSize(targetPreview);
            startPreview()
            prepareSurface(previewWidth, previewHeight)
            mSurface?.let {
                try {
                    addSurface(it, false)
                } catch (e: Exception) {
                }

            }

        }
        // fps comes from the matched size entry instead of the preset, so the stored parameter
        // reflects what the camera streams.
        mCameraParameter = CameraParameter().apply {
            width = previewWidth
            height = previewHeight
            fps = targetPreview.fps
        }
        updatePreviewChanged();
        Logger.i("$TAG changePreview success");

    }


}
