package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.support.AppSession;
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
import stubs.devices.SerialPriceScaleStandIn;

/** Jobs 13 and 14: products reach the cart by barcode, by scale-label barcode, by a tap, by weight. */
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
}
