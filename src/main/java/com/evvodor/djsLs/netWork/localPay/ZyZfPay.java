/*
 * Builds, signs and posts one request for barcode payment, trade query, refund or refund query,
 * then hands the raw response text or an error message to the given OnPaySucessOrError. fZyZfPay
 * puts the app and merchant numbers into an insertion-ordered map and lets the helper chosen by
 * sApiName add fields parsed from the JSON in sBiz_Content. It then copies the map into a sorted
 * TreeMap, joins the non-empty pairs as key=value with "&", appends the stored merchant key, and
 * uses the MD5 of that text as the sign field. The sorted map, sign included, is posted as JSON
 * with OkGo, and the callback turns the HTTP body into a string. Settings are read from SPUtils on
 * every call.
 */
package com.evvodor.djsLs.netWork.localPay;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.netWork.OnPaySucessOrError;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.util.Base64AndMD5;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.util.LinkedHashMap;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ZyZfPay {

    private final static String S_PAY_URL = "https://trade.renren-x.com/";
    private final static String S_APP_ID_SMY = "20345";

    public static void fZyZfPay(final Context context, String sApiName, String sBiz_Content, final OnPaySucessOrError onPaySucessOrError) {
        try {
            // All three settings default to empty strings. An empty app id is replaced by
            // S_APP_ID_SMY, while an empty merchant number is still sent but left out of the
            // signed text.
            final String s_app_id = SPUtils.getString("pay_app_id", "");
            final String s_mch_id = SPUtils.getString("pay_mch_id", "");
            final String s_mch_sk = SPUtils.getString("pay_mch_sk", "");

            // sApi stays empty only on the default branch, which returns before any request is
            // made.
            String sApi = "";
            LinkedHashMap<String, String> arrPostBody = new LinkedHashMap<>();
            arrPostBody.put("appCode", "" + (TextUtils.isEmpty(s_app_id) ? S_APP_ID_SMY : s_app_id));
            arrPostBody.put("mchtNo", s_mch_id + "");

            // A null sApiName makes this switch throw NullPointerException, which the outer catch
            // reports. Each case pairs an endpoint path with the helper that fills in the rest of
            // the body. The helpers add to arrPostBody in place and return nothing.
            switch (sApiName) {
                case "BSC_PAY":
                    sApi = "trade/united/v1/microPay.json";
                    fZyZfPayBsc(arrPostBody, sBiz_Content);
                    break;
                case "TRADE_QUERY":
                    sApi = "trade/united/v1/query.json";
                    fZyZfPayQry(arrPostBody, sBiz_Content);
                    break;
                case "TRADE_REFUND":
                    sApi = "trade/united/v1/openRefund.json";
                    fZyZfPayRefund(arrPostBody, sBiz_Content);
                    break;
                case "REFUND_QUERY":
                    sApi = "trade/united/v1/refundQuery.json";
                    fZyZfPayRefundQry(arrPostBody, sBiz_Content);
                    break;
                default:
                    onPaySucessOrError.Error("订单交易类型不正确");
                    return;
            }

            // The TreeMap orders keys by String natural order, so the signed text does not depend
            // on insertion order. For a payment the order is appCode, authCode, bizNo, clientIp,
            // confirmCode, mchtNo, outOrderNo, storeNo, timestamp, tradeAmount.
            TreeMap<String, String> arrPostBodyT = new TreeMap<>(arrPostBody);
            StringBuilder sBuilder = new StringBuilder();
            for (String key : arrPostBodyT.keySet()) {
                // Null or empty values are skipped here but stay in the posted map. A helper value
                // built with "" + null becomes the text "null", which is not empty, so it is
                // signed.
                if (arrPostBody.get(key) != null && !TextUtils.isEmpty(arrPostBody.get(key).toString())) {
                    if (sBuilder.length() > 0) {
                        sBuilder.append("&");
                    }
                    sBuilder.append(key).append("=").append(arrPostBody.get(key));
                }
            }
            // 不记录商户密钥
            LogUtil.e("待加密字符串:" + sBuilder.toString());
            // The key is appended right after the last value, with no "&" or key name, e.g.
            // "...&tradeAmount=1234" directly followed by the key.
            sBuilder.append(s_mch_sk);
            // 最终请求参数：MD5
            arrPostBodyT.put("sign", "" + Base64AndMD5.MD5(sBuilder.toString()));

            // The base address passes through LocalPay.url before the endpoint path is joined. The
            // JSONObject is built from the sorted map, so the posted entries are the ones that
            // were signed, plus sign.
            OkGo.<String>post(LocalPay.url(S_PAY_URL) + sApi).upJson(new JSONObject(arrPostBodyT))
                    .tag(context)
                    .execute(new AbsCallback<String>() {


                        @Override
                        public String convertResponse(Response response) throws Throwable {
                            // The body is read into a string before close, since an OkHttp body
                            // can be read only once. This throws for a non-2xx status, a
                            // missing body or a read failure.
                            try {
                                if (response.isSuccessful()) {
                                    ResponseBody body = response.body();
                                    if (body != null) {
                                        String sResponseBodyBeanBean = body.string();
                                        response.close();
                                        return sResponseBodyBeanBean;
                                    }
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                            throw new IllegalStateException("HTTP " + response.code());
                        }

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            try {
                                String sResponseBodyBean = response.body();
                                // The body is logged as JSON before Success receives the unparsed
                                // string. Any exception thrown inside Success is caught and
                                // dropped here.
                                XLog.json(sResponseBodyBean);

                                if (onPaySucessOrError != null) {
                                    onPaySucessOrError.Success(sResponseBodyBean);
                                }
                            } catch (Exception ignored) {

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
                            super.onError(response);
                            try {

                                if (onPaySucessOrError != null) {
                                    // The exception message is preferred; response.body() may be null here.
                                    Throwable ex = response.getException();
                                    // For a non-2xx status, the IllegalStateException thrown in
                                    // convertResponse gives a message such as "HTTP 500".
                                    onPaySucessOrError.Error(ex != null ? ex.getMessage() : response.body());
                                }
                            } catch (Exception ignored) {

                            }
                        }

                        private void dismissDialog() {

                        }

                    });
        } catch (Exception e) {
            // Exceptions raised while building the request, for example by the switch or by
            // JSONObject, are logged and passed to Error only when a listener was given.
            e.printStackTrace();
            LogUtil.e("异常:" + e.getMessage());
            if (onPaySucessOrError != null)
                onPaySucessOrError.Error(e.getMessage());
        }
    }


    // 条码支付
    private static void fZyZfPayBsc(LinkedHashMap<String, String> arrPostBody, String sBiz_Content) {
        // Gson turns sBiz_Content into a PayPostBean. If parsing fails the exception is printed,
        // and if the result is null nothing is added. In both cases the request still goes out
        // with only appCode and mchtNo.
        try {
            PayPostBean m_PayPostBean = new Gson().fromJson(sBiz_Content, PayPostBean.class);
            // storeNo comes from this setting. When it is unset the value is empty and so stays
            // out of the signature.
            String s_mch_mall_id = SPUtils.getString("pay_mch_mall_id", "");

            if (m_PayPostBean != null) {
                // 以“分”为单位
                int tot_amount = Math.round(NumberUtil.parseFloat(m_PayPostBean.getTotal_amount()) * 100);

                arrPostBody.put("outOrderNo", "" + m_PayPostBean.getPay_ord_id());
                arrPostBody.put("authCode", "" + m_PayPostBean.getPay_auth_code());// 支付授权码
                arrPostBody.put("tradeAmount", "" + tot_amount);
                arrPostBody.put("bizNo", "CM");
                arrPostBody.put("storeNo", "" + s_mch_mall_id);
                // nextInt(9000) yields 0 to 8999, so adding 1000 gives a new four-digit code from
                // 1000 to 9999 on each call.
                int randomPIN = new Random().nextInt(9000) + 1000;
                arrPostBody.put("confirmCode", "" + randomPIN);// 确认码1000-9999
                arrPostBody.put("clientIp", "127.0.0.1");
                arrPostBody.put("timestamp", "" + DateUtils.getCurrentTimeZzz());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 查询
    private static void fZyZfPayQry(LinkedHashMap<String, String> arrPostBody, String sBiz_Content) {
        try {
            PayPostBean m_PayPostBean = new Gson().fromJson(sBiz_Content, PayPostBean.class);
            if (m_PayPostBean != null) {
                arrPostBody.put("outOrderNo", "" + m_PayPostBean.getPay_ord_id());
                // nonceStr and timestamp come from two separate calls to getCurrentTimeZzz, so
                // they can differ if the clock moves between them.
                arrPostBody.put("nonceStr", "" + DateUtils.getCurrentTimeZzz());
                arrPostBody.put("timestamp", "" + DateUtils.getCurrentTimeZzz());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 退款
    private static void fZyZfPayRefund(LinkedHashMap<String, String> arrPostBody, String sBiz_Content) {
        try {
            PayPostBean m_PayPostBean = new Gson().fromJson(sBiz_Content, PayPostBean.class);
            String s_mch_mall_id = SPUtils.getString("pay_mch_mall_id", "");
            if (m_PayPostBean != null) {

                // This uses the same cents rounding as the payment. refundAmount is taken from
                // total_amount, so the bean's total is the amount requested back.
                int tot_amount = Math.round(NumberUtil.parseFloat(m_PayPostBean.getTotal_amount()) * 100);

                // Both order numbers come from the same parsed bean. A null getter result turns
                // into the text "null" rather than leaving the field out.
                arrPostBody.put("outRefundNo", "" + m_PayPostBean.getRefund_ord_id());
                arrPostBody.put("outOrderNo", "" + m_PayPostBean.getPay_ord_id());
                arrPostBody.put("refundAmount", "" + tot_amount);
                arrPostBody.put("storeNo", "" + s_mch_mall_id);
                arrPostBody.put("clientIp", "127.0.0.1");
                arrPostBody.put("timestamp", "" + DateUtils.getCurrentTimeZzz());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 退款查询
    private static void fZyZfPayRefundQry(LinkedHashMap<String, String> arrPostBody, String sBiz_Content) {
        try {

            PayPostBean m_PayPostBean = new Gson().fromJson(sBiz_Content, PayPostBean.class);
            if (m_PayPostBean != null) {

                // A refund query is keyed only by outRefundNo. No original order number or store
                // is added.
                arrPostBody.put("outRefundNo", "" + m_PayPostBean.getRefund_ord_id());
                arrPostBody.put("timestamp", "" + DateUtils.getCurrentTimeZzz());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
