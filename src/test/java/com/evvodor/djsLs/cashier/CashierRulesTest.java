/*
 * Checks the cashier's pricing and checkout rules end to end. Promotions and products are put into
 * the cloud server's store, the cashier screen loads them, products are scanned, and the results
 * are read from the on-screen total, the payment window and the sale rows saved in the order
 * database. Rounding and change-limit settings are written to SPUtils before Screens.cashier opens
 * the screen. setUp gives each test a logged-in session with the standard products, and tearDown
 * stops the server.
 */
package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.SPUtils;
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

/**
 * The rules the cashier screen rests on: which of two promotions prices a line (CxUseUtil), the
 * whole-order rounding of the checkout (抹零), and change with its limit (SyFragment.payReckon).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CashierRulesTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        CashierTesting.addProducts(cloud, true);
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /**
     * Writes one promotion as a master row and a detail row sharing ordId, with a window from the
     * start of getOldDate(-1) to the end of getOldDate(30); typeId decides whether proId names a
     * product or a class, and either price or rate is given while the other is left empty.
     */
    private void promotion(String ordId, String typeId, String proId, String price, String rate) {
        JsonObject m = new JsonObject();
        m.addProperty("ord_id", ordId);
        m.addProperty("mall_id", AppSession.MALL_ID);
        m.addProperty("sp_type_id", "20061");
        m.addProperty("sp_title", ordId);
        m.addProperty("state_id", "10005");
        m.addProperty("start_day", DateUtils.getOldDate(-1) + " 00:00:00");
        m.addProperty("over_day", DateUtils.getOldDate(30) + " 23:59:59");
        m.addProperty("time_sp_type_id", "20076");
        m.addProperty("pro_type_id", typeId);
        m.addProperty("user_type_id", "20084");
        // Both rows go into the store before the test opens the cashier screen, so the screen sees
        // them when it starts.
        cloud.store.put("T_SP_MASTER", m);
        JsonObject d = new JsonObject();
        d.addProperty("ord_id", ordId);
        d.addProperty("mall_id", AppSession.MALL_ID);
        d.addProperty("sp_type_id", "20061");
        d.addProperty("state_id", "10005");
        d.addProperty("join_yn", "1");
        d.addProperty("type_tag", "1");
        d.addProperty("type_id", typeId);
        d.addProperty("pro_id", proId);
        d.addProperty("sp_price", price);
        d.addProperty("dis_rate", rate);
        cloud.store.put("T_SP_PRO_DETAIL", d);
    }

    @Test
    public void ofTwoPromotionsTheCheaperPricesTheLine() {
        promotion("SP_PRO", "20080", "200001", "2.50", "");    // special price of the product
        promotion("SP_CLS", "20081", "1002", "", "80");        // 80% of the price for its class
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");
        Screens.scan(cloud, sy, "6920000000017");
        // special price: 2 x 2.50 = 5.00; class discount: 2 x 3.00 x 0.80 = 4.80
        CashierTesting.assertLine(0, "牛奶250ml", "2", "4.80");
        // getCxOrdId names the promotion that priced the line, which shows that the class discount
        // won and not only that the amount matches.
        assertEquals("SP_CLS", CashierTesting.line(0).getCxOrdId());
        Screens.scan(cloud, sy, "6920000000024");   // bread is in the class too: 2.50 x 0.80
        // Bread lands on a new line, which comes first, priced at 2.00, and the total becomes 4.80
        // + 2.00 = 6.80.
        CashierTesting.assertLine(0, "面包", "1", "2.00");
        assertEquals("6.80", sy.txZys.getText().toString());
    }

    @Test
    public void theCashCheckoutRoundsTheOrderDownToTheYuan() throws Exception {
        SPUtils.setString("ml_kq_gb", "1");   // 抹零设置: whole-order rounding on (cash rounds: round_yn_id 10001), rule 2 (抹元保十: drop the jiao and fen)
        SPUtils.setString("ml_gz", "2");
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");
        Screens.scan(cloud, sy, "6920000000024");
        // Milk at 3.00 plus bread at 2.50 gives 5.50 before any rounding.
        assertEquals("5.50", sy.txZys.getText().toString());

        // The payment window is read from SyFragment's popJzWindow field, and the 10001 tile picks
        // cash, the payment the rounding applies to.
        CashierTesting.tap(cloud, sy.txJz);
        PopJzWindow pay = CashierTesting.field(sy, "popJzWindow");
        CashierTesting.tap(cloud, CashierTesting.tile(pay.getContentView(), R.id.recSkfs, "10001"));
        // Rule 2 drops the 0.50 and leaves 5.00 due; paying exactly 5 then completes the sale.
        assertEquals("5.00", pay.txJzDaishou.getText().toString());
        pay.edPopJzSrk.setText("5");
        CashierTesting.tap(cloud, pay.getContentView().findViewById(R.id.key_right_buttom));

        // The finished sale is the single master row in state 20006; unique fails if more than one
        // row matches.
        T_Pos_Master sale = BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().queryBuilder()
                .where(T_Pos_MasterDao.Properties.State_id.eq("20006")).unique();
        // The 0.50 removed by rounding is stored as the order discount, and no change is given.
        assertEquals("5.00", sale.getOrd_must_amt());
        assertEquals("0.50", sale.getOrd_dis_amt());
        assertEquals("0.00", sale.getOrd_gchg_amt());
    }

    @Test
    public void roundingToTheHalfReadsTheTenthsOfTheTotal() throws Exception {
        SPUtils.setString("ml_kq_gb", "1");   // rule 5: tenths 0-2 go down, 3-7 to the half, 8-9 up
        SPUtils.setString("ml_gz", "5");
        AppSession.product(cloud, "200003", "6920000000031", "酸奶", "盒", "2.80", "2.80", "10072");
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000031");

        CashierTesting.tap(cloud, sy.txJz);
        PopJzWindow pay = CashierTesting.field(sy, "popJzWindow");
        CashierTesting.tap(cloud, CashierTesting.tile(pay.getContentView(), R.id.recSkfs, "10001"));
        // Worked through rule 5: 2.80 has tenths digit 8, which is in the up range, so 3.00 is
        // due.
        assertEquals("3.00", pay.txJzDaishou.getText().toString());
    }

    @Test
    public void changeIsGivenOnlyForCashAndWithinItsLimit() throws Exception {
        SPUtils.setString("ed_kzzl_je_xy", "20");   // 结算设置: at most 20.00 change
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");
        Screens.scan(cloud, sy, "6920000000024");

        CashierTesting.payCash(cloud, sy, "50");   // change 44.50: over the limit
        // The over-limit payment is refused with this toast, and nothing enters the payment cart,
        // so the window stays open for the next amount.
        assertEquals(sy.getString(R.string.找零金额大于找零), Screens.lastToast());
        assertEquals(0, SyFragment.tPosPayCart.size());

        PopJzWindow pay = CashierTesting.field(sy, "popJzWindow");
        pay.edPopJzSrk.setText("2");               // a part paid in cash leaves 3.50 due
        CashierTesting.tap(cloud, pay.getContentView().findViewById(R.id.key_right_buttom));
        assertEquals("3.50", pay.txJzDaishou.getText().toString());
        pay.edPopJzSrk.setText("10");              // the rest: change 6.50
        CashierTesting.tap(cloud, pay.getContentView().findViewById(R.id.key_right_buttom));

        // Exactly one sale row: 5.50 due and 6.50 change, from 2 + 10 = 12 paid.
        T_Pos_Master sale = BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().queryBuilder()
                .where(T_Pos_MasterDao.Properties.State_id.eq("20006")).unique();
        assertEquals("5.50", sale.getOrd_must_amt());
        assertEquals("6.50", sale.getOrd_gchg_amt());
        // Every stored payment is cash, and they sum to 12, so the refused 50 was never recorded.
        List<T_Pos_Pay> pays = BaseApp.getInstance().getOrderDaoSession().getT_Pos_PayDao().queryBuilder().list();
        float paid = 0;
        for (T_Pos_Pay p : pays) {
            assertEquals("10001", p.getPay_acct_id());
            paid += Float.parseFloat(p.getPay_amt());
        }
        assertEquals(12f, paid, 0.001f);
    }
}
