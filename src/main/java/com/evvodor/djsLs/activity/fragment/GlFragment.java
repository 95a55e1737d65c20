/*
 * Hosts the management screens: it creates a default argument bundle, binds its views, then opens
 * either the page named by a one-shot "auto_open_fragment" argument or the default "czAll" list
 * page. Operation strings arrive from GlAllFragment clicks, from arguments, and again on each
 * onUserVisible, and all pass through handleOperation. handleOperation checks a permission key
 * with QxQueryUtil, then replaces the child fragment in content_frame_gl, switches a HomeActivity
 * tab, posts a theme event, uploads logs, or starts an update check. The update path runs
 * postGetFileInfo, then isNotNewer, then downLoad for runtime permissions, then postDowloadFile,
 * which fetches the APK with OkGo, shows progress in the shared downLoadDialog field and launches
 * the package installer.
 */
package com.evvodor.djsLs.activity.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.fragment.gd.AiRecognitionFragment;
import com.evvodor.djsLs.activity.fragment.gd.BqDyFragment;
import com.evvodor.djsLs.activity.fragment.gd.FpSecondaryScreenFragment;
import com.evvodor.djsLs.activity.fragment.gd.GlAllFragment;
import com.evvodor.djsLs.activity.fragment.gd.HyReportFragment;
import com.evvodor.djsLs.activity.fragment.gd.KjAnSettingFragment;
import com.evvodor.djsLs.activity.fragment.gd.PrinterSettingFragment;
import com.evvodor.djsLs.activity.fragment.gd.ProArchiveFragment;
import com.evvodor.djsLs.activity.fragment.gd.ScSjFragment;
import com.evvodor.djsLs.activity.fragment.gd.SyCsSettingFragment;
import com.evvodor.djsLs.activity.fragment.gd.TmcBarcodeScaleFragment;
import com.evvodor.djsLs.activity.fragment.gd.TxcCommScaleFragment;
import com.evvodor.djsLs.activity.fragment.gd.WsSettingFragment;
import com.evvodor.djsLs.activity.fragment.gd.YybbSettingFragment;
import com.evvodor.djsLs.activity.fragment.gd.ZfConfigFragment;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.FileApkBodyBean;
import com.evvodor.djsLs.bean.post.PostLoginBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DownloadDialog;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.PermissionsUtils;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.math.BigDecimal;

/**
 * 管理
 */
public class GlFragment extends BaseFragment implements GlAllFragment.OnFragmentClickListener {

    /**
     * Stored under the "fragment_name" argument key when the caller supplies no arguments.
     */
    public static final String FRAGMENT_NAME = "系统设置";
    private Unbinder bind;
    /**
     * Created lazily when a download starts, reused while it is showing, and set back to null once
     * it is closed, so the next download builds a fresh dialog.
     */
    private DownloadDialog downLoadDialog;
    /**
     * Checked by PermissionsUtils before a download, which proceeds only through passPermissons.
     */
    protected String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults are filled in only when no Bundle exists; a caller's Bundle that lacks
        // "fragment_name" is left untouched.
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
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

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_gl;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // The Unbinder is kept in bind; initData runs after binding because it commits child
        // fragments into this layout's content_frame_gl.
        bind = ButterKnife.bind(this, rootView);
        try {
            // A failure here is printed and swallowed, so view setup still finishes even if no
            // child page opens.
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the requested page when "auto_open_fragment" holds a non-empty string; otherwise it
     * falls back to the "czAll" list page.
     */
    private void initData() {
        try {
            String autoOpenFragment = null;

            if (getArguments() != null) {
                autoOpenFragment = getArguments().getString("auto_open_fragment");
            }

            // 如果有自动打开的页面信息，处理跳转
            if (autoOpenFragment != null && !autoOpenFragment.isEmpty()) {
                handleOperation(autoOpenFragment);
                // 清除已使用的参数
                getArguments().remove("auto_open_fragment");
            } else {
                handleOperation("czAll");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike initData it has no "czAll" fallback, so returning to this fragment keeps the current
     * child stack unless new arguments have placed a fresh "auto_open_fragment" value.
     */
    private void visibleFragment() {
        try {
            String autoOpenFragment = null;

            // 获取传递的自动打开页面标识
            if (getArguments() != null) {
                autoOpenFragment = getArguments().getString("auto_open_fragment");
            }

            // 如果有自动打开的页面信息，处理跳转
            if (autoOpenFragment != null && !autoOpenFragment.isEmpty()) {
                handleOperation(autoOpenFragment);
                // 清除已使用的参数
                getArguments().remove("auto_open_fragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFragmentClick(String operation) {
        // Appending "" turns a null operation into the text "null", which matches no case, so the
        // switch does nothing instead of throwing.
        handleOperation(operation + "");
    }


    /**
     * 按操作标识打开子Fragment或执行对应操作
     * @param operation 操作标识
     */
    public void handleOperation(String operation) {
        // Matching is exact and case-sensitive, and unknown strings fall through doing nothing. A
        // null operation makes the switch throw, and the catch below absorbs it. Guarded cases
        // return without any action when queryQx is false for their key. czAll, ywBqDy, syKjAn,
        // syXzSj, syScSj, syScRz and syJcGx run with no permission check.
        try {
            switch (operation) {
                case "czAll": openFragment(GlAllFragment.newInstance(), "GlAllFragment"); break;
                case "ywKcCx": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_kccx_ck"))return;
                    // No child page opens here; the host HomeActivity is asked to show index 4,
                    // and nothing happens if the activity is missing or of another type.
                    if(getActivity()!=null&&getActivity() instanceof HomeActivity) ((HomeActivity)getActivity()).onFragmentVisible(4);  return;
                case "ywXsBb": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_xsbb_ck")) return;
                    if(getActivity()!=null&&getActivity() instanceof HomeActivity) ((HomeActivity)getActivity()).onFragmentVisible(1);  return;
                case "ywHyBb": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_hybb_ck"))return;
                    openFragment(HyReportFragment.newInstance(), "HyReportFragment"); break;
                case "ywSpDan": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_spda_ck"))return;
                    openFragment(ProArchiveFragment.newInstance(), "ProArchiveFragment"); break;
                case "ywHyDan": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_hyda_ck"))return;
                    if(getActivity()!=null&&getActivity() instanceof HomeActivity) ((HomeActivity)getActivity()).onFragmentVisible(3);  return;
                case "ywBqDy": openFragment(BqDyFragment.newInstance(), "BqDyFragment"); break;
                case "syJmSz": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_jmsz"))return;
                    // Sends a BaseMessageBean named "themeClick" through
                    // EventBusUtils.setThemeSuccess; the current child stack stays as it is.
                    BaseMessageBean changeScJm = new BaseMessageBean(); changeScJm.setName("themeClick"); EventBusUtils.getInstance().setThemeSuccess(changeScJm); break;
                case "syCsSz": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_sycs"))return;
                    openFragment(SyCsSettingFragment.newInstance(), "CsSettingFragment"); break;
                case "syYyBb": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_yybb"))return;
                    openFragment(YybbSettingFragment.newInstance(), "YybbSettingFragment"); break;
                case "syKjAn": openFragment(KjAnSettingFragment.newInstance(), "KjAnSettingFragment"); break;
                case "syZfPz": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_zfpz"))return;
                    openFragment(ZfConfigFragment.newInstance(), "ZfConfigFragment"); break;
                // Delegates to HomeActivity.gxTxDloag and does nothing when the host is not a
                // HomeActivity.
                case "syXzSj": if(getActivity()!=null&&getActivity() instanceof HomeActivity) ((HomeActivity)getActivity()).gxTxDloag();
                    break;
                case "syScSj": openFragment(ScSjFragment.newInstance(), "ScSjFragment"); break;
                // Uploads the logs for the date string from DateUtils.getDateNoLinYmd; success and
                // error messages appear as toasts, and the start and complete callbacks do
                // nothing.
                case "syScRz": String dateNoLinYmd = DateUtils.getDateNoLinYmd();
                    LogWriter.uploadLogsManual(getActivity(), dateNoLinYmd, new LogWriter.OnUploadLogCallback() {
                        @Override public void onStart() {}@Override public void onSuccess(String message) { showTostView(message); }
                        @Override public void onError(String error) { showTostView(error); } @Override public void onComplete() {} }); break;
                case "yjDyj": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_dyj"))return;
                    openFragment(PrinterSettingFragment.newInstance(), "PrinterSettingFragment"); break;
                // The capital "Y" must match the string the click source sends, since switch
                // comparison is exact.
                case "YjWsSz": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_wssz"))return;
                    // Back-stack tags are not always the class name, so any lookup by tag must use
                    // these literal strings.
                    openFragment(WsSettingFragment.newInstance(), "PeripheralSettingFragment"); break;
                case "yjFpSz": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_fpsz"))return;
                    openFragment(FpSecondaryScreenFragment.newInstance(), "SecondaryScreenFragment"); break;
                case "yjTxc": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_txc"))return;
                    openFragment(TxcCommScaleFragment.newInstance(), "CommScaleFragment"); break;
                case "yjTmc": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_tmc"))return;
                    openFragment(TmcBarcodeScaleFragment.newInstance(), "BarcodeScaleFragment"); break;
                case "yjAiSb": if (!QxQueryUtil.getInstance().queryQx(getActivity(), "gl_aisb"))return;
                    openFragment(AiRecognitionFragment.newInstance(), "AiRecognitionFragment"); break;
                // Starts the server version check that may end in downloading and installing an
                // APK.
                case "syJcGx": postGetFileInfo(); break;
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Uses the child fragment manager, so pages live inside this fragment's container.
     */
    private void openFragment(Fragment fragment, String tag) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Replacing swaps out whatever child is showing, and adding to the back stack under
            // the same tag lets Back return to the previous child. Commit is asynchronous, and any
            // exception is logged through LogUtil rather than rethrown.
            transaction.replace(R.id.content_frame_gl,fragment, tag); transaction.addToBackStack(tag);
            transaction.commit();
        } catch (Exception e) { LogUtil.e("GlFragment-openFragment 错误："+e.getMessage());e.printStackTrace(); }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        try {
            // Runs on every return to visibility, picking up any new auto-open request before
            // showSoftInput is called.
            visibleFragment();
            showSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFragmentDestroy() {

    }

    private void postGetFileInfo() {
        try {
            // The request fields are fixed, except file_name, which comes from the up_app_name
            // resource; postDowloadFile saves the file under that same name.
            PostLoginBean postLoginBean = new PostLoginBean();
            postLoginBean.setOper("FILE_NAME");
            postLoginBean.setDsp_ca("WIN");
            postLoginBean.setFile_type("djsLs");
            postLoginBean.setRun_plat("A");
            postLoginBean.setPkg_type("S");
            postLoginBean.setFile_name(getString(R.string.up_app_name)+"");
            Gson gson = new Gson();
            // Sends the bean as JSON with operation "GET_FILE_INFO" to "/smCloudQuery/queryApi/".
            RetrofitUtils.getPostIp98Com("GET_FILE_INFO", "/smCloudQuery/queryApi/", 
                    gson.toJson(postLoginBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String data) {
                            try {
                                FileApkBodyBean bean = gson.fromJson(data, FileApkBodyBean.class);
                                // A response with null data ends silently, with no toast and no
                                // download.
                                if (bean.getData() != null) {
                                    String localVer = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
                                    // The server file_ver is compared with this package's
                                    // versionName. For example, server "1.2.10" against local
                                    // "1.2.9" is newer, so the download starts; equal versions
                                    // produce the "already latest" toast.
                                    if(isNotNewer(bean.getData().getFile_ver(), localVer)){
                                        showTostView(getString(R.string.已是最新版本_无需更新));
                                        return;
                                    }
                                    downLoad(bean.getData().getFile_url()); }
                            } catch (Exception e) { showTostView(e.toString() + ""); } }
                        @Override public void ErrorTokenFail(String error) { }
                        @Override
                        public void Error(String error) { showTostView(error); }
                        @Override
                        public void ErrorNoNetWork(String error) { showTostView(error); }});
        } catch (Exception e) { } }

    /**
     * Compares dot-separated numeric parts from left to right and pads the shorter version with
     * zeros. It returns true when the server version is lower or equal. For example, "1.2" against
     * "1.2.0" compares 1=1, 2=2, 0=0 and returns true.
     */
    private static boolean isNotNewer(String server, String local) {
        try {
            String[] s = server.split("\\."), l = local.split("\\.");
            for (int i = 0; i < Math.max(s.length, l.length); i++) {
                int a = i < s.length ? Integer.parseInt(s[i].trim()) : 0;
                int b = i < l.length ? Integer.parseInt(l[i].trim()) : 0;
                // The first differing part decides the result: a server part below the local part
                // means the server is older (true), and a higher one means it is newer (false).
                if (a != b) return a < b;
            }
            return true;
        } catch (NumberFormatException e) {
            // A part that is not numeric, such as "2-beta", falls back to exact string equality,
            // so any textual difference counts as newer.
            return server.equals(local);
        }
    }

    /**
     * The download starts only after every entry in PERMISSIONS passes; a denial does nothing and
     * shows nothing.
     */
    private void downLoad(String file_url) {
        PermissionsUtils.getInstance().chekPermissions(getActivity(), PERMISSIONS, new PermissionsUtils.IPermissionsResult() {
            @Override
            public void passPermissons() {
                postDowloadFile(file_url);
            }

            @Override
            public void forbitPermissons() {

            }
        });
    }

    private void postDowloadFile(String file_url) {
        try {
            // The APK goes into a "djsApk" folder under the app-specific external Downloads
            // directory, which is created if it is missing.
            File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "djsApk");
            if (!file.exists()) {
                file.mkdirs();
            }
            String sApkFile = file.getAbsolutePath();
            // The request is tagged with this fragment, and FileCallback writes into sApkFile
            // under the name from up_app_name.
            OkGo.<File>get(file_url)
                    .tag(this)
                    .execute(new FileCallback(sApkFile+"", getString(R.string.up_app_name)+"") {

                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);
                            // The dialog is created on first start and shown only if it is not
                            // already visible.
                            if (downLoadDialog == null) {
                                downLoadDialog = new DownloadDialog(getContext());
                            }
                            if(!downLoadDialog.isShowing()){
                                downLoadDialog.show();
                            }
                        }

                        @Override
                        public void onSuccess(Response<File> response) {
                            // The path is rebuilt from the same folder and name given to
                            // FileCallback, so the two must stay in step or the installer gets a
                            // missing file.
                            File file = new File(sApkFile + "/" + getString(R.string.up_app_name));
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Uri uriForFile = FileProvider.getUriForFile(getContext(), getString(R.string.up_file_provider), file);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                            } else {
                                intent.setDataAndType(Uri.parse("file://" + file.toString()),
                                        "application/vnd.android.package-archive");
                            }
                            startActivity(intent);
                            // The dialog is finished through onFinishDloag, and the field is
                            // cleared only when the dialog was showing.
                            if (downLoadDialog != null) {
                                if(downLoadDialog.isShowing()){
                                    downLoadDialog.onFinishDloag();
                            downLoadDialog = null;
                                }
                            }
                        }


                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Cancels and clears the dialog if it is still showing, so it doesn't
                            // linger after the request ends.
                            if (downLoadDialog != null) {
                                if(downLoadDialog.isShowing()){
                                    downLoadDialog.cancel();
                                downLoadDialog = null;
                                }
                            }
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            // The response message is shown as a toast before the dialog is
                            // dismissed.
                            showTostView(response.message() + "");
                            if (downLoadDialog != null) {
                                if(downLoadDialog.isShowing()){
                                    downLoadDialog.cancel();
                                    downLoadDialog = null;
                                }
                            }
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            try {
                                // fraction runs from 0 to 1 and becomes a percent that is rounded
                                // half up to a whole number. For example, 0.4567 becomes 45.67,
                                // rounded to 46.0, and the text "46.0" is passed through
                                // NumberUtil.parseInt to setProgress.
                                float value = progress.fraction * 100;
                                BigDecimal bigDecimal = new BigDecimal(value);
                                float floatValue = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
                                downLoadDialog.setProgress(NumberUtil.parseInt(floatValue + ""));
                            } catch (Exception e) {
                                showTostView(e.toString() + "");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
