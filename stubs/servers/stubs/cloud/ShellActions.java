// Stand-in for the merchant cloud: the start-and-shell part's actions (login, password, version,
// data download, home-screen lookups, order upload, renewal dialog). Grants no subscription: every
// login answers an expired exp_time, every renewal purchase stays unpaid, every activation code is refused.
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static stubs.cloud.CloudServer.fail;
import static stubs.cloud.CloudServer.ok;
import static stubs.cloud.CloudServer.page;
import static stubs.cloud.CloudStore.str;

public final class ShellActions {

    private ShellActions() {
    }

    public static void register(CloudServer s) {
        // central cloud (getPostIp98Com): no token
        s.on("GET_SAAS_MCH_USER_BAND_INFO", false, ShellActions::bandInfo);
        s.on("GET_SAAS_MCH_INFO", false, r -> mchAnswer(r, mch(r, r.s("MCH_ID")), ""));
        s.on("CRT_SAAS_DB", false, ShellActions::crtSaasDb);
        s.on("GET_FILE_INFO", false, ShellActions::fileInfo);
        s.on("GET_SHOP_PRO_INFO", false, ShellActions::shopProInfo);
        s.on("CRT_SHOP_PAY_CODE", false, ShellActions::crtShopPayCode);
        s.on("GET_SHOP_ORD_DETAIL", false, ShellActions::shopOrdDetail);
        s.on("ACT_CODE_INFO", false, r -> fail("激活码无效或已被使用"));
        // merchant server, before a session exists
        s.on("USER_LOGIN", false, ShellActions::login);
        s.on("SEND_SMS_CODE", false, ShellActions::sendSms);
        s.on("USER_CHG_PSW", false, ShellActions::chgPsw);
        // merchant server, with the login's token
        s.on("GET_PRE_DOWN_TABLE_INFO", true, ShellActions::preDownTables);
        s.on("GET_BASE_DATA", true, r -> page(r, changedRows(r, r.s("OPER"), r.s("CHG_TIME"))));
        s.on("GET_POS_DATA", true, r -> page(r, r.store.rows("POS_MASTER",
                m -> r.s("POS_ID").isEmpty() || r.s("POS_ID").equals(str(m, "pos_id")))));
        s.on("GET_DEF_CODE_INFO", true, ShellActions::defCodes);
        s.on("GET_USER_INFO", true, ShellActions::userInfo);
        s.on("GET_MALL_INFO", true, r -> {
            String mchId = str(r.session(), "mch_id");
            return page(r, r.store.rows("MALL_INFO", m -> str(m, "mch_id").equals(mchId)));
        });
        s.on("LS_XS_AUDIT", true, ShellActions::saveOrder);
        s.on("LS_TH_AUDIT", true, OrderActions::refundAudit); // refund rules, then saveOrder
        s.on("LS_XS_SAVE", true, ShellActions::saveOrder);
    }

    // ---- central cloud ------------------------------------------------------------------------

    static JsonObject mch(CloudServer.Req r, String mchId) {
        return r.store.seedFind("merchants", "mch_id", mchId);
    }

    /** LoginQueryBodyBean: data{mch_id, user_id, srv_ip, api_url, mch_name, state_id} */
    static JsonObject mchAnswer(CloudServer.Req r, JsonObject mch, String userId) {
        if (mch == null) {
            return fail("商户号不存在");
        }
        JsonObject data = new JsonObject();
        for (String k : new String[]{"mch_id", "srv_ip", "api_url", "mch_name", "state_id"}) {
            data.addProperty(k, str(mch, k));
        }
        data.addProperty("user_id", userId);
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    static JsonObject bandInfo(CloudServer.Req r) {
        JsonObject user = r.s("ACCT_ID").isEmpty() ? null : r.store.find("USER_INFO", "phone", r.s("ACCT_ID"));
        if (user == null) {
            return fail("该手机号未绑定商户");
        }
        return mchAnswer(r, mch(r, str(user, "mch_id")), str(user, "user_id"));
    }

    static JsonObject crtSaasDb(CloudServer.Req r) {
        JsonObject mch = mch(r, r.s("MCH_ID"));
        if (mch != null && "sipWjh".equals(str(mch, "state_id"))) {
            mch.addProperty("state_id", "sipYjh");
            mch.addProperty("saas_type_id", r.s("SAAS_TYPE_ID"));
        }
        return mchAnswer(r, mch, "");
    }

    /** FileApkBodyBean: data{file_name, file_ver, file_url} */
    static JsonObject fileInfo(CloudServer.Req r) {
        JsonObject o = ok();
        o.add("data", appFile(r));
        return o;
    }

    static JsonObject appFile(CloudServer.Req r) {
        JsonObject f = r.store.seed.getAsJsonObject("app_file").deepCopy();
        f.addProperty("file_url", r.server.getBaseUrl() + "/files/" + str(f, "file_name"));
        return f;
    }

    /** XfBeanBodyBean: org_info{...}, data{pro_id, pro_name, spec_ja (JSON text), price_jn (JSON text)} */
    static JsonObject shopProInfo(CloudServer.Req r) {
        JsonObject pro = r.store.seed.getAsJsonObject("shop_pro");
        if (!str(pro, "pro_id").equals(r.s("PRO_ID"))) {
            return fail("产品不存在");
        }
        JsonObject mch = new JsonObject();
        for (JsonElement e : pro.getAsJsonArray("spec")) {
            JsonObject price = new JsonObject();
            price.addProperty("sale", str(e.getAsJsonObject(), "sale"));
            price.addProperty("orig", str(e.getAsJsonObject(), "orig"));
            mch.add(str(e.getAsJsonObject(), "id"), price);
        }
        JsonObject priceJn = new JsonObject();
        priceJn.add("mch", mch);
        JsonObject data = new JsonObject();
        data.addProperty("pro_id", str(pro, "pro_id"));
        data.addProperty("pro_name", str(pro, "pro_name"));
        data.addProperty("spec_ja", pro.getAsJsonArray("spec").toString());
        data.addProperty("price_jn", priceJn.toString());
        JsonObject o = ok();
        o.add("org_info", r.store.seed.getAsJsonObject("org").deepCopy());
        o.add("data", data);
        return o;
    }

    /** CcXfBodyBean: ord_id, pay_url (the QR text). The order stays unpaid. */
    static JsonObject crtShopPayCode(CloudServer.Req r) throws Exception {
        if (mch(r, r.s("MCH_ID")) == null) {
            return fail("商户号不存在");
        }
        if (!str(r.store.seed.getAsJsonObject("shop_pro"), "pro_id").equals(r.s("PRO_ID"))) {
            return fail("产品不存在");
        }
        JsonObject ord = new JsonObject();
        ord.addProperty("ord_id", r.store.nextId("shop_ord"));
        for (String k : new String[]{"MCH_ID", "MALL_ID", "PRO_ID", "PRO_VAL", "ORD_AMT", "SM_PAY_WAY"}) {
            ord.addProperty(k.toLowerCase(), r.s(k));
        }
        ord.addProperty("pay_state_id", "sipWfk");
        r.store.put("SHOP_ORD", ord);
        JsonObject o = ok();
        o.addProperty("ord_id", str(ord, "ord_id"));
        o.addProperty("pay_url", r.server.getBaseUrl() + "/shopPay?ord_id="
                + URLEncoder.encode(str(ord, "ord_id"), StandardCharsets.UTF_8.name()));
        return o;
    }

    /** XfZfJgBodyBean: data{ord_id, pay_state_id, mch_pro_val} - never "sipYfk" (paid). */
    static JsonObject shopOrdDetail(CloudServer.Req r) {
        JsonObject ord = r.store.find("SHOP_ORD", "ord_id", r.s("ORD_ID"));
        if (ord == null) {
            return fail("订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("ord_id", str(ord, "ord_id"));
        data.addProperty("pay_state_id", str(ord, "pay_state_id"));
        data.addProperty("pay_state_lng", "未付款");
        data.addProperty("mch_pro_val", "");
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    // ---- merchant server: login and passwords ---------------------------------------------------

    static JsonObject user(CloudServer.Req r, String mchId, String userId) {
        for (JsonObject u : r.store.table("USER_INFO")) {
            if (str(u, "mch_id").equals(mchId) && str(u, "user_id").equals(userId)) {
                return u;
            }
        }
        return null;
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    /** LoginBodyBean. exp_time is always yesterday: the subscription gate stays closed. */
    static JsonObject login(CloudServer.Req r) throws Exception {
        JsonObject mch = mch(r, r.s("MCH_ID"));
        if (mch == null) {
            return fail("商户号不存在");
        }
        if (!"sipYjh".equals(str(mch, "state_id"))) {
            return fail("账号未开通");
        }
        JsonObject u = user(r, r.s("MCH_ID"), r.s("USER_ID"));
        if (u == null) {
            return fail("员工号不存在");
        }
        if (r.s("USER_PSW").isEmpty() || !md5(str(u, "user_psw")).equalsIgnoreCase(r.s("USER_PSW"))) {
            return fail("密码错误");
        }
        String mallId = str(u, "mall_id");
        List<JsonObject> malls0 = r.store.rows("MALL_INFO",
                m -> str(m, "mch_id").equals(str(mch, "mch_id")) && str(m, "mall_id").equals(mallId));
        JsonObject mall = malls0.isEmpty() ? null : malls0.get(0);
        String token = r.server.newSession(str(mch, "mch_id"), str(u, "user_id"), mallId);

        JsonObject o = ok();
        o.addProperty("token", token);
        for (String k : new String[]{"org_id", "mch_id", "mch_name", "saas_type_id", "pos_id", "mdev_tag"}) {
            o.addProperty(k, str(mch, k));
        }
        o.addProperty("mall_id", mallId);
        o.addProperty("mall_name", str(mall, "mall_name"));
        o.addProperty("srv_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.addProperty("exp_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)));
        o.addProperty("app_up_lvl", str(r.store.seed.getAsJsonObject("app_file"), "app_up_lvl"));
        o.add("app_ver_info", appFile(r));
        JsonArray malls = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("mall_id", mallId);
        m.addProperty("mall_name", str(mall, "mall_name"));
        malls.add(m);
        o.add("user_mall_info", malls);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"user_id", "user_name", "user_psw", "cls_id", "mall_id", "state_id"}) {
            info.addProperty(k, str(u, k));
        }
        info.addProperty("mall_name", str(mall, "mall_name"));
        o.add("user_info", info);
        o.add("mall_upay_info", mch.has("mall_upay_info") ? mch.get("mall_upay_info").deepCopy() : new JsonArray());
        return o;
    }

    /** BaseBean: req_id; the code itself is kept in table SMS_CODE (a test reads it there). */
    static JsonObject sendSms(CloudServer.Req r) {
        if (r.s("PHONE").isEmpty() || r.store.find("USER_INFO", "phone", r.s("PHONE")) == null) {
            return fail("手机号未注册");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("req_id", r.store.nextId("sms"));
        sms.addProperty("phone", r.s("PHONE"));
        sms.addProperty("code", String.format("%06d", r.store.random.nextInt(1000000)));
        r.store.put("SMS_CODE", sms);
        JsonObject o = ok();
        o.addProperty("req_id", str(sms, "req_id"));
        return o;
    }

    /** OPER=FIND (SMS code, before login) or CHG (old password, with the login's token). */
    static JsonObject chgPsw(CloudServer.Req r) throws Exception {
        String newPsw = r.s("NEW_PSW");
        if ("FIND".equals(r.s("OPER"))) {
            JsonObject sms = r.store.find("SMS_CODE", "req_id", r.s("REQ_ID"));
            if (sms == null || !str(sms, "phone").equals(r.s("USER_PHONE")) || !str(sms, "code").equals(r.s("SMS_CODE"))) {
                return fail("验证码错误");
            }
            if (newPsw.isEmpty() || !newPsw.equals(r.s("CONF_PSW"))) {
                return fail("两次输入的密码不一致");
            }
            r.store.table("SMS_CODE").remove(sms);
            for (JsonObject u : r.store.rows("USER_INFO", u -> str(u, "phone").equals(r.s("USER_PHONE")))) {
                u.addProperty("user_psw", newPsw);
                r.store.put("USER_INFO", u);
            }
            return ok();
        }
        JsonObject u = user(r, str(r.session(), "mch_id"), r.s("USER_ID"));
        if (u == null) {
            return fail("员工号不存在");
        }
        String old = str(u, "user_psw");
        if (!old.equals(r.s("OLD_PSW")) && !md5(old).equalsIgnoreCase(r.s("OLD_PSW"))) {
            return fail("原密码错误");
        }
        if (newPsw.isEmpty()) {
            return fail("新密码不能为空");
        }
        u.addProperty("user_psw", newPsw);
        r.store.put("USER_INFO", u);
        return ok();
    }

    // ---- merchant server: download and home lookups --------------------------------------------

    /** "yyyy-MM-dd HH:mm:ss[.SSS]" made comparable as text. */
    static String time(String t) {
        return t.length() == 19 ? t + ".000" : t;
    }

    /** Rows of a table for the session's merchant/mall changed after chgTime, oldest first. */
    static List<JsonObject> changedRows(CloudServer.Req r, String table, String chgTime) throws Exception {
        String mchId = str(r.session(), "mch_id");
        String after = time(chgTime);
        List<JsonObject> rows = r.store.rows(table, row ->
                (!row.has("mch_id") || str(row, "mch_id").equals(mchId))
                        && (!row.has("mall_id") || r.s("MALL_ID").isEmpty() || str(row, "mall_id").equals(r.s("MALL_ID")))
                        && time(str(row, "chg_time")).compareTo(after) > 0);
        rows.sort(Comparator.comparing(row -> time(str(row, "chg_time"))));
        return rows;
    }

    /** XzSjInfoBean: down_table[{table, chg_time}] (changed since the app's time), no_down_table[names]. */
    static JsonObject preDownTables(CloudServer.Req r) throws Exception {
        JsonArray down = new JsonArray();
        JsonArray noDown = new JsonArray();
        for (JsonElement e : JsonParser.parseString(r.s("TABLE_JNA").isEmpty() ? "[]" : r.s("TABLE_JNA")).getAsJsonArray()) {
            String table = str(e.getAsJsonObject(), "table_name");
            String chg = str(e.getAsJsonObject(), "chg_time");
            if (changedRows(r, table, chg).isEmpty()) {
                noDown.add(table);
            } else {
                JsonObject d = new JsonObject();
                d.addProperty("table", table);
                d.addProperty("chg_time", chg);
                down.add(d);
            }
        }
        JsonObject o = ok();
        o.add("down_table", down);
        o.add("no_down_table", noDown);
        return o;
    }

    /** BaseDefClsBodyBean: pro_cls_info, ven_cls_info, ven_info, vip_cls_info ... from the seed. */
    static JsonObject defCodes(CloudServer.Req r) {
        JsonObject o = ok();
        for (java.util.Map.Entry<String, JsonElement> e : r.store.seed.getAsJsonObject("def_codes").entrySet()) {
            o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o;
    }

    /** UserBodyBean: data[{user_id, user_name, ...}] of the mall, passwords left out. */
    static JsonObject userInfo(CloudServer.Req r) throws Exception {
        String mchId = str(r.session(), "mch_id");
        JsonObject o = page(r, r.store.rows("USER_INFO", u -> str(u, "mch_id").equals(mchId)
                && (r.s("MALL_ID").isEmpty() || str(u, "mall_id").equals(r.s("MALL_ID")))
                && (r.s("USER_ID").isEmpty() || str(u, "user_id").equals(r.s("USER_ID")))));
        for (JsonElement e : o.getAsJsonArray("data")) {
            e.getAsJsonObject().remove("user_psw");
        }
        return o;
    }

    // ---- merchant server: order upload ------------------------------------------------------------

    /**
     * LS_XS_AUDIT (sale), LS_TH_AUDIT (refund), LS_XS_SAVE (saved order): body {master, pro[], pay[], dis[]}
     * into POS_MASTER / POS_DETAIL / POS_PAY / POS_DIS (rows carry ord_id and api). The same pos_ord_id
     * sent again keeps its ord_id and replaces its rows. BeUseBean: ord_id.
     */
    static JsonObject saveOrder(CloudServer.Req r) throws Exception {
        JsonObject s = r.session();
        JsonObject master = r.body.has("master") && r.body.get("master").isJsonObject() ? r.body.getAsJsonObject("master") : null;
        JsonArray pro = r.body.has("pro") && r.body.get("pro").isJsonArray() ? r.body.getAsJsonArray("pro") : new JsonArray();
        if (master == null || pro.size() == 0) {
            return fail("单据没有商品明细");
        }
        String posOrdId = str(master, "pos_ord_id");
        JsonObject old = posOrdId.isEmpty() ? null : r.store.find("POS_MASTER", "pos_ord_id", posOrdId);
        String ordId = old != null ? str(old, "ord_id") : r.store.nextId("pos_ord");
        for (String t : new String[]{"POS_MASTER", "POS_DETAIL", "POS_PAY", "POS_DIS"}) {
            r.store.table(t).removeIf(row -> str(row, "ord_id").equals(ordId));
        }
        JsonObject m = master.deepCopy();
        m.addProperty("ord_id", ordId);
        m.addProperty("api", r.api);
        m.addProperty("mch_id", str(s, "mch_id"));
        if (str(m, "mall_id").isEmpty()) {
            m.addProperty("mall_id", str(s, "mall_id"));
        }
        r.store.put("POS_MASTER", m);
        String[][] parts = {{"pro", "POS_DETAIL"}, {"pay", "POS_PAY"}, {"dis", "POS_DIS"}};
        for (String[] p : parts) {
            if (r.body.has(p[0]) && r.body.get(p[0]).isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray(p[0])) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.addProperty("ord_id", ordId);
                    r.store.put(p[1], row);
                }
            }
        }
        StockActions.moveStock(r, ordId);
        JsonObject o = ok();
        o.addProperty("ord_id", ordId);
        CashierActions.memberOfSale(r, m, o);
        return o;
    }
}
