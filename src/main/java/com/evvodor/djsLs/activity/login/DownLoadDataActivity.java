/*
 * Shows the current store, runs a database download through DatabaseDownloadManager, mirrors its
 * progress in a bar and a percent label, and opens HomeActivity when it completes. getData
 * registers the callback before it starts the download. The "clearDao" intent extra chooses a
 * forced clear for both the first run and any retry. On error a dialog offers a retry; cancelling
 * goes on to HomeActivity or closes the screen, depending on the stored is_download_data flag.
 * startFunAy reloads AppSettings, sets that flag, then navigates.
 */
package com.evvodor.djsLs.activity.login;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.base.BaseActivity;
import com.evvodor.djsLs.uView.CustomProgressWithThumb;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DatabaseDownloadManager;
import com.evvodor.djsLs.util.SPUtils;

/**
 * @describe 下载base数据
 */
public class DownLoadDataActivity extends BaseActivity {

    /**
     * These fields are public so the generated binder can assign them directly.
     */
    @BindView(R.id.gl020)
    public Guideline gl020;

    @BindView(R.id.gl080)
    public Guideline gl080;

    @BindView(R.id.txMdMc)
    public TextView txMdMc;

    @BindView(R.id.prgGress)
    public CustomProgressWithThumb prgGress;

    @BindView(R.id.txXzNr)
    public TextView txXzNr;

    @BindView(R.id.txXzBfb)
    public TextView txXzBfb;

    /**
     * Stays null until getData runs, which is why the retry handler checks it before use.
     */
    private DatabaseDownloadManager downloadManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_down_load_data;
    }


    @Override
    protected void getData() {
        // All setup sits in one try; if any step throws, the trace is printed and no download is
        // started.
        try {
            String mallId = SPUtils.getString("mall_id", "");
            String mallName = SPUtils.getString("mall_name", "");
            // Missing preferences give empty strings, so the label then shows only the resource
            // text between them.
            txMdMc.setText(mallId + getString(R.string.门店_) + mallName);
            downloadManager = new DatabaseDownloadManager(this);
            downloadManager.setViews(txXzNr);
            // Any non-empty value forces a clear: "1" gives true, while an absent extra (null) or
            // "" gives false.
            String clearDao = getIntent().getStringExtra("clearDao"); //判断是否强制清空
            // Read once here; the error dialog uses this snapshot, so a change to the flag during
            // the download does not change the dialog's choices.
            boolean isDownLoadData = SPUtils.getBoolean("is_download_data", false);
            // Registered before startDownload so the callback is in place when the download begins
            // reporting.
            downloadManager.setCallback(new DatabaseDownloadManager.DownloadCallback() {
                @Override
                public void onProgressUpdate(int progress) {
                    // 更新进度条
                    if (prgGress != null) {
                        prgGress.setProgress(progress);
                        // Shown as given, e.g. 45 becomes "45%".
                        txXzBfb.setText(progress + "%");
                    }
                }

                @Override
                public void onDownloadComplete() {
                    startFunAy();
                }

                @Override
                public void onError(String message) {
                    TostDialog tostDialog = new TostDialog(DownLoadDataActivity.this, message + getString(R.string.是否重新下载_)).setSuccessText(getString(R.string.重新下载)).setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {
                            if (downloadManager != null) {
                                // A retry repeats the same clear choice as the first start.
                                downloadManager.reDownload(!TextUtils.isEmpty(clearDao));
                            }
                        }

                        @Override
                        public void onCancelClick() {
                            // When an earlier run already completed, cancelling enters the app
                            // with the existing data instead of leaving.
                            if (isDownLoadData) {
                                startFunAy();
                            } else {
                                finish();
                            }
                        }
                    });
                    tostDialog.show();
                    // The cancel label is set after show() and follows the same snapshot flag as
                    // the cancel action.
                    if (isDownLoadData) {
                        tostDialog.setCancelText(getString(R.string.进入收银));
                    } else {
                        tostDialog.setCancelText(getString(R.string.返回登录));
                    }
                }
            });
            downloadManager.startDownload(!TextUtils.isEmpty(clearDao));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed settings load is caught on its own, so navigation to HomeActivity still happens.
     */
    private void startFunAy() {
        try {
            AppSettings.getInstance().loadFromSP();
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            // Set before navigating, so later error dialogs on this screen offer entering the app
            // instead of going back.
            SPUtils.setBoolean("is_download_data", true);
            startAcitvity(HomeActivity.class);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestorys() {

    }

    /**
     * Null-checks both views, so it does nothing harmful if the views are not bound yet or have
     * been cleared.
     */
    public void updateProgress(int progress) {
        if (prgGress != null) {
            prgGress.setProgress(progress);
            if (txXzBfb != null) {
                txXzBfb.setText(progress + "%");
            }
        }
    }

    @Override
    protected void onThisStart() {

    }

    @Override
    protected void onThisStop() {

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
