/*
 * Builds, signs and posts one Yqf payment request: a scan payment, an order query, a refund or a
 * refund query. fYqfPay starts the parameter map with the stored merchant id. It then maps the
 * type string to a path and to one of four helpers that add the order fields. The sorted non-empty
 * fields, followed by the stored secret key, are hashed with MD5 to make sign. The sorted map plus
 * sign is posted as JSON through OkGo, and the reply or failure reaches the caller through
 * OnPaySucessOrError.
 */
package com.evvodor.djsLs.netWork.localPay;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.netWork.OnPaySucessOrError;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.util.Base64AndMD5;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Yqf 支付工具类
 */
public class YqfPay {

    //支付地址
    private static final String S_PAY_URL = "https://www.yunqufu.com";

    /**
     * 发起支付相关请求
     *
     * @param pay_ord_tp     单据类型  BSC_PAY 主扫, TRADE_QUERY 查单, TRADE_REFUND 退款 , REFUND_QUERY 退款查单
     * @param Post_Bean_Json 订单参数 JSON
     */
    public static void fYqfPay(
            Context context,
            String pay_ord_tp,
            String Post_Bean_Json,
            OnPaySucessOrError onPaySucessOrError
    ) {
        try {

            // Both values come from SPUtils with no fallback. The key is used only inside the
            // digest and is never put into the body.
            String yqfMid = SPUtils.getString("pay_mch_id", "");
            String yqfKey = SPUtils.getString("pay_mch_sk", "");
            //接口路径
            String urlXtx = "";
            //参数容器
            LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
            // Put first, so the merchant id is signed and sent with every request type.
            hashMap.put("mid", "" + yqfMid);

            //订单交易类型
            int xtxOrder = -1;
            // Unknown types keep -1 and reach the default branch. A null type throws
            // NullPointerException from the string switch, and the outer catch reports it through
            // Error.
            switch (pay_ord_tp) {
                //主扫支付
                case "BSC_PAY":
                    xtxOrder = 0;
                    break;
                //订单信息查询
                case "TRADE_QUERY":
                    xtxOrder = 1;
                    break;
                //订单退款
                case "TRADE_REFUND":
                    xtxOrder = 2;
                    break;
                //退货信息查询
                case "REFUND_QUERY":
                    xtxOrder = 3;
                    break;
            }
            switch (xtxOrder) {
                case 0:
                    urlXtx = "/order/ly/micropay";
                    //请求参数
                    fYqfPayBsc(hashMap, Post_Bean_Json);
                    break;
                case 1:
                    urlXtx = "/order/ly/order_query";
                    //请求参数
                    fYqfPayQry(hashMap, Post_Bean_Json);
                    break;
                case 2:
                    urlXtx = "/order/ly/refund";
                    //请求参数
                    fYqfPayRefund(hashMap, Post_Bean_Json);
                    break;
                case 3:
                    // A refund query uses the same path as an order query. The two requests are
                    // built the same way.
                    urlXtx = "/order/ly/order_query";
                    //请求参数
                    fYqfPayRefundQry(hashMap, Post_Bean_Json);
                    break;
                default:
                    urlXtx = "";
                    onPaySucessOrError.Error("订单交易类型不正确");
                    return;
            }
            // The sorted copy is both the signing source and the request body, so the body holds
            // exactly the entries that were signed, plus sign.
            Map<String, String> tMap = new TreeMap<>(hashMap);

            List<String> lKeys = new ArrayList<>(tMap.keySet());

            // Null or empty values are skipped. For example, mid=M1, nonceStr=N and outTradeNo=O1
            // join as mid=M1&nonceStr=N&outTradeNo=O1.
            StringBuilder sb = new StringBuilder();
            for (String pKey : lKeys) {
                if (tMap.get(pKey) != null) {
                    if (TextUtils.isEmpty(tMap.get(pKey).toString())) {
                        continue;
                    }
                    if (sb.length() > 0) {
                        sb.append("&");
                    }

                    sb
                            .append(pKey)
                            .append("=")
                            .append(hashMap.get(pKey));
                }
            }

            String xStr = sb.toString();
            // The secret is appended after the sorted fields. With key K, the digest input becomes
            // mid=M1&nonceStr=N&outTradeNo=O1&key=K.
            xStr = xStr + "&key=" + yqfKey;
            //密钥不写入日志
            LogUtil.e("待加密字符串:" + sb.toString());
            // From here on, xStr holds the digest, not the joined string.
            xStr = Base64AndMD5.MD5(xStr);


            // sign goes into tMap after the digest is made, so it is not part of its own input,
            // and tMap is the map that gets posted.
            tMap.put("sign", "" + xStr);

            //json字符串形式提交
            OkGo.<String>post(LocalPay.url(S_PAY_URL) + urlXtx)
                    .upJson(new JSONObject(tMap))
                    .tag(context)
                    .execute(new AbsCallback<String>() {

                        // For a 2xx reply with a body, the text is returned and the response is
                        // closed. A missing body returns null.
                        @Override
                        public String convertResponse(Response response) throws Throwable {
                            try {
                                // Any non-2xx reply is closed and reported through onError.
                                if (!response.isSuccessful()) {
                                    response.close();
                                    throw new IllegalStateException("HTTP " + response.code());
                                }
                                ResponseBody body = response.body();

                                if (null != body) {
                                    String string = body.string();
                                    response.close();
                                    return string;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                            return null;
                        }

                        // The body is passed to Success without any check, even when it is empty.
                        // Exceptions thrown by the callback are dropped.
                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            try {

                                String body = response.body();
                                XLog.json(body);
                                if (null != onPaySucessOrError) {
                                    onPaySucessOrError.Success(body);
                                }
                            } catch (Exception e) {

                            } finally {
                                dismissDialog();
                            }
                        }

                        // Hands the caller whatever body the failed response holds. Exceptions
                        // thrown by Error itself are dropped.
                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            super.onError(response);
                            try {
                                if (null != onPaySucessOrError) {
                                    onPaySucessOrError.Error(response.body());
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                        }

                        @Override
                        public void onFinish() {
                            dismissDialog();
                        }

                        private void dismissDialog() {
                        }
                    });

        } catch (Exception e) {
            // Catches failures in the type switch, signing and request setup. Network and HTTP
            // failures arrive later through onError.
            e.printStackTrace();
            LogUtil.e("异常:" + e.getMessage());
            if (null != onPaySucessOrError) {
                onPaySucessOrError.Error(e.getMessage());
            }
        }
    }


    /**
     * 主扫支付
     */
    private static void fYqfPayBsc(LinkedHashMap<String, String> result, String Post_Bean_Json) {
        // totalFee takes the total_amount string as given, with no fen conversion. A parse failure
        // is only printed, so fYqfPay goes on to sign and send whatever the map holds.
        try {
            PayPostBean postBean = new Gson().fromJson(Post_Bean_Json, PayPostBean.class);
            if (null != postBean) {

                //商户订单号
                result.put("outTradeNo", "" + postBean.getPay_ord_id());
                //授权码
                result.put("authCode", "" + postBean.getPay_auth_code());
                //随机字符串
                result.put("nonceStr", "" + DateUtils.getCurrentTimeZzz());
                //订单金额
                result.put("totalFee", "" + postBean.getTotal_amount());

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 查询订单支付
     */
    private static void fYqfPayQry(LinkedHashMap<String, String> result, String Post_Bean_Json) {
        // Identifies the order only by pay_ord_id, together with a fresh nonceStr from DateUtils.
        try {
            PayPostBean postBean = new Gson().fromJson(Post_Bean_Json, PayPostBean.class);
            if (null != postBean) {

                //商户订单号
                result.put("outTradeNo", "" + postBean.getPay_ord_id());
                //随机字符串
                result.put("nonceStr", "" + DateUtils.getCurrentTimeZzz());

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 订单退款
     */
    private static void fYqfPayRefund(LinkedHashMap<String, String> result, String Post_Bean_Json) {
        try {
            PayPostBean postBean = new Gson().fromJson(Post_Bean_Json, PayPostBean.class);

            // refundPrice takes total_amount as given, with no unit conversion, and the refund is
            // tied to the payment by pay_ord_id.
            if (null != postBean) {

                //退款金额
                result.put("refundPrice", "" + postBean.getTotal_amount());
                //商户订单号
                result.put("outTradeNo", "" + postBean.getPay_ord_id());
                //随机字符串
                result.put("nonceStr", "" + DateUtils.getCurrentTimeZzz());

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 订单退款查询
     */
    private static void fYqfPayRefundQry(LinkedHashMap<String, String> result, String Post_Bean_Json) {
        // Builds the same fields as fYqfPayQry, keyed by pay_ord_id rather than by a refund order
        // id.
        try {
            PayPostBean postBean = new Gson().fromJson(Post_Bean_Json, PayPostBean.class);
            if (null != postBean) {

                //商户订单号
                result.put("outTradeNo", "" + postBean.getPay_ord_id());
                //随机字符串
                result.put("nonceStr", "" + DateUtils.getCurrentTimeZzz());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
