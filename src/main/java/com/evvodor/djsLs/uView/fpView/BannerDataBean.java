/*
 * Holds one banner item: a file name string, a file type string and a SubView, with plain getters
 * and setters and a toString that prints all three fields. The constructor sets every field, and
 * the setters can replace each one later.
 */
package com.evvodor.djsLs.uView.fpView;

import com.lake.hbanner.SubView;

public class BannerDataBean {
    private String fileName;
    private String fileType;
    /**
     * Stored as given, so getSubViews returns the same SubView object that was passed in or set.
     */
    private SubView subViews;

    public BannerDataBean(String fileName, String fileType, SubView subViews) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.subViews = subViews;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public SubView getSubViews() {
        return subViews;
    }

    public void setSubViews(SubView subViews) {
        this.subViews = subViews;
    }

    @Override
    public String toString() {
        return "BannerDataBean{" +
                "fileName='" + fileName + '\'' +
                ", fileType='" + fileType + '\'' +
                ", subViews=" + subViews +
                '}';
    }
}
