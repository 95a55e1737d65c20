package com.zenbevan.camera

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.zenbevan.ai.core.common.log.Logger
import kotlin.system.exitProcess

/**
 * 相机服务
 */
class ZenbeVanCameraService : Service() {
    /**
     * Built on first bind only. Later binds reuse it and ignore their extras; once the last client
     * has left, the service stops, so the next bind builds a new one in a new service.
     */
    private var zenbevanCamera: ZenbeVanCamera.Stub? = null
    private val channelID = "zenbevan_sdk_camera"
    override fun onBind(intent: Intent?): IBinder? {
        if (zenbevanCamera == null) { 
            // 0 or a missing extra selects UVC; any other value selects Camera2.
            val cameraType = when (intent?.getIntExtra("cameraType", 0) ?: 0) {
                0 -> CameraFactory.CameraType.UVCCamera
                else -> CameraFactory.CameraType.Camera2
            }
            val width = intent?.getIntExtra("width",1280) ?: 1280
            val height = intent?.getIntExtra("height",720) ?: 720
            val physicalId = intent?.getStringExtra("deviceId") ?: ""
            val vendorId = intent?.getIntExtra("vendorId",0) ?: 0
            val productId = intent?.getIntExtra("productId",0) ?: 0
            val autoSwitchCamera = intent?.getBooleanExtra("autoSwitchCamera",true)?: true
            zenbevanCamera = CameraFactory.generalCamera(
                applicationContext,
                width,
                height,
                physicalId,
                vendorId,
                productId,
                autoSwitchCamera,
                cameraType
            )
        }
        return zenbevanCamera
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationCompat.Builder(this,channelID)
                .setSmallIcon(android.R.drawable.ic_menu_camera)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setContentTitle("示例相机服务")
                .setSilent(true)
                .build()
        // The notification uses the channel created in onCreate.
        startForeground(1,notification)
        // If the process is killed, the service is restarted with the last intent.
        return START_REDELIVER_INTENT
    }

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, and onStartCommand needs this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                    channelID,
                    "示例相机服务",
                    NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "示例相机服务"
            val systemService =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            systemService.createNotificationChannel(notificationChannel)

        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // A started service would keep running and hand its cached binder, this released camera,
        // to the next client without calling onBind. Stopping lets the next bind build a new
        // camera from its own extras.
        zenbevanCamera?.close()
        zenbevanCamera?.release()
        zenbevanCamera = null
        stopSelf()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("ZenbeVanCameraService onDestroy")
        stopSelf()
        // Terminates the whole process, not just this service.
        exitProcess(0)
    }
}
