/*
 * A dialog for picking one member from a paged list, filtered by a tree of member levels and a
 * search box. initRecyclerView builds both lists and fires the level request (GET_VIP_CLS_INFO)
 * and the first member page (GET_VIP_INFO). Tree clicks, the search button, pull-to-refresh and
 * load-more all set nowPage and call postGetProInfoData. dataCountAdapter then replaces or appends
 * rows in beanArrayList. Each member request reads the shared clsId, clsIdEx, nowPage and search
 * text. Tapping a row makes it the only checked one; txXzSp just fires onSuccessLiner, so the
 * caller reads the checked row through getBeanArrayList.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.SelAllVipAdapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipClsBodyBean;
import com.evvodor.djsLs.bean.greenDaoBean.VipInfoBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.greenDao.Vip_Info;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.treeNode.TreeAdapter;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class SelAllVipDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {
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
    private TreeAdapter treeAdapter;
    private View view;
    private Activity activity;
    /**
     * Page numbers start at 1. Load-more bumps nowPage before its request, and a failed or empty
     * load-more steps it back. This keeps it on the last page that returned rows.
     */
    private int nowPage = 1;
    /**
     * Each member request asks for 30 rows; the level request instead asks for 100 on a single
     * page.
     */
    private int pageSize = 30;
    private String mallId;
    /**
     * Both start at "1001" and are overwritten by the clicked node's id and cls_id; every member
     * request sends both.
     */
    private String clsId = "1001";
    private String clsIdEx = "1001";
    private String clsName;
    private SelAllVipAdapter selProAdapter;
    /**
     * The same list object is handed to the adapter with setNewData, so check flags set in the
     * click handlers show both on screen and through getBeanArrayList.
     */
    private List<Vip_Info> beanArrayList = new ArrayList<>();
    public OnSuccessLiner onSuccessLiner;


    /**
     * Fired by txXzSp with no arguments, whether or not any row is checked.
     */
    public interface OnSuccessLiner {
        void onSuccess();
    }

    public List<Vip_Info> getBeanArrayList() {
        return beanArrayList;
    }

    public void setBeanArrayList(List<Vip_Info> beanArrayList) {
        this.beanArrayList = beanArrayList;
    }

    /**
     * Leaving this unset keeps txXzSp from doing anything, because onClick tests for null first.
     */
    public void setOnClickLiner(OnSuccessLiner onSuccessLiner) {
        this.onSuccessLiner = onSuccessLiner;
    }

    public SelAllVipDialog(Activity mActivity) {
        super(mActivity);
        activity = mActivity;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_sel_all_vip, null);
        return view;
    }

    @Override
    protected void initViews() {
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
            initRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both adapters and the refresh listener are set up before the two initial requests, because
     * their responses write into treeAdapter and selProAdapter.
     */
    private void initRecyclerView() {
        try {
            treeAdapter = new TreeAdapter();
            recTreeView.setLayoutManager(new LinearLayoutManager(getContext()));
            recTreeView.setAdapter(treeAdapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            //设置为垂直布局，这也是默认的
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            //给RecyclerView设置布局管理器
            recTableCount.setLayoutManager(layoutManager);
            //recyclerview 尺寸固定
            recTableCount.setHasFixedSize(true);
            selProAdapter = new SelAllVipAdapter(getContext());
            recTableCount.setAdapter(selProAdapter);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    //加载下一页
                    nowPage += 1;
                    // finishLoadMore is called as soon as the request call returns;
                    // dataCountAdapter and the error callbacks alone decide whether nowPage keeps
                    // its increment.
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

            // Only these first two calls pass isLoading true; refresh, load-more and tree clicks
            // pass false.
            postGetVipClsInfoData(true);
            postGetProInfoData(true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels only while showing, then drops the view and activity references; exceptions are
     * ignored.
     */
    public void finishDialog() {
        try {
            if (isShowing()) {
                cancel();
            }
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.img_finish) {
            finishDialog();
        } else if (i == R.id.txChaCun) {
            // Searching restarts at page 1 with the current box text and selected level, so the
            // list is replaced rather than appended.
            nowPage = 1;
            postGetProInfoData(true, false);
        } else if (i == R.id.txXzSp) {
            if (onSuccessLiner != null) {
                onSuccessLiner.onSuccess();
            }
        }
    }


    private void postGetVipClsInfoData(boolean isLoading) {
        try {
            SetBasePostBean setBasePostBen = new SetBasePostBean();
            setBasePostBen.setOPER("CLS_LIST");
            setBasePostBen.setDSP_CA("POS");
            // The mall id is read from SPUtils once (default "") and cached in mallId, while
            // member requests read SPUtils every time.
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            setBasePostBen.setMALL_ID(mallId + "");
            setBasePostBen.setCLS_ID_EX("1001");
            setBasePostBen.setFZY_YN("Y");
            setBasePostBen.setPAGE_SIZE("100");
            setBasePostBen.setNOW_PAGE("1");
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData(
                    "GET_VIP_CLS_INFO",
                    gson.toJson(setBasePostBen),
                    getContext(), isLoading,
                    new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String result) {
                            try {
                                VipClsBodyBean vipClsBodyBean = gson.fromJson(result, VipClsBodyBean.class);
                                // The tree is built only when the server returns at least one
                                // level; otherwise a toast shows and the tree stays empty.
                                if (vipClsBodyBean.getData() != null && vipClsBodyBean.getData().size() > 0) {
                                    dataAdapter(vipClsBodyBean);
                                } else {
                                    showTostView(activity.getString(R.string.暂无会员等级_请先新增));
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

    private void dataAdapter(VipClsBodyBean vipClsBodyBean) {
        try {
            // The server levels are turned into tree nodes under a root labelled with
            // R.string.全部等级, and the whole tree starts expanded.
            List<TreeNode> treeNodeList = DaoSessonDataUtil.getInstance().convertClsToTree(getContext().getString(R.string.全部等级), vipClsBodyBean.getData(), true);
            treeAdapter.setTreeDataAndExpandAll(treeNodeList);
            // Every click selects the node and copies its id, cls_id and name into the filters. A
            // node with children that is collapsed expands; an expanded one collapses, except at
            // level 0. Each click ends with exactly one reload of page 1. Example: clicking a
            // collapsed level-1 node with children calls expandNode and then reloads once.
            treeAdapter.setOnTreeNodeClickListener((node, position) -> {
                treeAdapter.setSelectedNode(node);
                clsId = node.getId();
                clsIdEx = node.getCls_id();
                clsName = node.getName();
                if (node.isHasChildren()) {
                    if (node.isExpanded()) {
                        if (node.getLevel() == 0) {
                            //根节点已展开时不收起,只请求一次数据
                            nowPage = 1;
                            postGetProInfoData(false, false);
                            // The return stops the reload below from running a second time for the
                            // same click.
                            return;
                        } else {
                            treeAdapter.collapseNode(node, position);
                        }
                    } else {
                        treeAdapter.expandNode(node, position);
                    }
                }
                nowPage = 1;
                postGetProInfoData(false, false);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postGetProInfoData(boolean isLoading, boolean isLoadMore) {
        try {
            VipPostBean vipPostBean = new VipPostBean();
            vipPostBean.setOPER("VIP_LIST");
            vipPostBean.setDSP_CA("WIN");
            vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
            vipPostBean.setVIP_ID("");
            // The request carries the search text as QRY_TXT, an empty VIP_ID, and the tree
            // selection as CLS_ID and CLS_ID_EX.
            vipPostBean.setQRY_TXT(edTsDdCx.getText().toString() + "");
            vipPostBean.setCLS_ID_EX(clsIdEx + "");
            vipPostBean.setCLS_ID(clsId + "");
            vipPostBean.setFZY_YN("Y");
            vipPostBean.setHIT_YN("Y");
            vipPostBean.setPAGE_SIZE(pageSize + "");
            vipPostBean.setNOW_PAGE(nowPage + "");
            Gson gson = new Gson();

            RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(vipPostBean), getContext(), isLoading, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        VipInfoBean vipInfoBean = gson.fromJson(result, VipInfoBean.class);
                        dataCountAdapter(vipInfoBean, isLoadMore);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String msg) {
                    // A failed load-more undoes its increment: a request for page 3 that fails
                    // leaves nowPage at 2, so the next load-more asks for page 3 again.
                    if (isLoadMore && nowPage > 1) nowPage -= 1;
                    showTostView(msg);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    if (isLoadMore && nowPage > 1) nowPage -= 1;
                    showTostView(msg);
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    // A token failure rolls back the page too, but shows no toast.
                    if (isLoadMore && nowPage > 1) nowPage -= 1;
                }
            });
        } catch (Exception e) {
        }
    }

    private void dataCountAdapter(VipInfoBean vipInfoBean, boolean isLoadMore) {
        try {
            // Rows plus load-more append; rows plus refresh clear and replace. No rows on refresh
            // empties the list. No rows on load-more keeps the list and steps the page back, e.g.
            // an empty page 4 leaves nowPage at 3.
            if (vipInfoBean != null && vipInfoBean.getData() != null && vipInfoBean.getData().size() > 0) {
                if (isLoadMore) {
                    beanArrayList.addAll(vipInfoBean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(vipInfoBean.getData());
                }
                if (selProAdapter != null) {
                    selProAdapter.setNewData(beanArrayList);
                    selProAdapter.notifyDataSetChanged();
                }
            } else {
                if (!isLoadMore) {
                    beanArrayList.clear();
                    if (selProAdapter != null) {
                        selProAdapter.setNewData(beanArrayList);
                        selProAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (nowPage > 1) {
                        nowPage = nowPage - 1;
                    }
                }
            }
            // The footer shows the server's total Tr, not the number of rows loaded, and shows 0
            // when page info is missing.
            if (vipInfoBean.getPage() != null) {
                String proCount = getContext().getString(R.string.共) + vipInfoBean.getPage().getTr() + getContext().getString(R.string.条) + "  ";
                txDdDbHz.setText(proCount + "");
            } else {
                String proCount = getContext().getString(R.string.共) + 0 + getContext().getString(R.string.条) + "  ";
                txDdDbHz.setText(proCount + "");
            }

            // These listeners are set again after every response. position indexes beanArrayList
            // directly, which lines up because the adapter holds this same list. Clearing every
            // flag first leaves exactly the tapped row checked among the loaded rows.
            selProAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i=0;i<beanArrayList.size();i++){
                        beanArrayList.get(i).setCheck(false);
                    }
                    beanArrayList.get(position).setCheck(true);
                    selProAdapter.notifyDataSetChanged();
                }
            });

            // A tap on the row body does the same single-check update as a tap on a child view.
            selProAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i=0;i<beanArrayList.size();i++){
                        beanArrayList.get(i).setCheck(false);
                    }
                    beanArrayList.get(position).setCheck(true);
                    selProAdapter.notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
