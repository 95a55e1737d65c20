/*
 * Drives one USB video-class camera through a camera helper and exposes it to clients through the
 * Stub interface, mostly as JSON strings. The device is chosen by vendor id, product id and, when
 * both ids are usable, device id. open() takes one of two paths: it posts an init message to a
 * main-looper handler that builds the helper and installs a state callback, or it switches devices
 * by closing the current camera and replaying onAttach for the target. The callbacks run in order:
 * attach (filter and permission), device open, camera open (size choice, preview, surface) and the
 * matching close and detach steps, each acting only for the device held in mCameraDevice. Devices
 * that reported errors are remembered so that re-opening after a detach tries other matching
 * devices first.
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
 * The ids given here are the initial filter. vendorId and productId both 0 let onAttach accept any
 * device, and a negative id makes open close the camera instead of selecting one. The selected
 * device's real ids overwrite these fields.
 */
class UVCCameraVIDPID(val context: Context, var previewWidth: Int = 1280, var previewHeight: Int = 720,
                      var deviceId: String? = "", var vendorId: Int, var productId: Int
) : ZenbeVanCamera.Stub() {

    private val TAG = "UVCCameraVP"
    /**
     * Lock held by onAttach's selection, openCameraByVendorIdAndProductId, close and the parameter
     * write in onCameraOpen, so device selection and those writes don't interleave.
     */
    private val mSync = Object()

    private var mCameraHelper: ICameraHelper? = null

    private var mCameraSurfaceListener: ICameraSurfaceListener? = null
    private var cameraStatusListener: ICameraListener? = null
    /**
     * Wall-clock time of the latest onAttach; checkOpen waits until 2000 ms after it before asking
     * for a reopen.
     */
    private var lastAttachTime: Long = 0
    /**
     * Only releaseCamera sets this, and nothing here clears it; once true, onDetach stops calling
     * checkOpen.
     */
    private var isReleased = false

    /**
     * Device picked by onAttach; null means none is held, and every state callback ignores devices
     * other than this one.
     */
    private var mCameraDevice: UsbDevice? = null
    private var mStateListener: ICameraHelper.StateCallback? = null
    private var mSurface: Surface? = null

    /**
     * Messages are handled on the main thread, so init, preview resizing and reopening run there,
     * whatever thread posted them.
     */
    private val mCameraHandler: Handler = object : Handler(Looper.getMainLooper()){

        override fun handleMessage(msg: Message) {
            when(msg.what) {
                MESSAGE_WHAT_PREVIEW_SIZE_CHANGED -> { // 预览尺寸变更
                    // The resize uses presetCameraParameter from setCameraParameter and is dropped
                    // when no device is held.
                    if (mCameraDevice != null){
                        changePreview(presetCameraParameter)
                    }
                }
                MESSAGE_WHAT_INIT_CAMERA -> { // 初始化
                    Logger.i("$TAG open Camera")
                    // An existing helper first has its camera closed; initCamera then builds a new
                    // helper and assigns it to mCameraHelper.
                    if (mCameraHelper != null){
                        close()
                    }
                    initCamera()
                }
                MESSAGE_WHAT_REOPEN_CAMERA_VID_PID -> {
                    randomOpen()
                }
            }
        }

    }

    /**
     * Message codes for the handler above; removeMessages and hasMessages use them to keep at most
     * one init, resize or reopen pending.
     */
    private val MESSAGE_WHAT_PREVIEW_SIZE_CHANGED = 1000
    private val MESSAGE_WHAT_INIT_CAMERA = 1001
    private val MESSAGE_WHAT_REOPEN_CAMERA_VID_PID = 1003

    private fun getPendingIntent(): PendingIntent {
        val intent = Intent("com.zenbevan.ai.sdk.USB_PERMISSION")
        // Request code 0 and a fixed action give every permission request the same PendingIntent,
        // refreshed by FLAG_UPDATE_CURRENT; FLAG_IMMUTABLE keeps its extras from being filled in
        // by the receiver.
        return PendingIntent.getBroadcast(
            context, 0, intent,
            // 使用 FLAG_IMMUTABLE 和 FLAG_UPDATE_CURRENT
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * check permission on specific USB device
     */
    private fun checkPermission(device: UsbDevice) : Boolean{
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        return usbManager.hasPermission((device))
    }

    /**
     * request permission on specific USB device
     */
    private fun requestPermission(device: UsbDevice): Boolean {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        usbManager.requestPermission(device, getPendingIntent())
        // Blocks the calling thread while polling every 20 ms. The loop breaks when n reaches 301,
        // so a user who never answers costs about 6 seconds before false is returned.
        var n = 0
        while (!usbManager.hasPermission(device)) {
            n ++
            Thread.sleep(20)
            if (n > 300) {
                break
            }
        }
        return usbManager.hasPermission(device)
    }

    /**
     * Device ids that reported onError. randomOpen skips them on its first pass, and onCameraOpen
     * removes an id once that device opens.
     */
    private var failOpenedDevice = HashSet<Int>()

    /**
     * 初始化
     */
    private fun initCamera() {
        Logger.i("$TAG initCamera start")
        // One callback object handles all lifecycle events; each handler compares against
        // mCameraDevice so that events for other USB devices are ignored.
        mStateListener = object : ICameraHelper.StateCallback {
            override fun onAttach(device: UsbDevice?) {
                lastAttachTime = System.currentTimeMillis()
                Logger.i("$TAG onAttach deviceId: ${device?.deviceId} ${device?.vendorId}  ${device?.productId} ${device?.productName}")
                synchronized(mSync) {
                    // Accepts only while nothing is selected, and only when vendor id, product id
                    // and device id all match, or when the wanted vendor and product ids are both
                    // 0. Example: wanted 1234/5678 with deviceId "", device 7 with 1234/5678
                    // matches because an empty id is treated as matching.
                    if (mCameraDevice == null && device != null && (device.vendorId == vendorId && device.productId == productId && isSameDeviceId(device.deviceId.toString(),deviceId) || (vendorId == 0 && productId == 0))){
                        Logger.i("$TAG onAttach filter device: ${device.deviceId}")
                        // Permission is requested synchronously inside the lock; on refusal
                        // nothing is selected and the next attach or reopen tries again.
                        if (!checkPermission(device)) {
                            Logger.i("$TAG onAttach requestPermission device: ${device.deviceId}")
                            val hasPermission = requestPermission(device)
                            if (!hasPermission) {
                                Logger.i("$TAG onAttach noPermission device: ${device.deviceId}")
                                return
                            }
                        }
                        // The device's actual ids replace the requested ones, so later calls to
                        // open compare against what is really connected.
                        mCameraDevice = device
                        vendorId = device.vendorId
                        productId = device.productId
                        deviceId = device.deviceId.toString()
                        // Further opening happens in onDeviceOpen and onCameraOpen when the helper
                        // reports those events for this device.
                        mCameraHelper?.selectDevice(device)
                        mCameraInfo = CameraInfo().apply {
                            id = device.deviceId.toString()
                            name = "相机-${device.deviceId}"
                            vendorId = device.vendorId
                            productId = device.productId
                        }
                    }
                }
            }

            override fun onDeviceOpen(device: UsbDevice?, isFirstOpen: Boolean) {
                Logger.i("$TAG onDeviceOpen deviceId: ${device?.deviceId}")
                // Opening the camera is chained here because it needs the device to be open first.
                if (mCameraDevice != null && mCameraDevice == device) {
                    mCameraHelper?.openCamera()
                }
            }

            override fun onCameraOpen(device: UsbDevice?) {
                Logger.i("$TAG onCameraOpen deviceId: ${device?.deviceId}")
                if (mCameraDevice != null && mCameraDevice == device) {
                    mCameraHelper?.let {

                        val sizeList = it.supportedSizeList
                        // Only an exact width and height match of type 7 is applied. Example:
                        // 1280x720 is requested but only 1920x1080 is listed; size is null,
                        // preview starts at the helper's current size, yet previewWidth,
                        // previewHeight and mCameraParameter keep 1280x720 with fps 30.
                        val size = sizeList?.firstOrNull { cur -> cur.width == previewWidth && cur.height == previewHeight && cur.type == 7 }

                        val picSize = size ?: sizeList?.filter { it.type == 7 }?.minByOrNull { it.width * it.height - previewHeight *previewHeight }

                        if (size != null){
                            previewWidth = size.width
                            previewHeight = size.height
                            it.setPreviewSize(size)
                        } else {
                            Logger.i("$TAG onCameraOpen targetSize is null")
                        }

                        // Preview is started before the surface is fetched at the recorded size
                        // and attached; a failure to attach is ignored, and the camera still
                        // counts as open.
                        it.startPreview()
                        prepareSurface(previewWidth, previewHeight)

                        try {
                            it.addSurface(mSurface, false)
                        } catch (e : Exception){
                        }

                        synchronized(mSync) {
                            mCameraParameter = CameraParameter().apply {
                                width = previewWidth
                                height = previewHeight
                                fps = size?.fps ?: 30
                            }
                        }

                        // A successful open clears any earlier error mark, so randomOpen will
                        // consider this device again on its first pass.
                        device?.deviceId?.let {
                            failOpenedDevice.remove(it)
                        }

                        updateClientCameraStatus(true)
                    }
                }
            }

            override fun onCameraClose(device: UsbDevice?) {
                Logger.i("$TAG onCameraClose deviceId: ${device?.deviceId}")
                if (mCameraDevice != null && mCameraDevice == device) {
                    // Only this class's own surface is detached; mCameraDevice stays set until
                    // onDeviceClose, so the device is still treated as selected.
                    try {
                        mCameraHelper?.removeSurface(mSurface)
                    } catch (e : Exception){}
                    updateClientCameraStatus(false)
                }
            }

            override fun onDeviceClose(device: UsbDevice?) {
                Logger.i("$TAG onDeviceClose deviceId: ${device?.deviceId}")
                if (mCameraDevice != null && mCameraDevice == device) {
                    mCameraDevice = null
                    updateClientCameraStatus(false)
                }
            }

            override fun onDetach(device: UsbDevice?) {
                Logger.i("$TAG onDetach deviceId: ${device?.deviceId}")
                // Clearing the device first lets the check below see null and start a reopen,
                // unless release has run.
                if (mCameraDevice != null && mCameraDevice == device) {
                    mCameraDevice = null
                    updateClientCameraStatus(false)
                }
                if (!isReleased && mCameraDevice == null){
                    // 检查是否需要重新打开
                    checkOpen()
                }
            }

            override fun onCancel(device: UsbDevice?) {
                Logger.i("$TAG onCancel deviceId: ${device?.deviceId}")
                if (mCameraDevice != null && mCameraDevice == device) {
                    mCameraDevice = null
                    updateClientCameraStatus(false)
                }
            }

            override fun onError(device: UsbDevice?, e: CameraException?) {
                super.onError(device, e)
                Logger.i("$TAG onError deviceId: ${device?.deviceId}|${device?.vendorId}|${device?.productId}|${device?.productName} e: $e")
                device?.let {
                    // The id is recorded without changing mCameraDevice; recovery relies on later
                    // close or detach events and randomOpen.
                    failOpenedDevice.add(
                        it.deviceId
                    )
                }
            }
        }

        // The video config is read, changed and written back so audio capture is off without
        // touching its other settings.
        mCameraHelper = CameraHelper().apply {
            val config = videoCaptureConfig
            config.setAudioCaptureEnable(false)
            videoCaptureConfig = config
        }

        mCameraHelper?.let {
            it.setFrameCallback({ frameRawData ->

            }, 1)
            // The state callback is installed after construction; attach events for devices that
            // are already plugged in reach onAttach from here on.
            it.setStateCallback(mStateListener)
        }

        Logger.i("$TAG initCamera end")
    }

    /**
     * Obtains the preview Surface from the camera surface listener.
     *
     * @param width the width of the video frame
     * @param height the height of the video frame
     * @return the preview Surface, or null if none is available
     */
    private fun prepareSurface(width: Int, height: Int) : Surface? {
        try {
            // A missing listener leaves mSurface null; an exception thrown by the listener leaves
            // the previous surface in place.
            mSurface = mCameraSurfaceListener?.getCameraSurface(width, height, 1)
        } catch (e : Exception){

        }
        return mSurface
    }

    private fun releaseCamera(){
        // The flag is set before releaseAll so that detach events caused by the release don't
        // schedule a reopen.
        isReleased = true
        mCameraHelper?.releaseAll()
    }

    /**
     * Size and fps last applied, written by onCameraOpen and changePreview; getCameraParameter
     * serializes it, giving JSON null before the first open.
     */
    private var mCameraParameter: CameraParameter? = null
    private var mCameraInfo: CameraInfo? = null

    override fun getCameraList(): String {
        val cameraList = mutableListOf<CameraInfo>()
        mCameraHelper?.let {
            // Lists every device the helper reports, including ones marked failed, one entry per
            // id; with no helper the result is an empty JSON array.
            cameraList.addAll(getSupportedDeviceList(false).map { CameraInfo(it.deviceId.toString(), "相机-${it.deviceId}", it.vendorId, it.productId)})
        }
        return GsonUtils.toJson(cameraList.distinctBy { it.id })
    }

    override fun getCameraParameters(): String {
        val cameraParameterList = mutableListOf<CameraParameter>()
        mCameraHelper?.let { cameraHelper ->
            if (!cameraHelper.isCameraOpened){ return@let }
            mCameraHelper?.let {
                val sizeList = it.supportedSizeList
                // Keeps type 7 sizes no wider than 1280, then keeps the first entry for each pixel
                // count, so two sizes of equal area collapse to whichever is listed first.
                cameraParameterList.addAll(sizeList?.filter { cur -> cur.width <= 1280 && cur.type == 7 }?.map { size ->
                    CameraParameter().apply {
                        width = size.width
                        height = size.height
                        // 30 fps is preferred. Otherwise the first listed rate below 60 is used,
                        // then the first listed rate, then 30. Example: fpsList [60, 15] gives 15;
                        // [60, 120] gives 60.
                        fps = if (size.fps == 30 || size.fpsList.contains(30)){
                            30
                        } else {
                            size.fpsList.firstOrNull { cur -> cur < 60 } ?: size.fpsList.firstOrNull()
                            ?: size.fpsList.maxOrNull() ?: 30
                        }
                    }
                }?.distinctBy { cur -> cur.width * cur.height } ?: mutableListOf())
            }
        }
        // Clients always get at least one entry: 1280x720 with CameraParameter's default fps.
        if (cameraParameterList.isEmpty()){
            cameraParameterList.add(CameraParameter().apply {
                width = 1280
                height = 720
            })
        }
        return GsonUtils.toJson(cameraParameterList)
    }

    override fun getCameraParameter(): String {
        return GsonUtils.toJson(mCameraParameter)
    }

    override fun getCameraInfo(): String {
        return GsonUtils.toJson(mCameraInfo)
    }

    override fun getPreviewSize(): String {
        // Syncs the stored preview size from the helper when it reports one, so later size
        // comparisons in changePreview use the live values.
        val previewSize = mCameraHelper?.previewSize
        previewSize?.let {
            previewWidth = it.width
            previewHeight = it.height
        }
        return GsonUtils.toJson(com.zenbevan.ai.lib.bean.Size(previewWidth, previewHeight))
    }

    private var presetCameraInfo: CameraInfo? = null

    private var presetCameraParameter: CameraParameter? = null

    override fun setCameraInfo(info: String?) {
        // Malformed JSON clears the preset to null, which makes open fall back to the current
        // vendorId, productId and deviceId fields.
        presetCameraInfo = try {
            GsonUtils.fromJson(info, CameraInfo::class.java)
        } catch (e : Exception){
            null
        }
    }

    override fun setCameraParameter(parameter: String?) {
        // Stored only; it takes effect when the resize message is handled after open finds the
        // device already selected.
        presetCameraParameter = try {
            GsonUtils.fromJson(parameter, CameraParameter::class.java)
        }catch (e : Exception){
            null
        }
    }

    override fun setOnCameraListener(listener: ICameraListener?) {
        // A null listener is ignored, so the previous listener stays registered.
        listener?.let {
            this.cameraStatusListener = it
        }
    }

    private fun updateClientCameraStatus(isOpen: Boolean) {
        // Listener exceptions are swallowed so that a failing client can't break the state
        // callback chain that calls this.
        try {
            if (isOpen) {
                cameraStatusListener?.onCameraOpened()
            } else {
                cameraStatusListener?.onCameraClosed()
            }
        } catch (e : Exception){
        }
    }

    private fun updatePreviewChanged() {
        try {
            cameraStatusListener?.onPreviewChanged()
        } catch (e : Exception){
        }
    }

    override fun open(){
        // Preset ids from setCameraInfo take priority over the ids held in the fields.
        val cameraInfo = presetCameraInfo
        if (cameraInfo != null){
            openCameraByVendorIdAndProductId(cameraInfo.vendorId, cameraInfo.productId, cameraInfo.id)
        } else {
            openCameraByVendorIdAndProductId(vendorId, productId, deviceId)
        }
    }

    private fun isSameDeviceId(deviceId: String?, targetDeviceId: String?) : Boolean{
       // Returns true (match) when either id is blank, non-numeric or not positive, or when either
       // id is absent from the current device list, and compares the strings only when both are
       // listed. Example: "3" and "5" both listed gives false; "3" and "9" with 9 unplugged gives
       // true.
       if (isUnValidDeviceId(deviceId) || isUnValidDeviceId(targetDeviceId)) return true
        // 查看两个设备id是否都在设备列表中
        val devices = getSupportedDeviceList(false)
        val hasTargetSameDevice = devices.firstOrNull { it.deviceId.toString() == targetDeviceId } != null
        val hasSameDevice = devices.firstOrNull { it.deviceId.toString() == deviceId } != null
        if (!hasTargetSameDevice || !hasSameDevice) return true
        return targetDeviceId == deviceId
    }

    /**
     * 是否无效的设备id
     */
    private fun isUnValidDeviceId(deviceId: String?) : Boolean{
        // Examples: null, "", " ", "abc", "0" and "-2" are all invalid; "4" is valid.
        return deviceId == null || deviceId.isEmpty() || deviceId.isBlank() || (deviceId.toIntOrNull()?:0) <= 0
    }

    /**
     * 根据vendorId和productId打开相机
     */
    private fun openCameraByVendorIdAndProductId(vendorId: Int, productId: Int, deviceId: String? = null){
        synchronized(mSync){
            // The first call, with no helper and no device, only schedules initialization; the
            // requested ids are not stored, so onAttach filters by the field values.
            if (mCameraHelper == null && mCameraDevice == null){
                mCameraHandler.removeMessages(MESSAGE_WHAT_INIT_CAMERA)
                mCameraHandler.sendEmptyMessage(MESSAGE_WHAT_INIT_CAMERA)
                return
            }
            // A negative id stores the ids, so onAttach and randomOpen can't pick any device, and
            // closes the camera if it is open.
            if (vendorId < 0 || productId < 0){
                this.vendorId = vendorId;
                this.productId = productId;
                this.deviceId = deviceId;
                if (mCameraHelper != null && mCameraHelper!!.isCameraOpened){
                    // 关闭相机
                    mCameraHelper?.closeCamera()
                }
                return
            }
            val devices = getSupportedDeviceList(false)
            // The target must be currently listed and match the requested vendor and product ids
            // and the device id (see isSameDeviceId).
            val targetDevice = devices.firstOrNull { it.vendorId == vendorId && it.productId == productId && isSameDeviceId(it.deviceId.toString(), deviceId) }

            // A switch is needed only when a target exists and differs from the ids in the fields;
            // otherwise the request is treated as a size change.
            if (targetDevice != null && (vendorId != this.vendorId || productId != this.productId || !isSameDeviceId(deviceId, this.deviceId)) ){
                // 备份id vid pid
                val backVendorId = vendorId;
                val backProductId = productId;
                val backDeviceId = deviceId;
                // 关闭相机
                if (mCameraHelper?.isCameraOpened == true){
                    mCameraHelper?.closeCamera()
                }
                // The outer coroutine waits for the inner one, which polls every 10 ms until
                // onDeviceClose or onDetach clears mCameraDevice, giving up after about 6000 ms.
                CoroutineScope(Dispatchers.Default).launch {
                    // 等待关闭完成
                    CoroutineScope(Dispatchers.Default).launch {
                        var start = 0
                        while (mCameraDevice != null && isActive){
                            delay(10)
                            start += 10
                            if (start > 6000){
                                break
                            }
                        }
                    }.join()
                    // 打开相机
                    if (mCameraDevice == null){
                        Logger.i("$TAG reOpen targetDevice ${targetDevice.deviceId}")
                        // 设置id
                        this@UVCCameraVIDPID.vendorId = backVendorId;
                        this@UVCCameraVIDPID.productId = backProductId;
                        this@UVCCameraVIDPID.deviceId = backDeviceId;
                        // onAttach is called directly from a background coroutine rather than by
                        // the helper; if the wait timed out and a device is still held, nothing is
                        // reopened.
                        mStateListener?.onAttach(targetDevice)
                    }else {
                        Logger.i("$TAG reOpen not need reopen")
                    }
                }
                return
            }

            // 更改预览尺寸
            if (mCameraDevice != null && !mCameraHandler.hasMessages(MESSAGE_WHAT_PREVIEW_SIZE_CHANGED)){
                // The 200 ms delay, with the pending-message check, collapses repeated open calls
                // into one resize that uses presetCameraParameter.
                mCameraHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_PREVIEW_SIZE_CHANGED, 200)
            }
        }
    }

    /**
     * 获取支持的相机设备
     */
    private fun getSupportedDeviceList(filterFailed: Boolean = false) : List<UsbDevice> {
        // With filterFailed, devices marked failed are dropped unless that would leave nothing, in
        // which case the full list is returned.
        val devices= mCameraHelper?.deviceList
        if (!filterFailed) {
            return devices ?: listOf()
        }
        val filtered = devices?.filter { cur -> cur.deviceId !in failOpenedDevice  }
        return if (filtered.isNullOrEmpty()) {
            devices ?: listOf()
        } else {
            filtered
        }
    }

    /**
     * 随机打开相机
     */
    private fun randomOpen(){
        // Reached from checkOpen via the handler after a detach, so it runs on the main thread.
        Logger.i("$TAG start randomOpen")
        if (mCameraHelper == null){
            Logger.i("$TAG randomOpen not need reason: mCameraHelper == null")
            return
        }
        val devices = getSupportedDeviceList(false)
        val targetDevice = try {
            // First pass: a matching device not marked failed. Otherwise the failed set is cleared
            // and the first device is taken when both ids are 0, else the first matching one. Any
            // exception yields no target.
            devices.firstOrNull { it.deviceId !in failOpenedDevice && it.vendorId == vendorId && it.productId == productId && isSameDeviceId(it.deviceId.toString(), deviceId) } ?: run {
                failOpenedDevice.clear()
                if (vendorId == 0 && productId == 0){
                    devices.firstOrNull()
                } else {
                    devices.firstOrNull { it.vendorId == vendorId && it.productId == productId && isSameDeviceId(it.deviceId.toString(), deviceId) }
                }
            }
        } catch (e : Exception) {
            null
        }
        Logger.i("$TAG start randomOpen targetDevice ${targetDevice?.deviceId}")
        if (targetDevice != null){
            // 打开相机
            if (mCameraHelper?.isCameraOpened != false && failOpenedDevice.contains(targetDevice.deviceId)){
                Logger.i("$TAG randomOpen not need reopen")
            } else {
                // An open camera is closed first; the coroutine below then attaches the target.
                if (mCameraHelper?.isCameraOpened == true){
                    Logger.i("$TAG start randomOpen closeCamera start")
                    mCameraHelper?.closeCamera()
                    Logger.i("$TAG start randomOpen closeCamera end")
                }

                CoroutineScope(Dispatchers.Default).launch {
                    // 打开相机
                    if (mCameraDevice == null){
                        // 触发打开设备
                        Logger.i("$TAG randomOpen targetDevice ${targetDevice.deviceId}")
                        mStateListener?.onAttach(targetDevice)
                    }else {
                        // If a device is still held, it is dropped and clients are told the camera
                        // closed before the target is attached, because onAttach ignores devices
                        // while mCameraDevice is set.
                        Logger.i("$TAG randomOpen wait for close last camera timeout")
                        // 最后一个相机未能正常关闭
                        mCameraDevice = null
                        updateClientCameraStatus(false)
                        mStateListener?.onAttach(targetDevice)
                        Logger.i("$TAG randomOpen re attach ")
                    }
                }
            }
        } else {
            Logger.i("$TAG randomOpen no targetDevice")
        }
    }

    override fun close(){
        Logger.i("$TAG close Camera")
        // Only the camera is closed; the helper and mCameraDevice stay, so the close and detach
        // callbacks decide what happens next.
        synchronized(mSync){
            try {
                if (mCameraHelper?.isCameraOpened == true){
                    mCameraHelper?.closeCamera()
                }
            } catch (e : Exception){

            }
        }
    }

    override fun release(){
        Logger.i("$TAG release Camera")
        // Clients are notified right away instead of waiting for close callbacks from the released
        // helper.
        releaseCamera()
        updateClientCameraStatus(false)
    }

    override fun checkOpen() {
        // Blocks its caller for up to 5 seconds; a reopen that is already pending makes it return
        // without waiting.
        Logger.d("$TAG checkOpen lastAttachTime $lastAttachTime  cameraHelper $mCameraHelper")
        if (mCameraHelper == null){
            Logger.i("$TAG checkOpen not init CameraHelper")
            return
        }
        if (!mCameraHandler.hasMessages(MESSAGE_WHAT_REOPEN_CAMERA_VID_PID)) {
            Logger.d("$TAG checkOpen reopen camera")

            val latch = CountDownLatch(1)
            // The thread polls every 10 ms until 2000 ms have passed since the last attach.
            // Example: attach at t and checkOpen at t+500 gives about 1500 ms of waiting, letting
            // a re-plugged device attach itself first.
            thread {
                while (true){
                    Thread.sleep(10)
                    if (lastAttachTime + 2000> System.currentTimeMillis()){
                        continue
                    }else {
                        break
                    }
                }
                latch.countDown()
            }
            try {
                // The wait is capped at 5 seconds and interruptions are ignored; the reopen
                // message is sent either way.
                latch.await(5, TimeUnit.SECONDS)
            } catch (e : Exception){

            }

            Logger.d("$TAG checkOpen reopen camera send Message")
            mCameraHandler.sendEmptyMessage(MESSAGE_WHAT_REOPEN_CAMERA_VID_PID)
        } else {
            Logger.d("$TAG checkOpen cancel -> has message")
        }
    }

    override fun getCameraSurface(listener: ICameraSurfaceListener?) {
        mCameraSurfaceListener = listener
    }

    override fun addSurface(surface: Surface?, hashcode: Int): Boolean {
        // Extra client surfaces are accepted only while the camera is open; the hashcode is passed
        // to the helper as given.
        if (mCameraHelper == null || mCameraHelper?.isCameraOpened == false){
            return false
        }
        mCameraHelper?.addSurface(surface, hashcode, false)
        return true
    }

    override fun removeSurface(surface: Surface?, hashcode: Int): Boolean {
        if (mCameraHelper == null || mCameraHelper?.isCameraOpened == false){
            return false
        }
        mCameraHelper?.removeSurface(surface, hashcode)
        return true
    }

    override fun removeAllSurface(): Boolean {
        // This class's own preview surface is excluded by its hashCode so the surface from the
        // listener stays attached.
        val willSurface = mutableListOf<Int>()
        mSurface?.let {
            willSurface.add(it.hashCode())
        }
        if (mCameraHelper == null || mCameraHelper?.isCameraOpened == false){
            return false
        }
        mCameraHelper?.removeAllSurfaceSkipHashcode(willSurface)
        return true
    }

    /**
     * True only when a helper exists and reports its camera open.
     */
    override fun getCameraStatus(): Boolean = mCameraHelper != null && mCameraHelper?.isCameraOpened == true

    private fun changePreview(cameraParameter: CameraParameter?){
        // No change without a parameter, a helper and an open camera; clients are not notified in
        // this case.
        if (cameraParameter == null || mCameraHelper == null || mCameraHelper?.isCameraOpened == false) {
            Logger.e("$TAG changePreview cameraParameter $cameraParameter , isCameraOpened ${mCameraHelper?.isCameraOpened}")
            return
        }

        // A request equal to the current size still notifies clients, so a caller waiting for
        // onPreviewChanged gets a reply.
        if (cameraParameter.width == previewWidth && cameraParameter.height == previewHeight) {
            Logger.i("$TAG changePreview same size width:${cameraParameter.width} height:${cameraParameter.height} not need change")
            updatePreviewChanged()
            return
        }

        val sizeList = mCameraHelper?.supportedSizeList
        // Only an exact width and height match of type 7 is accepted; otherwise it logs and
        // returns without notifying, and the old size stays.
        val targetSize = sizeList?.firstOrNull { it.width == cameraParameter.width && it.height == cameraParameter.height && it.type == 7 }
        if (targetSize == null){
            Logger.i("$TAG changePreview no targetSize width:${cameraParameter.width} height:${cameraParameter.height}")
            return
        }
        // The new size is recorded before the restart so that prepareSurface below requests a
        // surface of matching dimensions.
        previewWidth = targetSize.width
        previewHeight = targetSize.height

        // 停止预览
        mCameraHelper?.stopPreview()
        // Steps run in order: stop preview, detach the old surface, set the size, restart the
        // preview, then fetch a new surface from the listener and attach it.
        try {
            mCameraHelper?.removeSurface(mSurface)
        } catch (e : Exception){

        }

        // 设置新尺寸
        mCameraHelper?.setPreviewSize(targetSize)

        // 重新开启预览
        mCameraHelper?.startPreview()
        prepareSurface(previewWidth, previewHeight)

        try {
            mSurface?.let {
                mCameraHelper?.addSurface(it, false)
            }
        } catch (e : Exception){

        }

        // The recorded fps comes from the chosen size, not from the requested parameter.
        mCameraParameter = CameraParameter().apply {
            width = previewWidth
            height = previewHeight
            fps = targetSize.fps
        }

        updatePreviewChanged()

        Logger.i("$TAG changePreview success")
    }

}
