/*
 * Dialog that adds points to or deducts points from one member's points balance. initViews binds
 * the views, limits the amount field to digits with at most two decimals, fills the member header
 * through vipShowData and wires the on-screen keypad; the keypad's confirm key builds a
 * VipPostBean and passes it to postVipPts. The checked radio button sets the confirm label and
 * decides whether the amount is sent as ADD or as a negative DESC. The member id goes from the
 * constructor's bean into the hidden txVipId view and from there into the request. A successful
 * reply writes the new balances back into that same bean, prints a receipt and notifies the
 * listener before the dialog closes.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipCzSucessBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.BaseKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

//会员积分增减
public class VipJfZjDialog extends BaseDialog {
    public EditText edBzxx, edSrk;
    public ImageView imgGb, imgTg, imgVipTop;


    /**
     * Kept separately from the context passed to BaseDialog so that string lookups, inflation and
     * the network call use the same Activity.
     */
    private Activity activity;
    /**
     * Set by getLayoutResId; initViews looks up every child view in it, so inflation has to happen
     * before initViews runs.
     */
    private View view;
    public TextView txVipJf, txVipFlMc, txVipName, txVipId, txVipDqJfTx, txCzlxTx;

    public RadioButton rbJfJs, rbJfZj;

    public ConstraintLayout conHyZt;


    /**
     * Optional callback; while it is null the outcome of a request is not reported to anyone.
     */
    private OnVipRechargeListener onVipRechargeListener;
    public RadioGroup radioGroup;
    /**
     * The caller's own bean, not a copy: vipShowData reads it, and a successful request overwrites
     * its balances, so the caller sees the updated values.
     */
    private VipDetialBodyBean vipBodyDetailBean;
    public BaseKeyboard baseJfKeyBoard;

    public LinearLayout linSrk, linBzSrk;
    /**
     * Holds the last parsed server reply; it is both printed and handed to the listener.
     */
    private VipCzSucessBodyBean vipCzBodyBean;

    /**
     * Only stores its arguments; the views do not exist until getLayoutResId and initViews have
     * run.
     */
    public VipJfZjDialog(Activity context, VipDetialBodyBean vipBodyDetailBean) {
        super(context);
        this.activity=context;
        this.vipBodyDetailBean=vipBodyDetailBean;

    }
    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_vip_jf_bd, null);
        return view;
    }
    @Override
    protected void initViews() {
        try {
            rbJfZj = view.findViewById(R.id.rbJfZj);
            rbJfJs = view.findViewById(R.id.rbJfJs);
            radioGroup = view.findViewById(R.id.radioGroup);
            imgGb = view.findViewById(R.id.imgGb);
            imgVipTop = view.findViewById(R.id.imgVipTop);
            txVipName = view.findViewById(R.id.txVipName);
            txVipId = view.findViewById(R.id.txVipId);
            txVipFlMc = view.findViewById(R.id.txVipFlMc);
            txVipDqJfTx = view.findViewById(R.id.txVipDqJfTx);
            txVipJf = view.findViewById(R.id.txVipJf);
            conHyZt = view.findViewById(R.id.conHyZt);
            txCzlxTx = view.findViewById(R.id.txCzlxTx);
            edSrk = view.findViewById(R.id.edSrk);
            imgTg = view.findViewById(R.id.imgTg);
            linSrk = view.findViewById(R.id.linSrk);
            edBzxx = view.findViewById(R.id.edBzxx);
            linBzSrk = view.findViewById(R.id.linBzSrk);

            baseJfKeyBoard = view.findViewById(R.id.baseJfKeyBoard);
            imgGb.setOnClickListener(this);
            imgTg.setOnClickListener(this);
            rbJfZj.setOnClickListener(this);
            rbJfJs.setOnClickListener(this);
            // Every keystroke or edit is checked against the text it would produce. Returning null
            // keeps the change and returning "" discards it.
            edSrk.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                    try {
                        // Only an empty replacement (a deletion) or exactly one digit or dot gets
                        // through; letters, signs and multi-character pastes fall to the final
                        // return "".
                        if (charSequence.equals("") || charSequence.toString().matches("[0-9.]")) {
                            // Builds the prospective value by splicing the new characters between
                            // the kept prefix (up to i2) and suffix (from i3).
                            String str = spanned.toString().substring(0, i2) + charSequence.toString() +
                                    spanned.toString().substring(i3);
                            if (str.contains(".")) {
                                int index = str.indexOf(".");
                                // Counts the dot plus the digits after it. For "12.34" the index
                                // is 2 and len is 3, so it is accepted; "12.345" gives 4 and is
                                // refused.
                                int len = str.length() - index;
                                if (len > 3) {
                                    return "";

                                }
                            }
                            return null;
                        }

                    } catch (Exception e) {
                    }
                    // Reached for rejected characters and for any exception inside the filter, so
                    // failure always blocks the edit instead of letting it through.
                    return "";
                }
            }});
            disableKeyBoardShowHideInput(edSrk);
            // The custom keypad writes into edSrk; its top-right key closes the dialog and its
            // bottom-right key submits.
            baseJfKeyBoard.setEditText(edSrk);

            // Called after the filter and keypad are attached; it also puts the member id into
            // txVipId, which the submit branch reads later.
            vipShowData();
            baseJfKeyBoard.setOnKeyBordClickListener(new BaseKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    switch (view.getId()) {
                        case R.id.key_right_top:
                            finishDialog();
                            break;
                        case R.id.key_right_buttom:
                            // Blank input is refused before parsing, so the request is never sent
                            // with an empty amount.
                            if (TextUtils.isEmpty(edSrk.getText().toString())) {
                                showTostView(getContext().getString(R.string.请输入正确的积分值));
                                return;
                            }

                            // Values that parse to zero or less, such as "0" or "0.00", are
                            // refused; the sign is added later from the radio choice, never typed.
                            if (NumberUtil.parseFloatScale2(edSrk.getText().toString()) <= 0) {
                                showTostView(getContext().getString(R.string.请输入正确的积分值));
                                return;
                            }
                            VipPostBean vipPostBean = new VipPostBean();
                            // Entering 50 sends RCHG_PTS "50" with OPER "ADD" when rbJfZj is
                            // checked; otherwise it sends "-50" with OPER "DESC".
                            if (rbJfZj.isChecked()) { //增加
                                vipPostBean.setOPER("ADD");
                                vipPostBean.setRCHG_PTS("" + edSrk.getText().toString());
                            } else {
                                vipPostBean.setOPER("DESC");
                                vipPostBean.setRCHG_PTS("-" + edSrk.getText().toString());
                            }
                            // User and mall ids come from values stored through SPUtils and
                            // default to empty strings when missing.
                            vipPostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
                            vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
                            // The member id comes from the hidden text view that vipShowData
                            // filled, not directly from vipBodyDetailBean.
                            vipPostBean.setVIP_ID("" + txVipId.getText().toString());
                            vipPostBean.setREMARK("" + edBzxx.getText().toString());
                            postVipPts(vipPostBean);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // A failure while binding views is only logged; the dialog still shows, with whatever
            // part of the wiring got done.
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.imgTg:
                // Works as a backspace: it removes the character just left of the cursor and does
                // nothing when the cursor is at the start.
                int selectionStart = edSrk.getSelectionStart();
                if (selectionStart > 0) {
                    Editable text = edSrk.getText();
                    text.delete(selectionStart - 1, selectionStart);
                }
                break;
            case R.id.rbJfZj:
                // Switching the radio only relabels the confirm key and the operation caption; the
                // real choice is read from rbJfZj when the request is built.
                baseJfKeyBoard.setRightBottomText(activity.getString(R.string.确认增加));
                txCzlxTx.setText(activity.getString(R.string.增加));
                break;
            case R.id.rbJfJs:
                txCzlxTx.setText(activity.getString(R.string.扣减));
                baseJfKeyBoard.setRightBottomText(activity.getString(R.string.确认扣减));
                break;
        }
    }

    private void vipShowData() {
        try {
            // If the bean or its data is null, the exception is swallowed and the labels keep
            // their layout defaults.
            VipDetialBodyBean.DataBean data = vipBodyDetailBean.getData();
            txVipName.setText(""+data.getVip_name());
            txVipFlMc.setText(""+data.getCls_name());
            txVipId.setText(""+data.getVip_id());
            txVipId.setVisibility(View.GONE);
            // The balance is formatted with bolTwoDown here, while the refreshed balance after a
            // request uses bolTwo.
            txVipJf.setText(""+ NumberUtil.bolTwoDown(data.getCan_use_bal_pts()));
        }catch (Exception e){}
    }

    /**
     * Exceptions from dismiss are ignored, so this can be called from callbacks without crashing
     * the dialog host.
     */
    public void finishDialog(){
        try {
            this.dismiss();
        }catch (Exception e){}
    }

    /**
     * Sends the bean as JSON under the "VIP_PTS" action and handles the reply in the callbacks
     * below.
     */
    private void postVipPts(VipPostBean vipPostBean) {
        try {
            Gson gson = new Gson();
            String content = gson.toJson(vipPostBean);
            RetrofitUtils.setPostAuditApi("VIP_PTS", content, activity, true
                    , new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String result) {
                            try {
                                vipCzBodyBean = gson.fromJson(result, VipCzSucessBodyBean.class);
                                // Only the literal result "sucess" counts as success; any other
                                // value shows the server message instead.
                                if (vipCzBodyBean.getResult().equals("sucess")) {
                                    if (vipCzBodyBean != null) {
                                        if (vipCzBodyBean.getData() != null) {
                                            VipCzSucessBodyBean.DataBean data = vipCzBodyBean.getData();

                                            // Writes both the current and the usable balance back
                                            // into the caller's bean, so reopening the dialog with
                                            // that bean shows the new figures.
                                            if (vipBodyDetailBean!=null &&  vipBodyDetailBean.getData()!=null){
                                                vipBodyDetailBean.getData().setNow_bal_pts(data.getNow_bal_pts());
                                                vipBodyDetailBean.getData().setCan_use_bal_pts(data.getCan_use_bal_pts());
                                            }

                                            txVipJf.setText("" + NumberUtil.bolTwo(data.getCan_use_bal_pts()));
                                        }
                                    }
                                    // The receipt template follows the operation sent: "sipVipJf"
                                    // for additions and "sipVipJfTk" for deductions. Both go to
                                    // printer "dyj1001" with the whole reply as JSON, and only a
                                    // print error is shown.
                                    if (vipPostBean.getOPER().equals("ADD")) {
                                        showTostView(getContext().getString(R.string.增加成功));
                                        PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask(
                                                "dyj1001", "sipVipJf", "" +
                                                        new Gson().toJson(vipCzBodyBean), new QueuePrintManager.PrintCallback() {
                                                    @Override
                                                    public void onPrintSuccess(String taskId) {
                                                    }

                                                    @Override
                                                    public void onPrintError(String taskId, String error) {
                                                        showTostView(getContext().getString(R.string.打印失败) + ":" + error);
                                                    }
                                                });
                                    } else {
                                        showTostView(getContext().getString(R.string.扣减成功));
                                        PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask(
                                                "dyj1001", "sipVipJfTk",
                                                "" + new Gson().toJson(vipCzBodyBean), new QueuePrintManager.PrintCallback() {
                                                    @Override
                                                    public void onPrintSuccess(String taskId) {
                                                    }
                                                    @Override
                                                    public void onPrintError(String taskId, String error) {
                                                        showTostView(getContext().getString(R.string.打印失败) + ":" + error);
                                                    }
                                                });
                                    }
                                } else {
                                    showTostView(vipCzBodyBean.getMsg());
                                }
                                // The listener is notified and the dialog closed whether or not
                                // the server reported success; only an exception in this block
                                // skips both.
                                if (onVipRechargeListener != null) {
                                    onVipRechargeListener.onRechargeResult(vipCzBodyBean);
                                }
                                finishDialog();
                            } catch (Exception e) {
                                LogUtil.e("postGetVipClsInfo错误：" + e.getMessage());
                            }
                        }

                        @Override
                        public void Error(String error) {
                            // On a request or network error the dialog stays open, so the cashier
                            // can retry with the same input.
                            showTostView(error);
                        }

                        @Override
                        public void ErrorNoNetWork(String error) {
                            showTostView(error);
                        }

                        @Override
                        public void ErrorTokenFail(String error) {

                        }
                    });
        } catch (Exception e) {
        }
    }




    public void setOnVipRechargeListener(OnVipRechargeListener onVipRechargeListener) {
        this.onVipRechargeListener = onVipRechargeListener;
    }

    /**
     * Receives the parsed reply after every request that reached the success callback, including
     * rejected ones.
     */
    public interface OnVipRechargeListener {
        void onRechargeResult(VipCzSucessBodyBean vipCzBodyBean);
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
