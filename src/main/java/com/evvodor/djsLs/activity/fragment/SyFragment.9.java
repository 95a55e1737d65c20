package com.evvodor.djsLs.activity.fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.sy.GdjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GjYhDialog;
import com.evvodor.djsLs.activity.dloag.sy.WmSpDialog;
import com.evvodor.djsLs.activity.dloag.sy.ZdYhDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Checkout screen fragment. The cart master, cart lines and order-level discounts are static, so
 * every instance of this fragment works on the same cart.
 */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    private PopJzWindow popJzWindow;

    private GdjDialog gdjDialog;//单品改价
    private GjYhDialog gjYhDialog;//单品优惠
    private ZdYhDialog zdYhDialog;//整单优惠
    private WmSpDialog wmSpDialog;//无码商品
    private ProGwcAdapter proGwcAdapter;

    private Pro_InfoDao proInfoDao;

    private String selClsId1 = "1001";
    private int no_page_spList = 1;
    private int page_size_spList = 25;
    /**
     * Index of the selected cart row. While it is still -1, any gwcList.get(selGwcPosition)
     * throws, and the surrounding catch absorbs it.
     */
    private int selGwcPosition = -1;

    public static T_Pos_Master_Cart tPosMasterCart;
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    public static List<T_Pos_Dis_Cart> tDisCart = new ArrayList<>();

    /**
     * Opens the single-item price/discount dialog for the selected cart row. Each confirm click
     * re-validates the input against permissions, cost price and lowest price before applying it.
     */
    private void dpYhDialog() {
        try {
            if (gwcList.size() <= 0) {
                showTostView(getString(R.string.当前购物车无商品));
                return;
            }
            // Lines that already carry a gifted quantity cannot be repriced.
            if (NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getGift_num()) > 0) {
                showTostView(getString(R.string.当前商品已赠送无法修改));
                return;
            }
            if (gjYhDialog != null && gjYhDialog.isShowing()) return;
            gjYhDialog = new GjYhDialog(getActivity(), gwcList.get(selGwcPosition));
            gjYhDialog.show();
            gjYhDialog.keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                // Kept on the listener, so it survives between clicks. If no radio button is
                // checked, the mode from the previous click, or 1000 at first, is reused.
                private int yhType = 1000;

                @Override
                public void onClickItemListener(View view) {
                    try {
                        if (TextUtils.isEmpty(gjYhDialog.edSrk.getText().toString())) {
                            showTostView(getString(R.string.输入值不能为空));
                            return;
                        }
                        float srkPrice = NumberUtil.parseFloatScale4(gjYhDialog.edSrk.getText().toString());
                        //是否改价原因
                        if (AppSettings.getInstance().ckSgJgBxLrGjBz) {
                            if (TextUtils.isEmpty(gjYhDialog.edGjBz.getText().toString())) {
                                showTostView(getString(R.string.请输入本次改价原因));
                                return;
                            }
                        }
                        if (gjYhDialog.rbGdj.isChecked()) {
                            yhType = 1000;
                            if (!gwcList.get(selGwcPosition).getDis_yn_id().equals("10001")) {
                                showTostView(getString(R.string.当前商品不可折扣));
                                return;
                            }
                            if (!gwcList.get(selGwcPosition).getChg_price_yn_id().equals("10001")) {
                                showTostView(getString(R.string.当前商品不允许更改价格));
                                return;
                            }
                        } else if (gjYhDialog.rbGXj.isChecked()) {
                            yhType = 1001;
                            if (!gwcList.get(selGwcPosition).getChg_price_yn_id().equals("10001")) {
                                showTostView(getString(R.string.当前商品不允许更改价格));
                                return;
                            }
                        } else if (gjYhDialog.rbDaz.isChecked()) {
                            if (!gwcList.get(selGwcPosition).getDis_yn_id().equals("10001")) {
                                showTostView(getString(R.string.当前商品不允许折扣));
                                return;
                            }
                            // In discount mode the input is a percentage. It must be above 0 and
                            // at most 100, so 80 means 80% of the original total.
                            if (srkPrice > 100 || srkPrice <= 0) {
                                showTostView(getString(R.string.请输入正确折扣范围大于0小于100));
                                return;
                            }
                            yhType = 1002;
                        }
                        // Index 0 gives the lowest discount percentage the user may grant, and
                        // index 1 the largest amount the user may take off. A value of 0 or less
                        // turns that check off.
                        double yhMaxP = QxQueryUtil.getInstance().queryUserMaxZkOrYh(0);//可折最大
                        double yhDijt = QxQueryUtil.getInstance().queryUserMaxZkOrYh(1);//可优惠最大
                        float jhg = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getIn_price());//进货价
                        float zdjPrice = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getLow_sale_price());//最低售价
                        NumberUtil.parseFloat(gwcList.get(selGwcPosition).getPro_price_orig());
                        float djPrice = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getPro_price());//单价
                        // The quantity counts gifted units as well, because the new unit price is
                        // spread over everything on the line.
                        float xssl = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getPro_num()) + NumberUtil.parseFloat(gwcList.get(selGwcPosition).getGift_num());
                        float ordTotalSp = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getOrig_price_total()); //当前总原售价
                        switch (yhType) {
                            case 1000://改单价
                                djPrice = srkPrice;
                                break;
                            case 1001://改小计
                                // The input is the new subtotal, so the unit price is subtotal
                                // divided by quantity, e.g. 30 / 3 = 10. A zero quantity gives
                                // Infinity or NaN rather than an exception.
                                djPrice = srkPrice / xssl;//实际的单价
                                break;
                            case 1002://打折
                                // Percentage of the original line total, spread per unit, e.g. 80
                                // / 100 * 50 / 2 = 20.
                                djPrice = srkPrice / 100 * ordTotalSp / xssl;//实际的单价
                                break;
                            default:
                                break;
                        }
                        float finlytotalP = djPrice * xssl;//实际总售价
                        //可折
                        if (yhMaxP > 0) {
                            double nowDis = 100;
                            if(yhType == 1002){
                                //选择折扣那么可折暂为 输入的折扣
                                nowDis = srkPrice;
                            }else {
                                if (ordTotalSp > 0) {
                                    // The effective discount is new total over original total as a
                                    // percentage, e.g. 40 / 50 * 100 = 80. It is rejected when it
                                    // is below the user's floor, so with a floor of 85, 80 fails.
                                    nowDis = (finlytotalP / ordTotalSp) * 100; //单品折扣
                                }
                            }
                            if (nowDis < yhMaxP) {
                                showTostView(getString(R.string.超出员工最大折扣_) + yhMaxP + "%");
                                return;
                            }
                        }
                        //可优惠金额
                        if (yhDijt > 0) {
                            // Amount taken off the line, e.g. 50 - 40 = 10. It must not exceed the
                            // user's maximum discount amount.
                            double jjAmt = ordTotalSp - (finlytotalP);//改变单品总原售价 - 实际总售价 大于最大优惠不能优惠
                            if (jjAmt > yhDijt) {
                                showTostView(getString(R.string.超出员工最大优惠_) + yhDijt + getString(R.string._元));
                                return;
                            }
                        }
                        // The cost-price rule is checked before the lowest-price rule. Setting "3"
                        // blocks the change, "2" asks for confirmation, and any other value lets
                        // it through.
                        if (jhg > 0 && (djPrice) < jhg) {
                            if (AppSettings.getInstance().dyjSp.equals("3")) {
                                showTostView(getString(R.string.单价不能小于_) + NumberUtil.bolTwo(jhg));
                                return;
                            } else if (AppSettings.getInstance().dyjSp.equals("2")) {
                                //提示警告框
                                new TostDialog(getActivity(), getString(R.string.警告单价小于进价_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                                    @Override
                                    public void onSucessClick() {
                                        upPrice(srkPrice, gjYhDialog.edGjBz.getText().toString(), yhType);
                                        if (gjYhDialog != null && gjYhDialog.isShowing()) {
                                            gjYhDialog.finishDialog();
                                            gjYhDialog = null;
                                        }

                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }).show();
                                // Returning here means the lowest-price check is not reached on
                                // this click. Only the confirmation path applies the price.
                                return;
                            }

                        }
                        // The same three-way rule as the cost-price check, against the lowest sale
                        // price. It is only checked when a lowest price is set.
                        if (zdjPrice > 0 && (djPrice) < zdjPrice) {
                            if (AppSettings.getInstance().dyZdjSp.equals("3")) {
                                showTostView(getString(R.string.单价不能小于_) + NumberUtil.bolTwo(zdjPrice));
                                return;
                            } else if (AppSettings.getInstance().dyZdjSp.equals("2")) {
                                //提示警告框
                                new TostDialog(getActivity(), getString(R.string.警告单价小于最低售价_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                                    @Override
                                    public void onSucessClick() {
                                        upPrice(srkPrice, gjYhDialog.edGjBz.getText().toString(), yhType);
                                        if (gjYhDialog != null && gjYhDialog.isShowing()) {
                                            gjYhDialog.finishDialog();
                                            gjYhDialog = null;
                                        }
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }).show();
                                return;

                            }
                        }
                        // Every check passed, so the change is applied directly and the dialog is
                        // closed.
                        upPrice(srkPrice, gjYhDialog.edGjBz.getText().toString(), yhType);
                        if (gjYhDialog != null && gjYhDialog.isShowing()) {
                            gjYhDialog.finishDialog();
                            gjYhDialog = null;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("单品优惠dpYhDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Applies a checked price change to the selected line, refreshes the list and totals, and then
     * may push the new price to the server.
     */
    private void upPrice(float srkPrice, String GJBz, int yhType) {
        try {
            gwcList.get(selGwcPosition).setRemark(GJBz);
            //修改当前打折后的售价标准售价
            if (AppSettings.getInstance().ckSgJgTbXgDaSj) {
                //需要同步更改售价
                if (yhType == 1000) {
                    gwcList.get(selGwcPosition).setPro_price_orig("" + srkPrice);
                    gwcList.get(selGwcPosition).setPro_price("" + srkPrice);
                    gwcList.get(selGwcPosition).setSale_price("" + srkPrice);
                }
            }
            CxUseUtil.getInstance(getContext()).proSdChangePrice(srkPrice, yhType, gwcList.get(selGwcPosition));
            YyBbUtil.getInstance().playJeXgGwcBb(getContext(), gwcList.get(selGwcPosition));
            proGwcAdapter.notifyDataSetChanged();
            updateGwcTotal();
            // The server update is sent only after the local cart has been changed and redrawn.
            if (AppSettings.getInstance().ckSgJgTbXgDaSj) {
                //需要同步更改售价
                if (yhType == 1000) {
                    sdGjTbDaj(gwcList.get(selGwcPosition), gdjDialog.edGjBz.getText().toString(), NumberUtil.bolTwo(srkPrice));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更改售价
    private void sdGjTbDaj(T_Pos_Detail_Cart tPosDetailCart, String remark, String price) {
        try {
            Gson gson = new Gson();
            SetBasePostBean basePostBean = new SetBasePostBean();
            basePostBean.setOPER("CHG_PRICE");
            String user_id = SPUtils.getString("user_id", "");
            String mall_id = SPUtils.getString("mall_id", "");
            basePostBean.setCHG_USER_ID("" + user_id);
            basePostBean.setMALL_ID("" + mall_id);
            basePostBean.setPRO_ID("" + tPosDetailCart.getPro_id());
            basePostBean.setSPEC_ID("" + tPosDetailCart.getSpec_id());
            basePostBean.setPRICE_TYPE("sale_price");
            basePostBean.setPRICE_VAL("" + price);
            basePostBean.setREMARK("" + remark);
            RetrofitUtils.setPostAdMain("MALL_PRO_OPER", gson.toJson(basePostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String response) {
                    // On success, the local product record with the same product and spec ids gets
                    // the new sale price. The product list is then reloaded from page 1 so it
                    // shows that price.
                    if (proInfoDao != null) {
                        Pro_Info pro_info = proInfoDao.queryBuilder().where(Pro_InfoDao.Properties.Pro_id.eq(tPosDetailCart.getPro_id()))
                                .where(Pro_InfoDao.Properties.Spec_id.eq(tPosDetailCart.getSpec_id()))
                                .limit(1).build().unique();
                        if (pro_info != null) {
                            pro_info.setSale_price(price);

                            proInfoDao.updateInTx(pro_info);//更正售价

                            no_page_spList = 1;
                            queryProData(selClsId1, no_page_spList, page_size_spList, true, 0);//重新查询
                        }
                    }
                }

                @Override
                public void Error(String message) {
                    showTostView(message);
                }

                @Override
                public void ErrorNoNetWork(String message) {
                    showTostView(message);
                }

                @Override
                public void ErrorTokenFail(String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 整单优惠 - 折扣显示
     *
     * @param zkTypeId 折扣类型
     * @param isClearCx 是否清除促销
     */
    private void zdZkDialog(String zkTypeId, boolean isClearCx) {
        try {
            if (gwcList.size() <= 0) {
                showTostView(getString(R.string.当前购物车无商品));
                return;
            }
            if (zdYhDialog != null && zdYhDialog.isShowing()) return;

            zdYhDialog = new ZdYhDialog(getActivity(), zkTypeId);
            zdYhDialog.show();
            zdYhDialog.smPayKeyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    try {
                        if (view.getId() == R.id.key_right_buttom) {
                            // Type 1003 accepts a zero or empty input; the other types require a
                            // positive value.
                            if (NumberUtil.parseDouble(zdYhDialog.edSrk.getText().toString()) <= 0 && !zkTypeId.equals("1003")) {
                                showTostView(getString(R.string.输入值不能为空));
                                return;
                            }
                            double yhMaxP = QxQueryUtil.getInstance().queryUserMaxZkOrYh(0);//可折最大
                            double yhDijt = QxQueryUtil.getInstance().queryUserMaxZkOrYh(1);//可优惠最大
                            if (zdYhDialog.getyZkPriceTotal() <= 0) {
                                showTostView(getString(R.string.可折金额为0无法整单优惠));
                                return;
                            }
                            double zkValue = zdYhDialog.getZkValue();
                            // zkValue is a fraction, so 0.8 becomes 80 and is compared with the
                            // user's minimum percentage.
                            double nowDis = zkValue * 100; //直接输入的折扣等于优惠的折扣
                            //可折
                            if (nowDis < yhMaxP) {
                                showTostView(getString(R.string.超出员工最大折扣_) + yhMaxP + "%");
                                return;
                            }
                            double zkhPriceTotal = zdYhDialog.getZkhPriceTotal();

                            // Total discount for the order, e.g. 200 - 160 = 40.
                            double fp = zdYhDialog.getAllPricetotal() - zkhPriceTotal;//总共的优惠金额

                            //可优惠金额
                            if (yhDijt > 0) {
                                if (fp > yhDijt) {
                                    showTostView(getString(R.string.超出员工最大优惠_) + yhDijt + getString(R.string._元));
                                    return;
                                }
                            }

                            // Removes the previous whole-order entry (ids 1001 to 1003) so
                            // repeated confirmations do not stack.
                            if (tDisCart != null && tDisCart.size() > 0) {
                                //去除已经添加的优惠
                                for (T_Pos_Dis_Cart tPosDisCart : tDisCart) {
                                    if (tPosDisCart.getDis_id().equals("1001") || tPosDisCart.getDis_id().equals("1002") || tPosDisCart.getDis_id().equals("1003")) {
                                        tDisCart.remove(tPosDisCart);
                                        // Breaking right after the remove stops the for-each
                                        // before it can throw ConcurrentModificationException.
                                        // Only the first match is removed.
                                        break;
                                    }
                                }
                            }
                            T_Pos_Dis_Cart dis_cart = new T_Pos_Dis_Cart();
                            dis_cart.setDis_amt("" + NumberUtil.bolTwo(fp));
                            dis_cart.setDis_id("" + zdYhDialog.zkTypeId);
                            dis_cart.setDis_lng("" + zdYhDialog.zkTypeName);
                            dis_cart.setVal("" + zkValue);
                            tDisCart.add(dis_cart);
                            //直接折扣 我们将折扣率直接作用到订单
                            double ordDisRate = (zkValue > 1 ? 1 : zkValue); //无需乘以100  ( 按一整单结果 例如 0.8)
                            tPosMasterCart.setOrd_dis_rate("" + ordDisRate);
                        }
                        // The bottom totals and any open checkout window are refreshed so they
                        // show the new order discount.
                        showButttomData(isClearCx);
                        if (popJzWindow != null && popJzWindow.isShowing()) {
                            popJzWindow.dataSuaXin();
                        }
                        if (zdYhDialog != null && zdYhDialog.isShowing()) {
                            zdYhDialog.finishDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("整单优惠折扣zdZkDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * 无码商品
     */
    private void wmSpDialog() {
        try {

            if (wmSpDialog != null && wmSpDialog.isShowing()) return;
            wmSpDialog = new WmSpDialog(getActivity());
            wmSpDialog.show();
            wmSpDialog.keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    try {
                        if (TextUtils.isEmpty(wmSpDialog.edSrkPrice.getText().toString())) {
                            showTostView(getString(R.string.售价输入值不能为空));
                            return;
                        }
                        if (TextUtils.isEmpty(wmSpDialog.edSrkNum.getText().toString())) {
                            showTostView(getString(R.string.数量输入值不能为空));
                            return;
                        }
                        // A quantity of zero or less is replaced by 1 in the field. The quantity
                        // is read from the field again below, so 1 is what gets used.
                        if (NumberUtil.parseFloat(wmSpDialog.edSrkNum.getText().toString()) <= 0) {
                            wmSpDialog.edSrkNum.setText("1");
                        }

                        Pro_Info pro_info = new Pro_Info();
                        // Uses the first record in the dialog's list, or creates a fresh record
                        // when the list is empty.
                        if (wmSpDialog.dataWmList.size() > 0) {
                            for (Pro_Info proInfo : wmSpDialog.dataWmList) {
                                pro_info = proInfo; //第一条
                                break;
                            }
                        } else {
                            pro_info = DaoSessonDataUtil.getInstance().createWmSp();//没有则创建
                        }

                        float price = NumberUtil.parseFloat(pro_info.getSale_price());

                        float newSrkPrice = NumberUtil.parseFloatScale4(wmSpDialog.edSrkPrice.getText().toString());//界面填入的价格

                        pro_info.setSale_price("" + NumberUtil.parseFloatScale4("" + newSrkPrice));

                        if (price > 0) {
                            if (newSrkPrice > price) {
                                pro_info.setSale_price("" + newSrkPrice); // 新价格如果大于商品定价设置最新价格
                            }
                        }
                        // Both the sale price and the line price come from the entered value,
                        // rounded to 4 places. The quantity is rounded to 3 places.
                        pro_info.setPro_price("" + NumberUtil.parseFloatScale4(wmSpDialog.edSrkPrice.getText().toString()));
                        pro_info.setPro_num("" + NumberUtil.parseFloatScale3(wmSpDialog.edSrkNum.getText().toString()));

                        if (wmSpDialog.ckChengZong.isChecked()) {
                            // Checking the weighed box marks the item as sold by weight.
                            pro_info.setPrice_way_id("10080");//称重类
                        }
                        updateGwc(pro_info);
                        if (wmSpDialog != null && wmSpDialog.isShowing()) {
                            wmSpDialog.finishDialog();
                            wmSpDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("无码商品wmSpDialog()错误:" + Log.getStackTraceString(e));
        }
    }

}
