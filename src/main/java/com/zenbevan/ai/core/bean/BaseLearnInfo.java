/*
 * Adds a learn type and a creation time to the goods record; instances are plain data, filled by
 * setters or copied from a BaseGoodsInfo.
 */
package com.zenbevan.ai.core.bean;

/**
 * [商品信息的基础信息类]
 * 用于存储商品 sku 信息、学习类型 learnType 和创建时间 createAt
 */
public class BaseLearnInfo extends BaseGoodsInfo {
    /**
     * 学习类型
     */
    private int learnType;
    /**
     * 创建（学习）时间
     */
    private long createAt;

    public BaseLearnInfo() {
    }

    /**
     * Copies only skuCode and skuName; skuStatus, learnType and createAt stay 0, and a null
     * argument throws NullPointerException.
     */
    public BaseLearnInfo(BaseGoodsInfo baseGoodsInfo) {
        setSkuCode(baseGoodsInfo.getSkuCode());
        setSkuName(baseGoodsInfo.getSkuName());
    }

    public int getLearnType() {
        return learnType;
    }

    public void setLearnType(int learnType) {
        this.learnType = learnType;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }
}
