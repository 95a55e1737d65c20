package com.evvodor.djsLs.util.tmc;

import com.evvodor.djsLs.bean.body.TmcSelProBodyBean;

import java.util.List;

/**
 * 电子秤通信协议接口
 * 定义不同品牌电子秤的通信协议规范
 */
public interface IScaleProtocol {

    /**
     * 组装商品数据
     * 将多个商品数据按照协议格式组装成字节数组
     *
     * @param products 商品列表
     * @return 组装后的字节数组
     */
    byte[] buildProductData(List<TmcSelProBodyBean> products);

    /**
     * 组装单个商品数据
     *
     * @param product 商品信息
     * @return 组装后的字节数组
     */
    byte[] buildSingleProductData(TmcSelProBodyBean product);

    /**
     * 获取协议默认端口
     *
     * @return 端口号
     */
    int getDefaultPort();

    /**
     * 获取协议名称
     *
     * @return 协议名称
     */
    String getProtocolName();

    /**
     * 是否支持中文名称
     *
     * @return true-支持, false-不支持
     */
    boolean supportChineseName();

    /**
     * 获取编码格式
     *
     * @return 编码格式
     */
    String getCharset();
}
