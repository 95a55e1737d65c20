/*
 * Checks the customer-facing second screen that FpManager shows as an FpScreenView on an extra
 * display. Each test adds a display through ShadowDisplayManager, allows overlays, opens the
 * settings page, ticks options and saves. It then pushes an FpDataBean and a weight the way the
 * cashier does and reads the views of the shown window. Options take effect when txBcSz is
 * clicked. The screen is read only after Screens.idle or a looper advance, so that posted updates
 * have run. tearDown closes the screen through the FpManager singleton, so a screen shown in one
 * test is not still showing in the next.
 */
package com.evvodor.djsLs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.gd.FpSecondaryScreenFragment;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.uView.MarqueeTextView;
import com.evvodor.djsLs.uView.fpView.FpDataBean;
import com.evvodor.djsLs.uView.fpView.FpManager;
import com.evvodor.djsLs.uView.fpView.FpScreenView;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import stubs.cloud.CloudServer;

/** 副屏设置 turns the customer screen on; the cart, the member and the weight then show on the second display. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CustomerScreenTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        FpManager.getInstance().closeFp();
        cloud.stop();
    }

    /**
     * Opens the management page under key "yjFpSz" and returns its fragment, so tests can click
     * its checkboxes and fields directly.
     */
    private FpSecondaryScreenFragment page() {
        return Screens.managementPage(cloud, "yjFpSz");   // 副屏设置
    }

    /**
     * Builds one cart line that uses the same code as product, spec and SKU id; only sort, name,
     * price, count and line total change between calls.
     */
    private static T_Pos_Detail_Cart line(int sort, String sku, String name, String price, String num, String total) {
        T_Pos_Detail_Cart c = new T_Pos_Detail_Cart();
        c.setSort_id(sort);
        c.setSku_id(sku);
        c.setPro_id(sku);
        c.setSpec_id(sku);
        c.setPro_name(name);
        c.setUnit_name("个");
        c.setPro_price(price);
        c.setPro_num(num);
        c.setReal_price_total(total);
        return c;
    }

    /**
     * Casts without a check, so an id that is missing or is not a TextView fails with an exception
     * instead of an assertion message.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void customerScreenShowsTheCartOnTheSecondDisplay() {
        // The id of the added display is kept so the test can show that the screen sits on it and
        // not on the built-in one.
        int second = ShadowDisplayManager.addDisplay("w1024dp-h600dp");
        // Overlay drawing is granted in every test that expects the screen to appear.
        ShadowSettings.setCanDrawOverlays(true);
        FpSecondaryScreenFragment page = page();

        Screens.click(page.ckQyFp);                // 启用副屏
        // Saving writes fp_qy_fp, which is checked below, and brings up the presentation.
        Screens.click(page.txBcSz);                // 保存 (the weight line is on by default)

        assertTrue(SPUtils.getBoolean("fp_qy_fp", false));
        FpScreenView screen = FpManager.getInstance().getPresentationFp();
        assertTrue(FpManager.getInstance().isFpShowing());
        assertEquals(second, screen.getDisplay().getDisplayId());

        // what the cashier pushes after each cart change, with a member picked
        FpManager.getInstance().setProductList(new FpDataBean("张三", "13812345678", "50.00", "120", "V001", "1.00", "12.50",
                Arrays.asList(line(1, "6901", "可乐", "3.50", "2", "7.00"), line(2, "6902", "面包", "5.50", "1", "5.50"))));
        FpManager.getInstance().setFpWeight("1.250");
        // Lets the posted list, weight and skin updates reach the views before they are read.
        Screens.idle();

        View root = screen.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.shopListR);   // the cart panel is on the right by default
        assertEquals(2, list.getAdapter().getItemCount());
        View row = Screens.row(list, 0);
        assertEquals("可乐", text(row, R.id.proFpName));
        // A row prefixes the count with x, so a count of "2" reads "x2".
        assertEquals("x2", text(row, R.id.txProNum));
        assertEquals("12.50", text(root, R.id.txYfPriceR));
        assertEquals("张三", text(root, R.id.txVipNameR));
        assertEquals("13812345678", text(root, R.id.txVipClsIdR));
        // With a member set and no masking, linVipShowFalseR stays gone.
        assertEquals(View.GONE, root.findViewById(R.id.linVipShowFalseR).getVisibility());
        assertEquals("1.250", text(root, R.id.txWeightR));
        // the chosen skin is applied to the screen's views
        View content = ((ViewGroup) root.findViewById(android.R.id.content)).getChildAt(0);
        // A non-null skin tag on the window's content view shows that the skin was applied to this
        // window.
        assertNotNull(content.getTag(com.qmuiteam.qmui.R.id.qmui_skin_current));
    }

    @Test
    public void settingsMaskTheMemberMoveTheCartAndTurnTheScreenOff() {
        ShadowDisplayManager.addDisplay("w1024dp-h600dp");
        ShadowSettings.setCanDrawOverlays(true);
        FpSecondaryScreenFragment page = page();
        Screens.click(page.ckQyFp);
        // rbQdZ moves the cart panel to the left, so the L-suffixed views are read below and
        // linQdR must be hidden.
        Screens.click(page.rbQdZ);                 // cart on the left
        Screens.click(page.ckSjhXs);               // mask the phone
        Screens.click(page.ckMzXhXs);              // mask the name
        Screens.click(page.ckZsSpCzGjl);           // no weight line
        Screens.click(page.txBcSz);

        FpManager.getInstance().setProductList(new FpDataBean("张三", "13812345678", "50.00", "120", "V001", "0.00", "7.00",
                Arrays.asList(line(1, "6901", "可乐", "3.50", "2", "7.00"))));
        FpManager.getInstance().setFpWeight("1.250");
        Screens.idle();

        View root = FpManager.getInstance().getPresentationFp().getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.linQdL).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.linQdR).getVisibility());
        // Masking keeps the name's first character and stars the rest. The phone keeps its first
        // three and last three digits around four stars, so 13812345678 shows as 138****678.
        assertEquals("张**", text(root, R.id.txVipNameL));
        assertEquals("138****678", text(root, R.id.txVipClsIdL));
        assertEquals(View.GONE, root.findViewById(R.id.linZlWeightL).getVisibility());
        // With the weight line off, the pushed 1.250 is not written either, so the text is empty
        // as well as hidden.
        assertEquals("", text(root, R.id.txWeightL));

        // Unticking needs no save click: the screen is gone straight after the click.
        Screens.click(page.ckQyFp);                // 启用副屏 off: the screen goes away
        assertFalse(FpManager.getInstance().isFpShowing());
    }

    @Test
    public void withOnlyTheBuiltInDisplayTheCustomerScreenStaysOff() {
        // No display is added here, so only the built-in one exists, and enabling and saving must
        // leave nothing shown.
        ShadowSettings.setCanDrawOverlays(true);
        FpSecondaryScreenFragment page = page();

        Screens.click(page.ckQyFp);                // 启用副屏 with no second display attached
        Screens.click(page.txBcSz);

        assertFalse(FpManager.getInstance().isFpShowing());
    }

    /**
     * Sets the scrolling notice before enabling and saving, then runs the main looper for one
     * second so the text reaches the marquee. It returns the view so the caller can check how it
     * moves.
     */
    private MarqueeTextView notice(String text) {
        ShadowDisplayManager.addDisplay("w1024dp-h600dp");
        ShadowSettings.setCanDrawOverlays(true);
        FpSecondaryScreenFragment page = page();
        page.edGdZm.setText(text);                 // 滚动字幕
        Screens.click(page.ckQyFp);
        Screens.click(page.txBcSz);
        MarqueeTextView notice = FpManager.getInstance().getPresentationFp().marqueeTv;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(text, notice.getText().toString());
        return notice;
    }

    @Test
    public void aNoticeThatFitsStandsStillInView() {
        // A notice that fits is not moved, so its translationX stays exactly 0.
        assertEquals(0f, notice("欢迎光临").getTranslationX(), 0f);
    }

    @Test
    public void aLongNoticeKeepsItsSpeedWhenScrollingRestartsQuickly() {
        // 120 copies make the text far wider than the 1024 dp display, so it has to scroll.
        MarqueeTextView notice = notice(String.join("", Collections.nCopies(120, "欢迎光临本店")));
        notice.stopScroll();                       // window focus lost and regained twice within 500 ms
        notice.startScroll();
        notice.stopScroll();
        notice.startScroll();
        // 600 ms is past the 500 ms window named above, so scrolling runs again. The next ten 16
        // ms frames must then move it 10 × 3 = 30 px left, within 3 px; a speed changed by the
        // quick restarts fails this check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        float before = notice.getTranslationX();
        for (int step = 0; step < 10; step++) {   // ten 16 ms steps of 3 px
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(30f, before - notice.getTranslationX(), 3f);
    }

    @Test
    public void theBalanceLineFollowsItsSetting() {
        ShadowDisplayManager.addDisplay("w1024dp-h600dp");
        ShadowSettings.setCanDrawOverlays(true);
        FpSecondaryScreenFragment page = page();
        Screens.click(page.ckQyFp);
        // One click turns the balance off, and both the left and right balance rows must be gone
        // whichever side the cart is on.
        Screens.click(page.ckZsYe);                // 展示余额 off
        Screens.click(page.txBcSz);

        View root = FpManager.getInstance().getPresentationFp().getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.linYueR).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.linYueL).getVisibility());
    }
}
