package com.evvodor.djsLs.pay;

import com.evvodor.djsLs.netWork.localPay.LocalPay;
import com.evvodor.djsLs.util.SPUtils;

import stubs.pay.PayGatewayStandIn;

/**
 * The payment tests' setting, beside the cashier just behind the login gate (support.Screens.cashier):
 * the store's payment account as a login leaves it (pay_* settings from mall_upay_info) for one of the
 * local gateways, whose provider is the test's own PayGatewayStandIn (setting pay_gw_url).
 */
final class PayTesting {

    /** A WeChat payment code as a customer shows it (13..., 18 digits). */
    static final String PAY_CODE = "134567890123456789";
    /** The product's barcode: the seed's 矿泉水550ml at 2.00. */
    static final String SKU = "6901234567892";

    private PayTesting() {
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
}
