/*
 * Gathers one recognition result: batch and record ids, the SKU list, a marked flag, the camera
 * frame, version and timing details, a BaizeOutput and a log entry. It is a mutable holder in
 * which every field is set independently through its setter and stays null, 0 or false until then.
 */
package com.zenbevan.ai.core.bean;

import com.zenbevan.ai.core.bean.entity.RecogLogInfo;
import com.zenbevan.ai.lib.bean.CameraFrame;

import java.util.List;

public class RecogOutput{
    /**
     * 当前批次结果id
     */
    private long batchId;
    /**
     * 当前识别记录id
     */
    private long recogId;
    /**
     * sku列表
     */
    private List<SkuInfo> data;
    /**
     * 是否已标记
     */
    private boolean marked = false;

    /**
     * Exposed through getImageData and setImageData rather than accessors named after the field.
     */
    private CameraFrame cameraFrame;

    private VersionInfo baizeVersion;
    private VersionInfo algoVersion;

    /**
     * duration, bzOut and recogLogInfo are plain references; the object holds whatever instances
     * the setters received, without copying.
     */
    private RecogDurationInfo duration;
    private BaizeOutput bzOut;
    private RecogLogInfo recogLogInfo;

    public long getRecogId() {
        return recogId;
    }

    public void setRecogId(long recogId) {
        this.recogId = recogId;
    }

    public List<SkuInfo> getData() {
        return data;
    }

    public void setData(List<SkuInfo> data) {
        this.data = data;
    }

    public CameraFrame getImageData() {
        return cameraFrame;
    }

    public void setImageData(CameraFrame cameraFrame) {
        this.cameraFrame = cameraFrame;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }


    public VersionInfo getBaizeVersion() {
        return baizeVersion;
    }

    public void setBaizeVersion(VersionInfo baizeVersion) {
        this.baizeVersion = baizeVersion;
    }

    public VersionInfo getAlgoVersion() {
        return algoVersion;
    }

    public void setAlgoVersion(VersionInfo algoVersion) {
        this.algoVersion = algoVersion;
    }

    public RecogDurationInfo getDuration() {
        return duration;
    }

    public void setDuration(RecogDurationInfo duration) {
        this.duration = duration;
    }

    public BaizeOutput getBzOut() {
        return bzOut;
    }

    public void setBzOut(BaizeOutput bzOut) {
        this.bzOut = bzOut;
    }

    public RecogLogInfo getRecogLogInfo() {
        return recogLogInfo;
    }

    public void setRecogLogInfo(RecogLogInfo recogLogInfo) {
        this.recogLogInfo = recogLogInfo;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    /**
     * Prints only recogId and data, with data rendered by the list's own toString or as null when
     * unset; the frame, versions, timing, marked flag and log are left out.
     */
    @Override
    public String toString() {
        return "RecogOutput{" +
                "recogId=" + recogId +
                ", data=" + data +
                '}';
    }
}
