package com.evvodor.djsLs.activity.dloag.vip;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.fragment.GlFragment;
import com.evvodor.djsLs.activity.fragment.HyFragment;
import com.evvodor.djsLs.activity.fragment.gd.HyReportFragment;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import stubs.cloud.CloudServer;

/** The cloud stand-in with the session a login leaves, the member screens behind the login gate, and ways to drive them. */
final class MemberTesting {

    final CloudServer cloud;
    HomeActivity host;

    /** The stand-in and the session employee 1001 (店长, every right) leaves at login. */
    MemberTesting() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    void stop() {
        cloud.stop();
    }

    /** The 会员 tab, the way a login enters (the full data download, then HomeActivity). */
    HyFragment members() {
        host = Screens.downloadThenHome(cloud);
        HyFragment hy = Screens.tab(host, 3, HyFragment.class);
        settle();
        return hy;
    }

    /** 管理 → 会员报表. */
    HyReportFragment memberReports() {
        host = Screens.downloadThenHome(cloud);
        Fragment page = Screens.tile(Screens.tab(host, 5, GlFragment.class), "ywHyBb");
        settle();
        return (HyReportFragment) page;
    }

    /** Idles the main looper until no new request reaches the stand-in and the answers are in. */
    void settle() {
        AppSession.settle(cloud);
    }

    /** Taps a view and lets what it sends come back. */
    void tap(View v) {
        Screens.tap(cloud, v);
    }

    void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    /** The dialog on top (the last one shown). */
    @SuppressWarnings("unchecked")
    static <D extends Dialog> D dialog() {
        return (D) ShadowDialog.getLatestDialog();
    }

    /** Taps 确定 of the confirmation (TostDialog) on top. */
    void confirm() {
        tap(((com.evvodor.djsLs.uView.TostDialog) dialog()).txQueDing);
    }

    static void type(View root, int id, String text) {
        TextView v = root.findViewById(id);
        v.setText(text);
    }

    /** Presses the digits and dot on the keyboard inside root (PriceKeyboard / BaseKeyboard keys). */
    void press(View root, String keys) {
        int[] digits = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9};
        for (char c : keys.toCharArray()) {
            root.findViewById(c == '.' ? R.id.keyDian : digits[c - '0']).performClick();
        }
    }

    /** Types into a field key by key (the amount fields only let one character in at a time). */
    static void typeKeys(android.widget.EditText field, String keys) {
        field.setText("");
        for (char c : keys.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The stand-in's member row. */
    JsonObject member(String vipId) {
        return cloud.store.find("VIP_INFO", "vip_id", vipId);
    }

    /** A 钻石会员 member as the back office registered it: V2001 赵钻石. */
    void diamondMember() {
        JsonObject v = new JsonObject();
        v.addProperty("mch_id", "10086");
        v.addProperty("mall_id", "1001");
        v.addProperty("vip_id", "V2001");
        v.addProperty("vip_name", "赵钻石");
        v.addProperty("phone", "13700137001");
        v.addProperty("cls_id", "1003");
        v.addProperty("state_id", "10003");
        cloud.store.put("VIP_INFO", v);
    }

    /** Sends an action as the app sends it (what the app did before this test), expecting success. */
    void post(String api, Object body) {
        String answer = AppSession.post(api, body instanceof String ? (String) body : new Gson().toJson(body));
        assertFalse(answer, answer.startsWith("!"));
    }

    /** Uploads a sale (LS_XS_AUDIT) or refund (LS_TH_AUDIT) of 店长's in cash; lines are sku, name, qty, amount. */
    void sale(String api, String posOrdId, String busTime, String vipId, String[]... lines) {
        JzTjBodyBean.ProData[] pro = new JzTjBodyBean.ProData[lines.length];
        for (int i = 0; i < lines.length; i++) {
            pro[i] = AppSession.line(lines[i][0], lines[i][1], lines[i][2], lines[i][3]);
        }
        JzTjBodyBean.MasterData m = AppSession.master(posOrdId, busTime, "1001");
        m.setVip_id(vipId);
        AppSession.upload(api, m, "10001", pro);
    }
}
