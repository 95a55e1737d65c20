/*
 * Carries a SkuInfo result list with its id, weight and force flag, plus a batch id and image path
 * that only setters fill in.
 */
package com.zenbevan.ai.lib.bean;

import com.zenbevan.ai.core.bean.SkuInfo;

import java.util.List;

public class RecogData {
    private List<SkuInfo> resultList;
    private long recogId;
    private int weight;
    private long batchId;
    private String imagePath;
    private boolean isForce;

    /**
     * Leaves isForce false, batchId 0 and imagePath null; the list is stored by reference, so
     * later changes by the caller show through getResultList.
     */
    public RecogData(List<SkuInfo> resultList, long recogId, int weight) {
        this.resultList = resultList;
        this.recogId = recogId;
        this.weight = weight;
    }

    /**
     * Same as the three-argument form but also sets isForce; batchId and imagePath still need
     * their setters.
     */
    public RecogData(List<SkuInfo> resultList, long recogId, int weight,boolean isForce) {
        this.resultList = resultList;
        this.recogId = recogId;
        this.weight = weight;
        this.isForce = isForce;
    }

    public List<SkuInfo> getResultList() {
        return resultList;
    }

    public long getRecogId() {
        return recogId;
    }

    public int getWeight() {
        return weight;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setResultList(List<SkuInfo> resultList) {
        this.resultList = resultList;
    }


    public void setRecogId(long recogId) {
        this.recogId = recogId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }
}
