/*
 * Lets a cashier recharge or refund a member's stored balance and browse the member's balance
 * changes. setVipBodyDetailBean fills both headers and loads recharge schemes. The amount field's
 * watcher and taps on schemes keep the amount, gift and ruleId in step, and the charge button
 * sends a recharge through a scan payment, a loading dialog, or straight to payReckon. A refund
 * either goes straight from the charge button in refund mode, or starts from a detail row that the
 * server checks first and that is then refunded through a gateway dialog or only recorded.
 * postVipAmt sends every balance change, updates balances, prints, and notifies
 * OnVipRechargeListener. getLayoutResId must run before initViews, and initViews before
 * setVipBodyDetailBean, because each reads what the one before it set.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.adapter.PayVipCzFsAdapter;
import com.evvodor.djsLs.activity.adapter.PayVipCzYeMxAdapter;
import com.evvodor.djsLs.activity.adapter.VipCzFanAdapter;
import com.evvodor.djsLs.activity.dloag.pay.OnPaySuccessLiner;
import com.evvodor.djsLs.activity.dloag.pay.SmPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayHdDhDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayLogingDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayRhHdSelDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmTkLogingDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.base.PayFsBean;
import com.evvodor.djsLs.bean.body.VipCzBodyBean;
import com.evvodor.djsLs.bean.body.VipCzFanBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.body.VipYeMxBodyBean;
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
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode decisions read rbHyCz or rbHyTk at the moment of the call. The same helpers (dbJsTotal,
 * payReckon, postVipAmt) therefore build or report a recharge or a refund from whichever radio
 * button is checked then, not from the mode in force when a request started.
 */
public class VipCzTkDialog extends BaseDialog {

    public TextView txVipName, txVipId, txVipFlMc, txVipYeTx, txVipYe, txVipJfTx, txVipJf;
    public TextView txVipMxName, txVipMxId, txVipMxFlMc, txVipMxYeTx, txVipMxYe, txVipMxJfTx, txVipMxJf;
    public TextView txVipTxy, txVipCzFanTx, txVipZdyCzTx, txXzFTx, txDaisouTx, txCzBSk, txChaCun;
    private VipCzFanAdapter vipCzFanAdapter;
    public RecyclerView recCzFan, recSkfs;
    public ImageView imgVipTop, imgGb, imgVipMxTop;
    public ConstraintLayout conHyZt, conCzTk, conYeMx, conHyMxZt;
    public LinearLayout linButtom6, linearLayout8, linZdySrk;
    public EditText edCzSrk;
    private PayVipCzFsAdapter payFsAdapter;
    public Guideline glh60;
    private PayVipCzYeMxAdapter payVipCzYeMxAdapter;
    public RecyclerView recYeMx;
    public SmartRefreshLayout sRlMst;
    public TextView txZsJeTx, edZsSrk, txCzJeTx;
    public TextView txSelStartTime, txZhi, txSelOverTime, txCzDs, txCzDsMx;
    private Activity activity;
    private String mall_id;
    /**
     * The rule list request uses this page size with no_page, and nothing here changes no_page, so
     * only the first 100 schemes are ever fetched.
     */
    private int page_size = 100;
    /**
     * Page size for the detail list; together with no_page_mx it decides which slice of balance
     * changes GET_VIP_AMT_DETAIL returns.
     */
    private int page_size_mx = 50;
    private int no_page = 1;
    /**
     * Current detail page, counting from 1. It is reset to 1 before every full reload, incremented
     * by load-more, and stepped back by dataAdapter when a load-more page comes back empty.
     */
    private int no_page_mx = 1;
    /**
     * Recharge payment methods: the scan entry first, then local accounts. The list is shown while
     * recharge mode is on, and item checks are kept across mode switches.
     */
    private List<PayFsBean> payFsBeanList = new ArrayList<>();
    /**
     * Refund methods: the same local accounts but without the scan entry, so one list position
     * points at different accounts in the two lists.
     */
    private List<PayFsBean> payTkFsBeanList = new ArrayList<>();
    /**
     * The default matches the scan entry that initViews adds already checked, so the charge button
     * starts on the scan path.
     */
    public String selAcctId = "10000";
    /**
     * The default matches account 10001, which initViews checks in the refund list and whose name
     * it copies into selTkAcctName.
     */
    public String selTkAcctId = "10001";
    private VipDetialBodyBean vipBodyDetailBean;
    /**
     * ruleId is the recharge scheme sent with ADD, and an empty value means no scheme. It is set
     * or cleared by the amount watcher, by scheme taps and by mode switches.
     */
    public String selAcctName = "", selTkAcctName = "", ruleId = "";
    /**
     * Holds the last rule list response; it stays null until GET_VIP_RCHG_RULE succeeds. The
     * amount watcher skips the gift lookup while it is null or empty.
     */
    private VipCzFanBodyBean vipCzFanBodyBean;
    private TgKeyboardPopupWindow keyboard;
    private VipPostBean vipPostBean;
    private boolean isCheck = false;
    /**
     * Rows currently shown by the detail adapter. Row click positions index into this list, so it
     * must stay the list the adapter was given.
     */
    private List<VipYeMxBodyBean.DataBean> beanArrayList = new ArrayList<>();
    private Mall_Acct_InfoDao mallAcctInfoDao;
    private OnVipRechargeListener onVipRechargeListener;
    private SmPayDialog smPayDialog;
    private SmPayLogingDialog smPayLogingDialog;
    private SmPayHdDhDialog smPayHdDhDialog;
    private SmPayRhHdSelDialog smPayRhHdSelDialog;
    /**
     * Gateway result of the last successful scan payment. It is cleared before each recharge
     * submit, so payReckon attaches gateway order ids only from the current attempt.
     */
    private BasePayBodyBean basePayBodyBean;
    private SmTkLogingDialog smTkLogingDialog;
    /**
     * Detail row whose refund check passed. payRefundSucess reads its amounts, account and order
     * ids, so every refund path sets it in postVipChkAmt before reaching there.
     */
    private VipYeMxBodyBean.DataBean vipYeMxdataBean;
    private CountDownTimer startSmjzTime;
    /**
     * Set by getLayoutResId and read by initViews, so the layout must be inflated before any view
     * is looked up.
     */
    private View view;
    public RadioGroup radioGroup;
    public RadioButton rbHyCz, rbHyTk;

    public VipDetialBodyBean getVipBodyDetailBean() {
        return vipBodyDetailBean;
    }

    /**
     * Storing the member also runs vipShowData, which writes views and fetches schemes, so this
     * must come after initViews has bound the views. Otherwise the exception is caught in
     * vipShowData and nothing is shown.
     */
    public void setVipBodyDetailBean(VipDetialBodyBean vipBodyDetailBean) {
        this.vipBodyDetailBean = vipBodyDetailBean;
        vipShowData();
    }

    /**
     * The Activity is kept for inflating the layout, reading string resources and creating the
     * payment dialogs opened from here.
     */
    public VipCzTkDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected View getLayoutResId() {
        // Inflated without a parent; the returned view is also kept in the view field for
        // initViews.
        view = View.inflate(activity, R.layout.dialog_vip_cz_tk, null);
        return view;
    }

    @Override
    protected void initViews() {
        // All setup runs inside one try. An exception at any step is logged, and every later step,
        // including listeners and payment lists, is skipped.
        try {
            rbHyCz = (RadioButton) view.findViewById(R.id.rbHyCz);
            rbHyTk = (RadioButton) view.findViewById(R.id.rbHyTk);
            radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);

            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            imgVipTop = (ImageView) view.findViewById(R.id.imgVipTop);
            txVipName = (TextView) view.findViewById(R.id.txVipName);
            txVipId = (TextView) view.findViewById(R.id.txVipId);
            txVipFlMc = (TextView) view.findViewById(R.id.txVipFlMc);
            txVipYeTx = (TextView) view.findViewById(R.id.txVipYeTx);
            txVipYe = (TextView) view.findViewById(R.id.txVipYe);
            txVipJfTx = (TextView) view.findViewById(R.id.txVipJfTx);
            txVipJf = (TextView) view.findViewById(R.id.txVipJf);
            conHyZt = (ConstraintLayout) view.findViewById(R.id.conHyZt);
            txVipCzFanTx = (TextView) view.findViewById(R.id.txVipCzFanTx);
            txVipTxy = (TextView) view.findViewById(R.id.txVipTxy);
            recCzFan = (RecyclerView) view.findViewById(R.id.recCzFan);
            glh60 = (Guideline) view.findViewById(R.id.glh60);
            txVipZdyCzTx = (TextView) view.findViewById(R.id.txVipZdyCzTx);
            txCzJeTx = (TextView) view.findViewById(R.id.txCzJeTx);
            edCzSrk = (EditText) view.findViewById(R.id.edCzSrk);
            txZsJeTx = (TextView) view.findViewById(R.id.txZsJeTx);
            edZsSrk = (TextView) view.findViewById(R.id.edZsSrk);
            linZdySrk = (LinearLayout) view.findViewById(R.id.linZdySrk);
            txXzFTx = (TextView) view.findViewById(R.id.txXzFTx);
            recSkfs = (RecyclerView) view.findViewById(R.id.recSkfs);
            txDaisouTx = (TextView) view.findViewById(R.id.txDaisouTx);
            txCzDs = (TextView) view.findViewById(R.id.txCzDs);
            txCzDsMx = (TextView) view.findViewById(R.id.txCzDsMx);
            txCzBSk = (TextView) view.findViewById(R.id.txCzBSk);
            linButtom6 = (LinearLayout) view.findViewById(R.id.linButtom6);
            conCzTk = (ConstraintLayout) view.findViewById(R.id.conCzTk);

            imgVipMxTop = (ImageView) view.findViewById(R.id.imgVipMxTop);
            txVipMxName = (TextView) view.findViewById(R.id.txVipMxName);
            txVipMxId = (TextView) view.findViewById(R.id.txVipMxId);
            txVipMxFlMc = (TextView) view.findViewById(R.id.txVipMxFlMc);
            txVipMxYeTx = (TextView) view.findViewById(R.id.txVipMxYeTx);
            txVipMxYe = (TextView) view.findViewById(R.id.txVipMxYe);
            txVipMxJfTx = (TextView) view.findViewById(R.id.txVipMxJfTx);
            txVipMxJf = (TextView) view.findViewById(R.id.txVipMxJf);
            conHyMxZt = (ConstraintLayout) view.findViewById(R.id.conHyMxZt);
            txSelStartTime = (TextView) view.findViewById(R.id.txSelStartTime);
            txZhi = (TextView) view.findViewById(R.id.txZhi);
            txSelOverTime = (TextView) view.findViewById(R.id.txSelOverTime);
            txChaCun = (TextView) view.findViewById(R.id.txChaCun);
            linearLayout8 = (LinearLayout) view.findViewById(R.id.linearLayout8);
            recYeMx = (RecyclerView) view.findViewById(R.id.recYeMx);
            sRlMst = (SmartRefreshLayout) view.findViewById(R.id.sRlMst);
            conYeMx = (ConstraintLayout) view.findViewById(R.id.conYeMx);

            // Clicks on these views are handled in onClick, which switches on the view id.
            imgGb.setOnClickListener(this);
            rbHyCz.setOnClickListener(this);
            rbHyTk.setOnClickListener(this);
            txChaCun.setOnClickListener(this);
            txCzBSk.setOnClickListener(this);

            //输入框只能输入数字小数点
            edCzSrk.setFilters(new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // Android passes the text being inserted (source) and the span of dest
                            // it replaces. The resulting string v is rebuilt from both and
                            // rejected when more than two characters follow the first dot.
                            // Example: dest "12.3" plus "4" gives "12.34", length 5 minus dot
                            // index 2 is 3, so it is accepted; "12.345" gives 4, and "" drops the
                            // insert.
                            try {
                                // 允许输入的字符
                                if (source.equals("") || source.toString().matches("[0-9.]")) {
                                    String v = dest.toString().substring(0, dstart) + source.toString()
                                            + dest.toString().substring(dend);
                                    if (v.contains(".")) {
                                        int i = v.indexOf(".");
                                        //小数点只能输入2位小数
                                        if (v.length() - i > 3) {
                                            return "";
                                        }
                                    }
                                    // Returning null keeps the source text as typed.
                                    return null;
                                }
                            } catch (Exception e) {
                            }
                            // Also reached when building v throws, so a failed check rejects the
                            // insert.
                            return ""; // 不允许输入的字符
                        }
                    }
            });
            //充值方案展示
            GridLayoutManager manager = new GridLayoutManager(activity, 4);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recCzFan.setLayoutManager(manager);
            vipCzFanAdapter = new VipCzFanAdapter(getContext());
            recCzFan.setAdapter(vipCzFanAdapter);
            // The placeholder shows until czFanAdapter loads schemes.
            vipCzFanAdapter.setEmptyView(adbEmpty(R.mipmap.ic_dd_zwt, activity.getString(R.string.暂无方案_)));

            LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
            manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            recSkfs.setLayoutManager(manager1);
            payFsAdapter = new PayVipCzFsAdapter(getContext());
            recSkfs.setAdapter(payFsAdapter);

            //会员余额明细
            LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
            manager2.setOrientation(LinearLayoutManager.VERTICAL);
            recYeMx.setLayoutManager(manager2);
            payVipCzYeMxAdapter = new PayVipCzYeMxAdapter(getContext());
            recYeMx.setAdapter(payVipCzYeMxAdapter);

            //可用付款方式
            payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_sm, true, "10000", activity.getString(R.string.扫码), ""));

            if (mallAcctInfoDao == null) {
                mallAcctInfoDao = BaseApp.getInstance().getDaoSession().getMall_Acct_InfoDao();
            }
            // Accounts are read from the local database, filtered by the state and POS-use columns
            // and sorted by sort id, so that column sets the order of the methods.
            List<Mall_Acct_Info> ganNnts = mallAcctInfoDao.queryBuilder()
                    .where(Mall_Acct_InfoDao.Properties.State_id.eq("10005"))
                    .where(Mall_Acct_InfoDao.Properties.Pos_use_yn_id.eq("10001"))
                    .orderAsc(Mall_Acct_InfoDao.Properties.Sort_id).list();
            for (Mall_Acct_Info bean : ganNnts) {
                // Ids 10002 through 10009 are left out of both lists. 10002–10004 are still
                // reachable through the manual-check selector of the scan dialog.
                if (bean.getAcct_id().equals("10002") || bean.getAcct_id().equals("10003") ||
                        bean.getAcct_id().equals("10004") || bean.getAcct_id().equals("10005") ||
                        bean.getAcct_id().equals("10006") || bean.getAcct_id().equals("10007") ||
                        bean.getAcct_id().equals("10008") || bean.getAcct_id().equals("10009")) {
                    continue;
                }
                // Account 10001 is the only pre-checked entry of the refund list and supplies
                // selTkAcctName. If no such account is loaded, no refund method is checked and
                // selTkAcctName stays empty while selTkAcctId keeps 10001.
                if (bean.getAcct_id().equals("10001")) {
                    payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_xj, false, bean.getAcct_id(), bean.getAcct_name(), bean.getVr_yn_id()));
                    payTkFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_xj, true, bean.getAcct_id(), bean.getAcct_name(), bean.getVr_yn_id()));
                    selTkAcctName = bean.getAcct_name();
                } else {
                    payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_ty, false, bean.getAcct_id(), bean.getAcct_name(), bean.getVr_yn_id()));
                    payTkFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_ty, false, bean.getAcct_id(), bean.getAcct_name(), bean.getVr_yn_id()));
                }
            }
            // Recharge is the starting mode, so its list is shown first.
            payFsAdapter.setNewData(payFsBeanList);
            payFsAdapter.notifyDataSetChanged();

            // The item click handler is set here and set again on every mode switch; it reads
            // rbHyTk to decide which list a position refers to.
            adapterClick();
            //设置赠送金额文字颜色
            edZsSrk.setTextColor(Color.parseColor("#808080"));
            //充值金额输入框编辑监听
            edCzSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (vipCzFanBodyBean != null && vipCzFanBodyBean.getData() != null && vipCzFanBodyBean.getData().size() > 0) {
                        float rch_zsz = 0, rch_cz = NumberUtil.parseFloat(edCzSrk.getText().toString());
                        boolean isDefaultId = false;
                        // An amount of 0 or below resets the gift to 0.00 and drops the scheme.
                        if (rch_cz <= 0) {
                            edZsSrk.setText("0.00");
                            ruleId = "";
                        } else {
                            for (VipCzFanBodyBean.DataBean bean : vipCzFanBodyBean.getData()) {
                                float zsz = NumberUtil.parseFloat(bean.getGift_amt());
                                if (zsz > 0) {
                                    float min_cz = NumberUtil.parseFloat(bean.getRchg_amt());
                                    float max_cz = NumberUtil.parseFloat(bean.getOver_rchg_amt());
                                    if (rch_cz > 0 && rch_cz >= min_cz && rch_cz <= max_cz) {
                                        if (rch_zsz < zsz) {
                                            rch_zsz = zsz;
                                            ruleId = bean.getRule_id();
                                            isDefaultId = true;
                                        }
                                    }
                                }
                            }
                            if (!isDefaultId) {
                                ruleId = "";
                            }
                            // The float is written as it is, so 30 shows as 30.0; later readers
                            // parse it back with parseFloatScale2.
                            edZsSrk.setText("" + rch_zsz);
                            LogUtil.e("赠送金额：" + rch_zsz);
                        }
                    }
                    // Runs even when no schemes are loaded, so the totals line follows every edit
                    // of the amount.
                    dbJsTotal();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The range defaults to today. Both texts are set before their watchers are attached,
            // so this first fill sends no detail query.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any later change to either bound restarts paging at page 1 and reloads with
                    // a loading dialog, replacing the list.
                    no_page_mx = 1;
                    postGetVipAmtDetail(true, false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            txSelOverTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    no_page_mx = 1;
                    postGetVipAmtDetail(true, false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            sRlMst.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Load-more asks for the next page and appends it, because true as the second
                    // argument means append in dataAdapter. The spinner stops at once, not when
                    // the reply arrives.
                    no_page_mx = no_page_mx + 1;
                    postGetVipAmtDetail(false, true);
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Pull-to-refresh replaces the list with page 1 and shows no loading dialog.
                    no_page_mx = 1;
                    postGetVipAmtDetail(false, false);
                    refreshLayout.finishRefresh();
                }
            });

            //输入键盘
            keyboard = new TgKeyboardPopupWindow(getContext());
            //充值金额点击弹出键盘
            edCzSrk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both a click and a focus gain open the keyboard, since clicking a field that
                    // already has focus produces no focus change.
                    srkFocus(edCzSrk);
                }
            });
            //充值金额点击获取焦点
            edCzSrk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        srkFocus(edCzSrk);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Fills the recharge header and the detail header with the same member data, then fetches
     * schemes. postGetVipRchgRule reads the member id back from txVipId, so the texts must be set
     * before it runs.
     */
    private void vipShowData() {
        try {
            VipDetialBodyBean.DataBean bean = vipBodyDetailBean.getData();
            txVipName.setText(bean.getVip_name() + "");
            txVipId.setText(bean.getVip_id() + "");
            txVipMxName.setText(bean.getVip_name() + "");
            txVipFlMc.setText(bean.getCls_name() + "");
            txVipMxFlMc.setText(bean.getCls_name() + "");
            txVipMxId.setText("" + bean.getVip_id());
            // postVipAmt later overwrites these same four balance and points views with the values
            // returned by the server.
            txVipYe.setText("" + NumberUtil.bolTwo(bean.getCan_use_bal_amt()));
            txVipMxYe.setText("" + NumberUtil.bolTwo(bean.getCan_use_bal_amt()));
            txVipJf.setText("" + NumberUtil.bolTwo(bean.getCan_use_bal_pts()));
            txVipMxJf.setText("" + NumberUtil.bolTwo(bean.getCan_use_bal_pts()));
            //获取会员充值返档规则
            postGetVipRchgRule();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls disableKeyBoardShowHideInput on the field, binds the shared popup keyboard to it and
     * shows the keyboard. The confirm handler only dismisses the popup and submits nothing.
     */
    private void srkFocus(EditText edit) {
        try {
            disableKeyBoardShowHideInput(edit);
            keyboard.setSize(400, 400);
            //设置键盘绑定的EditText
            keyboard.bindEditText(edit);
            //设置确认按钮监听
            keyboard.setOnConfirmClickListener(() -> {
                String msg = edit.getText().toString();
                keyboard.dismiss();

            });
            //显示键盘
            keyboard.showSmart(edit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selecting a method unchecks every entry of the current mode's list, checks the tapped one,
     * and copies its id and name into the recharge or refund selection. Each list keeps its own
     * choice, so switching modes brings the earlier pick back.
     */
    private void adapterClick() {
        try {

            payFsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // The adapter shows payTkFsBeanList in refund mode and payFsBeanList
                        // otherwise, so the mode decides which list the position indexes.
                        if (rbHyTk.isChecked()) {
                            for (PayFsBean bean : payTkFsBeanList) {
                                bean.setCheck(false);
                            }
                            payTkFsBeanList.get(position).setCheck(true);
                            selTkAcctId = payTkFsBeanList.get(position).getAcct_id();
                            selTkAcctName = payTkFsBeanList.get(position).getPay_name();
                        } else {
                            for (PayFsBean bean : payFsBeanList) {
                                bean.setCheck(false);
                            }
                            payFsBeanList.get(position).setCheck(true);
                            selAcctId = payFsBeanList.get(position).getAcct_id();
                            selAcctName = payFsBeanList.get(position).getPay_name();
                        }
                        payFsAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        LogUtil.e("错误:" + e.toString());
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows the recharge panel and hides the detail list. The amount and gift fields keep
            // their text, and the labels and charge button switch back to recharge wording.
            case R.id.rbHyCz:
                conCzTk.setVisibility(View.VISIBLE);
                conYeMx.setVisibility(View.GONE);
                ruleId = "";
                if (vipCzFanBodyBean != null && vipCzFanBodyBean.getData() != null) {
                    for (VipCzFanBodyBean.DataBean fanBean : vipCzFanBodyBean.getData()) {
                        if (fanBean.isCheck()) {
                            ruleId = fanBean.getRule_id();
                        }
                    }
                }
                txDaisouTx.setText(activity.getString(R.string.待收));
                txCzJeTx.setText(activity.getString(R.string.充值金额));
                // Switching back to recharge restores the recharge methods and their last
                // selection. ruleId is restored from the selected scheme, if any.
                payFsAdapter.setNewData(payFsBeanList);
                payFsAdapter.notifyDataSetChanged();
                adapterClick();
                txCzBSk.setText(activity.getString(R.string.充值并收款));
                txVipZdyCzTx.setText(activity.getString(R.string.自定充值));
                txXzFTx.setText(activity.getString(R.string.选择支付方式));
                break;
            // Refund mode shows the detail list and loads page 1 with a loading dialog. ruleId is
            // emptied because refunds never carry a scheme, and the method list switches to refund
            // accounts.
            case R.id.rbHyTk:
                conCzTk.setVisibility(View.GONE);
                conYeMx.setVisibility(View.VISIBLE);
                no_page_mx = 1;
                postGetVipAmtDetail(true, false);
                ruleId = "";
                txCzJeTx.setText(activity.getString(R.string.退款金额));
                txDaisouTx.setText(R.string.待退);
                payFsAdapter.setNewData(payTkFsBeanList);
                payFsAdapter.notifyDataSetChanged();
                adapterClick();
                txCzBSk.setText(activity.getString(R.string.退款));
                txVipZdyCzTx.setText(activity.getString(R.string.自定退款));
                txXzFTx.setText(activity.getString(R.string.选择退款方式));
                break;
            // The query button reloads page 1 for the current time range.
            case R.id.txChaCun:
                no_page_mx = 1;
                postGetVipAmtDetail(true, false);
                break;
            case R.id.txCzBSk:
                // An empty amount gets a prompt that depends on the mode.
                if (TextUtils.isEmpty(edCzSrk.getText().toString())) {
                    if (rbHyCz.isChecked()) {
                        showTostView(getContext().getString(R.string.请输入充值金额));
                    } else {
                        showTostView(getContext().getString(R.string.请输入退款金额));
                    }
                    return;
                }
                // Rejected only when both the amount and the gift are 0 or below, so a zero amount
                // with a positive gift passes. Example: amount 0 and gift 5 goes on to payment.
                if (NumberUtil.parseFloatScale2(edCzSrk.getText().toString()) <= 0
                        && NumberUtil.parseFloatScale2(edZsSrk.getText().toString()) <= 0) {
                    showTostView(getContext().getString(R.string.充值金额不正确));
                    return;
                }
                if (rbHyCz.isChecked()) {
                    // Clears the last gateway result so payReckon does not attach order ids from
                    // an earlier scan.
                    basePayBodyBean = null;
                    // The scan entry opens the code-entry dialog. A method whose name equals the
                    // literal below goes through the loading dialog with that name as its pay
                    // code. Every other method is recorded at once through payReckon, with no
                    // gateway call.
                    switch (selAcctId) {
                        case "10000":
                            //手机扫码支付
                            edCzSrk.clearFocus();
                            smPayDialog();
                            break;
                        default:
                            if (selAcctName.equals("好哒支付")) {
                                smPayLoading("好哒支付", edCzSrk.getText().toString() + "");
                            } else {
                                payReckon(selAcctId, selAcctName, "", "");
                            }
                            break;
                    }
                } else {
                    // Refund mode posts a balance decrease directly with the selected refund
                    // method; unlike refunds started from a detail row, no gateway refund is made
                    // on this path.
                    payReckon(selTkAcctId, selTkAcctName, "", "");
                }
                break;
        }
    }

    /**
     * When the setting is on and schemes exist, hides the custom-amount input and its label, so
     * only a scheme pick sets the amount. INVISIBLE keeps their space in the layout. If called
     * before a rule list arrives, the null vipCzFanBodyBean throws and the exception is silenced.
     */
    public void settingCz() {
        try {
            boolean isOpen = AppSettings.getInstance().ckCzCfFaByxgCzZsJe;
            if (vipCzFanBodyBean.getData() != null && vipCzFanBodyBean.getData().size() > 0) {
                if (isOpen) {
                    linZdySrk.setVisibility(View.INVISIBLE);
                    txVipZdyCzTx.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    //获取会员充值返档规则
    private void postGetVipRchgRule() {
        try {
            // Asks for the member's schemes for the stored mall and shows a loading dialog.
            // mall_id is read from preferences only while the field is empty and is then kept in
            // the field.
            VipPostBean postBean = new VipPostBean();
            postBean.setOPER("RULE_LIST");
            postBean.setDSP_CA("POS");
            if (TextUtils.isEmpty(mall_id)) {
                mall_id = SPUtils.getString("mall_id", "");
            }
            postBean.setMALL_ID(mall_id);
            postBean.setVIP_ID(txVipId.getText().toString() + "");
            postBean.setSTATE_ID("10003");
            postBean.setQRY_TXT("");
            postBean.setFZY_YN("Y");
            postBean.setPAGE_SIZE(page_size + "");
            postBean.setNOW_PAGE(no_page + "");

            Gson gson = new Gson();
            // On success the response replaces vipCzFanBodyBean even when it is empty. Only a
            // non-empty list updates the adapter and may hide the custom input, and with an empty
            // one the amount watcher stops looking up gifts.
            RetrofitUtils.setPostQueryData("GET_VIP_RCHG_RULE", gson.toJson(postBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        vipCzFanBodyBean = gson.fromJson(data, VipCzFanBodyBean.class);
                        if (vipCzFanBodyBean.getData() != null && vipCzFanBodyBean.getData().size() > 0) {
                            czFanAdapter();
                            settingCz();
                        }
                    } catch (Exception e) {
                        LogUtil.e("postGetVipClsInfo错误：" + e.getMessage());
                    }
                }

                @Override
                public void Error(String hintString) {
                    showTostView(hintString);
                }

                @Override
                public void ErrorNoNetWork(String hintString) {
                    showTostView(hintString);
                }

                @Override
                public void ErrorTokenFail(String hintString) {

                }
            });
        } catch (Exception e) {
        }
    }

    //会员充值返档规则展示
    private void czFanAdapter() {
        try {
            // The scheme click listener is attached again after the data on every rule load,
            // replacing the earlier one.
            vipCzFanAdapter.setNewData(vipCzFanBodyBean.getData());
            vipCzFanAdapter.notifyDataSetChanged();

            vipCzFanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        if (vipCzFanBodyBean.getData() != null && vipCzFanBodyBean.getData().size() > 0) {
                            VipCzFanBodyBean.DataBean bean = vipCzFanBodyBean.getData().get(position);
                            if (bean.isCheck()) {
                                vipCzFanBodyBean.getData().get(position).setCheck(false);
                                // Clearing the amount fires the watcher with 0, which resets the
                                // gift to 0.00 and empties ruleId.
                                setEditTextValue(edCzSrk, "");
                                edCzSrk.setText("");
                                ruleId = "";
                                edCzSrk.setEnabled(true);
                                edCzSrk.setTextColor(Color.parseColor("#000000"));
                            } else {
                                for (VipCzFanBodyBean.DataBean bean1 : vipCzFanBodyBean.getData()) {
                                    bean1.setCheck(false);
                                }
                                vipCzFanBodyBean.getData().get(position).setCheck(true);
                                // setEditTextValue fires the amount watcher, which picks its own
                                // gift and rule; the next two assignments then overwrite them, so
                                // the tapped scheme's gift and rule id win. Keep this order.
                                setEditTextValue(edCzSrk, NumberUtil.bolTwo(bean.getRchg_amt()));
                                edZsSrk.setText(NumberUtil.bolTwo(bean.getGift_amt()));
                                ruleId = vipCzFanBodyBean.getData().get(position).getRule_id();
                                // Disabled and greyed, so the amount changes only by deselecting
                                // the scheme.
                                edCzSrk.setEnabled(false);
                                edCzSrk.setTextColor(Color.parseColor("#808080"));
                            }
                        }

                        vipCzFanAdapter.notifyDataSetChanged();
                        LogUtil.e("ruleId:" + edCzSrk.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * The filters are removed around setText because the input filter accepts only one character
     * per insert and would reject a whole value such as 100. The cursor is moved to the end and
     * the filters are put back; the text watcher still fires.
     */
    private void setEditTextValue(EditText edit, String setValue) {
        //暂时关闭输入控制
        InputFilter[] filters = edit.getFilters();
        edit.setFilters(new InputFilter[0]);
        //设置值
        edit.setText(setValue);
        edit.setSelection(setValue.length());
        //恢复输入控制
        edit.setFilters(filters);
    }

    /**
     * Recomputes the totals from the amount and gift fields. The due figure is the amount alone,
     * and the total credited or refunded is the amount plus the gift. Example: amount 100 and gift
     * 10.0 show 100 as due and 110 as the total.
     */
    private void dbJsTotal() {
        try {
            float rch_cz = NumberUtil.parseFloatScale2(edCzSrk.getText().toString());
            float rch_zsz = NumberUtil.parseFloatScale2(edZsSrk.getText().toString());
            float rch_hj = rch_cz + rch_zsz;
            txCzDs.setText("" + NumberUtil.bolTwo(rch_cz));
            if (rbHyCz.isChecked()) {
                txCzDsMx.setText(activity.getString(R.string.本次合计到账) + ":" + NumberUtil.bolTwo(rch_hj));
            } else {
                txCzDsMx.setText(activity.getString(R.string.本次合计退款) + ":" + NumberUtil.bolTwo(rch_hj));
            }
        } catch (Exception e) {

        }
    }

    //重置对话框内容并关闭
    public void finishDialog() {
        // Empties both payment lists and forgets the member before dismissing. The adapters, the
        // selected accounts and the field texts are left as they are.
        try {
            ruleId = "";
            payFsBeanList.clear();
            payTkFsBeanList.clear();
            vipBodyDetailBean = null;

            dismiss();
        } catch (Exception e) {

        }
    }

    //手机扫码收款
    private void smPayDialog() {
        try {
            // Only one scan dialog runs at a time: one already showing is left untouched,
            // otherwise a new one is created, shown, and then filled and wired.
            if (smPayDialog == null || !smPayDialog.isShowing()) {
                smPayDialog = new SmPayDialog(activity);
                smPayDialog.show();

                // The price shown is the recharge amount only, not the amount plus the gift.
                smPayDialog.txDskPrice.setText("" + NumberUtil.bolTwo(edCzSrk.getText().toString()));
                smPayDialog.edSrk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView tv, int arg1, KeyEvent event) {
                        try {
                            // IME_ACTION_SEARCH is tested first because an editor action may
                            // arrive without a KeyEvent. Either that action or an Enter key-down
                            // submits the typed code with the current amount, then clears the
                            // field for the next scan.
                            if (arg1 == EditorInfo.IME_ACTION_SEARCH) {
                                smPayLoading(smPayDialog.edSrk.getText().toString(), edCzSrk.getText().toString() + "");
                                smPayDialog.edSrk.getText().clear();
                                return true;
                            }
                            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && tv.getText() != null
                                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                                smPayLoading(smPayDialog.edSrk.getText().toString(), edCzSrk.getText().toString() + "");
                                smPayDialog.edSrk.getText().clear();
                            }
                        } catch (Exception e) {
                            showTostView(getContext().getString(R.string.扫码错误) + e.toString());
                        }
                        // Always returns true, so the editor action is consumed in every case.
                        return true;
                    }
                });
                // The manual-check link opens the account selector for a payment the cashier
                // verifies by hand.
                smPayDialog.txRgHd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        smRgHdSelPayDialog();
                    }
                });
                smPayDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                    @Override
                    public void onClickItemListener(View view) {
                        switch (view.getId()) {
                            // The bottom-right key submits the code. The top-right key closes the
                            // dialog and drops the reference, so the next call builds a fresh one.
                            case R.id.key_right_buttom:
                                smPayLoading(smPayDialog.edSrk.getText().toString(), edCzSrk.getText().toString() + "");
                                smPayDialog.edSrk.getText().clear();
                                break;
                            case R.id.key_right_top:
                                if (smPayDialog != null && smPayDialog.isShowing()) {
                                    smPayDialog.finishDialog();
                                    smPayDialog = null;
                                }
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    //手机扫码收款
    private void smPayLoading(String payCode, String payAmt) {
        try {
            // Checks run in order: an empty code, then a code that isFkmCode rejects unless it is
            // the special account name, then a stored device id for that account. Any failure
            // shows a toast and starts no payment.
            if (TextUtils.isEmpty(payCode)) {
                showTostView(getContext().getString(R.string.请扫描或输入付款码));
                return;
            }
            if (TextUtils.isEmpty(NumberUtil.isFkmCode(payCode)) && !payCode.equals("好哒支付")) {
                showTostView(getContext().getString(R.string.不正确的付款码));
                return;
            }
            if (payCode.equals("好哒支付") && TextUtils.isEmpty(SPUtils.getString("pay_sb_id", ""))) {
                showTostView(getContext().getString(R.string.N7设备未设置_请先设置N7设备));
                return;
            }
            // A loading dialog that is already showing blocks a second payment; a new one gets the
            // code and amount and shows the amount in two places.
            if (smPayLogingDialog == null || !smPayLogingDialog.isShowing()) {
                smPayLogingDialog = new SmPayLogingDialog(activity, payCode, payAmt);
                smPayLogingDialog.show();
                smPayLogingDialog.txDskPrice.setText("" + payAmt);
                smPayLogingDialog.txZfSbDskPrice.setText("" + payAmt);
                smPayLogingDialog.setOnPaySuccessLiner(new OnPaySuccessLiner() {
                    @Override
                    public void paySuccess(BasePayBodyBean bean, PayPostBean paybean) {
                        // The gateway result is kept so payReckon adds its order ids. The account
                        // id and name that are sent come from the payment result, not from
                        // selAcctId.
                        basePayBodyBean = bean;
                        payReckon(paybean.getPay_id(), paybean.getPay_way(), "", "");
                    }

                    @Override
                    public void payTimeOut(PayPostBean paybean, String timeOut) {
                        // On timeout the manual-check dialog opens with the gateway's account,
                        // name and amount, so the cashier can confirm the payment by hand.
                        smRgHdPayDialog(paybean.getPay_id(), paybean.getPay_way(), paybean.getTotal_amount());
                    }

                    @Override
                    public void payCancel(PayPostBean paybean, String errInfo) {

                    }

                    @Override
                    public void payReZf(PayPostBean paybean, String errInfo) {

                    }

                    @Override
                    public void payFail(PayPostBean paybean, String errInfo) {

                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    //手动核对
    private void smRgHdPayDialog(String acctId, String payWay, String amt) {
        try {
            // Records a payment the cashier confirmed outside the app, and submitting needs the
            // customer's order number. That number reaches payReckon prefixed with the
            // manual-check text, and postVipChkAmt later looks for this prefix to route the row's
            // refund to a record-only path.
            if (smPayHdDhDialog == null || !smPayHdDhDialog.isShowing()) {
                smPayHdDhDialog = new SmPayHdDhDialog(activity);
                smPayHdDhDialog.show();
                smPayHdDhDialog.txDskPrice.setText("" + amt);
                smPayHdDhDialog.txDskTx.setText(payWay);

                smPayHdDhDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                    @Override
                    public void onClickItemListener(View view) {
                        switch (view.getId()) {
                            case R.id.key_right_buttom:
                                if (TextUtils.isEmpty(smPayHdDhDialog.edSrkDh.getText().toString())) {
                                    showTostView(getContext().getString(R.string.请输入顾客支付单号));
                                    return;
                                }
                                // The remark goes out as PAY_REMARK. The prefixed number becomes
                                // PAY_ORD_ID only for accounts 10002–10004, and a held gateway
                                // result would replace it.
                                payReckon(acctId, payWay, smPayHdDhDialog.edSrkBzxx.getText().toString() + "", getContext().getString(R.string.人工核对) + smPayHdDhDialog.edSrkDh.getText().toString());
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
            }
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    //充值计算
    private void payReckon(String payId, String payWay, String payBzxx, String payOrdId) {
        try {
            // Builds and sends the balance change from the two fields and the chosen account. A
            // recharge sends ADD with type 60072 and the current ruleId; a refund sends DESC with
            // type 60074 and no rule. Example: amount 100, gift 10.0 and account 10001 give
            // RCHG_AMT and GIFT_AMT from bolTwo of 100 and 10, and PAY_ACCT_ID 10001.
            float rch_cz = NumberUtil.parseFloatScale2(edCzSrk.getText().toString());
            float rch_zsz = NumberUtil.parseFloatScale2(edZsSrk.getText().toString());
            vipPostBean = new VipPostBean();
            if (rbHyCz.isChecked()) {
                vipPostBean.setOPER("ADD");
                vipPostBean.setTYPE_ID("60072");
                vipPostBean.setRCHG_RULE_ID(ruleId + "");

                // A caller-supplied order id is used only for accounts 10002–10004, which are the
                // ids the manual-check path passes.
                switch (payId) {
                    case "10002":
                    case "10003":
                    case "10004":
                        if (!TextUtils.isEmpty(payOrdId)) {
                            vipPostBean.setPAY_ORD_ID(payOrdId);
                        }
                        break;
                }
                // A held gateway result replaces the order id and adds its QR number and
                // third-party order id.
                if (basePayBodyBean != null) {
                    vipPostBean.setPAY_WAY_NO(basePayBodyBean.getPay_qr_no());
                    vipPostBean.setPAY_ORD_ID(basePayBodyBean.getPay_ord_id());
                    vipPostBean.setTHIRD_ORD_ID(basePayBodyBean.getThird_ord_id());
                }
            } else {
                vipPostBean.setOPER("DESC");
                vipPostBean.setTYPE_ID("60074");// 退款
                vipPostBean.setRCHG_RULE_ID("");
            }
            vipPostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            if (TextUtils.isEmpty(mall_id)) {
                mall_id = SPUtils.getString("mall_id", "");
            }
            vipPostBean.setMALL_ID(mall_id);
            vipPostBean.setVIP_ID(txVipId.getText().toString() + "");
            vipPostBean.setRCHG_AMT(NumberUtil.bolTwo(rch_cz) + "");
            vipPostBean.setGIFT_AMT(NumberUtil.bolTwo(rch_zsz) + "");
            vipPostBean.setGIFT_PTS("");
            vipPostBean.setPAY_ACCT_ID(payId + "");
            vipPostBean.setPAY_ACCT_LNG(payWay + "");
            vipPostBean.setPAY_REMARK(payBzxx + "");
            postVipAmt(vipPostBean);
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    //手动核对选择支付方式
    private void smRgHdSelPayDialog() {
        try {
            // Lets the cashier pick one of three accounts for a manual check, copying the due
            // amount from the scan dialog when it is showing. It then opens the manual-check
            // dialog and closes itself.
            if (smPayRhHdSelDialog == null || !smPayRhHdSelDialog.isShowing()) {
                smPayRhHdSelDialog = new SmPayRhHdSelDialog(activity);
                smPayRhHdSelDialog.show();
                if (smPayDialog != null && smPayDialog.isShowing()) {
                    smPayRhHdSelDialog.txDskPrice.setText(smPayDialog.txDskPrice.getText().toString() + "");
                }
                smPayRhHdSelDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                    @Override
                    public void clickDialog(View v) {
                        // These defaults apply to any other view id: account 10002 with an empty
                        // name.
                        String payId = "10002", acctName = "";
                        switch (v.getId()) {
                            case R.id.linWx:
                                payId = "10002";
                                acctName = getContext().getString(R.string.微信);
                                break;
                            case R.id.linZfb:
                                payId = "10003";
                                acctName = getContext().getString(R.string.支付宝);
                                break;
                            case R.id.linYl:
                                payId = "10004";
                                acctName = getContext().getString(R.string.银联);
                                break;
                        }
                        // The amount is read before the selector is closed and released.
                        smRgHdPayDialog(payId, acctName, smPayRhHdSelDialog.txDskPrice.getText().toString() + "");
                        if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                            smPayRhHdSelDialog.finishDialog();
                            smPayRhHdSelDialog = null;
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    //会员余额明细
    private void postGetVipAmtDetail(boolean isDialog, boolean isRefresh) {
        try {
            // Requests one page of the member's balance changes for the chosen time range, newest
            // first by chg_time. isDialog shows a loading dialog. isRefresh is passed to
            // dataAdapter, where true appends the page and false replaces the list.
            VipPostBean postBean = new VipPostBean();
            postBean.setOPER("VIP_AMT");
            postBean.setDSP_CA("POS");
            if (TextUtils.isEmpty(mall_id)) {
                mall_id = SPUtils.getString("mall_id", "");
            }
            postBean.setMALL_ID(mall_id);
            postBean.setSTART_TIME(txSelStartTime.getText().toString() + "");
            postBean.setOVER_TIME(txSelOverTime.getText().toString() + "");
            postBean.setTYPE_ID("");
            postBean.setCLS_ID_EX("");
            postBean.setORD_ID("");
            postBean.setVIP_ID(txVipId.getText().toString() + "");
            postBean.setFZY_YN("Y");
            postBean.setHIT_YN("Y");
            postBean.setPAGE_SIZE(page_size_mx + "");
            postBean.setNOW_PAGE(no_page_mx + "");
            postBean.setORDER_BY("chg_time DESC");

            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_VIP_AMT_DETAIL", gson.toJson(postBean), getContext(), isDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        VipYeMxBodyBean vipYeMxBodyBean = gson.fromJson(data, VipYeMxBodyBean.class);
                        dataAdapter(vipYeMxBodyBean, isRefresh);
                    } catch (Exception e) {
                        LogUtil.e("postGetVipClsInfo错误：" + e.getMessage());
                    }
                }

                @Override
                public void Error(String hintString) {
                    showTostView(hintString);
                }

                // A lost network is silent here, unlike in the rule request.
                @Override
                public void ErrorNoNetWork(String hintString) {

                }

                @Override
                public void ErrorTokenFail(String hintString) {

                }
            });
        } catch (Exception e) {

        }
    }

    //会员余额明细展示
    private void dataAdapter(VipYeMxBodyBean bean, boolean isRefresh) {
        try {
            // A non-empty page is appended when isRefresh is true, and otherwise becomes the whole
            // list. beanArrayList then points at that response list, so later appends add to it.
            if (bean != null && bean.getData().size() > 0) {
                if (isRefresh) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        beanArrayList.add(bean.getData().get(i));
                    }
                } else {
                    beanArrayList.clear();
                    beanArrayList = bean.getData();
                }
                payVipCzYeMxAdapter.setNewData(beanArrayList);
                payVipCzYeMxAdapter.notifyDataSetChanged();
            } else {
                // An empty page during load-more steps the page back. Example: page 3 comes back
                // empty, no_page_mx becomes 2, and the next load-more asks for page 3 again. No
                // listener is attached again here because the adapter is unchanged.
                if (isRefresh) {
                    if (no_page_mx > 1) {
                        no_page_mx = no_page_mx - 1;
                    }
                    return;
                } else {
                    // An empty full reload installs a new adapter given null data, so the row
                    // listener below must be set on it again.
                    beanArrayList.clear();
                    payVipCzYeMxAdapter = new PayVipCzYeMxAdapter(getContext());
                    recYeMx.setAdapter(payVipCzYeMxAdapter);
                    payVipCzYeMxAdapter.setNewData(null);
                    payVipCzYeMxAdapter.notifyDataSetChanged();
                }
            }

            // A child click on a row starts a refund. After confirmation, a DESC_CHK request
            // carries the row's amounts and account, with its order id as LINK_ORD_ID, so the
            // server can check it before any money moves.
            payVipCzYeMxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        new TostDialog(activity, getContext().getString(R.string.确定要退款吗_确定退款金额将原路返回))
                                .setTostDialogClickLiner(new TostDialogClickLiner() {
                                    @Override
                                    public void onSucessClick() {
                                        VipPostBean postBean = new VipPostBean();
                                        postBean.setOPER("DESC_CHK");
                                        postBean.setTYPE_ID("60074");
                                        postBean.setRCHG_RULE_ID("");
                                        postBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
                                        if (TextUtils.isEmpty(mall_id)) {
                                            mall_id = SPUtils.getString("mall_id", "");
                                        }
                                        postBean.setMALL_ID(mall_id);
                                        postBean.setVIP_ID(txVipId.getText().toString() + "");
                                        // position indexes beanArrayList, which is the list the
                                        // adapter was given.
                                        if (beanArrayList != null && beanArrayList.size() > 0) {
                                            postBean.setRCHG_AMT(NumberUtil.bolTwo(beanArrayList.get(position).getRchg_amt()) + "");
                                            postBean.setGIFT_AMT(NumberUtil.bolTwo(beanArrayList.get(position).getGift_amt()) + "");
                                            postBean.setGIFT_PTS("");
                                            postBean.setPAY_ACCT_ID(beanArrayList.get(position).getPay_acct_id() + "");
                                            postBean.setPAY_ACCT_LNG(beanArrayList.get(position).getPay_acct_name() + "");
                                            postBean.setLINK_ORD_ID(beanArrayList.get(position).getOrd_id() + "");
                                            postBean.setPAY_REMARK("");
                                        }
                                        postVipChkAmt(postBean, position);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }).show();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });

        } catch (Exception e) {
            LogUtil.e("错误:dataAdapter" + e);
        }

    }

    //人工核对退款提示
    private void zdThRgHdTs() {
        try {
            // For a manual-check row the cashier confirms a refund that is only recorded;
            // payRefundSucess(null) posts it without gateway ids.
            new TostDialog(activity, getContext().getString(R.string.当前为人工核对订单_退款仅会生成一条退款记录_不会进行退款金额原路返回_是否进行退款)).setTostDialogClickLiner(new TostDialogClickLiner() {
                @Override
                public void onSucessClick() {
                    //确认后直接生成退款记录
                    payRefundSucess(null);
                }

                @Override
                public void onCancelClick() {

                }
            }).show();
        } catch (Exception e) {

        }
    }

    //退款
    private void smPayLoading(String acctId, String oprdId, String oprtId, String acctNum, String amt) {
        try {
            // Refund overload of smPayLoading, told apart from the scan one by its five
            // parameters. The arguments go to SmTkLogingDialog in its own order: order id, third
            // id, amount, account name, account id. Only success is handled, by posting the
            // balance refund and closing the dialog; timeout, cancel, retry and failure leave it
            // open.
            if (smTkLogingDialog == null || !smTkLogingDialog.isShowing()) {
                smTkLogingDialog = new SmTkLogingDialog(activity, oprdId, oprtId, amt, acctNum, acctId);
                smTkLogingDialog.show();

                smTkLogingDialog.setOnPaySuccessLiner(new OnPaySuccessLiner() {
                    @Override
                    public void paySuccess(BasePayBodyBean bean, PayPostBean paybean) {
                        //退款成功开始调用退款接口
                        payRefundSucess(paybean);
                        if (smTkLogingDialog != null && smTkLogingDialog.isShowing()) {
                            smTkLogingDialog.finishDialog();
                            smTkLogingDialog = null;
                        }
                    }

                    @Override
                    public void payTimeOut(PayPostBean paybean, String timeOut) {

                    }

                    @Override
                    public void payCancel(PayPostBean paybean, String errInfo) {

                    }

                    @Override
                    public void payReZf(PayPostBean paybean, String errInfo) {

                    }

                    @Override
                    public void payFail(PayPostBean paybean, String errInfo) {

                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Posts the balance decrease for the row saved in vipYeMxdataBean. The amounts come from the
     * row's pca_chg_val and gift_chg_val, not from the rchg_amt and gift_amt used in the DESC_CHK
     * check. When vipYeMxdataBean is null, the amounts and account are left unset.
     */
    private void payRefundSucess(PayPostBean paybean) {
        try {
            VipPostBean tkBean = new VipPostBean();
            tkBean.setOPER("DESC");
            tkBean.setTYPE_ID("60074");
            tkBean.setRCHG_RULE_ID("");
            // A null paybean comes from the manual-check path, which only records the refund.
            // Payment ids are attached only for an online refund on 10002–10004, and they come
            // from the refunded detail row.
            if (paybean != null) {
                switch (paybean.getPay_id()) {
                    case "10002":
                    case "10003":
                    case "10004":
                        if (vipYeMxdataBean != null) {
                            tkBean.setPAY_ORD_ID(vipYeMxdataBean.getPay_ord_id());
                            tkBean.setTHIRD_ORD_ID(vipYeMxdataBean.getThird_ord_id());
                        }
                        break;
                }
            }

            tkBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            if (TextUtils.isEmpty(mall_id)) {
                mall_id = SPUtils.getString("mall_id", "");
            }
            tkBean.setMALL_ID(mall_id);
            tkBean.setVIP_ID(txVipId.getText().toString() + "");
            if (vipYeMxdataBean != null) {
                tkBean.setRCHG_AMT(NumberUtil.bolTwo(vipYeMxdataBean.getPca_chg_val()) + "");
                tkBean.setGIFT_AMT(NumberUtil.bolTwo(vipYeMxdataBean.getGift_chg_val()) + "");
                tkBean.setGIFT_PTS("");
                tkBean.setPAY_ACCT_ID(vipYeMxdataBean.getPay_acct_id() + "");
                tkBean.setPAY_ACCT_LNG(vipYeMxdataBean.getPay_acct_name() + "");
                tkBean.setLINK_ORD_ID(vipYeMxdataBean.getOrd_id() + "");
                tkBean.setPAY_REMARK("");
            }

            postVipAmt(tkBean);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    //会员余额明细退款核对
    private void postVipChkAmt(VipPostBean postBean, int position) {
        try {
            // Sends the DESC_CHK check. On a passing result the row is saved in vipYeMxdataBean
            // and the refund is routed by its account.
            Gson gson = new Gson();
            RetrofitUtils.setPostAuditApi("VIP_AMT", gson.toJson(postBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        VipCzBodyBean bean = gson.fromJson(data, VipCzBodyBean.class);
                        // The result must equal the literal sucess exactly; any other result shows
                        // the server message and stops.
                        if (bean.getResult().equals("sucess")) {
                            String orderId = beanArrayList.get(position).getPay_ord_id();
                            String thirdId = beanArrayList.get(position).getThird_ord_id();
                            String acctId = beanArrayList.get(position).getPay_acct_id();
                            String acctName = beanArrayList.get(position).getPay_acct_name();
                            vipYeMxdataBean = beanArrayList.get(position);
                            // For accounts 10002–10004, a row whose pay order id holds the
                            // manual-check prefix gets a record-only refund after confirmation,
                            // and other rows get a gateway refund of rchg_amt. For other accounts,
                            // the specially named account also gets a gateway refund, and every
                            // other account is recorded directly.
                            switch (acctId) {
                                case "10002":
                                case "10003":
                                case "10004":
                                    if (vipYeMxdataBean.getPay_ord_id().contains(getContext().getString(R.string.人工核对) + "")) {
                                        //人工核对订单退款提示
                                        zdThRgHdTs();
                                    } else {
                                        //直接退款
                                        smPayLoading(acctId, orderId, thirdId, acctName, beanArrayList.get(position).getRchg_amt());
                                    }
                                    break;
                                default:
                                    if (acctName.equals("好哒支付")) {
                                        smPayLoading(acctId, orderId, thirdId, acctName, beanArrayList.get(position).getRchg_amt());
                                    } else {
                                        payRefundSucess(null);
                                    }
                                    break;
                            }
                        } else {
                            showTostView(bean.getMsg());
                        }
                    } catch (Exception e) {
                        LogUtil.e("postGetVipClsInfo错误：" + e.getMessage());
                    }
                }

                @Override
                public void Error(String hintString) {
                    showTostView(hintString);
                }

                @Override
                public void ErrorNoNetWork(String hintString) {

                }

                @Override
                public void ErrorTokenFail(String hintString) {

                }
            });
        } catch (Exception e) {

        }

    }

    //会员充值退款余额修改
    private void postVipAmt(VipPostBean postBean) {
        try {
            Gson gson = new Gson();
            // Sends the ADD or DESC request to VIP_AMT with a loading dialog. On success the four
            // balance and points views show the server's new values and the page counter resets.
            // The branch after that is chosen by the mode checked when the reply arrives.
            RetrofitUtils.setPostAuditApi("VIP_AMT", gson.toJson(postBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        VipCzBodyBean bean = gson.fromJson(data, VipCzBodyBean.class);
                        if (bean.getResult().equals("sucess")) {
                            txVipMxYe.setText("" + NumberUtil.bolTwo(bean.getData().getCan_use_bal_amt()));
                            txVipYe.setText("" + NumberUtil.bolTwo(bean.getData().getCan_use_bal_amt()));
                            txVipMxJf.setText("" + NumberUtil.bolTwo(bean.getData().getCan_use_bal_pts()));
                            txVipJf.setText("" + NumberUtil.bolTwo(bean.getData().getCan_use_bal_pts()));

                            no_page_mx = 1;
                            if (rbHyCz.isChecked()) {
                                showTostView(activity.getString(R.string.充值成功));
                                // Recharge: toast, queue a receipt print with the response JSON,
                                // then close the scan, loading and manual-check dialogs so the
                                // flow ends on this dialog. A print failure only shows a toast.
                                PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipVipCz", "" + new Gson().toJson(bean), new QueuePrintManager.PrintCallback() {
                                    @Override
                                    public void onPrintSuccess(String taskId) {

                                    }

                                    @Override
                                    public void onPrintError(String error, String detailedInfo) {
                                        showTostView(getContext().getString(R.string.打印失败) + ":" + detailedInfo);
                                    }
                                });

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
                            } else {
                                // Refund: toast, queue the refund receipt and reload detail page 1
                                // so the list reflects the refund. The refund loading dialog is
                                // closed by its own success handler, not here.
                                showTostView(getContext().getString(R.string.退款成功));
                                PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipVipCzTk", "" + new Gson().toJson(bean), new QueuePrintManager.PrintCallback() {
                                    @Override
                                    public void onPrintSuccess(String taskId) {

                                    }

                                    @Override
                                    public void onPrintError(String error, String detailedInfo) {
                                        showTostView(getContext().getString(R.string.打印失败) + ":" + detailedInfo);
                                    }
                                });
                                postGetVipAmtDetail(true, false);
                            }
                            //通知充值退款结果
                            if (onVipRechargeListener != null) {
                                onVipRechargeListener.onRechargeResult(bean);
                            }
                        } else {
                            showTostView(bean.getMsg());
                        }
                    } catch (Exception e) {
                        LogUtil.e("postGetVipClsInfo错误：" + e.getMessage());
                    }
                }

                @Override
                public void Error(String hintString) {
                    showTostView(hintString);
                }

                @Override
                public void ErrorNoNetWork(String hintString) {

                }

                @Override
                public void ErrorTokenFail(String hintString) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnVipRechargeListener(OnVipRechargeListener listener) {
        onVipRechargeListener = listener;
    }

    /**
     * Receives the server response after each successful balance change.
     */
    public interface OnVipRechargeListener {
        void onRechargeResult(VipCzBodyBean bean);
    }
}
