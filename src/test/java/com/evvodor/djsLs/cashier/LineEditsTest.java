package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.sy.GdjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GjYhDialog;
import com.evvodor.djsLs.activity.dloag.sy.GslDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;

/** Quantity, price and item-discount edits of a cart line change the totals; a price change goes back to the product; return mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class LineEditsTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        CashierTesting.addProducts(cloud, false);
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void quantityPriceAndDiscountEditsChangeTheTotals() {
        // With this setting on, the price change below is also written to the product's sale_price
        // in the cloud.
        SPUtils.setBoolean("ck_sg_jg_tb_xg_da_sj", true);   // 销售操作: a changed price is written back to the product
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");
        // The line keys act on the selected line, so the line is tapped before any key is pressed.
        CashierTesting.tapLine(cloud, sy, 0);

        CashierTesting.action(cloud, sy, "btSl");
        // Quantity 3 at 3.00 gives a line total of 9.00.
        CashierTesting.enter(cloud, Screens.dialog(GslDialog.class), R.id.edSrk, "3");
        CashierTesting.assertLine(0, "牛奶250ml", "3", "9.00");
        assertEquals("9.00", sy.txZys.getText().toString());

        CashierTesting.action(cloud, sy, "btGj");
        // The new price 2.50 times quantity 3 gives 7.50, and the product's cloud price becomes
        // 2.50.
        CashierTesting.enter(cloud, Screens.dialog(GdjDialog.class), R.id.edSrk, "2.50");
        CashierTesting.assertLine(0, "牛奶250ml", "3", "7.50");
        assertEquals("2.50", cloud.store.find("MALL_PRO_SPEC_INFO", "pro_id", "200001").get("sale_price").getAsString());

        CashierTesting.action(cloud, sy, "btDpYh");
        GjYhDialog discount = Screens.dialog(GjYhDialog.class);
        // Chooses the percentage mode, so the 80 below means 80 % of the line.
        CashierTesting.tap(cloud, discount.findViewById(R.id.rbDaz));
        CashierTesting.enter(cloud, discount, R.id.edSrk, "80");
        // 80 % of 7.50 is 6.00; the screen shows 6.00 due, 7.50 before discount, and 1.50 off.
        CashierTesting.assertLine(0, "牛奶250ml", "3", "6.00");
        assertEquals("6.00", sy.txZys.getText().toString());
        assertEquals("7.50", sy.txZYj.getText().toString());
        assertEquals("1.50", sy.txZyh.getText().toString());
    }

    @Test
    public void backspaceOverASelectedDigitRemovesOnlyThatDigit() {
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");
        CashierTesting.tapLine(cloud, sy, 0);

        CashierTesting.action(cloud, sy, "btSl");
        GslDialog quantity = Screens.dialog(GslDialog.class);
        quantity.edSrk.setText("32");
        // Only the trailing 2 is selected, so the backspace key should delete it and leave 3.
        quantity.edSrk.setSelection(1, 2);   // the 2 selected
        CashierTesting.tap(cloud, quantity.findViewById(R.id.keyTg));
        CashierTesting.tap(cloud, quantity.findViewById(R.id.key_right_buttom));
        // The confirmed quantity 3 gives 3 × 3.00 = 9.00, which shows that only the selected digit
        // was removed.
        CashierTesting.assertLine(0, "牛奶250ml", "3", "9.00");
    }

    @Test
    public void returnModeAfterASaleLineStartsWithAnEmptyCart() {
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");
        // The return key with a sale line in the cart asks first, and confirming clears the cart.
        CashierTesting.action(cloud, sy, "btTh");
        CashierTesting.tap(cloud, Screens.dialog(TostDialog.class).txQueDing);   // 是否清空并进入退货模式? yes
        // ioMark -1 is the state return mode is checked by here, and the cart must start empty.
        assertEquals(-1, SyFragment.ioMark);
        assertEquals(0, SyFragment.gwcList.size());
    }
}
