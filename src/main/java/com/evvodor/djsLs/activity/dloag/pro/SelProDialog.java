/*
 * Shows a product picker with a category tree and a paged product list, and keeps a selection that
 * lasts across pages, category switches and searches. initRecyclerView requests the category tree
 * once and page 1 of the products. Each tree click, search, pull-to-refresh or load-more then
 * requests products for the stored category id, page number and search text. dataCountAdapter puts
 * each response into beanArrayList, the list the adapter shows, and re-checks rows whose SKU id is
 * already in beanSelProArrayList. Row clicks and the select-all box add to or remove from that
 * selection by SKU id. The confirm button only fires onSuccess; the caller reads the picked
 * products through getBeanArrayList.
 */
package com.evvodor.djsLs.activity.dloag.pro;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
 * 选择弹框.
 */
public class SelProDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {

    //region 定义变量
    public TextView tex1Title;
    public ImageView imgFinish;
    public View view1;
    public RecyclerView recTreeView;
    public EditText edTsDdCx;
    public TextView txChaCun;
    public LinearLayout linearLayout7;
    public CheckBox ckAllShop;
    public LinearLayout llTopRoot;
    public RecyclerView recTableCount;
    public SmartRefreshLayout refreshLayout;
    public TextView txDdDbHz;
    public TextView txXzSp;
    public LinearLayout linearLayout;
    /**
     * Called by the confirm button; it may stay null, in which case confirming does nothing.
     */
    public OnSuccessLiner onSuccessLiner;
    private TreeAdapter treeAdapter;
    /**
     * One-based page number shared by every product request. Refresh, search and tree clicks reset
     * it to 1, and load-more raises it before sending. A failed load-more or an empty extra page
     * steps it back again.
     */
    private int nowPage = 1;
    private int pageSize = 30;
    private String clsId = "1001";
    /**
     * Only clsIdEx goes into the product request, as CLS_ID_EX. Both ids start at the same root
     * value the category request uses and are overwritten by each tree click.
     */
    private String clsIdEx = "1001";
    private String clsName;
    private View view;
    private Activity activity;
    private SelProAdapter selProAdapter;
    /**
     * Read lazily from SPUtils key "mall_id" (default empty string) on the first request of either
     * kind, then reused.
     */
    private String mallId;
    /**
     * The running selection. Entries are matched by SKU id, not by object, because each page load
     * creates new row objects.
     */
    private List<ProListBodyBean.DataBean> beanSelProArrayList = new ArrayList<>();
    /**
     * Rows currently shown; it is handed to the adapter, so row click positions index straight
     * into it.
     */
    private List<ProListBodyBean.DataBean> beanArrayList = new ArrayList<>();
    //endregion

    //region 控制变量

    public List<ProListBodyBean.DataBean> getBeanArrayList() {
        return beanSelProArrayList;
    }

    /**
     * Replaces the selection with the caller's list object itself. Rows loaded afterwards are
     * checked when their SKU id is in it, and later picks change that same list.
     */
    public void setBeanArrayList(List<ProListBodyBean.DataBean> beanArrayList) {
        this.beanSelProArrayList = beanArrayList;
    }

    public void setOnClickLiner(OnSuccessLiner oncls) {
        this.onSuccessLiner = oncls;
    }

    public interface OnSuccessLiner {
        void onSuccess();
    }

    /**
     * The activity is kept because getLayoutResId inflates the layout with it.
     */
    public SelProDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    //endregion

    @Override
    protected View getLayoutResId() {
        // initViews looks up every widget in the view stored here, so it depends on this method
        // having run first.
        view = View.inflate(activity, R.layout.dialog_sel_pro, null);
        return view;
    }


    /**
     * Binds the widgets and wires four click targets to onClick. It then calls initRecyclerView,
     * which also sends the first requests; any exception is printed and the rest of the setup is
     * skipped.
     */
    @Override
    protected void initViews() {
        try {
            //region init控件赋值
            tex1Title = view.findViewById(R.id.tex1_title);
            imgFinish = view.findViewById(R.id.img_finish);
            view1 = view.findViewById(R.id.view1);
            recTreeView = view.findViewById(R.id.recTreeView);
            edTsDdCx = view.findViewById(R.id.edTsDdCx);
            txChaCun = view.findViewById(R.id.txChaCun);
            linearLayout7 = view.findViewById(R.id.linearLayout7);
            ckAllShop = view.findViewById(R.id.ck_all_shop);
            llTopRoot = view.findViewById(R.id.ll_top_root);
            recTableCount = view.findViewById(R.id.rec_table_count);
            refreshLayout = view.findViewById(R.id.refresh_layout);
            txDdDbHz = view.findViewById(R.id.txDdDbHz);
            txXzSp = view.findViewById(R.id.txXzSp);
            linearLayout = view.findViewById(R.id.linearLayout);

            //region set监听控件
            imgFinish.setOnClickListener(this);
            txChaCun.setOnClickListener(this);
            ckAllShop.setOnClickListener(this);
            txXzSp.setOnClickListener(this);
            //endregion

            initRecyclerView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Both lists get vertical linear layouts. The refresh listener is set before the two requests
     * go out: categories with a progress dialog, and products page 1 without one, using the root
     * category.
     */
    private void initRecyclerView() {
        try {
            //分类
            treeAdapter = new TreeAdapter();
            recTreeView.setLayoutManager(new LinearLayoutManager(getContext()));
            recTreeView.setAdapter(treeAdapter);

            //商品列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            recTableCount.setLayoutManager(layoutManager);
            recTableCount.setHasFixedSize(true);//保持固定的大小,这样会提高RecyclerView的性能
            selProAdapter = new SelProAdapter(getContext());
            recTableCount.setAdapter(selProAdapter);

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is raised before sending. The error callbacks and the empty-page
                    // branch of dataCountAdapter undo it, so a failed page is asked for again next
                    // time.
                    nowPage = nowPage + 1;
                    postGetProInfoData(false, true);
                    // The footer and header are closed right after the request starts, not when
                    // its answer arrives.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    nowPage = 1;
                    postGetProInfoData(false, false);
                    refreshLayout.finishRefresh();
                }
            });

            //获取网络分类表
            postGetProClsInfoData(true);
            //获取网络商品数据,获取全部
            postGetProInfoData(false, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Cancels the dialog if it is showing and drops the view and activity references. Any
     * exception here is swallowed.
     */
    public void finishDialog() {
        try {
            if (isShowing()) {
                cancel();
            }
            view = null;
            activity = null;
        } catch (Exception ex) {

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                //关闭
                finishDialog();
                break;
            case R.id.txChaCun:
                //查询商品
                nowPage = 1;
                postGetProInfoData(true, false);
                break;
            case R.id.ck_all_shop:
                //全选/取消全选
                if (beanArrayList.size() > 0) {
                    boolean isChecked = ckAllShop.isChecked();
                    for (int i = 0; i < beanArrayList.size(); i++) {
                        ProListBodyBean.DataBean dataBean = beanArrayList.get(i);
                        dataBean.setChecked(isChecked);
                    }

                    if (isChecked) {
                        //全选
                        // 使用循环将不同的商品添加到 beanSelProArrayList 中
                        // 使用 HashSet 存储已添加的商品的 SKU ID
                        Set<String> addedSkuIds = new HashSet<>();
                        for (ProListBodyBean.DataBean dataBean : beanSelProArrayList) {
                            addedSkuIds.add(dataBean.getSku_id());
                        }

                        for (ProListBodyBean.DataBean dataBean : beanArrayList) {
                            if (!addedSkuIds.contains(dataBean.getSku_id())) {
                                beanSelProArrayList.add(dataBean);
                            }
                        }
                    } else {
                        //取消全选
                        // 创建一个 Set 用于存储要删除的商品的 SKU ID
                        Set<String> skuIdsToRemove = new HashSet<>();
                        for (ProListBodyBean.DataBean dataBean : beanArrayList) {
                            skuIdsToRemove.add(dataBean.getSku_id());
                        }

                        // 使用迭代器遍历 beanSelProArrayList，并根据 SKU ID 进行删除
                        Iterator<ProListBodyBean.DataBean> iterator = beanSelProArrayList.iterator();
                        while (iterator.hasNext()) {
                            ProListBodyBean.DataBean item = iterator.next();
                            if (skuIdsToRemove.contains(item.getSku_id())) {
                                iterator.remove();
                            }
                        }
                    }

                    // A full redraw is needed because every shown row's checkbox may have changed.
                    selProAdapter.notifyDataSetChanged();
                    LogUtil.logDetail("选择商品-全选操作" + "-选中状态:" + isChecked + ", 已选商品数量:" + beanSelProArrayList.size());
                }
                break;
            case R.id.txXzSp:
                //确定选择
                if (onSuccessLiner != null) {
                    onSuccessLiner.onSuccess();
                }
                break;
            default:
        }
    }

//region 商品分类数据和适配

    /**
     * 商品分类表post数据方法
     *
     * @param isShowDialog 是否显示进图对话框
     */
    private void postGetProClsInfoData(boolean isShowDialog) {
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("CLS_LIST");
            postBean.setDSP_CA("WIN");
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            // String concatenation turns a null into the text "null"; here mallId was already
            // defaulted to an empty string above.
            postBean.setMALL_ID("" + mallId);
            postBean.setCLS_ID_EX("1001");
            postBean.setCLS_ID("1001");
            postBean.setDSP_LVL("ALL");
            postBean.setFZY_YN("Y");
            postBean.setPAGE_SIZE("100");
            postBean.setNOW_PAGE("1");
            Gson gson = new Gson();
            String updataPostJSON = gson.toJson(postBean);
            RetrofitUtils.setPostQueryData("GET_PRO_CLS_INFO", updataPostJSON,
                    getContext(), isShowDialog, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String result) {

                            try {
                                ProClsBodyBean proClsInfoBean = gson.fromJson(result, ProClsBodyBean.class);
                                dataAdapter(proClsInfoBean);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String errorInfo) {
                            try {
                                showTostView(errorInfo);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void ErrorNoNetWork(String errorInfo) {
                            try {
                                showTostView(errorInfo);
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void ErrorTokenFail(String errorInfo) {
                            try {
                                showTostView(errorInfo);
                            } catch (Exception ex) {

                            }
                        }
                    });
        } catch (Exception ex) {

        }
    }

    /**
     * 商品分类适配数据
     *
     * @param bean
     */
    //适配适权数据(子节点需要加到父节点的 children 属性中,才能显示)
    private void dataAdapter(ProClsBodyBean bean) {
        try {
            List<TreeNode> rootNodes = DaoSessonDataUtil.getInstance().convertClsProToTree(getContext().getString(R.string.全部分类), bean.getData(), true);
            //添加根节点

            treeAdapter.setTreeDataAndExpandAll(rootNodes);
            treeAdapter.setOnTreeNodeClickListener((node, position) -> {
                treeAdapter.setSelectedNode(node);
                clsId = node.getId();
                clsIdEx = node.getCls_id();
                clsName = node.getName();
                //node表示点击的节点对象,position表示节点在列表中的位置
                if (node.isHasChildren()) {
                    // 如果是展开状态，根节点只加载数据,其余节点收起
                    if (node.isExpanded()) {
                        // An expanded root is never collapsed; the click only reloads. An expanded
                        // child collapses, a collapsed node expands, and a leaf does neither. The
                        // return keeps the root case from reloading twice, so each click sends
                        // exactly one request.
                        if (node.getLevel() == 0) {
                            //加载商品数据
                            nowPage = 1;
                            postGetProInfoData(false, false);
                            return;
                        } else {
                            // 收回展开节点
                            treeAdapter.collapseNode(node, position);
                        }
                    } else {
                        // 否则展开节点
                        treeAdapter.expandNode(node, position);
                    }
                }
                //加载商品数据
                nowPage = 1;
                postGetProInfoData(false, false);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
//endregion

    //region 商品表数据和适配
    /**
     * 获取商品信息
     *
     * @param isShowDialog
     */
    private void postGetProInfoData(boolean isShowDialog, boolean isLoadMore) {
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("PRO_SEL");
            postBean.setDSP_CA("WIN");
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            postBean.setMALL_ID("" + mallId);
            postBean.setCLS_ID_EX("" + clsIdEx);
            postBean.setDSP_LVL("ALL");
            postBean.setFZY_YN("Y");
            postBean.setPAGE_SIZE("" + pageSize);
            postBean.setNOW_PAGE("" + nowPage);
            postBean.setQRY_TXT("" + edTsDdCx.getText().toString());
            postBean.setORDER_BY("chg_time desc");
            Gson gson = new Gson();
            String updataPostJSON = gson.toJson(postBean);
            // Parsing and applying the response happen in dataCountAdapter; errors here only print
            // the stack trace.
            RetrofitUtils.setPostQueryData("GET_POS_SCALE_SELED_PRO", updataPostJSON, getContext(), isShowDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        ProListBodyBean bean = gson.fromJson(result, ProListBodyBean.class);
                        dataCountAdapter(bean, isLoadMore);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void Error(String errorInfo) {
                    // A failed load-more gives the page back. Example: nowPage went from 2 to 3,
                    // the request fails, nowPage returns to 2, and the next load-more asks for
                    // page 3 again. Page 1 is never lowered.
                    if (isLoadMore && nowPage > 1) {
                        nowPage -= 1;
                    }
                    try {
                        showTostView(errorInfo);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String errorInfo) {
                    if (isLoadMore && nowPage > 1) {
                        nowPage -= 1;
                    }
                    try {
                        showTostView(errorInfo);
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void ErrorTokenFail(String errorInfo) {
                    if (isLoadMore && nowPage > 1) {
                        nowPage -= 1;
                    }
                    try {
                        showTostView(errorInfo);
                    } catch (Exception ex) {

                    }
                }
            });
        } catch (Exception ex) {

        }
    }


    /**
     * 商品表数据适配
     *
     * @param bean
     * @param isLoadMore 是否是服务加载更多数据
     */
    private void dataCountAdapter(ProListBodyBean bean, boolean isLoadMore) {
        try {
            if (bean != null && bean.getData().size() > 0) {
                // Marks a row checked when its SKU id is already picked. Rows are only ever set to
                // true here, since every response gives new objects. This is what keeps checkboxes
                // right after paging, switching category or searching.
                Set<String> selSkuIds = new HashSet<>();
                for (ProListBodyBean.DataBean sel : beanSelProArrayList) {
                    selSkuIds.add(sel.getSku_id());
                }
                for (ProListBodyBean.DataBean row : bean.getData()) {
                    if (selSkuIds.contains(row.getSku_id())) {
                        row.setChecked(true);
                    }
                }
                // Load-more appends the page; any other request replaces the shown rows with it.
                if (isLoadMore) {
                    beanArrayList.addAll(bean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(bean.getData());
                }
                if (selProAdapter != null) {
                    selProAdapter.setNewData(beanArrayList);
                    selProAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty answer to a new query clears the list. An empty load-more keeps the
                // rows and steps the page back. Example: page 4 comes back empty, so nowPage
                // returns to 3.
                if (!isLoadMore) {
                    beanArrayList.clear();
                    if (selProAdapter != null) {
                        selProAdapter.setNewData(beanArrayList);
                        selProAdapter.notifyDataSetChanged();
                    }
                } else {
                    //服务器加载更多数据没有数据时,nowPage-1防止一直累加
                    if (nowPage > 1) {
                        nowPage -= 1;
                    }
                }
            }
            // The total shown comes from the page block's tr field; without that block the label
            // shows 0.
            if (bean.getPage() != null) {
                String txt = getContext().getString(R.string.共) + bean.getPage().getTr() + getContext().getString(R.string.条) + "  ";
                txDdDbHz.setText("" + txt);
            } else {
                String txt = getContext().getString(R.string.共) + "0" + getContext().getString(R.string.条) + "  ";
                txDdDbHz.setText("" + txt);
            }
            //监听子控件点击回调
            selProAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override

                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.ck_shop:
                            // 获取选中的商品对象
                            ProListBodyBean.DataBean dataBean = beanArrayList.get(position);
                            // 反转商品的选中状态（如果选中则取消选中，未选中则选中）
                            boolean isSelect = !dataBean.isChecked();
                            dataBean.setChecked(isSelect);
                            //选中加入数据列表,反之移除
                            if (!isSelect) {
                                // 遍历 beanSelProArrayList 列表，查找与选定的商品数据对象具有相同 Sku_id 的项并移除
                                Iterator<ProListBodyBean.DataBean> iterator = beanSelProArrayList.iterator();
                                while (iterator.hasNext()) {
                                    ProListBodyBean.DataBean item = iterator.next();
                                    if (item.getSku_id().equals(dataBean.getSku_id())) {
                                        iterator.remove();
                                        break; // 找到匹配的商品后可以中断循环
                                    }
                                }
                            } else {
                                beanSelProArrayList.add(dataBean);
                            }
                            // Only this row is redrawn; the select-all box is not updated to
                            // match.
                            selProAdapter.notifyItemChanged(position);
                            LogUtil.logDetail("选择商品-单选-位置:" + position + ", 商品:" + dataBean.getPro_name() + ", 选中状态:" + isSelect);
                            break;
                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
