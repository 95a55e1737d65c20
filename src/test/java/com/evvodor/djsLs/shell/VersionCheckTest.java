/*
 * Checks two upgrade paths against the CloudServer. The first is a login while the seeded app_file
 * record asks for level "F". The second is the 检查更新 row under the home screen's 管理 entry, tried
 * first with nothing newer and then with version 6.109.1 at level "N". Each test edits app_file
 * through publish before the screen asks the server, then waits for the install intent and reads
 * back the APK the app saved under its external downloads folder. setUp grants the storage, camera
 * and phone-state permissions before any screen starts.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.cloud.CloudServer;

/**
 * Version check and APK download/install: the forced upgrade at login (app_up_lvl "F") and
 * 检查更新 in 管理 (GET_FILE_INFO). The APK comes from the stand-in's file store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class VersionCheckTest {

    /**
     * Started fresh in setUp and stopped in tearDown; its store's seed feeds the version query,
     * and calls() lists the API operations, whose last entry is read as the latest request.
     */
    private CloudServer cloud;
    private Application app;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startCloud();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /**
     * Overwrites file_ver and app_up_lvl on the seeded app_file object in place, so it must run
     * before the request that should see the new values.
     */
    private void publish(String version, String level) {
        cloud.store.seed.getAsJsonObject("app_file").addProperty("file_ver", version);
        cloud.store.seed.getAsJsonObject("app_file").addProperty("app_up_lvl", level);
    }

    /**
     * Waits until the activity has started something, then takes that intent and checks it is a
     * VIEW with the APK MIME type. The saved file is read from djsApk/<up_app_name> under the
     * external downloads dir, and its bytes must match what the server served.
     */
    private void assertInstallOfTheDownloadedApk(android.app.Activity from) throws Exception {
        assertTrue(AppSession.await(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent install = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "djsApk"),
                app.getString(R.string.up_app_name));
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aForcedUpgradeAtLoginDownloadsAndInstallsTheNewApk() throws Exception {
        // Published before the login screen opens, so the version check made during login already
        // sees level F.
        publish("6.109.1", "F");
        LoginActivity a = ShellTesting.loginScreen();
        ShellTesting.phoneLogin(cloud, a, ShellTesting.PHONE, ShellTesting.PSW);
        assertInstallOfTheDownloadedApk(a);
        assertTrue("the login stops at the upgrade", !cloud.calls().contains("GET_SHOP_PRO_INFO"));
    }

    @Test
    public void checkForUpdateInManagement() throws Exception {
        AppSession.login(cloud);
        HomeActivity h = Screens.home(cloud);
        Screens.tap(cloud, h.recZbLb.getChildAt(5));    // 管理
        ShellTesting.tapRow(cloud, h.getWindow().getDecorView(), h.getString(R.string.检查更新));
        // With the seed untouched, the row's lookup must be the last call made and end in the
        // up-to-date toast, with no download.
        assertEquals("GET_FILE_INFO", cloud.calls().get(cloud.calls().size() - 1));
        assertTrue(ShellTesting.toasted(h.getString(R.string.已是最新版本_无需更新)));

        publish("6.109.1", "N");
        ShellTesting.tapRow(cloud, h.getWindow().getDecorView(), h.getString(R.string.检查更新));
        assertInstallOfTheDownloadedApk(h);
        // Holds when no dialog exists, when the latest one is closed, or when it is not a
        // DownloadDialog, so an N-level update must not leave a download dialog showing once the
        // install intent has fired.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()
                || !(ShadowDialog.getLatestDialog() instanceof com.evvodor.djsLs.uView.DownloadDialog));
    }
}
