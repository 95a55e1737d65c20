/*
 * Shows a receipt summary for a date range held in two date TextViews. Each query sends that range
 * and the saved mall id as an ACCT_TOTAL request and caches the parsed reply in skHzBodyBean. The
 * reply fills four header amounts. updateTabData then takes the list and total for the checked
 * tab, colors each row, feeds the adapter and redraws the ring chart, whose center text repeats
 * that total. Period buttons rewrite both dates and query directly, a hand-picked date sets
 * isDataTime so the text watchers query instead, and tab clicks only redraw the cached reply.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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
import com.evvodor.djsLs.activity.adapter.SkHzListAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.SkHzBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.ColorHelper;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 收款汇总
 */

public class SkHzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    /**
     * Stored under the fragment_name argument by onCreate, but only when the fragment has no
     * arguments at all.
     */
    public static final String FRAGMENT_NAME = "收款汇总";

    /**
     * Attaches an empty Bundle, so onCreate finds non-null arguments and adds no fragment_name on
     * this path.
     */
    public static SkHzFragment newInstance() {
        Bundle args = new Bundle();
        SkHzFragment fragment = new SkHzFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //UI
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;
    @BindView(R.id.txCx)
    public TextView txCx;
    @BindView(R.id.txSkJe)
    public TextView txSkJe;
    @BindView(R.id.txTkJe)
    public TextView txTkJe;
    @BindView(R.id.txZskJe)
    public TextView txZskJe;
    @BindView(R.id.txQxXj)
    public TextView txQxXj;
    @BindView(R.id.pieChart)
    public PieChart pieChart;
    @BindView(R.id.txSkHzTx)
    public TextView txSkHzTx;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.txSkZh)
    public TextView txSkZh;
    @BindView(R.id.tabXsSk)
    public RadioButton tabXsSk;
    @BindView(R.id.tabXsTk)
    public RadioButton tabXsTk;
    @BindView(R.id.tabHyCz)
    public RadioButton tabHyCz;
    @BindView(R.id.tabQtSk)
    public RadioButton tabQtSk;
    @BindView(R.id.recSkHz)
    public RecyclerView recSkHz;

    @BindView(R.id.linSkList)
    public LinearLayout linSkList;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;
    @BindView(R.id.linZskJe)
    public LinearLayout linZskJe;
    @BindView(R.id.linSkJe)
    public LinearLayout linSkJe;
    @BindView(R.id.linTkJe)
    public LinearLayout linTkJe;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;
    @BindView(R.id.linTabContainer)
    public RadioGroup linTabContainer;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;

    //变量
    private int pageSize = 20;
    private int nowPage = 1;
    /**
     * True only after a date TextView was tapped for manual picking, and it stays true until a
     * period button clears it. The text watchers query only while it is set.
     */
    private boolean isDataTime = false;

    private Unbinder bind;
    private SkHzListAdapter adapter;
    /**
     * Last parsed reply, shared by the request callback and updateTabData. While it is null, tab
     * clicks change only the caption.
     */
    private SkHzBodyBean skHzBodyBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments built without newInstance get a Bundle holding only the name.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_sk_hz;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Binding must run first because every init step below uses bound views. An exception in
        // one step is printed and the later steps are skipped.
        bind = ButterKnife.bind(this, view);
        try {
            initDaoSession();
            initRecyclerView();
            initPieChart();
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
        // Delegates so that both the first display and every later return to visibility reload the
        // summary with a loading indicator.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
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
        if (bind != null) {
            // Releases the ButterKnife view bindings made in initViewsAndEvents.
            bind.unbind();
        }
    }

    private void initRecyclerView() {
        try {
            //设置Adapter
            adapter = new SkHzListAdapter(new ArrayList<>());
            // 设置布局管理器
            recSkHz.setLayoutManager(new LinearLayoutManager(getContext()));
            recSkHz.setAdapter(adapter);
            // The adapter shows this image-and-text view in place of rows whenever the list it
            // holds is empty, as after a reply with no items for the checked tab.
            adapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPieChart() {
        try {
            pieChart.setUsePercentValues(true);
            pieChart.getDescription().setEnabled(false);
            pieChart.setExtraOffsets(5, 5, 5, 5);

            pieChart.setDragDecelerationFrictionCoef(0.95f);

            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.WHITE);
            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(0);
            // The hole radius is a percent of the chart radius, so 70 leaves a ring 30 percent
            // thick around the center text. A transparent circle of radius 0 and alpha 0 adds no
            // translucent band at the hole edge.
            pieChart.setHoleRadius(70f);
            pieChart.setTransparentCircleRadius(0f);
            // Moves the center text 12 dp left and 12 dp up from the middle of the hole.
            pieChart.setCenterTextOffset(-12f, -12f);
            pieChart.setDrawCenterText(true);

            pieChart.setRotationAngle(0);
            pieChart.setRotationEnabled(true);
            pieChart.setHighlightPerTapEnabled(true);

            // 不显示扇形标签
            pieChart.setDrawEntryLabels(false);

            // 设置图例
            pieChart.getLegend().setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            //初始化时间
            txSelStartTime.setText("" + DateUtils.getCurrentDataYmd());
            txSelOverTime.setText("" + DateUtils.getCurrentDataYmd());

            //开始时间
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every text change of the start date. Only while isDataTime is set
                    // does it reset to page 1 and requery with the loading indicator shown.
                    if (isDataTime) {
                        nowPage = 1;
                        postGetPosBusData(true, false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            //结束时间
            txSelOverTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same rule as the start-date watcher, so a manual change to either end of the
                    // range reloads the whole summary.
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

    @OnClick({R.id.rbBy, R.id.rbBz, R.id.rbJt, R.id.rbZt, R.id.txCx, R.id.txSelStartTime, R.id.txSelOverTime, R.id.tabXsTk, R.id.tabXsSk, R.id.tabHyCz, R.id.tabQtSk})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rbBy:
                // Cleared before the two setText calls so the watchers stay silent. Otherwise each
                // date change would send its own request on top of the single request below.
                isDataTime = false;
                txSelStartTime.setText("" + DateUtils.getFirstDayOfMonth());
                txSelOverTime.setText("" + DateUtils.getLastDayOfMonth());
                postGetPosBusData(true, false);
                break;
            case R.id.rbBz:
                isDataTime = false;
                // The week buttons also reset nowPage to 1 before the query.
                txSelStartTime.setText("" + DateUtils.getFirstDayOfWeek());
                txSelOverTime.setText("" + DateUtils.getLastDayOfWeek());
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbJt:
                isDataTime = false;
                txSelStartTime.setText("" + DateUtils.getCurrentDataYmd());
                txSelOverTime.setText("" + DateUtils.getCurrentDataYmd());
                postGetPosBusData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                // The same getOldDate(-1) value on both ends makes a one-day range.
                txSelStartTime.setText("" + DateUtils.getOldDate(-1));
                txSelOverTime.setText("" + DateUtils.getOldDate(-1));
                postGetPosBusData(true, false);
                break;

            // These three tabs share the receipt-total caption. updateTabData then checks which
            // tab is checked and redraws from the cached reply without a new request.
            case R.id.tabXsSk:
            case R.id.tabHyCz:
            case R.id.tabQtSk:
                txSkHzTx.setText("" + getString(R.string.收款总和));
                updateTabData();
                break;
            case R.id.tabXsTk:
                // The refund tab gets its own caption, matching the center label that
                // generateCenterText builds.
                txSkHzTx.setText("" + getString(R.string.退款总和));
                updateTabData();
                break;

            case R.id.txCx:
                // Requeries the range as currently shown and leaves isDataTime unchanged.
                postGetPosBusData(true, false);
                break;
            case R.id.txSelStartTime:
                //选择开始时间
                isDataTime = true;
                selDateDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:
                //选择结束时间
                isDataTime = true;
                selDateDialog(txSelOverTime);
                break;

        }
    }

    /**
     * 查询 PostGetPosBusData
     */
    private void postGetPosBusData(boolean isShowLoading, boolean isLoadMore) {
        try {
            //设置请求参数
            SetBasePostBean setPlanNotePostBean = new SetBasePostBean();
            // The request body holds the ACCT_TOTAL operation, both dates exactly as displayed,
            // and the saved mall id sent as both MALL_ID and LOGIN_MALL_ID.
            setPlanNotePostBean.setOPER("ACCT_TOTAL");
            setPlanNotePostBean.setSTART_TIME(txSelStartTime.getText() + "");
            setPlanNotePostBean.setOVER_TIME(txSelOverTime.getText() + "");
            setPlanNotePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            setPlanNotePostBean.setLOGIN_MALL_ID(SPUtils.getString("mall_id", "") + "");

            Gson gson = new Gson();
            // The same Gson instance parses the reply inside the callback. isShowLoading is passed
            // through to the request helper.
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA", gson.toJson(setPlanNotePostBean), getContext(), isShowLoading, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String date) {
                    try {
                        // The reply always replaces the cache. If parsing yields null, the header
                        // keeps its old amounts and updateTabData returns at once.
                        skHzBodyBean = gson.fromJson(date, SkHzBodyBean.class);
                        //数据绑定
                        if (skHzBodyBean != null && skHzBodyBean.getTotal() != null) {
                            txSkJe.setText("" + NumberUtil.bolTwo(skHzBodyBean.getTotal().getSale_incom_amt_total()));//销售收款金额
                            txTkJe.setText("" + NumberUtil.bolTwo(skHzBodyBean.getTotal().getRefund_incom_amt_total()));//销售退款金额
                            txZskJe.setText("" + NumberUtil.bolTwo(skHzBodyBean.getTotal().getBus_incom_amt_total()));//总收款金额
                            txQxXj.setText("" + NumberUtil.bolTwo(skHzBodyBean.getCash_amt()));//取现现金
                        }

                        //按选中的tab刷新
                        updateTabData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void Error(String str) {
                    try {
                        // All three failure kinds show their message as a toast. An exception
                        // while showing it is swallowed, and the cached reply and screen are left
                        // as they were.
                        showTostView(str);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String str) {
                    try {
                        showTostView(str);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String str) {
                    try {
                        showTostView(str);
                    } catch (Exception e) {
                    }
                }

            });
        } catch (Exception e) {
        }

    }

    /**
     * Rebuilds the tab-dependent part of the screen from skHzBodyBean: the list, the tab total
     * text and the pie chart. The period buttons, the query callback and tab clicks all reach it.
     */
    private void updateTabData() {
        if (skHzBodyBean == null) {
            return;
        }
        try {
            // These start as an empty list and an empty total, which is what remains if no tab is
            // checked. In that case the total text is cleared, the list shows its empty view and
            // the chart shows its no-data text.
            List<SkHzBodyBean.BaseSaleBean> data = new ArrayList<>();
            String tabZJe = "";
            if (tabXsSk.isChecked()) {
                data = skHzBodyBean.getPos_sale();
                tabZJe = NumberUtil.bolTwo(skHzBodyBean.getTotal().getPos_ord_sale_incom_amt());
            } else if (tabXsTk.isChecked()) {
                data = skHzBodyBean.getPos_refund();
                tabZJe = NumberUtil.bolTwo(skHzBodyBean.getTotal().getPos_ord_refund_incom_amt());
            } else if (tabHyCz.isChecked()) {
                data = skHzBodyBean.getRchg();
                tabZJe = NumberUtil.bolTwo(skHzBodyBean.getTotal().getVip_rchg_real_amt_total());
            } else if (tabQtSk.isChecked()) {
                data = skHzBodyBean.getOther();
                tabZJe = NumberUtil.bolTwo(skHzBodyBean.getTotal().getOther_incom_amt_total());
            }
            //数据绑定
            txSkZh.setText("" + tabZJe);

            // One color is requested per row, and row i takes colors.get(i) when that index
            // exists. For example, three rows get colors 0, 1 and 2. The pie receives the same
            // list, so slice i is painted in row i's color.
            List<Integer> colors = ColorHelper.generateColors(data.size());
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    for (int j = 0; j < colors.size(); j++) {
                        if (i == j) {
                            data.get(i).setColor_id(colors.get(j));
                        }
                    }
                }
            }
            
            // 设置数据并通知适配器
            adapter.setNewData(data);
            // The list is redrawn before the chart because generateCenterText reads txSkZh, which
            // was set above.
            adapter.notifyDataSetChanged();

            // 更新环形图
            setupPieChart(data, colors);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each row into a pie slice sized by its trade amount and labelled by its account name,
     * then sets the center text from the current tab total. A null or empty list clears the chart
     * and shows the no-data string instead.
     */
    private void setupPieChart(List<SkHzBodyBean.BaseSaleBean> data, List<Integer> colors) {
        try {
            // Both clearing and the no-data text need invalidate to show, since the early return
            // skips the one at the end.
            if (data == null || data.size() == 0) {
                pieChart.clear();
                pieChart.setNoDataText(getString(R.string.暂无数据));
                pieChart.invalidate();
                return;
            }

            List<PieEntry> entries = new ArrayList<>();
            for (SkHzBodyBean.BaseSaleBean bean : data) {
                // Each slice value comes from the row's trade amount string parsed by
                // NumberUtil.parseFloat.
                float value = NumberUtil.parseFloat(bean.getTrade_amt());
                entries.add(new PieEntry(value, bean.getAcct_name()));
            }

            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(colors);
            // Values are not drawn on the slices, so the text size and color set below have no
            // visible effect while this stays false.
            dataSet.setDrawValues(false);

            PieData pieData = new PieData(dataSet);
            pieData.setValueTextSize(11f);
            pieData.setValueTextColor(Color.parseColor("#000000"));
            pieChart.setData(pieData);
            // Clears any highlighted slice from the previous data, whose index may not exist in
            // the new set.
            pieChart.highlightValues(null);

            // 设置中心文字
            pieChart.setCenterText(generateCenterText());
            // The span sizes in generateCenterText scale relative to this 16 sp base.
            pieChart.setCenterTextSize(16f);
            pieChart.setCenterTextColor(Color.parseColor("#000000"));

            pieChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the two-line center label: the tab total, then a caption that is the refund-total
     * string on the refund tab and the receipt-total string otherwise.
     */
    private SpannableString generateCenterText() {
        try {
            String centerText = txSkZh.getText().toString();
            // The total text comes from txSkZh, so it matches the figure shown under the list for
            // the same tab.
            String fullText = centerText + "\n" + getString(tabXsTk.isChecked() ? R.string.退款总和 : R.string.收款总和);
            SpannableString s = new SpannableString(fullText);
            // Worked example: a total of "125.50" is 6 characters. With a 4-character caption,
            // fullText is 11 characters. The whole text is black, characters 0 to 6 are drawn at
            // 1.5 times size, and characters 7 to 11 at 0.8 times. The newline at index 6 is left
            // out of both size spans.
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new RelativeSizeSpan(1.5f), 0, centerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new RelativeSizeSpan(0.8f), centerText.length() + 1, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return s;
        } catch (Exception e) {
            // Any failure falls back to a zero total with the receipt-total caption.
            return new SpannableString("0.00\n收款总和");
        }
    }

    /**
     * Empty, though it is the first step of the setup in initViewsAndEvents.
     */
    private void initDaoSession() {
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Messages delivered through this event-bus listener are accepted and ignored.
     */
    @Override
    public void onMsgSuccess(BaseMessageBean messageBean) {
    }

}
