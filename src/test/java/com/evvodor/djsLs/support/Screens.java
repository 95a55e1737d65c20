package com.evvodor.djsLs.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.adapter.GlAdapter;
import com.evvodor.djsLs.activity.fragment.GlFragment;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.activity.fragment.gd.GlAllFragment;
import com.evvodor.djsLs.activity.login.DownLoadDataActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.cloud.CloudServer;

/**
 * Shared test support: the app's screens just behind the login gate (after AppSession.login) and the
 * gestures on them.
 * <pre>
 *   HomeActivity h = Screens.home(cloud);                 // HomeActivity, its start-up requests answered
 *   HomeActivity h = Screens.downloadThenHome(cloud);     // or the way a login enters: the full download first
 *   SyFragment sy = Screens.cashier(cloud);               // downloadThenHome, its first tab
 *   HyFragment hy = Screens.tab(h, 3, HyFragment.class);  // a tab of the side list
 *   Fragment page = Screens.tile(Screens.tab(h, 5, GlFragment.class), "yjDyj");   // 管理 → a tile
 *   PrinterSettingFragment p = Screens.managementPage(cloud, "yjDyj");              //   the same from home(cloud)
 *   Screens.tap(cloud, v);                                // a tap, then the answers it asked for
 *   Screens.click(v);                                     // a tap, then the main looper idled
 * </pre>
 * ButterKnife takes one click per turn of the main looper (its listener re-enables itself in a post):
 * tap and click idle it after each click.
 */
public final class Screens {

    private Screens() {
    }

    /** HomeActivity started just behind the login gate (the session is written), its start-up requests answered. */
    public static HomeActivity home(CloudServer cloud) {
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppSession.settle(cloud);
        return h;
    }

    /** The way a login enters: DownLoadDataActivity (full download into the local tables), then the HomeActivity it starts. */
    public static HomeActivity downloadThenHome(CloudServer cloud) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadDataActivity.class).putExtra("clearDao", "Y");
        DownLoadDataActivity d = Robolectric.buildActivity(DownLoadDataActivity.class, intent).setup().get();
        assertTrue("download finished", AppSession.await(() -> shadowOf(d).peekNextStartedActivity() != null));
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        AppSession.settle(cloud);
        return h;
    }

    /** The cashier tab (HomeActivity's first) after downloadThenHome. */
    public static SyFragment cashier(CloudServer cloud) {
        HomeActivity h = downloadThenHome(cloud);
        SyFragment sy = (SyFragment) h.getSupportFragmentManager().findFragmentByTag(SyFragment.class.getName());
        assertTrue("cashier tab shown", sy != null && sy.isVisible());
        return sy;
    }

    /** A barcode scanner (keyboard wedge) on the cashier's input: the characters at once, then the scan is taken. */
    public static void scan(CloudServer cloud, SyFragment sy, String code) {
        for (char c : code.toCharArray()) {
            sy.edCxSrk.getText().append(c);
        }
        AppSession.settle(cloud);
    }

    /** Clicks the side list's tab at position (0 收银, 1 报表, 2 订单, 3 会员, 4 库存, 5 管理); returns its page. */
    public static <F extends Fragment> F tab(HomeActivity home, int position, Class<F> type) {
        click(row(home.recZbLb, position));
        return type.cast(home.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /**
     * HomeActivity just behind the login gate, its 管理 tab, then the tile with this id (ywSpDan 商品档案,
     * yjDyj 打印机, ywBqDy 标签打印, yjTmc 条码秤, syZfPz 支付配置 ...): the page it opened, its requests answered.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F managementPage(CloudServer cloud, String czId) {
        Fragment page = tile(tab(home(cloud), 5, GlFragment.class), czId);
        AppSession.settle(cloud);
        return (F) page;
    }

    /** Clicks the 管理 tile with this id (ywHyBb, ywSpDan, yjDyj, syZfPz ...); returns what then stands in its page frame. */
    public static Fragment tile(GlFragment gl, String czId) {
        GlAllFragment all = (GlAllFragment) gl.getChildFragmentManager().findFragmentByTag("GlAllFragment");
        for (RecyclerView rows : new RecyclerView[]{all.recYwCz, all.recSySz, all.recYjSz}) {
            GlAdapter tiles = (GlAdapter) rows.getAdapter();
            for (int i = 0; i < tiles.getItemCount(); i++) {
                if (czId.equals(tiles.getItem(i).getCz_id())) {
                    click(row(rows, i));
                    return gl.getChildFragmentManager().findFragmentById(R.id.content_frame_gl);
                }
            }
        }
        throw new AssertionError("no tile " + czId);
    }

    /** Taps a view and lets the requests it sends come back; returns whether a click listener took the tap. */
    public static boolean tap(CloudServer cloud, View v) {
        assertNotNull("no view to tap", v);
        boolean handled = v.performClick();
        AppSession.settle(cloud);
        return handled;
    }

    /** A click, then the main looper idled (as between two taps of a user). */
    public static void click(View v) {
        v.performClick();
        idle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The row at position of a list, laid out wide and tall enough for every row (the 管理 tiles run across). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 4000, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** The rows a list under root shows: a BaseQuickAdapter's data (an empty view is not a row), else its items. */
    public static int rows(View root, int listId) {
        RecyclerView rv = root.findViewById(listId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size()
                : rv.getAdapter().getItemCount();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    /** Every text the view shows, in layout order, joined by "|". */
    public static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The dialog on top; asserts its type and that it shows. */
    public static <D extends Dialog> D dialog(Class<D> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("dialog " + type.getSimpleName() + " shown, got " + d, type.isInstance(d) && d.isShowing());
        return type.cast(d);
    }

    /** The text of the app's last toast (its custom view). */
    public static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View v = ShadowToast.getLatestToast().getView();
        TextView t = v == null ? null : v.findViewById(R.id.toast_text);
        return t != null ? t.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
