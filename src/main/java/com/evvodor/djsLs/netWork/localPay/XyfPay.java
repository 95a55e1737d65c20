/*
 * Builds, signs and posts one Xyf payment request: a scan payment, an order query, a refund or a
 * refund query. fXyfPay maps the type string to a gateway path and to one of four helpers. Each
 * helper parses the order JSON into a PayPostBean and fills the shared LinkedHashMap with that
 * request's fields. fXyfPay then adds the app id and joins the non-empty fields in sorted key
 * order. It hashes that string with SHA-256, encrypts the hash with the stored key and adds the
 * result as sign. The map is posted as a JSON body through OkGo, and the reply or any failure
 * reaches the caller through OnPaySucessOrError.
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
import com.evvodor.djsLs.util.RSAEncryptionUtil;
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
 * Xyf 支付工具类
 */
public class XyfPay {


    //支付地址
    private static final String _S_HTTP_URL = "https://yyfsvxm.postar.cn";

    private static final String _S_APPID = "YOUR_PAY_APP_ID";

    /**
     * The key passed to RSAEncryptionUtil when signing while no key is stored in prv_key.
     */
    private static final String _S_APPSECRET = "YOUR_PAY_APP_SECRET";

    /**
     * 发起支付相关请求
     *
     * @param pay_ord_tp 单据类型  BSC_PAY 主扫, TRADE_QUERY 查单, TRADE_REFUND 退款 , REFUND_QUERY 退款查单
     * @param post_data  订单参数 JSON
     */
    public static void fXyfPay(
            Context context,
            String pay_ord_tp,
            String post_data,
            OnPaySucessOrError onPaySucessOrError
    ) {
        // The app id and the signing key are read from SPUtils. An empty stored value falls back
        // to a built-in default, so the signing step always receives a non-empty key.
        String xyfPayAppId = SPUtils.getString("pay_app_id", "");
        String xyfPayPrivateKey = SPUtils.getString("prv_key", "");
        // The path stays empty until the type switch picks one, and it is appended to the base
        // address when the request is built.
        String url = "";
        if (TextUtils.isEmpty(xyfPayAppId)) {
            xyfPayAppId = "YOUR_PAY_APP_ID";
        }
        if (TextUtils.isEmpty(xyfPayPrivateKey)) {
            xyfPayPrivateKey = _S_APPSECRET;
        }
        // One map is shared by the helper that fills it, the signing step and the JSON body. sign
        // is added last, after the signed string is built, so it is never part of its own input.
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        try {
            //订单交易类型
            int orderType = -1;
            // A type outside the four known strings leaves orderType at -1 and reaches the default
            // branch. A null type throws NullPointerException from the string switch, and the
            // outer catch reports it through Error.
            switch (pay_ord_tp) {
                //主扫支付
                case "BSC_PAY":
                    orderType = 0;
                    break;
                //订单信息查询
                case "TRADE_QUERY":
                    orderType = 1;
                    break;
                //订单退款
                case "TRADE_REFUND":
                    orderType = 2;
                    break;
                //退货信息查询
                case "REFUND_QUERY":
                    orderType = 3;
                    break;
            }
            //网关
            switch (orderType) {
                case 0:
                    url = "/yyfsevr/order/scanByMerchant";
                    //主扫
                    fXyfPayBsc(hashMap, post_data);
                    break;
                case 1:
                    url = "/yyfsevr/order/orderQuery";
                    //查单
                    fXyfPayQry(hashMap, post_data);
                    break;
                case 2:
                    url = "/yyfsevr/order/refund";
                    //退款
                    fXyfPayRefund(hashMap, post_data);
                    break;
                case 3:
                    url = "/yyfsevr/order/refundQuery";
                    //退款查单
                    fXyfRefundPayQry(hashMap, post_data);
                    break;
                // Returns before anything is signed or sent.
                default:
                    onPaySucessOrError.Error("订单交易类型不正确");
                    return;
            }
            // Added after the helper, so every request type carries the app id, and it also takes
            // part in the signed string.
            hashMap.put("appConfigId", "" + xyfPayAppId);

            // TreeMap sorts keys in natural, case-sensitive String order, so the signed string
            // lists the keys alphabetically whatever order the helpers used.
            Map<String, String> tMap = new TreeMap<>();
            tMap.putAll(hashMap);
            List<String> lKeys = new ArrayList<>(tMap.keySet());

            // Entries with null or empty values are left out, and values are joined without
            // encoding. For example, agetId=A, custId=M1, code="" and appConfigId=X give
            // agetId=A&appConfigId=X&custId=M1.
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
            LogUtil.e("待加密字符串" + xStr);

            // The SHA-256 digest of the joined string, not the string itself, is what gets
            // encrypted with the key.
            String mSha256 = Base64AndMD5.sha256EncryptLower(xStr);
            LogUtil.e("sha256后字符串" + mSha256);


            // Uses the stored prv_key, or _S_APPSECRET when none is stored. An exception here goes
            // to the outer catch, so nothing is sent.
            String xVal = RSAEncryptionUtil.encryptString(mSha256, xyfPayPrivateKey);
            LogUtil.e("加密后字符串" + xVal);
            // sign is sent in the JSON body alongside the fields it covers.
            hashMap.put("sign", xVal);

            //json字符串形式提交
            OkGo.<String>post(LocalPay.url(_S_HTTP_URL) + url)
                    .upJson(new JSONObject(hashMap))
                    .tag(context)
                    .execute(new AbsCallback<String>() {

                        @Override
                        public String convertResponse(Response response) throws Throwable {
                            // This reads the whole body as text. A null body yields null, which
                            // onSuccess handles as an empty reply; a failed read is passed on.
                            String string = null;
                            try {
                                ResponseBody body = response.body();
                                if (null == body) {
                                    return null;
                                }
                                string = body.string();
                                // The response is closed only after the whole body has been read
                                // into the string.
                                response.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw e;
                            }
                            return string;
                        }

                        // An empty reply is still reported through Success, with a fixed message
                        // in place of the body, so callers must check the text instead of waiting
                        // for Error. Exceptions thrown by the callback are caught and printed
                        // here.
                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            try {
                                String body = response.body();
                                if (!TextUtils.isEmpty(body)) {
                                    XLog.json(body);
                                    if (null != onPaySucessOrError) {
                                        onPaySucessOrError.Success(body);
                                    }
                                } else {
                                    if (null != onPaySucessOrError) {
                                        onPaySucessOrError.Success("返回Json结果为空");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Hands the caller whatever body the failed response holds. Any exception
                        // thrown by Error itself is dropped.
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

                        }

                    });

        } catch (Exception e) {
            // Catches failures from the type switch, the helpers, signing and request setup.
            // Network failures arrive later through onError instead.
            LogUtil.e("异常:" + e.getMessage());
            if (null != onPaySucessOrError) {
                onPaySucessOrError.Error(e.getMessage());
            }
        }
    }


    /**
     * 主扫支付
     */
    private static void fXyfPayBsc(
            LinkedHashMap<String, String> result,
            String postBeanJsonStr
    ) {
        // Fills the scan-payment fields. If the JSON parses to null, nothing is added, and only
        // appConfigId gets signed and sent.
        try {
            PayPostBean postBean = new Gson().fromJson(postBeanJsonStr, PayPostBean.class);
            // The merchant id comes from SPUtils. An empty value is still put into the map, but
            // the signing loop skips it.
            String xyfPayMcID = SPUtils.getString("pay_mch_id", "");
            if (null != postBean) {
                //元转分
                //发起支付的总金额 单位为分
                String txamt = postBean.getTotal_amount();
                // Converts yuan to whole fen: "12.34" becomes 12.34 * 100, which rounds to 1234.
                // Math.round, rather than a cast, stops a float product that lands just below a
                // whole number from losing one fen.
                float pAmt = NumberUtil.parseFloat(txamt);
                //转分
                int amountFen = Math.round(pAmt * 100.0F);

                result.put("agetId", "YOUR_AGENT_ID");
                result.put("custId", "" + xyfPayMcID);
                result.put("orderNo", "" + postBean.getPay_ord_id());
                result.put("txamt", "" + amountFen);
                //授权码
                result.put("code", "" + postBean.getPay_auth_code());
                //发起方IP地址
                result.put("tradingIp", "127.0.0.1");
                //交易类型
                result.put("type", "P");
                //发起交易时的时间戳
                result.put("timeStamp", "" + DateUtils.getDateNoLinYmd());
                //定值
                result.put("version", "1.0.0");
            }
        } catch (Exception ex) {
            // A failure is passed on to the caller, so nothing is signed or sent.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * 订单查询
     */
    private static void fXyfPayQry(
            LinkedHashMap<String, String> result,
            String postBeanJsonStr
    ) {
        // Builds a query for the order with pay_ord_id. orderTime and timeStamp come from two
        // separate DateUtils calls.
        try {
            PayPostBean postBean = new Gson().fromJson(postBeanJsonStr, PayPostBean.class);
            String xyfPayMcID = SPUtils.getString("pay_mch_id", "");

            if (null != postBean) {
                String orderTime = DateUtils.getDateNoLinYmd();
                // Keeps the first eight characters of the date string. A shorter string throws
                // StringIndexOutOfBoundsException, which is wrapped below and reported through
                // Error.
                orderTime = orderTime.substring(0,8);

                result.put("agetId", "YOUR_AGENT_ID");
                result.put("custId", "" + xyfPayMcID);
                result.put("orderNo", "" + postBean.getPay_ord_id());
                result.put("orderTime", "" + orderTime);
                //发起交易时的时间戳
                result.put("timeStamp", "" + DateUtils.getDateNoLinYmd());
                //定值
                result.put("version", "1.0.0");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Rethrowing makes fXyfPay report the failure through Error instead of signing a
            // partial request.
            throw new RuntimeException(ex);
        }
    }

    /**
     * 订单退款
     */
    private static void fXyfPayRefund(
            LinkedHashMap<String, String> result,
            String postBeanJsonStr
    ) {
        try {
            PayPostBean postBean = new Gson().fromJson(postBeanJsonStr, PayPostBean.class);
            String xyfPayMcID = SPUtils.getString("pay_mch_id", "");

            // orderNo carries the refund order id and oldTOrderNo carries the original payment
            // order id, so the JSON must hold both ids.
            if (null != postBean) {
                //元转分
                String txamt = postBean.getTotal_amount();
                // The refund amount is converted to fen in the same way as the payment amount, so
                // "5.5" becomes 550.
                float pAmt = NumberUtil.parseFloat(txamt);

                //转分
                int amountFen = Math.round(pAmt * 100.0F);


                result.put("agetId", "YOUR_AGENT_ID");
                result.put("custId", "" + xyfPayMcID);
                result.put("orderNo", "" + postBean.getRefund_ord_id());
                result.put("oldTOrderNo", "" + postBean.getPay_ord_id());
                //发起交易时的时间戳
                result.put("timeStamp", "" + DateUtils.getDateNoLinYmd());
                //定值
                result.put("version", "1.0.0");
                //总退款金额，单位为分
                result.put("refundAmount", amountFen + "");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * 订单退款查询
     */
    private static void fXyfRefundPayQry(
            LinkedHashMap<String, String> result,
            String postBeanJsonStr
    ) {
        try {
            // Looks up a refund by its refund order id rather than the payment order id. It uses
            // the same eight-character orderTime and timeStamp fields as the order query.
            PayPostBean postBean = new Gson().fromJson(postBeanJsonStr, PayPostBean.class);
            String xyfPayMcID = SPUtils.getString("pay_mch_id", "");

            if (null != postBean) {
                String orderTime = DateUtils.getDateNoLinYmd();
                orderTime = orderTime.substring(0,8);

                result.put("agetId", "YOUR_AGENT_ID");
                result.put("custId", "" + xyfPayMcID);
                result.put("orderNo", "" + postBean.getRefund_ord_id());
                result.put("orderTime", "" + orderTime);
                //发起交易时的时间戳
                result.put("timeStamp", "" + DateUtils.getDateNoLinYmd());
                //定值
                result.put("version", "1.0.0");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }
}
