/*
 * Bundles a function name with two int resource values, funImg and funBg, all passed to the one
 * constructor.
 */
package com.evvodor.djsLs.bean.base;

public class FuncationBean {
    /**
     * 构造函数
     *
     * @param funName
     * @param funImg
     * @param funBg
     */
    public FuncationBean(String funName, int funImg, int funBg) {
        this.funName = funName;
        this.funImg = funImg;
        this.funBg = funBg;
    }

    /**
     * These are declared below the constructor, but Java runs field initializers before the
     * constructor body, so the constructor's arguments are the values that stick.
     */
    private String funName = "";
    private int funImg = 0;
    private int funBg = 0;

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    public int getFunImg() {
        return funImg;
    }

    public void setFunImg(int funImg) {
        this.funImg = funImg;
    }

    public int getFunBg() {
        return funBg;
    }

    public void setFunBg(int funBg) {
        this.funBg = funBg;
    }
}
