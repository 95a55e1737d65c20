package com.evvodor.djsLs.print;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;

/**
 * 外卖条形码指令生成工具类
 * 专门用于生成外卖取餐条形码
 * 独立于任何打印机实现
 */
public class TakeoutBarcodeGenerator {
    
    private static final String TAG = "TakeoutBarcode";
    
    /**
     * 生成热敏打印机外卖条形码打印指令
     * @param takeAwayNo 取餐号码
     * @param height 条形码高度 (40-120像素)
     * @param width 条形码宽度模块 (2-4)
     * @return 完整的外卖条形码打印指令字节数组
     */
    public static byte[] generateTakeoutBarcode(String takeAwayNo, int height, int width) {
        // 定义默认取餐号
        String defaultTakeAwayNo = "123456";
        
        // 如果输入为空，使用默认取餐号
        if (TextUtils.isEmpty(takeAwayNo)) {
            // Null or empty input prints this default number instead of failing.
            takeAwayNo = defaultTakeAwayNo;
            Log.w(TAG, "取餐号码为空，使用默认值: " + defaultTakeAwayNo);
        }
        
        // 标准化外卖号码格式
        String standardizedTakeAwayNo = normalizeTakeNo(takeAwayNo);
        
        Log.d(TAG, "原始取餐号: " + takeAwayNo + " -> 标准化后: " + standardizedTakeAwayNo);
        
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        
        try {
            // 1. 初始化打印机
            output.write(new byte[]{0x1B, 0x40}); // ESC @
            
            // 2. 设置条形码参数
            setBarcodeParameters(output, height, width);
            
            // 3. 输出CODE128条形码
            generateCode128Command(output, standardizedTakeAwayNo);
            
            Log.d(TAG, "外卖条形码指令生成完成，长度: " + output.size() + " 字节");
            return output.toByteArray();
            
        } catch (Exception e) {
            Log.e(TAG, "生成外卖条形码失败", e);
            // On failure the bytes written so far are returned, never null.
            return output.toByteArray();
        }
    }

    /**
     * 标准化外卖号码格式
     * @param takeAwayNo 原始外卖号码
     * @return 标准化后的外卖号码
     */
    private static String normalizeTakeNo(String takeAwayNo) {
        // 移除所有非数字和非字母的字符
        String cleaned = takeAwayNo.replaceAll("[^a-zA-Z0-9]", "");
        
        // 转换为大写
        cleaned = cleaned.toUpperCase();
        
        // 确保长度适合条码（4-20个字符）
        if (cleaned.length() < 4) {
            // 补零到4位
            cleaned = cleaned.isEmpty() ? "1234" : String.format("%4s", cleaned).replace(' ', '0');
        } else if (cleaned.length() > 20) {
                    // 截取前20个字符
        cleaned = cleaned.substring(0, 20);
        }
        
        // Examples: "a-12b#3" becomes "A12B3", "7" becomes "0007", input that cleans to empty
        // becomes "1234", and anything over 20 characters keeps its first 20.
        return cleaned;
    }

    /**
     * 设置条码参数
     */
    private static void setBarcodeParameters(ByteArrayOutputStream output, int height, int width) throws Exception {
        // 条形码高度设置 GS h n
        output.write(new byte[]{0x1D, 0x68});
        // Clamped so it fits one byte: 200 becomes 120 and 10 becomes 40.
        output.write(Math.max(40, Math.min(120, height))); // 限制在40-120像素范围
        
        // 条形码宽度模块设置 GS w n
        output.write(new byte[]{0x1D, 0x77});
        // Width 1 becomes 2 and width 5 becomes 4.
        output.write(Math.max(2, Math.min(4, width))); // 限制在2-4模块范围
        
        // 条形码HRI字符位置 GS H n
        output.write(new byte[]{0x1D, 0x48});
        output.write(0); // 0=不打印，1=上方，2=下方，3=上下方都打印
        
        // 条形码字体 GS f n
        output.write(new byte[]{0x1D, 0x66});
        output.write(0);
    }

    /**
     * 生成CODE128条形码指令
     */
    private static void generateCode128Command(ByteArrayOutputStream output, String takeAwayNo) throws Exception {
        // 格式：GS k I n data0 data1 ... 0
        output.write(new byte[]{0x1D, 0x6B, 0x49}); // GS k I
        // After normalization the text holds only ASCII letters and digits. So each character is
        // one byte and the length of 20 or less, plus the two code-set selector bytes, fits the
        // single length byte.
        byte[] data = takeAwayNo.getBytes("ISO-8859-1");
        output.write(data.length + 2); // 数据长度
        output.write(new byte[]{0x7B, 0x42}); // {B 选择CODE B字符集
        output.write(data); // 条形码内容
        output.write(0x00); // 结束符
        
        Log.d(TAG, "CODE128指令: 数据=" + takeAwayNo + ", 长度=" + data.length);
    }
    
    /**
     * 生成外卖条形码的备用文本显示
     * @param takeAwayNo 取餐号码
     * @return 备用文本
     */
    public static String generateBackupText(String takeAwayNo) {
        String defaultTakeAwayNo = "123456";
        // The same default applies, but the raw number is shown without normalization.
        String displayNo = TextUtils.isEmpty(takeAwayNo) ? defaultTakeAwayNo : takeAwayNo;
        return "[取餐码: " + displayNo + "]";
    }
}
