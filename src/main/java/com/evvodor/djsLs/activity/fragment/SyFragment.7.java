package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.ProCzAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.jb.JbDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdAnJDialog;
import com.evvodor.djsLs.activity.dloag.sy.GslDialog;
import com.evvodor.djsLs.activity.dloag.tg_hx.KqHxSmCodeDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipDetialDialog;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页收银Fragment
 */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    @BindView(R.id.constraintLayout2)
    public LinearLayout constraintLayout2;
    @BindView(R.id.txJz)
    public TextView txJz;

    @BindView(R.id.txSelVipId)
    public TextView txSelVipId;

    @BindView(R.id.txSelVipName)
    public TextView txSelVipName;

    @BindView(R.id.txShuLiang)
    public TextView txShuLiang;

    @BindView(R.id.txVipJfL)
    public TextView txVipJfL;

    @BindView(R.id.txVipMoneyL)
    public TextView txVipMoneyL;

    @BindView(R.id.txYsOrYt)
    public TextView txYsOrYt;

    /*******************************************************************************************/
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();//购物车商品
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();//购物车付款表
    public static T_Pos_Master_Cart tPosMasterCart;//POS大表

    public static VipDetialBodyBean.DataBean vipDetialBodyBean;//当前选择的会员信息

    /**
     * Refunds use ioMark -1, which also switches the labels and the colour of the total area.
     */
    public static int ioMark = 1;//1收银，-1退货

    /**
     * -1 means no line is selected.
     */
    private int selGwcPosition = -1;//标记购物车选中的商品位置
    private GslDialog gslDialog;
    private GdAnJDialog gdAnJDialog;
    private VipDetialDialog vipDetialPopWindow;
    private KqHxSmCodeDialog kqHxSmCodeDialog;
    private JbDialog jbDialog;
    private ProCzAdapter proCzAdapter;
    private ProGwcAdapter proGwcAdapter;
    private List<BaseCzBean> tableCzList = new ArrayList<>();
    /**
     * Running weight kept while jjcLjCz is on; removing such a line subtracts its weight.
     */
    private float lxJzWeight = 0;
    /*******************************************************************************************/

    /**
     * 会员详情弹窗，ifCz为true时直接打开会员充值
     */
    private void showVipPopDetial(final boolean ifCz) {
        try {
            // Without the sy_hy_ck permission the call returns silently.
            if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_hy_ck")) {
                return;
            }
            // Only one member dialog at a time; a second request while it shows is ignored.
            if (vipDetialPopWindow != null && vipDetialPopWindow.isShowing()) {
                return;
            }
            vipDetialPopWindow = new VipDetialDialog(getContext(),getActivity(), 0, "", ifCz);
            vipDetialPopWindow.show();
            // The recharge view opens only after show(), on top of the detail dialog.
            if (ifCz) {
                vipDetialPopWindow.vipCzDialog();
            }
            vipDetialPopWindow.setOnConfirmClickListener(new VipDetialDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(View view) {
                    switch (view.getId()) {
                        // After the follow-up action starts, the member dialog closes and its
                        // reference is dropped, so the next call builds a fresh one.
                        case R.id.btnGhhhy:
                            selVipDialog();
                            if (vipDetialPopWindow != null && vipDetialPopWindow.isShowing()) {
                                vipDetialPopWindow.finishDialog();
                                vipDetialPopWindow = null;
                            }
                            break;
                        case R.id.btnXzhy:
                            showVipDetial();
                            if (vipDetialPopWindow != null && vipDetialPopWindow.isShowing()) {
                                vipDetialPopWindow.finishDialog();
                                vipDetialPopWindow = null;
                            }
                            break;
                        case R.id.btnTchy:
                            // A member cannot be cleared while any payment row carries a member
                            // id.
                            if (tPosPayCart != null && tPosPayCart.size() > 0) {
                                for (T_Pos_Pay_Cart cart : tPosPayCart) {
                                    if (!TextUtils.isEmpty(cart.getVip_id())) {
                                        showTostView(SyFragment.this.getString(R.string.存在会员相关的付款记录_无法取消会员选中));
                                        return;
                                    }
                                }
                            }
                            vipDetialBodyBean = null;

                            txSelVipId.setText("");
                            txSelVipName.setText("" + SyFragment.this.getString(R.string.选择会员));
                            txVipJfL.setText("0.00");
                            txVipMoneyL.setText("0.00");

                            // The member must also be wiped from the master cart, not only from
                            // the labels. tPosMasterCart must be non-null here.
                            tPosMasterCart.setVip_id("");
                            tPosMasterCart.setVip_name("");
                            tPosMasterCart.setVip_phone("");
                            tPosMasterCart.setVip_cls_id("");
                            tPosMasterCart.setVip_cls_name("");

                            showVipDetial();

                            if (vipDetialPopWindow != null && vipDetialPopWindow.isShowing()) {
                                vipDetialPopWindow.finishDialog();
                                vipDetialPopWindow = null;
                            }
                            break;

                    }
                }

                @Override
                public void onRefreshClick() {
                    shuaXinVipDetial();
                }
            });
            vipDetialPopWindow.setOnVipRechargeListener(new VipDetialDialog.OnVipRechargeListener() {
                @Override
                public void onSelectAlbum() {
                    try {
                        // Album and camera both ask for one image, compressed, with request code
                        // 2222. The result handler cannot tell them apart by code.
                        PictureSelector.create(SyFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(5)
                                .selectionMode(0)
                                .previewImage(false)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .enableCrop(false)
                                .compress(true)
                                .glideOverride(160, 160)
                                .isGif(false)
                                .openClickSound(false)
                                .forResult(2222);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSelectCamera() {
                    // This matches the album call except that isCamera(true) lets the picker offer
                    // the camera.
                    PictureSelector.create(SyFragment.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style)
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(5)
                            .selectionMode(0)
                            .previewImage(false)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .compress(true)
                            .glideOverride(160, 160)
                            .isGif(false)
                            .openClickSound(false)
                            .forResult(2222);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*********************************核销******************************************************/
    private void tGHxDloag() {
        try {
            if (kqHxSmCodeDialog != null && kqHxSmCodeDialog.isShowing()) {
                return;
            }
            kqHxSmCodeDialog = new KqHxSmCodeDialog(getActivity());
            kqHxSmCodeDialog.show();
            kqHxSmCodeDialog.setOnDialogClickLiner(new KqHxSmCodeDialog.OnDialogClickLiner() {
                @Override
                public void clickDialog(View v, String t_pos_master_id) {
                    // The receipt prints only when the dialog hands back a master id.
                    if (!TextUtils.isEmpty(t_pos_master_id)) {
                        showTostView(getString(R.string.核销成功));
                        //核销成功后打印小票
                        printXp(t_pos_master_id);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gwcNoProTs() {
        try {
            new TostDialog(getActivity(), "" + getString(R.string.当前购物车无商品_请添加商品))
                    .setCancelShow(false)
                    .setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除购物车中选中的商品
     */
    private void removeGwcPro() {
        try {
            // No line may be removed once any payment row exists. The paid amount must be undone
            // first.
            if (tPosPayCart != null && tPosPayCart.size() > 0) {
                showTostView(getString(R.string.存在已付金额_请先撤销支付_再修改商品));
                return;
            }
            for (int i = 0; i < gwcList.size(); i++) {
                if (gwcList.get(i).isIs_check()) {
                    //称重商品从累计计重重量中扣除
                    if (gwcList.get(i).getPrice_way_id().equals("10080") && AppSettings.getInstance().jjcLjCz) {
                        float weight = NumberUtil.parseFloatScale3(gwcList.get(i).getPro_num())
                                + NumberUtil.parseFloatScale3("" + gwcList.get(i).getGift_num());
                        lxJzWeight -= weight;
                    }
                    gwcList.remove(i);
                }
            }
            // Selection is cleared before the adapter refresh and total update. No removed index
            // stays selected.
            cxProClearSelect(true);
            proGwcAdapter.notifyDataSetChanged();
            updateGwcTotal();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("删除购物车单个商品removeGwcPro()错误:" + Log.getStackTraceString(e));
        }
    }

    /*****************************************退货****************************************************/
    /*退货模式*/
    private void thProDialog() {
        try {
            // Toggle. A sale switches into return mode and starts a new master cart. A second
            // press in return mode goes through clearAll() instead of flipping ioMark back here.
            if (ioMark == 1) {
                ioMark = -1;
                txYsOrYt.setText(SyFragment.this.getString(R.string.应退));
                txJz.setText(SyFragment.this.getString(R.string.退款));
                constraintLayout2.setBackgroundResource(R.drawable.bg_rounded4_ff533c_right_top_buttom);

                for (BaseCzBean baseCzBean : tableCzList) {
                    // Only the first btTh entry is renamed. The adapter refresh that follows makes
                    // the new label show.
                    if (baseCzBean.getCz_id().equals("btTh")) {
                        baseCzBean.setCz_name(SyFragment.this.getString(R.string.取消退货));
                        break;
                    }
                }
                proCzAdapter.notifyDataSetChanged();
                createTPosMasterCart();
            } else {
                clearAll();
            }


        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("退货模式弹窗thProDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /*******************************交班****************************************************/
    /*交班*/
    private void showJbDloag() {
        try {
            if (jbDialog != null && jbDialog.isShowing()) {
                return;
            }
            jbDialog = new JbDialog(getActivity());
            jbDialog.show();
            jbDialog.setOnDialogClickLiner(new JbDialog.OnSucessLiner() {
                @Override
                public void onSucessDialog() {
                    if (jbDialog != null && jbDialog.isShowing()) {
                        jbDialog.finishDialog();
                        jbDialog = null;
                    }
                    // Handover ends the session: login opens and this activity closes.
                    startAcitvity(LoginActivity.class);
                    getActivity().finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("交班弹窗showJbDloag()错误:" + Log.getStackTraceString(e));
        }
    }


    /************************************************快捷操作按钮**************************************************/
    /**
     * 更多按键弹窗
     */
    private void gdAnJianPop() {
        try {
            if (gdAnJDialog != null && gdAnJDialog.isShowing()) {
                return;
            }
            gdAnJDialog = new GdAnJDialog(getActivity(), tableCzList);
            gdAnJDialog.show();
            if (gdAnJDialog.getProCzAdapter() != null) {
                gdAnJDialog.getProCzAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes the dialog's own list, which was built from
                        // tableCzList.
                        if (gdAnJDialog.getTableCzList() != null && gdAnJDialog.getTableCzList().size() > 0) {
                            anCzAnClick(((BaseCzBean) gdAnJDialog.getTableCzList().get(position)).getCz_id());
                        }

                        // The dialog closes after any item click, whether or not an action ran.
                        if (gdAnJDialog != null && gdAnJDialog.isShowing()) {
                            gdAnJDialog.finishDialog();
                            gdAnJDialog = null;
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("更多按键弹窗gdAnJianPop()错误:" + Log.getStackTraceString(e));
        }
    }

    /***************************************************************************************************************/

    /**
     * 改数量
     */
    private void gaiSlDialog() {
        try {
            // An empty cart stops here, before any index is read.
            if (gwcList.size() <= 0) {
                showTostView(getString(R.string.当前购物车无商品));
                return;
            }
            // selGwcPosition must point at a cart line here. At -1 the get() throws, and the outer
            // catch only logs it.
            if (AppSettings.getInstance().ckCzSpBxgSl&&gwcList.get(selGwcPosition).getPrice_way_id().equals("10080")){
                showTostView(getString(R.string.称重商品不允许修改数量_如需修改_点击管理_收银参数_销售操作关闭此项配置));
                return;
            }
            // Gift lines tied to a promotion order with type 20070, 20066 or 20067 cannot be
            // edited. This applies only while their gift count is above 0.
            if(NumberUtil.parseFloat(gwcList.get(selGwcPosition).getGift_num())>0&&!TextUtils.isEmpty(gwcList.get(selGwcPosition).getSp_ord_id())&&
                    (gwcList.get(selGwcPosition).getSp_type_id().equals("20070")||gwcList.get(selGwcPosition).getSp_type_id().equals("20066")||
                            gwcList.get(selGwcPosition).getSp_type_id().equals("20067"))){
                showTostView(getString(R.string.活动赠送商品无法修改数量));
                return;
            }
            // Only one count dialog at a time; a second call while it shows is ignored.
            if (gslDialog != null && gslDialog.isShowing()) {
                return;
            }
            gslDialog = new GslDialog(getActivity(), gwcList.get(selGwcPosition));
            gslDialog.show();
            gslDialog.keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    try {
                        float src = NumberUtil.parseFloatScale3(gslDialog.edSrk.getText().toString());
                        float gift=NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getGift_num());
                        float pro=NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getPro_num());
                        float showNum = 0;

                       //有赠送数量时输入的是赠送数量，否则是商品数量
                       if(gift>0){
                           gift=src;
                       }else{
                           pro=src;
                       }
                       // The keyboard value replaces only one part. It replaces the gift count if
                       // the line has a gift, otherwise the product count. The total is then gift
                       // + pro. Example: gift 2, pro 3, input 5 gives gift 5 and total 8. Gift 0,
                       // pro 3, input 5 gives pro 5 and total 5.
                       src=gift+pro;
                        // A total of zero or less removes the line instead of repricing it.
                        // showNum then stays 0, so the count label shows 0.
                        if (src <= 0) {
                            gwcList.remove(selGwcPosition);
                            cxProClearSelect(true);
                        } else {
                            //这里调用计算商品金额的方法
                            CxUseUtil.getInstance(getContext()).numChangePrice(gwcList.get(selGwcPosition), NumberUtil.parseFloatScale3(pro + ""), NumberUtil.parseFloatScale3(gift + ""), vipDetialBodyBean);
                            //语音播报修改数量
                            YyBbUtil.getInstance().playSlXgGwcBb(getContext(), gwcList.get(selGwcPosition));
                            cxProClearSelect(false);
                            showNum = src;
                        }
                        txShuLiang.setText("" + NumberUtil.paseNumber(showNum));
                        proGwcAdapter.notifyDataSetChanged();
                        updateGwcTotal();

                        // The dialog closes after every keyboard action, whether the line was
                        // changed or removed.
                        if (gslDialog != null && gslDialog.isShowing()) {
                            gslDialog.finishDialog();
                            gslDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("改数量gaiSlDialog()错误:" + Log.getStackTraceString(e));
        }
    }
}
