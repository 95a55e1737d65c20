/*
 * Shows a paged, searchable list of Pos_Scale_Info records loaded from the server, and opens
 * TmcXzDialog to add a record or edit a listed one. Views are bound and the RecyclerView with its
 * TmcSbAdapter is set up in initViewsAndEvents. Each time the fragment becomes visible, and on
 * each search click, postGetPosScaleInfoData sends the query text, page size and page number, and
 * dataAdapter parses the reply into beanArrayList. A successful dialog reloads page 1 and closes
 * itself. beanArrayList, nowPage and tmcXzDialog are shared by the request, the list and the
 * dialog code.
 */
package com.evvodor.djsLs.activity.fragment.tmc;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.TmcSbAdapter;
import com.evvodor.djsLs.activity.dloag.tmc.TmcXzDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.TmcSbBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.Pos_Scale_Info;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能名称:设备管理
 * 界面要求:用来查询设备列表
 */
public class TmcSbGlFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {


    //自定义字段名用来传递参数
    public static final String FRAGMENT_NAME = "设备管理";
    //门店号
    private String mallId;
    /**
     * Its text is sent as the query text of every list request.
     */
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.recSelSpList)
    public RecyclerView recSelSpList;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.tvXzTmc)
    public TextView tvXzTmc;
    /**
     * Holds the dialog that is open, if any; addTmc checks it so that a second dialog is not
     * stacked on the first.
     */
    private TmcXzDialog tmcXzDialog;
    private Unbinder bind;
    //用户编码
    private String userId;
    /**
     * Both values are sent as strings. nowPage is reset to 1 before each fresh search and stepped
     * back by one when a load-more returns no rows.
     */
    private int pageSize = 20;
    private int nowPage = 1;
    /**
     * The single list given to the adapter; item-click positions index into it, so it must stay in
     * step with what is displayed.
     */
    private List<Pos_Scale_Info> beanArrayList = new ArrayList<>();
    private TmcSbAdapter dataAdapter;

    /**
     * 返回Fragment实例
     */
    public static TmcSbGlFragment newInstance() {
        // The Bundle attached here is empty but not null, so the fragment_name default in onCreate
        // applies only to instances created some other way.
        Bundle bundle = new Bundle();
        TmcSbGlFragment tabFragment = new TmcSbGlFragment();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_tmc_sb_gl;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding has to come first because initDaoSession uses recSelSpList; the Unbinder is kept
        // for onFragmentDestroy.
        bind = ButterKnife.bind(this, rootView);
        // A failure here is only printed, which can leave the list without an adapter.
        try {
            initDaoSession();
            initRecyclerView();
            initData();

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
        // The first appearance runs the same query as every later one.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        /**
         * 查询设备列表
         * */
        try {
            // Reloads with the progress indicator and replaces the list, using the current
            // nowPage.
            postGetPosScaleInfoData(true, false);
            showSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFragmentDestroy() {
        // The null check covers a fragment that is destroyed before its views were bound.
        if (bind != null) bind.unbind();
    }

    private void initRecyclerView() {
    }


    private void initData() {
    }

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {
    }

    /**
     * 初始化列表
     */
    private void initDaoSession() {
        try {
            // Sets up a vertical list whose adapter shows the image and "no data" text view
            // whenever it has no rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recSelSpList.setLayoutManager(layoutManager);
            dataAdapter = new TmcSbAdapter(getContext());
            recSelSpList.setAdapter(dataAdapter);
            dataAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param showProgress 是不是显示进度条
     * @param isLoadMore   是不是加载更多
     */
    private void postGetPosScaleInfoData(boolean showProgress, boolean isLoadMore) {
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("DEV_LIST");
            setBasePostBean.setDSP_CA("WIN");
            // The mall id comes from shared preferences under the key mall_id, defaulting to an
            // empty string.
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            // The edit box content is sent as typed, including an empty string.
            setBasePostBean.setQRY_TXT(edTsDdCx.getText().toString() + "");
            setBasePostBean.setPAGE_SIZE(pageSize + "");
            setBasePostBean.setNOW_PAGE(nowPage + "");
            setBasePostBean.setFZY_YN("Y");
            // The same Gson instance builds the request JSON here and parses the reply inside
            // Success.
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_POS_SCALE_INFO", gson.toJson(setBasePostBean), getContext(), showProgress, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        // If parsing throws, the error is logged and the displayed list is left
                        // unchanged.
                        TmcSbBodyBean listBean = gson.fromJson(result, TmcSbBodyBean.class);
                        dataAdapter(listBean, isLoadMore);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("postZdTh错误:" + e.toString());
                    }
                }

                @Override
                public void Error(String errString) {
                    try {
                        // Each of the three error callbacks only shows the message through
                        // showTostView; the list stays as it was.
                        showTostView(errString);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String fail) {
                    try {
                        showTostView(fail);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String errString) {
                    try {
                        showTostView(errString);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * @param bean         传入的数据
     * @param isLoadMore:是不是加载更多
     */
    private void dataAdapter(TmcSbBodyBean bean, boolean isLoadMore) {
        try {
            // Non-empty reply: a fresh load clears and refills (20 new rows replace 40 old ones),
            // and a load-more appends (20 + 20 = 40). An empty reply clears a fresh load, but on
            // load-more it steps nowPage back, e.g. 3 to 2.
            if (bean != null && bean.getData().size() > 0) {
                if (isLoadMore) {
                    beanArrayList.addAll(bean.getData());
                } else {
                    beanArrayList.clear();
                    beanArrayList.addAll(bean.getData());
                }
                if (dataAdapter != null) {
                    // The same list object is passed each time, and notifyDataSetChanged forces
                    // the redraw.
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                if (!isLoadMore) {
                    beanArrayList.clear();
                    if (dataAdapter != null) {
                        dataAdapter.setNewData(beanArrayList);
                        dataAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (nowPage > 1) nowPage -= 1;
                }
            }

            /**
             * 编辑设备
             * */
            dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    addTmc(1,position);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新增设备与查询
     */
    @OnClick({R.id.txChaCun,R.id.tvXzTmc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvXzTmc://新增条码
                // Mode 0 with position -1 opens the dialog with no existing row.
                addTmc(0,-1);
                break;

            case R.id.txChaCun://查存
                // A new search restarts from page 1 and replaces the whole list.
                nowPage = 1;
                postGetPosScaleInfoData(true, false);
                break;

        }
    }

    /**
     * 设备管理
     * */
    private void addTmc(int isXzTmc,int position) {
        try {
            // Returns early while a dialog is showing, so repeated taps do nothing.
            if (tmcXzDialog != null && tmcXzDialog.isShowing()) return;
            // A non-negative position passes that row from beanArrayList; a negative one passes
            // null.
            if (position >=0){
                tmcXzDialog = new TmcXzDialog(getActivity(), isXzTmc, beanArrayList.get(position));
            } else {
                tmcXzDialog = new TmcXzDialog(getActivity(), isXzTmc, null);
            }
            tmcXzDialog.show();
            tmcXzDialog.setOnTmcSucessListener(new TmcXzDialog.OnTmcSucessListener() {
                @Override
                public void onTmcSucess(String tmcXx) {
                    // After a successful dialog, page 1 is reloaded so the list reflects the
                    // change. The dialog is then finished and the field cleared, so the next
                    // addTmc builds a new one.
                    nowPage = 1;
                    postGetPosScaleInfoData(true, false);
                    if (tmcXzDialog != null && tmcXzDialog.isShowing()) {
                        tmcXzDialog.finishDialog();
                        tmcXzDialog = null;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
