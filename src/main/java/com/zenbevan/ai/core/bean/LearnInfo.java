/*
 * Extends the learned-goods record with sale data: SPU and bar codes, weight and weight multiple,
 * original and sale price, sales amount, price unit, valid date, price-change field and type, and
 * a discount. All fields are plain stored values with getters and setters; no method computes one
 * from another, so for example salePrice is not derived from originPrice and discountValue.
 */
package com.zenbevan.ai.core.bean;

public class LearnInfo extends BaseLearnInfo {
    private String spuCode;
    private String barCode;
    /**
     * 重量
     */
    private int weight;
    /**
     * 原价
     */
    private int originPrice;
    /**
     * 售价
     */
    private int salePrice;
    /**
     * 销售量
     */
    private int saleAmount;
    /**
     * 价格单位
     */
    private int priceUnit;

    /**
     * validDate has no range check and stays 0 until setValidDate stores a value.
     */
    private long validDate;
    /**
     * 价格变化字段
     */
    private int priceChangeField;
    /**
     * 价格变化类型
     */
    private int priceChangeType;

    /**
     * 重量倍数
     */
    private int weightMulti;
    /**
     * 折扣值
     */
    private float discountValue;


    /**
     * Leaves every added field at its Java default: 0 for the numbers, 0.0 for discountValue and
     * null for spuCode and barCode.
     */
    public LearnInfo() {
    }

    /**
     * Copies only skuCode and skuName from the given record, the same two fields BaseLearnInfo's
     * copy constructor takes; skuStatus, learnType, createAt and every sale field keep their
     * defaults.
     */
    public LearnInfo(BaseGoodsInfo baseGoodsInfo) {
        setSkuCode(baseGoodsInfo.getSkuCode());
        setSkuName(baseGoodsInfo.getSkuName());
    }

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(int saleAmount) {
        this.saleAmount = saleAmount;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public int getPriceChangeField() {
        return priceChangeField;
    }

    public void setPriceChangeField(int priceChangeField) {
        this.priceChangeField = priceChangeField;
    }

    public int getPriceChangeType() {
        return priceChangeType;
    }

    public void setPriceChangeType(int priceChangeType) {
        this.priceChangeType = priceChangeType;
    }

    public int getWeightMulti() {
        return weightMulti;
    }

    public void setWeightMulti(int weightMulti) {
        this.weightMulti = weightMulti;
    }

    public float getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(float discountValue) {
        this.discountValue = discountValue;
    }
}
