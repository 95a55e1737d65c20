/*
 * Opens one Camera2 device picked by an id set beforehand, records its output sizes, and runs a
 * repeating preview request on surfaces the caller supplies. start looks up the characteristics
 * for mCameraId, fills the preview and picture size maps, then asks the CameraManager to open the
 * device. The result arrives later on a private handler thread, where mCameraDeviceCallback stores
 * or clears mCamera and forwards the event to CameraStatusCallback. startCaptureSession needs that
 * open device, while stop, stopRepeatingRequest and stopCaptureSession take the session and device
 * down.
 */
package com.zenbevan.camera.camera2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zenbevan.ai.core.common.log.Logger;
import com.zenbevan.ai.lib.bean.Size;
import com.zenbevan.camera.bean.AspectRatio;
import com.zenbevan.camera.bean.SizeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class Camera2 {
    private static final String TAG = "[Camera2]";
    /**
     * Preview sizes are kept only if they fit both limits: 1280x720 and 640x480 are kept, but
     * 1920x1080 and 1280x960 are dropped in collectCameraInfo.
     */
    private static final int MAX_PREVIEW_WIDTH = 1280;
    private static final int MAX_PREVIEW_HEIGHT = 720;

    protected final CameraStatusCallback mCallback;
    private final CameraManager mCameraManager;
    private final Handler handler;
    private final Context mContext;
    /**
     * Set only from mCameraDeviceCallback on the handler thread, so it stays null until the
     * asynchronous open completes, and is cleared again on close, disconnect or error;
     * isCameraOpened relies on it.
     */
    CameraDevice mCamera;
    CameraCaptureSession mCaptureSession;
    /**
     * Must be set through setCameraId before start, because chooseCameraIdByFacing matches device
     * ids against it.
     */
    private String mCameraId;
    private CameraCharacteristics mCameraCharacteristics;
    private final CameraDevice.StateCallback mCameraDeviceCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // mCamera is assigned before the client is told, and the client call is wrapped so an
            // exception thrown there is logged instead of escaping onto the handler thread.
            try {
                mCamera = camera;
                mCallback.onCameraOpened(camera);
            } catch (Exception e) {
                Logger.e(TAG + " Failed to start camera session:" + e.getMessage());
            }
        }

        @Override
        public void onClosed(@NonNull CameraDevice camera) {
            mCamera = null;
            if (mCallback != null) {
                mCallback.onCameraClosed(camera);
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            mCamera = null;
            if (mCallback != null) {
                mCallback.onDisconnected(camera);
            }
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int errorCode) {
            Logger.e(TAG + "onError: cameraId:" + camera.getId() + "errorCode:(" + errorCode + ")");
            mCamera = null;
            if (mCallback != null) {
                mCallback.onCameraError(camera);
            }
        }
    };
    /**
     * collectCameraInfo refills both maps on every start, and preview ratios that have no
     * counterpart among the picture ratios are dropped.
     */
    private final SizeMap mPreviewSizes = new SizeMap();
    private final SizeMap mPictureSizes = new SizeMap();

    public Camera2(CameraStatusCallback callback, Context context) {
        mContext = context;
        mCallback = callback;
        mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        //  创建 handler
        HandlerThread handlerThread = new HandlerThread("SurfaceDrawThread");
        // This looper thread receives every device and session callback as well as the repeating
        // preview requests; nothing in this class quits it.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public CameraDevice getCamera() {
        return mCamera;
    }

    public void setCameraId(String cameraId) {
        mCameraId = cameraId;
    }

    public String getCameraId() {
        return mCameraId;
    }

    /**
     * Returns the flat set of preview sizes within the size limit; pruning ratios in
     * collectCameraInfo removes nothing from this set.
     */
    public Set<Size> getSupportedSize() {
        return mPreviewSizes.getAllSizes();
    }

    /**
     * Returns true once the open request has been issued, not once the device is open, since
     * mCamera is set later in onOpened. Any failure on the way is logged and reported as false: no
     * camera matching mCameraId, no configuration map, or a denied CAMERA permission.
     */
    public boolean start() {
        try {
            CameraCharacteristics cameraCharacteristics = chooseCameraIdByFacing();
            if (cameraCharacteristics == null) {
                throw new RuntimeException("Failed to get cameraCharacteristics");
            }
            mCameraCharacteristics = cameraCharacteristics;
            collectCameraInfo();
            startOpeningCamera();
        } catch (Exception e) {
            Logger.e(TAG + " Camera2 open camera failed :" + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Closes the session before the device. mCamera is not cleared here but in onClosed, so
     * isCameraOpened can still return true until that callback arrives.
     */
    public void stop() {
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCamera != null) {
            mCamera.close();
        }
    }

    public boolean isCameraOpened() {
        return mCamera != null;
    }

    /**
     * LENS_FACING is only checked for presence, never compared. The method returns the
     * characteristics of the first id equal to mCameraId ignoring case, and skips ids whose
     * characteristics cannot be read or lack LENS_FACING. It returns null when the id list is
     * empty or unreadable, when nothing matches, or when mCameraId is null.
     */
    public CameraCharacteristics chooseCameraIdByFacing() {
        CameraCharacteristics result = null;
        String[] ids = null;
        try {
            ids = mCameraManager.getCameraIdList();
            Logger.d(TAG + "[chooseCameraIdByFacing] ids: " + Arrays.toString(ids));
        } catch (Exception e) {
            Logger.e(TAG + " Failed to getCameraIdList " + e.getMessage());
        }
        if (ids == null || ids.length == 0) {
            return result;
        }
        for (String id : ids) {
            CameraCharacteristics characteristics = null;
            try {
                characteristics = mCameraManager.getCameraCharacteristics(id);
            } catch (Exception e) {
                Logger.e(TAG + " Failed to get camera characteristics: " + id + " e: " + e.getMessage());
            }
            if (characteristics == null) {
                continue;
            }
            try {
                Integer internal = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (internal == null) {
                    throw new NullPointerException("Unexpected state: LENS_FACING null");
                }
                if (id.equalsIgnoreCase(mCameraId)) {
                    result = characteristics;
                    return result;
                }
            } catch (Exception e) {
                Logger.e(TAG + " Failed to get camera internal: " + "id" + id + " e: " +e.getMessage());
            }
        }
        return result;
    }

    private void collectCameraInfo() {
        // A missing stream configuration map throws here, and start turns that into a false
        // return.
        StreamConfigurationMap map = mCameraCharacteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            throw new IllegalStateException("Failed to get configuration map: " + mCameraId);
        }
        mPreviewSizes.clear();
        StringBuilder format = new StringBuilder();
        int[] arr = map.getOutputFormats();
        for (int i : arr) {
            format.append(i).append(" ");
        }
        Logger.i(TAG + " Output format: " + format);
        StringBuilder size = new StringBuilder();
        // Preview candidates are the SurfaceTexture output sizes within both limits; the string
        // builder only feeds the log line.
        for (android.util.Size outputSize : map.getOutputSizes(SurfaceTexture.class)) {
            int width = outputSize.getWidth();
            int height = outputSize.getHeight();
            if (width <= MAX_PREVIEW_WIDTH && height <= MAX_PREVIEW_HEIGHT) {
                mPreviewSizes.add(new Size(width, height));
                size.append(width).append("x").append(height).append(" ");
            }
        }
        Logger.i(TAG + " support size: " + size);
        mPictureSizes.clear();
        // Picture sizes come through the overridable collectPictureSizes, so a subclass decides
        // which format defines the allowed ratios.
        collectPictureSizes(mPictureSizes, map);
        // Removes every preview ratio bucket with no equal ratio among the picture sizes. For
        // example, if preview sizes formed two ratio buckets and picture sizes produced only one
        // of them, the other preview bucket is removed.
        for (AspectRatio ratio : mPreviewSizes.ratios()) {
            if (!mPictureSizes.ratios().contains(ratio)) {
                mPreviewSizes.remove(ratio);
            }
        }
    }

    /**
     * Adds every YUV_420_888 output size with no size limit; only the ratio buckets matter to the
     * pruning step.
     */
    protected void collectPictureSizes(SizeMap sizes, StreamConfigurationMap map) {
        for (android.util.Size outputSize : map.getOutputSizes(ImageFormat.YUV_420_888)) {
            sizes.add(new Size(outputSize.getWidth(), outputSize.getHeight()));
        }

    }

    private void startOpeningCamera() {
        try {
            // start catches this RuntimeException and returns false.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Logger.e("Camera permission is not granted");
                throw new RuntimeException("Camera permission is not granted");
            }
            Logger.i(TAG + "[startOpeningCamera] " + mCameraId);
            // The outcome arrives asynchronously through mCameraDeviceCallback on the handler
            // thread.
            mCameraManager.openCamera(mCameraId, mCameraDeviceCallback, handler);
        } catch (CameraAccessException e) {
            throw new RuntimeException("Failed to open camera: " + mCameraId, e);
        }
    }

    /**
     * Does nothing until onOpened has stored the device, or when the list is empty. Null or
     * invalid surfaces are filtered out, and the rest serve both as request targets and as the
     * session's outputs.
     */
    public void startCaptureSession(List<Surface> surface) {
        if (!isCameraOpened() || surface.isEmpty()) {
            return;
        }
        try {
            List<Surface> surfaceList = new ArrayList<>();
            for (Surface surface1 : surface) {
                if (surface1 != null && surface1.isValid()) {
                    surfaceList.add(surface1);
                }
            }
            Logger.i(TAG + "[startCaptureSession]");
            CaptureRequest.Builder mPreviewRequestBuilder =
                    mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            for (Surface surface1 : surfaceList) {
                mPreviewRequestBuilder.addTarget(surface1);
            }
            CameraCaptureSession.StateCallback callback = new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // 检查相机是否已关闭
                    if (mCamera == null) {
                        return;
                    }
                    // Storing the session here is what lets stop, stopRepeatingRequest and
                    // stopCaptureSession reach it later.
                    mCaptureSession = session;

                    Logger.d(TAG + " camera capture session configured");
                    try {
                        // Starts the continuous preview with no per-capture listener, on the same
                        // handler thread.
                        session.setRepeatingRequest(mPreviewRequestBuilder.build(), null, handler);
                    } catch (CameraAccessException e) {
                        Logger.e(TAG + " Failed to start camera preview because it couldn't access camera" + e.getMessage());
                    } catch (IllegalStateException e) {
                        Logger.e(TAG + " Failed to start camera preview." + e.getMessage());
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Logger.e(TAG + " Failed to configure capture session.");
                }

                @Override
                public void onClosed(@NonNull CameraCaptureSession session) {
                    Logger.d(TAG + " camera capture session closed");
                }
            };
            // Session creation uses the same filtered list, so the request targets and the session
            // outputs stay identical.
            mCamera.createCaptureSession(surfaceList, callback, handler);
        } catch (CameraAccessException e) {
            Logger.e("Failed to start camera session:" + e.getMessage());
            throw new RuntimeException("Failed to start camera session");
        }

    }

    /**
     * Stops only the repeating preview and keeps the session open, unlike stopCaptureSession;
     * failures are only logged.
     */
    public void stopRepeatingRequest() {
        if (!isCameraOpened() || mCaptureSession == null) {
            return; // 摄像头未打开或CaptureSession未创建
        }
        try {
            mCaptureSession.stopRepeating();
            Logger.d(TAG + " 已停止重复请求");
        } catch (CameraAccessException e) {
            Logger.e(TAG + " 停止重复请求失败 " + e.getMessage());
        } catch (IllegalStateException e) {
            Logger.e(TAG + " CaptureSession可能已关闭" + e.getMessage());
        }
    }

    /**
     * Clearing the field lets startCaptureSession create a fresh session. Unlike
     * stopRepeatingRequest, any exception here is rethrown unchecked.
     */
    public void stopCaptureSession() {
        if (!isCameraOpened() || mCaptureSession == null) {
            return; // 摄像头未打开或CaptureSession未创建
        }
        try {
            mCaptureSession.close();
            mCaptureSession = null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
