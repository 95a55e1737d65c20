/*
 * Shows a stock report as a paged table that scrolls both ways, filled by posting a "STOCK_DETAIL"
 * query to the server. Pull-to-refresh, fast scanner-style typing in the query field and the query
 * button each reset to page 1 and start a new query generation. Load-more appends the next page.
 * Replies from an outdated generation are dropped, and a failed or empty load-more steps the page
 * counter back. The header's horizontal scroll view and each row's own horizontal scroll view are
 * kept aligned by scroll listeners, which are registered again after every data update.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.KcBbAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.KcBbBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存报表
 *
 */
public class KcBbFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    public static final String FRAGMENT_NAME = "库存报表";


    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.rbJq)
    public RadioButton rbJq;
    @BindView(R.id.rbMh)
    public RadioButton rbMh;
    @BindView(R.id.rgJzMh)
    public RadioGroup rgJzMh;
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;

    private Unbinder bind;
    private KcBbAdapter dataAdapter;
    /**
     * Rows asked for per request, sent as PAGE_SIZE.
     */
    private int pageSize = 20;
    /**
     * Page index that starts at 1. Refresh, search and the query button set it to 1, and load-more
     * adds 1. A failed or empty load-more subtracts 1 again while it is above 1, so it stays on
     * the last page that actually loaded.
     */
    private int nowPage = 1;
    /**
     * Incremented for each query that is not a load-more. A reply is used only if the generation
     * it captured still equals this value, so when searches 3 and 4 overlap, the reply to 3 is
     * ignored.
     */
    private int queryGeneration = 0;
    /**
     * All rows loaded so far across pages, handed to the adapter as one list. A non-load-more
     * reply with rows replaces its contents, and one without rows empties it.
     */
    private List<KcBbBodyBean.DataBean> beanArrayList = new ArrayList<>();
    private boolean isDataTime = false;
    /**
     * Kept so setupScrollListeners can remove the previous listener before adding a new one.
     * Without this, every data update would stack one more listener on the list.
     */
    private RecyclerView.OnScrollListener scrollListener;


    public static KcBbFragment newInstance() {
        Bundle args = new Bundle();
        KcBbFragment fragment = new KcBbFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is stored only when there are no arguments. An instance made by newInstance
        // already carries an empty bundle, so this branch does not run for it.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_kc_bb;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Views must be bound before the init steps, which all use the bound fields. If any step
        // throws, the later steps are skipped and the trace is printed.
        bind = ButterKnife.bind(KcBbFragment.this, view);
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
    protected void onUserInvisible() {

    }


    @Override
    protected void onFirstUserVisible() {
        // The first time the fragment becomes visible behaves like any later time: it triggers a
        // refresh.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // autoRefresh fires the onRefresh callback set in initData, which reloads page 1
            // without a loading dialog.
            refreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFragmentDestroy() {
        // Views are unbound when the fragment is destroyed.
        if (bind != null) bind.unbind();
    }

    private void initRecyclerView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);
            recTableCount.setHasFixedSize(true);
            dataAdapter = new KcBbAdapter(getContext());
            // The adapter must exist before setupScrollListeners, because that method only wires
            // the row-to-header listener when dataAdapter is non-null.
            recTableCount.setAdapter(dataAdapter);

            // 添加滚动监听器以同步垂直和水平滚动
            setupScrollListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 数据刷新方式
     */
    private void initData() {
        try {
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    //加载更多回调
                    nowPage = nowPage + 1;
                    // Load-more reuses the current generation, so its reply is dropped if a new
                    // search starts while it is in flight.
                    postGetPosBusData(false, true);
                    // finishLoadMore is called right after the request is posted, not when the
                    // reply arrives, so the footer spinner stops before the data is shown.
                    // onRefresh does the same with finishRefresh.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    //刷新回调
                    nowPage = 1;
                    postGetPosBusData(false, false);
                    refreshLayout.finishRefresh();
                }
            });


            //窗口输入监听
            edTsDdCx.addTextChangedListener(new TextWatcher() {

                // 用于判断是否为扫码输入
                private long lastInputTime = 0;
                // Holds the characters from the current fast burst of input. It does not hold the
                // full field text.
                private StringBuilder fastInputBuffer = new StringBuilder();
                // A burst needs at least this many characters to start a search.
                private static final int SCAN_MIN_LENGTH = 3;
                // Two characters count as the same burst only if they arrive no more than this
                // many milliseconds apart.
                private static final long SCAN_MAX_INTERVAL = 50; // 扫码枪输入间隔通常很短(毫秒)

                // Created without a looper argument, so it posts to the looper of the thread that
                // builds the watcher.
                private Handler handler = new Handler();
                // Runs 200 ms after the last keystroke. If the burst reached 3 characters, it
                // searches page 1 with the loading dialog and then clears the field. The request
                // reads the whole field text, and it is built before the clear.
                private Runnable triggerSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {
                            String scanCode = fastInputBuffer.toString();
                            fastInputBuffer.setLength(0);
                            lastInputTime = 0;
                            nowPage = 1;
                            postGetPosBusData(true, false);
                            // Clearing the field calls onTextChanged with count 0, which returns
                            // at once. So the clear does not schedule another search.
                            edTsDdCx.getText().clear();
                        }
                    }
                };

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Deletions and clears insert nothing, so they are ignored.
                    if (count <= 0) return;
                    long currentTime = System.currentTimeMillis();
                    // 判断是否为扫码输入（间隔很短）
                    if (lastInputTime == 0 || currentTime - lastInputTime > SCAN_MAX_INTERVAL) {
                        // A gap over 50 ms starts a new burst. Keys at 0, 10 and 20 ms build "abc"
                        // and trigger a search. Keys at 0, 300 and 600 ms reset the buffer each
                        // time, so it never gets past 1 character.
                        fastInputBuffer.setLength(0);
                    }
                    if (s.length() > start) {
                        // Only the last character of the inserted range is added, so a paste of
                        // several characters adds one character to the buffer.
                        char newChar = s.charAt(start + count - 1);
                        fastInputBuffer.append(newChar);
                    }
                    lastInputTime = currentTime;
                    handler.removeCallbacks(triggerSearchRunnable);
                    // The pending run is cancelled and posted again on each keystroke, so it fires
                    // once, 200 ms after input stops.
                    handler.postDelayed(triggerSearchRunnable, 200);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });


            txChaCun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button reuses the field text and the selected radio option as the query,
                    // starting from page 1 with the loading dialog.
                    nowPage = 1;
                    postGetPosBusData(true, false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void postGetPosBusData(final boolean isNeedLoding, final boolean isLoadMore) {
        try {
            // A new query takes the next generation number. A load-more keeps the current one.
            final int generation = isLoadMore ? queryGeneration : ++queryGeneration;
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("STOCK_DETAIL");
            setBasePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            setBasePostBean.setPAGE_SIZE("" + pageSize);  //每页的数量
            setBasePostBean.setNOW_PAGE("" + nowPage);
            // The query text is whatever the field holds when the request is built.
            setBasePostBean.setQRY_TXT("" + edTsDdCx.getText().toString());

            setBasePostBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));

            // FZY_YN is "Y" while rbMh is checked, and "N" otherwise.
            if (rbMh.isChecked()) {
                setBasePostBean.setFZY_YN("Y");
            } else {
                setBasePostBean.setFZY_YN("N");
            }
            Gson gson = new Gson();
            // The request body is the bean serialized as JSON. isNeedLoding is passed through to
            // RetrofitUtils.
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA", gson.toJson(setBasePostBean), getContext(), isNeedLoding, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String str) {
                    try {
                        // Drops replies that belong to an earlier generation, so an older, slower
                        // request cannot overwrite newer results.
                        if (generation != queryGeneration) {
                            return;
                        }
                        // A parse or apply failure is printed, and the table stays as it was.
                        KcBbBodyBean kcBbBodyBean = gson.fromJson(str, KcBbBodyBean.class);
                        dataAdapter(kcBbBodyBean, isLoadMore);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {
                    try {
                        // All three failure paths show the message and, for a load-more, step the
                        // page back. Any exception raised while showing it is ignored.
                        if (isLoadMore && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(error);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        // Same handling as Error.
                        if (isLoadMore && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(error);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String error) {
                    try {
                        // Same handling as Error.
                        if (isLoadMore && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(error);
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Merges one reply into the list and refreshes the footer total. The isLoadMore flag decides
     * between appending and replacing.
     */
    private void dataAdapter(KcBbBodyBean kcBbBodyBean, final boolean isLoadMore) {
        try {

            if (kcBbBodyBean != null && kcBbBodyBean.getData().size() > 0) {
                if (isLoadMore) {
                    // Load-more appends the page after the rows already shown.
                    beanArrayList.addAll(kcBbBodyBean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(kcBbBodyBean.getData());
                }
                if (dataAdapter != null) {
                    // The whole list is passed again and notifyDataSetChanged redraws every row.
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                if (!isLoadMore) {  // 翻页 没得数据,不用清空
                    beanArrayList.clear();
                    if (dataAdapter != null) {
                        dataAdapter.setNewData(beanArrayList);
                        dataAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty page undoes the page increment. Example: page 3 comes back empty,
                    // nowPage goes back to 2, and the next load-more asks for page 3 again.
                    if (nowPage > 1) nowPage = nowPage - 1;
                }
            }

            // 数据设置完成后，重新设置滚动监听
            if (dataAdapter != null) {
                // Listeners are wired again after each update so the adapter's content-scroll
                // callback is in place.
                setupScrollListeners();
            }

            if (kcBbBodyBean != null && kcBbBodyBean.getPage() != null) {
                // The total is the page info's getTr() value, placed between two string resources.
                // It shows 0 when there is no page info.
                String xs = getString(R.string.共) + " " + kcBbBodyBean.getPage().getTr() + " " + getString(R.string.条) + "  ";
                txDdDbHz.setText("" + xs);
            } else {
                String xs = getString(R.string.共) + " " + 0 + " " + getString(R.string.条) + "  ";
                txDdDbHz.setText("" + xs);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 添加滚动监听器以同步垂直和水平滚动
    private void setupScrollListeners() {
        // RecyclerView 垂直滚动监听
        if (scrollListener != null) {
            // Removes the earlier listener so only one stays attached.
            recTableCount.removeOnScrollListener(scrollListener);
        }
        scrollListener = new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncScrollWithItems();
            }
        };
        // Each vertical scroll moves all cached rows to the adapter's stored horizontal offset.
        recTableCount.addOnScrollListener(scrollListener);


        // 水平滚动视图滚动监听
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            // Scrolling the header moves every cached row to the same X position.
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 同步列表项的水平滚动
                syncHeaderScrollToItems(scrollX);
            }
        });


        // 处理 RecyclerView 内容部分二级滚动的同步
        if (dataAdapter != null) {
            // The reverse direction: scrolling a row's content moves the header. The item-click
            // callback here does nothing.
            dataAdapter.setOnContentScrollListener(new KcBbAdapter.OnContentScrollListener() {
                @Override
                public void onItemClickLinticer(View view, KcBbBodyBean.DataBean rankBean, int postion) {
                }


                @Override
                public void onScroll(int scrollX) {
                    // 同步头部的只是表头的水平滚动视图滚动
                    if (horScrollview != null) {
                        // The header is moved with scrollTo. This fires its change listener, which
                        // then moves every cached row as well.
                        horScrollview.scrollTo(scrollX, 0);
                    }
                }
            });
        }
    }


    /**
     * 同步表头水平滚动视图到列表项
     */
    private void syncHeaderScrollToItems(int scrollX) {
        if(dataAdapter!=null){
            // Only view holders the adapter keeps in its cache are moved. Rows it does not track
            // keep their own offset.
            List<KcBbAdapter.ItemViewHolder> viewHolders = dataAdapter.getViewHolderCacheList();
            if (viewHolders != null && !viewHolders.isEmpty()) {
                for (KcBbAdapter.ItemViewHolder holder : viewHolders) {
                    if (holder != null && holder.horScrollview != null) {
                        // 直接同步滚动位置，不需要检查链接状态
                        holder.horScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        }
    }

    // 同步水平滚动到列表项
    private void syncScrollWithItems() {
        if (dataAdapter != null) {
            // 获取所有缓存的ViewHolder并同步水平滚动位置
            List<KcBbAdapter.ItemViewHolder> viewHolders = dataAdapter.getViewHolderCacheList();
            if (viewHolders != null && !viewHolders.isEmpty()) {
                for (KcBbAdapter.ItemViewHolder holder : viewHolders) {
                    if (holder != null && holder.horScrollview != null) {
                        // 直接同步滚动位置，不需要检查链接状态
                        holder.horScrollview.scrollTo(dataAdapter.getOffestX(), 0);
                    }
                }
            }
        }
    }


    private void initDaoSession() {
    }

    @Override
    public void onMsgSuccess(BaseMessageBean messageBean) {
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
