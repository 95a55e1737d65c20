/*
 * Shows a paged list of records fetched from the server for a time range and a type filter, with a
 * sticky header row that scrolls sideways together with the rows. The views are bound first, then
 * initRecyclerView builds the adapter and scroll sync, and initData fills in today's range and
 * registers the refresh, load-more and time-field listeners. Each time the fragment becomes
 * visible, autoRefresh leads to onRefresh, which calls postGetPosBusData for page 1; its callback
 * hands the parsed body to dataAdapter, which replaces or extends beanArrayList and rewrites the
 * summary line. nowPage, queryGeneration and isDataTime are shared by every listener that starts a
 * query, and queryGeneration drops replies that arrive after a newer query.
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
import com.evvodor.djsLs.activity.adapter.LsDjAdapter;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.LsDjBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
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

public class LsDjFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    /**
     * onCreate stores this under the "fragment_name" argument key, but only when the fragment has
     * no arguments bundle at all.
     */
    public static final String FRAGMENT_NAME = "零售单据";

    /**
     * Holds the last opened detail dialog, so showDetailDloag can tell whether one is still on
     * screen.
     */
    private LwDdDetialDialog lwDdDetialDialog;
    private LsDjAdapter dataAdapter;
    private RecyclerView.OnScrollListener scrollListener;
    private Unbinder bind;
    /**
     * The one list the adapter is given through setNewData: a fresh query clears and refills it,
     * and a load-more appends to it.
     */
    private List<LsDjBodyBean.DataBean> beanArrayList = new ArrayList<>();
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;
    @BindView(R.id.rbXs)
    public RadioButton rbXs;
    @BindView(R.id.rbTk)
    public RadioButton rbTk;
    @BindView(R.id.rbTg)
    public RadioButton rbTg;
    @BindView(R.id.rbAll)
    public RadioButton rbAll;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;
    @BindView(R.id.rgSbKs)
    public RadioGroup rgSbKs;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;
    @BindView(R.id.txCx)
    public TextView txCx;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    /**
     * Sent as PAGE_SIZE in every request; it does not limit how many rows a reply may add.
     */
    private int pageSize = 20;
    /**
     * One-based page number sent as NOW_PAGE; every fresh query resets it to 1, load-more raises
     * it, and a failed or empty load-more lowers it again.
     */
    private int nowPage = 1;
    /**
     * Raised by every query that is not a load-more; a reply is applied only while this still
     * equals the value its request captured.
     */
    private int queryGeneration = 0;
    /**
     * True only after the user taps a time field, and reset by each preset range button before it
     * sets the text, so the two setText calls of a preset do not fire two extra queries through
     * the text watchers.
     */
    private boolean isDataTime = false;


    /**
     * The bundle is empty, so onCreate sees non-null arguments and does not add the name.
     */
    public static LsDjFragment newInstance() {
        Bundle args = new Bundle();
        LsDjFragment fragment = new LsDjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_ls_dj;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding has to come first, because all three init steps below read the bound views; an
        // exception in one of them skips the steps after it.
        bind = ButterKnife.bind(this, rootView);
        try {
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDaoSession() {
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onFirstUserVisible() {
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // This only starts the refresh animation and the onRefresh callback registered in
            // initData, which does the actual page-1 query.
            refreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFragmentDestroy() {
        // bind is null if the views were never bound, so the check avoids unbinding nothing.
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initRecyclerView() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recTableCount.setLayoutManager(layoutManager);
            // Lets the list skip re-measuring itself when its rows change, because its size comes
            // from the layout and not from its content.
            recTableCount.setHasFixedSize(true);
            dataAdapter = new LsDjAdapter(getContext());
            recTableCount.setAdapter(dataAdapter);
            // Called once here and again after each reply, so the row listener is attached even
            // before the first data arrives.
            setupScrollListeners();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            // The text watchers are added only further down, so these initial values never trigger
            // a query on their own.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is raised before the request, so the request asks for the next
                    // page; if it fails or comes back empty, the callbacks lower it again.
                    nowPage++;
                    postGetPosBusData(false, true);
                    // finishLoadMore is called as soon as postGetPosBusData returns, not from the
                    // reply callbacks.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The refresh uses showLoading false because the pull indicator already shows
                    // progress.
                    nowPage = 1;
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
                    // Once a time field has been tapped, every later text change on either field
                    // reloads page 1 with the loading indicator.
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

    @OnClick({R.id.rbTg, R.id.rbTk, R.id.rbAll, R.id.rbXs, R.id.txCx, R.id.rbJt, R.id.rbZt, R.id.rbBy, R.id.rbBz, R.id.txSelStartTime, R.id.txSelOverTime})
    public void onClick(View view) {
        // Every branch that queries resets nowPage to 1 and passes isLoadMore false, so the reply
        // replaces the list instead of appending to it.
        switch (view.getId()) {
            case R.id.rbTg:
            case R.id.rbTk:
            case R.id.rbAll:
            case R.id.rbXs:
            case R.id.txCx:
                // The type buttons and txCx keep the current time range; only the type sent in
                // T_TYPE_ID, or nothing at all, changes.
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbJt:
                // isDataTime is cleared before setText; otherwise each of the two setText calls
                // would start its own page-1 query through a text watcher, on top of the one
                // below.
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                // getOldDate(-1) gives one date string for both ends, so the range covers that
                // whole day from 00:00:00 to 23:59:59.
                txSelStartTime.setText(DateUtils.getOldDate(-1) + " 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1) + " 23:59:59");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbBy:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth() + " 23:59:59");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbBz:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek() + " 23:59:59");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.txSelStartTime:
                // Arms the text watchers before the picker opens, so a changed start or end time
                // reloads the list by itself.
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

    /**
     * Builds the POS_MASTER query from the current page, time range and type filter, then posts
     * it. showLoading is true for user-driven filter changes and false for pull-to-refresh or
     * load-more. Every error path shows a toast and leaves the list unchanged; a failed load-more
     * also steps nowPage back.
     */
    private void postGetPosBusData(boolean showLoading, boolean isLoadMore) {
        try {
            // A load-more keeps the current generation, so a filter change made while it is in
            // flight raises queryGeneration and makes its reply stale. Example: refresh takes
            // generation 1, the user then taps rbXs, which takes generation 2, and the reply to
            // the refresh finds 1 != 2 and is dropped.
            final int generation = isLoadMore ? queryGeneration : ++queryGeneration;
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("POS_MASTER");
            // MALL_ID and LOGIN_MALL_ID both come from the same stored "mall_id" value, and an
            // empty string is sent when it is missing.
            postBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            postBean.setPAGE_SIZE("" + pageSize);
            postBean.setNOW_PAGE("" + nowPage);
            postBean.setSTART_TIME("" + txSelStartTime.getText().toString());
            postBean.setOVER_TIME("" + txSelOverTime.getText().toString());
            postBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));
            // The first checked button wins; if none of the four is checked, T_TYPE_ID is not set
            // on the request.
            if (rbAll.isChecked()) {
                postBean.setT_TYPE_ID("ALL");
            } else if (rbXs.isChecked()) {
                postBean.setT_TYPE_ID("20001");
            } else if (rbTk.isChecked()) {
                postBean.setT_TYPE_ID("20002");
            } else if (rbTg.isChecked()) {
                postBean.setT_TYPE_ID("20003");
            }
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA",
                    gson.toJson(postBean),
                    this.getContext(),
                    showLoading,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String successData) {
                            try {
                                // Only the stale check guards the reply; once it passes, a
                                // load-more reply appends and any other reply replaces the list.
                                if (generation != queryGeneration) {
                                    return;
                                }
                                LsDjBodyBean bean = gson.fromJson(successData, LsDjBodyBean.class);
                                dataAdapter(bean, isLoadMore);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String errorData) {
                            try {
                                // The page is not lowered below 1, so a load-more retry asks for
                                // the same page again. Example: a load-more for page 3 fails,
                                // nowPage goes back to 2, and the next load-more requests 3 again.
                                if (isLoadMore && nowPage > 1) nowPage = nowPage - 1;
                                showTostView(errorData);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String ErrorNoNetWork) {
                            try {
                                if (isLoadMore && nowPage > 1) nowPage = nowPage - 1;
                                showTostView(ErrorNoNetWork);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void ErrorTokenFail(String ErrorTokenFail) {
                            try {
                                if (isLoadMore && nowPage > 1) nowPage = nowPage - 1;
                                showTostView(ErrorTokenFail);
                            } catch (Exception e) {
                            }
                        }
                    }
            );
        } catch (Exception e) {

        }
    }

    private void dataAdapter(LsDjBodyBean bean, boolean isLoadMore) {
        try {
            // A non-empty page either replaces the list (fresh query) or is appended to it
            // (load-more); then the adapter is re-pointed at beanArrayList and fully redrawn.
            if (bean != null && bean.getData().size() > 0) {
                if (isLoadMore) {
                    beanArrayList.addAll(bean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(bean.getData());
                }
                if (dataAdapter != null) {
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                //添加空数据
                if (!isLoadMore) {
                    // An empty fresh query clears the table, so rows from the previous filter
                    // don't stay on screen.
                    beanArrayList.clear();
                    if (dataAdapter != null) {
                        dataAdapter.setNewData(beanArrayList);
                        dataAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty load-more only steps the page back. Example: page 4 comes back
                    // empty, nowPage becomes 3, and the next pull asks for page 4 again.
                    if (nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                }
            }
            // Rebuilding the listeners after each reply re-attaches the row listener to the
            // adapter; the previous RecyclerView listener is removed inside, so they don't pile
            // up.
            if (dataAdapter != null) {
                setupScrollListeners();
            }
            // With totals present, the line shows the count from getTr followed by four amounts,
            // each formatted by NumberUtil.bolTwo and separated by two spaces.
            if (bean != null && bean.getTotal() != null) {
                String summaryText = getString(R.string.共) + " "
                        + bean.getTotal().getTr() + " "
                        + getString(R.string.条) + "  ";
                summaryText = summaryText + getString(R.string.原价) + " : "
                        + NumberUtil.bolTwo(bean.getTotal().getOrd_amt())
                        + "  ";
                summaryText = summaryText + getString(R.string.优惠) + " : "
                        + NumberUtil.bolTwo(bean.getTotal().getOrd_dis_amt())
                        + "  ";
                summaryText = summaryText + getString(R.string.应收) + " : "
                        + NumberUtil.bolTwo(bean.getTotal().getOrd_must_amt())
                        + "  ";
                summaryText = summaryText + getString(R.string.毛利) + " : "
                        + NumberUtil.bolTwo(bean.getTotal().getPro_gp_amt())
                        + "  ";
                txDdDbHz.setText("" + summaryText);
            } else {
                // Without totals, the count is shown as 0 and no amounts are shown.
                String summaryText = getString(R.string.共) + " "
                        + "0" + " "
                        + getString(R.string.条) + "  ";
                txDdDbHz.setText("" + summaryText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDetailDloag(String reqId, String orderNo) {
        try {
            // A new dialog is created only when none is showing, so a second tap on a row while
            // its dialog is open does nothing.
            if (!(lwDdDetialDialog != null && lwDdDetialDialog.isShowing())) {
                lwDdDetialDialog = new LwDdDetialDialog(getActivity(), reqId, orderNo);
                lwDdDetialDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMsgSuccess(BaseMessageBean decodeBeanBase) {

    }

    private void setupScrollListeners() {
        // 同步表头与列表各行的横向滚动
        if (scrollListener != null) {
            // Without removing the old listener, each reply would add one more listener and each
            // scroll would sync the rows several times.
            recTableCount.removeOnScrollListener(scrollListener);
        }
        // Vertical scrolling brings newly bound rows on screen; this pulls every cached row back
        // to the offset stored in the adapter.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView滚动时，把所有ItemView同步到适配器记录的横向位置
                syncScrollWithItems();
            }
        };
        recTableCount.addOnScrollListener(scrollListener);

        // Scrolling the header pushes its new left offset l to every cached row.
        horScrollview.setOnCustomScrollChangeListener(
                new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
                    @Override
                    public void onCustomScrollChange(CustomHorizontalScrollView v, int l, int t, int oldl, int oldt) {
                        // 头部滚动时，同步所有ItemView的滚动位置
                        syncHeaderScrollToItems(l);
                    }
                });

        // 行内滚动时同步表头，并处理行点击
        if (dataAdapter != null) {
            // A row that scrolls sideways moves the header to the same x position, and a row tap
            // opens the detail dialog for that record.
            dataAdapter.setOnContentScrollListener(new LsDjAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    // The header view is checked for null because this callback comes from the
                    // adapter, not from this fragment.
                    if (horScrollview != null) {
                        horScrollview.scrollTo(scrollX, 0);
                    }
                }

                @Override
                public void onItemClickLinticer(View view, LsDjBodyBean.DataBean clickDate, int position) {
                    // The record's req_id and ord_id are passed as the dialog's reqId and orderNo.
                    showDetailDloag(clickDate.getReq_id(), clickDate.getOrd_id());
                }
            });
        }
    }

    private void syncHeaderScrollToItems(int scrollX) {
        if (dataAdapter != null) {
            // 获取缓存的ViewHolder并同步滚动位置
            List<LsDjAdapter.ItemViewHolder> viewHolders = dataAdapter.getViewHolderCacheList();
            // Only rows the adapter keeps in its cache are moved; a row that is not cached gets
            // the offset on its next vertical scroll.
            if (viewHolders != null && !viewHolders.isEmpty()) {
                for (LsDjAdapter.ItemViewHolder viewHolder : viewHolders) {
                    if (viewHolder != null && viewHolder.horScrollview != null) {
                        viewHolder.horScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        }
    }

    private void syncScrollWithItems() {
        if (dataAdapter != null) {
            // 获取缓存的ViewHolder并同步滚动位置
            List<LsDjAdapter.ItemViewHolder> viewHolders = dataAdapter.getViewHolderCacheList();
            if (viewHolders != null && !viewHolders.isEmpty()) {
                for (LsDjAdapter.ItemViewHolder viewHolder : viewHolders) {
                    if (viewHolder != null && viewHolder.horScrollview != null) {
                        // getOffestX is read for every row, so all cached rows end up at the
                        // adapter's stored offset, whatever position each one was at before.
                        viewHolder.horScrollview.scrollTo(dataAdapter.getOffestX(), 0);
                    }
                }
            }
        }
    }
}
