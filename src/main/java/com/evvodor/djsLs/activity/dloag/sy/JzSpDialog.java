/*
 * Asks for the quantity of a product (a Pro_Info) and shows its price and a running total, on the
 * same quantity layout used by GzSlDialog, with the PriceKeyboard. initView binds widgets from the
 * view that getLayoutResId inflated. initViews then fills the name, SKU and price label and
 * recaptions txZsSlTx. A text watcher on edSrk recomputes the total on every edit. Both the label
 * and the total use pro_price when it is non-empty and sale_price otherwise, and how the total is
 * formatted depends on whether price_way_id equals "10080".
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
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
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;

/**
 * 商品数量输入
 */
public class JzSpDialog extends BaseDialog {

    /**
     * 商品名称
     */
    public TextView txProName;
    /**
     * 商品ID
     */
    public TextView txProId;
    /**
     * 关闭
     */
    public ImageView imgGb;
    /**
     * 单价
     */
    public TextView txPrice;
    /**
     * 输入框
     */
    public EditText edSrk;
    /**
     * 单位
     */
    public TextView txDanWei;
    /**
     * 输入框
     */
    public LinearLayout linSrk;
    public TextView txCz;
    public CheckBox ckZdqz;
    /**
     * 总价应收
     */
    public TextView txZhYsTx;
    /**
     * 总价应收
     */
    public TextView txZhYins;
    /**
     * 键盘
     */
    public PriceKeyboard keyBoard;
    public LinearLayout constraintLayout6;
    /**
     * The product being entered. When it is null the labels keep their layout text, and each
     * watcher call throws inside its own try and only prints a stack trace.
     */
    private Pro_Info pro_info;
    public OnDialogClickLiner onDialogClickLiner;
    public TextView txZsSlTx;

    public JzSpDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    private View view;
    private Activity activity;

    /**
     * Only stores the activity and product; the widgets are bound later, in initViews.
     */
    public JzSpDialog(Activity activity, Pro_Info pro_info) {
        super(activity);
        this.activity = activity;
        this.pro_info = pro_info;
    }

    @Override
    protected View getLayoutResId() {
        // Same layout as GzSlDialog; its txZsSlTx caption is replaced in initViews.
        view = View.inflate(activity, R.layout.dialog_gai_zs_num, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            disableKeyBoardShowHideInput(edSrk);
            keyBoard.setEditText(edSrk);
            setOnFocusChangeListener(edSrk);
            // Recaptions the field with the 数量 string resource.
            txZsSlTx.setText(getContext().getString(R.string.数量) + "");
            // The check box follows the saved "jjc_zd_qz" preference, defaulting to true, only
            // when price_way_id equals "10080"; otherwise it starts unchecked.
            if (pro_info != null && "10080".equals(pro_info.getPrice_way_id())) {
                ckZdqz.setChecked(SPUtils.getBoolean("jjc_zd_qz", true));
            } else {
                ckZdqz.setChecked(false);
            }
            if (pro_info != null) {
                txProName.setText(pro_info.getPro_name());
                txProId.setText(pro_info.getSku_id());
                // The label is built in steps: sale_price first, replaced by pro_price when that
                // is non-empty, then "/" plus pro_unit, or unit_name when pro_unit is empty. For
                // example, sale_price "10", pro_price "8" and pro_unit "kg" give bolTwo("8")
                // followed by "/kg".
                txPrice.setText("" + NumberUtil.bolTwo(pro_info.getSale_price()));
                if (!TextUtils.isEmpty(pro_info.getPro_price())) {
                    txPrice.setText("" + NumberUtil.bolTwo(pro_info.getPro_price()));
                }

                if (!TextUtils.isEmpty(pro_info.getPro_unit())) {
                    txPrice.setText(txPrice.getText().toString() + "/" + pro_info.getPro_unit());
                } else {
                    txPrice.setText(txPrice.getText().toString() + "/" + pro_info.getUnit_name());
                }
            }

            // No total is computed during setup; the first one appears on the first edit of edSrk.
            edSrk.addTextChangedListener
                    (new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {
                            // Errors are caught per keystroke, so a value that fails to parse
                            // leaves the previous total on screen.
                            try {
                                /*销售价*/
                                float pro_price = NumberUtil.parseFloatScale4(pro_info.getSale_price());
                                /*原价*/
                                float custom_pro_price = 0.00f;
                                // Same price choice as the label, so the label and the total
                                // agree. For example, pro_price "8" and quantity 1.5 give ys =
                                // 12.0.
                                if (!TextUtils.isEmpty(pro_info.getPro_price())) {
                                    custom_pro_price = NumberUtil.parseFloatScale4(pro_info.getPro_price());
                                } else {
                                    custom_pro_price = pro_price;
                                }
                                /*数量*/
                                float num = NumberUtil.parseFloatScale3(edSrk.getText().toString());
                                float ys = custom_pro_price * num;
                                // ys is passed as its float string, e.g. "12.0". Products with
                                // price_way_id "10080" format it through
                                // parseFloatJzMlStringScale2, and all others through
                                // parseFloatMlSzStringScale2.
                                if ("10080".equals(pro_info.getPrice_way_id())) {
                                    txZhYins.setText("" + NumberUtil.parseFloatJzMlStringScale2(ys + ""));
                                } else {
                                    txZhYins.setText(NumberUtil.parseFloatMlSzStringScale2(ys + ""));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
        } catch (Exception e) {
            // Setup stops at the first exception and is logged, so the watcher may not be
            // attached.
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Points the PriceKeyboard at the field each time it gains focus.
     */
    private void setOnFocusChangeListener(final EditText editText) {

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
     * 完成dialog
     */
    public void finishDialog() {
        // Dismisses, then clears the held activity and view; an exception is swallowed.
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            txProName = (TextView) view.findViewById(R.id.txProName);
            txProId = (TextView) view.findViewById(R.id.txProId);
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txPrice = (TextView) view.findViewById(R.id.txPrice);
            edSrk = (EditText) view.findViewById(R.id.edSrk);
            txDanWei = (TextView) view.findViewById(R.id.txDanWei);
            linSrk = (LinearLayout) view.findViewById(R.id.linSrk);
            txCz = (TextView) view.findViewById(R.id.txCz);
            ckZdqz = (CheckBox) view.findViewById(R.id.ckZdqz);
            txZhYsTx = (TextView) view.findViewById(R.id.txZhYsTx);
            txZhYins = (TextView) view.findViewById(R.id.txZhYins);
            txZsSlTx = (TextView) view.findViewById(R.id.txZsSlTx);
            keyBoard = (PriceKeyboard) view.findViewById(R.id.keyBoard);
            constraintLayout6 = (LinearLayout) view.findViewById(R.id.constraintLayout6);
            // The close icon and check box clicks both arrive in onClick.
            imgGb.setOnClickListener(this);
            ckZdqz.setOnClickListener(this);


        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // Closing goes through finishDialog. A check box click stores its already toggled state
        // under "jjc_zd_qz" for the next dialog to read.
        if (v.getId() == R.id.imgGb) {
            finishDialog();
        } else if (v.getId() == R.id.ckZdqz) {
            SPUtils.setBoolean("jjc_zd_qz", ckZdqz.isChecked());
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
