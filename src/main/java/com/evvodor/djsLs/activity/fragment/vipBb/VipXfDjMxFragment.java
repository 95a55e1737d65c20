/*
 * A fragment that lists member consumption item records, one page at a time, in a table whose
 * header and rows scroll sideways together. Query filters are read from on-screen views: time
 * range, mall id, user id and search text. A change to a filter, a preset range button or the
 * query button starts a page-1 request. Pull-to-refresh also starts a page-1 request, and
 * load-more asks for the next page. postGetPosBillData sends the filters as JSON and passes each
 * accepted response to dataAdapter, which fills the shared beanArrayList and the total line. A
 * generation counter drops responses that belong to a query which has since been replaced.
 */
package com.evvodor.djsLs.activity.fragment.vipBb;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.VipXfSpDjAdapter;
import com.evvodor.djsLs.activity.dloag.dd.BfTkSpXzDialog;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.ZdTkDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.VipXfDjMxBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VipXfDjMxFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    /**
     * Put into the arguments under "fragment_name" only when the fragment has no arguments;
     * newInstance always attaches a Bundle, so instances built there skip that step.
     */
    public final static String FRAGMENT_NAME = "消费商品单据";
    /**
     * Sent as PAGE_SIZE with every request, so each load-more asks for up to this many more rows.
     */
    private int pageSize = 20;
    /**
     * Page numbers start at 1. Load-more raises this before its request and lowers it again if the
     * request fails or returns an empty page, so the next load-more asks for the same page again.
     */
    private int nowPage = 1;
    /**
     * Raised by every new (non-load-more) query and captured by its callback; a response whose
     * captured value no longer matches is ignored.
     */
    private int queryGeneration = 0;
    private ZdTkDialog zdTkDialog;
    /**
     * Rows shown by the adapter. A new query clears it and load-more appends to it, and this same
     * list object is handed to the adapter each time.
     */
    private List<VipXfDjMxBodyBean.DataBean> beanArrayList = new ArrayList<>();
    private VipXfSpDjAdapter dataAdapter;
    /**
     * True only after the user taps a time field to pick a time; it gates the two time watchers so
     * that preset buttons, which set both times themselves, do not fire extra requests.
     */
    private boolean isDataTime = false;
    private BfTkSpXzDialog returnShopPriceDialog;
    private Unbinder bind;
    /**
     * Null until the first initViewsAndEvents, which fills them from SPUtils with "" as the
     * default; later view rebuilds keep the values already loaded.
     */
    private String mallId, mallName, userId, userName;
    private LwDdDetialDialog lwDdDetialDialog;
    /**
     * Kept so the previous listener can be removed before a new one is added, since
     * setupScrollListeners runs after every load.
     */
    private RecyclerView.OnScrollListener recScrollListener;

    @BindView(R.id.rbBy)
    public RadioButton rbBy;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.txYwUserName)
    public TextView txYwUserName;
    @BindView(R.id.txYwUserNameTx)
    public TextView txYwUserNameTx;
    @BindView(R.id.txYwUserId)
    public TextView txYwUserId;
    @BindView(R.id.txSelXzMdId)
    public TextView txSelXzMdId;
    @BindView(R.id.txXzMdTx)
    public TextView txXzMdTx;
    @BindView(R.id.txSelXzMdName)
    public TextView txSelXzMdName;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;
    @BindView(R.id.txCzLxId)
    public TextView txCzLxId;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;

    /**
     * The empty Bundle makes getArguments non-null, so onCreate leaves it without a fragment name.
     */
    public static VipXfDjMxFragment newInstance() {
        Bundle args = new Bundle();
        VipXfDjMxFragment fragment = new VipXfDjMxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    /**
     * @return 当设计图用dp作为单位时，则需要重写该方法
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_xf_dj_mx;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Must run first because every later step uses bound views; the Unbinder is released in
        // onFragmentDestroy.
        bind = ButterKnife.bind(this, rootView);
        try {
            // The default range is the whole current day. These texts are set before initData
            // attaches the watchers, so no request fires here; the first load comes from
            // autoRefresh once the fragment is visible.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            if (mallName == null) {
                mallName = SPUtils.getString("mall_name", "");
            }
            if (userId == null) {
                userId = SPUtils.getString("user_id", "");
            }
            if (userName == null) {
                userName = SPUtils.getString("user_name", "");
            }
            txYwUserName.setText(userName);
            txSelXzMdId.setText(mallId);
            txSelXzMdName.setText(mallName);
            initDaoSession();
            // The adapter has to exist before initData wires up refresh, because dataAdapter and
            // the scroll sync depend on it.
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
    public void onMsgSuccess(BaseMessageBean event) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onFirstUserVisible() {
        // The first showing is handled exactly like every later one.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // autoRefresh triggers onRefresh, so each time the fragment becomes visible it reloads
            // page 1 with the current filters.
            refreshLayout.autoRefresh();
            showSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFragmentDestroy() {
        // Null if initViewsAndEvents never ran.
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initRecyclerView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);
            // The list size does not depend on its contents.
            recTableCount.setHasFixedSize(true);
            dataAdapter = new VipXfSpDjAdapter(getContext());
            recTableCount.setAdapter(dataAdapter);
            // Also called after every data load, so the listeners stay attached to the current
            // adapter.
            setupScrollListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Advanced before the request so NOW_PAGE carries the next page, e.g. 1
                    // becomes 2.
                    nowPage = nowPage + 1;
                    postGetPosBillData(false, true);
                    // The request is asynchronous, so the loading indicator closes right away and
                    // not when the response arrives.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    nowPage = 1;
                    // Starts a new generation with page 1; isShow is false here, while
                    // filter-driven queries pass true.
                    postGetPosBillData(false, false);
                    refreshLayout.finishRefresh();
                }
            });
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every text change, but sends a query only after the user has chosen
                    // to pick a time; preset buttons clear the flag first.
                    if (isDataTime) {
                        nowPage = 1;
                        postGetPosBillData(true, false);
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
                        postGetPosBillData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            txYwUserId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Not gated: any text change in this id field starts a new page-1 query,
                    // whatever set the text.
                    nowPage = 1;
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            txCzLxId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    nowPage = 1;
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            txSelXzMdId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The mall id text set in initViewsAndEvents comes before this watcher is
                    // added, so only later changes send a query.
                    nowPage = 1;
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Tapping or focusing the search box only shows the keyboard; its text is read when
            // the next query is built and does not send a query on its own.
            edTsDdCx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSoftInput();
                }
            });
            edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        showSoftInput();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取会员消费商品单据
     */
    private void postGetPosBillData(boolean isShow, boolean isRefish) {
        try {
            // Load-more reuses the current generation and every other query gets a new one.
            // Example: query A takes 1, a filter change takes 2, and A's late response sees 1 != 2
            // and is dropped.
            final int generation = isRefish ? queryGeneration : ++queryGeneration;
            com.evvodor.djsLs.bean.post.SetBasePostBean bean = new com.evvodor.djsLs.bean.post.SetBasePostBean();
            bean.setOPER("MASTER_DETAIL");
            bean.setDSP_CA("WIN");
            // Every filter is read from its view at send time, so the request reflects whatever is
            // shown at that moment.
            bean.setMALL_ID(txSelXzMdId.getText().toString() + "");
            bean.setCHG_USER_ID(txYwUserId.getText().toString() + "");
            bean.setSTART_TIME(txSelStartTime.getText().toString() + "");
            bean.setOVER_TIME(txSelOverTime.getText().toString() + "");
            bean.setQRY_TXT(edTsDdCx.getText().toString() + "");
            bean.setPAGE_SIZE(pageSize + "");
            bean.setNOW_PAGE(nowPage + "");
            bean.setFZY_YN("Y");
            bean.setHIT_YN("Y");
            // The logged-in mall comes from saved preferences and stays separate from MALL_ID,
            // which follows the selected mall.
            bean.setLOGIN_MALL_ID(SPUtils.getString("mall_id", "") + "");
            Gson gson = new Gson();
            // The bean is sent as JSON under the GET_VIP_CONS_DETAIL service name, and the outcome
            // arrives through one of four callbacks.
            RetrofitUtils.setPostQueryData("GET_VIP_CONS_DETAIL", gson.toJson(bean), getContext(), isShow, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String backMessage) {
                    try {
                        // Skips responses from queries that a newer one has replaced, so older
                        // results cannot overwrite newer ones.
                        if (generation != queryGeneration) {
                            return;
                        }
                        // The Gson instance that built the request also parses the reply; a parse
                        // failure is caught and printed, and the list stays as it was.
                        VipXfDjMxBodyBean bodyBean = gson.fromJson(backMessage, VipXfDjMxBodyBean.class);
                        dataAdapter(bodyBean, isRefish);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String backMessage) {
                    // Only a failed load-more rolls back the page. Example: a request for page 3
                    // fails, nowPage returns to 2, and the next load-more asks for 3 again; a
                    // failed new query keeps page 1.
                    if (isRefish && nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                    try {
                        showTostView(backMessage);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String backMessage) {
                    // The same page rollback and message as Error, used when there is no network.
                    if (isRefish && nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                    try {
                        showTostView(backMessage);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String backMessage) {
                    // The same page rollback and message as Error, used when the token check
                    // fails.
                    if (isRefish && nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                    try {
                        showTostView(backMessage);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three cases. A non-empty page is appended on load-more or replaces the list otherwise. An
     * empty page on a new query clears the table. An empty page on load-more lowers nowPage, so
     * the next load-more asks for that page again. If bodyBean is present but getData() is null,
     * the exception is caught and neither the list nor the total is updated.
     */
    private void dataAdapter(VipXfDjMxBodyBean bodyBean, boolean isRefish) {
        try {
            if (bodyBean != null && bodyBean.getData().size() > 0) {
                if (isRefish) {
                    beanArrayList.addAll(bodyBean.getData());//加载更的的话需要将原数据做保存
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(bodyBean.getData());
                }
                if (dataAdapter != null) {
                    // Passes the same list object on every call, followed by a full redraw.
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else if (!isRefish) {
                beanArrayList.clear();
                if (dataAdapter != null) {
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                if (nowPage > 1) {
                    nowPage = nowPage - 1;
                }
            }
            if (dataAdapter != null) {
                // Re-registers the scroll sync after each load.
                setupScrollListeners();
            }
            // Builds the total line from string resources around getTotal().getTr(), e.g. a Tr of
            // 35 gives the prefix string, " 35 ", then the suffix string and two spaces. A null
            // body or a null total shows 0 instead.
            if (bodyBean != null && bodyBean.getTotal() != null) {
                String ydStr = getString(R.string.共) + " " + bodyBean.getTotal().getTr() + " " + getString(R.string.条) + "  ";
                txDdDbHz.setText(ydStr + "");
            } else {
                String ydStr = getString(R.string.共) + " 0 " + getString(R.string.条) + "  ";
                txDdDbHz.setText(ydStr + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 添加滚动监听器
    private void setupScrollListeners() {
        // RecyclerView滚动监听
        if (recScrollListener != null) {
            // Without this removal, each call would add one more listener and each scroll would
            // sync several times.
            recTableCount.removeOnScrollListener(recScrollListener);
        }
        // Vertical scrolling brings new rows onto the screen, so every cached row is reset to the
        // adapter's recorded horizontal offset.
        recScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 同步所有ItemViewHolder的滚动
                syncScrollWithItems();
            }
        };
        recTableCount.addOnScrollListener(recScrollListener);

        // 添加对CustomHorizontalScrollView的监听
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 当主滚动视图滚动时，同步所有Item
                syncHeaderScrollToItems(scrollX);
            }
        });
        if (dataAdapter != null) {
            // When a row's content is scrolled sideways, the header scrolls to the same x. The
            // item click callback is left empty, so tapping a row does nothing here.
            dataAdapter.setOnContentScrollListener(new VipXfSpDjAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    // 同步表头滚动
                    if (horScrollview != null) {
                        horScrollview.scrollTo(scrollX, 0);
                    }
                }

                @Override
                public void onItemClickLinticer(View view, VipXfDjMxBodyBean.DataBean data, int pos) {
                }
            });

        }
    }

    // 同步表头滚动到所有Item
    private void syncHeaderScrollToItems(int scrollX) {
        // Applies the header's scrollX to each cached holder that has a scroll view, skipping null
        // entries; with an empty cache nothing happens.
        if (dataAdapter != null) {
            List<VipXfSpDjAdapter.ItemViewHolder> itemViewHolders = dataAdapter.getViewHolderCacheList();
            if (itemViewHolders != null && !itemViewHolders.isEmpty()) {
                for (VipXfSpDjAdapter.ItemViewHolder viewHolder : itemViewHolders) {
                    if (viewHolder != null && viewHolder.horScrollview != null) {
                        viewHolder.horScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        }
    }

    // 同步所有ItemViewHolder的滚动
    private void syncScrollWithItems() {
        // Unlike the header sync, this uses the adapter's stored offset (getOffestX) and not a
        // passed-in value.
        if (dataAdapter != null) {
            List<VipXfSpDjAdapter.ItemViewHolder> itemViewHolders = dataAdapter.getViewHolderCacheList();
            if (itemViewHolders != null && !itemViewHolders.isEmpty()) {
                for (VipXfSpDjAdapter.ItemViewHolder viewHolder : itemViewHolders) {
                    if (viewHolder != null && viewHolder.horScrollview != null) {
                        viewHolder.horScrollview.scrollTo(dataAdapter.getOffestX(), 0);
                    }
                }
            }
        }
    }

    @OnClick({R.id.rbZt, R.id.rbJt, R.id.rbBz, R.id.txSelStartTime, R.id.txSelOverTime, R.id.txSelXzMdName, R.id.txYwUserName, R.id.rbBy, R.id.txChaCun})
    public void onClick(View view) {
        // The four preset buttons clear isDataTime before setting both times, so the time watchers
        // skip, and then send exactly one page-1 query. Tapping a time field sets the flag
        // instead, so the picked time triggers the query through its watcher.
        switch (view.getId()) {
            case R.id.rbZt:
                isDataTime = false;
                // The range runs from the start to the end of the day that
                // DateUtils.getOldDate(-1) returns.
                txSelStartTime.setText(DateUtils.getOldDate(-1) + " 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1) + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbJt:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbBz:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek() + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbBy:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth() + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.txSelStartTime:
                // Stays true until a preset button is tapped, so every later time edit also sends
                // a query.
                isDataTime = true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:
                isDataTime = true;
                selDateTimeDialog(txSelOverTime);
                break;
            // Sends the current filters again, starting from page 1, as a new generation.
            case R.id.txChaCun:
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.txSelXzMdName:
                // The chosen id is written to txSelXzMdId, and that view's watcher sends the query
                // if the text changes.
                selMallXz(txSelXzMdName, txSelXzMdId);
                break;
            case R.id.txYwUserName:
                selMallWlXz(txYwUserName, txYwUserId);
                break;
        }
    }

    private void initDaoSession() {

    }
}
