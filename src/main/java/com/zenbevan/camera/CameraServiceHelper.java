/*
 * Binds to the camera service by intent action and, once connected, hands it surfaceListener. The
 * service then calls back for a Surface, which prepareReader backs with a new ImageReader on its
 * own HandlerThread. Each arriving image is turned into tight RGBA or NV21 on that thread and
 * stored as the latest frame under frameLock, together with a sequence number that getFrameData
 * uses to wait for newer frames. Binding and reader state are guarded by the object monitor, and
 * frameLock guards only the cached frame.
 */
package com.zenbevan.camera;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Surface;

import com.blankj.utilcode.util.Utils;
import com.zenbevan.ai.core.Global;
import com.zenbevan.ai.core.common.log.Logger;
import com.zenbevan.ai.core.utils.YUVUtil;

import java.nio.ByteBuffer;

/**
 * 相机服务客户端：绑定相机服务，向服务提供输出画面的Surface（ImageReader），
 * 缓存最新一帧并按需要的格式（3 = RGBA，8 = NV21）取出。
 */
public class CameraServiceHelper {
    /**
     * Called from the service connection callbacks on bind and on loss of the service.
     * onCameraServiceConnected fires even when the surface request threw.
     */
    public interface CameraServiceConnectionListener {
        void onCameraServiceConnected();

        void onCameraServiceDisconnected();
    }

    /**
     * These are the same codes as CameraFrame.format. A request for any value other than 8 is
     * served as RGBA (3).
     */
    private static final int FORMAT_RGBA = 3;
    private static final int FORMAT_NV21 = 8;
    private static final long NEXT_FRAME_TIMEOUT_MS = 1000;

    private final String action;
    /**
     * Volatile because the binding callbacks write it while other threads read it through
     * getZenbeVanCamera; it is set to null on disconnect and unbind.
     */
    private volatile ZenbeVanCamera zenbeVanCamera;
    private CameraServiceConnectionListener connectionListener;
    /**
     * Holds the result of bindService and is touched only inside synchronized methods, so unbind
     * runs only after a successful bind.
     */
    private boolean bound;

    private HandlerThread frameThread;
    private ImageReader imageReader;
    private final Object frameLock = new Object();
    private byte[] frameData;
    private boolean frameIsRgba;
    private int frameWidth;
    private int frameHeight;
    /**
     * frameSeq counts the stored images, and deliveredSeq records that count at the last
     * getFrameData return; frameSeq > deliveredSeq means an unseen frame exists.
     */
    private long frameSeq;
    private long deliveredSeq;

    /**
     * Handed to the service in onServiceConnected. Each time the service asks it for a Surface of
     * a given size and format, it gets one from a freshly built ImageReader.
     */
    private final ICameraSurfaceListener.Stub surfaceListener = new ICameraSurfaceListener.Stub() {
        @Override
        public Surface getCameraSurface(int width, int height, int format) {
            return prepareReader(width, height, format);
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            zenbeVanCamera = ZenbeVanCamera.Stub.asInterface(service);
            Logger.i("[CameraServiceHelper] service connected " + name);
            try {
                if (zenbeVanCamera != null) {
                    zenbeVanCamera.getCameraSurface(surfaceListener);
                }
            } catch (RemoteException e) {
                Logger.e("[CameraServiceHelper] getCameraSurface " + e.getMessage());
            }
            if (connectionListener != null) {
                connectionListener.onCameraServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.i("[CameraServiceHelper] service disconnected " + name);
            // bound is left true here, so a later connect or disconnect still unregisters the
            // connection.
            zenbeVanCamera = null;
            if (connectionListener != null) {
                connectionListener.onCameraServiceDisconnected();
            }
        }
    };

    public CameraServiceHelper(String action) {
        this.action = action;
    }

    public void setCameraServiceConnectionListener(CameraServiceConnectionListener listener) {
        this.connectionListener = listener;
    }

    public ZenbeVanCamera getZenbeVanCamera() {
        return zenbeVanCamera;
    }

    /**
     * 绑定相机服务；相机参数随Intent传给服务，已绑定时先解绑再按新参数绑定
     */
    public synchronized void connect(String deviceId, int width, int height, int vendorId, int productId,
                                     boolean autoSwitchCamera, int cameraType) {
        Context context = context();
        // The old binding must be dropped first, because the camera settings travel only in the
        // bind intent.
        if (bound) {
            unbind(context);
        }
        Intent intent = serviceIntent(context)
                .putExtra("cameraType", cameraType)
                .putExtra("width", width)
                .putExtra("height", height)
                .putExtra("deviceId", deviceId)
                .putExtra("vendorId", vendorId)
                .putExtra("productId", productId)
                .putExtra("autoSwitchCamera", autoSwitchCamera);
        // If bindService returns false, bound stays false and disconnect will not try to unbind.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        Logger.i("[CameraServiceHelper] bind " + action + " result:" + bound);
    }

    public synchronized void disconnect() {
        if (bound) {
            unbind(context());
        }
        // Runs even when not bound, so a reader left over from an earlier session is closed and
        // its thread stopped.
        releaseReader();
    }

    /**
     * 断开并停止相机服务
     */
    public synchronized void stopService() {
        disconnect();
        Context context = context();
        context.stopService(serviceIntent(context));
    }

    /**
     * 取缓存的最新一帧；acquireLatest为true时等待一帧比上次取出的更新的画面（最多1秒）。
     * 还没有画面时返回null。
     */
    public CameraFrame getFrameData(int format, boolean acquireLatest) {
        byte[] data;
        boolean isRgba;
        int width;
        int height;
        synchronized (frameLock) {
            if (acquireLatest) {
                long deadline = System.currentTimeMillis() + NEXT_FRAME_TIMEOUT_MS;
                // Uses an absolute deadline so that repeated wakeups cannot stretch the total wait
                // past NEXT_FRAME_TIMEOUT_MS. The loop absorbs spurious wakeups and exits once
                // frameSeq passes deliveredSeq, or on timeout or interrupt; in those last two
                // cases it falls through and returns the older cached frame.
                while (frameSeq <= deliveredSeq) {
                    long wait = deadline - System.currentTimeMillis();
                    if (wait <= 0) {
                        break;
                    }
                    try {
                        frameLock.wait(wait);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            if (frameData == null) {
                return null;
            }
            // Marks this frame as delivered so that the next acquireLatest call waits for a later
            // one. The fields are copied under the lock and converted after it is released, so
            // onImageAvailable never waits on a conversion.
            deliveredSeq = frameSeq;
            data = frameData;
            isRgba = frameIsRgba;
            width = frameWidth;
            height = frameHeight;
        }
        CameraFrame frame = new CameraFrame();
        frame.setWidth(width);
        frame.setHeight(height);
        if (format == FORMAT_NV21) {
            frame.setFormat(FORMAT_NV21);
            // When no conversion is needed, the returned array is the very one cached in
            // frameData, so a caller that modifies it changes what later calls return until the
            // next image arrives.
            frame.setData(isRgba ? rgbaToNv21(data, width, height) : data);
        } else {
            frame.setFormat(FORMAT_RGBA);
            if (isRgba) {
                frame.setData(data);
            } else {
                // NV21toRGBA writes by absolute index and leaves the position at 0, so get reads
                // from the start; a 640x480 frame needs 1,228,800 bytes.
                ByteBuffer out = ByteBuffer.allocateDirect(width * height * 4);
                YUVUtil.NV21toRGBA(data, out, width, height);
                byte[] rgba = new byte[width * height * 4];
                out.get(rgba);
                frame.setData(rgba);
            }
        }
        return frame;
    }

    private Context context() {
        Context context = Global.INSTANCE.getContext();
        return context != null ? context : Utils.getApp();
    }

    private Intent serviceIntent(Context context) {
        return new Intent(action).setPackage(context.getPackageName());
    }

    private void unbind(Context context) {
        try {
            // unbindService throws IllegalArgumentException when the connection is not registered;
            // the exception is logged and the state is reset anyway.
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            Logger.e("[CameraServiceHelper] unbind " + e.getMessage());
        }
        bound = false;
        zenbeVanCamera = null;
    }

    /**
     * Each call first discards the previous reader and thread, so only the most recently requested
     * size and format is active. Formats other than RGBA_8888 fall back to YUV_420_888.
     */
    private synchronized Surface prepareReader(int width, int height, int format) {
        releaseReader();
        int readerFormat = format == PixelFormat.RGBA_8888 ? PixelFormat.RGBA_8888 : ImageFormat.YUV_420_888;
        frameThread = new HandlerThread("zenbevan-camera-frame");
        frameThread.start();
        imageReader = ImageReader.newInstance(width, height, readerFormat, 2);
        imageReader.setOnImageAvailableListener(this::onImageAvailable, new Handler(frameThread.getLooper()));
        return imageReader.getSurface();
    }

    private void onImageAvailable(ImageReader reader) {
        Image image = null;
        try {
            // acquireLatestImage drops any older queued image, so only the newest is converted; it
            // returns null when no image is ready.
            image = reader.acquireLatestImage();
            if (image == null) {
                return;
            }
            boolean isRgba = image.getFormat() == PixelFormat.RGBA_8888;
            byte[] data = isRgba ? tightRgba(image) : ConvertUtilKt.toNV21(image);
            synchronized (frameLock) {
                frameData = data;
                frameIsRgba = isRgba;
                frameWidth = image.getWidth();
                frameHeight = image.getHeight();
                // The increment plus notifyAll wakes any getFrameData call that is waiting for a
                // newer frame.
                frameSeq++;
                frameLock.notifyAll();
            }
        } catch (Exception e) {
            Logger.e("[CameraServiceHelper] read frame " + e.getMessage());
        } finally {
            if (image != null) {
                // Closing the image hands its buffer back to the reader; images left open would
                // use up its two slots.
                image.close();
            }
        }
    }

    /**
     * Takes this monitor and then frameLock, the only nesting order used in this class. Clearing
     * frameData makes getFrameData return null until a new image is stored.
     */
    private synchronized void releaseReader() {
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (frameThread != null) {
            frameThread.quitSafely();
            frameThread = null;
        }
        synchronized (frameLock) {
            frameData = null;
        }
    }

    /**
     * RGBA平面去掉行尾填充
     */
    private static byte[] tightRgba(Image image) {
        // Copies width*4 bytes from the start of each row and skips the rowStride padding. With
        // width 100 and rowStride 448, it reads from offsets 0, 448, 896 and so on into rows of
        // 400 bytes.
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int width = image.getWidth();
        int height = image.getHeight();
        int rowBytes = width * 4;
        byte[] out = new byte[rowBytes * height];
        for (int row = 0; row < height; row++) {
            buffer.position(row * plane.getRowStride());
            buffer.get(out, row * rowBytes, rowBytes);
        }
        return out;
    }

    // BT.601 有限范围
    private static byte[] rgbaToNv21(byte[] rgba, int width, int height) {
        int frameSize = width * height;
        // Chroma needs two bytes per 2x2 block, with odd sizes rounded up, so a 5x3 frame needs 15
        // + 2*3*2 = 27 bytes.
        byte[] nv21 = new byte[frameSize + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = (row * width + col) * 4;
                int r = rgba[p] & 0xff;
                int g = rgba[p + 1] & 0xff;
                int b = rgba[p + 2] & 0xff;
                nv21[row * width + col] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int uv = frameSize + (row / 2) * width + (col & ~1);
                    // Only the top-left pixel of each 2x2 block sets that block's chroma. V goes
                    // to the first byte and U to the second, the order NV21toRGBA reads back; pure
                    // white gives Y 235 and U = V = 128.
                    nv21[uv] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[uv + 1] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
