package com.evvodor.djsLs.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.dloag.pay.JzKqHxDetailDialog;
import com.evvodor.djsLs.activity.dloag.pay.JzKqHxSmCodeDialog;
import com.evvodor.djsLs.activity.dloag.tg_hx.KqHxSmCodeDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.cashier.CashierTesting;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.cloud.CloudServer;
import stubs.cloud.PayActions;

/**
 * A group-buy coupon code typed at 团购核销 is looked up (GBC_PRE) and refused as not verified; a
 * verified Douyin coupon pays at checkout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CouponTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /** Scans the product, opens checkout, picks the coupon account's tile and enters the code. */
    private void redeemAtCheckout(String barcode, String acctId, String couponCode) throws Exception {
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, barcode);

        assertTrue(Screens.tap(cloud, sy.txJz));
        PopJzWindow pay = CashierTesting.field(sy, "popJzWindow");
        assertTrue(Screens.tap(cloud, CashierTesting.tile(pay.getContentView(), R.id.recSkfs, acctId)));
        JzKqHxSmCodeDialog code = Screens.dialog(JzKqHxSmCodeDialog.class);
        ((EditText) code.findViewById(R.id.edMrXlSl)).setText(couponCode);
        assertTrue(Screens.tap(cloud, code.findViewById(R.id.key_right_buttom)));
    }

    @Test
    public void couponCodeIsRefusedAsNotVerified() {
        SyFragment sy = Screens.cashier(cloud);
        assertTrue(Screens.tap(cloud, sy.txTgHx));
        KqHxSmCodeDialog coupon = Screens.dialog(KqHxSmCodeDialog.class);
        ((EditText) coupon.findViewById(R.id.edMrXlSl)).setText("8801234567");
        assertTrue(Screens.tap(cloud, coupon.findViewById(R.id.key_right_buttom)));

        assertEquals("券码未通过平台验证,不能核销", ShadowToast.getTextOfLatestToast());
        assertTrue(cloud.calls().contains("GBC_PRE"));
        assertFalse(cloud.calls().contains("GBC_VERIFY"));
        assertTrue("nothing to verify, the code dialog stays", coupon.isShowing()
                && Screens.dialog(KqHxSmCodeDialog.class) == coupon);
    }

    @Test
    public void aDouyinCouponPaysItsFaceValue() throws Exception {
        AppSession.account(cloud, "10009", "抖音团购");
        AppSession.product(cloud, "200003", "6920000000031", "蛋糕", "个", "25.00", "25.00", "10072");
        PayActions.setPaid(true);
        redeemAtCheckout("6920000000031", "10009", "880123456789012");   // 15 characters: Douyin's
        assertTrue(Screens.tap(cloud, Screens.dialog(JzKqHxDetailDialog.class).findViewById(R.id.btnConfirmVerify)));

        assertEquals("10009 20.00", SyFragment.tPosPayCart.get(0).getPay_acct_id() + " " + SyFragment.tPosPayCart.get(0).getPay_amt());
    }

    @Test
    public void twoMeituanCouponsPayTheirFaceValueOnceEach() throws Exception {
        AppSession.account(cloud, "10010", "美团团购");
        AppSession.product(cloud, "200004", "6920000000048", "礼盒", "个", "50.00", "50.00", "10072");
        PayActions.setPaid(true);
        cloud.on("GBC_PRE", true, r -> {   // the platform finds two codes of 20.00 behind the one typed
            JsonObject o = CloudServer.ok();
            o.addProperty("tp_id", "cdGvSmy");
            o.add("data", JsonParser.parseString("{channel:'mttgcrm',orderId:'GB1',codes:["
                    + "{code:'M1',type:'11',name:'团购券',payAmt:'19.90',couponAmt:'20.00',uId:'GB1001'},"
                    + "{code:'M2',type:'11',name:'团购券',payAmt:'19.90',couponAmt:'20.00',uId:'GB1001'}]}"));
            return o;
        });
        redeemAtCheckout("6920000000048", "10010", "0123456789");
        JzKqHxDetailDialog detail = Screens.dialog(JzKqHxDetailDialog.class);
        assertEquals("2", ((TextView) detail.findViewById(R.id.txShuLiang)).getText().toString());
        assertTrue(Screens.tap(cloud, detail.findViewById(R.id.btnConfirmVerify)));

        assertTrue(cloud.calls().contains("GBC_VERIFY"));
        assertEquals("10010 40.00", SyFragment.tPosPayCart.get(0).getPay_acct_id() + " " + SyFragment.tPosPayCart.get(0).getPay_amt());
    }
}
