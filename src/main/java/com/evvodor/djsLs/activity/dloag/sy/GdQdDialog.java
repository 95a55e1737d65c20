/*
 * Shows the stored T_Pos_Master orders for the current merchant, mall and creator, filtered by
 * state, optional text search and optional date range, and lists the T_Pos_Detail rows of the one
 * checked order. queryOrder rebuilds posMasterList and, when not appending, checks the first row
 * and loads its details through queryOrderDetail into listDetail. Both adapters show these same
 * list objects, so each change is followed by a notify call. The DAOs must be set by isDaoSession
 * before any query runs. Single or batch deletes remove rows that share a Req_id across four
 * tables, and other actions are passed to onDialogClickLiner.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.adapter.QdOrderMasterAdapter;
import com.evvodor.djsLs.activity.adapter.QdOrderProAdapter;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Each row carries two flags: "checked" marks the single current order whose details are shown and
 * which clearGd deletes, and "selected" marks rows for the batch delete in clearPlGd.
 */
public class GdQdDialog extends BaseDialog {
    public ImageView imgGb;
    public TextView txTitle;

    public CheckBox ckAnRqCx;
    public CheckBox ckQuanXuan;
    public TextView txYxDjNum;
    public TextView txPlShanChu;
    public TextView txKdSjTx;
    public TextView txSelStartTime;
    public TextView txZhi;
    public TextView txSelOverTime;
    public RadioButton rbJt;
    public RadioButton rbZt;
    public RadioButton rbBy;
    public RadioGroup rgCxTj;
    public ConstraintLayout constraintLayout9;
    public TextView txKdYgTx;
    public TextView txSelKdYg;
    public TextView txSelKdYgId;
    public RadioButton rbJq;
    public RadioButton rbMh;
    public RadioGroup rgJzMh;
    public EditText edTsDdCx;
    public TextView txChaCun;
    public LinearLayout linearLayout7;
    public ConstraintLayout constraintLayout10;
    public View viewXian2;
    public RecyclerView recDdMaster;
    public SmartRefreshLayout sRlMst;
    public LinearLayout linQdxx;
    public View viewXian1;
    public View viewXian;
    public LinearLayout linearLayout5;
    public RecyclerView recCpList;
    public TextView txDjJeTj;
    public LinearLayout linearLayout;
    public TextView txShanChu;
    public TextView txQuDan;
    public TextView txQjz;
    private View view;
    private QdOrderMasterAdapter orderMasterAdapter;
    private QdOrderProAdapter orderProAdapter;
    public OnDialogClickLiner onDialogClickLiner;
    private String mch_id, mall_id;
    private int now_page = 1;//挂单列表第几页
    private int page_size = 50;//每页行数
    public int selPosition = 0;//当前选择项

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    /**
     * Returns the list reference itself. Each non-append queryOrder assigns a new list, so a
     * reference taken earlier keeps the older rows.
     */
    public List<T_Pos_Master> getPosMasterList() {
        return posMasterList;
    }

    public void setPosMasterList(List<T_Pos_Master> posMasterList) {
        this.posMasterList = posMasterList;
    }

    private List<T_Pos_Master> posMasterList;

    /**
     * Builds a new list on each call by converting every loaded T_Pos_Detail with toPosDetailCart.
     * Callers get cart items, not the stored entities. An empty detail list gives an empty result.
     */
    public List<T_Pos_Detail_Cart> getListDetail() {
        List<T_Pos_Detail_Cart> detailCarts = new ArrayList<>();
        for (T_Pos_Detail detail : listDetail) {
            detailCarts.add(detail.toPosDetailCart());
        }
        return detailCarts;
    }

    public void setListDetail(List<T_Pos_Detail> listDetail) {
        this.listDetail = listDetail;
    }

    private List<T_Pos_Detail> listDetail;
    private Activity activity;

    /**
     * Both lists start empty, not null, so the getters, clearGd and onClick can use them before
     * the first query. The activity is kept for inflating the layout and reading strings.
     */
    public GdQdDialog(Activity activity) {
        super(activity);
        posMasterList = new ArrayList<T_Pos_Master>();
        listDetail = new ArrayList<T_Pos_Detail>();
        this.activity = activity;
    }

    public void setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }

    @Override
    protected View getLayoutResId() {
        // Despite its name, this returns the inflated view itself. It stores it in view because
        // initViews looks up every widget from that field.
        view = View.inflate(activity, R.layout.dialog_gd_qd, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txTitle = (TextView) view.findViewById(R.id.txTitle);
            ckAnRqCx = (CheckBox) view.findViewById(R.id.ckAnRqCx);
            ckQuanXuan = (CheckBox) view.findViewById(R.id.ckQuanXuan);
            txYxDjNum = (TextView) view.findViewById(R.id.txYxDjNum);
            txPlShanChu = (TextView) view.findViewById(R.id.txPlShanChu);
            txKdSjTx = (TextView) view.findViewById(R.id.txKdSjTx);
            txSelStartTime = (TextView) view.findViewById(R.id.txSelStartTime);
            txZhi = (TextView) view.findViewById(R.id.txZhi);
            txSelOverTime = (TextView) view.findViewById(R.id.txSelOverTime);
            rbJt = (RadioButton) view.findViewById(R.id.rbJt);
            rbZt = (RadioButton) view.findViewById(R.id.rbZt);
            rbBy = (RadioButton) view.findViewById(R.id.rbBy);
            rgCxTj = (RadioGroup) view.findViewById(R.id.rgCxTj);
            constraintLayout9 = (ConstraintLayout) view.findViewById(R.id.constraintLayout9);
            txKdYgTx = (TextView) view.findViewById(R.id.txKdYgTx);
            txSelKdYg = (TextView) view.findViewById(R.id.txSelKdYg);
            txSelKdYgId = (TextView) view.findViewById(R.id.txSelKdYgId);
            rbJq = (RadioButton) view.findViewById(R.id.rbJq);
            rbMh = (RadioButton) view.findViewById(R.id.rbMh);
            rgJzMh = (RadioGroup) view.findViewById(R.id.rgJzMh);
            edTsDdCx = (EditText) view.findViewById(R.id.edTsDdCx);
            txChaCun = (TextView) view.findViewById(R.id.txChaCun);
            linearLayout7 = (LinearLayout) view.findViewById(R.id.linearLayout7);
            constraintLayout10 = (ConstraintLayout) view.findViewById(R.id.constraintLayout10);
            viewXian2 = (View) view.findViewById(R.id.viewXian2);
            recDdMaster = (RecyclerView) view.findViewById(R.id.recDdMaster);
            sRlMst = (SmartRefreshLayout) view.findViewById(R.id.sRlMst);
            linQdxx = (LinearLayout) view.findViewById(R.id.linQdxx);
            viewXian1 = (View) view.findViewById(R.id.viewXian1);
            viewXian = (View) view.findViewById(R.id.viewXian);
            linearLayout5 = (LinearLayout) view.findViewById(R.id.linearLayout5);
            recCpList = (RecyclerView) view.findViewById(R.id.recCpList);
            txDjJeTj = (TextView) view.findViewById(R.id.txDjJeTj);
            linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
            txShanChu = (TextView) view.findViewById(R.id.txShanChu);
            txQuDan = (TextView) view.findViewById(R.id.txQuDan);
            txQjz = (TextView) view.findViewById(R.id.txQjz);
            imgGb.setOnClickListener(this);
            ckAnRqCx.setOnClickListener(this);
            txSelStartTime.setOnClickListener(this);
            txSelOverTime.setOnClickListener(this);
            rbJt.setOnClickListener(this);
            rbZt.setOnClickListener(this);
            rbBy.setOnClickListener(this);
            txKdYgTx.setOnClickListener(this);
            txSelKdYg.setOnClickListener(this);
            txSelKdYgId.setOnClickListener(this);
            rbJq.setOnClickListener(this);
            rbMh.setOnClickListener(this);
            txChaCun.setOnClickListener(this);
            txShanChu.setOnClickListener(this);
            txQuDan.setOnClickListener(this);
            txQjz.setOnClickListener(this);
            txPlShanChu.setOnClickListener(this);
            ckQuanXuan.setOnClickListener(this);
            // The default range is the current day from start to end. The text is set before the
            // watchers below are attached, so it triggers no query.
            txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
            txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
            // The creator filter starts with the stored user_name and user_id. queryOrder matches
            // Crto_user_id against txSelKdYgId, so this id decides which orders appear at first.
            String lastOptName = SPUtils.getString("user_name", "");
            String lastOptId = SPUtils.getString("user_id", "");
            txSelKdYg.setText(lastOptName);
            txSelKdYgId.setText(lastOptId);
            // The order matters: the DAOs must exist before queryOrder runs, and the adapters must
            // exist before it sets data. Otherwise the query throws, and its catch discards the
            // exception.
            isDaoSession();
            initRecView();
            queryOrder(false);
            // Turning the date filter on or off shows or hides the range panel and reruns the
            // query. queryOrder adds the Bus_time condition only while this box is checked.
            ckAnRqCx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        constraintLayout9.setVisibility(View.VISIBLE);
                        queryOrder(false);
                    } else {
                        constraintLayout9.setVisibility(View.GONE);
                        queryOrder(false);
                    }
                }
            });
            // Every change to the creator id, such as one made through selUserXz, reruns the query
            // at the current page.
            txSelKdYgId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    queryOrder(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            txSelStartTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // isDataTime is true only after a start or end time is picked by hand. The
                    // preset buttons clear it before they set the text, so their two setText calls
                    // do not run two extra queries; they query once themselves.
                    if (isDataTime) {
                        now_page = 1;
                        queryOrder(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            txSelOverTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isDataTime) {
                        now_page = 1;
                        queryOrder(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception ex) {
            // If any lookup or cast fails, the listeners after it are never attached. The error is
            // only logged.
            LogUtil.e("错误:" + ex.toString());
        }
    }

    private boolean isDataTime = false;//时间文本变化时是否触发查询

    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_DisDao tPosDisDao;
    private T_Pos_PayDao tPosPayDao;
    private DaoSession daoOrderSession;

    /**
     * Each DAO is fetched only while still null, so calling this again is harmless. If
     * getOrderDaoSession fails, the exception is printed and the DAOs stay null.
     */
    private void isDaoSession() {
        try {
            if (daoOrderSession == null)
                daoOrderSession = BaseApp.getInstance().getOrderDaoSession();
            if (tPosMasterDao == null)
                tPosMasterDao = daoOrderSession.getT_Pos_MasterDao();
            if (tPosDetailDao == null)
                tPosDetailDao = daoOrderSession.getT_Pos_DetailDao();
            if (tPosDisDao == null)
                tPosDisDao = daoOrderSession.getT_Pos_DisDao();
            if (tPosPayDao == null)
                tPosPayDao = daoOrderSession.getT_Pos_PayDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The upper list shows the orders and the lower list shows the detail rows of the current
     * order. Both use a vertical LinearLayoutManager.
     */
    public void initRecView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recDdMaster.setLayoutManager(linearLayoutManager);
            orderMasterAdapter = new QdOrderMasterAdapter(getContext());
            recDdMaster.setAdapter(orderMasterAdapter);
            // Shown by the order adapter in place of rows when it has no data, for example after a
            // search finds nothing.
            orderMasterAdapter.setEmptyView(adbEmpty(R.mipmap.ic_dd_zwt, activity.getString(R.string.暂无订单_)));

            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
            linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
            recCpList.setLayoutManager(linearLayoutManager1);
            orderProAdapter = new QdOrderProAdapter(getContext());
            recCpList.setAdapter(orderProAdapter);
        } catch (Exception e) {
        }
    }

    //挂单列表查询
    private void queryOrder(boolean isAdd) {
        try {
            // Clears the greenDAO identity scope, so the query builds new entity objects from the
            // database instead of returning cached instances that still hold earlier state.
            tPosMasterDao.detachAll();
            QueryBuilder<T_Pos_Master> masterQueryBuilder = tPosMasterDao.queryBuilder();
            // The merchant and mall ids are read from SPUtils only while empty, then kept for the
            // life of the dialog.
            if (TextUtils.isEmpty(mch_id))
                mch_id = SPUtils.getString("mch_id", "");
            if (TextUtils.isEmpty(mall_id))
                mall_id = SPUtils.getString("mall_id", "");
            // Each where call is ANDed with the others. The page window is offset page_size *
            // (now_page - 1): page 1 gives offset 0 and rows 1 to 50, page 2 gives offset 50 and
            // rows 51 to 100. The newest Bus_time comes first.
            masterQueryBuilder.where(T_Pos_MasterDao.Properties.State_id.eq("20005"))
                    .where(T_Pos_MasterDao.Properties.Mch_id.eq(mch_id))
                    .where(T_Pos_MasterDao.Properties.Mall_id.eq(mall_id))
                    .where(T_Pos_MasterDao.Properties.Crto_user_id.eq(txSelKdYgId.getText().toString()))
                    .orderDesc(T_Pos_MasterDao.Properties.Bus_time).offset(page_size * (now_page - 1))
                    .limit(page_size);
            // An empty search box adds no text condition. Otherwise a whereOr group is built and
            // ANDed with the conditions above.
            if (!TextUtils.isEmpty(edTsDdCx.getText().toString())) {
                // In exact mode a row matches only when the order id or the member name equals the
                // whole entered text.
                if (rbJq.isChecked()) {
                    masterQueryBuilder.whereOr(T_Pos_MasterDao.Properties.Pos_ord_id.eq(edTsDdCx.getText().toString()),
                            T_Pos_MasterDao.Properties.Vip_name.eq(edTsDdCx.getText().toString()));
                } else {
                    // In fuzzy mode the text can appear anywhere. Entering "12" matches an order
                    // id "A12B", a remark that starts with "12", or a member name that ends in
                    // "12".
                    masterQueryBuilder
                            .whereOr(T_Pos_MasterDao.Properties.Pos_ord_id.like("%" + edTsDdCx.getText().toString()),
                                    T_Pos_MasterDao.Properties.Pos_ord_id.like(edTsDdCx.getText().toString() + "%"),
                                    T_Pos_MasterDao.Properties.Pos_ord_id.like("%" + edTsDdCx.getText().toString() + "%"),
                                    T_Pos_MasterDao.Properties.Remark.like(edTsDdCx.getText().toString() + "%"),
                                    T_Pos_MasterDao.Properties.Remark.like("%" + edTsDdCx.getText().toString() + "%"),
                                    T_Pos_MasterDao.Properties.Remark.like("%" + edTsDdCx.getText().toString()),
                                    T_Pos_MasterDao.Properties.Vip_name.like(edTsDdCx.getText().toString() + "%"),
                                    T_Pos_MasterDao.Properties.Vip_name.like("%" + edTsDdCx.getText().toString() + "%"),
                                    T_Pos_MasterDao.Properties.Vip_name.like("%" + edTsDdCx.getText().toString())
                            );
                }
            }
            // Bus_time is compared with the two displayed strings. The start text ends in "
            // 00:00:00" and the end text in " 23:59:59", so whole days are included.
            if (ckAnRqCx.isChecked()) {
                masterQueryBuilder.where(T_Pos_MasterDao.Properties.Bus_time.between(txSelStartTime.getText().toString(),
                        txSelOverTime.getText().toString()));
            }
            List<T_Pos_Master> master = masterQueryBuilder.list();
            // Appending keeps the current check and detail display and adds the new page after the
            // rows already loaded. A fresh query replaces the list and, if it has rows, checks row
            // 0 and loads its details.
            if (isAdd) {
                for (T_Pos_Master posMaster : master) {
                    posMasterList.add(posMaster);
                }
            } else {
                posMasterList = master;
                if (posMasterList != null && posMasterList.size() > 0) {
                    posMasterList.get(0).setChecked(true);
                    selPosition = 0;
                    queryOrderDetail(0);
                }
            }
            // The total is summed again over every loaded row. Two rows with Ord_must_amt "10.5"
            // and "4.25" give 14.75, which is shown next to the count 2 after NumberUtil.bolTwo
            // formats it.
            float bzAllJe = 0;
            if (posMasterList != null && posMasterList.size() > 0) {//统计总金额
                for (T_Pos_Master posMaster : posMasterList) {
                    bzAllJe = bzAllJe + NumberUtil.parseFloat(posMaster.getOrd_must_amt());
                }
            } else {
                // With no orders, the shared detail list is emptied and the product adapter
                // notified, so details from an earlier order do not stay on screen.
                listDetail.clear();
                orderProAdapter.notifyDataSetChanged();
            }
            txDjJeTj.setText(getContext().getString(R.string.共) + " " + posMasterList.size() + " " +
                    getContext().getString(R.string.条) + " " + getContext().getString(R.string.总金额) + " " +
                    NumberUtil.bolTwo(bzAllJe));

            // The adapter is handed the same list object that the click handlers below change, so
            // their flag updates only need a notify call.
            orderMasterAdapter.setNewData(posMasterList);
            orderMasterAdapter.notifyDataSetChanged();

            // A row tap moves the single check to that row, records selPosition, and loads that
            // order's details. Every other row is unchecked first, so exactly one stays checked.
            orderMasterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (posMasterList != null && posMasterList.size() > 0) {
                        for (int i = 0; i < posMasterList.size(); i++) {
                            posMasterList.get(i).setChecked(false);
                        }
                        posMasterList.get(position).setChecked(true);
                        selPosition = position;
                        queryOrderDetail(position);
                    }
                    orderMasterAdapter.notifyDataSetChanged();
                }
            });

            // A tap on a child view inside a row toggles only that row's selected flag for the
            // batch delete, then updates the selected count.
            orderMasterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (posMasterList != null && posMasterList.size() > 0)
                        posMasterList.get(position).setSelected(!posMasterList.get(position).isSelected());
                    orderMasterAdapter.notifyDataSetChanged();
                    selDdNum();
                }
            });
            // Refreshes the selected count, since a fresh query can drop rows that were selected
            // before.
            selDdNum();
        } catch (Exception ex) {
        }
    }

    private void selDdNum() {
        try {
            // Counts the rows flagged selected. Three selected rows produce the count text with 3,
            // and the batch delete button is enabled.
            int xzDdNuM = 0;
            if (posMasterList != null && posMasterList.size() > 0) {
                for (T_Pos_Master posMaster : posMasterList) {
                    if (posMaster.isSelected()) {
                        xzDdNuM = xzDdNuM + 1;
                    }
                }
            }
            txYxDjNum.setText(activity.getString(R.string.已选择) + xzDdNuM + activity.getString(R.string.条));
            // With nothing selected, the batch delete button is greyed and disabled, so it cannot
            // open its confirm dialog with an empty selection.
            if (xzDdNuM <= 0) {
                txPlShanChu.setTextColor(Color.parseColor("#808080"));
                txPlShanChu.setEnabled(false);
            } else {
                txPlShanChu.setTextColor(Color.parseColor("#000000"));
                txPlShanChu.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //挂单详情查询
    private void queryOrderDetail(int index) {
        try {
            // Loads every T_Pos_Detail whose Req_id equals that of the order at index, then hands
            // the new list to the product adapter. index must be within posMasterList; callers
            // pass 0 or a tapped position.
            if (posMasterList != null && posMasterList.size() > 0) {
                listDetail.clear();
                listDetail = tPosDetailDao.queryBuilder().where(T_Pos_DetailDao.Properties.Req_id.
                        eq(posMasterList.get(index).getReq_id())).list();
                orderProAdapter.setNewData(listDetail);
                orderProAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            LogUtil.e("queryOrderDetail错误" + ex.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id. The date presets, search and delete actions rerun
        // queryOrder. txQjz and txQuDan only forward the clicked view to onDialogClickLiner.
        switch (view.getId()) {
            case R.id.ckQuanXuan://全选
                // Sets or clears the selected flag on every loaded row to match the select-all
                // box. It does not change which row is checked.
                if (ckQuanXuan.isChecked()) {
                    for (int i = 0; i < posMasterList.size(); i++) {
                        posMasterList.get(i).setSelected(true);
                    }
                } else {
                    for (int i = 0; i < posMasterList.size(); i++) {
                        posMasterList.get(i).setSelected(false);
                    }
                }
                orderMasterAdapter.notifyDataSetChanged();
                selDdNum();
                break;
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.rbBy:
                // Each preset clears isDataTime so the watchers skip the two setText calls, resets
                // to page 1 and queries once. The rbZt range uses DateUtils.getOldDate(-1) for
                // both ends.
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getFirstDayOfMonth() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getLastDayOfMonth() + " 23:59:59");
                now_page = 1;
                queryOrder(false);
                break;
            case R.id.rbJt:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getCurrentDataYmd() + " 00:00:00");
                txSelOverTime.setText(DateUtils.getCurrentDataYmd() + " 23:59:59");
                now_page = 1;
                queryOrder(false);
                break;
            case R.id.rbZt:
                isDataTime = false;
                txSelStartTime.setText(DateUtils.getOldDate(-1) + " 00:00:00");
                txSelOverTime.setText(DateUtils.getOldDate(-1) + " 23:59:59");
                now_page = 1;
                queryOrder(false);
                break;
            // Starts the search again from the first page with the current text, match mode,
            // creator and date settings.
            case R.id.txChaCun://查询
                now_page = 1;
                queryOrder(false);
                break;
            // All three creator views open the same picker. It writes the name and id into these
            // two views, and the id change triggers a query through its watcher.
            case R.id.txKdYgTx:
            case R.id.txSelKdYg:
            case R.id.txSelKdYgId:
                selUserXz(txSelKdYg, txSelKdYgId);
                break;
            case R.id.txPlShanChu://批量删除
                // When QxQueryUtil.queryQx returns false for this key, the click ends here with no
                // confirm dialog. Rows are deleted only after the confirm callback.
                if (!QxQueryUtil.getInstance().queryQx(activity, "sy_gdqd_plsc"))
                    return;
                if (posMasterList.size() > 0) {
                    TostDialog tostDialog = new TostDialog(activity, "" + getContext().getString(R.string.确定删除吗));
                    tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {
                            clearPlGd();
                            showTostView("" + getContext().getString(R.string.删除成功));
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                    tostDialog.show();
                } else {
                    showTostView(activity.getString(R.string.不存在挂单订单));
                }
                break;
            case R.id.txQjz:
                // The listener receives the clicked view so it can tell the actions apart. It can
                // read the current order through getSelPosition, getPosMasterList and
                // getListDetail.
                if (onDialogClickLiner != null) {
                    onDialogClickLiner.clickDialog(txQjz);
                }
                break;
            case R.id.txQuDan://取单
                if (onDialogClickLiner != null) {
                    onDialogClickLiner.clickDialog(txQuDan);
                }
                break;
            case R.id.txSelOverTime:
                // Setting isDataTime first lets the watcher rerun the query from page 1 once
                // selDataTime writes the picked time.
                isDataTime = true;
                selDataTime(activity, txSelOverTime);
                break;
            case R.id.txSelStartTime:
                isDataTime = true;
                selDataTime(activity, txSelStartTime);
                break;
            case R.id.txShanChu://删除
                // Uses its own queryQx key. This single delete acts on the checked order, unlike
                // the batch delete, which acts on selected rows.
                if (!QxQueryUtil.getInstance().queryQx(activity, "sy_gdqd_sc"))
                    return;
                if (posMasterList.size() > 0) {
                    TostDialog tostDialog = new TostDialog(activity, "" + getContext().getString(R.string.确定删除吗));
                    tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {
                            clearGd();
                            showTostView("" + getContext().getString(R.string.删除成功));
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                    tostDialog.show();
                } else {
                    showTostView(activity.getString(R.string.不存在挂单订单));
                }
                break;
            default:
                break;
        }
    }

    //清理当前挂单
    public void clearGd() {
        try {
            // listDetail holds only the details of the currently checked order, so deleting it
            // removes that order's product rows.
            if (listDetail != null && listDetail.size() > 0) {
                tPosDetailDao.deleteInTx(listDetail);
            }
            if (posMasterList != null && posMasterList.size() > 0) {
                for (T_Pos_Master posMaster : posMasterList) {
                    // For each checked order, the T_Pos_Dis and T_Pos_Pay rows with the same
                    // Req_id are removed before the master row itself.
                    if (posMaster.isChecked()) {//删除操作
                        tPosDisDao.queryBuilder().where(T_Pos_DisDao.Properties.Req_id.eq(posMaster.getReq_id())).
                                buildDelete().executeDeleteWithoutDetachingEntities();

                        tPosPayDao.queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq(posMaster.getReq_id())).
                                buildDelete().executeDeleteWithoutDetachingEntities();

                        tPosMasterDao.delete(posMaster);
                    }
                }
            }
            // The shared detail list is emptied so the product list clears before the list is
            // requeried.
            listDetail.clear();
            orderProAdapter.notifyDataSetChanged();
            queryOrder(false);//挂单列表
            // The txShanChu view is passed to the listener after either delete path, so the caller
            // learns that rows were removed.
            if (onDialogClickLiner != null) {
                onDialogClickLiner.clickDialog(txShanChu);
            }
            // When no orders match any more, the dialog closes itself.
            if (posMasterList.size() <= 0) {
                finishDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //批量清理当前挂单
    public void clearPlGd() {
        try {
            // Unlike clearGd, detail rows are deleted here by Req_id for each selected order,
            // since listDetail holds only one order's details.
            if (posMasterList != null && posMasterList.size() > 0) {
                for (T_Pos_Master posMaster : posMasterList) {
                    if (posMaster.isSelected()) {//删除操作
                        tPosDetailDao.queryBuilder().where(T_Pos_DetailDao.Properties.Req_id.eq(posMaster.getReq_id())).
                                buildDelete().executeDeleteWithoutDetachingEntities();

                        tPosDisDao.queryBuilder().where(T_Pos_DisDao.Properties.Req_id.eq(posMaster.getReq_id())).
                                buildDelete().executeDeleteWithoutDetachingEntities();

                        tPosPayDao.queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq(posMaster.getReq_id())).
                                buildDelete().executeDeleteWithoutDetachingEntities();

                        // The master row is deleted last, after its detail, T_Pos_Dis and
                        // T_Pos_Pay rows.
                        tPosMasterDao.delete(posMaster);
                    }
                }
            }
            // The fresh query checks the first remaining order and reloads its details, replacing
            // the details of any deleted order.
            queryOrder(false);//挂单列表
            if (onDialogClickLiner != null) {
                onDialogClickLiner.clickDialog(txShanChu);
            }
            if (posMasterList.size() <= 0) {
                finishDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 关闭弹窗
     */
    public void finishDialog() {
        try {
            // After dismissing, the references to the inflated view and the activity are cleared.
            dismiss();
            view = null;
            activity = null;
        } catch (Exception ex) {
        }
    }

    /**
     * Sizing values that BaseDialog reads: true from isBaseOnWidth, and 0 from getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
