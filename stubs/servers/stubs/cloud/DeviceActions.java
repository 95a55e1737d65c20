// Stand-in for the merchant cloud: the devices part's actions (barcode scales and the products sent
// to them). POS_SCALE_INFO adds, edits and deletes the store's scales (table POS_SCALE_INFO, the one
// the data download also reads); GET_POS_SCALE_INFO lists them; GET_LAST_CHG_PRO (recent purchases /
// recent price changes) and GET_POS_SCALE_SELED_PRO (product picker) list the store's products, the
// most recently changed first.
package stubs.cloud;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubs.cloud.CloudServer.fail;
import static stubs.cloud.CloudServer.ok;
import static stubs.cloud.CloudServer.page;
import static stubs.cloud.CloudStore.str;

public final class DeviceActions {

    private DeviceActions() {
    }

    public static void register(CloudServer s) {
        s.on("POS_SCALE_INFO", true, DeviceActions::scale);
        s.on("GET_POS_SCALE_INFO", true, r -> page(r, r.store.rows("POS_SCALE_INFO",
                row -> str(row, "mall_id").equals(r.s("MALL_ID")) && matches(r, row, "dev_name", "dev_ip"))));
        s.on("GET_LAST_CHG_PRO", true, DeviceActions::products);
        s.on("GET_POS_SCALE_SELED_PRO", true, DeviceActions::products);
    }

    /** OPER ADD / EDIT / DEL; a scale is keyed by its address in its store. */
    private static JsonObject scale(CloudServer.Req r) {
        String ip = r.s("DEV_IP").trim();
        if (ip.isEmpty()) {
            return fail("设备IP不能为空");
        }
        List<JsonObject> table = r.store.table("POS_SCALE_INFO");
        JsonObject row = null;
        for (JsonObject o : table) {
            if (str(o, "mall_id").equals(r.s("MALL_ID")) && str(o, "dev_ip").equals(ip)) {
                row = o;
            }
        }
        switch (r.s("OPER")) {
            case "ADD":
                if (row != null) {
                    return fail("该IP的条码秤已存在");
                }
                row = new JsonObject();
                row.addProperty("sort_id", table.size() + 1);
                break;
            case "EDIT":
                if (row == null) {
                    return fail("条码秤不存在");
                }
                break;
            case "DEL":
                if (row == null) {
                    return fail("条码秤不存在");
                }
                table.remove(row);
                return ok();
            default:
                return fail("未知操作: " + r.s("OPER"));
        }
        if (r.s("DEV_NAME").isEmpty() || r.s("DEV_TYPE_ID").isEmpty()) {
            return fail("请填写设备名称和型号");
        }
        row.addProperty("mall_id", r.s("MALL_ID"));
        row.addProperty("dev_ip", ip);
        row.addProperty("dev_name", r.s("DEV_NAME"));
        row.addProperty("dev_brand", r.s("DEV_BRAND"));
        row.addProperty("dev_brand_id", r.s("DEV_BRAND_ID"));
        row.addProperty("dev_type", r.s("DEV_TYPE"));
        row.addProperty("dev_type_id", r.s("DEV_TYPE_ID"));
        row.addProperty("chg_user_id", r.s("CHG_USER_ID"));
        r.store.put("POS_SCALE_INFO", row);
        return ok();
    }

    /** The store's products matching QRY_TXT (FZY_YN N: name or barcode equal), last changed first, numbered rn. */
    private static JsonObject products(CloudServer.Req r) {
        List<JsonObject> rows = r.store.rows("MALL_PRO_SPEC_INFO",
                p -> str(p, "mall_id").equals(r.s("MALL_ID")) && matches(r, p, "pro_name", "sku_id"));
        rows.sort(Comparator.comparing((JsonObject p) -> str(p, "chg_time")).reversed());
        JsonObject answer = page(r, rows);
        int rn = 1;
        for (com.google.gson.JsonElement e : answer.getAsJsonArray("data")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("rn", String.valueOf(rn++));
            if (!p.has("price_way_lng")) {
                p.addProperty("price_way_lng", "10080".equals(str(p, "price_way_id")) ? "称重" : "计件");
            }
        }
        return answer;
    }

    private static boolean matches(CloudServer.Req r, JsonObject row, String... fields) {
        String q = r.s("QRY_TXT").trim();
        if (q.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            String v = str(row, f);
            if ("N".equals(r.s("FZY_YN")) ? v.equals(q) : v.contains(q)) {
                return true;
            }
        }
        return false;
    }
}
