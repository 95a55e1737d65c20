package com.evvodor.djsLs.activity.dloag.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubs.cloud.CloudServer;

/** The cloud stand-in, the session a login leaves, a host for the screens and ways to drive them. */
final class MemberTesting {

    final CloudServer cloud;
    FragmentActivity host;

    MemberTesting() throws IOException {
        cloud = new CloudServer().start(0);
        SPUtils.setString("srv_url", cloud.getBaseUrl());
        SPUtils.setString("user_token", cloud.newSession("10086", "1001", "1001"));
        SPUtils.setString("mch_id", "10086");
        SPUtils.setString("mall_id", "1001");
        SPUtils.setString("mall_name", "演示便利店总店");
        SPUtils.setString("user_id", "1001");
        SPUtils.setString("user_name", "店长");
    }

    void stop() {
        cloud.stop();
    }

    /** The accounts the data download leaves in the local table (cash, bank card). */
    void localAccounts() {
        for (String[] a : new String[][]{{"10001", "现金", "1"}, {"10010", "银行卡", "2"}}) {
            Mall_Acct_Info info = new Mall_Acct_Info();
            info.setAcct_id(a[0]);
            info.setAcct_name(a[1]);
            info.setState_id("10005");
            info.setPos_use_yn_id("10001");
            info.setSort_id(a[2]);
            info.setVr_yn_id("0");
            BaseApp.getInstance().getDaoSession().getMall_Acct_InfoDao().insert(info);
        }
    }

    /** Adds the fragment to a plain activity the way HomeActivity.showFragment adds a tab. */
    <T extends Fragment> T show(T fragment) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, fragment.getClass().getName()).commitNow();
        settle();
        return fragment;
    }

    /** Runs the main looper (and its clock) until no new request reaches the stand-in. */
    void settle() {
        int seen = -1;
        while (seen != cloud.calls().size()) {
            seen = cloud.calls().size();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
                sleep(10);
            }
        }
    }

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            sleep(5);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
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
        await(() -> result[0] != null);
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
