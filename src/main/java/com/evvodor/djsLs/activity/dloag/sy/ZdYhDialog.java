/*
 * Applies one discount to a whole order, as a percentage (1001), an amount taken off (1002) or a
 * new subtotal (1003). initViews reads the shared static cart state on SyFragment: the existing
 * discount entries, the order master and the line list. It splits the order total into a part that
 * may be discounted and a part that may not. Typing in edSrk, fed by a PriceKeyboard, recomputes
 * the discounted total through a TextWatcher, while tapping a mode button converts the current
 * result into that mode's input.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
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
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.List;

public class ZdYhDialog extends BaseDialog {
    private View view;
    private Activity activity;
    public OnDialogClickLiner onDialogClickLiner;

    public TextView txProName;
    public ImageView imgGb;
    public TextView txZkSm;
    public RadioButton rbZkYh;
    public RadioButton rbJeYh;
    public RadioButton rbGxj;
    public RadioGroup radioGroup;
    public TextView txYuanFh;
    public EditText edSrk;
    public TextView txBaiFenHao;
    public LinearLayout linSrk;
    public TextView txYhqXj;
    public TextView txKdz;
    public TextView txZhYins;
    public PriceKeyboard smPayKeyBoard;
    public LinearLayout linLeftYhZh;
    public LinearLayout linZfJp;

    public LinearLayout constraintLayout6;
    /**
     * Starts as 1001 but is replaced by the constructor argument, and onClick keeps it in step
     * with the selected radio button.
     */
    public String zkTypeId = "1001";
    public String zkTypeName =getContext().getString(R.string.折扣优惠)+"";

    double yZkPriceTotal = 0;//计算得到可优惠的价格总额
    double yYhPriceTotal = 0;

    double nZkPriceTotal = 0;//计算得到不可优惠的价格总额
    double zkhPriceTotal = 0;//计算得到优惠后的价格总额
    private double allPricetotal = 0;//整单总价
    /**
     * A fraction, not a percentage: 0.9 means paying 90% of the discountable part, and the percent
     * box shows it multiplied by 100.
     */
    private double zkValue = 0;//折扣值
    private double zdYhAmt = 0;//整单优惠，在整单优惠类型是整单减免金额时，要减去的金额；


    public double getyZkPriceTotal() {
        return yZkPriceTotal;
    }

    public void setyZkPriceTotal(double yZkPriceTotal) {
        this.yZkPriceTotal = yZkPriceTotal;
    }

    public double getnZkPriceTotal() {
        return nZkPriceTotal;
    }

    public void setnZkPriceTotal(double nZkPriceTotal) {
        this.nZkPriceTotal = nZkPriceTotal;
    }

    public double getZkhPriceTotal() {
        return zkhPriceTotal;
    }

    public void setZkhPriceTotal(double zkhPriceTotal) {
        this.zkhPriceTotal = zkhPriceTotal;
    }

    public double getAllPricetotal() {
        return allPricetotal;
    }

    public void setAllPricetotal(double allPricetotal) {
        this.allPricetotal = allPricetotal;
    }

    public double getZkValue() {
        return zkValue;
    }

    public void setZkValue(double zkValue) {
        this.zkValue = zkValue;
    }

    public ZdYhDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0f;
    }

    @Override
    protected View getLayoutResId() {
        // Keeps the inflated layout in view, which initView reads every widget from, so this must
        // have run before initViews.
        return view = View.inflate(activity, R.layout.dialog_zd_zk, null);
    }

    public ZdYhDialog(Activity activity, String zkTypeId) {
        super(activity);
        this.activity = activity;
        this.zkTypeId = zkTypeId;
    }

    @Override
    protected void initViews() {
        // Any exception here, such as a null getter in the cart loop, is only logged and the rest
        // of the setup is skipped.
        try {
            initView();
            this.disableKeyBoardShowHideInput(edSrk);
            // Binds the keyboard to the input at start, and the focus listener rebinds it whenever
            // the field regains focus.
            smPayKeyBoard.setEditText(edSrk);
            setOnFocusChangeListener(edSrk);
            double zdYhTotal = 0;
            boolean dzDis=false;
            // Later entries overwrite earlier ones. 1001 keeps only a factor. 1002 and 1003 also
            // keep the amount already taken off and set dzDis, so that amount rather than the
            // factor is reapplied below. 1008 gives an amount held out of the discountable base.
            if (SyFragment.tDisCart != null && SyFragment.tDisCart.size() > 0) {
                for (T_Pos_Dis_Cart d : SyFragment.tDisCart) {
                    switch (d.getDis_id()) {
                        case "1001":
                            zkValue = NumberUtil.parseDouble(d.getVal());//已经优惠后的；
                            dzDis=false;
                            break;
                        case "1002":
                        case "1003":
                            zkValue=  NumberUtil.parseDouble(d.getVal());
                            zdYhAmt = NumberUtil.parseDouble(d.getDis_amt());
                            dzDis=true;
                            break;
                        case "1008":
                            zdYhTotal=NumberUtil.parseDouble(d.getVal());
                            break;
                    }
                }
            }
            if (SyFragment.tPosMasterCart != null) {
                allPricetotal = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrd_orig_zd_must_amt());//整单总价，或者优惠金额；
                txYhqXj.setText(getContext().getString(R.string.fYuan) + NumberUtil.bolTwo(allPricetotal));
            }
            if (SyFragment.gwcList != null) {
                List<T_Pos_Detail_Cart> list = SyFragment.gwcList;
                if (list.size() > 0) {
                    for (T_Pos_Detail_Cart t : list) {
                        // Any one of these four conditions moves the line's total into the
                        // non-discountable sum.
                        if (!t.getDis_yn_id().equals("10001")  //不等于折扣
                                || t.getIs_chg_price().equals("10002")    //等于改价计算；
                                || !TextUtils.isEmpty(t.getSp_ord_id())             //团购
                                || t.getSp_type_id().equals("10008")) {            //是套餐子商品
                            nZkPriceTotal += NumberUtil.parseFloatScale2(t.getReal_price_total());//不可享受折扣的商品总金额；
                        }
                    }
                }
                // With allPricetotal at zero or below, yZkPriceTotal stays 0, which also stops the
                // TextWatcher from recalculating.
                if (allPricetotal > 0) {
                    // A total of 100 with 30 non-discountable and 10 from entry 1008 leaves 60 to
                    // discount; a negative result is clamped to 0 below.
                    yZkPriceTotal = allPricetotal - nZkPriceTotal-zdYhTotal;//可享受折扣或优惠的总金额
                }
                if (yZkPriceTotal<0){
                    yZkPriceTotal=0;
                }
                if (!dzDis){
                    // With 30 non-discountable, 70 discountable and a factor of 0.9, this gives 30
                    // + 63 = 93; with dzDis and 20 already taken off, the else branch gives 30 +
                    // 50 = 80.
                    zkhPriceTotal = nZkPriceTotal + yZkPriceTotal * zkValue;//默认是折扣类型
                }else {
                    zkhPriceTotal = nZkPriceTotal + (yZkPriceTotal-zdYhAmt);
                }
                txZhYins.setText("" + NumberUtil.bolTwo(zkhPriceTotal));//折后金额；
            }

            txKdz.setText(getContext().getString(R.string.fYuan) + NumberUtil.bolTwo(yZkPriceTotal));
            // Attached before the mode switch below, so the default values that callOnClick writes
            // into edSrk are recalculated at once.
            edSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (yZkPriceTotal > 0 && !isChecked) {
                            zkValuePriceChange();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // callOnClick runs onClick for the chosen mode, which fills edSrk from the loaded
            // totals; an id other than these three selects no mode.
            switch (zkTypeId) {
                case "1001":
                    zkTypeName = getContext().getString(R.string.折扣优惠)+"";
                    rbZkYh.setChecked(true);
                    rbZkYh.callOnClick();
                    break;
                case "1002":
                    zkTypeName = getContext().getString(R.string.金额优惠)+"";
                    rbJeYh.setChecked(true);
                    rbJeYh.callOnClick();
                    break;
                case "1003":
                    zkTypeName =getContext().getString(R.string.改小计)+"";
                    rbGxj.setChecked(true);
                    rbGxj.callOnClick();
                    break;
            }
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Set true around setText calls in onClick, because onTextChanged runs during setText and
     * would otherwise recompute from the value being converted.
     */
    private boolean isChecked = false;//程序主动设置输入框内容的标志；

    /**
     * Reads the typed value and, by the checked mode, updates zkValue, zkhPriceTotal and the
     * result label. An out-of-range entry is replaced and the method returns, but the replacing
     * setText fires onTextChanged again, so the clamped value is computed on that nested pass.
     */
    private void zkValuePriceChange() {
        try {
            double zdEdPrice = NumberUtil.parseFloatScale2("" + edSrk.getText().toString());//折后优惠金额；
            if (rbZkYh.isChecked()) {
                if (zdEdPrice > 100) {
                    edSrk.setText("100");
                    edSrk.selectAll();
                    return;
                }
                // Typing 90 gives a factor of 0.9, so 30 + 70 × 0.9 = 93; a zero entry leaves the
                // previous total in place.
                zkValue = zdEdPrice / 100;
                if (zkValue > 0) {
                    zkhPriceTotal = nZkPriceTotal + yZkPriceTotal * zkValue;
                }
            } else if (rbJeYh.isChecked()) {//按优惠金额优惠；
                if (zdEdPrice > yZkPriceTotal) {
                    edSrk.setText(""+NumberUtil.bolTwo(yZkPriceTotal));
                    edSrk.selectAll();
                    return;
                }
                // Taking 20 off 70 discountable with 30 fixed gives 80; the factor below is
                // measured against the whole order total, 80 / 100 = 0.8.
                zkhPriceTotal = nZkPriceTotal + (yZkPriceTotal-zdEdPrice);
                if (allPricetotal>0){
                    zkValue = zkhPriceTotal/allPricetotal;
                }else {
                    zkValue=0;
                }

            } else {//改小计
                if (zdEdPrice > yZkPriceTotal) {
                    edSrk.setText(""+NumberUtil.bolTwo(yZkPriceTotal));
                    edSrk.selectAll();
                    return;
                }
                // The entry is the new subtotal of the discountable part only: 50 against 70 gives
                // a factor of about 0.714, and adding the 30 non-discountable gives 80.
                zkhPriceTotal = zdEdPrice;
                if (yZkPriceTotal>0){
                    zkValue = zkhPriceTotal/yZkPriceTotal;
                }else {
                    zkValue=0;
                }
                zkhPriceTotal = zdEdPrice + nZkPriceTotal;
            }
            txZhYins.setText("" + NumberUtil.bolTwo(zkhPriceTotal));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Points the on-screen PriceKeyboard at the field each time it gains focus.
     */
    private void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    smPayKeyBoard.setEditText(editText);
                }
            }
        });
    }


    /**
     * Dismisses the dialog and drops the layout and activity references; the close icon imgGb
     * calls it.
     */
    public void finishDialog() {
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up each widget from the inflated view and sends clicks on the close icon and the three
     * mode buttons to onClick. A failure here is swallowed without a log, leaving later fields
     * null.
     */
    private void initView() {
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            txZkSm = view.findViewById(R.id.txZkSm);
            rbZkYh = view.findViewById(R.id.rbZkYh);
            rbJeYh = view.findViewById(R.id.rbJeYh);
            rbGxj = view.findViewById(R.id.rbGxj);
            radioGroup = view.findViewById(R.id.radioGroup);
            txYuanFh = view.findViewById(R.id.txYuanFh);

            edSrk = view.findViewById(R.id.edSrk);
            txBaiFenHao = view.findViewById(R.id.txBaiFenHao);
            linSrk = view.findViewById(R.id.linSrk);
            txYhqXj = view.findViewById(R.id.txYhqXj);
            txKdz = view.findViewById(R.id.txKdz);
            txZhYins = view.findViewById(R.id.txZhYins);
            linLeftYhZh = view.findViewById(R.id.lin_leftYhZh);
            smPayKeyBoard=view.findViewById(R.id.smPayKeyBoard);
            linZfJp=view.findViewById(R.id.linZfJp);
            constraintLayout6=view.findViewById(R.id.constraintLayout6);

            imgGb.setOnClickListener(this);
            rbZkYh.setOnClickListener(this);
            rbJeYh.setOnClickListener(this);
            rbGxj.setOnClickListener(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.rbZkYh:
                zkTypeId = "1001";
                zkTypeName = getContext().getString(R.string.折扣优惠)+"";
                txZkSm.setText(""+getContext().getString(R.string.折扣值_));
                // Converts the current result into a percentage of the discountable part: a result
                // of 80 with 30 fixed and 70 discountable shows (80 - 30) / 70 × 100 ≈ 71.43. With
                // no prior result it writes 100, which the TextWatcher turns into a factor of 1.
                if (zkValue > 0&&zkhPriceTotal>0&&yZkPriceTotal>0) {
                    isChecked = true;
                    zkValue = (zkhPriceTotal-nZkPriceTotal)/yZkPriceTotal;
                    double zkValuePrice=zkValue*100;//转化成百分比
                    edSrk.setText(""+NumberUtil.bolTwo(zkValuePrice));
                    txZhYins.setText("" + NumberUtil.bolTwo(zkhPriceTotal));//折后金额；
                    isChecked = false;
                } else {
                    edSrk.setText("100");
                }
                edSrk.selectAll();
                txYuanFh.setVisibility(View.GONE);
                txBaiFenHao.setVisibility(View.VISIBLE);
                linLeftYhZh.setVisibility(View.VISIBLE);
                break;
            case R.id.rbJeYh:
                zkTypeId = "1002";
                zkTypeName = getContext().getString(R.string.金额优惠)+"";
                txZkSm.setText(getContext().getString(R.string.优惠金额)+":");
                if (zkValue > 0&&zkhPriceTotal>0) {
                    isChecked = true;
                    zkValue = (zkhPriceTotal - nZkPriceTotal)/yZkPriceTotal;
                    // Shows what was removed from the discountable part: 70 - (80 - 30) = 20. With
                    // no prior result 0.00 is written, so nothing is taken off.
                    double zkValuePrice=yZkPriceTotal - (zkhPriceTotal - nZkPriceTotal);//优惠的价格；
                    edSrk.setText(""+NumberUtil.bolTwo(zkValuePrice));
                    txZhYins.setText("" + NumberUtil.bolTwo(zkhPriceTotal));//折后金额；
                    isChecked = false;
                } else {
                    edSrk.setText("0.00");
                }
                edSrk.selectAll();
                txYuanFh.setVisibility(View.GONE);
                txBaiFenHao.setVisibility(View.GONE);
                linLeftYhZh.setVisibility(View.VISIBLE);
                break;
            case R.id.rbGxj:
                //改小计
                zkTypeId = "1003";
                zkTypeName =getContext().getString(R.string.改小计)+"";
                txZkSm.setText(getContext().getString(R.string.改后小计_));
                if (zkValue > 0&&zkhPriceTotal>0) {
                    isChecked = true;
                    zkValue = (zkhPriceTotal - nZkPriceTotal)/yZkPriceTotal;
                    // Shows the discountable part after the discount, 80 - 30 = 50 in the running
                    // example; the total label still includes the fixed 30.
                    edSrk.setText(""+NumberUtil.bolTwo((zkhPriceTotal - nZkPriceTotal)));
                    txZhYins.setText("" + NumberUtil.bolTwo(zkhPriceTotal));//折后金额；
                    isChecked = false;
                } else {
                    // With no prior result the whole order total is written. When it exceeds
                    // yZkPriceTotal, the TextWatcher clamps it, so 100 becomes 70 and the factor
                    // becomes 1.
                    edSrk.setText(""+NumberUtil.bolTwo(allPricetotal));
                }
                edSrk.selectAll();
                txYuanFh.setVisibility(View.VISIBLE);
                txBaiFenHao.setVisibility(View.GONE);
                linLeftYhZh.setVisibility(View.VISIBLE);
                break;
        }
    }


}
