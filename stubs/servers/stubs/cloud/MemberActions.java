// Stand-in for the merchant cloud: the members part's actions. Member levels (VIP_CLS_INFO) and recharge
// rules (VIP_RCHG_RULE) come from the seed; members live in VIP_INFO (the table the data download
// also serves), balance changes in VIP_AMT (type_id 60072 recharge / 60074 refund or reversal, as the
// reports read them), point changes in VIP_PTS. What members bought is read from the sales the app
// uploaded (POS_MASTER / POS_DETAIL / POS_PAY with a vip_id, kept by ShellActions.saveOrder).
// Refuses what the real server would: a duplicate card number or phone, a recharge outside its rule,
// a refund of a refunded recharge, a refund or reversal above the balance, points below zero.
// Also answers OSS_IMG_UPLOAD (netWork.OssImgUploadUtil): keeps the picture and gives back its address
// under /files/.
// Member rows carry pca_bal_amt (principal), gift_bal_amt (gift) and now_bal_pts (points); other parts
// change them through recharge()/points() here or by writing those fields, then store.put("VIP_INFO", row).
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubs.cloud.CloudServer.fail;
import static stubs.cloud.CloudServer.ok;
import static stubs.cloud.CloudStore.str;
import static stubs.cloud.CloudStore.amt;
import static stubs.cloud.CloudStore.num;
import static stubs.cloud.CloudStore.qty;
import static stubs.cloud.CloudServer.parse;

public final class MemberActions {

    static final String RECHARGE = "60072";
    static final String REFUND = "60074";
    /** gift_type_id: gift_amt is a percentage of the recharge */
    static final String GIFT_PERCENT = "60047";

    private MemberActions() {
    }

    public static void register(CloudServer s) {
        s.on("GET_VIP_CLS_INFO", true, MemberActions::levels);
        s.on("GET_VIP_INFO", true, MemberActions::vipInfo);
        s.on("VIP_INFO", true, MemberActions::saveVip);
        s.on("GET_VIP_RCHG_RULE", true, r -> paged(r, r.store.rows("VIP_RCHG_RULE",
                v -> mall(r, v) && (r.s("STATE_ID").isEmpty() || str(v, "state_id").equals(r.s("STATE_ID"))))));
        s.on("VIP_AMT", true, MemberActions::vipAmt);
        s.on("VIP_PTS", true, MemberActions::vipPts);
        s.on("GET_VIP_AMT_DETAIL", true, MemberActions::amtDetail);
        s.on("GET_VIP_PTS_DETAIL", true, r -> paged(r, history(r, "VIP_PTS")));
        s.on("GET_VIP_CONS_DETAIL", true, MemberActions::consDetail);
        s.on("OSS_IMG_UPLOAD", true, MemberActions::upload);
    }

    // ---- members ----------------------------------------------------------------------------------

    static JsonObject levels(CloudServer.Req r) throws Exception {
        return paged(r, r.store.rows("VIP_CLS_INFO", c -> mch(r, c)
                && (r.s("CLS_ID_EX").isEmpty() || str(c, "cls_id_ex").startsWith(r.s("CLS_ID_EX")))));
    }

    /** VIP_LIST: members of a level (CLS_ID_EX prefix) matching QRY_TXT; VIP_ID: one member in full. */
    static JsonObject vipInfo(CloudServer.Req r) throws Exception {
        if ("VIP_ID".equals(r.s("OPER"))) {
            JsonObject v = member(r, r.s("VIP_ID"));
            if (v == null) {
                return fail("会员不存在");
            }
            JsonObject o = ok();
            o.add("data", detail(r.store, v));
            return o;
        }
        String txt = r.s("QRY_TXT").trim();
        boolean fuzzy = !"N".equals(r.s("FZY_YN"));
        String clsEx = r.s("CLS_ID_EX");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : r.store.rows("VIP_INFO", v -> mch(r, v))) {
            JsonObject d = detail(r.store, v);
            if (!clsEx.isEmpty() && !"1001".equals(clsEx) && !str(d, "cls_id_ex").startsWith(clsEx)) {
                continue;
            }
            if (txt.isEmpty() || matches(d, txt, fuzzy, "vip_id", "vip_name", "phone", "card_id", "pym")) {
                rows.add(d);
            }
        }
        rows.sort(Comparator.comparing((JsonObject d) -> str(d, "chg_time")).reversed());
        return paged(r, rows);
    }

    /** VIP_INFO ADD / EDIT (also the member password: EDIT with a new VIP_PSW). */
    static JsonObject saveVip(CloudServer.Req r) throws Exception {
        String vipId = r.s("VIP_ID").trim();
        String name = r.s("VIP_NAME").trim();
        String phone = r.s("PHONE").trim();
        boolean add = "ADD".equals(r.s("OPER"));
        if (vipId.isEmpty()) {
            return fail("会员卡号不能为空");
        }
        if (name.isEmpty()) {
            return fail("会员名称不能为空");
        }
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
            return fail("手机号码格式不正确");
        }
        JsonObject v = member(r, vipId);
        if (add && v != null) {
            return fail("会员卡号已存在");
        }
        if (!add && v == null) {
            return fail("会员不存在");
        }
        if (!phone.isEmpty()) {
            for (JsonObject o : r.store.rows("VIP_INFO", o -> mch(r, o) && phone.equals(str(o, "phone")))) {
                if (!str(o, "vip_id").equals(vipId)) {
                    return fail("手机号码已被会员" + str(o, "vip_id") + "使用");
                }
            }
        }
        String clsId = r.s("CLS_ID").isEmpty() && v != null ? str(v, "cls_id") : r.s("CLS_ID");
        if (level(r.store, clsId) == null) {
            return fail("会员等级不存在");
        }
        if (add) {
            JsonObject s = r.session();
            v = new JsonObject();
            v.addProperty("mch_id", str(s, "mch_id"));
            v.addProperty("mall_id", r.s("MALL_ID").isEmpty() ? str(s, "mall_id") : r.s("MALL_ID"));
            v.addProperty("vip_id", vipId);
            v.addProperty("card_id", vipId);
            v.addProperty("crt_time", CloudStore.now().substring(0, 19));
            v.addProperty("crt_mall_id", str(v, "mall_id"));
            v.addProperty("crt_mall_name", mallName(r.store, str(v, "mall_id")));
            v.addProperty("pca_bal_amt", "0.00");
            v.addProperty("gift_bal_amt", "0.00");
            v.addProperty("now_bal_pts", "0");
            v.addProperty("exp_type_id", "60025");
            v.addProperty("exp_time", "");
        }
        String[][] fields = {{"VIP_NAME", "vip_name"}, {"PHONE", "phone"}, {"VIP_PSW", "vip_psw"},
                {"SEX_ID", "sex_id"}, {"SEX_LNG", "sex_lng"}, {"VIP_BIR", "vip_bir"}, {"VIP_BIR_TYPE_ID", "vip_bir_type_id"},
                {"CL_AMT", "cl_amt"}, {"CL_TYPE_ID", "cl_type_id"}, {"REC_VIP_ID", "rec_vip_id"}, {"ID_CARD", "id_card"},
                {"REMARK", "remark"}, {"IMG_URL", "img_url"}, {"ADR_DETAIL", "adr_detail"}, {"ELABEL_NAME", "elabel_name"},
                {"ISSUE_MALL_ID", "issue_mall_id"}, {"ISSUE_MALL_NAME", "issue_mall_name"}, {"STATE_ID", "state_id"}};
        for (String[] f : fields) {
            if (r.body.has(f[0]) && !(f[0].equals("IMG_URL") && r.s(f[0]).isEmpty())) {
                v.addProperty(f[1], r.s(f[0]));
            }
        }
        v.addProperty("cls_id", clsId);
        if (str(v, "state_id").isEmpty()) {
            v.addProperty("state_id", "10003");
        }
        r.store.put("VIP_INFO", v);
        JsonObject o = ok();
        o.add("data", detail(r.store, v));
        return o;
    }

    /** The member row of the session's merchant whose vip_id (else phone or card_id) is id. */
    static JsonObject member(CloudServer.Req r, String id) throws Exception {
        for (String key : new String[]{"vip_id", "phone", "card_id"}) {
            for (JsonObject v : r.store.rows("VIP_INFO", v -> mch(r, v))) {
                if (!id.isEmpty() && id.equals(str(v, key))) {
                    return v;
                }
            }
        }
        return null;
    }

    static JsonObject level(CloudStore store, String clsId) {
        return store.find("VIP_CLS_INFO", "cls_id", clsId);
    }

    /** A member as the app reads it (VipDetialBodyBean / VipBodyBean): the row, its level, its balances. */
    public static JsonObject detail(CloudStore store, JsonObject v) {
        JsonObject d = v.deepCopy();
        JsonObject cls = level(store, str(v, "cls_id"));
        for (String k : new String[]{"cls_name", "cls_id_ex", "price_way_id", "price_way_lng", "vip_dis_rate", "pts_conv_ord_amt_yn_id",
                "pts_conv_ord_amt_full_val", "pts_conv_ord_amt_rate_pts", "pts_conv_ord_amt_rate_amt"}) {
            d.addProperty(k, cls == null ? "" : str(cls, k));
        }
        BigDecimal pca = num(v, "pca_bal_amt");
        BigDecimal gift = num(v, "gift_bal_amt");
        d.addProperty("pca_bal_amt", amt(pca));
        d.addProperty("gift_bal_amt", amt(gift));
        d.addProperty("can_use_bal_amt", amt(pca.add(gift)));
        d.addProperty("now_bal_amt", amt(pca.add(gift)));
        d.addProperty("cl_bal_amt", amt(pca.add(gift).add(num(v, "cl_amt"))));
        d.addProperty("due_amt", "0.00");
        d.addProperty("now_bal_pts", qty(num(v, "now_bal_pts")));
        d.addProperty("can_use_bal_pts", qty(num(v, "now_bal_pts")));
        d.addProperty("state_lng", "10003".equals(str(v, "state_id")) ? "正常" : "停用");
        BigDecimal gotPts = BigDecimal.ZERO;
        for (JsonObject p : store.rows("VIP_PTS", p -> str(p, "vip_id").equals(str(v, "vip_id")))) {
            gotPts = gotPts.add(num(p, "add_amt"));
        }
        d.addProperty("get_pts_total", qty(gotPts));
        BigDecimal rchg = BigDecimal.ZERO;
        for (JsonObject a : store.rows("VIP_AMT", a -> str(a, "vip_id").equals(str(v, "vip_id")))) {
            if (RECHARGE.equals(str(a, "type_id"))) {
                rchg = rchg.add(num(a, "rchg_amt"));
            } else if (!str(a, "link_ord_id").isEmpty()) {
                rchg = rchg.subtract(num(a, "rchg_amt"));   // a refunded recharge; a reversal is no refund
            }
        }
        d.addProperty("rchg_amt_total", amt(rchg));
        BigDecimal cons = BigDecimal.ZERO;
        int count = 0;
        String last = "";
        for (Sale s : sales(store, str(v, "mch_id"), m -> str(m, "vip_id").equals(str(v, "vip_id")))) {
            cons = cons.add(s.must);
            count += s.sign > 0 ? 1 : 0;
            last = s.time.compareTo(last) > 0 ? s.time : last;
        }
        d.addProperty("cons_amt_total", amt(cons));
        d.addProperty("cons_num_total", String.valueOf(count));
        d.addProperty("last_cons_time", last);
        d.addProperty("mc_num", "0");
        d.addProperty("can_use_coup_num", "0");
        JsonObject rec = str(v, "rec_vip_id").isEmpty() ? null : store.find("VIP_INFO", "vip_id", str(v, "rec_vip_id"));
        d.addProperty("rec_vip_name", rec == null ? "" : str(rec, "vip_name"));
        return d;
    }

    // ---- balance: recharge, refund check, refund, reversal ---------------------------------------------

    /** VIP_AMT: ADD (60072 recharge), DESC_CHK (may this recharge be refunded), DESC (60074 refund / reversal). */
    static JsonObject vipAmt(CloudServer.Req r) throws Exception {
        JsonObject v = member(r, r.s("VIP_ID"));
        if (v == null) {
            return fail("会员不存在");
        }
        BigDecimal pca = num(r.body, "RCHG_AMT");
        BigDecimal gift = num(r.body, "GIFT_AMT");
        switch (r.s("OPER")) {
            case "ADD": {
                if (pca.signum() <= 0) {
                    return fail("充值金额不正确");
                }
                BigDecimal pts = BigDecimal.ZERO;
                if (!r.s("RCHG_RULE_ID").isEmpty()) {
                    JsonObject rule = r.store.find("VIP_RCHG_RULE", "rule_id", r.s("RCHG_RULE_ID"));
                    if (rule == null || !applies(rule, pca)) {
                        return fail("充值金额不满足所选充值方案");
                    }
                    gift = ruleGift(rule, pca);
                    pts = num(rule, "gift_pts");
                }
                if (gift.signum() < 0) {
                    return fail("赠送金额不正确");
                }
                JsonObject row = change(r, v, RECHARGE, "充值", pca, gift);
                if (pts.signum() > 0) {
                    points(r, v, pts, "充值赠送", "");
                }
                return answer(r.store, v, row);
            }
            case "DESC_CHK":
            case "DESC": {
                String refused = refundable(r, v, pca, gift);
                if (refused != null) {
                    return fail(refused);
                }
                if ("DESC_CHK".equals(r.s("OPER"))) {
                    return answer(r.store, v, null);
                }
                String link = r.s("LINK_ORD_ID");
                JsonObject row = change(r, v, REFUND, link.isEmpty() ? "红冲" : "充值退款", pca.negate(), gift.negate());
                if (!link.isEmpty()) {
                    JsonObject orig = r.store.find("VIP_AMT", "ord_id", link);
                    orig.addProperty("refund_amt", amt(pca));
                    orig.addProperty("refund_ord_id", str(row, "ord_id"));
                    r.store.put("VIP_AMT", orig);
                }
                return answer(r.store, v, row);
            }
            default:
                return fail("不支持的操作: " + r.s("OPER"));
        }
    }

    /** Whether a rule covers the amount: rchg_amt <= amount <= over_rchg_amt. */
    static boolean applies(JsonObject rule, BigDecimal amount) {
        return amount.compareTo(num(rule, "rchg_amt")) >= 0 && amount.compareTo(num(rule, "over_rchg_amt")) <= 0;
    }

    /** A rule's gift for an amount: gift_amt, or gift_amt percent of the amount when gift_type_id is 60047. */
    static BigDecimal ruleGift(JsonObject rule, BigDecimal amount) {
        BigDecimal g = num(rule, "gift_amt");
        return GIFT_PERCENT.equals(str(rule, "gift_type_id"))
                ? amount.multiply(g).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : g.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Why principal pca and gift may not leave the member's balance (null when they may): a refund
     * (LINK_ORD_ID) must name a recharge of this member not refunded yet and give back no more than it
     * brought; any refund or reversal is limited to what is left of the principal and the gift balance.
     */
    static String refundable(CloudServer.Req r, JsonObject v, BigDecimal pca, BigDecimal gift) {
        if (pca.signum() < 0 || gift.signum() < 0 || pca.signum() == 0 && gift.signum() == 0) {
            return "退款金额不正确";
        }
        String link = r.s("LINK_ORD_ID");
        if (!link.isEmpty()) {
            JsonObject orig = r.store.find("VIP_AMT", "ord_id", link);
            if (orig == null || !RECHARGE.equals(str(orig, "type_id")) || !str(orig, "vip_id").equals(str(v, "vip_id"))) {
                return "原充值单不存在";
            }
            if (num(orig, "refund_amt").signum() > 0) {
                return "该订单已退款";
            }
            if (pca.compareTo(num(orig, "rchg_amt")) > 0 || gift.compareTo(num(orig, "gift_amt")) > 0) {
                return "退款金额不能大于充值金额";
            }
        }
        if (pca.compareTo(num(v, "pca_bal_amt")) > 0) {
            return "会员本金余额不足,可退" + amt(num(v, "pca_bal_amt"));
        }
        if (gift.compareTo(num(v, "gift_bal_amt")) > 0) {
            return "会员赠送余额不足,可退" + amt(num(v, "gift_bal_amt"));
        }
        return null;
    }

    /** Applies a signed change to the member's principal and gift balance and records it in VIP_AMT. */
    static JsonObject change(CloudServer.Req r, JsonObject v, String type, String typeLng, BigDecimal pca, BigDecimal gift) throws Exception {
        BigDecimal pcaBal = num(v, "pca_bal_amt").add(pca);
        BigDecimal giftBal = num(v, "gift_bal_amt").add(gift);
        v.addProperty("pca_bal_amt", amt(pcaBal));
        v.addProperty("gift_bal_amt", amt(giftBal));
        r.store.put("VIP_INFO", v);
        JsonObject a = entry(r, v, "VIP_AMT");
        a.addProperty("type_id", type);
        a.addProperty("type_lng", typeLng);
        a.addProperty("rchg_amt", amt(pca.abs()));
        a.addProperty("gift_amt", amt(gift.abs()));
        a.addProperty("pca_chg_val", amt(pca));
        a.addProperty("gift_chg_val", amt(gift));
        a.addProperty("chg_val", amt(pca.add(gift)));
        a.addProperty("in_val", amt(pca.add(gift).max(BigDecimal.ZERO)));
        a.addProperty("out_val", amt(pca.add(gift).min(BigDecimal.ZERO).negate()));
        a.addProperty("pca_bal_val", amt(pcaBal));
        a.addProperty("gift_bal_val", amt(giftBal));
        a.addProperty("bal_val", amt(pcaBal.add(giftBal)));
        a.addProperty("refund_amt", "0.00");
        a.addProperty("rchg_rule_id", r.s("RCHG_RULE_ID"));
        a.addProperty("link_ord_id", r.s("LINK_ORD_ID"));
        a.addProperty("pay_acct_id", r.s("PAY_ACCT_ID"));
        a.addProperty("pay_acct_lng", r.s("PAY_ACCT_LNG"));
        a.addProperty("pay_acct_name", r.s("PAY_ACCT_LNG"));
        a.addProperty("pay_ord_id", r.s("PAY_ORD_ID"));
        a.addProperty("third_ord_id", r.s("THIRD_ORD_ID"));
        a.addProperty("pay_remark", r.s("PAY_REMARK"));
        a.addProperty("remark", r.s("REMARK").isEmpty() ? r.s("PAY_REMARK") : r.s("REMARK"));
        JsonObject sale = user(r.store, str(r.session(), "mch_id"), r.s("SALE_USER_ID"));
        a.addProperty("sale_user_name", sale == null ? "" : str(sale, "user_name"));
        return r.store.put("VIP_AMT", a);
    }

    /** VipCzBodyBean: data with the change (for the receipt) and the member's balances after it. */
    static JsonObject answer(CloudStore store, JsonObject v, JsonObject row) {
        JsonObject d = detail(store, v);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"vip_id", "vip_name", "now_bal_amt", "can_use_bal_amt", "pca_bal_amt", "gift_bal_amt",
                "now_bal_pts", "can_use_bal_pts"}) {
            data.addProperty(k, str(d, k));
        }
        if (row != null) {
            for (String k : new String[]{"ord_id", "crt_time", "mall_name", "rchg_amt", "gift_amt", "pay_acct_lng", "type_lng"}) {
                data.addProperty(k, str(row, k));
            }
        }
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    // ---- points ---------------------------------------------------------------------------------------

    /** VIP_PTS ADD / DESC: RCHG_PTS is the signed change ("-15" to deduct). */
    static JsonObject vipPts(CloudServer.Req r) throws Exception {
        JsonObject v = member(r, r.s("VIP_ID"));
        if (v == null) {
            return fail("会员不存在");
        }
        BigDecimal pts = num(r.body, "RCHG_PTS");
        if (pts.signum() == 0 || ("ADD".equals(r.s("OPER")) != (pts.signum() > 0))) {
            return fail("积分变动值不正确");
        }
        if (num(v, "now_bal_pts").add(pts).signum() < 0) {
            return fail("会员积分不足");
        }
        JsonObject row = points(r, v, pts, pts.signum() > 0 ? "积分增加" : "积分扣减", r.s("REMARK"));
        JsonObject data = new JsonObject();
        for (String k : new String[]{"ord_id", "crt_time", "mall_name", "vip_id", "vip_name", "remark"}) {
            data.addProperty(k, str(row, k));
        }
        data.addProperty("chg_pts", qty(pts));
        data.addProperty("now_bal_pts", str(v, "now_bal_pts"));
        data.addProperty("can_use_bal_pts", str(v, "now_bal_pts"));
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    /** Adds signed points to the member and records them in VIP_PTS. */
    public static JsonObject points(CloudServer.Req r, JsonObject v, BigDecimal pts, String typeLng, String remark) throws Exception {
        BigDecimal bal = num(v, "now_bal_pts").add(pts);
        v.addProperty("now_bal_pts", qty(bal));
        r.store.put("VIP_INFO", v);
        JsonObject p = entry(r, v, "VIP_PTS");
        p.addProperty("type_lng", typeLng);
        p.addProperty("chg_val", qty(pts));
        p.addProperty("add_amt", qty(pts.max(BigDecimal.ZERO)));
        p.addProperty("out_val", qty(pts.min(BigDecimal.ZERO).negate()));
        p.addProperty("bal_val", qty(bal));
        p.addProperty("remark", remark);
        return r.store.put("VIP_PTS", p);
    }

    /** A new VIP_AMT / VIP_PTS row of the member: ids, times, store and operator. */
    static JsonObject entry(CloudServer.Req r, JsonObject v, String table) throws Exception {
        JsonObject s = r.session();
        String now = CloudStore.now().substring(0, 19);
        JsonObject e = new JsonObject();
        String id = r.store.nextId(table);
        e.addProperty("id", id);
        e.addProperty("ord_id", ("VIP_AMT".equals(table) ? "CZ" : "JF") + id);
        e.addProperty("mch_id", str(s, "mch_id"));
        String mallId = r.s("MALL_ID").isEmpty() ? str(s, "mall_id") : r.s("MALL_ID");
        e.addProperty("mall_id", mallId);
        e.addProperty("mall_name", mallName(r.store, mallId));
        e.addProperty("vip_id", str(v, "vip_id"));
        e.addProperty("vip_name", str(v, "vip_name"));
        e.addProperty("crt_time", now);
        e.addProperty("bus_time", now);
        String userId = r.s("CHG_USER_ID").isEmpty() ? str(s, "user_id") : r.s("CHG_USER_ID");
        JsonObject u = user(r.store, str(s, "mch_id"), userId);
        e.addProperty("chg_user_id", userId);
        e.addProperty("chg_user_name", u == null ? "" : str(u, "user_name"));
        return e;
    }

    // ---- histories --------------------------------------------------------------------------------------

    /** GET_VIP_AMT_DETAIL: the member's balance changes (TYPE_ID when given), with its balances. */
    static JsonObject amtDetail(CloudServer.Req r) throws Exception {
        List<JsonObject> rows = history(r, "VIP_AMT");
        rows.removeIf(a -> !r.s("TYPE_ID").isEmpty() && !r.s("TYPE_ID").equals(str(a, "type_id")));
        JsonObject o = paged(r, rows);
        BigDecimal pca = BigDecimal.ZERO;
        BigDecimal gift = BigDecimal.ZERO;
        for (JsonObject a : rows) {
            pca = pca.add(num(a, "pca_chg_val"));
            gift = gift.add(num(a, "gift_chg_val"));
        }
        o.getAsJsonObject("total").addProperty("pca_chg_amt", amt(pca));
        o.getAsJsonObject("total").addProperty("gift_chg_amt", amt(gift));
        JsonObject v = member(r, r.s("VIP_ID"));
        JsonObject sub = new JsonObject();
        sub.addProperty("pca_bal_amt", v == null ? "0.00" : amt(num(v, "pca_bal_amt")));
        sub.addProperty("gift_bal_amt", v == null ? "0.00" : amt(num(v, "gift_bal_amt")));
        o.add("sub_data", sub);
        return o;
    }

    /** The member's rows of a history table within START_TIME..OVER_TIME, newest first. */
    static List<JsonObject> history(CloudServer.Req r, String table) throws Exception {
        String from = from(r);
        String to = to(r);
        List<JsonObject> rows = r.store.rows(table, a -> mch(r, a) && str(a, "vip_id").equals(r.s("VIP_ID"))
                && str(a, "crt_time").compareTo(from) >= 0 && str(a, "crt_time").compareTo(to) <= 0);
        rows.sort(Comparator.comparing((JsonObject a) -> str(a, "crt_time") + str(a, "id")).reversed());
        return rows;
    }

    // ---- what members bought ------------------------------------------------------------------------------

    /** An uploaded sale (sign 1) or refund (sign -1) of a member. */
    static final class Sale {
        JsonObject m;
        int sign;
        String time;
        BigDecimal must;
        BigDecimal dis;
        BigDecimal incom;
        List<JsonObject> lines;
        String pays;
    }

    /** The merchant's uploaded sales and refunds with a member, matching filter, newest first. */
    static List<Sale> sales(CloudStore store, String mchId, java.util.function.Predicate<JsonObject> filter) {
        List<Sale> out = new ArrayList<>();
        for (JsonObject m : store.rows("POS_MASTER", m -> !str(m, "vip_id").isEmpty()
                && (mchId.isEmpty() || !m.has("mch_id") || str(m, "mch_id").equals(mchId))
                && ("LS_XS_AUDIT".equals(str(m, "api")) || "LS_TH_AUDIT".equals(str(m, "api"))) && filter.test(m))) {
            Sale s = new Sale();
            s.m = m;
            s.sign = "LS_TH_AUDIT".equals(str(m, "api")) ? -1 : 1;
            String t = str(m, "bus_time").isEmpty() ? str(m, "chg_time") : str(m, "bus_time");
            s.time = t.length() > 19 ? t.substring(0, 19) : t;
            BigDecimal sign = BigDecimal.valueOf(s.sign);
            s.must = num(m, "ord_must_amt").abs().multiply(sign);
            s.dis = num(m, "ord_dis_amt").abs().multiply(sign);
            BigDecimal paid = num(m, "ord_pay_amt").abs().subtract(num(m, "ord_gchg_amt").abs());
            s.incom = (str(m, "ord_pay_amt").isEmpty() ? s.must.abs() : paid).multiply(sign);
            String ordId = str(m, "ord_id");
            s.lines = store.rows("POS_DETAIL", d -> str(d, "ord_id").equals(ordId));
            StringBuilder pays = new StringBuilder();
            for (JsonObject p : store.rows("POS_PAY", p -> str(p, "ord_id").equals(ordId))) {
                pays.append(pays.length() > 0 ? "," : "").append(str(p, "pay_acct_lng"));
            }
            s.pays = pays.toString();
            out.add(s);
        }
        out.sort(Comparator.comparing((Sale s) -> s.time).reversed());
        return out;
    }

    /** GET_VIP_CONS_DETAIL: member sales of a store, operator and date range, as details or totals. */
    static JsonObject consDetail(CloudServer.Req r) throws Exception {
        String from = from(r);
        String to = to(r);
        String mallId = r.s("MALL_ID");
        String user = r.s("CHG_USER_ID");
        String txt = r.s("QRY_TXT").trim();
        String type = r.s("TYPE_ID");
        if ("POS_TOTAL".equals(r.s("OPER")) && !type.isEmpty() && !"ALL".equals(type) && !"60078".equals(type)) {
            return totals(r, new ArrayList<>());   // only 消费 (60078) comes from sales
        }
        List<Sale> sales = sales(r.store, str(r.session(), "mch_id"), m -> (mallId.isEmpty() || mallId.equals(str(m, "mall_id")))
                && (user.isEmpty() || user.equals(str(m, "crto_user_id")) || user.equals(str(m, "chg_user_id")))
                && (r.s("VIP_ID").isEmpty() || r.s("VIP_ID").equals(str(m, "vip_id"))));
        sales.removeIf(s -> s.time.compareTo(from) < 0 || s.time.compareTo(to) > 0);
        Map<String, JsonObject> vips = new LinkedHashMap<>();
        Function<Sale, JsonObject> vipOf = s -> vips.computeIfAbsent(str(s.m, "vip_id"), id -> {
            JsonObject v = r.store.find("VIP_INFO", "vip_id", id);
            return v == null ? new JsonObject() : detail(r.store, v);
        });
        List<JsonObject> rows = new ArrayList<>();
        switch (r.s("OPER")) {
            case "MASTER_DETAIL":
                for (Sale s : sales) {
                    JsonObject row = orderRow(r.store, s, vipOf.apply(s));
                    row.addProperty("ord_must_amt", amt(s.must));
                    row.addProperty("ord_dis_amt", amt(s.dis));
                    row.addProperty("pay_acct_lng", s.pays);
                    if (txt.isEmpty() || matches(row, txt, true, "vip_id", "vip_name", "vip_phone", "pos_ord_id")) {
                        rows.add(row);
                    }
                }
                return totals(r, rows);
            case "PRO_DETAIL":
                for (Sale s : sales) {
                    for (JsonObject d : s.lines) {
                        JsonObject row = orderRow(r.store, s, vipOf.apply(s));
                        line(r.store, row, d, s.sign);
                        if (txt.isEmpty() || matches(row, txt, true, "vip_id", "vip_name", "vip_phone", "pos_ord_id", "sku_id", "pro_name")) {
                            rows.add(row);
                        }
                    }
                }
                return totals(r, rows, "pro_num", "real_price_total", "pro_gp_amt", "in_price_total", "pro_pts");
            case "PRO_TOTAL": {
                Map<String, JsonObject> byKey = new LinkedHashMap<>();
                for (Sale s : sales) {
                    for (JsonObject d : s.lines) {
                        JsonObject v = vipOf.apply(s);
                        JsonObject row = byKey.computeIfAbsent(str(s.m, "vip_id") + "|" + str(d, "sku_id"), k -> {
                            JsonObject o = new JsonObject();
                            for (String f : new String[]{"vip_id", "vip_name", "vip_bir"}) {
                                o.addProperty(f, str(v, f));
                            }
                            o.addProperty("vip_phone", str(v, "phone"));
                            line(r.store, o, d, 0);
                            return o;
                        });
                        JsonObject one = new JsonObject();
                        line(r.store, one, d, s.sign);
                        for (String f : new String[]{"pro_num", "real_price_total", "dis_price_total", "pro_pts"}) {
                            row.addProperty(f, fmt(f, num(row, f).add(num(one, f))));
                        }
                    }
                }
                for (JsonObject row : byKey.values()) {
                    if (txt.isEmpty() || matches(row, txt, true, "vip_id", "vip_name", "vip_phone", "sku_id", "pro_name")) {
                        rows.add(row);
                    }
                }
                return totals(r, rows, "pro_num", "real_price_total", "dis_price_total", "pro_pts");
            }
            case "MASTER_TOTAL":
            case "POS_TOTAL": {
                boolean byMall = "MASTER_TOTAL".equals(r.s("OPER"));
                Map<String, JsonObject> byKey = new LinkedHashMap<>();
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (Sale s : sales) {
                    JsonObject v = vipOf.apply(s);
                    String key = (byMall ? str(s.m, "mall_id") : "") + "|" + str(s.m, "vip_id");
                    JsonObject row = byKey.computeIfAbsent(key, k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("mall_name", mallName(r.store, str(s.m, "mall_id")));
                        for (String f : new String[]{"vip_id", "vip_name", "vip_bir", "now_bal_pts"}) {
                            o.addProperty(f, str(v, f));
                        }
                        o.addProperty("vip_phone", str(v, "phone"));
                        return o;
                    });
                    counts.merge(key, s.sign > 0 ? 1 : 0, Integer::sum);   // a refund lowers the amounts, not the count
                    row.addProperty("ord_must_amt", amt(num(row, "ord_must_amt").add(s.must)));
                    row.addProperty("ord_dis_amt", amt(num(row, "ord_dis_amt").add(s.dis)));
                    row.addProperty("ord_incom_amt", amt(num(row, "ord_incom_amt").add(s.incom)));
                }
                for (Map.Entry<String, JsonObject> e : byKey.entrySet()) {
                    JsonObject row = e.getValue();
                    int n = counts.get(e.getKey());
                    row.addProperty("ord_count", String.valueOf(n));
                    row.addProperty("ord_avg_amt", n == 0 ? "0.00" : amt(num(row, "ord_must_amt").divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP)));
                    if (txt.isEmpty() || matches(row, txt, true, "vip_id", "vip_name", "vip_phone")) {
                        rows.add(row);
                    }
                }
                return totals(r, rows, "ord_must_amt", "ord_incom_amt");
            }
            default:
                return fail("不支持的查询: " + r.s("OPER"));
        }
    }

    /** The order and member columns of a report row. */
    static JsonObject orderRow(CloudStore store, Sale s, JsonObject v) {
        JsonObject row = new JsonObject();
        row.addProperty("pos_ord_id", str(s.m, "pos_ord_id"));
        row.addProperty("ord_id", str(s.m, "ord_id"));
        row.addProperty("bus_time", s.time);
        row.addProperty("mall_id", str(s.m, "mall_id"));
        row.addProperty("mall_name", mallName(store, str(s.m, "mall_id")));
        row.addProperty("vip_id", str(s.m, "vip_id"));
        row.addProperty("vip_name", str(v, "vip_name").isEmpty() ? str(s.m, "vip_name") : str(v, "vip_name"));
        row.addProperty("vip_phone", str(v, "phone"));
        row.addProperty("vip_cls_name", str(v, "cls_name"));
        row.addProperty("vip_bir", str(v, "vip_bir"));
        row.addProperty("t_type_lng", s.sign < 0 ? "退货" : "销售");
        row.addProperty("chg_user_name", str(s.m, "crto_user_name"));
        row.addProperty("sale_user_name", str(s.m, "sale_user_name"));
        return row;
    }

    /** A sold line's product columns (class and spec from the product); sign -1 makes the quantities and amounts of a refund negative (0: none). */
    static void line(CloudStore store, JsonObject row, JsonObject d, int sign) {
        for (String f : new String[]{"sku_id", "pro_id", "pro_name", "spec_id", "unit_name", "pro_price", "pro_price_orig"}) {
            row.addProperty(f, str(d, f));
        }
        JsonObject p = StockActions.product(store, "", str(d, "sku_id"));
        row.addProperty("spec_name", str(p, "spec_name"));
        row.addProperty("pro_cls_name", str(store.find("PRO_CLS_INFO", "cls_id", str(p, "cls_id")), "cls_name"));
        row.addProperty("pro_id_ex", str(d, "pro_id"));
        BigDecimal sg = BigDecimal.valueOf(sign);
        BigDecimal real = str(d, "real_price_total").isEmpty() ? num(d, "pro_price_total") : num(d, "real_price_total");
        row.addProperty("pro_num", qty(num(d, "pro_num").abs().multiply(sg)));
        row.addProperty("real_price_total", amt(real.abs().multiply(sg)));
        row.addProperty("dis_price_total", amt(num(d, "dis_price_total").abs().multiply(sg)));
        row.addProperty("pro_pts", "0");
        row.addProperty("in_price_total", "0.00");
        row.addProperty("pro_gp_amt", amt(real.abs().multiply(sg)));
        row.addProperty("pro_gp_rate", "100.00");
    }

    /** paged() with total{TR, and the sum of each named column over all rows}. */
    static JsonObject totals(CloudServer.Req r, List<JsonObject> rows, String... sums) {
        JsonObject o = paged(r, rows);
        JsonObject total = o.getAsJsonObject("total");
        for (String f : sums) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject row : rows) {
                sum = sum.add(num(row, f));
            }
            total.addProperty(f, fmt(f, sum));
        }
        return o;
    }

    // ---- pictures -----------------------------------------------------------------------------------------

    /** OSS_IMG_UPLOAD {FOLDER, FILE_NAME, FILE_DATA (base64)}: keeps the file, answers data{oss_key, url}. */
    static JsonObject upload(CloudServer.Req r) throws Exception {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(r.s("FILE_DATA"));
        } catch (IllegalArgumentException e) {
            return fail("图片数据不正确");
        }
        if (bytes.length == 0) {
            return fail("图片数据为空");
        }
        String name = r.s("FILE_NAME").replaceAll("[^\\w.]", "");
        String key = "oss/" + (r.s("FOLDER").isEmpty() ? "img" : r.s("FOLDER").replaceAll("\\W", "")) + "/"
                + r.store.nextId("oss") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
        r.store.uploads.put(key, bytes);
        JsonObject data = new JsonObject();
        data.addProperty("oss_key", key);
        data.addProperty("url", r.server.getBaseUrl() + "/files/" + key);
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    // ---- helpers ------------------------------------------------------------------------------------------

    /** ok() with the rows of NOW_PAGE (PAGE_SIZE a page) numbered RN, page{TR,TP,tr,tp} and total{TR}. */
    static JsonObject paged(CloudServer.Req r, List<JsonObject> rows) {
        int size = Math.max(parse(r.s("PAGE_SIZE"), Math.max(rows.size(), 1)), 1);
        int now = Math.max(parse(r.s("NOW_PAGE"), 1), 1);
        JsonArray data = new JsonArray();
        for (int i = (now - 1) * size; i < Math.min(rows.size(), now * size); i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.addProperty("RN", String.valueOf(i + 1));
            data.add(row);
        }
        String tr = String.valueOf(rows.size());
        String tp = String.valueOf((rows.size() + size - 1) / size);
        JsonObject page = new JsonObject();
        page.addProperty("TR", tr);
        page.addProperty("TP", tp);
        page.addProperty("tr", tr);
        page.addProperty("tp", tp);
        JsonObject total = new JsonObject();
        total.addProperty("TR", tr);
        JsonObject o = ok();
        o.add("page", page);
        o.add("total", total);
        o.add("data", data);
        return o;
    }

    static boolean mch(CloudServer.Req r, JsonObject row) {
        try {
            return !row.has("mch_id") || str(row, "mch_id").equals(str(r.session(), "mch_id"));
        } catch (CloudServer.TokenFail e) {
            return false;
        }
    }

    static boolean mall(CloudServer.Req r, JsonObject row) {
        return mch(r, row) && (!row.has("mall_id") || r.s("MALL_ID").isEmpty() || str(row, "mall_id").equals(r.s("MALL_ID")));
    }

    static boolean matches(JsonObject row, String txt, boolean fuzzy, String... keys) {
        for (String k : keys) {
            String val = str(row, k);
            if (fuzzy ? val.contains(txt) : val.equals(txt)) {
                return true;
            }
        }
        return false;
    }

    static String mallName(CloudStore store, String mallId) {
        JsonObject m = store.find("MALL_INFO", "mall_id", mallId);
        return m == null ? "" : str(m, "mall_name");
    }

    static JsonObject user(CloudStore store, String mchId, String userId) {
        for (JsonObject u : store.rows("USER_INFO", u -> str(u, "user_id").equals(userId) && str(u, "mch_id").equals(mchId))) {
            return u;
        }
        return null;
    }

    /** START_TIME / OVER_TIME as comparable "yyyy-MM-dd HH:mm:ss" bounds (a bare date covers the whole day). */
    static String from(CloudServer.Req r) {
        String t = r.s("START_TIME").trim();
        return t.isEmpty() ? "0000" : t.length() == 10 ? t + " 00:00:00" : t;
    }

    static String to(CloudServer.Req r) {
        String t = r.s("OVER_TIME").trim();
        return t.isEmpty() ? "9999" : t.length() == 10 ? t + " 23:59:59" : t;
    }

    static String fmt(String field, BigDecimal v) {
        return field.endsWith("_num") || field.endsWith("_pts") ? qty(v) : amt(v);
    }
}
