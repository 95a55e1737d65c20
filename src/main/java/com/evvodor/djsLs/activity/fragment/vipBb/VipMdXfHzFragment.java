/*
 * Loads paged summary rows through the GET_VIP_CONS_DETAIL query (OPER MASTER_TOTAL) and shows
 * them in a table whose header and rows scroll sideways together. The filters are read straight
 * from the views: the store id, user id and type id texts, a start and end time, and the free
 * query text. Filter changes, the radio presets, txChaCun, pull-to-refresh and becoming visible
 * each reset to page 1 and call postGetPosBillData, which posts the filters as JSON through
 * RetrofitUtils; pull-up asks for the next page and appends it. Replies go through dataAdapter,
 * which fills the shared beanArrayList, writes the total line and re-arms the scroll sync
 * listeners. queryGeneration drops replies that a newer query has superseded.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.VipMdHzAdapter;
import com.evvodor.djsLs.activity.dloag.dd.BfTkSpXzDialog;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.ZdTkDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.VipMdHzBodyBean;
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
 * onMsgSuccess is empty, so messages delivered through MsgSuccessListener change nothing in this
 * fragment.
 */
public class VipMdXfHzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    /**
     * 界面名称，未传参数时写入 fragment_name
     */
    public static final String FRAGMENT_NAME = "门店汇总";

    /**
     * Clicking it reloads page 1 with the current filters, through onClick.
     */
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    //会员消费汇总显示标题头
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    //会员消费汇总显示标题头
    @BindView(R.id.tx_top2)
    public TextView txTop2;

    @BindView(R.id.txXzMdTx)
    public TextView txXzMdTx;
    /**
     * Shows the name of the selected store, and clicking it opens the store picker in onClick.
     */
    @BindView(R.id.txSelXzMdName)
    public TextView txSelXzMdName;
    /**
     * Its text is sent as MALL_ID, and every change to it reloads page 1 through its TextWatcher.
     */
    @BindView(R.id.txSelXzMdId)
    public TextView txSelXzMdId;

    /**
     * Clicking it opens the picker that fills this view and txYwUserId.
     */
    @BindView(R.id.txYwUserName)
    public TextView txYwUserName;
    /**
     * Its text is sent as CHG_USER_ID, and every change reloads page 1.
     */
    @BindView(R.id.txYwUserId)
    public TextView txYwUserId;

    /**
     * Its text is sent as TYPE_ID, and every change reloads page 1, though nothing in this class
     * writes to it.
     */
    @BindView(R.id.txCzLxId)
    public TextView txCzLxId;

    /**
     * Start and end of the queried range, as a date followed by a time; their watchers reload only
     * while isDataTime is true.
     */
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;

    /**
     * Sent as QRY_TXT, but it has no TextWatcher, so typing alone starts no query and the text is
     * only read on the next fetch.
     */
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    private LwDdDetialDialog lwDdDetialDialog;
    private BfTkSpXzDialog returnShopPriceDialog;
    private ZdTkDialog zdTkDialog;

    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;
    /**
     * The four radio presets are handled in onClick, and each one rewrites both time views before
     * it queries.
     */
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;

    /**
     * Holds the total line that dataAdapter builds after each reply.
     */
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;

    /***************   动态显示数据的列表   ***************/
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;
    //以下的列表框数据--------------------------------------------------------------------
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    //以上的列表框数据--------------------------------------------------------------------

    private VipMdHzAdapter dataAdapter;
    /**
     * Kept so setupScrollListeners can remove the previous instance before it adds a new one,
     * which stops listeners from piling up.
     */
    private RecyclerView.OnScrollListener tableScrollListener;
    /**
     * Sent as PAGE_SIZE, and nothing in this class changes it.
     */
    private int pageSize = 20;//默认每页显示20条数据
    /**
     * One-based page sent as NOW_PAGE; fresh queries set it to 1, pull-up raises it, and a failed
     * or empty load-more lowers it again, but those roll-backs never take it below 1.
     */
    private int nowPage = 1;//默认第1页
    /**
     * Fresh queries increment it and load-more reuses it; each request captures the value, and a
     * Success whose value no longer matches returns without touching the list.
     */
    private int queryGeneration = 0;
    /**
     * 返回值数据的 bean 列表
     */
    private List<VipMdHzBodyBean.DataBean> beanArrayList = new ArrayList<>();

    /**
     * This field and the three below are read from SPUtils in initViewsAndEvents only while they
     * are null, so once set they keep their value.
     */
    private String mallId;
    private String mallName;

    private String userId;
    private String userName;
    private Unbinder bind;


    /**
     * Always attaches an empty Bundle, so onCreate finds arguments and does not add fragment_name
     * to them.
     */
    public static VipMdXfHzFragment newInstance() {

        Bundle args = new Bundle();
        VipMdXfHzFragment fragment = new VipMdXfHzFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * 定义,使用宽度算,或使用高度算尺寸
     *
     * @return 如果是 true 使用宽度计算尺寸
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private void initDaoSession() {

    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_vip_md_hz;
    }

    /**
     * 接口回调消息
     *
     * @param bean
     */
    @Override
    public void onMsgSuccess(BaseMessageBean bean) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment that reaches onCreate with no arguments gets a Bundle holding
        // fragment_name set to FRAGMENT_NAME.
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }

    /**
     * 绑定控件并初始化界面
     *
     * @param view
     */
    @Override
    protected void initViewsAndEvents(View view) {
        bind = ButterKnife.bind(this, view);
        try {
            // These setText calls run before initData attaches the TextWatchers, so they fire no
            // query; the first load comes from autoRefresh in onUserVisible.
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
            // The selected store starts as the logged-in store read from SPUtils, so the first
            // query asks for that store.
            txSelXzMdId.setText(mallId);
            txSelXzMdName.setText(mallName);

            initDaoSession();

            // Any exception in this try block is printed and skips the steps after it, so a
            // failure in initRecyclerView would leave initData's listeners unattached.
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

    /**
     * 懒加载机制，切换到这个界面后就执行
     */
    @Override
    protected void onFirstUserVisible() {
        // The first time the fragment becomes visible it takes the same path as every later time.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        // autoRefresh calls onRefresh, which resets to page 1 and replaces the list, so the table
        // reloads each time the fragment becomes visible.
        try {
            /*下拉刷新*/
            refreshLayout.autoRefresh();
            //显示打开软盘
            showSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onUserInvisible() {

    }

    /**
     * 销毁时解除控件绑定
     */
    @Override
    protected void onFragmentDestroy() {
        // bind is null if initViewsAndEvents never ran, and the check skips the unbind in that
        // case.
        if (bind != null) {
            bind.unbind();
        }
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        try {
            // 创建一个线性布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // 垂直滚动显示
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            // 设置 RecyclerView 布局
            recTableCount.setLayoutManager(layoutManager);
            // The table rows are fed to this RecyclerView, and the header scrolls sideways in
            // horScrollview.
            recTableCount.setHasFixedSize(true);
            // 创建数据适配器
            dataAdapter = new VipMdHzAdapter(getContext());
            // 设置适配器到 RecyclerView
            recTableCount.setAdapter(dataAdapter);
            // This is the first arming of the scroll sync, and dataAdapter arms it again after
            // every reply.
            setupScrollListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*加载初始化数据*/
    private void initData() {
        try {
            /*设置上下拉刷新*/
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                // 上拉加载更多
                @Override
                public void onLoadMore(RefreshLayout refreshLayout1) {
                    // For example, page 1 is showing, so this sends page 2; if that reply is empty
                    // or fails, nowPage drops back to 1 and the next pull-up asks for page 2
                    // again.
                    nowPage = nowPage + 1;
                    // With isLodeMore true the request keeps the current queryGeneration and its
                    // rows are appended rather than replacing the list.
                    postGetPosBillData(false, true);// 是否显示加载对话框,是否追加数据
                    // finishLoadMore runs as soon as postGetPosBillData returns, not when the
                    // reply arrives.
                    refreshLayout1.finishLoadMore(); // 结束加载
                }

                // 下拉刷新
                @Override
                public void onRefresh(RefreshLayout refreshLayout1) {
                    // Passing isLodeMore false increments queryGeneration, so any load-more reply
                    // still pending is dropped when it arrives.
                    nowPage = 1;
                    postGetPosBillData(false, false);// 是否显示加载对话框,是否追加数据
                    refreshLayout1.finishRefresh(); // 结束刷新
                }
            });

            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // isDataTime is false until a time view is clicked, and the radio presets set
                    // it false before they write the times, so their two setText calls do not
                    // start extra queries.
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
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    if (isDataTime) {
                        nowPage = 1;
                        postGetPosBillData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable arg0) {

                }
            });


            txYwUserId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    // This watcher has no isDataTime gate, so every text change reloads page 1.
                    nowPage = 1;
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable arg0) {

                }
            });

            txCzLxId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    nowPage = 1;
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable arg0) {

                }
            });


            txSelXzMdId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    nowPage = 1;
                    postGetPosBillData(true, false);
                }

                @Override
                public void afterTextChanged(Editable arg0) {

                }
            });

            // Tapping or focusing the query field opens the soft keyboard, and onUserVisible does
            // the same.
            edTsDdCx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示打开软盘
                    showSoftInput();
                }
            });

            edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        //显示打开软盘
                        showSoftInput();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*POST获取POS单 数据*/
    private void postGetPosBillData(boolean isDialogVisibility, boolean isLodeMore) {
        try {
            // For example, queryGeneration is 3 and a refresh takes 4; a pull-up also captures 4;
            // the user then presses txChaCun, which takes 5, so both earlier replies fail the
            // check in Success and are ignored.
            final int generation = isLodeMore ? queryGeneration : ++queryGeneration;
            SetBasePostBean dBean = new SetBasePostBean();
            dBean.setOPER("MASTER_TOTAL");//操作类型
            dBean.setDSP_CA("WIN");//显示样式
            // All filters are read from the views at call time, so whatever text they show at that
            // moment is what gets sent.
            dBean.setMALL_ID("" + txSelXzMdId.getText().toString());//门店代码
            dBean.setCHG_USER_ID("" + txYwUserId.getText().toString());//业务代码
            dBean.setSTART_TIME("" + txSelStartTime.getText().toString());//开始时间
            dBean.setOVER_TIME("" + txSelOverTime.getText().toString());//结束时间
            dBean.setQRY_TXT("" + edTsDdCx.getText().toString());//特殊查询
            dBean.setPAGE_SIZE("" + pageSize);//显示行数
            dBean.setNOW_PAGE("" + nowPage);//当前页
            dBean.setFZY_YN("Y");
            dBean.setHIT_YN("Y");
            dBean.setTYPE_ID("" + txCzLxId.getText().toString());//操作类型

            //当前登录的门店 ID
            dBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));

            Gson gson = new Gson();
            //获取数据(实例对象=传递实例参数,context上下对象,回调)
            RetrofitUtils.setPostQueryData("GET_VIP_CONS_DETAIL", gson.toJson(dBean),
                    getContext(),
                    isDialogVisibility, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String result) {
                            try {
                                // A stale reply is dropped before parsing, and it needs no page
                                // roll-back because the newer query already set nowPage to 1.
                                if (generation != queryGeneration) {
                                    return;
                                }
                                final VipMdHzBodyBean hzBodyBean = gson.fromJson(result
                                        , VipMdHzBodyBean.class);

                                // Parsing errors land in the catch below, so a malformed reply
                                // leaves the list and the total line as they were.
                                dataAdapter(hzBodyBean, isLodeMore);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String result) {
                            try {
                                // Each of the three error paths undoes the page increment that
                                // onLoadMore made, then shows the message through showTostView.
                                if (isLodeMore && nowPage > 1) nowPage = nowPage - 1;
                                //显示toast
                                showTostView(result);
                            } catch (Exception e) {
                                ;
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String failText) {
                            try {
                                if (isLodeMore && nowPage > 1) nowPage = nowPage - 1;
                                //显示toast
                                showTostView(failText);
                            } catch (Exception e) {
                                ;
                            }
                        }

                        @Override
                        public void ErrorTokenFail(String failText) {
                            try {
                                if (isLodeMore && nowPage > 1) nowPage = nowPage - 1;
                                //显示toast
                                showTostView(failText);
                            } catch (Exception e) {
                                ;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*转换为数据显示*/
    private void dataAdapter(VipMdHzBodyBean bean, boolean isLodeMore) {
        try {
            // A reply counts as having rows only when the bean is non-null and getData holds at
            // least one entry.
            if (bean != null && bean.getData().size() > 0) {
                // Load-more appends to the rows already held, while a fresh query clears the list
                // first, so the adapter always gets the whole accumulated list.
                if (isLodeMore) {
                    beanArrayList.addAll(bean.getData());
                } else {
                    //清理数据
                    beanArrayList.clear();
                    beanArrayList.addAll(bean.getData());
                }
                //更新数据
                if (dataAdapter != null) {
                    // The adapter is handed the same beanArrayList instance every time, followed
                    // by a full notifyDataSetChanged.
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty fresh query empties the table, while an empty load-more keeps the rows
                // already shown.
                if (!isLodeMore) {
                    //清理数据
                    beanArrayList.clear();
                    if (dataAdapter != null) {
                        dataAdapter.setNewData(beanArrayList);
                        dataAdapter.notifyDataSetChanged();
                    }
                } else {//加载更多无数据时回退页码
                    // Going back one page lets the next pull-up ask for the same page again
                    // instead of skipping past it.
                    if (nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                }
            }
            //设置左右滑动同步
            if (dataAdapter != null) {
                // Re-arming after each reply swaps tableScrollListener for a new one and sets the
                // header and adapter listeners again.
                setupScrollListeners();
            }
            // For example, a total with tr 35 gives the R.string.共 text, 35, the R.string.条 text,
            // then the R.string.总金额_ text with ord_must_amt and the R.string.总实收_ text with
            // ord_incom_amt, each part separated by two spaces.
            if (bean != null && bean.getTotal() != null) {
                //汇总数据
                String txMsgTops = getString(R.string.共) + " " + bean.getTotal().getTr() + " " +
                        getString(R.string.条) + "  ";
                txMsgTops += getString(R.string.总金额_) + " " + bean.getTotal().getOrd_must_amt() + "  ";
                txMsgTops += getString(R.string.总实收_) + " " + bean.getTotal().getOrd_incom_amt() + "  ";
                txDdDbHz.setText("" + txMsgTops);
            } else {
                //汇总数据
                String txMsgTops = getString(R.string.共) + " 0 " + getString(R.string.条) + "  ";
                txDdDbHz.setText("" + txMsgTops);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置滚动监听器
     */
    private void setupScrollListeners() {
        // 1. RecyclerView 垂直滚动时，同步水平滚动位置
        recTableCount.removeOnScrollListener(tableScrollListener);
        // On every vertical scroll, each cached row holder is moved to the adapter's stored
        // getOffestX, so rows that come into view line up with the others.
        tableScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 同步所有 item 的滚动位置到当前偏移
                syncScrollWithItems();
            }
        };
        // On the first call tableScrollListener is still null, and the removal above has nothing
        // to remove.
        recTableCount.addOnScrollListener(tableScrollListener);

        // 2. CustomHorizontalScrollView 水平滚动时，同步到所有 item 的 HorizontalScrollView
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            // When the header scrolls to x l, every cached row holder is moved to that same x.
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView v, int l, int t, int oldl, int oldt) {
                // 当 CustomHorizontalScrollView 滚动时，同步到所有可见的 item
                syncHeaderScrollToItems(l);
            }
        });

        // 3. 适配器的滚动监听
        if (dataAdapter != null) {
            // When the adapter reports a row's content scroll, the header follows it to offestX,
            // and the header's own listener then carries that position to the other rows.
            dataAdapter.setOnContentScrollListener(new VipMdHzAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int offestX) {
                    // 更新 CustomHorizontalScrollView 的滚动位置
                    if (horScrollview != null) {
                        horScrollview.scrollTo(offestX, 0);
                    }
                }

                // Row clicks are received here but do nothing.
                @Override
                public void onItemClickLinticer(View v, VipMdHzBodyBean.DataBean bean, int position) {
                }
            });
        }
    }


    /**
     * 同步 CustomHorizontalScrollView 的滚动位置到所有可见的 item
     */
    private void syncHeaderScrollToItems(int scrollX) {
        // Rows missing from getViewHolderCacheList are not moved here; the vertical scroll
        // listener aligns them later through getOffestX.
        if (dataAdapter != null) {
            List<VipMdHzAdapter.ItemViewHolder> viewHolderCacheList = dataAdapter.getViewHolderCacheList();
            if (viewHolderCacheList != null && !viewHolderCacheList.isEmpty()) {
                for (VipMdHzAdapter.ItemViewHolder holder : viewHolderCacheList) {
                    if (holder != null && holder.horScrollview != null) {
                        holder.horScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        }
    }

    /**
     * 同步滚动位置到所有可见的 item
     */
    private void syncScrollWithItems() {
        if (dataAdapter != null) {
            List<VipMdHzAdapter.ItemViewHolder> viewHolderCacheList = dataAdapter.getViewHolderCacheList();
            if (viewHolderCacheList != null && !viewHolderCacheList.isEmpty()) {
                for (VipMdHzAdapter.ItemViewHolder holder : viewHolderCacheList) {
                    if (holder != null && holder.horScrollview != null) {
                        // Unlike syncHeaderScrollToItems, this uses the offset the adapter stores,
                        // not a value passed in.
                        holder.horScrollview.scrollTo(dataAdapter.getOffestX(), 0);
                    }
                }
            }
        }
    }


    /**
     * 单个控件被点击了的时候
     * @param view 被点击的控件
     */
    @OnClick({R.id.txSelXzMdName, R.id.rbJt, R.id.rbZt, R.id.rbBz, R.id.rbBy, R.id.txChaCun
            , R.id.txSelStartTime, R.id.txSelOverTime, R.id.txYwUserName})
    public void onClick(View view) {
        // The presets and txChaCun reset nowPage themselves, while the store, user and time cases
        // rely on the TextWatchers once their text changes.
        switch (view.getId()) {
            case R.id.txYwUserName:
                // Passes both the user name and user id views to the picker; a change to the id
                // text then reloads through its watcher.
                selMallWlXz(txYwUserName, txYwUserId);
                break;
            case R.id.txSelStartTime:/*选择开始时间*/
                // Setting isDataTime true lets the chosen time's text change reload page 1; it
                // stays true until a radio preset clears it.
                isDataTime = true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:/*选择结束时间*/
                isDataTime = true;
                selDateTimeDialog(txSelOverTime);
                break;
            // Each preset writes a full-day range, for example today 00:00:00 to today 23:59:59,
            // then queries page 1 once with the dialog shown.
            case R.id.rbJt:
                //禁止日期选择刷新
                isDataTime = false;
                //默认显示当天时间
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                // getOldDate(-1) is used for both ends, so the range covers that single day from
                // 00:00:00 to 23:59:59.
                txSelStartTime.setText(DateUtils.getOldDate(-1) + " 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1) + " 23:59:59");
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
                //当月首天
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth() + " 00:00:00");
                //当月尾天
                txSelOverTime.setText(DateUtils.getLastDayOfMonth() + " 23:59:59");
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            // Reruns the query with the current filters, which is how edits to the query text get
            // applied.
            case R.id.txChaCun:
                nowPage = 1;
                postGetPosBillData(true, false);
                break;
            case R.id.txSelXzMdName:/*选择门店*/
                // Passes both the store name and store id views; a change to the id text then
                // reloads through its watcher.
                selMallXz(txSelXzMdName, txSelXzMdId);
                break;
            default:
                break;
        }
    }


    /*选择日期*/
    private boolean isDataTime;

}
