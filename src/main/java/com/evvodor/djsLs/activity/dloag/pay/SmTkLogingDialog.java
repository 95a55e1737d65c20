/*
 * Runs a refund for one order and shows its progress in a dialog. initViews builds one PayPostBean
 * from stored merchant settings and the constructor's order details, starts a 35-second counter
 * and sends a TRADE_REFUND request. A PAYING reply hands over to REFUND_QUERY polling, which
 * reuses the same bean. The counter field jzSmQueryTime goes up once per tick: it drives the
 * on-screen wait text and sets the polling pace, and when the counter ends it shows the failure
 * panel. A "sucess" reply from either call goes to OnPaySuccessLiner, while other replies and
 * network errors go through smZfError to the failure panel.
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
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

public class SmTkLogingDialog extends BaseDialog {

    public TextView txZfFqTs;
    public ConstraintLayout conZfDdLeft;
    public TextView txPayWay;
    public TextView txDskPrice;
    public ProgressBar proGress;
    public TextView txZfTime;
    public LinearLayout linCxDd;
    public TextView txFqDd;
    public ConstraintLayout conZfDdEnd;
    public TextView txTkSbPayWay;
    public TextView txTkSbDskPrice;
    public ImageView imgZfSb;
    public TextView txTkSbTs;
    public LinearLayout linZfSb;
    public TextView txCxZf;
    public ConstraintLayout conZfSbEnd;

    private View view;
    private Activity activity;

    /**
     * Order details from the constructor. payAcctName must be non-null, because initViews calls
     * equals on it; a null name stops setup in the catch and no request is sent.
     */
    private String payOrdId, thirdOrdId, payAmt, payAcctName, payAcctId;
    public OnDialogClickLiner onDialogClickLiner;
    public OnPaySuccessLiner onPaySuccessLiner;

    /**
     * Latest parsed reply, overwritten by every refund or query response and handed to the success
     * listener.
     */
    private BasePayBodyBean basePayBodyBean;
    private PayPostBean postPayBean;
    /**
     * Number of counter ticks since jzSmTime started, about one per second; both the wait text and
     * the polling pace read it.
     */
    private int jzSmQueryTime = 0;
    /**
     * startSmjzTime is the 35-second wait counter, startSmQuery the pending 3-second delay before
     * the next query; finishDialog cancels both.
     */
    private CountDownTimer startSmjzTime, startSmQuery;

    public void setOnPaySuccessLiner(OnPaySuccessLiner onPaySuccessLiner) {
        this.onPaySuccessLiner = onPaySuccessLiner;
    }


    /**
     * Only stores the values; the request is built and sent in initViews.
     */
    public SmTkLogingDialog(Activity activity, String payOrdId, String thirdOrdId, String payAmt, String payAcctName, String payAcctId) {
        super(activity);

        this.activity = activity;

        this.payOrdId = payOrdId;

        this.thirdOrdId = thirdOrdId;

        this.payAmt = payAmt;

        this.payAcctName = payAcctName;

        this.payAcctId = payAcctId;
    }


    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_sm_tk_loading, null);
        return view;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void initViews() {
        try {
            this.initView();

            // The bean is built once, and this same instance goes to every later request. Fields
            // taken from replies (third_ord_id, pay_ord_no) therefore carry into the next query
            // and into the success callback.
            postPayBean = new PayPostBean();
            postPayBean.setPay_name("" + SPUtils.getString("pay_zh_name", "尚米PAY"));
            postPayBean.setPay_org_id("" + SPUtils.getString("pay_org_id", ""));
            postPayBean.setPay_mch_id("" + SPUtils.getString("pay_mch_id", ""));
            postPayBean.setPrv_key("" + SPUtils.getString("prv_key", ""));
            postPayBean.setPay_zh_id("" + SPUtils.getString("pay_zh_id", ""));
            postPayBean.setPay_mch_mall_id("" + SPUtils.getString("pay_mch_mall_id", ""));
            postPayBean.setPay_ord_id("" + payOrdId);
            postPayBean.setThird_ord_id("" + thirdOrdId);
            // A new refund order id is generated on every setup instead of being taken from the
            // caller.
            postPayBean.setRefund_ord_id("" + NumberUtil.getPayOrdId("0", 32));


            // The flag is set only when the account name matches this exact string; any other name
            // leaves the bean's default.
            if (payAcctName.equals("好哒支付")) {
                postPayBean.setHdN7Dev(true);
            }
            postPayBean.setPay_way(payAcctName);
            postPayBean.setPay_id(payAcctId);
            // The same formatted amount is both sent and shown in txDskPrice.
            postPayBean.setTotal_amount("" + NumberUtil.bolTwo(payAmt));

            txDskPrice.setText(NumberUtil.bolTwo(payAmt));

            // The counter starts before the request goes out, so the 35-second limit also covers
            // the first TRADE_REFUND round trip.
            SmTkLogingDialog.this.jzSmTime();

            postRefundBscPay(postPayBean);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }


    /**
     * Resetting the count and cancelling any earlier counter means a second call cannot leave two
     * timers raising the same field.
     */
    private void jzSmTime() {
        try {

            jzSmQueryTime = 0;

            if (startSmjzTime != null) {
                startSmjzTime.cancel();
                startSmjzTime = null;
            }

            // 35 seconds with 1-second ticks gives at most about 35 increments, so the polling
            // cut-off at 30 comes before onFinish fires.
            startSmjzTime = new CountDownTimer(35000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    try {

                        jzSmQueryTime++;

                        txZfFqTs.setText(getContext().getString(R.string.正在查询退款结果) + "(" + jzSmQueryTime + ")" + getContext().getString(R.string.秒));

                    } catch (Exception e) {

                        // If the label update throws, the count restarts from zero, which also
                        // moves the polling thresholds later.
                        jzSmQueryTime = 0;
                    }
                }

                @Override
                public void onFinish() {

                    try {

                        // Reaching the end means no final result arrived; smZfError shows the
                        // failure panel only while the dialog is still showing.
                        smZfError(getContext().getString(R.string.查询支付结果时));
                    } catch (Exception e) {

                    }
                }
            }.start();


        } catch (Exception e) {
            e.printStackTrace();
            jzSmQueryTime = 0;
        }
    }


    private void postRefundBscPay(PayPostBean postPayBean) {
        try {

            Gson gson = new Gson();
            RetrofitUtils.fUPay("TRADE_REFUND", postPayBean, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String stringBean) {
                    try {
                        basePayBodyBean = gson.fromJson(stringBean, BasePayBodyBean.class);

                        // Result strings are matched exactly, including the spelling "sucess". A
                        // null result or message throws here and is only logged, so the loading
                        // panel stays until the counter ends.
                        switch (basePayBodyBean.getResult()) {


                            case "sucess":
                                postPayBean.setThird_ord_id(basePayBodyBean.getThird_ord_id());
                                smSucess();
                                break;
                            case "fail":

                                if (basePayBodyBean.getMsg().equals("PAYING")) {

                                    // pay_qr_no from the reply is stored as pay_ord_no, so the
                                    // REFUND_QUERY request carries it.
                                    postPayBean.setPay_ord_no("" + basePayBodyBean.getPay_qr_no());

                                    postTradeQuery(postPayBean);
                                } else {

                                    smZfError(basePayBodyBean.getMsg());
                                }

                                break;
                            default:

                                smZfError(basePayBodyBean.getMsg());
                                break;
                        }

                    } catch (Exception e) {

                        try {
                            LogUtil.e("postBscPay错误:" + e.toString());
                        } catch (Exception e1) {

                        }
                    }
                }

                @Override
                public void Error(String error) {
                    try {
                        smZfError(error);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        smZfError(error);
                    } catch (Exception e) {

                    }
                }


            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void postTradeQuery(PayPostBean postPayBean) {
        try {

            Gson gson = new Gson();
            RetrofitUtils.fUPay("REFUND_QUERY", postPayBean, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String stringBean) {
                    try {
                        basePayBodyBean = gson.fromJson(stringBean, BasePayBodyBean.class);

                        switch (basePayBodyBean.getResult()) {


                            case "sucess":
                                postPayBean.setThird_ord_id(basePayBodyBean.getThird_ord_id());
                                smSucess();
                                break;
                            case "fail":

                                if (basePayBodyBean.getMsg().equals("PAYING")) {

                                    postPayBean.setPay_ord_no("" + basePayBodyBean.getPay_qr_no());

                                    // Query again at once during the first seconds, then every 3 seconds until 30 seconds have passed
                                    if (jzSmQueryTime <= 5) {
                                        // Example: a PAYING reply at count 4 sends another query
                                        // at once; at count 6 the else branch waits 3 seconds
                                        // instead.
                                        postTradeQuery(postPayBean);
                                    } else {

                                        // Cancelling first keeps at most one delayed query
                                        // pending, even if replies overlap.
                                        if (startSmQuery != null) {

                                            startSmQuery.cancel();
                                            startSmQuery = null;
                                        }

                                        // From count 30 on, no further query is scheduled, and the
                                        // 35-second counter ends the wait through smZfError.
                                        // Example: a PAYING reply at count 31 stops polling, and
                                        // the failure panel appears about 4 seconds later.
                                        if (jzSmQueryTime >= 30) {
                                            return;
                                        }

                                        startSmQuery = new CountDownTimer(3000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            @Override
                                            public void onFinish() {
                                                // This check stops polling once the dialog has been
                                                // dismissed.
                                                if (isShowing()) {
                                                    postTradeQuery(postPayBean);
                                                }
                                            }
                                        }.start();
                                    }


                                } else {

                                    smZfError(basePayBodyBean.getMsg());
                                }

                                break;
                            default:

                                smZfError(basePayBodyBean.getMsg());
                                break;
                        }

                    } catch (Exception e) {

                        try {
                            // Unlike the refund call, a parse failure here is shown to the user as
                            // the exception text.
                            smZfError(e.toString());
                        } catch (Exception e1) {

                        }
                    }
                }

                @Override
                public void Error(String error) {
                    try {

                        smZfError(error);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        smZfError(error);
                    } catch (Exception e) {

                    }
                }


            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the latest reply and the shared request bean, whose third_ord_id was just taken from
     * that reply; without a listener nothing happens.
     */
    private void smSucess() {
        try {

            if (onPaySuccessLiner != null) {
                onPaySuccessLiner.paySuccess(basePayBodyBean, postPayBean);

            }
        } catch (Exception e) {

        }
    }


    /**
     * Shows the failure panel only while the dialog is visible, and stops the wait counter either
     * way, so its onFinish cannot report a second failure.
     */
    private void smZfError(String error) {
        try {

            if (isShowing()) {

                showZfSb("" + error);
            }

            if (startSmjzTime != null) {
                startSmjzTime.cancel();
                startSmjzTime = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("smZfError错误:" + e.toString());
        }
    }


    @Override
    public void onClick(View view) {
        // Both buttons only close the dialog; neither sends the refund again.
        switch (view.getId()) {

            case R.id.txCxZf:
            case R.id.txFqDd:
                finishDialog();
                break;
        }
    }

    /**
     * Switches to the in-progress panel and replaces its text; showZfSb does the same for the
     * failure panel, hiding the in-progress ones.
     */
    public void showZfDd(String ts) {

        try {

            conZfDdEnd.setVisibility(View.VISIBLE);
            conZfSbEnd.setVisibility(View.GONE);
            conZfDdLeft.setVisibility(View.VISIBLE);

            txZfFqTs.setText(ts);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showZfSb(String ts) {

        try {

            conZfDdEnd.setVisibility(View.GONE);

            conZfSbEnd.setVisibility(View.VISIBLE);

            conZfDdLeft.setVisibility(View.GONE);

            txTkSbTs.setText(ts);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Cancelling both timers after dismiss keeps a later tick or onFinish from updating views or
     * sending another query.
     */
    public void finishDialog() {
        try {
            this.dismiss();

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
            e.printStackTrace();
        }

    }


    private void initView() {

        // These lookups are not guarded, so a missing id throws into the catch in initViews and
        // the refund request is never sent.
        txZfFqTs = view.findViewById(R.id.txZfFqTs);
        conZfDdLeft = view.findViewById(R.id.conZfDdLeft);
        txPayWay = view.findViewById(R.id.txPayWay);
        txDskPrice = view.findViewById(R.id.txDskPrice);
        proGress = view.findViewById(R.id.pro_gress);
        txZfTime = view.findViewById(R.id.txZfTime);
        linCxDd = view.findViewById(R.id.linCxDd);
        txFqDd = view.findViewById(R.id.txFqDd);
        conZfDdEnd = view.findViewById(R.id.conZfDdEnd);
        txTkSbPayWay = view.findViewById(R.id.txTkSbPayWay);
        txTkSbDskPrice = view.findViewById(R.id.txTkSbDskPrice);
        imgZfSb = view.findViewById(R.id.img_zf_sb);
        txTkSbTs = view.findViewById(R.id.txTkSbTs);
        linZfSb = view.findViewById(R.id.linZfSb);
        txCxZf = view.findViewById(R.id.txCxZf);
        conZfSbEnd = view.findViewById(R.id.conZfSbEnd);

        txFqDd.setOnClickListener(this);
        txCxZf.setOnClickListener(this);
    }


}
