/*
 * Shows one product's name, SKU id and original price and lets a new price be entered in edSrk
 * through the on-screen PriceKeyboard. initViews looks up the widgets, ties the keyboard to edSrk,
 * then fills the fields from pro_info, with the sale price prefilled both in edSrk and in
 * txZhYins. Only the close icon is wired to a click, and it calls finishDialog.
 */
package com.evvodor.djsLs.activity.dloag.sy;

import android.app.Activity;
import android.view.View;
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

public class GZoreDjDialog extends BaseDialog{
    public TextView txProName,txProId,txGhXj,txYj,txZhYsTx,txZhYins;
    public EditText edSrk,edGjBz;
    public ImageView imgGb;
    private Activity activity;
    public LinearLayout linSrk;
    public LinearLayout constraintLayout6;
    public Pro_Info pro_info;
    private View view;
    public OnDialogClickLiner onDialogClickLiner;
    public PriceKeyboard keyBoard;
    public GZoreDjDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    public GZoreDjDialog(Activity activity, Pro_Info pro_info){
        super(activity);
        this.activity=activity;
        this.pro_info=pro_info;
    }
    @Override
    protected View getLayoutResId() {
        view=View.inflate(activity, R.layout.dialog_gai_zore_price,null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            // initView must come first: the following lines use edSrk and keyBoard, and if a
            // lookup failed there the resulting exception is logged by the catch below.
            initView();

            disableKeyBoardShowHideInput(edSrk);
            // The keyboard is bound to edSrk at once, and the focus listener rebinds it whenever
            // edSrk gains focus again.
            keyBoard.setEditText(edSrk);
            setOnFocusChangeListener(edSrk);


            // With no pro_info the fields keep their layout text.
            if(pro_info!=null){
                txProName.setText(pro_info.getPro_name());
                txProId.setText(pro_info.getSku_id());
                //商品原价
                txYj.setText(NumberUtil.paseNumber(pro_info.getSale_price()));
                // txYj is formatted with paseNumber while edSrk and txZhYins use bolTwo, all from
                // the same sale price; selectAll then highlights the whole prefilled text.
                edSrk.setText(NumberUtil.bolTwo(pro_info.getSale_price()));
                txZhYins.setText(NumberUtil.bolTwo(pro_info.getSale_price()));
                //全选输入框内容
                edSrk.selectAll();
            }

            edGjBz.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The listener ignores hasFocus, so showSoftInput is called both when edGjBz
                    // gains focus and when it loses it.
                    showSoftInput();
                }
            });
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    private void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus rebinds the keyboard; losing focus leaves the current binding
                // in place.
                if (hasFocus) {
                    keyBoard.setEditText(editText);
                }
            }
        });
    }

    /**
     * Dismisses and then clears the view and activity references that the layout hooks use.
     */
    public void finishDialog() {
        try {
            dismiss();
            view=null;
            activity=null;
        } catch (Exception e) {
        }
    }


    private void initView() {
        try {
            txProName = view.findViewById(R.id.txProName);
            txProId = view.findViewById(R.id.txProId);
            txGhXj = view.findViewById(R.id.txGhXj);
            imgGb=view.findViewById(R.id.imgGb);
            txYj=view.findViewById(R.id.txYj);
            edSrk=view.findViewById(R.id.edSrk);
            edGjBz=view.findViewById(R.id.edGjBz);
            linSrk=view.findViewById(R.id.linSrk);
            txZhYsTx=view.findViewById(R.id.txZhYsTx);
            txZhYins=view.findViewById(R.id.txZhYins);
            keyBoard=view.findViewById(R.id.keyBoard);
            constraintLayout6=view.findViewById(R.id.constraintLayout6);
            imgGb.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.imgGb){
            finishDialog();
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
