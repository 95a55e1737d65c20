/*
 * Checks that Robolectric starts the manifest's BaseApp and that its onCreate opens two separate
 * greenDAO sessions, each backed by its own database file. A sale row inserted through the order
 * session must stay out of the base session's T_Pos_Master table.
 */
package com.evvodor.djsLs.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The manifest's Application (BaseApp) as Robolectric starts it: its two greenDAO databases. */
@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    private static String path(DaoSession session) {
        // Reads the file path from the session's raw SQLiteDatabase, so the test compares the
        // files actually opened rather than just the names.
        return ((SQLiteDatabase) session.getDatabase().getRawDatabase()).getPath();
    }

    @Test
    public void onCreateOpensBaseAndOrderDatabasesApart() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // BaseApp.getInstance() must return the very application Robolectric created.
        assertSame(app, BaseApp.getInstance());

        DaoSession base = app.getDaoSession();
        DaoSession order = app.getOrderDaoSession();
        assertNotNull("base session", base);
        assertNotNull("order session", order);
        assertNotSame(base, order);

        File baseFile = app.getDatabasePath(BaseApp.dbName);
        File orderFile = app.getDatabasePath(BaseApp.dbNameOrder);
        assertEquals("djs_ls.db", baseFile.getName());
        assertEquals("djs_ls_order.db", orderFile.getName());
        // Paths are compared in absolute form, so a relative path on either side cannot cause a
        // false mismatch.
        assertEquals(baseFile.getAbsolutePath(), new File(path(base)).getAbsolutePath());
        assertEquals(orderFile.getAbsolutePath(), new File(path(order)).getAbsolutePath());
        assertTrue(baseFile.exists());
        assertTrue(orderFile.exists());

        // A sale written through the order session stays in the order file.
        long baseBefore = base.getT_Pos_MasterDao().count();
        T_Pos_Master master = new T_Pos_Master();
        master.setReq_id("REQ-BASEAPP-1");
        // insert returns the new row's id, which load then reads back from the same session.
        long rowid = order.getT_Pos_MasterDao().insert(master);

        assertEquals("REQ-BASEAPP-1", order.getT_Pos_MasterDao().load(rowid).getReq_id());
        // The base count is unchanged, and no base row carries the new request id.
        assertEquals(baseBefore, base.getT_Pos_MasterDao().count());
        assertEquals(0, base.getT_Pos_MasterDao().queryBuilder()
                .where(T_Pos_MasterDao.Properties.Req_id.eq("REQ-BASEAPP-1"))
                .count());
    }
}
