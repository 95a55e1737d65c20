/*
 * Shows a dialog built from dialog_sm_zf_time_hd whose three action texts pass their clicks to a
 * caller-supplied OnDialogClickLiner, so the caller decides what each choice does. getLayoutResId
 * inflates the layout into the view field. initViews then looks up the widgets in that view and
 * registers this dialog as their click listener. onClick either closes the dialog or forwards the
 * clicked View, and finishDialog dismisses it and drops the held view and activity.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.util.LogUtil;

public class SmPayCsTimeHdDialog extends BaseDialog {
    public TextView txGkWfk;
    public TextView textView43;
    public TextView txJxCx;
    public TextView textView45;
    public LinearLayout linearLayout4;
    public TextView tex1Title;
    /**
     * Receives the clicked View for the three action texts; while it is null those clicks do
     * nothing.
     */
    public OnDialogClickLiner onDialogClickLiner;

    public void setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }


    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * 获取宽/高基于屏幕宽/高的固定值
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
    public TextView textView44;
    private View view;
    private Activity activity;

    /**
     * The activity is kept so getLayoutResId can inflate the layout with it as context.
     */
    public SmPayCsTimeHdDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }
    /**
     * 获取对话框布局
     *
     * @return View
     */
    @Override
    protected View getLayoutResId() {
        // The inflated root is stored because initView searches it with findViewById, so this must
        // run before initViews.
        view = View.inflate(activity, R.layout.dialog_sm_zf_time_hd, null);
        return view;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        try {
            initView();

        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgGb:

                finishDialog();
                break;
            // These three ids share one branch, so the listener must check getId on the passed
            // View to tell which choice was made.
            case R.id.tx_gk_wfk:
            case R.id.tx_gk_yfk:
            case R.id.tx_jx_cx:
                if (onDialogClickLiner != null) {
                    onDialogClickLiner.clickDialog(view);
                }
                break;

        }
    }

    /**
     * If dismiss throws, the exception is ignored and view and activity keep their values, because
     * the nulling lines are skipped.
     */
    public void finishDialog() {
        try {
            this.dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The first failed lookup or registration ends this block silently, leaving the later
        // fields null and without listeners.
        try {
            tex1Title = view.findViewById(R.id.tex1_title);
            textView43 = view.findViewById(R.id.textView43);
            textView44 = view.findViewById(R.id.textView44);
            textView45 = view.findViewById(R.id.textView45);
            txGkWfk = view.findViewById(R.id.tx_gk_wfk);
            txGkYfk = view.findViewById(R.id.tx_gk_yfk);
            txJxCx = view.findViewById(R.id.tx_jx_cx);
            linearLayout4 = view.findViewById(R.id.linearLayout4);


            // Only these three texts are registered here, so only their ids reach onClick from
            // this method.
            txGkWfk.setOnClickListener(this);
            txGkYfk.setOnClickListener(this);
            txJxCx.setOnClickListener(this);
        } catch (Exception e) {
        }
    }
    /**
     * Declared after the methods but assigned in initView like the other widget fields.
     */
    public TextView txGkYfk;

}
