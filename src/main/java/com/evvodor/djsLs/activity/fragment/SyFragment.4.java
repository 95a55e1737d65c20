package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.adapter.ProCzAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.sy.DggSelDialog;
import com.evvodor.djsLs.activity.dloag.sy.JzSpDialog;
import com.evvodor.djsLs.activity.dloag.sy.XzUserDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.bean.body.StockNumBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.greenDao.Mall_Acct_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.GdAnJianList;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    /**
     * Static, so the cart lines, the cart header and the member below are shared by every instance
     * of this fragment and outlive any one of them.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();// 购物车数据
    public static T_Pos_Master_Cart tPosMasterCart;//购物车交易数据//会员信息
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;
    /**
     * Stays -1 until a cart line is picked. The single-line salesperson edit and the stock refresh
     * both act on this index.
     */
    private int selGwcPosition = -1;//当前选择的购物车位置
    private float lxJzWeight = 0;//累计计重重量
    private String saleUserId = "";
    private String saleUserName = "";
    private float twoWeight = 0;

    @BindView(R.id.txZfFs)
    public TextView txZfFs;//支付方式
    @BindView(R.id.txZfFsId1)
    public TextView txZfFsId1;//支付方式
    @BindView(R.id.txZfFsVarYn)
    public TextView txZfFsVarYn;//支付方式
    @BindView(R.id.recGwc)
    public
    RecyclerView recGwc;
    @BindView(R.id.linSkcg)
    public LinearLayout linSkcg;
    @BindView(R.id.txShuLiang)
    public TextView txShuLiang;//数量
    @BindView(R.id.edCxSrk)
    public EditText edCxSrk;//搜索输入框

    private ProGwcAdapter proGwcAdapter;
    private ProCzAdapter proCzAdapter;
    private List<BaseCzBean> tableCzList = new ArrayList<>();//按钮列表
    private LinearLayoutManager linearLayoutGwcManager;

    private DggSelDialog dggSelDialog;//多规格商品选择
    private JzSpDialog jzSpDialog;//重称有码的添加或更新
    private DaoSession daoSession;


    /**
     * 初始化功能（Snack）
     */
    private void initGnNj() {
        try {
            tableCzList = GdAnJianList.getSnackCzList(getContext());
            String xjId = SPUtils.getString("button_an_left1", "10001");
            // Picks the default payment account from the stored button setting, falling back to
            // "10001". Only accounts whose state is "10001" qualify.
            List<Mall_Acct_Info> payList = daoSession.getMall_Acct_InfoDao().queryBuilder()
                    .where(Mall_Acct_InfoDao.Properties.State_id.eq("10001"))
                    .where(Mall_Acct_InfoDao.Properties.Acct_id.eq(xjId))
                    .list();
            if (payList != null && payList.size() > 0) {
                txZfFs.setText(payList.get(0).getAcct_name());
                txZfFsId1.setText(payList.get(0).getAcct_id());
                txZfFsVarYn.setText(payList.get(0).getVr_yn_id());
            } else {
                txZfFs.setText("" + getString(R.string.现金));
                txZfFsId1.setText("" + "10001");
                txZfFsVarYn.setText("" + "10001");
            }
            // The click handler looks up tableCzList by position, so the adapter must always hold
            // this same list.
            proCzAdapter.setNewData(tableCzList);
            proCzAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("界面按钮初始化initGnNj()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * 界面按钮点击
     */

    private void adapterClick() {
        proCzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    anCzAnClick(tableCzList.get(position).getCz_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 更新购物车信息
     */
    private void updateGwc(Pro_Info b) {
        try {
            // spSjWei0 "1" skips the zero-price check. "3" blocks a price of 0 or less. Other
            // values let it through here; selDggPro handles "2" before calling this.
            if (!AppSettings.getInstance().spSjWei0.equals("1")) {
                if (NumberUtil.parseFloat(b.getSale_price()) <= 0) {
                    if (AppSettings.getInstance().spSjWei0.equals("3")) {
                        showTostView(getString(R.string.当前商品售价为0不允许售卖));
                        return;
                    }
                }

            }
            // dyjSp "1" skips the below-cost check. "3" blocks a sale price under the in price.
            // "2" only warns, and the add goes on.
            if (!AppSettings.getInstance().dyjSp.equals("1")) {
                if (NumberUtil.parseFloat(b.getSale_price()) < NumberUtil.parseFloat(b.getIn_price())) {
                    if (AppSettings.getInstance().dyjSp.equals("3")) {
                        showTostView(getString(R.string.当前商品售价大于进价_无法售卖));
                        return;
                    } else if (AppSettings.getInstance().dyjSp.equals("2")) {
                        showTostView(getString(R.string.提示_商品低于商品进价));
                    }
                }
            }
            // The salesperson dialog does not wait for a choice. The product is still added now,
            // and a pick made later is written onto every cart line.
            if (AppSettings.getInstance().ckMdTgRsZdYy) {
                // A null tPosMasterCart throws here, and the catch below aborts the whole add.
                if (TextUtils.isEmpty(tPosMasterCart.getSale_user_id())) {
                    saleUser();
                }
            }
            boolean isAdd = true;//未找到相同商品是true
            // Merging is only tried when isProAddGwcLj allows it. Otherwise a new line is always
            // created.
            if (isProAddGwcLj(b)) {//判断是否加入相同购物车 并合并
                if (gwcList.size() > 0) {
                    for (int i = 0; i < gwcList.size(); i++) {
                        T_Pos_Detail_Cart bean = gwcList.get(i);
                        boolean isLj = false;//是否是累计
                        // A line merges only if its is_chg_price is not "10002", it has the same
                        // spec_id, it has no gift quantity, and its sale price is above 0.
                        if (!bean.getIs_chg_price().equals("10002")) {
                            isLj = true;
                        }
                        boolean isSamePro = false;//是否是同一个商品
                        if (bean.getSpec_id().equals(b.getSpec_id())) {
                            isSamePro = true;
                        }
                        boolean SalePrice = false;//售价 大于0
                        if (NumberUtil.parseFloat(bean.getSale_price()) > 0) {
                            SalePrice = true;
                        }
                        if (AppSettings.getInstance().spSjWei0.equals("2")) {
                            if (!SalePrice) {
                                SalePrice = false;
                            }

                        }
                        boolean free = false;//不赠送
                        if (NumberUtil.parseFloatScale3(bean.getGift_num()) <= 0) {//不买赠
                            free = true;
                        }
                        LogUtil.e("判断一下" + isLj + "/" + isSamePro + "/" + SalePrice + "/" + free);
                        // The loop does not stop at a match, so each match gets +1, and every
                        // non-matching line is unchecked. That leaves the merged line as the only
                        // checked one.
                        if (isLj && isSamePro && free && SalePrice) {
                            isAdd = false;
                            selGwcPosition = i;
                            //累计增加
                            bean.setPro_num(NumberUtil.paseNumber(NumberUtil.parseFloatScale3(bean.getPro_num()) + 1));
                            //重新计算一下商品  活动信息
                            CxUseUtil.getInstance(getContext()).numChangePrice(bean, NumberUtil.parseFloatScale3(bean.getPro_num()), NumberUtil.parseFloatScale3(bean.getGift_num()), vipDetialBodyBean);
                            txShuLiang.setText("" + NumberUtil.paseNumber(bean.getPro_num()));
                            gwcList.get(i).setIs_check(true);
                            linearLayoutGwcManager.scrollToPosition(i);
                            proGwcAdapter.notifyDataSetChanged();
                            YyBbUtil.getInstance().playAddGwcBb(getContext(), bean);//添加购物车播报
                            updateGwcTotal();
                        } else {
                            gwcList.get(i).setIs_check(false);
                        }
                    }
                }
                // A merge happened, so no new line is added and the weight counters are left
                // alone.
                if (!isAdd) {
                    return;
                }
            }
            if (isAdd) {
                //计重累计
                if (AppSettings.getInstance().jjcLjCz) {
                    if (b.getPrice_way_id().equals("10080")) {
                        lxJzWeight += NumberUtil.parseFloatScale3(b.getPro_num());
                    }
                }
                if (AppSettings.getInstance().ckLxLcXtTg) {
                    twoWeight = NumberUtil.parseFloatScale3(b.getPro_num());
                }
            }
            recGwc.setVisibility(View.VISIBLE);
            linSkcg.setVisibility(View.GONE);
            gwcAddPro(b);
            edCxSrk.setText("");
            linearLayoutGwcManager.scrollToPosition(selGwcPosition);
            proGwcAdapter.setNewData(gwcList);
            proGwcAdapter.notifyDataSetChanged();
            // Runs only when the line just added is the first one in the cart.
            if (gwcList.size() == 1) {
                gdUpdateNumSize();
            }
            updateGwcTotal();
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("更新购物车数据updateGwc()错误:" + Log.getStackTraceString(e));
        }

    }

    /**
     * 重量计量单位换算
     */
    private float weightUnitChange(float weight, String text) {
        // Zero or negative weights come back unchanged. A null unit throws inside the switch, is
        // logged, and also returns the weight unchanged.
        if (weight > 0) {
            try {
                switch (text) {
                    // The factors treat the input as kilograms: 1.25 becomes 2.5 for 斤 and 1250
                    // for g. Any unit not listed is returned as is.
                    case "斤":
                    case "500g":
                        weight *= 2;
                        break;
                    case "g":
                    case "G":
                    case "克":
                        weight *= 1000;
                        break;
                    case "lb":
                    case "榜":
                        weight *= 0.4536f;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogWriter.writeLogE("计重单位换算weightUnitChange()错误:" + Log.getStackTraceString(e));
            }
        }
        return weight;
    }


    /**
     * 选择营业员
     */

    private void saleUser() {
        try {

            XzUserDialog xzUserDialog = new XzUserDialog(getActivity(), getString(R.string.选择营业员));
            xzUserDialog.setOnDialogClickLiner(new XzUserDialog.OnDialogClickLiner() {
                @Override
                public void clickDialog(boolean is_update, String id, String name) {
                    // is_update false sets the salesperson on the cart header and on every line.
                    // true changes only the line at selGwcPosition.
                    if (!is_update) {
                        saleUserId = id;
                        saleUserName = name;
                        if (tPosMasterCart != null) {
                            tPosMasterCart.setSale_user_id(id);
                            tPosMasterCart.setSale_user_name(name);
                        }
                    }

                    if (gwcList != null) {
                        if (gwcList.size() > 0) {
                            if (!is_update) {
                                for (T_Pos_Detail_Cart b : gwcList) {
                                    b.setSale_user_id(id);
                                    b.setSale_user_name(name);
                                }
                            } else {
                                gwcList.get(selGwcPosition).setSale_user_id(id);
                                gwcList.get(selGwcPosition).setSale_user_name(name);
                            }
                            proGwcAdapter.notifyDataSetChanged();
                            initDataCheckOut(true);
                        }
                    }
                }

                @Override
                public void clickClearDialog(boolean isSingle) {
                    // The fields are cleared first, so the single-line branch below writes empty
                    // strings onto the selected line.
                    saleUserId = "";
                    saleUserName = "";
                    // Clearing everything also clears the header, which assumes tPosMasterCart is
                    // not null.
                    if (!isSingle) {
                        for (T_Pos_Detail_Cart b : gwcList) {
                            b.setSale_user_id("");
                            b.setSale_user_name("");
                        }
                        tPosMasterCart.setSale_user_id("");
                        tPosMasterCart.setSale_user_name("");

                    } else {
                        gwcList.get(selGwcPosition).setSale_user_id("" + saleUserId);
                        gwcList.get(selGwcPosition).setSale_user_name("" + saleUserName);
                    }
                    initDataCheckOut(true);
                    showTostView(getString(R.string.已取消营业员));
                }
            });
            xzUserDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("选择营业员saleUser()错误:" + Log.getStackTraceString(e));
        }

    }


    /**
     * 判断相同商品是否合并加入购物车
     *
     * @param b
     */
    private boolean isProAddGwcLj(Pro_Info b) {
        try {
            // Merging needs the setting on, a sku_id other than "8888", and price way "10072". Any
            // exception, such as a null id, gives false.
            if (AppSettings.getInstance().ckGwcXtSpHb) {
                if (!b.getSku_id().equals("8888")) {
                    if (b.getPrice_way_id().equals("10072")) return true;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("判断相同商品是否合并加入isProAddGwcLj()错误:" + Log.getStackTraceString(e));
        }
        return false;
    }


    /**
     * 多规格选择
     *
     * @param id
     * @param gwcBean
     */
    private void selDggPro(String id, T_Pos_Detail_Cart gwcBean) {
        try {
            List<Pro_Info> proInfos = DaoSessonDataUtil.getInstance().getDataVMallDggProInfoDao(id);
            // An open dialog is left as it is, and the call is ignored.
            if (dggSelDialog != null) {
                if (dggSelDialog.isShowing()) return;
            }
            dggSelDialog = new DggSelDialog(getActivity(), proInfos);
            dggSelDialog.setGwcBean(gwcBean);
            dggSelDialog.show();
            dggSelDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                @Override
                public void clickDialog(View view) {
                    Pro_Info b = dggSelDialog.getSelectedProInfo();
                    // With a cart line given, the chosen spec replaces that line in place. Picking
                    // the same spec changes nothing.
                    if (gwcBean != null) {
                        if (gwcBean.getSpec_id().equals(b.getSpec_id())) {

                        } else {
                            String yyId = SPUtils.getString("user_id", "");
                            String yyName = SPUtils.getString("user_name", "");

                            gwcBean.setReq_id(gwcBean.getReq_id());
                            gwcBean.setPro_num(gwcBean.getPro_num());
                            gwcBean.setRemark(gwcBean.getRemark());
                            gwcBean.setBus_time(DateUtils.getCurrentDataYmdHsm() + "");
                            gwcBean.setIo_mark(gwcBean.getIo_mark());

                            gwcBean.setSku_id(b.getSku_id() + "");
                            gwcBean.setPro_id(b.getPro_id() + "");
                            gwcBean.setCls_id(b.getCls_id() + "");
                            gwcBean.setVen_id(b.getVen_id() + "");
                            gwcBean.setBrand_id(b.getBrand_id() + "");
                            gwcBean.setPro_name(b.getPro_name() + "");
                            gwcBean.setDef_tag(b.getDef_tag() + "");

                            gwcBean.setSpec_name(b.getSpec_name() + "");
                            gwcBean.setSpec_id(b.getSpec_id() + "");
                            // The line is rebuilt from the chosen spec. Spec quantity goes back to
                            // 1.0, and gift and flavour amounts are reset to 0.
                            gwcBean.setSpec_num("1.0");

                            gwcBean.setUnit_name(b.getUnit_name() + "");
                            // A non-empty pro_unit overrides the unit name set just above.
                            if (!TextUtils.isEmpty(b.getPro_unit())) {
                                gwcBean.setUnit_name(b.getPro_unit() + "");
                            }
                            gwcBean.setGift_num("0");//赠送数量0
                            gwcBean.setFlav_price("0");//口味附加费用
                            gwcBean.setFeed_price("0");//餐饮原单口味价格（最开始的口味时价价格）
                            gwcBean.setFeed_price_total("0");//口味价格总额
                            gwcBean.setFeed_price_orig_total("0");//口味总额原价
                            gwcBean.setFlav_price_total("0");//口味总额
                            gwcBean.setFlav_price_orig_total("0");//口味原单总额（最开始的口味时价的总额）

                            gwcBean.setDis_yn_id(b.getDis_yn_id() + "");//多规格 允许打折 10002 不允许打折
                            gwcBean.setSp_yn_id(b.getSp_yn_id() + "");//多规格 是否促销 10002 不能促销
                            gwcBean.setChg_price_yn_id(b.getChg_price_yn_id() + "");//多规格 是否能改价 10002 不能改价
                            gwcBean.setGift_yn_id(b.getGift_yn_id() + "");//多规格 是否可赠送 10002 不能赠送
                            gwcBean.setPrice_way_id(b.getPrice_way_id() + "");//多规格  计价方式

                            gwcBean.setPro_price(b.getSale_price() + "");//商品单价 售价价格
                            // Original price and sale price both start at the spec's sale price,
                            // so the two totals match until member and promotion pricing is
                            // applied.
                            gwcBean.setPro_price_orig(b.getSale_price() + "");//原价
                            gwcBean.setSale_price(b.getSale_price() + "");//零售价
                            gwcBean.setLow_sale_price(b.getLow_sale_price() + "");//最低售价
                            gwcBean.setIn_price(b.getIn_price() + "");//进价

                            gwcBean.setVip_price(b.getVip_price() + "");//会员价1
                            gwcBean.setVip_price1(b.getVip_price1() + "");//会员价2
                            gwcBean.setVip_price2(b.getVip_price2() + "");//会员价3
                            gwcBean.setWs_price(b.getWs_price() + "");
                            gwcBean.setWs_price1(b.getWs_price1() + "");
                            gwcBean.setWs_price2(b.getWs_price2() + "");


                            float proNum = NumberUtil.parseFloatScale3(gwcBean.getPro_num());
                            float price = NumberUtil.parseFloatScale4(gwcBean.getPro_price());//售价价格
                            float orig_price = NumberUtil.parseFloatScale4(gwcBean.getPro_price_orig());//原始价格

                            // For example, price 3.5 and quantity 2 give 7.0 for every total field
                            // before the discount pass below.
                            float proTotal = price * proNum;//当前售价价格
                            float origTotal = orig_price * proNum;//原始单总额
                            gwcBean.setPro_price_total("" + NumberUtil.parseFloatScale4("" + proTotal));//销售累计
                            gwcBean.setPro_price_orig_total("" + NumberUtil.parseFloatScale4("" + origTotal));//原商品单总额
                            gwcBean.setReal_price_total("" + NumberUtil.parseFloatScale4("" + proTotal));//商品实际总价
                            gwcBean.setOrig_price_total("" + NumberUtil.parseFloatScale4("" + origTotal));//商品原始总额
                            String nowtime = DateUtils.getCurrentDataYmdHsm();
                            gwcBean.setChg_time("" + nowtime);
                            gwcBean.setBus_time("" + nowtime);
                            gwcBean.setSale_user_id(gwcBean.getSale_user_id());//营业员id
                            gwcBean.setSale_user_name(gwcBean.getSale_user_name());//营业员姓名
                            // The change is recorded under the logged-in user saved in
                            // preferences, while the line's salesperson is kept.
                            gwcBean.setWas_user_id(yyId);
                            gwcBean.setWas_user_name(yyName);
                            gwcBean.setSort_id(gwcBean.getSort_id());//单据明细排序
                            gwcBean.setChg_from_id(gwcBean.getChg_from_id());
                            CxUseUtil.getInstance(getContext()).cxVipChangeZkPrice(gwcBean, vipDetialBodyBean);
                            updateGwcTotal();
                        }

                    } else {
                        // No cart line means a new add. A weighed spec ("10080") goes to the
                        // weighing dialog instead of updateGwc.
                        if (b.getPrice_way_id().equals("10080")) {//选择完带码称  加入购物车或更新重量
                            jzSpDialog(b);
                            return;
                        } else {
                            // With spSjWei0 "2", a price of 0 or less opens gaiZoreDjDialog rather
                            // than adding directly.
                            if (AppSettings.getInstance().spSjWei0.equals("2")) {//售价不允许为0时
                                if (NumberUtil.parseFloat(b.getSale_price()) <= 0) {
                                    gaiZoreDjDialog(b);
                                    return;
                                } else {
                                    updateGwc(b);
                                }
                            } else {//都不判断
                                updateGwc(b);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * 获取当前商品库存
     *
     * @param gwcBean
     */
    private void queryStock(T_Pos_Detail_Cart gwcBean) {
        try {
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            // The stock is looked up by product id in the current mall.
            setBasePostBean.setOPER("PRO_ID");//默认给PRO_ID
            setBasePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            setBasePostBean.setPRO_ID("" + gwcBean.getPro_id());
            Gson gson = new Gson();

            String bodyStart = gson.toJson(setBasePostBean);
            RetrofitUtils.setPostQueryData("GET_PRO_STOCK_INFO", bodyStart, getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String currenSelDetail) {
                    try {
                        StockNumBodyBean stockBodyBean = gson.fromJson(currenSelDetail, StockNumBodyBean.class);
                        if (stockBodyBean != null && stockBodyBean.getData() != null) {
                            // The reply comes later. It is written onto the line object passed in,
                            // but the row refreshed is whatever selGwcPosition holds at that time.
                            gwcBean.setStock_num("" + stockBodyBean.getData());
                            proGwcAdapter.notifyItemChanged(selGwcPosition);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String errorText) {
                    try {
                        // Any exception thrown while showing the message is ignored.
                        showTostView(errorText);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String errorTextNoNetWork) {
                    try {
                        showTostView(errorTextNoNetWork);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String errorToken) {
                    try {
                        showTostView(errorToken);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
