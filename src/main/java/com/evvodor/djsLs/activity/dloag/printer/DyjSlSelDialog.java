/*
 * Shows a printer illustration chosen by the constructor's `dyjType`: 0 selects `ic_wk_sl` and 1
 * selects `ic_usb_sl`, while any other value keeps whatever the layout sets. The close icon is the
 * only registered click and dismisses the dialog.
 */
package com.evvodor.djsLs.activity.dloag.printer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.util.LogUtil;

public class DyjSlSelDialog extends BaseDialog {
    private View view;
    private Activity activity;
    public ImageView imgGb,imgDyjSl;
    public TextView txTitle;
    private int dyjType = 0;

    public DyjSlSelDialog(Context context, int dyjType) {
        super(context);
        this.dyjType = dyjType;
    }

    @Override
    protected View getLayoutResId() {
        // The view is inflated with `getContext()` because this class never stores the `Activity`
        // it declares.
        view = View.inflate(getContext(), R.layout.dialog_xz_dyj_sl, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            initView();
            // The image is only chosen after `initView` has found `imgDyjSl`; if that lookup
            // failed, the resulting exception is logged below instead of crashing.
            switch (dyjType) {
                case 0:
                    imgDyjSl.setImageResource(R.mipmap.ic_wk_sl);
                    break;
                case 1:
                    imgDyjSl.setImageResource(R.mipmap.ic_usb_sl);
                    break;
            }
        } catch (Exception ex) {
            LogUtil.e("错误:" + ex.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
        }
    }

    /**
     * Dismisses the dialog and drops the view reference; errors while dismissing are ignored.
     */
    public void finishDialog() {
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception E) {

        }
    }

    /**
     * Exceptions are swallowed silently here, so a failed lookup shows up later as a null field.
     */
    private void initView() {
        try {
            imgGb = view.findViewById(R.id.imgGb);
            txTitle = view.findViewById(R.id.txTitle);
            imgDyjSl = view.findViewById(R.id.imgDyjSl);
            imgGb.setOnClickListener(this);
        } catch (Exception e) {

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
