/*
 * Checks that the renewal gate after login holds. A phone login opens CcKjXfDialog, which lists
 * two packages. The activation-code path sends ACT_CODE_INFO and is refused. The scan-to-pay path
 * creates a pay code and then finds the order unpaid. After both, the success panel is still
 * hidden, the dialog is still showing and no screen behind it was started.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.login.CcKjXfDialog;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubs.cloud.CloudServer;

/**
 * The subscription-expiry gate after login stays in force. The renewal dialog lists the
 * packages; the stand-in refuses every activation code and leaves every renewal order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class RenewalDialogTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startCloud();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void activationCodeIsRefusedAndThePayCodeStaysUnpaid() throws Exception {
        LoginActivity a = ShellTesting.loginScreen();
        ShellTesting.phoneLogin(cloud, a, ShellTesting.PHONE, ShellTesting.PSW);
        CcKjXfDialog d = Screens.dialog(CcKjXfDialog.class);
        RecyclerView packages = d.findViewById(R.id.recXfLb);
        // The server offers two renewal packages.
        assertEquals(2, packages.getAdapter().getItemCount());

        // Selecting the activation-code option before confirming makes the confirm send
        // ACT_CODE_INFO.
        Screens.tap(cloud, d.findViewById(R.id.radJhmJh));
        ((EditText) d.findViewById(R.id.tx_ed_jhm)).setText("ABCD-1234-EFGH");
        Screens.tap(cloud, d.findViewById(R.id.txQueren));
        assertEquals("ACT_CODE_INFO", last());
        assertTrue(ShellTesting.toasted("激活码无效或已被使用"));
        // The renewal success panel stays hidden after the refusal.
        assertEquals(View.GONE, d.findViewById(R.id.linXfCg).getVisibility());

        Screens.tap(cloud, d.findViewById(R.id.radSmXf));
        Screens.tap(cloud, d.findViewById(R.id.txQueren));
        // Switching to scan-to-pay makes the same confirm button create a pay code, shown as a QR
        // image.
        assertEquals("CRT_SHOP_PAY_CODE", last());
        assertNotNull(((ImageView) d.findViewById(R.id.imgZfEwm)).getDrawable());
        // The paid button asks for the order detail, and the server reports it unpaid.
        Screens.tap(cloud, d.findViewById(R.id.txWYwcZf));
        assertEquals("GET_SHOP_ORD_DETAIL", last());
        assertTrue(ShellTesting.toasted(a.getString(R.string.当前支付未完成_请先支付或重新查询)));
        assertEquals(View.GONE, d.findViewById(R.id.linXfCg).getVisibility());

        assertTrue(d.isShowing());
        assertNull("nothing behind the gate was started", ShellTesting.nextStarted(a));
        // The first three calls are those of the login; the renewal calls come after them.
        assertEquals(Arrays.asList("GET_SAAS_MCH_USER_BAND_INFO", "USER_LOGIN", "GET_SHOP_PRO_INFO"), ShellTesting.sent(cloud).subList(0, 3));
    }

    /**
     * Returns the most recent server call.
     */
    private String last() {
        return cloud.calls().get(cloud.calls().size() - 1);
    }
}
