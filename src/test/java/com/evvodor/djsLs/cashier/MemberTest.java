/*
 * Picks member V1001 at the cashier and checks what follows from it: the member price, balance and
 * password payments, a points payment with and without a class rule, the detail dialog after the
 * member is stopped, a recharge, and the member data saved with a sale. Each test starts a fresh
 * logged-in cloud with milk and adds a 10005 member-card account, so the checkout window offers
 * that tile. The shared helpers pick the member through the name strip and pay the whole amount
 * with the card. Cloud data is changed before the screen opens or before the refresh that reads
 * it.
 */
package com.evvodor.djsLs.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.dloag.pay.SmJfPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmVipPayDialog;
import com.evvodor.djsLs.activity.dloag.vip.SelViipDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipCzDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipDetialDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.uView.NumDiloag;
import com.evvodor.djsLs.uView.TostDialog;
import com.google.gson.JsonObject;
import com.evvodor.djsLs.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/**
 * The member picked at the cashier gets the member price (level 普通会员, price way
 * 10019), and pays from the stored balance or with points, which the cloud lowers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class MemberTest {

    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        CashierTesting.addProducts(cloud, false);
        // Stored in the cloud's account table before the cashier opens, so the checkout window
        // lists a 10005 tile.
        JsonObject card = new JsonObject();   // the member-card account, usable at the POS
        card.addProperty("mall_id", AppSession.MALL_ID);
        card.addProperty("acct_id", "10005");
        card.addProperty("acct_name", "会员卡");
        card.addProperty("acct_rate", "1");
        card.addProperty("state_id", "10005");
        card.addProperty("pos_use_yn_id", "10001");
        card.addProperty("admin_use_yn_id", "10001");
        card.addProperty("vr_yn_id", "10001");
        card.addProperty("round_yn_id", "10002");
        card.addProperty("sort_id", "3");
        cloud.store.put("MALL_ACCT_INFO", card);
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /** 会员 strip: the member dialog finds V1001 by its number. */
    private void pickMember(SyFragment sy) {
        // Tapping the empty member strip opens the member search; entering the number picks the
        // member, and the strip then shows the member's name.
        CashierTesting.tap(cloud, sy.txSelVipName);
        CashierTesting.enter(cloud, Screens.dialog(SelViipDialog.class), R.id.edSrk, "V1001");
        assertEquals("V1001", SyFragment.vipDetialBodyBean.getVip_id());
        assertEquals("李会员", sy.txSelVipName.getText().toString());
    }

    /** 结算, then the whole amount on the 会员卡 tile. */
    private void payAllByCard(SyFragment sy) throws Exception {
        CashierTesting.tap(cloud, sy.txJz);
        PopJzWindow pay = CashierTesting.field(sy, "popJzWindow");
        CashierTesting.tap(cloud, CashierTesting.tile(pay.getContentView(), R.id.recSkfs, "10005"));   // 会员卡
        // The card tile opens the member-card payment dialog; pay-all fills in the full amount
        // before confirming.
        SmVipPayDialog card = Screens.dialog(SmVipPayDialog.class);
        CashierTesting.tap(cloud, card.findViewById(R.id.btnPayAll));
        CashierTesting.tap(cloud, card.findViewById(R.id.key_right_buttom));
    }

    @Test
    public void aPickedMemberGetsTheMemberPrice() {
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, "6920000000017");
        // Before a member is picked the line is at the normal price 3.00; picking the member
        // reprices it to 2.80.
        CashierTesting.assertLine(0, "牛奶250ml", "1", "3.00");
        pickMember(sy);
        CashierTesting.assertLine(0, "牛奶250ml", "1", "2.80");
        assertEquals("2.80", sy.txZys.getText().toString());
    }

    @Test
    public void aMemberBalancePaymentLowersTheBalance() throws Exception {
        SyFragment sy = Screens.cashier(cloud);
        pickMember(sy);
        assertEquals("55.00", sy.txVipMoneyL.getText().toString());
        Screens.scan(cloud, sy, "6920000000017");

        payAllByCard(sy);

        // The card payment must go through the cloud's member-payment call, and the cart must
        // empty afterwards.
        assertTrue(cloud.calls().contains("LS_XS_VIP_PAY"));
        assertEquals(0, SyFragment.gwcList.size());
        JsonObject member = cloud.store.find("VIP_INFO", "vip_id", "V1001");
        assertEquals("47.20", member.get("pca_bal_amt").getAsString());   // 50.00 - 2.80
        assertEquals("5.00", member.get("gift_bal_amt").getAsString());
    }

    @Test
    public void aMemberWithAPasswordSendsTheEnteredPasswordWithThePayment() throws Exception {
        JsonObject v = cloud.store.find("VIP_INFO", "vip_id", "V1001");
        v.addProperty("vip_psw", "2468");
        cloud.store.put("VIP_INFO", v);
        // A one-element array so the handler lambda can record the password it received.
        String[] sent = new String[1];   // what the payment sends (the stand-in checks no password)
        cloud.on("LS_XS_VIP_PAY", true, r -> {
            sent[0] = r.s("STO_CHK_PASSWORD");
            JsonObject o = CloudServer.ok();
            o.addProperty("ord_id", "HY1");
            o.addProperty("bal_amt", "52.20");
            return o;
        });
        SyFragment sy = Screens.cashier(cloud);
        pickMember(sy);
        Screens.scan(cloud, sy, "6920000000017");

        payAllByCard(sy);
        // The member now has a password, so the card payment asks for it; the typed value must
        // reach the cloud unchanged.
        CashierTesting.enter(cloud, Screens.dialog(NumDiloag.class), R.id.edSrk, "2468");

        assertEquals("2468", sent[0]);
        assertEquals(0, SyFragment.gwcList.size());
    }

    @Test
    public void theDetailOfAMemberFoundStoppedOnRefreshStaysOpen() {
        SyFragment sy = Screens.cashier(cloud);
        pickMember(sy);
        // Tapping the strip again, with a member already picked, opens that member's detail.
        CashierTesting.tap(cloud, sy.txSelVipName);                 // the detail of the picked member
        VipDetialDialog dd = Screens.dialog(VipDetialDialog.class);
        JsonObject v = cloud.store.find("VIP_INFO", "vip_id", "V1001");
        v.addProperty("state_id", "10004");                         // stopped in the cloud
        cloud.store.put("VIP_INFO", v);
        // The refresh reads the stopped state and shows the status toast; the other two keys
        // tapped after it must still leave the dialog open.
        CashierTesting.tap(cloud, dd.txShuaXin);
        assertTrue(Screens.lastToast(), Screens.lastToast().startsWith("会员状态异常"));
        CashierTesting.tap(cloud, dd.txBjHy);
        CashierTesting.tap(cloud, dd.txJyJl);
        assertTrue(dd.isShowing());
    }

    @Test
    public void aRechargeFromADetailBuiltOnTheActivityOffersToGoOnPaying() {
        SyFragment sy = Screens.cashier(cloud);
        pickMember(sy);
        // The detail is built directly on the activity instead of through the strip, then its
        // recharge dialog is opened.
        VipDetialDialog dd = new VipDetialDialog(sy.getActivity());
        dd.show();
        dd.vipCzDialog();
        AppSession.settle(cloud);
        VipCzDialog cz = Screens.dialog(VipCzDialog.class);
        // Picks the first recharge plan and the cash payment method, then confirms.
        Screens.tap(cloud, Screens.row(cz.recCzFan, 0));                                           // 充100送10
        Screens.tap(cloud, ((ViewGroup) ((ViewGroup) cz.recPayMethod).getChildAt(0)).getChildAt(1));   // 现金
        CashierTesting.tap(cloud, cz.btnConfirm);
        // After the recharge prompt is confirmed, the recharge dialog closes and a new prompt
        // reports the recharge.
        CashierTesting.tap(cloud, Screens.dialog(TostDialog.class).txQueDing);

        // The stored balance rises from 50.00 to 150.00 after the 100 paid.
        assertEquals("150.00", CloudStore.str(cloud.store.find("VIP_INFO", "vip_id", "V1001"), "pca_bal_amt"));
        assertFalse(cz.isShowing());
        assertTrue(Screens.dialog(TostDialog.class).txTs.getText().toString().startsWith("会员充值成功"));
    }

    @Test
    public void aPointsPaymentSpendsPoints() throws Exception {
        // Adds the points account 10006 so the checkout window shows a points tile.
        AppSession.account(cloud, "10006", "积分");
        SyFragment sy = Screens.cashier(cloud);
        pickMember(sy);
        Screens.scan(cloud, sy, "6920000000017");

        CashierTesting.tap(cloud, sy.txJz);
        PopJzWindow pay = CashierTesting.field(sy, "popJzWindow");
        CashierTesting.tap(cloud, CashierTesting.tile(pay.getContentView(), R.id.recSkfs, "10006"));   // 积分: 100 points a yuan
        // Paying 1.00 in points at 100 points a yuan spends 100 points.
        CashierTesting.enter(cloud, Screens.dialog(SmJfPayDialog.class), R.id.edSrk, "1.00");

        // 2.80 - 1.00 leaves 1.80 still due.
        assertEquals("1.80", pay.txJzDaishou.getText().toString());
        assertEquals("20", cloud.store.find("VIP_INFO", "vip_id", "V1001").get("now_bal_pts").getAsString());   // 120 - 100
    }

    @Test
    public void aClassRuleLetsPointsPayItsPercentOfTheClassTotal() throws Exception {
        AppSession.account(cloud, "10006", "积分");
        JsonObject drinks = cloud.store.find("PRO_CLS_INFO", "cls_id", "1002");   // the milk's class
        drinks.addProperty("pts_conv_ord_amt_yn_id", "10001");   // 100 points a yuan, up to 50 % of the class total from 2.00 on
        drinks.addProperty("pts_conv_ord_amt_rate_pts", "100");
        drinks.addProperty("pts_conv_ord_amt_rate_amt", "1");
        drinks.addProperty("pts_use_limit_id", "60012");
        drinks.addProperty("pts_use_limit_full_amt", "2");
        drinks.addProperty("pts_use_limit_conv_ord_val", "50");
        cloud.store.put("PRO_CLS_INFO", drinks);
        SyFragment sy = Screens.cashier(cloud);
        pickMember(sy);
        Screens.scan(cloud, sy, "6920000000017");

        CashierTesting.tap(cloud, sy.txJz);
        PopJzWindow pay = CashierTesting.field(sy, "popJzWindow");
        CashierTesting.tap(cloud, CashierTesting.tile(pay.getContentView(), R.id.recSkfs, "10006"));
        // The class total 2.80 is at or above 2.00, and 1.00 is within the 1.40 cap, so the whole
        // 1.00 is accepted.
        CashierTesting.enter(cloud, Screens.dialog(SmJfPayDialog.class), R.id.edSrk, "1.00");   // 50 % of 2.80 is 1.40

        assertEquals("1.80", pay.txJzDaishou.getText().toString());
        assertEquals("20", cloud.store.find("VIP_INFO", "vip_id", "V1001").get("now_bal_pts").getAsString());   // 120 - 100
    }

    @Test
    public void aMemberSaleSavesTheMembersPointsAfterIt() throws Exception {
        SyFragment sy = Screens.cashier(cloud);
        pickMember(sy);
        Screens.scan(cloud, sy, "6920000000017");
        // Tendering exactly the 2.80 member price completes the sale without change.
        CashierTesting.payCash(cloud, sy, "2.80");

        assertEquals(0, SyFragment.gwcList.size());
        T_Pos_Master saved = BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().loadAll().get(0);
        assertEquals("V1001", saved.getVip_id());
        // The saved order records the member and the balance (55.00) and points (120) the member
        // had after the sale.
        assertEquals("55.00", saved.getVip_now_can_use_bal_amt());
        assertEquals("120", saved.getVip_now_can_use_bal_pts());
    }
}
