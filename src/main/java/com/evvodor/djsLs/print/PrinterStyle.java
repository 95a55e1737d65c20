/*
 * Holds printer control sequences as String constants, grouped by font, character size, bold,
 * underline, alignment, paper cutting, buzzer, cash drawer and initialisation. Nothing here sends
 * data or keeps state. Callers are expected to concatenate a constant into the text ahead of the
 * content it should affect. The non-empty values are built from octal escapes that start with the
 * ESC (\033) or GS (\035) control characters, followed by parameter characters.
 */
package com.evvodor.djsLs.print;

/**
 * Only static final fields are declared, so no instance is ever needed. Each octal escape is a
 * single char, so the encoding the caller uses to turn the text into bytes decides the exact bytes
 * sent, notably for values above \177 such as the last char of OPEN_CASH_DRAWER.
 */
public class PrinterStyle {
    // ==================== 字体控制指令 ====================

    /** 字体 - 普通字体 */
    public static final String FONT_NORMAL = "";

    /** 字体 - A字体 */
    public static final String FONT_A = "";

    /** 字体 - B字体 */
    public static final String FONT_B = "";

    // ==================== 字号控制指令 ====================

    /** 字号 - 普通字号 */
    public static final String NORMAL_SIZE = "\035!\000";

    /** 字号 - 双倍宽 */
    public static final String DOUBLE_WIDTH = "\035!\020";

    /** 字号 - 双倍高 */
    public static final String DOUBLE_HEIGHT = "\035!\001";

    /** 字号 - 双倍大小 */
    public static final String DOUBLE_SIZE = "\035!\021";

    // ==================== 加粗控制指令 ====================

    /** 加粗开 */
    public static final String BOLD_ON = "";

    /** 加粗关 */
    public static final String BOLD_OFF = "";

    // ==================== 下划线控制指令 ====================

    /** 下划线开 */
    public static final String UNDERLINE_ON = "";

    /** 下划线关 */
    public static final String UNDERLINE_OFF = "";

    // ==================== 对齐方式控制指令 ====================

    /** 左对齐 */
    public static final String ALIGN_LEFT = "\033a\000";

    /** 居中对齐 */
    public static final String ALIGN_CENTER = "\033a\001";

    /** 右对齐 */
    public static final String ALIGN_RIGHT = "\033a\002";

    // ==================== 切纸控制指令 ====================

    /** 切纸 */
    public static final String CUT_PAPER = "";

    /** 走纸并切纸 */
    public static final String FEED_AND_CUT = "\035VB\000";

    // ==================== 蜂鸣器控制指令 ====================

    /** 蜂鸣器 - 响一声 */
    public static final String BEEP_ONCE = "";

    /** 蜂鸣器 - 响两声 */
    public static final String BEEP_TWICE = "";

    /** 蜂鸣器 - 响三声 */
    public static final String BEEP_THREE_TIMES = "";

    // ==================== 钱箱控制指令 ====================

    /** 打开钱箱（基础指令） */
    public static final String OPEN_CASH_DRAWER = "\033p\000\031\372";
    /** 打开钱箱（指令1） */
    public static final String OPEN_CASH_DRAWER_1 = "";
    /** 打开钱箱（指令2） */
    public static final String OPEN_CASH_DRAWER_2 = "";
    /** 打开钱箱（指令3） */
    public static final String OPEN_CASH_DRAWER_3 = "";
    /** 打开钱箱（指令4） */
    public static final String OPEN_CASH_DRAWER_4 = "";
    /** 打开钱箱（指令5） */
    public static final String OPEN_CASH_DRAWER_5 = "";
    /** 打开钱箱（指令6） */
    public static final String OPEN_CASH_DRAWER_6 = "";
    /** 打开钱箱（指令7） */
    public static final String OPEN_CASH_DRAWER_7 = "";
    /** 打开钱箱（指令8） */
    public static final String OPEN_CASH_DRAWER_8 = "";

    // ==================== 打印机初始化指令 ====================

    /** 初始化打印机 */
    public static final String INIT_PRINTER = "\033@";
}
