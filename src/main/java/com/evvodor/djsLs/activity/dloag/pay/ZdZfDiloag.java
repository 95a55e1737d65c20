/*
 * Confirmation dialog that, on confirm, reverses the payments recorded for the current order,
 * which are held in SyFragment's static carts, one entry at a time. onClick starts
 * processNextRefund, which walks tPosPayCart from currentIndex. Entries whose pay_acct_id is
 * "10005" or "10006" send an asynchronous request, and that request's Success callback advances
 * the index and recurses. Other entries are skipped at once. Once the index passes the end, the
 * progress is hidden and the listener's onSucessClick fires with an empty string. Each step
 * rereads tPosMasterCart and tPosPayCart by index, so both must stay unchanged while the chain
 * runs.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.post.VipJzPayBean;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

public class ZdZfDiloag extends BaseDialog {
    public TextView txProName,btnCancel,btnConfirm;
    public ImageView imgGb;
    public LinearLayout constraintLayout6;
    private View view;
    /**
     * Index into SyFragment.tPosPayCart of the entry being reversed. It starts at 0 and is
     * advanced only in a request's Success callback or for skipped entries, so a confirm after a
     * failure resumes at the failed entry.
     */
    private int currentIndex = 0;
    /**
     * Receives onSucessClick once the whole pay list has been walked, or at once when there is
     * nothing to reverse. If it is null, completion is silent.
     */
    private BaseDialogClickLiner baseDialogClickLiner;
    private Activity activity;

    public void setBaseDialogClickLiner(BaseDialogClickLiner baseDialogClickLiner) {
        this.baseDialogClickLiner = baseDialogClickLiner;
    }

    public ZdZfDiloag(Activity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    protected View getLayoutResId() {
        // The inflated view is kept in a field because initView looks up every child through it,
        // so it must be set before initView runs.
        view = View.inflate(activity, R.layout.dialog_zd_zf_ts, null);
        return view;
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The close icon and the cancel button only dismiss the dialog: nothing is reversed
            // and the listener is not called.
            case R.id.imgGb :
            case R.id.btnCancel :
                finishDialog();
                break;
            case R.id.btnConfirm :
                if (SyFragment.tPosPayCart != null && SyFragment.tPosPayCart.size() > 0) {
                    // processNextRefund later shows a message for the specific pay type when it
                    // reaches a reversible entry, and hides the progress when it reaches the end.
                    DialoagUtils.showProgress(activity, activity.getString(R.string.正在退款));
                    // 失败后再次确认时从失败的那一笔继续,已撤销的不再重复撤销
                    processNextRefund();
                } else {
                    // 如果没有支付,直接成功回调
                    if (baseDialogClickLiner != null) {
                        baseDialogClickLiner.onSucessClick("");
                    }
                }
                break;
        }

    }

    private void processNextRefund() {
        // Example: with entries [other, 10005, 10006], index 0 is skipped and index 1 sends a
        // request and returns. Its Success moves to 2, which sends another request. That one's
        // Success moves to 3, which equals size 3, so this branch ends the chain.
        if (currentIndex >= SyFragment.tPosPayCart.size()) {
            // 所有支付已处理完成
            DialoagUtils.hideProgress();
            if (baseDialogClickLiner != null) {
                baseDialogClickLiner.onSucessClick("");
            }
            return;
        }

        // pay_acct_id must be non-null, because a switch on a null String throws
        // NullPointerException.
        String payAcctId = SyFragment.tPosPayCart.get(currentIndex).getPay_acct_id();

        switch (payAcctId) {
            case "10005": // 会员支付
                DialoagUtils.showProgress(activity, activity.getString(R.string.正在撤销会员支付));
                postLsXsVipPay(currentIndex);
                break;
            case "10006": // 积分支付
                DialoagUtils.showProgress(activity, activity.getString(R.string.正在撤销积分支付));
                postLsXsJfVipPay(currentIndex);
                break;
            default:
                // 其他支付方式,继续下一个
                currentIndex++;
                processNextRefund();
                break;
        }
    }


    //会员金额退款
    private void postLsXsVipPay(int currentIndex) {
        // The parameter shadows the field. The request is built from the entry at the passed
        // index, while Success must advance the field through ZdZfDiloag.this.
        try {
            VipJzPayBean vipJzPayBean = new VipJzPayBean();
            vipJzPayBean.setOper("VIP_UNPAY");
            vipJzPayBean.setChg_user_id("" + SPUtils.getString("user_id", ""));
            vipJzPayBean.setChg_user_name("" + SPUtils.getString("user_name", ""));
            vipJzPayBean.setMall_id("" + SPUtils.getString("mall_id", ""));
            vipJzPayBean.setMall_name("" + SPUtils.getString("mall_name", ""));
            // Order ids come from the static master cart, so tPosMasterCart must be non-null while
            // a reversal runs. Concatenating with "" turns a null value into the text "null"
            // rather than failing.
            vipJzPayBean.setReq_id("" + SyFragment.tPosMasterCart.getReq_id());
            vipJzPayBean.setPos_ord_id("" + SyFragment.tPosMasterCart.getPos_ord_id());
            // vip_id is passed as returned, without the "" + conversion used for the other fields.
            vipJzPayBean.setVip_id(SyFragment.tPosPayCart.get(currentIndex).getVip_id());
            vipJzPayBean.setPay_acct_id("" + SyFragment.tPosPayCart.get(currentIndex).getPay_acct_id());
            vipJzPayBean.setPay_amt("" + SyFragment.tPosPayCart.get(currentIndex).getPay_amt());
            vipJzPayBean.setOrd_id("" + SyFragment.tPosPayCart.get(currentIndex).getVip_pay_ord_id());
            // A password check mode is sent together with an empty password.
            vipJzPayBean.setSto_chk_mode("password");
            vipJzPayBean.setSto_chk_password("");
            Gson gson = new Gson();
            String josn = gson.toJson(vipJzPayBean);
            // An io_mark of -1 on the master cart selects LS_TH_VIP_PAY; any other value selects
            // LS_XS_VIP_PAY.
            String pathUrl = SyFragment.tPosMasterCart.getIo_mark() == -1 ? "LS_TH_VIP_PAY" : "LS_XS_VIP_PAY";
            RetrofitUtils.setPostAuditApi(pathUrl, josn, activity, false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void ErrorTokenFail(String data) {
                    // A token failure only hides the progress, with no toast. The index stays
                    // where it is, as on the other failures.
                    DialoagUtils.hideProgress();
                }

                @Override
                public void ErrorNoNetWork(String data) {
                    // On failure the progress is hidden and a toast is shown. The index is not advanced, so no later
                    // entry is sent and no success callback fires.
                    DialoagUtils.hideProgress();
                    showTostView(data);
                }

                @Override
                public void Error(String data) {
                    DialoagUtils.hideProgress();
                    showTostView(data);
                }

                @Override
                public void Success(String json) {
                    try {
                         // Only this callback moves the chain on. Because the next step starts
                         // from inside the response, entries are reversed strictly one after
                         // another.
                         ZdZfDiloag.this.currentIndex++;
                        processNextRefund();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // If building or sending the request throws, the trace is printed and the chain stops
            // here without a toast.
            e.printStackTrace();
        }
    }

    //会员积分退款
    private void postLsXsJfVipPay(int currentIndex) {
        // Builds the same request as postLsXsVipPay except for the oper value PTS_UNPAY. It posts
        // to the same io_mark-selected endpoint and resumes the chain the same way.
        try {
            VipJzPayBean vipJzPayBean = new VipJzPayBean();
            vipJzPayBean.setOper("PTS_UNPAY");
            vipJzPayBean.setChg_user_id("" + SPUtils.getString("user_id", ""));
            vipJzPayBean.setChg_user_name("" + SPUtils.getString("user_name", ""));
            vipJzPayBean.setMall_id("" + SPUtils.getString("mall_id", ""));
            vipJzPayBean.setMall_name("" + SPUtils.getString("mall_name", ""));
            vipJzPayBean.setReq_id("" + SyFragment.tPosMasterCart.getReq_id());
            vipJzPayBean.setPos_ord_id("" + SyFragment.tPosMasterCart.getPos_ord_id());
            vipJzPayBean.setVip_id(SyFragment.tPosPayCart.get(currentIndex).getVip_id());
            vipJzPayBean.setPay_acct_id("" + SyFragment.tPosPayCart.get(currentIndex).getPay_acct_id());
            vipJzPayBean.setPay_amt("" + SyFragment.tPosPayCart.get(currentIndex).getPay_amt());
            vipJzPayBean.setOrd_id("" + SyFragment.tPosPayCart.get(currentIndex).getVip_pay_ord_id());
            vipJzPayBean.setSto_chk_mode("password");
            vipJzPayBean.setSto_chk_password("");
            Gson gson = new Gson();
            String josn = gson.toJson(vipJzPayBean);
            String pathUrl = SyFragment.tPosMasterCart.getIo_mark() == -1 ? "LS_TH_VIP_PAY" : "LS_XS_VIP_PAY";
            RetrofitUtils.setPostAuditApi(pathUrl, josn, activity, false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void ErrorTokenFail(String data) {
                    DialoagUtils.hideProgress();
                }

                @Override
                public void ErrorNoNetWork(String data) {
                    DialoagUtils.hideProgress();
                    showTostView(data);
                }

                @Override
                public void Error(String data) {
                    DialoagUtils.hideProgress();
                    showTostView(data);
                }

                @Override
                public void Success(String json) {
                    try {
                        ZdZfDiloag.this.currentIndex++;
                        processNextRefund();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * Dismisses the dialog and drops the view and activity references. If dismiss throws, the
     * exception is swallowed and both references stay set.
     */
    public void finishDialog() {
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception E) {

        }
    }
    /**
     * Routes all three clickable views to this dialog's onClick. txProName and constraintLayout6
     * are only looked up and exposed as public fields.
     */
    private void initView() {
        try {
            txProName =view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            btnCancel = view.findViewById(R.id.btnCancel);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);

            imgGb.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            btnConfirm.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
