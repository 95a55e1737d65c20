/*
 * Shows a paged, searchable member list filtered by a tree of member levels, and opens dialogs to
 * add, edit or view a member, including picking an avatar image. When the fragment becomes
 * visible, it clears the search box, requests the level list to build the tree, and
 * auto-refreshes, which loads page 1 of the members. Tree clicks, the search button, scanner-style
 * fast input, pull-to-refresh, load-more and dialog results all set the shared nowPage and clsIdEx
 * state and call postGetVipInfoData. Its response goes through dataCountAdapter into
 * beanArrayList, which backs VipListAdapter. Each response also rebuilds the scroll listeners that
 * keep every row's horizontal scroll aligned with the header.
 */
package com.evvodor.djsLs.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.VipListAdapter;
import com.evvodor.djsLs.activity.dloag.vip.AddOrUpDataVipDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipDetialDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.VipBodyBean;
import com.evvodor.djsLs.bean.body.VipClsBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.uView.treeNode.TreeAdapter;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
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
 * 会员管理
 */
public class HyFragment extends BaseFragment {

	/**
	 * Returned by ButterKnife.bind in initViewsAndEvents and released in onFragmentDestroy; after
	 * unbinding, the bound view fields are null.
	 */
	private Unbinder bind;

	public static final String FRAGMENT_NAME = "会员管理";
	@BindView(R.id.txDdDbHz)
	public TextView txDdDbHz;
	@BindView(R.id.txXzVip)
	public TextView txXzVip;
	@BindView(R.id.txChaCun)
	public TextView txChaCun;
	@BindView(R.id.rec_table_count)
	public RecyclerView recTableCount;
	@BindView(R.id.recTreeView)
	public RecyclerView recTreeView;
	@BindView(R.id.refresh_layout)
	public SmartRefreshLayout refreshLayout;
	@BindView(R.id.edTsDdCx)
	public EditText edTsDdCx;
	@BindView(R.id.ll_top_root)
	public LinearLayout llTopRoot;
	@BindView(R.id.hor_scrollview)
	public CustomHorizontalScrollView horScrollview;
	@BindView(R.id.lin_table_top)
	public LinearLayout linTableTop;
	@BindView(R.id.tx_top2)
	public TextView txTop2;
	@BindView(R.id.linearLayout7)
	public LinearLayout linearLayout7;
	@BindView(R.id.linearLayout)
	public LinearLayout linearLayout;

	private VipListAdapter vipListAdapter;
	private TreeAdapter treeAdapter;
	/**
	 * Sent as CLS_ID_EX in every member list request; it starts at the same fixed level id that
	 * the level request sends, so loads before any tree click use that level.
	 */
	private String clsIdEx = "1001";

	/**
	 * Tree node id of the current selection, passed only to the add/edit dialog, while clsIdEx is
	 * what filters the list.
	 */
	private String clsId = "1001";

	/**
	 * 1-based page number shared by every caller; load-more raises it before requesting, and the
	 * other callers reset it to 1.
	 */
	private int nowPage = 1;

	private int pageSize = 20;

	/**
	 * Accumulates rows across load-more pages; this same list instance is handed to the adapter on
	 * every response.
	 */
	private List<VipBodyBean.DataBean> beanArrayList = new ArrayList<>();

	/**
	 * Read from SPUtils on the first request and cached for the life of the fragment.
	 */
	private String mallId;

	/**
	 * Kept so setupScrollListeners can remove the previous listener before adding a new one; it
	 * runs after every list response, so without removal the listeners would pile up.
	 */
	private RecyclerView.OnScrollListener tableScrollListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Default arguments are set only when the creator supplied none, so a supplied
		// "fragment_name" is kept.
		if (getArguments() == null) {
			Bundle args = new Bundle();
			args.putString("fragment_name", "会员管理");
			setArguments(args);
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
	protected int getContentViewLayoutId() {
		return R.layout.fragment_vip;
	}


	@Override
	protected void initViewsAndEvents(View contentView) {
		// Binding must come before initRecView, which dereferences the bound views.
		bind = ButterKnife.bind(this, contentView);
		// Any exception is printed and the remaining setup steps are skipped, leaving their
		// listeners unattached.
		try {
			initRecView();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initRecView() {
		try {
			// Starts empty; dataAdapter fills it once the level request succeeds.
			treeAdapter = new TreeAdapter();
			recTreeView.setLayoutManager(new LinearLayoutManager(getContext()));
			recTreeView.setAdapter(treeAdapter);

			LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
			mLayoutManager.setOrientation(RecyclerView.VERTICAL);
			recTableCount.setLayoutManager(mLayoutManager);
			recTableCount.setHasFixedSize(true);
			vipListAdapter = new VipListAdapter(getContext());
			recTableCount.setAdapter(vipListAdapter);

			// 设置滚动监听器，同步子Item横向滚动
			setupScrollListeners();

			edTsDdCx.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showSoftInput();
				}
			});

			edTsDdCx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (b) {
						showSoftInput();
					}
				}
			});

			// Groups keystrokes that arrive within 50 ms of each other, as a barcode scanner
			// produces them, and searches 200 ms after the last one if at least 3 characters were
			// grouped. For example, "AB12" typed at 10 ms intervals fills the buffer with "AB12",
			// and 200 ms later a page-1 search runs. Manual typing with gaps over 50 ms resets the
			// buffer to one character on each key, so it never reaches 3 and needs the search
			// button.
			edTsDdCx.addTextChangedListener(new TextWatcher() {
				// Zero means no character has been timed yet, so the next one starts a fresh
				// buffer.
				private long lastInputTime = 0;
				private StringBuilder fastInputBuffer = new StringBuilder();
				// Created on the thread that builds the watcher, so the delayed search runs there
				// too.
				private Handler handler = new Handler();
				private Runnable triggerSearchRunnable = new Runnable() {
					@Override
					public void run() {
						// The delayed run can fire after onFragmentDestroy has unbound and nulled
						// the field.
						if (edTsDdCx == null) return;
						// 3. 过滤结果：无条件判定扫码或快速输入，并触发搜索
						if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {
							String code = fastInputBuffer.toString();
							fastInputBuffer.setLength(0);

							// 确保正常输入（慢）也能被处理
							lastInputTime = 0;
							nowPage = 1;
							// postGetVipInfoData reads the field's text while building the
							// request, so the query still carries the scanned text before the next
							// line clears it; swapping the two lines would send an empty query.
							postGetVipInfoData(true,false);
							// Clearing fires onTextChanged with count 0, which returns early, so
							// it does not start another search.
							edTsDdCx.getText().clear(); // 清空输入框
						}
					}
				};
				private static final int SCAN_MIN_LENGTH = 3;      // 最小触发长度
				private static final long SCAN_MAX_INTERVAL = 50;  // 快输最大间隔 (毫秒)

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					// IMPORTANT: Do NOT clear the field here.
					// Clearing a field before it's updated can cause issues.
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// 1. 监听字符变化
					if (count <= 0) {
						// 忽略删除和空白变化
						return;
					}

					long currentTime = System.currentTimeMillis();

					// 2. 判定快输逻辑：只在非扫码或非快速模式下重置
					if (lastInputTime == 0 || (currentTime - lastInputTime > SCAN_MAX_INTERVAL)) {
						// 第一个字符，或者时间间隔太长，重置缓冲区
						fastInputBuffer.setLength(0);
					}

					// 累积输入内容
					if (s.length() > start) {
						// 获取新输入的字符（最后一个字符）
						char inputChar = s.charAt(start + count - 1);
						fastInputBuffer.append(inputChar); // 累积快输内容
					}
					lastInputTime = currentTime;

					// 3. 延迟执行结果过滤：重新启动Handler，等待输入停止
					handler.removeCallbacks(triggerSearchRunnable);
					// 延迟时间必须足够长，确保输入快速完成，且大于 SCAN_MAX_INTERVAL
					handler.postDelayed(triggerSearchRunnable, 200);
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});

			// Both handlers close their indicator right after issuing the request, without waiting
			// for its callback.
			refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
				@Override
				public void onLoadMore(RefreshLayout refreshLayout) {
					// If the new page comes back empty, dataCountAdapter steps nowPage back so the
					// same page is requested next time.
					nowPage++;
					postGetVipInfoData(false,true);
					refreshLayout.finishLoadMore();
				}

				@Override
				public void onRefresh(RefreshLayout refreshLayout) {
					nowPage = 1;
					postGetVipInfoData(false,false);
					refreshLayout.finishRefresh();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置所有滚动监听器
	 */
	private void setupScrollListeners() {
		// 1. RecyclerView的滚动监听
		if (tableScrollListener != null) {
			recTableCount.removeOnScrollListener(tableScrollListener);
		}
		// Vertical scrolling brings new rows into view, and this realigns them with the stored
		// horizontal offset.
		tableScrollListener = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// RecyclerView滚动时，同步子Item
				syncScrollWithItems();
			}
		};
		recTableCount.addOnScrollListener(tableScrollListener);

		// 2. 横向滚动视图的滚动监听
		horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
			@Override
			public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scaleX, int scrollY, int oldScrollX, int oldScrollY) {
				// 主滚动视图滚动时，同步子Item
				syncHeaderScrollToItems(scaleX);
			}
		});

		if (vipListAdapter != null) {
			// A row's own horizontal scroll moves the header to the same x.
			vipListAdapter.setOnContentScrollListener(new VipListAdapter.OnContentScrollListener() {
				@Override
				public void onScroll(int scrollX) {
					if (horScrollview != null) {
						horScrollview.scrollTo(scrollX, 0);
					}
				}

				@Override
				public void onItemClickLinticer(View view, VipBodyBean.DataBean dataBean, int postion) {
					// Each action first checks a permission through QxQueryUtil and does nothing
					// if it is denied; editing opens the add/edit dialog with type 1.
					switch (view.getId()) {
						case R.id.txBianJi:
							if (!QxQueryUtil.getInstance().queryQx(getActivity(), QxQueryUtil.hy_bj_jh))return;
							addOrUpDataVip(dataBean.getVip_id(),1);
							break;
						case R.id.txXiangQing:
							if (!QxQueryUtil.getInstance().queryQx(getActivity(), "hy_xq"))return;
							showVipPopDetial(dataBean.getVip_id());
							break;
					}
				}
			});
		}
	}

	private VipDetialDialog vipDetialPopWindow;
	private void showVipPopDetial(String vipId) {
		try{
			// Only one detail dialog can be open at a time; a second request while it shows is
			// ignored.
			if (vipDetialPopWindow != null && vipDetialPopWindow.isShowing()) return;
			vipDetialPopWindow = new VipDetialDialog(getContext(), getActivity(),1,vipId+"");
			vipDetialPopWindow.show();
			vipDetialPopWindow.setOnConfirmClickListener(new VipDetialDialog.OnConfirmClickListener() {
				@Override
				public void onConfirmClick(View view) {
					// Only the close button is handled: it reloads page 1 with a progress dialog,
					// then closes and forgets the detail dialog.
					if (view.getId() == R.id.btnGuanBi){
						nowPage = 1;
						postGetVipInfoData(true,false);
						if (vipDetialPopWindow != null && vipDetialPopWindow.isShowing()){
							vipDetialPopWindow.finishDialog();
							vipDetialPopWindow = null;
						}
					}
				}

				@Override
				public void onRefreshClick() {

				}
			});
			vipDetialPopWindow.setOnVipRechargeListener(new VipDetialDialog.OnVipRechargeListener() {
				@Override
				public void onSelectCamera() {
					// Single-image picker with the camera enabled; request code 2222 is the one
					// onActivityResult checks. The album variant below differs only in
					// isCamera(false).
					PictureSelector
							.create(HyFragment.this)
							.openGallery(PictureMimeType.ofImage())
							.theme(R.style.picture_default_style)
							.maxSelectNum(1)
							.minSelectNum(1)
							.imageSpanCount(5)
							.selectionMode(0)
							.previewImage(false)
							.isCamera(true)
							.isZoomAnim(true)
							.enableCrop(false)
							.compress(true)
							.glideOverride(160, 160)
							.isGif(false)
							.openClickSound(false)
							.forResult(2222);
				}

				@Override
				public void onSelectAlbum() {
					try {
						PictureSelector
								.create(HyFragment.this)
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
								.forResult(2222);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 主滚动视图滚动时，同步子Item
	 */
	private void syncHeaderScrollToItems(int scaleX) {
		// Scrolls every cached row holder to the header's x offset; holders with no scroll view
		// are skipped.
		if (vipListAdapter != null) {
			List<VipListAdapter.ItemViewHolder> itemMap = vipListAdapter.getViewHolderCacheList();
			if (itemMap != null && !itemMap.isEmpty()) {
				for (VipListAdapter.ItemViewHolder itemViewHolder : itemMap) {
					if (itemViewHolder != null && itemViewHolder.horScrollview != null) {
						itemViewHolder.horScrollview.scrollTo(scaleX, 0);
					}
				}
			}
		}
	}
	/**
	 * RecyclerView滚动时，同步所有子Item的横向滚动位置
	 */
	private void syncScrollWithItems() {
		// Uses the adapter's stored offset rather than the header's, so rows bound during vertical
		// scrolling match the last horizontal position.
		if (vipListAdapter != null) {
			List<VipListAdapter.ItemViewHolder> itemMap = vipListAdapter.getViewHolderCacheList();
			if (itemMap != null && !itemMap.isEmpty()) {
				for (VipListAdapter.ItemViewHolder itemViewHolder : itemMap) {
					if (itemViewHolder != null && itemViewHolder.horScrollview != null) {
						itemViewHolder.horScrollview.scrollTo(vipListAdapter.getOffestX(), 0);
					}
				}
			}
		}
	}

	@Override
	protected void onUserInvisible() {
	}

	@Override
	protected void onFirstUserVisible() {
		try {
			// The first visibility runs the same load as every later one.
			onUserVisible();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onUserVisible() {
		try {
			// Clears the search first so the list request sent by the refresh is unfiltered; the
			// level request then rebuilds the tree, and autoRefresh triggers onRefresh, which
			// loads page 1.
			edTsDdCx.setText("");
			postGetVipClsInfoData(true);
			refreshLayout.autoRefresh();
			showSoftInput();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	protected void onFragmentDestroy() {
		if (bind != null) {
			bind.unbind();
		}
	}
	// 网络请求
	/**
	 * 获取分类类别
	 * @param showDialog
	 */
	private void postGetVipClsInfoData(boolean showDialog) {
		try {
			SetBasePostBean setBasePostBean = new SetBasePostBean();
			setBasePostBean.setOPER("CLS_LIST");
			setBasePostBean.setDSP_CA("WIN");
			if (mallId == null){
				mallId = SPUtils.getString("mall_id", "");
			}
			setBasePostBean.setMALL_ID("" + mallId);
			setBasePostBean.setCLS_ID_EX("1001");
			setBasePostBean.setFZY_YN("Y");
			setBasePostBean.setPAGE_SIZE("100");
			setBasePostBean.setNOW_PAGE("1");
			setBasePostBean.setLOGIN_MALL_ID("" + SPUtils.getString("mall_id", ""));
			Gson gson = new Gson();
			String jsonString = gson.toJson(setBasePostBean);
			// Every error variant is shown as a toast, and any exception while showing it is
			// ignored.
			RetrofitUtils.setPostQueryData("GET_VIP_CLS_INFO", jsonString, getContext(), showDialog, new RetrofitUtils.OnSuccessOrError() {
				@Override
				public void Success(String s) {
					try {
						VipClsBodyBean bodyBean = gson.fromJson(s, VipClsBodyBean.class);
						dataAdapter(bodyBean);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void Error(String s) {
					try {
						showTostView(s);
					} catch (Exception e) {

					}
				}

				@Override
				public void ErrorNoNetWork(String s) {
					try {
						showTostView(s);
					} catch (Exception e) {

					}
				}

				@Override
				public void ErrorTokenFail(String s) {
					try {
						showTostView(s);
					} catch (Exception e) {

					}
				}
			});
		} catch (Exception e) {

		}
	}

	/**
	 * Builds the level tree under a "全部等级" root, expands every node, and installs the click
	 * handler. A click selects the node and copies its id, level id and name into clsId, clsIdEx
	 * and clsName. A node with children toggles between expanded and collapsed, except that an
	 * expanded root stays expanded and only reloads. Every path then reloads page 1 exactly once.
	 */
	private void  dataAdapter(VipClsBodyBean bodyBean){
		try{
			List<TreeNode> treeData = DaoSessonDataUtil.getInstance().convertClsToTree(getString(R.string.全部等级), bodyBean.getData(),true);
			treeAdapter.setTreeDataAndExpandAll(treeData);
			treeAdapter.setOnTreeNodeClickListener((node, pos) -> {
				treeAdapter.setSelectedNode(node);
				clsId = node.getId();
				clsIdEx = node.getCls_id();
				clsName = node.getName();

				if (node.isHasChildren()) {
					if (node.isExpanded()) {
						if (node.getLevel() == 0) {
							nowPage = 1;
							postGetVipInfoData(false,false);
							return;
						}
						treeAdapter.collapseNode(node, pos);
					} else {
						treeAdapter.expandNode(node, pos);
					}
				}

				nowPage = 1;
				postGetVipInfoData(false, false);
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 获取会员列表数据
	 * @param showDialog
	 */
	private void postGetVipInfoData(boolean showDialog, boolean isLoader) {
		try {
			SetBasePostBean setBasePostBean = new SetBasePostBean();
			setBasePostBean.setOPER("VIP_LIST");
			setBasePostBean.setDSP_CA("WIN");
			if (mallId == null){
				mallId = SPUtils.getString("mall_id", "");
			}
			setBasePostBean.setMALL_ID("" + mallId);
			setBasePostBean.setCLS_ID_EX("" + clsIdEx);
			setBasePostBean.setDSP_LVL("ALL");
			setBasePostBean.setFZY_YN("Y");
			setBasePostBean.setPAGE_SIZE("" + pageSize);
			setBasePostBean.setNOW_PAGE("" + nowPage);
			// The search box text at call time filters the list, and results are ordered by
			// chg_time descending.
			setBasePostBean.setQRY_TXT("" + edTsDdCx.getText().toString());
			setBasePostBean.setORDER_BY("chg_time desc");
			Gson gson = new Gson();
			String jsonString = gson.toJson(setBasePostBean);
			RetrofitUtils.setPostQueryData("GET_VIP_INFO", jsonString, getContext(), showDialog, new RetrofitUtils.OnSuccessOrError() {
				@Override
				public void Success(String s) {
					try {
						VipBodyBean bodyBean = gson.fromJson(s, VipBodyBean.class);
						dataCountAdapter(bodyBean,isLoader);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void Error(String s) {
					try {
						showTostView(s);
					} catch (Exception e) {

					}
				}

				@Override
				public void ErrorNoNetWork(String s) {
					try {
						showTostView(s);
					} catch (Exception e) {

					}
				}

				@Override
				public void ErrorTokenFail(String s) {
					try {
						showTostView(s);
					} catch (Exception e) {

					}
				}
			});
		} catch (Exception e) {

		}
	}


	/**
	 * A non-empty response is appended or replaces the rows, depending on isLoader. An empty
	 * refresh clears the table. An empty load-more leaves the rows and steps nowPage back: a
	 * load-more that asks page 3 and gets nothing sets nowPage to 2, so the next one asks page 3
	 * again.
	 */
	private void dataCountAdapter(VipBodyBean bodyBean, boolean isLoader) {
		try {
			if (bodyBean != null && bodyBean.getData().size() > 0) {
				if (isLoader) {
					beanArrayList.addAll(bodyBean.getData());
				} else {
					beanArrayList.clear();
					beanArrayList.addAll(bodyBean.getData());
				}
				if (vipListAdapter != null) {
					vipListAdapter.setNewData(beanArrayList);
					vipListAdapter.notifyDataSetChanged();
				}
			} else {
				if (!isLoader) {
					beanArrayList.clear();
					if (vipListAdapter != null) {
						vipListAdapter.setNewData(beanArrayList);
						vipListAdapter.notifyDataSetChanged();
					}
				} else {
					if (nowPage > 1) {
						nowPage--;
					}
				}
			}
			if (vipListAdapter!=null){
				// Rebinds the row, header and adapter scroll listeners after each data change.
				setupScrollListeners();
			}

			// The total label uses the server's record count, or shows 0 when the response has no
			// page info.
			if (bodyBean.getPage() != null) {
				String tDdDbHz = getString(R.string.共) + " " + bodyBean.getPage().getTr() + " " + getString(R.string.条) + "  ";
				txDdDbHz.setText("" + tDdDbHz);
			} else {
				String tDdDbHz = getString(R.string.共) + " 0 " + getString(R.string.条) + "  ";
				txDdDbHz.setText("" + tDdDbHz);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@OnClick({R.id.txChaCun, R.id.txXzVip})
	public void onClick(View view) {
		switch (view.getId()) {
			// Manual search: page 1 with the current search text and a progress dialog.
			case R.id.txChaCun:
				nowPage = 1;
				postGetVipInfoData(true, false);
				break;
			case R.id.txXzVip:
				// Adding a member needs permission and opens the dialog with an empty id and type
				// 0.
				if (!QxQueryUtil.getInstance().queryQx(getActivity(), QxQueryUtil.hy_xz_jh)) return;
				addOrUpDataVip("",0);
				break;
			default:
		}
	}

	private AddOrUpDataVipDialog addOrUpDataVipDialog;

	/**
	 * Set only by a tree click, so it is null until a level is chosen; passed to the add/edit
	 * dialog.
	 */
	private String clsName;

	/**
	 * type 0 adds a member and type 1 edits vipId, with the current tree selection passed as the
	 * default level. Only one instance shows at a time. A result reloads page 1 and closes the
	 * dialog.
	 */
	private void addOrUpDataVip(String vipId,int type){
		try{
			if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing()) return;
			addOrUpDataVipDialog = new AddOrUpDataVipDialog(getActivity(), clsId, clsName, vipId,type);
			addOrUpDataVipDialog.show();
			addOrUpDataVipDialog.setOnVipRechargeListener(new AddOrUpDataVipDialog.OnVipRechargeListener() {
				@Override
				public void onRechargeResult(String result) {
					nowPage = 1;
					postGetVipInfoData(true,false);
					if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing()){
						addOrUpDataVipDialog.finishDialog();
						addOrUpDataVipDialog = null;
					}
				}

				@Override
				public void onSelectCamera() {
					PictureSelector
							.create(HyFragment.this)
							.openGallery(PictureMimeType.ofImage())
							.theme(R.style.picture_default_style)
							.maxSelectNum(1)
							.minSelectNum(1)
							.imageSpanCount(5)
							.selectionMode(0)
							.previewImage(false)
							.isCamera(true)
							.isZoomAnim(true)
							.enableCrop(false)
							.compress(true)
							.glideOverride(160, 160)
							.isGif(false)
							.openClickSound(false)
							.forResult(2222);
				}

				@Override
				public void onSelectAlbum() {
					try {
						PictureSelector
								.create(HyFragment.this)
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
								.forResult(2222);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}


	// 拍照选择照片回调
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Accepts 2222 as either the request or the result code; the first selected image path
		// goes to whichever dialog is showing, or to both if both are open.
		if (resultCode == 2222 || requestCode == 2222) {
			try {
				// 图片选择结果回调
				List<LocalMedia> selectorMaList = PictureSelector.obtainMultipleResult(data);
				if (selectorMaList != null && selectorMaList.size() > 0) {
					String photoUrl = selectorMaList.get(0).getPath();
					if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing()){
						addOrUpDataVipDialog.setAvatarUrl(photoUrl);
					}

					if (vipDetialPopWindow != null && vipDetialPopWindow.isShowing()){
						vipDetialPopWindow.setAvatarUrl(photoUrl);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
