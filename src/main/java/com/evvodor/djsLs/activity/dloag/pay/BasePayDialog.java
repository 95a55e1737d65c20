/*
 * Amount-entry dialog driven by a NumberKeyboard in place of the system keyboard, reporting
 * through BaseDialogClickLiner. initViews binds widgets from the view that getLayoutResId
 * inflated, may prefill the amount from the shared SyFragment.tPosMasterCart, and labels the field
 * as refund or collection. The keyboard's bottom-right key validates and confirms, the close icon
 * cancels, and both paths end in finishDialog.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.uView.NumberKeyboard;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

public class BasePayDialog extends BaseDialog {
    //确定与关闭回调
    public BaseDialogClickLiner baseDialogClickLiner;
    public ImageView imgGb;
    public TextView txTitle;
    public TextView txSrkTx;
    public EditText edSrk;
    public LinearLayout linAmount;
    public NumberKeyboard smPayKeyBoard;
    public LinearLayout linZfJp;
    private String title = "";
    private View view;
    private Activity activity;

    public BasePayDialog(Activity activity, String title) {
        super(activity);
        this.activity = activity;
        this.title = title;
    }

    //设置确定与关闭回调
    public BasePayDialog setOnPaySuccessLiner(BaseDialogClickLiner baseDialogClickLiner) {
        this.baseDialogClickLiner = baseDialogClickLiner;
        return this;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_base_pay, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            //标题
            txTitle.setText("" + title);

            //禁用系统键盘
            disableKeyBoardShowHideInput(edSrk);
            //设置自定义键盘
            smPayKeyBoard.setEditText(edSrk);
            // With no current cart the field and its label keep their layout defaults; otherwise
            // the ckSkJeZdTrJsJeSrk setting decides whether the order amount is prefilled and
            // selected or the field starts empty.
            if (SyFragment.tPosMasterCart != null) {
                if (AppSettings.getInstance().ckSkJeZdTrJsJeSrk) {
                    edSrk.setText(SyFragment.tPosMasterCart.getOrdDsAmt());
                    edSrk.selectAll();
                } else {
                    edSrk.setText("");
                }

                // An io_mark of -1 selects the refund label; every other value, including 0, gets
                // the collection label.
                if (SyFragment.tPosMasterCart.getIo_mark() == -1) {
                    txSrkTx.setText("" + getContext().getString(R.string.退款金额Yuan_));
                } else {
                    txSrkTx.setText("" + getContext().getString(R.string.收款金额_));
                }
            }

            //确定输入监听
            smPayKeyBoard.setOnKeyBordClickListener(new NumberKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    // Example: "0" parses to 0 and is rejected with a toast; "12.5" passes, and
                    // the callback receives the text "12.5" as typed, not the parsed float.
                    if (view.getId() == R.id.key_right_buttom) {
                        //确定
                        float edJeSrk = NumberUtil.parseFloatScale2(edSrk.getText().toString());
                        if (edJeSrk <= 0) {
                            showTostView(getContext().getString(R.string.请输入正确的金额));
                            return;
                        }
                        if (baseDialogClickLiner != null)
                            baseDialogClickLiner.onSucessClick("" + edSrk.getText().toString());
                        finishDialog();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // The cancel callback fires before the dialog is dismissed.
        switch (v.getId()) {
            case R.id.imgGb://关闭
                if (baseDialogClickLiner != null) baseDialogClickLiner.onCancelClick();
                finishDialog();
                break;
        }
    }

    /**
     * Calls dismiss without checking isShowing, then clears view and activity; any exception is
     * swallowed.
     */
    public void finishDialog() {
        try {
            dismiss();
            // 最后释放引用
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            imgGb = view.findViewById(R.id.imgGb);
            txTitle = view.findViewById(R.id.txTitle);
            txSrkTx = view.findViewById(R.id.txSrkTx);
            edSrk = view.findViewById(R.id.edSrk);
            linAmount = view.findViewById(R.id.linAmount);
            smPayKeyBoard = view.findViewById(R.id.smPayKeyBoard);
            linZfJp = view.findViewById(R.id.linZfJp);

            // Only the close icon uses this click handler; confirmation arrives through the
            // keyboard's own listener.
            imgGb.setOnClickListener(this);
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

}
