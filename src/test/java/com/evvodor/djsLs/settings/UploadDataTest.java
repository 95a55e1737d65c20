/*
 * Checks the upload page, which sends pending local orders to the cloud. localSale inserts two
 * settled sales marked pending, and the page lists them. The test uploads one row by its own
 * button, then the rest with the page's upload-all action. After each step, settle waits for the
 * cloud, and the master rows' Uploaded flag and the cloud's POS_MASTER rows are read back. Each
 * test starts its own logged-in cloud and stops it afterwards.
 */
package com.evvodor.djsLs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.gd.ScSjFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/** 上传数据: the local orders not yet on the merchant server are sent (one row, then 全部上传). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class UploadDataTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /** A settled sale as the checkout leaves it when the upload failed (Uploaded 1). */
    static void localSale(String reqId, String posOrdId, String amount) {
        // Writes to the order DAO session, not the base one. The master, detail and payment rows
        // are linked only by reqId.
        DaoSession order = BaseApp.getInstance().getOrderDaoSession();
        T_Pos_Master m = new T_Pos_Master();
        m.setReq_id(reqId);
        m.setPos_ord_id(posOrdId);
        m.setMch_id(AppSession.MCH_ID);
        m.setMall_id(AppSession.MALL_ID);
        m.setState_id("20006");
        m.setState_lng("已结账");
        m.setOper("pos_check");
        // Uploaded 1 means pending here; the test expects 0 once the order has been sent.
        m.setUploaded(1);
        m.setOrd_amt(amount);
        m.setOrd_pay_amt(amount);
        order.getT_Pos_MasterDao().insert(m);
        T_Pos_Detail d = new T_Pos_Detail();
        d.setReq_id(reqId);
        d.setSku_id("6920202888883");
        d.setPro_id("6920202888883");
        d.setPro_name("矿泉水");
        d.setPro_num("1");
        d.setPro_price(amount);
        order.getT_Pos_DetailDao().insert(d);
        T_Pos_Pay p = new T_Pos_Pay();
        p.setReq_id(reqId);
        p.setPay_acct_id("10001");
        p.setPay_amt(amount);
        order.getT_Pos_PayDao().insert(p);
    }

    private static int uploaded(String reqId) {
        T_Pos_MasterDao dao = BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao();
        dao.detachAll();
        // detachAll forces a fresh read of the flag the page changed; unique() relies on reqId
        // matching a single master row.
        return dao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(reqId)).unique().getUploaded();
    }

    @Test
    public void uploadsTheLocalOrders() {
        localSale("REQ-1", "P0001", "3.00");
        localSale("REQ-2", "P0002", "5.50");
        ScSjFragment page = Screens.managementPage(cloud, "syScSj");
        RecyclerView list = page.recTableCount;
        // Both pending sales are listed, and the summary text keeps the page's two trailing
        // spaces.
        assertEquals(2, list.getAdapter().getItemCount());          // 未上传
        assertEquals("共2条  ", page.txDdDbHz.getText().toString());

        // Row 0 is P0001, as the asserts below show: REQ-1 turns 0 while REQ-2 stays 1.
        Screens.click(Screens.row(list, 0).findViewById(R.id.txShangChuan));   // this one only
        AppSession.settle(cloud);
        assertEquals(0, uploaded("REQ-1"));
        assertEquals(1, uploaded("REQ-2"));
        assertNotNull(cloud.store.find("POS_MASTER", "pos_ord_id", "P0001"));

        Screens.click(page.txJbxxQueren);                           // 全部上传
        AppSession.settle(cloud);
        // Upload-all sends what is left, so REQ-2 becomes 0 and its pay amount reaches the cloud
        // as the same string "5.50".
        assertEquals(0, uploaded("REQ-2"));
        assertEquals("5.50", CloudStore.str(cloud.store.find("POS_MASTER", "pos_ord_id", "P0002"), "ord_pay_amt"));
        // The pending list is now empty, and switching to the uploaded filter shows both orders.
        assertEquals(0, list.getAdapter().getItemCount());
        Screens.click(page.rbYsc);                                  // 已上传
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
