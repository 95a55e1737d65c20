package com.evvodor.djsLs.ai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.ai.AiSbInitUtil;
import com.zenbevan.ai.core.Global;
import com.zenbevan.ai.core.bean.AlgoModel;
import com.zenbevan.ai.core.bean.DeviceInfo;
import com.zenbevan.ai.core.bean.LisenceInfo;
import com.zenbevan.ai.core.camera.CameraUtil;
import com.zenbevan.ai.core.controller.ActivateController;
import com.zenbevan.ai.core.data.AppData;
import com.zenbevan.ai.core.recog.RecogEngineFactory;
import com.zenbevan.ai.core.utils.ActivateCheckHelper;
import com.zenbevan.ai.lib.SanQNSDK;
import com.zenbevan.ai.lib.bean.CameraInfo;
import com.zenbevan.camera.client.CameraStatusManager;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.ai.AiLicenceServer;
import stubs.ai.StandInCamera;
import stubs.ai.StandInEngine;

/**
 * What the AI tests share: the licence-server stand-in, the SDK started the way the app starts it
 * (AiSbInitUtil), and the state just behind its activation check.
 */
final class AiTesting {

    private static AiLicenceServer licence;

    private AiTesting() {
    }

    /** One stand-in for the whole run: the SDK's HTTP client takes its server address once per process. */
    static synchronized AiLicenceServer licence() throws Exception {
        if (licence == null) {
            licence = new AiLicenceServer().start(0);
        }
        return licence;
    }

    /**
     * AI switched on: AiSbInitUtil.getAndInitAi with the SDK's server address set to the stand-in and
     * the permissions the SDK checks granted. Returns the error it ends with (null on success), once the
     * release a failed start queues has run.
     */
    static String startSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the manifest's utilcode provider, which an app start creates (it initialises utilcode's Utils)
        Robolectric.buildContentProvider(UtilsFileProvider.class).create();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE");
        SPUtils.setString(AiSbInitUtil.KEY_SDK_URL, licence().getBaseUrl());
        AtomicReference<String> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        AiSbInitUtil.getInstance().getAndInitAi(app, new AiSbInitUtil.OnInitSuccessListener() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onError(String message) {
                error.set(message);
                done.countDown();
            }
        });
        assertTrue("AI start answered", done.await(20, TimeUnit.SECONDS));
        drainWorker();
        return error.get();
    }

    /**
     * Just behind the activation check, after startSdk(): the state an accepted check leaves (the
     * device's licence with model 0, AppRepository.updateDeviceInfo), what the start does after it
     * (the engine, the camera service bound and opened, ActivateController.onLoadedDeviceInfo), and
     * AiSbInitUtil told the activation succeeded. Returns the engine.
     */
    static StandInEngine passActivation(StandInCamera camera) throws Exception {
        DeviceInfo device = new DeviceInfo();
        device.setStatus(1);
        device.setSn("SN-TEST-0001");
        device.setShopCode("1001");
        device.setShopName("演示便利店总店");
        device.setKey("ALGO-KEY");
        device.setCheckMode(100);
        LisenceInfo licensed = new LisenceInfo();
        licensed.setAlgoModels(Collections.singletonList(new AlgoModel(0, "通用")));
        licensed.setMaxOfflineTime(72L);
        device.setLicenseData(licensed);
        Global.INSTANCE.setDeviceInfo(device);
        Global.INSTANCE.setActivateStatus(true);
        ActivateCheckHelper.INSTANCE.resetException();

        StandInEngine engine = new StandInEngine();
        RecogEngineFactory.recogEngine = engine;
        camera.bind(RuntimeEnvironment.getApplication());
        CameraInfo chosen = Global.INSTANCE.getConfig().getCameraInfo();
        CameraUtil.getDefaultCameraManager().setCameraInfo(chosen != null ? chosen : AppData.INSTANCE.getCameraInfo());
        CameraUtil.getDefaultCameraManager().connect(AppData.INSTANCE.getCameraType(), true);
        idleUntil(() -> CameraStatusManager.instance.isConnected());
        ActivateController.INSTANCE.onLoadedDeviceInfo();
        setInitialized(true);
        return engine;
    }

    /** What the camera sees: 64×48 RGBA pixels, in equal bands of these colours (0xRRGGBB). */
    static byte[] picture(int... rgb) {
        byte[] p = new byte[64 * 48 * 4];
        for (int i = 0; i < p.length; i += 4) {
            int c = rgb[i * rgb.length / p.length];
            p[i] = (byte) (c >> 16);
            p[i + 1] = (byte) (c >> 8);
            p[i + 2] = (byte) c;
            p[i + 3] = (byte) 0xff;
        }
        return p;
    }

    /** The SDK released (camera, engine, timers, server channel) and AI off, as closing AI leaves it. */
    static void release() throws Exception {
        SanQNSDK.app().release().execute();
        setInitialized(false);
        Global.INSTANCE.setActivateStatus(false);
        Global.INSTANCE.setDeviceInfo(null);
    }

    /** Idles the main looper until done holds (at most 10 s). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        idleUntil(10, done);
    }

    static void idleUntil(int seconds, BooleanSupplier done) throws InterruptedException {
        assertTrue("waited too long", idle(seconds, done));
    }

    /** Idles the main looper until done holds or the seconds are over; returns whether it holds. */
    static boolean idle(int seconds, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(15);
        }
        return done.getAsBoolean();
    }

    private static void setInitialized(boolean initialized) throws Exception {
        Field f = AiSbInitUtil.class.getDeclaredField("initialized");
        f.setAccessible(true);
        f.set(AiSbInitUtil.getInstance(), initialized);
    }

    private static void drainWorker() throws Exception {
        Field f = AiSbInitUtil.class.getDeclaredField("worker");
        f.setAccessible(true);
        ((ExecutorService) f.get(AiSbInitUtil.getInstance())).submit(() -> {
        }).get(20, TimeUnit.SECONDS);
    }
}
