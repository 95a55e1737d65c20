package com.evvodor.djsLs.devices;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.adapter.GlAdapter;
import com.evvodor.djsLs.activity.fragment.GlFragment;
import com.evvodor.djsLs.activity.fragment.gd.GlAllFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.greenDao.Mall_Prt_InfoDao;
import com.evvodor.djsLs.mqtt.service.MqttService;
import com.evvodor.djsLs.support.AppSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.cloud.CloudServer;

/**
 * What the device tests share: the session a login leaves (pointing at the cloud stand-in), the
 * 管理 screens reached from HomeActivity, waiting with the main looper idled, and the printer rows
 * the printer screen seeds.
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

    /**
     * HomeActivity just behind the login gate (the session is written), then its 管理 tab and the
     * tile with this id (yjDyj 打印机, ywBqDy 标签打印, yjTxc 通讯秤, yjTmc 条码秤, YjWsSz 外设设置);
     * returns the screen the tile put in the 管理 page frame.
     */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F screen(CloudServer cloud, String tile) {
        clicksEnabled();
        Application app = RuntimeEnvironment.getApplication();
        // the MQTT service HomeActivity binds to (no broker: it stays unconnected)
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                Robolectric.buildService(MqttService.class).get().onBind(new Intent()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppSession.settle(cloud);
        tap(row(home.recZbLb, 5, 0));   // 管理
        GlFragment gl = (GlFragment) home.getSupportFragmentManager().findFragmentByTag(GlFragment.class.getName());
        GlAllFragment all = (GlAllFragment) gl.getChildFragmentManager().findFragmentByTag("GlAllFragment");
        for (RecyclerView rows : new RecyclerView[]{all.recYwCz, all.recSySz, all.recYjSz}) {
            GlAdapter tiles = (GlAdapter) rows.getAdapter();
            for (int i = 0; i < tiles.getItemCount(); i++) {
                if (tile.equals(tiles.getItem(i).getCz_id())) {
                    tap(row(rows, i, 0));
                    AppSession.settle(cloud);
                    return (F) gl.getChildFragmentManager().findFragmentById(R.id.content_frame_gl);
                }
            }
        }
        throw new AssertionError("no tile " + tile);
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
