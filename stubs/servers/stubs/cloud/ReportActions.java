// Stand-in for the merchant cloud: the reports part's action, GET_POS_BUS_DATA, with each OPER the
// 报表 tab sends (BUS_TOTAL, BUS_ANALY, POS_MASTER, POS_DETAIL, SALE_TOTAL, ACCT_TOTAL, PRO_ANALY,
// PRO_SORT, STOCK_ANALY, STOCK_DETAIL, POS_USER). Figures are computed from what the store holds: the
// sales (LS_XS_AUDIT) and refunds (LS_TH_AUDIT) the app uploaded (POS_MASTER/POS_DETAIL/POS_PAY, kept
// by ShellActions.saveOrder), the products and their stock (MALL_PRO_SPEC_INFO, which StockActions moves
// with each upload) and member recharges (VIP_AMT rows of MemberActions: type_id 60072 recharge / 60074
// refund or reversal, rchg_amt, pay_acct_id, pay_acct_lng, bus_time),
// within the date range (bus_time) and paging asked for. Refunds count negative in net figures.
// Paged answers carry page{TR,TP}, total{TR,...} and a row number RN, as the report beans read them.
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import static stubs.cloud.CloudServer.fail;
import static stubs.cloud.CloudServer.ok;
import static stubs.cloud.CloudStore.str;
import static stubs.cloud.CloudStore.amt;
import static stubs.cloud.CloudStore.num;
import static stubs.cloud.CloudStore.qty;
import static stubs.cloud.CloudServer.parse;

public final class ReportActions {

    private ReportActions() {
    }

    public static void register(CloudServer s) {
        s.on("GET_POS_BUS_DATA", true, ReportActions::busData);
    }

    static JsonObject busData(CloudServer.Req r) throws Exception {
        Scope q = new Scope(r);
        switch (r.s("OPER")) {
            case "BUS_TOTAL":
                return busTotal(q);
            case "BUS_ANALY":
                return busAnaly(q);
            case "POS_MASTER":
                return posMaster(q);
            case "POS_DETAIL":
                return posDetail(q);
            case "SALE_TOTAL":
                return saleTotal(q);
            case "ACCT_TOTAL":
                return acctTotal(q);
            case "PRO_ANALY":
                return proAnaly(q);
            case "PRO_SORT":
                return proSort(q);
            case "STOCK_ANALY":
                return stockAnaly(q);
            case "STOCK_DETAIL":
                return stockDetail(q);
            case "POS_USER":
                return posUser(q);
            default:
                return fail("不支持的查询: " + r.s("OPER"));
        }
    }

    // ---- what the reports read ------------------------------------------------------------------

    /** One uploaded sale or refund with its lines and payments; sign is -1 for a refund. */
    static final class Ord {
        JsonObject m;
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> pays = new ArrayList<>();
        int sign;
        String time;
        BigDecimal must;
        BigDecimal gp = BigDecimal.ZERO;
        BigDecimal num = BigDecimal.ZERO;

        String day() {
            return time.substring(0, 10);
        }

        BigDecimal signed(BigDecimal v) {
            return sign < 0 ? v.negate() : v;
        }
    }

    /** The request's merchant, mall and date range, and the store's products of that mall. */
    static final class Scope {
        final CloudServer.Req r;
        final String mchId;
        final String mallId;
        final String from;
        final String to;
        final Map<String, JsonObject> products = new LinkedHashMap<>();

        Scope(CloudServer.Req r) throws Exception {
            this.r = r;
            mchId = str(r.session(), "mch_id");
            mallId = r.s("MALL_ID").isEmpty() ? str(r.session(), "mall_id") : r.s("MALL_ID");
            from = bound(r.s("START_TIME"), " 00:00:00", "0000-00-00 00:00:00");
            to = bound(r.s("OVER_TIME"), " 23:59:59", "9999-99-99 99:99:99");
            for (JsonObject p : r.store.rows("MALL_PRO_SPEC_INFO", p -> !p.has("mall_id") || str(p, "mall_id").equals(mallId))) {
                products.put(str(p, "sku_id"), p);
            }
        }

        /** Uploaded sales and refunds of the mall whose bus_time lies in [from, to], newest first. */
        List<Ord> orders(String from, String to) {
            List<Ord> out = new ArrayList<>();
            for (JsonObject m : r.store.rows("POS_MASTER", m -> str(m, "mch_id").equals(mchId)
                    && str(m, "mall_id").equals(mallId)
                    && ("LS_XS_AUDIT".equals(str(m, "api")) || "LS_TH_AUDIT".equals(str(m, "api"))))) {
                String t = time(m);
                if (t.length() < 10 || t.compareTo(from) < 0 || t.compareTo(to) > 0) {
                    continue;
                }
                Ord o = new Ord();
                o.m = m;
                o.time = t;
                o.sign = "LS_TH_AUDIT".equals(str(m, "api")) ? -1 : 1;
                o.must = abs(m, "ord_must_amt");
                String ordId = str(m, "ord_id");
                o.lines = r.store.rows("POS_DETAIL", d -> str(d, "ord_id").equals(ordId));
                o.pays = r.store.rows("POS_PAY", p -> str(p, "ord_id").equals(ordId));
                for (JsonObject d : o.lines) {
                    o.gp = o.gp.add(lineGp(d));
                    o.num = o.num.add(abs(d, "pro_num"));
                }
                out.add(o);
            }
            out.sort(Comparator.comparing((Ord o) -> o.time).reversed());
            return out;
        }

        List<Ord> orders() {
            return orders(from, to);
        }

        JsonObject product(JsonObject line) {
            JsonObject p = products.get(str(line, "sku_id"));
            return p != null ? p : new JsonObject();
        }

        /** Line amount: real_price_total (else pro_price_total), as a positive value. */
        BigDecimal lineAmt(JsonObject d) {
            return str(d, "real_price_total").isEmpty() ? abs(d, "pro_price_total") : abs(d, "real_price_total");
        }

        /** Line margin: amount less the in_price of every unit given out (gifts too). */
        BigDecimal lineGp(JsonObject d) {
            BigDecimal units = abs(d, "pro_num").add(abs(d, "gift_num"));
            return lineAmt(d).subtract(num(product(d), "in_price").multiply(units));
        }

        /** Member recharges (+) and recharge refunds (-) of the mall within [from, to]. */
        List<JsonObject> recharges(String from, String to) {
            return r.store.rows("VIP_AMT", v -> (!v.has("mall_id") || str(v, "mall_id").equals(mallId))
                    && ("60072".equals(str(v, "type_id")) || "60074".equals(str(v, "type_id")))
                    && time(v).compareTo(from) >= 0 && time(v).compareTo(to) <= 0);
        }

        BigDecimal rechargeTotal(String from, String to) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject v : recharges(from, to)) {
                sum = "60074".equals(str(v, "type_id")) ? sum.subtract(abs(v, "rchg_amt")) : sum.add(abs(v, "rchg_amt"));
            }
            return sum;
        }
    }

    static String bound(String t, String dayEnd, String none) throws Exception {
        t = t.trim();
        if (t.isEmpty()) {
            return none;
        }
        // a bare date may come unpadded ("2026-3-5", the date picker's form): padded, it compares as a date
        return t.length() <= 10 ? fmt(new SimpleDateFormat("yyyy-M-d").parse(t), "yyyy-MM-dd") + dayEnd
                : (t.length() > 19 ? t.substring(0, 19) : t);
    }

    static String time(JsonObject row) {
        String t = str(row, "bus_time").isEmpty() ? str(row, "chg_time") : str(row, "bus_time");
        return t.length() > 19 ? t.substring(0, 19) : t;
    }

    static BigDecimal abs(JsonObject o, String k) {
        return num(o, k).abs();
    }

    /** part / whole as a percentage with two decimals ("0.00" when whole is 0). */
    static String rate(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0.00" : amt(part.multiply(BigDecimal.valueOf(100)).divide(whole, 6, RoundingMode.HALF_UP));
    }

    /** ok() with the rows of NOW_PAGE (PAGE_SIZE a page), each numbered RN over all rows, and page{TR,TP}. */
    static JsonObject paged(Scope q, List<JsonObject> rows) {
        int size = Math.max(parse(q.r.s("PAGE_SIZE"), Math.max(rows.size(), 1)), 1);
        int now = Math.max(parse(q.r.s("NOW_PAGE"), 1), 1);
        JsonArray data = new JsonArray();
        for (int i = (now - 1) * size; i < Math.min(rows.size(), now * size); i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.addProperty("RN", String.valueOf(i + 1));
            data.add(row);
        }
        JsonObject page = new JsonObject();
        page.addProperty("TR", String.valueOf(rows.size()));
        page.addProperty("TP", String.valueOf((rows.size() + size - 1) / size));
        JsonObject o = ok();
        o.add("page", page);
        o.add("data", data);
        return o;
    }

    static JsonObject total(List<JsonObject> rows) {
        JsonObject t = new JsonObject();
        t.addProperty("TR", String.valueOf(rows.size()));
        return t;
    }

    static String fmt(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    static String addDays(String day, int field, int n) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
        c.add(field, n);
        return fmt(c.getTime(), "yyyy-MM-dd");
    }

    // ---- 营业概况 / 营业分析 ----------------------------------------------------------------------

    /** Sums of one group of orders, as BUS_TOTAL and BUS_ANALY report them. */
    static final class Sums {
        int sales;
        int refunds;
        BigDecimal saleAmt = BigDecimal.ZERO;
        BigDecimal refundAmt = BigDecimal.ZERO;
        BigDecimal gp = BigDecimal.ZERO;
        BigDecimal num = BigDecimal.ZERO;

        Sums add(Ord o) {
            if (o.sign < 0) {
                refunds++;
                refundAmt = refundAmt.add(o.must);
            } else {
                sales++;
                saleAmt = saleAmt.add(o.must);
            }
            gp = gp.add(o.signed(o.gp));
            num = num.add(o.signed(o.num));
            return this;
        }

        BigDecimal amt() {
            return saleAmt.subtract(refundAmt);
        }

        String avg() {
            return sales == 0 ? "0.00" : CloudStore.amt(amt().divide(BigDecimal.valueOf(sales), 6, RoundingMode.HALF_UP));
        }
    }

    /** 营业概况: documents (sales and refunds), net takings (sales less refunds), margin, average ticket, takings per day. */
    static JsonObject busTotal(Scope q) {
        Sums s = new Sums();
        Map<String, BigDecimal> days = new TreeMap<>();
        for (Ord o : q.orders()) {
            s.add(o);
            days.merge(o.day(), o.signed(o.must), BigDecimal::add);
        }
        BigDecimal rchg = q.rechargeTotal(q.from, q.to);
        JsonObject o = ok();
        o.addProperty("pos_ord_count_total", String.valueOf(s.sales + s.refunds));
        o.addProperty("pos_ord_sale_count", String.valueOf(s.sales));
        o.addProperty("pos_ord_refund_count", String.valueOf(s.refunds));
        o.addProperty("pos_ord_amt_total", amt(s.amt()));
        o.addProperty("pos_ord_sale_amt", amt(s.saleAmt));
        o.addProperty("pos_ord_refund_amt", amt(s.refundAmt));
        o.addProperty("pos_ord_gp_amt_total", amt(s.gp));
        o.addProperty("pos_ord_gp_rate", rate(s.gp, s.amt()) + "%");
        o.addProperty("pos_ord_avg_price", s.avg());
        o.addProperty("bus_amt_total", amt(s.amt().add(rchg)));
        o.addProperty("vip_rchg_amt_total", amt(rchg));
        o.addProperty("vip_coup_amt_total", "0.00");
        o.addProperty("vip_mc_amt_total", "0.00");
        o.addProperty("vip_gift_amt_total", "0.00");
        JsonArray data = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : days.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("trade_day", e.getKey());
            d.addProperty("pos_ord_amt_total", amt(e.getValue()));
            data.add(d);
        }
        o.add("data", data);
        return o;
    }

    /** 营业分析: the same sums grouped by SUM_TYPE ALL (one row) / DAY / MONTH / YEAR, oldest first. */
    static JsonObject busAnaly(Scope q) {
        String type = q.r.s("SUM_TYPE");
        int len = "DAY".equals(type) ? 10 : "MONTH".equals(type) ? 7 : "YEAR".equals(type) ? 4 : 0;
        Map<String, Sums> groups = new TreeMap<>();
        Sums all = new Sums();
        for (Ord o : q.orders()) {
            groups.computeIfAbsent(o.day().substring(0, len), k -> new Sums()).add(o);
            all.add(o);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Sums> e : groups.entrySet()) {
            Sums s = e.getValue();
            JsonObject row = new JsonObject();
            row.addProperty("mall_id", q.mallId);
            row.addProperty(len == 4 ? "trade_year" : len == 7 ? "trade_month" : "trade_day", e.getKey());
            row.addProperty("pos_ord_count_total", String.valueOf(s.sales + s.refunds));
            row.addProperty("pos_ord_sale_count", String.valueOf(s.sales));
            row.addProperty("pos_ord_refund_count", String.valueOf(s.refunds));
            row.addProperty("pos_ord_pro_num_total", qty(s.num));
            row.addProperty("pos_ord_amt_total", amt(s.amt()));
            row.addProperty("pos_ord_gp_amt_total", amt(s.gp));
            row.addProperty("pos_ord_gp_rate", rate(s.gp, s.amt()));
            row.addProperty("pos_ord_avg_price", s.avg());
            rows.add(row);
        }
        JsonObject o = paged(q, rows);
        JsonObject t = total(rows);
        t.addProperty("pos_ord_amt_total", amt(all.amt()));
        t.addProperty("pos_ord_gp_amt_total", amt(all.gp));
        t.addProperty("pos_ord_pro_num_total", qty(all.num));
        o.add("total", t);
        return o;
    }

    // ---- 零售单据 / 零售明细 ----------------------------------------------------------------------

    /** T_TYPE_ID: ALL, 20001 sales, 20002 refunds (20003 and others: none of the uploads). */
    static List<Ord> ofType(Scope q) {
        String type = q.r.s("T_TYPE_ID");
        List<Ord> out = new ArrayList<>();
        for (Ord o : q.orders()) {
            if (type.isEmpty() || "ALL".equals(type) || (o.sign > 0 ? "20001" : "20002").equals(type)) {
                out.add(o);
            }
        }
        return out;
    }

    /** 零售单据: one row per document, newest first; refunds negative. */
    static JsonObject posMaster(Scope q) {
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal amt = BigDecimal.ZERO, dis = BigDecimal.ZERO, must = BigDecimal.ZERO, gp = BigDecimal.ZERO;
        for (Ord o : ofType(q)) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"req_id", "ord_id", "pos_ord_id", "link_ord_id", "link_pos_ord_id", "mall_id",
                    "crto_user_name", "remark"}) {
                row.addProperty(k, str(o.m, k));
            }
            StringBuilder pay = new StringBuilder();
            for (JsonObject p : o.pays) {
                pay.append(pay.length() > 0 ? "," : "").append(str(p, "pay_acct_lng"));
            }
            row.addProperty("bus_time", o.time);
            row.addProperty("t_type_lng", o.sign > 0 ? "销售" : "退款");
            row.addProperty("ord_amt", amt(o.signed(abs(o.m, "ord_amt"))));
            row.addProperty("ord_dis_amt", amt(o.signed(abs(o.m, "ord_dis_amt"))));
            row.addProperty("ord_must_amt", amt(o.signed(o.must)));
            row.addProperty("pro_gp_amt", amt(o.signed(o.gp)));
            row.addProperty("pay_acct_lng", pay.toString());
            row.addProperty("chg_from_lng", "安卓端");
            rows.add(row);
            amt = amt.add(o.signed(abs(o.m, "ord_amt")));
            dis = dis.add(o.signed(abs(o.m, "ord_dis_amt")));
            must = must.add(o.signed(o.must));
            gp = gp.add(o.signed(o.gp));
        }
        JsonObject o = paged(q, rows);
        JsonObject t = total(rows);
        t.addProperty("ord_amt", amt(amt));
        t.addProperty("ord_dis_amt", amt(dis));
        t.addProperty("ord_must_amt", amt(must));
        t.addProperty("pro_gp_amt", amt(gp));
        o.add("total", t);
        return o;
    }

    /** 零售明细: one row per uploaded line of the documents POS_MASTER lists; refunds negative. */
    static JsonObject posDetail(Scope q) {
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal num = BigDecimal.ZERO, gift = BigDecimal.ZERO, real = BigDecimal.ZERO, gp = BigDecimal.ZERO;
        for (Ord o : ofType(q)) {
            for (JsonObject d : o.lines) {
                JsonObject row = new JsonObject();
                row.addProperty("pos_ord_id", str(o.m, "pos_ord_id"));
                row.addProperty("bus_time", o.time);
                row.addProperty("sku_id", str(d, "sku_id"));
                row.addProperty("pro_name", str(d, "pro_name"));
                row.addProperty("unit_name", str(q.product(d), "unit_name"));
                row.addProperty("pro_num", qty(o.signed(abs(d, "pro_num"))));
                row.addProperty("gift_num", qty(o.signed(abs(d, "gift_num"))));
                row.addProperty("real_price_total", amt(o.signed(q.lineAmt(d))));
                row.addProperty("pro_gp_amt", amt(o.signed(q.lineGp(d))));
                row.addProperty("pro_gp_rate", rate(q.lineGp(d), q.lineAmt(d)));
                rows.add(row);
                num = num.add(o.signed(abs(d, "pro_num")));
                gift = gift.add(o.signed(abs(d, "gift_num")));
                real = real.add(o.signed(q.lineAmt(d)));
                gp = gp.add(o.signed(q.lineGp(d)));
            }
        }
        JsonObject o = paged(q, rows);
        JsonObject t = total(rows);
        t.addProperty("pro_num", qty(num));
        t.addProperty("gift_num", qty(gift));
        t.addProperty("real_price_total", amt(real));
        t.addProperty("pro_gp_amt", amt(gp));
        o.add("total", t);
        return o;
    }

    // ---- 销售汇总 ---------------------------------------------------------------------------------

    /** The SUM_TYPE figure (ORD_COUNT, ORD_AMT, GP_AMT, BUS_AMT, RCHG_AMT) of the days [from, to]. */
    static BigDecimal metric(Scope q, String type, String fromDay, String toDay) {
        String from = fromDay + " 00:00:00", to = toDay + " 23:59:59";
        if ("RCHG_AMT".equals(type)) {
            return q.rechargeTotal(from, to);
        }
        Sums s = new Sums();
        for (Ord o : q.orders(from, to)) {
            s.add(o);
        }
        switch (type) {
            case "ORD_COUNT":
                return BigDecimal.valueOf(s.sales + s.refunds);
            case "GP_AMT":
                return s.gp;
            case "BUS_AMT":
                return s.amt().add(q.rechargeTotal(from, to));
            default:
                return s.amt();
        }
    }

    /** 销售汇总: the figure for today, yesterday, this week (from Monday), this month; per day of the range with its 环比/同比. */
    static JsonObject saleTotal(Scope q) throws Exception {
        String type = q.r.s("SUM_TYPE").isEmpty() ? "ORD_COUNT" : q.r.s("SUM_TYPE");
        Function<BigDecimal, String> f = "ORD_COUNT".equals(type) ? CloudStore::qty : CloudStore::amt;
        Calendar c = Calendar.getInstance();
        String today = fmt(c.getTime(), "yyyy-MM-dd");
        String monday = addDays(today, Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        JsonObject o = ok();
        o.addProperty("today", f.apply(metric(q, type, today, today)));
        String yesterday = addDays(today, Calendar.DAY_OF_MONTH, -1);
        o.addProperty("yesterday", f.apply(metric(q, type, yesterday, yesterday)));
        o.addProperty("week", f.apply(metric(q, type, monday, today)));
        o.addProperty("month", f.apply(metric(q, type, today.substring(0, 8) + "01", today)));
        TreeMap<String, Boolean> days = new TreeMap<>();
        for (Ord ord : q.orders()) {
            days.put(ord.day(), true);
        }
        if ("RCHG_AMT".equals(type) || "BUS_AMT".equals(type)) {
            for (JsonObject v : q.recharges(q.from, q.to)) {
                days.put(time(v).substring(0, 10), true);
            }
        }
        JsonArray data = new JsonArray();
        for (String day : days.keySet()) {
            BigDecimal val = metric(q, type, day, day);
            String prev = addDays(day, Calendar.DAY_OF_MONTH, -1);
            String lastYear = addDays(day, Calendar.YEAR, -1);
            BigDecimal prevVal = metric(q, type, prev, prev);
            BigDecimal lastYearVal = metric(q, type, lastYear, lastYear);
            JsonObject d = new JsonObject();
            d.addProperty("trade_day", day);
            d.addProperty("today_val", f.apply(val));
            d.addProperty("yesterday_val", f.apply(prevVal));
            d.addProperty("last_year_day_val", f.apply(lastYearVal));
            d.addProperty("dod_rate", rate(val.subtract(prevVal), prevVal.abs()));
            d.addProperty("yoy_rate", rate(val.subtract(lastYearVal), lastYearVal.abs()));
            data.add(d);
        }
        o.add("data", data);
        return o;
    }

    // ---- 收款汇总 ---------------------------------------------------------------------------------

    /** What a payment row brought in: must_amt, else pay_amt less change. */
    static BigDecimal paid(JsonObject p) {
        return str(p, "must_amt").isEmpty() ? abs(p, "pay_amt").subtract(abs(p, "gchg_amt")) : abs(p, "must_amt");
    }

    static JsonArray byAccount(Map<String, BigDecimal> sums, Map<String, String> names, BigDecimal whole) {
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            JsonObject b = new JsonObject();
            b.addProperty("acct_id", e.getKey());
            b.addProperty("acct_name", names.get(e.getKey()));
            b.addProperty("trade_amt", amt(e.getValue()));
            b.addProperty("trade_rate", rate(e.getValue(), whole));
            arr.add(b);
        }
        return arr;
    }

    /** 收款汇总: takings by pay account for sales, refunds and member recharges; cash_amt = net cash in the drawer. */
    static JsonObject acctTotal(Scope q) {
        Map<String, String> names = new LinkedHashMap<>();
        Map<String, BigDecimal> sale = new LinkedHashMap<>(), refund = new LinkedHashMap<>(), rchg = new LinkedHashMap<>();
        BigDecimal saleSum = BigDecimal.ZERO, refundSum = BigDecimal.ZERO, rchgSum = BigDecimal.ZERO, cash = BigDecimal.ZERO;
        for (Ord o : q.orders()) {
            for (JsonObject p : o.pays) {
                String acct = str(p, "pay_acct_id");
                names.put(acct, str(p, "pay_acct_lng"));
                (o.sign > 0 ? sale : refund).merge(acct, paid(p), BigDecimal::add);
                if (o.sign > 0) {
                    saleSum = saleSum.add(paid(p));
                } else {
                    refundSum = refundSum.add(paid(p));
                }
                if ("10001".equals(acct)) {
                    cash = cash.add(o.signed(paid(p)));
                }
            }
        }
        for (JsonObject v : q.recharges(q.from, q.to)) {
            String acct = str(v, "pay_acct_id");
            names.put(acct, str(v, "pay_acct_lng"));
            BigDecimal a = "60074".equals(str(v, "type_id")) ? abs(v, "rchg_amt").negate() : abs(v, "rchg_amt");
            rchg.merge(acct, a, BigDecimal::add);
            rchgSum = rchgSum.add(a);
            if ("10001".equals(acct)) {
                cash = cash.add(a);
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("pos_ord_sale_incom_amt", amt(saleSum));
        t.addProperty("pos_ord_refund_incom_amt", amt(refundSum));
        t.addProperty("sale_incom_amt_total", amt(saleSum));
        t.addProperty("refund_incom_amt_total", amt(refundSum));
        t.addProperty("vip_rchg_real_amt_total", amt(rchgSum));
        t.addProperty("other_incom_amt_total", "0.00");
        t.addProperty("bus_incom_amt_total", amt(saleSum.subtract(refundSum).add(rchgSum)));
        JsonObject o = ok();
        o.add("total", t);
        o.addProperty("cash_amt", amt(cash));
        o.add("pos_sale", byAccount(sale, names, saleSum));
        o.add("pos_refund", byAccount(refund, names, refundSum));
        o.add("rchg", byAccount(rchg, names, rchgSum));
        o.add("other", new JsonArray());
        return o;
    }

    // ---- 商品分析 / 商品排行 ----------------------------------------------------------------------

    /** Net quantity, takings and margin of one product or group, and its stock. */
    static final class ProSums {
        JsonObject first;
        BigDecimal num = BigDecimal.ZERO;
        BigDecimal real = BigDecimal.ZERO;
        BigDecimal gp = BigDecimal.ZERO;
        BigDecimal stockNum = BigDecimal.ZERO;
        BigDecimal stockAmt = BigDecimal.ZERO;
    }

    static BigDecimal stockAmt(JsonObject p) {
        return num(p, "stock_num").multiply(num(p, "in_price"));
    }

    /** Sums the lines of the range's orders by key(product, line). */
    static Map<String, ProSums> byProduct(Scope q, Function<JsonObject, String> key) {
        Map<String, ProSums> out = new LinkedHashMap<>();
        for (Ord o : q.orders()) {
            for (JsonObject d : o.lines) {
                ProSums s = out.computeIfAbsent(key.apply(d), k -> new ProSums());
                if (s.first == null) {
                    s.first = d;
                }
                s.num = s.num.add(o.signed(abs(d, "pro_num")));
                s.real = s.real.add(o.signed(q.lineAmt(d)));
                s.gp = s.gp.add(o.signed(q.lineGp(d)));
            }
        }
        return out;
    }

    /** 商品分析: lines grouped by the product's class (CLS), brand (BRAND) or vendor (VEN), with the group's stock value and each share. */
    static JsonObject proAnaly(Scope q) {
        String type = q.r.s("SUM_TYPE");
        String f = "BRAND".equals(type) ? "brand" : "VEN".equals(type) ? "ven" : "cls";
        Map<String, ProSums> groups = byProduct(q, d -> str(q.product(d), f + "_id"));
        for (JsonObject p : q.products.values()) {
            ProSums s = groups.get(str(p, f + "_id"));
            if (s != null) {
                s.stockAmt = s.stockAmt.add(stockAmt(p));
            }
        }
        return proRows(q, new ArrayList<>(groups.entrySet()), (id, s, row) -> {
            row.addProperty("cls_id", id);
            row.addProperty("cls_name", groupName(q, f, id, q.product(s.first)));
        });
    }

    static String groupName(Scope q, String f, String id, JsonObject product) {
        if (!str(product, f + "_name").isEmpty()) {
            return str(product, f + "_name");
        }
        String table = "cls".equals(f) ? "PRO_CLS_INFO" : "ven".equals(f) ? "VEN_INFO" : "BRAND_INFO";
        JsonObject row = q.r.store.find(table, f + "_id", id);
        return str(row, f + "_name");
    }

    /** 商品排行: lines grouped by product, ranked by quantity (NUM) or takings (AMT), highest first. */
    static JsonObject proSort(Scope q) {
        Map<String, ProSums> pros = byProduct(q, d -> str(d, "sku_id"));
        for (Map.Entry<String, ProSums> e : pros.entrySet()) {
            JsonObject p = q.products.get(e.getKey());
            if (p != null) {
                e.getValue().stockNum = num(p, "stock_num");
                e.getValue().stockAmt = stockAmt(p);
            }
        }
        List<Map.Entry<String, ProSums>> list = new ArrayList<>(pros.entrySet());
        Comparator<ProSums> byNum = Comparator.comparing(s -> s.num);
        Comparator<ProSums> byAmt = Comparator.comparing(s -> s.real);
        Comparator<ProSums> order = "AMT".equals(q.r.s("SUM_TYPE")) ? byAmt.thenComparing(byNum) : byNum.thenComparing(byAmt);
        list.sort((a, b) -> order.compare(b.getValue(), a.getValue()));
        JsonObject o = proRows(q, list, (id, s, row) -> {
            row.addProperty("sku_id", id);
            row.addProperty("pro_id", str(s.first, "pro_id"));
            row.addProperty("pro_name", str(s.first, "pro_name"));
            row.addProperty("stock_num", qty(s.stockNum));
        });
        BigDecimal stock = BigDecimal.ZERO;
        for (Map.Entry<String, ProSums> e : list) {
            stock = stock.add(e.getValue().stockNum);
        }
        o.getAsJsonObject("total").addProperty("stock_num", qty(stock));
        return o;
    }

    interface RowFill {
        void fill(String id, ProSums s, JsonObject row);
    }

    /** Rows of pro_num, real_amt, gp_amt, stock_amt and their shares of the whole, with their totals. */
    static JsonObject proRows(Scope q, List<Map.Entry<String, ProSums>> list, RowFill fill) {
        BigDecimal num = BigDecimal.ZERO, real = BigDecimal.ZERO, gp = BigDecimal.ZERO, stock = BigDecimal.ZERO;
        for (Map.Entry<String, ProSums> e : list) {
            num = num.add(e.getValue().num);
            real = real.add(e.getValue().real);
            gp = gp.add(e.getValue().gp);
            stock = stock.add(e.getValue().stockAmt);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, ProSums> e : list) {
            ProSums s = e.getValue();
            JsonObject row = new JsonObject();
            fill.fill(e.getKey(), s, row);
            row.addProperty("pro_num", qty(s.num));
            row.addProperty("real_amt", amt(s.real));
            row.addProperty("gp_amt", amt(s.gp));
            row.addProperty("stock_amt", amt(s.stockAmt));
            row.addProperty("real_rate", rate(s.real, real));
            row.addProperty("gp_rate", rate(s.gp, gp));
            row.addProperty("stock_rate", rate(s.stockAmt, stock));
            rows.add(row);
        }
        JsonObject o = paged(q, rows);
        JsonObject t = total(rows);
        t.addProperty("pro_num", qty(num));
        t.addProperty("real_amt", amt(real));
        t.addProperty("gp_amt", amt(gp));
        t.addProperty("stock_amt", amt(stock));
        o.add("total", t);
        return o;
    }

    // ---- 库存汇总 / 库存报表 ----------------------------------------------------------------------

    /** Days since the product's last_in_time ("" when it has none). */
    static String daysSinceIn(JsonObject p) {
        try {
            Date in = new SimpleDateFormat("yyyy-MM-dd").parse(str(p, "last_in_time").substring(0, 10));
            Date today = new SimpleDateFormat("yyyy-MM-dd").parse(fmt(new Date(), "yyyy-MM-dd"));
            return String.valueOf((today.getTime() - in.getTime()) / (24L * 3600 * 1000));
        } catch (Exception e) {
            return "";
        }
    }

    /** 库存汇总: stock quantity, items and value of the mall's products; items below low / above max stock, by shelf life and stock age. */
    static JsonObject stockAnaly(Scope q) {
        BigDecimal stock = BigDecimal.ZERO, value = BigDecimal.ZERO;
        int zero = 0, low = 0, max = 0, expHigh = 0, expLow = 0, age0 = 0;
        for (JsonObject p : q.products.values()) {
            BigDecimal n = num(p, "stock_num");
            stock = stock.add(n);
            value = value.add(stockAmt(p));
            zero += n.signum() <= 0 ? 1 : 0;
            low += !str(p, "low_stock_num").isEmpty() && n.compareTo(num(p, "low_stock_num")) < 0 ? 1 : 0;
            max += !str(p, "max_stock_num").isEmpty() && num(p, "max_stock_num").signum() > 0
                    && n.compareTo(num(p, "max_stock_num")) > 0 ? 1 : 0;
            int exp = num(p, "exp_day_num").intValue();
            expHigh += exp > 30 ? 1 : 0;
            expLow += exp > 0 && exp <= 30 ? 1 : 0;
            age0 += "0".equals(daysSinceIn(p)) ? 1 : 0;
        }
        BigDecimal count = BigDecimal.valueOf(q.products.size());
        JsonObject o = ok();
        o.addProperty("stock_num", qty(stock));
        o.addProperty("pro_count", String.valueOf(q.products.size()));
        o.addProperty("stock_amt", amt(value));
        o.addProperty("pro_zero_stock_count", String.valueOf(zero));
        String[][] parts = {{"low_stock", "" + low}, {"max_stock", "" + max}, {"exp_day_higher30", "" + expHigh},
                {"exp_day_lower30", "" + expLow}, {"age_stock", "" + age0}};
        for (String[] part : parts) {
            o.addProperty(part[0] + "_num", part[1]);
            o.addProperty(part[0] + "_rate", rate(new BigDecimal(part[1]), count) + "%");
        }
        return o;
    }

    /** 库存报表: the mall's products matching QRY_TXT (FZY_YN Y: code or name contains it; else equals it). */
    static JsonObject stockDetail(Scope q) {
        String txt = q.r.s("QRY_TXT").trim();
        boolean fuzzy = "Y".equals(q.r.s("FZY_YN"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : q.products.values()) {
            if (!txt.isEmpty()) {
                boolean hit = false;
                for (String k : new String[]{"sku_id", "pro_id", "pro_name"}) {
                    hit |= fuzzy ? str(p, k).contains(txt) : str(p, k).equals(txt);
                }
                if (!hit) {
                    continue;
                }
            }
            JsonObject row = new JsonObject();
            for (String k : new String[]{"sku_id", "pro_id", "pro_name", "unit_name", "low_stock_num", "max_stock_num"}) {
                row.addProperty(k, str(p, k));
            }
            row.addProperty("stock_num", qty(num(p, "stock_num")));
            row.addProperty("stock_amt", amt(stockAmt(p)));
            row.addProperty("last_in_to_now_day", daysSinceIn(p));
            rows.add(row);
        }
        return paged(q, rows);
    }

    // ---- 收银统计 ---------------------------------------------------------------------------------

    static final class UserSums {
        String name;
        java.util.Set<String> orders = new java.util.HashSet<>();
        BigDecimal num = BigDecimal.ZERO;
        BigDecimal dis = BigDecimal.ZERO;
        BigDecimal sale = BigDecimal.ZERO;
        BigDecimal refund = BigDecimal.ZERO;
        BigDecimal gp = BigDecimal.ZERO;

        void add(Ord o, BigDecimal amount, BigDecimal discount, BigDecimal margin, BigDecimal n) {
            orders.add(str(o.m, "ord_id"));
            if (o.sign > 0) {
                sale = sale.add(amount);
            } else {
                refund = refund.add(amount);
            }
            dis = dis.add(o.signed(discount));
            gp = gp.add(o.signed(margin));
            num = num.add(o.signed(n));
        }
    }

    /** 收银统计: per cashier (CRTO: the order's crto_user) or per salesperson (SALE: each line's sale_user, else the cashier). */
    static JsonObject posUser(Scope q) {
        boolean bySale = "SALE".equals(q.r.s("SUM_TYPE"));
        Map<String, UserSums> users = new TreeMap<>();
        for (Ord o : q.orders()) {
            if (!bySale) {
                UserSums u = users.computeIfAbsent(str(o.m, "crto_user_id"), k -> new UserSums());
                u.name = str(o.m, "crto_user_name");
                u.add(o, o.must, abs(o.m, "ord_dis_amt"), o.gp, o.num);
                continue;
            }
            for (JsonObject d : o.lines) {
                boolean own = !str(d, "sale_user_id").isEmpty();
                UserSums u = users.computeIfAbsent(own ? str(d, "sale_user_id") : str(o.m, "crto_user_id"), k -> new UserSums());
                u.name = own ? str(d, "sale_user_name") : str(o.m, "crto_user_name");
                BigDecimal dis = abs(d, "orig_price_total").subtract(q.lineAmt(d)).max(BigDecimal.ZERO);
                u.add(o, q.lineAmt(d), dis, q.lineGp(d), abs(d, "pro_num"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        UserSums all = new UserSums();
        for (Map.Entry<String, UserSums> e : users.entrySet()) {
            UserSums u = e.getValue();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", e.getKey());
            row.addProperty("user_name", u.name);
            row.addProperty("ord_count", String.valueOf(u.orders.size()));
            row.addProperty("pro_num_total", qty(u.num));
            row.addProperty("ord_dis_amt", amt(u.dis));
            row.addProperty("ord_sale_amt", amt(u.sale));
            row.addProperty("ord_refund_amt", amt(u.refund));
            row.addProperty("ord_gp_amt", amt(u.gp));
            row.addProperty("ord_gp_rate", rate(u.gp, u.sale.subtract(u.refund)));
            rows.add(row);
            all.orders.addAll(u.orders);
            all.num = all.num.add(u.num);
            all.dis = all.dis.add(u.dis);
            all.sale = all.sale.add(u.sale);
            all.refund = all.refund.add(u.refund);
            all.gp = all.gp.add(u.gp);
        }
        JsonObject o = paged(q, rows);
        JsonObject t = total(rows);
        t.addProperty("ord_count", String.valueOf(all.orders.size()));
        t.addProperty("pro_num_total", qty(all.num));
        t.addProperty("ord_dis_amt", amt(all.dis));
        t.addProperty("ord_sale_amt", amt(all.sale));
        t.addProperty("ord_refund_amt", amt(all.refund));
        t.addProperty("ord_gp_amt", amt(all.gp));
        o.add("total", t);
        return o;
    }
}
