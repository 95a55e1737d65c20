/*
 * Keeps the xp settings of one item as strings (xpCount, xpCountId, xpCountName, xpFoutSize,
 * xpLocation, xpSsNr, xpTopBlankLine, xpLocationX, xpLocationY) plus checked, show and xpBtLine
 * flags. It has no explicit constructor, so callers create it empty and fill it through setters.
 * Numeric-looking settings are stored as strings, so whatever reads them has to parse them.
 */
package com.evvodor.djsLs.bean.base;

import java.io.Serializable;

/**
 * Implements Serializable so whole instances can be written with Java object serialization; every
 * field is a String or a boolean, and both serialize as they are.
 */
public class MbEditBean implements Serializable {
    /**
     * These six strings start null, unlike xpTopBlankLine and the x and y location strings, which
     * start as "0".
     */
    private String xpCount;
    private String xpCountId;
    private String xpCountName;
    private String xpFoutSize;
    private String xpLocation;
    private String xpSsNr;

    private boolean isChecked = false;
    /**
     * Defaults to true, so a new item is shown until setShow(false) is called; isChecked and
     * xpBtLine default to false.
     */
    private boolean isShow = true;

    private String xpLocationX = "0";
    private String xpLocationY = "0";

    public String getXpLocationX() {
        return xpLocationX;
    }

    public void setXpLocationX(String xpLocationX) {
        this.xpLocationX = xpLocationX;
    }

    public String getXpLocationY() {
        return xpLocationY;
    }

    public void setXpLocationY(String xpLocationY) {
        this.xpLocationY = xpLocationY;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Held as the string "0" by default, so Integer.parseInt on an untouched item gives 0.
     */
    private String xpTopBlankLine = "0";

    public String getXpTopBlankLine() {
        return xpTopBlankLine;
    }

    public void setXpTopBlankLine(String xpTopBlankLine) {
        this.xpTopBlankLine = xpTopBlankLine;
    }

    public boolean isChecked() {
        return isChecked;
    }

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

    public String getXpFoutSize() {
        return xpFoutSize;
    }

    public void setXpFoutSize(String xpFoutSize) {
        this.xpFoutSize = xpFoutSize;
    }

    public boolean isXpBtLine() {
        return xpBtLine;
    }

    public void setXpBtLine(boolean xpBtLine) {
        this.xpBtLine = xpBtLine;
    }

    /**
     * Declared below its accessors; its position in the class doesn't matter, and it starts false.
     */
    private boolean xpBtLine = false;

    public String getXpSsNr() {
        return xpSsNr;
    }

    public void setXpSsNr(String xpSsNr) {
        this.xpSsNr = xpSsNr;
    }


    public String getXpLocation() {
        return xpLocation;
    }

    public void setXpLocation(String xpLocation) {
        this.xpLocation = xpLocation;
    }
}
