/*
 * Exercises the AI SDK's licence states and its rule for learning from recognitions, using only
 * the SDK's public calls, with AiTesting starting the SDK and recording each request the licence
 * server receives. Each test starts the SDK first. tearDown stops the worker thread and releases
 * the SDK, so the next test begins with nothing started. Recognitions go through off onto that
 * worker, while marks, uploads and activations run directly on the test thread. Activation
 * requests are counted from a snapshot of the recorded calls, so requests made during start-up or
 * passActivation are not counted.
 */
package com.evvodor.djsLs.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenbevan.ai.core.Global;
import com.zenbevan.ai.core.License;
import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.DeviceInfo;
import com.zenbevan.ai.core.exception.SDKException;
import com.zenbevan.ai.core.repository.ActivateRepository;
import com.zenbevan.ai.core.utils.ActivateCheckHelper;
import com.zenbevan.ai.lib.Response;
import com.zenbevan.ai.lib.SanQNSDK;
import com.zenbevan.ai.lib.bean.MarkType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import stubs.ai.StandInCamera;
import stubs.ai.StandInEngine;

/** The rules the AI SDK's start, settings and checkout rest on: the SDK's licence states, and learning from recognitions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class AiRulesTest {

    /**
     * One thread serves every off call in a test; JUnit makes a new test instance, and so a new
     * executor, for each test method.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() throws Exception {
        // The worker is stopped before the SDK is released.
        worker.shutdownNow();
        AiTesting.release();
    }

    @Test
    public void theActivationStateGatesTheSdk() throws Exception {
        AiTesting.startSdk();
        // not activated: recognition, learning, uploads and feedback answer -8
        assertEquals(-8, SanQNSDK.ai().getImage().execute().getCode());
        assertEquals(-8, SanQNSDK.ai().mark().goodsInfo(goods("1")).recogId(1L).execute().getCode());
        assertEquals(-8, SanQNSDK.learnData().upload().execute().getCode());
        assertEquals(-8, SanQNSDK.app().feedback().setFeedbackProgressListener((p, t) -> { }).execute().getCode());

        // activated with a full licence: no second activation, no trial, and nothing is asked
        AiTesting.passActivation(new StandInCamera());
        // Snapshot of how many requests the licence server has recorded so far;
        // activations(before) looks only at requests made after this point.
        int before = AiTesting.licence().calls().size();
        // After passActivation the status code reads 1; setting check mode 2 further down makes it
        // read 2.
        assertEquals(1, (int) SanQNSDK.app().activateStatusCode().execute().getData());
        // A second activation is answered with 10005, and the zero count two lines down shows that
        // no activation request was sent.
        assertEquals(10005, SanQNSDK.app().activate().cdKey("LXX-2024-0002").execute().getCode());
        // The trial activation answers false, also without an activation request, as the same
        // count shows.
        assertFalse(SanQNSDK.app().trialActivate().execute().getData());
        assertEquals(0, activations(before));

        // the server found the licence expired: still activated, every gated call reports it
        ActivateCheckHelper.INSTANCE.updateException(10003);
        // The reported code follows whatever updateException set in the shared helper until
        // resetException runs; the reset comes before the trial-mode checks, so they see no
        // injected code.
        assertEquals(10003, off(() -> SanQNSDK.ai().getImage().execute()).getCode());
        assertEquals(10003, SanQNSDK.learnData().upload().execute().getCode());
        ActivateCheckHelper.INSTANCE.resetException();

        // a trial licence may be replaced by an activation, which the server judges (refuses)
        Global.INSTANCE.getDeviceInfo().setCheckMode(2);
        // The check mode was changed directly on the live DeviceInfo, with no request, and the
        // status code follows it.
        assertEquals(2, (int) SanQNSDK.app().activateStatusCode().execute().getData());
        // This time the activation request is sent, and the server's refusal message comes back as
        // the response message; the count of 1 shows that exactly one activation request was made
        // after the snapshot.
        assertEquals("激活码无效", SanQNSDK.app().activate().cdKey("LXX-2024-0002").execute().getMessage());
        assertEquals(1, activations(before));
    }

    /**
     * Counts activation requests recorded from index from to the end, matching each call string by
     * its method and path prefix; for example, with 7 calls at the snapshot and 9 now, only calls
     * 7 and 8 are examined.
     */
    private static long activations(int from) throws Exception {
        java.util.List<String> calls = AiTesting.licence().calls();
        return calls.subList(from, calls.size()).stream().filter(c -> c.startsWith("POST /api/v1/device/activate")).count();
    }

    @Test
    public void aNotActivatedAnswerWipesTheStoredLicence() throws Exception {
        AiTesting.startSdk();
        // A licence with a serial and a key is saved and loaded into Global first, so the test can
        // show that the refusal clears both the stored copy and the in-memory copy.
        DeviceInfo stored = new DeviceInfo();
        stored.setSn("SN-TEST-0001");
        stored.setKey("ALGO-KEY");
        stored.setCheckMode(101);
        License.INSTANCE.saveDeviceInfo(stored, true);
        // Global takes the copy read back from License, so the key assertion also shows that the
        // save succeeded.
        Global.INSTANCE.setDeviceInfo(License.INSTANCE.getDeviceInfo());
        assertEquals("ALGO-KEY", Global.INSTANCE.getDeviceInfo().getKey());

        // deviceInfo asks the server for this device's licence, and the not-activated answer
        // surfaces as an SDKException with code -8; an AssertionError is not an SDKException, so a
        // normal return still fails the test.
        try {
            ActivateRepository.INSTANCE.deviceInfo();
            throw new AssertionError("no refusal");
        } catch (SDKException e) {
            assertEquals(-8, e.getCode());
        }
        // The last recorded request must be the device-info POST carrying this machine's id.
        String asked = AiTesting.licence().calls().get(AiTesting.licence().calls().size() - 1);
        assertTrue(asked, asked.startsWith("POST /api/v1/device/info ") && asked.contains("\"machineId\":\"" + Global.INSTANCE.getMachineId() + "\""));
        // Afterwards Global holds no DeviceInfo and reports not activated, and the stored licence
        // still reads back as a DeviceInfo whose key and serial are null.
        assertNull(Global.INSTANCE.getDeviceInfo());
        assertFalse(Global.INSTANCE.getActivateStatus());
        assertNull(License.INSTANCE.getDeviceInfo().getKey());
        assertNull(License.INSTANCE.getDeviceInfo().getSn());
    }

    @Test
    public void eachRecentRecognitionIsLearnedOnce() throws Exception {
        AiTesting.startSdk();
        StandInEngine engine = AiTesting.passActivation(new StandInCamera());
        // The engine is shown one picture, so that each getImage afterwards succeeds with a new
        // recognition id.
        engine.show(AiTesting.picture(0xFFDC00));

        // first is learned once with study; the engine's recorded marks at the end show how many
        // marks actually reached it.
        long first = recognise();
        assertTrue(mark(MarkType.study, first).getData());
        // the same recognition again, or a tap without one (id 0): not learned
        assertFalse(mark(MarkType.study, first).getData());
        assertFalse(mark(MarkType.study, 0L).getData());
        // a prepacked item is only logged; another choice learns the single item (mode 1)
        long second = recognise();
        assertFalse(mark(MarkType.prepacked, second).getData());
        assertTrue(mark(MarkType.output, second).getData());
        // only the latest recognitions are kept: one eleven back can no longer be learned
        long old = recognise();
        // After old, eleven more recognitions are made, and marking old is then refused.
        for (int i = 0; i < 11; i++) {
            recognise();
        }
        assertFalse(mark(MarkType.study, old).getData());

        // Only two marks reach the engine, the study of first and the output of second; the
        // repeat, the id 0, the prepacked mark and the old id never call it, and the last field
        // reads 0 for study and 1 for output.
        assertEquals("[mark " + first + " 1 0, mark " + second + " 1 1]",
                engine.calls().stream().filter(c -> c.startsWith("mark ")).collect(Collectors.toList()).toString());
    }

    /**
     * Runs getImage on the worker, fails with the response's text if it did not succeed, and
     * returns the recognition id that mark later takes.
     */
    private long recognise() throws Exception {
        Response<com.zenbevan.ai.lib.bean.RecogData> r = off(() -> SanQNSDK.ai().getImage().execute());
        assertTrue(r.toString(), r.isSuccessful());
        return r.getData().getRecogId();
    }

    /**
     * Every mark uses the same goods with SKU 1, so only the mark type and the recognition id
     * differ between calls.
     */
    private static Response<Boolean> mark(MarkType type, long recogId) {
        return SanQNSDK.ai().mark().goodsInfo(goods("1")).markType(type).recogId(recogId).execute();
    }

    private static BaseGoodsInfo goods(String sku) {
        BaseGoodsInfo goods = new BaseGoodsInfo();
        goods.setSkuCode(sku);
        goods.setSkuName("香蕉");
        return goods;
    }

    /** Recognition refuses the main thread: run it on another, as the app's enqueue does. */
    private <T> T off(Callable<T> call) throws Exception {
        // get blocks the test thread until the worker finishes, and any failure on the worker
        // comes back wrapped in an ExecutionException, which fails the test.
        return worker.submit(call).get();
    }
}
