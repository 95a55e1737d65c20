/*
 * Adds points to or deducts points from a member. It shows the usable points from the member
 * detail passed in, limits the amount field to digits with two decimals, and drives that field
 * from an on-screen price keyboard. The radio buttons relabel the field; on confirm, the checked
 * button decides whether an ADD or a signed DESC request is posted under "VIP_PTS". On a "sucess"
 * result the new point balances are written back into the member detail object, the display is
 * refreshed, and a receipt template chosen by operation is queued. After any response that parses,
 * the listener is notified and the dialog closes, whether or not the result was a success.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipCzSucessBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.CustomRadioButton;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

/**
 * 会员积分变更弹窗
 */
public class VipJfBgDialog extends BaseDialog {
    public TextView tvTitle;
    public ImageView imgGb;

    /**
     * Shows the member's usable points and is refreshed after a successful change.
     */
    public TextView txJfYe;

    public CustomRadioButton rbAddPoints;
    public CustomRadioButton rbDeductPoints;
    public RadioGroup rgChangeType;
    public TextView txPointsLabel;
    public EditText etPointsAmount;
    public EditText etRemark;
    public PriceKeyboard keyBoard;
    public LinearLayout linZfJp;

    private View view;
    private Activity activity;
    private OnVipRechargeListener onVipRechargeListener;
    /**
     * Holds the most recently parsed response; it is assigned in the request callback and passed
     * to the listener.
     */
    private VipCzSucessBodyBean vipCzBodyBean;
    /**
     * The same object the caller passed in. A success writes the new point balances into it, so
     * the caller's copy reflects the change.
     */
    private VipDetialBodyBean.DataBean vipBodyDetailBean;

    public VipJfBgDialog(Activity activity, VipDetialBodyBean.DataBean vipBodyDetailBean) {
        super(activity);
        this.activity = activity;
        this.vipBodyDetailBean = vipBodyDetailBean;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_vip_jf_bg, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            tvTitle = view.findViewById(R.id.tvTitle);
            imgGb = view.findViewById(R.id.imgGb);
            txJfYe = view.findViewById(R.id.txJfYe);

            rbAddPoints = view.findViewById(R.id.rbAddPoints);
            rbDeductPoints = view.findViewById(R.id.rbDeductPoints);
            rgChangeType = view.findViewById(R.id.rgChangeType);
            txPointsLabel = view.findViewById(R.id.txPointsLabel);
            etPointsAmount = view.findViewById(R.id.etPointsAmount);
            etRemark = view.findViewById(R.id.etRemark);
            keyBoard = view.findViewById(R.id.keyBoard);

            linZfJp = view.findViewById(R.id.linZfJp);

            // Clicks on the close icon and on both radio buttons are routed to onClick.
            imgGb.setOnClickListener(this);

            rbAddPoints.setOnClickListener(this);
            rbDeductPoints.setOnClickListener(this);

            disableKeyBoardShowHideInput(etPointsAmount);



            // The amount is the only editable number here, so the keyboard is bound to it from the
            // start; the focus listener re-binds it after focus moves away and back.
            keyBoard.setEditText(etPointsAmount);
            setOnFocusChangeListener(etPointsAmount);


            vipShowData();

            InputFilter inputFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end,
                                           Spanned dest, int dstart, int dend) {

                    //只允许删除或输入数字、小数点
                    try {
                        // Accepts a deletion or a single digit or dot, and rejects text with more
                        // than two characters after the first dot. For example, "7.55" is kept,
                        // but typing "1" after it gives "7.551", which is dropped. Point amounts
                        // therefore may carry decimals.
                        if (source.equals("") || source.toString().matches("[0-9.]")) {
                            String sourceText=dest.toString().substring(0, dstart)+ source.toString()+dest.toString().substring(dend);
                            //验证小数点精度保留2位
                            if (sourceText.contains(".")) {
                                int index = sourceText.indexOf(".");
                                int length = sourceText.length() - index;
                                if (length > 3) {
                                    return "";
                                }
                            }
                            return null;
                        }

                    }catch (Exception e)
                    {

                    }
                    // Any other input, or an exception while checking it, is discarded.
                    return "";
                }
            };


            etPointsAmount.setFilters(new InputFilter[]{inputFilter});




            keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    switch (view.getId()) {
                        // The confirm key rejects an empty amount or one that parses to zero or
                        // less, both with the same toast. No upper bound is checked here.
                        case R.id.key_right_buttom:

                            //确定键
                            if (TextUtils.isEmpty(etPointsAmount.getText().toString())) {
                                showTostView(getContext().getString(R.string.请输入正确的积分值));
                                return;
                            }
                            if (NumberUtil.parseFloatScale2(etPointsAmount.getText().toString() ) <= 0) {
                                showTostView(getContext().getString(R.string.请输入正确的积分值));
                                return;
                            }

                            VipPostBean vipPostBean=new VipPostBean();

                            // If "add" is checked the typed text is sent as is with ADD; otherwise
                            // it is sent with DESC and a leading minus, so "25" becomes "-25". If
                            // neither button is checked, the request is a deduction.
                            if(rbAddPoints.isChecked()) {
                                vipPostBean.setOPER("ADD");
                                vipPostBean.setRCHG_PTS(""+etPointsAmount.getText().toString() );
                            }else
                            {
                                vipPostBean.setOPER("DESC");
                                vipPostBean.setRCHG_PTS("-"+etPointsAmount.getText().toString() );
                            }
                            vipPostBean.setCHG_USER_ID(""+SPUtils.getString("user_id",""));
                            vipPostBean.setMALL_ID(SPUtils.getString("mall_id",""));
                            vipPostBean.setVIP_ID(""+vipBodyDetailBean.getVip_id());
                            vipPostBean.setREMARK(""+etRemark.getText().toString()+"");
                            // The request is fully built here, and postVipPts only serialises and
                            // sends it.
                            postVipPts(vipPostBean);
                            break;
                        case R.id.key_right_top:
                            finishDialog();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    private void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyBoard.setEditText(editText);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            // Deletes the character just before the cursor; at position 0 nothing changes.
            case R.id.imgTg:
                int start = etPointsAmount.getSelectionStart();
                if (start > 0) {
                    etPointsAmount.getText().delete(start - 1, start);
                }
                break;
            // Only the label changes here; the operation itself is read from rbAddPoints when
            // confirm is pressed.
            case R.id.rbAddPoints: // 选择增加积分
                txPointsLabel.setText(activity.getString(R.string.增加积分分数_));
                break;
            case R.id.rbDeductPoints: // 选择扣减积分
                txPointsLabel.setText(activity.getString(R.string.扣减积分分数_));
                break;
        }
    }

    private void vipShowData() {
        try {
            // Shows the usable points through NumberUtil.bolTwoDown; if that fails, the text is
            // left unchanged.
            txJfYe.setText(""+NumberUtil.bolTwoDown(vipBodyDetailBean.getCan_use_bal_pts()));

        } catch (Exception E) {

        }

    }

    @Override
    public float getSizeInDp() {
        return 0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Errors from dismiss are swallowed, so closing never throws to the caller.
     */
    public void finishDialog() {
        try {


            dismiss();
        } catch (Exception E) {

        }


    }


    /**
     * 积分变更API提交
     */
    private void postVipPts(VipPostBean vipPostBean) {
        // Serialises the prepared request with Gson and posts it to the audit API under "VIP_PTS",
        // using the activity as the context.
        try {

            Gson gson = new Gson();

            RetrofitUtils.setPostAuditApi("VIP_PTS", gson.toJson(vipPostBean), activity, true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String body) {
                    try {
                        // The parsed response is kept in the field so that the listener and the
                        // print payload use the same object.
                        vipCzBodyBean = gson.fromJson(body, VipCzSucessBodyBean.class);
                        if (vipCzBodyBean.getResult().equals("sucess")) {

                            if(vipCzBodyBean!=null&&vipCzBodyBean.getData()!=null)
                            {
                                VipCzSucessBodyBean.DataBean dataBean= vipCzBodyBean.getData();
                                if(vipBodyDetailBean!=null)
                                {
                                    // Copying both the current and the usable point balances keeps
                                    // the detail object in step with the server, which matters
                                    // when the same object is shown again later.
                                    vipBodyDetailBean.setNow_bal_pts(dataBean.getNow_bal_pts());
                                    vipBodyDetailBean.setCan_use_bal_pts(dataBean.getCan_use_bal_pts());
                                }
                                txJfYe.setText(""+NumberUtil.bolTwo(dataBean.getCan_use_bal_pts()));
                            }


                            // The receipt template follows the operation that was sent: "sipVipJf"
                            // for ADD and "sipVipJfTk" otherwise. Both receive the whole response
                            // as JSON.
                            if(vipPostBean.getOPER().equals("ADD"))
                            {
                                showTostView(getContext().getString(R.string.增加成功));
                                PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipVipJf", "" + new Gson().toJson(vipCzBodyBean), new QueuePrintManager.PrintCallback() {
                                    @Override
                                    public void onPrintSuccess(String message) {

                                    }

                                    @Override
                                    public void onPrintError(String error, String data) {
                                        showTostView(getContext().getString(R.string.打印失败) + ":" + data);
                                    }
                                });
                            }else
                            {
                                showTostView(getContext().getString(R.string.扣减成功));
                                PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipVipJfTk", "" + new Gson().toJson(vipCzBodyBean), new QueuePrintManager.PrintCallback() {
                                    @Override
                                    public void onPrintSuccess(String message) {

                                    }

                                    @Override
                                    public void onPrintError(String error, String data) {
                                        showTostView(getContext().getString(R.string.打印失败) + ":" + data);
                                    }
                                });
                            }


                        } else {
                            // A result other than "sucess" shows the server's message and still
                            // falls through to notify the listener and close.
                            showTostView(vipCzBodyBean.getMsg());
                        }
                        // This runs after every response that parsed. If parsing or a later step
                        // throws, the error is logged instead, and the dialog stays open with no
                        // callback.
                        if (onVipRechargeListener != null) {
                            onVipRechargeListener.onRechargeResult(vipCzBodyBean);
                        }
                       finishDialog();
                    } catch (Exception e) {
                        LogUtil.e("postGetVipClsInfo错误：" + e.getMessage());
                    }
                }

                // Token failures show nothing, while no-network and general errors are shown as
                // toasts; none of these paths closes the dialog.
                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void ErrorNoNetWork(String error) {
                    showTostView(error);
                }

                @Override
                public void Error(String error) {
                    showTostView(error);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers the single listener that receives every parsed points response; a later call
     * replaces an earlier one.
     */
    public void setOnVipRechargeListener(OnVipRechargeListener listener) {
        this.onVipRechargeListener = listener;
    }

    public interface OnVipRechargeListener {
        void onRechargeResult(VipCzSucessBodyBean data);
    }

}
