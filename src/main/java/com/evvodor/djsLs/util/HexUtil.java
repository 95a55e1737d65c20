/*
 * Checks scale text with whole-string regex matches for a signed integer or decimal.
 */
package com.evvodor.djsLs.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 秤数据的数字判断。
 */
public class HexUtil {
    private static final Pattern NUMBER = Pattern.compile("[-+]?\\d+");
    /**
     * Accepts "12", "12.", "-.5" and "+3.25"; rejects ".", "" and exponent forms such as "1e3".
     */
    private static final Pattern DOUBLE = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)");

    /** 是否为整数（可带正负号） */
    public static boolean isNumber(String text) {
        return !TextUtils.isEmpty(text) && NUMBER.matcher(text).matches();
    }

    /** 是否为整数或小数（可带正负号） */
    public static boolean isDouble(String text) {
        return !TextUtils.isEmpty(text) && DOUBLE.matcher(text).matches();
    }
}
