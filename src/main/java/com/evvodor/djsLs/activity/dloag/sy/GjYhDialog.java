/*
 * Lets the user reprice one cart line in one of three modes chosen by radio buttons: a new unit
 * price, a new line subtotal, or a discount percentage. initViews binds the views through
 * initView, points the PriceKeyboard at edSrk, seeds the fields from the cart line given to the
 * constructor, and attaches a text watcher that recomputes the preview total in txZhYins on every
 * edit. Each radio button's own listener reloads edSrk with the stored value for its mode and then
 * delegates to onClick. onClick sets the txZhYsTx label and toggles which of txYuanFh and
 * txBaiFenHao is visible.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

public class GjYhDialog extends BaseDialog {
    public TextView txProName;
    public TextView txProId;
    public ImageView imgGb;
    public RadioButton rbGdj;
    public RadioButton rbGXj;
    public RadioButton rbDaz;
    public RadioGroup radioGroup;
    public EditText edSrk;
    public EditText edGjBz;
    public LinearLayout linSrk;
    public TextView txYuanFh;
    public TextView txBaiFenHao;
    public TextView txZhYsTx;
    public TextView txZhYins;
    public LinearLayout linLeftYhZh;
    public PriceKeyboard keyBoard;
    public LinearLayout constraintLayout6;
    public OnDialogClickLiner onDialogClickLiner;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public GjYhDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    /**
     * May be null; every use in this class checks it first. A null line leaves the text fields at
     * their layout defaults, and non-empty edits then leave the preview unchanged.
     */
    public T_Pos_Detail_Cart t_Pos_Detail;//需要修改点单项

    /**
     * Keeps its own reference to the activity because getLayoutResId inflates the layout with it.
     */
    public GjYhDialog(Activity activity, T_Pos_Detail_Cart t_Pos_Detail) {
        super(activity);
        this.activity = activity;
        this.t_Pos_Detail = t_Pos_Detail;
    }

    private Activity activity;
    private View view;

    @Override
    protected View getLayoutResId() {
        // The inflated root is kept in view because initView looks up every child view from it.
        view = View.inflate(activity, R.layout.dialog_gai_yh, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            disableKeyBoardShowHideInput(edSrk);
            // keyBoard is bound to edSrk here directly, and the focus listener rebinds it whenever
            // edSrk regains focus.
            keyBoard.setEditText(edSrk);
            setOnFocusChangeListener(edSrk);
            if (t_Pos_Detail != null) {
                txProName.setText(t_Pos_Detail.getPro_name());
                txProId.setText(t_Pos_Detail.getSku_id());
                edSrk.setText(NumberUtil.bolTwo(t_Pos_Detail.getPro_price()));
                txZhYins.setText(NumberUtil.bolTwo(t_Pos_Detail.getReal_price_total()));
                edGjBz.setText(t_Pos_Detail.getRemark());
                edSrk.selectAll();
            }
            // The watcher is added after the seeding setText calls, so it does not fire for the
            // initial values. It does fire for every later change, including the setText calls
            // made by the radio listeners.
            edSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().length() > 0) {//非空
                        if (t_Pos_Detail != null) {//直接定义金额
                            // The parsed value means a unit price, a subtotal or a percentage,
                            // depending on which radio button is checked.
                            float pro_price = NumberUtil.parseFloatScale4(edSrk.getText().toString());//改后金额/折扣
                            float pro_num = NumberUtil.parseFloatScale3(t_Pos_Detail.getPro_num());;//商品数量
                            float orig_price_total = NumberUtil.parseFloatScale3(t_Pos_Detail.getOrig_price_total());//商品原价总额
                            float realPrice = 0;//最终确认后的实收价格
                            // Worked examples: a unit price of 12.5 with quantity 2 gives 25.00.
                            // In subtotal mode an entry of 30 is used as is. If no radio button is
                            // checked, realPrice stays 0.
                            if (rbGdj.isChecked()) {//改单价
                                realPrice = pro_price * pro_num;
                            } else if (rbGXj.isChecked()) {//改小计
                                realPrice = pro_price;
                            } else if (rbDaz.isChecked()) {//打折
                                // An entry of 80 on an original total of 50 gives 0.8 × 50 = 40.
                                // Because the base is the original total and not the current real
                                // total, successive discounts do not compound.
                                realPrice = (pro_price / 100)*orig_price_total;
                            }
                            txZhYins.setText(NumberUtil.bolTwo(realPrice));
                        }
                    } else {//空
                        // An empty field shows the literal "0.00" without going through
                        // NumberUtil.
                        txZhYins.setText("0.00");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // This runs after initView, so it replaces the dialog's own onClick for rbGdj, because
            // a View keeps only one click listener; each listener therefore calls it explicitly.
            // The same holds for rbGXj and rbDaz below.
            rbGdj.setOnClickListener(new View.OnClickListener() {//改单价

                @Override
                public void onClick(View v) {
                    if (t_Pos_Detail != null) {
                        // CompoundButton toggles its checked state before the click listener runs,
                        // so this setText fires the watcher with the new mode already checked. The
                        // next line then overwrites that preview with the stored real total, so a
                        // mode switch shows the current total until the user edits.
                        edSrk.setText(NumberUtil.paseNumber(t_Pos_Detail.getPro_price()));//单价
                        txZhYins.setText(NumberUtil.bolTwo(t_Pos_Detail.getReal_price_total()));//实收
                        edSrk.selectAll();
                    }
                    txYuanFh.setVisibility(View.VISIBLE);
                    txBaiFenHao.setVisibility(View.GONE);
                    // Delegates so that onClick also sets the txZhYsTx label for this mode.
                    GjYhDialog.this.onClick(v);
                }
            });
            rbGXj.setOnClickListener(new View.OnClickListener() {//改小计

                @Override
                public void onClick(View v) {
                    if (t_Pos_Detail != null) {
                        // Subtotal mode seeds the field with the stored real total, so the
                        // watcher's subtotal branch reproduces that same figure.
                        edSrk.setText(NumberUtil.paseNumber(t_Pos_Detail.getReal_price_total()));//实收改价
                        txZhYins.setText(NumberUtil.bolTwo(t_Pos_Detail.getReal_price_total()));//实收改价
                        edSrk.selectAll();
                    }
                    txYuanFh.setVisibility(View.VISIBLE);
                    txBaiFenHao.setVisibility(View.GONE);
                    GjYhDialog.this.onClick(v);
                }
            });
            rbDaz.setOnClickListener(new View.OnClickListener() {//打折

                @Override
                public void onClick(View v) {
                    if (t_Pos_Detail != null) {
                        // Seeds the field with the stored discount rate, which the watcher's
                        // discount branch reads as a percentage of the original total.
                        edSrk.setText(NumberUtil.paseNumber(t_Pos_Detail.getPro_dis_rate()));//折扣率
                        txZhYins.setText(NumberUtil.bolTwo(t_Pos_Detail.getReal_price_total()));//实收
                        edSrk.selectAll();
                    }
                    txYuanFh.setVisibility(View.GONE);
                    txBaiFenHao.setVisibility(View.VISIBLE);
                    GjYhDialog.this.onClick(v);
                }
            });
            // showSoftInput runs on every focus change of the remark field, both gaining and
            // losing, since hasFocus is not checked.
            edGjBz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    showSoftInput();
                }
            });
        } catch (Exception e) {
            // A failure anywhere in setup is logged, and the listeners after the failing statement
            // are not attached.
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * 手动 写属性变化去到指定监听器
     */
    private void setOnFocusChangeListener(final EditText editText) {
        // Replaces any earlier focus listener on editText. Only edSrk is passed here, so the
        // keyboard is pointed back at it each time it regains focus.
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
        try {
            // Exceptions in this method are swallowed; any field left null then fails when
            // initViews uses it, and that failure is logged there.
            txProName = view.findViewById(R.id.txProName);
            txProId = view.findViewById(R.id.txProId);
            imgGb = view.findViewById(R.id.imgGb);
            rbGdj = view.findViewById(R.id.rbGdj);
            rbGXj = view.findViewById(R.id.rbGXj);
            rbDaz = view.findViewById(R.id.rbDaz);
            radioGroup = view.findViewById(R.id.radioGroup);
            edSrk = view.findViewById(R.id.edSrk);
            edGjBz = view.findViewById(R.id.edGjBz);
            linSrk = view.findViewById(R.id.linSrk);
            txYuanFh = view.findViewById(R.id.txYuanFh);
            txBaiFenHao = view.findViewById(R.id.txBaiFenHao);
            txZhYsTx = view.findViewById(R.id.txZhYsTx);
            txZhYins = view.findViewById(R.id.txZhYins);
            linLeftYhZh = view.findViewById(R.id.lin_leftYhZh);
            keyBoard = view.findViewById(R.id.keyBoard);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);
            // imgGb keeps the dialog itself as its listener, so a tap on it reaches onClick and
            // closes the dialog.
            imgGb.setOnClickListener(this);
            rbGdj.setOnClickListener(this);
            rbGXj.setOnClickListener(this);
            rbDaz.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        // The radio cases only change the label and symbol visibility. The input and preview
        // values are reset by the radio listeners in initViews before they call here.
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.rbGdj:
                txZhYsTx.setText(getContext().getString(R.string.改后小计_));
                txYuanFh.setVisibility(View.VISIBLE);
                txBaiFenHao.setVisibility(View.GONE);
                break;
            case R.id.rbGXj:
                txZhYsTx.setText(getContext().getString(R.string.改后小计_));
                txYuanFh.setVisibility(View.VISIBLE);
                txBaiFenHao.setVisibility(View.GONE);
                break;
            case R.id.rbDaz:
                txZhYsTx.setText(getContext().getString(R.string.折后小计_));
                txYuanFh.setVisibility(View.GONE);
                txBaiFenHao.setVisibility(View.VISIBLE);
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
