package com.evvodor.djsLs.activity.fragment;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.adapter.ProCzAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.FieldInfo;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.uView.fpView.FpManager;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.evvodor.djsLs.util.kx.KxUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {
    @BindView(R.id.constraintLayout2)
    public LinearLayout constraintLayout2;

    //购物车缓存存储
    public static T_Pos_Master_Cart tPosMasterCart;
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;
    /**
     * Cart state is static, so it is shared by every instance and outlives the fragment. clearAll
     * empties it for the next order.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    public static List<T_Pos_Dis_Cart> tDisCart = new ArrayList<>();//购物车折扣
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();//购物车支付信息
    public static List<T_Sp_Master> tSpMasterList = new ArrayList<>();//这里存储促销活动信息
    /**
     * 1 for a sale, -1 for a return. clearAll always resets it to 1.
     */
    public static int ioMark = 1;
    private BasePayBodyBean basePayBodyBean;
    @BindView(R.id.txVipJfL)
    public TextView txVipJfL;
    @BindView(R.id.txVipMoneyL)
    public TextView txVipMoneyL;
    @BindView(R.id.edCxSrk)
    public EditText edCxSrk;
    private List<BaseCzBean> tableCzList = new ArrayList<>();
    /**
     * -1 means no cart row is selected.
     */
    private int selGwcPosition = -1;//当前选中购物车数据位置
    private float lxJzWeight = 0;
    @BindView(R.id.txSelVipName)
    public TextView txSelVipName;
    private String saleUserId = "";
    private String saleUserName = "";
    @BindView(R.id.txSelVipId)
    public TextView txSelVipId;

    private String posOrdId = "";//记录pos订单id
    private String posRefundOrdId = "";//记录订单id
    private String posReqId = "";
    private String posRefundReqId = "";
    @BindView(R.id.linSkcg)
    public LinearLayout linSkcg;
    @BindView(R.id.ckDyXp)
    public CheckBox ckDyXp;
    @BindView(R.id.txPrintReqId)
    public TextView txPrintReqId;
    @BindView(R.id.txBiZhong)
    public TextView txBiZhong;
    @BindView(R.id.txCdXp)
    public TextView txCdXp;
    @BindView(R.id.txJz)
    public TextView txJz;
    @BindView(R.id.txShifuXt)
    public TextView txShifuXt;
    @BindView(R.id.txSkCgDh)
    public TextView txSkCgDh;
    @BindView(R.id.txSkcgShifu)
    public TextView txSkcgShifu;
    @BindView(R.id.txSkcgXt)
    public TextView txSkcgXt;
    @BindView(R.id.txSkcgYinsou)
    public TextView txSkcgYinsou;
    @BindView(R.id.txSkcgZhaoLin)
    public TextView txSkcgZhaoLin;
    @BindView(R.id.txYinsouXt)
    public TextView txYinsouXt;
    @BindView(R.id.txYsOrYt)
    public TextView txYsOrYt;
    @BindView(R.id.txZhuanCu)
    public TextView txZhuanCu;
    private Mall_Out_Tkt_Tpl_InfoDao mallOutTktTplInfoDao;
    private ProCzAdapter proCzAdapter;
    private ProGwcAdapter proGwcAdapter;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_DisDao tPosDisDao;
    private T_Pos_PayDao tPosPayDao;
    private T_Pos_Detail_CartDao tPosNoOrderDetailCartDao;
    private PopJzWindow popJzWindow;
    private float twoWeight = 0;//两次重量
    private boolean isJzSucess = false;//是否结账成功

    private void clearAll() {
        try {
            // Any open checkout window is closed first so it cannot act on the cart cleared below.
            if (popJzWindow != null && popJzWindow.isShowing()) {
                popJzWindow.finishDialog();
                popJzWindow = null;
            }
            isJzSucess = false;
            edCxSrk.getText().clear();
            linSkcg.setVisibility(View.GONE);//交易成功页面
            selGwcPosition = -1;
            saleUserId = "";
            saleUserName = "";
            lxJzWeight = 0;
            twoWeight = 0;//标记为0
            gwcList.clear();
            proGwcAdapter.notifyDataSetChanged();
            if (tPosMasterCart != null) {
                tPosMasterCart = null;
            }
            if (tPosNoOrderDetailCartDao != null) {
                // Also wipes the persisted cart rows, not just the in-memory list.
                tPosNoOrderDetailCartDao.deleteAll();
            }

            if (vipDetialBodyBean != null) {
                vipDetialBodyBean = null;
            }
            if (basePayBodyBean != null) {
                basePayBodyBean = null;
            }

            txSelVipId.setText("");
            txSelVipName.setText("" + getString(R.string.选择会员));

            txVipJfL.setText("0.00");
            txVipMoneyL.setText("0.00");
            if (tPosPayCart != null && tPosPayCart.size() > 0) {
                tPosPayCart.clear();
            }
            if (tDisCart != null && tDisCart.size() > 0) {
                tDisCart.clear();
            }
            if (tSpMasterList != null && tSpMasterList.size() > 0) {
                tSpMasterList.clear();
            }

            // The branch must run before ioMark is reset to 1 below. In return mode it restores
            // the sale labels and return button name and clears the refund ids. In sale mode only
            // the sale ids are cleared.
            if (ioMark == -1) {
                txYsOrYt.setText(getString(R.string.应收));
                txJz.setText(getString(R.string.收款));

                constraintLayout2.setBackgroundResource(R.drawable.bg_rounded4_ffffff_right_top_buttom);//设置当前组件背景
                for (BaseCzBean czBean : tableCzList) {
                    if (czBean.getCz_id().equals("btTh")) {
                        czBean.setCz_name(getString(R.string.退货));
                        break;
                    }
                }
                proCzAdapter.notifyDataSetChanged();

                posRefundReqId = "";
                posRefundOrdId = "";
            } else {
                posReqId = "";
                posOrdId = "";
            }
            // Every new order starts in sale mode, whatever mode the cleared one was in.
            ioMark = 1;
            // Runs after the cart lists and ioMark are reset, so the totals are computed for an
            // empty sale.
            updateGwcTotal();//更新价格

            FpManager.getInstance().setFpClear();//显示fp清空显示
            // Called last so the hold button is labelled for an empty cart.
            gdUpdateNumSize();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("清空数据开新单clearAll()错误:" + Log.getStackTraceString(e));
        }
    }

    //挂单更新显示
    private void gdUpdateNumSize() {
        try {
            String mchId = SPUtils.getString("mch_id", "");//商户id
            String mallId = SPUtils.getString("mall_id", "");//门店id
            String userId = SPUtils.getString("user_id", "");//当前操作人

            // Counts held orders (state "20005") for the current merchant, store and operator
            // only. Empty stored ids match only rows with empty ids.
            long gdNum = tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.State_id.eq("20005")).where(T_Pos_MasterDao.Properties.Mch_id.eq(mchId)).
                    where(T_Pos_MasterDao.Properties.Mall_id.eq(mallId)).where(T_Pos_MasterDao.Properties.Crto_user_id.eq(userId)).count();

            for (BaseCzBean czBean : tableCzList) {
                if (czBean.getCz_id().equals("btGuaDan")) {//挂单
                    // With items in the cart the button always offers hold. With an empty cart it
                    // offers retrieve only when held orders exist. The count is shown either way.
                    if (gwcList.size() > 0) {
                        czBean.setCz_name("" + getString(R.string.挂单));
                    } else {
                        if (gdNum <= 0) {
                            czBean.setCz_name("" + getString(R.string.挂单));
                        } else {
                            czBean.setCz_name("" + getString(R.string.取单));
                        }
                    }
                    czBean.setCz_num(gdNum + "");
                }
            }
            proCzAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("挂单数量显示更新gdUpdateNumSize()错误:" + Log.getStackTraceString(e));
        }
    }

    private void jzXxShow(final String reqId) {
        try {
            txPrintReqId.setText("" + reqId);
            T_Pos_Master tPosMasterActive = tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(reqId)).unique();
            List<T_Pos_Pay> payList = tPosPayDao.queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq(tPosMasterActive.getReq_id())).list();

            // The customer display gets the full change amount, before the stored part is
            // subtracted.
            if (NumberUtil.parseFloatScale2(tPosMasterActive.getOrd_gchg_amt()) > 0) {
                KxUtils.getInstance().showChange(tPosMasterActive.getOrd_gchg_amt() + "");
            }
            if (tPosMasterActive != null) {
                linSkcg.setVisibility(View.VISIBLE);
                // io_mark -1 marks a return. The voice prompt and captions switch to refund
                // wording.
                if (tPosMasterActive.getIo_mark() == -1) {
                    YyBbUtil.getInstance().playTkBbSucess(getActivity(), tPosMasterActive, payList);
                    txSkcgXt.setText(getString(R.string.退货成功));
                    txYinsouXt.setText(getString(R.string.应退) + ":");
                    txShifuXt.setText(getString(R.string.实退) + ":");
                } else {
                    YyBbUtil.getInstance().playSkBbSucess(getActivity(), tPosMasterActive, payList);
                    txSkcgXt.setText(getString(R.string.支付成功));
                    txYinsouXt.setText("");//先设置为空
                    txYinsouXt.setText(getString(R.string.应收) + ":");
                    txShifuXt.setText(getString(R.string.实收_) + "");
                }
                txSkCgDh.setText(tPosMasterActive.getPos_ord_id());
                txSkcgYinsou.setText("" + NumberUtil.bolTwo(tPosMasterActive.getOrd_must_amt()));
                txSkcgShifu.setText("" + NumberUtil.bolTwo(tPosMasterActive.getOrd_pay_amt()));
                //找零金额减去转存金额
                float zhaoLinJe = NumberUtil.parseFloatScale2(tPosMasterActive.getOrd_gchg_amt()) - NumberUtil.parseFloatScale2(tPosMasterActive.getVip_schg_amt());
                txSkcgZhaoLin.setText("" + NumberUtil.bolTwo(zhaoLinJe));
                txZhuanCu.setText("" + NumberUtil.bolTwo(tPosMasterActive.getVip_schg_amt()));
                txBiZhong.setText("" + tPosMasterActive.getPay_way_list());
                if (ckDyXp.isChecked()) {
                    // When asking is enabled, the receipt prints only if the user confirms. Cancel
                    // prints nothing.
                    if (AppSettings.getInstance().ckJsHtsXydy) {//询问打印小票
                        TostDialog tostDialog = new TostDialog(getActivity(), getString(R.string.是否打印小票));
                        tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                            @Override
                            public void onSucessClick() {
                                printXp(reqId);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).show();
                        return;
                    } else {
                        printXp(reqId);
                    }
                }
                txCdXp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TostDialog tostDialog = new TostDialog(getActivity(), getString(R.string.是否重新打印小票_));
                        tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                            @Override
                            public void onSucessClick() {
                                printXp(reqId);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("购物车结账信息显示-jzXxShow()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    private void printXp(String reqId) {
        try {
            // Reloads master, payments, items and discounts by reqId from the database, so the
            // receipt shows what was saved, not the cart in memory.
            T_Pos_Master tPosMasterActive = tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(reqId)).unique();
            List<T_Pos_Pay> payList = tPosPayDao.queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq(tPosMasterActive.getReq_id())).list();
            List<T_Pos_Detail> detailList = tPosDetailDao.queryBuilder().where(T_Pos_DetailDao.Properties.Req_id.eq(tPosMasterActive.getReq_id())).list();
            List<T_Pos_Dis> disList = tPosDisDao.queryBuilder().where(T_Pos_DisDao.Properties.Req_id.eq(tPosMasterActive.getReq_id())).list();

            JzBdBodyBean jzBdBodyBean = new JzBdBodyBean();
            jzBdBodyBean.setMaster(tPosMasterActive);
            jzBdBodyBean.setPro(detailList);
            jzBdBodyBean.setPay(payList);
            jzBdBodyBean.setDis(disList);

            // Printer "dyj1001" with template "sipJzd" takes the whole order as JSON. Only
            // failures are reported to the user.
            PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask("dyj1001", "sipJzd", "" + new Gson().toJson(jzBdBodyBean), new QueuePrintManager.PrintCallback() {
                @Override
                public void onPrintSuccess(String message) {
                }

                @Override
                public void onPrintError(String error, String message) {
                    showTostView(getString(R.string.打印失败) + ":" + message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("打印小票报错-printXp()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    /**
     * 打印预包装标签
     */
    private void printYbzBq(T_Pos_Detail_Cart tPosDetailCartNew) {
        try {
            // Without the "sy_yb" permission the method returns before anything is built or
            // printed.
            if (!QxQueryUtil.getInstance().queryQxNoAuth(getActivity(), "sy_yb")) {
                return;
            }
            // Labels print only in sale mode (ioMark 1) and only for the price way "10080".
            // Returns and other items fall through and print nothing.
            if (ioMark == 1 && tPosDetailCartNew.getPrice_way_id().equals("10080")) {
                if (mallOutTktTplInfoDao == null) {
                    mallOutTktTplInfoDao = BaseApp.getInstance().getOrderDaoSession().getMall_Out_Tkt_Tpl_InfoDao();
                }
                // Only enabled "b003" templates are used, and of those only the first. With none,
                // the user is told no pre-packaged printer is set.
                List<Mall_Out_Tkt_Tpl_Info> tplInfoList = mallOutTktTplInfoDao.queryBuilder().where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq("b003")).where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Is_startUsing.eq(true)).list();
                if (tplInfoList != null && tplInfoList.size() > 0) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<FieldInfo>>() {
                    }.getType();
                    List<FieldInfo> fieldInfos = gson.fromJson(tplInfoList.get(0).getTpl_jn(), type);
                    // The template's field ids choose the value each field gets. Ids outside 1 to
                    // 15 keep whatever count the template JSON gave them.
                    for (FieldInfo fieldInfo : fieldInfos) {
                        switch (fieldInfo.getId()) {
                            case 1:
                                fieldInfo.setCount("" + tPosDetailCartNew.getPro_name());
                                break;
                            case 2:
                                //生成称重条码: 前缀 + 5位商品码 + 金额/重量 + "1"
                                String tmcTmWs = SPUtils.getString("tmc_tm_ws", "13_je");
                                String tmcDyQz = SPUtils.getString("tmc_dy_qz", "20");
                                // If tmc_tm_ws matches none of the four formats, the label gets
                                // the raw SKU as its barcode.
                                String ean = "" + tPosDetailCartNew.getSku_id();
                                String eanSku;
                                switch (tmcTmWs) {
                                    case "13_je":
                                        eanSku = tPosDetailCartNew.getSku_id();
                                        if (eanSku != null && !eanSku.isEmpty()) {
                                            // SKUs of five or more characters keep only their last
                                            // five. Shorter ones are zero-padded through
                                            // Integer.parseInt, so they must be numeric. Example:
                                            // "42" becomes "00042".
                                            if (eanSku.length() >= 5) {
                                                eanSku = eanSku.substring(eanSku.length() - 5);
                                            } else {
                                                eanSku = String.format("%05d", Integer.parseInt(eanSku));
                                            }
                                        }
                                        // Weighed-item barcode built from amount: prefix (default
                                        // "20"), five SKU digits, the line total in cents kept to
                                        // its last five digits, then "1". Example: SKU "123456789"
                                        // gives "56789", total 12.34 gives 1234 and "01234", so
                                        // the code is "2056789012341", 13 characters with a
                                        // two-digit prefix. A total of 1234.56 gives 123456 %
                                        // 100000 = 23456, so amounts from 1000.00 up lose their
                                        // leading digits.
                                        ean = tmcDyQz + eanSku + String.format("%05d", ((int) (NumberUtil.parseFloatScale2(tPosDetailCartNew.getReal_price_total()) * 100) % (100000))) + "1";

                                        break;
                                    case "13_zl":
                                        eanSku = tPosDetailCartNew.getSku_id();
                                        if (eanSku != null && !eanSku.isEmpty()) {
                                            if (eanSku.length() >= 5) {
                                                eanSku = eanSku.substring(eanSku.length() - 5);
                                            } else {
                                                eanSku = String.format("%05d", Integer.parseInt(eanSku));
                                            }
                                        }
                                        // Same layout, but the middle field is the quantity times
                                        // 1000, cut to its last five digits. Example: quantity
                                        // 1.25 gives 1250 and "01250". The int cast drops any
                                        // fraction left after the multiply.
                                        ean = tmcDyQz + eanSku + String.format("%05d", ((int) (NumberUtil.parseFloatScale2(tPosDetailCartNew.getPro_num()) * 1000) % (100000))) + "1";

                                        break;
                                    case "18_je_zl":
                                        eanSku = tPosDetailCartNew.getSku_id();
                                        if (eanSku != null && !eanSku.isEmpty()) {
                                            if (eanSku.length() >= 5) {
                                                eanSku = eanSku.substring(eanSku.length() - 5);
                                            } else {
                                                eanSku = String.format("%05d", Integer.parseInt(eanSku));
                                            }
                                        }
                                        // 18-character form: prefix, five SKU digits, five amount
                                        // digits, then five weight digits, then "1". With the
                                        // examples above that is "20" + "56789" + "01234" +
                                        // "01250" + "1".
                                        ean = tmcDyQz + eanSku + String.format("%05d", ((int) (NumberUtil.parseFloatScale2(tPosDetailCartNew.getReal_price_total()) * 100) % (100000))) + String.format("%05d", ((int) (NumberUtil.parseFloatScale2(tPosDetailCartNew.getPro_num()) * 1000) % (100000))) + "1";
                                        break;
                                    case "18_zl_je":
                                        eanSku = tPosDetailCartNew.getSku_id();
                                        if (eanSku != null && !eanSku.isEmpty()) {
                                            if (eanSku.length() >= 5) {
                                                eanSku = eanSku.substring(eanSku.length() - 5);
                                            } else {
                                                eanSku = String.format("%05d", Integer.parseInt(eanSku));
                                            }
                                        }
                                        // Same 18-character form with weight before amount. Keep
                                        // the two 18-character cases in this order, since the
                                        // setting name tells which field comes first.
                                        ean = tmcDyQz + eanSku + String.format("%05d", ((int) (NumberUtil.parseFloatScale2(tPosDetailCartNew.getPro_num()) * 1000) % (100000))) + String.format("%05d", ((int) (NumberUtil.parseFloatScale2(tPosDetailCartNew.getReal_price_total()) * 100) % (100000))) + "1";
                                        break;

                                }
                                fieldInfo.setCount("" + ean);
                                break;
                            case 3:
                                fieldInfo.setCount("" + tPosDetailCartNew.getSpec_name());
                                break;
                            case 4:
                                fieldInfo.setCount("" + tPosDetailCartNew.getUnit_name());
                                break;
                            case 5:
                                fieldInfo.setCount("" + tPosDetailCartNew.getPro_id());
                                break;
                            case 6:
                                fieldInfo.setCount("" + tPosDetailCartNew.getSale_price());
                                break;
                            case 7:
                                fieldInfo.setCount("" + tPosDetailCartNew.getOrig_price_total());
                                break;
                            case 8:
                                fieldInfo.setCount("" + tPosDetailCartNew.getVip_price());
                                break;
                            case 9:
                                fieldInfo.setCount("" + tPosDetailCartNew.getPro_num());
                                break;
                            case 10:
                                fieldInfo.setCount("" + DateUtils.getCurrentDataYmdHsm());
                                break;
                            case 11:
                                fieldInfo.setCount(tPosDetailCartNew.getExp_day_num() + getString(R.string.天));
                                break;
                            case 12:
                                fieldInfo.setCount("" + tPosDetailCartNew.getPro_adr());
                                break;
                            case 13:
                                fieldInfo.setCount("" + tPosDetailCartNew.getBrand_name());
                                break;
                            case 14:
                                fieldInfo.setCount("" + tPosDetailCartNew.getVen_id());
                                break;
                            case 15:
                                fieldInfo.setCount("" + tPosDetailCartNew.getRemark());
                                break;
                        }
                    }
                    PrintTaskCreatManager.getInstance(getContext()).createPrintBqTask("dyj1003", "b003", tplInfoList.get(0), fieldInfos, new QueuePrintManager.PrintCallback() {
                        @Override
                        public void onPrintSuccess(String message) {
                            // Success only means the job was sent, so the user is asked to check
                            // the label.
                            showTostView(getString(R.string.打印指令已发送_请检查是否打印成功));
                        }

                        @Override
                        public void onPrintError(String error, String message) {
                            showTostView(getString(R.string.打印失败) + ":" + message);
                        }
                    });
                } else {
                    showTostView(getString(R.string.未设置预包装打印机));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("打印小票报错-printXp()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

}
