/*
 * Drives the cashier end to end against a local cloud server and a payment provider that each test
 * starts. A product code and then a payment code are scanned into SyFragment. The tests then check
 * what the provider recorded, the state of the wait dialog, the cart and the order tables. setUp
 * logs in and configures the provider before any screen opens, and tearDown stops both. The unpaid
 * test leaves the provider answering unpaid, so the wait dialog must end on its timeout. The paid
 * test switches it to paid before scanning, then sends the saved payment back through
 * SmTkLogingDialog as a refund.
 */
package com.evvodor.djsLs.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.pay.OnPaySuccessLiner;
import com.evvodor.djsLs.activity.dloag.pay.SmPayLogingDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmTkLogingDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubs.cloud.CloudServer;
import stubs.pay.PayGatewayStandIn;

/**
 * A payment code typed at the cashier goes through RetrofitUtils.fUPay to the store's gateway
 * (Leshua here: MD5-signed form, XML replies) and its provider stand-in, which answers unpaid unless
 * the test says paid; the paid sale is saved, and its refund goes back the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class ScanPayTest {

    /**
     * Server session that setUp starts already logged in; every Screens helper is handed it so
     * taps and scans run against this server.
     */
    private CloudServer cloud;
    /**
     * Records each call it receives as a JsonObject with fields such as op, third_order_id and
     * sign_ok; the asserts index calls() in arrival order.
     */
    private PayGatewayStandIn provider;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        provider = new PayGatewayStandIn().start();
        // Gives the provider account "ls" through PayTesting before the cashier screen opens, so
        // the scan has an account to pay with.
        PayTesting.account(provider, "ls");
        // The short wait keeps the unpaid test quick: the dialog queries only until this many
        // seconds pass, then shows its failure panel.
        SPUtils.setString("ed_zf_dd_sc", "4"); // 支付订单时长: 4 s
    }

    @After
    public void tearDown() {
        provider.stop();
        cloud.stop();
    }

    @Test
    public void unpaidScanIsQueriedUntilTheWaitRunsOutAndNothingIsSaved() {
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, PayTesting.SKU);
        // This second scan is the payment code; with the SKU already in the cart it starts the
        // payment and brings up SmPayLogingDialog.
        Screens.scan(cloud, sy, PayTesting.PAY_CODE);

        SmPayLogingDialog wait = Screens.dialog(SmPayLogingDialog.class);
        // assertTrue fails if await reports that the failure panel never became visible, so a
        // query loop that never ends fails the test instead of hanging it.
        assertTrue("timed out", AppSession.await(() -> wait.conZfSbEnd.getVisibility() == View.VISIBLE));
        assertEquals(wait.getContext().getString(R.string.查询超时), wait.txZfSbTs.getText().toString());
        // The success panel must stay hidden, so a timed-out query never looks paid.
        assertEquals(View.GONE, wait.conZfDdEnd.getVisibility());

        List<JsonObject> calls = provider.calls();
        JsonObject pay = calls.get(0);
        assertEquals("PAY", pay.get("op").getAsString());
        assertEquals(PayTesting.PAY_CODE, pay.get("auth_code").getAsString());
        // The amount goes to the provider in fen: the single SKU's 2.00 total is sent as "200",
        // the same total the paid test reads back as pay_amt "2.00".
        assertEquals("200", pay.get("amount").getAsString());
        assertTrue("signed", pay.get("sign_ok").getAsBoolean());
        // At least one QUERY must follow the PAY and carry the same third_order_id, so the status
        // poll asks about the order that was just sent.
        assertTrue("queried", calls.size() > 1 && calls.get(1).get("op").getAsString().equals("QUERY")
                && calls.get(1).get("third_order_id").equals(pay.get("third_order_id")));
        // An unpaid sale keeps its cart line and writes no T_Pos_Master row.
        assertEquals(1, SyFragment.gwcList.size());
        assertEquals(0, BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().count());
    }

    @Test
    public void paidScanCompletesTheSaleAndItsRefundGoesBackThroughTheGateway() {
        // Set before the scans, so the provider's very first answer already reports success.
        provider.setPaid(true);
        SyFragment sy = Screens.cashier(cloud);
        Screens.scan(cloud, sy, PayTesting.SKU);
        Screens.scan(cloud, sy, PayTesting.PAY_CODE);

        assertTrue("sale saved", AppSession.await(() ->
                BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().count() == 1));
        T_Pos_Master order = BaseApp.getInstance().getOrderDaoSession().getT_Pos_MasterDao().loadAll().get(0);
        assertEquals("20006", order.getState_id());
        T_Pos_Pay pay = BaseApp.getInstance().getOrderDaoSession().getT_Pos_PayDao().loadAll().get(0);
        assertEquals("10002", pay.getPay_acct_id());
        assertEquals("2.00", pay.getPay_amt());
        // pay_ord_id is the id the app sent in its first provider call, and third_ord_id holds the
        // provider's T100000. The refund dialog below is given both.
        assertEquals(provider.calls().get(0).get("third_order_id").getAsString(), pay.getPay_ord_id());
        assertEquals("T100000", pay.getThird_ord_id());
        // A saved sale empties the cart.
        assertTrue(SyFragment.gwcList.isEmpty());

        // the refund screens (ZdTkDialog, BfTkQrDialog) hand the saved payment to SmTkLogingDialog
        SmTkLogingDialog refund = new SmTkLogingDialog(sy.getActivity(), pay.getPay_ord_id(), pay.getThird_ord_id(),
                pay.getPay_amt(), pay.getPay_acct_lng(), pay.getPay_acct_id());
        // The AtomicReference lets the anonymous listener hand the refund body back to the lambda
        // that await polls.
        AtomicReference<BasePayBodyBean> refunded = new AtomicReference<>();
        refund.show();
        // Only paySuccess records anything and the other four callbacks are empty, so a failed,
        // cancelled, re-pay or timed-out refund shows up as the await below returning false.
        refund.setOnPaySuccessLiner(new OnPaySuccessLiner() {
            @Override
            public void paySuccess(BasePayBodyBean body, PayPostBean bean) {
                refunded.set(body);
            }

            @Override
            public void payFail(PayPostBean bean, String msg) {
            }

            @Override
            public void payCancel(PayPostBean bean, String msg) {
            }

            @Override
            public void payReZf(PayPostBean bean, String msg) {
            }

            @Override
            public void payTimeOut(PayPostBean bean, String msg) {
            }
        });
        assertTrue("refunded", AppSession.await(() -> refunded.get() != null));
        // The refund is the provider's last recorded call. Its third_order_id must equal the
        // payment's pay_ord_id, and its amount is again in fen, with 2.00 sent as "200".
        JsonObject call = provider.calls().get(provider.calls().size() - 1);
        assertEquals("REFUND", call.get("op").getAsString());
        assertEquals(pay.getPay_ord_id(), call.get("third_order_id").getAsString());
        assertEquals("200", call.get("refund_amount").getAsString());
        // The success body carries the provider's order id back to the caller.
        assertEquals("T100000", refunded.get().getThird_ord_id());
    }
}
