/*
 * Shows a store's business summary for a chosen date range: order counts, received amounts, gross
 * profit, average order price, refunds, member-related totals, and a bar chart of per-day totals.
 * The range is held as text in two date views. The radio buttons fill those views with preset
 * ranges and fetch at once. Tapping a date view sets a flag so the text watchers fetch when its
 * text changes. Each fetch posts a JSON body through RetrofitUtils, and on success writes the
 * parsed YyGkBodyBean into the bound views and rebuilds the chart, so ButterKnife binding must
 * happen before any fetch.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.YyGkBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class YyGkFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    /**
     * Stored under the "fragment_name" argument key in onCreate when the fragment has no
     * arguments.
     */
    public static final String FRAGMENT_NAME = "营业概况";

    @BindView(R.id.txDdSl)
    public TextView txDdSl;
    @BindView(R.id.txDdSlDbXq)
    public TextView txDdSlDbXq;
    @BindView(R.id.txSsJe)
    public TextView txSsJe;
    @BindView(R.id.txSsJeDb)
    public TextView txSsJeDb;
    @BindView(R.id.txMl)
    public TextView txMl;
    @BindView(R.id.txMlDb)
    public TextView txMlDb;
    @BindView(R.id.txKdj)
    public TextView txKdj;
    @BindView(R.id.txKdjDb)
    public TextView txKdjDb;
    @BindView(R.id.txTke)
    public TextView txTke;
    @BindView(R.id.txTkeDb)
    public TextView txTkeDb;
    @BindView(R.id.txZyye)
    public TextView txZyye;// 【文本】主营营业额
    @BindView(R.id.txHycz)
    public TextView txHycz;//【文本】会员充值
    @BindView(R.id.txKq)
    public TextView txKq;//【文本】抵用券
    @BindView(R.id.txCk)
    public TextView txCk;//【文本】次卡
    @BindView(R.id.txLb)
    public TextView txLb;//【文本】礼包
    @BindView(R.id.barChart)
    public BarChart barChart;//【柱形图】
    /**
     * The text of this view and txSelOverTime is both what the user sees and what is sent as
     * START_TIME and OVER_TIME, so whatever is written here becomes the query range.
     */
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;//【文本】日期
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;//【文本】日期

    @BindView(R.id.linDds)
    public LinearLayout linDds;
    @BindView(R.id.linSsJe)
    public LinearLayout linSsJe;
    @BindView(R.id.linMl)
    public LinearLayout linMl;
    @BindView(R.id.linKdj)
    public LinearLayout linKdj;
    @BindView(R.id.linTke)
    public LinearLayout linTke;
    @BindView(R.id.linZyye)
    public LinearLayout linZyye;
    @BindView(R.id.linHyCz)
    public LinearLayout linHyCz;
    @BindView(R.id.linKq)
    public LinearLayout linKq;
    @BindView(R.id.linCk)
    public LinearLayout linCk;
    @BindView(R.id.linLb)
    public LinearLayout linLb;

    @BindView(R.id.rbBy)
    public RadioButton rbBy;//选择本月
    @BindView(R.id.rbBz)
    public RadioButton rbBz;//选择本周
    @BindView(R.id.rbZt)
    public RadioButton rbZt;//选择昨天
    @BindView(R.id.rbJt)
    public RadioButton rbJt;//选择今天

    @BindView(R.id.txCx)
    public TextView txCx;//【按钮】查询

    @BindView(R.id.txZhi)
    public TextView txZhi;

    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;

    private int pageSize = 20;
    private int nowPage = 1;
    private List<Pro_Info> kcList = new ArrayList<>();
    /**
     * Gate for the date text watchers: true only after a date view was tapped, so text set by a
     * radio button does not start a second fetch on top of the one it makes itself.
     */
    private boolean isDataTime = false;

    /**
     * Receives a "lsDj" key when a summary row is tapped; stays null if neither the parent
     * fragment nor the host implements the interface, and the taps then do nothing.
     */
    private OnFragmentClickListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment is preferred over the hosting context, so a nested fragment reports to
        // its parent even when the activity also implements the listener.
        if (getParentFragment() instanceof OnFragmentClickListener) {
            listener = (OnFragmentClickListener) getParentFragment();
        } else if (context instanceof OnFragmentClickListener) {
            listener = (OnFragmentClickListener) context;
        }
    }

    /**
     * Kept so onFragmentDestroy can release the ButterKnife view bindings.
     */
    private Unbinder bind;

    public static YyGkFragment newInstance() {
        Bundle args = new Bundle();
        YyGkFragment fragment = new YyGkFragment();
        // The Bundle is empty, so a fragment built here skips the default-argument branch in
        // onCreate and never gets "fragment_name".
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_yy_gk;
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
        // Only fills in arguments when none were set, so existing arguments are never overwritten.
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding comes first because initData and every later step read the annotated views; if
        // binding fails those fields stay null.
        bind = ButterKnife.bind(this, rootView);
        // Any exception is printed and swallowed, so a failure in one step silently skips the
        // steps after it.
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
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // First fetch uses whatever range initData wrote, which is today for both ends.
        try {
            nowPage = 1;
            postGetPosBusData(true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFragmentDestroy() {
        // Guarded because binding happens in initViewsAndEvents, which may not have run.
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initData() {

        try {
            // Start and end are both set to the same current date, giving a one-day range by
            // default; isDataTime is still false here, so these writes do not trigger the
            // watchers.
            txSelStartTime.setText("" + DateUtils.getCurrentDataYmd());
            txSelOverTime.setText("" + DateUtils.getCurrentDataYmd());

            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    //在这里调用服务器的接口，获取数据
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

                    //在这里调用服务器的接口，获取数据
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

    @Override
    public void onMsgSuccess(BaseMessageBean msg) {

    }

    @OnClick({R.id.linDds, R.id.linKdj, R.id.linMl, R.id.linSsJe, R.id.linTke,
            R.id.linZyye, R.id.linHyCz, R.id.linKq, R.id.linCk, R.id.linLb,
            R.id.txSelOverTime, R.id.txSelStartTime, R.id.txCx, R.id.rbJt, R.id.rbZt,
            R.id.rbBz, R.id.rbBy})
    public void onClick(View v) {
        // The five summary rows share one action; each radio button clears isDataTime before
        // writing its range, then fetches once; the date views only arm the watchers and open the
        // picker.
        switch (v.getId()) {
            case R.id.linDds:
            case R.id.linKdj:
            case R.id.linMl:
            case R.id.linSsJe:
            case R.id.linTke:
                if (listener != null) {
                    listener.onFragmentClick("lsDj");
                }
                break;
            case R.id.rbJt:
                // Cleared before setText so the two writes below do not each fire a fetch through
                // the watchers.
                isDataTime = false;
                txSelStartTime.setText("" + DateUtils.getCurrentDataYmd());
                txSelOverTime.setText("" + DateUtils.getCurrentDataYmd());
                postGetPosBusData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                // An offset of -1 is passed to DateUtils.getOldDate for both ends, making a
                // single-day range.
                txSelStartTime.setText("" + DateUtils.getOldDate(-1));
                txSelOverTime.setText("" + DateUtils.getOldDate(-1));
                postGetPosBusData(true, false);
                break;
            case R.id.rbBz:
                isDataTime = false;
                // Week range runs from DateUtils.getFirstDayOfWeek to getLastDayOfWeek.
                txSelStartTime.setText("" + DateUtils.getFirstDayOfWeek());
                txSelOverTime.setText("" + DateUtils.getLastDayOfWeek());
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbBy:
                isDataTime = false;
                txSelStartTime.setText("" + DateUtils.getFirstDayOfMonth());
                txSelOverTime.setText("" + DateUtils.getLastDayOfMonth());
                postGetPosBusData(true, false);
                break;
            case R.id.txSelStartTime:
                // Set before the picker opens so a later change of this view's text triggers a
                // refetch through its watcher.
                isDataTime = true;
                selDateDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:
                isDataTime = true;
                selDateDialog(txSelOverTime);
                break;
            case R.id.txCx:
                // Re-sends the range currently shown without changing it.
                postGetPosBusData(true, false);
                break;
        }
    }

    /**
     * show is passed through to RetrofitUtils; the body is rebuilt from the views on every call,
     * so the request always reflects the visible dates.
     */
    private void postGetPosBusData(boolean show, boolean isDown) {
        try {
            SetBasePostBean bodyOrder = new SetBasePostBean();

            bodyOrder.setOPER("BUS_TOTAL");
            bodyOrder.setSTART_TIME("" + txSelStartTime.getText().toString());
            bodyOrder.setOVER_TIME("" + txSelOverTime.getText().toString());
            // The same stored "mall_id" value, or an empty string if none is stored, fills both
            // MALL_ID and LOGIN_MALL_ID.
            bodyOrder.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            bodyOrder.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));

            Gson gson = new Gson();

            // The request is named "GET_POS_BUS_DATA" and the body is the Gson JSON of bodyOrder;
            // the Gson instance is reused in the callback to parse the reply.
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA", gson.toJson(bodyOrder), getContext(), show, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String resp) {

                    try {
                        // A null result, such as from an empty response, leaves all views and the
                        // chart as they were.
                        YyGkBodyBean bean = gson.fromJson(resp, YyGkBodyBean.class);
                        if (bean != null) {
                            txDdSl.setText("" + bean.getPos_ord_count_total());
                            // Built from string resources: sale label, sale count, count unit, a
                            // dash, refund label, refund count, count unit; with 12 sales and 2
                            // refunds the numbers read 12 and 2 between those labels.
                            String s1 = getString(R.string.销售) + NumberUtil.paseNumber(bean.getPos_ord_sale_count()) + getString(R.string.笔) + "-" + getString(R.string.退款) + NumberUtil.paseNumber(bean.getPos_ord_refund_count()) + getString(R.string.笔);
                            txDdSlDbXq.setText("" + s1);
                            txSsJe.setText("" + NumberUtil.bolTwo(bean.getPos_ord_amt_total()));
                            // Same pattern as the count line but with amounts formatted by
                            // NumberUtil.bolTwo and the currency unit resource.
                            String s2 = getString(R.string.销售) + NumberUtil.bolTwo(bean.getPos_ord_sale_amt()) + getString(R.string._元) + "-" + getString(R.string.退款) + NumberUtil.bolTwo(bean.getPos_ord_refund_amt()) + getString(R.string._元);
                            txSsJeDb.setText("" + s2);
                            txMl.setText("" + NumberUtil.bolTwo(bean.getPos_ord_gp_amt_total()));
                            // The gross-profit rate is appended as the bean returns it, without
                            // NumberUtil formatting.
                            String s3 = getString(R.string.毛利率) + bean.getPos_ord_gp_rate();
                            txMlDb.setText("" + s3);
                            txKdj.setText("" + NumberUtil.bolTwo(bean.getPos_ord_avg_price()));
                            // The refund figure shows the refund amount, and its detail line
                            // repeats the refund count.
                            txTke.setText("" + NumberUtil.bolTwo(bean.getPos_ord_refund_amt()));
                            String s5 = getString(R.string.退款) + NumberUtil.paseNumber(bean.getPos_ord_refund_count()) + getString(R.string.笔);
                            txTkeDb.setText("" + s5);
                            txZyye.setText("" + NumberUtil.bolTwo(bean.getBus_amt_total()));
                            txHycz.setText("" + NumberUtil.bolTwo(bean.getVip_rchg_amt_total()));
                            txKq.setText("" + NumberUtil.bolTwo(bean.getVip_coup_amt_total()));
                            txCk.setText("" + NumberUtil.bolTwo(bean.getVip_mc_amt_total()));
                            txLb.setText("" + NumberUtil.bolTwo(bean.getVip_gift_amt_total()));
                            // The chart is rebuilt last, from the per-day list in the same
                            // response.
                            setupBarChart(bean.getData());
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void Error(String msg) {
                    try {
                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try {
                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try {
                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Draws one bar per entry in data, using the list index as the x value so bar i and label i
     * always match.
     */
    private void setupBarChart(List<YyGkBodyBean.DataBean> data) {

        List<BarEntry> entries = new ArrayList<>();

        final List<String> dates = new ArrayList<>();

        // 清除之前的数据和缓存
        barChart.clear();
        // Clearing first removes the previous dataset and touch state, so an empty reply leaves a
        // blank chart instead of stale bars.
        barChart.resetTracking();

        if (data != null && data.size() > 0) {

            try {

                for (int i = 0; i < data.size(); i++) {
                    YyGkBodyBean.DataBean item = data.get(i);

                    // 数值
                    float value = 0;
                    // A value that fails to parse becomes 0 rather than being skipped, keeping the
                    // bar count equal to the label count.
                    try {
                        value = NumberUtil.parseFloat(item.getPos_ord_amt_total());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    entries.add(new BarEntry(i, value));
                    // 日期标签
                    String dateStr = item.getTrade_day();
                    // Strings of ten or more characters lose their first five characters, so a
                    // yyyy-MM-dd value becomes MM-dd; shorter strings are used whole.
                    if (dateStr.length() >= 10) {
                        dates.add(dateStr.substring(5)); // 只显示月-日
                    } else {
                        dates.add(dateStr);
                    }

                }

                // 创建数据集
                BarDataSet dataSet = new BarDataSet(entries, "");
                dataSet.setColor(Color.parseColor("#FCA058"));  // 主色调
                dataSet.setValueTextColor(Color.parseColor("#FCA058"));  // 数值颜色
                dataSet.setValueTextSize(10f);
                dataSet.setDrawValues(true);  // 在柱子上显示数值
                // Bar labels use the same two-place formatting as the summary amounts.
                dataSet.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return NumberUtil.bolTwo(value);
                    }
                });

                BarData barData = new BarData(dataSet);
                // With bars spaced one x unit apart, a width of 0.5 fills half of each slot.
                barData.setBarWidth(0.5f);  // 柱子宽度占比50%
                barChart.setData(barData);

                // X轴设置
                XAxis xAxis = barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // Granularity 1 keeps axis labels on whole indexes, matching the integer x values
                // of the entries.
                xAxis.setGranularity(1f);  // 间隔为1
                xAxis.setDrawGridLines(false);  // 不显示网格线
                xAxis.setGridColor(Color.parseColor("#000000"));
                xAxis.setTextColor(Color.parseColor("#000000"));
                xAxis.setTextSize(10f);
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // The float axis value is cast to an index into dates; for example 3.0
                        // gives dates.get(3), while values before 0 or past the last bar get an
                        // empty label.
                        int index = (int) value;
                        if (index >= 0 && index < dates.size()) {
                            return dates.get(index);
                        }
                        return "";
                    }
                });

                // Y轴设置
                YAxis leftAxis = barChart.getAxisLeft();
                // Fixing the minimum at 0 keeps the axis from starting at the smallest bar's
                // value.
                leftAxis.setAxisMinimum(0f);  // Y轴最小值为0

                leftAxis.setTextColor(Color.parseColor("#000000"));
                leftAxis.setTextSize(10f);
                leftAxis.setDrawGridLines(true);  // 显示网格线
                leftAxis.setGridColor(Color.parseColor("#EEEEEE"));
                barChart.getAxisRight().setEnabled(false);  // 隐藏右侧Y轴

                // 图例和描述
                barChart.getDescription().setEnabled(false);  // 不显示描述
                barChart.getLegend().setEnabled(false);  // 隐藏图例

                barChart.setDrawBarShadow(false);  // 不显示柱子阴影
                barChart.setDrawValueAboveBar(true);  // 在柱子上方显示数值
                // The empty text is set here too so it is ready if later data arrives empty.
                barChart.setNoDataText(getString(R.string.暂无数据));  // 空数据提示
                barChart.setNoDataTextColor(Color.parseColor("#000000"));

                // 数据点多时允许滚动
                if (data.size() > 8) {
                    barChart.setVisibleXRangeMaximum(8);  // 最多显示8个
                    barChart.setDragEnabled(true);        // 允许拖动
                    barChart.setScaleEnabled(false);       // 禁止缩放
                } else {
                    barChart.setDragEnabled(false);
                    barChart.setScaleEnabled(false);
                }

                // 刷新图表
                barChart.fitScreen();
                barChart.animateY(800);  // 动画
                barChart.invalidate();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // With no data only the empty-data text is set and the chart is redrawn; clear above
            // has already removed the old bars.
            barChart.setNoDataText(getString(R.string.暂无数据));
            barChart.invalidate();
        }

    }

    private void initDaoSession() {

    }


    private void initRecyclerView() {

    }

}
