package com.evvodor.djsLs.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.ai.AiSbInitUtil;
import com.zenbevan.ai.core.Global;
import com.zenbevan.ai.core.camera.CameraUtil;
import com.zenbevan.ai.core.bean.ShopInfo;
import com.zenbevan.ai.lib.Response;
import com.zenbevan.ai.lib.SanQNSDK;
import com.zenbevan.camera.ZenbeVanCameraService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import stubs.ai.StandInCamera;

/** The AI SDK's start and activation against the licence server's stand-in, which refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class SdkStartTest {

    @After
    public void tearDown() throws Exception {
        AiTesting.release();
    }

    @Test
    public void activationIsRefusedAndAiIsNotInitialised() throws Exception {
        // The start stores its configuration, then stops at the engine's native library (not in
        // the tree), before it asks the licence server.
        String error = AiTesting.startSdk();
        assertTrue(error, error.contains("zenbevan_erlangshenalgo"));
        assertEquals(AiTesting.licence().getBaseUrl(), Global.INSTANCE.getServerUrl());
        assertFalse(AiSbInitUtil.getInstance().isInitialized());

        // The activation AiSbInitUtil makes with a saved code, and the trial activation
        int before = AiTesting.licence().calls().size();
        Response<Boolean> activate = SanQNSDK.app().activate().cdKey("LXX-2024-0001")
                .shopInfo(new ShopInfo("演示便利店总店", "1001")).execute();
        Response<Boolean> trial = SanQNSDK.app().trialActivate().shopInfo(new ShopInfo("演示便利店总店", "1001")).execute();

        assertFalse(activate.isSuccessful());
        assertEquals("激活码无效", activate.getMessage());
        assertFalse(trial.isSuccessful());
        List<String> calls = AiTesting.licence().calls().subList(before, AiTesting.licence().calls().size());
        assertEquals(2, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("POST /api/v1/device/activate ")
                && calls.get(0).contains("\"key\":\"LXX-2024-0001\"") && calls.get(0).contains("\"shopCode\":\"1001\""));
        assertTrue(calls.get(1), calls.get(1).contains("\"key\":\"TESTSPECIALCODE\""));

        assertFalse(SanQNSDK.app().activateStatus().execute().getData());
        assertEquals(0, (int) SanQNSDK.app().activateStatusCode().execute().getData());
        assertFalse(AiSbInitUtil.getInstance().isInitialized());
        // recognition stays behind the check
        assertEquals(-8, SanQNSDK.ai().getImage().execute().getCode());
    }

    @Test
    public void theSavedCameraIsTheOneTheStartOpens() throws Exception {
        // the second camera, chosen in AI设置
        SPUtils.setString("camera_id", "2");
        SPUtils.setString("camera_name", "USB Camera 2");
        AiTesting.startSdk();
        StandInCamera camera = new StandInCamera();
        AiTesting.passActivation(camera);
        assertEquals("2", camera.current().getId());
    }

    @Test
    public void theStartedCameraServiceStopsWhenItsLastClientLeaves() {
        // Android would hand a running service's cached binder, the released camera, to the next
        // client; a stopped one is created again and builds a new camera in onBind.
        ServiceController<ZenbeVanCameraService> service = Robolectric.buildService(ZenbeVanCameraService.class,
                new Intent(CameraUtil.DEFAULT_CAMERA_ACTION)).create().startCommand(0, 1).bind();
        service.unbind();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
