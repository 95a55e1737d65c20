/*
 * A dialog in which the logged-in operator changes their own password. One click handler serves
 * the close and cancel controls, the three show/hide eye icons and the confirm button. On confirm
 * the three fields are trimmed and checked in order, and the first failed check shows its message
 * and stops the flow. If all checks pass, a "CHG" body is sent as JSON through RetrofitUtils under
 * the action USER_CHG_PSW. A successful reply only fires the ConfirmCallback, while error and
 * no-network replies are shown as toasts. initViews reads the view stored by getLayoutResId, and
 * onFinishDloag clears both view and activity, so the instance is not meant to be used again after
 * closing.
 */
package com.evvodor.djsLs.activity.dloag.mall;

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
import com.evvodor.djsLs.bean.post.PostLoginBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.ConfirmCallback;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

public class XgMmDialog extends BaseDialog implements View.OnClickListener {
    public TextView txProName;
    public ImageView imgGb;
    public EditText edOldPwd;
    public ImageView imgShowOldPwd;
    public EditText edNewPwd;
    public ImageView imgShowNewPwd;
    public EditText edConfirmPwd;
    public ImageView imgShowConfirmPwd;
    public TextView txCancel;
    public TextView txConfirm;
    public LinearLayout constraintLayout6;

    /**
     * Holds the inflated layout from getLayoutResId, and initViews looks up every child through
     * it. It is set to null in onFinishDloag.
     */
    private View view;
    /**
     * Used to inflate the layout and to read the validation strings in confirmChangePassword, so
     * it has to be non-null while the dialog is in use.
     */
    private Activity activity;

    //设置点击回调
    private ConfirmCallback confirmCallback;

    /**
     * The callback is fired only from the Success branch of the request. If it is left null, a
     * successful change gives no signal beyond the request itself.
     */
    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public XgMmDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected View getLayoutResId() {
        // Inflated with no parent, and the result is kept so that initViews can find its children.
        view = View.inflate(activity, R.layout.dialog_zh_mm, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            edOldPwd = view.findViewById(R.id.edOldPwd);
            imgShowOldPwd = view.findViewById(R.id.imgShowOldPwd);
            edNewPwd = view.findViewById(R.id.edNewPwd);
            imgShowNewPwd = view.findViewById(R.id.imgShowNewPwd);
            edConfirmPwd = view.findViewById(R.id.edConfirmPwd);
            imgShowConfirmPwd = view.findViewById(R.id.imgShowConfirmPwd);
            txCancel = view.findViewById(R.id.txCancel);
            txConfirm = view.findViewById(R.id.txConfirm);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);

            imgGb.setOnClickListener(this);
            imgShowOldPwd.setOnClickListener(this);
            imgShowNewPwd.setOnClickListener(this);
            imgShowConfirmPwd.setOnClickListener(this);
            txCancel.setOnClickListener(this);
            txConfirm.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon falls through to the cancel case, so both controls end the dialog the
            // same way.
            case R.id.imgGb://关闭
            case R.id.txCancel:
                onFinishDloag();
                break;
            case R.id.imgShowOldPwd:
                togglePasswordVisibility(edOldPwd, imgShowOldPwd);
                break;
            case R.id.imgShowNewPwd:
                togglePasswordVisibility(edNewPwd, imgShowNewPwd);
                break;
            case R.id.imgShowConfirmPwd:
                togglePasswordVisibility(edConfirmPwd, imgShowConfirmPwd);
                break;
            case R.id.txConfirm:
                confirmChangePassword();
                break;
        }
    }

    /**
     * 切换密码显示/隐藏状态
     */
    private void togglePasswordVisibility(EditText editText, ImageView imageView) {
        try {
            // The whole input type is compared with the bare visible-password variation, which
            // matches only the value the else branch sets. Any other type, including the
            // class-plus-password value the first branch sets, counts as hidden, so the first tap
            // on a field that starts in some other type makes it visible.
            if (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                // 当前是显示状态，切换为隐藏
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imageView.setImageResource(R.mipmap.ic_mm_yc); // 闭眼使用的图标
            } else {
                // 当前是隐藏状态，切换为显示
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imageView.setImageResource(R.mipmap.ic_mm_xs); // 睁眼使用的图标
            }
            // 光标始终置于最后一位
            editText.setSelection(editText.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认修改密码
     */
    private void confirmChangePassword() {
        try {
            // Trimming means a field holding only spaces counts as empty, and leading or trailing
            // spaces never reach the request.
            String oldPwd = edOldPwd.getText().toString().trim();
            String newPwd = edNewPwd.getText().toString().trim();
            String confirmPwd = edConfirmPwd.getText().toString().trim();

            // 验证输入
            if (TextUtils.isEmpty(oldPwd)) {
                showTostView(activity.getString(R.string.请输入旧密码));
                return;
            }

            if (TextUtils.isEmpty(newPwd)) {
                showTostView(activity.getString(R.string.请输入新密码));
                return;
            }

            if (TextUtils.isEmpty(confirmPwd)) {
                showTostView(activity.getString(R.string.请再次输入新密码));
                return;
            }

            // Both values are already trimmed, so "abc " and "abc" count as equal here.
            if (!newPwd.equals(confirmPwd)) {
                showTostView(activity.getString(R.string.两次输入的新密码不一致));
                return;
            }

            // 调用接口执行修改密码操作
            String user_id = SPUtils.getString("user_id", "");//操作员ID
            // Only the old password is passed on, and postUserChgPsw reads the new one from the
            // field again.
            postUserChgPsw(user_id, oldPwd);

        } catch (Exception e) {
            e.printStackTrace();
            showTostView("操作失败，请重试");
        }
    }

    /**
     * user_id and chg_user_id are the same, so the operator changes their own password. old_psw is
     * the trimmed value passed in, and new_psw is read again from the field and trimmed the same way.
     */
    private void postUserChgPsw(String user_id, String oldPwd) {
        try {
            PostLoginBean body = new PostLoginBean();
            body.setOper("CHG");
            // The "" + prefix turns a null into the four-character text "null" instead of
            // throwing.
            body.setUser_id("" + user_id);
            body.setChg_user_id("" + user_id);
            body.setOld_psw("" + oldPwd);
            body.setNew_psw("" + edNewPwd.getText().toString().trim());

            String json = new Gson().toJson(body);
            RetrofitUtils.setPostAdMain("USER_CHG_PSW", json, getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        // The dialog does not close here, so closing after success is left to the
                        // callback.
                        if (confirmCallback != null) confirmCallback.onConfirm();
                    } catch (Exception e) {
                        LogUtil.e("USER_LOGIN错误：" + e.getMessage());
                    }
                }

                @Override
                public void Error(String value) {
                    // The text supplied by RetrofitUtils is shown unchanged.
                    showTostView(value);
                }

                @Override
                public void ErrorTokenFail(String message) {

                }

                @Override
                public void ErrorNoNetWork(String value) {
                    showTostView(value);
                }
            });
        } catch (Exception e) {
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

    public void onFinishDloag() {
        try {
            // cancel runs only while the dialog is visible, but the references below are cleared
            // either way.
            if (isShowing()) {
                cancel();
            }
            // 最后释放引用
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            // The isShowing guard keeps a second show call on an open dialog from reaching
            // BaseDialog.
            if (!isShowing()) super.show();
        } catch (Exception e) {
        }
    }

}
