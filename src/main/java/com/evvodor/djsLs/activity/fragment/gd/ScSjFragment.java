/*
 * Lists locally stored POS order masters for the current merchant and mall, filtered by search
 * text, a search mode and an upload-status choice. It lets the user upload all orders or one at a
 * time, and open an order's detail dialog. Each reload goes through postGetMaterData, which builds
 * a greenDAO query from the bound views, pages it with pageSize and nowPage, hands the rows to
 * BjDdMasterAdapter and updates the total label. Pull-to-refresh, search, filter changes, becoming
 * visible and the bulk-upload callbacks reset nowPage to 1 and replace the list; only load-more
 * appends. Listeners set up with the recycler view keep a header scroll view and each row's scroll
 * view at the same horizontal offset.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.evvodor.djsLs.activity.adapter.BjDdMasterAdapter;
import com.evvodor.djsLs.activity.dloag.dd.BjDdDetialDialog;
import com.evvodor.djsLs.activity.dloag.dd.LwDdDetialDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.UpLoadOrder;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Bus messages arrive through onMsgSuccess, whose body is empty, so they change nothing here.
 */
public class ScSjFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
  public static final String FRAGMENT_NAME = "上传数据";
  private Unbinder bind;
  /**
   * Merchant and mall ids used as query filters; they are read from SPUtils on first need and
   * reused once non-empty.
   */
  private String mch_id;
  private String mall_id;
  /**
  用户id
   */
  private String userId;
  /**
   * 商城id
   */
  private String mallId;

  @BindView(R.id.tx_top2)
  public TextView txTop2;
  @BindView(R.id.linearLayout7)
  public LinearLayout linearLayout7;
  @BindView(R.id.edTsDdCx)
  public EditText edTsDdCx;
  @BindView(R.id.txChaCun)
  public TextView txChaCun;
  @BindView(R.id.lin_table_top)
  public LinearLayout linTableTop;
  @BindView(R.id.hor_scrollview)
  public CustomHorizontalScrollView horScrollview;
  @BindView(R.id.ll_top_root)
  public LinearLayout llTopRoot;
  @BindView(R.id.rec_table_count)
  public RecyclerView recTableCount;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.imgBack)
  public ImageView imgBack;
  @BindView(R.id.fhBlack)
  public TextView fhBlack;
  @BindView(R.id.rbMh)
  public RadioButton rbMh;
  @BindView(R.id.rbJq)
  public RadioButton rbJq;
  @BindView(R.id.rgJzMh)
  public RadioGroup rgJzMh;
  @BindView(R.id.rbYsc)
  public RadioButton rbYsc;
  @BindView(R.id.rbWsc)
  public RadioButton rbWsc;
  @BindView(R.id.rgScZt)
  public RadioGroup rgScZt;
  @BindView(R.id.txJbxxQueren)
  public TextView txJbxxQueren;
  @BindView(R.id.txDdDbHz)
  public TextView txDdDbHz;
  @BindView(R.id.linearLayout)
  public LinearLayout linearLayout;
  /**
   * 默认每页数据量
   */
  private int pageSize = 20;
  /**
   * 当前页码
   */
  private int nowPage = 1;
  private List<Pro_Info> kcList = new ArrayList<>();

  private boolean isDataTime = false;

  private DaoSession daoOrderSession;
  /**
   * Rows currently handed to the adapter. Load-more appends to it and every other reload replaces
   * it, and its size is the offset for the next appended page.
   */
  private List<T_Pos_Master> masterList = new ArrayList<>();
  private T_Pos_DetailDao tPosDetailDao;
  private T_Pos_MasterDao tPosMasterDao;
  private T_Pos_PayDao tPosPayDao;
  private BjDdMasterAdapter bjddMasterAdapter;
  private BjDdDetialDialog bjDdDetialDialog;
  private LwDdDetialDialog lwDdDetialDialog;

  public ScSjFragment() {
  }

  /**
   * An empty Bundle is always set here, so onCreate never adds the fragment_name argument to
   * instances made this way.
   */
  public static ScSjFragment newInstance() {
    Bundle args = new Bundle();
    ScSjFragment fragment = new ScSjFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getContentViewLayoutId() {
    return R.layout.fragment_sc_sj;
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a fragment created without any arguments gets its name stored under fragment_name.
    if (getArguments() == null) {
      Bundle bundle = new Bundle();
      bundle.putString("fragment_name", FRAGMENT_NAME);
      this.setArguments(bundle);
    }
  }
  @Override
  protected void initViewsAndEvents(View rootView) {
    // Views must be bound first because every later step reads them, and the DAOs and adapter must
    // exist before postGetMaterData runs its first query. An exception in any step is printed and
    // skips the steps after it.
    bind = ButterKnife.bind(this, rootView);
    try {
      mallId = SPUtils.getString("mall_id", "");
      userId = SPUtils.getString("user_id", "");
      initDaoSession();
      initRecyclerView();
      initData();
      postGetMaterData(false);
      showSoftInput();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onUserInvisible() {
  }

  @Override
  public void onStart() {
    super.onStart();
    LogUtil.e("本机订单onStart执行了");
  }

  @Override
  public void onPause() {
    super.onPause();
    LogUtil.e("本机订单onPause执行了");
  }

  @Override
  public void onResume() {
    super.onResume();
    LogUtil.e("本机订单onResume执行了");
  }

  @Override
  public void onStop() {
    super.onStop();
    LogUtil.e("本机订单onStop执行了");
  }

  @Override
  protected void onFirstUserVisible() {
    // The first time the fragment is shown, it takes the same path as every later showing: refocus
    // input and reload page 1 without appending.
    onUserVisible();
  }

  @Override
  protected void onUserVisible() {
    try {
      showSoftInput();
      LogUtil.e("本机订单onUserVisible执行了");
      // Resetting to page 1 drops any appended pages, so each showing reloads the first page with
      // the current filters.
      nowPage = 1;
      postGetMaterData(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onFragmentDestroy() {
    // bind stays null if view setup never ran, so there is nothing to release then.
    if (bind != null) {
      bind.unbind();
    }
  }

  @Override
  public void onMsgSuccess(BaseMessageBean baseMessageBean) {
  }

  private void initDaoSession() {
    try {
      // Each DAO is fetched only while null, so repeated calls keep the existing session and DAOs.
      if (daoOrderSession == null) {
        daoOrderSession = BaseApp.getInstance().getOrderDaoSession();
      }
      if (tPosMasterDao == null) {
        tPosMasterDao = daoOrderSession.getT_Pos_MasterDao();
      }
      if (tPosDetailDao == null) {
        tPosDetailDao = daoOrderSession.getT_Pos_DetailDao();
      }
      if (tPosPayDao == null) {
        tPosPayDao = daoOrderSession.getT_Pos_PayDao();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 初始化订单列表
   */
  private void initRecyclerView() {
    try {
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recTableCount.setLayoutManager(linearLayoutManager);
      // 设置固定大小优化性能
      recTableCount.setHasFixedSize(true);
      bjddMasterAdapter = new BjDdMasterAdapter(getContext());
      recTableCount.setAdapter(bjddMasterAdapter);
      // Must run after the adapter is created, because the row-scroll and item-click callbacks are
      // only registered on a non-null adapter.
      setupScrollListeners();

      refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        // 触发加载更多时回调
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
          // The page number moves before the query. A load-more reads on from the number of rows
          // already shown, so a short last page is continued rather than skipped. The query is
          // synchronous, so the footer can finish straight away.
          nowPage = nowPage + 1;
          postGetMaterData(true);
          refreshLayout.finishLoadMore();
        }

        // 触发刷新时回调
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
          // A refresh always restarts from the first page and replaces the list instead of
          // appending.
          nowPage = 1;
          postGetMaterData(false);
          refreshLayout.finishRefresh();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 初始化相关属性
   */
  private void initData() {
    try {
      // Tapping the search box or giving it focus raises the soft keyboard.
      edTsDdCx.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showSoftInput();
        }
      });
      edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus) {
            showSoftInput();
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick({R.id.imgBack, R.id.fhBlack, R.id.rbYsc,
    R.id.rbWsc, R.id.rbJq, R.id.rbMh, R.id.txChaCun, R.id.txJbxxQueren})
  public void onClick(View view) {
    // The search-mode buttons rbJq and rbMh fall to default, so a mode change only takes effect at
    // the next query.
    switch (view.getId()) {
      case R.id.txJbxxQueren: {  // 上传所有订单
        // Both outcomes reload page 1, so the list shows the stored upload state whichever way the
        // upload ends.
        UpLoadOrder.uploadOrdersManual(getActivity(), new UpLoadOrder.OnManualUploadCallback() {
          @Override
          public void onSuccess(String message) {
            showTostView(message);
            nowPage = 1;
            postGetMaterData(false);
          }
          @Override
          public void onError(String message) {
            showTostView(message);
            nowPage = 1;
            postGetMaterData(false);
          }

          @Override
          public void onComplete() {
          }

          @Override
          public void onStart() {
          }
        });
        break;
      }
      // Runs the search from the first page with the current text and filters.
      case R.id.txChaCun: {
        nowPage = 1;
        postGetMaterData(false);
        break;
      }
      case R.id.imgBack:
      case R.id.fhBlack: {
        onBackPressed();
        break;
      }
      // A change of the upload-status filter restarts from page 1.
      case R.id.rbWsc:
      case R.id.rbYsc: {
        nowPage = 1;
        postGetMaterData(false);
        break;
      }

      default: {
        break;
      }
    }
  }

  /**
   * 获取满足条件的订单
   *
   * @param isAddPage 添加之前的page 的细节
   */
  private void postGetMaterData(boolean isAddPage) {
    try {
      // Detaching clears greenDAO's identity cache, so rows changed elsewhere, for example by an
      // upload, are read fresh rather than returned as cached entities.
      tPosMasterDao.detachAll();  // 使dao中的数据过期
      QueryBuilder<T_Pos_Master> queryBuilder = tPosMasterDao.queryBuilder();
      // The ids are re-read only while empty, so an empty stored value is looked up again on every
      // query.
      if (TextUtils.isEmpty(mch_id)) {
        mch_id = SPUtils.getString("mch_id", "");
      }
      if (TextUtils.isEmpty(mall_id)) {
        mall_id = SPUtils.getString("mall_id", "");
      }
      queryBuilder.where(T_Pos_MasterDao.Properties.Mch_id.eq(mch_id))
        .where(T_Pos_MasterDao.Properties.Mall_id.eq(mall_id));
      String tsDdCxValue = edTsDdCx.getText().toString();
      if (!TextUtils.isEmpty(tsDdCxValue)) {
        // In exact mode a row matches if any of five fields equals the text. The other mode adds
        // prefix and suffix LIKE patterns, plus a contains pattern for order and flow ids. With
        // text 123, Vip_id 12345 matches by prefix and 99123 by suffix, but 91239 does not, while
        // Pos_ord_id 91239 does.
        if (rbJq.isChecked()) { // 精确查询
          queryBuilder
            .whereOr(T_Pos_MasterDao.Properties.Vip_id.eq(tsDdCxValue),
              T_Pos_MasterDao.Properties.Vip_name.eq(tsDdCxValue),
              T_Pos_MasterDao.Properties.Pos_ord_id.eq(tsDdCxValue),
              T_Pos_MasterDao.Properties.Flow_id.eq(tsDdCxValue),
              T_Pos_MasterDao.Properties.Remark.eq(tsDdCxValue));
        } else {
          queryBuilder
            .whereOr(T_Pos_MasterDao.Properties.Vip_id.eq(tsDdCxValue),
              T_Pos_MasterDao.Properties.Vip_id.like("%" + tsDdCxValue),
              T_Pos_MasterDao.Properties.Vip_id.like(tsDdCxValue + "%"),
              T_Pos_MasterDao.Properties.Vip_name.eq(tsDdCxValue),
              T_Pos_MasterDao.Properties.Vip_name.like("%" + tsDdCxValue),
              T_Pos_MasterDao.Properties.Vip_name.like(tsDdCxValue + "%"),
              T_Pos_MasterDao.Properties.Pos_ord_id.like(tsDdCxValue + "%"),
              T_Pos_MasterDao.Properties.Pos_ord_id.like("%" + tsDdCxValue + "%"),
              T_Pos_MasterDao.Properties.Pos_ord_id.like("%" + tsDdCxValue),
              T_Pos_MasterDao.Properties.Flow_id.like("%" + tsDdCxValue),
              T_Pos_MasterDao.Properties.Flow_id.like(tsDdCxValue + "%"),
              T_Pos_MasterDao.Properties.Flow_id.like("%" + tsDdCxValue + "%"),
              T_Pos_MasterDao.Properties.Remark.eq(tsDdCxValue),
              T_Pos_MasterDao.Properties.Remark.like("%" + tsDdCxValue),
              T_Pos_MasterDao.Properties.Remark.like(tsDdCxValue + "%"));
        }
      }

      // 按上传状态筛选
      if (rbWsc.isChecked()) {
        // With rbWsc checked only rows whose Uploaded differs from 0 are kept. Otherwise only rows
        // with 0 are kept, which is the value a successful single upload sets in memory.
        queryBuilder.where(T_Pos_MasterDao.Properties.Uploaded.notEq("0"));
      } else {
        queryBuilder.where(T_Pos_MasterDao.Properties.Uploaded.eq("0"));
      }
      // Rows with this State_id are excluded. When appending, the offset is the shown row count;
      // otherwise it is pageSize * (nowPage - 1), so page 1 gives 0 and page 3 gives 40, each
      // limited to 20 rows.
      queryBuilder.where(T_Pos_MasterDao.Properties.State_id.notEq("20005")).offset(isAddPage ? masterList.size() : pageSize * (nowPage - 1)).limit(pageSize);
      List<T_Pos_Master> tempList = queryBuilder.list();
      // Appending keeps the existing rows. Any other reload empties the old list and then takes
      // the query's result list as masterList.
      if (isAddPage) {  // 分页
        masterList.addAll(tempList);
      } else {
        masterList.clear();
        masterList = tempList;
      }

      // Counts with the same builder and conditions. The label shows this count only when rows are
      // present and a literal 0 otherwise.
      long countQuery = queryBuilder.count();
      bjddMasterAdapter.setNewData(masterList);
      bjddMasterAdapter.notifyDataSetChanged();
      if (masterList.size() > 0) {
        String hz = getString(R.string.共) + countQuery + getString(R.string.条) + "  ";
        txDdDbHz.setText(hz + "");
      } else {
        String hz = getString(R.string.共) + "0" + getString(R.string.条) + "  ";
        txDdDbHz.setText(hz + "");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 设置横向 滚动
   */
  private void setupScrollListeners() {
    // RecyclerView 滚动监听器
    recTableCount.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView 滚动时同步 ItemView 的 CustomHorizontalScrollView
        syncScrollWithItems();
      }
    });

    // CustomHorizontalScrollView 滚动监听器
    horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
      @Override
      public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
        // 当头部 CustomHorizontalScrollView 滚动时，同步所有 ItemView 的 CustomHorizontalScrollView
        syncHeaderScrollToItems(scrollX);
      }
    });

    // 设置 Adapter 的内容滚动回调
    if (bjddMasterAdapter != null) {
      bjddMasterAdapter.setOnContentScrollListener(new BjDdMasterAdapter.OnContentScrollListener() {
        @Override
        public void onScroll(int scrollX) {
          // 当 ItemView 中的 CustomHorizontalScrollView 滚动时，同步头部 CustomHorizontalScrollView
          if (horScrollview != null) {
            // Keeps the header at the same horizontal offset as the row the user scrolled.
            horScrollview.scrollTo(scrollX, 0);
          }
        }

        @Override
        public void onItemClickLinticer(View view, T_Pos_Master master_info, int position) {
          switch (view.getId()) {
            case R.id.txShangChuan: {  // 上传数据
              // Uploads only the order whose req_id belongs to this row.
              UpLoadOrder.uploadSingleOrder(getActivity(), master_info.getReq_id(), new UpLoadOrder.OnManualUploadCallback() {
                @Override
                public void onSuccess(String message) {
                  showTostView(message);
                  // Only the in-memory row is marked uploaded, found by its req_id in the current list.
                  // The row stays visible under the "not uploaded" filter until the next reload.
                  for (T_Pos_Master item : masterList) {
                    // TextUtils.equals also treats two null req_ids as equal, so such rows are
                    // marked together.
                    if (TextUtils.equals(item.getReq_id(), master_info.getReq_id())) {
                      item.setUploaded(0);
                    }
                  }
                  bjddMasterAdapter.notifyDataSetChanged();
                }
                @Override
                public void onError(String message) {
                  showTostView(message);
                }
                @Override
                public void onComplete() {
                }
                @Override
                public void onStart() {
                }
              });
              break;
            }
            case R.id.txXiangQing: { // 打开订单详情
              // The dialog receives both the request id and the order id of the tapped row.
              showDetailDloag(master_info.getReq_id(), master_info.getOrd_id());
              break;
            }
            default: {
              break;
            }
          }
        }
      });
    }
  }

  /**
   * 显示订单详情弹框
   */
  private void showDetailDloag(String req_id, String ordId) {
    try {
      // While a detail dialog is showing, further taps do nothing, so repeated taps never stack a
      // second dialog.
      if (bjDdDetialDialog != null && bjDdDetialDialog.isShowing()) {

      } else {
        bjDdDetialDialog = new BjDdDetialDialog(getActivity(), req_id, ordId);
        bjDdDetialDialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 当头部 CustomHorizontalScrollView 滚动时，同步所有 ItemView 的 CustomHorizontalScrollView
   */
  private void syncHeaderScrollToItems(int scrollX) {
    // Moves every cached row holder to the header's offset, skipping null holders and holders
    // without a scroll view.
    if (bjddMasterAdapter != null) {
      // 获取缓存的 ViewHolder
      List<BjDdMasterAdapter.ItemViewHolder> viewHolders = bjddMasterAdapter.getViewHolderCacheList();
      if (viewHolders != null && !viewHolders.isEmpty()) {
        for (BjDdMasterAdapter.ItemViewHolder holder : viewHolders) {
          if (holder != null && holder.horScrollview != null) {
            holder.horScrollview.scrollTo(scrollX, 0);
          }
        }
      }
    }
  }

  /**
   * 同步 ItemView 的 CustomHorizontalScrollView
   */
  private void syncScrollWithItems() {
    // Runs on each vertical scroll, so cached rows that come into view are set to the offset the
    // adapter reports and stay in line with the header.
    if (bjddMasterAdapter != null) {
      // 获取缓存的 ViewHolder
      List<BjDdMasterAdapter.ItemViewHolder> viewHolders = bjddMasterAdapter.getViewHolderCacheList();
      if (viewHolders != null && !viewHolders.isEmpty()) {
        for (BjDdMasterAdapter.ItemViewHolder holder : viewHolders) {
          if (holder != null && holder.horScrollview != null) {
            holder.horScrollview.scrollTo(bjddMasterAdapter.getOffestX(), 0);
          }
        }
      }
    }
  }

  /**
   * 处理返回键
   */
  private void onBackPressed() {
    // Delegates to the host activity; nothing happens when getActivity returns null.
    try {
      // 如果 Fragment 嵌套在 Activity 中
      if (getActivity() != null) {
        getActivity().onBackPressed();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
