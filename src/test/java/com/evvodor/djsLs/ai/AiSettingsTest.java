/*
 * Drives the AI recognition settings screen as a user would: it opens the screen from the home
 * screen's 管理 page, then checks both the app's saved preferences and the SDK's state after each
 * choice. setUp starts the cloud server and logs in. The test starts the SDK and passes activation
 * before it opens the screen. The helpers tap, row, tile and drag produce clicks, bound list rows
 * and a finger drag under Robolectric, and tap idles the main looper so each click's effects land
 * before the next assertion. tearDown destroys the screen if one was opened, then releases the SDK
 * and stops the cloud server.
 */
package com.evvodor.djsLs.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.adapter.GlAdapter;
import com.evvodor.djsLs.activity.dloag.sz.AiSbQuYDialog;
import com.evvodor.djsLs.activity.fragment.GlFragment;
import com.evvodor.djsLs.activity.fragment.gd.AiRecognitionFragment;
import com.evvodor.djsLs.activity.fragment.gd.GlAllFragment;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.uView.ai.AreaView;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.ai.AiSbInitUtil;
import com.zenbevan.ai.core.Global;
import com.zenbevan.ai.core.bean.RecogAreaInfo;
import com.zenbevan.ai.core.data.AppData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.cloud.CloudServer;
import stubs.ai.StandInCamera;
import stubs.ai.StandInEngine;

/** The AI settings screen (管理 → AI识别), just behind the login and activation checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class AiSettingsTest {

    private CloudServer cloud;
    /**
     * Set only once the test reaches the fragment, so tearDown can tell whether there is a screen
     * to destroy.
     */
    private AiRecognitionFragment screen;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startCloud();
        AppSession.login(cloud);
        // a device with its shared storage mounted (the screen asks whether the app may manage all files)
        ShadowEnvironment.addExternalDir("emulated/0");
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test fails before the screen opens; the fragment is destroyed before the SDK
        // it used is released.
        if (screen != null) {
            screen.onFragmentDestroy();
        }
        AiTesting.release();
        cloud.stop();
    }

    @Test
    public void cameraTriggerModeAndAreaAreSavedForTheSdk() throws Exception {
        // setup takes the activity through create, start and resume, and settle lets the cloud
        // requests of that start finish before the SDK starts.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppSession.settle(cloud);
        AiTesting.startSdk();
        StandInCamera camera = new StandInCamera();
        StandInEngine engine = AiTesting.passActivation(camera);
        // The open-AI switch is saved as on before the screen opens, so its checkbox has to come
        // up checked.
        SPUtils.setBoolean("ai_sb_kq_setting", true);

        // 管理 → AI识别
        tap(row(home.recZbLb, 5));
        GlFragment gl = (GlFragment) home.getSupportFragmentManager().findFragmentByTag(GlFragment.class.getName());
        screen = (AiRecognitionFragment) tile(gl, "yjAiSb");
        assertTrue(screen.ckKqAi.isChecked());

        // 摄像头: the SDK's camera list, the second camera
        tap(screen.txSxtH);
        // The camera chooser shows up as a popup, so the test idles until the latest popup is
        // showing and only then reads its list of two cameras.
        AiTesting.idleUntil(() -> popup() != null && popup().isShowing());
        RecyclerView cameras = popup().getContentView().findViewById(R.id.pop_rec);
        assertEquals(2, cameras.getAdapter().getItemCount());
        tap(row(cameras, 1));
        // The test waits until the StandInCamera reports the top camera as current before it
        // checks the label.
        AiTesting.idleUntil(() -> StandInCamera.TOP.equals(camera.current()));
        assertEquals("USB Camera 2", screen.txSxtH.getText().toString());

        // 识别触发重量 10g, 不稳重, UVC, 保存设置
        screen.rb10g.setChecked(true);
        // The three choices are only set on the views here; tapping 保存设置 then writes the
        // preferences that are checked further down.
        screen.rbBwd.setChecked(true);
        screen.rbUvc.setChecked(true);
        tap(screen.txBcSz);

        // 设置区域: clear the drawn area, drag a new one from (25%, 20%) to (75%, 80%), 保存
        tap(screen.txSzQy);
        // The area dialog is taken as the latest dialog shown, and the test waits until its crop
        // view has a crop point before pressing 取消.
        AiSbQuYDialog dialog = (AiSbQuYDialog) ShadowDialog.getLatestDialog();
        AiTesting.idleUntil(() -> dialog.arCivView.getCropPoint() != null);
        tap(dialog.txQuxiao);
        // The fractions are of the crop view's laid-out size, and the saved area reads back in
        // percent, so 0.25 becomes about 25, within half a point.
        drag(dialog.arCivView, 0.25f, 0.20f, 0.75f, 0.80f);
        tap(dialog.txBaoCun);
        AiTesting.idleUntil(() -> !dialog.isShowing());

        // the app's settings (read by AiSbInitUtil for the SDK's start and by the cashier screen)
        assertEquals("10", SPUtils.getString("ai_sb_cf", ""));
        // The UVC choice is saved as camera_lj_fs 0; it is read with a default of 1, so a missing
        // key would fail the check.
        assertEquals("sipBwd", SPUtils.getString("ai_sb_cf_zt", ""));
        assertEquals(0, SPUtils.getInt("camera_lj_fs", 1));
        assertEquals("2", SPUtils.getString("camera_id", ""));
        assertEquals("USB Camera 2", SPUtils.getString("camera_name", ""));
        assertEquals("10", AiSbInitUtil.getInstance().getAiSbCf());
        assertEquals("sipBwd", AiSbInitUtil.getInstance().getSipWd());
        // the SDK's own: the camera in use and the recognition area, also given to the engine
        assertEquals(StandInCamera.TOP, AppData.INSTANCE.getCameraInfo());
        // Each corner is stored on its own, and the left-bottom corner pairs the drag's left x
        // with its bottom y, so one diagonal drag gives all four corners.
        RecogAreaInfo area = AppData.INSTANCE.getRecogArea();
        assertEquals(25f, area.getLeftTopX(), 0.5f);
        assertEquals(20f, area.getLeftTopY(), 0.5f);
        assertEquals(75f, area.getRightBottomX(), 0.5f);
        assertEquals(80f, area.getRightBottomY(), 0.5f);
        assertEquals(25f, area.getLeftBottomX(), 0.5f);
        assertEquals(80f, area.getLeftBottomY(), 0.5f);
        // The engine holds an area whose right-top x equals the stored value exactly, which shows
        // the SDK passed the saved area on.
        assertNotNull(engine.area);
        assertEquals(area.getRightTopX(), engine.area.getRightTopX(), 0f);

        // the SDK's next start takes the connection type and camera from them
        AiTesting.release();
        // A release followed by a new start shows the choices survive a restart: the new start
        // reads the camera type and the camera id back from what was saved.
        AiTesting.startSdk();
        assertEquals(0, AppData.INSTANCE.getCameraType());
        assertEquals("2", Global.INSTANCE.getConfig().getCameraInfo().getId());
    }

    /**
     * Robolectric records the latest popup window shown in the application, and this stays null
     * until one has been shown.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The 管理 tile with this id; returns what then stands in the page frame. */
    private static Object tile(GlFragment gl, String czId) {
        // Searches the three tile lists of the all-tiles page in order and taps the first tile
        // whose cz_id matches, then returns the fragment now in content_frame_gl; if no tile
        // matches, the test fails naming the id.
        GlAllFragment all = (GlAllFragment) gl.getChildFragmentManager().findFragmentByTag("GlAllFragment");
        for (RecyclerView rows : new RecyclerView[]{all.recYwCz, all.recSySz, all.recYjSz}) {
            GlAdapter tiles = (GlAdapter) rows.getAdapter();
            for (int i = 0; i < tiles.getItemCount(); i++) {
                if (czId.equals(tiles.getItem(i).getCz_id())) {
                    tap(row(rows, i));
                    return gl.getChildFragmentManager().findFragmentById(R.id.content_frame_gl);
                }
            }
        }
        throw new AssertionError("no tile " + czId);
    }

    /** A finger from (x0, y0) to (x1, y1), fractions of the view's size. */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        // The view must already be laid out, because a zero size would put every touch point at
        // its origin.
        int w = v.getWidth();
        int h = v.getHeight();
        assertTrue("area view laid out", w > 0 && h > 0);
        // All events share one down time and are 50 ms apart, with a move through the midpoint; on
        // a 400 by 300 view the drag runs from (100, 60) through (200, 150) to (300, 240).
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0 * w, y0 * h, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2 * w, (y0 + y1) / 2 * h, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1 * w, y1 * h, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x1 * w, y1 * h, 0));
    }

    private static void tap(View v) {
        // performClick returns false when no click listener is attached, which fails the test;
        // idling the main looper then runs what the click posted.
        assertTrue(v + " clickable", v.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Measures the list 1366 wide with at most 4000 px of height and lays it out, so rows up
        // to that height are bound and findViewHolderForAdapterPosition can return them; a row
        // beyond that height stays null and fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1366, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }
}
