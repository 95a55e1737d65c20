package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.dloag.pay.BaseDialogClickLiner;
import com.evvodor.djsLs.activity.dloag.pay.DjqPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.JzKqHxSmCodeDialog;
import com.evvodor.djsLs.activity.dloag.pay.NumZlZcDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmJfPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmVipPayDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.KqHxFhBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.VipJzPayBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.netWork.OnVipJzSucessOrError;
import com.evvodor.djsLs.uView.KeyBoardDialogClickLiner;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import java.util.ArrayList;
import java.util.List;

/**
 * Checkout fragment. The cart, payment lines, selected member and refund mark are static, so every
 * instance and every dialog opened from here reads and writes the same order state.
 */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    public static T_Pos_Master_Cart tPosMasterCart;
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();
    //    -1 退货退款
    public static int ioMark = 1;
    private PopJzWindow popJzWindow;
    @BindView(R.id.edCxSrk)
    public EditText edCxSrk;
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;
    @BindView(R.id.txVipMoneyL)
    public TextView txVipMoneyL;
    @BindView(R.id.txVipJfL)
    public TextView txVipJfL;
    private T_Pos_Detail_CartDao tPosNoOrderDetailCartDao;
    private String roundYnIds = "10002";
    private boolean isJzSucess = false;


    /**
     * Opens the checkout window. Only one window may be open at a time: a second call while it
     * shows does nothing.
     */
    private void jzPopDialog(String jzModel) {
        try {
            if (popJzWindow != null && popJzWindow.isShowing()) {
                return;
            }
            // Defaults to the "10005" model only when the setting is on, a member is selected and
            // the caller asked for no model, so an explicit model is never replaced here.
            if (AppSettings.getInstance().ckXzHyHMrRsycCkZf && vipDetialBodyBean != null && TextUtils.isEmpty(jzModel)) {
                jzModel = "10005";
            }
            // Checked after the member default, so it wins. An amount due of zero or less, for
            // example in a refund, always opens on "10001".
            if (NumberUtil.parseFloat(tPosMasterCart.getOrdDsAmt()) <= 0) {
                jzModel = "10001";
            }
            popJzWindow = new PopJzWindow(getContext(), getActivity(), jzModel);
            popJzWindow.showWithMask(getView());
            // The title depends on the static ioMark, so it must be set before opening the window
            // for a refund.
            if (ioMark == -1) {
                popJzWindow.tex1Title.setText(getString(R.string.退货退款));
            } else {
                popJzWindow.tex1Title.setText(getString(R.string.收款结账) + "");
            }
            popJzWindow.setOnWindowDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            popJzWindow.setOnPayClickLiner(new OnPayClickLiner() {
                @Override
                public void onPayClick(String model, String reName, String reCode, String roundYnId) {
                    // Stored before the switch, because the payment dialogs opened below call
                    // jzZdMlData(true), which reads this value to decide whole-order rounding.
                    roundYnIds = roundYnId;
                    switch (model) {
                        case "10005"://会员卡
                            if (vipDetialBodyBean == null) {
                                selVipDialog();
                            } else if (vipDetialBodyBean != null) {
                                vipJzDialog();
                            }
                            break;
                        case "10007":
                        case "10008":
                            djqDialog(reName);
                            break;
                        case "10009":
                        case "10010":
                        case "10011":
                            xsDjqDialog(popJzWindow.txJzDaishou.getText().toString(), reName, model, reCode);
                            break;
                        case "10006"://积分支付
                            if (vipDetialBodyBean != null) {
                                // The points threshold is only checked when this value is "10001"
                                // and the order is not a refund. Example: threshold 100 and usable
                                // points 80.00 shows the message and returns without opening the
                                // points dialog.
                                if (vipDetialBodyBean.getPts_conv_ord_amt_yn_id().equals("10001")) {
                                    if (ioMark != -1) {//不是退款的时候才判断满额不满额
                                        float invCanOrdAmtInt = NumberUtil.parseFloatScale2(vipDetialBodyBean.getPts_conv_ord_amt_full_val());
                                        float balPtsFloat = NumberUtil.parseFloatScale2(vipDetialBodyBean.getCan_use_bal_pts());
                                        if (balPtsFloat < invCanOrdAmtInt) {
                                            showTostView(getString(R.string.剩余会员积分不满足积分抵扣门槛_) + vipDetialBodyBean.getPts_conv_ord_amt_full_val() + getString(R.string.积分));
                                            return;
                                        }
                                    }
                                    vipJfDialog();
                                } else {
                                    showTostView(getString(R.string.当前会员所属会员等级未开启积分抵扣金额));
                                }
                            } else {
                                showTostView(getString(R.string.请先选择会员) + "");
                            }
                            break;
                        case "10001":

                            if (AppSettings.getInstance().ckKjTsLzz) {
                                float xsf = NumberUtil.parseFloat(popJzWindow.edPopJzSrk.getText().toString());
                                float jzdsf = NumberUtil.parseFloat(popJzWindow.txJzDaishou.getText().toString());
                                float oldlz = NumberUtil.parseFloat(popJzWindow.txLZc.getText().toString());
                                // Change is the entered amount minus the amount due. Example: 100
                                // entered on 87.50 due gives 12.50.
                                float zalinf = xsf - jzdsf;
                                // The store-change prompt appears only for positive change, when
                                // no stored amount is set yet and a member is selected. Otherwise
                                // payment goes straight through.
                                if (zalinf > 0 && oldlz <= 0 && vipDetialBodyBean != null) {
                                    TostDialog tostDialog = new TostDialog(getActivity(), getString(R.string.本单找零) + " " + NumberUtil.bolTwo(zalinf) + getString(R.string.fYuan) + getString(R.string.是否将找零金额存入会员卡_));
                                    tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                                        @Override
                                        public void onSucessClick() {
                                            // Accepting moves the whole change into the stored
                                            // field and zeroes the change shown. Both answers then
                                            // record the payment with the same entered text.
                                            popJzWindow.txLZc.setText("" + NumberUtil.bolTwo(zalinf));
                                            popJzWindow.txZaoLin.setText("0.00");
                                            payReckon(popJzWindow.edPopJzSrk.getText().toString(), "" + model, "" + reName, reCode, "", "");

                                        }

                                        @Override
                                        public void onCancelClick() {
                                            payReckon(popJzWindow.edPopJzSrk.getText().toString(), "" + model, "" + reName, reCode, "", "");
                                        }
                                    }).show();
                                } else {
                                    payReckon(popJzWindow.edPopJzSrk.getText().toString(), "" + model, "" + reName, reCode, "", "");
                                }
                            } else {
                                payReckon(popJzWindow.edPopJzSrk.getText().toString(), "" + model, "" + reName, reCode, "", "");
                            }
                            break;
                        default://其他支付方式
                            gdJzDialog(popJzWindow.txJzDaishou.getText().toString(), popJzWindow.getAcctList());
                            break;
                    }
                }

                @Override
                public void onPaySelClick(String payType, String acctId, String acctName) {
                    switch (payType) {
                        case "10000"://无
                        case "10001"://整单抹零
                            jzZdMlData(false);
                            break;
                    }
                }

                @Override
                public void onSmPayClick(String qrCode, String btName, String payTypeName) {
                    // Scan payments are refused when nothing is due. The entry box is cleared only
                    // after the scan flow has started.
                    if (NumberUtil.parseFloatScale2(tPosMasterCart.getOrdDsAmt()) <= 0) {
                        showTostView(getString(R.string.待收金额不能为0));
                        return;
                    }
                    smPayLoading(payTypeName, popJzWindow.txJzDaishou.getText().toString());
                    popJzWindow.edPopJzSrk.getText().clear();
                }

                @Override
                public void onCzClick(String qkFs) {
                    try {
                        switch (qkFs) {
                            case "gbJz":
                                returnGwcAmt();//返回购物车
                                break;
                            case "zdZf":
                                anCzAnClick("btZdZf");
                                break;
                            case "rgBd":
                                smRgHdSelPayDialog();
                                break;
                            case "zdBz":
                                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_zdbz")) {
                                    return;
                                }
                                selBzXxDialog(getString(R.string.结账备注), tPosMasterCart.getRemark(), 0);
                                break;
                            case "xgZcJe":
                                //修改找零金额
                                float xsZl = NumberUtil.parseFloat(popJzWindow.edPopJzSrk.getText().toString()) - NumberUtil.parseFloat(popJzWindow.txJzDaishou.getText().toString());
                                NumZlZcDialog keyBoardDialog = new NumZlZcDialog(getActivity(), xsZl, getString(R.string.零转储), popJzWindow.txLZc.getText().toString() + "");
                                keyBoardDialog.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                                    @Override
                                    public void onSucessClick(String money) {
                                        try {
                                            float zlje = NumberUtil.parseFloat(popJzWindow.txZaoLin.getText().toString());
                                            float zcje = NumberUtil.parseFloat(money);
                                            // The stored amount is capped at the change, and the
                                            // change left over is never below zero. Example:
                                            // change 12.50 with 20 typed stores 12.50 and leaves
                                            // 0.00. With 5 typed it stores 5.00 and leaves 7.50.
                                            if (zcje > xsZl) {//转储金额有可能输入的大于了找零
                                                zcje = xsZl;
                                            }
                                            zlje = xsZl - zcje;
                                            if (zlje <= 0) {
                                                zlje = 0f;
                                            }
                                            popJzWindow.txLZc.setText(NumberUtil.bolTwo(zcje) + "");
                                            popJzWindow.txZaoLin.setText(NumberUtil.bolTwo(zlje) + "");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                keyBoardDialog.show();
                                break;
                            case "hyDl":
                                if (vipDetialBodyBean != null) {
                                    showVipPopDetial(false);
                                } else {
                                    selVipDialog();
                                }
                                break;
                            case "1001":
                            case "1002":
                            case "1003":
                                zdZkDialog(qkFs + "", false);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPayCancelClick(int position) {
                    try {
                        // After a payment line is removed, the bottom totals, the member balances
                        // and the window are all recomputed, so the amount due reflects the
                        // removal.
                        if (tPosPayCart != null && tPosPayCart.size() > 0) {
                            tPosPayCart.remove(position);
                            showButttomData(false);
                            if (vipDetialBodyBean != null) {
                                vipShowUpData();
                            }
                            popJzWindow.dataSuaXin();
                        } else {
                            showTostView(getString(R.string.支付列表不存在了));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            popJzWindow.initZfCfData(true);
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("结账弹窗-jzPopDialog()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Puts the checkout back into the cart. It does nothing once checkout has succeeded.
     */
    private void returnGwcAmt() {
        try {
            if (isJzSucess) {
                return;
            }
            // Rounding is cancelled before the cart is reloaded, so the restored lines carry no
            // whole-order rounding.
            DaoSessonDataUtil.getInstance().cancelZdMlList();
            if (tPosNoOrderDetailCartDao != null) {
                // greenDAO's detachAll clears the identity cache, so the query returns rows as
                // stored rather than cached entities.
                tPosNoOrderDetailCartDao.detachAll();
                List<T_Pos_Detail_Cart> tPosDetailCartList = tPosNoOrderDetailCartDao.queryBuilder().orderDesc(T_Pos_Detail_CartDao.Properties.Sort_id).list();
                // The cart is replaced and the table emptied only when saved rows exist. With no
                // rows, gwcList keeps its current contents.
                if (tPosDetailCartList != null && tPosDetailCartList.size() > 0) {
                    gwcList.clear();
                    gwcList.addAll(tPosDetailCartList);
                    gwcSelectMaxSucess();
                    // Deleted only after the rows were copied into gwcList, so the lines stay in
                    // memory.
                    tPosNoOrderDetailCartDao.deleteAll();
                }
            }
            showButttomData(true);
            initCzView();
            edCxSrk.getText().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DjqPayDialog djqPayDialog;

    /**
     * Like the other payment dialogs, this ignores a repeat call while open and applies rounding
     * for the clicked payment before showing.
     */
    private void djqDialog(String payName) {
        try {
            if (djqPayDialog != null && djqPayDialog.isShowing()) {
                return;
            }
            jzZdMlData(true);
            djqPayDialog = new DjqPayDialog(getActivity(), payName);
            djqPayDialog.show();
            djqPayDialog.setOnPaySuccessLiner(new BaseDialogClickLiner() {

                @Override
                public void onSucessClick(String zfFsId) {

                }

                @Override
                public void onCancelClick() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private JzKqHxSmCodeDialog xsDjqPayDialog;
    private KqHxFhBodyBean.DataBean kqHxFhBodyBean1;

    private void xsDjqDialog(String payMoneyAmt, String payName, String model, String reCode) {
        try {
            if (xsDjqPayDialog != null && xsDjqPayDialog.isShowing()) {
                return;
            }
            jzZdMlData(true);
            xsDjqPayDialog = new JzKqHxSmCodeDialog(getActivity(), payMoneyAmt);
            xsDjqPayDialog.show();
            xsDjqPayDialog.setOnDialogClickLiner(new JzKqHxSmCodeDialog.OnDialogClickLiner() {
                @Override
                public void clickDialog(View dialogView, KqHxFhBodyBean kqHxFhBodyBean, float sySkAmot, int selectItem) {
                    try {
                        // A result without data throws here and is caught, so no payment line is
                        // recorded.
                        kqHxFhBodyBean1 = kqHxFhBodyBean.getData();
                        LogUtil.cx("拿到结果了:" + kqHxFhBodyBean1.getCodes().size());
                        // The amount the dialog reports is formatted to two decimals and used as
                        // the payment amount.
                        payReckon(NumberUtil.bolTwo(sySkAmot), "" + model, "" + payName, reCode, "", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // true 时按 roundYnIds 判断整单抹零, false 时按结账窗口当前选择判断
    private void jzZdMlData(boolean isSmPay) {
        try {
            // Does nothing unless the checkout window is showing. Both branches refresh the window
            // before the bottom bar so the two agree.
            if (popJzWindow != null && popJzWindow.isShowing()) {
                String tempRoundYnId = isSmPay ? roundYnIds : popJzWindow.selRoundYnId;
                if (tempRoundYnId.equals("10001")) {//整单抹零
                    DaoSessonDataUtil.getInstance().crtOrderMasterZdMlList();
                    popJzWindow.dataSuaXin();
                } else {
                    DaoSessonDataUtil.getInstance().cancelZdMlList();
                    popJzWindow.dataSuaXin();
                }
                showButttomData(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("整单抹零-jzZdMlData()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    private SmVipPayDialog smVipPayDialog;

    /**
     * Member-card payment dialog. It records the payment only on Success; Error leaves the order
     * unchanged.
     */
    private void vipJzDialog() {
        try {
            if (smVipPayDialog != null && smVipPayDialog.isShowing()) {
                return;
            }
            jzZdMlData(true);
            smVipPayDialog = new SmVipPayDialog(getActivity());
            smVipPayDialog.show();
            smVipPayDialog.setOnPaySuccessLiner(new OnVipJzSucessOrError() {
                @Override
                public void Success(VipJzPayBean vipJzPayBean) {
                    try {
                        // Balances are refreshed before the payment line is added.
                        SyFragment.this.vipJzPayBean = vipJzPayBean;
                        vipShowUpData();
                        payReckon(vipJzPayBean.getPay_amt(), vipJzPayBean.getPay_acct_id(), getString(R.string.会员卡) + "", "10001", "", "");
                        if (smVipPayDialog != null) {
                            smVipPayDialog.finishDialog();
                            // Cleared so the next call builds a new dialog instead of reusing a
                            // finished one.
                            smVipPayDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {

                }

                @Override
                public void czSuccess(String czQk) {
                    switch (czQk) {
                        case "hyXz":
                            // Switching member opens member selection and closes this dialog. The
                            // field is not cleared, but isShowing then returns false, so the next
                            // call creates a new dialog.
                            selVipDialog();
                            if (smVipPayDialog != null && smVipPayDialog.isShowing()) {
                                smVipPayDialog.finishDialog();
                            }
                            break;
                        case "gbZf":
                            // Closing the payment re-applies rounding from the window's current
                            // choice, replacing the choice tied to this payment.
                            jzZdMlData(false);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("会员支付结账vipJzDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    private VipJzPayBean vipJzPayBean;

    /**
     * Refreshes member points and balance on the fragment, and also in the checkout window if it
     * is open.
     */
    private void vipShowUpData() {
        try {
            if (vipDetialBodyBean != null) {
                txVipJfL.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_pts()));
                txVipMoneyL.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_amt()));
            }
            if (popJzWindow != null && popJzWindow.isShowing()) {
                popJzWindow.txJzVipYe.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_amt()));
                popJzWindow.txjzVipJf.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_pts()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("会员信息更新显示vipShowUpData()错误:" + Log.getStackTraceString(e));
        }
    }

    private SmJfPayDialog smJfPayDialog;

    /**
     * Points payment dialog. It behaves like the member-card dialog, except that it has no member
     * switch.
     */
    private void vipJfDialog() {
        try {
            if (smJfPayDialog != null && smJfPayDialog.isShowing()) {
                return;
            }
            jzZdMlData(true);
            smJfPayDialog = new SmJfPayDialog(getActivity());
            smJfPayDialog.show();
            smJfPayDialog.setOnPaySuccessLiner(new OnVipJzSucessOrError() {
                @Override
                public void Success(VipJzPayBean vipJzPayBean) {
                    try {
                        SyFragment.this.vipJzPayBean = vipJzPayBean;
                        vipShowUpData();
                        payReckon(vipJzPayBean.getPay_amt(), vipJzPayBean.getPay_acct_id(), getString(R.string.积分) + "", "10001", "", "");
                        if (smJfPayDialog != null) {
                            smJfPayDialog.finishDialog();
                            smJfPayDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {

                }

                @Override
                public void czSuccess(String czQk) {
                    switch (czQk) {
                        case "gbZf":
                            jzZdMlData(false);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("积分支付结账vipJfDialog()错误:" + Log.getStackTraceString(e));
        }
    }


}
