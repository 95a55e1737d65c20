/*
 * Checks the rules a member recharge and its refund follow, using V1001's detail dialog opened in
 * setUp. One test types amounts into the recharge dialog and watches which rule gets checked and
 * what gift it fills in. Another posts ledger entries straight to the store and tries refunds
 * against them, and the last picks a rule while the gift field has focus. checkedRules reads the
 * rule list's adapter data, so the asserts look at the checked flags rather than at how rows are
 * drawn.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import static com.evvodor.djsLs.activity.dloag.vip.MemberTesting.dialog;
import static com.evvodor.djsLs.support.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.HyFragment;
import com.evvodor.djsLs.bean.body.VipCzFanBodyBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.cloud.CloudStore;

/** The rules the recharge and its refund rest on: which rule gives the gift, how much may be refunded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class MemberRulesTest {

    private MemberTesting t;
    private VipDetialDialog dd;

    @Before
    public void setUp() throws Exception {
        t = new MemberTesting();
        HyFragment hy = t.members();
        hy.edTsDdCx.setText("V1001");
        t.tap(hy.txChaCun);
        t.tap(row(hy.recTableCount, 0), R.id.txXiangQing);
        dd = dialog();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Concatenates the ids of the checked rules, or returns an empty string when none is checked,
     * so a result of "R1001" also proves that only one rule is checked.
     */
    private static String checkedRules(VipCzDialog cz) {
        StringBuilder sb = new StringBuilder();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) cz.recCzFan.getAdapter()).getData()) {
            VipCzFanBodyBean.DataBean r = (VipCzFanBodyBean.DataBean) o;
            sb.append(r.isCheck() ? r.getRule_id() : "");
        }
        return sb.toString();
    }

    @Test
    public void theTypedAmountTakesTheGiftOfTheRuleItFalls() {
        t.tap(dd.txCz);
        VipCzDialog cz = dialog();
        cz.etCzAmount.requestFocus();
        MemberTesting.typeKeys(cz.etCzAmount, "300");                 // 充100送10 covers 100 ~ 499.99
        // A typed amount fills the gift with one decimal, "10.0", while a tapped rule fills two
        // decimals.
        assertEquals("10.0", cz.etGiftAmount.getText().toString());
        assertEquals("R1001", checkedRules(cz));
        MemberTesting.typeKeys(cz.etCzAmount, "50");                 // below every rule
        assertEquals("0.0", cz.etGiftAmount.getText().toString());
        assertEquals("", checkedRules(cz));
        MemberTesting.typeKeys(cz.etCzAmount, "600");                 // 充500送8%: 8 percent of the amount
        // 8 percent of 600 is 48.
        assertEquals("48.0", cz.etGiftAmount.getText().toString());
        assertEquals("R1002", checkedRules(cz));

        ViewGroup chips = (ViewGroup) ((ViewGroup) cz.recPayMethod).getChildAt(0);
        t.tap(chips.getChildAt(1));
        t.tap(cz.btnConfirm);
        t.confirm();
        JsonObject v = t.member("V1001");
        // Principal 50 + 600 = 650, gift 5 + 48 = 53, points 120 plus the rule's 50 = 170.
        assertEquals("650.00", CloudStore.str(v, "pca_bal_amt"));
        assertEquals("53.00", CloudStore.str(v, "gift_bal_amt"));
        assertEquals("170", CloudStore.str(v, "now_bal_pts"));
    }

    @Test
    public void aRefundIsLimitedToWhatIsLeftAndHappensOnce() {
        t.post("VIP_AMT", "{\"OPER\":\"ADD\",\"TYPE_ID\":\"60072\",\"VIP_ID\":\"V1001\",\"RCHG_AMT\":\"200.00\",\"GIFT_AMT\":\"10.00\","
                + "\"RCHG_RULE_ID\":\"R1001\",\"PAY_ACCT_ID\":\"10001\",\"PAY_ACCT_LNG\":\"现金\"}");
        // A 60074 entry of 230 after the 200 recharge leaves principal 50 + 200 - 230 = 20.
        t.post("VIP_AMT", "{\"OPER\":\"DESC\",\"TYPE_ID\":\"60074\",\"VIP_ID\":\"V1001\",\"RCHG_AMT\":\"230.00\",\"GIFT_AMT\":\"0.00\","
                + "\"PAY_ACCT_ID\":\"10001\",\"PAY_ACCT_LNG\":\"现金\"}");
        t.tap(dd.txTk);
        t.tap(row(dd.recCzBdList, 1), R.id.txTuiKuan);          // the 200.00 recharge: only 20.00 principal is left
        t.confirm();
        assertEquals("会员本金余额不足,可退20.00", ShadowToast.getTextOfLatestToast());
        // The refund of 200 is refused and nothing is taken.
        assertEquals("20.00", CloudStore.str(t.member("V1001"), "pca_bal_amt"));

        // A 20.00 recharge with no rule raises principal to 40.
        t.post("VIP_AMT", "{\"OPER\":\"ADD\",\"TYPE_ID\":\"60072\",\"VIP_ID\":\"V1001\",\"RCHG_AMT\":\"20.00\",\"GIFT_AMT\":\"0.00\","
                + "\"RCHG_RULE_ID\":\"\",\"PAY_ACCT_ID\":\"10001\",\"PAY_ACCT_LNG\":\"现金\"}");
        t.tap(dd.rbCzBdMx);
        t.tap(row(dd.recCzBdList, 0), R.id.txTuiKuan);          // the 20.00 recharge
        t.confirm();
        // Refunding it takes the 20 back, leaving 20.00.
        assertEquals("20.00", CloudStore.str(t.member("V1001"), "pca_bal_amt"));
        List<JsonObject> entries = t.cloud.store.rows("VIP_AMT", a -> "60074".equals(CloudStore.str(a, "type_id")));
        // Two 60074 entries: the one posted above and the refund just made.
        assertEquals(2, entries.size());

        int calls = t.cloud.calls().size();
        t.tap(row(dd.recCzBdList, 1), R.id.txTuiKuan);          // refunded already: refused before asking
        assertEquals(dd.getContext().getString(R.string.该订单已退款), ShadowToast.getTextOfLatestToast());
        // The unchanged call count shows the second refund is turned away without sending any
        // request.
        assertEquals(calls, t.cloud.calls().size());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertTrue(dd.isShowing());
    }

    @Test
    public void aRuleTappedWhileTheGiftHasFocusStaysChosen() {
        t.tap(dd.txCz);
        VipCzDialog cz = dialog();
        cz.etGiftAmount.requestFocus();
        // Tapping the rule while the gift field has focus still fills the gift and checks the
        // rule. Typing a larger amount afterwards moves the check to the rule that amount falls
        // in.
        t.tap(row(cz.recCzFan, 0));                                   // 充100送10
        assertEquals("10.00", cz.etGiftAmount.getText().toString());
        assertEquals("R1001", checkedRules(cz));
        cz.etCzAmount.requestFocus();
        MemberTesting.typeKeys(cz.etCzAmount, "600");                 // then typed: 充500送8%
        assertEquals("48.0", cz.etGiftAmount.getText().toString());
        assertEquals("R1002", checkedRules(cz));
    }
}
