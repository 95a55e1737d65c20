/*
 * Parses a space-separated hex frame from a scale into a weight string. It takes the hex text
 * between the first "3C" and the next "3E", turns each pair of hex digits into one character,
 * expects that text to start with "WEI", and returns the first token after it as an integer
 * string. When those markers are missing or the prefix does not match, it returns a fixed message
 * instead.
 */
package com.evvodor.djsLs.util.jjc;

public class CustomProber {

    /**
     * 解析电子秤返回的重量 Hex 数据
     *
     * @param scaleData 电子秤返回的 Hex 数据，如：3A 3C 57 45 49 20 30 30 30 30 30 30 30 30 3E 0D 0A
     * @return 解析得到的重量字符串
     */
    public static String parseWeightFromScaleData(String scaleData) {
        // 删除Hex数据中的空格
        scaleData = scaleData.replaceAll("\\s+", "").toUpperCase();

        int startIndex = scaleData.indexOf("3C");
        // When "3C" is absent, startIndex is -1 and this search starts from the beginning; the
        // check below still rejects the frame because startIndex is -1.
        int endIndex = scaleData.indexOf("3E", startIndex);

        if (startIndex != -1 && endIndex != -1) {
            String hexContent = scaleData.substring(startIndex + 2, endIndex);
            StringBuilder asciiContent = new StringBuilder();

            // 转换Hex到ASCII
            for (int i = 0; i < hexContent.length(); i += 2) {
                String hex = hexContent.substring(i, i + 2);
                asciiContent.append((char) Integer.parseInt(hex, 16));
            }
            String asciiString = asciiContent.toString();

            // 解析重量数据
            if (asciiString.startsWith("WEI")) {
                String[] parts = asciiString.substring(3).trim().split("\\s+");
                if (parts.length > 0) {
                    // 去掉 "WEI"，转换为整数
                    String weightString = parts[0];
                    // Leading zeros drop out here; for example, "00000120" becomes 120 and is
                    // returned as "120". A token that is not an integer throws
                    // NumberFormatException to the caller.
                    int weight = Integer.parseInt(weightString);
                    return String.valueOf(weight);
                }
            }
            return "无法解析重量数据";
        }
        return "无效的数据包格式";
    }
}
