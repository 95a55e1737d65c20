/*
 * Shows a product archive screen: a category tree on the left and a paged product table on the
 * right that scrolls sideways. The products are loaded from the server and filtered by the
 * selected category and a search box. Each time the fragment becomes visible it requests the
 * category list, which builds the tree, and starts a refresh that fetches page one of products.
 * The current page lives in nowPage and is stepped back when a load-more request fails or returns
 * nothing. A text watcher treats bursts of fast keystrokes as scanner input and searches once the
 * burst ends. Edit, delete and add go through permission checks and one shared add/edit dialog,
 * whose image request returns through onActivityResult.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.ProDanListAdapter;
import com.evvodor.djsLs.activity.dloag.pro.AddOrUpDataProDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.ProClsBodyBean;
import com.evvodor.djsLs.bean.body.ProListBodyBean;
import com.evvodor.djsLs.bean.greenDaoBean.ProInfoBean;
import com.evvodor.djsLs.bean.post.ProAddPostBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.uView.treeNode.TreeAdapter;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 商品档案
 */
public class ProArchiveFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener{
    /**
     * ButterKnife binding created in initViewsAndEvents and released in onFragmentDestroy.
     */
    private Unbinder bind;
    /**
     * Stored under "fragment_name" by onCreate, but only when the fragment has no arguments at
     * all.
     */
    public static final String FRAGMENT_NAME = "商品档案";
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    @BindView(R.id.txXzSp)
    public TextView txXzSp;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.txDdDbHz)
    public TextView txDdDbHz;
    @BindView(R.id.recTreeView)
    public RecyclerView recTreeView;
    @BindView(R.id.tx_top2)
    public TextView txTop2;
    @BindView(R.id.hor_scrollview)
    public CustomHorizontalScrollView horScrollview;
    @BindView(R.id.lin_table_top)
    public LinearLayout linTableTop;
    @BindView(R.id.rec_table_count)
    public RecyclerView recTableCount;
    private ProDanListAdapter proDanListAdapter;//表明
    private TreeAdapter treeAdapter;//左边树
    /**
     * Current product page, starting at 1. It is reset to 1 by refresh, search, scan, a tree click
     * and a successful dialog save. Load-more raises it before its request, and it is lowered
     * again when that page fails or comes back empty.
     */
    private int nowPage = 1;
    /**
     * Sent as PAGE_SIZE with every product query.
     */
    private int pageSize = 20;
    /**
     * Id of the selected tree node, passed to the add/edit dialog. It starts at "1001", the same
     * root value the category query always sends.
     */
    private String clsId = "1001";
    /**
     * The selected node's cls_id, sent as CLS_ID_EX to filter the product query. It stays "1001"
     * until a tree node is clicked.
     */
    private String clsIdEx = "1001";
    /**
     * Name of the selected category, passed to the dialog. It is null until a tree node is
     * clicked.
     */
    private String clsName;
    /**
     * Read from SPUtils "mall_id" by whichever request first finds it null, then reused by later
     * requests.
     */
    private String mallId;
    /**
     * Rows behind proDanListAdapter. A refresh replaces them, load-more appends to them, and a
     * successful delete removes one.
     */
    private List<ProListBodyBean.DataBean> beanArrayList = new ArrayList<>();//记录列表
    /**
     * Kept so setupScrollListeners can remove the previous listener first. That method runs again
     * after every product load, and without the removal the listeners would pile up.
     */
    private RecyclerView.OnScrollListener tableScrollListener;
    public ProArchiveFragment() {
    }

    /**
     * The empty bundle makes getArguments() non-null, so onCreate adds no fragment_name for
     * instances built here.
     */
    public static ProArchiveFragment newInstance() {
        Bundle args = new Bundle();
        ProArchiveFragment fragment = new ProArchiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment created with no bundle, for example through the no-arg constructor, gets
        // the fragment_name entry.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Views must be bound before initRecyclerView, which uses the bound lists, search box and
        // refresh layout. An exception in any step is printed and the remaining steps are skipped.
        bind = ButterKnife.bind(this, view);
        try{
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
    protected void onFirstUserVisible() {
        // The first visibility runs the same loading path as every later one.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try{
            // The category request shows a progress indicator. autoRefresh then fires onRefresh,
            // which loads page one of products without one.
            postGetProClsInfoData(true);//查询商品分类
            refreshLayout.autoRefresh();

            //弹出输入框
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
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * @description 初始化记录适配器
     */
    private void initRecyclerView() {
        try {
            // Tree list: TreeAdapter stays empty until dataAdapter fills it from the category
            // response.
            treeAdapter = new TreeAdapter();
            recTreeView.setLayoutManager(new LinearLayoutManager(getContext()));
            recTreeView.setAdapter(treeAdapter);

            // The table scrolls vertically. Each row holds its own horizontal scroll view, which
            // setupScrollListeners keeps in line with the header scroll view.
            LinearLayoutManager manager=new LinearLayoutManager(getContext());
            manager.setOrientation(OrientationHelper.VERTICAL);
            recTableCount.setLayoutManager(manager);
            recTableCount.setHasFixedSize(true);
            // 初始化适配器 - 多栏表格使用自定义的ProDanListAdapter
            proDanListAdapter = new ProDanListAdapter(getContext());
            recTableCount.setAdapter(proDanListAdapter);

            // Listeners are attached only after proDanListAdapter exists, since its content
            // listener is set on that adapter.
            setupScrollListeners(); // 调用方法设置滚动监听器


            /**
             * @description 显示输入法
             */
            edTsDdCx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSoftInput();
                }
            });
            edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Only gaining focus shows the keyboard; losing focus does nothing.
                    if(b==true){
                        showSoftInput();
                    }
                }
            });



            // Scanner detection collects characters that arrive at most 50 ms apart. 200 ms after
            // the last one, if at least 3 were collected, page one is queried and the box is
            // cleared. Manual typing resets the buffer on each slow key, so it never searches on
            // its own.
            edTsDdCx.addTextChangedListener(new TextWatcher() {
                // 用于累积快速输入的字符缓冲区
                private StringBuilder fastInputBuffer = new StringBuilder();
                // 记录最后一次输入时间
                private long lastInputTime = 0;
                // 快速输入判定阈值（毫秒）：判定为快速输入（扫码枪）的最大字符间隔
                private static final long SCAN_MAX_INTERVAL = 50;
                // 快速输入最小长度：扫码枪输入的条形码通常长度≥3，过滤误触发
                private static final int SCAN_MIN_LENGTH = 3;
                // Handler用于在主线程延迟执行搜索（避免频繁触发）
                private Handler handler = new Handler();

                // 触发搜索的延迟任务（扫码枪输入结束后执行一次搜索）
                private Runnable triggerSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Example: a scanner types three digits 10 ms apart. Each key reschedules
                        // this task, and 200 ms after the third it runs with a buffer of 3 and
                        // searches. The same digits typed 300 ms apart restart the buffer each
                        // time, so it stays at 1 and no search runs.
                        if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {
                            // 获取快速输入的完整内容（条形码/二维码）
                            String scanContent = fastInputBuffer.toString();
                            // 清空缓冲区，准备下一次快速输入
                            fastInputBuffer.setLength(0);
                            lastInputTime = 0;
                            nowPage = 1;
                            // The query reads QRY_TXT from the EditText, so it searches the whole
                            // box text, not only the buffered characters. The request is built
                            // before the call returns, so clearing the box afterwards does not
                            // change it.
                            postGetProInfoData(true,false);//刷新
                            // 扫码后清空输入框
                            edTsDdCx.getText().clear();
                        }
                    }
                };

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // 无需处理
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 忽略删除操作（扫码枪输入不会触发删除）
                    if (count <= 0) return;

                    long currentTime = System.currentTimeMillis();
                    // 输入间隔过大（手动输入）或首次输入，清空缓冲区
                    if (lastInputTime == 0 || (currentTime - lastInputTime) > SCAN_MAX_INTERVAL) {
                        fastInputBuffer.setLength(0);
                    }
                    // 将本次新增的最后一个字符追加到缓冲区
                    if (s.length() > start) {
                        char newChar = s.charAt(start + count - 1);
                        fastInputBuffer.append(newChar);
                    }

                    lastInputTime = currentTime;
                    // 延迟触发搜索（确保扫码枪输入结束后再执行）
                    handler.removeCallbacks(triggerSearchRunnable);
                    handler.postDelayed(triggerSearchRunnable, 200);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 无需处理（避免手动输入时的频繁触发）
                }
            });

            // 下拉刷新和加载更多
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // 加载更多逻辑
                    nowPage++; // 更新页码量

                    postGetProInfoData(false,true);

                    // The load-more indicator ends as soon as the request is sent, not when the
                    // reply arrives.
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // 刷新逻辑
                    nowPage = 1;//清理下刷新的页面
                    // Refresh reloads page one for the current category and box text, replacing
                    // the table rows.
                    postGetProInfoData(false,false);

                    refreshLayout.finishRefresh();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * 设置所有滚动监听器
     */
    private void setupScrollListeners() {
        // 监听recTableCount的滚动
        if (tableScrollListener != null) {
            // Removes the listener from an earlier call so the table keeps just one.
            recTableCount.removeOnScrollListener(tableScrollListener);
        }
        tableScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 滚动时让各行保持Adapter记录的水平偏移
                syncScrollWithItems();
            }
        };
        recTableCount.addOnScrollListener(tableScrollListener);

        // 监听水平滚动
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView horizontalScrollView, int l, int t, int oldl, int oldt) {
                // 水平滚动时，同步表头和Adapter
                syncHeaderScrollToItems(l);
            }
        });

        // 给Adapter设置滚动监听
        if (proDanListAdapter != null) {
            // Rows to header: when the adapter reports a row's horizontal offset, the header
            // scroll view follows it. Row button clicks also arrive here.
            proDanListAdapter.setOnContentScrollListener(new ProDanListAdapter.OnContentScrollListener() {
                @Override
                public void onScroll(int offsetX) {
                    // Adapter内容水平滚动时，同步表头
                    if (horScrollview != null) {
                        horScrollview.scrollTo(offsetX, 0);
                    }
                }

                @Override
                public void onItemClickLinticer(View viewId, ProListBodyBean.DataBean beanData, int postion) {
                    // 1. 获取子View的id
                    int id = viewId.getId();
                    // 2. 判断是哪个控件的点击事件
                    if (id == R.id.txBianJi) {
                        //编辑
                        //先查询一下权限

                        if(QxQueryUtil.getInstance().queryQx(getActivity(),"gl_spda_bjsp")!=true){
                            return;
                        }
                        //编辑-弹出框子
                        addOrUpDataProDloag(1, beanData,"");
                    } else if (id == R.id.txShanChu) {
                        //删除
                        //先查询一下权限
                        if(QxQueryUtil.getInstance().queryQx(getActivity(),"gl_spda_scsp")!=true){
                            return;
                        }
                        //弹出提示框
                        new TostDialog(getActivity(), getString(R.string.确定要删除_)+" "+beanArrayList.get(postion).getPro_name()+" "+getString(R.string.吗_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                            @Override
                            public void onSucessClick() {
                                //删除-需要调用接口
                                postProInfo(beanArrayList.get(postion), postion);
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        }).show();

                    }
                }
            });
        }
    }

    /**
     * 同步表头滚动到所有ViewHolder
     * @param scrollX 水平滚动距离
     */
    private void syncHeaderScrollToItems(int scrollX) {
        if (proDanListAdapter != null) {
            // Only the holders in the adapter's cache are moved, each to the header's current x in
            // scrollX.
            List<ProDanListAdapter.ItemViewHolder> holders = proDanListAdapter.getViewHolderCacheList();
            if (holders != null && !holders.isEmpty()) {
                for (ProDanListAdapter.ItemViewHolder holder : holders) {
                    if (holder != null && holder.horScrollview != null) {
                        holder.horScrollview.scrollTo(scrollX, 0);
                    }
                }
            }
        }
    }

    /**
     * 将所有缓存的ViewHolder滚动到Adapter记录的水平偏移
     */
    private void syncScrollWithItems() {
        if (proDanListAdapter != null) {
            List<ProDanListAdapter.ItemViewHolder> viewHolders =proDanListAdapter.getViewHolderCacheList();
            if (viewHolders != null && !viewHolders.isEmpty()) {
                for (ProDanListAdapter.ItemViewHolder viewHolder : viewHolders) {
                    if (viewHolder != null && viewHolder.horScrollview != null) {
                        // Uses the offset stored in the adapter rather than the header's position,
                        // so rows follow the last content scroll.
                        viewHolder.horScrollview.scrollTo(proDanListAdapter.getOffestX(), 0);
                    }
                }
            }
        }
    }


    /**
     * @description 任务查询--分组名称（商品分类）
     */
    private void postGetProClsInfoData(boolean showDjsProgress) {
        try{
            // The category query always asks for root "1001", page 1 and PAGE_SIZE 100. It does
            // not depend on the selected category or the search box.
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("CLS_LIST");
            setBasePostBean.setDSP_CA("WIN");
            if(mallId==null){
                mallId= SPUtils.getString("mall_id","");
            }
            setBasePostBean.setMALL_ID("" + mallId);
            setBasePostBean.setCLS_ID_EX("1001");
            setBasePostBean.setCLS_ID("1001");
            setBasePostBean.setDSP_LVL("ALL");
            setBasePostBean.setFZY_YN("Y");
            setBasePostBean.setPAGE_SIZE("100");
            setBasePostBean.setSTATE_ID("10005");
            setBasePostBean.setNOW_PAGE("1");
            //开始请求
            Gson gson = new Gson();
            // On success the JSON becomes a ProClsBodyBean for dataAdapter. Every error variant
            // only shows its text as a toast.
            RetrofitUtils.setPostQueryData("GET_PRO_CLS_INFO", gson.toJson(setBasePostBean), getContext(), showDjsProgress, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        ProClsBodyBean rep = gson.fromJson(data, ProClsBodyBean.class);
                        dataAdapter(rep);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                @Override
                public void Error(String text) {
                    try {
                        showTostView(text);
                    } catch (Exception ex) {
                    }
                }
                @Override
                public void ErrorNoNetWork(String networkError) {
                    try {
                        showTostView(networkError);
                    } catch (Exception ex) {
                    }
                }
                @Override
                public void ErrorTokenFail(String text) {
                    try {
                        showTostView(text);
                    } catch (Exception ex) {
                    }
                }
            });
        }catch (Exception e){
        }
    }

    /**
     * 相关数据处理
     * @param rep
     */
    private void dataAdapter(ProClsBodyBean rep) {
        try{
            // 将数据转换为 TreeNode 列表
            List<TreeNode> treeNodes = DaoSessonDataUtil.getInstance().convertClsProToTree(getString(R.string.全部分类),rep.getData(), true);
            // 设置数据
            treeAdapter.setTreeDataAndExpandAll(treeNodes); // 设置树形数据

            // A click highlights the node and stores its id, cls_id and name, then loads page one
            // for that category. A node with children is also expanded or collapsed.
            treeAdapter.setOnTreeNodeClickListener((node, position) -> {
                treeAdapter.setSelectedNode(node); // 高亮选中
                clsId=node.getId();
                clsIdEx=node.getCls_id();
                clsName=node.getName();
                // An expanded level-0 node is neither collapsed nor loaded twice, thanks to the
                // early return. An expanded deeper node collapses, and a collapsed one expands;
                // both then reach the single load below.
                if (node.isHasChildren()) {
                    //展开状态
                    if(node.isExpanded()==true){
                        //第一组-
                        if(node.getLevel()==0){
                            nowPage = 1;
                            postGetProInfoData(false,false);
                            //刷新界面-记录
                            return;
                        }else{
                            treeAdapter.collapseNode(node,position);
                        }
                    }else{
                        treeAdapter.expandNode(node,position);
                    }
                }
                nowPage = 1;
                postGetProInfoData(false,false);
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * @description 查询商品信息
     */
    private void postGetProInfoData(boolean showDjsProgress, boolean isLoading) {
        // Builds the request on the calling thread from the current filter fields, then parses the
        // reply in the callback.
        try{
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("PRO_LIST");
            setBasePostBean.setDSP_CA("WIN");
            if(mallId==null){
                mallId= SPUtils.getString("mall_id","");
            }
            setBasePostBean.setMALL_ID("" + mallId);
            setBasePostBean.setCLS_ID_EX("" + clsIdEx);
            setBasePostBean.setDSP_LVL("ALL");
            setBasePostBean.setFZY_YN("Y");
            setBasePostBean.setPAGE_SIZE("" + pageSize);
            setBasePostBean.setNOW_PAGE("" + nowPage);
            // The search text goes into every product query, so paging and category clicks keep
            // whatever is in the box.
            setBasePostBean.setQRY_TXT("" + edTsDdCx.getText().toString());
            // The login mall id is read from preferences on every call, while MALL_ID uses the
            // cached mallId.
            setBasePostBean.setLOGIN_MALL_ID(""+SPUtils.getString("mall_id", ""));
            // Newest changes first.
            setBasePostBean.setORDER_BY("chg_time desc");
            //开始请求
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_MALL_PRO_INFO", gson.toJson(setBasePostBean), getContext(), showDjsProgress, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        ProListBodyBean rep = gson.fromJson(data, ProListBodyBean.class);
                        dataCountAdapter(setBasePostBean,rep,isLoading);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                @Override
                public void Error(String text) {
                    // Example: load-more raises nowPage from 2 to 3, and this request fails, so
                    // nowPage drops back to 2 and the next load-more asks for page 3 again. A
                    // refresh has isLoading false and is left at 1.
                    if(isLoading&&nowPage>1){ nowPage--; }
                    try {
                        showTostView(text);
                    } catch (Exception ex) {
                    }
                }
                @Override
                public void ErrorNoNetWork(String networkError) {
                    if(isLoading&&nowPage>1){ nowPage--; }
                    try {
                        showTostView(networkError);
                    } catch (Exception ex) {
                    }
                }
                @Override
                public void ErrorTokenFail(String text) {
                    if(isLoading&&nowPage>1){ nowPage--; }
                    try {
                        showTostView(text);
                    } catch (Exception ex) {
                    }
                }
            });
        }catch (Exception e){
        }
    }

    /**
     * @description 相关数据处理
     * @param rep
     * @param isLoading 是否为加载更多
     */
    private void dataCountAdapter(SetBasePostBean setBasePostBean,ProListBodyBean rep, boolean isLoading) {
        try{
            // Three cases follow: rows returned, nothing returned on a refresh or search, and
            // nothing returned on load-more.
            if(rep!=null&& rep.getData().size()>0){
                if(isLoading==true){
                    // 加载更多：追加数据
                    beanArrayList.addAll(rep.getData());
                }else{
                    beanArrayList.clear();
                    beanArrayList.addAll(rep.getData());//更新数据

                    //查询是否有子产品-没有的话，弹出新建的商品
                    if(rep.getData().size()<=0){
                        addOrUpDataProDloag(0,null,setBasePostBean.getQRY_TXT());
                    }
                }
                //刷新界面
                if(proDanListAdapter!=null){
                    // The adapter gets beanArrayList itself, which is also what a delete later
                    // removes from.
                    proDanListAdapter.setNewData(beanArrayList);
                    proDanListAdapter.notifyDataSetChanged();
                }
            }else if(isLoading!=true){
                beanArrayList.clear();
                addOrUpDataProDloag(0,null,setBasePostBean.getQRY_TXT());
                //刷新界面
                if(proDanListAdapter!=null) {
                    // 执行刷新操作
                    proDanListAdapter.setNewData(beanArrayList);
                    proDanListAdapter.notifyDataSetChanged();
                }
            }else{
                //查询数据无效
                if(nowPage>1){
                    nowPage=nowPage-1;
                }
            }

            if(proDanListAdapter!=null) {
                // 数据改变后重新设置滚动监听-避免布局错乱
                setupScrollListeners();
            }

            //计算总数量
            if(rep.getPage()!=null){
                // The footer shows the total count from page.tr. When the reply has no page info,
                // it shows 0.
                String hz=getString(R.string.共)+" "+rep.getPage().getTr()+" "+getString(R.string.条)+"  ";
                txDdDbHz.setText(""+hz);
            }else{
                String hz=getString(R.string.共)+" "+0+" "+getString(R.string.条)+"  ";
                txDdDbHz.setText(""+hz);
            }
        }catch (Exception e){

            e.printStackTrace();
        }
    }

    /**
     * 初始化数据库
     */
    private void initDaoSession() {

    }

    /**
     * @description 初始化数据
     */
    private void initData() {
        try{

        }catch (Exception e){
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        // The layout holds the tree, the header scroll view, the table and the search box bound
        // above.
        return R.layout.fragment_pro_report;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {
        try{

        }catch (Exception e){
        }
    }

    @OnClick({R.id.fhBlack,R.id.imgBack,R.id.txChaCun,R.id.txXzSp})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both back controls forward to the activity's back handling.
            case R.id.fhBlack://圆形返回
            case R.id.imgBack://圆形返回
                onBackPressed();
                break;
            case R.id.txChaCun://查询
                // The query button reloads page one from the box text, with a progress indicator.
                nowPage = 1;
                postGetProInfoData(true,false);
                break;
            case R.id.txXzSp://新增商品
                //先查询一下权限

                if(QxQueryUtil.getInstance().queryQx(getActivity(),"gl_spda_xzsp")!=true){
                    return;
                }
                addOrUpDataProDloag(0,null,"");
                break;
        }
    }


    /**
     * 回退参数
     */
    private void onBackPressed() {
        try{
            // getActivity() is null once the fragment is detached, and then nothing happens.
            if(getActivity()!=null){
                getActivity().onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Kept so onActivityResult can pass the picked image to the dialog that is showing.
     */
    private AddOrUpDataProDialog addOrUpDataProDialog;
    /**
     * @description 新增或编辑商品
     */
    public void addOrUpDataProDloag(int dloagType, ProListBodyBean.DataBean beanData, String qryTxt) {
        try{
            // Only one dialog at a time: a request made while one is showing is ignored, for
            // example a second empty search.
            if(addOrUpDataProDialog!=null&&addOrUpDataProDialog.isShowing()){
                return;
            }
            // The dialog gets the current category fields, which are "1001", "1001" and null
            // before any tree click.
            addOrUpDataProDialog = new AddOrUpDataProDialog(getActivity(),dloagType,clsId,clsIdEx,clsName,beanData,qryTxt);
            // 3. 弹出对话框
            addOrUpDataProDialog.show();
            //4.接受成功结果
            addOrUpDataProDialog.setOnSucessListener(new AddOrUpDataProDialog.OnSucessListener() {
                @Override
                public void onSucess() {
                    // After a save, page one is reloaded with a progress indicator.
                    nowPage = 1;
                    postGetProInfoData(true,false);
                }

                @Override
                public void onSucessBdImg() {
                    //绑定图片-选择图片
                    try {
                        // Opens the gallery for exactly one compressed image, without crop or
                        // camera. The pick returns to this fragment's onActivityResult with
                        // request code 1111.
                        PictureSelector.create(ProArchiveFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(5)
                                .selectionMode(0)
                                .previewImage(false)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .enableCrop(false)
                                .compress(true)
                                .glideOverride(160, 160)
                                .isGif(false)
                                .openClickSound(false)
                                .forResult(1111);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSucessAddGwc(String gwcData) {

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @description 删除商品
     */
    private void postProInfo(ProListBodyBean.DataBean beanData, int workPos) {
        try{
            Gson gson = new Gson();
            // Sends the product id both as PRO_ID and as a one-element JSON array in PRO_JA, so id
            // 42 goes out as ["42"]. The mall and user ids come from preferences.
            ProAddPostBean remarkLadder = new ProAddPostBean();
            remarkLadder.setPRO_ID(beanData.getPro_id());

            List<String> ja = new ArrayList<>();
            ja.add(""+beanData.getPro_id());
            remarkLadder.setPRO_JA(""+gson.toJson(ja));

            remarkLadder.setOPER("DEL");//删除商品
            remarkLadder.setMALL_ID(SPUtils.getString("mall_id",""));
            remarkLadder.setCHG_USER_ID(SPUtils.getString("user_id",""));

            RetrofitUtils.setPostAuditApi("MALL_PRO_INFO", gson.toJson(remarkLadder), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    // On success the row is removed with List.remove(Object), not by workPos, then
                    // the whole table is redrawn and a toast confirms it.
                    ProInfoBean rep = gson.fromJson(data, ProInfoBean.class);
                    //删除--刷新界面
                    beanArrayList.remove(beanData);
                    proDanListAdapter.notifyDataSetChanged();
                    showTostView(""+getString(R.string.删除成功));
                }

                @Override
                public void Error(String text) {
                    // Failures leave the row in the table and show the message.
                    showTostView(text);
                }

                @Override
                public void ErrorNoNetWork(String networkError) {
                    showTostView(networkError);
                }
                @Override
                public void ErrorTokenFail(String text) {
                }
            });
        }catch (Exception e){

        }
    }

    //返回结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked path reaches the dialog and its image view only while the dialog is still
        // showing.
        if(resultCode==1111||requestCode==1111){
            try {
                // 图片选择结果回调
                String path = "";
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                // Only the first entry is read, matching maxSelectNum 1. An empty or null result
                // throws and is caught below.
                path=localMedias.get(0).getPath();
                //路劲
                if(addOrUpDataProDialog!=null&&addOrUpDataProDialog.isShowing()==true){
                    //显示图片
                    addOrUpDataProDialog.setProImgFileUrl(path);
                    Glide.with(getActivity()).load(path).into(addOrUpDataProDialog.imgSpTp);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
