/*
 * Shows a dialog for redeeming scanned group-buy coupon codes: the user picks how many codes to
 * redeem and submits them in one GBC_VERIFY request. initViews reads the XsKqBodyBean given to the
 * constructor, picks the channel id and title, shows the first code's details, and sets the count
 * to the number of codes. onClick handles close, minus, plus and confirm, with minus and plus
 * keeping hxNum within range. postGbcVerIfyInfo totals the amounts for the first hxNum codes and
 * refuses a total above jzDsAmt. It builds a channel-specific body and, on a successful reply,
 * hands the result, the total and the count to OnDialogClickLiner.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.KqHxFhBodyBean;
import com.evvodor.djsLs.bean.body.XsKqBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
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
 * The chanel and hxNum fields carry state from initViews and onClick into the request built on
 * confirm.
 */
public class JzKqHxDetailDialog extends BaseDialog {


    public TextView txProName;
    public ImageView imgGb;
    public TextView tvCouponName;
    public TextView tvCouponCode;
    public TextView tvSalePrice;
    public TextView tvBuyPrice;
    public TextView tvFaceValue;
    public TextView btnMinus;
    public TextView txShuLiang;
    public TextView txQbSl, btnPlus;
    public LinearLayout linearLayout15;
    public LinearLayout linZfJp;
    public TextView btnReVerify;
    public TextView btnConfirmVerify;
    /**
     * Called only after the server reports success; when it is null, a successful verification
     * produces no visible result.
     */
    public OnDialogClickLiner onDialogClickLiner;
    //------------------------
    private Activity activity;
    private XsKqBodyBean xsKqBodyBean;
    /**
     * Set when getLayoutResId inflates the layout, and read by initView, so inflation has to
     * happen before initViews runs.
     */
    private View view;
    private int hxNum = 1;//核销数量
    private String chanel = "";//验券的渠道id
    /**
     * Recomputed on every submit as the sum of coupon amounts; it is checked against jzDsAmt and
     * then passed to the listener.
     */
    private float payPrice;
    private String jzDsAmt = ""; // 订单待收金额，核销金额不能超过它

    public void setOnDialogClickLiner(OnDialogClickLiner companyClickLiner) {
        this.onDialogClickLiner = companyClickLiner;
    }

    /**
     * jzDsAmt is parsed with NumberUtil.parseFloat only at submit time, so a bad value surfaces
     * then, not here.
     */
    public JzKqHxDetailDialog(Activity activity, XsKqBodyBean xsKqBodyBean
            , String jzDsAmt
    ) {
        super(activity);
        this.activity = activity;
        this.xsKqBodyBean = xsKqBodyBean;
        this.jzDsAmt = jzDsAmt;
    }

    @Override
    protected View getLayoutResId() {
        // Inflated without a parent; BaseDialog receives the view through the return value.
        view = View.inflate(this.activity, R.layout.dialog_kq_hx_detial, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Any exception while filling the views is logged, and the dialog still shows whatever was
        // set before the failure.
        try {
            initView(view);
            if (xsKqBodyBean != null && xsKqBodyBean.getData() != null) {
                // A tp_id of "dyLkSmy" forces the dycrm channel whatever the data's own channel
                // says; a null tp_id throws here and is caught below.
                if (xsKqBodyBean.getTp_id().equals("dyLkSmy")) {
                    chanel = "dycrm";
                    txProName.setText(getContext().getString(R.string.抖音团购核销));
                } else {
                    // mtdztg and mtdptg share the mttgcrm title but keep their own id in chanel;
                    // an unknown channel leaves chanel as "" and the title unchanged, so the
                    // request later sends an empty CHANNEL.
                    switch (xsKqBodyBean.getData().getChannel()) {
                        case "dycrm"://抖音团购券
                            chanel = "dycrm";
                            txProName.setText(getContext().getString(R.string.抖音团购核销));
                            break;
                        case "mttgcrm": //美团
                            chanel = "mttgcrm";
                            txProName.setText(getContext().getString(R.string.美团团购核销));
                            break;
                        case "mtdztg"://美团大众点评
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
                        case "kbcmm": //-- 口碑电子验券
                            chanel = "kbcmm";
                            txProName.setText(getContext().getString(R.string.口碑团购));
                            break;
                        default:

                            break;
                    }
                }
                // Only the first code's name, code and prices are shown; with an empty list all of
                // these views keep their layout defaults.
                if (xsKqBodyBean.getData().getCodes().size() > 0) {
                    tvCouponName.setText(activity.getString(R.string._代金券_) + xsKqBodyBean.getData().getCodes().get(0).getName());

                    //如果券码不等于空就显示
                    if (!TextUtils.isEmpty(xsKqBodyBean.getData().getCodes().get(0).getCardNo())) {
                        tvCouponCode.setText(activity.getString(R.string.券码_) + xsKqBodyBean.getData().getCodes().get(0).getCardNo());
                    } else {
                        tvCouponCode.setText("");
                        tvCouponCode.setVisibility(View.GONE);
                    }
                    //如果售价不等于空就显示
                    if (!TextUtils.isEmpty(xsKqBodyBean.getData().getCodes().get(0).getSaleAmt())) {
                        tvSalePrice.setText(activity.getString(R.string.售价_) + xsKqBodyBean.getData().getCodes().get(0).getSaleAmt());
                    } else {
                        tvSalePrice.setText("");
                        tvSalePrice.setVisibility(View.GONE);
                    }
                    //        显示购券价 : 支付金额/100
                    if (!TextUtils.isEmpty(xsKqBodyBean.getData().getCodes().get(0).getPayAmt())) {
                        // Worked example: a dycrm payAmt of "1990" gives 1990 / 100f = 19.9 before
                        // formatting; other channels give the amount in yuan already.
                        float buyPrice = NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getPayAmt()) / (chanel.equals("dycrm") ? 100f : 1f);
                        tvBuyPrice.setText(activity.getString(R.string.购券价_) + NumberUtil.bolTwo(buyPrice));
                    } else {
                        tvBuyPrice.setText("");
                        tvBuyPrice.setVisibility(View.GONE);
                    }
                }

                // The count starts at the full number of codes, so confirming right away redeems
                // them all; with no codes it becomes 0 and the submit loop is skipped.
                hxNum = xsKqBodyBean.getData().getCodes().size();
                txShuLiang.setText("" + hxNum);
                txQbSl.setText("" + xsKqBodyBean.getData().getCodes().size());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("initViews错误:" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.btnReVerify:
                finishDialog();
                break;
            case R.id.btnConfirmVerify:
                // The dialog is not dismissed here; it stays open after both success and failure,
                // and closing it after success is left to the listener.
                postGbcVerIfyInfo();

                break;
            case R.id.btnMinus:
                // Keeps the count at a floor of 1, so a count of 2 can drop to 1 but no further.
                if (hxNum <= 1) {
                    showTostView(activity.getString(R.string.最低核销一张));
                    return;
                }
                hxNum = hxNum - 1;
                txShuLiang.setText("" + hxNum);
                break;
            case R.id.btnPlus:
                // Increments first and then clamps: with 3 codes and a count of 3, it becomes 4
                // and is set back to 3 with a toast; the clamp runs only when the list is
                // non-empty.
                hxNum = hxNum + 1;
                if (xsKqBodyBean != null && xsKqBodyBean.getData().getCodes().size() > 0) {
                     if (hxNum > xsKqBodyBean.getData().getCodes().size()) {
                        hxNum = xsKqBodyBean.getData().getCodes().size();
                        showTostView(activity.getString(R.string.最多核销) + xsKqBodyBean.getData().getCodes().size() + activity.getString(R.string.张券));
                    }
                }
                txShuLiang.setText("" + hxNum);

                break;
            default:
                break;
        }
    }

    //关闭窗口
    public void finishDialog() {
        // Exceptions from dismiss are swallowed, so closing never propagates an error to the click
        // handler.
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    private void initView(View view) {
        try {
            txProName = (TextView) view.findViewById(R.id.txProName);
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            tvCouponName = (TextView) view.findViewById(R.id.tvCouponName);
            tvCouponCode = (TextView) view.findViewById(R.id.tvCouponCode);
            tvSalePrice = (TextView) view.findViewById(R.id.tvSalePrice);
            tvBuyPrice = (TextView) view.findViewById(R.id.tvBuyPrice);
            tvFaceValue = (TextView) view.findViewById(R.id.tvFaceValue);
            btnMinus = (TextView) view.findViewById(R.id.btnMinus);
            txShuLiang = (TextView) view.findViewById(R.id.txShuLiang);
            txQbSl = (TextView) view.findViewById(R.id.txQbSl);
            btnPlus = (TextView) view.findViewById(R.id.btnPlus);
            linearLayout15 = (LinearLayout) view.findViewById(R.id.linearLayout15);
            linZfJp = (LinearLayout) view.findViewById(R.id.linZfJp);
            btnReVerify = (TextView) view.findViewById(R.id.btnReVerify);
            btnConfirmVerify = (TextView) view.findViewById(R.id.btnConfirmVerify);

            // All five clickable views share this dialog's onClick, which dispatches on the view
            // id.
            imgGb.setOnClickListener(this);
            btnConfirmVerify.setOnClickListener(this);
            btnReVerify.setOnClickListener(this);
            btnMinus.setOnClickListener(this);
            btnPlus.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request total for the order amount; it is reset to zero at the start of each submit.
     */
    float buyPrice = 0F;

    //提交团购券核销信息
    private void postGbcVerIfyInfo() {
        try {
            Gson gson = new Gson();
            //网络请求
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            String mallId = SPUtils.getString("mall_id", "");
            String mchId = SPUtils.getString("mch_id", "");
            // Only the last four characters are sent, so "12345678" becomes "5678"; shorter ids
            // are sent unchanged.
            if (mallId.length() > 4) {
                mallId = mallId.substring(mallId.length() - 4, mallId.length());
            }
            // ORG_ID is the same literal on every request, whatever the stored ids.
            setBasePostBean.setORG_ID("" + "37250710");
            setBasePostBean.setTP_ID("" + xsKqBodyBean.getTp_id());
            setBasePostBean.setMCH_ID("" + mchId);
            setBasePostBean.setMALL_ID("" + mallId);

            List<Map<String, String>> goodVoucherList = new ArrayList<>();  // 非抖音渠道核销时传给后台的券码列表
            JSONArray jsarray = new JSONArray();
            // Both totals are reset so that tapping confirm again after an error does not add to
            // the previous sums.
            buyPrice = 0f;
            payPrice = 0f; // 计算核销金额
            if (xsKqBodyBean.getData().getCodes().size() > 0 && hxNum > 0) {
                // Codes are read with index i, so hxNum must not exceed the list size; an
                // out-of-range index would be caught by the outer catch and nothing would be sent.
                for (int i = 0; i < hxNum; i++) {
                    Map<String, String> goodVoucherMap = new HashMap<String, String>();
                    goodVoucherMap.put("code", xsKqBodyBean.getData().getCodes().get(i).getCode());
                    goodVoucherMap.put("type", xsKqBodyBean.getData().getCodes().get(i).getType());
                    // Every entry carries the whole batch count, not 1: with hxNum 2, both maps
                    // hold "2".
                    goodVoucherMap.put("count", "" + hxNum);
                    buyPrice = buyPrice + 0;
                    // Each pass adds the first code's payAmt and couponAmt, and only dycrm divides
                    // by 100: with dycrm, hxNum 2, payAmt "1990" and couponAmt "2000", buyPrice is
                    // 39.8 and payPrice is 40.0.
                    switch (chanel) {
                        case "dycrm":
                            buyPrice = buyPrice + NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getPayAmt()) / 100f;
                            payPrice = payPrice + NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getCouponAmt()) / 100f;
                            break;
                        case "mttgcrm":
                        case "mtdztg":
                        case "mtdptg":
                            buyPrice = buyPrice + NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getPayAmt());
                            payPrice = payPrice + NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getCouponAmt());
                            break;
                        default:
                            buyPrice = buyPrice + NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getPayAmt());
                            payPrice = payPrice + NumberUtil.parseFloat(xsKqBodyBean.getData().getCodes().get(0).getCouponAmt());
                            break;
                    }
                    goodVoucherList.add(goodVoucherMap);
                    // Collects the raw code strings, which only the dycrm body uses, as
                    // encrypted_codes.
                    jsarray.put(xsKqBodyBean.getData().getCodes().get(i).getCode());//抖音核销使用
                }
            }
            //核销金额不能超过订单的待收金额
            if (payPrice > NumberUtil.parseFloat(jzDsAmt)) {
                showTostView("核销金额不能超过订单待收金额:" + jzDsAmt);
                return;
            }
            // ORD_AMT carries the summed buy price after NumberUtil.bolTwo formats it, for example
            // 39.8.
            setBasePostBean.setORD_AMT("" + NumberUtil.bolTwo(buyPrice));
            setBasePostBean.setUNION_BACK("Y");
            // The dycrm body puts the token, the code array, poi_id and the order id under both
            // orderId and order_id into TP_DATA and sends no CHANNEL or UC_CODES; other channels
            // send CHANNEL plus the map list as JSON in UC_CODES.
            if (chanel.equals("dycrm")) {
                Map<String, Object> goodVoucherMap = new HashMap<String, Object>();
                goodVoucherMap.put("verify_token", xsKqBodyBean.getData().getToken());
                goodVoucherMap.put("encrypted_codes", jsarray);
                goodVoucherMap.put("poi_id", "" + xsKqBodyBean.getPoi_id());
                goodVoucherMap.put("orderId", xsKqBodyBean.getData().getOrderId() + "");
                goodVoucherMap.put("order_id", xsKqBodyBean.getData().getOrderId() + "");
                setBasePostBean.setTP_DATA("" + new JSONObject(goodVoucherMap));
            } else {
                setBasePostBean.setCHANNEL("" + chanel);
                setBasePostBean.setUC_CODES("" + gson.toJson(goodVoucherList));
            }
            // The request is asynchronous: this method returns at once, and the outcome arrives
            // through one of the four callbacks below.
            RetrofitUtils.setPostThirdMain("GBC_VERIFY", gson.toJson(setBasePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String promoteData) {
                    try {
                        KqHxFhBodyBean kqHxFhBodyBean = gson.fromJson(promoteData, KqHxFhBodyBean.class);
                        // Success requires the result to equal "sucess" exactly; any other result
                        // shows the server message, or the raw response if it did not parse.
                        if (kqHxFhBodyBean != null && "sucess".equals(kqHxFhBodyBean.getResult())) {
                            // The channel is stamped onto the response data so the listener can
                            // tell which channel was verified; a null data object throws and is
                            // silently caught below.
                            kqHxFhBodyBean.getData().setChannel("" + chanel);
                            if (onDialogClickLiner != null)
                                onDialogClickLiner.clickDialog(btnConfirmVerify, kqHxFhBodyBean, payPrice, hxNum);
                        } else {
                            showTostView(kqHxFhBodyBean != null ? kqHxFhBodyBean.getMsg() : promoteData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The three failure callbacks only show the message and leave the dialog open, so
                // the user can confirm again.
                @Override
                public void Error(String ErrorDoc) {
                    showTostView(ErrorDoc);
                }

                @Override
                public void ErrorNoNetWork(String ErrorDoc) {
                    showTostView(ErrorDoc);
                }

                @Override
                public void ErrorTokenFail(String ErrorDoc) {
                    showTostView(ErrorDoc);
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

    /**
     * Receives the confirm button, the parsed response, the summed coupon amount and the number of
     * codes redeemed.
     */
    public interface OnDialogClickLiner {
        void clickDialog(View view, KqHxFhBodyBean kqHxFhBodyBean, float payPrice, int hxNum);
    }
}
