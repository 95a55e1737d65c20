/*
 * Shows one stored sales order, looked up by reqId, in a dialog: its header fields, amounts and
 * line items, with a button that reprints the receipt. initViews binds the views from the inflated
 * layout, obtains the order DAOs, wires the item list and then loads the data. The loaded master
 * rows and detail rows stay in fields so that printXp can reuse them. printXp then adds pay and
 * discount rows and sends the whole order as JSON to the print queue.
 */
package com.evvodor.djsLs.activity.dloag.dd;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.DjDdProMxAdapter;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.google.gson.Gson;

import java.util.List;

/**
 * description:订单详情，可补打小票
 */
public class BjDdDetialDialog extends BaseDialog implements View.OnClickListener {


    /**
     * Layout inflated by getLayoutResId; initView looks up every child in it, so it must be set
     * before initViews runs, and finishDialog clears it.
     */
    private View view;
    private Activity activity;


    public TextView txDdDbHz;
    public RecyclerView recDeilShop;
    public ImageView imgFinish;
    public LinearLayout linearLayout;
    public TextView txTxy;
    public TextView txFwy;
    public TextView txSyy;
    public TextView txYuanJia;
    public TextView txYhJe;
    public TextView txYinSou;
    public TextView txSsJe;
    public TextView txZlJe;
    public TextView txQtFy;
    public TextView txSkFs;
    public TextView txDdBz;
    public TextView txHySj;
    public TextView txKdy;
    public TextView txKdSj;
    public TextView txJzSj;
    public TextView txHyXm;
    public TextView txDdId;
    public TextView txDdState;
    public TextView txDdIdTx;
    public TextView txTop1;
    public TextView txTop3;
    //小票打印
    public TextView txDyXp;

    /**
     * Adapter and DAOs are created in initViews; postGetPosMasterData and printXp dereference them
     * without null checks.
     */
    private DjDdProMxAdapter tjProMxAdapter;
    private DaoSession daoOrderSession;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_DisDao tPosDisDao;
    private T_Pos_PayDao tPosPayDao;


    /**
     * Master rows whose Req_id equals reqId; only the first entry is displayed and printed, and
     * printXp does nothing while this is null or empty.
     */
    private List<T_Pos_Master> tposMaster;
    /**
     * Detail rows sorted by Sort_id, shared by the list adapter and the print payload.
     */
    private List<T_Pos_Detail> tPosList;

    /**
     * Key used to query all four order tables.
     */
    private String reqId;
    private String ordId;

    /**
     * Only stores the arguments; no database access happens until initViews.
     */
    public BjDdDetialDialog(Activity activity, String reqId, String ordId) {
        super(activity);
        this.activity = activity;
        this.reqId = reqId;
        this.ordId = ordId;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dloag_detail, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Views must be bound before the RecyclerView is configured, and the DAOs and adapter must
        // exist before postGetPosMasterData runs; any exception is printed and the remaining steps
        // are skipped.
        try {
            initView();
            initDaoSession();
            recDeilShop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            tjProMxAdapter = new DjDdProMxAdapter(getContext());
            recDeilShop.setAdapter(tjProMxAdapter);
            // Shown by the adapter whenever it holds no rows, e.g. when the order has no detail
            // records.
            tjProMxAdapter.setEmptyView(adbEmpty(R.mipmap.ic_dd_zwt, getContext().getString(R.string.暂无数据_)));
            postGetPosMasterData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        try {
            //取消
            imgFinish = (ImageView) view.findViewById(R.id.img_finish);

            txDdIdTx = (TextView) view.findViewById(R.id.txDdIdTx);
            txDdId = (TextView) view.findViewById(R.id.txDdId);
            txDdState = (TextView) view.findViewById(R.id.txDdState);
            txKdSj = (TextView) view.findViewById(R.id.txKdSj);
            txJzSj = (TextView) view.findViewById(R.id.txJzSj);
            txHyXm = (TextView) view.findViewById(R.id.txHyXm);
            txHySj = (TextView) view.findViewById(R.id.txHySj);
            txKdy = (TextView) view.findViewById(R.id.txKdy);
            txTxy = (TextView) view.findViewById(R.id.txTxy);
            txFwy = (TextView) view.findViewById(R.id.txFwy);
            txSyy = (TextView) view.findViewById(R.id.txSyy);
            txYuanJia = (TextView) view.findViewById(R.id.txYuanJia);
            txYhJe = (TextView) view.findViewById(R.id.txYhJe);
            txYinSou = (TextView) view.findViewById(R.id.txYinSou);
            txSsJe = (TextView) view.findViewById(R.id.txSsJe);
            txZlJe = (TextView) view.findViewById(R.id.txZlJe);
            txQtFy = (TextView) view.findViewById(R.id.txQtFy);
            txSkFs = (TextView) view.findViewById(R.id.txSkFs);
            txDdBz = (TextView) view.findViewById(R.id.txDdBz);

            txTop1 = (TextView) view.findViewById(R.id.tx_top1);
            txTop3 = (TextView) view.findViewById(R.id.tx_top3);


            txDyXp = (TextView) view.findViewById(R.id.txDyXp);


            recDeilShop = (RecyclerView) view.findViewById(R.id.rec_deil_shop);
            txDdDbHz = (TextView) view.findViewById(R.id.txDdDbHz);
            linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);

            // Only the close icon and the print text react to clicks; both route to onClick.
            imgFinish.setOnClickListener(this);
            txDyXp.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void onClick(View v) {
        // Dispatches on the clicked view id.
        int id = v.getId();
        if (id == R.id.img_finish) {
            finishDialog();
        } else if (id == R.id.txDyXp) {
            //小票打印
            printXp();
        }
    }

    /**
     * 补打当前订单的小票
     */
    private void printXp() {
        try {
            // Requires a successful load; with no master row there is nothing to print.
            if (tposMaster != null && tposMaster.size() > 0) {
                // Pay and discount rows are queried fresh at print time by the master's Req_id
                // rather than cached at load time.
                List<T_Pos_Pay> tposPay = tPosPayDao.queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq(tposMaster.get(0).getReq_id())).list();
                List<T_Pos_Dis> tposDis = tPosDisDao.queryBuilder().where(T_Pos_DisDao.Properties.Req_id.eq(tposMaster.get(0).getReq_id())).list();

                // Bundles master, items, payments and discounts into one bean so the template
                // receives the full order.
                JzBdBodyBean posDataBean = new JzBdBodyBean();
                posDataBean.setMaster(tposMaster.get(0));
                posDataBean.setPro(tPosList);
                posDataBean.setPay(tposPay);
                posDataBean.setDis(tposDis);

                // The bean is serialized with Gson; failures surface as a toast with the error
                // text, and success needs no action.
                PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", //打印机功能编码
                        "sipJzd",      //打印机模板
                        "" + new Gson().toJson(posDataBean), //打印数据
                        new QueuePrintManager.PrintCallback() {
                            @Override
                            public void onPrintError(String ordId, String errInfo) {
                                showTostView(getContext().getString(R.string.打印失败) + ":" + errInfo);
                            }

                            @Override
                            public void onPrintSuccess(String ordId) {
                            }
                        });
            }
        } catch (Exception e) {
            // Besides printing the trace, the full stack trace is written to the app log file for
            // later diagnosis.
            e.printStackTrace();
            LogWriter.writeLogE("打印小票报错-订单补打-printXp()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    private void initDaoSession() {
        try {
            // Each member is fetched only when still null, so repeated calls reuse the same
            // session and DAOs.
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
            if (tPosDisDao == null) {
                tPosDisDao = daoOrderSession.getT_Pos_DisDao();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postGetPosMasterData(boolean isInstall) {
        try {
            // Clears the greenDAO identity scope so that the query below builds entities from
            // current database rows rather than returning cached instances.
            tPosMasterDao.detachAll();
            tposMaster = tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(reqId)).list();
            if (tposMaster.size() > 0) {
                T_Pos_Master tpm = tposMaster.get(0);
                // String concatenation turns a null value into the text "null" instead of
                // throwing.
                txDdId.setText("" + tpm.getPos_ord_id());
                // A state id of 20007 shows the R.string.已退款 text in red (#FF533C), and any other
                // state shows its state_lng in black. A null state id throws here; the catch
                // swallows it, and the remaining fields and the item list stay unfilled.
                if (tpm.getState_id().equals("20007")) {
                    txDdState.setText("" + getContext().getString(R.string.已退款));
                    txDdState.setTextColor(Color.parseColor("#FF533C"));
                } else {
                    txDdState.setText("" + tpm.getState_lng());
                    txDdState.setTextColor(Color.parseColor("#000000"));
                }
                txKdSj.setText("" + tpm.getCrt_time());
                txJzSj.setText("" + tpm.getBus_time());
                // Member name and phone are set only when non-empty, so the layout's default text
                // stays otherwise.
                if (!TextUtils.isEmpty(tpm.getVip_name())) {
                    txHyXm.setText("" + tpm.getVip_name());
                }
                if (!TextUtils.isEmpty(tpm.getVip_phone())) {
                    txHySj.setText("" + tpm.getVip_phone());
                }
                txKdy.setText("" + tpm.getCrto_user_name());
                txFwy.setText("" + tpm.getSale_user_name());
                txSyy.setText("" + tpm.getChg_user_name());
                // Each amount is formatted by NumberUtil.bolTwo before display.
                txYuanJia.setText("" + NumberUtil.bolTwo(tpm.getOrd_amt()));
                txYhJe.setText("" + NumberUtil.bolTwo(tpm.getOrd_dis_amt()));
                txYinSou.setText("" + NumberUtil.bolTwo(tpm.getOrd_must_amt()));
                txSsJe.setText("" + NumberUtil.bolTwo(tpm.getOrd_pay_amt()));
                txZlJe.setText("" + NumberUtil.bolTwo(tpm.getOrd_gchg_amt()));
                txQtFy.setText("" + NumberUtil.bolTwo(tpm.getFee_amt()));
                txSkFs.setText("" + tpm.getPay_way_list());
                txDdBz.setText("" + tpm.getRemark());

            }

            // Detail rows are loaded even when no master row was found, ordered ascending by
            // Sort_id.
            tPosList = tPosDetailDao.queryBuilder().where(T_Pos_DetailDao.Properties.Req_id.eq(reqId)).orderAsc(T_Pos_DetailDao.Properties.Sort_id).list();
            if (tPosList != null && tPosList.size() > 0) {
                tjProMxAdapter.setNewData(tPosList);
                // Summary text, e.g. three rows give 共 + 3 + 条 followed by two spaces.
                txDdDbHz.setText(getContext().getString(R.string.共) + tPosList.size() + getContext().getString(R.string.条) + "  ");
            }
            // Runs even when no rows were set, so the adapter can show its empty view.
            tjProMxAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public void finishDialog() {
        try {
            // After dismissing, the dialog drops its references to the layout and the Activity so
            // that it no longer holds them.
            this.dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }
}
