/*
 * Drives the top bar of home, opened logged in before each test. The tests cover store details
 * with the device QR code, the user's own password change with its forced re-login, and the theme
 * and display choices and their persistence. They also cover the back-office web link with its
 * encoded parameters, logout, and the re-login when the server no longer knows the token.
 * Re-logins are checked through the next started activity and, where home ends, through
 * isFinishing.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Base64;
import android.widget.EditText;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.adapter.DhlAdapter;
import com.evvodor.djsLs.activity.dloag.mall.MallDetialDialog;
import com.evvodor.djsLs.activity.dloag.mall.XgMmDialog;
import com.evvodor.djsLs.activity.dloag.xz.GxSettingDialog;
import com.evvodor.djsLs.activity.dloag.zt_pf.ZtPfDialog;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.qmUi.QDPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/**
 * The top bar of home: store details with the device QR and the own-password change,
 * theme, the web back office link, logout, and the re-login when the server drops the token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class TopBarTest {

    private CloudServer cloud;
    /**
     * Home, opened in setUp with a logged-in session.
     */
    private HomeActivity h;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        h = Screens.home(cloud);
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void storeDetailsThenOwnPasswordChangeEndsTheSession() throws Exception {
        Screens.tap(cloud, h.txMdmc);
        MallDetialDialog details = Screens.dialog(MallDetialDialog.class);
        assertEquals(AppSession.MALL_NAME, Screens.text(details.getWindow().getDecorView(), R.id.txMallName));
        assertEquals(AppSession.MCH_ID, Screens.text(details.getWindow().getDecorView(), R.id.txMerchantId));
        // The device QR image must be set.
        assertNotNull(((android.widget.ImageView) details.findViewById(R.id.imgQrCode)).getDrawable());

        Screens.tap(cloud, details.txChangePwd);
        XgMmDialog own = Screens.dialog(XgMmDialog.class);
        ((EditText) own.findViewById(R.id.edOldPwd)).setText(ShellTesting.PSW);
        ((EditText) own.findViewById(R.id.edNewPwd)).setText("654321");
        ((EditText) own.findViewById(R.id.edConfirmPwd)).setText("654321");
        Screens.tap(cloud, own.findViewById(R.id.txConfirm));
        assertEquals("USER_CHG_PSW", cloud.calls().get(cloud.calls().size() - 1));
        // The server's user row now holds the new password.
        assertEquals("654321", CloudStore.str(cloud.store.find("USER_INFO", "phone", ShellTesting.PHONE), "user_psw"));

        TostDialog relogin = Screens.dialog(TostDialog.class);
        // Confirming the re-login dialog opens the login screen and ends home.
        Screens.tap(cloud, relogin.findViewById(R.id.txQueDing));
        assertEquals(LoginActivity.class, ShellTesting.nextStarted(h));
        assertTrue(h.isFinishing());
    }

    @Test
    public void themeBackOfficeLinkAndLogout() throws Exception {
        Screens.tap(cloud, h.imgPf);
        ZtPfDialog theme = Screens.dialog(ZtPfDialog.class);
        Screens.tap(cloud, theme.findViewById(R.id.rbGreen1));
        // The green option maps to skin index 2, and the first entry of the nav list is marked
        // checked.
        assertEquals(2, QDPreferenceManager.getInstance().getSkinIndex());
        assertTrue(((DhlAdapter) h.recZbLb.getAdapter()).getData().get(0).isIs_check());
        theme.dismiss();

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // A browser activity with an https VIEW filter is registered so the link's intent resolves
        // and is started.
        shadowOf(h.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(h.getPackageManager()).addIntentFilterForActivity(browser, web);
        // This saved value is expected as the t parameter of the link.
        SPUtils.setString("user_psw_sjh", ShellTesting.PSW);
        Screens.tap(cloud, h.imgJrHt);
        Intent open = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        String link = open.getDataString();
        // Everything after "&params=" is Base64 text; the +8 skips the eight characters of that
        // marker before decoding.
        String params = new String(Base64.decode(link.substring(link.indexOf("&params=") + 8), Base64.DEFAULT), StandardCharsets.UTF_8);
        // The decoded parameters name the merchant, user, mall, server URL, platform, app type and
        // the saved value.
        assertEquals("mch=10086&u=1001&mi=1001&lurl=" + cloud.getBaseUrl() + "&f=android&st=sipLs&t=" + ShellTesting.PSW, params);

        // Logout opens the login screen and finishes home.
        Screens.tap(cloud, h.imgFinish);
        assertEquals(LoginActivity.class, ShellTesting.nextStarted(h));
        assertTrue(h.isFinishing());
    }

    @Test
    public void theThemeDialogOpensAgainWithTheChoicesMade() throws Exception {
        Screens.tap(cloud, h.imgPf);
        ZtPfDialog theme = Screens.dialog(ZtPfDialog.class);
        Screens.tap(cloud, theme.ckXsczgl);
        Screens.tap(cloud, theme.rbSpqsszs);
        Screens.tap(cloud, theme.ckWmspzsrmrdlsj);
        Screens.tap(cloud, theme.ckJsspddtcxgsdsl);
        // The dialog is closed and opened again to check that the choices are kept.
        theme.dismiss();

        Screens.tap(cloud, h.imgPf);
        theme = Screens.dialog(ZtPfDialog.class);
        assertTrue(theme.ckXsczgl.isChecked());
        assertTrue(theme.rbSpqsszs.isChecked());
        // Choosing one display radio clears the other.
        assertFalse(theme.rbSskxlzs.isChecked());
        assertTrue(theme.ckWmspzsrmrdlsj.isChecked());
        assertTrue(theme.ckJsspddtcxgsdsl.isChecked());
    }

    @Test
    public void aTokenTheServerDropsAsksForANewLogin() throws Exception {
        // Clearing the server sessions makes it refuse the saved token.
        cloud.store.sessions.clear();
        Screens.tap(cloud, h.imgXzSj);                  // 数据更新: its first request is refused
        // Confirming the data update sends the first request, which is refused and brings up the
        // re-login dialog.
        Screens.tap(cloud, Screens.dialog(GxSettingDialog.class).txQueDing);
        TostDialog relogin = Screens.dialog(TostDialog.class);
        Screens.tap(cloud, relogin.findViewById(R.id.txQueDing));
        Intent login = shadowOf(h).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen starts with exactly CLEAR_TASK and NEW_TASK, so the old task is
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
    }
}
