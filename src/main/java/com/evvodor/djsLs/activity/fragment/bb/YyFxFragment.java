/*
 * Shows a paged list of business-analysis rows for a mall, fetched from the GET_POS_BUS_DATA query
 * using a date range and a grouping mode read from the radio buttons. Every query goes through
 * postGetPosBusData, which builds the request from the current view state and passes the parsed
 * reply to dataAdapter; dataAdapter replaces or appends rows and rewrites the totals line. A
 * refresh, a filter tap or a date edit made through the picker resets nowPage to 1 and starts a
 * new query generation, while load-more bumps nowPage and keeps the current generation. Replies
 * from an outdated generation are dropped, so a slow older query cannot overwrite newer results.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.YyFxAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.YyFxBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class YyFxFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {

    public static final String FRAGMENT_NAME = "营业分析";
    @BindView(R.id.rbHz)
    public RadioButton rbHz;
    @BindView(R.id.rbAnTian)
    public RadioButton rbAnTian;
    @BindView(R.id.rbAnYue)
    public RadioButton rbAnYue;
    @BindView(R.id.rbAnNian)
    public RadioButton rbAnNian;
    @BindView(R.id.rgSbKs)
    public RadioGroup rgSbKs;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.txShiJian)
    public TextView txShiJian;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    /**
     * Holds the view binding made in initViewsAndEvents; onFragmentDestroy releases it.
     */
    private Unbinder bind;
    private YyFxAdapter yyFxAdapter;

    /**
     * Mall id read once from shared preferences and then reused as MALL_ID in every request.
     */
    private String mallId;
    private int pageSize = 20;
    /**
     * One-based page index sent as NOW_PAGE. Refresh and filter paths reset it to 1, load-more
     * raises it, and failed or empty load-more replies step it back.
     */
    private int nowPage = 1;
    /**
     * One list shared by every page. It is handed to the adapter after each change, so appended
     * pages stay visible together.
     */
    private List<YyFxBodyBean.DataBean> beanArrayList = new ArrayList<>();
    /**
     * Lets the date text watchers start a query only after the user has opened a date picker.
     * Preset buttons clear it before writing the dates, so their two setText calls don't each
     * start a query.
     */
    private boolean isDataTime = false;
    /**
     * Counter bumped by every non-load-more query. A reply whose captured value no longer matches
     * is ignored.
     */
    private int queryGeneration = 0;

    /**
     * Attaches an empty but non-null Bundle, so onCreate's fallback that stores the fragment name
     * doesn't run for instances made here.
     */
    public static YyFxFragment newInstance() {
        Bundle args = new Bundle();
        YyFxFragment fragment = new YyFxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment created without arguments gets a fresh bundle holding fragment_name.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_yy_fx;
    }

    @Override
    protected void initViewsAndEvents(View mRootView) {
        // Binding has to happen first because the three init steps below all touch bound views.
        bind = ButterKnife.bind(this, mRootView);
        try {
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onFirstUserVisible() {
        try {
            // Starting a refresh runs the onRefresh callback, which makes the first page-1 query.
            refreshLayout.autoRefresh();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFragmentDestroy() {
        if (bind != null) {
            bind.unbind();
        }
    }


    private void initDaoSession() {
        try {
            // The id is only read when it is still null, so later calls keep the first value.
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initRecyclerView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);
            recTableCount.setHasFixedSize(true);
            yyFxAdapter = new YyFxAdapter(getContext());
            recTableCount.setAdapter(yyFxAdapter);
            // The adapter shows this image-and-text view whenever its list is empty.
            yyFxAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initData() {
        try {
            // Both dates start at today. isDataTime is still false here, so these setText calls
            // start no query.
            txSelStartTime.setText("" + DateUtils.getCurrentDataYmd());
            txSelOverTime.setText("" + DateUtils.getCurrentDataYmd());
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Requests the next page and appends it. Rollback to the previous page happens
                    // in the reply handlers if the reply fails or is empty.
                    nowPage = nowPage + 1;
                    postGetPosBusData(false, true);
                    // Ends the load-more spinner straight away, without waiting for the reply.
                    refreshlayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Pull-to-refresh always goes back to the first page and replaces the list,
                    // without a progress dialog.
                    nowPage = 1;
                    postGetPosBusData(false, false);
                    refreshlayout.finishRefresh();
                }
            });
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only fires after a picker was opened, so each date chosen there starts a
                    // page-1 query with a progress dialog.
                    if (isDataTime) {
                        nowPage = 1;
                        postGetPosBusData(true, false);
                    }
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
                    if (isDataTime) {
                        nowPage = 1;
                        postGetPosBusData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void postGetPosBusData(boolean showProDialog, boolean isHasDataLoad) {
        try {
            // Load-more keeps the current generation, so its reply is dropped if a newer filter
            // query has started since. Any other call takes a new one: for example, with the
            // counter at 3, a refresh captures 4, and a reply for 3 arriving later is ignored.
            final int generation = isHasDataLoad ? queryGeneration : ++queryGeneration;
            SetBasePostBean setPostBean = new SetBasePostBean();
            setPostBean.setOPER("BUS_ANALY");
            setPostBean.setSTART_TIME("" + txSelStartTime.getText().toString());
            setPostBean.setOVER_TIME("" + txSelOverTime.getText().toString());
            // LOGIN_MALL_ID is re-read from preferences on each request, while MALL_ID uses the
            // cached mallId.
            setPostBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));
            setPostBean.setPAGE_SIZE("" + pageSize);
            setPostBean.setNOW_PAGE("" + nowPage);
            setPostBean.setMALL_ID("" + mallId);
            // The first checked grouping button sets SUM_TYPE. If none is checked, the field is
            // left unset.
            if (rbHz.isChecked()) {
                setPostBean.setSUM_TYPE("ALL");
            } else if (rbAnTian.isChecked()) {
                setPostBean.setSUM_TYPE("DAY");
            } else if (rbAnYue.isChecked()) {
                setPostBean.setSUM_TYPE("MONTH");
            } else if (rbAnNian.isChecked()) {
                setPostBean.setSUM_TYPE("YEAR");
            }

            Gson postGson = new Gson();
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA", postGson.toJson(setPostBean), getContext(), showProDialog, new RetrofitUtils.OnSuccessOrError() {

                @Override
                public void Success(String response) {
                    try {
                        // Drops stale replies so they can't overwrite or append to results of a
                        // newer query.
                        if (generation != queryGeneration) {
                            return;
                        }
                        YyFxBodyBean bodyBean = postGson.fromJson(response, YyFxBodyBean.class);
                        dataAdapter(bodyBean, isHasDataLoad);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void Error(String errorMessage) {
                    try {
                        // Only a current load-more with a page above 1 is rolled back, so the next
                        // load-more asks for the same page again: nowPage 3 that fails goes back
                        // to 2.
                        if (isHasDataLoad && generation == queryGeneration && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(errorMessage);
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String networkError) {
                    try {
                        if (isHasDataLoad && generation == queryGeneration && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(networkError);
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void ErrorTokenFail(String tokenFailMessage) {
                    try {
                        if (isHasDataLoad && generation == queryGeneration && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(tokenFailMessage);
                    } catch (Exception ex) {

                    }
                }
            });
        } catch (Exception ex) {

        }
    }

    private void dataAdapter(YyFxBodyBean bodyBean, boolean isHasDataLoad) {
        try {
            // Non-empty data either extends the list (load-more) or replaces it (refresh or
            // filter).
            if (bodyBean != null && bodyBean.getData().size() > 0) {
                if (isHasDataLoad) {
                    beanArrayList.addAll(bodyBean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(bodyBean.getData());
                }
                if (yyFxAdapter != null) {
                    yyFxAdapter.setNewData(beanArrayList);
                    yyFxAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty refresh clears the list so the empty view shows. An empty load-more
                // leaves the rows alone and steps nowPage back, so the next load-more retries that
                // page.
                if (!isHasDataLoad) {
                    beanArrayList.clear();
                    if (yyFxAdapter != null) {
                        yyFxAdapter.setNewData(beanArrayList);
                        yyFxAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                }
            }
            //汇总数据
            if (bodyBean != null && bodyBean.getTotal() != null) {
                // The totals line joins the row count, quantity, sales and profit, each followed
                // by two spaces. The amounts are formatted through NumberUtil.
                String countStr = getString(R.string.共) + " " + bodyBean.getTotal().getTr() + " " +
                        getString(R.string.条) + "  ";
                countStr = countStr + getString(R.string.销量) + " : " +
                        NumberUtil.paseNumber(bodyBean.getTotal().getPos_ord_pro_num_total()) + "  ";
                countStr = countStr + getString(R.string.实售) + " " +
                        NumberUtil.bolTwo(bodyBean.getTotal().getPos_ord_amt_total()) + "  ";
                countStr = countStr + getString(R.string.毛利) + " " +
                        NumberUtil.bolTwo(bodyBean.getTotal().getPos_ord_gp_amt_total()) + "  ";
                txDdDbHz.setText("" + countStr);
            } else {
                // With no totals object, the line still shows a count of 0.
                String countStr = getString(R.string.共) + " 0 " +
                        getString(R.string.条) + "  ";
                txDdDbHz.setText("" + countStr);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick({R.id.rbHz, R.id.rbAnTian, R.id.rbAnYue, R.id.rbAnNian,
            R.id.txSelStartTime, R.id.txSelOverTime,
            R.id.rbJt, R.id.rbZt, R.id.rbBz, R.id.rbBy})
    public void onClick(View view) {
        // Every branch that queries resets nowPage to 1 and starts a new generation through
        // postGetPosBusData(true, false).
        switch (view.getId()) {
            case R.id.rbHz:
                // The overall mode hides txShiJian and tells the adapter to hide its per-period
                // presentation.
                nowPage = 1;
                //重置按年标识
                txShiJian.setVisibility(View.GONE);
                //重置画面
                if (yyFxAdapter != null) {
                    yyFxAdapter.setShow(false);
                }
                //查询
                postGetPosBusData(true, false);
                break;
            case R.id.rbAnTian:
            // Day, month and year grouping share one path: show txShiJian, switch the adapter to
            // setShow(true), then query.
            case R.id.rbAnYue:
            case R.id.rbAnNian:
                nowPage = 1;
                //重置按年标识
                txShiJian.setVisibility(View.VISIBLE);
                //重置画面
                if (yyFxAdapter != null) {
                    yyFxAdapter.setShow(true);
                }
                //查询
                postGetPosBusData(true, false);
                break;
            case R.id.txSelStartTime:
                // Arms the text watchers before opening the picker, so a date chosen there
                // triggers a query.
                isDataTime = true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:
                isDataTime = true;
                selDateTimeDialog(txSelOverTime);
                break;
            case R.id.rbJt:
                // Disarming the watchers first means the two setText calls below start no query,
                // and only the explicit call after them runs.
                isDataTime = false;
                nowPage = 1;
                txSelStartTime.setText("" + DateUtils.getCurrentDataYmd());
                txSelOverTime.setText("" + DateUtils.getCurrentDataYmd());
                //查询
                postGetPosBusData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                nowPage = 1;
                // Yesterday is used as both the start and the end of the range.
                txSelStartTime.setText("" + DateUtils.getOldDate(-1));
                txSelOverTime.setText("" + DateUtils.getOldDate(-1));
                //查询
                postGetPosBusData(true, false);
                break;
            case R.id.rbBz:
                isDataTime = false;
                nowPage = 1;
                // Start and end are the first and last days of the current week, as given by
                // DateUtils.
                txSelStartTime.setText("" + DateUtils.getFirstDayOfWeek());
                txSelOverTime.setText("" + DateUtils.getLastDayOfWeek());
                //查询
                postGetPosBusData(true, false);
                break;
            case R.id.rbBy:
                isDataTime = false;
                nowPage = 1;
                txSelStartTime.setText("" + DateUtils.getFirstDayOfMonth());
                txSelOverTime.setText("" + DateUtils.getLastDayOfMonth());
                //查询
                postGetPosBusData(true, false);
                break;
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

    @Override
    public void onMsgSuccess(BaseMessageBean msg) {

    }
}
