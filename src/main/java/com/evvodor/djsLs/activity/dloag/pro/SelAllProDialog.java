/*
 * Shows a product picker dialog with a category tree and a paged product list. The tree is fetched
 * once through GET_PRO_CLS_INFO. The list is fetched through GET_MALL_PRO_INFO, filtered by the
 * tapped category and the search text. The search button, a tree tap and pull-to-refresh each
 * reset to page 1 and replace the rows, while load-more appends the next page. Picks are kept in
 * beanSelProArrayList, matched by sku_id across pages, categories and searches, while
 * beanArrayList holds only the rows on screen. The select button fires OnSuccessLiner, and the
 * caller then reads the picks through getBeanArrayList.
 */
package com.evvodor.djsLs.activity.dloag.pro;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.SelProAdapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.ProClsBodyBean;
import com.evvodor.djsLs.bean.body.ProListBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.treeNode.TreeAdapter;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Acts as its own click listener for the close, search, select-all and select buttons, and
 * implements CustomAdapt so the library sizes its layout by screen width.
 */
public class SelAllProDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {

    public TextView tex1Title;
    public ImageView imgFinish;
    public View view1;
    private View view;
    public LinearLayout linearLayout;
    public RecyclerView recTreeView;
    public EditText edTsDdCx;
    public TextView txChaCun;
    public LinearLayout linearLayout7;
    public CheckBox ckAllShop;
    public LinearLayout llTopRoot;
    private Activity activity;
    private TreeAdapter treeAdapter;
    public RecyclerView recTableCount;
    public SmartRefreshLayout refreshLayout;
    private SelProAdapter selProAdapter;
    public TextView txDdDbHz;
    public TextView txXzSp;

    //加载更多 和页码
    private int nowPage = 1;
    private int pageSize = 30;
    // Bumped by every product query that starts a new list, so older responses can be told apart.
    private int listRequestSeq = 0;
    /**
     * Read from SPUtils key "mall_id" by the first request that finds it null, then reused by
     * every later request from this dialog.
     */
    private String mallId;
    private String clsId = "1001";
    /**
     * Category filter sent as CLS_ID_EX in the product query, replaced by the tapped node's
     * cls_id; it starts at "1001", the same root the category query asks for.
     */
    private String clsIdEx = "1001";
    private String clsName;

    /**
     * Picks that survive paging and category changes; select-all keeps it free of repeated
     * sku_ids, and it is the list the caller reads back.
     */
    private List<ProListBodyBean.DataBean> beanSelProArrayList = new ArrayList<>();
    /**
     * Rows now on screen; this exact list object is handed to the adapter, so an adapter position
     * indexes straight into it.
     */
    private List<ProListBodyBean.DataBean> beanArrayList = new ArrayList<>();

    /**
     * Hands out the live selection list itself, not a copy, so whatever the caller does to it
     * changes the dialog's picks too.
     */
    public List<ProListBodyBean.DataBean> getBeanArrayList() {
        return beanSelProArrayList;
    }

    /**
     * Replaces the selection list, for example to preselect items; the list must allow add and
     * remove, and rows get their checked state from it only when a product page arrives.
     */
    public void setBeanArrayList(List<ProListBodyBean.DataBean> beanSelProArrayList) {
        this.beanSelProArrayList = beanSelProArrayList;
    }

    /**
     * The activity is kept because getLayoutResId inflates the layout with it.
     */
    public SelAllProDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected View getLayoutResId() {
        // Stored so initViews can look up the children; initViews depends on this having run
        // first.
        view = View.inflate(activity, R.layout.dialog_sel_pro, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Any lookup or listener failure is only printed, and then initRecyclerView is skipped as
        // well.
        try {
            tex1Title = (TextView) view.findViewById(R.id.tex1_title);
            imgFinish = (ImageView) view.findViewById(R.id.img_finish);
            view1 = view.findViewById(R.id.view1);
            recTreeView = (RecyclerView) view.findViewById(R.id.recTreeView);
            edTsDdCx = (EditText) view.findViewById(R.id.edTsDdCx);
            txChaCun = (TextView) view.findViewById(R.id.txChaCun);
            linearLayout7 = (LinearLayout) view.findViewById(R.id.linearLayout7);
            ckAllShop = (CheckBox) view.findViewById(R.id.ck_all_shop);
            llTopRoot = (LinearLayout) view.findViewById(R.id.ll_top_root);
            recTableCount = (RecyclerView) view.findViewById(R.id.rec_table_count);
            refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
            txDdDbHz = (TextView) view.findViewById(R.id.txDdDbHz);
            txXzSp = (TextView) view.findViewById(R.id.txXzSp);
            linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);

            imgFinish.setOnClickListener(this);
            txChaCun.setOnClickListener(this);
            ckAllShop.setOnClickListener(this);
            txXzSp.setOnClickListener(this);
            //初始化分类树和明细数据
            initRecyclerView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /////初始化recyclerview
    private void initRecyclerView() {
        try {
            //树形数据
            treeAdapter = new TreeAdapter();
            recTreeView.setLayoutManager(new LinearLayoutManager(getContext()));//直接创建一个线性的布局管理器
            recTreeView.setAdapter(treeAdapter);
            //明细数据
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());//开实例化线性布局管理器
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//然后设置它的滚动方式为垂直的,另外还有一种是水平的
            recTableCount.setLayoutManager(layoutManager);//然后将其设置进入
            recTableCount.setHasFixedSize(true);
            selProAdapter = new SelProAdapter(getContext());
            recTableCount.setAdapter(selProAdapter);
            // Both handlers finish the refresh or load-more indicator right after issuing the
            // request, not from the request's callbacks.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Example: with page 2 shown, load-more asks for page 3; if page 3 fails or
                    // comes back empty, nowPage is set back to 2 so the next load-more asks for
                    // page 3 again.
                    nowPage = nowPage + 1;
                    postGetProInfoData(false, true);
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    nowPage = 1;
                    postGetProInfoData(false, false);
                    refreshLayout.finishRefresh();
                }
            });
            //后台请求数据
            postGetProClsInfoData(true);
            //默认情况下刷新数据
            postGetProInfoData(false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /////////////定义一个回调事件  设置接口 定义一个方法
    public interface OnSuccessLiner {
        /**
         * Carries no data; the listener is expected to read the picks through getBeanArrayList.
         */
        void onSuccess();//定义一个名叫OnSuccessLiner的回调函数
    }

    // 用于接收的定义的回调事件
    public OnSuccessLiner onSuccessLiner;
    // 用于设置回调，让外部在调用时设置对应的实现函数
    public void setOnClickLiner(OnSuccessLiner onSuccessLiner){
        this.onSuccessLiner = onSuccessLiner;
    }

    /**
     * Closes the dialog if it is open, then drops the inflated view and the activity; any
     * exception along the way is ignored.
     */
    public void finishDialog() {
        try {
            if (isShowing()) {
                cancel();
            }
            this.view = null;
            this.activity = null;
        } catch (Exception e) {
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish://finish
                finishDialog();
                break;
            case R.id.ck_all_shop://全选
                // Acts only on rows already loaded, not on pages that were never fetched. When
                // checking, a set of the picked sku_ids means each sku is added once: picks {A}
                // plus shown rows A,B,C gives {A,B,C}. When unchecking, every pick whose sku_id is
                // on screen is removed, so picks from other categories stay: {A,X} with shown rows
                // A,B gives {X}.
                if (beanArrayList.size() > 0) {
                    boolean checked = ckAllShop.isChecked();
                    for (int j = 0; j < beanArrayList.size(); j++) {
                        beanArrayList.get(j).setChecked(checked);
                    }
                    if (checked) {
                        Set<String> selIdSet = new HashSet<>();
                        for (ProListBodyBean.DataBean bean : beanSelProArrayList) {
                            selIdSet.add(bean.getSku_id());
                        }
                        for (ProListBodyBean.DataBean bean : beanArrayList) {
                            if (!selIdSet.contains(bean.getSku_id())) {
                                beanSelProArrayList.add(bean);
                            }
                        }
                    } else {
                        Set<String> currentIds = new HashSet<>();
                        for (ProListBodyBean.DataBean bean : beanArrayList) {
                            currentIds.add(bean.getSku_id());
                        }
                        Iterator<ProListBodyBean.DataBean> iterator = beanSelProArrayList.iterator();
                        while (iterator.hasNext()) {
                            ProListBodyBean.DataBean bean = iterator.next();
                            if (currentIds.contains(bean.getSku_id())) {
                                iterator.remove();
                            }
                        }
                    }
                    selProAdapter.notifyDataSetChanged();
                    LogUtil.logDetail("选择商品-全选操作-选中状态:" + checked + ", 已选商品数量:" + beanSelProArrayList.size());
                }
                break;
            case R.id.txChaCun:
                // A search starts again at page 1 with a progress dialog, and the result replaces
                // the rows.
                nowPage = 1;
                postGetProInfoData(true, false);
                break;
            case R.id.txXzSp:
                // Only fires the callback; closing the dialog is left to the listener.
                if (onSuccessLiner != null) {
                    onSuccessLiner.onSuccess();
                }
                break;
        }
    }

    /**
     * 查询分类数据
     */
    private void postGetProClsInfoData(boolean showPbProgressDialog) {
        // Asks for the whole tree under root "1001" (all levels, 100 per page, page 1) and hands
        // the parsed body to dataAdapter; every error kind is shown as a toast.
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("CLS_LIST");//操作1
            setBasePostBean.setDSP_CA("WIN");//系统参数1
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            setBasePostBean.setMALL_ID("" + mallId);//商圈ID1
            setBasePostBean.setCLS_ID_EX("1001");//表头  分类类型（自定义分类）
            setBasePostBean.setCLS_ID("1001");//高级查询树的定点
            setBasePostBean.setDSP_LVL("ALL");//查询层次
            setBasePostBean.setFZY_YN("Y");//模糊查询
            // 可选参数
            setBasePostBean.setPAGE_SIZE("100");
            setBasePostBean.setNOW_PAGE("1");

            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_PRO_CLS_INFO",
                    gson.toJson(setBasePostBean), getContext(), showPbProgressDialog,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String s) {
                            // A parse or tree-building failure is only printed, so the tree stays
                            // empty.
                            try {
                                ProClsBodyBean proClsBodyBean = gson.fromJson(s, ProClsBodyBean.class);
                                //显示分类树
                                dataAdapter(proClsBodyBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String message) {
                            try {
                                //请求数据后端返回失败异常

                                showTostView(message);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String errMessage) {
                            try {
                                showTostView(errMessage);
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void ErrorTokenFail(String tokenFailMesage) {
                            try {
                                showTostView(tokenFailMesage);
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }


    /**
     * Builds the tree under a root labelled with R.string.全部分类, expands every node, and attaches
     * the tap handler. A tap highlights the node and records its id, cls_id and name. Then an
     * expanded top-level node with children stays open, an expanded deeper node collapses, and a
     * collapsed node expands. Each of these paths ends by reloading page 1 of products for the new
     * cls_id.
     */
    private void dataAdapter(ProClsBodyBean bean) {
        try {
            List<TreeNode> treeData = DaoSessonDataUtil.getInstance().
                    convertClsProToTree(getContext().getString(R.string.全部分类), bean.getData(),true);
            // 设置数据（自动展开所有节点）
            treeAdapter.setTreeDataAndExpandAll(treeData);
            treeAdapter.setOnTreeNodeClickListener(((node, position) -> {
                //设置分类高亮
                treeAdapter.setSelectedNode(node);
                //记录分类ID
                clsId = node.getId();
                clsIdEx = node.getCls_id();
                //记录分类名称
                clsName = node.getName();
                if (node.isHasChildren()) {//当前位置存在子节点
                    if (node.isExpanded()) {//当前是展开的状态(展开的 点击应该是折叠)
                        // The early return stops the second query below from also running for the
                        // same tap.
                        if (node.getLevel() == 0) {//一级分类
                            nowPage = 1;
                            postGetProInfoData(false, false);
                            return;
                        } else {//二级分类
                            treeAdapter.collapseNode(node, position);
                        }

                    } else {//当前的状态时折叠的状态 (点击的时候 应该是展开的)
                        treeAdapter.expandNode(node, position);
                    }
                }
                //查询明细数据
                nowPage = 1;
                postGetProInfoData(false, false);
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 查询明细数据
     */
    private void postGetProInfoData(boolean showPbProgressDialog, boolean isLoadMore) {
        // Only a new list (not load-more) gets a new sequence number. A load-more reuses the
        // current number, so its page is appended only if no new list has started since. Example:
        // category A's query takes number 3, then a tap on B takes 4; A's late reply carries 3, is
        // not equal to 4, and is dropped.
        try {
            if (!isLoadMore) {
                listRequestSeq++;
            }
            final int requestSeq = listRequestSeq;

            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("PRO_LIST");//操作1
            setBasePostBean.setDSP_CA("LABEL");//系统参数1
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            setBasePostBean.setMALL_ID("" + mallId);//商圈ID1
            setBasePostBean.setCLS_ID_EX("" + clsIdEx);//表头  分类类型（自定义分类）
            setBasePostBean.setDSP_LVL("ALL");//查询层次
            setBasePostBean.setFZY_YN("Y");//模糊查询
            // 可选参数
            setBasePostBean.setPAGE_SIZE("10");
            setBasePostBean.setNOW_PAGE("" + nowPage);
            // The box's text goes into every product query, so tree taps and paging keep the
            // current search filter.
            setBasePostBean.setQRY_TXT("" + edTsDdCx.getText().toString());//输入框内

            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_MALL_PRO_INFO",
                    gson.toJson(setBasePostBean), getContext(), showPbProgressDialog,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String s) {
                            try {
                                // A reply from a list that has been superseded is dropped before
                                // parsing, so it cannot overwrite newer rows.
                                if (requestSeq != listRequestSeq) {
                                    return;
                                }

                                ProListBodyBean proListBodyBean = gson.fromJson(s, ProListBodyBean.class);
                                dataCountAdapter(proListBodyBean, isLoadMore);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void Error(String message) {
                            try {
                                // Only a failed load-more of the current list steps the page back.
                                // A failed refresh keeps nowPage at 1, and a stale load-more
                                // leaves the newer list's page alone. The same rule is repeated in
                                // the two callbacks below.
                                if (isLoadMore && requestSeq == listRequestSeq && nowPage > 1) {
                                    nowPage = nowPage - 1;
                                }
                                //请求数据后端返回失败异常
                                showTostView(message);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String errMessage) {
                            try {
                                if (isLoadMore && requestSeq == listRequestSeq && nowPage > 1) {
                                    nowPage = nowPage - 1;
                                }
                                showTostView(errMessage);
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void ErrorTokenFail(String tokenFailMesage) {
                            try {
                                if (isLoadMore && requestSeq == listRequestSeq && nowPage > 1) {
                                    nowPage = nowPage - 1;
                                }
                                showTostView(tokenFailMesage);
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Marks each incoming row checked when its sku_id is among the picks, so checkboxes hold
     * across pages and category switches. A non-empty page is appended on load-more and replaces
     * the rows otherwise. An empty reply clears the rows unless it was load-more. The total count
     * comes from page.tr and falls back to 0.
     */
    private void dataCountAdapter(ProListBodyBean bean, boolean isLoadMore) {
        try {
            //添加数据源
            if (bean != null && bean.getData().size() > 0) {
                Set<String> selIdSet = new HashSet<>();
                for (ProListBodyBean.DataBean sel : beanSelProArrayList) {
                    selIdSet.add(sel.getSku_id());
                }
                for (ProListBodyBean.DataBean item : bean.getData()) {
                    item.setChecked(selIdSet.contains(item.getSku_id()));
                }
                if (isLoadMore) {
                    //向数组中追加数据
                    beanArrayList.addAll(bean.getData());
                } else {
                    //清空原先的数据(避免点击其他树节点后 数据混乱)
                    beanArrayList.clear();
                    beanArrayList.addAll(bean.getData());
                }
                //刷新相关的数据（adapter 记录总数刷新）
                if (selProAdapter != null) {
                    // Passes beanArrayList itself, so the adapter and the click handler below
                    // index the same list.
                    selProAdapter.setNewData(beanArrayList);
                    selProAdapter.notifyDataSetChanged();
                }
            } else {
                //数据为空 当前并不是上拉加载更多操作
                if (!isLoadMore) {
                    //清空原先的数据(避免点击其他树节点后 数据混乱)
                    beanArrayList.clear();
                    //刷新相关的数据（adapter 记录总数刷新）
                    if (selProAdapter != null) {
                        selProAdapter.setNewData(beanArrayList);
                        selProAdapter.notifyDataSetChanged();
                    }
                } else {//加载更多 数据为空
                    //页码回退到上一页
                    if (nowPage > 1) {
                        // An empty load-more page means there are no more rows, so the page is
                        // stepped back and the next load-more asks for the same page again.
                        nowPage = nowPage - 1;
                    }
                }
            }
            //显示记录总数
            if (bean.getPage() != null) {
                // Shows the server's total record count for the query, not the number of rows
                // loaded so far.
                String TotalStr = getContext().getString(R.string.共) + bean.getPage().getTr() + getContext().getString(R.string.条) + "  ";
                txDdDbHz.setText("" + TotalStr);
            } else {
                String TotalStr = getContext().getString(R.string.共) + "0" + getContext().getString(R.string.条) + "  ";
                txDdDbHz.setText("" + TotalStr);
            }
            //商品多选操作
            selProAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    if (view.getId() == R.id.ck_shop) {
                        ProListBodyBean.DataBean datas = beanArrayList.get(position);
                        boolean newCheckedState = !datas.isChecked();
                        datas.setChecked(newCheckedState);
                        // Unchecking removes the first pick with the same sku_id. The break right
                        // after the remove is needed, because going on with a for-each over a list
                        // just changed would throw ConcurrentModificationException.
                        if (!newCheckedState) {
                            for (ProListBodyBean.DataBean selectedItem : beanSelProArrayList) {
                                if (selectedItem.getSku_id().equals(datas.getSku_id())) {
                                    beanSelProArrayList.remove(selectedItem);
                                    break;
                                }
                            }
                        } else {
                            beanSelProArrayList.add(datas);
                        }
                        // Only the tapped row is redrawn; the select-all box is not updated here.
                        selProAdapter.notifyItemChanged(position);
                        LogUtil.logDetail("选择商品-单选-位置:" + position + ", 商品:" + datas.getPro_name() + ", 选中状态:" + newCheckedState);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public float getSizeInDp() {
        // A value of 0 lets AndroidAutoSize fall back to its global design size; isBaseOnWidth
        // below makes it adapt on screen width.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


}
