/*
 * Checks the offline login path after the server has stopped. The first test rebuilds what earlier
 * sessions would leave: a saved token from startLoggedIn, a full data download that fills
 * USER_INFO, and a saved login row. It then stops the server and logs in by phone and by employee
 * number. The second test logs in with no saved token and expects a refusal.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.User_Login_Info;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.DatabaseDownloadManager;
import com.evvodor.djsLs.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;

/**
 * With no server to reach, a login falls back to the saved token and the local user tables
 * (the saved login row for a phone number, the downloaded USER_INFO for an employee number).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class OfflineLoginTest {

    @Test
    public void withoutTheServerTheSavedSessionLogsIn() throws Exception {
        // What earlier sessions left: the login (token, login row) and a data download (USER_INFO).
        CloudServer cloud = AppSession.startLoggedIn();
        // A one-element array is used so the anonymous callback can set the flag that the await
        // below polls.
        boolean[] done = {false};
        DatabaseDownloadManager download = new DatabaseDownloadManager(BaseApp.getInstance());
        download.setCallback(new DatabaseDownloadManager.DownloadCallback() {
            public void onProgressUpdate(int progress) { }
            public void onDownloadComplete() { done[0] = true; }
            public void onError(String error) { }
        });
        // Runs the data download, which fills the local USER_INFO that the employee login later
        // checks.
        download.startDownload(true);
        assertTrue(AppSession.await(() -> done[0]));
        // The saved login row for the phone number, holding its password and the server address.
        BaseApp.getInstance().getDaoSession().getUser_Login_InfoDao().insert(new User_Login_Info(null, "10086", "1001",
                AppSession.MALL_NAME, "1001", "店长", ShellTesting.PSW, ShellTesting.PHONE, "", cloud.getBaseUrl()));
        // Stopping the server makes every request fail, which pushes both logins to the local
        // check.
        cloud.stop();

        LoginActivity a = ShellTesting.loginScreen();
        // A wrong password is caught against the saved row, and no screen is started.
        ShellTesting.phoneLogin(cloud, a, ShellTesting.PHONE, "000000");
        assertTrue(ShellTesting.toastContains(a.getString(R.string.登录失败员工密码不正确)));
        assertNull(ShellTesting.nextStarted(a));
        ShellTesting.phoneLogin(cloud, a, ShellTesting.PHONE, ShellTesting.PSW);
        // The right password logs in offline with a toast and opens home, taking the user name
        // from the saved row.
        assertTrue(ShellTesting.toasted(a.getString(R.string.网络异常_已使用离线模式登录)));
        assertEquals(HomeActivity.class, ShellTesting.nextStarted(a));
        assertEquals("店长", SPUtils.getString("user_name", ""));

        LoginActivity b = ShellTesting.loginScreen();
        // Employee 1002 with password 9000 is matched against the downloaded USER_INFO, not the
        // login row. Its name and class id are saved.
        ShellTesting.employeeLogin(cloud, b, "10086", "1002", "9000");
        assertEquals(HomeActivity.class, ShellTesting.nextStarted(b));
        assertEquals("收银员", SPUtils.getString("user_name", ""));
        assertEquals("1002", SPUtils.getString("user_cls_id", ""));
    }

    @Test
    public void withoutASavedTokenThereIsNoOfflineLogin() throws Exception {
        // startCloud does not log in, so no token is saved and the offline fallback refuses.
        CloudServer cloud = AppSession.startCloud();
        cloud.stop();
        LoginActivity a = ShellTesting.loginScreen();
        ShellTesting.phoneLogin(cloud, a, ShellTesting.PHONE, ShellTesting.PSW);
        assertNull(ShellTesting.nextStarted(a));
        assertTrue(ShellTesting.toastContains(a.getString(R.string.网络异常_使用本地登录失败_效验令牌为空_请重试)));
    }
}
