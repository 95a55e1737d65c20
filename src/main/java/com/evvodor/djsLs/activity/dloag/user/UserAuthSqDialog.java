/*
 * A dialog that asks for a staff number and an authorization code, checks them against local
 * greenDAO tables, and on success passes authId to QxQueryUtil and closes itself. initViews wires
 * four views to onClick. onClick either closes the dialog, toggles the code's visibility, or
 * checks that both fields hold text before calling hasPermission. hasPermission finds the user by
 * User_id. Staff number "1001" goes straight to the code check; any other user first needs an
 * Auth_Info row matching both the user's Cls_id and authId. onFinishDloag nulls view and activity,
 * so a closed instance is not reused.
 */
package com.evvodor.djsLs.activity.dloag.user;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.Auth_Info;
import com.evvodor.djsLs.greenDao.Auth_InfoDao;
import com.evvodor.djsLs.greenDao.User_Info;
import com.evvodor.djsLs.greenDao.User_InfoDao;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.QxQueryUtil;

import java.util.List;

public class UserAuthSqDialog extends BaseDialog implements View.OnClickListener {
    public TextView txTitle;
    public ImageView imgGb;
    public EditText edAuthUser;
    public EditText edAuthCode;
    public ImageView imgShowPassword;
    public LinearLayout linearLayout6;
    public View view3;
    public TextView txQuxiao;
    public TextView txQueDing;
    public LinearLayout linBtom;
    private View view;
    private Activity activity;
    /**
     * The permission being requested: it is what setAuthLsList receives on success and, for users
     * other than 1001, the Auth_id a grant row must carry.
     */
    private String authId;
    /**
     * Both DAOs are fetched lazily from the app's DaoSession on the first hasPermission call and
     * reused on later attempts in the same dialog.
     */
    private Auth_InfoDao authInfoDao;
    private User_InfoDao userInfoDao;
    /**
     * Starts false to match a hidden code field; togglePasswordVisibility flips it and then sets
     * the input type and icon to agree with it.
     */
    private boolean isPasswordVisible = false;
    private TostDialogClickLiner tostDialogClickLiner;

    public UserAuthSqDialog(Activity mActivity, String authId) {
        super(mActivity);
        activity = mActivity;
        this.authId = authId;
    }

    @Override
    protected View getLayoutResId() {
        // initViews looks up every child from this field, so it must hold the inflated layout
        // before initViews runs.
        view = View.inflate(activity, R.layout.dialog_auth_sq, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            txTitle = (TextView) view.findViewById(R.id.txTitle);
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            edAuthUser = (EditText) view.findViewById(R.id.edAuthUser);
            edAuthCode = (EditText) view.findViewById(R.id.edAuthCode);
            imgShowPassword = (ImageView) view.findViewById(R.id.imgShowPassword);
            linearLayout6 = (LinearLayout) view.findViewById(R.id.linearLayout6);
            view3 = view.findViewById(R.id.view3);
            txQuxiao = (TextView) view.findViewById(R.id.txQuxiao);
            txQueDing = (TextView) view.findViewById(R.id.txQueDing);
            linBtom = (LinearLayout) view.findViewById(R.id.linBtom);

            imgGb.setOnClickListener(this);
            imgShowPassword.setOnClickListener(this);
            txQuxiao.setOnClickListener(this);
            txQueDing.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgGb || id == R.id.txQuxiao) {
            onFinishDloag();
        } else if (id == R.id.imgShowPassword) {
            togglePasswordVisibility();
        } else if (id == R.id.txQueDing) {
            // The checks run in order, so with both fields empty only the staff-number message
            // appears; hasPermission is reached only when both fields hold text.
            if (TextUtils.isEmpty(edAuthUser.getText().toString())){
                showTostView(getContext().getString(R.string.请输入员工工号));
                return;
            }

            if (TextUtils.isEmpty(edAuthCode.getText().toString())) {
                showTostView(getContext().getString(R.string.请输入授权码));
                return;
            }

            hasPermission();
        }
    }

    private void togglePasswordVisibility() {
        try {
            // 切换状态
            isPasswordVisible = !isPasswordVisible;

            if (isPasswordVisible) {
                // 1. 显示状态：设为可见密码输入类型
                edAuthCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imgShowPassword.setImageResource(R.mipmap.ic_mm_xs);
            } else {
                // 2. 隐藏状态：设为密码输入类型（inputType="textPassword"）
                edAuthCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imgShowPassword.setImageResource(R.mipmap.ic_mm_yc);
            }

            // 光标移至末尾
            edAuthCode.setSelection(edAuthCode.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Cancels only while showing, then drops the view and activity references; any exception here
     * is ignored.
     */
    public void onFinishDloag(){
        try {
            if(isShowing()){
                cancel();
            }
            view = null;
            activity = null;
        } catch (Exception e) { }
    }

    public void hasPermission(){
        if(authInfoDao == null){
            authInfoDao = BaseApp.getInstance().getDaoSession().getAuth_InfoDao();
        }

        if(userInfoDao == null){
            userInfoDao = BaseApp.getInstance().getDaoSession().getUser_InfoDao();
        }

        // The typed staff number is matched exactly against User_id; if several rows match, only
        // the first is used below.
        List<User_Info> userInfoList = userInfoDao.queryBuilder().where(User_InfoDao.Properties.User_id.eq(edAuthUser.getText().toString())).list();
        // With no matching user the attempt stops here, before any grant lookup or code
        // comparison.
        if (userInfoList==null || userInfoList.isEmpty()|| userInfoList.size() <= 0){
            showTostView(getContext().getString(R.string.用户不存在));
            return;
        }
        if(edAuthUser.getText().toString().equals("1001")){
            // 工号1001不查权限分配,直接校验授权码
            if(userInfoList.get(0).getPos_auth_code().equals(edAuthCode.getText().toString())) {
                // Appending "" turns authId into text, so a null authId would be recorded as
                // "null".
                QxQueryUtil.getInstance().setAuthLsList(authId + "");
                showTostView(getContext().getString(R.string.授权成功_));
                // Closing right after success also clears view and activity, so a new dialog is
                // needed for the next request.
                onFinishDloag();
                return;
            }else{
                showTostView(getContext().getString(R.string.授权码有误_请重新输入));
                return;
            }
        }else{
            // A grant is any Auth_Info row whose Cls_id equals the user's Cls_id and whose
            // Auth_id equals authId. The user's code is only compared once such a row exists.
            List<Auth_Info> auth_info_list = authInfoDao
                    .queryBuilder()
                    .where(Auth_InfoDao.Properties.Cls_id.eq(userInfoList.get(0).getCls_id()))
                    .where(Auth_InfoDao.Properties.Auth_id.eq(authId))
                    .list();

            // Without a grant row the code is never compared, so a right code still fails with the
            // not-assigned message.
            if (auth_info_list==null || auth_info_list.size()<=0){
                showTostView(getContext().getString(R.string.用户未分配权));
                return;
            }else{
                // Same exact comparison and success steps as the 1001 path above.
                if(userInfoList.get(0).getPos_auth_code().equals(edAuthCode.getText().toString())) {
                    QxQueryUtil.getInstance().setAuthLsList(authId + "");
                    showTostView(getContext().getString(R.string.授权成功_));
                    onFinishDloag();
                    return;
                }else{
                    showTostView(getContext().getString(R.string.授权码有误_请重新输入));
                    return;
                }
            }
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
