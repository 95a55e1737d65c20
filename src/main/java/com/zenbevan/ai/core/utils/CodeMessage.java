/*
 * RUNTIME retention lets reflection read the message, and the target limits the annotation to
 * fields; value is required.
 */
package com.zenbevan.ai.core.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 错误码的默认提示文字，标在CodeConstant的常量上，SDKException运行时读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CodeMessage {
    String value();
}
