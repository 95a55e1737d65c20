/*
 * Shows a grid of cloud-library product images that the user can search, page through and pick
 * from. The search box is filled with the product name passed in, and the first page is requested
 * as soon as the views are set up. Each response either replaces listImgYun or is appended to it,
 * and nowPage is stepped back when a load-more fails or comes back empty. Tapping an image passes
 * its URL to onSuccess and closes the dialog. finishDialog sets listImgYun to null, and Success
 * checks for that to drop answers that arrive after closing.
 */
package com.evvodor.djsLs.activity.dloag.pro;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.ImgCloundAdapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.ImgCloundBodyBean;
import com.evvodor.djsLs.bean.body.ProListBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class SelYunImgDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {
    public LinearLayout linearLayout7;
    public ImageView imgFinish;
    public TextView txTitle;
    public TextView txChaCun;
    public OnSuccessLiner onSuccessLiner;
    public EditText edTsDdCx;
    private int nowPage = 1;
    /**
     * Fifteen images per request, in a five-column grid.
     */
    private int pageSize = 15;
    private String clsId = "1001";
    public RecyclerView recTableImgYunCount;
    public SmartRefreshLayout refreshLayout;
    private View view;
    private Activity activity;
    private ImgCloundAdapter imgCloundAdapter;
    /**
     * Images shown. A new query replaces this reference with the parsed list and load-more appends
     * to it. It is null after finishDialog, which late responses check.
     */
    List<ImgCloundBodyBean.DataBean> listImgYun = new ArrayList<>();
    private String mallId;
    private List<ProListBodyBean.DataBean> beanArrayList = new ArrayList<>();
    private String proName;

    public List<ProListBodyBean.DataBean> getBeanArrayList() {
        return beanArrayList;
    }

    public void setBeanArrayList(List<ProListBodyBean.DataBean> beanArrayList) {
        this.beanArrayList = beanArrayList;
    }

    public void setOnClickLiner(OnSuccessLiner oncls) {
        this.onSuccessLiner = oncls;
    }

    public interface OnSuccessLiner {
        void onSuccess(String imgUrl);
    }

    /**
     * The product name becomes the first search text; it is written into the search box before the
     * first request in initViews.
     */
    public SelYunImgDialog(Activity context,String proName) {
        super(context);
        this.activity = context;
        this.proName=proName;
    }

    @Override
    protected View getLayoutResId() {
        // initViews reads its widgets from the view stored here.
        view = View.inflate(activity, R.layout.dloag_sel_yun_img, null);
        return view;
    }

    /**
     * The order matters: the search box must be filled before the first request, because
     * postGetImgLibInfo reads its text. The refresh listener is attached after that request is
     * sent.
     */
    @Override
    protected void initViews() {
        try {

            //region init控件赋值
            txTitle = view.findViewById(R.id.tx_title);
            imgFinish = view.findViewById(R.id.img_finish);
            edTsDdCx = view.findViewById(R.id.edTsDdCx);
            txChaCun = view.findViewById(R.id.txChaCun);
            linearLayout7 = view.findViewById(R.id.linearLayout7);
            recTableImgYunCount = view.findViewById(R.id.rec_table_img_yun_count);
            refreshLayout = view.findViewById(R.id.refresh_layout);

            imgFinish.setOnClickListener(this);
            txChaCun.setOnClickListener(this);

            //初始化列表
            initRecyclerView();

            edTsDdCx.setText(""+proName);
            nowPage = 1;
            postGetImgLibInfo(true,false);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Load-more does not close its footer here; each callback of the request does
                    // that.
                    nowPage = nowPage + 1;
                    postGetImgLibInfo(false, true);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    nowPage = 1;
                    postGetImgLibInfo(false, false);
                    refreshLayout.finishRefresh();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initRecyclerView() {
        try {
            //云图片表格
            recTableImgYunCount.setLayoutManager(new GridLayoutManager(getContext(), 5));
            imgCloundAdapter = new ImgCloundAdapter(getContext());
            recTableImgYunCount.setAdapter(imgCloundAdapter);

            // The empty view shows whenever the adapter's list is empty, including after a search
            // with no results.
            imgCloundAdapter.setEmptyView(adbEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clearing and then nulling listImgYun makes any response that arrives later return early in
     * Success.
     */
    public void finishDialog() {
        try {
            if (isShowing()) {
                cancel();
            }
            listImgYun.clear();
            listImgYun = null;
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
                nowPage = 1;
                postGetImgLibInfo(true,false);
                break;
            default:
        }
    }

//region 请求云图片库
    private void postGetImgLibInfo(boolean isShowDialog,boolean isRefsload) {
        try {
            SetBasePostBean postBean = new SetBasePostBean();
            postBean.setOPER("LIST_OLD");
            postBean.setDSP_CA("SIM");
            postBean.setIMG_TYPE("PRO");
            postBean.setCLS_ID("1001");
            postBean.setQRY_TXT("" + edTsDdCx.getText().toString());
            postBean.setFZY_YN("Y");
            postBean.setPAGE_SIZE(""+pageSize);
            postBean.setNOW_PAGE(""+nowPage);
            Gson gson = new Gson();
            String updataPostJSON = gson.toJson(postBean);

            RetrofitUtils.getPostIp98Com("GET_IMG_LIB","/smCloudQuery/queryApi/", updataPostJSON, getContext(), isShowDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    // The dialog was closed by finishDialog, so this response is ignored.
                    if (listImgYun == null) {
                        return;
                    }
                    ImgCloundBodyBean bean = gson.fromJson(result, ImgCloundBodyBean.class);
                    // An empty or missing data list empties a new query's list; an empty appended
                    // page closes the footer and steps the page back.
                    if (bean != null) {
                        if (bean.data != null && bean.data.size() > 0) {
                            if (isRefsload){
                                refreshLayout.finishLoadMore();
                                listImgYun.addAll(bean.data);
                            }else {
                                // The old list is cleared and then swapped for the parsed list, so
                                // the adapter receives a new list object.
                                listImgYun.clear();
                                listImgYun = bean.data;
                            }
                            imgCloundAdapter.setNewData(listImgYun);
                        }else{
                            if (isRefsload){
                                refreshLayout.finishLoadMore();
                                // Example: load-more raised nowPage to 3 and the answer is empty,
                                // so nowPage returns to 2 and the shown images stay.
                                if (nowPage > 1) {
                                    nowPage -= 1;
                                }
                                return;
                            }
                            listImgYun.clear();
                            imgCloundAdapter.setNewData(listImgYun);
                        }
                        imgCloundAdapter.notifyDataSetChanged();
                    } else {
                        imgCloundAdapter.notifyDataSetChanged();
                    }
                    // Set again after each successful response. The position indexes listImgYun,
                    // and the dialog closes after the tap even when no listener is set.
                    imgCloundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            try{
                                if (listImgYun!=null && listImgYun.size()>0){
                                    if (onSuccessLiner!=null){
                                        onSuccessLiner.onSuccess(""+listImgYun.get(position).getImg_url());
                                    }
                                }
                                finishDialog();
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void Error(String errorInfo) {
                    // A failed load-more closes the footer and gives the page back so the same
                    // page is asked for next time; a failed new query keeps the current images.
                    if (isRefsload) {
                        refreshLayout.finishLoadMore();
                        if (nowPage > 1) {
                            nowPage -= 1;
                        }
                    }
                    showTostView(""+errorInfo);
                }

                @Override
                public void ErrorNoNetWork(String errorInfo) {
                    if (isRefsload) {
                        refreshLayout.finishLoadMore();
                        if (nowPage > 1) {
                            nowPage -= 1;
                        }
                    }
                      showTostView(errorInfo);
                }

                @Override
                public void ErrorTokenFail(String errorInfo) {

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
