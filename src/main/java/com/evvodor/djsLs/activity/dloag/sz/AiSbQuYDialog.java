/*
 * Loads the current recognition area from the camera SDK into an AreaView and writes the edited
 * corners back. The layout that getLayoutResId inflates is bound in initView, which wires the
 * close, cancel and save controls and starts an asynchronous read. The read's result is posted to
 * the UI thread. Saving tells the area view to commit its points and sends all eight coordinates.
 * On success it shows a toast and closes, and on failure it shows the SDK message and stays open.
 */
package com.evvodor.djsLs.activity.dloag.sz;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.uView.ai.AreaView;
import com.evvodor.djsLs.util.LogUtil;
import com.zenbevan.ai.core.bean.RecogAreaInfo;
import com.zenbevan.ai.core.common.GsonUtils;
import com.zenbevan.ai.lib.Callback;
import com.zenbevan.ai.lib.Response;
import com.zenbevan.ai.lib.SanQNSDK;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Dialog for viewing and editing the recognition area kept by the ZenbeVan camera SDK. Opening it
 * loads the current area, and saving writes all four corners back.
 */
public class AiSbQuYDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {
    public ImageView imgGb;
    public TextView txTitle;
    public ImageView imgAiTx;
    public AreaView arCivView;
    public FrameLayout flCamera;
    public LinearLayout linearLayout6;
    public View view3;
    public TextView txQuxiao;
    public TextView txBaoCun;
    public LinearLayout linBtom;
    private View view;
    private Context mContext;
    public boolean isExit = true;
    private Thread cameraThread;
    private Activity activity;

    public AiSbQuYDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected View getLayoutResId() {
        // Inflated against the activity and kept in view, because initView finds every child
        // through this field; it has to be set before initViews runs.
        view = View.inflate(activity, R.layout.dialog_ai_sb_qy, null);
        return view;
    }

    @Override
    protected void initViews() {
        initView();
    }


    private void initView() {
        try {
            imgGb = view.findViewById(R.id.imgGb);
            txTitle = view.findViewById(R.id.txTitle);
            imgAiTx = view.findViewById(R.id.img_ai_tx);
            arCivView = view.findViewById(R.id.ar_civ_view);
            flCamera = view.findViewById(R.id.fl_camera);
            linearLayout6 = view.findViewById(R.id.linearLayout6);
            view3 = view.findViewById(R.id.view3);
            txQuxiao = view.findViewById(R.id.txQuxiao);
            txBaoCun = view.findViewById(R.id.txBaoCun);
            linBtom = view.findViewById(R.id.linBtom);

            imgGb.setOnClickListener(this);
            txQuxiao.setOnClickListener(this);
            txBaoCun.setOnClickListener(this);

            // A recogArea request with no coordinates set is used here as a read, and its response
            // data is handed to the area view as is.
            SanQNSDK.camera().recogArea()
                    .enqueue(new Callback<RecogAreaInfo>() {
                        @Override
                        public void callback(final Response<RecogAreaInfo> response) {
                            // The SDK callback's thread is not assumed to be the main one, so the
                            // view update is posted with runOnUiThread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("保存返回:" + GsonUtils.toJson(response.getData()));
                                    arCivView.setCropPoint(response.getData());
                                }
                            });
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setStyle() {
        try {
            setCancelable(true);
            setCanceledOnTouchOutside(false);
            final DisplayMetrics d = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(d);
            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
            p.gravity = Gravity.CENTER;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } catch (Exception e) {

        }
    }


    //取消Dialog显示
    public void finishDialog() {
        try {
            // The isShowing guard means a second call skips dismiss, for example when the close
            // icon is pressed after a save has already closed the dialog.
            if (this.isShowing()) {
                this.dismiss();
            }
            // Drops the inflated layout reference once the dialog is gone.
            view = null;
            mContext = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.txQuxiao:
                // Cancel does not close the dialog; it only passes null to the area view's
                // setCropPoint.
                arCivView.setCropPoint(null);
                break;
            case R.id.txBaoCun:
                // savePoint is called first and getCropPoint is read after it. When the result is
                // null, no request is sent and nothing is shown.
                arCivView.savePoint();
                RecogAreaInfo recogAreaInfo = arCivView.getCropPoint();
                if (recogAreaInfo != null) {
                    // Each of the four corners is copied as an x and y pair into the write
                    // request.
                    SanQNSDK.camera().recogArea()
                            .leftBottomX(recogAreaInfo.getLeftBottomX())
                            .leftBottomY(recogAreaInfo.getLeftBottomY())
                            .leftTopX(recogAreaInfo.getLeftTopX())
                            .leftTopY(recogAreaInfo.getLeftTopY())
                            .rightBottomX(recogAreaInfo.getRightBottomX())
                            .rightBottomY(recogAreaInfo.getRightBottomY())
                            .rightTopX(recogAreaInfo.getRightTopX())
                            .rightTopY(recogAreaInfo.getRightTopY())
                            .enqueue(new Callback<RecogAreaInfo>() {
                                @Override
                                public void callback(final Response<RecogAreaInfo> response) {
                                    // On success a toast is shown and the dialog closes. On
                                    // failure it stays open so the area can be adjusted and saved
                                    // again, and the SDK message is appended to the failure text.
                                    if (response.isSuccessful()) {
                                        LogUtil.e("保存返回:" + GsonUtils.toJson(response.getData()));
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showTostView("" + getContext().getString(R.string.保存成功));
                                                finishDialog();
                                            }
                                        });

                                    } else {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showTostView(activity.getString(R.string.设置失败) + response.getMessage());
                                            }
                                        });
                                    }
                                }
                            });
                }


                break;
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
