// Stand-in for the merchant cloud: the settings part's actions. MALL_ACCT_INFO (OPER ADD) adds a
// payment account to the store's MALL_ACCT_INFO table (the one the data download reads) and answers
// its acct_id; a second account of the same name in the store is refused. POS_LOG_INFO (OPER ADD)
// keeps an uploaded log file in table POS_LOG_INFO.
package stubs.cloud;

import com.google.gson.JsonObject;

import static stubs.cloud.CloudServer.fail;
import static stubs.cloud.CloudServer.ok;
import static stubs.cloud.CloudStore.str;

public final class SettingsActions {

    private SettingsActions() {
    }

    public static void register(CloudServer s) {
        s.on("MALL_ACCT_INFO", true, SettingsActions::account);
        s.on("POS_LOG_INFO", true, SettingsActions::log);
    }

    private static JsonObject account(CloudServer.Req r) {
        if (!"ADD".equals(r.s("OPER"))) {
            return fail("未知操作: " + r.s("OPER"));
        }
        String mallId = r.s("MALL_ID");
        String name = r.s("ACCT_NAME").trim();
        if (name.isEmpty()) {
            return fail("请填写账户名称");
        }
        int max = 10011;   // the app's own ids: cash, scan pay, member card, points, vouchers, group-buy coupons
        for (JsonObject row : r.store.rows("MALL_ACCT_INFO", o -> str(o, "mall_id").equals(mallId))) {
            if (str(row, "acct_name").equals(name)) {
                return fail("账户名称已存在");
            }
            try {
                max = Math.max(max, Integer.parseInt(str(row, "acct_id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not count
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("mall_id", mallId);
        row.addProperty("acct_id", String.valueOf(max + 1));
        row.addProperty("acct_name", name);
        row.addProperty("acct_rate", r.s("AMT_RATE"));
        row.addProperty("state_id", r.s("STATE_ID"));
        row.addProperty("pos_use_yn_id", r.s("POS_USE_YN_ID"));
        row.addProperty("admin_use_yn_id", r.s("ADMIN_USE_YN_ID"));
        row.addProperty("vr_yn_id", r.s("VR_YN_ID"));
        row.addProperty("round_yn_id", r.s("ROUND_YN_ID"));
        row.addProperty("sort_id", r.s("SORT_ID"));
        r.store.put("MALL_ACCT_INFO", row);
        JsonObject o = ok();
        for (String k : new String[]{"acct_id", "acct_name", "state_id"}) {
            o.addProperty(k, str(row, k));
        }
        return o;
    }

    private static JsonObject log(CloudServer.Req r) {
        if (!"ADD".equals(r.s("OPER"))) {
            return fail("未知操作: " + r.s("OPER"));
        }
        if (r.s("LOG_TXT").isEmpty()) {
            return fail("日志内容为空");
        }
        JsonObject row = new JsonObject();
        for (String k : new String[]{"MALL_ID", "POS_ID", "LOG_DATE", "LOG_NAME", "LOG_TXT"}) {
            row.addProperty(k.toLowerCase(), r.s(k));
        }
        r.store.put("POS_LOG_INFO", row);
        return ok();
    }
}
