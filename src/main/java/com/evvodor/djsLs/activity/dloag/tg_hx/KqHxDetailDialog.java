/*
 * Shows a coupon verification dialog built from an XsKqBodyBean and, on confirmation, sends a
 * GBC_VERIFY request. initViews binds the views, picks a channel key from the bean's tp_id or its
 * data channel, fills the coupon name, code, sale price and pay price from the first code, and
 * sets the count to the number of codes. onClick lets the user step that count between 1 and the
 * number of codes, close the dialog, or confirm. Confirming builds a SetBasePostBean from the
 * stored mall and merchant ids, the first hxNum codes and a summed price. It then checks that the
 * first code's uId maps to stored product records, posts the request, and on a "sucess" result
 * records the order and passes the returned reqId to the listener. The chanel and hxNum fields are
 * shared by the display, stepping and posting steps.
 */
package com.evvodor.djsLs.activity.dloag.tg_hx;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.KqHxFhBodyBean;
import com.evvodor.djsLs.bean.body.XsKqBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * initViews reads the view field that getLayoutResId assigns, so getLayoutResId must run first;
 * otherwise the lookups in initView fail and the error is caught there. The dialog is its own
 * click listener for every button it wires.
 */
public class KqHxDetailDialog extends BaseDialog {
    public TextView txProName;
    public ImageView imgGb;
    public TextView tvCouponName;
    public TextView tvCouponCode;
    public TextView tvSalePrice;
    public TextView tvBuyPrice;
    public TextView tvFaceValue;
    public TextView btnMinus;
    public TextView txShuLiang;
    public TextView txQbSl;
    public TextView btnPlus;
    public LinearLayout linearLayout15;
    public LinearLayout linZfJp;
    public TextView btnReVerify;
    public TextView btnConfirmVerify;
    private View view;
    /**
     * Number of codes to verify. It starts at 1, initViews sets it to the code count, and onClick
     * keeps it between 1 and that count; postGbcVerIfyInfo takes this many codes from the front of
     * the list.
     */
    private int hxNum = 1;
    private XsKqBodyBean xsKqBodyBean;
    /**
     * Channel key chosen in initViews. It stays empty when the data channel matches no case, and
     * posting then takes the default pricing branch and sends an empty CHANNEL.
     */
    private String chanel = "";
    private Activity activity;
    /**
     * Total pay amount of the codes being verified. It is recomputed on each confirm and passed to
     * jzKqHxBodyBean after a successful response.
     */
    float buyPrice = 0;

    /**
     * Called with the confirm button and the stored reqId, and only after a successful
     * verification has been recorded.
     */
    public interface OnDialogClickLiner {
        void clickDialog(View view, String reqId);
    }

    public OnDialogClickLiner onDialogClickLiner;


    public void setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }

    /**
     * The activity is kept for inflating the layout and looking up strings. A null bean makes
     * initViews skip filling, so the title and prices stay at their layout defaults.
     */
    public KqHxDetailDialog(Activity activity, XsKqBodyBean xsKqBodyBean) {
        super(activity);
        this.activity = activity;
        this.xsKqBodyBean = xsKqBodyBean;

    }

    @Override
    protected View getLayoutResId() {
        // Kept in a field because initViews finds its child views through it.
        view = View.inflate(activity, R.layout.dialog_kq_hx_detial, null);
        return view;
    }

    @Override
    protected void initViews() {

        // Any exception here, such as a null field in the bean, is logged and leaves the dialog
        // only partly filled.
        try {
            initView(view);

            if (xsKqBodyBean != null && xsKqBodyBean.getData() != null) {
                // A tp_id of "dyLkSmy" forces the dycrm channel whatever data channel the bean
                // carries.
                if (xsKqBodyBean.getTp_id().equals("dyLkSmy")) {
                    chanel = "dycrm";
                    txProName.setText(getContext().getString(R.string.抖音团购核销));
                } else {
                    // Several keys share a title string but keep their own chanel value, because
                    // posting sends chanel as CHANNEL.
                    switch (xsKqBodyBean.getData().getChannel()) {
                        case "dycrm":
                            //抖音
                            chanel = "dycrm";
                            txProName.setText(getContext().getString(R.string.抖音团购核销));
                            break;
                        case "mttgcrm":
                            //美团CRM
                            chanel = "mttgcrm";
                            txProName.setText(getContext().getString(R.string.美团团购核销));
                            break;
                        case "mtdztg":
                            chanel = "mtdztg";
                            txProName.setText(getContext().getString(R.string.美团团购核销));
                            break;
                        case "mtdptg":
                            chanel = "mtdptg";
                            txProName.setText(getContext().getString(R.string.美团团购核销));
                            break;
                        case "kuaishou":
                            chanel = "kuaishou";
                            txProName.setText(getContext().getString(R.string.快手团购核销));
                            break;
                        case "tbt9":
                            chanel = "tbt9";
                            txProName.setText(getContext().getString(R.string.淘宝闪购核销));
                            break;
                        case "gdtg":
                            chanel = "gdtg";
                            txProName.setText(getContext().getString(R.string.高德团购核销));
                            break;
                        case "kbcmm":
                            chanel = "kbcmm";
                            txProName.setText(getContext().getString(R.string.口碑团购));
                            break;
                    }
                }

                // Only the first code fills the name and price fields; any field whose value is
                // empty is hidden instead of shown blank.
                if (xsKqBodyBean.getData().getCodes().size() > 0) {
                    tvCouponName.setText(activity.getString(R.string._商品券_) + xsKqBodyBean.getData().getCodes().get(0).getName());

                    if (!TextUtils.isEmpty(xsKqBodyBean.getData().getCodes().get(0).getCardNo())) {
                        tvCouponCode.setText(activity.getString(R.string.券码_) + xsKqBodyBean.getData().getCodes().get(0).getCardNo());
                    } else {
                        tvCouponCode.setText("");
                        tvCouponCode.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(xsKqBodyBean.getData().getCodes().get(0).getSaleAmt())) {
                        tvSalePrice.setText(activity.getString(R.string.售价_) + xsKqBodyBean.getData().getCodes().get(0).getSaleAmt());
                    } else {
                        tvSalePrice.setText("");
                        tvSalePrice.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(xsKqBodyBean.getData().getCodes().get(0).getPayAmt())) {
                        // For dycrm, payAmt is divided by 100 before display, then formatted by bolTwo,
                        // e.g. "1990" becomes 19.9.
                        float payAmt = NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getPayAmt()) / (chanel.equals("dycrm") ? 100 : 1);
                        tvBuyPrice.setText(activity.getString(R.string.购券价_) + NumberUtil.bolTwo(payAmt));
                    } else {
                        tvBuyPrice.setText("");
                        tvBuyPrice.setVisibility(View.GONE);
                    }
                }

                // By default the count is every code, so confirming without stepping verifies all
                // of them; an empty code list sets hxNum to 0, below the minus button's floor of
                // 1.
                hxNum = xsKqBodyBean.getData().getCodes().size();
                txShuLiang.setText("" + hxNum);
                txQbSl.setText("" + xsKqBodyBean.getData().getCodes().size());
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("initViews错误:" + e.toString());
        }
    }

    private void initView(View view) {
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            tvCouponName = view.findViewById(R.id.tvCouponName);
            tvCouponCode = view.findViewById(R.id.tvCouponCode);
            tvSalePrice = view.findViewById(R.id.tvSalePrice);
            tvBuyPrice = view.findViewById(R.id.tvBuyPrice);
            tvFaceValue = view.findViewById(R.id.tvFaceValue);
            btnMinus = view.findViewById(R.id.btnMinus);
            txShuLiang = view.findViewById(R.id.txShuLiang);
            txQbSl = view.findViewById(R.id.txQbSl);
            btnPlus = view.findViewById(R.id.btnPlus);
            linearLayout15 = view.findViewById(R.id.linearLayout15);
            linZfJp = view.findViewById(R.id.linZfJp);
            btnReVerify = view.findViewById(R.id.btnReVerify);
            btnConfirmVerify = view.findViewById(R.id.btnConfirmVerify);

            // All five clickable views go to this dialog's onClick, which tells them apart by id.
            imgGb.setOnClickListener(this);
            btnConfirmVerify.setOnClickListener(this);
            btnReVerify.setOnClickListener(this);
            btnMinus.setOnClickListener(this);
            btnPlus.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPlus:
                // The count is raised first and then clamped: with 3 codes and hxNum 3, plus gives
                // 4, which is set back to 3 with a toast. An empty code list skips the clamp.
                hxNum++;
                if (xsKqBodyBean != null && xsKqBodyBean.getData().getCodes().size() > 0 && hxNum > xsKqBodyBean.getData().getCodes().size()) {
                    hxNum = xsKqBodyBean.getData().getCodes().size();
                    showTostView(activity.getString(R.string.最多核销)+xsKqBodyBean.getData().getCodes().size() + activity.getString(R.string.张券));
                }
                txShuLiang.setText("" + hxNum);
                break;
            case R.id.btnMinus:
                // The count never drops below 1, so at least one code is always posted while codes
                // exist.
                if (hxNum <= 1) {
                    showTostView(activity.getString(R.string.最低核销一张));
                    return;
                }
                hxNum--;
                txShuLiang.setText("" + hxNum);
                break;
            case R.id.imgGb:
            // Closing and re-verifying both just dismiss the dialog without posting anything.
            case R.id.btnReVerify:
                finishDialog();
                break;
            case R.id.btnConfirmVerify:
                postGbcVerIfyInfo();
                break;
        }
    }

    public void finishDialog() {
        // Any exception from dismiss is ignored.
        try {
            this.dismiss();
        } catch (Exception e) {

        }
    }

    private void postGbcVerIfyInfo() {
        try {
            Gson gson = new Gson();
            final SetBasePostBean setBasePostBean = new SetBasePostBean();
            String mall_id = SPUtils.getString("mall_id", "");
            String mch_id = SPUtils.getString("mch_id", "");
            // Only the last four characters of mall_id are sent, e.g. "12345678" becomes "5678";
            // ids of four characters or fewer are sent unchanged.
            if (mall_id.length() > 4) {
                mall_id = mall_id.substring(mall_id.length() - 4, mall_id.length());
            }
            setBasePostBean.setORG_ID("" + "37250710");
            setBasePostBean.setTP_ID("" + xsKqBodyBean.getTp_id());
            setBasePostBean.setMCH_ID("" + mch_id);
            setBasePostBean.setMALL_ID("" + mall_id);
            List<Map<String, Object>> uckList = new ArrayList<>();
            //核销的券码集合
            JSONArray ulList = new JSONArray();
            //购券总价
            buyPrice = 0;
            // buyPrice is zeroed just above, so a second confirm does not add to the previous
            // total. The loop takes codes 0 to hxNum-1 in list order.
            if (xsKqBodyBean.getData().getCodes().size() > 0 && hxNum > 0) {

                for (int i = 0; i < hxNum; i++) {
                    Map<String, Object> mapBean = new HashMap<>();
                    mapBean.put("code", xsKqBodyBean.getData().getCodes().get(i).getCode());
                    mapBean.put("type", xsKqBodyBean.getData().getCodes().get(i).getType());
                    // Every entry carries the whole hxNum as its count, not 1.
                    mapBean.put("count", "" + hxNum);
                    // Each pass adds the first code's payAmt to the running total, so the total is
                    // hxNum times that amount. For dycrm the amount is divided by 100, so two
                    // codes of "1990" give 19.9 + 19.9 = 39.8. The other two branches compute the
                    // same sum.
                    float payAmt = buyPrice;
                    switch (chanel) {
                        case "dycrm":
                            //抖音
                            payAmt = payAmt + NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getPayAmt()) / 100;
                            break;
                        case "mttgcrm"://美团CRM
                        case "mtdztg":
                        case "mtdptg":
                            payAmt = payAmt + NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getPayAmt());
                            break;
                        default:
                            payAmt = payAmt + NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getPayAmt());
                            break;
                    }
                   buyPrice=payAmt;
                    uckList.add(mapBean);
                    ulList.put(xsKqBodyBean.getData().getCodes().get(i).getCode());
                }
            }

            //购券总价
            setBasePostBean.setORD_AMT("" + NumberUtil.bolTwo(buyPrice));
            setBasePostBean.setUNION_BACK("Y");
            // dycrm sends the token, the code array, poi_id and the order id as a JSON string in
            // TP_DATA. Other channels instead send the channel key in CHANNEL and the
            // gson-serialised code list in UC_CODES.
            if (chanel.equals("dycrm")) {
                Map<String, Object> dyMap = new HashMap<>();
                dyMap.put("verify_token", xsKqBodyBean.getData().getToken());
                dyMap.put("encrypted_codes", ulList);
                dyMap.put("poi_id", xsKqBodyBean.getPoi_id() + "");
                //orderId 与	order_id要同时保存
                dyMap.put("orderId", xsKqBodyBean.getData().getOrderId() + "");
                dyMap.put("order_id", xsKqBodyBean.getData().getOrderId() + "");
                // Concatenating the JSONObject with an empty string gives its JSON text, with the
                // codes written as a nested array.
                JSONObject jsonObject = new JSONObject(dyMap);
                setBasePostBean.setTP_DATA(jsonObject + "");
            } else {
                //渠道
                setBasePostBean.setCHANNEL("" + chanel);
                //核销券码
                setBasePostBean.setUC_CODES("" + gson.toJson(uckList));
            }

            // Product records are looked up by the first code's uId. A null or empty result stops
            // here with a toast, before any network call, so nothing is verified without a product
            // binding.
            List dataMultProInfoList = DaoSessonDataUtil.getInstance().getDataMultProInfoDao(xsKqBodyBean.getData().getCodes().get(0).getuId());

            if (dataMultProInfoList == null) {
                showTostView(activity.getString(R.string.未查询到核销商品信息_请先绑定团购对应商品ID));
                return;
            }
            if (dataMultProInfoList.size() <= 0) {
                showTostView(activity.getString(R.string.未查询到核销商品信息_请先绑定团购对应商品ID));
                return;
            }

            RetrofitUtils.setPostThirdMain("GBC_VERIFY", gson.toJson(setBasePostBean),
                    getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                        @Override
                        public void Success(String jsonStr) {
                            try {
                                KqHxFhBodyBean kqHxFhBodyBean = gson.fromJson(jsonStr, KqHxFhBodyBean.class);
                                // Only a result exactly equal to "sucess" counts as success; any
                                // other value shows the server's message.
                                if (kqHxFhBodyBean != null && "sucess".equals(kqHxFhBodyBean.getResult())) {
                                    // This reads chanel, hxNum and buyPrice when the response
                                    // arrives, so it stores the values current at that moment.
                                    String reqId = DaoSessonDataUtil.getInstance().jzKqHxBodyBean(getContext(), chanel,
                                            kqHxFhBodyBean, dataMultProInfoList, hxNum, buyPrice);
                                    //更新订单记录
                                    BaseApp.setUpOrder();
                                    if (onDialogClickLiner != null) {
                                        onDialogClickLiner.clickDialog(btnConfirmVerify, reqId);
                                    }
                                } else {
                                    // When the response cannot be parsed into a bean, the raw
                                    // response text is shown instead.
                                    showTostView(kqHxFhBodyBean != null ? kqHxFhBodyBean.getMsg() : jsonStr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(String msg) {
                            // Every failure path only shows a toast; the dialog stays open, so the
                            // user can confirm again.
                            showTostView(msg);
                        }

                        @Override
                        public void ErrorNoNetWork(String msg) {
                            showTostView(msg);
                        }

                        @Override
                        public void ErrorTokenFail(String msg) {
                            showTostView(msg);
                        }
                    });
        } catch (Exception e) {
            // A failure while building or sending the request is only printed to the log; no toast
            // is shown and the dialog stays open.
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
}
