/*
 * Exercises login by phone number and by merchant plus employee number against a local CloudServer
 * that grants no subscription, so a successful login ends at CcKjXfDialog. Each test starts a
 * fresh server and reads its request log through ShellTesting.sent to check which calls were made
 * and in what order. Later assertions read what the login saved in SPUtils. The repeat logins
 * check that a saved login row lets the app skip the first lookup call.
 */
package com.evvodor.djsLs.shell;

import static com.evvodor.djsLs.shell.ShellTesting.PHONE;
import static com.evvodor.djsLs.shell.ShellTesting.PSW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvodor.djsLs.activity.dloag.login.CcKjXfDialog;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubs.cloud.CloudServer;

/**
 * Login by phone number and by employee number against the cloud stand-in. The stand-in
 * grants no subscription, so a good login stops at the renewal dialog (CcKjXfDialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class LoginTest {

    /**
     * A new server is started before each test and stopped after it, so each test's request log
     * starts empty.
     */
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startCloud();
        // Clearing the saved server URL means the later check that srv_url equals the server's
        // base URL can only pass if the login wrote it.
        SPUtils.setString("srv_url", "");
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void phoneLoginReachesTheRenewalDialogAndAgainFromTheSavedLogin() throws Exception {
        LoginActivity a = ShellTesting.loginScreen();
        ShellTesting.phoneLogin(cloud, a, PHONE, PSW);

        // A first phone login sends three calls in this order: a lookup of the merchant bound to
        // the phone, the login itself, then GET_SHOP_PRO_INFO, which leads to the renewal dialog.
        assertEquals(Arrays.asList("GET_SAAS_MCH_USER_BAND_INFO", "USER_LOGIN", "GET_SHOP_PRO_INFO"), ShellTesting.sent(cloud));
        // Screens.dialog returns the showing dialog of that class. Dismissing it must not let the
        // login go on to another screen.
        Screens.dialog(CcKjXfDialog.class).dismiss();
        assertNull("login goes no further", ShellTesting.nextStarted(a));
        // The token, merchant, user and server are all saved by the first login.
        assertFalse(SPUtils.getString("user_token", "").isEmpty());
        assertEquals("10086", SPUtils.getString("mch_id", ""));
        assertEquals("1001", SPUtils.getString("user_id", ""));
        assertEquals(cloud.getBaseUrl(), SPUtils.getString("srv_url", ""));

        // The next login takes the merchant and its server from the saved login row.
        SPUtils.setString("srv_url", "");
        LoginActivity again = ShellTesting.loginScreen();
        ShellTesting.phoneLogin(cloud, again, PHONE, PSW);
        // subList(3, size) skips the first login's three calls. With five calls logged, it keeps
        // the last two, which shows the repeat login made no lookup.
        assertEquals(Arrays.asList("USER_LOGIN", "GET_SHOP_PRO_INFO"), ShellTesting.sent(cloud).subList(3, ShellTesting.sent(cloud).size()));
        // Only checks that the renewal dialog is shown again.
        Screens.dialog(CcKjXfDialog.class);
    }

    @Test
    public void employeeLoginReachesTheRenewalDialogAndAgainFromTheSavedLogin() throws Exception {
        LoginActivity a = ShellTesting.loginScreen();
        ShellTesting.employeeLogin(cloud, a, "10086", "1001", PSW);
        // An employee login looks the merchant up by its number (GET_SAAS_MCH_INFO) rather than by
        // phone.
        assertEquals(Arrays.asList("GET_SAAS_MCH_INFO", "USER_LOGIN", "GET_SHOP_PRO_INFO"), ShellTesting.sent(cloud));
        Screens.dialog(CcKjXfDialog.class).dismiss();
        assertEquals(cloud.getBaseUrl(), SPUtils.getString("srv_url", ""));

        // The first login of a merchant clears the saved logins; from the second on, one is kept.
        ShellTesting.employeeLogin(cloud, ShellTesting.loginScreen(), "10086", "1001", PSW);
        Screens.dialog(CcKjXfDialog.class).dismiss();
        SPUtils.setString("srv_url", "");
        // The log size before the third login, so the subList below holds only that login's calls.
        int before = ShellTesting.sent(cloud).size();
        ShellTesting.employeeLogin(cloud, ShellTesting.loginScreen(), "10086", "1001", PSW);
        // The lookup is skipped only from the third login on, because the second login still had
        // to make its lookup.
        assertEquals(Arrays.asList("USER_LOGIN", "GET_SHOP_PRO_INFO"), ShellTesting.sent(cloud).subList(before, ShellTesting.sent(cloud).size()));
        Screens.dialog(CcKjXfDialog.class);
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        LoginActivity a = ShellTesting.loginScreen();
        // An empty password is refused with a toast before anything is sent.
        ShellTesting.phoneLogin(cloud, a, PHONE, "");
        assertTrue(ShellTesting.toasted(a.getString(com.evvodor.djsLs.R.string.请输入密码)));
        // The same screen is reused, now in employee mode with an empty merchant number.
        ShellTesting.employeeLogin(cloud, a, "", "1001", PSW);
        assertTrue(ShellTesting.toasted(a.getString(com.evvodor.djsLs.R.string.请输入商户号)));
        // Both refusals happen locally: the server has logged no call.
        assertTrue(cloud.calls().isEmpty());

        ShellTesting.phoneLogin(cloud, a, PHONE, "654321");
        // A wrong password stops after USER_LOGIN. There is no GET_SHOP_PRO_INFO, the server's
        // error text is toasted, and no token is saved.
        assertEquals(Arrays.asList("GET_SAAS_MCH_USER_BAND_INFO", "USER_LOGIN"), ShellTesting.sent(cloud));
        assertTrue(ShellTesting.toasted("密码错误"));
        assertTrue(SPUtils.getString("user_token", "").isEmpty());
        assertNull(ShellTesting.nextStarted(a));
    }

    @Test
    public void aMerchantNotYetOpenedIsOpenedBeforeItsLogin() throws Exception {
        LoginActivity a = ShellTesting.loginScreen();
        // This phone's merchant has no database yet, so CRT_SAAS_DB is sent between the lookup and
        // the login, and the merchant number saved is 10087.
        ShellTesting.phoneLogin(cloud, a, "13700137000", "111111");
        assertEquals(Arrays.asList("GET_SAAS_MCH_USER_BAND_INFO", "CRT_SAAS_DB", "USER_LOGIN", "GET_SHOP_PRO_INFO"), ShellTesting.sent(cloud));
        Screens.dialog(CcKjXfDialog.class);
        assertEquals("10087", SPUtils.getString("mch_id", ""));
    }
}
