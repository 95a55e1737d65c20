/*
 * Checks that RetrofitUtils routes each cloud reply into one of the four OnSuccessOrError
 * callbacks. Each test points the CLOUD_URL setting at a CloudServer started for that test, then
 * drives one request until a callback lands. A known merchant, an unknown one, a stopped server
 * and a token the server never issued each reach a different callback.
 */
package com.evvodor.djsLs.netWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evvodor.djsLs.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Consumer;

import stubs.cloud.CloudServer;

/** RetrofitUtils against the cloud stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitUtilsTest {

    private CloudServer cloud;
    private Application app;

    /** Records the one callback that arrives (on the main looper). */
    static class Outcome implements RetrofitUtils.OnSuccessOrError {
        /**
         * Stays null until a callback runs, and call() polls on it. A reply that reaches no
         * callback leaves it null.
         */
        String kind;
        String text;

        public void Success(String json) { kind = "Success"; text = json; }
        public void Error(String msg) { kind = "Error"; text = msg; }
        public void ErrorNoNetWork(String msg) { kind = "ErrorNoNetWork"; text = msg; }
        public void ErrorTokenFail(String msg) { kind = "ErrorTokenFail"; text = msg; }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before the setString below, so that write goes into the "sp_data" preferences.
        SPUtils.setSharedPreferencesName("sp_data", app);
        cloud = new CloudServer().start(0);
        // The base URL is read back from the started server rather than built by hand, then stored
        // as CLOUD_URL so requests reach this server.
        SPUtils.setString(RetrofitUtils.CLOUD_URL, cloud.getBaseUrl());
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    private Outcome call(Consumer<RetrofitUtils.OnSuccessOrError> request) throws InterruptedException {
        Outcome outcome = new Outcome();
        request.accept(outcome);
        // Runs the main looper every 20 ms until a callback sets kind, giving up after 500 rounds
        // (about 10 s). On timeout the Outcome comes back with kind null, and the caller's
        // assertEquals fails.
        for (int i = 0; i < 500 && outcome.kind == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return outcome;
    }

    private Outcome mchInfo(String mchId) throws InterruptedException {
        // MCH_ID is spliced into the JSON unescaped, so callers pass plain digits: "10086" is a
        // merchant the server knows, "99999" one it does not.
        return call(cb -> RetrofitUtils.getPostIp98Com("GET_SAAS_MCH_INFO", "/smCloudQuery/queryApi/",
                "{\"OPER\":\"SRV_IP\",\"MCH_ID\":\"" + mchId + "\"}", app, true, cb));
    }

    @Test
    public void successReachesSuccessWithTheBody() throws Exception {
        Outcome o = mchInfo("10086");
        assertEquals("Success", o.kind);
        assertTrue(o.text, o.text.contains("\"api_url\":\"" + cloud.getBaseUrl() + "\""));
    }

    @Test
    public void failResultReachesErrorWithItsMessage() throws Exception {
        Outcome o = mchInfo("99999");
        assertEquals("Error", o.kind);
        assertEquals("商户号不存在", o.text);
    }

    @Test
    public void noListenerReachesErrorNoNetWork() throws Exception {
        // Stopping the server before the request makes the connection fail, and that failure must
        // reach ErrorNoNetWork rather than Error.
        cloud.stop();
        assertEquals("ErrorNoNetWork", mchInfo("10086").kind);
    }

    @Test
    public void rejectedTokenReachesErrorTokenFail() throws Exception {
        // srv_url points setPostQueryData at the same server, and the token it sends was never
        // handed out there, so the reply is a token refusal.
        SPUtils.setString("srv_url", cloud.getBaseUrl());
        SPUtils.setString("user_token", "not-issued");
        Outcome o = call(cb -> RetrofitUtils.setPostQueryData("GET_MALL_INFO", "{}", app, false, cb));
        assertEquals("ErrorTokenFail", o.kind);
    }
}
