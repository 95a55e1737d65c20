/*
 * Lets the user change the quantity of one cart line. initViews binds the views, points the
 * PriceKeyboard at edSrk, and shows the original quantity in txYsl while seeding edSrk with the
 * same value. A text watcher then multiplies the line's unit price by each new quantity to preview
 * the total in txZhYins. ckChengZong mirrors the shared preference "jjc_zd_qz": for lines whose
 * price_way_id is "10080" it is loaded from the preference (default true), otherwise it is shown
 * unchecked, and each click writes its state back. Focus handling and closing work as in
 * GjYhDialog.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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
import com.evvodor.djsLs.util.SPUtils;

public class GslDialog extends BaseDialog {
    public TextView txProName;
    public TextView txProId;
    public ImageView imgGb;
    public TextView txYsl;
    public EditText edSrk;
    public LinearLayout linSrk;
    public TextView txCz;
    public CheckBox ckChengZong;
    public TextView txZhYsTx;
    public TextView txZhYins;
    public PriceKeyboard keyBoard;
    public LinearLayout constraintLayout6;
    public OnDialogClickLiner onDialogClickLiner;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public GslDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    /**
     * May be null; every use in this class checks it, so a null line leaves the fields at their
     * layout defaults.
     */
    public T_Pos_Detail_Cart t_Pos_Detail;//需要修改点单项

    public GslDialog(Activity activity, T_Pos_Detail_Cart t_Pos_Detail) {
        super(activity);
        this.activity = activity;
        this.t_Pos_Detail = t_Pos_Detail;
    }

    private Activity activity;
    private View view;

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_gai_num, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            disableKeyBoardShowHideInput(edSrk);
            keyBoard.setEditText(edSrk);
            setOnFocusChangeListener(edSrk);
            if (t_Pos_Detail != null) {
                txProName.setText(t_Pos_Detail.getPro_name());
                txProId.setText(t_Pos_Detail.getSku_id());
                // txYsl keeps the original quantity on screen while edSrk is edited, so the old
                // and new quantities can be compared.
                txYsl.setText(NumberUtil.paseNumber(t_Pos_Detail.getPro_num()));
                edSrk.setText(NumberUtil.paseNumber(t_Pos_Detail.getPro_num()));
                txZhYins.setText(NumberUtil.bolTwo(t_Pos_Detail.getReal_price_total()));
                edSrk.selectAll();
                // The preference is consulted only for this price way. Every other line starts
                // unchecked whatever value is stored.
                if ("10080".equals(t_Pos_Detail.getPrice_way_id())) {//计价称
                    ckChengZong.setChecked(SPUtils.getBoolean("jjc_zd_qz", true));//计价称（重量）
                } else {
                    ckChengZong.setChecked(false);
                }
            }
            // The watcher is added after the seeding setText calls, so the preview starts at the
            // stored real total rather than a recomputed one.
            edSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().length() > 0) {//非空
                        if (t_Pos_Detail != null) {
                            // Worked example: a unit price of 3.5 and an entered quantity of 2
                            // give 7.0. That float is passed as the string "7.0" to the formatter
                            // chosen by price way.
                            float pro_price = NumberUtil.parseFloatScale4(t_Pos_Detail.getPro_price());//商品单价
                            float pro_num = NumberUtil.parseFloatScale3(edSrk.getText().toString());;//商品数量
                            float realPrice = pro_price * pro_num;
                            // Lines with price way "10080" are formatted by
                            // parseFloatJzMlStringScale2, and all others by
                            // parseFloatMlSzStringScale2.
                            if ("10080".equals(t_Pos_Detail.getPrice_way_id())) {//计价称
                                txZhYins.setText("" + NumberUtil.parseFloatJzMlStringScale2(realPrice + ""));
                            } else {
                                txZhYins.setText(NumberUtil.parseFloatMlSzStringScale2(realPrice + ""));
                            }
                        }
                    } else {//空
                        // An empty field shows the literal "0.00" instead of a computed value.
                        txZhYins.setText("0.00");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });


        } catch (Exception e) {
            // Any setup failure is logged, and statements after the failing one do not run.
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * 手动 写属性变化去到指定监听器
     */
    private void setOnFocusChangeListener(final EditText editText) {
        // Only edSrk is passed here, so the keyboard is pointed back at it whenever it regains
        // focus.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyBoard.setEditText(editText);
                }
            }
        });
    }

    public void finishDialog() {
        try {
            // Clearing view and activity after dismiss drops the dialog's references to the host
            // activity and its views.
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
        // Exceptions here are swallowed; a field left null fails later in initViews, where it is
        // logged.
        try {
            txProName = view.findViewById(R.id.txProName);
            txProId = view.findViewById(R.id.txProId);
            imgGb = view.findViewById(R.id.imgGb);
            txYsl = view.findViewById(R.id.txYsl);
            edSrk = view.findViewById(R.id.edSrk);
            linSrk = view.findViewById(R.id.linSrk);
            txCz = view.findViewById(R.id.txCz);
            ckChengZong = view.findViewById(R.id.ckChengZong);
            txZhYsTx = view.findViewById(R.id.txZhYsTx);
            txZhYins = view.findViewById(R.id.txZhYins);
            keyBoard = view.findViewById(R.id.keyBoard);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);
            imgGb.setOnClickListener(this);
            // Both the close image and the checkbox report to this dialog's onClick.
            ckChengZong.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.ckChengZong:
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state. It is written for every line, including ones not priced by way
                // "10080", and the stored value then applies to the next such line opened.
                SPUtils.setBoolean("jjc_zd_qz", ckChengZong.isChecked());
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
