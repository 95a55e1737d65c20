package com.zenbevan.ai.core.bean;

/**
 * 用于存储商品学习特征图的数据 BaseGoodsInfo 的派生类，添加 feats (long[] 学习特征图数据)
 */
public class GoodsFeatInfo extends BaseGoodsInfo {
    /**
     * 学习数据特征图
     */
    private long[] feats;

    public long[] getFeats() {
        return feats;
    }

    /**
     * Stores the array as passed, so later changes by the caller show here.
     */
    public void setFeats(long[] feats) {
        this.feats = feats;
    }
}
