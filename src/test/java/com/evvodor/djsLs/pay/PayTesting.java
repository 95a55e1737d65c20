package com.evvodor.djsLs.pay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.activity.login.DownLoadDataActivity;
import com.evvodor.djsLs.netWork.localPay.LocalPay;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import stubs.cloud.CloudServer;
import stubs.pay.PayGatewayStandIn;

/**
 * The payment tests' setting: the cashier just behind the login gate (AppSession's session, the data
 * download, then HomeActivity's first tab), and the store's payment account as a login leaves it
 * (pay_* settings from mall_upay_info) for one of the local gateways, whose provider is the test's own
 * PayGatewayStandIn (setting pay_gw_url).
 */
final class PayTesting {

    /** A WeChat payment code as a customer shows it (13..., 18 digits). */
    static final String PAY_CODE = "134567890123456789";
    /** The product's barcode. */
    static final String SKU = "6920000000031";

    private PayTesting() {
    }

    /** The cloud stand-in, the session of employee 1001, and none of an earlier test's cart state. */
    static CloudServer cloud() throws Exception {
        CloudServer cloud = AppSession.startCloud();
        SyFragment.gwcList.clear();
        SyFragment.tDisCart.clear();
        SyFragment.tPosPayCart.clear();
        SyFragment.tSpMasterList.clear();
        SyFragment.tPosMasterCart = null;
        SyFragment.vipDetialBodyBean = null;
        SyFragment.ioMark = 1;
        for (String c : new String[]{"com.evvodor.djsLs.util.CxUseUtil", "com.evvodor.djsLs.util.AppSettings",
                "com.evvodor.djsLs.util.event.EventBusUtils", "com.evvodor.djsLs.print.PrintTaskCreatManager"}) {
            Class<?> type = Class.forName(c);
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        AppSession.login(cloud);
        return cloud;
    }

    /** A product on sale (cloud MALL_PRO_SPEC_INFO, as the back office keeps it): 矿泉水 at 2.00, barcode SKU. */
    static void product(CloudServer cloud) {
        JsonObject p = new JsonObject();
        String[][] fields = {{"mall_id", AppSession.MALL_ID}, {"pro_id", "300001"}, {"spec_id", "300001"}, {"sku_id", SKU},
                {"pro_name", "矿泉水550ml"}, {"unit_name", "瓶"}, {"def_tag", "1"}, {"cls_id", "1002"}, {"state_id", "10003"},
                {"pro_type_id", "10001"}, {"price_way_id", "10072"}, {"in_price", "0.80"}, {"sale_price", "2.00"},
                {"vip_price", "1.80"}, {"stock_num", "100"}, {"sale_yn_id", "10001"}, {"dis_yn_id", "10001"},
                {"chg_price_yn_id", "10001"}, {"gift_yn_id", "10001"}, {"sp_yn_id", "10001"}};
        for (String[] f : fields) {
            p.addProperty(f[0], f[1]);
        }
        cloud.store.put("MALL_PRO_SPEC_INFO", p);
    }

    /** The store's payment account at gateway gw (pay_zh_id), with the merchant keys its provider checks. */
    static void account(PayGatewayStandIn provider, String gw) {
        boolean rsaPrv = gw.equals("sxf") || gw.equals("tl");
        SPUtils.setString(LocalPay.GW_URL, provider.getBaseUrl());
        SPUtils.setString("pay_zh_id", gw);
        SPUtils.setString("pay_zh_name", "扫码支付");
        SPUtils.setString("pay_org_id", "20250001");
        SPUtils.setString("pay_mch_id", "M10086");
        SPUtils.setString("pay_app_id", "A10086");
        SPUtils.setString("pay_mch_mall_id", "S1001");
        SPUtils.setString("pay_term_no", "T01");
        SPUtils.setString("pay_mch_sk", PayGatewayStandIn.SECRET);
        SPUtils.setString("pay_app_sk", gw.equals("jl") ? PayGatewayStandIn.merchantPrivateKey() : PayGatewayStandIn.SECRET);
        SPUtils.setString("prv_key", rsaPrv ? PayGatewayStandIn.merchantPrivateKey() : PayGatewayStandIn.SECRET);
    }

    /** The way a login enters (full download, then HomeActivity); returns the cashier tab. */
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

    /** A barcode scanner (keyboard wedge) on the cashier's input: the characters at once, then the scan is taken. */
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

    /** The dialog on top; asserts its type. */
    static <D extends Dialog> D dialog(Class<D> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("dialog " + type.getSimpleName() + " shown, got " + d, type.isInstance(d) && d.isShowing());
        return type.cast(d);
    }
}
