package com.evvodor.djsLs.devices;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.greenDao.Mall_Prt_InfoDao;
import com.evvodor.djsLs.support.AppSession;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.cloud.CloudServer;

/**
 * What the device tests share: the session a login leaves (pointing at the cloud stand-in), a host
 * for the 管理 screens (GlFragment puts each into its content frame the same way), waiting with the
 * main looper idled, and the printer rows the printer screen seeds.
 */
final class Devices {

    private Devices() {
    }

    /** The cloud stand-in and the session of user 1001 (店长) of merchant 10086, store 1001 (support.AppSession). */
    static CloudServer cloudWithSession() throws Exception {
        CloudServer cloud = AppSession.startCloud();
        AppSession.login(cloud);
        return cloud;
    }

    /** Shows a 管理 screen the way GlFragment.openFragment does, in a host activity. */
    static <F extends Fragment> F open(F fragment) {
        clicksEnabled();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /**
     * ButterKnife ignores a click until the main looper has run what its previous click posted; that
     * post can be left over from an earlier test in this class loader.
     */
    static void clicksEnabled() {
        try {
            java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap, then the main looper idled (as between two taps of a user). */
    static void tap(View v) {
        v.performClick();
        idle();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until cond holds (HTTP and print callbacks arrive on other threads). */
    static void waitFor(BooleanSupplier cond, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A child of the row at position in a laid-out list. */
    static View row(RecyclerView list, int position, int childId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1366, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return childId == 0 ? holder.itemView : holder.itemView.findViewById(childId);
    }

    static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    static void click(Dialog d, int id) {
        tap(d.findViewById(id));
    }

    /** The text of the app's last toast (its custom view). */
    static String lastToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View v = ShadowToast.getLatestToast().getView();
        TextView t = v == null ? null : v.findViewById(R.id.toast_text);
        return t != null ? t.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static Mall_Prt_Info printer(String prtId) {
        Mall_Prt_InfoDao dao = BaseApp.getInstance().getOrderDaoSession().getMall_Prt_InfoDao();
        dao.detachAll();
        return dao.queryBuilder().where(Mall_Prt_InfoDao.Properties.Prt_id.eq(prtId)).unique();
    }

    /** Points a seeded printer at the printer stand-in, as its edit dialog saves a network printer. */
    static void useNetPrinter(String prtId, stubs.devices.NetPrinterStandIn standIn) {
        Mall_Prt_Info p = printer(prtId);
        p.setPrt_lj_dk("dcWk");
        p.setIp_adr(standIn.address());
        BaseApp.getInstance().getOrderDaoSession().getMall_Prt_InfoDao().update(p);
    }
}
