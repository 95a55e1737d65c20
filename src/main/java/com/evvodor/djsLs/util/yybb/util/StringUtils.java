/*
 * Normalizes an amount string for voicing with BigDecimal. It rounds HALF_UP to two decimals,
 * strips trailing zeros and prints without exponent: "1.005" becomes "1.01", and "100" stays "100"
 * rather than "1E+2".
 */
package com.evvodor.djsLs.util.yybb.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 播报用的金额文字处理
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * 把金额整理成播报用的写法：最多两位小数（四舍五入），去掉末尾的0，例如 "12.50" 为 "12.5"，"8.00" 为 "8"。
     * 空值为 ""；不是数字的文字（如不播金额的 "/"）原样返回。
     */
    public static String getMoney(String money) {
        if (money == null || money.trim().isEmpty()) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
            // Any value that rounds to zero, e.g. "-0.001", comes out as "0".
            return value.signum() == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            // Returns the original, untrimmed text.
            return money;
        }
    }
}
