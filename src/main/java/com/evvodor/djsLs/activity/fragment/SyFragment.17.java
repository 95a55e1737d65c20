package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.dloag.pay.BaseDialogClickLiner;
import com.evvodor.djsLs.activity.dloag.pay.BasePayDialog;
import com.evvodor.djsLs.activity.dloag.pay.GdDialogClickLiner;
import com.evvodor.djsLs.activity.dloag.pay.GdPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.OnPaySuccessLiner;
import com.evvodor.djsLs.activity.dloag.pay.SmPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayHdDhDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayLogingDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayRhHdSelDialog;
import com.evvodor.djsLs.activity.dloag.pay.ZdZfDiloag;
import com.evvodor.djsLs.activity.dloag.sy.BzBjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdQdDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.PayFsBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.uView.SmPayKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Checkout fragment. The cart, order, payment list and member are static, so every instance shares
 * one sale.
 */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {


    //购物车list
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    //结账单子
    public static T_Pos_Master_Cart tPosMasterCart;
    //多笔结账list
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();
    /**
     * This default is overwritten by the round id of whichever method is picked in the
     * more-payments dialog.
     */
    private String roundYnIds = "10002";
    //更多支付弹窗
    private GdPayDialog gdPayDialog;

    //会员详情
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;

    private SmPayLogingDialog smPayLogingDialog;
    private SmPayDialog smPayDialog;
    private SmPayHdDhDialog smPayHdDhDialog;
    private SmPayRhHdSelDialog smPayRhHdSelDialog;
    private BasePayBodyBean basePayBodyBean;
    private boolean isJzSucess = false;

    private ZdZfDiloag zdZfDiloag;
    private PopJzWindow popJzWindow;
    private GdQdDialog gdQdDialog;
    private BzBjDialog bzBjDialog;


    /*更多支付方式*/
    private void gdJzDialog(String jzDsAmt, List<Mall_Acct_Info> mallAcctInfos) {
        try {
            // Repeated taps while the dialog is open are ignored, so only one instance exists.
            if (gdPayDialog != null && gdPayDialog.isShowing()) {
                return;
            }
            gdPayDialog = new GdPayDialog(getActivity(), mallAcctInfos);
            gdPayDialog.show();
            gdPayDialog.setOnPaySuccessLiner(new GdDialogClickLiner() {
                @Override
                public void onSucessClick(PayFsBean payFsBean) {
                    // The chosen method's round id is stored before jzZdMlData(true) is called. It
                    // then stays in effect for later settlement.
                    roundYnIds = payFsBean.getRound_id();
                    jzZdMlData(true);
                    // Account ids 10009, 10010 and 10011 open a separate dialog. Every other
                    // method asks for an amount first.
                    switch (payFsBean.getAcct_id()) {
                        case "10009":
                        case "10010":
                        case "10011":
                            xsDjqDialog(jzDsAmt, payFsBean.getPay_name(),payFsBean.getAcct_id(),payFsBean.getVr_yn_id());
                            break;
                        default:
                            BasePayDialog payDialog = new BasePayDialog(getActivity(), payFsBean.getPay_name());
                            payDialog.setOnPaySuccessLiner(new BaseDialogClickLiner() {
                                @Override
                                public void onSucessClick(String payAmt) {
                                    // The entered amount is rounded to two decimals and compared
                                    // to the outstanding amount. An equal amount is accepted; more
                                    // is rejected. For example, with 50.00 outstanding, 50.01 is
                                    // refused and 50.00 goes through.
                                    if (NumberUtil.parseFloatScale2(payAmt) > NumberUtil.parseFloat(tPosMasterCart.getOrdDsAmt())) {
                                        // An io_mark of -1 only changes the wording of the message
                                        // to refer to the amount still to be refunded.
                                        if (tPosMasterCart.getIo_mark() == -1) {
                                            showTostView(getString(R.string.支付金额不能大于待退金额));
                                        } else {
                                            showTostView(getString(R.string.支付金额不能大于待收金额));
                                        }
                                        return;
                                    }
                                    // The "" + prefix turns a null id or name into the text "null"
                                    // rather than passing null on.
                                    payReckon(payAmt, "" + payFsBean.getAcct_id(),
                                            "" + payFsBean.getPay_name(), payFsBean.getVr_yn_id(), "", "");
                                }

                                @Override
                                public void onCancelClick() {
                                    // Cancelling the amount entry calls jzZdMlData(false), the
                                    // reverse of the call made when the method was picked.
                                    jzZdMlData(false);
                                }
                            });
                            payDialog.show();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("更多支付gdJzDialog()错误:" + Log.getStackTraceString(e));
        }
    }


    /*整单备注*/
    public void selBzXxDialog(String title,String remark,int type) {
        try {
            if (bzBjDialog != null && bzBjDialog.isShowing()) {
                return;
            }
            bzBjDialog = new BzBjDialog(getActivity(),1);
            bzBjDialog.show();
            bzBjDialog.edBzxx.setText(remark);
            bzBjDialog.txTitle.setText(title);
            bzBjDialog.txQueDing.setOnClickListener(v -> {
                // The remark is written to the master cart before initDataCheckOut(true) runs.
                tPosMasterCart.setRemark(bzBjDialog.edBzxx.getText().toString());
                initDataCheckOut(true);
                // Type 1 continues to the order confirmation dialog after the remark is saved.
                if(type == 1){
                    gdQdDialog();
                }
                // The field is nulled after closing, so the next call's isShowing check creates a
                // fresh dialog.
                if (bzBjDialog != null && bzBjDialog.isShowing()) {
                    bzBjDialog.finishDialog();
                    bzBjDialog = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("整单备注编辑selBzXxDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /*整单作废*/
    public void selZdZfDialog() {
        try {
            // Voiding is refused when the cart is empty.
            if (null != gwcList && gwcList.size() <= 0) {
                showTostView(getString(R.string.请先添加商品到购物车_));
                return;
            }
            if (zdZfDiloag != null && zdZfDiloag.isShowing()) {
                return;
            }
            zdZfDiloag = new ZdZfDiloag(getActivity());
            zdZfDiloag.show();
            zdZfDiloag.setBaseDialogClickLiner(new BaseDialogClickLiner() {
                @Override
                public void onSucessClick(String payAmt) {
                    try {
                        // Payments are cleared before the master record is marked void, so the
                        // voided order is saved with no payment lines.
                        tPosPayCart.clear();
                        tPosMasterCart.setState_id("20008");
                        tPosMasterCart.setState_lng(getString(R.string.已作废));
                        tPosMasterCart.setSen_oper_id("20022");
                        // Totals are recomputed and isJzSucess set before insertJzData, so the
                        // stored record carries the void state and current totals. clearAll only
                        // runs after it is saved.
                        updateGwcTotal();
                        isJzSucess = true;
                        insertJzData();
                        clearAll();
                        BaseApp.setUpOrder();
                        showTostView(getString(R.string.作废成功));
                        if (zdZfDiloag != null && zdZfDiloag.isShowing()) {
                            zdZfDiloag.finishDialog();
                            zdZfDiloag = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("整单作废selZdZfDialog()错误:" + Log.getStackTraceString(e));
        }
    }


    /*扫码枪结账*/
    private void smPayDialog() {
        try {
            if (smPayDialog != null && smPayDialog.isShowing()) {
                return;
            }
            smPayDialog = new SmPayDialog(getActivity());
            smPayDialog.show();
            if (null != tPosMasterCart) {
                smPayDialog.txDskPrice.setText("" + tPosMasterCart.getOrd_must_amt());
            }
            smPayDialog.txRgHd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smRgHdSelPayDialog();
                }
            });
            smPayDialog.edSrk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                    try {
                        // Accepts the keyboard search action or a hardware Enter. Only the
                        // key-down press submits, so the matching key-up does not send the same
                        // code twice.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            smPayLoading(smPayDialog.edSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
                            // The field is cleared after each submit, so the next scan does not
                            // append to the old code.
                            smPayDialog.edSrk.getText().clear();
                        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && v.getText() != null) {
                            /*KeyEvent.KEYCODE_ENTER 的值表示回车键 66*/
                            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                smPayLoading(smPayDialog.edSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
                                smPayDialog.edSrk.getText().clear();
                            }
                        }
                    } catch (Exception e) {
                        showTostView(getString(R.string.扫码错误) + Log.getStackTraceString(e));
                    }
                    // Returning true consumes every editor action, so the field never handles
                    // Enter on its own.
                    return true;
                }
            });
            smPayDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    switch (v.getId()) {
                        case R.id.key_right_top:
                            //关闭
                            if (smPayDialog != null && smPayDialog.isShowing()) {
                                smPayDialog.finishDialog();
                                // Nulling the field lets the next smPayDialog call build a new
                                // dialog.
                                smPayDialog = null;
                            }
                            break;
                        case R.id.key_right_buttom:
                            //确定
                            smPayLoading(smPayDialog.edSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
                            smPayDialog.edSrk.getText().clear();
                            break;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + Log.getStackTraceString(e));
        }
    }

    /*扫码枪条形码收款等待*/
    private void smPayLoading(String fkmCodeStr, String accPayMoney) {
        try {
            if (TextUtils.isEmpty(fkmCodeStr)) {
                showTostView(getString(R.string.请扫描或输入付款码));
                return;
            }
            LogUtil.e("付款吗:" + fkmCodeStr);
            String isFkm = NumberUtil.isFkmCode(fkmCodeStr);
            // The literal "好哒支付" skips the payment code format check. It then still needs the
            // pay_sb_id setting further down.
            if (TextUtils.isEmpty(isFkm) && !fkmCodeStr.equals("好哒支付")) {
                showTostView(getString(R.string.不正确的付款码));
                return;
            }

            // The account check runs after the format check, so a malformed code is reported
            // before a missing payment account.
            if (TextUtils.isEmpty(SPUtils.getString("pay_zh_name", ""))) {
                showTostView(getString(R.string.扫码支付未开通_请联系代理商开通));
                return;
            }
            if (fkmCodeStr.equals("好哒支付")) {
                if (TextUtils.isEmpty(SPUtils.getString("pay_sb_id", ""))) {
                    showTostView(getString(R.string.N7设备未设置_请先设置N7设备));
                    return;
                }
            }

            // Only one payment wait dialog runs at a time. A second scan while it is open is
            // dropped.
            if (null != smPayLogingDialog && smPayLogingDialog.isShowing()) {
                return;
            }
            smPayLogingDialog = new SmPayLogingDialog(getActivity(), fkmCodeStr, "" + accPayMoney);
            smPayLogingDialog.show();
            smPayLogingDialog.setOnPaySuccessLiner(new OnPaySuccessLiner() {
                @Override
                public void paySuccess(BasePayBodyBean payBodyBean, PayPostBean payPostBean) {
                    // The response body is stored before payReckon runs, so the settlement step
                    // sees the result of this payment.
                    basePayBodyBean = payBodyBean;
                    payReckon(accPayMoney, payPostBean.getPay_id(),
                            payPostBean.getPay_way(), "10001", "", "");
                }

                @Override
                public void payCancel(PayPostBean payPostBean, String msg) {
                    // The cart amount is restored only when the checkout popup is not open.
                    if ((popJzWindow == null || !popJzWindow.isShowing())) {
                        returnGwcAmt();
                    }

                }

                @Override
                public void payTimeOut(PayPostBean payPostBean, String msg) {
                    // A timeout does not fail the sale. It switches to manual verification for the
                    // posted amount, payment id and channel.
                    smRgHdPayDialog(payPostBean.getTotal_amount(), payPostBean.getPay_id(), payPostBean.getPay_way());
                }

                @Override
                public void payFail(PayPostBean payPostBean, String msg) {

                }

                @Override
                public void payReZf(PayPostBean payPostBean, String msg) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("扫码支付等待报错-smPayLoading()处理方法报错:" + Log.getStackTraceString(e));
        }

    }

    /*结果查询*/
    private void queryPayResult(PayPostBean postPayBean) {
        try {
            Gson gson = new Gson();
            RetrofitUtils.fUPay("TRADE_QUERY", postPayBean, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String msg) {
                    try {
                        basePayBodyBean = gson.fromJson(msg, BasePayBodyBean.class);
                        switch (basePayBodyBean.getResult()) {
                            // The result is matched against the exact string "sucess". Any other
                            // value shows the server message instead.
                            case "sucess":
                                basePayBodyBean.setPay_ord_id(postPayBean.getPay_ord_id());
                                // The sale completes only once nothing is left outstanding. It
                                // goes through the member audit when a member id is set, otherwise
                                // straight to paySuccess.
                                if (NumberUtil.parseFloatScale2(tPosMasterCart.getOrdDsAmt()) <= 0) {
                                    if(null == vipDetialBodyBean || TextUtils.isEmpty(vipDetialBodyBean.getVip_id())){
                                        paySuccess(null);
                                    }else{
                                        postLsXsAudit();
                                    }
                                } else {
                                    // The queried payment succeeded, but a positive balance
                                    // remains, so the order stays open.
                                    showTostView(getString(R.string.该笔支付已支付_剩余待收大于0请支付剩余金额));
                                }
                                break;
                            default:
                                showTostView(basePayBodyBean.getMsg() + "");
                                break;
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void Error(String msg) {

                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try {
                        showTostView(msg);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*微信支付宝银联人工核对*/
    private void smRgHdSelPayDialog() {
        try {
            if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                return;
            }
            smPayRhHdSelDialog = new SmPayRhHdSelDialog(getActivity());
            smPayRhHdSelDialog.show();
            smPayRhHdSelDialog.txDskPrice.setText("" + tPosMasterCart.getOrdDsAmt());
            smPayRhHdSelDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                @Override
                public void clickDialog(View v) {
                    String payName = "";
                    // WeChat is the default. If the clicked view matches no case, the name stays
                    // empty and 10002 is used.
                    String payIds = "10002";
                    switch (v.getId()) {
                        case R.id.linWx:
                            //微信支付
                            payName = getString(R.string.微信);
                            break;
                        case R.id.linZfb:
                            //支付宝
                            payName = getString(R.string.支付宝);
                            payIds = "10003";
                            break;
                        case R.id.linYl:
                            //银联支付
                            payName = getString(R.string.银联);
                            payIds = "10004";
                            break;
                    }
                    // The outstanding amount is passed as is; manual verification does not let the
                    // cashier change it.
                    smRgHdPayDialog(tPosMasterCart.getOrdDsAmt(), payIds, payName);
                    if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                        smPayRhHdSelDialog.finishDialog();
                        smPayRhHdSelDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("人工核对选择支付类型-smRgHdSelPayDialog()错误::" + Log.getStackTraceString(e));
        }
    }

    /*人工核对支付结果*/
    private void smRgHdPayDialog(String payAmtStr, String payIds, String payName) {
        try {
            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                return;
            }
            smPayHdDhDialog = new SmPayHdDhDialog(getActivity());
            smPayHdDhDialog.show();
            smPayHdDhDialog.txDskPrice.setText("" + payAmtStr);
            smPayHdDhDialog.txDskTx.setText(payName);
            smPayHdDhDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    switch (v.getId()) {
                        case R.id.key_right_top:
                            //关闭
                            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                                smPayHdDhDialog.finishDialog();
                                smPayHdDhDialog = null;
                            }
                            break;
                        case R.id.key_right_buttom:
                            //确定
                            if (TextUtils.isEmpty(smPayHdDhDialog.edSrkDh.getText().toString())) {
                                showTostView(getString(R.string.请输入顾客支付单号));
                                return;
                            }
                            // The remark and the order number both get the manual-verification
                            // label prefix, so manual entries can be told apart.
                            payReckon(payAmtStr, payIds,
                                    payName, "10001", getString(R.string.人工核对) + smPayHdDhDialog.edSrkBzxx.getText().toString()
                                    , getString(R.string.人工核对) + smPayHdDhDialog.edSrkDh.getText().toString());
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("人工核对支付结果输入单号-smRgHdPayDialog()错误::" + Log.getStackTraceString(e));
        }
    }


}
