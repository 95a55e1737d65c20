package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.ProAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.cx.CxYhPopWindow;
import com.evvodor.djsLs.activity.dloag.sy.GslDialog;
import com.evvodor.djsLs.activity.dloag.sy.GzSlDialog;
import com.evvodor.djsLs.activity.dloag.sy.JzSpDialog;
import com.evvodor.djsLs.activity.dloag.sy.WmSpDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.uView.fpView.FpManager;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.ai.AiSbInitUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.google.gson.Gson;
import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.SkuInfo;
import com.zenbevan.ai.lib.Callback;
import com.zenbevan.ai.lib.Response;
import com.zenbevan.ai.lib.SanQNSDK;
import com.zenbevan.ai.lib.bean.MarkType;
import com.zenbevan.ai.lib.bean.RecogData;
import com.zenbevan.camera.client.CameraStatusManager;
import java.util.ArrayList;
import java.util.List;

public class SyFragment extends BaseFragment
        implements EventBusUtils.MsgSuccessListener,EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {
    public static T_Pos_Master_Cart tPosMasterCart;
    /**
     * Static, so every instance and any class reading SyFragment.gwcList share one cart list.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    private List<Pro_Info> proList = new ArrayList<>();
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();
    public static int ioMark = 1;
    private JzSpDialog jzSpDialog;//计重商品
    private WmSpDialog wmSpDialog;//无码商品
    private GzSlDialog gzSlDialog;
    private GslDialog gslDialog;//改数量
    private ProAdapter proAdapter;
    private ProGwcAdapter proGwcAdapter;
    /**
     * Counts consecutive AI queries for the current load. It is capped at 3 in onDzcSuccessData.
     */
    private int pviAIsbCount = 0;
    private boolean isShowProList = true;
    private float sbWeight = 0;
    private long aiLxxRecogId;//本次识别ID

    @BindView(R.id.txWeight)
    public TextView txWeight;


    private void proCxHdQc() {
        try {
            //存在收款明细记录,不允许改
            if (tPosPayCart != null && tPosPayCart.size() > 0) {
                showTostView(getString(R.string.存在收款明细记录_无法更改赠送加赠活动_请先取消支付明细));
                return;
            }
            //调用促销弹窗
            CxYhPopWindow cxHYhPopWindow = new CxYhPopWindow(getContext(), getActivity());
            cxHYhPopWindow.setOnConfirmClickListener(new CxYhPopWindow.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(List<T_Sp_Pro_Detail> proDetails, final T_Sp_Master master) {
                    try {
                        // Same list object as the static cart, so every add or remove here changes
                        // gwcList directly.
                        final List<T_Pos_Detail_Cart> cartGwcList = gwcList;
                        final Pro_InfoDao proInfoDao = BaseApp.getInstance().getDaoSession().getPro_InfoDao();
                        int cs = 0;
                        List<T_Pos_Detail_Cart> zsList = new ArrayList<>();//赠送方式需要清除之前添加的
                        // Only gift lines of the same promotion order whose product is no longer
                        // among the chosen details are collected. Products are matched by pro_id
                        // alone.
                        for (T_Pos_Detail_Cart bean : cartGwcList) {
                            //判断是不是该加赠列表的
                            if (master != null && master.getOrd_id().equals(bean.getSp_ord_id())
                                    && NumberUtil.parseFloat(bean.getGift_num()) > 0) {
                                //判断是否存在满赠或买送方式列表
                                boolean cs2 = false;
                                for (T_Sp_Pro_Detail cxBean : proDetails) {
                                    if (cxBean.getPro_id().equals(bean.getPro_id())) {
                                        cs2 = true;
                                        break;
                                    }
                                }
                                if (!cs2) {
                                    //之前存在,现在不存在
                                    zsList.add(bean);
                                }
                            }
                        }
                        //先删除原来之前的赠送商品
                        for (T_Pos_Detail_Cart bean : zsList) {
                            cartGwcList.remove(bean);
                            cs++;
                        }
                        int cs2 = 0;
                        //遍历该赠送数据//满赠或买送
                        for (T_Sp_Pro_Detail bean : proDetails) {
                            try {
                                //通过id查询赠送商品
                                Pro_Info proBean = (Pro_Info) proInfoDao.queryBuilder()
                                        .where(Pro_InfoDao.Properties.Pro_id.eq(bean.getPro_id()))
                                        .where(Pro_InfoDao.Properties.Def_tag.eq(1))
                                        .limit(1)
                                        .unique();
                                if (proBean == null) {
                                    //没有此赠送数据信息
                                    continue;
                                }
                                //判断之前添加的赠送商品里面,是否有此商品
                                boolean cz = false;
                                // A product already added for this promotion order is skipped, so
                                // confirming twice does not add duplicate gift lines.
                                for (T_Pos_Detail_Cart bean2 : gwcList) {
                                    if (bean2.getPro_id().equals(bean.getPro_id()) &&
                                            bean2.getSp_ord_id().equals(master.getOrd_id())) {
                                        cz = true;
                                        break;
                                    }
                                }
                                //是否已经添加,如果已经添加则跳过
                                if (cz) {
                                    LogUtil.cx("商品已存在跳过");
                                    continue;
                                }
                                //构建赠送数据实体类
                                T_Pos_Detail_Cart item = new T_Pos_Detail_Cart();
                                String empId = SPUtils.getString("user_id", "");//经办人id
                                String empName = SPUtils.getString("user_name", "");

                                item.setReq_id(tPosMasterCart!=null?tPosMasterCart.getReq_id():"");
                                item.setPro_num("1");
                                item.setRemark("");
                                item.setBus_time(DateUtils.getCurrentDataYmdHsm() + "");
                                item.setIo_mark(ioMark);

                                item.setSku_id(proBean.getSku_id());
                                item.setPro_id(proBean.getPro_id());
                                item.setCls_id(proBean.getCls_id());
                                item.setVen_id(proBean.getVen_id());
                                item.setBrand_id(proBean.getBrand_id());
                                //商品信息
                                item.setPro_name(proBean.getPro_name());
                                item.setSpec_name(proBean.getSpec_name());
                                item.setSpec_id(proBean.getSpec_id());
                                item.setSpec_num("1.0");
                                item.setUnit_name(proBean.getUnit_name());
                                if (!TextUtils.isEmpty(proBean.getPro_unit())) {
                                    item.setUnit_name(proBean.getPro_unit());
                                }
                                // Gift quantity is the detail's gift count times its multiple. For
                                // example, "2" × 3 gives 6.
                                float zsNum = NumberUtil.parseFloat(bean.getGift_num()) * bean.getZs_bs_num();//加赠数量
                                item.setGift_num(zsNum + "");
                                item.setPro_num(0f +"");
                                //商品规格
                                item.setFlav_price("0");
                                item.setFeed_price("0");
                                item.setFeed_price_total("0");
                                item.setFlav_price_total("0");

                                item.setDis_yn_id(proBean.getDis_yn_id());
                                item.setPrice_way_id(proBean.getPrice_way_id());
                                item.setPro_price(bean.getAdd_price());
                                item.setPro_price_orig(proBean.getSale_price());
                                item.setSale_price(proBean.getSale_price());
                                item.setLow_sale_price(proBean.getLow_sale_price());
                                item.setIn_price(proBean.getIn_price());
                                item.setVip_price(proBean.getVip_price());
                                item.setVip_price1(proBean.getVip_price1());
                                item.setVip_price2(proBean.getVip_price2());
                                item.setWs_price(proBean.getWs_price());
                                item.setWs_price1(proBean.getWs_price1());
                                item.setWs_price2(proBean.getWs_price2());
                                //计算金额//实付
                                float proSalPrice = NumberUtil.parseFloatScale4(item.getPro_price());
                                float proSalPrice2 = NumberUtil.parseFloatScale4(item.getPro_price_orig());//原价
                                //按照数量计算的金额
                                float proPriceTotal = zsNum * proSalPrice2;
                                //实付大于原价,计算自定义价
                                if (proSalPrice > proSalPrice2) {
                                    // The raised original price is stored on the item only,
                                    // because proPriceTotal was already computed from the old
                                    // value.
                                    item.setPro_price_orig(proSalPrice + "");//重新赋值原价
                                }
                                float a = 0;//赠送数量
                                float b = 0;//赠送金额
                                //算实付
                                float sfPri = 0;
                                float num = 0;//销售数量
                                // A positive add-on price sells the line as quantity. With 6 ×
                                // 1.5, sfPri is 9 and b stays 0, so discount equals the full 30.
                                if (proSalPrice > 0) {
                                    //加价商品按数量计价
                                    num = zsNum;
                                    sfPri = proSalPrice * zsNum;
                                } else {
                                    //赠送按照数量计算
                                    b = proSalPrice * zsNum;
                                    a = zsNum;
                                }
                                //计算优惠
                                float discount = proPriceTotal - b;
                                item.setPro_price_total(sfPri + "");
                                item.setPro_price_orig_total(proPriceTotal + "");
                                item.setReal_price_total(sfPri + "");
                                item.setOrig_price_total(proPriceTotal + "");
                                if (a > 0) {
                                    item.setGift_price_total(proPriceTotal + "");
                                } else {
                                    item.setGift_price_total(b + "");
                                }
                                item.setDis_price_total(discount + "");
                                item.setGift_num(a + "");
                                // Final sold quantity. It replaces the "1" and "0" set earlier,
                                // and gift_num is replaced by a the same way.
                                item.setPro_num(num + "");
                                String format = DateUtils.getCurrentDataYmdHsm();
                                item.setChg_time(format);
                                item.setBus_time(format);
                                item.setSale_user_id("");
                                item.setSale_user_name("");
                                item.setWas_user_id(empId);
                                item.setWas_user_name(empName);

                                // Temporary position after the current last line. reorderSortId
                                // renumbers the cart after the loop.
                                item.setSort_id(gwcList.size() + 1);//排序号
                                item.setChg_from_id("APAD");
                                //标记促销订单
                                item.setSp_type_id(master.getSp_type_id());
                                item.setSp_type_lng(master.getSp_type_lng());
                                item.setSp_ord_id(master.getOrd_id());
                                // Only the exact type code "20070" gets the buy-and-gift remark.
                                // Any other type is labelled as a spend-threshold gift.
                                if (master.getSp_type_id().equals("20070")) {
                                    item.setDis_remark(getString(R.string.买送促销));
                                } else {
                                    item.setDis_remark(getString(R.string.满赠促销));
                                }
                                // 如果购物车有集合,则把所有的取消选择
                                for (T_Pos_Detail_Cart bean3 : cartGwcList) {
                                    bean3.setIs_check(false);
                                }
                                item.setIs_check(true);//默认选中
                                //集合添加购物车
                                CxUseUtil.getInstance(getContext()).reckZkOnPrice(item);
                                cartGwcList.add(item);
                                cs2++;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                LogUtil.e("添加赠送商品到购物车失败:" + ex.toString());
                            }
                        }
                        // The adapter, sort order and totals are refreshed only if a line was
                        // removed or added.
                        if (cs2 > 0 || cs > 0) {
                            //根据数据刷新适配器
                            if (proGwcAdapter != null) {
                                proGwcAdapter.notifyDataSetChanged();
                            }
                            reorderSortId(false);//重新排序
                            updateGwcTotal();//更新购物车合计信息
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        LogUtil.e("回调处理错误:" + ex.toString());
                    }
                }
            });
            cxHYhPopWindow.setCustomContentView(getView());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Offset subtracted from each reading when continuous weighing is on.
     */
    private float lxJzWeight = 0f;
    float pvcScaleUpWeight = 0;//上一次称重

    @Override
    public void onDzcSuccessData(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                float dzWeight = NumberUtil.parseFloatScale3(s);
                //更新重量显示
                if (gwcList.size() <= 0) {
                    lxJzWeight = 0f;//连续计重清零
                }
                //判断是否倍率生效
                if (!TextUtils.isEmpty(AppSettings.getInstance().jjcBl)) {
                    float computerRate = NumberUtil.parseFloatScale3(AppSettings.getInstance().jjcBl);
                    if (computerRate > 0) {
                        dzWeight = dzWeight * computerRate;//倍率换算
                    }
                }
                if (AppSettings.getInstance().jjcLjCz) {//连续称重启用
                    // Recomputes from the raw reading minus the stored offset. In this mode the
                    // rate result from the block above is replaced.
                    dzWeight = NumberUtil.parseFloatScale3(s) - lxJzWeight;
                }
                String vecScale = NumberUtil.bolThree("" + dzWeight);//四舍五入截取3位
                txWeight.setText(vecScale +"");
                //计重商品弹窗处理
                if (jzSpDialog != null && jzSpDialog.isShowing()) {
                    if (jzSpDialog.ckZdqz.isChecked()) {
                        jzSpDialog.edSrk.setText(vecScale +"");
                        jzSpDialog.edSrk.selectAll();
                    }
                }
                //无码商品弹窗处理
                if (wmSpDialog != null && wmSpDialog.isShowing()) {
                    if (wmSpDialog.ckChengZong.isChecked()) {
                        wmSpDialog.edSrkNum.setText(vecScale +"");
                        wmSpDialog.edSrkNum.selectAll();
                    }
                }
                if (gzSlDialog != null && gzSlDialog.isShowing()) {
                    if (gzSlDialog.ckZdqz.isChecked()) {
                        gzSlDialog.edSrk.setText(vecScale +"");
                        gzSlDialog.edSrk.selectAll();
                    }
                }
                //改数量弹窗处理
                if (gslDialog != null && gslDialog.isShowing()) {
                    if (gslDialog.ckChengZong.isChecked()) {
                        gslDialog.edSrk.setText(vecScale +"");
                        gslDialog.edSrk.selectAll();
                    }
                }
                //六小象Ai称重自动查询
                if (AiSbInitUtil.getInstance().isInitialized()) {
                    // Grams from the scale's reading, for example "0.250" gives 250. This uses the
                    // raw string, so the rate and continuous-weighing adjustments above do not
                    // apply here.
                    sbWeight = NumberUtil.parseFloat(s) * 1000;//这里是获取克的,所以*1000
                    int aiSbCf = NumberUtil.parseInt(AiSbInitUtil.getInstance().getAiSbCf());
                    // Up to three AI queries can fire while the load stays on the pan. The count
                    // goes back to 0 only when a reading falls into one of the non-trigger
                    // branches below, so the cap stops repeated queries for one item.
                    if (sbWeight >= aiSbCf && pviAIsbCount < 3) {//最多连续触发3次,防误触发
                        // pvcScaleUpWeight is in grams like sbWeight. It is only updated in the
                        // non-trigger branches, so a reading that fires a query never becomes the
                        // new baseline.
                        float chazhi = sbWeight - pvcScaleUpWeight;
                        if (AiSbInitUtil.getInstance().getAiSbCf().equals("sipWd")) {
                            //重量稳定(差值为0)时开始识别
                            if (sbWeight > 0 && chazhi == 0) {
                                pviAIsbCount++;//触发
                                aiLxxQuery();
                                isShowProList = true;//开启商品列表刷新
                            } else {
                                pvcScaleUpWeight = sbWeight;//赋值上一次重量
                                pviAIsbCount = 0;//清零触发次数
                            }
                        } else {
                            //差值不小于门槛才触发
                            if (sbWeight > 0 && chazhi >= aiSbCf) {
                                pviAIsbCount++;
                                aiLxxQuery();
                                isShowProList = true;//开启商品列表刷新
                            } else {
                                pvcScaleUpWeight = sbWeight;//赋值上一次重量
                                pviAIsbCount = 0;//清零触发次数
                            }
                        }
                    } else {
                        // Only an exact zero reading resets the baseline and the count. A light
                        // load below the threshold keeps both, so removing an item and putting it
                        // back without reaching zero does not re-enable queries.
                        if (sbWeight == 0) {
                            pvcScaleUpWeight = sbWeight;//赋值上一次重量
                            pviAIsbCount = 0;//清零触发次数
                            //秤盘清空后刷新识别商品列表
                            if (isShowProList) {
                                LogWriter.writeLogE("刷新触发了");
                                isShowProList = false;
                                proList.clear();
                                proAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                if (FpManager.getInstance().isFpShowing()) {
                    FpManager.getInstance().setFpWeight(vecScale);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("计价秤数据回调-onDzcSuccessData()错误::" + Log.getStackTraceString(e));
        }
    }

    /**
     * 六小象识别接口
     */
    private void aiLxxQuery() {
        try {
            if (AiSbInitUtil.getInstance().isInitialized()) {
                //判断相机是否连接
                if (CameraStatusManager.instance.isConnected()) {
                    LogWriter.writeLogN("识别查询触发");
                    SanQNSDK.ai()
                            .getImage()
                            .enqueue(new Callback<RecogData>() {
                                @Override
                                public void callback(Response<RecogData> response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            LogWriter.writeLogN("识别查询成功");
                                            if (response.getData() != null) {
                                                RecogData bean = response.getData();
                                                // Kept so that a later product tap can report the
                                                // learning mark against this recognition.
                                                aiLxxRecogId = response.getData().getRecogId();
                                                List<SkuInfo> resultList = bean.getResultList();
                                                if (resultList != null && resultList.size() > 0) {
                                                    LogWriter.writeLogN("识别结果:" + new Gson().toJson(resultList));
                                                    processLxxResult(resultList);//处理识别结果
                                                } else {
                                                    LogUtil.e("无识别结果");
                                                    LogWriter.writeLogN("无识别结果,请先学习");
                                                }
                                            }
                                        } else {
                                            // The SDK callback may arrive off the main thread, so
                                            // the toast is posted to the UI thread.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        if (response != null) {
                                                            showTostView(response.getMessage() +"");
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                } else {
                    showTostView(getString(R.string.相机未连接_请检查相机));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("六小象Ai识别-aiLxxQuery()错误::" + Log.getStackTraceString(e));
        }
    }

    /**
     * 处理六小象识别结果
     *
     * @param resultList
     */
    private void processLxxResult(final List<SkuInfo> resultList) {
        if (resultList == null) {
            return;
        }
        try {
            // Adapter changes must happen on the UI thread because this is reached from the SDK
            // callback.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The caller only passes non-empty lists, so the toast branch is reached
                        // only from another caller.
                        if (resultList.size() > 0) {
                            List<Pro_Info> listData = DaoSessonDataUtil.getInstance().getDataAiProInfoDao(resultList);
                            LogWriter.writeLogN("识别结果查询:" + new Gson().toJson(listData));
                            //更新界面
                            if (listData.size() > 0) {
                                proList.clear();
                                proList.addAll(listData);
                                proAdapter.setNewData(proList);
                                proAdapter.notifyDataSetChanged();
                                proAdapterClick();
                            }
                        } else {
                            showTostView(getString(R.string.未识别到该商品_请先学习));
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("六小象识别结果回调处理-processLxxResult()错误::" + Log.getStackTraceString(e));
        }
    }


    /**
     * 点击商品反馈到Ai识别
     */
    private void feedAiBack(Pro_Info bean) {
        try {
            //判断是否识别,是否有重量大于0
            if (AiSbInitUtil.getInstance().isInitialized() && sbWeight > 0) {
                String aiType = AiSbInitUtil.getInstance().isAiType();//区分六小象
                switch (aiType) {
                    case "sipAiLxx":
                        //上报单个SKU 发起学习
                        BaseGoodsInfo goodsInfo = new BaseGoodsInfo();
                        goodsInfo.setSkuCode(bean.getSku_id());
                        goodsInfo.setSkuName(bean.getPro_name());
                        LogWriter.writeLogN("发起学习:" + new Gson().toJson(goodsInfo));
                        SanQNSDK.ai()
                                .mark()
                                .goodsInfo(goodsInfo)
                                .markType(MarkType.study)//可学习的sku标记
                                .recogId(aiLxxRecogId)//识别接口返回的RecogData的getRecogId
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void callback(Response<Boolean> response) {
                                        try {
                                            LogWriter.writeLogN("发起学习结果:" + response.isSuccessful());
                                            LogUtil.e("发起学习结果:" + response.isSuccessful());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            LogWriter.writeLogN("发起学习结果:" + e.toString());
                                        }
                                    }
                                });

                        // The id was already passed by value to recogId(), so clearing it does not
                        // change the queued request. A second tap before a new recognition sends
                        // 0.
                        aiLxxRecogId = 0;
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("点击商品反馈到Ai识别-feedAiBack()错误::" + Log.getStackTraceString(e));
        }
    }


}
