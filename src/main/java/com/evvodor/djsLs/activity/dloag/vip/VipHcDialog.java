/*
 * Reverses (deducts) amounts from a member's principal and gift balances. It inflates a layout,
 * shows the allowed ranges taken from the member detail passed in, limits both amount fields to
 * digits with at most two decimals, and points an on-screen price keyboard at whichever field is
 * focused or tapped. The keyboard's confirm key checks the entries against the member's balances
 * and then posts a cash deduction request. On a "sucess" result it queues a receipt print and
 * passes the parsed response to the listener set through setOnVipRechargeListener. initViews looks
 * up every child through the view field that getLayoutResId assigns, so the layout must be
 * inflated first.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipCzBodyBean;
import com.evvodor.djsLs.bean.body.VipCzSucessBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

public class VipHcDialog extends BaseDialog {
    public TextView tvTitle;
    public ImageView imgGb;
    public EditText edHcBjJe;
    public EditText edHcZsJe;
    public EditText edTkYy;
    public PriceKeyboard keyBoard;
    private View view;
    private Activity activity;
    private OnVipRechargeListener onVipRechargeListener;
    private VipCzSucessBodyBean vipCzBodyBean;
    /**
     * Member detail supplying the principal and gift balances and the vip id. It is only read here
     * and never updated after a deduction.
     */
    private VipDetialBodyBean.DataBean vipBodyDetailBean;

    public TextView tvBjTs, tvZsTs;


    public VipHcDialog(Activity activity, VipDetialBodyBean.DataBean vipBodyDetailBean) {
        super(activity);
        this.activity = activity;
        this.vipBodyDetailBean = vipBodyDetailBean;
    }

    @Override
    protected View getLayoutResId() {
        // Keeps the inflated root so that initViews can find each child view in it.
        view = View.inflate(activity, R.layout.dialog_vip_hc, null);
        return view;
    }

    @Override
    protected void initViews() {
        // A failure at any step is logged, and every later step, including listener setup, is
        // skipped.
        try {
            tvTitle = view.findViewById(R.id.tvTitle);
            imgGb = view.findViewById(R.id.imgGb);
            edHcBjJe = view.findViewById(R.id.edHcBjJe);
            edHcZsJe = view.findViewById(R.id.edHcZsJe);
            edTkYy = view.findViewById(R.id.edTkYy);

            tvBjTs = view.findViewById(R.id.tvBjTs);
            tvZsTs = view.findViewById(R.id.tvZsTs);

            keyBoard = view.findViewById(R.id.keyBoard);
            imgGb.setOnClickListener(this);

            disableKeyBoardShowHideInput(edHcBjJe);
            disableKeyBoardShowHideInput(edHcZsJe);

            // The focus listeners re-target the keyboard on focus. The click listeners below cover
            // taps on a field that already has focus, which raise no new focus event.
            setOnFocusChangeListener(edHcBjJe);
            setOnFocusChangeListener(edHcZsJe);


            // Fills the range hints before any input is possible.
            vipShowData();

            InputFilter inputFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end,
                                           Spanned dest, int dstart, int dend) {

                    //只允许删除或输入数字、小数点
                    try {
                        // Accepts a deletion (empty source) or exactly one digit or dot; a
                        // multi-character paste fails the regex and is dropped. The would-be text
                        // is rebuilt from dest around the replaced span. For example, dest "12.3"
                        // plus "4" gives "12.34": the dot is at index 2 and 5 - 2 = 3 is allowed.
                        // Adding "5" gives "12.345", where 4 > 3 is rejected by returning "".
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
                            // Returning null keeps the typed character as is.
                            return null;
                        }

                    }catch (Exception e)
                    {

                    }
                    // Reached for any other character or any exception, so the input is discarded.
                    return "";
                }
            };
            // The filter keeps no state, so one instance serves both fields.
            edHcBjJe.setFilters(new InputFilter[]{inputFilter});
            edHcZsJe.setFilters(new InputFilter[]{inputFilter});



            // The keyboard starts on the principal field.
            keyBoard.setEditText(edHcBjJe);
            edHcBjJe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    keyBoard.setEditText(edHcBjJe);
                }
            });
            edHcZsJe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    keyBoard.setEditText(edHcZsJe);
                }
            });

            keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    switch (view.getId()) {
                        // The confirm key checks, in order: principal entered, principal above
                        // zero, principal not above the principal balance, gift not above the gift
                        // balance. The first failing check shows its toast and stops. For example,
                        // with a principal balance of 50 an entry of 60 stops at the third check.
                        case R.id.key_right_buttom:
                            //确定键
                            if (TextUtils.isEmpty(edHcBjJe.getText().toString())) {
                                showTostView(getContext().getString(R.string.请输入红冲本金金额_));
                                return;
                            }
                            if (NumberUtil.parseFloatScale2(edHcBjJe.getText().toString()) <= 0) {
                                showTostView(getContext().getString(R.string.请输入正确的红冲本金金额));
                                return;
                            }

                            // Both balances are parsed again from the detail bean on every
                            // confirm.
                            float bjJe=NumberUtil.parseFloat(vipBodyDetailBean.getPca_bal_amt());//本金余额
                            float zsJe=NumberUtil.parseFloat(vipBodyDetailBean.getGift_bal_amt());//赠送金额
                            if(NumberUtil.parseFloatScale2(edHcBjJe.getText().toString())>bjJe)
                            {
                                showTostView(getContext().getString(R.string.会员余额不足));
                                return;
                            }
                            if(NumberUtil.parseFloatScale2(edHcZsJe.getText().toString())>zsJe)
                            {
                                showTostView(getContext().getString(R.string.会员赠送余额不足));
                                return;
                            }

                            postVipHc();
                            break;
                        // The top-right key closes the dialog without submitting.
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

    /**
     * Points the keyboard at the given field whenever that field gains focus.
     */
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
        }
    }

    /**
     * Writes each balance into its hint with two decimals; for example, a principal balance
     * "123.4" shows as "¥123.40". A parse failure is logged and the hints keep their layout text.
     */
    private void vipShowData() {
        try {
            float bjJe=NumberUtil.parseFloat(vipBodyDetailBean.getPca_bal_amt());//本金余额
            float zsJe=NumberUtil.parseFloat(vipBodyDetailBean.getGift_bal_amt());//赠送金额

            tvBjTs.setText(String.format("注：可输入 ¥0.01 ~ ¥%.2f，不可大于本金余额",bjJe));
            tvZsTs.setText(String.format("注：可输入 ¥0.01 ~ ¥%.2f，不可大于赠送余额",zsJe));
        } catch (Exception E) {
            LogUtil.e("vipShowData错误:" + E.getMessage());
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
     * 退款API提交
     */
    private void postVipHc() {
        // Builds a DESC request from fixed type and pay-account values, the user and mall ids
        // stored in SPUtils, the member id, both amounts passed through bolTwo, and the reason
        // text as remark. It then sends the request as Gson JSON to the audit API under "VIP_AMT".
        try {
            float bjJe=NumberUtil.parseFloatScale2(edHcBjJe.getText().toString() );
            float zsJe=NumberUtil.parseFloatScale2(edHcZsJe.getText().toString());
            VipPostBean vipPostBean = new VipPostBean();


            vipPostBean.setOPER("DESC");
            vipPostBean.setTYPE_ID("60074");
            vipPostBean.setRCHG_RULE_ID("");
            vipPostBean.setCHG_USER_ID(""+SPUtils.getString("user_id",""));
            vipPostBean.setMALL_ID(SPUtils.getString("mall_id",""));
            vipPostBean.setVIP_ID(""+vipBodyDetailBean.getVip_id());
            vipPostBean.setRCHG_AMT("" + (NumberUtil.bolTwo(bjJe)));
            vipPostBean.setGIFT_AMT("" + NumberUtil.bolTwo(zsJe));
            vipPostBean.setGIFT_PTS("");
            vipPostBean.setPAY_ACCT_ID("10001");
            vipPostBean.setPAY_ACCT_LNG(""+activity.getString(R.string.现金));
            vipPostBean.setPAY_REMARK(""+edTkYy.getText().toString());

            Gson gson = new Gson();

            RetrofitUtils.setPostAuditApi("VIP_AMT", gson.toJson(vipPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String body) {
                    try {
                        VipCzBodyBean vipCzBodyBean = gson.fromJson(body, VipCzBodyBean.class);
                        // The result is compared with the literal "sucess". On a match, the whole
                        // parsed response is serialised again as the print payload for the
                        // "sipVipCzTk" task, and the listener receives the same object. The dialog
                        // is not dismissed here.
                        if (vipCzBodyBean.getResult().equals("sucess")) {
                            showTostView(getContext().getString(R.string.退款成功));
                            PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipVipCzTk", "" + new Gson().toJson(vipCzBodyBean), new QueuePrintManager.PrintCallback() {
                                @Override
                                public void onPrintSuccess(String message) {

                                }

                                @Override
                                public void onPrintError(String error, String data) {
                                    // Only print failures are reported, as a toast carrying the
                                    // returned data.
                                    showTostView(getContext().getString(R.string.打印失败) + ":" + data);
                                }
                            });
                            if (onVipRechargeListener != null) {
                                onVipRechargeListener.onRechargeResult(vipCzBodyBean);
                            }
                        } else {
                            // Any other result shows the server's message and leaves the dialog
                            // open.
                            showTostView(vipCzBodyBean.getMsg());
                        }
                    } catch (Exception e) {
                        LogUtil.e("postGetVipClsInfo错误：" + e.getMessage());
                    }
                }

                // Token and no-network failures are left empty here, so they show no toast; only
                // Error does.
                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void ErrorNoNetWork(String error) {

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
     * Registers the single listener that receives a successful deduction response; a later call
     * replaces an earlier one.
     */
    public void setOnVipRechargeListener(OnVipRechargeListener listener) {
        this.onVipRechargeListener = listener;
    }

    public interface OnVipRechargeListener {
        void onRechargeResult(VipCzBodyBean data);
    }

}
