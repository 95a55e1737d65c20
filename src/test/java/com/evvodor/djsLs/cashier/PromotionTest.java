/*
 * These Robolectric tests check that back-office promotions price the cashier's cart. Each test
 * starts a logged-in session with the store's products, then puts promotion master and detail rows
 * into the CloudServer store. Only after that does it open the cashier screen, scan barcodes, and
 * assert on the cart lines and total. setUp always seeds the special-price promotion SP0001, and
 * the gift test adds its own SP0002 on top. tearDown stops the cloud, so no store state carries
 * over between tests.
 */
package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.DateUtils;
import com.google.gson.JsonObject;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;

/** A promotion of the back office (special price, at most 2 a sale) prices the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class PromotionTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        CashierTesting.addProducts(cloud, false);
        // The master and detail rows share ord_id and sp_type_id, which is what ties this detail
        // row to this promotion.
        JsonObject m = master("SP0001", "20061", "牛奶特价");
        m.addProperty("sp_type_lng", "直接特价");
        cloud.store.put("T_SP_MASTER", m);
        JsonObject d = detail("SP0001", "20061", "200001");
        d.addProperty("sp_price", "2.00");
        // This caps the special price at two units per sale, which is why the test scans three
        // items.
        d.addProperty("each_ord_max_num", "2");
        cloud.store.put("T_SP_PRO_DETAIL", d);
    }

    /** A running promotion of the given type for every customer and product kind. */
    private static JsonObject master(String ordId, String spTypeId, String title) {
        JsonObject m = new JsonObject();
        m.addProperty("ord_id", ordId);
        m.addProperty("mall_id", AppSession.MALL_ID);
        m.addProperty("sp_type_id", spTypeId);
        m.addProperty("sp_title", title);
        m.addProperty("state_id", "10005");
        // Both ends are computed from the current date with DateUtils, padded to 00:00:00 and
        // 23:59:59, so the window moves with the day the test runs.
        m.addProperty("start_day", DateUtils.getOldDate(-1) + " 00:00:00");
        m.addProperty("over_day", DateUtils.getOldDate(30) + " 23:59:59");
        m.addProperty("time_sp_type_id", "20076");
        m.addProperty("pro_type_id", "20080");
        m.addProperty("user_type_id", "20084");
        return m;
    }

    /** The promotion's row for one product that takes part. */
    private static JsonObject detail(String ordId, String spTypeId, String proId) {
        JsonObject d = new JsonObject();
        d.addProperty("ord_id", ordId);
        d.addProperty("mall_id", AppSession.MALL_ID);
        d.addProperty("sp_type_id", spTypeId);
        d.addProperty("state_id", "10005");
        d.addProperty("join_yn", "1");
        d.addProperty("type_tag", "1");
        d.addProperty("type_id", "20080");
        d.addProperty("pro_id", proId);
        return d;
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void aSpecialPricePromotionPricesTheCart() {
        // The cashier screen is opened only after setUp has stored the promotion rows.
        SyFragment sy = Screens.cashier(cloud);
        // The three scans of the same barcode merge into one cart line with quantity 3, as the
        // next assertion checks.
        for (int i = 0; i < 3; i++) {
            Screens.scan(cloud, sy, "6920000000017");
        }
        assertEquals(1, SyFragment.gwcList.size());
        // two at the special price 2.00, the third at 3.00
        CashierTesting.assertLine(0, "牛奶250ml", "3", "7.00");
        assertEquals("7.00", sy.txZys.getText().toString());
        // The cart line records which promotion priced it and the remark text for a special-price
        // promotion.
        assertEquals("SP0001", CashierTesting.line(0).getCxOrdId());
        assertEquals(sy.getString(R.string.特价促销), CashierTesting.line(0).getCxYhRemark());
    }

    @Test
    public void aMixedGiftPromotionGivesOneGiftPerBoughtProduct() {
        // The bread product 200002 exists only in this test and is sold at 2.50.
        AppSession.product(cloud, "200002", "6920000000024", "面包", "个", "2.50", "2.20", "10072");
        JsonObject m = master("SP0002", "20070", "买奶送面包");   // buy a milk, get a bread (added for each milk bought)
        m.addProperty("add_gift_yn_id", "10001");
        m.addProperty("gift_way_id", "20095");
        m.addProperty("dis_type_id", "20105");
        cloud.store.put("T_SP_MASTER", m);
        // Both products need detail rows to take part, but the gift fields go only on the milk
        // row, naming bread 200002 as its gift.
        for (String pro : new String[]{"200001", "200002"}) {   // both count; only milk carries a gift
            JsonObject d = detail("SP0002", "20070", pro);
            d.addProperty("buy_num", "1");
            if (pro.equals("200001")) {
                d.addProperty("gift_pro_id", "200002");
                d.addProperty("gift_num", "1");
                d.addProperty("add_price", "0");
            }
            cloud.store.put("T_SP_PRO_DETAIL", d);
        }
        // This test also opens the cashier only after its promotion is stored.
        SyFragment sy = Screens.cashier(cloud);
        // One milk and two breads are scanned. The asserted gift count of 1 follows the milk
        // count, not the bread count.
        Screens.scan(cloud, sy, "6920000000017");
        Screens.scan(cloud, sy, "6920000000024");
        Screens.scan(cloud, sy, "6920000000024");

        CashierTesting.tap(cloud, sy.txYhHdCk);
        // The promotion choice opens as a PopupWindow, so its views are reached through the latest
        // popup that Robolectric recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View window = popup.getContentView();
        assertEquals("SP0002", SyFragment.tSpMasterList.get(0).getOrd_id());   // the popup opens on it
        // Row 0 of recHdSp is selected first, and txQueren then confirms the choice.
        CashierTesting.tap(cloud, Screens.row(window.findViewById(R.id.recHdSp), 0));   // the bread
        CashierTesting.tap(cloud, window.findViewById(R.id.txQueren));

        T_Pos_Detail_Cart gift = CashierTesting.line(0);   // the gift line goes on top
        assertEquals("面包", gift.getPro_name());
        assertEquals("SP0002", gift.getSp_ord_id());
        // gift_num is stored as text, so it is parsed and compared with zero tolerance.
        assertEquals(1f, Float.parseFloat(gift.getGift_num()), 0f);   // one milk bought
    }
}
