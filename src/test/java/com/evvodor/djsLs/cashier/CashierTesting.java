package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;

import java.lang.reflect.Field;
import java.util.List;

import stubs.cloud.CloudServer;

/**
 * The cashier's own gestures (the screen itself: support.Screens.cashier, scan): tapping a tile or a
 * cart line, an action-bar key, a dialog's confirm key, paying cash; every tap must reach a listener.
 */
public final class CashierTesting {

    private CashierTesting() {
    }

    /** The products the cashier tests sell: milk 牛奶250ml (3.00, member 2.80) and, with bread, 面包 (2.50, 2.20). */
    static void addProducts(CloudServer cloud, boolean withBread) {
        AppSession.product(cloud, "200001", "6920000000017", "牛奶250ml", "盒", "3.00", "2.80", "10072");
        if (withBread) {
            AppSession.product(cloud, "200002", "6920000000024", "面包", "个", "2.50", "2.20", "10072");
        }
    }

    /** A tap that a click listener takes, then the answers it asked for. */
    static void tap(CloudServer cloud, View v) {
        assertTrue(v + " clickable", Screens.tap(cloud, v));
    }

    /** Taps the product tile whose name is shown in the grid. */
    static void tapProduct(CloudServer cloud, SyFragment sy, String name) {
        RecyclerView grid = sy.recSpList;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View tile = Screens.row(grid, i);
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
        tap(cloud, Screens.row(sy.recGwc, position));
    }

    /** Presses the action-bar key (GdAnJianList: btSl, btGj, btDpYh, btGuaDan ...). */
    static void action(CloudServer cloud, SyFragment sy, String key) {
        RecyclerView bar = sy.recCzLx;
        @SuppressWarnings("unchecked")
        List<BaseCzBean> keys = ((com.chad.library.adapter.base.BaseQuickAdapter<BaseCzBean, ?>) bar.getAdapter()).getData();
        for (int i = 0; i < keys.size(); i++) {
            if (key.equals(keys.get(i).getCz_id())) {
                tap(cloud, Screens.row(bar, i));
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
    public static View tile(View window, int listId, String acctId) {
        RecyclerView list = window.findViewById(listId);
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (acctId.equals(((com.evvodor.djsLs.bean.base.PayFsBean) data.get(i)).getAcct_id())) {
                return Screens.row(list, i);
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
    public static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
