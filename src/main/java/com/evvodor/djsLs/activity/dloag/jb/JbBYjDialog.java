/*
 * Shows a dialog, inflated from dialog_jb_btc, with one input field fed by the on-screen
 * SmPayKeyboard, a close icon and a backspace icon. getLayoutResId inflates and keeps the root
 * view, initViews then looks up the children and binds the keyboard to the field, and onClick
 * handles the two icons. Callers can register an OnDialogClickLiner, which the shown code stores
 * but never calls.
 */
package com.evvodor.djsLs.activity.dloag.jb;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.uView.SmPayKeyboard;
import com.evvodor.djsLs.util.LogUtil;

public class JbBYjDialog extends BaseDialog {

    private View view;
    private Activity activity;
    public ImageView imgGb;
    public ConstraintLayout constraintLayout10;
    public TextView textView7;
    public EditText edMrXlSl;
    public ImageView imgDelMrXlSl;
    public SmPayKeyboard gqKeyBoard;

    public OnDialogClickLiner onDialogClickLiner;

    public void setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }

    public JbBYjDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected View getLayoutResId() {
        // The inflated root is kept in view because initView finds every child inside it, so
        // initViews depends on this having run first.
        view = View.inflate(activity, R.layout.dialog_jb_btc, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            // initView must come first, because the next three lines use edMrXlSl and gqKeyBoard.
            // If a lookup leaves either null, the resulting exception lands in the catch below and
            // is only logged.
            initView(view);
            disableKeyBoardShowHideInput(edMrXlSl);
            gqKeyBoard.setEditText(edMrXlSl);
            // The focus listener points the keyboard at the field again each time the field
            // regains focus.
            setOnFocusChangeListener(edMrXlSl);
        } catch (Exception e) {
            LogUtil.e("initViews错误:" + e.toString());
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.imgDelMrXlSl) {
            // Deletes the one character just before the cursor. With text "123" and the cursor at
            // 3, the range 2..3 is removed, leaving "12". At position 0 nothing is deleted.
            int note = edMrXlSl.getSelectionStart();
            if (note > 0) {  //光标前有字符时删除一个
                edMrXlSl.getText().delete(note - 1, note);
            }
        } else if (id == R.id.imgGb) {
            finishDialog();
        }
    }

    public void finishDialog() {
        try {
            // Any exception from dismiss is swallowed, so a failed dismiss never reaches the click
            // handler.
            dismiss();
        } catch (Exception e) {
        }
    }


    private void initView(View view) {
        try {
            imgGb = view.findViewById(R.id.imgGb);
            textView7 = view.findViewById(R.id.textView7);
            edMrXlSl = view.findViewById(R.id.edMrXlSl);
            imgDelMrXlSl = view.findViewById(R.id.imgDelMrXlSl);
            constraintLayout10 = view.findViewById(R.id.constraintLayout10);
            gqKeyBoard = view.findViewById(R.id.keyBoard);
            imgGb.setOnClickListener(this);
            imgDelMrXlSl.setOnClickListener(this);
        } catch (Exception e) {
        }

    }

    /*********
     * 输入框获得焦点时绑定自定义键盘
     *******************/
    private void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    gqKeyBoard.setEditText(editText);
                }
            }
        });
    }


}
