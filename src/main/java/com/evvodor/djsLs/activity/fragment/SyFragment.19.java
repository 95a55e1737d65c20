package com.evvodor.djsLs.activity.fragment;

import android.content.Intent;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.dloag.pay.SmPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayHdDhDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayLogingDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayRhHdSelDialog;
import com.evvodor.djsLs.activity.dloag.pro.AddOrUpDataKjProDialog;
import com.evvodor.djsLs.activity.dloag.vip.SelViipDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipDetialDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.JzVipBodyBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_CartDao;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.DatabaseDownloadManager;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    private T_Pos_Master_CartDao tPosMasterCartDao;
    private T_Pos_Pay_CartDao tPosPayCartDao;

    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_PayDao tPosPayDao;
    private T_Pos_DisDao tPosDisDao;


    /**
     * The cart lines, discounts, payments and master are static, so every instance of this
     * fragment shares one cart.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    public static List<T_Pos_Dis_Cart> tDisCart = new ArrayList<>();
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();
    public static T_Pos_Master_Cart tPosMasterCart;

    private SelViipDialog selViipDialog;
    private VipDetialDialog vipDetialPopWindow;

    private SmPayRhHdSelDialog smPayRhHdSelDialog;//结账支付交互弹窗
    private SmPayHdDhDialog smPayHdDhDialog;
    private SmPayLogingDialog smPayLogingDialog;
    private SmPayDialog smPayDialog;//结账支付交互弹窗

    private AddOrUpDataKjProDialog addOrUpDataProDialog;

    /**
     * 1 means a sale and any other value a refund. It decides the state written in paySuccess.
     */
    public static int ioMark = 1;


    private PopJzWindow popJzWindow;
    private boolean isJzSucess = false;

    /**
     * 结账成功 --- 处理方法
     */
    private void paySuccess(JzVipBodyBean jzVipBodyBean) {
        try {
            // Each payment dialog is closed only if it is showing, then dropped, so the next
            // checkout builds a new one.
            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                smPayHdDhDialog.finishDialog();
                smPayHdDhDialog = null;
            }
            if (smPayLogingDialog != null && smPayLogingDialog.isShowing()) {
                smPayLogingDialog.finishDialog();
                smPayLogingDialog = null;
            }

            if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                smPayRhHdSelDialog.finishDialog();
                smPayRhHdSelDialog = null;
            }

            if (smPayDialog != null && smPayDialog.isShowing()) {
                smPayDialog.finishDialog();
                smPayDialog = null;
            }

            // The flag is set before popJzWindow is closed, so it is already true while that
            // window finishes.
            isJzSucess = true;
            if (popJzWindow != null && popJzWindow.isShowing()) {
                popJzWindow.finishDialog();
                popJzWindow = null;
            }

            //  更新订单状态
            if (tPosMasterCart != null) {
                float updatePayAmt = 0;
                Set<String> paymentMethods = new LinkedHashSet<>();  // 用于存储支付方式
                String mmm = "";
                if (tPosPayCart != null && tPosPayCart.size() > 0) {
                    for (T_Pos_Pay_Cart t_pos_pay_cart : tPosPayCart) {
                        String payMethod = t_pos_pay_cart.getPay_acct_lng();
                        mmm += t_pos_pay_cart.getPay_acct_lng() + ",";
                        paymentMethods.add(payMethod);  // 将每个 Pay_acct_lng 添加到 Set 中
                        // The total adds up every pay row, including repeats of the same method.
                        // It is stored in ord_pay_amt after NumberUtil.bolTwo.
                        updatePayAmt += NumberUtil.parseFloat(t_pos_pay_cart.getPay_amt());
                        // The req_id is stamped before the insert below, so the rows it writes
                        // belong to the current order.
                        t_pos_pay_cart.setReq_id(tPosMasterCart.getReq_id());
                    }
                    // Deletes any pay cart rows already saved under this req_id before inserting,
                    // so settling the same order again replaces its payments instead of adding to
                    // them.
                    List<T_Pos_Pay_Cart> payCartList = tPosPayCartDao.queryBuilder()
                            .where(T_Pos_Pay_CartDao.Properties.Req_id.eq(tPosMasterCart.getReq_id()))
                            .list();
                    if (payCartList != null && payCartList.size() > 0) {
                        tPosPayCartDao.deleteInTx(payCartList);
                    }
                    tPosPayCartDao.insertOrReplaceInTx(tPosPayCart);
                }

                if (mmm.length() > 1) {
                    mmm.substring(0, mmm.length() - 1);
                    // Rebuilds pay_way_list from the set, so each method appears once in
                    // first-seen order. For example, rows "Cash", "Card", "Cash" give "Cash,Card".
                    // If there are no pay rows, it stays "" and is stored empty.
                    mmm = String.join(",", paymentMethods);
                }

                List<T_Pos_Master_Cart> posMasterCartList = tPosMasterCartDao.queryBuilder()
                        .where(T_Pos_Master_CartDao.Properties.Req_id.eq(tPosMasterCart.getReq_id()))
                        .limit(1)
                        .list();
                if (posMasterCartList != null && posMasterCartList.size() > 0) {
                    posMasterCartList.get(0).setJzflag(1);
                    String nowDate = DateUtils.getCurrentDataYmdHsm();
                    // Only ioMark == 1 marks the order as settled (20006). Any other value marks
                    // it as refunded (20007).
                    if (ioMark == 1) {
                        posMasterCartList.get(0).setState_id("20006");
                        posMasterCartList.get(0).setState_lng(getString(R.string.已结账));
                        posMasterCartList.get(0).setBus_time(nowDate);
                    } else {
                        posMasterCartList.get(0).setState_id("20007");
                        posMasterCartList.get(0).setState_lng(getString(R.string.已退款));
                        posMasterCartList.get(0).setBus_time(nowDate);
                    }

                    posMasterCartList.get(0).setOrd_pay_amt("" + NumberUtil.bolTwo(updatePayAmt));
                    posMasterCartList.get(0).setPay_way_list(mmm);

                    if (jzVipBodyBean != null) {
                        //更新会员信息
                        posMasterCartList.get(0).setUploaded(0);
                        posMasterCartList.get(0).setVip_id(jzVipBodyBean.getVip().getVip_id());
                        posMasterCartList.get(0).setVip_name(jzVipBodyBean.getVip().getVip_name());
                        posMasterCartList.get(0).setVip_pre_bal_amt(jzVipBodyBean.getVip().getVip_pre_bal_amt());
                        posMasterCartList.get(0).setVip_now_bal_amt(jzVipBodyBean.getVip().getVip_now_bal_amt());
                        posMasterCartList.get(0).setVip_now_can_use_bal_amt(jzVipBodyBean.getVip().getVip_now_can_use_bal_amt());
                        posMasterCartList.get(0).setVip_pre_bal_pts(jzVipBodyBean.getVip().getVip_pre_bal_pts());
                        posMasterCartList.get(0).setVip_now_bal_pts(jzVipBodyBean.getVip().getVip_now_bal_pts());
                        posMasterCartList.get(0).setVip_now_can_use_bal_pts(jzVipBodyBean.getVip().getVip_now_can_use_bal_amt());
                        posMasterCartList.get(0).setVip_get_pts(jzVipBodyBean.getVip().getVip_get_pts());
                    }
                }
                // If no cart master matches the req_id, this updates an empty list and the state
                // change is skipped. The steps below still run.
                tPosMasterCartDao.updateInTx(posMasterCartList);
                //刷新数据
                initDataCheckOut(false);
                insertJzData();//插入结账信息
            }
            showTostView(getString(R.string.结账成功));
            // The req_id is read before clearAll(), so jzXxShow gets the id of the order just
            // settled.
            String jzjjjjjjjjjj = tPosMasterCart.getReq_id();
            clearAll();
            jzXxShow(jzjjjjjjjjjj);
            BaseApp.setUpOrder();
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("结账成功:paySuccess()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    /**插入结账信息*/
    private void insertJzData() {
        try {
            List<T_Pos_Detail> tPosDetails = new ArrayList<>();
            for (T_Pos_Detail_Cart t_pos_detail_cart : gwcList) {
                // shareDis runs on each line with the master before it is copied, so the copied
                // detail carries whatever it sets.
                DaoSessonDataUtil.getInstance().shareDis(tPosMasterCart, t_pos_detail_cart);
                t_pos_detail_cart.setReq_id(tPosMasterCart.getReq_id());
                tPosDetails.add(t_pos_detail_cart.toPosDetail());
            }

            List<T_Pos_Pay> tPosPays = new ArrayList<>();
            for (T_Pos_Pay_Cart t_pos_pay_cart : tPosPayCart) {
                t_pos_pay_cart.setReq_id(tPosMasterCart.getReq_id());
                tPosPays.add(t_pos_pay_cart.toPosPay());
            }

            // 按 pay_acct_id 合并支付方式，特定值不合并
            List<T_Pos_Pay> tPosPayDb = mergePaymentMethods(tPosPays);

            List<T_Pos_Dis> tPosDis = new ArrayList<>();
            for (T_Pos_Dis_Cart t_pos_pay_cart : tDisCart) {
                t_pos_pay_cart.setReq_id(tPosMasterCart.getReq_id());
                tPosDis.add(t_pos_pay_cart.toPosDis());
            }


            // These are four separate transactions. An exception in a later one is caught below
            // and does not undo the ones already written.
            tPosMasterDao.insertOrReplaceInTx(tPosMasterCart.toPosMaster());
            tPosDetailDao.insertOrReplaceInTx(tPosDetails);
            tPosPayDao.insertOrReplaceInTx(tPosPayDb);
            tPosDisDao.insertOrReplaceInTx(tPosDis);
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("结账成功:insertJzData()插入操作订单表数据库方法报错:" + Log.getStackTraceString(e));
        }
    }


    /**
     * 按 pay_acct_id 累加金额合并支付信息，10002~10007 原样保留不合并
     */
    private List<T_Pos_Pay> mergePaymentMethods(List<T_Pos_Pay> tPosPays) {
        List<T_Pos_Pay> tPosPayDb = new ArrayList<>();
        try {
            Map<String, T_Pos_Pay> payMap = new LinkedHashMap<>();

            for (T_Pos_Pay pay : tPosPays) {
                String accountId = pay.getPay_acct_id();
                // Rows with no pay_acct_id are dropped from the merged result.
                if (accountId == null) {
                    continue; // 排除 null 值
                }
                switch (accountId) {
                    case "10002":
                    case "10003":
                    case "10004":
                    case "10005":
                    case "10006":
                    case "10007":
                        // 这些支付信息不合并，直接保留
                        tPosPayDb.add(pay);
                        break;
                    default:
                        if (payMap.containsKey(accountId)) {
                            // 如果 pay_acct_id 已存在，累加 pay_amt
                            T_Pos_Pay existingPay = payMap.get(accountId);
                            // Amounts go through parseFloat and back to text. For example, "5"
                            // plus "3.5" gives "8.5".
                            existingPay.setPay_amt(String.valueOf(NumberUtil.parseFloat(existingPay.getPay_amt()) + NumberUtil.parseFloat(pay.getPay_amt())));
                            existingPay.setMust_amt(String.valueOf(NumberUtil.parseFloat(existingPay.getMust_amt()) + NumberUtil.parseFloat(pay.getMust_amt())));
                        } else {
                            // 否则，将新的 pay 添加到 map 中
                            T_Pos_Pay newPay = new T_Pos_Pay();
                            newPay.setReq_id(pay.getReq_id());
                            newPay.setPay_acct_id(pay.getPay_acct_id());
                            newPay.setPay_acct_lng(pay.getPay_acct_lng());
                            newPay.setPay_amt(pay.getPay_amt());
                            newPay.setMust_amt(pay.getMust_amt());
                            newPay.setGchg_amt(pay.getGchg_amt());
                            newPay.setAudit_mark(pay.getAudit_mark());
                            newPay.setPay_ord_id(pay.getPay_ord_id());
                            newPay.setPay_ord_no(pay.getPay_ord_no());
                            newPay.setThird_ord_id(pay.getThird_ord_id());
                            newPay.setVr_yn_id(pay.getVr_yn_id());
                            newPay.setRemark(pay.getRemark());
                            payMap.put(accountId, newPay);
                        }
                        break;
                }
            }

            // 将合并后的支付信息添加到 tPosPayDb
            tPosPayDb.addAll(payMap.values());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An exception mid-loop still returns what was collected so far. The input list is
        // returned only when nothing was collected, such as when every row has a null account id.
        if (tPosPayDb.size() > 0) {
            return tPosPayDb;
        }

        // 如果结果为空，则返回原始列表
        return tPosPays;
    }

    /**
     * Only one product dialog at a time: a call while one is showing does nothing.
     */
    public void addOrUpDataKjProDialog(int prometh, String ean_code) {
        try {
            if (addOrUpDataProDialog != null && addOrUpDataProDialog.isShowing()) {
                return;
            }
            addOrUpDataProDialog = new AddOrUpDataKjProDialog(getActivity(), prometh, ean_code);
            addOrUpDataProDialog.show();

            // 设置回调监听器
            addOrUpDataProDialog.setOnSucessListener(new AddOrUpDataKjProDialog.OnSucessListener() {
                @Override
                public void onSucess() {
                    try {
                        DialoagUtils.showProgress(getContext(), getString(R.string.更新本地商品中));
                        DatabaseDownloadManager databaseDownloadManager = new DatabaseDownloadManager(getActivity());
                        // After a product is saved, only MALL_PRO_SPEC_INFO is downloaded again to
                        // refresh local goods. The dialog closes whether the download succeeds or
                        // fails.
                        databaseDownloadManager.downloadProInfoOnly("MALL_PRO_SPEC_INFO");
                        databaseDownloadManager.setCallback(new DatabaseDownloadManager.DownloadCallback() {
                            @Override
                            public void onDownloadComplete() {
                                DialoagUtils.hideProgress();
                                if (addOrUpDataProDialog != null && addOrUpDataProDialog.isShowing()) {
                                    addOrUpDataProDialog.finishDialog();
                                    addOrUpDataProDialog = null;
                                }
                            }

                            @Override
                            public void onProgressUpdate(int progress) {
                            }

                            @Override
                            public void onError(String errorMessage) {
                                showTostView(getString(R.string.新增商品成功_更新本地商品失败_请手动重试));
                                DialoagUtils.hideProgress();
                                if (addOrUpDataProDialog != null && addOrUpDataProDialog.isShowing()) {
                                    addOrUpDataProDialog.finishDialog();
                                    addOrUpDataProDialog = null;
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSucessAddGwc(String ean_code) {
                    try {
                        DialoagUtils.showProgress(getContext(), getString(R.string.更新本地商品中));
                        DatabaseDownloadManager databaseDownloadManager = new DatabaseDownloadManager(getActivity());
                        databaseDownloadManager.downloadProInfoOnly("MALL_PRO_SPEC_INFO");
                        databaseDownloadManager.setCallback(new DatabaseDownloadManager.DownloadCallback() {
                            @Override
                            public void onDownloadComplete() {
                                DialoagUtils.hideProgress();
                                // The barcode is read from the dialog's own field while the dialog
                                // still exists. It is closed and dropped just after, so this has
                                // to come first.
                                if (AppSettings.getInstance().ckXjSpZjGwc) {
                                    //加入购物车
                                    queryDataPro(addOrUpDataProDialog.edSpTm.getText().toString());
                                }

                                if (addOrUpDataProDialog != null && addOrUpDataProDialog.isShowing()) {
                                    addOrUpDataProDialog.finishDialog();
                                    addOrUpDataProDialog = null;
                                }
                            }

                            @Override
                            public void onProgressUpdate(int progress) {
                            }

                            @Override
                            public void onError(String errorMessage) {
                                showTostView(getString(R.string.新增商品成功_更新本地商品失败_请手动重试));
                                DialoagUtils.hideProgress();
                                if (addOrUpDataProDialog != null && addOrUpDataProDialog.isShowing()) {
                                    addOrUpDataProDialog.finishDialog();
                                    addOrUpDataProDialog = null;
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSucessBdImg() {
                    try {
                        // 打开图库选择图片
                        PictureSelector.create(SyFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(1) // 设置最大选择数量
                                .minSelectNum(1) // 设置最小选择数量
                                .imageSpanCount(5) // 每行显示数量
                                .selectionMode(0) // 选择模式
                                .previewImage(false) // 是否预览图片
                                .isCamera(false) // 是否显示摄像头
                                .isZoomAnim(true) // 图片列表点击缩放效果
                                .enableCrop(false) // 是否裁剪
                                .compress(true) // 是否压缩
                                .glideOverride(160, 160) // 图片大小
                                .isGif(false) // 是否显示GIF
                                .openClickSound(false) // 是否开启点击声音
                                .forResult(1111);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("新增商品-addOrUpDataKjProDialog()错误::" + Log.getStackTraceString(e));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The picked product image goes to the dialog only if it is still showing. Otherwise
            // the pick is dropped.
            if (resultCode == 1111 || requestCode == 1111) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && !selectList.isEmpty()) {
                    String url = selectList.get(0).getPath();

                    if (addOrUpDataProDialog != null && addOrUpDataProDialog.isShowing()) {
                        addOrUpDataProDialog.setProImgFileUrl(url);
                        // 使用Glide加载图片
                        Glide.with(getActivity())
                                .load(url)
                                .into(addOrUpDataProDialog.imgSpTp);
                    }

                }
            }

            // Code 2222 carries a member avatar. It is given to whichever member dialog is
            // showing, and can go to both.
            if (resultCode == 2222 || requestCode == 2222) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && !selectList.isEmpty()) {
                    String url = selectList.get(0).getPath();
                    if (selViipDialog != null && selViipDialog.isShowing()) {
                        selViipDialog.setAvatarUrl(url);
                    }
                    if (vipDetialPopWindow != null && vipDetialPopWindow.isShowing()) {
                        vipDetialPopWindow.setAvatarUrl(url);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("数据回调-onActivityResult()错误::" + Log.getStackTraceString(e));
        }
    }

}
