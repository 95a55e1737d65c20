/*
 * Sends wallet payment requests (barcode payment, payment query, refund and refund query) to a
 * remote gateway and reports the outcome through an OnPaySucessOrError callback. fSmQsbPay maps
 * the trade type to an endpoint path and a fill helper, which parses the caller's JSON into a
 * PayPostBean and adds business fields to a map already holding the organization and merchant
 * numbers. That map is sorted by key, serialized to JSON and encrypted with a fresh AES key, and
 * the AES key is encrypted with the gateway's RSA public key. Both go into a plain envelope that
 * is URL-encoded and posted with OkGo. The reply is reported as an error by its code, turned into
 * a synthetic status body, or decrypted using the AES key it carries.
 */
package com.evvodor.djsLs.netWork.localPay;

import android.content.Context;

import com.evvodor.djsLs.netWork.OnPaySucessOrError;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.netWork.localPay.payBean.QsbBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.QsbResponseBean;
import com.evvodor.djsLs.util.AESEncryptionUtil;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.RSAEncryptionUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class QSbPay {
    /**
     * Organization number, sent twice: inside the encrypted data as organiz_no and in the outer
     * envelope as organizNo.
     */
    private static final String S_APP_ID_SMY = "YOUR_ORGANIZ_NO";
    /**
     * Used only on replies, to RSA-decrypt the signature field and recover the AES key for the
     * data field.
     */
    private static final String S_PRV_KEY_SMY ="YOUR_RSA_PRIVATE_KEY";

    /**
     * Gateway RSA public key used to encrypt each request's AES key.
     */
    private static final String S_PUB_KEY_SMY ="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAstTdBJH2K5XgbzEa2wW353bcIIOj53xwaQ9EZqQrxWkurvaMuCEgWvi8uUNQFHNWV8uAbUrBHB5w6wwDLYqSi4WgvzjIgO6XMaBgC42eULnLb7OA1moh8MZaju7vXJK/bJsrM1Ahq5irmluy/HgWno+Dhzih8s7CXZU1SK0J9rsWiYCtrlyoq4O39hkKqxPDLVp0FtdM05NUXXDMWj6+MQe/mvbp9q9xYRi8hhHcmKZwPmdAWynQBojRdTcot8j7WBRbbE+mFIAtyQjgiEAmG5J4oXAQB+6sfQ89awGuxq7cxQjoWg82qhbcjIFaS7PqZxXBb7D4vgg5eH6XQGs5YQIDAQAB";

    // 接口根地址
    private static final String S_PAY_URL = "https://jhpro.daonerpay.com";

    /**
     * 钱包支付
     *
     * 1. 被扫订单交易 post "/industrial/payment/order"
     * 2. 支付结果查询 post "/industrial/query/order"
     * 3. 退货订单交易  post "/industrial/refund/order"
     * 4. 退款结果查询 post "/industrial/refundQuery/order"
     */
    public static void fSmQsbPay(Context context, String sTradeTye, String payJson, OnPaySucessOrError onLSPayResult) {
        // Any exception while building or sending the request lands in the outer catch and is
        // passed to Error with its message. A null sTradeTye throws in the string switch and ends
        // up there too.
        try {

            // 商户号
            String sMchId  = SPUtils.getString("pay_mch_id", "");

            // Holds the plaintext business fields. Insertion order does not matter, because the
            // map is copied into a TreeMap before it is serialized.
            LinkedHashMap<String, String> dataPort = new LinkedHashMap<>();
            dataPort.put("organiz_no", "" + S_APP_ID_SMY);
            dataPort.put("mer_no", "" + sMchId);

            String sUrl = "";
            // Stays -1 for any unrecognized trade type, which selects the default branch below.
            int iTradeTye = -1;
            // 获取交易类型常量
            switch (sTradeTye) {
                case "BSC_PAY":  //付款码支付
                    iTradeTye = 0;
                    break;
                case "TRADE_QUERY": //交易结果查询
                    iTradeTye = 1;
                    break;
                case "TRADE_REFUND": //退款
                    iTradeTye = 2;
                    break;
                case "REFUND_QUERY": //退款查询
                    iTradeTye = 3;
                    break;
            }
            // Each case sets the endpoint path and fills dataPort. The default reports an error
            // and returns before any encryption or network call.
            switch (iTradeTye) {
                case 0: {
                    sUrl = "/industrial/payment/order";

                    // The merchant number is passed in so that it also appears as mer_code next to
                    // mer_no.
                    fillBscPayParams(dataPort, payJson, sMchId);
                }
                break;
                case 1: {
                    sUrl = "/industrial/query/order";

                    fillPayQueryParams(dataPort, payJson);
                }
                break;
                case 2: {
                    sUrl = "/industrial/refund/order";

                    fillRefundParams(dataPort, payJson);
                }
                break;
                case 3: {
                    sUrl = "/industrial/refundQuery/order";

                    fillRefundQueryParams(dataPort, payJson);
                }
                break;
                default: {
                    onLSPayResult.Error("订单交易类型不正确");
                }
                return;
            }

            // 待加密字符串
            Gson gson = new Gson();
            // Keys are sorted in natural String order. For example, a payment query serializes as
            // mer_no, mer_order_id, organiz_no, because 'n' sorts before 'o' after the shared
            // "mer_".
            TreeMap<String, String> sortedMap = new TreeMap<>(dataPort);
            String sBeforeEncodeStr = gson.toJson(sortedMap);
            LogUtil.f("待加密字符串" + sBeforeEncodeStr);

            // 生成16位随机密钥
            String sSercetKey = NumberUtil.generateRandomString(16);

            // 用AES算法加密待加密的字符串
            String sAfterEncodeStr = AESEncryptionUtil.encryptECB(sBeforeEncodeStr, sSercetKey);
            // A new 16-character key is generated on each call, so each request's data is readable
            // only with the key carried in its own signature field.
            LogUtil.f("64后加密数据" + sAfterEncodeStr);
            // 使用RSA公钥对上一步的16位随机秘钥做加密
            String sAfterEncodeAeskey = RSAEncryptionUtil.encryptString(sSercetKey, S_PUB_KEY_SMY);
            // The signature field carries this RSA-encrypted AES key rather than a signature over
            // the data.
            LogUtil.f("加密后AES密钥" + sAfterEncodeAeskey);

            // 请求时间
            String timestamp = DateUtils.getCurrentTimeZzz(); //流水号：时间戳 + 三位随机数
            // The serial number is the request timestamp followed by three random characters. The
            // same timestamp is also sent on its own.
            String sOrderNo = timestamp + NumberUtil.generateRandomString(3);

            // Outer envelope: plain identification fields plus the two encrypted values.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            // 接入机构号
            params.put("organizNo", S_APP_ID_SMY);
            // 流水号
            params.put("serialNo", "" + sOrderNo);
            // 接口版本号
            params.put("version", "1.0");
            // 请求时间
            params.put("timestamp", "" + timestamp);
            // 加密后参数
            params.put("data", "" + sAfterEncodeStr);
            // RSA加密后的AES密钥
            params.put("signature", "" + sAfterEncodeAeskey);

            JSONObject jsonObject = new JSONObject(params);
            //设置请求内容
            String sJsonString = jsonObject.toString();
            // The whole JSON text is URL-encoded as UTF-8 and posted as a raw string body, not as
            // form fields.
            String sRequestEncodenStr = URLEncoder.encode(sJsonString, "UTF-8");

            String url = LocalPay.url(S_PAY_URL)+ sUrl;
            PostRequest<String> infoRequest = OkGo.<String>post(url)
                    .upString(sRequestEncodenStr);
            // Tagging with the context lets OkGo cancel this request by that tag.
            infoRequest.tag(context).execute(new AbsCallback<String>() {
                @Override
                public String convertResponse(Response response) throws Throwable {
                    // Returns the body text only for a successful HTTP status with a body.
                    // Otherwise it returns null, and any read exception is swallowed and also
                    // yields null.
                    try {
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String str = body.string();
                                response.close();
                                return str;
                            }
                        }
                    } catch (Exception e) {
                    }
                    return null;
                }

                // Adds nothing beyond the base behaviour.
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    try {
                        String strData = response.body();
                        XLog.json(strData);

                        Gson gson = new Gson();
                        // Gson returns null for null or empty input, which takes the else branch
                        // and reports a parse failure.
                        QsbResponseBean baseServiceResp = gson.fromJson(strData, QsbResponseBean.class);
                        // Default message, used when a failure code comes without a msg.
                        String sCode = "未知错误";
                        if(baseServiceResp != null){
                            // 返回码 1000、e001、e002、e003、e005、1004、1005 视为失败
                            switch (baseServiceResp.getCode()){
                                // These codes are reported as failures. The gateway's msg replaces
                                // the default text when it is present.
                                case "1000":
                                case "e001":
                                case "e002":
                                case "e003":
                                case "e005":
                                case "1004":
                                case "1005": {
                                    if(baseServiceResp!=null){
                                        if(baseServiceResp.getMsg()!=null){
                                            sCode=baseServiceResp.getMsg();
                                        }
                                    }else {
                                        sCode="响应解析失败";
                                    }
                                    LogUtil.e("支付失败: "+sCode);
                                    if(onLSPayResult!=null)onLSPayResult.Error(sCode);
                                }break;
                                // Code 50027 is reported through Success, not Error, with a body
                                // whose order_status is 808080 and whose msg is copied. Callers
                                // tell it apart from a decrypted reply by that status.
                                case "50027": {
                                    QsbBodyBean qsbBodyBean = new QsbBodyBean();
                                    qsbBodyBean.setOrder_status(808080);
                                    qsbBodyBean.setMsg(""+baseServiceResp.getMsg());
                                    if(onLSPayResult!=null)onLSPayResult.Success(gson.toJson(qsbBodyBean));
                                }break;
                                // Any other code, including success codes, is expected to carry
                                // both an encrypted data field and a signature.
                                default: {
                                    String sSignature = baseServiceResp.getSignature();
                                    String sData = baseServiceResp.getData();

                                    if (sSignature == null || sSignature.isEmpty() || sData == null || sData.isEmpty()) {
                                        // 没有加密串，返回错误
                                        if(onLSPayResult!=null)onLSPayResult.Error("乾收宝返回数据为空");
                                        // Leaves the switch, so the finally block still runs.
                                        break;
                                    }

                                    // Decryption mirrors the request: the private key recovers the
                                    // AES key from the signature, and that key then decrypts data.
                                    // A failure at either step throws into the catch below.
                                    LogUtil.f("开始解密返回数据...");

                                    // 使用自己的私钥解密获取AES密钥
                                    String decryptedAesKey = RSAEncryptionUtil.decryptString(sSignature, S_PRV_KEY_SMY);

                                    // 使用解密出来的AES密钥解密数据字段
                                    String decryptedData = AESEncryptionUtil.decryptECB(sData, decryptedAesKey);
                                    LogUtil.f("AES解密后的明文: " + decryptedData);
                                    XLog.json(decryptedData);

                                    // The decrypted plaintext is handed on as a string, without
                                    // parsing.
                                    if(onLSPayResult!=null)onLSPayResult.Success(decryptedData);
                                }break;
                            }
                        }else {
                            if(baseServiceResp!=null){
                                if(baseServiceResp.getMsg()!=null){
                                    sCode=baseServiceResp.getMsg();
                                }
                            }else {
                                sCode="响应解析失败";
                            }

                            LogUtil.e("支付失败: "+sCode);
                            if(onLSPayResult!=null)onLSPayResult.Error(sCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("解密失败: "+e.getMessage());
                        if(onLSPayResult!=null)onLSPayResult.Error("解密失败: "+e.getMessage());
                    } finally {
                        // Runs after every onSuccess path and runs again from onFinish.
                        dismissDialog();
                    }
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }

                // The body is empty, so both calls currently have no effect.
                private void dismissDialog() {
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    super.onError(response);
                    // The body may be null, for example when convertResponse returned null.
                    // Exceptions thrown by the callback are swallowed here.
                    try {
                        if(onLSPayResult!=null)onLSPayResult.Error(response.body());
                    } catch (Exception e) {
                    }
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("异常:"+e.getMessage());
            if(onLSPayResult!=null)onLSPayResult.Error(e.getMessage());
        }
    }

    /**
     * The terminal number comes from preferences. Fields are added only if payJson parses to a
     * non-null bean. On a parse failure, only organiz_no and mer_no are encrypted and sent. A
     * missing bean field becomes the literal text "null" through the string concatenation.
     */
    private static void fillBscPayParams(LinkedHashMap<String, String> dataPort, String payJson, String sMchId) {
        try {
            Gson gson = new Gson();
            PayPostBean payPostBean = gson.fromJson(payJson, PayPostBean.class);
            String sTermNo = SPUtils.getString("pay_term_no", "");
            if (payPostBean != null) {
                dataPort.put("mer_code", "" + sMchId);
                dataPort.put("term_code", "" + sTermNo);
                dataPort.put("bar_code", "" + payPostBean.getPay_auth_code());
                dataPort.put("mer_order_id", "" + payPostBean.getPay_ord_id());
                // The amount is passed through NumberUtil.bolTwo before it is sent.
                dataPort.put("order_amt", "" + NumberUtil.bolTwo(payPostBean.getTotal_amount()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A payment is queried by the merchant order id taken from pay_ord_id. Parse failures are only
     * printed.
     */
    private static void fillPayQueryParams(LinkedHashMap<String, String> dataPort, String payJson) {
        try {
            Gson gson = new Gson();
            PayPostBean payPostBean = gson.fromJson(payJson, PayPostBean.class);
            if (payPostBean != null) {
                dataPort.put("mer_order_id", "" + payPostBean.getPay_ord_id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refunds send the refund order id as r_mer_order_id and the third-party order id as trade_no.
     * The refund amount is taken from total_amount.
     */
    private static void fillRefundParams(LinkedHashMap<String, String> dataPort, String payJson) {
        try {
            Gson gson = new Gson();
            PayPostBean payPostBean = gson.fromJson(payJson, PayPostBean.class);
            if (payPostBean != null) {
                dataPort.put("r_mer_order_id", "" + payPostBean.getRefund_ord_id());
                dataPort.put("trade_no", "" + payPostBean.getThird_ord_id());
                dataPort.put("refund_amt", "" + NumberUtil.bolTwo(payPostBean.getTotal_amount()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the payment query, this sends third_ord_id under the mer_order_id key.
     */
    private static void fillRefundQueryParams(LinkedHashMap<String, String> dataPort, String payJson) {
        try {
            Gson gson = new Gson();
            PayPostBean payPostBean = gson.fromJson(payJson, PayPostBean.class);
            if (payPostBean != null) {
                dataPort.put("mer_order_id", "" + payPostBean.getThird_ord_id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
