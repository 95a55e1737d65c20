/*
 * Runs the login screen. It restores the saved account fields and login mode from SPUtils, checks
 * the form, and finds the merchant's server either from a cached User_Login_Info row or from cloud
 * query calls, then posts USER_LOGIN. A parsed response is written into SPUtils. Depending on its
 * content it may start a forced APK download, show an expiry renewal dialog, open the
 * initial-password panel or ask about a server-date mismatch, and it can end by opening
 * DownLoadDataActivity. The same screen hosts the forgot-password flow (phone lookup, SMS code
 * with a 60 second countdown, then USER_CHG_PSW). It also tries an offline login against local
 * greenDAO tables when a request reports no network. Fields such as isDlType, isWjmm, userId, bean
 * and loginBodyBean are shared between the callbacks, so each step relies on the ones before it
 * having set them.
 */
package com.evvodor.djsLs.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.dloag.login.CcKjXfDialog;
import com.evvodor.djsLs.base.BaseActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.base.BaseBean;
import com.evvodor.djsLs.bean.body.LoginBodyBean;
import com.evvodor.djsLs.bean.body.LoginQueryBodyBean;
import com.evvodor.djsLs.bean.post.PostLoginBean;
import com.evvodor.djsLs.greenDao.User_Info;
import com.evvodor.djsLs.greenDao.User_InfoDao;
import com.evvodor.djsLs.greenDao.User_Login_Info;
import com.evvodor.djsLs.greenDao.User_Login_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.CustomEditText;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.uView.DownloadDialog;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.Base64AndMD5;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.DeviceIdUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NetworkUtils;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.PermissionsUtils;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Overrides the BaseActivity hooks (getData, onDestorys, getLayoutId and others) and uses the
 * inherited helpers showTostView and startAcitvity for messages and navigation.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.imgFinishDc)
    public ImageView imgFinishDc;
    @BindView(R.id.conDbj)
    public ConstraintLayout conDbj;
    @BindView(R.id.imgDlqh)
    public ImageView imgDlqh;
    @BindView(R.id.imgLoginXbj)
    public ImageView imgLoginXbj;
    @BindView(R.id.txLjDl)
    public TextView txLjDl;
    @BindView(R.id.txZcZh)
    public TextView txZcZh;
    @BindView(R.id.txWmmm)
    public TextView txWmmm;
    @BindView(R.id.txDkDjsShd)
    public TextView txDkDjsShd;
    @BindView(R.id.linSjh)
    public LinearLayout linSjh;
    @BindView(R.id.linSjhMm)
    public LinearLayout linSjhMm;
    @BindView(R.id.linShh)
    public LinearLayout linShh;
    @BindView(R.id.linYgh)
    public LinearLayout linYgh;
    @BindView(R.id.linYghMm)
    public LinearLayout linYghMm;
    @BindView(R.id.edSjh)
    public CustomEditText edSjh;
    @BindView(R.id.edSjhMm)
    public CustomEditText edSjhMm;
    @BindView(R.id.edShh)
    public CustomEditText edShh;
    @BindView(R.id.edYgh)
    public CustomEditText edYgh;
    @BindView(R.id.edYghMm)
    public CustomEditText edYghMm;
    @BindView(R.id.linHmDl)
    public LinearLayout linHmDl;
    @BindView(R.id.ckJzSjhmm)
    public CheckBox ckJzSjhmm;
    @BindView(R.id.ckJzYghmm)
    public CheckBox ckJzYghmm;
    @BindView(R.id.conDlCk)
    public ConstraintLayout conDlCk;
    @BindView(R.id.rbSjhDl)
    public RadioButton rbSjhDl;
    @BindView(R.id.rbYghDl)
    public RadioButton rbYghDl;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;

    @BindView(R.id.linXmm)
    public LinearLayout linXmm;
    @BindView(R.id.edXmm)
    public CustomEditText edXmm;
    @BindView(R.id.edZcSrMm)
    public CustomEditText edZcSrMm;
    @BindView(R.id.txQrZhmm)
    public TextView txQrZhmm;
    @BindView(R.id.conGgMm)
    public LinearLayout conGgMm;


    @BindView(R.id.conWjmm)
    public LinearLayout conWjmm;
    @BindView(R.id.imageView28)
    public ImageView imageView28;
    @BindView(R.id.linZcsrXmm)
    public LinearLayout linZcsrXmm;
    @BindView(R.id.guideline64)
    public Guideline guideline64;
    @BindView(R.id.txXmmTx)
    public TextView txXmmTx;
    @BindView(R.id.txZSXmmTx)
    public TextView txZSXmmTx;
    @BindView(R.id.txSjhTx)
    public TextView txSjhTx;
    @BindView(R.id.txSjhMmTx)
    public TextView txSjhMmTx;
    @BindView(R.id.txShhTx)
    public TextView txShhTx;
    @BindView(R.id.txYghTx)
    public TextView txYghTx;
    @BindView(R.id.txYghMmTx)
    public TextView txYghMmTx;
    @BindView(R.id.txZhmmTx)
    public TextView txZhmmTx;
    @BindView(R.id.txGgMmTx)
    public TextView txGgMmTx;
    @BindView(R.id.txMmGgTx)
    public TextView txMmGgTx;
    @BindView(R.id.txZhMmQrZhmm)
    public TextView txZhMmQrZhmm;
    @BindView(R.id.txZhMmFsYzm)
    public TextView txZhMmFsYzm;
    @BindView(R.id.txZhMmYzmTx)
    public TextView txZhMmYzmTx;
    @BindView(R.id.txZhMmXmmTx)
    public TextView txZhMmXmmTx;
    @BindView(R.id.txZhMmZSXmmTx)
    public TextView txZhMmZSXmmTx;
    @BindView(R.id.edZhMmXmm)
    public CustomEditText edZhMmXmm;
    @BindView(R.id.edZhMmZcSrMm)
    public CustomEditText edZhMmZcSrMm;
    @BindView(R.id.conEwmDl)
    public ConstraintLayout conEwmDl;
    @BindView(R.id.txZhMmSjhTx)
    public TextView txZhMmSjhTx;
    @BindView(R.id.linWjmmSjh)
    public LinearLayout linWjmmSjh;
    @BindView(R.id.linWjmmYzm)
    public LinearLayout linWjmmYzm;
    @BindView(R.id.linWjmmXmm)
    public LinearLayout linWjmmXmm;
    @BindView(R.id.linWjmmZcXmm)
    public LinearLayout linWjmmZcXmm;
    @BindView(R.id.edZhMmShSjh)
    public CustomEditText edZhMmShSjh;
    @BindView(R.id.edZhMmYzm)
    public CustomEditText edZhMmYzm;
    @BindView(R.id.txFhDl)
    public TextView txFhDl;
    @BindView(R.id.linFhdl)
    public LinearLayout linFhdl;

    @BindView(R.id.conSjhDl)
    public LinearLayout conSjhDl;
    @BindView(R.id.linYghDl)
    public LinearLayout linYghDl;


    /**
     * Loaded from SPUtils key user_phone in dlSetting and used only to prefill edSjh.
     * postGetSaasMchUserBandInfo has a parameter of the same name that hides this field inside
     * that method.
     */
    private String userPhone;

    /**
     * mchId and mallId keep the SPUtils values from when the screen opened. postUserLogin and
     * loginTz compare the server's ids against these snapshots, not against the newer SPUtils
     * values, to decide whether clearDao must wipe local data.
     */
    private String mchId;
    private String mallId;
    /**
     * Kept so that xfCzDialog can refuse to open a second renewal dialog while one is still
     * showing.
     */
    private CcKjXfDialog ccKjXfDialog;

    //危险权限
    protected String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Shared parser. postGetSaasMchUserBandInfo, postGetSaasMchInfo and postCrtSaasDb create it
     * only when it is null, and the other request methods replace it on every call. Each success
     * callback parses with whatever instance the field holds when the response arrives.
     */
    private Gson gson;

    /**
     * 0 means the account form linHmDl is visible and 1 means the QR panel conEwmDl is visible.
     * Only the imgDlqh click flips it.
     */
    private int isDlShow = 0;

    /**
     * Created on the first download start. It is set back to null when a download succeeds,
     * finishes or fails while the dialog is showing, so the next download builds a fresh dialog.
     */
    private DownloadDialog downLoadDialog;
    /**
     * Fetched once from BaseApp's DAO session in getData. The null checks before the cache reads
     * and writes skip those steps if that lookup never succeeded.
     */
    private User_Login_InfoDao userLoginInfoDao;

    /**
     * Only dlSetting and the two radio clicks assign it, always to 1 or 2, and the radios also
     * persist it under login_fs. Validation, the cache lookup, the request choice and the password
     * source all switch on this value.
     */
    private int isDlType = 1;//您的登录方式(1:手机号登录2:员工登录)

    /**
     * Holds the last parsed USER_LOGIN response. postUserLogin assigns it, and loginSucess,
     * loginTz and the dialog callbacks read it afterwards. These readers depend on a response
     * having been parsed first.
     */
    private LoginBodyBean loginBodyBean;
    /**
     * Number of displays as text. It is cached under screen_number on first launch and sent as
     * screen_num with every login request.
     */
    private String screenNumber = "";
    /**
     * Set by the phone lookup, the merchant lookup and the login response. txQrZhmm refuses to
     * change the password while it is empty, and the forgot-password submit sends it as both
     * user_id and chg_user_id.
     */
    private String userId = "";
    /**
     * Parsed SEND_SMS_CODE response. Its req_id has to go with the typed SMS code, so
     * postFindUserChgPsw stops with a prompt while this is still null.
     */
    private BaseBean bean;
    /**
     * Countdown that re-enables the send-code button. It is cancelled before a new one starts and
     * again in onDestorys, so no tick updates views after the screen ends.
     */
    private CountDownTimer startDdYzmTime;
    private String userPsw;

    /**
     * True while the forgot-password panel is open. The lookup callbacks and postCrtSaasDb check
     * it to send an SMS code instead of logging in.
     */
    boolean isWjmm = false;

    /**
     * Screen setup. It caches device values, requests permissions, loads the form and then
     * attaches the checkbox listeners. Binding has to come first because every later step touches
     * bound views.
     */
    @Override
    protected void getData() {
        ButterKnife.bind(this);
        try {
            // device_id is written only when it is empty, so the id generated on first launch is
            // reused afterwards. It is sent with the phone lookup and the login request.
            if (TextUtils.isEmpty(SPUtils.getString("device_id",""))){
                SPUtils.setString("device_id",""+ DeviceIdUtil.getDeviceId(this));
            }
        }catch (Exception e){

        }
        try {
            if (TextUtils.isEmpty(SPUtils.getString("device_ip",""))){
                InetAddress inetAddress = NetworkUtils.getLocalIPAddress(this);
                SPUtils.setString("device_ip", inetAddress!=null?inetAddress.getHostAddress():"0.0.0.0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Reads the cached count first and asks DisplayManager only when nothing is stored.
            // For example, a device with two attached displays stores "2", and later launches
            // reuse that value without asking again.
            screenNumber = SPUtils.getString("screen_number","");
            if (TextUtils.isEmpty(screenNumber)) {
                int number = ((DisplayManager) getSystemService(Context.DISPLAY_SERVICE)).getDisplays().length;
                screenNumber = number + "";
                SPUtils.setString("screen_number", number + "");
            }
        }catch (Exception e){
            try {
                // Any failure while counting displays falls back to one screen, so screen_num
                // always has a value.
                screenNumber = "1";
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        try {
            //危险权限申请判断
            PermissionsUtils.getInstance().chekPermissions(this, PERMISSIONS, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {


                }

                @Override
                public void forbitPermissons() {

                }
            });
            if (userLoginInfoDao == null) {
                userLoginInfoDao = BaseApp.getInstance().getDaoSession().getUser_Login_InfoDao();
            }

            //初始化界面
            dlSetting();
            conDlCk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    conDlCk.setFocusable(true);
                    conDlCk.setFocusableInTouchMode(true);
                }
            });
            conDbj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    conDbj.setFocusable(true);
                    conDbj.setFocusableInTouchMode(true);
                }
            });

            // Every checkbox change is saved at once under save_psw_sjh or save_psw_ygh. dlSetting
            // reads these flags on the next launch to decide whether to restore the stored
            // passwords.
            ckJzSjhmm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SPUtils.setBoolean("save_psw_sjh",ckJzSjhmm.isChecked());
                }
            });
            ckJzYghmm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SPUtils.setBoolean("save_psw_ygh",ckJzYghmm.isChecked());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化界面
     */
    private void dlSetting() {
        // Restores the last phone, merchant number and login mode from SPUtils. It restores saved
        // passwords where the matching box was ticked, attaches watchers that clear passwords when
        // account fields change, and links each input to its row for focus borders.
        try {
            userPhone = SPUtils.getString("user_phone","");
            mchId = SPUtils.getString("mch_id", "");
            mallId = SPUtils.getString("mall_id", "");

            //初始化界面
            edSjh.setText(userPhone);
            edShh.setText(mchId);
            // login_fs defaults to 1. Only 1 and 2 have cases, so any other stored value leaves
            // isDlType at 1 and the radios and panels as the layout defines them.
            int loginDlType = SPUtils.getInt("login_fs", 1);
            boolean saveSjhPsw = SPUtils.getBoolean("save_psw_sjh", false);
            boolean saveYghPsw = SPUtils.getBoolean("save_psw_ygh", false);

            // At this point the checkbox listeners from getData are not attached yet, so restoring
            // the boxes does not rewrite the save flags.
            ckJzSjhmm.setChecked(saveSjhPsw);
            ckJzYghmm.setChecked(saveYghPsw);

            switch (loginDlType){
                case 1:
                    isDlType = 1;
                    rbSjhDl.setChecked(true);
                    rbYghDl.setChecked(false);
                    conSjhDl.setVisibility(View.VISIBLE);
                    linYghDl.setVisibility(View.GONE);
                    break;
                case 2:
                    isDlType = 2;
                    rbSjhDl.setChecked(false);
                    rbYghDl.setChecked(true);
                    conSjhDl.setVisibility(View.GONE);
                    linYghDl.setVisibility(View.VISIBLE);
                    break;
            }
            // A password is restored only when its box was ticked. It holds the text typed at the
            // last login tap, not a value from the server.
            if (ckJzSjhmm.isChecked()){
                //手机号密码
                String user_psw_sjh = SPUtils.getString("user_psw_sjh", "");
                edSjhMm.setText(user_psw_sjh);
            }
            // In employee mode both the employee number and its password are restored under the
            // same flag. The merchant number was already restored from mch_id above.
            if (ckJzYghmm.isChecked()){
                //员工号
                String user_id = SPUtils.getString("user_id", "");
                String user_psw_ygh = SPUtils.getString("user_psw_ygh", "");
                edYgh.setText(user_id);
                //员工号密码
                edYghMm.setText(user_psw_ygh);
            }


            // Any change to the phone, including the user's own typing, empties the phone
            // password. A password typed or restored for one phone is therefore not sent with a
            // different phone.
            edSjh.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    edSjhMm.setText("");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Editing the merchant number empties the employee password, the same field that the
            // employee-number watcher below empties. A change to either half of the
            // merchant/employee pair requires the password again.
            edShh.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    edYghMm.setText("");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            edYgh.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    edYghMm.setText("");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Pairs each input with the row that wraps it, covering the login, change-password and
            // forgot-password panels, so the row's background follows the input's focus.
            setEditTextFocusChangeListener(edSjh,linSjh);
            setEditTextFocusChangeListener(edSjhMm,linSjhMm);
            setEditTextFocusChangeListener(edShh,linShh);
            setEditTextFocusChangeListener(edYgh,linYgh);
            setEditTextFocusChangeListener(edYghMm,linYghMm);

            setEditTextFocusChangeListener(edXmm,linXmm);
            setEditTextFocusChangeListener(edZcSrMm,linZcsrXmm);

            setEditTextFocusChangeListener(edZhMmShSjh,linWjmmSjh);
            setEditTextFocusChangeListener(edZhMmYzm,linWjmmYzm);
            setEditTextFocusChangeListener(edZhMmXmm,linWjmmXmm);
            setEditTextFocusChangeListener(edZhMmZcSrMm,linWjmmZcXmm);

        } catch (Exception e) {

        }
    }

    /**
     * 编辑框获取焦点 切换颜色
     *
     * @param editText
     * @param linearLayout
     */
    private void setEditTextFocusChangeListener(CustomEditText editText, LinearLayout linearLayout) {
        // The listener is registered through CustomEditText's external focus hook. Gaining focus
        // gives the row one background drawable and losing focus gives it the other.
        editText.setExternalFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linearLayout.setBackgroundResource(R.drawable.bg_rounded8_017bfa_bk);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.bg_rounded4_dfe0e6_bk);
                }
            }
        });
    }

    @Override
    protected void onDestorys() {
        // Cancels the countdown before the screen goes away so that neither onTick nor onFinish
        // updates views of a finished activity.
        if (startDdYzmTime!=null) {
            startDdYzmTime.cancel();
            startDdYzmTime = null;
        }
        // ButterKnife.bind builds a new binder for this activity, and unbind then clears the bound
        // view fields.
        ButterKnife.bind(this).unbind();
    }

    /**
     * One handler serves every control listed in the annotation. A failed check returns early with
     * a toast and leaves the typed text as it is.
     */
    @OnClick({R.id.imageView28, R.id.imgFinishDc, R.id.linFhdl, R.id.rbSjhDl, R.id.rbYghDl, R.id.txLjDl, R.id.txZhMmQrZhmm, R.id.txZcZh, R.id.txWmmm, R.id.imgDlqh, R.id.txZhMmFsYzm, R.id.txQrZhmm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView28:
                imageView28.setFocusable(true);
                imageView28.setFocusableInTouchMode(true);
                break;
            case R.id.imgFinishDc:
                finish();
                break;
            case R.id.imgDlqh:
                // Switches between the QR panel and the account form. The icon shows ic_zh_dl
                // while the QR panel is up and ic_ewm while the form is up, and isDlShow records
                // which is visible.
                if (isDlShow == 0) {
                    conEwmDl.setVisibility(View.VISIBLE);
                    linHmDl.setVisibility(View.GONE);
                    isDlShow = 1;
                    imgDlqh.setImageResource(R.mipmap.ic_zh_dl);
                } else {
                    conEwmDl.setVisibility(View.GONE);
                    linHmDl.setVisibility(View.VISIBLE);
                    isDlShow = 0;
                    imgDlqh.setImageResource(R.mipmap.ic_ewm);
                }
                break;
            case R.id.rbSjhDl:

                //手机号登录
                isDlType = 1;
                // The mode is persisted at once so the next launch reopens it. The fields of the
                // hidden mode keep their text.
                SPUtils.setInt("login_fs",isDlType);
                conSjhDl.setVisibility(View.VISIBLE);
                linYghDl.setVisibility(View.GONE);

                break;
            case R.id.rbYghDl:
                //员工号登录
                isDlType = 2;
                SPUtils.setInt("login_fs",isDlType);
                conSjhDl.setVisibility(View.GONE);
                linYghDl.setVisibility(View.VISIBLE);

                break;
            case R.id.txLjDl:
                switch (isDlType) {
                    case 1:
                        // Phone mode needs a phone and a password. Empty input stops here before
                        // any progress dialog or preference write.
                        if (TextUtils.isEmpty(edSjh.getText().toString())) {
                            showTostView(getString(R.string.请输入绑定的手机号));
                            return;
                        }
                        if (TextUtils.isEmpty(edSjhMm.getText().toString())) {
                            showTostView(getString(R.string.请输入密码));
                            return;
                        }
                        // The progress dialog opened here is hidden later by the callbacks of
                        // whichever requests getLoginBdPz starts.
                        DialoagUtils.showProgress(this, getString(R.string.正在登录_));
                        // These preferences are written before the request, so the phone and (if
                        // the box is ticked) the password are remembered even when the login then
                        // fails.
                        SPUtils.setBoolean("save_psw_sjh",ckJzSjhmm.isChecked());
                        if (ckJzSjhmm.isChecked()){
                            SPUtils.setString("user_psw_sjh",edSjhMm.getText().toString());
                        }
                        SPUtils.setString( "user_phone", edSjh.getText().toString());
                        getLoginBdPz();
                        break;
                    case 2:
                        // Employee mode needs a merchant number, an employee number and a
                        // password, checked in that order.
                        if (TextUtils.isEmpty(edShh.getText().toString())) {
                            showTostView(getString(R.string.请输入商户号));
                            return;
                        }
                        if (TextUtils.isEmpty(edYgh.getText().toString())) {
                            showTostView(getString(R.string.请输入员工工号));
                            return;
                        }
                        if (TextUtils.isEmpty(edYghMm.getText().toString())) {
                            showTostView(getString(R.string.请输入密码));
                            return;
                        }
                        // The ids are saved before the request. postUserLogin still compares the
                        // merchant against the mchId snapshot taken at startup, not against this
                        // new mch_id value.
                        SPUtils.setString("user_id",edYgh.getText().toString());
                        SPUtils.setString("mch_id", edShh.getText().toString());
                        SPUtils.setBoolean("save_psw_ygh",ckJzYghmm.isChecked());
                        if (ckJzYghmm.isChecked()){
                            SPUtils.setString("user_psw_ygh",edYghMm.getText().toString());
                        }

                        DialoagUtils.showProgress(this, getString(R.string.正在登录_));

                        getLoginBdPz();

                        break;
                }

                break;
            case R.id.txZcZh://注册账号

                break;

            case R.id.txWmmm://忘记密码
                // Opens the forgot-password panel with the login phone copied in and the code and
                // both new-password fields emptied. isWjmm makes the lookup behind the send-code
                // button end in postSendSmsCode instead of a login.
                isWjmm = true;
                if (!TextUtils.isEmpty(edSjh.getText().toString())){
                    edZhMmShSjh.setText(edSjh.getText().toString());
                }
                edZhMmYzm.setText("");
                edZhMmXmm.setText("");
                edZhMmZcSrMm.setText("");
                linHmDl.setVisibility(View.GONE);
                conWjmm.setVisibility(View.VISIBLE);
                conGgMm.setVisibility(View.GONE);


                break;

            case R.id.linFhdl://返回登录

                // Clearing isWjmm means a later lookup from the login button logs in again instead
                // of sending an SMS code.
                isWjmm = false;
                linHmDl.setVisibility(View.VISIBLE);
                conWjmm.setVisibility(View.GONE);
                conGgMm.setVisibility(View.GONE);
                break;
            case R.id.txZhMmFsYzm://发送验证码
                // Sending a code first runs the phone lookup again. With isWjmm set, that lookup's
                // success callback calls postSendSmsCode and also refreshes userId, which the
                // confirm button sends later.
                if (TextUtils.isEmpty(edZhMmShSjh.getText().toString())) {
                    showTostView(getString(R.string.请输入绑定的手机号));
                    return;
                }

                DialoagUtils.showProgress(this,getString(R.string.正在发送验证码));
                postGetSaasMchUserBandInfo(edZhMmShSjh.getText().toString(),false);
                break;
            case R.id.txZhMmQrZhmm://忘记密码确认修改
                // Checks run in order: phone, SMS code, new password, repeated password, match,
                // then the last-four rule. The first failure shows its toast and stops.
                if (TextUtils.isEmpty(edZhMmShSjh.getText().toString())) {
                    showTostView(getString(R.string.请输入绑定的手机号));
                    return;
                }
                if (TextUtils.isEmpty(edZhMmYzm.getText().toString())) {
                    showTostView(getString(R.string.请输入验证码));
                    return;
                }
                if (TextUtils.isEmpty(edZhMmXmm.getText().toString())) {
                    showTostView(getString(R.string.请输入新密码));
                    return;
                }
                if (TextUtils.isEmpty(edZhMmZcSrMm.getText().toString())) {
                    showTostView(getString(R.string.再次输入新密码));
                    return;
                }
                if (!edZhMmZcSrMm.getText().toString().equals(edZhMmXmm.getText().toString())) {
                    showTostView(getString(R.string.两次输入的密码不一致));
                    return;
                }
                //登录密码不能为手机号后4位
                if (edZhMmShSjh.getText().toString().length() >= 4
                        && edZhMmXmm.getText().toString().equals(edZhMmShSjh.getText().toString().substring(edZhMmShSjh.getText().toString().length() - 4, edZhMmShSjh.getText().toString().length()))) {
                    // Reached when the new password equals the phone's last four characters. For
                    // example, phone 5550001234 with new password 1234 is refused. A phone shorter
                    // than four characters skips this rule.
                    showTostView(getString(R.string.登录密码不能为手机号后四位));
                    return;
                }
                // userId here is the value stored by the send-code lookup. postFindUserChgPsw also
                // needs the SMS response in bean before it sends anything.
                postFindUserChgPsw(userId);
                break;
            case R.id.txQrZhmm://确认修改


                // The initial-password panel relies on userId from the login response. Without it,
                // the employee-not-found toast is shown and nothing is sent.
                if (!TextUtils.isEmpty(userId)) {
                    if (TextUtils.isEmpty(edXmm.getText().toString())) {
                        showTostView(getString(R.string.请输入新密码));
                        return;
                    }
                    if (TextUtils.isEmpty(edZcSrMm.getText().toString())) {
                        showTostView(getString(R.string.再次输入新密码));
                        return;
                    }
                    if (!edZcSrMm.getText().toString().equals(edXmm.getText().toString())) {
                        showTostView(getString(R.string.两次输入的密码不一致));
                        return;
                    }
                    //登录密码不能为手机号后4位
                    if (edSjh.getText().toString().length() >= 4
                            && edZcSrMm.getText().toString().equals(edSjh.getText().toString().substring(edSjh.getText().toString().length() - 4, edSjh.getText().toString().length()))) {
                        showTostView(getString(R.string.登录密码不能为手机号后四位));
                        return;
                    }
                    // The old password comes from the form the user logged in with: the phone
                    // password when the phone radio is checked, otherwise the employee password.
                    // It is sent as typed, unlike the MD5 hash sent at login.
                    if (rbSjhDl.isChecked()) {
                        postUserChgPsw(userId,edSjhMm.getText().toString());
                    }else {
                        postUserChgPsw(userId,edYghMm.getText().toString());
                    }
                }else {
                    showTostView(getString(R.string.员工号不存在));
                }
                break;


        }
    }

    /**
     * 获取本地绑定配置信息并登录
     */
    private void getLoginBdPz(){
        // Picks the route to USER_LOGIN. A cached User_Login_Info row for the typed account skips
        // the cloud lookups. Otherwise phone mode asks for the phone's bound merchant and employee
        // mode asks for the typed merchant's server.
        try {
            if (userLoginInfoDao!=null){
                // The empty default means any other isDlType value finds no cached row and falls
                // through to the mode switch below.
                List<User_Login_Info> mchUserBandInfo = new ArrayList<>();
                switch (isDlType) {
                    case 1:
                        mchUserBandInfo = userLoginInfoDao.queryBuilder().where(User_Login_InfoDao.Properties.User_phone.eq(edSjh.getText().toString()))
                                .list();
                        break;
                    case 2:
                        // Chained where calls are combined with AND, so both the merchant number
                        // and the employee id must match a cached row.
                        mchUserBandInfo = userLoginInfoDao.queryBuilder().where(User_Login_InfoDao.Properties.Mch_id.eq(edShh.getText().toString()))
                                .where(User_Login_InfoDao.Properties.User_id.eq(edYgh.getText().toString()))
                                .list();
                        break;
                }
                // Only the first matching row is used. Its merchant, user and server values are
                // copied into SPUtils before the login request, replacing values written by
                // earlier lookups.
                if (mchUserBandInfo!=null&&mchUserBandInfo.size() > 0){
                    LogUtil.e("使用本地登录配置信息："+isDlType+mchUserBandInfo.size());
                    SPUtils.setString("user_phone",edSjh.getText().toString());
                    SPUtils.setString("mch_id",mchUserBandInfo.get(0).getMch_id());
                    SPUtils.setString("user_id",mchUserBandInfo.get(0).getUser_id());
                    SPUtils.setString("srv_ip",mchUserBandInfo.get(0).getSrv_ip());
                    SPUtils.setString("srv_url",mchUserBandInfo.get(0).getSrv_url());
                    postUserLogin(mchUserBandInfo.get(0).getUser_id(),mchUserBandInfo.get(0).getMch_id());
                    return;
                }
            }
            // With no cached row, the cloud lookups take over. Their success callbacks store the
            // server values, refresh the cache and then call postUserLogin themselves.
            switch (isDlType) {
                case 1:
                    postGetSaasMchUserBandInfo(edSjh.getText().toString(),false);
                    break;
                case 2:
                    postGetSaasMchInfo();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 获取绑定账号信息
     *
     * @param userPhone
     * @param showProgress
     */
    private void postGetSaasMchUserBandInfo(
            String userPhone, boolean showProgress) {
        // Looks up the merchant and employee bound to a phone with oper BAND_MCH_USER_ID. It asks
        // for the first page of 50 and sends the cached device id. It serves both the phone-mode
        // login and the forgot-password send-code button.
        try {
            PostLoginBean postParams = new PostLoginBean();
            postParams.setOper("BAND_MCH_USER_ID");
            postParams.setDsp_ca("SIM");
            postParams.setBand_type("PHONE");
            postParams.setAcct_id("" + userPhone);
            postParams.setQry_txt("");
            postParams.setFzy_yn("Y");
            postParams.setPage_size("50");
            postParams.setNow_page("1");
            postParams.setDevice_id(""+SPUtils.getString("device_id",""));
            if (gson == null) {
                gson = new Gson();
            }
            // Both callers pass false for showProgress. The visible progress is the dialog the
            // click handler opened.
            RetrofitUtils.getPostIp98Com("GET_SAAS_MCH_USER_BAND_INFO", "/smCloudQuery/queryApi/"
                    , gson.toJson(postParams), this, showProgress, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String Jstring) {
                    try {

                        LoginQueryBodyBean bodyBean = gson.fromJson(Jstring, LoginQueryBodyBean.class);
                        // A response without data shows the empty-merchant toast and the chain
                        // stops. Data with a null mch_id skips all storing and goes straight to
                        // the SMS or login step.
                        if (bodyBean != null && bodyBean.getData() != null) {
                            if (bodyBean.getData().getMch_id() != null) {
                                // Each value overwrites SPUtils only when it is non-empty, so an
                                // empty field in the response keeps the value from before.
                                if (!TextUtils.isEmpty(bodyBean.getData().getMch_id())) {
                                    SPUtils.setString("mch_id",bodyBean.getData().getMch_id());
                                }
                                if (!TextUtils.isEmpty(bodyBean.getData().getUser_id())) {
                                    SPUtils.setString("user_id",bodyBean.getData().getUser_id());
                                    userId = bodyBean.getData().getUser_id();
                                }
                                if (!TextUtils.isEmpty(bodyBean.getData().getSrv_ip())) {
                                    SPUtils.setString("srv_ip",bodyBean.getData().getSrv_ip());
                                }
                                if (!TextUtils.isEmpty(bodyBean.getData().getApi_url())) {
                                    SPUtils.setString("srv_url",bodyBean.getData().getApi_url());
                                }
                                //保存信息 更换商户则删除其他
                                if (userLoginInfoDao != null) {
                                    // Only the first cached row is inspected. The cache is wiped
                                    // only when that row differs from the response in both mch_id
                                    // and srv_ip. For example, cached (M1, ip A) against a
                                    // response of (M2, ip A) keeps the old row and adds the new
                                    // one.
                                    List<User_Login_Info> userLoginInfoList = userLoginInfoDao.queryBuilder().limit(1).list();
                                    if (userLoginInfoList != null && userLoginInfoList.size() > 0 &&
                                            !userLoginInfoList.get(0).getMch_id().equals(bodyBean.getData().getMch_id()) &&
                                            !userLoginInfoList.get(0).getSrv_ip().equals(bodyBean.getData().getSrv_ip())) {
                                        userLoginInfoDao.deleteAll();
                                    }

                                    // The new row records the phone passed to this method together
                                    // with the response's merchant, user and server values, so
                                    // getLoginBdPz can find it by phone next time.
                                    User_Login_Info newUserLoginInfo = new User_Login_Info();
                                    newUserLoginInfo.setMch_id(bodyBean.getData().getMch_id());
                                    newUserLoginInfo.setUser_id(bodyBean.getData().getUser_id());
                                    newUserLoginInfo.setUser_phone(userPhone);
                                    newUserLoginInfo.setSrv_ip(bodyBean.getData().getSrv_ip());
                                    newUserLoginInfo.setSrv_url(bodyBean.getData().getApi_url());

                                    userLoginInfoDao.insertOrReplace(newUserLoginInfo);
                                }
                                if (!TextUtils.isEmpty(bodyBean.getData().getMch_name())) {
                                    SPUtils.setString("mch_name",bodyBean.getData().getMch_name());
                                }
                                // When the state id equals the literal sipWjh, postCrtSaasDb runs
                                // first and continues to the SMS or login step itself, so this
                                // callback returns here.
                                if (bodyBean.getData().getState_id().equals("sipWjh")) {//如果是账号未开通就创建数据库
                                    postCrtSaasDb(bodyBean.getData().getMch_id(), bodyBean.getData().getUser_id());
                                    return;
                                }

                            }
                            //忘记密码
                            if (isWjmm){
                                // In the forgot-password flow the lookup only refreshes ids and
                                // server values. Its real job is to lead to sending the SMS code.
                                postSendSmsCode();
                            }else {
                                // The login uses the ids from the response rather than anything
                                // typed, since phone mode has no merchant or employee field.
                                postUserLogin(bodyBean.getData().getUser_id(), bodyBean.getData().getMch_id());
                            }

                        } else {
                            showTostView(getString(R.string.商户信息为空_无法登录));
                        }


                    } catch (Exception e) {

                    }
                }

                @Override
                public void Error(String msg) {
                    // A server-side error only shows its message and hides the dialog. The offline
                    // fallback is reserved for the no-network case below.
                    showTostView(msg);
                    DialoagUtils.hideProgress();
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    // With no network, loginFail tries an offline login from the local tables.
                    // This also happens when the lookup was started by the send-code button.
                    loginFail(msg+"");
                }

                @Override
                public void ErrorTokenFail(String msg) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 按员工号登录时获取商户信息
     */
    private void postGetSaasMchInfo() {
        // Employee-mode lookup with oper SRV_IP for the typed merchant number. It stores the
        // server values and refreshes the cache like the phone lookup, then logs in with the typed
        // merchant and employee numbers.
        try {
            PostLoginBean postParams = new PostLoginBean();
            postParams.setOper("SRV_IP");
            postParams.setMch_id(""+edShh.getText().toString());
            if (gson == null) {
                gson = new Gson();
            }
            RetrofitUtils.getPostIp98Com( "GET_SAAS_MCH_INFO", "/smCloudQuery/queryApi/"
                    , gson.toJson(postParams), this, false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String Jstring) {
                    try {
                        LoginQueryBodyBean bodyBean = gson.fromJson(Jstring, LoginQueryBodyBean.class);
                        if (bodyBean != null && bodyBean.getData() != null) {
                            if (bodyBean.getData().getMch_id() != null) {
                                if (!TextUtils.isEmpty(bodyBean.getData().getMch_id())) {
                                    SPUtils.setString("mch_id",bodyBean.getData().getMch_id());
                                }
                                if (!TextUtils.isEmpty(bodyBean.getData().getUser_id())) {
                                    SPUtils.setString("user_id",bodyBean.getData().getUser_id());
                                    // userId is refreshed only when the response carries a user
                                    // id. Otherwise it keeps whatever an earlier step set.
                                    userId = bodyBean.getData().getUser_id();
                                }
                                if (!TextUtils.isEmpty(bodyBean.getData().getSrv_ip())) {
                                    SPUtils.setString("srv_ip",bodyBean.getData().getSrv_ip());
                                }
                                if (!TextUtils.isEmpty(bodyBean.getData().getApi_url())) {
                                    SPUtils.setString("srv_url",bodyBean.getData().getApi_url());
                                }

                                //保存信息 更换商户则删除其他
                                if (userLoginInfoDao != null) {
                                    // Uses the same wipe rule as the phone lookup: the cache is
                                    // cleared only when the first cached row differs in both
                                    // mch_id and srv_ip.
                                    List<User_Login_Info> userLoginInfoList = userLoginInfoDao.queryBuilder().limit(1).list();
                                    if (userLoginInfoList != null && userLoginInfoList.size() > 0 &&
                                            !userLoginInfoList.get(0).getMch_id().equals(bodyBean.getData().getMch_id()) &&
                                            !userLoginInfoList.get(0).getSrv_ip().equals(bodyBean.getData().getSrv_ip())) {
                                        userLoginInfoDao.deleteAll();
                                    }

                                    // The row stores the typed employee number and no phone. This
                                    // is the shape getLoginBdPz's merchant-plus-employee query
                                    // matches on the next login.
                                    User_Login_Info newUserLoginInfo = new User_Login_Info();
                                    newUserLoginInfo.setMch_id(bodyBean.getData().getMch_id());
                                    newUserLoginInfo.setUser_id(edYgh.getText().toString());
                                    newUserLoginInfo.setSrv_ip(bodyBean.getData().getSrv_ip());
                                    newUserLoginInfo.setSrv_url(bodyBean.getData().getApi_url());

                                    userLoginInfoDao.insertOrReplace(newUserLoginInfo);
                                }
                                if (!TextUtils.isEmpty(bodyBean.getData().getMch_name())) {
                                    SPUtils.setString("mch_name",bodyBean.getData().getMch_name());
                                }


                                if (bodyBean.getData().getState_id().equals("sipWjh")) {//如果是账号未开通就创建数据库
                                    // When the sipWjh state leads to postCrtSaasDb, the typed
                                    // employee number is passed in, and postCrtSaasDb logs in with
                                    // the typed fields in employee mode.
                                    postCrtSaasDb(bodyBean.getData().getMch_id(), edYgh.getText().toString());
                                    return;
                                }
                            }
                            // The login uses the typed numbers, not the response ids, so the
                            // password the user typed is checked against the account they named.
                            postUserLogin(edYgh.getText().toString(), edShh.getText().toString());

                        } else {
                            showTostView(getString(R.string.商户信息为空_无法登录));
                        }


                    } catch (Exception e) {

                    }
                }

                @Override
                public void Error(String msg) {
                    DialoagUtils.hideProgress();
                    showTostView(msg);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    loginFail(msg);
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    DialoagUtils.hideProgress();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 创建数据库
     *
     * @param mchId
     * @param userId
     */
    private void postCrtSaasDb(String mchId, String userId) {
        // Called when a lookup reports the sipWjh state. It posts CRT_SAAS_DB to the admin
        // endpoint with fixed mall 1001 and the saas type and version literals, stores the
        // returned server values, and then resumes the SMS or login step.
        try {
            PostLoginBean postParams = new PostLoginBean();
            postParams.setOper("SRV_IP");
            postParams.setMch_id(""+mchId);
            postParams.setMall_id("1001");
            postParams.setP_mch_id("");
            postParams.setSaas_type_id("sipLs");
            postParams.setSaas_ver_id("sipDjsLs");

            if (gson == null) {
                gson = new Gson();
            }
            RetrofitUtils.getPostIp98Com( "CRT_SAAS_DB", "/smCloudAdmin/adminApi", gson.toJson(postParams), this, false, new RetrofitUtils.OnSuccessOrError() {

                @Override
                public void Success(String Jstring) {
                    try {
                        // This local loginBodyBean hides the field of the same name. The mch_name
                        // write below reads the field through LoginActivity.this, which is still
                        // null before any USER_LOGIN response, so on that path mch_name is not
                        // written here.
                        LoginQueryBodyBean loginBodyBean = gson.fromJson(Jstring, LoginQueryBodyBean.class);
                        if (loginBodyBean != null && loginBodyBean.getData() != null) {

                            if (loginBodyBean.getData().getMch_id() != null) {
                                if (!TextUtils.isEmpty(loginBodyBean.getData().getMch_id())) {
                                    SPUtils.setString("mch_id", loginBodyBean.getData().getMch_id());
                                    if (LoginActivity.this.loginBodyBean != null) {
                                        SPUtils.setString("mch_name", LoginActivity.this.loginBodyBean.getMch_name());
                                    }
                                }
                                // As in the lookups, only non-empty server values replace what
                                // SPUtils holds.
                                if (!TextUtils.isEmpty(loginBodyBean.getData().getSrv_ip())) {
                                    SPUtils.setString("srv_ip", loginBodyBean.getData().getSrv_ip());
                                }
                                if (!TextUtils.isEmpty(loginBodyBean.getData().getApi_url())) {
                                    SPUtils.setString("srv_url", loginBodyBean.getData().getApi_url());
                                }
                            }

                            //忘记密码
                            if (isWjmm){
                                // In the forgot-password flow the new database is followed by the
                                // SMS request, and no login is attempted.
                                postSendSmsCode();
                                return;
                            }
                            // Phone mode logs in with this method's own parameters, which hide the
                            // fields of the same names. Employee mode logs in with the typed
                            // merchant and employee numbers.
                            switch (isDlType){
                                case 1:
                                    postUserLogin(userId, mchId);
                                    break;
                                case 2:
                                    postUserLogin(edYgh.getText().toString(), edShh.getText().toString());
                                    break;
                            }

                        } else {
                            showTostView(getString(R.string.商户信息为空_无法登录));
                        }


                    } catch (Exception e) {

                    }
                }

                @Override
                public void Error(String msg) {
                    // Both error paths only hide the dialog and show the message. No offline
                    // fallback is tried from here.
                    DialoagUtils.hideProgress();
                    showTostView(msg);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    DialoagUtils.hideProgress();
                    showTostView(msg);
                }

                @Override
                public void ErrorTokenFail(String msg) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 用户登录
     *
     * @param userId
     * @param mchId
     */
    private void postUserLogin(String userId, String mchId) {
        // Builds and sends USER_LOGIN, then handles the whole response: storing session values,
        // forced upgrade, initial-password detection, refreshing the local account cache, expiry
        // prompts and finally loginSucess.
        try {
            PostLoginBean postParams = new PostLoginBean();
            postParams.setOper("USER_PSW");
            // The parameter is compared with the startup snapshot. For example, with M1 at startup
            // and a login to M2, clearDao empties the login cache and the order carts before the
            // request, including any row a lookup just inserted. A null mchId throws here and
            // lands in the outer catch, which hides the progress dialog.
            if (!mchId.equals(this.mchId)) {
                clearDao();
            }
            postParams.setMch_id(""+mchId);
            // Mall 1001 and the saas version literal are fixed. The real mall comes back in the
            // response and is stored later.
            postParams.setMall_id("1001");
            postParams.setSaas_ver_id("sipDjsxls");
            postParams.setUser_id(""+userId);
            postParams.setScreen_num(""+this.screenNumber);

            // Only the MD5 of the password field for the current mode is sent. The plain text
            // stays in the form for the offline check and the password change.
            switch (isDlType){
                case 1:
                    postParams.setUser_psw(""+Base64AndMD5.MD5(""+edSjhMm.getText().toString()));
                    break;
                case 2:
                    postParams.setUser_psw(""+Base64AndMD5.MD5(""+edYghMm.getText().toString()));
                    break;
            }
            postParams.setApp_name(""+getString(R.string.up_app_name));
            // This version literal must match the one in the forced-upgrade check below. Otherwise
            // every login sees a different server version and downloads again.
            postParams.setApp_ver_no("6.108.21");
            postParams.setAuth_type("3");
            postParams.setDevice_id(""+SPUtils.getString("device_id",""));

            gson = new Gson();
            RetrofitUtils.setPostAdMainLoginSucess("USER_LOGIN", gson.toJson(postParams), this, false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String Jstring) {
                    try {
                        DialoagUtils.hideProgress();
                        // The response is kept in the field because loginSucess, loginTz and the
                        // dialog callbacks read it after this method has returned.
                        loginBodyBean = gson.fromJson(Jstring, LoginBodyBean.class);
                        // An unparsable null response stops here with the progress already hidden
                        // and no message.
                        if (loginBodyBean == null) {
                            return;
                        }

                        // Called on every parsed response before the result is checked, so it runs
                        // on failed logins too, before any new values are written.
                        SPUtils.remove();

                        // Success is recognised only by the literal result "sucess". A null result
                        // throws into the catch below, which shows the parse-error toast.
                        if (loginBodyBean.getResult().equals("sucess")) {

                            if (!TextUtils.isEmpty(loginBodyBean.getToken())) {
                                // The token is stored only when non-empty. loginFail later refuses
                                // an offline login while user_token is empty.
                                SPUtils.setString("user_token", loginBodyBean.getToken());
                            }
                            SPUtils.setString("org_id", loginBodyBean.getOrg_id());
                            SPUtils.setString("mch_id", loginBodyBean.getMch_id());
                            SPUtils.setString("saas_type_id", ""+loginBodyBean.getSaas_type_id());
                            //强制升级
                            if (getString(R.string.oem_update).equals("0")
                                    && loginBodyBean.getApp_up_lvl() != null && loginBodyBean.getApp_up_lvl().equals("F")
                                    && loginBodyBean.getApp_ver_info() != null && !"6.108.21".equals(loginBodyBean.getApp_ver_info().getFile_ver())) {
                                // A forced upgrade needs all three conditions: the oem_update
                                // resource equal to "0", app_up_lvl "F", and a server file version
                                // different from 6.108.21. When they hold, the APK download starts
                                // and the login goes no further.
                                downLoad(loginBodyBean.getApp_ver_info().getFile_url());
                                return;
                            }
                            if (loginBodyBean.getUser_mall_info() != null) {
                                List<LoginBodyBean.MallInfoBean> mallInfo = loginBodyBean.getUser_mall_info();
                                if (mallInfo != null && mallInfo.size() > 0) {
                                    // Only the first mall in user_mall_info is stored. loginTz
                                    // writes the same value again together with the mall name.
                                    SPUtils.setString("mall_id", mallInfo.get(0).getMall_id());
                                }
                            }
                            //员工信息
                            if (loginBodyBean.getUser_info() != null) {
                                // All three initial-password checks compare the last four
                                // characters of a value with user_psw from the response: the typed
                                // phone in mode 1, then the returned mch_id in mode 1, and the
                                // typed merchant number in mode 2. For example, a phone ending
                                // 1234 with user_psw 1234 opens conGgMm and stops. A value shorter
                                // than four characters makes substring throw into the catch, which
                                // shows the parse-error toast.
                                LoginBodyBean.UserInfoBean userInfo = loginBodyBean.getUser_info();
                                SPUtils.setString("user_name", userInfo.getUser_name());
                                SPUtils.setString("user_cls_id", userInfo.getCls_id());
                                SPUtils.setString("user_id", userInfo.getUser_id());
                                LoginActivity.this.userId = userInfo.getUser_id();

                                //判断员工 密码是否为初始密码
                                if (isDlType==1&&edSjh.getText().toString().substring(edSjh.getText().toString().length() - 4, edSjh.getText().toString().length()).equals(userInfo.getUser_psw())) {
                                    //判断当前密码是否为初始密码
                                    showTostView(getString(R.string.登录密码为初始密码_请修改后登录));
                                    userPsw = edSjhMm.getText().toString();
                                    conGgMm.setVisibility(View.VISIBLE);
                                    linHmDl.setVisibility(View.GONE);
                                    return;
                                } else if (isDlType==1&&!TextUtils.isEmpty(loginBodyBean.getMch_id()) && loginBodyBean.getMch_id().substring(loginBodyBean.getMch_id().length() - 4, loginBodyBean.getMch_id().length()).equals(userInfo.getUser_psw())) {
                                    //判断当前密码是否为初始密码
                                    showTostView(getString(R.string.登录密码为初始密码_请修改后登录));
                                    userPsw = edShh.getText().toString();
                                    conGgMm.setVisibility(View.VISIBLE);
                                    linHmDl.setVisibility(View.GONE);
                                    return;
                                }else if (isDlType==2&&edShh.getText().toString().substring(edShh.getText().toString().length() - 4, edShh.getText().toString().length()).equals(userInfo.getUser_psw())) {
                                    //判断当前密码是否为初始密码
                                    showTostView(getString(R.string.登录密码为初始密码_请修改后登录));
                                    userPsw = edShh.getText().toString();
                                    conGgMm.setVisibility(View.VISIBLE);
                                    linHmDl.setVisibility(View.GONE);
                                    return;
                                }

                                //本地账号
                                if (userLoginInfoDao != null) {
                                    if (rbSjhDl.isChecked()){

                                        List<User_Login_Info> loginInfoList = userLoginInfoDao.queryBuilder().where(User_Login_InfoDao.Properties.User_phone.eq(edSjh.getText().toString())).list();
                                        if (loginInfoList != null && loginInfoList.size() > 0){
                                            loginInfoList.get(0).setUser_name(userInfo.getUser_name());
                                            loginInfoList.get(0).setMall_id(userInfo.getMall_id());
                                            loginInfoList.get(0).setMall_name(userInfo.getMall_name());
                                            loginInfoList.get(0).setUser_id(userInfo.getUser_id());
                                            loginInfoList.get(0).setUser_name(userInfo.getUser_name());
                                            loginInfoList.get(0).setMall_id(userInfo.getMall_id());
                                            loginInfoList.get(0).setUser_psw(userInfo.getUser_psw());
                                            loginInfoList.get(0).setSrv_ip(""+SPUtils.getString("srv_ip",""));
                                            loginInfoList.get(0).setSrv_url(""+SPUtils.getString("srv_url",""));

                                            userLoginInfoDao.insertOrReplaceInTx(loginInfoList);
                                        }else {
                                            User_Login_Info newUserLoginInfo = new User_Login_Info();
                                            newUserLoginInfo.setMch_id(loginBodyBean.getMch_id());
                                            newUserLoginInfo.setMall_id(loginBodyBean.getMall_id());
                                            newUserLoginInfo.setUser_phone(edSjh.getText().toString());
                                            newUserLoginInfo.setUser_id(userInfo.getUser_id());
                                            newUserLoginInfo.setUser_name(userInfo.getUser_name());
                                            newUserLoginInfo.setUser_psw(userInfo.getUser_psw());
                                            newUserLoginInfo.setSrv_ip(""+SPUtils.getString("srv_ip",""));
                                            newUserLoginInfo.setSrv_url(""+SPUtils.getString("srv_url",""));

                                            userLoginInfoDao.insertOrReplace(newUserLoginInfo);
                                        }
                                    }

                                }

                                if (!TextUtils.isEmpty(loginBodyBean.getPos_id())) {
                                    // pos_id and mdev_tag are stored together, and only when
                                    // pos_id is non-empty. Otherwise both keep their earlier
                                    // values.
                                    SPUtils.setString("pos_id", loginBodyBean.getPos_id());
                                    SPUtils.setString("mdev_tag", loginBodyBean.getMdev_tag());
                                }

                                if (loginBodyBean.getExp_time() != null) {
                                    SPUtils.setString("exp_soft_time", loginBodyBean.getExp_time());
                                    //计算剩余天数
                                    long daysLeft = DateUtils.calculateDaysUntilExpiration(loginBodyBean.getExp_time());

                                    if (daysLeft <= 0) {//如果已经过期了 要弹窗
                                        xfCzDialog(daysLeft, loginBodyBean.getExp_time());
                                        return;
                                    } else if (daysLeft <= 7) {//如果7天内过期了要每次都显示
                                        TostDialog tostDialog = new TostDialog(LoginActivity.this, getString(R.string.您的云存储空间还有) + daysLeft + getString(R.string.天到期_请及时续期));
                                        tostDialog.setSuccessText(getString(R.string.立即续费));
                                        tostDialog.setCancelText(getString(R.string.取消));
                                        long finalDaysLeft = daysLeft;
                                        tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                                            @Override
                                            public void onSucessClick() {
                                                xfCzDialog(finalDaysLeft, loginBodyBean.getExp_time());
                                            }

                                            @Override
                                            public void onCancelClick() {
                                                loginSucess();
                                            }
                                        });
                                        tostDialog.show();
                                        return;
                                    }

                                }
                                // Reached only on a successful login with user_info present and no
                                // expiry prompt pending.
                                loginSucess();

                            } else if (!TextUtils.isEmpty(loginBodyBean.getExp_time())){
                                // Reached on success without user_info but with an expiry. The ids
                                // and mall values are stored, and an expired account gets the
                                // renewal dialog. Otherwise the flow ends here without opening
                                // another screen.
                                SPUtils.setString("org_id",""+loginBodyBean.getOrg_id());
                                SPUtils.setString("mch_id",""+loginBodyBean.getMch_id());
                                SPUtils.setString("mall_id",""+loginBodyBean.getMall_id());
                                SPUtils.setString("mall_name",""+loginBodyBean.getMall_name());

                                if (loginBodyBean.getExp_time() != null) {
                                    //计算剩余天数
                                    long daysLeft = DateUtils.calculateDaysUntilExpiration(loginBodyBean.getExp_time());

                                    if (daysLeft <= 0) {//如果已经过期了 要弹窗
                                        xfCzDialog(daysLeft, loginBodyBean.getExp_time());
                                        return;
                                    }
                                }
                            }else {
                                // A success without user_info or exp_time only shows the server
                                // message.
                                showTostView(loginBodyBean.getMsg());
                            }
                        } else {
                            // Failure branch. After the message, an exp_time still drives the same
                            // expiry prompts. Cancelling the seven-day dialog here also calls
                            // loginSucess, which reads the response just parsed.
                            DialoagUtils.hideProgress();
                            showTostView(loginBodyBean.getMsg());

                            if (loginBodyBean.getExp_time() != null) {
                                SPUtils.setString("exp_soft_time", loginBodyBean.getExp_time());
                                //计算剩余天数
                                long daysLeft = DateUtils.calculateDaysUntilExpiration(loginBodyBean.getExp_time());

                                if (daysLeft <= 0) {//如果已经过期了 要弹窗
                                    xfCzDialog(daysLeft, loginBodyBean.getExp_time());
                                    return;
                                } else if (daysLeft <= 7) {//如果7天内过期了要每次都显示
                                    TostDialog tostDialog = new TostDialog(LoginActivity.this, getString(R.string.您的云存储空间还有) + daysLeft + getString(R.string.天到期_请及时续期));
                                    tostDialog.setSuccessText(getString(R.string.立即续费));
                                    tostDialog.setCancelText(getString(R.string.取消));
                                    long finalDaysLeft = daysLeft;
                                    tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                                        @Override
                                        public void onSucessClick() {
                                            xfCzDialog(finalDaysLeft, loginBodyBean.getExp_time());
                                        }

                                        @Override
                                        public void onCancelClick() {
                                            loginSucess();
                                        }
                                    });
                                    tostDialog.show();
                                    return;
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while handling the response, such as a short substring or
                        // a null result, ends here with the exception message in the toast.
                        showTostView("解析USER_LOGIN返回数据错误:" + e.getMessage());
                    }
                }

                @Override
                public void Error(String msg) {
                    DialoagUtils.hideProgress();
                    showTostView(msg);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    // A missing connection during login goes to the offline fallback, which may
                    // open HomeActivity from cached data.
                    loginFail(""+msg);
                }

                @Override
                public void ErrorTokenFail(String msg) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Reached when building the request fails, for example a null merchant id in the
            // comparison above. The progress is hidden so the screen does not stay blocked.
            DialoagUtils.hideProgress();
        }

    }


    /**
     * 修改密码
     */
    private void postUserChgPsw(String userId,String oldPsw) {
        // Sends oper CHG with userId as both the user and the changed user. The old password goes
        // as typed and the new one is taken from the repeated field edZcSrMm. No progress dialog
        // is shown and errors only show a toast.
        try {
            PostLoginBean postParams = new PostLoginBean();
            postParams.setOper(""+"CHG");
            postParams.setUser_id(""+userId);
            postParams.setChg_user_id(""+userId);
            postParams.setOld_psw(""+oldPsw);
            postParams.setNew_psw(""+edZcSrMm.getText().toString());
            gson = new Gson();
            RetrofitUtils.setPostAdMain("USER_CHG_PSW", gson.toJson(postParams), this, false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String Jstring) {
                    try {
                        // On success it returns to the login form with every password field
                        // emptied, so the user has to log in again with the new password.
                        conGgMm.setVisibility(View.GONE);
                        linHmDl.setVisibility(View.VISIBLE);
                        edSjhMm.setText("");
                        edYghMm.setText("");
                        edXmm.setText("");
                        edZcSrMm.setText("");
                        showTostView(getString(R.string.更改密码成功_请重新登录));
                    } catch (Exception e) {
                        LogUtil.e("USER_LOGIN错误：" + e.getMessage());
                    }
                }

                @Override
                public void Error(String msg) {
                    showTostView(msg);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    showTostView(msg);
                }

                @Override
                public void ErrorTokenFail(String msg) {

                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * 获取验证码
     */
    private void postSendSmsCode() {
        try {
            // Posts FIND_PSW with the phone from the forgot-password panel and fixed 1001 values
            // for the user, SMS and mall ids.
            PostLoginBean postParams = new PostLoginBean();
            postParams.setOper(""+"FIND_PSW");
            postParams.setChg_user_id(""+"1001");
            postParams.setPhone(""+edZhMmShSjh.getText().toString());
            postParams.setSms_id(""+"1001");
            postParams.setMall_id(""+"1001");

            gson = new Gson();
            RetrofitUtils.setPostAdMain("SEND_SMS_CODE", gson.toJson(postParams), this, false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String Jstring) {
                    try {

                        // The response is kept for its req_id, which the confirm step sends back.
                        // A later send replaces it, so the most recent code request is the one
                        // that counts.
                        bean = gson.fromJson(Jstring, BaseBean.class);
                        DialoagUtils.hideProgress();
                        // The send button is disabled and greyed only after a successful response.
                        // A failed request leaves it usable so the user can try again at once.
                        txZhMmFsYzm.setEnabled(false);
                        txZhMmFsYzm.setTextColor(getResources().getColor(R.color.color_808080));
                        fsYzmDdTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("SEND_SMS_CODE错误：" + e.getMessage());
                    }
                }

                @Override
                public void Error(String msg) {
                    showTostView(msg);
                    DialoagUtils.hideProgress();
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    DialoagUtils.hideProgress();
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    DialoagUtils.hideProgress();
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * 发送验证码 定时
     */
    private void fsYzmDdTime() {
        try {
            // Any running countdown is cancelled first, so two timers never write to the same
            // button label.
            if (startDdYzmTime!=null){
                startDdYzmTime.cancel();
                startDdYzmTime = null;
            }
            // 创建一个 60000 毫秒的 CountDownTimer，每 1000 毫秒回调一次
            startDdYzmTime = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // 剩余秒数
                        long seconds = millisUntilFinished / 1000;
                        txZhMmFsYzm.setText(getString(R.string.发送验证码) + "(" + seconds + ")");
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // 倒计时结束 恢复发送按钮
                        txZhMmFsYzm.setText(getString(R.string.发送验证码));
                        txZhMmFsYzm.setEnabled(true);
                        txZhMmFsYzm.setTextColor(getResources().getColor(R.color.color_FF6801));
                    } catch (Exception e) {

                    }
                }
            }.start();
        } catch (Exception e) {

        }
    }

    /**
     * 忘记密码 确认修改
     */
    private void postFindUserChgPsw(String userId) {
        try {
            // Builds the FIND request from the forgot-password panel: userId from the lookup, the
            // phone and the typed SMS code.
            PostLoginBean postParams = new PostLoginBean();
            postParams.setOper(""+"FIND");
            postParams.setUser_id(""+userId);
            postParams.setChg_user_id(""+userId);
            postParams.setUser_phone(""+edZhMmShSjh.getText().toString());
            postParams.setSms_code(""+edZhMmYzm.getText().toString());

            // bean comes from postSendSmsCode. Without it there is no req_id to pair with the
            // typed code, so nothing is sent and the user is asked to request a code first.
            if (bean==null){
                showTostView(getString(R.string.请先发送验证码));
                return;
            }

            // The req_id ties this change to the SMS request whose code was typed, and both
            // password fields are sent so the server receives the confirmation as well.
            postParams.setReq_id(""+ bean.getReq_id());
            postParams.setNew_psw(""+edZhMmXmm.getText().toString());
            postParams.setConf_psw(""+edZhMmZcSrMm.getText().toString());
            gson = new Gson();
            RetrofitUtils.setPostAdMain("USER_CHG_PSW", gson.toJson(postParams), this, false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String Jstring) {
                    try {
                        // On success isWjmm is cleared and the login form is shown with every
                        // password field emptied, matching the state after a normal password
                        // change.
                        isWjmm = false;
                        linHmDl.setVisibility(View.VISIBLE);
                        conWjmm.setVisibility(View.GONE);
                        conGgMm.setVisibility(View.GONE);
                        edSjhMm.setText("");
                        edYghMm.setText("");
                        edXmm.setText("");
                        edZcSrMm.setText("");
                        showTostView(getString(R.string.更改密码成功_请重新登录));
                    } catch (Exception e) {
                        LogUtil.e("USER_LOGIN错误：" + e.getMessage());
                    }
                }

                @Override
                public void Error(String msg) {
                    showTostView(msg);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    showTostView(msg);
                }

                @Override
                public void ErrorTokenFail(String msg) {

                }
            });

        } catch (Exception e) {

        }
    }


    /**
     * 登录成功
     */
    private void loginSucess() {
        // Runs an optional server-date check before leaving the screen. It is on unless
        // ck_dls_zd_xgb_jsj_wfwq_sj is false. It reads loginBodyBean, so it must only run after
        // postUserLogin has parsed a response.
        try {
            if (SPUtils.getBoolean("ck_dls_zd_xgb_jsj_wfwq_sj",true)){
                if (!TextUtils.isEmpty(loginBodyBean.getSrv_time())){
                    try {

                        // 创建一个 SimpleDateFormat 实例，只保留到日期
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        // The first ten characters of srv_time are compared with today's local
                        // date in yyyy-MM-dd. On a mismatch, confirming continues to loginTz and
                        // cancelling keeps the user on this screen. A srv_time shorter than ten
                        // characters throws, is printed, and falls through to loginTz.
                        if (!loginBodyBean.getSrv_time().substring(0,10).equals(sdf.format(new Date()))){
                            TostDialog tostDialog = new TostDialog(LoginActivity.this,"本机时间与服务器日期不一致,确认要登录吗?");
                            tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                                @Override
                                public void onSucessClick() {
                                    loginTz();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            tostDialog.show();

                            return;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            loginTz();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loginTz() {
        try {
            // Stops quietly when no login response has been parsed yet.
            if (loginBodyBean == null) {
                return;
            }

            // Without a mall id the user stays here with a toast. Nothing is stored and the screen
            // is not left.
            if (TextUtils.isEmpty(loginBodyBean.getMall_id())) {
                showTostView(getString(R.string.门店号不存在));
            }else {
                if (loginBodyBean.getApp_ver_info()!=null){
                    SPUtils.setString("app_ver_no", loginBodyBean.getApp_ver_info().getFile_ver());
                }
                // Storing and leaving the screen happen only when user_mall_info has at least one
                // entry. Otherwise only app_ver_no is written and the screen stays.
                if (loginBodyBean.getUser_mall_info() != null && loginBodyBean.getUser_mall_info().size() > 0) {
                    SPUtils.setString("mall_name", loginBodyBean.getUser_mall_info().get(0).getMall_name());
                    SPUtils.setString("mall_id", loginBodyBean.getUser_mall_info().get(0).getMall_id());

                    //保存门店的支付宝微信商户信息
                    if (loginBodyBean.getMall_upay_info()!=null&&loginBodyBean.getMall_upay_info().size()>0){
                        // Payment settings are taken from the first entry of mall_upay_info only.
                        // With an empty list, the previously stored pay keys are kept.
                        LoginBodyBean.MallUpayInfo mallUpayInfo = loginBodyBean.getMall_upay_info().get(0);
                        SPUtils.setString("pay_org_id", mallUpayInfo.getOrg_id());
                        SPUtils.setString("pay_mch_id", mallUpayInfo.getMch_id());
                        SPUtils.setString("pay_app_id", mallUpayInfo.getApp_id());
                        SPUtils.setString("pay_boss_phone", mallUpayInfo.getBoss_phone());
                        SPUtils.setString("pay_zh_id", mallUpayInfo.getPay_id());
                        SPUtils.setString("prv_key", mallUpayInfo.getPrv_key());
                        SPUtils.setString("pay_app_ak", mallUpayInfo.getApp_ak());
                        SPUtils.setString("pay_app_sk", mallUpayInfo.getApp_sk());
                        SPUtils.setString("pay_mch_sk", mallUpayInfo.getMch_sk());
                        SPUtils.setString("pay_cashier_id", mallUpayInfo.getCashier_id());
                        SPUtils.setString("pay_mch_mall_id", mallUpayInfo.getMch_mall_id());
                        SPUtils.setString("alipay_id", mallUpayInfo.getAlipay_id());
                        SPUtils.setString("alipay_store_id", mallUpayInfo.getAlipay_store_id());

                        SPUtils.setString("pay_zh_name", mallUpayInfo.getPay_name());
                        SPUtils.setString("pay_url", mallUpayInfo.getPay_url());
                        SPUtils.setString("pay_term_no", mallUpayInfo.getTerm_no());
                    }





                    Bundle bundle = new Bundle();
                    if (loginBodyBean.getUser_mall_info() != null && loginBodyBean.getUser_mall_info().size() > 0) {
                        // Compared against the startup snapshots. On a first launch mallId is "",
                        // so any returned mall id differs, clearDao runs and the bundle carries
                        // clearDao "Y" to DownLoadDataActivity.
                        if (!mallId.equals(loginBodyBean.getUser_mall_info().get(0).getMall_id())
                                ||!mchId.equals(loginBodyBean.getMch_id())) {

                            bundle.putString("clearDao", "Y");
                            clearDao();
                        }
                    }
                    //清空权限
                    QxQueryUtil.getInstance().authLsList.clear();
                    // The in-memory permission list was emptied just before, so nothing from an
                    // earlier session stays in memory. finish removes the login screen so Back
                    // does not return to it.
                    startAcitvity(DownLoadDataActivity.class, bundle);
                    finish();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 登录失败 使用本地数据登录
     */
    private void loginFail(String msg) {
        // Offline fallback used when a request reports no network. It checks the typed account
        // against local tables and opens HomeActivity directly, skipping DownLoadDataActivity.
        try {
            DialoagUtils.hideProgress();
            showTostView(msg);
            // A stored token is required, which exists only after an earlier online login. Without
            // it, only the combined message is shown.
            if (TextUtils.isEmpty(SPUtils.getString("user_token", "")) ) {
                //登录失败 使用本地数据登录
                showTostView(msg+","+getString(R.string.网络异常_使用本地登录失败_效验令牌为空_请重试));
                return;
            }
            if (isDlType == 1) {
                //本地账号
                List<User_Login_Info> userLoginInfoList = userLoginInfoDao.queryBuilder().where(User_Login_InfoDao.Properties.User_phone.eq(edSjh.getText().toString())).list();
                if (userLoginInfoList == null || userLoginInfoList.size() <= 0) {
                    showTostView(msg+getString(R.string.登录失败当前登录员工不存在请重试));
                    return;
                }else {


                    if (!SPUtils.getString("mall_id", "").equals(userLoginInfoList.get(0).getMall_id())) {
                        showTostView(getString(R.string.当前网络异常_输入账号所属门店跟上次登录门店不符_无法登录));
                        return;
                    }
                }
                //员工信息
                if (!edSjhMm.getText().toString().equals(userLoginInfoList.get(0).getUser_psw())) {
                    showTostView(msg+getString(R.string.登录失败员工密码不正确));
                    return;
                }

                // These values come from the cached row, so the home screen sees the user from the
                // last online login.
                SPUtils.setString("user_phone", userLoginInfoList.get(0).getUser_phone());
                SPUtils.setString("user_id", userLoginInfoList.get(0).getUser_id());
                SPUtils.setString("user_name", userLoginInfoList.get(0).getUser_name());

            } else {
                //员工信息
                List<User_Info> infoList = BaseApp.getInstance().getDaoSession().getUser_InfoDao().queryBuilder().where(User_InfoDao.Properties.Mall_id.eq(mallId)).where(User_InfoDao.Properties.User_id.eq(edYgh.getText().toString())).list();
                if (infoList == null) {
                    showTostView(msg+getString(R.string.登录失败当前登录员工不存在请重试));
                    return;
                } else if (infoList.size() <= 0) {
                    showTostView(msg+getString(R.string.登录失败当前登录员工不存在请重试));
                    return;
                }
                User_Info userInfo = infoList.get(0);

                // The typed employee password is compared as plain text. A match copies the row's
                // mall, user, class and name into SPUtils.
                if (!userInfo.getUser_psw().equals(edYghMm.getText().toString())) {
                    showTostView(msg+getString(R.string.登录失败员工密码不正确));
                    return;
                } else {
                    SPUtils.setString("mall_id", userInfo.getMall_id());
                    SPUtils.setString("user_id", userInfo.getUser_id());
                    SPUtils.setString("user_cls_id", userInfo.getCls_id());
                    SPUtils.setString("user_name", userInfo.getUser_name());
                }
            }

            // Shows the offline-mode message before opening HomeActivity and finishing this
            // screen.
            showTostView(getString(R.string.网络异常_已使用离线模式登录));
            startAcitvity(HomeActivity.class, new Bundle());
            finish();


        } catch (Exception e) {
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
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
    protected void onThisStart() {
    }

    @Override
    protected void onThisStop() {
    }

    /**
     * 强制更新apk
     *
     * @param file_url
     */
    private void downLoad(String file_url) {
        //加载权限
        PermissionsUtils.getInstance().chekPermissions(this, PERMISSIONS, new PermissionsUtils.IPermissionsResult() {
            // The download starts only once the permission check passes. A refusal does nothing,
            // so the forced upgrade stays blocked and the login never goes further.
            @Override
            public void passPermissons() {//通过则开始下载
                postDowloadFile(file_url);
            }

            @Override
            public void forbitPermissons() {

            }
        });


    }

    /**
     * 下载file文件
     *
     * @param file_url
     */
    private void postDowloadFile(String file_url) {
        // Downloads into the app-specific external Downloads/djsApk folder under the up_app_name
        // file name, shows progress in downLoadDialog, and opens the package installer when done.
        try {
            //path
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "djsApk");
            if (!file.exists()) {
                file.mkdirs();
            }
            String sApkFile = file.getAbsolutePath() + "";

            // Tagging the request with this activity lets OkGo requests be found by that tag.
            GetRequest request = OkGo.get(file_url).tag(this);
            request.execute(new FileCallback("" + sApkFile, "" + getString(R.string.up_app_name)) {
                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    super.onStart(request);
                    // The dialog is created lazily and shown only if it is not already up, so a
                    // restarted download reuses the same dialog.
                    if (downLoadDialog == null) {
                        downLoadDialog = new DownloadDialog(LoginActivity.this);
                    }
                    if (!downLoadDialog.isShowing()) {
                        downLoadDialog.show();
                    }
                }

                @Override
                public void onSuccess(Response<File> response) {
                    //下载完成安装
                    File sApkFile2 = new File(sApkFile + "/" + getString(R.string.up_app_name));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(LoginActivity.this, getString(R.string.up_file_provider), sApkFile2);
                        //申请临时访问权限
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.parse("file://" + sApkFile2.toString()), "application/vnd.android.package-archive");
                    }
                    startActivity(intent);


                    // onFinishDloag closes the dialog and the field is nulled, so the onFinish
                    // callback below finds nothing left to cancel.
                    if (downLoadDialog != null) {
                        if (downLoadDialog.isShowing()) {
                            downLoadDialog.onFinishDloag();
                            downLoadDialog = null;
                        }
                    }

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Any dialog still showing at finish is cancelled and dropped, so no progress
                    // dialog stays on screen after the request ends.
                    if (downLoadDialog != null) {
                        if (downLoadDialog.isShowing()) {
                            downLoadDialog.cancel();
                            downLoadDialog = null;
                        }
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    // Shows the response message and then closes the dialog, the same cleanup
                    // onFinish does.
                    showTostView(response.message() + "");
                    if (downLoadDialog != null) {
                        if (downLoadDialog.isShowing()) {
                            downLoadDialog.cancel();
                            downLoadDialog = null;
                        }
                    }
                }

                @Override
                public void downloadProgress(Progress progress) {
                    super.downloadProgress(progress);
                    try {
                        // Turns the fraction into a whole percent. For example, 0.4567 becomes
                        // 45.67, BigDecimal rounds it half-up to 46, and the text "46.0" is passed
                        // to NumberUtil.parseInt for the dialog.
                        float fraction = progress.fraction;
                        fraction = fraction * 100;//百分比

                        BigDecimal big = new BigDecimal(fraction);
                        big = big.setScale(0, BigDecimal.ROUND_HALF_UP);
                        float bifI = big.floatValue();
                        downLoadDialog.setProgress(NumberUtil.parseInt(bifI + ""));
                    } catch (Exception e) {
                        showTostView(e.toString() + "");
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void xfCzDialog(long daysLeft, String expTime) {
        try {
            // An open renewal dialog blocks a second one, for example when the seven-day prompt's
            // renew button is pressed while the expired dialog is already up.
            if (ccKjXfDialog!=null&&ccKjXfDialog.isShowing()){
               return;
            }
            // The dialog gets the activity twice, the remaining days and the raw expiry text, so
            // it can show how long is left.
            ccKjXfDialog = new CcKjXfDialog(LoginActivity.this, LoginActivity.this, daysLeft, expTime);
            ccKjXfDialog.show();

        }catch (Exception e){

        }
    }

    /**
     * 清除数据库
     */
    private void clearDao() {
        // Empties the login-account cache and the four cart tables of the order session, in that
        // order. All deletes share one try, so a failure on one table skips the tables after it.
        try {
            BaseApp.getInstance().getDaoSession().getUser_Login_InfoDao().deleteAll();
            BaseApp.getInstance().getOrderDaoSession().getT_Pos_Master_CartDao().deleteAll();
            BaseApp.getInstance().getOrderDaoSession().getT_Pos_Detail_CartDao().deleteAll();
            BaseApp.getInstance().getOrderDaoSession().getT_Pos_Pay_CartDao().deleteAll();
            BaseApp.getInstance().getOrderDaoSession().getT_Pos_Dis_CartDao().deleteAll();
        } catch (Exception e) {
        }
    }

}
