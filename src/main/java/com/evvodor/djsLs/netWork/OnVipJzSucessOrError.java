package com.evvodor.djsLs.netWork;

import com.evvodor.djsLs.bean.post.VipJzPayBean;

/**
 * 会员余额 / 积分支付的结果回调 (SmVipPayDialog, SmJfPayDialog)
 */
public interface OnVipJzSucessOrError {
    void Success(VipJzPayBean vipJzPayBean);

    void Error(String msg);

    /** 支付窗口被关闭等情况 (如 "gbZf") */
    void czSuccess(String czQk);
}
