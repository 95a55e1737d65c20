package com.evvodor.djsLs.activity.fragment;

/**
 * Payment callbacks.
 */
public interface OnPayClickLiner {
    //取消支付
    void onPayCancelClick(int position);

    //选择支付方式
    void onPaySelClick(String acctId, String payName, String vrYnId);

    //支付
    void onPayClick(String acctId, String payName, String vrYnId, String roundYnId);

    //扫码支付
    void onSmPayClick(String acctId, String acctName, String payCode);

    //充值
    void onCzClick(String action);
}
