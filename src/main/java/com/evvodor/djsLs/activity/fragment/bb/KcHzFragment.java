/*
 * Fetches a stock analysis summary for the stored mall and shows it as three totals, a zero-stock
 * count, a five-row breakdown list and a matching ring chart. Views are bound and the list and
 * chart are configured once, and then each time the fragment becomes visible postGetPosBusData
 * posts the request. On success the totals are written first, then updateTabData builds the rows,
 * assigns shared colors and passes them to setupPieChart, whose center text reads back the total
 * already placed in txKcZs.
 */
package com.evvodor.djsLs.activity.fragment.bb;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.KcHzListAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.KcHzBodyBean;
import com.evvodor.djsLs.bean.body.SkHzBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.ColorHelper;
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
 * 库存统计Fragment
 */
public class KcHzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    public static final String FRAGMENT_NAME = "库存统计";
    private Unbinder bind;
    /**
     * Set in onAttach, checking the parent fragment before the host context, so the parent wins
     * when both implement the interface. It stays null when neither does, so callers must check
     * it.
     */
    private OnFragmentClickListener listener;
    private int pageSize = 20;
    private int nowPage = 1;
    private boolean isDataTime = false;

    @BindView(R.id.txKcZs)
    public TextView txKcZs;
    @BindView(R.id.txKcLs)
    public TextView txKcLs;
    @BindView(R.id.linKcZs)
    public LinearLayout linKcZs;
    @BindView(R.id.txKcPs)
    public TextView txKcPs;
    @BindView(R.id.linKcPs)
    public LinearLayout linKcPs;
    @BindView(R.id.txKcJe)
    public TextView txKcJe;
    @BindView(R.id.linKcJe)
    public LinearLayout linKcJe;
    @BindView(R.id.recKcHz)
    public RecyclerView recKcHz;
    @BindView(R.id.linKcList)
    public LinearLayout linKcList;
    @BindView(R.id.pieChart)
    public PieChart pieChart;

    private KcHzListAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 优先检查父Fragment是否实现了监听器
        if (getParentFragment() instanceof OnFragmentClickListener) {
            listener = (OnFragmentClickListener) getParentFragment();
        } else if (context instanceof OnFragmentClickListener) {
            listener = (OnFragmentClickListener) context;
        }
    }

    public static KcHzFragment newInstance() {
        Bundle args = new Bundle();
        KcHzFragment fragment = new KcHzFragment();
        fragment.setArguments(args);
        return fragment;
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
        return R.layout.fragment_kc_hz;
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
    protected void initViewsAndEvents(View view) {
        // Binding comes first because every init step below uses the bound views; the returned
        // Unbinder is kept for onFragmentDestroy.
        bind = ButterKnife.bind(this, view);
        // initRecyclerView and initPieChart catch their own exceptions, so a failure in one does
        // not skip the next.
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
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // Reloads on every visibility change with the loading dialog on; the result replaces
            // the list and chart contents rather than adding to them.
            postGetPosBusData(true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onMsgSuccess(BaseMessageBean msgEvent) {
    }

    @Override
    protected void onFragmentDestroy() {
        if(bind != null) {
            bind.unbind();
        }
    }

    private void initDaoSession() {

    }

    private void initRecyclerView() {
        try {
            // Starts with an empty list, so the empty view set below is shown until the first
            // successful response supplies rows.
            adapter = new KcHzListAdapter(new ArrayList<SkHzBodyBean.BaseSaleBean>());
            recKcHz.setLayoutManager(new LinearLayoutManager(getContext()));
            recKcHz.setAdapter(adapter);

            adapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPieChart() {
        try {
            // Percent mode with value labels, entry labels and legend all off leaves only colored
            // slices, whose meaning comes from the list rows that share the same colors.
            pieChart.setUsePercentValues(true);
            pieChart.getDescription().setEnabled(false);
            pieChart.setExtraOffsets(5, 5, 5, 5);
            pieChart.setDragDecelerationFrictionCoef(0.95f);
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.WHITE);
            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(0);

            // 设置较大的内圆半径
            pieChart.setHoleRadius(70f);
            pieChart.setTransparentCircleRadius(0f); // 隐藏透明圆环

            // 调整中心文本位置
            pieChart.setCenterTextOffset(-12, -12); // 调整中心文本位置，向左上偏移

            pieChart.setDrawCenterText(true);
            pieChart.setRotationAngle(0);
            pieChart.setRotationEnabled(true);
            pieChart.setHighlightPerTapEnabled(true);
            pieChart.setDrawEntryLabels(false);
            pieChart.getLegend().setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {

    }

    @OnClick({R.id.linKcZs})
    public void onClick(View view) {
        // Passes the fixed key kcBb; when onAttach found no listener, the tap is ignored.
        if (view.getId() == R.id.linKcZs) {
            if(listener != null) {
                listener.onFragmentClick("kcBb");
            }
        }
    }

    /**
     * 获取库存汇总数据
     */
    private void postGetPosBusData(boolean showLoadingDialog, boolean isAdd) {
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("STOCK_ANALY");
            setBasePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            setBasePostBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));
            Gson gson = new Gson();

            // The request body is the bean serialized to JSON by Gson and sent under the
            // GET_POS_BUS_DATA query name; the same Gson instance parses the reply in Success.
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA", gson.toJson(setBasePostBean), getContext(), showLoadingDialog,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String result) {
                            try {
                                // A reply that parses to null skips the totals, and updateTabData
                                // also returns early on null, so the screen keeps its previous
                                // values.
                                KcHzBodyBean bean = gson.fromJson(result, KcHzBodyBean.class);
                                if (bean != null) {
                                    // 更新顶部统计数据
                                    txKcZs.setText("" + NumberUtil.paseNumber(bean.getStock_num()));
                                    txKcPs.setText("" + NumberUtil.paseNumber(bean.getPro_count()));
                                    txKcJe.setText("" + NumberUtil.bolTwo(bean.getStock_amt()));
                                    txKcLs.setText(getString(R.string.零库存商品) + " " + NumberUtil.paseNumber(bean.getPro_zero_stock_count()));
                                }
                                // 处理列表数据
                                updateTabData(bean);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String errStr) {
                            try {
                                // All three error callbacks only show the message and drop any
                                // exception from doing so; no view is cleared, so earlier data
                                // stays on screen.
                                showTostView(errStr);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String errStr) {
                            try {
                                showTostView(errStr);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void ErrorTokenFail(String errStr) {
                            try {
                                showTostView(errStr);
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    private void updateTabData(KcHzBodyBean bean) {
        if (bean == null) return;
        try {
            // Always builds exactly five rows in a fixed order, each from one count field and one
            // rate field of the response, so the list and chart size never depend on the server.
            List<SkHzBodyBean.BaseSaleBean> baseSaleBeanList = new ArrayList<>();
            baseSaleBeanList.add(new SkHzBodyBean.BaseSaleBean(getString(R.string.低于下限), NumberUtil.paseNumber(bean.getLow_stock_num()), bean.getLow_stock_rate()));
            baseSaleBeanList.add(new SkHzBodyBean.BaseSaleBean(getString(R.string.高于上限), NumberUtil.paseNumber(bean.getMax_stock_num()), bean.getMax_stock_rate()));
            baseSaleBeanList.add(new SkHzBodyBean.BaseSaleBean(getString(R.string.保质期_30), NumberUtil.paseNumber(bean.getExp_day_higher30_num()), bean.getExp_day_higher30_rate()));
            baseSaleBeanList.add(new SkHzBodyBean.BaseSaleBean(getString(R.string.保质期小于_30), NumberUtil.paseNumber(bean.getExp_day_lower30_num()), bean.getExp_day_lower30_rate()));
            baseSaleBeanList.add(new SkHzBodyBean.BaseSaleBean(getString(R.string.库龄为0), NumberUtil.paseNumber(bean.getAge_stock_num()), bean.getAge_stock_rate()));

            // One color is generated per row, and the nested loop gives row i the color at index
            // i. The same list goes to the chart, so slice i and row i share a color.
            List<Integer> colorIntegers = ColorHelper.generateColors(baseSaleBeanList.size());
            if (baseSaleBeanList.size() > 0) {
                for (int i = 0; i < baseSaleBeanList.size(); i++) {
                    for (int i1 = 0; i1 < colorIntegers.size(); i1++) {
                        if (i == i1) {
                            baseSaleBeanList.get(i).setColor_id(colorIntegers.get(i1));
                        }
                    }
                }
            }
            adapter.setNewData(baseSaleBeanList);
            adapter.notifyDataSetChanged();

            // 更新饼图数据
            setupPieChart(baseSaleBeanList, colorIntegers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据列表数据设置饼图
     */
    private void setupPieChart(List<SkHzBodyBean.BaseSaleBean> baseSaleBeanList, List<Integer> colorIntegers) {
        try {
            // 处理空数据情况
            if (baseSaleBeanList == null || baseSaleBeanList.size() == 0) {
                pieChart.clear();
                pieChart.setNoDataText(getString(R.string.暂无数据));
                pieChart.invalidate();
                return;
            }

            // 创建数据点
            List<PieEntry> entries = new ArrayList<>();
            for (SkHzBodyBean.BaseSaleBean sale : baseSaleBeanList) {
                // Slice size is the absolute value of each row's trade amount parsed as a float,
                // so amounts 2, -3 and 5 give slices of 2, 3 and 5, which percent mode shows as
                // 20, 30 and 50 percent.
                float value = Math.abs(NumberUtil.parseFloat(sale.getTrade_amt()));
                entries.add(new PieEntry(value, sale.getAcct_name()));
            }

            // 设置数据集
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(colorIntegers);
            dataSet.setDrawValues(false); // 不显示每个扇区的值

            // 设置数据
            PieData data = new PieData(dataSet);
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.parseColor("#000000"));

            pieChart.setData(data);
            // Passing null clears any slice highlighted on the previous data so a stale selection
            // is not carried over.
            pieChart.highlightValues(null);

            // 设置中心文本
            pieChart.setCenterText(generateCenterText());
            pieChart.setCenterTextSize(16f);
            pieChart.setCenterTextColor(Color.parseColor("#000000"));

            pieChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成中心显示的文本内容
     * @return 格式化后的SpannableString
     */
    private SpannableString generateCenterText() {
        try {
            String totalAmount = txKcZs.getText().toString();
            String displayText = totalAmount + "\n" + getString(R.string.库存总数);

            SpannableString centerText = new SpannableString(displayText);
            centerText.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
                    0, displayText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The count text gets 1.5x size from 0 to its length, the +1 skips the newline, and
            // the label after it gets 0.8x. For count text "1234" the large span covers 0..4 and
            // the small one covers 5 to the end, while black covers everything.
            centerText.setSpan(new RelativeSizeSpan(1.5f), 0,
                    totalAmount.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            centerText.setSpan(new RelativeSizeSpan(0.8f),
                    totalAmount.length() + 1,
                    displayText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return centerText;
        } catch (Exception e) {
            // Any failure, such as txKcZs being null after unbind, falls back to fixed text with a
            // zero amount.
            return new SpannableString("0.00\n库存总数");
        }
    }
}
