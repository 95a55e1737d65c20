/*
 * Runs a whole-order refund: on open it fetches the order's amount, item count and payment lines
 * and shows each payment as a row, and on confirm it reverses payments one at a time before
 * submitting the return record. onClick calls startRefundProcess, behind a confirmation prompt
 * when any payment has audit_mark "1". startRefundProcess sorts payments into one queue: coupon
 * ids 10009–10011 first, then 10002–10004, then payments matched by a fixed pay_acct_lng name.
 * processNextRefund pops the head into refundCurrent and sends it to a loading dialog, a coupon
 * reversal request or a manual-check prompt, and each success callback calls processNextRefund
 * again, so callbacks drive the chain rather than a loop. When the queue empties, postZdTh posts
 * the return, stores the returned master, detail and pay rows locally, queues a print task and
 * notifies OnSuccessLiner.
 */
package com.evvodor.djsLs.activity.dloag.dd;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.pay.OnPaySuccessLiner;
import com.evvodor.djsLs.activity.dloag.pay.SmTkLogingDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.base.QueryZdTkBodyBean;
import com.evvodor.djsLs.bean.body.FHxCgBodyBean;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.bean.body.OrderTkBodyBean;
import com.evvodor.djsLs.bean.post.BbPostBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Remark_Info;
import com.evvodor.djsLs.greenDao.Remark_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.YyBbUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 一键整单退款
 */
public class ZdTkDialog extends BaseDialog {

    /**
     * Host activity for the prompts and loading dialogs; finishDialog sets it to null, so anything
     * built from it must run before the dialog is closed.
     */
    private Activity activity;
    private View view;

    public LinearLayout linLy, linearLayout6, linTkXq, linBtom, linTkMx, linTkMxShow;

    public ImageView imgGb;
    public TextView txTitle, txTdJeTx, txTdJe, txTcSl, txTkMxTx, txQueDing;
    /**
     * reqId, ordId and busTime come from the constructor and identify the order for the GET_PAY
     * query; mall_id, mch_id and posId start null and are filled lazily from SPUtils.
     */
    private String reqId;
    private String mall_id;

    private String busTime;

    private String ordId;
    /**
     * Called from postZdTh's success path once the return has been posted, whether or not the
     * response carried data.
     */
    public OnSuccessLiner onSuccessLiner;
    private String mch_id;
    private String posId;
    /**
     * Null until the GET_PAY response parses, so pressing confirm before then does nothing; later
     * read by onClick, startRefundProcess and postZdTh.
     */
    private QueryZdTkBodyBean queryZdTkBodyBean;


    /**
     * FIFO queue of payments still to reverse. Index 0 is always taken next, and a failed item is
     * pushed back to index 0 to retry it first.
     */
    private List<QueryZdTkBodyBean.PayBean> refundPendingList = new ArrayList<>();
    public FlowLayoutScrollView recCybzxx;
    private FlowLayoutAdapter<Remark_Info> flowLayoutAdapter;
    private List<Remark_Info> remarkInfoList;
    private Remark_InfoDao remark_infoDao;
    public EditText edBzxx;


    /**
     * Only stores the arguments; views, DAOs and the network query are set up later in initViews.
     */
    public ZdTkDialog(Activity activity, String reqId, String pos_ord_id, String busTime) {
        super(activity);
        this.activity = activity;
        this.reqId = reqId;
        this.ordId = pos_ord_id;
        this.busTime = busTime;
    }

    public void setOnSuccessLiner(OnSuccessLiner onSuccessLiner) {
        this.onSuccessLiner = onSuccessLiner;
    }

    @Override
    public float getSizeInDp() {
        return 0.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Inflates the layout once and keeps it in view so initView can look up children from it.
     */
    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_zd_tkl, null);

        return view;
    }

    @Override
    protected void initViews() {
        // Order matters: initView binds txTdJe, txTcSl and linTkMxShow, which the bill query's
        // success callback writes to, and initDaoSession must run before postZdTh uses the DAOs.
        // Any exception is only logged, so a failure here leaves the dialog open but empty.
        try {
            initView();
            initDaoSession();
            postGetPosBillData();
        } catch (Exception e) {
            LogUtil.e(" initViews() 错误:" + e.toString());
        }

    }

    /**
     * Order-database session and DAOs, created once in initDaoSession and used only when postZdTh
     * saves the returned records.
     */
    private DaoSession daoOrderSession;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_PayDao tPosPayDao;

    /**
     * Each DAO is created only if still null, so calling this again reuses the existing objects.
     */
    private void initDaoSession() {
        try {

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


    //获取账单信息
    private void postGetPosBillData() {
        // Asks the LS_TH_AUDIT endpoint with OPER GET_PAY for the order's master totals and pay
        // lines, then renders them. Appending "" to each field turns a null value into the text
        // null instead of leaving it null.
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("GET_PAY");
            // The mall id is read from SPUtils only once and then cached in the field, which
            // postZdTh also reuses.
            if (mall_id == null) {
                mall_id = SPUtils.getString("mall_id", "");
            }
            setBasePostBean.setMALL_ID(mall_id + "");
            setBasePostBean.setREQ_ID(reqId + "");
            setBasePostBean.setBUS_TIME(busTime + "");
            setBasePostBean.setORD_ID(ordId + "");
            Gson gson = new Gson();
            // The response is handled asynchronously; all three error callbacks just show the
            // message, and queryZdTkBodyBean then stays null.
            RetrofitUtils.setPostAuditApi("LS_TH_AUDIT", gson.toJson(setBasePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String success) {
                    try {
                        // The parsed bean is kept in the field even when master is null; in that
                        // case nothing is drawn, but onClick can still start a refund run from its
                        // pay list.
                        queryZdTkBodyBean = gson.fromJson(success, QueryZdTkBodyBean.class);
                        if (queryZdTkBodyBean != null) {
                            if (queryZdTkBodyBean.getMaster() != null) {
                                //----退款金额与件数
                                txTdJe.setText("" + NumberUtil.bolTwo(queryZdTkBodyBean.getMaster().getOrd_must_amt()));
                                // The count reads as the localized 共, the formatted pro_num_total,
                                // then 件, with spaces between the parts.
                                txTcSl.setText(getContext().getString(R.string.共) + " " + NumberUtil.paseNumber(queryZdTkBodyBean.getMaster().getPro_num_total()) + " " + getContext().getString(R.string.件));

                                // Rows are drawn only when the master exists and the pay list is
                                // non-empty; an empty list leaves any previous rows untouched.
                                if (queryZdTkBodyBean.getPay() != null && queryZdTkBodyBean.getPay().size() > 0) {
                                    // Clearing first means a repeated response replaces the rows
                                    // instead of appending a second copy.
                                    linTkMxShow.removeAllViews();
                                    for (int i = 0; i < queryZdTkBodyBean.getPay().size(); i++) {
                                        QueryZdTkBodyBean.PayBean payBean = queryZdTkBodyBean.getPay().get(i);

                                        // 创建支付项视图
                                        LinearLayout itemView = createPayItemView(payBean, i);
                                        linTkMxShow.addView(itemView);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("postZdTh错误:" + e.toString());
                    }
                }

                @Override
                public void Error(String msg) {

                    try {

                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try {

                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try {

                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * 创建支付项视图
     */
    private android.widget.LinearLayout createPayItemView(QueryZdTkBodyBean.PayBean payBean, int index) {
        // Builds one payment row in code: a vertical container holding a horizontal content line
        // and a thin divider under it.
        LogUtil.e("createPayItemView - 索引:" + index + ", 支付方式:" + payBean.getPay_acct_lng());
        // 主容器
        LinearLayout mainLayout = new LinearLayout(getContext());
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        // 内容区域
        LinearLayout contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setPadding(0, dpToPx(12), 0, dpToPx(12));
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);

        // 支付方式名称
        TextView tvPayMethodName = new TextView(getContext());
        tvPayMethodName.setText(payBean.getPay_acct_lng());
        tvPayMethodName.setTextSize(18);
        tvPayMethodName.setTextColor(Color.parseColor("#000000"));
        // Width 0 with weight 1 makes the name take all leftover space, which pushes the amount
        // group to the right edge.
        LinearLayout.LayoutParams paramsName = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        tvPayMethodName.setLayoutParams(paramsName);

        // 退款信息容器
        LinearLayout refundInfoLayout = new LinearLayout(getContext());
        refundInfoLayout.setOrientation(LinearLayout.HORIZONTAL);
        refundInfoLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        // When pay_ord_id is null or empty, an extra TextView with empty text is added before the
        // amount, so it takes up no visible space.
        if (payBean.getPay_ord_id() == null || payBean.getPay_ord_id().isEmpty()) {
            // 退款状态
            TextView tvRefundStatus = new TextView(getContext());
            tvRefundStatus.setText("");
            tvRefundStatus.setTextSize(18);
            tvRefundStatus.setTextColor(Color.parseColor("#000000"));
            refundInfoLayout.addView(tvRefundStatus);
        }

        // 退款金额
        TextView tvRefundAmount = new TextView(getContext());
        // The amount is formatted with NumberUtil.bolTwo, the same helper used for the order total
        // at the top.
        tvRefundAmount.setText(NumberUtil.bolTwo(payBean.getPay_amt()));
        tvRefundAmount.setTextSize(18);
        tvRefundAmount.setTextColor(Color.parseColor("#000000"));
        refundInfoLayout.addView(tvRefundAmount);

        contentLayout.addView(tvPayMethodName);
        contentLayout.addView(refundInfoLayout);
        mainLayout.addView(contentLayout);

        // 分隔线
        View divider = new View(getContext());
        // A 1dp line that fills the width minus 12dp on each side, drawn after the content.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(1));
        dividerParams.setMargins(dpToPx(12), 0, dpToPx(12), 0);
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        mainLayout.addView(divider);


        return mainLayout;
    }

    /**
     * dp转px
     */
    private int dpToPx(int dp) {
        // Multiplies by the screen density and truncates. Example: 12dp at density 2.75 gives
        // 33.0, so 33px; at density 1.5, 1dp gives 1.5, cast down to 1px.
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }


    /**
     * Routes taps from the views that initView registers; this dialog is the listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgGb || id == R.id.txQuxiao) {
            finishDialog();
        } else if (id == R.id.txQueDing) {
            // Nothing happens until the bill query has succeeded and returned at least one
            // payment.
            if (queryZdTkBodyBean != null) {
                if (queryZdTkBodyBean.getPay() != null && queryZdTkBodyBean.getPay().size() > 0) {
                    boolean isRgTh = false;
                    // One payment with audit_mark "1" is enough; the loop stops at the first match
                    // and a single confirmation covers the whole order.
                    for (QueryZdTkBodyBean.PayBean payBean : queryZdTkBodyBean.getPay()) {
                        if (!TextUtils.isEmpty(payBean.getAudit_mark()) && payBean.getAudit_mark().equals("1")) {
                            //人工
                            isRgTh = true;
                            break;
                        }
                    }
                    // The manual-check path only adds a confirmation step and then calls the same
                    // startRefundProcess as the direct path.
                    if (isRgTh) {
                        zdThRgHdTs();
                    } else {
                        //直接开始退款流程
                        startRefundProcess();
                    }
                }
            }
        }
    }

    /**
     * 开始退款流程 - 按顺序处理
     */
    private void startRefundProcess() {
        // On the first call it builds the queue; later calls resume the same run. Example of a
        // resume: after a coupon request fails, refundBusy is false and refundCurrent is that
        // coupon, so it goes back to the head of the queue and is sent again.
        try {
            // A run that has already started is not built again from the full pay list, so
            // payments already reversed are not refunded twice. While a request is in flight a
            // new press does nothing; after a failure it retries the item that stopped the run
            // and goes on with the rest.
            if (refundStarted) {
                if (!refundBusy) {
                    if (refundCurrent != null) {
                        refundPendingList.add(0, refundCurrent);
                    }
                    processNextRefund();
                }
                return;
            }
            // Set before the queue is built, so every later press takes the resume branch above
            // even if an exception stops the build.
            refundStarted = true;
            // Clearing the queue and counters gives the run a clean start.
            refundPendingList.clear();
            refundSuccessCount = 0;
            refundTotalCount = 0;

            // 获取需要退款的支付项
            List<QueryZdTkBodyBean.PayBean> payList = queryZdTkBodyBean.getPay();
            List<QueryZdTkBodyBean.PayBean> haoDaList = new ArrayList<>();
            List<QueryZdTkBodyBean.PayBean> wxList = new ArrayList<>();
            List<QueryZdTkBodyBean.PayBean> zfbList = new ArrayList<>();

            // 按支付平台分类
            for (QueryZdTkBodyBean.PayBean payBean : payList) {
                // Sorting uses three lists so the final queue order is fixed regardless of the
                // order the server listed payments in.
                String payAcctId = payBean.getPay_acct_id();
                // 仅非人工核对且有审核标记的支付项可原路退款
                boolean canRefund = false;


                // Only a non-empty audit_mark other than "1" allows a refund back to the original
                // payment; an empty mark or "1" leaves canRefund false.
                if (!TextUtils.isEmpty(payBean.getAudit_mark()) && !payBean.getAudit_mark().equals("1")) {
                    canRefund = true;
                }

                // The name test comes first, so a payment with that pay_acct_lng goes to haoDaList
                // even if its id is 10002–10004. Coupon ids 10009–10011 are queued without the
                // canRefund check, and any other id is not queued.
                if (payBean.getPay_acct_lng() != null && payBean.getPay_acct_lng().equals("好哒支付") && canRefund) {
                    haoDaList.add(payBean);
                } else if (canRefund && ("10002".equals(payAcctId) || "10003".equals(payAcctId) || "10004".equals(payAcctId))) {
                    wxList.add(payBean);
                } else if ("10009".equals(payAcctId) || "10010".equals(payAcctId) || "10011".equals(payAcctId)) {
                    // 卡券
                    zfbList.add(payBean);
                }
            }


            // 按顺序处理：1.卡券 2.10002-10004 3.好哒

            refundPendingList.addAll(zfbList);
            // Example: pay lines [name-matched A, 10002 B, 10010 C, cash-type D] with marks "0"
            // give the queue [C, B, A]; D is never queued, and refundTotalCount is 3.
            refundPendingList.addAll(wxList);

            refundPendingList.addAll(haoDaList);// 好哒

            // The total is taken before any item is removed, so it stays the size of the whole
            // run.
            refundTotalCount = refundPendingList.size();

            // If nothing needs reversing, the return is submitted at once without entering the
            // chain.
            if (refundTotalCount == 0) {
                postZdTh();

                return;
            }

            // 开始处理退款
            processNextRefund();

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("startRefundProcess错误: " + e.toString());
        }

    }


    /**
     * 处理下一笔退款
     */
    private void processNextRefund() {
        // One step of the chain. It returns after starting one item, and the next step happens
        // only when that item's callback calls back in.
        try {
            // An empty queue means every item finished, so refundCurrent is cleared and the return
            // record is posted.
            if (refundPendingList.isEmpty()) {
                refundCurrent = null;
                postZdTh();
                return;
            }

            // The item is taken off the queue before its request starts; refundCurrent keeps it so
            // startRefundProcess can re-queue it after a failure.
            QueryZdTkBodyBean.PayBean payBean = refundPendingList.remove(0);
            refundCurrent = payBean;


            // 根据支付平台处理退款
            String payAcctId = payBean.getPay_acct_id();
            // 判断是否人工核对
            if (!TextUtils.isEmpty(payBean.getAudit_mark()) && payBean.getAudit_mark().equals("1")) {
                // Checked before the platform tests, so a coupon whose audit_mark is "1", which
                // the sorter queues, ends up at this prompt instead of a coupon reversal.
                handleManualCheckRefund(payBean);
            } else if (payBean.getPay_acct_lng() != null && payBean.getPay_acct_lng().equals("好哒支付")) {
                smPayRefundLoading(payBean);
            } else if ("10002".equals(payAcctId) || "10003".equals(payAcctId) || "10004".equals(payAcctId)) {
                smPayRefundLoading(payBean);
            } else if ("10009".equals(payAcctId) || "10010".equals(payAcctId) || "10011".equals(payAcctId)) {
                // 卡券反核销
                postGbcUnVerIfyInfo(payBean);
            } else {
                // Any other payment is counted as done and the chain moves on at once; this is a
                // direct recursive call with no network step.
                refundSuccessCount++;
                processNextRefund();
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("processNextRefund错误: " + e.toString());
        }

    }


    /**
     * 处理人工核对的退款
     */
    private void handleManualCheckRefund(QueryZdTkBodyBean.PayBean payBean) {
        // Asks the same question as zdThRgHdTs, for one payment at a time.
        try {
            new TostDialog(activity, getContext().getString(R.string.当前为人工核对订单_退款仅会生成一条退款记录_不会进行退款金额原路返回_是否进行退款))
                    .setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {
                            // Confirm counts the item and moves on; cancel below also moves on but
                            // without counting, so the run continues either way.
                            refundSuccessCount++;

                            processNextRefund();
                        }

                        @Override
                        public void onCancelClick() {

                            processNextRefund();
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Held so a second loading dialog is not opened while one is showing, and so the success
     * callback can close it.
     */
    private SmTkLogingDialog smTkLogingDialog;

    //好哒及 10002-10004 支付方式退款
    private void smPayRefundLoading(QueryZdTkBodyBean.PayBean payBean) {
        // The loading dialog does the refund itself with the pay order id, third-party order id,
        // amount, name and pay account id; this method only reacts to its callbacks.
        try {

            // If a loading dialog is still showing, this returns without opening another; the item
            // stays in refundCurrent and the queue does not advance.
            if (smTkLogingDialog != null && smTkLogingDialog.isShowing()) {
                return;
            }
            // refundBusy is not set on this path, so a confirm press after a failure or cancel
            // re-queues refundCurrent and opens a new loading dialog for it.
            smTkLogingDialog = new SmTkLogingDialog(
                    activity,
                    payBean.getPay_ord_id(),
                    payBean.getThird_ord_id(),
                    payBean.getPay_amt(),
                    payBean.getPay_acct_lng(),
                    payBean.getPay_acct_id());
            smTkLogingDialog.show();
            // Set after show(), so the amount is written into the dialog's own view once it has
            // been created.
            smTkLogingDialog.txDskPrice.setText("" + payBean.getPay_amt());
            smTkLogingDialog.setOnPaySuccessLiner(new OnPaySuccessLiner() {
                @Override
                public void paySuccess(BasePayBodyBean basePayBodyBean, PayPostBean payPostBean) {
                    // On success the loading dialog is closed and dropped before the next item,
                    // which lets the next item pass the showing guard above.
                    refundSuccessCount++;

                    if (smTkLogingDialog != null && smTkLogingDialog.isShowing()) {
                        smTkLogingDialog.finishDialog();
                        smTkLogingDialog = null;
                    }

                    processNextRefund();
                }

                @Override
                public void payFail(PayPostBean payPostBean, String s) {

                    // Failure, cancel, re-pay and timeout all only show a message; the run waits
                    // until the confirm button is pressed again.
                    showTostView("退款失败: " + s);
                }

                @Override
                public void payCancel(PayPostBean payPostBean, String s) {

                    showTostView("退款取消");
                }

                @Override
                public void payReZf(PayPostBean payPostBean, String s) {

                    showTostView("请重新支付");
                }

                @Override
                public void payTimeOut(PayPostBean payPostBean, String s) {

                    showTostView("退款超时");
                }
            });


        } catch (Exception e) {

            LogUtil.e("错误:" + e.toString());
        }

    }

    /**
     * 卡券反核销：抖音  美团  快手
     */
    private void postGbcUnVerIfyInfo(QueryZdTkBodyBean.PayBean payBean) {

        // Builds a GBC_UN_VERIFY request for one coupon payment. The channel and TP_ID follow the
        // pay account id: 10010 and 10011 use cdGvSmy, and every other id here (10009 in practice)
        // uses dycrm with dyLkSmy.
        try {
            Gson gson = new Gson();
            SetBasePostBean setPostShop = new SetBasePostBean();
            String spMallId = SPUtils.getString("mall_id", "");

            // ORG_ID is a fixed value sent with every coupon reversal.
            setPostShop.setORG_ID("" + "37250710");
            final String tpId;
            String channelId;
            // Any id other than 10010 or 10011 falls to the final branch and is sent as channel
            // dycrm.
            if ("10010".equals(payBean.getPay_acct_id())) {
                // 美团
                channelId = "mttgcrm";
                tpId = "cdGvSmy";
            } else if ("10011".equals(payBean.getPay_acct_id())) {
                // 快手
                channelId = "kuaishou";
                tpId = "cdGvSmy";
            } else {
                // 抖音
                channelId = "dycrm";
                tpId = "dyLkSmy";
            }
            setPostShop.setTP_ID(tpId);
            setPostShop.setMCH_ID(SPUtils.getString("mch_id", "") + "");
            setPostShop.setMALL_ID(spMallId + "");
            setPostShop.setORD_AMT(payBean.getPay_amt() + "");
            setPostShop.setCHANNEL(channelId);

            // TP_DATA 是 Map，需要先转换为 JSON
            if (channelId.equals("dycrm")) {
                // 抖音券反核销处理
                String thirdOrdId = payBean.getThird_ord_id();
                // An empty third_ord_id stops this item before any request and shows a message;
                // refundBusy is not set, so a later press retries it.
                if (TextUtils.isEmpty(thirdOrdId)) {
                    LogUtil.e("抖音券 third_ord_id 为空，无法反核销");
                    showTostView("抖音券信息异常，无法反核销");
                    return;
                }

                // 解析 third_ord_id，支持逗号分隔的多个券码
                // 格式：order_id_verify_id_code 或 order_id_verify_id_code,order_id_verify_id_code
                String orderId = "";
                List<String> verifyIdList = new ArrayList<>();
                // Example: "O1_V1_C1,O1_V2_C2" splits into two items, giving orderId O1 and the
                // list [C1, C2]. The third underscore part is what goes into verify_id_list, and
                // when the items disagree the last item's order id wins.
                String[] ordItems = thirdOrdId.split(",");

                for (String item : ordItems) {
                    if (TextUtils.isEmpty(item)) continue;

                    // 解析单个券码：order_id_verify_id_code
                    String[] parts = item.split("_");
                    // Items with fewer than three underscore parts are logged and skipped; extra
                    // parts beyond the third are ignored.
                    if (parts.length >= 3) {
                        String itemOrderId = parts[0];  // 订单号
                        String verifyId = parts[1];     // 核销标识
                        String certificateUrl = parts[2]; // 券码

                        orderId = itemOrderId;
                        verifyIdList.add(certificateUrl);

                        LogUtil.e("解析券码 - 订单号: " + itemOrderId + ", 核销标识: " + verifyId + ", 券码: " + certificateUrl);
                    } else {
                        LogUtil.e("券码格式错误: " + item);
                    }
                }

                // If every item was skipped, the item stops here and shows a message, the same way
                // as an empty third_ord_id.
                if (verifyIdList.isEmpty()) {
                    LogUtil.e("没有有效的券码可以反核销");
                    showTostView("没有有效的券码可以反核销");
                    return;
                }

                // 构建 TP_DATA (Map) - 使用 batch_cancel_info 方式支持多个券码
                Map<String, Object> tpData = new HashMap<>();
                // certificate_id and verify_id are sent as "0" because the codes to reverse travel
                // in batch_cancel_info instead.
                tpData.put("certificate_id", "0");
                tpData.put("verify_id", "0");

                // 构建 batch_cancel_info
                Map<String, Object> batchCancelInfo = new HashMap<>();
                batchCancelInfo.put("order_id", orderId);

                // 构建 verify_id_list 数组
                JSONArray verifyIdArray = new JSONArray();
                for (String verifyId : verifyIdList) {
                    verifyIdArray.put(verifyId);
                }
                batchCancelInfo.put("verify_id_list", verifyIdArray);

                // The nested map is wrapped in a JSONObject so it serializes as an object inside
                // TP_DATA; TP_DATA itself is then sent as a JSON string.
                tpData.put("batch_cancel_info", new JSONObject(batchCancelInfo));

                setPostShop.setTP_DATA("" + new JSONObject(tpData));
                LogUtil.e("抖音批量反核销 - 券码数量: " + verifyIdList.size());
            } else {
                // 美团、快手券处理
                List<Map<String, String>> ucCodes = new ArrayList<>();
                Map<String, String> ucCode = new HashMap<>();
                // For channels other than dycrm, one UC_CODES entry is sent with type "11" and the
                // whole third_ord_id as its code.
                String thirdOrdId = payBean.getThird_ord_id();
                // Commas are removed instead of splitting. Example: "123,456" becomes the single
                // code "123456". A null third_ord_id throws here, which the outer catch only logs.
                ucCode.put("code", payBean.getThird_ord_id().contains(",") ? payBean.getThird_ord_id().replace(",", "") : thirdOrdId);
                ucCode.put("type", "11");
                ucCodes.add(ucCode);
                setPostShop.setUC_CODES("" + gson.toJson(ucCodes));
            }
            // The request body is serialized once, after every field is set, and logged before
            // sending.
            String jsonParam = gson.toJson(setPostShop);
            LogUtil.e("反核销请求参数: " + jsonParam);
            // Set just before sending so a confirm press while the request is in flight does
            // nothing; each callback clears it before anything else.
            refundBusy = true;
            RetrofitUtils.setPostThirdMain("GBC_UN_VERIFY", jsonParam, getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String success) {
                    // Cleared first so that a failure later in this callback still allows a retry
                    // of refundCurrent.
                    refundBusy = false;
                    try {
                        FHxCgBodyBean fHxCgBodyBean = gson.fromJson(success, FHxCgBodyBean.class);
                        // The result must equal the literal "sucess". For dycrm, both nested
                        // error_code values must also be 0 before the item counts as done;
                        // otherwise the server message is shown and the run stops.
                        if (fHxCgBodyBean.getResult().equals("sucess")) {
                            // 判断是否是抖音渠道
                            if (setPostShop.getCHANNEL().equals("dycrm")) {
                                // 抖音券需要判断 data 里的 error_code
                                if (fHxCgBodyBean.getData().getData().getError_code() == 0 && fHxCgBodyBean.getData().getExtra().getError_code() == 0) {
                                    // 反核销成功，继续处理下一笔
                                    refundSuccessCount++;
                                    processNextRefund();
                                } else {
                                    // The run stops on this item; refundCurrent still holds it for
                                    // the next confirm press.
                                    showTostView(fHxCgBodyBean.getMsg());
                                }
                            } else {
                                // 美团、快手券
                                refundSuccessCount++;
                                processNextRefund();
                            }
                        } else {
                            showTostView(fHxCgBodyBean.getMsg());
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                        LogUtil.e("卡券反核销Success异常: " + e.toString());
                        showTostView("卡券反核销失败");
                    }
                }

                @Override
                public void Error(String msg) {
                    // Network, no-network and token errors all leave the item in refundCurrent
                    // with refundBusy false, ready for a retry.
                    refundBusy = false;
                    showTostView("卡券反核销失败: " + msg);
                    LogUtil.e("卡券反核销失败: " + msg);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    refundBusy = false;
                    showTostView("网络异常: " + msg);
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    refundBusy = false;
                    showTostView("Token失效: " + msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("postGbcUnVerIfyInfo错误: " + e.toString());
        }

    }

    /**
     * The single order-level confirmation shown when any payment is marked "1"; cancel closes only
     * the prompt and leaves no state changed.
     */
    private void zdThRgHdTs() {
        try {
            new TostDialog(activity, getContext().getString(R.string.当前为人工核对订单_退款仅会生成一条退款记录_不会进行退款金额原路返回_是否进行退款))
                    .setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {

                            //开始退款流程
                            startRefundProcess();


                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).show();
        } catch (Exception e) {

        }
    }


    //提交整单退货
    public void postZdTh() {
        // Builds the return record from the fetched master's req_id, pos_ord_id and bus_time. If
        // the master was never loaded these are left unset and the other fields are still sent.
        try {
            BbPostBean bbPostBean = new BbPostBean();
            bbPostBean.setOPER("REQ_ID");
            //原单
            if (queryZdTkBodyBean != null) {
                if (queryZdTkBodyBean.getMaster() != null) {
                    bbPostBean.setREQ_ID(queryZdTkBodyBean.getMaster().getReq_id());
                    bbPostBean.setPOS_ORD_ID(queryZdTkBodyBean.getMaster().getPos_ord_id());
                    bbPostBean.setBUS_TIME(queryZdTkBodyBean.getMaster().getBus_time());

                }
            }


            // mall_id, mch_id and posId are each filled from SPUtils only when unset, so values
            // loaded earlier are reused.
            if (mall_id == null) {
                mall_id = SPUtils.getString("mall_id", "");
            }
            if (TextUtils.isEmpty(mch_id)) {
                mch_id = SPUtils.getString("mch_id", "");
            }
            if (TextUtils.isEmpty(posId)) {
                posId = SPUtils.getString("pos_id", "");
            }

            // A flow id is requested with -1, and the refund POS order id is derived from the tkTh
            // tag and that flow id, so both must be generated in this order.
            bbPostBean.setREFUND_FLOW_ID(DaoSessonDataUtil.getInstance().getFlowId(-1) + "");
            bbPostBean.setREFUND_POS_ID(posId + "");
            bbPostBean.setREFUND_POS_ORD_ID(DaoSessonDataUtil.getInstance().getPosOrdId("tkTh", bbPostBean.getREFUND_FLOW_ID()));
            bbPostBean.setMALL_ID(mall_id);
            bbPostBean.setCHG_USER_ID(SPUtils.getString("user_id", ""));
            //单据标记
            bbPostBean.setRETURN_BILL("Y");

            // The remark is read from edBzxx at submit time, so text typed during the refund chain
            // is included.
            bbPostBean.setREFUND_REMARK(edBzxx.getText().toString());

            Gson gson = new Gson();
            // Only the error callbacks clear this; after a successful submit it stays set, so
            // later confirm presses do nothing.
            refundBusy = true;
            RetrofitUtils.setPostAuditApi("LS_TH_AUDIT", gson.toJson(bbPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String success) {
                    try {
                        // The returned order is converted into master, detail and pay rows; if the
                        // response has no data, nothing is saved or printed but the listener is
                        // still notified.
                        OrderTkBodyBean orderTkBodyBean = gson.fromJson(success, OrderTkBodyBean.class);
                        if (orderTkBodyBean != null) {
                            if (orderTkBodyBean.getData() != null) {
                                //master
                                T_Pos_Master t_pos_master = DaoSessonDataUtil.getInstance().orderMasterList(getContext(), orderTkBodyBean);
                                //detail
                                List<T_Pos_Detail> t_pos_detailList = DaoSessonDataUtil.getInstance().orderDetailList(orderTkBodyBean);
                                //pay
                                List<T_Pos_Pay> t_pos_pay = DaoSessonDataUtil.getInstance().orderPayList(orderTkBodyBean);

                                // insertOrReplace writes each row, replacing any stored row with
                                // the same key, so a repeated response does not create duplicates.
                                // The detail and pay lists are each written in one transaction.
                                tPosMasterDao.insertOrReplace(t_pos_master);
                                tPosDetailDao.insertOrReplaceInTx(t_pos_detailList);
                                tPosPayDao.insertOrReplaceInTx(t_pos_pay);


                                // The same three row sets are bundled into one JzBdBodyBean and
                                // serialized as the print payload.
                                JzBdBodyBean jzBdBodyBean = new JzBdBodyBean();
                                jzBdBodyBean.setMaster(t_pos_master);
                                jzBdBodyBean.setPro(t_pos_detailList);
                                jzBdBodyBean.setPay(t_pos_pay);


                                // Runs with the saved master and pay rows after they are written
                                // locally.
                                YyBbUtil.getInstance().playTkBbSucess(getContext(), t_pos_master, t_pos_pay);

                                //发送打印任务
                                PrintTaskCreatManager printTaskCreatManager = PrintTaskCreatManager.getInstance(getContext());
                                // The print task is queued with fixed ids dyj1001 and sipJzd; both
                                // print callbacks are empty, so a print failure does not affect
                                // the refund result.
                                printTaskCreatManager.createPrintXpTask("dyj1001", "sipJzd", "" + new Gson().toJson(jzBdBodyBean), new QueuePrintManager.PrintCallback() {
                                    @Override
                                    public void onPrintSuccess(String taskId) {
                                    }

                                    @Override
                                    public void onPrintError(String taskId, String errorMessage) {
                                    }
                                });
                            }
                        }
                        // Reached after a response that parses, even one without data; an
                        // exception above skips this notification.
                        if (onSuccessLiner != null) {
                            onSuccessLiner.onSuccess();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("postZdTh错误:" + e.toString());
                    }
                }

                @Override
                public void Error(String msg) {
                    // Each error clears refundBusy and shows the message; refundStarted stays true
                    // and the queue is empty, so the next confirm press goes straight back to
                    // postZdTh.
                    refundBusy = false;
                    try {

                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    refundBusy = false;
                    try {

                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    refundBusy = false;
                    try {

                        showTostView(msg);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e);
        }
    }


    private void postGbcUnVerIfyInfo() {

        try {
            Gson gson = new Gson();
            SetBasePostBean setPostShop = new SetBasePostBean();

            String spMallId = SPUtils.getString("mall_id", "");

            setPostShop.setORG_ID("" + "37250710");
            setPostShop.setTP_ID("dyLkSmy");
            setPostShop.setMCH_ID(SPUtils.getString("mch_id", "") + "");
            setPostShop.setMALL_ID(spMallId + "");
            setPostShop.setORD_AMT("9.9");
            setPostShop.setCHANNEL("dycrm");

            // TP_DATA 是 Map，需要先转换为 JSON
            Map<String, Object> tpData = new HashMap<>();
            tpData.put("certificate_id", "0");
            tpData.put("verify_id", "0");

            // 构建 batch_cancel_info
            Map<String, Object> batchCancelInfo = new HashMap<>();
            batchCancelInfo.put("order_id", "1111299007377943906");

            // 构建 verify_id_list 数组
            JSONArray verifyIdArray = new JSONArray();
            verifyIdArray.put("7654502610325506082");
            verifyIdArray.put("7654502610325522466");
            batchCancelInfo.put("verify_id_list", verifyIdArray);

            tpData.put("batch_cancel_info", new JSONObject(batchCancelInfo));

            setPostShop.setTP_DATA("" + new JSONObject(tpData));


            RetrofitUtils.setPostThirdMain("GBC_UN_VERIFY", gson.toJson(setPostShop), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String success) {

                }

                @Override
                public void Error(String msg) {

                }

                @Override
                public void ErrorNoNetWork(String msg) {

                }

                @Override
                public void ErrorTokenFail(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //停止
    public void finishDialog() {
        // Dismisses, then drops the view and activity references; any exception is ignored.
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {

        }
    }


    /**
     * Binds the layout's children. Only imgGb and txQueDing get this dialog as their click
     * listener, and linTkMxShow must be bound before the bill response arrives.
     */
    private void initView() {
        imgGb = (ImageView) view.findViewById(R.id.imgGb);
        txTitle = (TextView) view.findViewById(R.id.txTitle);
        txTdJeTx = (TextView) view.findViewById(R.id.txTdJeTx);
        txTdJe = (TextView) view.findViewById(R.id.txTdJe);
        txTcSl = (TextView) view.findViewById(R.id.txTcSl);
        linTkXq = (LinearLayout) view.findViewById(R.id.linTkXq);
        txTkMxTx = (TextView) view.findViewById(R.id.txTkMxTx);
        linTkMx = (LinearLayout) view.findViewById(R.id.linTkMx);
        linLy = (LinearLayout) view.findViewById(R.id.linLy);
        recCybzxx = (FlowLayoutScrollView) view.findViewById(R.id.recCybzxx);
        edBzxx = (EditText) view.findViewById(R.id.edBzxx);
        linearLayout6 = (LinearLayout) view.findViewById(R.id.linearLayout6);
        txQueDing = (TextView) view.findViewById(R.id.txQueDing);
        linBtom = (LinearLayout) view.findViewById(R.id.linBtom);
        imgGb.setOnClickListener(this);
        txQueDing.setOnClickListener(this);
        linTkMxShow = (LinearLayout) view.findViewById(R.id.linTkMxShow);

    }


    /**
     * Callback that postZdTh uses to report that the return was submitted.
     */
    public interface OnSuccessLiner {
        void onSuccess();
    }


    /**
     * refundSuccessCount counts items marked done, including each one that takes no request;
     * refundTotalCount is the queue size when the run begins.
     */
    private int refundSuccessCount = 0;
    private int refundTotalCount = 0;
    /**
     * Set once the first queue is built and never reset, so each later confirm press resumes
     * instead of rebuilding.
     */
    private boolean refundStarted = false;
    // The item being handled (null once all are done), and whether a request is in flight
    // (it stays set once the return has been submitted).
    private QueryZdTkBodyBean.PayBean refundCurrent;
    private boolean refundBusy = false;

}
