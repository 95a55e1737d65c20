// Stand-in for the payment providers that the app's gateways (netWork/localPay/*Pay) call: billing, so
// one plain HTTP server on 127.0.0.1 (the app's setting pay_gw_url points at it) serving the twelve
// providers' APIs by their paths, each answered in that provider's own reply format. It answers every
// payment as waiting for the customer (unpaid) and every refund as still in process; only the test's
// own call setPaid(true) makes it answer paid / refunded. It checks each request's signature as the
// provider would (MD5/SHA-1 with SECRET, RSA with the merchant key pair whose private half
// merchantPrivateKey() hands out) and refuses a bad one; it keeps the orders it was sent and refuses a
// query of an unknown order or a refund of an order that was never paid. Not checked: AliCloudPay and
// XyfPay (their signing keys are the app maker's own and blank here) and QSbPay (its body is sealed
// with the provider's key): QSbPay is always answered "status unknown".
package stubs.pay;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every reply here comes from one shared flag, not from any customer action: serve merges the body
 * and query into one field set, route picks the provider by path and checks its signature, call
 * records the request, and core applies the flag to the stored order. The flag covers all orders
 * at once but reaches an order only when a later request touches it. Orders live only in this
 * object's memory, amounts are stored but never compared, and a stop and restart forgets every
 * order.
 */
public final class PayGatewayStandIn {

    /** The merchant's signing / 3DES secret at every MD5-signed provider (settings pay_app_sk, pay_mch_sk, prv_key). */
    public static final String SECRET = "standin-merchant-secret";

    private static KeyPair rsa;

    private enum St { PAID, PAYING, REFUNDED, REFUNDING, FAIL }

    private static final class Order {
        final String no, amount, tradeNo;
        boolean paid, refundDone;
        String refundNo;

        Order(String no, String amount, String tradeNo) {
            this.no = no;
            this.amount = amount;
            this.tradeNo = tradeNo;
        }
    }

    /** What a request came to: its state, the message, the order it concerns. */
    private static final class Res {
        final St st;
        final String msg;
        final Order order;

        Res(St st, String msg, Order order) {
            this.st = st;
            this.msg = msg;
            this.order = order;
        }
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> calls = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean paid;
    private HttpServer http;
    private String baseUrl;

    public PayGatewayStandIn start() throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://" + lo.getHostAddress() + ":" + http.getAddress().getPort();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** e.g. http://127.0.0.1:40123 - what the app's setting pay_gw_url points at. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The test's own switch: payments answer paid and refunds answer refunded from now on. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** The merchant's RSA private key (PKCS#8, Base64) whose public half this provider checks signatures with. */
    public static synchronized String merchantPrivateKey() {
        // The key pair is made once per JVM on first use and never saved, so a key copied from an
        // earlier run fails every RSA check here; the app must be given this run's key.
        return Base64.getEncoder().encodeToString(keys().getPrivate().getEncoded());
    }

    private static synchronized KeyPair keys() {
        if (rsa == null) {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                rsa = g.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return rsa;
    }

    /** The requests received, in order: {gateway, op, sign_ok, and the request's fields}. */
    public List<JsonObject> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String answer;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject f = new JsonObject();
            if (body.trim().startsWith("{")) {
                f = JsonParser.parseString(body).getAsJsonObject();
            } else if (ctype.contains("urlencoded")) {
                form(body).forEach(f::addProperty);
            } else if (!body.isEmpty()) {
                JsonElement e = JsonParser.parseString(URLDecoder.decode(body, "UTF-8"));
                f = e.isJsonObject() ? e.getAsJsonObject() : f;
            }
            q.forEach(f::addProperty);
            synchronized (this) {
                if (path.equals("/cgi-bin/lepos_pay_gateway.cgi")) {
                    type = "text/xml; charset=utf-8";
                }
                answer = route(path, f, ex, body);
            }
        } catch (Exception e) {
            answer = "{\"code\":\"9999\",\"msg\":\"请求错误: " + e.toString().replace("\"", "'") + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String route(String path, JsonObject f, HttpExchange ex, String body) throws Exception {
        String h = ex.getRequestHeaders().getFirst("timestamp");
        if (path.equals("/gateway.do")) {
            JsonObject b = JsonParser.parseString(s(f, "biz_content")).getAsJsonObject();
            String op = op(s(f, "service"), "trade.pay", "trade.query", "trade.refund", "trade.refund.query");
            return ali(call("alicloud", op, b, true), op, b);
        }
        if (path.startsWith("/trx/brand/order/")) {
            boolean ok = md5(s(f, "body") + "&" + SECRET).equals(s(f, "sign"));
            JsonObject b = JsonParser.parseString(des(s(f, "body"), false)).getAsJsonObject();
            String op = op(path, "passive", "order/query", "order/refund", "refundQuery");
            return hlb(call("hlb", op, b, ok), op, b);
        }
        if (path.startsWith("/network/merchantOrder/")) {
            String sign = Base64.getEncoder().encodeToString(md5(body + SECRET + h).getBytes(StandardCharsets.UTF_8));
            String op = op(path, "pay-gateway", "queryPay-gateway", null, null);
            return hsy(call("hsy", op, f, sign.equals(ex.getRequestHeaders().getFirst("sign"))), op, f);
        }
        if (path.startsWith("/v3/")) {
            boolean ok = sha1("secretKey=" + SECRET + "&timestamp=" + h + "&path=" + path + "&body=" + body)
                    .equalsIgnoreCase(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            String op = op(path, "passive/create", "order/query", "refund/part", "refund/query");
            return jd(call("jd", op, f, ok), op, f);
        }
        if (path.startsWith("/api/pay/")) {
            boolean ok = rsaOk("SHA256withRSA", GSON.toJson(sorted(f)), s(f, "sign"));
            String op = op(path, "micropay", "chnquery", "/refund", null);
            op = op.equals("QUERY") && refundOrder(s(f, "out_trade_no")) != null ? "RQUERY" : op;
            return jl(call("jl", op, f, ok), op, f);
        }
        if (path.equals("/cgi-bin/lepos_pay_gateway.cgi")) {
            boolean ok = md5(pairs(f) + "&key=" + SECRET).equals(s(f, "sign"));
            String op = op(s(f, "service"), "upload_authcode", "query_status", "unified_refund", "unified_query_refund");
            return ls(call("ls", op, f, ok), op, f);
        }
        if (path.startsWith("/industrial/")) {
            String op = op(path, "payment", "/query/", "/refund/", "refundQuery");
            call("qsb", op, f, true);
            // No order is stored and neither the order number nor the operation matters: pay,
            // query and refund alike get "status unknown" while the flag is off and a plain
            // success once setPaid(true) has been called.
            return paid ? "{\"code\":\"0000\",\"msg\":\"成功\",\"data\":\"\",\"signature\":\"\"}"
                    : "{\"code\":\"50027\",\"msg\":\"订单状态未知,请查询\"}";
        }
        if (path.startsWith("/order/ly/")) {
            boolean ok = md5(pairs(f) + "&key=" + SECRET).equals(s(f, "sign"));
            String op = op(path, "micropay", "order_query", "ly/refund", null);
            return yqf(call("yqf", op, f, ok), op, f);
        }
        if (path.startsWith("/order/") || path.startsWith("/query/")) {
            boolean ok = rsaOk("SHA1withRSA", pairs(f), s(f, "sign"));
            JsonObject b = JsonParser.parseString(s(f, "reqData")).getAsJsonObject();
            String op = op(path, "reverseScan", "tradeQuery", "order/refund", "refundQuery");
            return sxf(call("sxf", op, b, ok), op, b, f);
        }
        if (path.startsWith("/apiweb/")) {
            boolean ok = rsaOk("SHA1withRSA", pairs(f), s(f, "sign"));
            String op = op(path, "scanqrpay", "tranx/query", "tranx/refund", null);
            op = op.equals("QUERY") && refundOrder(s(f, "reqsn")) != null ? "RQUERY" : op;
            return tl(call("tl", op, f, ok), op, f);
        }
        if (path.startsWith("/yyfsevr/")) {
            String op = op(path, "scanByMerchant", "orderQuery", "order/refund", "refundQuery");
            return xyf(call("xyf", op, f, true), op, f);
        }
        if (path.startsWith("/trade/united/")) {
            boolean ok = md5(pairs(f) + SECRET).equals(s(f, "sign"));
            String op = op(path, "microPay", "v1/query", "openRefund", "refundQuery");
            return zyzf(call("zyzf", op, f, ok), op, f);
        }
        return "{\"code\":\"404\",\"msg\":\"unknown api " + path + "\"}";
    }

    // ---- the providers' bookkeeping, shared --------------------------------------------------------

    private Res core(String op, String orderNo, String refundNo, String amount) {
        Order o = orders.get(orderNo);
        switch (op) {
            case "PAY":
                if (o == null) {
                    o = new Order(orderNo, amount, "T" + (100000 + orders.size()));
                    orders.put(orderNo, o);
                }
                // The OR means an order becomes paid the first time it is touched while the flag
                // is on and stays paid even after setPaid(false); e.g. pay with the flag off gives
                // PAYING, setPaid(true) then a query gives PAID, and later queries stay PAID
                // whatever the flag is. Refunds keep the same one-way rule through refundDone.
                o.paid |= paid;
                return new Res(o.paid ? St.PAID : St.PAYING, o.paid ? "支付成功" : "等待用户付款", o);
            case "QUERY":
                if (o == null) {
                    return new Res(St.FAIL, "订单不存在", null);
                }
                o.paid |= paid;
                if (o.refundNo != null) {
                    o.refundDone |= paid;
                    return new Res(o.refundDone ? St.REFUNDED : St.REFUNDING, "", o);
                }
                return new Res(o.paid ? St.PAID : St.PAYING, o.paid ? "支付成功" : "等待用户付款", o);
            case "REFUND":
                if (o == null || !o.paid) {
                    return new Res(St.FAIL, "原交易不存在或未支付", o);
                }
                // One refund number is kept per order, so a second refund of the same order
                // replaces the first one's number, and the first one can no longer be found by
                // refund queries.
                o.refundNo = refundNo;
                o.refundDone |= paid;
                return new Res(o.refundDone ? St.REFUNDED : St.REFUNDING, o.refundDone ? "退款成功" : "退款处理中", o);
            case "RQUERY":
                Order r = refundOrder(refundNo);
                o = r != null ? r : (o != null && o.refundNo != null ? o : null);
                if (o == null) {
                    return new Res(St.FAIL, "退款单不存在", null);
                }
                o.refundDone |= paid;
                return new Res(o.refundDone ? St.REFUNDED : St.REFUNDING, o.refundDone ? "退款成功" : "退款处理中", o);
            default:
                return new Res(St.FAIL, "不支持的交易类型", null);
        }
    }

    private Order refundOrder(String refundNo) {
        for (Order o : orders.values()) {
            if (refundNo != null && refundNo.equals(o.refundNo)) {
                return o;
            }
        }
        return null;
    }

    /** Records the call; false when its signature is bad (the caller answers "sign error"). */
    private boolean call(String gateway, String op, JsonObject fields, boolean signOk) {
        JsonObject c = fields.deepCopy();
        c.addProperty("gateway", gateway);
        c.addProperty("op", op);
        c.addProperty("sign_ok", signOk);
        calls.add(c);
        return signOk;
    }

    private static String op(String text, String pay, String query, String refund, String refundQuery) {
        if (refundQuery != null && text.contains(refundQuery)) {
            return "RQUERY";
        }
        if (refund != null && text.contains(refund)) {
            return "REFUND";
        }
        if (text.contains(query)) {
            return "QUERY";
        }
        return text.contains(pay) ? "PAY" : "UNKNOWN";
    }

    // ---- each provider's own reply format ---------------------------------------------------------

    private String ali(boolean signOk, String op, JsonObject b) {
        Res r = core(op, s(b, "out_order_no"), s(b, "trans_no"), s(b, "total_amount"));
        JsonObject resp = new JsonObject();
        if (r.st == St.FAIL) {
            resp.addProperty("code", "40004");
            resp.addProperty("msg", "Business Failed");
            resp.addProperty("sub_msg", r.msg);
        } else {
            resp.addProperty("code", op.equals("PAY") && r.st == St.PAYING ? "10003" : "10000");
            resp.addProperty("msg", op.equals("PAY") && r.st == St.PAYING ? "等待用户付款" : "Success");
            resp.addProperty("out_order_no", r.order.no);
            resp.addProperty("trans_no", r.order.tradeNo);
            resp.addProperty(op.startsWith("R") ? "refund_status" : "order_status", state(r.st, "SUCCESS", "WAIT_PAY", "REFUND_SUCCESS", "REFUND_PROCESSING"));
        }
        JsonObject o = new JsonObject();
        o.add("response", resp);
        o.addProperty("sign", "");
        o.addProperty("sign_type", "RSA2");
        return o.toString();
    }

    private String hlb(boolean signOk, String op, JsonObject b) throws Exception {
        Res r = signOk ? core(op, s(b, "orderNo"), s(b, "refundOrderNo"), s(b, "orderAmount")) : new Res(St.FAIL, "签名验证失败", null);
        JsonObject in = new JsonObject();
        in.addProperty("code", r.st == St.FAIL ? "0001" : "0000");
        in.addProperty("message", r.st == St.FAIL ? r.msg : "成功");
        if (r.st != St.FAIL) {
            in.addProperty("orderNo", r.order.no);
            in.addProperty("serialNumber", r.order.tradeNo);
            in.addProperty(op.startsWith("R") ? "refundStatus" : "orderStatus", state(r.st, "SUCCESS", "DOING", "SUCCESS", "DOING"));
        }
        String enc = des(in.toString(), true);
        JsonObject o = new JsonObject();
        o.addProperty("sign", md5(enc + "&" + SECRET));
        o.addProperty("encryptionType", "3DES");
        o.addProperty("sn", s(b, "snNo"));
        o.addProperty("body", enc);
        return o.toString();
    }

    private String hsy(boolean signOk, String op, JsonObject f) {
        Res r = signOk ? core(op, s(f, "thirdOrderId"), "", s(f, "amount")) : new Res(St.FAIL, "签名错误", null);
        JsonObject o = new JsonObject();
        o.addProperty("code", r.st == St.FAIL ? "9999" : "0000");
        o.addProperty("msg", r.st == St.FAIL ? r.msg : "成功");
        if (r.st != St.FAIL) {
            JsonObject d = new JsonObject();
            d.addProperty("payStatus", state(r.st, "SUCCESS", "PAYING", "", ""));
            d.addProperty("orderId", r.order.tradeNo);
            d.addProperty("thirdOrderId", r.order.no);
            o.add("data", d);
        }
        return o.toString();
    }

    private String jd(boolean signOk, String op, JsonObject f) {
        Res r = signOk ? core(op, s(f, "requestNum"), s(f, "refundRequestNum"), s(f, "amount")) : new Res(St.FAIL, "token校验失败", null);
        JsonObject o = new JsonObject();
        if (r.st == St.FAIL) {
            o.addProperty("result", "fail");
            JsonObject e = new JsonObject();
            e.addProperty("errorCode", "BIZ_ERROR");
            e.addProperty("errorMsg", r.msg);
            o.add("error", e);
        } else {
            o.addProperty("result", "success");
            JsonObject d = new JsonObject();
            d.addProperty("status", state(r.st, "SUCCESS", "INIT", "SUCCESS", "REFUNDING"));
            d.addProperty("orderNum", r.order.tradeNo);
            d.addProperty("requestNum", r.order.no);
            o.add("data", d);
        }
        return o.toString();
    }

    private String jl(boolean signOk, String op, JsonObject f) {
        String no = s(f, op.equals("REFUND") ? "ori_out_trade_no" : "out_trade_no");
        Res r = signOk ? core(op, no, op.startsWith("R") ? s(f, "out_trade_no") : "", s(f, "total_fee")) : new Res(St.FAIL, "验签失败", null);
        JsonObject o = new JsonObject();
        o.addProperty("ret_code", r.st == St.FAIL ? "01" : "00");
        o.addProperty("ret_msg", r.st == St.FAIL ? r.msg : "成功");
        if (r.st != St.FAIL) {
            o.addProperty("status", state(r.st, "2", "1", "2", "1"));
            o.addProperty("out_trade_no", s(f, "out_trade_no"));
            o.addProperty("transaction_id", r.order.tradeNo);
        }
        return o.toString();
    }

    private String ls(boolean signOk, String op, JsonObject f) {
        if (!signOk) {
            return "<leshua><resp_code>1</resp_code><error_code>SIGN_ERROR</error_code><error_msg>签名错误</error_msg></leshua>";
        }
        Res r = core(op, s(f, "third_order_id"), s(f, "merchant_refund_id"), s(f, "amount"));
        if (r.st == St.FAIL) {
            return "<leshua><resp_code>0</resp_code><result_code>1</result_code><error_code>ORDER_ERROR</error_code><error_msg>"
                    + r.msg + "</error_msg></leshua>";
        }
        return "<leshua><resp_code>0</resp_code><result_code>0</result_code><status>" + state(r.st, "2", "0", "11", "10")
                + "</status><third_order_id>" + r.order.no + "</third_order_id><leshua_order_id>" + r.order.tradeNo
                + "</leshua_order_id><amount>" + r.order.amount + "</amount></leshua>";
    }

    private String yqf(boolean signOk, String op, JsonObject f) {
        // The refund number is made here from the order number plus "R" and is not taken from the
        // request, so every refund of one order shares a single number.
        Res r = signOk ? core(op, s(f, "outTradeNo"), s(f, "outTradeNo") + "R", s(f, "totalFee")) : new Res(St.FAIL, "签名错误", null);
        JsonObject o = new JsonObject();
        o.addProperty("code", r.st == St.FAIL ? "9999" : "0000");
        o.addProperty("msg", r.st == St.FAIL ? r.msg : "成功");
        if (r.st != St.FAIL) {
            JsonObject d = new JsonObject();
            d.addProperty("status", state(r.st, "SUCCESS", "USERPAYING", "REFUND", "REFUNDING"));
            d.addProperty("outTradeNo", r.order.no);
            d.addProperty("transactionId", r.order.tradeNo);
            o.add("data", d);
        }
        return o.toString();
    }

    private String sxf(boolean signOk, String op, JsonObject b, JsonObject f) {
        JsonObject o = new JsonObject();
        if (!signOk) {
            o.addProperty("code", "0001");
            o.addProperty("msg", "验签失败");
            return o.toString();
        }
        Res r = core(op, s(b, op.equals("REFUND") ? "origOrderNo" : "ordNo"), op.startsWith("R") ? s(b, "ordNo") : "", s(b, "amt"));
        o.addProperty("code", "0000");
        o.addProperty("msg", "操作成功");
        JsonObject d = new JsonObject();
        d.addProperty("bizCode", r.st == St.FAIL ? "2010" : "0000");
        d.addProperty("bizMsg", r.msg);
        d.addProperty("tranSts", state(r.st, "SUCCESS", "PAYING", "REFUNDSUC", "REFUNDING"));
        if (r.order != null) {
            d.addProperty("ordNo", s(b, "ordNo"));
            d.addProperty("transactionId", r.order.tradeNo);
        }
        o.add("respData", d);
        o.addProperty("sign", "");
        o.addProperty("signType", "RSA");
        o.addProperty("orgId", s(f, "orgId"));
        o.addProperty("reqId", s(f, "reqId"));
        return o.toString();
    }

    private String tl(boolean signOk, String op, JsonObject f) {
        JsonObject o = new JsonObject();
        if (!signOk) {
            o.addProperty("retcode", "FAIL");
            o.addProperty("retmsg", "签名验证失败");
            return o.toString();
        }
        Res r = core(op, s(f, op.equals("REFUND") ? "oldreqsn" : "reqsn"), op.startsWith("R") ? s(f, "reqsn") : "", s(f, "trxamt"));
        o.addProperty("retcode", "SUCCESS");
        o.addProperty("trxstatus", state(r.st, "0000", "2008", "0000", "2008"));
        o.addProperty("reqsn", s(f, "reqsn"));
        if (r.st == St.FAIL) {
            o.addProperty("trxstatus", "3999");
            o.addProperty("errmsg", r.msg);
        } else {
            o.addProperty("trxid", r.order.tradeNo);
        }
        return o.toString();
    }

    private String xyf(boolean signOk, String op, JsonObject f) {
        // The signature is never checked here, because call is always passed true, so any request
        // with a known order number is accepted.
        Res r = core(op, s(f, op.equals("REFUND") ? "oldTOrderNo" : "orderNo"), op.startsWith("R") ? s(f, "orderNo") : "", s(f, "txamt"));
        JsonObject o = new JsonObject();
        o.addProperty("code", r.st == St.FAIL ? "999999" : "000000");
        o.addProperty("msg", r.st == St.FAIL ? r.msg : "成功");
        if (r.st != St.FAIL) {
            JsonObject d = new JsonObject();
            d.addProperty("orderStatus", state(r.st, "S", "W", "S", "W"));
            d.addProperty("tOrderNo", r.order.tradeNo);
            o.add("data", d);
        }
        return o.toString();
    }

    private String zyzf(boolean signOk, String op, JsonObject f) {
        Res r = signOk ? core(op, s(f, "outOrderNo"), s(f, "outRefundNo"), s(f, "tradeAmount")) : new Res(St.FAIL, "签名错误", null);
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", r.st == St.FAIL ? "FAIL" : "SUCCESS");
        o.addProperty("errMsg", r.st == St.FAIL ? r.msg : "");
        if (r.st != St.FAIL) {
            o.addProperty(op.startsWith("R") ? "refundState" : "tradeState", state(r.st, "SUCCESS", "USERPAYING", "SUCCESS", "PROCESSING"));
            o.addProperty("outOrderNo", r.order.no);
            o.addProperty("tradeNo", r.order.tradeNo);
        }
        return o.toString();
    }

    private static String state(St st, String paid, String paying, String refunded, String refunding) {
        switch (st) {
            case PAID:
                return paid;
            case PAYING:
                return paying;
            case REFUNDED:
                return refunded;
            case REFUNDING:
                return refunding;
            default:
                return "FAIL";
        }
    }

    // ---- signing rules ------------------------------------------------------------------------------

    /** The sorted non-empty fields but sign, as key=value&key=value. */
    private static String pairs(JsonObject f) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : sorted(f).entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            if (!v.isEmpty()) {
                sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(v);
            }
        }
        return sb.toString();
    }

    private static TreeMap<String, JsonElement> sorted(JsonObject f) {
        TreeMap<String, JsonElement> m = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            if (!e.getKey().equals("sign")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        return m;
    }

    private static boolean rsaOk(String alg, String content, String sign) {
        try {
            Signature s = Signature.getInstance(alg);
            s.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new java.security.spec.X509EncodedKeySpec(keys().getPublic().getEncoded())));
            s.update(content.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getMimeDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    private static String md5(String text) {
        return hex("MD5", text).toLowerCase();
    }

    private static String sha1(String text) {
        return hex("SHA-1", text);
    }

    private static String hex(String alg, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(alg).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 3DES-ECB with SECRET (its bytes repeated to 24), hex text. */
    private static String des(String text, boolean encrypt) throws Exception {
        byte[] raw = SECRET.getBytes(StandardCharsets.UTF_8);
        byte[] k = new byte[24];
        for (int i = 0; i < k.length; i++) {
            k[i] = raw[i % raw.length];
        }
        Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, "DESede"));
        if (encrypt) {
            StringBuilder sb = new StringBuilder();
            for (byte b : c.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        }
        byte[] in = new byte[text.length() / 2];
        for (int i = 0; i < in.length; i++) {
            in[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(c.doFinal(in), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String raw) throws Exception {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return m;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull()
                ? (o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : o.get(key).toString()) : "";
    }

    /** Starter: java stubs.pay.PayGatewayStandIn - serves until killed. */
    public static void main(String[] args) throws Exception {
        System.out.println("payment providers' stand-in at " + new PayGatewayStandIn().start().getBaseUrl());
        Thread.currentThread().join();
    }
}
