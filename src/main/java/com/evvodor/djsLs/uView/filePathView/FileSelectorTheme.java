/*
 * Mutable appearance settings with chainable setters and plain getters. FileSelectorActivity reads
 * the title colour, theme colour and file name size from it.
 */
package com.evvodor.djsLs.uView.filePathView;

import android.graphics.Color;

/**
 * 文件选择器的外观: 顶栏颜色、标题颜色、选中框图片、文件名字号(sp)。
 */
public class FileSelectorTheme {

    private int topToolBarTitleColor = Color.WHITE;
    /**
     * Colours both the top bar and the text of selected rows.
     */
    private int themeColor = Color.parseColor("#409EFF");
    /**
     * A drawable resource id; 0 means none has been set.
     */
    private int checkboxDrawable = 0;
    /**
     * Applied to the row text in sp units.
     */
    private int fileNameSize = 16;

    public FileSelectorTheme setTopToolBarTitleColor(int color) {
        this.topToolBarTitleColor = color;
        return this;
    }

    public FileSelectorTheme setThemeColor(int color) {
        this.themeColor = color;
        return this;
    }

    public FileSelectorTheme setCheckboxDrawable(int drawableRes) {
        this.checkboxDrawable = drawableRes;
        return this;
    }

    public FileSelectorTheme setFileNameSize(int sizeSp) {
        this.fileNameSize = sizeSp;
        return this;
    }

    public int getTopToolBarTitleColor() {
        return topToolBarTitleColor;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public int getCheckboxDrawable() {
        return checkboxDrawable;
    }

    public int getFileNameSize() {
        return fileNameSize;
    }
}
