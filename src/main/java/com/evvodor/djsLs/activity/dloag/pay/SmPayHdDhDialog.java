/*
 * A dialog that inflates its layout, binds an entry field (edSrkDh), a second field (edSrkBzxx)
 * and a custom SmPayKeyboard, and sends every tap through one onClick switch. getLayoutResId must
 * run before initViews, because initView finds each child in the stored view. edSrkDh gets input
 * from the keypad instead of the system keyboard, while a tap on edSrkBzxx opens the soft input.
 * Closing dismisses the dialog and drops the held view and activity.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.uView.SmPayKeyboard;
import com.evvodor.djsLs.util.LogUtil;

public class SmPayHdDhDialog extends BaseDialog {
    public TextView tex1Title;
    public TextView textView3;
    public ConstraintLayout constraintLayout6;
    public TextView txDskTx;
    public TextView txDskPrice;
    public EditText edSrkDh;
    public ImageView imgClear;
    public LinearLayout linSrk;
    public TextView txZfdh;
    public TextView txBzxxTx;
    public EditText edSrkBzxx;
    public LinearLayout linSrkBzxx;
    public SmPayKeyboard smPayKeyBoard;

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * 获取宽/高基于屏幕宽/高的固定值
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private View view;
    private Activity activity;

    public SmPayHdDhDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * 获取对话框布局
     *
     * @return View
     */
    @Override
    protected View getLayoutResId() {
        // The null root means no parent layout params are applied; the result is kept in the view
        // field so initView can look up children.
        view = View.inflate(activity, R.layout.dialog_sm_zf_hd_dh, null);
        return view;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        try {
            initView();
            // The system input is turned off for edSrkDh before the keypad is attached to that
            // same field.
            this.disableKeyBoardShowHideInput(edSrkDh);
            smPayKeyBoard.setEditText(edSrkDh);

        } catch (Exception e) {
            // A lookup failure, such as a null view, is only logged, so fields after the failing
            // step stay null.
            LogUtil.e("错误:" + e.toString());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgGb:

                finishDialog();
                break;
            case R.id.img_clear:
                // Deletes the one character before the cursor: with "123" and the cursor at 3, "3"
                // is removed; at 0, or -1 with no selection, nothing changes.
                int index = edSrkDh.getSelectionStart();
                if (index > 0) {
                    edSrkDh.getText().delete(index - 1, index);
                }
                break;
            case R.id.edSrkBzxx:
                showSoftInput();
                break;
            case R.id.edSrkDh:
                // Repeats the setup from initViews on each tap of the field.
                disableKeyBoardShowHideInput(edSrkDh);
                smPayKeyBoard.setEditText(edSrkDh);
                break;
        }
    }

    public void finishDialog() {
        try {
            this.dismiss();
            // References are released after dismiss; any exception from these steps is swallowed.
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        tex1Title = view.findViewById(R.id.tex1_title);
        textView3 = view.findViewById(R.id.textView3);
        constraintLayout6 = view.findViewById(R.id.constraintLayout6);
        txDskTx = view.findViewById(R.id.txDskTx);
        txDskPrice = view.findViewById(R.id.txDskPrice);
        txZfdh = view.findViewById(R.id.txZfdh);
        edSrkDh = view.findViewById(R.id.edSrkDh);
        imgClear = view.findViewById(R.id.img_clear);
        linSrk = view.findViewById(R.id.linSrk);
        txBzxxTx = view.findViewById(R.id.txBzxxTx);
        edSrkBzxx = view.findViewById(R.id.edSrkBzxx);
        linSrkBzxx = view.findViewById(R.id.linSrkBzxx);
        smPayKeyBoard = view.findViewById(R.id.smPayKeyBoard);


        // The imgGb view is not kept in a field; only its listener is set, and all four listeners
        // route to this dialog's onClick.
        view.findViewById(R.id.imgGb).setOnClickListener(this);
        imgClear.setOnClickListener(this);
        edSrkBzxx.setOnClickListener(this);
        edSrkDh.setOnClickListener(this);
    }
}
