/*
 * These Robolectric tests cover the barcode-scale management page. They add scales through the
 * device tab's dialog and send product PLUs to two BarcodeScaleStandIn listeners, checking each
 * scale's line format. They also check that a scale survives a refused delete followed by a save,
 * and that the app survives leaving the send tab while a send is still waiting. Each tab's
 * fragment is looked up by tag from the page's child fragment manager, after a radio button click
 * and an idle. addScale only submits the dialog, so every caller waits for the save itself.
 * cloudProduct builds the product rows that the send tab lists.
 */
package com.evvodor.djsLs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.gd.TmcBarcodeScaleFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Pos_Scale_Info;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.uView.DialoagUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.cloud.CloudServer;
import stubs.cloud.DeviceActions;
import stubs.devices.BarcodeScaleStandIn;

/** 条码秤 - scales added through the cloud, PLUs sent to the Dahua and Toledo stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class BarcodeScalesTest {

    /**
     * A new cloud is created by setUp for each test and stopped in tearDown.
     */
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /**
     * This method opens the add dialog, idling so that it is showing. It then types each field
     * into the dialog's views and presses txQueren, returning without waiting for the save.
     * Callers must await the local row count or settle the cloud before acting again.
     */
    private Dialog addScale(Fragment devices, String name, String brandId, String typeId, String typeName, String ip) {
        Screens.click(devices.getView().findViewById(R.id.tvXzTmc));
        Screens.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        Screens.type(d, R.id.edSbmc, name);
        Screens.type(d, R.id.txSbppId, brandId);   // brand and model as their pickers set them
        Screens.type(d, R.id.txSbxhId, typeId);
        Screens.type(d, R.id.txSbxh, typeName);
        Screens.type(d, R.id.edIp, ip);
        Screens.click(d.findViewById(R.id.txQueren));
        return d;
    }

    @Test
    public void barcodeScalesAreAddedAndGetThePlusOfTwoProducts() throws Exception {
        // With try-with-resources, both listeners close when the test ends, including when an
        // assertion fails.
        try (BarcodeScaleStandIn dahua = new BarcodeScaleStandIn(0, true);
             BarcodeScaleStandIn toledo = new BarcodeScaleStandIn(0, false)) {
            TmcBarcodeScaleFragment screen = Screens.managementPage(cloud, "yjTmc");

            // 设备管理: add the two scales (the cloud keeps them, the local table follows)
            Screens.click(screen.getView().findViewById(R.id.rbSbGl));
            Screens.idle();
            // The tag lookup succeeds only because the idle before it let the tab's fragment
            // transaction run.
            Fragment devices = screen.getChildFragmentManager().findFragmentByTag("TmcSbGlFragment");
            addScale(devices, "大华秤", "10001", "10001", "大华通用型号", dahua.address());
            // the first save's list reload shows its progress dialog before the second add opens
            AppSession.await(() -> BaseApp.getInstance().getDaoSession().getPos_Scale_InfoDao().count() == 1);
            addScale(devices, "托利多秤", "10005", "50001", "托利多通用型号", toledo.address());
            // The wait reaches two local rows, and the cloud's POS_SCALE_INFO table must hold the
            // same two.
            AppSession.await(() -> BaseApp.getInstance().getDaoSession().getPos_Scale_InfoDao().count() == 2);
            assertEquals(2, cloud.store.table("POS_SCALE_INFO").size());

            // 商品传秤: two weighed products just created in the back office come first among the
            // recent products; pick both and send them to every scale
            cloud.store.put("MALL_PRO_SPEC_INFO", cloudProduct("2000012", "称重苹果", "12.00"));
            cloud.store.put("MALL_PRO_SPEC_INFO", cloudProduct("2000034", "散装花生", "8.80"));
            Screens.click(screen.getView().findViewById(R.id.rbSpCc));
            Screens.idle();
            Fragment send = screen.getChildFragmentManager().findFragmentByTag("TmcSpCcFragment");
            Screens.click(send.getView().findViewById(R.id.txChaCun));
            RecyclerView products = send.getView().findViewById(R.id.recSpLb);
            // The product list fills asynchronously, so the test waits for at least two rows
            // before tapping rows 0 and 1.
            AppSession.await(() -> products.getAdapter().getItemCount() >= 2);
            Screens.click(Screens.row(products, 0));
            Screens.click(Screens.row(products, 1));
            Screens.click(send.getView().findViewById(R.id.tvXcDc));
            Screens.idle();
            // tvXcDc opens the scale picker. ck_all_shop selects every scale, and txQueren starts
            // the send.
            Dialog pick = ShadowDialog.getLatestDialog();
            Screens.click(pick.findViewById(R.id.ck_all_shop));
            Screens.click(pick.findViewById(R.id.txQueren));

            // Each wait lasts up to 15 s. Dahua gets one line per product, giving 2. Toledo gets
            // its two PLU lines framed by PLU_START and PLU_END, giving 2 + 2 = 4.
            List<String> dahuaLines = dahua.awaitLines(2, 15_000);
            List<String> toledoLines = toledo.awaitLines(4, 15_000);
            assertEquals(2, dahuaLines.size());
            for (String line : dahuaLines) {
                assertTrue(line, line.startsWith("!0V") && line.endsWith("CDE") && line.length() == 117);
            }
            assertEquals("PLU_START", toledoLines.get(0));
            assertEquals("PLU_END", toledoLines.get(3));
            // Either product may be sent first, so the pattern accepts both codes and both prices:
            // 12.00 becomes 1200 and 8.80 becomes 880.
            assertTrue(toledoLines.get(1), toledoLines.get(1).matches("000(12|34),20000(12|34),[^,]+,(1200|880),0,.*"));
            // The two Dahua lines are joined so that the check passes whichever one carries
            // product 2000012 with 001200 for its 12.00 price.
            assertTrue(dahuaLines.get(0) + dahuaLines.get(1), (dahuaLines.get(0) + dahuaLines.get(1)).contains("!0V0012A2000012001200"));
        }
    }

    @Test
    public void aSaveAfterAFailedDeleteKeepsTheScale() {
        TmcBarcodeScaleFragment screen = Screens.managementPage(cloud, "yjTmc");
        Screens.click(screen.getView().findViewById(R.id.rbSbGl));
        Screens.idle();
        Fragment devices = screen.getChildFragmentManager().findFragmentByTag("TmcSbGlFragment");
        addScale(devices, "大华秤", "10001", "10001", "大华通用型号", "192.168.1.50");
        // settle lets the save and the list reload finish before the list is counted.
        AppSession.settle(cloud);
        RecyclerView scales = devices.getView().findViewById(R.id.recSelSpList);
        assertEquals(1, scales.getAdapter().getItemCount());

        // 修改: 删除 is confirmed but the cloud refuses it; then the edit is saved
        Screens.click(Screens.row(scales, 0).findViewById(R.id.txBianJi));
        Dialog edit = ShadowDialog.getLatestDialog();
        // From here on, POS_SCALE_INFO requests fail with the message 系统繁忙, so the confirmed
        // delete is refused.
        cloud.on("POS_SCALE_INFO", true, r -> CloudServer.fail("系统繁忙"));
        Screens.click(edit.findViewById(R.id.txSanChu));
        Screens.tap(cloud, ShadowDialog.getLatestDialog().findViewById(R.id.txQueDing));
        // This is called after the refused delete and before the save, so the save meets the
        // registered device handlers instead of the failure.
        DeviceActions.register(cloud);
        Screens.type(edit, R.id.edSbmc, "大华秤2");
        // The model id is typed again, the way its picker would set it.
        Screens.type(edit, R.id.txSbxhId, "10001");
        Screens.tap(cloud, edit.findViewById(R.id.txQueren));

        // A single row carrying the new name shows that the scale was kept and the edit updated it
        // rather than adding a second one.
        assertEquals(1, cloud.store.table("POS_SCALE_INFO").size());
        assertEquals("大华秤2", cloud.store.table("POS_SCALE_INFO").get(0).get("dev_name").getAsString());
    }

    @Test
    public void leavingTheSendTabWhileASendRunsKeepsTheAppRunning() throws Exception {
        // a Dahua scale (from the data download) that takes the line but never confirms it, so the
        // send waits its 5 s for the answer
        try (BarcodeScaleStandIn silent = new BarcodeScaleStandIn(0, false)) {
            // The scale is inserted straight into the local table, skipping the add dialog, with
            // type 10001 as used for Dahua in addScale.
            Pos_Scale_Info row = new Pos_Scale_Info();
            row.setDev_name("大华秤");
            row.setDev_type_id("10001");
            row.setDev_ip(silent.address());
            BaseApp.getInstance().getDaoSession().getPos_Scale_InfoDao().insert(row);
            cloud.store.put("MALL_PRO_SPEC_INFO", cloudProduct("2000012", "称重苹果", "12.00"));
            TmcBarcodeScaleFragment screen = Screens.managementPage(cloud, "yjTmc");
            // The send fragment is found without clicking rbSpCc, so the test relies on it being
            // the tab the page opens on.
            Fragment send = screen.getChildFragmentManager().findFragmentByTag("TmcSpCcFragment");
            Screens.click(send.getView().findViewById(R.id.txChaCun));
            RecyclerView products = send.getView().findViewById(R.id.recSpLb);
            AppSession.await(() -> products.getAdapter().getItemCount() >= 1);
            Screens.click(Screens.row(products, 0));
            Screens.click(send.getView().findViewById(R.id.tvXcDc));
            Dialog pick = ShadowDialog.getLatestDialog();
            Screens.click(pick.findViewById(R.id.ck_all_shop));
            Screens.click(pick.findViewById(R.id.txQueren));
            // Exactly one line arrives, after which the send is left waiting for an answer that
            // never comes.
            assertEquals(1, silent.awaitLines(1, 15_000).size());

            // a failing background table download closes the progress dialog; the user opens 设备管理
            DialoagUtils.hideProgress();
            // imgGb closes the picker dialog before the user switches to the device tab.
            Screens.click(pick.findViewById(R.id.imgGb));
            Screens.click(screen.getView().findViewById(R.id.rbSbGl));
            Screens.idle();
            assertFalse(send.isAdded());

            // the send ends (unconfirmed) after the user left its tab
            long end = System.currentTimeMillis() + 6_000;
            AppSession.await(() -> System.currentTimeMillis() > end);
            // The device tab must still be attached once the late send has ended.
            assertTrue(screen.getChildFragmentManager().findFragmentByTag("TmcSbGlFragment").isAdded());
        }
    }

    /**
     * pro_id and sku_id get the same value, and mall_id is fixed to 1001.
     */
    private static com.google.gson.JsonObject cloudProduct(String sku, String name, String price) {
        com.google.gson.JsonObject p = new com.google.gson.JsonObject();
        p.addProperty("mall_id", "1001");
        p.addProperty("pro_id", sku);
        p.addProperty("sku_id", sku);
        p.addProperty("pro_name", name);
        p.addProperty("unit_name", "kg");
        p.addProperty("sale_price", price);
        p.addProperty("price_way_id", "10080");
        return p;
    }

}
