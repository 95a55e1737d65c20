/*
 * Runs a paged stock query screen for one mall: filter checkboxes, an exact or fuzzy radio choice
 * and a search box feed a "GET_PRO_STOCK_INFO" request sent through RetrofitUtils. The JSON reply
 * is parsed into KcCxBodyBean, and dataAdapter either replaces or extends the row list and writes
 * a totals line. nowPage is shared by pull-to-refresh, load-more, filter clicks, a scanner-style
 * fast-input watcher and the error callbacks, which step it back after a failed load-more. Tapping
 * a row's txKcLs child opens KcLsDetialDialog for that SKU, after a permission check.
 */
package com.evvodor.djsLs.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.KcCxAdapter;
import com.evvodor.djsLs.activity.dloag.kc.KcLsDetialDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.KcCxBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class KcFragment extends BaseFragment {
    /**
     * Stored as the "fragment_name" argument in onCreate when the fragment was created without
     * arguments.
     */
    public static final String FRAGMENT_NAME = "库存管理";
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txHyXsTx)
    public TextView txHyXsTx;
    @BindView(R.id.txSelXzMdName)
    public TextView txSelXzMdName;
    @BindView(R.id.txSelXzMdId)
    public TextView txSelXzMdId;
    @BindView(R.id.txXzMdTx)
    public TextView txXzMdTx;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;
    @BindView(R.id.ckTy)
    public CheckBox ckTy;
    @BindView(R.id.ckTg)
    public CheckBox ckTg;
    @BindView(R.id.ckZcZt)
    public CheckBox ckZcZt;
    @BindView(R.id.ckKcDyl)
    public CheckBox ckKcDyl;
    @BindView(R.id.rbJq)
    public RadioButton rbJq;
    @BindView(R.id.rbMh)
    public RadioButton rbMh;
    @BindView(R.id.rgJzMh)
    public RadioGroup rgJzMh;
    @BindView(R.id.ckKcDy0)
    public CheckBox ckKcDy0;
    @BindView(R.id.ckKcXy0)
    public CheckBox ckKcXy0;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    private Unbinder bind;
    /**
     * pageSize is sent as PAGE_SIZE; nowPage is the 1-based page sent as NOW_PAGE. Every filter
     * change resets it to 1, and load-more increments it before the request.
     */
    private int pageSize = 30;
    private int nowPage = 1;
    private KcCxAdapter kcCxAdapter;
    /**
     * This is the same list handed to the adapter through setNewData, so the item-click position
     * indexes it directly.
     */
    private List<KcCxBodyBean.DataBean> beanArrayList = new ArrayList<>();
    /**
     * Filled lazily from SPUtils when null, so a value already set is kept across calls.
     */
    private String mallId, mallName;
    private KcLsDetialDialog kcLsDetialDialog;

    public KcFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Existing arguments are left untouched; a Bundle is created only when none was supplied.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            arguments.putString("fragment_name", FRAGMENT_NAME);
            setArguments(arguments);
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

    @Override
    protected void initViewsAndEvents(View view) {
        // Binding has to come first because initRecView reads the bound views; a failure inside
        // initRecView is only printed.
        bind = ButterKnife.bind(this, view);

        try {
            initRecView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecView() {
        try {
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            if (mallName == null) {
                mallName = SPUtils.getString("mall_name", "");
            }

            // These texts are set before the txSelXzMdId watcher is added further down, so showing
            // the stored mall id does not fire a query by itself.
            txSelXzMdId.setText(mallId);
            txSelXzMdName.setText(mallName);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);
            recTableCount.setHasFixedSize(true);

            kcCxAdapter = new KcCxAdapter(getContext());
            recTableCount.setAdapter(kcCxAdapter);
            // Shown by the adapter whenever the row list is empty.
            kcCxAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                    // Requests the next page with nohns true, so dataAdapter appends rows; a
                    // failed or empty page steps nowPage back.
                    nowPage++;
                    postGetPosStockInfo(false, true);
                    // The load-more and refresh indicators are closed as soon as the request is
                    // issued, not when the reply arrives.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Refresh restarts at page 1 and replaces the list, because nohns is false.
                    nowPage = 1;
                    postGetPosStockInfo(false, false);
                    refreshLayout.finishRefresh();

                }
            });


            // The keyboard is raised both on focus and on a click, since a click on a view that
            // already has focus does not change focus.
            edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        showSoftInput();
                    }
                }
            });
            edTsDdCx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSoftInput();
                }
            });

            //设置输入框监听
            edTsDdCx.addTextChangedListener(new TextWatcher() {
                // State for telling a scanner burst from typing. For example, a scanner typing
                // "AB1234" with about 10 ms between characters keeps every gap within
                // SCAN_MAX_INTERVAL, so the buffer reaches 6 and a search runs 200 ms after the
                // last character. Hand typing with 300 ms gaps restarts the buffer at each key, so
                // it stays at 1 and no search runs.
                private long lastInputTime = 0;
                private StringBuilder fastInputBuffer = new StringBuilder();
                private static final int SCAN_MIN_LENGTH = 3; // 扫码最小输入长度
                private static final long SCAN_MAX_INTERVAL = 50; // 扫码输入最大间隔（毫秒）
                private Handler handler = new Handler();

                private Runnable triggerSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 快速输入结束，处理缓冲区内容
                        if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {

                            // The query text is read from the box inside postGetPosStockInfo while
                            // the request is built, so the box is cleared only after that call.
                            // Clearing reports count 0 to onTextChanged, which returns early
                            // without scheduling another search.
                            String code = fastInputBuffer.toString();
                            fastInputBuffer.setLength(0);
                            lastInputTime = 0;
                            nowPage = 1;
                            postGetPosStockInfo(true, false);

                            edTsDdCx.getText().clear();
                        }
                    }
                };

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Edits that insert nothing, such as deletions or the clear after a search, do
                    // not touch the buffer or the timer.
                    if (count <= 0) return;

                    long currentTime = System.currentTimeMillis();
                    // 判断是否在快速输入
                    if (lastInputTime == 0 || (currentTime - lastInputTime) > SCAN_MAX_INTERVAL) {
                        // A gap of, say, 120 ms after the previous character is over 50, so the
                        // earlier characters are dropped and this character starts a new burst.
                        fastInputBuffer.setLength(0); // 首次输入或超时清空缓冲区
                    }

                    // 添加新输入字符到缓冲区
                    if (s.length() > start) {
                        // Only the last inserted character is kept, so a paste of several
                        // characters adds one character to the buffer.
                        char newChar = s.charAt(start + count - 1);
                        fastInputBuffer.append(newChar);
                    }

                    lastInputTime = currentTime;

                    // 重置延迟触发任务
                    handler.removeCallbacks(triggerSearchRunnable);
                    // Each new character cancels the pending run and schedules a new one, so the
                    // search fires once, 200 ms after the last character of a burst.
                    handler.postDelayed(triggerSearchRunnable, 200); // 200ms后触发
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            txSelXzMdId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any change to the shown mall id, for example from the selection started in
                    // onClick, reloads page 1 for that mall.
                    nowPage = 1;
                    postGetPosStockInfo(true, false);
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
    protected void onFirstUserVisible() {
        try {
            // The first appearance is handled the same way as every later one.
            onUserVisible();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onUserVisible() {
        try {
            // The search box is cleared before autoRefresh, so the refresh it starts, which runs
            // onRefresh at page 1, queries with an empty search text.
            edTsDdCx.setText("");
            refreshLayout.autoRefresh();
            showSoftInput();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_kc_cx;
    }

    @Override
    protected void onFragmentDestroy() {
        // Releases the ButterKnife bindings made in initViewsAndEvents.
        if (bind != null) bind.unbind();
    }

    /**
     * Builds the query from the current widget state and posts it. showViews is only passed
     * through to RetrofitUtils. nohns true means the reply is appended to the list, and a failure
     * rolls nowPage back; false means the reply replaces the list.
     */
    private void postGetPosStockInfo(boolean showViews, boolean nohns) {

        try {
            SetBasePostBean basePostBean = new SetBasePostBean();
            basePostBean.setOPER("PRO_DETAIL");
            basePostBean.setDSP_CA("SIM");
            basePostBean.setPAGE_SIZE(pageSize + "");
            basePostBean.setNOW_PAGE(nowPage + "");

            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }

            // The MALL_ID set here is replaced further down by the id shown in txSelXzMdId, so the
            // value shown on screen is what is sent.
            basePostBean.setMALL_ID(mallId + "");
            basePostBean.setQRY_TXT(edTsDdCx.getText().toString() + "");
            // FZY_YN is "Y" when the fuzzy option rbMh is checked and "N" otherwise, which covers
            // rbJq being checked.
            if (rbMh.isChecked()) {
                basePostBean.setFZY_YN("Y");//是否开启模糊查询[Y: 是, N: 否]
            } else {
                basePostBean.setFZY_YN("N");
            }
            basePostBean.setHIT_YN("Y");
            basePostBean.setMALL_ID(txSelXzMdId.getText().toString() + "");
            basePostBean.setLOGIN_MALL_ID(SPUtils.getString("mall_id", "") + "");
            // State codes are joined with a trailing comma that the substring strips. For example,
            // rows in ckZcZt and ckTy give "10003,10006," and then "10003,10006". The onClick
            // guards keep at least one state box checked so the string is not empty before
            // trimming.
            String zt = "";
            if (ckZcZt.isChecked()) {
                zt = zt + "10003,";
            }
            if (ckTg.isChecked()) {
                zt = zt + "10007,";
            }
            if (ckTy.isChecked()) {
                zt = zt + "10006,";
            }
            basePostBean.setSTATE_ID(zt.substring(0, zt.length() - 1) + "");
            // Stock-quantity filter codes 1, 2 and 3 are joined and trimmed the same way. For
            // example, ckKcDy0 alone gives "2," and then "2".
            String kcMub = "";
            if (ckKcDyl.isChecked()) {
                kcMub = kcMub + "1,";
            }
            if (ckKcDy0.isChecked()) {
                kcMub = kcMub + "2,";
            }
            if (ckKcXy0.isChecked()) {
                kcMub = kcMub + "3,";
            }
            basePostBean.setSTOCK_NUM_ZERO_ID(kcMub.substring(0, kcMub.length() - 1) + "");

            Gson gson = new Gson();

            // The same Gson instance serialises the request and parses the success body. Each
            // failure callback applies the same page rollback and shows the message.
            RetrofitUtils.setPostQueryData("GET_PRO_STOCK_INFO", gson.toJson(basePostBean), getContext(), showViews, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String json) {//成功
                    try {
                        KcCxBodyBean fromJson = gson.fromJson(json, KcCxBodyBean.class);
                        dataAdapter(fromJson, nohns);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String jsons) {//失败
                    try {
                        // For example, a load-more that raised nowPage from 2 to 3 and then failed
                        // sets it back to 2, so the next load-more asks for page 3 again. A
                        // refresh is already at page 1, so nothing changes.
                        if (nohns && nowPage > 1) {
                            nowPage = nowPage - 1;
                        }
                        showTostView(jsons);

                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String jsons) {//失败
                    try {
                        if (nohns && nowPage > 1) {
                            nowPage = nowPage - 1;
                        }
                        showTostView(jsons);

                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String jsons) {//失败
                    try {
                        if (nohns && nowPage > 1) {
                            nowPage = nowPage - 1;
                        }
                        showTostView(jsons);

                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Replaces or extends the list depending on noDhsNohns, then rebuilds the totals line and
     * rebinds the row-child click listener. Any exception, including one from a null reply, is
     * printed and the rest is skipped.
     */
    private void dataAdapter(KcCxBodyBean dataBeans, boolean noDhsNohns) {
        try {
            if (dataBeans != null && dataBeans.getData().size() > 0) {
                if (noDhsNohns) {
                    beanArrayList.addAll(dataBeans.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(dataBeans.getData());
                }
                if (kcCxAdapter != null) {
                    kcCxAdapter.setNewData(beanArrayList);
                    kcCxAdapter.notifyDataSetChanged();
                }
            } else {
                if (!noDhsNohns) {//清空数据刷新
                    beanArrayList.clear();
                    if (kcCxAdapter != null) {
                        kcCxAdapter.setNewData(beanArrayList);
                        kcCxAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty load-more page leaves the current rows in place and undoes the page
                    // increment, so paging past the end does not keep raising nowPage.
                    if (nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                }
            }

            // The totals line shows the record count, the total stock quantity formatted by
            // NumberUtil.paseNumber, and the stock amount formatted by NumberUtil.bolTwo. Without
            // a total object it shows a count of 0.
            if (dataBeans.getTotal() != null) {
                String format = getString(R.string.共) + " " + dataBeans.getTotal().getTr() + " " + getString(R.string.条) + "  ";
                String format2 = format + getString(R.string.总库存数) + " : " + NumberUtil.paseNumber(dataBeans.getTotal().getStock_num()) + "  ";
                String format3 = format2 + getString(R.string.库存总额) + " : " + NumberUtil.bolTwo(dataBeans.getTotal().getStock_amt()) + "  ";
                txDdDbHz.setText(format3 + "");
            } else {
                String f = getString(R.string.共) + " 0 " + getString(R.string.条) + "  ";
                txDdDbHz.setText(f + "");
            }

            // The listener is set again on every reply, replacing the previous one. position is
            // looked up in beanArrayList, the list the adapter is showing.
            kcCxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.txKcLs) {
                        // When QxQueryUtil refuses the "kc_kcls" permission, the click is ignored.
                        if (!QxQueryUtil.getInstance().queryQx(getActivity(), "kc_kcls")) {
                            return;
                        }

                        kcLsDetialDialog(beanArrayList.get(position).getSku_id());

                    }
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * A new dialog is created for each click and kept in kcLsDetialDialog, replacing any earlier
     * reference.
     */
    private void kcLsDetialDialog(String skuId) {
        try {
            kcLsDetialDialog = new KcLsDetialDialog(getActivity(), skuId);
            kcLsDetialDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every filter control reloads page 1 with showViews true. The mall name text starts mall
     * selection, which reloads through the txSelXzMdId watcher.
     */
    @OnClick({R.id.ckTy, R.id.txSelXzMdName, R.id.ckTg, R.id.ckZcZt, R.id.txChaCun, R.id.rbMh, R.id.rbJq,
            R.id.ckKcDyl, R.id.ckKcDy0, R.id.ckKcXy0})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ckTy:
                // This click has already toggled the box. If unchecking it left no state box
                // checked, it is checked again and a toast is shown, so at least one of ckZcZt,
                // ckTg and ckTy stays checked.
                if (!ckTy.isChecked() && !ckZcZt.isChecked() && !ckTg.isChecked()) {
                    ckTy.setChecked(true);
                    showTostView(getString(R.string.商品状态选项最少选中一项));
                }
                nowPage = 1;
                postGetPosStockInfo(true, false);
                break;
            case R.id.txSelXzMdName:
                selMallXz(txSelXzMdName, txSelXzMdId);
                break;
            case R.id.ckTg:
                if (!ckTg.isChecked() && !ckZcZt.isChecked() && !ckTy.isChecked()) {
                    ckTg.setChecked(true);
                    showTostView(getString(R.string.商品状态选项最少选中一项));
                }
                nowPage = 1;
                postGetPosStockInfo(true, false);
                break;
            case R.id.ckZcZt:
                if (!ckZcZt.isChecked() && !ckTg.isChecked() && !ckTy.isChecked()) {
                    ckZcZt.setChecked(true);
                    showTostView(getString(R.string.商品状态选项最少选中一项));
                }
                nowPage = 1;
                postGetPosStockInfo(true, false);
                break;
            // The search button and the two match-mode buttons carry no filter rule of their own;
            // they just rerun the query from page 1.
            case R.id.txChaCun:
            case R.id.rbMh:
            case R.id.rbJq:
                nowPage = 1;
                postGetPosStockInfo(true, false);
                break;
            case R.id.ckKcDyl:
                // Same guard as the state boxes, for the three stock-quantity boxes, so the
                // STOCK_NUM_ZERO_ID string is never empty.
                if (!ckKcDyl.isChecked() && !ckKcDy0.isChecked() && !ckKcXy0.isChecked()) {
                    ckKcDyl.setChecked(true);
                    showTostView(getString(R.string.库存数量选项最少选中一项));
                }
                nowPage = 1;
                postGetPosStockInfo(true, false);
                break;
            case R.id.ckKcDy0:
                if (!ckKcDy0.isChecked() && !ckKcDyl.isChecked() && !ckKcXy0.isChecked()) {
                    ckKcDy0.setChecked(true);
                    showTostView(getString(R.string.库存数量选项最少选中一项));
                }
                nowPage = 1;
                postGetPosStockInfo(true, false);
                break;
            case R.id.ckKcXy0:
                if (!ckKcXy0.isChecked() && !ckKcDyl.isChecked() && !ckKcDy0.isChecked()) {
                    ckKcXy0.setChecked(true);
                    showTostView(getString(R.string.库存数量选项最少选中一项));
                }
                nowPage = 1;
                postGetPosStockInfo(true, false);
                break;
            default:
                break;
        }
    }
}
