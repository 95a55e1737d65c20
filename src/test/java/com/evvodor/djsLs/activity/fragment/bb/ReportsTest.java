/*
 * Opens each of the eleven reports of the report tab and checks its figures against three
 * documents uploaded to the cloud server before every test: sale P1 (7.50), sale P2 (20.00) and
 * refund R1 (2.00), all of today. open() builds the tab once per test and switches reports through
 * its left list, and AppSession.settle must follow each tap so the report's data has arrived
 * before anything is read. Most report tests then select yesterday and expect an empty table. The
 * last tests check permissions, grouping by day and month, and ranking.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import static com.evvodor.djsLs.support.AppSession.line;
import static com.evvodor.djsLs.support.AppSession.master;
import static com.evvodor.djsLs.support.AppSession.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.AuthInfoFragment;
import com.evvodor.djsLs.activity.fragment.BbFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Auth_Info;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.DateUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import stubs.cloud.CloudServer;

/**
 * The 报表 tab's eleven reports against the cloud stand-in, after the test uploads two sales and a
 * refund of today (LS_XS_AUDIT / LS_TH_AUDIT through RetrofitUtils, as UpLoadOrder sends them), from
 * HomeActivity started just behind the login gate (AppSession) and its 报表 tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class ReportsTest {

    /**
     * Entry keys in the order of the left list; open() taps the row at a key's index, so this
     * order must match the list or the wrong report opens.
     */
    private static final List<String> NAV = Arrays.asList(
            "yyGk", "yyFx", "lsDj", "lsMx", "xshz", "skHz", "spFx", "spPh", "kcHz", "kcBb", "syTj");
    /**
     * Both dates are computed once when the class loads, and every upload and date assertion in
     * the class uses them.
     */
    private static final String TODAY = DateUtils.getCurrentDataYmd();
    private static final String YESTERDAY = DateUtils.getOldDate(-1);

    private CloudServer cloud;
    /**
     * Stays null until the first open() of a test, so each test builds its own tab.
     */
    private BbFragment bb;

    @Before
    public void setUp() throws Exception {
        // The cloud server started here is stopped in tearDown; every upload below goes to it.
        cloud = AppSession.startLoggedIn();
        // 矿泉水 in 0.80, 可乐 1.50, 苹果 6.00 (seed); net: 25.50 taken, margin 13.40
        upload("LS_XS_AUDIT", master("P1", TODAY + " 10:00:00", "1001"), "10001",
                line("6901234567892", "矿泉水550ml", "2", "4.00"), line("6909876543210", "可乐330ml", "1", "3.50"));
        upload("LS_XS_AUDIT", master("P2", TODAY + " 11:00:00", "1002"), "10012",
                line("2000001", "苹果", "1.5", "18.00"), line("6901234567892", "矿泉水550ml", "1", "2.00"));
        // Net amount: P1 4.00 + 3.50 = 7.50, P2 18.00 + 2.00 = 20.00, less R1's 2.00, gives 25.50.
        // Cost of what is kept: 2 × 0.80 + 1 × 1.50 + 1.5 × 6.00 = 12.10, so the margin is 13.40.
        upload("LS_TH_AUDIT", master("R1", TODAY + " 12:00:00", "1001"), "10001", line("6901234567892", "矿泉水550ml", "1", "2.00"));
    }

    @After
    public void tearDown() {
        // Stops the server so the next test's startLoggedIn starts a fresh one.
        cloud.stop();
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Starts the tab behind the login gate and taps the report's entry in the left list. */
    private Fragment open(String nav) {
        if (bb == null) {
            bb = Screens.tab(Screens.home(cloud), 1, BbFragment.class);   // 报表
            AppSession.settle(cloud);
        }
        // The overview is what the tab shows first, so only the other reports need a tap on their
        // list row.
        if (!"yyGk".equals(nav)) {
            RecyclerView list = bb.recXsbb;
            list.getChildAt(NAV.indexOf(nav)).findViewById(R.id.tvBbName).performClick();
            AppSession.settle(cloud);
        }
        // Whichever report fragment sits in the tab's content frame is returned, which can be the
        // permission screen instead of the report.
        return bb.getChildFragmentManager().findFragmentById(R.id.content_frame_bb);
    }

    private static void tap(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
    }

    private static String text(Fragment f, int id) {
        return Screens.text(f.getView(), id);
    }

    /** The rows a table shows (an empty view is not a row). */
    private static int rows(Fragment f, int id) {
        return Screens.rows(f.getView(), id);
    }

    /** 昨天: the table is empty (every sale is of today). */
    private void yesterdayIsEmpty(Fragment f, int id) {
        // Selects yesterday in the fragment's date choice and waits for the reload before counting
        // rows.
        tap(f, R.id.rbZt);
        AppSession.settle(cloud);
        assertEquals(0, rows(f, id));
    }

    /**
     * Checks that each part appears somewhere in the shown text; it checks neither position nor
     * order.
     */
    private static void assertShows(String shown, String... parts) {
        for (String p : parts) {
            assertTrue("expected " + p + " in " + shown, shown.contains(p));
        }
    }

    // ---- one test per report ------------------------------------------------------------------

    @Test
    public void businessOverviewShowsTodaysTotalsAndNoneForYesterday() {
        Fragment f = open("yyGk");
        assertTrue(f instanceof YyGkFragment);
        // Three documents counted, the refund included.
        assertEquals("3", text(f, R.id.txDdSl));
        assertEquals("25.50", text(f, R.id.txSsJe));
        assertEquals("13.40", text(f, R.id.txMl));
        // 13.40 / 25.50 = 0.52549, shown rounded as 52.55%.
        assertShows(text(f, R.id.txMlDb), "52.55%");
        // The average is 25.50 / 2, so only the two sales count as tickets.
        assertEquals("12.75", text(f, R.id.txKdj));
        assertEquals("2.00", text(f, R.id.txTke));
        // One bar, because every document falls on one day.
        assertEquals(1, ((BarChart) f.getView().findViewById(R.id.barChart)).getData().getEntryCount());

        tap(f, R.id.rbZt);
        AppSession.settle(cloud);
        assertEquals("0", text(f, R.id.txDdSl));
        assertEquals("0.00", text(f, R.id.txSsJe));
        // With no data the chart holds no data object at all, not an empty one.
        assertNull(((BarChart) f.getView().findViewById(R.id.barChart)).getData());
    }

    @Test
    public void businessAnalysisShowsTheRangeTotal() {
        Fragment f = open("yyFx");
        assertEquals(1, rows(f, R.id.rec_table_count));
        assertShows(Screens.shown(f.getView()), "25.50", "13.40", "52.55%", "12.75");
        yesterdayIsEmpty(f, R.id.rec_table_count);
    }

    @Test
    public void retailDocumentsListEachSaleAndRefund() {
        Fragment f = open("lsDj");
        // One row per document: P1, P2 and R1.
        assertEquals(3, rows(f, R.id.rec_table_count));
        String s = Screens.shown(f.getView());
        assertShows(s, "P1", "P2", "R1", "-2.00", "现金", "银行卡");
        assertShows(text(f, R.id.txDdDbHz), " 3 ", "25.50", "13.40");
        // Narrows the list to refunds, leaving only R1.
        tap(f, R.id.rbTk);
        AppSession.settle(cloud);
        assertEquals(1, rows(f, R.id.rec_table_count));
        yesterdayIsEmpty(f, R.id.rec_table_count);
    }

    @Test
    public void retailDetailListsEachLine() {
        Fragment f = open("lsMx");
        // One row per document line: two in P1, two in P2, one in R1.
        assertEquals(5, rows(f, R.id.rec_table_count));
        assertShows(Screens.shown(f.getView()), "苹果", "kg", "1.5", "18.00", "9.00");
        // Quantity 2 + 1 + 1.5 + 1 − 1 = 4.5, the refunded line being subtracted.
        assertShows(text(f, R.id.txDdDbHz), " 5 ", "4.5", "25.50", "13.40");
        yesterdayIsEmpty(f, R.id.rec_table_count);
    }

    @Test
    public void salesSummaryShowsTheChosenFigure() {
        Fragment f = open("xshz");
        // The default figure reads 3.00, the same as the three documents counted in the overview.
        assertEquals("3.00", text(f, R.id.txJr));
        assertEquals(1, rows(f, R.id.recTableData));
        // Switches the figure to the net amount, so today and the month to date both read 25.50.
        tap(f, R.id.rbSse);
        AppSession.settle(cloud);
        assertEquals("25.50", text(f, R.id.txJr));
        assertEquals("25.50", text(f, R.id.txBylj));
        assertShows(Screens.shown(f.getView().findViewById(R.id.recTableData)), TODAY, "25.50");
        yesterdayIsEmpty(f, R.id.recTableData);
    }

    @Test
    public void salesSummaryChartsYesterdaysAmountBesideOneDay() {
        // Adds a sale of yesterday worth 7.00 so the comparison series has a value.
        upload("LS_XS_AUDIT", master("P0", YESTERDAY + " 09:00:00", "1001"), "10001", line("6909876543210", "可乐330ml", "2", "7.00"));
        Fragment f = open("xshz");
        tap(f, R.id.rbSse);
        AppSession.settle(cloud);
        tap(f, R.id.ckHb);   // 环比: yesterday's figure beside today's
        LineChart chart = f.getView().findViewById(R.id.lineChart);
        assertEquals(2, chart.getData().getDataSets().size());
        // Index 1 of both series holds the compared day: today's 25.50 in the first series and
        // yesterday's 7.00 in the second.
        assertEquals(25.50f, chart.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 0.001f);
        assertEquals(7.00f, chart.getData().getDataSets().get(1).getEntryForIndex(1).getY(), 0.001f);
    }

    @Test
    public void collectionsSummarySplitsByAccount() {
        Fragment f = open("skHz");
        // Takings 27.50 are P1 and P2 before the refund. Net 25.50 is takings less the 2.00
        // refund.
        assertEquals("27.50", text(f, R.id.txSkJe));
        assertEquals("2.00", text(f, R.id.txTkJe));
        assertEquals("25.50", text(f, R.id.txZskJe));
        // 5.50 is P1's account total 7.50 less R1's 2.00, R1 having the same account code as P1.
        assertEquals("5.50", text(f, R.id.txQxXj));
        assertShows(Screens.shown(f.getView().findViewById(R.id.recSkHz)), "现金", "7.50", "银行卡", "20.00");
        assertEquals(2, ((PieChart) f.getView().findViewById(R.id.pieChart)).getData().getEntryCount());
        // Switches to the refund side, which holds only R1's account.
        tap(f, R.id.tabXsTk);
        AppSession.settle(cloud);
        assertEquals(1, rows(f, R.id.recSkHz));
        tap(f, R.id.rbZt);
        AppSession.settle(cloud);
        assertEquals("0.00", text(f, R.id.txZskJe));
        assertEquals(0, rows(f, R.id.recSkHz));
    }

    @Test
    public void productAnalysisGroupsByClass() {
        Fragment f = open("spFx");
        assertEquals(2, rows(f, R.id.rec_table_count));
        // 7.50 is 矿泉水 4.00 net of the refund plus 可乐 3.50. 18.00 is 苹果 alone.
        assertShows(Screens.shown(f.getView()), "饮料", "7.50", "默认分类", "18.00");
        assertShows(text(f, R.id.txDdDbHz), " 2 ", "4.5", "25.50", "13.40");
        yesterdayIsEmpty(f, R.id.rec_table_count);
    }

    @Test
    public void productRankingListsEachProduct() {
        Fragment f = open("spPh");
        // One row per product, lines of the same product merged.
        assertEquals(3, rows(f, R.id.rec_table_count));
        assertShows(text(f, R.id.txDdDbHz), " 3 ", "4.5", "25.50", "13.40");
        yesterdayIsEmpty(f, R.id.rec_table_count);
    }

    @Test
    public void stockSummaryShowsTheStockLeftAfterTheSales() {
        Fragment f = open("kcHz");
        // seed 100 + 50 + 20, less what was sold (矿泉水 2 + 1 - 1, 可乐 1, 苹果 1.5): 98 + 49 + 18.5
        assertEquals("165.5", text(f, R.id.txKcZs));
        assertEquals("3", text(f, R.id.txKcPs));
        // Stock value at purchase price: 98 × 0.80 + 49 × 1.50 + 18.5 × 6.00 = 78.40 + 73.50 +
        // 111.00 = 262.90.
        assertEquals("262.90", text(f, R.id.txKcJe));
        assertEquals(5, rows(f, R.id.recKcHz));
    }

    @Test
    public void stockReportFindsProductsByText() {
        Fragment f = open("kcBb");
        assertEquals(3, rows(f, R.id.rec_table_count));
        assertShows(text(f, R.id.txDdDbHz), " 3 ");
        ((TextView) f.getView().findViewById(R.id.edTsDdCx)).setText("可乐");
        tap(f, R.id.txChaCun);
        AppSession.settle(cloud);
        assertEquals(1, rows(f, R.id.rec_table_count));
        // The 49 left of 可乐 at 1.50 each gives 73.50.
        assertShows(Screens.shown(f.getView()), "6909876543210", "49", "73.50");
        // The same text under the other search option matches no product, so the table empties.
        tap(f, R.id.rbJq);
        tap(f, R.id.txChaCun);
        AppSession.settle(cloud);
        assertEquals(0, rows(f, R.id.rec_table_count));
    }

    @Test
    public void cashierStatisticsSplitsByCashier() {
        Fragment f = open("syTj");
        assertEquals(2, rows(f, R.id.rec_table_count));
        // Splits by the fourth argument of master(): P1 and R1 under one cashier, P2 under the
        // other.
        assertShows(Screens.shown(f.getView().findViewById(R.id.rec_table_count)), "店长", "7.50", "收银员", "20.00");
        // The totals line shows takings 27.50 and refunds 2.00 separately, not the 25.50 net.
        assertShows(text(f, R.id.txDdDbHz), "27.50", "2.00", "13.40");
        yesterdayIsEmpty(f, R.id.rec_table_count);
    }

    @Test
    public void eachReportNeedsItsPermission() {
        // This login holds no report grant, so every entry opens the permission screen.
        AppSession.login(cloud, "1002");
        for (String nav : NAV) {
            assertTrue(nav, open(nav) instanceof AuthInfoFragment);
        }
        // Writes the grant straight into the local table, for the same id used to log in.
        // Reopening the ranking then shows it.
        Auth_Info grant = new Auth_Info();
        grant.setCls_id("1002");
        grant.setAuth_id("bb_spph");
        BaseApp.getInstance().getDaoSession().getAuth_InfoDao().insert(grant);
        assertTrue(open("spPh") instanceof SpPhFragment);
    }

    // ---- what the reports rest on -------------------------------------------------------------

    @Test
    public void salesGroupByDayAndMonth() {
        upload("LS_XS_AUDIT", master("P0", YESTERDAY + " 09:00:00", "1001"), "10001", line("6909876543210", "可乐330ml", "2", "7.00"));
        Fragment f = open("yyGk");
        ((TextView) f.getView().findViewById(R.id.txSelStartTime)).setText(YESTERDAY);
        tap(f, R.id.txCx);
        AppSession.settle(cloud);
        // Starting the range yesterday gives two day bars, and the amount becomes 25.50 + 7.00 =
        // 32.50.
        assertEquals(2, ((BarChart) f.getView().findViewById(R.id.barChart)).getData().getEntryCount());
        assertEquals("32.50", text(f, R.id.txSsJe));
        // a day picked in the date picker's form, unpadded
        upload("LS_XS_AUDIT", master("P9", "2025-03-05 09:00:00", "1001"), "10001", line("6909876543210", "可乐330ml", "1", "3.50"));
        ((TextView) f.getView().findViewById(R.id.txSelStartTime)).setText("2025-3-5");
        ((TextView) f.getView().findViewById(R.id.txSelOverTime)).setText("2025-3-5");
        tap(f, R.id.txCx);
        AppSession.settle(cloud);
        // The query finds only this upload's 3.50, so an unpadded day in the fields still matches
        // a padded timestamp.
        assertEquals("3.50", text(f, R.id.txSsJe));

        f = open("yyFx");
        ((TextView) f.getView().findViewById(R.id.txSelStartTime)).setText(YESTERDAY);
        tap(f, R.id.rbAnTian);
        AppSession.settle(cloud);
        assertEquals(2, rows(f, R.id.rec_table_count));
        String s = Screens.shown(f.getView().findViewById(R.id.rec_table_count));
        // Day rows run oldest first, and yesterday's row must be present.
        assertTrue(s, s.indexOf(YESTERDAY) < s.indexOf(TODAY) && s.indexOf(YESTERDAY) >= 0);
        assertShows(s, "7.00", "25.50");
        tap(f, R.id.rbAnYue);
        AppSession.settle(cloud);
        // By month the two days fall into one row unless yesterday belongs to the previous month.
        assertEquals(YESTERDAY.substring(0, 7).equals(TODAY.substring(0, 7)) ? 1 : 2, rows(f, R.id.rec_table_count));
    }

    @Test
    public void linesOfOneProductAddUpAndRankByQuantityOrAmount() {
        Fragment f = open("spPh");
        // by quantity: 矿泉水 2 (2 + 1 - 1 refunded), 苹果 1.5, 可乐 1
        String s = Screens.shown(f.getView().findViewById(R.id.rec_table_count));
        assertTrue(s, s.indexOf("矿泉水550ml") < s.indexOf("苹果") && s.indexOf("苹果") < s.indexOf("可乐330ml"));
        // Shown cells are joined by "|": rank 1, code, name, quantity 2 net of the refund, amount
        // 4.00.
        assertShows(s, "1|6901234567892|矿泉水550ml|2|4.00");
        // by amount: 苹果 18.00, 矿泉水 4.00, 可乐 3.50
        tap(f, R.id.rbAnPp);
        AppSession.settle(cloud);
        s = Screens.shown(f.getView().findViewById(R.id.rec_table_count));
        assertTrue(s, s.indexOf("苹果") < s.indexOf("矿泉水550ml") && s.indexOf("矿泉水550ml") < s.indexOf("可乐330ml"));
        // Ranked by amount, 苹果's 18.00 leads, with quantity 1.5.
        assertShows(s, "1|2000001|苹果|1.5|18.00");
    }
}
