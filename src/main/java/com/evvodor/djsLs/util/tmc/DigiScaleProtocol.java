/*
 * Turns products into Digi-scale PLU download data as comma-separated GBK text. buildProductData
 * places one line for each non-null product between a [PLU] header line and an [END] trailer line,
 * while buildSingleProductData returns a single line without that wrapper. buildProductLine does
 * the per-product work through the private formatters and ends each line with a store prefix read
 * from preferences key tmc_dy_qz at call time. Unlike a fixed-width record, the name and price
 * fields vary in length, and any exception during a batch build turns the whole batch into an
 * empty array.
 */
package com.evvodor.djsLs.util.tmc;

import com.evvodor.djsLs.bean.body.TmcSelProBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;

import java.util.List;

/**
 * 顶尖电子秤通信协议实现类
 */
public class DigiScaleProtocol implements IScaleProtocol {

    private static final String PROTOCOL_NAME = "顶尖";
    private static final int DEFAULT_PORT = 5002;
    private static final String CHARSET = "GBK";

    @Override
    public byte[] buildProductData(List<TmcSelProBodyBean> products) {
        try {
            if (products == null || products.isEmpty()) {
                return new byte[0];
            }

            // 使用StringBuilder构建所有商品数据
            StringBuilder sb = new StringBuilder();

            // 以[PLU]标识开始
            sb.append("[PLU]").append("\r\n");

            // 遍历所有商品
            int recordNo = 0;
            // recordNo counts only the non-null products and ends up as the product count written
            // to the log.
            for (TmcSelProBodyBean product : products) {
                if (product == null) {
                    continue;
                }

                // An exception from any single product propagates to the catch below, so the whole
                // batch becomes an empty array rather than skipping that product.
                String productLine = buildProductLine(product, recordNo);
                sb.append(productLine);
                recordNo++;
            }

            // 结束标识
            sb.append("[END]").append("\r\n");

            String dataString = sb.toString();
            LogUtil.e(getProtocolName() + "协议: 组装商品数据长度: " + dataString.length()
                    + " 字节, 商品数量: " + recordNo);

            // An empty or null list returns zero bytes, but a list holding only nulls still yields
            // the [PLU] and [END] lines.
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
            // Called with record number 0 and without the [PLU]/[END] wrapper, so the result is
            // one bare CRLF-terminated line.
            String productLine = buildProductLine(product, 0);
            return productLine.getBytes(CHARSET);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(getProtocolName() + "协议: 构建单个商品数据失败: " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * 构建单行商品数据
     *
     * @param product  商品信息
     * @param recordNo 记录号
     * @return 商品数据行
     */
    private String buildProductLine(TmcSelProBodyBean product, int recordNo) {
        StringBuilder sb = new StringBuilder();

        // 获取商品信息
        String plu = product.getsPlu();
        String name = product.getsProName();
        String price = product.getsPrice();
        String productCode = product.getsProId();
        product.getsUnit();
        String priceUnit = product.getsJjTypeId(); // 计价方式
        String bzq = product.getsBzq(); // 有效期

        // 格式化各字段
        String pluStr = formatPLU(plu, 4);        // PLU编码 4位
        String codeStr = formatProId(productCode, 7); // 商品编码 7位
        String priceStr = formatPrice(price);      // 价格 分为单位
        String nameStr = formatName(name);         // 商品名称
        String modeStr = getWeighingMode(priceUnit); // 计价模式
        String validStr =formatBzq(bzq); // 有效期
        // PLU,商品编码,商品名,价格,计价模式(0=称重,1=计件),有效期
        sb.append(pluStr).append(",");
        sb.append(codeStr).append(",");
        sb.append(nameStr).append(",");
        sb.append(priceStr).append(",");
        sb.append(modeStr).append(",");
        sb.append(validStr).append(",");
        // Reread from preferences for every line (default "20") and appended without padding or
        // validation.
        sb.append(SPUtils.getString("tmc_dy_qz","20")).append("\r\n");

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
     * 格式化PLU编码
     *
     * @param plu    PLU字符串
     * @param length 目标长度
     * @return 格式化后的PLU
     */
    private String formatPLU(String plu, int length) {
        if (plu == null || plu.isEmpty()) {
            plu = "0";
        }

        // Keeps the rightmost length characters, else left-pads with zeros: 12 at length 4 becomes
        // 0012 and null becomes 0000.
        if (plu.length() > length) {
            return plu.substring(plu.length() - length);
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length - plu.length(); i++) {
            sb.append("0");
        }
        sb.append(plu);

        return sb.toString();
    }

    /**
     * 格式化商品编码
     *
     * @param proId  商品编码
     * @param length 目标长度
     * @return 格式化后的商品编码
     */
    private String formatProId(String proId, int length) {
        if (proId == null || proId.isEmpty()) {
            proId = "0";
        }

        if (proId.length() > length) {
            return proId.substring(proId.length() - length);
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length - proId.length(); i++) {
            sb.append("0");
        }
        sb.append(proId);

        return sb.toString();
    }

    /**
     * 格式化价格
     * 顶尖协议价格以分为单位,如: 12.5 -> 1250
     *
     * @param priceStr 价格字符串
     * @return 格式化后的价格
     */
    private String formatPrice(String priceStr) {
        try {
            if (priceStr == null || priceStr.isEmpty()) {
                priceStr = "0";
            }

            double price = Double.parseDouble(priceStr);
            // Rounded to whole cents but neither padded nor cut to a fixed width: 12.5 gives 1250
            // and 0.5 gives 50.
            long cents = Math.round(price * 100);

            return String.valueOf(cents);

        } catch (Exception e) {
            LogUtil.e(getProtocolName() + "协议: 格式化价格失败: " + e.getMessage());
            // Unparseable price text is sent as 0 instead of failing the line.
            return "0";
        }
    }

    /**
     * 格式化商品名称
     * 名称过长时截取
     *
     * @param name 商品名称
     * @return 格式化后的商品名称
     */
    private String formatName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }

        // 名称限制为20个字符
        final int MAX_LENGTH = 20;

        // Truncation counts Java chars, not GBK bytes, so a 20-hanzi name keeps all 20 characters.
        if (name.length() > MAX_LENGTH) {
            name = name.substring(0, MAX_LENGTH);
        }

        // 半角逗号替换为全角逗号，避免与字段分隔符冲突
        return name.replace(",", "，");
    }

    /**
     * 获取计价模式
     * 0=称重, 1=计件
     *
     * @param priceUnit 计价单位
     * @return 计价模式
     */
    private String getWeighingMode(String priceUnit) {
        if (priceUnit == null) {
            return "0";
        }

        // Only the exact id 10081 selects piece mode 1; every other value, including null, selects
        // weighing mode 0.
        switch (priceUnit) {
            case "10081": // 计件
                return "1";
            default:
                return "0";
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
        // 顶尖协议支持中文名称
        return true;
    }

    @Override
    public String getCharset() {
        return CHARSET;
    }
}
