/*
 * Serializable base bean for a product, holding SKU code and name; IdentifySkuInfo extends it.
 */
package com.zenbevan.ai.core.bean;

import java.io.Serializable;

/**
 * 商品基础信息：sku编码与名称
 */
public class SkuInfo implements Serializable {
    private String skuCode;
    private String skuName;

    public SkuInfo() {
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Prints only these two fields, so subclasses such as IdentifySkuInfo print without spuCode or
     * simi.
     */
    @Override
    public String toString() {
        return "SkuInfo{skuCode='" + skuCode + "', skuName='" + skuName + "'}";
    }
}
