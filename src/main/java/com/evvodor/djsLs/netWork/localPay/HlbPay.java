/*
 * Builds, encrypts, signs and posts one of four order requests (pay by scanned code, trade query,
 * refund, refund query) to a remote payment API, then passes the decrypted reply to an
 * OnPaySucessOrError callback. fHlbPay reads the merchant credentials from SPUtils and puts
 * merchantNo and snNo into a plain map. One of the four private builders then adds the fields for
 * the chosen order type to that same map, in place. The map is serialised, encrypted to hex with
 * the stored app key, signed with MD5 over the cipher text plus the secret key, wrapped in an
 * outer JSON envelope and sent with OkGo. The reply's body field is decrypted with the same key.
 */
package com.evvodor.djsLs.netWork.localPay;

import android.content.Context;

import com.evvodor.djsLs.netWork.OnPaySucessOrError;
import com.evvodor.djsLs.netWork.localPay.payBean.HlbJieMiBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.util.Base64AndMD5;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NetworkUtils;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.TripleDESUtil;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;

import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 汇利宝支付类
 */
public class HlbPay {

    /**
     * 生产环境地址
     */
    private static final String S_PAY_URL = "https://xiaoliyun.helipay.com/";
    /**
     * 汇利宝支付密匙
     */
    private static final String S_PAY_DES_KEY = "YOUR_PAY_DES_KEY";

    /**
     * 汇利宝支付，总入口
     *
     * @param context 上下文本
     * @param ordType 支付订单类型
     * @param strJson 待支付内容
     */
    public static void fHlbPay(Context context, String ordType, String strJson, OnPaySucessOrError onPaySucessOrError) {
        // The outer catch reports the message through Error and sends nothing. It covers a null
        // ordType, encryption failures and the RuntimeException that the pay and refund builders
        // rethrow.
        try {
            //(获取)从库中，得到本次访问api的应用id
            String strhlb_app_id = SPUtils.getString("pay_app_id", "");
            //(获取)从库中，得到本次访问api的应用密匙
            String strhlb_app_key = SPUtils.getString("pay_mch_sk", "");
            //(获取)从库中，得到本次访问api的应用私匙
            String strhlb_app_secret_key = SPUtils.getString("prv_key", "");
            //(获取)从库中，得到本次访问api的signId
            String strSignid = SPUtils.getString("pay_mch_id", "");
            //定义请求URL
            String strUrl = "";

            //定义不加密的原始内容
            LinkedHashMap<String, String> stPayData = new LinkedHashMap<String, String>();
            // The "" + prefix keeps a missing SPUtils value as "" but would turn a null into the
            // text "null". These two keys go first, so every request type carries them.
            stPayData.put("merchantNo", "" + strhlb_app_id);
            stPayData.put("snNo", "" + strSignid);
            // Each case sets the path relative to the base URL and fills stPayData in place. An
            // unknown type reports Error and returns before anything is encrypted or sent.
            switch (ordType) {
                case "BSC_PAY":
                    strUrl = "trx/brand/order/passive";
                    fHlbPayBsc(stPayData, strJson, context);
                    break;
                case "TRADE_QUERY":
                    strUrl = "trx/brand/order/query";
                    fHlbPayQry(stPayData, strJson);
                    break;
                case "TRADE_REFUND":
                    strUrl = "trx/brand/order/refund";
                    fHlbPayRefund(stPayData, strJson);
                    break;
                case "REFUND_QUERY":
                    strUrl = "trx/brand/order/refundQuery";
                    fHlbPayRefundQry(stPayData, strJson);
                    break;
                default:
                    onPaySucessOrError.Error("订单交易类型不正确");
                    return;
            }

            // Gson writes the LinkedHashMap in insertion order, e.g.
            // {"merchantNo":"..","snNo":"..","orderNo":".."}. This exact string is what gets
            // encrypted.
            String strPayData = new Gson().toJson(stPayData);
            LogUtil.f("待加密内容:" + strPayData);

            //加密后的内容
            String strDesInfo = TripleDESUtil.encryptHex(strPayData, strhlb_app_key);
            LogUtil.f("加密后内容:" + strDesInfo);
            //md5之前内容(上面加密后的内容+&+密钥)
            String strMd5BeforeInfo = strDesInfo + "&" + strhlb_app_secret_key;
            //密钥不写入日志
            LogUtil.f("md5前内容:" + strDesInfo + "&***");
            //MD5签名
            String strMd5Info = Base64AndMD5.MD5(strMd5BeforeInfo);
            //最外层内容
            LinkedHashMap<String, String> stPayfinalData = new LinkedHashMap<String, String>();
            // sign is the MD5 of this same body string joined by "&" to the secret key, e.g.
            // MD5("ab12&k") for body "ab12". Body and sign must therefore change together.
            stPayfinalData.put("body", "" + strDesInfo);
            stPayfinalData.put("encryptionType", "AES");
            stPayfinalData.put("sn", "" + strSignid);
            stPayfinalData.put("sign", "" + strMd5Info);

            //定义头文件
            HttpHeaders stHeader = new HttpHeaders();
            stHeader.put("Content-Type", "application/json; charset=UTF-8");
            String strAthString = "YOUR_AUTH_TOKEN";
            stHeader.put("Authorization", "Bearer " + strAthString);

            //请求的网址
            String strSendUrl = LocalPay.url(S_PAY_URL) + strUrl;
            // Posts the envelope as JSON. Tagging with the context lets OkGo cancel the request by
            // that tag.
            OkGo.<String>post(strSendUrl)
                    .headers(stHeader)
                    .upJson(new JSONObject(stPayfinalData)).tag(context)
                    .execute(new AbsCallback<String>() {
                // On a 2xx reply the whole body is read as one string before the response is
                // closed. A missing body yields null. Any other status throws, e.g. "HTTP 500", so
                // OkGo routes the call to onError instead of onSuccess.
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
                        String ResponseContent = response.body();

                        // The reply is expected to wrap the cipher text in a body field. If the
                        // parse gives null or body is null, the raw text is passed on unchanged.
                        // Text that is not JSON makes fromJson throw, which is reported through
                        // Error below.
                        HlbJieMiBodyBean m = new Gson().fromJson(ResponseContent, HlbJieMiBodyBean.class);
                        if (m != null) {
                            if (m.getBody() != null) {
                                // Decrypts with the same app key that encrypted the request.
                                ResponseContent = TripleDESUtil.decryptHex(m.getBody(), strhlb_app_key);
                            }
                        }


                        XLog.json(ResponseContent);


                        if (onPaySucessOrError != null)
                            onPaySucessOrError.Success(ResponseContent);

                    } catch (Exception e) {
                        // A parse or decrypt failure reaches the caller as Error with the
                        // exception message. The finally block runs dismissDialog on both paths.
                        e.printStackTrace();
                        if (onPaySucessOrError != null)
                            onPaySucessOrError.Error(e.getMessage());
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
                    // Forwards whatever body the failed response holds, which can be null when the
                    // failure came from convertResponse. Exceptions thrown by the callback itself
                    // are swallowed.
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
            e.printStackTrace();
            LogUtil.e("异常:" + e.getMessage());
            if (onPaySucessOrError != null)
                onPaySucessOrError.Error(e.getMessage());
        }
    }

    /**
     * 汇利宝被扫支付，组装不加密内容
     *
     * @param stPayData 接口没加密内容
     * @param strJson   待支付内容
     * @param context   上下文本
     */
    private static void fHlbPayBsc(LinkedHashMap<String, String> stPayData, String strJson, Context context) {
        try {
            // Adds orderNo, appPayType, authCode, orderAmount and the device IP. orderAmount goes
            // in as the bean's text, unlike the cents conversion in HsyPay. A null strJson gives a
            // null bean, so only the two base keys are sent.
            PayPostBean m = new Gson().fromJson(strJson, PayPostBean.class);
            if (m != null) {
                stPayData.put("orderNo", "" + m.getPay_ord_id());

                String paystyle = "";
                // Maps the Chinese pay-way label to the API code, e.g. "微信" → "WXPAY". An unlisted
                // label leaves appPayType as "". A null pay way throws here; it is rethrown below
                // and fHlbPay reports it without sending.
                switch (m.getPay_way()) {
                    case "微信":
                        paystyle = "WXPAY";
                        break;
                    case "支付宝":
                        paystyle = "ALIPAY";
                        break;
                    case "银联":
                        paystyle = "UNIONPAY";
                        break;
                }
                stPayData.put("appPayType", "" + paystyle);

                stPayData.put("authCode", "" + m.getPay_auth_code());

                stPayData.put("orderAmount", "" + m.getTotal_amount());

                stPayData.put("orderIp", "" + NetworkUtils.getLocalIPSAddress(context));

            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * 汇利宝被扫交易查询，组装不加密内容
     *
     * @param stPayData 接口没加密内容
     * @param strJson   待支付内容
     */
    private static void fHlbPayQry(LinkedHashMap<String, String> stPayData, String strJson) {
        try {
            // Adds orderNo and appPayType. The catch here only prints the stack trace. A null pay
            // way therefore leaves orderNo in the map without appPayType, and fHlbPay still sends
            // the request.
            PayPostBean m = new Gson().fromJson(strJson, PayPostBean.class);
            if (m != null) {
                stPayData.put("orderNo", "" + m.getPay_ord_id());

                String paystyle = "";
                switch (m.getPay_way()) {
                    case "微信":
                        paystyle = "WXPAY";
                        break;
                    case "支付宝":
                        paystyle = "ALIPAY";
                        break;
                    case "银联":
                        paystyle = "UNIONPAY";
                        break;
                }
                stPayData.put("appPayType", "" + paystyle);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * 汇利宝被扫交易退款，组装不加密内容
     *
     * @param stPayData 接口没加密内容
     * @param strJson   待支付内容
     */
    private static void fHlbPayRefund(LinkedHashMap<String, String> stPayData, String strJson) {
        try {
            // refundAmount comes from the bean's total amount, refundOrderNo from refund_ord_id,
            // and orderNo names the original payment. As in fHlbPayBsc, failures are rethrown and
            // stop the request.
            PayPostBean m = new Gson().fromJson(strJson, PayPostBean.class);
            if (m != null) {
                stPayData.put("refundAmount", "" + m.getTotal_amount());
                stPayData.put("refundOrderNo", "" + m.getRefund_ord_id());

                stPayData.put("orderNo", "" + m.getPay_ord_id());

                String paystyle = "";
                switch (m.getPay_way()) {
                    case "微信":
                        paystyle = "WXPAY";
                        break;
                    case "支付宝":
                        paystyle = "ALIPAY";
                        break;
                    case "银联":
                        paystyle = "UNIONPAY";
                        break;
                }
                stPayData.put("appPayType", "" + paystyle);


            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return;
    }

    /**
     * 汇利宝被扫交易退款交易查询，组装不加密内容
     *
     * @param stPayData 接口没加密内容
     * @param strJson   待支付内容
     */
    private static void fHlbPayRefundQry(LinkedHashMap<String, String> stPayData, String strJson) {
        try {
            // The refund query carries only refundOrderNo and appPayType besides the base keys.
            // Failures are printed and not rethrown, so the request is still sent with whatever
            // was added.
            PayPostBean m = new Gson().fromJson(strJson, PayPostBean.class);
            if (m != null) {
                stPayData.put("refundOrderNo", "" + m.getRefund_ord_id());

                String paystyle = "";
                switch (m.getPay_way()) {
                    case "微信":
                        paystyle = "WXPAY";
                        break;
                    case "支付宝":
                        paystyle = "ALIPAY";
                        break;
                    case "银联":
                        paystyle = "UNIONPAY";
                        break;
                }
                stPayData.put("appPayType", "" + paystyle);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }


}
