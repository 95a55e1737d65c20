/*
 * A dialog built on BaseDialog that inflates a fixed layout and exposes its child views as public
 * fields, so callers set the texts and attach the button handlers themselves. initView reads view,
 * which only getLayoutResId assigns, so inflation must happen before initViews. Otherwise each
 * lookup throws inside the try, the exception is swallowed, and the fields stay null. The close
 * icon routes through onClick to finishDialog.
 */
package com.evvodor.djsLs.activity.dloag.xz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;

import me.jessyan.autosize.internal.CustomAdapt;

public class GxSettingDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {

    private Context mContext;
    private Activity activity;
    private View view;

    public ImageView imgGb;
    public TextView txTitle;
    public TextView textView30;
    public TextView textView31;
    public TextView textView32;
    public TextView textView33;
    public TextView textView34;
    public TextView textView35;
    public LinearLayout linearLayout6;
    public View view3;
    public TextView txQuxiao;
    public TextView txQueDing;
    public LinearLayout linBtom;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public GxSettingDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected View getLayoutResId() {
        // The inflated root is stored so that initView can look up the children from it.
        view = View.inflate(mContext, R.layout.dialog_xz_sj_ts, null);
        return view;
    }

    @Override
    protected void initViews() {
        initView();
    }

    /**
     * 初始化控件
     */
    @SuppressLint("InflateParams")
    private void initView() {
        try {
            imgGb = view.findViewById(R.id.imgGb);
            txTitle = view.findViewById(R.id.txTitle);
            textView30 = view.findViewById(R.id.textView30);
            textView31 = view.findViewById(R.id.textView31);
            textView32 = view.findViewById(R.id.textView32);
            textView33 = view.findViewById(R.id.textView33);
            textView34 = view.findViewById(R.id.textView34);
            textView35 = view.findViewById(R.id.textView35);
            linearLayout6 = view.findViewById(R.id.linearLayout6);
            view3 = view.findViewById(R.id.view3);
            txQuxiao = view.findViewById(R.id.txQuxiao);
            txQueDing = view.findViewById(R.id.txQueDing);
            linBtom = view.findViewById(R.id.linBtom);


            // Only the close icon gets a listener here; txQuxiao and txQueDing stay without one
            // unless a caller adds it.
            imgGb.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    public float getSizeInDp() {
        // These two CustomAdapt answers are what the AutoSize library reads to scale this dialog:
        // width is the base and the size value is 0.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    public void finishDialog() {
        try {
            if (isShowing()) {
                cancel();
            }
            // After this, view and mContext are null, so inflating again on this instance would
            // pass a null context to View.inflate.
            view = null;
            mContext = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only the imgGb id is handled; clicks from any other view that uses this listener do
        // nothing.
        switch (v.getId()) {
            case R.id.imgGb://关闭
                finishDialog();
                break;
        }
    }
}
