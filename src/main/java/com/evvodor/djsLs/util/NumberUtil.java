/*
 * Static helpers that turn numeric text and floats into rounded numbers or fixed-decimal strings,
 * apply rounding rules read from AppSettings to amounts, parse numbers with fallback defaults, and
 * build random or counter-based identifiers. Most parsers catch their own exceptions and fall back
 * to 0, another default, or the input text. Several rounding helpers return the unrounded value
 * when the rounded result is zero or negative. The AppSettings-driven methods read the current
 * setting fields on every call, so their output follows those settings. getFlowNo keeps its
 * counter in SPUtils under "flow_no".
 */
package com.evvodor.djsLs.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Holds no state of its own; the persisted counter and the rounding settings live in SPUtils and
 * AppSettings.
 */
public class NumberUtil {

    /**
     * 生成指定长度的数字字符串
     */
    public static String generateRandomString(int perCodeLength) {
        // Each of perCodeLength positions gets one digit picked by java.util.Random from this
        // ten-character table, so a length of 4 could yield "0371"; leading zeros are kept, and a
        // zero or negative length gives "".
        String baseString = "0123456789";
        char[] valueCharArray = baseString.toCharArray();
        StringBuilder resultStringBuilder = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < perCodeLength; i++) {
            resultStringBuilder.append(valueCharArray[random.nextInt(valueCharArray.length)]);
        }
        String randomString = resultStringBuilder.toString();
        return randomString;
    }

    /**
     * 保留两位小数，四舍五入
     */
    public static String bolTwo(String number) {
        String numbr = "";
        try {
            // Null, empty and the literal text "null" all yield "0.00"; any other text must parse
            // as a BigDecimal, or the catch returns the input unchanged.
            if (!TextUtils.isEmpty(number) && !number.equals("null")) {
                BigDecimal bigDecimal = new BigDecimal(number);
                // Rounding happens on the exact decimal value before conversion to double, so
                // "2.345" becomes 2.35 and "2.344" becomes 2.34; the later format only pads, so
                // "7" becomes "7.00".
                BigDecimal b1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                // The pattern forces at least one integer digit and exactly two fraction digits
                // with no grouping; a DecimalFormat built this way uses the default locale's
                // symbols.
                DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
                numbr = decimalFormat.format(b1.doubleValue());
            } else {
                numbr = "0.00";
            }
        } catch (Exception e) {
            e.printStackTrace();

            LogUtil.e("出错了:" + e);
            numbr = "" + number;
        }
        return numbr;
    }

    /**
     * 保留两位小数
     */
    public static String bolTwo(float number) {
        String numbr = "";
        try {


            DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
            // Zero short-circuits to the literal; other values, including negatives, go through
            // DecimalFormat, whose default HALF_EVEN rounding works on the float's binary value,
            // so 1.5f gives "1.50".
            if (number == 0.0f) {
                numbr = "0.00";
            } else {
                numbr = decimalFormat.format(number);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("出错了:" + e);
            numbr = "" + number;
        }
        return numbr;
    }

    /**
     * 保留两位小数
     */
    public static String bolTwo(double number) {
        String numbr = "";
        try {


            DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
            // The double is compared with a float zero literal that widens to 0.0, so only exact
            // zero takes this branch.
            if (number == 0.0f) {
                numbr = "0.00";
            } else {
                numbr = decimalFormat.format(number);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("出错了:" + e);
            numbr = "" + number;
        }
        return numbr;
    }

    /**
     * 保留两位小数
     */
    public static String bolTwoDown(String number) {
        String numbr = "";
        try {
            // Null or empty gives "0.00"; the parseDouble call only validates, and text that is
            // not a number throws so that the catch returns the input unchanged.
            if (TextUtils.isEmpty(number)) {
                numbr = "0.00";
            } else {
                // 校验是否为数字，不合法时抛出异常
                Double.parseDouble(number);
                // parseFloatScale2 does the rounding with HALF_DOWN and hands back the unrounded
                // float when its result is zero or below, so "0.004" is finally formatted as
                // "0.00" and "-1.236" as "-1.24".
                float hjdzk = parseFloatScale2(number);
                DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
                if (hjdzk == 0.0f) {
                    numbr = "0.00";
                } else {
                    numbr = decimalFormat.format(hjdzk);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("出错了:" + e);
            numbr = "" + number;
        }
        return numbr;
    }

    /**
     * 保留三位小数
     */
    public static String bolThree(String number) {
        String numbr = "";
        try {
            // Null or empty gives "0.000"; text that Float.parseFloat rejects goes to the catch,
            // which returns the input unchanged without printing a stack trace.
            if (TextUtils.isEmpty(number)) {
                numbr = "0.000";
            } else {
                float zs = Float.parseFloat(number);
                DecimalFormat decimalFormat = new DecimalFormat("#####0.000");
                if (zs == 0.0f) {
                    numbr = "0.000";
                } else {
                    // DecimalFormat rounds with HALF_EVEN and always shows three fraction digits,
                    // so "2.5" becomes "2.500".
                    numbr = decimalFormat.format(zs);
                }

            }
        } catch (Exception e) {
            LogUtil.e("出错了:" + e);
            numbr = "" + number;
        }
        return numbr;
    }

    /**
     * 保留三位小数
     */
    public static String bolThree(float number) {
        String numbr = "";
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#####0.000");
            if (number == 0.0f) {
                numbr = "0.000";
            } else {
                numbr = decimalFormat.format(number);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("出错了:" + e);
            numbr = "0.00";
        }
        return numbr;
    }


    /**
     * The display form depends on how many decimals the caller wrote. Up to two gives a padded
     * two-decimal string, while more gives the float rounded to four places as Float.toString
     * prints it. For example, "3.5" has scale 1 and gives "3.50", and "1.23456" has scale 5 and
     * prints "1.2346". Null or empty text makes the BigDecimal constructor throw, which yields
     * "0.00".
     */
    public static String bolPrice(String price) {
        String jg = "";
        try {
            float dj = parseFloatScale4(price);
            BigDecimal djBigDecimal = new BigDecimal(price);
            int djWeishu = djBigDecimal.scale();
            if (djWeishu <= 2) {
                jg = bolTwo(dj);
            } else {
                jg = "" + dj;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("出错了:" + e);
            jg = "0.00";
        }
        return jg;
    }

    /**
     * 转浮点型并且保留小数点后两位
     */
    public static float parseFloatScale2(String number) {
        float value = 0;
        try {
            // Null or empty returns 0 before any parsing.
            if (TextUtils.isEmpty(number)) {
                return value;
            }
            float numberFloat = Float.parseFloat(number);

            // new BigDecimal(float) captures the float's exact binary value, so ties are judged on
            // that value and not on the decimal text; NaN and infinities make this constructor
            // throw, and the catch turns that into 0.
            BigDecimal BigDecimal = new BigDecimal(numberFloat);
            value = BigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue();
            // Zero, negatives and tiny positives that round to zero skip rounding: "0.004" rounds
            // to 0.00 here and so returns 0.004, and "-1.236" returns -1.236 rather than -1.24.
            if (value <= 0) {
                value = Float.parseFloat(number);
            }
        } catch (Exception e) {
            value = 0;
        }

        return value;
    }

    /**
     * 转浮点型并且保留小数点后两位
     */
    public static float parseFloatScale2(float number) {
        float value = 0;
        try {
            BigDecimal BigDecimal = new BigDecimal(number);
            // Same rule as the String overload: HALF_DOWN at two places on the exact binary value,
            // the unrounded input when the result is zero or negative, and 0 when BigDecimal
            // rejects NaN or an infinity.
            value = BigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue();
            if (value <= 0) {
                value = number;
            }
        } catch (Exception e) {
            value = 0;
        }

        return value;
    }

    /**
     * 转浮点型并且保留小数点后两位，四舍五入
     */
    public static float parseFloatScaleShipping(float number) {
        float value = 0;
        try {
            BigDecimal BigDecimal = new BigDecimal(number);
            // This differs from parseFloatScale2(float) only in using HALF_UP, so an exactly
            // representable tie such as 0.125f becomes 0.13 instead of 0.12.
            value = BigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (value <= 0) {
                value = number;
            }
        } catch (Exception e) {
            value = 0;
        }

        return value;
    }

    /**
     * 计算金额
     */
    public static float parseFloatMlSzScale2(String number) {
        float value = 0;
        try {
            BigDecimal BigDecimal = null;
            // The rule is read from AppSettings on each call. "1" truncates to two decimals and
            // "2" rounds half up, so "12.349" gives 12.34 or 12.35. Any other setting leaves value
            // at 0, and a null setting makes the string switch throw NullPointerException, which
            // the catch turns into 0.
            switch (AppSettings.getInstance().spxjMlGz) {
                case "1":
                    BigDecimal = new BigDecimal(number);
                    value = BigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
                    break;
                case "2":
                    BigDecimal = new BigDecimal(number);
                    value = BigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable text under rule "1" or "2" throws inside the BigDecimal constructor and
            // returns 0 here.
            return 0;
        }

        // A zero or negative value, including the unknown-rule case, leads to the raw text being
        // parsed unrounded; this parse sits outside the try, so its NumberFormatException or
        // NullPointerException reaches the caller.
        if (value <= 0) {
            value = Float.parseFloat(number);
        }
        return value;
    }

    /**
     * 计算后依然是金额
     */
    public static String parseFloatMlSzStringScale2(String number) {
        float value = 0;
        try {
            BigDecimal BigDecimal = null;
            // Same rule table as parseFloatMlSzScale2, but the result is text: bolTwo's
            // two-decimal output when the rounded value is positive, otherwise the input echoed
            // back, with null becoming "null".
            switch (AppSettings.getInstance().spxjMlGz) {
                case "1":
                    BigDecimal = new BigDecimal(number);
                    value = BigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
                    break;
                case "2":
                    BigDecimal = new BigDecimal(number);
                    value = BigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    break;
                default:
                    break;
            }

            if (value <= 0) {
                return "" + number;
            } else {
                return bolTwo(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as unparseable text under rule "1" or "2" or a null setting,
            // returns the input unchanged.
            return number;
        }

    }

    /**
     * 计算金额，保留两位小数
     */
    public static float parseFloatMlSzFloatScale2(String number) {
        float value = 0;
        try {
            BigDecimal BigDecimal = null;
            // Same rule table again, but every fallback goes through parseFloat, which catches its
            // own errors and gives 0 for empty or unparseable text.
            switch (AppSettings.getInstance().spxjMlGz) {
                case "1":
                    BigDecimal = new BigDecimal(number);
                    value = BigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
                    break;
                case "2":
                    BigDecimal = new BigDecimal(number);
                    value = BigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    break;
                default:
                    break;
            }

            if (value <= 0) {
                value = parseFloat(number);
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = parseFloat(number);
        }
        return value;
    }

    /**
     * 自定义配置计算金额
     */
    public static float parseFloatJzMlStringScale2(String number) {
        float value = 0;
        try {
            // When the flag czspMlKqGb is anything but "1", the two-decimal rule of
            // parseFloatMlSzScale2 applies; when it is "1", the separate czspMlGz rule rounds more
            // coarsely. A null flag throws here, and the catch returns 0.
            if (!AppSettings.getInstance().czspMlKqGb.equals("1")) {
                value = parseFloatMlSzScale2(number);
                LogUtil.e("商品s小计:" + value);
            } else {
                // "1" truncates to one decimal, "2" rounds half up to one decimal, "3" truncates
                // to a whole number and "4" rounds half up to a whole number, so "12.75" gives
                // 12.7, 12.8, 12 and 13; other values leave value at 0.
                switch (AppSettings.getInstance().czspMlGz) {
                    case "1":
                        BigDecimal BigDecimal1 = new BigDecimal(number);
                        value = BigDecimal1.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                        break;
                    case "2":
                        BigDecimal BigDecimal2 = new BigDecimal(number);
                        value = BigDecimal2.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                        break;
                    case "3":
                        BigDecimal BigDecimal3 = new BigDecimal(number);
                        value = BigDecimal3.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                        break;
                    case "4":
                        BigDecimal BigDecimal4 = new BigDecimal(number);
                        value = BigDecimal4.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
                        break;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures here, including those thrown out of parseFloatMlSzScale2, happen
            // before value is assigned, so this returns 0.
            return value;
        }

        // A coarse result of zero or below, such as "0.4" under rule "3", falls back to the
        // two-decimal rule; that call is outside the try, so its exceptions reach the caller.
        if (value <= 0) {
            value = parseFloatMlSzScale2(number);
        }
        return value;
    }


    /**
     * 自定义配置计算后的金额
     */
    public static float parseFloatZdMlStringScale2(float number) {
        float value = 0;
        try {
            BigDecimal bigDecimal = null;
            // The float goes through String.valueOf first, so BigDecimal sees its short decimal
            // text (12.34f becomes 12.34) rather than the binary expansion. Each rule reads one
            // digit of the amount and leaves the amount untouched when that digit is already zero.
            switch (AppSettings.getInstance().mlGz) {
                case "1":
                    bigDecimal = new BigDecimal(String.valueOf(number));
                    // intValue of the amount times 100, modulo 10, is the hundredths digit: 12.34
                    // gives 1234 % 10 = 4 and is truncated to 12.3, while 12.30 gives 0 and is
                    // kept.
                    int weishu1 = bigDecimal.multiply(new BigDecimal("100")).intValue() % 10;
                    if (weishu1 == 0) {
                        value = bigDecimal.floatValue();
                    } else {
                        value = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                    }

                    break;
                case "2":
                    bigDecimal = new BigDecimal(String.valueOf(number));
                    // Modulo 100 takes both decimal digits: 12.34 gives 34 and is truncated to 12,
                    // while 12.00 is kept. Digits past the hundredths are ignored, so 12.001 gives
                    // 1200 % 100 = 0 and is kept as it is.
                    int weishu2 = bigDecimal.multiply(new BigDecimal("100")).intValue() % 100;
                    if (weishu2 == 0) {
                        value = bigDecimal.floatValue();
                    } else {
                        value = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                    }
                    break;
                case "3":
                    bigDecimal = new BigDecimal(String.valueOf(number));
                    int weishu3 = bigDecimal.multiply(new BigDecimal("100")).intValue() % 100;
                    if (weishu3 == 0) {
                        value = bigDecimal.floatValue();
                    } else {
                        // Same test as rule "2", but the amount is rounded half up to a whole
                        // number, so 12.50 gives 13 and 12.49 gives 12.
                        value = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
                    }
                    break;
                case "4":
                    bigDecimal = new BigDecimal(String.valueOf(number));
                    // Same hundredths-digit test as rule "1", then the amount is rounded half up
                    // to one decimal, so 12.35 gives 12.4.
                    int weishu4 = bigDecimal.multiply(new BigDecimal("100")).intValue() % 10;
                    if (weishu4 == 0) {
                        value = bigDecimal.floatValue();
                    } else {
                        value = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                    }
                    break;
                case "5":
                    bigDecimal = new BigDecimal(String.valueOf(number));
                    // Rule "5" snaps to halves by the tenths digit. b1 is the whole part: tenths 0
                    // to 2 drop to it, 3 to 7 give b1 plus 0.5, and 8 or 9 give b1 plus 1. So
                    // 12.29 gives 12, 12.3 gives 12.5 and 12.8 gives 13.
                    int weish5 = bigDecimal.multiply(new BigDecimal("10")).intValue() % 10;
                    BigDecimal b1 = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN);
                    if (weish5 <= 2) {
                        value = b1.floatValue();
                    } else if (weish5 <= 7) {
                        value = b1.add(new BigDecimal("0.5")).floatValue();
                    } else {
                        value = b1.add(new BigDecimal("1")).floatValue();
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();

            // There is no zero fallback here: an unknown mlGz value returns 0, while exceptions
            // such as a null setting or a NaN input return the input float unchanged.
            return number;
        }
        LogUtil.e("抹零后金额:" + value);
        return value;
    }


    /**
     * 转浮点型并且保留小数点后三位
     */
    public static float parseFloatScale3(String number) {
        float value = 0;
        try {
            if (TextUtils.isEmpty(number)) {
                return value;
            }
            float numberFloat = Float.parseFloat(number);

            BigDecimal BigDecimal = new BigDecimal(numberFloat);
            // Same as parseFloatScale2(String) but with three places: HALF_DOWN on the float's
            // exact binary value, the unrounded input when the result is zero or negative, and 0
            // for empty or bad text.
            value = BigDecimal.setScale(3, BigDecimal.ROUND_HALF_DOWN).floatValue();
            if (value <= 0) {
                value = Float.parseFloat(number);
            }
        } catch (Exception e) {
            value = 0;
        }

        return value;
    }

    /**
     * 转浮点型并且保留小数点后四位
     */
    public static float parseFloatScale4(String number) {
        float value = 0;
        try {
            if (TextUtils.isEmpty(number)) {
                return value;
            }
            float numberFloat = Float.parseFloat(number);

            BigDecimal BigDecimal = new BigDecimal(numberFloat);
            // Four-place variant of the same rule; bolPrice and bwoScale4 both build on it.
            value = BigDecimal.setScale(4, BigDecimal.ROUND_HALF_DOWN).floatValue();
            if (value <= 0) {
                value = Float.parseFloat(number);
            }
        } catch (Exception e) {
            value = 0;
        }

        return value;
    }


    public static String bwoScale4(String f) {
        // String concatenation uses Float.toString, so "1.23456" gives "1.2346", empty text gives
        // "0.0", and very small or very large values print in exponent form such as "1.0E-4".
        return parseFloatScale4(f) + "";
    }

    /**
     * 转整形
     */
    public static int parseInt(String number) {
        try {
            if (TextUtils.isEmpty(number)) {
                return 0;
            }
            // Parsing as float first lets decimal text through, and the cast truncates toward
            // zero, so "3.9" gives 3 and "-3.9" gives -3. Float precision breaks above 2^24, so
            // "16777217" gives 16777216, and values beyond int range clamp to its limits.
            float numberFloat = Float.parseFloat(number);
            return (int) numberFloat;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 转浮点型
     */
    public static float parseFloat(String number) {
        try {
            if (TextUtils.isEmpty(number)) {
                // Null or empty gives 0, as does any text that Float.parseFloat rejects.
                return 0;
            }
            return Float.parseFloat(number);

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 转双精度浮点型
     */
    public static double parseDouble(String number) {
        double data = 0.0;
        try {
            if (TextUtils.isEmpty(number)) {
                return data;
            }
            // Double.parseDouble also accepts forms such as "NaN" or "1e3", which return those
            // values rather than 0.
            return Double.parseDouble(number);

        } catch (Exception e) {
            return data;
        }
    }

    public static long parseLong(String number) {
        long data = 0;
        try {
            if (TextUtils.isEmpty(number)) {
                return data;
            }
            // Unlike parseInt, this does not accept decimal text: "1.5" throws inside
            // Long.parseLong, and the method returns 0.
            return Long.parseLong(number);

        } catch (Exception e) {
            return data;
        }
    }


    public static String addZreo(int len) {
        String result = "";
        try {
            int index = 0;
            // Builds a run of len zeros, so 3 gives "000", while a zero or negative len gives "".
            while (index < len) {
                result += "0";
                index++;
            }
        } catch (Exception e) {

        }
        return result;
    }


    public static float parseFloatZkValue(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                // The fallback for empty or unparseable text is 100, not 0 as in the other
                // parsers.
                return 100;
            }
            return Float.parseFloat(str);

        } catch (Exception e) {
            return 100;
        }
    }


    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        // The * quantifier matches the empty string, so "" counts as numeric; only ASCII digits
        // pass, so a sign, a decimal point or spaces make it false.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }


    public static String paseNumber(String val) {
        String kg = "";
        try {
            // Null or empty gives "0".
            if (TextUtils.isEmpty(val)) {
                return "0";
            }
            BigDecimal bigDecimal = new BigDecimal(val);
            int weishu = bigDecimal.scale();
            // With up to three decimals, the text is kept as written unless stripping trailing
            // zeros leaves an integer. So "2.500" stays "2.500" and "2.000" becomes "2". "100"
            // strips to 1E+2, but toPlainString prints "100".
            if (weishu <= 3) {
                BigDecimal bigDecimal2 = bigDecimal.stripTrailingZeros();
                if (bigDecimal2.scale() <= 0) {
                    kg = bigDecimal2.toPlainString();
                } else {
                    kg = bigDecimal.toPlainString();
                }

            } else {
                // Longer fractions are first rounded half up to three places, then the same
                // integer check applies, so "1.23456" gives "1.235" and "2.0004" gives "2"; text
                // that BigDecimal rejects goes to the catch and is returned as it is.
                BigDecimal numberFloat = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
                if (numberFloat.stripTrailingZeros().scale() <= 0) {
                    kg = numberFloat.stripTrailingZeros().toPlainString();
                } else {
                    kg = numberFloat.toPlainString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            kg = "" + val;
        }
        return kg;
    }

    public static String paseNumber(float val) {

        String kg = "";
        try {
            if (val == 0.0f) {
                return "0";
            }
            // The float's String.valueOf text feeds BigDecimal, so the String overload's rules
            // apply to that text: 1.5f gives "1.5" and 2.0f gives "2". Zero returns "0" early,
            // while NaN and infinities make BigDecimal throw and come back through the catch as
            // "NaN" or "Infinity".
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(val));
            int weishu = bigDecimal.scale();
            if (weishu <= 3) {
                BigDecimal bigDecimal2 = bigDecimal.stripTrailingZeros();
                if (bigDecimal2.scale() <= 0) {
                    kg = bigDecimal2.toPlainString();
                } else {
                    kg = bigDecimal.toPlainString();
                }

            } else {
                BigDecimal numberFloat = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
                if (numberFloat.stripTrailingZeros().scale() <= 0) {
                    kg = numberFloat.stripTrailingZeros().toPlainString();
                } else {
                    kg = numberFloat.toPlainString();
                }
            }
        } catch (Exception e) {

            kg = "" + val;
        }
        return kg;
    }

    public static String paseNumber(int val) {
        return String.valueOf(val);
    }


    /**
     * 是否为int或者double型
     *
     * @param str String
     */
    public static boolean isNumber(String str) {
        // Either check passing is enough; an integer outside int range with no decimal point, such
        // as "3000000000", fails both.
        if (isInteger(str)) {
            return true;
        }
        if (isDouble(str)) {
            return true;
        }
        return false;
    }

    /**
     * 是否为int型
     *
     * @param str String
     */
    public static boolean isInteger(String str) {
        try {
            // Integer.parseInt rejects null, decimals and out-of-range values with
            // NumberFormatException, all of which give false; a leading sign such as "-5" is
            // accepted.
            Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * 是否为double型
     *
     * @param str String
     */
    public static boolean isDouble(String str) {
        try {
            Double.parseDouble(str); //如果不能转为Double类型,会抛出异常,执行return false的语句
            // Only text that both parses as a double and contains a dot counts, so "1.5" is true
            // while "1e5", "NaN" and "Infinity" are false. Null makes Double.parseDouble throw
            // NullPointerException, which this catch does not handle.
            if (str.contains(".")) {  //判断是否包含小数点
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //下面这个函数，用来返回浮点数中小数点后面位数
    private static int isLength(float f) {
        try {
            // Counts the characters after the dot in Float.toString output, so 1.25f gives 2 and
            // 3f, printed as "3.0", gives 1; exponent text such as "1.0E-5" is counted too.
            String fstr = Float.toString(f);
            int index = fstr.indexOf(".");
            int length = fstr.length();
            int len = length - index - 1;
            return len;
        } catch (Exception e) {
            return 2;
        }
    }

    /**
     * 请求流水号
     *
     * @return reqid
     */
    public static String getReqId(String type) {
        String reqId = "";
        // nextInt(900) + 100 always yields a three-digit number from 100 to 999.
        int suiJi = new Random().nextInt(900) + 100;
        // "kdjz" gets prefix "31" and "lsTk" gets "30". The stored mall_id and user_id (empty when
        // unset), the DateUtils time text and the random suffix follow. Any other type returns "",
        // and a null type makes the string switch throw NullPointerException.
        switch (type) {
            case "kdjz":
                reqId = "31" + SPUtils.getString("mall_id", "") + SPUtils.getString("user_id", "") + DateUtils.getCurrentTimeZzz() + suiJi;
                break;
            case "lsTk":
                reqId = "30" + SPUtils.getString("mall_id", "") + SPUtils.getString("user_id", "") + DateUtils.getCurrentTimeZzz() + suiJi;
                break;
        }

        return reqId;
    }

    /**
     * 流水号生成
     */
    public static Integer getFlowNo() {
        String flow_no = "1";
        try {

            // The counter persists in SPUtils under "flow_no"; with nothing stored, the start
            // value hhKs is the default, so the first call returns hhKs plus one.
            int lsh = SPUtils.getInt("flow_no", parseInt(AppSettings.getInstance().hhKs));
            lsh += 1;

            // Past the end value hhJs the counter wraps to the start value itself: with a start of
            // 1 and an end of 9999, a stored 9999 becomes 10000 and is reset to 1.
            if (lsh > parseInt(AppSettings.getInstance().hhJs)) {
                lsh = parseInt(AppSettings.getInstance().hhKs);
            }
            flow_no = "" + lsh;
            if (flow_no.length() < 5) {
                while (flow_no.length() < 5) {
                    flow_no = "0" + flow_no;
                }
            }
            // The counter is saved after the wrap, so the next call continues from the value just
            // returned; if reading the counter or the settings throws, nothing is saved and
            // flow_no is still "1", so 1 is returned.
            SPUtils.setInt("flow_no", lsh);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return parseInt(flow_no);
    }

    /**
     * 生成流水号
     *
     * @return 时间+随机数
     */
    public static String getPrinterId() {
        // DateUtils time text followed by a three-digit random suffix from 100 to 999.
        int suiJi = new Random().nextInt(900) + 100;
        return DateUtils.getCurrentTimeZzz() + suiJi;
    }

    /**
     * 订单号 年月日时分秒+商户号+随机数
     *
     * @param len 记录长度
     * @return 流水号
     */
    public static String getPayOrdId(String chan, int len) {
        int suiJi = new Random().nextInt(900) + 100;
        String reqId = "" + DateUtils.getCurrentTimeZzz();
        // A len of exactly 32 inserts the stored mch_id before the random suffix; any other len
        // uses only the time and the suffix.
        if (len == 32) {
            reqId += SPUtils.getString("mch_id", "") + suiJi;
        } else {
            reqId += suiJi;
        }

        // Short ids are padded with "0" until they reach len characters, then cut to len - 1 so
        // that chan fills the end: a 17-character base with len 20 gains three zeros, keeps 19
        // characters and then gets chan. Longer bases are simply truncated, and a len below 1
        // makes substring throw.
        if (reqId.length() < len - 1) {
            while (reqId.length() <= (len - 1)) {
                reqId = reqId + "0";
            }
        }
        return reqId.substring(0, len - 1) + chan;
    }

    public static String isFkmCode(String code) {
        String pay_code = "";
        try {
            // The label depends on the first two characters and on a length of 16 to 24: prefixes
            // 10 to 15 give "wx", 25 to 30 give "zfb", 62 gives "yl", and anything else gives "".
            if (code.trim().length() > 0) {
                String hzm = code.substring(0, 2);
                if (hzm.equals("10") || hzm.equals("11") ||
                        hzm.equals("12") || hzm.equals("13") || hzm.equals("14") || hzm.equals("15")) {
                    if (code.length() >= 16 && code.length() <= 24) {
                        pay_code = "wx";
                    }
                } else if (hzm.equals("25") || hzm.equals("26") || hzm.equals("27") ||
                        hzm.equals("28") || hzm.equals("29") || hzm.equals("30")) {
                    if (code.length() >= 16 && code.length() <= 24) {
                        pay_code = "zfb";
                    }
                } else if (hzm.equals("62")) {
                    if (code.length() >= 16 && code.length() <= 24) {
                        pay_code = "yl";
                    }
                }
            }
        } catch (Exception e) {
            // A null code, or one shorter than two characters, throws before any check, ends here
            // and returns "".
            LogUtil.e("错误:" + e);
        }
        return pay_code;
    }

}
