package com.evvodor.djsLs.bean.base;

/**
 * 广告条件选择
 */
public class BaseGgSelBean {
}
