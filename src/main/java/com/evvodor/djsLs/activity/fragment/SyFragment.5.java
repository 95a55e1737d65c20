package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.ProCzAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.uView.fpView.FpDataBean;
import com.evvodor.djsLs.uView.fpView.FpManager;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.evvodor.djsLs.util.kx.KxUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener,
        EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {
    /**
     * Shared by all instances. Each new detail row's io_mark is taken from it, and a value of -1
     * makes createTPosMasterCart use the refund ids.
     */
    public static int ioMark = 1;
    @BindView(R.id.txZyh)
    public TextView txZyh;
    @BindView(R.id.txSelVipName)
    public TextView txSelVipName;
    @BindView(R.id.txShuLiang)
    public TextView txShuLiang;
    @BindView(R.id.ckYbz)
    public CheckBox ckYbz;
    @BindView(R.id.txZYj)
    public TextView txZYj;
    @BindView(R.id.txZJs)
    public TextView txZJs;
    @BindView(R.id.txZys)
    public TextView txZys;
    @BindView(R.id.linYxHd)
    public LinearLayout linYxHd;
    @BindView(R.id.txVipJfL)
    public TextView txVipJfL;
    @BindView(R.id.txVipMoneyL)
    public TextView txVipMoneyL;
    @BindView(R.id.txSelVipId)
    public TextView txSelVipId;
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;
    /**
     * These static lists hold the cart, discounts, payments and promotions. They outlive any
     * single fragment instance.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    public static List<T_Pos_Dis_Cart> tDisCart = new ArrayList<>();
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();
    public static List<T_Sp_Master> tSpMasterList = new ArrayList<>();
    public static T_Pos_Master_Cart tPosMasterCart;
    private List<BaseCzBean> tableCzList = new ArrayList<>();
    /**
     * The value is -1 until a selection is made. It is set by gwcSelectMaxSucess and indexes
     * gwcList.
     */
    private int selGwcPosition = -1;
    private ProCzAdapter proCzAdapter;
    private String saleUserId = "";
    private String saleUserName = "";
    private String posOrdId = "";
    private String posRefundOrdId = "";
    private String posReqId = "";
    private String posRefundReqId = "";
    private T_Pos_MasterDao tPosMasterDao;

    /**
     *  加入购物车
     */
    private void gwcAddPro(Pro_Info info) {
        try {
            String userId = SPUtils.getString("user_id", "");
            String userName = SPUtils.getString("user_name", "");
            T_Pos_Detail_Cart tPosDetailCart = new T_Pos_Detail_Cart();
            tPosDetailCart.setReq_id("");
            // The quantity defaults to 1 unless the product carries its own pro_num.
            tPosDetailCart.setPro_num("1");
            if (!TextUtils.isEmpty(info.getPro_num())) {
                tPosDetailCart.setPro_num(NumberUtil.paseNumber(info.getPro_num()) + "");
            }
            tPosDetailCart.setRemark("");
            tPosDetailCart.setBus_time(DateUtils.getCurrentDataYmdHsm() + "");
            tPosDetailCart.setIo_mark(ioMark);
            tPosDetailCart.setStock_num(info.getStock_num() + "");
            tPosDetailCart.setSku_id(info.getSku_id() + "");
            tPosDetailCart.setPro_id(info.getPro_id() + "");
            tPosDetailCart.setCls_id(info.getCls_id() + "");
            tPosDetailCart.setVen_id(info.getVen_id() + "");
            tPosDetailCart.setBrand_id(info.getBrand_id() + "");
            tPosDetailCart.setVen_name(info.getVen_name() + "");
            tPosDetailCart.setBrand_name(info.getBrand_name() + "");
            tPosDetailCart.setPro_adr(info.getPro_adr() + "");
            tPosDetailCart.setExp_day_num(NumberUtil.parseInt(info.getExp_day_num()));
            tPosDetailCart.setPro_name(info.getPro_name() + "");
            tPosDetailCart.setDef_tag(info.getDef_tag() + "");
            tPosDetailCart.setSpec_name(info.getSpec_name() + "");
            tPosDetailCart.setSpec_id(info.getSpec_id() + "");
            tPosDetailCart.setSpec_num("1.0");
            tPosDetailCart.setUnit_name(info.getUnit_name() + "");
            // A non-empty pro_unit replaces the unit name.
            if (!TextUtils.isEmpty(info.getPro_unit())) {
                tPosDetailCart.setUnit_name(info.getPro_unit() + "");
            }
            tPosDetailCart.setGift_num("0");
            tPosDetailCart.setFlav_price("0");
            tPosDetailCart.setFeed_price("0");
            tPosDetailCart.setFeed_price_total("0");
            tPosDetailCart.setFeed_price_orig_total("0");
            tPosDetailCart.setFlav_price_total("0");
            tPosDetailCart.setFlav_price_orig_total("0");

            tPosDetailCart.setDis_yn_id(info.getDis_yn_id() + "");
            tPosDetailCart.setSp_yn_id(info.getSp_yn_id() + "");
            tPosDetailCart.setChg_price_yn_id(info.getChg_price_yn_id() + "");
            tPosDetailCart.setGift_yn_id(info.getGift_yn_id() + "");
            tPosDetailCart.setPrice_way_id(info.getPrice_way_id() + "");
            tPosDetailCart.setPro_price(info.getSale_price() + "");
            tPosDetailCart.setPro_price_orig(info.getSale_price() + "");
            tPosDetailCart.setSale_price(info.getSale_price() + "");
            tPosDetailCart.setLow_sale_price(info.getLow_sale_price() + "");
            tPosDetailCart.setIn_price(info.getIn_price() + "");
            tPosDetailCart.setVip_price(info.getVip_price() + "");
            tPosDetailCart.setVip_price1(info.getVip_price1() + "");
            tPosDetailCart.setVip_price2(info.getVip_price2() + "");
            tPosDetailCart.setWs_price(info.getWs_price() + "");
            tPosDetailCart.setWs_price1(info.getWs_price1() + "");
            tPosDetailCart.setWs_price2(info.getWs_price2() + "");
            // A positive pro_price from the product replaces the sale price. The original price is
            // only ever raised to match it, so it never ends below the charged price. With sale
            // price 8, a given 10 lifts orig to 10, while a given 6 leaves orig at 8.
            if (!TextUtils.isEmpty(info.getPro_price())) {
                if (NumberUtil.parseFloat(info.getPro_price()) > 0) {
                    tPosDetailCart.setPro_price(info.getPro_price() + "");
                    float origPrice = NumberUtil.parseFloat(tPosDetailCart.getPro_price_orig());
                    if (origPrice < NumberUtil.parseFloat(tPosDetailCart.getPro_price())) {
                        tPosDetailCart.setPro_price_orig(info.getPro_price() + "");
                    }
                }
            }
            // Quantities are scaled to 3 decimals and prices to 4, matching the scales written
            // back below.
            float proNum = NumberUtil.parseFloatScale3(tPosDetailCart.getPro_num());
            float price = NumberUtil.parseFloatScale4(tPosDetailCart.getPro_price());
            float priceOrig = NumberUtil.parseFloatScale4(tPosDetailCart.getPro_price_orig());

            // A positive pro_price_total overrides the computed total. Both "18_" types keep the
            // given total and derive the unit price, e.g. total 12 over 2 units gives price 6.
            // "13_je" keeps the price and derives the quantity, e.g. 12 / 5 gives 2.4. "13_zl" and
            // unknown types keep quantity times price.
            float priceTotal = proNum * price;
            if (!TextUtils.isEmpty(info.getPro_price_total())) {
                float proPriceTotalYs = NumberUtil.parseFloat(info.getPro_price_total());
                if (proPriceTotalYs > 0) {
                    switch (info.getTmType()) {
                        case "18_je_zl":
                            priceTotal = proPriceTotalYs;
                            price = proPriceTotalYs / proNum;
                            break;
                        case "18_zl_je":
                            priceTotal = proPriceTotalYs;
                            price = proPriceTotalYs / proNum;
                            break;
                        case "13_je":
                            priceTotal = proPriceTotalYs;
                            proNum = proPriceTotalYs / price;
                            break;
                        case "13_zl":
                            break;
                    }
                }
            }
            // This is computed after the switch, so a quantity derived by "13_je" also drives the
            // original total, e.g. orig price 5 times 2.4 gives 12.
            float priceOrigTotal = priceOrig * proNum;
            tPosDetailCart.setPro_num(NumberUtil.paseNumber(proNum + "") + "");
            tPosDetailCart.setPro_price(NumberUtil.parseFloatScale4(price + "") + "");
            tPosDetailCart.setPro_price_total(NumberUtil.parseFloatScale4(priceTotal + "") + "");
            tPosDetailCart.setPro_price_orig_total(NumberUtil.parseFloatScale4(priceOrigTotal + "") + "");

            // The real and original totals start equal to the computed totals, before any discount
            // is applied.
            tPosDetailCart.setReal_price_total(NumberUtil.parseFloatScale4(priceTotal + "") + "");
            tPosDetailCart.setOrig_price_total(NumberUtil.parseFloatScale4(priceOrigTotal + "") + "");
            String busTime = DateUtils.getCurrentDataYmdHsm();
            tPosDetailCart.setChg_time(busTime + "");
            tPosDetailCart.setBus_time(busTime + "");
            tPosDetailCart.setSale_user_id(saleUserId);
            tPosDetailCart.setSale_user_name(saleUserName);
            tPosDetailCart.setWas_user_id(userId);
            tPosDetailCart.setWas_user_name(userName);
            // The new row gets the highest sort_id. reorderSortId sorts descending, so the row
            // lands at index 0, and gwcSelectMaxSucess selects it.
            tPosDetailCart.setSort_id(gwcList.size() + 1);
            tPosDetailCart.setChg_from_id("APAD");
            //商品添加后 取消所有选中项目 选择最后添加的项
            gwcSelectCencel();
            tPosDetailCart.setIs_check(true);
            txShuLiang.setText(tPosDetailCart.getPro_num() + "");
            //设置折扣
            CxUseUtil.getInstance(getContext()).cxVipChangeZkPrice(tPosDetailCart, vipDetialBodyBean);
            if (ckYbz.isChecked()) {
                printYbzBq(tPosDetailCart);
            }
            gwcList.add(tPosDetailCart);
            //播放加入购物车提示
            YyBbUtil.getInstance().playAddGwcBb(getContext(), tPosDetailCart);
            reorderSortId(false);
            //添加商品到购物车自动获取库存
            if (AppSettings.getInstance().ckJrGwcHxSSpkc) {
                // This relies on reorderSortId above having set selGwcPosition to the new row, so
                // the stock query must stay after it.
                queryStock(gwcList.get(selGwcPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("增加商品到购物车gwcAddPro()错误:" + Log.getStackTraceString(e));
        }
    }

    private void gwcSelectCencel() {
        try {
            //商品添加后 取消所有选中项目
            if (gwcList.size() > 0) {
                for (int i = 0; i < gwcList.size(); i++) {
                    gwcList.get(i).setIs_check(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("购物车选中取消gwcSelectCencel()错误:" + Log.getStackTraceString(e));
        }
    }

    private void gwcSelectMaxSucess() {
        try {
            //商品添加后 取消所有选中项目 选择最后添加的项
            if (gwcList.size() > 0) {
                // The scan starts from index 0 as the candidate and only unchecks rows from index
                // 1 on. Rows with a null sort_id never win unless the candidate's is null too. On
                // equal sort_ids the lower index wins.
                T_Pos_Detail_Cart maxXhPos = gwcList.get(0);//按照序号 选中最后数据项目
                int maxSucess = 0;
                for (int i = 1; i < gwcList.size(); i++) {
                    T_Pos_Detail_Cart tPos = gwcList.get(i);
                    gwcList.get(i).setIs_check(false);
                    if (tPos.getSort_id() != null) {
                        if (maxXhPos.getSort_id() == null) {
                            maxXhPos = tPos;
                            maxSucess = i;
                        } else if (tPos.getSort_id() > maxXhPos.getSort_id()) {
                            maxXhPos = tPos;
                            maxSucess = i;
                        }
                    }
                }

                maxXhPos.setIs_check(true);
                selGwcPosition = maxSucess;
                shuLiangUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("购物车选中最大项gwcSelectMaxSucess()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * 按序号排序
     *
     * @param isRestart 是否重新生成sort_id
     */
    private void reorderSortId(boolean isRestart) {
        try {
            // On an empty list this returns before the selection update, so selGwcPosition keeps
            // its old value.
            if (gwcList == null || gwcList.size() <= 0) {
                return;
            }
            //重新排序 sort_id
            if (isRestart) {
                for (int i = 0; i < gwcList.size(); i++) {
                    gwcList.get(i).setSort_id(gwcList.size() - i);
                }
            }
            //按照序号排序
            Collections.sort(gwcList, new Comparator<T_Pos_Detail_Cart>() {
                @Override
                public int compare(T_Pos_Detail_Cart o1, T_Pos_Detail_Cart o2) {
                    int sort_id = o1.getSort_id();
                    return o2.getSort_id() - sort_id;
                }
            });

            gwcSelectMaxSucess();
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("购物车列表序号排序reorderSortId()错误:" + Log.getStackTraceString(e));
        }

    }

    private void shuLiangUpdate() {
        try {

            float yshuLiang = 0;//数量
            float zsNum = 0;//赠送
            if (gwcList.size() > 0) {
                // The shown quantity is the selected row's pro_num plus its gift_num.
                yshuLiang = NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getPro_num());
                zsNum = NumberUtil.parseFloatScale3(gwcList.get(selGwcPosition).getGift_num());
                float quantity = yshuLiang + zsNum;
                txShuLiang.setText(NumberUtil.paseNumber(quantity) + "");
            } else {
                txShuLiang.setText("0");
            }

            if (tableCzList.size() > 0) {
                int sucPosition = -1;
                for (int i = 0; i < tableCzList.size(); i++) {
                    if (tableCzList.get(i).getCz_id().equals("btZs")) {
                        sucPosition = i;
                        break;
                    }
                }

                // The "btZs" operation label switches to cancel-gift while the selected row has
                // any gift quantity. The adapter refresh only runs when the operation list is
                // non-empty.
                if (sucPosition != -1) {
                    if (zsNum > 0) {
                        tableCzList.get(sucPosition).setCz_name(getString(R.string.取消赠送));
                    } else {
                        tableCzList.get(sucPosition).setCz_name(getString(R.string.赠送));
                    }
                }

                proCzAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("显示数量更新shuLiangUpdate()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * 创建消费一栏主表数据
     */
    private void createTPosMasterCart() {
        try {
            tPosMasterCart = new T_Pos_Master_Cart();
            // The flow id is fetched once before branching. It is used both to build the order id
            // and as the master's flow_id.
            Integer posFlowId = DaoSessonDataUtil.getInstance().getFlowId(ioMark);
            // A negative ioMark takes the refund path. It keeps its own request and order ids
            // apart from the sale ids.
            if (ioMark == -1) {
                //请求id已生成订单时 清空后重新生成 避免退货单id重复
                if (!TextUtils.isEmpty(posRefundReqId)) {
                    List<T_Pos_Master> tPosMasterCuList = tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(posRefundReqId)).list();
                    if (tPosMasterCuList.size() > 0) {
                        posRefundOrdId = "";
                        posRefundReqId = "";
                        gwcList.clear();
                        initDataCheckOut(true);
                    }
                }
                if (TextUtils.isEmpty(posRefundReqId)) {
                    posRefundReqId = NumberUtil.getReqId("lsTk");//退货请求id
                }

                // Ids are only generated when empty. Repeated calls keep the same ids until an
                // order with that request id is stored.
                if (TextUtils.isEmpty(posRefundOrdId)) {
                    posRefundOrdId = DaoSessonDataUtil.getInstance().getPosOrdId("tkTh", "" + posFlowId);
                }
            } else {
                //请求id已生成订单时 清空后重新生成 避免id重复
                if (!TextUtils.isEmpty(posReqId)) {
                    List<T_Pos_Master> tPosMasterCuList = tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(posReqId)).list();
                    if (tPosMasterCuList.size() > 0) {
                        posReqId = "";
                        posOrdId = "";
                        gwcList.clear();
                        initDataCheckOut(true);
                    }
                }

                if (TextUtils.isEmpty(posReqId)) {
                    posReqId = NumberUtil.getReqId("kdjz");//购物车请求id
                }


                if (TextUtils.isEmpty(posOrdId)) {
                    posOrdId = DaoSessonDataUtil.getInstance().getPosOrdId("kdjz", "" + posFlowId);
                }
            }

            tPosMasterCart.setFlow_id(posFlowId);
            if (ioMark == -1) {
                tPosMasterCart.setReq_id(posRefundReqId);
                tPosMasterCart.setPos_ord_id(posRefundOrdId);
            } else {
                tPosMasterCart.setReq_id(posReqId);
                tPosMasterCart.setPos_ord_id(posOrdId);
            }
            tPosMasterCart.setSale_user_id(saleUserId);
            tPosMasterCart.setSale_user_name(saleUserName);
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("创建购物车主体createTPosMasterCart()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     *  首页更新购物车底部汇总和数据
     */
    private void updateGwcTotal() {
        try {
            //执行计算购物车优惠活动
            CxUseUtil.getInstance(getContext()).allCxChange(gwcList, vipDetialBodyBean);
            //多选型单品满增直接执行计算后
            CxUseUtil.getInstance(getContext()).allCxChangeQcMZs(gwcList, vipDetialBodyBean);
            /**
             * 检查营销活动是否存在
             */
            if (tSpMasterList != null && tSpMasterList.size() > 0) {
                linYxHd.setVisibility(View.VISIBLE);
            } else {
                linYxHd.setVisibility(View.GONE);
                // With no active promotions, promotion items are cleared. The list is only
                // renumbered if the clear reports a removal.
                cxProClearSelect(false);
            }

            //刷新合计数据
            showButttomData(true);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("更新购物车底部汇总数据updateGwcTotal()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * 设置底部合计
     *
     * @param isTkh 为true时移除dis_id为1008的优惠项
     */
    private void showButttomData(boolean isTkh) {
        try {
            // The master row is created lazily on first use.
            if (tPosMasterCart == null) {
                createTPosMasterCart();
            }
            if (isTkh) {
                if (tDisCart != null && tDisCart.size() > 0) {
                    // When isTkh is true, every discount entry with dis_id "1008" is dropped
                    // before the totals are rebuilt.
                    tDisCart.removeIf(s -> s.getDis_id().equals("1008"));
                }
            }
            //加载购物车
            if (gwcList.size() > 0 && tPosMasterCart != null) {
                DaoSessonDataUtil.getInstance().crtOrderMasterList(gwcList, tPosMasterCart, tDisCart, tPosPayCart, ioMark);

            } else {
                txShuLiang.setText("0");
                // With an empty cart, the totals are not rebuilt. A fresh master row is created
                // instead, which keeps the current ids unless they were already stored.
                createTPosMasterCart();
            }
            if (tPosMasterCart.getPro_num_total() != null && !tPosMasterCart.getPro_num_total().isEmpty()) {
                txZJs.setText(NumberUtil.bolTwo((NumberUtil.paseNumber(tPosMasterCart.getPro_num_total()) + "")) + "");
            } else {
                txZJs.setText("0");
            }
            txZYj.setText(NumberUtil.bolTwo("" + tPosMasterCart.getOrd_amt()) + "");
            txZyh.setText(NumberUtil.bolTwo("" + tPosMasterCart.getOrd_dis_amt()) + "");
            txZys.setText(NumberUtil.bolTwo("" + tPosMasterCart.getOrd_must_amt()) + "");

            // When this setting is on, the customer display shows the selected row's real total.
            // Otherwise it shows the payable amount just written to txZys.
            if (SPUtils.getBoolean("kx_xs_dj", false)) {//客显显示单价
                float realPriceTotal = NumberUtil.parseFloat(gwcList.get(selGwcPosition).getReal_price_total());
                KxUtils.getInstance().showPrice(realPriceTotal + "");
            } else {
                KxUtils.getInstance().showTotal(txZys.getText().toString() + "");
            }
            // A non-empty member id text picks the constructor that also carries the member's
            // name, phone, balance and points.
            if (!TextUtils.isEmpty(txSelVipId.getText().toString())) {
                FpManager.getInstance().setProductList(new FpDataBean(txSelVipName.getText().toString() + "",
                        vipDetialBodyBean.getPhone() + "",
                        txVipMoneyL.getText().toString() + "",
                        txVipJfL.getText().toString() + "",
                        txSelVipId.getText().toString() + "",
                        NumberUtil.bolTwo(txZyh.getText().toString()) + "",
                        NumberUtil.bolTwo(txZys.getText().toString()) + "",
                        gwcList
                ));
            } else {
                FpManager.getInstance().setProductList(new FpDataBean(
                        NumberUtil.bolTwo(txZyh.getText().toString()) + "",
                        NumberUtil.bolTwo(txZys.getText().toString()) + "",
                        gwcList
                ));
            }
            //刷新支付方式
            initDataCheckOut(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 购物车活动商品清理后按需重新排序
     */
    private void cxProClearSelect(boolean isRestart) {
        try {
            //活动购物车清除
            boolean zsrs = CxUseUtil.getInstance(getContext()).zsProClear();
            //重新排序
            if (zsrs) {
                reorderSortId(zsrs);
            } else {
                //重新排序
                if (isRestart) {
                    reorderSortId(isRestart);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
