/*
 * Holds a stock summary response as one flat object with result and msg plus counts, amounts and
 * rates. Every field is a String with one getter and one setter, and nothing is parsed or
 * computed, so a value reads back exactly as it was stored and is null if never set.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID. Changing the set of fields therefore
 * breaks reading back instances that were written earlier.
 */
public class KcHzBodyBean implements Serializable {

    private String result;
    private String msg;
    private String stock_num;
    /**
     * pro_zero_stock_count and pro_count are independent text values. Nothing here checks that one
     * does not exceed the other.
     */
    private String pro_zero_stock_count;
    private String pro_count;
    private String stock_amt;
    private String low_stock_num;
    /**
     * Each rate field is stored apart from its num partner, so the class never computes a rate
     * from a count. A rate may be null while its count is set.
     */
    private String low_stock_rate;
    private String max_stock_num;
    private String max_stock_rate;
    /**
     * The higher30 and lower30 pairs are separate fields set independently. Any total across them
     * must be parsed and added by the caller.
     */
    private String exp_day_higher30_num;
    private String exp_day_higher30_rate;
    private String exp_day_lower30_num;
    private String exp_day_lower30_rate;
    private String age_stock_num;
    private String age_stock_rate;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStock_num() {
        return stock_num;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public String getPro_zero_stock_count() {
        return pro_zero_stock_count;
    }

    public void setPro_zero_stock_count(String pro_zero_stock_count) {
        this.pro_zero_stock_count = pro_zero_stock_count;
    }

    public String getPro_count() {
        return pro_count;
    }

    public void setPro_count(String pro_count) {
        this.pro_count = pro_count;
    }

    public String getStock_amt() {
        return stock_amt;
    }

    public void setStock_amt(String stock_amt) {
        this.stock_amt = stock_amt;
    }

    public String getLow_stock_num() {
        return low_stock_num;
    }

    public void setLow_stock_num(String low_stock_num) {
        this.low_stock_num = low_stock_num;
    }

    public String getLow_stock_rate() {
        return low_stock_rate;
    }

    public void setLow_stock_rate(String low_stock_rate) {
        this.low_stock_rate = low_stock_rate;
    }

    public String getMax_stock_num() {
        return max_stock_num;
    }

    public void setMax_stock_num(String max_stock_num) {
        this.max_stock_num = max_stock_num;
    }

    public String getMax_stock_rate() {
        return max_stock_rate;
    }

    public void setMax_stock_rate(String max_stock_rate) {
        this.max_stock_rate = max_stock_rate;
    }

    public String getExp_day_higher30_num() {
        return exp_day_higher30_num;
    }

    public void setExp_day_higher30_num(String exp_day_higher30_num) {
        this.exp_day_higher30_num = exp_day_higher30_num;
    }

    public String getExp_day_higher30_rate() {
        return exp_day_higher30_rate;
    }

    public void setExp_day_higher30_rate(String exp_day_higher30_rate) {
        this.exp_day_higher30_rate = exp_day_higher30_rate;
    }

    public String getExp_day_lower30_num() {
        return exp_day_lower30_num;
    }

    public void setExp_day_lower30_num(String exp_day_lower30_num) {
        this.exp_day_lower30_num = exp_day_lower30_num;
    }

    public String getExp_day_lower30_rate() {
        return exp_day_lower30_rate;
    }

    public void setExp_day_lower30_rate(String exp_day_lower30_rate) {
        this.exp_day_lower30_rate = exp_day_lower30_rate;
    }

    public String getAge_stock_num() {
        return age_stock_num;
    }

    public void setAge_stock_num(String age_stock_num) {
        this.age_stock_num = age_stock_num;
    }

    public String getAge_stock_rate() {
        return age_stock_rate;
    }

    public void setAge_stock_rate(String age_stock_rate) {
        this.age_stock_rate = age_stock_rate;
    }
}
