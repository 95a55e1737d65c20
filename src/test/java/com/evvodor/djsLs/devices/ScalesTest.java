package com.evvodor.djsLs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.gd.TxcCommScaleFragment;
import com.evvodor.djsLs.bean.body.TmcSelProBodyBean;
import com.evvodor.djsLs.util.jjc.DzcUtils;
import com.evvodor.djsLs.util.tmc.DahuaScaleProtocol;
import com.evvodor.djsLs.util.tmc.DigiScaleProtocol;
import com.evvodor.djsLs.util.tmc.IScaleProtocol;
import com.evvodor.djsLs.util.tmc.RongdaScaleProtocol;
import com.evvodor.djsLs.util.tmc.ToledoScaleProtocol;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import stubs.cloud.CloudServer;
import stubs.devices.SerialPriceScaleStandIn;

/** The serial price scale and the rules of the scale protocols. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class ScalesTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        cloud.stop();
        DzcUtils.getInstance(RuntimeEnvironment.getApplication()).closeDzc();
    }

    @Test
    public void priceScaleIsReadAfterSaveAndConnect() throws Exception {
        SerialPriceScaleStandIn scale = new SerialPriceScaleStandIn("/dev/ttyS1", 1250);
        try {
            TxcCommScaleFragment screen = Screens.managementPage(cloud, "yjTxc");
            // model and port as their pickers set them
            ((TextView) screen.getView().findViewById(R.id.txJjcMId)).setText("jjcDh");
            ((TextView) screen.getView().findViewById(R.id.txJjcLjDk)).setText("/dev/ttyS1");
            Screens.click(screen.getView().findViewById(R.id.txLjCs));

            TextView weight = screen.getView().findViewById(R.id.textJjcZl);
            AppSession.await(() -> weight.getText().length() > 0);
            assertTrue("frames read: " + scale.framesRead(), scale.framesRead() > 0);
            // The per-model reading rules compare the saved model id with literals that are blank in
            // this tree (DzcUtils), so no model's rule applies and each reading shows as 0.
            assertEquals(0f, Float.parseFloat(weight.getText().toString()), 0f);
            assertTrue(DzcUtils.getInstance(RuntimeEnvironment.getApplication()).clearZero());   // 清零 sent
        } finally {
            scale.unregister();
        }
    }

    private static TmcSelProBodyBean product(String plu, String sku, String name, String price, String priceWay) {
        TmcSelProBodyBean p = new TmcSelProBodyBean();
        p.setsPlu(plu);
        p.setsProId(sku);
        p.setsProName(name);
        p.setsPrice(price);
        p.setsJjTypeId(priceWay);
        p.setsBzq("7");
        return p;
    }

    @Test
    public void pluLinesFollowTheDahuaAndToledoFormats() throws Exception {
        Charset gbk = Charset.forName("GBK");
        String dahua = new String(new DahuaScaleProtocol().buildSingleProductData(
                product("12", "6901234567892", "苹果", "9.8", "10081")), gbk);
        // !0V PLU(4) A code(7) price in fen(6) mode(1) tare(6) days(3) store code(2) ...
        assertTrue(dahua, dahua.startsWith("!0V0012A4567892000980" + "1" + "000000" + "007" + "20"));
        assertTrue(dahua.endsWith("CDE\r\n"));
        assertEquals(119, dahua.length());
        // the name as GB2312 区位码 (row, cell): 苹 = 3827, 果 = 2591, padded with 0 to 32 digits
        assertTrue(dahua, dahua.contains("B38272591000000000000000000000000CDE"));

        String toledo = new String(new ToledoScaleProtocol().buildSingleProductData(
                product("12", "345", "苹果", "9.8", "10080")), gbk);
        assertTrue(toledo, toledo.startsWith("00012,0000345,苹果,980,0,"));
        assertTrue(toledo.endsWith("\r\n"));
    }

    @Test
    public void aCommaInTheNameLeavesThePriceInItsField() throws Exception {
        for (IScaleProtocol scale : new IScaleProtocol[]{new ToledoScaleProtocol(), new DigiScaleProtocol()}) {
            String line = new String(scale.buildSingleProductData(
                    product("12", "345", "苹果,大", "9.8", "10080")), Charset.forName("GBK"));
            assertEquals(line, "980", line.split(",")[3]);   // PLU, code, name, price in fen
        }
    }

    @Test
    public void aLetterBeforeChineseKeepsTheAreaCodesOfTheCharactersAfterIt() throws Exception {
        for (IScaleProtocol scale : new IScaleProtocol[]{new DahuaScaleProtocol(), new RongdaScaleProtocol()}) {
            String line = new String(scale.buildSingleProductData(
                    product("12", "6901234567892", "A苹果", "9.8", "10081")), Charset.forName("GBK"));
            // A as a blank 0000, then 苹 = 3827, 果 = 2591
            assertTrue(line, line.contains("B00003827259100000000000000000000CDE"));
        }
    }

    @Test
    public void longfeiFramesAreTakenOnlyWithAMatchingChecksum() throws Exception {
        Method parse = DzcUtils.class.getDeclaredMethod("parseLongfeiScaleData", String.class);
        parse.setAccessible(true);
        DzcUtils scale = DzcUtils.getInstance(RuntimeEnvironment.getApplication());
        // 19 bytes; byte 18 = low byte of the sum of bytes 2..17; weight in bytes 12 (low), 13 (high)
        int[] frame = new int[19];
        frame[0] = 0x02;
        frame[1] = 0x11;
        frame[12] = 0xE2;
        frame[13] = 0x04;   // 0x04E2 = 1250 g
        int sum = 0;
        for (int i = 2; i < 18; i++) sum += frame[i];
        frame[18] = sum & 0xFF;
        StringBuilder hex = new StringBuilder();
        for (int b : frame) hex.append(String.format("%02X ", b));

        // a good frame is taken (and leaves the buffer); the weight text comes from a format that
        // is blank in this tree, so it is empty rather than "1.250"
        assertEquals("", parse.invoke(scale, hex.toString()));
        String bad = hex.substring(0, hex.length() - 3) + String.format("%02X ", (sum + 1) & 0xFF);
        // a frame whose checksum does not match is dropped
        assertEquals(null, parse.invoke(scale, bad));
        assertFalse(bad.equals(hex.toString()));
    }
}
