/*
 * Wraps a Camera2 helper behind the ZenbeVanCamera.Stub interface so clients can list cameras,
 * choose a device and preview size as JSON, and attach extra output surfaces. Opening goes through
 * openCamera. On the first open it posts MESSAGE_WHAT_INIT_CAMERA to a main-looper handler, whose
 * initCamera builds Camera2 and starts the chosen device. When a camera already exists, openCamera
 * instead switches device or schedules a preview-size change. cameraStatusCallback receives device
 * events, picks the preview size, rebuilds the capture session through updatePreview and maintains
 * failOpenedDevice. checkOpen posts a delayed reopen that randomOpen serves by choosing a device
 * outside that set. The state is touched from client threads, the main looper and coroutines;
 * mSync guards starting and releasing, and failOpenedDevice is locked on itself.
 */
package com.zenbevan.camera.camera2

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.Surface
import com.blankj.utilcode.util.GsonUtils
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.lib.bean.CameraInfo
import com.zenbevan.ai.lib.bean.CameraParameter
import com.zenbevan.ai.lib.bean.Size
import com.zenbevan.camera.ICameraListener
import com.zenbevan.camera.ICameraSurfaceListener
import com.zenbevan.camera.ZenbeVanCamera
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * previewWidth and previewHeight start as the requested size and are overwritten with the size
 * actually chosen; deviceId is the preferred device, and autoSwitchCamera lets initCamera and
 * randomOpen fall back to other devices.
 */
class AndroidCamera2(
    val context: Context,
    var previewWidth: Int = 1280,
    var previewHeight: Int = 720,
    var deviceId: String = "",
    val autoSwitchCamera: Boolean = true
) : ZenbeVanCamera.Stub() {
    private val TAG = "AndroidCamera2"
    /**
     * Surface obtained from mCameraSurfaceListener; updatePreview releases it and requests a new
     * one on every session rebuild.
     */
    private var mSurface: Surface?=null
    /**
     * Extra client surfaces keyed by the caller's hashcode; every capture session includes them
     * after mSurface.
     */
    private val surfaceArray= SparseArray<Surface>()
    private val mSync = Object()
    /**
     * Ids whose start failed or that reported an error; onCameraOpened removes an id again. Every
     * access is synchronized on the set itself.
     */
    private var failOpenedDevice = HashSet<String>()
    private val MESSAGE_WHAT_PREVIEW_SIZE_CHANGED = 1000;
    private val MESSAGE_WHAT_INIT_CAMERA = MESSAGE_WHAT_PREVIEW_SIZE_CHANGED + 1;
    private val MESSAGE_WHAT_REOPEN_CAMERA = MESSAGE_WHAT_INIT_CAMERA + 1;
    private var camera: Camera2? = null
    private var presetCameraParameter: CameraParameter? = null; // 缓存客户端设置进来的相机宽高信息
    private var presetCameraInfo: CameraInfo? = null; // 缓存客户端设置进来的相机信息
    private var mCameraInfo: CameraInfo? = null
    private var mCameraParameter: CameraParameter? = null
    private var mCameraSurfaceListener: ICameraSurfaceListener? = null
    private var cameraStatusListener: ICameraListener? = null

    /**
     * Runs on the main looper, so init, size change and reopen requests are serialized there.
     */
    private val mCameraHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MESSAGE_WHAT_PREVIEW_SIZE_CHANGED -> {
                    if (camera?.isCameraOpened()==true) {
                        // A size change arriving while the camera is not open is dropped.
                        changePreview(presetCameraParameter)
                    }
                }
                MESSAGE_WHAT_INIT_CAMERA -> {
                    Logger.i("$TAG open Camera")
                    if (camera != null) {
                        // close nulls camera, so initCamera always begins with a fresh Camera2.
                        close()
                    }
                    initCamera()
                }
                MESSAGE_WHAT_REOPEN_CAMERA->{
                    randomOpen()
                }
            }
        }
    }

    /**
     * Set in onCameraOpened; checkOpen waits until 2000 ms have passed since this time.
     */
    private var lastOpenTime: Long = 0;

    /**
     * 返回可用相机列表
     */
    override fun getCameraList():String {
        val list= mutableListOf<CameraInfo>()
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Any failure is swallowed, so the result is then an empty JSON array.
            val cameraIdList = cameraManager.cameraIdList
            for (index in cameraIdList){
                val info=CameraInfo()
                info.id=index
                info.name="相机-$index"
                list.add(info)
            }
        } catch (e: Exception) {
        }

        return GsonUtils.toJson(list)
    }

    /**
     * Only 16:9 sizes with width at most 1280 and height above 700 are kept. For example, 1280x720
     * passes (1280*9 = 720*16), while 1920x1080 and 960x540 fail. With no camera or no match, a
     * single 1280x720 entry is returned.
     */
    override fun getCameraParameters():String {
       val list=mutableListOf<CameraParameter>()
        camera?.let {
            val supportSizeList= it.getSupportedSize()
            val filterList= mutableListOf<CameraParameter>()
            // 只保留宽不超过1280、高大于700的16:9尺寸
            supportSizeList?.let { s->
                s.filter { size->size.width<=1280&&size.height>700 &&size.width*9==size.height*16 }.map {
                    filterList.add(CameraParameter().apply { width=it.width;height=it.height; })
                }
            }
            // Removes duplicates by area and keeps the first occurrence; since all remaining sizes
            // are 16:9, equal area means equal size.
            val cacheSet=HashSet<Int>()
            filterList.mapNotNull { parameter->
                if (cacheSet.add(parameter.width*parameter.height)){
                    parameter
                }else null
            }.let {
                list.addAll(it)
            }
        }
        if (list.isEmpty()){
            list.add(CameraParameter().apply {
                width = 1280
                height = 720
            })
        }
        return GsonUtils.toJson(list)
    }

    override fun getCameraParameter():String {
        return GsonUtils.toJson(mCameraParameter)
    }

    override fun getCameraInfo():String {
        return GsonUtils.toJson(mCameraInfo)
    }

    override fun getPreviewSize():String {
        val size= Size(previewWidth,previewHeight)
        return GsonUtils.toJson(size)
    }

    override fun setCameraInfo(info: String?) {
        // A parse failure sets the preset to null instead of keeping the previous value.
        presetCameraInfo = try {
            GsonUtils.fromJson(info,CameraInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun setCameraParameter(parameter: String?) {
        presetCameraParameter = try {
            GsonUtils.fromJson(parameter,CameraParameter::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun setOnCameraListener(listener: ICameraListener?) {
        this.cameraStatusListener=listener
    }

    /**
     * Exceptions from the client listener are swallowed so they never propagate into camera
     * callbacks.
     */
    private fun updateClientCameraStatus(isOpen:Boolean){
        try {
            if (isOpen){
                cameraStatusListener?.onCameraOpened()
            }else{
                cameraStatusListener?.onCameraClosed()
            }
        } catch (e: Exception) {
        }

    }

    private fun updatePreviewChanged(){
        try {
            cameraStatusListener?.onPreviewChanged()
        } catch (e: Exception) {
        }
    }
    override fun open() {
        openCamera()
    }

    /**
     * close and release both only release the camera; a later open reinitializes it through the
     * handler.
     */
    override fun close() {
        releaseCamera()
    }

    override fun release() {
        releaseCamera()
    }

    /**
     * Blocks the calling thread until 2 s after the last open, for at most 8 s, then schedules a
     * reopen 1 s later. If the last open was 500 ms ago, it waits about 1500 ms; if no open has
     * happened (lastOpenTime 0), it waits only one 100 ms sleep.
     */
    override fun checkOpen() {
        if (camera==null) {
            Logger.i("$TAG checkOpen not init Camera");
            return
        }
        // Skipped when a reopen is already pending, so repeated checks do not stack.
        if (!mCameraHandler.hasMessages(MESSAGE_WHAT_REOPEN_CAMERA)) {
            // 等到距上次打开相机满 2s 后再重新打开 最多等待 8s
            val cdl=CountDownLatch(1)
            thread {
                do {
                    Thread.sleep(100L)
                } while (lastOpenTime+2000>System.currentTimeMillis())
                cdl.countDown()
            }
            try {
                cdl.await(8L, TimeUnit.SECONDS)
            } catch (e: Exception) {
            }
            // The pending message is removed again just before posting, so at most one reopen
            // stays queued.
            mCameraHandler.removeMessages(MESSAGE_WHAT_REOPEN_CAMERA)
            mCameraHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_REOPEN_CAMERA, 1000L);
        }
    }

    override fun getCameraSurface(listener: ICameraSurfaceListener?) {
        this.mCameraSurfaceListener=listener
    }

    /**
     * A surface is stored only while the camera is open; otherwise false is returned and nothing
     * is kept. A repeated hashcode replaces the stored entry. A null surface returns true without
     * rebuilding the session.
     */
    override fun addSurface(surface: Surface?,hashcode:Int):Boolean {
        val cameraTmp = this.camera
        return if (null == cameraTmp || !cameraTmp.isCameraOpened()) {
            false
        } else {
            if (surface!=null){
                surfaceArray.put(hashcode,surface)
                // 更新Surface
                updatePreview(cameraTmp)
            }
            true
        }
    }

    override fun removeSurface(surface: Surface?,hashcode:Int):Boolean {
        val cameraTmp = this.camera
        return if (null == cameraTmp || !cameraTmp.isCameraOpened()) {
            false
        } else {
            // Releases the stored surface before removing it, then rebuilds the session without
            // it.
            val stx=surfaceArray.get(hashcode)
            stx?.run {
                stx.release()
            }
            surfaceArray.remove(hashcode)
            // 更新Surface
            updatePreview(cameraTmp)
            true
        }
    }

    override fun removeAllSurface():Boolean {
        val cameraTmp = this.camera
        return if (null == cameraTmp || !cameraTmp.isCameraOpened()) {
            false
        } else {
            // Releases every extra surface, then clears the array, so the rebuilt session holds
            // only mSurface.
            for (index in 0..<surfaceArray.size()){
                val key=surfaceArray.keyAt(index)
                val st=surfaceArray[key]
                st.release()
            }
            surfaceArray.clear()
            // 更新Surface
            updatePreview(cameraTmp)
            true
        }
    }

    override fun getCameraStatus():Boolean {
        val cameraTmp = this.camera
        return cameraTmp != null && cameraTmp.isCameraOpened()
    }

    /**
     * Requests a YUV_420_888 surface of the given size; returns null when no listener is set, and
     * the session then uses only the extra surfaces.
     */
    private fun prepareSurface(width: Int, height: Int): Surface? {
        val listener: ICameraSurfaceListener? = mCameraSurfaceListener
        val surface = listener?.getCameraSurface(width, height, ImageFormat.YUV_420_888)
        mSurface = surface
        return surface
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // Handles three cases. With no camera, it posts an init. If the preset id is supported and
        // differs from the current id, it stops and switches asynchronously. Otherwise, if the
        // camera is open, it schedules a preview-size change.
        synchronized(mSync) {
            camera?.let {
                val targetDevice: String? = getSupportedCameraIdList().firstOrNull { id ->
                    id==presetCameraInfo?.id
                }
                if (targetDevice == null
                    || presetCameraInfo?.id == null
                    || presetCameraInfo?.id == it.getCameraId()
                    || (targetDevice == deviceId && getSupportedCameraIdList().isEmpty())){
                    // 预设相机不可用或与当前设备相同 不需要重新打开

                }else{
                    // Stops first, then polls every 10 ms for up to about 6 s until getCamera() is
                    // null. Only after release does it set the new id and start; a failed start
                    // marks that id.
                    camera?.stop()
                    // 预设相机与当前设备不同 等待当前相机释放后打开预设相机
                    CoroutineScope(Dispatchers.Default).launch {
                        val job= CoroutineScope(Dispatchers.Default).launch {
                            var timeCount=0
                            while (camera?.getCamera()!=null && isActive &&timeCount<=6000){
                                delay(10)
                                timeCount+=10
                            }
                        }
                        job.join()
                        if (camera?.getCamera()==null) {
                            Logger.i("$TAG reOpen targetDevice $targetDevice")
                            camera?.setCameraId(targetDevice)
                            if (camera?.start() == false) {
                                synchronized(failOpenedDevice) { failOpenedDevice.add(targetDevice) }
                            }
                        }
                    }
                    return;
                }

                // 相机已打开时 延时按预设参数更新预览尺寸
                if (camera?.isCameraOpened() == true
                    && !mCameraHandler.hasMessages(MESSAGE_WHAT_PREVIEW_SIZE_CHANGED)) {
                    mCameraHandler.sendEmptyMessageDelayed(
                        MESSAGE_WHAT_PREVIEW_SIZE_CHANGED,
                        200L
                    )
                    return;
                }
            } ?: run {
                // Removes before sending, so only one init is queued.
                mCameraHandler.removeMessages(MESSAGE_WHAT_INIT_CAMERA);
                mCameraHandler.sendEmptyMessage(MESSAGE_WHAT_INIT_CAMERA);
            }
        }
    }

    /**
     * Runs on the handler. The preset parameter defaults to the constructor size so a later size
     * change has a target. The device is deviceId when listed, otherwise the first listed id if
     * autoSwitchCamera is set. For example, deviceId "5" with list ["0","1"] chooses "0".
     */
    private fun initCamera() {
        val camera = Camera2(cameraStatusCallback, context)
        this.camera=camera
        if (presetCameraParameter == null) {
            presetCameraParameter = CameraParameter().apply { width = previewWidth;height = previewHeight }
        }
        var targetDevice: String?=null

        val supportDeviceList=getSupportedCameraIdList()
        Logger.d(TAG+" initCamera supportCameraList "+ supportDeviceList)
        if (supportDeviceList.contains(deviceId)){
            targetDevice=deviceId
            camera.setCameraId(targetDevice)
        }else{
            if (supportDeviceList.isNotEmpty() && autoSwitchCamera) {
                targetDevice=supportDeviceList.first()
                camera.setCameraId(targetDevice)
            }else{
                Logger.e(TAG+" initCamera error 未获取到相机设备")
                // camera is already assigned here but never started, so getCameraStatus reports
                // false and openCamera no longer posts an init.
                return
            }
        }

        synchronized(mSync) {
            if (!camera.start()) {
                // A start failure is recorded so randomOpen skips this id next time.
                synchronized(failOpenedDevice) { failOpenedDevice.add(camera.getCameraId()) }
            }
        }
    }

    private val cameraStatusCallback: CameraStatusCallback = object : CameraStatusCallback {
         override fun onCameraOpened(camera: CameraDevice) {
             Logger.i(TAG+" onCameraOpened cameraId: "+ camera.id)
            val cameraTmp = this@AndroidCamera2.camera
            val cachedPreviewWidth = previewWidth
            val cachedPreviewHeight = previewHeight
            if (cameraTmp != null) {
                mCameraInfo = CameraInfo().apply {
                    id=camera.id
                    name = "相机-${camera.id}"
                }
                // 优先使用与当前预览宽高相同的尺寸 否则取差值最小的尺寸
                val sizeMap = cameraTmp.getSupportedSize()
                var sizeTmp = sizeMap?.find { it.width == cachedPreviewWidth && it.height == cachedPreviewHeight }
                if (sizeTmp==null) {
                    sizeTmp = sizeMap?.minByOrNull { abs(it.width*it.height-cachedPreviewWidth* cachedPreviewHeight) }
                }
                if (sizeTmp!=null) {
                    previewWidth = sizeTmp.width
                    previewHeight = sizeTmp.height
                }
                // The session is rebuilt with the chosen size before clients are told the camera
                // is open.
                updatePreview(cameraTmp)
                synchronized(failOpenedDevice) { failOpenedDevice.remove(camera.id) }
            }
            updateClientCameraStatus(true)
            lastOpenTime=System.currentTimeMillis()
        }

        override fun onCameraClosed(camera: CameraDevice) {
            Logger.i(TAG+" onCameraClosed cameraId: "+ camera.id)
            updateClientCameraStatus(false)
        }

        override fun onCameraError(camera: CameraDevice) {
            Logger.e(TAG+" onCameraError cameraId: "+ camera.id)
            // Marks the device as failed so randomOpen avoids it.
            synchronized(failOpenedDevice) { failOpenedDevice.add(camera.id) }
            updateClientCameraStatus(false)
        }

        override fun onDisconnected(camera: CameraDevice) {
            Logger.i(TAG+" onDisconnected cameraId: "+ camera.id)
            updateClientCameraStatus(false)
        }
    }

    /**
     * An equal size only notifies the client. Otherwise the requested size must be exactly among
     * the supported sizes, or the preview is left unchanged and only logged.
     */
    private fun changePreview(cameraParameter: CameraParameter?) {
        val cameraTmp = this.camera
        if (null != cameraParameter
            && cameraTmp != null
            && cameraTmp.isCameraOpened()) {
            if (cameraParameter.width == previewWidth && cameraParameter.height == previewHeight) {
                // 宽高相同
                updatePreviewChanged()
                return
            }
            val cameraStx=this.camera
            if (cameraStx==null) {
                return
            }
            val supportedSizeList=cameraStx.getSupportedSize()
            val targetSize=supportedSizeList.firstOrNull { it.width==cameraParameter.width&&it.height==cameraParameter.height }
            if (targetSize!=null) {
                previewWidth = targetSize.width
                previewHeight = targetSize.height
                updatePreview(cameraStx)
                updatePreviewChanged()
                Logger.i("$TAG changePreview success")
            }else{
                Logger.i("$TAG changePreview no targetSize width:${cameraParameter.width} height:${cameraParameter.height}")
            }
        } else {
            Logger.e(
                TAG + " changePreview cameraParameter " + cameraParameter + " , isCameraOpened " + camera?.isCameraOpened()
            )
        }
    }

    /**
     * Order matters: it stops the repeating request and the session before releasing the old
     * surface, then obtains a new surface at the current size and starts a session with it first
     * and the extra surfaces after. mCameraParameter records the resulting size.
     */
    private fun updatePreview(camera2: Camera2) {
        camera2.run {
            stopRepeatingRequest()
            stopCaptureSession()
            mSurface?.release()
            mSurface = null
            prepareSurface(previewWidth, previewHeight)
            val surfaceList= mutableListOf<Surface>()
            mSurface?.let {
                surfaceList.add(it)
            }
            for (index in 0..<surfaceArray.size()){
                val key=surfaceArray.keyAt(index)
                val st=surfaceArray[key]
                surfaceList.add(st)
            }
            startCaptureSession(surfaceList)
            mCameraParameter = CameraParameter().apply { width = previewWidth;height = previewHeight }
        }
    }

    /**
     * With autoSwitchCamera, it picks the first id not marked failed; if all are marked, the set
     * is cleared and the first id is used. For example, with list ["0","1"], failed {"0"} gives
     * "1", and failed {"0","1"} gives "0". Without autoSwitchCamera, it clears the set and targets
     * the preset id or deviceId.
     */
    private fun randomOpen() {
        if (camera!=null) {
            val supportDeviceList = getSupportedCameraIdList()
            Logger.i(TAG+" randomOpen supportCameraList "+ supportDeviceList)
            val targetDevice = if (autoSwitchCamera) {
                try {
                    synchronized(failOpenedDevice) {
                    supportDeviceList.firstOrNull { it -> failOpenedDevice.contains(it).not() }
                        .run {
                            // 当前可用相机一个都没找到 清除黑名单
                            if (this==null) {
                                failOpenedDevice.clear();
                                supportDeviceList.firstOrNull()
                            }else{
                                this
                            }
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }else{
                synchronized(failOpenedDevice) { failOpenedDevice.clear() }
                presetCameraInfo?.id?:deviceId
            }
            if (targetDevice!=null) {
                // 相机已打开且目标相机在黑名单中时 不重新打开
                if (camera?.isCameraOpened()==true
                    && synchronized(failOpenedDevice) { failOpenedDevice.contains(targetDevice) }
                ) {
                    Logger.i("$TAG randomOpen not need reopen")
                } else
                {
                    camera?.stop()
                    CoroutineScope(Dispatchers.Default).launch {
                        val job= CoroutineScope(Dispatchers.Default).launch {
                            var timeCount=0
                            while (camera?.getCamera()!=null && isActive &&timeCount<=30000){
                                delay(10)
                                timeCount+=10
                            }
                        }
                        job.join()
                        if (camera?.getCamera()==null) {
                            Logger.i("$TAG randomOpen targetDevice $targetDevice")
                            // mSync is held so setting the id and starting do not interleave with
                            // openCamera or releaseCamera.
                            synchronized(mSync) {
                                camera?.setCameraId(targetDevice)
                                if (camera?.start() == false) {
                                    synchronized(failOpenedDevice) { failOpenedDevice.add(targetDevice) }
                                }
                            }
                        }
                    }
                }
            }else{
                Logger.i("$TAG randomOpen no targetDevice")
            }
        } else {
            Logger.i("$TAG randomOpen not need reason: mCameraHelper == null")
        }
    }
    /**
     * 获取所有的相机
     */
    private fun getSupportedCameraIdList():List<String> {
        // Returns an empty list if the camera service throws.
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val results= mutableListOf<String>()
        try {
            val cameraIdList = cameraManager.cameraIdList
            results.addAll(cameraIdList)
        } catch (e: Exception) {
        }
        return results
    }

    /**
     * Stops and nulls the camera under mSync, swallowing errors; afterwards openCamera takes the
     * init path again.
     */
    private fun releaseCamera(){
        synchronized(mSync) {
            try {
                camera?.let {
                    camera?.stop()
                    camera = null
                }
            }catch (e:Exception){
            }
        }
    }
}
