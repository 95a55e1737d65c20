/*
 * Shows a paged list of records fetched with the "POS_DETAIL" operation for a chosen time range
 * and transaction type, plus a totals line. initUI binds views, then sets up the list and, in
 * initData, the default range and the refresh, load-more and text listeners. Every query goes
 * through postGetPosBusData, which builds a SetBasePostBean, sends it as JSON through
 * RetrofitUtils, and passes the parsed reply to dataAdapter to replace or append rows. nowPage and
 * queryGeneration are shared by all these paths: a new query bumps the generation so late replies
 * from older queries are dropped, and a failed or empty load-more steps the page back.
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
import com.evvodor.djsLs.activity.adapter.LsMxAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.LsMxBodyBean;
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

public class LsMxFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {


    /**
     * Stored under "fragment_name" by onCreate, but only when the fragment has no arguments at
     * all.
     */
    public static final String FRAGMENT_NAME = "零售明细";
    private Unbinder bind;

    /**
     * Always attaches a Bundle, even an empty one, so getArguments() is non-null afterwards.
     */
    public static LsMxFragment newInstance() {
        Bundle args = new Bundle();
        LsMxFragment fragment = new LsMxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_ls_mx;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment created without arguments gets a Bundle carrying FRAGMENT_NAME.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected void initViewsAndEvents(View view) {
        initUI(view);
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
        // autoRefresh plays the header animation and fires the onRefresh listener registered in
        // initData, which resets nowPage to 1; any exception is printed, not rethrown.
        try {
            refreshLayout.autoRefresh();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUI(View view) {
        // Binding must come first because the init methods below use the bound fields; the
        // Unbinder is kept so onFragmentDestroy can release it.
        bind = ButterKnife.bind(this, view);
        try {
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFragmentDestroy() {
        // bind is null if initUI never ran, in which case there is nothing to release.
        if (bind != null) {
            bind.unbind();
        }
    }


    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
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
    @BindView(R.id.rbAll)
    public RadioButton rbAll;
    @BindView(R.id.rbXs)
    public RadioButton rbXs;
    @BindView(R.id.rbTk)
    public RadioButton rbTk;
    @BindView(R.id.rbTg)
    public RadioButton rbTg;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;
    @BindView(R.id.txCx)
    public TextView txCx;
    @BindView(R.id.rgSbKs)
    public RadioGroup rgSbKs;
    @BindView(R.id.txZhi)
    public TextView txZhi;

    /**
     * This one list instance is handed to the adapter; dataAdapter clears it on a fresh query and
     * appends to it on load-more.
     */
    private List<LsMxBodyBean.DataBean> beanArrayList = new ArrayList<>();
    private LsMxAdapter dataAdapter;

    private int pageSize = 20;//每页条数
    /**
     * Sent as a string in NOW_PAGE; load-more raises it before the request, and the error and
     * empty-result paths lower it again, never below 1.
     */
    private int nowPage = 1;//当前页码，从1开始
    /**
     * Raised by every query that is not a load-more; each reply compares the value captured at
     * send time with the current one and is ignored if they differ.
     */
    private int queryGeneration = 0;

    private void initRecyclerView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);//RecyclerView必须设置LayoutManager才能显示 ，有三种LayoutManager
            recTableCount.setHasFixedSize(true);//配置固定大小，提高性能
            dataAdapter = new LsMxAdapter(getContext());
            recTableCount.setAdapter(dataAdapter);
            // The adapter shows this view whenever its list is empty, including after a fresh
            // query returns no rows.
            dataAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initData() {
        try {

            String startText;
            // Defaults to today's whole day. The text is set before the watchers below exist, and
            // isDataTime is still false, so this does not start a query.
            startText = DateUtils.getCurrentDataYmd() + " 00:00:00";
            txSelStartTime.setText(startText);
            String endText;
            endText = DateUtils.getCurrentDataYmd() + " 23:59:59";
            txSelOverTime.setText(endText);

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                    // The page is raised before sending so the request asks for the next page;
                    // finishLoadMore runs at once, without waiting for the reply.
                    nowPage = nowPage + 1;
                    postGetPosBusData(false, true);
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A pull-to-refresh always starts over at page 1 and takes a new generation,
                    // since isRefish is false.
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
                    // Queries only when a time field was tapped, so preset buttons that rewrite
                    // both fields do not start two extra queries; each text change on a tapped
                    // field starts a page-1 query.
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
    /**
     * Set true when a time field is tapped and false when a preset range is chosen; it gates the
     * text watchers in initData.
     */
    private boolean isDataTime = false;//是否时间筛选修改

    @OnClick({R.id.txSelStartTime, R.id.txSelOverTime,
            R.id.rbJt, R.id.rbZt, R.id.rbBz, R.id.rbBy, R.id.txCx,
            R.id.rbAll, R.id.rbXs, R.id.rbTk, R.id.rbTg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txSelStartTime:
                // Setting the flag before opening the dialog makes any later text change on the
                // time fields start a page-1 query through the watchers.
                isDataTime = true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:
                isDataTime = true;
                selDateTimeDialog(txSelOverTime);
                break;
            case R.id.rbJt:
                // The flag is cleared before the two setText calls so the watchers stay idle; the
                // single explicit query below then uses both new bounds at once.
                isDataTime = false;
                String startText;
                startText = DateUtils.getCurrentDataYmd() + " 00:00:00";
                txSelStartTime.setText(startText);
                String endText;
                endText = DateUtils.getCurrentDataYmd() + " 23:59:59";
                txSelOverTime.setText(endText);
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                String yesText;
                yesText = DateUtils.getOldDate(-1) + " 00:00:00";
                txSelStartTime.setText(yesText);
                String yesEndText;
                yesEndText = DateUtils.getOldDate(-1) + " 23:59:59";
                txSelOverTime.setText(yesEndText);
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbBz:
                isDataTime = false;
                String weekText;
                weekText = DateUtils.getFirstDayOfWeek() + " 00:00:00";
                txSelStartTime.setText(weekText);
                String weekEndText;
                weekEndText = DateUtils.getLastDayOfWeek() + " 23:59:59";
                txSelOverTime.setText(weekEndText);
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbBy:
                isDataTime = false;
                String monthText;
                monthText = DateUtils.getFirstDayOfMonth() + " 00:00:00";
                txSelStartTime.setText(monthText);
                String monthEndText;
                monthEndText = DateUtils.getLastDayOfMonth() + " 23:59:59";
                txSelOverTime.setText(monthEndText);
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            // These only re-run the query from page 1; the type filter and time range are read
            // from the current view state inside postGetPosBusData.
            case R.id.txCx:
            case R.id.rbAll:
            case R.id.rbXs:
            case R.id.rbTk:
            case R.id.rbTg:
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
        }
    }

    //获取零售明细数据
    private void postGetPosBusData(boolean isLoading, final boolean isRefish) {
        try {
            final int generation = isRefish ? queryGeneration : ++queryGeneration;
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("POS_DETAIL");
            // The mall id comes from SPUtils with an empty default, and the same value fills both
            // MALL_ID and LOGIN_MALL_ID.
            setBasePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            setBasePostBean.setPAGE_SIZE("" + pageSize);
            setBasePostBean.setNOW_PAGE("" + nowPage);
            setBasePostBean.setSTART_TIME("" + txSelStartTime.getText().toString());
            setBasePostBean.setOVER_TIME("" + txSelOverTime.getText().toString());
            setBasePostBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));
          // The first checked button wins, in the order All, Xs, Tk, Tg; if none is checked,
          // T_TYPE_ID is left unset.
          if (rbAll.isChecked()){
              setBasePostBean.setT_TYPE_ID("ALL");
          }else  if (rbXs.isChecked()){
              setBasePostBean.setT_TYPE_ID("20001");
          }else  if (rbTk.isChecked()){
              setBasePostBean.setT_TYPE_ID("20002");
          }else  if (rbTg.isChecked()){
              setBasePostBean.setT_TYPE_ID("20003");
          }
            final Gson gson = new Gson();
            String queryData = gson.toJson(setBasePostBean);
            // The same Gson instance serialises the request here and parses the reply in Success.
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA", queryData, getContext(), isLoading, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String bean) {
                    try {
                        // Drops the reply if another query started after this one was sent, so an
                        // older result cannot overwrite newer rows or totals.
                        if (generation != queryGeneration) {
                            return;
                        }
                        LsMxBodyBean uploadListBodyBean = null;
                        uploadListBodyBean = gson.fromJson(bean, LsMxBodyBean.class);
                        dataAdapter(uploadListBodyBean, isRefish);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String bean) {
                    try {
                        // Undoes the page increment made by onLoadMore, so the next load-more asks
                        // for the same page again; fresh queries keep page 1.
                        if (isRefish && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(bean);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String bean) {
                    try {
                        if (isRefish && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(bean);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String bean) {
                    try {
                        if (isRefish && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(bean);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 条目显示工具
     *
     * @param datalis
     * @param isLoadMore
     */
    private void dataAdapter(LsMxBodyBean datalis, boolean isLoadMore) {
        try {
            if (datalis != null && datalis.getData().size() > 0) {
                if (isLoadMore) {
                    beanArrayList.addAll(datalis.getData());// 加载更多集合放入到集合中
                } else {
                    beanArrayList.clear();// 刷新集合先清空，然后再把刷新到的数据加入
                    beanArrayList.addAll(datalis.getData());
                }
                if (dataAdapter != null) {
                    // The adapter gets the same list instance again, and notifyDataSetChanged
                    // redraws all rows.
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                if (!isLoadMore) {
                    beanArrayList.clear();
                    if (dataAdapter != null) {
                        dataAdapter.setNewData(beanArrayList);
                        dataAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Restores the page raised in onLoadMore, so an empty page is not counted as
                    // loaded.
                    if (nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                }

            }
            // The summary joins string resources with the reply's totals: counts go through
            // NumberUtil.paseNumber and amounts through NumberUtil.bolTwo, each field followed by
            // two spaces. For example, with tr 35 it starts with the 共 resource, then " 35 ", then
            // the 条 resource.
            if (datalis != null && datalis.getTotal() != null) {
                String pTotalNum = getString(R.string.共) + " " + datalis.getTotal().getTr() + " " + getString(R.string.条) + "  ";

                pTotalNum = pTotalNum + getString(R.string.数量) + " : " + NumberUtil.paseNumber(datalis.getTotal().getPro_num()) + "  ";

                pTotalNum = pTotalNum + getString(R.string.赠送) + " : " + NumberUtil.paseNumber(datalis.getTotal().getGift_num()) + "  ";

                pTotalNum = pTotalNum + getString(R.string.实收金额) + " : " + NumberUtil.bolTwo(datalis.getTotal().getReal_price_total()) + "  ";

                pTotalNum = pTotalNum + getString(R.string.毛利) + " : " + NumberUtil.bolTwo(datalis.getTotal().getPro_gp_amt()) + "  ";
                txDdDbHz.setText("" + pTotalNum);
            } else {
                // Without totals, including when the reply is null, the line shows a count of 0
                // and no amount fields.
                String pTotalNum = getString(R.string.共) + " " + 0 + " " + getString(R.string.条) + "  ";
                txDdDbHz.setText("" + pTotalNum);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMsgSuccess(BaseMessageBean msg) {
    }


    private void initDaoSession() {

    }
}
