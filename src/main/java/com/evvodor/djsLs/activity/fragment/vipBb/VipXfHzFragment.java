/*
 * Shows a paged list of VIP consumption records, filtered by time range, mall, user, type and a
 * free-text query, with a total-count label. Each filter change, refresh or load-more calls
 * postGetPosBillData, which posts the current filter values as JSON and hands the parsed reply to
 * dataAdapter. dataAdapter merges or replaces rows in beanArrayList and pushes them to the
 * adapter. The counter queryGeneration lets only the newest filter or refresh query update the
 * list, and nowPage is rolled back when a load-more fails or comes back empty.
 * setupScrollListeners keeps the horizontal scroll of the table header and of every row in step.
 */
package com.evvodor.djsLs.activity.fragment.vipBb;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.VipCzJyMxAdapter;
import com.evvodor.djsLs.activity.dloag.dd.BfTkSpXzDialog;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.ZdTkDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.VipCzJyMxBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.DateUtils;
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
 * Each query, whether from a filter change, refresh or load-more, goes through postGetPosBillData.
 * Only the newest generation of replies reaches dataAdapter.
 */
public class VipXfHzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    public static final String FRAGMENT_NAME = "消费汇总";
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    //头部滚操作
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;
    //合计显示
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;

    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.txSelStartTime)
    public TextView txSelStartTime;
    @BindView(R.id.txSelOverTime)
    public TextView txSelOverTime;

    @BindView(R.id.txSelXzMdId)
    public TextView txSelXzMdId;
    @BindView(R.id.txSelXzMdName)
    public TextView txSelXzMdName;
    @BindView(R.id.txXzMdTx)
    public TextView txXzMdTx;
    @BindView(R.id.rgCxTj)
    public RadioGroup rgCxTj;
    @BindView(R.id.rbJt)
    public RadioButton rbJt;
    @BindView(R.id.rbZt)
    public RadioButton rbZt;
    @BindView(R.id.rbBz)
    public RadioButton rbBz;
    @BindView(R.id.rbBy)
    public RadioButton rbBy;



    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;

    @BindView(R.id.txZhi)
    public TextView txZhi;

    @BindView(R.id.txYwUserId)
    public TextView txYwUserId;
    @BindView(R.id.txYwUserName)
    public TextView txYwUserName;

    /**
     * Rows requested per page; sent as text in PAGE_SIZE.
     */
    private int pageSize =20;
    /**
     * One-based page sent as NOW_PAGE. Refreshes and filter changes reset it to 1, load-more
     * raises it, and failed or empty load-mores lower it again.
     */
    private int nowPage =1;
    /**
     * Raised by each query that is not a load-more; a reply is applied only if the generation it
     * captured still equals this value.
     */
    private int queryGeneration = 0;
    /**
     * Filled from SPUtils only while null, so a value set before the views are built is kept.
     */
    private String mallId;
    private String mallName;
    @BindView(R.id.txCzLxName)
    public TextView txCzLxName;

    @BindView(R.id.txCzLxId)
    public TextView txCzLxId;

    @BindView(R.id.txCzLxTx)
    public TextView txCzLxTx;


    private VipCzJyMxAdapter dataAdapter;
    /**
     * Kept so the previous listener can be removed before a new one is added, since
     * setupScrollListeners runs again after every data load.
     */
    private RecyclerView.OnScrollListener contentScrollListener;
    /**
     * Rows shown by the adapter: cleared and refilled on a first-page reply, appended to on a
     * load-more reply.
     */
    private List<VipCzJyMxBodyBean.DataBean> beanArrayList=new ArrayList<VipCzJyMxBodyBean.DataBean>();

    //单据退款
    private ZdTkDialog zdTkDialog;
    private BfTkSpXzDialog returnShopPriceDialog;
    private LwDdDetialDialog lwDdDetialDialog;
    private String userId;
    private String userName;
    /**
     * Gates the two time-field watchers. It is true only after a time field is tapped for manual
     * picking, so preset buttons that rewrite both fields do not fire two extra queries.
     */
    private boolean isDataTime=false;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.constraintLayout9)
    public LinearLayout constraintLayout9;

    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.tx_top2)
    public TextView txTop2;

    public VipXfHzFragment() {
        super();
    }


    /**
     * Always attaches an empty Bundle, so onCreate finds arguments present when the fragment is
     * built this way.
     */
    public static VipXfHzFragment newInstance() {
        Bundle bundle = new Bundle();
        VipXfHzFragment vipCzJyMxFragment = new VipXfHzFragment();
        vipCzJyMxFragment.setArguments(bundle);
        return vipCzJyMxFragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment_name argument only when no arguments exist at all.
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_cz_jy_mx;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    private Unbinder bind;

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first; every later step touches the bound views.
        bind = ButterKnife.bind(this, rootView);
        try {
            // Default range is the whole current day, from 00:00:00 to 23:59:59.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd()+" 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd()+" 23:59:59");
            if (mallId==null) {
                mallId=SPUtils.getString("mall_id","");
            }
            if (mallName==null) {
                mallName= SPUtils.getString("mall_name","");
            }
            if (userId==null) {
                userId=SPUtils.getString("user_id","");
            }
            if (userName==null) {
                userName= SPUtils.getString("user_name","");
            }
            txYwUserName.setText(userName);

            txSelXzMdId.setText(mallId);
            txSelXzMdName.setText(mallName);
            // "ALL" is sent as TYPE_ID until a type is picked from the list.
            txCzLxId.setText("ALL");
            txCzLxName.setText(""+getString(R.string.全部类型));
            // These texts are set before initData adds the text watchers, so filling them here
            // triggers no query; the first load comes from onFirstUserVisible instead.
            initDaoSession();
            initRecyclerView();
            initData();
        }catch (Exception e){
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
    public void onMsgSuccess(BaseMessageBean smg) {
    }

    @Override
    protected void onFirstUserVisible() {
        // 加载首屏数据
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // Starts the refresh listener's onRefresh, which resets to page 1 and queries without
            // a loading dialog.
            refreshLayout.autoRefresh();
            //弹出输入法
            showSoftInput();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFragmentDestroy() {

        // Releases the ButterKnife bindings made in initViewsAndEvents; bind stays null if the
        // views were never built.
        if (bind!=null) {
            bind.unbind();
        }
    }

    private void initDaoSession() {


    }

    private void initRecyclerView() {
       try {
           LinearLayoutManager llm = new LinearLayoutManager(getContext());
           llm.setOrientation(LinearLayoutManager.VERTICAL);
           recTableCount.setLayoutManager(llm);
           // The adapter must exist before setupScrollListeners, which registers a row-scroll
           // callback on it.
           recTableCount.setHasFixedSize(true);


           dataAdapter = new VipCzJyMxAdapter(getContext());
           recTableCount.setAdapter(dataAdapter);
           
           // 设置滚动监听器，实现头部和列表的联动
           setupScrollListeners();
       }catch (Exception e){
           e.printStackTrace();
       }



    }



    private void initData() {
      try {

          // Pull-down and pull-up both query without a dialog. Load-more keeps the current
          // generation, so its reply is still accepted unless a newer refresh or filter query has
          // started.
          refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
              @Override
              public void onLoadMore(RefreshLayout refreshlayout) {
                  // Moves to the next page before posting. If the request errors, the Error
                  // callbacks take it back; if the page comes back empty, dataAdapter does.
                  nowPage ++;
                  postGetPosBillData(false,true);
                  // Closes the load-more indicator as soon as the request is posted, without
                  // waiting for the reply; onRefresh does the same with finishRefresh.
                  refreshlayout.finishLoadMore();
              }

              @Override
              public void onRefresh(RefreshLayout refreshLayout) {
                  nowPage =1;
                  postGetPosBillData(false,false);
                  refreshLayout.finishRefresh();
              }
          });


          //时间选择监听
          txSelStartTime.addTextChangedListener(new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                  // Only a manual pick reloads here. Preset buttons clear the flag first and then
                  // send one query of their own after setting both fields.
                  if (isDataTime) {
                      nowPage =1;
                      postGetPosBillData(true,false);
                  }
              }

              @Override
              public void afterTextChanged(Editable s) {

              }
          });

          //时间选择监听
          txSelOverTime.addTextChangedListener(new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                  if (isDataTime) {
                      nowPage =1;
                      postGetPosBillData(true,false);
                  }

              }

              @Override
              public void afterTextChanged(Editable s) {

              }
          });

          //用户选择监听
          txYwUserId.addTextChangedListener(new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                      // Any change to the user id text reloads from page 1 with a dialog, with no
                      // isDataTime check.
                      nowPage =1;
                      postGetPosBillData(true,false);
              }

              @Override
              public void afterTextChanged(Editable s) {

              }
          });
          //分类选择监听
          txCzLxId.addTextChangedListener(new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                      nowPage =1;
                      postGetPosBillData(true,false);

              }

              @Override
              public void afterTextChanged(Editable s) {

              }
          });
          //店铺选择监听
          txSelXzMdId.addTextChangedListener(new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                     // Changing the mall id reloads from page 1; the visible mall name has no
                     // watcher.
                     nowPage =1;
                      postGetPosBillData(true,false);

              }

              @Override
              public void afterTextChanged(Editable s) {

              }
          });
          //过滤点击
          edTsDdCx.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  showSoftInput();
              }
          });
          // Only shows the keyboard. The query text itself has no watcher and is read only when a
          // query runs, for example from the txChaCun click.
          edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean b) {
                  if (b) {
                      showSoftInput();
                  }
              }
          });


      }catch (Exception e){
          e.printStackTrace();
      }

    }

    @OnClick({R.id.rbJt, R.id.rbZt, R.id.rbBz, R.id.rbBy, R.id.txSelStartTime, R.id.txSelOverTime, R.id.txSelXzMdName,R.id.txYwUserName, R.id.txChaCun,R.id.txCzLxName})
    public void onClick(View view) {
        // Preset buttons rewrite both time fields and query once. Time-field clicks only arm
        // isDataTime and open a picker. Mall, user and type clicks open selectors, and the
        // watchers on the linked id views run the reload.
        switch (view.getId()) {
            case R.id.rbJt:
                // Cleared before setText so the time watchers ignore these two writes; the
                // explicit call below then sends a single query.
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd()+" 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd()+" 23:59:59");
                nowPage =1;
                postGetPosBillData(true,false);
                break;
            case R.id.rbZt:
                isDataTime=false;
                // getOldDate(-1) yields the day before today, so the range covers all of
                // yesterday, from 00:00:00 to 23:59:59.
                txSelStartTime.setText(DateUtils.getOldDate(-1)+" 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1)+" 23:59:59");
                nowPage =1;
                postGetPosBillData(true,false);
                break;
            case R.id.rbBz:
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getFirstDayOfWeek()+" 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfWeek()+" 23:59:59");
                nowPage =1;
                postGetPosBillData(true,false);
                break;
            case R.id.rbBy:
                isDataTime=false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth()+" 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth()+" 23:59:59");
                nowPage =1;
                postGetPosBillData(true,false);
                break;
            case R.id.txSelStartTime:
                // Stays true after the pick until a preset button is clicked, so any later write
                // to either time field also reloads.
                isDataTime=true;
                selDateTimeDialog(txSelStartTime);
                break;
            case R.id.txSelOverTime:
                isDataTime=true;
                selDateTimeDialog(txSelOverTime);
                break;
            // Passes both the name and id views. Only a change to the id view's text starts a
            // reload.
            case R.id.txSelXzMdName:
               selMallXz(txSelXzMdName,txSelXzMdId);
                break;
            case R.id.txYwUserName:
                selMallWlXz(txYwUserName,txYwUserId);
                break;
            // Manual reload that also picks up the current query text from edTsDdCx.
            case R.id.txChaCun:
                nowPage =1;
                postGetPosBillData(true,false);
                break;
            // The list comes from SelListDown.getYwLxFromType; the reload comes from the txCzLxId
            // watcher when that view changes.
            case R.id.txCzLxName:
               popSelSetting(txCzLxName,txCzLxId, SelListDown.getYwLxFromType(getContext()),1);
                break;

            default:
                break;
        }
    }

    /**
     * 获取数据
     */
    private void postGetPosBillData(boolean isShowDialog,boolean isLoadMore) {
        try {
            // Pre-increment gives a new query a fresh number. For example, a refresh gets 1; a
            // filter change before it returns gets 2; the reply for 1 is then dropped in Success.
            final int generation = isLoadMore ? queryGeneration : ++queryGeneration;

            SetBasePostBean setBasePostBean=new SetBasePostBean();
            setBasePostBean.setOPER("POS_TOTAL");
            setBasePostBean.setDSP_CA("WIN");
            // Concatenating with "" turns each CharSequence or int into a String for the bean.
            setBasePostBean.setMALL_ID(""+txSelXzMdId.getText().toString());
            setBasePostBean.setCHG_USER_ID(""+txYwUserId.getText().toString());
            setBasePostBean.setSTART_TIME(""+txSelStartTime.getText().toString());
            setBasePostBean.setOVER_TIME(""+txSelOverTime.getText().toString());
            setBasePostBean.setQRY_TXT(""+edTsDdCx.getText().toString());
            setBasePostBean.setPAGE_SIZE(""+pageSize);
            setBasePostBean.setNOW_PAGE(""+nowPage);
            setBasePostBean.setFZY_YN("Y");
            setBasePostBean.setHIT_YN("Y");
            setBasePostBean.setTYPE_ID(""+txCzLxId.getText().toString());
            // The login mall always comes from stored preferences, while MALL_ID follows the mall
            // picked in the view.
            setBasePostBean.setLOGIN_MALL_ID(""+SPUtils.getString("mall_id",""));
            Gson gson = new Gson();
            String jsonBr = gson.toJson(setBasePostBean);
            // The bean goes out as a Gson JSON string under the operation name
            // "GET_VIP_CONS_DETAIL"; isShowDialog is true for filter changes and false for refresh
            // and load-more.
            RetrofitUtils.setPostQueryData("GET_VIP_CONS_DETAIL",jsonBr, getContext(), isShowDialog, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String json) {
                    try {
                        // Stale replies are skipped before parsing, so a slow earlier query cannot
                        // overwrite rows from a newer filter.
                        if (generation != queryGeneration) {
                            return;
                        }
                        // The same Gson instance that serialized the request parses the reply into
                        // VipCzJyMxBodyBean.
                        VipCzJyMxBodyBean dataBean = gson.fromJson(json, VipCzJyMxBodyBean.class);
                        dataAdapter(dataBean,isLoadMore);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String err) {
                    try {
                        // Undoes the increment from onLoadMore so the next pull asks for the same
                        // page again. The floor of 1 keeps the page number at 1 or above.
                        if (isLoadMore && nowPage>1) nowPage--;
                        showTostView(err);
                    }catch (Exception e){

                    }

                }

                @Override
                public void ErrorNoNetWork(String err) {
                    try {
                        if (isLoadMore && nowPage>1) nowPage--;
                        showTostView(err);
                    }catch (Exception e){

                    }

                }

                @Override
                public void ErrorTokenFail(String err) {
                    try {
                        if (isLoadMore && nowPage>1) nowPage--;
                        showTostView(err);
                    }catch (Exception e){

                    }

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 数据处理数据填充
     */
    private void dataAdapter(VipCzJyMxBodyBean brBodyBean,boolean isLoadMore) {
        try {

            // A non-empty page either extends the list, on load-more, or replaces it, on page 1.
            if (brBodyBean != null && brBodyBean.getData().size() > 0) {
                if (isLoadMore) {
                    beanArrayList.addAll(brBodyBean.getData());
                } else {
                    // Cleared before adding so a refresh or filter change never keeps rows from
                    // the previous query.
                    beanArrayList.clear();
                    beanArrayList.addAll(brBodyBean.getData());
                }
               
                if (dataAdapter!=null) {
                    dataAdapter.setNewData(beanArrayList);
                    dataAdapter.notifyDataSetChanged();
                }



            } else {
                // An empty first page empties the table so old results do not stay visible.
                if (!isLoadMore) {
                    beanArrayList.clear();
                    if (dataAdapter!=null) {
                        dataAdapter.setNewData(beanArrayList);
                        dataAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty load-more page takes back the increment. For example, if page 3
                    // comes back empty, nowPage returns to 2 and the next pull requests page 3
                    // again.
                    if (nowPage>1) {
                        nowPage--;
                    }
                }
            }

            // 确保滚动监听器被正确设置
            if (dataAdapter!=null) {
                setupScrollListeners();
            }

            // The count label uses the server total from getTotal().getTr() rather than the number
            // of rows loaded so far; a missing total shows 0.
            if (brBodyBean != null && brBodyBean.getTotal() != null) {
                String tx=getString(R.string.共) + " " +  brBodyBean.getTotal().getTr() + " " + getString(R.string.条) + "  ";
                txDdDbHz.setText(""+tx);
            } else {
                String tx=getString(R.string.共) + " 0 " + getString(R.string.条) + "  ";
                txDdDbHz.setText(""+tx);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    

    /**
     * 设置所有必要的滚动监听器，实现头部和列表内容的联动
     */
    private void setupScrollListeners() {
        // 为RecyclerView添加内容滚动监听器，当列表内容滚动时同步到其他区域
        if (contentScrollListener != null) {
            // Removing the old listener first keeps one content listener on the list, however many
            // times this method runs.
            recTableCount.removeOnScrollListener(contentScrollListener);
        }
        // Any vertical scroll can bring new rows into view, so all cached rows are set back to the
        // adapter's stored horizontal offset.
        contentScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当列表内容滚动时，同步所有条目
                syncScrollWithItems();
            }
        };
        // The header listener passes the header's own scrollX to every cached row, keeping columns
        // aligned with the titles.
        recTableCount.addOnScrollListener(contentScrollListener);
        
        // 为表头设置监听器，当表头滚动时同步到内容列表的所有条目
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY,
                                            int oldScrollX, int oldScrollY) {
                // 当表头滚动时，同步到列表所有条目
                syncHeaderScrollToItems(scrollX);
            }
        });

        //adapter同步
       if (dataAdapter!=null) {
            // Carries the other direction: when a row scrolls sideways, the adapter reports
            // scrollX and the header follows.
            dataAdapter.setOnContentScrollListener(new VipCzJyMxAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    // Guards against a callback arriving after the views are unbound.
                    if (horScrollview!=null)
                    horScrollview.scrollTo(scrollX, 0);
                }

                @Override
                public void onItemClickLinticer(View view, VipCzJyMxBodyBean.DataBean model, int position) {

                }
            });
        }
    }
    
    /**
     * 当表头滚动时，同步更新列表中所有可见条目的滚动位置
     */
    private void syncHeaderScrollToItems(int scrollX) {
        // Moves every ViewHolder the adapter has cached, not only visible ones, to the header's x;
        // an empty or missing cache does nothing.
        if (dataAdapter != null) {
            // 获取所有缓存的ViewHolder并同步滚动位置
            List<VipCzJyMxAdapter.ItemViewHolder> viewHolders = dataAdapter.getViewHolderCacheList();
            
            if (viewHolders == null || viewHolders.isEmpty()) {
                return;
            }
            
            // 同步到所有缓存的ViewHolder
            for (VipCzJyMxAdapter.ItemViewHolder holder : viewHolders) {
                if (holder != null && holder.horScrollview != null) {
                    // The y position is fixed at 0 because only horizontal position is shared
                    // between header and rows.
                    holder.horScrollview.scrollTo(scrollX, 0);
                }
            }
        }
    }
    
    /**
     * 同步列表中所有可见条目之间的滚动位置
     */
    private void syncScrollWithItems() {
        // Unlike syncHeaderScrollToItems, this reads its position from the adapter's getOffestX
        // rather than from a passed value, so it can run from a vertical-scroll callback that has
        // no x value.
        if (dataAdapter != null) {
            // 获取所有缓存的ViewHolder并同步滚动位置
            List<VipCzJyMxAdapter.ItemViewHolder> viewHolders = dataAdapter.getViewHolderCacheList();
            
            if (viewHolders == null || viewHolders.isEmpty()) {
                return;
            }
            
            // 同步到所有缓存的ViewHolder
            for (VipCzJyMxAdapter.ItemViewHolder holder : viewHolders) {
                if (holder != null && holder.horScrollview != null) {
                    // Each cached row gets the same offset, so rows that come into view during
                    // vertical scrolling match the others.
                    holder.horScrollview.scrollTo(dataAdapter.getOffestX(), 0);
                }
            }
        }
    }
}
