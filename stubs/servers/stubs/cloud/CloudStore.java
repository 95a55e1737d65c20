// Stand-in for the merchant cloud (central cloud + merchant server), test side: the data it keeps.
// Seeded from seed.json; each action reads and changes it, so later answers show what the app sent.
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public final class CloudStore {

    /** Where the seed is looked for: -Dcloud.seed, this path under the project dir, then the class path. */
    public static final String SEED_PATH = "stubs/servers/stubs/cloud/seed.json";

    /** Everything in the seed but "tables": org, merchants, app_file, shop_pro, def_codes ... */
    public final JsonObject seed;
    /** Rows by table name (names as the app's download uses them: PRO_CLS_INFO, USER_INFO ...). */
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** token -> session {mch_id, user_id, mall_id} */
    public final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    /** Files uploaded through OSS_IMG_UPLOAD (MemberActions), served under /files/<key>. */
    public final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Integer> counters = new LinkedHashMap<>();
    public final Random random = new Random();

    CloudStore(String baseUrl, String host) {
        String text = readSeed().replace("${base}", baseUrl).replace("${host}", host);
        seed = JsonParser.parseString(text).getAsJsonObject();
        JsonObject t = seed.has("tables") ? seed.remove("tables").getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonObject r = row.getAsJsonObject();
                if (!r.has("chg_time")) {
                    r.addProperty("chg_time", "2024-01-01 00:00:00.000");
                }
                table(e.getKey()).add(r);
            }
        }
    }

    private static String readSeed() {
        try {
            String prop = System.getProperty("cloud.seed");
            Path p = prop != null ? Paths.get(prop) : Paths.get(System.getProperty("user.dir"), SEED_PATH);
            if (Files.isRegularFile(p)) {
                return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
            try (InputStream in = CloudStore.class.getResourceAsStream("seed.json")) {
                if (in != null) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cloud seed: " + e, e);
        }
        throw new IllegalStateException("cloud seed not found: " + SEED_PATH);
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (filter.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject r : table(table)) {
            if (value != null && value.equals(str(r, field))) {
                return r;
            }
        }
        return null;
    }

    /** Adds a row (or marks a changed one) with the current change time, so downloads pick it up. */
    public synchronized JsonObject put(String table, JsonObject row) {
        row.addProperty("chg_time", now());
        if (!table(table).contains(row)) {
            table(table).add(row);
        }
        return row;
    }

    /** A seed list (e.g. "merchants") entry whose field equals value. */
    public synchronized JsonObject seedFind(String list, String field, String value) {
        JsonArray arr = seed.has(list) ? seed.getAsJsonArray(list) : new JsonArray();
        for (JsonElement e : arr) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized String nextId(String kind) {
        int n = counters.merge(kind, 1, Integer::sum);
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%05d", n);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }

    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A number field, 0 when empty or not a number. */
    public static BigDecimal num(JsonObject o, String key) {
        try {
            return new BigDecimal(str(o, key).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** An amount as the cloud writes it: two decimals. */
    public static String amt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A quantity as the cloud writes it: no trailing zeros. */
    public static String qty(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }
}
