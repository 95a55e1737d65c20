/*
 * Dialog that sends a member's profile back to the server with the password typed into edAuthCode,
 * under the "VIP_INFO" action. The constructor stores the member data and initViews binds the
 * close, cancel, show-password and confirm views to onClick. Confirm runs postVipInfo, which
 * copies the stored member fields into a VipPostBodyBean with OPER "EDIT", posts it and, on
 * success, shows a toast and notifies the listener with null. The show-password icon flips a flag
 * that switches edAuthCode between hidden and visible input.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipCzBodyBean;
import com.evvodor.djsLs.bean.body.VipCzSucessBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.VipPostBodyBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

public class VipMmGgDialog extends BaseDialog {
    public ImageView imgGb;
    public EditText edAuthCode;
    public ImageView imgShowPassword;
    public TextView txJbxxDy, txJbQueren, tvTitle;
    public LinearLayout linearLayout;

    /**
     * Used for inflating the layout; the network call below uses getContext() instead.
     */
    private Activity activity;
    /**
     * Inflated in getLayoutResId and searched in initViews, so inflation must come first.
     */
    private View view;
    private OnVipRechargeListener onVipRechargeListener;

    /**
     * Starts false to match a hidden password field; each tap on imgShowPassword flips it.
     */
    private boolean isPasswordVisible = false;
    /**
     * The member's current data; every profile field in the request is copied from it, so the edit
     * resends the existing profile apart from the password.
     */
    private VipDetialBodyBean.DataBean vipBodyDetailBean;
    private VipCzSucessBodyBean vipCzBodyBean;

    /**
     * Stores the member data only; views are created later by getLayoutResId and initViews.
     */
    public VipMmGgDialog(Activity context, VipDetialBodyBean.DataBean vipBodyDetailBean) {
        super(context);
        this.activity=context;
        this.vipBodyDetailBean=vipBodyDetailBean;
    }
    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_vip_sz_mm, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            tvTitle = view.findViewById(R.id.tvTitle);
            imgGb = view.findViewById(R.id.imgGb);
            edAuthCode = view.findViewById(R.id.edAuthCode);
            imgShowPassword = view.findViewById(R.id.imgShowPassword);
            txJbxxDy = view.findViewById(R.id.txJbxxDy);
            txJbQueren = view.findViewById(R.id.txJbQueren);
            linearLayout = view.findViewById(R.id.linearLayout);
            imgGb.setOnClickListener(this);
            imgShowPassword.setOnClickListener(this);
            txJbxxDy.setOnClickListener(this);
            txJbQueren.setOnClickListener(this);
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imgGb:
                // imgGb and txJbxxDy both only close the dialog and send nothing.
                finishDialog();
                break;
            case R.id.txJbxxDy:
                finishDialog();
                break;
            case R.id.imgShowPassword:
                // 切换密码可见性
                togglePasswordVisibility();
                break;
            case R.id.txJbQueren:
                // Confirm sends the request but does not close the dialog itself; closing is left
                // to the user or the listener.
                postVipInfo();
                break;
        }
    }

    private void togglePasswordVisibility() {
        try {
            // The flag is flipped first, so the branch below applies the new state.
            isPasswordVisible = !isPasswordVisible;
            if (isPasswordVisible) {
                // 设置密码可见
                edAuthCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL |
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // The icon switches together with the input type so that it reflects the current
                // mode.
                imgShowPassword.setImageResource(R.mipmap.ic_mm_xs);
            } else {
                // 设置密码隐藏
                edAuthCode.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imgShowPassword.setImageResource(R.mipmap.ic_mm_yc);
            }
            // 保持光标在文本末尾
            edAuthCode.setSelection(edAuthCode.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void postVipInfo() {
        try {

            // Each value is built with "" + getter, so a null getter result is sent as the text
            // "null" rather than left out.
            VipPostBodyBean vipPostBodyBean = new VipPostBodyBean();
            vipPostBodyBean.setOPER("EDIT");
            if (vipBodyDetailBean != null) {
                vipPostBodyBean.setADR_DETAIL("" + vipBodyDetailBean.getAdr_detail());
                vipPostBodyBean.setELABEL_NAME("" + vipBodyDetailBean.getElabel_name());
            }
            vipPostBodyBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            vipPostBodyBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            // The issuing mall is set to the current mall from the stored settings, the same value
            // as MALL_ID.
            vipPostBodyBean.setISSUE_MALL_ID("" + SPUtils.getString("mall_id", ""));
            vipPostBodyBean.setISSUE_MALL_NAME("" + SPUtils.getString("mall_name", ""));
            vipPostBodyBean.setVIP_ID("" + vipBodyDetailBean.getVip_id());
            vipPostBodyBean.setVIP_NAME("" + vipBodyDetailBean.getVip_name());
            // A blank field sends an empty password string; otherwise the text is sent as typed.
            if (TextUtils.isEmpty(edAuthCode.getText().toString())) {
                vipPostBodyBean.setVIP_PSW(""); //KP密码
            } else {
                vipPostBodyBean.setVIP_PSW("" + edAuthCode.getText().toString()); //KP密码
            }

            vipPostBodyBean.setPHONE("" + vipBodyDetailBean.getPhone());
            // The state id is fixed, and ID_CARD below is always sent empty, whatever the member
            // data holds.
            vipPostBodyBean.setSTATE_ID("10003"); //状态
            vipPostBodyBean.setSEX_ID("" + vipBodyDetailBean.getSex_id());
            vipPostBodyBean.setSEX_LNG("" + vipBodyDetailBean.getSex_lng());
            vipPostBodyBean.setVIP_BIR_TYPE_ID("" + vipBodyDetailBean.getVip_bir_type_id());
            vipPostBodyBean.setCL_AMT("" + vipBodyDetailBean.getCl_amt());
            vipPostBodyBean.setCL_TYPE_ID("" + vipBodyDetailBean.getCl_type_id());
            vipPostBodyBean.setREC_VIP_ID("" + vipBodyDetailBean.getRec_vip_id());
            vipPostBodyBean.setCLS_ID("" + vipBodyDetailBean.getCls_id());
            vipPostBodyBean.setID_CARD("");
            vipPostBodyBean.setVIP_BIR("" + vipBodyDetailBean.getVip_bir());
            vipPostBodyBean.setREMARK("" + vipBodyDetailBean.getRemark());
            vipPostBodyBean.setIMG_URL("" + vipBodyDetailBean.getImg_url());

            Gson gson = new Gson();
            String content = gson.toJson(vipPostBodyBean);

            // Unlike the points dialog, this call passes false as the fourth argument and uses
            // getContext() as the context.
            RetrofitUtils.setPostAuditApi("VIP_INFO", content, getContext(), false
                    , new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String result) {
                            try {
                                showTostView("" + getContext().getString(R.string.保存成功));
                                if (onVipRechargeListener != null) {
                                    // This dialog never has a reply bean, so the listener always
                                    // gets null.
                                    onVipRechargeListener.onRechargeResult(null);
                                }
                            } catch (Exception e) {
                                LogUtil.e("USER_LOGIN错误：" + e.getMessage());
                            }
                        }

                        @Override
                        public void Error(String error) {
                            // Errors are only shown as a toast; the typed password stays in the
                            // field for another try.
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

    /**
     * Exceptions from dismiss are ignored so the close buttons cannot crash the host.
     */
    public void finishDialog(){
        try {
            this.dismiss();
        }catch (Exception e){}
    }

    public void setOnVipRechargeListener(OnVipRechargeListener onVipRechargeListener) {
        this.onVipRechargeListener = onVipRechargeListener;
    }

    private void initView(View view) {}

    /**
     * Listeners must handle a null argument, since postVipInfo always passes null.
     */
    public interface OnVipRechargeListener {
        void onRechargeResult(VipCzBodyBean vipCzBodyBean);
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
