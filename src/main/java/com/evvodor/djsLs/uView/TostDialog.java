/*
 * Shows a prompt dialog with a message, a close icon and cancel and confirm buttons, built on
 * BaseDialog from the dialog_ts layout. getLayoutResId inflates the view that initViews then
 * reads, so it must run first. The text and visibility setters store their value and also apply it
 * to the buttons once they exist, and initViews reapplies what was stored, so the setters work
 * before or after the views are found. Cancel and confirm notify the TostDialogClickLiner and then
 * close the dialog through onFinishDloag.
 */
package com.evvodor.djsLs.uView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;

/**
 * 提示弹框
 */
public class TostDialog extends BaseDialog implements View.OnClickListener {
    private Activity activity;
    private Context mContext;
    /**
     * Holds the layout inflated by getLayoutResId; onFinishDloag sets it back to null.
     */
    private View view;

    /**
     * Exposed so callers can adjust the views directly; all stay null until initViews has run.
     */
    public ImageView imgGb;
    public TextView txTitle, txTs, txQuxiao, txQueDing;
    public LinearLayout linearLayout6, linBtom;
    public View view3;

    private String title;
    private String cancelText;
    private String successText;

    /**
     * The cancel button is shown unless setCancelShow(false) is called.
     */
    private boolean isCancelShow = true;
    /**
     * The title argument is shown in the message view txTs, not in txTitle.
     */
    public TostDialog(Activity activity, String title) {
        super(activity);
        this.activity = activity;
        this.title = title;
    }

    private TostDialogClickLiner tostDialogClickLiner;

    public TostDialog setTostDialogClickLiner(TostDialogClickLiner tostDialogClickLiner) {
        this.tostDialogClickLiner = tostDialogClickLiner;
        return this;
    }

    @Override
    protected View getLayoutResId() {
        // Returns the inflated view itself rather than a resource id, and keeps it for initViews.
        view = View.inflate(activity, R.layout.dialog_ts, null);
        return view;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @SuppressLint({"ResourceAsColor", "NonConstantResourceId"})
    @Override
    protected void initViews() {

        // Any failure while finding views, such as a missing view or a null layout, is swallowed
        // and leaves the later fields unset.
        try {

            imgGb = (ImageView) this.view.findViewById(R.id.imgGb);

            txTitle = (TextView) this.view.findViewById(R.id.txTitle);
            txTs = (TextView) this.view.findViewById(R.id.txTs);

            linearLayout6 = (LinearLayout) this.view.findViewById(R.id.linearLayout6);
            view3 = this.view.findViewById(R.id.view3);

            txQuxiao = (TextView) this.view.findViewById(R.id.txQuxiao);
            txQueDing = (TextView) this.view.findViewById(R.id.txQueDing);
            linBtom = (LinearLayout) this.view.findViewById(R.id.linBtom);

            imgGb.setOnClickListener(this);
            txQuxiao.setOnClickListener(this);
            txQueDing.setOnClickListener(this);

            // 赋值
            txTs.setText(title + "");

            // 取消文案
            if (null != cancelText) {
                txQuxiao.setText(cancelText);
            }
            if (null != successText) {
                txQueDing.setText(successText);
            }
            // Applies the stored visibility, so a setCancelShow call made before the views existed
            // still takes effect.
            if (null != txQuxiao) {
                if (isCancelShow) {
                    txQuxiao.setVisibility(View.VISIBLE);
                } else {
                    txQuxiao.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置取消按钮文案
     */
    public TostDialog setCancelText(String cancelTexts) {
        cancelText = cancelTexts;
        if (txQuxiao != null) {
            txQuxiao.setText(cancelText);
        }
        return this;
    }

    /**
     * 设置取消按钮是否展示
     */
    public TostDialog setCancelShow(boolean cancelShow) {
        isCancelShow = cancelShow;
        if (null != txQuxiao) {
            if (isCancelShow) {
                txQuxiao.setVisibility(View.VISIBLE);
            } else {
                txQuxiao.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * 设置确定按钮文案
     */
    public TostDialog setSuccessText(String text) {
        successText = text;
        if (txQueDing != null) {
            txQueDing.setText(text);
        }
        return this;
    }


    @Override
    public void onClick(View view) {

        // The close icon dismisses without calling the listener; cancel and confirm call it first,
        // then dismiss.
        switch (view.getId()) {
            case R.id.imgGb:
                onFinishDloag();
                break;
            case R.id.txQuxiao:
                if (null != tostDialogClickLiner) {
                    tostDialogClickLiner.onCancelClick();
                }
                onFinishDloag();
                break;
            case R.id.txQueDing:
                if (null != tostDialogClickLiner) {
                    tostDialogClickLiner.onSucessClick();
                }
                onFinishDloag();
                break;
        }

    }

    /**
     * 关闭弹框
     */
    public void onFinishDloag() {
        try {
            if (isShowing()) {
                cancel();
            }
            // Clearing these ends the dialog's hold on the activity and layout once closed; cancel
            // is skipped if the dialog was not showing.
            view = null;
            activity = null;
        } catch (Exception e) {

        }
    }

    @Override
    public void show() {

        try {
            // Skips a second show; any exception from super.show is swallowed, so a failed show
            // leaves no trace.
            if (!isShowing()) {
                super.show();
            }
        } catch (Exception e) {
        }
    }
}
