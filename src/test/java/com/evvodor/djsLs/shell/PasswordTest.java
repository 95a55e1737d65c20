/*
 * Covers the two password flows on the login screen. The forgotten-password flow asks the server
 * to send an SMS code, then checks the local rule against a password equal to the phone's last
 * four digits. It then checks that a wrong code is refused and that the real code, read from the
 * server store, resets the password. The first-login flow shows that an initial password opens the
 * change panel instead of logging in. Each flow ends by logging in with the new password and
 * reaching the renewal dialog.
 */
package com.evvodor.djsLs.shell;

import static com.evvodor.djsLs.shell.ShellTesting.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
import stubs.cloud.CloudStore;

/** Forgot password (SMS code, USER_CHG_PSW FIND) and the forced change of a first password (CHG). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class PasswordTest {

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
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity a = ShellTesting.loginScreen();
        // The number is typed before opening the form so the check below can see it copied into
        // the form's phone field.
        a.edSjh.setText(PHONE);
        Screens.tap(cloud, a.txWmmm);
        assertEquals(View.VISIBLE, a.conWjmm.getVisibility());
        assertEquals(PHONE, a.edZhMmShSjh.getText().toString());
        Screens.tap(cloud, a.txZhMmFsYzm);
        // Sending a code first looks up the phone's merchant, then requests the SMS. The send
        // button is disabled afterwards.
        assertEquals(Arrays.asList("GET_SAAS_MCH_USER_BAND_INFO", "SEND_SMS_CODE"), cloud.calls());
        assertTrue(!a.txZhMmFsYzm.isEnabled());

        // a new password equal to the phone's last four digits is refused before sending
        a.edZhMmYzm.setText("000000");
        a.edZhMmXmm.setText("8000");
        a.edZhMmZcSrMm.setText("8000");
        // The toast is checked here; the four-digit password is stopped by the app before any
        // reset is sent.
        Screens.tap(cloud, a.txZhMmQrZhmm);
        assertTrue(ShellTesting.toasted(a.getString(R.string.登录密码不能为手机号后四位)));
        // a wrong code is refused by the server
        a.edZhMmXmm.setText("135790");
        a.edZhMmZcSrMm.setText("135790");
        Screens.tap(cloud, a.txZhMmQrZhmm);
        assertTrue(ShellTesting.toasted("验证码错误"));

        // The real code is read from the SMS_CODE row the server stored for this phone.
        a.edZhMmYzm.setText(CloudStore.str(cloud.store.find("SMS_CODE", "phone", PHONE), "code"));
        Screens.tap(cloud, a.txZhMmQrZhmm);
        assertTrue(ShellTesting.toasted(a.getString(R.string.更改密码成功_请重新登录)));
        // A successful reset closes the form and goes back to the phone login layout.
        assertEquals(View.GONE, a.conWjmm.getVisibility());
        assertEquals(View.VISIBLE, a.linHmDl.getVisibility());

        ShellTesting.phoneLogin(cloud, a, PHONE, "135790");
        Screens.dialog(CcKjXfDialog.class);
    }

    @Test
    public void aFirstPasswordMustBeChangedBeforeLogin() throws Exception {
        LoginActivity a = ShellTesting.loginScreen();
        // The server holds 9000 as this user's initial password, so the login is turned into the
        // change panel.
        ShellTesting.phoneLogin(cloud, a, "13900139000", "9000");
        assertTrue(ShellTesting.toasted(a.getString(com.evvodor.djsLs.R.string.登录密码为初始密码_请修改后登录)));
        assertEquals(View.VISIBLE, a.conGgMm.getVisibility());

        a.edXmm.setText("246810");
        a.edZcSrMm.setText("246810");
        Screens.tap(cloud, a.txQrZhmm);
        // The change goes out as USER_CHG_PSW, the last call logged.
        assertEquals("USER_CHG_PSW", cloud.calls().get(cloud.calls().size() - 1));
        assertTrue(ShellTesting.toasted(a.getString(com.evvodor.djsLs.R.string.更改密码成功_请重新登录)));
        assertEquals(View.GONE, a.conGgMm.getVisibility());

        ShellTesting.phoneLogin(cloud, a, "13900139000", "246810");
        Screens.dialog(CcKjXfDialog.class);
    }
}
