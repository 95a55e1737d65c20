/*
 * A non-cancelable download progress dialog with a percentage label, a seek bar that only displays
 * progress, and a status text. In onCreate, setStyle runs first and then initView inflates the
 * layout and binds the views. Until initView has run, the view fields are null, so the null checks
 * turn setProgress, setMaxProgress, setText and setProgressMax into no-ops. onFinishDloag cancels
 * the dialog if it is showing and drops the inflated view. Most steps swallow any exception
 * without logging it.
 */
package com.evvodor.djsLs.activity.dloag.xz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodor.djsLs.R;

/**
 * 下载数据对话框
 */
public class DownloadDataDialog extends AlertDialog {
    private View view;
    private Context mContext;

    private ConstraintLayout constraintLayout;
    private ImageView imageView25;
    private TextView txBbGxTx;
    private SeekBar prgGress;
    private TextView txXzBfb;
    private TextView txXzNr;

    public TextView getTxXzNr() {
        return txXzNr;
    }

    public void setTxXzNr(TextView txXzNr) {
        this.txXzNr = txXzNr;
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */

    public DownloadDataDialog(@NonNull Context context) {
        super(context);
        // Keeps the application context, which initView uses for inflating the layout; the
        // superclass still receives the passed context.
        mContext = context.getApplicationContext();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style is applied before the content view is set, so the cancel flags and window settings
        // are in place first.
        setStyle();
        initView();
    }

    /**
     * 初始化控件
     */
    @SuppressLint("InflateParams")
    private void initView() {
        try {
            view = View.inflate(mContext, R.layout.dloag_down_data, null);
            constraintLayout = view.findViewById(R.id.constraintLayout);
            imageView25 = view.findViewById(R.id.imageView25);
            txBbGxTx = view.findViewById(R.id.txBbGxTx);
            prgGress = view.findViewById(R.id.prgGress);
            txXzBfb = view.findViewById(R.id.txXzBfb);
            txXzNr = view.findViewById(R.id.txXzNr);
            // Disabling the seek bar stops the user from dragging it, so it only moves through
            // setProgress.
            prgGress.setEnabled(false);

            setContentView(view);
        } catch (Exception e) {
        }
    }

    /**
     * 设置样式
     */
    private void setStyle() {
        try {

            // With back press and outside touches both ignored, closing the dialog is left to
            // onFinishDloag or the caller.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            DisplayMetrics dm = new DisplayMetrics();

            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.CENTER;

            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } catch (Exception e) {
        }
    }

    public void setProgress(int progress) {
        try {
            if (txXzBfb != null) {
                // The label shows the raw value with a percent sign, e.g. 42 becomes "42%",
                // whatever the maximum is. With a maximum of 200 and progress 100, the bar is half
                // full but the label reads "100%".
                txXzBfb.setText(progress + "%");
            }
            if (prgGress != null) {
                prgGress.setProgress(progress);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same effect as setProgressMax, except that this one swallows exceptions.
     */
    public void setMaxProgress(int pro) {
        try {
            if (prgGress != null) {
                prgGress.setMax(pro);
            }
        } catch (Exception e) {
        }
    }

    public void setText(String text) {
        if (txXzNr != null) {
            txXzNr.setText(text);
        }
    }

    public void setProgressMax(int pro) {
        if (prgGress != null) {
            prgGress.setMax(pro);
        }
    }

    //结束
    public void onFinishDloag() {
        try {
            if (isShowing()) {
                cancel();
            }
            // Clears the inflated view after closing; this class does not read it again.
            view = null;
        } catch (Exception e) {
        }
    }
}
