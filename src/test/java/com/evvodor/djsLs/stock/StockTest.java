/*
 * Checks the 库存 tab, opened as home tab 4, after one server sale of 2 waters and 1 cola. It covers
 * the full list and its summary, the name filter in partial and exact mode, the stock-level
 * checkboxes, and the water's movement history dialog. A second test confirms SelDataTimeDialog on
 * an empty TextView without picking anything. Each test starts its own logged-in session, and
 * tearDown stops it.
 */
package com.evvodor.djsLs.stock;

import static com.evvodor.djsLs.stock.StockTesting.COLA;
import static com.evvodor.djsLs.stock.StockTesting.WATER;
import static com.evvodor.djsLs.stock.StockTesting.line;
import static com.evvodor.djsLs.stock.StockTesting.row;
import static com.evvodor.djsLs.stock.StockTesting.tap;
import static com.evvodor.djsLs.stock.StockTesting.text;
import static com.evvodor.djsLs.support.AppSession.settle;
import static com.evvodor.djsLs.support.Screens.rows;
import static com.evvodor.djsLs.support.Screens.shown;
import static com.evvodor.djsLs.support.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.dloag.kc.KcLsDetialDialog;
import com.evvodor.djsLs.activity.fragment.KcFragment;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.uView.dloag.SelDataTimeDialog;
import com.evvodor.djsLs.util.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;

/** 库存 tab: the stock query with its filters, and one product's movement history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class StockTest {

    private CloudServer cloud;

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void stockQueryFiltersAndMovementHistory() throws Exception {
        cloud = AppSession.startLoggedIn();
        StockTesting.sale(cloud, "REQ-S1", "XS-S1", line(WATER, "矿泉水550ml", "2", "4.00"), line(COLA, "可乐330ml", "1", "3.50"));
        View tab = StockTesting.tab(cloud, 4, KcFragment.class).getView();

        // all three products of the store, their stock after the sale
        assertEquals(3, rows(tab, R.id.rec_table_count));
        String summary = text(tab, R.id.txDdDbHz);
        // The spaces around 3 match the product count as its own word, not a digit inside 167 or
        // 271.90.
        assertTrue(summary, summary.contains(" 3 ") && summary.contains("167") && summary.contains("271.90"));

        ((TextView) tab.findViewById(R.id.edTsDdCx)).setText("可乐");
        tap(tab, R.id.txChaCun);
        settle(cloud);
        assertEquals(1, rows(tab, R.id.rec_table_count));
        // The partial search finds 可乐330ml, whose stock after the sale is 50 − 1 = 49.
        assertTrue(shown(row(tab, R.id.rec_table_count, 0, 0)).contains("49"));
        assertEquals("", text(row(tab, R.id.rec_table_count, 0, 0), R.id.txTop4)); // 规格: none
        tap(tab, R.id.rbJq); // exact: no product is named just 可乐
        settle(cloud);
        assertEquals(0, rows(tab, R.id.rec_table_count));

        ((TextView) tab.findViewById(R.id.edTsDdCx)).setText("");
        tab.findViewById(R.id.ckKcDyl).performClick(); // stock > 0 unticked: nothing is at or below zero
        settle(cloud);
        assertEquals(0, rows(tab, R.id.rec_table_count));
        tab.findViewById(R.id.ckKcDy0).performClick();
        settle(cloud); // ButterKnife lets one click through per main-loop turn
        tab.findViewById(R.id.ckKcXy0).performClick(); // the last box comes back ticked
        settle(cloud);
        assertTrue(((android.widget.CheckBox) tab.findViewById(R.id.ckKcXy0)).isChecked());
        // Ticking stock > 0 again brings all three products back, since each still has stock.
        tab.findViewById(R.id.ckKcDyl).performClick();
        settle(cloud);
        assertEquals(3, rows(tab, R.id.rec_table_count));

        // the water's history: the sale took 2 out of 100
        row(tab, R.id.rec_table_count, StockTesting.rowWith(tab, R.id.rec_table_count, WATER), R.id.txKcLs).performClick();
        settle(cloud);
        Dialog history = StockTesting.dialog(KcLsDetialDialog.class);
        View h = history.getWindow().getDecorView();
        // The header joins the remaining 98 with the unit 瓶. The only movement row must show
        // −2.00, the resulting 98.00 and the order XS-S1.
        assertEquals("98/瓶", text(h, R.id.txTotalStock));
        assertEquals(1, rows(h, R.id.rec_table_count));
        String move = shown(row(h, R.id.rec_table_count, 0, 0));
        assertTrue(move, move.contains("销售出库") && move.contains("-2.00") && move.contains("98.00") && move.contains("XS-S1"));
    }

    @Test
    public void theDateTimePickerConfirmsTodayForAnEmptyField() throws Exception {
        cloud = AppSession.startLoggedIn();
        HomeActivity home = Screens.home(cloud);
        TextView field = new TextView(home);
        // Bound to a TextView left empty, so confirming without picking must write today's date
        // followed by a space and close the picker.
        SelDataTimeDialog picker = new SelDataTimeDialog(home, field);
        picker.show();
        picker.txQueDing.performClick();
        assertTrue(field.getText().toString(), field.getText().toString().startsWith(DateUtils.getCurrentDataYmd() + " "));
        assertFalse(picker.isShowing());
    }
}
