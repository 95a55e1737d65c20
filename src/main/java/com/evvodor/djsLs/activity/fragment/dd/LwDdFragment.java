/*
 * Lists point-of-sale orders one page at a time for a set of filters and shows them in a table
 * whose columns scroll sideways together with a header row. The filters are the time range, the
 * time type, the source, the state check boxes, the search text and the match mode. Any filter
 * change ends in postGetPosBillData, which turns the current view values into a SetBasePostBean,
 * sends it as JSON through RetrofitUtils and hands the parsed reply to dataAdapter. dataAdapter
 * fills the shared beanArrayList, refreshes the adapter and the totals line, and rewires the
 * scroll listeners. nowPage and queryGeneration are shared by every query path. Rows open detail,
 * whole-order refund or partial refund dialogs, each behind a permission check.
 */
package com.evvodor.djsLs.activity.fragment.dd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.XxDdMasterAdapter;
import com.evvodor.djsLs.activity.dloag.dd.BfTkSpXzDialog;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.ZdTkDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.XxDdBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.SelListDown;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Also listens for EventBus messages through EventBusUtils.MsgSuccessListener, though onMsgSuccess
 * leaves them unhandled.
 */
public class LwDdFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener{
    public static final String FRAGMENT_NAME = "线下订单";
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    @BindView(R.id.txHyXsTx)
    public TextView txHyXsTx;
    @BindView(R.id.txDdLyTx)
    public TextView txDdLyTx;
    @BindView(R.id.txSelDdLy)
    public TextView txSelDdLy;
    @BindView(R.id.txSelKdSj)
    public TextView txSelKdSj;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;
    @BindView(R.id.ckGdz)
    public CheckBox ckGdz;
    @BindView(R.id.ckYjz)
    public CheckBox ckYjz;
    @BindView(R.id.ckYZf)
    public CheckBox ckYZf;
    @BindView(R.id.ckYTk)
    public CheckBox ckYTk;

    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;

    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;
    @BindView(R.id.rbMh)
    public RadioButton rbMh;
    @BindView(R.id.rbJq)
    public RadioButton rbJq;
    @BindView(R.id.rgJzMh)
    public RadioGroup rgJzMh;
    @BindView(R.id.txSelDdLyId)
    public TextView txSelDdLyId;
    @BindView(R.id.txSelKdSjId)
    public TextView txSelKdSjId;
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.constraintLayout9)
    public ConstraintLayout constraintLayout9;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.txZhi)
    public TextView txZhi;
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    /**
     * Read from SPUtils once in initViewsAndEvents and sent with every query; if the preference is
     * missing it stays "".
     */
    private String mallId;
    private String userId;
    /**
     * Rows per request, sent as PAGE_SIZE.
     */
    private int pageSize=20;
    /**
     * One-based page number sent as NOW_PAGE. Every fresh query resets it to 1 and load-more
     * raises it by one. A failed or empty load-more lowers it again, so the same page is asked for
     * next time.
     */
    private int nowPage=1;
    /**
     * Raised by every fresh query and left unchanged by load-more. A reply is used only if this
     * value is still the one its request captured.
     */
    private int queryGeneration = 0;
    private LwDdDetialDialog lwDdDetialDialog;
    private BfTkSpXzDialog returnShopPriceDialog;

    //数据库-support
    private DaoSession daoOrderSession;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_PayDao tPosPayDao;
    private Unbinder bind;
    private XxDdMasterAdapter xxDdMasterAdapter;
    /**
     * One list instance kept for the whole fragment life and handed to the adapter after every
     * reply. Fresh queries replace its contents and load-more appends to them.
     */
    private List<XxDdBodyBean.DataBean> beanArrayList=new ArrayList<>();
    private List<Pro_Info> kcList=new ArrayList<>();
    /**
     * True only after the user opens a start or end time picker. While it is false, changes to the
     * two time texts do not start a query, so preset buttons can set both texts and then query
     * once.
     */
    private boolean isDataTime=false;
    private ZdTkDialog zdTkDialog;
    /**
     * Kept so setupScrollListeners can remove the previous listener before adding a new one;
     * otherwise listeners would pile up on every reply.
     */
    private RecyclerView.OnScrollListener tableScrollListener;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_xx_dd;
    }

    public float getSizeInDp() {
        return 0;
    }
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Always attaches an empty Bundle.
     */
    public static LwDdFragment newInstance() {
        Bundle args = new Bundle();
        LwDdFragment fragment = new LwDdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the "fragment_name" entry only when the fragment has no arguments at all.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first, because every later step reads the @BindView fields.
        bind = ButterKnife.bind(this, rootView);
        try {
            // The default range (today, from 00:00:00 to 23:59:59) is written before initData
            // attaches the text watchers, so it does not start a query by itself.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd()+" 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd()+" 23:59:59");
            mallId = SPUtils.getString("mall_id","");
            userId = SPUtils.getString("user_id","");
            // The order matters: the adapter made in initRecyclerView must exist before initData's
            // listeners can deliver replies to dataAdapter. Any exception here is only printed,
            // which can leave later steps undone.
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onFirstUserVisible() {
        // The first time the page is shown, it behaves like any later time.
        try {
            onUserVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onUserVisible() {
        try {
            // autoRefresh starts the layout's refresh, which reaches onRefresh in initData and so
            // runs a fresh page-1 query without the loading dialog.
            nowPage=1;
            refreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFragmentDestroy() {
        if(bind!=null){
            bind.unbind();
        }
    }

    /**
     * Fills only the DAO references that are still null, so calling it again keeps the existing
     * session and DAOs.
     */
    private void initDaoSession(){
        try {
            if(daoOrderSession==null){
                daoOrderSession= BaseApp.getInstance().getOrderDaoSession();
            }
            if(tPosMasterDao==null){
                tPosMasterDao=daoOrderSession.getT_Pos_MasterDao();
            }
            if(tPosDetailDao==null){
                tPosDetailDao=daoOrderSession.getT_Pos_DetailDao();
            }
            if(tPosPayDao==null){
                tPosPayDao=daoOrderSession.getT_Pos_PayDao();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        try {
            LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getContext());
            categoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recTableCount.setLayoutManager(categoryLayoutManager);
            // A fixed size is declared here, and the list is refreshed later with
            // notifyDataSetChanged.
            recTableCount.setHasFixedSize(true);

            xxDdMasterAdapter=new XxDdMasterAdapter(getContext());
            recTableCount.setAdapter(xxDdMasterAdapter);

            // The first wiring of the scroll sync and row clicks; dataAdapter repeats it after
            // every reply.
            setupScrollListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData(){
        try {
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout1) {
                    // Load-more: move to the next page and append (second argument true) without
                    // the loading dialog. The spinner is closed right after the request is sent,
                    // not when the reply arrives.
                    nowPage++;
                    postGetPosBillData(false,true);
                    refreshLayout1.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout1) {
                    // Pull-to-refresh goes back to page 1 and replaces the list.
                    nowPage=1;
                    postGetPosBillData(false,false);
                    refreshLayout1.finishRefresh();
                }
            });
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Reacts only to picker-driven edits (see isDataTime). The preset buttons in
                    // onClick clear the flag before writing the texts.
                    if (isDataTime){
                        nowPage=1;
                        postGetPosBillData(true,false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txSelOverTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (isDataTime){
                        nowPage=1;
                        postGetPosBillData(true,false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txSelKdSjId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Unlike the time fields, any change to this text starts a fresh page-1 query
                    // with the loading dialog.
                    nowPage=1;
                    postGetPosBillData(true,false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            txSelDdLyId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    nowPage=1;
                    postGetPosBillData(true,false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // A click or a gain of focus on the search box opens the soft keyboard. The search
            // text itself is only read when a query is built.
            edTsDdCx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSoftInput();
                }
            });
            edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus){
                        showSoftInput();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isShowLoading is passed on to RetrofitUtils. isRefresh true means load-more: keep the
     * current generation and append the page. isRefresh false means a fresh query: take a new
     * generation and replace the list.
     */
    private void postGetPosBillData(boolean isShowLoading,final boolean isRefresh) {
        try {
            // Example: a fresh query takes generation 4 while a reply for 3 is still on its way.
            // When the reply for 3 arrives it is dropped. A load-more sent during generation 4
            // keeps 4, so its reply is used unless another fresh query starts first.
            final int generation = isRefresh ? queryGeneration : ++queryGeneration;
            SetBasePostBean setBasePostBean=new SetBasePostBean();
            setBasePostBean.setOPER("POS_ORD_LIST");
            setBasePostBean.setDSP_CA("SIM");
            setBasePostBean.setMALL_ID(mallId+"");
            setBasePostBean.setCHG_USER_ID(userId+"");////操作人
            setBasePostBean.setTIME_F_TYPE(txSelKdSjId.getText().toString()+"");
            setBasePostBean.setSTART_TIME(txSelStartTime.getText().toString()+"");
            setBasePostBean.setOVER_TIME(txSelOverTime.getText().toString()+"");
            setBasePostBean.setLOGIN_MALL_ID(SPUtils.getString("mall_id","")+"");
            // Each checked state box adds a fixed code and a comma, and the last comma is cut off.
            // With ckGdz and ckYTk checked this gives "20005,20007"; with none checked it gives ""
            // and no cut is made.
            String str="";
            if (ckGdz.isChecked()){
                str+="20005"+",";
            }
            if (ckYjz.isChecked()){
                str+="20006"+",";
            }
            if (ckYTk.isChecked()){
                str+="20007"+",";
            }
            if (ckYZf.isChecked()){
                str+="20008"+",";
            }
            if (str.length()>0){
                str=str.substring(0,str.length()-1);
            }
            setBasePostBean.setSTATE_ID(str+"");
            setBasePostBean.setCHG_FROM(txSelDdLyId.getText().toString()+"");
            setBasePostBean.setQRY_TXT(edTsDdCx.getText().toString()+"");
            setBasePostBean.setPAGE_SIZE(pageSize+"");
            setBasePostBean.setNOW_PAGE(nowPage+"");
            // The FZY_YN flag is "Y" when rbMh is checked and "N" otherwise.
            if (rbMh.isChecked()){
                setBasePostBean.setFZY_YN("Y");
            }else {
                setBasePostBean.setFZY_YN("N");
            }
            Gson gson=new Gson();
            // The callback runs later, so it reads nowPage and queryGeneration as they are then,
            // not as they were when the request was sent.
            RetrofitUtils.setPostQueryData("GET_POS_MASTER", gson.toJson(setBasePostBean), getContext(), isShowLoading, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String responseText) {
                    try {
                        // Stale replies are ignored completely, so the list and the totals line
                        // are left as they are.
                        if (generation != queryGeneration) {
                            return;
                        }
                        XxDdBodyBean xxDdBodyBean=gson.fromJson(responseText,XxDdBodyBean.class);
                        dataAdapter(xxDdBodyBean,isRefresh);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String msg) {
                    try {
                        // A failed load-more gives back the page it had claimed, for example from
                        // 3 to 2, so the next load-more asks for page 3 again. A failed fresh
                        // query leaves nowPage at 1. The three error callbacks handle this the
                        // same way.
                        if (isRefresh&&nowPage>1){ nowPage--; }
                        showTostView(msg);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try {
                        if (isRefresh&&nowPage>1){ nowPage--; }
                        showTostView(msg);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try {
                        if (isRefresh&&nowPage>1){ nowPage--; }
                        showTostView(msg);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Builds the list and the totals line from one parsed reply. isRefresh has the same meaning as
     * in postGetPosBillData.
     */
    private void dataAdapter(XxDdBodyBean xxDdBodyBean,boolean isRefresh) {
        try {
            if (xxDdBodyBean!=null&&xxDdBodyBean.getData().size()>0){
                // Append mode adds the new page after the rows already shown. Fresh mode first
                // clears the list, so only the new rows remain.
                if (isRefresh){
                    beanArrayList.addAll(xxDdBodyBean.getData());
                }else {
                    beanArrayList.clear();
                    beanArrayList.addAll(xxDdBodyBean.getData());
                }
                if (xxDdMasterAdapter!=null){
                    xxDdMasterAdapter.setNewData(beanArrayList);
                    xxDdMasterAdapter.notifyDataSetChanged();
                }
            }else {
                // An empty fresh result clears the table. An empty load-more keeps the rows and
                // gives back the page, for example from 5 to 4.
                if (!isRefresh){
                    beanArrayList.clear();
                    if (xxDdMasterAdapter!=null){
                        xxDdMasterAdapter.setNewData(beanArrayList);
                        xxDdMasterAdapter.notifyDataSetChanged();
                    }
                }else {
                    if (nowPage>1){
                        nowPage--;
                    }
                }
            }
            // Runs after every reply, empty or not, so the scroll and click listeners are wired
            // again each time.
            if (xxDdMasterAdapter!=null){
                setupScrollListeners();
            }
            // The totals line shows the row count from getTotal().getTr() followed by four
            // amounts. If the reply or its total block is null, it shows a count of 0 and no
            // amounts, even in append mode.
            if (xxDdBodyBean!=null&&xxDdBodyBean.getTotal()!=null){
                String strDdLiset=getString(R.string.共)+" "+xxDdBodyBean.getTotal().getTr()+" "+getString(R.string.条)+"  ";
                // Without the "dd_xslbzje" permission each amount is shown as "*.**". With it,
                // each amount is formatted by NumberUtil.bolTwo.
                if (!QxQueryUtil.getInstance().queryQxNoAuth(getActivity(),"dd_xslbzje")){
                    strDdLiset=strDdLiset+getString(R.string.总金额_)+" "+"*.**"+"  ";
                    strDdLiset=strDdLiset+getString(R.string.总优惠_)+" "+"*.**"+"  ";
                    strDdLiset=strDdLiset+getString(R.string.总应收_)+" "+"*.**"+"  ";
                    strDdLiset=strDdLiset+getString(R.string.总实收_)+" "+"*.**"+"  ";
                }else {
                    strDdLiset=strDdLiset+getString(R.string.总金额_)+" "+NumberUtil.bolTwo(xxDdBodyBean.getTotal().getOrd_amt())+"  ";
                    strDdLiset=strDdLiset+getString(R.string.总优惠_)+" "+NumberUtil.bolTwo(xxDdBodyBean.getTotal().getOrd_dis_amt())+"  ";
                    strDdLiset=strDdLiset+getString(R.string.总应收_)+" "+NumberUtil.bolTwo(xxDdBodyBean.getTotal().getOrd_must_amt())+"  ";
                    strDdLiset=strDdLiset+getString(R.string.总实收_)+" "+NumberUtil.bolTwo(xxDdBodyBean.getTotal().getOrd_pay_amt())+"  ";
                }
                txDdDbHz.setText(strDdLiset+"");
            }else {
                String strDdLiset=getString(R.string.共)+" "+"0"+" "+getString(R.string.条)+"  ";
                txDdDbHz.setText(strDdLiset+"");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the "dd_xq" permission. While a detail dialog is already showing, further taps do
     * nothing.
     */
    private void showDetailDloag(String reqId,String ordId) {
        try {
            if (!QxQueryUtil.getInstance().queryQx(getActivity(),"dd_xq")){
                return;
            }
            if (lwDdDetialDialog!=null&&lwDdDetialDialog.isShowing()){

            }else {
                lwDdDetialDialog=new LwDdDetialDialog(getActivity(),reqId,ordId);
                lwDdDetialDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Buttons and boxes that change a filter start a fresh page-1 query with the loading dialog
     * shown. Selectors open a chooser, and the time fields open a picker.
     */
    @OnClick({R.id.txSelKdSj, R.id.txSelStartTime, R.id.txSelOverTime, R.id.rbJt, R.id.rbZt,
            R.id.rbBz, R.id.rbBy, R.id.rbJq, R.id.rbMh, R.id.txChaCun, R.id.txSelDdLy,
            R.id.txSelDdLyId, R.id.ckGdz, R.id.ckYjz, R.id.ckYTk, R.id.ckYZf})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txChaCun:
            case R.id.ckGdz:
            case R.id.ckYjz:
            case R.id.ckYZf:
            case R.id.ckYTk:
                nowPage=1;
                postGetPosBillData(true,false);
                break;
            case R.id.rbJt:
                // The flag is cleared before the texts are set, so the time watchers stay quiet
                // and exactly one query is sent below. getOldDate(-1), the week bounds and the
                // month bounds cover the other presets the same way.
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd()+" 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd()+" 23:59:59");
                nowPage=1;
                postGetPosBillData(true,false);
                break;
            case R.id.rbZt:
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getOldDate(-1)+" 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1)+" 23:59:59");
                nowPage=1;
                postGetPosBillData(true,false);
                break;
            case R.id.rbBz:
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek()+" 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek()+" 23:59:59");
                nowPage=1;
                postGetPosBillData(true,false);
                break;
            case R.id.rbBy:
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth()+" 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth()+" 23:59:59");
                nowPage=1;
                postGetPosBillData(true,false);
                break;
            case R.id.txSelKdSj:
                // popSelSetting gets both the display view and the id view. A later change to the
                // id view starts a query through its watcher in initData.
                popSelSetting(txSelKdSj, txSelKdSjId, SelListDown.getDdTimeType(getContext()), 1);
                break;
            case R.id.txSelDdLy:
            case R.id.txSelDdLyId:
                popSelSetting(txSelDdLy, txSelDdLyId, SelListDown.getDdChgFromType(getContext()), 1);
                break;
            case R.id.txSelStartTime:
                // Set before the picker opens, so when the picked value changes the time text, the
                // watcher starts a page-1 query.
                isDataTime=true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:
                isDataTime=true;
                selDateTimeDialog(txSelOverTime);
                break;
        }
    }

    private void zdTkDlog(String reqId,String ordId,String bustime) {
        try {
            // Whole-order refund is gated by the "dd_zdtk" (整单退款) permission key. A second tap
            // while the dialog is showing does nothing.
            if (!QxQueryUtil.getInstance().queryQx(getActivity(),"dd_zdtk")){
                return;
            }
            if (zdTkDialog!=null&&zdTkDialog.isShowing()){

            }else {
                zdTkDialog=new ZdTkDialog(getActivity(),reqId,ordId,bustime);
                zdTkDialog.show();
                // On success the list goes back to page 1 and is queried again. The dialog is then
                // closed and the reference cleared, so the next tap builds a new dialog.
                zdTkDialog.setOnSuccessLiner(new ZdTkDialog.OnSuccessLiner() {
                    @Override
                    public void onSuccess() {
                        nowPage=1;
                        postGetPosBillData(true,false);
                        if (zdTkDialog!=null&&zdTkDialog.isShowing()){
                            zdTkDialog.finishDialog();
                            zdTkDialog=null;
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    private void bfTkDlog(String reqId,String ordId) {
        try {
            // Partial refund is gated by the "dd_bftk" (部分退款) permission key. A second tap while
            // the dialog is showing does nothing.
            if (!QxQueryUtil.getInstance().queryQx(getActivity(),"dd_bftk")){
                return;
            }
            if (returnShopPriceDialog!=null&&returnShopPriceDialog.isShowing()){

            }else {
                returnShopPriceDialog=new BfTkSpXzDialog(getActivity(),reqId,ordId);
                returnShopPriceDialog.show();
                // Works like the whole-order refund: reload page 1, then close and clear the
                // dialog.
                returnShopPriceDialog.setOnSuccessLiner(new BfTkSpXzDialog.OnSuccessLiner() {
                    @Override
                    public void onSuccess() {
                        nowPage=1;
                        postGetPosBillData(true,false);
                        if (returnShopPriceDialog!=null&&returnShopPriceDialog.isShowing()){
                            returnShopPriceDialog.finishDialog();
                            returnShopPriceDialog=null;
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {

    }

    /**
     * 注册列表滚动、表头横向滚动及子项滚动/点击的监听，使表头与各项的横向位置保持一致
     */
    private void setupScrollListeners() {
        // The method is called again after every reply. The old list listener is removed first so
        // that each scroll runs the sync only once.
        if (tableScrollListener != null) {
            recTableCount.removeOnScrollListener(tableScrollListener);
        }
        tableScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表滚动时同步各项的横向偏移，不触发刷新
                syncScrollWithItems();
            }
        };
        recTableCount.addOnScrollListener(tableScrollListener);

        // 表头横向滚动监听：同步到所有item的横向滚动容器
        horScrollview.setOnCustomScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 将表头的滚动位置同步到所有item
            syncHeaderScrollToItems(scrollX);
        });

        // 子Item滚动监听：同步表头滚动，并处理退款与详情点击
        if (xxDdMasterAdapter != null) {
            // A row that scrolls sideways moves the header to the same scrollX. Taps on a row's
            // refund or detail view come back through onItemClickLinticer.
            xxDdMasterAdapter.setOnContentScrollListener(new XxDdMasterAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    if (horScrollview != null) {
                        horScrollview.scrollTo(scrollX, 0);
                    }
                }

                @Override
                public void onItemClickLinticer(View view, XxDdBodyBean.DataBean dataBean, int position) {
                    switch (view.getId()) {
                        case R.id.txTuiKuan:
                            // Refund is refused when the refunded amount has reached the paid
                            // amount, or when refund_bal_num is 0 or less. Both cases show the
                            // "fully refunded" message. For example, with refund_amt "50" and
                            // ord_pay_amt "50" the refund is refused.
                            if (NumberUtil.parseFloat(dataBean.getRefund_amt()) >= NumberUtil.parseFloat(dataBean.getOrd_pay_amt())) {
                                showTostView(getString(R.string.订单已经全部退款));
                            } else if (NumberUtil.parseFloat(dataBean.getRefund_bal_num()) <= 0.0f) {
                                showTostView(getString(R.string.订单已经全部退款));
                            } else {
                                // In this dialog the success button leads to the whole-order
                                // refund and the cancel button leads to the partial refund. Each
                                // path still goes through its own permission check.
                                new TostDialog(getActivity(), getString(R.string.请选择退款方式)).setTostDialogClickLiner(new TostDialogClickLiner() {
                                    @Override
                                    public void onSucessClick() {
                                        zdTkDlog(dataBean.getReq_id(), dataBean.getOrd_id(), dataBean.getBus_time());
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        // Orders whose type id equals "20013" get a message and no
                                        // partial-refund dialog, so only the whole-order path is
                                        // left for them.
                                        if (dataBean.getOrd_type_id().equals("20013")) {
                                            showTostView(getString(R.string.本单为团购核销单_无法部分退款_请使用整单退款));
                                        } else {
                                            bfTkDlog(dataBean.getReq_id(), dataBean.getOrd_id());
                                        }
                                    }
                                }).setCancelText(getString(R.string.部分退款)).setSuccessText(getString(R.string.整单退款)).show();
                            }
                            break;
                        case R.id.txXiangQing:
                            showDetailDloag(dataBean.getReq_id(), dataBean.getOrd_id());
                            break;
                    }
                }
            });
        }
    }

    /**
     * 同步表头的滚动位置到所有item中的横向滚动容器
     * @param scrollX 表头的当前滚动位置
     */
    private void syncHeaderScrollToItems(int scrollX) {
        // Moves each cached row holder, not only the rows on screen, to the header's scrollX. Rows
        // that are not in getViewHolderCacheList are not moved.
        if (xxDdMasterAdapter != null) {
            List<XxDdMasterAdapter.ItemViewHolder> cacheList = xxDdMasterAdapter.getViewHolderCacheList();
            if (cacheList != null && !cacheList.isEmpty()) {
                for (XxDdMasterAdapter.ItemViewHolder holder : cacheList) {
                    if (holder != null && holder.horScrollview != null) {
                        // 将当前滚动位置同步到每个item的滚动容器
                        holder.horScrollview.scrollTo(scrollX, 0);
                    }
                }

            }
        }
    }

    /**
     * 同步各项的横向滚动位置（列表滚动时调用，不触发刷新）
     */
    private void syncScrollWithItems() {
        // Moves every cached row to the offset kept by the adapter (getOffestX) instead of the
        // header's value. It runs on every vertical scroll, so newly bound rows line up with the
        // others.
        if (xxDdMasterAdapter != null) {
            List<XxDdMasterAdapter.ItemViewHolder> cacheList = xxDdMasterAdapter.getViewHolderCacheList();
            if (cacheList != null && !cacheList.isEmpty()) {
                for (XxDdMasterAdapter.ItemViewHolder holder : cacheList) {
                    if (holder != null && holder.horScrollview != null) {
                        // 同步滚动位置
                        holder.horScrollview.scrollTo(xxDdMasterAdapter.getOffestX(), 0);
                    }
                }
            }
        }
    }

}
