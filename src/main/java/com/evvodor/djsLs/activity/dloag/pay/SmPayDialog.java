/*
 * Shows a payment-entry dialog from dialog_sm_pay in which the amount is typed into edSrk with an
 * SmPayKeyboard that is part of the layout. getLayoutResId inflates the layout into the view
 * field. initViews then resolves the widgets from that view, passes edSrk to
 * disableKeyBoardShowHideInput and gives edSrk to the keyboard. onClick either closes the dialog
 * or deletes one character before the cursor. finishDialog dismisses the dialog and drops the held
 * view and activity.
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

public class SmPayDialog extends BaseDialog {
    public TextView tex1Title;
    public TextView textView3;
    public ConstraintLayout constraintLayout6;
    public ImageView imgGb;
    public TextView txDskTx;
    public TextView txDskPrice;
    public EditText edSrk;
    public ImageView imgClear;
    public LinearLayout linSrk;
    public SmPayKeyboard smPayKeyBoard;
    public TextView textView42;
    public TextView txRgHd;
    public LinearLayout linJzSb;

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
    /**
     * Used only as the inflation context in getLayoutResId and cleared by finishDialog.
     */
    private Activity activity;

    public SmPayDialog(Activity activity) {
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
        view = View.inflate(activity, R.layout.dialog_sm_pay, null);
        return view;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        try {
            initView();

            // These calls depend on initView having assigned edSrk and smPayKeyBoard first; if
            // either is still null, the resulting exception is caught and logged below.
            this.disableKeyBoardShowHideInput(edSrk);
            // From here on the keyboard's target is edSrk.
            smPayKeyBoard.setEditText(edSrk);

        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgGb:
            case R.id.txQuxiao:

                finishDialog();
                break;
            // Works as a backspace that removes the character just left of the cursor. For
            // example, with text "125" and the cursor at 3, delete(2, 3) leaves "12".
            case R.id.img_clear:
                int index = edSrk.getSelectionStart();
                // This skips the deletion when the cursor is at the start (0), and also when
                // getSelectionStart reports -1 because there is no cursor.
                if (index > 0) {
                    edSrk.getText().delete(index - 1, index);
                }
                break;

        }
    }

    /**
     * If dismiss throws, the exception is swallowed and the references are left in place.
     */
    public void finishDialog() {
        try {
            this.dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Lookups run in order, and any exception ends the block silently, so later fields stay
        // null.
        try {
            tex1Title = view.findViewById(R.id.tex1_title);
            textView3 = view.findViewById(R.id.textView3);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);
            imgGb = view.findViewById(R.id.imgGb);
            txDskTx = view.findViewById(R.id.txDskTx);
            txDskPrice = view.findViewById(R.id.txDskPrice);
            edSrk = view.findViewById(R.id.edSrk);
            imgClear = view.findViewById(R.id.img_clear);
            linSrk = view.findViewById(R.id.linSrk);
            smPayKeyBoard = view.findViewById(R.id.smPayKeyBoard);
            textView42 = view.findViewById(R.id.textView42);
            txRgHd = view.findViewById(R.id.txRgHd);
            linJzSb = view.findViewById(R.id.linJzSb);

            // Only the close icon and the clear icon get this dialog as their click listener here.
            imgGb.setOnClickListener(this);
            imgClear.setOnClickListener(this);
        } catch (Exception e) {
        }
    }
}
