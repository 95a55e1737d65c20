// Stand-in for the merchant cloud: the stock-and-products part's actions. Products are the rows of
// MALL_PRO_SPEC_INFO (what the app's download brings), classes PRO_CLS_INFO (cls_id_ex "1001_<id>[_<id>]"
// under the root 1001), vendors VEN_INFO / VEN_CLS_INFO; the cloud's barcode and image libraries are the
// seed's pro_lib / img_lib. Stock moves with the orders the app uploads: ShellActions.saveOrder calls
// moveStock for each stored order, a sale (LS_XS_AUDIT) takes its lines out, a refund (LS_TH_AUDIT) puts
// them back, and each move is kept in STOCK_LOG (the movement history GET_PRO_STOCK_DETAIL lists).
// A product added or edited here (MALL_PRO_INFO) gets a new chg_time, so the next download brings it.
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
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
import static stubs.cloud.CloudServer.parse;

public final class StockActions {

    static final String PRO = "MALL_PRO_SPEC_INFO";
    static final String LOG = "STOCK_LOG";
    static final List<String> UNITS = Arrays.asList("个", "件", "瓶", "罐", "包", "盒", "箱", "袋", "kg", "斤");

    private StockActions() {
    }

    public static void register(CloudServer s) {
        // the cashier's OPER PRO_ID (stock number of one product) stays with CashierActions
        s.on("GET_PRO_STOCK_INFO", true, r -> "PRO_DETAIL".equals(r.s("OPER")) ? stockInfo(r) : CashierActions.stockNum(r));
        s.on("GET_PRO_STOCK_DETAIL", true, StockActions::stockDetail);
        s.on("GET_MALL_PRO_INFO", true, StockActions::mallProInfo);
        s.on("MALL_PRO_INFO", true, StockActions::saveProduct);
        s.on("GET_PRO_UNIT_INFO", true, StockActions::units);
        s.on("GET_AUTO_CODE_INFO", true, StockActions::autoCode);
        s.on("GET_PRO_CLS_INFO", true, r -> page(r, classes(r, "PRO_CLS_INFO"), null));
        s.on("PRO_CLS_INFO", true, r -> saveClass(r, "PRO_CLS_INFO"));
        s.on("GET_VEN_CLS_INFO", true, r -> page(r, classes(r, "VEN_CLS_INFO"), null));
        s.on("GET_VEN_INFO", true, StockActions::vendors);
        s.on("VEN_INFO", true, StockActions::saveVendor);
        // central cloud libraries (getPostIp98Com): no token
        s.on("GET_PRO_LIB", false, StockActions::proLib);
        s.on("GET_IMG_LIB", false, StockActions::imgLib);
    }

    // ---- helpers ---------------------------------------------------------

    /** The mall asked for (MALL_ID), else the session's. */
    static String mall(CloudServer.Req r) throws CloudServer.TokenFail {
        return r.s("MALL_ID").isEmpty() ? str(r.session(), "mall_id") : r.s("MALL_ID");
    }

    static boolean ofMch(CloudServer.Req r, JsonObject row) throws CloudServer.TokenFail {
        return !row.has("mch_id") || str(row, "mch_id").equals(str(r.session(), "mch_id"));
    }

    /** QRY_TXT against the fields: contained (FZY_YN Y) or equal to one of them; an empty text matches all. */
    static boolean matches(CloudServer.Req r, JsonObject row, String... fields) {
        String q = r.s("QRY_TXT").trim();
        if (q.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            String v = str(row, f);
            if ("Y".equals(r.s("FZY_YN")) ? v.contains(q) : v.equals(q)) {
                return true;
            }
        }
        return false;
    }

    /** "yyyy-MM-dd HH:mm:ss[.SSS]" cut to seconds, for comparing as text. */
    static String sec(String t) {
        return t.length() > 19 ? t.substring(0, 19) : t;
    }

    static boolean within(CloudServer.Req r, String time) {
        return (r.s("START_TIME").isEmpty() || sec(time).compareTo(sec(r.s("START_TIME"))) >= 0)
                && (r.s("OVER_TIME").isEmpty() || sec(time).compareTo(sec(r.s("OVER_TIME"))) <= 0);
    }

    /** ok() with the rows of NOW_PAGE (PAGE_SIZE a page) numbered RN, page{TR,TP,tr,tp} and total{TR,...}. */
    static JsonObject page(CloudServer.Req r, List<JsonObject> rows, JsonObject total) {
        int size = Math.max(parse(r.s("PAGE_SIZE"), Math.max(rows.size(), 1)), 1);
        int now = Math.max(parse(r.s("NOW_PAGE"), 1), 1);
        JsonArray data = new JsonArray();
        for (int i = (now - 1) * size; i < Math.min(rows.size(), now * size); i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.addProperty("RN", String.valueOf(i + 1));
            data.add(row);
        }
        JsonObject page = new JsonObject();
        String tp = String.valueOf((rows.size() + size - 1) / size);
        page.addProperty("TR", String.valueOf(rows.size()));
        page.addProperty("TP", tp);
        page.addProperty("tr", String.valueOf(rows.size()));
        page.addProperty("tp", tp);
        JsonObject t = total == null ? new JsonObject() : total;
        t.addProperty("TR", String.valueOf(rows.size()));
        JsonObject o = ok();
        o.add("page", page);
        o.add("total", t);
        o.add("data", data);
        return o;
    }

    static JsonObject product(CloudStore st, String mallId, String skuId) {
        for (JsonObject p : st.table(PRO)) {
            if (str(p, "sku_id").equals(skuId) && (mallId.isEmpty() || str(p, "mall_id").equals(mallId))) {
                return p;
            }
        }
        return null;
    }

    /** A product as the lists show it: with its class, vendor, state and price way names and its stock value. */
    static JsonObject shown(CloudStore st, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject cls = st.find("PRO_CLS_INFO", "cls_id", str(p, "cls_id"));
        JsonObject ven = st.find("VEN_INFO", "ven_id", str(p, "ven_id"));
        JsonObject mall = st.find("MALL_INFO", "mall_id", str(p, "mall_id"));
        o.addProperty("cls_name", str(cls, "cls_name"));
        o.addProperty("spec_name", str(p, "spec_name"));
        o.addProperty("ven_name", str(ven, "ven_name"));
        o.addProperty("mall_name", str(mall, "mall_name"));
        o.addProperty("state_lng", "10006".equals(str(p, "state_id")) ? "停用" : "10007".equals(str(p, "state_id")) ? "停购" : "正常");
        String way = str(p, "price_way_id");
        o.addProperty("price_way_lng", "10080".equals(way) ? "计重" : "10081".equals(way) ? "计数" : "普通");
        o.addProperty("stock_num", qty(num(p, "stock_num")));
        o.addProperty("stock_amt", amt(num(p, "stock_num").multiply(num(p, "in_price"))));
        o.addProperty("sale_amt", amt(num(p, "stock_num").multiply(num(p, "sale_price"))));
        o.addProperty("vip_amt", amt(num(p, "stock_num").multiply(num(p, "vip_price"))));
        return o;
    }

    // ---- stock ---------------------------------------------------------------------------------------

    /**
     * Called by ShellActions.saveOrder for the order it has just stored: a sale's lines leave the stock, a
     * refund's come back (a saved, unsettled order moves nothing). What an earlier upload of the same order
     * moved is taken back first, so an order sent twice moves the stock once.
     */
    static void moveStock(CloudServer.Req r, String ordId) {
        CloudStore st = r.store;
        for (JsonObject l : st.rows(LOG, l -> ordId.equals(str(l, "ord_id")))) {
            JsonObject p = product(st, str(l, "mall_id"), str(l, "sku_id"));
            if (p != null) {
                p.addProperty("stock_num", qty(num(p, "stock_num").subtract(num(l, "chg_val"))));
                st.put(PRO, p);
            }
        }
        st.table(LOG).removeIf(l -> ordId.equals(str(l, "ord_id")));
        JsonObject m = st.find("POS_MASTER", "ord_id", ordId);
        boolean refund = "LS_TH_AUDIT".equals(str(m, "api"));
        if (m == null || !refund && !"LS_XS_AUDIT".equals(str(m, "api"))) {
            return;
        }
        for (JsonObject d : st.rows("POS_DETAIL", d -> ordId.equals(str(d, "ord_id")))) {
            BigDecimal n = num(d, "pro_num").add(num(d, "gift_num"));
            BigDecimal change = refund ? n.abs() : n.negate();
            JsonObject p = product(st, str(m, "mall_id"), str(d, "sku_id"));
            if (p == null || change.signum() == 0) {
                continue;
            }
            move(st, p, change, refund ? "退货入库" : "销售出库", m);
        }
    }

    /** Changes a product's stock and keeps the movement; order may be null (opening stock, adjustment). */
    static void move(CloudStore st, JsonObject p, BigDecimal change, String type, JsonObject order) {
        BigDecimal bal = num(p, "stock_num").add(change);
        p.addProperty("stock_num", qty(bal));
        st.put(PRO, p);
        JsonObject l = new JsonObject();
        l.addProperty("mall_id", str(p, "mall_id"));
        l.addProperty("sku_id", str(p, "sku_id"));
        l.addProperty("ord_id", str(order, "ord_id"));
        l.addProperty("pos_ord_id", str(order, "pos_ord_id"));
        l.addProperty("t_type_lng", type);
        l.addProperty("bus_time", order == null ? CloudStore.now().substring(0, 19) : str(order, "bus_time"));
        l.addProperty("in_val", qty(change.max(BigDecimal.ZERO)));
        l.addProperty("out_val", qty(change.min(BigDecimal.ZERO).negate()));
        l.addProperty("chg_val", qty(change));
        l.addProperty("bal_val", qty(bal));
        l.addProperty("oper_remark", order == null ? "" : str(order, "remark"));
        st.put(LOG, l);
    }

    /** KcCxBodyBean (OPER PRO_DETAIL): the mall's products by text, state and stock sign, with totals. */
    static JsonObject stockInfo(CloudServer.Req r) throws Exception {
        String mallId = mall(r);
        Set<String> states = new LinkedHashSet<>(Arrays.asList(r.s("STATE_ID").split(",")));
        Set<String> signs = new LinkedHashSet<>(Arrays.asList(r.s("STOCK_NUM_ZERO_ID").split(",")));
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal stock = BigDecimal.ZERO, value = BigDecimal.ZERO;
        for (JsonObject p : r.store.rows(PRO, p -> str(p, "mall_id").equals(mallId))) {
            int sign = num(p, "stock_num").signum();
            if (!ofMch(r, p) || !matches(r, p, "sku_id", "pro_name", "pro_pym")
                    || !r.s("STATE_ID").isEmpty() && !states.contains(str(p, "state_id"))
                    || !r.s("STOCK_NUM_ZERO_ID").isEmpty() && !signs.contains(sign > 0 ? "1" : sign == 0 ? "2" : "3")) {
                continue;
            }
            JsonObject o = shown(r.store, p);
            stock = stock.add(num(p, "stock_num"));
            value = value.add(num(o, "stock_amt"));
            rows.add(o);
        }
        rows.sort(Comparator.comparing(p -> str(p, "sku_id")));
        JsonObject total = new JsonObject();
        total.addProperty("stock_num", qty(stock));
        total.addProperty("stock_amt", amt(value));
        return page(r, rows, total);
    }

    /** KcLsDetialBodyBean (OPER STOCK_DETAIL): one SKU's movements in the time range, newest first; sub_data its stock. */
    static JsonObject stockDetail(CloudServer.Req r) throws Exception {
        String mallId = mall(r);
        JsonObject p = product(r.store, mallId, r.s("SKU_ID"));
        if (p == null) {
            return fail("商品不存在");
        }
        List<JsonObject> rows = r.store.rows(LOG, l -> str(l, "sku_id").equals(r.s("SKU_ID"))
                && str(l, "mall_id").equals(mallId) && within(r, str(l, "chg_time")));
        rows.sort(Comparator.comparing((JsonObject l) -> str(l, "chg_time")).reversed());
        JsonObject o = page(r, rows, null);
        JsonObject sub = new JsonObject();
        for (String k : new String[]{"pro_name", "sku_id", "spec_name", "unit_name"}) {
            sub.addProperty(k, str(p, k));
        }
        sub.addProperty("stock_num", qty(num(p, "stock_num")));
        sub.addProperty("can_use_stock_num", qty(num(p, "stock_num")));
        sub.addProperty("it_stock_num", "0");
        sub.addProperty("consg_stock_num", "0");
        JsonArray subData = new JsonArray();
        subData.add(sub);
        o.add("sub_data", subData);
        return o;
    }

    // ---- products ------------------------------------------------------------------------------------

    /** CHK_OPT: is the barcode free and the name new (ProAddPostBean check); PRO_LIST: the product archive. */
    static JsonObject mallProInfo(CloudServer.Req r) throws Exception {
        String mallId = mall(r);
        if ("CHK_OPT".equals(r.s("OPER"))) {
            JsonObject sameSku = null, sameName = null;
            for (JsonObject p : r.store.rows(PRO, p -> str(p, "mall_id").equals(mallId) && !str(p, "pro_id").equals(r.s("PRO_ID")))) {
                sameSku = sameSku == null && str(p, "sku_id").equals(r.s("SKU_ID")) ? p : sameSku;
                sameName = sameName == null && str(p, "pro_name").equals(r.s("PRO_NAME")) ? p : sameName;
            }
            JsonObject data = new JsonObject();
            data.addProperty("sku_id_ok_yn", sameSku == null ? "Y" : "N");
            data.addProperty("sku_id_msg", sameSku == null ? "" : "条码已被商品 " + str(sameSku, "pro_name") + " 使用");
            data.addProperty("pro_name_exist_yn", sameName == null ? "N" : "Y");
            data.addProperty("pro_name_dup_id", "10103");
            data.addProperty("pro_name_msg", "");
            JsonObject o = ok();
            o.add("data", data);
            return o;
        }
        if (!"PRO_LIST".equals(r.s("OPER"))) {
            return fail("不支持的操作: " + r.s("OPER"));
        }
        String ex = r.s("CLS_ID_EX");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.rows(PRO, p -> str(p, "mall_id").equals(mallId))) {
            JsonObject cls = r.store.find("PRO_CLS_INFO", "cls_id", str(p, "cls_id"));
            String pex = str(cls, "cls_id_ex");
            if (ofMch(r, p) && matches(r, p, "sku_id", "pro_name", "pro_pym")
                    && (ex.isEmpty() || "1001".equals(ex) || pex.equals(ex) || pex.startsWith(ex + "_"))) {
                rows.add(shown(r.store, p));
            }
        }
        rows.sort(Comparator.comparing((JsonObject p) -> str(p, "chg_time")).reversed());
        return page(r, rows, null);
    }

    /** MALL_PRO_INFO (ProAddPostBean): ADD / EDIT / DEL; answers ProInfoBean, data = the product as downloaded. */
    static JsonObject saveProduct(CloudServer.Req r) throws Exception {
        String oper = r.s("OPER");
        String mallId = mall(r);
        JsonObject p = r.s("PRO_ID").isEmpty() ? null
                : r.store.rows(PRO, x -> str(x, "pro_id").equals(r.s("PRO_ID")) && str(x, "mall_id").equals(mallId))
                .stream().findFirst().orElse(null);
        if ("DEL".equals(oper)) {
            String sku = str(p, "sku_id");
            if (p == null) {
                return fail("商品不存在");
            }
            if (!r.store.rows(LOG, l -> str(l, "sku_id").equals(sku) && !str(l, "ord_id").isEmpty()).isEmpty()) {
                return fail("商品已有业务单据，不能删除");
            }
            r.store.table(PRO).remove(p);
            return ok();
        }
        if (!"ADD".equals(oper) && !"EDIT".equals(oper)) {
            return fail("不支持的操作: " + oper);
        }
        if (r.s("PRO_NAME").trim().isEmpty()) {
            return fail("商品名称不能为空");
        }
        if (r.s("SKU_ID").trim().isEmpty()) {
            return fail("商品条码不能为空");
        }
        if (num(r.body, "SALE_PRICE").signum() < 0 || num(r.body, "IN_PRICE").signum() < 0) {
            return fail("价格不能小于0");
        }
        JsonObject same = product(r.store, mallId, r.s("SKU_ID"));
        if (same != null && same != p) {
            return fail("条码已存在: " + r.s("SKU_ID"));
        }
        BigDecimal stock = num(r.body, "STOCK_NUM");
        if ("EDIT".equals(oper) && p == null) {
            return fail("商品不存在");
        }
        if (p == null) {
            p = new JsonObject();
            int max = 100000;
            for (JsonObject x : r.store.table(PRO)) {
                max = Math.max(max, parse(str(x, "pro_id"), 0));
            }
            p.addProperty("pro_id", String.valueOf(max + 1));
            p.addProperty("spec_id", String.valueOf(max + 1));
            p.addProperty("mch_id", str(r.session(), "mch_id"));
            p.addProperty("mall_id", mallId);
            p.addProperty("def_tag", "1");
            p.addProperty("stock_num", "0");
            p.addProperty("crt_time", CloudStore.now().substring(0, 19));
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (e.getValue().isJsonPrimitive() && !k.equals("oper") && !k.equals("stock_num") && !k.equals("pro_id")
                    && !k.equals("mall_id") && !k.endsWith("_ja") && !k.equals("chg_user_id") && !k.equals("resp_pos_yn")) {
                p.addProperty(k, e.getValue().getAsString());
            }
        }
        p.addProperty("sale_price", amt(num(r.body, "SALE_PRICE")));
        p.addProperty("in_price", amt(num(r.body, "IN_PRICE")));
        p.addProperty("vip_price", amt(num(r.body, "VIP_PRICE")));
        p.addProperty("state_id", r.s("STATE_ID").isEmpty() ? "10003" : r.s("STATE_ID"));
        BigDecimal change = stock.subtract(num(p, "stock_num"));
        if (!r.store.table(PRO).contains(p)) {
            r.store.put(PRO, p);
        }
        if (change.signum() != 0) {
            move(r.store, p, change, "ADD".equals(oper) ? "期初库存" : "库存调整", null);
        } else {
            r.store.put(PRO, p);
        }
        JsonObject o = ok();
        JsonArray data = new JsonArray();
        data.add(shown(r.store, p));
        o.add("data", data);
        return o;
    }

    /** UnitBodyBean: the units the mall's products use, then the usual ones. */
    static JsonObject units(CloudServer.Req r) throws Exception {
        Set<String> names = new LinkedHashSet<>();
        String mallId = mall(r);
        for (JsonObject p : r.store.rows(PRO, p -> str(p, "mall_id").equals(mallId) && !str(p, "unit_name").isEmpty())) {
            names.add(str(p, "unit_name"));
        }
        names.addAll(UNITS);
        JsonArray data = new JsonArray();
        for (String n : names) {
            JsonObject u = new JsonObject();
            u.addProperty("unit_name", n);
            data.add(u);
        }
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    /** ZdBmBodyBean: the next free product barcode (in-store 2xxxxxx, CODE_LEN digits), class code under KEY_ID or vendor code. */
    static JsonObject autoCode(CloudServer.Req r) throws Exception {
        String code;
        switch (r.s("OPER")) {
            case "MALL_PRO_INFO": {
                long n = 2 * (long) Math.pow(10, parse(r.s("CODE_LEN"), 7) - 1) + 1;
                while (product(r.store, "", String.valueOf(n)) != null) {
                    n++;
                }
                code = String.valueOf(n);
                break;
            }
            case "PRO_CLS_INFO":
            case "VEN_CLS_INFO": {
                String table = "PRO_CLS_INFO".equals(r.s("OPER")) ? "PRO_CLS_INFO" : "VEN_INFO";
                String key = "PRO_CLS_INFO".equals(table) ? "cls_id" : "ven_id";
                int n = 1002; // 1001 is the root of the class trees
                while (r.store.find(table, key, String.valueOf(n)) != null) {
                    n++;
                }
                code = String.valueOf(n);
                break;
            }
            default:
                return fail("不支持的编码类型: " + r.s("OPER"));
        }
        JsonObject o = ok();
        o.addProperty("data", code);
        return o;
    }

    // ---- classes and vendors --------------------------------------------------------------------------

    /** ProClsBodyBean (CLS_LIST): the classes under CLS_ID_EX ("1001" = all), in their sort order. */
    static List<JsonObject> classes(CloudServer.Req r, String table) throws Exception {
        String ex = r.s("CLS_ID_EX");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.rows(table, c -> r.s("STATE_ID").isEmpty() || str(c, "state_id").equals(r.s("STATE_ID")))) {
            if (ofMch(r, c) && (ex.isEmpty() || "1001".equals(ex) || str(c, "cls_id_ex").startsWith(ex))) {
                JsonObject o = c.deepCopy();
                o.addProperty("pro_count", String.valueOf(r.store.rows(PRO, p -> str(p, "cls_id").equals(str(c, "cls_id"))).size()));
                o.addProperty("state_lng", "正常");
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing((JsonObject c) -> parse(str(c, "sort_id"), 99)).thenComparing(c -> str(c, "cls_id")));
        return rows;
    }

    /** PRO_CLS_INFO (ClsAddPostBean) ADD / EDIT: the class as Pro_Cls_Info rows (ProClsInfoBean). */
    static JsonObject saveClass(CloudServer.Req r, String table) throws Exception {
        String name = r.s("CLS_NAME").trim();
        if (name.isEmpty()) {
            return fail("分类名称不能为空");
        }
        boolean add = "ADD".equals(r.s("OPER"));
        String id = add ? r.s("CLS_CODE") : r.s("CLS_ID").isEmpty() ? r.s("CLS_CODE") : r.s("CLS_ID");
        JsonObject c = r.store.find(table, "cls_id", id);
        if (add ? id.isEmpty() || c != null : c == null) {
            return fail(add ? "分类编码已存在" : "分类不存在");
        }
        String parentId = r.s("P_CLS_ID");
        JsonObject parent = "1001".equals(parentId) || parentId.isEmpty() || "0".equals(parentId) ? null : r.store.find(table, "cls_id", parentId);
        for (JsonObject o : r.store.rows(table, o -> str(o, "cls_name").equals(name) && !str(o, "cls_id").equals(id))) {
            if (str(o, "p_cls_id").equals(parent == null ? "0" : parentId)) {
                return fail("分类名称已存在");
            }
        }
        if (c == null) {
            c = new JsonObject();
            c.addProperty("cls_id", id);
            c.addProperty("mch_id", str(r.session(), "mch_id"));
        }
        c.addProperty("cls_code", id);
        c.addProperty("cls_name", name);
        c.addProperty("p_cls_id", parent == null ? "0" : parentId);
        c.addProperty("cls_id_ex", (parent == null ? "1001" : str(parent, "cls_id_ex")) + "_" + id);
        c.addProperty("cls_id_lvl", String.valueOf(parent == null ? 1 : parse(str(parent, "cls_id_lvl"), 1) + 1));
        c.addProperty("sort_id", r.s("SORT_ID").isEmpty() ? "99" : r.s("SORT_ID"));
        c.addProperty("state_id", r.s("STATE_ID").isEmpty() ? "10005" : r.s("STATE_ID"));
        c.addProperty("remark", r.s("REMARK"));
        r.store.put(table, c);
        JsonObject o = ok();
        JsonArray data = new JsonArray();
        data.add(c.deepCopy());
        o.add("data", data);
        return o;
    }

    /** VenListBodyBean (VEN_LIST): vendors by text. */
    static JsonObject vendors(CloudServer.Req r) throws Exception {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : r.store.rows("VEN_INFO", v -> str(v, "state_id").isEmpty() || "10005".equals(str(v, "state_id")))) {
            if (ofMch(r, v) && matches(r, v, "ven_id", "ven_code", "ven_name", "link_phone")) {
                JsonObject o = v.deepCopy();
                o.addProperty("cls_name", str(r.store.find("VEN_CLS_INFO", "cls_id", str(v, "cls_id")), "cls_name"));
                o.addProperty("state_lng", "正常");
                rows.add(o);
            }
        }
        return page(r, rows, null);
    }

    /** VEN_INFO (VenAddPostBean) ADD / EDIT. The vendor's code is its id (the product dialogs send the code as VEN_ID). */
    static JsonObject saveVendor(CloudServer.Req r) throws Exception {
        String name = r.s("VEN_NAME").trim();
        String id = r.s("VEN_ID").isEmpty() ? r.s("VEN_CODE") : r.s("VEN_ID");
        if (name.isEmpty()) {
            return fail("供应商名称不能为空");
        }
        boolean add = "ADD".equals(r.s("OPER"));
        JsonObject v = r.store.find("VEN_INFO", "ven_id", id);
        if (add ? id.isEmpty() || v != null : v == null) {
            return fail(add ? "供应商编码已存在" : "供应商不存在");
        }
        if (!r.store.rows("VEN_INFO", o -> str(o, "ven_name").equals(name) && !str(o, "ven_id").equals(id)).isEmpty()) {
            return fail("供应商名称已存在");
        }
        if (v == null) {
            v = new JsonObject();
            v.addProperty("ven_id", id);
            v.addProperty("mch_id", str(r.session(), "mch_id"));
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (e.getValue().isJsonPrimitive() && !k.equals("oper") && !k.equals("ven_id") && !k.equals("chg_user_id")) {
                v.addProperty(k, e.getValue().getAsString());
            }
        }
        v.addProperty("ven_code", id);
        r.store.put("VEN_INFO", v);
        JsonObject o = ok();
        o.add("data", v.deepCopy());
        return o;
    }

    // ---- central cloud libraries -----------------------------------------------------------------------

    /** ProLibBodyBean (OPER PRO_ID): the library's product of a barcode. */
    static JsonObject proLib(CloudServer.Req r) {
        JsonObject p = r.store.seedFind("pro_lib", "pro_id", r.s("PRO_ID"));
        if (p == null) {
            return fail("云库中没有此条码");
        }
        JsonObject o = ok();
        o.add("data", p.deepCopy());
        return o;
    }

    /** ImgCloundBodyBean (LIST_OLD): library pictures whose name or initials match QRY_TXT, a page at a time. */
    static JsonObject imgLib(CloudServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray lib = r.store.seed.has("img_lib") ? r.store.seed.getAsJsonArray("img_lib") : new JsonArray();
        for (JsonElement e : lib) {
            JsonObject i = e.getAsJsonObject();
            String q = r.s("QRY_TXT").trim();
            if (q.isEmpty() || str(i, "img_name").contains(q) || str(i, "pym").contains(q.toUpperCase())) {
                rows.add(i);
            }
        }
        JsonObject o = page(r, rows, null);
        o.addProperty("total_count", String.valueOf(rows.size()));
        o.addProperty("total_page", str(o.getAsJsonObject("page"), "TP"));
        o.addProperty("now_page", r.s("NOW_PAGE"));
        return o;
    }
}
