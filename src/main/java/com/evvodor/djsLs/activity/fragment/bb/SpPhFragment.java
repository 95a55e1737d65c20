/*
 * Shows a paged sales ranking: it posts a "PRO_SORT" query with a date range, page number and
 * summary type to the "GET_POS_BUS_DATA" endpoint, then lists the returned rows in a RecyclerView
 * with a totals line above them. The first visible moment triggers a pull-to-refresh, and later
 * queries come from the preset range buttons, the summary-type buttons, edits to the date fields
 * made through the date dialog, and the refresh and load-more gestures. All of these go through
 * postGetPosBusData, which builds the request from the current view state and the shared nowPage.
 * Its callback hands the parsed body to dataAdapter, which merges it into beanArrayList. A
 * generation counter drops responses that belong to a query already replaced by a newer one.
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
import com.evvodor.djsLs.activity.adapter.SpPhAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.SpPhBodyBean;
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

/**
 * description:  商品排行
 *
 * */
public class SpPhFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    public final static String FRAGMENT_NAME = "商品排行";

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
    @BindView(R.id.rbFl)
    public RadioButton rbFl;
    @BindView(R.id.rbAnPp)
    public RadioButton rbAnPp;
    @BindView(R.id.rgSbKs)
    public RadioGroup rgSbKs;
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
     * Holds the ButterKnife binding made in initViewsAndEvents so that onFragmentDestroy can
     * release the bound views.
     */
    private Unbinder bind;
    private SpPhAdapter dataAdapter;


    /**
     * Filled lazily from the stored "mall_id" on the first request and then kept for the
     * fragment's lifetime, so later changes to the stored value do not reach MALL_ID.
     */
    private String mallId;
    private int pageSize=20;
    private int nowPage=1;
    /**
     * Counter for query generations. Each refresh or new query increments it, while load-more
     * requests reuse the current value, so only the latest query chain may update the list.
     */
    private int queryGeneration = 0;
    /**
     * Accumulated rows across pages. It is cleared on a refresh and appended to on load-more, and
     * the same list instance is handed to the adapter each time.
     */
    private List<SpPhBodyBean.DataBean> beanArrayList = new ArrayList<>();
    /**
     * True only after the user opens a date dialog. Preset buttons set it false before calling
     * setText, so the text watchers do not each fire an extra query for those programmatic edits.
     */
    private boolean isDataTime=false;

    /**
     * The Bundle set here is empty, so onCreate finds arguments already present and does not store
     * "fragment_name".
     */
    public static SpPhFragment newInstance() {
        Bundle args = new Bundle();
        SpPhFragment fragment = new SpPhFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle arg = new Bundle();
            arg.putString("fragment_name", FRAGMENT_NAME);
            setArguments(arg);
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first because the init steps below touch bound views. An exception in
        // any step is printed and stops the remaining steps.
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
            // autoRefresh runs the onRefresh listener registered in initData, which issues the
            // first page-1 query.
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

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {
    }


    private void initRecyclerView() {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recTableCount.setLayoutManager(mLayoutManager);
            recTableCount.setHasFixedSize(true);
            dataAdapter = new SpPhAdapter(getContext());
            recTableCount.setAdapter(dataAdapter);
            // The empty view appears whenever the adapter holds no rows, including after a refresh
            // that returns nothing.
            dataAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            // Sets the default range to today, 00:00:00 through 23:59:59. The watchers are added
            // afterwards, so this setText triggers no query.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
            //下啦和刷新
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page advances before sending. On failure or an empty result it is rolled
                    // back: for example, page 3 returning nothing sets nowPage back to 2, and the
                    // next load-more asks for page 3 again.
                    nowPage++;
                    postGetPosBusData(false,true);
                    // Closes the load indicator right after the request is sent rather than when
                    // the response arrives.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh starts over at page 1 and, through postGetPosBusData, starts a new
                    // generation.
                    nowPage=1;
                    postGetPosBusData(false,false);
                    refreshLayout.finishRefresh();
                }
            });
            //监听时间
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Fires on every text change once a dialog pick has set isDataTime. It stays
                    // true until a preset button is pressed.
                    if (isDataTime) {
                        nowPage = 1;
                        postGetPosBusData(true, false);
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
                    if (isDataTime) {
                        nowPage = 1;
                        postGetPosBusData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求数据POS的数据
    private void postGetPosBusData(boolean isShowDialog, boolean isRefish) {
        try {
            // Load-more keeps the current generation so its page joins the same chain, and any
            // other call starts a new one. For example, if a refresh moves the counter from 4 to 5
            // and a range button then moves it to 6, a late response from generation 5 is ignored.
            final int generation = isRefish ? queryGeneration : ++queryGeneration;
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("PRO_SORT");
            setBasePostBean.setSTART_TIME("" + txSelStartTime.getText().toString());
            setBasePostBean.setOVER_TIME("" + txSelOverTime.getText().toString());
            setBasePostBean.setPAGE_SIZE("" + pageSize);
            setBasePostBean.setNOW_PAGE("" + nowPage);
            // LOGIN_MALL_ID is read fresh on every call, while MALL_ID uses the cached mallId.
            setBasePostBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));
            if (mallId==null){
                mallId = SPUtils.getString("mall_id", "");
            }
            setBasePostBean.setMALL_ID("" + mallId);
            // "NUM" or "AMT" is sent depending on which summary button is checked. If neither is
            // checked, SUM_TYPE is not set.
            if (rbFl.isChecked()) {
                setBasePostBean.setSUM_TYPE("NUM");
            } else if (rbAnPp.isChecked()) {
                setBasePostBean.setSUM_TYPE("AMT");
            }
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA",gson.toJson(setBasePostBean), getContext(), isShowDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String response) {
                    try {
                        // Discards responses from a superseded query so that they cannot overwrite
                        // rows from a newer range or type.
                        if (generation != queryGeneration) {
                            return;
                        }
                        SpPhBodyBean bodyBean=gson.fromJson(response,SpPhBodyBean.class);
                        dataAdapter(bodyBean,isRefish);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String msg) {
                    try {
                        // Only a failed load-more rolls the page back. A failed refresh keeps
                        // nowPage at 1 and leaves the current rows as they are.
                        if (isRefish && nowPage > 1) {
                            nowPage--;
                        }
                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try {
                        if (isRefish && nowPage > 1) {
                            nowPage--;
                        }
                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try {
                        if (isRefish && nowPage > 1) {
                            nowPage--;
                        }
                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
        }
    }

    private void dataAdapter(SpPhBodyBean spPhBodyBean, boolean isRefish) {
        try {
            // A non-empty page is appended for load-more, or replaces the list for a refresh. The
            // adapter is then given the whole accumulated list.
            if (spPhBodyBean!=null&&spPhBodyBean.getData().size()>0){
                if (isRefish){
                    beanArrayList.addAll(spPhBodyBean.getData());
                }else {
                   beanArrayList.clear();
                    beanArrayList.addAll(spPhBodyBean.getData());
                }
                if (dataAdapter!=null){
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            }else {
              // An empty load-more page means no more data, so the page counter is undone and the
              // rows shown stay as they are. An empty refresh clears the list, which brings up the
              // empty view.
              if (isRefish){
                    if (nowPage>1){
                        nowPage--;
                    }
              }else {
                   beanArrayList.clear();
                  if (dataAdapter != null) {
                      dataAdapter.setNewData(beanArrayList);
                      dataAdapter.notifyDataSetChanged();
                  }
              }
            }
            // The totals line shows row count, quantity, real sales, gross profit and stock
            // amount. Counts use paseNumber and amounts use bolTwo. Without a total, it reads as
            // zero rows.
            if (spPhBodyBean != null && spPhBodyBean.getTotal() != null) {
                String textDdView = getString(R.string.共) + " " + spPhBodyBean.getTotal().getTr()+ " "+ getString(R.string.条)+"  ";
                //销量
                textDdView += getString(R.string.销量) + " : " + NumberUtil.paseNumber(spPhBodyBean.getTotal().getPro_num())+ "  ";
                //实售
                textDdView += getString(R.string.实售) + " : " + NumberUtil.bolTwo(spPhBodyBean.getTotal().getReal_amt())+ "  ";
                //毛利
                textDdView += getString(R.string.毛利) + " : " + NumberUtil.bolTwo(spPhBodyBean.getTotal().getGp_amt())+ "  ";
                //库存
                textDdView += getString(R.string.库存金额) + " : " + NumberUtil.bolTwo(spPhBodyBean.getTotal().getStock_amt())+ "  ";
                txDdDbHz.setText("" + textDdView);
            } else {
                String textDdView = getString(R.string.共) + " 0 " + getString(R.string.条)+"  ";
                txDdDbHz.setText("" + textDdView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //点击选择日期
    @OnClick({R.id.rbJt, R.id.rbZt, R.id.rbBz, R.id.rbBy, R.id.txSelStartTime, R.id.txSelOverTime,
            R.id.rbFl, R.id.rbAnPp, R.id.rgSbKs})
    public void onClick(View view) {
        // Every branch that queries resets nowPage to 1 and passes true so that the request shows
        // a dialog.
        switch (view.getId()) {
            case R.id.txSelStartTime: {//选择开始时间
                // Set before the dialog opens, so the resulting setText on either field fires a
                // fresh query through its watcher.
                isDataTime=true;
                selDateTimeDialog(txSelStartTime);
            }
            break;
            case R.id.txSelOverTime: {
                isDataTime=true;
                //选择结束时间
                selDateTimeDialog(txSelOverTime);
            }
            break;
            case R.id.rbFl: {
                nowPage=1;
                postGetPosBusData(true,false);
            }
            break;
            case R.id.rbAnPp: {
                nowPage=1;
                postGetPosBusData(true,false);
            }
            break;
            case R.id.rbJt:{
                // Cleared first, so the two setText calls below do not trigger watcher queries.
                // The single explicit query then uses both new bounds together.
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
                nowPage=1;
                postGetPosBusData(true,false);
            }
                break;
            case R.id.rbZt: {
                isDataTime=false;
                // getOldDate(-1) supplies the date used for both bounds, which gives a full
                // single-day range from 00:00:00 to 23:59:59.
                txSelStartTime.setText(DateUtils.getOldDate(-1)+ " 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1)+ " 23:59:59");
                nowPage=1;
                postGetPosBusData(true,false);
            }
                break;
            case R.id.rbBz: {
                isDataTime=false;
                // Start and end dates come from DateUtils week helpers, and the range runs from
                // the first day at 00:00:00 to the last day at 23:59:59.
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek()+ " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek()+ " 23:59:59");
                nowPage=1;
                postGetPosBusData(true,false);
            }
                break;
            case R.id.rbBy: {
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth()+ " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth()+ " 23:59:59");
                nowPage=1;
                postGetPosBusData(true,false);
            }
                break;
        }
    }


    private void initDaoSession() {
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_sp_ph;
    }

    //屏幕适配
    @Override
    public float getSizeInDp() {
        // These two values are passed to the base class's screen-adaptation hooks as they stand.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
