/*
 * These Robolectric tests cover the external-device settings page, for the customer pole display
 * and the card reader. Each choice is made by writing the value into the picker's TextView, and
 * then txBcSz saves it or txDkCs runs a read test. The pole display tests register a
 * PoleDisplayStandIn on the same port path that they pick, and unregister it in finally. tearDown
 * closes the KxUtils and DkqUtils singletons' serial ports, so a port opened in one test is not
 * still open in the next.
 */
package com.evvodor.djsLs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.gd.WsSettingFragment;
import com.evvodor.djsLs.util.kx.KxUtils;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.example.DkqUtils;
import com.example.mtreader.MT3NativeFunc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;
import stubs.devices.PoleDisplayStandIn;

/** 外设设置 - the customer pole display and the card reader, on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class PeripheralsTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        cloud.stop();
        // KxUtils and DkqUtils are singletons that outlive the test, so their ports are closed
        // here.
        KxUtils.getInstance().closeSerialPort();
        DkqUtils.getInstance().closeSerialPort();
    }

    /**
     * pick writes the value straight into the TextView, bypassing the picker dialog.
     */
    private static void pick(WsSettingFragment screen, int id, String value) {
        ((TextView) screen.getView().findViewById(id)).setText(value);   // as the picker sets it
    }

    private static String text(WsSettingFragment screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void poleDisplayShowsTheAmountOnSave() {
        // The path must match the one picked for txKxLjDk below, or the display receives nothing.
        PoleDisplayStandIn display = new PoleDisplayStandIn("/dev/ttyS3");
        try {
            WsSettingFragment screen = Screens.managementPage(cloud, "YjWsSz");
            pick(screen, R.id.txKxMcId, "kxTyDzKx");
            pick(screen, R.id.txKxLjDk, "/dev/ttyS3");
            pick(screen, R.id.txKxBtlv, "2400");
            Screens.click(screen.getView().findViewById(R.id.txBcSz));

            // Right after the save, the display shows 0.00 with lamp 2 lit.
            assertEquals("0.00", display.shown());
            assertEquals(2, display.lamp());   // the total lamp
            // showChange replaces the shown amount with 4.50 and switches the lamp to 4.
            KxUtils.getInstance().showChange("4.50");
            assertEquals("4.50", display.shown());
            assertEquals(4, display.lamp());
        } finally {
            display.unregister();
        }
    }

    @Test
    public void savedSettingsReadBackAndNoDisplayClosesIt() {
        PoleDisplayStandIn display = new PoleDisplayStandIn("/dev/ttyS3");
        try {
            // The port and brand values come from string resources, so the comparisons follow the
            // app's own text.
            String port = RuntimeEnvironment.getApplication().getString(R.string.收银机端口);
            String brand = RuntimeEnvironment.getApplication().getString(R.string.耐克斯);
            WsSettingFragment screen = Screens.managementPage(cloud, "YjWsSz");
            pick(screen, R.id.txKxMcId, "kxTyDzKx");
            pick(screen, R.id.txKxLjDk, "/dev/ttyS3");
            pick(screen, R.id.txQxSz, port);
            pick(screen, R.id.txQxDkPp, brand);
            Screens.click(screen.getView().findViewById(R.id.txBcSz));

            // A freshly opened page must read back every saved value.
            screen = Screens.managementPage(cloud, "YjWsSz");   // reopened
            assertEquals("kxTyDzKx", text(screen, R.id.txKxMcId));
            assertEquals("/dev/ttyS3", text(screen, R.id.txKxLjDk));
            assertEquals(port, text(screen, R.id.txQxSz));
            assertEquals(brand, text(screen, R.id.txQxDkPp));

            // Saving with kxNot must leave the KxUtils serial port closed.
            pick(screen, R.id.txKxMcId, "kxNot");   // 没有客显
            Screens.click(screen.getView().findViewById(R.id.txBcSz));
            assertFalse(KxUtils.getInstance().isSerialPortOpen());
        } finally {
            display.unregister();
        }
    }

    @Test
    public void cardReaderReadTestReadsTheCard() throws Exception {
        // The card is inserted before the page opens, and the expected result is the 读卡结果_ text
        // followed by DEFAULT_CARD_NO.
        MT3NativeFunc.insertCard(MT3NativeFunc.DEFAULT_CARD_DATA);
        WsSettingFragment screen = Screens.managementPage(cloud, "YjWsSz");
        pick(screen, R.id.txDkqId, "skqMt");
        // The connection value is built as MingTai_ plus the reader's vendor id and product id,
        // joined by underscores.
        pick(screen, R.id.txDkqLJdk, "MingTai_" + MT3NativeFunc.READER_VID + "_" + MT3NativeFunc.READER_PID);
        Screens.click(screen.getView().findViewById(R.id.txDkCs));

        TextView result = screen.getView().findViewById(R.id.txDkJg);
        // The read completes asynchronously, so the test waits until the result text is no longer
        // empty.
        AppSession.await(() -> result.getText().length() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.读卡结果_) + MT3NativeFunc.DEFAULT_CARD_NO,
                result.getText().toString());
    }
}
