/*
 * Checks UpLoadOrder from the upload data page and from the automatic tick. Orders are saved
 * through ShellTesting. In these tests an upload is finished once UpLoadOrder.isUploading turns
 * false, and the server's POS_MASTER row for local id X is found under "P" + X, with the API used
 * recorded in its api field. Clearing the server sessions makes every upload refused, which drives
 * the retry and error cases.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.fragment.gd.ScSjFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.UpLoadOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/**
 * Order upload (UpLoadOrder), from 上传数据 and automatically: a sale goes as LS_XS_AUDIT, a
 * return as LS_TH_AUDIT, a saved order (state 20008) as LS_XS_SAVE; a refused order keeps the
 * server's reason and is tried at most three times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class UploadTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void uploadDataSendsEveryPendingOrder() {
        HomeActivity h = Screens.home(cloud);
        ShellTesting.saveOrder("U1", "20006", "pos_check", "6901234567892", "1", "2.00");
        // A return carries a negative quantity and amount.
        ShellTesting.saveOrder("U2", "20007", "pot_check", "6909876543210", "-1", "-3.50");

        Screens.tap(cloud, h.imgScSj);                  // 上传数据 page of 管理
        // Finds the page among the child fragments of home's top fragments; get() throws if it is
        // not there.
        ScSjFragment page = (ScSjFragment) h.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof ScSjFragment).findFirst().get();
        Screens.tap(cloud, page.getView().findViewById(R.id.txJbxxQueren));
        assertTrue(AppSession.await(() -> !UpLoadOrder.isUploading()));
        // Lets the main thread apply the upload results before they are read.
        AppSession.settle(cloud);

        assertEquals(0, (int) ShellTesting.order("U1").getUploaded());
        assertEquals(0, (int) ShellTesting.order("U2").getUploaded());
        assertTrue(cloud.calls().containsAll(Arrays.asList("LS_XS_AUDIT", "LS_TH_AUDIT")));
        // The return went out through the return API.
        assertEquals("LS_TH_AUDIT", CloudStore.str(cloud.store.find("POS_MASTER", "pos_ord_id", "PU2"), "api"));
    }

    @Test
    public void aSavedOrderGoesAsSavedAndARefusedOneIsTriedThreeTimes() {
        // A state-20008 order is sent as saved, not audited.
        ShellTesting.saveOrder("S1", "20008", "pos_check", "6901234567892", "1", "2.00");
        tick();
        assertEquals("LS_XS_SAVE", CloudStore.str(cloud.store.find("POS_MASTER", "pos_ord_id", "PS1"), "api"));
        assertEquals(0, (int) ShellTesting.order("S1").getUploaded());

        ShellTesting.saveOrder("T1", "20006", "pos_check", "6901234567892", "1", "2.00");
        // The server now refuses every upload, so T1 is refused on each tick.
        cloud.store.sessions.clear();                      // the server no longer takes this login
        for (int i = 0; i < 4; i++) {
            tick();
        }
        T_Pos_Master t = ShellTesting.order("T1");
        assertEquals(4, (int) t.getUploaded());
        // The server's refusal reason is kept on the order.
        assertEquals("令牌失效,请重新登录", t.getUpload_error_remark());
        assertEquals(3, cloud.calls().stream().filter("LS_XS_AUDIT"::equals).count());
    }

    @Test
    public void anOrderWithoutLinesDoesNotHoldUpTheOrdersAfterIt() {
        ShellTesting.saveOrder("E1", "20006", "pos_check", "6901234567892", "1", "2.00");
        // The lines are deleted before E2 is saved, so only E1 has none.
        BaseApp.getInstance().getOrderDaoSession().getT_Pos_DetailDao().deleteAll();   // E1 has no lines
        ShellTesting.saveOrder("E2", "20006", "pos_check", "6901234567892", "1", "3.00");
        tick();
        // E2 is still sent in the same tick.
        assertEquals(0, (int) ShellTesting.order("E2").getUploaded());
    }

    @Test
    public void aPendingSettledOrderFromLastMonthIsKeptWhileTheServerRefusesIt() {
        T_Pos_Master old = ShellTesting.saveOrder("O1", "20006", "pos_check", "6901234567892", "1", "2.00");
        old.setJzflag(1);
        // Settled and dated thirty days back.
        old.setReport_date(DateUtils.getOldNoLineDateDay(-30));
        BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().update(old);
        cloud.store.sessions.clear();                      // the server no longer takes this login
        tick();
        T_Pos_Master o = ShellTesting.order("O1");
        // The refused order is still in the local table, and its uploaded field reads 2.
        assertNotNull("the unsent sale was deleted", o);
        assertEquals(2, (int) o.getUploaded());
    }

    /** One automatic upload, as BaseApp.setUpOrder runs it on each sync tick. */
    private static void tick() {
        // A null argument runs the upload with no listener; the wait ends when the upload flag
        // clears.
        UpLoadOrder.uploadOrders(null);
        assertTrue(AppSession.await(() -> !UpLoadOrder.isUploading()));
    }
}
