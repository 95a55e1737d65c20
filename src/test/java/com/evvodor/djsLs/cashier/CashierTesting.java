package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.activity.login.DownLoadDataActivity;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.support.AppSession;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import stubs.cloud.CloudServer;

/**
 * What the cashier tests share: the cashier screen just behind the login gate (the session a login
 * leaves, the full data download from the cloud stand-in, then HomeActivity, whose first tab is
 * SyFragment), and the cashier's own gestures: scanning, tapping a tile or a cart line, an action-bar
 * key, a dialog's confirm key.
 */
final class CashierTesting {

    private CashierTesting() {
    }

    /**
     * The cashier's process-wide state that a new process would not have: the cart and member of
     * SyFragment (static), and the singletons holding DAOs, listeners or settings of an earlier test.
     */
    static void freshCashier() throws Exception {
        SyFragment.gwcList.clear();
        SyFragment.tDisCart.clear();
        SyFragment.tPosPayCart.clear();
        SyFragment.tSpMasterList.clear();
        SyFragment.tPosMasterCart = null;
        SyFragment.vipDetialBodyBean = null;
        SyFragment.ioMark = 1;
        for (String c : new String[]{"com.evvodor.djsLs.util.CxUseUtil", "com.evvodor.djsLs.util.AppSettings",
                "com.evvodor.djsLs.util.jjc.DzcUtils", "com.evvodor.djsLs.util.event.EventBusUtils",
                "com.evvodor.djsLs.print.PrintTaskCreatManager", "com.evvodor.djsLs.print.QueuePrintManager"}) {
            Class<?> type = Class.forName(c);
            for (Field f : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** Starts the stand-in, logs in employee 1001 (all permissions) and resets the cashier's state. */
    static CloudServer cloud() throws Exception {
        CloudServer cloud = AppSession.startCloud();
        freshCashier();
        AppSession.login(cloud);
        return cloud;
    }

    /** A product row of the cloud (MALL_PRO_SPEC_INFO), as the back office keeps it. */
    static JsonObject product(CloudServer cloud, String proId, String sku, String name, String unit, String price,
                              String vipPrice, String priceWayId) {
        JsonObject p = new JsonObject();
        p.addProperty("mall_id", AppSession.MALL_ID);
        p.addProperty("pro_id", proId);
        p.addProperty("spec_id", proId);
        p.addProperty("sku_id", sku);
        p.addProperty("pro_name", name);
        p.addProperty("unit_name", unit);
        p.addProperty("def_tag", "1");
        p.addProperty("cls_id", "1002");
        p.addProperty("state_id", "10003");
        p.addProperty("pro_type_id", "10001");
        p.addProperty("price_way_id", priceWayId);
        p.addProperty("in_price", "0.50");
        p.addProperty("sale_price", price);
        p.addProperty("vip_price", vipPrice);
        p.addProperty("stock_num", "100");
        for (String yn : new String[]{"sale_yn_id", "dis_yn_id", "chg_price_yn_id", "gift_yn_id", "sp_yn_id"}) {
            p.addProperty(yn, "10001");
        }
        return cloud.store.put("MALL_PRO_SPEC_INFO", p);
    }

    static JsonObject cloudProduct(CloudServer cloud, String proId) {
        return cloud.store.find("MALL_PRO_SPEC_INFO", "pro_id", proId);
    }

    /** The way a login enters (full download into the local tables, then HomeActivity); returns the cashier tab. */
    static SyFragment open(CloudServer cloud) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadDataActivity.class).putExtra("clearDao", "Y");
        DownLoadDataActivity d = Robolectric.buildActivity(DownLoadDataActivity.class, intent).setup().get();
        assertTrue("download finished", AppSession.await(() -> shadowOf(d).peekNextStartedActivity() != null));
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        AppSession.settle(cloud);
        SyFragment sy = (SyFragment) h.getSupportFragmentManager().findFragmentByTag(SyFragment.class.getName());
        assertTrue("cashier tab shown", sy != null && sy.isVisible());
        return sy;
    }

    /** A barcode scanner (keyboard wedge): the characters arrive at once, then the scan is taken. */
    static void scan(CloudServer cloud, SyFragment sy, String code) {
        for (char c : code.toCharArray()) {
            sy.edCxSrk.getText().append(c);
        }
        AppSession.settle(cloud);
    }

    static void tap(CloudServer cloud, View v) {
        assertTrue(v + " clickable", v.performClick());
        AppSession.settle(cloud);
    }

    /** The row at position of a laid-out list. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1366, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** Taps the product tile whose name is shown in the grid. */
    static void tapProduct(CloudServer cloud, SyFragment sy, String name) {
        RecyclerView grid = sy.recSpList;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View tile = row(grid, i);
            TextView t = tile.findViewById(com.evvodor.djsLs.R.id.txSpmc);
            if (t != null && name.equals(t.getText().toString())) {
                tap(cloud, tile);
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Selects a cart line (the keys beside the cart act on it). */
    static void tapLine(CloudServer cloud, SyFragment sy, int position) {
        tap(cloud, row(sy.recGwc, position));
    }

    /** Presses the action-bar key (GdAnJianList: btSl, btGj, btDpYh, btGuaDan ...). */
    static void action(CloudServer cloud, SyFragment sy, String key) {
        RecyclerView bar = sy.recCzLx;
        @SuppressWarnings("unchecked")
        List<BaseCzBean> keys = ((com.chad.library.adapter.base.BaseQuickAdapter<BaseCzBean, ?>) bar.getAdapter()).getData();
        for (int i = 0; i < keys.size(); i++) {
            if (key.equals(keys.get(i).getCz_id())) {
                tap(cloud, row(bar, i));
                return;
            }
        }
        throw new AssertionError("no key " + key);
    }

    /** The receipt printer (dyj1001, as the printer screen seeds it) pointed at the printer stand-in. */
    static void receiptPrinter(stubs.devices.NetPrinterStandIn standIn) {
        com.evvodor.djsLs.greenDao.Mall_Prt_Info p = new com.evvodor.djsLs.greenDao.Mall_Prt_Info();
        p.setPrt_id("dyj1001");
        p.setPrt_name("小票打印机");
        p.setPrt_type_id("dyj8001");
        p.setPaper_width("58mm");
        p.setSort_id(1);
        p.setPrt_lj_dk("dcWk");
        p.setIp_adr(standIn.address());
        com.evvodor.djsLs.base.BaseApp.getInstance().getOrderDaoSession().getMall_Prt_InfoDao().insertOrReplace(p);
    }

    /** The tile of an account (its acct id) in the checkout window's list of payment ways. */
    static View tile(View window, int listId, String acctId) {
        RecyclerView list = window.findViewById(listId);
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (acctId.equals(((com.evvodor.djsLs.bean.base.PayFsBean) data.get(i)).getAcct_id())) {
                return row(list, i);
            }
        }
        throw new AssertionError("no tile " + acctId);
    }

    /** 结账 with cash: the checkout window, the cash tile, the amount tendered, confirm. */
    static void payCash(CloudServer cloud, SyFragment sy, String tendered) throws Exception {
        tap(cloud, sy.txJz);
        com.evvodor.djsLs.activity.PopJzWindow pay = field(sy, "popJzWindow");
        tap(cloud, tile(pay.getContentView(), com.evvodor.djsLs.R.id.recSkfs, "10001"));
        pay.edPopJzSrk.setText(tendered);
        tap(cloud, pay.getContentView().findViewById(com.evvodor.djsLs.R.id.key_right_buttom));
    }

    /** The text of the app's last toast (its custom view). */
    static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        TextView v = t.getView() == null ? null : t.getView().findViewById(com.evvodor.djsLs.R.id.toast_text);
        return v != null ? v.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The dialog on top; asserts its type. */
    static <D extends Dialog> D dialog(Class<D> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("dialog " + type.getSimpleName() + " shown, got " + d, type.isInstance(d) && d.isShowing());
        return type.cast(d);
    }

    /** Types into a dialog's field and presses its keyboard's confirm key. */
    static void enter(CloudServer cloud, Dialog d, int fieldId, String text) {
        ((TextView) d.findViewById(fieldId)).setText(text);
        tap(cloud, d.findViewById(com.evvodor.djsLs.R.id.key_right_buttom));
    }

    static T_Pos_Detail_Cart line(int i) {
        return SyFragment.gwcList.get(i);
    }

    static void assertLine(int i, String name, String num, String total) {
        T_Pos_Detail_Cart l = line(i);
        assertEquals(name, l.getPro_name());
        assertEquals(num, new java.math.BigDecimal(l.getPro_num()).stripTrailingZeros().toPlainString());
        assertEquals(total, com.evvodor.djsLs.util.NumberUtil.bolTwo(l.getReal_price_total()));
    }

    /** A private field of the screen (its open dialogs and windows). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
