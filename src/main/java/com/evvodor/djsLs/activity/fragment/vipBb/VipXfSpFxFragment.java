/*
 * Shows a paged, filterable table of consumption records, fetched through the
 * "GET_VIP_CONS_DETAIL" query with operation "PRO_TOTAL", in rows that scroll sideways under a
 * shared header. Setup fills today's time range and the stored mall and user, builds the list,
 * then attaches refresh and filter listeners; becoming visible starts an automatic refresh that
 * loads page 1. Pull-to-refresh, filter edits, preset range buttons and the search button all
 * reset nowPage to 1 and re-query, while load-more asks for the next page. Responses go through a
 * generation counter, so only the newest filter query's results reach beanArrayList, and a group
 * of scroll listeners keeps the header and every cached row at the same horizontal offset.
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
import com.evvodor.djsLs.activity.adapter.VipXfSpFxAdapter;
import com.evvodor.djsLs.activity.dloag.dd.BfTkSpXzDialog;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.ZdTkDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.VipXfSpFxBodyBean;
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

public class VipXfSpFxFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener{

    public static final String FRAGMENT_NAME = "消费商品分析";
    private Unbinder bind;
    private String mallName;
    private String mallId;
    private String userName;
    private String userId;
    /**
     * Rows requested per page; sent as PAGE_SIZE with every query.
     */
    private int pageSize = 20;
    /**
     * One-based page number sent as NOW_PAGE; reset to 1 by every fresh query, raised by load-more
     * and lowered again when a load-more fails or returns nothing.
     */
    private int nowPage = 1;
    /**
     * Raised by each query that replaces the list; responses tagged with an older value are
     * dropped in Success.
     */
    private int queryGeneration = 0;
    /**
     * Rows built up across pages and handed to the adapter; cleared when a page-1 response arrives
     * and appended to by load-more responses.
     */
    private List<VipXfSpFxBodyBean.DataBean> beanArrayList = new ArrayList<>();
    private LwDdDetialDialog lwDdDetialDialog;
    private ZdTkDialog zdTkDialog;
    private BfTkSpXzDialog returnShopPriceDialog;
    /**
     * True while a date was last chosen through the picker; gates the date-view watchers, so only
     * picker changes trigger a query by themselves.
     */
    private boolean isDataTime = false;
    private VipXfSpFxAdapter dataAdapter;
    /**
     * Kept so setupScrollListeners can remove the old listener before adding a new one; without
     * this, each response would stack another listener.
     */
    private RecyclerView.OnScrollListener itemScrollListener;
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;

    @BindView(R.id.txXzMdTx)
    public TextView txXzMdTx;
    @BindView(R.id.txSelXzMdId)
    public TextView txSelXzMdId;
    @BindView(R.id.txSelXzMdName)
    public TextView txSelXzMdName;
    @BindView(R.id.txYwUserName)
    public TextView txYwUserName;
    @BindView(R.id.txYwUserId)
    public TextView txYwUserId;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.txCzLxId)
    public TextView txCzLxId;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;






    public static VipXfSpFxFragment newInstance() {
        Bundle args = new Bundle();
        VipXfSpFxFragment fragment = new VipXfSpFxFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_xf_sp_fx;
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when no arguments Bundle is attached; instances from newInstance already carry
        // an empty Bundle, so they skip this.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        bind = ButterKnife.bind(this, rootView);
        try {
            // The default range is all of today, 00:00:00 to 23:59:59. It is written before
            // initData attaches the watchers, so these setText calls trigger no query.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
            // Values are read from SPUtils only when still null, with "" as the default, so values
            // already in the fields are kept.
            if (mallId == null){
                mallId  = SPUtils.getString("mall_id","");
            }
            if (mallName == null){
                mallName  = SPUtils.getString("mall_name","");
            }
            if (userId == null){
                userId  = SPUtils.getString("user_id","");
            }
            if (userName == null){
                userName  = SPUtils.getString("user_name","");
            }
            txYwUserName.setText(userName);
            // The store id view has an unconditional watcher, but that watcher is attached later
            // in initData, so setting it here does not query.
            txSelXzMdId.setText(mallId);
            txSelXzMdName.setText(mallName);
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onMsgSuccess(BaseMessageBean msg) {
    }



    @Override
    protected void onFirstUserVisible() {
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // Each time the page becomes visible, the refresh layout starts a refresh, which calls
            // onRefresh and loads page 1 with no loading dialog.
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
        // bind is null if initViewsAndEvents never ran, so unbinding is guarded.
        if (bind != null) {
            bind.unbind();
        }
    }


    /**
     * 初始化显示列表数据
     */
    private void initRecyclerView() {
        try {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            recTableCount.setLayoutManager(manager);
            // The rows are then given the adapter, and the scroll sync is set up once the adapter
            // exists, because the item-scroll listener is registered on it.
            recTableCount.setHasFixedSize(true);
            dataAdapter = new VipXfSpFxAdapter(getContext());
            recTableCount.setAdapter(dataAdapter);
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
                    // Load-more moves to the next page first; if that page fails or comes back
                    // empty, the callbacks and dataAdapter step nowPage back so the next attempt
                    // asks for the same page again.
                    nowPage = nowPage +1;
                    // The true second argument appends the results and keeps the current
                    // generation, so a new filter query started meanwhile still wins.
                    postGetPosBillData(false, true);
                    // The spinner is stopped as soon as postGetPosBillData returns, without
                    // waiting for the callbacks.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A refresh always starts over from page 1 and replaces the list; the first
                    // argument false means no loading dialog.
                    nowPage = 1;
                    postGetPosBillData(false, false);
                    refreshLayout.finishRefresh();
                }
            });

            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Preset buttons set isDataTime false before rewriting both dates, so their
                    // two setText calls do not fire two extra queries; only a picker edit queries
                    // here.
                    if (isDataTime){
                        nowPage = 1;
                        postGetPosBillData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txSelOverTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (isDataTime){
                        nowPage = 1;
                        postGetPosBillData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txYwUserId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any change to the user id, including an empty value, starts a fresh page-1
                    // query with a loading dialog.
                    nowPage = 1;
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txCzLxId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    nowPage = 1;
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txSelXzMdId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    nowPage = 1;
                    // Choosing another store rewrites this id view, so the change is enough to
                    // start a new query.
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Tapping or focusing the search box asks for the soft keyboard; the query text is
            // sent only when some other action starts a request.
            edTsDdCx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSoftInput();
                }
            });
            edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b){
                        showSoftInput();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求会员消费商品数据
     */
    private void postGetPosBillData(boolean isShoDialog, boolean isRefish) {
        try {
            // A fresh query gets a new generation; load-more reuses the current one. Example: a
            // refresh takes generation 1, then the user picks a store, which takes 2; the late
            // generation-1 response finds 1 != 2 and is ignored.
            final int generation = isRefish ? queryGeneration : ++queryGeneration;
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("PRO_TOTAL");
            setBasePostBean.setDSP_CA("WIN");
            // MALL_ID is the store shown in the filter, while LOGIN_MALL_ID below always comes
            // from the stored "mall_id", whatever store is selected.
            setBasePostBean.setMALL_ID("" + txSelXzMdId.getText().toString());
            setBasePostBean.setCHG_USER_ID("" + txYwUserId.getText().toString());
            setBasePostBean.setSTART_TIME(""+txSelStartTime.getText().toString());
            setBasePostBean.setOVER_TIME(""+txSelOverTime.getText().toString());
            // The search box text goes as QRY_TXT; an empty box sends "".
            setBasePostBean.setQRY_TXT(""+edTsDdCx.getText().toString());
            setBasePostBean.setPAGE_SIZE(""+pageSize);
            setBasePostBean.setNOW_PAGE(""+nowPage);
            setBasePostBean.setFZY_YN("Y");
            setBasePostBean.setHIT_YN("Y");
            String shopId= SPUtils.getString("mall_id","");
            setBasePostBean.setLOGIN_MALL_ID(""+shopId);
            Gson gson = new Gson();
            // isShoDialog decides whether RetrofitUtils shows a loading dialog; the callbacks
            // below capture generation and isRefish for this one request.
            RetrofitUtils.setPostQueryData("GET_VIP_CONS_DETAIL", gson.toJson(setBasePostBean), getContext(), isShoDialog, new RetrofitUtils.OnSuccessOrError() {

                @Override
                public void Success(String getData) {
                    try {
                        // A stale response is dropped before parsing, so it can neither overwrite
                        // nor add to rows from a newer query.
                        if (generation != queryGeneration) {
                            return;
                        }
                        //返回的成功的数据
                        VipXfSpFxBodyBean vipXfSpFxBodyBean = gson.fromJson(getData,VipXfSpFxBodyBean.class);
                        dataAdapter( vipXfSpFxBodyBean,isRefish);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String getData) {
                    //返回的失败的信息
                    try {
                        // Only a failed load-more rolls the page back. Example: asking for page 3
                        // fails, so nowPage goes back to 2 and the next load-more asks for page 3
                        // again; a failed refresh leaves nowPage at 1.
                        if (isRefish && nowPage > 1) {
                            nowPage = nowPage - 1;
                        }
                        showTostView(getData);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String getData) {
                    //网络问题
                    try {
                        if (isRefish && nowPage > 1) {
                            nowPage = nowPage - 1;
                        }
                        showTostView(getData);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String getData) {
                    //token过期
                    try {
                        if (isRefish && nowPage > 1) {
                            nowPage = nowPage - 1;
                        }
                        showTostView(getData);
                    } catch (Exception e) {

                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示数据
     */
    private void dataAdapter(VipXfSpFxBodyBean vipXfSpFxBodyBean,boolean isRefish) {
        try {
            // A null body, null data or an empty list all go to the else branch.
            if (vipXfSpFxBodyBean != null && vipXfSpFxBodyBean.getData() != null && vipXfSpFxBodyBean.getData().size()>0) {
                if (isRefish) {
                    beanArrayList.addAll(vipXfSpFxBodyBean.getData());
                } else {
                    beanArrayList.clear();
                    // A fresh query replaces the rows, and a load-more page is added after the
                    // existing ones.
                    beanArrayList.addAll(vipXfSpFxBodyBean.getData());
                }
                if (dataAdapter != null) {
                    // The adapter is given the same list instance each time and then told to
                    // redraw every row.
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty fresh result clears the table, while an empty load-more leaves the rows
                // and steps nowPage back. Example: page 4 is empty, so nowPage goes from 4 to 3.
                if (!isRefish) {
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
            }
            if (dataAdapter != null) {
                // The adapter's scroll listener is set again after each response, and the old
                // RecyclerView listener is replaced rather than duplicated.
                setupScrollListeners();
            }
            // The total uses getTotal().getTr(), placed between two string resources; when the
            // body or its total is null, 0 is shown, even if rows were parsed.
            if (vipXfSpFxBodyBean != null && vipXfSpFxBodyBean.getTotal() !=null){
                String count =  getString(R.string.共) + " " + vipXfSpFxBodyBean.getTotal().getTr() + " " + getString(R.string.条) + "  ";
                txDdDbHz.setText(""+count);
            }else{
                String count =  getString(R.string.共) + " 0 " + getString(R.string.条) + "  ";
                txDdDbHz.setText(""+count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置主recyclerView和Item内横向滚动视图的滚动联动
     */
    private void setupScrollListeners() {

        // 方法1：监听主RecyclerView的滚动事件，同步所有Item的滚动
        if (itemScrollListener != null) {
            // removeOnScrollListener is needed because this method runs again after every
            // response; without it, each load would add one more sync pass per scroll.
            recTableCount.removeOnScrollListener(itemScrollListener);
        }
        itemScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every vertical scroll re-applies the adapter's stored horizontal offset to the
                // cached rows, so rows that scroll into view line up with the others.
                syncScrollWithItems();
            }
        };
        recTableCount.addOnScrollListener(itemScrollListener);

        // 方法2：监听顶部横向滚动视图的滚动变化，同步所有子项滚动
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView customHorizontalScrollView, int i, int i1, int i2, int i3) {
                // Only the new horizontal position (the first int) is used; the previous x and the
                // y values are ignored.
                syncHeaderScrollToItems(i);
            }
        });

        // 方法3：通过适配器设置滚动监听器（主要处理Item内部的横向滚动）
        if (dataAdapter != null) {
            // When a row is scrolled sideways, the adapter reports the new offset, and it is
            // copied to the header so the column titles stay over their cells.
            dataAdapter.setOnContentScrollListener(new VipXfSpFxAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int dx) {
                    if (horScrollview != null) {
                        // 将Item的滚动位置同步到顶部视图
                        horScrollview.scrollTo(dx, 0);
                    }
                }

                @Override
                public void onItemClickLinticer(View view, VipXfSpFxBodyBean.DataBean itemData, int position) {

                }
            });
        }
    }

    /**
     * 将顶部视图的滚动位置同步到所有缓存的Item
     */
    private void syncHeaderScrollToItems(int scrollX) {
        if (dataAdapter !=null){
            // Only holders in the adapter's cache are moved; rows not in that list pick up the
            // offset later through syncScrollWithItems on the next vertical scroll.
            List<VipXfSpFxAdapter.ItemViewHolder> caches = dataAdapter.getViewHolderCacheList();
            if (caches != null && !caches.isEmpty()) {
                for (VipXfSpFxAdapter.ItemViewHolder holder : caches) {
                    if (holder != null && holder.horScrollview != null) {
                        // Each cached row is moved to the header's x position; null holders and
                        // holders without a horizontal view are skipped.
                        holder.horScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        }

    }


    /*
     * 方法1：同步滚动到所有Item
     */
    private void syncScrollWithItems() {
        if (dataAdapter !=null){
            List<VipXfSpFxAdapter.ItemViewHolder> caches = dataAdapter.getViewHolderCacheList();
            if (caches != null && !caches.isEmpty()) {
                for (VipXfSpFxAdapter.ItemViewHolder holder : caches) {
                    if (holder != null && holder.horScrollview!= null) {
                        // The offset comes from dataAdapter.getOffestX(), not from the header, so
                        // this pass follows whatever the adapter last stored.
                        holder.horScrollview.scrollTo(dataAdapter.getOffestX(), 0);
                    }
                }
            }
        }
    }


    @OnClick({R.id.rbZt, R.id.rbBz, R.id.rbBy, R.id.rbJt, R.id.txSelOverTime, R.id.txSelStartTime, R.id.txSelXzMdName, R.id.txChaCun, R.id.txYwUserName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbBy:
                // Each preset clears isDataTime before writing the dates, then queries once
                // itself; this button covers getFirstDayOfMonth through getLastDayOfMonth.
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth() + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbBz:
                isDataTime = false;
                // This preset covers getFirstDayOfWeek through getLastDayOfWeek, with full-day
                // times added.
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek() + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbJt:
                isDataTime = false;
                // This preset restores the default all-of-today range used at setup.
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                // This preset covers the single day returned by getOldDate(-1), from 00:00:00 to
                // 23:59:59.
                txSelStartTime.setText(DateUtils.getOldDate(-1) + " 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1) + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.txChaCun:
                // Re-runs page 1 with the filters as they stand, including the search box text.
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.txSelOverTime:
                // Setting isDataTime before opening the picker lets the date watcher query as soon
                // as a picked value is written into the view.
                isDataTime = true;
                selDateTimeDialog(txSelOverTime);
                break;
            case R.id.txSelStartTime:
                isDataTime = true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelXzMdName:
                // The store picker is given both the name and id views; a change in the id view
                // fires its watcher, which starts the query.
                selMallXz(txSelXzMdName, txSelXzMdId);
                break;
            case R.id.txYwUserName:
                // The user picker is given the name and id views; a change in the id view starts a
                // page-1 query through its watcher.
                selMallWlXz(txYwUserName,txYwUserId);
                break;
        }
    }
}
