/*
 * A dialog that reports two checks, a Wi-Fi connection row and a second "Fw" row, from two flags
 * given to the constructor. After getLayoutResId inflates the layout, initViews binds every child
 * view and then paints each row in its 异常 or 正常 state. The four public setters can repaint a
 * single row later. Each setter also overwrites the shared title, so the title shows whatever the
 * most recently run setter wrote. The close icon has its own anonymous listener that calls
 * finishDialog.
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

/**
 * WIFI_FW设置检测
 */
public class WifiSettingDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {

    private Context mContext;
    private Activity activity;
    private View view;

    public ImageView imgGb;
    public TextView txTitle;
    public View vLjWifi;
    public TextView textView;
    public ImageView imgWifiDt;
    public TextView txWifiState;
    public View view4;
    public ImageView imgWifiFalse;
    public TextView txWifiYc;
    public ImageView imgWifiTrue;
    public TextView txWifiZc;
    public View vLjFwTx;
    public TextView textView2;
    public ImageView imgFwtx;
    public TextView txFwtxState;
    public View view5;
    public ImageView imgFwTxFalse;
    public TextView txFwTxYc;
    public ImageView imgFwTxTrue;
    public TextView txFwTxZc;
    public LinearLayout linearLayout6;
    /**
     * Both flags are fixed at construction and read only once, in initView, to pick the initial
     * state of each row.
     */
    private boolean isWifi;
    private boolean isWifiFw;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public WifiSettingDialog(@NonNull Context context, boolean isWifi, boolean isWifiFw) {
        super(context);
        this.mContext = context;
        this.isWifi = isWifi;
        this.isWifiFw = isWifiFw;
    }

    @Override
    protected View getLayoutResId() {
        // Kept in a field because initView looks up every child from this root.
        view = View.inflate(mContext, R.layout.dialog_wifi_ts, null);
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
            vLjWifi = view.findViewById(R.id.vLjWifi);
            textView = view.findViewById(R.id.textView);
            imgWifiDt = view.findViewById(R.id.imgWifiDt);
            txWifiState = view.findViewById(R.id.txWifiState);
            view4 = view.findViewById(R.id.view4);
            imgWifiFalse = view.findViewById(R.id.imgWifiFalse);
            txWifiYc = view.findViewById(R.id.txWifiYc);
            imgWifiTrue = view.findViewById(R.id.imgWifiTrue);
            txWifiZc = view.findViewById(R.id.txWifiZc);
            vLjFwTx = view.findViewById(R.id.vLjFwTx);
            textView2 = view.findViewById(R.id.textView2);
            imgFwtx = view.findViewById(R.id.imgFwtx);
            txFwtxState = view.findViewById(R.id.txFwtxState);
            view5 = view.findViewById(R.id.view5);
            imgFwTxFalse = view.findViewById(R.id.imgFwTxFalse);
            txFwTxYc = view.findViewById(R.id.txFwTxYc);
            imgFwTxTrue = view.findViewById(R.id.imgFwTxTrue);
            txFwTxZc = view.findViewById(R.id.txFwTxZc);
            linearLayout6 = view.findViewById(R.id.linearLayout6);

            // The Wi-Fi row is painted first and the Fw row second, so the title ends up with the
            // text chosen by the Fw row's setter.
            if (!isWifi){
                setImgWifiFlase();
            }else{
                setImgWifiTrue();
            }

            if (!isWifiFw){
                setImgFwFalse();
            }else{
                setImgFwTxTrue();
            }


            // The close icon gets an anonymous listener rather than this class's onClick, which is
            // why that method can stay empty.
            imgGb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishDialog();
                }
            });
        } catch (Exception e) {
            // Exceptions are printed, not rethrown. If binding fails partway, the later fields
            // stay null, and the setters then throw and print inside their own try blocks.
            e.printStackTrace();
        }
    }
    /**
     * Marks the Wi-Fi row abnormal: the fa2300 background, the false icon, the 异常 status text, and
     * the 网络异常 title.
     */
    public void setImgWifiFlase(){
        try {
            vLjWifi.setBackgroundResource(R.drawable.bg_rounded90_fa2300);
            imgWifiDt.setImageResource(R.mipmap.ic_wifi_black_false);
            // Strings come from the dialog's own getContext() rather than mContext, so they still
            // resolve after finishDialog has nulled mContext.
            txWifiState.setText(""+getContext().getString(R.string.异常));
            txTitle.setText(""+getContext().getString(R.string.网络异常));
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Marks the Fw row abnormal in the same way as the Wi-Fi row, including the shared title.
     */
    public void setImgFwFalse(){
        try{
            vLjFwTx.setBackgroundResource(R.drawable.bg_rounded90_fa2300);
            imgFwtx.setImageResource(R.mipmap.ic_fw_dk_false);
            txFwtxState.setText(""+getContext().getString(R.string.异常));
            txTitle.setText(""+getContext().getString(R.string.网络异常));
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Marks the Wi-Fi row normal: the 3cce6f background, the true icon, the 正常 status text, and
     * the 网络正常 title.
     */
    public void setImgWifiTrue(){
        try{
            vLjWifi.setBackgroundResource(R.drawable.bg_rounded90_3cce6f);
            imgWifiDt.setImageResource(R.mipmap.ic_wifi_black_true);
            txWifiState.setText(""+getContext().getString(R.string.正常));
            txTitle.setText(""+getContext().getString(R.string.网络正常));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Marks the Fw row normal and sets the title to 网络正常, replacing any abnormal title set
     * earlier.
     */
    public void setImgFwTxTrue(){
        try{
            vLjFwTx.setBackgroundResource(R.drawable.bg_rounded90_3cce6f);
            imgFwtx.setImageResource(R.mipmap.ic_fw_dk_true);
            txFwtxState.setText(""+getContext().getString(R.string.正常));
            txTitle.setText(""+getContext().getString(R.string.网络正常));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void finishDialog() {
        try {
            if (isShowing()) {
                cancel();
            }
            // Once view and mContext are null, inflating again on this instance would pass a null
            // context to View.inflate.
            view = null;
            mContext = null;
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

    /**
     * Required by View.OnClickListener; nothing in this class registers this instance as a
     * listener.
     */
    @Override
    public void onClick(View v) {

    }
}
