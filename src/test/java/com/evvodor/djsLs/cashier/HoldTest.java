/*
 * Holds a two-line order, recalls it from the held list, and voids it. Each step is checked on the
 * cart and through a count of locally saved orders by state id. The same action key both holds a
 * full cart and opens the held list when the cart is empty, so the order of these presses matters.
 */
package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.pay.ZdZfDiloag;
import com.evvodor.djsLs.activity.dloag.sy.GdQdDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;

/** An order is held, recalled from the held list, then voided as a whole. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class HoldTest {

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
     * Counts saved orders in one state, reading the local order database directly.
     */
    private static long orders(String stateId) {
        T_Pos_MasterDao dao = BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao();
        // Clears the DAO's cached entities so the count reflects the rows as the screen last wrote
        // them.
        dao.detachAll();
        return dao.queryBuilder().where(T_Pos_MasterDao.Properties.State_id.eq(stateId)).count();
    }

    @Test
    public void anOrderIsHeldRecalledAndVoided() {
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");
        Screens.scan(cloud, sy, "6920000000024");

        // With items in the cart the key holds the order: the cart empties, the total resets, and
        // one order is saved in state 20005.
        CashierTesting.action(cloud, sy, "btGuaDan");
        assertEquals(0, SyFragment.gwcList.size());
        assertEquals("0.00", sy.txZys.getText().toString());
        assertEquals(1, orders("20005"));

        // The same key on an empty cart opens the held-orders dialog instead of holding again.
        CashierTesting.action(cloud, sy, "btGuaDan");   // empty cart: the held orders
        GdQdDialog held = Screens.dialog(GdQdDialog.class);
        assertEquals(1, held.getPosMasterList().size());
        // Selects the only held order, then takes it back into the cart.
        CashierTesting.tap(cloud, Screens.row(held.findViewById(R.id.recDdMaster), 0));
        CashierTesting.tap(cloud, held.findViewById(R.id.txQuDan));
        assertEquals(2, SyFragment.gwcList.size());
        // Recall restores both lines and the 3.00 + 2.50 = 5.50 total.
        assertEquals("5.50", sy.txZys.getText().toString());

        CashierTesting.action(cloud, sy, "btZdZf");
        // Confirming the whole-order void empties the cart; the held order now counts under 20008
        // and none remain under 20005.
        CashierTesting.tap(cloud, Screens.dialog(ZdZfDiloag.class).findViewById(R.id.btnConfirm));
        assertEquals(0, SyFragment.gwcList.size());
        assertEquals(1, orders("20008"));
        assertEquals(0, orders("20005"));
    }
}
