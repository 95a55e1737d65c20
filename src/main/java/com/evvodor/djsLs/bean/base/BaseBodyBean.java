/*
 * Reads only msgType from a pushed body; any other keys in the message are ignored when it is
 * parsed into this class.
 */
package com.evvodor.djsLs.bean.base;

/**
 * MQTT 推送消息体，只读取消息类型 msgType（如 spOrdChg、proClsIdChg、proIdChg）。
 */
public class BaseBodyBean {
    private String msgType;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
