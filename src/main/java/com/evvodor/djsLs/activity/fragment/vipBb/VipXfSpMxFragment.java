/*
 * Shows a paged table of member consumption item details and keeps it in step with the filter
 * views. Store id, user id, start and end time and the free-text box are read from their views,
 * packed into a SetBasePostBean, sent as JSON under "GET_VIP_CONS_DETAIL", and the rows in the
 * reply replace or extend beanArrayList, which backs the adapter. Pull-to-refresh, load-more, the
 * text watchers on the filter views, the preset range buttons and the query button all go through
 * postGetPosBillData. nowPage and queryGeneration are shared by these paths, so replies from
 * superseded queries are dropped. The header scroll view and each row's horizontal scroll view are
 * kept at the same offset.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.VipXfSpMxAdapter;
import com.evvodor.djsLs.activity.dloag.dd.BfTkSpXzDialog;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.ZdTkDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.VipXfSpMxBodyBean;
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

/**
 * 会员消费商品明细
 */
public class VipXfSpMxFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    @BindView(R.id.txXzMdTx)
    public TextView txXzMdTx;
    @BindView(R.id.txYwUserId)
    public TextView txYwUserId;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;
    @BindView(R.id.txSelXzMdName)
    public TextView txSelXzMdName;
    @BindView(R.id.txSelXzMdId)
    public TextView txSelXzMdId;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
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
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.txYwUserNameTx)
    public TextView txYwUserNameTx;
    @BindView(R.id.txYwUserName)
    public TextView txYwUserName;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txCzLxId)
    public TextView txCzLxId;
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    /**
     * Sent as PAGE_SIZE with every request, so each page asks for up to 20 rows.
     */
    private int pageSize = 20;
    /**
     * One-based page sent as NOW_PAGE. It is reset to 1 for a new query and raised by one before a
     * load-more. It is lowered again when that load-more fails or returns no rows, so the next
     * load-more asks for the same page.
     */
    private int nowPage = 1;
    /**
     * Raised by every query that is not a load-more, and captured by each request. A reply whose
     * captured value no longer matches is ignored. Example: query A captures 1, then a filter
     * change captures 2; when A's reply arrives, 1 != 2, so it is discarded.
     */
    private int queryGeneration = 0;
    /**
     * Stored under "fragment_name" only when onCreate finds no arguments; newInstance always
     * supplies a bundle, so that branch does not run for it.
     */
    public static final String FRAGMENT_NAME = "消费商品明细";
    private Unbinder bind;

    private LwDdDetialDialog lwDdDetialDialog;
    private ZdTkDialog zdTkDialog;
    private BfTkSpXzDialog returnShopPriceDialog;


    /**
     * These four are filled from SPUtils in initViewsAndEvents only while still null, so a value
     * assigned before the view is built is kept.
     */
    private String mallId;
    private String mallName;
    private String userId;
    private String userName;
    private VipXfSpMxAdapter dataAdapter;
    /**
     * The one list handed to the adapter: cleared and refilled for a new query, appended to for a
     * load-more.
     */
    private List<VipXfSpMxBodyBean.DataBean> beanArrayList = new ArrayList<>();

    /**
     * Attaches an empty bundle, so onCreate leaves the arguments as they are.
     */
    public static VipXfSpMxFragment newInstance() {
        Bundle bundle = new Bundle();
        VipXfSpMxFragment fragment = new VipXfSpMxFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle arguments = new Bundle();
            arguments.putString("fragment_name", FRAGMENT_NAME);
            setArguments(arguments);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_xf_sp_mx;
    }


    /**
     * Binding must come first, because every later step dereferences bound views. The default
     * range is today from 00:00:00 to 23:59:59. The default texts are set before initData
     * registers the text watchers, so filling these views here sends no request. The first load
     * comes from onUserVisible instead. An exception skips the remaining steps.
     */
    @Override
    protected void initViewsAndEvents(View view) {
        bind = ButterKnife.bind(this, view);
        try {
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
            initRecyclerView();
            initData();
        } catch (Exception E) {
            E.printStackTrace();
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

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onMsgSuccess(BaseMessageBean bean) {

    }

    /**
     * The first visibility is handled the same as any later one.
     */
    @Override
    protected void onFirstUserVisible() {
        onUserVisible();
    }

    /**
     * autoRefresh runs the onRefresh listener registered in initData, so each time the fragment
     * becomes visible, page 1 is reloaded without the loading indicator.
     */
    @Override
    protected void onUserVisible() {
        try {
            refreshLayout.autoRefresh();
            showSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Releases the ButterKnife binding made in initViewsAndEvents; bind is null if that method
     * never ran.
     */
    @Override
    protected void onFragmentDestroy() {
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initDaoSession() {


    }

    /**
     * The adapter must exist before setupScrollListeners runs, because that method attaches the
     * content-scroll listener only to a non-null adapter.
     */
    private void initRecyclerView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);
            recTableCount.setHasFixedSize(true);
            dataAdapter = new VipXfSpMxAdapter(getContext());
            recTableCount.setAdapter(dataAdapter);

            setupScrollListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only after the user taps a time view to open the picker. The two time watchers query
     * only while it is true. The preset range buttons clear it before writing both times, so they
     * send one request of their own instead of two more from the watchers.
     */
    private boolean isDataTime = false;
    private void initData() {
        try {

            // The refresh and load-more spinners are finished right after the request is sent, not
            // when the reply arrives.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is advanced before the request. The error callbacks and an empty
                    // reply in dataAdapter step it back.
                    nowPage = nowPage + 1;
                    postGetPosBillData(false, true);
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Refresh starts again from page 1 and, via postGetPosBillData, takes a new
                    // generation.
                    nowPage = 1;
                    postGetPosBillData(false, false);
                    refreshLayout.finishRefresh();
                }
            });

            // The start and end watchers react to every text change, but query only while
            // isDataTime is set.
            txSelStartTime.addTextChangedListener(new TextWatcher() {//时间变化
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
            txSelOverTime.addTextChangedListener(new TextWatcher() {//时间变化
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
            // Unlike the time watchers, any change to the user id, operation type id or store id
            // text re-queries from page 1 with the loading indicator.
            txYwUserId.addTextChangedListener(new TextWatcher() {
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
                    nowPage = 1;
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Clicking or focusing the search box only brings up the keyboard. Its text is not
            // watched and is read only when some other trigger sends a query.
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
     * isLodingProgress is passed through to RetrofitUtils. isRefish is true only for load-more; it
     * makes the request keep the current generation and makes the reply append to the list.
     */
    private void postGetPosBillData(boolean isLodingProgress, boolean isRefish) {
        try {
            // A load-more keeps the current generation, so its reply is still accepted unless a
            // new query starts meanwhile. Every other call claims a fresh one. Example: generation
            // 3 with a load-more keeps 3, while a refresh makes it 4.
            final int generation = isRefish ? queryGeneration : ++queryGeneration;

            SetBasePostBean basePostBean = new SetBasePostBean();
            basePostBean.setOPER("PRO_DETAIL");
            basePostBean.setDSP_CA("WIN");
            // The filter values are read from the views at send time, so they reflect whatever the
            // views show when the request is built.
            basePostBean.setMALL_ID("" + txSelXzMdId.getText().toString());
            basePostBean.setCHG_USER_ID("" + txYwUserId.getText().toString());
            basePostBean.setSTART_TIME("" + txSelStartTime.getText().toString());
            basePostBean.setOVER_TIME("" + txSelOverTime.getText().toString());
            basePostBean.setQRY_TXT("" + edTsDdCx.getText().toString());
            basePostBean.setPAGE_SIZE("" + pageSize);
            basePostBean.setNOW_PAGE("" + nowPage);

            basePostBean.setFZY_YN("Y");
            basePostBean.setHIT_YN("Y");
            // LOGIN_MALL_ID always comes from the stored mall_id, unlike MALL_ID, which follows
            // the store chosen on screen.
            basePostBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));

            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_VIP_CONS_DETAIL", gson.toJson(basePostBean), getContext(), isLodingProgress, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        // A newer query has started since this request was sent, so this reply
                        // would overwrite fresher rows.
                        if (generation != queryGeneration) {
                            return;
                        }
                        // The parsed body goes to dataAdapter, with isRefish deciding between
                        // append and replace.
                        VipXfSpMxBodyBean bodyBean = gson.fromJson(data, VipXfSpMxBodyBean.class);
                        dataAdapter(bodyBean, isRefish);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {
                    try {
                        // This undoes the page advance made in onLoadMore, so a failed load-more
                        // can be retried for the same page. A failed fresh query leaves nowPage
                        // unchanged.
                        if (isRefish && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(error);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        if (isRefish && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(error);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String error) {
                    try {
                        if (isRefish && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(error);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    /**
     * With rows in the reply, isLodMore appends them and otherwise replaces the list. With a null
     * body or no rows, a load-more steps nowPage back (not below 1), while a fresh query empties
     * the table. In every case the count label is then rebuilt from getTotal().getTr(), or 0 when
     * there is no total.
     */
    private void dataAdapter(VipXfSpMxBodyBean bodyBean, boolean isLodMore) {
        try {
            if (bodyBean != null && bodyBean.getData().size() > 0) {
                if (isLodMore) {
                    beanArrayList.addAll(bodyBean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(bodyBean.getData());
                }
                if (dataAdapter != null) {
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                if (isLodMore) {
                    if (nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                } else {
                    beanArrayList.clear();
                    if (dataAdapter != null) {
                        dataAdapter.setNewData(beanArrayList);
                        dataAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Listeners are registered again after each reply; setupScrollListeners removes its
            // earlier RecyclerView listener first, so they do not pile up.
            if (dataAdapter != null) {
                setupScrollListeners();
            }
            if (bodyBean != null && bodyBean.getTotal() != null) {
                // The label is the string resources around the total, with spaces, e.g. the
                // prefix, then " 57 ", then the suffix, for a total of 57.
                String s = getString(R.string.共) + " " + bodyBean.getTotal().getTr() + " " + getString(R.string.条) + "  ";
                txDdDbHz.setText("" + s);
            } else {
                String s = getString(R.string.共) + " " + 0 + " " + getString(R.string.条) + "  ";
                txDdDbHz.setText("" + s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the preset ranges, the store and customer pickers, the two time pickers and the
     * query button.
     */
    @OnClick({R.id.txSelXzMdName, R.id.txYwUserName, R.id.txChaCun, R.id.rbBy, R.id.rbBz, R.id.rbJt, R.id.rbZt, R.id.txSelStartTime, R.id.txSelOverTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbBy://本月
                // isDataTime is cleared before both setText calls so the time watchers stay
                // silent. The one explicit request below then runs with both new times already in
                // place. For example, the month button sets the first day of the month at 00:00:00
                // to the last day at 23:59:59.
                isDataTime = false;
                txSelStartTime.setText((DateUtils.getFirstDayOfMonth()) + " 00:00:00");
                txSelOverTime.setText((DateUtils.getLastDayOfMonth()) + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbBz://本周
                isDataTime = false;
                txSelStartTime.setText((DateUtils.getFirstDayOfWeek()) + " 00:00:00");
                txSelOverTime.setText((DateUtils.getLastDayOfWeek()) + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbJt://今天
                isDataTime = false;
                txSelStartTime.setText((DateUtils.getCurrentDataYmd()) + " 00:00:00");
                txSelOverTime.setText((DateUtils.getCurrentDataYmd()) + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbZt://昨天
                isDataTime = false;
                // getOldDate(-1) is used for both ends, so the range covers exactly the previous
                // day.
                txSelStartTime.setText((DateUtils.getOldDate(-1)) + " 00:00:00");
                txSelOverTime.setText((DateUtils.getOldDate(-1)) + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.txSelXzMdName:
                //选择门店
                selMallXz(txSelXzMdName, txSelXzMdId);
                break;
            case R.id.txYwUserName://选择客户
                // The customer picker writes into txYwUserName and txYwUserId; a change to the id
                // text triggers a query through its watcher.
                selMallWlXz(txYwUserName, txYwUserId);
                break;
            case R.id.txSelStartTime://选择开始时间
                // isDataTime is set before the picker opens so that the time it writes re-queries
                // from page 1.
                isDataTime = true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime://选择结束时间
                isDataTime = true;
                selDateTimeDialog(txSelOverTime);
                break;
            case R.id.txChaCun://查询数据
                // Explicit query: page 1 with a new generation, so the free-text box is also
                // applied.
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
        }
    }




    /**
     * Kept so the previous row-sync listener can be removed before a new one is added.
     */
    private RecyclerView.OnScrollListener rowSyncScrollListener;

    /**
     * Wires three sync paths. A vertical scroll realigns the cached rows to the adapter's recorded
     * offset. A header scroll pushes its x to every cached row. A row's content scroll moves the
     * header. Safe to call repeatedly: the RecyclerView listener is swapped, and the other two are
     * set through setters, which replace rather than add.
     */
    private void setupScrollListeners() {
        // 纵向滚动时，让所有 ViewHolder 的横向位置与记录的偏移保持一致
        if (rowSyncScrollListener != null) {
            recTableCount.removeOnScrollListener(rowSyncScrollListener);
        }
        rowSyncScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncScrollWithItems();  // 同步所有视图
            }
        };
        recTableCount.addOnScrollListener(rowSyncScrollListener);

        // 表头横向滚动时，通知所有 ViewHolder 的 ScrollView 滚动相同距离
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                syncHeaderScrollToItems(scrollX);  // 仅同步到 ViewHolder
            }
        });

        // 内容区域横向滚动时，同步到表头
        if (dataAdapter != null) {
            // Rows to header: scrollTo on the header fires its own change listener, which then
            // aligns every other cached row to the same x.
            dataAdapter.setOnContentScrollListener(new VipXfSpMxAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    if (horScrollview != null) {
                        horScrollview.scrollTo(scrollX, 0);
                    }
                }

                // Row clicks are received but not acted on here.
                @Override
                public void onItemClickLinticer(View view, VipXfSpMxBodyBean.DataBean bean, int pos) {

                }
            });
        }
    }

    /**
     * Moves every cached row's horizontal scroll view to the header's x. Null holders and holders
     * without a scroll view are skipped, and an empty or missing cache does nothing.
     */
    private void syncHeaderScrollToItems(int scrollX) {
        if (dataAdapter == null) return;

        List<VipXfSpMxAdapter.ItemViewHolder> viewHolders = dataAdapter.getViewHolderCacheList();
        if (viewHolders != null && !viewHolders.isEmpty()) {
            for (VipXfSpMxAdapter.ItemViewHolder viewHolder : viewHolders) {
                if (viewHolder != null && viewHolder.horScrollview != null) {
                    viewHolder.horScrollview.scrollTo(scrollX, 0);  // 同步到 ViewHolder 的 ScrollView
                }
            }
        }
    }

    // 同步新位置的滚动偏移
    private void syncScrollWithItems() {
        // Rows bound during a vertical scroll may not match the header, so every cached row is set
        // to the adapter's recorded offset (getOffestX) rather than to the header's current x.
        if (dataAdapter == null) return;
        List<VipXfSpMxAdapter.ItemViewHolder> viewHolders = dataAdapter.getViewHolderCacheList();
        if (viewHolders != null && !viewHolders.isEmpty()) {
            for (VipXfSpMxAdapter.ItemViewHolder viewHolder : viewHolders) {
                if (viewHolder != null && viewHolder.horScrollview != null) {
                    viewHolder.horScrollview.scrollTo(dataAdapter.getOffestX(), 0);
                }
            }
        }
    }

}
