/*
 * Turns products into Dahua-scale PLU download records, one fixed-width text line per product,
 * encoded as GBK. Each line holds zero-padded numeric fields, the name written as GB2312 area-code
 * digits, and a CRLF ending. buildSingleProductData assembles one line through the private
 * formatters. buildProductData joins those lines into a single buffer, while buildProductDataLines
 * keeps them as separate arrays. Every line build rereads the store code from preferences into the
 * static STORE_CODE, so all instances share the last value read, and failures are logged and
 * returned as empty arrays rather than thrown.
 */
package com.evvodor.djsLs.util.tmc;

import com.evvodor.djsLs.bean.body.TmcSelProBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 大华电子秤通信协议实现类
 */
public class DahuaScaleProtocol implements IScaleProtocol {

    private static final String PROTOCOL_NAME = "大华";
    private static final int DEFAULT_PORT = 4001;
    private static final String CHARSET = "GBK";
    /**
     * Static and reassigned from preferences key tmc_dy_qz (default "20") at the start of every
     * buildSingleProductData call, so every instance sees whichever value was read last.
     */
    private static String STORE_CODE = "20";
    /**
     * Days sent when the formatted validity comes out as 000, for example when the shelf-life
     * value is null or empty.
     */
    private static final String VALIDITY_DAYS = "999";

    @Override
    public byte[] buildProductData(List<TmcSelProBodyBean> products) {
        try {
            if (products == null || products.isEmpty()) {
                return new byte[0];
            }

            StringBuilder sb = new StringBuilder();

            // 遍历所有商品，构建商品数据
            for (TmcSelProBodyBean product : products) {
                if (product == null) {
                    continue;
                }

                // A product whose line build fails comes back as an empty array and is skipped, so
                // one bad product does not abort the batch.
                byte[] productLine = buildSingleProductData(product);
                if (productLine != null && productLine.length > 0) {
                    // The line was produced by GBK encoding, so decoding with the same charset
                    // restores the text before it is re-encoded as a whole below.
                    sb.append(new String(productLine, CHARSET));
                }
            }

            // 转换为字节数组(GBK编码)
            String dataString = sb.toString();
            LogUtil.e(getProtocolName() + "协议: 组装商品数据长度: " + dataString.length() + " 字节");

            // An empty list, or a list whose products are all null or failed, produces a
            // zero-length array; an encoding error goes to the catch and also yields an empty
            // array.
            return dataString.getBytes(CHARSET);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(getProtocolName() + "协议: 组装商品数据失败: " + e.getMessage());
            return new byte[0];
        }
    }

    @Override
    public byte[] buildSingleProductData(TmcSelProBodyBean product) {
        try {
            StringBuilder sb = new StringBuilder();

            // 获取商品信息
            String plu = product.getsPlu();
            String name = product.getsProName();
            String price = product.getsPrice();
            String productCode = product.getsProId(); // 商品编码
            String unit = product.getsJjTypeId(); // 计价方式下标
            String bzq = product.getsBzq(); // 有效期
            // Read on every line so a changed preference takes effect at once; the value is
            // appended as-is without padding, so a code that is not two characters long shifts
            // every later field in the line.
            STORE_CODE = SPUtils.getString("tmc_dy_qz", "20");
            // 1. 固定头部: !0V
            sb.append("!0V");

            // 2. PLU编码 (4位)
            sb.append(formatPLU(plu, 4));

            // 3. 固定标识: A
            sb.append("A");

            // 4. 商品编码 (7位)
            // 商品编码可能是14位,取后7位
            sb.append(formatPLU(productCode, 7));

            // 5. 售价 (6位,分单位)
            sb.append(formatPrice(price));

            // 6. 工作模式: 0=称重, 1=计件
            sb.append(getWeighingMode(unit));

            // 7. 皮重 (6位,全0)
            sb.append("000000");

            // 8. 有效天数 (3位)
            String validDays = formatBzq(bzq);

            // A validity of 000 is replaced by 999: a null shelf life becomes 0, pads to 000 and
            // is sent as 999, while 30 pads to 030 and is sent unchanged.
            sb.append("000".equals(validDays) ? VALIDITY_DAYS : validDays);

            // 9. 门店码 (2位)
            sb.append(STORE_CODE);

            // 10. 条码 (15位,全0)
            sb.append("000000000000000");

            // 11. 鲜度值 (2位,默认"00")
            sb.append("00");

            // 12. 单位换算系数 (全0)
            sb.append("0000000000000000000000000000000");

            // 13. 固定标识: B
            sb.append("B");

            // 14. 区位码 (32位,按2字节编码)
            sb.append(convertToAreaCode(name));

            // 15. 固定标识: CDE
            sb.append("CDE");

            // 16. 结束符: \r\n
            sb.append("\r\n");

            LogUtil.e(getProtocolName() + "协议: 构建单个商品数据: " + sb.toString());

            // With a two-character store code the line is 117 characters before the CRLF: 33 up to
            // the store code, 48 zero digits, B, 32 name digits and CDE.
            return sb.toString().getBytes(CHARSET);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(getProtocolName() + "协议: 构建单个商品数据失败: " + e.getMessage());
            return new byte[0];
        }
    }

    @Override
    public int getDefaultPort() {
        return DEFAULT_PORT;
    }

    @Override
    public String getProtocolName() {
        return PROTOCOL_NAME;
    }

    @Override
    public boolean supportChineseName() {
        // 大华协议支持中文名称,使用区位码方式传输
        return true;
    }

    @Override
    public String getCharset() {
        return CHARSET;
    }

    /**
     * 逐条构建商品数据（不累拼）
     *
     * @param products 商品列表
     * @return 每条商品的编码行列表
     */
    public List<byte[]> buildProductDataLines(List<TmcSelProBodyBean> products) {
        // Returned even when an exception occurs, so the caller gets the lines built before the
        // failure instead of an empty list.
        List<byte[]> lines = new ArrayList<>();
        try {
            if (products == null || products.isEmpty()) {
                return lines;
            }

            for (TmcSelProBodyBean product : products) {
                if (product == null) {
                    continue;
                }
                byte[] line = buildSingleProductData(product);
                if (line != null && line.length > 0) {
                    lines.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(getProtocolName() + "协议: 逐条构建商品数据失败: " + e.getMessage());
        }
        return lines;
    }

    /**
     * 格式化PLU编码
     *
     * @param plu PLU字符串
     * @param length 目标长度
     * @return 格式化后的PLU字符串
     */
    private String formatPLU(String plu, int length) {
        if (plu == null || plu.isEmpty()) {
            plu = "0";
        }

        // 如果PLU长度大于目标长度,截取后N位
        if (plu.length() > length) {
            // Keeps the rightmost digits: a 14-digit product code formatted to 7 becomes its last
            // seven, e.g. 12345678901234 gives 8901234.
            return plu.substring(plu.length() - length);
        }

        // 如果PLU长度小于目标长度,前面补0
        StringBuilder sb = new StringBuilder();
        // Left-pads with zeros: 12 at length 4 becomes 0012, and null or empty input first becomes
        // 0 and then 0000.
        for (int i = 0; i < length - plu.length(); i++) {
            sb.append("0");
        }
        sb.append(plu);

        return sb.toString();
    }

    private String formatBzq(String plu) {
        if (plu == null || plu.isEmpty()) {
            plu = "0";
        }
        // Longer values keep their last three characters, e.g. 1234 gives 234; shorter ones are
        // left-padded, e.g. 30 gives 030 and null gives 000.
        if (plu.trim().length() > 3) {
            plu = plu.substring(plu.length() - 3, plu.length());
        } else {
            while (plu.length() < 3) {
                plu = "0" +plu;
            }
        }
        return plu.toString();
    }

    /**
     * 格式化价格
     * 将价格转换为分,保留2位小数,如: 12.5 -> 001250
     *
     * @param priceStr 价格字符串
     * @return 格式化后的价格字符串(6位)
     */
    private String formatPrice(String priceStr) {
        // Converts a yuan amount to whole cents in six digits: 12.5 gives 1250, sent as 001250;
        // Math.round absorbs binary error such as 0.29 * 100 evaluating just below 29.
        try {
            if (priceStr == null || priceStr.isEmpty()) {
                priceStr = "0";
            }

            // 解析价格
            double price = Double.parseDouble(priceStr);

            // 转换为分(乘以100),并四舍五入
            long cents = Math.round(price * 100);

            // 转换为字符串
            String centsStr = String.valueOf(cents);

            // 如果长度大于6,截取后6位
            if (centsStr.length() > 6) {
                // Amounts above 999999 cents keep only the low six digits: 12345.67 gives 1234567
                // and is sent as 234567.
                return centsStr.substring(centsStr.length() - 6);
            }

            // 如果长度小于6,前面补0
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6 - centsStr.length(); i++) {
                sb.append("0");
            }
            sb.append(centsStr);

            return sb.toString();

        } catch (Exception e) {
            LogUtil.e(getProtocolName() + "协议: 格式化价格失败: " + e.getMessage());
            // Text that does not parse as a number lands here and is sent as a zero price.
            return "000000";
        }
    }

    /**
     * 获取工作模式
     * 0=称重, 1=计件
     *
     * @param unit 单位
     * @return 工作模式
     */
    private String getWeighingMode(String unit) {
        if (unit == null) {
            return "0";
        }

        // Only the exact id 10081 selects piece mode 1; every other value, including null, selects
        // weighing mode 0.
        switch (unit) {
            case "10081": // 计件
                return "1";
            default:
                return "0";
        }
    }

    /**
     * 将商品名称转换为区位码格式
     * 按照2字节方式编码中文,每个汉字占用4个字符
     *
     * @param name 商品名称
     * @return 区位码字符串(32位)
     */
    private String convertToAreaCode(String name) {
        // The result is always 32 digits, four for each of up to eight double-byte characters,
        // padded with 0000 groups.
        if (name == null || name.isEmpty()) {
            // 默认全部用空格(0000的区位码对应空格)
            return "00000000000000000000000000000000";
        }

        StringBuilder sb = new StringBuilder();

        try {
            // 将字符串按GB2312编码转换为字节数组
            byte[] bytes = name.getBytes("GB2312");

            // 每次按2字节转换为区位码
            for (int i = 0; i < bytes.length && sb.length() < 32; i++) {
                int b1 = bytes[i] & 0xFF;

                // 判断是否为汉字(高字节范围: 0xA1-0xF7)
                if (i + 1 < bytes.length) {
                    int b2 = bytes[i + 1] & 0xFF;

                    // 汉字区间判断
                    if (b1 >= 0xA1 && b1 <= 0xF7 && b2 >= 0xA1 && b2 <= 0xFE) {
                        // 计算区位码
                        int qu = b1 - 0xA0;
                        // Zone and position are each byte minus 0xA0: bytes 0xB0 0xA1 give zone 16
                        // and position 1, appended as 1601.
                        int wei = b2 - 0xA0;

                        // 区位码格式: 2位区号 + 2位位号
                        sb.append(String.format("%02d%02d", qu, wei));
                    } else {
                        // 不是汉字,用默认值(空格的区位码)
                        sb.append("0000");
                    }

                    // A lead byte of 0x80 or above also consumes its partner, even when the pair
                    // is outside the hanzi range; ASCII bytes advance one at a time and each adds
                    // 0000.
                    if (b1 >= 0x80) {
                        i++; // 跳过下一个字节
                    }
                } else {
                    // 最后一个字节,无法组成完整汉字
                    sb.append("0000");
                }
            }

            // 不足32位,用区位码对应的空格补齐
            while (sb.length() < 32) {
                // Pads short names, e.g. a three-hanzi name yields 12 digits followed by five 0000
                // groups.
                sb.append("0000");
            }

            // 超过32位,截断
            if (sb.length() > 32) {
                sb.setLength(32);
            }

        } catch (Exception e) {
            LogUtil.e(getProtocolName() + "协议: 转换区位码失败: " + e.getMessage());
            // An encoding failure sends 32 zero digits for the name instead of failing the whole
            // line.
            return "00000000000000000000000000000000";
        }

        return sb.toString();
    }
}
