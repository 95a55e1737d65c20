/*
 * Helpers shared by the shell tests. They build a fully set-up LoginActivity and fill and submit
 * its two login forms. They write a finished order into the order database and read it back. They
 * also inspect what a test leaves behind: server actions, toasts, the next started activity and
 * views found by their text. The login helpers pick the form with its radio button and settle
 * pending work before typing, so that anything the switch triggers has run first. The class keeps
 * no state of its own; everything it reads lives in BaseApp's databases, the CloudServer or
 * Robolectric's shadows.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.DateUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.cloud.CloudServer;

/** What the shell tests share beside support.Screens: the login screen and logging in on it, saved orders, toasts. */
final class ShellTesting {

    /**
     * The phone number and password of the default account on the test server, used across the
     * shell tests.
     */
    static final String PHONE = "13800138000";
    static final String PSW = "123456";

    private ShellTesting() {
    }

    static LoginActivity loginScreen() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready to use.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** A finished sale (or refund: oper "pot_check") saved in the order database, waiting for upload. */
    static T_Pos_Master saveOrder(String reqId, String stateId, String oper, String sku, String num, String amt) {
        // Orders go into the separate order DaoSession, not the main one.
        DaoSession orders = BaseApp.getInstance().getOrderDaoSession();
        T_Pos_Master m = new T_Pos_Master();
        m.setReq_id(reqId);
        // pos_ord_id is "P" plus the request id; for example, R1 gives PR1, the key SyncTest looks
        // up on the server.
        m.setPos_ord_id("P" + reqId);
        m.setMch_id(AppSession.MCH_ID);
        m.setMall_id(AppSession.MALL_ID);
        m.setPos_id("1001");
        m.setState_id(stateId);
        m.setOper(oper);
        // uploaded is set to 1; SyncTest waits for this to turn 0 after an upload.
        m.setUploaded(1);
        m.setBus_time(DateUtils.getCurrentDataYmdHsm());
        // The creation time equals the business time, so both fields hold one timestamp.
        m.setCrt_time(m.getBus_time());
        // The same amount fills the order, must-pay and paid fields, the detail total and the
        // payment, so all totals agree.
        m.setOrd_amt(amt);
        m.setOrd_must_amt(amt);
        m.setOrd_pay_amt(amt);
        m.setCrto_user_id("1001");
        orders.getT_Pos_MasterDao().insert(m);
        T_Pos_Detail d = new T_Pos_Detail();
        d.setReq_id(reqId);
        d.setSku_id(sku);
        d.setPro_num(num);
        d.setGift_num("0");
        d.setReal_price_total(amt);
        orders.getT_Pos_DetailDao().insert(d);
        T_Pos_Pay p = new T_Pos_Pay();
        p.setReq_id(reqId);
        // Each order is paid in full through the single payment account 10001.
        p.setPay_acct_id("10001");
        p.setPay_amt(amt);
        orders.getT_Pos_PayDao().insert(p);
        return m;
    }

    static T_Pos_Master order(String reqId) {
        // detachAll empties greenDao's cache of loaded entities, so the query builds a fresh
        // object from the current row. unique() returns null when no row matches.
        BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().detachAll();
        return BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().queryBuilder()
                .where(T_Pos_MasterDao.Properties.Req_id.eq(reqId)).unique();
    }

    /** Phone-number login as typed on the screen, answers settled. */
    static void phoneLogin(CloudServer cloud, LoginActivity a, String phone, String psw) {
        // performClick selects the phone-login mode, and settle runs whatever that switch starts
        // before the fields are filled.
        a.rbSjhDl.performClick();
        AppSession.settle(cloud);
        a.edSjh.setText(phone);
        a.edSjhMm.setText(psw);
        // The login button is tapped through Screens.tap with the server, as the login and dialog
        // requests follow from it.
        Screens.tap(cloud, a.txLjDl);
    }

    /** Employee-number login as typed on the screen, answers settled. */
    static void employeeLogin(CloudServer cloud, LoginActivity a, String mchId, String userId, String psw) {
        // Selects the employee-login mode, then settles, in the same order as phoneLogin.
        a.rbYghDl.performClick();
        AppSession.settle(cloud);
        a.edShh.setText(mchId);
        a.edYgh.setText(userId);
        a.edYghMm.setText(psw);
        Screens.tap(cloud, a.txLjDl);
    }

    /**
     * The actions sent, a repeat in a row counted once (the renewal dialog asks for its packages twice:
     * CcKjXfDialog.onCreate and BaseDialog's initViews both run initView).
     */
    static java.util.List<String> sent(CloudServer cloud) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String c : cloud.calls()) {
            // A call is added only when it differs from the last one kept. For example, [A, A, B,
            // A] gives [A, B, A], so repeats that are not side by side stay.
            if (out.isEmpty() || !out.get(out.size() - 1).equals(c)) {
                out.add(c);
            }
        }
        return out;
    }

    static boolean toasted(String text) {
        // Needs an exact text match with a toast shown through ShadowToast.
        return ShadowToast.showedToast(text);
    }

    /** Whether a shown toast (the app's own toast view) contains text. */
    static boolean toastContains(String text) {
        // Walks every toast shown so far and skips any that has no view or no toast_text view.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView v = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
            if (v != null && v.getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    static Class<?> nextStarted(Activity a) throws ClassNotFoundException {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Consumes the next queued activity intent. It returns null when none is queued or the
        // intent names no component; otherwise it returns the started class.
        return i == null || i.getComponent() == null ? null : Class.forName(i.getComponent().getClassName());
    }

    /** Taps the list row (RecyclerView item) that shows text, somewhere under root. */
    static void tapRow(CloudServer cloud, View root, String text) {
        // The first view under root whose text equals text, searched depth first in child order.
        View v = find(root, text);
        assertNotNull("no row " + text, v);
        // Climbs from the matched text view to the row view whose direct parent is the
        // RecyclerView, so the tap lands on the row itself.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        Screens.tap(cloud, v);
    }

    static View find(View v, String text) {
        // contentEquals compares the CharSequence contents, so styled text also matches as long as
        // its characters are the same.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
