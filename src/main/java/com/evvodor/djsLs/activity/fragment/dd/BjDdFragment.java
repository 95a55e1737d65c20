/*
 * Shows the orders stored in the local order database as a paged, filterable table, with a row
 * count and amount total above it. Every filter control feeds one method, postGetMaterData: the
 * time type and range, the quick date buttons, the status check boxes and the exact or fuzzy
 * search text. That method rebuilds a greenDAO query on T_Pos_Master, reads the page chosen by
 * nowPage and pushes the rows into BjDdMasterAdapter. Refresh and load-more gestures move nowPage,
 * and listeners keep the header and every row's horizontal scroll at one X offset. Row buttons
 * open a detail dialog or upload one order.
 */
package com.evvodor.djsLs.activity.fragment.dd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.BjDdMasterAdapter;
import com.evvodor.djsLs.activity.dloag.dd.BjDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.SelListDown;
import com.evvodor.djsLs.util.UpLoadOrder;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 本机订单列表
 */
public class BjDdFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    private Unbinder bind;
    public static final String FRAGMENT_NAME = "本机订单";
    /**
     * mch_id and mall_id are read from SPUtils inside postGetMaterData only while empty, then
     * reused for every later query; mallId and userId are read once in initViewsAndEvents.
     */
    private String mch_id, mall_id, userId, mallId;
    /**
     * These two values set the query window: offset pageSize * (nowPage - 1), limit pageSize. Page
     * 3 therefore covers rows 41 to 60, and every filter change or refresh puts nowPage back to 1.
     */
    private int pageSize = 20;   //每页默认查询条数
    private int nowPage = 1;     //当前所在页
    private List<Pro_Info> kcList = new ArrayList<>();
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_PayDao tPosPayDao;
    /**
     * The session comes from BaseApp, and the three DAOs are taken from it once in initDaoSession.
     */
    private DaoSession daoOrderSession;
    /**
     * Gate for the two time-text watchers. It is true only after the user opens a date picker; the
     * quick-range buttons set it false first, so their two setText calls do not each start a
     * reload.
     */
    private boolean isDataTime = false;//是否更新了时间
    /**
     * Rows now shown. A plain load replaces it with the page list, load-more appends to it, and an
     * upload success indexes it by adapter position.
     */
    private List<T_Pos_Master> masterList = new ArrayList<>();
    private BjDdMasterAdapter bjddMasterAdapter;
    private BjDdDetialDialog bjDdDetialDialog;
    private LwDdDetialDialog lwDdDetialDialog;


    @BindView(R.id.txSelKdSj)
    public TextView txSelKdSj;//时间类型
    /**
     * Holds the time-type key that postGetMaterData switches on: "crt_time", "chg_time", or
     * anything else for Bus_time. Any change to its text reloads page 1.
     */
    @BindView(R.id.txSelKdSjId)
    public TextView txSelKdSjId;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;//起始时间
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;//结束时间

    /**
     * Each checked status box adds one State_id equality. The checked boxes are ORed together and
     * the group is ANDed with the other filters; with none checked, no status filter applies.
     */
    @BindView(R.id.ckGdz)
    public CheckBox ckGdz;//挂单中
    @BindView(R.id.ckYjz)
    public CheckBox ckYjz;
    @BindView(R.id.ckYTk)
    public CheckBox ckYTk;//已退款
    @BindView(R.id.ckYZf)
    public CheckBox ckYZf;//已支付

    /**
     * rbJt, rbBz, rbBy and rbZt rewrite both time texts and reload. rbJq only selects exact
     * search, read at query time; it and rbMh are not in the click list, so switching them does
     * not reload.
     */
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.rbJq)
    public RadioButton rbJq;
    @BindView(R.id.rbMh)
    public RadioButton rbMh;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;

    /**
     * Header scroll view whose X position is kept equal to every cached row's scroll view.
     */
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;//可滚动的view
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;

    @BindView(R.id.txChaCun)
    public TextView txChaCun;//查存
    @BindView(R.id.txDdLyTx)
    public TextView txDdLyTx;//本机
    @BindView(R.id.txSelDdLy)
    public TextView txSelDdLy;
    @BindView(R.id.txSelDdLyId)
    public TextView txSelDdLyId;
    @BindView(R.id.rgJzMh)
    public RadioGroup rgJzMh;//精准  模糊
    /**
     * Read only when a query runs; typing here does not reload, the txChaCun button does.
     */
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;//会员编号，姓名，单据编号，支付流水，备注

    public static BjDdFragment newInstance() {
        Bundle args = new Bundle();
        BjDdFragment fragment = new BjDdFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onMsgSuccess(BaseMessageBean msgBean) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment was created without arguments, a new Bundle carrying FRAGMENT_NAME
        // under "fragment_name" is attached; an existing Bundle, such as the empty one from
        // newInstance, is left as it is.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;

    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.constraintLayout9)
    public ConstraintLayout constraintLayout9;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.txHyXsTx)
    public TextView txHyXsTx;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @Override
    protected void initViewsAndEvents(View view) {
        // Binding must come first, because every @BindView field is null until it runs.
        bind = ButterKnife.bind(this, view);
        // The steps run in a fixed order: today's range, then the DAOs before any query, then the
        // adapter and watchers before the first load. The time texts are set before any watcher
        // exists, so they trigger no reload, and an exception skips all remaining steps.
        try {
            //访问当前日期格式化为yyyy-MM-dd 格式 为今天
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");

            mallId = SPUtils.getString("mall_id", "");
            userId = SPUtils.getString("user_id", "");
            //初始化数据库实例
            initDaoSession();
            //初始化列表
            initRecyclerView();
            //输入框点击及焦点监听
            initData();

            //加载订单数据
            postGetMaterData(false);

            showSoftInput();//自动唤起软件盘
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        LogUtil.e("本机订单onStart执行了");

    }
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("本机订单onPause执行了");
    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("本机订单onResume执行了");
    }
    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("本机订单onStop执行了");
    }
    @Override
    protected void onFirstUserVisible() {
        // First visibility reuses onUserVisible, so it gets the same keyboard and page-1 reload as
        // later visits.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            //唤起键盘并刷新数据
            showSoftInput();
            // This goes back to page 1 and replaces the list with that page.
            nowPage = 1;
            postGetMaterData(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFragmentDestroy() {
        // bind stays null if initViewsAndEvents never ran, so unbinding only happens after a
        // successful bind.
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initDaoSession() {
        // Each field is filled only while null, so repeated calls keep the same session and DAOs.
        // If the session cannot be obtained, the DAOs stay null and the first query fails inside
        // its own try block.
        try {
            //初始化数据库实例
            if (daoOrderSession == null) {
                daoOrderSession = BaseApp.getInstance().getOrderDaoSession();
            }
            if (tPosMasterDao == null) {
                tPosMasterDao = daoOrderSession.getT_Pos_MasterDao();
            }
            if (tPosDetailDao == null) {
                tPosDetailDao = daoOrderSession.getT_Pos_DetailDao();
            }
            if (tPosPayDao == null) {
                tPosPayDao = daoOrderSession.getT_Pos_PayDao();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initRecyclerView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);
            recTableCount.setHasFixedSize(true);
            bjddMasterAdapter = new BjDdMasterAdapter(this.getContext());
            recTableCount.setAdapter(bjddMasterAdapter);
            setupScrollListeners();
            // Queries run synchronously on the calling thread, so each gesture can be finished as
            // soon as postGetMaterData returns.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Moves to the next page and appends it; for example, going from page 1 to
                    // page 2 reads rows at offset 20.
                    nowPage += 1;
                    postGetMaterData(true);
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    nowPage = 1;
                    postGetMaterData(false);
                    refreshLayout.finishRefresh();
                }
            });
            //筛选起始时间
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Reloads only after a date picker was opened, not when the quick-range
                    // buttons write the text.
                    if (isDataTime) {
                        nowPage = 1;
                        postGetMaterData(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            //筛选结束时间
            txSelOverTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isDataTime) {
                        nowPage = 1;
                        postGetMaterData(false);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            txSelKdSjId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // The time type changes only through its popup, so every change reloads page 1
                // without checking isDataTime.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    nowPage = 1;
                    postGetMaterData(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            //筛选订单来源
            txSelDdLyId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Any change to the order-source id text reloads page 1.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    nowPage = 1;
                    postGetMaterData(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initData() {
        try {
            //edTsDdCx 添加点击监听器 添加焦点改变监听器
            edTsDdCx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 当EditText被点击时，重新显示键盘
                    showSoftInput();
                }
            });
            // The click listener covers taps while the field already has focus; this one covers
            // gaining focus, and losing focus does nothing.
            edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // 当EditText获取焦点时，显示键盘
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
     * Builds one query from the current state of every filter view, counts and sums all matches,
     * and then fetches only the page for nowPage. When isLoadMore is true the page is appended to
     * masterList; when false it replaces it. An exception is printed and skips the rest, including
     * the adapter update.
     */
    private void postGetMaterData(boolean isLoadMore) {
        try {
            //获取数据库单据主表数据
            tPosMasterDao.detachAll();

            // The detachAll call above clears greenDAO's identity scope for T_Pos_Master, so the
            // query returns rows as now stored rather than earlier cached entity objects.
            QueryBuilder<T_Pos_Master> queryBuilder = tPosMasterDao.queryBuilder();

            if (TextUtils.isEmpty(mch_id)) {
                mch_id = SPUtils.getString("mch_id", "");
            }
            if (TextUtils.isEmpty(mall_id)) {
                mall_id = SPUtils.getString("mall_id", "");
            }

            // Successive where calls in greenDAO are ANDed, so every later filter applies within
            // this merchant and mall only.
            queryBuilder.where(T_Pos_MasterDao.Properties.Mch_id.eq(mch_id)).
                    where(T_Pos_MasterDao.Properties.Mall_id.eq(mall_id));

            // 按所选时间类型筛选并排序
            switch (txSelKdSjId.getText().toString()) {
                // The chosen time column is used both for the range and for the newest-first sort.
                // The bounds are the two texts, for example today 00:00:00 to today 23:59:59, and
                // both ends are included as with SQL BETWEEN.
                case "crt_time":
                    queryBuilder.where(T_Pos_MasterDao.Properties.Crt_time.between(txSelStartTime.getText().toString(), txSelOverTime.getText().toString()))
                            .orderDesc(T_Pos_MasterDao.Properties.Crt_time);
                    break;
                case "chg_time":
                    queryBuilder.where(T_Pos_MasterDao.Properties.Chg_time.between(txSelStartTime.getText().toString(), txSelOverTime.getText().toString()))
                            .orderDesc(T_Pos_MasterDao.Properties.Chg_time);
                    break;
                // Covers "bus_time", an empty key and any unknown key.
                default:
                    queryBuilder.where(T_Pos_MasterDao.Properties.Bus_time.between(txSelStartTime.getText().toString(), txSelOverTime.getText().toString()))
                            .orderDesc(T_Pos_MasterDao.Properties.Bus_time);
                    break;
            }
            //订单查询条件筛选
            String msgStr = edTsDdCx.getText().toString();
            // Empty search text adds no condition at all.
            if (!TextUtils.isEmpty(msgStr)) {
                // Exact mode: the text must equal one of the five columns in full.
                if (rbJq.isChecked()) {
                    //querybulid 精准查询
                    queryBuilder.whereOr(T_Pos_MasterDao.Properties.Vip_id.eq(msgStr), T_Pos_MasterDao.Properties.Vip_name.eq(msgStr)
                            , T_Pos_MasterDao.Properties.Pos_ord_id.eq(msgStr), T_Pos_MasterDao.Properties.Flow_id.eq(msgStr)
                            , T_Pos_MasterDao.Properties.Remark.eq(msgStr));

                } else {
                    // Fuzzy mode: Vip_id, Vip_name and Remark must equal, start with or end with
                    // the text, while Pos_ord_id and Flow_id may also contain it anywhere. For
                    // example, "123" matches Vip_id "00123" and "1234" but not "01230".
                    queryBuilder.whereOr(T_Pos_MasterDao.Properties.Vip_id.eq(msgStr),//会员编号模糊查询
                            T_Pos_MasterDao.Properties.Vip_id.like("%" + msgStr),
                            T_Pos_MasterDao.Properties.Vip_id.like(msgStr + "%"),

                            T_Pos_MasterDao.Properties.Vip_name.eq(msgStr),//会员名称模糊查询
                            T_Pos_MasterDao.Properties.Vip_name.like("%" + msgStr),
                            T_Pos_MasterDao.Properties.Vip_name.like(msgStr + "%"),

                            T_Pos_MasterDao.Properties.Pos_ord_id.like(msgStr + "%"), //单据编号模糊查询
                            T_Pos_MasterDao.Properties.Pos_ord_id.like("%" + msgStr + "%"),
                            T_Pos_MasterDao.Properties.Pos_ord_id.like("%" + msgStr),

                            T_Pos_MasterDao.Properties.Flow_id.like("%" + msgStr),
                            T_Pos_MasterDao.Properties.Flow_id.like(msgStr + "%"),//支付流水
                            T_Pos_MasterDao.Properties.Flow_id.like("%" + msgStr + "%"),

                            T_Pos_MasterDao.Properties.Remark.eq(msgStr),//备注模糊查询
                            T_Pos_MasterDao.Properties.Remark.like("%" + msgStr),
                            T_Pos_MasterDao.Properties.Remark.like(msgStr + "%"));
                }
            }


            // 收集所有条件
            List<WhereCondition> conditions = new ArrayList<>();

            // 按选择状态构建条件
            if (ckGdz.isChecked()) {
                // Each box contributes a fixed State_id code; nothing is added to the query until
                // the count-based switch below.
                conditions.add(T_Pos_MasterDao.Properties.State_id.eq("20005"));
            }
            if (ckYjz.isChecked()) {
                conditions.add(T_Pos_MasterDao.Properties.State_id.eq("20006"));
            }
            if (ckYTk.isChecked()) {
                conditions.add(T_Pos_MasterDao.Properties.State_id.eq("20007"));
            }
            if (ckYZf.isChecked()) {
                conditions.add(T_Pos_MasterDao.Properties.State_id.eq("20008"));
            }

            // greenDAO's whereOr takes at least two conditions, so a single checked box uses
            // where. There are only four boxes, so the default case is the case where all four are
            // checked.
            if (!conditions.isEmpty()) {
                WhereCondition[] whereConditionsArray = conditions.toArray(new WhereCondition[0]);
                LogUtil.e("queryDdList: 订单状态条件: " + whereConditionsArray.length);
                switch (whereConditionsArray.length) {
                    case 1:
                        queryBuilder.where(whereConditionsArray[0]); // 无需 or，直接 where
                        break;
                    case 2:
                        queryBuilder.whereOr(whereConditionsArray[0], whereConditionsArray[1]);
                        break;
                    case 3:
                        queryBuilder.whereOr(whereConditionsArray[0], whereConditionsArray[1], whereConditionsArray[2]);
                        break;
                    default:
                        queryBuilder.whereOr(whereConditionsArray[0], whereConditionsArray[1], whereConditionsArray[2],whereConditionsArray[3]);
                        break;
                }
            }
            // count and allList are taken before offset and limit are set, so both cover every
            // matching row and not only the page.
            long total = queryBuilder.count();
            List<T_Pos_Master> allList = queryBuilder.list();
            // The builder keeps this window for the next list call; for nowPage 2 that means
            // offset 20, limit 20.
            queryBuilder.offset(pageSize * (nowPage - 1)).limit(pageSize);


            List<T_Pos_Master> list = queryBuilder.list();
            if (isLoadMore) {
                masterList.addAll(list);
            } else {
                // The old list object, which the adapter was last given, is emptied before
                // masterList points at the new page's list.
                masterList.clear();
                masterList = list;
            }


            //刷新列表并显示合计
            bjddMasterAdapter.setNewData(masterList);
            // Both branches hand masterList to the adapter, so the table shows every row loaded so
            // far.
            bjddMasterAdapter.notifyDataSetChanged();

            // The summary is the total count and then the amount sum from allList. For example,
            // two matches with Ord_amt 10.5 and 4.5 give 2 rows and 15, formatted through
            // NumberUtil.bolTwo.
            if (masterList.size() > 0) {
                String txSt = getString(R.string.共) + " " + total + " " + getString(R.string.条) + "  ";
                //总金额
                float zje = 0;
                // The sum covers every matching row, the same rows as the count line.
                for (T_Pos_Master item : allList) {
                    zje += NumberUtil.parseFloat(item.getOrd_amt());
                }
                txSt += getString(R.string.总金额_) + " " + NumberUtil.bolTwo(zje) + "  ";
                txDdDbHz.setText("" + txSt);
            } else {
                // With no rows loaded, only a zero count is shown and the amount part is left out.
                String txSt = getString(R.string.共) + " " + 0 + " " + getString(R.string.条) + "  ";
                txDdDbHz.setText("" + txSt);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setupScrollListeners() {
        // 监听RecyclerView的垂直滚动
        recTableCount.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Rows scrolled into view may be at another X, so each vertical scroll re-applies the
            // adapter's stored offset.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当RecyclerView垂直滚动时，需要同步所有item的水平滚动位置
                syncScrollWithItems();
            }
        });
        // Dragging the header moves every cached row to the same X.
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int lastScrollX, int lastScrollY) {
                // 当表头水平滚动时，同步所有item的水平滚动
                syncHeaderScrollToItems(scrollX);
            }
        });


        // 监听adapter中的内容滚动
        if (bjddMasterAdapter != null) {
            // Scrolling inside a row moves the header to match, which in turn aligns the other
            // rows through the header listener.
            bjddMasterAdapter.setOnContentScrollListener(new BjDdMasterAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    // 当adapter中的内容滚动时，同步表头的滚动位置
                    if (horScrollview != null) {
                        horScrollview.scrollTo(scrollX, 0);
                    }
                }

                @Override
                public void onItemClickLinticer(View view, T_Pos_Master entity, int position) {
                    switch (view.getId()) {
                        // Opens the detail view for the clicked order, by request id and order id.
                        case R.id.txXiangQing:
                            String req_id = entity.getReq_id();
                            String ord_id = entity.getOrd_id();
                            showDetailDloag(req_id, ord_id);
                            break;
                        // position is the row's index at click time. On success that entry's
                        // uploaded value is set to 0 and the table is redrawn; on error only the
                        // message is shown.
                        case R.id.txShangChuan:
                            String req_id1 = entity.getReq_id();
                            UpLoadOrder.uploadSingleOrder(getActivity(), req_id1, new UpLoadOrder.OnManualUploadCallback() {

                                @Override
                                public void onStart() {

                                }
                                @Override
                                public void onSuccess(String message) {
                                    showTostView(message);
                                    masterList.get(position).setUploaded(0);
                                    bjddMasterAdapter.notifyDataSetChanged();
                                }
                                @Override
                                public void onError(String errorMessage) {
                                    showTostView(errorMessage);
                                }
                                @Override
                                public void onComplete() {
                                }
                            });
                            break;
                    }
                }
            });
        }
    }
    /**
     * 显示订单详情
     */
    private void showDetailDloag(String req_id, String ord_id) {
        // Does nothing without the "dd_xq" permission. While a detail dialog is showing, further
        // clicks are ignored; a dismissed one is replaced by a new dialog.
        try {
            //检测是否有详情权限
            boolean detailQx = QxQueryUtil.getInstance().queryQx(getActivity(), "dd_xq");
            if (!detailQx) return;
            if (bjDdDetialDialog != null) {
                if (bjDdDetialDialog.isShowing()) {
                    return;
                }
            }
            bjDdDetialDialog = new BjDdDetialDialog(getActivity(), req_id, ord_id);
            bjDdDetialDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从表头同步滚动位置到所有item
     *
     * @param scrollX 表头的水平滚动位置
     */
    private void syncHeaderScrollToItems(int scrollX) {
        // Only holders in the adapter's cache are moved; a null or empty cache means nothing
        // happens.
        if (bjddMasterAdapter != null) {
            // 获取视图持有者缓存
            List<BjDdMasterAdapter.ItemViewHolder> viewHolders = bjddMasterAdapter.getViewHolderCacheList();
            if (viewHolders != null && !viewHolders.isEmpty()) {
                // 同步所有item的水平滚动位置
                for (BjDdMasterAdapter.ItemViewHolder viewHolder : viewHolders) {
                    if (viewHolder != null && viewHolder.horScrollview != null) {
                        viewHolder.horScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        }
    }

    /**
     * 当RecyclerView垂直滚动时同步所有item的水平滚动
     */
    private void syncScrollWithItems() {
        if (bjddMasterAdapter != null) {
            List<BjDdMasterAdapter.ItemViewHolder> viewHolders = bjddMasterAdapter.getViewHolderCacheList();
            if (viewHolders != null && !viewHolders.isEmpty()) {
                // Uses the offset stored in the adapter rather than the header position, so rows
                // follow the last row-driven scroll.
                int offestX = bjddMasterAdapter.getOffestX();
                // 同步所有item的水平滚动位置
                for (BjDdMasterAdapter.ItemViewHolder viewHolder : viewHolders) {
                    if (viewHolder != null && viewHolder.horScrollview != null) {
                        viewHolder.horScrollview.scrollTo(offestX, 0);
                    }
                }
            }
        }
    }

    @OnClick({R.id.txSelKdSj, R.id.txSelOverTime, R.id.txSelStartTime, R.id.txSelDdLy, R.id.txSelDdLyId, R.id.ckGdz, R.id.ckYjz, R.id.ckYTk, R.id.ckYZf, R.id.rbBz, R.id.rbJt, R.id.rbBy, R.id.rbZt, R.id.txChaCun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txSelKdSj:// 选择时间类型
                // The time-type popup gets both the label view and the id view; a change to the id
                // text triggers the reload through its watcher.
                popSelSetting(txSelKdSj, txSelKdSjId, SelListDown.getDdTimeBjType(getContext()), 1);
                break;
            case R.id.txSelOverTime:
                // The flag is set before the picker opens, so the chosen time reloads the list
                // through the text watcher.
                isDataTime = true;
                selDateTimeDialog(txSelOverTime);
                break;
            case R.id.txSelStartTime:
                isDataTime = true;
                selDateTimeDialog(txSelStartTime);
                break;

            // 单据来源
            case R.id.txSelDdLy:
            case R.id.txSelDdLyId://订单来源
                popSelSetting(txSelDdLy, txSelDdLyId, SelListDown.getDdChgFromType(getContext()), 1);
                break;
            // The query button and the status boxes reload page 1; each box's checked state is
            // read when the query is built.
            case R.id.txChaCun://查询
            case R.id.ckYTk:
            case R.id.ckYZf:
            case R.id.ckYjz:
            case R.id.ckGdz:
                nowPage = 1; //重置页码
                postGetMaterData(false);
                break;
            case R.id.rbJt://今天
                // The flag is cleared first so the two setText calls do not each reload; one
                // explicit page-1 reload follows.
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
                nowPage = 1; //重置页码
                postGetMaterData(false);
                break;
            case R.id.rbZt://昨天
                isDataTime = false;
                // Both bounds use the day given by DateUtils.getOldDate(-1), covering that whole
                // day.
                txSelStartTime.setText(DateUtils.getOldDate(-1) + " 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1) + " 23:59:59");
                nowPage = 1; //重置页码
                postGetMaterData(false);
                break;
            case R.id.rbBy://本月
                isDataTime = false;
                // The range covers the first to the last day of the current month, as computed by
                // DateUtils.
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth() + " 23:59:59");
                nowPage = 1; //重置页码
                postGetMaterData(false);
                break;
            case R.id.rbBz://本周
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek() + " 23:59:59");
                nowPage = 1; //重置页码
                postGetMaterData(false);
                break;

        }
    }

    @Override
    protected int getContentViewLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.fragment_bj_dd;
    }
}
