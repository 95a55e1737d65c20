package com.evvodor.djsLs.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.activity.login.DownLoadDataActivity;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.ai.AiSbInitUtil;
import com.google.gson.JsonObject;
import com.zenbevan.ai.core.repository.AIRecogRepository;
import com.zenbevan.ai.lib.SanQNSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.ai.AiLicenceServer;
import stubs.cloud.CloudServer;
import stubs.ai.StandInCamera;
import stubs.ai.StandInEngine;

/**
 * Recognition of goods on the scale at checkout, learning the product the cashier takes,
 * and the uploads that follow (learning data, recognition log, feedback), just behind the login and
 * activation checks, on the stand-in engine and camera. The licence server's stand-in refuses every
 * upload of a device it has not activated. Then the rule that starts a recognition from the scale's
 * readings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class AiCheckoutTest {

    static final String BANANA = "6970000000011";
    static final int YELLOW = 0xFFDC00;

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startCloud();
        SyFragment.gwcList.clear();
        product(cloud, "300001", BANANA, "香蕉");
        product(cloud, "300002", "6970000000028", "苹果");
        AppSession.login(cloud);
    }

    @After
    public void tearDown() throws Exception {
        AiTesting.release();
        cloud.stop();
    }

    @Test
    public void recognisedGoodsAreOfferedAndLearnedAndTheUploadsAreRefused() throws Exception {
        SyFragment sy = cashier(cloud);
        AiTesting.startSdk();
        StandInEngine engine = AiTesting.passActivation(new StandInCamera());

        // bananas on the scale, as AI设置 left it (30 g, 稳重): the reading settles, the engine has
        // learned nothing yet, so nothing is offered and the grid keeps what it showed
        int all = shown(sy).size();
        saveTrigger("30", "sipWd");
        engine.show(AiTesting.picture(YELLOW));
        long recog = recognise(sy, engine, "0.520");
        assertFalse(AiTesting.idle(1, () -> shown(sy).size() != all));

        // the cashier takes them: the engine learns them under that recognition
        tapTile(sy, "香蕉");
        AiTesting.idleUntil(() -> engine.calls().stream().anyMatch(c -> c.startsWith("mark ")));
        assertTrue(engine.calls().toString(), engine.calls().contains("mark " + recog + " " + BANANA + " 0"));

        // the pan emptied, then bananas with a brown spot: offered as bananas; then apples: nothing
        sy.onDzcSuccessData("0");
        engine.show(AiTesting.picture(YELLOW, YELLOW, YELLOW, 0x784614));
        recognise(sy, engine, "0.480");
        AiTesting.idleUntil(() -> shown(sy).size() == 1);
        assertEquals(BANANA, shown(sy).get(0).getSku_id());
        sy.onDzcSuccessData("0");
        engine.show(AiTesting.picture(0xC8141E));
        recognise(sy, engine, "0.300");
        assertFalse(AiTesting.idle(1, () -> !shown(sy).isEmpty()));

        // learning data (forced sync), the recognition log (the SDK's 20 s upload task) and a
        // feedback, side by side
        AiLicenceServer licence = AiTesting.licence();
        int before = licence.calls().size();
        AtomicBoolean learnSynced = new AtomicBoolean();
        AtomicInteger feedback = new AtomicInteger(Integer.MIN_VALUE);
        SanQNSDK.learnData().upload().enqueue(r -> learnSynced.set(true));
        Thread logUpload = new Thread(AIRecogRepository.INSTANCE::startTimerUploadTask);
        logUpload.start();
        SanQNSDK.app().feedback().setFeedbackProgressListener((progress, tip) -> {
            if (progress < 0 || progress == 100) {
                feedback.set(progress);
            }
        }).enqueue(r -> { });
        AiTesting.idle(30, () -> learnSynced.get() && feedback.get() != Integer.MIN_VALUE && !logUpload.isAlive()
                && since(licence, before, "POST /api/v1/device/data/record") > 0);
        assertTrue("learning data synced", learnSynced.get());
        assertEquals(-2, feedback.get());
        assertFalse("log upload finished", logUpload.isAlive());

        // the learned feature is exported and the log of the learning reaches the server; the
        // server gives no storage token, so no learning data, image or feedback file goes up
        assertTrue(engine.calls().contains("export 1"));
        List<String> calls = licence.calls();
        assertTrue(calls.toString(), calls.subList(before, calls.size()).stream().anyMatch(c -> c.startsWith("POST /api/v1/device/data/record")
                && c.contains("\"skuCode\":\"" + BANANA + "\"") && c.contains("\"identifyID\":" + recog)));
        assertTrue(since(licence, before, "GET /api/v1/device/store/cert/1") > 0);
        assertTrue(since(licence, before, "GET /api/v1/device/store/cert/2") > 0);
        assertTrue(since(licence, before, "GET /api/v1/device/store/cert/5") > 0);
        assertEquals(0, since(licence, before, "POST /api/v1/device/learn/data/upload/result"));
        assertEquals(0, since(licence, before, "POST /api/v1/device/feedbackLog/save"));
    }

    @Test
    public void readingsStartRecognitionAsTheSavedTriggerSays() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppSession.settle(cloud);
        SyFragment sy = (SyFragment) home.getSupportFragmentManager().findFragmentByTag(SyFragment.class.getName());
        AiTesting.startSdk();
        StandInEngine engine = AiTesting.passActivation(new StandInCamera());

        // 稳重, 30 g: nothing below 30 g or while the weight moves; a repeated reading starts it,
        // at most three times for one load
        saveTrigger("30", "sipWd");
        weigh(sy, engine, 3, "0.020", "0.020", "0.250", "0.300", "0.300", "0.300", "0.300", "0.300");
        // the empty pan arms it again
        weigh(sy, engine, 4, "0", "0.300", "0.300");
        // 不稳重, 10 g: a rise of 10 g or more starts it at once
        saveTrigger("10", "sipBwd");
        weigh(sy, engine, 5, "0", "0.005", "0.050");
    }

    /** The scale's readings (kg) one after another; then the engine has made `total` recognitions in all. */
    private static void weigh(SyFragment sy, StandInEngine engine, int total, String... kg) throws Exception {
        for (String reading : kg) {
            sy.onDzcSuccessData(reading);
        }
        AiTesting.idle(10, () -> recognitions(engine) >= total);
        AiTesting.idle(1, () -> recognitions(engine) > total);
        assertEquals(total, recognitions(engine));
    }

    /** The load settles at kg: one recognition, which the screen keeps for the next tap; returns its id. */
    private static long recognise(SyFragment sy, StandInEngine engine, String kg) throws Exception {
        long before = recognitions(engine);
        sy.onDzcSuccessData(kg);
        sy.onDzcSuccessData(kg);
        AiTesting.idleUntil(() -> recognitions(engine) > before);
        long id = Long.parseLong(engine.calls().stream().filter(c -> c.startsWith("recog ")).skip(before).findFirst().get().substring(6));
        AiTesting.idleUntil(() -> ReflectionHelpers.<Long>getField(sy, "aiLxxRecogId") == id);
        return id;
    }

    private static long recognitions(StandInEngine engine) {
        return engine.calls().stream().filter(c -> c.startsWith("recog ")).count();
    }

    /** What 保存设置 in AI设置 leaves: the settings and AiSbInitUtil's copy of them. */
    private static void saveTrigger(String grams, String mode) {
        SPUtils.setString("ai_sb_cf", grams);
        SPUtils.setString("ai_sb_cf_zt", mode);
        AiSbInitUtil.getInstance().setAiSbCf(grams);
        AiSbInitUtil.getInstance().setSipWd(mode);
    }

    private static long since(AiLicenceServer licence, int from, String call) {
        List<String> calls = licence.calls();
        return calls.subList(from, calls.size()).stream().filter(c -> c.startsWith(call)).count();
    }

    @SuppressWarnings("unchecked")
    private static List<Pro_Info> shown(SyFragment sy) {
        return ((BaseQuickAdapter<Pro_Info, ?>) sy.recSpList.getAdapter()).getData();
    }

    /** A weighed product row of the cloud (MALL_PRO_SPEC_INFO). */
    static void product(CloudServer cloud, String proId, String sku, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("mall_id", AppSession.MALL_ID);
        p.addProperty("pro_id", proId);
        p.addProperty("spec_id", proId);
        p.addProperty("sku_id", sku);
        p.addProperty("pro_name", name);
        p.addProperty("unit_name", "千克");
        p.addProperty("def_tag", "1");
        p.addProperty("cls_id", "1002");
        p.addProperty("state_id", "10003");
        p.addProperty("pro_type_id", "10001");
        p.addProperty("price_way_id", "10080");
        p.addProperty("in_price", "3.00");
        p.addProperty("sale_price", "6.80");
        p.addProperty("vip_price", "6.50");
        p.addProperty("stock_num", "100");
        for (String yn : new String[]{"sale_yn_id", "dis_yn_id", "chg_price_yn_id", "gift_yn_id", "sp_yn_id"}) {
            p.addProperty(yn, "10001");
        }
        cloud.store.put("MALL_PRO_SPEC_INFO", p);
    }

    /** The way a login enters: the full download into the local tables, then HomeActivity (cashier tab). */
    static SyFragment cashier(CloudServer cloud) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadDataActivity.class).putExtra("clearDao", "Y");
        DownLoadDataActivity d = Robolectric.buildActivity(DownLoadDataActivity.class, intent).setup().get();
        AiTesting.idleUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        AppSession.settle(cloud);
        return (SyFragment) h.getSupportFragmentManager().findFragmentByTag(SyFragment.class.getName());
    }

    private static void tapTile(SyFragment sy, String name) {
        RecyclerView grid = sy.recSpList;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1366, grid.getMeasuredHeight());
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            TextView t = tile.findViewById(R.id.txSpmc);
            if (t != null && name.equals(t.getText().toString())) {
                assertTrue(tile.performClick());
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }
}
