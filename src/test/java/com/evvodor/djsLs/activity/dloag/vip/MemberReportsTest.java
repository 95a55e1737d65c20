/*
 * Drives the member report screens under Robolectric over a fixed set of sales and checks each
 * report's rows and totals. setUp seeds the sales and opens the report page. open picks a report
 * from its list and returns the child fragment shown, and each test ends by switching that report
 * to yesterday's range. Only sales tied to a member id count, so the walk-in sale S3 never
 * appears.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import static com.evvodor.djsLs.activity.dloag.vip.MemberTesting.rows;
import static com.evvodor.djsLs.support.Screens.row;
import static com.evvodor.djsLs.support.Screens.shown;
import static com.evvodor.djsLs.support.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.gd.HyReportFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipMdXfHzFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipXfDjMxFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipXfHzFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipXfSpFxFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipXfSpMxFragment;
import com.evvodor.djsLs.util.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 管理 → 会员报表 (HyReportFragment, reached from HomeActivity's 管理 tab) over what was sold to members:
 * today V1001 buys 7.50 and returns 2.00, V2001 buys 18.00, a walk-in buys 3.00; yesterday V1001 buys 7.00.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class MemberReportsTest {

    private static final String TODAY = DateUtils.getCurrentDataYmd();
    private static final String YESTERDAY = DateUtils.getOldDate(-1);

    private MemberTesting t;
    private HyReportFragment bb;

    @Before
    public void setUp() throws Exception {
        t = new MemberTesting();
        t.diamondMember();
        // Each line holds barcode, name, quantity and line amount; S1's two lines add up to 4.00 +
        // 3.50 = 7.50.
        String[] water = {"6901234567892", "矿泉水550ml", "2", "4.00"};
        String[] cola = {"6909876543210", "可乐330ml", "1", "3.50"};
        t.sale("LS_XS_AUDIT", "S1", TODAY + " 09:00:00", "V1001", water, cola);
        t.sale("LS_XS_AUDIT", "S2", TODAY + " 10:00:00", "V2001", new String[]{"2000001", "苹果", "1.5", "18.00"});
        // The empty member id makes this the walk-in sale.
        t.sale("LS_XS_AUDIT", "S3", TODAY + " 11:00:00", "", new String[]{"6909876543210", "可乐330ml", "1", "3.00"});
        // LS_TH_AUDIT posts a return, which the reports show with a negative quantity and amount.
        t.sale("LS_TH_AUDIT", "R1", TODAY + " 12:00:00", "V1001", new String[]{"6901234567892", "矿泉水550ml", "1", "2.00"});
        t.sale("LS_XS_AUDIT", "S4", YESTERDAY + " 15:00:00", "V1001", new String[]{"6909876543210", "可乐330ml", "2", "7.00"});
        bb = t.memberReports();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private Fragment open(int position) {
        // Position 0 is the report already showing when the page opens, so it needs no tap.
        if (position > 0) {
            t.tap(row(bb.recXsbb, position), R.id.tvBbName);
        }
        return bb.getChildFragmentManager().findFragmentById(R.id.content_frame_vip_bb);
    }

    private static RecyclerView table(Fragment f) {
        return f.getView().findViewById(R.id.rec_table_count);
    }

    /** Yesterday's range: the one sale of yesterday. */
    private void yesterday(Fragment f) {
        // rbZt switches to yesterday's range, where only S4 falls, with its 7.00.
        t.tap(f.getView(), R.id.rbZt);
        assertEquals(1, rows(table(f)));
        assertTrue(shown(row(table(f), 0)), shown(row(table(f), 0)).contains("7.00"));
    }

    @Test
    public void productDetailsListEachLineSoldToMembers() {
        Fragment f = open(0);
        assertTrue(f instanceof VipXfSpMxFragment);
        // Four member lines today: water and cola from S1, the apple from S2 and the returned
        // water from R1.
        assertEquals(4, rows(table(f)));
        assertTrue(text(f.getView(), R.id.txDdDbHz).contains(" 4 "));
        String all = shown(f.getView());
        assertTrue(all, all.contains("R1|6901234567892||矿泉水550ml|饮料||"));   // its class; no spec
        // The returned water appears as quantity -1 and amount -2.00.
        assertTrue(all, all.contains("|-1|-2.00|"));
        yesterday(f);
    }

    @Test
    public void documentDetailsListEachMemberDocument() {
        Fragment f = open(1);
        assertTrue(f instanceof VipXfDjMxFragment);
        // One row per member document: S1, S2 and R1.
        assertEquals(3, rows(table(f)));
        String all = shown(f.getView());
        assertTrue(all, all.contains("V2001|赵钻石|13700137001|S2"));
        assertTrue(all, all.contains("R1") && !all.contains("S3"));
        yesterday(f);
    }

    @Test
    public void productAnalysisSumsEachMembersProducts() {
        Fragment f = open(2);
        assertTrue(f instanceof VipXfSpFxFragment);
        assertEquals(3, rows(table(f)));
        String all = shown(f.getView());
        // Grouped per member and product. V1001's water nets 2 - 1 = 1 bottle for 4.00 - 2.00 =
        // 2.00, next to V1001's cola and V2001's apple, making three rows.
        assertTrue(all, all.contains("矿泉水550ml") && all.contains("|1|2.00|0.00|"));
        assertTrue(all, all.contains("苹果") && all.contains("|1.5|18.00|0.00|"));
        yesterday(f);
    }

    @Test
    public void storeSummaryTotalsEachMember() {
        Fragment f = open(3);
        assertTrue(f instanceof VipMdXfHzFragment);
        assertEquals(2, rows(table(f)));
        String totals = text(f.getView(), R.id.txDdDbHz);
        // Two members; the total is V1001's 7.50 - 2.00 = 5.50 plus V2001's 18.00, giving 23.50.
        assertTrue(totals, totals.contains(" 2 ") && totals.contains("23.50"));
        // V1001's row carries its 120 points and its net 5.50.
        assertTrue(shown(f.getView()), shown(f.getView()).contains("V1001|李会员|13600136000|120|1|5.50|5.50|5.50"));
        yesterday(f);
    }

    @Test
    public void consumptionSummaryTotalsEachMember() {
        Fragment f = open(4);
        assertTrue(f instanceof VipXfHzFragment);
        assertEquals(2, rows(table(f)));
        assertTrue(shown(f.getView()), shown(f.getView()).contains("V2001|赵钻石|"));
        yesterday(f);
    }
}
