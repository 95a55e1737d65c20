/*
 * Maps a payment account id to a table of channel descriptions. Each entry holds the call into
 * that channel's client, plus the JSON paths and values used to read its reply. fUPay looks the
 * entry up and sends the bean as JSON. It routes the channel's reply through answer, which checks
 * the acceptance code, then the pay or refund state, and writes a small result JSON. url lets
 * every channel address be redirected to the host stored under pay_gw_url.
 */
package com.evvodor.djsLs.netWork.localPay;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.netWork.OnPaySucessOrError;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.LsXmlBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.simpleframework.xml.core.Persister;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 本地支付通道: 门店支付账户 (pay_zh_id) 是下表中的通道时, RetrofitUtils.fUPay 不走统一支付平台 (pay_url),
 * 直接调用该通道 (BSC_PAY, TRADE_QUERY, TRADE_REFUND, REFUND_QUERY), 再把通道各自格式的应答统一成
 * BasePayBodyBean 的格式: result "sucess" (已支付/已退款, third_ord_id 为通道单号); result "fail" + msg "PAYING"
 * (等待顾客付款/退款处理中, 调用方继续查询); 其它为失败, msg 为通道的说明。
 * 通道地址: 设置 pay_gw_url 有值时替换各通道地址的协议与主机 (路径不变), 未设置时用通道自己的地址。
 */
public class LocalPay {

    /** 支付通道地址的设置键 */
    public static final String GW_URL = "pay_gw_url";

    private static final Gson gson = new Gson();

    /**
     * Shared shape of the channel clients; only the sxf entry reads the bean itself (org id and
     * private key), the others receive just context, trade type and JSON.
     */
    private interface Call {
        void send(Context context, String tradeType, PayPostBean bean, String json, OnPaySucessOrError cb);
    }

    /**
     * 一个通道: 调用方法, 以及应答的读法 (JSON 路径, "a.b"; "x|y" 为依次取第一个非空值或多个可选值):
     * code 等于 ok 才是成功受理 (等于 wait 为等待付款, code 为 null 不判断), msg 为失败说明,
     * 支付与退款的状态字段及其 完成/处理中 取值, 通道单号。
     */
    private static final class Gw {
        final Call call;
        /**
         * Path fields may join alternative paths with |, and value fields such as paid or paying
         * may join several accepted values the same way; for example tl counts both 2000 and 2008
         * as still paying.
         */
        final String code, ok, wait, msg, payState, paid, paying, refundState, refunded, refunding, third;

        Gw(Call call, String code, String ok, String wait, String msg, String payState, String paid, String paying,
           String refundState, String refunded, String refunding, String third) {
            this.call = call;
            this.code = code;
            this.ok = ok;
            this.wait = wait;
            this.msg = msg;
            this.payState = payState;
            this.paid = paid;
            this.paying = paying;
            this.refundState = refundState;
            this.refunded = refunded;
            this.refunding = refunding;
            this.third = third;
        }
    }

    /**
     * Keys are lower-case account ids, matching the trimmed, lower-cased lookup in fUPay.
     */
    private static final Map<String, Gw> GWS = new HashMap<>();

    static {
        GWS.put("alicloud", new Gw((c, t, b, j, cb) -> AliCloudPay.fSmAliCloudPay(c, t, j, cb),
                "response.code", "10000", "10003", "response.sub_msg|response.msg",
                "response.order_status", "SUCCESS", "WAIT_PAY", "response.refund_status", "REFUND_SUCCESS", "REFUND_PROCESSING", "response.trans_no"));
        GWS.put("hlb", new Gw((c, t, b, j, cb) -> HlbPay.fHlbPay(c, t, j, cb),
                "code", "0000", null, "message", "orderStatus", "SUCCESS", "DOING", "refundStatus", "SUCCESS", "DOING", "serialNumber"));
        GWS.put("hsy", new Gw((c, t, b, j, cb) -> HsyPay.fHsyPay(c, t, j, cb),
                "code", "0000", null, "msg", "data.payStatus", "SUCCESS", "PAYING", "data.payStatus", "SUCCESS", "PAYING", "data.orderId"));
        GWS.put("jd", new Gw((c, t, b, j, cb) -> JdPay.fSmJdPay(c, t, j, cb),
                "result", "success", null, "error.errorMsg", "data.status", "SUCCESS", "INIT", "data.status", "SUCCESS", "REFUNDING", "data.orderNum"));
        GWS.put("jl", new Gw((c, t, b, j, cb) -> JlPay.fJlPay(c, t, j, cb),
                "ret_code", "00", null, "ret_msg", "status", "2", "1", "status", "2", "1", "transaction_id"));
        GWS.put("ls", new Gw((c, t, b, j, cb) -> LsPay.fLsPay(c, t, j, cb),
                "result_code", "0", null, "error_msg", "status", "2", "0", "status", "11", "10", "leshua_order_id"));
        // qsb has no code path, so answer skips the acceptance check and goes straight to
        // order_status.
        GWS.put("qsb", new Gw((c, t, b, j, cb) -> QSbPay.fSmQsbPay(c, t, j, cb),
                null, null, null, "msg", "order_status", "1", "0|808080", "refund_status", "1", "0", "trade_no"));
        GWS.put("sxf", new Gw((c, t, b, j, cb) -> SxfPay.fSmSxfPay(c, b.getPay_org_id(), b.getPrv_key(), t, j, cb),
                "code", "0000", null, "respData.bizMsg|msg", "respData.tranSts", "SUCCESS", "PAYING", "respData.tranSts", "REFUNDSUC", "REFUNDING", "respData.transactionId"));
        GWS.put("tl", new Gw((c, t, b, j, cb) -> TlPay.fTlPay(c, t, j, cb),
                "retcode", "SUCCESS", null, "errmsg|retmsg", "trxstatus", "0000", "2000|2008", "trxstatus", "0000", "2000|2008", "trxid"));
        GWS.put("xyf", new Gw((c, t, b, j, cb) -> XyfPay.fXyfPay(c, t, j, cb),
                "code", "000000", null, "msg", "data.orderStatus", "S", "W", "data.orderStatus", "S", "W", "data.tOrderNo"));
        GWS.put("yqf", new Gw((c, t, b, j, cb) -> YqfPay.fYqfPay(c, t, j, cb),
                "code", "0000", null, "msg", "data.status", "SUCCESS", "USERPAYING", "data.status", "REFUND", "REFUNDING", "data.transactionId"));
        GWS.put("zyzf", new Gw((c, t, b, j, cb) -> ZyZfPay.fZyZfPay(c, t, j, cb),
                "resultCode", "SUCCESS", null, "errMsg", "tradeState", "SUCCESS", "USERPAYING", "refundState", "SUCCESS", "PROCESSING", "tradeNo"));
    }

    /**
     * 支付账户是本地通道时调用它并返回 true (结果经 cb 的 Success/Error 回来); 否则返回 false, 由统一支付平台处理。
     */
    public static boolean fUPay(String tradeType, PayPostBean bean, Context context, RetrofitUtils.OnSuccessOrError cb) {
        // The id is turned into text first, so a null id becomes the key null, which is not in the
        // table and falls through to the unified platform; an id of " HLB " matches hlb.
        Gw gw = GWS.get(("" + bean.getPay_zh_id()).trim().toLowerCase());
        if (gw == null) {
            return false;
        }
        // The channel's raw reply is normalized by answer before reaching the RetrofitUtils
        // callback, so callers read local and unified payments in the same format.
        gw.call.send(context, tradeType, bean, gson.toJson(bean), new OnPaySucessOrError() {
            @Override
            public void Success(String result) {
                cb.Success(answer(gw, tradeType, result));
            }

            @Override
            public void Error(String msg) {
                // An empty channel error gets a fixed text, so the caller always has a message to
                // show.
                cb.Error(TextUtils.isEmpty(msg) ? "支付通道请求失败" : msg);
            }
        });
        return true;
    }

    /** 通道地址: 设置 pay_gw_url 有值时换掉地址的协议与主机 */
    public static String url(String providerUrl) {
        String url = providerUrl.trim();
        String gw = SPUtils.getString(GW_URL, "");
        if (TextUtils.isEmpty(gw)) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return gw.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    /** 通道应答 -> BasePayBodyBean 格式的 JSON */
    private static String answer(Gw gw, String tradeType, String reply) {
        JsonObject o;
        try {
            // The ls channel replies in XML, so its reply is read into LsXmlBodyBean and converted
            // to a JSON tree for the same path lookups; the identity test works because each table
            // entry is a distinct object.
            o = gw == GWS.get("ls") ? gson.toJsonTree(new Persister().read(LsXmlBodyBean.class, reply, false)).getAsJsonObject()
                    : JsonParser.parseString(reply).getAsJsonObject();
        } catch (Exception e) {
            LogUtil.e("支付通道应答无法解析:" + reply);
            // An unparseable reply becomes a fail result carrying the raw reply as its message, or
            // 支付通道无应答 when the reply is empty.
            return result("fail", TextUtils.isEmpty(reply) ? "支付通道无应答" : reply, "");
        }
        String msg = get(o, gw.msg);
        String code = get(o, gw.code);
        // get never returns null, so code can be compared safely. For example, alicloud code 10003
        // equals wait and gives fail with PAYING, while hlb code 9999 has no wait value and fails
        // with the channel message or 支付失败(9999).
        if (gw.code != null && !gw.ok.equals(code)) {
            return code.equals(gw.wait) ? result("fail", "PAYING", "")
                    : result("fail", TextUtils.isEmpty(msg) ? "支付失败(" + code + ")" : msg, "");
        }
        // Only TRADE_REFUND and REFUND_QUERY read the refund state; BSC_PAY, TRADE_QUERY and
        // CLOSE_TRADE read the payment state.
        boolean refund = "TRADE_REFUND".equals(tradeType) || "REFUND_QUERY".equals(tradeType);
        String state = get(o, refund ? gw.refundState : gw.payState);
        // A missing state reads as empty and matches no listed value; for example, ls refund
        // status 11 succeeds and 10 stays PAYING.
        if (Arrays.asList((refund ? gw.refunded : gw.paid).split("\\|")).contains(state)) {
            return result("sucess", TextUtils.isEmpty(msg) ? "成功" : msg, get(o, gw.third));
        }
        if (Arrays.asList((refund ? gw.refunding : gw.paying).split("\\|")).contains(state)) {
            // A payment or refund still in progress returns fail with msg PAYING, plus the channel
            // order id when the reply has one.
            return result("fail", "PAYING", get(o, gw.third));
        }
        msg = TextUtils.isEmpty(msg) ? "支付失败" : msg;
        // Any other state is a failure, with a non-empty state appended; for example jl status 3
        // with an empty ret_msg gives 支付失败(3).
        return result("fail", TextUtils.isEmpty(state) ? msg : msg + "(" + state + ")", "");
    }

    /**
     * LinkedHashMap keeps this key order in the JSON output; pay_qr_no repeats the channel order
     * id.
     */
    private static String result(String result, String msg, String thirdOrdId) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("msg", msg);
        m.put("third_ord_id", thirdOrdId);
        m.put("pay_qr_no", thirdOrdId);
        return gson.toJson(m);
    }

    /** JSON 路径 "a.b" 的文本值, "x|y" 取第一个非空的; 没有时为 "" */
    private static String get(JsonObject o, String paths) {
        // A null path set, as for qsb's code, reads as empty.
        if (paths == null) {
            return "";
        }
        // Each dotted path walks nested objects; a missing key or a non-object along the way ends
        // that path. Only a non-empty primitive counts, so response.sub_msg|response.msg falls
        // back to response.msg when sub_msg is absent or empty.
        for (String path : paths.split("\\|")) {
            JsonElement e = o;
            for (String key : path.split("\\.")) {
                e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(key) : null;
            }
            if (e != null && e.isJsonPrimitive() && !TextUtils.isEmpty(e.getAsString())) {
                return e.getAsString();
            }
        }
        return "";
    }
}
