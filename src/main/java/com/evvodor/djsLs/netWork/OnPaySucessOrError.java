/*
 * Two callbacks: Success carries the result string, Error the message.
 */
package com.evvodor.djsLs.netWork;

/**
 * 支付通道 (netWork/localPay/*Pay) 的结果回调
 */
public interface OnPaySucessOrError {
    void Success(String result);

    void Error(String msg);
}
