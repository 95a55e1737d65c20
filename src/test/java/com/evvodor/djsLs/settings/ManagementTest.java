/*
 * Logs a user in against a CloudServer, opens HomeActivity's management tab and taps its tiles by
 * key through Screens.tile. The tests check which fragment, home tab or dialog each tile leads to,
 * and that a user without rights gets the authorisation dialog. They also check that the uploaded
 * log is stored by the cloud and that the update check installs only a newer version. The last
 * test checks that the download dialog's update choice fetches only the changed table plus the
 * rights table.
 */
package com.evvodor.djsLs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.dloag.user.UserAuthSqDialog;
import com.evvodor.djsLs.activity.dloag.xz.GxSettingDialog;
import com.evvodor.djsLs.activity.dloag.zt_pf.ZtPfDialog;
import com.evvodor.djsLs.activity.fragment.BbFragment;
import com.evvodor.djsLs.activity.fragment.GlFragment;
import com.evvodor.djsLs.activity.fragment.HyFragment;
import com.evvodor.djsLs.activity.fragment.KcFragment;
import com.evvodor.djsLs.activity.fragment.gd.AiRecognitionFragment;
import com.evvodor.djsLs.activity.fragment.gd.BqDyFragment;
import com.evvodor.djsLs.activity.fragment.gd.FpSecondaryScreenFragment;
import com.evvodor.djsLs.activity.fragment.gd.GlAllFragment;
import com.evvodor.djsLs.activity.fragment.gd.HyReportFragment;
import com.evvodor.djsLs.activity.fragment.gd.PrinterSettingFragment;
import com.evvodor.djsLs.activity.fragment.gd.ProArchiveFragment;
import com.evvodor.djsLs.activity.fragment.gd.ScSjFragment;
import com.evvodor.djsLs.activity.fragment.gd.SyCsSettingFragment;
import com.evvodor.djsLs.activity.fragment.gd.TmcBarcodeScaleFragment;
import com.evvodor.djsLs.activity.fragment.gd.TxcCommScaleFragment;
import com.evvodor.djsLs.activity.fragment.gd.WsSettingFragment;
import com.evvodor.djsLs.activity.fragment.gd.YybbSettingFragment;
import com.evvodor.djsLs.activity.fragment.gd.ZfConfigFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Mall_Acct_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Cls_InfoDao;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.support.Screens;
import com.google.gson.JsonObject;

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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/** 管理 (HomeActivity's last tab): its tiles, the log upload, 检查更新 and the download dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class ManagementTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        // Only the cloud is started here; each test logs in its own user through management().
        cloud = AppSession.startCloud();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    private GlFragment management(String userId) {
        AppSession.login(cloud, userId);
        // Index 5 is the management tab, and Screens.tab hands back its GlFragment.
        return Screens.tab(Screens.home(cloud), 5, GlFragment.class);
    }

    private static void back(GlFragment gl) {
        // Pops the page the tile pushed onto the child back stack, then idles so the tile list is
        // back before the next tap.
        gl.getChildFragmentManager().popBackStackImmediate();
        Screens.idle();
    }

    @Test
    public void eachTileOpensItsPage() {
        GlFragment gl = management("1001");     // 店长: every right
        HomeActivity home = (HomeActivity) gl.getActivity();
        assertTrue(gl.getChildFragmentManager().findFragmentById(com.evvodor.djsLs.R.id.content_frame_gl) instanceof GlAllFragment);
        // LinkedHashMap keeps insertion order, so tiles are opened in the order listed.
        Map<String, Class<? extends Fragment>> pages = new LinkedHashMap<>();
        pages.put("ywHyBb", HyReportFragment.class);
        pages.put("ywSpDan", ProArchiveFragment.class);
        pages.put("ywBqDy", BqDyFragment.class);
        pages.put("syCsSz", SyCsSettingFragment.class);
        pages.put("syYyBb", YybbSettingFragment.class);
        pages.put("syZfPz", ZfConfigFragment.class);
        pages.put("syScSj", ScSjFragment.class);
        pages.put("yjDyj", PrinterSettingFragment.class);
        pages.put("YjWsSz", WsSettingFragment.class);
        pages.put("yjFpSz", FpSecondaryScreenFragment.class);
        pages.put("yjTxc", TxcCommScaleFragment.class);
        pages.put("yjTmc", TmcBarcodeScaleFragment.class);
        pages.put("yjAiSb", AiRecognitionFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> p : pages.entrySet()) {
            Fragment page = Screens.tile(gl, p.getKey());
            // The message names the fragment actually shown, so a wrong mapping is visible in the
            // failure.
            assertTrue(p.getKey() + " opens " + p.getValue().getSimpleName() + ", not " + page, p.getValue().isInstance(page));
            // A page that opened but did not build its view would have a null view here.
            assertNotNull(p.getKey(), page.getView());
            back(gl);
        }

        // three tiles lead to other tabs of the home screen
        Map<String, Class<? extends Fragment>> tabs = new LinkedHashMap<>();
        tabs.put("ywKcCx", KcFragment.class);
        tabs.put("ywXsBb", BbFragment.class);
        tabs.put("ywHyDan", HyFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> t : tabs.entrySet()) {
            Screens.tile(gl, t.getKey());
            // Home tabs are found by their class name used as fragment tag, and each must be
            // visible after the tile click.
            Fragment tab = home.getSupportFragmentManager().findFragmentByTag(t.getValue().getName());
            assertTrue(t.getKey() + " shows " + t.getValue().getSimpleName(), tab != null && tab.isVisible());
            // The tile switched away from management, so the tab is reopened and gl refreshed
            // before the next tile.
            gl = Screens.tab(home, 5, GlFragment.class);
        }

        Screens.tile(gl, "syJmSz");                 // 界面设置: the theme dialog
        assertTrue(ShadowDialog.getLatestDialog() instanceof ZtPfDialog);
        // Dismissed before the next tile is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        Screens.tile(gl, "syXzSj");                 // 下载数据: the download choice
        assertTrue(ShadowDialog.getLatestDialog() instanceof GxSettingDialog);
    }

    @Test
    public void aTileWithoutPermissionAsksForAuthorisation() {
        GlFragment gl = management("1002");     // 收银员: no 管理 rights granted
        // The returned fragment is what fills the container after the tap; still seeing
        // GlAllFragment means the payment config page did not open.
        Fragment page = Screens.tile(gl, "syZfPz");
        assertTrue("the page list stays", page instanceof GlAllFragment);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked instanceof UserAuthSqDialog);
        assertTrue(asked.isShowing());
        // 上传数据 needs no right
        asked.dismiss();
        assertTrue(Screens.tile(gl, "syScSj") instanceof ScSjFragment);
    }

    @Test
    public void logUploadReachesTheCloud() {
        // A known line is logged first so the uploaded text can be matched.
        LogWriter.writeLogE("小票打印机未连接");
        GlFragment gl = management("1001");
        Screens.tile(gl, "syScRz");                 // 上传日志
        // settle lets the upload reach the cloud and its reply come back before the store is read.
        AppSession.settle(cloud);

        // The cloud keys the log by today's date in yyyyMMdd form, so the lookup builds the same
        // string.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        JsonObject log = cloud.store.find("POS_LOG_INFO", "log_date", today);
        assertNotNull("log kept by the cloud", log);
        assertEquals(AppSession.MALL_ID, CloudStore.str(log, "mall_id"));
        assertTrue(CloudStore.str(log, "log_txt").contains("小票打印机未连接"));
        assertEquals("日志上传成功", Screens.lastToast());
    }

    @Test
    public void checkForUpdateAnswersUpToDateThenDownloadsANewerVersion() throws Exception {
        GlFragment gl = management("1001");
        HomeActivity home = (HomeActivity) gl.getActivity();
        Screens.tile(gl, "syJcGx");                 // 检查更新: the cloud has 6.108.21, this build
        AppSession.settle(cloud);
        assertEquals(home.getString(com.evvodor.djsLs.R.string.已是最新版本_无需更新), Screens.lastToast());
        // An up-to-date answer must not start any activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // Raises the cloud's offered version above the build's, so the next check goes on to
        // download.
        cloud.store.seed.getAsJsonObject("app_file").addProperty("file_ver", "6.109.1");
        // Granted before the second check, which leads into the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        Screens.tile(gl, "syJcGx");
        Intent install = null;
        // Settles the cloud up to 200 times until the installer intent appears. If the download
        // never finishes, install stays null and assertNotNull fails.
        for (int i = 0; i < 200 && install == null; i++) {
            AppSession.settle(cloud);
            install = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull("installer started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is written to djsApk/djsLs.apk under the app's external Downloads directory, and
        // its bytes must equal what the cloud served.
        File apk = new File(home.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "djsApk/djsLs.apk");
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    private int baseDataCalls() {
        int n = 0;
        // Counts GET_BASE_DATA entries in the cloud's call log; the test compares counts taken
        // before and after an update.
        for (String c : cloud.calls()) if (c.equals("GET_BASE_DATA")) n++;
        return n;
    }

    @Test
    public void downloadDialogRedownloadsOneTable() {
        GlFragment gl = management("1001");
        Screens.tile(gl, "syXzSj");
        GxSettingDialog choice = (GxSettingDialog) ShadowDialog.getLatestDialog();
        Screens.click(choice.txQuxiao);             // 全部下载
        AppSession.settle(cloud);
        Mall_Acct_InfoDao accounts = BaseApp.getInstance().getDaoSession().getMall_Acct_InfoDao();
        // The full download stores the two seeded payment accounts.
        assertEquals(2, accounts.count());

        Pro_Cls_InfoDao classes = BaseApp.getInstance().getDaoSession().getPro_Cls_InfoDao();
        assertTrue(classes.count() > 0);
        // Emptied locally, so any refetch of the class table would bring its rows back.
        classes.deleteAll();
        // the back office adds a payment account: only that table has changed since
        JsonObject row = new JsonObject();
        row.addProperty("mall_id", AppSession.MALL_ID);
        row.addProperty("acct_id", "10020");
        row.addProperty("acct_name", "会员卡");
        row.addProperty("state_id", "10005");
        // Added only in the cloud store, so the local table keeps two rows until the update pulls
        // the change.
        cloud.store.put("MALL_ACCT_INFO", row);
        // Counted just before the update, so only the update's requests are measured.
        int before = baseDataCalls();

        Screens.tile(gl, "syXzSj");
        choice = (GxSettingDialog) ShadowDialog.getLatestDialog();
        Screens.click(choice.txQueDing);            // 更新数据
        AppSession.settle(cloud);

        // the changed table, and the rights table that every download refreshes
        assertEquals(2, baseDataCalls() - before);
        // The two earlier accounts plus the new one make three.
        assertEquals(3, accounts.count());
        assertEquals("an unchanged table is not fetched again", 0, classes.count());
        // Clears greenDAO's cached entities, so the query below reads the row as stored rather
        // than a cached object.
        accounts.detachAll();
        assertEquals("会员卡", accounts.queryBuilder().where(Mall_Acct_InfoDao.Properties.Acct_id.eq("10020")).unique().getAcct_name());
        // The update choice closes the dialog once it is done.
        assertFalse(choice.isShowing());
    }
}
