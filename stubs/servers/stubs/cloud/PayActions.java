// Stand-in for the merchant cloud: the payments part's actions, billing, so nothing is ever paid or
// verified unless the test itself calls setPaid(true) (reset when a server registers the actions).
// The unified pay platform that RetrofitUtils.fUPay posts to when the store's payment account
// (pay_zh_id) is no local gateway (setting pay_url, which may point at this server): BSC_PAY,
// TRADE_QUERY, TRADE_REFUND, REFUND_QUERY, CLOSE_TRADE, answered as BasePayBodyBean (result "sucess",
// or "fail" with msg "PAYING" while the customer has not paid / the refund is in process); a query of
// an unknown order, a refund of an unpaid one and a close of a paid one are refused. Group-buy coupons
// (setPostThirdMain): GBC_PRE looks a code up at the platform, GBC_VERIFY verifies the codes it found,
// GBC_UN_VERIFY undoes a verification made here; a code is refused as not verified.
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static stubs.cloud.CloudServer.fail;
import static stubs.cloud.CloudServer.ok;
import static stubs.cloud.CloudStore.str;

public final class PayActions {

    private static volatile boolean paid;

    private PayActions() {
    }

    public static void register(CloudServer s) {
        paid = false;
        for (String api : new String[]{"BSC_PAY", "TRADE_QUERY", "TRADE_REFUND", "REFUND_QUERY", "CLOSE_TRADE"}) {
            s.on(api, false, PayActions::upay);
        }
        s.on("GBC_PRE", true, PayActions::gbcPre);
        s.on("GBC_VERIFY", true, PayActions::gbcVerify);
        s.on("GBC_UN_VERIFY", true, PayActions::gbcUnVerify);
    }

    /** The test's own switch: payments answer paid, refunds refunded and coupon codes verified from now on. */
    public static void setPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    // ---- unified pay platform -------------------------------------------------------------------

    private static JsonObject upay(CloudServer.Req r) {
        JsonObject o = r.store.find("UPAY_ORDER", "pay_ord_id", r.s("pay_ord_id"));
        switch (r.api) {
            case "BSC_PAY":
                if (o == null) {
                    o = new JsonObject();
                    o.addProperty("pay_ord_id", r.s("pay_ord_id"));
                    o.addProperty("total_amount", r.s("total_amount"));
                    o.addProperty("pay_auth_code", r.s("pay_auth_code"));
                    o.addProperty("third_ord_id", "UP" + r.store.nextId("UPAY_ORDER"));
                    r.store.put("UPAY_ORDER", o);
                }
                return payState(o);
            case "TRADE_QUERY":
                return o == null ? fail("订单不存在") : payState(o);
            case "CLOSE_TRADE":
                if (o == null || "Y".equals(str(o, "paid"))) {
                    return fail(o == null ? "订单不存在" : "订单已支付,不能关闭");
                }
                o.addProperty("closed", "Y");
                return ok();
            default: // TRADE_REFUND, REFUND_QUERY
                if (o == null || !"Y".equals(str(o, "paid"))) {
                    return fail("原订单不存在或未支付");
                }
                if ("TRADE_REFUND".equals(r.api)) {
                    o.addProperty("refund_ord_id", r.s("refund_ord_id"));
                } else if (!o.has("refund_ord_id")) {
                    return fail("退款单不存在");
                }
                if (paid) {
                    o.addProperty("refunded", "Y");
                }
                return answer("Y".equals(str(o, "refunded")), o);
        }
    }

    private static JsonObject payState(JsonObject o) {
        if (paid && !"Y".equals(str(o, "closed"))) {
            o.addProperty("paid", "Y");
        }
        if ("Y".equals(str(o, "closed"))) {
            return fail("订单已关闭");
        }
        return answer("Y".equals(str(o, "paid")), o);
    }

    private static JsonObject answer(boolean done, JsonObject o) {
        JsonObject a = done ? ok() : fail("PAYING");
        a.addProperty("pay_ord_id", str(o, "pay_ord_id"));
        a.addProperty("third_ord_id", str(o, "third_ord_id"));
        a.addProperty("pay_qr_no", str(o, "third_ord_id"));
        return a;
    }

    // ---- group-buy coupons --------------------------------------------------------------------------

    private static JsonObject gbcPre(CloudServer.Req r) {
        String code = r.s("UC_CODE").trim();
        if (code.isEmpty()) {
            return fail("请输入券码");
        }
        if (!paid) {
            return fail("券码未通过平台验证,不能核销");
        }
        String channel = r.s("CHANNEL").isEmpty() ? "mttgcrm" : r.s("CHANNEL");
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("type", "11");
        c.addProperty("cardNo", code);
        c.addProperty("name", "团购券");
        c.addProperty("saleAmt", "19.90");
        c.addProperty("payAmt", "dycrm".equals(channel) ? "1990" : "19.90");
        c.addProperty("couponAmt", "dycrm".equals(channel) ? "2000" : "20.00");
        c.addProperty("uId", "GB1001");
        JsonArray codes = new JsonArray();
        codes.add(c);
        JsonObject data = new JsonObject();
        data.addProperty("channel", channel);
        data.addProperty("orderId", "GB" + r.store.nextId("GBC_ORDER"));
        data.addProperty("token", "vt" + code);
        data.add("codes", codes);
        JsonObject o = ok();
        o.addProperty("tp_id", r.s("TP_ID"));
        o.addProperty("poi_id", "P" + r.s("MALL_ID"));
        o.add("data", data);
        return o;
    }

    private static JsonObject gbcVerify(CloudServer.Req r) {
        if (!paid) {
            return fail("核销失败: 券码未通过平台验证");
        }
        JsonArray sent = new JsonArray();
        String orderId = "";
        if (!r.s("TP_DATA").isEmpty()) {
            JsonObject tp = JsonParser.parseString(r.s("TP_DATA")).getAsJsonObject();
            sent = tp.getAsJsonArray("encrypted_codes");
            orderId = str(tp, "order_id");
        } else if (!r.s("UC_CODES").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(r.s("UC_CODES")).getAsJsonArray()) {
                sent.add(str(e.getAsJsonObject(), "code"));
            }
        }
        JsonArray codes = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject row = new JsonObject();
            row.addProperty("code", e.getAsString());
            row.addProperty("verify", "V" + r.store.nextId("GBC_CODE"));
            row.addProperty("mall_id", r.s("MALL_ID"));
            r.store.put("GBC_CODE", row);
            JsonObject c = new JsonObject();
            c.addProperty("code", e.getAsString());
            c.addProperty("verify", str(row, "verify"));
            codes.add(c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("channel", r.s("CHANNEL").isEmpty() ? "dycrm" : r.s("CHANNEL"));
        data.addProperty("orderId", orderId);
        data.add("codes", codes);
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    private static JsonObject gbcUnVerify(CloudServer.Req r) {
        JsonArray sent = new JsonArray();
        if (!r.s("UC_CODES").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(r.s("UC_CODES")).getAsJsonArray()) {
                sent.add(str(e.getAsJsonObject(), "code"));
            }
        }
        if (!r.s("TP_DATA").isEmpty()) {
            JsonObject cancel = JsonParser.parseString(r.s("TP_DATA")).getAsJsonObject().getAsJsonObject("batch_cancel_info");
            if (cancel != null && cancel.has("verify_id_list")) {
                sent.addAll(cancel.getAsJsonArray("verify_id_list"));
            }
        }
        int undone = 0;
        for (JsonElement e : sent) {
            for (JsonObject row : r.store.rows("GBC_CODE", x -> !"N".equals(str(x, "valid"))
                    && (str(x, "code").equals(e.getAsString()) || str(x, "verify").equals(e.getAsString())))) {
                row.addProperty("valid", "N");
                r.store.put("GBC_CODE", row);
                undone++;
            }
        }
        if (undone == 0) {
            return fail("撤销失败: 券码未核销");
        }
        JsonObject zero = new JsonObject();
        zero.addProperty("error_code", 0);
        JsonObject data = new JsonObject();
        data.add("data", zero);
        data.add("extra", zero.deepCopy());
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }
}
