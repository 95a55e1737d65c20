/*
 * Runs a scan-to-pay dialog. The payment code and amount given to the constructor become a
 * PayPostBean, filled from stored settings, that is sent as a BSC_PAY request. While the server
 * answers PAYING, the dialog re-sends TRADE_QUERY until it gets success, failure or the countdown
 * expires. Two CountDownTimers share jzSmQueryTime: startSmjzTime counts elapsed seconds, drives
 * the prompt, the sounds and the timeout panel, and startSmQuery spaces later queries three
 * seconds apart. Results reach the caller only through the OnPaySuccessLiner callbacks, and
 * getLayoutResId must inflate the view before initViews looks up its controls.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.YyBbUtil;
import com.google.gson.Gson;

/*
扫码支付
 */
public class SmPayLogingDialog extends BaseDialog {

    /**
     * Looked up in initView; the conZfDd* panels show the waiting state and the conZfSb* panels
     * the failure state, and showZfDd and showZfSb swap which pair is visible.
     */
    public ConstraintLayout conZfDdLeft;
    public TextView txZfBzTx;
    public TextView txPayWay;
    public TextView txDskPrice;
    public ProgressBar proGress;
    public TextView txZfTime;
    public LinearLayout linCxDd;
    public TextView txFqDd;
    public ConstraintLayout conZfDdEnd;
    public TextView txZfSbTx;
    public ConstraintLayout conZfSbLeft;
    public TextView txZfSbPayWay;
    public TextView txZfSbDskPrice;
    public ImageView imgZfSb;
    public TextView txZfSbTs;
    public LinearLayout linZfSb;
    public TextView txCxZf;
    public TextView txCxYhPrice;
    public TextView txZfFqTs;
    public ConstraintLayout conZfSbEnd;
    /**
     * Used for inflating and for the timeout dialog; finishDialog sets it to null.
     */
    private Activity activity;
    /**
     * Inflated by getLayoutResId and read by initView for every findViewById, so it must be set
     * before initViews runs.
     */
    private View view;
    /**
     * A new instance is created at the start of each request method and used by that request's
     * callback.
     */
    private Gson gson;
    /**
     * Holds the last parsed server response, overwritten by each BSC_PAY or TRADE_QUERY reply and
     * passed to paySuccess.
     */
    private BasePayBodyBean basePayBodyBean;
    /**
     * Built once in initViews and reused unchanged by every request, so BSC_PAY, TRADE_QUERY and
     * CLOSE_TRADE all carry the same order id.
     */
    private PayPostBean postPayBean;
    /**
     * Amount text as given; it is shown in both panels and then read back from txDskPrice to set
     * total_amount.
     */
    private String dsAmt = "0";
    //选中的小店账户名称
    private String selAcctName = "";
    //选中的小店账户id
    private String selAcctId = "";
    public OnPaySuccessLiner onPaySuccessLiner;                //支付回调
    private String payFkmId = "";                             //付款码
    private CountDownTimer startSmQuery;                      //扫码支付计时用的
    /**
     * Elapsed seconds of the current countdown: initViews sets it to 1, jzSmTime resets it to 0,
     * each tick adds 1, and giving up sets it to 30.
     */
    private int jzSmQueryTime = 1;                             //扫码查询的计时(秒)
    private CountDownTimer startSmjzTime;                     //扫码支付时间
    private SmPayCsTimeHdDialog smPayCsTimeHdDialog;          //超时处理对话框

    public void setOnPaySuccessLiner(OnPaySuccessLiner onPaySuccessLiner) {
        this.onPaySuccessLiner = onPaySuccessLiner;
    }

    /**
     * payFkmId is either the scanned code or the special literal tested in initViews and
     * smPayZfWz; dsAmt is stored as text and is not validated here.
     */
    public SmPayLogingDialog(Activity activity, String payFkmId, String dsAmt) {
        super(activity);
        this.activity = activity;
        this.dsAmt = dsAmt;
        this.payFkmId = payFkmId;
    }

    @Override
    protected void initViews() {
        // Runs in order: find the controls, show the amount, build the request, start the
        // countdown and send the payment. An exception at any step skips the remaining steps and
        // is only logged.
        try {
            //初始化控件
            initView();
            //支付的金额
            txDskPrice.setText("" + dsAmt);
            //赋值付款金额
            txZfSbDskPrice.setText("" + dsAmt);
            // The code is classified as "wx", "zfb" or "yl". Any other value matches no case in
            // the switch below, so pay_way and pay_id keep whatever the literal branch set, or
            // stay unset.
            String fkmCode = NumberUtil.isFkmCode(payFkmId);
            //重置扫码查询的计时
            jzSmQueryTime = 1;
            // Merchant and key settings come from SPUtils with empty-string defaults, so missing
            // settings are sent as empty values rather than stopping the payment.
            postPayBean = new PayPostBean();
            //账户名称
            postPayBean.setPay_name("" + SPUtils.getString("pay_zh_name", ""));
            //设置机构代码
            postPayBean.setPay_org_id("" + SPUtils.getString("pay_org_id", ""));
            //设置子商户
            postPayBean.setPay_mch_id("" + SPUtils.getString("pay_mch_id", ""));
            //设置私钥
            postPayBean.setPrv_key("" + SPUtils.getString("prv_key", ""));
            //小店账户
            postPayBean.setPay_zh_id("" + SPUtils.getString("pay_zh_id", ""));
            //商城子商户
            postPayBean.setPay_mch_mall_id("" + SPUtils.getString("pay_mch_mall_id", ""));
            //订单号
            postPayBean.setPay_ord_id("" + NumberUtil.
                            getPayOrdId("1", 32)
            );

            // For the special literal, the device flag and the selected account name and id are
            // sent instead of an auth code. If fkmCode still matches a case below, the switch
            // overwrites pay_way and pay_id.
            if (payFkmId.equals("好哒支付")) {     //好哒支付
                postPayBean.setHdN7Dev(true);               //是好哒设备
                postPayBean.setPay_way("" + selAcctName);   //支付方式
                postPayBean.setPay_id("" + selAcctId);      //支付id
            } else {    //正常的支付
                //付款码号
                postPayBean.setPay_auth_code("" + payFkmId);
            }
            // Each known code sets the channel name and a fixed pay_id, and writes the same name
            // into both panels so the failure view matches the waiting view.
            switch (fkmCode) {
                case "wx":       //微信
                    //支付渠道
                    postPayBean.setPay_way("" + getContext().getString(com.evvodor.djsLs.R.string.微信));
                    //支付id
                    postPayBean.setPay_id("10002");
                    //赋值支付方式
                    txPayWay.setText("" + getContext().getString(com.evvodor.djsLs.R.string.微信));
                    txZfSbPayWay.setText("" + getContext().getString(com.evvodor.djsLs.R.string.微信));
                    break;
                case "zfb":      //支付宝
                    //支付方式
                    postPayBean.setPay_way("" + getContext().getString(com.evvodor.djsLs.R.string.支付宝));
                    postPayBean.setPay_id("10003");
                    //赋值支付方式
                    txPayWay.setText("" + getContext().getString(com.evvodor.djsLs.R.string.支付宝));
                    txZfSbPayWay.setText("" + getContext().getString(com.evvodor.djsLs.R.string.支付宝));
                    break;
                case "yl":       //银联
                    //支付方式
                    postPayBean.setPay_way("" + getContext().getString(com.evvodor.djsLs.R.string.银联));
                    postPayBean.setPay_id("10004");
                    //赋值支付方式
                    txPayWay.setText("" + getContext().getString(com.evvodor.djsLs.R.string.银联));
                    txZfSbPayWay.setText("" + getContext().getString(com.evvodor.djsLs.R.string.银联));
                    break;
            }
            //设置总金额,保留两位
            postPayBean.setTotal_amount("" + NumberUtil.bolTwo(txDskPrice.getText().toString()));
            // The countdown starts before the request is sent, so its limit covers the first
            // BSC_PAY round trip as well as all later queries.
            jzSmTime();
            //调用接口支付
            postBscPay(postPayBean);
        } catch (Exception e) {
            // Errors are logged only; the dialog stays open with no request in flight and no
            // callback made.
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * 记录支付的时间
     */
    private void jzSmTime() {
        // Restarts the payment countdown. The counter goes back to 0 and any running timer is
        // cancelled, so only one ever ticks. The duration is edZfDdSc seconds times 1000, ticking
        // each second: "60" gives 60000 ms, about 60 ticks, then onFinish.
        try {
            jzSmQueryTime = 0;
            if (startSmjzTime != null) {
                startSmjzTime.cancel();
                startSmjzTime = null;
            }
            int smTime = NumberUtil.parseInt(AppSettings.getInstance().edZfDdSc) * 1000;
            startSmjzTime = new CountDownTimer(smTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // The counter goes up on every tick, even while the dialog is hidden. Only
                        // the sound and the text below depend on isShowing.
                        jzSmQueryTime++;
                        if (isShowing()) {
                            // The wait sound plays only at counts 5, 10, 15, 20 and 25, so at most
                            // five times per countdown.
                            if (jzSmQueryTime % 5 == 0 && jzSmQueryTime >= 5
                                    && jzSmQueryTime <= 25) {
                                YyBbUtil.getInstance().playSkBbWait(getContext());
                            }
                            // Up to 5 seconds the prompt says the result is being queried; from 6
                            // on it asks the cashier to remind the customer to enter a password,
                            // e.g. count 6 shows the reminder with "(6)".
                            if (jzSmQueryTime > 5) {
                                txZfFqTs.setText(getContext().getString(R.string.请提醒顾客输入密码) + "(" + jzSmQueryTime + ")" +
                                        getContext().getString(com.evvodor.djsLs.R.string.秒));
                            } else {
                                txZfFqTs.setText(getContext().getString(R.string.正在查询订单支付结果) + "(" + jzSmQueryTime + ")" +
                                        getContext().getString(com.evvodor.djsLs.R.string.秒));
                            }
                        }
                    } catch (Exception e) {
                        // A failure inside a tick resets the elapsed count, which also puts
                        // postTradeQuery back inside its 5-second immediate re-query window.
                        jzSmQueryTime = 0;
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // Timeout only switches to the failure panel with the timeout text and
                        // plays the error sound; no OnPaySuccessLiner callback is made here.
                        showZfSb(activity.getString(R.string.查询超时));
                    } catch (Exception exception) {

                    }
                }
            }.start();
        } catch (Exception e) {
            jzSmQueryTime = 0;
        }
    }

    @Override
    public void onClick(View v) {
        // Only txFqDd and txCxZf are given this listener in initView, so no other ids arrive here.
        switch (v.getId()) {
            // Both timers are stopped before payCancel, so no later tick, timeout or scheduled
            // query fires after the caller has been told about the cancel; then the dialog is
            // dismissed.
            case R.id.txCxZf:
                //撤销支付
                jzSmQueryTime = 0;
                if (startSmjzTime != null) {
                    startSmjzTime.cancel();
                    startSmjzTime = null;
                }
                if (startSmQuery != null) {
                    startSmQuery.cancel();
                    startSmQuery = null;
                }
                if (onPaySuccessLiner != null)
                    onPaySuccessLiner.payCancel(postPayBean, "支付取消");
                if (isShowing()) finishDialog();
                break;
            // Setting the count to 30 puts it past the 5-second immediate re-query window in
            // postTradeQuery and the 25-second sound range. Both timers are stopped, and the
            // close-and-ask flow in smPayZfWz takes over.
            case R.id.txFqDd:
                //放弃订单
                jzSmQueryTime = 30;
                if (startSmjzTime != null) {
                    startSmjzTime.cancel();
                    startSmjzTime = null;
                }
                if (startSmQuery != null) {
                    startSmQuery.cancel();
                    startSmQuery = null;
                }
                smPayZfWz(postPayBean);
                break;
        }
    }

    /**
     * 显示正在支付的对话框
     */
    public void showZfDd(String xzjs) {
        // Shows the waiting panels, hides the failure panels and sets the prompt; used when
        // polling resumes from the timeout dialog.
        try {
            conZfDdEnd.setVisibility(View.VISIBLE);
            conZfSbEnd.setVisibility(View.GONE);
            conZfDdLeft.setVisibility(View.VISIBLE);
            conZfSbLeft.setVisibility(View.GONE);
            txZfFqTs.setText(xzjs);
        } catch (Exception e) {

        }
    }

    /**
     * 显示支付失败
     */
    public void showZfSb(String scts) {
        // Plays the error sound with the request bean, then swaps to the failure panels showing
        // the given message.
        try {
            YyBbUtil.getInstance().playSkBbError(getContext(), postPayBean);
            conZfDdEnd.setVisibility(View.GONE);
            conZfSbEnd.setVisibility(View.VISIBLE);
            conZfDdLeft.setVisibility(View.GONE);
            conZfSbLeft.setVisibility(View.VISIBLE);
            txZfSbTs.setText(scts);
        } catch (Exception e) {

        }
    }

    /**
     * 关闭对话框
     */
    public void finishDialog() {
        // Dismisses first, then drops the view and activity references and cancels both timers, so
        // pending queries or timeouts stop after close. An exception here is swallowed.
        try {
            dismiss();
            view = null;
            activity = null;
            if (startSmjzTime != null) {
                startSmjzTime.cancel();
                startSmjzTime = null;
            }
            if (startSmQuery != null) {
                startSmQuery.cancel();
                startSmQuery = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * 返回对话框宽度
     *
     * @return
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * 获取基于宽度还是高度
     *
     * @return
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 返回对话框视图
     *
     * @return 实例化好的视图
     */
    @Override
    protected View getLayoutResId() {
        // The inflated view is kept in the field because initView looks up every control through
        // it.
        view = View.inflate(activity, com.evvodor.djsLs.R.layout.dialog_sm_pay_loading, null);
        return view;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // If any lookup throws, the remaining fields stay null and the two listeners are not
        // attached; the error is swallowed here.
        try {
            txZfFqTs = (TextView) view.findViewById(R.id.txZfFqTs);
            conZfDdLeft = (ConstraintLayout) view.findViewById(R.id.conZfDdLeft);
            txZfBzTx = (TextView) view.findViewById(R.id.txZfBzTx);
            txPayWay = (TextView) view.findViewById(R.id.txPayWay);
            txDskPrice = (TextView) view.findViewById(R.id.txDskPrice);
            proGress = (ProgressBar) view.findViewById(R.id.pro_gress);
            txZfTime = (TextView) view.findViewById(R.id.txZfTime);
            linCxDd = (LinearLayout) view.findViewById(R.id.linCxDd);
            txFqDd = (TextView) view.findViewById(R.id.txFqDd);
            conZfDdEnd = (ConstraintLayout) view.findViewById(R.id.conZfDdEnd);
            txZfSbTx = (TextView) view.findViewById(R.id.txZfSbTx);
            conZfSbLeft = (ConstraintLayout) view.findViewById(R.id.conZfSbLeft);
            txZfSbPayWay = (TextView) view.findViewById(R.id.txZfSbPayWay);
            txZfSbDskPrice = (TextView) view.findViewById(R.id.txZfSbDskPrice);
            imgZfSb = (ImageView) view.findViewById(R.id.img_zf_sb);
            txZfSbTs = (TextView) view.findViewById(R.id.txZfSbTs);
            linZfSb = (LinearLayout) view.findViewById(R.id.linZfSb);
            txCxZf = (TextView) view.findViewById(R.id.txCxZf);
            txCxYhPrice = (TextView) view.findViewById(R.id.txCxYhPrice);
            conZfSbEnd = (ConstraintLayout) view.findViewById(R.id.conZfSbEnd);

            //放弃订单、撤销支付
            txFqDd.setOnClickListener(this);
            txCxZf.setOnClickListener(this);
        } catch (Exception e) {

        }
    }

    /**
     * 支付成功
     */
    private void smSucess() {
        // Only forwards the last parsed response and the request to the caller; it neither
        // dismisses the dialog nor stops the timers.
        try {
            if (onPaySuccessLiner != null)
                onPaySuccessLiner.paySuccess(basePayBodyBean, postPayBean);
        } catch (Exception e) {

        }
    }

    /**
     * 支付失败
     */
    private void smZfError(String errorInfo) {
        // Shows the failure panel first, then reports payFail with the same message text.
        try {
            showZfSb(errorInfo);
            if (onPaySuccessLiner != null)
                onPaySuccessLiner.payFail(postPayBean, errorInfo);
        } catch (Exception e) {

        }
    }

    /**
     * 执行统一平台的支付提交
     *
     * @param postPayBean
     */
    private void postBscPay(PayPostBean postPayBean) {
        // Sends one BSC_PAY request. The reply "sucess" means paid; "fail" with msg "PAYING" means
        // the customer has not confirmed yet, so polling starts; anything else is reported as a
        // failure.
        try {
            gson = new Gson();
            RetrofitUtils.fUPay("BSC_PAY", postPayBean, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        basePayBodyBean = gson.fromJson(result, BasePayBodyBean.class);
                        // The result string must match these literals exactly. A null result or
                        // msg throws, which the outer catch turns into smZfError with the
                        // exception text.
                        switch (basePayBodyBean.getResult()) {
                            case "sucess":
                                // The local order id is copied onto the response so paySuccess
                                // receives it together with the server fields.
                                basePayBodyBean.setPay_ord_id(postPayBean.getPay_ord_id());
                                basePayBodyBean.setThird_ord_id(basePayBodyBean.getThird_ord_id());
                                //支付成功
                                smSucess();
                                break;
                            case "fail":
                                if (basePayBodyBean.getMsg().equals("PAYING")) {
                                    basePayBodyBean.setPay_qr_no("" + basePayBodyBean.getPay_qr_no());
                                    //等待用户付款,开始查询支付结果
                                    postTradeQuery(postPayBean);
                                } else {
                                    //支付失败,显示支付失败
                                    smZfError(basePayBodyBean.getMsg());
                                }
                                break;
                            default:
                                //显示支付失败界面
                                smZfError(basePayBodyBean.getMsg());
                                break;
                        }
                    } catch (Exception e) {
                        try {
                            LogUtil.e("postBscPay错误:" + e.toString());
                            //显示支付失败界面
                            smZfError(e.toString());
                        } catch (Exception ee) {

                        }
                    }
                }

                // A token failure changes nothing here: no panel switch, no callback, and the
                // countdown runs on until its timeout.
                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void Error(String error) {
                    // Network or server errors end the attempt at once through smZfError; nothing
                    // retries.
                    try {
                        //显示支付失败界面
                        smZfError(error);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        //显示支付失败界面
                        smZfError(error);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 查询统一平台的支付结果
     *
     * @param postPayBean
     */
    private void postTradeQuery(PayPostBean postPayBean) {
        // Polls TRADE_QUERY with the same bean. "sucess" reports payment, "fail" with "PAYING"
        // schedules another query, and any other result ends in smZfError.
        try {
            gson = new Gson();
            RetrofitUtils.fUPay("TRADE_QUERY", postPayBean, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        basePayBodyBean = gson.fromJson(result, BasePayBodyBean.class);
                        switch (basePayBodyBean.getResult()) {
                            case "sucess":
                                basePayBodyBean.setPay_ord_id(postPayBean.getPay_ord_id());
                                basePayBodyBean.setThird_ord_id(basePayBodyBean.getThird_ord_id());
                                //支付成功
                                smSucess();
                                break;
                            case "fail":
                                if (basePayBodyBean.getMsg().equals("PAYING")) {
                                    basePayBodyBean.setPay_qr_no("" + basePayBodyBean.getPay_qr_no());
                                    //等待用户付款,前5秒立即再查询,之后每3秒查询一次
                                    if (jzSmQueryTime <= 5) {
                                        // The isShowing check ends the chain once the dialog is
                                        // dismissed; the return skips the timer set-up.
                                        if (isShowing()) postTradeQuery(postPayBean);
                                        return;
                                    }
                                    // Any pending delay is cancelled first, so only one scheduled
                                    // query exists at a time.
                                    if (startSmQuery != null) {
                                        startSmQuery.cancel();
                                        startSmQuery = null;
                                    }
                                    // The tick does nothing; only onFinish matters, and it runs
                                    // one query if the dialog is still showing.
                                    startSmQuery = new CountDownTimer(3 * 1000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            if (isShowing()) postTradeQuery(postPayBean);
                                        }
                                    }.start();
                                } else {
                                    //支付失败,显示支付失败
                                    smZfError(basePayBodyBean.getMsg());
                                }
                                break;
                            default:
                                //显示支付失败界面
                                smZfError(basePayBodyBean.getMsg());
                                break;
                        }
                    } catch (Exception e) {
                        try {
                            //显示支付失败界面
                            smZfError(e.toString());
                        } catch (Exception ee) {

                        }
                    }
                }

                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void Error(String error) {
                    try {
                        //显示支付失败界面
                        smZfError(error);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        //显示支付失败界面
                        smZfError(error);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 单次查询统一平台的支付结果
     *
     * @param postPayBean
     */
    private void postOneTradeQuery(PayPostBean postPayBean) {
        // Runs one TRADE_QUERY for the customer-says-paid button. Only "sucess" counts as paid;
        // any other result is reported as payTimeOut with no retry.
        try {
            gson = new Gson();
            RetrofitUtils.fUPay("TRADE_QUERY", postPayBean, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        basePayBodyBean = gson.fromJson(result, BasePayBodyBean.class);
                        switch (basePayBodyBean.getResult()) {
                            case "sucess":
                                basePayBodyBean.setPay_ord_id(postPayBean.getPay_ord_id());
                                basePayBodyBean.setThird_ord_id(basePayBodyBean.getThird_ord_id());
                                //支付成功
                                smSucess();
                                break;
                            default:
                                // Unlike the polling query, a "PAYING" reply is not retried here;
                                // the caller receives it as payTimeOut with the server message.
                                if (onPaySuccessLiner != null)
                                    onPaySuccessLiner.payTimeOut(postPayBean, basePayBodyBean.getMsg());
                                break;
                        }
                    } catch (Exception e) {
                        try {
                            //显示支付失败界面
                            smZfError(e.toString());
                        } catch (Exception ee) {

                        }
                    }
                }

                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void Error(String error) {
                    // Transport errors still go through smZfError, which shows the failure panel
                    // and reports payFail, not payTimeOut.
                    try {
                        //显示支付失败界面
                        smZfError(error);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        //显示支付失败界面
                        smZfError(error);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 放弃订单:好哒支付时关闭交易,并显示超时处理对话框
     *
     * @param postPayBean
     */
    private void smPayZfWz(PayPostBean postPayBean) {
        try {
            // CLOSE_TRADE is sent only when the payment code equals this literal. Its outcome is
            // ignored, apart from a toast when there is no network.
            if (payFkmId.equals("好哒支付")) {   //好哒支付
                RetrofitUtils.fUPay("CLOSE_TRADE", postPayBean, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String error) {

                    }

                    @Override
                    public void ErrorTokenFail(String error) {

                    }

                    @Override
                    public void Error(String error) {

                    }

                    @Override
                    public void ErrorNoNetWork(String error) {
                        showTostView(error);
                    }
                });
            }
            // If the timeout dialog is already open, a second one is not created; the CLOSE_TRADE
            // request above has still been sent.
            if (smPayCsTimeHdDialog != null && smPayCsTimeHdDialog.isShowing()) {
                return;
            }
            // The timeout dialog is created on the stored activity and shown before its listener
            // is attached.
            smPayCsTimeHdDialog = new SmPayCsTimeHdDialog(activity);
            smPayCsTimeHdDialog.show();
            smPayCsTimeHdDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                @Override
                public void clickDialog(View v) {
                    // Each of the three buttons leads to a different end: cancel and close, one
                    // final query, or a full restart of polling.
                    switch (v.getId()) {
                        case R.id.tx_gk_wfk:
                            //取消并关闭
                            if (onPaySuccessLiner != null)
                                onPaySuccessLiner.payCancel(postPayBean, "支付取消");
                            // The cancel is reported before dismissing, matching the cancel button
                            // in onClick.
                            if (isShowing()) finishDialog();
                            break;
                        case R.id.tx_gk_yfk:
                            //单次查询支付结果
                            postOneTradeQuery(postPayBean);
                            break;
                        // Continuing switches back to the waiting panel, restarts the countdown
                        // from zero, and resumes polling with the same order id.
                        case R.id.tx_jx_cx:
                            //继续查询
                            if (isShowing()) {
                                //显示正在查询
                                showZfDd(getContext().getString(R.string.正在查询订单支付结果));
                                //显示时间
                                jzSmTime();
                                //查询支付结果
                                postTradeQuery(postPayBean);
                            }
                            break;
                    }
                    // The timeout dialog is closed after any button, including ids not handled
                    // above, and the reference is cleared so a later give-up creates a new one.
                    if (smPayCsTimeHdDialog != null && smPayCsTimeHdDialog.isShowing()) {
                        smPayCsTimeHdDialog.finishDialog();
                        smPayCsTimeHdDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            // A failure while building the timeout dialog is only logged, leaving the payment
            // dialog open with both timers stopped.
            LogUtil.e("错误:" + e.toString());
        }
    }
}
