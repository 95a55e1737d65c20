/*
 * Exercises the 订单 tab, opened as home tab 2 through StockTesting.tab, in two modes. Local orders
 * are written straight into the order DAO session as T_Pos_Master, detail and pay rows, then
 * listed, opened, printed, uploaded or paged. Server orders come from StockTesting.sale and are
 * listed after tapping rbXxDd. Server-order tests start from serverOrders and then refund the
 * whole order or part of it, checking the POS_MASTER refund rows, stock counts and the local copy.
 * A tap is followed by settle before the next assertion, so replies and main-loop work have
 * finished.
 */
package com.evvodor.djsLs.stock;

import static com.evvodor.djsLs.stock.StockTesting.COLA;
import static com.evvodor.djsLs.stock.StockTesting.WATER;
import static com.evvodor.djsLs.stock.StockTesting.dialog;
import static com.evvodor.djsLs.stock.StockTesting.line;
import static com.evvodor.djsLs.stock.StockTesting.row;
import static com.evvodor.djsLs.stock.StockTesting.stock;
import static com.evvodor.djsLs.stock.StockTesting.tap;
import static com.evvodor.djsLs.stock.StockTesting.text;
import static com.evvodor.djsLs.support.AppSession.settle;
import static com.evvodor.djsLs.support.Screens.rows;
import static com.evvodor.djsLs.support.Screens.shown;
import static com.evvodor.djsLs.support.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.dd.BfTkQrDialog;
import com.evvodor.djsLs.activity.dloag.dd.BfTkSpXzDialog;
import com.evvodor.djsLs.activity.dloag.dd.BjDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.TkBjJgDialog;
import com.evvodor.djsLs.activity.dloag.dd.ZdTkDialog;
import com.evvodor.djsLs.activity.fragment.DdFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;
import stubs.devices.NetPrinterStandIn;

/** 订单 tab: this device's orders (detail, reprint, upload), the server's orders, and their refunds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class OrdersTest {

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
     * DdFragment hosts the list in a child fragment inside content_frame_dd; assertNotNull fails
     * early if no child fragment is attached yet.
     */
    private View tab(DdFragment dd) {
        Fragment f = dd.getChildFragmentManager().findFragmentById(R.id.content_frame_dd);
        assertNotNull(f);
        return f.getView();
    }

    /** The 线下订单 list, after a cash sale of 2 waters and 1 cola (7.50) was uploaded. */
    /** A checked-out local order, as the cashier stores it. */
    private static T_Pos_Master checkedOut(String id, String now) {
        // Derives both ids from id ("L1" gives REQ-L1 and XS-L1), fixes merchant 10086 and mall
        // 1001, and stamps one time as business, creation and change time; amounts, type and state
        // text are left to each caller.
        T_Pos_Master m = new T_Pos_Master();
        m.setReq_id("REQ-" + id);
        m.setPos_ord_id("XS-" + id);
        m.setMch_id("10086");
        m.setMall_id("1001");
        m.setBus_time(now);
        m.setCrt_time(now);
        m.setChg_time(now);
        m.setState_id("20006");
        return m;
    }

    /**
     * Seeds server sale XS-W1, 2 waters for 4.00 plus 1 cola at 3.50, 7.50 in all. It then opens
     * the orders tab, switches to server orders and waits for the load. The one-row check guards
     * every refund test built on it.
     */
    private View serverOrders() {
        StockTesting.sale(cloud, "REQ-W1", "XS-W1", line(WATER, "矿泉水550ml", "2", "4.00"), line(COLA, "可乐330ml", "1", "3.50"));
        DdFragment dd = StockTesting.tab(cloud, 2, DdFragment.class);
        tap(dd.getView(), R.id.rbXxDd);
        settle(cloud);
        View list = tab(dd);
        assertEquals(1, rows(list, R.id.rec_table_count));
        return list;
    }

    /**
     * Queries the store again on each call, keeping POS_MASTER rows whose api is LS_TH_AUDIT, the
     * marker these tests read as a refund.
     */
    private List<JsonObject> refunds() {
        return cloud.store.rows("POS_MASTER", m -> "LS_TH_AUDIT".equals(CloudStore.str(m, "api")));
    }

    @Test
    public void localOrdersListedOpenedReprintedAndUploaded() throws Exception {
        // Closed by try-with-resources; its address() goes into the Mall_Prt_Info row below, so
        // the detail dialog's print job reaches it.
        try (NetPrinterStandIn printer = new NetPrinterStandIn(0)) {
            DaoSession order = BaseApp.getInstance().getOrderDaoSession();
            Mall_Prt_Info prt = new Mall_Prt_Info();
            prt.setPrt_id("dyj1001");
            prt.setPrt_name("小票打印机");
            prt.setPrt_lj_dk("dcWk");
            prt.setIp_adr(printer.address());
            order.getMall_Prt_InfoDao().insert(prt);
            // a cash checkout as the cashier stores it, not uploaded yet
            T_Pos_Master m = checkedOut("L1", DateUtils.getCurrentDataYmdHsm());
            m.setState_lng("已结账");
            m.setT_type_id("20001");
            m.setIo_mark(1);
            m.setOrd_amt("4.00");
            m.setOrd_must_amt("4.00");
            m.setOrd_pay_amt("4.00");
            order.getT_Pos_MasterDao().insert(m);
            T_Pos_Detail d = new T_Pos_Detail();
            d.setReq_id("REQ-L1");
            d.setSort_id(1);
            d.setSku_id(WATER);
            d.setPro_name("矿泉水550ml");
            d.setUnit_name("瓶");
            d.setPro_num("2");
            d.setPro_price("2.00");
            d.setPro_price_orig("2.00");
            d.setPro_price_total("4.00");
            d.setOrig_price_total("4.00");
            d.setReal_price_total("4.00");
            order.getT_Pos_DetailDao().insert(d);
            T_Pos_Pay pay = new T_Pos_Pay();
            pay.setReq_id("REQ-L1");
            pay.setPay_acct_id("10001");
            pay.setPay_acct_lng("现金");
            pay.setPay_amt("4.00");
            pay.setMust_amt("4.00");
            order.getT_Pos_PayDao().insert(pay);

            // The tab opens only after the rows are inserted, so its first load already reads this
            // order.
            View list = tab(StockTesting.tab(cloud, 2, DdFragment.class));
            assertEquals(1, rows(list, R.id.rec_table_count));
            assertTrue(shown(row(list, R.id.rec_table_count, 0, 0)).contains("XS-L1"));

            // For a local order txXiangQing opens BjDdDetialDialog; its txDyXp print must yield
            // one job within 15 seconds naming both the order and the product.
            row(list, R.id.rec_table_count, 0, R.id.txXiangQing).performClick();
            settle(cloud);
            BjDdDetialDialog detail = dialog(BjDdDetialDialog.class);
            assertEquals("XS-L1", text(detail, R.id.txDdId));
            assertTrue(shown(detail.findViewById(R.id.rec_deil_shop)).contains("矿泉水550ml"));
            tap(detail, R.id.txDyXp);
            String receipt = NetPrinterStandIn.text(printer.awaitJobs(1, 15_000).get(0));
            assertTrue(receipt, receipt.contains("XS-L1") && receipt.contains("矿泉水550ml"));
            detail.dismiss();

            // The not-yet-uploaded order shows txShangChuan. Uploading it creates the server
            // POS_MASTER row and takes the 2 waters off stock (100 to 98). The button is then
            // hidden on the row.
            View upload = row(list, R.id.rec_table_count, 0, R.id.txShangChuan);
            assertEquals(View.VISIBLE, upload.getVisibility());
            upload.performClick();
            settle(cloud);
            assertNotNull(cloud.store.find("POS_MASTER", "pos_ord_id", "XS-L1"));
            assertEquals("98", stock(cloud, WATER));
            assertEquals(View.GONE, row(list, R.id.rec_table_count, 0, R.id.txShangChuan).getVisibility());
            // detachAll clears greenDAO's cached entities, so the query reads the uploaded flag
            // stored in the database instead of returning the instance inserted above.
            order.getT_Pos_MasterDao().detachAll();
            assertEquals(0, (int) order.getT_Pos_MasterDao().queryBuilder()
                    .where(T_Pos_MasterDao.Properties.Req_id.eq("REQ-L1")).unique().getUploaded());
        }
    }

    @Test
    public void localOrdersFooterTotalsEveryMatchingOrder() {
        // 21 orders of 1.00: one more than the list's page of 20
        String now = DateUtils.getCurrentDataYmdHsm();
        for (int i = 1; i <= 21; i++) {
            T_Pos_Master m = checkedOut("P" + i, now);
            m.setOrd_amt("1.00");
            BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().insert(m);
        }
        View list = tab(StockTesting.tab(cloud, 2, DdFragment.class));
        // Only the first page of 20 rows is loaded, yet the footer must count 21 and sum 21 × 1.00
        // = 21.00; the spaces around 21 keep it from matching inside 21.00.
        assertEquals(20, rows(list, R.id.rec_table_count));
        String footer = text(list, R.id.txDdDbHz);
        assertTrue(footer, footer.contains(" 21 ") && footer.contains("21.00"));
    }

    @Test
    public void serverOrdersListedAndOpened() {
        View list = serverOrders();
        String shownRow = shown(row(list, R.id.rec_table_count, 0, 0));
        assertTrue(shownRow, shownRow.contains("XS-W1") && shownRow.contains("7.50") && shownRow.contains("现金"));
        row(list, R.id.rec_table_count, 0, R.id.txXiangQing).performClick();
        settle(cloud);
        LwDdDetialDialog detail = dialog(LwDdDetialDialog.class);
        assertEquals("XS-W1", text(detail, R.id.txDdId));
        assertEquals("已结账", text(detail, R.id.txDdState));
        // One detail row per sale line; shown joins cell texts with "|", so the cola row must read
        // its name followed by the unit 罐.
        assertEquals(2, rows(detail.getWindow().getDecorView(), R.id.rec_deil_shop));
        assertTrue(shown(detail.findViewById(R.id.rec_deil_shop)).contains("可乐330ml|罐|"));
        assertEquals("", text(detail, R.id.txHyXm) + text(detail, R.id.txTxy) + text(detail, R.id.txFwy)); // no member, helper, waiter
    }

    @Test
    public void serverOrdersLoadTheNextPageAfterAFailedLoad() {
        // 21 one-cola sales make the server list one order longer than its first page of 20.
        for (int i = 1; i <= 21; i++) {
            StockTesting.sale(cloud, "REQ-P" + i, "XS-P" + i, line(COLA, "可乐330ml", "1", "3.50"));
        }
        DdFragment dd = StockTesting.tab(cloud, 2, DdFragment.class);
        tap(dd.getView(), R.id.rbXxDd);
        settle(cloud);
        View list = tab(dd);
        assertEquals(20, rows(list, R.id.rec_table_count));
        // the network is gone for one pull, then back
        String srvUrl = SPUtils.getString("srv_url", "");
        // Blanking srv_url in SPUtils is what makes this pull fail. It is restored before the
        // second pull, which must then fetch page two.
        SPUtils.setString("srv_url", "");
        pullUp(list.findViewById(R.id.refresh_layout));
        settle(cloud);
        SPUtils.setString("srv_url", srvUrl);
        // Still 20 after the failed pull. The next pull reaching 21 shows the failure left the
        // second page still to be fetched.
        assertEquals(20, rows(list, R.id.rec_table_count));
        pullUp(list.findViewById(R.id.refresh_layout));
        settle(cloud);
        assertEquals(21, rows(list, R.id.rec_table_count));
    }

    /** A finger dragging the list's bottom up to load more. */
    private static void pullUp(View v) {
        RecyclerView rv = v.findViewById(R.id.rec_table_count);
        // Scrolls to the last item and idles, so the list sits at its end before the drag begins.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Screens.idle();
        int h = v.getHeight();
        long t = SystemClock.uptimeMillis();
        // Down at 90% of the height, moves to 80%, 40% and 0, then up at the top, 50 ms apart. For
        // a 600-pixel view that is 540, 480, 240 and 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, h * 0.9f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, h * 0.8f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, h * 0.4f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_MOVE, 10, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    @Test
    public void wholeOrderRefund() {
        View list = serverOrders();
        row(list, R.id.rec_table_count, 0, R.id.txTuiKuan).performClick();
        tap(dialog(TostDialog.class), R.id.txQueDing); // 整单退款
        settle(cloud);
        ZdTkDialog refund = dialog(ZdTkDialog.class);
        // The whole-order dialog offers all 7.50 and a quantity of 3, the 2 waters plus 1 cola.
        assertEquals("7.50", text(refund, R.id.txTdJe));
        assertTrue(text(refund, R.id.txTcSl).contains("3"));
        tap(refund, R.id.txQueDing);
        settle(cloud);

        assertEquals(1, refunds().size());
        assertEquals("7.50", CloudStore.str(refunds().get(0), "ord_must_amt"));
        // Every unit goes back: water 98 to 100 and cola 49 to 50.
        assertEquals("100", stock(cloud, WATER));
        assertEquals("50", stock(cloud, COLA));
        // the refund is kept on this device too, and the list shows it beside its sale
        BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().detachAll();
        assertEquals(1, BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().queryBuilder()
                .where(T_Pos_MasterDao.Properties.Ord_id.eq(CloudStore.str(refunds().get(0), "ord_id"))).count());
        assertEquals(2, rows(list, R.id.rec_table_count));
    }

    @Test
    public void partialRefundOfPartOfOneLine() {
        View list = serverOrders();
        row(list, R.id.rec_table_count, 0, R.id.txTuiKuan).performClick();
        tap(dialog(TostDialog.class), R.id.txQuxiao); // 部分退款
        settle(cloud);
        BfTkSpXzDialog pick = dialog(BfTkSpXzDialog.class);
        View lines = pick.getWindow().getDecorView();
        assertEquals(2, rows(lines, R.id.rec_tk_dj_mx));
        row(lines, R.id.rec_tk_dj_mx, 0, R.id.ck_all_shop).performClick(); // the waters, 2 refundable
        row(lines, R.id.rec_tk_dj_mx, 0, R.id.txEdThSl).performClick();
        TkBjJgDialog keypad = dialog(TkBjJgDialog.class);
        // 3 exceeds the 2 refundable waters and is refused with a toast. Then 1 is accepted and
        // written back into the row's txEdThSl.
        keypad.edSrk.setText("3");
        tap(keypad, R.id.key_right_buttom);
        assertEquals(pick.getContext().getString(R.string.退款数量大于可退数量), Screens.lastToast());
        keypad.edSrk.setText("1");
        tap(keypad, R.id.key_right_buttom);
        assertEquals("1", text(row(lines, R.id.rec_tk_dj_mx, 0, 0), R.id.txEdThSl));
        tap(pick, R.id.txQrtK);
        BfTkQrDialog confirm = dialog(BfTkQrDialog.class);
        assertEquals("2.00", text(confirm, R.id.txBcTkJe)); // one water at 2.00, all back in cash
        tap(confirm, R.id.keyQuren);
        settle(cloud);

        assertEquals(1, refunds().size());
        assertEquals("2.00", CloudStore.str(refunds().get(0), "ord_must_amt"));
        // Only one water returns (98 to 99), and the cola stays at 49 from the sale.
        assertEquals("99", stock(cloud, WATER));
        assertEquals("49", stock(cloud, COLA));
        // what is left: one water, the cola and 5.50
        row(list, R.id.rec_table_count, StockTesting.rowWith(list, R.id.rec_table_count, "XS-W1"), R.id.txTuiKuan).performClick();
        tap(dialog(TostDialog.class), R.id.txQuxiao);
        settle(cloud);
        View again = dialog(BfTkSpXzDialog.class).getWindow().getDecorView();
        // Each line now has 1 refundable, 2 − 1 waters and the single cola, and txBdzdkt shows
        // 7.50 − 2.00 = 5.50.
        assertEquals("1", text(row(again, R.id.rec_tk_dj_mx, 0, 0), R.id.txKtSl));
        assertEquals("1", text(row(again, R.id.rec_tk_dj_mx, 1, 0), R.id.txKtSl));
        assertEquals("5.50", text(again, R.id.txBdzdkt));
    }
}
