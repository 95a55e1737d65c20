/*
 * Static front over one SLF4J logger named "ZenbeVan" that appends the caller's file and line,
 * e.g. "(Foo.java:42)", to each message. The one-letter method names pick the level, and both v
 * and w log at warn.
 */
package com.zenbevan.ai.core.common.log;

import org.slf4j.LoggerFactory;

public class Logger {

    private static org.slf4j.Logger logger = LoggerFactory.getLogger("ZenbeVan");

    private static String getPrefix() {
        // Index 2 skips getPrefix and the Logger method that called it, landing on the caller of
        // Logger. Calling getPrefix from any other stack depth would report the wrong location.
        StackTraceElement ste = new Throwable().getStackTrace()[2];
        return String.format("(%s:%d)", ste.getFileName(), ste.getLineNumber());
    }

    public static void i(String format, Object... arr) {
        // The suffix goes on the format string, so {} placeholders still bind to arr.
        logger.info(format + getPrefix(), arr);
    }

    public static void i(String s, Throwable e) {
        logger.info(s + getPrefix(), e);
    }

    public static void d(String format, Object... arr) {
        logger.debug(format + getPrefix(), arr);
    }

    public static void debug(String format, Object... arr) {
        // Unlike d, adds no file and line suffix.
        logger.debug(format, arr);
    }

    public static void d(String s, Throwable e) {
        logger.debug(s + getPrefix(), e);
    }

    public static void v(String format, Object... arr) {
        logger.warn(format + getPrefix(), arr);
    }

    public static void v(String s, Throwable e) {
        logger.warn(s + getPrefix(), e);
    }

    public static void e(String format, Object... arr) {
        logger.error(format + getPrefix(), arr);
    }

    public static void w(String format, Object... arr) {
        logger.warn(format + getPrefix(), arr);
    }

    public static void e(String s, Throwable e) {
        logger.error(s + getPrefix(), e);
    }

}
