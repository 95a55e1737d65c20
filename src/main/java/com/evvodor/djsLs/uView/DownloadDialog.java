/*
 * Non-cancelable dialog that shows download progress as a disabled SeekBar plus a percentage
 * label. Views are only inflated in onCreate, so setProgress and setProgressMax do nothing until
 * the dialog has been shown. onFinishDloag closes the dialog and drops the inflated view.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodor.djsLs.R;

public class DownloadDialog extends AlertDialog {
    private View view;
    private Context mContext;
    private ConstraintLayout constraintLayout;
    private ImageView imageView25;
    private TextView txBbGxTx, txXzBfb, txXzNr;
    private SeekBar prgGress;

    public DownloadDialog(Context context) {
        super(context);
        // Keeps the application context, which initView later uses to inflate the layout.
        this.mContext = context.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle();
        initView();
    }

    private void initView() {
        try {
            view = View.inflate(mContext, R.layout.dloag_down_load, null);
            constraintLayout = view.findViewById(R.id.constraintLayout);
            imageView25 = view.findViewById(R.id.imageView25);
            txBbGxTx = view.findViewById(R.id.txBbGxTx);
            prgGress = view.findViewById(R.id.prgGress);
            txXzBfb = view.findViewById(R.id.txXzBfb);
            txXzNr = view.findViewById(R.id.txXzNr);
            // Disabled so the user cannot drag the bar; it only reflects values pushed through
            // setProgress.
            prgGress.setEnabled(false);
            setContentView(view);
        } catch (Exception e) {
        }
    }

    private void setStyle() {
        try {
            // Back presses and outside touches cannot close the dialog; onFinishDloag closes it.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } catch (Exception e) {
        }
    }

    public void setProgress(int pos) {
        try {
            if (txXzBfb != null) {
                // The label shows pos itself, not a share of max: with max 200 and pos 100 the bar
                // is half full but the text reads 100%.
                txXzBfb.setText(pos + "%");
            }
            if (prgGress != null) {
                prgGress.setProgress(pos);
            }
        } catch (Exception e) {
        }
    }

    public void setProgressMax(int max) {
        if (prgGress != null) {
            prgGress.setMax(max);
        }
    }

    public void onFinishDloag() {
        try {
            if (isShowing()) {
                // cancel runs only while the dialog is showing, so a repeat call or a call before
                // show does nothing.
                cancel();
            }
            view = null;
        } catch (Exception e) {
        }
    }
}
