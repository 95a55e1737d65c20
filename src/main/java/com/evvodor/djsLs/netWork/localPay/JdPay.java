/*
 * Sends one signed POST to a payment service for four kinds of trade, taking a JSON string in and
 * handing the raw reply or an error text to an OnPaySucessOrError callback. fSmJdPay maps the
 * trade type to an API path and calls the matching private builder, which parses the input into a
 * PayPostBean and adds stored merchant settings in a fixed key order. It then signs the secret
 * key, a seconds timestamp, the path and the body with SHA-1, and sends the same timestamp and
 * digest as headers. The reply arrives asynchronously through OkGo callbacks.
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
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class JdPay {
    /**
     * Root address; LocalPay.url transforms it before the API path is appended.
     */
    private static final String _S_HTTP_URL  = "https://openapi.duolabao.com";//接口根地址

    /**
     * 京东接口
     * @param sJson
     */
    public static void fSmJdPay(Context mContext, String sTradeType, String sJson, OnPaySucessOrError mOnSResultCallBackListener)
    {
        // Any exception thrown before the request is dispatched, such as a body string that is not
        // JSON, is caught by the outer catch and reported through Error with its message.
        try {
            String sApiTheme = "";//api地址主题
            String sPostDate = sJson;//组装后的实际采用的提交数据
            //字符串格式的正式地址
            String sTrueHttpUrl;

            //先读取商家的各项参数
            String sV_App_Id = SPUtils.getString("pay_org_id", "");
            String sV_App_Id2 = SPUtils.getString("pay_app_ak", "");
            String sV_Api_secretKey = SPUtils.getString("pay_app_sk", "");

            LogUtil.f("appId:"+sV_App_Id+"/"+sV_App_Id2);
            //********************************************************************************
            //1. 根据传入参数，选择不同的接口
            int iCaseCode = -1;
            // Only these four exact strings start a request; any other value reports an error and
            // returns before anything is built or sent.
            switch (sTradeType) {
                case "BSC_PAY":// b扫c支付
                    iCaseCode =0;
                    break;
                case "TRADE_QUERY":// 订单查询
                    iCaseCode =1;
                    break;
                case "TRADE_REFUND":// 撤单或者退货 部分退款
                    iCaseCode =2;
                    break;
                case "REFUND_QUERY":// 撤单查询或者退货查询
                    iCaseCode =3;
                    break;
                default:// 默认
                    mOnSResultCallBackListener.Error("订单交易类型不正确");
                    iCaseCode =-1;
                    return;
            }

            if(iCaseCode==0){//B扫C接口
                sApiTheme ="/v3/passive/create";
                // The builder returns the sentinel "fSmJdPayBscFail" instead of JSON when parsing
                // or building fails; that exact text is passed to Error and no request is sent.
                sPostDate = fSmJdPayBsc(sJson,sV_App_Id);//拼接post其他参数
                if(sPostDate.equals("fSmJdPayBscFail"))
                {//拼接失败-已执行回调
                    mOnSResultCallBackListener.Error(sPostDate);
                    return;
                }
            }
            else if(iCaseCode==1){//订单查询接口
                sApiTheme ="/v3/order/query";
                // Query building fails with its own sentinel, "fSmJdPayQryFail", which is checked
                // the same way.
                sPostDate = fSmJdPayQry(sJson,sV_App_Id);//拼接post其他参数
                if(sPostDate.equals("fSmJdPayQryFail"))
                {//拼接失败-已执行回调
                    mOnSResultCallBackListener.Error(sPostDate);
                    return;
                }
            }
            else if(iCaseCode==2){//退款接口
                sApiTheme ="/v3/order/refund/part";
                // The refund result is not compared with a sentinel here; a non-JSON string makes
                // the JSONObject constructor below throw, and the outer catch reports it.
                sPostDate = fSmJdPayRefundBsc(sJson,sV_App_Id);//拼接post其他参数
            }
            else if(iCaseCode==3){//退款查询接口
                sApiTheme ="/v3/order/refund/query";
                sPostDate = fSmJdPayRefundQry(sJson,sV_App_Id);//拼接post其他参数
            }

            //********************************************************************************
            //2. 拼接post参数
            //*** 2.1 生成nonce,timestamp
            int t = 10000 + new Random().nextInt(90000);
            //当前时间+5位长的随机数
            String sTimeStr = DateUtils.getCurrentTimeZzz();
            sTimeStr = sTimeStr+t;
            // 当前时间的时间戳
            long timestamp = System.currentTimeMillis() / 1000;
            //*** 2.2 生成签名字符串
            String s="secretKey="+sV_Api_secretKey+"&timestamp="+timestamp
                    +"&path="+sApiTheme
                    +"&body="+new JSONObject(sPostDate);
            //得到token
            String sMd5 = Base64AndMD5.sha1Encrypt(s);
            // Masks the secret before logging the string that is signed.
            LogUtil.e("等待加密:"+s.replace("secretKey="+sV_Api_secretKey, "secretKey=***"));
            LogUtil.e("加密后:"+sMd5);
            LogUtil.e("body结果:"+sPostDate);

            //********************************************************************************
            //3. Http Post
            //*** 3.1 组装url
            sTrueHttpUrl = LocalPay.url(_S_HTTP_URL)+sApiTheme;

            // header的参数

            HttpHeaders headers = new HttpHeaders();
            // accessKey, timestamp and token are the values that accompany the signature; token
            // holds the SHA-1 digest computed above.
            headers.put("Content-Type", "application/json");
            headers.put("accessKey", sV_App_Id2);
            headers.put("timestamp", ""+timestamp);
            headers.put("token", ""+sMd5);

            PostRequest<String> re = OkGo.<String>post(sTrueHttpUrl);
            re = re.headers(headers);
            re = re.upJson(new JSONObject(sPostDate));
            // Tagging with the context groups this request under it for OkGo; execute returns at
            // once and the callbacks below run later.
            re.tag(mContext).execute(new AbsCallback<String>() {

                @Override
                public String convertResponse(Response response) throws Throwable {
                    try {
                        // Non-2xx responses, missing bodies and read errors all throw, so they
                        // reach onError. The response is always closed.
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String sResult = body.string();
                                response.close();
                                return sResult;
                            }
                        }
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        response.close();
                    }
                    // Reached only when the status is not 2xx or there is no body, turning that
                    // case into an exception so that OkGo calls onError.
                    throw new IllegalStateException("HTTP " + response.code());
                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    try {
                        String sResult = response.body();
                        XLog.json(sResult);
                        if (mOnSResultCallBackListener!=null) {
                            mOnSResultCallBackListener.Success(sResult);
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

                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    // The text passed to Error is whatever OkGo puts in the failed response body,
                    // not a message built here.
                    super.onError(response);
                    try {
                        if (mOnSResultCallBackListener!=null) {
                            mOnSResultCallBackListener.Error(response.body());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private void dismissDialog() {
                }
            });
        }
        catch (Exception e)
        {
            LogUtil.e("异常:"+e.getMessage());
            if(mOnSResultCallBackListener!=null)
                mOnSResultCallBackListener.Error(e.getMessage());
        }
    }

    //***************************************************************************************************************
    //1.1 B扫C接口组装post数据
    private static String fSmJdPayBsc(String sJson,String sV_App_Id)
    {
        String sPostDate = "fSmJdPayBscFail";
        try {
            Gson gson = new Gson();
            String sV_Api_customerNum = SPUtils.getString("pay_mch_id", "");
            String sV_Api_shopNum = SPUtils.getString("pay_mch_mall_id", "");

            PayPostBean rUserInfDATAList = gson.fromJson(sJson, PayPostBean.class);
            if(rUserInfDATAList!=null) {
                Map<String, Object> oPostKV = new LinkedHashMap<>();//需有序排列
                oPostKV.put("interfaceVersion", "2.0");
                oPostKV.put("agentNum", sV_App_Id);
                oPostKV.put("customerNum", sV_Api_customerNum);
                oPostKV.put("shopNum", ""+sV_Api_shopNum);
                oPostKV.put("authCode", rUserInfDATAList.getPay_auth_code());
                oPostKV.put("requestNum", rUserInfDATAList.getPay_ord_id());
                oPostKV.put("amount", rUserInfDATAList.getTotal_amount());
                // The key is added first with an empty value so that it keeps its position. A
                // later put with a non-empty notify URL replaces only the value, and the same
                // holds for extraInfo.
                oPostKV.put("callbackUrl", "");
                if (!TextUtils.isEmpty(rUserInfDATAList.getsNotifyUrl()))
                    oPostKV.put("callbackUrl", rUserInfDATAList.getsNotifyUrl());
                oPostKV.put("extraInfo", "");
                if (!TextUtils.isEmpty(rUserInfDATAList.getsAttachParam()))
                    oPostKV.put("extraInfo", rUserInfDATAList.getsAttachParam());
                oPostKV.put("source", "API");

                // 终端信息，随机数取付款码的后6位
                Map<String, Object> rTerminalInfo = new LinkedHashMap<>();//需有序排列
                rTerminalInfo.put("locationE", "37.12");
                rTerminalInfo.put("locationN", "121.213");
                // encrypt_rand_num is the last six characters of the payment code. For example, an
                // 18-character code "134567890123456789" gives substring(12, 18) = "456789". A
                // code shorter than six characters makes substring throw, and the catch returns
                // the sentinel; a null code throws in the same way.
                int length = rUserInfDATAList.getPay_auth_code().length();
                String TerminalInfoS = rUserInfDATAList.getPay_auth_code().substring(length - 6, length);
                rTerminalInfo.put("encrypt_rand_num", "" + TerminalInfoS);
                // terminalInfo is nested as a map, so Gson writes it as an inner JSON object.
                oPostKV.put("terminalInfo", rTerminalInfo);

                sPostDate = gson.toJson(oPostKV);
            }
        }catch (Exception e)
        {
            LogUtil.e("错误:"+e.toString());
            return "fSmJdPayBscFail";
        }
        return sPostDate;
    }
    //1.2 订单查询接口组装post数据
    private static String fSmJdPayQry(String sJson,String sV_App_Id)
    {
        String sPostDate = "fSmJdPayQryFail";
        try {
            String sV_Api_customerNum = SPUtils.getString("pay_mch_id", "");
            String sV_Api_shopNum = SPUtils.getString("pay_mch_mall_id", "");


            Gson gson = new Gson();
            PayPostBean rUserInfDATAList = gson.fromJson(sJson, PayPostBean.class);
            if(rUserInfDATAList!=null) {
                Map<String, Object> oPostKV = new LinkedHashMap<>();//需有序排列
                oPostKV.put("agentNum", sV_App_Id);
                oPostKV.put("customerNum", sV_Api_customerNum);
                oPostKV.put("shopNum", "" + sV_Api_shopNum);
                oPostKV.put("requestNum", rUserInfDATAList.getPay_ord_id());

                sPostDate = gson.toJson(oPostKV);
            }
        }catch (Exception e){

        }
        return sPostDate;
    }
    //1.3，退款接口组装post数据
    private static String fSmJdPayRefundBsc(String sJson,String sV_App_Id)
    {
        String sPostDate = "fSmJdPayBscFail";
        try {
            Gson gson = new Gson();
            String sV_Api_customerNum = SPUtils.getString("pay_mch_id", "");
            String sV_Api_shopNum = SPUtils.getString("pay_mch_mall_id", "");

            PayPostBean rUserInfDATAList = gson.fromJson(sJson, PayPostBean.class);
            if(rUserInfDATAList!=null) {
                Map<String, Object> oPostKV = new LinkedHashMap<>();//需有序排列
                oPostKV.put("agentNum", sV_App_Id);
                oPostKV.put("customerNum", sV_Api_customerNum);
                oPostKV.put("shopNum", ""+sV_Api_shopNum);
                oPostKV.put("requestNum", rUserInfDATAList.getPay_ord_id());
                oPostKV.put("refundRequestNum", rUserInfDATAList.getRefund_ord_id());
                oPostKV.put("refundPartAmount", rUserInfDATAList.getTotal_amount());

                sPostDate = gson.toJson(oPostKV);
            }
        }catch (Exception e)
        {
            LogUtil.e("错误:"+e.toString());
            return "fSmJdPayBscFail";
        }
        return sPostDate;
    }
    //1.4，退款查询接口组装post数据
    private static String fSmJdPayRefundQry(String sJson,String sV_App_Id)
    {
        String sPostDate = "fSmJdPayBscFail";
        try {
            Gson gson = new Gson();
            String sV_Api_customerNum = SPUtils.getString("pay_mch_id", "");
            String sV_Api_shopNum = SPUtils.getString("pay_mch_mall_id", "");


            PayPostBean rUserInfDATAList = gson.fromJson(sJson, PayPostBean.class);
            if(rUserInfDATAList!=null) {
                Map<String, Object> oPostKV = new LinkedHashMap<>();//需有序排列
                oPostKV.put("agentNum", sV_App_Id);
                oPostKV.put("customerNum", sV_Api_customerNum);
                oPostKV.put("shopNum", "" + sV_Api_shopNum);
                oPostKV.put("refundRequestNum", rUserInfDATAList.getRefund_ord_id());

                sPostDate = gson.toJson(oPostKV);
            }
        }catch (Exception e)
        {
            LogUtil.e("错误:"+e.toString());
            return "fSmJdPayBscFail";
        }
        return sPostDate;
    }


}
