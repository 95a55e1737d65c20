/*
 * A dialog for choosing a parent product category from a server-loaded tree and saving a new or
 * edited category under it. After the views are bound, a CLS_LIST query fills the tree, and
 * tapping a node copies its id and name into the parent labels. Pressing save checks the form,
 * then asks GET_AUTO_CODE_INFO for a code under the chosen parent. It posts that code as an ADD or
 * EDIT to PRO_CLS_INFO, stores the returned rows in the local DAO table, tells the listener and
 * dismisses. Both save requests read the parent id from the txPclsId text, and mallId is cached
 * from SPUtils the first time it is needed.
 */
package com.evvodor.djsLs.activity.dloag.pro;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.ProClsBodyBean;
import com.evvodor.djsLs.bean.body.ZdBmBodyBean;
import com.evvodor.djsLs.bean.greenDaoBean.ProClsInfoBean;
import com.evvodor.djsLs.bean.post.ClsAddPostBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.treeNode.TreeAdapter;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 功能介绍：新增或者编辑分类
 */
public class AddOrUpDataClsDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {

    /**
     * Root view set by getLayoutResId; initViews finds every child in it, so it must be inflated
     * before initViews runs, and finishDialog clears it.
     */
    private View view;
    private Activity activity;
    /**
     * Any value other than 0 is sent as EDIT.
     */
    private int addOrUpData;//0 新增  1 编辑
    public TextView tex1Title;
    public ImageView imgFinish;
    public View view1;
    public RecyclerView recTreeView;
    public TextView txPclsName;
    /**
     * Shows the chosen parent id; its text is the KEY_ID and P_CLS_ID of the save requests.
     */
    public TextView txPclsId;
    /**
     * Parent passed in by the caller; it is shown until the tree's default selection or a click
     * replaces it.
     */
    private String pClsId;
    private String pClsName;
    public EditText etXJmc;
    public EditText etXsPx;
    public EditText etBzXx;
    public TextView txBcSz;
    public LinearLayout llButtons;
    private TreeAdapter treeAdapter;
    /**
     * Read lazily from the "mall_id" preference and then reused by the list query and the save.
     */
    private String mallId;
    private String pClsIdEx;
    /**
     * Optional; notified only when a save returns at least one row.
     */
    private OnSucessListener onSucessListener;

    public AddOrUpDataClsDialog(Activity activity, int addOrUpData, String pClsId, String pClsName) {
        super(activity);
        this.activity = activity;
        this.addOrUpData = addOrUpData;
        this.pClsId = pClsId;
        this.pClsName = pClsName;
    }

    @Override
    protected View getLayoutResId() {
        // Inflated without a parent, so the root layout parameters of the XML are not applied
        // here.
        view = View.inflate(activity, R.layout.dialog_add_updata_cls, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Any failure during setup is only printed, which leaves the dialog shown with whatever
        // views were bound.
        try {
            tex1Title = (TextView) view.findViewById(R.id.tex1_title);
            imgFinish = (ImageView) view.findViewById(R.id.img_finish);
            view1 = (View) view.findViewById(R.id.view1);
            recTreeView = (RecyclerView) view.findViewById(R.id.recTreeView);
            txPclsName = (TextView) view.findViewById(R.id.txPclsName);
            txPclsId = (TextView) view.findViewById(R.id.txPclsId);
            etXJmc = (EditText) view.findViewById(R.id.etXJmc);
            etXsPx = (EditText) view.findViewById(R.id.etXsPx);
            etBzXx = (EditText) view.findViewById(R.id.etBzXx);
            txBcSz = (TextView) view.findViewById(R.id.txBcSz);
            llButtons = (LinearLayout) view.findViewById(R.id.llButtons);

            imgFinish.setOnClickListener(this);
            txBcSz.setOnClickListener(this);

            // String concatenation turns a null id into the text "null", which is not empty and so
            // passes the parent check in postProClsInfo.
            txPclsId.setText("" + pClsId);
            txPclsName.setText("" + pClsName);


            // The adapter is attached before the list request starts, so the async callback in
            // dataAdapter always has one to fill.
            treeAdapter = new TreeAdapter();
            recTreeView.setLayoutManager(new LinearLayoutManager(getContext()));
            recTreeView.setAdapter(treeAdapter);

            /**
             * 获取编辑分类数据
             * */
            postGetProClsInfoData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes the save and close buttons by view id.
        int id = v.getId();
        if (id == R.id.txBcSz) {
            postProClsInfo();
        } else if (id == R.id.img_finish) {
            finishDialog();
        }
    }

    public void finishDialog() {
        // Dismisses only when showing, then drops the root view.
        try {
            if (isShowing()) {
                dismiss();
            }
            view = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取编辑分类数据
     * */
    private void postGetProClsInfoData(boolean isShowDialog) {
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("CLS_LIST");
            setBasePostBean.setDSP_CA("WIN");
            // Cached here so later calls skip the preference read.
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            setBasePostBean.setMALL_ID("" + mallId);
            setBasePostBean.setCLS_ID_EX("1001");
            setBasePostBean.setCLS_ID("1001");
            setBasePostBean.setDSP_LVL("ALL");
            setBasePostBean.setFZY_YN("Y");
            // Only page 1 with a page size of 100 is requested; no later pages are fetched.
            setBasePostBean.setPAGE_SIZE("100");
            setBasePostBean.setNOW_PAGE("1");
            Gson gson = new Gson();
            // The result arrives asynchronously; isShowDialog is passed on to RetrofitUtils along
            // with the JSON body.
            RetrofitUtils.setPostQueryData("GET_PRO_CLS_INFO", gson.toJson(setBasePostBean),
                    getContext(), isShowDialog, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String result) {
                            try {
                                ProClsBodyBean proClsBodyBean = gson.fromJson(result, ProClsBodyBean.class);
                                if (proClsBodyBean != null) {
                                    if (proClsBodyBean.getData() != null) {
                                        // Keeps only rows whose state id equals "10005". For
                                        // example, rows with states 10005, 10006 and 10005 leave
                                        // two; the save sends the same value.
                                        List<ProClsBodyBean.DataBean> datas = new ArrayList<>();
                                        for (ProClsBodyBean.DataBean bean : proClsBodyBean.getData()) {
                                            if ("10005".equals(bean.getState_id())) {
                                                datas.add(bean);
                                            }
                                        }
                                        proClsBodyBean.setData(datas);
                                    }
                                }

                                // A null body makes dataAdapter throw inside its own try, so the
                                // tree simply stays empty.
                                dataAdapter(proClsBodyBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String msg) {
                            try {
                                // Failures only show a toast; any exception from it is ignored.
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
     * 设置层级数据
     * */

    private void dataAdapter(ProClsBodyBean proClsBodyBean) {
        try {
            // Converts the flat rows into tree nodes under a root labelled with the "all
            // categories" string.
            List<TreeNode> treeNodes = DaoSessonDataUtil.getInstance().convertClsProToTree(getContext().
                    getString(R.string.全部分类), proClsBodyBean.getData(), false);
            treeAdapter.setTreeDataAndExpandAll(treeNodes);
            //处理默认选中
            TreeNode selectedNode = treeAdapter.getSelectedNode();
            if (selectedNode != null && selectedNode.getLevel() > 0) {
                txPclsId.setText("" + selectedNode.getId());
                txPclsName.setText("" + selectedNode.getName());
            }
            //处理点击选中
            treeAdapter.setOnTreeNodeClickListener((node, position) -> {

                // Selection and labels change before the expand logic, so the root and level-2
                // nodes can still be chosen as parents.
                treeAdapter.setSelectedNode(node);

                txPclsId.setText("" + node.getId());
                txPclsName.setText("" + node.getName());

                // An expanded root never collapses and a collapsed level-2 node never expands;
                // other nodes with children toggle. Clicking an expanded level-1 node collapses
                // it.
                if (node.isHasChildren()) {
                    if (node.isExpanded()) {
                        //允许根节点点击事件
                        if (node.getLevel() == 0) {
                            return;
                        }
                        treeAdapter.collapseNode(node, position);
                    } else {
                        //允许倒数第二层节点开始不展开事件
                        if (node.getLevel() == 2) {
                            return;
                        }

                        treeAdapter.expandNode(node, position);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加分类信息
     * */
    private void postProClsInfo() {
        try {
            // Checks run in order: parent, then name, then sort order, and each stops at the first
            // failure.
            if (TextUtils.isEmpty(txPclsId.getText().toString())) {
                showTostView(getContext().getString(R.string.请选择增加分类的父级));
                return;
            }
            if (TextUtils.isEmpty(etXJmc.getText().toString())) {
                showTostView(getContext().getString(R.string.请输入分类名称));
                return;
            }
            if (TextUtils.isEmpty(etXsPx.getText().toString())) {
                // An empty sort field is filled with 99 and this press ends there; the next press
                // sends 99.
                etXsPx.setText("99");
                return;
            }
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("PRO_CLS_INFO");
            setBasePostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            setBasePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            // The parent id from the label is the key the code request looks under.
            setBasePostBean.setKEY_ID("" + txPclsId.getText().toString());
            Gson gson = new Gson();
            /**
             * 根据父级分类查询类别下自动编码
             * KEY_ID 分类id
             * */
            RetrofitUtils.setPostQueryData("GET_AUTO_CODE_INFO", gson.toJson(setBasePostBean),
                    getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String result) {
                            try {
                                ZdBmBodyBean bodyBean = gson.fromJson(result, ZdBmBodyBean.class);
                                // A non-empty code moves on to the save; otherwise the server
                                // message is shown. A null body throws and is only printed.
                                if (!TextUtils.isEmpty(bodyBean.getData())) {
                                    postAddProClsInfo(bodyBean.getData());
                                } else {
                                    showTostView("" + bodyBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String msg) {
                            showTostView(msg);
                        }

                        @Override
                        public void ErrorNoNetWork(String msg) {
                            showTostView(msg);
                        }

                        @Override
                        public void ErrorTokenFail(String msg) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postAddProClsInfo(String CLS_CODE) {
        try {
            ClsAddPostBean clsAddPostBean = new ClsAddPostBean();
            // Chooses ADD for mode 0 and EDIT for every other mode.
            if (addOrUpData == 0) {
                clsAddPostBean.setOPER("ADD");
            } else {
                clsAddPostBean.setOPER("EDIT");
            }
            String userId = SPUtils.getString("user_id", "");
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            clsAddPostBean.setCHG_USER_ID(userId);
            clsAddPostBean.setMALL_ID(mallId);
            // CLS_ID is always sent empty.
            clsAddPostBean.setCLS_ID("");
            // The auto code from GET_AUTO_CODE_INFO.
            clsAddPostBean.setCLS_CODE("" + CLS_CODE);
            clsAddPostBean.setP_CLS_ID(txPclsId.getText().toString());
            clsAddPostBean.setCLS_NAME(etXJmc.getText().toString());
            // Matches the state the list query keeps, so a saved category passes that filter when
            // the list is loaded again.
            clsAddPostBean.setSTATE_ID("10005");
            clsAddPostBean.setSORT_ID("" + etXsPx.getText().toString());
            clsAddPostBean.setREMARK(etBzXx.getText().toString());
            clsAddPostBean.setCLS_JA("");

            clsAddPostBean.setRESP_POS_YN("Y");
            Gson gson = new Gson();
            // Uses setPostAdMain rather than the query call used for the list and the code lookup.
            RetrofitUtils.setPostAdMain("PRO_CLS_INFO", gson.toJson(clsAddPostBean),
                    getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String result) {
                            try {

                                ProClsInfoBean proClsInfoBean = gson.fromJson(result, ProClsInfoBean.class);
                                if (proClsInfoBean.getData() != null) {
                                    if (proClsInfoBean.getData().size() > 0) {
                                        // Writes every returned row in one transaction, replacing
                                        // rows that share a key.
                                        BaseApp.getInstance().getDaoSession().getPro_Cls_InfoDao().insertOrReplaceInTx(proClsInfoBean.getData());
                                        if (onSucessListener != null) {
                                            // Only the first returned row is reported to the
                                            // listener.
                                            onSucessListener.onSucess(proClsInfoBean.getData().get(0).getCls_id()
                                                    , proClsInfoBean.getData().get(0).getCls_name()
                                                    , proClsInfoBean.getData().get(0).getCls_id_ex());
                                        }
                                    }
                                }
                                // The dialog closes after any successful response, whether or not
                                // rows came back.
                                finishDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finishDialog();
                        }

                        @Override
                        public void Error(String msg) {
                            // Save failures keep the dialog open with the form intact, so the user
                            // can retry.
                            showTostView(msg);
                        }

                        @Override
                        public void ErrorNoNetWork(String msg) {
                            showTostView(msg);
                        }

                        @Override
                        public void ErrorTokenFail(String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public float getSizeInDp() {
        // With AutoSize, 0 means the design width configured for the app is used instead of a
        // value specific to this dialog.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Set it before saving, because the callback reads it only when the response arrives.
     */
    public void setOnSucessListener(OnSucessListener onSucessListener) {
        this.onSucessListener = onSucessListener;
    }

    public interface OnSucessListener {
        /**
         * Receives the id, name and cls_id_ex of the first saved row.
         */
        void onSucess(String clsId, String clsName, String clsIdEx);

        void onSucessAddGwc(String num);
    }
}
