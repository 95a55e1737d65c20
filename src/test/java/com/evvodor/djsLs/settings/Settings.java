package com.evvodor.djsLs.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.adapter.GlAdapter;
import com.evvodor.djsLs.activity.fragment.GlFragment;
import com.evvodor.djsLs.activity.fragment.gd.GlAllFragment;
import com.evvodor.djsLs.mqtt.service.MqttService;
import com.evvodor.djsLs.support.AppSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.cloud.CloudServer;

/** What the settings tests share. */
final class Settings {

    private Settings() {
    }

    /** HomeActivity just behind the login gate (the session is written), its start-up requests answered. */
    static HomeActivity home(CloudServer cloud) {
        // the MQTT service HomeActivity binds to (no broker: it stays unconnected)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                Robolectric.buildService(MqttService.class).get().onBind(new Intent()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppSession.settle(cloud);
        return home;
    }

    /** The 管理 tab of the home screen's nav list. */
    static GlFragment management(HomeActivity home) {
        click(row(home.recZbLb, 5));
        return (GlFragment) home.getSupportFragmentManager().findFragmentByTag(GlFragment.class.getName());
    }

    /** Taps the 管理 tile with this id; returns what then stands in the page frame. */
    static Fragment tile(GlFragment gl, String czId) {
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

    /** A tap, then the main looper idled (ButterKnife ignores a second tap until then). */
    static void click(View v) {
        v.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's last toast (its custom view). */
    static String lastToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View v = ShadowToast.getLatestToast().getView();
        TextView t = v == null ? null : v.findViewById(R.id.toast_text);
        return t != null ? t.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The row at position of a laid-out list. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 4000, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }
}
