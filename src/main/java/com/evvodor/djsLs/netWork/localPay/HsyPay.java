/*
 * Sends a pay-by-scanned-code or payment-query request to a second payment API and passes its raw
 * reply to an OnPaySucessOrError callback. Both refund types are rejected at once with a message.
 * fHsyPay picks the path and lets fHsyPayBsc or fHsyPayQry build a plain map from the order JSON.
 * It then signs that map's JSON with the stored secret and the current millisecond time. Nothing
 * is encrypted: the app id, signature and timestamp travel as headers and the map's JSON is the
 * body. validTimestamp checks a 13-digit millisecond stamp against a three-minute window, and here
 * its result is only logged.
 */
package com.evvodor.djsLs.netWork.localPay;

import android.content.Context;

import com.evvodor.djsLs.netWork.OnPaySucessOrError;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.util.Base64AndMD5;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;

import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

/**
 * 惠生意支付类
 */
public class HsyPay {

    /**
     * 生产环境地址
     */
    private static final String _S_HTTP_URL = " https://gain.shunchenghc.com";

    /**
     * 惠生意支付，总入口
     *
     * @param context 上下文本
     * @param ordType 支付订单类型
     * @param strJson 请求内容
     */
    public static void fHsyPay(Context context, String ordType, String strJson, OnPaySucessOrError onPaySucessOrError) {
        //(获取)从库中，得到本次访问api的应用id
        String strhlb_app_id = SPUtils.getString("pay_app_id", "");
        //(获取)从库中，得到本次访问api的应用私匙
        String strhlb_app_secret_key = SPUtils.getString("prv_key", "");
        //定义请求URL
        String strUrl = "";
        //定义不加密的原始内容
        LinkedHashMap<String, Object> stPayData = new LinkedHashMap<String, Object>();
        // A null ordType throws in the switch and reaches the outer catch, which reports the
        // message.
        try {
            switch (ordType) {
                case "BSC_PAY":
                    strUrl = "/network/merchantOrder/pay-gateway";
                    // The builders return null only when an exception occurred. That case is
                    // reported as "fHsyPayBscFail" or "fHsyPayQryFail" and nothing is sent.
                    stPayData = fHsyPayBsc(strJson);
                    if (stPayData == null) {
                        onPaySucessOrError.Error("fHsyPayBscFail");
                        return;
                    }

                    break;
                case "TRADE_QUERY":
                    strUrl = "/network/merchantOrder/queryPay-gateway";
                    stPayData = fHsyPayQry(strJson);
                    if (stPayData == null) {
                        onPaySucessOrError.Error("fHsyPayQryFail");
                        return;
                    }

                    break;
                case "TRADE_REFUND":
                    onPaySucessOrError.Error("惠生意支付不支持订单退款,请在支付app内退款");
                    return;

                case "REFUND_QUERY":
                    onPaySucessOrError.Error("惠生意支付不支持订单退款,请在支付app内退款");
                    return;

                default:
                    onPaySucessOrError.Error("订单交易类型不正确");
                    return;
            }

            // The signature is built from this string. With body {"thirdOrderId":"A1"}, secret "k"
            // and time t, the code signs Base64(MD5("{\"thirdOrderId\":\"A1\"}k" + t)).
            String strPayData = new Gson().toJson(stPayData);

            //生成一个时间戳
            long strrequestTime = System.currentTimeMillis();

            //MD5签名前内容(请求内容+私匙+时间戳)
            String strMd5BeforeInfo = strPayData.toString() + strhlb_app_secret_key + strrequestTime;
            //MD5签名
            String strMd5Info = Base64AndMD5.MD5(strMd5BeforeInfo);
            //再进行BASE64编码
            String strMd5InfoBase64 = Base64AndMD5.stringToNoHhBase64(strMd5Info);

            // The stamp has just been created, so this normally logs true.
            LogUtil.f("请求时间效验:" + validTimestamp("" + strrequestTime) + "/" + strrequestTime);

            //定义头文件
            HttpHeaders stHeader = new HttpHeaders();
            stHeader.put("Content-Type", "application/x-www-form-urlencoded");
            stHeader.put("appId", strhlb_app_id);
            stHeader.put("sign", strMd5InfoBase64);
            // Must be the same value that was appended to the signed text, or the sign would not
            // match it.
            stHeader.put("timestamp", "" + strrequestTime);

            String strSendUrl = LocalPay.url(_S_HTTP_URL) + strUrl;
            // The body is serialised again from the same unchanged map, so Gson produces the same
            // text that was signed.
            OkGo.<String>post(strSendUrl)
                    .headers(stHeader)
                    .upJson(new Gson().toJson(stPayData).toString()).tag(context)
                    .execute(new AbsCallback<String>() {
                // Reads the whole body on a 2xx reply. On any other status it closes the response
                // before throwing, so OkGo calls onError.
                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    String result = null;
                    ResponseBody body;
                    try {
                        if (response.isSuccessful()) {
                            if ((body = response.body()) != null) {
                                result = body.string();
                                response.close();
                            }
                        } else {
                            response.close();
                            throw new IllegalStateException("HTTP " + response.code());
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    return result;
                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    try {
                        // The reply is passed on as received, without decryption. If anything here
                        // throws, it is only logged and Error is not called.
                        String responseJson = response.body();


                        XLog.json(responseJson);

                        if (onPaySucessOrError != null)
                            onPaySucessOrError.Success(responseJson);

                    } catch (Exception e) {
                        LogUtil.e("异常:" + e.getMessage());
                    } finally {
                        dismissDialog();
                    }
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    // Forwards the failed response's body, which may be null. Exceptions from the
                    // callback are swallowed.
                    super.onError(response);

                    try {
                        if (onPaySucessOrError != null)
                            onPaySucessOrError.Error(response.body());
                    } catch (Exception ignored) {
                    }

                }

                private void dismissDialog() {
                }

            });

        } catch (Exception e) {
            LogUtil.e("异常:" + e.getMessage());
            if (onPaySucessOrError != null)
                onPaySucessOrError.Error(e.getMessage());
        }
    }


    /**
     * 判断请求时间有效
     * 定义一个工具函数，用于检查请求的时间戳是否在有效范围内（3分钟）
     * 参数timestamp:请求的时间戳
     *
     * @return 如果请求的时间戳在有效范围内，则返回true；否则返回false
     */
    public static boolean validTimestamp(String timestamp) {
        // Accepts only a 13-character string, the length of a millisecond stamp. Null or any other
        // length returns false.
        if (timestamp == null || timestamp.length() != 13) {
            return false;
        }

        // 检查是否全部是数字
        if (!timestamp.matches("\\d{13}")) {
            return false;
        }

        try {
            long timestampLong = Long.parseLong(timestamp);
            long currentTime = System.currentTimeMillis();



            // 时间戳在过去3分钟内是有效的
            long threeMinutesAgo = currentTime - 3 * 60 * 1000L;
            // Valid means within the last three minutes and not in the future. With now = N, a
            // stamp of N − 200000 ms is below N − 180000 and returns false. A stamp of N + 1 also
            // returns false.
            return timestampLong <= currentTime && timestampLong >= threeMinutesAgo;
        } catch (NumberFormatException e) {
            // 如果转换失败，说明不是有效的长整型
            return false;
        }
    }


    /**
     * 组装不加密内容
     *
     * @param strJson 待支付内容
     */
    private static LinkedHashMap<String, Object> fHsyPayBsc(String strJson) {
        LinkedHashMap<String, Object> stPayData = new LinkedHashMap<String, Object>();
        try {
            PayPostBean m = new Gson().fromJson(strJson, PayPostBean.class);
            //(获取)从库中，得到本次访问api的signId
            String strSignid = SPUtils.getString("pay_mch_id", "");

            if (m != null) {
                // The amount is converted to an integer count of hundredths. For example, "12.34"
                // parses to about 12.34f, times 100 gives about 1233.9999, and Math.round turns it
                // into 1234, sent as "1234". Rounding rather than truncating avoids losing one to
                // float error.
                int strPayTotalAmount = Math.round(NumberUtil.parseFloat((m.getTotal_amount())) * 100);
                stPayData.put("amount", "" + strPayTotalAmount);

                // authCode and thirdOrderId are put without the "" + prefix, so a null value stays
                // null rather than becoming the text "null".
                stPayData.put("authCode", m.getPay_auth_code());

                stPayData.put("merchantId", "" + strSignid);

                stPayData.put("thirdOrderId", m.getPay_ord_id());


            }
            // When strJson gives a null bean (for example null input), an empty map is returned.
            // The caller treats it as success and sends {}.
            return stPayData;

        } catch (Exception e) {
            LogUtil.e("异常:" + e.getMessage());
        }
        return null;
    }


    /**
     * 组装不加密内容
     *
     * @param strJson 待支付内容
     */
    private static LinkedHashMap<String, Object> fHsyPayQry(String strJson) {
        // Builds only merchantId, taken from pay_mch_id, and thirdOrderId. The query needs no
        // amount or auth code. As in fHsyPayBsc, a null bean yields an empty map and an exception
        // yields null.
        LinkedHashMap<String, Object> stPayData = new LinkedHashMap<String, Object>();

        try {
            PayPostBean m = new Gson().fromJson(strJson, PayPostBean.class);
            //(获取)从库中，得到本次访问api的signId
            String strSignid = SPUtils.getString("pay_mch_id", "");

            if (m != null) {
                stPayData.put("merchantId", "" + strSignid);

                stPayData.put("thirdOrderId", m.getPay_ord_id());

            }

            return stPayData;
        } catch (Exception e) {
            LogUtil.e("异常:" + e.getMessage());
        }
        return null;
    }


}
