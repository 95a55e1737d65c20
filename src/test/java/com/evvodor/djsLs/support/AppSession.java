package com.evvodor.djsLs.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.evvodor.djsLs.mqtt.service.MqttService;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.SPUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.cloud.CloudServer;

/**
 * Shared test support: the merchant-cloud stand-in and the session a login leaves.
 * <pre>
 *   CloudServer cloud = AppSession.startCloud();      // stand-in on 127.0.0.1, cloud_url/srv_url point at it
 *                                                     //   (first freshProcess(): drops DAOs singletons cached in earlier tests)
 *   AppSession.login(cloud);                          // SP keys as LoginActivity leaves them: user 1001 (店长);
 *                                                     //   also bindMqttService() so HomeActivity's bind gets a binder
 *   AppSession.login(cloud, "1002");                  //   ... or another seed employee (1002 收银员)
 *   Robolectric.buildActivity(HomeActivity.class).setup();   // just behind the login gate
 *   AppSession.settle(cloud);                         // idle the main looper until the HTTP answers are in
 *   AppSession.await(() -> ...);                      // idle the main looper until a condition holds
 *   cloud.stop();                                     // in @After
 * </pre>
 * Seed (stubs/servers/stubs/cloud/seed.json): merchant 10086 (演示便利店), store 1001 (演示便利店总店),
 * pos 1001, employees 1001 / 123456 (phone 13800138000) and 1002 / 9000. Run under BaseApp (the
 * manifest's Application), which names the SP file; the session is written with SPUtils.
 */
public final class AppSession {

    public static final String MCH_ID = "10086";
    public static final String MALL_ID = "1001";
    public static final String MALL_NAME = "演示便利店总店";

    private static ServiceController<MqttService> mqtt;

    private AppSession() {
    }

    /** Starts the stand-in on a free port of 127.0.0.1 and points cloud_url and srv_url at it; calls freshProcess(). */
    public static CloudServer startCloud() throws Exception {
        freshProcess();
        CloudServer cloud = new CloudServer().start(0);
        SPUtils.setString(RetrofitUtils.CLOUD_URL, cloud.getBaseUrl());
        SPUtils.setString("srv_url", cloud.getBaseUrl());
        return cloud;
    }

    /** The session of employee 1001 (店长, all permissions). Returns the token the stand-in issued. */
    public static String login(CloudServer cloud) {
        return login(cloud, "1001");
    }

    /**
     * Writes the SP keys a successful USER_LOGIN leaves (LoginActivity: token, merchant, store, pos,
     * employee), with a token the stand-in accepts. Returns that token.
     */
    public static String login(CloudServer cloud, String userId) {
        String token = cloud.newSession(MCH_ID, userId, MALL_ID);
        String name = "1001".equals(userId) ? "店长" : "收银员";
        SPUtils.setString("user_token", token);
        SPUtils.setString("org_id", "1001");
        SPUtils.setString("mch_id", MCH_ID);
        SPUtils.setString("mch_name", "演示便利店");
        SPUtils.setString("saas_type_id", "sipLs");
        SPUtils.setString("mall_id", MALL_ID);
        SPUtils.setString("mall_name", MALL_NAME);
        SPUtils.setString("user_id", userId);
        SPUtils.setString("user_name", name);
        SPUtils.setString("user_cls_id", userId);
        SPUtils.setString("pos_id", "1001");
        SPUtils.setString("mdev_tag", "POS1001");
        SPUtils.setString("srv_ip", java.net.URI.create(cloud.getBaseUrl()).getHost());
        SPUtils.setString("srv_url", cloud.getBaseUrl());
        SPUtils.setString("app_ver_no", "6.108.21");
        SPUtils.setString("user_phone", "1001".equals(userId) ? "13800138000" : "13900139000");
        bindMqttService();
        return token;
    }

    /**
     * HomeActivity starts and binds MqttService; Robolectric answers a bind with a null binder unless a
     * service is registered for it. This creates the service (created, not started: it connects to no
     * broker) and registers its binder. login() calls it. To connect to the broker in setting mqtt_url,
     * start it: mqttService().startCommand(0, 1).
     */
    public static ServiceController<MqttService> bindMqttService() {
        Application app = RuntimeEnvironment.getApplication();
        mqtt = Robolectric.buildService(MqttService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), mqtt.get().onBind(null));
        return mqtt;
    }

    /** The MqttService bindMqttService() created last. */
    public static ServiceController<MqttService> mqttService() {
        return mqtt;
    }

    /**
     * Robolectric keeps the app's static state from one test to the next (one class loader), while each
     * test gets a new BaseApp with new databases. This drops what the app's process-wide singletons
     * cached from an earlier test (DAOs, sessions and dialogs of UpLoadOrder, QxQueryUtil, DaoSessonDataUtil;
     * the upload-running flag; temporary grants; FileProvider's roots, which name the test's files dir),
     * as a new process starts without them.
     */
    public static void freshProcess() {
        try {
            reset("com.evvodor.djsLs.util.UpLoadOrder", false);
            reset("com.evvodor.djsLs.util.QxQueryUtil", true);
            reset("com.evvodor.djsLs.util.DaoSessonDataUtil", true);
            Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reset(String className, boolean singleton) throws ReflectiveOperationException {
        Class<?> c;
        try {
            c = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return; // not in this build yet
        }
        Object target = singleton ? c.getMethod("getInstance").invoke(null) : null;
        for (Field f : c.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) == singleton || Modifier.isFinal(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            if (AbstractDao.class.isAssignableFrom(f.getType()) || AbstractDaoSession.class.isAssignableFrom(f.getType())
                    || android.app.Dialog.class.isAssignableFrom(f.getType())) {
                f.set(target, null);
            } else if (f.getType() == boolean.class && f.getName().equals("isUploading")) {
                f.set(target, false);
            } else if (List.class.isAssignableFrom(f.getType()) && f.getName().equals("authLsList")) {
                ((List<?>) f.get(target)).clear();
            }
        }
    }

    /** Idles the main looper until no new request reaches the stand-in and the answers are delivered. */
    public static void settle(CloudServer cloud) {
        int seen = -1;
        while (seen != cloud.calls().size()) {
            seen = cloud.calls().size();
            for (int i = 0; i < 12; i++) {
                idle();
            }
        }
    }

    /** Idles the main looper (about 10 s at most) until done holds; returns whether it does. */
    public static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
        }
        return done.getAsBoolean();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
