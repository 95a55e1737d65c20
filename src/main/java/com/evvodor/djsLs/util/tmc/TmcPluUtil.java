/*
 * Turns a SKU id into a four-digit PLU string and checks whether a PLU string parses to a number
 * from 1 to 4000. getPlu keeps only the digits of the id, cuts them to the last four and left-pads
 * them with zeros. It returns null when the id is null or empty, when it has no digits, or when an
 * exception occurs. All members are static.
 */
package com.evvodor.djsLs.util.tmc;

import com.evvodor.djsLs.util.LogUtil;

/**
 *  PLU生成工具类
 */
public class TmcPluUtil {

    // PLU长度（4位数字）
    private static final int PLU_LENGTH = 4;

    // PLU取值范围最小值
    public static final int PLU_MIN = 1;

    // PLU取值范围最大值
    public static final int PLU_MAX = 4000;

    /**
     * The private constructor prevents instances; every member is used statically.
     */
    private TmcPluUtil() {
    }

    /**
     * 获取PLU值
     * 提取sku_id中的数字，不足4位前面补0，超过4位截取后4位
     * 
     * @param skuId 商品sku_id
     * @return PLU值（4位数字，如：0001, 0123, 1234）
     */
    public static String getPlu(String skuId) {
        try {
            if (skuId == null || skuId.isEmpty()) {
                return null;
            }

            // 提取数字部分
            String numericPart = skuId.replaceAll("[^0-9]", "");

            // An id such as "SKU-ABC" has no digits left after the strip, so it is logged and
            // gives null.
            if (numericPart.isEmpty()) {
                LogUtil.e("TmcPluUtil: sku_id中无数字, 无法生成PLU: " + skuId);
                return null;
            }

            // 如果数字长度超过4位，取后4位
            if (numericPart.length() > PLU_LENGTH) {
                // Keeps the rightmost digits: "SKU-12345" strips to "12345" and becomes "2345".
                numericPart = numericPart.substring(numericPart.length() - PLU_LENGTH);
            }

            // 不足4位，前面补0
            StringBuilder pluBuilder = new StringBuilder();
            // Pads up to exactly four characters: "a7" strips to "7" and becomes "0007".
            for (int i = 0; i < PLU_LENGTH - numericPart.length(); i++) {
                pluBuilder.append("0");
            }
            pluBuilder.append(numericPart);

            return pluBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("TmcPluUtil: 获取PLU失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 验证PLU是否有效
     *
     * @param plu PLU值
     * @return true-有效，false-无效
     */
    public static boolean isValidPlu(String plu) {
        if (plu == null || plu.isEmpty()) {
            return false;
        }

        try {
            // Leading zeros parse normally, so "0123" is 123 and valid, while "0000" from getPlu
            // parses to 0 and fails the range check. Non-numeric text is caught and gives false.
            int pluValue = Integer.parseInt(plu);
            return pluValue >= PLU_MIN && pluValue <= PLU_MAX;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取PLU范围描述
     *
     * @return PLU范围描述（如：1~4000）
     */
    public static String getPluRangeDesc() {
        return PLU_MIN + "~" + PLU_MAX;
    }
}
