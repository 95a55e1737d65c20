/*
 * Turns product beans into the comma-separated text a Toledo scale takes and encodes it as GBK
 * bytes. buildProductData writes one line per non-null product between a PLU_START line and a
 * PLU_END line. buildSingleProductData returns a bare line with neither. Both get each line from
 * buildProductLine, which runs every bean field through a fixed-width or cleanup helper. Any
 * exception in the two public builders is logged and returned as an empty array, the same result
 * as a null or empty list.
 */
package com.evvodor.djsLs.util.tmc;

import com.evvodor.djsLs.bean.body.TmcSelProBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;

import java.util.List;

/**
 * 托利多秤协议实现
 * 格式：PLU,货码,品名,单价,称重方式,前缀,保质期(天),打印份数,打印样式
 * - 货码为7位，不足7位左补0，超过7位后7位
 * - 单价：元转分
 * - 称重方式：0-标准级，1-精准级
 * - 前缀：从配置读取，无则用"01"
 * - 保质期：3位数字，不足3位左补0，超过3位取后3位
 * - 打印份数：1
 * - 打印样式：0
 */
public class ToledoScaleProtocol implements IScaleProtocol {

    private static final String PROTOCOL_NAME = "托利多";
    private static final int DEFAULT_PORT = 3001;
    private static final String CHARSET = "GBK"; // 托利多使用GBK编码

    @Override
    public byte[] buildProductData(List<TmcSelProBodyBean> productList) {

        try {
            // A null or empty list returns zero bytes with no PLU_START/PLU_END frame, which is
            // the same empty array the catch block returns on failure.
            if (productList == null || productList.isEmpty()) {
                return new byte[0];
            }

            StringBuilder dataBuilder = new StringBuilder();

            // 添加数据包头
            dataBuilder.append("PLU_START").append("\r\n");

            // 添加商品数据
            int itemIndex = 0;
            for (TmcSelProBodyBean productBean : productList) {
                // Null entries are skipped and not counted, so itemIndex ends as the number of
                // lines actually written, and that number is what the log reports.
                if (productBean == null) {
                    continue;
                }

                String productLine = buildProductLine(productBean, itemIndex);
                dataBuilder.append(productLine);
                itemIndex++;
            }

            // 添加数据包尾
            dataBuilder.append("PLU_END").append("\r\n");

            String result = dataBuilder.toString();
            LogUtil.e(getProtocolName() + "协议: 组装商品数据长度: " + result.length() + " 字节, 商品数量: " + itemIndex);

            // The whole frame is encoded once; in GBK each Chinese character of a name takes two
            // bytes, while digits, commas and CRLF take one.
            return result.getBytes(CHARSET);
        } catch (Exception e) {
            // One exception from any product, or from the charset, drops the whole batch rather
            // than only the bad product.
            e.printStackTrace();
            LogUtil.e(getProtocolName() + "协议: 组装商品数据失败: " + e.getMessage());
            return new byte[0];
        }
    }

    @Override
    public byte[] buildSingleProductData(TmcSelProBodyBean productBean) {
        try {
            // The line is sent without the PLU_START/PLU_END frame; a null bean throws inside the
            // try and ends as an empty array.
            String productLine = buildProductLine(productBean, 0);
            return productLine.getBytes(CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(getProtocolName() + "协议: 构建单个商品数据失败: " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * 构建单个商品数据行
     * 格式：PLU,货码,品名,单价,称重方式,前缀,保质期(天),打印份数,打印样式
     *
     * @param productBean 商品数据Bean
     * @param index 商品索引
     * @return 格式化的商品数据行
     */
    private String buildProductLine(TmcSelProBodyBean productBean, int index) {
        // Each field comes from a helper that returns a value even for null input: PLU, goods code
        // and shelf life become fixed-width digit strings, price becomes fen, and the name is cut
        // and comma-safe. The prefix is re-read from setting tmc_dy_qz, default "01", for every
        // line.
        StringBuilder lineBuilder = new StringBuilder();

        String plu = productBean.getsPlu();
        String proName = productBean.getsProName();
        String price = productBean.getsPrice();
        String skuId = productBean.getsProId(); // 7位货码
        String unit = productBean.getsUnit();
        String jjTypeId = productBean.getsJjTypeId(); // 用于判断称重方式
        String bzq = productBean.getsBzq(); // 保质期（天数，TMC已经是天单位）

        
        // PLU代码：5位数字（不足5位左补0，超过5位后5位）
        String pluCode = formatPLU(plu, 5);
        
        // 货码：7位（不足7位左补0，超过7位后7位）
        String itemCode = formatProId(skuId, 7);

        // 商品单价：元转分
        String itemPrice = formatPrice(price);

        // 品名：直接使用，不需要转换为二进制
        String itemName = formatName(proName);

        // 计量类型：根据业务逻辑判断
        String weighType = getWeighingMode(jjTypeId);

        // 保质期：3位数字（不足3位左补0，超过3位后3位）
        String shelfLifeStr = formatBzq(bzq);

        // 样式名称/标识字母：使用门店区域（sQz）
        String styleId = SPUtils.getString("tmc_dy_qz", "01");

        // 打印份数：1
        int printCount = 1;

        // 打印样式：0
        int printStyle = 0;

        // 组装数据行：PLU,货码,品名,单价,称重方式,标识字母,保质期,打印份数,打印样式\r\n
        lineBuilder.append(pluCode).append(",");
        lineBuilder.append(itemCode).append(",");
        lineBuilder.append(itemName).append(",");
        lineBuilder.append(itemPrice).append(",");
        lineBuilder.append(weighType).append(",");
        lineBuilder.append(styleId).append(",");
        lineBuilder.append(shelfLifeStr).append(",");
        lineBuilder.append(printCount).append(",");
        // Only the last field ends with CRLF instead of a comma, and that CRLF is what separates
        // records inside the frame.
        lineBuilder.append(printStyle).append("\r\n");

        return lineBuilder.toString();
    }


    /**
     * 格式化保质期字段
     * 托利多要求3位数字，左补0
     *
     * @param bzq 保质期（天数，TMC已经是天单位）
     * @return 格式化后的保质期（3位数字，左补0）
     */
    private String formatBzq(String bzq) {
        // Null or empty shelf life becomes "0" and pads to "000"; "7" gives "007", and "1234"
        // keeps its last three digits, "234".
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
     * 格式化 PLU 字段
     * 规则：不足指定位数左补0，超过指定位数取后几位
     * 
     * @param value PLU值
     * @param length 字段长度（5位）
     * @return 格式化后的PLU（左补0）
     */
    private String formatPLU(String value, int length) {
        // Truncating before padding gives exactly length characters: with length 5, "123456"
        // becomes "23456", "42" becomes "00042", and null becomes "00000".
        if (value == null || value.isEmpty()) {
            value = "0";
        }

        // 如果长度超过5位，取后5位
        if (value.length() > length) {
            value = value.substring(value.length() - length);
        }

        // 不足5位，左补0
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length - value.length(); i++) {
            builder.append("0");
        }
        builder.append(value);

        return builder.toString();
    }

    /**
     * 格式化 ProId 字段（7位数字）
     * 规则：不足7位左补0，超过7位后7位
     * 
     * @param value 原始值
     * @param length 字段长度（7位）
     * @return 格式化后的值（7位数字，左补0）
     */
    private String formatProId(String value, int length) {
        // Same truncate-then-pad rule with length 7: "12345678" becomes "2345678" and "345"
        // becomes "0000345".
        if (value == null || value.isEmpty()) {
            value = "0";
        }

        // 如果长度超过7位，取后7位
        if (value.length() > length) {
            value = value.substring(value.length() - length);
        }

        // 不足7位，左补0
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length - value.length(); i++) {
            builder.append("0");
        }
        builder.append(value);

        return builder.toString();
    }

    /**
     * 格式化商品单价
     * 转换为分（四舍五入）
     * 例如：9.8元 = 980分
     *
     * @param priceStr 原始价格（单位：元）
     * @return 格式化后的价格（单位：分）
     */
    private String formatPrice(String priceStr) {
        try {
            if (priceStr == null || priceStr.isEmpty()) {
                priceStr = "0";
            }

            // 转换为分（乘以100）
            double priceYuan = Double.parseDouble(priceStr);
            // Math.round absorbs binary error: 9.8 * 100 evaluates just above 980 and rounds to
            // 980. The result is not padded, so "0.5" gives "50", and a non-numeric string is
            // logged and sent as "0".
            long priceFen = Math.round(priceYuan * 100);

            return String.valueOf(priceFen);
        } catch (Exception e) {
            LogUtil.e(getProtocolName() + "协议: 格式化价格失败: " + e.getMessage());
            return "0";
        }
    }

    /**
     * 格式化商品名称
     * 托利多支持中文，不需要转换为二进制
     * 
     * @param originalName 原始名称（中文）
     * @return 格式化后的名称（中文），如果名称超过30个字符则截取前30个字符
     */
    private String formatName(String originalName) {
        // A missing name becomes an empty field rather than an error; commas are swapped so "A,B"
        // is sent as "A，B".
        if (originalName == null || originalName.isEmpty()) {
            return "";
        }

        // 如果名称超过30个字符，截取前30个字符
        if (originalName.length() > 30) {
            // The limit counts Java chars, so a 30-character Chinese name passes whole and encodes
            // to 60 GBK bytes.
            originalName = originalName.substring(0, 30);
        }

        // 半角逗号替换为全角逗号，避免与字段分隔符冲突，不需要转换为二进制
        return originalName.replace(",", "，");
    }

    /**
     * 根据业务逻辑获取计量方式
     * 托利多：0=标准级，1=精准级
     */
    private String getWeighingMode(String jjTypeId) {
        // Only the exact string "10081" selects "1"; any other value, including one with
        // surrounding spaces, gives "0".
        if (jjTypeId == null) {
            return "0"; // 默认标准级
        }

        // 10081 -> 精准级，其他 -> 标准级
        switch (jjTypeId) {
            case "10081":
                return "1"; // 精准级
            default:
                return "0"; // 标准级
        }
    }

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
     * Names reach this scale as plain GBK text inside the line.
     */
    @Override
    public boolean supportChineseName() {

        return true; // 托利多支持中文
    }
}
