/*
 * Encodes products as fixed-layout Yousheng scale records and returns them as GBK bytes.
 * buildSingleProductData builds one record by joining fixed-width fields from the private
 * formatters, with the product name carried as hexadecimal GBK bytes. buildProductData calls it
 * for each non-null product and joins the results with no extra header or trailer. Each
 * single-product call first overwrites the STORE_CODE field from setting tmc_dy_qz, so that field
 * is state shared between calls on one instance. Failures are logged and give an empty array; in a
 * batch this drops only the failing product.
 */
package com.evvodor.djsLs.util.tmc;

import com.evvodor.djsLs.bean.body.TmcSelProBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;

import java.util.List;

/**
 * 友声秤协议实现
 * 格式："!0V" + PLU(4位) + "A" + 货码(7位) + 价格(6位) + 计量模式(1位) + 000000(6位) + 保质期(3位) + 门店代码(2位) + 预留(48位) + "B" + 名称代码(32位) + "CDE" + 回车换行
 */
public class YoushengScaleProtocol implements IScaleProtocol {

    private static final String PROTOCOL_NAME = "友声";
    private static final int DEFAULT_PORT = 4002;
    private static final String CHARSET = "GBK"; // 友声秤使用GBK编码

    // 保质期默认值（天数）
    private static final String VALIDITY_DAYS = "999";


    /**
     * Starts at "20" but is replaced on every buildSingleProductData call, so the initial value is
     * only seen before the first record is built.
     */
    private String STORE_CODE = "20"; // 门店区域代码，默认20

    @Override
    public byte[] buildProductData(List<TmcSelProBodyBean> productList) {
        try {
            // Null or empty input returns zero bytes; a list holding only nulls also returns zero
            // bytes, because it encodes an empty string.
            if (productList == null || productList.isEmpty()) {
                return new byte[0];
            }

            StringBuilder dataBuilder = new StringBuilder();

            // 组装所有商品数据
            for (TmcSelProBodyBean productBean : productList) {
                if (productBean == null) {
                    continue;
                }

                byte[] singleProductData = buildSingleProductData(productBean);
                // Empty results from a product whose build failed are dropped, so one bad bean
                // does not abort the batch. The other records are decoded with the same charset
                // and re-encoded once at the end.
                if (singleProductData != null && singleProductData.length > 0) {
                    // 追加到总数据中
                    dataBuilder.append(new String(singleProductData, CHARSET));
                }
            }

            String result = dataBuilder.toString();
            LogUtil.e(getProtocolName() + "协议: 组装商品数据长度: " + result.length() + " 字节");

            return result.getBytes(CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(getProtocolName() + "协议: 组装商品数据失败: " + e.getMessage());
            return new byte[0];
        }
    }

    @Override
    public byte[] buildSingleProductData(TmcSelProBodyBean productBean) {
        try {
            // 获取商品数据
            String plu = productBean.getsPlu(); // PLU号
            String proName = productBean.getsProName(); // 商品名称
            String skuId = productBean.getsProId(); // 商品编号（货码，7位）
            String price = productBean.getsPrice(); // 价格
            String jjTypeId = productBean.getsJjTypeId(); // 用于判断计量模式
            String bzq = productBean.getsBzq(); // 保质期

            // 直接从配置中读取门店代码，如果配置不存在则使用默认值
            STORE_CODE = SPUtils.getString("tmc_dy_qz", "20");

            // 构建数据包（单个商品的数据，不包含包头包尾）
            // 格式："!0V" + PLU(4位) + "A" + 货码(7位) + 价格(6位) + 计量模式(1位) + 000000(6位) + 保质期(3位) + 门店代码(2位) + 预留(48位) + "B" + 名称代码(32位) + "CDE" + 回车换行
            String productData = "!0V" +  // 包头（开始符）
                    formatPLU(plu, 4) +  // PLU号：4位数字，不足左补0，超过截取后4位
                    "A" + // 分隔符
                    formatPLU(skuId, 7) +   // 货码：7位数字，不足左补0，超过截取后7位
                    formatPrice(price) +     // 价格：6位，单位分，不足左补0，超过取后6位
                    getWeighingMode(jjTypeId) +  // 计量模式：0标准计量 1精准计量
                    "000000" +             // 预留6位
                    formatBzq(bzq) +  // 保质期：3位数字
                    STORE_CODE +  // 门店代码：默认20，配置中存在时读取配置
                    "000000000000000000000000000000000000000000000000" +  // 预留48位
                    "B" + // 分隔符
                    formatNameGBK(proName) +  // 商品名称：GBK编码字节的十六进制，32个字符，不足右补0，超过截取
                    "CDE" +  // 结束符
                    "\r\n";  // 回车换行

            // A null bean fails at the first getter inside the try, so it is logged and returns an
            // empty array.
            return productData.getBytes(CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(getProtocolName() + "协议: 构建单个商品数据失败: " + e.getMessage());
            return new byte[0];
        }
    }


    /**
     * 格式化保质期字段
     *
     * @param bzq 保质期（天数，TMC已经是天单位）
     * @return 格式化后的保质期（3位数字，左补0）
     */
    private String formatBzq(String bzq) {
        // Null or empty becomes "000", "7" becomes "007", and "1234" keeps its last three digits,
        // "234".
        if (bzq == null || bzq.isEmpty()) {
            bzq = "0";
        }

        // 超过3位，后3位
        if (bzq.toString().trim().length() > 3) {
            bzq = bzq.toString().substring(bzq.length() - 3, bzq.length());

        }else {
            while (bzq.length() < 3) {
                bzq = "0" + bzq;
            }
        }

        return bzq.toString();
    }





    /**
     * 格式化 PLU 字段（4位数字，不足左补0，超过截取后4位）
     *
     * @param value PLU号值
     * @param length 字段长度（4位）
     * @return 格式化后的 PLU 号（4位）
     */
    private String formatPLU(String value, int length) {
        if (value == null || value.isEmpty()) {
            value = "0";
        }

        // 如果长度超过4位，取后4位
        if (value.length() > length) {
            // Truncation returns at once without padding: with length 4, "123456" gives "3456",
            // while "5" pads to "0005".
            return value.substring(value.length() - length);
        }

        // 不足4位，左补0
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length - value.length(); i++) {
            builder.append("0");
        }
        builder.append(value);

        return builder.toString();
    }

    /**
     * 格式化价格字段（6位，单位分，不足左补0，超过取后6位）
     * 
     * @param priceStr 价格（元）
     * @return 格式化后的价格（6位，单位分）
     */
    private String formatPrice(String priceStr) {
        try {
            if (priceStr == null || priceStr.isEmpty()) {
                priceStr = "0";
            }

            // 转换为分（乘以100）
            double priceYuan = Double.parseDouble(priceStr);
            // Fen are rounded and then fitted to six digits: "9.8" gives "000980", and "12345.67"
            // gives 1234567 fen, cut to "234567". A parse failure is logged and gives "000000".
            long priceFen = Math.round(priceYuan * 100);

            // 转换为字符串
            String priceFenStr = String.valueOf(priceFen);

            // 超过6位，取后6位
            if (priceFenStr.length() > 6) {
                return priceFenStr.substring(priceFenStr.length() - 6);
            }

            // 不足6位，左补0
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 6 - priceFenStr.length(); i++) {
                builder.append("0");
            }
            builder.append(priceFenStr);

            return builder.toString();
        } catch (Exception e) {
            LogUtil.e(getProtocolName() + "协议: 格式化价格失败: " + e.getMessage());
            return "000000";
        }
    }



    /**
     * 根据业务逻辑获取计量模式
     * 友声：0=标准计量，1=精准计量
     */
    private String getWeighingMode(String jjTypeId) {
        // Only the exact string "10081" gives "1"; null or any other value gives "0", so the field
        // stays one character.
        if (jjTypeId == null) {
            return "0"; // 默认标准计量
        }

        // 10081 -> 精准计量，其他 -> 标准计量
        switch (jjTypeId) {
            case "10081":
                return "1"; // 精准计量
            default:
                return "0"; // 标准计量
        }
    }

    /**
     * 格式化商品名称（GBK编码，每个字节转为两位十六进制，32个字符，不足右补0，超过截取）
     *
     * @param proName 商品名称
     * @return 格式化后的商品名称（32个字符的十六进制格式）
     */
    private String formatNameGBK(String proName) {
        // A missing name fills the 32-digit field with zeros, the same value the catch block
        // returns on failure.
        if (proName == null || proName.isEmpty()) {
            return "00000000000000000000000000000000"; // 32个0
        }

        StringBuilder hexBuilder = new StringBuilder();
        try {
            // 将商品名称转换为GBK编码的字节数组
            byte[] bytes = proName.getBytes("GBK");

            // 只取前16个字节，且不拆开双字节汉字
            int limit = 0;
            while (limit < bytes.length) {
                // A lead byte of 0x81 or higher counts as the first byte of a two-byte character,
                // and anything lower counts as one byte. For example, 15 ASCII letters followed by
                // a Chinese character need 17 bytes, so only the 15 letters are kept.
                int charLen = (bytes[limit] & 0xFF) >= 0x81 ? 2 : 1;
                if (limit + charLen > 16) {
                    break;
                }
                limit += charLen;
            }

            // 每个字节转为两位大写十六进制
            for (int i = 0; i < bytes.length && i < limit; i++) {
                // The loop stops at 16 bytes without splitting a two-byte character, and each byte
                // becomes two hex digits, which is at most eight Chinese characters.
                hexBuilder.append(String.format("%02X", bytes[i] & 0xFF));
            }

            // 不足32个字符，右补0
            while (hexBuilder.length() < 32) {
                // Hex digits are added in pairs, so padding with "00" lands exactly on 32. A name
                // of two Chinese characters and three letters gives 7 bytes and 14 digits,
                // followed by nine "00" pairs.
                hexBuilder.append("00");
            }

            // 超过32个字符，截取前32个字符
            if (hexBuilder.length() > 32) {
                // The byte limit above keeps two-byte GBK characters whole, so this cut does not
                // split a character.
                hexBuilder.setLength(32);
            }
        } catch (Exception e) {
            LogUtil.e(getProtocolName() + "协议: 转换商品名失败: " + e.getMessage());
            return "00000000000000000000000000000000"; // 32个0
        }


        return hexBuilder.toString();
    }

    /**
     * 将GB2312中文转换为区位码字符串
     * 区位码格式：每个汉字对应4个字符（区码2位 + 位码2位）
     *
     * @param text 原始文本（GB2312中文）
     * @return 区位码字符串（每个汉字4个字符）
     */
    private String convertToAreaCode(String text) {
        // Builds a 32-character code string from GB2312 bytes, four digits per character, and
        // fills with zeros on empty input or failure.
        if (text == null || text.isEmpty()) {
            return "00000000000000000000000000000000"; // 32个0
        }

        StringBuilder areaCodeBuilder = new StringBuilder();
        try {
            // 将文本转换为GB2312编码的字节数组
            byte[] bytes = text.getBytes("GB2312");

            // 区位计算：第一个字节减去0xA0，第二个字节减去0xA0，得到区码和位码
            // 区码和位码各用两位数字表示

            int i = 0;
            // Each step consumes two bytes, or a final odd byte, and adds four characters, so the
            // loop stops after eight groups. A byte pair outside the GB2312 double-byte ranges,
            // such as two ASCII letters, becomes a single "0000" group.
            while (i < bytes.length && areaCodeBuilder.length() < 32) {
                if (i + 1 < bytes.length) {
                    int byte1 = bytes[i] & 0xFF;
                    int byte2 = bytes[i + 1] & 0xFF;

                    // 检查是否为有效的GB2312双字节字符
                    if (byte1 >= 0xA1 && byte1 <= 0xF7 && byte2 >= 0xA1 && byte2 <= 0xFE) {
                        // 计算区位码：区号 = 第一个字节 - 0xA0，位号 = 第二个字节 - 0xA0
                        int area = byte1 - 0xA0;
                        // Example: bytes 0xB0 and 0xA1 give area 16 and position 1, written as
                        // "1601".
                        int bit = byte2 - 0xA0;

                        // 区码和位码各用两位数字表示，一个汉字共4个字符
                        areaCodeBuilder.append(String.format("%02d", area));
                        areaCodeBuilder.append(String.format("%02d", bit));
                    } else {
                        // 非GB2312字符，用默认值填充（"0000"表示一个未知字符）
                        areaCodeBuilder.append("0000");
                    }
                    i += 2;
                } else {
                    // 单字节字符，用默认值填充
                    areaCodeBuilder.append("0000");
                    i++;
                }
            }

            // 不足32个字符，右补0
            while (areaCodeBuilder.length() < 32) {
                // The text grows in four-character groups, so padding also reaches exactly 32.
                areaCodeBuilder.append("0000"); // 补"0000"表示空字符
            }

            // 超过32个字符，截取前32个字符
            if (areaCodeBuilder.length() > 32) {
                areaCodeBuilder.setLength(32);
            }

        } catch (Exception e) {
            LogUtil.e(getProtocolName() + "协议: 转换区位码失败: " + e.getMessage());
            return "00000000000000000000000000000000"; // 32个0
        }

        String areaCode = areaCodeBuilder.toString();
        return areaCode;
    }

    /**
     * GBK is the charset both builders encode their records with.
     */
    @Override
    public String getCharset() {
        return CHARSET;
    }

    @Override
    public int getDefaultPort() {
        return DEFAULT_PORT;
    }

    @Override
    public String getProtocolName() {
        return PROTOCOL_NAME;
    }

    /**
     * Chinese names are carried as hex digits of their GBK bytes, at most 16 bytes per name.
     */
    @Override
    public boolean supportChineseName() {
        return true;
    }
}
