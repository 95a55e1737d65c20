/*
 * A dialog that adds a new member record or edits an existing one, with addOrUpData choosing the
 * mode (0 adds, any other value edits the record named by vipId). On open it wires all clicks to
 * onClick and loads the member class list; in edit mode it also fetches the record and fills the
 * form from it. Both submit buttons run the same checks. If a local picture path is pending, they
 * compress it when it is large and upload it, then post the VIP_INFO record; otherwise they post
 * the record directly. The host hears the outcome, and handles camera or album picking, through
 * OnVipRechargeListener, and hands a picked file back through setAvatarUrl. The fields
 * vip_file_url, vip_img_url, jsrVipId and isCzYn carry state between these asynchronous steps.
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
 * getLayoutResId must run before initViews, because initViews finds every widget inside the view
 * that getLayoutResId inflates and stores.
 */
public class AddOrUpDataSyVipDialog extends BaseDialog {

    /**
     * Root of the inflated layout; finishDialog sets it back to null.
     */
    private View view;
    /**
     * Host activity, used for strings, child dialogs and progress display; finishDialog nulls it,
     * and the compression callbacks in postImgYs test it for null to learn that the dialog was
     * closed meanwhile.
     */
    private Activity activity;
    /**
     * Filled lazily from SPUtils the first time the class list is requested, then reused.
     */
    private String mallId;
    private OnVipRechargeListener onVipRechargeListener;
    /**
     * 0 means add mode; any other value means edit mode, which locks the card number and loads the
     * record for vipId.
     */
    private int addOrUpData;
    public TextView tvTitle;
    public ImageView imgGb;
    public EditText etCardNo;
    public EditText etVipName;
    public EditText etPhone;
    public EditText etPassword;
    public ImageView imgShowPassword;
    public TextView txVipClsName;
    public TextView txVipClsId;
    public TextView tvBirthday;
    public RadioButton rbNongli;
    public RadioButton rbGongli;
    public RadioGroup rgNlGl;
    public TextView txIntroducer;
    public EditText etRemark;
    public ImageView imgAvatar;
    public LinearLayout linAvatar;
    public TextView txRegisterFace;
    public RadioButton rbMale;
    public RadioButton rbFemale;
    public RadioButton rbSecret;
    public RadioGroup rgGender;
    public RadioButton rbCreditYes;
    public RadioButton rbCreditNo;
    public RadioGroup rgCredit;
    public EditText etCreditLimit;
    public LinearLayout llForm;
    public LinearLayout llButtons;
    public TextView btnCancel;
    public TextView txBcSz;
    public TextView txZcBCz;
    public LinearLayout linSqEd;

    /**
     * Rebuilt from vipClsBodyBean each time the class picker is opened.
     */
    private List<TreeNode> treeData;
    /**
     * Last record loaded in edit mode; an EDIT submission copies the address detail and elabel
     * name from it because the form has no inputs for them.
     */
    private VipDetialBodyBean vipDetialBodyBean;
    /**
     * Set by whichever submit button was tapped and read later in the asynchronous save callback,
     * then reported to the host as isRecharge.
     */
    private boolean isCzYn;
    private boolean isPasswordVisible = false;
    /**
     * Stays null until the class list response arrives, and the class picker refuses to open while
     * it is null or empty.
     */
    private VipClsBodyBean vipClsBodyBean;
    /**
     * Held so that a second tap on the introducer field does not stack another picker while one is
     * showing.
     */
    private SelAllVipDialog selAllVipDialog;
    /**
     * Member id of the chosen introducer, sent as REC_VIP_ID; an empty string means no introducer.
     */
    private String jsrVipId = "";
    /**
     * Local file path of a picked picture, set by setAvatarUrl and swapped for the compressed
     * copy's path after compression; a non-empty value makes submission upload the image first.
     */
    private String vip_file_url = "";
    /**
     * Remote image address sent as IMG_URL, taken either from the loaded record or from a finished
     * upload; when empty, IMG_URL is left out of the request.
     */
    private String vip_img_url = "";

    /**
     * vipId is used only in edit mode to load the record, while clsId and clsName only preset the
     * class fields in add mode.
     */
    private String vipId;
    private String clsId;
    private String clsName;


    /**
     * Only stores the arguments; no widget exists yet, since the views are created later by
     * getLayoutResId and initViews.
     */
    public AddOrUpDataSyVipDialog(Activity activity, String clsId, String clsName, String vipId, int addOrUpData) {
        super(activity);
        this.activity = activity;
        this.vipId = vipId;
        this.clsId = clsId;
        this.clsName = clsName;
        this.addOrUpData = addOrUpData;
    }

    @Override
    protected View getLayoutResId() {
        // Inflated without a parent and kept in the field so that initViews can look up its
        // children.
        view = View.inflate(activity, R.layout.dialog_vip_sy_add, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Any exception during setup is logged, and every step after the failing one is skipped.
        try {
            tvTitle = view.findViewById(R.id.tvTitle);
            imgGb = view.findViewById(R.id.imgGb);
            etCardNo = view.findViewById(R.id.etCardNo);
            etVipName = view.findViewById(R.id.etVipName);
            etPhone = view.findViewById(R.id.etPhone);
            etPassword = view.findViewById(R.id.etPassword);
            imgShowPassword = view.findViewById(R.id.imgShowPassword);
            txVipClsName = view.findViewById(R.id.txVipClsName);
            txVipClsId = view.findViewById(R.id.txVipClsId);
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
            txZcBCz = view.findViewById(R.id.txZcBCz);
            llButtons = view.findViewById(R.id.llButtons);
            linSqEd = view.findViewById(R.id.linSqEd);


            // Each of these views sends its clicks to this dialog's onClick.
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
            txZcBCz.setOnClickListener(this);
            // In add mode the class from the constructor is shown, but a clsId of 1001 (the same
            // value the class query sends as CLS_ID_EX) is not copied into the id field. When the
            // id field is left empty, the class-list callback later fills both fields with the
            // first class. For example, clsId "1001" with clsName "A" leaves the id empty, so "A"
            // is replaced as well.
            if (addOrUpData == 0) {
                if (!TextUtils.isEmpty(clsId) && !clsId.equals("1001")) {
                    txVipClsId.setText("" + clsId);
                }
                if (!TextUtils.isEmpty(clsName)) {
                    txVipClsName.setText("" + clsName);
                }
            } else {
                // Edit mode: the record is fetched asynchronously, and the card number is greyed
                // and disabled because it is the VIP_ID that the EDIT post sends back.
                postGetVipInfo();
                etCardNo.setTextColor(Color.parseColor("#808080"));
                etCardNo.setEnabled(false);
                txBcSz.setText("" + getContext().getString(R.string.保存));
            }
            // The class list is needed in both modes for the picker; false is passed where
            // postGetVipInfo passes true.
            postGetVipClsInfoData(false);
            // Today's date is the default; in edit mode the loaded record's birthday replaces it
            // when the record response is handled.
            tvBirthday.setText("" + DateUtils.getCurrentDataYmd());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Builds the member request from the form, session values and the loaded record, and posts it
     * through setPostAuditApi under VIP_INFO. It is reached either directly from a submit button
     * or from the upload success in postImgPro.
     */
    private void postVipInfo() {
        try {
            VipPostBodyBean vipPostBean = new VipPostBodyBean();
            if (addOrUpData == 0) {
                vipPostBean.setOPER("ADD");
            } else {
                vipPostBean.setOPER("EDIT");
                // If the record has not loaded, an EDIT request goes out without address detail or
                // elabel name.
                if (vipDetialBodyBean != null && vipDetialBodyBean.getData() != null) {
                    VipDetialBodyBean.DataBean data = vipDetialBodyBean.getData();
                    vipPostBean.setADR_DETAIL("" + data.getAdr_detail());
                    vipPostBean.setELABEL_NAME("" + data.getElabel_name());
                }
            }
            // The session mall id is sent both as MALL_ID and as ISSUE_MALL_ID.
            vipPostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            vipPostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            vipPostBean.setISSUE_MALL_ID("" + SPUtils.getString("mall_id", ""));
            vipPostBean.setISSUE_MALL_NAME("" + SPUtils.getString("mall_name", ""));
            vipPostBean.setVIP_ID("" + etCardNo.getText().toString());
            vipPostBean.setVIP_NAME("" + etVipName.getText().toString());
            vipPostBean.setVIP_PSW("" + etPassword.getText().toString());
            vipPostBean.setPHONE("" + etPhone.getText().toString());
            // STATE_ID is the same fixed value on every add and every edit.
            vipPostBean.setSTATE_ID("10003");
            // Each gender radio is sent as a code together with its localized label. When neither
            // female nor male is checked, the third code is sent with the 保密 label. postGetVipInfo
            // reads the codes back with the same mapping.
            if (rbFemale.isChecked()) {
                vipPostBean.setSEX_ID("60030");
                vipPostBean.setSEX_LNG("" + getContext().getString(R.string.女));
            } else if (rbMale.isChecked()) {
                vipPostBean.setSEX_ID("60029");
                vipPostBean.setSEX_LNG("" + getContext().getString(R.string.男));
            } else {
                vipPostBean.setSEX_ID("60031");
                vipPostBean.setSEX_LNG("" + getContext().getString(R.string.保密));
            }
            // Any state other than the Gongli radio being checked, including nothing checked,
            // sends 60024.
            if (rbGongli.isChecked()) {
                vipPostBean.setVIP_BIR_TYPE_ID("60023");
            } else {
                vipPostBean.setVIP_BIR_TYPE_ID("60024");
            }
            // With credit turned off the amount is forced to "0"; otherwise the typed limit text
            // is sent as it stands.
            if (rbCreditNo.isChecked()) {
                vipPostBean.setCL_AMT("0");
                vipPostBean.setCL_TYPE_ID("60027");
            } else {
                vipPostBean.setCL_AMT("" + etCreditLimit.getText().toString());
                vipPostBean.setCL_TYPE_ID("60028");
            }
            vipPostBean.setREC_VIP_ID("" + jsrVipId);
            // The class id comes from the hidden id TextView that the picker and the class-list
            // callback fill, not from the visible class name.
            vipPostBean.setCLS_ID("" + txVipClsId.getText().toString());
            vipPostBean.setID_CARD("");
            vipPostBean.setVIP_BIR("" + tvBirthday.getText().toString());
            vipPostBean.setREMARK("" + etRemark.getText().toString());

            // Because vip_img_url is set from the loaded record, an edit saved without a new
            // picture resends the existing image address.
            if (!TextUtils.isEmpty(vip_img_url)) {
                vipPostBean.setIMG_URL("" + vip_img_url);
            }

            RetrofitUtils.setPostAuditApi("VIP_INFO", new Gson().toJson(vipPostBean), getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String s) {
                    try {
                        // Add mode: after the success toast, the card number plus "AA" is written
                        // to a card if openSerialPort returns true. The read listener is installed
                        // before writeCardOnce so the write result has somewhere to go. The host
                        // is notified whether or not the port opened.
                        if (addOrUpData == 0) {
                            showTostView("" + getContext().getString(R.string.新增成功));
                            if (DkqUtils.getInstance().openSerialPort()) {
                                DkqUtils.getInstance().setOnCardReadListener(new DkqUtils.OnCardReadListener() {
                                    @Override
                                    public void onCardRead(String cardId) {
                                        try {
                                            showTostView("" + getContext().getString(R.string.读卡器写卡成功));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        try {
                                            showTostView("" + msg);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                DkqUtils.getInstance().writeCardOnce(vipPostBean.getVIP_ID() + "AA");
                            }


                            // The host receives the card number entered on the form and whether
                            // the recharge button started the save.
                            if (onVipRechargeListener != null) {
                                onVipRechargeListener.onRechargeResult(vipPostBean.getVIP_ID(), isCzYn);
                            }
                        } else {
                            showTostView("" + getContext().getString(R.string.保存成功));
                            if (onVipRechargeListener != null) {
                                onVipRechargeListener.onRechargeResult(vipPostBean.getVIP_ID(), isCzYn);
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e("USER_LOGIN错误：" + e.getMessage());
                    }
                }

                @Override
                public void Error(String s) {
                    // Both network errors are shown as toasts, while a token failure produces no
                    // feedback here.
                    showTostView(s);
                }

                @Override
                public void ErrorNoNetWork(String s) {
                    showTostView(s);
                }

                @Override
                public void ErrorTokenFail(String s) {

                }
            });
        } catch (
                Exception e) {

        }
    }

    /**
     * Dispatches every registered click by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.txVipClsName://会员等级
                // The picker opens only when the class list has at least one entry. The list is
                // turned into a tree rooted at the 全部等级 label and passed to popSelString together
                // with the visible name field and the hidden id field.
                if (vipClsBodyBean != null && vipClsBodyBean.getData() != null && vipClsBodyBean.getData().size() > 0) {
                    treeData = DaoSessonDataUtil.getInstance().
                            convertClsToTree(getContext().getString(R.string.全部等级), vipClsBodyBean.getData(), false);
                    LogUtil.cx("分类数量:" + treeData.size());
                    popSelString(txVipClsName, txVipClsId, treeData, 1);
                } else {
                    showTostView("" + getContext().getString(R.string.暂无会员等级_请先新增));
                }
                break;
            // Three ids share the avatar source chooser.
            case R.id.imgAvatar:
            case R.id.linAvatar:
            case R.id.txDjScTx:
                // 实现头像选择/拍照
                showAvatarSelectDialog();
                break;
            case R.id.imgShowPassword:
                // 切换密码显示/隐藏状态
                togglePasswordVisibility();
                break;
            // The credit-limit row follows the credit radio buttons; the same visibility is also
            // set when a record loads.
            case R.id.rbCreditYes:
                linSqEd.setVisibility(View.VISIBLE);
                break;
            case R.id.rbCreditNo:
                linSqEd.setVisibility(View.GONE);
                break;
            case R.id.tvBirthday://日期
                selDataDate(activity, tvBirthday);
                break;
            case R.id.btnCancel:
                finishDialog();
                break;
            // Checks run in this order, and each failure returns with a toast: class id, card
            // number, then phone. The phone check applies only when a phone is entered and only
            // tests length. For example, "1380013" (7 characters) is rejected, while an empty
            // phone or any text of 11 or more characters passes.
            case R.id.txBcSz://保存数据
                if (TextUtils.isEmpty(txVipClsId.getText().toString())) {
                    showTostView(activity.getString(R.string.请选择会员分类));
                    return;
                }
                if (TextUtils.isEmpty(etCardNo.getText().toString())) {
                    showTostView(getContext().getString(R.string.请输入会员卡号));
                    return;
                }
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    if (etPhone.getText().toString().length() < 11) {
                        showTostView(activity.getString(R.string.请输入正确的11位手机号));
                        return;
                    }
                }

                // A blank name is replaced by the card number in the form itself, so the same
                // value is what gets posted.
                if (TextUtils.isEmpty(etVipName.getText().toString())) {
                    etVipName.setText(etCardNo.getText().toString());
                }

                isCzYn = false;
                // With a pending local picture, the compress and upload chain ends by calling
                // postVipInfo; without one, the record is posted at once.
                if (!TextUtils.isEmpty(vip_file_url)) {
                    postImgYs();
                } else {
                    postVipInfo();
                }
                break;
            // Runs the same checks and fallbacks as the save button; only isCzYn differs, and it
            // reaches the host through onRechargeResult.
            case R.id.txZcBCz://开户充值
                if (TextUtils.isEmpty(txVipClsId.getText().toString())) {
                    showTostView(activity.getString(R.string.请选择会员分类));
                    return;
                }
                if (TextUtils.isEmpty(etCardNo.getText().toString())) {
                    showTostView(getContext().getString(R.string.请输入会员卡号));
                    return;
                }
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    if (etPhone.getText().toString().length() < 11) {
                        showTostView(activity.getString(R.string.请输入正确的11位手机号));
                        return;
                    }
                }
                if (TextUtils.isEmpty(etVipName.getText().toString())) {
                    etVipName.setText(etCardNo.getText().toString());
                }

                isCzYn = true;
                if (!TextUtils.isEmpty(vip_file_url)) {
                    postImgYs();
                } else {
                    postVipInfo();
                }
                break;
            case R.id.txIntroducer://选择介绍人
                selAllVip();
                break;
        }
    }

    /**
     * 切换密码显示/隐藏状态
     */
    private void togglePasswordVisibility() {
        // Both states keep the numeric input class; only the password variation flag is added or
        // removed.
        try {
            if (!isPasswordVisible) {
                // 显示密码
                etPassword.setInputType(InputType.TYPE_CLASS_NUMBER); // 明文模式
                imgShowPassword.setImageResource(R.mipmap.ic_mm_xs); // 替换为显示图标
                isPasswordVisible = true;
            } else {
                // 隐藏密码
                etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD); // 密码模式
                imgShowPassword.setImageResource(R.mipmap.ic_mm_yc); // 替换为隐藏图标
                isPasswordVisible = false;
            }
            // 光标移到文本末尾
            etPassword.setSelection(etPassword.getText().length());
        } catch (Exception e) {
            LogUtil.e("切换密码显示状态错误：" + e.getMessage());
        }
    }

    /**
     * Dismisses, then drops the view and host references. Callbacks that are still pending can
     * arrive afterwards, which is why the compression path checks activity for null. Exceptions
     * here are swallowed.
     */
    public void finishDialog() {
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {

        }
    }

    //下拉 会员分类
    private void postGetVipClsInfoData(boolean isLoad) {
        // Requests the CLS_LIST page for the session mall, with 1001 sent as CLS_ID_EX. Only the
        // first page of up to 100 classes is fetched.
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("CLS_LIST");
            setBasePostBean.setDSP_CA("POS");
            if (mallId == null) {
                mallId = SPUtils.getString("mall_id", "");
            }
            setBasePostBean.setMALL_ID("" + mallId);

            setBasePostBean.setCLS_ID_EX("1001");//选择分类
            setBasePostBean.setFZY_YN("Y");//分级标识Y/N
            setBasePostBean.setPAGE_SIZE("100");
            setBasePostBean.setNOW_PAGE("1");
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_VIP_CLS_INFO", gson.toJson(setBasePostBean), getContext(), isLoad, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String json) {
                    try {
                        // The parsed list is stored for the picker. In add mode it fills the first
                        // class only when either class field is still empty, so a complete preset
                        // from the constructor stays. In edit mode the fields are left to the
                        // record load.
                        vipClsBodyBean = gson.fromJson(json, VipClsBodyBean.class);
                        if (vipClsBodyBean.getData() != null && vipClsBodyBean.getData().size() > 0) {
                            if (addOrUpData == 0) {
                                if (TextUtils.isEmpty(txVipClsId.getText().toString()) || TextUtils.isEmpty(txVipClsName.getText().toString())) {
                                    txVipClsName.setText("" + vipClsBodyBean.getData().get(0).getCls_name());
                                    txVipClsId.setText("" + vipClsBodyBean.getData().get(0).getCls_id());
                                }
                            }
                        } else {
                            // An empty result is still stored, so a later tap on the class field
                            // shows the same notice instead of an empty picker.
                            showTostView(activity.getString(R.string.暂无会员等级_请先新增));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String erro) {
                    try {
                        showTostView(erro);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorNoNetWork(String erro) {
                    try {
                        showTostView(erro);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void ErrorTokenFail(String erro) {
                    try {
                        showTostView(erro);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Looks up one member by vipId, sent both as VIP_ID and as QRY_TXT, and copies every field it
     * returns into the form. It is called from initViews in edit mode.
     */
    public void postGetVipInfo() {
        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_ID");
        vipPostBean.setDSP_CA("WIN");
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
        vipPostBean.setVIP_ID("" + vipId);//卡客ID
        vipPostBean.setQRY_TXT("" + vipId);//参数内容
        vipPostBean.setCLS_ID("1001");
        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");
        vipPostBean.setNOW_PAGE("1");
        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(vipPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String json) {
                try {
                    // A response without data shows a status notice and leaves the form as
                    // initialized; parse or fill exceptions are swallowed.
                    vipDetialBodyBean = gson.fromJson(json, VipDetialBodyBean.class);
                    if (vipDetialBodyBean != null && vipDetialBodyBean.getData() != null) {
                        VipDetialBodyBean.DataBean data = vipDetialBodyBean.getData();
                        etCardNo.setText(data.getVip_id());
                        etPhone.setText(data.getPhone());
                        etVipName.setText(data.getVip_name());
                        txVipClsName.setText(data.getCls_name());
                        txVipClsId.setText(data.getCls_id());
                        // The stored birthday is reformatted by DateUtils before display, and
                        // postVipInfo later sends the displayed text.
                        tvBirthday.setText("" + DateUtils.convertToDateFormat(data.getVip_bir()));
                        etRemark.setText(data.getRemark());
                        etPassword.setText(data.getVip_psw());
                        // Same code-to-gender mapping as the submit side; an unknown or null code
                        // selects the 保密 radio.
                        if ("60030".equals(data.getSex_id())) {
                            rbFemale.setChecked(true);
                        } else if ("60029".equals(data.getSex_id())) {
                            rbMale.setChecked(true);
                        } else {
                            rbSecret.setChecked(true);
                        }

                        // Any code other than 60023, including null, selects the Nongli radio.
                        if ("60023".equals(data.getVip_bir_type_id())) {//公历生日
                            rbGongli.setChecked(true);
                        } else {
                            rbNongli.setChecked(true);
                        }

                        // Any code other than 60027, including null, turns credit on.
                        if ("60027".equals(data.getCl_type_id())) {//关闭
                            rbCreditNo.setChecked(true);
                        } else {//打开
                            rbCreditYes.setChecked(true);
                        }

                        // A null introducer id or name becomes empty, so a resubmit sends an empty
                        // REC_VIP_ID instead of failing.
                        jsrVipId = data.getRec_vip_id() == null ? "" : data.getRec_vip_id();
                        txIntroducer.setText(data.getRec_vip_name() == null ? "" : data.getRec_vip_name());
                        etCreditLimit.setText("" + data.getCl_amt());

                        // Checking a radio in code does not fire its click listener, so the
                        // credit-limit row has to be shown or hidden here to match.
                        if (rbCreditNo.isChecked()) {
                            linSqEd.setVisibility(View.GONE);
                        } else {
                            linSqEd.setVisibility(View.VISIBLE);
                        }

                        // The record's image address is kept in vip_img_url so that saving without
                        // picking a new picture keeps it. Glide shows a placeholder if loading
                        // fails.
                        if (!TextUtils.isEmpty(data.getImg_url())) {
                            vip_img_url = data.getImg_url();
                            Glide.with(getContext()).load(data.getImg_url()).error(R.mipmap.ic_pro_img_add).into(imgAvatar);
                        }

                    } else {
                        showTostView("" + getContext().getString(R.string.会员状态异常));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void Error(String erro) {
                showTostView(erro);
            }

            @Override
            public void ErrorNoNetWork(String erro) {
                showTostView(erro);
            }

            @Override
            public void ErrorTokenFail(String erro) {

            }
        });
    }

    /**
     * A tap while the picker is showing is ignored; otherwise a new picker is created each time.
     */
    private void selAllVip() {
        try {
            if (selAllVipDialog != null) {
                if (selAllVipDialog.isShowing()) {
                    return;
                }
            }
            selAllVipDialog = new SelAllVipDialog(activity);
            selAllVipDialog.show();

            selAllVipDialog.setOnClickLiner(new SelAllVipDialog.OnSuccessLiner() {
                @Override
                public void onSuccess() {
                    //返回的内容
                    List<Vip_Info> beanArrayList = selAllVipDialog.getBeanArrayList();
                    // Every checked entry overwrites the previous one, so the last checked entry
                    // in list order wins. If nothing is checked, the current introducer stays.
                    if (beanArrayList != null && beanArrayList.size() > 0) {
                        for (Vip_Info bean : beanArrayList) {
                            if (bean.isCheck()) {
                                txIntroducer.setText("" + bean.getVip_name());
                                jsrVipId = bean.getVip_id();
                            }
                        }
                    }
                    //关闭
                    selAllVipDialog.finishDialog();
                    // Clearing the reference lets the next tap open a fresh picker.
                    selAllVipDialog = null;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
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

    public void setOnVipRechargeListener(OnVipRechargeListener onVipRechargeListener) {
        this.onVipRechargeListener = onVipRechargeListener;
    }

    /**
     * Shows a three-button chooser built as an anonymous BaseDialog. Camera and album only dismiss
     * the chooser and call back into the host. The picked file reaches this dialog only when the
     * host calls setAvatarUrl.
     */
    public void showAvatarSelectDialog() {
        try {
            BaseDialog avatarSelectDialog = new BaseDialog(activity) {

                View inflate;

                @Override
                protected View getLayoutResId() {
                    // The qualified name reads the enclosing dialog's host activity from inside
                    // the anonymous BaseDialog.
                    inflate = View.inflate(AddOrUpDataSyVipDialog.this.activity, R.layout.dialog_avatar_select, null);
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
                            // 启动相机拍照
                            if (onVipRechargeListener != null) {
                                onVipRechargeListener.onSelectCamera();
                            }
                        }
                    });

                    tvAlbum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            // 打开相册
                            if (onVipRechargeListener != null) {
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

                @Override
                public float getSizeInDp() {
                    return 0;
                }

                @Override
                public boolean isBaseOnWidth() {
                    return true;
                }

                // Left empty because each button registers its own listener in initViews.
                @Override
                public void onClick(View v) {
                }
            };

            avatarSelectDialog.show();
        } catch (Exception e) {
            LogUtil.e("显示头像选择对话框错误：" + e.getMessage());
        }
    }

    /**
     * 保存结果及头像来源选择回调
     */
    public interface OnVipRechargeListener {
        /**
         * vipId is the submitted card number; isRecharge is true when the 开户充值 button started the
         * save.
         */
        void onRechargeResult(String vipId, boolean isRecharge);

        void onSelectCamera(); // 选择相机拍照

        void onSelectAlbum();  // 选择相册
    }


    /**
     * Treats the argument as a local file path, which postImgYs later opens as a File. An empty
     * value is ignored and keeps any earlier pick. The preview shows at once, but uploading waits
     * until a submit button is tapped.
     */
    public void setAvatarUrl(String imageUrl) {
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                vip_file_url = imageUrl;
                Glide.with(getContext())
                        .load(imageUrl)
                        .error(R.mipmap.ic_pro_img_add)
                        .into(imgAvatar);
            }
        } catch (Exception e) {
            LogUtil.e("设置头像URL错误：" + e.getMessage());
        }
    }

    /**
     * After compression this returns the cached compressed copy rather than the originally picked
     * file.
     */
    public String getAvatarUrl() {
        return vip_file_url;
    }


    /**
     * Prepares the picked file for upload. A missing file stops the save. A file under 200 * 1024
     * = 204800 bytes goes straight to postImgPro; for example, a 150 KB picture is uploaded
     * unchanged. Larger files are compressed on a worker thread to at most 640 by 480 JPEG at
     * quality 75 in the cache directory, and then uploaded.
     */
    private void postImgYs() {
        try {
            DialoagUtils.showProgress(activity, getContext().getString(R.string.正在压缩图片));
            File originalFile = new File(vip_file_url);

            if (!originalFile.exists()) {
                LogUtil.e("图片文件不存在: " + vip_file_url);
                showTostView(getContext().getString(R.string.图片文件不存在));
                DialoagUtils.hideProgress();
                // A missing file stops the save; the dialog stays open with what was entered.
                return;
            }

            // 检查文件大小，太小的文件不需要压缩
            if (originalFile.length() < 200 * 1024) { // 小于200KB不压缩
                LogUtil.f("文件较小，跳过压缩: " + (originalFile.length() / 1024) + "KB");
                postImgPro();
                return;
            }

            // 异步压缩
            final Activity act = activity;
            // Compression reads and writes files, so it runs off the UI thread; every later UI
            // step is posted back through runOnUiThread.
            new Thread(() -> {
                try {
                    File compressedFile = new Compressor(getContext())
                            .setMaxWidth(640)  // 最大宽度640
                            .setMaxHeight(480) // 最大高度480
                            .setQuality(75)    // 质量75%
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(getContext().getCacheDir().getAbsolutePath())
                            .compressToFile(originalFile);

                    // 回到主线程继续上传
                    vip_file_url = compressedFile.getAbsolutePath();
                    act.runOnUiThread(() -> {
                        // If the dialog was closed during compression, only the progress display
                        // is cleared and nothing is uploaded.
                        if (activity == null) {
                            DialoagUtils.hideProgress();
                            return;
                        }
                        postImgPro();
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // The original file is still used here because vip_file_url is only reassigned
                    // after compressToFile returns.
                    act.runOnUiThread(() -> {
                        DialoagUtils.hideProgress();
                        if (activity == null) {
                            return;
                        }
                        showTostView("压缩失败，使用原图");
                        postImgPro(); // 压缩失败用原图继续上传
                    });
                }
            }).start();
        } catch (Exception e) {
            // Any other setup failure only clears the progress display; nothing is posted.
            e.printStackTrace();
            DialoagUtils.hideProgress();
        }
    }


    /**
     * Uploads the file at vip_file_url with "pro" as the folder argument. The member record is
     * posted only after the upload succeeds.
     */
    private void postImgPro() {
        try {
            DialoagUtils.showProgress(activity, getContext().getString(R.string.正在上传图片));
            File file = new File(vip_file_url);
            OssImgUploadUtil.uploadImage(activity, file, "pro", new OssImgUploadUtil.OnUploadListener() {
                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onSuccess(String ossKey, String imageUrl) {
                    // 上传成功，保存图片地址后提交会员信息
                    DialoagUtils.hideProgress();
                    // The remote address must be stored before postVipInfo runs, since postVipInfo
                    // reads it into IMG_URL.
                    vip_img_url = imageUrl;
                    postVipInfo();
                    LogUtil.f("图片上传成功，ossKey：" + ossKey);
                    LogUtil.f("图片上传成功，URL：" + imageUrl);
                }

                @Override
                public void onError(String error) {
                    // 上传失败
                    DialoagUtils.hideProgress();
                    // On failure nothing is saved, and vip_file_url is kept, so tapping a submit
                    // button again repeats the upload.
                    showTostView(error);
                    LogUtil.e("图片上传失败：" + error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
