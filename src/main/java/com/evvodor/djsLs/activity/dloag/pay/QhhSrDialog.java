/*
 * Shows an entry dialog that is prefilled with flowNo and typed on a PriceKeyboard. Any keyboard
 * click passes the current text to onClickSuccess and closes the dialog; the close icon closes it
 * without a callback. Unlike NumZlZcDialog, an empty entry is passed through. Closing nulls the
 * view and the activity, so the instance is single-use.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.LogUtil;

public class QhhSrDialog extends BaseDialog {
    private android.app.Activity activity;
    private android.view.View view;
    public  ImageView imgGb;
    public  TextView txTitle;
    public  EditText edSrk;
    public  PriceKeyboard keyBoard;
    public  LinearLayout linZfJp;
    public  LinearLayout constraintLayout6;
    public  LinearLayout linSrk;
    /**
     * Initial text for the field; when it is empty, the field starts blank.
     */
    private String flowNo;

    public OnDialogClickLiner onDialogClickLiner;

    /**
     * Returns this so it can be chained after the constructor.
     */
    public QhhSrDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    public QhhSrDialog(Activity activity,String flowNo) {
        super(activity);
        this.activity = activity;
        this.flowNo=flowNo;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_qhh_sr, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            // System input is disabled so that the PriceKeyboard is the only way to type into
            // edSrk.
            this.disableKeyBoardShowHideInput(edSrk);
            keyBoard.setEditText(edSrk);
            setOnFocusChangeListener(edSrk);

            // The prefilled value is selected in full, so it shows highlighted when the dialog
            // opens.
            if(!TextUtils.isEmpty(flowNo)){
                edSrk.setText(flowNo);
                edSrk.selectAll();
            }
            keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    // Each keyboard click is treated as confirm: the text, even if empty, goes to
                    // the listener, and then the dialog closes.
                    try {
                        if(onDialogClickLiner!=null){
                            onDialogClickLiner.onClickSuccess(""+edSrk.getText().toString());
                        }
                        finishDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("错误:"+e.toString());
        }


    }



    /**
     * Keeps the keyboard bound to whichever field has focus.
     */
    private void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 获取焦点时更新 PriceKeyboard 的编辑框
                    keyBoard.setEditText(editText);
                }
            }
        });
    }

    /**
     * Dismisses the dialog and then clears the references; an exception from dismiss skips the
     * clearing and is swallowed.
     */
    public void finishDialog() {
        try {
            dismiss();
            view=null;
            activity=null;
        } catch (Exception ignored) {
        }
    }

    private void initView() {
        try {
            txTitle = view.findViewById(R.id.txTitle);
            imgGb = view.findViewById(R.id.imgGb);
            edSrk = view.findViewById(R.id.edSrk);
            linSrk = view.findViewById(R.id.linSrk);
            keyBoard = view.findViewById(R.id.keyBoard);
            linZfJp = view.findViewById(R.id.linZfJp);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);
            // Only the close icon is wired; no other view here is given a listener.
            imgGb.setOnClickListener(this);

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {

        // Closes the dialog without calling onDialogClickLiner.
        if (view.getId() ==  R.id.imgGb) {
            finishDialog();
        }

    }

    public interface OnDialogClickLiner {
        void onClickSuccess(String xsText);
    }
}
