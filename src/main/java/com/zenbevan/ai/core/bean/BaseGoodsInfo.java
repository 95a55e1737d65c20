/*
 * Extends SkuInfo with a status code meant to hold one of the STATUS_ constants, and prints code,
 * name and status through toString.
 */
package com.zenbevan.ai.core.bean;

import java.io.Serializable;

public class BaseGoodsInfo extends SkuInfo implements Serializable {
    /**
     * 商品状态：上架
     */
    public final static int STATUS_ONLINE=1;
    /**
     * 商品状态，下架
     */
    public final static int STATUS_OFFLINE=2;
    /**
     * 商品状态，已锁定
     */
    public final static int STATUS_LOCKED=3;
    /**
     * 商品状态
     */
    private int skuStatus;
    /**
     * Leaves skuStatus at 0, which matches none of STATUS_ONLINE, STATUS_OFFLINE or STATUS_LOCKED
     * until a status is set.
     */
    public BaseGoodsInfo() {
    }

    public int getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(int skuStatus) {
        this.skuStatus = skuStatus;
    }

    @Override
    public String toString() {
        return "BaseGoodsInfo{" +
                "skuCode='" + getSkuCode() + '\'' +
                ", skuName='" + getSkuName() + '\'' +
                ", skuStatus='" + skuStatus + '\'' +
                '}';
    }
}
