// Stand-in for the merchant cloud: the orders part's actions, over the orders the app uploaded
// (POS_MASTER / POS_DETAIL / POS_PAY, kept by ShellActions.saveOrder): the server order list and one
// order (GET_POS_MASTER), an order as a bill to print or refund from (GET_POS_BILL_DATA, with what is
// still refundable: bal_num a line, bal_must_amt a payment) and the refunds (LS_TH_AUDIT, which
// ShellActions routes here): GET_PAY lists what a whole-order refund gives back, REQ_ID makes that
// refund, and a refund bill (master/pro/pay) is checked against its sale - a refund takes back no more
// of a line, and no more money of a payment, than the sale had left - before it is stored. A refund with
// no sale linked (a return at the till) is stored as it comes. Stock follows through StockActions.moveStock.
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.cloud.CloudServer.fail;
import static stubs.cloud.CloudServer.ok;
import static stubs.cloud.CloudStore.str;
import static stubs.cloud.CloudStore.amt;
import static stubs.cloud.CloudStore.num;
import static stubs.cloud.CloudStore.qty;

public final class OrderActions {

    static final String SALE = "LS_XS_AUDIT";
    static final String REFUND = "LS_TH_AUDIT";
    /** Fields the app reads as whole numbers (greenDAO entities): left out of an answer when not one. */
    static final Set<String> INTS = new LinkedHashSet<>(Arrays.asList("rowid", "jzflag", "uploaded", "flow_id", "io_mark",
            "vip_mark", "state_tag", "ord_attr", "sd_tag", "online_ord_tag", "get_ord_tag", "combo_tag", "sort_id",
            "stock_yn_id", "exp_day_num", "ord_post"));

    private OrderActions() {
    }

    public static void register(CloudServer s) {
        s.on("GET_POS_MASTER", true, OrderActions::posMaster);
        s.on("GET_POS_BILL_DATA", true, OrderActions::billData);
    }

    // ---- orders as stored -------------------------------------------------------------------------------

    static String state(JsonObject m) {
        String api = str(m, "api");
        return REFUND.equals(api) ? "20007" : "LS_XS_SAVE".equals(api) ? "20005" : "20006";
    }

    static List<JsonObject> lines(CloudStore st, JsonObject m) {
        return st.rows("POS_DETAIL", d -> str(d, "ord_id").equals(str(m, "ord_id")));
    }

    static List<JsonObject> pays(CloudStore st, JsonObject m) {
        return st.rows("POS_PAY", p -> str(p, "ord_id").equals(str(m, "ord_id")));
    }

    /** A sale line's id: the order and its place in it (what a refund line names as sale_inc_id). */
    static String lineId(JsonObject m, int i) {
        return str(m, "ord_id") + "_" + (i + 1);
    }

    /** The order of REQ_ID (or ORD_ID) of the session's merchant. */
    static JsonObject order(CloudServer.Req r, String reqId, String ordId) throws Exception {
        String mch = str(r.session(), "mch_id");
        for (JsonObject m : r.store.table("POS_MASTER")) {
            if (str(m, "mch_id").equals(mch) && (!reqId.isEmpty() && reqId.equals(str(m, "req_id"))
                    || !ordId.isEmpty() && ordId.equals(str(m, "ord_id")))) {
                return m;
            }
        }
        return null;
    }

    /** The sale a refund master names through its link_* fields, or null. */
    static JsonObject saleOf(CloudStore st, JsonObject refund) {
        for (JsonObject m : st.table("POS_MASTER")) {
            if (SALE.equals(str(m, "api")) && (same(refund, "link_req_id", m, "req_id")
                    || same(refund, "link_ord_id", m, "ord_id") || same(refund, "link_pos_ord_id", m, "pos_ord_id"))) {
                return m;
            }
        }
        return null;
    }

    static boolean same(JsonObject a, String ka, JsonObject b, String kb) {
        return !str(a, ka).isEmpty() && str(a, ka).equals(str(b, kb));
    }

    /** What is left to refund of a sale: each line's quantity and amount, the money, each payment account's money. */
    static final class Left {
        final Map<String, BigDecimal> num = new LinkedHashMap<>();
        final Map<String, BigDecimal> amt = new LinkedHashMap<>();
        final Map<String, BigDecimal> pay = new LinkedHashMap<>();
        BigDecimal money;
        BigDecimal refunded = BigDecimal.ZERO;
        final List<String> refunds = new ArrayList<>();
    }

    /** Left of a sale after its refunds, but for the refund numbered exceptPosOrdId (the one being stored again). */
    static Left left(CloudStore st, JsonObject sale, String exceptPosOrdId) {
        Left l = new Left();
        List<JsonObject> sold = lines(st, sale);
        for (int i = 0; i < sold.size(); i++) {
            l.num.put(lineId(sale, i), num(sold.get(i), "pro_num").add(num(sold.get(i), "gift_num")));
            l.amt.put(lineId(sale, i), num(sold.get(i), "real_price_total"));
        }
        for (JsonObject p : pays(st, sale)) {
            l.pay.merge(str(p, "pay_acct_id"), num(p, "pay_amt"), BigDecimal::add);
        }
        l.money = num(sale, "ord_must_amt");
        for (JsonObject t : st.table("POS_MASTER")) {
            if (!REFUND.equals(str(t, "api")) || saleOf(st, t) != sale
                    || !exceptPosOrdId.isEmpty() && exceptPosOrdId.equals(str(t, "pos_ord_id"))) {
                continue;
            }
            l.refunds.add(str(t, "ord_id"));
            l.refunded = l.refunded.add(num(t, "ord_must_amt"));
            l.money = l.money.subtract(num(t, "ord_must_amt"));
            for (JsonObject d : lines(st, t)) {
                String id = line(l, sold, sale, d);
                if (id != null) {
                    l.num.put(id, l.num.get(id).subtract(num(d, "pro_num").add(num(d, "gift_num")).abs()));
                    l.amt.put(id, l.amt.get(id).subtract(num(d, "real_price_total").abs()));
                }
            }
            for (JsonObject p : pays(st, t)) {
                l.pay.computeIfPresent(str(p, "pay_acct_id"), (k, v) -> v.subtract(num(p, "pay_amt").abs()));
            }
        }
        return l;
    }

    /** The sale line a refund line takes back: the one its sale_inc_id names, else the first of its SKU with some left. */
    static String line(Left l, List<JsonObject> sold, JsonObject sale, JsonObject refundLine) {
        if (l.num.containsKey(str(refundLine, "sale_inc_id"))) {
            return str(refundLine, "sale_inc_id");
        }
        String any = null;
        for (int i = 0; i < sold.size(); i++) {
            if (str(sold.get(i), "sku_id").equals(str(refundLine, "sku_id"))) {
                any = any == null ? lineId(sale, i) : any;
                if (l.num.get(lineId(sale, i)).signum() > 0) {
                    return lineId(sale, i);
                }
            }
        }
        return any;
    }

    static BigDecimal sum(Map<String, BigDecimal> m) {
        BigDecimal s = BigDecimal.ZERO;
        for (BigDecimal v : m.values()) {
            s = s.add(v.max(BigDecimal.ZERO));
        }
        return s;
    }

    /** A stored row as the app reads it: the whole-number fields that are not whole numbers left out. */
    static JsonObject clean(JsonObject row) {
        JsonObject o = row.deepCopy();
        for (String k : INTS) {
            if (o.has(k)) {
                try {
                    Integer.parseInt(str(o, k).trim());
                } catch (NumberFormatException e) {
                    o.remove(k);
                }
            }
        }
        return o;
    }

    /** A stored line as the app reads it, with its product's unit where the upload left it out. */
    static JsonObject shownLine(CloudStore st, JsonObject m, JsonObject d) {
        JsonObject o = clean(d);
        if (str(o, "unit_name").isEmpty()) {
            o.addProperty("unit_name", str(StockActions.product(st, str(m, "mall_id"), str(d, "sku_id")), "unit_name"));
        }
        return o;
    }

    /** An order's master as the lists and bills show it: its state, type, payment, member and staff names, refunds and margin. */
    static JsonObject shown(CloudStore st, JsonObject m) {
        JsonObject o = clean(m);
        String state = state(m);
        o.addProperty("state_id", state);
        o.addProperty("state_lng", "20007".equals(state) ? "已退款" : "20005".equals(state) ? "挂单中" : "已结账");
        boolean refund = REFUND.equals(str(m, "api"));
        o.addProperty("t_type_id", refund ? "20002" : "20001");
        o.addProperty("t_type_lng", refund ? "退货单" : "销售单");
        if (str(m, "ord_type_id").isEmpty()) {
            o.addProperty("ord_type_id", "20001");
        }
        o.addProperty("chg_from_lng", "WIN".equals(str(m, "chg_from_id")) ? "电脑端" : "安卓收银机");
        List<String> names = new ArrayList<>();
        for (JsonObject p : pays(st, m)) {
            names.add(str(p, "pay_acct_lng"));
        }
        o.addProperty("pay_acct_lng", String.join(",", names));
        BigDecimal gp = BigDecimal.ZERO, count = BigDecimal.ZERO;
        for (JsonObject d : lines(st, m)) {
            JsonObject p = StockActions.product(st, str(m, "mall_id"), str(d, "sku_id"));
            BigDecimal n = num(d, "pro_num").add(num(d, "gift_num"));
            count = count.add(n);
            gp = gp.add(num(d, "real_price_total").subtract(n.multiply(num(p, "in_price"))));
        }
        o.addProperty("pro_gp_amt", amt(gp));
        if (str(m, "pro_num_total").isEmpty()) {
            o.addProperty("pro_num_total", qty(count));
        }
        if (str(m, "ord_pay_amt").isEmpty()) {
            o.addProperty("ord_pay_amt", str(m, "ord_must_amt"));
        }
        JsonObject vip = str(m, "vip_id").isEmpty() ? null : st.find("VIP_INFO", "vip_id", str(m, "vip_id"));
        o.addProperty("vip_phone", str(vip, "phone"));
        o.addProperty("vip_name", str(vip, "vip_name"));
        for (String k : new String[]{"was_user", "sale_user"}) {
            o.addProperty(k + "_name", str(MemberActions.user(st, str(m, "mch_id"), str(m, k + "_id")), "user_name"));
        }
        if (!refund) {
            Left l = left(st, m, "");
            o.addProperty("refund_amt", amt(l.refunded));
            o.addProperty("refund_bal_num", qty(sum(l.num)));
            o.addProperty("refund_ord_id_list", String.join(",", l.refunds));
        } else {
            o.addProperty("refund_amt", "0.00");
            o.addProperty("refund_bal_num", "0");
        }
        return o;
    }

    // ---- GET_POS_MASTER, GET_POS_BILL_DATA ----------------------------------------------------------------

    /** POS_ORD_LIST: XxDdBodyBean, the mall's orders by time, state, source and text, newest first; REQ_ID: XxDdDetialBodyBean. */
    static JsonObject posMaster(CloudServer.Req r) throws Exception {
        if ("REQ_ID".equals(r.s("OPER"))) {
            JsonObject m = order(r, r.s("REQ_ID"), r.s("ORD_ID"));
            if (m == null) {
                return fail("订单不存在");
            }
            JsonObject o = ok();
            o.add("data", shown(r.store, m));
            JsonArray pro = new JsonArray();
            for (JsonObject d : lines(r.store, m)) {
                pro.add(shownLine(r.store, m, d));
            }
            o.add("pro", pro);
            return o;
        }
        if (!"POS_ORD_LIST".equals(r.s("OPER"))) {
            return fail("不支持的操作: " + r.s("OPER"));
        }
        String mch = str(r.session(), "mch_id");
        String mallId = StockActions.mall(r);
        String timeField = r.s("TIME_F_TYPE").isEmpty() ? "bus_time" : r.s("TIME_F_TYPE");
        Set<String> states = new LinkedHashSet<>(Arrays.asList(r.s("STATE_ID").split(",")));
        String from = r.s("CHG_FROM");
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        String[] keys = {"ord_amt", "ord_dis_amt", "ord_must_amt", "ord_pay_amt"};
        for (JsonObject m : r.store.rows("POS_MASTER", m -> str(m, "mch_id").equals(mch) && str(m, "mall_id").equals(mallId))) {
            JsonObject o = shown(r.store, m);
            String source = str(m, "chg_from_id").isEmpty() ? "APAD" : str(m, "chg_from_id");
            if (!StockActions.within(r, str(o, timeField)) || !r.s("STATE_ID").isEmpty() && !states.contains(str(o, "state_id"))
                    || !from.isEmpty() && !"ALL".equals(from) && !from.equals(source)
                    || !StockActions.matches(r, o, "pos_ord_id", "req_id", "vip_id", "vip_name", "flow_id", "remark")) {
                continue;
            }
            int sign = REFUND.equals(str(m, "api")) ? -1 : 1;
            for (int i = 0; i < keys.length; i++) {
                total[i] = total[i].add(num(o, keys[i]).abs().multiply(BigDecimal.valueOf(sign)));
            }
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, timeField)).reversed());
        JsonObject t = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            t.addProperty(keys[i], amt(total[i]));
        }
        return StockActions.page(r, rows, t);
    }

    /**
     * AUDIT: RefundProBodyBean / JzBdBodyBean - the order's master, lines, payments and discounts; a sale's
     * lines carry id (their sale line id), bal_num (quantity left to refund) and sys_dis_price, its
     * payments bal_must_amt / bal_pay_amt (money left to refund), its master refund_amt (refunded so far).
     */
    static JsonObject billData(CloudServer.Req r) throws Exception {
        JsonObject m = order(r, r.s("REQ_ID"), r.s("ORD_ID"));
        if (m == null) {
            return fail("订单不存在");
        }
        boolean sale = SALE.equals(str(m, "api"));
        Left l = sale ? left(r.store, m, "") : null;
        JsonObject o = ok();
        o.add("master", shown(r.store, m));
        JsonArray pro = new JsonArray();
        List<JsonObject> sold = lines(r.store, m);
        for (int i = 0; i < sold.size(); i++) {
            JsonObject d = shownLine(r.store, m, sold.get(i));
            BigDecimal n = num(d, "pro_num");
            d.addProperty("id", lineId(m, i));
            d.addProperty("bal_num", sale ? qty(l.num.get(lineId(m, i)).max(BigDecimal.ZERO)) : "0");
            if (str(d, "sys_dis_price").isEmpty() && n.signum() != 0) {
                d.addProperty("sys_dis_price", num(d, "real_price_total").divide(n, 4, java.math.RoundingMode.HALF_UP).toPlainString());
            }
            if (str(d, "pro_price_orig").isEmpty() && n.signum() != 0) {
                d.addProperty("pro_price_orig", num(d, "orig_price_total").divide(n, 4, java.math.RoundingMode.HALF_UP).toPlainString());
            }
            pro.add(d);
        }
        o.add("pro", pro);
        JsonArray pay = new JsonArray();
        for (JsonObject p : pays(r.store, m)) {
            JsonObject q = clean(p);
            String left = sale ? amt(l.pay.getOrDefault(str(p, "pay_acct_id"), BigDecimal.ZERO).max(BigDecimal.ZERO)) : "0.00";
            q.addProperty("bal_must_amt", left);
            q.addProperty("bal_pay_amt", left);
            if (str(q, "pay_ord_id").isEmpty()) {
                q.addProperty("pay_ord_id", str(m, "ord_id"));
            }
            pay.add(q);
        }
        o.add("pay", pay);
        JsonArray dis = new JsonArray();
        for (JsonObject d : r.store.rows("POS_DIS", d -> str(d, "ord_id").equals(str(m, "ord_id")))) {
            dis.add(clean(d));
        }
        o.add("dis", dis);
        return o;
    }

    // ---- LS_TH_AUDIT --------------------------------------------------------------------------------------

    /** LS_TH_AUDIT, routed here by ShellActions: GET_PAY, REQ_ID (whole-order refund) or a refund bill. */
    static JsonObject refundAudit(CloudServer.Req r) throws Exception {
        if ("GET_PAY".equals(r.s("OPER")) || "REQ_ID".equals(r.s("OPER"))) {
            JsonObject sale = order(r, r.s("REQ_ID"), r.s("ORD_ID"));
            if (sale == null || !SALE.equals(str(sale, "api"))) {
                return fail("原销售单不存在");
            }
            Left l = left(r.store, sale, "");
            if (l.money.signum() <= 0 || sum(l.num).signum() <= 0) {
                return fail("订单已经全部退款");
            }
            return "GET_PAY".equals(r.s("OPER")) ? refundablePays(r, sale, l) : wholeRefund(r, sale, l);
        }
        JsonObject master = r.body.has("master") && r.body.get("master").isJsonObject() ? r.body.getAsJsonObject("master") : null;
        JsonObject sale = master == null ? null : saleOf(r.store, master);
        if (sale != null) {
            String bad = check(r, sale, master);
            if (bad != null) {
                return fail(bad);
            }
        } else if (master != null && (!str(master, "link_req_id").isEmpty() || !str(master, "link_pos_ord_id").isEmpty())) {
            return fail("原销售单不存在");
        }
        return stored(r, ShellActions.saveOrder(r));
    }

    /** Why a refund bill takes back more than its sale has left, or null when it does not. */
    static String check(CloudServer.Req r, JsonObject sale, JsonObject master) {
        Left l = left(r.store, sale, str(master, "pos_ord_id"));
        List<JsonObject> sold = lines(r.store, sale);
        JsonArray pro = r.body.has("pro") && r.body.get("pro").isJsonArray() ? r.body.getAsJsonArray("pro") : new JsonArray();
        for (JsonElement e : pro) {
            JsonObject d = e.getAsJsonObject();
            String id = line(l, sold, sale, d);
            BigDecimal n = num(d, "pro_num").add(num(d, "gift_num")).abs();
            if (id == null) {
                return "原单没有此商品: " + str(d, "pro_name");
            }
            if (n.compareTo(l.num.get(id)) > 0) {
                return str(d, "pro_name") + " 退款数量 " + qty(n) + " 超过可退数量 " + qty(l.num.get(id).max(BigDecimal.ZERO));
            }
            l.num.put(id, l.num.get(id).subtract(n));
        }
        if (num(master, "ord_must_amt").abs().subtract(l.money).compareTo(new BigDecimal("0.005")) > 0) {
            return "退款金额 " + amt(num(master, "ord_must_amt").abs()) + " 超过可退金额 " + amt(l.money.max(BigDecimal.ZERO));
        }
        JsonArray pay = r.body.has("pay") && r.body.get("pay").isJsonArray() ? r.body.getAsJsonArray("pay") : new JsonArray();
        for (JsonElement e : pay) {
            JsonObject p = e.getAsJsonObject();
            BigDecimal can = l.pay.get(str(p, "pay_acct_id"));
            if (num(p, "pay_amt").abs().signum() > 0 && (can == null || num(p, "pay_amt").abs().subtract(can).compareTo(new BigDecimal("0.005")) > 0)) {
                return str(p, "pay_acct_lng") + " 退款金额超过原单可退金额 " + amt(can == null ? BigDecimal.ZERO : can.max(BigDecimal.ZERO));
            }
        }
        return null;
    }

    /** QueryZdTkBodyBean: what a whole-order refund of the sale gives back, payment by payment. */
    static JsonObject refundablePays(CloudServer.Req r, JsonObject sale, Left l) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"req_id", "pos_ord_id", "bus_time", "ord_id"}) {
            m.addProperty(k, str(sale, k));
        }
        m.addProperty("pro_num_total", qty(sum(l.num)));
        m.addProperty("ord_must_amt", amt(l.money));
        JsonArray pay = new JsonArray();
        for (JsonObject p : pays(r.store, sale)) {
            BigDecimal left = l.pay.getOrDefault(str(p, "pay_acct_id"), BigDecimal.ZERO);
            if (left.signum() <= 0) {
                continue;
            }
            JsonObject q = new JsonObject();
            for (String k : new String[]{"pay_acct_id", "pay_acct_lng", "must_amt", "pay_ord_id", "third_ord_id"}) {
                q.addProperty(k, str(p, k));
            }
            q.addProperty("audit_mark", str(p, "audit_mark").isEmpty() ? "0" : str(p, "audit_mark"));
            q.addProperty("pay_amt", amt(left));
            q.addProperty("gchg_amt", amt(num(p, "pay_amt").subtract(left)));
            q.addProperty("link_ord_id", str(sale, "ord_id"));
            pay.add(q);
            l.pay.put(str(p, "pay_acct_id"), BigDecimal.ZERO);
        }
        JsonObject o = ok();
        o.add("master", m);
        o.add("pay", pay);
        return o;
    }

    /** REQ_ID: the refund of everything the sale has left, stored as a refund order (RefundBodyBean / OrderTkBodyBean). */
    static JsonObject wholeRefund(CloudServer.Req r, JsonObject sale, Left l) throws Exception {
        String now = CloudStore.now().substring(0, 19);
        JsonObject m = new JsonObject();
        for (String k : new String[]{"mall_id", "vip_id", "vip_name", "ord_type_id"}) {
            m.addProperty(k, str(sale, k));
        }
        m.addProperty("req_id", "TH" + r.store.nextId("refund_req"));
        m.addProperty("pos_ord_id", r.s("REFUND_POS_ORD_ID").isEmpty() ? "TH" + r.store.nextId("refund") : r.s("REFUND_POS_ORD_ID"));
        m.addProperty("flow_id", r.s("REFUND_FLOW_ID"));
        m.addProperty("pos_id", r.s("REFUND_POS_ID"));
        m.addProperty("bus_time", now);
        m.addProperty("crt_time", now);
        JsonObject user = ShellActions.user(r, str(r.session(), "mch_id"), r.s("CHG_USER_ID"));
        for (String k : new String[]{"crto_user", "was_user", "sale_user", "chg_user"}) {
            m.addProperty(k + "_id", r.s("CHG_USER_ID"));
            m.addProperty(k + "_name", str(user, "user_name"));
        }
        m.addProperty("refund_remark", r.s("REFUND_REMARK"));
        m.addProperty("return_bill", "Y");
        m.addProperty("link_req_id", str(sale, "req_id"));
        m.addProperty("link_ord_id", str(sale, "ord_id"));
        m.addProperty("link_pos_ord_id", str(sale, "pos_ord_id"));
        m.addProperty("link_ord_bus_time", str(sale, "bus_time"));
        JsonArray pro = new JsonArray();
        List<JsonObject> sold = lines(r.store, sale);
        BigDecimal count = BigDecimal.ZERO;
        for (int i = 0; i < sold.size(); i++) {
            BigDecimal n = l.num.get(lineId(sale, i));
            if (n.signum() <= 0) {
                continue;
            }
            JsonObject d = clean(sold.get(i));
            d.remove("ord_id");
            d.remove("chg_time");
            BigDecimal gift = num(d, "gift_num").min(n);
            d.addProperty("pro_num", qty(n.subtract(gift)));
            d.addProperty("gift_num", qty(gift));
            d.addProperty("real_price_total", amt(l.amt.get(lineId(sale, i)).max(BigDecimal.ZERO)));
            d.addProperty("pro_price_total", str(d, "real_price_total"));
            d.addProperty("refund_pro_num", qty(n));
            d.addProperty("sale_inc_id", lineId(sale, i));
            d.addProperty("io_mark", "-1");
            count = count.add(n);
            pro.add(d);
        }
        m.addProperty("pro_num_total", qty(count));
        for (String k : new String[]{"ord_amt", "ord_must_amt", "ord_pay_amt"}) {
            m.addProperty(k, amt(l.money));
        }
        m.addProperty("ord_dis_amt", "0.00");
        JsonArray pay = new JsonArray();
        for (JsonObject p : pays(r.store, sale)) {
            BigDecimal left = l.pay.getOrDefault(str(p, "pay_acct_id"), BigDecimal.ZERO);
            if (left.signum() <= 0) {
                continue;
            }
            JsonObject q = new JsonObject();
            for (String k : new String[]{"pay_acct_id", "pay_acct_lng", "vip_id", "vr_yn_id", "audit_mark"}) {
                q.addProperty(k, str(p, k));
            }
            q.addProperty("req_id", str(m, "req_id"));
            q.addProperty("pay_amt", amt(left));
            q.addProperty("must_amt", amt(left));
            q.addProperty("link_ord_id", str(p, "pay_ord_id").isEmpty() ? str(sale, "ord_id") : str(p, "pay_ord_id"));
            pay.add(q);
            l.pay.put(str(p, "pay_acct_id"), BigDecimal.ZERO);
        }
        JsonObject body = new JsonObject();
        body.add("master", m);
        body.add("pro", pro);
        body.add("pay", pay);
        body.add("dis", new JsonArray());
        CloudServer.Req save = new CloudServer.Req(REFUND, r.path, r.env, body, r.server);
        return stored(save, ShellActions.saveOrder(save));
    }

    /** saveOrder's answer with the stored refund as OrderTkBodyBean's data {master, pro, pay}. */
    static JsonObject stored(CloudServer.Req r, JsonObject saved) {
        if (!"sucess".equals(str(saved, "result"))) {
            return saved;
        }
        JsonObject m = r.store.find("POS_MASTER", "ord_id", str(saved, "ord_id"));
        JsonObject data = new JsonObject();
        data.add("master", shown(r.store, m));
        JsonArray pro = new JsonArray();
        for (JsonObject d : lines(r.store, m)) {
            pro.add(clean(d));
        }
        JsonArray pay = new JsonArray();
        for (JsonObject p : pays(r.store, m)) {
            pay.add(clean(p));
        }
        data.add("pro", pro);
        data.add("pay", pay);
        saved.addProperty("req_id", str(m, "req_id"));
        saved.add("data", data);
        return saved;
    }
}
