/*
 * Runs the data download and the home screen's update against the local server. It compares each
 * local greenDAO table with what that server holds for the logged-in merchant and store. served
 * filters the server's rows by merchant and store, so the counts match only when every row arrived
 * and none was duplicated. The update tests change the server's rows after the first download,
 * then tap through GxSettingDialog, choosing the incremental button (txQueDing) or the full one
 * (txQuxiao).
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.dloag.xz.GxSettingDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Cls_InfoDao;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.JsonObject;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/**
 * Data download. DownLoadDataActivity, started just behind the login gate with the session a
 * login leaves, fills the local tables page by page (GET_BASE_DATA) and enters home; home's 数据更新
 * then fetches only the tables the server reports as changed (GET_PRE_DOWN_TABLE_INFO).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class DataDownloadTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /** The stand-in's rows of a table that belong to the session's merchant and store. */
    private int served(String table) {
        // A row without mch_id or mall_id passes that check, so shared rows count for every store,
        // while rows of another merchant or store are left out.
        return cloud.store.rows(table, r -> (!r.has("mch_id") || AppSession.MCH_ID.equals(CloudStore.str(r, "mch_id")))
                && (!r.has("mall_id") || AppSession.MALL_ID.equals(CloudStore.str(r, "mall_id")))).size();
    }

    private static long local(AbstractDao<?, ?> dao) {
        return dao.count();
    }

    @Test
    public void theDownloadFillsTheLocalTablesAndEntersHome() {
        HomeActivity h = Screens.downloadThenHome(cloud);
        DaoSession db = BaseApp.getInstance().getDaoSession();
        // MALL_PRO_SPEC_INFO lands in the product table, so its count is compared with Pro_Info
        // below.
        assertEquals(served("PRO_CLS_INFO"), local(db.getPro_Cls_InfoDao()));
        assertEquals(served("MALL_PRO_SPEC_INFO"), local(db.getPro_InfoDao()));
        assertEquals(served("USER_INFO"), local(db.getUser_InfoDao()));
        assertEquals(served("MALL_ACCT_INFO"), local(db.getMall_Acct_InfoDao()));
        assertEquals(served("VIP_INFO"), local(db.getVip_InfoDao()));
        assertEquals(served("AUTH_INFO"), local(db.getAuth_InfoDao()));
        assertTrue(local(db.getPro_InfoDao()) > 0);
        // cloud.calls() lists the operation names sent so far; a full download must not ask for
        // the change list.
        assertFalse("a full download asks for no change list", cloud.calls().contains("GET_PRE_DOWN_TABLE_INFO"));
        // is_download_data records that a full download finished.
        assertTrue(SPUtils.getBoolean("is_download_data", false));
        assertEquals(AppSession.MALL_NAME, h.txMdmc.getText().toString());
    }

    @Test
    public void dataUpdateFetchesOnlyWhatChanged() {
        HomeActivity h = Screens.downloadThenHome(cloud);
        // A class the local tables do not have yet, so the incremental update must pick it up
        // through the change list.
        JsonObject cls = new JsonObject();
        cls.addProperty("cls_id", "1003");
        cls.addProperty("p_cls_id", "0");
        cls.addProperty("cls_name", "零食");
        cls.addProperty("state_id", "10005");
        cloud.store.put("PRO_CLS_INFO", cls);
        // Calls made so far are skipped by taking the tail from this index.
        int before = cloud.calls().size();

        Screens.tap(cloud, h.imgXzSj);
        Screens.tap(cloud, Screens.dialog(GxSettingDialog.class).txQueDing);   // 增量更新
        List<String> sent = cloud.calls().subList(before, cloud.calls().size());
        assertEquals("GET_PRE_DOWN_TABLE_INFO", sent.get(0));
        // Exactly two GET_BASE_DATA pages follow the change list, so fetching any extra table
        // breaks this count.
        assertEquals("changed classes and the permissions", 2, sent.stream().filter("GET_BASE_DATA"::equals).count());
        Pro_Cls_InfoDao classes = BaseApp.getInstance().getDaoSession().getPro_Cls_InfoDao();
        assertEquals("零食", classes.queryBuilder().where(Pro_Cls_InfoDao.Properties.Cls_id.eq("1003")).unique().getCls_name());
        // The local count matching the server's shows the class was added without duplicating
        // existing ones.
        assertEquals(served("PRO_CLS_INFO"), classes.count());
    }

    @Test
    public void aFullUpdateDropsAMultiCodeTheServerDeleted() {
        JsonObject code = new JsonObject();
        code.addProperty("pro_id", "200001");
        code.addProperty("mult_pro_id", "6920000000099");
        cloud.store.put("PRO_MULT_INFO", code);
        HomeActivity h = Screens.downloadThenHome(cloud);
        // Removed only after the first download, so the local table still holds the code and the
        // full update below must drop it.
        cloud.store.table("PRO_MULT_INFO").remove(code);

        Screens.tap(cloud, h.imgXzSj);
        Screens.tap(cloud, Screens.dialog(GxSettingDialog.class).txQuxiao);   // 全量更新
        assertEquals(0, local(BaseApp.getInstance().getDaoSession().getPro_Mult_InfoDao()));
    }
}
