/*
 * Runs a member recharge form: the cashier enters a charge amount, optionally picks a recharge
 * rule, chooses a payment account, confirms, and the recharge is posted to the server and a
 * receipt is printed. The rules are loaded asynchronously after the views are built, and typing an
 * amount selects the qualifying rule with the largest gift. The shared state is ruleId,
 * selAcctId/selAcctName and basePayBodyBean, which payReckon reads when it builds the VIP_AMT
 * request. Scan payment runs through a chain of child dialogs: code entry, gateway loading, then
 * optional manual check. Success closes those child dialogs and reports to the optional
 * OnVipRechargeListener.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.adapter.VipCzFanAdapter;
import com.evvodor.djsLs.activity.adapter.XpSzAdapter;
import com.evvodor.djsLs.activity.dloag.pay.OnPaySuccessLiner;
import com.evvodor.djsLs.activity.dloag.pay.SmPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayHdDhDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayLogingDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayRhHdSelDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.base.StringCheckBean;
import com.evvodor.djsLs.bean.body.VipCzBodyBean;
import com.evvodor.djsLs.bean.body.VipCzFanBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.greenDao.Mall_Acct_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.SmPayKeyboard;
import com.evvodor.djsLs.uView.TgKeyboardPopupWindow;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值
 */
public class VipCzDialog extends BaseDialog {

    /**
     * Root view inflated in getLayoutResId; initViews reads every child view from it.
     */
    private View view;
    public TextView btnCancel, btnConfirm, tvTitle, txTotalAmount,txSalesman,txSalesmanId;
    public EditText etCzAmount, etGiftAmount, etRemark;
    public ImageView imgGb;
    public RecyclerView recCzFan;
    public FlowLayoutScrollView recPayMethod;
    /**
     * Latest rule-list response; stays null until postGetVipRchgRule succeeds, and both text
     * watchers skip rule matching while it is null or empty.
     */
    private VipCzFanBodyBean vipCzFanBodyBean;
    private VipCzFanAdapter vipCzFanAdapter;
    /**
     * Read from SPUtils on first use and then reused by both the rule query and the recharge
     * request.
     */
    private String mall_id;
    /**
     * Request for the last submitted recharge, rebuilt on every payReckon call.
     */
    private VipPostBean vipPostBean;
    private Mall_Acct_InfoDao mallAcctInfoDao;
    /**
     * Scan-code entry dialog. Like the three child dialogs below it, only one instance is shown at
     * a time: the open methods return early while one is showing, and a close resets the field to
     * null.
     */
    private SmPayDialog smPayDialog;
    private SmPayLogingDialog smPayLogingDialog;
    private SmPayHdDhDialog smPayHdDhDialog;
    private SmPayRhHdSelDialog smPayRhHdSelDialog;
    private XpSzAdapter xpSzAdapter;
    private Activity activity;
    private VipDetialBodyBean.DataBean vipBodyDetailBean;
    /**
     * Sent as strings in the rule query, so page 1 is requested with up to 100 rules per page.
     */
    private int page_size = 100, no_page = 1;
    /**
     * Payment choices shown in recPayMethod; index 0 is always the built-in scan entry added in
     * initViews, and adapterClick indexes this list by adapter position.
     */
    private List<StringCheckBean> payFsBeanList = new ArrayList<>();
    /**
     * selAcctId starts at 10000 so it matches the scan entry, which is checked by default. ruleId
     * is empty when no rule is selected and is sent as-is as RCHG_RULE_ID.
     */
    public String selAcctId = "10000", selAcctName = "", ruleId = "";
    private boolean isCheck = false;
    /**
     * Gateway result kept from a successful scan payment until the next payReckon copies its order
     * ids into the request and clears it.
     */
    private BasePayBodyBean basePayBodyBean;

    private OnVipRechargeListener onVipRechargeListener;
    /**
     * One number-pad popup shared by both amount fields; srkFocus rebinds it to whichever field
     * asked for it.
     */
    private TgKeyboardPopupWindow keyboard;

    /**
     * Callback fired once per successful VIP_AMT response, with the parsed server body.
     */
    public interface OnVipRechargeListener {
        void onRechargeResult(VipCzBodyBean vipCzBodyBean);
    }

    /**
     * vipBodyDetailBean must be non-null until the dialog closes: the rule query, the confirmation
     * text and the recharge request all read its vip id or name.
     */
    public VipCzDialog(Activity context, VipDetialBodyBean.DataBean vipBodyDetailBean) {
        super(context);
        activity = context;
        this.vipBodyDetailBean = vipBodyDetailBean;
    }

    /**
     * Inflates and caches the layout in view; initViews reads from that cache, so it has to run
     * after this.
     */
    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_vip_cz, null);
        return view;
    }

    /**
     * Any exception anywhere in setup is only logged, so everything after the failing step
     * (payment list, keyboard, rule query, watchers) is left undone.
     */
    @Override
    protected void initViews() {
        try {
            tvTitle = view.findViewById(R.id.tvTitle);
            imgGb = view.findViewById(R.id.imgGb);
            etCzAmount = view.findViewById(R.id.etCzAmount);
            etGiftAmount = view.findViewById(R.id.etGiftAmount);
            recPayMethod = view.findViewById(R.id.recPayMethod);
            txSalesman = view.findViewById(R.id.txSalesman);
            txSalesmanId = view.findViewById(R.id.txSalesmanId);
            recCzFan = view.findViewById(R.id.recCzFan);
            etRemark = view.findViewById(R.id.etRemark);
            txTotalAmount = view.findViewById(R.id.txTotalAmount);
            btnCancel = view.findViewById(R.id.btnCancel);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            tvTitle.setOnClickListener(this);
            txSalesman.setOnClickListener(this);
            imgGb.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            btnConfirm.setOnClickListener(this);
            // Limits each keystroke in the charge amount to one digit or dot and allows at most
            // two decimals. The source must be exactly one such character because the pattern
            // matches a single character, so a multi-character insert such as setText("100.00") or
            // a paste is rejected. Returning "" drops the insert, and returning null accepts it.
            etCzAmount.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    try {
                        if (!source.equals("") && !source.toString().matches("[0-9.]")) {
                            return "";
                        }
                        String dValue = dest.toString();
                        StringBuilder keepOriginalBuilder = new StringBuilder(dValue);
                        // Builds the text as it would look after the edit, so the decimal check
                        // sees the result rather than the current content.
                        keepOriginalBuilder.replace(dstart, dend, source.toString());
                        String keepOriginalStr = keepOriginalBuilder.toString();
                        if (keepOriginalStr.contains(".")) {
                            int index = keepOriginalStr.indexOf(".");
                            int dLength = keepOriginalStr.length();
                            //小数点及其后的长度，最多保留两位小数
                            int integerLength = dLength - index;
                            // integerLength counts the dot plus the digits after it. For "12.34",
                            // index 2 and length 5 give 3, which is accepted; for "12.345", 6 - 2
                            // = 4, so the keystroke is rejected.
                            if (integerLength > 3) {
                                return "";
                            }
                        }
                        return null;
                    } catch (Exception e) {
                        // Any exception during filtering blocks the input instead of letting it
                        // through.
                        return "";
                    }
                }
            }});
            // Same one-character, two-decimal rule as the charge amount filter, applied to the
            // gift amount.
            etGiftAmount.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    try {
                        if (!source.equals("") && !source.toString().matches("[0-9.]")) {
                            return "";
                        }
                        String dValue = dest.toString();
                        StringBuilder keepOriginalBuilder = new StringBuilder(dValue);
                        keepOriginalBuilder.replace(dstart, dend, source.toString());
                        String keepOriginalStr = keepOriginalBuilder.toString();
                        if (keepOriginalStr.contains(".")) {
                            int index = keepOriginalStr.indexOf(".");
                            int dLength = keepOriginalStr.length();
                            //小数点及其后的长度，最多保留两位小数
                            int integerLength = dLength - index;
                            if (integerLength > 3) {
                                return "";
                            }
                        }
                        return null;
                    } catch (Exception e) {
                        return "";
                    }
                }
            }});
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            recCzFan.setLayoutManager(layoutManager);
            vipCzFanAdapter = new VipCzFanAdapter(getContext());
            recCzFan.setAdapter(vipCzFanAdapter);
            // Shown while the rule list is empty, which includes the time before the rule query
            // returns.
            vipCzFanAdapter.setEmptyView(adbEmpty(R.mipmap.ic_dd_zwt, activity.getString(R.string.暂无方案_)));
            //支付方式
            if (mallAcctInfoDao == null) {
                // The DAO is fetched once from the application's DAO session and kept for later
                // calls.
                mallAcctInfoDao = BaseApp.getInstance().getDaoSession().getMall_Acct_InfoDao();//得到表的操作类
            }
            // The scan entry is added first and checked, matching the default selAcctId and
            // selAcctName.
            payFsBeanList.add(new StringCheckBean(true, "10000", activity.getString(R.string.扫码)));
            selAcctName = activity.getString(R.string.扫码);
            // Loads local payment accounts that match the fixed state and POS-use ids, ordered by
            // Sort_id.
            List<Mall_Acct_Info> mall_acct_infoList = mallAcctInfoDao.queryBuilder()
                    .where(Mall_Acct_InfoDao.Properties.State_id.eq("10005"))
                    .where(Mall_Acct_InfoDao.Properties.Pos_use_yn_id.eq("10001"))
                    .orderAsc(Mall_Acct_InfoDao.Properties.Sort_id).list();
            for (Mall_Acct_Info mall_acct_info : mall_acct_infoList) {
                //去除不支持的支付方式
                if (!mall_acct_info.getAcct_id().equals("10002") && !mall_acct_info.getAcct_id().equals("10003")
                        && !mall_acct_info.getAcct_id().equals("10004") && !mall_acct_info.getAcct_id().equals("10005")
                        && !mall_acct_info.getAcct_id().equals("10006") && !mall_acct_info.getAcct_id().equals("10007")
                        && !mall_acct_info.getAcct_id().equals("10008") && !mall_acct_info.getAcct_id().equals("10009")
                        && !mall_acct_info.getAcct_id().equals("10010") && !mall_acct_info.getAcct_id().equals("10011")) {

                    // Database accounts are added unchecked, with their Vr_yn_id passed along to
                    // the adapter.
                    payFsBeanList.add(new StringCheckBean(false, mall_acct_info.getAcct_id(), mall_acct_info.getAcct_name(),
                            mall_acct_info.getVr_yn_id()));
                }
            }
            xpSzAdapter = new XpSzAdapter(getContext(), payFsBeanList);
            recPayMethod.setAdapter(xpSzAdapter);
            adapterClick();

            // The salesman defaults to the logged-in user from SPUtils; selSaleUserXz can replace
            // both texts, and payReckon sends txSalesmanId as SALE_USER_ID.
            txSalesmanId.setText(""+SPUtils.getString("user_id", ""));
            txSalesman.setText(""+ SPUtils.getString("user_name", ""));
            keyboard=new TgKeyboardPopupWindow(getContext());
            // The charge field opens the pad on click, but the gift field opens it when it gains
            // focus, so only the gift field reacts to focus moved by other means.
            etCzAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    srkFocus(etCzAmount);
                }
            });
            etGiftAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        srkFocus(etGiftAmount);
                    }
                }
            });
            // Asynchronous, so the form is usable before any rule exists; settingCz and the rule
            // list apply only when the response arrives.
            postGetVipRchgRule();
            // Watchers are attached last, so the setup steps above do not trigger rule matching.
            addTextChanger();
        } catch (Exception ex) {
            LogUtil.e("错误:" + ex.toString());
        }
    }

    private TextWatcher mCzAmountWatcher;
    private TextWatcher mGiftAmountWatcher;

    /**
     * Builds the two watchers and keeps them in fields, because setEditTextValue has to detach and
     * reattach these exact instances.
     */
    private void addTextChanger() {
        try {
            mCzAmountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Matching only runs for typing into the focused, enabled field. Values
                    // written by setEditTextValue never reach here because that method detaches
                    // the watchers first.
                    if (etCzAmount.hasFocus() && etCzAmount.isEnabled()) {
                        if (vipCzFanBodyBean != null && vipCzFanBodyBean.getData() != null
                                && vipCzFanBodyBean.getData().size() > 0) {
                            // j flags that some rule qualified. Jejs holds the largest gift found
                            // so far, which becomes the gift amount.
                            int j = 0;
                            float Jejs = 0;
                            float inputCzJe = NumberUtil.parseFloat(etCzAmount.getText().toString());

                            float rchg_amt = 0, gift_amt = 0, over_rchg_amt = 0;
                            // An empty, non-numeric or non-positive amount resets the gift to 0.00
                            // and the rule; j stays 0, so all rules are unchecked below.
                            if (inputCzJe <= 0) {
                                setEditTextValue(etGiftAmount, "0.00");
                                ruleId = "";
                            } else {
                                for (VipCzFanBodyBean.DataBean dataBean : vipCzFanBodyBean.getData()) {
                                    gift_amt = NumberUtil.parseFloat(dataBean.getGift_amt());
                                    rchg_amt = NumberUtil.parseFloat(dataBean.getRchg_amt());
                                    over_rchg_amt = NumberUtil.parseFloat(dataBean.getOver_rchg_amt());

                                    // Rules with no positive gift are never picked.
                                    if (gift_amt > 0) {
                                        // For gift type 60047 the gift amount is a percentage of
                                        // the typed amount. For example, a gift of 10 on an input
                                        // of 500 gives 0.10 * 500 = 50.
                                        if (dataBean.getGift_type_id().equals("60047")) {
                                            float getGiftZfbl = NumberUtil.parseFloat(dataBean.getGift_amt()) / 100;
                                            gift_amt = getGiftZfbl * inputCzJe;
                                        }
                                        // A rule qualifies when rchg_amt <= input <=
                                        // over_rchg_amt, both ends inclusive.
                                        if (inputCzJe > 0 && inputCzJe >= rchg_amt && inputCzJe <= over_rchg_amt) {
                                            // Strict comparison keeps the earlier rule on a tie.
                                            // Example with input 500: rule A (100 to 1000, 10
                                            // percent) gives 50 and rule B (300 to 600, fixed 40)
                                            // gives 40, so A is checked and its rule id is kept.
                                            if (Jejs < gift_amt) {
                                                //选取赠送金额最大的充值方案
                                                for (VipCzFanBodyBean.DataBean bean : vipCzFanBodyBean.getData()) {
                                                    bean.setCheck(false);
                                                }
                                                dataBean.setCheck(true);
                                                j = 1;
                                                Jejs = gift_amt;
                                                ruleId = dataBean.getRule_id();
                                            }
                                        }
                                    }
                                }
                                // Writes the float's default string form, for example 50.0, or 0.0
                                // when no rule qualified, without re-entering the watchers.
                                setEditTextValue(etGiftAmount, "" + Jejs);
                            }

                            // No qualifying rule: every rule is unchecked and ruleId is cleared,
                            // so the request carries no rule.
                            if (j == 0) {
                                for (VipCzFanBodyBean.DataBean dataBean : vipCzFanBodyBean.getData()) {
                                    dataBean.setCheck(false);
                                }
                                ruleId = "";
                            }
                            vipCzFanAdapter.notifyDataSetChanged();
                        }
                    }
                    // Runs on every change, focused or not, so the total label follows the charge
                    // field.
                    dbJsTotal();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            mGiftAmountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Typing a gift by hand drops the selected rule, so the recharge is submitted
                    // with an empty RCHG_RULE_ID and the typed gift.
                    if (etGiftAmount.hasFocus() && etGiftAmount.isEnabled()) {

                        if (vipCzFanBodyBean != null && vipCzFanBodyBean.getData() != null
                                && vipCzFanBodyBean.getData().size() > 0) {
                            for (VipCzFanBodyBean.DataBean dataBean : vipCzFanBodyBean.getData()) {
                                dataBean.setCheck(false);
                            }
                            ruleId = "";
                            vipCzFanAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            etCzAmount.addTextChangedListener(mCzAmountWatcher);
            etGiftAmount.addTextChangedListener(mGiftAmountWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the system keyboard for the field before the shared popup pad is bound to it. The
     * pad's confirm button only closes the pad; the value stays in the field.
     */
    private void srkFocus(EditText type) {
        try {
            disableKeyBoardShowHideInput(type);
            keyboard.setSize(440,400);
            keyboard.bindEditText(type);
            keyboard.setOnConfirmClickListener(()->{
                String value=type.getText().toString();
                keyboard.dismiss();
            });
            keyboard.showSmart(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付方式选择
     */
    private void adapterClick() {
        try {
            xpSzAdapter.setOnItemClickListener(new XpSzAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, StringCheckBean payFsBean) {
                    try {
                        for (StringCheckBean bean : payFsBeanList) {
                            bean.setChecked(false);
                        }
                        payFsBeanList.get(position).setChecked(true);
                        selAcctId = payFsBeanList.get(position).getXpCountId();
                        selAcctName = payFsBeanList.get(position).getXpCountName();
                        xpSzAdapter.notifyDataSetChanged();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        LogUtil.e("错误:" + ex.toString());
                    }
                }
            });
        } catch (Exception ex) {

        }
    }

    @Override
    public void onClick(View view) {
        // Cancel and the close icon both go through finishDialog, and the salesman text opens a
        // salesman picker that fills both salesman views.
        switch (view.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.txSalesman:
                selSaleUserXz(txSalesman,txSalesmanId);
                break;
            case R.id.btnConfirm:
                // Both checks run before the confirmation prompt; an empty or non-positive amount
                // stops here with a toast.
                if (TextUtils.isEmpty(etCzAmount.getText().toString())) {
                    showTostView(getContext().getString(R.string.请输入充值金额));
                    return;
                }
                if (NumberUtil.parseFloatScale2(etCzAmount.getText().toString()) <= 0 &&
                        NumberUtil.parseFloatScale2(etCzAmount.getText().toString()) <= 0) {
                    showTostView(getContext().getString(R.string.充值金额不正确));
                    return;
                }

                //充值二次提示操作
                String toast = activity.getString(R.string.是否为会员_) + vipBodyDetailBean.getVip_name() + activity.getString(R.string._充值)
                        + activity.getString(R.string.fYuan) + etCzAmount.getText().toString() + "?\n"
                        + activity.getString(R.string.支付方式_) + " "
                        + selAcctName + " \n"
                        + activity.getString(R.string.赠送金额_) + NumberUtil.parseFloat(etGiftAmount.getText().toString());
                // Nothing is paid until the cashier accepts this prompt, which shows the member
                // name, amount, chosen payment name and gift.
                new TostDialog(activity, toast).setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        // Routing: the scan entry opens the code-entry dialog; the one account
                        // name matched literally below goes straight to the gateway loader with
                        // that name in place of a code; every other account is posted at once with
                        // no remark and no order id.
                        switch (selAcctId) {
                            case "10000":
                                //扫码支付
                                etCzAmount.clearFocus();
                                etGiftAmount.clearFocus();
                                smPayDialog();
                                break;
                            default:
                                if (selAcctName.equals("好哒支付")) {
                                    smPayLoading("好哒支付", "" + etCzAmount.getText().toString());
                                } else {
                                    payReckon(selAcctId, selAcctName, "", "");
                                }
                                break;
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
                break;
            case R.id.btnCancel:
                finishDialog();
                break;
        }
    }


    /**
     * Called only after a non-empty rule list arrives. With the AppSettings flag on, both fields
     * are disabled and greyed, so amounts can only come from tapping a rule; setEditTextValue
     * still writes them because it does not depend on the enabled state. With the flag off, only
     * the gift field is re-enabled, and the charge field keeps its current state.
     */
    public void settingCz() {
        try {
            boolean ckCzCfFaByxgCzZsJe = AppSettings.getInstance().ckCzCfFaByxgCzZsJe;
            if (vipCzFanBodyBean.getData() != null && vipCzFanBodyBean.getData().size() > 0 &&
                    ckCzCfFaByxgCzZsJe) {
                etGiftAmount.setEnabled(false);
                etCzAmount.setEnabled(false);
                etCzAmount.setHint("存在方案,根据充值方案自动填写");
                etGiftAmount.setHint("存在方案,根据充值方案自动填写");
                etGiftAmount.setTextColor(Color.parseColor("#808080"));
                etCzAmount.setTextColor(Color.parseColor("#808080"));
            } else {
                etGiftAmount.setEnabled(true);
                etGiftAmount.setTextColor(Color.parseColor("#000000"));
            }
        } catch (Exception ex) {
        }
    }

    //获取充值方案
    private void postGetVipRchgRule() {
        try {
            VipPostBean vipPostBean = new VipPostBean();
            vipPostBean.setOPER("RULE_LIST");
            vipPostBean.setDSP_CA("POS");
            if (TextUtils.isEmpty(mall_id)) {
                mall_id = SPUtils.getString("mall_id", "");
            }
            vipPostBean.setMALL_ID(mall_id);
            vipPostBean.setVIP_ID("" + vipBodyDetailBean.getVip_id());
            vipPostBean.setSTATE_ID("10003");
            vipPostBean.setQRY_TXT("");
            vipPostBean.setFZY_YN("Y");
            vipPostBean.setPAGE_SIZE("" + page_size);
            vipPostBean.setNOW_PAGE("" + no_page);
            Gson gson = new Gson();
            // Success parses the body into vipCzFanBodyBean. The adapter and settingCz are applied
            // only for a non-empty list, and parse errors are just logged. Network errors show a
            // toast, and token failures are ignored.
            RetrofitUtils.setPostQueryData("GET_VIP_RCHG_RULE", gson.toJson(vipPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String jsonStr) {
                    try {
                        vipCzFanBodyBean = gson.fromJson(jsonStr, VipCzFanBodyBean.class);
                        if (vipCzFanBodyBean.getData() != null && vipCzFanBodyBean.getData().size() > 0) {
                            czFanAdapter();
                            settingCz();
                        }
                    } catch (Exception ex) {
                        LogUtil.e("postGetVipClsInfo错误：" + ex.getMessage());
                    }

                }

                @Override
                public void Error(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorTokenFail(String error) {

                }
            });
        } catch (Exception ex) {

        }
    }

    //加载充值方案
    private void czFanAdapter() {
        try {
            vipCzFanAdapter.setNewData(vipCzFanBodyBean.getData());
            vipCzFanAdapter.notifyDataSetChanged();
            vipCzFanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    czFanClickAdapter(position);
                }
            });
            vipCzFanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    czFanClickAdapter(position);
                }
            });
        } catch (Exception ex) {

        }
    }

    //充值方案选择
    private void czFanClickAdapter(int position) {
        try {
            if (vipCzFanBodyBean.getData() != null && vipCzFanBodyBean.getData().size() > 0) {
                VipCzFanBodyBean.DataBean czFanBodyDetailBean = vipCzFanBodyBean.getData().get(position);
                if (czFanBodyDetailBean.isCheck()) {
                    vipCzFanBodyBean.getData().get(position).setCheck(false);
                    ruleId = "";
                } else {
                    for (VipCzFanBodyBean.DataBean dataBean : vipCzFanBodyBean.getData()) {
                        dataBean.setCheck(false);
                    }
                    vipCzFanBodyBean.getData().get(position).setCheck(true);
                    setEditTextValue(etCzAmount, NumberUtil.bolTwo(czFanBodyDetailBean.getRchg_amt()));
                    // Set directly because setEditTextValue suppresses the watcher that would
                    // otherwise call dbJsTotal.
                    txTotalAmount.setText("" + NumberUtil.bolTwo(etCzAmount.getText().toString()));
                    // The percentage is applied to the rule's rchg_amt here, not to a typed
                    // amount. For example, rchg_amt 200 with gift 5 gives 200 * 0.05 = 10.
                    if (vipCzFanBodyBean.getData().get(position).getGift_type_id().equals("60047")) {
                        float Jejs = NumberUtil.parseFloat(czFanBodyDetailBean.getRchg_amt())
                                * (NumberUtil.parseFloat(czFanBodyDetailBean.getGift_amt()) / 100);
                        setEditTextValue(etGiftAmount, NumberUtil.bolTwo(Jejs));
                    } else {
                        setEditTextValue(etGiftAmount, NumberUtil.bolTwo(czFanBodyDetailBean.getGift_amt()));
                    }
                    ruleId = vipCzFanBodyBean.getData().get(position).getRule_id();
                }
            }
            vipCzFanAdapter.notifyDataSetChanged();
            LogUtil.e("ruleId:" + ruleId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @Description 设置值不触发监听
     */
    private void setEditTextValue(EditText editext, String value) {
        //暂存当前过滤器
        InputFilter[] currentFilters = editext.getFilters();
        editext.setFilters(new InputFilter[0]);

        //移除文本改变监听器，避免设置值时触发
        editext.removeTextChangedListener(mCzAmountWatcher);
        editext.removeTextChangedListener(mGiftAmountWatcher);
        //设置值
        editext.setText(value);
        //光标移到末尾
        editext.setSelection(value.length());

        //恢复过滤器和文本改变监听器
        editext.setFilters(currentFilters);
        editext.addTextChangedListener(editext == etCzAmount ? mCzAmountWatcher : mGiftAmountWatcher);
    }

    //计算实际金额
    private void dbJsTotal() {
        try {
            float Je = NumberUtil.parseFloatScale2(etCzAmount.getText().toString());
            txTotalAmount.setText("" + NumberUtil.bolTwo(Je));
        } catch (Exception ex) {

        }
    }

    //关闭窗口
    public void finishDialog() {
        try {
            ruleId = "";
            payFsBeanList.clear();
            vipBodyDetailBean = null;
            dismiss();
        } catch (Exception ex) {

        }
    }

    //扫码支付
    private void smPayDialog() {
        try {
            if (smPayDialog != null && smPayDialog.isShowing()) {
                return;
            }
            smPayDialog = new SmPayDialog(activity);
            smPayDialog.show();
            smPayDialog.txDskPrice.setText("" + NumberUtil.bolTwo(etCzAmount.getText().toString()));
            //监听键盘输入
            smPayDialog.edSrk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    try {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            smPayLoading(smPayDialog.edSrk.getText().toString(), "" + etCzAmount.getText().toString());
                            smPayDialog.edSrk.getText().clear();
                            return true;
                        }
                        // Only ACTION_DOWN submits, so one Enter press is handled once; the method
                        // still returns true for the key-up, consuming it too.
                        if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (v.getText() != null)) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                smPayLoading(smPayDialog.edSrk.getText().toString(), "" + etCzAmount.getText().toString());
                                smPayDialog.edSrk.getText().clear();
                            }

                        }

                    } catch (Exception ex) {
                        showTostView(getContext().getString(R.string.扫码错误) + ex.toString());
                    }
                    return true;
                }
            });
            smPayDialog.txRgHd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //人工核对
                    smRgHdSelPayDialog();
                }
            });
            smPayDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View itemView) {
                    switch (itemView.getId()) {
                        case R.id.key_right_buttom:
                            smPayLoading(smPayDialog.edSrk.getText().toString(), "" + etCzAmount.getText().toString());
                            smPayDialog.edSrk.getText().clear();
                            break;
                        // The pad's top-right key closes the scan dialog and drops the reference,
                        // so the next scan payment builds a fresh one.
                        case R.id.key_right_top:
                            if (smPayDialog != null && smPayDialog.isShowing()) {
                                smPayDialog.finishDialog();
                                smPayDialog = null;
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    //扫码支付loag
    private void smPayLoading(String FKM, String FKJE) {
        try {
            if (TextUtils.isEmpty(FKM)) {
                showTostView(getContext().getString(R.string.请扫描或输入付款码));
                return;
            }
            if (TextUtils.isEmpty(NumberUtil.isFkmCode(FKM)) && !FKM.equals("好哒支付")) {
                showTostView(getContext().getString(R.string.不正确的付款码));
                return;
            }
            if (FKM.equals("好哒支付")) {
                if (TextUtils.isEmpty(SPUtils.getString("pay_sb_id", ""))) {
                    showTostView(getContext().getString(R.string.N7设备未设置_请先设置N7设备));
                    return;
                }
            }
            if (smPayLogingDialog != null && smPayLogingDialog.isShowing()) {
                return;
            }
            smPayLogingDialog = new SmPayLogingDialog(activity, FKM, FKJE);
            smPayLogingDialog.show();
            smPayLogingDialog.txDskPrice.setText("" + FKJE);
            smPayLogingDialog.txZfSbDskPrice.setText("" + FKJE);
            smPayLogingDialog.setOnPaySuccessLiner(new OnPaySuccessLiner() {
                @Override
                public void paySuccess(BasePayBodyBean bean, PayPostBean payPostBean) {
                    // The gateway result is stored first, so payReckon can copy its order ids into
                    // the recharge request.
                    basePayBodyBean = bean;
                    payReckon(payPostBean.getPay_id(), payPostBean.getPay_way(), "", "");
                }

                @Override
                public void payFail(PayPostBean bean, String msg) {

                }

                @Override
                public void payCancel(PayPostBean bean, String msg) {

                }

                // A timed-out payment falls back to manual checking for the same pay id, pay way
                // and amount. Fail, cancel and re-pay are left to the loading dialog itself.
                @Override
                public void payTimeOut(PayPostBean bean, String msg) {
                    //人工核对
                    smRgHdPayDialog(bean.getPay_id(), bean.getPay_way(), bean.getTotal_amount());
                }

                @Override
                public void payReZf(PayPostBean bean, String msg) {

                }
            });
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    //人工核对输入订单编号
    private void smRgHdPayDialog(String payId, String payWayName, String total_amount) {
        try {
            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                return;
            }
            smPayHdDhDialog = new SmPayHdDhDialog(activity);
            smPayHdDhDialog.show();
            smPayHdDhDialog.txDskPrice.setText("" + total_amount);
            smPayHdDhDialog.txDskTx.setText(payWayName);
            smPayHdDhDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View itemView) {
                    switch (itemView.getId()) {
                        case R.id.key_right_buttom://确认
                            if (TextUtils.isEmpty(smPayHdDhDialog.edSrkDh.getText().toString())) {
                                showTostView(getContext().getString(R.string.请输入顾客支付单号));
                                return;
                            }
                            payReckon(payId, payWayName, getContext().getString(R.string.人工核对) + smPayHdDhDialog.edSrkBzxx.getText().toString(), getContext().getString(R.string.人工核对) + smPayHdDhDialog.edSrkDh.getText().toString());
                            break;
                        case R.id.key_right_top:
                            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                                smPayHdDhDialog.finishDialog();
                                smPayHdDhDialog = null;
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    //组装充值参数并提交
    private void payReckon(String payid, String payWayName, String mar, String payId) {
        try {
            float inputCzJe = NumberUtil.parseFloatScale2(etCzAmount.getText().toString());
            float getGift = NumberUtil.parseFloatScale2(etGiftAmount.getText().toString());
            vipPostBean = new VipPostBean();
            vipPostBean.setOPER("ADD");
            vipPostBean.setTYPE_ID("60072");
            vipPostBean.setRCHG_RULE_ID("" + ruleId);    //充值方案
            switch (payid){
                case "10002":
                case "10003":
                case "10004":
                    // A manual-check order id is attached only for account ids 10002 to 10004 and
                    // only when it is non-empty.
                    if (!TextUtils.isEmpty(payId)) {
                        vipPostBean.setPAY_ORD_ID(payId);
                    }
                    break;
                default:
                    break;
            }
            // Gateway ids override any manual order id. The stored result is cleared here, so a
            // later recharge cannot reuse it.
            if(basePayBodyBean!=null){
                vipPostBean.setPAY_WAY_NO(basePayBodyBean.getPay_qr_no());
                vipPostBean.setPAY_ORD_ID(basePayBodyBean.getPay_ord_id());
                vipPostBean.setTHIRD_ORD_ID(basePayBodyBean.getThird_ord_id());
                basePayBodyBean = null;
            }
            vipPostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));    //收银员ID
            vipPostBean.setSALE_USER_ID("" + txSalesmanId.getText().toString());    //销售员ID
            if (TextUtils.isEmpty(mall_id)) {
                mall_id = SPUtils.getString("mall_id", "");
            }
            vipPostBean.setMALL_ID(mall_id);    //商户Id
            vipPostBean.setVIP_ID("" + vipBodyDetailBean.getVip_id());    //会员Id
            vipPostBean.setRCHG_AMT("" + NumberUtil.bolTwo(inputCzJe));    //充值金额
            vipPostBean.setGIFT_AMT("" + NumberUtil.bolTwo(getGift));    //充值赠送余额数
            vipPostBean.setGIFT_PTS("");    //充值赠送积分数
            vipPostBean.setPAY_ACCT_ID("" + payid);    //付款方式ID(资金帐户ID)
            vipPostBean.setPAY_ACCT_LNG("" + payWayName);
            // The same text is used for both the payment remark and the recharge remark.
            vipPostBean.setPAY_REMARK("" + mar);    //付款备注信息
            vipPostBean.setREMARK("" + mar);    //会员充值备注
            postVipAmt(vipPostBean);
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    //提交订单
    private void postVipAmt(VipPostBean vipPostBean) {
        try {
            Gson gson = new Gson();
            RetrofitUtils.setPostAuditApi("VIP_AMT", gson.toJson(vipPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String jsonStr) {
                    try {
                        VipCzBodyBean vipCzBodyBean = gson.fromJson(jsonStr, VipCzBodyBean.class);
                        if (vipCzBodyBean.getResult().equals("sucess")) {
                            showTostView(activity.getString(R.string.充值成功));

                            //打印小票
                            PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001",
                                    "sipVipCz", "" + new Gson().toJson(vipCzBodyBean), new QueuePrintManager.PrintCallback() {
                                        @Override
                                        public void onPrintError(String fileName, String error) {
                                                showTostView(getContext().getString(R.string.打印失败) + ":" + error);
                                        }

                                        @Override
                                        public void onPrintSuccess(String fileName) {
                                        }
                                    });
                            // All payment child dialogs are closed and cleared on success, but
                            // this recharge dialog stays open; callers can close it from the
                            // listener.
                            if (smPayDialog != null && smPayDialog.isShowing()) {
                                smPayDialog.finishDialog();
                                smPayDialog = null;
                            }
                            if (smPayLogingDialog != null && smPayLogingDialog.isShowing()) {
                                smPayLogingDialog.finishDialog();
                                smPayLogingDialog = null;
                            }
                            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                                smPayHdDhDialog.finishDialog();
                                smPayHdDhDialog = null;
                            }
                            // The listener is optional and fires only on success.
                            if (onVipRechargeListener != null) {
                                onVipRechargeListener.onRechargeResult(vipCzBodyBean);
                            }
                        } else {
                            showTostView(vipCzBodyBean.getMsg());
                        }
                    } catch (Exception ex) {
                        LogUtil.e("postGetVipClsInfo错误：" + ex.getMessage());
                    }


                }

                @Override
                public void Error(String jsonStr) {
                    showTostView(jsonStr);
                }

                @Override
                public void ErrorNoNetWork(String jsonStr) {
                    showTostView(jsonStr);
                }

                @Override
                public void ErrorTokenFail(String jsonStr) {

                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //人工核对选择支付方式
    private void smRgHdSelPayDialog() {
        try {
            if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                return;
            }
            smPayRhHdSelDialog = new SmPayRhHdSelDialog(activity);
            smPayRhHdSelDialog.show();
            if (smPayDialog != null && smPayDialog.isShowing()) {
                smPayRhHdSelDialog.txDskPrice.setText("" + smPayDialog.txDskPrice.getText().toString());
            }
            smPayRhHdSelDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                @Override
                public void clickDialog(View view) {
                    // Defaults to id 10002 with an empty name when the tapped view is none of the
                    // three channels.
                    String payId = "10002", payWayName = "";
                    switch (view.getId()) {
                        case R.id.linWx:
                            payWayName = getContext().getString(R.string.微信);
                            payId = "10002";
                            break;
                        case R.id.linZfb:
                            payWayName = getContext().getString(R.string.支付宝);
                            payId = "10003";
                            break;
                        case R.id.linYl:
                            payWayName = getContext().getString(R.string.银联);
                            payId = "10004";
                            break;
                        default:
                            break;
                    }
                    // The manual entry dialog opens before the selection dialog closes, because it
                    // reads the amount from the selection dialog.
                    smRgHdPayDialog(payId, payWayName, smPayRhHdSelDialog.txDskPrice.getText().toString());
                    if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                        smPayRhHdSelDialog.finishDialog();
                        smPayRhHdSelDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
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
     * Optional; with no listener set, a successful recharge only shows a toast and prints.
     */
    public void setOnVipRechargeListener(OnVipRechargeListener listener) {
        this.onVipRechargeListener = listener;
    }
}
