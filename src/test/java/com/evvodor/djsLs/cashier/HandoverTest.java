/*
 * Runs a shift handover after two cash sales and checks both the handover dialog and the record
 * sent to the cloud. The sales are made first and their upload is awaited, so the totals include
 * both orders. The handover key is found in the "more" dialog by its key id, then confirming and
 * entering the petty cash closes the shift and starts the login screen.
 */
package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.jb.JbBYjDialog;
import com.evvodor.djsLs.activity.dloag.jb.JbDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdAnJDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.support.AppSession;
import com.google.gson.JsonObject;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.cloud.CloudServer;

/** The shift handover totals what the cashier sold and uploaded, closes the shift and logs out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class HandoverTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        CashierTesting.addProducts(cloud, false);
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void theHandoverTotalsTheShift() throws Exception {
        SyFragment sy = Screens.cashier(cloud);
        // Two milk sales at 3.00 each, paid with 5 and 3, which gives change of 2.00 and 0.00; the
        // shift total is 3.00 + 3.00 = 6.00.
        for (String tendered : new String[]{"5", "3"}) {
            Screens.scan(cloud, sy, "6920000000017");
            CashierTesting.payCash(cloud, sy, tendered);
        }
        // Waits until both orders reach the cloud before the handover, so its counts and totals
        // include both.
        assertTrue("uploaded", AppSession.await(() -> cloud.store.table("POS_MASTER").size() == 2));

        CashierTesting.tap(cloud, sy.txGengDuo);   // 更多 -> 交接班
        GdAnJDialog more = Screens.dialog(GdAnJDialog.class);
        RecyclerView keys = more.findViewById(R.id.recQtCz);
        @SuppressWarnings("unchecked")
        List<BaseCzBean> list = ((com.chad.library.adapter.base.BaseQuickAdapter<BaseCzBean, ?>) keys.getAdapter()).getData();
        // Stays -1 if no btJb key exists; the loop does not break, so if the id appears more than
        // once the last one wins.
        int jb = -1;
        for (int i = 0; i < list.size(); i++) {
            if ("btJb".equals(list.get(i).getCz_id())) {
                jb = i;
            }
        }
        CashierTesting.tap(cloud, Screens.row(keys, jb));

        JbDialog shift = Screens.dialog(JbDialog.class);
        // The handover dialog shows the 6.00 the two sales took in, and the logged-in user's name.
        assertEquals("6.00", ((TextView) shift.findViewById(R.id.txSkHj)).getText().toString());
        assertEquals("店长", ((TextView) shift.findViewById(R.id.txDbrName)).getText().toString());

        CashierTesting.tap(cloud, shift.findViewById(R.id.txJbQueren));
        // The petty cash entered here comes back as 100.00 in the uploaded record.
        CashierTesting.enter(cloud, Screens.dialog(JbBYjDialog.class), R.id.edMrXlSl, "100");

        // The first HAND_OVER row is the one this handover sent: two orders, 6.00 sold.
        JsonObject handed = cloud.store.table("HAND_OVER").get(0);
        assertEquals("2", handed.get("pos_sale_ord_count").getAsString());
        assertEquals("6.00", handed.get("pos_sale_ord_amt").getAsString());
        assertEquals("100.00", handed.get("petty_cash_amt").getAsString());
        // The per-account totals start with cash (10001), which holds the whole 6.00 because both
        // sales were paid in cash.
        JsonObject cash = handed.getAsJsonArray("acct_total").get(0).getAsJsonObject();
        assertEquals("10001", cash.get("acct_id").getAsString());
        assertEquals("6.00", cash.get("t_amt").getAsString());
        // Closing the shift logs out: the next activity started is the login screen.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(sy.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
