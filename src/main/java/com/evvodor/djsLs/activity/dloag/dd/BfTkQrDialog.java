/*
 * Shows a refund confirmation dialog in which the cashier splits a refund total across the
 * original order's payment methods and then submits the refund order. initView fills the amount
 * labels and seeds each payment's allocation. Tapping a payment row opens a keypad dialog through
 * tkBjDloag, which edits that row's allocation and keeps the remaining-to-allocate label in step.
 * The confirm button copies the allocations into jzTjBodyBean's pay list, checks that they cover
 * the amount due and links the refund to the original order. It then asks for confirmation, runs a
 * device-side refund through SmTkLogingDialog, or goes straight to postBfTh. postBfTh posts the
 * order, saves the returned order in the local greenDAO tables, queues a receipt print and
 * notifies onSuccessLiner.
 */
package com.evvodor.djsLs.activity.dloag.dd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.BfTkPayFsAdapter;
import com.evvodor.djsLs.activity.dloag.pay.OnPaySuccessLiner;
import com.evvodor.djsLs.activity.dloag.pay.SmTkLogingDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.bean.body.OrderTkBodyBean;
import com.evvodor.djsLs.bean.body.RefundProBodyBean;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Remark_Info;
import com.evvodor.djsLs.greenDao.Remark_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.BaseKeyboard;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.YyBbUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 退款确认弹窗
 */
public class BfTkQrDialog extends BaseDialog implements CustomAdapt, View.OnClickListener{

    /**
     * Root view inflated in getLayoutResId. Every findViewById in initView searches inside it, so
     * it must exist before initViews runs, and finishDialog sets it to null.
     */
    private View view;
    private Context mContext;
    /**
     * Child dialogs (keypad, confirmation, refund loading) are built on this activity, while
     * mContext is used for inflation and string lookups.
     */
    private Activity mActivity;
    public TextView tex1Title;  //主标题
    public ImageView imgFinish;
    public View view1;
    public Guideline guideLins1;
    public TextView txYinTui;
    /**
     * Holds the amount still to be allocated. It starts at the order's amount due, and after each
     * keypad confirm it is recomputed as the total minus the sum of all allocations.
     */
    public TextView txYinTuiJe;
    public TextView txBcTk;
    /**
     * Holds the fixed total for this refund. The keypad rejects any single allocation above it,
     * and the confirm step adds zero-amount pay rows only when this reads 0.
     */
    public TextView txBcTkJe;  //本次退款金额
    public TextView txBcDbf;  //本次待补缴
    public TextView txZfFs;  //支付方式
    public TextView txKtJe;  //卡退金额
    public TextView txBcTkTx; //本次退款提醒
    public LinearLayout linearLayout13; //暂无退款方式单据
    public RecyclerView recTkPay; //退款支付数组
    public TextView textView21;  //备注信息
    public FlowLayoutScrollView recCyBzxx; // 常用备注信息
    public EditText edBzxx;  //本次退款备注信息
    public LinearLayout linearLayout6; // 按钮容器
    public TextView keyQuren;  //确认退款

    /**
     * Original order data. Each PayBean carries bc_tk_amt, the amount allocated to that payment in
     * this refund, which the adapter shows and the keypad edits.
     */
    private RefundProBodyBean refundBodyBean;
    /**
     * The refund order being built. Its master supplies the amount due and receives the link
     * fields and remark, and its pay list is rebuilt from the allocations on every confirm tap.
     */
    private JzBdBodyBean jzTjBodyBean;
    private BfTkPayFsAdapter bfTkPayFsAdapter;

    private List<Remark_Info> remarkInfoList;
    private FlowLayoutAdapter<Remark_Info> flowLayoutAdapter;
    private String posId;
    private float yiTuiAmt = 0.0f;
    private DaoSession daoOrderSession;
    private Remark_InfoDao remark_infoDao;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_PayDao tPosPayDao;
    /**
     * Kept so that a second row tap while the keypad is still showing returns early instead of
     * stacking another keypad.
     */
    private TkBjJgDialog tkBjJgDialog;
    /**
     * Kept for the same single-instance guard in smPayRefundLoading, and cleared once the refund
     * succeeds.
     */
    private SmTkLogingDialog smTkLogingDialog;

    public OnSuccessLiner onSuccessLiner;

    /**
     * Only stores the arguments; views, adapter and DAOs are prepared in initViews.
     */
    public BfTkQrDialog(Context mContext, Activity mActivity, RefundProBodyBean refundBodyBean, JzBdBodyBean jzTjBodyBean) {
        super(mContext);
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.refundBodyBean = refundBodyBean;
        this.jzTjBodyBean = jzTjBodyBean;
    }

    @Override
    protected View getLayoutResId() {
        // Inflated without a parent, so the dialog's own window hosts it.
        view = View.inflate(mContext, R.layout.dloag_bf_tk_qr,null);
        return view;
    }

    @Override
    protected void initViews() {
        initView();
    }

    private void initView(){
        try{
            // DAOs are fetched first so that postBfTh can save the returned order later. Any
            // exception in the rest of this method is only printed, which leaves the remaining
            // setup undone.
            initDaoSession();
            tex1Title = (TextView)view.findViewById(R.id.tex1_title);
            imgFinish = (ImageView)view.findViewById(R.id.img_finish);
            view1 = (View)view.findViewById(R.id.view1);
            guideLins1 = (Guideline)view.findViewById(R.id.guideLins1);
            txYinTui = (TextView)view.findViewById(R.id.txYinTui);
            txYinTuiJe = (TextView)view.findViewById(R.id.txYinTuiJe);
            txBcTk = (TextView)view.findViewById(R.id.txBcTk);
            txBcTkJe = (TextView)view.findViewById(R.id.txBcTkJe);
            txBcDbf = (TextView)view.findViewById(R.id.txBcDbf);
            txZfFs = (TextView)view.findViewById(R.id.txZfFs);
            txKtJe = (TextView)view.findViewById(R.id.txKtJe);
            txBcTkTx = (TextView)view.findViewById(R.id.txBcTkTx);
            linearLayout13 = (LinearLayout)view.findViewById(R.id.linearLayout13);
            recTkPay = (RecyclerView)view.findViewById(R.id.recTkPay);
            textView21 = (TextView)view.findViewById(R.id.textView21);
            recCyBzxx = (FlowLayoutScrollView)view.findViewById(R.id.recCyBzxx);
            edBzxx = (EditText)view.findViewById(R.id.edBzxx);
            linearLayout6 = (LinearLayout)view.findViewById(R.id.linearLayout6);
            keyQuren = (TextView)view.findViewById(R.id.keyQuren);
            imgFinish.setOnClickListener(this);
            keyQuren.setOnClickListener(this);
            recTkPay.setLayoutManager(new LinearLayoutManager(getContext()));
            bfTkPayFsAdapter = new BfTkPayFsAdapter(getContext());
            recTkPay.setAdapter(bfTkPayFsAdapter);
            // Both amount labels start at the refund master's amount due, formatted by
            // NumberUtil.bolTwo. When there are no product lines they keep whatever the layout
            // shows.
            if(refundBodyBean!=null){
                if(jzTjBodyBean!=null){
                    if(jzTjBodyBean.getPro().size()>0){
                        T_Pos_Master masterBodyBean = jzTjBodyBean.getMaster();
                        txYinTuiJe.setText(NumberUtil.bolTwo(masterBodyBean.getOrd_must_amt()));
                        txBcTkJe.setText(NumberUtil.bolTwo(masterBodyBean.getOrd_must_amt()));
                    }
                }
            }
            // With exactly one payment method, the whole amount goes to it. For example, a due
            // amount of 50.00 gives that pay bc_tk_amt "50.00" and sets the remaining label to
            // "0", so nothing is left to allocate.
            if(refundBodyBean!=null && refundBodyBean.getPay().size()==1){
                refundBodyBean.getPay().get(0).setBc_tk_amt(""+NumberUtil.bolTwo(txYinTuiJe.getText().toString()));
                txYinTuiJe.setText("0");
                showTostView(mContext.getString(R.string.已跟据支付方式自动分配本次退款金额));
            }else{
                showTostView(mContext.getString(R.string.存在多个付款方式请手动分配退款金额));
                // With several methods, each one starts at zero and the remaining label keeps the
                // full amount, so the cashier splits it through the keypad.
                for(int i=0;i<refundBodyBean.getPay().size();i++){
                    refundBodyBean.getPay().get(i).setBc_tk_amt("0");
                }
            }
            // The keypad handler writes allocations into this same refundBodyBean list and then
            // only calls notifyDataSetChanged, so the adapter must keep showing this list.
            bfTkPayFsAdapter.setNewData(refundBodyBean.getPay());
            bfTkPayFsAdapter.notifyDataSetChanged();
            // A click on any child view the adapter registers opens the keypad for that row's
            // payment.
            bfTkPayFsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    tkBjDloag(position);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each DAO is fetched only while null, so calling this again reuses the existing session and
     * DAOs. They all come from the order session held by BaseApp.
     */
    private void initDaoSession(){
        //主表
        try{
            if(daoOrderSession==null){
                daoOrderSession = BaseApp.getInstance().getOrderDaoSession();
            }
            if(tPosMasterDao==null){
                tPosMasterDao = daoOrderSession.getT_Pos_MasterDao();
            }
            //子表
            if(tPosDetailDao==null){
                tPosDetailDao = daoOrderSession.getT_Pos_DetailDao();
            }
            //支付表
            if(tPosPayDao==null){
                tPosPayDao = daoOrderSession.getT_Pos_PayDao();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void setOnSuccessLiner(OnSuccessLiner onSuccessLiner){
        this.onSuccessLiner = onSuccessLiner;
    }

    /**
     * Cancels the dialog only if it is showing, then drops the view and context references. Any
     * exception is swallowed, so closing never throws.
     */
    public void finishDialog(){
        try{
            if(this.isShowing()){
                this.cancel();
            }
            view = null;
            mContext = null;
        }catch (Exception e){

        }
    }

    /**
     * For AndroidAutoSize, returning 0 with width-based adaptation means the globally configured
     * design width is used.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_finish:
                finishDialog();
                break;
            case R.id.keyQuren:
                //退款处理
                try{
                    // Without payment methods there is nothing to allocate against, and the toast
                    // at the end of this branch is shown instead.
                    if(refundBodyBean.getPay().size()>0){
                        LogUtil.e("执行开始");
                        // Clearing first means confirm can be tapped again after a failed check
                        // without duplicating pay rows.
                        jzTjBodyBean.getPay().clear();
                        for(RefundProBodyBean.PayBean payBean:refundBodyBean.getPay()){
                            T_Pos_Pay pay = new T_Pos_Pay();
                            // The request id is copied only when the refund master has one;
                            // otherwise the pay row keeps its default.
                            if(!TextUtils.isEmpty(jzTjBodyBean.getMaster().getReq_id())){
                                pay.setReq_id(jzTjBodyBean.getMaster().getReq_id());
                            }
                            pay.setPay_acct_id(payBean.getPay_acct_id());
                            pay.setPay_acct_lng(payBean.getPay_acct_lng());
                            pay.setAudit_mark(payBean.getAudit_mark());
                            pay.setVip_id(payBean.getVip_id());
                            pay.setVr_yn_id(payBean.getVr_yn_id());
                            // The original payment's pay_ord_id becomes link_ord_id, which
                            // smPayRefundLoading later passes to SmTkLogingDialog together with
                            // the third-party order id.
                            pay.setLink_ord_id(payBean.getPay_ord_id());
                            pay.setThird_ord_id(payBean.getThird_ord_id());
                            // A row with a positive allocation becomes a pay row whose pay and
                            // must amounts equal that allocation. Zero rows are dropped unless the
                            // refund total reads 0, in which case every method is added at 0.00.
                            if(NumberUtil.parseFloat(payBean.getBc_tk_amt())>0){
                                pay.setPay_amt(payBean.getBc_tk_amt());
                                pay.setMust_amt(payBean.getBc_tk_amt());
                                jzTjBodyBean.getPay().add(pay);
                            }else{
                                if(NumberUtil.parseFloat(txBcTkJe.getText().toString())==0){
                                    pay.setPay_amt("0.00");
                                    pay.setMust_amt("0.00");
                                    jzTjBodyBean.getPay().add(pay);
                                }
                            }
                        }
                        // For example, with 100 due, allocations of 60 and 40 sum to 100 and pass,
                        // while 60 and 30 sum to 90 and are rejected with the toast. Both sides go
                        // through parseFloatScale2, so they are parsed the same way.
                        float paySum = 0;
                        for(T_Pos_Pay pay:jzTjBodyBean.getPay()){
                            paySum+=NumberUtil.parseFloatScale2(pay.getPay_amt());
                        }
                        float yiTuiJe = NumberUtil.parseFloatScale2(jzTjBodyBean.getMaster().getOrd_must_amt());
                        if(paySum<yiTuiJe){
                            showTostView(getContext().getString(R.string.退款金额不能小于本次应退金额));
                        }else{
                            // The remark is reset before being filled, so a remark the cashier
                            // cleared between attempts does not survive from an earlier tap.
                            jzTjBodyBean.getMaster().setRefund_remark("");
                            if(!TextUtils.isEmpty(edBzxx.getText().toString())){
                                jzTjBodyBean.getMaster().setRefund_remark(""+edBzxx.getText().toString());
                            }
                            // These link fields tie the refund order to the original order, using
                            // the original master's request id, order type, business time and
                            // order ids.
                            jzTjBodyBean.getMaster().setLink_req_id(refundBodyBean.getMaster().getReq_id());
                            jzTjBodyBean.getMaster().setLink_ord_type_id(refundBodyBean.getMaster().getOrd_type_id());
                            jzTjBodyBean.getMaster().setLink_ord_type_lng(refundBodyBean.getMaster().getOrd_type_lng());
                            jzTjBodyBean.getMaster().setLink_ord_bus_time(refundBodyBean.getMaster().getBus_time());
                            jzTjBodyBean.getMaster().setLink_ord_id(refundBodyBean.getMaster().getOrd_id());
                            jzTjBodyBean.getMaster().setLink_pos_ord_id(refundBodyBean.getMaster().getPos_ord_id());
                            // The order amount and amount due are both rewritten from the parsed
                            // due value, formatted with two decimals.
                            jzTjBodyBean.getMaster().setOrd_amt(NumberUtil.bolTwo(yiTuiJe));
                            jzTjBodyBean.getMaster().setOrd_must_amt(NumberUtil.bolTwo(yiTuiJe));
                            if(jzTjBodyBean.getPay().size()>0){
                                LogUtil.e("执行中55");
                                for(T_Pos_Pay pay:jzTjBodyBean.getPay()){
                                    LogUtil.e("执行中");
                                    // Only the first pay row whose account id is 10002, 10003 or
                                    // 10004 is handled, and the return leaves onClick, so the
                                    // postBfTh below is not reached. Submission then waits on the
                                    // confirmation dialog or the device refund's success callback.
                                    switch (pay.getPay_acct_id()){
                                        case "10002":
                                        case "10003":
                                        case "10004":
                                            // When audit_mark is "1", the cashier must confirm
                                            // before postBfTh runs. Cancelling does nothing, so
                                            // this dialog stays open for further edits.
                                            if(!TextUtils.isEmpty(pay.getAudit_mark())&&pay.getAudit_mark().equals("1")){
                                                TostDialog tostDialog = new TostDialog(mActivity,getContext().getString(R.string.当前为人工核对订单_退款仅会生成一条退款记录_不会进行退款金额原路返回_是否进行退款));
                                                tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                                                    @Override
                                                    public void onSucessClick() {
                                                        postBfTh();
                                                    }

                                                    @Override
                                                    public void onCancelClick() {

                                                    }
                                                });
                                                tostDialog.show();
                                            }else{
                                                smPayRefundLoading(pay);
                                            }
                                            return;
                                    }
                                }
                                // Reached when no pay row has one of those account ids, so the
                                // refund is submitted directly.
                                postBfTh();
                            }else{
                                showTostView(""+getContext().getString(R.string.请输入退款金额));
                            }
                            LogUtil.e("执行完毕");
                        }
                    }else{
                        showTostView(getContext().getString(R.string.请输入要退款的支付方式金额));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Opens the keypad for one payment row. Each key press reads every value fresh from the labels
     * and the row, so edits made to other rows are always taken into account.
     */
    private void tkBjDloag(int potion){
        try{
            if(tkBjJgDialog!=null){
                if(tkBjJgDialog.isShowing()){
                    return;
                }
            }
            try{
                tkBjJgDialog = new TkBjJgDialog(mActivity);
                tkBjJgDialog.show();
                // The keypad is prefilled with the row's current allocation and fully selected, so
                // typing replaces it rather than appending.
                tkBjJgDialog.edSrk.setText(""+NumberUtil.bolTwo(refundBodyBean.getPay().get(potion).getBc_tk_amt()));
                tkBjJgDialog.edSrk.selectAll();
                tkBjJgDialog.baseKeyboard.setOnKeyBordClickListener(new BaseKeyboard.OnKeyBordClickListener() {
                    @Override
                    public void onClickItemListener(View view) {
                        //本次待退金额
                        float bcdtkje = NumberUtil.parseFloat(txYinTuiJe.getText().toString());
                        //本次退款金额
                        float bcdtje = NumberUtil.parseFloat(txBcTkJe.getText().toString());
                        //输入金额
                        float srje = NumberUtil.parseFloat(tkBjJgDialog.edSrk.getText().toString());
                        //剩余余额
                        float yebal = NumberUtil.parseFloat(refundBodyBean.getPay().get(potion).getBal_pay_amt());
                        for(int i=0;i<refundBodyBean.getPay().size();i++){
                            NumberUtil.parseFloat(refundBodyBean.getPay().get(i).getBc_tk_amt());
                        }
                        //待退金额加上当前支付方式已分配的金额
                        float yeTkje;
                        // Only the two right-hand keys are handled here. The top key fills in the
                        // largest allowed amount, and the bottom key validates the input and
                        // stores it.
                        switch (view.getId()){
                            // The filled-in value is the smaller of the row's refundable balance
                            // and the remaining amount plus this row's current allocation. For
                            // example, with a total of 100, this row at 30, 70 remaining and a
                            // balance of 80: 70 + 30 = 100, which is capped to 80.
                            case R.id.key_right_top:
                                //退款金额
                                if(bcdtkje<=0){
                                    showTostView(mContext.getString(R.string.当前剩余待退为0));
                                }else{
                                    yeTkje = bcdtkje + NumberUtil.parseFloat(refundBodyBean.getPay().get(potion).getBc_tk_amt());
                                    if(yeTkje>=yebal){
                                        srje = yebal;
                                    }else{
                                        srje = yeTkje;
                                    }
                                    tkBjJgDialog.edSrk.setText(""+NumberUtil.bolTwo(srje));
                                }
                                break;
                            // Rejects empty input and anything above the total, and refuses to
                            // store when nothing remains to allocate. Otherwise the input is
                            // capped first at the remaining amount plus this row's allocation,
                            // then at the row's balance with a toast.
                            case R.id.key_right_buttom:
                                if(TextUtils.isEmpty(tkBjJgDialog.edSrk.getText().toString())){
                                    showTostView(mContext.getString(R.string.请输入正确的金额));
                                }else{
                                    if(srje>bcdtje){
                                        showTostView(mContext.getString(R.string.退款金额不能超过本次退款总额));
                                    }else{
                                        if(bcdtkje<=0){
                                            showTostView(mContext.getString(R.string.当前剩余待退为0));
                                        }else{
                                            yeTkje = bcdtkje + NumberUtil.parseFloat(refundBodyBean.getPay().get(potion).getBc_tk_amt());
                                            if(yeTkje>0&&srje>yeTkje){
                                                // For example, with A at 30, B at 0 and 70
                                                // remaining, typing 90 on B caps it to 70 + 0 = 70.
                                                // If B's balance is 50, it then drops to 50.
                                                srje = yeTkje;
                                            }
                                            if(srje>yebal){
                                                showTostView(mContext.getString(R.string.输入金额大于当前支付可退剩余金额_已使用剩余余额));
                                                srje = yebal;
                                            }
                                            tkBjJgDialog.edSrk.setText(""+NumberUtil.bolTwo(srje));
                                            // The capped amount is written back both to the keypad
                                            // and to the row, so the adapter and the confirm step
                                            // both see it.
                                            refundBodyBean.getPay().get(potion).setBc_tk_amt(""+NumberUtil.bolTwo(srje));
                                            float tkAmt = 0;
                                            // The remaining amount is recomputed as the total
                                            // minus all allocations. Continuing the example, 100 −
                                            // (30 + 50) = 20.
                                            for(int i=0;i<refundBodyBean.getPay().size();i++){
                                                tkAmt += NumberUtil.parseFloat(refundBodyBean.getPay().get(i).getBc_tk_amt());
                                            }
                                            txYinTuiJe.setText(""+NumberUtil.bolTwo((bcdtje-tkAmt)));
                                            bfTkPayFsAdapter.notifyDataSetChanged();
                                            // Closing and clearing the keypad lets the guard at
                                            // the top allow a new keypad on the next row tap.
                                            if(tkBjJgDialog!=null){
                                                tkBjJgDialog.finishDialog();
                                                tkBjJgDialog = null;
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){

        }
    }
    /**
     * Starts the device-side refund for one pay row, refunding its amount against its linked and
     * third-party order ids through its account, and shows the amount on the loading dialog.
     */
    private void smPayRefundLoading(T_Pos_Pay pay){
        try{
            // A loading dialog that is already showing makes a repeated confirm tap return early
            // without starting a second refund.
            if(smTkLogingDialog!=null){
                if(smTkLogingDialog.isShowing()){
                    return;
                }
            }
            smTkLogingDialog = new SmTkLogingDialog(mActivity,pay.getLink_ord_id(),pay.getThird_ord_id(),pay.getPay_amt(),pay.getPay_acct_lng(),pay.getPay_acct_id());
            smTkLogingDialog.show();
            smTkLogingDialog.txDskPrice.setText(""+pay.getPay_amt());
            // Only paySuccess continues the flow. The re-pay, fail, timeout and cancel callbacks
            // are empty, so in those cases postBfTh is not called.
            smTkLogingDialog.setOnPaySuccessLiner(new OnPaySuccessLiner() {
                @Override
                public void paySuccess(BasePayBodyBean payBodyBean, PayPostBean payPostBean) {
                    // The refund order is submitted first, and the loading dialog is then closed
                    // and cleared so a later refund can open a new one.
                    postBfTh();
                    if(smTkLogingDialog!=null){
                        if(smTkLogingDialog.isShowing()){
                            smTkLogingDialog.finishDialog();
                            smTkLogingDialog = null;
                        }
                    }
                }

                @Override
                public void payReZf(PayPostBean payPostBean, String s) {

                }

                @Override
                public void payFail(PayPostBean payPostBean, String msg) {

                }

                @Override
                public void payTimeOut(PayPostBean payPostBean, String s) {

                }

                @Override
                public void payCancel(PayPostBean payPostBean, String s) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("错误:"+e.toString());
        }
    }


    /**
     * Converts the refund order held in jzTjBodyBean into the posted request shape. Master,
     * product lines, pays and discounts each go through their own conversion method, and the
     * result is serialised with Gson. The same Gson instance parses the response.
     */
    public void postBfTh(){
        try{
            Gson gson = new Gson();
            JzTjBodyBean jzTjBodyBean1 = new JzTjBodyBean();
            jzTjBodyBean1.setMaster(jzTjBodyBean.getMaster().toPosRefundMaster()); //主表
            List<JzTjBodyBean.ProData> proDataList = new ArrayList<>();
            for(T_Pos_Detail detail:jzTjBodyBean.getPro()){
                proDataList.add(detail.toPosRefundDetail());
            }
            List<JzTjBodyBean.PayData> payDataList = new ArrayList<>();
            for(T_Pos_Pay pay:jzTjBodyBean.getPay()){
                payDataList.add(pay.toPosJzPay());
            }
            List<JzTjBodyBean.DisData> disDataList = new ArrayList<>();
            // Discounts are added only when present, so the request always carries a list, empty
            // when there are none.
            if(jzTjBodyBean.getDis().size()>0){
                for(T_Pos_Dis pos_dis:jzTjBodyBean.getDis()){
                    disDataList.add(pos_dis.toPosJzDis());
                }
            }
            jzTjBodyBean1.setPro(proDataList);
            jzTjBodyBean1.setPay(payDataList);
            jzTjBodyBean1.setDis(disDataList);
            String svaJson = gson.toJson(jzTjBodyBean1);
            // The JSON is posted to the audit API under the LS_TH_AUDIT code. The result arrives
            // through one of the four callbacks below.
            RetrofitUtils.setPostAuditApi("LS_TH_AUDIT", svaJson, getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try{
                        // When the response holds data, DaoSessonDataUtil turns it into local
                        // master, detail and pay records, which are saved and then used for the
                        // announcement and the receipt.
                        OrderTkBodyBean orderTkBodyBean = gson.fromJson(data,OrderTkBodyBean.class);
                        if(orderTkBodyBean!=null){
                            if(orderTkBodyBean.getData()!=null){
                                //保存主单，子单，支付到本地数据库
                                T_Pos_Master master = DaoSessonDataUtil.getInstance().orderMasterList(getContext(),orderTkBodyBean);
                                List<T_Pos_Detail> posDetailList = DaoSessonDataUtil.getInstance().orderDetailList(orderTkBodyBean);
                                List<T_Pos_Pay> posPayList = DaoSessonDataUtil.getInstance().orderPayList(orderTkBodyBean);
                                // insertOrReplace overwrites rows that share a key, so saving the
                                // same returned order twice does not fail. The list saves each run
                                // in one transaction.
                                tPosMasterDao.insertOrReplace(master);
                                tPosDetailDao.insertOrReplaceInTx(posDetailList);
                                tPosPayDao.insertOrReplaceInTx(posPayList);
                                JzBdBodyBean jzBdBodyBean = new JzBdBodyBean();
                                jzBdBodyBean.setMaster(master);
                                jzBdBodyBean.setPro(posDetailList);
                                jzBdBodyBean.setPay(posPayList);
                                // Called with the saved master and pays before printing.
                                YyBbUtil.getInstance().playTkBbSucess(getContext(),master,posPayList);
                                // The receipt task uses printer id dyj1001 and template sipJzd,
                                // with the saved order serialised to JSON. Both print callbacks
                                // are empty, so print errors are not shown here.
                                PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipJzd", ""+new Gson().toJson(jzBdBodyBean), new QueuePrintManager.PrintCallback() {
                                    @Override
                                    public void onPrintSuccess(String drivePath) {

                                    }

                                    @Override
                                    public void onPrintError(String devicePath, String error) {

                                    }
                                });
                            }
                        }
                        //回调退款成功
                        if(onSuccessLiner!=null){
                            // Reached whenever parsing does not throw, even when the response has
                            // no data and nothing was saved or printed. This dialog is not closed
                            // here.
                            onSuccessLiner.onSuccess();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void Error(String msg) {
                    try{
                        // Server, network and token errors each show their message as a toast and
                        // leave the dialog open, so confirm can be tried again.
                        showTostView(msg);

                    }catch (Exception e){

                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try{
                        showTostView(msg);

                    }catch (Exception e){

                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try{
                        showTostView(msg);

                    }catch (Exception e){

                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("错误:"+e);
        }
    }

    /**
     * Callback to the caller, fired once the refund post succeeds and its response parses.
     */
    public interface OnSuccessLiner{
        void onSuccess();
    }
}
