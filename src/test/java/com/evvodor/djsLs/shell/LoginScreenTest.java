/*
 * Builds LoginActivity with Robolectric and checks its first layout and what it restores from
 * SPUtils. The first test starts it from the package's launch intent to show it is the launcher.
 * The second changes the mode and the saved employee values on one instance and reads them back
 * from a fresh one.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app starts under BaseApp with LoginActivity, the manifest's launcher, on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class LoginScreenTest {

    @Test
    public void launcherIsTheLoginScreenInPhoneMode() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so its component names the launcher
        // activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertSame(app, a.getApplication());
        // Phone login is the default: conSjhDl and txLjDl show while linYghDl and conWjmm are
        // hidden.
        assertTrue(a.rbSjhDl.isChecked());
        assertEquals(View.VISIBLE, a.conSjhDl.getVisibility());
        assertEquals(View.GONE, a.linYghDl.getVisibility());
        assertEquals(View.VISIBLE, a.txLjDl.getVisibility());
        assertEquals(View.GONE, a.conWjmm.getVisibility());
    }

    @Test
    public void chosenModeAndRememberedEmployeeLoginComeBack() {
        LoginActivity a = ShellTesting.loginScreen();
        a.rbYghDl.performClick();
        assertEquals(View.VISIBLE, a.linYghDl.getVisibility());
        // Clicking employee mode stores login_fs as 2; an unset value would read back as the
        // default 1.
        assertEquals(2, SPUtils.getInt("login_fs", 1));
        // These SPUtils values are what a remembered employee login leaves, and ticking ckJzYghmm
        // keeps the password so the next screen fills edYghMm.
        SPUtils.setString("user_id", "1002");
        SPUtils.setString("mch_id", "10086");
        SPUtils.setString("user_psw_ygh", "9000");
        a.ckJzYghmm.setChecked(true);

        // A new instance reads the stored mode and fields when it is created.
        LoginActivity again = ShellTesting.loginScreen();
        assertTrue(again.rbYghDl.isChecked());
        assertEquals(View.GONE, again.conSjhDl.getVisibility());
        assertEquals("10086", again.edShh.getText().toString());
        assertEquals("1002", again.edYgh.getText().toString());
        assertEquals("9000", again.edYghMm.getText().toString());
    }
}
