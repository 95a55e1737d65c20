package com.evvodor.djsLs.stock;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.DateUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/**
 * What the stock, product and order tests share beside support.AppSession / Screens: the seed's two
 * counted products, sales of today as UpLoadOrder sends them, and lists, dialogs and pickers by view id.
 */
final class StockTesting {

    static final String WATER = "6901234567892";
    static final String COLA = "6909876543210";

    private StockTesting() {
    }

    /** HomeActivity just behind the login gate, with the tab of its side list at position opened. */
    static <F extends Fragment> F tab(CloudServer cloud, int position, Class<F> type) {
        F tab = Screens.tab(Screens.home(cloud), position, type);
        AppSession.settle(cloud);
        return tab;
    }

    /** A line as the cashier keeps it: with its unit price. */
    static JzTjBodyBean.ProData line(String sku, String name, String num, String total) {
        JzTjBodyBean.ProData p = AppSession.line(sku, name, num, total);
        p.setPro_price(new BigDecimal(total).divide(new BigDecimal(num), 2, BigDecimal.ROUND_HALF_UP).toPlainString());
        p.setPro_price_orig(p.getPro_price());
        p.setPro_price_total(total);
        return p;
    }

    /** A cash sale of today by 店长, uploaded as UpLoadOrder uploads one (LS_XS_AUDIT). */
    static void sale(CloudServer cloud, String reqId, String posOrdId, JzTjBodyBean.ProData... lines) {
        JzTjBodyBean.MasterData m = AppSession.master(posOrdId, DateUtils.getCurrentDataYmdHsm(), "1001");
        m.setReq_id(reqId);
        m.setCrt_time(m.getBus_time());
        AppSession.upload("LS_XS_AUDIT", m, "10001", lines);
    }

    static String stock(CloudServer cloud, String sku) {
        return CloudStore.str(cloud.store.find("MALL_PRO_SPEC_INFO", "sku_id", sku), "stock_num");
    }

    static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
    }

    static void tap(Dialog d, int id) {
        tap(d.getWindow().getDecorView(), id);
    }

    static String text(Dialog d, int id) {
        return Screens.text(d.getWindow().getDecorView(), id);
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

    /** A row (or a view in it, childId) of a list under root. */
    static View row(View root, int listId, int position, int childId) {
        View row = Screens.row(root.findViewById(listId), position);
        return childId == 0 ? row : row.findViewById(childId);
    }

    /** The position of the first row of a list that shows text. */
    static int rowWith(View root, int listId, String text) {
        for (int i = 0; i < Screens.rows(root, listId); i++) {
            if (Screens.shown(row(root, listId, i, 0)).contains(text)) {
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
            if (Screens.shown(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.shown(list));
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
}
