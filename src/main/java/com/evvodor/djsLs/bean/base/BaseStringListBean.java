/*
 * Pairs a label shown to the user with the id kept behind it. An instance is built either empty
 * and filled by setters, or in one step by the two-argument constructor.
 */
package com.evvodor.djsLs.bean.base;

/**
 * 下拉选择项：显示名称 buttonName 与选项 id buttonId。
 */
public class BaseStringListBean {
    private String buttonName;
    private String buttonId;

    public BaseStringListBean() {
    }

    /**
     * The argument order is name first, then id; swapping them would show the id as the label.
     */
    public BaseStringListBean(String buttonName, String buttonId) {
        this.buttonName = buttonName;
        this.buttonId = buttonId;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getButtonId() {
        return buttonId;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }
}
