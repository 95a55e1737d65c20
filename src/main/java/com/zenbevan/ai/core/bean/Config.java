/*
 * Holds configuration for the computing engine (NPU use, project type, camera info and parameters,
 * mode code, proxy and camera auto-switch) and makes it Parcelable so it can be passed through an
 * Android Parcel. The Parcel constructor and writeToParcel must handle the seven fields in the
 * same order, since Parcel data carries no field names.
 */
package com.zenbevan.ai.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbevan.ai.lib.bean.CameraInfo;
import com.zenbevan.ai.lib.bean.CameraParameter;
import com.zenbevan.ai.lib.bean.ProxyInfo;

public class Config implements Parcelable {
    /**
     * 是否使用NPU参与计算
     */
    private boolean isUseNpu = true;
    /**
     * 项目类型
     */
    private int projectType;
    /**
     * 计算引擎使用的相机配置信息
     */
    private CameraInfo cameraInfo;
    /**
     * 相机参数配置
     */
    private CameraParameter cameraParameter;
    /**
     * ai_mode_code
     */
    private int aiModeCode;
    // 代理信息
    private ProxyInfo proxyInfo;
    /**
     * 自动切换相机
     */
    private boolean autoSwitchCamera = true;
    public boolean isUseNpu() {
        return isUseNpu;
    }
    public void setUseNpu(boolean useNpu) {
        isUseNpu = useNpu;
    }

    public ProxyInfo getProxyInfo() {
        return proxyInfo;
    }

    public void setProxyInfo(ProxyInfo proxyInfo) {
        this.proxyInfo = proxyInfo;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public CameraParameter getCameraParameter() {
        return cameraParameter;
    }

    public void setCameraParameter(CameraParameter cameraParameter) {
        this.cameraParameter = cameraParameter;
    }

    public int getAiModeCode() {
        return aiModeCode;
    }

    public void setAiModeCode(int aiModeCode) {
        this.aiModeCode = aiModeCode;
    }

    public boolean isAutoSwitchCamera() {
        return autoSwitchCamera;
    }

    public void setAutoSwitchCamera(boolean autoSwitchCamera) {
        this.autoSwitchCamera = autoSwitchCamera;
    }

    /**
     * Keeps the field defaults: NPU use and automatic camera switching on, the ints 0 and the
     * object fields null.
     */
    public Config() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: two boolean bytes, proxyInfo,
     * projectType, cameraInfo, cameraParameter, aiModeCode; any byte other than 0 reads as true,
     * and an object field written as null comes back as null.
     */
    protected Config(Parcel in) {
        isUseNpu = in.readByte() != 0;
        autoSwitchCamera = in.readByte() != 0;
        proxyInfo = in.readParcelable(ProxyInfo.class.getClassLoader());
        projectType = in.readInt();
        cameraInfo = in.readParcelable(CameraInfo.class.getClassLoader());
        cameraParameter = in.readParcelable(CameraParameter.class.getClassLoader());
        aiModeCode = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds a Config through the Parcel
     * constructor.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as bytes 1 or 0; reordering or adding a write here without the same
        // change in the Parcel constructor shifts every later read.
        dest.writeByte((byte) (isUseNpu ? 1 : 0));
        dest.writeByte((byte) (autoSwitchCamera ? 1 : 0));
        dest.writeParcelable(proxyInfo, flags);
        dest.writeInt(projectType);
        dest.writeParcelable(cameraInfo, flags);
        dest.writeParcelable(cameraParameter, flags);
        dest.writeInt(aiModeCode);
    }


}
