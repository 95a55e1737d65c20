/*
 * Shows a form dialog that creates a vendor record when addOrUpData is 0 and edits the record for
 * venId otherwise. initViews binds the inflated layout and, in add mode, prefills names and ids
 * from SPUtils. onClick sends the picker rows to the category request or to the selection helpers.
 * Pressing the confirm text runs addVenId, which checks and defaults fields, fetches a generated
 * code when the code field is blank, then builds the request in addOrUpDataVen and sends it
 * through postVenInfo. A successful save reports the code and name to the registered listener and
 * closes the dialog.
 */
package com.evvodor.djsLs.activity.dloag.pro;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.ProClsBodyBean;
import com.evvodor.djsLs.bean.body.ZdBmBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.bean.post.VenAddPostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.treeNode.TreeAdapter;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.SelListDown;
import com.google.gson.Gson;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Each picker is a pair of views: a visible name TextView and a companion Id TextView. The Id
 * view's text is what gets sent to the server, so the two must be kept in step.
 */
public class AddOrUpDatVenDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {

    /**
     * 0 selects add mode and any other value selects edit mode; the same test is made in both
     * initViews and addOrUpDataVen.
     */
    private int addOrUpData;
    public TextView txTitle;
    public ImageView imgGb;
    public TextView txXzSsfl;
    public TextView txXzSsflId;
    public TextView txXzSsmd;
    public TextView txXzSsmdId;
    public EditText edHsbm;
    public EditText edHsmc;
    public RadioButton txGx;
    public RadioButton txLy;
    public RadioButton txDx;
    public RadioGroup radioGroupJxfs;
    public TextView txXzYwyg;
    public TextView txXzYwygId;
    public TextView txXzCjjg;
    public TextView txXzCjjgId;
    public EditText edCjzk;
    public EditText edQzqk;
    public EditText edYfzk;
    public EditText edLxrm;
    public EditText edLxdh;
    public TextView txXzBgdd;
    public EditText edBgdd;
    public EditText edBzxx;
    public TextView txQrXz;
    public LinearLayout constraintLayout6;
    /**
     * Holds the layout inflated in getLayoutResId; initViews looks up every child through it and
     * finishDialog sets it back to null.
     */
    private View view;
    private Activity activity;
    /**
     * Sent as VEN_ID only in edit mode; add mode sends an empty VEN_ID instead.
     */
    private String venId;
    private String venName;

    /**
     * Only stores the arguments; no view is looked up here, so the public view fields stay null
     * until initViews runs.
     */
    public AddOrUpDatVenDialog(Activity context, int addOrUpData, String venId, String venName) {
        super(context);
        this.activity = context;
        this.addOrUpData = addOrUpData;
        this.venId = venId;
        this.venName = venName;
    }

    @Override
    protected View getLayoutResId() {
        // Inflates with a null parent and keeps the result in view. initViews dereferences that
        // field, so it depends on this method having run first; otherwise the lookup fails inside
        // initViews' catch and no field is bound.
        return view = View.inflate(activity, R.layout.dialog_add_updata_ven, null);
    }

    @Override
    protected void initViews() {
        try {
            txTitle = (TextView) view.findViewById(R.id.txTitle);
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txXzSsfl = (TextView) view.findViewById(R.id.txXzSsfl);
            txXzSsflId = (TextView) view.findViewById(R.id.txXzSsflId);
            txXzSsmd = (TextView) view.findViewById(R.id.txXzSsmd);
            txXzSsmdId = (TextView) view.findViewById(R.id.txXzSsmdId);
            edHsbm = (EditText) view.findViewById(R.id.edHsbm);
            edHsmc = (EditText) view.findViewById(R.id.edHsmc);
            txGx = (RadioButton) view.findViewById(R.id.txGx);
            txLy = (RadioButton) view.findViewById(R.id.txLy);
            txDx = (RadioButton) view.findViewById(R.id.txDx);
            radioGroupJxfs = (RadioGroup) view.findViewById(R.id.radioGroupJxfs);
            txXzYwyg = (TextView) view.findViewById(R.id.txXzYwyg);
            txXzYwygId = (TextView) view.findViewById(R.id.txXzYwygId);
            txXzCjjg = (TextView) view.findViewById(R.id.txXzCjjg);
            txXzCjjgId = (TextView) view.findViewById(R.id.txXzCjjgId);
            edCjzk = (EditText) view.findViewById(R.id.edCjzk);
            edQzqk = (EditText) view.findViewById(R.id.edQzqk);
            edYfzk = (EditText) view.findViewById(R.id.edYfzk);
            edLxrm = (EditText) view.findViewById(R.id.edLxrm);
            edLxdh = (EditText) view.findViewById(R.id.edLxdh);
            txXzBgdd = (TextView) view.findViewById(R.id.txXzBgdd);
            edBgdd = (EditText) view.findViewById(R.id.edBgdd);
            edBzxx = (EditText) view.findViewById(R.id.edBzxx);
            txQrXz = (TextView) view.findViewById(R.id.txQrXz);
            constraintLayout6 = (LinearLayout) view.findViewById(R.id.constraintLayout6);
            // Both the name view and the Id view of each picker get this listener, so tapping
            // either half opens the same selector.
            imgGb.setOnClickListener(this);
            txXzSsfl.setOnClickListener(this);
            txXzSsflId.setOnClickListener(this);
            txXzSsmd.setOnClickListener(this);
            txXzSsmdId.setOnClickListener(this);
            txXzYwyg.setOnClickListener(this);
            txXzYwygId.setOnClickListener(this);
            txXzBgdd.setOnClickListener(this);
            txXzCjjg.setOnClickListener(this);
            txQrXz.setOnClickListener(this);
            // Add mode prefills from saved preferences, each read defaulting to an empty string
            // when its key is absent, and the "" + prefix turns the value into plain text for
            // setText.
            if (addOrUpData == 0) {
                txTitle.setText(getContext().getString(R.string.新增货商));
                txXzSsfl.setText("" + SPUtils.getString("ven_cls_name", ""));
                txXzSsflId.setText("" + SPUtils.getString("ven_cls_id", ""));
                txXzSsmd.setText("" + SPUtils.getString("mall_name", ""));
                txXzSsmdId.setText("" + SPUtils.getString("mall_id", ""));
                txXzYwyg.setText("" + SPUtils.getString("user_name", ""));
                txXzYwygId.setText("" + SPUtils.getString("user_id", ""));
                // Fixed price-way id paired with its label on the next line; addOrUpDataVen sends
                // this id as PRICE_WAY_ID unless popSelSetting replaces it after a tap on
                // txXzCjjg.
                txXzCjjgId.setText("10063");
                txXzCjjg.setText("" + getContext().getString(R.string.最近采购价));
            } else {
                txTitle.setText(getContext().getString(R.string.修改货商));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; each name view shares a case with its Id view so both behave
        // alike.
        switch (v.getId()) {
            case R.id.txXzSsfl:
            case R.id.txXzSsflId:
                // The category list is fetched again on every tap, with the loading indicator
                // enabled.
                postGetVenClsInfoData(true);
                break;
            case R.id.txXzSsmd:
            case R.id.txXzSsmdId:
                selMallXz(txXzSsmd, txXzSsmdId);
                break;
            case R.id.txXzYwyg:
            case R.id.txXzYwygId:
                selUserXz(txXzYwyg, txXzYwygId);
                break;
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.txQrXz:
                // Starts the save chain: field checks and defaults, an optional code request, then
                // submission.
                addVenId(0);
                break;
            case R.id.txXzCjjg:
                // Shows the fixed price-way choices from SelListDown, written back into the label
                // and id views of that picker.
                popSelSetting(txXzCjjg, txXzCjjgId, SelListDown.getSelListCgJg(getContext()), 1);
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses only while showing, so a second call does not dismiss again, then drops the
     * inflated view reference.
     */
    public void finishDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }
            view = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取分类信息
     */
    private void postGetVenClsInfoData(boolean loading) {
        // Requests the first page of up to 100 categories under 1001 for the saved mall. The reply
        // becomes a tree rooted at the all-categories label, which opens bound to txXzSsfl and
        // txXzSsflId.
        try {
            SetBasePostBean basePostBean = new SetBasePostBean();
            basePostBean.setOPER("CLS_LIST");
            basePostBean.setDSP_CA("WIN");
            basePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            basePostBean.setCLS_ID_EX("1001");
            basePostBean.setCLS_ID("1001");
            basePostBean.setDSP_LVL("ALL");
            basePostBean.setFZY_YN("Y");
            basePostBean.setPAGE_SIZE("100");
            basePostBean.setNOW_PAGE("1");
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_VEN_CLS_INFO", gson.toJson(basePostBean), getContext(), loading, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        ProClsBodyBean bodyBean = gson.fromJson(data, ProClsBodyBean.class);
                        // A missing or empty data list opens nothing and shows no message.
                        if (bodyBean.getData() != null && bodyBean.getData().size() > 0) {
                            // The tree is kept in treeData, replacing any earlier one.
                            treeData = DaoSessonDataUtil.getInstance().convertClsProToTree(getContext().getString(R.string.全部分类), bodyBean.getData(), false);
                            popSelString(txXzSsfl, txXzSsflId, treeData, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String msg) {
                    try {
                        // Each failure path only shows the returned message; the catch keeps an
                        // exception from the toast inside the callback.
                        showTostView(msg);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try {
                        showTostView(msg);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try {
                        showTostView(msg);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks and fills defaults before any request, writing the defaults back into the views.
     * addOrUpDataVen reads only the views, so this is how the defaults reach the request.
     */
    private void addVenId(final int type) {
        try {
            // The name is the only required field; an empty name stops the save here with a
            // prompt.
            if (TextUtils.isEmpty(edHsmc.getText().toString())) {
                showTostView(activity.getString(R.string.请输入货商名称));
                return;
            }
            // Blank numeric fields get defaults: edCjzk (sent as DIS_RATE) and edQzqk (sent as
            // DUE_DAY) become 0, and edYfzk (sent as DUE_AMT) becomes 0.00.
            if (TextUtils.isEmpty(edCjzk.getText().toString())) {
                edCjzk.setText("0");
            }
            if (TextUtils.isEmpty(edQzqk.getText().toString())) {
                edQzqk.setText("0");
            }
            if (TextUtils.isEmpty(edYfzk.getText().toString())) {
                edYfzk.setText("0.00");
            }
            // The category id has to be filled before the code request below, because it is sent
            // there as KEY_ID.
            if (TextUtils.isEmpty(txXzSsflId.getText().toString())) {
                txXzSsflId.setText("" + SPUtils.getString("ven_cls_id", ""));
            }
            // A blank code asks the server for a generated one keyed on the category. Only a
            // non-empty reply fills edHsbm and goes on to save; otherwise the reply's message is
            // shown and nothing is saved.
            if (TextUtils.isEmpty(edHsbm.getText().toString())) {
                SetBasePostBean basePostBean = new SetBasePostBean();
                basePostBean.setOPER("VEN_CLS_INFO");
                basePostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
                basePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
                basePostBean.setKEY_ID("" + txXzSsflId.getText().toString());
                Gson gson = new Gson();
                RetrofitUtils.setPostQueryData("GET_AUTO_CODE_INFO", gson.toJson(basePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String data) {
                        try {
                            ZdBmBodyBean bodyBean = gson.fromJson(data, ZdBmBodyBean.class);
                            if (!TextUtils.isEmpty(bodyBean.getData())) {
                                edHsbm.setText("" + bodyBean.getData());
                                addOrUpDataVen();
                            } else {
                                showTostView("" + bodyBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
            } else {
                // A code typed by the user is sent as is, with no generation request.
                addOrUpDataVen();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新增或修改货商
     */
    private void addOrUpDataVen() {
        try {
            // Every value is read from the views at call time, so the defaults and any generated
            // code written earlier are included.
            VenAddPostBean addPostBean = new VenAddPostBean();
            addPostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            addPostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            addPostBean.setVEN_CODE(edHsbm.getText().toString());
            addPostBean.setVEN_NAME(edHsmc.getText().toString());
            addPostBean.setCLS_ID(txXzSsflId.getText().toString());
            addPostBean.setSTATE_ID("10005");
            addPostBean.setLINK_PERSON(edLxrm.getText().toString());
            addPostBean.setLINK_PHONE(edLxdh.getText().toString());
            addPostBean.setSALE_USER_ID(txXzYwygId.getText().toString());
            addPostBean.setSALE_USER_NAME(txXzYwyg.getText().toString());
            // BP_AMT and DUE_AMT both take the payable field, but add mode later overwrites BP_AMT
            // with 0. For example, typing 50 in add mode sends DUE_AMT 50 and BP_AMT 0.
            addPostBean.setBP_AMT(edYfzk.getText().toString());
            addPostBean.setDUE_AMT(edYfzk.getText().toString());
            // Each radio button maps to a fixed type id; if none is checked, BUS_TYPE_ID is left
            // unset.
            if (txGx.isChecked()) {
                addPostBean.setBUS_TYPE_ID("10060");
            } else if (txLy.isChecked()) {
                addPostBean.setBUS_TYPE_ID("10061");
            } else if (txDx.isChecked()) {
                addPostBean.setBUS_TYPE_ID("10062");
            }
            addPostBean.setPRICE_WAY_ID(txXzCjjgId.getText().toString());
            addPostBean.setDIS_RATE(edCjzk.getText().toString());
            addPostBean.setDUE_DAY(edQzqk.getText().toString());
            addPostBean.setREMARK(edBzxx.getText().toString());
            addPostBean.setADR_DETAIL(edBgdd.getText().toString());
            // Add mode sends an empty VEN_ID, zeroes the balance amounts and fills the other
            // fields with fixed ids, empty strings and sort 99. Edit mode sends only the form
            // fields plus venId.
            if (addOrUpData == 0) {
                addPostBean.setOPER("ADD");
                addPostBean.setVEN_ID("");
                addPostBean.setBP_AMT("0");
                addPostBean.setCL_AMT("0");
                addPostBean.setPRE_AMT("0");
                addPostBean.setFEE_AMT("0");
                addPostBean.setHIS_AMT("0");
                addPostBean.setYEAR_AMT("0");
                addPostBean.setHELPER_ID("10014");
                addPostBean.setHELPER_BAND_STATE_ID("10071");
                addPostBean.setAUTO_CRT_FEE_YN_ID("10002");
                addPostBean.setCHG_PRO_NAME_YN_ID("10002");
                addPostBean.setCHG_PRO_IMG_YN_ID("10002");
                addPostBean.setCHG_SALE_PRICE_YN_ID("10002");
                addPostBean.setCHG_VIP_PRICE_YN_ID("10002");
                addPostBean.setHELPER_NEW_ORD_YN_ID("10002");
                addPostBean.setFAX_NUMBER("");
                addPostBean.setPROV_CODE("");
                addPostBean.setCITY_CODE("");
                addPostBean.setAREA_CODE("");
                addPostBean.setAREA_NAME("");
                addPostBean.setDEP_BANK("");
                addPostBean.setBANK_NO("");
                addPostBean.setBUS_LIC_NO("");
                addPostBean.setTIN_NO("");
                addPostBean.setAUTO_CRT_FEE_DAY("");
                addPostBean.setAUTO_CRT_FEE_SALE_USER_ID("");
                addPostBean.setAUTO_CRT_FEE_SALE_USER_NAME("");
                addPostBean.setSORT_ID("99");
            } else {
                addPostBean.setOPER("EDIT");
                addPostBean.setVEN_ID(venId);
            }
            postVenInfo(addPostBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交信息
     */
    private void postVenInfo(VenAddPostBean addPostBean) {
        try {
            // Submits through the audit endpoint. On success it shows a message, passes the code
            // and name read from the fields at that moment to the listener, then closes the
            // dialog, so the listener runs before dismissal.
            RetrofitUtils.setPostAuditApi("VEN_INFO", new Gson().toJson(addPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        showTostView("" + getContext().getString(R.string.操作成功));
                        // The listener is optional; without one the dialog still closes.
                        if (onSucessListener != null) {
                            onSucessListener.onSucess(edHsbm.getText().toString(), edHsmc.getText().toString());
                        }
                        finishDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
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
            e.printStackTrace();
        }
    }


    /**
     * Filled by the category request and handed to popSelString.
     */
    private List<TreeNode> treeData;
    private String mallId;
    private TreeAdapter treeAdapter;

    /**
     * Called once per successful save with the vendor code that was sent, which may be the
     * generated one.
     */
    public interface OnSucessListener {
        void onSucess(String venCode, String venName);
    }

    private OnSucessListener onSucessListener;

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnSucessListener(OnSucessListener onSucessListener) {
        this.onSucessListener = onSucessListener;
    }

    /**
     * Tells the screen-adaptation library to scale this dialog by screen width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Returns 0, so this dialog gives no design size of its own to the adaptation library.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }
}
