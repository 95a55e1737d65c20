/*
 * Shows a titled input dialog whose field is filled through a PriceKeyboard, optionally starting
 * from a given value. getLayoutResId inflates the layout into view, and initViews depends on that
 * stored view to find its children. initViews then binds the keyboard to edSrk and rebinds it
 * whenever edSrk gains focus. When the keyboard's item listener fires, the current text is handed
 * to OnDialogClickLiner and the dialog is dismissed. The imgGb view dismisses the dialog without
 * notifying anyone, and finishDialog clears the stored view and activity after dismissing.
 */
package com.evvodor.djsLs.uView;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.util.LogUtil;

public class NumDiloag extends BaseDialog {

    public LinearLayout linZfJp;
    public TextView txTitle;
    public TextView txSrkTs;
    public ImageView imgGb;
    public EditText edSrk;
    public LinearLayout linSrk;
    public PriceKeyboard keyBoard;
    public LinearLayout constraintLayout6;

    private Activity activity;
    private View view;
    private String title, edTx;
    /**
     * Public and optional; when it is null, the keyboard action just closes the dialog.
     */
    public OnDialogClickLiner onDialogClickLiner;


    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Receives the raw field text, which can be empty because no check is made before the call.
     */
    public interface OnDialogClickLiner {
        void onClickSuccess(String numString);
    }

    public NumDiloag setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    /**
     * With this constructor edTx stays null, so the field starts empty.
     */
    public NumDiloag(Activity activity, String title) {
        super(activity);
        this.activity = activity;
        this.title = title;
    }

    public NumDiloag(Activity activity, String title, String edTx) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.edTx = edTx;
    }


    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_mm_sr, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            // initView must come first, because every step below uses the fields it assigns.
            initView();

            disableKeyBoardShowHideInput(edSrk);
            keyBoard.setEditText(edSrk);
            // Rebinding on focus points the keyboard back at edSrk whenever that field regains
            // focus.
            setOnFocusChangeListener(edSrk);
            if (!TextUtils.isEmpty(title)) {
                txTitle.setText(title);
            }
            if (!TextUtils.isEmpty(edTx)) {
                // Unlike the other dialogs here, the prefilled text is not selected, so keys
                // insert at the cursor instead of replacing it.
                edSrk.setText(edTx);
            }

            keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    try {
                        if (onDialogClickLiner != null) {
                            onDialogClickLiner.onClickSuccess(edSrk.getText().toString());
                        }
                        // finishDialog runs after the callback, so the listener still sees a live
                        // field.
                        finishDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // A failure while wiring is only logged, and the dialog stays on screen partly set up.
            LogUtil.e("错误:" + e.toString());
        }

    }

    private void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    keyBoard.setEditText(editText);
                }
            }
        });
    }

    /**
     * dismiss is called without an isShowing check; view and activity are nulled afterwards, so
     * getLayoutResId cannot reuse them.
     */
    public void finishDialog() {
        try {
            this.dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            txTitle = view.findViewById(R.id.txTitle);
            txSrkTs = view.findViewById(R.id.txSrkTs);
            imgGb = view.findViewById(R.id.imgGb);
            edSrk = view.findViewById(R.id.edSrk);
            linSrk = view.findViewById(R.id.linSrk);
            keyBoard = view.findViewById(R.id.keyBoard);
            linZfJp = view.findViewById(R.id.linZfJp);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);

            // If any lookup throws, the exception is dropped and the fields after it stay null,
            // which initViews then hits.
            imgGb.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        // Closing through imgGb never calls onDialogClickLiner.
        if (view.getId() == R.id.imgGb) {
            finishDialog();
        }
    }
}
