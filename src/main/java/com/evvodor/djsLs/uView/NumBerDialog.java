/*
 * Shows a dialog with a title, a prefilled input field and a DiloagNoDianBoard keyboard that types
 * into that field. getLayoutResId inflates the layout and stores it in view, and initViews finds
 * its child views through that stored view, so getLayoutResId must run first. When the keyboard's
 * item listener fires with non-empty text, that text goes to the KeyBoardDialogClickLiner and the
 * dialog closes. A click on imgGb reports a cancel and closes the dialog. Both paths end in
 * onFinishDloag, which drops the held view and activity.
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

public class NumBerDialog extends BaseDialog implements View.OnClickListener {

    private Activity activity;
    private View view;
    private String title, content;

    /**
     * Optional; the submit path and the cancel path both check it for null before calling it.
     */
    private KeyBoardDialogClickLiner tostDialogClickLiner;

    public TextView txProName;
    public ImageView imgGb;
    public EditText edSrk;
    public LinearLayout linSrk;
    public DiloagNoDianBoard keyBoard;
    public LinearLayout constraintLayout6;

    /**
     * Returns this so the call can be chained, e.g. new NumBerDialog(a, t,
     * c).setTostDialogClickLiner(l).show().
     */
    public NumBerDialog setTostDialogClickLiner(KeyBoardDialogClickLiner tostDialogClickLiner) {
        this.tostDialogClickLiner = tostDialogClickLiner;
        return this;
    }

    public NumBerDialog(Activity activity, String title, String content) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.content = content;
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
        view = View.inflate(activity, R.layout.dialog_no_dian_board, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            edSrk = view.findViewById(R.id.edSrk);
            linSrk = view.findViewById(R.id.linSrk);
            keyBoard = view.findViewById(R.id.keyBoard);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);

            imgGb.setOnClickListener(this);
            disableKeyBoardShowHideInput(edSrk);
            keyBoard.setEditText(edSrk);
            // An empty or null content leaves the field blank; otherwise the whole prefilled text
            // is selected so the keyboard sees it as one range.
            if (!TextUtils.isEmpty(content)) {
                edSrk.setText("" + content);
                edSrk.selectAll();
            }

            // With an empty title the layout's own label text is kept.
            if (!TextUtils.isEmpty(title)) {
                txProName.setText("" + title);
            }
            keyBoard.setOnKeyBordClickListener(new DiloagNoDianBoard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    // Empty input shows a message and returns with the dialog still open, so the
                    // listener never receives an empty string.
                    if (TextUtils.isEmpty(edSrk.getText().toString())) {
                        showTostView("" + getContext().getString(R.string.输入值不能为空));
                        return;
                    }
                    if (tostDialogClickLiner != null) {
                        tostDialogClickLiner.onSucessClick("" + edSrk.getText().toString());
                    }
                    // Closes only after the listener has read the text, because onFinishDloag
                    // nulls view and activity.
                    onFinishDloag();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgGb) {
            if (tostDialogClickLiner != null) {
                tostDialogClickLiner.onCancelClick();
            }
            onFinishDloag();
        }
    }

    public void onFinishDloag() {
        try {
            // cancel is skipped if the dialog is already hidden, but the references are cleared
            // either way, so a second call only re-nulls them.
            if (isShowing()) {
                cancel();
            }
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            // Repeated show calls while visible do nothing; any exception thrown while showing is
            // swallowed.
            if (!isShowing()) {
                super.show();
            }
        } catch (Exception e) {
        }
    }

}
