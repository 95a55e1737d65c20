/*
 * Shows a dialog for renewing the shop's cloud storage, either by paying through a scanned QR code
 * or by entering an activation code. When the dialog is created it binds its views, fills shop and
 * expiry text from SPUtils, and requests the renewal plans, which fill a three-column grid. The
 * confirm button then takes one of two paths. On the pay path it creates an order and draws its QR
 * code, and a later tap on txWYwcZf checks whether that order is paid. On the code path it sends
 * the code and shows the new expiry. The selected index, the plan list and the order id are shared
 * across these steps, so plans must load before paying, and an order must exist before its status
 * can be checked.
 */
package com.evvodor.djsLs.activity.dloag.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.Xf_Mb_Adapter;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.CcXfBodyBean;
import com.evvodor.djsLs.bean.body.XfBeanBodyBean;
import com.evvodor.djsLs.bean.body.XfJhBodyBean;
import com.evvodor.djsLs.bean.body.XfXqBodyBean;
import com.evvodor.djsLs.bean.body.XfYjSyBodyBean;
import com.evvodor.djsLs.bean.body.XfZfJgBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.QRCodeUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implements CustomAdapt so AutoSize scales this dialog's layout, and handles clicks for all six
 * clickable views itself.
 */
public class CcKjXfDialog extends BaseDialog implements CustomAdapt, View.OnClickListener {

    public ImageView imgGb;
    public TextView txTitle;
    public View view13;
    public TextView txQyName;
    public TextView txMallName;
    public TextView txMallId;
    public TextView txShMallId;
    public TextView txDqSj;
    public TextView txDlyDqtx;
    public LinearLayout linLeft;
    public View view14;
    public RadioButton radSmXf;
    public RadioButton radJhmJh;
    public RadioGroup radGroupOrderZtXs;
    public RecyclerView recXfLb;
    public LinearLayout linSmXf;
    public EditText txEdJhm;
    public LinearLayout linJhmJh;
    public TextView txWxTs;
    public TextView txBbDh;
    public LinearLayout linXfXz;
    public TextView txXfbb;
    public TextView txXfje;
    public ImageView imgZfEwm;
    public TextView txWYwcZf;
    public LinearLayout linXfZf;
    public TextView txXfLx;
    public TextView txXfCgLx;
    public TextView txXfDqJg;
    public TextView txKsSy;
    public LinearLayout linXfCg;
    public TextView txQueren;

    /**
     * Root of the inflated layout, set in getLayoutResId. Every findViewById in initView goes
     * through it. finishDialog sets it to null.
     */
    private View view;
    private Context mContext;
    private Activity activity;

    /**
     * Index into xfYjSyBodyBeans. It starts at 0, which matches the first plan being preselected
     * once plans load, and it changes only when a grid item is tapped.
     */
    int positions = 0;//选中的续费项位置
    private Xf_Mb_Adapter xfMbAdapter;
    /**
     * Renewal plans parsed from the server's spec_ja string, with prices merged in. It stays null
     * until postGetShopInfo succeeds, and the pay path checks for that.
     */
    private List<XfYjSyBodyBean> xfYjSyBodyBeans;
    /**
     * Id of the order created by postCrtShopPayCodeInfo. While it is empty, the "payment done" tap
     * only shows a toast instead of querying the order.
     */
    private String ordId = "";//订单ID

    /**
     * Days left until expiry, supplied by the caller. A negative value means the storage has
     * already expired.
     */
    private long expDay = 0;//到期天数
    private String expName = "";//到期名称

    /**
     * Only stores the expiry values. Views are not touched here because the layout is not inflated
     * until the dialog is created.
     */
    public CcKjXfDialog(Context mContext, Activity activity,long expDay,String expName) {
        super(mContext);
        this.mContext = mContext;
        this.activity = activity;
        this.expName = expName;
        this.expDay = expDay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView depends on view, which is filled by getLayoutResId, so the base class must
        // inflate the layout before this call.
        initView();
    }

    @Override
    protected View getLayoutResId() {
        // Inflates with a null parent and also sets the content view, so the returned root is the
        // same view that initView searches.
        view = View.inflate(mContext, R.layout.dialog_cc_kj_xf, null);
        setContentView(view);
        return view;
    }

    @Override
    protected void initViews() {
        initView();
    }

    /**
     * Looks up every view and wires the click listeners before initData runs, because initData
     * writes to these fields. Any exception here is swallowed, which leaves the dialog partly
     * bound.
     */
    private void initView() {
        try {
            imgGb = view.findViewById(R.id.imgGb);
            txTitle = view.findViewById(R.id.txTitle);
            view13 = view.findViewById(R.id.view13);
            txQyName = view.findViewById(R.id.tx_qy_name);
            txMallName = view.findViewById(R.id.txMallName);
            txMallId = view.findViewById(R.id.txMallId);
            txShMallId = view.findViewById(R.id.txShMallId);
            txDqSj = view.findViewById(R.id.txDqSj);
            txDlyDqtx = view.findViewById(R.id.txDlyDqtx);
            linLeft = view.findViewById(R.id.linLeft);
            view14 = view.findViewById(R.id.view14);
            radSmXf = view.findViewById(R.id.radSmXf);
            radJhmJh = view.findViewById(R.id.radJhmJh);
            radGroupOrderZtXs = view.findViewById(R.id.rad_group_order_zt_xs);
            recXfLb = view.findViewById(R.id.recXfLb);
            linSmXf = view.findViewById(R.id.linSmXf);
            txEdJhm = view.findViewById(R.id.tx_ed_jhm);
            linJhmJh = view.findViewById(R.id.linJhmJh);
            txWxTs = view.findViewById(R.id.txWxTs);
            txBbDh = view.findViewById(R.id.txBbDh);
            linXfXz = view.findViewById(R.id.linXfXz);
            txXfbb = view.findViewById(R.id.txXfbb);
            txXfje = view.findViewById(R.id.txXfje);
            imgZfEwm = view.findViewById(R.id.imgZfEwm);
            txWYwcZf = view.findViewById(R.id.txWYwcZf);
            linXfZf = view.findViewById(R.id.linXfZf);
            txXfLx = view.findViewById(R.id.tx_xf_lx);
            txXfCgLx = view.findViewById(R.id.txXfCgLx);
            txXfDqJg = view.findViewById(R.id.txXfDqJg);
            txKsSy = view.findViewById(R.id.txKsSy);
            linXfCg = view.findViewById(R.id.linXfCg);
            txQueren = view.findViewById(R.id.txQueren);

            // Only these six views route to onClick. Grid item taps are handled by the adapter
            // listener set in postGetShopInfo.
            imgGb.setOnClickListener(this);
            radSmXf.setOnClickListener(this);
            radJhmJh.setOnClickListener(this);
            txWYwcZf.setOnClickListener(this);
            txKsSy.setOnClickListener(this);
            txQueren.setOnClickListener(this);

            initData();
        } catch (Exception e) {
        }
    }

    private void initData() {
        try {
            // Each value defaults to an empty string when it is not stored, so the text views show
            // blanks rather than null.
            String mallName = SPUtils.getString("mall_name", "");
            String mch_id = SPUtils.getString("mch_id", "");
            String mall_id = SPUtils.getString("mall_id", "");

            txMallName.setText(mallName + "");
            // The merchant id and mall id are joined with a dash. For example, mch_id "M1" and
            // mall_id "S2" show as "M1-S2".
            txShMallId.setText(mch_id + "" + "-" + mall_id);
            txDqSj.setText(expName + "");
            // Zero counts as not yet expired. For expDay 5 the text reads as the "still has"
            // string, then 5, then the "days until expiry" string. For -1 the expired message is
            // shown instead.
            if (expDay < 0){
                txDlyDqtx.setText(getContext().getString(R.string.阿里云存储空间已到期_请续费后使用));
            }else {
                txDlyDqtx.setText(getContext().getString(R.string.您的云存储空间还有) + expDay + getContext().getString(R.string.天到期_请及时续期));
            }

            // Sets the confirm label to match whichever radio the layout starts with checked: pay
            // now for scan-to-pay, activate now for the code path.
            if (radSmXf.isChecked()) {
                txQueren.setText(getContext().getString(R.string.立即支付));
            } else {
                txQueren.setText(getContext().getString(R.string.立即激活));
            }

            // Plans are laid out three per row, scrolling vertically. The adapter starts empty
            // until the plan request fills it.
            GridLayoutManager stringGridLayoutManager = new GridLayoutManager(getContext(), 3);
            stringGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recXfLb.setLayoutManager(stringGridLayoutManager);
            xfMbAdapter = new Xf_Mb_Adapter(getContext());
            recXfLb.setAdapter(xfMbAdapter);

            // Runs last, so the adapter and text views already exist when the async callback fills
            // them.
            postGetShopInfo();
        } catch (Exception e) {
        }
    }

    /**
     * Lets the back key cancel the dialog but ignores touches outside it, and reads the display
     * metrics and window attributes for centered wrap-content sizing.
     */
    private void setStyle() {
        try {
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(false);
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.CENTER;

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        } catch (Exception e) {
        }
    }

    /**
     * 关闭弹窗 并释放资源
     */
    public void finishDialog() {
        // Dismisses only if showing, then drops the view, activity and context references. Both
        // the close icon and the txKsSy button end here.
        try {
            if (this.isShowing()) {
                this.dismiss();
            }
            view = null;
            activity = null;
            mContext = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        // The parameter shadows the view field, so the ids are read from the clicked view, not
        // from the layout root.
        switch (view.getId()) {
            case R.id.imgGb:
            case R.id.txKsSy:
                finishDialog();
                break;
            // Switches to the scan panel and sets the confirm label to pay now. This is the
            // reverse of the activation-code branch below.
            case R.id.radSmXf://点击扫码续费 按钮
                txQueren.setText(getContext().getString(R.string.立即支付));
                linSmXf.setVisibility(View.VISIBLE);//显示扫码续费 页面
                linJhmJh.setVisibility(View.GONE);
                break;
            case R.id.radJhmJh://点击激活码激活
                txQueren.setText(getContext().getString(R.string.立即激活));
                linSmXf.setVisibility(View.GONE);
                linJhmJh.setVisibility(View.VISIBLE);
                break;
            case R.id.txWYwcZf:
                // ordId is only set after a QR code was generated successfully. Without one, the
                // user is told the QR code expired and must start payment again.
                if (!TextUtils.isEmpty(ordId)) {
                    postGetShopOrdDetail();
                } else {
                    showTostView(getContext().getString(R.string.请重新发起支付_支付二维码已失效));
                }
                break;
            case R.id.txQueren:
                // The pay path needs plans to be loaded. With an empty or null list nothing
                // happens, and the confirm button stays visible for another try.
                if (radSmXf.isChecked()) {//扫码续费
                    if (positions >= 0 && xfYjSyBodyBeans != null && xfYjSyBodyBeans.size() > 0) {
                        // Hides the plan chooser and the confirm button while the QR panel shows.
                        // Every failure callback of postCrtShopPayCodeInfo makes the button
                        // visible again.
                        linXfZf.setVisibility(View.VISIBLE);//显示二维码
                        linXfXz.setVisibility(View.GONE);
                        linXfCg.setVisibility(View.GONE);
                        txQueren.setVisibility(View.GONE);

                        // The chosen plan's display name and sale price label the QR panel before
                        // the order request returns.
                        txXfbb.setText(xfYjSyBodyBeans.get(positions).getLng());
                        txXfje.setText(getContext().getString(R.string.金额) + ":" + xfYjSyBodyBeans.get(positions).getSale());

                        // The order request reads positions again, so the amount charged matches
                        // the plan shown above.
                        postCrtShopPayCodeInfo();
                    }
                } else {//激活码激活
                    // Only empty input is rejected locally. Whether the code is valid is decided
                    // by the server response in postActCodeInfo.
                    if (TextUtils.isEmpty(txEdJhm.getText().toString())) {
                        showTostView(getContext().getString(R.string.请输入激活码));
                        return;
                    }
                    postActCodeInfo();//激活码续费
                }
                break;
        }

    }


    /**
     * 获取续费套餐信息
     */
    private void postGetShopInfo() {
        try {
            Gson gson = new Gson();
            SetBasePostBean setBasePostBean = new SetBasePostBean();

            String org_id = SPUtils.getString("org_id", "");
            String mch_id = SPUtils.getString("mch_id", "");

            // A query for product information scoped to the platform org and the merchant, both
            // read from SPUtils.
            setBasePostBean.setOPER("PRO_ID");
            setBasePostBean.setORG_ID(org_id + "");
            setBasePostBean.setDSP_CA("SIM");
            setBasePostBean.setMCH_ID(mch_id + "");
            setBasePostBean.setPRO_ID("1002");//产品值

            // Runs asynchronously. Only Success changes the UI, a missing network shows a toast,
            // and token or other errors are ignored silently.
            RetrofitUtils.getPostIp98Com("GET_SHOP_PRO_INFO", "/smCloudQuery/queryApi/", gson.toJson(setBasePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String stringData) {
                    try {
                        XfBeanBodyBean xfBodyBean = gson.fromJson(stringData, XfBeanBodyBean.class);

                        if (xfBodyBean != null) {
                            // When org_info is present, a dsp_saas_qr_yn of "N" hides the scan
                            // radio and forces the activation-code panel. A null flag throws, and
                            // the catch below then skips loading the plans.
                            if (xfBodyBean.getOrg_info() != null) {
                                String dsp_saas_qr_yn = xfBodyBean.getOrg_info().getDsp_saas_qr_yn();
                                //控制防伪码激活支付显示
                                if (dsp_saas_qr_yn.equals("N")){
                                    txQueren.setText(getContext().getString(R.string.立即激活));
                                    linSmXf.setVisibility(View.GONE);
                                    linJhmJh.setVisibility(View.VISIBLE);

                                    radSmXf.setVisibility(View.GONE);
                                    radJhmJh.setVisibility(View.VISIBLE);
                                    radJhmJh.setChecked(true);
                                }

                                txBbDh.setText(getContext().getString(R.string.如有疑问请拨打_Dl) + " " + xfBodyBean.getOrg_info().getCp_phone());
                            }

                            // spec_ja and price_jn arrive as JSON text inside data, so each is
                            // parsed a second time: one into the plan list and one into the price
                            // details.
                            String spec_ja = xfBodyBean.getData().getSpec_ja();
                            String price_jn = xfBodyBean.getData().getPrice_jn();
                            Type type = new TypeToken<List<XfYjSyBodyBean>>() {
                            }.getType(); //转换成List类型
                            xfYjSyBodyBeans = gson.fromJson(spec_ja, type);
                            XfXqBodyBean xfXqBodyBean = gson.fromJson(price_jn, XfXqBodyBean.class);

                            if (xfYjSyBodyBeans != null && xfXqBodyBean != null) {
                                XfXqBodyBean.SipBnBean sipBn = xfXqBodyBean.getMch().getSipBn();
                                XfXqBodyBean.SipYjBean sipYj = xfXqBodyBean.getMch().getSipYj();

                                // Plans are matched to prices by id. A plan with id "sipBn" takes
                                // the sipBn sale and original price, "sipYj" takes the sipYj
                                // prices, and any other id keeps what spec_ja gave it.
                                for (XfYjSyBodyBean xfYjSyBodyBean : xfYjSyBodyBeans) {
                                    if (xfYjSyBodyBean.getId().equals("sipBn")) {
                                        xfYjSyBodyBean.setSale(sipBn.getSale());
                                        xfYjSyBodyBean.setOrig(sipBn.getOrig());
                                    }
                                    if (xfYjSyBodyBean.getId().equals("sipYj")) {
                                        xfYjSyBodyBean.setSale(sipYj.getSale());
                                        xfYjSyBodyBean.setOrig(sipYj.getOrig());
                                    }
                                }

                                if (xfYjSyBodyBeans != null && xfYjSyBodyBeans.size() > 0) {
                                    // Marks the first plan as selected to match positions starting
                                    // at 0, then hands the whole list to the adapter.
                                    xfYjSyBodyBeans.get(0).setSelected(true);
                                    xfMbAdapter.setNewData(xfYjSyBodyBeans);
                                    xfMbAdapter.notifyDataSetChanged();

                                    // The listener is attached only after data exists, and it
                                    // edits the same list the adapter holds.
                                    xfMbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                            // Every flag is cleared first, so the toggle below
                                            // always sets the tapped item to true. For example,
                                            // tapping index 2 of three plans leaves only item 2
                                            // selected and positions at 2.
                                            if (xfYjSyBodyBeans != null && xfYjSyBodyBeans.size() > 0) {
                                                positions = position;
                                                for (int i = 0; i < xfYjSyBodyBeans.size(); i++) {
                                                    xfYjSyBodyBeans.get(i).setSelected(false);
                                                }
                                                xfYjSyBodyBeans.get(position).setSelected(!xfYjSyBodyBeans.get(position).isSelected());
                                                xfMbAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void ErrorNoNetWork(String errorData) {
                    // Only the no-network case tells the user. Token failures and server errors
                    // leave the grid empty without a message.
                    showTostView(errorData);
                }

                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void Error(String errorData) {

                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * 生成续费二维码
     */
    private void postCrtShopPayCodeInfo() {
        // Builds a pay order for the plan at positions. It must run only after the list check in
        // onClick, because it indexes xfYjSyBodyBeans directly.
        try {
            Gson gson = new Gson();
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            String org_id = SPUtils.getString("org_id", "");
            String mch_id = SPUtils.getString("mch_id", "");
            String mall_id = SPUtils.getString("mall_id", "");
            String user_id = SPUtils.getString("user_id", "");
            String userName = SPUtils.getString("user_name", "");
            setBasePostBean.setORG_ID(org_id + "");
            setBasePostBean.setMCH_ID(mch_id + "");
            setBasePostBean.setMALL_ID(mall_id + "");

            setBasePostBean.setPRO_ID("1002");//对应 具体项目 传入

            // Order amount and product amount both take the plan's sale price, and the discount is
            // sent as "0". A sale of 99 therefore sends ORD_AMT "99" and PRO_AMT "99".
            setBasePostBean.setORD_AMT(xfYjSyBodyBeans.get(positions).getSale() + "");//金额
            setBasePostBean.setPRO_AMT(xfYjSyBodyBeans.get(positions).getSale() + "");//金额
            setBasePostBean.setERP_NAME("djsCy");

            // The plan's val tells the server which product value is being bought. On its own it
            // does not change the text shown in the dialog.
            setBasePostBean.setPRO_VAL(xfYjSyBodyBeans.get(positions).getVal() + "");//值
            setBasePostBean.setDIS_AMT("0");
            setBasePostBean.setCHG_USER_ID(user_id + "");//收银员ID
            setBasePostBean.setCHG_USER_NAME(userName + "");//当前登录人名称
            setBasePostBean.setSM_PAY_WAY("CSB_PAY");
            RetrofitUtils.getPostIp98Com("CRT_SHOP_PAY_CODE", "/smCloudAdmin/adminApi", gson.toJson(setBasePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String stringData) {
                    try {
                        CcXfBodyBean ccXfBodyBean = gson.fromJson(stringData, CcXfBodyBean.class);

                        // With a non-empty pay_url an 800-pixel QR code with the app logo is drawn
                        // and the order id is kept for the status check. With an empty URL the
                        // confirm button returns so the user can retry.
                        if (!TextUtils.isEmpty(ccXfBodyBean.getPay_url())) {
                            Bitmap qrBitmap = QRCodeUtil.getInstance().createQRCodeWithMipmapLogo(ccXfBodyBean.getPay_url(),
                                    R.drawable.ic_app_logo, 800, getContext());//设置默认logo

                            if (qrBitmap != null) {
                                imgZfEwm.setImageBitmap(qrBitmap);
                            }
                            // ordId is set even if QR creation returned null, so the "payment
                            // done" tap can still query the order.
                            ordId = ccXfBodyBean.getOrd_id();
                        } else {
                            txQueren.setVisibility(View.VISIBLE);
                            showTostView(mContext.getString(R.string.获取支付二维码链接为空));
                        }
                    } catch (Exception e) {
                        // A parse failure also brings the confirm button back. Otherwise the user
                        // would be stuck on the QR panel with no way to retry.
                        txQueren.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void Error(String errorData) {
                    // Every failure path shows the confirm button again, and all of them except a
                    // token failure also show a toast.
                    txQueren.setVisibility(View.VISIBLE);
                    showTostView(errorData + "");
                }

                @Override
                public void ErrorNoNetWork(String errorData) {
                    txQueren.setVisibility(View.VISIBLE);
                    showTostView(errorData);
                }

                @Override
                public void ErrorTokenFail(String error) {
                    txQueren.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * 获取订单状态
     */
    private void postGetShopOrdDetail() {
        // Queries the state of the order stored in ordId. The OPER value "STATE" selects a state
        // lookup.
        try {
            Gson gson = new Gson();
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setORD_ID(ordId + "");
            setBasePostBean.setDSP_CA("SIM");
            setBasePostBean.setOPER("STATE");//操作类型 固定这个值
            RetrofitUtils.getPostIp98Com("GET_SHOP_ORD_DETAIL", "/smCloudQuery/queryApi/", gson.toJson(setBasePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String stringData) {
                    try {
                        XfZfJgBodyBean xfZfJgBodyBean = gson.fromJson(stringData, XfZfJgBodyBean.class);

                        // Only the state id "sipYfk" counts as paid and switches to the success
                        // panel. Any other state shows a toast and leaves the QR code in place so
                        // the user can pay and check again.
                        if (xfZfJgBodyBean.getData().getPay_state_id().equals("sipYfk")) {
                            linXfZf.setVisibility(View.GONE);
                            linXfXz.setVisibility(View.GONE);
                            linXfCg.setVisibility(View.VISIBLE);

                            // Success details come from the locally selected plan. If the plan
                            // name is empty, the type and expiry text are left unchanged.
                            if (!TextUtils.isEmpty(xfYjSyBodyBeans.get(positions).getLng())) {
                                txXfCgLx.setText(xfYjSyBodyBeans.get(positions).getLng() + "");//显示续费类型

                                if (!TextUtils.isEmpty(xfYjSyBodyBeans.get(positions).getId())) {
                                    // A "sipYj" plan shows the permanent-validity text. Any other
                                    // id shows the expiry prefix followed by mch_pro_val from the
                                    // order response.
                                    if (xfYjSyBodyBeans.get(positions).getId().equals("sipYj")) {//永久
                                        txXfDqJg.setText(getContext().getString(R.string.永久有效));
                                    } else {
                                        txXfDqJg.setText(mContext.getString(R.string.到期时间_) + xfZfJgBodyBean.getData().getMch_pro_val());
                                    }
                                }
                            }
                        } else {
                            showTostView(mContext.getString(R.string.当前支付未完成_请先支付或重新查询));
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String errorData) {
                    // A missing network shows a toast, while token failures and other errors give
                    // no feedback for this check.
                    showTostView(errorData);
                }

                @Override
                public void ErrorTokenFail(String error) {

                }

                @Override
                public void Error(String errorData) {

                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * 激活码续费
     */
    private void postActCodeInfo() {
        // Sends the typed activation code together with the merchant, mall and SaaS type ids from
        // SPUtils.
        try {
            Gson gson = new Gson();
            SetBasePostBean setBasePostBean = new SetBasePostBean();

            String mch_id = SPUtils.getString("mch_id", "");
            String mall_id = SPUtils.getString("mall_id", "");
            String user_id = SPUtils.getString("user_id", "");
            String user_name = SPUtils.getString("user_name", "");
            String org_id = SPUtils.getString("org_id", "");
            String saas_type_id = SPUtils.getString("saas_type_id", "");
            setBasePostBean.setOPER("ACT_MCH_MALL");//操作类型
            setBasePostBean.setCODE(txEdJhm.getText().toString() + "");//激活码--
            setBasePostBean.setTYPE_ID(saas_type_id + "");//saas类型id
            setBasePostBean.setMCH_ID(mch_id + "");//商户id--
            setBasePostBean.setMALL_ID(mall_id + "");//商管id--
            // The remark is the literal "APAD" followed by the localized word for activate.
            setBasePostBean.setREMARK("APAD" + mContext.getString(R.string.激活));//激活备注 如APAD激活
            setBasePostBean.setORG_ID(org_id + "");//平台id--
            setBasePostBean.setCHG_ORG_ID(org_id + "");
            setBasePostBean.setCHG_USER_ID(org_id + "");

            RetrofitUtils.getPostIp98Com("ACT_CODE_INFO", "/smCloudAdmin/adminApi", gson.toJson(setBasePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String stringData) {
                    try {
                        XfJhBodyBean xfJhBodyBean = gson.fromJson(stringData, XfJhBodyBean.class);
                        // Only the state "sipYjh" counts as activated. It shows the success panel
                        // with the returned exp_time. Any other or empty state shows the server's
                        // msg, and a null msg appears as the text "null".
                        if (!TextUtils.isEmpty(xfJhBodyBean.getState_id())) {
                            if (xfJhBodyBean.getState_id().equals("sipYjh")) {
                                linXfZf.setVisibility(View.GONE);
                                linXfXz.setVisibility(View.GONE);
                                linXfCg.setVisibility(View.VISIBLE);

                                txXfCgLx.setText(getContext().getString(R.string.激活码续费));//显示续费类型
                                // The confirm button is hidden only after a successful activation.
                                // On failure it stays so the user can correct the code.
                                txQueren.setVisibility(View.GONE);
                                txXfDqJg.setText(mContext.getString(R.string.到期时间_) + xfJhBodyBean.getExp_time());
                            } else {
                                showTostView(xfJhBodyBean.getMsg() + "");
                            }
                        } else {
                            showTostView(xfJhBodyBean.getMsg() + "");
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void Error(String errorData) {
                    // Server errors and missing network both show a toast here, unlike the plan
                    // query. A token failure stays silent.
                    showTostView(errorData + "");
                }

                @Override
                public void ErrorNoNetWork(String errorData) {
                    showTostView(errorData);
                }

                @Override
                public void ErrorTokenFail(String error) {

                }
            });
        } catch (Exception e) {
        }
    }


    @Override
    public boolean isBaseOnWidth() {
        // Tells AutoSize to scale this dialog's dimensions based on screen width.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
