/*
 * Shows an input field that is driven by an on-screen BaseKeyboard in the layout rather than the
 * system keyboard. getLayoutResId inflates the layout into view, and initViews then looks up its
 * widgets there. initViews wires the close and delete images to onClick by passing this, so
 * BaseDialog must supply the View.OnClickListener type. The close image dismisses the dialog, and
 * the delete image removes one character before the cursor.
 */
package com.evvodor.djsLs.activity.dloag.dd;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.uView.BaseKeyboard;
import com.evvodor.djsLs.util.LogUtil;

public class TkBjJgDialog extends BaseDialog {

    private View view;

    public TkBjJgDialog(Activity activity) {
        super( activity);
        this.activity=activity;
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
        // Inflated with the stored activity; initViews reads every widget from this view.
        view= View.inflate(activity, R.layout.dialog_tk_xg,null);
        return view;
    }



    public TextView txTitle;
    public ImageView imgGb;
    public EditText edSrk;
    public ImageView imgTg;
    public LinearLayout linSrk;
    public BaseKeyboard baseKeyboard;

    private Activity activity;

    @Override
    protected void initViews() {
        try {
            txTitle = (TextView)view.findViewById(R.id.txTitle);
            imgGb = (ImageView)view.findViewById(R.id.imgGb);
            edSrk = (EditText)view.findViewById(R.id.edSrk);
            imgTg = (ImageView)view.findViewById(R.id.imgTg);
            linSrk = (LinearLayout)view.findViewById(R.id.linSrk);
            baseKeyboard = (BaseKeyboard)view.findViewById(R.id.baseKeyboard);

            imgGb.setOnClickListener(this);
            imgTg.setOnClickListener(this);

            // 自定义非系统的键盘
            disableKeyBoardShowHideInput(edSrk);
            baseKeyboard.setEditText(edSrk);
        } catch (Exception e) {
            // Setup errors are only logged, which leaves any later widgets unset.
            LogUtil.e("错误:"+e.toString());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgGb) {
            finishDialog();
        } else if (id == R.id.imgTg) {// （框内有输入内容，点击删除1个输入）
            int cursorPos = edSrk.getSelectionStart();
            // The guard skips a cursor at 0 and the value -1 when there is no selection. Text
            // "123" with the cursor at 3 loses index 2 and becomes "12". With a range selected,
            // only the character before the range's start is removed.
            if (cursorPos > 0) {
                edSrk.getText().delete(cursorPos - 1, cursorPos); }
        }
    }

    /**
     * 方法名：finishDialog
     * 方法说明：隐藏当前Dialog
     */
    public void finishDialog() {
        try {
            dismiss();
        } catch (Exception e) {

        }
    }
}
