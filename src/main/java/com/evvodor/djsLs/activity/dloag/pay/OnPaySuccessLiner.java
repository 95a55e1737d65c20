/*
 * Callback for the outcome of a payment: success receives the response bean and the request, and
 * every other outcome receives the request and a message.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;

public interface OnPaySuccessLiner {
    void paySuccess(BasePayBodyBean bodyBean, PayPostBean postBean);
    void payReZf(PayPostBean postBean, String msg);
    void payFail(PayPostBean postBean, String msg);
    void payCancel(PayPostBean postBean, String msg);
    void payTimeOut(PayPostBean postBean, String msg);

}
