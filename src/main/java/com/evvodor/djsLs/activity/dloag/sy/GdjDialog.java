/*
 * Shows a dialog for changing the unit price of one cart line. It inflates dialog_gai_price, binds
 * its widgets, fills them from the T_Pos_Detail_Cart given to the constructor and points the
 * PriceKeyboard at the price field. From then on, each edit of that field recomputes the shown
 * line total as the new price times the line's quantity. initViews relies on getLayoutResId having
 * already stored the inflated view, because initView looks every widget up on it. The close icon
 * ends the dialog through finishDialog, which also drops the held view and activity.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

public class GdjDialog extends BaseDialog {
    public TextView txProName;
    public TextView txProId;
    public ImageView imgGb;
    public TextView txYj;
    public EditText edSrk;
    public EditText edGjBz;
    public LinearLayout linSrk;
    public TextView txZhYsTx;
    public TextView txZhYins;
    public PriceKeyboard keyBoard;
    public LinearLayout constraintLayout6;
    public OnDialogClickLiner onDialogClickLiner;

    public GdjDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    public T_Pos_Detail_Cart t_Pos_Detail;//需要修改点单项

    /**
     * The cart line may be null; every use below checks for it, so the dialog then opens with
     * blank fields and the total only changes to 0.00 when the price field is emptied.
     */
    public GdjDialog(Activity activity, T_Pos_Detail_Cart t_Pos_Detail) {
        super(activity);
        this.activity = activity;
        this.t_Pos_Detail = t_Pos_Detail;
    }

    private Activity activity;
    private View view;

    @Override
    protected View getLayoutResId() {
        // Inflated with no parent and kept in a field, because initView finds every child widget
        // through this view.
        view = View.inflate(activity, R.layout.dialog_gai_price, null);
        return view;
    }

    @Override
    protected void initViews() {
        // A failure anywhere in setup is logged here instead of crashing, so a missing widget
        // leaves the dialog only partly wired.
        try {
            initView();
            disableKeyBoardShowHideInput(edSrk);
            // The keyboard is bound to the price field up front, so it works before the field
            // first gains focus; the focus listener rebinds it on later focus gains.
            keyBoard.setEditText(edSrk);
            setOnFocusChangeListener(edSrk);
            if (t_Pos_Detail != null) {
                txProName.setText(t_Pos_Detail.getPro_name());
                txProId.setText(t_Pos_Detail.getSku_id());
                txYj.setText(NumberUtil.paseNumber(t_Pos_Detail.getPro_price_orig()));
                edSrk.setText(NumberUtil.bolTwo(t_Pos_Detail.getPro_price()));
                txZhYins.setText(NumberUtil.bolTwo(t_Pos_Detail.getReal_price_total()));
                edGjBz.setText(t_Pos_Detail.getRemark());
                // Runs after all setText calls, so the selection covers the final prefilled price.
                edSrk.selectAll();
            }
            // The watcher is added after prefilling, so the initial setText does not trigger a
            // recompute and the stored real_price_total is what shows first.
            edSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().length() > 0) {//非空
                        if (t_Pos_Detail != null) {//直接定义金额
                            // Example: typing 12.5 on a line whose quantity is 2 gives 12.5 * 2 =
                            // 25.0, which bolTwo then formats for display.
                            float pro_price = NumberUtil.parseFloatScale4(edSrk.getText().toString());//改后价格
                            float pro_num = NumberUtil.parseFloatScale3(t_Pos_Detail.getPro_num());//商品数量
                            float realPrice = pro_price * pro_num;
                            txZhYins.setText(NumberUtil.bolTwo(realPrice));
                        }
                    } else {//空
                        // An empty field shows 0.00 whether or not a cart line is present.
                        txZhYins.setText("0.00");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });


            // showSoftInput is called on both gaining and losing focus of the remark field, since
            // hasFocus is not checked.
            edGjBz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    showSoftInput();
                }
            });
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * 手动 写属性变化去到指定监听器
     */
    private void setOnFocusChangeListener(final EditText editText) {
        // Only a gain of focus rebinds the keyboard; losing focus leaves it pointed at the last
        // field.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyBoard.setEditText(editText);
                }
            }
        });
    }

    /**
     * Dismisses first, then clears the view and activity references; any exception from these
     * steps is ignored.
     */
    public void finishDialog() {
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    /**
     * 初始化控件
     */

    private void initView() {
        // Exceptions are swallowed silently here, so a failed lookup leaves its field null and
        // only surfaces as the error logged by initViews.
        try {
            txProName = view.findViewById(R.id.txProName);
            txProId = view.findViewById(R.id.txProId);
            imgGb = view.findViewById(R.id.imgGb);
            txYj = view.findViewById(R.id.txYj);
            edSrk = view.findViewById(R.id.edSrk);
            edGjBz = view.findViewById(R.id.edGjBz);
            linSrk = view.findViewById(R.id.linSrk);
            txZhYsTx = view.findViewById(R.id.txZhYsTx);
            txZhYins = view.findViewById(R.id.txZhYins);
            keyBoard = view.findViewById(R.id.keyBoard);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);
            imgGb.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the close icon is handled; every other id falls through with no effect.
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 设计尺寸 单位dip
     */
    @Override
    public float getSizeInDp() {
        return 0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


}
