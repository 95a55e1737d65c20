// Stand-in for the merchant cloud: the cashier part's actions. Member payments at checkout
// (LS_XS_VIP_PAY / LS_TH_VIP_PAY: stored value VIP_PAY / VIP_UNPAY, points PTS_PAY / PTS_UNPAY) change
// the member row the members part keeps (VIP_INFO, through MemberActions.change / points) and are kept in
// VIP_POS_PAY so that a reversal gives back exactly what its payment took. The shift handover
// (GET_USER_HAND_OVER_DATA / _HIS) totals the sales the app uploaded (POS_MASTER / POS_PAY, kept by
// ShellActions.saveOrder) and the member recharges (VIP_AMT) of the user since the user's last handover,
// and keeps each handover in HAND_OVER. Also: the points-pay rule of a member level (GET_VIP_PTS_RULE,
// OPER GET_PTS_PAY_RULE, from VIP_CLS_INFO and PRO_CLS_INFO), a price change written back to the product
// (MALL_PRO_OPER CHG_PRICE) and the stock number of one product (stockNum: GET_PRO_STOCK_INFO OPER PRO_ID,
// which StockActions registers). Member lookups (GET_VIP_INFO) are answered by MemberActions; the order
// upload (LS_XS_AUDIT, ShellActions.saveOrder) adds the member block of a member's sale through memberOfSale.
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.cloud.CloudServer.fail;
import static stubs.cloud.CloudServer.ok;
import static stubs.cloud.CloudServer.page;
import static stubs.cloud.CloudStore.str;
import static stubs.cloud.CloudStore.amt;
import static stubs.cloud.CloudStore.num;
import static stubs.cloud.CloudStore.qty;

public final class CashierActions {

    /** VIP_AMT type of a purchase paid from the member's balance (消费). */
    static final String CONSUME = "60078";

    private CashierActions() {
    }

    public static void register(CloudServer s) {
        s.on("LS_XS_VIP_PAY", true, CashierActions::vipPay);
        s.on("LS_TH_VIP_PAY", true, CashierActions::vipPay);
        s.on("GET_VIP_PTS_RULE", true, CashierActions::ptsRule);
        s.on("MALL_PRO_OPER", true, CashierActions::proOper);
        s.on("GET_USER_HAND_OVER_DATA", true, CashierActions::handOver);
        s.on("GET_USER_HAND_OVER_HIS", true, CashierActions::handOverHis);
    }

    // ---- member payments --------------------------------------------------------------------------

    /**
     * VipJzPayBean (OPER, VIP_ID, PAY_AMT, pay_pts, ORD_ID of the payment to undo ...) ->
     * VipJzBodyBean: ord_id of the member payment, bal_amt / bal_pts after it. A sale (LS_XS_VIP_PAY)
     * takes from the member, a return (LS_TH_VIP_PAY) gives back; *_UNPAY undoes the payment ord_id names.
     */
    static JsonObject vipPay(CloudServer.Req r) throws Exception {
        JsonObject v = MemberActions.member(r, r.s("VIP_ID"));
        if (v == null) {
            return fail("会员不存在");
        }
        String oper = r.s("OPER");
        boolean points = oper.startsWith("PTS_");
        JsonObject pay;
        if (oper.endsWith("_UNPAY")) {
            pay = r.store.find("VIP_POS_PAY", "ord_id", r.s("ORD_ID"));
            if (pay == null || !str(pay, "vip_id").equals(str(v, "vip_id")) || !"Y".equals(str(pay, "valid"))) {
                return fail("原会员支付单不存在或已撤销");
            }
            pay.addProperty("valid", "N");
            r.store.put("VIP_POS_PAY", pay);
            BigDecimal pca = num(pay, "pca").negate();
            BigDecimal gift = num(pay, "gift").negate();
            BigDecimal pts = num(pay, "pts").negate();
            if (num(v, "now_bal_pts").add(pts).signum() < 0) {
                return fail("会员积分不足");
            }
            apply(r, v, pca, gift, pts, points ? "积分抵现撤销" : "消费撤销");
        } else if ("VIP_PAY".equals(oper) || "PTS_PAY".equals(oper)) {
            int sign = "LS_TH_VIP_PAY".equals(r.api) ? 1 : -1;
            BigDecimal amount = num(r.body, "PAY_AMT");
            if (amount.signum() <= 0) {
                return fail("支付金额不正确");
            }
            BigDecimal pca = BigDecimal.ZERO;
            BigDecimal gift = BigDecimal.ZERO;
            BigDecimal pts = BigDecimal.ZERO;
            if (points) {
                pts = num(r.body, "pay_pts");
                if (sign < 0 && pts.compareTo(num(v, "now_bal_pts")) > 0) {
                    return fail("会员积分不足");
                }
                pts = pts.multiply(BigDecimal.valueOf(sign));
            } else if (sign < 0) {
                BigDecimal pcaBal = num(v, "pca_bal_amt").max(BigDecimal.ZERO);
                BigDecimal giftBal = num(v, "gift_bal_amt").max(BigDecimal.ZERO);
                if (amount.compareTo(pcaBal.add(giftBal).add(num(v, "cl_amt"))) > 0) {
                    return fail("会员余额不足");
                }
                // principal first, then the gift balance, then the credit line on the principal
                gift = amount.subtract(pcaBal).max(BigDecimal.ZERO).min(giftBal);
                pca = amount.subtract(gift).negate();
                gift = gift.negate();
            } else {
                pca = amount;
            }
            apply(r, v, pca, gift, pts, points ? (sign < 0 ? "积分抵现" : "积分退还") : (sign < 0 ? "消费" : "消费退款"));
            pay = new JsonObject();
            pay.addProperty("ord_id", "HY" + r.store.nextId("VIP_POS_PAY"));
            pay.addProperty("vip_id", str(v, "vip_id"));
            pay.addProperty("api", r.api);
            pay.addProperty("oper", oper);
            pay.addProperty("req_id", r.s("REQ_ID"));
            pay.addProperty("pos_ord_id", r.s("POS_ORD_ID"));
            pay.addProperty("pay_acct_id", r.s("PAY_ACCT_ID"));
            pay.addProperty("pay_amt", amt(amount));
            pay.addProperty("pca", amt(pca));
            pay.addProperty("gift", amt(gift));
            pay.addProperty("pts", qty(pts));
            pay.addProperty("valid", "Y");
            r.store.put("VIP_POS_PAY", pay);
        } else {
            return fail("不支持的操作: " + oper);
        }
        JsonObject d = MemberActions.detail(r.store, v);
        JsonObject o = ok();
        o.addProperty("ord_id", str(pay, "ord_id"));
        o.addProperty("bal_amt", str(d, "can_use_bal_amt"));
        o.addProperty("bal_pts", str(d, "can_use_bal_pts"));
        return o;
    }

    /** JzVipBodyBean.vip of an audited member sale: the member's balances before and after its member payments. */
    static void memberOfSale(CloudServer.Req r, JsonObject master, JsonObject answer) throws Exception {
        JsonObject v = str(master, "vip_id").isEmpty() ? null : MemberActions.member(r, str(master, "vip_id"));
        if (v == null) {
            return;
        }
        BigDecimal amt = BigDecimal.ZERO;
        BigDecimal pts = BigDecimal.ZERO;
        for (JsonObject p : r.store.rows("VIP_POS_PAY", p -> "Y".equals(str(p, "valid"))
                && str(p, "vip_id").equals(str(v, "vip_id")) && str(p, "req_id").equals(str(master, "req_id")))) {
            amt = amt.add(num(p, "pca")).add(num(p, "gift"));
            pts = pts.add(num(p, "pts"));
        }
        JsonObject d = MemberActions.detail(r.store, v);
        JsonObject vip = new JsonObject();
        vip.addProperty("vip_id", str(d, "vip_id"));
        vip.addProperty("vip_name", str(d, "vip_name"));
        vip.addProperty("vip_phone", str(d, "phone"));
        vip.addProperty("vip_get_pts", "0");
        vip.addProperty("vip_pay_amt", amt(amt.negate()));
        for (String k : new String[]{"bal_amt", "can_use_bal_amt"}) {
            vip.addProperty("vip_now_" + k, str(d, "can_use_bal_amt"));
            vip.addProperty("vip_pre_" + k, amt(num(d, "can_use_bal_amt").subtract(amt)));
        }
        for (String k : new String[]{"bal_pts", "can_use_bal_pts"}) {
            vip.addProperty("vip_now_" + k, str(d, "can_use_bal_pts"));
            vip.addProperty("vip_pre_" + k, qty(num(d, "can_use_bal_pts").subtract(pts)));
        }
        answer.add("vip", vip);
    }

    private static void apply(CloudServer.Req r, JsonObject v, BigDecimal pca, BigDecimal gift, BigDecimal pts, String typeLng) throws Exception {
        if (pca.signum() != 0 || gift.signum() != 0) {
            MemberActions.change(r, v, CONSUME, typeLng, pca, gift);
        }
        if (pts.signum() != 0) {
            MemberActions.points(r, v, pts, typeLng, r.s("POS_ORD_ID"));
        }
    }

    /** GetPtsPayRuleBodyBean: vip_cls (the level's points-to-money rule) and pro_cls (the cart's classes). */
    static JsonObject ptsRule(CloudServer.Req r) throws Exception {
        JsonObject cls = MemberActions.level(r.store, r.s("CLS_ID"));
        if (cls == null) {
            return fail("会员等级不存在");
        }
        JsonObject o = ok();
        o.add("vip_cls", cls.deepCopy());
        JsonArray pro = new JsonArray();
        if (r.body.has("PRO_ID_JA") && r.body.get("PRO_ID_JA").isJsonArray()) {
            for (com.google.gson.JsonElement e : r.body.getAsJsonArray("PRO_ID_JA")) {
                JsonObject c = r.store.find("PRO_CLS_INFO", "cls_id", str(e.getAsJsonObject(), "cls_id"));
                if (c != null && c.has("pts_conv_ord_amt_yn_id")) {
                    pro.add(c.deepCopy());
                }
            }
        }
        o.add("pro_cls", pro);
        return o;
    }

    // ---- products -------------------------------------------------------------------------------------

    /** MALL_PRO_OPER CHG_PRICE: PRICE_TYPE (sale_price ...) of the product's spec in the mall becomes PRICE_VAL. */
    static JsonObject proOper(CloudServer.Req r) throws Exception {
        if (!"CHG_PRICE".equals(r.s("OPER"))) {
            return fail("不支持的操作: " + r.s("OPER"));
        }
        String field = r.s("PRICE_TYPE");
        if (!field.endsWith("_price") || num(r.body, "PRICE_VAL").signum() < 0) {
            return fail("价格不正确");
        }
        List<JsonObject> rows = r.store.rows("MALL_PRO_SPEC_INFO", p -> str(p, "pro_id").equals(r.s("PRO_ID"))
                && (r.s("SPEC_ID").isEmpty() || str(p, "spec_id").equals(r.s("SPEC_ID")))
                && (r.s("MALL_ID").isEmpty() || str(p, "mall_id").equals(r.s("MALL_ID"))));
        if (rows.isEmpty()) {
            return fail("商品不存在");
        }
        for (JsonObject p : rows) {
            p.addProperty(field, amt(num(r.body, "PRICE_VAL")));
            r.store.put("MALL_PRO_SPEC_INFO", p);
        }
        return ok();
    }

    /** StockNumBodyBean (OPER PRO_ID): data is the product's stock number in the mall. */
    static JsonObject stockNum(CloudServer.Req r) throws Exception {
        if (!"PRO_ID".equals(r.s("OPER"))) {
            return fail("不支持的操作: " + r.s("OPER"));
        }
        BigDecimal n = BigDecimal.ZERO;
        List<JsonObject> rows = r.store.rows("MALL_PRO_SPEC_INFO", p -> str(p, "pro_id").equals(r.s("PRO_ID"))
                && (r.s("MALL_ID").isEmpty() || str(p, "mall_id").equals(r.s("MALL_ID"))));
        if (rows.isEmpty()) {
            return fail("商品不存在");
        }
        for (JsonObject p : rows) {
            n = n.add(num(p, "stock_num"));
        }
        JsonObject o = ok();
        o.addProperty("data", qty(n));
        return o;
    }

    // ---- shift handover ---------------------------------------------------------------------------------

    /** JbSjBodyBean. POS_QUERY: the user's shift so far; POS_HAND: closes it (kept in HAND_OVER). */
    static JsonObject handOver(CloudServer.Req r) throws Exception {
        String oper = r.s("OPER");
        if (!"POS_QUERY".equals(oper) && !"POS_HAND".equals(oper)) {
            return fail("不支持的操作: " + oper);
        }
        JsonObject s = r.session();
        String mallId = r.s("MALL_ID").isEmpty() ? str(s, "mall_id") : r.s("MALL_ID");
        String userId = r.s("USER_ID").isEmpty() ? str(s, "user_id") : r.s("USER_ID");
        String over = r.s("OVER_TIME").isEmpty() ? CloudStore.now().substring(0, 19) : r.s("OVER_TIME");
        // the shift runs from the user's last handover (START_TIME only echoes what POS_QUERY showed)
        String start = "";
        for (JsonObject h : r.store.rows("HAND_OVER", h -> str(h, "mall_id").equals(mallId) && str(h, "user_id").equals(userId))) {
            start = str(h, "over_time").compareTo(start) > 0 ? str(h, "over_time") : start;
        }
        JsonObject data = shift(r, str(s, "mch_id"), mallId, userId, r.s("POS_ID"), start, over);
        if ("POS_HAND".equals(oper)) {
            Map<String, String> handed = new LinkedHashMap<>();
            String ja = r.s("HAND_OVER_AMT_JA");
            if (!ja.isEmpty()) {
                for (com.google.gson.JsonElement e : JsonParser.parseString(ja).getAsJsonArray()) {
                    handed.put(str(e.getAsJsonObject(), "acct_id"), amt(num(e.getAsJsonObject(), "hand_over_amt")));
                }
            }
            for (com.google.gson.JsonElement e : data.getAsJsonArray("acct_total")) {
                JsonObject a = e.getAsJsonObject();
                a.addProperty("t_jb_amt", handed.getOrDefault(str(a, "acct_id"), str(a, "t_ad_amt")));
            }
            data.addProperty("ord_id", "JB" + r.store.nextId("HAND_OVER"));
            data.addProperty("petty_cash_amt", amt(num(r.body, "PETTY_CASH_AMT")));
            data.addProperty("mch_id", str(s, "mch_id"));
            r.store.put("HAND_OVER", data);
        }
        JsonObject o = ok();
        o.add("data", data.deepCopy());
        return o;
    }

    /** The user's sales (by account) and member recharges in (start, over]. */
    static JsonObject shift(CloudServer.Req r, String mchId, String mallId, String userId, String posId, String start, String over) {
        List<JsonObject> orders = r.store.rows("POS_MASTER", m -> str(m, "mch_id").equals(mchId)
                && str(m, "mall_id").equals(mallId) && !"20008".equals(str(m, "state_id"))
                && (userId.equals(str(m, "crto_user_id")) || userId.equals(str(m, "crt_user_id")) || str(m, "crto_user_id").isEmpty() && userId.equals(str(m, "chg_user_id")))
                && str(m, "bus_time").compareTo(start) > 0 && str(m, "bus_time").compareTo(over) <= 0);
        String first = over;
        for (JsonObject m : orders) {
            first = str(m, "bus_time").compareTo(first) < 0 ? str(m, "bus_time") : first;
        }
        int saleCount = 0;
        int refundCount = 0;
        int giftCount = 0;
        BigDecimal saleAmt = BigDecimal.ZERO;
        BigDecimal refundAmt = BigDecimal.ZERO;
        BigDecimal disAmt = BigDecimal.ZERO;
        BigDecimal giftAmt = BigDecimal.ZERO;
        Map<String, JsonObject> pos = new LinkedHashMap<>();
        for (JsonObject m : orders) {
            BigDecimal must = num(m, "ord_must_amt").abs();
            boolean refund = "LS_TH_AUDIT".equals(str(m, "api")) || "-1".equals(str(m, "io_mark"));
            if (refund) {
                refundCount++;
                refundAmt = refundAmt.add(must);
            } else {
                saleCount++;
                saleAmt = saleAmt.add(must);
            }
            disAmt = disAmt.add(num(m, "ord_dis_amt"));
            if (num(m, "pro_gift_amt").signum() > 0) {
                giftCount++;
                giftAmt = giftAmt.add(num(m, "pro_gift_amt"));
            }
            int sign = refund ? -1 : 1;
            for (JsonObject p : r.store.rows("POS_PAY", p -> str(p, "ord_id").equals(str(m, "ord_id")))) {
                BigDecimal net = p.has("must_amt") ? num(p, "must_amt") : num(p, "pay_amt").subtract(num(p, "gchg_amt"));
                add(pos, str(p, "pay_acct_id"), str(p, "pay_acct_lng"), net.abs().multiply(BigDecimal.valueOf(sign)));
            }
        }
        Map<String, JsonObject> rchg = new LinkedHashMap<>();
        for (JsonObject a : r.store.rows("VIP_AMT", a -> MemberActions.RECHARGE.equals(str(a, "type_id"))
                && str(a, "mall_id").equals(mallId) && str(a, "chg_user_id").equals(userId)
                && str(a, "bus_time").compareTo(start) > 0 && str(a, "bus_time").compareTo(over) <= 0)) {
            add(rchg, str(a, "pay_acct_id"), str(a, "pay_acct_lng"), num(a, "rchg_amt"));
        }
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (Map<String, JsonObject> m : List.of(pos, rchg)) {
            for (JsonObject a : m.values()) {
                JsonObject t = all.computeIfAbsent(str(a, "acct_id"), k -> {
                    JsonObject n = a.deepCopy();
                    n.addProperty("t_count", "0");
                    n.addProperty("t_amt", "0.00");
                    return n;
                });
                t.addProperty("t_count", String.valueOf(Integer.parseInt(str(t, "t_count")) + Integer.parseInt(str(a, "t_count"))));
                t.addProperty("t_amt", amt(num(t, "t_amt").add(num(a, "t_amt"))));
                t.addProperty("t_ad_amt", str(t, "t_amt"));
            }
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject a : all.values()) {
            total = total.add(num(a, "t_amt"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("ord_id", "");
        d.addProperty("pos_id", posId);
        d.addProperty("mall_id", mallId);
        d.addProperty("mall_name", MemberActions.mallName(r.store, mallId));
        d.addProperty("user_id", userId);
        JsonObject u = MemberActions.user(r.store, mchId, userId);
        d.addProperty("user_name", u == null ? "" : str(u, "user_name"));
        d.addProperty("start_time", start.isEmpty() ? first : start);
        d.addProperty("over_time", over);
        d.addProperty("pos_sale_ord_count", String.valueOf(saleCount));
        d.addProperty("pos_sale_ord_amt", amt(saleAmt));
        d.addProperty("pos_refund_ord_count", String.valueOf(refundCount));
        d.addProperty("pos_refund_ord_amt", amt(refundAmt));
        d.addProperty("dis_ord_amt", amt(disAmt));
        d.addProperty("pos_gift_ord_count", String.valueOf(giftCount));
        d.addProperty("pos_gift_ord_amt", amt(giftAmt));
        d.addProperty("wd_amt", "0.00");
        d.addProperty("petty_cash_amt", "0.00");
        d.addProperty("acct_amt_total", amt(total));
        d.addProperty("acct_ad_amt_total", amt(total));
        d.add("acct_total", array(all));
        d.add("pos_acct_total", array(pos));
        d.add("rchg_acct_total", array(rchg));
        return d;
    }

    private static void add(Map<String, JsonObject> m, String acctId, String acctName, BigDecimal amount) {
        JsonObject a = m.computeIfAbsent(acctId, k -> {
            JsonObject n = new JsonObject();
            n.addProperty("acct_id", acctId);
            n.addProperty("acct_name", acctName);
            n.addProperty("t_count", "0");
            n.addProperty("t_amt", "0.00");
            return n;
        });
        a.addProperty("t_count", String.valueOf(Integer.parseInt(str(a, "t_count")) + 1));
        a.addProperty("t_amt", amt(num(a, "t_amt").add(amount)));
        a.addProperty("t_ad_amt", str(a, "t_amt"));
    }

    private static JsonArray array(Map<String, JsonObject> m) {
        JsonArray a = new JsonArray();
        m.values().forEach(a::add);
        return a;
    }

    /** LsJbBodyBean (OPER LIST: the user's handovers closed in the range) or JbSjBodyBean (DETAIL: one of them). */
    static JsonObject handOverHis(CloudServer.Req r) throws Exception {
        JsonObject s = r.session();
        String mallId = r.s("MALL_ID").isEmpty() ? str(s, "mall_id") : r.s("MALL_ID");
        List<JsonObject> rows = new ArrayList<>(r.store.rows("HAND_OVER", h -> str(h, "mch_id").equals(str(s, "mch_id"))
                && str(h, "mall_id").equals(mallId) && (r.s("USER_ID").isEmpty() || str(h, "user_id").equals(r.s("USER_ID")))));
        if ("DETAIL".equals(r.s("OPER"))) {
            for (JsonObject h : rows) {
                if (str(h, "start_time").equals(r.s("START_TIME")) && str(h, "over_time").equals(r.s("OVER_TIME"))) {
                    JsonObject o = ok();
                    o.add("data", h.deepCopy());
                    return o;
                }
            }
            return fail("交班记录不存在");
        }
        String from = r.s("START_TIME");
        String to = r.s("OVER_TIME").isEmpty() ? "9999" : r.s("OVER_TIME");
        rows.removeIf(h -> str(h, "over_time").compareTo(from) < 0 || str(h, "over_time").compareTo(to) > 0);
        rows.sort((a, b) -> str(b, "over_time").compareTo(str(a, "over_time")));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : rows) {
            JsonObject l = new JsonObject();
            for (String k : new String[]{"ord_id", "mall_id", "mall_name", "user_id", "user_name", "pos_id", "start_time", "over_time"}) {
                l.addProperty(k, str(h, k));
            }
            list.add(l);
        }
        return page(r, list);
    }
}
