/*
 * Lets the user enter a price and a quantity for one product record loaded from local data, and
 * shows their product as the total. initViews loads the product list through DaoSessonDataUtil
 * with the key "8888". It fills the name, price and a quantity of 1 from the first entry only,
 * computes the first total with priceJs, and then attaches to each field a watcher that calls
 * priceJs again. The PriceKeyboard follows whichever of the two fields has focus, and a focused
 * field is fully selected. The ckChengZong check box shares the "jjc_zd_qz" preference with the
 * other dialogs in this package.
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
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 微商城商品录入
 */
public class WmSpDialog extends BaseDialog {

    /**
     * 商品名称
     */
    public TextView txProName;
    /**
     * 关闭
     */
    public ImageView imgGb;
    /**
     * 单位
     */
    public TextView txDanWei;
    /**
     * 单价
     */
    public EditText edSrkPrice;
    /**
     * 输入框
     */
    public LinearLayout linSrkPrice;
    /**
     * 数量
     */
    public EditText edSrkNum;
    /**
     * 输入框
     */
    public LinearLayout linSrkNum;
    public TextView txCz;
    public CheckBox ckChengZong;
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
     * Product records replaced in initViews. Only index 0 is displayed; an empty list leaves the
     * fields as laid out and the total unset.
     */
    public List<Pro_Info> dataWmList = new ArrayList<>();
    public OnDialogClickLiner onDialogClickLiner;

    public WmSpDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    private View view;
    private Activity activity;

    /**
     * No product is passed in; the data is loaded during initViews.
     */
    public WmSpDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected View getLayoutResId() {
        // Separate layout with distinct price and quantity fields; initView looks each widget up
        // in this root.
        view = View.inflate(activity, R.layout.dialog_wm_sp, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            // The keyboard starts on the price field. Both fields get the focus listener so the
            // keyboard can move between them.
            disableKeyBoardShowHideInput(edSrkPrice);
            keyBoard.setEditText(edSrkPrice);
            setOnFocusChangeListener(edSrkPrice);
            setOnFocusChangeListener(edSrkNum);
            dataWmList = DaoSessonDataUtil.getInstance().getDataVMallProInfoDao("8888");
            // priceJs is called directly because the watchers are attached only after these
            // setText calls. For example, sale price 3.5 and quantity "1" give a first total of
            // 3.5. The price is written unformatted.
            if (dataWmList.size() > 0) {
                txProName.setText(dataWmList.get(0).getPro_name());
                edSrkPrice.setText("" + dataWmList.get(0).getSale_price());
                edSrkNum.setText("1");
                priceJs();
                // Leaves the price selected so it can be replaced at once.
                edSrkPrice.selectAll();
                // The check box follows the saved preference, defaulting to true, only for
                // price_way_id "10080"; otherwise it starts unchecked.
                if ("10080".equals(dataWmList.get(0).getPrice_way_id())) {
                    ckChengZong.setChecked(SPUtils.getBoolean("jjc_zd_qz", true));
                } else {
                    ckChengZong.setChecked(false);
                }
            }


            // Editing either field recalculates the same total; the two watchers differ only in
            // the field they watch.
            edSrkPrice.addTextChangedListener
                    (new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            priceJs();

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

            edSrkNum.addTextChangedListener
                    (new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            priceJs();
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
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * The total is quantity times price, both read from the fields, e.g. 2 × 3.5 = 7.0, passed to
     * NumberUtil.bolTwo. The price used is whatever was typed, not the stored one. A parse
     * exception is printed and leaves the last total shown.
     */
    private void priceJs() {
        try {
            //商品数量
            float proNum = NumberUtil.parseFloatScale3(edSrkNum.getText().toString());
            /*销售价*/
            float proPrice = NumberUtil.parseFloatScale4(edSrkPrice.getText().toString());
            /*总价*/
            float total_price = proNum * proPrice;
            txZhYins.setText("" + NumberUtil.bolTwo(total_price));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setOnFocusChangeListener(final EditText editText) {

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Moves the keyboard to the focused field and selects its text, so a new value can
                // overwrite it whole.
                if (hasFocus) {
                    keyBoard.setEditText(editText);
                    editText.selectAll();
                }
            }
        });

    }

    /**
     * 完成dialog
     */
    public void finishDialog() {
        // Dismisses, then drops the view and activity references; any exception is ignored.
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
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txDanWei = (TextView) view.findViewById(R.id.txDanWei);
            edSrkPrice = (EditText) view.findViewById(R.id.edSrkPrice);
            linSrkPrice = (LinearLayout) view.findViewById(R.id.linSrkPrice);
            edSrkNum = (EditText) view.findViewById(R.id.edSrkNum);
            linSrkNum = (LinearLayout) view.findViewById(R.id.linSrkNum);
            txCz = (TextView) view.findViewById(R.id.txCz);
            ckChengZong = (CheckBox) view.findViewById(R.id.ckChengZong);
            txZhYsTx = (TextView) view.findViewById(R.id.txZhYsTx);
            txZhYins = (TextView) view.findViewById(R.id.txZhYins);
            keyBoard = (PriceKeyboard) view.findViewById(R.id.keyBoard);
            constraintLayout6 = (LinearLayout) view.findViewById(R.id.constraintLayout6);
            // Routes the close icon and check box clicks to onClick.
            imgGb.setOnClickListener(this);
            ckChengZong.setOnClickListener(this);


        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // The close icon ends the dialog. The check box saves its already toggled state under
        // "jjc_zd_qz", which the other dialogs here also read.
        if (v.getId() == R.id.imgGb) {
            finishDialog();
        } else if (v.getId() == R.id.ckChengZong) {
            SPUtils.setBoolean("jjc_zd_qz", ckChengZong.isChecked());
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
