package com.evvodor.djsLs.activity.fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.dloag.cx.ZdZkSelDialog;
import com.evvodor.djsLs.activity.dloag.pay.QhhSrDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayHdDhDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayLogingDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayRhHdSelDialog;
import com.evvodor.djsLs.activity.dloag.sy.BzBjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdQdDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GjYhDialog;
import com.evvodor.djsLs.activity.dloag.sy.GslDialog;
import com.evvodor.djsLs.activity.dloag.sy.GzSlDialog;
import com.evvodor.djsLs.activity.dloag.sy.JzSpDialog;
import com.evvodor.djsLs.activity.dloag.sy.WmSpDialog;
import com.evvodor.djsLs.activity.dloag.sy.ZdYhDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.CxSpDetialBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.Pro_Cls_Info;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.uView.MainKeyboardView;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.DzcUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import java.util.ArrayList;
import java.util.List;

/**
 * Cashier screen. The cart, discount, payment, promotion and member fields are public static, so
 * all instances share them and they outlive this fragment until onFragmentDestroy clears them.
 */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {
    private Unbinder bind;
    //购物车商品明细
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    public static List<T_Pos_Dis_Cart> tDisCart = new ArrayList<>();//商品单品优惠记录
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();
    public static List<T_Sp_Master> tSpMasterList = new ArrayList<>();//可用促销列表 能执行的促销列表
    /**
     * Checkout reads this without a null check (getFlow_no, getOrdDsAmt), so it must be set
     * whenever gwcList has items. It is set to null on destroy.
     */
    public static T_Pos_Master_Cart tPosMasterCart;
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;

    // 弹窗实例 - Dialog 使用 show/dismiss 管理
    private GslDialog gslDialog;           // 购物车整单改数量
    private GjYhDialog gjYhDialog;         // 购物车高级优惠
    private GdjDialog gdjDialog;           // 购物车改价弹框
    private GzSlDialog gzSlDialog;         // 购物车改折弹框
    private ZdYhDialog zdYhDialog;         // 选择指定优惠券指定商品
    private WmSpDialog wmSpDialog;         // 查询无码商品
    private JzSpDialog jzSpDialog;         // 计重称弹框
    private GdQdDialog gdQdDialog;         // 购物车高级操作
    private SmPayDialog smPayDialog;                        // 扫码
    private SmPayLogingDialog smPayLogingDialog;            // 扫码
    private SmPayRhHdSelDialog smPayRhHdSelDialog;          // 扫码
    private SmPayHdDhDialog smPayHdDhDialog;                // 扫码
    private BzBjDialog bzBjDialog;         // 编辑商品备注弹框
    private ZdZkSelDialog zdZkSelDialog;   // 整单促销选择弹框

    // PopupWindow 使用 isShowing + dismiss 管理
    private PopJzWindow popJzWindow;       // 结账弹框
    @BindView(R.id.linVip)
    public ConstraintLayout linVip;
    @BindView(R.id.imgVip)
    public ImageView imgVip;
    @BindView(R.id.linYxHd)
    public LinearLayout linYxHd;
    @BindView(R.id.imgVipJtY)
    public ImageView imgVipJtY;
    @BindView(R.id.edCxSrk)
    public EditText edCxSrk;
    @BindView(R.id.linJfL)
    public LinearLayout linJfL;
    @BindView(R.id.linYueL)
    public LinearLayout linYueL;
    @BindView(R.id.txVipJfL)
    public TextView txVipJfL;
    @BindView(R.id.txVipMoneyL)
    public TextView txVipMoneyL;
    @BindView(R.id.recSpList)
    public RecyclerView recSpList;//商品列表
    @BindView(R.id.recGwc)
    public RecyclerView recGwc;//购物车列表

    @BindView(R.id.txGengDuo)
    public TextView txGengDuo;
    @BindView(R.id.txSelVipName)
    public TextView txSelVipName;
    @BindView(R.id.imgJfXx)
    public ImageView imgJfXx;
    @BindView(R.id.vLinVip)
    public View vLinVip;
    @BindView(R.id.txTgHx)
    public TextView txTgHx;
    @BindView(R.id.txWmSp)
    public TextView txWmSp;
    @BindView(R.id.txYbz)
    public TextView txYbz;
    @BindView(R.id.txDyXp)
    public TextView txDyXp;
    @BindView(R.id.ckYbz)
    public CheckBox ckYbz;
    @BindView(R.id.ckDyXp)
    public CheckBox ckDyXp;//是否打印小票
    @BindView(R.id.txZfFsId1)
    public TextView txZfFsId1;
    @BindView(R.id.txZfFs)
    public TextView txZfFs;
    @BindView(R.id.txZfFsVarYn)
    public TextView txZfFsVarYn;
    @BindView(R.id.txShuLiang)
    public TextView txShuLiang;
    @BindView(R.id.txYhHdCk)
    public TextView txYhHdCk;//优惠券查看
    @BindView(R.id.txJianHao)
    public TextView txJianHao;//减号
    @BindView(R.id.txJiaHao)
    public TextView txJiaHao;//加号
    @BindView(R.id.txJz)
    public TextView txJz;
    @BindView(R.id.mainKeyboardView)
    public MainKeyboardView mainKeyboardView;
    /**
     * Checkout evaluates whole-order promotions only while this equals 1.
     */
    public static int ioMark = 1;//挂单取单标记
    @BindView(R.id.imgJpXy)
    public ImageView imgJpXy;//键盘向右收缩箭头
    @BindView(R.id.recFl1)
    public RecyclerView recFl1;//一级分类
    @BindView(R.id.recFl2)
    public RecyclerView recFl2;//二级分类
    @BindView(R.id.imgQuery)
    public ImageView imgQuery;//查询代码
    @BindView(R.id.recCzLx)
    public RecyclerView recCzLx;

    /**
     * onClick keeps this in step with the visibility of mainKeyboardView.
     */
    private boolean isKeyBoardVs = false;
    private List<Pro_Cls_Info> cls1List = new ArrayList<>();
    private List<Pro_Cls_Info> cls2List = new ArrayList<>();
    private List<Pro_Cls_Info> trsCls2List = new ArrayList<>();//所有商品分类 所有二级分类
    private List<Pro_Info> proList = new ArrayList<>();

    private T_Pos_Detail_CartDao tPosNoOrderDetailCartDao;

    /**
     * Page counter for the product list. It is reset to 1 before a new text search.
     */
    private int no_page_spList = 1;
    private int page_size_spList = 25;
    /**
     * When this is set and the checkout popup is already open, vipJzDialog runs again after
     * whole-order promotions are applied.
     */
    boolean isJzJmVipSel = false;

    @Override
    protected void onFragmentDestroy() {
        // An exception in any step skips all the later steps, including unbinding, and only its
        // stack trace is printed.
        try {
            LogUtil.e("SyFragment-onFragmentDestroy: 开始清理资源");
            if (DzcUtils.getInstance(getContext()) != null) {
                DzcUtils.getInstance(getContext()).onDzcDestroyCallBack();
                LogUtil.e("SyFragment-onFragmentDestroy: 已断开电子秤连接");
            }
            // These are static lists, so clearing them empties the cart for every holder of the
            // same reference, not just this fragment.
            if (gwcList != null) {
                gwcList.clear();
                LogUtil.e("SyFragment-onFragmentDestroy: 已清空购物车数据");
            }
            if (proList != null) {
                proList.clear();
                LogUtil.e("SyFragment-onFragmentDestroy: 已清空商品列表");
            }
            if (cls1List != null) {
                cls1List.clear();
            }
            if (cls2List != null) {
                cls2List.clear();
            }
            if (trsCls2List != null) {
                trsCls2List.clear();
            }
            if (tDisCart != null) {
                tDisCart.clear();
            }
            if (tPosPayCart != null) {
                tPosPayCart.clear();
            }
            // Any later checkout needs tPosMasterCart set again before it runs.
            vipDetialBodyBean = null;
            tPosMasterCart = null;
            closeAllDialogs();
            if (bind != null) {
                bind.unbind();
                bind = null;
                LogUtil.e("SyFragment-onFragmentDestroy: 已解绑 ButterKnife");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关闭所有正在显示的弹框
    private void closeAllDialogs() {
        // Only a dialog that is showing gets dismissed and its field set to null. A dialog that
        // was created but is hidden keeps its reference. If one dismiss throws, the dialogs after
        // it are left open.
        try {
            if (gslDialog != null && gslDialog.isShowing()) {
                gslDialog.dismiss();
                gslDialog = null;
            }
            if (gjYhDialog != null && gjYhDialog.isShowing()) {
                gjYhDialog.dismiss();
                gjYhDialog = null;
            }
            if (gdjDialog != null && gdjDialog.isShowing()) {
                gdjDialog.dismiss();
                gdjDialog = null;
            }
            if (gzSlDialog != null && gzSlDialog.isShowing()) {
                gzSlDialog.dismiss();
                gzSlDialog = null;
            }
            if (zdYhDialog != null && zdYhDialog.isShowing()) {
                zdYhDialog.dismiss();
                zdYhDialog = null;
            }
            if (wmSpDialog != null && wmSpDialog.isShowing()) {
                wmSpDialog.dismiss();
                wmSpDialog = null;
            }
            if (jzSpDialog != null && jzSpDialog.isShowing()) {
                jzSpDialog.dismiss();
                jzSpDialog = null;
            }
            if (gdQdDialog != null && gdQdDialog.isShowing()) {
                gdQdDialog.dismiss();
                gdQdDialog = null;
            }
            if (smPayDialog != null && smPayDialog.isShowing()) {
                smPayDialog.dismiss();
                smPayDialog = null;
            }
            if (smPayLogingDialog != null && smPayLogingDialog.isShowing()) {
                smPayLogingDialog.dismiss();
                smPayLogingDialog = null;
            }
            if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                smPayRhHdSelDialog.dismiss();
                smPayRhHdSelDialog = null;
            }
            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                smPayHdDhDialog.dismiss();
                smPayHdDhDialog = null;
            }
            if (bzBjDialog != null && bzBjDialog.isShowing()) {
                bzBjDialog.dismiss();
                bzBjDialog = null;
            }
            LogUtil.e("SyFragment-onFragmentDestroy: 已关闭所有 Dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 列表被触摸时隐藏键盘
    private void addHideKeyboardListeners() {
        // All five lists share the same listener instance. If one of these views is null, the
        // lists after it get no listener.
        try {
            recSpList.addOnItemTouchListener(hideRecListener);
            recGwc.addOnItemTouchListener(hideRecListener);
            recFl1.addOnItemTouchListener(hideRecListener);
            recFl2.addOnItemTouchListener(hideRecListener);
            recCzLx.addOnItemTouchListener(hideRecListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw resource ids. A view whose id is not in this list never reaches onClick, even if the
     * switch has a case for it.
     */
    @OnClick({2131296638, 2131297302, 2131296709, 2131297292, 2131296618, 2131298210, 2131297708, 2131297688,
            2131297684, 2131297685, 2131297680, 2131298652, 2131298653, 2131298864, 2131296965, 2131298472, 2131296968,
            2131298626, 2131297256, 2131296938, 2131298616, 2131297140, 2131297223, 2131298718, 2131297259, 2131298498,
            2131298500, 2131298491, 2131298490, 2131298735, 2131298501, 2131298482, 2131298499, 2131298770, 2131298298,
            2131298278, 2131298485, 2131298279, 2131298710, 2131298181, 2131296939, 2131296950, 2131298659, 2131298547})
    public void onClick(View view) {
        // Any click other than the keyboard arrow, the input box or the query button first hides
        // an open keyboard. Those three set the keyboard state themselves in the switch. A failure
        // here is logged and the click is still handled.
        try {
            if (view.getId() != R.id.imgJpXy && view.getId() != R.id.edCxSrk && view.getId() != R.id.imgQuery) {
                if (isKeyBoardVs) {
                    jpShowAndHide();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("点击事件之前onClick()错误:" + Log.getStackTraceString(e));
        }
        switch (view.getId()) {
            case R.id.edCxSrk: //点击输入框 键盘显示
                isKeyBoardVs = true;
                mainKeyboardView.setVisibility(View.VISIBLE);
                break;
            case R.id.imgVip:
            case R.id.linVip:
            case R.id.vLinVip:
            case R.id.txSelVipName:
            case R.id.imgVipJtY:
            case R.id.linJfL:
            case R.id.txVipJfL:
            case R.id.linYueL:
            case R.id.txVipMoneyL:
            case R.id.imgJfXx: //会员
                anCzAnClick("btHy");
                break;
            case R.id.imgJpXy: //右下角键盘
                if (isKeyBoardVs) { // 键盘显示
                    isKeyBoardVs = false;
                    mainKeyboardView.setVisibility(View.GONE);
                } else {
                    isKeyBoardVs = true;
                    mainKeyboardView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.imgQuery: //查询按钮查询商品
                // Non-numeric text starts a paged search from page 1. Numeric text goes to
                // queryDataPro, and the box is cleared afterwards.
                if (!NumberUtil.isNumeric(edCxSrk.getText().toString())) {
                    no_page_spList = 1;
                    queryProData("1001", 1, page_size_spList, true, 1);
                } else {
                    queryDataPro(edCxSrk.getText().toString());
                    edCxSrk.setText("");
                }
                break;
            case R.id.linYxHd:
            case R.id.txYhHdCk:
                // The promotion list opens only when tSpMasterList has entries.
                if (tSpMasterList.size() > 0) {
                    proCxHdQc();
                } else {
                    showTostView(getString(R.string.暂无可用促销));
                }
                break;
            case R.id.txTgHx: //退购还现
                anCzAnClick("btTgHx");
                break;
            case R.id.txWmSp: //无码商品
                anCzAnClick("btWmSp");
                break;
            case R.id.txYbz: //一笔赊
                // This needs the "sy_yb" permission. Without it the click ends and the checkbox
                // stays unchanged.
                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_yb")) {
                    return;
                }
                ckYbz.setChecked(!ckYbz.isChecked());
                break;
            case R.id.txDyXp:
                ckDyXp.setChecked(!ckDyXp.isChecked());
                break;
            case R.id.txShuLiang://数量
                anCzAnClick("btSl");
                break;
            case R.id.txGengDuo: //更多
                anCzAnClick("btGd");
                break;
            case R.id.txJiaHao: //加号
                anCzAnClick("btJia");
                break;
            case R.id.txJianHao: //减号
                anCzAnClick("btJian");
                break;
            case R.id.txJz:
                // Checkout needs the "sy_sk" permission and a non-empty cart. An empty payment id
                // makes jzCxZx open the checkout popup instead of settling directly.
                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_sk")) {
                    return;
                }
                if (gwcList.size() <= 0) {
                    showTostView(getString(R.string.购物车商品为空_));
                    return;
                }
                // With both settings on, the entered pickup number replaces the order's flow
                // number before checkout goes on. If onClickSuccess never fires, checkout does not
                // start.
                if (AppSettings.getInstance().ckJzQzZdLrHh && AppSettings.getInstance().ckJzQzSdOrZd) { //先输入取货号
                    QhhSrDialog qhhSrDialog = new QhhSrDialog(getActivity(), tPosMasterCart.getFlow_no());
                    qhhSrDialog.setOnDialogClickLiner(new QhhSrDialog.OnDialogClickLiner() {
                        @Override
                        public void onClickSuccess(String number) {
                            tPosMasterCart.setFlow_no(number);
                            jzCxZx("");
                        }
                    });
                    qhhSrDialog.show();
                } else {
                    jzCxZx("");
                }
                break;
            case R.id.txZfFs://支付方式
                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_sk")) {
                    return;
                }
                // This has the same gates as txJz, but it passes the selected payment id from
                // txZfFsId1, so checkout can take the direct payReckon path.
                if (gwcList.size() <= 0) {
                    gwcNoProTs();
                    return;
                }

                if (AppSettings.getInstance().ckJzQzZdLrHh && AppSettings.getInstance().ckJzQzSdOrZd) { //先输入取货号
                    QhhSrDialog qhhSrDialog = new QhhSrDialog(getActivity(), tPosMasterCart.getFlow_no());
                    qhhSrDialog.setOnDialogClickLiner(new QhhSrDialog.OnDialogClickLiner() {
                        @Override
                        public void onClickSuccess(String number) {
                            tPosMasterCart.setFlow_no(number);
                            jzCxZx(txZfFsId1.getText().toString());
                        }
                    });
                    qhhSrDialog.show();
                } else {
                    jzCxZx(txZfFsId1.getText().toString());
                }
                break;
        }
    }

    // 待结账操作
    private void jzCxZx(String string) {
        // Routing: "10000" goes to smPayLoading with the input box text and the order amount.
        // Otherwise, when ckXjZdyKjSkBxyqcSsJe is on and the payment id is not empty, payReckon
        // runs directly; in every other case the checkout popup opens.
        try {
            // Whole-order promotions are checked only while ioMark is 1. Any other value goes
            // straight to payment routing.
            if (ioMark == 1) {
                List<T_Sp_Master> masterList = CxUseUtil.getInstance(getActivity()).cxChangeQcCx(gwcList, vipDetialBodyBean);
                if (masterList != null && masterList.size() > 0) {
                    // The cart is saved before the selection dialog opens, and onZdZkFinishClick
                    // deletes those rows again. The write happens even when the dialog is already
                    // showing and the method returns.
                    tPosNoOrderDetailCartDao.insertOrReplaceInTx(gwcList);
                    // Taps while the selection dialog is open do nothing more, so a second dialog
                    // never stacks on top.
                    if (zdZkSelDialog != null && zdZkSelDialog.isShowing()) {
                        return;
                    }
                    zdZkSelDialog = new ZdZkSelDialog(getActivity(), masterList);
                    zdZkSelDialog.show();
                    zdZkSelDialog.setOnZdZkSelClickLiner(new ZdZkSelDialog.OnZdZkSelClickLiner() {
                        @Override
                        public void onZdZkSelClick(List<CxSpDetialBean> cxSpDetialBeans) {
                            if (cxSpDetialBeans != null && cxSpDetialBeans.size() > 0) {
                                applyZdCx(cxSpDetialBeans);
                            }
                            // After any chosen promotions are applied, routing is the same as the
                            // no-promotion path below, except that an already open checkout popup
                            // is refreshed instead of opened again.
                            if (string.equals("10000")) {
                                smPayLoading("" + edCxSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
                            } else if (popJzWindow != null && popJzWindow.isShowing()) {
                                popJzWindow.dataSuaXin();
                                if (isJzJmVipSel) {
                                    vipJzDialog();
                                }
                            } else {
                                if (AppSettings.getInstance().ckXjZdyKjSkBxyqcSsJe && !TextUtils.isEmpty(string)) {
                                    payReckon(tPosMasterCart.getOrdDsAmt(), "" + txZfFsId1.getText().toString(),
                                            "" + txZfFs.getText().toString(), "" + txZfFsVarYn.getText().toString(),
                                            "", "");
                                } else {
                                    jzPopDialog(string);
                                }
                            }
                        }

                        @Override
                        public void onZdZkFinishClick() {
                            // deleteAll removes every row in this DAO's table, not only the rows
                            // saved for this order.
                            if (tPosNoOrderDetailCartDao != null) {
                                tPosNoOrderDetailCartDao.deleteAll();
                            }
                            if (string.equals("10000")) {
                                edCxSrk.setText("");
                            }
                        }
                    });
                    // On this path, payment continues only from the dialog callback.
                    return;
                }
            }
            if (string.equals("10000")) {
                smPayLoading("" + edCxSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
            } else {
                if (AppSettings.getInstance().ckXjZdyKjSkBxyqcSsJe && !TextUtils.isEmpty(string)) {
                    payReckon(tPosMasterCart.getOrdDsAmt(), "" + txZfFsId1.getText().toString(),
                            "" + txZfFs.getText().toString(), "" + txZfFsVarYn.getText().toString(),
                            "", "");
                } else {
                    jzPopDialog(string);
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, so checkout just does not proceed and nothing is shown
            // to the user.
            e.printStackTrace();
        }
    }

}
