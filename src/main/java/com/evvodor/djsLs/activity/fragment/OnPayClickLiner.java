/*
 * Callbacks for a payment flow: cancel with a result code, choose a method, pay, pay by scanning,
 * or top up by bank name.
 */
package com.evvodor.djsLs.activity.fragment;

public interface OnPayClickLiner {
    //取消支付
    void onPayCancelClick(int isPayOk);

    //选择支付方式
    void onPaySelClick(String inPutMoneyStr, String payType, String ticket);

    //支付
    void onPayClick(String inPutMoneyStr, String payType, String bankName, String ticket);

    //扫码支付
    void onSmPayClick(String inPutMoneyStr, String payType, String ticket);

    //充值
    void onCzClick(String bankNameStr);
}
