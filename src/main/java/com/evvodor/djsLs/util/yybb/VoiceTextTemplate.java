/*
 * Turns a VoiceBuilder's start, amount and unit into an ordered list of clip names, assembled in
 * three ways by the gen methods. Every piece passes through isSet, so null, blank or "/" pieces
 * are dropped. addMoney either spells digits one by one or reads the amount Chinese-style through
 * addInteger and addGroup. That reading splits at 100000000 and 10000 and inserts a single "0" for
 * skipped places.
 */
package com.evvodor.djsLs.util.yybb;

import com.evvodor.djsLs.util.yybb.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 把一次播报拆成语音片段名，每个名字对应 assets/sound/tts_名字.mp3：
 * 开头片段（如 sk_cg 收款成功）、金额（数字 0-9 与 ten/hundred/thousand/ten_thousand/hundred_million/dot）、单位（如 yuan）。
 * "/" 或空值表示该部分不播。
 */
public class VoiceTextTemplate {

    private static final String NONE = "/";
    /**
     * Parallel arrays, largest first, so addInteger removes hundred_million before ten_thousand.
     */
    private static final long[] BIG_UNITS = {100000000L, 10000L};
    private static final String[] BIG_NAMES = {"hundred_million", "ten_thousand"};
    /**
     * Indexed like addGroup's div {1000, 100, 10, 1}; the ones place has no unit name, hence null.
     */
    private static final String[] SMALL_NAMES = {"thousand", "hundred", "ten", null};

    private VoiceTextTemplate() {
    }

    /** 开头 + 金额 + 单位；checkNum 为 true 时金额按号码逐位播报（如 请 12 号顾客取餐） */
    public static List<String> genVoiceList(VoiceBuilder builder) {
        List<String> list = new ArrayList<>();
        add(list, builder.getStart());
        addMoney(list, builder.getMoney(), builder.isCheckNum());
        add(list, builder.getUnit());
        return list;
    }

    /** 同 genVoiceList，但开头是数字串（条码、单号）时逐位播报 */
    public static List<String> genVoiceListOrder(VoiceBuilder builder) {
        List<String> list = new ArrayList<>();
        String start = builder.getStart();
        // Only an all-digit start is spelled out, keeping leading zeros: "0087" gives 0 0 8 7;
        // anything else stays one clip name.
        if (start != null && start.matches("\\d+")) {
            addDigits(list, start);
        } else {
            add(list, start);
        }
        addMoney(list, builder.getMoney(), builder.isCheckNum());
        add(list, builder.getUnit());
        return list;
    }

    /** 开头 + 每种支付方式（方式片段、金额、元） */
    public static List<String> genVoiceListMultiPayWay(VoiceBuilder builder) {
        List<String> list = new ArrayList<>();
        add(list, builder.getStart());
        if (builder.getPay_ways() != null) {
            for (Map<String, String> payWay : builder.getPay_ways()) {
                add(list, payWay.get("payWay"));
                // Rounds to two places and strips zeros, e.g. "20.50" becomes "20.5"; "/" comes
                // back unchanged and isSet then skips it.
                String money = StringUtils.getMoney(payWay.get("money"));
                if (isSet(money)) {
                    addMoney(list, money, builder.isCheckNum());
                    // yuan is added per pay way; builder.getUnit is not read in this method.
                    list.add("yuan");
                }
            }
        }
        return list;
    }

    private static boolean isSet(String s) {
        return s != null && !s.trim().isEmpty() && !NONE.equals(s.trim());
    }

    private static void add(List<String> list, String name) {
        if (isSet(name)) {
            list.add(name.trim());
        }
    }

    private static void addDigits(List<String> list, String digits) {
        for (char c : digits.toCharArray()) {
            if (Character.isDigit(c)) {
                list.add(String.valueOf(c));
            }
        }
    }

    /** 金额按中文读法：123.5 为 1 hundred 2 ten 3 dot 5；负号不播 */
    private static void addMoney(List<String> list, String money, boolean asNumber) {
        // Text such as "1e3" or "12." does not match, so nothing is added.
        if (!isSet(money) || !money.trim().matches("-?\\d+(\\.\\d+)?")) {
            return;
        }
        // The pattern allows at most one leading '-', and replace drops it.
        String m = money.trim().replace("-", "");
        if (asNumber) {
            addDigits(list, m);
            return;
        }
        int dot = m.indexOf('.');
        // An integer part too large for a long makes parseLong throw NumberFormatException out of
        // this method.
        long integer = Long.parseLong(dot < 0 ? m : m.substring(0, dot));
        // addInteger expects n > 0, so zero is voiced here: "0.5" gives 0 dot 5.
        if (integer == 0) {
            list.add("0");
        } else {
            addInteger(list, integer, true);
        }
        if (dot >= 0) {
            list.add("dot");
            // Fraction digits are read one by one without unit names: ".05" gives dot 0 5.
            addDigits(list, m.substring(dot + 1));
        }
    }

    /** n > 0：亿、万分段，段内缺位补一个零（10005 为 1 ten_thousand 0 5） */
    private static void addInteger(List<String> list, long n, boolean leading) {
        for (int i = 0; i < BIG_UNITS.length; i++) {
            if (n >= BIG_UNITS[i]) {
                // Voices how many of this unit, e.g. 1234 for 12340000, and passes leading on so a
                // front 10-19 still reads as ten ....
                addInteger(list, n / BIG_UNITS[i], leading);
                list.add(BIG_NAMES[i]);
                n %= BIG_UNITS[i];
                if (n == 0) {
                    return;
                }
                // The remainder's top place is empty, e.g. 100050000 gives 1 hundred_million 0 5
                // ten_thousand.
                if (n < BIG_UNITS[i] / 10) {
                    list.add("0");
                }
                // Later groups no longer open the number: 10012 gives 1 ten_thousand 0 1 ten 2.
                leading = false;
            }
        }
        // After the loop n is below 10000, so the int cast keeps its value.
        addGroup(list, (int) n, leading);
    }

    /** 1..9999；开头的 10-19 读作 ten 几 */
    private static void addGroup(List<String> list, int group, boolean leading) {
        int[] div = {1000, 100, 10, 1};
        boolean started = false;
        boolean zero = false;
        for (int i = 0; i < div.length; i++) {
            int d = group / div[i] % 10;
            if (d == 0) {
                // A zero is remembered only after the first non-zero digit, so leading zeros stay
                // silent.
                zero = started;
                continue;
            }
            // A run of zeros becomes one "0" before the next digit, and trailing zeros add
            // nothing: 1005 gives 1 thousand 0 5, while 1500 gives 1 thousand 5 hundred.
            if (zero) {
                list.add("0");
                zero = false;
            }
            // Drops the "1" only when a tens digit of 1 opens the whole number, e.g. 12 gives ten
            // 2.
            if (!(leading && !started && d == 1 && i == 2)) {
                list.add(String.valueOf(d));
            }
            if (SMALL_NAMES[i] != null) {
                list.add(SMALL_NAMES[i]);
            }
            started = true;
        }
    }
}
