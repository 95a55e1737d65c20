/*
 * Shows a dialog that loads one POS bill for the given request and order ids, lists its products,
 * and lets the user choose which products, and how many units of each, to refund. initViews starts
 * the bill query. The parsed RefundProBodyBean is then the shared state that the header labels,
 * the list adapter, the select-all box, the quantity keypad and the confirm button all read and
 * edit in place. On confirm the rows are checked against their refundable quantities,
 * DaoSessonDataUtil.orderBfTkSc builds a refund body, and BfTkQrDialog opens. Its success is
 * passed to the listener given to setOnSuccessLiner, and finishDialog closes both child dialogs
 * before this one.
 */
package com.evvodor.djsLs.activity.dloag.dd;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.Return_Pro_List_Adapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.bean.body.RefundProBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.BaseKeyboard;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 退款商品选择
 */
public class BfTkSpXzDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {


    /**
     * Root view inflated in getLayoutResId and read by initViews, so getLayoutResId has to run
     * first or every lookup fails inside the catch. finishDialog clears it.
     */
    private View view;

    public TextView tex1Title;
    public ImageView imgFinish;
    public View view1;
    public TextView txTkDdhTx;
    public TextView txTkDdh;
    public TextView txTsGts;
    public LinearLayout linearLayout21;
    public TextView txHyXmTx;
    public TextView txHyXm;
    public TextView txHySjTx;
    public TextView txHySj;
    public TextView txBdZdktTx;
    public TextView txBdzdkt;
    public LinearLayout linearLayout23;
    public CheckBox ckAllShop;
    public LinearLayout linearLayout22;
    public View view7;
    public RecyclerView recTkDjMx;
    public TextView txQrtK;
    public LinearLayout linearLayout4;


    /**
     * Quantity keypad dialog. It is kept so a second keypad is not opened while one shows, and so
     * finishDialog can close it.
     */
    private TkBjJgDialog tkBjJgDialog;
    /**
     * Refund confirmation dialog, tracked the same way as the keypad.
     */
    private BfTkQrDialog bfTkQrDialog;


    public TextView txTkDhId;
    public TextView txDgUserName;
    public TextView txSyyName;
    public TextView txSyChgTime;
    /**
     * Host activity, handed to both child dialogs and used for one toast string. finishDialog sets
     * it to null.
     */
    private Activity activity;
    /**
     * Sent as REQ_ID in the bill query. The "" prefix there turns a null into the text null.
     */
    private String reqId;
    private String ordId;
    private Return_Pro_List_Adapter gd_proMx_list_adapter;
    private RefundProBodyBean refundProBodyBean;

    //退款确认
    private JzBdBodyBean jzTjBodyBean;

    /**
     * Called when the confirmation dialog reports success. This dialog does not close itself at
     * that point.
     */
    public OnSuccessLiner onSuccessLiner;


    /**
     * AutoSize settings for this dialog, with adaptation based on screen width.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    public void setOnSuccessLiner(OnSuccessLiner onSuccessLiner) {
        this.onSuccessLiner = onSuccessLiner;
    }

    public interface OnSuccessLiner {
        void onSuccess();
    }

    /**
     * Only stores its arguments. Inflation and the bill query happen later, in getLayoutResId and
     * initViews.
     */
    public BfTkSpXzDialog(Activity activity, String reqId, String ordId) {
        super(activity);
        this.activity = activity;
        this.reqId = reqId;
        this.ordId = ordId;
    }

    @Override
    protected View getLayoutResId() {
        // Inflated without a parent. The same instance is kept in view so initViews can find its
        // children.
        view = View.inflate(activity, R.layout.dialog_new_return_shop_price, null);
        return view;
    }


    @Override
    protected void initViews() {

        // Any exception while binding views or setting up the query is printed and swallowed, so
        // the dialog can stay open with only part of it bound.
        try



        {
            tex1Title = view.findViewById(R.id.tex1_title);
            imgFinish = view.findViewById(R.id.img_finish);
            view1 = view.findViewById(R.id.view1);
            txTkDdhTx = view.findViewById(R.id.txTkDdhTx);
            txTkDdh = view.findViewById(R.id.txTkDdh);
            txTsGts = view.findViewById(R.id.txTsGts);
            linearLayout21 = view.findViewById(R.id.linearLayout21);
            txHyXmTx = view.findViewById(R.id.txHyXmTx);
            txHyXm = view.findViewById(R.id.txHyXm);
            txHySjTx = view.findViewById(R.id.txHySjTx);
            txHySj = view.findViewById(R.id.txHySj);
            txBdZdktTx = view.findViewById(R.id.txBdZdktTx);
            txBdzdkt = view.findViewById(R.id.txBdzdkt);
            linearLayout23 = view.findViewById(R.id.linearLayout23);
            ckAllShop = view.findViewById(R.id.ck_all_shop);
            linearLayout22 = view.findViewById(R.id.linearLayout22);
            view7 = view.findViewById(R.id.view7);
            recTkDjMx = view.findViewById(R.id.rec_tk_dj_mx);
            txQrtK = view.findViewById(R.id.txQrtK);
            linearLayout4 = view.findViewById(R.id.linearLayout4);


            // Rows handle their own taps through the adapter listeners set in dataAdapter. These
            // three listeners cover close, select all and confirm.
            imgFinish.setOnClickListener(this);
            ckAllShop.setOnClickListener(this);
            txQrtK.setOnClickListener(this);


            recTkDjMx.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter starts empty, and rows arrive only when the bill query succeeds and
            // dataAdapter hands them over.
            gd_proMx_list_adapter = new Return_Pro_List_Adapter(getContext());
            recTkDjMx.setAdapter(gd_proMx_list_adapter);

            // This call has to follow the adapter setup, because a successful reply calls
            // dataAdapter, which uses the adapter.
            postGetPosBillData();

        }

        catch (Exception e)




        {
            e.printStackTrace();

        }







    }

    /**
     * Closes the keypad and the confirmation dialog first and nulls them, so a later open builds
     * fresh ones. It then cancels this dialog only if it is showing and drops view and activity.
     * Any exception is ignored.
     */
    public void finishDialog() {

        try

        {
            if (tkBjJgDialog != null) {
                tkBjJgDialog.finishDialog();
                tkBjJgDialog = null;
            }


            if (bfTkQrDialog != null) {
                bfTkQrDialog.finishDialog();
                bfTkQrDialog = null;
            }


            if (isShowing()) {
                cancel();
            }

            view = null;
            activity = null;
        }


        catch (Exception e)


        {

        }

    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.img_finish) {
            finishDialog();
        }


        else if (id == R.id.ck_all_shop) {
            // Select all gives each product with a refundable quantity above 0 the box's new
            // state. It also resets that product's refund quantity to its full refundable
            // quantity, even when unchecking. For example, bal_num "3" gives th_num from
            // paseNumber(3.0). Rows with 0 or less are skipped.
            if (refundProBodyBean != null) {
                if (refundProBodyBean.getPro() != null && refundProBodyBean.getPro().size() > 0) {


                    for (int i = 0; i < refundProBodyBean.getPro().size(); i++) {
                        if (NumberUtil.parseFloat(refundProBodyBean.getPro().get(i).getBal_num()) > 0) {
                            refundProBodyBean.getPro().get(i).setCheck(ckAllShop.isChecked());
                            float paseNumber = NumberUtil.parseFloat(refundProBodyBean.getPro().get(i).getBal_num());
                            refundProBodyBean.getPro().get(i).setTh_num("" + NumberUtil.paseNumber(paseNumber));
                        }
                    }
                }
            }

            // Runs even when no bill has loaded, and then only redraws an empty list.
            gd_proMx_list_adapter.notifyDataSetChanged();


        }


        else if (id == R.id.txQrtK) {

            // Confirm does nothing until a bill with at least one product is loaded.
            if (refundProBodyBean != null) {
                if (refundProBodyBean.getPro() != null && refundProBodyBean.getPro().size() > 0) {

                    // flag records whether any row is checked. With none checked, a toast asks for
                    // a selection and nothing else happens.
                    boolean flag = false;
                    float guoTjtSkNum = 0;

                    for (RefundProBodyBean.ProBean proBean : refundProBodyBean.getPro()) {
                        if (proBean.isCheck()) {
                            flag = true;
                            break;
                        }
                    }


                    if (!flag) {
                        showTostView(getContext().getString(R.string.请选择要退款的商品));
                        return;
                    }


                    // This loop runs over every product, checked or not. It sums bal_num minus
                    // gift_num into guoTjtSkNum and stops with a toast at the first row whose
                    // refund quantity exceeds its refundable quantity. For example, rows of bal 3
                    // with gift 1 and bal 2 with gift 0 give 2 + 2 = 4. A row with th_num 5 and
                    // bal_num 3 aborts before anything is stored.
                    for (RefundProBodyBean.ProBean proBean : refundProBodyBean.getPro()) {
                        float th_num = NumberUtil.parseFloatScale3(proBean.getTh_num());
                        float bal_num = NumberUtil.parseFloatScale3(proBean.getBal_num());
                        float gift_num = NumberUtil.parseFloatScale3(proBean.getGift_num());

                        guoTjtSkNum += bal_num - gift_num;

                        if (th_num > bal_num) {
                            showTostView(getContext().getString(R.string.选中的退款商品) + " " + proBean.getPro_name() + " " + getContext().getString(R.string.退款数量) + " " + proBean.getTh_num() + " " + getContext().getString(R.string.不能大于可退数量) + " " + proBean.getBal_num());
                            return;
                        }

                    }


                    // Stored as float text, so a sum of 4 becomes "4.0". It is written before
                    // orderBfTkSc receives the bill.
                    refundProBodyBean.getMaster().setBd_zd_kt_num("" + guoTjtSkNum);


                    // Builds the refund body from the bill as edited so far, then hands it,
                    // together with the bill, to the confirmation dialog.
                    jzTjBodyBean = DaoSessonDataUtil.getInstance().orderBfTkSc(refundProBodyBean);

                    bfTkQrDlog();


                }


            }
        }

    }


    /**
     * Queries GET_POS_BILL_DATA with OPER set to AUDIT, the mall id saved under mall_id (empty
     * text as default) and the request and order ids. On success the reply is parsed and fills the
     * screen. Each error callback only shows its message as a toast and leaves the bill null, so
     * confirm then does nothing.
     */
    private void postGetPosBillData() {

        try

        {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("AUDIT");
            setBasePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            setBasePostBean.setREQ_ID("" + reqId);
            setBasePostBean.setORD_ID("" + ordId);
            // The same Gson instance serialises the request and later parses the reply in the
            // success callback.
            Gson gson = new Gson();


            RetrofitUtils.setPostQueryData("GET_POS_BILL_DATA", gson.toJson(setBasePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {


                    try

                    {
                        // Replaces any earlier bill. If parsing yields null or a bill with no
                        // master, nothing on screen changes and the list stays unfilled.
                        refundProBodyBean = gson.fromJson(data, RefundProBodyBean.class);

                        if (refundProBodyBean != null && refundProBodyBean.getMaster() != null) {
                            //订单号

                            txTkDdh.setText("" + refundProBodyBean.getMaster().getPos_ord_id());

                            //总金额
                            String content = getContext().getString(R.string.共) + refundProBodyBean.getPro().size();
                            // The summary text reads: row count from getPro(), total quantity from
                            // master, then the must-pay amount through bolTwo. A null product list
                            // throws while this text is built, and the catch then skips the rest
                            // of the fill, the list included.
                            content += getContext().getString(R.string.条) + " ";
                            content += getContext().getString(R.string.数量);
                            content += refundProBodyBean.getMaster().getPro_num_total() + " ";
                            content += getContext().getString(R.string.金额);
                            content += NumberUtil.bolTwo(refundProBodyBean.getMaster().getOrd_must_amt());
                            txTsGts.setText(content);

                            //会员


                            if (!TextUtils.isEmpty(refundProBodyBean.getMaster().getVip_id())) {
                                // Member name and phone are set only when the bill has a vip id.
                                // Otherwise the labels keep their layout text.
                                txHyXm.setText("" + refundProBodyBean.getMaster().getVip_name());
                                txHySj.setText("" + refundProBodyBean.getMaster().getVip_phone());
                            }


                            // The refundable amount is the must-pay amount minus the amount
                            // already refunded. For example, 100 and 30 give 70, which bolTwo
                            // formats for display.
                            float orderAmt = NumberUtil.parseFloat(refundProBodyBean.getMaster().getOrd_must_amt());
                            float parseFloat = NumberUtil.parseFloat(refundProBodyBean.getMaster().getRefund_amt());
                            float bdKtMoneyNum = orderAmt - parseFloat;

                            txBdzdkt.setText("" + NumberUtil.bolTwo(bdKtMoneyNum));
                            // The master keeps the same two-decimal form that the screen shows.
                            refundProBodyBean.getMaster().setBd_zd_kt_amt("" + NumberUtil.bolTwo(bdKtMoneyNum));


                            //商品适配器
                            dataAdapter();


                        }


                    }


                    catch (Exception e)


                    {
                        e.printStackTrace();

                    }


                }

                // Server error: only the message is shown.
                @Override
                public void Error(String errorString) {

                    try

                    {
                        showTostView(errorString);
                    }


                    catch (Exception e)


                    {

                    }

                }

                @Override
                public void ErrorNoNetWork(String errorString) {

                    try

                    {
                        showTostView(errorString);
                    }


                    catch (Exception e)


                    {

                    }

                }

                @Override
                public void ErrorTokenFail(String data) {

                    try

                    {
                        showTostView(data);
                    }


                    catch (Exception e)


                    {

                    }

                }
            });


        }


        catch (Exception e)


        {
            e.printStackTrace();

        }


    }

    /**
     * Gives the bill's product list to the adapter and installs the row listeners. Both listeners
     * pick a row of refundProBodyBean by position, edit it in place and then refresh the adapter.
     */
    private void dataAdapter() {

        try

        {
            gd_proMx_list_adapter.setNewData(refundProBodyBean.getPro());
            gd_proMx_list_adapter.notifyDataSetChanged();

            gd_proMx_list_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // On a row tap, a row whose refundable quantity is 0 or less shows a toast and
                    // stays as it is. Otherwise its check flag flips.
                    if(refundProBodyBean.getPro().size() > 0)
                    {
                        //商品可退数量是否为0
                        float bal_num = NumberUtil.parseFloat(refundProBodyBean.getPro().get(position).getBal_num());
                        if(bal_num <= 0)
                        {
                            showTostView(getContext().getString(R.string.当前商品可退数量为0));
                            return;
                        }

                        refundProBodyBean.getPro().get(position).setCheck(!refundProBodyBean.getPro().get(position).isCheck());
                    }


                    // Runs after a flip in either direction. A row whose refund quantity is 0 or
                    // less gets its full refundable quantity, and a quantity already set is kept.
                    // For example, bal_num "2" with th_num "0" gives th_num from paseNumber(2.0).
                    float parseFloat = NumberUtil.parseFloat(refundProBodyBean.getPro().get(position).getBal_num());

                    float tkNum = NumberUtil.parseFloat(refundProBodyBean.getPro().get(position).getTh_num());

                    if(tkNum <= 0)
                    {
                        refundProBodyBean.getPro().get(position).setTh_num(""+NumberUtil.paseNumber(parseFloat));
                    }



                    gd_proMx_list_adapter.notifyDataSetChanged();

                }
            });


            gd_proMx_list_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    int id = view.getId();

                    // The checkbox inside a row uses the same id as the select-all box and does
                    // exactly what a row tap does.
                    if (id == R.id.ck_all_shop) {
                        if (refundProBodyBean.getPro().size() > 0) {

                            //商品可退数量是否为0
                            float bal_num = NumberUtil.parseFloat(refundProBodyBean.getPro().get(position).getBal_num());
                            if(bal_num <= 0)
                            {
                                showTostView(getContext().getString(R.string.当前商品可退数量为0));
                                return;
                            }


                            refundProBodyBean.getPro().get(position).setCheck(!refundProBodyBean.getPro().get(position).isCheck());
                        }

                        float parseFloat = NumberUtil.parseFloat(refundProBodyBean.getPro().get(position).getBal_num());


                        float tkNum = NumberUtil.parseFloat(refundProBodyBean.getPro().get(position).getTh_num());

                        if(tkNum <= 0)
                        {
                            refundProBodyBean.getPro().get(position).setTh_num(""+NumberUtil.paseNumber(parseFloat));
                        }






                        gd_proMx_list_adapter.notifyDataSetChanged();
                    }


                    else if (id == R.id.txEdThSl) {


                        // Tapping the quantity field opens the keypad for this row.
                        tkNumDloag(position);
                    }


                }
            });


        }


        catch (Exception e)


        {
            e.printStackTrace();

        }


    }


    /**
     * Opens the confirmation dialog with the bill and the refund body unless one is already
     * showing. A closed earlier instance is replaced by a new one.
     */
    private void bfTkQrDlog() {


        try

        {
            if (bfTkQrDialog != null) {
                if (bfTkQrDialog.isShowing()) {
                    return;
                }
            }

            bfTkQrDialog = new BfTkQrDialog(getContext(), activity, refundProBodyBean, jzTjBodyBean);
            bfTkQrDialog.show();
            //退款确认成功
            bfTkQrDialog.setOnSuccessLiner(new BfTkQrDialog.OnSuccessLiner() {
                // Forwarded only if a listener was set.
                @Override
                public void onSuccess() {

                    if (onSuccessLiner != null) {
                        onSuccessLiner.onSuccess();
                    }

                }
            });


        }


        catch (Exception e)


        {

        }


    }

    /**
     * Opens the keypad for one row's refund quantity, unless one is already showing. Any exception
     * while building it is printed and the keypad may stay partly set up.
     */
    private void tkNumDloag(int position) {


        try

        {
            if (tkBjJgDialog != null) {
                if (tkBjJgDialog.isShowing()) {
                    return;
                }
            }

            try

            {
                tkBjJgDialog = new TkBjJgDialog(activity);
                tkBjJgDialog.show();
                tkBjJgDialog.txTitle.setText(getContext().getString(R.string.修改退款数量));
                // The field is prefilled with the row's current refund quantity and all selected,
                // so the first key press replaces it. The top-right key is relabelled to fill in
                // the whole amount.
                tkBjJgDialog.edSrk.setText("" + NumberUtil.paseNumber(refundProBodyBean.getPro().get(position).getTh_num()));

                tkBjJgDialog.edSrk.setHint(getContext().getString(R.string.请输入数量));

                tkBjJgDialog.edSrk.selectAll();
                tkBjJgDialog.baseKeyboard.keyRightTop.setText(getContext().getString(R.string.全部));

                tkBjJgDialog.baseKeyboard.setOnKeyBordClickListener(new BaseKeyboard.OnKeyBordClickListener() {
                    @Override
                    public void onClickItemListener(View view) {


                        switch (view.getId()) {

                            // The confirm key refuses empty input and any value above bal_num,
                            // each with a toast. Otherwise a value of 0 or less unchecks the row,
                            // any value above 0 checks it, and the typed text is stored unchanged
                            // as th_num. For example, with bal_num 3, an input of 4 is refused,
                            // and an input of 0 stores "0" and unchecks the row.
                            case R.id.key_right_buttom:

                                if (TextUtils.isEmpty(tkBjJgDialog.edSrk.getText().toString())) {
                                    showTostView(getContext().getString(R.string.退款数量不能为空));
                                    return;
                                }


                                // With no bill loaded the input is not stored, but the list still
                                // refreshes and the keypad still closes below.
                                if (refundProBodyBean != null && refundProBodyBean.getPro().size() > 0) {

                                    float parseFloat = NumberUtil.parseFloat(tkBjJgDialog.edSrk.getText().toString());
                                    if(parseFloat > NumberUtil.parseFloat(refundProBodyBean.getPro().get(position).getBal_num()))
                                    {
                                        showTostView(activity.getString(R.string.退款数量大于可退数量));
                                        return;
                                    }


                                    if (NumberUtil.parseFloat(tkBjJgDialog.edSrk.getText().toString()) <= 0) {
                                        refundProBodyBean.getPro().get(position).setCheck(false);
                                    } else {
                                        refundProBodyBean.getPro().get(position).setCheck(true);
                                    }

                                    refundProBodyBean.getPro().get(position).setTh_num(tkBjJgDialog.edSrk.getText().toString());
                                }

                                gd_proMx_list_adapter.notifyDataSetChanged();


                                // Closing the keypad and clearing the field lets the next quantity
                                // tap open a new one.
                                if (tkBjJgDialog != null && tkBjJgDialog.isShowing()) {
                                    tkBjJgDialog.finishDialog();
                                    tkBjJgDialog = null;
                                }
                                break;

                            // The top-right key fills the field with the row's full refundable
                            // quantity through bolTwo. Nothing is stored until the confirm key is
                            // pressed.
                            case R.id.key_right_top:
                                tkBjJgDialog.edSrk.setText("" + NumberUtil.bolTwo(refundProBodyBean.getPro().get(position).getBal_num()));
                                break;
                        }

                    }
                });


            }


            catch (Exception e)


            {
                e.printStackTrace();

            }

        }


        catch (Exception e)


        {

        }


    }











}
