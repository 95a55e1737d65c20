/*
 * Drives a cashier hand-over screen with two panels: one shows the current session's totals and
 * submits them, the other pages through past records and shows one record's detail. On open it
 * loads current totals with a POS_QUERY request, fills the labels and both current lists, and
 * builds the printable detail rows with detialData. Submitting goes through one or two keypad
 * dialogs, then a POS_HAND request, then an optional print, and finally the OnSucessLiner
 * callback. The history panel uses nowPage, pageSize and the two time fields, and a selected row
 * is loaded with a DETAIL request. The detail it loads becomes the data for reprinting.
 */
package com.evvodor.djsLs.activity.dloag.jb;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.BcJbAcctAdapter;
import com.evvodor.djsLs.activity.adapter.BcJbDeitalAdapter;
import com.evvodor.djsLs.activity.adapter.LsJbDeitalAdapter;
import com.evvodor.djsLs.activity.adapter.LsJbListAdapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.JbSjBodyBean;
import com.evvodor.djsLs.bean.body.LsJbBodyBean;
import com.evvodor.djsLs.bean.post.BbPostBean;
import com.evvodor.djsLs.bean.post.JbDetialBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.uView.SmPayKeyboard;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single dialog that owns both panels, the nested keypad dialogs and the paging state, and
 * handles every click itself through onClick.
 */
public class JbDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Host activity, used for strings and for the nested dialogs; finishDialog sets it to null.
     */
    private Activity activity;
    /**
     * Root view inflated in getLayoutResId; initViews looks up every child from it, so it must be
     * set first.
     */
    private View view;
    public RadioButton rbBcJb;
    public RadioButton rbHyTk;
    public RadioGroup radioGroup;
    public ImageView imgGb;
    public TextView txDbrTx;
    public TextView txDbrName;
    public TextView txDlSjTx;
    public TextView txDlSj;
    public TextView txJsSjTx;
    public TextView txJsSj;
    public ConstraintLayout conHyZt;
    public TextView txZfXu;
    public TextView txZfFs;
    public TextView txKtJe;
    public TextView txBcTkTx;
    public RecyclerView recJbPay;
    public TextView txSkHj;
    public TextView txSkHjTx;
    public TextView txYjHj;
    public TextView txYjHjTx;
    public View view2;
    public TextView jbMdName;
    public TextView jbJbd;
    public RecyclerView recBcJbList;
    /**
     * When checked at submit time, a successful POS_HAND response is printed before the dialog
     * closes.
     */
    public CheckBox ckDy;
    public TextView txJbxxDy;
    public TextView txJbQueren;
    public LinearLayout linearLayout;
    /**
     * Container for the current-totals panel; rbBcJb shows it and hides conJbLs.
     */
    public LinearLayout conBcJb;
    public TextView txSelKdSj;
    /**
     * Start of the history query range; its text is sent as START_TIME and a watcher may re-query
     * when it changes.
     */
    public TextView txSelStartTime;
    public TextView txZhi;
    public TextView txSelOverTime;
    public RadioButton rbJt;
    public RadioButton rbZt;
    public RadioButton rbBz;
    public RadioButton rbBy;
    public RadioGroup rgCxTj;
    public TextView txJbXu;
    public TextView txJbSj;
    public TextView txJbr;
    public LinearLayout linearLayout13;
    public RecyclerView recJbLsList;
    public TextView jbLsMdName;
    public TextView jbLsJbd;
    public RecyclerView recJbXpShow;
    public TextView txJbCongDa;
    /**
     * Container for the history panel; rbHyTk shows it and hides conBcJb.
     */
    public LinearLayout conJbLs;
    /**
     * Filled from SPUtils the first time postJbTc runs and reused after that; no other method
     * reads these two fields.
     */
    private String mall_id;
    private String user_id;
    /**
     * Last POS_QUERY response. It is printed by txJbxxDy and its data is handed to the per-account
     * amount dialog, so both need a successful load first.
     */
    private JbSjBodyBean jbSjBodyBean;
    /**
     * Rows of the current session's per-account totals in recJbPay.
     */
    private BcJbAcctAdapter bcJbAcctAdapter;
    /**
     * Label/value rows from detialData for the current session.
     */
    private BcJbDeitalAdapter bcJbDeitalAdapter;
    /**
     * Label/value rows from detialData for the selected history record.
     */
    private LsJbDeitalAdapter bcLsJbDeitalAdapter;
    /**
     * Second keypad dialog for per-account amounts; kept so only one instance is open at a time
     * and so it can be closed after printing.
     */
    private JbSzJbJeDialog jbSzJbJeDialog;
    /**
     * First keypad dialog, which asks for the petty cash amount; it is nulled whenever it is
     * closed.
     */
    private JbBYjDialog jbBTcDialog;

    /**
     * Only stores the activity. Views are bound later, when BaseDialog calls getLayoutResId and
     * initViews.
     */
    public JbDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected View getLayoutResId() {
        // Inflated with a null parent, and the result is kept in view so that initViews can call
        // findViewById on it.
        view = View.inflate(activity, R.layout.dialog_jb, null);
        return view;
    }

    /**
     * History list adapter; lsJbAdapter fills it with lsJbBodyBeanList and sets its item click
     * handler.
     */
    private LsJbListAdapter lsJbListAdapter;
    /**
     * Pull-to-refresh and load-more wrapper around the history list, driving nowPage.
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * Binds views, sets the default range, builds the four lists and their listeners, then starts
     * the first load. Any exception is logged, and the dialog stays as far as it got.
     */
    @Override
    protected void initViews() {
        try {
            rbBcJb = view.findViewById(R.id.rbBcJb);
            rbHyTk = view.findViewById(R.id.rbHyTk);
            radioGroup = view.findViewById(R.id.radioGroup);
            imgGb = view.findViewById(R.id.imgGb);
            txDbrTx = view.findViewById(R.id.txDbrTx);
            txDbrName = view.findViewById(R.id.txDbrName);
            txDlSjTx = view.findViewById(R.id.txDlSjTx);
            txDlSj = view.findViewById(R.id.txDlSj);
            txJsSjTx = view.findViewById(R.id.txJsSjTx);
            txJsSj = view.findViewById(R.id.txJsSj);
            conHyZt = view.findViewById(R.id.conHyZt);
            txZfXu = view.findViewById(R.id.txZfXu);
            txZfFs = view.findViewById(R.id.txZfFs);
            txKtJe = view.findViewById(R.id.txKtJe);
            txBcTkTx = view.findViewById(R.id.txBcTkTx);
            recJbPay = view.findViewById(R.id.recJbPay);
            txSkHj = view.findViewById(R.id.txSkHj);
            txSkHjTx = view.findViewById(R.id.txSkHjTx);
            txYjHj = view.findViewById(R.id.txYjHj);
            txYjHjTx = view.findViewById(R.id.txYjHjTx);
            view2 = view.findViewById(R.id.view2);
            jbMdName = view.findViewById(R.id.jbMdName);
            jbJbd = view.findViewById(R.id.jbJbd);
            recBcJbList = view.findViewById(R.id.recBcJbList);
            ckDy = view.findViewById(R.id.ckDy);
            txJbxxDy = view.findViewById(R.id.txJbxxDy);
            txJbQueren = view.findViewById(R.id.txJbQueren);
            linearLayout = view.findViewById(R.id.linearLayout);
            conBcJb = view.findViewById(R.id.conBcJb);
            txSelKdSj = view.findViewById(R.id.txSelKdSj);
            txSelStartTime = view.findViewById(R.id.txSelStartTime);
            txZhi = view.findViewById(R.id.txZhi);
            txSelOverTime = view.findViewById(R.id.txSelOverTime);
            rbJt = view.findViewById(R.id.rbJt);
            rbZt = view.findViewById(R.id.rbZt);
            rbBz = view.findViewById(R.id.rbBz);
            rbBy = view.findViewById(R.id.rbBy);
            rgCxTj = view.findViewById(R.id.rgCxTj);
            txJbXu = view.findViewById(R.id.txJbXu);
            txJbSj = view.findViewById(R.id.txJbSj);
            txJbr = view.findViewById(R.id.txJbr);
            linearLayout13 = view.findViewById(R.id.linearLayout13);
            recJbLsList = view.findViewById(R.id.recJbLsList);
            jbLsMdName = view.findViewById(R.id.jbLsMdName);
            jbLsJbd = view.findViewById(R.id.jbLsJbd);
            recJbXpShow = view.findViewById(R.id.recJbXpShow);
            txJbCongDa = view.findViewById(R.id.txJbCongDa);
            refreshLayout = view.findViewById(R.id.refresh_layout);
            conJbLs = view.findViewById(R.id.conJbLs);

            // Every clickable view routes to onClick, which switches on the view id.
            imgGb.setOnClickListener(this);
            rbBcJb.setOnClickListener(this);
            rbHyTk.setOnClickListener(this);
            txJbxxDy.setOnClickListener(this);
            txJbQueren.setOnClickListener(this);
            txJbCongDa.setOnClickListener(this);
            txSelStartTime.setOnClickListener(this);
            txSelOverTime.setOnClickListener(this);
            rbJt.setOnClickListener(this);
            rbZt.setOnClickListener(this);
            rbBz.setOnClickListener(this);
            rbBy.setOnClickListener(this);

            // The range is set to today before the text watchers are added, and isDataTime is
            // still false, so this causes no query.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recJbPay.setLayoutManager(linearLayoutManager);
            bcJbAcctAdapter = new BcJbAcctAdapter(getContext());
            recJbPay.setAdapter(bcJbAcctAdapter);
            // Shows an image and a no-data message when the current session has no account rows.
            bcJbAcctAdapter.setEmptyView(adbEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));



            LinearLayoutManager bcJbDeitalLayoutManager = new LinearLayoutManager(getContext());
            bcJbDeitalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recBcJbList.setLayoutManager(bcJbDeitalLayoutManager);
            bcJbDeitalAdapter = new BcJbDeitalAdapter(getContext());
            recBcJbList.setAdapter(bcJbDeitalAdapter);


            LinearLayoutManager jbLsLayoutManager = new LinearLayoutManager(getContext());
            jbLsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recJbLsList.setLayoutManager(jbLsLayoutManager);
            lsJbListAdapter = new LsJbListAdapter(getContext());
            recJbLsList.setAdapter(lsJbListAdapter);
            lsJbListAdapter.setEmptyView(adbEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));

            LinearLayoutManager bcLsJbDeitalLayoutManager = new LinearLayoutManager(getContext());
            bcLsJbDeitalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recJbXpShow.setLayoutManager(bcLsJbDeitalLayoutManager);
            bcLsJbDeitalAdapter = new LsJbDeitalAdapter(getContext());
            recJbXpShow.setAdapter(bcLsJbDeitalAdapter);

            // Pull and load-more both reuse queryUserHandOverData without a progress dialog and
            // differ only in how nowPage is set and whether rows are appended.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // 加载更多逻辑
                    nowPage++;
                    queryUserHandOverData(false, true);
                    // The load-more animation ends right after the request is sent, not when its
                    // response arrives.
                    refreshLayout.finishLoadMore(); // 结束加载更多
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always starts over from page 1 and replaces the list.
                    nowPage = 1;
                    queryUserHandOverData(false, false);
                    refreshLayout.finishRefresh();
                }
            });
            // Queries only when isDataTime is true, which happens when the user opens the picker.
            // The preset range buttons clear the flag first, so their two setText calls don't each
            // start a query before their own.
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Runs on each text change, so a new value from the picker triggers one page-1
                    // query with progress shown.
                    if (isDataTime) {
                        nowPage = 1;
                        queryUserHandOverData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Mirrors the start-time watcher for the end of the range, with the same isDataTime
            // gate.
            txSelOverTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (isDataTime) {
                        nowPage = 1;
                        queryUserHandOverData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The current panel is the one filled on open; the history list stays empty until
            // rbHyTk or a range button is used.
            postGetUserHandOverData();

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }


    /**
     * Loads the current session's totals. START_TIME is sent empty and OVER_TIME is the current
     * time, while mall, user and terminal come from the stored preferences.
     */
    private void postGetUserHandOverData() {
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("POS_QUERY");
            setBasePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            setBasePostBean.setUSER_ID("" + SPUtils.getString("user_id", ""));
            setBasePostBean.setSTART_TIME("");
            setBasePostBean.setOVER_TIME("" + DateUtils.getCurrentDataYmdHsm());
            setBasePostBean.setPOS_ID("" + SPUtils.getString("pos_id", ""));
            Gson gson = new Gson();
            // true is passed as the fourth argument of setPostQueryData, unlike the submit call,
            // which passes false.
            RetrofitUtils.setPostQueryData("GET_USER_HAND_OVER_DATA", gson.toJson(setBasePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String mess) {
                    try {
                        // Kept in a field because printing and the amount dialog both read it
                        // later.
                        jbSjBodyBean = gson.fromJson(mess, JbSjBodyBean.class);
                        if (jbSjBodyBean.getData() != null) {
                            JbSjBodyBean.DataBean dataBean = jbSjBodyBean.getData();
                            txDbrName.setText("" + dataBean.getUser_name());
                            txDlSj.setText("" + dataBean.getStart_time());
                            txJsSj.setText("" + dataBean.getOver_time());
                            // When the ckQyJbZgGn setting is on, both money totals show "*.**" in
                            // place of the amounts; detialData masks its own rows the same way.
                            if (AppSettings.getInstance().ckQyJbZgGn) {
                                txSkHj.setText("*.**");
                                txYjHj.setText("*.**");
                            } else {
                                txSkHj.setText("" + NumberUtil.bolTwo(dataBean.getAcct_amt_total()));
                                txYjHj.setText("" + NumberUtil.bolTwo(dataBean.getAcct_ad_amt_total()));
                            }
                            jbMdName.setText("" + dataBean.getMall_name());

                            // The account list is replaced only when the response has accounts; an
                            // empty or missing list leaves the earlier rows on screen.
                            if (dataBean.getAcct_total() != null && dataBean.getAcct_total().size() > 0) {
                                bcJbAcctAdapter.setNewData(dataBean.getAcct_total());
                                bcJbAcctAdapter.notifyDataSetChanged();
                            }
                            // The detail rows are rebuilt on every successful load, so the
                            // print-time row shows the time of this load.
                            bcJbDeitalAdapter.setNewData(detialData(dataBean));
                            bcJbDeitalAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("postZdTh错误:" + e.toString());
                    }
                }

                @Override
                public void Error(String mess) {
                    try {
                        showTostView(mess);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String mess) {
                    try {
                        showTostView(mess);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String mess) {
                    try {
                        showTostView(mess);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Opens the per-account amount dialog, seeded with the loaded totals. On confirm it sends
     * petty_cash_amt unchanged along with the amounts typed per account.
     */
    private void jbJeDialog(String petty_cash_amt) {
        try {
            // A second tap while the dialog is open does nothing, so there is never more than one
            // instance.
            if (jbSzJbJeDialog != null && jbSzJbJeDialog.isShowing()) {
                return;
            }
            // Needs a completed POS_QUERY; with jbSjBodyBean null the getData call throws and the
            // catch only prints the trace.
            jbSzJbJeDialog = new JbSzJbJeDialog(activity, jbSjBodyBean.getData());
            jbSzJbJeDialog.show();
            jbSzJbJeDialog.keyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    int i = view.getId();
                    switch (i) {
                        // The top-right key cancels this step and drops the reference so that a
                        // later confirm can open a fresh dialog.
                        case R.id.key_right_top:
                            if (jbSzJbJeDialog != null && jbSzJbJeDialog.isShowing()) {
                                jbSzJbJeDialog.dismiss();
                                jbSzJbJeDialog = null;
                            }
                            break;
                        case R.id.key_right_buttom:
                            // Reads the data back from the nested dialog, which is where each
                            // account's entered amount ends up, in T_jb_amt.
                            JbSjBodyBean.DataBean jbSjBodyBean = jbSzJbJeDialog.getJbSjBodyBean();
                            List<Map<String, Object>> mapList = new ArrayList<>();
                            for (JbSjBodyBean.DataBean.AcctTotalBean acctTotalBean : jbSjBodyBean.getAcct_total()) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("acct_id", "" + acctTotalBean.getAcct_id());
                                map.put("acct_name", "" + acctTotalBean.getAcct_name());
                                // An account with nothing entered is sent as "0", so every account
                                // appears in the list.
                                if (TextUtils.isEmpty(acctTotalBean.getT_jb_amt())) {
                                    map.put("hand_over_amt", "0");
                                } else {
                                    map.put("hand_over_amt", "" + acctTotalBean.getT_jb_amt());
                                }
                                mapList.add(map);
                            }
                            // The list is sent as a JSON array. For example, one account with id
                            // 1, name Cash and nothing entered gives
                            // [{"acct_id":"1","acct_name":"Cash","hand_over_amt":"0"}], with key
                            // order following HashMap.
                            postJbTc(petty_cash_amt, "" + new Gson().toJson(mapList));
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of submitting: asks for the petty cash amount. The ckJbBxSrdJbJe setting then
     * decides whether the per-account step follows or the request is sent at once.
     */
    private void jbDialog() {
        try {
            if (jbBTcDialog != null && jbBTcDialog.isShowing()) {
                return;
            }
            jbBTcDialog = new JbBYjDialog(activity);
            jbBTcDialog.show();
            jbBTcDialog.gqKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    int i = view.getId();
                    switch (i) {
                        case R.id.key_right_top:
                            if (jbBTcDialog != null && jbBTcDialog.isShowing()) {
                                jbBTcDialog.finishDialog();
                                jbBTcDialog = null;
                            }
                            break;
                        case R.id.key_right_buttom:
                            // An empty field is written back as "0", so "0" is what the rest of
                            // this handler reads.
                            if (TextUtils.isEmpty(jbBTcDialog.edMrXlSl.getText().toString())) {
                                jbBTcDialog.edMrXlSl.setText("0");
                            }
                            if (AppSettings.getInstance().ckJbBxSrdJbJe) {
                                // The amount is read before this dialog is closed, and the second
                                // dialog is opened first so that the value is passed on.
                                jbJeDialog(jbBTcDialog.edMrXlSl.getText().toString());
                                if (jbBTcDialog != null && jbBTcDialog.isShowing()) {
                                    jbBTcDialog.finishDialog();
                                    jbBTcDialog = null;
                                }
                            } else {
                                // Submits with an empty per-account list. This keypad dialog stays
                                // open until a successful print closes it.
                                postJbTc(jbBTcDialog.edMrXlSl.getText().toString(), "");
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Sends the hand-over. The time range comes from the on-screen labels filled by
     * postGetUserHandOverData, so those labels must be loaded before submitting.
     */
    private void postJbTc(String petty_cash_amt, String hand_over_amt_ja) {
        try {
            Gson gson = new Gson();
            BbPostBean bbPostBean = new BbPostBean();
            bbPostBean.setOPER("POS_HAND");
            // Filled from preferences only on first use; later calls reuse the cached values.
            if (mall_id == null) {
                mall_id = SPUtils.getString("mall_id", "");
            }
            if (user_id == null) {
                user_id = SPUtils.getString("user_id", "");
            }
            bbPostBean.setMALL_ID(mall_id);
            bbPostBean.setUSER_ID(user_id);
            bbPostBean.setPOS_ID(SPUtils.getString("pos_id", ""));
            bbPostBean.setSTART_TIME(txDlSj.getText().toString());
            bbPostBean.setOVER_TIME(txJsSj.getText().toString());
            bbPostBean.setPETTY_CASH_AMT(petty_cash_amt);
            bbPostBean.setHAND_OVER_AMT_JA("" + hand_over_amt_ja);
            String json = gson.toJson(bbPostBean);
            // The progress dialog is shown before the request. Each callback path hides it, and in
            // the print path that happens once the print callback fires.
            DialoagUtils.showProgress(getContext(), getContext().getString(R.string.正在提交交班数据));
            // Same endpoint name as the query, with OPER "POS_HAND"; false is passed as the fourth
            // argument, because the progress dialog above is already showing.
            RetrofitUtils.setPostQueryData("GET_USER_HAND_OVER_DATA", json, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String mess) {
                    JbSjBodyBean bodyBean = gson.fromJson(mess, JbSjBodyBean.class);
                    // The response counts as accepted only when result equals that exact literal;
                    // anything else shows the server's msg.
                    if (bodyBean.getResult().equals("sucess")) {
                        if (ckDy.isChecked()) {
                            DialoagUtils.showProgress(getContext(), getContext().getString(R.string.正在打印交班单));
                            // The whole parsed response, serialized back to JSON, is the print
                            // payload, with the same print arguments as the two reprint buttons.
                            PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipJbd", "" + new Gson().toJson(bodyBean), new QueuePrintManager.PrintCallback() {
                                @Override
                                public void onPrintSuccess(String taskId) {
                                    DialoagUtils.hideProgress();
                                    if (jbBTcDialog != null && jbBTcDialog.isShowing()) {
                                        jbBTcDialog.finishDialog();
                                        jbBTcDialog = null;
                                    }
                                    if (jbSzJbJeDialog != null && jbSzJbJeDialog.isShowing()) {
                                        jbSzJbJeDialog.dismiss();
                                        jbSzJbJeDialog = null;
                                    }
                                    finishDialog();
                                    if (onSucessLiner != null) {
                                        onSucessLiner.onSucessDialog();
                                    }
                                }

                                @Override
                                public void onPrintError(String taskId, String errorMsg) {
                                    showTostView(errorMsg);
                                    DialoagUtils.hideProgress();
                                    if (onSucessLiner != null) {
                                        onSucessLiner.onSucessDialog();
                                    }
                                }
                            });
                        } else {
                            // Without printing, the listener is notified and the dialogs stay
                            // open.
                            DialoagUtils.hideProgress();
                            if (onSucessLiner != null) {
                                onSucessLiner.onSucessDialog();
                            }
                        }
                    } else {
                        showTostView("" + bodyBean.getMsg());
                        DialoagUtils.hideProgress();
                    }
                }

                @Override
                public void Error(String mess) {
                    showTostView("" + mess);
                    DialoagUtils.hideProgress();
                }

                @Override
                public void ErrorNoNetWork(String mess) {
                    DialoagUtils.hideProgress();
                    showTostView("" + mess);

                }

                @Override
                public void ErrorTokenFail(String mess) {
                    DialoagUtils.hideProgress();
                    showTostView("" + mess);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Loads one page of history for the range in the two time fields, using pageSize and nowPage.
     * isBh is passed as the fourth argument of setPostQueryData. isLoadMore true appends the page;
     * false replaces the list.
     */
    private void queryUserHandOverData(boolean isBh, boolean isLoadMore) {
        try {
            Gson gson = new Gson();
            BbPostBean bbPostBean = new BbPostBean();
            // LIST request for one page. PAGE_SIZE and NOW_PAGE go as strings, so page 3 with
            // pageSize 20 sends "20" and "3".
            bbPostBean.setOPER("LIST");
            bbPostBean.setDSP_CA("WIN");
            bbPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
            bbPostBean.setUSER_ID(SPUtils.getString("user_id", ""));
            bbPostBean.setSTART_TIME(txSelStartTime.getText().toString());
            bbPostBean.setOVER_TIME(txSelOverTime.getText().toString());
            bbPostBean.setQRY_TXT("");
            bbPostBean.setFZY_YN("Y");
            bbPostBean.setPAGE_SIZE("" + pageSize);
            bbPostBean.setNOW_PAGE("" + nowPage);
            RetrofitUtils.setPostQueryData("GET_USER_HAND_OVER_HIS", gson.toJson(bbPostBean), getContext(), isBh, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String mess) {
                    try {
                        LsJbBodyBean lsJbBodyBean = gson.fromJson(mess, LsJbBodyBean.class);
                        // Parsing and list handling happen together; a parse failure only prints a
                        // trace and leaves the list as it was.
                        lsJbAdapter(lsJbBodyBean, isLoadMore);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String mess) {
                    // Undoes the increment from onLoadMore so that the next load-more asks for the
                    // same page again.
                    if (isLoadMore) {
                        nowPage = nowPage - 1;
                    }
                    showTostView("" + mess);
                }

                @Override
                public void ErrorNoNetWork(String mess) {
                    if (isLoadMore) {
                        nowPage = nowPage - 1;
                    }
                    showTostView("" + mess);
                }

                @Override
                public void ErrorTokenFail(String mess) {

                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * The rows shown in the history list. A refresh swaps in the response's own list object, and
     * load-more appends to it.
     */
    private List<LsJbBodyBean.DataBean> lsJbBodyBeanList = new ArrayList<>();
    /**
     * Fixed page size sent with every LIST request.
     */
    private int pageSize = 20;
    /**
     * 1-based page counter. Refresh, panel switch and range changes reset it to 1, and load-more
     * raises it by one.
     */
    private int nowPage = 1;

    /**
     * Merges one page into the history list. On a refresh with data it also selects the first row
     * and loads that row's detail.
     */
    private void lsJbAdapter(LsJbBodyBean lsJbBodyBean, boolean isLoadMore) {
        try {
            // A non-empty page either extends the list (load-more) or replaces it (refresh).
            if (lsJbBodyBean != null && lsJbBodyBean.getData().size() > 0) {
                if (isLoadMore) {
                    lsJbBodyBeanList.addAll(lsJbBodyBean.getData());
                } else {
                    lsJbBodyBeanList.clear();
                    lsJbBodyBeanList = lsJbBodyBean.getData();
                    // The first row of a fresh list is marked selected and its detail is loaded,
                    // so the detail pane always matches a highlighted row.
                    lsJbBodyBeanList.get(0).setSelected(true);
                    queryUserHandOverDetialData(0, true, false);
                }

                lsJbListAdapter.setNewData(lsJbBodyBeanList);
            } else {
                // An empty load-more page means there are no more pages: the counter goes back and
                // the method returns without touching the adapter.
                if (isLoadMore) {
                    nowPage = nowPage - 1;
                    return;
                }
                // An empty refresh clears the rows, but the detail pane keeps the last record it
                // showed.
                lsJbBodyBeanList.clear();
            }
            lsJbListAdapter.notifyDataSetChanged();
            // Registered again on every update. A click clears every row's selected flag, marks
            // the clicked row and loads its detail with progress.
            lsJbListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (lsJbBodyBeanList.size() > 0) {
                        for (LsJbBodyBean.DataBean dataBean : lsJbBodyBeanList) {
                            dataBean.setSelected(false);
                        }
                        lsJbBodyBeanList.get(position).setSelected(true);
                        lsJbListAdapter.notifyDataSetChanged();
                        queryUserHandOverDetialData(position, true, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detail of the selected history record; txJbCongDa reprints it and does nothing while it is
     * null.
     */
    private JbSjBodyBean lsJbSjBodyBean;

    /**
     * Loads the detail for row position, which must be a valid index in lsJbBodyBeanList. The
     * request uses that row's own mall, user and time range rather than the stored preferences.
     * showProgress is passed as the fourth argument of setPostQueryData.
     */
    private void queryUserHandOverDetialData(int position, boolean showProgress, boolean isLoadMore) {
        try {
            Gson gson = new Gson();
            BbPostBean bbPostBean = new BbPostBean();
            // DETAIL request keyed by the row's mall, user and time range; no paging fields are
            // set.
            bbPostBean.setOPER("DETAIL");
            bbPostBean.setDSP_CA("WIN");
            bbPostBean.setMALL_ID(lsJbBodyBeanList.get(position).getMall_id());
            bbPostBean.setUSER_ID(lsJbBodyBeanList.get(position).getUser_id());
            bbPostBean.setSTART_TIME(lsJbBodyBeanList.get(position).getStart_time());
            bbPostBean.setOVER_TIME(lsJbBodyBeanList.get(position).getOver_time());
            bbPostBean.setQRY_TXT("");
            bbPostBean.setFZY_YN("Y");
            RetrofitUtils.setPostQueryData("GET_USER_HAND_OVER_HIS", gson.toJson(bbPostBean), getContext(), showProgress, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String mess) {
                    try {
                        // Stored before the null check, so a response without data still replaces
                        // the last reprintable record.
                        lsJbSjBodyBean = gson.fromJson(mess, JbSjBodyBean.class);
                        if (lsJbSjBodyBean.getData() != null) {
                            JbSjBodyBean.DataBean dataBean = lsJbSjBodyBean.getData();
                            bcLsJbDeitalAdapter.setNewData(detialData(dataBean));
                            bcLsJbDeitalAdapter.notifyDataSetChanged();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String mess) {

                }

                @Override
                public void ErrorNoNetWork(String mess) {
                    // Only the no-network failure gives a message; the other two failure callbacks
                    // are left empty.
                    showTostView("" + mess);
                }

                @Override
                public void ErrorTokenFail(String mess) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Builds the printable detail as rows of four text columns: single label/value rows, then a
     * column heading, the spending and top-up sections with one row per account, totals and the
     * print time. When ckQyJbZgGn is on, money values become "*.**" while counts stay visible.
     */
    private List<JbDetialBean> detialData(JbSjBodyBean.DataBean dataBean) {
        List<JbDetialBean> jbDetialBeanList = new ArrayList<>();
        try {
            boolean ckQyJbZgGn = AppSettings.getInstance().ckQyJbZgGn;

            jbDetialBeanList.add(new JbDetialBean(activity.getString(R.string.交班流水_), "" + dataBean.getOrd_id(), "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.收银员)) + ":", dataBean.getUser_name() + "(" + dataBean.getUser_id() + ")", "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.收银机号)) + ":", "" + dataBean.getPos_id(), "", ""));
            jbDetialBeanList.add(new JbDetialBean(activity.getString(R.string.登录时间_), "" + dataBean.getStart_time(), "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.交班时间)) + ":", "" + dataBean.getOver_time(), "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.交易笔数)) + ":", "" + dataBean.getPos_sale_ord_count(), "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.退货笔数)) + ":", "" + dataBean.getPos_refund_ord_count(), "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.退货金额)) + ":", ckQyJbZgGn ? "*.**" : "" + dataBean.getPos_refund_ord_amt(), "", ""));
            // This value is always the constant "0.00" unless masked; nothing from dataBean feeds
            // it.
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.中途提款)) + ":", ckQyJbZgGn ? "*.**" : "0.00", "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.优惠金额)) + ":", ckQyJbZgGn ? "*.**" : "" + dataBean.getDis_ord_amt(), "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.赠送笔数)) + ":", "" + dataBean.getPos_gift_ord_count(), "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.赠送金额)) + ":", ckQyJbZgGn ? "*.**" : "" + dataBean.getPos_gift_ord_amt(), "", ""));
            // The column heading row, whose four strings name the columns that the per-account
            // rows below fill.
            jbDetialBeanList.add(new JbDetialBean(
                    activity.getString(R.string.款项),
                    activity.getString(R.string.交易笔数),
                    activity.getString(R.string.收款金额),
                    activity.getString(R.string.应交金额)));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.消费)) + ":", "", "", ""));
            // Each spending account adds a row with name, count, amount and due amount, with the
            // last two masked when the setting is on.
            if (dataBean.getPos_acct_total() != null && dataBean.getPos_acct_total().size() > 0) {
                for (JbSjBodyBean.DataBean.PosAcctTotalBean posAcctTotalBean : dataBean.getPos_acct_total()) {
                    jbDetialBeanList.add(new JbDetialBean(posAcctTotalBean.getAcct_name(), posAcctTotalBean.getT_count(),
                            ckQyJbZgGn ? "*.**" : posAcctTotalBean.getT_amt(),
                            ckQyJbZgGn ? "*.**" : posAcctTotalBean.getT_ad_amt()
                    ));
                }
            }
            // A single space as the label gives a spacer row between sections.
            jbDetialBeanList.add(new JbDetialBean(" ", "", "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.会员充值)) + ":", "", "", ""));
            if (dataBean.getRchg_acct_total() != null && dataBean.getRchg_acct_total().size() > 0) {
                for (JbSjBodyBean.DataBean.RchgAcctTotalBean rchgAcctTotalBean : dataBean.getRchg_acct_total()) {
                    jbDetialBeanList.add(new JbDetialBean(rchgAcctTotalBean.getAcct_name(), rchgAcctTotalBean.getT_count(),
                            ckQyJbZgGn ? "*.**" : rchgAcctTotalBean.getT_amt(),
                            ckQyJbZgGn ? "*.**" : rchgAcctTotalBean.getT_ad_amt()
                    ));
                }
            }
            jbDetialBeanList.add(new JbDetialBean(" ", "", "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.收款合计)) + ":", ckQyJbZgGn ? "*.**" : "" + dataBean.getAcct_amt_total(), "", ""));
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.应交金额)) + ":", ckQyJbZgGn ? "*.**" : "" + dataBean.getAcct_ad_amt_total(), "", ""));
            jbDetialBeanList.add(new JbDetialBean(" ", "", "", ""));
            // The print time is taken when the rows are built, not from the response.
            jbDetialBeanList.add(new JbDetialBean((activity.getString(R.string.打印时间)) + ":", "" + DateUtils.getCurrentDataYmdHsm(), "", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jbDetialBeanList;
    }

    /**
     * True only after the user opens a date picker. It gates the two text watchers so that preset
     * ranges don't trigger duplicate queries.
     */
    private boolean isDataTime = false;

    @Override
    public void onClick(View view) {
        int i = view.getId();
        switch (i) {
            // The flag is set before the picker opens, so the picked value's text change runs the
            // query.
            case R.id.txSelStartTime:
                isDataTime = true;
                selDataTime(activity, txSelStartTime);
                break;
            case R.id.txSelOverTime:
                isDataTime = true;
                selDataTime(activity, txSelOverTime);
                break;
            // Reprints the selected history record; with no detail loaded the button does nothing.
            case R.id.txJbCongDa:
                if (lsJbSjBodyBean != null) {
                    DialoagUtils.showProgress(getContext(), activity.getString(R.string.发送打印指令中_));
                    PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipJbd", "" + new Gson().toJson(lsJbSjBodyBean), new QueuePrintManager.PrintCallback() {
                        @Override
                        public void onPrintSuccess(String taskId) {
                            showTostView("" + activity.getString(R.string.打印指令已发送));
                            DialoagUtils.hideProgress();
                        }

                        @Override
                        public void onPrintError(String taskId, String errorMsg) {
                            showTostView(errorMsg);
                            DialoagUtils.hideProgress();
                        }
                    });
                }
                break;
            case R.id.imgGb:
                finishDialog();
                break;
            // Shows the current panel and reloads the totals from the server each time.
            case R.id.rbBcJb:
                conBcJb.setVisibility(View.VISIBLE);
                conJbLs.setVisibility(View.GONE);
                postGetUserHandOverData();
                break;
            // Shows the history panel and reloads page 1 with progress for the range already in
            // the two fields.
            case R.id.rbHyTk:
                conBcJb.setVisibility(View.GONE);
                conJbLs.setVisibility(View.VISIBLE);
                nowPage = 1;
                queryUserHandOverData(true, false);
                break;
            // Each preset clears isDataTime before writing both fields, so the watchers stay
            // silent and exactly one page-1 query with progress follows.
            case R.id.rbJt:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
                nowPage = 1;
                queryUserHandOverData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                // The offset -1 passed to DateUtils.getOldDate sets the day used for both ends of
                // this range.
                txSelStartTime.setText(DateUtils.getOldDate(-1) + " 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1) + " 23:59:59");
                nowPage = 1;
                queryUserHandOverData(true, false);
                break;
            case R.id.rbBz:
                isDataTime = false;
                // The range runs from the start of the first day of the week to the end of the
                // last, both taken from DateUtils.
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek() + " 23:59:59");
                nowPage = 1;
                queryUserHandOverData(true, false);
                break;
            case R.id.rbBy:
                isDataTime = false;
                // The same pattern for the month, using the first and last day that DateUtils
                // returns.
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth() + " 23:59:59");
                nowPage = 1;
                queryUserHandOverData(true, false);
                break;
            case R.id.txJbQueren:
                // When ckYgdBnJb is on, any count above 0 from queryGdSl stops the hand-over with
                // a message and no dialog opens.
                if (AppSettings.getInstance().ckYgdBnJb) {
                    if (DaoSessonDataUtil.getInstance().queryGdSl() > 0) {
                        showTostView(getContext().getString(R.string.存在挂单单据_无法交班_如需交班请在关闭此项设置));
                        return;
                    }
                }
                jbDialog();
                break;
            case R.id.txJbxxDy:
                // Prints the current session data from the last POS_QUERY; it does nothing until
                // that load has succeeded.
                if (jbSjBodyBean != null) {
                    DialoagUtils.showProgress(getContext(), activity.getString(R.string.发送打印指令中_));
                    PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipJbd", "" + new Gson().toJson(jbSjBodyBean), new QueuePrintManager.PrintCallback() {
                        @Override
                        public void onPrintSuccess(String taskId) {
                            showTostView("" + activity.getString(R.string.打印指令已发送));
                            DialoagUtils.hideProgress();
                        }

                        @Override
                        public void onPrintError(String taskId, String errorMsg) {
                            showTostView(errorMsg);
                            DialoagUtils.hideProgress();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Cancels the dialog, then drops the view and activity references; the dialog is not meant to
     * be used after this.
     */
    public void finishDialog() {
        try {
            cancel();
            this.view = null;
            this.activity = null;
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    /**
     * Notified after the server accepts a submit, whether printing was skipped, succeeded or
     * failed.
     */
    public interface OnSucessLiner {
        void onSucessDialog();
    }

    /**
     * Optional; each call site checks for null before notifying.
     */
    public OnSucessLiner onSucessLiner;

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setOnDialogClickLiner(OnSucessLiner onSucessLiner) {
        this.onSucessLiner = onSucessLiner;
    }
}
