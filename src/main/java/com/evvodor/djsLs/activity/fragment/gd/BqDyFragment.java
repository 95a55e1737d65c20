/*
 * Runs a label-printing screen that keeps a list of products to label. Products are added by a
 * server lookup on scanned or typed text, or by picking them in a product dialog. The user can
 * edit each row's print quantity, convert weighted items' prices between units, and print either
 * label template for the whole list. labelDataInfoList is the in-memory list behind
 * labelDataAdapter, and every change to it is followed by an adapter refresh.
 * updateTotalPrintCount recomputes the footer total and (re)attaches the row button handlers. Rows
 * are read from a local greenDAO table when the view is set up, written back only when the user
 * agrees to save on leaving, and deleted from that table when removed here.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.LabelDataAdapter;
import com.evvodor.djsLs.activity.dloag.pro.SelAllProDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.ProListBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.FieldInfo;
import com.evvodor.djsLs.greenDao.Label_Data_Info;
import com.evvodor.djsLs.greenDao.Label_Data_InfoDao;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.KeyBoardDialogClickLiner;
import com.evvodor.djsLs.uView.NumBerDialog;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 标签打印
 */
public class BqDyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {

    /**
     * Same text that onCreate stores under the "fragment_name" argument when the fragment is
     * created without arguments.
     */
    public static final String FRAGMENT_NAME = "标签打印";
    @BindView(R.id.rgJzMh)
    public RadioGroup rgJzMh;
    @BindView(R.id.rbJq)
    public RadioButton rbJq;
    @BindView(R.id.rbMh)
    public RadioButton rbMh;
    @BindView(R.id.rgQdWz)
    public RadioGroup rgQdWz;
    /**
     * When checked, the batch quantity button copies each row's stock quantity into its print
     * quantity, and txPrintQty is hidden.
     */
    @BindView(R.id.rbCurrentStock)
    public RadioButton rbCurrentStock;
    /**
     * When checked, the batch quantity button applies the number in txPrintQty to every row, and
     * txPrintQty is shown.
     */
    @BindView(R.id.rbCustomQty)
    public RadioButton rbCustomQty;
    /**
     * Applies the print quantity mode chosen with rbCurrentStock or rbCustomQty to all rows.
     */
    @BindView(R.id.tvBatchSetQty)
    public TextView tvBatchSetQty;
    @BindView(R.id.ll_top_root)
    public LinearLayout llTopRoot;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    /**
     * Query box used both for typing and for barcode scanner input; its current text is sent as
     * QRY_TXT by postGetProInfoData.
     */
    @BindView(R.id.edTsDdCx)
    public EditText edTsDdCx;
    @BindView(R.id.txChaCun)
    public TextView txChaCun;
    @BindView(R.id.linearLayout7)
    public LinearLayout linearLayout7;
    /**
     * Shows the target unit picked through popSelSetting; the batch price conversion compares its
     * text to "Kg" to choose the conversion branch.
     */
    @BindView(R.id.txSelXzUnit)
    public TextView txSelXzUnit;
    /**
     * Holds the custom print quantity; it is only edited through a NumBerDialog, never typed into
     * directly.
     */
    @BindView(R.id.txPrintQty)
    public TextView txPrintQty;
    @BindView(R.id.tvBatchSet)
    public TextView tvBatchSet;
    /**
     * Top select-all box; the onClick handler keeps it mirrored with cbBottomSelectAll so that
     * both always show the same state.
     */
    @BindView(R.id.cbSelectAll)
    public CheckBox cbSelectAll;
    @BindView(R.id.tvBatchDelete)
    public TextView tvBatchDelete;
    @BindView(R.id.recSelSpList)
    public RecyclerView recSelSpList;
    /**
     * Footer showing the sum of all rows' print quantities, rewritten by updateTotalPrintCount.
     */
    @BindView(R.id.tvTotalCount)
    public TextView tvTotalCount;
    @BindView(R.id.cbBottomSelectAll)
    public CheckBox cbBottomSelectAll;
    @BindView(R.id.tvPrintSpLabel)
    public TextView tvPrintSpLabel;
    @BindView(R.id.tvSelectFromTj)
    public TextView tvSelectFromTj;
    @BindView(R.id.tvSelectProduct)
    public TextView tvSelectProduct;
    @BindView(R.id.tvClearAll)
    public TextView tvClearAll;
    @BindView(R.id.tvPrintHjLabel)
    public TextView tvPrintHjLabel;
    @BindView(R.id.tvSelectFromDj)
    public TextView tvSelectFromDj;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    /**
     * Single in-memory list shown by the adapter; every add, delete and edit goes through it
     * before the adapter is notified.
     */
    private List<Label_Data_Info> labelDataInfoList = new ArrayList<>();
    private LabelDataAdapter labelDataAdapter;
    /**
     * Set up by initDaoSession; stays null if getting the session fails, so every use of it below
     * checks for null first.
     */
    private Label_Data_InfoDao labelDataInfoDao;
    /**
     * Kept so onFragmentDestroy can release the ButterKnife view bindings.
     */
    private Unbinder bind;
    /**
     * Cached on first query from SPUtils "mall_id", defaulting to an empty string when none is
     * stored.
     */
    private String mallId;
    /**
     * Taken lazily from the order DAO session on the first print, not in initDaoSession.
     */
    private Mall_Out_Tkt_Tpl_InfoDao mallOutTktTplInfoDao;
    // 选择商品弹窗
    private SelAllProDialog selProDialog;

    /**
     * Always attaches an empty Bundle, so getArguments is non-null afterwards and the default
     * arguments in onCreate are not applied.
     */
    public static BqDyFragment newInstance() {
        Bundle args = new Bundle();
        BqDyFragment fragment = new BqDyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies a "fragment_name" argument only when the fragment was created without any
     * arguments, for example through a plain constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果没有传递参数，设置默认参数
        if (getArguments() == null) {
            Bundle defaultArgs = new Bundle();
            defaultArgs.putString("fragment_name", "标签打印");
            setArguments(defaultArgs);
        }

    }

    /**
     * Order matters: views are bound first, then the DAO is obtained, so that initRecyclerView can
     * use both the bound views and the DAO to load saved rows. Any exception stops the remaining
     * steps and is only printed.
     */
    @Override
    protected void initViewsAndEvents(View view) {
        this.bind = ButterKnife.bind(this, view);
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

    /**
     * Releases the view bindings; the bound fields must not be used after this.
     */
    @Override
    protected void onFragmentDestroy() {
        if (this.bind != null) {
            this.bind.unbind();
        }
    }

    /**
     * Only looks the DAO up once; on failure it stays null and the screen still works without
     * persistence.
     */
    private void initDaoSession() {

        try {
            if (this.labelDataInfoDao == null) {
                this.labelDataInfoDao = BaseApp.getInstance().getDaoSession().getLabel_Data_InfoDao();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sets up the vertical list with its empty-state view and the query box watcher. It then loads
     * every saved row from the DAO and shows the total; rows are loaded only when the DAO exists.
     */
    private void initRecyclerView() {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recSelSpList.setLayoutManager(mLayoutManager);
            labelDataAdapter = new LabelDataAdapter(getContext());
            recSelSpList.setAdapter(labelDataAdapter);
            //设置列表空布局
            labelDataAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));

            // 设置条码输入监听，扫码输入后查找商品并添加到列表
            edTsDdCx.addTextChangedListener(new TextWatcher() {
                // 快速输入检测相关变量
                private long lastInputTime = 0;
                // Keystrokes arriving more than 50 ms after the previous one start a new buffer,
                // so only scanner-speed bursts accumulate.
                private static final long SCAN_MAX_INTERVAL = 50; // 快速输入阈值(毫秒)
                // The buffer needs at least 3 characters; a slow single key press leaves only 1
                // character in it and never triggers a search.
                private static final int SCAN_MIN_LENGTH = 3;     // 最小条码长度
                // Collects one character per text change during a fast burst; it is reset by a
                // slow gap and after each search.
                private StringBuilder fastInputBuffer = new StringBuilder();
                // Created without a Looper argument, so it posts to the looper of the thread that
                // builds this watcher.
                private Handler handler = new Handler();

                // 延迟搜索任务
                private Runnable triggerSearchRunnable = new Runnable() {
                    // Runs 200 ms after the last inserted character, because each new character
                    // cancels and re-posts it. Example: a scanner sends 8 characters 10 ms apart,
                    // so the buffer reaches 8 and one search runs 200 ms after the last character.
                    @Override
                    public void run() {
                        // Manual typing at more than 50 ms per key keeps the buffer at length 1,
                        // so this check skips the search unless the input came in a fast burst.
                        if (fastInputBuffer.length() >= SCAN_MIN_LENGTH) {
                            // The buffered text is not what gets searched; postGetProInfoData
                            // reads the whole text of edTsDdCx instead.
                            String barcode = fastInputBuffer.toString();
                            // Clearing the buffer and the timestamp makes the next character start
                            // a fresh burst.
                            fastInputBuffer.setLength(0);
                            lastInputTime = 0;
                            // Must run before the clear below, because the request body, including
                            // QRY_TXT, is built from the box text synchronously inside this call.
                            postGetProInfoData(true, false);
                            // Clearing fires onTextChanged with count 0, which returns early, so
                            // it neither resets the buffer nor posts another search.
                            edTsDdCx.getText().clear();
                        }
                    }
                };

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // do nothing
                }

                // Handles only insertions. It tracks how fast characters arrive and debounces the
                // search through handler.
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Deletions, including the clear after a search, report count 0 and are
                    // ignored.
                    if (count <= 0) {
                        return;
                    }

                    long currentTime = System.currentTimeMillis();


                    // 检测是否为快速输入(扫码枪模式)
                    if (lastInputTime == 0 || currentTime - lastInputTime > SCAN_MAX_INTERVAL) {
                        // 新的输入开始
                        fastInputBuffer.setLength(0);
                    }
                    // Takes only the last inserted character. Example: "AB" followed by a paste of
                    // "CD" gives start 2 and count 2, so index 3 ('D') is appended. A
                    // multi-character insert therefore adds a single character to the buffer.
                    if (charSequence.length() > start) {
                        char inputChar = charSequence.charAt(start + count - 1);
                        fastInputBuffer.append(inputChar);
                    }
                    // This timestamp is compared with the next insertion to decide whether it
                    // continues the burst.
                    lastInputTime = currentTime;

                    // 取消之前可能存在的延迟任务，避免重复搜索
                    handler.removeCallbacks(triggerSearchRunnable);
                    // 延迟一小段时间后触发搜索，给扫码/输入留出时间
                    handler.postDelayed(triggerSearchRunnable, 200);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Saved rows are shown only when the DAO is available; otherwise the list starts
            // empty.
            if (this.labelDataInfoDao != null) {
                // Loads every row of the table with no filter or ordering, replacing the field's
                // initial empty list.
                labelDataInfoList = this.labelDataInfoDao.queryBuilder().list();
                labelDataAdapter.setNewData(labelDataInfoList);
                labelDataAdapter.notifyDataSetChanged();
                //计算循环列表内打印数量之和，赋值给底部待打印数量
                updateTotalPrintCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the hosting activity's back handling; it does nothing when the fragment is
     * detached.
     */
    private void onBackPressed() {
        try {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_bq_dy;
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
    public void onMsgSuccess(BaseMessageBean bean) {
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * Single handler for every bound button. Actions that change rows mutate labelDataInfoList,
     * refresh the adapter and recompute the total where quantities can change.
     */
    @OnClick({R.id.fhBlack, R.id.imgBack, R.id.rbJq, R.id.rbMh, R.id.txChaCun, R.id.tvSelectFromTj,
            R.id.tvSelectFromDj, R.id.txSelXzUnit, R.id.txPrintQty, R.id.tvBatchSetQty,
            R.id.tvBatchSet, R.id.cbSelectAll, R.id.tvBatchDelete, R.id.cbBottomSelectAll,
            R.id.tvPrintSpLabel, R.id.tvSelectProduct, R.id.tvClearAll, R.id.tvPrintHjLabel,
            R.id.rbCurrentStock, R.id.rbCustomQty})
    public void onClick(View view) {
        switch (view.getId()) {
            // Prints every row with the template whose id is "b001", after the user confirms.
            case R.id.tvPrintHjLabel:
                // 货架标签打印按钮，打印货架标签
                new TostDialog(getActivity(), getString(R.string.是否打印货架标签_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        printLabel("b001");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();

                break;
            // Only toggles visibility; the batch quantity logic reads the radio state itself when
            // the button is pressed.
            case R.id.rbCurrentStock:
                // 使用库存单选选中，隐藏数量输入框
                txPrintQty.setVisibility(View.INVISIBLE);
                break;
            case R.id.rbCustomQty:
                // 自定义数量单选选中，显示数量输入框
                txPrintQty.setVisibility(View.VISIBLE);
                break;
            // Prints every row with the template whose id is "b002", after the user confirms.
            case R.id.tvPrintSpLabel:
                // 商品标签打印按钮，打印所有列表中商品的标签
                new TostDialog(getActivity(), "是否打印商品标签").setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        printLabel("b002");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
                break;
            case R.id.tvClearAll:
                // 清空按钮，清除列表所有记录
                if (labelDataInfoList.size() == 0) {
                    showTostView(getContext().getString(R.string.列表为空));
                    return;
                }
                new TostDialog(getActivity(), getContext().getString(R.string.确定删除吗) + "").setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        //清除内存中数据
                        labelDataInfoList.clear();
                        // The DAO deleteAll below removes every stored row, including rows that
                        // are not in the current list.
                        labelDataAdapter.notifyDataSetChanged();
                        //清除数据库中数据
                        if (labelDataInfoDao != null) {
                            labelDataInfoDao.deleteAll();
                        }
                        // 更新待打印数量为0
                        updateTotalPrintCount();
                        // 重置选择框
                        cbSelectAll.setChecked(false);
                        // Both select-all boxes are cleared together so that they stay mirrored.
                        cbBottomSelectAll.setChecked(false);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
                break;
            // Both back controls share this flow. With rows present, the user either saves them or
            // discards them from storage before leaving.
            case R.id.fhBlack:
            case R.id.imgBack:
                if (labelDataInfoList.size() > 0) {
                    new TostDialog(getActivity(), getString(R.string.是否保存当前商品列表)).setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {
                            //保存商品列表信息到数据库中
                            if (labelDataInfoDao != null) {
                                // This is the only place where rows are written to the table.
                                // insertOrReplaceInTx writes the whole list in one transaction,
                                // replacing rows with matching keys.
                                labelDataInfoDao.insertOrReplaceInTx(labelDataInfoList);
                            }
                            onBackPressed();
                        }

                        @Override
                        public void onCancelClick() {
                            //删除之前保存的数据库信息
                            if (labelDataInfoDao != null && labelDataInfoList.size() > 0) {
                                // Discarding also removes from storage any of these rows saved
                                // earlier, so the next visit starts without them.
                                labelDataInfoDao.deleteInTx(labelDataInfoList);
                            }
                            // Clearing the in-memory list is not followed by an adapter refresh
                            // because the screen is being left.
                            labelDataInfoList.clear();
                            onBackPressed();
                        }
                    }).show();
                } else {
                    onBackPressed();
                }

                break;

            // 快速选择按钮
            case R.id.tvSelectProduct:
                // Opens the product picker; rows chosen there are added through selSelClick.
                selProduct();
                break;

            //参数设置
            case R.id.tvBatchSet:
                // Converts the unit prices of rows whose price_way_id is "10080" to the unit shown
                // in txSelXzUnit, and then renames their unit to that text.
                if (labelDataInfoList.size() == 0) {
                    showTostView(getContext().getString(R.string.请先添加商品));
                    return;
                }
                //根据选择后的斤或Kg进行转换,保留2位小数

                String selectedUnit = txSelXzUnit.getText().toString();

                // Counts the rows that matched "10080"; when it stays 0, no row was changed and
                // the user is told so.
                int weightedProductCount = 0; // 计重商品数量计数


                // Rows with any other price_way_id keep their price and unit unchanged.
                for (Label_Data_Info info : labelDataInfoList) {
                    // Exact string match, so a null price_way_id never counts.
                    if ("10080".equals(info.getPrice_way_id())) {
                        weightedProductCount++;
                        // Default for units that match no case below: the parsed price is stored
                        // back unchanged, while the unit name is still replaced.
                        float sjPrice = NumberUtil.parseFloatScale2(info.getSale_price());
                        // Any text other than "Kg", such as the localized unit string offered by
                        // the picker, takes the else branch.
                        if (selectedUnit.equals("Kg")) {
                            // 转换为 Kg，从斤乘以2，从克乘以1000
                            switch (info.getUnit_name()) {
                                // Example: a price of 6.00 under one of these units becomes 12.00
                                // per Kg.
                                case "\u65a4":
                                case "500g":
                                    // 从斤转换为Kg：1斤 = 500g = 0.5kg，所以1kg = 2斤
                                    // 因此 1Kg = 2 × 斤价格
                                    sjPrice = NumberUtil.parseFloatScale2(info.getSale_price()) * 2f;
                                    break;
                                // Example: a per-gram price of 0.02 becomes 20.00 per Kg.
                                case "G":
                                case "g":
                                case "\u514b":
                                    // 从克转换为Kg：1kg = 1000g，所以1Kg = 1000 × g价格
                                    sjPrice = NumberUtil.parseFloatScale2(info.getSale_price()) * 1000f;
                                    break;
                            }
                        } else {
                            // 转换为 斤
                            // 从原始单位到斤需要除以2或乘以500
                            switch (info.getUnit_name()) {
                                // Example: a price of 18.00 under one of these kilogram units
                                // becomes 9.00 in the target unit.
                                case "\u516c\u65a4":
                                case "\u5343\u514b":
                                case "KG":
                                case "Kg":
                                case "kg":
                                case "kG":
                                    // 从公斤转换为斤：1kg = 2斤，所以1斤 = 0.5 × kg价格
                                    sjPrice = NumberUtil.parseFloatScale2(info.getSale_price()) / 2f;
                                    break;
                                // Example: a per-gram price of 0.02 becomes 10.00 in the target
                                // unit.
                                case "G":
                                case "g":
                                case "\u514b":
                                    // 从克转换为斤：1斤 = 500g，所以1斤 = 500 × g价格
                                    sjPrice = NumberUtil.parseFloatScale2(info.getSale_price()) * 500f;
                                    break;
                            }
                        }

                        // After this rename, a second run with the same selection matches no
                        // conversion case for the units handled above.
                        info.setUnit_name(selectedUnit);
                        // The float is passed through NumberUtil.bolTwo and stored back as a
                        // string.
                        info.setSale_price(NumberUtil.bolTwo(sjPrice) + "");


                    }
                }

                // 价格转换完成，检查是否有计重商品
                if (weightedProductCount == 0) {
                    // Shown after the loop, because only "10080" rows are ever modified.
                    showTostView(getContext().getString(R.string.列表中没有计重商品));
                    return;
                }

                // Only the adapter is refreshed; prices are not part of the print total.
                labelDataAdapter.notifyDataSetChanged();
                break;

            // Applies the new checked state of the top box to every row and copies it to the
            // bottom box; with an empty list the click changes nothing else.
            case R.id.cbSelectAll:
                if (labelDataInfoList.size() > 0) {
                    // isChecked already reflects the toggled state when this handler runs.
                    boolean isSelectAll = cbSelectAll.isChecked();
                    cbBottomSelectAll.setChecked(isSelectAll);

                    for (Label_Data_Info info : labelDataInfoList) {
                        info.setIsCheck(isSelectAll);

                    }
                    labelDataAdapter.notifyDataSetChanged();
                }
                break;
            // Mirror of the top select-all handling, driven by the bottom box.
            case R.id.cbBottomSelectAll:
                if (labelDataInfoList.size() > 0) {
                    boolean isSelectAll = cbBottomSelectAll.isChecked();
                    cbSelectAll.setChecked(isSelectAll);

                    for (Label_Data_Info info : labelDataInfoList) {
                        info.setIsCheck(isSelectAll);

                    }
                    labelDataAdapter.notifyDataSetChanged();
                }
                break;

            // Removes checked rows from both storage and memory, after the user confirms.
            case R.id.tvBatchDelete:
                // 批量删除按钮，删除选中的记录
                if (labelDataInfoList.size() == 0) {
                    showTostView(getContext().getString(R.string.列表为空));
                    return;
                }
                // 筛选选中的商品
                List<Label_Data_Info> selectedForDelete = new ArrayList<>();
                // Collects checked rows up front so an empty selection can be reported before any
                // dialog appears.
                for (Label_Data_Info info : labelDataInfoList) {
                    if (info.getIsCheck()) {
                        selectedForDelete.add(info);
                    }
                }

                if (selectedForDelete.size() == 0) {
                    showTostView(getContext().getString(R.string.请先选择要删除的商品));
                    return;
                }

                // selectedForDelete is captured by the dialog callback and used for the storage
                // delete.
                new TostDialog(getActivity(), getContext().getString(R.string.确定删除吗) + "").setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        //清除数据库中数据
                        if (labelDataInfoDao != null) {
                            // Deletes the collected rows from the table in one transaction.
                            labelDataInfoDao.deleteInTx(selectedForDelete);
                        }
                        //清除内存中数据

                        Iterator<Label_Data_Info> iterator = labelDataInfoList.iterator();
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that list.remove would raise inside a for-each loop. Rows are matched by
                        // their current checked flag.
                        while (iterator.hasNext()) {
                            Label_Data_Info info = iterator.next();
                            if (info.getIsCheck()) {
                                iterator.remove(); // 安全删除当前元素
                            }
                        }
                        // The list shrank, so both the adapter and the total must be refreshed.
                        labelDataAdapter.notifyDataSetChanged();
                        // 更新待打印数量
                        updateTotalPrintCount();
                        // 重置全选框状态
                        cbSelectAll.setChecked(false);
                        cbBottomSelectAll.setChecked(false);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
                break;

            // Where default sits inside the switch has no effect on matching the cases that follow
            // it.
            default:
                break;

            //查询的方法是根据商品信息获取对应的商品数据显示到列表上,需要检测列表中是否存在相同的商品
            case R.id.txChaCun:
                // The empty check only affects the button; the scanner path calls
                // postGetProInfoData directly without it.
                String qryText = edTsDdCx.getText().toString();
                if (TextUtils.isEmpty(qryText)) {
                    showTostView(getContext().getString(R.string.请输入查询条件已级内容));
                    return;
                }
                //查询商品信息并且处理数据库与列表数据;
                postGetProInfoData(true, false);
                break;
            //自定义数量的单选按钮点击后为显示,点击编辑框显示对应的编辑数量
            case R.id.txPrintQty:
                //输入框点击后展示输入数字的弹窗 NumBerDialog
                NumBerDialog printQtyDialog = new NumBerDialog(getActivity(), getString(R.string.请输入打印数量), txPrintQty.getText().toString() + "");
                // The dialog's result is stored as text; its value is only validated when the
                // batch quantity button parses it.
                printQtyDialog.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                    @Override
                    public void onSucessClick(String text) {
                        txPrintQty.setText(text + "");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                printQtyDialog.show();
                break;

            //斤或者Kg选择
            case R.id.txSelXzUnit:
                // Offers two choices: the localized unit string and "Kg". The pick is written into
                // txSelXzUnit by popSelSetting.
                List<String> unitList = new ArrayList<>();
                unitList.add("" + getString(R.string.斤));
                unitList.add("Kg");
                popSelSetting(txSelXzUnit, unitList, 1);
                break;

            //批量设置数量,检查列表中的数据根据对应的商家自己选择自定义或者使用库存值进行设置
            case R.id.tvBatchSetQty:
                // Sets the print quantity of every row from either its stock quantity or one
                // custom number; with neither radio checked, the rows are only refreshed.
                if (labelDataInfoList.size() == 0) {
                    showTostView(getContext().getString(R.string.请先添加商品));
                    return;
                }
                // Counts only rows with a non-empty stock quantity; rows that fall back to "1" are
                // not counted.
                int updatedItemCount = 0; // 更新的商品数量计数器

                if (rbCurrentStock.isChecked()) {
                    // 使用库存：遍历每个商品，设置为库存数量
                    for (Label_Data_Info info : labelDataInfoList) {
                        // pro_num holds the stock quantity that selSelClick copied from the lookup
                        // result.
                        String stockQty = info.getPro_num();
                        if (!TextUtils.isEmpty(stockQty)) {
                            // 使用库存数量
                            info.setPrt_num(stockQty);
                            updatedItemCount++;
                        } else {
                            // 库存为空则默认为1
                            info.setPrt_num("1");
                        }
                    }
                    // The log reports how many rows used their stock quantity.
                    LogUtil.f("标签打印-批量设置-使用库存-设置商品数:" + updatedItemCount);
                }

                // 如果选择自定义数量，检测文本框中输入内容
                else if (rbCustomQty.isChecked()) {
                    // Trimmed so that text made only of spaces counts as empty.
                    String qtyStr = txPrintQty.getText().toString().trim();
                    if (TextUtils.isEmpty(qtyStr)) {
                        showTostView(getContext().getString(R.string.请输入自定义数量));
                        return;
                    }
                    // Converted to a number only to validate it; it is written back as a plain
                    // decimal string.
                    int customQty = NumberUtil.parseInt(qtyStr);
                    // Rejects zero and negative values. Example: "0" stops here and no row is
                    // changed.
                    if (customQty <= 0) {
                        showTostView(getContext().getString(R.string.数量必须大于0));
                        return;
                    }
                    // 自定义数值设置到每个商品
                    for (Label_Data_Info info : labelDataInfoList) {
                        info.setPrt_num(String.valueOf(customQty));
                    }
                    LogUtil.f("标签打印-批量设置-自定义数量:" + customQty + ", 商品总数:" + labelDataInfoList.size());
                }
                // Quantities changed, so the footer total is recomputed.
                labelDataAdapter.notifyDataSetChanged();
                // 更新待打印数量
                updateTotalPrintCount();
                break;
        }
    }


    /**
     * Looks up the enabled template whose Tpl_id equals labelType and builds one filled field list
     * per row. The lists are keyed by print quantity and sku and passed to the print queue. When
     * no matching template exists, the user is told no label printer is set; an empty list sends
     * nothing.
     */
    private void printLabel(String labelType) {
        try {
            // The template DAO comes from the order session and is cached after the first print.
            if (mallOutTktTplInfoDao == null) {
                mallOutTktTplInfoDao = BaseApp.getInstance().getOrderDaoSession().getMall_Out_Tkt_Tpl_InfoDao();
            }
            // Both conditions must hold: the template id equals labelType and Is_startUsing is
            // true.
            List<Mall_Out_Tkt_Tpl_Info> mallOutTktTplInfoList = mallOutTktTplInfoDao.queryBuilder().where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq(labelType + "")).where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Is_startUsing.eq(true)).list();
            // With several matches, only the first is used, both for the field layout and as the
            // template passed to the print task.
            if (mallOutTktTplInfoList != null && mallOutTktTplInfoList.size() > 0) {
                Gson gson = new Gson();
                // A TypeToken is needed so Gson keeps the List<FieldInfo> element type when
                // parsing the template JSON.
                Type type = new TypeToken<List<FieldInfo>>() {
                }.getType();

                // 构造新的业务数据Map，按数量分组
                if (labelDataInfoList != null && labelDataInfoList.size() > 0) {
                    // 创建新的Map，按数量分组
                    HashMap<String, List<FieldInfo>> businessDataByQuantity = new HashMap<>();

                    // Each row parses the template JSON again, so every row gets its own FieldInfo
                    // objects and filling one row cannot overwrite another.
                    for (Label_Data_Info printFieldInfo : labelDataInfoList) {
                        // 创建新的字段列表
                        List<FieldInfo> newFieldList = gson.fromJson(mallOutTktTplInfoList.get(0).getTpl_jn(), type);

                        // Fields are matched by numeric id 1 to 12. Each matched field's count is
                        // replaced with the row's value as text, so a null value becomes the text
                        // "null".
                        for (FieldInfo field : newFieldList) {
                            // 根据字段ID获取对应的值
                            switch (field.getId()) {

                                case 1:
                                    // 商品名称
                                    field.setCount(printFieldInfo.getPro_name() + "");
                                    break;

                                case 2:
                                    // 商品条码
                                    field.setCount(printFieldInfo.getSku_id() + "");
                                    break;
                                case 3:
                                    // 商品售价
                                    field.setCount(printFieldInfo.getSale_price() + "");
                                    break;
                                case 4:
                                    // 商品规格
                                    field.setCount(printFieldInfo.getSpec_name() + "");
                                    break;


                                case 5:
                                    // 商品ID
                                    field.setCount(printFieldInfo.getPro_id() + "");
                                    break;
                                case 6:
                                    // 商品品牌
                                    field.setCount(printFieldInfo.getBrand_name() + "");
                                    break;
                                case 7:
                                    // 商品单位
                                    field.setCount(printFieldInfo.getUnit_name() + "");
                                    break;
                                // The generation time is read for each row, so rows may carry
                                // slightly different timestamps.
                                case 8:
                                    // 标签生成日期
                                    field.setCount(DateUtils.getCurrentDataYmdHsm() + "");
                                    break;

                                case 9:
                                    // 保质期
                                    field.setCount(printFieldInfo.getExp_day_num() + "");
                                    break;
                                case 10:
                                    // 供应商
                                    field.setCount(printFieldInfo.getVen_id() + "");
                                    break;

                                case 11:
                                    // 商品vip售价
                                    field.setCount(printFieldInfo.getVip_price() + "");
                                    break;
                                case 12:
                                    // 商品产地
                                    field.setCount(printFieldInfo.getPro_adr() + "");
                                    break;

                                // Field ids outside 1 to 12 keep whatever count the template JSON
                                // stored.
                                default:
                                    // 其他字段保持原值
                                    break;
                            }

                        }
                        // Logs the filled field list of each row.
                        LogUtil.dyj("打印:" + newFieldList.toString());
                        // 按数量将字段列表添加到对应的组
                        String key = printFieldInfo.getPrt_num() + "_" + printFieldInfo.getSku_id();
                        // Example key: prt_num "3" and sku "A1" give "3_A1". A repeated key
                        // replaces the earlier entry in the map, and selSelClick skips sku ids
                        // already in the list.
                        businessDataByQuantity.put(key, newFieldList);
                    }

                    // Queues one task covering the whole list. The callbacks only report the
                    // outcome with a toast and do not change any rows.
                    PrintTaskCreatManager.getInstance(getContext()).createPrintHjSpBqTask("dyj1002", labelType, mallOutTktTplInfoList.get(0), businessDataByQuantity, new QueuePrintManager.PrintCallback() {
                        @Override
                        public void onPrintSuccess(String orderNo) {
                            // 打印成功，提示用户
                            showTostView(getString(R.string.打印指令已发送_请检查是否打印成功));
                        }

                        @Override
                        public void onPrintError(String orderNo, String errorMsg) {
                            // 打印失败，显示错误信息
                            showTostView(getString(R.string.打印失败) + ":" + errorMsg);
                        }
                    });
                }
            } else {
                // Reached only when no enabled template with this id exists.
                showTostView(getString(R.string.未设置标签打印机));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询商品信息
     */
    private void postGetProInfoData(boolean isLoading, boolean isLoadMore) {
        // Looks up products matching the query box text on the server for this mall. Exactly one
        // hit is added to the list; several hits or none are reported with a toast instead.
        try {

            // Every request field is a string; page size and page number are sent as text.
            SetBasePostBean basePostBean = new SetBasePostBean();


            basePostBean.setOPER("PRO_LIST");
            basePostBean.setDSP_CA("LABEL");
            // The mall id is read from preferences once and reused for later queries.
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            basePostBean.setMALL_ID("" + mallId);
            basePostBean.setCLS_ID_EX("1001");// 排除分类1001
            basePostBean.setDSP_LVL("ALL");
            basePostBean.setFZY_YN("Y");

            // Only the first page of up to 10 results is requested, so the result count below is
            // at most 10.
            basePostBean.setPAGE_SIZE("10");
            basePostBean.setNOW_PAGE("1");
            // The box text is read here, while the body is built, which is why the scanner path
            // clears the box only after this call.
            basePostBean.setQRY_TXT(edTsDdCx.getText().toString() + "");
            Gson gson = new Gson();
            // isLoading is passed through to RetrofitUtils; the result is handled in the callbacks
            // below.
            RetrofitUtils.setPostQueryData("GET_MALL_PRO_INFO", gson.toJson(basePostBean), getContext(), isLoading, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String response) {
                    try {
                        // Parsing errors are caught below and only printed, so a malformed
                        // response shows no message.
                        ProListBodyBean dataBean = gson.fromJson(response, ProListBodyBean.class);
                        // A non-empty result is needed before deciding between adding and asking
                        // for a narrower query.
                        if (dataBean.getData() != null && dataBean.getData().size() > 0) {
                            // Only an unambiguous match is added; selSelClick still skips it when
                            // its sku is already listed.
                            if (dataBean.getData().size() == 1) {
                                // 如果只有一个商品，直接添加到列表
                                selSelClick(dataBean.getData());
                            } else {
                                // 如果有多个商品，提示输入更详细的商品信息
                                showTostView("存在多个商品,请输入更详细的商品信息!");
                            }
                        } else {
                            // Shown when the data list is null or empty.
                            showTostView(getString(R.string.未查询到此商品));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String errorMessage) {
                    try {
                        // All three failure callbacks show the server or network message as given.
                        showTostView(errorMessage);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String errorMessage) {
                    try {
                        showTostView(errorMessage);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String errorMessage) {
                    try {
                        showTostView(errorMessage);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 调用选择商品弹框
     */
    private void selProduct() {
        // Opens the product picker once. Its confirm callback adds the picked products and then
        // closes and drops the dialog.
        try {
            // Prevents stacking a second picker while one is still showing.
            if (selProDialog != null && selProDialog.isShowing()) {
                return; // 弹框已显示时不重复创建
            }
            // A new picker is created for each opening, so an earlier selection is not carried
            // over.
            selProDialog = new SelAllProDialog(getActivity());
            // The listener is set after show; it is only needed once the user confirms a
            // selection.
            selProDialog.show();
            // 选择完成后添加商品并关闭弹框
            selProDialog.setOnClickLiner(() -> {
                        // Reads the selection before the dialog is finished and the reference
                        // cleared.
                        selSelClick(selProDialog.getBeanArrayList());
                        // The reference is set to null so the next selProduct call creates a fresh
                        // dialog.
                        if (selProDialog != null && selProDialog.isShowing()) {
                            selProDialog.finishDialog();
                            selProDialog = null;
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加商品数据到列表
     *
     * @param data 商品数据列表
     */
    private void selSelClick(List<ProListBodyBean.DataBean> data) {
        // Appends products from a lookup or from the picker as new rows, skipping any sku_id
        // already in the list. New rows are kept in memory only; they reach storage only when the
        // user saves on back.
        try {
            // Built from the rows present before this call; rows without a sku_id are left out of
            // the set.
            Set<String> skuIds = new HashSet<>();
            for (Label_Data_Info info : labelDataInfoList) {
                if (info.getSku_id() != null) {
                    skuIds.add(info.getSku_id());
                }
            }
            LogUtil.f("标签打印-已存在商品数量:" + skuIds.size());
            int addedCount = 0;
            int duplicateCount = 0;
            // Products are checked only against rows that existed before the call, since new sku
            // ids are not added to the set.
            for (ProListBodyBean.DataBean dataBean : data) {
                // A duplicate is skipped silently; the log after the loop reports how many were
                // skipped.
                if (skuIds.contains(dataBean.getSku_id())) {
                    duplicateCount++;
                    continue;
                }
                // Copies the product fields that the label template and the row display can use.
                Label_Data_Info label_data_info = new Label_Data_Info();
                label_data_info.setSku_id(dataBean.getSku_id());
                label_data_info.setPro_name(dataBean.getPro_name());
                label_data_info.setPro_id(dataBean.getPro_id());
                label_data_info.setSpec_id(dataBean.getSpec_id());
                label_data_info.setSpec_name(dataBean.getSpec_name());
                label_data_info.setPrice_way_id(dataBean.getPrice_way_id());
                label_data_info.setPrice_way_lng(dataBean.getPrice_way_lng());
                label_data_info.setCls_id(dataBean.getCls_id());
                label_data_info.setCls_name(dataBean.getCls_name());
                label_data_info.setUnit_name(dataBean.getUnit_name());
                label_data_info.setSale_price(dataBean.getSale_price());
                label_data_info.setVip_price(dataBean.getVip_price());
                label_data_info.setVip_price1(dataBean.getVip_price1());
                label_data_info.setVen_id(dataBean.getVen_id());
                label_data_info.setVen_name(dataBean.getVen_name());
                label_data_info.setBrand_id(dataBean.getBrand_id());
                label_data_info.setBrand_name(dataBean.getBrand_name());
                label_data_info.setExp_day_num(dataBean.getExp_day_num());
                label_data_info.setPro_exp_time(dataBean.getPro_exp_time());
                label_data_info.setPro_adr(dataBean.getPro_adr());
                // Every new row starts with a print quantity of 1, so adding one product raises
                // the total by 1.
                label_data_info.setPrt_num("1");
                // The stock quantity is stored as text and later used by the batch quantity button
                // in stock mode.
                label_data_info.setPro_num(dataBean.getStock_num() + "");
                // New rows start unchecked, even when a select-all box is currently checked.
                label_data_info.setIsCheck(false);
                // 添加到内存列表
                labelDataInfoList.add(label_data_info);
                // Counted only for the log.
                addedCount++;
            }
            LogUtil.f("标签打印-新增商品数量:" + addedCount + ", 跳过重复商品数量:" + duplicateCount);
            // 更新列表
            labelDataAdapter.setNewData(labelDataInfoList);
            // Refreshes after the list reference is passed to the adapter again, and then updates
            // the total.
            labelDataAdapter.notifyDataSetChanged();
            // 更新待打印数量显示
            updateTotalPrintCount();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reattaches the row child-click handler and recomputes the footer total. The row buttons only
     * respond after this has run once, which happens after the initial load or the first add.
     */
    private void updateTotalPrintCount() {
        try {

            // Registering again replaces the adapter's previous listener, so repeated calls leave
            // exactly one handler.
            labelDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // The position passed in is used to look up the row in labelDataInfoList,
                        // which the adapter displays in the same order.
                        switch (view.getId()) {

                            // 修改打印数量按钮
                            case R.id.txSl:
                                // 输入框点击后展示输入数字的弹窗 NumBerDialog
                                NumBerDialog printQtyDialog = new NumBerDialog(getActivity(), getString(R.string.请输入打印数量), labelDataInfoList.get(position).getPrt_num() + "");
                                // The edited text is stored as given; updateTotalPrintCount then
                                // parses it when summing.
                                printQtyDialog.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                                    @Override
                                    public void onSucessClick(String text) {
                                        // Uses the position captured when the row was clicked.
                                        labelDataInfoList.get(position).setPrt_num(text);
                                        labelDataAdapter.notifyDataSetChanged();
                                        // 更新待打印数量
                                        updateTotalPrintCount();

                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                printQtyDialog.show();
                                break;

                            // 删除按钮
                            case R.id.txShanChu:
                                // Deletes at most one stored row matching both the pro_id and the
                                // sku_id; a row never saved matches nothing, and only the memory
                                // list changes.
                                if (labelDataInfoDao != null) {
                                    List<Label_Data_Info> label_data_infos = labelDataInfoDao.queryBuilder().where(Label_Data_InfoDao.Properties.Pro_id.eq(labelDataInfoList.get(position).getPro_id())).where(Label_Data_InfoDao.Properties.Sku_id.eq(labelDataInfoList.get(position).getSku_id())).limit(1).list();
                                    labelDataInfoDao.deleteInTx(label_data_infos);
                                }
                                // 从内存中移除
                                labelDataInfoList.remove(position);
                                // A full refresh is used because the positions after the removed
                                // row shift.
                                labelDataAdapter.notifyDataSetChanged();
                                // 更新待打印数量
                                updateTotalPrintCount();
                                break;
                            // Toggles a single row without touching either select-all box.
                            case R.id.cbSelect:
                                labelDataInfoList.get(position).setIsCheck(!labelDataInfoList.get(position).getIsCheck());
                                // Only this row changes, so a single-item refresh is enough.
                                labelDataAdapter.notifyItemChanged(position);
                                break;
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            });
            // Sums every row's print quantity parsed with NumberUtil.parseInt. Example: "2", "3"
            // and an empty value give 5, because the empty value is skipped.
            int totalCount = 0;
            for (Label_Data_Info info : labelDataInfoList) {
                String prtNumStr = info.getPrt_num();
                // Empty or null quantities add nothing instead of being parsed.
                if (!TextUtils.isEmpty(prtNumStr)) {
                    totalCount += NumberUtil.parseInt(prtNumStr);
                }
            }

            // The label text from resources is followed by a space and the total.
            tvTotalCount.setText(getContext().getString(R.string.待打印数量_0) + " " + totalCount);
            LogUtil.f("标签打印-待打印数量:" + totalCount);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("标签打印-计算待打印数量异常:" + e.getMessage());
        }
    }

    /**
     * Called last by initViewsAndEvents; it performs no work.
     */
    private void initData() {

    }
}
