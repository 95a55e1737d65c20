/*
 * Plain mutable bean for a component's version: an integer app type plus separate version and
 * internal version strings, read and written without validation.
 */
package com.zenbevan.ai.core.bean;

/**
 * 组件版本：应用类型、版本号、内部版本号
 */
public class VersionInfo {
    private int appType;
    private String version;
    private String internalVersion;

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInternalVersion() {
        return internalVersion;
    }

    public void setInternalVersion(String internalVersion) {
        this.internalVersion = internalVersion;
    }
}
