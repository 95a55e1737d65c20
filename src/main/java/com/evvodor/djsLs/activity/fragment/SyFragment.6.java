package com.evvodor.djsLs.activity.fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.sy.GdQdDialog;
import com.evvodor.djsLs.activity.dloag.sy.WmSpDialog;
import com.evvodor.djsLs.activity.dloag.vip.SelViipDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.DzcUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the checkout screen fragment. The cart header, cart lines, member and sale mode are
 * public static, so they outlive any single fragment instance and are reached through the class.
 */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    //购物车数据对象
    public static T_Pos_Master_Cart tPosMasterCart;
    //会员对象
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;
    //购物车商品列表
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    //1 正常销售，其他为退货模式
    public static int ioMark = 1;
    private GdQdDialog gdQdDialog;
    //商品适配器
    private ProGwcAdapter proGwcAdapter;
    //选择会员dialog
    private SelViipDialog selViipDialog;

    @BindView(R.id.txPrintReqId)
    public TextView txPrintReqId;

    //购物车商品数量合计
    @BindView(R.id.txShuLiang)
    public TextView txShuLiang;

    private WmSpDialog wmSpDialog;
    //购物车中选中商品的位置，-1 表示未选中
    private int selGwcPosition = -1;


    /**
     * Dispatches the buttons beside the cart by key. Most cases check a permission code with
     * queryQx first and stop if it fails. An unknown key does nothing.
     */
    private void anCzAnClick(String key) {
        // One catch covers every button. A null sp_type_id or price_way_id, or a stale
        // selGwcPosition past the end of gwcList, ends the click silently and leaves only a log
        // entry.
        try {
            switch (key) {
                case "btSl"://数量
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_sl")) {
                        return;
                    }
                    if (selGwcPosition < 0) {
                        showTostView(getString(R.string.请选择购物车中要操作的商品));
                        return;
                    }

                    // Lines with gift quantity are blocked for type ids 20070, 20066 and 20067
                    // only when sp_ord_id is non-empty. With an empty sp_ord_id, the line falls
                    // through to the next check.
                    if (NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getGift_num()) > 0) {
                        if (TextUtils.isEmpty(gwcList.get(selGwcPosition).getSp_ord_id())) {

                        } else {
                            if (gwcList.get(selGwcPosition).getSp_type_id().equals("20070") ||
                                    gwcList.get(selGwcPosition).getSp_type_id().equals("20066") ||
                                    gwcList.get(selGwcPosition).getSp_type_id().equals("20067")) {
                                showTostView(getString(R.string.活动赠送商品无法修改数量));
                                return;
                            }
                        }
                    }


                    // Type ids 20066 and 20067 are blocked whatever the gift quantity or
                    // sp_ord_id, so this check applies even to lines with no gift units.
                    if (gwcList.get(selGwcPosition).getSp_type_id().equals("20066") ||
                            gwcList.get(selGwcPosition).getSp_type_id().equals("20067")) {
                        showTostView(getString(R.string.活动赠送商品无法修改数量));
                        return;
                    }

                    gaiSlDialog();
                    break;

                case "btZs"://赠送
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_zs")) {
                        return;
                    }
                    // Unlike btSl, this case checks for an empty cart before checking the
                    // selection, so an empty cart gets the no-goods hint instead.
                    if (gwcList.size() <= 0) {
                        gwcNoProTs();
                        return;
                    }
                    if (selGwcPosition < 0) {
                        showTostView(getString(R.string.请选择购物车中要操作的商品));
                        return;
                    }
                    gaiZsSlDialog();
                    break;

                case "btJian"://减
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_sljj")) {
                        return;
                    }


                    if (gwcList.size() <= 0) {
                        showTostView(getString(R.string.当前购物车无商品));
                        return;
                    }
                    if (selGwcPosition < 0) {
                        showTostView(getString(R.string.请选择购物车中要操作的商品));
                        return;
                    }

                    // The weighed-goods lock is checked only by the plus and minus buttons. btSl
                    // and btQz open the quantity dialog without consulting ckCzSpBxgSl.
                    if (AppSettings.getInstance().ckCzSpBxgSl) {
                        if (gwcList.get(selGwcPosition).getPrice_way_id().equals("10080")) {
                            showTostView(getString(R.string.称重商品不允许修改数量_如需修改_点击管理_收银参数_销售操作关闭此项配置));

                            return;
                        }
                    }


                    float ztZsSl = NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getGift_num());
                    float ztCounts = NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getPro_num());

                    if (ztZsSl > 0) {
                        if (TextUtils.isEmpty(gwcList.get(selGwcPosition).getSp_ord_id())) {

                        } else {
                            if (gwcList.get(selGwcPosition).getSp_type_id().equals("20070") ||
                                    gwcList.get(selGwcPosition).getSp_type_id().equals("20066") ||
                                    gwcList.get(selGwcPosition).getSp_type_id().equals("20067")) {
                                showTostView(getString(R.string.活动赠送商品无法修改数量));
                                return;
                            }
                        }
                    }


                    if (gwcList.get(selGwcPosition).getSp_type_id().equals("20066") ||
                            gwcList.get(selGwcPosition).getSp_type_id().equals("20067")) {
                        showTostView(getString(R.string.活动赠送商品无法修改数量));
                        return;
                    }

                    // The minus button takes the unit from the gift quantity first and touches the
                    // paid quantity only when gift_num is 0. For example, gift 2 and paid 3 become
                    // gift 1 and paid 3, a total of 4. Gift 0 and paid 1 become paid 0, a total of
                    // 0.
                    if (ztZsSl > 0) {
                        ztZsSl = ztZsSl - 1;
                    } else {
                        ztCounts = ztCounts - 1;
                    }

                    float ztNumBer = ztZsSl + ztCounts;

                    // When the combined quantity reaches 0 or less, the line is removed instead of
                    // repriced. The method returns early, so the label and total refresh below are
                    // skipped here.
                    if (ztNumBer <= 0) {
                        removeGwcPro();
                        return;
                    }

                    // Both quantities go to their string form and back through parseFloatScale3
                    // before repricing. The current member is passed along and is null when no
                    // member is selected.
                    CxUseUtil.getInstance(getContext()).numChangePrice(
                            gwcList.get(selGwcPosition),
                            NumberUtil.parseFloatScale3(ztCounts + ""),
                            NumberUtil.parseFloatScale3(ztZsSl + ""),
                            vipDetialBodyBean);
                    cxProClearSelect(false);
                    // The label shows the combined gift and paid quantity of the selected line,
                    // not the cart total.
                    txShuLiang.setText(NumberUtil.paseNumber(ztNumBer) + "");
                    proGwcAdapter.notifyDataSetChanged();
                    updateGwcTotal();
                    break;
                case "btJia"://加
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_sljj")) {
                        return;
                    }


                    if (gwcList.size() <= 0) {
                        showTostView(getString(R.string.当前购物车无商品));
                        return;
                    }
                    if (selGwcPosition < 0) {
                        showTostView(getString(R.string.请选择购物车中要操作的商品));
                        return;
                    }

                    if (AppSettings.getInstance().ckCzSpBxgSl) {
                        if (gwcList.get(selGwcPosition).getPrice_way_id().equals("10080")) {
                            showTostView(getString(R.string.称重商品不允许修改数量_如需修改_点击管理_收银参数_销售操作关闭此项配置));

                            return;
                        }
                    }


                    float ztZsZs = NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getGift_num());
                    float ztZsCounts = NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getPro_num());

                    if (ztZsZs > 0) {
                        if (TextUtils.isEmpty(gwcList.get(selGwcPosition).getSp_ord_id())) {

                        } else {
                            if (gwcList.get(selGwcPosition).getSp_type_id().equals("20070") ||
                                    gwcList.get(selGwcPosition).getSp_type_id().equals("20066") ||
                                    gwcList.get(selGwcPosition).getSp_type_id().equals("20067")) {
                                showTostView(getString(R.string.活动赠送商品无法修改数量));
                                return;
                            }
                        }
                    }


                    if (gwcList.get(selGwcPosition).getSp_type_id().equals("20066") ||
                            gwcList.get(selGwcPosition).getSp_type_id().equals("20067")) {
                        showTostView(getString(R.string.活动赠送商品无法修改数量));
                        return;
                    }

                    // This mirrors the minus button: a line that already has gift units grows in
                    // gift_num, otherwise in pro_num. For example, gift 1 and paid 2 become gift 2
                    // and paid 2, so the label shows 4.
                    if (ztZsZs > 0) {
                        ztZsZs = ztZsZs + 1;
                    } else {
                        ztZsCounts = ztZsCounts + 1;
                    }

                    float ztNumBer1 = ztZsZs + ztZsCounts;

                    CxUseUtil.getInstance(getContext()).numChangePrice(
                            gwcList.get(selGwcPosition),
                            NumberUtil.parseFloatScale3(ztZsCounts + ""),
                            NumberUtil.parseFloatScale3(ztZsZs + ""),
                            vipDetialBodyBean);
                    txShuLiang.setText(NumberUtil.paseNumber(ztNumBer1) + "");
                    proGwcAdapter.notifyDataSetChanged();
                    updateGwcTotal();
                    break;


                case "btGuaDan"://挂单
                    if (gwcList.size() <= 0) {
                        gdQdDialog();
                        return;
                    }

                    // With ckGdTgSrdZdZb on, a non-empty cart is not held. The whole-order remark
                    // dialog opens with a hint, and the operator has to press the button again. An
                    // empty cart skips this and goes straight to gdQdDialog.
                    if (AppSettings.getInstance().ckGdTgSrdZdZb) {
                        selBzXxDialog(getString(R.string.整单备注), tPosMasterCart.getRemark(), 1);
                        showTostView(getString(R.string.提示_挂单需要输入整单备注));
                        return;
                    }

                    gdQdDialog();
                    break;

                case "btZdYh"://整单优惠
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_zdzk")) {
                        return;
                    }
                    zdZkDialog("1001", true);
                    break;

                case "btTgHx"://退供货箱
                    tGHxDloag();
                    break;

                case "btGj"://改价
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_gj")) {
                        return;
                    }
                    if (gwcList.size() <= 0) {
                        gwcNoProTs();
                        return;
                    }

                    if (selGwcPosition < 0) {
                        showTostView(getString(R.string.请选择购物车中要操作的商品));
                        return;
                    }

                    gaiDjDialog();
                    break;

                case "btZdZf"://整单支付
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_zdzf")) {
                        return;
                    }
                    if (gwcList.size() <= 0) {
                        gwcNoProTs();
                        return;
                    }
                    selZdZfDialog();
                    break;

                case "btDpYh"://商品优惠
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_dpyh")) {
                        return;
                    }
                    if (gwcList.size() <= 0) {
                        gwcNoProTs();
                        return;
                    }

                    if (selGwcPosition < 0) {
                        showTostView(getString(R.string.请选择购物车中要操作的商品));
                        return;
                    }

                    dpYhDialog();
                    break;


                case "btXzSp"://新增商品
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_xjsp")) {
                        return;
                    }
                    addOrUpDataKjProDialog(0, "");
                    break;

                case "btBz"://备注
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_dpbz")) {
                        return;
                    }
                    if (gwcList.size() <= 0) {
                        gwcNoProTs();
                        return;
                    }

                    selBzXxProDialog();
                    break;

                case "btSc"://删除
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_sh")) {
                        return;
                    }
                    if (gwcList.size() <= 0) {
                        gwcNoProTs();
                        return;
                    }

                    if (selGwcPosition < 0) {
                        showTostView(getString(R.string.请选择购物车中要删除的商品));
                        return;
                    }

                    // With ckScSpTanCTx on, removal waits for confirmation in the dialog. The
                    // return keeps the direct removal below from also running.
                    if (AppSettings.getInstance().ckScSpTanCTx) {

                        new TostDialog(getActivity(), getString(R.string.确定要删除_) + gwcList.get(selGwcPosition).getPro_name() + getString(R.string.吗_))
                                .setTostDialogClickLiner(new TostDialogClickLiner() {
                                    @Override
                                    public void onSucessClick() {
                                        removeGwcPro();
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                }).show();
                        return;
                    }
                    removeGwcPro();
                    break;

                case "btTh"://退货
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_th")) {
                        return;
                    }
                    // The confirmation appears only when the cart has lines. Its text follows
                    // ioMark: entering return mode from a normal sale, or leaving it otherwise. An
                    // empty cart goes straight to thProDialog.
                    if (gwcList.size() > 0) {
                        String text = getString(R.string.当前购物车存在商品_是否清空并进入退货模式);

                        if (ioMark != 1) {
                            text = getString(R.string.当前购物车存在商品_是否清空并退出退货模式);
                        }
                        new TostDialog(getActivity(), text)
                                .setTostDialogClickLiner(new TostDialogClickLiner() {
                                    @Override
                                    public void onSucessClick() {
                                        thProDialog();
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                }).show();
                        return;
                    }
                    thProDialog();
                    break;

                case "btCdSd"://冲打试单
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_cdsd")) {
                        return;
                    }

                    // The receipt id shown on screen is the key for reprinting. An empty label
                    // means no order has been opened yet.
                    if (TextUtils.isEmpty(txPrintReqId.getText().toString())) {
                        showTostView(getString(R.string.当前还未开单_先开单));
                        return;
                    }
                    printXp(txPrintReqId.getText().toString());
                    break;

                case "btQx"://钱箱
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_qx")) {
                        return;
                    }
                    // 使用多小票打印管理器
                    PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask(
                            "dyj1001",
                            "sipKqx",
                            "",
                            new QueuePrintManager.PrintCallback() {
                                @Override
                                public void onPrintSuccess(String taskId) {
                                    showTostView(getString(R.string.开钱箱指令已发送));
                                }

                                @Override
                                public void onPrintError(String taskId, String error) {
                                    showTostView(getString(R.string.钱箱指令发送失败_) + error);
                                }
                            }
                    );

                    break;

                case "btQk"://清空
                    new TostDialog(getActivity(), getString(R.string.确定要清空购物车吗_))
                            .setTostDialogClickLiner(new TostDialogClickLiner() {
                                @Override
                                public void onSucessClick() {

                                }

                                @Override
                                public void onCancelClick() {

                                }
                            }).show();

                    break;

                case "btJb"://交班
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_jjb")) {
                        return;
                    }
                    showJbDloag();
                    break;

                case "btHy"://会员
                    // Both branches need the same permission. When a member is already attached,
                    // the details popup opens instead of the selector.
                    if (vipDetialBodyBean != null) {
                        if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_xzhy_xzhy")) {
                            return;
                        }
                        showVipPopDetial(false);
                        return;
                    }

                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_xzhy_xzhy")) {
                        return;
                    }
                    selVipDialog();
                    break;

                // btQz opens the same quantity dialog as btSl, but without the gift and activity
                // type checks.
                case "btQz":
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_qz")) {
                        return;
                    }

                    if (gwcList.size() <= 0) {
                        gwcNoProTs();
                        return;
                    }
                    if (selGwcPosition < 0) {
                        showTostView(getString(R.string.请选择购物车中要操作的商品));
                        return;
                    }
                    gaiSlDialog();
                    break;

                case "btYyy"://营业员
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_yyy")) {
                        return;
                    }
                    saleUser();
                    break;

                case "btGd":
                    gdAnJianPop();
                    break;

                case "btGgg":
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_ggg")) {
                        return;
                    }
                    if (gwcList.size() <= 0) {
                        gwcNoProTs();
                        return;
                    }

                    if (selGwcPosition < 0) {
                        showTostView(getString(R.string.请选择购物车中要操作的商品));
                        return;
                    }
                    // The product id and the selected cart line are both passed, so the chosen
                    // specification applies to that line.
                    selDggPro(gwcList.get(selGwcPosition).getPro_id(), gwcList.get(selGwcPosition));
                    break;

                case "btWmSp"://外卖商品
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_wmsp")) {
                        return;
                    }
                    wmSpDialog();
                    break;

                case "btZl"://自动取零
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_zl")) {
                        return;
                    }
                    // Zeroing goes to the scale helper, and any result comes back through
                    // OnDzcDataCallBack.
                    DzcUtils.getInstance(getContext()).clearZero();
                    break;

                case "btQp"://自动去皮
                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_qp")) {
                        return;
                    }
                    // Taring goes through the same scale helper as zeroing.
                    DzcUtils.getInstance(getContext()).clearPeel();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("购物车旁边按钮操作anCzAnClick()错误:" + Log.getStackTraceString(e));
        }
    }


    /**
     * 会员选择Dialog
     */
    private void selVipDialog() {
        try {
            // Keeps a second selector from opening while one is showing. A fresh dialog is built
            // on each call.
            if (selViipDialog != null && selViipDialog.isShowing()) {
                return;
            }
            selViipDialog = new SelViipDialog(getActivity());
            selViipDialog.show();
            selViipDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                @Override
                public void clickDialog(View view) {
                    try {
                        showVipDetial();
                        // isThisCzYn is read here while selViipDialog is still set. The block
                        // below closes the dialog and nulls the field, so moving these reads after
                        // it would throw, and the outer catch would swallow the error.
                        if (AppSettings.getInstance().ckSyTxzHyHxsHyXq || selViipDialog.isThisCzYn) {
                            showVipPopDetial(selViipDialog.isThisCzYn);
                        }

                        // The field is cleared after closing, so the next selVipDialog() call
                        // builds a new dialog.
                        if (selViipDialog != null && selViipDialog.isShowing()) {
                            selViipDialog.finishDialog();
                            selViipDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            selViipDialog.setOnVipRechargeListener(new SelViipDialog.OnVipRechargeListener() {
                @Override
                public void onSelectCamera() {
                    // The camera and album pickers differ only in isCamera. Both use request code
                    // 2222, so a single onActivityResult branch handles either.
                    PictureSelector.create(SyFragment.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .theme(R.style.picture_default_style)//主题样式设置
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(5)// 每行显示个数 int
                            .selectionMode(0)// 选择模式
                            .previewImage(false)// 是否可预览图片 true or false
                            .isCamera(true)// 是否显示拍照按钮 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(true)// 是否压缩 true or false
                            .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .isGif(false)// 是否显示gif图片 true or false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .forResult(2222);//结果回调onActivityResult code
                }

                @Override
                public void onSelectAlbum() {
                    try {
                        PictureSelector.create(SyFragment.this)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .theme(R.style.picture_default_style)//主题样式设置
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(5)// 每行显示个数 int
                                .selectionMode(0)// 选择模式
                                .previewImage(false)// 是否可预览图片 true or false
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .enableCrop(false)// 是否裁剪 true or false
                                .compress(true)// 是否压缩 true or false
                                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .isGif(false)// 是否显示gif图片 true or false
                                .openClickSound(false)// 是否开启点击声音 true or false
                                .forResult(2222);//结果回调onActivityResult code
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
