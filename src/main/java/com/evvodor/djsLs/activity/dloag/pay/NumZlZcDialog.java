/*
 * Shows a numeric entry dialog that displays a starting change amount and, as the user types,
 * updates a label with that amount minus the entered value. A keyboard click hands the entered
 * text to onSucessClick and closes the dialog; the close icon calls onCancelClick and closes it.
 * Nothing is sent when the field is empty. Closing nulls the activity and the view, so an instance
 * is not meant to be shown again.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.uView.KeyBoardDialogClickLiner;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.NumberUtil;

public class NumZlZcDialog extends BaseDialog implements View.OnClickListener{
    private Activity activity;
    private View view;
    /**
     * Base amount from which each entered value is subtracted for the label.
     */
    private float oldZlJe;
    private String title;
    private String content;
    /**
     * Optional; when it is null, confirm and close just dismiss the dialog.
     */
    private KeyBoardDialogClickLiner tostDialogClickLiner;
    public ImageView imgGb;
    public EditText edSrk;
    public PriceKeyboard keyBoard;
    public LinearLayout linZfJp;
    public TextView txZhaoLin,txProName;
    public LinearLayout constraintLayout6;
    public LinearLayout linSrk;

    /**
     * Returns this so it can be chained after the constructor.
     */
    public NumZlZcDialog setTostDialogClickLiner(KeyBoardDialogClickLiner tostDialogClickLiner) {
        this.tostDialogClickLiner = tostDialogClickLiner;
        return this;
    }


    public NumZlZcDialog(Activity activity,float oldZlJe,String title,String content) {
        super(activity);
        this.activity = activity;
        this.title=title;
        this.content=content;
        this.oldZlJe=oldZlJe;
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
        view = View.inflate(activity, R.layout.dialog_zl_zc_board, null);
        return view;
    }

    @Override
    protected void initViews() {

        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            edSrk = view.findViewById(R.id.edSrk);
            linSrk = view.findViewById(R.id.linSrk);
            txZhaoLin= view.findViewById(R.id.txZhaoLin);
            keyBoard = view.findViewById(R.id.keyBoard);
            linZfJp = view.findViewById(R.id.linZfJp);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);
            imgGb.setOnClickListener(this);

            // Blocks the system input so that only the PriceKeyboard edits edSrk.
            this.disableKeyBoardShowHideInput(edSrk);
            keyBoard.setEditText(edSrk);
            // A preset value is selected in full, so the whole entry is highlighted from the
            // start.
            if(!TextUtils.isEmpty(content)){
                edSrk.setText(""+content);
                edSrk.selectAll();
            }

            if(!TextUtils.isEmpty(title)){
                txProName.setText(""+title);
            }

            // The label starts with the unreduced amount, before any text change.
            txZhaoLin.setText(""+ NumberUtil.bolTwo(oldZlJe));

            edSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // An empty field shows "0.00", without the currency prefix that the other
                        // path adds.
                        if(TextUtils.isEmpty(s.toString())){
                            txZhaoLin.setText("0.00");
                            return;
                        }

                        // Both the entry and the difference are parsed with parseFloatScale2;
                        // entering 3.5 against 10 gives 6.5, which is shown after the fYuan
                        // prefix.
                        float bd= NumberUtil.parseFloatScale2(s.toString());
                        float je= NumberUtil.parseFloatScale2(oldZlJe-bd);
                        String str= activity.getString(R.string.fYuan)+""+NumberUtil.bolTwo(je);
                        txZhaoLin.setText(""+str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    // An empty entry shows a message and keeps the dialog open, so the listener
                    // never receives an empty string.
                    if(TextUtils.isEmpty(edSrk.getText().toString())){
                        showTostView(""+getContext().getString(R.string.输入值不能为空));
                        return;
                    }
                    if(tostDialogClickLiner!=null){
                        tostDialogClickLiner.onSucessClick(""+edSrk.getText().toString());
                    }

                    // Closes the dialog after the listener has run, even when no listener is set.
                    onFinishDloag();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {

        // Only the close icon is handled; it reports a cancel before closing.
        if (view.getId() ==  R.id.imgGb) {
            if(tostDialogClickLiner!=null){
                tostDialogClickLiner.onCancelClick();
            }

            onFinishDloag();

        }

    }

    /**
     * Cancels only a dialog that is showing, then drops the activity and view references; later
     * use of either, such as the fYuan lookup, would throw.
     */
    public void onFinishDloag() {
        try {
            if (isShowing()) {
                this.cancel();
            }
            view=null;
            activity=null;
        } catch (Exception ignored) {
        }
    }


    /**
     * Skips a second show while the dialog is already visible, and swallows exceptions raised by
     * super.show.
     */
    @Override
    public void show() {
        try {
            if (!isShowing()) {
                super.show();
            }
        } catch (Exception ignored) {
        }
    }

}
