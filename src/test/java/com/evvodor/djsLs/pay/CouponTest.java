/*
 * Drives the cashier's group-buy redemption dialog with a typed code against a logged-in
 * CloudServer. The pre-check must be called, its refusal must be toasted, and the verify call must
 * never be sent.
 */
package com.evvodor.djsLs.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.tg_hx.KqHxSmCodeDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.cloud.CloudServer;

/** Job 22: a group-buy coupon code typed at 团购核销 is looked up (GBC_PRE) and refused as not verified. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CouponTest {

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
    public void couponCodeIsRefusedAsNotVerified() {
        SyFragment sy = Screens.cashier(cloud);
        assertTrue(Screens.tap(cloud, sy.txTgHx));
        // The dialog opened by the tap is looked up by its class and kept, so the last assertion
        // can compare instances.
        KqHxSmCodeDialog coupon = Screens.dialog(KqHxSmCodeDialog.class);
        ((EditText) coupon.findViewById(R.id.edMrXlSl)).setText("8801234567");
        // key_right_buttom submits the typed code, which sends the GBC_PRE lookup to the cloud.
        assertTrue(Screens.tap(cloud, coupon.findViewById(R.id.key_right_buttom)));

        assertEquals("券码未通过平台验证,不能核销", ShadowToast.getTextOfLatestToast());
        assertTrue(cloud.calls().contains("GBC_PRE"));
        // Only GBC_PRE may appear in the call log. A GBC_VERIFY entry would mean the code was
        // redeemed despite the refusal.
        assertFalse(cloud.calls().contains("GBC_VERIFY"));
        // Both halves are needed: the same instance must still be showing, and no newer
        // KqHxSmCodeDialog may have replaced it.
        assertTrue("nothing to verify, the code dialog stays", coupon.isShowing()
                && Screens.dialog(KqHxSmCodeDialog.class) == coupon);
    }
}
