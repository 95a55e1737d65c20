/*
 * Checks the periodic sync that home runs and the status icon. One test saves an order, runs a
 * sync tick at once with executeDownloadNow and waits until the local order is marked sent and the
 * server holds it under the same order id. The other test changes only the push-link flag and
 * checks that the icon follows it.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.AppTaskManager;
import com.evvodor.djsLs.util.event.EventBusUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/**
 * The periodic sync home starts (every ed_sj_tb_sj minutes) uploads the saved orders; the
 * status icon shows the network and the push link together.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class SyncTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        // Destroying the task manager stops its timer so no tick runs after the server is stopped.
        AppTaskManager.getInstance().destroy();
        cloud.stop();
    }

    @Test
    public void aSyncTickUploadsTheSavedOrder() {
        HomeActivity h = Screens.home(cloud);
        ShellTesting.saveOrder("R1", "20006", "pos_check", "6901234567892", "2", "4.00");

        // Runs the tick at once instead of waiting ed_sj_tb_sj minutes.
        AppTaskManager.getInstance().executeDownloadNow();   // what each tick runs
        // In these tests an order that was sent reads 0 in its uploaded field.
        assertTrue(AppSession.await(() -> ShellTesting.order("R1").getUploaded() == 0));
        assertTrue(cloud.calls().contains("LS_XS_AUDIT"));
        String ordId = ShellTesting.order("R1").getOrd_id();
        // The server's POS_MASTER row for local order R1 is keyed by "P" plus the local id, and
        // carries the order id the app saved.
        assertEquals(ordId, CloudStore.str(cloud.store.find("POS_MASTER", "pos_ord_id", "PR1"), "ord_id"));
        assertFalse(ordId.isEmpty());
    }

    @Test
    public void theStatusIconNeedsThePushLink() {
        HomeActivity h = Screens.home(cloud);
        // With the server reachable, only the push flag is changed. The icon is false while it is
        // down and turns to ic_wx once it is up.
        EventBusUtils.getInstance().setMqttSuccess(false);
        AppSession.settle(cloud);
        assertEquals(R.mipmap.ic_wifi_false, shadowOf(h.imgWifi.getDrawable()).getCreatedFromResId());
        EventBusUtils.getInstance().setMqttSuccess(true);
        AppSession.settle(cloud);
        assertEquals(R.mipmap.ic_wx, shadowOf(h.imgWifi.getDrawable()).getCreatedFromResId());
    }
}
