/*
 * Shows a choice dialog with a close icon and three tappable rows, inflated from its own layout.
 * getLayoutResId keeps the inflated root in view, and initView looks up every child from that
 * root, so inflation has to come before initViews. A tap on the close icon dismisses the dialog. A
 * tap on any of the three rows is handed as it is to the registered OnDialogClickLiner, which
 * tells them apart by view id.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.util.LogUtil;

public class SmPayRhHdSelDialog extends BaseDialog {

    public ImageView imgGb;
    public TextView tex1Title;
    public TextView txDskTx;
    public TextView txDskPrice;
    public TextView textView3;
    public TextView textView4;
    public TextView txWx;
    public LinearLayout linWx;
    public LinearLayout linZfb;
    public LinearLayout linYl;
    public LinearLayout linZfxz;

    /**
     * Receives the tapped row view; while it is null, row taps do nothing.
     */
    public OnDialogClickLiner onDialogClickLiner;

    private View view;
    private Activity activity;

    public void setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }

    public SmPayRhHdSelDialog(Activity activity) {
        super(activity);

        this.activity = activity;

    }


    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_sm_pay_rg_hd_sel, null);
        return view;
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
    protected void initViews() {
        try {
            this.initView();


        } catch (Exception e) {

            LogUtil.e("错误:" + e.toString());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgGb:

                finishDialog();

                break;
            case R.id.linYl:
            case R.id.linWx:
            case R.id.linZfb:
                // The row view itself is passed on, so the listener can tell linYl, linWx and
                // linZfb apart with getId().
                if (onDialogClickLiner != null) {
                    onDialogClickLiner.clickDialog(view);
                }

                break;
        }
    }

    /**
     * Dismisses the dialog, then drops the root view and activity references it held.
     */
    public void finishDialog() {
        try {

            this.dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {

        }

    }


    private void initView() {

        // One failed lookup skips all later bindings and the exception is swallowed, so a layout
        // without one of these ids leaves the following listeners unset without a log entry.
        try {
            imgGb = view.findViewById(R.id.imgGb);
            tex1Title = view.findViewById(R.id.tex1_title);
            txDskTx = view.findViewById(R.id.txDskTx);
            txDskPrice = view.findViewById(R.id.txDskPrice);
            textView3 = view.findViewById(R.id.textView3);
            textView4 = view.findViewById(R.id.textView4);
            txWx = view.findViewById(R.id.txWx);
            linWx = view.findViewById(R.id.linWx);
            linZfb = view.findViewById(R.id.linZfb);
            linYl = view.findViewById(R.id.linYl);
            linZfxz = view.findViewById(R.id.linZfxz);

            // Only the close icon and the three rows react to clicks; linZfxz and the text views
            // are only bound to their public fields here.
            imgGb.setOnClickListener(this);
            linWx.setOnClickListener(this);
            linZfb.setOnClickListener(this);
            linYl.setOnClickListener(this);
        } catch (Exception e) {

        }

    }


}
