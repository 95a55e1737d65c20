/*
 * Single callback that hands a PayFsBean over when a dialog succeeds.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import com.evvodor.djsLs.bean.base.PayFsBean;

public interface GdDialogClickLiner {
    void onSucessClick(PayFsBean payFs);
}
