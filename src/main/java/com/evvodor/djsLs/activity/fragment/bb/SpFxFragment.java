/*
 * Queries the server for a paged product sales summary over a date range, grouped by the checked
 * category, brand or vendor button, and shows the rows in a RecyclerView with a totals line
 * underneath. Preset date buttons, grouping buttons, pull-to-refresh and a change to a date field
 * picked by the user all reset to page 1 and replace the list, while load-more asks for the next
 * page and appends to it. All requests go through postGetPosBusData, which tags each one with
 * queryGeneration so that a success response from an older query is dropped. Every result goes
 * through dataAdapter, which updates the shared beanArrayList and the totals text.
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
import com.evvodor.djsLs.activity.adapter.SpFxAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.SpFxBodyBean;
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

public class SpFxFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {

    /**
     * onCreate stores this under "fragment_name" only when the fragment has no arguments Bundle;
     * newInstance always sets one, even an empty one.
     */
    public static final String FRAGMENT_NAME = "商品分析";
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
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
    @BindView(R.id.rbFl)
    public RadioButton rbFl;
    @BindView(R.id.rbAnPp)
    public RadioButton rbAnPp;
    @BindView(R.id.rbAnGys)
    public RadioButton rbAnGys;
    @BindView(R.id.rgSbKs)
    public RadioGroup rgSbKs;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.txShiJian)
    public TextView txShiJian;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.txZhi)
    public TextView txZhi;

    /**
     * Sent as PAGE_SIZE on every request.
     */
    private int pageSize = 20;
    /**
     * One-based page number sent as NOW_PAGE. Load-more raises it before its request and steps it
     * back when that request fails or returns no rows, so the next load-more asks for the same
     * page again.
     */
    private int nowPage = 1;
    /**
     * Bumped by every query that starts at page 1. Load-more reuses the current value, so its
     * response is kept only if no newer query started while it was pending.
     */
    private int queryGeneration = 0;
    /**
     * Read from SPUtils on the first request and then kept, unlike LOGIN_MALL_ID, which is read
     * again on every request.
     */
    private String mallId;

    private Unbinder bind;

    /**
     * Holds every row loaded so far. The same instance is passed to the adapter each time it
     * changes.
     */
    private List<SpFxBodyBean.DataBean> beanArrayList = new ArrayList<>();
    private SpFxAdapter dataAdapter;
    /**
     * True only after the user taps a date field. It lets the date TextWatchers send a query, and
     * the preset date buttons clear it before writing their own dates.
     */
    private boolean isDataTime = false;

    public static SpFxFragment newInstance() {
        Bundle args = new Bundle();
        SpFxFragment fragment = new SpFxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Views must be bound before the init calls below, because they use the bound fields. An
        // exception in any step skips the steps after it.
        bind = ButterKnife.bind(this, rootView);

        try {
            initDaoSession();

            initRecyclerView();

            initData();

        } catch (Exception e) {
            e.printStackTrace();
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
            // Triggers the onRefresh listener, so the first page-1 load happens when the fragment
            // first becomes visible, not when it is created.
            refreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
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

    private void initRecyclerView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);
            // Fixed size tells the RecyclerView that adapter changes do not resize it, so it skips
            // measuring itself again.
            recTableCount.setHasFixedSize(true);

            dataAdapter = new SpFxAdapter(getContext());
            recTableCount.setAdapter(dataAdapter);

            // Shown by the adapter whenever it holds no rows, including after a page-1 query
            // returns nothing.
            dataAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            // Both ends default to today. These setText calls run before the watchers are
            // attached, so they send no request.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + "");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + "");

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is advanced before the request. The true flag puts
                    // postGetPosBusData in append mode, so it keeps the current generation.
                    nowPage++;

                    postGetPosBusData(false, true);
                    // Closes the indicator as soon as the request is sent, not when the response
                    // arrives.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    nowPage = 1;
                    // Replace mode with no loading dialog, because the refresh header already
                    // shows progress.
                    postGetPosBusData(false, false);
                    refreshLayout.finishRefresh();
                }
            });

            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // onTextChanged fires on every text change, but only changes made after a
                    // date-field tap send a query. Each one resets to page 1 and starts a new
                    // generation.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void postGetPosBusData(boolean isLoadingDialog, boolean isRefish) {
        try {
            // For example, with queryGeneration at 3, a refresh sets it to 4 and tags its request
            // 4. A following load-more is also tagged 4. If the user taps a preset button before
            // that load-more returns, the counter becomes 5 and the load-more response is ignored.
            final int generation = isRefish ? queryGeneration : ++queryGeneration;
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("PRO_ANALY");
            setBasePostBean.setSTART_TIME(txSelStartTime.getText().toString() + "");
            setBasePostBean.setOVER_TIME(txSelOverTime.getText().toString() + "");
            setBasePostBean.setPAGE_SIZE(pageSize + "");
            setBasePostBean.setNOW_PAGE(nowPage + "");
            setBasePostBean.setLOGIN_MALL_ID(SPUtils.getString("mall_id", "") + "");

            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            setBasePostBean.setMALL_ID(mallId + "");

            // If none of the three grouping buttons is checked, SUM_TYPE is left unset on the
            // request.
            if (rbFl.isChecked()) {
                setBasePostBean.setSUM_TYPE("CLS");
            } else if (rbAnPp.isChecked()) {
                setBasePostBean.setSUM_TYPE("BRAND");
            } else if (rbAnGys.isChecked()) {
                setBasePostBean.setSUM_TYPE("VEN");
            }

            Gson gson = new Gson();
            String newInfoJson = gson.toJson(setBasePostBean);
            // isLoadingDialog only decides whether RetrofitUtils shows a blocking dialog. The
            // user-driven button and date queries pass true, while refresh and load-more pass
            // false.
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA", newInfoJson, getContext(), isLoadingDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String infoJson) {
                    try {
                        // Drops a success response from a query that a newer page-1 query has
                        // replaced, so it cannot overwrite newer rows.
                        if (generation != queryGeneration) {
                            return;
                        }
                        SpFxBodyBean posDetailBodyBean = gson.fromJson(infoJson, SpFxBodyBean.class);
                        dataAdapter(posDetailBodyBean, isRefish);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String reason) {
                    try {
                        // Undoes the load-more page increment so the next load-more retries the
                        // same page. Unlike Success, the error paths do not check the generation,
                        // so a stale load-more failure still steps the page back.
                        if (isRefish && nowPage > 1) {
                            nowPage--;
                        }
                        showTostView(reason);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String reason) {
                    try {
                        // Same page rollback as in Error.
                        if (isRefish && nowPage > 1) {
                            nowPage--;
                        }
                        showTostView(reason);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String reason) {
                    try {
                        // Same page rollback as in Error.
                        if (isRefish && nowPage > 1) {
                            nowPage--;
                        }
                        showTostView(reason);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * isRefish true means append mode (load-more) and false means replace mode (page 1). The
     * totals text is rebuilt on every call, whatever happens to the rows.
     */
    private void dataAdapter(SpFxBodyBean bean, boolean isRefish) {
        try {

            // A null bean, or a page with no rows, takes the else branch. In replace mode that
            // empties the list so the empty view appears; in append mode it keeps the rows and
            // steps nowPage back.
            if (bean != null && bean.getData().size() > 0) {
                if (isRefish) {
                    beanArrayList.addAll(bean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(bean.getData());
                }

                if (dataAdapter != null) {
                    // The same beanArrayList instance is handed over each time, then a full redraw
                    // is requested.
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                if (!isRefish) {
                    beanArrayList.clear();
                    if (dataAdapter != null) {
                        dataAdapter.setNewData(beanArrayList);
                        dataAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (nowPage > 1) {
                        nowPage--;
                    }
                }
            }


            // Builds one line from the response totals: the record count, then quantity through
            // NumberUtil.paseNumber and three amounts through NumberUtil.bolTwo, each with its
            // label resource.
            if (bean != null && bean.getTotal() != null) {
                String countZh = getString(R.string.共) + " " + bean.getTotal().getTr() + " " + getString(R.string.条) + "  ";
                countZh = countZh + getString(R.string.销量) + " : " + NumberUtil.paseNumber(bean.getTotal().getPro_num()) + "  ";
                countZh = countZh + getString(R.string.实售) + " : " + NumberUtil.bolTwo(bean.getTotal().getReal_amt()) + "  ";
                countZh = countZh + getString(R.string.毛利) + " : " + NumberUtil.bolTwo(bean.getTotal().getGp_amt()) + "  ";
                countZh = countZh + getString(R.string.库存金额) + " : " + NumberUtil.bolTwo(bean.getTotal().getStock_amt()) + "  ";

                txDdDbHz.setText(countZh + "");
            } else {
                // With no totals in the response, the line shows a count of 0 and nothing else.
                String countZh = getString(R.string.共) + " 0 " + getString(R.string.条) + "  ";
                txDdDbHz.setText(countZh + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMsgSuccess(BaseMessageBean messageBean) {
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_sp_fx;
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
     * Preset date buttons and grouping buttons each send one page-1 query with a loading dialog.
     * The two date fields only arm isDataTime and open the picker.
     */
    @OnClick({R.id.rbJt, R.id.rbZt, R.id.rbBz, R.id.rbBy, R.id.txSelStartTime, R.id.txSelOverTime, R.id.rbFl, R.id.rbAnPp, R.id.rbAnGys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbJt:
                // Cleared before the two setText calls so the TextWatchers stay silent. Otherwise
                // each field change would send its own query, on top of the explicit one below.
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + "");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + "");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getOldDate(-1) + "");
                txSelOverTime.setText(DateUtils.getOldDate(-1) + "");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbBz:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek() + "");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek() + "");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbBy:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth() + "");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth() + "");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;

            case R.id.rbFl:
                // Changing the grouping keeps the current date range and relabels the first column
                // header before querying. SUM_TYPE is read from the checked state at request time.
                nowPage = 1;
                txShiJian.setText(getString(R.string.商品分类) + "");
                postGetPosBusData(true, false);
                break;
            case R.id.rbAnPp:
                nowPage = 1;
                txShiJian.setText(getString(R.string.商品品牌) + "");
                postGetPosBusData(true, false);
                break;
            case R.id.rbAnGys:
                nowPage = 1;
                txShiJian.setText(getString(R.string.供应商名) + "");
                postGetPosBusData(true, false);
                break;
            case R.id.txSelStartTime:
                // Set before the picker opens, so a later text change on this field sends a page-1
                // query through its TextWatcher.
                isDataTime = true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:
                isDataTime = true;
                selDateTimeDialog(txSelOverTime);
                break;
            default:
                break;
        }
    }

    private void initDaoSession() {
    }
}
