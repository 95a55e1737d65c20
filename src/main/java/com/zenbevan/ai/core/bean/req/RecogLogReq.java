/*
 * Request-side copy of a RecogLogInfo, built in one step by the constructor and read back through
 * getters. It takes most fields under the same names, renames the entity's algoModel to sceneMode,
 * and leaves out the entity's id, localFile and uploadFilename. Lists and nested objects are
 * assigned by reference, so the request and the entity share them afterward.
 */
package com.zenbevan.ai.core.bean.req;

import com.zenbevan.ai.core.bean.BaizeOutput;
import com.zenbevan.ai.core.bean.LearnInfo;
import com.zenbevan.ai.core.bean.RecogDurationInfo;
import com.zenbevan.ai.core.bean.VersionInfo;
import com.zenbevan.ai.core.bean.entity.RecogLogInfo;

import java.util.List;

public class RecogLogReq {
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
    /**
     * Holds the entity's algoModel value; there is no algoModel field in this class.
     */
    private int sceneMode;

    /**
     * recogInfo must be non-null, or the first getter call throws NullPointerException; later
     * changes to recogInfo's primitive and string fields are not seen here.
     */
    public RecogLogReq(RecogLogInfo recogInfo) {
        this.createAt = recogInfo.getCreateAt();
        this.identifyID = recogInfo.getIdentifyID();
        this.identifyBatchID = recogInfo.getIdentifyBatchID();
        // String concatenation turns a null image key into the text "null" instead of null, so
        // imgKey is never null after construction; a non-null key passes through unchanged.
        this.imgKey = recogInfo.getImgKey() + "";
        this.imgMD5 = recogInfo.getImgMD5();
        this.weight = recogInfo.getWeight();
        this.operator = recogInfo.getOperator();
        this.outMaxNum = recogInfo.getOutMaxNum();
        // These four assignments share references: adding to the versions list or editing the
        // duration, learn info or result object through either side changes both.
        this.versions = recogInfo.getVersions();
        this.duration = recogInfo.getDuration();
        this.learnInfo = recogInfo.getLearnInfo();
        this.bzOut = recogInfo.getBzOut();
        // The entity's algorithm mode becomes the request's scene mode, the only field that
        // changes name.
        this.sceneMode = recogInfo.getAlgoModel();
        this.clickImgKey = recogInfo.getClickImgKey();
        this.lastIdentifyID = recogInfo.getLastIdentifyID();
    }

    public int getSceneMode() {
        return sceneMode;
    }

    public void setSceneMode(int sceneMode) {
        this.sceneMode = sceneMode;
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

    public long getLastIdentifyID() {
        return lastIdentifyID;
    }

    public void setLastIdentifyID(long lastIdentifyID) {
        this.lastIdentifyID = lastIdentifyID;
    }
}
