package com.evvodor.djsLs.activity.dloag.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.adapter.GlAdapter;
import com.evvodor.djsLs.activity.fragment.GlFragment;
import com.evvodor.djsLs.activity.fragment.HyFragment;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.activity.fragment.gd.GlAllFragment;
import com.evvodor.djsLs.activity.fragment.gd.HyReportFragment;
import com.evvodor.djsLs.activity.login.DownLoadDataActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.support.AppSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.cloud.CloudServer;

/** The cloud stand-in, the session a login leaves, the member screens behind the login gate and ways to drive them. */
final class MemberTesting {

    final CloudServer cloud;
    HomeActivity host;

    /** The stand-in and the session employee 1001 (店长, every right) leaves at login. */
    MemberTesting() throws Exception {
        cloud = AppSession.startCloud();
        // what a new process would not have: the cashier tab's static cart and member, cached singletons
        SyFragment.gwcList.clear();
        SyFragment.tDisCart.clear();
        SyFragment.tPosPayCart.clear();
        SyFragment.tSpMasterList.clear();
        SyFragment.tPosMasterCart = null;
        SyFragment.vipDetialBodyBean = null;
        for (String c : new String[]{"com.evvodor.djsLs.util.CxUseUtil", "com.evvodor.djsLs.util.AppSettings",
                "com.evvodor.djsLs.util.event.EventBusUtils", "com.evvodor.djsLs.print.PrintTaskCreatManager",
                "com.evvodor.djsLs.print.QueuePrintManager"}) {
            Class<?> type = Class.forName(c);
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        AppSession.login(cloud);
    }

    void stop() {
        cloud.stop();
    }

    /** The way a login enters: the full data download into the local tables, then HomeActivity. */
    HomeActivity home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadDataActivity.class).putExtra("clearDao", "Y");
        DownLoadDataActivity d = Robolectric.buildActivity(DownLoadDataActivity.class, intent).setup().get();
        assertTrue("download finished", AppSession.await(() -> shadowOf(d).peekNextStartedActivity() != null));
        host = Robolectric.buildActivity(HomeActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        settle();
        return host;
    }

    /** The 会员 tab of the home screen's nav list. */
    HyFragment members() {
        tap(row(home().recZbLb, 3));
        return (HyFragment) host.getSupportFragmentManager().findFragmentByTag(HyFragment.class.getName());
    }

    /** 管理 → 会员报表. */
    HyReportFragment memberReports() {
        tap(row(home().recZbLb, 5));
        GlFragment gl = (GlFragment) host.getSupportFragmentManager().findFragmentByTag(GlFragment.class.getName());
        GlAllFragment all = (GlAllFragment) gl.getChildFragmentManager().findFragmentByTag("GlAllFragment");
        GlAdapter tiles = (GlAdapter) all.recYwCz.getAdapter();
        for (int i = 0; i < tiles.getItemCount(); i++) {
            if ("ywHyBb".equals(tiles.getItem(i).getCz_id())) {
                tap(row(all.recYwCz, i));
            }
        }
        return (HyReportFragment) gl.getChildFragmentManager().findFragmentById(R.id.content_frame_gl);
    }

    /** Idles the main looper until no new request reaches the stand-in and the answers are in. */
    void settle() {
        AppSession.settle(cloud);
    }

    /** Taps a view and lets what it sends come back. */
    void tap(View v) {
        assertNotNull(v);
        v.performClick();
        settle();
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text the view shows, in layout order, joined by "|". */
    static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The bound row of a list (laid out first). */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1366, 2000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The stand-in's member row. */
    JsonObject member(String vipId) {
        return cloud.store.find("VIP_INFO", "vip_id", vipId);
    }

    /** Sends an action as the app sends it (what the app did before this test), expecting success. */
    void post(String api, Object body) {
        String[] result = new String[1];
        RetrofitUtils.setPostAuditApi(api, body instanceof String ? (String) body : new Gson().toJson(body), BaseApp.getInstance(), false,
                new RetrofitUtils.OnSuccessOrError() {
                    public void Success(String json) { result[0] = "ok"; }
                    public void Error(String msg) { result[0] = msg; }
                    public void ErrorNoNetWork(String msg) { result[0] = msg; }
                    public void ErrorTokenFail(String msg) { result[0] = msg; }
                });
        AppSession.await(() -> result[0] != null);
        assertEquals("ok", result[0]);
    }

    /** Uploads a sale (LS_XS_AUDIT) or refund (LS_TH_AUDIT) as UpLoadOrder sends it; lines are sku, name, qty, amount. */
    void sale(String api, String posOrdId, String busTime, String vipId, String[]... lines) {
        BigDecimal sum = BigDecimal.ZERO;
        java.util.List<JzTjBodyBean.ProData> pro = new ArrayList<>();
        for (String[] l : lines) {
            JzTjBodyBean.ProData p = new JzTjBodyBean.ProData();
            p.setSku_id(l[0]);
            p.setPro_name(l[1]);
            p.setPro_num(l[2]);
            p.setGift_num("0");
            p.setOrig_price_total(l[3]);
            p.setReal_price_total(l[3]);
            pro.add(p);
            sum = sum.add(new BigDecimal(l[3]));
        }
        JzTjBodyBean.MasterData m = new JzTjBodyBean.MasterData();
        m.setPos_ord_id(posOrdId);
        m.setBus_time(busTime);
        m.setMall_id("1001");
        m.setVip_id(vipId);
        m.setOrd_amt(sum.toPlainString());
        m.setOrd_must_amt(sum.toPlainString());
        m.setOrd_pay_amt(sum.toPlainString());
        m.setOrd_dis_amt("0.00");
        m.setCrto_user_id("1001");
        m.setCrto_user_name("店长");
        JzTjBodyBean.PayData pay = new JzTjBodyBean.PayData();
        pay.setPay_acct_id("10001");
        pay.setPay_acct_lng("现金");
        pay.setPay_amt(sum.toPlainString());
        pay.setMust_amt(sum.toPlainString());
        JzTjBodyBean body = new JzTjBodyBean();
        body.setMaster(m);
        body.setPro(pro);
        body.setPay(Arrays.asList(pay));
        body.setDis(new ArrayList<>());
        post(api, body);
    }
}
