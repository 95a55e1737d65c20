/*
 * Formats receipt text for two paper widths by cutting and padding fields to fixed widths, where
 * width is the length of the GBK encoding. The table helpers pick a 58 or 80 formatter from the
 * paper tag and pass on the format type. The title builders concatenate four such cells into one
 * header row, and every cell formatter cuts over-long values with truncateByByteLength.
 * createLeftRightAlignedText places two strings at the ends of a line and wraps long left text
 * through splitTextToLines, which takes successive chunks from getTextLine. All methods are static
 * and share no state.
 */
package com.evvodor.djsLs.print;

import android.content.Context;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.util.LogUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 打印内容格式化工具类
 * 处理各种打印内容的格式化和对齐
 */
public class PrintString {

    // ==================== 小票格式化方法 ====================

    /**
     * 小票-打印产品ID格式化
     * @param line_tag 纸张类型
     * @param value 格式类型
     * @param title 标题
     * @return 格式化后的字符串，纸张类型不匹配时原样返回标题
     */
    public static String printXpProId(String line_tag, int value, String title) {
        // Returns title unchanged unless one of the two equals checks matches, and the 58
        // formatter is tested before the 80 one. A null line_tag throws NullPointerException here
        // and in the three sibling methods below.
        String back=title;
        if (line_tag.equals("")) {
            back=printCoding58(title,value);
        } else if (line_tag.equals("")) {
            back=printCoding80(title,value);
        }
        return back;
    }

    /**
     * 小票-打印产品单价格式化
     * @param line_tag 纸张类型
     * @param value 格式类型
     * @param title 标题
     * @return 格式化后的字符串，纸张类型不匹配时原样返回标题
     */
    public static String printXpProPrice(String line_tag, int value, String title) {
        // Same dispatch as printXpProId, but it feeds the price formatters, which right-align
        // within 6 or 4 bytes on 58 paper and 12 or 6 bytes on 80 paper.
        String back=title;
        if (line_tag.equals("")) {
            back=printDanMoney58(title,value);
        } else if (line_tag.equals("")) {
            back=printDanMoney80(title,value);
        }
        return back;
    }

    /**
     * 小票-打印产品数量格式化
     * @param line_tag 纸张类型
     * @param value 格式类型
     * @param title 标题
     * @return 格式化后的字符串，纸张类型不匹配时原样返回标题
     */
    public static String printXpProNum(String line_tag, int value, String title) {
        // Feeds the quantity column, which is right-aligned in 10 or 4 bytes on 58 paper and 10 or
        // 5 bytes on 80 paper.
        String back=title;
        if (line_tag.equals("")) {
            back=printNum58(title,value);
        } else if (line_tag.equals("")) {
            back=printNum80(title,value);
        }
        return back;
    }

    /**
     * 小票-打印产品总价/小计格式化
     * @param line_tag 纸张类型
     * @param value 格式类型
     * @param title 标题
     * @return 格式化后的字符串，纸张类型不匹配时原样返回标题
     */
    public static String printXpProTotalPrice(String line_tag, int value, String title) {
        // Feeds the subtotal column, 9 or 5 bytes on 58 paper and 14 or 6 on 80. Together with the
        // other columns, the full width on 58 totals 6+6+10+9 = 31 bytes and on 80 totals
        // 10+12+10+14 = 46.
        String back=title;
        if (line_tag.equals("")) {
            back=printTotal58(title,value);
        } else if (line_tag.equals("")) {
            back=printTotal80(title,value);
        }
        return back;
    }

    /**
     * 小票-打印表格标题为品名,单价,数量,小计
     * @param line_tag 纸张类型
     * @param context 上下文
     * @param value 格式类型
     * @return 格式化后的字符串
     */
    public static String printXpTitlePm(String line_tag,Context context, int value) {
        // Cells are appended in column order with no separator or newline, so each cell's own
        // padding forms the gaps and the caller must add the line break. The labels come from
        // string resources, which is why a Context is required.
        String back="";
        back+=printXpProId(line_tag,value,context.getString(R.string.品名));
        back+=printXpProPrice(line_tag,value,context.getString(R.string.单价));
        back+=printXpProNum(line_tag,value,context.getString(R.string.数量));
        back+=printXpProTotalPrice(line_tag,value,context.getString(R.string.小计));
        return back;
    }

    /**
     * 小票-打印表格标题为款项,笔数,收款金额,应交金额
     * @param line_tag 纸张类型
     * @param context 上下文
     * @param value 格式类型
     * @return 格式化后的字符串
     */
    public static String printXpTitleJbd(String line_tag,Context context, int value) {
        // Uses the same four column widths as printXpTitlePm with different labels, so data rows
        // printed under it must be built with the same line_tag and value to line up.
        String back="";
        back+=printXpProId(line_tag,value,context.getString(R.string.款项));
        back+=printXpProPrice(line_tag,value,context.getString(R.string.笔数));
        back+=printXpProNum(line_tag,value,context.getString(R.string.收款金额));
        back+=printXpProTotalPrice(line_tag,value,context.getString(R.string.应交金额));
        return back;
    }

    /**
     * 小票-打印线条格式化
     * @param line_tag 纸张类型
     * @return 线条字符串
     */
    public static String printXpLines(String line_tag) {
        String back="";
        // Both spellings of each paper width are accepted, and any other tag yields an empty
        // string. A null tag throws NullPointerException from the string switch.
        switch (line_tag){
            case "58mm":
            case "58小票":
                back="-------------------------------";
                LogUtil.dyj("".getBytes().length+"");
                break;
            case "80mm":
            case "80小票":
                back="---------------------------------------------";
                break;
        }
        return back;
    }

    /**
     * 58小票格式化产品编号
     * @param value 编号值
     * @param type 格式类型 (0、2为整宽，1、3为半宽，其他原样返回)
     * @return 格式化后的字符串
     */
    public static String printCoding58(String value, int type) {
        // Width is counted in GBK bytes, where an ASCII character counts 1 and a Chinese character
        // counts 2; for example "可乐" measures 4.
        Charset charset = Charset.forName("GBK");
        int valueLength = value.getBytes(charset).length;

        // Types 0 and 2 use the full column and types 1 and 3 the half column; any other type
        // matches no case and the value is returned unmodified.
        switch (type) {
            case 0:
            case 2:
                if (valueLength > 6) {
                    value = truncateByByteLength(value, 6);
                } else {
                    // 不足6个字节在右侧用空格补齐
                    int spaces = 6 - valueLength;
                    // Padding on the right left-aligns the id column; "A1" (2 bytes) gets 4 spaces
                    // to fill 6.
                    for (int i = 0; i < spaces; i++) {
                        value += " ";
                    }
                }
                break;
            case 1:
            case 3:
                if (valueLength > 3) {
                    // Truncation can end one byte short when a two-byte character would cross the
                    // limit, and this branch adds no padding after it: "苹果汁" cut to 3 yields "苹"
                    // (2 bytes).
                    value = truncateByByteLength(value, 3);
                } else {
                    // 不足3个字节在右侧用空格补齐
                    int spaces = 3 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value += " ";
                    }
                }
                break;
        }

        return value;
    }

    /**
     * 80小票格式化产品编号
     * @param value 编号值
     * @param type 格式类型 (0、2为整宽，1、3为半宽，其他原样返回)
     * @return 格式化后的字符串
     */
    public static String printCoding80(String value, int type) {
        // Same layout as printCoding58 with a 10-byte full width and a 5-byte half width; longer
        // values are cut and shorter ones padded on the right.
        Charset charset = Charset.forName("GBK");
        int valueLength = value.getBytes(charset).length;

        switch (type) {
            case 0:
            case 2:
                if (valueLength > 10) {
                    value = truncateByByteLength(value, 10);
                } else {
                    // 不足10个字节在右侧用空格补齐
                    int spaces = 10 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value += " ";
                    }
                }
                break;
            case 1:
            case 3:
                if (valueLength > 5) {
                    value = truncateByByteLength(value, 5);
                } else {
                    // 不足5个字节在右侧用空格补齐
                    int spaces = 5 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value += " ";
                    }
                }
                break;
        }

        return value;
    }

    /**
     * 58小票格式化产品单价
     * @param value 单价值
     * @param type 格式类型
     * @return 格式化后的字符串
     */
    public static String printDanMoney58(String value, int type) {
        Charset charset = Charset.forName("GBK");
        int valueLength = value.getBytes(charset).length;

        switch (type) {
            case 0:
            case 2:
                // 不足6个字节在左侧用空格补齐
                if (valueLength > 6) {
                    value = truncateByByteLength(value, 6);
                } else {
                    // Padding on the left right-aligns prices so their last digits line up; "12.5"
                    // (4 bytes) gets two leading spaces in the 6-byte full column.
                    int spaces = 6 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
            case 1:
            case 3:
                if (valueLength > 4) {
                    value = truncateByByteLength(value, 4);
                } else {
                    // 不足4个字节在左侧用空格补齐
                    int spaces = 4 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
        }

        return value;
    }

    /**
     * 80小票格式化产品单价
     * @param value 单价值
     * @param type 格式类型
     * @return 格式化后的字符串
     */
    public static String printDanMoney80(String value, int type) {
        // The full column is 12 bytes and the half column 6; as in the other formatters, types
        // outside 0 to 3 pass through untouched.
        Charset charset = Charset.forName("GBK");
        int valueLength = value.getBytes(charset).length;

        switch (type) {
            case 0:
            case 2:
                // 不足12个字节在左侧用空格补齐
                if (valueLength > 12) {
                    value = truncateByByteLength(value, 12);
                } else {
                    int spaces = 12 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
            case 1:
            case 3:
                if (valueLength > 6) {
                    value = truncateByByteLength(value, 6);
                } else {
                    // 不足6个字节在左侧用空格补齐
                    int spaces = 6 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
        }

        return value;
    }

    /**
     * 58小票格式化产品数量
     * @param value 数量值
     * @param type 格式类型
     * @return 格式化后的字符串
     */
    public static String printNum58(String value, int type) {
        // The full width is 10 bytes and the half width 4. A value exactly at the width gets zero
        // spaces and is returned as is, because only a greater length triggers truncation.
        Charset charset = Charset.forName("GBK");
        int valueLength = value.getBytes(charset).length;

        switch (type) {
            case 0:
            case 2:
                // 不足10个字节在左侧用空格补齐
                if (valueLength > 10) {
                    value = truncateByByteLength(value, 10);
                } else {
                    int spaces = 10 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
            case 1:
            case 3:
                if (valueLength > 4) {
                    value = truncateByByteLength(value, 4);
                } else {
                    // 不足4个字节在左侧用空格补齐
                    int spaces = 4 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
        }

        return value;
    }

    /**
     * 80小票格式化产品数量
     * @param value 数量值
     * @param type 格式类型
     * @return 格式化后的字符串
     */
    public static String printNum80(String value, int type) {
        // The full width equals the 58 version at 10 bytes; only the half width differs, 5 instead
        // of 4.
        Charset charset = Charset.forName("GBK");
        int valueLength = value.getBytes(charset).length;

        switch (type) {
            case 0:
            case 2:
                // 不足10个字节在左侧用空格补齐
                if (valueLength > 10) {
                    value = truncateByByteLength(value, 10);
                } else {
                    int spaces = 10 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
            case 1:
            case 3:
                if (valueLength > 5) {
                    value = truncateByByteLength(value, 5);
                } else {
                    // 不足5个字节在左侧用空格补齐
                    int spaces = 5 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
        }

        return value;
    }

    /**
     * 58小票格式化产品总价/小计
     * @param value 总价值
     * @param type 格式类型
     * @return 格式化后的字符串
     */
    public static String printTotal58(String value, int type) {
        // The subtotal column is 9 bytes full and 5 half and is right-aligned, so "128.00" (6
        // bytes) gets 3 leading spaces.
        Charset charset = Charset.forName("GBK");
        int valueLength = value.getBytes(charset).length;

        switch (type) {
            case 0:
            case 2:
                // 不足9个字节在左侧用空格补齐
                if (valueLength > 9) {
                    value = truncateByByteLength(value, 9);
                } else {
                    int spaces = 9 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
            case 1:
            case 3:
                if (valueLength > 5) {
                    value = truncateByByteLength(value, 5);
                } else {
                    // 不足5个字节在左侧用空格补齐
                    int spaces = 5 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
        }

        return value;
    }

    /**
     * 80小票格式化产品总价/小计
     * @param value 总价值
     * @param type 格式类型
     * @return 格式化后的字符串
     */
    public static String printTotal80(String value, int type) {
        // This is the widest column of the 80 layout, 14 bytes full and 6 half.
        Charset charset = Charset.forName("GBK");
        int valueLength = value.getBytes(charset).length;

        switch (type) {
            case 0:
            case 2:
                // 不足14个字节在左侧用空格补齐
                if (valueLength > 14) {
                    value = truncateByByteLength(value, 14);
                } else {
                    int spaces = 14 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
            case 1:
            case 3:
                if (valueLength > 6) {
                    value = truncateByByteLength(value, 6);
                } else {
                    // 不足6个字节在左侧用空格补齐
                    int spaces = 6 - valueLength;
                    for (int i = 0; i < spaces; i++) {
                        value = " " + value;
                    }
                }
                break;
        }

        return value;
    }

    // ==================== 通用字符串处理方法 ====================

    /**
     * 按字符串的字节长度切割字符串
     * @param str 要切割的字符串
     * @param maxByteLength 最大字节长度
     * @return 切割后的字符串
     */
    public static String truncateByByteLength(String str, int maxByteLength) {
        // Null and empty input are returned as given, so a null argument comes back as null rather
        // than throwing.
        if (str == null || str.isEmpty()) {
            return str;
        }

        Charset charset = Charset.forName("GBK");
        int currentByteLength = 0;

        // 首先检查整个字符串的字节长度
        int totalByteLength = str.getBytes(charset).length;
        // When the whole string already fits, it is returned without the per-character scan.
        if (totalByteLength <= maxByteLength) {
            return str; // 字符串本身就不超过最大字节长度，直接返回
        }

        // Adds each char's GBK byte count and cuts before the first char that would exceed the
        // limit. For "ab可乐" with limit 4, a and b give 2 and 可 brings the total to 4; 乐 would make
        // 6, so "ab可" is returned.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            String charStr = String.valueOf(c);
            int charByteLength = charStr.getBytes(charset).length;

            if (currentByteLength + charByteLength > maxByteLength) {
                return str.substring(0, i);
            }

            currentByteLength += charByteLength;
        }

        return str;
    }

    /**
     * 用于打印左右对齐文本，根据纸宽和字节长度计算填充空格
     * @param paperType 纸张类型
     * @param leftText 左侧文本
     * @param rightText 右侧文本
     * @param dw 格式类型（1、3时可用宽度减半）
     * @return 格式化后的文本
     */
    public static String createLeftRightAlignedText(String paperType,String leftText, String rightText, int dw) {
        // Any exception, such as a null argument or an unsupported encoding name, falls back to
        // leftText, one space and rightText with no width handling.
        try {
            // 获取基础行长度
            int LINE_LENGTH;
            // One paper tag gives a 30-byte line and every other tag gives 46, counted in GBK
            // bytes like the column formatters.
            if (paperType.equals("")) {
                LINE_LENGTH = 30;
            } else {
                LINE_LENGTH = 46;
            }

            //根据对齐格式，确定可用空间
            switch (dw){
                case 1:
                    LINE_LENGTH=LINE_LENGTH/2;
                    break;
                case 2:

                    break;
                case 3:
                    LINE_LENGTH=LINE_LENGTH/2;
                    break;
                default:
            }

            // 计算右侧文本的字节长度
            int rightTextBytes = rightText.getBytes("GBK").length;

            // 设置最小分隔长度
            int MIN_SPACE_LENGTH = 2;

            // 计算右侧总占用长度（结果未被使用）
            int rightTotalLength = rightTextBytes + MIN_SPACE_LENGTH;
            int minRightLength = 10;
            if (rightTotalLength < minRightLength) {
                rightTotalLength = minRightLength;
            }

            // 计算左侧文本的字节长度
            int leftTextBytes = leftText.getBytes("GBK").length;

            // 情况1：如果总长度不超过行长度，左右文本放在同一行
            if (leftTextBytes + rightTextBytes <= LINE_LENGTH) {
                // The texts fit on one line, and the gap is the line width minus both byte
                // lengths; at width 46, "Cola" (4) and "12.00" (5) get 37 spaces between them.
                StringBuilder result = new StringBuilder();

                // 添加左侧文本
                result.append(leftText);

                // 计算中间需要的空格数
                int spacesNeeded = LINE_LENGTH - leftTextBytes - rightTextBytes;

                // 添加填充空格
                if (spacesNeeded > 0) {
                    for (int i = 0; i < spacesNeeded; i++) {
                        result.append(" ");
                    }
                }

                // 添加右侧文本
                result.append(rightText);

                return result.toString();
            } else {
                // 情况2：左侧文本过长，需要分行处理
                StringBuilder result = new StringBuilder();

                // 1. 将左侧文本分成多行，每行占满前面的行数，最后一行为剩余文本
                List<String> leftLines = splitTextToLines(leftText, LINE_LENGTH, "GBK");

                // 2. 处理前n-1行（占满的行）
                for (int i = 0; i < leftLines.size() - 1; i++) {
                    // Full chunks are joined with newlines. The newline before the last chunk is
                    // added below only when earlier chunks exist, so no blank first line appears.
                    if (i > 0) result.append("\n");
                    result.append(leftLines.get(i));
                }

                // 3. 处理最后一行与右侧文本的组合
                if (!leftLines.isEmpty()) {
                    // Example at width 46: a 50-byte ASCII left text splits into chunks of 46 and
                    // 4 bytes. The 4-byte tail plus a 5-byte right text fits, so the tail is
                    // followed by 37 spaces and the right text on the same line.
                    String lastLine = leftLines.get(leftLines.size() - 1);
                    int lastLineLength = lastLine.getBytes("GBK").length;

                    // 如果最后一行和右侧文本可以放在一行
                    if (lastLineLength + rightTextBytes <= LINE_LENGTH) {
                        // 添加换行符（如果前面有内容）
                        if (leftLines.size() > 1) {
                            result.append("\n");
                        }

                        // 计算中间需要的空格数
                        int spacesNeeded = LINE_LENGTH - lastLineLength - rightTextBytes;

                        // 添加最后一行左侧文本和填充空格
                        result.append(lastLine);
                        if (spacesNeeded > 0) {
                            for (int i = 0; i < spacesNeeded; i++) {
                                result.append(" ");
                            }
                        }

                        // 添加右侧文本，与上面几行对齐
                        result.append(rightText);
                    } else {
                        // 最后一行和右侧文本放在不同行，居右对齐
                        if (leftLines.size() > 1) {
                            result.append("\n");
                        }

                        // 添加最后一行左侧文本
                        result.append(lastLine);

                        // 将右侧文本放在新的一行，居右对齐
                        result.append("\n");
                        // Otherwise the right text goes on its own line, padded to the right edge;
                        // if it is wider than the line itself, no spaces are added and it runs
                        // past the width.
                        int spacesNeeded = LINE_LENGTH - rightTextBytes;
                        if (spacesNeeded > 0) {
                            for (int i = 0; i < spacesNeeded; i++) {
                                result.append(" ");
                            }
                        }

                        // 添加右侧文本，与上面几行对齐
                        result.append(rightText);
                    }
                } else {
                    // 左侧文本为空，只处理右侧文本，（居右对齐）
                    int spacesNeeded = LINE_LENGTH - rightTextBytes;
                    // Reached only with empty left text, which means the right text alone exceeded
                    // the line, so spacesNeeded is negative and the text is emitted without
                    // padding.
                    if (spacesNeeded > 0) {
                        for (int i = 0; i < spacesNeeded; i++) {
                            result.append(" ");
                        }
                    }

                    // 添加右侧文本
                    result.append(rightText);
                }

                return result.toString();
            }
        } catch (Exception e) {
            // 错误处理：返回简单的拼接
            return leftText + " " + rightText;
        }
    }

    /**
     * 将文本按指定字节长度切分成多行
     * @param text 要切分的文本
     * @param lineLength 每行的最大字节长度
     * @param encoding 编码方式
     * @return 切分后的行列表
     */
    private static List<String> splitTextToLines(String text, int lineLength, String encoding) {
        // Always returns a list, and the list is empty for null or empty text, so the caller's
        // isEmpty check covers both inputs.
        List<String> lines = new ArrayList<>();

        if (text == null || text.isEmpty()) {
            return lines;
        }

        try {
            int currentPos = 0;

            // 遍历文本，将文本分割成多行
            while (currentPos < text.length()) {
                // 获取当前行应该包含的文本
                String line = getTextLine(text, currentPos, lineLength, encoding);

                // 如果提取的行为空但文本还未处理完，至少提取一个字符
                if (line.isEmpty() && currentPos < text.length()) {
                    // A chunk can be empty when a single character is wider than lineLength, such
                    // as a 2-byte character with lineLength 1, or when getTextLine swallowed an
                    // encoding error. Taking one character keeps the loop advancing.
                    line = String.valueOf(text.charAt(currentPos));
                }

                lines.add(line);

                // The position advances by characters, not bytes, because each chunk was cut from
                // the string by index.
                currentPos += line.length();

                // 如果行为空，防止无限循环
                if (line.isEmpty()) {
                    break;
                }
            }
        } catch (Exception e) {
            // 错误处理：如果分割失败，返回原始文本作为一行
            lines.add(text);
        }

        return lines;
    }

    /**
     * 从指定位置提取指定字节长度的文本行
     * @param text 源文本
     * @param start 开始位置
     * @param maxLength 最大字节长度
     * @param encoding 编码方式
     * @return 提取的行文本
     */
    private static String getTextLine(String text, int start, int maxLength, String encoding) {
        // A start at or past the end yields an empty chunk.
        if (start >= text.length()) {
            return "";
        }

        // end is exclusive, and chars are added while the running GBK byte total stays within
        // maxLength, so the chunk is the longest piece from start that fits.
        int currentLength = 0;
        int end = start;

        // An encoding error returns an empty chunk, which splitTextToLines then replaces with a
        // single character.
        try {
            // 逐字符检查，直到达到最大长度
            while (end < text.length()) {
                char c = text.charAt(end);
                String charStr = String.valueOf(c);
                int charBytes = charStr.getBytes(encoding).length;

                // 如果添加当前字符会超过最大长度，停止添加
                if (currentLength + charBytes > maxLength) {
                    break;
                }

                // 添加字符并更新当前长度
                currentLength += charBytes;
                end++;
            }

            return text.substring(start, end);
        } catch (Exception e) {
            // 错误处理
            return "";
        }
    }
}
