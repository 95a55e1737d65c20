package com.evvodor.djsLs.activity.fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.sy.BzBjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdQdDialog;
import com.evvodor.djsLs.activity.dloag.sy.JzSpDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.MainKeyboardView;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Cashier screen. Cart lines, header, discounts, payments, member and mode live in static fields,
 * so every instance of this fragment shares them and they outlive it; clearing or replacing any of
 * them affects every reader.
 */
public class SyFragment extends BaseFragment implements
        EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();//购物车操作订单的商品列表
    public static T_Pos_Master_Cart tPosMasterCart;//购物车操作订单抬头
    public static List<T_Pos_Dis_Cart> tDisCart = new ArrayList<>();//购物车当前订单折扣列表
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();//购物车当前订单支付方式列表
    /**
     * Weight compared against the next reading at three decimals; while it is 0 the repeat check
     * is skipped.
     */
    private float twoWeight = 0.00f;

    private T_Pos_DisDao tPosDisDao;
    private T_Pos_PayDao tPosPayDao;

    public static VipDetialBodyBean.DataBean vipDetialBodyBean;//购物车查询的当前会员详细信息
    /**
     * Sign of the current order. Return mode blocks holding, recalling, and refunds by member card
     * or points.
     */
    public static int ioMark = 1;//零售模式1  退货模式-1


    @BindView(R.id.txZfFs)
    public TextView txZfFs;
    @BindView(R.id.txZfFsId1)
    public TextView txZfFsId1;
    @BindView(R.id.txZfFsVarYn)
    public TextView txZfFsVarYn;
    @BindView(R.id.txSelVipId)
    public TextView txSelVipId;

    @BindView(R.id.txJz)
    public TextView txJz;

    @BindView(R.id.txWeight)
    public TextView txWeight;


    private boolean jpShow;
    private JzSpDialog jzSpDialog;//记重弹出框对象

    private BzBjDialog bzBjDialog;//备注编辑弹出框
    private GdQdDialog gdQdDialog;//挂单取单弹出框

    @BindView(R.id.linSkcg)
    public LinearLayout linSkcg;


    @BindView(R.id.mainKeyboardView)
    public MainKeyboardView mainKeyboardView;


    private boolean isKeyBoardVs = false;


    /**
     * Index into gwcList of the selected line; -1 means nothing is selected and remark editing is
     * refused.
     */
    private int selGwcPosition = -1;


    private ProGwcAdapter proGwcAdapter;//购物车适配器


    /**
     * Adds a weighed product. The reading in txWeight is used directly only when jjcZdQrZl is off
     * and the reading is above zero; otherwise a manual weight dialog opens.
     */
    private void jzSpDialog(Pro_Info pro_info) {
        try {
            boolean iszdqr = false;
            if (AppSettings.getInstance().jjcZdQrZl) {
                iszdqr = false;
            } else if (NumberUtil.parseFloat(txWeight.getText().toString()) <= 0) {
                iszdqr = false;
            } else {
                iszdqr = true;
            }

            // With ckLxLcXtTg on and a previous weight above zero, a reading equal to it at three
            // decimals needs confirmation; cancelling leaves the cart unchanged.
            if (iszdqr) {
                if (AppSettings.getInstance().ckLxLcXtTg
                        && twoWeight > 0
                        && NumberUtil.parseFloatScale3(txWeight.getText().toString()) == twoWeight) {
                    //相同 弹窗是否继续
                    new TostDialog(getActivity(), getString(R.string.当前重量跟上次加入重量相同是否将该商品加入购物车_)).setTostDialogClickLiner(new TostDialogClickLiner() {

                        @Override
                        public void onSucessClick() {
                            // The reading is taken at three decimals, converted to the product's
                            // unit, then taken at three decimals again before becoming the line
                            // quantity.
                            float weight = weightUnitChange(NumberUtil.parseFloatScale3(txWeight.getText().toString()), pro_info.getUnit_name());

                            pro_info.setPro_num("" + NumberUtil.parseFloatScale3("" + weight));
                            updateGwc(pro_info);
                            jpShowAndHide();


                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).show();

                } else {
                    //不相同 直接加入购物车
                    float weight = weightUnitChange(NumberUtil.parseFloatScale3(txWeight.getText().toString()), pro_info.getUnit_name());

                    pro_info.setPro_num("" + NumberUtil.parseFloatScale3("" + weight));
                    updateGwc(pro_info);
                    jpShowAndHide();
                }
            } else {
                // Only one manual weight dialog at a time; a tap while one is showing is ignored.
                if (jzSpDialog != null
                        && jzSpDialog.isShowing()) {
                    return;
                }

                jzSpDialog = new JzSpDialog(getActivity(), pro_info);
                jzSpDialog.show();
                jzSpDialog.keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                    @Override
                    public void onClickItemListener(View item) {
                        try {
                            // Empty or non-positive input keeps the dialog open with a message and
                            // adds nothing.
                            if (TextUtils.isEmpty(jzSpDialog.edSrk.getText().toString())) {
                                showTostView(getString(R.string.数量输入值不能为空));
                                return;
                            }
                            if (NumberUtil.parseFloat(jzSpDialog.edSrk.getText().toString()) <= 0) {
                                showTostView(getString(R.string.商品数量不能为0));
                                return;
                            }

                            if (AppSettings.getInstance().ckLxLcXtTg
                                    && twoWeight > 0
                                    && NumberUtil.parseFloatScale3(jzSpDialog.edSrk.getText().toString()) == twoWeight) {
                                //相同 弹窗是否继续
                                new TostDialog(getActivity(), getString(R.string.当前重量跟上次加入重量相同是否将该商品加入购物车_)).setTostDialogClickLiner(new TostDialogClickLiner() {

                                    @Override
                                    public void onSucessClick() {
                                        float weight = weightUnitChange(NumberUtil.parseFloatScale3(jzSpDialog.edSrk.getText().toString()), pro_info.getUnit_name());

                                        pro_info.setPro_num("" + NumberUtil.parseFloatScale3("" + weight));
                                        updateGwc(pro_info);

                                        //关闭当前计重弹出框
                                        if (jzSpDialog != null) {
                                            if (jzSpDialog.isShowing()) {
                                                jzSpDialog.finishDialog();
                                                jzSpDialog = null;
                                            }
                                        }

                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }).show();

                            } else {
                                //不相同 直接加入购物车
                                float weight = weightUnitChange(NumberUtil.parseFloatScale3(jzSpDialog.edSrk.getText().toString()), pro_info.getUnit_name());

                                pro_info.setPro_num("" + NumberUtil.parseFloatScale3("" + weight));
                                updateGwc(pro_info);

                                //关闭当前计重弹出框
                                if (jzSpDialog != null) {
                                    if (jzSpDialog.isShowing()) {
                                        jzSpDialog.finishDialog();
                                        jzSpDialog = null;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("计重商品jzSpDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * After an add the main keyboard stays up only when jpShow is set; otherwise it is hidden and
     * isKeyBoardVs is reset to match.
     */
    private void jpShowAndHide() {
        try {

            if (jpShow) {
                // 键盘保持显示
            } else {
                isKeyBoardVs = false;
                mainKeyboardView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * One button does both jobs: with items in the cart it holds the order, with an empty cart it
     * opens the list of held orders.
     */
    private void gdQdDialog() {
        try {

            if (gwcList.size() > 0) {//购物车有数据 ，挂单
                if (ioMark == -1) {
                    showTostView(getString(R.string.退货模式无法挂单));
                    return;
                }

                if (tPosMasterCart != null) {
                    // A held order needs a request id. An existing one is kept, otherwise a new
                    // "kdjz" id is made, and every line is stamped with it so the order can be
                    // found again by it.
                    if (TextUtils.isEmpty(tPosMasterCart.getReq_id())) {
                        tPosMasterCart.setReq_id(NumberUtil.getReqId("kdjz"));
                    }
                    for (T_Pos_Detail_Cart tPosDetailCart : gwcList) {
                        tPosDetailCart.setReq_id(tPosMasterCart.getReq_id());
                    }

                    // This state id goes with the 挂单中 label and marks the header as held.
                    tPosMasterCart.setState_id("20005");
                    tPosMasterCart.setState_lng(getString(R.string.挂单中));

                }


                //设置vip会员信息信息
                if (!TextUtils.isEmpty(txSelVipId.getText().toString())
                        && vipDetialBodyBean != null) {
                    tPosMasterCart.setVip_id(vipDetialBodyBean.getVip_id());
                    tPosMasterCart.setVip_name(vipDetialBodyBean.getVip_name());
                    tPosMasterCart.setVip_phone(vipDetialBodyBean.getPhone());
                    tPosMasterCart.setVip_now_bal_pts(vipDetialBodyBean.getNow_bal_pts());
                    tPosMasterCart.setVip_now_bal_amt(vipDetialBodyBean.getNow_bal_amt());
                } else {
                    tPosMasterCart.setVip_id("");
                    tPosMasterCart.setVip_name("");
                    tPosMasterCart.setVip_phone("");
                    tPosMasterCart.setVip_now_bal_pts("");
                    tPosMasterCart.setVip_now_bal_amt("");
                }

                // Order matters: the data is written before the optional receipt print and before
                // clearAll empties the static cart.
                insertJzData();


                if (AppSettings.getInstance().ckGdDyXp) {
                    printXp(tPosMasterCart.getReq_id());
                }

                clearAll();

                showTostView(getString(R.string.挂单成功));

            } else {
                // Viewing held orders needs sy_gdqd_ck; recalling needs sy_gdqd_qd, and
                // recall-and-checkout also needs sy_gdqd_qjz.
                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_gdqd_ck")) {//挂单取单查看权限
                    return;
                }

                if (ioMark == -1) {
                    showTostView(getString(R.string.退货模式无法取单));
                    return;
                }

                if (gdQdDialog != null
                        && gdQdDialog.isShowing()) {
                    return;
                }
                gdQdDialog = new GdQdDialog(getActivity());
                gdQdDialog.show();
                gdQdDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                    @Override
                    public void clickDialog(View v) {
                        try {
                            switch (v.getId()) {
                                case R.id.txQjz:
                                case R.id.txQuDan: {//取单
                                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_gdqd_qd")) {//挂单取单恢复权限
                                        return;
                                    }

                                    if (gdQdDialog.getPosMasterList().size() > 0) {
                                        // Recall never merges carts; a non-empty cart must be
                                        // cleared or paid first.
                                        if (gwcList.size() > 0) {
                                            showTostView(getString(R.string.请先清空购物车商品或者结账));
                                            return;
                                        }

                                        gwcList.clear();
                                        gwcList.addAll(gdQdDialog.getListDetail());
                                        gwcSelectMaxSucess();

                                        // The header is the one at the dialog's selected position;
                                        // discounts and payments are reloaded from the database by
                                        // its request id, replacing the current lists.
                                        tPosMasterCart = gdQdDialog.getPosMasterList().get(gdQdDialog.getSelPosition()).toPosMasterCart();
                                        tDisCart.clear();
                                        //折扣
                                        List<T_Pos_Dis> tdislist = tPosDisDao.queryBuilder().where(T_Pos_DisDao.Properties.Req_id.eq(tPosMasterCart.getReq_id())).list();
                                        if (tdislist.size() > 0) {
                                            for (T_Pos_Dis tposdis: tdislist
                                            ) {
                                                tDisCart.add(tposdis.toPosDisCart());
                                            }
                                        }

                                        tPosPayCart.clear();
                                        //支付方式
                                        List<T_Pos_Pay> tPospaylist = tPosPayDao.queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq(tPosMasterCart.getReq_id())).list();
                                        if (tPospaylist.size() > 0) {
                                            for (T_Pos_Pay tpospay : tPospaylist
                                            ) {
                                                tPosPayCart.add(tpospay.toPosPayCart());
                                            }
                                        }


                                        // Called only after lines, header, discounts and payments
                                        // have been copied into the cart.
                                        gdQdDialog.clearGd();
                                        linSkcg.setVisibility(View.GONE);
                                        //重置数据
                                        proGwcAdapter.setNewData(gwcList);
                                        proGwcAdapter.notifyDataSetChanged();

                                        //查询新会员信息
                                        if (null != tPosMasterCart
                                                && !TextUtils.isEmpty(tPosMasterCart.getVip_id())
                                        ) {
                                            //更新vip 积分余额
                                            postGetVipInfo(tPosMasterCart.getVip_id());
                                        } else {
                                            updateGwcTotal();//更新购物车统计值
                                        }

                                        gdQdDialog.finishDialog();
                                    }
                                }
                            }
                            // Runs after every dialog click, not only after a recall.
                            gdUpdateNumSize();
                            // Recall-and-checkout: after the recall above, a tap on the checkout
                            // button is simulated, subject to its own permission.
                            if (v.getId() == R.id.txQjz) {
                                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_gdqd_qjz")) {
                                    return;
                                }
                                txJz.callOnClick();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("挂单取单gdQdDialog()错误:" + Log.getStackTraceString(e));
        }
    }//挂单取单弹出


    /**
     * Looks up a member by id. The id is sent both as VIP_ID and as QRY_TXT; concatenation turns a
     * null id into the text "null".
     */
    public void postGetVipInfo(String str) {
        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_ID");
        vipPostBean.setDSP_CA("POS");
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
        vipPostBean.setVIP_ID("" + str);
        vipPostBean.setQRY_TXT("" + str);
        vipPostBean.setCLS_ID("1001");


        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");
        vipPostBean.setNOW_PAGE("1");

        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(vipPostBean), getContext(), true,
                new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String response) {
                        try {
                            VipDetialBodyBean vipDetialBodyBean1 = gson.fromJson(response, VipDetialBodyBean.class);
                            if (null == vipDetialBodyBean1
                                    || vipDetialBodyBean1.getData() == null) {
                                showTostView(getString(R.string.未查询到该会员的详细信息));
                                return;
                            }

                            // The static member is replaced before the state and expiry checks, so
                            // a member rejected below still remains in vipDetialBodyBean.
                            vipDetialBodyBean = vipDetialBodyBean1.getData();
                            // The member is shown only with state id 10003; expiry types other
                            // than 60025 must also have an unexpired exp_time.
                            if (vipDetialBodyBean.getState_id().equals("10003")) {
                                //非60025类型的会员需判断有效期
                                if (!vipDetialBodyBean.getExp_type_id().equals("60025")) {
                                    if (DateUtils.isExpTimeValid(vipDetialBodyBean.getExp_time())/*过期 false  未过期 true*/) {
                                        showVipDetial();//直接显示会员信息
                                    } else {
                                        showTostView(getString(R.string.会员已过期) + ":" + vipDetialBodyBean.getExp_time());
                                    }

                                } else {
                                    showVipDetial();//直接显示会员信息
                                }

                            } else {
                                showTostView(getString(R.string.会员状态异常) + ":" + vipDetialBodyBean.getState_lng());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void Error(String error) {
                        showTostView(error);
                    }

                    @Override
                    public void ErrorNoNetWork(String noNetWork) {
                        showTostView(noNetWork);
                    }

                    // A token failure shows no message here.
                    @Override
                    public void ErrorTokenFail(String error) {

                    }
                });

    }


    /**
     * Quick payment of the order's receivable amount. In return mode, member card and points are
     * refused and the prompt asks about a refund instead.
     */
    public void zfQrDialog() {
        try {
            String str = getString(R.string.确定要使用) + txZfFs.getText().toString() + getString(R.string.支付吗) + "?";
            if (ioMark == -1) {

                switch (txZfFsId1.getText().toString()) {

                    case "10005"://会员卡
                        showTostView(getString(R.string.不支持使用会员卡退款));
                        return;
                    case "10006"://积分
                        showTostView(getString(R.string.不支持使用积分退款));
                        return;
                    default:
                        str = getString(R.string.确定要使用) + txZfFs.getText().toString() + getString(R.string.退款吗) + "?";
                        break;
                }
            }

            // With ckXjZdyKjSkBxyqcSsJe on, payment starts without the confirmation dialog; both
            // paths then run the same steps.
            if (!AppSettings.getInstance().ckXjZdyKjSkBxyqcSsJe) {

                new TostDialog(getActivity(), str).setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        try {
                            // The method with this name whose id matches the one saved under
                            // button_an_left1 goes through the device flow and needs pay_sb_id
                            // set; every other method goes to payReckon.
                            if (txZfFs.getText().toString().equals("好哒支付")
                                    && txZfFsId1.getText().toString().equals(SPUtils.getString("button_an_left1", ""))) {
                                String n7Sbid = SPUtils.getString("pay_sb_id", "");
                                if (TextUtils.isEmpty(n7Sbid)) {
                                    showTostView(getString(R.string.N7设备未设置_请先设置N7设备));
                                    return;
                                } else {
                                    smPayLoading("" + txZfFs.getText().toString(), tPosMasterCart.getOrdDsAmt());//应收金额
                                }
                            } else {
                                payReckon(tPosMasterCart.getOrdDsAmt(), "" + txZfFsId1.getText().toString(), "" + txZfFs.getText().toString(), "" + txZfFsVarYn.getText().toString(),
                                        "", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            } else {
                if (txZfFs.getText().toString().equals("好哒支付")
                        && txZfFsId1.getText().toString().equals(SPUtils.getString("button_an_left1", ""))) {
                    String n7Sbid = SPUtils.getString("pay_sb_id", "");
                    if (TextUtils.isEmpty(n7Sbid)) {
                        showTostView(getString(R.string.N7设备未设置_请先设置N7设备));
                        return;
                    } else {
                        smPayLoading("" + txZfFs.getText().toString(), tPosMasterCart.getOrdDsAmt());//应收金额
                    }
                } else {
                    payReckon(tPosMasterCart.getOrdDsAmt(), "" + txZfFsId1.getText().toString(), "" + txZfFs.getText().toString(), "" + txZfFsVarYn.getText().toString(),
                            "", "");
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("快捷支付报错-zfQrDialog()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Edits the remark of the selected cart line; a line must be selected, and only one dialog is
     * shown at a time.
     */
    public void selBzXxProDialog() {
        try {
            if (selGwcPosition < 0) {
                showTostView(getString(R.string.请选择购物车中要操作的商品));
                return;
            }
            if (bzBjDialog != null
                    && bzBjDialog.isShowing()) {
                return;
            }
            bzBjDialog = new BzBjDialog(getActivity(), gwcList.get(selGwcPosition), 0);
            bzBjDialog.show();
            bzBjDialog.txQueDing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bzBjDialog.edBzxx.getText().toString().length() < 0) {
                        showTostView(getString(R.string.请输入备注信息));
                        return;
                    }
                    // The remark is written straight onto the line object held in gwcList.
                    gwcList.get(selGwcPosition).setRemark("" + bzBjDialog.edBzxx.getText().toString());
                    bzBjDialog.finishDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("备注编辑selBzXxProDialog()错误:" + Log.getStackTraceString(e));
        }
    }//备注编辑

}
