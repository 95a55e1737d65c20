/*
 * Formats the current time and relative dates in fixed patterns, and converts date strings between
 * the patterns used by screens, calendar views and documents. Most conversions go through parse,
 * which tries several strict patterns in turn. reformat then renders the parsed date again, or
 * returns the input unchanged when no pattern matches. Each formatter is created per call with the
 * China locale and the default time zone, so no formatter state is shared between threads.
 */
package com.evvodor.djsLs.util;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。界面与接口统一使用 yyyy-MM-dd HH:mm:ss；日历控件（CalendarView）使用 yyyy.M.d 与 yyyy.M；
 * 单据日期（report_date）使用 yyyyMMdd。
 */
public class DateUtils {
    /** 时选择轮 00-23 */
    public static final ArrayList<String> time1Strings = numberList(24);
    /** 分、秒选择轮 00-59 */
    public static final ArrayList<String> time2Strings = numberList(60);

    /**
     * One day in milliseconds; calculateDaysUntilExpiration divides by it to get whole days.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * Zero-pads each index to two ASCII digits; for example, numberList(24) yields "00" through
     * "23".
     */
    private static ArrayList<String> numberList(int count) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String now(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss（时分秒可不补零，可带毫秒或 T 分隔）或 yyyy-MM-dd，失败返回 null。
     */
    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Turning T into a space lets ISO values such as yyyy-MM-ddTHH:mm:ss match the first
        // pattern.
        String s = text.trim().replace('T', ' ');
        // Order matters here. If yyyy-MM-dd were tried first, a full date-time would stop at the
        // space, pass the check below, and lose its time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMddHHmmss", "yyyyMMdd"};
        for (String pattern : patterns) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // into the next year.
            sdf.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date date = sdf.parse(s, pos);
            // A match counts if parsing used the whole string or stopped at a non-digit. So a
            // trailing ".123" is ignored, while an 11-digit string under yyyyMMdd stops at a digit
            // and is rejected.
            if (date != null && (pos.getIndex() == s.length() || !Character.isDigit(s.charAt(pos.getIndex())))) {
                return date;
            }
        }
        return null;
    }

    /**
     * Null, empty or unparseable input comes back unchanged.
     */
    private static String reformat(String text, String pattern) {
        Date date = parse(text);
        return date == null ? text : format(date, pattern);
    }

    /** 当前日期 yyyy-MM-dd */
    public static String getCurrentDataYmd() {
        return now("yyyy-MM-dd");
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getCurrentDataYmdHsm() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /** 毫秒时间戳串 yyyyMMddHHmmssSSS，用于流水号、请求号 */
    public static String getCurrentTimeZzz() {
        return now("yyyyMMddHHmmssSSS");
    }

    /** 当前日期 yyyyMMdd */
    public static String getDateNoLinYmd() {
        return now("yyyyMMdd");
    }

    /** 当前月日 MMdd */
    public static String getDateNoLinMd() {
        return now("MMdd");
    }

    /** 今天的日历日期 yyyy.M.d */
    public static String getDataDianDay() {
        return now("yyyy.M.d");
    }

    /** yyyy-MM-dd HH:mm:ss 转日历日期 yyyy.M.d */
    public static String getDayDian(String dateTime) {
        return reformat(dateTime, "yyyy.M.d");
    }

    /** 相对今天 day 天的日期 yyyy-MM-dd（-1 为昨天） */
    public static String getOldDate(int day) {
        return format(addDays(day), "yyyy-MM-dd");
    }

    /** 相对今天 day 天的日期 yyyyMMdd */
    public static String getOldNoLineDateDay(int day) {
        return format(addDays(day), "yyyyMMdd");
    }

    /**
     * Calendar.add carries across month and year, so -1 on the first of a month gives the last day
     * of the previous month.
     */
    private static Date addDays(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /** 本周一 yyyy-MM-dd */
    public static String getFirstDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // Maps DAY_OF_WEEK (Sunday 1 to Saturday 7) to days since Monday. Monday gives (2+5)%7 = 0
        // and Sunday gives (1+5)%7 = 6, so weeks run Monday to Sunday.
        int back = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -back);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** 本周日 yyyy-MM-dd */
    public static String getLastDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        int back = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Sunday is six days after Monday; on a Wednesday back is 2, so the offset is +4.
        calendar.add(Calendar.DAY_OF_MONTH, 6 - back);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** 本月第一天 yyyy-MM-dd */
    public static String getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** 本月最后一天 yyyy-MM-dd */
    public static String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives the real length of the month, for example 29 for February in a
        // leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** 规范为 yyyy-MM-dd HH:mm:ss（如 2024-3-5 9:7:5 得 2024-03-05 09:07:05），无法解析时原样返回 */
    public static String fromDataYmdHsm(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm:ss");
    }

    /** 规范为带毫秒的 yyyy-MM-dd HH:mm:ss.SSS（下载接口的 CHG_TIME），无法解析时原样返回 */
    public static String fromDataYmdHsmZzz(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return dateTime;
        }
        String s = dateTime.trim();
        // A dot counts as the millisecond separator only if it comes after the last colon. Any
        // other dot is left in the text for parse.
        int dot = s.lastIndexOf('.');
        String millis = dot > 0 && dot > s.lastIndexOf(':') ? s.substring(dot + 1) : "";
        Date date = parse(dot > 0 && dot > s.lastIndexOf(':') ? s.substring(0, dot) : s);
        if (date == null) {
            return dateTime;
        }
        // Non-digits are removed and the result is padded or cut to three digits: "5" gives "500"
        // and "123456" gives "123".
        millis = (millis.replaceAll("\\D", "") + "000").substring(0, 3);
        return format(date, "yyyy-MM-dd HH:mm:ss") + "." + millis;
    }

    /** 取时间部分 HH:mm:ss */
    public static String fromDataHms(String dateTime) {
        return reformat(dateTime, "HH:mm:ss");
    }

    /** 日期时间的年月，日历标题格式 yyyy.M */
    public static String fromDataYm(String dateTime) {
        return reformat(dateTime, "yyyy.M");
    }

    /** 日期（yyyy-MM-dd）的年月，日历标题格式 yyyy.M */
    public static String fromDataInYm(String date) {
        return reformat(date, "yyyy.M");
    }

    /** HH:mm:ss（或带日期的时间）中的时，两位 */
    public static String getHour(String time) {
        return timePart(time, 0);
    }

    /** HH:mm:ss 中的分，两位 */
    public static String getMinute(String time) {
        return timePart(time, 1);
    }

    /** HH:mm:ss 中的秒，两位 */
    public static String getSecond(String time) {
        return timePart(time, 2);
    }

    private static String timePart(String time, int index) {
        if (TextUtils.isEmpty(time)) {
            return "00";
        }
        String t = time.trim();
        // Everything before the last space is dropped, so a bare time and a full date-time both
        // reduce to their time part.
        int space = t.lastIndexOf(' ');
        if (space >= 0) {
            t = t.substring(space + 1);
        }
        String[] parts = t.split(":");
        if (index >= parts.length) {
            return "00";
        }
        // A fractional tail is cut and one digit is padded, so "5.123" gives "05".
        String value = parts[index].replaceAll("\\..*", "").trim();
        return value.length() == 1 ? "0" + value : value;
    }

    /** yyyy-MM-dd HH:mm:ss 转 Date，无法解析返回 null */
    public static Date strToDateLong(String dateTime) {
        return parse(dateTime);
    }

    /** 取日期部分 yyyy-MM-dd（生日、到期日显示），无法解析时原样返回 */
    public static String convertToDateFormat(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd");
    }

    /** 去掉毫秒、T 分隔等，显示为 yyyy-MM-dd HH:mm:ss，无法解析时原样返回 */
    public static String convertDateTimeFormat(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm:ss");
    }

    /** 会员到期时间是否未到：未过期 true，已过期或无法解析 false */
    public static boolean isExpTimeValid(String expTime) {
        Date date = parse(expTime);
        // Compared with the device clock; text that cannot be parsed counts as expired.
        return date != null && date.getTime() > System.currentTimeMillis();
    }

    /**
     * 距到期时间的剩余天数（不足一天按一天计），已到期为 0 或负数；无法解析的到期时间按已到期（0）处理。
     */
    public static long calculateDaysUntilExpiration(String expTime) {
        Date date = parse(expTime);
        if (date == null) {
            return 0;
        }
        // Positive time left rounds up: 1 ms gives 1 day and exactly 24 h gives 1. Division
        // truncates toward zero, so less than a day past expiry gives 0 and 36 h past gives -1.
        long left = date.getTime() - System.currentTimeMillis();
        if (left <= 0) {
            return left / DAY_MS;
        }
        return (left + DAY_MS - 1) / DAY_MS;
    }
}
