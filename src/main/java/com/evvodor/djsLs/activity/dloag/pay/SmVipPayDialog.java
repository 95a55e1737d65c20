/*
 * Takes a stored-value card payment, or a refund when the cart's io_mark is -1, against the
 * current cart held in SyFragment's static fields. initViews binds the views, copies the member
 * from SyFragment.vipDetialBodyBean into vipDetialBodyBean and sets the labels for payment or
 * refund. Depending on settings it prefills the amount and may submit at once. Otherwise the
 * keyboard's confirm key runs the same checks, including an optional password prompt, and then
 * calls postLsXsVipPay. That method posts the request, swaps the keypad panel for the progress
 * panel and hands the result to onPaySuccessLiner. Switching to another card or recharging
 * replaces vipDetialBodyBean, so the labels and later payments use the new member.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.vip.SelJzZfViipDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipCzDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipCzBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.body.VipJzBodyBean;
import com.evvodor.djsLs.bean.post.VipJzPayBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.netWork.OnVipJzSucessOrError;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.NumDiloag;
import com.evvodor.djsLs.uView.NumberKeyboard;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

/**
 * Shown like any BaseDialog; the view fields stay null until initView looks them up in the
 * inflated layout, and clicks on the close, switch-card, recharge, pay-all and instalment views
 * all reach onClick.
 */
public class SmVipPayDialog extends BaseDialog {
    public NumberKeyboard smPayKeyBoard;
    public LinearLayout linVipInfo;
    public LinearLayout linButtons;
    public LinearLayout linZfJp;
    public LinearLayout linCxDd;
    public TextView txFqDd;
    public LinearLayout linCxJg;
    public LinearLayout linAmount;
    public LinearLayout linKqKs;
    /**
     * Root of the inflated layout; initView finds every child through it, and finishDialog sets it
     * and activity to null, so anything reading them afterwards sees null.
     */
    private View view;
    private Activity activity;
    public ImageView imgGb;
    public TextView txSrkTx;
    public TextView txDskTx;
    public TextView txVipName;
    public TextView txVipPhone;
    public TextView txVipCode;
    public TextView txChipNo;
    public TextView txCardNo;

    public TextView txVipLevel;
    public TextView txVipBalance;
    public TextView txVipKsJe;
    public TextView txVipKqOrYqJe;
    public EditText edSrk;
    public TextView btnOtherCard;
    public TextView btnRecharge;
    public TextView btnPayAll;

    public ProgressBar proGress;
    public TextView txZfFqTs;

    /**
     * Kept so a second card picker is not opened while one is still showing; cleared once a card
     * has been picked.
     */
    private SelJzZfViipDialog selViipDialog;
    /**
     * Member the payment is charged to; null means no member, and postLsXsVipPay then refuses with
     * a toast. It is replaced by the card picker and by postGetVipInfo.
     */
    private VipDetialBodyBean.DataBean vipDetialBodyBean;
    /**
     * Gets czSuccess("gbZf") when the dialog is closed with the close icon, and Success(payBean)
     * after the server accepts a payment.
     */
    public OnVipJzSucessOrError onPaySuccessLiner;
    public void setOnPaySuccessLiner(OnVipJzSucessOrError onPaySuccessLiner){
        this.onPaySuccessLiner = onPaySuccessLiner;
    }

    public SmVipPayDialog(Activity mActivity) {
        super(mActivity);
        activity = mActivity;
    }

    @Override
    protected View getLayoutResId() {
        // The inflated root is stored in view as well as returned, because initView later reads
        // its children from that field.
        view = View.inflate(activity, R.layout.dialog_vip_pay, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Order matters: views must be found before the keyboard is bound, and the member must be
        // copied in before showVipDeital and the auto-pay check read it.
        try {
            initView();
            // The system keyboard is held back, so digits reach edSrk only through NumberKeyboard,
            // which is bound to it on the next line.
            disableKeyBoardShowHideInput(edSrk);
            smPayKeyBoard.setEditText(edSrk);
            vipDetialBodyBean = SyFragment.vipDetialBodyBean;
            showVipDeital();
            if (SyFragment.tPosMasterCart!=null){
                if (AppSettings.getInstance().ckSkJeZdTrJsJeSrk){
                    // Prefills the outstanding amount and selects it all, so the first key press
                    // replaces the whole value instead of adding digits to it.
                    edSrk.setText(SyFragment.tPosMasterCart.getOrdDsAmt());
                    edSrk.selectAll();
                }else {
                    edSrk.setText("");
                }
                // io_mark -1 marks a refund; besides these labels, postLsXsVipPay then posts
                // LS_TH_VIP_PAY instead of LS_XS_VIP_PAY.
                if (SyFragment.tPosMasterCart.getIo_mark()==-1){
                    txDskTx.setText(activity.getString(R.string.储值卡退款));
                    txSrkTx.setText(R.string.退款金额Yuan_);//退款金额（元)
                    btnPayAll.setText(R.string.全额退款);//全额退款
                }else {
                    txDskTx.setText(activity.getString(R.string.储值卡支付));
                    txSrkTx.setText(R.string.收款金额_);//收款金额:
                    btnPayAll.setText(R.string.全部支付);//全部支付
                }
                // With this setting on and a member known, the charge is sent straight away
                // without waiting for the confirm key, after the password prompt where one
                // applies.
                if (AppSettings.getInstance().ckHyCzZfSfBzrqRJsJeZjZf&&vipDetialBodyBean!=null){
                    // The password prompt appears only when the member has a password and ckCkXfXy
                    // is "2"; in every other case an empty password is sent.
                    if (!TextUtils.isEmpty(vipDetialBodyBean.getVip_psw())&&AppSettings.getInstance().ckCkXfXy.equals("2")){
                        NumDiloag numDiloag = new NumDiloag(activity,activity.getString(R.string.会员消费密码效验));
                        numDiloag.setOnDialogClickLiner(new NumDiloag.OnDialogClickLiner() {
                            @Override
                            public void onClickSuccess(String number) {
                                if (!number.equals(vipDetialBodyBean.getVip_psw()+"")){
                                    showTostView(activity.getString(R.string.会员密码不正确));
                                }else {
                                    postLsXsVipPay(number);
                                }
                            }
                        });
                        numDiloag.show();
                    }else {
                        postLsXsVipPay("");
                    }
                }
            }
            // Only the bottom-right confirm key acts here; the other keys are handled by
            // NumberKeyboard itself.
            smPayKeyBoard.setOnKeyBordClickListener(new NumberKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    if (view.getId() == R.id.key_right_buttom){//确定
                        if (vipDetialBodyBean!=null){
                            // Under the full-payment setting, the typed text must match the
                            // outstanding amount string exactly; if the cart shows 10.00, typing
                            // 10 is refused.
                            if (AppSettings.getInstance().ckCzZfBxFkqk){
                                //储值支付必须全额付款
                                if (!edSrk.getText().toString().equals(SyFragment.tPosMasterCart.getOrdDsAmt())){
                                    showTostView(activity.getString(R.string.储值支付必须全额付款_可以));
                                    return;
                                }
                            }
                            if (!TextUtils.isEmpty(vipDetialBodyBean.getVip_psw())&&AppSettings.getInstance().ckCkXfXy.equals("2")){
                                NumDiloag numDiloag = new NumDiloag(activity,activity.getString(R.string.会员消费密码效验));
                                numDiloag.setOnDialogClickLiner(new NumDiloag.OnDialogClickLiner() {
                                    @Override
                                    public void onClickSuccess(String number) {
                                        if (!number.equals(vipDetialBodyBean.getVip_psw()+"")){
                                            showTostView(activity.getString(R.string.会员密码不正确));
                                        }else {
                                            postLsXsVipPay(number);
                                        }
                                    }
                                });
                                numDiloag.show();
                            }else {
                                postLsXsVipPay("");
                            }
                        }else {
                            // Without member details, the call still goes through so that
                            // postLsXsVipPay shows the member-not-found toast.
                            postLsXsVipPay("");
                        }

                    }
                }
            });
        } catch (Exception e) {
            // Any failure during setup is logged, and the steps after it, such as binding the
            // confirm key, are skipped.
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    private void showVipDeital(){
        try {
            if (vipDetialBodyBean!=null){
                // Card number, member code and chip number all show vip_id.
                txVipName.setText(vipDetialBodyBean.getVip_name());
                txVipPhone.setText("("+vipDetialBodyBean.getPhone()+")");
                txCardNo.setText(vipDetialBodyBean.getVip_id());
                txVipCode.setText(vipDetialBodyBean.getVip_id());
                txChipNo.setText(vipDetialBodyBean.getVip_id());
                txVipLevel.setText(vipDetialBodyBean.getCls_name());
                // Only type "60028" shows the credit row; a negative cl_bal_amt is shown as zero,
                // so -12.5 shows as 0, next to the credit limit and the amount already owed.
                if (vipDetialBodyBean.getCl_type_id().equals("60028")){
                    linKqKs.setVisibility(View.VISIBLE);
                    float balFloat = NumberUtil.parseFloat(vipDetialBodyBean.getCl_bal_amt());
                    if (balFloat<0){
                        balFloat = 0;
                    }
                    txVipKsJe.setText(NumberUtil.bolTwo(balFloat));
                    txVipKqOrYqJe.setText(getContext().getString(R.string.可欠)+" "+ NumberUtil.bolTwo(vipDetialBodyBean.getCl_amt())+" ("+getContext().getString(R.string.已欠)+" "+ NumberUtil.bolTwo(vipDetialBodyBean.getDue_amt())+")");

                }else {
                    linKqKs.setVisibility(View.GONE);
                }
                // The usable balance is shown as the raw string from the server, without
                // formatting.
                txVipBalance.setText(vipDetialBodyBean.getCan_use_bal_amt());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgGb:
                // The listener hears "gbZf" before the dialog closes, so the caller can tell a
                // close without payment from a completed one.
                if (onPaySuccessLiner!=null)onPaySuccessLiner.czSuccess("gbZf");
                finishDialog();
                break;
            //切换会员支付
            case R.id.btnOtherCard:
                selVipDialog();
                break;
            //会员充值
            case R.id.btnRecharge:
                vipCzDialog();
                break;
            //全额支付
            case R.id.btnPayAll:
                if (SyFragment.tPosMasterCart!=null){
                    // Pay-all fills in the cart's outstanding amount and selects it, the same way
                    // the prefill does.
                    edSrk.setText(SyFragment.tPosMasterCart.getOrdDsAmt());
                    edSrk.selectAll();
                }
                break;

            //分期订单
            case R.id.txFqDd:
                // Returns from the progress panel shown by postLsXsVipPay to the keypad panel.
                linCxJg.setVisibility(View.GONE);
                linZfJp.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }



    /**
     * 会员储值支付
     */
    private void postLsXsVipPay(String vipPsw) {
        // The checks run in order: a member must be known, then the amount must be above zero,
        // then it must not exceed the outstanding amount.
        try {
            if (vipDetialBodyBean == null) {
                showTostView(getContext().getString(R.string.未查询到该会员的详细信息));
                return;
            }
            if (NumberUtil.parseFloatScale2(edSrk.getText().toString()) <= 0) {
                showTostView(""+getContext().getString(R.string.请输入正确的金额));
                return;
            }if (NumberUtil.parseFloatScale2(edSrk.getText().toString())>NumberUtil.parseFloat(SyFragment.tPosMasterCart.getOrdDsAmt())) {
                if (SyFragment.tPosMasterCart.getIo_mark()==-1){
                    showTostView(activity.getString(R.string.支付金额不能大于待退金额));
                } else {
                    showTostView(activity.getString(R.string.支付金额不能大于待收金额));
                }
                return;
            }
            // User and mall come from SPUtils, with empty text as the default; the cart supplies
            // the request and order ids, and the amount is sent as the typed text.
            VipJzPayBean vipJzPayBean = new VipJzPayBean();
            vipJzPayBean.setOper("VIP_PAY");
            vipJzPayBean.setChg_user_id(""+SPUtils.getString("user_id", ""));
            vipJzPayBean.setChg_user_name(""+SPUtils.getString("user_name", ""));
            vipJzPayBean.setMall_id(""+SPUtils.getString("mall_id", ""));
            vipJzPayBean.setMall_name(""+SPUtils.getString("mall_name", ""));
            vipJzPayBean.setReq_id(""+SyFragment.tPosMasterCart.getReq_id());
            vipJzPayBean.setPos_ord_id(""+SyFragment.tPosMasterCart.getPos_ord_id());
            vipJzPayBean.setVip_id(vipDetialBodyBean.getVip_id());
            vipJzPayBean.setPay_acct_id("10005");
            vipJzPayBean.setPay_amt(""+edSrk.getText().toString());
            vipJzPayBean.setSto_chk_mode("password");
            // Empty when no password check applied, or the digits the member entered after they
            // matched the stored password.
            vipJzPayBean.setSto_chk_password(vipPsw);
            String body = new Gson().toJson(vipJzPayBean);
            // Switches to the progress panel before the request; Error and ErrorNoNetwork switch
            // it back so the cashier can try again.
            linCxJg.setVisibility(View.VISIBLE);
            linZfJp.setVisibility(View.GONE);
            RetrofitUtils.setPostAuditApi( SyFragment.tPosMasterCart.getIo_mark()==-1?"LS_TH_VIP_PAY":"LS_XS_VIP_PAY", body, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        VipJzBodyBean vipJzBodyBean =  new Gson().fromJson(result,VipJzBodyBean.class);
                        // Nothing happens without a listener; with one, the server's ord_id is
                        // copied into the request bean and bal_amt into the member before the bean
                        // is passed on. The dialog does not close itself here.
                        if (onPaySuccessLiner!=null){
                            vipJzPayBean.setOrd_id(""+vipJzBodyBean.getOrd_id());
                            vipDetialBodyBean.setNow_bal_amt(""+vipJzBodyBean.getBal_amt());
                            onPaySuccessLiner.Success(vipJzPayBean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();

                    }
                }

                @Override
                public void Error(String errorMsg) {
                    showTostView(errorMsg);
                    linCxJg.setVisibility(View.GONE);
                    linZfJp.setVisibility(View.VISIBLE);
                }

                @Override
                public void ErrorNoNetWork(String errorMsg) {
                    showTostView(errorMsg);
                    linCxJg.setVisibility(View.GONE);
                    linZfJp.setVisibility(View.VISIBLE);

                }

                @Override
                public void ErrorTokenFail(String errorMsg) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The picked member replaces the current one and the labels are refreshed before the picker is
     * closed and its reference cleared, so the switch-card button can open a new one.
     */
    private void selVipDialog() {
        try {
            if (selViipDialog!=null&&selViipDialog.isShowing()){
                return;
            }
            selViipDialog = new SelJzZfViipDialog(activity);
            selViipDialog.show();
            selViipDialog.setOnDialogClickLiner(new SelJzZfViipDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(VipDetialBodyBean.DataBean rechargeResult) {
                    vipDetialBodyBean = rechargeResult;
                    SmVipPayDialog.this.showVipDeital();
                    if (selViipDialog!=null&&selViipDialog.isShowing()){
                        selViipDialog.finishDialog();
                        selViipDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private VipCzDialog vipCzDialog;
    /**
     * Opens the recharge dialog for the current member; after a recharge the member is fetched
     * again, so the labels and later checks show the new balance.
     */
    private void vipCzDialog() {
        try {
            if (vipCzDialog!=null&&vipCzDialog.isShowing()){
                return;
            }
            vipCzDialog = new VipCzDialog(activity,vipDetialBodyBean);
            vipCzDialog.show();
            vipCzDialog.setOnVipRechargeListener(new VipCzDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(VipCzBodyBean vipCzBodyBean) {
                    postGetVipInfo( vipDetialBodyBean.getVip_id());
                    if (vipCzDialog!=null&&vipCzDialog.isShowing()){
                        vipCzDialog.finishDialog();
                        vipCzDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Looks the member up by VIP_ID, passing the card number as both the id and the query text and
     * asking for the first page of 50.
     */
    public void postGetVipInfo(String cardNo) {
        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_ID");
        vipPostBean.setDSP_CA("POS");
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id",""));
        vipPostBean.setVIP_ID("" + cardNo);
        vipPostBean.setQRY_TXT("" + cardNo);
        vipPostBean.setCLS_ID("1001");
        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");
        vipPostBean.setNOW_PAGE("1");
        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(vipPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String result) {
                try {
                    VipDetialBodyBean vipDetialBodyBean = gson.fromJson(result, VipDetialBodyBean.class);
                    // An empty reply clears the member, so a payment tried afterwards is refused
                    // until another card is picked.
                    if (vipDetialBodyBean == null || vipDetialBodyBean.getData() == null) {
                        SmVipPayDialog.this.vipDetialBodyBean = null;
                        showTostView(getContext().getString(R.string.未查询到该会员的详细信息));
                    } else {
                        // Only the data part is kept, matching what SyFragment and the card picker
                        // supply.
                        SmVipPayDialog.this.vipDetialBodyBean = vipDetialBodyBean.getData();
                        showVipDeital();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void Error(String errorMsg) {
                showTostView(errorMsg);
            }

            @Override
            public void ErrorNoNetWork(String errorMsg) {
                showTostView(errorMsg);
            }

            @Override
            public void ErrorTokenFail(String errorMsg) {

            }
        });
    }

    /**
     * 销毁
     */
    public void finishDialog() {
        // After this the dialog should not be used again: view and activity are both null, and the
        // calls that build new dialogs or inflate views rely on them.
        try {
            this.dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    /***
     * View布局初始化
     */
    private void initView() {
        // If a lookup throws, the method returns quietly and the remaining fields stay null; the
        // catch in initViews then handles the failure that follows.
        try {

            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txSrkTx = (TextView) view.findViewById(R.id.txSrkTx);
            txDskTx = (TextView) view.findViewById(R.id.txDskTx);
            txVipName = (TextView) view.findViewById(R.id.txVipName);
            txVipPhone = (TextView) view.findViewById(R.id.txVipPhone);
            txVipCode = (TextView) view.findViewById(R.id.txVipCode);
            txCardNo = (TextView) view.findViewById(R.id.txCardNo);
            txChipNo = (TextView) view.findViewById(R.id.txChipNo);
            txVipLevel = (TextView) view.findViewById(R.id.txVipLevel);
            txVipBalance = (TextView) view.findViewById(R.id.txVipBalance);
            txVipKsJe = (TextView) view.findViewById(R.id.txVipKsJe);
            txVipKqOrYqJe = (TextView) view.findViewById(R.id.txVipKqOrYqJe);
            linVipInfo = (LinearLayout) view.findViewById(R.id.linVipInfo);
            edSrk = (EditText) view.findViewById(R.id.edSrk);
            linAmount = (LinearLayout) view.findViewById(R.id.linAmount);
            linKqKs = (LinearLayout) view.findViewById(R.id.linKqKs);
            btnOtherCard = (TextView) view.findViewById(R.id.btnOtherCard);
            btnRecharge = (TextView) view.findViewById(R.id.btnRecharge);
            btnPayAll = (TextView) view.findViewById(R.id.btnPayAll);
            linButtons = (LinearLayout) view.findViewById(R.id.linButtons);
            smPayKeyBoard = (NumberKeyboard) view.findViewById(R.id.smPayKeyBoard);
            linZfJp = (LinearLayout) view.findViewById(R.id.linZfJp);
            proGress = (ProgressBar) view.findViewById(R.id.pro_gress);
            txZfFqTs = (TextView) view.findViewById(R.id.txZfFqTs);
            linCxDd = (LinearLayout) view.findViewById(R.id.linCxDd);
            txFqDd = (TextView) view.findViewById(R.id.txFqDd);
            linCxJg = (LinearLayout) view.findViewById(R.id.linCxJg);
            // All five views route their clicks to onClick, which picks the action by view id.
            txFqDd.setOnClickListener(this);
            imgGb.setOnClickListener(this);
            btnOtherCard.setOnClickListener(this);
            btnRecharge.setOnClickListener(this);
            btnPayAll.setOnClickListener(this);
        } catch (Exception e) {
            return;
        }
    }


}
