package com.evvodor.djsLs.activity.fragment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.ProAdapter;
import com.evvodor.djsLs.activity.adapter.ProCls2Adapter;
import com.evvodor.djsLs.activity.adapter.ProClsAdapter;
import com.evvodor.djsLs.activity.adapter.ProCzAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.sy.JzSpDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Cls_Info;
import com.evvodor.djsLs.greenDao.Pro_Cls_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_CartDao;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    @BindView(R.id.recFl1)
    public RecyclerView recFl1;//一级分类
    @BindView(R.id.recFl2)
    public RecyclerView recFl2;//二级分类
    @BindView(R.id.recCzLx)
    public RecyclerView recCzLx;//操作类型
    @BindView(R.id.recGwc)
    public RecyclerView recGwc;//购物车

    private ProAdapter proAdapter;//商品
    private ProClsAdapter proClsAdapter;//一级分类
    private ProCls2Adapter proCls2Adapter;//二级分类
    private ProCzAdapter proCzAdapter;//操作类型
    private ProGwcAdapter proGwcAdapter;//购物车

    private List<BaseCzBean> tableCzList = new ArrayList<>();

    private List<Pro_Cls_Info> cls1List = new ArrayList<>();//一级分类
    private List<Pro_Cls_Info> cls2List = new ArrayList<>();//二级分类
    private List<Pro_Cls_Info> trsCls2List = new ArrayList<>();//二级分类-暂存数据库所有存在的二级分类。

    private List<Pro_Info> proList = new ArrayList<>();//商品
    /**
     * Static, so the cart survives this fragment being recreated and is shared by every instance.
     * The cart adapter is given this same list in initRecView, and changes show only after a
     * notify call.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();//购物车数据

    private int no_page_spList = 1;
    private int page_size_spList = 25;
    private int selGwcPosition = -1;//选中购物车位置
    private String selClsId1 = "1001";
    private long lastClickTime = 0;//禁止频繁点击
    private LinearLayoutManager linearLayoutGwcManager = null;
    private JzSpDialog jzSpDialog;

    /**
     * Each list gets its own layout manager, because RecyclerView cannot share one. The cart
     * manager is kept in a field for later use.
     */
    private void initRecView() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recFl1.setLayoutManager(linearLayoutManager);
            proClsAdapter = new ProClsAdapter(getContext());
            recFl1.setAdapter(proClsAdapter);
            //二级分类
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            recFl2.setLayoutManager(linearLayoutManager2);
            proCls2Adapter = new ProCls2Adapter(getContext());
            recFl2.setAdapter(proCls2Adapter);
            //操作类型
            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
            linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
            recCzLx.setLayoutManager(linearLayoutManager3);
            proCzAdapter = new ProCzAdapter(getContext());
            recCzLx.setAdapter(proCzAdapter);
            proShowOrHideImg();//商品展示方式

            linearLayoutGwcManager = new LinearLayoutManager(getContext());
            linearLayoutGwcManager.setOrientation(LinearLayoutManager.VERTICAL);
            recGwc.setLayoutManager(linearLayoutGwcManager);
            proGwcAdapter = new ProGwcAdapter(getContext());
            recGwc.setAdapter(proGwcAdapter);
            proGwcAdapter.setEmptyView(adbWzEmpty(getString(R.string.购物车为空_), getString(R.string.点击右侧商品添加到购物车)));//购物车为空时的提示
            proGwcAdapter.setNewData(gwcList);
            proGwcAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("初始化列表initRecView()错误:" + Log.getStackTraceString(e));
        }
    }

    @BindView(R.id.ckYbz)
    public CheckBox ckYbz;

    @BindView(R.id.edCxSrk)
    public EditText edCxSrk;
    @BindView(R.id.conJzWeightShow)
    public ConstraintLayout conJzWeightShow;//计重显示或隐藏

    private Pro_InfoDao proInfoDao;
    private Pro_Cls_InfoDao proClsInfoDao;
    private T_Pos_DisDao tPosDisDao;
    private T_Pos_PayDao tPosPayDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_MasterDao tPosMasterDao;
    private DaoSession daoSession;

    private T_Pos_Detail_CartDao tPosNoOrderDetailCartDao;//本地数据库。
    private T_Pos_Detail_CartDao tPosDetailCartDao;
    private T_Pos_Master_CartDao tPosMasterCartDao;
    private T_Pos_Pay_CartDao tPosPayCartDao;
    private T_Pos_Dis_CartDao tPosDisCartDao;
    private DaoSession daoOrderSession;//订单数据中心

    /**
     * Fills each DAO only while it is still null, so repeated calls are cheap. If a session getter
     * throws, every DAO after that point stays null and the error is only logged.
     */
    private void isDaoSession() {
        try {
            if (daoSession == null) {
                daoSession = BaseApp.getInstance().getDaoSession();//GreenDao 操作对象。
            }
            if (daoOrderSession == null) {
                daoOrderSession = BaseApp.getInstance().getOrderDaoSession();
            }
            if (tPosDetailCartDao == null) {
                tPosDetailCartDao = daoOrderSession.getT_Pos_Detail_CartDao();
            }
            // Same DAO type as tPosDetailCartDao, but taken from the local session instead of the
            // order session. The two write to different stores.
            if (tPosNoOrderDetailCartDao == null) {
                tPosNoOrderDetailCartDao = daoSession.getT_Pos_Detail_CartDao();
            }
            if (tPosMasterCartDao == null) {
                tPosMasterCartDao = daoOrderSession.getT_Pos_Master_CartDao();
            }
            if (tPosPayCartDao == null) {
                tPosPayCartDao = daoOrderSession.getT_Pos_Pay_CartDao();
            }
            if (tPosDisCartDao == null) {
                tPosDisCartDao = daoOrderSession.getT_Pos_Dis_CartDao();
            }
            if (tPosDetailDao == null) {
                tPosDetailDao = daoOrderSession.getT_Pos_DetailDao();
            }
            if (tPosMasterDao == null) {
                tPosMasterDao = daoOrderSession.getT_Pos_MasterDao();
            }
            if (tPosPayDao == null) {
                tPosPayDao = daoOrderSession.getT_Pos_PayDao();
            }
            if (tPosDisDao == null) {
                tPosDisDao = daoOrderSession.getT_Pos_DisDao();
            }
            if (proClsInfoDao == null) {
                proClsInfoDao = daoSession.getPro_Cls_InfoDao();
            }
            if (proInfoDao == null) {
                proInfoDao = daoSession.getPro_InfoDao();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("本地数据库操作对象获取isDaoSession()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Resets to page 1 and loads id "1001", the same id as the synthetic "all goods" entry. The
     * current search box text is still applied.
     */
    private void dataUpdate() {
        queryClsData();//查询分类
        no_page_spList = 1;
        queryProData("1001", no_page_spList, page_size_spList, true, 0);
    }

    private void queryClsData() {//分类查询
        try {
            cls1List.clear();
            trsCls2List.clear();//查询所有二级分类前清空：trsCls2List
            cls2List.clear();//查询所有二级分类前清空：cls2List

            // Drops cached entities so the list is rebuilt from fresh rows. Otherwise setP_cls_id
            // and setIs_checked changes made on an earlier pass would still be on the cached
            // objects.
            proClsInfoDao.detachAll();//清除实体缓存
            // A synthetic "all goods" entry with id "1001" always sits at index 0. That is why
            // cls1List is never empty below and the first selection defaults to it.
            Pro_Cls_Info pCls = new Pro_Cls_Info();
            pCls.setCls_id("1001");
            pCls.setCls_name(getString(R.string.全部商品));
            cls1List.add(pCls);//一级分类加入：全部商品
            QueryBuilder<Pro_Cls_Info> qb = proClsInfoDao.queryBuilder();
            List<Pro_Cls_Info> ls = qb.orderAsc(Pro_Cls_InfoDao.Properties.Sort_id).orderAsc(Pro_Cls_InfoDao.Properties.Cls_id)
                    .where(Pro_Cls_InfoDao.Properties.State_id.eq("10005")).list();//启用的分类
            if (ls.size() > 0) {//分类一般两级，大于两级需特殊设置
                for (int i = 0; i < ls.size(); i++) {
                    if (ls.get(i).getCls_id_lvl().equals("1")) {//一级分类
                        cls1List.add(ls.get(i));
                    } else if (ls.get(i).getCls_id_lvl().equals("2")) {//二级分类
                        trsCls2List.add(ls.get(i));//所有二级分类加入：trsCls2List
                    } else {//其他分类-其余分类按照设置的规则格式：1001_1002_1003_1004。归属于二级分类
                        // A deeper level is attached under the id at index 1 of cls_id_ex. For
                        // example, "1001_1002_1003_1004" gets p_cls_id "1002". Ids with fewer than
                        // four parts are dropped. The parent is set only in memory and is never
                        // saved.
                        String str1 = ls.get(i).getCls_id_ex();
                        String[] array = str1.split("_");
                        if (array.length >= 4) {
                            ls.get(i).setP_cls_id(array[1]);
                            trsCls2List.add(ls.get(i));//所有二级分类加入：trsCls2List
                        }
                    }
                }
            }
            //查询一级分类
            if (cls1List.size() > 0) {
                for (Pro_Cls_Info clsInfo : cls1List) {
                    clsInfo.setIs_checked(false);
                }
                selClsId1 = cls1List.get(0).getCls_id();//一级分类第一个分类id
                cls1List.get(0).setIs_checked(true);//选中一级分类第一个;默认为：”全部商品“
                proClsAdapter.setNewData(cls1List);
                proClsAdapter.notifyDataSetChanged();

                // At startup the second row holds only a copy of the first top-level entry. Its
                // own second-level children are added only when a top-level item is clicked.
                cls2List.clear();//重新查询前，清空二级分类原数据
                Pro_Cls_Info pCls2 = new Pro_Cls_Info();
                pCls2.setCls_id("" + cls1List.get(0).getCls_id());
                pCls2.setCls_name("" + cls1List.get(0).getCls_name());
                cls2List.add(pCls2);//二级分类加入一级分类'全部商品'的数据

                cls2List.get(0).setIs_checked(true);//默认选中一级分类-'全部商品'所选中的二级分类
                // Overwrites the value set from cls1List. Both are the same id, because
                // cls2List(0) is a copy of cls1List(0).
                selClsId1 = cls2List.get(0).getCls_id();
                proCls2Adapter.setNewData(cls2List);
                proCls2Adapter.notifyDataSetChanged();
            }
            LogUtil.e("queryClsData:" + cls1List.size());
            // Listeners are attached again on every category reload, and each call replaces the
            // previous listener.
            adapterClsClick();//一级二级分类数据赋值以及点击事件操作
            qb.buildCursor().query().close();//手动开启游标，不再使用时注意关闭游标
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("分类查询处理queryClsData()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * @param type 是否刷新list，true-刷新，false-追加。
     */
    private void queryProData(String cls_id, int no_yemasp, int size_yemasp, boolean type, int type_faQp) {
        // Loads one page of products for cls_id, filtered by the search box text. With type true
        // the list is replaced; with type false the page is appended.
        try {
            List<Pro_Info> tempProList = DaoSessonDataUtil.getInstance().getDataProInfoDao(cls_id, edCxSrk.getText().toString(), size_yemasp, no_yemasp, type_faQp);//查询商品
            if (type) {
                proList.clear();//提交数据前：清空旧数据
            }
            if (tempProList.size() > 0) {
                // Duplicates are skipped using Pro_Info equality, so a page that overlaps rows
                // already shown adds nothing twice.
                if (proList.size() > 0) {//去重
                    for (Pro_Info spInfo : tempProList) {
                        if (!proList.contains(spInfo)) {
                            proList.add(spInfo);
                        }
                    }
                } else {
                    proList.addAll(tempProList);
                }
            } else {
                // An empty appended page moves the page number back one, so the next load asks for
                // the same page again. It is clamped so it never drops below 1.
                if (!type) {//追加时无数据，页码回退
                    no_page_spList--;
                    if (no_page_spList <= 0) {
                        no_page_spList = 1;
                    }
                }
            }
            if (proList.size() > 0) {
                proAdapter.setNewData(proList);//商品适配器赋值显示
            } else {
                // The "not found" toast appears only for query mode 2. Other empty results just
                // leave the list empty.
                if (type_faQp == 2) {
                    showTostView(getString(R.string.商品不存在));
                }
            }
            proAdapter.notifyDataSetChanged();
            proAdapterClick();
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("查询商品数据queryProData()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * 初始化计重区域是否显示
     */
    private void initWetght() {
        try {
            // The weighing area is hidden only when jjcMcId is "jjcNot" and sfXsCzSz is false. Any
            // other combination shows it.
            if (AppSettings.getInstance().jjcMcId.equals("jjcNot") && !AppSettings.getInstance().sfXsCzSz) {//为不称不显示
                conJzWeightShow.setVisibility(View.GONE);
            } else {
                conJzWeightShow.setVisibility(View.VISIBLE);
            }
            ckYbz.setChecked(AppSettings.getInstance().ckSyTybZrdk);
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("初始化计重是否显示initWetght()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * 一级二级分类数据赋值以及点击事件操作
     */
    private void adapterClsClick() {
        try {
            proClsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        for (Pro_Cls_Info clsInfo : cls1List) {
                            clsInfo.setIs_checked(false);
                        }
                        cls1List.get(position).setIs_checked(true);
                        selClsId1 = cls1List.get(position).getCls_id();

                        cls2List.clear();
                        //二级分类查询
                        Pro_Cls_Info pCls2 = new Pro_Cls_Info();
                        pCls2.setCls_id("" + cls1List.get(position).getCls_id());
                        pCls2.setCls_name("" + cls1List.get(position).getCls_name());
                        cls2List.add(pCls2);//一级分类数据加入二级分类显示
                        if (trsCls2List.size() > 0) {
                            for (Pro_Cls_Info clsInfo : trsCls2List) {
                                if (clsInfo.getP_cls_id().equals(cls1List.get(position).getCls_id())) {
                                    cls2List.add(clsInfo);
                                }
                            }
                        }
                        if (cls2List.size() > 0) {
                            for (Pro_Cls_Info clsInfo : cls2List) {
                                clsInfo.setIs_checked(false);
                            }
                            cls2List.get(0).setIs_checked(true);
                            selClsId1 = cls2List.get(0).getCls_id();
                            proCls2Adapter.setNewData(cls2List);
                            proCls2Adapter.notifyDataSetChanged();
                        }
                        proClsAdapter.notifyDataSetChanged();

                        no_page_spList = 1;
                        page_size_spList = 25;
                        // Clears the search box before querying, because queryProData reads it as
                        // a filter. Swapping these two lines would carry the old search into the
                        // new category.
                        edCxSrk.setText("");
                        queryProData(selClsId1, no_page_spList, page_size_spList, true, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            proCls2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        for (Pro_Cls_Info clsInfo : cls2List) {
                            clsInfo.setIs_checked(false);
                        }
                        cls2List.get(position).setIs_checked(true);
                        // Picks one category id to load. The products shown are those of the
                        // chosen second-level entry, or the copied top-level id when index 0 is
                        // chosen.
                        selClsId1 = cls2List.get(position).getCls_id();
                        no_page_spList = 1;
                        page_size_spList = 25;
                        edCxSrk.setText("");
                        queryProData(selClsId1, no_page_spList, page_size_spList, true, 0);
                        proCls2Adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("一级二级分类列表数据赋值以及点击事件操作adapterClsClick()错误:" + Log.getStackTraceString(e));
        }
    }

    private void proAdapterClick() {
        proAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    final long currentTime = System.currentTimeMillis();
                    // Clicks less than 100 ms after the previous accepted one are ignored.
                    if (currentTime - lastClickTime < 100) {
                        return;
                    }
                    lastClickTime = currentTime;
                    Pro_Info pro_info = proList.get(position);
                    // Products of type "10077" are looked up by sku id and skip the sale check and
                    // the pricing branches below.
                    if (pro_info.getPro_type_id().equals("10077")) {
                        queryDataPro("" + pro_info.getSku_id());
                    } else {
                        if (isSalePro(pro_info)) {//判断是否可以销售
                            feedAiBack(pro_info);

                            // When spSjWei0 is "2", a zero or negative price opens the price
                            // dialog before the price way is considered. This applies whatever the
                            // product's price_way_id is.
                            if (AppSettings.getInstance().spSjWei0.equals("2") && NumberUtil.parseFloat(pro_info.getSale_price()) <= 0) {//价格为0时处理
                                gaiZoreDjDialog(pro_info);
                                return;
                            }
                            //按计价方式处理
                            switch (proList.get(position).getPrice_way_id()) {
                                case "10080":
                                case "10082":
                                    jzSpDialog(pro_info);//计重商品弹框
                                    break;
                                case "10083":
                                case "10084":
                                    gaiZoreDjDialog(pro_info);//改价弹框
                                    break;
                                case "10085":
                                    gXjDjDialog(pro_info);//改价弹框
                                    break;
                                default:
                                    updateGwc(pro_info);//更新购物车
                                    jpShowAndHide();
                                    break;
                            }
                        } else {
                            // isSalePro has already shown a toast at this point, so a product that
                            // cannot be sold gives both the toast and the fail sound.
                            YyBbUtil.getInstance().playAddGwcFailBb(getContext(), pro_info);//不能销售提示
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
        proQtAdapter();//其他适配器
    }

    /**
     * 购物车适配器点击事件以及其他适配器
     */
    private void proQtAdapter() {
        // Listeners are attached only to adapters that exist, so calling this before initRecView
        // attaches nothing.
        if (proGwcAdapter != null) {
            proGwcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        gwcSelectCencel();//购物车单选
                        if (gwcList.size() > 0) {
                            // The adapter position indexes gwcList directly, so the adapter must
                            // be holding this same list. gwcSelectCencel runs first, so at most
                            // one row stays checked.
                            gwcList.get(position).setIs_check(true);
                            selGwcPosition = position;
                        }
                        proGwcAdapter.notifyDataSetChanged();
                        shuLiangUpdate();
                    } catch (Exception ignored) {
                    }
                }
            });
            proGwcAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        gwcSelectCencel();//购物车单选
                        if (gwcList.size() > 0) {
                            gwcList.get(position).setIs_check(true);
                            selGwcPosition = position;
                        }

                        shuLiangUpdate();//弹框窗数值更新
                        dpYhDialog();//优惠弹框
                    } catch (Exception ignored) {
                    }
                }
            });
        }
        if (proCzAdapter != null) {
            proCzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // The position indexes tableCzList, so this list must stay in the same
                        // order as the rows the operation adapter shows.
                        anCzAnClick(tableCzList.get(position).getCz_id());//功能选择处理
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    /**
     * Only sale_yn_id "10001" counts as sellable. Any other value returns false and shows a toast
     * as a side effect.
     */
    private boolean isSalePro(Pro_Info pro_info) {
        boolean isSale = true;
        if (!pro_info.getSale_yn_id().equals("10001")) {//判断是否可以销售
            isSale = false;
            showTostView(getString(R.string.当前商品不允许销售));
        }//可售检查

        return isSale;
    }
}
