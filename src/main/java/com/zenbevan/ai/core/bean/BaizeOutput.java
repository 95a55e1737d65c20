/*
 * Mutable holder pairing a list of identified SKU entries with an array of class labels; both
 * fields stay null until their setters run, which store the given references directly.
 */
package com.zenbevan.ai.core.bean;

import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoOpenSearchLabel;

import java.util.List;

public class BaizeOutput {
    /**
     * sku 列表
     */
    private List<IdentifySkuInfo> skuList;
    /**
     * 类别列表
     */
    private BaizeAlgoOpenSearchLabel[] classList;

    public List<IdentifySkuInfo> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<IdentifySkuInfo> skuList) {
        this.skuList = skuList;
    }

    /**
     * Returns the stored array itself, so changes to its elements also change this object's
     * labels.
     */
    public BaizeAlgoOpenSearchLabel[] getClassList() {
        return classList;
    }

    public void setClassList(BaizeAlgoOpenSearchLabel[] classList) {
        this.classList = classList;
    }
}
