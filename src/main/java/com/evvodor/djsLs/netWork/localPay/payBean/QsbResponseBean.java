package com.evvodor.djsLs.netWork.localPay.payBean;

import java.io.Serializable;

/**
 * 乾收宝接口的外层应答: code 为返回码 (1000、e001… 为失败, 50027 为订单状态未知),
 * data 为 AES 加密后的业务数据, signature 为用本方公钥 RSA 加密的 AES 密钥。
 */
public class QsbResponseBean implements Serializable {

    private String code;
    private String msg;
    private String data;
    private String signature;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public String getSignature() {
        return signature;
    }
}
