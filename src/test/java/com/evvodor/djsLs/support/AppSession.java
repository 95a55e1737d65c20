package com.evvodor.djsLs.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.mqtt.service.MqttService;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/**
 * Shared test support: the merchant-cloud stand-in and the session a login leaves.
 * <pre>
 *   CloudServer cloud = AppSession.startCloud();      // stand-in on 127.0.0.1, cloud_url/srv_url point at it
 *                                                     //   (first freshProcess(): drops DAOs singletons cached in earlier tests)
 *   AppSession.login(cloud);                          // SP keys as LoginActivity leaves them: user 1001 (店长);
 *                                                     //   also bindMqttService() so HomeActivity's bind gets a binder
 *   AppSession.login(cloud, "1002");                  //   ... or another seed employee (1002 收银员, 1003 主管)
 *   CloudServer cloud = AppSession.startLoggedIn();   // both: the stand-in and the session of 1001
 *   Screens.home(cloud);                              // just behind the login gate (see Screens)
 *   AppSession.settle(cloud);                         // idle the main looper until the HTTP answers are in
 *   AppSession.await(() -> ...);                      // idle the main looper until a condition holds
 *   cloud.stop();                                     // in @After
 * </pre>
 * Seed (stubs/servers/stubs/cloud/seed.json): merchant 10086 (演示便利店), store 1001 (演示便利店总店),
 * pos 1001, employees 1001 / 123456 (phone 13800138000, class 1001), 1002 / 9000 (class 1002: hy_ck, kc_ck)
 * and 1003 / 6000 (主管, class 1001: dd_ck; supervisor code 1357); products 6901234567892
 * 矿泉水550ml 2.00 (stock 100), 6909876543210 可乐330ml 3.50 (50), weighed 2000001 苹果 12.00/kg (20);
 * accounts 10001 现金 and 10012 银行卡; member V1001. Run under BaseApp (the manifest's Application),
 * which names the SP file; the session is written with SPUtils.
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

    /** startCloud(), then login(): the stand-in and the session of employee 1001. */
    public static CloudServer startLoggedIn() throws Exception {
        CloudServer cloud = startCloud();
        login(cloud);
        return cloud;
    }

    /** The session of employee 1001 (店长, all permissions). Returns the token the stand-in issued. */
    public static String login(CloudServer cloud) {
        return login(cloud, "1001");
    }

    /**
     * Writes the SP keys a successful USER_LOGIN leaves (LoginActivity: token, merchant, store, pos,
     * employee and class), with a token the stand-in accepts. Returns that token.
     */
    public static String login(CloudServer cloud, String userId) {
        String token = cloud.newSession(MCH_ID, userId, MALL_ID);
        JsonObject user = cloud.store.rows("USER_INFO", u -> MCH_ID.equals(CloudStore.str(u, "mch_id"))
                && userId.equals(CloudStore.str(u, "user_id"))).get(0);
        SPUtils.setString("user_token", token);
        SPUtils.setString("org_id", "1001");
        SPUtils.setString("mch_id", MCH_ID);
        SPUtils.setString("mch_name", "演示便利店");
        SPUtils.setString("saas_type_id", "sipLs");
        SPUtils.setString("mall_id", MALL_ID);
        SPUtils.setString("mall_name", MALL_NAME);
        SPUtils.setString("user_id", userId);
        SPUtils.setString("user_name", CloudStore.str(user, "user_name"));
        SPUtils.setString("user_cls_id", CloudStore.str(user, "cls_id"));
        SPUtils.setString("pos_id", "1001");
        SPUtils.setString("mdev_tag", "POS1001");
        SPUtils.setString("srv_ip", java.net.URI.create(cloud.getBaseUrl()).getHost());
        SPUtils.setString("srv_url", cloud.getBaseUrl());
        SPUtils.setString("app_ver_no", "6.108.21");
        SPUtils.setString("user_phone", CloudStore.str(user, "phone"));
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
     * the upload-running flag; temporary grants; FileProvider's roots, which name the test's files dir;
     * the cashier's cart and member, static in SyFragment; the singletons holding settings, listeners
     * or devices; a ButterKnife click still waiting for the main looper), as a new process starts without them.
     */
    public static void freshProcess() {
        try {
            reset("com.evvodor.djsLs.util.UpLoadOrder", false);
            reset("com.evvodor.djsLs.util.QxQueryUtil", true);
            reset("com.evvodor.djsLs.util.DaoSessonDataUtil", true);
            Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
            SyFragment.gwcList.clear();
            SyFragment.tDisCart.clear();
            SyFragment.tPosPayCart.clear();
            SyFragment.tSpMasterList.clear();
            SyFragment.tPosMasterCart = null;
            SyFragment.vipDetialBodyBean = null;
            SyFragment.ioMark = 1;
            for (String c : new String[]{"com.evvodor.djsLs.util.CxUseUtil", "com.evvodor.djsLs.util.AppSettings",
                    "com.evvodor.djsLs.util.jjc.DzcUtils", "com.evvodor.djsLs.util.event.EventBusUtils",
                    "com.evvodor.djsLs.print.PrintTaskCreatManager", "com.evvodor.djsLs.print.QueuePrintManager"}) {
                Class<?> type = Class.forName(c);
                for (Field f : type.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
            // ButterKnife ignores a click until the main looper has run what its previous click posted
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reset(String className, boolean singleton) throws ReflectiveOperationException {
        Class<?> c = Class.forName(className);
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

    /** A payment account the back office added: the seed's 银行卡 under another id and name. */
    public static void account(CloudServer cloud, String acctId, String name) {
        JsonObject a = cloud.store.find("MALL_ACCT_INFO", "acct_name", "银行卡").deepCopy();
        a.addProperty("acct_id", acctId);
        a.addProperty("acct_name", name);
        cloud.store.put("MALL_ACCT_INFO", a);
    }

    /** A product the back office added (cloud MALL_PRO_SPEC_INFO), sold by itself (price way 10072) or weighed (10080). */
    public static JsonObject product(CloudServer cloud, String proId, String sku, String name, String unit, String price,
                                     String vipPrice, String priceWayId) {
        JsonObject p = new JsonObject();
        p.addProperty("mall_id", MALL_ID);
        p.addProperty("pro_id", proId);
        p.addProperty("spec_id", proId);
        p.addProperty("sku_id", sku);
        p.addProperty("pro_name", name);
        p.addProperty("unit_name", unit);
        p.addProperty("def_tag", "1");
        p.addProperty("cls_id", "1002");
        p.addProperty("state_id", "10003");
        p.addProperty("pro_type_id", "10072");
        p.addProperty("price_way_id", priceWayId);
        p.addProperty("in_price", "0.50");
        p.addProperty("sale_price", price);
        p.addProperty("vip_price", vipPrice);
        p.addProperty("stock_num", "100");
        for (String yn : new String[]{"sale_yn_id", "dis_yn_id", "chg_price_yn_id", "gift_yn_id", "sp_yn_id"}) {
            p.addProperty(yn, "10001");
        }
        return cloud.store.put("MALL_PRO_SPEC_INFO", p);
    }

    /** Sends an audit action through RetrofitUtils as the app does and waits: the answer, or "!" + the error message. */
    public static String post(String api, String json) {
        return answer(api, json, true);
    }

    /** A query (RetrofitUtils.setPostQueryData) as the screens send it: the answer, or "!" + the error message. */
    public static String query(String api, String json) {
        return answer(api, json, false);
    }

    private static String answer(String api, String json, boolean audit) {
        String[] result = new String[1];
        RetrofitUtils.OnSuccessOrError back = new RetrofitUtils.OnSuccessOrError() {
            public void Success(String s) { result[0] = s; }
            public void Error(String msg) { result[0] = "!" + msg; }
            public void ErrorNoNetWork(String msg) { result[0] = "!" + msg; }
            public void ErrorTokenFail(String msg) { result[0] = "!" + msg; }
        };
        if (audit) {
            RetrofitUtils.setPostAuditApi(api, json, BaseApp.getInstance(), false, back);
        } else {
            RetrofitUtils.setPostQueryData(api, json, BaseApp.getInstance(), false, back);
        }
        await(() -> result[0] != null);
        return result[0];
    }

    /** The master of an order that employee userId (1001 店长, 1002 收银员) took in store 1001. */
    public static JzTjBodyBean.MasterData master(String posOrdId, String busTime, String userId) {
        JzTjBodyBean.MasterData m = new JzTjBodyBean.MasterData();
        m.setPos_ord_id(posOrdId);
        m.setBus_time(busTime);
        m.setMall_id(MALL_ID);
        m.setCrto_user_id(userId);
        m.setCrto_user_name("1001".equals(userId) ? "店长" : "收银员");
        return m;
    }

    /** A sold line: quantity num for total, no gift, no discount. */
    public static JzTjBodyBean.ProData line(String sku, String name, String num, String total) {
        JzTjBodyBean.ProData p = new JzTjBodyBean.ProData();
        p.setSku_id(sku);
        p.setPro_name(name);
        p.setPro_num(num);
        p.setGift_num("0");
        p.setOrig_price_total(total);
        p.setReal_price_total(total);
        return p;
    }

    /**
     * Uploads a sale (LS_XS_AUDIT) or refund (LS_TH_AUDIT) as UpLoadOrder sends it, paid in full from account
     * acctId (10001 现金, 10012 银行卡); asserts the stand-in took it.
     */
    public static void upload(String api, JzTjBodyBean.MasterData m, String acctId, JzTjBodyBean.ProData... lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JzTjBodyBean.ProData p : lines) {
            sum = sum.add(new BigDecimal(p.getReal_price_total()));
        }
        m.setOrd_amt(sum.toPlainString());
        m.setOrd_must_amt(sum.toPlainString());
        m.setOrd_pay_amt(sum.toPlainString());
        m.setOrd_dis_amt("0.00");
        JzTjBodyBean.PayData pay = new JzTjBodyBean.PayData();
        pay.setPay_acct_id(acctId);
        pay.setPay_acct_lng("10001".equals(acctId) ? "现金" : "银行卡");
        pay.setPay_amt(sum.toPlainString());
        pay.setMust_amt(sum.toPlainString());
        JzTjBodyBean body = new JzTjBodyBean();
        body.setMaster(m);
        body.setPro(Arrays.asList(lines));
        body.setPay(Arrays.asList(pay));
        body.setDis(new ArrayList<>());
        String answer = post(api, new Gson().toJson(body));
        if (answer.startsWith("!")) {
            throw new AssertionError(api + " refused: " + answer);
        }
    }
}
