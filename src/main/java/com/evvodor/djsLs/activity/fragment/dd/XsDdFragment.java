/*
 * Shows a pageable, filterable list of order records from a remote query, in a table whose header
 * and rows scroll sideways together. Each filter change (quick date ranges, picked start and end
 * times, the two selector id texts, the four state check boxes and txChaCun) sets nowPage to 1 and
 * calls postGetPosBillData. That method reads the current widget values into a SetBasePostBean and
 * posts it as JSON. Pull-to-refresh and load-more call the same method, and becoming visible
 * triggers autoRefresh. The isDataTime flag, shared by onClick and the two time text watchers,
 * decides whether a time text change starts a query by itself.
 */
package com.evvodor.djsLs.activity.fragment.dd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.XxDdMasterAdapter;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.XxDdBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.SelListDown;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下订单
 */
public class XsDdFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener{


    /**
     * Stored under "fragment_name" by onCreate, but only when the fragment has no arguments.
     */
    public static final String FRAGMENT_NAME="线下订单";
    @BindView(R.id.constraintLayout9)
    public ConstraintLayout constraintLayout9;
    @BindView(R.id.txSelKdSj)
    public TextView txSelKdSj;
    /**
     * Holds the id chosen in the txSelKdSj selector; its text is sent as TIME_F_TYPE, and any
     * change to it re-runs the query.
     */
    @BindView(R.id.txSelKdSjId)
    public TextView txSelKdSjId;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;
    @BindView(R.id.txSelDdLy)
    public TextView txSelDdLy;
    /**
     * Its text is sent as CHG_FROM, and any change to it re-runs the query.
     */
    @BindView(R.id.txSelDdLyId)
    public TextView txSelDdLyId;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    /**
     * Sent as QRY_TXT; it has no watcher, so typed text only takes effect with the next query
     * another control starts.
     */
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.rgJzMh)
    public RadioGroup rgJzMh;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;
    @BindView(R.id.rbJq)
    public RadioButton rbJq;
    @BindView(R.id.rbMh)
    public RadioButton rbMh;
    /**
     * Together with ckYjz, ckYTk and ckYZf, maps to the state codes 20005 to 20008 in
     * postGetPosBillData.
     */
    @BindView(R.id.ckGdz)
    public CheckBox ckGdz;
    @BindView(R.id.ckYjz)
    public CheckBox ckYjz;
    @BindView(R.id.ckYTk)
    public CheckBox ckYTk;
    @BindView(R.id.ckYZf)
    public CheckBox ckYZf;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.txHyXsTx)
    public TextView txHyXsTx;

    @BindView(R.id.txDdLyTx)
    public TextView txDdLyTx;

    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    /**
     * Header scroll view; its horizontal position is pushed to every cached row, and row scrolls
     * are pushed back to it.
     */
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    private Unbinder bind;

    /**
     * Filled lazily by initDaoSession; these DAO fields are only read there.
     */
    private DaoSession daoOrderSession;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_PayDao tPosPayDao;
    /**
     * Fixed page size sent as PAGE_SIZE with every request.
     */
    private int pageSize = 20;
    /**
     * Page numbers start at 1: refresh and every filter change reset it, and load-more adds one.
     */
    private int nowPage = 1;
    /**
     * Read once in initViewsAndEvents with "" as the default, so they are never null when sent.
     */
    private String mallId;
    private String userId;
    private List<Pro_Info> kcList = new ArrayList<>();
    private XxDdMasterAdapter xxDdMasterAdapter;
    /**
     * True only after a date dialog opens, so the time text watchers query; the quick-range
     * buttons clear it before setting both times themselves.
     */
    private boolean isDataTime = false;
    /**
     * Attaches an empty Bundle, so getArguments() is non-null and onCreate skips adding
     * fragment_name.
     */
    public static XsDdFragment newInstance() {
        Bundle args = new Bundle();
        XsDdFragment fragment = new XsDdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment created without arguments gets the default bundle holding FRAGMENT_NAME.
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_xx_dd;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Must run first, because every later step uses the bound views.
        bind = ButterKnife.bind(this, rootView);

        try {

            // Defaults the range to all of today; this runs before initRecyclerView adds the text
            // watchers, so it starts no query.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd()+" 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd()+" 23:59:59");
            mallId = SPUtils.getString("mall_id", "");
            userId = SPUtils.getString("user_id", "");
            // Order matters: DAOs, then list and listeners, then data; an exception skips the
            // remaining steps and is only printed.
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
    public void onMsgSuccess(BaseMessageBean baseMsgBean) {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // The first visible moment is handled the same as later ones, so the list loads then.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // Triggers the onRefresh listener, so the list reloads from page 1 each time the
            // fragment becomes visible.
            refreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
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
    protected void onFragmentDestroy() {
        // bind stays null if initViewsAndEvents never ran, hence the check.
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initData() {

    }

    private void initDaoSession() {
        try {

            // The null checks let repeated calls reuse the fields; if the session is null, the
            // next line throws, the catch prints it, and the DAOs stay null.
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


    @OnClick({R.id.txSelKdSj, R.id.txSelStartTime, R.id.txSelOverTime,
            R.id.rbJt, R.id.rbZt, R.id.rbBz, R.id.rbBy, R.id.rbJq, R.id.rbMh,
            R.id.txChaCun, R.id.txSelDdLy, R.id.txSelDdLyId,
            R.id.ckGdz, R.id.ckYjz, R.id.ckYTk, R.id.ckYZf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txSelKdSj:
                popSelSetting(txSelKdSj, txSelKdSjId,
                        SelListDown.getDdTimeType(getContext()),1);
                break;
            case R.id.txSelOverTime:
                // Set before the dialog, so if the dialog writes a new value into the view, that
                // view's watcher runs one query.
                isDataTime=true;
                //结束时间
                selDateTimeDialog(txSelOverTime);
                break;
            case R.id.txSelStartTime:
                isDataTime=true;
                //开始时间
                selDateTimeDialog(txSelStartTime);
                break;
            // Falls through to txSelDdLy, so both views open the same source selector.
            case R.id.txSelDdLyId:
            //订单来源
            case R.id.txSelDdLy:
                    popSelSetting(txSelDdLy, txSelDdLyId,
                            SelListDown.getDdChgFromType(getContext()), 1);

                break;
            case R.id.rbBy:
                //本月
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth()+" 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth()+" 23:59:59");
                nowPage=1;
                postGetPosBillData(true,false);
                break;
            case R.id.rbBz:
                //本周
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek()+" 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek()+" 23:59:59");
                nowPage=1;
                postGetPosBillData(true,false);
                break;
            case R.id.rbJt:
                //今天
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd()+" 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd()+" 23:59:59");
                nowPage=1;
                postGetPosBillData(true,false);

                break;
            case R.id.rbZt:
                //昨天
                isDataTime=false;
                // getOldDate(-1) is used for both ends, giving yesterday from 00:00:00 to
                // 23:59:59.
                txSelStartTime.setText(DateUtils.getOldDate(-1) +" 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1) +" 23:59:59");
                nowPage=1;
                postGetPosBillData(true,false);

                break;
            // The check boxes re-query on both check and uncheck, because only the click is seen
            // here; the boxes' state is read later in postGetPosBillData.
            case R.id.ckGdz:
            case R.id.ckYjz:
            case R.id.ckYTk:
            case R.id.ckYZf:
            case R.id.txChaCun:



                nowPage=1;
                postGetPosBillData(true,false);


                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        try {
            //初始化rec
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL); // 垂直方向
            recTableCount.setLayoutManager(manager);
            recTableCount.setHasFixedSize(true);
            xxDdMasterAdapter = new XxDdMasterAdapter(getContext());
            recTableCount.setAdapter(xxDdMasterAdapter);
            setupScrollListeners();

            // Refresh and load-more share postGetPosBillData and differ only in the page number
            // and the flags passed.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is raised before the request, so from page 1 this asks for page 2;
                    // finishLoadMore is called as soon as the call returns, not from a request
                    // callback.
                    nowPage=nowPage+1;
                    postGetPosBillData(false,true);
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    nowPage=1;
                    // Passes false as isShowJdt, whereas filter changes pass true.
                    postGetPosBillData(false,false);
                    refreshLayout.finishRefresh();
                }
            });

            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Dialog-picked times query here; quick-range buttons clear isDataTime first
                    // and query themselves.
                    if (isDataTime) {
                        nowPage=1;
                        postGetPosBillData(true,false);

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
                        nowPage=1;
                        postGetPosBillData(true,false);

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

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // No flag check here: any text change, including clearing the text, starts a
                    // query from page 1.
                    nowPage=1;
                    postGetPosBillData(true,false);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            txSelDdLyId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    nowPage=1;
                    postGetPosBillData(true,false);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });




        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads every filter widget as it is at call time, so callers only set nowPage first;
     * isShowJdt is passed on to RetrofitUtils, and any exception while building or posting is
     * silently dropped.
     */
    private void postGetPosBillData(boolean isShowJdt,boolean isRecLoad){
        try {
            SetBasePostBean setBasePostBean=new SetBasePostBean();
            setBasePostBean.setOPER("POS_ORD_LIST");
            setBasePostBean.setDSP_CA("SIM");
            setBasePostBean.setMALL_ID(""+mallId);
            setBasePostBean.setCHG_USER_ID(""+userId);
            setBasePostBean.setTIME_F_TYPE(""+txSelKdSjId.getText().toString());
            setBasePostBean.setSTART_TIME(""+txSelStartTime.getText().toString());
            setBasePostBean.setOVER_TIME(""+txSelOverTime.getText().toString());

            // Builds a comma list of checked states; e.g. with ckGdz and ckYTk checked it becomes
            // "20005,20007," before trimming.
            String doStateId="";
            if (ckGdz.isChecked()){
                doStateId=doStateId+"20005,";
            }

            if (ckYjz.isChecked()){
                doStateId=doStateId+"20006,";
            }
            if (ckYTk.isChecked()){
                doStateId=doStateId+"20007,";
            }
            if (ckYZf.isChecked()){
                doStateId=doStateId+"20008,";
            }
            if (doStateId.length()>0){
                // Drops the trailing comma, e.g. "20005,20007," becomes "20005,20007"; with
                // nothing checked the string stays empty and STATE_ID is sent empty.
                doStateId=doStateId.substring(0,doStateId.length()-1);
            }
            setBasePostBean.setSTATE_ID(doStateId);//状态
            setBasePostBean.setCHG_FROM(""+txSelDdLyId.getText().toString());//来源ID
            setBasePostBean.setQRY_TXT(""+edTsDdCx.getText().toString());
            setBasePostBean.setPAGE_SIZE(""+pageSize);
            // Page values are sent as strings, like every other field of the bean.
            setBasePostBean.setNOW_PAGE(""+nowPage);
            // The bean is serialized with Gson and posted under the query name "GET_POS_MASTER",
            // while the bean's own OPER is "POS_ORD_LIST".
            RetrofitUtils.setPostQueryData("GET_POS_MASTER", new Gson().toJson(setBasePostBean), getContext(), isShowJdt, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String success) {

                }

                @Override
                public void Error(String msg) {
                    // Each error path only shows msg as a toast; an exception from showTostView is
                    // ignored so the callback never throws.
                    try{
                        showTostView(msg);
                    }catch (Exception e){

                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try{
                        showTostView(msg);
                    }catch (Exception e){

                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try{
                        showTostView(msg);
                    }catch (Exception e){

                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Wires three listeners: list scroll to rows, header scroll to rows, and row scroll to header.
     */
    private void setupScrollListeners() {
        // 监听RecyclerView的滚动，同步到所有items
        recTableCount.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Rows that scroll into view may not match the current horizontal offset, so each
                // scroll step realigns all cached rows.
                super.onScrolled(recyclerView, dx, dy);
                // 同步到所有已存在的items
                syncScrollWithItems();
            }
        });

        // 监听Header的横向滚动，同步到所有items
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Header movement is copied to rows only; the row-to-header direction goes through
                // the adapter callback below.
                syncHeaderScrollToItems(scrollX);
            }
        });

        // 设置Adapter的滚动回调
        if (xxDdMasterAdapter != null) {
            xxDdMasterAdapter.setOnContentScrollListener(new XxDdMasterAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    // 当Adapter触发滚动事件时，同步到Header
                    if (horScrollview != null) {
                        // Moves the header to the offset a row reported, keeping the header
                        // columns above the row columns.
                        horScrollview.scrollTo(scrollX, 0);
                    }
                }
                
                @Override
                public void onItemClickLinticer(View view, XxDdBodyBean.DataBean dataBean, int position) {
                }
            });
        }
    }

    /**
     * 将Header的滚动位置同步到所有items（单向：Header -> Items）
     */
    private void syncHeaderScrollToItems(int scrollX) {
        // 同步到所有已存在的items
        if (xxDdMasterAdapter != null) {
            // Only holders in the adapter's cache list are moved; null holders or holders without
            // a scroll view are skipped.
            List<XxDdMasterAdapter.ItemViewHolder> viewHolders = xxDdMasterAdapter.getViewHolderCacheList();
            if (viewHolders != null && !viewHolders.isEmpty()) {
                for (XxDdMasterAdapter.ItemViewHolder viewHolder : viewHolders) {
                    if (viewHolder != null && viewHolder.horScrollview != null) {
                        viewHolder.horScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        }
    }

    /**
     * 将Adapter记录的横向偏移同步到所有items
     */
    private void syncScrollWithItems() {
        // Called on every scroll step, so it simply returns while no adapter exists yet.
        if (xxDdMasterAdapter == null) {
            return;
        }

        // 同步到所有已存在的items
        List<XxDdMasterAdapter.ItemViewHolder> viewHolders = xxDdMasterAdapter.getViewHolderCacheList();
        if (viewHolders != null && !viewHolders.isEmpty()) {
            for (XxDdMasterAdapter.ItemViewHolder viewHolder : viewHolders) {
                if (viewHolder != null && viewHolder.horScrollview != null) {
                    // Uses the offset the adapter last recorded rather than the header position,
                    // so rows follow the last row-driven scroll.
                    viewHolder.horScrollview.scrollTo(xxDdMasterAdapter.getOffestX(), 0);
                }
            }
        }
    }

}
