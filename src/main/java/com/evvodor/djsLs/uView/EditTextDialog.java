/*
 * A dialog that shows a title and a prefilled text field and hands the edited text back through a
 * KeyBoardDialogClickLiner. getLayoutResId inflates the layout and keeps it in view, and initViews
 * looks up every widget in it, so view must be set before initViews runs. When keyBoard reports a
 * click, an empty field only shows a message; otherwise the text is reported and the dialog
 * closes. The imgGb icon reports a cancel. Both paths end in onFinishDloag.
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

/**
 * 显示编辑视图
 */
public class EditTextDialog extends BaseDialog  implements View.OnClickListener {

    private Activity activity;
    private String title ,content;
    private View view;
    /**
     * Optional listener; each callback is skipped when it is null, and the dialog still closes.
     */
    private KeyBoardDialogClickLiner tostDialogClickLiner;

    public TextView txProName;
    public ImageView imgGb;
    public EditText edSrk;
    public LinearLayout linSrk;
    public DiloagNoDianBoard keyBoard;
    public LinearLayout constraintLayout6;


    /**
     * Returns this so the listener can be chained after the constructor and before show.
     */
    public EditTextDialog setTostDialogClickLiner(KeyBoardDialogClickLiner tostDialogClickLiner) {
        this.tostDialogClickLiner = tostDialogClickLiner;
        return this;
    }
    /**
     * title and content may be null or empty; initViews then leaves that widget's text as the
     * layout has it.
     */
    public EditTextDialog(Activity activity,String title , String content) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.content = content;

    }

    @Override
    protected View getLayoutResId() {
        // Stored because initViews finds every widget through this same instance.
        view= View.inflate(activity, R.layout.dialog_no_dian_board,null);
        return view;
    }

    @Override
    protected void initViews() {
        try {

            txProName =  view.findViewById(R.id.txProName);
            imgGb =  view.findViewById(R.id.imgGb);
            edSrk =  view.findViewById(R.id.edSrk);
            linSrk =  view.findViewById(R.id.linSrk);
            keyBoard =  view.findViewById(R.id.keyBoard);
            constraintLayout6 =  view.findViewById(R.id.constraintLayout6);

            imgGb.setOnClickListener(this);
            // The field is bound to keyBoard, which supplies its input.
            disableKeyBoardShowHideInput(edSrk);
            keyBoard.setEditText(edSrk);
            // Existing content is fully selected when the dialog opens.
            if(!TextUtils.isEmpty(content)){
                edSrk.setText(""+content);
                edSrk.selectAll();
            }
            if(!TextUtils.isEmpty(title)){
                txProName.setText(""+title);
            }

            keyBoard.setOnKeyBordClickListener(new DiloagNoDianBoard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {

                    // An empty field keeps the dialog open, so onSucessClick never receives an
                    // empty string.
                    if(TextUtils.isEmpty(edSrk.getText().toString())){
                        showTostView(""+getContext().getString(R.string.输入值不能为空));
                        return;
                    }
                    if(tostDialogClickLiner != null){
                        tostDialogClickLiner.onSucessClick(""+edSrk.getText().toString());
                    }
                    // Runs after the callback, so the listener sees the text while the dialog is
                    // still showing.
                    onFinishDloag();
                }
            });
        }catch (Exception e){}

    }
    @Override
    public void onClick(View v) {
        // imgGb is the only view registered with this listener.
        if(v.getId() == R.id.imgGb){
            //取消
            if(tostDialogClickLiner != null){
                tostDialogClickLiner.onCancelClick();
            }
            onFinishDloag();

        }
    }

    /**
     * 关闭按钮
     */
    public void onFinishDloag() {

        try {
            // The isShowing check lets this run again on a dialog that is already closed.
            if (isShowing()) {
                cancel();
            }
            // Drops the layout and activity references after cancelling.
            view = null;
            activity = null;
        } catch (Exception e) {}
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
    public void show() {
        try {
            // A second show while visible does nothing; errors from showing are swallowed.
            if (!isShowing()) {
                super.show();
            }
        } catch (Exception e) {}
    }
}
