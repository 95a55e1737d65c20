/*
 * Builds, signs and sends payment-gateway requests for four trade types: barcode payment, trade
 * query, refund and refund query. fSmSxfPay does the work in order. It picks an RSA private key
 * from the org ID and maps the trade type to an endpoint path and to one private helper. That
 * helper turns the caller's JSON into the business payload. fSmSxfPay then wraps the payload with
 * org ID, request ID, timestamp and version, signs the sorted fields and posts them as JSON. Each
 * helper reads the merchant number stored under "pay_mch_id" and returns a fixed marker string on
 * failure, which the caller checks before signing.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * All members are static, so the class keeps no per-instance state between calls.
 */
public class SxfPay {

    /**
     * Base address, passed through LocalPay.url before the endpoint path is appended, so the final
     * host depends on that method.
     */
    private static final String _S_HTTP_URL = "https://openapi.tianquetech.com/";
    /**
     * 默认私钥
     */
    private static final String _S_PRV_KEY_SMKJ = "PRIVATE_KEY_PLACEHOLDER_1";

    /**
     * 备用私钥
     */
    private static final String _S_PRV_KEY_XSJ = "PRIVATE_KEY_PLACEHOLDER_2";


    /**
     * reqData is the caller's PayPostBean JSON, not the final payload. _key is an optional private
     * key that some org IDs override. The call returns once the request is queued, and the outcome
     * arrives later on the callback.
     */
    public static void fSmSxfPay(Context mContext, String orgId, String _key, String tradeType, String reqData, OnPaySucessOrError onPaySucessOrError) {
        try {
            // An empty or null org ID stops here before any key or network work. With a null
            // callback it returns silently.
            if (TextUtils.isEmpty(orgId)) {
                if (onPaySucessOrError != null) {
                    onPaySucessOrError.Error("机构ID不能为空");
                }
                return;
            }

            String strPrivKey = _S_PRV_KEY_SMKJ;//默认私钥

            //这些机构号使用固定的私钥，覆盖外部传入的私钥
            if (orgId.equals("11977719") || orgId.equals("66877837")) {
                // For these two org IDs any passed-in key is replaced by the default key, so the
                // caller's key is never used for them.
                _key = _S_PRV_KEY_SMKJ;
            }

            // This org ID always signs with the backup key. For any other ID a non-empty _key wins
            // over the default. Example: orgId "5" with _key "abc" signs with "abc", and with an
            // empty _key it uses the default.
            if (orgId.equals("19127456")) {
                _key = _S_PRV_KEY_XSJ;
            }

            if (!TextUtils.isEmpty(_key)) {
                //看看外面有其他的私钥没有，需要替换的，就替换进来
                strPrivKey = _key;
            }

            int int_action = -1;//交易类型
            // Unknown trade types leave int_action at -1, which the next switch rejects in its
            // default branch. A null tradeType throws here and is reported by the outer catch.
            switch (tradeType) {
                case "BSC_PAY":
                    int_action = 0;
                    break;
                case "TRADE_QUERY":
                    int_action = 1;
                    break;
                case "TRADE_REFUND":
                    int_action = 2;
                    break;
                case "REFUND_QUERY":
                    int_action = 3;
                    break;
            }

            String str_Req_Url = "";//调用的接口路径
            // Each branch sets the endpoint path and replaces reqData with its helper's JSON. The
            // compared marker must equal that helper's initial value: the query helper returns
            // "fSmSxfPayQryFail", and the other three return "fSmSxfPayBscFail".
            switch (int_action) {
                case 0: {
                    //付款码支付
                    str_Req_Url = "order/reverseScan";
                    reqData = fSmSxfPayBsc(reqData);
                    // The marker itself is passed to Error, so the callback receives that string
                    // rather than a readable message.
                    if(reqData.equals("fSmSxfPayBscFail")){
                        onPaySucessOrError.Error(reqData);
                        return;
                    }
                    break;
                }
                case 1: {
                    //订单查询
                    str_Req_Url = "query/tradeQuery";
                    reqData = fSmSxfPayQry(reqData);
                    if(reqData.equals("fSmSxfPayQryFail")){
                        onPaySucessOrError.Error(reqData);
                        return;
                    }
                    break;
                }
                case 2: {
                    //订单退款
                    str_Req_Url = "order/refund";
                    reqData = fSmSxfPayRefundBsc(reqData);
                    if(reqData.equals("fSmSxfPayBscFail")){
                        onPaySucessOrError.Error(reqData);
                        return;
                    }
                    break;
                }
                case 3: {
                    //退款查询
                    str_Req_Url = "query/refundQuery";
                    reqData = fSmSxfPayRefundQry(reqData);
                    if(reqData.equals("fSmSxfPayBscFail")){
                        onPaySucessOrError.Error(reqData);
                        return;
                    }
                    break;
                }
                // Reached when tradeType matched none of the four names.
                default:{
                    onPaySucessOrError.Error("订单交易类型不正确");
                    return;
                }
            }

            Random rand = new Random();
            // nextInt(90000) yields 0 to 89999, so the sum is always five digits, 10000 to 99999.
            // For example, a draw of 35678 gives 45678.
            int tempRandom = 10000 + rand.nextInt(90000);//生成随机数10000-99999
            //生成请求流水号: 时间 + 5位随机数
            String str_req_id = DateUtils.getCurrentTimeZzz() + tempRandom;
            //Unix 时间戳(10位,精确到秒)
            long timeStamp = System.currentTimeMillis() / 1000;

            //组装进行签名的信息
            Map<String, String> _mapToSign = new LinkedHashMap<String, String>();
            _mapToSign.put("orgId", "" + orgId);
            // The request ID is the org ID, then the time text, then the five random digits. For
            // example, org "123", time text T and draw 45678 give "123T45678".
            _mapToSign.put("reqId", "" + orgId + str_req_id);
            _mapToSign.put("reqData", "" + reqData);
            _mapToSign.put("timestamp", "" + DateUtils.getDateNoLinYmd());
            _mapToSign.put("version", "1.0");
            _mapToSign.put("signType", "RSA");

            // Keys are sorted in String natural order, so the signed text runs orgId, reqData,
            // reqId, signType, timestamp, version whatever the insertion order. The sign key is
            // added only after signing, so it is never part of the signed text.
            List<String> listKey = new ArrayList<String>(_mapToSign.keySet());
            Collections.sort(listKey);
            StringBuilder builder = new StringBuilder();
            for (String k : listKey) {
                // Fields with empty values are left out of the signed text and add no stray "&".
                // The first field written starts the string with no separator.
                if (_mapToSign.get(k) != null && !TextUtils.isEmpty(_mapToSign.get(k).toString())) {
                    if (builder.length() > 0) {
                        builder.append("&");
                    }
                    builder.append(k).append("=").append(_mapToSign.get(k));
                }
            }

            String willEncode = builder.toString();
            // RSA signature over the UTF-8 bytes of the joined text, using the chosen key. A
            // signing failure throws and is reported by the outer catch.
            String strAfterEncode = AlipaySignature.rsaSign(willEncode, strPrivKey, "UTF-8", "RSA");
            // The JSON body carries the six signed fields plus sign.
            _mapToSign.put("sign", strAfterEncode);

            LogUtil.e("等待加密:" + willEncode);
            LogUtil.e("加密后:" + strAfterEncode);



            // Tagging the request with the context lets OkGo cancel it by that tag.
            PostRequest<String> stringPostRequest = OkGo.<String>post(LocalPay.url(_S_HTTP_URL) + str_Req_Url).upJson(new JSONObject(_mapToSign)).tag(mContext);
            stringPostRequest.execute(new AbsCallback<String>() {
                // Reads the body of a successful response as text and closes the response. A
                // non-success response or an absent body leaves json null. The exception thrown
                // then makes OkGo report the call through onError instead of onSuccess.
                @Override
                public String convertResponse(Response response) throws Throwable {
                    String json = null;
                    try {
                        if (response != null && response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                json = body.string();
                                response.close();
                            }
                        } else if (response != null && response.body() != null) {
                            response.close();
                        }
                    } catch (Exception e) {
                        //如果需要获取响应码,此处一定需要对response判空,否则可能造成空指针异常
                    }
                    if (json == null) {
                        throw new IllegalStateException("响应无效");
                    }
                    return json;
                }

                // Hands the raw response text to Success unchanged, so checking the gateway's own
                // result code is left to the callback. Exceptions thrown by the callback are
                // swallowed here.
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    try {
                        String result = response.body();
                        XLog.json(result);//输出json格式字符串
                        if (onPaySucessOrError != null) {
                            onPaySucessOrError.Success(result);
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

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                }

                // Forwards response.body() to Error after the default handling. When the failure
                // came from convertResponse, that body may be null.
                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    super.onError(response);
                    try {
                        if (onPaySucessOrError != null) {
                            onPaySucessOrError.Error(response.body());
                        }
                    } catch (Exception ee) {

                    }
                }

                private void dismissDialog() {

                }
            });
        } catch (Exception e) {
            // Catches failures from the trade-type switch, signing and request building. The
            // callback gets the exception message, which can be null.
            LogUtil.e("异常:" + e.getMessage());
            if (onPaySucessOrError != null) {
                onPaySucessOrError.Error(e.getMessage());
            }
        }

    }



    /**
     * Turns the caller's PayPostBean JSON into the barcode-payment payload. Returns
     * "fSmSxfPayBscFail" when the input parses to null or any step throws.
     */
    private static String fSmSxfPayBsc(String str_Req_Data) {
        String strResult = "fSmSxfPayBscFail";
        try {
            // The merchant number comes from stored preferences, not from the input. If none is
            // stored, the payload carries an empty mno.
            String cur_mNo = SPUtils.getString("pay_mch_id", "");

            Gson gson = new Gson();
            PayPostBean preData = null;//从前台的临时字符串，获取到需要的信息
            preData = gson.fromJson(str_Req_Data, PayPostBean.class);
            if (preData != null) {
                //获取传入的支付方式的code
                Map<String, String> _tempMap = new LinkedHashMap<String, String>();
                String str_Code = "";
                // Maps the Chinese pay-way label to the gateway code. Any other label leaves
                // payType as an empty string, and a null label throws and yields the marker.
                switch (preData.getPay_way()) {
                    case "微信":
                        str_Code = "WECHAT";
                        break;
                    case "支付宝":
                        str_Code = "ALIPAY";
                        break;
                    case "银联":
                        str_Code = "UNIONPAY";
                        break;
                }

                // LinkedHashMap keeps this insertion order in the JSON. A later put on the same
                // key replaces the value but keeps its first position, as with subject below.
                _tempMap.put("mno", cur_mNo);//商户id
                _tempMap.put("ordNo", preData.getPay_ord_id());//订单号
                _tempMap.put("amt", preData.getTotal_amount());//金额
                _tempMap.put("authCode", preData.getPay_auth_code());//扫码结果
                _tempMap.put("payType", "" + str_Code);//支付方式
                _tempMap.put("scene", preData.getsPayScene());//支付场景
                _tempMap.put("subject", "交易订单");//商品描述信息
                if (!TextUtils.isEmpty(preData.getOrder_title())) {//自定义的商品描述信息
                    _tempMap.put("subject", "" + preData.getOrder_title());
                }
                _tempMap.put("tradeSource", "01");//自定义交易渠道编号，可以作为跟踪信息进行预留。如不需请传 01
                _tempMap.put("trmIp", "127.0.0.1"); //发出支付请求终端的IP，请使用真实IP
                // storeId, deviceNo and fusruleId are present only when non-empty. extend,
                // notifyUrl and subAppid are always sent, as empty strings by default.
                if (!TextUtils.isEmpty(preData.getsStoreId())) {
                    _tempMap.put("storeId", "" + preData.getsStoreId());//商户门店ID
                }
                if (!TextUtils.isEmpty(preData.getsDeviceNo())) {
                    _tempMap.put("deviceNo", "" + preData.getsDeviceNo());//设备号
                }
                //预留字段
                _tempMap.put("extend", "");
                if (!TextUtils.isEmpty(preData.getsAttachParam())) {
                    _tempMap.put("extend", "" + preData.getsAttachParam());//附加数据
                }
                //异步通知地址
                _tempMap.put("notifyUrl", "");
                if (!TextUtils.isEmpty(preData.getsNotifyUrl())) {
                    _tempMap.put("notifyUrl", "" + preData.getsNotifyUrl());
                }
                //子商户 APPID
                _tempMap.put("subAppid", "");//如果传递了此参数，支付成功回调的 openid 也是此参数对应的用户唯一标识
                if (!TextUtils.isEmpty(preData.getsSubAppId())) {
                    _tempMap.put("subAppid", "" + preData.getsSubAppId());
                }
                //分账规则，通过上送此字段使分账规则对此交易有效。
                if (!TextUtils.isEmpty(preData.getsLedgerJna())) {
                    _tempMap.put("fusruleId", "" + preData.getsLedgerJna());
                }

                // Gson writes the map as a flat JSON object of strings, which becomes the signed
                // reqData value.
                strResult = gson.toJson(_tempMap);
            }

        } catch (Exception e) {
            strResult = "fSmSxfPayBscFail";
            LogUtil.e("错误:" + e.toString());
        }
        return strResult;
    }

    /**
     * Builds the trade-query payload from only the merchant number and the payment order ID. On
     * failure it returns "fSmSxfPayQryFail", and the exception is swallowed without logging.
     */
    private static String fSmSxfPayQry(String str_Req_Data) {
        String strResult = "fSmSxfPayQryFail";
        try {
            String cur_mNo = SPUtils.getString("pay_mch_id", "");
            Gson gson = new Gson();
            PayPostBean preData = null;//从前台的临时字符串，获取到需要的信息
            preData = gson.fromJson(str_Req_Data, PayPostBean.class);
            if (preData != null) {
                Map<String, String> _tempMap = new LinkedHashMap<String, String>();
                _tempMap.put("mno", cur_mNo);//商户id
                _tempMap.put("ordNo", preData.getPay_ord_id());//订单号
                strResult = gson.toJson(_tempMap);
            }
        } catch (Exception e) {

        }
        return strResult;
    }

    /**
     * Builds the refund payload. ordNo is the refund order ID and origOrderNo the original payment
     * order ID. total_amount is sent as the refund amount, and refundReason is always empty.
     */
    private static String fSmSxfPayRefundBsc(String str_Req_Data) {
        String strResult = "fSmSxfPayBscFail";
        try {
            String cur_mNo = SPUtils.getString("pay_mch_id", "");

            Gson gson = new Gson();
            PayPostBean preData = null;//从前台的临时字符串，获取到需要的信息
            preData = gson.fromJson(str_Req_Data, PayPostBean.class);
            if (preData != null) {
                Map<String, String> _tempMap = new LinkedHashMap<String, String>();

                _tempMap.put("mno", cur_mNo);//商户id
                _tempMap.put("ordNo", preData.getRefund_ord_id());//退款请求订单号,本地订单号
                _tempMap.put("origOrderNo", preData.getPay_ord_id());//原交易订单号
                _tempMap.put("amt", preData.getTotal_amount());//退款金额
                _tempMap.put("refundReason", "");//退款原因

                strResult = gson.toJson(_tempMap);
            }

        } catch (Exception e) {
            strResult = "fSmSxfPayBscFail";
            LogUtil.e("错误:" + e.toString());
        }
        return strResult;
    }

    /**
     * Builds the refund-query payload, looking the refund up by refund order ID rather than by
     * payment order ID. On failure it returns the same marker as the payment helper.
     */
    private static String fSmSxfPayRefundQry(String str_Req_Data) {
        String strResult = "fSmSxfPayBscFail";
        try {
            String cur_mNo = SPUtils.getString("pay_mch_id", "");
            Gson gson = new Gson();
            PayPostBean preData = null;//从前台的临时字符串，获取到需要的信息
            preData = gson.fromJson(str_Req_Data, PayPostBean.class);
            if (preData != null) {
                Map<String, String> _tempMap = new LinkedHashMap<String, String>();
                _tempMap.put("mno", cur_mNo);//商户id
                _tempMap.put("ordNo", preData.getRefund_ord_id());//退款订单号
                strResult = gson.toJson(_tempMap);
            }
        } catch (Exception e) {
            strResult = "fSmSxfPayBscFail";
            LogUtil.e("错误:" + e.toString());
        }
        return strResult;
    }

}
