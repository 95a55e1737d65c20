/*
 * Shows one member's profile, balances and spending figures in a dialog, and lets the user open
 * three paged detail tables (consumption, recharge/refund and points) or start actions such as
 * recharge, edit, password change, card change, points change and recharge refund. With ssYm 0 the
 * member comes from SyFragment's static vipDetialBodyBean; with any other value it is fetched by
 * vipId through postGetVipInfo, whose accepted result is stored in vipDetialBodyBean and drawn by
 * showDialog. All three tables share one noPage/pageSize pair: tab clicks reset it, pull gestures
 * step it, and each response is merged into that table's backing list and handed to its adapter. A
 * refund runs a check request, then either an online refund dialog or a direct record request, and
 * ends by reloading the recharge/refund table.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.VipCzBdMxAdapter;
import com.evvodor.djsLs.activity.adapter.VipJfBdMxAdapter;
import com.evvodor.djsLs.activity.adapter.VipXfMxAdapter;
import com.evvodor.djsLs.activity.dloag.pay.OnPaySuccessLiner;
import com.evvodor.djsLs.activity.dloag.pay.SmTkLogingDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipCzBdBodyBean;
import com.evvodor.djsLs.bean.body.VipCzBodyBean;
import com.evvodor.djsLs.bean.body.VipCzSucessBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.body.VipJfBdMxBodyBean;
import com.evvodor.djsLs.bean.body.VipXfMxBodyBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every view wired in initViews, and onClick dispatches on the
 * clicked view's id. Child dialogs receive activity as their owner, while mContext is used only
 * for reading strings.
 */
public class VipDetialDialog  extends BaseDialog  implements View.OnClickListener {
    private Activity activity;
    private Context mContext;
    private View maskView;
    private View view;
    private Toast error;

    private int ssYm = 0;  //是否为1标示为 查询该会员信息，需要显示关闭按钮，不显示选择会员按钮
                          //0标示为主界面进入，需要显示选择会员按钮
    private String vipId = "";
    private boolean isCzYn = false;
    /**
     * Member currently shown. A null value makes the three list queries, the balance popup and
     * most member actions return early. Each accepted postGetVipInfo result replaces it, and a
     * failed lookup or a failed status or expiry check in ssYm 0 mode clears it.
     */
    private VipDetialBodyBean.DataBean vipDetialBodyBean;

    public TextView txKjd,txScddrq;


    public TextView btnTchy,btnXzhy, btnGhhhy;
    public LinearLayout linBottomBtn;

    //"会员明细"按钮点击后的视图
    public LinearLayout linVipXfMx;
    public RadioButton rbHyXfMx ,rbCzBdMx,rbJfBdMx;
    public RadioGroup rgCx;
    /**
     * Countdown state for the refresh button. While isRefreshCountingDown is true, a tap on
     * txShuaXin only shows a toast. refreshCountdownSeconds runs down from 4 and goes back to 4
     * when the countdown ends or is stopped.
     */
    private Runnable refreshRunnable;

    private boolean isRefreshCountingDown = false;
    private Handler refreshHandler = new Handler(Looper.getMainLooper());
    private int refreshCountdownSeconds = 4;

    /**
     * Backing lists for the three tables. Each adapter is handed these same list objects through
     * setNewData, and the refund flow reads beanCzBdArrayList by adapter position, so its order
     * must match what the recharge table shows.
     */
    private List<VipXfMxBodyBean.DataBean> beanArrayList=new ArrayList<>();
    private List<VipCzBdBodyBean.DataBean> beanCzBdArrayList=new ArrayList<>();
    private List<VipJfBdMxBodyBean.DataBean> beanJfBdArrayList=new ArrayList<>();

    private VipXfMxAdapter vipXfMxAdapter;
    private VipCzBdMxAdapter vipCzBdMxAdapter;
    private VipJfBdMxAdapter vipJfBdMxAdapter;

    /**
     * One page cursor shared by all three tables. Every tab click sets pageSize to 30 and noPage
     * to 1. Load-more raises noPage before sending, and both an error and an empty page lower it
     * again, never below 1.
     */
    private int pageSize=30,noPage=1;
    private OnConfirmClickListener onConfirmClickListener;
    private DialogInterface.OnDismissListener externalDismissListener;
    /**
     * Each child dialog is kept so that a second tap while it is showing is ignored, and so that
     * its success callback can close it and clear the reference.
     */
    private VipCzDialog vipCzDialog;
    private AddOrUpDataVipDialog addOrUpDataVipDialog;
    private VipJfBgDialog vipJfBgDialog;
    private VipMmGgDialog vipMmGgDialog;
    private VipHcDialog vipHcDialog;

    //将头像地址传给正在显示的会员编辑弹窗
    public void setAvatarUrl(String avatarUrl){
        // Forwards the avatar address only while the edit dialog opened by addOrUpDataVip is
        // showing. At any other time the address is dropped.
        if (addOrUpDataVipDialog!=null&&addOrUpDataVipDialog.isShowing()){
            addOrUpDataVipDialog.setAvatarUrl(avatarUrl);
        }
    }


    /**
     * onConfirmClick receives the button that was tapped (btnGuanBi, btnTchy, btnGhhhy or
     * btnXzhy), and the host tells them apart by that view. onRefreshClick fires at the end of
     * every showDialog call that had a member to draw.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(View btn); // 点击按钮回调
        void onRefreshClick(); // 会员信息显示后回调
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    public void setOnWindowDismissListener(DialogInterface.OnDismissListener listener) {
        this.externalDismissListener = listener;
    }


    /**
     * Leaves ssYm at 0, so initViews reads the member from SyFragment instead of querying, and
     * btnGuanBi keeps its layout visibility.
     */
    public VipDetialDialog(Activity activity) {
        super(activity);
        this.mContext = activity;
        this.activity = activity;
    }


    /**
     * A non-zero ssYm puts the dialog in lookup mode. initViews then hides the three member-switch
     * buttons, shows btnGuanBi and queries vipId, and postGetVipInfo accepts the result without
     * checking status or expiry.
     */
    public VipDetialDialog(@NonNull Context context, Activity activity,int ssYm,String vipId) {
        super(context);
        this.mContext=context;
        this.activity = activity;
        this.ssYm = ssYm;
        this.vipId = vipId;

    }

    /**
     * Same as the four-argument constructor, and also stores isCzYn.
     */
    public VipDetialDialog(@NonNull Context context, Activity activity,int ssYm,String vipId,boolean isCzYn) {
        super(context);
        this.mContext=context;
        this.activity = activity;
        this.ssYm = ssYm;
        this.vipId = vipId;
        this.isCzYn = isCzYn;
    }

    /**
     * Returns the inflated root and also stores it in view. initViews looks up every child through
     * that field, so this must run before it.
     */
    @Override
    protected View getLayoutResId() {
        return  view=View.inflate(activity, R.layout.pop_vip_detial, null);
    }


    //主要
    public ImageView imgVipIcon,imgBack;
    public TextView txTitle,fhBlack,txVipName,txBjHy,btnGuanBi,txShuaXin,txJyJl;
    public TextView txCz, txBaseInfo;
    public TextView txCzkye,txTk,txHc,txBg,txSzmm;
    public TextView txCiKa,txKkmd,txYhq,txHydj,txKh,txKmm,txCardNum,txKyjf,txRegInfo;
    public TextView txXfze,txXfbs,txKyeMx;
    public View viewTop1;
    public LinearLayout linVipDetial,linVipBb,linWbDj,constraint;
    /**
     * Binds the child views and routes their clicks to onClick, then fills the content according
     * to ssYm, and builds the three tables last. An exception anywhere is only printed, so the
     * steps after the failing one do not run.
     */
    @Override
    protected void initViews() {
        try {

            if (view!=null){
                txJyJl=view.findViewById(R.id.txJyJl);
                txShuaXin=view.findViewById(R.id.txShuaXin);
                btnGuanBi=view.findViewById(R.id.btnGuanBi);
                txTitle=view.findViewById(R.id.txTitle);
                viewTop1=view.findViewById(R.id.viewTop1);
                imgVipIcon=view.findViewById(R.id.imgVipIcon);
                txVipName=view.findViewById(R.id.txVipName);
                txBjHy=view.findViewById(R.id.txBjHy);
                txBaseInfo=view.findViewById(R.id.txBaseInfo);
                txRegInfo=view.findViewById(R.id.txRegInfo);
                txCardNum=view.findViewById(R.id.txCardNum);
                txKkmd=view.findViewById(R.id.txKkmd);
                txKh=view.findViewById(R.id.txKh);
                txHydj=view.findViewById(R.id.txHydj);
                txKmm=view.findViewById(R.id.txKmm);
                txSzmm=view.findViewById(R.id.txSzmm);
                txCzkye=view.findViewById(R.id.txCzkye);
                txCz=view.findViewById(R.id.txCz);
                txTk=view.findViewById(R.id.txTk);
                txHc=view.findViewById(R.id.txHc);
                txKyjf=view.findViewById(R.id.txKyjf);
                txBg=view.findViewById(R.id.txBg);
                txYhq=view.findViewById(R.id.txYhq);
                txCiKa=view.findViewById(R.id.txCiKa);
                txXfze=view.findViewById(R.id.txXfze);
                txXfbs=view.findViewById(R.id.txXfbs);
                txKjd=view.findViewById(R.id.txKjd);
                txKyeMx=view.findViewById(R.id.txKyeMx);
                txScddrq=view.findViewById(R.id.txScddrq);
                btnTchy=view.findViewById(R.id.btnTchy);
                btnGhhhy=view.findViewById(R.id.btnGhhhy);
                btnXzhy=view.findViewById(R.id.btnXzhy);
                linBottomBtn=view.findViewById(R.id.linBottomBtn);
                linVipDetial=view.findViewById(R.id.linVipDetial);
                imgBack=view.findViewById(R.id.imgBack);
                fhBlack=view.findViewById(R.id.fhBlack);

                //会员详单视图
                rbHyXfMx=view.findViewById(R.id.rbHyXfMx);
                rbCzBdMx=view.findViewById(R.id.rbCzBdMx);
                rbJfBdMx=view.findViewById(R.id.rbJfBdMx);
                rgCx=view.findViewById(R.id.rgCx);


                //消费明细
                linTableTop=view.findViewById(R.id.lin_table_top);
                horScrollview=view.findViewById(R.id.hor_scrollview);
                llTopRoot=view.findViewById(R.id.ll_top_root);
                recXfMxList=view.findViewById(R.id.recXfMxList);
                refreshXfMxLayout=view.findViewById(R.id.refreshXfMxLayout);
                linVipXfMx=view.findViewById(R.id.linVipXfMx);

                //充值退款明细
                linCzBdTableTop=view.findViewById(R.id.lin_cz_bd_table_top);
                horCzBdScrollview=view.findViewById(R.id.hor_czBd_scrollview);
                recCzBdList=view.findViewById(R.id.recCzBdList);
                refreshCzBdLayout=view.findViewById(R.id.refreshCzBdLayout);
                linCzBdMx=view.findViewById(R.id.linCzBdMx);



                //积分变动
                linJbbdTableTop=view.findViewById(R.id.lin_jbbd_table_top);
                horJbbdScrollview=view.findViewById(R.id.hor_jbbd_scrollview);
                llJbbdTopRoot=view.findViewById(R.id.ll_jbbd_top_root);
                recJfBdList=view.findViewById(R.id.recJfBdList);
                refreshJfBdLayout=view.findViewById(R.id.refreshJfBdLayout);
                linVipJfBd=view.findViewById(R.id.linVipJfBd);


                linVipBb=view.findViewById(R.id.linVipBb);

                constraint=view.findViewById(R.id.constraint);
                linWbDj=view.findViewById(R.id.linWbDj);






                imgBack.setOnClickListener(this);
                fhBlack.setOnClickListener(this);
                btnGuanBi.setOnClickListener(this);
                txJyJl.setOnClickListener(this);
                txShuaXin.setOnClickListener(this);
                txBjHy.setOnClickListener(this);
                txSzmm.setOnClickListener(this);
                txCz.setOnClickListener(this);
                txTk.setOnClickListener(this);
                txHc.setOnClickListener(this);
                txBg.setOnClickListener(this);
                btnTchy.setOnClickListener(this);
                btnGhhhy.setOnClickListener(this);
                btnXzhy.setOnClickListener(this);
                linWbDj.setOnClickListener(this);
                constraint.setOnClickListener(this);


                rbHyXfMx.setOnClickListener(this);
                rbCzBdMx.setOnClickListener(this);
                rbJfBdMx.setOnClickListener(this);
                txKyeMx.setOnClickListener(this);
            }
            // Applies the immersive flags to the dialog root before any content is filled.
            hideNavigationBar(view);
            // Mode 0 draws the member already chosen on the main screen with no network call. If
            // SyFragment holds null, showDialog draws nothing.
            if (ssYm==0){
                vipDetialBodyBean=SyFragment.vipDetialBodyBean;
                    showDialog();


            }else{
                // Lookup mode keeps only the close button among the bottom actions, then loads the
                // card asynchronously.
                btnXzhy.setVisibility(View.GONE);
                btnTchy.setVisibility(View.GONE);
                btnGhhhy.setVisibility(View.GONE);
                btnGuanBi.setVisibility(View.VISIBLE);
                postGetVipInfo(vipId);
            }
            // A touch outside cancels the dialog directly, without going through finishDialog.
            setCanceledOnTouchOutside(true);
            // Until this runs the adapters are null, and the data methods then fill only the
            // backing lists.
            initRecView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    //消费明细
    public LinearLayout linTableTop,llTopRoot;
    public CustomHorizontalScrollView horScrollview;
    public SmartRefreshLayout refreshXfMxLayout;
    public RecyclerView recXfMxList;



    //充值退款明细
    public LinearLayout linCzBdTableTop,linCzBdMx;
    public CustomHorizontalScrollView horCzBdScrollview;
    public RecyclerView recCzBdList;
    public SmartRefreshLayout refreshCzBdLayout;


    //积分变动明细
    public LinearLayout linJbbdTableTop,linVipJfBd, llJbbdTopRoot;
    public CustomHorizontalScrollView horJbbdScrollview;
    public RecyclerView recJfBdList;
    public SmartRefreshLayout refreshJfBdLayout;

    //初始化三个明细列表
    private void initRecView() {
        // Each RecyclerView gets its own LinearLayoutManager, because one manager instance cannot
        // be attached to two RecyclerViews. Each also gets its own adapter.
        try{
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recXfMxList.setLayoutManager(layoutManager);
            recXfMxList.setHasFixedSize(true);
            vipXfMxAdapter = new VipXfMxAdapter(getContext());
            recXfMxList.setAdapter(vipXfMxAdapter);

            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            recCzBdList.setLayoutManager(layoutManager1);
            recCzBdList.setHasFixedSize(true);
            vipCzBdMxAdapter = new VipCzBdMxAdapter(getContext());
            recCzBdList.setAdapter(vipCzBdMxAdapter);

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            recJfBdList.setLayoutManager(layoutManager2);
            recJfBdList.setHasFixedSize(true);
            vipJfBdMxAdapter = new VipJfBdMxAdapter(getContext());
            recJfBdList.setAdapter(vipJfBdMxAdapter);

            // A pull-up raises noPage and appends (isUpdate true), and a pull-down resets to page
            // 1 and replaces (isUpdate false). Both send with isLoading false. finishLoadMore and
            // finishRefresh are called at once, so the spinner stops before the response arrives.
            refreshXfMxLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    noPage=noPage+1;
                    postGetVipConsInfo(false,true);
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    noPage=1;
                    postGetVipConsInfo(false,false);
                    refreshLayout.finishRefresh();
                }
            });

            // Same paging contract as the consumption table, applied to the recharge/refund query.
            refreshCzBdLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    noPage=noPage+1;
                    postGetVipAmtInfo(false,true);
                    refreshLayout.finishLoadMore();

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    noPage=1;
                    postGetVipAmtInfo(false,false);
                    refreshLayout.finishRefresh();
                }
            });

            // Same paging contract again, applied to the points query.
            refreshJfBdLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    noPage=noPage+1;
                    postGetVipPtsInfo(false,true);
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    noPage=1;
                    postGetVipPtsInfo(false,false);
                    refreshLayout.finishRefresh();
                }
            });
            // Connects horizontal scroll syncing for all three tables. Each list's scroll
            // listeners are cleared before a new one is added, so calling this again does not
            // stack RecyclerView listeners.
            setupScrollListeners();

            setupScrollListeners();


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //消费明细
    private void setupScrollListeners() {
        // For each table the header scroll view drives every cached row, a row's own horizontal
        // scroll drives the header through the adapter callback, and vertical scrolling re-applies
        // the adapter's stored offset to the cached rows. Clearing first leaves exactly one
        // vertical listener on each list.
        recXfMxList.clearOnScrollListeners();
        recXfMxList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncScrollWithItems();
            }
        });

        // Header moved by the user: every cached row follows to the header's new x position.
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
                syncHeaderScrollToItems(l);
            }
        });

        if (vipXfMxAdapter != null) {
            // A row was scrolled sideways, so the header is moved to the same x position to keep
            // the column titles over their columns.
            vipXfMxAdapter.setOnContentScrollListener(new VipXfMxAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    if (horScrollview != null) {
                        horScrollview.scrollTo(scrollX, 0);
                    }
                }

                // Row clicks in the consumption table do nothing.
                @Override
                public void onItemClickLinticer(View view, VipXfMxBodyBean.DataBean itemBean, int position) {

                }
            });
        }





        //充值退款
        recCzBdList.clearOnScrollListeners();
        recCzBdList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncCzBdScrollWithItems();
            }
        });

        horCzBdScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
                syncCzBdHeaderScrollToItems(l);
            }
        });

        if (vipCzBdMxAdapter != null) {
            vipCzBdMxAdapter.setOnContentScrollListener(new VipCzBdMxAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    if (horCzBdScrollview != null) {
                        horCzBdScrollview.scrollTo(scrollX, 0);
                    }
                }

                // A tap on a recharge row starts a refund. The refund is refused when the row
                // already has a refund amount, or when there is no member or no sy_hy_hytk
                // permission, and it otherwise asks for confirmation. On confirmation a DESC_CHK
                // check built from that row is sent through postVipChkAmt.
                @Override
                public void onItemClickLinticer(View view, VipCzBdBodyBean.DataBean itemBean, int position) {
                    try{

                            // The row is read from beanCzBdArrayList by position rather than from
                            // itemBean. Any refund_amt that parses above 0 stops the refund with
                            // the already-refunded toast.
                            float refundAmount = NumberUtil.parseFloat(beanCzBdArrayList.get(position).getRefund_amt());
                            if (refundAmount>0){
                                showTostView(mContext.getString(R.string.该订单已退款));
                                return;
                            }
                        // When queryQx returns false, the tap ends here without any message from
                        // this class.
                        if (vipDetialBodyBean==null||!QxQueryUtil.getInstance().queryQx(activity,"sy_hy_hytk")){
                            return;
                        }

                            new TostDialog(activity,getContext().getString(R.string.确定要退款吗_确定退款金额将原路返回)).setTostDialogClickLiner(new TostDialogClickLiner() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onSucessClick() {
                                    // The check request carries the same amount and account fields
                                    // that payRefundSucess later sends with OPER DESC, and it
                                    // always includes the row's THIRD_ORD_ID.
                                    VipPostBean bean= new VipPostBean();
                                    bean.setOPER("DESC_CHK");
                                    bean.setTYPE_ID("60074");
                                    bean.setRCHG_RULE_ID("");
                                    bean.setCHG_USER_ID(""+SPUtils.getString("user_id","")) ;
                                    bean.setMALL_ID(SPUtils.getString("mall_id",""));
                                    bean.setVIP_ID(""+vipDetialBodyBean.getVip_id());

                                    // Amounts are passed through NumberUtil.bolTwo and sent as
                                    // strings. GIFT_PTS and PAY_REMARK are sent empty.
                                    if (beanCzBdArrayList!=null&&beanCzBdArrayList.size()>0){
                                        bean.setRCHG_AMT(""+ NumberUtil.bolTwo(beanCzBdArrayList.get(position).getRchg_amt()));
                                        bean.setGIFT_AMT(""+NumberUtil.bolTwo(beanCzBdArrayList.get(position).getGift_amt()));
                                        bean.setGIFT_PTS("");
                                        bean.setPAY_ACCT_ID(""+beanCzBdArrayList.get(position).getPay_acct_id());
                                        bean.setTHIRD_ORD_ID(""+beanCzBdArrayList.get(position).getThird_ord_id());
                                        bean.setPAY_ACCT_LNG(""+beanCzBdArrayList.get(position).getPay_acct_lng());
                                        bean.setLINK_ORD_ID(""+beanCzBdArrayList.get(position).getOrd_id());
                                        bean.setPAY_REMARK("");
                                    }

                                    // The position is passed on so that the check's success
                                    // handler can read the same row again.
                                    postVipChkAmt(bean,position);


                                }
                            }).show();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        //积分变动明细
        recJfBdList.clearOnScrollListeners();
        // Same sync wiring for the points table. Row clicks in the points table do nothing.
        recJfBdList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncJfBdScrollWithItems();
            }
        });

        horJbbdScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
                syncJfBdHeaderScrollToItems(l);
            }
        });

        if (vipJfBdMxAdapter != null) {
            vipJfBdMxAdapter.setOnContentScrollListener(new VipJfBdMxAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    if (horJbbdScrollview != null) {
                        horJbbdScrollview.scrollTo(scrollX, 0);
                    }
                }

                @Override
                public void onItemClickLinticer(View view, VipJfBdMxBodyBean.DataBean itemBean, int position) {

                }
            });
        }




    }


    /**
     * Example: the header is dragged to x 120, and every row holder the adapter has cached scrolls
     * to 120. If the cache is null or empty, nothing moves.
     */
    private void syncHeaderScrollToItems(int headerScrollX) {
        if (vipXfMxAdapter != null) {
            List<VipXfMxAdapter.ItemViewHolder> viewHolders = vipXfMxAdapter.getViewHolderCacheList();
            if (viewHolders == null || viewHolders.isEmpty()) return;

            for (VipXfMxAdapter.ItemViewHolder holder : viewHolders) {
                if (holder != null && holder.horScrollview != null) {
                    holder.horScrollview.scrollTo(headerScrollX, 0);
                }
            }
        }
    }

    /**
     * On vertical scroll the rows are aligned to the adapter's own stored offset (getOffestX)
     * rather than to the header, so rows bound during the scroll line up with rows already on
     * screen.
     */
    private void syncScrollWithItems() {
        if (vipXfMxAdapter != null) {
            List<VipXfMxAdapter.ItemViewHolder> viewHolders = vipXfMxAdapter.getViewHolderCacheList();
            if (viewHolders == null || viewHolders.isEmpty()) return;
            int offestX = vipXfMxAdapter.getOffestX();
            for (VipXfMxAdapter.ItemViewHolder holder : viewHolders) {
                if (holder != null && holder.horScrollview != null) {
                    holder.horScrollview.scrollTo(offestX, 0);
                }
            }
        }
    }

    //充值退款明细
    private void syncCzBdHeaderScrollToItems(int headerScrollX) {
        // Header-to-rows sync for the recharge/refund table, built the same way as the consumption
        // table's version.
        if (vipCzBdMxAdapter != null) {
            List<VipCzBdMxAdapter.ItemViewHolder> viewHolders = vipCzBdMxAdapter.getViewHolderCacheList();
            if (viewHolders == null || viewHolders.isEmpty()) return;

            for (VipCzBdMxAdapter.ItemViewHolder holder : viewHolders) {
                if (holder != null && holder.horScrollview != null) {
                    holder.horScrollview.scrollTo(headerScrollX, 0);
                }
            }
        }
    }

    /**
     * Re-applies the recharge/refund adapter's stored offset to its cached rows during vertical
     * scrolling.
     */
    private void syncCzBdScrollWithItems() {
        if (vipCzBdMxAdapter != null) {
            List<VipCzBdMxAdapter.ItemViewHolder> viewHolders = vipCzBdMxAdapter.getViewHolderCacheList();
            if (viewHolders == null || viewHolders.isEmpty()) return;
            int offestX = vipCzBdMxAdapter.getOffestX();
            for (VipCzBdMxAdapter.ItemViewHolder holder : viewHolders) {
                if (holder != null && holder.horScrollview != null) {
                    holder.horScrollview.scrollTo(offestX, 0);
                }
            }
        }
    }


    //积分变动明细
    private void syncJfBdHeaderScrollToItems(int headerScrollX) {
        // Header-to-rows sync for the points table.
        if (vipJfBdMxAdapter != null) {
            List<VipJfBdMxAdapter.ItemViewHolder> viewHolders = vipJfBdMxAdapter.getViewHolderCacheList();
            if (viewHolders == null || viewHolders.isEmpty()) return;

            for (VipJfBdMxAdapter.ItemViewHolder holder : viewHolders) {
                if (holder != null && holder.horScrollview != null) {
                    holder.horScrollview.scrollTo(headerScrollX, 0);
                }
            }
        }
    }

    /**
     * Re-applies the points adapter's stored offset to its cached rows during vertical scrolling.
     */
    private void syncJfBdScrollWithItems() {
        if (vipJfBdMxAdapter != null) {
            List<VipJfBdMxAdapter.ItemViewHolder> viewHolders = vipJfBdMxAdapter.getViewHolderCacheList();
            if (viewHolders == null || viewHolders.isEmpty()) return;
            int offestX = vipJfBdMxAdapter.getOffestX();
            for (VipJfBdMxAdapter.ItemViewHolder holder : viewHolders) {
                if (holder != null && holder.horScrollview != null) {
                    holder.horScrollview.scrollTo(offestX, 0);
                }
            }
        }
    }

    /**
     * Draws the profile, card, asset and spending views from vipDetialBodyBean, then tells the
     * host through onRefreshClick. With a null bean nothing changes and the host is not called. An
     * exception is printed and skips the remaining views and the callback.
     */
    private void showDialog(){
        try {
            if (vipDetialBodyBean!=null){
                txVipName.setText(vipDetialBodyBean.getVip_name());
                String  vipPhone="";
                // Builds one line of label:value pairs (phone, card number, sex, birthday), each
                // followed by a space.
                vipPhone=getContext().getString(R.string.手机号)+":"+vipDetialBodyBean.getPhone()+" ";
                vipPhone=vipPhone+getContext().getString(R.string.卡号)+":"+vipDetialBodyBean.getVip_id()+" ";
                vipPhone=vipPhone+getContext().getString(R.string.性别)+":"+vipDetialBodyBean.getSex_lng()+" ";
                vipPhone=vipPhone+getContext().getString(R.string.生日)+":"+vipDetialBodyBean.getVip_bir()+" ";

                txBaseInfo.setText(""+vipPhone);

                String regInfo="";
                regInfo=getContext().getString(R.string.注册门店)+":"+vipDetialBodyBean.getCrt_mall_name()+" ";
                // The expiry time is reformatted through DateUtils.fromDataYmdHsm before display.
                regInfo=regInfo+getContext().getString(R.string.到期时间)+":"+DateUtils.fromDataYmdHsm(vipDetialBodyBean.getExp_time())+" ";
                regInfo=regInfo+getContext().getString(R.string.备注)+":"+vipDetialBodyBean.getRemark()+" ";


                txRegInfo.setText(""+regInfo);
                //卡号会员等级部分
                //根据价格方式决定是否显示折扣率
                if("60004".equals(vipDetialBodyBean.getPrice_way_id())){
                    txCardNum.setText(vipDetialBodyBean.getVip_id()+" ("+vipDetialBodyBean.getPrice_way_lng()+"  "+vipDetialBodyBean.getVip_dis_rate()+"%）");
                } else if (!TextUtils.isEmpty(vipDetialBodyBean.getPrice_way_id())){
                    txCardNum.setText(vipDetialBodyBean.getVip_id()+" ("+vipDetialBodyBean.getPrice_way_lng()+")");
                }else{
                    txCardNum.setText(""+vipDetialBodyBean.getVip_id());
                }
                txKkmd.setText(getContext().getString(R.string.开卡门店)+":"+vipDetialBodyBean.getIssue_mall_name());
                txKh.setText(getContext().getString(R.string.卡号)+":"+vipDetialBodyBean.getVip_id());
                txHydj.setText(getContext().getString(R.string.会员等级)+":"+vipDetialBodyBean.getCls_name());

                // Any non-empty password is shown as set. txSzmm shows the same caption in both
                // branches.
                if (!TextUtils.isEmpty(vipDetialBodyBean.getVip_psw())){
                    txKmm.setText(getContext().getString(R.string.卡密码)+":"+getContext().getString(R.string.已设置));
                    txSzmm.setText(""+getContext().getString(R.string.设置密码));

                }else{
                    txKmm.setText(getContext().getString(R.string.卡密码_));
                    txSzmm.setText(""+getContext().getString(R.string.设置密码));
                }


                //会员主要资产部分
                txCzkye.setText(""+ NumberUtil.bolTwo(vipDetialBodyBean.getCan_use_bal_amt()));  //可用余额
                txKyjf.setText(""+ NumberUtil.bolTwo(vipDetialBodyBean.getCan_use_bal_pts()));  //可用积分
                txYhq.setText(""+ NumberUtil.paseNumber(vipDetialBodyBean.getCan_use_coup_num()));  //优惠券数量
                txCiKa.setText(""+ NumberUtil.paseNumber(vipDetialBodyBean.getMc_num()));  //计次卡数量


                //会员主要消费数据
                txXfze.setText(""+ NumberUtil.bolTwo(vipDetialBodyBean.getCons_amt_total()));   //消费总额
                txXfbs.setText(""+ NumberUtil.bolTwo(vipDetialBodyBean.getCons_num_total()));   //消费次数

                //客单价  --->消费总额/消费次数
                if (NumberUtil.parseFloat(vipDetialBodyBean.getCons_num_total())>0){
                    float kdj=(NumberUtil.parseFloat(vipDetialBodyBean.getCons_amt_total())/NumberUtil.parseFloat(vipDetialBodyBean.getCons_num_total()));
                    txKjd.setText(""+ NumberUtil.bolTwo(kdj));
                }else{
                    txKjd.setText("0.00");
                }


                //会员最后消费日期
                if (!TextUtils.isEmpty(vipDetialBodyBean.getLast_cons_time())){
                    txScddrq.setText(""+vipDetialBodyBean.getLast_cons_time());

                }else{
                    txScddrq.setText("---");
                }



                // The host is notified only after every view has been filled.
                if (onConfirmClickListener!=null){
                    onConfirmClickListener.onRefreshClick();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Sets the immersive-sticky, hidden-bar and stable-layout flags on the given view. The version
     * check keeps this to API 19 and later, where IMMERSIVE_STICKY exists.
     */
    private void hideNavigationBar(View inflate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            inflate.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION           // 隐藏导航栏 (API 14+)
                            | View.SYSTEM_UI_FLAG_FULLSCREEN                // 隐藏状态栏 (API 16+)
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY          // 沉浸式粘性模式 (API 19+)
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE             // 布局保持稳定 (API 16+)
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION    // 布局延伸隐藏导航 (API 16+)
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN        // 布局延伸全屏 (API 16+)
            );
        }
    }

    /**
     * Dispatches on the clicked view id. Permission-gated actions return early when
     * QxQueryUtil.queryQx refuses, and most member actions also return when no member is loaded.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnGuanBi:
                // Closing and the member-switch buttons are left to the host through
                // onConfirmClick, and this dialog does not dismiss itself in these cases.
                if (onConfirmClickListener!=null){
                    onConfirmClickListener.onConfirmClick(btnGuanBi);
                }
                break;
            case R.id.btnTchy:
                if (onConfirmClickListener!=null){
                    onConfirmClickListener.onConfirmClick(btnTchy);
                }
                break;
            case R.id.btnGhhhy:

                    // btnGhhhy uses the same permission key as btnXzhy, but it does not publish
                    // the member to SyFragment first.
                    if (!QxQueryUtil.getInstance().queryQx(activity,"sy_xzhy_xzhy")){
                        return;
                    }

                if (onConfirmClickListener!=null){
                    onConfirmClickListener.onConfirmClick(btnGhhhy);
                }
                break;
            case R.id.btnXzhy:
                if (!QxQueryUtil.getInstance().queryQx(activity,"sy_xzhy_xzhy")){
                    return;
                }
                // Publishes the shown member to SyFragment's static field before the host is told.
                SyFragment.vipDetialBodyBean=vipDetialBodyBean;

                if (onConfirmClickListener!=null){
                    onConfirmClickListener.onConfirmClick(btnXzhy);
                }
                break;

            // Both back controls leave the reports panel and return to the detail panel.
            case R.id.imgBack:
            case R.id.fhBlack:
                linVipDetial.setVisibility(View.VISIBLE);
                linVipBb.setVisibility(View.GONE);
                break;

            // Each tab shows its own table and hides the other two, resets paging to 30 rows from
            // page 1, and loads in replace mode with the loading indicator on.
            case R.id.rbHyXfMx: //消费明细
                linVipXfMx.setVisibility(View.VISIBLE);
                linCzBdMx.setVisibility(View.GONE);
                linVipJfBd.setVisibility(View.GONE);
                pageSize=30;
                noPage=1;
                postGetVipConsInfo(true,false);
                break;

            case R.id.rbCzBdMx://充值退款明细
                linVipXfMx.setVisibility(View.GONE);
                linCzBdMx.setVisibility(View.VISIBLE);
                linVipJfBd.setVisibility(View.GONE);
                pageSize=30;
                noPage=1;

                postGetVipAmtInfo(true,false);
                break;
            case R.id.rbJfBdMx: //积分变动
                linVipXfMx.setVisibility(View.GONE);
                linCzBdMx.setVisibility(View.GONE);
                linVipJfBd.setVisibility(View.VISIBLE);
                pageSize=30;
                noPage=1;

                postGetVipPtsInfo(true,false);
                break;



            // A second tap on txKyeMx closes the open balance popup instead of reopening it.
            case R.id.txKyeMx://卡余额明细
                showKyeMxPopup();
                break;



            // Switches to the reports panel and loads page 1 of the consumption data in replace
            // mode.
            case R.id.txJyJl://交易记录
                linVipDetial.setVisibility(View.GONE);
                linVipBb.setVisibility(View.VISIBLE);
                pageSize=30;
                noPage=1;

                postGetVipConsInfo(true,false);
                break;



            // Throttled refresh: a tap starts the countdown, which disables txShuaXin, and then
            // queries the current member again by its id. Taps during the countdown only show a
            // toast, and with no member loaded nothing happens.
            case R.id.txShuaXin://刷新
                if (isRefreshCountingDown){
                    showTostView(getContext().getString(R.string.请稍后再试));

                    return;
                }
                if (vipDetialBodyBean!=null){
                    startRefreshCountdown();
                    postGetVipInfo(vipDetialBodyBean.getVip_id());
                }
                break;
            // Opens the edit dialog for the current card with showType 1.
            case R.id.txBjHy: //编辑会员
                if (vipDetialBodyBean==null||!QxQueryUtil.getInstance().queryQx(activity,"sy_hy_bjhy")){
                    return;
                }
                addOrUpDataVip(vipDetialBodyBean.getVip_id(),1);
                break;
            case R.id.txCz: //充值
                if(vipDetialBodyBean==null||!QxQueryUtil.getInstance().queryQx(activity,"sy_hy_hycz")){
                    return;
                }
                vipCzDialog();
                break;
            case R.id.txSzmm: //设置密码、修改密码
                if(vipDetialBodyBean==null||!QxQueryUtil.getInstance().queryQx(activity,"sy_hy_szmm")){
                    return;
                }
                vipSzmmDialog();
                break;
            // Refund has no dialog of its own. It opens the reports panel and fires the
            // recharge/refund tab's click through callOnClick, which runs that tab's branch here
            // and loads its list. The refund itself starts from a row tap.
            case R.id.txTk: //退款
                if(!QxQueryUtil.getInstance().queryQx(activity,"sy_hy_hytk")){
                    return;
                }
                linVipDetial.setVisibility(View.GONE);
                linVipBb.setVisibility(View.VISIBLE);
                rbCzBdMx.setChecked(true);
                rbCzBdMx.callOnClick();



                break;
            case R.id.txHc: //会员换卡
                if(vipDetialBodyBean==null||!QxQueryUtil.getInstance().queryQx(activity,"sy_hy_hyhc")){
                    return;
                }
                vipHcTkDialog();
                break;
            case R.id.txBg: //积分变更
                if(vipDetialBodyBean==null||!QxQueryUtil.getInstance().queryQx(activity,"sy_hy_jfbg")){
                    return;
                }
                vipJbBgDialog();
                break;
            // Closes through finishDialog, so the countdown and the balance popup are torn down
            // too.
            case R.id.linWbDj:
                finishDialog();
                break;
        }

    }

    /**
     * Shows Refresh(4) at once, then posts a self-reposting tick on the main looper. Trace: the
     * first tick runs right away and shows 3, ticks one second apart show 2 and 1, and the tick
     * that reaches 0 re-enables the button and resets the count to 4.
     */
    private void startRefreshCountdown() {
        isRefreshCountingDown = true;
        txShuaXin.setEnabled(false);
        txShuaXin.setText(getContext().getString(R.string.刷新)+"("+refreshCountdownSeconds+")");

        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                refreshCountdownSeconds--;
                if (refreshCountdownSeconds > 0) {
                    txShuaXin.setText(getContext().getString(R.string.刷新)+"("+refreshCountdownSeconds+")");
                    refreshHandler.postDelayed(this, 1000);
                } else {
                    isRefreshCountingDown = false;
                    txShuaXin.setEnabled(true);
                    txShuaXin.setText(getContext().getString(R.string.刷新));
                    refreshCountdownSeconds = 4;
                }
            }
        };
        refreshHandler.post(refreshRunnable);
    }

    /**
     * Removes any pending tick and restores the idle button. With no countdown running, the
     * removal is skipped and only the reset happens. txShuaXin is null-checked for the case where
     * the views were never bound.
     */
    private void stopRefreshCountdown() {
        if (refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshRunnable = null;
        }
        isRefreshCountingDown = false;
        refreshCountdownSeconds = 4;
        if (txShuaXin != null) {
            txShuaXin.setEnabled(true);
            txShuaXin.setText(getContext().getString(R.string.刷新));
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    /*
       会员详情
        */
    public void postGetVipInfo(String vipCardNo){
        // Queries GET_VIP_INFO with the card number as both VIP_ID and QRY_TXT, with the loading
        // indicator on. In ssYm 0 mode a result is accepted only when state id is 10003 and either
        // expiry type is 60025 or DateUtils.isExpTimeValid passes. Otherwise the member is cleared
        // and the state or expiry is shown in a toast. Lookup mode accepts any returned member.
        VipPostBean bean=new VipPostBean();
        bean.setOPER("VIP_ID");
        bean.setDSP_CA("POS");
        bean.setMALL_ID(SPUtils.getString("mall_id",""));
        bean.setVIP_ID(""+vipCardNo);
        bean.setQRY_TXT(""+vipCardNo);
        bean.setCLS_ID("1001");
        bean.setFZY_YN("Y");
        bean.setHIT_YN("Y");
        bean.setPAGE_SIZE("50");
        bean.setNOW_PAGE("1");
        Gson gson=new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(bean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String json) {
                try {
                    // With no data the shown member is cleared, so later actions that check it
                    // return early.
                    VipDetialBodyBean bean = gson.fromJson(json, VipDetialBodyBean.class);
                    if (bean==null||bean.getData()==null){
                        vipDetialBodyBean=null;
                        showTostView(getContext().getString(R.string.未查询到该会员的详细信息));
                        return;
                    }
                    VipDetialBodyBean.DataBean beanData = bean.getData();
                    if (ssYm==0){
                        if (beanData.getState_id().equals("10003")){

                            if (bean.getData().getExp_type_id().equals("60025")){
                                vipDetialBodyBean= bean.getData();
                                // If the reloaded card is the one held in SyFragment, the static
                                // copy is replaced as well, so both stay in step.
                                if (vipDetialBodyBean.getVip_id().equals(""+SyFragment.vipDetialBodyBean.getVip_id())){
                                    SyFragment.vipDetialBodyBean=vipDetialBodyBean;
                                }
                                showDialog();
                            }else{

                                if (DateUtils.isExpTimeValid(beanData.getExp_time())){

                                    vipDetialBodyBean= bean.getData();
                                    if (vipDetialBodyBean.getVip_id().equals(""+SyFragment.vipDetialBodyBean.getVip_id())){
                                        SyFragment.vipDetialBodyBean=vipDetialBodyBean;
                                    }
                                    showDialog();
                                }else{
                                    vipDetialBodyBean=null;
                                    showTostView(getContext().getString(R.string.会员已过期)+":"+beanData.getExp_time());
                                }

                            }
                        }else{
                            vipDetialBodyBean=null;
                            showTostView(getContext().getString(R.string.会员状态异常)+":"+beanData.getState_lng());
                        }
                    }else {
                        vipDetialBodyBean= bean.getData();
                        showDialog();
                    }
                }catch (Exception e){

                }
            }

            // Server and network errors are shown in a toast, and a token failure is ignored here.
            @Override
            public void Error(String Message) {
                showTostView(Message);
            }

            @Override
            public void ErrorNoNetWork(String Message) {
                showTostView(Message);
            }

            @Override
            public void ErrorTokenFail(String Message) {

            }
        });
    }

    /**
     * Teardown runs in this order: stop the countdown so no later tick touches txShuaXin, close
     * the balance popup, dismiss, then drop the view and activity references. Exceptions are
     * swallowed.
     */
    public void finishDialog(){
        try {
            stopRefreshCountdown();
            if (popupWindowKyeMx != null && popupWindowKyeMx.isShowing()) {
                popupWindowKyeMx.dismiss();
                popupWindowKyeMx = null;
            }
            dismiss();
            view=null;
            activity=null;
        }catch (Exception e){

        }
    }

    //卡余额明细 PopupWindow
    private PopupWindow popupWindowKyeMx;
    /**
     * Works as a toggle. An open popup is closed and the method returns. Otherwise a new popup is
     * built from the member's pca and gift balances, the cl type flag, the cl amount and the
     * available balance, and shown below txKyeMx.
     */
    private void showKyeMxPopup() {
        try {
            if (vipDetialBodyBean == null) return;
            if (popupWindowKyeMx != null && popupWindowKyeMx.isShowing()) {
                popupWindowKyeMx.dismiss();
                popupWindowKyeMx = null;
                return;
            }

            View kyeMxView = LayoutInflater.from(activity).inflate(R.layout.pop_vip_kye_mx, null);
            TextView txBjJe = kyeMxView.findViewById(R.id.txBjJe);
            TextView txZsJe = kyeMxView.findViewById(R.id.txZsJe);
            TextView txYxSz = kyeMxView.findViewById(R.id.txYxSz);
            TextView txSzEd = kyeMxView.findViewById(R.id.txSzEd);
            TextView txSyKyEd = kyeMxView.findViewById(R.id.txSyKyEd);

            txBjJe.setText("¥" + NumberUtil.bolTwo(vipDetialBodyBean.getPca_bal_amt()));
            txZsJe.setText("¥" + NumberUtil.bolTwo(vipDetialBodyBean.getGift_bal_amt()));
            // Cl type 10001 shows 是, and any other value shows 否.
            if ("10001".equals(vipDetialBodyBean.getCl_type_id())) {
                txYxSz.setText("是");
            } else {
                txYxSz.setText("否");
            }
            txSzEd.setText("¥" + NumberUtil.bolTwo(vipDetialBodyBean.getCl_amt()));
            txSyKyEd.setText("¥" + NumberUtil.bolTwo(vipDetialBodyBean.getCan_use_bal_amt()));

            // The width is 260 dp converted with dip2px, and the last argument makes the popup
            // focusable. The transparent background drawable lets outside touches and the back key
            // close it.
            popupWindowKyeMx = new PopupWindow(kyeMxView,
                    dip2px(getContext(), 260),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            popupWindowKyeMx.setOutsideTouchable(true);
            popupWindowKyeMx.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Anchored under txKyeMx with a 10 px vertical offset.
            popupWindowKyeMx.showAsDropDown(txKyeMx, 0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
       添加/修改会员
         showType 标示：1为编辑会员
        */
    private void addOrUpDataVip(String vipCardNo,int showType){
        // Opens the edit dialog unless one is already showing. When it reports a saved card, that
        // card is queried again here and the edit dialog is closed. Camera and album requests are
        // passed straight to onVipRechargeListener and are dropped if none is set.
        try{
            if (addOrUpDataVipDialog!=null&&addOrUpDataVipDialog.isShowing()){
                return;
            }
            addOrUpDataVipDialog = new AddOrUpDataVipDialog(activity,"","",vipCardNo,showType);
            addOrUpDataVipDialog.show();
            addOrUpDataVipDialog.setOnVipRechargeListener(new AddOrUpDataVipDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(String vipCzCardId) {
                    // The shown member is replaced with the data for the id the edit dialog
                    // returns.
                    postGetVipInfo(vipCzCardId);
                    if (addOrUpDataVipDialog!=null&&addOrUpDataVipDialog.isShowing()){
                        addOrUpDataVipDialog.finishDialog();
                        addOrUpDataVipDialog=null;
                    }
                }

                @Override
                public void onSelectCamera() {
                    if (onVipRechargeListener != null) {
                        onVipRechargeListener.onSelectCamera();
                    }
                }

                @Override
                public void onSelectAlbum() {
                    if (onVipRechargeListener != null) {
                        onVipRechargeListener.onSelectAlbum();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 头像图片来源选择回调接口
    public interface OnVipRechargeListener {
        void onSelectCamera(); // 对应"拍照"选项
        void onSelectAlbum();  // 对应"相册选择"选项
    }

    /**
     * Set by the host. When it is null, the edit dialog's camera and album requests go nowhere.
     */
    private OnVipRechargeListener onVipRechargeListener;

    public void setOnVipRechargeListener(OnVipRechargeListener listener) {
        this.onVipRechargeListener = listener;
    }

    /*
   会员充值
    */
    public void vipCzDialog() {
        // Opens recharge for the current member unless a recharge dialog is showing. On success
        // the member is queried again, and when the AppSettings flag is on a prompt appears. The
        // prompt's cancel action fires btnTchy, which reaches the host through onConfirmClick, and
        // its confirm action does nothing. The recharge dialog is then closed.
        try {
            if (vipCzDialog!=null&&vipCzDialog.isShowing()){
                return;
            }

            vipCzDialog = new VipCzDialog(activity,vipDetialBodyBean);
            vipCzDialog.show();
            vipCzDialog.setOnVipRechargeListener(new VipCzDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(VipCzBodyBean vipCzBodyBean) {
                    postGetVipInfo(vipDetialBodyBean.getVip_id());
                    if (AppSettings.getInstance().ckCzCzHtSzSfXzHyJxSk) {
                        TostDialog tostDialog = new TostDialog(activity, mContext.getString(R.string.会员充值成功_是否使用此会员收款_));
                        tostDialog.setSuccessText(activity.getString(R.string.继续收款)).setTostDialogClickLiner(new TostDialogClickLiner() {
                            @Override
                            public void onSucessClick() {
                            }

                            @Override
                            public void onCancelClick() {
                               btnTchy.callOnClick();
                            }
                        })
                                .show();
                    }
                    if (vipCzDialog!=null&&vipCzDialog.isShowing()){
                        vipCzDialog.finishDialog();
                        vipCzDialog=null;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /*
   积分变更
    */
    private void vipJbBgDialog() {
        // Same single-instance pattern for points change: a tap while one is showing is ignored,
        // and on success the member is queried again and the child dialog closed.
        try {
            if (vipJfBgDialog!=null&&vipJfBgDialog.isShowing()){
                return;
            }

            vipJfBgDialog = new VipJfBgDialog(activity,vipDetialBodyBean);
            vipJfBgDialog.show();
            vipJfBgDialog.setOnVipRechargeListener(new VipJfBgDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(VipCzSucessBodyBean vipCzBodyBean) {
                    postGetVipInfo(vipDetialBodyBean.getVip_id());
                    if (vipJfBgDialog!=null&&vipJfBgDialog.isShowing()){
                        vipJfBgDialog.finishDialog();
                        vipJfBgDialog=null;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
    会员换卡退款
     */
    private void vipHcTkDialog() {
        // Same single-instance pattern for the card change and refund dialog.
        try {
            if (vipHcDialog!=null&&vipHcDialog.isShowing()){
                return;
            }

            vipHcDialog = new VipHcDialog(activity,vipDetialBodyBean);
            vipHcDialog.show();
            vipHcDialog.setOnVipRechargeListener(new VipHcDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(VipCzBodyBean vipCzBodyBean) {
                    postGetVipInfo(vipDetialBodyBean.getVip_id());
                    if (vipHcDialog!=null&&vipHcDialog.isShowing()){
                        vipHcDialog.finishDialog();
                        vipHcDialog=null;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
    密码管理
     */
    private void vipSzmmDialog() {
        // Same single-instance pattern for the password dialog.
        try {
            if (vipMmGgDialog!=null&&vipMmGgDialog.isShowing()){
                return;
            }

            vipMmGgDialog = new VipMmGgDialog(activity,vipDetialBodyBean);
            vipMmGgDialog.show();
            vipMmGgDialog.setOnVipRechargeListener(new VipMmGgDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(VipCzBodyBean vipCzBodyBean) {
                    postGetVipInfo(vipDetialBodyBean.getVip_id());
                    if (vipMmGgDialog!=null&&vipMmGgDialog.isShowing()){
                        vipMmGgDialog.finishDialog();
                        vipMmGgDialog=null;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }







    /*
 会员 消费明细
  */
    public void postGetVipConsInfo(boolean isLoading,boolean isUpdate){
        // Every detail query covers a window from 00:00:00 thirty days back up to now, and fetches
        // pageSize rows for page noPage. Without a member (vipDetialBodyBean null) nothing is sent.
        if (vipDetialBodyBean == null) return;
        // The request sends the mall id in LIMIT_USER_TIME as well as in MALL_ID.
        VipPostBean bean=new VipPostBean();
        bean.setOPER("MASTER_DETAIL");
        bean.setDSP_CA("WIN");
        bean.setLIMIT_USER_TIME(SPUtils.getString("mall_id",""));
        bean.setMALL_ID(SPUtils.getString("mall_id",""));
        bean.setSTART_TIME(DateUtils.getOldDate(-30)+" 00:00:00");
        bean.setOVER_TIME(""+DateUtils.getCurrentDataYmdHsm());
        bean.setVIP_ID(""+vipDetialBodyBean.getVip_id());
        bean.setFZY_YN("Y");
        bean.setHIT_YN("Y");
        bean.setPAGE_SIZE(""+pageSize);
        bean.setNOW_PAGE(""+noPage);
        Gson gson=new Gson();
        // isLoading is passed straight through. Tab clicks send true and pull gestures send false.
        RetrofitUtils.setPostQueryData("GET_VIP_CONS_DETAIL", gson.toJson(bean), getContext(), isLoading, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String json) {
                try {
                    VipXfMxBodyBean vipXfMxBodyBean = gson.fromJson(json, VipXfMxBodyBean.class);
                    dataHyXfMxAdapter(vipXfMxBodyBean,isUpdate);
                }catch (Exception e){

                }
            }

            @Override
            public void Error(String Message) {
                // A failed load-more gives back the page it claimed, so the next pull asks for the
                // same page again. For example, noPage 3 after the increment drops back to 2. A
                // token failure does the same but shows no toast.
                if (isUpdate&&noPage>1) noPage--;
                showTostView(Message);
            }

            @Override
            public void ErrorNoNetWork(String Message) {
                if (isUpdate&&noPage>1) noPage--;
                showTostView(Message);
            }

            @Override
            public void ErrorTokenFail(String Message) {
                if (isUpdate&&noPage>1) noPage--;

            }
        });
    }


    /*
            会员 充值退款明细
       */
    public void postGetVipAmtInfo(boolean isLoading,boolean isUpdate){
        // Same 30-day window, paging and rollback as postGetVipConsInfo, sent as OPER VIP_AMT with
        // DSP_CA POS to GET_VIP_AMT_DETAIL. The rows feed dataHyCzBdAdapter, and the refund flow
        // indexes that list.
        if (vipDetialBodyBean == null) return;
        VipPostBean bean=new VipPostBean();
        bean.setOPER("VIP_AMT");
        bean.setDSP_CA("POS");
        bean.setLIMIT_USER_TIME(SPUtils.getString("mall_id",""));
        bean.setMALL_ID(SPUtils.getString("mall_id",""));
        bean.setSTART_TIME(DateUtils.getOldDate(-30)+" 00:00:00");
        bean.setOVER_TIME(""+DateUtils.getCurrentDataYmdHsm());
        bean.setVIP_ID(""+vipDetialBodyBean.getVip_id());
        bean.setFZY_YN("Y");
        bean.setHIT_YN("Y");
        bean.setPAGE_SIZE(""+pageSize);
        bean.setNOW_PAGE(""+noPage);
        Gson gson=new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_AMT_DETAIL", gson.toJson(bean), getContext(), isLoading, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String json) {
                try {
                    VipCzBdBodyBean vipCzBdBodyBean = gson.fromJson(json, VipCzBdBodyBean.class);
                    dataHyCzBdAdapter(vipCzBdBodyBean,isUpdate);
                }catch (Exception e){

                }
            }

            @Override
            public void Error(String Message) {
                if (isUpdate&&noPage>1) noPage--;
                showTostView(Message);
            }

            @Override
            public void ErrorNoNetWork(String Message) {
                if (isUpdate&&noPage>1) noPage--;
                showTostView(Message);
            }

            @Override
            public void ErrorTokenFail(String Message) {
                if (isUpdate&&noPage>1) noPage--;

            }
        });
    }


    /*
            会员 积分变动明细
       */
    public void postGetVipPtsInfo(boolean isLoading,boolean isUpdate){
        // Same window, paging and rollback as postGetVipConsInfo, sent as OPER DETAIL to
        // GET_VIP_PTS_DETAIL. The rows feed dataHyJfBdAdapter.
        if (vipDetialBodyBean == null) return;
        VipPostBean bean=new VipPostBean();
        bean.setOPER("DETAIL");
        bean.setDSP_CA("WIN");
        bean.setLIMIT_USER_TIME(SPUtils.getString("mall_id",""));
        bean.setMALL_ID(SPUtils.getString("mall_id",""));
        bean.setSTART_TIME(DateUtils.getOldDate(-30)+" 00:00:00");
        bean.setOVER_TIME(""+DateUtils.getCurrentDataYmdHsm());
        bean.setVIP_ID(""+vipDetialBodyBean.getVip_id());
        bean.setFZY_YN("Y");
        bean.setHIT_YN("Y");
        bean.setPAGE_SIZE(""+pageSize);
        bean.setNOW_PAGE(""+noPage);
        Gson gson=new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_PTS_DETAIL", gson.toJson(bean), getContext(), isLoading, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String json) {
                try {
                    VipJfBdMxBodyBean bean = gson.fromJson(json, VipJfBdMxBodyBean.class);
                    dataHyJfBdAdapter(bean,isUpdate);
                }catch (Exception e){

                }
            }

            @Override
            public void Error(String Message) {
                if (isUpdate&&noPage>1) noPage--;
                showTostView(Message);
            }

            @Override
            public void ErrorNoNetWork(String Message) {
                if (isUpdate&&noPage>1) noPage--;
                showTostView(Message);
            }

            @Override
            public void ErrorTokenFail(String Message) {
                if (isUpdate&&noPage>1) noPage--;

            }
        });
    }


    /**
     * Merges one page into beanArrayList. An empty replace clears the table, and an empty append
     * lowers noPage. Data is either added to the end or replaces the list. For example, 30 rows
     * appended to 30 give 60, and an empty page 3 sets noPage back to 2. The scroll sync is then
     * wired again.
     */
    private void dataHyXfMxAdapter(VipXfMxBodyBean xfMxBodyBean,boolean isUpdate) {
        try {
            if (xfMxBodyBean==null||xfMxBodyBean.getData().size()<=0){
                if (!isUpdate){
                    beanArrayList.clear();
                    if (vipXfMxAdapter!=null){
                        vipXfMxAdapter.setNewData(beanArrayList);
                        vipXfMxAdapter.notifyDataSetChanged();
                    }
                }else{
                    if (noPage>1){
                        noPage=noPage-1;
                    }
                }
            }else{
                if (isUpdate){
                    beanArrayList.addAll(xfMxBodyBean.getData());
                }else{
                    beanArrayList.clear();
                    beanArrayList.addAll(xfMxBodyBean.getData());
                }
                if (vipXfMxAdapter!=null){
                    vipXfMxAdapter.setNewData(beanArrayList);
                    vipXfMxAdapter.notifyDataSetChanged();
                }
            }
            if (vipXfMxAdapter!=null){
                setupScrollListeners();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same merge rules for the recharge/refund rows. Positions in this list are the ones the
     * refund click reads.
     */
    private void dataHyCzBdAdapter(VipCzBdBodyBean vipCzBdBodyBean, boolean isUpdate) {
        try {
            if (vipCzBdBodyBean==null||vipCzBdBodyBean.getData().size()<=0){
                if (!isUpdate){
                    beanCzBdArrayList.clear();
                    if (vipCzBdMxAdapter!=null){
                        vipCzBdMxAdapter.setNewData(beanCzBdArrayList);
                        vipCzBdMxAdapter.notifyDataSetChanged();
                    }
                }else{
                    if (noPage>1){
                        noPage=noPage-1;
                    }
                }
            }else{
                if (isUpdate){
                    beanCzBdArrayList.addAll(vipCzBdBodyBean.getData());
                }else{
                    beanCzBdArrayList.clear();
                    beanCzBdArrayList.addAll(vipCzBdBodyBean.getData());
                }
                if (vipCzBdMxAdapter!=null){
                    vipCzBdMxAdapter.setNewData(beanCzBdArrayList);
                    vipCzBdMxAdapter.notifyDataSetChanged();
                }
            }
            if (vipCzBdMxAdapter!=null){
                setupScrollListeners();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Same merge rules for the points rows.
     */
    private void dataHyJfBdAdapter(VipJfBdMxBodyBean vipJfBdMxBodyBean, boolean isUpdate) {
        try {
            if (vipJfBdMxBodyBean==null||vipJfBdMxBodyBean.getData().size()<=0){
                if (!isUpdate){
                    beanJfBdArrayList.clear();
                    if (vipJfBdMxAdapter!=null){
                        vipJfBdMxAdapter.setNewData(beanJfBdArrayList);
                        vipJfBdMxAdapter.notifyDataSetChanged();
                    }
                }else{
                    if (noPage>1){
                        noPage=noPage-1;
                    }
                }
            }else{
                if (isUpdate){
                    beanJfBdArrayList.addAll(vipJfBdMxBodyBean.getData());
                }else{
                    beanJfBdArrayList.clear();
                    beanJfBdArrayList.addAll(vipJfBdMxBodyBean.getData());
                }
                if (vipJfBdMxAdapter!=null){
                    vipJfBdMxAdapter.setNewData(beanJfBdArrayList);
                    vipJfBdMxAdapter.notifyDataSetChanged();
                }
            }
            if (vipJfBdMxAdapter!=null){
                setupScrollListeners();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /*
 人工核对订单退款确认
  */
    private void zdThRgHdTs() {
        // Used when the recharge's pay order id contains the 人工核对 marker. After confirmation the
        // refund is only recorded through payRefundSucess(null), with no online refund and no pay
        // order ids.
        try {
            TostDialog tostDialog = new TostDialog(activity, getContext().getString(R.string.当前为人工核对订单_退款仅会生成一条退款记录_不会进行退款金额原路返回_是否进行退款));
            tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                @Override
                public void onSucessClick() {
                    payRefundSucess(null);
                }

                @Override
                public void onCancelClick() {
                }
            }).show();
        } catch (Exception e) {

        }
    }


    /**
     * The row whose refund is in progress. postVipChkAmt sets it before choosing a path, and
     * payRefundSucess reads its amounts and ids. It is not cleared afterwards.
     */
    private VipCzBdBodyBean.DataBean vipYeMxdataBean;
    private SmTkLogingDialog smTkLogingDialog;

    /**
     * Opens SmTkLogingDialog unless one is showing. Note that its constructor takes the arguments
     * in a different order from this method. Only paySuccess acts: it records the refund through
     * payRefundSucess with the pay result and then closes the dialog. The retry, cancel, fail and
     * timeout callbacks do nothing here.
     */
    private void smPayLoading(String payAcctId,String payOrdId,String thirdOrdId,String payAcctLng, String payPrice) {
        try {
            if (smTkLogingDialog != null && smTkLogingDialog.isShowing()) {
                return;
            }

            smTkLogingDialog = new SmTkLogingDialog(activity, payOrdId,thirdOrdId,payPrice,payAcctLng,payAcctId);
            smTkLogingDialog.show();
            smTkLogingDialog.setOnPaySuccessLiner(new OnPaySuccessLiner() {
                @Override
                public void paySuccess(BasePayBodyBean basePayBodyBean, PayPostBean payPostBean) {
                    payRefundSucess(payPostBean);
                    if (smTkLogingDialog!=null&&smTkLogingDialog.isShowing()){
                        smTkLogingDialog.finishDialog();
                        smTkLogingDialog=null;
                    }
                }

                @Override
                public void payReZf(PayPostBean payPostBean, String s) {

                }

                @Override
                public void payCancel(PayPostBean payPostBean, String s) {

                }

                @Override
                public void payFail(PayPostBean payPostBean, String s) {

                }

                @Override
                public void payTimeOut(PayPostBean payPostBean, String s) {

                }
            });
        }catch (Exception e){
            LogUtil.e("错误:"+e.toString());
        }
    }


    /*
      支付退款成功
     */
    private void payRefundSucess(PayPostBean payPostBean) {
        // Builds the final refund record (OPER DESC) and sends it through postVipAmt. Pay and
        // third-party order ids are copied only when a pay result has one of the three listed pay
        // ids. A null payPostBean, from the manual-check or direct path, sends neither. Amounts
        // and link ids come from vipYeMxdataBean, so postVipChkAmt must have set it first.
        try {
        VipPostBean bean= new VipPostBean();
        bean.setOPER("DESC");
        bean.setTYPE_ID("60074");
        bean.setRCHG_RULE_ID("");

        // 微信、支付宝、多信支付时，需要传入PAY_ORD_ID（原支付ID）和THIRD_ORD_ID（第三方原订单D）
        if (payPostBean!=null) {
            switch (payPostBean.getPay_id()) {
                case "10002"://微信
                case "10003"://支付宝
                case "10004"://多信支付
                    if (payPostBean != null) {
                        bean.setPAY_ORD_ID(payPostBean.getPay_ord_id());
                        bean.setTHIRD_ORD_ID(payPostBean.getThird_ord_id());
                    }
                    break;
            }
        }

        bean.setCHG_USER_ID(""+SPUtils.getString("user_id",""));
        bean.setMALL_ID(SPUtils.getString("mall_id",""));
        bean.setVIP_ID(""+vipDetialBodyBean.getVip_id());

        if (vipYeMxdataBean!=null) {
            //按照交易金额填入
            bean.setRCHG_AMT("" + NumberUtil.bolTwo(vipYeMxdataBean.getRchg_amt()));
            bean.setGIFT_AMT("" + NumberUtil.bolTwo(vipYeMxdataBean.getGift_amt()));
            bean.setGIFT_PTS("");  //默认为空
            bean.setPAY_ACCT_ID("" + vipYeMxdataBean.getPay_acct_id());
            bean.setPAY_ACCT_LNG("" + vipYeMxdataBean.getPay_acct_lng());
            bean.setLINK_ORD_ID("" + vipYeMxdataBean.getOrd_id());
            bean.setPAY_REMARK("");   //默认为""
        }
            postVipAmt(bean);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }



    /*
 充值退款校验接口
  */
    private void postVipChkAmt(VipPostBean bean,int position){
        // Sends the DESC_CHK check to the VIP_AMT audit API. When the result equals the literal
        // sucess, the row at position is read again and a refund path is chosen by pay_acct_id.
        // Any other result shows the server's msg.
        try {
            Gson gson=new Gson();
            RetrofitUtils.setPostAuditApi("VIP_AMT", gson.toJson(bean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String json) {
                    try {
                        VipCzBodyBean bean = gson.fromJson(json, VipCzBodyBean.class);
                        if (bean.getResult().equals("sucess")) {
                            // The row is read by the position captured at tap time, so it stays
                            // correct only while the recharge list has not been reloaded since the
                            // tap.
                            String ordId = beanCzBdArrayList.get(position).getPay_ord_id();
                            String ThirdOrdId = beanCzBdArrayList.get(position).getThird_ord_id();
                            String payAcctId = beanCzBdArrayList.get(position).getPay_acct_id();
                            String payAcctLng = beanCzBdArrayList.get(position).getPay_acct_lng();
                            vipYeMxdataBean = beanCzBdArrayList.get(position);

                            switch (payAcctId){
                                case "10002": //微信
                                case "10003": //支付宝
                                case "10004": //多信支付

                                    // Among the three listed accounts, a pay order id that
                                    // contains the 人工核对 marker goes to the manual-check prompt,
                                    // and any other goes to the online refund dialog for the
                                    // recharge amount.
                                    if (vipYeMxdataBean.getPay_ord_id().contains(""+getContext().getString(R.string.人工核对))){
                                        zdThRgHdTs();
                                    }else{
                                        smPayLoading(payAcctId,ordId,ThirdOrdId,payAcctLng,beanCzBdArrayList.get(position).getRchg_amt());
                                    }
                                    break;
                                // 好哒支付 refunds online first (paySuccess records it); any
                                // other account records the refund at once with no pay result,
                                // so PAY_ORD_ID and THIRD_ORD_ID are left unset.
                                default:
                                    if (payAcctLng.equals("好哒支付")){
                                        smPayLoading(payAcctId,ordId,ThirdOrdId,payAcctLng,beanCzBdArrayList.get(position).getRchg_amt());

                                    } else {
                                        payRefundSucess(null);
                                    }
                                    break;
                            }
                        }else{
                            showTostView(bean.getMsg());
                        }
                    }catch (Exception e){
                        LogUtil.e("postGetVipClsInfo错误："+e.getMessage());
                    }
                }

                @Override
                public void Error(String Message) {
                    showTostView(Message);
                }

                @Override
                public void ErrorNoNetWork(String Message) {

                }

                @Override
                public void ErrorTokenFail(String Message) {

                }
            });
        }catch (Exception e){

        }
    }


    /**
     * Sends the final refund. On sucess it resets noPage to 1, shows the success toast, queues a
     * receipt print, and reloads page 1 of the recharge/refund table in replace mode. Any other
     * result shows the server's msg.
     */
    private void postVipAmt(VipPostBean bean){
        try {
            Gson gson=new Gson();
            RetrofitUtils.setPostAuditApi("VIP_AMT", gson.toJson(bean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String json) {
                    try {
                        VipCzBodyBean bean = gson.fromJson(json, VipCzBodyBean.class);
                        if (bean.getResult().equals("sucess")) {
                            noPage=1;
                            showTostView(getContext().getString(R.string.退款成功));
                            // The print task uses key dyj1001 and template sipVipCzTk, with the
                            // server response as JSON. Only a print error is reported to the user.
                            PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipVipCzTk", "" + new Gson().toJson(bean), new QueuePrintManager.PrintCallback() {
                                @Override
                                public void onPrintSuccess(String saledId) {
                                }

                                @Override
                                public void onPrintError(String saledId, String errorMsg) {
                                    showTostView(getContext().getString(R.string.打印失败)+":"+errorMsg);
                                }
                            });
                            postGetVipAmtInfo(true,false);

                        }else{
                            showTostView(bean.getMsg());
                        }
                    }catch (Exception e){
                        LogUtil.e("postGetVipClsInfo错误："+e.getMessage());
                    }
                }

                @Override
                public void Error(String Message) {
                    showTostView(Message);
                }

                @Override
                public void ErrorNoNetWork(String Message) {

                }

                @Override
                public void ErrorTokenFail(String Message) {

                }
            });
        }catch (Exception e){

        }
    }

}
