/*
 * Builds, signs and sends requests to a cloud payment gateway for barcode payment, precreate,
 * create, trade query, refund and refund query. fSmAliCloudPay maps the order type to a service
 * name. For four of the types, a private helper turns the caller's JSON into a biz_content JSON;
 * those helpers read merchant ids from SPUtils and return a fixed failure string instead of
 * throwing. The common parameters are then sorted, joined, signed with RSA2 and posted through
 * OkGo. The outcome reaches the caller only through OnPaySucessOrError: synchronously when
 * building fails, otherwise later from the HTTP callback.
 */
package com.evvodor.djsLs.netWork.localPay;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.api.internal.util.AlipaySignature;
import com.evvodor.djsLs.netWork.OnPaySucessOrError;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds only static members and keeps no state between calls, so every call reads its preferences
 * afresh.
 */
public class AliCloudPay {
    /**
     * The address ends with "?", so the query string built below is concatenated straight after it
     * (after passing through LocalPay.url).
     */
    private static final String _S_HTTP_URL = "https://cloudpaygw.alipay-eco.com/gateway.do?";
    /**
     * Fallback app id, used only when the "pay_app_id" preference is empty.
     */
    private static final String _S_APP_ID_SMY = "YOUR_ISV_APP_ID";
    private static final String _S_PRV_KEY_SMY = "YOUR_RSA2_PRIVATE_KEY";// 支付宝私钥


    /**
     * sOdrType selects the service. For BSC_PAY, TRADE_QUERY, TRADE_REFUND and REFUND_QUERY,
     * sPayParam is JSON that a helper rewrites; for CSB_PAY and JSAPI_PAY it is sent unchanged as
     * biz_content. The method returns before any network call when the type is unknown or a helper
     * fails. A null sOdrType makes the string switch throw NullPointerException, which the outer
     * catch reports through Error.
     */
    public static void fSmAliCloudPay(Context context, String sOdrType, String sPayParam, OnPaySucessOrError onPaySucessOrError) {
        try {
            String sAppId = SPUtils.getString("pay_app_id", "");
            if (TextUtils.isEmpty(sAppId)) {
                sAppId = _S_APP_ID_SMY;
            }
            // sPrivateKey starts empty, so the check below always picks the class constant; unlike
            // the app id, the key is not read from preferences.
            String sPrivateKey = "";
            if (TextUtils.isEmpty(sPrivateKey)) {
                sPrivateKey = _S_PRV_KEY_SMY;
            }

            String sService = "";
            String sbizContent = sPayParam;
            switch (sOdrType) {
                case "BSC_PAY":
                    sService = "ant.antfin.eco.cloudpay.trade.pay";
                    sbizContent = fSmAliCloudPayBsc(sPayParam);
                    // Each helper signals failure by returning its own sentinel text, so this
                    // comparison must use exactly the string that helper returns; the sentinel
                    // itself becomes the Error message.
                    if (sbizContent.equals("fSmAliCloudPayBscFail")) {
                        onPaySucessOrError.Error(sbizContent);
                        return;
                    }
                    break;
                // No helper runs for this type, so sPayParam goes into biz_content as received and
                // must already be in the gateway's JSON form.
                case "CSB_PAY":
                    sService = "ant.antfin.eco.cloudpay.trade.precreate";
                    break;
                case "TRADE_QUERY":
                    sService = "ant.antfin.eco.cloudpay.trade.query";
                    sbizContent = fSmAliCloudPayQry(sPayParam);
                    if (sbizContent.equals("fSmAliCloudPayQryFail")) {
                        onPaySucessOrError.Error(sbizContent);
                        return;
                    }
                    break;
                case "JSAPI_PAY":
                    sService = "ant.antfin.eco.cloudpay.trade.create";
                    break;
                case "TRADE_REFUND":
                    sService = "ant.antfin.eco.cloudpay.trade.refund";
                    sbizContent = fSmAliCloudPayRefund(sPayParam);
                    if (sbizContent.equals("fSmAliCloudPayRefundFail")) {
                        onPaySucessOrError.Error(sbizContent);
                        return;
                    }
                    break;
                case "REFUND_QUERY":
                    sService = "ant.antfin.eco.cloudpay.trade.refund.query";
                    sbizContent = fSmAliCloudPayRefundQry(sPayParam);
                    if (sbizContent.equals("fSmAliCloudPayRefundQryFail")) {
                        onPaySucessOrError.Error(sbizContent);
                        return;
                    }
                    break;
                // An unrecognised type reports a fixed message and sends nothing.
                default:
                    onPaySucessOrError.Error("订单交易类型不正确");
                    return;
            }

            //时间和5位随机数拼接
            Random random = new Random();
            // nextInt(90000) yields 0 to 89999, so adding 10000 gives 10000 to 99999, always five
            // digits; for example, 4321 becomes 14321, which is appended after the time text from
            // DateUtils.
            int ranNum = random.nextInt(90000) + 10000;
            String sRequestId = DateUtils.getCurrentTimeZzz() + ranNum;

            // 获取当前时间戳
            long timestamp = System.currentTimeMillis() / 1000;

            // 创建参数的Map
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            // The "" prefix turns a null into the text "null" rather than a null map value, so a
            // null sbizContent would be signed and sent as "null".
            params.put("biz_content", "" + sbizContent);
            params.put("charset", "UTF-8");
            params.put("isv_app_id", "" + sAppId);
            params.put("mock", "false");
            params.put("request_id", "" + sRequestId);
            params.put("service", "" + sService);
            params.put("utc_timestamp", "" + timestamp);
            params.put("version", "1.0");
            // 获取所有key并排序
            List<String> keyList = new ArrayList<>(params.keySet());
            // Sorting makes the signed string independent of insertion order; here it yields
            // biz_content, charset, isv_app_id, mock, request_id, service, utc_timestamp, version.
            Collections.sort(keyList);

            // 拼接参数字符串
            StringBuilder sb = new StringBuilder();
            StringBuilder sbQuery = new StringBuilder();
            for (String key : keyList) {
                // Entries with empty values are left out of both strings alike, so the signed text
                // and the sent query always list the same keys in the same order.
                if (params.get(key) != null && !TextUtils.isEmpty(params.get(key).toString())) {
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    // sb keeps raw values for signing while sbQuery keeps URL-encoded ones for the
                    // address; for example, biz_content starting with {" is signed as {" but sent
                    // as %7B%22.
                    sb.append(key).append("=").append(params.get(key));
                    if (sbQuery.length() > 0) {
                        sbQuery.append("&");
                    }
                    sbQuery.append(key).append("=").append(URLEncoder.encode(params.get(key), "UTF-8"));
                }
            }
            String signString = sb.toString();
            // 使用RSA2生成签名
            String signedValue = AlipaySignature.rsaSign(signString, sPrivateKey, "utf-8", "RSA2");
            // sign_type and sign are appended after signing, so they are not part of the signed
            // content. The values in the query string and the signature are URL-encoded, because
            // they can contain reserved characters such as '+', '/', '&' and '='.
            String sParams = sbQuery.toString() + "&sign_type=RSA2" + "&sign=" + URLEncoder.encode(signedValue);
            // All parameters travel in the query string, and nothing is added to the POST body
            // here; tag(context) lets OkGo cancel requests by that context.
            PostRequest<String> request = OkGo.<String>post(LocalPay.url(_S_HTTP_URL) + sParams)
                    .tag(context);
            // execute is asynchronous, so fSmAliCloudPay returns before any of these callbacks
            // run.
            request.execute(new AbsCallback<String>() {
                @Override
                public String convertResponse(Response response) throws Throwable {
                    try {
                        // Only a successful status with a body yields text. Every other case,
                        // including exceptions while reading, throws so that onError is called.
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                // string() reads the whole body into memory, and the response is
                                // closed only after that read.
                                String string = body.string();
                                response.close();
                                return string;
                            }
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    // This is reached for a non-2xx status or a missing body; for example, a 502
                    // reply throws with the message "HTTP 502", which makes OkGo call onError.
                    throw new IllegalStateException("HTTP " + response.code());
                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    try {
                        String sResult = response.body();
                        XLog.json(sResult);
                        if ((onPaySucessOrError != null)) {
                            onPaySucessOrError.Success(sResult);
                        }
                    } catch (Exception e) {
                    } finally {
                        dismissDialog();
                    }
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }

                private void dismissDialog() {
                }

                @Override
                public void onStart(Request<String, ? extends Request> postRequest) {
                    super.onStart(postRequest);
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    // Only response.body() is forwarded to Error; the exception OkGo holds for the
                    // failure, such as the one thrown by convertResponse, is not passed on.
                    super.onError(response);
                    try {
                        String msg1 = response.body();
                        if ((onPaySucessOrError != null)) {
                            onPaySucessOrError.Error(msg1);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            // This reaches failures raised before the request is queued, such as a null order
            // type, a signing error or a URL-encoding error.
            if ((onPaySucessOrError != null)) {
                onPaySucessOrError.Error(e.getMessage());
            }
        }
    }

    /**
     * Builds biz_content for a barcode payment. Six keys are always set, including the fixed scene
     * "bar_code" and the subject; each optional key is added only when its bean field is
     * non-empty. The merchant id comes from preferences, and the mall id is sent as cp_store_id.
     * Malformed JSON, or input that Gson maps to null such as an empty string, is logged and
     * yields "fSmAliCloudPayBscFail".
     */
    private static String fSmAliCloudPayBsc(String sPayParam) {
        try {
            String smMchId = SPUtils.getString("pay_mch_id", "");
            String smMchMallId = SPUtils.getString("pay_mch_mall_id", "");
            Gson gson = new Gson();
            PayPostBean payPostBean = gson.fromJson(sPayParam, PayPostBean.class);
            if (payPostBean != null) {
                LinkedHashMap<String, String> stringObjectHashMap = new LinkedHashMap<>();
                // The "" prefix turns a missing order id into the text "null" rather than dropping
                // the key; total_amount, two lines down, has no such prefix.
                stringObjectHashMap.put("out_order_no", "" + payPostBean.getPay_ord_id());
                stringObjectHashMap.put("scene", "bar_code");
                stringObjectHashMap.put("total_amount", payPostBean.getTotal_amount());
                stringObjectHashMap.put("auth_code", "" + payPostBean.getPay_auth_code());
                stringObjectHashMap.put("cp_mid", "" + smMchId);
                stringObjectHashMap.put("subject", "" + "交易订单");
                if (!TextUtils.isEmpty(payPostBean.getsDiscountableAmount()))
                    stringObjectHashMap.put("discountable_amount", "" + payPostBean.getsDiscountableAmount());
                if (!TextUtils.isEmpty(payPostBean.getsUnDiscountableAmount()))
                    stringObjectHashMap.put("undiscountable_amount", "" + payPostBean.getsUnDiscountableAmount());
                if (!TextUtils.isEmpty(payPostBean.getsBody()))
                    stringObjectHashMap.put("body", "" + payPostBean.getsBody());
                if (!TextUtils.isEmpty(payPostBean.getsGoodJna()))
                    stringObjectHashMap.put("goods_detail", "" + payPostBean.getsGoodJna());
                if (!TextUtils.isEmpty(payPostBean.getStore_id()))
                    stringObjectHashMap.put("store_id", "" + payPostBean.getStore_id());
                if (!TextUtils.isEmpty(smMchMallId))
                    stringObjectHashMap.put("cp_store_id", "" + smMchMallId);
                if (!TextUtils.isEmpty(payPostBean.getsTerminalId()))
                    stringObjectHashMap.put("terminal_id", "" + payPostBean.getsTerminalId());
                if (!TextUtils.isEmpty(payPostBean.getsTerminalType()))
                    stringObjectHashMap.put("terminal_type", "" + payPostBean.getsTerminalType());
                if (!TextUtils.isEmpty(payPostBean.getsDeviceSn()))
                    stringObjectHashMap.put("device_sn", "" + payPostBean.getsDeviceSn());
                if (!TextUtils.isEmpty(payPostBean.getsBizTid()))
                    stringObjectHashMap.put("biz_tid", "" + payPostBean.getsBizTid());


                if (!TextUtils.isEmpty(payPostBean.getsExtendParam()))
                    stringObjectHashMap.put("extend_params", "" + payPostBean.getsExtendParam());

                if (!TextUtils.isEmpty(payPostBean.getsTimeOut()))
                    stringObjectHashMap.put("time_out", "" + payPostBean.getsTimeOut());
                if (!TextUtils.isEmpty(payPostBean.getsPayChannel()))
                    stringObjectHashMap.put("pay_channel", "" + payPostBean.getsPayChannel());
                if (!TextUtils.isEmpty(payPostBean.getsAmountSource()))
                    stringObjectHashMap.put("amount_source", "" + payPostBean.getsAmountSource());
                if (!TextUtils.isEmpty(payPostBean.getsNotifyUrl()))
                    stringObjectHashMap.put("notify_url", "" + payPostBean.getsNotifyUrl());
                if (!TextUtils.isEmpty(payPostBean.getsTerninalParams()))
                    stringObjectHashMap.put("terminal_params", "" + payPostBean.getsTerninalParams());
                if (!TextUtils.isEmpty(payPostBean.getsWechatPayRequestExt()))
                    stringObjectHashMap.put("wechat_pay_request_ext", "" + payPostBean.getsWechatPayRequestExt());
                if (!TextUtils.isEmpty(payPostBean.getsAliPayRequestExt()))
                    stringObjectHashMap.put("alipay_pay_request_ext", "" + payPostBean.getsAliPayRequestExt());
                // LinkedHashMap keeps insertion order, so the JSON lists the required keys first
                // and then the optional ones in the order they were checked.
                return gson.toJson(stringObjectHashMap);
            }

        } catch (Exception e) {
            String sValues = "结果:" + e.toString();
            LogUtil.f(sValues);

        }
        return "fSmAliCloudPayBscFail";
    }

    /**
     * Builds biz_content for a trade query from out_order_no and cp_mid. cp_store_id, device_sn
     * and supplier_id are added only when non-empty, and any failure returns
     * "fSmAliCloudPayQryFail".
     */
    private static String fSmAliCloudPayQry(String sPayParam) {
        try {
            String smMchId = SPUtils.getString("pay_mch_id", "");
            String smMchMallId = SPUtils.getString("pay_mch_mall_id", "");
            Gson gson = new Gson();
            PayPostBean payPostBean = gson.fromJson(sPayParam, PayPostBean.class);
            if (payPostBean != null) {
                LinkedHashMap<String, String> stringObjectHashMap = new LinkedHashMap<>();
                stringObjectHashMap.put("out_order_no", payPostBean.getPay_ord_id());
                stringObjectHashMap.put("cp_mid", "" + smMchId);

                if (!TextUtils.isEmpty(smMchMallId))
                    stringObjectHashMap.put("cp_store_id", "" + smMchMallId);
                if (!TextUtils.isEmpty(payPostBean.getsDeviceSn()))
                    stringObjectHashMap.put("device_sn", "" + payPostBean.getsDeviceSn());
                if (!TextUtils.isEmpty(payPostBean.getsSupplierId()))
                    stringObjectHashMap.put("supplier_id", "" + payPostBean.getsSupplierId());
                return gson.toJson(stringObjectHashMap);
            }

        } catch (Exception e) {
            String sValues = "结果:" + e.toString();
            LogUtil.f(sValues);

        }
        return "fSmAliCloudPayQryFail";
    }
    /**
     * Builds biz_content for a refund. trans_no comes from the refund order id and out_order_no
     * from the original payment order id. The bean's total_amount is sent as refund_amount, so the
     * caller puts the amount to refund there. The preference mall id is sent as store_id here, not
     * cp_store_id.
     */
    private static String fSmAliCloudPayRefund(String sPayParam) {
        try {
            String smMchId = SPUtils.getString("pay_mch_id", "");
            String smMchMallId = SPUtils.getString("pay_mch_mall_id", "");
            Gson gson = new Gson();
            PayPostBean payPostBean = gson.fromJson(sPayParam, PayPostBean.class);
            if (payPostBean != null) {
                LinkedHashMap<String, String> stringObjectHashMap = new LinkedHashMap<>();
                stringObjectHashMap.put("trans_no", "" + payPostBean.getRefund_ord_id());
                stringObjectHashMap.put("out_order_no", "" + payPostBean.getPay_ord_id());
                stringObjectHashMap.put("cp_mid", "" + smMchId);
                if (!TextUtils.isEmpty(smMchMallId))
                    stringObjectHashMap.put("store_id", "" + smMchMallId);
                stringObjectHashMap.put("refund_amount", payPostBean.getTotal_amount());
                return gson.toJson(stringObjectHashMap);
            }

        } catch (Exception e) {
            String sValues = "结果:" + e.toString();
            LogUtil.f(sValues);

        }
        return "fSmAliCloudPayRefundFail";
    }

    /**
     * Builds biz_content for a refund query from cp_mid, out_order_no (the payment order id) and
     * out_request_no taken from getPay_ord_no; it has no optional keys and returns
     * "fSmAliCloudPayRefundQryFail" on failure.
     */
    private static String fSmAliCloudPayRefundQry (String sPayParam) {
        try {
            String smMchId = SPUtils.getString("pay_mch_id", "");
            SPUtils.getString("pay_mch_mall_id", "");
            Gson gson = new Gson();
            PayPostBean payPostBean = gson.fromJson(sPayParam, PayPostBean.class);
            if (payPostBean != null) {
                LinkedHashMap<String, String> stringObjectHashMap = new LinkedHashMap<>();
                stringObjectHashMap.put("cp_mid", "" + smMchId);
                stringObjectHashMap.put("out_order_no", "" + payPostBean.getPay_ord_id());
                stringObjectHashMap.put("out_request_no", "" + payPostBean.getPay_ord_no());
                return gson.toJson(stringObjectHashMap);
            }

        } catch (Exception e) {
            String sValues = "结果:" + e.toString();
            LogUtil.f(sValues);

        }
        return "fSmAliCloudPayRefundQryFail";
    }
}
