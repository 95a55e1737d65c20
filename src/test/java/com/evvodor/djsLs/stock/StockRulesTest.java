package com.evvodor.djsLs.stock;

import static com.evvodor.djsLs.stock.StockTesting.COLA;
import static com.evvodor.djsLs.stock.StockTesting.WATER;
import static com.evvodor.djsLs.stock.StockTesting.line;
import static com.evvodor.djsLs.stock.StockTesting.stock;
import static com.evvodor.djsLs.support.AppSession.post;
import static com.evvodor.djsLs.support.AppSession.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.bean.body.RefundProBodyBean;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.support.AppSession;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/** The rules the refunds and the stock rest on: what is still refundable, and the stock after sales and refunds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class StockRulesTest {

    /**
     * Started in setUp and stopped in tearDown for each test; the stock assertions count from the
     * seed's quantities (water 100, cola 50, apples 20).
     */
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /**
     * Reads a bill as the audit query returns it, and fails at once on an error answer, so later
     * JSON access never parses an error string.
     */
    private static JsonObject bill(String reqId) {
        String answer = query("GET_POS_BILL_DATA", "{\"OPER\":\"AUDIT\",\"MALL_ID\":\"1001\",\"REQ_ID\":\"" + reqId + "\"}");
        assertFalse(answer, answer.startsWith("!"));
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    /** A refund bill of one line of the sale REQ-1, as BfTkQrDialog sends it (LS_TH_AUDIT). */
    private static String refund(String posOrdId, JsonObject saleLine, String num, String amt) {
        // req_id is "REQ-" plus posOrdId, so each refund has its own request id, while link_req_id
        // always names REQ-1; tests that want a return with no sale clear link_req_id afterwards.
        JsonObject m = new JsonObject();
        m.addProperty("pos_ord_id", posOrdId);
        m.addProperty("req_id", "REQ-" + posOrdId);
        m.addProperty("mall_id", "1001");
        m.addProperty("bus_time", com.evvodor.djsLs.util.DateUtils.getCurrentDataYmdHsm());
        // ord_amt, ord_must_amt, real_price_total and the single cash payment all equal amt, so
        // the body balances for any amount asked.
        m.addProperty("ord_amt", amt);
        m.addProperty("ord_must_amt", amt);
        m.addProperty("link_req_id", "REQ-1");
        m.addProperty("return_bill", "Y");
        JsonObject d = new JsonObject();
        // sku_id and pro_name are copied as the sale line's own JSON elements; sale_inc_id carries
        // that line's id, naming the sold line being refunded.
        for (String k : new String[]{"sku_id", "pro_name"}) {
            d.add(k, saleLine.get(k));
        }
        d.addProperty("sale_inc_id", CloudStore.str(saleLine, "id"));
        d.addProperty("pro_num", num);
        d.addProperty("gift_num", "0");
        d.addProperty("real_price_total", amt);
        JsonObject pay = new JsonObject();
        pay.addProperty("pay_acct_id", "10001");
        pay.addProperty("pay_acct_lng", "现金");
        pay.addProperty("pay_amt", amt);
        JsonObject body = new JsonObject();
        body.add("master", m);
        body.add("pro", array(d));
        body.add("pay", array(pay));
        body.add("dis", new JsonArray());
        return body.toString();
    }

    /**
     * pro and pay travel as arrays, here of one element each.
     */
    private static JsonArray array(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /**
     * The tests take index 0 as the water and index 1 as the cola, the order in which they were
     * sold.
     */
    private static JsonObject pro(JsonObject bill, int i) {
        return bill.getAsJsonArray("pro").get(i).getAsJsonObject();
    }

    @Test
    public void aRefundTakesBackNoMoreThanTheSaleHasLeft() {
        // The sale totals 7.50: 2 waters for 4.00 plus 1 cola for 3.50; the water's bal_num starts
        // at the 2 sold and the cash payment's bal_must_amt at 7.50.
        StockTesting.sale(cloud, "REQ-1", "XS-1", line(WATER, "矿泉水550ml", "2", "4.00"), line(COLA, "可乐330ml", "1", "3.50"));
        JsonObject sale = bill("REQ-1");
        assertEquals("2", CloudStore.str(pro(sale, 0), "bal_num"));
        assertEquals("7.50", CloudStore.str(sale.getAsJsonArray("pay").get(0).getAsJsonObject(), "bal_must_amt"));

        // TK-1 takes back 1 of the 2 waters for 2.00. TK-2 then asks for 2 with only 1 left and is
        // refused on quantity. TK-3 asks 9.00 for a cola line worth 3.50 and is refused on amount.
        assertFalse(post("LS_TH_AUDIT", refund("TK-1", pro(sale, 0), "1", "2.00")).startsWith("!"));
        assertTrue(post("LS_TH_AUDIT", refund("TK-2", pro(sale, 0), "2", "4.00")).contains("超过可退数量"));
        assertTrue(post("LS_TH_AUDIT", refund("TK-3", pro(sale, 1), "1", "9.00")).contains("超过可退金额"));
        // the first refund sent again (UpLoadOrder retries) replaces itself
        assertFalse(post("LS_TH_AUDIT", refund("TK-1", pro(sale, 0), "1", "2.00")).startsWith("!"));
        // Had the resent TK-1 counted twice, the water's bal_num would be 0, refund_amt 4.00 and
        // the balance 3.50. Instead 1 water and 1 cola remain, 2.00 is refunded, and 7.50 − 2.00 =
        // 5.50 is still payable back.
        JsonObject left = bill("REQ-1");
        assertEquals("1", CloudStore.str(pro(left, 0), "bal_num"));
        assertEquals("1", CloudStore.str(pro(left, 1), "bal_num"));
        assertEquals("2.00", CloudStore.str(left.getAsJsonObject("master"), "refund_amt"));
        assertEquals("5.50", CloudStore.str(left.getAsJsonArray("pay").get(0).getAsJsonObject(), "bal_must_amt"));

        // 整单退款 gives back exactly the rest, then nothing is left
        JsonObject pays = JsonParser.parseString(post("LS_TH_AUDIT", "{\"OPER\":\"GET_PAY\",\"REQ_ID\":\"REQ-1\"}")).getAsJsonObject();
        // GET_PAY offers the remainder for a whole-order refund: 5.50 over 2 pieces (1 water and 1
        // cola), all back to the one cash account.
        assertEquals("5.50", CloudStore.str(pays.getAsJsonObject("master"), "ord_must_amt"));
        assertEquals("2", CloudStore.str(pays.getAsJsonObject("master"), "pro_num_total"));
        assertEquals("5.50", CloudStore.str(pays.getAsJsonArray("pay").get(0).getAsJsonObject(), "pay_amt"));
        JsonObject whole = JsonParser.parseString(post("LS_TH_AUDIT",
                "{\"OPER\":\"REQ_ID\",\"REQ_ID\":\"REQ-1\",\"RETURN_BILL\":\"Y\",\"CHG_USER_ID\":\"1001\",\"REFUND_POS_ORD_ID\":\"TK-9\"}")).getAsJsonObject();
        assertEquals("5.50", CloudStore.str(whole.getAsJsonObject("data").getAsJsonObject("master"), "ord_must_amt"));
        // Once TK-9 has taken the rest, GET_PAY reports the order fully refunded, and even a cola
        // refund at its own 3.50 is refused on quantity.
        assertTrue(post("LS_TH_AUDIT", "{\"OPER\":\"GET_PAY\",\"REQ_ID\":\"REQ-1\"}").contains("订单已经全部退款"));
        assertTrue(post("LS_TH_AUDIT", refund("TK-4", pro(sale, 1), "1", "3.50")).contains("超过可退数量"));
        // Every sold piece came back: water 100 − 2 + 1 + 1 and cola 50 − 1 + 1 are the seeded
        // quantities again.
        assertEquals("100", stock(cloud, WATER));
        assertEquals("50", stock(cloud, COLA));
    }

    @Test
    public void stockFallsWithASaleAndRisesWithARefund() {
        // The apples are weighed: 1.5 kg for 18.00, which line() prices at 18.00 / 1.5 = 12.00;
        // stock goes from 20 to 18.5.
        StockTesting.sale(cloud, "REQ-1", "XS-1", line("2000001", "苹果", "1.5", "18.00"));
        assertEquals("18.5", stock(cloud, "2000001"));
        StockTesting.sale(cloud, "REQ-1", "XS-1", line("2000001", "苹果", "1.5", "18.00")); // sent twice, moved once
        assertEquals("18.5", stock(cloud, "2000001"));

        // a return at the till, with no sale named, puts the goods back as they come
        JzTjBodyBean back = new Gson().fromJson(refund("TK-1", JsonParser.parseString(
                "{\"sku_id\":\"2000001\",\"pro_name\":\"苹果\"}").getAsJsonObject(), "0.5", "6.00"), JzTjBodyBean.class);
        // The Gson round trip through JzTjBodyBean lets one field of refund()'s JSON be changed.
        // With no sale linked, the 0.5 kg return raises stock from 18.5 to 19.
        back.getMaster().setLink_req_id("");
        assertFalse(post("LS_TH_AUDIT", new Gson().toJson(back)).startsWith("!"));
        assertEquals("19", stock(cloud, "2000001"));

        // an order only saved at the till (LS_XS_SAVE) is not settled and moves nothing
        JzTjBodyBean held = new Gson().fromJson(refund("GD-1", JsonParser.parseString(
                "{\"sku_id\":\"2000001\",\"pro_name\":\"苹果\"}").getAsJsonObject(), "3", "36.00"), JzTjBodyBean.class);
        // refund() is reused here only for its shape; its 3 kg would show as 16 or 22 if a saved
        // order moved stock.
        held.getMaster().setLink_req_id("");
        assertFalse(post("LS_XS_SAVE", new Gson().toJson(held)).startsWith("!"));
        assertEquals("19", stock(cloud, "2000001"));

        // The time window is wide enough to cover any bus_time of today.
        String history = query("GET_PRO_STOCK_DETAIL", "{\"OPER\":\"STOCK_DETAIL\",\"MALL_ID\":\"1001\",\"SKU_ID\":\"2000001\","
                + "\"START_TIME\":\"2000-01-01 00:00:00\",\"OVER_TIME\":\"2999-12-31 23:59:59\"}");
        JsonArray moves = JsonParser.parseString(history).getAsJsonObject().getAsJsonArray("data");
        // Two moves, not four: the duplicated sale counts once and the saved order not at all.
        assertEquals(2, moves.size());
        assertEquals("0.5", CloudStore.str(moves.get(0).getAsJsonObject(), "chg_val")); // newest first
        assertEquals("19", CloudStore.str(moves.get(0).getAsJsonObject(), "bal_val"));
        assertEquals("-1.5", CloudStore.str(moves.get(1).getAsJsonObject(), "chg_val"));
    }

    @Test
    public void theLastPartialRefundOfADiscountedOrderTakesExactlyWhatIsLeft() {
        // cola 3.50 and 2 waters 4.00, 0.50 off the order: 7.00 paid
        JzTjBodyBean.ProData cola = line(COLA, "可乐330ml", "1", "3.50");
        JzTjBodyBean.ProData water = line(WATER, "矿泉水550ml", "2", "4.00");
        // Each sys_dis_price is the line's undiscounted unit price; the 0.50 off sits only on the
        // master, where 7.50 − 0.50 = 7.00 matches the single cash payment.
        water.setSys_dis_price("2.00");
        cola.setSys_dis_price("3.50");
        JzTjBodyBean body = new JzTjBodyBean();
        body.setPro(java.util.Arrays.asList(cola, water));
        JzTjBodyBean.MasterData m = new JzTjBodyBean.MasterData();
        m.setReq_id("REQ-1");
        m.setPos_ord_id("XS-1");
        m.setMall_id("1001");
        m.setBus_time(com.evvodor.djsLs.util.DateUtils.getCurrentDataYmdHsm());
        m.setOrd_amt("7.50");
        m.setOrd_dis_amt("0.50");
        m.setOrd_must_amt("7.00");
        body.setMaster(m);
        JzTjBodyBean.PayData pay = new JzTjBodyBean.PayData();
        pay.setPay_acct_id("10001");
        pay.setPay_acct_lng("现金");
        pay.setPay_amt("7.00");
        body.setPay(java.util.Arrays.asList(pay));
        body.setDis(new java.util.ArrayList<>());
        // Posted directly rather than through StockTesting.sale, because AppSession.upload sets
        // ord_dis_amt to 0.00 and pays the plain line sum.
        assertFalse(post("LS_XS_AUDIT", new Gson().toJson(body)).startsWith("!"));

        // every line picked in full, as 退款商品选择 leaves the bill before building the refund
        RefundProBodyBean bill = new Gson().fromJson(bill("REQ-1"), RefundProBodyBean.class);
        // num counts the refundable pieces without gifts: (1 − 0) + (2 − 0) = 3, written as "3.0"
        // by float concatenation. bd_zd_kt_amt is ord_must_amt less what was already refunded.
        float num = 0;
        for (RefundProBodyBean.ProBean p : bill.getPro()) {
            p.setCheck(true);
            p.setTh_num(p.getBal_num());
            num += NumberUtil.parseFloat(p.getBal_num()) - NumberUtil.parseFloat(p.getGift_num());
        }
        bill.getMaster().setBd_zd_kt_num("" + num);
        bill.getMaster().setBd_zd_kt_amt("" + (NumberUtil.parseFloat(bill.getMaster().getOrd_must_amt())
                - NumberUtil.parseFloat(bill.getMaster().getRefund_amt())));
        // orderBfTkSc turns the fully picked bill into the refund body; the refund is expected at
        // the paid 7.00, not the 7.50 list total.
        JzBdBodyBean refund = DaoSessonDataUtil.getInstance().orderBfTkSc(bill);

        assertEquals("7.00", refund.getMaster().getOrd_must_amt());
        // setScale(2) without a rounding mode throws ArithmeticException if any line total has a
        // non-zero third decimal, so float noise in the line totals fails too.
        BigDecimal lines = BigDecimal.ZERO;
        for (T_Pos_Detail d : refund.getPro()) {
            lines = lines.add(new BigDecimal(d.getReal_price_total()));
        }
        // The lines reach 7.00 only if the 0.50 off is spread onto them: cola 3.50, and waters
        // 4.00 − 0.50 = 3.50.
        assertEquals("7.00", lines.setScale(2).toPlainString());
        assertEquals("3.50", refund.getPro().get(1).getReal_price_total()); // the waters carry the 0.50 off
        // 3 pieces, 1 cola and 2 waters, the same count as num above.
        assertEquals("3", refund.getMaster().getPro_num_total());
    }
}
