package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.sy.JzSpDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.JsonInput;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.jjc.DzcUtils;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;
import stubs.devices.NetPrinterStandIn;
import stubs.devices.SerialPriceScaleStandIn;

/** Products reach the cart by barcode, by scale-label barcode, by a tap, by weight; a pre-pack label scans back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CartTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        CashierTesting.addProducts(cloud, true);
        AppSession.product(cloud, "200003", "12345", "散装花生", "kg", "20.00", "18.00", "10080");
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void scannedLabelledAndTappedProductsLandInTheCartAtTheirPrice() {
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");
        assertEquals(1, SyFragment.gwcList.size());
        CashierTesting.assertLine(0, "牛奶250ml", "1", "3.00");

        // a price-scale label: prefix 20 (tmc_dy_qz), product code 12345, amount 015.00 (13_je)
        Screens.scan(cloud, sy, "2012345015009");
        assertEquals(2, SyFragment.gwcList.size());
        CashierTesting.assertLine(0, "散装花生", "0.75", "15.00");   // the newest line comes first

        CashierTesting.tapProduct(cloud, sy, "面包");
        assertEquals(3, SyFragment.gwcList.size());
        CashierTesting.assertLine(0, "面包", "1", "2.50");
        assertEquals("20.50", sy.txZys.getText().toString());
    }

    @Test
    public void aWeighedProductTakesTheScalesWeight() throws Exception {
        SerialPriceScaleStandIn scale = new SerialPriceScaleStandIn("/dev/ttyS1", 1250);
        try {
            SyFragment sy = Screens.cashier(cloud);
            // DzcUtils hands each reading to the cashier through its handler. Its per-model frame rules
            // compare the saved scale model with ids that are blank in this tree, so the stand-in's frame
            // ("001250" grams, CR LF) is decoded here the way those rules do, and handed on.
            byte[] frame = new byte[8];
            assertEquals(8, scale.getInputStream().read(frame, 0, 8));
            Message reading = Message.obtain();
            reading.obj = String.valueOf(Integer.parseInt(new String(frame, 0, 6, "US-ASCII")) / 1000f);
            DzcUtils.getInstance(RuntimeEnvironment.getApplication()).mHandler.sendMessage(reading);
            AppSession.settle(cloud);
            assertEquals("1.250", sy.txWeight.getText().toString());

            CashierTesting.tapProduct(cloud, sy, "散装花生");
            assertEquals(1, SyFragment.gwcList.size());
            CashierTesting.assertLine(0, "散装花生", "1.25", "25.00");
        } finally {
            scale.unregister();
        }
    }

    @Test
    public void aPrePackLabelOfAWeighedLineScansBackAtItsWeightAndAmount() throws Exception {
        SPUtils.setString("tmc_tm_ws", "13_zl");   // 标签规则: 13位重量码
        NetPrinterStandIn printer = new NetPrinterStandIn(0);
        try {
            SyFragment sy = Screens.cashier(cloud);
            // the pre-pack printer and the label templates as the printer screen seeds them, the printer on the stand-in
            DaoSession order = BaseApp.getInstance().getOrderDaoSession();
            order.getMall_Out_Tkt_Tpl_InfoDao().insertOrReplaceInTx(JsonInput.loadMallOutTktTplInfoList(sy.getContext(), R.raw.prt_tkt));
            Mall_Prt_Info p = new Mall_Prt_Info();
            p.setPrt_id("dyj1003");
            p.setPrt_type_id("dyj8003");
            p.setPrt_lj_dk("dcWk");
            p.setIp_adr(printer.address());
            order.getMall_Prt_InfoDao().insertOrReplace(p);

            CashierTesting.tap(cloud, sy.txYbz);   // 预包装 on
            Screens.scan(cloud, sy, "12345");
            CashierTesting.enter(cloud, Screens.dialog(JzSpDialog.class), R.id.edSrk, "1.25");
            String label = NetPrinterStandIn.text(printer.awaitJobs(1, 15_000).get(0));
            assertTrue(label, label.contains("2012345012501"));   // 20, product 12345, 1.250 kg, 1

            Screens.scan(cloud, sy, "2012345012501");
            assertEquals(2, SyFragment.gwcList.size());
            CashierTesting.assertLine(0, "散装花生", "1.25", "25.00");
        } finally {
            printer.close();
        }
    }
}
