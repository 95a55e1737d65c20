/*
 * Settings screen that turns AI recognition on or off, picks the camera and stores recognition
 * options in SPUtils preferences. initViewsAndEvents binds the views, asks for storage access,
 * then runs initData, which loads the stored values into the checkbox and radio buttons and hooks
 * up the AI toggle. When AiSbInitUtil reports success, the fragment registers with
 * CameraStatusManager, and onCameraConnected starts a background thread that polls camera frames
 * into the region dialog's image view. The volatile isExit flag and cameraThread are shared by
 * that thread and clearData, which onFragmentDestroy runs first, before it dismisses the popup and
 * dialog and unbinds the views.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.PopSelCamera_ListAdapter;
import com.evvodor.djsLs.activity.dloag.sz.AiSbQuYDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.ai.AiSbInitUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.elvishew.xlog.XLog;
import com.zenbevan.ai.core.common.GsonUtils;
import com.zenbevan.ai.core.common.log.Logger;
import com.zenbevan.ai.lib.Callback;
import com.zenbevan.ai.lib.Response;
import com.zenbevan.ai.lib.SanQNSDK;
import com.zenbevan.ai.lib.bean.CameraFrame;
import com.zenbevan.ai.lib.bean.CameraInfo;
import com.zenbevan.camera.client.CameraStatusManager;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * 描述：AI识别设置
 */
public class AiRecognitionFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, CameraStatusManager.OnCameraListener {
    /**
     * Stored under "fragment_name" in onCreate, but only when the fragment has no arguments
     * Bundle.
     */
    public final static String FRAGMENT_NAME = "AI设置";
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;

    @BindView(R.id.ckKqAi)
    public CheckBox ckKqAi;
    @BindView(R.id.txSxtXz)
    public TextView txSxtXz;
    @BindView(R.id.txSxtH)
    public TextView txSxtH;
    @BindView(R.id.txSxtId)
    public TextView txSxtId;
    @BindView(R.id.txSbKs)
    public TextView txSbKs;
    @BindView(R.id.txSzQy)
    public TextView txSzQy;
    @BindView(R.id.txDyjLjdk)
    public TextView txDyjLjdk;
    @BindView(R.id.txCz)
    public TextView txCz;
    @BindView(R.id.txBcSz)
    public TextView txBcSz;

    @BindView(R.id.linearLayout10)
    public LinearLayout linearLayout10;
    @BindView(R.id.rgSbKs)
    public RadioGroup rgSbKs;
    @BindView(R.id.rbWd)
    public RadioButton rbWd;
    @BindView(R.id.rbBwd)
    public RadioButton rbBwd;

    @BindView(R.id.linearLayout9)
    public LinearLayout linearLayout9;
    @BindView(R.id.rgXjLjfs)
    public RadioGroup rgXjLjfs;
    @BindView(R.id.rbUvc)
    public RadioButton rbUvc;
    @BindView(R.id.rbCamera2)
    public RadioButton rbCamera2;
    @BindView(R.id.txXjjFs)
    public TextView txXjjFs;

    @BindView(R.id.linearLayout12)
    public LinearLayout linearLayout12;
    @BindView(R.id.rgSbCf)
    public RadioGroup rgSbCf;
    @BindView(R.id.rb30g)
    public RadioButton rb30g;
    @BindView(R.id.rb20g)
    public RadioButton rb20g;
    @BindView(R.id.rb10g)
    public RadioButton rb10g;
    @BindView(R.id.rb5g)
    public RadioButton rb5g;
    @BindView(R.id.txSbBh)
    public TextView txSbBh;
    @BindView(R.id.imageView2)
    public ImageView imageView2;
    /**
     * Holds the list returned by the camera list request. The popup adapter shows it, and its item
     * click indexes it by position. onFragmentDestroy clears it and sets it to null.
     */
    private List<CameraInfo> camerData = null;
    /**
     * At most one camera popup is open at a time. popSelAiCameraSetting returns early while this
     * one is showing, and the item click sets it back to null.
     */
    private PopupWindow popupWindowAISetting;
    /**
     * Handle returned by ButterKnife.bind. onFragmentDestroy releases it so the bound views are no
     * longer referenced.
     */
    private Unbinder bind;
    /**
     * Request code passed with the all-files-access settings screen launched in
     * rxPermissionsAndroid11.
     */
    private static final int REQUEST_CODE_FILE_PERMISSION = 1001;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null and onCreate does not add the
     * "fragment_name" entry for instances built here.
     */
    public static AiRecognitionFragment newInstance() {
        Bundle args = new Bundle();
        AiRecognitionFragment fragment = new AiRecognitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onMsgSuccess(BaseMessageBean bean) {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only fragments created without arguments, for example through the default constructor,
        // get FRAGMENT_NAME stored here.
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_ai_setting;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Binding must come first, because initData reads and writes the bound views. Without it
        // those fields would be null.
        bind = ButterKnife.bind(this, view);
        // Steps run in this order inside one try. An exception in an earlier step skips the later
        // ones, so initData would not run.
        try {
            initDaoSession();
            initRecyclerView();
            rxPermissionsAndroid11();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 在 Android 11 上需要动态地请求外部存储设备的访问权限
     * 该方法请求所有文件访问权限或者一般的存储权限
     */
    private void rxPermissionsAndroid11() {
        // 检查当前 Android 版本是否为 Android 11 或更高
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 检查是否已经获得所有文件访问权限
            if (!Environment.isExternalStorageManager()) {
                // 如果没有，启动应用设置页面请求权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                // In this branch checkPermission is not called, so the runtime permissions are
                // only requested when all-files access is already granted or the device is below
                // Android 11.
                startActivityForResult(intent, REQUEST_CODE_FILE_PERMISSION);
            } else {
                Logger.i("权限已开启");
                checkPermission();
            }
        } else {
            Logger.i("不是Android 11系统");
            checkPermission();
        }
    }

    /**
     * 请求存储、相机和电话状态权限
     * 如果未获得权限，则显示消息给用户
     */
    private void checkPermission() {
        // Requests four permissions in one batch. onGranted runs only when the whole request is
        // granted; otherwise the user only gets a toast and nothing is retried.
        PermissionUtils.permission(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.READ_PHONE_STATE"
                )
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Logging is set up only after the permissions are granted, because it may
                        // need storage access.
                        XLog.init(); //初始化日志
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("当前权限没有打开，请前往设置页面开启");
                    }
                }).request();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        try {
            // The camera details are re-synced when the page becomes visible again.
            // onCameraConnected keeps a frame thread that is already running.
            if (CameraStatusManager.instance.isConnected()) {
                onCameraConnected("", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Restores the saved settings into the UI. With nothing stored, the defaults give "30",
     * "sipWd" and 1, so rb30g, rbWd and rbCamera2 end up checked and the id and name fields are
     * empty.
     */
    private void initData() {
        try {
            ckKqAi.setChecked(SPUtils.getBoolean("ai_sb_kq_setting", false));
            txSxtId.setText(SPUtils.getString("camera_id", ""));
            txSxtH.setText(SPUtils.getString("camera_name", ""));
            String ai_sb_cf = SPUtils.getString("ai_sb_cf", "30");
            String ai_sb_cf_zt = SPUtils.getString("ai_sb_cf_zt", "sipWd");
            txSbBh.setText(SPUtils.getString("pos_id", ""));
            int camera_lj_fs = SPUtils.getInt("camera_lj_fs", 1);

            // A stored value other than "30", "20", "10" or "5" checks none of the four buttons,
            // and the group keeps its layout default.
            switch (ai_sb_cf) {
                case "30":
                    rb30g.setChecked(true);
                    break;
                case "20":
                    rb20g.setChecked(true);
                    break;
                case "10":
                    rb10g.setChecked(true);
                    break;
                case "5":
                    rb5g.setChecked(true);
                    break;
            }

            // Any value other than "sipWd" or "sipBwd" leaves both buttons as they were.
            switch (ai_sb_cf_zt) {
                case "sipWd":
                    rbWd.setChecked(true);
                    break;
                case "sipBwd":
                    rbBwd.setChecked(true);
                    break;
            }

            // Only 0 and 1 are recognised. txBcSz always stores one of the two, but any other
            // stored number checks neither button.
            if (camera_lj_fs == 0) {
                rbUvc.setChecked(true);
            } else if (camera_lj_fs == 1) {
                rbCamera2.setChecked(true);
            }

            // When the saved flag is on, AI is initialized every time initData runs. Success
            // registers this fragment as a camera listener and, if a camera is already connected,
            // starts the frame path at once. Failure clears both the checkbox and the saved flag,
            // so the next visit does not retry.
            if (ckKqAi.isChecked()) {
                AiSbInitUtil.getInstance().getAndInitAi(getContext(), new AiSbInitUtil.OnInitSuccessListener() {
                    @Override
                    public void onSuccess() {
                        // Both callbacks post their work with runOnUiThread, because they change
                        // views and show toasts.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.e("相机连接结果进来了:");
                                CameraStatusManager.instance.addListener(AiRecognitionFragment.this);
                                if (CameraStatusManager.instance.isConnected()) {
                                    onCameraConnected("", true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMessage) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showTostView(errorMessage);
                                ckKqAi.setChecked(false);
                                SPUtils.setBoolean("ai_sb_kq_setting", false);
                            }
                        });
                    }
                });
            }
            // Written right after getAndInitAi is called, so it records the state at that moment,
            // not the result delivered later to the callback.
            LogWriter.writeLogE("初始化状态:" + AiSbInitUtil.getInstance().isInitialized());

            // Inside onClick, isChecked already holds the new state. Turning the box on picks
            // getAndInitAi when AI is not initialized and reInitAi when it is. Both paths share
            // the same success and error handling.
            ckKqAi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ckKqAi.isChecked()) {
                        LogWriter.writeLogE("初始化开启");
                        if (!AiSbInitUtil.getInstance().isInitialized()) {
                            AiSbInitUtil.getInstance().getAndInitAi(getContext(), new AiSbInitUtil.OnInitSuccessListener() {
                                @Override
                                public void onSuccess() {
                                    // onLxxSdkSucess switches to the UI thread itself, so no
                                    // runOnUiThread is needed here.
                                    onLxxSdkSucess();
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogWriter.writeLogE("Ai初始化结果:" + errorMessage);
                                            showTostView(errorMessage);
                                            ckKqAi.setChecked(false);
                                            SPUtils.setBoolean("ai_sb_kq_setting", false);
                                        }
                                    });

                                }
                            });
                        } else {
                            LogWriter.writeLogE("重新初始化");
                            AiSbInitUtil.getInstance().reInitAi(getContext(), new AiSbInitUtil.OnInitSuccessListener() {
                                @Override
                                public void onSuccess() {
                                    onLxxSdkSucess();
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showTostView(errorMessage);
                                            ckKqAi.setChecked(false);
                                            SPUtils.setBoolean("ai_sb_kq_setting", false);
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        LogWriter.writeLogE("初始化关闭");
                        // Turning the box off clears ai_sb_code_id and closes AI, but
                        // "ai_sb_kq_setting" keeps its old value until txBcSz saves the checkbox
                        // state.
                        SPUtils.setString("ai_sb_code_id", "");
                        AiSbInitUtil.getInstance().closeAi();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("错误AiRecognitionFragment-initData():" + Log.getStackTraceString(e));
        }
    }

    /**
     * Marks AI as enabled in the checkbox and in preferences, then registers for camera events.
     * Unlike the startup path in initData it does not call onCameraConnected itself, so frame
     * polling waits for the next onCameraConnected call, for example from onUserVisible.
     */
    private void onLxxSdkSucess() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogWriter.writeLogE("Ai初始化成功!");
                    showTostView(getString(R.string.AI开启成功));
                    ckKqAi.setChecked(true);
                    SPUtils.setBoolean("ai_sb_kq_setting", true);
                    CameraStatusManager.instance.addListener(AiRecognitionFragment.this);
                }
            });
        } catch (Exception e) {
            LogWriter.writeLogE("错误onLxxSdkSucess():" + e.getMessage());
        }
    }

    /**
     * The annotation routes clicks from these six ids here. The switch picks the action by view
     * id.
     */
    @OnClick({R.id.fhBlack, R.id.imgBack, R.id.txSxtXz, R.id.txSxtH,
            R.id.txSzQy, R.id.txBcSz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txSxtXz:
            case R.id.txSxtH:
                // Listing cameras requires an initialized AI. Without it the user gets a toast and
                // no request is made.
                if (!AiSbInitUtil.getInstance().isInitialized()) {
                    showTostView(getString(R.string.请先开启AI));
                    return;
                }
                // Runs asynchronously. A null or failed response shows a failure toast, an empty
                // list shows a separate toast, and a non-empty list is stored in camerData before
                // the popup opens below the anchor (type 1).
                SanQNSDK.camera().cameraList().enqueue(new Callback<List<CameraInfo>>() {
                    @Override
                    public void callback(Response<List<CameraInfo>> response) {
                        if (response == null || !response.isSuccessful()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showTostView(getString(R.string.获取相机列表失败));
                                }
                            });
                            return;
                        }
                        camerData = response.getData();
                        LogWriter.writeLogE("相机列表返回:" + GsonUtils.toJson(response.getData()));
                        if (camerData.size() > 0) {
                            popSelAiCameraSetting(1);
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showTostView(getString(R.string.获取相机列表为空_请检查摄像头));
                                }
                            });
                        }

                    }
                });
                break;
            // The region dialog needs an initialized AI as well, and it is guarded the same way.
            case R.id.txSzQy:
                if (!AiSbInitUtil.getInstance().isInitialized()) {
                    showTostView(getString(R.string.请先开启AI));
                    return;
                }
                aiSbQuYSetting();
                break;
            case R.id.txBcSz:
                // The checkbox state is always written. The camera name and id are written only
                // when non-empty, so a blank field never overwrites a stored camera.
                SPUtils.setBoolean("ai_sb_kq_setting", ckKqAi.isChecked());
                if (!TextUtils.isEmpty(txSxtH.getText().toString())) {
                    SPUtils.setString("camera_name", txSxtH.getText().toString());
                }
                if (!TextUtils.isEmpty(txSxtId.getText().toString())) {
                    SPUtils.setString("camera_id", txSxtId.getText().toString());
                }
                // The first checked button wins. If none of the four is checked, the stored
                // "ai_sb_cf" keeps its previous value.
                if (rb30g.isChecked()) {
                    SPUtils.setString("ai_sb_cf", "30");
                } else if (rb20g.isChecked()) {
                    SPUtils.setString("ai_sb_cf", "20");
                } else if (rb10g.isChecked()) {
                    SPUtils.setString("ai_sb_cf", "10");
                } else if (rb5g.isChecked()) {
                    SPUtils.setString("ai_sb_cf", "5");
                }
                if (rbWd.isChecked()) {
                    SPUtils.setString("ai_sb_cf_zt", "sipWd");
                } else if (rbBwd.isChecked()) {
                    SPUtils.setString("ai_sb_cf_zt", "sipBwd");
                }
                // Anything other than rbUvc is stored as 1, so this write always produces 0 or 1.
                if (rbUvc.isChecked()) {
                    SPUtils.setInt("camera_lj_fs", 0);
                } else {
                    SPUtils.setInt("camera_lj_fs", 1);
                }
                // Values are read back from preferences rather than from the buttons. AiSbInitUtil
                // therefore gets what was just saved, or the earlier value or default ("30",
                // "sipWd") when no button was checked.
                AiSbInitUtil.getInstance().setAiSbCf(SPUtils.getString("ai_sb_cf", "30"));
                AiSbInitUtil.getInstance().setSipWd(SPUtils.getString("ai_sb_cf_zt", "sipWd"));
                showTostView(getString(R.string.保存设置成功));
                break;
            // Changing the connection mode closes AI, stores the mode, and reruns initData. That
            // reloads the UI and, if the saved flag is on, starts AI initialization again.
            case R.id.rbUvc:
                AiSbInitUtil.getInstance().closeAi();
                SPUtils.setInt("camera_lj_fs", 0);
                initData();
                break;
            case R.id.rbCamera2:
                AiSbInitUtil.getInstance().closeAi();
                SPUtils.setInt("camera_lj_fs", 1);
                initData();
                break;
            case R.id.imgBack:
            case R.id.fhBlack:
                onBackPressed();
                break;
        }

    }

    /**
     * Also read by the frame thread, which draws each frame into this dialog's image view while it
     * is showing. onFragmentDestroy dismisses it.
     */
    private AiSbQuYDialog aiSbQuYDialog;

    private void aiSbQuYSetting() {
        try {
            // Keeps a single dialog on screen. A new one is built only when none exists or the
            // previous one was closed.
            if (aiSbQuYDialog != null && aiSbQuYDialog.isShowing()) {
                return;
            }
            aiSbQuYDialog = new AiSbQuYDialog(getActivity());
            aiSbQuYDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackPressed() {
        try {
            if (getActivity() == null) {
                return;
            }
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the SDK callback, so it switches to the UI thread before touching views. The
     * popup takes the anchor text view's width. Type 1 drops it 10px below the anchor. Type 0
     * shifts it left by its own measured width and up by 200 plus twice the anchor height; for
     * example, an anchor 40px high gives a vertical offset of -280.
     */
    public void popSelAiCameraSetting(int type) {
        try {
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (popupWindowAISetting != null && popupWindowAISetting.isShowing()) {
                        return;
                    }

                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    View view = inflater.inflate(R.layout.item_pop_setting_rcy, null);
                    RecyclerView pop_rec = (RecyclerView) view.findViewById(R.id.pop_rec);

                    popupWindowAISetting = new PopupWindow(view, txSxtH.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A focusable popup receives touch and key input, so touches outside it close
                    // it, and the transparent drawable gives it an invisible background.
                    popupWindowAISetting.setFocusable(true);
                    popupWindowAISetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    switch (type) {
                        case 1:
                            popupWindowAISetting.showAsDropDown(txSxtH, 0, 10);
                            break;
                        case 0:
                            view.measure(0, 0);
                            int viewH = view.getMeasuredHeight();
                            int viewW = view.getMeasuredWidth();
                            int[] position = new int[2];
                            txSxtH.getLocationOnScreen(position);
                            popupWindowAISetting.showAsDropDown(txSxtH, -view.getMeasuredWidth(), -200 - txSxtH.getHeight() * 2);
                            break;
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
                    pop_rec.setLayoutManager(linearLayoutManager);

                    PopSelCamera_ListAdapter popSelCamera_listAdapter = new PopSelCamera_ListAdapter();
                    // The adapter is given camerData itself, and the item click indexes camerData
                    // by the adapter position. Both rely on this being the same list.
                    popSelCamera_listAdapter.setNewData(camerData);
                    pop_rec.setAdapter(popSelCamera_listAdapter);
                    popSelCamera_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (camerData != null && camerData.size() > 0) {
                                CameraInfo cameraInfo = camerData.get(position);
                                txSxtH.setText("" + cameraInfo.getName());
                                txSxtId.setText("" + cameraInfo.getId());
                                // The choice is stored in preferences before the SDK confirms it.
                                // A failed setCameraInfo only shows a toast and does not restore
                                // the earlier stored camera.
                                SPUtils.setString("camera_id", cameraInfo.getId());
                                SPUtils.setString("camera_name", cameraInfo.getName());
                                SanQNSDK.camera().setCameraInfo().cameraInfo(cameraInfo).enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void callback(Response<Boolean> response) {
                                        if (response.isSuccessful()) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showTostView(getString(R.string.设置相机成功));
                                                    LogUtil.e(getString(R.string.设置相机成功));
                                                }
                                            });
                                        } else {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showTostView(getString(R.string.设置相机失败));
                                                    LogUtil.e(getString(R.string.设置相机失败));
                                                }
                                            });
                                        }
                                    }
                                });


                            }
                            // Runs after every item click, including when camerData is empty.
                            // Setting the field to null lets the next camera-list result open a
                            // fresh popup.
                            popupWindowAISetting.dismiss();
                            popupWindowAISetting = null;
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The single frame-polling thread. onCameraConnected checks it to avoid starting a second one,
     * and clearData joins it and then sets it to null.
     */
    private Thread cameraThread;
    /**
     * True while the polling loop should keep running. It is volatile so the worker thread sees
     * the false written by clearData or by the catch block in onCameraConnected.
     */
    public volatile boolean isExit;

    /**
     * Camera change events are only logged and do not refresh the stored camera.
     */
    @Override
    public void onCameraChange(String id, boolean result) {
        LogUtil.e("相机更新结果:" + result);
    }

    /**
     * A new frame-polling thread is started only when no running one is held in cameraThread.
     * onUserVisible and the AI init success path both call this.
     */
    @Override
    public void onCameraConnected(String id, boolean result) {
        LogUtil.e("相机连接结果:" + result);
        try {
            // Camera info is requested on every call, even when the polling thread already runs.
            // The views are updated on the UI thread only while an activity is attached; the
            // preferences are written from the callback thread either way.
            SanQNSDK.camera().cameraInfo().enqueue(new Callback<CameraInfo>() {
                @Override
                public void callback(Response<CameraInfo> response) {
                    if (!response.isSuccessful() || response.getData() == null) {
                        return;
                    }
                    CameraInfo cameraInfo = response.getData();
                    android.app.Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            txSxtH.setText("" + cameraInfo.getName());
                            txSxtId.setText("" + cameraInfo.getId());
                        });
                    }
                    SPUtils.setString("camera_id", cameraInfo.getId());
                    SPUtils.setString("camera_name", cameraInfo.getName());
                }
            });
            // Both conditions must hold. A thread that is still alive after clearData set isExit
            // to false is not counted, so a new thread starts even if the old one has not finished
            // its last iteration.
            if (isExit && cameraThread != null && cameraThread.isAlive()) {
                return;
            }
            // The flag is set before start, so the new loop's first check passes.
            isExit = true;
            cameraThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isExit) {
                        try {
                            LogUtil.e("获取相机数据进来了");
                            // Blocks on execute for one frame on each iteration. The frame is
                            // copied into an ARGB_8888 bitmap of width times height. The buffer
                            // must hold at least width*height*4 bytes, for example 1,228,800 for
                            // 640x480. copyPixelsFromBuffer throws on a shorter buffer; the catch
                            // below logs it, and the loop continues.
                            Response<CameraFrame> frame = SanQNSDK.camera().getFrame().execute();
                            CameraFrame cameraFrame = frame.getData();
                            if (cameraFrame != null) {
                                Bitmap bitmap = Bitmap.createBitmap(cameraFrame.getWidth(), cameraFrame.getHeight(), Bitmap.Config.ARGB_8888);
                                // 将帧数据设置到 Bitmap 中
                                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(cameraFrame.getData()));
                                // The bitmap is shown only while the region dialog is open.
                                // Otherwise it is dropped.
                                getActivity().runOnUiThread(() ->{
                                    if (aiSbQuYDialog != null && aiSbQuYDialog.isShowing()){
                                        aiSbQuYDialog.imgAiTx.setImageBitmap(bitmap);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Pauses 15 ms between requests, which caps polling near 66 frames per
                            // second before the fetch time. An interrupt during the sleep clears
                            // the flag and ends the loop.
                            Thread.sleep(15);
                        } catch (InterruptedException ie) {
                            // 中断时退出循环
                            isExit = false;
                            break;
                        }
                    }
                }
            });
            cameraThread.start();
        } catch (Exception e) {
            // If setup throws before the thread starts, the flag is reset so the next call starts
            // a fresh thread.
            isExit = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFragmentDestroy() {
        // The thread is stopped first. That way it no longer posts bitmaps into the dialog or
        // views that are about to be dismissed or unbound.
        try {
            // 1. 先停止线程
            clearData();

            // 2. 关闭 PopupWindow
            if (popupWindowAISetting != null && popupWindowAISetting.isShowing()) {
                popupWindowAISetting.dismiss();
                popupWindowAISetting = null;
                LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 已关闭 popupWindowAISetting");
            }

            // 3. 关闭 Dialog
            if (aiSbQuYDialog != null && aiSbQuYDialog.isShowing()) {
                aiSbQuYDialog.dismiss();
                aiSbQuYDialog = null;
                LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 已关闭 aiSbQuYDialog");
            }

            // 4. 解绑 ButterKnife
            if (bind != null) {
                LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 准备解绑 ButterKnife");
                bind.unbind();
                bind = null;
                LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 已解绑 ButterKnife");
            }
            // 5. 清空相机数据
            if (camerData != null) {
                camerData.clear();
                camerData = null;
                LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 已清空 camerData");
            }
        } catch (Exception e) {
            LogUtil.e("AiRecognitionFragment-onFragmentDestroy 错误：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Clearing isExit ends the loop at its next check. join waits at most 100 ms, so a thread
     * still blocked in getFrame can outlive this call; cameraThread is set to null regardless.
     * Removing the listener afterwards stops CameraStatusManager from calling back into this
     * fragment.
     */
    private void clearData(){
        try {
            // 1. 停止相机采集线程
            isExit = false;
            LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 已设置 isExit=false");

            if (cameraThread != null && cameraThread.isAlive()) {
                try {
                    LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 等待线程结束...");
                    cameraThread.join(100); // 等待线程结束，最多 100ms
                    LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 等待线程结束完成");
                } catch (InterruptedException e) {
                    LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 等待线程被中断：" + e.getMessage());
                    e.printStackTrace();
                }
                cameraThread = null;
                LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 已清空 cameraThread");
            } else {
                LogUtil.e("AiRecognitionFragment-onFragmentDestroy: cameraThread 为空或已死亡");
            }
            // 2. 移除 CameraStatusManager 的监听器（防回调到已销毁页面）
            LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 准备移除监听器");
            CameraStatusManager.instance.removeListener(this);
            LogUtil.e("AiRecognitionFragment-onFragmentDestroy: 已移除监听器");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initDaoSession() {
    }

    private void initRecyclerView() {
    }
}
