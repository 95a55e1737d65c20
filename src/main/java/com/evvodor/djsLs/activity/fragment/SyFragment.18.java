package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.adapter.ProCzAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.bean.body.JzVipBodyBean;
import com.evvodor.djsLs.bean.body.KqHxFhBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.bean.post.VipJzPayBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_CartDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Checkout screen whose cart lives in static fields, shared by every instance. The cart is
 * mirrored in the cart tables so an unfinished order can be reloaded.
 */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener,
        EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    public static List<T_Pos_Dis_Cart> tDisCart = new ArrayList<>();// 购物车优惠
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();// 购物车支付方式

    @BindView(R.id.txJz)
    public TextView txJz;// 收银/退款
    public static T_Pos_Master_Cart tPosMasterCart; // 购物车对象
    /**
     * 1 for sale, -1 for return. It picks the audit service and enables the return-mode limit in
     * payReckon.
     */
    public static int ioMark = 1; // 1收银模式，-1退货模式
    @BindView(R.id.txYsOrYt)
    public TextView txYsOrYt;
    @BindView(R.id.constraintLayout2)
    public LinearLayout constraintLayout2;

    private List<BaseCzBean> tableCzList = new ArrayList<>();
    private ProCzAdapter proCzAdapter;


    private String posOrdId = "";// 小票订单号
    private String posRefundOrdId = "";// 小票退货订单号
    private String posReqId = ""; // 请求id
    private String posRefundReqId = ""; // 退货请求id

    private BasePayBodyBean basePayBodyBean; // 支付返回数据
    private ProGwcAdapter proGwcAdapter;
    private PopJzWindow popJzWindow;


    private T_Pos_Master_CartDao tPosMasterCartDao; // 骨架
    private T_Pos_Detail_CartDao tPosDetailCartDao; // 商品
    private T_Pos_Dis_CartDao tPosDisCartDao; // 优惠
    private T_Pos_Pay_CartDao tPosPayCartDao; // 支付
    private T_Pos_MasterDao tPosMasterDao; // 骨架

    private VipJzPayBean vipJzPayBean;
    private KqHxFhBodyBean.DataBean kqHxFhBodyBean1; // 卡券核销返回数据

    public static VipDetialBodyBean.DataBean vipDetialBodyBean;

    /**
     * 购物车数据存入数据库
     */
    private void initDataCheckOut(boolean putGwcData) {
        try {
            // A missing master or an empty line list clears all four tables, discarding any saved
            // cart.
            if (tPosMasterCart != null && gwcList.size() > 0) {
                // Member fields are copied only when a member is set and putGwcData is true.
                // Otherwise the master keeps whatever member data it had.
                if (vipDetialBodyBean != null && putGwcData) { // 写入会员信息
                    tPosMasterCart.setVip_id(vipDetialBodyBean.getVip_id());
                    tPosMasterCart.setVip_name(vipDetialBodyBean.getVip_name());
                    tPosMasterCart.setVip_phone(vipDetialBodyBean.getPhone());
                    tPosMasterCart.setVip_cls_id(vipDetialBodyBean.getCls_id());
                    tPosMasterCart.setVip_cls_name(vipDetialBodyBean.getCls_name());
                    tPosMasterCart.setVip_now_bal_amt(vipDetialBodyBean.getNow_bal_amt());
                    tPosMasterCart.setVip_now_bal_pts(vipDetialBodyBean.getNow_bal_pts());
                }
                // 数据库插入数据(订单/明细/支付/优惠)
                tPosDetailCartDao.deleteAll();// 购物车保存明细数据
                tPosDetailCartDao.insertOrReplaceInTx(gwcList);
                tPosMasterCartDao.deleteAll();// 购物车保存骨架
                tPosMasterCartDao.insertOrReplace(tPosMasterCart);
                // 存入订单优惠
                tPosDisCartDao.deleteAll();// 购物车保存优惠
                tPosDisCartDao.insertOrReplaceInTx(tDisCart);
                // 存入订单支付方式
                tPosPayCartDao.deleteAll();// 购物车保存支付
                tPosPayCartDao.insertOrReplaceInTx(tPosPayCart);
            } else {
                tPosDetailCartDao.deleteAll();// 购物车保存明细数据
                tPosMasterCartDao.deleteAll();// 购物车保存骨架
                tPosDisCartDao.deleteAll();
                tPosPayCartDao.deleteAll();
            }
            proGwcAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("插入到订单表报错-initDataCheckOut()处理方法报错:" + Log.getStackTraceString(e));
        }
    }


    /**
     * 查询上一单未结数据
     */
    private void queryGwcDataDetial() {
        try {
            // 查询当前骨架
            if (tPosMasterCartDao != null) {
                // unique() expects at most one master row. initDataCheckOut deletes before
                // inserting, which keeps it that way.
                tPosMasterCart = tPosMasterCartDao.queryBuilder().unique();
                // 1收银 -1退货
                if (tPosMasterCart != null && tPosMasterCart.getIo_mark() != null && tPosMasterCart.getIo_mark() != 0) {
                    // The stored io mark restores sale or return mode for a reopened cart. A null
                    // or zero mark leaves ioMark as it was.
                    if ((ioMark = tPosMasterCart.getIo_mark()) == -1) {// 退货单
                        txYsOrYt.setText(getString(R.string.应退));
                        txJz.setText(getString(R.string.退款));
                        constraintLayout2.setBackgroundResource(R.drawable.bg_rounded4_ff533c_right_top_buttom);
                        for (BaseCzBean base : tableCzList) {
                            if (base.getCz_id().equals("btTh")) {
                                base.setCz_name(getString(R.string.取消退货));
                                break;
                            }
                        }
                        proCzAdapter.notifyDataSetChanged();
                        posRefundOrdId = tPosMasterCart.getPos_ord_id(); // 退货订单
                        if (!TextUtils.isEmpty(posRefundReqId = tPosMasterCart.getReq_id())) {// 退货请求ID
                            // A request id already present in the saved orders means this return
                            // was already settled, so the cart is cleared and nothing is reloaded.
                            if (tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(posRefundReqId)).limit(1).list().size() > 0) {
                                clearAll();// 退货单已存在不显示
                                return;
                            }
                        }
                    } else { // 收银单
                        posOrdId = tPosMasterCart.getPos_ord_id(); // 普通订单
                        if (!TextUtils.isEmpty(posReqId = tPosMasterCart.getReq_id())) {// 请求ID
                            if (tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(posReqId)).limit(1).list().size() > 0) {
                                clearAll(); // 收银单已存在不显示
                            }
                        }
                    }
                }
            }
            if (tPosDetailCartDao != null) { // 查询明细
                // Lines come back with the highest sort id first. The static list is replaced
                // here, so the adapter is handed the new list below.
                gwcList = tPosDetailCartDao.queryBuilder().orderDesc(T_Pos_Detail_CartDao.Properties.Sort_id).list();
                gwcSelectMaxSucess();
            }
            if (tPosDisCartDao != null) { // 查询优惠
                tDisCart = tPosDisCartDao.queryBuilder().list();
            }
            if (tPosPayCartDao != null) { // 查询支付
                tPosPayCart = tPosPayCartDao.queryBuilder().list();
            }
            proGwcAdapter.setNewData(gwcList);
            proGwcAdapter.notifyDataSetChanged();
            // 额外处理--进入结账重新判断会员信息
            gdUpdateNumSize();
            if (tPosMasterCart != null && !TextUtils.isEmpty(tPosMasterCart.getVip_id())) {
                postGetVipInfo(tPosMasterCart.getVip_id());
            } else {
                updateGwcTotal();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("进入收银查询上一单未结数据-queryGwcDataDetial()处理方法报错:" + Log.getStackTraceString(e));
        }
    }


    /**
     * 提交结账
     */
    private void postLsXsAudit() {
        try {
            Gson gson = new Gson();
            JzTjBodyBean jzTjBodyBean = new JzTjBodyBean();
            // Nothing is submitted without a master and at least one line.
            if (tPosMasterCart != null && gwcList.size() > 0) {
                jzTjBodyBean.setMaster(tPosMasterCart.toPosJzMaster());
                List<JzTjBodyBean.ProData> listPorData = new ArrayList<>();
                for (T_Pos_Detail_Cart detailBaseBean : gwcList) {
                    // 提交计算各商品享受折扣
                    DaoSessonDataUtil.getInstance().shareDis(tPosMasterCart, detailBaseBean);
                    listPorData.add(detailBaseBean.toPosJzDetail());
                }

                List<JzTjBodyBean.PayData> listPayData = new ArrayList<>();
                for (T_Pos_Pay_Cart payBean : tPosPayCart) {
                    listPayData.add(payBean.toPosJzPay());
                }

                List<JzTjBodyBean.DisData> listDisData = new ArrayList<>();
                if (tDisCart.size() > 0) { // 存在优惠
                    for (T_Pos_Dis_Cart payBean : tDisCart) {
                        listDisData.add(payBean.toPosJzDis());
                    }
                }
                // 组合数据
                jzTjBodyBean.setPro(listPorData);
                jzTjBodyBean.setPay(listPayData);
                // An order without discounts sends an empty list rather than none.
                jzTjBodyBean.setDis(listDisData);
                // 提交数据
                String params = gson.toJson(jzTjBodyBean);
                // Return mode submits to LS_TH_AUDIT, sale mode to LS_XS_AUDIT.
                RetrofitUtils.setPostAuditApi(ioMark == -1 ? "LS_TH_AUDIT" : "LS_XS_AUDIT", params, getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String data) {
                        try {
                            JzVipBodyBean jzVipBodyBean = gson.fromJson(data, JzVipBodyBean.class);
                            LogWriter.writeLogE("带会员结账提交返回:" + data);
                            // The result must equal the literal "sucess". Any other value only
                            // shows the server message.
                            if (jzVipBodyBean.getResult().equals("sucess")) {
                                paySuccess(jzVipBodyBean); // 收银成功
                            } else {
                                showTostView(jzVipBodyBean.getMsg());
                            }
                        } catch (Exception e) {
                            LogWriter.writeLogE("结账成功-存在会员提交postLsXsAudit()处理方法提交返回报错:" + Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void Error(String msg) {
                        try {
                            showTostView(msg);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        try {
                            showTostView(msg);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void ErrorTokenFail(String msg) {
                        showTostView(msg);
                    }

                });
            }
        } catch (Exception e) {
            LogWriter.writeLogE("存在会员结账提交-postLsXsAudit()错误::" + Log.getStackTraceString(e));
        }
    }


    /**
     * 支付计算
     */
    private void payReckon(String reallyToAmt, String acctId, String acctLng, String vrYn, String remark, String jzData) {
        try {
            float payAmtData = NumberUtil.parseFloatScale2(reallyToAmt);
            float ordAmtData = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_amt());// 总金额
            float ordDsAmtData = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_dis_amt()); // 总优惠
            float ordMustAmtData = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_must_amt()); // 应收
            float ordPayAmtData = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_pay_amt()); // 已收
            // Outstanding is what is due minus what earlier payments covered. For example, 100.00
            // due with 30.00 paid leaves 70.00, and every limit below is measured against it.
            float ordDsyAmtData = ordMustAmtData - ordPayAmtData; // 未收
            // In return mode no payment may exceed the outstanding amount, whatever the account.
            if (ioMark == -1 && payAmtData > ordDsyAmtData) {
                showTostView(getString(R.string.退货模式_输入金额不能大于待收) + ordDsyAmtData);
                return;
            }

            T_Pos_Pay_Cart payCart = new T_Pos_Pay_Cart();
            // 按支付方式处理
            switch (acctId) {
                case "10001":
                    // This account must carry a positive amount while anything is still
                    // outstanding. Once nothing is outstanding, a zero entry passes.
                    if (ordDsyAmtData > 0 && payAmtData <= 0) {
                        showTostView(getString(R.string.请输入正确的金额));
                        return;
                    }
                    break;
                case "10002":
                case "10003":
                case "10004":
                case "10000":
                    if (basePayBodyBean != null) { // 收银保存订单号
                        payCart.setPay_ord_id(basePayBodyBean.getPay_ord_id() + "");
                        payCart.setPay_ord_no(basePayBodyBean.getThird_ord_id() + "");
                        payCart.setThird_ord_id(basePayBodyBean.getThird_ord_id() + "");
                        payCart.setPay_qr_no(basePayBodyBean.getPay_qr_no() + "");
                    }
                    break;
                case "10005":
                case "10006":
                    if (vipJzPayBean != null) { // 会员支付记录id
                        payCart.setVip_pay_ord_id(vipJzPayBean.getOrd_id() + "");
                        payCart.setVip_id(vipJzPayBean.getVip_id() + "");
                    }
                    break;
                case "10009":
                case "10010":
                case "10011":
                    String cardCode = ""; // 卡券核销券码
                    if (kqHxFhBodyBean1 != null && kqHxFhBodyBean1.getCodes().size() > 0) {
                        StringBuffer cardId = new StringBuffer();// 用来拼接和的字符串
                        List<KqHxFhBodyBean.DataBean.CodesBean> codes = kqHxFhBodyBean1.getCodes();
                        String orderId = kqHxFhBodyBean1.getOrderId();
                        for (KqHxFhBodyBean.DataBean.CodesBean codesBean : codes) {
                            // Each verified code becomes orderId_code_verify, joined by commas.
                            // Order A with codes c1/v1 and c2/v2 gives "A_c1_v1,A_c2_v2". Without
                            // verification data the field is set to an empty string.
                            String idItem = orderId + "_" + codesBean.getCode() + "_" + codesBean.getVerify();
                            if (!TextUtils.isEmpty(idItem)) {
                                cardId.append(idItem).append(",");
                            }
                        }
                        if (cardId.length() > 0) {
                            cardId.deleteCharAt(cardId.length() - 1);
                        }
                        cardCode = cardId.toString();
                    }
                    payCart.setThird_ord_id(cardCode + "");
                    break;
                // Only accounts not listed above are refused when they exceed the outstanding
                // amount. The listed ones may overpay and are held back only by the change limit.
                default:
                    if (payAmtData > ordDsyAmtData) {
                        showTostView(getString(R.string.支付金额不能大于待收));
                        return;
                    }
            }

            // 是否判断找零限额
            float parseFloat = NumberUtil.parseFloat(AppSettings.getInstance().edKzzlJeXy);// 允许找零金额
            // A change limit above zero caps overpayment. With 100.00 due, nothing paid and 150.00
            // offered, the change is 50.00, so a limit of 20 rejects the payment before anything
            // is stored. A limit of zero or less turns the check off.
            if (parseFloat > 0 && (ordPayAmtData + payAmtData - ordMustAmtData) > parseFloat) {
                showTostView(getString(R.string.找零金额大于找零));
                return;
            }
            payCart.setRemark("" + remark);
            // Manual verification replaces any third-party id set by the account branch above and
            // prefixes the order remark.
            if (!TextUtils.isEmpty(jzData)) {// 人工核销
                payCart.setThird_ord_id("" + jzData);
                payCart.setAudit_mark("1"); // 人工核销
                if (TextUtils.isEmpty(tPosMasterCart.getRemark())) {
                    tPosMasterCart.setRemark("" + getString(R.string.人工核对));
                } else {
                    tPosMasterCart.setRemark(getString(R.string.人工核对) + tPosMasterCart.getRemark());
                }
            }


            payCart.setPay_acct_id("" + acctId); // 支付方式
            payCart.setPay_acct_lng("" + acctLng); // 方式名字
            payCart.setVr_yn_id("" + vrYn);

            payCart.setPay_amt(NumberUtil.bolTwo(payAmtData));
            // An overpayment books only the outstanding amount as this payment's must amount and
            // keeps the rest as change. With 70.00 outstanding and 100.00 paid, must is 70.00 and
            // change is 30.00.
            if (payAmtData > ordDsyAmtData) {
                payCart.setMust_amt(NumberUtil.bolTwo(ordDsyAmtData));
                float changeAmt = (payAmtData - ordDsyAmtData); // 找零金额
                if (popJzWindow != null && popJzWindow.isShowing()) {
                    float parseFloatData = NumberUtil.parseFloat(popJzWindow.txLZc.getText().toString());
                    // Only when the checkout popup is open is its displayed amount copied to the
                    // master as vip_schg_amt.
                    tPosMasterCart.setVip_schg_amt("" + NumberUtil.bolTwo(parseFloatData));
                }
                payCart.setGchg_amt(NumberUtil.bolTwo(changeAmt));
            } else {
                payCart.setMust_amt(NumberUtil.bolTwo(payAmtData)); // 本次应收
            }

            tPosPayCart.add(payCart);
            showButttomData(false);
            // 列表刷新
            if (popJzWindow != null && popJzWindow.isShowing()) {
                popJzWindow.dataSuaXin();
            }
            // 结账判断
            if (NumberUtil.parseFloatScale2(tPosMasterCart.getOrdDsAmt()) <= 0) { // 支付完成
                if (vipDetialBodyBean != null && !TextUtils.isEmpty(vipDetialBodyBean.getVip_id())) {
                    postLsXsAudit();// 存在会员提交
                } else {
                    paySuccess(null);// 收银成功
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("结账成功-payReckon()处理方法支付计算报错:" + Log.getStackTraceString(e));
        }
    }


}
