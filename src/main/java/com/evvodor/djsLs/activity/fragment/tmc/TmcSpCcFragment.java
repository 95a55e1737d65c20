/*
 * Lists recently purchased or recently re-priced products from the server, lets the user collect
 * them into a selection list where each product gets a PLU, and sends that list to the barcode
 * scales the user picks. Queries go through postGetLastChgProData, which is shared by the search
 * buttons, visibility, pull-to-refresh and load-more; the nowPage and queryGeneration fields
 * decide which page is asked for and whether a late response is used. The selection list
 * beanSelProArrayList is filled from result-row clicks and from SelProDialog, and it is sorted so
 * the newest entry is first. Sending runs from TmcXcDialog through tmcXc, which checks the input
 * and then hands the scales and the list to the shared ScaleDownloadManager. The manager's
 * callback is cleared when the fragment is destroyed.
 */
package com.evvodor.djsLs.activity.fragment.tmc;

import android.os.Bundle;
import android.view.View;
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
import com.evvodor.djsLs.activity.adapter.TmcSelProAdapter;
import com.evvodor.djsLs.activity.adapter.TmcSpAdapter;
import com.evvodor.djsLs.activity.dloag.pro.SelProDialog;
import com.evvodor.djsLs.activity.dloag.tmc.TmcXcDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.ProListBodyBean;
import com.evvodor.djsLs.bean.body.TmcSelProBodyBean;
import com.evvodor.djsLs.bean.body.TmcSpBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.Pos_Scale_Info;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.tmc.ScaleDownloadManager;
import com.evvodor.djsLs.util.tmc.TmcPluUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 条码秤 商品传称
 */
public class TmcSpCcFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {

    private Unbinder bind;
    public static final String FRAGMENT_NAME = "商品传称";

    private String userId;//登录ID
    private String userName;//登录名称
    private String mallId;//帐套ID
    private String mallName;//帐套名称


    /**
     * Sent as PAGE_SIZE on every query. Load-more asks for the next page of this size.
     */
    private int pageSize = 30;//每页显示数量
    private int nowPage = 1;//第几页
    /**
     * Counts new queries. Each refresh or search increments it, and load-more reuses the current
     * value, so responses from older queries can be recognised and dropped.
     */
    private int queryGeneration = 0;


    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.tvXcDc)
    public TextView tvXcDc;
    @BindView(R.id.rgJzMh)
    public RadioGroup rgJzMh;
    @BindView(R.id.rbJq)
    public RadioButton rbJq;
    @BindView(R.id.rbMh)
    public RadioButton rbMh;
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    @BindView(R.id.rgSearchType)
    public RadioGroup rgSearchType;
    @BindView(R.id.tvRecentPurchase)
    public RadioButton tvRecentPurchase;
    @BindView(R.id.tvRecentPriceChange)
    public RadioButton tvRecentPriceChange;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.recSpLb)
    public RecyclerView recSpLb;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.tvSelectProduct)
    public TextView tvSelectProduct;
    @BindView(R.id.tvQbQk)
    public TextView tvQbQk;
    @BindView(R.id.recSelSpList)
    public RecyclerView recSelSpList;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.tvQuickSelect)
    public TextView tvQuickSelect;

    /**
     * Kept so a second tap while the scale dialog is open does not open another one.
     */
    private TmcXcDialog tmcXcDialog;


    /**
     * Rows of the result list. A new query replaces its contents and load-more appends to it.
     * Row-click positions index into this list.
     */
    private List<TmcSpBodyBean.DataBean> beanArrayList = new ArrayList<>();
    /**
     * Products chosen for sending, each with an assigned PLU. Kept sorted by code, highest first.
     * tmcXc passes this whole list to the scale download.
     */
    private List<TmcSelProBodyBean> beanSelProArrayList = new ArrayList<>();
    private TmcSpAdapter dataAdapter;

    private TmcSelProAdapter tmcSelProAdapter;
    /**
     * Kept as a field because row clicks and selSelClick scroll the selection list after changing
     * it.
     */
    private LinearLayoutManager linearLayoutManager2;

    /**
     * Holds the open product picker so selProduct can refuse to open a second one. It is set back
     * to null once the picker is finished.
     */
    private SelProDialog selProDialog;


    public static TmcSpCcFragment newInstance() {
        Bundle args = new Bundle();
        TmcSpCcFragment fragment = new TmcSpCcFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle holding the screen name is attached only when no arguments exist. newInstance
        // always supplies an empty bundle, so this runs only for instances created some other way.
        if (null == getArguments()) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first, because the initialisers below use the bound views.
        bind = ButterKnife.bind(this, rootView);
        try {
            initDaoSession();

            initRecyclerView();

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
        // The first appearance loads the same way as every later one.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // Reloads with a progress dialog each time the fragment becomes visible. It goes back
            // to page 1 and replaces the list with that page.
            nowPage = 1;
            postGetLastChgProData(true, false);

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
        // A send still running reports to nobody once this screen is gone.
        ScaleDownloadManager.getInstance().setCallback(null);
        // bind is null if the views were never bound, so the check avoids unbinding nothing.
        if (null != bind) {
            bind.unbind();
        }
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        try {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recSpLb.setLayoutManager(linearLayoutManager);
            dataAdapter = new TmcSpAdapter(getContext());
            recSpLb.setAdapter(dataAdapter);
            // Shown when the result list is empty, including after a query that returns no rows.
            dataAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));

            // A second manager is needed for the selection list. A layout manager cannot be shared
            // between two RecyclerViews.
            linearLayoutManager2 = new LinearLayoutManager(getContext());
            linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            recSelSpList.setLayoutManager(linearLayoutManager2);
            tmcSelProAdapter = new TmcSelProAdapter(getContext());
            recSelSpList.setAdapter(tmcSelProAdapter);
            tmcSelProAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化数据  下拉刷新
     */
    private void initData() {
        try {

            //刷新
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // On failure or an empty page, the increment is undone elsewhere, so nowPage
                    // does not run past the last real page.
                    nowPage += 1;// 上拉加载不用管第一页还是最后一页 只需要+1进行加载
                    postGetLastChgProData(false, true);
                    // The spinner is closed at once, and the request finishes later in its own
                    // callback. The same holds for finishRefresh below.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A pull starts over from page 1 without a progress dialog, and its result
                    // replaces the list.
                    nowPage = 1;
                    postGetLastChgProData(false, false);
                    refreshLayout.finishRefresh();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取最近采购或最近变价的商品
     *
     * @param isProgress 是否显示加载框
     * @param isRefresh  是否追加到已有列表（加载更多）
     */
    private void postGetLastChgProData(boolean isProgress, boolean isRefresh) {
        try {
            // A new query (isRefresh false) takes a fresh generation, and a load-more takes the
            // current one. Example: a search gets generation 1 and its load-more also uses 1. If
            // the user searches again before that load-more returns, the new search takes 2, and
            // the late load-more response is ignored.
            final int generation = isRefresh ? queryGeneration : ++queryGeneration;

            SetBasePostBean bean = new SetBasePostBean();
            // The two radio buttons choose the server operation. When purchase is not checked,
            // price change is used.
            if (tvRecentPurchase.isChecked()) {
                bean.setOPER("IN_PRO");//最近采购
            } else {
                bean.setOPER("PRICE_PRO");//最近变价
            }
            bean.setDSP_CA("WIN");//传递固定参数
            bean.setMALL_ID("" + SPUtils.getString("mall_id", ""));//就取全局的帐套ID
            // The text box is read when the request is built, so load-more pages use whatever text
            // is in the box at that moment.
            bean.setQRY_TXT("" + edTsDdCx.getText().toString());//查询内容
            bean.setPAGE_SIZE("" + pageSize);//每页显示数量
            bean.setNOW_PAGE("" + nowPage);//第几页
            if (rbJq.isChecked()) {
                //精准查询
                bean.setFZY_YN("N");
            } else {
                bean.setFZY_YN("Y");//（Y-模糊 N-精确）
            }

            Gson gson = new Gson();
            // The JSON of the bean is posted under the GET_LAST_CHG_PRO query name. isProgress
            // controls the loading dialog.
            RetrofitUtils.setPostQueryData("GET_LAST_CHG_PRO", gson.toJson(bean), getContext(), isProgress, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String datajson) {
                    try {
                        // Drops responses that belong to an older query generation, so they cannot
                        // overwrite or append to a newer result list.
                        if (generation != queryGeneration) {
                            return;
                        }
                        TmcSpBodyBean bodyBean = gson.fromJson(datajson, TmcSpBodyBean.class);
                        // isRefresh is passed through, so dataAdapter knows whether to replace the
                        // list or append to it.
                        dataAdapter(bodyBean, isRefresh);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        LogUtil.e("postZdTh错误:" + ex.toString());
                    }
                }

                @Override
                public void Error(String message) {
                    try {
                        // Failures show a toast and leave the list as it was. A failed load-more
                        // steps nowPage back, so the next pull asks for the same page.
                        if (isRefresh && nowPage > 1) {
                            nowPage = nowPage - 1;
                        }
                        showTostView(message);
                    } catch (Exception ex) {
                    }

                }

                @Override
                public void ErrorNoNetWork(String message) {
                    try {
                        // Same page rollback as Error, for a missing network.
                        if (isRefresh && nowPage > 1) {
                            nowPage = nowPage - 1;
                        }
                        showTostView(message);
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void ErrorTokenFail(String message) {
                    try {
                        // Same page rollback as Error, for a rejected token.
                        if (isRefresh && nowPage > 1) {
                            nowPage = nowPage - 1;
                        }
                        showTostView(message);
                    } catch (Exception ex) {

                    }
                }
            });

        } catch (Exception ex) {

        }
    }


    /**
     * 查询Adapter 适配器
     */
    private void dataAdapter(TmcSpBodyBean bean, boolean isRefresh) {
        try {
            // There are three outcomes. Rows on a new query replace the list, and rows on a
            // load-more are appended. An empty new query clears the list so the empty view shows.
            // An empty load-more rolls the page back, for example from page 3 to page 2, so the
            // next pull asks for page 3 again.
            if (null != bean && bean.getData().size() > 0) {

                if (!isRefresh) {
                    beanArrayList.clear();
                    beanArrayList.addAll(bean.getData());
                } else {
                    beanArrayList.addAll(bean.getData());
                }

                if (null != dataAdapter) {
                    // The adapter is given this same list object, so row positions in click
                    // handlers match indexes in beanArrayList.
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else if (!isRefresh) {
                beanArrayList.clear();
                if (null != dataAdapter) {
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }
            } else {
                // 加载更多无数据时回退页码
                if (nowPage > 1) {
                    nowPage = (nowPage - 1);
                }
            }


            //子项点击
            dataAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                    try {

                        // Single choice in the result list: every row is cleared, then only the
                        // clicked row is marked.
                        if (null != beanArrayList && beanArrayList.size() > 0) {
                            for (TmcSpBodyBean.DataBean dataBean : beanArrayList) {
                                dataBean.setCheck(false);
                            }
                            beanArrayList.get(position).setCheck(true);
                            dataAdapter.notifyDataSetChanged();
                        }

                        // isTj records whether the clicked product is already in the selection
                        // list, matched by its sku id. If it is, that entry becomes the only
                        // checked one and is scrolled into view, and nothing new is added.
                        boolean isTj = false;
                        if (beanSelProArrayList.size() > 0) {
                            for (int i = 0; i < beanSelProArrayList.size(); i++) {
                                if (beanSelProArrayList.get(i).getsProId().equals(beanArrayList.get(position).getSku_id())) {
                                    beanSelProArrayList.get(i).setCheck(true);
                                    isTj = true;
                                    linearLayoutManager2.scrollToPosition(i);
                                } else {
                                    beanSelProArrayList.get(i).setCheck(false);
                                }
                            }
                        }

                        if (!isTj) {
                            // 获取可用的PLU
                            String availablePlu = TmcPluUtil.getPlu(beanArrayList.get(position).getSku_id());

                            // A null PLU stops the add. A toast is shown and the selection list is
                            // left unchanged.
                            if (availablePlu == null) {
                                showTostView(getString(R.string.条码秤PLU容量已满_无法继续添加商品));
                                return;
                            }
                            TmcSelProBodyBean bean = new TmcSelProBodyBean();
                            bean.setsPlu(availablePlu);
                            bean.setsProName(beanArrayList.get(position).getPro_name());
                            bean.setsProId(beanArrayList.get(position).getSku_id());
                            bean.setsUnit(beanArrayList.get(position).getUnit_name());
                            bean.setsPrice(beanArrayList.get(position).getSale_price());
                            bean.setsJjType(beanArrayList.get(position).getPrice_way_lng());
                            bean.setsJjTypeId(beanArrayList.get(position).getPrice_way_id());
                            // The code is the list size plus one. With 3 entries the new one gets
                            // 4, so the descending sort puts it at index 0, which is why the list
                            // scrolls to 0 afterwards.
                            bean.setCode(beanSelProArrayList.size() + 1);
                            bean.setCheck(true);

                            beanSelProArrayList.add(bean);

                            Collections.sort(beanSelProArrayList, new Comparator<TmcSelProBodyBean>() {
                                @Override
                                public int compare(TmcSelProBodyBean o1, TmcSelProBodyBean o2) {
                                    // Descending by code: a higher code sorts first.
                                    return o2.getCode() - o1.getCode();
                                }
                            });

                            tmcSelProAdapter.setNewData(beanSelProArrayList);
                            linearLayoutManager2.scrollToPosition(0);
                        }
                        // This runs in both branches, so a check mark moved onto an existing entry
                        // is also redrawn.
                        tmcSelProAdapter.notifyDataSetChanged();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


            //子项控件点击
            tmcSelProAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // Only the delete control removes an entry. position is used as an index
                        // into beanSelProArrayList, the list handed to the adapter.
                        if (view.getId() == R.id.txShanChu) {
                            beanSelProArrayList.remove(position);
                            tmcSelProAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMsgSuccess(BaseMessageBean mBaseMessageBean) {

    }


    /**
     * 控件点击
     *
     * @param view
     */
    @OnClick({R.id.tvXcDc, R.id.tvQuickSelect, R.id.tvSelectProduct, R.id.txChaCun,
            R.id.tvRecentPurchase, R.id.tvRecentPriceChange, R.id.tvQbQk, R.id.rbJq, R.id.rbMh})
    public void onClick(View view) {

        // rbJq and rbMh are bound here but fall to default. The exact or fuzzy mode is read only
        // when the next query is built.
        switch (view.getId()) {
            case R.id.tvXcDc:
                tmcXcDialog();//条码秤传称弹出框
                break;
            case R.id.tvSelectProduct:
                selProduct();//选择商品
                break;
            case R.id.tvRecentPurchase://最近采购
            case R.id.tvRecentPriceChange://最近变价
            case R.id.txChaCun://查询
                // Each of these starts a new query from page 1 with a progress dialog and replaces
                // the list.
                nowPage = 1;
                postGetLastChgProData(true, false);
                break;
            case R.id.tvQbQk:
                //清空全部

                new TostDialog(getActivity(), getString(R.string.确定要清空吗))
                        .setTostDialogClickLiner(new TostDialogClickLiner() {
                            @Override
                            public void onSucessClick() {
                                // Clearing happens only after the user confirms in the dialog.
                                // Cancel leaves the list as it is.
                                beanSelProArrayList.clear();
                                tmcSelProAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    private void tmcXcDialog() {
        try {
            // An already open scale dialog is reused, not stacked.
            if (tmcXcDialog != null && tmcXcDialog.isShowing()) return;

            tmcXcDialog = new TmcXcDialog(getActivity());
            tmcXcDialog.show();

            tmcXcDialog.setOnTmcSucessListener(new TmcXcDialog.OnTmcSucessListener() {
                @Override
                public void onTmcSucess(List<Pos_Scale_Info> posITPuList) {
                    //tmc传称
                    tmcXc(posITPuList);
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 传称
     */
    private void tmcXc(List<Pos_Scale_Info> posITPuList) {
        try {
            // The checks run in this order: there must be products, at least one scale must be
            // checked, and every PLU must be in range. Each failure shows its own toast and
            // returns before anything is sent.
            if (beanSelProArrayList == null || beanSelProArrayList.isEmpty()) {
                showTostView(getString(R.string.请先选择要下传的商品));
                return;
            }

            List<Pos_Scale_Info> selPosITPuList = new ArrayList<>();

            for (Pos_Scale_Info posITPu : posITPuList) {
                if (posITPu.isChecked()) selPosITPuList.add(posITPu);
            }
            if (selPosITPuList.isEmpty()) {
                showTostView(getString(R.string.请选择要下传的秤));
                return;
            }

            // 强制设置所有商品为选中状态
            for (TmcSelProBodyBean selPro : beanSelProArrayList) {
                if (selPro != null) selPro.setCheck(true);
            }
            if (tmcSelProAdapter != null) {
                tmcSelProAdapter.notifyDataSetChanged();
            }

            // 提前校验所有商品的PLU是否在有效范围
            for (TmcSelProBodyBean pro : beanSelProArrayList) {
                // Null entries are skipped here and in the marking loop above.
                if (pro != null && !TmcPluUtil.isValidPlu(pro.getsPlu())) {
                    showTostView(getString(R.string.存在PLU超出范围的商品_请移除后重试));
                    return;
                }
            }

            // The manager is a single shared instance, so each send replaces its callback.
            // onFragmentDestroy sets the callback to null.
            ScaleDownloadManager downloadManager = ScaleDownloadManager.getInstance();

            // 显示下传开始提示
            DialoagUtils.showProgress(getActivity(), getString(R.string.正在连接条码秤));

            // 设置回调
            downloadManager.setCallback(new ScaleDownloadManager.ScaleDownloadCallback() {
                @Override
                public void onDownloadStart(int totalScales) {
                    DialoagUtils.showProgress(getActivity(),
                            getString(R.string.开始下传到) + " " + totalScales + getString(R.string.台秤));
                }

                @Override
                public void onScaleDownloadSuccess(Pos_Scale_Info scale, int currentProgress, int totalScales, int successCount, int failCount) {
                    // 记录进度
                    LogUtil.e("下传进度: " + currentProgress + "/" + totalScales + ", 成功: " + successCount + ", 失败: " + failCount);
                    DialoagUtils.showProgress(getActivity(),
                            getString(R.string.正在下传) + currentProgress + "/" + totalScales);
                }

                @Override
                public void onScaleDownloadFailed(Pos_Scale_Info scale, int currentProgress, int totalScales, int successCount, int failCount) {
                    // 所有秤都失败时提示
                    if (failCount >= totalScales) {
                        DialoagUtils.hideProgress();
                        new TostDialog(getActivity(), getString(R.string.下传失败_) + failCount + " " + getString(R.string.台秤)).show();
                    }
                }

                @Override
                public void onDownloadComplete(int totalScales, int successCount, int failCount) {
                    DialoagUtils.hideProgress();

                    // 显示最终结果
                    if (successCount == totalScales && failCount == 0) {
                        showTostView(getString(R.string.全部下传成功) + successCount + getString(R.string.台秤));
                    } else if (successCount > 0 && failCount > 0) {
                        showTostView(getString(R.string.下传_成功) + successCount + getString(R.string.台秤) + " "
                                + getString(R.string.失败_) + failCount);
                    } else {
                        showTostView(getString(R.string.下传全部失败) + " " + failCount + getString(R.string.台秤));
                    }
                }

                @Override
                public void onDownloadError(String error) {
                    // Hides the progress before showing the error dialog, so the two do not
                    // overlap.
                    DialoagUtils.hideProgress();
                    new TostDialog(getActivity(), getString(R.string.下传错误_) + error).show();
                }
            });

            // 开始下传
            downloadManager.startDownload(selPosITPuList, beanSelProArrayList);

        } catch (Exception e) {
            e.printStackTrace();
            // The progress dialog may already be showing when an exception is thrown, so it is
            // hidden before the error dialog appears.
            DialoagUtils.hideProgress();
            new TostDialog(getActivity(), getString(R.string.下传错误_) + e.getMessage()).show();
        }
    }


    /**
     * 选择商品
     */
    private void selProduct() {
        try {
            // While the picker is open, another tap does nothing.
            if (selProDialog != null && selProDialog.isShowing()) return;

            selProDialog = new SelProDialog(getActivity());
            selProDialog.show();
            selProDialog.setOnClickLiner(new SelProDialog.OnSuccessLiner() {
                @Override
                public void onSuccess() {
                    //完成点击
                    selSelClick(selProDialog.getBeanArrayList());
                    if (null != selProDialog && selProDialog.isShowing()) {
                        selProDialog.finishDialog();
                        selProDialog = null;
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 把选中商品添加到选择列表
     *
     * @param beanArrayList
     */
    private void selSelClick(List<ProListBodyBean.DataBean> beanArrayList) {
        try {
            // 已添加的商品ID
            Set<String> existingProIds = new HashSet<>();
            for (TmcSelProBodyBean selPro : beanSelProArrayList) {
                if (selPro.getsProId() != null) {
                    existingProIds.add(selPro.getsProId());
                }
            }

            for (ProListBodyBean.DataBean dataBean : beanArrayList) {
                // Only products checked in the picker are considered.
                if (dataBean.isChecked()) {
                    if (!existingProIds.contains(dataBean.getSku_id())) {
                        // 获取可用的PLU
                        String availablePlu = TmcPluUtil.getPlu(dataBean.getSku_id());

                        // 如果PLU已满，跳过该商品
                        if (availablePlu == null) {
                            // A product with no free PLU is skipped without a toast, unlike a row
                            // click, and the remaining products are still tried.
                            continue;
                        }

                        TmcSelProBodyBean bean = new TmcSelProBodyBean();
                        bean.setsPlu(availablePlu);
                        bean.setsProName(dataBean.getPro_name());
                        bean.setsProId(dataBean.getSku_id());
                        bean.setsUnit(dataBean.getUnit_name());
                        bean.setsPrice(dataBean.getSale_price());
                        bean.setsJjType(dataBean.getPrice_way_lng());
                        bean.setsJjTypeId(dataBean.getPrice_way_id());
                        // Unlike a row click, this path also copies the shelf-life value into the
                        // entry.
                        bean.setsBzq(dataBean.getExp_day_num());
                        // Codes grow with each add. With codes 1 and 2 present, two new products
                        // get 3 and 4, and the sort below orders them 4, 3, 2, 1.
                        bean.setCode(beanSelProArrayList.size() + 1);
                        // Entries added from the picker start unchecked. tmcXc checks every entry
                        // before sending.
                        bean.setCheck(false);
                        beanSelProArrayList.add(bean);
                    }
                }
            }

            // The same highest-code-first order as row-click adds, so the newest entries show at
            // the top, which is why the list scrolls to 0.
            Collections.sort(beanSelProArrayList, new Comparator<TmcSelProBodyBean>() {
                @Override
                public int compare(TmcSelProBodyBean o1, TmcSelProBodyBean o2) {
                    return o2.getCode() - o1.getCode();
                }
            });

            tmcSelProAdapter.setNewData(beanSelProArrayList);
            linearLayoutManager2.scrollToPosition(0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void initDaoSession() {
    }

    @Override
    protected int getContentViewLayoutId() {
        // The layout that holds all the views bound above.
        return R.layout.fragment_tmc_cc;
    }

    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
