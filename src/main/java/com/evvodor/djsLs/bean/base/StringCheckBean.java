/*
 * Pairs an option's id and name with a checked flag and two optional text values, one typed-in
 * entry and one quantity. The two constructors cover the two uses marked above them: the
 * three-argument form leaves xpQtCount null, and neither form sets xpCount, which gets a value
 * only through setXpCount.
 */
package com.evvodor.djsLs.bean.base;

import java.io.Serializable;

public class StringCheckBean implements Serializable{
    /**
     * The false initialiser never survives construction, because both constructors assign
     * isChecked from their first argument.
     */
    private boolean isChecked = false;//自定义颜色勾选
    private String xpCountId;//下拉选项id
    private String xpCountName;//下拉选项名称
    private String xpCount;//输入框内容
    private String xpQtCount;//缺货登记数量

    /*********************作废单***********************/
    public StringCheckBean(boolean isChecked, String xpCountId, String xpCountName) {
        this.isChecked = isChecked;
        this.xpCountId = xpCountId;
        this.xpCountName = xpCountName;
    }

    /*********************门店调入入库***********************/
    public StringCheckBean(boolean isChecked, String xpCountId, String xpCountName, String xpQtCount) {
        this.isChecked = isChecked;
        this.xpCountId = xpCountId;
        this.xpCountName = xpCountName;
        this.xpQtCount = xpQtCount;
    }

    public String getXpQtCount() {
        return xpQtCount;
    }

    public void setXpQtCount(String xpQtCount) {
        this.xpQtCount = xpQtCount;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The isChecked/setChecked pair exposes the flag as a bean property named checked, not
     * isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getXpCountId() {
        return xpCountId;
    }

    public void setXpCountId(String xpCountId) {
        this.xpCountId = xpCountId;
    }

    public String getXpCountName() {
        return xpCountName;
    }

    public void setXpCountName(String xpCountName) {
        this.xpCountName = xpCountName;
    }

    public String getXpCount() {
        return xpCount;
    }

    public void setXpCount(String xpCount) {
        this.xpCount = xpCount;
    }
}
