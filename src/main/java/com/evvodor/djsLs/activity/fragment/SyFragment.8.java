package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.sy.GZoreDjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GzSlDialog;
import com.evvodor.djsLs.activity.dloag.sy.JzSpDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart and member data live in static fields, so every instance of this fragment shares them and
 * they outlive the view.
 */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    //购物车
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    //会员信息
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;

    private ProGwcAdapter proGwcAdapter;

    /**
     * Each dialog is kept in a field so a repeated tap can see that one is already showing and
     * return. After closing, the field is set back to null.
     */
    private GZoreDjDialog gZoreDjDialog;//改单价为0的商品弹框
    private GZoreDjDialog gZoreXjDialog;//改小计弹框
    private GdjDialog gdjDialog;
    private GzSlDialog gzSlDialog;

    private JzSpDialog jzSpDialog;

    /**
     * -1 means no cart row is selected. The dialog methods index gwcList with this value, so at -1
     * the lookup throws and ends up in their catch blocks.
     */
    private int selGwcPosition = -1;


    private void gaiZsSlDialog() {
        try {
            if (gwcList.size() <= 0) {
                showTostView(getString(R.string.当前购物车无商品));
                return;
            }
            // A row with a gift quantity is not edited further. Confirming turns the whole gift
            // back into sold units; for example, 2 sold and 1 gifted becomes 3 sold and 0 gifted.
            if (NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getGift_num()) > 0) {//已赠送的商品
                new TostDialog(getActivity(), getString(R.string.是否取消赠送_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onCancelClick() {
                        //点击了取消
                    }

                    @Override
                    public void onSucessClick() {
                        try {
                            //计算原数量
                            float num = NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getGift_num()) + NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getPro_num());
                            //直接算上赠送即可
                            CxUseUtil.getInstance(getContext()).numChangePrice(gwcList.get(selGwcPosition), NumberUtil.parseFloatScale3(num + ""), 0, vipDetialBodyBean);
                            //刷新数量
                            shuLiangUpdate();
                            //刷新列表
                            proGwcAdapter.notifyDataSetChanged();
                            //计算购物车价格
                            updateGwcTotal();
                        } catch (Exception e) {
                        }
                    }
                }).show();
            } else {
                if (gwcList.get(selGwcPosition).getGift_yn_id().equals("10001")) {//可赠送的商品
                    if (gzSlDialog != null) {
                        if (gzSlDialog.isShowing()) {//防止已经弹出一次，还继续点击又会弹出一次弹框
                            return;
                        }
                    }
                    gzSlDialog = new GzSlDialog(getActivity(), gwcList.get(selGwcPosition));
                    gzSlDialog.show();
                    gzSlDialog.keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                        @Override
                        public void onClickItemListener(View view) {
                            try {
                                // This runs on a keyboard click and reads whatever is typed at
                                // that moment. The entry is checked against the sold quantity
                                // only.
                                float inputNum = NumberUtil.parseFloatScale3(gzSlDialog.edSrk.getText().toString());
                                float selPNum = NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getPro_num());
                                // If the entry exceeds the quantity, the dialog stays open so it
                                // can be corrected. It is closed and nulled only after a change
                                // has been applied.
                                if (inputNum > selPNum) {
                                    showTostView(getString(R.string.赠送数量不能大于_) + NumberUtil.paseNumber(selPNum) + gwcList.get(selGwcPosition).getUnit_name());
                                } else if (inputNum == selPNum) {
                                    // Gifting the full quantity turns the row itself into a gift:
                                    // 0 sold and inputNum gifted.
                                    CxUseUtil.getInstance(getContext()).numChangePrice(gwcList.get(selGwcPosition), NumberUtil.parseFloatScale3("" + 0.0F), NumberUtil.parseFloatScale3(inputNum + ""), vipDetialBodyBean);
                                    //清空改价备注
                                    gwcList.get(selGwcPosition).setDis_remark("");
                                    shuLiangUpdate();
                                } else {//赠送数量小于商品数量
                                    //复制购物车信息
                                    T_Pos_Detail_Cart t_pos_detail_cart = DaoSessonDataUtil.getInstance().copyProDetail(gwcList.get(selGwcPosition), gwcList);
                                    //原商品数量减去赠送数量
                                    CxUseUtil.getInstance(getContext()).numChangePrice(gwcList.get(selGwcPosition), NumberUtil.parseFloatScale3((selPNum - inputNum) + ""), NumberUtil.parseFloatScale3("0"), vipDetialBodyBean);
                                    //复制的商品增加赠送数量
                                    CxUseUtil.getInstance(getContext()).numChangePrice(t_pos_detail_cart, NumberUtil.parseFloatScale3("0"), NumberUtil.parseFloatScale3(inputNum + ""), vipDetialBodyBean);
                                    gwcList.add(t_pos_detail_cart);
                                    gwcSelectCencel();
                                    reorderSortId(false);
                                }
                                // This reads the row at selGwcPosition after the branch has run,
                                // including the split case, where gwcSelectCencel and
                                // reorderSortId have been called.
                                YyBbUtil.getInstance().playSlXgGwcBb(getContext(),gwcList.get(selGwcPosition));
                                proGwcAdapter.notifyDataSetChanged();
                                updateGwcTotal();
                                //关闭弹框
                                if (gzSlDialog != null) {
                                    if (gzSlDialog.isShowing()) {
                                        gzSlDialog.finishDialog();
                                        gzSlDialog = null;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    showTostView(getString(R.string.当前商品不可赠送));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("改赠送数量gaiZsSlDialog()错误:" + Log.getStackTraceString(e));
        }


    }

    /**
     * This edits the price of a product whose price is zero. Price rules are checked in a fixed
     * order: zero price, then minimum sale price, then purchase price. Only setting "3" blocks and
     * only "2" warns; any other value skips that check.
     */
    private void gaiZoreDjDialog(Pro_Info pro_info) {
        try {
            if (gZoreDjDialog != null) {
                if (gZoreDjDialog.isShowing()) {//防止已经弹出一次，还继续点击又会弹出一次弹框
                    return;
                }
            }
            gZoreDjDialog = new GZoreDjDialog(getActivity(), pro_info);
            gZoreDjDialog.show();
            gZoreDjDialog.keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    try {
                        float price = NumberUtil.parseFloatScale4(gZoreDjDialog.edSrk.getText().toString());
                        // A zero or negative price is rejected only when spSjWei0 is "3".
                        // Otherwise it passes on to the checks below.
                        if (price <= 0 && AppSettings.getInstance().spSjWei0.equals("3")) {//单价为0，不允许开单
                            showTostView(getString(R.string.请输入正确的金额));
                            return;
                        }
                        //进价和最低售价,判断是否能继续售价

                        float inPrice = NumberUtil.parseFloat(pro_info.getIn_price());
                        float lowSalePrice = NumberUtil.parseFloat(pro_info.getLow_sale_price());
                        if (lowSalePrice > 0 && price < lowSalePrice) {//最低售价不为0，并且输入的数字小于最低售价
                            if (AppSettings.getInstance().dyZdjSp.equals("3")) {//不能低于最低售价
                                showTostView(getString(R.string.单价不能小于_) + NumberUtil.bolTwo(lowSalePrice));
                                return;
                            } else if (AppSettings.getInstance().dyZdjSp.equals("2")) {//警告提示
                                // Confirming this warning calls gdJW0Dialog directly, so the
                                // purchase-price check below is not run for this entry.
                                new TostDialog(getActivity(), getString(R.string.警告单价小于最低售价_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                                    @Override
                                    public void onCancelClick() {
                                        //点击了继续编辑，什么都不做
                                    }

                                    @Override
                                    public void onSucessClick() {
                                        //设置售价
                                        gdJW0Dialog(pro_info, price);
                                    }
                                }).show();
                                // This return keeps the dialog open while the warning is showing.
                                // On confirm, gdJW0Dialog closes it.
                                return;
                            }
                        }
                        if (inPrice > 0 && price < inPrice) {
                            if (AppSettings.getInstance().dyjSp.equals("3")) {//不能低于进价
                                showTostView(getString(R.string.单价不能小于_) + NumberUtil.bolTwo(inPrice));
                                return;
                            } else if (AppSettings.getInstance().dyjSp.equals("2")) {//警告提示
                                new TostDialog(getActivity(), getString(R.string.警告单价小于进价_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                                    @Override
                                    public void onCancelClick() {
                                        //点击了继续编辑，什么都不做
                                    }

                                    @Override
                                    public void onSucessClick() {
                                        gdJW0Dialog(pro_info, price);
                                    }
                                }).show();
                                return;
                            }
                        }
                        gdJW0Dialog(pro_info, price);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("改单价为0的商品gaiZoreDjDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * This reuses the price dialog with a subtotal label. The entry is a subtotal, and the
     * quantity is derived from it.
     */
    private void gXjDjDialog(Pro_Info pro_info) {
        try {
            if (gZoreXjDialog != null) {
                if (gZoreXjDialog.isShowing()) {//防止已经弹出一次，还继续点击又会弹出一次弹框
                    return;
                }
            }
            gZoreXjDialog = new GZoreDjDialog(getActivity(), pro_info);
            gZoreXjDialog.show();
            gZoreXjDialog.txGhXj.setText("" + getString(R.string.改后小计));
            gZoreXjDialog.keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    try {
                        float xjPrice = NumberUtil.parseFloatScale4(gZoreXjDialog.edSrk.getText().toString());
                        // The sale price falls back to pro_price, which gdJW0Dialog has just set
                        // from the entered price.
                        float salePrice = NumberUtil.parseFloat(pro_info.getSale_price());
                        float proPrice = NumberUtil.parseFloat(pro_info.getPro_price());
                        if (proPrice > 0 && salePrice <= 0) {
                            salePrice = proPrice;
                        }
                        // Quantity is subtotal divided by price, parsed at scale 3: a subtotal of
                        // 10 at price 4 gives 2.5. When both prices are zero or less, pro_num is
                        // left as it was.
                        if (salePrice > 0) {
                            pro_info.setPro_num("" + NumberUtil.parseFloatScale3("" + xjPrice / salePrice));
                        }
                        updateGwc(pro_info);
                        //关闭弹框
                        if (gZoreXjDialog != null) {
                            if (gZoreXjDialog.isShowing()) {
                                gZoreXjDialog.finishDialog();
                                gZoreXjDialog = null;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("改单价为0的商品gaiZoreDjDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * The entered price is stored as pro_price through NumberUtil.bolTwo before anything else. The
     * price way then decides whether a second dialog opens or the cart is updated directly.
     */
    private void gdJW0Dialog(Pro_Info pro_Info, float price) {
        try {
            LogUtil.e("设置档案售价:" + price);
            pro_Info.setPro_price(NumberUtil.bolTwo(price) + "");
            switch (pro_Info.getPrice_way_id()) {
                case "10080":
                case "10082":
                case "10084":
                    // The next dialog is opened before this one is closed. It uses a different
                    // field, so the isShowing guard on gZoreDjDialog does not block it.
                    jzSpDialog(pro_Info);
                    if (gZoreDjDialog != null) {
                        if (gZoreDjDialog.isShowing()) {//关闭弹框
                            gZoreDjDialog.finishDialog();
                            gZoreDjDialog = null;
                        }
                    }

                    break;
                case "10085"://10085为小计售价
                    gXjDjDialog(pro_Info);
                    if (gZoreDjDialog != null) {
                        if (gZoreDjDialog.isShowing()) {//关闭弹框
                            gZoreDjDialog.finishDialog();
                            gZoreDjDialog = null;
                        }
                    }
                    break;
                default:
                    updateGwc(pro_Info);
                    //关闭弹框
                    if (gZoreDjDialog != null) {
                        if (gZoreDjDialog.isShowing()) {
                            gZoreDjDialog.finishDialog();
                            gZoreDjDialog = null;
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Gifted rows cannot be repriced. The checks run in this order: remark, staff maximum
     * discount, staff maximum saving, minimum sale price, purchase price. The two staff limits
     * always block; the price checks follow the dyZdjSp and dyjSp settings.
     */
    private void gaiDjDialog() {
        try {
            if (gwcList.size() <= 0) {
                showTostView(getString(R.string.当前购物车无商品));
                return;
            }
            if (NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getGift_num()) > 0) {//已赠送的商品
                showTostView(getString(R.string.当前商品已赠送无法修改));
            } else {
                if (gwcList.get(selGwcPosition).getChg_price_yn_id().equals("10001")) {//可改价的商品
                    if (gdjDialog != null) {
                        if (gdjDialog.isShowing()) {//防止重复点击多次弹出弹框
                            return;
                        }
                    }
                    gdjDialog = new GdjDialog(getActivity(), gwcList.get(selGwcPosition));
                    gdjDialog.show();
                    gdjDialog.keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                        @Override
                        public void onClickItemListener(View view) {
                            try {
                                float price = NumberUtil.parseFloatScale4(gdjDialog.edSrk.getText().toString());
                                // When ckSgJgBxLrGjBz is on, a reason for the price change must be
                                // entered before any other check runs.
                                if (AppSettings.getInstance().ckSgJgBxLrGjBz && TextUtils.isEmpty(gdjDialog.edGjBz.getText().toString())) {
                                    showTostView(getString(R.string.请输入本次改价原因));
                                    return;
                                }
                                float inPrice = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getIn_price());
                                float lowSalePrice = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getLow_sale_price());
                                //获取用户限制最大折扣
                                double maxZkNum = QxQueryUtil.getInstance().queryUserMaxZkOrYh(0);
                                //获取用户限制最大优惠
                                double maxYhNum = QxQueryUtil.getInstance().queryUserMaxZkOrYh(1);
                                //获取原单价
                                float yPrice = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getPro_price_orig());
                                //获取商品数量,赠送数量也要考虑在内
                                float reNum = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getPro_num()) + NumberUtil.parseFloat(gwcList.get(selGwcPosition).getGift_num());
                                // The discount is the new price as a percentage of the original.
                                // At 20 changed to 15 this gives 75, so a limit of 80 rejects it.
                                // The check is skipped when the limit or the original price is 0.
                                if (maxZkNum > 0 && yPrice > 0) {
                                    //改价后的折扣百分比
                                    float zkNum = (price / yPrice) * 100;
                                    //改后的折扣小于限制的最大折扣
                                    if (zkNum < maxZkNum) {
                                        showTostView(getString(R.string.超出员工最大折扣_) + maxZkNum + "%");
                                        return;
                                    }
                                }

                                // The saving counts gifted units too. At 20 changed to 15 with 2
                                // sold and 1 gifted, the saving is 5 * 3 = 15, which exceeds a
                                // limit of 10. A price above the original gives a negative saving,
                                // which always passes.
                                if (maxYhNum > 0 && yPrice > 0) {
                                    //改后的单价低于原单价,其差值*数量（要考虑赠送）表示优惠了多少
                                    float zkNum = (yPrice - price) * reNum;
                                    if (zkNum > maxYhNum) {
                                        showTostView(getString(R.string.超出员工最大优惠_) + maxYhNum + getString(R.string._元));
                                        return;
                                    }
                                }
                                if (lowSalePrice > 0 && price < lowSalePrice) {//最低售价不为0，并且输入的数字小于最低售价
                                    if (AppSettings.getInstance().dyZdjSp.equals("3")) {//不能低于最低售价
                                        showTostView(getString(R.string.单价不能小于_) + NumberUtil.bolTwo(lowSalePrice));
                                        return;
                                    } else if (AppSettings.getInstance().dyZdjSp.equals("2")) {//警告提示
                                        // The dialog is left open behind the warning. On confirm,
                                        // the remark is read from it and then it is closed.
                                        // Confirming skips the purchase-price check.
                                        new TostDialog(getActivity(), getString(R.string.警告单价小于最低售价_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                                            @Override
                                            public void onCancelClick() {
                                                //点击了继续编辑，什么都不做
                                            }

                                            @Override
                                            public void onSucessClick() {
                                                upPrice(price, gdjDialog.edGjBz.getText().toString(), 1000);
                                                if (gdjDialog != null) {
                                                    if (gdjDialog.isShowing()) {
                                                        gdjDialog.finishDialog();
                                                        gdjDialog = null;
                                                    }
                                                }

                                            }
                                        }).show();
                                        return;
                                    }
                                }
                                // This is reached only when the minimum sale price check passed or
                                // its setting neither blocks nor warns.
                                if (inPrice > 0 && price < inPrice) {
                                    if (AppSettings.getInstance().dyjSp.equals("3")) {//不能低于进价
                                        showTostView(getString(R.string.单价不能小于_) + NumberUtil.bolTwo(inPrice));
                                        return;
                                    } else if (AppSettings.getInstance().dyjSp.equals("2")) {//警告提示
                                        new TostDialog(getActivity(), getString(R.string.警告单价小于进价_)).setTostDialogClickLiner(new TostDialogClickLiner() {
                                            @Override
                                            public void onCancelClick() {
                                                //点击了继续编辑，什么都不做
                                            }

                                            @Override
                                            public void onSucessClick() {
                                                upPrice(price, gdjDialog.edGjBz.getText().toString(), 1000);
                                                //关闭弹框
                                                if (gdjDialog != null) {
                                                    if (gdjDialog.isShowing()) {
                                                        gdjDialog.finishDialog();
                                                        gdjDialog = null;
                                                    }
                                                }

                                            }
                                        }).show();
                                        return;
                                    }
                                }
                                upPrice(price, gdjDialog.edGjBz.getText().toString(), 1000);
                                //关闭弹框
                                if (gdjDialog != null) {
                                    if (gdjDialog.isShowing()) {
                                        gdjDialog.finishDialog();
                                        gdjDialog = null;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    showTostView(getString(R.string.当前商品不可改价));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("改单价gaiDjDialog()错误:" + Log.getStackTraceString(e));
        }

    }

}
