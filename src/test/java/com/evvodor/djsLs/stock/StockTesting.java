package com.evvodor.djsLs.stock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.fragment.GlFragment;
import com.evvodor.djsLs.activity.fragment.gd.ProArchiveFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.support.AppSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/**
 * What the stock, product and order tests share: the cloud stand-in with the session a login leaves
 * (user 1001 店长 of merchant 10086, store 1001), HomeActivity and its tabs, sales sent as UpLoadOrder
 * sends them, and waiting with the main looper idled.
 */
final class StockTesting {

    static final String WATER = "6901234567892";
    static final String COLA = "6909876543210";

    private StockTesting() {
    }

    /** The stand-in, and the session a login leaves (AppSession: user 1001 店长, all permissions). */
    static CloudServer cloud() throws Exception {
        CloudServer cloud = AppSession.startCloud();
        AppSession.login(cloud);
        return cloud;
    }

    /** HomeActivity just behind the login gate, with the tab of its side list at position opened. */
    static <F extends Fragment> F tab(CloudServer cloud, int position, Class<F> type) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(cloud);
        home.recZbLb.getChildAt(position).performClick();
        settle(cloud);
        return type.cast(home.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** 管理 → 商品档案, as its tile opens it. */
    static ProArchiveFragment archive(CloudServer cloud) {
        GlFragment gl = tab(cloud, 5, GlFragment.class);
        View tiles = gl.getChildFragmentManager().findFragmentById(R.id.content_frame_gl).getView();
        row(tiles, R.id.recYwCz, rowWith(tiles, R.id.recYwCz, "商品档案"), 0).performClick();
        settle(cloud);
        return (ProArchiveFragment) gl.getChildFragmentManager().findFragmentByTag("ProArchiveFragment");
    }

    /** Idles the main looper (and its clock) until no new request reaches the stand-in and the answers are in. */
    static void settle(CloudServer cloud) {
        int seen = -1;
        while (seen != cloud.calls().size()) {
            seen = cloud.calls().size();
            for (int i = 0; i < 12; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
                sleep(15);
            }
        }
    }

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            sleep(10);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static JzTjBodyBean.ProData line(String sku, String name, String num, String total) {
        JzTjBodyBean.ProData p = new JzTjBodyBean.ProData();
        p.setSku_id(sku);
        p.setPro_name(name);
        p.setPro_num(num);
        p.setGift_num("0");
        p.setPro_price(new BigDecimal(total).divide(new BigDecimal(num), 2, BigDecimal.ROUND_HALF_UP).toPlainString());
        p.setPro_price_orig(p.getPro_price());
        p.setOrig_price_total(total);
        p.setReal_price_total(total);
        p.setPro_price_total(total);
        return p;
    }

    /** A cash sale of today, uploaded as UpLoadOrder uploads one (LS_XS_AUDIT). */
    static void sale(CloudServer cloud, String reqId, String posOrdId, JzTjBodyBean.ProData... lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JzTjBodyBean.ProData p : lines) {
            sum = sum.add(new BigDecimal(p.getReal_price_total()));
        }
        JzTjBodyBean.MasterData m = new JzTjBodyBean.MasterData();
        m.setReq_id(reqId);
        m.setPos_ord_id(posOrdId);
        m.setBus_time(com.evvodor.djsLs.util.DateUtils.getCurrentDataYmdHsm());
        m.setCrt_time(m.getBus_time());
        m.setMall_id("1001");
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
        body.setPro(Arrays.asList(lines));
        body.setPay(Arrays.asList(pay));
        body.setDis(new ArrayList<>());
        String answer = post("LS_XS_AUDIT", new Gson().toJson(body));
        assertFalse(answer, answer.startsWith("!"));
    }

    /** Sends one audit request through RetrofitUtils; the answer, or the error message prefixed with "!". */
    static String post(String api, String json) {
        String[] result = new String[1];
        RetrofitUtils.setPostAuditApi(api, json, BaseApp.getInstance(), false, new RetrofitUtils.OnSuccessOrError() {
            public void Success(String s) { result[0] = s; }
            public void Error(String msg) { result[0] = "!" + msg; }
            public void ErrorNoNetWork(String msg) { result[0] = "!" + msg; }
            public void ErrorTokenFail(String msg) { result[0] = "!" + msg; }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    /** A query as the screens send it; the answer, or the error message prefixed with "!". */
    static String query(String api, String json) {
        String[] result = new String[1];
        RetrofitUtils.setPostQueryData(api, json, BaseApp.getInstance(), false, new RetrofitUtils.OnSuccessOrError() {
            public void Success(String s) { result[0] = s; }
            public void Error(String msg) { result[0] = "!" + msg; }
            public void ErrorNoNetWork(String msg) { result[0] = "!" + msg; }
            public void ErrorTokenFail(String msg) { result[0] = "!" + msg; }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    static JsonObject product(CloudServer cloud, String sku) {
        return cloud.store.find("MALL_PRO_SPEC_INFO", "sku_id", sku);
    }

    static String stock(CloudServer cloud, String sku) {
        return CloudStore.str(product(cloud, sku), "stock_num");
    }

    static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
    }

    static void tap(Dialog d, int id) {
        tap(d.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return text(d.getWindow().getDecorView(), id);
    }

    static void type(Dialog d, int id, String s) {
        ((TextView) d.findViewById(id)).setText(s);
    }

    /** The last shown dialog of a type (a progress dialog may have opened after it). */
    static <D extends Dialog> D dialog(Class<D> type) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Every text a view shows, in layout order, joined by "|". */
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

    static int rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size()
                : rv.getAdapter().getItemCount();
    }

    /** A row (or a view in it) of a list, laid out at the screen's width. */
    static View row(View root, int listId, int position, int childId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1366, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return childId == 0 ? holder.itemView : holder.itemView.findViewById(childId);
    }

    /** The position of the first row of a list that shows text. */
    static int rowWith(View root, int listId, String text) {
        for (int i = 0; i < rows(root, listId); i++) {
            if (shown(row(root, listId, i, 0)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Picks the row showing text in the last popup list (unit, vendor, class pickers). */
    static void pick(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        RecyclerView list = find(popup.getContentView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + shown(list));
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The text of the app's last toast (its custom view). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View v = ShadowToast.getLatestToast().getView();
        TextView t = v == null ? null : v.findViewById(R.id.toast_text);
        return t != null ? t.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
