/*
 * Collects a discount amount as a float, a repeat count and the cart rows that qualify. The
 * defaults are 0, 1 and an empty ArrayList, so a new instance can be read at once without null
 * checks.
 */
package com.evvodor.djsLs.bean.base;

import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;

import java.util.ArrayList;
import java.util.List;

/**
 * 新益纳价
 */
public class XyNjBodyBean {
    private float disAmt = 0;  //优惠金额或价格
    private int times = 1;  //次数
    /**
     * setEligibleCartItems swaps the whole list reference. Passing null there brings back the null
     * case that this empty default avoids.
     */
    private List<T_Pos_Detail_Cart> eligibleCartItems = new ArrayList<>();//符合条件的商品列表

    public float getDisAmt() {
        return disAmt;
    }

    public void setDisAmt(float disAmt) {
        this.disAmt = disAmt;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public List<T_Pos_Detail_Cart> getEligibleCartItems() {
        return eligibleCartItems;
    }

    public void setEligibleCartItems(List<T_Pos_Detail_Cart> eligibleCartItems) {
        this.eligibleCartItems = eligibleCartItems;
    }
}
