// Stand-in for the AI recognition SDK's licence / device server (SanQNSDK REST API, "Global.serverUrl"):
// a small HTTP server on 127.0.0.1. It knows no activated device and refuses every activation code,
// the trial code included, so the SDK's licence gate stays closed: device info answers "not activated"
// (status 0), activate answers a refusal, and every other device API answers "device not activated".
// The app reaches it through the setting AiSbInitUtil.KEY_SDK_URL ("ai_sdk_url") set to getBaseUrl().
package stubs.ai;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AiLicenceServer {
    private HttpServer http;
    private String baseUrl;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    /** Starts on 127.0.0.1 (port 0 = any free port). */
    public AiLicenceServer start(int port) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, port), 0);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://" + lo.getHostAddress() + ":" + http.getAddress().getPort() + "/";
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** e.g. http://127.0.0.1:40123/ */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** "METHOD path body" of each request so far, in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        calls.add(ex.getRequestMethod() + " " + path + " " + body);
        String answer;
        switch (path) {
            case "/api/v1/device/info":
                // 未激活：SDK 清除本地激活信息并报 -8 设备未激活
                answer = "{\"code\":200,\"msg\":\"success\",\"data\":{\"status\":0}}";
                break;
            case "/api/v1/device/activate":
                answer = "{\"code\":40001,\"msg\":\"激活码无效\",\"data\":null}";
                break;
            default:
                answer = "{\"code\":401,\"msg\":\"设备未激活\",\"data\":null}";
                break;
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
