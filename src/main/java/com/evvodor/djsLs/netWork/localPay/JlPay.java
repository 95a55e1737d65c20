/*
 * Sends signed JSON requests for barcode payment, payment or refund query, and refund to the
 * qrcode.jlpay.com gateway. fJlPay reads the org, merchant and terminal numbers and the key from
 * SPUtils, falling back to the class constants for org number and key. It then maps sMethod to an
 * endpoint and lets one of three fill helpers add the business fields to a TreeMap. That map is
 * serialized with Gson, signed with SHA256withRSA through AlipaySignature.rsa256Sign, and posted
 * as JSON with the signature appended as "sign". The caller hears the outcome through the
 * OnPaySucessOrError callback, from the OkGo callbacks or from the catch block.
 */
package com.evvodor.djsLs.netWork.localPay;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.api.internal.util.AlipaySignature;
import com.evvodor.djsLs.netWork.OnPaySucessOrError;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.ResponseBody;

public class JlPay {

    /**
     * Base address; it goes through LocalPay.url before the endpoint path is appended.
     */
    private static final String _S_HTTP_URL = "https://qrcode.jlpay.com";

    // 默认机构号及签名私钥（未配置时使用）
    private static final String _S_PRV_KEY_SMY = "YOUR_JLPAY_PRIVATE_KEY";
    private static final String _smPubKey_ = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjGKF307fPYWj/GOMlw7SYlh5Bhq3pR4YKZqFzo3JHtTUz6V0ONTcf8dVd+meZNZd5nwoVFmjpiusbmCQFcLP9axyhCIeui8t4lX581NAtuLyT27ZXHXWWER50jZn8fPlIHp+NwUO9/7oIZMzyNV9ASvSZK6L6U2DlHk+TcoI5kEy45Hi71Y18Yy+NW1hMjlyiLIHZmpaJJT/F4SHRN2HChycrcEdQD0EeuQAR376zAFhUdfkdU3DClyjxgj6Klh2xoh8yQOh9fTMq344GqIXSAB8EFoBPXZ4d6Pn2F1veycEtxSlyV/gczSOqy6/+9KiS15laTYcS7nzMjsoRTgjQwIDAQAB";
    private static final String _S_ORG_ID_SMY = "YOUR_JLPAY_ORG_CODE";


    /**
     * sMethod selects the operation and sMsg is a PayPostBean JSON string. The request runs
     * asynchronously, so this method returns before any callback fires.
     */
    public static void fJlPay(Context context,String sMethod, String sMsg, final OnPaySucessOrError onPaySucessOrError) {
        //机构号
        String sMchId = SPUtils.getString("pay_org_id", "");
        // The pay_mch_id preference is held under this name and sent as the mch_id field.
        String sNoticeUrl = SPUtils.getString("pay_mch_id", "");
        String sPayAppSk = SPUtils.getString("pay_app_sk", "");//签名私钥
        String sPayPid = SPUtils.getString("pay_term_no", "");
        // Only the org number and key have fallbacks; mch_id and term_no are sent as read, even
        // when empty.
        if(TextUtils.isEmpty(sMchId)){
            sMchId=_S_ORG_ID_SMY;
        }
        if(TextUtils.isEmpty(sPayAppSk)){
            sPayAppSk=_S_PRV_KEY_SMY;
        }

        // params包含所有请求字段，按key排序
        TreeMap<String, Object> params = new TreeMap<>();
        // Prefixing with "" stores each value as a String, so Gson writes it as a JSON string.
        params.put("org_code", "" + sMchId);        //机构号
        params.put("mch_id", "" + sNoticeUrl);      //商户号
        params.put("term_no", "" + sPayPid);        //终端号

        try {
            String sAuthUrl = "";
            // Two-stage dispatch: the first switch turns the method name into a code, the second
            // picks endpoint and builder. An unknown name keeps -1 and reaches the default branch
            // without sending anything. A null sMethod makes the switch throw
            // NullPointerException, which the outer catch reports through Error.
            int sCondition = -1;//-1 无结果，0   支付，1 支付查询，2 退款查询，3 退款
            switch (sMethod) {
                case "BSC_PAY":
                    sCondition = 0;
                    break;
                case "TRADE_QUERY":
                    sCondition = 1;
                    break;
                case "REFUND_QUERY":
                    sCondition = 2;
                    break;
                case "TRADE_REFUND":
                    sCondition = 3;
                    break;
                default:
                    sCondition = -1;
                    break;
            }
            switch (sCondition) {
                case 0:// 支付
                    sAuthUrl = "/api/pay/micropay";
                    // The builders wrap parse failures in IllegalArgumentException, which lands in
                    // the outer catch before any request is built.
                    fillMicropayParams(params, sMsg);
                    break;
                case 1:// 支付查询
                // Payment query and refund query share the chnquery endpoint and the same fields,
                // both keyed by the payment order number.
                case 2:// 退款查询
                    sAuthUrl = "/api/pay/chnquery";
                    fillQueryParams(params, sMsg);
                    break;
                case 3:// 退款
                    sAuthUrl = "/api/pay/refund";
                    fJlRefundPayBsc(params, sMsg);
                    break;
                default:
                    onPaySucessOrError.Error("订单交易类型不正确");
                    return;
            }

            // 加签
            String signData = new Gson().toJson(params).toString();
            LogUtil.e("等待加密:"+signData);

            // Base64 SHA256withRSA signature over the UTF-8 bytes; a malformed key makes this
            // throw, and the catch reports it through Error.
            String signedPayload = AlipaySignature.rsa256Sign(signData,sPayAppSk, "UTF-8");
            LogUtil.e("加密结果:"+signedPayload);

            // 签名结果追加到按原顺序组装的LinkedHashMap中
            Map<String, Object> jsonMap = new LinkedHashMap<>(params);
            jsonMap.put("sign", "" + signedPayload);

            // 发送请求
            PostRequest postRequest = OkGo.<String>post(LocalPay.url(_S_HTTP_URL) + sAuthUrl).upJson(new Gson().toJson(jsonMap));
            postRequest.tag(context).execute(new AbsCallback<String>() {
                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    try {
                        // Only a 2xx reply with a body is returned. Anything else falls through to
                        // the IllegalStateException carrying the status code, e.g. "HTTP 500",
                        // which OkGo delivers to onError instead of onSuccess.
                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                String responseStr = responseBody.string();
                                // The body has been read in full, so the response can be released
                                // before returning the text.
                                response.close();
                                return responseStr;
                            }
                        }
                    }catch (Exception e){
                        throw e;
                    }
                    throw new IllegalStateException("HTTP " + response.code());
                }

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    // The raw response text is passed on unparsed; exceptions thrown by the
                    // callback are swallowed here.
                    try {
                        String str = response.body();
                        XLog.json(str);
                        if (onPaySucessOrError != null)
                            onPaySucessOrError.Success(str);
                    }catch (Exception e){
                    }finally {
                        dismissDialog();
                    }
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    // Only the body text of the failed response is passed on, not the exception.
                    super.onError(response);
                    try {
                        if (onPaySucessOrError != null)
                            onPaySucessOrError.Error(response.body());
                    }catch (Exception e){
                    }
                }

                // Empty hook called from both onSuccess and onFinish, so it runs twice after a
                // success.
                private void dismissDialog() {
                }
            });
        } catch (Exception e) {
            // Reports failures thrown while dispatching, building, signing or queuing the request,
            // using the exception message.
            LogUtil.e("异常:" + e.getMessage());
            if (onPaySucessOrError != null)
                onPaySucessOrError.Error(e.getMessage());
        }
    }

    /**
     * 校验时间戳
     * 此方法用于检查字符串是否为有效的13位毫秒级时间戳，并且该时间戳是否在过去180秒内。
     * 首先检查字符串是否为13位长度，如果不是则直接返回false。
     * 使用正则表达式检查字符串是否为纯数字，如果不是则返回false。
     * 尝试将字符串解析为long类型的时间戳，如果解析失败则返回false。
     * 获取当前时间戳，并检查传入的时间戳是否在当前时间之前180秒内。
     *
     * @param timestampStr 需要验证的时间戳字符串
     * @return 如果时间戳有效且在有效期内，返回true；否则返回false
     */
    public static boolean validTimestamp(String timestampStr) {
        // Example: with the current time 1700000000000, any 13-digit value from 1699999820000 up
        // to 1700000000000 passes. A value one millisecond ahead of now, or one 180001 ms old,
        // fails.
        if (timestampStr == null || timestampStr.length() != 13) {
            return false;
        } else {
            if (timestampStr.matches("\\d{13}")) {
                long inputTimestamp;
                try {
                    inputTimestamp = Long.parseLong(timestampStr);
                } catch (NumberFormatException e) {
                    return false;
                }

                long currentTimestamp = System.currentTimeMillis();
                return inputTimestamp <= currentTimestamp && inputTimestamp + 180000L >= currentTimestamp;
            } else {
                return false;
            }
        }
    }


    /**
     * 构造付款码支付请求参数
     */
    private static void fillMicropayParams(TreeMap<String, Object> param, String sMsg) {
        try {
            // A null or empty sMsg makes Gson return null. Then no business fields are added, but
            // the request is still signed and sent with only the org, merchant and terminal
            // fields.
            PayPostBean YsPayPostBean = new Gson().fromJson(sMsg, PayPostBean.class);
            if (YsPayPostBean != null) {
                float actualAmount = NumberUtil.parseFloat(YsPayPostBean.getTotal_amount());
                // Yuan to fen: a total_amount of "12.34" becomes 1234. Rounding rather than
                // casting keeps a float product just under a whole number, such as 1233.9999, from
                // dropping to 1233.
                int transactionAmount = Math.round(actualAmount * 100);

                param.put("mch_create_ip", "127.0.0.1");
                // The nonce is a signed int from SecureRandom, so it may be negative, e.g. "-42".
                param.put("nonce_str", "" + generateRandom32BitNumber());
                param.put("out_trade_no", "" + YsPayPostBean.getPay_ord_id());
                param.put("body", "嘉联支付");
                param.put("attach", "商品交易");
                param.put("total_fee", "" + transactionAmount);
                param.put("auth_code", "" + YsPayPostBean.getPay_auth_code());
            }
        } catch (Exception e) {
            // Wrapped so that fJlPay's catch reports the parse error message through Error.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public static int generateRandom32BitNumber() {
        Random random = new SecureRandom();
        return random.nextInt();
    }

    /**
     * 构造查询请求参数
     */
    private static void fillQueryParams(TreeMap<String, Object> param, String sMsg) {
        try {
            PayPostBean LsRefundPayBean = new Gson().fromJson(sMsg, PayPostBean.class);
            if (LsRefundPayBean != null) {
                // Here the nonce is stored as an Integer, not a String, so Gson writes it as a
                // JSON number in both the signed text and the body.
                param.put("nonce_str", generateRandom32BitNumber());
                param.put("out_trade_no", LsRefundPayBean.getPay_ord_id());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /**
     * 构造退款请求参数
     */
    private static void fJlRefundPayBsc(TreeMap<String, Object> param, String sMsg) {
        try {
            PayPostBean LsRefundPayBean = new Gson().fromJson(sMsg, PayPostBean.class);
            if (LsRefundPayBean != null) {
                float actualAmount = NumberUtil.parseFloat(LsRefundPayBean.getTotal_amount());
                int transactionAmount = Math.round(actualAmount * 100);
                param.put("nonce_str", "" + generateRandom32BitNumber());
                // A refund carries two order numbers: out_trade_no is the new refund order and
                // ori_out_trade_no the original payment. total_fee is the refund amount in fen,
                // rounded as in fillMicropayParams.
                param.put("out_trade_no", "" + LsRefundPayBean.getRefund_ord_id());
                param.put("ori_out_trade_no", "" + LsRefundPayBean.getPay_ord_id());
                param.put("total_fee", "" + transactionAmount);
                param.put("mch_create_ip", "127.0.0.1");
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

}
