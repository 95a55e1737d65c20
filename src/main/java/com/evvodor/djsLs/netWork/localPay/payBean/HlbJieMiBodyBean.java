/*
 * Carries four strings: sign, encryptionType, sn and body. body is a single string, so this class
 * parses none of the structure inside it; it only stores and returns the values as set.
 */
package com.evvodor.djsLs.netWork.localPay.payBean;

import java.io.Serializable;

public class HlbJieMiBodyBean implements Serializable {

    private String sign;
    private String encryptionType;
    private String sn;
    private String body;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

}
