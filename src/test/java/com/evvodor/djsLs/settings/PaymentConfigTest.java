/*
 * Drives the payment configuration page against a cloud session that setUp logs in and tearDown
 * stops. setUp seeds the account name and mall id the page should show. The test then types a
 * device number, saves, waits for the cloud work to settle, and checks that the preference, the
 * cloud account row and the local account row agree. A second save checks that the cloud still
 * holds only one account of that name.
 */
package com.evvodor.djsLs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evvodor.djsLs.activity.fragment.gd.ZfConfigFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.greenDao.Mall_Acct_InfoDao;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.support.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/** 支付配置: the device number is kept and the store's 好哒支付 account is made sure of (MALL_ACCT_INFO). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class PaymentConfigTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        // startLoggedIn returns the cloud that tearDown must stop; the two preferences are written
        // before any page is opened, so the page can read them on load.
        cloud = AppSession.startLoggedIn();
        SPUtils.setString("pay_zh_name", "演示便利店收款");
        SPUtils.setString("pay_mch_mall_id", "M10086");
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    private static Mall_Acct_Info localAccount() {
        Mall_Acct_InfoDao dao = BaseApp.getInstance().getDaoSession().getMall_Acct_InfoDao();
        // detachAll drops the DAO's cached entities so the query returns the row as stored after
        // the save; unique() gives null when nothing matches, which the asserts below catch.
        dao.detachAll();
        return dao.queryBuilder().where(Mall_Acct_InfoDao.Properties.Acct_name.eq("好哒支付")).unique();
    }

    @Test
    public void savesTheDeviceNumber() {
        ZfConfigFragment page = Screens.managementPage(cloud, "syZfPz");
        assertEquals("演示便利店收款", page.txZhMc.getText().toString());
        assertEquals("M10086", page.txZhBm.getText().toString());

        page.txSbBh.setText("SB-0001");
        Screens.click(page.txZfPzBc);
        // settle lets the save's pending cloud requests finish before the asserts read their
        // effects.
        AppSession.settle(cloud);

        assertEquals("SB-0001", SPUtils.getString("pay_sb_id", ""));
        JsonObject remote = cloud.store.find("MALL_ACCT_INFO", "acct_name", "好哒支付");
        assertNotNull("account added in the cloud", remote);
        Mall_Acct_Info local = localAccount();
        assertNotNull("account kept locally", local);
        // The local account id must equal the cloud's acct_id, and that same id must also be kept
        // under button_an_left1.
        assertEquals(CloudStore.str(remote, "acct_id"), local.getAcct_id());
        assertEquals(local.getAcct_id(), SPUtils.getString("button_an_left1", ""));
        assertEquals("保存成功", Screens.lastToast());

        // a second save: the cloud refuses a second account of that name, the local one is used
        page.txSbBh.setText("SB-0002");
        Screens.click(page.txZfPzBc);
        AppSession.settle(cloud);
        assertEquals("SB-0002", SPUtils.getString("pay_sb_id", ""));
        // Exactly one cloud row named 好哒支付 after the second save shows that no second account was
        // added.
        assertEquals(1, cloud.store.rows("MALL_ACCT_INFO", r -> "好哒支付".equals(CloudStore.str(r, "acct_name"))).size());
        assertEquals("保存成功", Screens.lastToast());
    }
}
