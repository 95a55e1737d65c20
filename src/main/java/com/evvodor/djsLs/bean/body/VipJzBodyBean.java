package com.evvodor.djsLs.bean.body;

/**
 * LS_XS_VIP_PAY / LS_TH_VIP_PAY (a member's stored-value or points payment, or its reversal):
 * the member-pay order id and the member's balance and points after it. The checkout answer
 * (LS_XS_AUDIT) is JzVipBodyBean, whose result, msg and ord_id this shares.
 */
public class VipJzBodyBean extends JzVipBodyBean {

    private String bal_amt;
    private String bal_pts;

    public String getBal_amt() {
        return bal_amt;
    }

    public String getBal_pts() {
        return bal_pts;
    }
}
