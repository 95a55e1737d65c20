/*
 * Shows a sales summary for a chosen date range. It posts one query per change to the
 * GET_POS_BUS_DATA endpoint and puts the reply in four total fields, a list and a line chart.
 * Setup binds the views, fills both date fields with today and attaches text watchers; becoming
 * visible sends the first query. Preset date buttons and metric buttons re-query directly, the
 * date fields re-query through their watchers only while isDataTime is true, and the three chart
 * checkboxes redraw from the cached response without any network call.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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
import com.evvodor.djsLs.activity.adapter.XsHzListAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.XzHzBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds the last parsed response in xzHzBodyBean, so toggling a chart checkbox redraws the chart
 * without contacting the server again.
 */
public class XsHzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {


    public static final String FRAGMENT_NAME = "销售汇总";
    private Unbinder bind;

    public static XsHzFragment newInstance() {
        Bundle args = new Bundle();
        XsHzFragment fragment = new XsHzFragment();
        fragment.setArguments(args);
        return fragment;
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
        return R.layout.fragment_xs_hz;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come before initData, because initData reads the bound text views and the
        // RecyclerView; any exception during setup is printed and the fragment stays without data.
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
    public void onMsgSuccess(BaseMessageBean messageBean) {

    }

    @Override
    protected void onFirstUserVisible() {
        try {
            // First visibility takes the same path as later visibility, so the first load and
            // every return to this page both query with the current dates and metric.
            onUserVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserVisible() {
        try {
            // Shows the progress dialog; the dates are read from the two text views at request
            // time, so a reload reflects whatever range is on screen.
            postGetPosBusData(true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFragmentDestroy() {
        // The null check covers a destroy that happens before initViewsAndEvents has bound
        // anything.
        if (bind != null) {
            bind.unbind();
        }
    }

    private XsHzListAdapter xsHzListAdapter;

    @BindView(R.id.recTableData)
    public RecyclerView recTableData;
    private int pageSize = 20;
    private int nowPage = 1;

    private void initDaoSession() {
    }

    private void initRecyclerView() {
    }

    /**
     * Gate for the two date-field watchers: true only after a date field was tapped, so text set
     * by the preset buttons or by initData does not trigger a second query. It stays true until a
     * preset button is clicked.
     */
    private boolean isDataTime = false;
    /**
     * Last successful response; null before the first reply or after a reply that parses to null,
     * in which case the checkbox clicks skip the redraw.
     */
    private XzHzBodyBean xzHzBodyBean;

    private void initData() {

        try {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recTableData.setLayoutManager(linearLayoutManager);
            xsHzListAdapter = new XsHzListAdapter(getContext());
            recTableData.setAdapter(xsHzListAdapter);
            // The empty view with placeholder image and text is shown whenever the adapter holds
            // no rows, including before the first reply.
            xsHzListAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));

            // Both fields are filled before the watchers are attached, so this initial text does
            // not fire a query; the first load comes from onFirstUserVisible instead.
            txSelStartTime.setText("" + DateUtils.getCurrentDataYmd());
            txSelOverTime.setText("" + DateUtils.getCurrentDataYmd());

            //开始时间
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // onTextChanged fires on every text change, so a tapped-then-changed field
                    // sends one query per change, starting again at page 1.
                    if (isDataTime) {
                        nowPage = 1;
                        postGetPosBusData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            //结束时间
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

    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime; //查询时间起
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;//查询时间止

    @BindView(R.id.rgZbQh)
    public RadioGroup rgZbQh;//指标选择

    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;//筛选条件

    @BindView(R.id.rbDds)
    public RadioButton rbDds;
    @BindView(R.id.rbSse)
    public RadioButton rbSse;
    @BindView(R.id.rbMl)
    public RadioButton rbMl;
    @BindView(R.id.rbZyye)
    public RadioButton rbZyye;
    @BindView(R.id.rbHycz)
    public RadioButton rbHycz;


    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;

    @BindView(R.id.txCx)
    public TextView txCx;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.txXsHzTx)
    public TextView txXsHzTx;

    @BindView(R.id.txBbTx)
    public TextView txBbTx;

    @BindView(R.id.txJr)
    public TextView txJr;
    @BindView(R.id.txZr)
    public TextView txZr;
    @BindView(R.id.txBzlj)
    public TextView txBzlj;
    @BindView(R.id.txBylj)
    public TextView txBylj;

    @BindView(R.id.lineChart)
    public LineChart lineChart;

    @BindView(R.id.ckSse)
    public CheckBox ckSse; //实售订单数
    @BindView(R.id.ckHb)
    public CheckBox ckHb; //环比
    @BindView(R.id.ckTb)
    public CheckBox ckTb; //同比

    //点击事件
    @OnClick({R.id.txSelStartTime, R.id.txSelOverTime, R.id.rbJt, R.id.rbZt, R.id.ckTb, R.id.rbBz,
            R.id.rbBy, R.id.txCx, R.id.rbDds, R.id.rbSse, R.id.rbMl, R.id.rbZyye, R.id.rbHycz,
            R.id.rgZbQh, R.id.ckSse, R.id.ckHb})
    public void onClick(View view) {

        switch (view.getId()) {

            //昨天
            case R.id.rbZt:
                // The flag is cleared before setText so the watchers ignore both changes;
                // otherwise setting start and end would send two extra requests on top of the
                // explicit one below.
                isDataTime = false;
                txSelStartTime.setText("" + DateUtils.getOldDate(-1));
                txSelOverTime.setText("" + DateUtils.getOldDate(-1));
                postGetPosBusData(true, false);
                break;

            //今天
            case R.id.rbJt:
                isDataTime = false;
                txSelStartTime.setText("" + DateUtils.getCurrentDataYmd());
                txSelOverTime.setText("" + DateUtils.getCurrentDataYmd());
                postGetPosBusData(true, false);
                break;

            //本周
            case R.id.rbBz:
                isDataTime = false;
                txSelStartTime.setText("" + DateUtils.getFirstDayOfWeek());
                txSelOverTime.setText("" + DateUtils.getLastDayOfWeek());
                nowPage = 1;
                postGetPosBusData(true, false);
                break;

            //本月
            case R.id.rbBy:
                isDataTime = false;
                txSelStartTime.setText("" + DateUtils.getFirstDayOfMonth());
                txSelOverTime.setText("" + DateUtils.getLastDayOfMonth());
                postGetPosBusData(true, false);
                break;

            //结束时间
            case R.id.txSelOverTime:
                // Setting the flag before opening the picker lets any later change of this field's
                // text re-query through the watcher.
                isDataTime = true;
                selDateDialog(txSelOverTime);
                break;

            //开始时间
            case R.id.txSelStartTime:
                isDataTime = true;
                selDateDialog(txSelStartTime);
                break;

            //实售订单数
            case R.id.rbDds:
                // CompoundButton toggles its checked state before the click listener runs, so
                // postGetPosBusData already sees this button as the checked metric when it builds
                // SUM_TYPE.
                txXsHzTx.setText("" + getString(R.string.订单数));
                txBbTx.setText(getString(R.string.订单数) + "(" + getString(R.string.笔) + ")");
                postGetPosBusData(true, false);
                break;

            //实售额
            case R.id.rbSse:
                txXsHzTx.setText("" + getString(R.string.实售额));
                txBbTx.setText(getString(R.string.实售额) + "(" + getString(R.string._元) + ")");
                postGetPosBusData(true, false);
                break;

            //毛利
            case R.id.rbMl:
                txXsHzTx.setText("" + getString(R.string.毛利));
                txBbTx.setText(getString(R.string.毛利) + "(" + getString(R.string._元) + ")");
                postGetPosBusData(true, false);
                break;

            //总营业额
            case R.id.rbZyye:
                txXsHzTx.setText("" + getString(R.string.总营业额));
                txBbTx.setText(getString(R.string.总营业额) + "(" + getString(R.string._元) + ")");
                postGetPosBusData(true, false);
                break;

            //会员充值
            case R.id.rbHycz:
                txXsHzTx.setText("" + getString(R.string.会员充值));
                txBbTx.setText(getString(R.string.会员充值) + "(" + getString(R.string._元) + ")");
                postGetPosBusData(true, false);
                break;

            // 处理CheckBox选中状态变化
            case R.id.ckSse:
            // All three checkboxes share this path; their new checked state is already applied,
            // and setupLineChart reads it to decide which series to draw from the cached response.
            case R.id.ckHb:
            case R.id.ckTb:
                if (xzHzBodyBean != null) {
                    setupLineChart(xzHzBodyBean.getData());
                }
                break;

        }
    }


    /**
     * Builds a SALE_TOTAL request from the on-screen dates, the stored mall id (sent as both login
     * and target mall) and the checked metric, serializes it with Gson and posts it. The success
     * callback replaces xzHzBodyBean and refreshes totals, chart and list together; every failure
     * callback shows the returned text as a toast. isAddListData is not read inside this method.
     */
    private void postGetPosBusData(boolean isShowProgressDialog, final boolean isAddListData) {
        try{
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("SALE_TOTAL");
            setBasePostBean.setSTART_TIME("" + txSelStartTime.getText().toString());
            setBasePostBean.setOVER_TIME("" + txSelOverTime.getText().toString());
            setBasePostBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));
            setBasePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));

            // The first checked metric wins; for example, with rbMl checked SUM_TYPE is "GP_AMT".
            // If none is checked, SUM_TYPE is left unset.
            if (rbDds.isChecked()) {
                setBasePostBean.setSUM_TYPE("ORD_COUNT");
            } else if (rbSse.isChecked()) {
                setBasePostBean.setSUM_TYPE("ORD_AMT");
            } else if (rbMl.isChecked()) {
                setBasePostBean.setSUM_TYPE("GP_AMT");
            } else if (rbZyye.isChecked()) {
                setBasePostBean.setSUM_TYPE("BUS_AMT");
            } else if (rbHycz.isChecked()) {
                setBasePostBean.setSUM_TYPE("RCHG_AMT");
            }

            // This same Gson instance is captured by the callback and used to parse the reply.
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA", gson.toJson(setBasePostBean),
                    getContext(), isShowProgressDialog, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String data) {

                            try {

                                // The cache is overwritten even when parsing yields null, so a
                                // null result also stops later checkbox redraws until the next
                                // successful reply.
                                xzHzBodyBean = gson.fromJson(data, XzHzBodyBean.class);
                                if (xzHzBodyBean != null) {

                                    // The four total fields come from the reply's today,
                                    // yesterday, week and month values, each passed through
                                    // NumberUtil.bolTwo.
                                    txJr.setText("" + NumberUtil.bolTwo(xzHzBodyBean.getToday()));
                                    txZr.setText("" + NumberUtil.bolTwo(xzHzBodyBean.getYesterday()));
                                    txBzlj.setText("" + NumberUtil.bolTwo(xzHzBodyBean.getWeek()));
                                    txBylj.setText("" + NumberUtil.bolTwo(xzHzBodyBean.getMonth()));


                                    // The chart and the list are fed the same data list from the
                                    // same reply, so they always show the same days.
                                    setupLineChart(xzHzBodyBean.getData());
                                    xsHzListAdapter.setNewData(xzHzBodyBean.getData());
                                    xsHzListAdapter.notifyDataSetChanged();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void Error(String method) {
                            try {
                                // Any exception thrown while showing the toast is swallowed; the
                                // same holds in the two callbacks below.
                                showTostView(method);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String method) {
                            try {
                                showTostView(method);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void ErrorTokenFail(String method) {
                            try {
                                showTostView(method);
                            } catch (Exception e) {
                            }
                        }
                    });
        }catch (Exception e){
        }
    }

    /**
     * 设置折线图
     */
    private void setupLineChart(List<XzHzBodyBean.DataBean> dataList) {
        // 清除之前的数据和配置
        lineChart.clear();
        // Clearing first means every early return below leaves an empty chart showing the no-data
        // text instead of the previous lines.
        lineChart.resetTracking();

        // 检查是否有数据
        if (dataList == null || dataList.size() == 0) {
            // A null or empty day list shows the no-data text even when checkboxes are ticked.
            lineChart.setNoDataText(getString(R.string.暂无数据));
            lineChart.invalidate();
            return;
        }

        try {
            // 获取CheckBox状态
            boolean isSseChecked = ckSse.isChecked();
            boolean isHbChecked = ckHb.isChecked();
            boolean isTbChecked = ckTb.isChecked();

            // 如果所有CheckBox都没选中，显示暂无数据
            if (!isSseChecked && !isHbChecked && !isTbChecked) {
                // With all three checkboxes unticked there is nothing to plot, so the chart is
                // left empty.
                lineChart.setNoDataText(getString(R.string.暂无数据));
                lineChart.invalidate();
                return;
            }

            // 创建数据集合
            List<Entry> todayValues = new ArrayList<>();  // 今日对应的当日 (实售额)
            List<Entry> yesterdayValues = new ArrayList<>();  // 今日对应的昨日 (环比)
            List<Entry> lastYearValues = new ArrayList<>();  // 今日对应的去年同日 (同比)
            List<String> dates = new ArrayList<>();

            float minY = Float.MAX_VALUE;
            // Float.MIN_VALUE is the smallest positive float, not the most negative one, so maxY
            // starts just above zero while minY starts at the largest float.
            float maxY = Float.MIN_VALUE;

            // 特殊处理只有一天数据的情况
            if (dataList.size() == 1) {
                XzHzBodyBean.DataBean data = dataList.get(0);
                String tradeDay = data.getTrade_day();

                float todayVal = 0;
                float yesterdayVal = 0;
                float lastYearVal = 0;

                // 解析数据
                if (isSseChecked) {
                    try {
                        // Text that cannot be parsed as a number is plotted as 0, and the three
                        // points are still added.
                        todayVal = Float.parseFloat(data.getToday_val());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // 添加数据点（返回值需要处理空数据）
                    todayValues.add(new Entry(0, 0));    // 第一个点放0
                    todayValues.add(new Entry(1, todayVal));  // 中间点放实际值
                    todayValues.add(new Entry(2, 0));    // 第三个点放0
                    minY = Math.min(minY, todayVal);
                    maxY = Math.max(maxY, todayVal);
                }

                if (isHbChecked) {
                    try {
                        yesterdayVal = Float.parseFloat(data.getYesterday_val());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // 添加数据点（返回值需要处理空数据）
                    yesterdayValues.add(new Entry(0, 0));    // 第一个点放0
                    yesterdayValues.add(new Entry(1, yesterdayVal));  // 中间点放实际值
                    yesterdayValues.add(new Entry(2, 0));    // 第三个点放0
                    minY = Math.min(minY, yesterdayVal);
                    maxY = Math.max(maxY, yesterdayVal);
                }

                if (isTbChecked) {
                    try {
                        lastYearVal = Float.parseFloat(data.getLast_year_day_val());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // 添加数据点（返回值需要处理空数据）
                    lastYearValues.add(new Entry(0, 0));    // 第一个点放0
                    lastYearValues.add(new Entry(1, lastYearVal));  // 中间点放实际值
                    lastYearValues.add(new Entry(2, 0));    // 第三个点放0
                    minY = Math.min(minY, lastYearVal);
                    maxY = Math.max(maxY, lastYearVal);
                }

                // 生成日期：前一天、当天、后一天
                try {
                    // Calendar.add rolls across month and year boundaries, so the labels for the
                    // days before and after are correct even at the first or last day of a month.
                    // substring(5) drops the "yyyy-" part and keeps "MM-dd".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    Date date = sdf.parse(tradeDay);

                    Calendar calendar = Calendar.getInstance();
                    Calendar calendar2 = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar2.setTime(date);
                    calendar.add(Calendar.DAY_OF_MONTH, -1); // 前一天
                    calendar2.add(Calendar.DAY_OF_MONTH, 1); // 后一天

                    dates.add(sdf.format(calendar.getTime()).substring(5));
                    dates.add(tradeDay.substring(5));
                    dates.add(sdf.format(calendar2.getTime()).substring(5));
                } catch (Exception e) {
                    // 如果解析失败，使用默认日期
                    dates.add(tradeDay.length() >= 10 ? tradeDay.substring(5) : tradeDay);
                }
            } else {
                // 正常情况：多天数据
                for (int i = 0; i < dataList.size(); i++) {
                    XzHzBodyBean.DataBean data = dataList.get(i);

                    // 设置日期（只显示月/日部分）
                    String tradeDay = data.getTrade_day();
                    if (tradeDay != null && tradeDay.length() >= 10) {
                        dates.add(tradeDay.substring(5));
                    } else {
                        // A null trade day still adds an empty label so later labels do not shift
                        // left by one index.
                        dates.add(tradeDay != null ? tradeDay : "");
                    }

                    // 根据CheckBox选中状态添加数据
                    if (isSseChecked) {
                        float todayVal = 0;
                        try {
                            todayVal = Float.parseFloat(data.getToday_val());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        todayValues.add(new Entry(i, todayVal));
                        minY = Math.min(minY, todayVal);
                        maxY = Math.max(maxY, todayVal);
                    }

                    if (isHbChecked) {
                        float yesterdayVal = 0;
                        try {
                            yesterdayVal = Float.parseFloat(data.getYesterday_val());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        yesterdayValues.add(new Entry(i, yesterdayVal));
                        minY = Math.min(minY, yesterdayVal);
                        maxY = Math.max(maxY, yesterdayVal);
                    }

                    if (isTbChecked) {
                        float lastYearVal = 0;
                        try {
                            lastYearVal = Float.parseFloat(data.getLast_year_day_val());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        lastYearValues.add(new Entry(i, lastYearVal));
                        minY = Math.min(minY, lastYearVal);
                        maxY = Math.max(maxY, lastYearVal);
                    }
                }
            }

            // 确保有有效的最小值和最大值
            if (minY == Float.MAX_VALUE) minY = 0;
            // A maxY still equal to its starting value is reset to 0; this also happens when every
            // plotted value is zero or negative.
            if (maxY == Float.MIN_VALUE) maxY = 0;

            // Examples: values 0 to 200 give range 200, axis 0 to 220; values -50 to 150 give
            // range 200, axis -70 to 170; every value 30 gives range 0, axis 0 to 31.
            float range = maxY - minY;
            // 如果所有值都相同，设置合理的边界
            if (range == 0) {
                // 有负数时底部下移1，否则底部从0开始
                minY = minY < 0 ? minY - 1 : 0;
                maxY = maxY + 1;
            } else {
                if (minY < 0) {
                    // 如果有负数，底部扩展10%
                    minY = minY - range * 0.1f;
                } else {
                    // 如果所有点都是正数，底部从0开始
                    minY = 0;
                }
                maxY = maxY + range * 0.1f; // 顶部扩展10%
            }

            // 创建线条数据集 - 按顺序（今日、昨日、去年同日）
            LineDataSet todaySet = null;  // 实售额
            LineDataSet yesterdaySet = null;  // 环比
            LineDataSet lastYearSet = null;  // 同比

            if (isSseChecked && !todayValues.isEmpty()) {
                // Each series has its own fixed color and an empty label; because the legend is
                // disabled below, color is the only thing that tells the series apart.
                todaySet = new LineDataSet(todayValues, "");
                todaySet.setColor(Color.parseColor("#FCA158")); // 橙色
                todaySet.setCircleColor(Color.parseColor("#FCA158"));
                todaySet.setCircleRadius(4f);
                todaySet.setDrawValues(false);
                todaySet.setLineWidth(2f);
                todaySet.setDrawCircleHole(false);
            }

            if (isHbChecked && !yesterdayValues.isEmpty()) {
                yesterdaySet = new LineDataSet(yesterdayValues, "");
                yesterdaySet.setColor(Color.parseColor("#F4D948")); // 黄色
                yesterdaySet.setCircleColor(Color.parseColor("#F4D948"));
                yesterdaySet.setCircleRadius(4f);
                yesterdaySet.setDrawValues(false);
                yesterdaySet.setLineWidth(2f);
                yesterdaySet.setDrawCircleHole(false);
            }

            if (isTbChecked && !lastYearValues.isEmpty()) {
                lastYearSet = new LineDataSet(lastYearValues, "");
                lastYearSet.setColor(Color.parseColor("#5B9BD5")); // 蓝色
                lastYearSet.setCircleColor(Color.parseColor("#5B9BD5"));
                lastYearSet.setCircleRadius(4f);
                lastYearSet.setDrawValues(false);
                lastYearSet.setLineWidth(2f);
                lastYearSet.setDrawCircleHole(false);
            }

            // 如果没有数据集，显示暂无数据
            if (todaySet == null && yesterdaySet == null && lastYearSet == null) {
                lineChart.setNoDataText(getString(R.string.暂无数据));
                lineChart.invalidate();
                return;
            }

            // 创建LineData并设置到图表
            LineData lineData = new LineData();
            // 按顺序添加到LineData：今日、昨日、去年同日
            if (todaySet != null) lineData.addDataSet(todaySet);
            if (yesterdaySet != null) lineData.addDataSet(yesterdaySet);
            if (lastYearSet != null) lineData.addDataSet(lastYearSet);

            // Data must be set before setVisibleXRangeMaximum below, because that call works on
            // the current data.
            lineChart.setData(lineData);

            // 配置X轴
            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(false);
            xAxis.setCenterAxisLabels(false);
            xAxis.setDrawGridLines(false);
            xAxis.setTextColor(Color.parseColor("#000000"));
            xAxis.setTextSize(12f);

            // 设置X轴标签数量
            xAxis.setLabelCount(dates.size(), true);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The float axis value is truncated to an index; any value outside the label
                    // list gets an empty string instead of an exception.
                    int index = (int) value;
                    if (index >= 0 && index < dates.size()) {
                        return dates.get(index);
                    }
                    return "";
                }
            });

            // 配置左侧Y轴
            YAxis leftAxis = lineChart.getAxisLeft();
            // The bounds computed above are fixed on the axis, and six forced labels divide them
            // evenly; for example, 0 to 220 gives a step of 44.
            leftAxis.setAxisMinimum(minY);
            leftAxis.setAxisMaximum(maxY);
            leftAxis.setTextColor(Color.parseColor("#000000"));
            leftAxis.setTextSize(11f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridColor(Color.parseColor("#EEEEEE"));
            leftAxis.setAxisLineWidth(1f);
            leftAxis.setDrawZeroLine(true);
            leftAxis.setZeroLineWidth(1f);
            leftAxis.setZeroLineColor(Color.parseColor("#EEEEEE"));
            leftAxis.setLabelCount(6, true); // 设置Y轴标签数量

            // 禁用右侧Y轴
            YAxis rightAxis = lineChart.getAxisRight();
            rightAxis.setEnabled(false);

            // 设置描述和图例
            lineChart.getDescription().setEnabled(false);
            lineChart.getLegend().setEnabled(false);

            // 设置没有数据时的提示文本
            lineChart.setNoDataText(getString(R.string.暂无数据));
            lineChart.setNoDataTextColor(Color.parseColor("#999999"));

            // 设置可视区域
            if (dataList.size() > 7) {
                lineChart.setVisibleXRangeMaximum(7);
                // 允许拖动和缩放
                lineChart.setDragEnabled(true);
                lineChart.setScaleEnabled(true);
            } else {
                // 禁用拖动和缩放，让图表填满显示
                lineChart.setDragEnabled(false);
                lineChart.setScaleEnabled(false);
            }

            // 确保图表填满显示效果
            lineChart.fitScreen();

            // 动画效果
            lineChart.animateX(800);

            // 刷新图表
            lineChart.invalidate();

        } catch (Exception e) {
            // Any exception stops the chart setup part-way and leaves the chart in whatever state
            // it had reached, while the list and totals keep the new data.
            e.printStackTrace();
        }
    }

}
