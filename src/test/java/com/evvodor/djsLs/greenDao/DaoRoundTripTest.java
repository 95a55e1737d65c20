package com.evvodor.djsLs.greenDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvodor.djsLs.base.BaseApp;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order database opened as BaseApp.initDb opens it, and the upgrade DbOpenHelper runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoRoundTripTest {
    private static DaoSession openAsBaseApp(Application app) {
        DbOpenHelper helper = new DbOpenHelper(app, BaseApp.dbNameOrder);
        return new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    private static T_Pos_Master master(String reqId, String state, int uploaded) {
        T_Pos_Master m = new T_Pos_Master();
        m.setReq_id(reqId);
        m.setMch_id("10086");
        m.setMall_id("1001");
        m.setState_id(state);
        m.setUploaded(uploaded);
        m.setFlow_id(7);
        m.setVip_name("张三");
        m.setVip_schg_amt("1.50");
        return m;
    }

    @Test
    public void pendingOrdersAreFoundAsUpLoadOrderQueriesThemAndReqIdReplaces() {
        T_Pos_MasterDao dao = openAsBaseApp(RuntimeEnvironment.getApplication()).getT_Pos_MasterDao();
        dao.insertInTx(master("r1", "20006", 1), master("r2", "20005", 1),
                master("r3", "20007", 0), master("r4", "20008", 4));
        // The same order saved again (as the refund dialogs do) replaces the stored row.
        T_Pos_Master again = master("r1", "20006", 2);
        dao.insertOrReplace(again);
        dao.detachAll();

        List<T_Pos_Master> pending = dao.queryBuilder()
                .where(T_Pos_MasterDao.Properties.Mch_id.eq("10086"))
                .whereOr(T_Pos_MasterDao.Properties.State_id.eq("20006"),
                        T_Pos_MasterDao.Properties.State_id.eq("20007"),
                        T_Pos_MasterDao.Properties.State_id.eq("20008"))
                .where(T_Pos_MasterDao.Properties.Mall_id.eq("1001"))
                .where(T_Pos_MasterDao.Properties.Uploaded.gt(0),
                        T_Pos_MasterDao.Properties.Uploaded.le(3))
                .list();

        assertEquals(4, dao.count());
        assertEquals(1, pending.size());
        T_Pos_Master read = pending.get(0);
        assertEquals("r1", read.getReq_id());
        assertEquals(Integer.valueOf(2), read.getUploaded());
        assertEquals(Integer.valueOf(7), read.getFlow_id());
        assertEquals("张三", read.getVip_name());
        assertEquals("1.50", read.getVip_schg_amt());
        assertEquals(again.getRowid(), read.getRowid());
    }

    /** Columns that DbOpenHelper adds between schema 8 and 19. */
    private static final List<Object[]> ADDED = Arrays.asList(
            new Object[]{"T__POS__MASTER", T_Pos_MasterDao.Properties.Vip_schg_amt},
            new Object[]{"T__POS__MASTER__CART", T_Pos_Master_CartDao.Properties.Vip_schg_amt},
            new Object[]{"T__POS__DETAIL", T_Pos_DetailDao.Properties.Stock_num},
            new Object[]{"T__POS__DETAIL", T_Pos_DetailDao.Properties.Ven_name},
            new Object[]{"T__POS__DETAIL", T_Pos_DetailDao.Properties.Brand_name},
            new Object[]{"USER__INFO", User_InfoDao.Properties.Pos_auth_code},
            new Object[]{"MALL__PRT__INFO", Mall_Prt_InfoDao.Properties.Label_instruction},
            new Object[]{"MALL__OUT__TKT__TPL__INFO", Mall_Out_Tkt_Tpl_InfoDao.Properties.Img_url},
            new Object[]{"PRO__INFO", Pro_InfoDao.Properties.Ven_name});

    private static final Property[] CART_ADDED = {
            T_Pos_Detail_CartDao.Properties.Stock_num, T_Pos_Detail_CartDao.Properties.IsSpBf,
            T_Pos_Detail_CartDao.Properties.Dis_yn_id, T_Pos_Detail_CartDao.Properties.Chg_price_yn_id,
            T_Pos_Detail_CartDao.Properties.Sp_yn_id, T_Pos_Detail_CartDao.Properties.Gift_yn_id,
            T_Pos_Detail_CartDao.Properties.Price_way_id, T_Pos_Detail_CartDao.Properties.Tax_rate_yn,
            T_Pos_Detail_CartDao.Properties.CxTjTotalPrice, T_Pos_Detail_CartDao.Properties.CxZkTotalPrice,
            T_Pos_Detail_CartDao.Properties.VipZkTotalPrice, T_Pos_Detail_CartDao.Properties.CxTypeId,
            T_Pos_Detail_CartDao.Properties.CxTypeLng, T_Pos_Detail_CartDao.Properties.CxOrdId,
            T_Pos_Detail_CartDao.Properties.CxYhRemark, T_Pos_Detail_CartDao.Properties.CxZkSpNum,
            T_Pos_Detail_CartDao.Properties.CxSpDisYnId, T_Pos_Detail_CartDao.Properties.Ven_name,
            T_Pos_Detail_CartDao.Properties.Brand_name, T_Pos_Detail_CartDao.Properties.CxDpZkTotalPrice};

    @Test
    public void upgradeFromSchema8AddsEveryColumnTheDaosRead() {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath(BaseApp.dbNameOrder);
        file.getParentFile().mkdirs();
        // A schema-8 database: today's tables without the columns added since, and a cart row.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        DaoMaster.createAllTables(new StandardDatabase(old), false);
        List<Object[]> dropped = new ArrayList<>(ADDED);
        for (Property p : CART_ADDED) {
            dropped.add(new Object[]{"T__POS__DETAIL__CART", p});
        }
        for (Object[] d : dropped) {
            old.execSQL("ALTER TABLE " + d[0] + " DROP COLUMN \"" + ((Property) d[1]).columnName + "\"");
        }
        old.execSQL("INSERT INTO T__POS__DETAIL__CART (req_id, pro_name) VALUES ('old', '旧商品')");
        old.setVersion(8);
        old.close();

        DaoSession session = openAsBaseApp(app);
        SQLiteDatabase db = (SQLiteDatabase) session.getDatabase().getRawDatabase();
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
        for (Object[] d : dropped) {
            try (Cursor c = db.rawQuery("SELECT * FROM " + d[0] + " LIMIT 0", null)) {
                String column = ((Property) d[1]).columnName;
                assertTrue(d[0] + "." + column, c.getColumnIndex(column) >= 0);
            }
        }

        T_Pos_Detail_CartDao cartDao = session.getT_Pos_Detail_CartDao();
        T_Pos_Detail_Cart kept = cartDao.queryBuilder()
                .where(T_Pos_Detail_CartDao.Properties.Req_id.eq("old")).unique();
        assertNotNull(kept);
        assertEquals("旧商品", kept.getPro_name());
        assertEquals("10001", kept.getDis_yn_id());
        assertEquals("0", kept.getCxDpZkTotalPrice());
        assertEquals(Integer.valueOf(0), kept.getIsSpBf());

        T_Pos_Detail_Cart line = new T_Pos_Detail_Cart();
        line.setReq_id("new");
        line.setCxDpZkTotalPrice("2.30");
        line.setIsSpBf(1);
        cartDao.insert(line);
        cartDao.detachAll();
        T_Pos_Detail_Cart read = cartDao.load(line.getCartRowid());
        assertEquals("2.30", read.getCxDpZkTotalPrice());
        assertEquals(Integer.valueOf(1), read.getIsSpBf());
    }

    @Test
    public void upgradeGoesOnPastAColumnThatIsAlreadyThere() {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath(BaseApp.dbNameOrder);
        file.getParentFile().mkdirs();
        // A schema-8 database that already has the first column the upgrade adds.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        DaoMaster.createAllTables(new StandardDatabase(old), false);
        List<Object[]> dropped = new ArrayList<>(ADDED.subList(1, ADDED.size()));
        for (Property p : CART_ADDED) {
            dropped.add(new Object[]{"T__POS__DETAIL__CART", p});
        }
        for (Object[] d : dropped) {
            old.execSQL("ALTER TABLE " + d[0] + " DROP COLUMN \"" + ((Property) d[1]).columnName + "\"");
        }
        old.setVersion(8);
        old.close();

        SQLiteDatabase db = (SQLiteDatabase) openAsBaseApp(app).getDatabase().getRawDatabase();
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
        for (Object[] d : dropped) {
            try (Cursor c = db.rawQuery("SELECT * FROM " + d[0] + " LIMIT 0", null)) {
                String column = ((Property) d[1]).columnName;
                assertTrue(d[0] + "." + column, c.getColumnIndex(column) >= 0);
            }
        }
    }
}
