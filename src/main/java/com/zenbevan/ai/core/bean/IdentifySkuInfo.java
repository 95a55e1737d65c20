/*
 * Adds an SPU code and a float similarity score to SkuInfo's code and name, so a retrieved item
 * stays Serializable.
 */
package com.zenbevan.ai.core.bean;

/**
 * 百泽检索出的单品：sku、spu与相似度
 */
public class IdentifySkuInfo extends SkuInfo {
    private String spuCode;
    private float simi;

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public float getSimi() {
        return simi;
    }

    public void setSimi(float simi) {
        this.simi = simi;
    }
}
