/*
 * Shows one basket line (a T_Pos_Detail_Cart) in a dialog so its quantity can be changed with the
 * on-screen PriceKeyboard. It also keeps a live total of the unit price times the entered
 * quantity. initView reads the view that getLayoutResId inflated, so the layout must exist before
 * initViews runs. initViews binds the widgets, fills them from the cart line and only then
 * attaches the text watcher, so the prefilled values do not trigger a recalculation. The check box
 * state is shared with the other dialogs in this package through the boolean preference
 * "jjc_zd_qz".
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

/**
 * 菜篮子菜品数量修改
 */
public class GzSlDialog extends BaseDialog {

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
    /**
     * Bound in initView; its checked state is read from and written back to the preference
     * "jjc_zd_qz".
     */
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
     * The cart line being edited. When it is null the labels keep their layout text, and the
     * watcher only reacts to empty input, by showing "0.00".
     */
    public T_Pos_Detail_Cart t_Pos_Detail;
    public OnDialogClickLiner onDialogClickLiner;

    /**
     * Returns this, so the listener can be set in the same expression as the constructor.
     */
    public GzSlDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    private View view;
    private Activity activity;

    /**
     * Only stores the activity and the cart line; no widget is bound until initViews.
     */
    public GzSlDialog(Activity activity, T_Pos_Detail_Cart t_Pos_Detail) {
        super(activity);
        this.activity = activity;
        this.t_Pos_Detail = t_Pos_Detail;
    }

    @Override
    protected View getLayoutResId() {
        // Inflates with a null parent and keeps the root in view, which initView searches for
        // every widget.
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
            // The fields are filled before the text watcher is attached, so the setText on edSrk
            // here does not recompute anything. The first total shown is the stored original
            // total, not a product.
            if (t_Pos_Detail != null) {
                txProName.setText(t_Pos_Detail.getPro_name());
                txProId.setText(t_Pos_Detail.getSku_id());
                // The price label is the original unit price passed through NumberUtil.bolTwo,
                // then a slash and the unit name. For example, price 12.5 and unit "kg" give
                // bolTwo's result followed by "/kg".
                txPrice.setText("" + NumberUtil.bolTwo(t_Pos_Detail.getPro_price_orig()) + "/" + t_Pos_Detail.getUnit_name());
                edSrk.setText(NumberUtil.paseNumber(t_Pos_Detail.getPro_num()));
                txDanWei.setText("" + t_Pos_Detail.getUnit_name());
                txZhYins.setText(NumberUtil.bolTwo(t_Pos_Detail.getOrig_price_total()));
                // Selects the whole prefilled quantity so it can be overwritten in one step.
                edSrk.selectAll();
                // Only lines whose price_way_id equals "10080" follow the saved preference,
                // defaulting to true when it was never saved. Every other line starts unchecked
                // without reading it.
                if ("10080".equals(t_Pos_Detail.getPrice_way_id())) {
                    ckZdqz.setChecked(SPUtils.getBoolean("jjc_zd_qz", true));
                } else {
                    ckZdqz.setChecked(false);
                }
            }
            edSrk.addTextChangedListener
                    (new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Empty input shows "0.00". Otherwise the total is the original unit
                            // price times the quantity read back from edSrk, e.g. 12.5 × 2 = 25.0,
                            // which is passed to NumberUtil.bolTwo.
                            if (s.toString().length() > 0) {
                                if (t_Pos_Detail != null) {
                                    /*单价*/
                                    float danJg = NumberUtil.parseFloatScale4(t_Pos_Detail.getPro_price_orig());
                                /*数量*/
                                    float num = NumberUtil.parseFloatScale3(edSrk.getText().toString());
                                /*应收金额*/
                                    float ys = danJg * num;
                                /*金额*/
                                    txZhYins.setText(NumberUtil.bolTwo(ys));
                                }

                            } else {
                                txZhYins.setText("0.00");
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
            // Any exception during setup is logged and the remaining steps are skipped, so the
            // watcher may never be attached.
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Whenever the field gains focus, the PriceKeyboard is pointed at it. With a single input
     * field this repeats the assignment made in initViews.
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
        try {
            // Dismisses first, then clears the activity and view references held by the dialog; an
            // exception here is ignored.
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
            keyBoard = (PriceKeyboard) view.findViewById(R.id.keyBoard);
            constraintLayout6 = (LinearLayout) view.findViewById(R.id.constraintLayout6);
            // Both clicks are routed to this dialog's onClick.
            imgGb.setOnClickListener(this);
            ckZdqz.setOnClickListener(this);


        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // The close icon calls finishDialog. A check box click writes its already toggled state to
        // "jjc_zd_qz", which each dialog here reads back in initViews.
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
