/*
 * Sends form-encoded requests for barcode payment, payment query, refund and refund query to the
 * paygate.leshuazf.com gateway. fLsPay reads the secret from SPUtils, falling back to a class
 * constant. One of four builders adds business fields to a TreeMap, and the service name is added.
 * The non-empty fields are then signed with an MD5 over sorted key=value pairs plus the secret.
 * The map and its sign are posted as form parameters, and the reply text goes to
 * OnPaySucessOrError. Each builder reads the merchant number from the pay_mch_id preference
 * itself.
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
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class LsPay {
    private static final String _S_HTTP_URL = "https://paygate.leshuazf.com/cgi-bin/lepos_pay_gateway.cgi";
    private static final String _S_APPID = "YOUR_LESHUA_APP_ID";
    private static final String _S_APPSECRET = "YOUR_LESHUA_APP_SECRET";

    /**
     * 此方法向支付网关发送支付请求。
     * 根据传入的sMethod参数，选择相应的支付服务进行处理。
     * 如果sMethod无效，则通过onPaySucessOrError回调返回错误信息。
     *
     * @param context 应用程序的上下文，用于网络请求。
     * @param sMethod 表示需要执行的支付操作的代码，如支付、查询支付状态、退款等。
     * @param sMsg 包含支付相关信息的JSON字符串。
     * @param onPaySucessOrError 支付成功或失败的回调接口。
     */
    public static void fLsPay(Context context,String sMethod, String sMsg, final OnPaySucessOrError onPaySucessOrError) {

        // Set by the dispatch below and added to params as the service field, so it is covered by
        // the signature.
        String sService = "";
        String sAppID = SPUtils.getString("pay_app_id", "");
        String sAppSecret = SPUtils.getString("pay_app_sk", "");//签名密钥
        if (TextUtils.isEmpty(sAppID)) {
            sAppID = _S_APPID;
        }
        if (TextUtils.isEmpty(sAppSecret)) {
            sAppSecret = _S_APPSECRET;
        }

        TreeMap<String, String> params = new TreeMap<>();//要传递的参数（包括公共参数及业务参数）
        try {
            // Here TRADE_REFUND maps to 2 and REFUND_QUERY to 3. An unknown name keeps -1 and hits
            // the default branch, which reports an error without sending. A null sMethod throws
            // NullPointerException in the switch, which the outer catch reports.
            int sCondition = -1;//-1 无结果，0支付，1支付查询，2退款，3退款查询
            switch (sMethod) {
                case "BSC_PAY":
                    sCondition = 0;
                    break;
                case "TRADE_QUERY":
                    sCondition = 1;
                    break;
                case "TRADE_REFUND":
                    sCondition = 2;
                    break;
                case "REFUND_QUERY":
                    sCondition = 3;
                    break;
            }
            switch (sCondition) {
                case 0:// 支付
                    // 上传支付条码交易
                    sService = "upload_authcode";
                    // The builders catch and print their own exceptions, so a malformed sMsg
                    // leaves params without business fields. The request is then still signed and
                    // sent with only service and sign.
                    fLsPayBsc(params, sMsg);
                    break;
                case 1:// 支付查询
                    // 查询条码交易状态
                    sService = "query_status";
                    fLsPayQry(params, sMsg);
                    break;
                case 2:// 退款
                    sService = "unified_refund";
                    fLsPayRefund(params, sMsg);
                    break;
                case 3: // 退款查询
                    sService = "unified_query_refund";
                    fLsPayRefundQry(params, sMsg);
                    break;
                default:
                    onPaySucessOrError.Error("订单交易类型不正确");
                    return;
            }

            params.put("service", sService);

            // 第二步：把所有参数按ASCII码顺序进行排序（使用TreeMap按key从小到大排序）
            TreeMap<String, String> permitParam = new TreeMap<>();
            // params is already a TreeMap, so this copy has the same ascending key order; it is
            // used only to pick keys and test values.
            permitParam.putAll(params);

            // 第三步：按顺序将非空参数名和值拼接起来，按照a=b的形式拼接，再用&隔开
            String stringA = "";
            StringBuilder tt_str = new StringBuilder();
            ArrayList<String> keys_stringA = new ArrayList<>(permitParam.keySet());
            for (String key : keys_stringA) {
                // Null or empty values are left out of the text to sign but stay in params, so
                // they are still posted, e.g. an empty merchant_id when pay_mch_id is unset.
                if (permitParam.get(key) != null && !TextUtils.isEmpty(permitParam.get(key).toString())) {
                    if (tt_str.length() > 0) {
                        tt_str.append("&");
                    }
                    // Example: with amount=100, auth_code=ABC and service=upload_authcode present,
                    // stringA becomes "amount=100&auth_code=ABC&service=upload_authcode".
                    tt_str.append(key).append("=").append(params.get(key));
                }
            }
            stringA += tt_str.toString();
            // 第四步：拼接如第3步获得的新组参数，按如下形式拼上密钥
            String stringSignTemp = stringA + "&key=" + sAppSecret;
            // 第五步：对第4步得到的字符串进行MD5加密，得到的结果就是签名值sign
            LogUtil.e("加密前" + stringA);
            // For that example the digest input is
            // "amount=100&auth_code=ABC&service=upload_authcode&key=" followed by the secret.
            String sTempSign = Base64AndMD5.MD5(stringSignTemp);
            LogUtil.e("加密后字符串" + sTempSign);
            //追加签名
            params.put("sign", sTempSign);

            //发送请求
            PostRequest postRequest = OkGo.<String>post(LocalPay.url(_S_HTTP_URL)).params(params);
            postRequest.tag(context).execute(new AbsCallback<String>() {
                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    try {
                        // The status code is not checked, so a non-2xx reply with a body reaches
                        // onSuccess as text. A missing body returns null, which onSuccess reports
                        // with the fixed empty-result message.
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            String responseStr = responseBody.string();
                            response.close();
                            return responseStr;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    }
                    return null;
                }

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    try {
                        String str = response.body();
                        // An empty reply is still reported through Success, so Success can receive
                        // that fixed text instead of gateway JSON.
                        if (!TextUtils.isEmpty(str)) {
                            if (onPaySucessOrError != null)
                                onPaySucessOrError.Success(str);
                        } else {
                            if (onPaySucessOrError != null)
                                onPaySucessOrError.Success("返回Json结果为空");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    super.onError(response);
                    try {
                        if (onPaySucessOrError != null)
                            onPaySucessOrError.Error(response.body());
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures from dispatch, signing or queuing and reports the exception message
            // through Error.
            LogUtil.e("异常:" + e.getMessage());
            if (onPaySucessOrError != null)
                onPaySucessOrError.Error(e.getMessage());
        }
    }

    /**
     * Payment fields: amount is total_amount in fen, rounded as in the other builders, e.g. "0.5"
     * becomes 50.
     */
    private static void fLsPayBsc(TreeMap<String, String> param, String sMsg) {
        try {
            PayPostBean LsPayPostBean = new Gson().fromJson(sMsg, PayPostBean.class);
            // An empty preference gives an empty merchant_id, which the signing step leaves out of
            // the signed text.
            String sMchId = SPUtils.getString("pay_mch_id", "");//商户编号
            if (LsPayPostBean != null) {
                float actualAmount = NumberUtil.parseFloat(LsPayPostBean.getTotal_amount());
                int transactionAmount = Math.round(actualAmount * 100);

                param.put("auth_code", "" + LsPayPostBean.getPay_auth_code());//授权码(主扫枪扫条码)
                param.put("merchant_id", "" + sMchId);
                param.put("third_order_id", "" + LsPayPostBean.getPay_ord_id());//商家自己平台订单编号 例 O202011051000288
                param.put("amount", "" + transactionAmount);          //支付总金额，以分为单位
                param.put("nonce_str", "" + DateUtils.getCurrentTimeZzz());
                //添加终端信息(string)
                Map<String, String> termminpfo = new TreeMap<>();
                termminpfo.put("device_type", "11");    // 设备类型
                termminpfo.put("device_id", "SMY001");  // 机身码
                termminpfo.put("device_ip", "127.0.0.1");// 设备IP
                // new JSONObject turns the device fields into JSON text, which is signed and
                // posted as the single value of terminal_info.
                param.put("terminal_info", "" + new JSONObject(termminpfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void fLsPayQry(TreeMap<String, String> param, String sMsg) {
        try {
            // A status query needs only the merchant number, the payment order number and a nonce.
            PayPostBean LsPayPostBean = new Gson().fromJson(sMsg, PayPostBean.class);
            String sMchId = SPUtils.getString("pay_mch_id", "");//商户编号
            if (LsPayPostBean != null) {
                param.put("merchant_id", "" + sMchId);
                param.put("third_order_id", "" + LsPayPostBean.getPay_ord_id());//商家自己平台订单编号 例 O202011051000288
                param.put("nonce_str", "" + DateUtils.getCurrentTimeZzz());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退货
     */
    private static void fLsPayRefund(TreeMap<String, String> param, String sMsg) {
        try {
            PayPostBean LsPayPostBean = new Gson().fromJson(sMsg, PayPostBean.class);
            String sMchId = SPUtils.getString("pay_mch_id", "");//商户编号
            if (LsPayPostBean != null) {
                float actualAmount = NumberUtil.parseFloat(LsPayPostBean.getTotal_amount());
                // refund_amount uses the same yuan-to-fen rounding as payment, so "12.34" becomes
                // 1234.
                int transactionAmount = Math.round(actualAmount * 100);

                param.put("merchant_id", "" + sMchId);
                param.put("third_order_id", "" + LsPayPostBean.getPay_ord_id());//商家自己平台订单编号 例 O202011051000288(和原付款订单编号一致)
                param.put("merchant_refund_id", "" + LsPayPostBean.getRefund_ord_id());//商家自己的退款单号
                param.put("refund_amount", "" + transactionAmount);          //退货总金额，以分为单位
                param.put("nonce_str", "" + DateUtils.getCurrentTimeZzz());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退款单查询
     */
    private static void fLsPayRefundQry(TreeMap<String, String> param, String sMsg) {
        try {
            PayPostBean LsPayPostBean = new Gson().fromJson(sMsg, PayPostBean.class);
            String sMchId = SPUtils.getString("pay_mch_id", "");//商户编号
            if (LsPayPostBean != null) {

                // A refund query sends both order numbers but no amount.
                param.put("merchant_id", "" + sMchId);
                param.put("third_order_id", "" + LsPayPostBean.getPay_ord_id());//商家自己平台订单编号 例 O202011051000288(和原付款订单编号一致)
                param.put("merchant_refund_id", "" + LsPayPostBean.getRefund_ord_id());//商家自己的退款单号
                param.put("nonce_str", "" + DateUtils.getCurrentTimeZzz());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns any int value, negative ones included, drawn from a new SecureRandom on each call.
     */
    public static int generateRandom32BitNumber() {
        Random random = new SecureRandom();
        return random.nextInt();
    }
}
