/*
 * Holds one recognition log record: file names, the identify, batch and previous identify IDs,
 * image key and hash, weight, algorithm mode, version list, stage durations, learn info and the
 * returned result. Instances compare and hash by identifyID alone, so a set or map keeps one
 * record per identify ID whatever its other fields hold. copy() builds a separate instance by
 * writing the record to JSON with GsonUtils and reading it back. RecogLogReq's constructor reads
 * these getters to build a request.
 */
package com.zenbevan.ai.core.bean.entity;

import com.zenbevan.ai.core.bean.BaizeOutput;
import com.zenbevan.ai.core.bean.LearnInfo;
import com.zenbevan.ai.core.bean.RecogDurationInfo;
import com.zenbevan.ai.core.bean.VersionInfo;
import com.zenbevan.ai.core.common.GsonUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class RecogLogInfo implements Serializable {
    /**
     * Public, and outside equals and hashCode; like localFile and uploadFilename, RecogLogReq does
     * not carry it over.
     */
    public int id;
    public String localFile;
    public String uploadFilename;
    // 识别创建时间
    private long createAt;
    // 识别 ID
    private long identifyID;
    // 单次拍照识别批次 ID
    private long identifyBatchID;
    // 图片 key
    private String imgKey;
    // 图片 md5 值
    private String imgMD5;
    // 称重重量
    private int weight;
    // 算法模式
    private int algoModel;
    // 开启相机方式
    private String operator;
    // 输出最大个数
    private int outMaxNum;
    // 版本号列表
    private List<VersionInfo> versions;
    // 本次接口各阶段耗时
    private RecogDurationInfo duration;
    // 学习信息
    private LearnInfo learnInfo;
    // 百泽返回结果
    private BaizeOutput bzOut;
    // 前端打标后，点击的图片ID
    private String clickImgKey;
    // 上次识别的 ID
    private long lastIdentifyID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    public String getUploadFilename() {
        return uploadFilename;
    }

    public void setUploadFilename(String uploadFilename) {
        this.uploadFilename = uploadFilename;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public long getIdentifyID() {
        return identifyID;
    }

    public void setIdentifyID(long identifyID) {
        this.identifyID = identifyID;
    }

    public long getLastIdentifyID() {
        return lastIdentifyID;
    }

    public void setLastIdentifyID(long lastIdentifyID) {
        this.lastIdentifyID = lastIdentifyID;
    }

    public long getIdentifyBatchID() {
        return identifyBatchID;
    }

    public void setIdentifyBatchID(long identifyBatchID) {
        this.identifyBatchID = identifyBatchID;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getImgMD5() {
        return imgMD5;
    }

    public void setImgMD5(String imgMD5) {
        this.imgMD5 = imgMD5;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * RecogLogReq stores this value under the name sceneMode.
     */
    public int getAlgoModel() {
        return algoModel;
    }

    public void setAlgoModel(int algoModel) {
        this.algoModel = algoModel;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getOutMaxNum() {
        return outMaxNum;
    }

    public void setOutMaxNum(int outMaxNum) {
        this.outMaxNum = outMaxNum;
    }

    public List<VersionInfo> getVersions() {
        return versions;
    }

    public void setVersions(List<VersionInfo> versions) {
        this.versions = versions;
    }

    public RecogDurationInfo getDuration() {
        return duration;
    }

    public void setDuration(RecogDurationInfo duration) {
        this.duration = duration;
    }

    public LearnInfo getLearnInfo() {
        return learnInfo;
    }

    public void setLearnInfo(LearnInfo learnInfo) {
        this.learnInfo = learnInfo;
    }

    public BaizeOutput getBzOut() {
        return bzOut;
    }

    public void setBzOut(BaizeOutput bzOut) {
        this.bzOut = bzOut;
    }

    public String getClickImgKey() {
        return clickImgKey;
    }

    public void setClickImgKey(String clickImgKey) {
        this.clickImgKey = clickImgKey;
    }

    /**
     * Two records are equal when their identifyID values match; for example records with
     * identifyID 42 but different imgKey or weight are equal, and every record left at the default
     * identifyID of 0 equals every other such record.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an instance of a subclass never equals a RecogLogInfo, even
        // with the same ID.
        if (o == null || getClass() != o.getClass()) return false;
        RecogLogInfo recogLogInfo = (RecogLogInfo) o;
        return identifyID == recogLogInfo.identifyID;
    }

    @Override
    public int hashCode() {
        // Hashes only identifyID so that it agrees with equals.
        return Objects.hash(identifyID);
    }

    /**
     * Returns a new object rather than this, with its contents rebuilt from the JSON text, so it
     * holds only what GsonUtils writes and reads back.
     */
    public RecogLogInfo copy() {
        return GsonUtils.fromJson(GsonUtils.toJson(this), RecogLogInfo.class);
    }
}
