/*
 * Builds, signs and posts form requests to a payment gateway for four operations: scanned-code
 * payment, trade query, refund query and refund. fTlPay picks an endpoint path from the service
 * name and lets one private fill method add that operation's fields to a shared LinkedHashMap that
 * already holds appid. It then joins the sorted non-empty entries into a key=value string,
 * RSA-signs it with AlipaySignature and posts the map plus sign through OkGo. Bad input is
 * reported through OnPaySucessOrError at once, and HTTP results arrive later from the callback.
 * App id and signing key come from SPUtils, with the class constants as fallbacks.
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
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class TlPay {
    /**
     * Base address passed through LocalPay.url before the operation path is appended.
     */
    private static final String HTTP_URL = "https://vsp.allinpay.com/";
    /**
     * Fallback signing key, used when the "prv_key" preference is empty.
     */
    private static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
    private static final String SYS_ID = "YOUR_APP_ID";

/**
 * objData is JSON that the fill methods parse into PayPostBean. Any exception thrown while
 * building or signing, including a RuntimeException rethrown by a fill method, reaches the final
 * catch and is reported through Error with its message.
 */
public static void fTlPay(Context context,String service,String objData,OnPaySucessOrError onPaySucessOrError){

    String appId = SPUtils.getString("pay_app_id", "");
    String private_key = SPUtils.getString("prv_key", "");
    LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<String, Object>();
    paramsMap.put("appid", appId);
    String fTlPayQryFail="fTlPayQryFail";
    try {
        // appid was put before this check, so it is put again to replace an empty preference value
        // with SYS_ID.
        if(TextUtils.isEmpty(appId)){
            appId=SYS_ID;
            paramsMap.put("appid", appId);
        }

        if (TextUtils.isEmpty(private_key)) {
            private_key = PRIVATE_KEY;
        }
        //支付订单=BSC_PAY；交易查询=TRADE_QUERY；退款查询=REFUND_QUERY；交易退款=TRADE_REFUND。
        String fTlPayBsc="fTlPayBscFail";
        String  fTlPayBscNo="订单交易类型不正确";


        String path="";
        switch (service){
            case "BSC_PAY":
                path="apiweb/unitorder/scanqrpay";//支付
                fTlPayBsc(paramsMap,objData);
                // reqsn is only put when Gson returns a non-null bean, so objData that is empty or
                // the JSON literal null ends the payment here with an error.
                if(!paramsMap.containsKey("reqsn")){
                    onPaySucessOrError.Error(fTlPayBsc);//生成订单错误
                    return;
                }
                break;
            case "TRADE_QUERY"://交易查询
                path="apiweb/tranx/query";
                fTlPayQry(paramsMap,objData);
                if(objData.equals(fTlPayQryFail)){
                    onPaySucessOrError.Error(fTlPayQryFail);
                    return;
                }
                break;
            case  "REFUND_QUERY":
                path="apiweb/tranx/query";
                fTlPayRefundQry(paramsMap,objData);
                break;
            case "TRADE_REFUND":   //退款
                path="apiweb/tranx/refund";
                fTlPayRefundBsc(paramsMap,objData);
                break;
            // Unknown service names are reported and return before any signing or network call.
            default:
                onPaySucessOrError.Error(fTlPayBscNo);
                path="";
                return;

        }
        // The signed text uses keys in ascending String order, skips null and empty values and
        // joins pairs with "&": {appid=A, cusid="", reqsn=9} gives "appid=A&reqsn=9".
        List<String> sortedKeys = new ArrayList<>(paramsMap.keySet());
        Collections.sort(sortedKeys);
        StringBuilder sb = new StringBuilder();
        for (String key : sortedKeys) {
            if(paramsMap.get(key)==null)continue;
            //空值不签名
            String value = paramsMap.get(key).toString();
            if(TextUtils.isEmpty(value)) {
                continue;
            }
            if(sb.length()>0){
                sb.append("&");
            }
            sb.append(key).append("=").append(paramsMap.get(key));
        }
        String signBody = sb.toString();
        LogUtil.e("等待加密:"+signBody);

        // A key that cannot be parsed makes rsaSign throw, which the outer catch turns into an
        // Error callback.
        String sign = AlipaySignature.rsaSign(signBody, private_key, "UTF-8", "RSA");
        LogUtil.e("加密后:"+sign);

        // sign is added only after signing, so it is never part of the signed text.
        paramsMap.put("sign",sign);

        //LinkedHashMap保留顺序
        LinkedHashMap<String, String> fmParamsMap = new LinkedHashMap<String, String>();

        // The form copy keeps insertion order and turns null values into empty strings, so fields
        // left out of the signature are still posted.
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            fmParamsMap.put(entry.getKey(),(entry.getValue() != null) ? entry.getValue().toString() : "");
        }

        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/x-www-form-urlencoded");

        PostRequest<String> stringPostRequest = OkGo.<String>post(LocalPay.url(HTTP_URL) + path)
                .headers(headers)
                .params(fmParamsMap);

        // Tagging with the context lets OkGo requests be cancelled by that tag.
        stringPostRequest.tag(context)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(Response response) throws Throwable {
                        // The body is read only for a successful status with a non-null body. In
                        // every other case data_per stays null and the IllegalStateException below
                        // carries the status code, so OkGo reports the failure to onError.
                        String data_per=null;
                        try {
                            //获取 response
                            if(response.isSuccessful()){
                                ResponseBody responseBody = response.body();
                                if(responseBody!=null){
                                    data_per = responseBody.string();
                                    //关闭响应
                                    response.close();
                                }
                            }

                        } catch (Exception e) {
                            throw e;
                        }
                        if(data_per==null){
                            throw new IllegalStateException("HTTP " + response.code());
                        }
                        return data_per;
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // Exceptions thrown by the caller's Success handler are caught here and
                        // not passed on.
                        try {
                            String body = response.body();
                            XLog.json(body);
                            if(onPaySucessOrError!=null){
                                onPaySucessOrError.Success(body);
                            }
                        } catch (Exception e) {
                        }finally {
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
                        // When conversion threw, the response may carry no body, so Error can
                        // receive null.
                        super.onError(response);
                        try {
                            String body = response.body();
                            if(onPaySucessOrError!=null){
                                onPaySucessOrError.Error(body);
                            }
                        }catch (Exception e){}

                    }

                    // Has an empty body; onSuccess and onFinish both call it.
                    private void dismissDialog() {
                    }
                });
    } catch (Exception e) {
        LogUtil.e("异常:"+e.getMessage());
        if(onPaySucessOrError!=null){
            onPaySucessOrError.Error(e.getMessage());
        }
    }
}


    /**
     * 交易支付-BSC_PAY
     */

    private static void fTlPayBsc(LinkedHashMap<String, Object> paramsMap, String objData) {
        // cusid comes from the "pay_mch_id" preference, a separate value from appid.
        String appId = SPUtils.getString("pay_mch_id", "");
        try {
            Gson gson = new Gson();
           PayPostBean payPostBean=gson.fromJson(objData,PayPostBean.class);
           if(payPostBean!=null){
               paramsMap.put("authcode", payPostBean.getPay_auth_code());
               paramsMap.put("body", "交易订单");
               paramsMap.put("cusid", appId);
               paramsMap.put("signtype", "RSA");
               paramsMap.put("reqsn", payPostBean.getPay_ord_id());
               paramsMap.put("randomstr",generateRandomString(32));
               LinkedHashMap<String, Object> termsn = new LinkedHashMap<String, Object>();
               // termsn joins three stored user values with five random digits, and the whole
               // terminfo map is sent as one JSON string field.
               termsn.put("termsn",SPUtils.getString("user_phone","")+SPUtils.getString("mall_id","")+SPUtils.getString("user_id","")+generateRandomString(5));
               termsn.put("termno","00000001");
               termsn.put("devicetype","11");
               termsn.put("deviceip","127.0.0.1");
               paramsMap.put("terminfo",""+gson.toJson(termsn));
               // Amounts are sent in hundredths as an int: "12.34" parses to about 12.34f, times
               // 100 is about 1233.9999, and Math.round gives 1234.
               float total_amount=NumberUtil.parseFloat(payPostBean.getTotal_amount());
               paramsMap.put("trxamt",Math.round(total_amount*100.0F));
               paramsMap.put("version","11");

           }
        } catch (Exception e) {
            LogUtil.e("错误:"+e.toString());
            // Parse failures are rethrown so that fTlPay's outer catch reports them.
            throw new RuntimeException(e);
        }
    }

        /**
         * 交易查询-TRADE_QUERY
         */

    private static void fTlPayQry(LinkedHashMap<String, Object> paramsMap, String objData) {
        String appId = SPUtils.getString("pay_mch_id", "");
        try {
            Gson gson = new Gson();
            // Only the payment order id and the common fields are needed for a trade query.
            PayPostBean payPostBean=gson.fromJson(objData,PayPostBean.class);
            if(payPostBean!=null){
                paramsMap.put("cusid", appId);
                paramsMap.put("randomstr", ""+ generateRandomString(32));
                // For a trade query, reqsn is the payment order id.
                paramsMap.put("reqsn",payPostBean.getPay_ord_id());
                paramsMap.put("signtype", "RSA");
                paramsMap.put("version","11");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 退款查询-REFUND_QUERY
     */
    private static void fTlPayRefundQry(LinkedHashMap<String, Object> paramsMap, String objData) {
        String appId = SPUtils.getString("pay_mch_id", "");
        try {
            Gson gson = new Gson();
            PayPostBean payPostBean=gson.fromJson(objData,PayPostBean.class);
            if(payPostBean!=null){
                paramsMap.put("cusid", appId);
                paramsMap.put("randomstr", ""+ generateRandomString(32));
                // For a refund query, reqsn is the refund order id, not the payment order id.
                paramsMap.put("reqsn",payPostBean.getRefund_ord_id());
                paramsMap.put("signtype", "RSA");
                paramsMap.put("version","11");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 交易退款-TRADE_REFUND
     */

    private static void fTlPayRefundBsc(LinkedHashMap<String, Object> paramsMap, String objData) {
        String appId = SPUtils.getString("pay_mch_id", "");
        try {
            Gson gson = new Gson();
            PayPostBean payPostBean=gson.fromJson(objData,PayPostBean.class);
            if(payPostBean!=null){
                paramsMap.put("cusid", appId);
                paramsMap.put("version","11");
                paramsMap.put("randomstr",generateRandomString(32));
                float total_amount=NumberUtil.parseFloat(payPostBean.getTotal_amount());
                // The refund amount uses the same hundredths conversion as the payment.
                paramsMap.put("trxamt",Math.round(total_amount*100.0F));
                // reqsn names the new refund request, and oldreqsn links it to the original
                // payment.
                paramsMap.put("reqsn",payPostBean.getRefund_ord_id());
                paramsMap.put("oldreqsn",payPostBean.getPay_ord_id());
                paramsMap.put("signtype", "RSA");

            }
        } catch (Exception e) {
            // Here a parse failure is only logged. fTlPay then signs and posts whatever fields
            // were put before the failure, at least appid.
            LogUtil.e("错误:"+e.toString());
        }
    }



    /**
     * Returns length decimal digits drawn from a new java.util.Random each call. A length of 0
     * gives an empty string, and leading zeros are kept because the result is text.
     */
    public static String generateRandomString(int length) {
        StringBuilder sb = new StringBuilder();
        String characters = "0123456789";

        Random random = new Random();
        for (int i = 0; i < length; i++) {
            int randomIndex = random.nextInt(characters.length());
            char randomChar = characters.charAt(randomIndex);
            sb.append(randomChar);
        }

        return sb.toString();
    }
}
