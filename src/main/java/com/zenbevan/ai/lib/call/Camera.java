/*
 * Exposes camera operations as one-shot call objects built by the shared Camera.instance, with
 * each call forwarding its fields to ControllerFactory.CameraController when run through BaseCall.
 * Most calls take no inputs or a single value such as a Surface, a CameraInfo or a
 * CameraParameter. RecogAreaCall collects eight corner coordinates and passes a RecogAreaInfo only
 * when all eight are set; otherwise it passes null. Each factory method returns a new object, so
 * one caller's inputs never leak into another call.
 */
package com.zenbevan.ai.lib.call;

import android.view.Surface;

import com.zenbevan.ai.core.bean.RecogAreaInfo;
import com.zenbevan.ai.core.controller.ControllerFactory;
import com.zenbevan.ai.lib.bean.CameraFrame;
import com.zenbevan.ai.lib.bean.CameraInfo;
import com.zenbevan.ai.lib.bean.CameraParameter;

import java.util.List;

/**
 * 摄像头模块
 */
public class Camera {
    public static Camera instance = new Camera();

    /**
     * Every factory method creates a fresh call; nothing reaches the controller until that call is
     * executed.
     */
    public RecogAreaCall recogArea() {
        return new RecogAreaCall();
    }

    public CameraListCall cameraList() {
        return new CameraListCall();
    }

    public CameraInfoCall cameraInfo() {
        return new CameraInfoCall();
    }

    public GetFrameCall getFrame() {
        return new GetFrameCall();
    }

    public CameraParamsCall cameraParams() {
        return new CameraParamsCall();
    }

    public CameraParamCall cameraParam() {
        return new CameraParamCall();
    }

    public AddPreviewSurfaceCall addPreviewSurface() {
        return new AddPreviewSurfaceCall();
    }

    public RemovePreviewSurfaceCall removePreviewSurface() {
        return new RemovePreviewSurfaceCall();
    }

    public RemoveAllPreviewSurfaceCall removeAllPreviewSurface() {
        return new RemoveAllPreviewSurfaceCall();
    }

    /**
     * setCameraParam and setCameraInfo only build call objects; the camera is updated when the
     * returned call runs.
     */
    public UpdateCameraParamCall setCameraParam() {
        return new UpdateCameraParamCall();
    }

    public UpdateCameraInfoCall setCameraInfo() {
        return new UpdateCameraInfoCall();
    }

    /**
     * Each coordinate starts at -1f, which marks it as not set; call() relies on that marker to
     * decide whether a full area was given.
     */
    public static class RecogAreaCall extends BaseCall<RecogAreaInfo> {
        private float leftTopX = -1f;
        private float leftTopY = -1f;
        private float rightTopX = -1f;
        private float rightTopY = -1f;
        private float rightBottomX = -1f;
        private float rightBottomY = -1f;
        private float leftBottomX = -1f;
        private float leftBottomY = -1f;

        public RecogAreaCall leftTopX(float leftTopX) {
            this.leftTopX = leftTopX;
            return this;
        }

        public RecogAreaCall leftTopY(float leftTopY) {
            this.leftTopY = leftTopY;
            return this;
        }

        public RecogAreaCall rightTopX(float rightTopX) {
            this.rightTopX = rightTopX;
            return this;
        }

        public RecogAreaCall rightTopY(float rightTopY) {
            this.rightTopY = rightTopY;
            return this;
        }

        public RecogAreaCall rightBottomX(float rightBottomX) {
            this.rightBottomX = rightBottomX;
            return this;
        }

        public RecogAreaCall rightBottomY(float rightBottomY) {
            this.rightBottomY = rightBottomY;
            return this;
        }

        public RecogAreaCall leftBottomX(float leftBottomX) {
            this.leftBottomX = leftBottomX;
            return this;
        }

        public RecogAreaCall leftBottomY(float leftBottomY) {
            this.leftBottomY = leftBottomY;
            return this;
        }

        @Override
        public String toString() {
            // Includes all eight coordinates, so unset ones show as -1.0 in logs.
            return "RecogAreaCall{" +
                "leftTopX=" + leftTopX +
                ", leftTopY=" + leftTopY +
                ", rightTopX=" + rightTopX +
                ", rightTopY=" + rightTopY +
                ", rightBottomX=" + rightBottomX +
                ", rightBottomY=" + rightBottomY +
                ", leftBottomX=" + leftBottomX +
                ", leftBottomY=" + leftBottomY +
                '}';
        }

        @Override
        protected RecogAreaInfo call() {
            // info stays null unless every corner is set, and null is what setRecogArea then
            // receives.
            RecogAreaInfo info = null;
            // All eight values must differ from -1f. For example, if only leftTopX = 0.2 and
            // leftTopY = 0.3 are set, six stay at -1f, so no RecogAreaInfo is built. A coordinate
            // deliberately set to exactly -1f also counts as unset, because the test is exact
            // float equality.
            if (leftTopX != -1f && leftTopY != -1f && rightTopX != -1f && rightTopY != -1f
                && rightBottomX != -1f && rightBottomY != -1f && leftBottomX != -1f && leftBottomY != -1f) {
                info = new RecogAreaInfo();
                info.setLeftTopX(leftTopX);
                info.setLeftTopY(leftTopY);
                info.setRightTopX(rightTopX);
                info.setRightTopY(rightTopY);
                info.setRightBottomX(rightBottomX);
                info.setRightBottomY(rightBottomY);
                info.setLeftBottomX(leftBottomX);
                info.setLeftBottomY(leftBottomY);
            }
            return ControllerFactory.CameraController.setRecogArea(info);
        }

    }

    public static class UpdateCameraInfoCall extends
        BaseCall<Boolean> {
        /**
         * cameraInfo is null unless cameraInfo() is called, and it is forwarded as is.
         */
        private CameraInfo cameraInfo;

        @Override
        protected Boolean call() {
            return ControllerFactory.CameraController.setCameraInfo(cameraInfo);
        }

        public UpdateCameraInfoCall cameraInfo(CameraInfo cameraInfo) {
            this.cameraInfo = cameraInfo;
            return this;
        }
    }

    public static class UpdateCameraParamCall extends
        BaseCall<Boolean> {
        /**
         * cameraParameter is null unless its setter is called, and it is passed unchanged to
         * setCameraParameters.
         */
        private CameraParameter cameraParameter;

        @Override
        protected Boolean call() {
            return ControllerFactory.CameraController
                .setCameraParameters(cameraParameter);
        }

        public UpdateCameraParamCall cameraParameter(CameraParameter cameraParameter) {
            this.cameraParameter = cameraParameter;
            return this;
        }
    }

    public static class CameraParamsCall extends BaseCall<List<CameraParameter>> {

        @Override
        protected List<CameraParameter> call() {
            // Returns the controller's list of parameters as given.
            return ControllerFactory.CameraController.getCameraParameters();
        }
    }

    public static class CameraParamCall extends BaseCall<CameraParameter> {

        @Override
        protected CameraParameter call() {
            return ControllerFactory.CameraController.getCameraParameter();
        }
    }

    public static class CameraInfoCall extends BaseCall<CameraInfo> {

        @Override
        protected CameraInfo call() {
            // Reads the current CameraInfo from the controller without any inputs.
            return ControllerFactory.CameraController.getCameraInfo();
        }
    }

    public static class CameraListCall extends BaseCall<List<CameraInfo>> {

        @Override
        protected List<CameraInfo> call() {
            // Returns the controller's camera list unchanged.
            return ControllerFactory.CameraController.getCameraList();
        }
    }

    /**
     * Takes no inputs and returns the controller's boolean from removing all preview surfaces.
     */
    public static class RemoveAllPreviewSurfaceCall extends
        BaseCall<Boolean> {

        @Override
        Boolean call() {
            return ControllerFactory.CameraController.removeAllPreviewSurface();
        }
    }

    public static class RemovePreviewSurfaceCall extends BaseCall<Boolean> {
        /**
         * The same Surface reference given to AddPreviewSurfaceCall is passed here; it is null if
         * surface() is never called.
         */
        private Surface surface;

        public RemovePreviewSurfaceCall surface(Surface surface) {
            this.surface = surface;
            return this;
        }

        @Override
        Boolean call() {
            return ControllerFactory.CameraController.removePreviewSurface(surface);
        }
    }

    public static class AddPreviewSurfaceCall extends BaseCall<Boolean> {
        /**
         * surface is null unless set, and the reference is forwarded to addPreviewSurface
         * unchanged.
         */
        private Surface surface;

        public AddPreviewSurfaceCall surface(Surface surface) {
            this.surface = surface;
            return this;
        }

        @Override
        Boolean call() {
            return ControllerFactory.CameraController.addPreviewSurface(surface);
        }
    }

    /**
     * Takes no inputs; the returned CameraFrame comes straight from the controller.
     */
    public static class GetFrameCall extends BaseCall<CameraFrame> {
        @Override
        protected CameraFrame call() {
            return ControllerFactory.CameraController.getFrame();
        }
    }
}
