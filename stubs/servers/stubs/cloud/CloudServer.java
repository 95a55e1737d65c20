// Stand-in for the merchant cloud that netWork.RetrofitUtils talks to (central cloud "Ip98", merchant
// server and its download/audit groups, all on one listener): a small HTTP server on 127.0.0.1 that
// routes each request by its envelope's API_NAME to the action a part of the app registered, answers
// from its own data (CloudStore, seeded from seed.json) and says no where the real one would.
// Each part of the app keeps its actions in its own file (stubs.cloud.<Part>Actions with
// "public static void register(CloudServer server)"), picked up here if present.
package stubs.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CloudServer {

    /** The parts' handler files, each optional: stubs.cloud.<name>.register(CloudServer). */
    static final String[] PARTS = {"ShellActions", "CashierActions", "MemberActions", "StockActions",
            "OrderActions", "ReportActions", "DeviceActions", "PayActions", "SettingsActions"};

    /** One action: returns the answer (use ok()/fail()/page()); throw TokenFail for a rejected token. */
    public interface Action {
        JsonObject handle(Req req) throws Exception;
    }

    /** Thrown by an action (or by Req.session()) when the request's token is not one this server issued. */
    public static final class TokenFail extends Exception {
        public TokenFail() {
            super("令牌失效,请重新登录");
        }
    }

    /** One request: the envelope (BasePostBean fields), its REQ_JSON_STR parsed as body, the store. */
    public static final class Req {
        public final String api;
        public final String path;
        public final JsonObject env;
        public final JsonObject body;
        public final CloudStore store;
        public final CloudServer server;

        Req(String api, String path, JsonObject env, JsonObject body, CloudServer server) {
            this.api = api;
            this.path = path;
            this.env = env;
            this.body = body;
            this.store = server.store;
            this.server = server;
        }

        /** A body field as text ("" when absent). */
        public String s(String key) {
            return CloudStore.str(body, key);
        }

        /** The session of the envelope's token; TokenFail when there is none. */
        public JsonObject session() throws TokenFail {
            JsonObject s = store.sessions.get(CloudStore.str(env, "API_REQ_TOKEN"));
            if (s == null) {
                throw new TokenFail();
            }
            return s;
        }
    }

    private static final class Entry {
        final boolean needsToken;
        final Action action;

        Entry(boolean needsToken, Action action) {
            this.needsToken = needsToken;
            this.action = action;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Entry> actions = new LinkedHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private String baseUrl;
    public CloudStore store;

    /** Starts on 127.0.0.1 (port 0 = any free port), loads the seed, registers every part present. */
    public CloudServer start(int port) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, port), 0);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://" + lo.getHostAddress() + ":" + http.getAddress().getPort();
        store = new CloudStore(baseUrl, lo.getHostAddress());
        for (String part : PARTS) {
            try {
                Class.forName("stubs.cloud." + part).getMethod("register", CloudServer.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                // this part has no actions yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(part + ": " + e, e);
            }
        }
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** e.g. http://127.0.0.1:40123 - what the app's cloud_url (and, through the seed, srv_url) point at. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** Registers an action by API name; needsToken: refused with HTTP 401 unless the token was issued here. */
    public void on(String apiName, boolean needsToken, Action action) {
        actions.put(apiName, new Entry(needsToken, action));
    }

    /** API names received so far, in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** A session as a login leaves it (for tests that start just behind the login gate); returns its token. */
    public String newSession(String mchId, String userId, String mallId) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        JsonObject s = new JsonObject();
        s.addProperty("mch_id", mchId);
        s.addProperty("user_id", userId);
        s.addProperty("mall_id", mallId);
        store.sessions.put(token, s);
        return token;
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("result", "sucess");
        o.addProperty("msg", "成功");
        return o;
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "fail");
        o.addProperty("msg", msg);
        return o;
    }

    /** ok() with page{tp,tr} and the rows of NOW_PAGE (PAGE_SIZE rows a page, all when absent). */
    public static JsonObject page(Req req, List<JsonObject> rows) {
        int size = parse(req.s("PAGE_SIZE"), Math.max(rows.size(), 1));
        int now = Math.max(parse(req.s("NOW_PAGE"), 1), 1);
        JsonArray data = new JsonArray();
        for (int i = (now - 1) * size; i < Math.min(rows.size(), now * size); i++) {
            data.add(rows.get(i).deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("tp", String.valueOf((rows.size() + size - 1) / size));
        page.addProperty("tr", String.valueOf(rows.size()));
        JsonObject o = ok();
        o.add("page", page);
        o.add("data", data);
        return o;
    }

    static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                byte[] file = store.uploads.containsKey(path.substring(7)) ? store.uploads.get(path.substring(7)) : CloudStore.str(store.seed.getAsJsonObject("files"), path.substring(7)).getBytes(StandardCharsets.UTF_8);
                send(ex, file.length > 0 ? 200 : 404, file, "application/octet-stream");
                return;
            }
            JsonObject env = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String api = CloudStore.str(env, "API_NAME");
            JsonElement body = JsonParser.parseString(CloudStore.str(env, "REQ_JSON_STR").isEmpty() ? "{}" : CloudStore.str(env, "REQ_JSON_STR"));
            Req req = new Req(api, path, env, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), this);
            calls.add(api);
            Entry entry = actions.get(api);
            if (entry == null) {
                answer = fail("未知接口: " + api);
            } else {
                synchronized (store) {
                    if (entry.needsToken) {
                        req.session();
                    }
                    answer = entry.action.handle(req);
                }
            }
        } catch (TokenFail e) {
            code = 401;
            answer = fail(e.getMessage());
        } catch (Exception e) {
            answer = fail("请求错误: " + e);
        }
        send(ex, code, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starter: java stubs.cloud.CloudServer [port] - serves until killed. */
    public static void main(String[] args) throws Exception {
        CloudServer server = new CloudServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("cloud stand-in at " + server.getBaseUrl());
        Thread.currentThread().join();
    }
}
