/*
 * Pairs a button's name and id with a checked flag, all set at construction and changeable through
 * setters.
 */
package com.evvodor.djsLs.bean.base;

public class BaseGdAnJianBean {
    private String buttonName;
    private String buttonId;
    private boolean isCheck;

    public BaseGdAnJianBean(String buttonName, String buttonId, boolean isCheck) {
        this.buttonName = buttonName;
        this.buttonId = buttonId;
        this.isCheck = isCheck;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /**
     * The boolean field isCheck is read through isCheck() and written through setCheck(), the
     * usual accessor names for a boolean whose name starts with is.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getButtonId() {
        return buttonId;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }
}
