/*
 * Shows a form dialog for adding, editing or deleting one scale device (IP, name, brand, type) and
 * sends it to the server under "POS_SCALE_INFO". When the server reports success, the change is
 * copied into the local greenDAO Pos_Scale_Info table. addOrUpData, given at construction, picks
 * the add (0) or edit (any other value) request. isDelete, set by the delete confirmation,
 * overrides either of these with a delete. The brand and type pickers each fill a display TextView
 * and a paired id TextView: the brand id chooses which type list is offered, and every text is
 * read back when the request body is built.
 */
package com.evvodor.djsLs.activity.dloag.tmc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.base.BaseStringListBean;
import com.evvodor.djsLs.bean.post.VipPostBodyBean;
import com.evvodor.djsLs.greenDao.Pos_Scale_Info;
import com.evvodor.djsLs.greenDao.Pos_Scale_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.SelListDown;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class TmcXzDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {
    private View view;
    private Context mContext;
    public ImageView imgGb;
    public TextView txTitle;
    public EditText edSbmc;
    public TextView txSbpp, txSbppId;
    public TextView txSbxh, txSbxhId;
    public EditText edIp;
    public LinearLayout linForm;
    public TextView txQueren, txSanChu;
    private Activity activity;
    /**
     * Optional callback; when it is null, the success path skips it and only updates the local
     * table.
     */
    private OnTmcSucessListener onTmcSucessListener;
    /**
     * Read in postPosScaleInfo when choosing OPER, and again inside the async Success callback. If
     * it changes between the request and the response, the local delete-or-upsert choice no longer
     * matches the request that was sent.
     */
    private boolean isDelete = false;
    /**
     * 0 selects add mode; any other value selects edit mode, both in initView and when choosing
     * OPER.
     */
    private int addOrUpData;
    /**
     * Used only to prefill the form in edit mode; it may be null, in which case the fields keep
     * their layout contents.
     */
    private Pos_Scale_Info posScaleInfoBean;

    public TmcXzDialog(Activity activity, int addOrUpData, Pos_Scale_Info posScaleInfoBean) {
        super(activity);
        this.activity = activity;
        this.addOrUpData = addOrUpData;
        this.posScaleInfoBean = posScaleInfoBean;
    }

    @Override
    protected View getLayoutResId() {
        // initView finds every child through this field, so the layout must be inflated here
        // before initViews runs.
        view = View.inflate(activity, R.layout.dialog_tmc_xz, null);
        return view;
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    public float getSizeInDp() {
        // Returning 0 lets AutoSize use the app-wide design size, measured by width because
        // isBaseOnWidth returns true.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private void initView() {
        // Any lookup or prefill failure is only logged, which can leave later fields unbound or
        // empty.
        try {
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txTitle = (TextView) view.findViewById(R.id.txTitle);
            edSbmc = view.findViewById(R.id.edSbmc);
            txSbpp = view.findViewById(R.id.txSbpp);
            txSbppId = view.findViewById(R.id.txSbppId);
            txSbxh = view.findViewById(R.id.txSbxh);
            txSbxhId = view.findViewById(R.id.txSbxhId);
            edIp = view.findViewById(R.id.edIp);
            linForm = (LinearLayout) view.findViewById(R.id.linForm);
            txQueren = (TextView) view.findViewById(R.id.txQueren);
            txSanChu = (TextView) view.findViewById(R.id.txSanChu);

            imgGb.setOnClickListener(this);
            txSbpp.setOnClickListener(this);
            txSbxh.setOnClickListener(this);
            txSanChu.setOnClickListener(this);
            txQueren.setOnClickListener(this);

            if (addOrUpData == 0) {//添加条码秤
                // Add mode presets the brand id to 10001, so the type picker can offer the "10001"
                // list before any brand is picked.
                txSbppId.setText("" + 10001);
                txTitle.setText("" + getContext().getString(R.string.新增条码秤));
            } else {//修改条码秤
                if (posScaleInfoBean != null) {
                    edSbmc.setText("" + posScaleInfoBean.getDev_name());
                    // Only the display texts are prefilled; txSbppId and txSbxhId are left as they
                    // are, and the confirm check reads txSbxhId.
                    txSbpp.setText("" + posScaleInfoBean.getDev_brand());
                    txSbxh.setText("" + posScaleInfoBean.getDev_type());
                    edIp.setText("" + posScaleInfoBean.getDev_ip());
                    // The IP is locked while editing because the success path finds the local rows
                    // to delete by IP.
                    edIp.setFocusable(false);
                    edIp.setEnabled(false);
                    edIp.setTextColor(Color.parseColor("#808080"));

                }
                txTitle.setText("" + getContext().getString(R.string.修改条码秤));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishDialog() {
        try {
            // Dismiss only when showing; the references are then cleared, so views cannot be
            // looked up through this object afterwards.
            if (isShowing()) {
                dismiss();
            }
            view = null;
            mContext = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.txQueren:
                // Checks run in the order IP, name, type id, and the first empty field shows its
                // message and stops the save. The brand is not checked directly; its id only
                // decides which type list the picker offers.
                if (TextUtils.isEmpty(edIp.getText().toString())) {
                    showTostView(getContext().getString(R.string.请输入正确的Ip地址));
                    return;
                }
                if (TextUtils.isEmpty(edSbmc.getText().toString())) {
                    showTostView(getContext().getString(R.string.请输入设备名称));
                    return;
                }
                if (TextUtils.isEmpty(txSbxhId.getText().toString())) {
                    showTostView(getContext().getString(R.string.请选择设备型号));
                    return;
                }
                // Cleared so that a delete confirmed earlier cannot turn this save into a DEL.
                isDelete = false;
                postPosScaleInfo();
                break;
            case R.id.txSanChu:
                // A delete asks for confirmation first, then posts the current form values with
                // OPER "DEL", whichever mode the dialog is in.
                TostDialog tostDialog = new TostDialog(activity, "" + getContext().getString(R.string.确定删除吗));
                tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        isDelete = true;
                        postPosScaleInfo();
                    }

                    @Override
                    public void onCancelClick() {
                        isDelete = false;
                    }
                }).show();
                break;
            case R.id.txSbpp:
                // The brand picker gets both the display view and the id view, so the chosen brand
                // id later steers the type list.
                popSelSetting(txSbpp, txSbppId, SelListDown.getSelListTmcSbPp(getContext()), 1);
                break;
            case R.id.txSbxh:
                List<BaseStringListBean> baseStringList = new ArrayList<>();
                // The type list is chosen by the brand id text. For example, "10003" gives
                // getSelListYs, while an id matching no case leaves the list empty.
                switch (txSbppId.getText().toString()) {
                    case "10001":
                        baseStringList = SelListDown.getSelListDh(getContext());
                        break;
                    case "10002":
                        baseStringList = SelListDown.getSelListRd(getContext());
                        break;
                    case "10003":
                        baseStringList = SelListDown.getSelListYs(getContext());
                        break;
                    case "10004":
                        baseStringList = SelListDown.getSelListDj(getContext());
                        break;
                    case "10005":
                        baseStringList = SelListDown.getSelListTld(getContext());
                        break;
                }
                // With no compatible types, no popup is shown and the user gets a message instead.
                if (baseStringList.size() > 0) {
                    popSelSetting(txSbxh, txSbxhId, baseStringList, 1);
                } else {
                    showTostView(getContext().getString(R.string.未找到当前品牌已兼容型号));
                }
                break;
        }
    }

    /**
     * 新增 修改 删除秤。
     */
    private void postPosScaleInfo() {
        try {
            VipPostBodyBean vipPostBean = new VipPostBodyBean();
            // The mode sets ADD or EDIT, then isDelete can overwrite it. For example, edit mode
            // with a confirmed delete sends "DEL".
            if (addOrUpData == 0) {
                vipPostBean.setOPER("ADD");
            } else {
                vipPostBean.setOPER("EDIT");
            }

            if (isDelete) {
                vipPostBean.setOPER("DEL");
            }

            // The user and mall ids come from SharedPreferences and default to an empty string
            // when they are missing.
            vipPostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            vipPostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));

            // Every value is taken from the on-screen views at send time, and the "" prefix turns
            // each one into a String.
            vipPostBean.setDEV_IP("" + edIp.getText().toString());
            vipPostBean.setDEV_NAME("" + edSbmc.getText().toString());
            vipPostBean.setDEV_BRAND_ID("" + txSbppId.getText().toString());

            vipPostBean.setDEV_BRAND("" + txSbpp.getText().toString());
            vipPostBean.setDEV_TYPE_ID("" + txSbxhId.getText().toString());
            vipPostBean.setDEV_TYPE("" + txSbxh.getText().toString());

            // The bean is turned into JSON with Gson and posted, and the outcome comes back
            // through the four callbacks below.
            RetrofitUtils.setPostAdMain("POS_SCALE_INFO", new Gson().toJson(vipPostBean), getContext(),
                    false, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String s) {
                            try {
                                // The listener runs before the local database work, so it is
                                // notified even if that work then throws, because the exception is
                                // swallowed below.
                                if (onTmcSucessListener != null) {
                                    onTmcSucessListener.onTmcSucess(vipPostBean.getDEV_IP());
                                }
                                Pos_Scale_InfoDao scaleInfoDao = BaseApp.getInstance().getDaoSession().getPos_Scale_InfoDao();
                                if (isDelete) {
                                    // Every local row whose IP matches the posted IP is removed in
                                    // one transaction.
                                    List<Pos_Scale_Info> scaleList = scaleInfoDao.queryBuilder().where(Pos_Scale_InfoDao.Properties.Dev_ip.eq(vipPostBean.getDEV_IP())).list();
                                    if (scaleList != null) {
                                        scaleInfoDao.deleteInTx(scaleList);
                                    }
                                    showTostView("" + getContext().getString(R.string.删除成功));
                                } else {
                                    // The new row is built from the posted values rather than from
                                    // posScaleInfoBean, so local data matches exactly what the
                                    // server received.
                                    Pos_Scale_Info scale_info = new Pos_Scale_Info();
                                    scale_info.setDev_ip(vipPostBean.getDEV_IP());
                                    scale_info.setDev_name(vipPostBean.getDEV_NAME());
                                    scale_info.setDev_brand(vipPostBean.getDEV_BRAND());
                                    scale_info.setDev_brand_id(vipPostBean.getDEV_BRAND_ID());
                                    scale_info.setDev_type(vipPostBean.getDEV_TYPE());
                                    scale_info.setDev_type_id(vipPostBean.getDEV_TYPE_ID());
                                    scale_info.setMall_id(vipPostBean.getMALL_ID());
                                    scale_info.setChg_user_id(vipPostBean.getCHG_USER_ID());
                                    // Insert-or-replace inserts or overwrites a row with the same
                                    // key, depending on how the entity defines its key.
                                    scaleInfoDao.insertOrReplaceInTx(scale_info);
                                    showTostView("" + getContext().getString(R.string.保存成功));
                                }
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void Error(String s) {
                            // Server and network errors show the message text passed in; a token
                            // failure shows nothing here.
                            showTostView(s);
                        }

                        @Override
                        public void ErrorTokenFail(String s) {

                        }

                        @Override
                        public void ErrorNoNetWork(String s) {
                            showTostView(s);
                        }

                    });
        } catch (Exception e) {
        }
    }

    /**
     * Receives the device IP from the request that just succeeded, for add, edit or delete alike.
     */
    public interface OnTmcSucessListener {
        public void onTmcSucess(String ip);
    }

    public void setOnTmcSucessListener(OnTmcSucessListener onTmcSucessListener) {
        this.onTmcSucessListener = onTmcSucessListener;
    }
}
