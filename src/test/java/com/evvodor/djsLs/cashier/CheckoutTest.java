package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.dloag.pay.BasePayDialog;
import com.evvodor.djsLs.activity.dloag.pay.GdPayDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.support.AppSession;
import com.google.gson.JsonObject;
import com.evvodor.djsLs.support.Screens;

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

/** A cash checkout with change saves the order, uploads it and prints the receipt; another account pays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CheckoutTest {

    /**
     * Replaced before each test and stopped after it, so no cloud data or handlers carry over
     * between tests.
     */
    private CloudServer cloud;
    private NetPrinterStandIn printer;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        printer = new NetPrinterStandIn(0);
        // Both products are loaded so the cash test can total 3.00 + 2.50.
        CashierTesting.addProducts(cloud, true);
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        printer.close();
    }

    @Test
    public void aCashCheckoutWithChangeIsSavedUploadedAndPrinted() throws Exception {
        SyFragment sy = Screens.cashier(cloud);
        CashierTesting.receiptPrinter(printer);
        // Two scans put two lines in the cart: 3.00 for milk and 2.50 for bread, 5.50 due.
        Screens.scan(cloud, sy, "6920000000017");
        Screens.scan(cloud, sy, "6920000000024");

        CashierTesting.tap(cloud, sy.txJz);
        PopJzWindow pay = CashierTesting.field(sy, "popJzWindow");
        View window = pay.getContentView();
        assertEquals("5.50", pay.txJzDaishou.getText().toString());
        CashierTesting.tap(cloud, CashierTesting.tile(window, R.id.recSkfs, "10001"));   // 现金
        // 10 tendered against 5.50 due should leave 4.50 change, which is checked on screen and in
        // the saved order.
        pay.edPopJzSrk.setText("10");
        CashierTesting.tap(cloud, window.findViewById(R.id.key_right_buttom));

        // Confirming the payment must empty the cart and show the success panel with the change.
        assertEquals(0, SyFragment.gwcList.size());
        assertEquals(View.VISIBLE, sy.linSkcg.getVisibility());
        assertEquals("4.50", sy.txSkcgZhaoLin.getText().toString());

        T_Pos_MasterDao dao = BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao();
        // Only orders in state 20006 are counted, and the one this sale created must be the only
        // one.
        List<T_Pos_Master> saved = dao.queryBuilder().where(T_Pos_MasterDao.Properties.State_id.eq("20006")).list();
        assertEquals(1, saved.size());
        assertEquals("5.50", saved.get(0).getOrd_must_amt());
        assertEquals("4.50", saved.get(0).getOrd_gchg_amt());

        String posOrdId = saved.get(0).getPos_ord_id();
        // The upload runs in the background, so the test polls the cloud store for this order id
        // instead of reading it right away.
        assertTrue("uploaded", AppSession.await(() -> cloud.store.find("POS_MASTER", "pos_ord_id", posOrdId) != null));
        JsonObject up = cloud.store.find("POS_MASTER", "pos_ord_id", posOrdId);
        assertEquals("LS_XS_AUDIT", up.get("api").getAsString());

        // Waits for one print job; the receipt must name the product and carry the same order id
        // that was saved and uploaded.
        List<byte[]> jobs = printer.awaitJobs(1, 10_000);
        assertEquals(1, jobs.size());
        String receipt = NetPrinterStandIn.text(jobs.get(0));
        assertTrue(receipt, receipt.contains("牛奶250ml") && receipt.contains(posOrdId));
    }

    @Test
    public void theBankCardPaysAsABankCard() throws Exception {
        // The bank-card account id is looked up by name in the cloud data, so the test does not
        // depend on a fixed id.
        String bank = CloudStore.str(cloud.store.find("MALL_ACCT_INFO", "acct_name", "银行卡"), "acct_id");
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");

        CashierTesting.tap(cloud, sy.txJz);
        PopJzWindow pay = CashierTesting.field(sy, "popJzWindow");
        CashierTesting.tap(cloud, CashierTesting.tile(pay.getContentView(), R.id.recSkfs, bank));
        // The first tap opens the other-payments dialog, which lists the bank card again; tapping
        // it there opens the amount dialog.
        View more = Screens.dialog(GdPayDialog.class).getWindow().getDecorView();   // 其他支付 lists it again
        CashierTesting.tap(cloud, CashierTesting.tile(more, R.id.recSkfs, bank));
        // 3.00 is the milk's full price, so this single payment settles the order and empties the
        // cart.
        CashierTesting.enter(cloud, Screens.dialog(BasePayDialog.class), R.id.edSrk, "3.00");

        assertEquals(0, SyFragment.gwcList.size());
        T_Pos_Pay paid = BaseApp.getInstance().getOrderDaoSession().getT_Pos_PayDao().loadAll().get(0);
        // The three fields are joined into one string so a failure shows all of them together.
        assertEquals(bank + " 银行卡 3.00", paid.getPay_acct_id() + " " + paid.getPay_acct_lng() + " " + paid.getPay_amt());
    }
}
