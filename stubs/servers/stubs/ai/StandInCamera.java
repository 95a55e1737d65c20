// Stand-in for the camera service's binder (ZenbeVanCameraService runs a USB UVC or Camera2 camera,
// and stops its process when destroyed): two cameras that open at once when asked and report it to
// the client's listener; they send no pictures (a test gives what the camera sees to
// StandInEngine.show, standing for the native engine's own reading of the camera). bind() registers
// it for the SDK's bind of the camera service action.
package stubs.ai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;
import android.view.Surface;

import com.google.gson.Gson;
import com.zenbevan.ai.core.camera.CameraUtil;
import com.zenbevan.ai.lib.bean.CameraInfo;
import com.zenbevan.camera.ICameraListener;
import com.zenbevan.camera.ICameraSurfaceListener;
import com.zenbevan.camera.ZenbeVanCamera;
import com.zenbevan.camera.ZenbeVanCameraService;

import java.util.Arrays;
import java.util.List;

public final class StandInCamera extends ZenbeVanCamera.Stub {

    public static final CameraInfo FRONT = new CameraInfo("1", "USB Camera 1", 0x0c45, 0x6366);
    public static final CameraInfo TOP = new CameraInfo("2", "USB Camera 2", 0x0c45, 0x6367);

    private final Gson gson = new Gson();
    private volatile ICameraListener listener;
    private volatile CameraInfo current = FRONT;
    private volatile boolean opened;

    /** Answers the SDK's bind of the camera service (its action, in this package) with this camera. */
    public StandInCamera bind(Application app) {
        Intent intent = new Intent(CameraUtil.DEFAULT_CAMERA_ACTION).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, ZenbeVanCameraService.class), this);
        return this;
    }

    public CameraInfo current() {
        return current;
    }

    @Override
    public String getCameraList() {
        List<CameraInfo> list = Arrays.asList(FRONT, TOP);
        return gson.toJson(list);
    }

    @Override
    public String getCameraParameters() {
        return "[]";
    }

    @Override
    public String getCameraParameter() {
        return null;
    }

    @Override
    public String getCameraInfo() {
        return gson.toJson(current);
    }

    @Override
    public String getPreviewSize() {
        return "{\"width\":1280,\"height\":720}";
    }

    @Override
    public void setCameraInfo(String info) {
        CameraInfo chosen = gson.fromJson(info, CameraInfo.class);
        if (chosen != null && chosen.getId() != null) {
            current = chosen;
        }
    }

    @Override
    public void setCameraParameter(String parameter) {
    }

    @Override
    public void setOnCameraListener(ICameraListener listener) {
        this.listener = listener;
    }

    @Override
    public void open() throws RemoteException {
        opened = true;
        if (listener != null) {
            listener.onCameraOpened();
        }
    }

    @Override
    public void close() throws RemoteException {
        opened = false;
        if (listener != null) {
            listener.onCameraClosed();
        }
    }

    @Override
    public void release() throws RemoteException {
        close();
    }

    @Override
    public void checkOpen() throws RemoteException {
        if (!opened) {
            open();
        }
    }

    @Override
    public void getCameraSurface(ICameraSurfaceListener listener) {
    }

    @Override
    public boolean addSurface(Surface surface, int hashcode) {
        return false;
    }

    @Override
    public boolean removeSurface(Surface surface, int hashcode) {
        return false;
    }

    @Override
    public boolean removeAllSurface() {
        return false;
    }

    @Override
    public boolean getCameraStatus() {
        return opened;
    }
}
