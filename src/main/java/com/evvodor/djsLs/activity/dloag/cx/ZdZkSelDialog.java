/*
 * Shows a two-pane dialog for picking promotions: the left list holds the T_Sp_Master rows passed
 * in, and the right list holds CxSpDetialBean rows that showDetail builds from whichever masters
 * are checked. Toggling a master, or the left select-all box, rebuilds the right list. Rule types
 * 20099 and 20071 read their tiers from the T_Sp_Dis_Detail table through the DAO set up in
 * initDaoSession, while 20098 uses the master's own fields. The checked flags of the caller's
 * master objects are changed in place, and detailList is shared by showDetail, the click handlers
 * and the confirm callback.
 */
package com.evvodor.djsLs.activity.dloag.cx;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.TQcCxSpDetailAdapter;
import com.evvodor.djsLs.activity.adapter.TQcCxSpMasterAdapter;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.CxSpDetialBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Dis_DetailDao;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * desc: 描述：整单折扣选择促销商品
 */
public class ZdZkSelDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {
    /**
     * Cleared to null by finishDialog, so anything that calls getString or inflates through it
     * must run before the dialog is closed.
     */
    private Activity activity;
    /**
     * The caller's list itself, not a copy: setChecked calls in this dialog change the caller's
     * objects, and list positions match adapter positions in the click handlers.
     */
    private List<T_Sp_Master> tSpMasters;
    private T_Sp_Dis_DetailDao tSpDisDetailDao;
    private DaoSession daoSession;
    /**
     * Rebuilt from scratch by each showDetail call and handed as-is to the adapter and to
     * onZdZkSelClick.
     */
    private List<CxSpDetialBean> detailList = new ArrayList<>();
    private TQcCxSpMasterAdapter tQcCxSpMasterAdapter;
    private TQcCxSpDetailAdapter tQcCxSpDetailAdapter;
    /**
     * May stay null; both the close and confirm branches check it before calling it and dismiss
     * either way.
     */
    private OnZdZkSelClickLiner onZdZkSelClickLiner;
    private View view;
    private int selPosition = 0;
    private int selDetailPosition = -1;

    /**
     * The master list may be null or empty; initViews then leaves both lists empty.
     */
    public ZdZkSelDialog(Activity mContext, List<T_Sp_Master> tSpMasters) {
        super(mContext);
        this.activity = mContext;
        this.tSpMasters = tSpMasters;
    }

    /**
     * Callback for the two ways the dialog closes: the close icon calls onZdZkFinishClick, and the
     * confirm text calls onZdZkSelClick with the current detail rows.
     */
    public interface OnZdZkSelClickLiner {
        /**
         * 关闭
         */
        void onZdZkFinishClick();

        /**
         * 发回选中的促销明细
         *
         * @param allList 促销明细列表
         */
        void onZdZkSelClick(List<CxSpDetialBean> allList);
    }

    public void setOnZdZkSelClickLiner(OnZdZkSelClickLiner onZdZkSelClickLiner) {
        this.onZdZkSelClickLiner = onZdZkSelClickLiner;
    }

    @Override
    protected View getLayoutResId() {
        // Keeps the inflated root in view because initView looks up every child control from it.
        view = View.inflate(activity, R.layout.dloag_zd_zk_cx_xz, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Any exception here is logged and swallowed, so a failure part way leaves later listeners
        // unattached.
        try {
            initView();
            // Must come before showDetail, which queries through tSpDisDetailDao for tiered and
            // whole-order rules.
            initDaoSession();
            // 促销主单
            LinearLayoutManager tQcMasterManager = new LinearLayoutManager(activity);
            tQcMasterManager.setOrientation(LinearLayoutManager.VERTICAL);
            recCxMasterList.setLayoutManager(tQcMasterManager);
            tQcCxSpMasterAdapter = new TQcCxSpMasterAdapter(activity);
            recCxMasterList.setAdapter(tQcCxSpMasterAdapter);
            // 促销明细
            LinearLayoutManager tQcCxSpDetailManager = new LinearLayoutManager(activity);
            tQcCxSpDetailManager.setOrientation(LinearLayoutManager.VERTICAL);
            recCxDetailList.setLayoutManager(tQcCxSpDetailManager);
            tQcCxSpDetailAdapter = new TQcCxSpDetailAdapter(activity);
            recCxDetailList.setAdapter(tQcCxSpDetailAdapter);

            // 第一次加载，默认选中第一项，和第一项相关的明细默认选中
            detailList.clear();
            // On first load only the first master is checked, so the right pane starts with that
            // master's details alone; for example with three masters, rows 1 and 2 are cleared and
            // row 0 is set.
            if (tSpMasters != null && tSpMasters.size() > 0) {
                for (T_Sp_Master tQcCxSpMaster : tSpMasters) {
                    tQcCxSpMaster.setChecked(false);
                }
                tSpMasters.get(0).setChecked(true);
                selPosition = 0;
                tQcCxSpMasterAdapter.setNewData(tSpMasters);
                tQcCxSpMasterAdapter.notifyDataSetChanged();
                showDetail();
            }

            // A row tap flips that master's flag, so several masters can be checked at once, then
            // refreshes the select-all box and rebuilds the details.
            tQcCxSpMasterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    T_Sp_Master australia = tSpMasters.get(position);
                    australia.setChecked(!australia.isChecked());
                    tQcCxSpMasterAdapter.notifyDataSetChanged();
                    updateMasterCheckAllStatus();
                    showDetail();
                }
            });
            // Child-view taps inside a master row do exactly what a whole-row tap does.
            tQcCxSpMasterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    T_Sp_Master australia = tSpMasters.get(position);
                    australia.setChecked(!australia.isChecked());
                    tQcCxSpMasterAdapter.notifyDataSetChanged();
                    updateMasterCheckAllStatus();
                    showDetail();
                }
            });

            // Toggling a detail flips only that bean's flag; it does not touch the masters or
            // rebuild the list.
            tQcCxSpDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (detailList != null && detailList.size() > 0) {
                        CxSpDetialBean australia = detailList.get(position);
                        australia.setChecked(!australia.isChecked());
                        tQcCxSpDetailAdapter.notifyDataSetChanged();
                        updateDetailCheckAllStatus();
                    }
                }
            });
            // Same as the row tap, with its own catch so a bad position does not escape the
            // callback.
            tQcCxSpDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        if (detailList != null && detailList.size() > 0) {
                            CxSpDetialBean australia = detailList.get(position);
                            australia.setChecked(!australia.isChecked());
                            tQcCxSpDetailAdapter.notifyDataSetChanged();
                            updateDetailCheckAllStatus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(" initViews() 错误:" + e.toString());
        }
    }

    /**
     * 根据选中的促销主单生成右侧促销明细
     */
    private void showDetail() {
        try {
            // Every rebuild creates new beans with checked set true, so any detail the user had
            // unchecked comes back checked after a master changes.
            detailList.clear();
            // Walks masters in list order, so detail rows appear grouped by master in the same
            // order as the left pane.
            for (T_Sp_Master tQcCxSpMaster : tSpMasters) {
                // 只取已选中的
                if (!tQcCxSpMaster.isChecked()) {
                    continue;

                }
                String spTypeId = tQcCxSpMaster.getSp_type_id();
                String disTypeId = tQcCxSpMaster.getDis_type_id();
                String disWayId = tQcCxSpMaster.getDis_way_id();
                String disRuleId = tQcCxSpMaster.getDis_rule_id();
                String proTypeId = tQcCxSpMaster.getPro_type_id();
                if (tQcCxSpMaster.isChecked()) {
                    switch (spTypeId) {
                        case "20068":
                        case "20069":
                            switch (disTypeId) {
                                // 20098 adds one row per master, built from the master's own rule
                                // values with no tier lookup.
                                case "20098":
                                    String cxRemark = cxRemark(spTypeId, disRuleId, tQcCxSpMaster.getDis_rule_full_val(), tQcCxSpMaster.getDis_rule_desc_val());
                                    detailList.add(new CxSpDetialBean(true, tQcCxSpMaster.getOrd_id(), disRuleId, disWayId, disTypeId, spTypeId, tQcCxSpMaster.getDis_rule_lng(), cxRemark, (tQcCxSpMaster.getYxCxAmt()) + "", (tQcCxSpMaster.getYxCxNum()) + "", tQcCxSpMaster.getDis_rule_full_val(), tQcCxSpMaster.getDis_rule_desc_val(), proTypeId, tQcCxSpMaster.getAdd_gift_yn_id(), tQcCxSpMaster.getDis_num()));
                                    break;
                                case "20099": // 阶梯
                                    // 20099 loads this master's tiers ordered by sort_id and may
                                    // add several rows, one for each tier the current amount or
                                    // count reaches.
                                    List<T_Sp_Dis_Detail> tQcCxSpMasterlList = tSpDisDetailDao.queryBuilder().where(T_Sp_Dis_DetailDao.Properties.Ord_id.eq(tQcCxSpMaster.getOrd_id())).orderAsc(T_Sp_Dis_DetailDao.Properties.Sort_id).list();
                                    LogUtil.cx("showDetail() 获取促销明细列表：" + tQcCxSpMasterlList.toString());
                                    if (tQcCxSpMasterlList != null && !tQcCxSpMasterlList.isEmpty()) {
                                        for (T_Sp_Dis_Detail tQccxSpMasterDetail : tQcCxSpMasterlList) {
                                            // Each case below decides whether this tier applies;
                                            // the default branch compares only the item count
                                            // against full_val.
                                            boolean isYes = false;
                                            float fullVal = NumberUtil.parseFloat(tQccxSpMasterDetail.getFull_val());
                                            switch (disRuleId) {
                                                case "20101": //满款减现
                                                case "20103": //满款打折
                                                    // Compares the amount already counted toward the
                                                    // promotion with the tier threshold; for example
                                                    // amount 120 and full_val 100 qualifies.
                                                    isYes = tQcCxSpMaster.getYxCxAmt() >= fullVal;
                                                    break;
                                                case "20102": // 满件减现
                                                    // With count reached, the tier applies when the
                                                    // amount minus desc_val stays at zero or above; for
                                                    // example amount 100 and desc_val 30 gives 70, which
                                                    // qualifies.
                                                    if (tQcCxSpMaster.getYxCxNum() >= fullVal) {
                                                        float fullVal2 = NumberUtil.parseFloat(tQccxSpMasterDetail.getDesc_val());
                                                        //减价后价格
                                                        isYes = tQcCxSpMaster.getYxCxAmt() - fullVal2 >= 0;
                                                    }
                                                    break;
                                                case "20104": // 满件打折
                                                    if (tQcCxSpMaster.getYxCxNum() >= fullVal) {
                                                        float fullVal2 = NumberUtil.parseFloat(tQccxSpMasterDetail.getDesc_val());
                                                        // desc_val is read as a percentage; for example
                                                        // amount 200 and desc_val 80 gives 200 × 0.2 = 40,
                                                        // leaving 160, which is at or above zero.
                                                        float confirmZKPrice = tQcCxSpMaster.getYxCxAmt() * (1.0f - fullVal2 / 100.0f);
                                                        float jmFinalPrice = tQcCxSpMaster.getYxCxAmt() - confirmZKPrice;
                                                        isYes = jmFinalPrice >= 0;
                                                    }
                                                    break;
                                                default:
                                                    isYes = tQcCxSpMaster.getYxCxNum() >= fullVal;
                                                    break;
                                            }
                                            // The remark text is built from the tier's values, not
                                            // the master's, so each tier row shows its own
                                            // threshold.
                                            if (isYes) {
                                                String cxRemark2 = cxRemark(spTypeId, disRuleId, tQccxSpMasterDetail.getFull_val(), tQccxSpMasterDetail.getDesc_val());
                                                detailList.add(new CxSpDetialBean(true, tQcCxSpMaster.getOrd_id(), disRuleId, disWayId, disTypeId, spTypeId, tQcCxSpMaster.getDis_rule_lng(), cxRemark2, (tQcCxSpMaster.getYxCxAmt()) + "", (tQcCxSpMaster.getYxCxNum()) + "", tQccxSpMasterDetail.getFull_val(), tQccxSpMasterDetail.getDesc_val(), proTypeId, tQcCxSpMaster.getAdd_gift_yn_id(), tQcCxSpMaster.getDis_num()));
                                            }
                                        }
                                    }
                                    break;
                            }
                            break;
                        case "20071": // 整单折扣
                            // For 20071 only the single tier with the largest discount is kept;
                            // tiers are read unsorted because the loop compares all of them.
                            List<T_Sp_Dis_Detail> tQcCxSpMasterlList = tSpDisDetailDao.queryBuilder().where(T_Sp_Dis_DetailDao.Properties.Ord_id.eq(tQcCxSpMaster.getOrd_id())).list();
                            if (tQcCxSpMasterlList != null && !tQcCxSpMasterlList.isEmpty()) {
                                // 选中商品的平均单价
                                float yxPrice = tQcCxSpMaster.getYxCxNum() > 0 ? tQcCxSpMaster.getYxCxAmt() / tQcCxSpMaster.getYxCxNum() : 0.00f;
                                // 遍历所有阶梯，找到最符合当前数量和金额的那一档（优惠金额最大）
                                float maxDiscount = -1f;
                                // Starting at -1 means a tier whose computed discount is below -1
                                // is never picked.
                                T_Sp_Dis_Detail bestMatch = null;
                                for (T_Sp_Dis_Detail tQccxSpMasterDetail : tQcCxSpMasterlList) {
                                    float fullValNum = NumberUtil.parseFloatScale4(tQccxSpMasterDetail.getDesc_val());
                                    // 档位金额
                                    float fullValPrice = NumberUtil.parseFloatScale2(tQccxSpMasterDetail.getFull_val());
                                    LogUtil.cx("允许执行:" + tQcCxSpMaster.getYxCxNum() + ";" + fullValNum + ";" + tQcCxSpMaster.getYxCxAmt() + ";" + fullValPrice);
                                    // desc_val is read as an item count and full_val as a price; a
                                    // tier with either at zero or below is skipped.
                                    if (fullValNum > 0 && fullValPrice > 0) {
                                        boolean isYes3 = tQcCxSpMaster.getYxCxNum() >= fullValNum
                                                && tQcCxSpMaster.getYxCxAmt() >= fullValPrice;
                                        if (isYes3) {
                                            // 本档优惠金额 = 单价 × 档位件数 - 档位金额
                                            float finalPrice = yxPrice * fullValNum;
                                            // For example with unit price 10, tier A of 5 items
                                            // for 40 gives 10 and tier B of 8 items for 60 gives
                                            // 20, so B wins; on equal discounts the later tier
                                            // wins because of the >= comparison.
                                            float discount = finalPrice - fullValPrice;
                                            LogUtil.cx("阶梯优惠: " + fullValNum + "件, 优惠金额=" + discount);
                                            // 取优惠金额最大的一档
                                            if (discount >= maxDiscount) {
                                                maxDiscount = discount;
                                                bestMatch = tQccxSpMasterDetail;
                                            }
                                        }
                                    }
                                }
                                // No row is added when no tier is reached; this branch labels the
                                // row with the master's sp_type_lng, while the other branches use
                                // dis_rule_lng.
                                if (bestMatch != null) {
                                    String cxRemark2 = cxRemark(spTypeId, disRuleId, bestMatch.getFull_val(), bestMatch.getDesc_val());
                                    detailList.add(new CxSpDetialBean(true, tQcCxSpMaster.getOrd_id(), disRuleId, disWayId, disTypeId, spTypeId, tQcCxSpMaster.getSp_type_lng(), cxRemark2, (tQcCxSpMaster.getYxCxAmt()) + "", (tQcCxSpMaster.getYxCxNum()) + "", bestMatch.getFull_val(), bestMatch.getDesc_val(), proTypeId, tQcCxSpMaster.getAdd_gift_yn_id(), tQcCxSpMaster.getDis_num()));
                                }
                            }
                            break;
                    }

                }

            }
            // Refreshes the right pane only after all masters are processed; an exception part way
            // skips this refresh.
            tQcCxSpDetailAdapter.setNewData(detailList);
            tQcCxSpDetailAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(" showDetail() 错误:" + e.toString());
        }
    }

    /**
     * 当左侧联动选择列表时，检查是否全选，并更新全选框状态
     */
    private void updateMasterCheckAllStatus() {
        // With no masters the select-all box is left as it was.
        if (tSpMasters == null || tSpMasters.isEmpty()) {
            return;
        }
        boolean allChecked = true;
        for (T_Sp_Master cxDataBean : tSpMasters) {
            if (!cxDataBean.isChecked()) {
                allChecked = false;
                break;
            }
        }
        // 更新全选框状态
        ckAllCx.setChecked(allChecked);
    }

    /**
     * 当右侧联动选择明细时，检查是否全选，并更新明细全选框状态
     */
    private void updateDetailCheckAllStatus() {
        // Reads the adapter's current data rather than the field; with no rows the detail
        // select-all box is left unchanged.
        List<CxSpDetialBean> detailList = tQcCxSpDetailAdapter.getData();
        if (detailList == null || detailList.isEmpty()) {
            return;
        }

        boolean allChecked = true;
        for (CxSpDetialBean detailBean : detailList) {
            if (!detailBean.isChecked()) {
                allChecked = false;
                break;
            }
        }
        // 更新明细全选框状态
        ckAllShop.setChecked(allChecked);
    }

    @Override
    public void onClick(View v) {
        // A CheckBox flips its own state before its click listener runs, so isChecked below
        // already returns the new state.
        switch (v.getId()) {
            case R.id.ck_all_cx:
                if (tSpMasters != null && !tSpMasters.isEmpty()) {
                    // Applies the left select-all box to every master, then rebuilds the details
                    // from the new flags.
                    boolean checked = ckAllCx.isChecked();
                    for (T_Sp_Master cxDataBean : tSpMasters) {
                        cxDataBean.setChecked(checked);
                    }
                    //刷新列表
                    showDetail();
                    tQcCxSpMasterAdapter.notifyDataSetChanged();
                    LogUtil.cx("ck_all_cx 左侧全选状态：" + checked);
                }
                break;
            case R.id.ck_all_shop:
                // Applies the right select-all box to every current detail bean without touching
                // the masters.
                if (detailList != null && !detailList.isEmpty()) {
                    boolean checked = ckAllShop.isChecked();
                    for (CxSpDetialBean cxDataBean : detailList) {
                        cxDataBean.setChecked(checked);
                    }
                    //刷新列表
                    tQcCxSpDetailAdapter.notifyDataSetChanged();
                    LogUtil.cx("ck_all_shop 右侧全选状态：" + checked);
                }
                break;
            // Notifies the listener first, then dismisses, so the listener runs while the dialog's
            // fields are still set.
            case R.id.img_finish:
                if (onZdZkSelClickLiner != null) {
                    onZdZkSelClickLiner.onZdZkFinishClick();
                }
                finishDialog();
                break;
            case R.id.txJbQueren:
                //确认返回选择的商品
                if (onZdZkSelClickLiner != null) {
                    // Sends the whole detailList, including unchecked beans; receivers can tell
                    // them apart by each bean's checked flag.
                    onZdZkSelClickLiner.onZdZkSelClick(detailList);
                }
                finishDialog();
                break;
        }
    }

    /**
     * 选中后的备注信息
     */
    private String cxRemark(String spTypeId, String disRuleId, String dis_rule_full_val, String dis_rule_desc_val) {
        // Stays empty for any type and rule pair not listed below, or if building the text throws.
        String cxRemark = "";
        try {

            // Type 20068 formats only rules 20101 and 20102, and type 20069 formats only rules
            // 20103 and 20104; for 20069 desc_val is followed by a percent sign.
            switch (spTypeId) {
                case "20068":
                    switch (disRuleId) {
                        case "20101": // 满款减现
                            cxRemark = activity.getString(R.string.满) + dis_rule_full_val + activity.getString(R.string.元减) + dis_rule_desc_val + activity.getString(R.string._元);
                            break;
                        case "20102": // 满件减现
                            cxRemark = activity.getString(R.string.满) + dis_rule_full_val + activity.getString(R.string.件减) + dis_rule_desc_val + activity.getString(R.string._元);
                            break;
                    }
                    break;
                case "20069":
                    switch (disRuleId) {
                        case "20103": // 满款打折
                            cxRemark = activity.getString(R.string.满) + dis_rule_full_val + activity.getString(R.string._元) + activity.getString(R.string.打) + dis_rule_desc_val + "%" + activity.getString(R.string.折);
                            break;
                        case "20104": // 满件打折
                            cxRemark = activity.getString(R.string.满) + dis_rule_full_val + activity.getString(R.string.件) + activity.getString(R.string.打) + dis_rule_desc_val + "%" + activity.getString(R.string.折);
                            break;
                    }
                    break;
                case "20071": // 整单折扣
                    // For whole-order discounts full_val is shown as the price and desc_val as the
                    // item count, matching how the 20071 branch of showDetail reads them.
                    cxRemark = dis_rule_full_val + activity.getString(R.string._元) + dis_rule_desc_val + activity.getString(R.string.件);
                    break;
            }
            LogUtil.cx("showDetail() 获取促销明细列表：" + spTypeId + "/" + disRuleId + "/" + cxRemark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cxRemark;
    }

    private void initDaoSession() {
        try {
            // Fetched lazily from the app-wide session so repeated calls reuse the same DAO.
            if (daoSession == null) {
                daoSession = BaseApp.getInstance().getDaoSession();
            }
            if (tSpDisDetailDao == null) {
                tSpDisDetailDao = daoSession.getT_Sp_Dis_DetailDao();
            }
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

    /**
     * Bound in initView; null until then, so onClick and the list setup rely on initView having
     * run.
     */
    public ImageView imgFinish; //关闭
    public CheckBox ckAllCx; //全选
    public RecyclerView recCxMasterList; //左侧联动列表
    public CheckBox ckAllShop; //全选
    public LinearLayout linearLayout22;
    public RecyclerView recCxDetailList; //右侧详情列表
    public TextView txJbQueren; //确认选择
    public LinearLayout linearLayout;

    /**
     * Dismisses and drops the root view and activity; cxRemark and the layout code cannot run
     * after this.
     */
    public void finishDialog() {
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定控件并设置点击监听
     */
    private void initView() {
        // Looks up each control from the inflated root, so it depends on getLayoutResId having run
        // first.
        imgFinish = view.findViewById(R.id.img_finish);
        ckAllCx = view.findViewById(R.id.ck_all_cx);
        recCxMasterList = view.findViewById(R.id.recCxMasterList);
        ckAllShop = view.findViewById(R.id.ck_all_shop);
        linearLayout22 = view.findViewById(R.id.linearLayout22);
        recCxDetailList = view.findViewById(R.id.recCxDetailList);
        txJbQueren = view.findViewById(R.id.txJbQueren);
        linearLayout = view.findViewById(R.id.linearLayout);
        // The close icon, both select-all boxes and the confirm text all route to onClick in this
        // dialog.
        imgFinish.setOnClickListener(this);
        ckAllCx.setOnClickListener(this);
        ckAllShop.setOnClickListener(this);
        txJbQueren.setOnClickListener(this);
    }
}
