/*
 * Shows a form dialog that either creates a member (addOrUpData 0) or edits the one named by vipId
 * (any other value). In edit mode it fills the form from the server, and on save it posts the form
 * back. initViews wires the clickable views to onClick and starts the member-class list query,
 * which backs the class picker and gives a default class when adding; in edit mode it also starts
 * the member-detail query that fills the form. Saving runs a chain: validate, then, if
 * setAvatarUrl gave a local image path, compress it when it is at least 200 KB and upload it, and
 * only then post the member record with the returned image URL. The host registers
 * OnVipRechargeListener to receive camera or album requests and the saved card number, and passes
 * the chosen image back through setAvatarUrl.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipClsBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.bean.post.VipPostBodyBean;
import com.evvodor.djsLs.greenDao.Vip_Info;
import com.evvodor.djsLs.netWork.OssImgUploadUtil;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.example.DkqUtils;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * initViews reads every child view through the view field that getLayoutResId fills, so
 * getLayoutResId must run first; the dialog itself is the click listener for its own views.
 */
public class AddOrUpDataVipDialog extends BaseDialog{
    private View view;
    private Activity activity;
    public TextView tvTitle;
    public ImageView imgGb;
    public EditText etCardNo;
    public EditText etVipName;
    public EditText etPhone;
    public ImageView imgShowPassword;
    public EditText etPassword;
    public TextView tvBirthday;
    public RadioButton rbMale;
    public RadioButton rbFemale;
    public RadioButton rbSecret;
    public RadioGroup rgGender;
    public RadioButton rbCreditYes;
    public RadioButton rbCreditNo;
    public RadioGroup rgCredit;
    public LinearLayout linSqEd;
    public EditText etCreditLimit;
    public RadioButton rbNongli;
    public RadioButton rbGongli;
    public RadioGroup rgNlGl;
    public TextView txVipClsName;
    public TextView txVipClsId;

    public EditText etRemark;
    public ImageView imgAvatar;
    public LinearLayout linAvatar;
    public TextView txRegisterFace;
    public TextView txBcSz;
    public LinearLayout llButtons;
    public LinearLayout llForm;

    public TextView btnCancel;

    public TextView txIntroducer;

    private boolean isPasswordVisible = false;
    private SelAllVipDialog selAllVipDialog;

    /**
     * Id of the introducing member, sent as REC_VIP_ID; it is set from the member picker in
     * selAllVip or from the loaded detail, and stays empty when none is chosen.
     */
    private String jsrVipId="";

    /**
     * A non-empty value makes saving go through postImgYs and postImgPro before postVipInfo;
     * postImgYs may replace it with the path of the compressed copy.
     */
    private String vip_file_url="";//本地图片url

    /**
     * Sent as IMG_URL only when non-empty; in edit mode it starts as the stored image URL, so an
     * unchanged avatar is posted back as it was.
     */
    private String vip_img_url="";//上传成功后URl

    /**
     * Rebuilt from vipClsBodyBean each time the class picker opens.
     */
    private List<TreeNode> treeData;
    private String vipId;
    /**
     * Filled from the saved mall_id preference on the first class-list query and reused
     * afterwards; postGetVipInfo and postVipInfo read the preference directly instead.
     */
    private String mallId;
    private String clsId;
    private String clsName;
    /**
     * 0 means add; any other value means edit, which loads vipId and locks the card number field.
     */
    private int addOrUpData;

    /**
     * clsId and clsName preselect the class when adding; vipId is used only in edit mode.
     */
    public AddOrUpDataVipDialog(Activity activity, String clsId, String clsName, String vipId, int addOrUpData) {
        super(activity);
        this.activity=activity;
        this.vipId=vipId;
        this.clsId=clsId;
        this.clsName=clsName;
        this.addOrUpData=addOrUpData;
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_vip_add, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            tvTitle = view.findViewById(R.id.tvTitle);
            imgGb = view.findViewById(R.id.imgGb);
            etCardNo = view.findViewById(R.id.etCardNo);
            etVipName = view.findViewById(R.id.etVipName);
            etPhone = view.findViewById(R.id.etPhone);
            etPassword = view.findViewById(R.id.etPassword);
            imgShowPassword = view.findViewById(R.id.imgShowPassword);
            txVipClsName= view.findViewById(R.id.txVipClsName);
            txVipClsId= view.findViewById(R.id.txVipClsId);
            tvBirthday = view.findViewById(R.id.tvBirthday);
            rbNongli = view.findViewById(R.id.rbNongli);
            rbGongli = view.findViewById(R.id.rbGongli);
            rgNlGl = view.findViewById(R.id.rgNlGl);
            txIntroducer = view.findViewById(R.id.txIntroducer);
            etRemark = view.findViewById(R.id.etRemark);
            imgAvatar = view.findViewById(R.id.imgAvatar);
            linAvatar = view.findViewById(R.id.linAvatar);
            txRegisterFace = view.findViewById(R.id.txRegisterFace);
            rbMale = view.findViewById(R.id.rbMale);
            rbFemale = view.findViewById(R.id.rbFemale);
            rbSecret = view.findViewById(R.id.rbSecret);
            rgGender = view.findViewById(R.id.rgGender);
            rbCreditYes = view.findViewById(R.id.rbCreditYes);
            rbCreditNo = view.findViewById(R.id.rbCreditNo);
            rgCredit = view.findViewById(R.id.rgCredit);
            etCreditLimit = view.findViewById(R.id.etCreditLimit);
            llForm = view.findViewById(R.id.llForm);
            btnCancel = view.findViewById(R.id.btnCancel);
            txBcSz = view.findViewById(R.id.txBcSz);
            llButtons = view.findViewById(R.id.llButtons);
            linSqEd = view.findViewById(R.id.linSqEd);

            imgGb.setOnClickListener(this);
            imgShowPassword.setOnClickListener(this);
            txVipClsName.setOnClickListener(this);
            txRegisterFace.setOnClickListener(this);
            linAvatar.setOnClickListener(this);
            tvBirthday.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            txBcSz.setOnClickListener(this);
            rbCreditYes.setOnClickListener(this);
            rbCreditNo.setOnClickListener(this);
            txIntroducer.setOnClickListener(this);
            linSqEd.setOnClickListener(this);
            // In add mode the class comes from the constructor arguments and the save button gets
            // the confirm-add label.
            if (addOrUpData==0){//新增
                // A clsId of "1001" is not shown as the preselected class, so the id field stays
                // empty and the class-list response then fills both fields with the first class.
                // For example, clsId "1001" with clsName "X" shows "X" until the list arrives,
                // after which the first returned class replaces it.
                if (!TextUtils.isEmpty(clsId)&&!clsId.equals("1001")){
                    txVipClsId.setText(""+clsId);
                }
                if (!TextUtils.isEmpty(clsName)){
                    txVipClsName.setText(""+clsName);
                }
                txBcSz.setText(""+getContext().getString(R.string.确认新增));
            }else {//编辑
                // Edit mode fills the form from the server, then greys out and disables the card
                // number, which is sent back as VIP_ID and identifies the member being saved.
                postGetVipInfo();
                etCardNo.setTextColor(Color.parseColor("#808080"));
                etCardNo.setEnabled(false);
                txBcSz.setText(""+getContext().getString(R.string.保存));
            }
            // Runs in both modes: the class picker needs vipClsBodyBean, and add mode takes its
            // default class from the response.
            postGetVipClsInfoData(false);
            // The default birthday is today; in edit mode the detail response overwrites it if it
            // arrives after this line.
            tvBirthday.setText(""+DateUtils.getCurrentDataYmd());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:"+e.toString());
        }
    }
    /**
     * Null until the class-list query succeeds; while it is null or empty, the class picker shows
     * a toast instead of opening.
     */
    private VipClsBodyBean vipClsBodyBean;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgGb:
            case R.id.btnCancel:
                finishDialog();
                break;
            case R.id.imgShowPassword:
                togglePasswordVisibility();
                break;
            // The credit-limit row is visible only while credit is enabled; postGetVipInfo applies
            // the same rule after loading a member.
            case R.id.rbCreditYes:
                linSqEd.setVisibility(View.VISIBLE);
                break;
            case R.id.rbCreditNo:
                linSqEd.setVisibility(View.GONE);
                break;
            case R.id.tvBirthday:
                selDataDate(activity,tvBirthday);
                break;
            case R.id.imgAvatar:
            case R.id.linAvatar:
            case R.id.txDjScTx:
                showAvatarSelectDialog();
                break;
            case R.id.txIntroducer:
                selAllVip();
                break;
            case R.id.txVipClsName:
                if (vipClsBodyBean!=null&&vipClsBodyBean.getData()!=null&&vipClsBodyBean.getData().size()>0){
                    // The tree is rebuilt from the cached class list on every open, with the
                    // all-levels string passed as its first argument.
                    treeData = DaoSessonDataUtil.getInstance().
                            convertClsToTree(getContext().getString(R.string.全部等级), vipClsBodyBean.getData(), false);
                    LogUtil.cx("分类数量:"+treeData.size());
                    popSelString(txVipClsName,txVipClsId,treeData,1);
                }else {
                    showTostView(""+getContext().getString(R.string.暂无会员等级_请先新增));
                }
                break;
            // Checks run in order and stop at the first failure: class id, card number, then phone
            // length. A blank phone passes, while a non-blank phone under 11 characters, such as
            // "1380013", is rejected with a toast.
            case R.id.txBcSz:
                if (TextUtils.isEmpty(txVipClsId.getText().toString())){
                    showTostView(activity.getString(R.string.请选择会员分类));
                    return;
                }
                if (TextUtils.isEmpty(etCardNo.getText().toString())){
                    showTostView(getContext().getString(R.string.请输入会员卡号));
                    return;
                }
                if (!TextUtils.isEmpty(etPhone.getText().toString()) &&
                        etPhone.getText().toString().length()<11){
                    showTostView(activity.getString(R.string.请输入正确的11位手机号));
                    return;
                }
                // A blank name defaults to the card number, so card "A100" with no name is saved
                // with the name "A100".
                if(TextUtils.isEmpty(etVipName.getText().toString())){
                    etVipName.setText(etCardNo.getText().toString());
                }
                // With a new local avatar the save continues in postImgYs, which reaches
                // postVipInfo only after a successful upload; otherwise the record is posted at
                // once.
                if (!TextUtils.isEmpty(vip_file_url)){
                    postImgYs();
                }else {
                    postVipInfo();
                }
                break;
        }
    }
    /**
     * 切换密码显示状态
     */
    private void togglePasswordVisibility() {
        // Both states keep a numeric keyboard; only the password variation flag, the eye icon and
        // the stored flag change.
        try {
            if (!isPasswordVisible) {
                // 显示密码
                etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                imgShowPassword.setImageResource(R.mipmap.ic_mm_xs);
                isPasswordVisible = true;
            } else {
                // 隐藏密码
                etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                imgShowPassword.setImageResource(R.mipmap.ic_mm_yc);
                isPasswordVisible = false;
            }
            // 移动光标到末尾
            etPassword.setSelection(etPassword.getText().length());
        } catch (Exception e) {
            LogUtil.e("切换密码显示状态错误：" + e.getMessage());
        }
    }

    /**
     * Besides dismissing, drops the view and activity references. postImgYs checks activity for
     * null when its thread returns, so a dialog closed during compression does not go on to
     * upload.
     */
    public void finishDialog() {
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }
    /**
     * Fetches page 1 of up to 100 classes for the current mall, passing "1001" as CLS_ID_EX; isTr
     * is handed to RetrofitUtils unchanged.
     */
    private void postGetVipClsInfoData(boolean isTr) {
        try {
            SetBasePostBean baseDataPostBody = new SetBasePostBean();
            baseDataPostBody.setOPER("CLS_LIST");
            baseDataPostBody.setDSP_CA("POS");
            if (mallId==null){
                mallId= SPUtils.getString("mall_id", "");
            }
            baseDataPostBody.setMALL_ID(""+mallId);
            baseDataPostBody.setCLS_ID_EX("1001");
            baseDataPostBody.setFZY_YN("Y");
            baseDataPostBody.setPAGE_SIZE("100");
            baseDataPostBody.setNOW_PAGE("1");
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_VIP_CLS_INFO", gson.toJson(baseDataPostBody), getContext(), isTr, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String returnDataJson) {
                    try {
                        vipClsBodyBean = gson.fromJson(returnDataJson, VipClsBodyBean.class);
                        if (vipClsBodyBean.getData()!=null
                                &&vipClsBodyBean.getData().size()>0){
                            // The first returned class becomes the default only in add mode and
                            // only when the id or the name is still empty; a class preset from the
                            // constructor with both fields filled is kept.
                            if (addOrUpData==0&&(TextUtils.isEmpty(txVipClsId.getText().toString())||TextUtils.isEmpty(txVipClsName.getText().toString()))){
                                txVipClsName.setText(""+vipClsBodyBean.getData().get(0).getCls_name());
                                txVipClsId.setText(""+vipClsBodyBean.getData().get(0).getCls_id());
                            }
                        }else {
                            showTostView(activity.getString(R.string.暂无会员等级_请先新增));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void Error(String errorMsg) {
                    try {
                        showTostView(errorMsg);
                    } catch (Exception e) {
                    }
                }
                @Override
                public void ErrorTokenFail(String errorMsg) {
                    try {
                        showTostView(errorMsg);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String errorMsg) {
                    try {
                        showTostView(errorMsg);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }
     /*会员详情*/
    private VipDetialBodyBean vipDetialBodyBean;
    /**
     * Loads one member by vipId, sent as both VIP_ID and QRY_TXT, and copies its fields into the
     * form; initViews calls it only in edit mode.
     */
    public void postGetVipInfo() {
        VipPostBean postBody = new VipPostBean();
        postBody.setOPER("VIP_ID");
        postBody.setDSP_CA("WIN");
        postBody.setMALL_ID(SPUtils.getString("mall_id",""));
        postBody.setVIP_ID(""+vipId);
        postBody.setQRY_TXT(""+vipId);
        postBody.setCLS_ID("1001");
        postBody.setFZY_YN("Y");
        postBody.setHIT_YN("Y");
        postBody.setPAGE_SIZE("50");
        postBody.setNOW_PAGE("1");
        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(postBody), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String returnDataJson) {
                try {
                    vipDetialBodyBean = gson.fromJson(returnDataJson, VipDetialBodyBean.class);
                    // A null body or null data stops here with a status toast and leaves the form
                    // with its defaults.
                    if (vipDetialBodyBean==null||vipDetialBodyBean.getData()==null){
                        showTostView(""+getContext().getString(R.string.会员状态异常));
                        return;
                    }
                    VipDetialBodyBean.DataBean data = vipDetialBodyBean.getData();
                    etCardNo.setText(data.getVip_id());
                    etPhone.setText(data.getPhone());
                    etVipName.setText(data.getVip_name());
                    txVipClsName.setText(data.getCls_name());
                    txVipClsId.setText(data.getCls_id());

                    tvBirthday.setText(""+DateUtils.convertToDateFormat(data.getVip_bir()));
                    etRemark.setText(data.getRemark());
                    etPassword.setText(data.getVip_psw());
                    // The sex, birthday-type and credit codes read here are the same ones
                    // postVipInfo writes, so a loaded member is saved back with the same choices.
                    // Any sex code other than the two matched, including null, selects rbSecret.
                    if ("60030".equals(data.getSex_id())){//女
                        rbFemale.setChecked(true);
                    }else if ("60029".equals(data.getSex_id())){//男
                        rbMale.setChecked(true);
                    }else {//保密
                        rbSecret.setChecked(true);
                    }

                    // Only "60023" selects rbGongli; any other value, including null, selects
                    // rbNongli, which postVipInfo saves as "60024".
                    if ("60023".equals(data.getVip_bir_type_id())) {//公历
                        rbGongli.setChecked(true);
                    } else {//农历
                        rbNongli.setChecked(true);
                    }
                    // Credit is off only for "60027"; any other value turns it on and shows the
                    // limit row below.
                    if ("60027".equals(data.getCl_type_id())){
                        rbCreditNo.setChecked(true);
                    }else {
                        rbCreditYes.setChecked(true);
                    }
                    // Null introducer fields become empty strings, so REC_VIP_ID is posted as an
                    // empty string rather than the text "null".
                    jsrVipId=data.getRec_vip_id()==null?"":data.getRec_vip_id();
                    txIntroducer.setText(data.getRec_vip_name()==null?"":data.getRec_vip_name());
                    etCreditLimit.setText(""+data.getCl_amt());

                    if (rbCreditNo.isChecked()) {
                        linSqEd.setVisibility(View.GONE);
                    } else {
                        linSqEd.setVisibility(View.VISIBLE);
                    }
                    // Glide shows the add-image placeholder if the stored URL fails to load.
                    if (!TextUtils.isEmpty(data.getImg_url())){
                        vip_img_url=data.getImg_url();
                        Glide.with(getContext())
                                .load(data.getImg_url())
                                .error(R.mipmap.ic_pro_img_add)
                                .into(imgAvatar);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void Error(String errorMsg) {
                showTostView(errorMsg);
            }

            @Override
            public void ErrorTokenFail(String errorMsg) {
            }

            @Override
            public void ErrorNoNetWork(String errorMsg) {
                showTostView(errorMsg);
            }
        });
    }

    /*选择会员*/
    private void selAllVip() {
        // Returns early while a picker is already showing, so repeated taps open only one.
        try {
            if (selAllVipDialog != null && selAllVipDialog.isShowing()) {
                return;
            }
            selAllVipDialog = new SelAllVipDialog(activity);
            selAllVipDialog.show();
            selAllVipDialog.setOnClickLiner(new SelAllVipDialog.OnSuccessLiner() {
                @Override
                public void onSuccess() {
                    // Every checked entry overwrites the introducer, so with several checked the
                    // last one in list order wins; with none checked the previous choice stays.
                    List<Vip_Info> beanArrayList = selAllVipDialog.getBeanArrayList();
                    if (beanArrayList!=null&&beanArrayList.size()>0){
                        for (Vip_Info message:beanArrayList){
                            if (message.isCheck()){
                                txIntroducer.setText(""+message.getVip_name());
                                jsrVipId = message.getVip_id();
                            }
                        }
                    }
                    // The picker is closed and released after any result, so the next tap builds a
                    // fresh one.
                    selAllVipDialog.finishDialog();
                    selAllVipDialog=null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*新增或编辑会员*/
    private void postVipInfo() {
        // Builds the whole member record from the form and posts it as ADD or EDIT; on success it
        // passes the card number to onRechargeResult.
        try {
            VipPostBodyBean vipPostBean = new VipPostBodyBean();
            if (addOrUpData==0){
                vipPostBean.setOPER("ADD");
            }else {
                vipPostBean.setOPER("EDIT");
                // Edit posts also carry the address detail and label name from the loaded detail,
                // which the form does not show; they are left unset when the detail never loaded.
                if (vipDetialBodyBean != null && vipDetialBodyBean.getData() != null) {
                    VipDetialBodyBean.DataBean data = vipDetialBodyBean.getData();
                    vipPostBean.setADR_DETAIL(""+data.getAdr_detail());
                    vipPostBean.setELABEL_NAME(""+data.getElabel_name());
                }
            }

            vipPostBean.setCHG_USER_ID(""+SPUtils.getString("user_id", ""));
            vipPostBean.setMALL_ID(""+SPUtils.getString("mall_id", ""));
            // The issuing mall is the current mall from preferences, the same value as MALL_ID.
            vipPostBean.setISSUE_MALL_ID(""+SPUtils.getString("mall_id", ""));
            vipPostBean.setISSUE_MALL_NAME(""+SPUtils.getString("mall_name", ""));

            vipPostBean.setVIP_ID(""+etCardNo.getText().toString());
            vipPostBean.setVIP_NAME(""+etVipName.getText().toString());
            vipPostBean.setVIP_PSW(""+etPassword.getText().toString());
            vipPostBean.setPHONE(""+etPhone.getText().toString());
            vipPostBean.setSTATE_ID("10003");

            if (rbFemale.isChecked()) {//女
                vipPostBean.setSEX_ID("60030");
                vipPostBean.setSEX_LNG(""+getContext().getString(R.string.女));
            } else if (rbMale.isChecked()){//男
                vipPostBean.setSEX_ID("60029");
                vipPostBean.setSEX_LNG(""+getContext().getString(R.string.男));
            } else {//保密
                vipPostBean.setSEX_ID("60031");
                vipPostBean.setSEX_LNG(""+getContext().getString(R.string.保密));
            }

            if (rbGongli.isChecked()) {//公历
                vipPostBean.setVIP_BIR_TYPE_ID("60023");
            } else {//农历
                vipPostBean.setVIP_BIR_TYPE_ID("60024");
            }

            // With credit off, the limit is forced to "0" whatever etCreditLimit holds; with
            // credit on, the text is sent as typed and may be empty.
            if (rbCreditNo.isChecked()){
                vipPostBean.setCL_AMT("0");
                vipPostBean.setCL_TYPE_ID("60027");
            }else {
                vipPostBean.setCL_AMT(""+etCreditLimit.getText().toString());
                vipPostBean.setCL_TYPE_ID("60028");
            }
            vipPostBean.setREC_VIP_ID(""+jsrVipId);
            vipPostBean.setCLS_ID(""+txVipClsId.getText().toString());
            vipPostBean.setID_CARD("");
            vipPostBean.setVIP_BIR(""+tvBirthday.getText().toString());
            vipPostBean.setREMARK(""+etRemark.getText().toString());
            // IMG_URL is left unset when no image URL is known, for example when adding a member
            // without an avatar.
            if (!TextUtils.isEmpty(vip_img_url)){
                vipPostBean.setIMG_URL(""+vip_img_url);
            }
            RetrofitUtils.setPostAuditApi("VIP_INFO", new Gson().toJson(vipPostBean), getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String returnDataJson) {
                    try {
                        // Only a new member triggers a card write; the listener is attached before
                        // writeCardOnce so that its result reaches a toast.
                        if (addOrUpData==0){
                            showTostView(""+getContext().getString(R.string.新增成功));
                            if (DkqUtils.getInstance().openSerialPort()){
                                DkqUtils.getInstance().setOnCardReadListener(new DkqUtils.OnCardReadListener() {
                                    @Override
                                    public void onCardRead(String uid) {
                                        try {
                                            showTostView(getContext().getString(R.string.读卡器写卡成功));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    @Override
                                    public void onError(String message) {
                                        try {
                                            showTostView(""+message);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // The written value is the card number with "AA" appended, so
                                // "A100" becomes "A100AA"; nothing is written if openSerialPort
                                // returns false.
                                DkqUtils.getInstance().writeCardOnce(vipPostBean.getVIP_ID()+"AA");
                            }
                            // The dialog stays open in this method; in both modes the listener
                            // receives the saved card number.
                            if (onVipRechargeListener!=null){
                                onVipRechargeListener.onRechargeResult(vipPostBean.getVIP_ID());
                            }
                        }else {
                            showTostView(""+getContext().getString(R.string.保存成功));
                            if (onVipRechargeListener!=null){
                                onVipRechargeListener.onRechargeResult(vipPostBean.getVIP_ID());
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e("USER_LOGIN错误："+e.getMessage());
                    }
                }
                @Override
                public void Error(String errorMsg) {
                    showTostView(errorMsg);
                }
                @Override
                public void ErrorTokenFail(String errorMsg) {
                }
                @Override
                public void ErrorNoNetWork(String errorMsg) {
                    showTostView(errorMsg);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Set by the host. All four uses null-check it, so without a listener saves still work but the
     * camera and album choices do nothing.
     */
    private OnVipRechargeListener onVipRechargeListener;

    public void setOnVipRechargeListener(OnVipRechargeListener listener) {
        this.onVipRechargeListener = listener;
    }

    /**
     * onRechargeResult fires after a successful save; onSelectCamera and onSelectAlbum fire from
     * the avatar chooser, and the chosen image reaches this dialog only through setAvatarUrl.
     */
    public interface OnVipRechargeListener {
        void onRechargeResult(String vipId);
        void onSelectCamera();
        void onSelectAlbum();
    }

    /**
     * 显示头像选择对话框
     */
    public void showAvatarSelectDialog() {
        // Builds a one-off chooser dialog; each of its buttons dismisses it before forwarding the
        // choice to onVipRechargeListener.
        try {
            BaseDialog avatarDialog = new BaseDialog(activity) {
                View inflate;
                @Override
                protected View getLayoutResId() {
                    inflate = View.inflate(AddOrUpDataVipDialog.this.activity, R.layout.dialog_avatar_select, null);
                    return inflate;
                }
                @Override
                protected void initViews() {
                    TextView tvCamera = inflate.findViewById(R.id.tvCamera);
                    TextView tvAlbum = inflate.findViewById(R.id.tvAlbum);
                    TextView tvCancel = inflate.findViewById(R.id.tvCancel);
                    tvCamera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            if (onVipRechargeListener!=null){
                                onVipRechargeListener.onSelectCamera();
                            }
                        }
                    });
                    tvAlbum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            if (onVipRechargeListener!=null){
                                onVipRechargeListener.onSelectAlbum();
                            }
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                }
                // Empty because each button has its own listener.
                @Override
                public void onClick(View v) {
                }
                @Override
                public float getSizeInDp() {
                    return 0;
                }
                @Override
                public boolean isBaseOnWidth() {
                    return true;
                }
            };
            avatarDialog.show();
        } catch (Exception e) {
            LogUtil.e("显示头像选择对话框错误：" + e.getMessage());
        }
    }

    /**
     * 获取头像URL
     *
     * @return 头像本地路径
     */
    public String getAvatarUrl() {
        // Returns the local path; after a compression this is the compressed copy rather than the
        // file passed to setAvatarUrl.
        return vip_file_url;
    }

    /**
     * 设置头像URL
     *
     */
    public void setAvatarUrl(String url) {
        // An empty or null path is ignored and keeps any earlier choice; a non-empty path is shown
        // at once but is uploaded only when the form is saved.
        try {
            if (!TextUtils.isEmpty(url)) {
                vip_file_url = url;
                Glide.with(getContext())
                        .load(url)
                        .error(R.mipmap.ic_pro_img_add)
                        .into(imgAvatar);
            }
        } catch (Exception e) {
            LogUtil.e("设置头像URL错误：" + e.getMessage());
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
     * Compresses the chosen avatar off the main thread, then hands over to postImgPro on the UI
     * thread.
     */
    private void postImgYs() {
        try {
            DialoagUtils.showProgress(activity, ""+getContext().getString(R.string.正在压缩图片));
            File sourceFile = new File(vip_file_url);
            // A missing file aborts the save with a toast, so the member record is not posted.
            if (!sourceFile.exists()) {
                LogUtil.e("图片文件不存在: " + vip_file_url);
                showTostView(""+getContext().getString(R.string.图片文件不存在));
                DialoagUtils.hideProgress();
                return;
            }
            // 检查文件大小
            if (sourceFile.length() < 200 * 1024) {
                // Files under 200 * 1024 = 204800 bytes skip compression; for example, a 150 KB
                // photo is uploaded as it is, while a 3 MB one is compressed first.
                LogUtil.f("文件较小，跳过压缩: " + (sourceFile.length() / 1024) + "KB");
                postImgPro();
                return;
            }
            // 执行压缩
            final Activity act = activity;
            new Thread(() -> {
                try {
                    // The output is a JPEG at quality 75, limited to 640 by 480, written to the
                    // app cache directory.
                    Compressor compressor = new Compressor(getContext())
                            .setMaxWidth(640)
                            .setMaxHeight(480)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(getContext().getCacheDir().getAbsolutePath());

                    // From here on, the upload and getAvatarUrl use the compressed copy.
                    vip_file_url = compressor.compressToFile(sourceFile).getAbsolutePath();

                    // 回到主线程上传
                    act.runOnUiThread(() -> {
                        if (activity == null) {
                            DialoagUtils.hideProgress();
                            return;
                        }
                        postImgPro();
                    });

                } catch (IOException e) {
                    // On failure vip_file_url still holds the original path, so postImgPro uploads
                    // the uncompressed file.
                    e.printStackTrace();
                    act.runOnUiThread(() -> {
                        DialoagUtils.hideProgress();
                        if (activity == null) {
                            return;
                        }
                        showTostView("压缩失败，使用原图");
                        postImgPro();
                    });
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            DialoagUtils.hideProgress();
        }
    }


    /**
     * Uploads the file at vip_file_url with "pro" as the second argument; the save continues only
     * from onSuccess.
     */
    private void postImgPro() {
        try {
            DialoagUtils.showProgress(activity, ""+getContext().getString(R.string.正在上传图片));
            OssImgUploadUtil.uploadImage(activity, new File(vip_file_url),
                    "pro", new OssImgUploadUtil.OnUploadListener() {
                        @Override
                        public void onSuccess(String ossKey, String url) {
                            DialoagUtils.hideProgress();
                            // Storing the returned URL before calling postVipInfo is what puts the
                            // new avatar into IMG_URL.
                            vip_img_url=url;
                            postVipInfo();
                            LogUtil.f("图片上传成功，ossKey：" + ossKey);
                            LogUtil.f("图片上传成功，URL：" + url);
                        }

                        @Override
                        public void onProgress(float cs) {
                        }

                        @Override
                        public void onError(String error) {
                            // On upload failure the member record is not posted; vip_file_url is
                            // kept, so pressing save again retries from postImgYs.
                            DialoagUtils.hideProgress();
                            showTostView(error);
                            LogUtil.e("图片上传失败：" + error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
