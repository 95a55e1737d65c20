/*
 * Mutable holder for a goods icon location, kept as a prefix and a relative path, with plain
 * accessors and no logic joining the two.
 */
package com.zenbevan.ai.core.bean;

/**
 * 商品图标：地址前缀与相对路径
 */
public class GoodsIconInfo {
    private String prefix;
    private String relativePath;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }
}
