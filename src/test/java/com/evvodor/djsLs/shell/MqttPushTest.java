/*
 * Checks that MQTT push messages reach the app, using a real mosquitto broker started on a free
 * loopback port for each test. Setup logs in against a local CloudServer and saves the broker URL
 * under mqtt_url. Each test opens a screen, starts MqttService through Robolectric's
 * ServiceController and waits for it to connect. The test then changes data in the server store
 * and publishes a change message with announce. The assertions wait for the app to fetch the
 * changed rows and use them: a class row in one test, a promotion price at the cashier in the
 * other.
 */
package com.evvodor.djsLs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Pro_Cls_InfoDao;
import com.evvodor.djsLs.greenDao.T_Sp_MasterDao;
import com.evvodor.djsLs.mqtt.service.MqttService;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import stubs.cloud.CloudServer;

/**
 * MQTT push. Debian's mosquitto runs on 127.0.0.1 (a free port, started and stopped here);
 * home starts MqttService, which subscribes to the device's topic; a change message for product
 * classes makes home download PRO_CLS_INFO again; one for promotions brings them to the cashier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class MqttPushTest {

    private CloudServer cloud;
    /**
     * The broker's OS process, destroyed in tearDown.
     */
    private Process broker;
    /**
     * The tcp URL of the broker, shared by the app and announce.
     */
    private String url;
    /**
     * Set only once a test starts the service, which is why tearDown checks it for null.
     */
    private ServiceController<MqttService> service;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        int port;
        // Binding port 0 lets the OS choose a free loopback port. The socket is closed at once so
        // the broker can bind that port.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        // Uses the absolute path when that file is executable, otherwise leaves the lookup to
        // PATH.
        String mosquitto = new File("/usr/sbin/mosquitto").canExecute() ? "/usr/sbin/mosquitto" : "mosquitto";
        // The broker's output is merged and discarded so an unread pipe cannot block it.
        broker = new ProcessBuilder(mosquitto, "-p", String.valueOf(port)).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Polls for the broker to accept connections, up to 100 tries 50 ms apart (about 5 s). If
        // it never does, setup goes on and the test's connection wait fails.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket(host, port)) {
                break;
            } catch (Exception notYet) {
                Thread.sleep(50);
            }
        }
        url = "tcp://" + host + ":" + port;
        // Stored before any screen opens, so home reads this broker's address.
        SPUtils.setString("mqtt_url", url);
    }

    @After
    public void tearDown() {
        if (service != null) {
            // Destroying the service before the broker lets it disconnect while the broker is
            // still up.
            service.destroy();
        }
        broker.destroy();
        cloud.stop();
    }

    @Test
    public void aClassChangeMessageDownloadsTheClassesAgain() throws Exception {
        HomeActivity h = Screens.downloadThenHome(cloud);
        // Robolectric only records started services, so the test checks that home asked for
        // MqttService and then drives it itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MqttService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) creates the service and delivers its start with flags 0 and start id
        // 1.
        service = AppSession.mqttService().startCommand(0, 1);
        assertTrue("connected to the broker", AppSession.await(() -> service.get().isConnected()));

        // The back office adds a class and announces it on the device's topic.
        JsonObject cls = new JsonObject();
        cls.addProperty("cls_id", "1003");
        cls.addProperty("p_cls_id", "0");
        cls.addProperty("cls_name", "零食");
        cls.addProperty("state_id", "10005");
        cls.addProperty("cls_id_ex", "1001_1003");
        cls.addProperty("cls_id_lvl", "1");
        // The new class goes into the server store, so the next GET_BASE_DATA returns it.
        cloud.store.put("PRO_CLS_INFO", cls);
        announce("proClsIdChg");

        Pro_Cls_InfoDao classes = BaseApp.getInstance().getDaoSession().getPro_Cls_InfoDao();
        // Waits for the row with class id 1003 to reach the local table.
        assertTrue(AppSession.await(() -> classes.queryBuilder().where(Pro_Cls_InfoDao.Properties.Cls_id.eq("1003")).count() == 1));
        // The last server call must be the download that brought the row.
        assertEquals("GET_BASE_DATA", cloud.calls().get(cloud.calls().size() - 1));
        assertTrue(h.imgWifi != null);
    }

    @Test
    public void aPromotionChangeMessageReachesTheNextCart() throws Exception {
        // 矿泉水550ml (2.00) at 1.50 in a promotion that ended yesterday; its line carries the master's fields too.
        JsonObject m = new JsonObject();
        // Start nine days back and end yesterday, so at first the promotion does not apply and the
        // product sells at its own 2.00.
        for (String[] kv : new String[][]{{"ord_id", "SP0002"}, {"mall_id", AppSession.MALL_ID}, {"sp_type_id", "20061"},
                {"state_id", "10005"}, {"time_sp_type_id", "20076"}, {"pro_type_id", "20080"}, {"user_type_id", "20084"},
                {"join_yn", "1"}, {"type_tag", "1"}, {"type_id", "20080"}, {"pro_id", "100001"}, {"sp_price", "1.50"},
                {"start_day", DateUtils.getOldDate(-9) + " 00:00:00"}, {"over_day", DateUtils.getOldDate(-1) + " 23:59:59"}}) {
            m.addProperty(kv[0], kv[1]);
        }
        // deepCopy keeps the detail row unchanged when m is later edited and stored again as the
        // master.
        cloud.store.put("T_SP_PRO_DETAIL", m.deepCopy());
        cloud.store.put("T_SP_MASTER", m);
        SyFragment sy = Screens.cashier(cloud);
        service = AppSession.mqttService().startCommand(0, 1);
        assertTrue("connected to the broker", AppSession.await(() -> service.get().isConnected()));

        // The back office extends it by a month and announces the change.
        String over = DateUtils.getOldDate(30) + " 23:59:59";
        m.addProperty("over_day", over);
        cloud.store.put("T_SP_MASTER", m);
        announce("spOrdChg");
        T_Sp_MasterDao masters = BaseApp.getInstance().getDaoSession().getT_Sp_MasterDao();
        // Waits for the pushed change to rewrite the local master's end date. The result is not
        // asserted: if the wait times out, the price check below fails instead.
        AppSession.await(() -> over.equals(masters.queryBuilder().unique().getOver_day()));
        Screens.scan(cloud, sy, "6901234567892");
        // The cart shows the promotion price 1.50 instead of 2.00.
        assertEquals("1.50", sy.txZys.getText().toString());
    }

    /**
     * Publishes one change message as a separate client, to the device's topic saved under
     * mdev_tag.
     */
    private void announce(String msgType) throws Exception {
        // An in-memory store keeps the client from writing persistence files.
        MqttClient backOffice = new MqttClient(url, "back-office", new MemoryPersistence());
        backOffice.connect();
        // QoS 1, not retained. The message type is placed inside a fixed text frame around a JSON
        // object.
        backOffice.publish(SPUtils.getString("mdev_tag", ""), ("PubQps{\"msgType\":\"" + msgType + "\"}->0").getBytes(StandardCharsets.UTF_8), 1, false);
        backOffice.disconnect();
        backOffice.close();
    }
}
