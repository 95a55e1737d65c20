/*
 * Shows a paged table of cashier statistics for a chosen time range, plus a one-line totals
 * summary. After ButterKnife binds the views, the list and the refresh and text listeners are set
 * up, and the first load waits until the fragment first becomes visible. Every query goes through
 * postGetPosBusData. It reads the range from the two time TextViews and the grouping from the
 * checked radio button. The response goes to dataAdapter, which replaces or appends rows. The
 * fields nowPage, queryGeneration and beanArrayList are shared across the refresh, load-more,
 * button and response paths. isDataTime decides whether editing a time field starts a query.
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
import com.evvodor.djsLs.activity.adapter.SyTjAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.SyTjBodyBean;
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

public class SyTjFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {

    public static final String FRAGMENT_NAME = "收银统计";
    private Unbinder bind;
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
    @BindView(R.id.rbASy)
    public RadioButton rbASy;
    @BindView(R.id.rbAnDg)
    public RadioButton rbAnDg;
    @BindView(R.id.rbAnTx)
    public RadioButton rbAnTx;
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
    private int pageSize = 20;
    private int nowPage = 1;
    /**
     * Raised by each query that replaces the rows (refresh, buttons, date picks), while load-more
     * reuses the current value. A response is applied only if the value it captured still matches,
     * so a late reply from an older filter cannot overwrite newer results.
     */
    private int queryGeneration = 0;
    @BindView(R.id.txTop1)
    public TextView txTop1;
    @BindView(R.id.txTop2)
    public TextView txTop2;
    @BindView(R.id.txTop3)
    public TextView txTop3;
    @BindView(R.id.txTop4)
    public TextView txTop4;
    @BindView(R.id.txTop5)
    public TextView txTop5;
    @BindView(R.id.txTop6)
    public TextView txTop6;
    @BindView(R.id.txTop7)
    public TextView txTop7;
    @BindView(R.id.txTop8)
    public TextView txTop8;
    @BindView(R.id.txTop9)
    public TextView txTop9;
    private SyTjAdapter dataAdapter;
    /**
     * Holds the rows of every page loaded so far; the same list instance is handed to the adapter
     * each time it changes.
     */
    private List<SyTjBodyBean.DataBean> beanArrayList = new ArrayList<>();
    /**
     * Set to true only when a time field is tapped, so the text watchers start a query for dates
     * chosen in the picker. Preset buttons reset it to false before calling setText, which keeps
     * those writes from starting a second query.
     */
    private boolean isDataTime = false;
    /**
     * Read from SPUtils on the first query and then kept for the fragment's lifetime, while
     * LOGIN_MALL_ID is read again on every query.
     */
    private String mallId;

    public SyTjFragment() {
    }

    public static SyTjFragment newInstance() {
        // Always attaches a bundle, even an empty one, so onCreate's default-arguments branch does
        // not run for instances made here.
        Bundle arguments = new Bundle();
        SyTjFragment fragment = new SyTjFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores fragment_name only when no arguments were set, which is the case for instances
        // built with the bare constructor.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            this.setArguments(bundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_sy_tj;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Binding must come first, because initRecyclerView and initData use the @BindView fields,
        // which are null until then.
        bind = ButterKnife.bind(this, view);
        try {
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        try {
            // Triggers the onRefresh listener set in initData, so the first page is loaded only
            // when the user first sees the fragment.
            refreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFragmentDestroy() {
        // bind is null if initViewsAndEvents never ran, hence the check before releasing the bound
        // views.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        try {
            //横向、纵向布局这里改
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);
            // Tells RecyclerView that content changes will not resize the list view itself, so it
            // can skip re-measuring it.
            recTableCount.setHasFixedSize(true);
            dataAdapter = new SyTjAdapter(getContext());
            recTableCount.setAdapter(dataAdapter);
            // The adapter shows this image and message whenever beanArrayList is empty, including
            // after a refresh that returns no rows.
            dataAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMsgSuccess(BaseMessageBean aBoolean) {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        try {
            // Sets the default range to today from 00:00:00 to 23:59:59. The text watchers are
            // attached only afterwards, and isDataTime is false, so these writes start no query.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page moves forward before the request so the query asks for the next
                    // page. finishLoadMore runs right after sending, so the footer closes without
                    // waiting for the reply.
                    nowPage = nowPage + 1;
                    postGetPosBusData(false, true);
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Pull-to-refresh always restarts at page 1 without the loading dialog. The
                    // response then replaces all rows rather than appending.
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
                    // Fires on every text change while isDataTime is true. Picking a start time
                    // and then an end time therefore sends two page-1 queries, and the generation
                    // check keeps only the latest.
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
     * 获取收银统计数据
     */
    private void postGetPosBusData(boolean isShowLoad, boolean isRefish) {
        try {
            // Example: if queryGeneration is 3, a refresh raises it to 4 and captures 4, and a
            // later load-more also captures 4. If a preset button is then tapped, the counter
            // becomes 5, and the pending page-2 reply carrying 4 is dropped.
            final int generation = isRefish ? queryGeneration : ++queryGeneration;
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("POS_USER");
            // The times are read from the visible TextViews, so the range sent is exactly what the
            // user sees.
            setBasePostBean.setSTART_TIME("" + txSelStartTime.getText().toString());
            setBasePostBean.setOVER_TIME("" + txSelOverTime.getText().toString());
            setBasePostBean.setPAGE_SIZE("" + pageSize);
            setBasePostBean.setNOW_PAGE("" + nowPage);
            //当前选中的机构ID
            setBasePostBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            setBasePostBean.setMALL_ID("" + mallId);

            // Maps the checked grouping button to SUM_TYPE. If no button is checked, SUM_TYPE is
            // left unset on the bean.
            if (rbASy.isChecked()) {
                setBasePostBean.setSUM_TYPE("CRTO");
            } else if (rbAnDg.isChecked()) {
                setBasePostBean.setSUM_TYPE("SALE");
            } else if (rbAnTx.isChecked()) {
                setBasePostBean.setSUM_TYPE("SALE");
            }

            Gson gson = new Gson();
            String repairListPost = gson.toJson(setBasePostBean);
            // isShowLoad decides whether a loading indicator is shown. Button and date-pick
            // queries pass true, and refresh and load-more pass false.
            RetrofitUtils.setPostQueryData("GET_POS_BUS_DATA", repairListPost, getContext(), isShowLoad, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String bean) {
                    try {
                        // Discards replies from a query that has been superseded; see the
                        // generation comment above.
                        if (generation != queryGeneration) {
                            return;
                        }
                        SyTjBodyBean bodyBean = gson.fromJson(bean, SyTjBodyBean.class);
                        dataAdapter(bodyBean, isRefish);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {
                    try {
                        // Undoes the increment made by onLoadMore when an append fails. For
                        // example, nowPage 3 goes back to 2, so the next load-more asks for page 3
                        // again. A refresh keeps page 1.
                        if (isRefish && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(error);

                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    try {
                        if (isRefish && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(error);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String error) {
                    try {
                        if (isRefish && nowPage > 1) nowPage = nowPage - 1;
                        showTostView(error);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 数据处理
     *
     * @param bean
     */
    private void dataAdapter(SyTjBodyBean bean, boolean isRefish) {
        try {

            // If rows arrive, an append adds them and a refresh replaces the list. If no rows
            // arrive, a refresh clears the table, but an append keeps the rows and steps the page
            // back. For example, an empty page 4 leaves nowPage at 3.
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                if (isRefish) {
                    beanArrayList.addAll(bean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(bean.getData());
                }
                if (dataAdapter != null) {
                    // Passes the same list instance each time, and notifyDataSetChanged then
                    // redraws every row.
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                if (!isRefish) {
                    beanArrayList.clear();
                    if (dataAdapter != null) {
                        dataAdapter.setNewData(beanArrayList);
                        dataAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (nowPage > 1) {//没有更多数据, 页码回退一页
                        nowPage = nowPage - 1;
                    }
                }
            }
            // Builds the summary from the totals object: the row count tr and the order count via
            // paseNumber, then the discount, sales, refund and gross-profit amounts via bolTwo.
            // Without totals, only a count of 0 is shown.
            if (bean != null && bean.getTotal() != null) {
                String resul6 = getString(R.string.共) + " " + bean.getTotal().getTr() + " " + getString(R.string.条) + "  ";
                resul6 = resul6 + getString(R.string.订单数) + " : " + NumberUtil.paseNumber(bean.getTotal().getOrd_count()) + "  ";//订单数
                resul6 = resul6 + getString(R.string.优惠) + " : " + NumberUtil.bolTwo(bean.getTotal().getOrd_dis_amt()) + "  ";//优惠
                resul6 = resul6 + getString(R.string.实售) + " : " + NumberUtil.bolTwo(bean.getTotal().getOrd_sale_amt()) + "  ";//实售
                resul6 = resul6 + getString(R.string.退款) + " : " + NumberUtil.bolTwo(bean.getTotal().getOrd_refund_amt()) + "  ";//退款
                resul6 = resul6 + getString(R.string.毛利) + " : " + NumberUtil.bolTwo(bean.getTotal().getOrd_gp_amt()) + "  ";//毛利
                txDdDbHz.setText("" + resul6);
            } else {
                String resul6 = getString(R.string.共) + " 0 " + getString(R.string.条) + "  ";
                txDdDbHz.setText("" + resul6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The time fields set isDataTime before opening the picker, so the selected value triggers a
     * query through the watchers. The four preset buttons clear isDataTime, write a fixed range
     * and query page 1 themselves. The grouping buttons keep the current range and query page 1.
     */
    @OnClick({R.id.rbASy, R.id.rbAnDg, R.id.rbAnTx, R.id.rbZt, R.id.rbJt, R.id.rbBy, R.id.rbBz, R.id.txSelStartTime, R.id.txSelOverTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txSelStartTime:
                isDataTime = true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:
                isDataTime = true;
                selDateTimeDialog(txSelOverTime);
                break;
            case R.id.rbJt:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getOldDate(-1) + " 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1) + " 23:59:59");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbBz://本周
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek() + " 23:59:59");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbBy://本月
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth() + " 23:59:59");
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbAnDg:
                // Relabels the second and third column headers to match the grouping, so the table
                // headings follow the selected summary type.
                txTop2.setText("" + getString(R.string.营业工号));
                txTop3.setText("" + getString(R.string.营业员名));
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbASy:
                txTop2.setText("" + getString(R.string.收银工号));
                txTop3.setText("" + getString(R.string.收银员名));
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            case R.id.rbAnTx:
                nowPage = 1;
                postGetPosBusData(true, false);
                break;
            default:
                break;
        }
    }
}
