/*
 * Edits the settings of a secondary display window and keeps them in SPUtils under string keys.
 * After the view is created, initViewsAndEvents binds the widgets. It then calls initData, which
 * registers a folder-picker launcher and copies each stored preference, or its default, into its
 * widget. saveFp reads the widgets back under the same keys and asks FpManager to refresh.
 * Toggling ckQyFp stores its flag at once only when PermissionsUtils reports the permission;
 * otherwise it unchecks the box and opens the system overlay-permission screen. Picking a folder
 * only fills txSclj, and nothing is stored until saveFp runs.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.uView.filePathView.FileSelectorActivity;
import com.evvodor.djsLs.uView.filePathView.FileSelectorSettings;
import com.evvodor.djsLs.uView.filePathView.FileSelectorTheme;
import com.evvodor.djsLs.uView.filePathView.objectsFp.FileInfo;
import com.evvodor.djsLs.uView.fpView.FpManager;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.PermissionsUtils;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class FpSecondaryScreenFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {

    /**
     * Stored as the "fragment_name" argument by onCreate, but only when the fragment has no
     * arguments. Instances made by newInstance already carry an empty Bundle, so they never
     * receive this name.
     */
    public static final String FRAGMENT_NAME = "副屏设置";

    public static FpSecondaryScreenFragment newInstance() {
        Bundle args = new Bundle();
        FpSecondaryScreenFragment fragment = new FpSecondaryScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by ButterKnife.bind in initViewsAndEvents and released in onFragmentDestroy; null before
     * the view is created.
     */
    private Unbinder bind;
    /**
     * Filled lazily by initDaoSession; both DAO fields stay null if that lookup throws.
     */
    private DaoSession daoSession;
    private Pro_InfoDao proInfoDao;
    private List<Pro_Info> kcList = new ArrayList<>();

    @BindView(R.id.linScLj)
    public LinearLayout linScLj;
    @BindView(R.id.txSclj)
    public TextView txSclj;
    @BindView(R.id.imgWjXz)
    public ImageView imgWjXz;
    @BindView(R.id.ckQyFp)
    public CheckBox ckQyFp;
    @BindView(R.id.txSzQy)
    public TextView txSzQy;
    @BindView(R.id.rgQdWz)
    public RadioGroup rgQdWz;
    @BindView(R.id.rbQdZ)
    public RadioButton rbQdZ;
    @BindView(R.id.rbQdY)
    public RadioButton rbQdY;
    @BindView(R.id.linQdKd)
    public LinearLayout linQdKd;
    @BindView(R.id.txQdKd)
    public TextView txQdKd;
    @BindView(R.id.linQdWz)
    public LinearLayout linQdWz;
    @BindView(R.id.txQtZs)
    public TextView txQtZs;
    @BindView(R.id.ckQdCx)
    public CheckBox ckQdCx;
    @BindView(R.id.txBcSz)
    public TextView txBcSz;
    @BindView(R.id.linGdZm)
    public LinearLayout linGdZm;
    @BindView(R.id.edGdZm)
    public EditText edGdZm;
    @BindView(R.id.linFwRx)
    public LinearLayout linFwRx;
    @BindView(R.id.edFwRx)
    public EditText edFwRx;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.imageView3)
    public ImageView imageView3;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    @BindView(R.id.txQdZt)
    public TextView txQdZt;
    @BindView(R.id.ckSjhXs)
    public CheckBox ckSjhXs;
    @BindView(R.id.ckMzXhXs)
    public CheckBox ckMzXhXs;
    @BindView(R.id.ckZsYe)
    public CheckBox ckZsYe;
    @BindView(R.id.ckZsJf)
    public CheckBox ckZsJf;
    @BindView(R.id.ckZsSlAndXj)
    public CheckBox ckZsSlAndXj;
    @BindView(R.id.ckZsYjXjAndYhXj)
    public CheckBox ckZsYjXjAndYhXj;
    @BindView(R.id.linHyZs)
    public LinearLayout linHyZs;
    @BindView(R.id.txHyXsTx)
    public TextView txHyXsTx;

    @BindView(R.id.ckJzXsEwm)
    public CheckBox ckJzXsEwm;
    @BindView(R.id.ckZsSpCzGjl)
    public CheckBox ckZsSpCzGjl;
    @BindView(R.id.ckZsGwcSpTp)
    public CheckBox ckZsGwcSpTp;
    @BindView(R.id.linQxSz)
    public LinearLayout linQxSz;

    /**
     * Dispatches clicks for the views listed in the annotation. Each branch either writes a
     * preference at once or changes only the on-screen value that saveFp later stores.
     */
    @OnClick({R.id.imgBack, R.id.fhBlack, R.id.ckQyFp, R.id.txQdKd, R.id.txQdZt, R.id.txSclj,
            R.id.imgWjXz, R.id.ckQdCx, R.id.txBcSz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ckQyFp:
                // With permission, the flag is written before FpManager rebuilds the window, so it
                // is kept even if the save button is never pressed.
                if (PermissionsUtils.hasPermission(getContext())) {
                    SPUtils.setBoolean("fp_qy_fp", ckQyFp.isChecked());
                    FpManager.getInstance().initFpShowWindow();
                } else {
                    // Reverting the box keeps the widget from showing the window as enabled while
                    // permission is missing.
                    ckQyFp.setChecked(false);
                    showTostView(getString(R.string.请先给予副屏权限));
                    Intent mIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    // The "package:" URI makes the settings screen open on this app's own overlay
                    // entry rather than on a list of apps.
                    mIntent.setData(Uri.parse("package:" + getContext().getPackageName()));
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(mIntent, 1);
                }
                break;
            case R.id.imgBack:
            case R.id.fhBlack:
                onBackPressed();
                break;
            case R.id.txBcSz:
                saveFp();
                break;
            case R.id.txSclj:
            case R.id.imgWjXz:
                // Any failure while building the picker, including a null launcher when initData
                // did not get far enough to register it, is caught here and only printed.
                try {
                    FileSelectorTheme theme = new FileSelectorTheme();
                    theme.setTopToolBarTitleColor(ContextCompat.getColor(getContext(), R.color.color_ffffff))
                            .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_409EFF))
                            .setCheckboxDrawable(R.drawable.bg_check_blue_true_false)
                            .setFileNameSize(25);
                    // Asks for folders only, from the system root path, with at most one
                    // selection. The chosen path comes back through the callback registered in
                    // initData.
                    new FileSelectorSettings()
                            .setTheme(theme)
                            .setRootPath(FileSelectorSettings.getSystemRootPath())
                            .setTitle(getString(R.string.请选择文件夹_长按进行选择))
                            .setFileTypesToSelect(FileInfo.FileType.Folder)
                            .setMaxFileSelect(1);
                    Intent intent = new Intent(getActivity(), FileSelectorActivity.class);
                    fileSelectorLauncher.launch(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The radio buttons store the side immediately and rebuild the window, whereas saveFp
            // stores the same key from whichever button is checked.
            case R.id.rbQdZ:
                SPUtils.setString("fp_qd_wz", "fpLeft");
                FpManager.getInstance().initFpShowWindow();
                break;
            case R.id.rbQdY:
                SPUtils.setString("fp_qd_wz", "fpRight");
                FpManager.getInstance().initFpShowWindow();
                break;
            case R.id.txQdKd:
                // popSelSetting takes String options, so the integer resource values are turned
                // into text. saveFp parses the chosen text back into an int.
                int[] fpQdKdDataInt = getResources().getIntArray(R.array.fpQdKd);
                String[] fpQdKdData = new String[fpQdKdDataInt.length];
                for (int i = 0; i < fpQdKdDataInt.length; i++) {
                    fpQdKdData[i] = String.valueOf(fpQdKdDataInt[i]);
                }
                popSelSetting(txQdKd, fpQdKdData, 1);
                break;
            case R.id.txQdZt:
                String[] qdZtDx = getResources().getStringArray(R.array.fpQdZtDx);
                popSelSetting(txQdZt, qdZtDx, 1);
                break;
        }
    }

    /**
     * Writes every setting from the widgets in one pass. If any step throws, the remaining keys,
     * the toast and the refresh are all skipped without notice.
     */
    private void saveFp() {
        try {
            SPUtils.setString("fp_sc_lj", txSclj.getText().toString());
            SPUtils.setBoolean("fp_qy_fp", ckQyFp.isChecked());
            if (rbQdZ.isChecked()) {
                SPUtils.setString("fp_qd_wz", "fpLeft");
            } else {
                SPUtils.setString("fp_qd_wz", "fpRight");
            }
            // The width is stored as a number parsed from the label text, for example "450"
            // becomes 450.
            SPUtils.setInt("fp_qd_kd", NumberUtil.parseInt(txQdKd.getText().toString()));
            // Matches the label against the three size strings; any text other than the first two
            // stores 2. initData maps 0, 1 and 2 back to the same labels.
            if (txQdZt.getText().toString().equals(getString(R.string.小号))) {
                SPUtils.setInt("fp_zt_dx", 0);
            } else if (txQdZt.getText().toString().equals(getString(R.string.中号))) {
                SPUtils.setInt("fp_zt_dx", 1);
            } else {
                SPUtils.setInt("fp_zt_dx", 2);
            }
            SPUtils.setBoolean("fp_qd_cx", ckQdCx.isChecked());
            // An empty field stores "" explicitly, so a value saved earlier is cleared rather than
            // kept.
            if (!TextUtils.isEmpty(edGdZm.getText().toString())) {
                SPUtils.setString("fp_gd_zm", "" + edGdZm.getText().toString());
            } else {
                SPUtils.setString("fp_gd_zm", "");
            }
            if (!TextUtils.isEmpty(edFwRx.getText().toString())) {
                SPUtils.setString("fp_fw_rx", "" + edFwRx.getText().toString());
            } else {
                SPUtils.setString("fp_fw_rx", "");
            }

            SPUtils.setBoolean("fp_sjh_xh_show", ckSjhXs.isChecked());
            SPUtils.setBoolean("fp_vip_name_xh_show", ckMzXhXs.isChecked());
            SPUtils.setBoolean("fp_vip_ye_show", ckZsYe.isChecked());
            SPUtils.setBoolean("fp_vip_jf_show", ckZsJf.isChecked());
            SPUtils.setBoolean("fp_zs_sl_zh_xj_show", ckZsSlAndXj.isChecked());
            SPUtils.setBoolean("fp_zs_yj_yh_show", ckZsYjXjAndYhXj.isChecked());
            SPUtils.setBoolean("fp_zs_weight_gjl", ckZsSpCzGjl.isChecked());

            // Reached only when every write above has succeeded, so the toast and the refresh
            // confirm a complete save.
            showTostView(getString(R.string.保存成功));
            FpManager.getInstance().setFpUpdateImg();
        } catch (Exception e) {
        }
    }

    /**
     * Hands the back action to the host activity. It does nothing once the fragment is detached
     * and getActivity returns null.
     */
    private void onBackPressed() {
        try {
            if (getActivity() != null)
                getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in initData; opens FileSelectorActivity and receives the chosen folder path.
     */
    private ActivityResultLauncher<Intent> fileSelectorLauncher;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_fp_sz_setting;
    }

    /**
     * Adds a name argument only when none was supplied, so arguments passed by a caller are left
     * as they are.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    /**
     * Binding must come first because every later step touches the bound views. All steps share
     * one try, so an exception in an earlier step skips the ones after it, including initData.
     */
    @Override
    protected void initViewsAndEvents(View view) {
        bind = ButterKnife.bind(this, view);
        try {
            onUserVisible();
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The first time the fragment becomes visible it gets the same handling as every later time.
     */
    @Override
    protected void onFirstUserVisible() {
        onUserVisible();
    }

    /**
     * Shows the soft keyboard each time the fragment becomes visible; a failure is only printed.
     */
    @Override
    protected void onUserVisible() {
        try {
            showSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * Releases the ButterKnife bindings. The null check covers a view that was never created.
     */
    @Override
    protected void onFragmentDestroy() {
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Reuses the application's shared session and only looks up each object while its field is
     * still null, so repeated calls do no extra work.
     */
    private void initDaoSession() {
        try {
            if (daoSession == null)
                daoSession = BaseApp.getInstance().getDaoSession();
            if (proInfoDao == null)
                proInfoDao = daoSession.getPro_InfoDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the picker callback first, then fills each widget from its key. The defaults here
     * (left side, width 450, size 0, most display boxes on) apply until saveFp first runs.
     */
    private void initData() {
        try {
            fileSelectorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a result returned with selections is handled; a cancel or any other
                    // code leaves txSclj unchanged.
                    if (result.getResultCode() == FileSelectorSettings.BACK_WITH_SELECTIONS) {
                        Intent mIntent = result.getData();
                        if (mIntent != null) {
                            // Only the first path is used; an empty or missing list leaves the
                            // field unchanged.
                            List<String> list = mIntent.getExtras().getStringArrayList(FileSelectorSettings.FILE_PATH_LIST_REQUEST);
                            if (list != null && !list.isEmpty()) {
                                txSclj.setText(list.get(0));
                            }
                        }
                    }
                }
            });
            ckQyFp.setChecked(SPUtils.getBoolean("fp_qy_fp", false));
            // Any stored value other than "fpLeft" selects the right-hand button.
            String dev_type = SPUtils.getString("fp_qd_wz", "fpLeft");
            if (dev_type.equals("fpLeft")) {
                rbQdZ.setChecked(true);
            } else {
                rbQdY.setChecked(true);
            }
            txQdKd.setText(String.valueOf(SPUtils.getInt("fp_qd_kd", 450)));
            int fpZtDx = SPUtils.getInt("fp_zt_dx", 0);
            // A stored value outside 0–2 matches no case, so the label keeps its layout text.
            switch (fpZtDx) {
                case 0:
                    txQdZt.setText(R.string.小号);
                    break;
                case 1:
                    txQdZt.setText(R.string.中号);
                    break;
                case 2:
                    txQdZt.setText(R.string.大号);
                    break;
            }
            ckQdCx.setChecked(SPUtils.getBoolean("fp_qd_cx", true));

            // The stored folder path and both text fields default to empty strings.
            txSclj.setText(SPUtils.getString("fp_sc_lj", ""));
            edFwRx.setText(SPUtils.getString("fp_fw_rx", ""));
            edGdZm.setText(SPUtils.getString("fp_gd_zm", ""));

            ckSjhXs.setChecked(SPUtils.getBoolean("fp_sjh_xh_show", false));
            ckMzXhXs.setChecked(SPUtils.getBoolean("fp_vip_name_xh_show", false));
            ckZsYe.setChecked(SPUtils.getBoolean("fp_vip_ye_show", true));
            ckZsJf.setChecked(SPUtils.getBoolean("fp_vip_jf_show", true));
            ckZsSlAndXj.setChecked(SPUtils.getBoolean("fp_zs_sl_zh_xj_show", true));
            ckZsYjXjAndYhXj.setChecked(SPUtils.getBoolean("fp_zs_yj_yh_show", true));
            ckZsSpCzGjl.setChecked(SPUtils.getBoolean("fp_zs_weight_gjl", true));

            // Tapping either edit field calls showSoftInput again, since the field may already
            // hold focus.
            edGdZm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSoftInput();
                }
            });
            edFwRx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSoftInput();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; initViewsAndEvents still calls it between initDaoSession and initData.
     */
    private void initRecyclerView() {

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Messages from EventBusUtils are received but produce no change on this screen.
     */
    @Override
    public void onMsgSuccess(BaseMessageBean messageBean) {
    }
}
