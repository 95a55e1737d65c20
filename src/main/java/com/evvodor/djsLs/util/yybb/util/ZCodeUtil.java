/*
 * Returns the digits after an amount's decimal point unchanged, trailing zeros included, or "0"
 * when there are none.
 */
package com.evvodor.djsLs.util.yybb.util;

/**
 * 播报前的金额判断
 */
public class ZCodeUtil {

    private ZCodeUtil() {
    }

    /**
     * 金额小数点后的数字，例如 "12.50" 为 "50"，"12" 为 "0"，空值为 "0"：调用方据此判断舍去角分后是否为整数金额。
     * 不是数字的文字原样返回（调用方解析失败后按原文播报）。
     */
    public static String zhenShu(String money) {
        if (money == null || money.trim().isEmpty()) {
            return "0";
        }
        String m = money.trim();
        // Every part of the pattern may be empty, so ".", "-" and "12." all pass and yield "0".
        if (!m.matches("-?\\d*(\\.\\d*)?")) {
            return money;
        }
        int dot = m.indexOf('.');
        String fraction = dot < 0 ? "" : m.substring(dot + 1);
        return fraction.isEmpty() ? "0" : fraction;
    }
}
