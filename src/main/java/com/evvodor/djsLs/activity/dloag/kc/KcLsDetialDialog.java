/*
 * Shows the stock change history of one product SKU in a dialog, as a paged table whose columns
 * scroll sideways, above a summary of that product's stock. initViews binds the views, sets the
 * time range to the whole current day and loads page one. Picking a new start or end time, pulling
 * to refresh, or loading more calls postGetProStockDetailData, whose callback passes the parsed
 * reply to dataAdapter. A generation counter drops replies to queries that a newer one has
 * replaced. Scroll listeners keep the header row and every cached table row at the same horizontal
 * offset.
 */
package com.evvodor.djsLs.activity.dloag.kc;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.KcLsDetialAdapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.KcLsDetialBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Closing it through the close icon calls finishDialog, which also clears the held view and
 * activity.
 */
public class KcLsDetialDialog extends BaseDialog implements View.OnClickListener {

    private Activity activity;
    private View view;
    public TextView txProName;
    public ImageView imgGb;
    public TextView txProductName;
    public TextView txSpec;
    public TextView txTotalStock;
    public TextView txProductCode;
    public TextView txStockDetail;
    public TextView txKsSj;
    public TextView txJsSj;
    public LinearLayout linTableTop;
    public CustomHorizontalScrollView horScrollview;
    public LinearLayout llTopRoot;
    public RecyclerView recTableCount;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout linZfJp;
    public TextView txDdDbHz;
    public LinearLayout constraintLayout6;
    /**
     * Product id sent as SKU_ID in every request; fixed for the life of the dialog.
     */
    private String proId;
    private int pageSize = 30;    //返回页面条数
    /**
     * Reset to 1 for every new query and raised by one before each load-more. It is rolled back
     * when that page fails or comes back empty, so the next load-more asks for the same page
     * again.
     */
    private int nowPage = 1;      //当前页数
    /**
     * Raised by each request that is not a load-more. A reply is used only if the value captured
     * when its request was sent still matches.
     */
    private int queryGeneration = 0;
    private List<KcLsDetialBodyBean.DataBean> beanArrayList = new ArrayList<>();
    /**
     * Stays false until the user taps a time field, and is never set back. Only after that do text
     * changes in the time fields start new queries.
     */
    private boolean isDataTime = false;

    public KcLsDetialDialog(Activity activity,String proId) {
        super(activity);
        this.activity = activity;
        this.proId=proId;
    }

    @Override
    protected View getLayoutResId() {
        // The inflated root is kept in view because initView looks up every child from it.
        view = View.inflate(activity, R.layout.dialog_kc_ls_detial, null);
        return view;
    }

    @Override
    public float getSizeInDp() {
        return  0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void initViews() {
        // Any failure while binding is caught and printed, so the dialog still opens, possibly
        // with some views unbound.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            txProductName = view.findViewById(R.id.txProductName);
            txSpec = view.findViewById(R.id.txSpec);
            txTotalStock = view.findViewById(R.id.txTotalStock);
            txProductCode = view.findViewById(R.id.txProductCode);
            txStockDetail = view.findViewById(R.id.txStockDetail);
            txKsSj = view.findViewById(R.id.txKsSj);
            txJsSj = view.findViewById(R.id.txJsSj);
            linTableTop = view.findViewById(R.id.lin_table_top);
            horScrollview = view.findViewById(R.id.hor_scrollview);
            llTopRoot = view.findViewById(R.id.ll_top_root);
            recTableCount = view.findViewById(R.id.rec_table_count);
            refreshLayout = view.findViewById(R.id.refresh_layout);
            linZfJp = view.findViewById(R.id.linZfJp);
            txDdDbHz = view.findViewById(R.id.txDdDbHz);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);
            imgGb.setOnClickListener(this);
            txKsSj.setOnClickListener(this);
            txJsSj.setOnClickListener(this);

            // The default range covers the current date from its first to its last second, as text
            // in the same fields the request reads.
            txKsSj.setText(DateUtils.getCurrentDataYmd()+" 00:00:00");
            txJsSj.setText(DateUtils.getCurrentDataYmd()+" 23:59:59");
            // First load: shows the loading dialog, starts a new generation and replaces the list.
            postGetProStockDetailData(true,false);

            // The watchers are added after the default texts are set, so filling the defaults does
            // not send a second request.
            txKsSj.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any change after a tap restarts at page 1 with a fresh generation, so the
                    // old list is replaced.
                    if (isDataTime){
                        nowPage=1;
                        postGetProStockDetailData(true,false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            txJsSj.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isDataTime){
                        nowPage=1;
                        postGetProStockDetailData(true,false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is raised before the request is built, because
                    // postGetProStockDetailData reads nowPage to fill NOW_PAGE.
                    nowPage++;
                    postGetProStockDetailData(false,true);
                    // The footer is finished right after the request is sent, not when its reply
                    // arrives.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    nowPage=1;
                    // Same as a new query but without the loading dialog; the reply replaces the
                    // whole list.
                    postGetProStockDetailData(false,false);
                    refreshLayout.finishRefresh();
                }
            });
            initRecyclerView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private KcLsDetialAdapter kcLsDetialAdapter;
    private RecyclerView.OnScrollListener scrollListener;
    private void initRecyclerView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recTableCount.setLayoutManager(linearLayoutManager);
            // Every row has the same size, so the RecyclerView need not measure itself again when
            // the data changes.
            recTableCount.setHasFixedSize(true);

            kcLsDetialAdapter = new KcLsDetialAdapter(getContext());
            recTableCount.setAdapter(kcLsDetialAdapter);

            // 设置滚动监听
            setupScrollListeners();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dataAdapter calls this again after each reply, so the old RecyclerView listener is removed
     * first to keep only one attached.
     */
    private void setupScrollListeners() {
        // 表格内容滚动同步
        if (scrollListener != null) {
            recTableCount.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Vertical scrolling binds rows that may be at another horizontal offset, so every
                // scroll event re-aligns all cached rows.
                super.onScrolled(recyclerView, dx, dy);

                // 将RecyclerView的滚动同步到所有Item的滚动容器
                syncScrollWithItems();
            }
        };
        recTableCount.addOnScrollListener(scrollListener);

        // 顶部横向滚动监听
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView view,
                                             int scrollX, int scrollY,
                                             int oldScrollX, int oldScrollY) {
                // 同步将顶部的滚动到所有Item
                syncHeaderScrollToItems(scrollX);
            }
        });

        // 监听Item滚动
        if (kcLsDetialAdapter != null) {
            // A row scrolled sideways moves the header to the same x; the header listener above
            // pushes header offsets to every cached row.
            kcLsDetialAdapter.setOnContentScrollListener(new KcLsDetialAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    // 同步将Item的滚动到顶部
                    if (horScrollview != null) {
                        horScrollview.scrollTo(scrollX, 0);
                    }
                }

                @Override
                public void onItemClickLinticer(View view, KcLsDetialBodyBean.DataBean data, int position) {

                }
            });
        }
    }

    
    // 同步将顶部滑动到所有的Item
    private void syncHeaderScrollToItems(int scrollX) {
        if (kcLsDetialAdapter != null) {
            // Only holders in the adapter's cache list are moved; null holders and holders without
            // a scroll view are skipped.
            List<KcLsDetialAdapter.ItemViewHolder> viewHolders = kcLsDetialAdapter.getViewHolderCacheList();
            if (viewHolders != null && !viewHolders.isEmpty()) {
                for (KcLsDetialAdapter.ItemViewHolder holder : viewHolders) {
                    if (holder != null && holder.horScrollview != null) {
                        holder.horScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        }
    }

    // 将所有Item滚动到适配器记录的横向偏移量
    private void syncScrollWithItems() {
        if (kcLsDetialAdapter != null) {
            List<KcLsDetialAdapter.ItemViewHolder> viewHolders = kcLsDetialAdapter.getViewHolderCacheList();
            if (viewHolders != null && !viewHolders.isEmpty()) {
                for (KcLsDetialAdapter.ItemViewHolder holder : viewHolders) {
                    if (holder != null && holder.horScrollview != null) {
                        // Uses the offset the adapter stored rather than the header's position, so
                        // every row lines up with that one shared value.
                        holder.horScrollview.scrollTo(kcLsDetialAdapter.getOffestX(),0);
                    }
                }
            }
        }
    }


    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.imgGb) {
            finishDialog();
        }else if (id==R.id.txKsSj){
            // The flag is set before the picker opens, so the text that the picker writes triggers
            // a reload.
            isDataTime=true;
            selDataTime(activity,txKsSj);
        }else if (id==R.id.txJsSj){
            isDataTime=true;
            selDataTime(activity,txJsSj);
        }
    }

    private void postGetProStockDetailData(boolean isShowDialog,boolean isMore){
        try {
            // A load-more keeps the current generation and a new query takes the next one.
            // Example: page 2 is requested at generation 3, then the user changes the date
            // (generation 4); the late page-2 reply sees 3 != 4 and is dropped.
            final int generation = isMore ? queryGeneration : ++queryGeneration;
            SetBasePostBean setBasePostBean=new SetBasePostBean();
            setBasePostBean.setOPER("STOCK_DETAIL");
            // The mall id comes from SPUtils with "" as default and fills both mall fields.
            setBasePostBean.setLOGIN_MALL_ID(SPUtils.getString("mall_id","")+"");
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id","")+"");
            setBasePostBean.setTIME_F_TYPE("chg_time");
            setBasePostBean.setDSP_CA("SIM");
            // The range is read as displayed, so the texts must keep the format the server
            // accepts.
            setBasePostBean.setSTART_TIME(txKsSj.getText().toString());
            setBasePostBean.setOVER_TIME(txJsSj.getText().toString());
            setBasePostBean.setSKU_ID(proId);
            setBasePostBean.setDSP_PRO("N");
            setBasePostBean.setQRY_TXT("");
            setBasePostBean.setFZY_YN("N");
            setBasePostBean.setHIT_YN("Y");
            // Paging values are sent as strings, e.g. PAGE_SIZE "30" and NOW_PAGE "2".
            setBasePostBean.setPAGE_SIZE(pageSize+"");
            setBasePostBean.setNOW_PAGE(nowPage+"");
            setBasePostBean.setORDER_BY("chg_time desc");
            Gson gson=new Gson();
            RetrofitUtils.setPostQueryData("GET_PRO_STOCK_DETAIL", gson.toJson(setBasePostBean), getContext(), isShowDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String message) {
                    try {
                        // A stale reply is dropped before parsing, so it cannot overwrite the list
                        // of a newer query.
                        if (generation != queryGeneration) {
                            return;
                        }
                        KcLsDetialBodyBean kcLsDetialBodyBean=gson.fromJson(message,KcLsDetialBodyBean.class);
                        dataAdapter(kcLsDetialBodyBean,isMore);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void Error(String message) {
                    try {
                        // Only a failed load-more rolls back, and never below 1. Example: page 3
                        // fails, nowPage drops to 2 and the next load-more asks for 3 again. The
                        // failure callbacks do not check the generation.
                        if (isMore && nowPage > 1) nowPage--;
                        showTostView(message);
                    } catch (Exception e) {
                    }
                }
                @Override
                public void ErrorNoNetWork(String message) {
                    try {
                        if (isMore && nowPage > 1) nowPage--;
                        showTostView(message);
                    } catch (Exception e) {
                    }
                }
                @Override
                public void ErrorTokenFail(String message) {
                    try {
                        if (isMore && nowPage > 1) nowPage--;
                        showTostView(message);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    private void dataAdapter(KcLsDetialBodyBean kcLsDetialBodyBean,boolean isUpData) {
        try {
            // A reply with rows appends them for a load-more, or clears and refills the list for
            // any other request.
            if (kcLsDetialBodyBean != null && kcLsDetialBodyBean.getData().size() > 0) {
                if (isUpData) {
                    beanArrayList.addAll(kcLsDetialBodyBean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(kcLsDetialBodyBean.getData());
                }
                if (kcLsDetialAdapter != null) {
                    // The adapter gets the whole list each time and redraws every row, even after
                    // an append.
                    kcLsDetialAdapter.setNewData(beanArrayList);
                    kcLsDetialAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty reply to a new query shows an empty table; an empty load-more keeps the
                // rows and steps the page back, as the error callbacks do.
                if (!isUpData) {
                    beanArrayList.clear();
                    if (kcLsDetialAdapter != null) {
                        kcLsDetialAdapter.setNewData(beanArrayList);
                        kcLsDetialAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (nowPage > 1) {
                        nowPage--;
                    }
                }
            }

            // Called after each handled reply, empty or not.
            if (kcLsDetialAdapter != null) {
                // 重新设置滚动监听（因为数据变化了）
                setupScrollListeners();
            }

            // The product summary comes from the first sub_data entry and is left as it was when
            // sub_data is null or empty.
            if (kcLsDetialBodyBean.getSub_data()!=null&&kcLsDetialBodyBean.getSub_data().size()>0){
                KcLsDetialBodyBean.SubDataBean subDataBean=kcLsDetialBodyBean.getSub_data().get(0);
                txProductName.setText(subDataBean.getPro_name());
                txProductCode.setText(subDataBean.getSku_id());
                txSpec.setText(subDataBean.getSpec_name());
                // Shown as stock count, a slash, then unit name, e.g. 120 and "box" give
                // "120/box".
                txTotalStock.setText(subDataBean.getStock_num()+"/"+subDataBean.getUnit_name());
                // Joins three label strings from resources, each followed by its count: usable
                // stock, then in-transit stock, then consigned stock.
                txStockDetail.setText(activity.getString(R.string.可用__)+subDataBean.getCan_use_stock_num()+activity.getString(R.string._在途_)+subDataBean.getIt_stock_num()+activity.getString(R.string._寄存_)+subDataBean.getConsg_stock_num());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishDialog() {
        try {
            // The dialog is dismissed before its view and activity references are cleared.
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

}
