package com.evvodor.djsLs.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.adapter.ProAdapter;
import com.evvodor.djsLs.activity.adapter.ProCls2Adapter;
import com.evvodor.djsLs.activity.adapter.ProClsAdapter;
import com.evvodor.djsLs.activity.adapter.ProCzAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.cx.CxYhPopWindow;
import com.evvodor.djsLs.activity.dloag.cx.ZdZkSelDialog;
import com.evvodor.djsLs.activity.dloag.jb.JbDialog;
import com.evvodor.djsLs.activity.dloag.pay.BaseDialogClickLiner;
import com.evvodor.djsLs.activity.dloag.pay.BasePayDialog;
import com.evvodor.djsLs.activity.dloag.pay.DjqPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.GdDialogClickLiner;
import com.evvodor.djsLs.activity.dloag.pay.GdPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.JzKqHxSmCodeDialog;
import com.evvodor.djsLs.activity.dloag.pay.NumZlZcDialog;
import com.evvodor.djsLs.activity.dloag.pay.OnPaySuccessLiner;
import com.evvodor.djsLs.activity.dloag.pay.QhhSrDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmJfPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayHdDhDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayLogingDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayRhHdSelDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmVipPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.ZdZfDiloag;
import com.evvodor.djsLs.activity.dloag.pro.AddOrUpDataKjProDialog;
import com.evvodor.djsLs.activity.dloag.sy.BzBjDialog;
import com.evvodor.djsLs.activity.dloag.sy.DggSelDialog;
import com.evvodor.djsLs.activity.dloag.sy.GZoreDjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdAnJDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdQdDialog;
import com.evvodor.djsLs.activity.dloag.sy.GdjDialog;
import com.evvodor.djsLs.activity.dloag.sy.GjYhDialog;
import com.evvodor.djsLs.activity.dloag.sy.GslDialog;
import com.evvodor.djsLs.activity.dloag.sy.GzSlDialog;
import com.evvodor.djsLs.activity.dloag.sy.JzSpDialog;
import com.evvodor.djsLs.activity.dloag.sy.WmSpDialog;
import com.evvodor.djsLs.activity.dloag.sy.XzUserDialog;
import com.evvodor.djsLs.activity.dloag.sy.ZdYhDialog;
import com.evvodor.djsLs.activity.dloag.tg_hx.KqHxSmCodeDialog;
import com.evvodor.djsLs.activity.dloag.vip.SelViipDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipDetialDialog;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.base.PayFsBean;
import com.evvodor.djsLs.bean.base.XyNjBodyBean;
import com.evvodor.djsLs.bean.body.CxSpDetialBean;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.bean.body.JzVipBodyBean;
import com.evvodor.djsLs.bean.body.KqHxFhBodyBean;
import com.evvodor.djsLs.bean.body.StockNumBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.JzTjBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.bean.post.VipJzPayBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.FieldInfo;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.greenDao.Mall_Acct_InfoDao;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Cls_Info;
import com.evvodor.djsLs.greenDao.Pro_Cls_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_CartDao;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;
import com.evvodor.djsLs.netWork.OnVipJzSucessOrError;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.DialoagUtils;
import com.evvodor.djsLs.uView.KeyBoardDialogClickLiner;
import com.evvodor.djsLs.uView.MainKeyboardView;
import com.evvodor.djsLs.uView.PriceKeyboard;
import com.evvodor.djsLs.uView.SmPayKeyboard;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.uView.fpView.FpDataBean;
import com.evvodor.djsLs.uView.fpView.FpManager;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.DatabaseDownloadManager;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.GdAnJianList;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.ai.AiSbInitUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.DzcUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.evvodor.djsLs.util.kx.KxUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.SkuInfo;
import com.zenbevan.ai.lib.Callback;
import com.zenbevan.ai.lib.Response;
import com.zenbevan.ai.lib.SanQNSDK;
import com.zenbevan.ai.lib.bean.MarkType;
import com.zenbevan.ai.lib.bean.RecogData;
import com.zenbevan.camera.client.CameraStatusManager;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Checkout screen. The cart state below is held in static fields, so it is shared by every
 * instance and outlives this fragment's view. The class also receives event-bus messages, theme
 * changes and scale callbacks from DzcUtils.
 *
 * This is the checkout screen fragment. The cart header, cart lines, member and sale mode are
 * public static, so they outlive any single fragment instance and are reached through the class.
 *
 * 首页收银Fragment
 *
 * Cart and member data live in static fields, so every instance of this fragment shares them and
 * they outlive the view.
 *
 * Checkout screen fragment. The cart master, cart lines and order-level discounts are static, so
 * every instance of this fragment works on the same cart.
 *
 * Cashier screen. Cart lines, header, discounts, payments, member and mode live in static fields,
 * so every instance of this fragment shares them and they outlive it; clearing or replacing any of
 * them affects every reader.
 *
 * Cashier screen. The cart, discount, payment, promotion and member fields are public static, so
 * all instances share them and they outlive this fragment until onFragmentDestroy clears them.
 *
 * 首页
 *
 * Checkout fragment. The cart, payment lines, selected member and refund mark are static, so every
 * instance and every dialog opened from here reads and writes the same order state.
 *
 * Checkout fragment. The cart, order, payment list and member are static, so every instance shares
 * one sale.
 *
 * Checkout screen whose cart lives in static fields, shared by every instance. The cart is
 * mirrored in the cart tables so an unfinished order can be reloaded.
 */
public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener,
        EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {
    private static final long CLICK_INTERVAL = 100;
    public static final String FRAGMENT_NAME = "收银";
    @BindView(R.id.txTgHx)
    public TextView txTgHx;
    @BindView(R.id.txYhHdCk)
    public TextView txYhHdCk;
    @BindView(R.id.edhop)
    public LinearLayout edhop;
    @BindView(R.id.recSpList)
    public RecyclerView recSpList;
    @BindView(R.id.recCzLx)
    public RecyclerView recCzLx;
    @BindView(R.id.recFl1)
    public RecyclerView recFl1;
    @BindView(R.id.recFl2)
    public RecyclerView recFl2;
    @BindView(R.id.recGwc)
    public RecyclerView recGwc;
    @BindView(R.id.refuts)
    public SmartRefreshLayout refuts;
    //扫码框
    @BindView(R.id.edCxSrk)
    public EditText edCxSrk;
    @BindView(R.id.linearLayout3)
    public LinearLayout linearLayout3;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.mainKeyboardView)
    public MainKeyboardView mainKeyboardView;
    @BindView(R.id.txWeight)
    public TextView txWeight;
    @BindView(R.id.txWeightKg)
    public TextView txWeightKg;
    @BindView(R.id.txJz)
    public TextView txJz;
    @BindView(R.id.vLinVip)
    public View vLinVip;
    @BindView(R.id.imgVip)
    public ImageView imgVip;
    @BindView(R.id.linVip)
    public ConstraintLayout linVip;
    @BindView(R.id.linearLayout2)
    public LinearLayout linearLayout2;
    @BindView(R.id.linearLayout5)
    public LinearLayout linearLayout5;

    @BindView(R.id.linearLayout14)
    public LinearLayout linearLayout14;
    @BindView(R.id.conJzWeightShow)
    public ConstraintLayout conJzWeightShow;
    @BindView(R.id.txCdXp)
    public TextView txCdXp;
    @BindView(R.id.txDyXp)
    public TextView txDyXp;
    @BindView(R.id.txZhaoLin)
    public TextView txZhaoLin;
    @BindView(R.id.txBiZhong)
    public TextView txBiZhong;
    @BindView(R.id.txWmSp)
    public TextView txWmSp;
    @BindView(R.id.imgVipJtY)
    public ImageView imgVipJtY;
    //页面值
    @BindView(R.id.txSelVipId)
    public TextView txSelVipId;
    @BindView(R.id.txSelVipName)
    public TextView txSelVipName;
    //购物车商品数量合计
    @BindView(R.id.txShuLiang)
    public TextView txShuLiang;
    @BindView(R.id.imgQuery)
    public ImageView imgQuery;
    @BindView(R.id.conTop)
    public LinearLayout conTop;
    @BindView(R.id.txGengDuo)
    public TextView txGengDuo;
    @BindView(R.id.linYueL)
    public LinearLayout linYueL;
    @BindView(R.id.txVipMoneyL)
    public TextView txVipMoneyL;
    @BindView(R.id.imgHyYe)
    public ImageView imgHyYe;
    @BindView(R.id.linYouHui)
    public LinearLayout linYouHui;
    @BindView(R.id.ckYbz)
    public CheckBox ckYbz;
    @BindView(R.id.txVipJfL)
    public TextView txVipJfL;
    @BindView(R.id.linJfL)
    public LinearLayout linJfL;
    @BindView(R.id.constraintLayout7)
    public ConstraintLayout constraintLayout7;
    @BindView(R.id.linJzBiZhong)
    public LinearLayout linJzBiZhong;
    @BindView(R.id.txBiZhongXt)
    public TextView txBiZhongXt;
    @BindView(R.id.imgJfXx)
    public ImageView imgJfXx;
    @BindView(R.id.txPrintReqId)
    public TextView txPrintReqId;

    @BindView(R.id.linl7)
    public LinearLayout linl7;
    @BindView(R.id.txZys)
    public TextView txZys;
    @BindView(R.id.txYsOrYt)
    public TextView txYsOrYt;
    @BindView(R.id.txYbz)
    public TextView txYbz;
    @BindView(R.id.txShifuXt)
    public TextView txShifuXt;
    @BindView(R.id.txZhuanCuXt)
    public TextView txZhuanCuXt;
    @BindView(R.id.txYinsouXt)
    public TextView txYinsouXt;
    private BasePayBodyBean basePayBodyBean;

    @BindView(R.id.txSkCgDh)
    public TextView txSkCgDh;
    @BindView(R.id.txSkCgDhTx)
    public TextView txSkCgDhTx;
    @BindView(R.id.txSkcgShifu)
    public TextView txSkcgShifu;
    @BindView(R.id.txZhuanCu)
    public TextView txZhuanCu;
    @BindView(R.id.txSkcgYinsou)
    public TextView txSkcgYinsou;
    @BindView(R.id.txSkcgXt)
    public TextView txSkcgXt;
    @BindView(R.id.ckDyXp)
    public CheckBox ckDyXp;
    @BindView(R.id.constraintLayout2)
    public LinearLayout constraintLayout2;
    @BindView(R.id.constraintLayout5)
    public ConstraintLayout constraintLayout5;
    @BindView(R.id.imgJpXy)
    public ImageView imgJpXy;
    @BindView(R.id.linJianShu)
    public LinearLayout linJianShu;
    @BindView(R.id.linJzCgShiSHou)
    public LinearLayout linJzCgShiSHou;
    @BindView(R.id.linJzCgYinShou)
    public LinearLayout linJzCgYinShou;
    @BindView(R.id.linRght)
    public LinearLayout linRght;
    @BindView(R.id.linSkcg)
    public LinearLayout linSkcg;
    @BindView(R.id.linYanJia)
    public LinearLayout linYanJia;
    @BindView(R.id.linYxHd)
    public LinearLayout linYxHd;
    @BindView(R.id.linZhuanChu)
    public LinearLayout linZhuanChu;
    @BindView(R.id.linl8)
    public LinearLayout linl8;
    @BindView(R.id.txJiaHao)
    public TextView txJiaHao;
    @BindView(R.id.txJianHao)
    public TextView txJianHao;
    @BindView(R.id.txSkcgGb)
    public ImageView txSkcgGb;
    @BindView(R.id.txSkcgZhaoLin)
    public TextView txSkcgZhaoLin;
    @BindView(R.id.txZJs)
    public TextView txZJs;
    @BindView(R.id.txZYj)
    public TextView txZYj;
    @BindView(R.id.txZfFs)
    public TextView txZfFs;
    //支付方式1
    @BindView(R.id.txZfFsId1)
    public TextView txZfFsId1;
    @BindView(R.id.txZfFsId2)
    public TextView txZfFsId2;
    @BindView(R.id.txZfFsVarYn)
    public TextView txZfFsVarYn;
    @BindView(R.id.txZyh)
    public TextView txZyh;
    @BindView(R.id.vLx3)
    public View vLx3;
    //购物车集合
    //购物车商品列表
    //购物车
    //购物车商品明细
    //购物车list
    /**
     * Static cart lists. Any instance or other class can change them, and they are not cleared
     * when the fragment is destroyed.
     *
     * Static, so the cart survives this fragment being recreated and is shared by every instance.
     * The cart adapter is given this same list in initRecView, and changes show only after a
     * notify call.
     *
     * Static, so the cart lines, the cart header and the member below are shared by every instance
     * of this fragment and outlive any one of them.
     *
     * These static lists hold the cart, discounts, payments and promotions. They outlive any
     * single fragment instance.
     *
     * Cart state is static, so it is shared by every instance and outlives the fragment. clearAll
     * empties it for the next order.
     *
     * This is the shared cart that the promotion code reads and edits in place. Rows are repriced,
     * and split rows are inserted into it.
     *
     * A static list shared by every instance; the eligibility scan reads the cart from here.
     *
     * The cart lines, discounts, payments and master are static, so every instance of this
     * fragment shares one cart.
     *
     * Static, so every instance and any class reading SyFragment.gwcList share one cart list.
     *
     * This list is static, so every instance of this fragment and every adapter built in
     * proGwcSeting share one cart list.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    public static List<T_Pos_Dis_Cart> tDisCart = new ArrayList<>();
    //多笔结账list
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();
    public static List<T_Sp_Master> tSpMasterList = new ArrayList<>();
    //结账表头
    //购物车数据对象
    //购物车缓存存储
    //结账单子
    /**
     * Must be assigned before a SEL_VIP_UPDATE message that is not "selVip" arrives. If it is
     * null, the catch in onMsgSuccess logs the exception and the rest of that case is skipped.
     * That includes isJzJmVipSel and showVipDetial.
     *
     * Checkout reads this without a null check (getFlow_no, getOrdDsAmt), so it must be set
     * whenever gwcList has items. It is set to null on destroy.
     *
     * Shared static cart state. When it is null, applyZdCx does nothing.
     */
    public static T_Pos_Master_Cart tPosMasterCart;
    private Unbinder bind;
    private DaoSession daoSession;
    private DaoSession daoOrderSession;
    private Pro_InfoDao proInfoDao;
    private Pro_Cls_InfoDao proClsInfoDao;
    private Mall_Out_Tkt_Tpl_InfoDao mallOutTktTplInfoDao;
    private List<BaseCzBean> tableCzList = new ArrayList<>();
    private ProCzAdapter proCzAdapter;
    private boolean jpShow;
    //键盘
    /**
     * onClick keeps this in step with the visibility of mainKeyboardView.
     */
    private boolean isKeyBoardVs = false;
    private ProClsAdapter proClsAdapter;
    private ProCls2Adapter proCls2Adapter;
    private List<Pro_Cls_Info> cls1List = new ArrayList<>();
    private List<Pro_Cls_Info> cls2List = new ArrayList<>();
    private List<Pro_Cls_Info> trsCls2List = new ArrayList<>();
    /*分类列表*/
    /**
     * Category id passed to queryProData when a UP_DATA_SJ_DG message reloads the product list.
     */
    private String selClsId1 = "1001";

    private ProAdapter proAdapter;

    /*商品列表*/
    private List<Pro_Info> proList = new ArrayList<>();

    /**
     * Paging for the product list: page 1, 25 rows per page. A UP_DATA_SJ_DG reload reuses
     * whatever values these hold at that moment.
     *
     * Page counter for the product list. It is reset to 1 before a new text search.
     */
    private int no_page_spList = 1;
    private int page_size_spList = 25;
    private T_Pos_Detail_CartDao tPosDetailCartDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_Master_CartDao tPosMasterCartDao;
    private T_Pos_DisDao tPosDisDao;
    private T_Pos_Dis_CartDao tPosDisCartDao;
    private T_Pos_PayDao tPosPayDao;
    private T_Pos_Pay_CartDao tPosPayCartDao;
    //商品适配器
    private ProGwcAdapter proGwcAdapter;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_Detail_CartDao tPosNoOrderDetailCartDao;
    //购物车中选中商品的位置，-1 表示未选中
    /**
     * Starts at -1, which is outside any valid list index.
     *
     * Stays -1 until a cart line is picked. The single-line salesperson edit and the stock refresh
     * both act on this index.
     *
     * The value is -1 until a selection is made. It is set by gwcSelectMaxSucess and indexes
     * gwcList.
     *
     * -1 means no line is selected.
     *
     * -1 means no cart row is selected. The dialog methods index gwcList with this value, so at -1
     * the lookup throws and ends up in their catch blocks.
     *
     * Index of the selected cart row. While it is still -1, any gwcList.get(selGwcPosition)
     * throws, and the surrounding catch absorbs it.
     *
     * Index into gwcList of the selected line; -1 means nothing is selected and remark editing is
     * refused.
     *
     * -1 means no cart row is selected.
     */
    private int selGwcPosition = -1;
    /**
     * Counts consecutive AI queries for the current load. It is capped at 3 in onDzcSuccessData.
     */
    private int pviAIsbCount = 0;
    private GridLayoutManager gridLayoutManager;
    private boolean isShowProList = true;
    private LinearLayoutManager linearLayoutGwcManager;
    private VipDetialDialog vipDetialPopWindow;
    //选择会员dialog
    private SelViipDialog selViipDialog;
    private long aiLxxRecogId;
    private float sbWeight = 0;
    float pvcScaleUpWeight = 0;
    /**
     * Running weight kept while jjcLjCz is on; removing such a line subtracts its weight.
     *
     * Offset subtracted from each reading when continuous weighing is on.
     */
    private float lxJzWeight = 0;
    /**
     * This default is overwritten by the round id of whichever method is picked in the
     * more-payments dialog.
     */
    private String roundYnIds = "10002";
    private String saleUserId = "";
    private String saleUserName = "";
    private String posOrdId = "";
    private String posRefundOrdId = "";
    private String posReqId = "";
    private String posRefundReqId = "";
    /**
     * Each dialog is kept in a field so a repeated tap can see that one is already showing and
     * return. After closing, the field is set back to null.
     */
    private GZoreDjDialog gZoreDjDialog;
    private GZoreDjDialog gZoreXjDialog;
    private SmPayDialog smPayDialog;
    private DjqPayDialog djqPayDialog;
    private GdjDialog gdjDialog;
    private QhhSrDialog qhhSrDialog;
    // 弹窗实例 - Dialog 使用 show/dismiss 管理
    private GslDialog gslDialog;
    private GdQdDialog gdQdDialog;
    private GzSlDialog gzSlDialog;
    private GdAnJDialog gdAnJDialog;
    private JzKqHxSmCodeDialog xsDjqPayDialog;
    private JzSpDialog jzSpDialog;
    private SmVipPayDialog smVipPayDialog;
    //更多支付弹窗
    private GdPayDialog gdPayDialog;
    private ZdYhDialog zdYhDialog;
    private GjYhDialog gjYhDialog;
    private ZdZfDiloag zdZfDiloag;
    private ZdZkSelDialog zdZkSelDialog;
    private AddOrUpDataKjProDialog addOrUpDataProDialog;
    // PopupWindow 使用 isShowing + dismiss 管理
    private PopJzWindow popJzWindow;
    private BzBjDialog bzBjDialog;
    private KqHxSmCodeDialog kqHxSmCodeDialog;
    private JbDialog jbDialog;
    //会员对象
    //会员信息
    //会员详情
    /**
     * Static, so the selected member is shared across instances. A SEL_VIP_UPDATE message other
     * than "selVip" sets it to null. The isJzJmVipSel check then reads that null and leaves the
     * flag false.
     */
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;
    //1 正常销售，其他为退货模式
    //    -1 退货退款
    /**
     * Shared by all instances. Each new detail row's io_mark is taken from it, and a value of -1
     * makes createTPosMasterCart use the refund ids.
     *
     * Refunds use ioMark -1, which also switches the labels and the colour of the total area.
     *
     * Sign of the current order. Return mode blocks holding, recalling, and refunds by member card
     * or points.
     *
     * 1 for a sale, -1 for a return. clearAll always resets it to 1.
     *
     * Checkout evaluates whole-order promotions only while this equals 1.
     *
     * 1 for sale, -1 for return. It picks the audit service and enables the return-mode limit in
     * payReckon.
     *
     * 1 means a sale and any other value a refund. It decides the state written in paySuccess.
     */
    public static int ioMark = 1;
    private SmPayHdDhDialog smPayHdDhDialog;
    private SmPayLogingDialog smPayLogingDialog;
    private SmPayRhHdSelDialog smPayRhHdSelDialog;
    private DggSelDialog dggSelDialog;
    private WmSpDialog wmSpDialog;
    /**
     * Weight compared against the next reading at three decimals; while it is 0 the repeat check
     * is skipped.
     */
    private float twoWeight = 0;
    private long lastClickTime = 0L;
    /**
     * When this is set and the checkout popup is already open, vipJzDialog runs again after
     * whole-order promotions are applied.
     */
    boolean isJzJmVipSel = false;
    private boolean isJzSucess = false;
    private SmJfPayDialog smJfPayDialog;
    private VipJzPayBean vipJzPayBean;
    private KqHxFhBodyBean.DataBean kqHxFhBodyBean1;

    // 键盘显示时，按下列表即收起键盘
    private RecyclerView.SimpleOnItemTouchListener hideRecListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            // Acts only on ACTION_DOWN, so one gesture toggles the keyboard at most once. It is
            // skipped while jpShow is set.
            if (event.getAction() == MotionEvent.ACTION_DOWN && mainKeyboardView != null
                    && mainKeyboardView.getVisibility() == View.VISIBLE && !jpShow) {
                jpShowAndHide();
            }
            return false;
        }
    };

    /**
     * Listeners are registered here and removed in onStop, so messages arrive only while the
     * fragment is started. Any exception thrown while registering is discarded without a log
     * entry.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            EventBusUtils.getInstance().registerMsgSuccessListener(this);
            EventBusUtils.getInstance().registerThemeSuccessListener(this);
        } catch (Exception e) {

        }

    }

    /**
     * Mirror of onStart. The DzcUtils callback is also released here. Exceptions are discarded, so
     * a failure in the first call also skips the remaining calls in the block.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            EventBusUtils.getInstance().unregisterMsgSuccessListener(this);
            EventBusUtils.getInstance().unregisterThemeSuccessListener(this);
            DzcUtils.getInstance(getContext()).onDzcDestroyCallBack();
        } catch (Exception e) {

        }

    }

    /**
     * Dispatches on the message name, and names not listed are ignored. A null name makes the
     * String switch throw NullPointerException. That exception, like any other in these cases, is
     * caught and written to the error log.
     */
    @Override
    public void onMsgSuccess(BaseMessageBean bean) {
        try {
            switch (bean.getName()) {
                case "UP_DATA_SJ":
                    dataUpdate();
                    break;
                // Reloads the categories first, then the products for the current category, page
                // and page size.
                case "UP_DATA_SJ_DG":
                    queryClsData();
                    LogUtil.e("数据更新-单条");
                    queryProData(selClsId1, no_page_spList, page_size_spList, true, 0);
                    break;
                // Received but deliberately does nothing here.
                case "SK_SUCESS":
                    break;
                case "SEL_VIP_UPDATE":
                    // getMessage() must not be null, because equals is called on it. Only "selVip"
                    // keeps the current member. Any other message clears the member from the
                    // screen and from the cart master record, resetting points and balance to
                    // "0.00".
                    if (!bean.getMessage().equals("selVip")) {
                        vipDetialBodyBean = null;
                        txSelVipId.setText("");
                        txSelVipName.setText(getString(R.string.选择会员) + "");
                        txVipJfL.setText("0.00");
                        txVipMoneyL.setText("0.00");
                        tPosMasterCart.setVip_id("");
                        tPosMasterCart.setVip_name("");
                        tPosMasterCart.setVip_phone("");
                        tPosMasterCart.setVip_cls_id("");
                        tPosMasterCart.setVip_cls_name("");
                    }
                    // The flag is reset on every update. It becomes true only when a member is
                    // still selected after the step above and getBlack() is "vipPopJz".
                    isJzJmVipSel = false;
                    if (vipDetialBodyBean != null && !TextUtils.isEmpty(bean.getBlack()) && bean.getBlack().equals("vipPopJz")) {
                        isJzJmVipSel = true;
                    }
                    showVipDetial();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("收银界面接受消息onMsgSuccess()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Refreshes the member display. Then, only while the checkout popup is showing, calls
     * jzCxZx(""), so a member change made with the popup open takes effect there too. Errors are
     * logged and not rethrown.
     */
    private void showVipDetial() {
        try {
            shuaXinVipDetial();
            LogUtil.cx("会员取消或者选中执行");
            if (popJzWindow != null && popJzWindow.isShowing()) {
                jzCxZx("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("显示会员信息showVipDetial()错误:" + Log.getStackTraceString(e));
        }
    }

    //刷新会员信息及购物车会员价
    private void shuaXinVipDetial() {
        try {
            if (tPosNoOrderDetailCartDao != null) {
                // The DAO cache is cleared first so the query returns the rows as stored, not
                // previously loaded entities.
                tPosNoOrderDetailCartDao.detachAll();
                List<T_Pos_Detail_Cart> list = tPosNoOrderDetailCartDao.queryBuilder()
                        .orderDesc(T_Pos_Detail_CartDao.Properties.Sort_id).list();
                if (list != null && list.size() > 0) {
                    gwcList.clear();
                    gwcList.addAll(list);
                    // The stored rows replace the in-memory cart only when there are any. The
                    // table is then emptied, so each stored cart is loaded once.
                    gwcSelectMaxSucess();
                    tPosNoOrderDetailCartDao.deleteAll();
                }
            }
            if (vipDetialBodyBean != null) {
                txSelVipId.setText("" + vipDetialBodyBean.getVip_id());
                txSelVipName.setText("" + vipDetialBodyBean.getVip_name());
                txVipJfL.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_pts()));
                txVipMoneyL.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_amt()));
            }
            if (gwcList.size() > 0) {
                for (int i = 0; i < gwcList.size(); i++) {
                    // Every line is repriced against the current member data, which may be null.
                    CxUseUtil.getInstance(getContext()).cxVipChangeZkPrice(gwcList.get(i), vipDetialBodyBean);
                }
                proGwcAdapter.notifyDataSetChanged();
            }
            // Totals are recomputed even when the cart is empty.
            updateGwcTotal();
            if (popJzWindow != null && popJzWindow.isShowing()) {
                popJzWindow.dataSuaXin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment name is set only when the caller passed no arguments, so supplied arguments
        // are kept as given.
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", "收银");
            setArguments(args);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        /*商品区、操作栏显示位置*/
        String viewPosition = AppSettings.getInstance().productAreaPosition;
        String czZtlPosition = AppSettings.getInstance().productztlPosition;

        LogUtil.cx("viewPosition:" + viewPosition + "czZtlPosition:" + czZtlPosition);

        int layoutResId;
        // A product area of "right" picks the right-hand layouts. Any other value uses the default
        // ones. Within each, a toolbar of "left" or "right" picks that variant, and anything else
        // the plain layout.
        switch (viewPosition) {
            case "right":
                layoutResId = czZtlPosition.equals("left") ? R.layout.fragment_sy_right_zjl_left :
                        czZtlPosition.equals("right") ? R.layout.fragment_sy_right_zjl_right : R.layout.fragment_sy_right;
                break;
            default:
                layoutResId = czZtlPosition.equals("left") ? R.layout.fragment_sy_zjl_left :
                        czZtlPosition.equals("right") ? R.layout.fragment_sy_zjl_right : R.layout.fragment_sy;
                break;
        }
        return layoutResId;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Views are bound before the setup steps, which all touch bound fields. Any failure in the
        // chain skips the remaining steps and is logged.
        bind = ButterKnife.bind(this, view);
        try {
            initShowViewSetting();//界面设置
            isDaoSession();
            initCzView();//控件操作
            initRecView();
            initGnNj();//按钮功能
            adapterClick();//商品点击
            addHideKeyboardListeners();//隐藏键盘
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("页面初始化initViewsAndEvents()错误:"
                    + Log.getStackTraceString(e));
        }
    }

    private void initShowViewSetting() {
        refreshFontSize();//字体尺寸设置
        switchKeyBoard();//切换虚拟键盘
        proGwcSeting();
    }

    @Override
    protected void onFirstUserVisible() {
        try {
            dataUpdate();
            onUserVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserVisible() {
        try {
            // The cart reload and scale reconnect run only when the checkout popup is absent or
            // hidden. Returning to the page while it is open leaves both as they were.
            if ((popJzWindow != null && !popJzWindow.isShowing()) || popJzWindow == null) {
                initWetght();
                queryGwcDataDetial();//查询购物车数据
                disableKeyBoardShowHideInput(edCxSrk);
                mainKeyboardView.setEditText(edCxSrk);
                //连接电子秤
                DzcUtils.getInstance(getContext()).dzcConnect();
                DzcUtils.getInstance(getContext()).setOnDzcDataCallBack(this);

            }

        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("用户可见onUserVisible()错误:"
                    + Log.getStackTraceString(e));
        }

    }

    @Override
    protected void onUserInvisible() {
        try {
            LogUtil.e("SyFragment-onUserInvisible: 断开电子秤连接");
            // The scale stays connected while the checkout popup is showing.
            if ((popJzWindow != null && !popJzWindow.isShowing()) || popJzWindow == null) {
                if (DzcUtils.getInstance(getContext()) != null) {
                    DzcUtils.getInstance(getContext()).onDzcDestroyCallBack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCzView() {
        try {

            disableKeyBoardShowHideInput(edCxSrk);
            mainKeyboardView.setEditText(edCxSrk);
            //单据是否打印
            ckDyXp.setChecked(SPUtils.getBoolean("sy_dy_xp", true));
            ckDyXp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SPUtils.setBoolean("sy_dy_xp", isChecked);
                }
            });

            edCxSrk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Regaining focus re-suppresses the system keyboard and points the on-screen
                    // keyboard back at this field.
                    if (hasFocus) {
                        disableKeyBoardShowHideInput(edCxSrk);
                        mainKeyboardView.setEditText(edCxSrk);
                    }
                }
            });
            refuts.setEnableRefresh(false);
            refuts.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                    try {
                        // The page number is advanced before querying. finishLoadMore(true) is
                        // reported whether or not rows came back.
                        no_page_spList += 1;
                        queryProData(selClsId1, no_page_spList, page_size_spList, false, 0);
                        refuts.finishLoadMore(true);
                    } catch (Exception e) {

                    }
                }
            });

            edCxSrk.addTextChangedListener(new TextWatcher() {
                private long lastInputTime = 0;
                private StringBuilder scanBuffer = new StringBuilder();
                private StringBuilder manualBuffer = new StringBuilder();
                private boolean isScanMode = false;
                private int fastCharCount = 0; // 快速字符计数

                // 扫码判定参数
                private static final long SCAN_MAX_INTERVAL = 50; // 扫码字符最大间隔50ms
                private static final int SCAN_MIN_LENGTH = 3; // 扫码内容最小长度
                private static final int SCAN_CONSECUTIVE_MIN = 3; // 连续快速输入最小次数

                private Handler handler = new Handler();

                private Runnable triggerScanRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // A scan counts only in scan mode and with at least 3 buffered characters.
                        // A shorter fast run falls through to the manual branch.
                        if (isScanMode && scanBuffer.length() >= SCAN_MIN_LENGTH) {
                            String scannedCode = scanBuffer.toString();
                            resetState();
                            // resetState runs before the lookup, so characters arriving during the
                            // lookup start a fresh run.
                            edSmSb(scannedCode);
                        } else {
                            if (manualBuffer.length() > 0) {
                                String manualInput = manualBuffer.toString();
                                resetState();
                                // The manual branch searches the field's current text in class
                                // "1001" from page 1. An empty field triggers nothing.
                                if (!TextUtils.isEmpty(edCxSrk.getText().toString())) {
                                    no_page_spList = 1;
                                    queryProData("1001", no_page_spList, page_size_spList, true, 1);
                                }
                            }
                        }
                    }
                };

                private void resetState() {
                    scanBuffer.setLength(0);
                    manualBuffer.setLength(0);
                    isScanMode = false;
                    fastCharCount = 0;
                    lastInputTime = 0;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Deletions and clears (count 0) are ignored. This is why setText("") after a
                    // lookup does not restart the scan timer.
                    if (count <= 0) return;

                    long currentTime = System.currentTimeMillis();
                    long timeDiff = currentTime - lastInputTime;

                    // 判定是否为快速输入（扫码特征）
                    if (lastInputTime == 0) {
                        // 第一次输入
                        scanBuffer.setLength(0);
                        manualBuffer.setLength(0);
                        fastCharCount = 1;
                        isScanMode = false;
                    } else if (timeDiff <= SCAN_MAX_INTERVAL) {
                        // 快速输入（可能是扫码）
                        fastCharCount++;
                        // 连续快速输入达到阈值，判定为扫码模式
                        if (fastCharCount >= SCAN_CONSECUTIVE_MIN) {
                            isScanMode = true;
                        }
                    } else {
                        // 慢速输入（可能是手动输入）
                        fastCharCount = 1;
                        isScanMode = false;
                        // A gap over 50ms ends any scan run and drops its partial buffer.
                        scanBuffer.setLength(0); // 清空残留的扫码缓冲
                    }

                    // 处理输入内容
                    if (s.length() > start) {
                        // Only the last character of the change is recorded in a buffer. A change
                        // that inserts several characters at once adds just its final one.
                        char newChar = s.charAt(start + count - 1);

                        if (isScanMode) {
                            // 扫码模式：拼接字符
                            if (manualBuffer.length() > 0) {
                                // 若已有手动输入内容，先补到扫码缓冲开头（处理误判情况）
                                scanBuffer.insert(0, manualBuffer.toString());
                                manualBuffer.setLength(0);
                            }
                            scanBuffer.append(newChar);
                        } else {
                            // 手动输入模式：记录输入
                            manualBuffer.append(newChar);
                        }
                    }

                    lastInputTime = currentTime;

                    // 延迟判定输入结束（扫码模式用短延迟，手动输入用长延迟）
                    handler.removeCallbacks(triggerScanRunnable);
                    long triggerDelay = isScanMode ? 150 : 500;
                    handler.postDelayed(triggerScanRunnable, triggerDelay);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });


            mainKeyboardView.setOnKeyBordClickListener(new MainKeyboardView.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    String inputScanNum = edCxSrk.getText().toString();
                    if (inputScanNum != null && inputScanNum.length() > 0) {
                        // Payment codes are checked before product lookup, so a code that passes
                        // isFkmCode is never searched as a product.
                        String fkmStr = NumberUtil.isFkmCode(inputScanNum);//先判断是否是付款码

                        if (!TextUtils.isEmpty(fkmStr)) {
                            kjZfButClick(1);
                        } else {
                            queryDataPro(edCxSrk.getText().toString());//再查询是否是商品
                            edCxSrk.setText("");
                        }
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("操作监听initCzView()错误:"
                    + Log.getStackTraceString(e));
        }
    }

    private void edSmSb(String smNo) {
        try {
            String fkmStr = NumberUtil.isFkmCode(smNo);//先判断是否是付款码
            if (!TextUtils.isEmpty(fkmStr)) {
                // In return mode (ioMark -1), payment codes are rejected before any permission
                // check.
                if (ioMark == -1) {
                    showTostView(getString(R.string.退货不支持扫码退款));
                    return;
                }

                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_sk")) {
                    return;
                }
                // While the checkout popup is open, a scanned payment code is copied into it and
                // paid through its selected account instead of starting a new quick payment.
                if (popJzWindow != null && popJzWindow.isShowing()) {
                    popJzWindow.edPopJzSrk.setText(smNo);
                    if (popJzWindow.onPayClickLiner != null) {
                        popJzWindow.onPayClickLiner.onSmPayClick(popJzWindow.getSelAcctId(), popJzWindow.getSelAcctName(), smNo);
                    }
                    edCxSrk.setText("");
                } else {
                    kjZfButClick(1);//是付款码执行快捷支付
                }
            } else {
                // While the checkout popup is open, non-payment codes are rejected rather than
                // added to the cart.
                if (popJzWindow != null && popJzWindow.isShowing()) {
                    showTostView(getString(R.string.不是正确的付款码));
                    edCxSrk.setText("");
                } else {
                    // The product lookup reads the whole field text, not smNo.
                    queryDataPro(edCxSrk.getText().toString());//再查询是否是商品
                    edCxSrk.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void kjZfButClick(int kjZfType) {
        try {
            // Quick pay requires a non-empty cart.
            if (gwcList.size() <= 0) {
                showTostView(getString(R.string.购物车商品为空_));
                return;
            }

            if (kjZfType == 1) {
                //判断是否开启快捷支付
                boolean ckKjSmCode = AppSettings.getInstance().ckKjSm;
                if (!ckKjSmCode) {
                    edCxSrk.setText("");
                    showTostView(getString(R.string.请先开启收银界面快捷扫码支付在进行扫码));
                    return;
                }
                // A missing checkout header and a due amount of 0 or less both show the same
                // "amount due cannot be 0" message.
                if (tPosMasterCart == null) {
                    edCxSrk.setText("");
                    showTostView(getString(R.string.应收不能为0));
                    return;
                }
                if (NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_must_amt()) <= 0) {
                    edCxSrk.setText("");
                    showTostView(getString(R.string.应收不能为0));
                    return;
                }
                jzCxZx("10000");
            } else {
                //支付方式不是10005、10006时弹出支付确认
                String selZfId = txZfFsId1.getText().toString();
                // For 10005 and 10006 nothing happens here. Every other payment id opens the
                // confirm dialog.
                switch (selZfId) {
                    case "10005":
                    case "10006":

                        break;

                    default:
                        zfQrDialog();
                        break;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("支付点击initCzView()错误:"
                    + Log.getStackTraceString(e));
        }
    }


    private void queryDataPro(String searchKey) {
        try {
            List<Pro_Info> proInfoList;
            int tmCode = 0;
            //判断是不是电子秤码：
            if (searchKey.length() == 13 || searchKey.length() == 18) {
                String tmCodeStr = SPUtils.getString("tmc_dy_qz", "20");
                String qzCode = searchKey.substring(0, 2);
                if (tmCodeStr.equals(qzCode)) {
                    tmCode = 1;//电子秤码
                }
            }

            if (tmCode != 0) {
                //截取商品码
                String skuCode = searchKey.substring(2, 7);
                proInfoList = DaoSessonDataUtil.getInstance().getDataVMallProInfoDao(skuCode);
            } else {
                proInfoList = DaoSessonDataUtil.getInstance().getDataVMallProInfoDao(searchKey);
            }

            // The product goes straight to the cart only when exactly one row matches.
            if (proInfoList != null && proInfoList.size() > 0 && proInfoList.size() <= 1) {
                if (tmCode != 0) {
                    String tmWay = SPUtils.getString("tmc_tm_ws", "13_je");
                    switch (tmWay) {
                        case "13_je":
                            // Characters 7-11 hold an amount in hundredths, a weight in
                            // thousandths (grams). In "2012345006789", "00678" becomes 6.78.
                            float totalPricePro = NumberUtil.parseFloatScale2(searchKey.substring(7, 12)) / 100.00f;
                            proInfoList.get(0).setPro_price_total(totalPricePro + "");
                            break;
                        case "13_zl":
                            float proNumPro = NumberUtil.parseFloatScale2(searchKey.substring(7, 12)) / 1000.00f;
                            proInfoList.get(0).setPro_num(NumberUtil.parseFloatScale3(proNumPro + "") + "");
                            break;
                        case "18_je_zl":
                            float totalPrice = NumberUtil.parseFloatScale2(searchKey.substring(7, 12)) / 100.00f;
                            // 18-character codes carry a second 5-digit field in characters 12-16.
                            // The two "18_" modes differ only in which field is the amount and
                            // which is the weight. Character 17 is not read.
                            float proNum = NumberUtil.parseFloatScale2(searchKey.substring(12, 17)) / 1000.00f;
                            proInfoList.get(0).setPro_price_total(totalPrice + "");
                            proInfoList.get(0).setPro_num(proNum + "");
                            break;
                        case "18_zl_je":
                            float zlNum = NumberUtil.parseFloatScale2(searchKey.substring(7, 12)) / 1000.00f;
                            float jePrice = NumberUtil.parseFloatScale2(searchKey.substring(12, 17)) / 100.00f;
                            proInfoList.get(0).setPro_price_total(jePrice + "");
                            proInfoList.get(0).setPro_num(zlNum + "");
                            break;
                    }
                    // The encoding mode is stored on the product so later cart handling knows
                    // which values came from the label.
                    proInfoList.get(0).setTmType(tmWay + "");
                } else {
                    // Plain codes with these price ways open a dialog and return without adding to
                    // the cart. Scale codes skip this check.
                    String pro_price_way = proInfoList.get(0).getPrice_way_id();
                    switch (pro_price_way) {
                        case "10080":
                        case "10082":
                            jzSpDialog(proInfoList.get(0));
                            return;
                        case "10083":
                        case "10084":
                            gaiZoreDjDialog(proInfoList.get(0));//改0元单价
                            return;
                        case "10085":
                            gXjDjDialog(proInfoList.get(0));
                            return;
                        default:
                            break;
                    }
                }


                // With setting "2", a zero or negative sale price opens the price-entry dialog
                // instead of adding the item.
                if (AppSettings.getInstance().spSjWei0.equals("2")) {
                    //售价为0
                    float currentPrice = NumberUtil.parseFloat(proInfoList.get(0).getSale_price());
                    if (currentPrice <= 0) {
                        gaiZoreDjDialog(proInfoList.get(0));//改0元单价
                        return;
                    }
                }

                // Type "10077" products go through spec selection rather than straight into the
                // cart.
                if (proInfoList.get(0).getPro_type_id().equals("10077")) {
                    //多规格商品
                    selDggPro(proInfoList.get(0).getPro_id(), null);
                } else {
                    updateGwc(proInfoList.get(0));
                }

            } else {
                // Several matches replace the product grid with the matches for the user to pick
                // from.
                if (proInfoList.size() > 1) {
                    showTostView(getString(R.string.找到多件商品_请从列表中选择));
                    proList.clear();
                    proList.addAll(proInfoList);
                    proAdapter.setNewData(proInfoList);
                    proAdapter.notifyDataSetChanged();
                    proAdapterClick();//商品选中点击
                } else {

                    // With no active match, a second query by the same code checks whether the
                    // product exists in another state.
                    List<Pro_Info> pro_infoList;
                    if (tmCode != 0) {

                        String skuCode = searchKey.substring(2, 7);
                        pro_infoList = DaoSessonDataUtil.getInstance().getDataVMallStateProInfoDao(skuCode);
                    } else {
                        pro_infoList = DaoSessonDataUtil.getInstance().getDataVMallStateProInfoDao(searchKey);
                    }
                    if (pro_infoList != null && pro_infoList.size() > 0) {
                        // A found product in state "10003" produces no message here.
                        if (!pro_infoList.get(0).getState_id().equals("10003")) {
                            showTostView(pro_infoList.get(0).getPro_name() + getString(R.string.状态_) + pro_infoList.get(0).getState_lng());
                        }
                    } else {
                        // An unknown code offers the quick-create dialog only when that setting is
                        // on.
                        if (AppSettings.getInstance().ckSptScx) {
                            addOrUpDataKjProDialog(0, searchKey);
                        } else {
                            showTostView(getString(R.string.未查询到此商品));
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("扫码调用查询商品调用queryDataPro()错误:"
                    + Log.getStackTraceString(e));
        }
    }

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
                                        if (ioMark == 1) {
                                            clearAll();
                                        }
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
                public void clickDialog(View v, String reqId) {
                    // The receipt prints only when the dialog hands back a req id.
                    if (!TextUtils.isEmpty(reqId)) {
                        showTostView(getString(R.string.核销成功));
                        //核销成功后打印小票
                        printXp(reqId);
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
                    gwcList.remove(i--);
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
                            anCzAnClick(gdAnJDialog.getTableCzList().get(position).getCz_id());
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


    /**
     * Adds a weighed product. The reading in txWeight is used directly only when jjcZdQrZl is off
     * and the reading is above zero; otherwise a manual weight dialog opens.
     */
    private void jzSpDialog(Pro_Info pro_info) {
        try {
            boolean iszdqr = false;
            if (AppSettings.getInstance().jjcZdQrZl) {
                iszdqr = false;
            } else if (NumberUtil.parseFloat(txWeight.getText().toString()) <= 0) {
                iszdqr = false;
            } else {
                iszdqr = true;
            }

            // With ckLxLcXtTg on and a previous weight above zero, a reading equal to it at three
            // decimals needs confirmation; cancelling leaves the cart unchanged.
            if (iszdqr) {
                if (AppSettings.getInstance().ckLxLcXtTg
                        && twoWeight > 0
                        && NumberUtil.parseFloatScale3(txWeight.getText().toString()) == twoWeight) {
                    //相同 弹窗是否继续
                    new TostDialog(getActivity(), getString(R.string.当前重量跟上次加入重量相同是否将该商品加入购物车_)).setTostDialogClickLiner(new TostDialogClickLiner() {

                        @Override
                        public void onSucessClick() {
                            // The reading is taken at three decimals, converted to the product's
                            // unit, then taken at three decimals again before becoming the line
                            // quantity.
                            float weight = weightUnitChange(NumberUtil.parseFloatScale3(txWeight.getText().toString()), pro_info.getUnit_name());

                            pro_info.setPro_num("" + NumberUtil.parseFloatScale3("" + weight));
                            updateGwc(pro_info);
                            jpShowAndHide();


                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).show();

                } else {
                    //不相同 直接加入购物车
                    float weight = weightUnitChange(NumberUtil.parseFloatScale3(txWeight.getText().toString()), pro_info.getUnit_name());

                    pro_info.setPro_num("" + NumberUtil.parseFloatScale3("" + weight));
                    updateGwc(pro_info);
                    jpShowAndHide();
                }
            } else {
                // Only one manual weight dialog at a time; a tap while one is showing is ignored.
                if (jzSpDialog != null
                        && jzSpDialog.isShowing()) {
                    return;
                }

                jzSpDialog = new JzSpDialog(getActivity(), pro_info);
                jzSpDialog.show();
                jzSpDialog.keyBoard.setOnKeyBordClickListener(new PriceKeyboard.OnKeyBordClickListener() {
                    @Override
                    public void onClickItemListener(View item) {
                        try {
                            // Empty or non-positive input keeps the dialog open with a message and
                            // adds nothing.
                            if (TextUtils.isEmpty(jzSpDialog.edSrk.getText().toString())) {
                                showTostView(getString(R.string.数量输入值不能为空));
                                return;
                            }
                            if (NumberUtil.parseFloat(jzSpDialog.edSrk.getText().toString()) <= 0) {
                                showTostView(getString(R.string.商品数量不能为0));
                                return;
                            }

                            if (AppSettings.getInstance().ckLxLcXtTg
                                    && twoWeight > 0
                                    && NumberUtil.parseFloatScale3(jzSpDialog.edSrk.getText().toString()) == twoWeight) {
                                //相同 弹窗是否继续
                                new TostDialog(getActivity(), getString(R.string.当前重量跟上次加入重量相同是否将该商品加入购物车_)).setTostDialogClickLiner(new TostDialogClickLiner() {

                                    @Override
                                    public void onSucessClick() {
                                        float weight = weightUnitChange(NumberUtil.parseFloatScale3(jzSpDialog.edSrk.getText().toString()), pro_info.getUnit_name());

                                        pro_info.setPro_num("" + NumberUtil.parseFloatScale3("" + weight));
                                        updateGwc(pro_info);

                                        //关闭当前计重弹出框
                                        if (jzSpDialog != null) {
                                            if (jzSpDialog.isShowing()) {
                                                jzSpDialog.finishDialog();
                                                jzSpDialog = null;
                                            }
                                        }

                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }).show();

                            } else {
                                //不相同 直接加入购物车
                                float weight = weightUnitChange(NumberUtil.parseFloatScale3(jzSpDialog.edSrk.getText().toString()), pro_info.getUnit_name());

                                pro_info.setPro_num("" + NumberUtil.parseFloatScale3("" + weight));
                                updateGwc(pro_info);

                                //关闭当前计重弹出框
                                if (jzSpDialog != null) {
                                    if (jzSpDialog.isShowing()) {
                                        jzSpDialog.finishDialog();
                                        jzSpDialog = null;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("计重商品jzSpDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * After an add the main keyboard stays up only when jpShow is set; otherwise it is hidden and
     * isKeyBoardVs is reset to match.
     */
    private void jpShowAndHide() {
        try {

            if (jpShow) {
                // 键盘保持显示
            } else {
                isKeyBoardVs = false;
                mainKeyboardView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * One button does both jobs: with items in the cart it holds the order, with an empty cart it
     * opens the list of held orders.
     */
    private void gdQdDialog() {
        try {

            if (gwcList.size() > 0) {//购物车有数据 ，挂单
                if (ioMark == -1) {
                    showTostView(getString(R.string.退货模式无法挂单));
                    return;
                }

                if (tPosMasterCart != null) {
                    // A held order needs a request id. An existing one is kept, otherwise a new
                    // "kdjz" id is made, and every line is stamped with it so the order can be
                    // found again by it.
                    if (TextUtils.isEmpty(tPosMasterCart.getReq_id())) {
                        tPosMasterCart.setReq_id(NumberUtil.getReqId("kdjz"));
                    }
                    for (T_Pos_Detail_Cart tPosDetailCart : gwcList) {
                        tPosDetailCart.setReq_id(tPosMasterCart.getReq_id());
                    }

                    // This state id goes with the 挂单中 label and marks the header as held.
                    tPosMasterCart.setState_id("20005");
                    tPosMasterCart.setState_lng(getString(R.string.挂单中));

                }


                //设置vip会员信息信息
                if (!TextUtils.isEmpty(txSelVipId.getText().toString())
                        && vipDetialBodyBean != null) {
                    tPosMasterCart.setVip_id(vipDetialBodyBean.getVip_id());
                    tPosMasterCart.setVip_name(vipDetialBodyBean.getVip_name());
                    tPosMasterCart.setVip_phone(vipDetialBodyBean.getPhone());
                    tPosMasterCart.setVip_now_bal_pts(vipDetialBodyBean.getNow_bal_pts());
                    tPosMasterCart.setVip_now_bal_amt(vipDetialBodyBean.getNow_bal_amt());
                } else {
                    tPosMasterCart.setVip_id("");
                    tPosMasterCart.setVip_name("");
                    tPosMasterCart.setVip_phone("");
                    tPosMasterCart.setVip_now_bal_pts("");
                    tPosMasterCart.setVip_now_bal_amt("");
                }

                // Order matters: the data is written before the optional receipt print and before
                // clearAll empties the static cart.
                insertJzData();


                if (AppSettings.getInstance().ckGdDyXp) {
                    printXp(tPosMasterCart.getReq_id());
                }

                clearAll();

                showTostView(getString(R.string.挂单成功));

            } else {
                // Viewing held orders needs sy_gdqd_ck; recalling needs sy_gdqd_qd, and
                // recall-and-checkout also needs sy_gdqd_qjz.
                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_gdqd_ck")) {//挂单取单查看权限
                    return;
                }

                if (ioMark == -1) {
                    showTostView(getString(R.string.退货模式无法取单));
                    return;
                }

                if (gdQdDialog != null
                        && gdQdDialog.isShowing()) {
                    return;
                }
                gdQdDialog = new GdQdDialog(getActivity());
                gdQdDialog.show();
                gdQdDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                    @Override
                    public void clickDialog(View v) {
                        try {
                            switch (v.getId()) {
                                case R.id.txQjz:
                                case R.id.txQuDan: {//取单
                                    if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_gdqd_qd")) {//挂单取单恢复权限
                                        return;
                                    }

                                    if (gdQdDialog.getPosMasterList().size() > 0) {
                                        // Recall never merges carts; a non-empty cart must be
                                        // cleared or paid first.
                                        if (gwcList.size() > 0) {
                                            showTostView(getString(R.string.请先清空购物车商品或者结账));
                                            return;
                                        }

                                        gwcList.clear();
                                        gwcList.addAll(gdQdDialog.getListDetail());
                                        gwcSelectMaxSucess();

                                        // The header is the one at the dialog's selected position;
                                        // discounts and payments are reloaded from the database by
                                        // its request id, replacing the current lists.
                                        tPosMasterCart = gdQdDialog.getPosMasterList().get(gdQdDialog.getSelPosition()).toPosMasterCart();
                                        tDisCart.clear();
                                        //折扣
                                        List<T_Pos_Dis> tdislist = tPosDisDao.queryBuilder().where(T_Pos_DisDao.Properties.Req_id.eq(tPosMasterCart.getReq_id())).list();
                                        if (tdislist.size() > 0) {
                                            for (T_Pos_Dis tposdis: tdislist
                                            ) {
                                                tDisCart.add(tposdis.toPosDisCart());
                                            }
                                        }

                                        tPosPayCart.clear();
                                        //支付方式
                                        List<T_Pos_Pay> tPospaylist = tPosPayDao.queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq(tPosMasterCart.getReq_id())).list();
                                        if (tPospaylist.size() > 0) {
                                            for (T_Pos_Pay tpospay : tPospaylist
                                            ) {
                                                tPosPayCart.add(tpospay.toPosPayCart());
                                            }
                                        }


                                        // Called only after lines, header, discounts and payments
                                        // have been copied into the cart.
                                        gdQdDialog.clearGd();
                                        linSkcg.setVisibility(View.GONE);
                                        //重置数据
                                        proGwcAdapter.setNewData(gwcList);
                                        proGwcAdapter.notifyDataSetChanged();

                                        //查询新会员信息
                                        if (null != tPosMasterCart
                                                && !TextUtils.isEmpty(tPosMasterCart.getVip_id())
                                        ) {
                                            //更新vip 积分余额
                                            postGetVipInfo(tPosMasterCart.getVip_id());
                                        } else {
                                            updateGwcTotal();//更新购物车统计值
                                        }

                                        gdQdDialog.finishDialog();
                                    }
                                }
                            }
                            // Runs after every dialog click, not only after a recall.
                            gdUpdateNumSize();
                            // Recall-and-checkout: after the recall above, a tap on the checkout
                            // button is simulated, subject to its own permission.
                            if (v.getId() == R.id.txQjz) {
                                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_gdqd_qjz")) {
                                    return;
                                }
                                txJz.callOnClick();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("挂单取单gdQdDialog()错误:" + Log.getStackTraceString(e));
        }
    }//挂单取单弹出


    /**
     * Looks up a member by id. The id is sent both as VIP_ID and as QRY_TXT; concatenation turns a
     * null id into the text "null".
     */
    public void postGetVipInfo(String str) {
        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_ID");
        vipPostBean.setDSP_CA("POS");
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
        vipPostBean.setVIP_ID("" + str);
        vipPostBean.setQRY_TXT("" + str);
        vipPostBean.setCLS_ID("1001");


        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");
        vipPostBean.setNOW_PAGE("1");

        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(vipPostBean), getContext(), true,
                new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String response) {
                        try {
                            VipDetialBodyBean vipDetialBodyBean1 = gson.fromJson(response, VipDetialBodyBean.class);
                            if (null == vipDetialBodyBean1
                                    || vipDetialBodyBean1.getData() == null) {
                                showTostView(getString(R.string.未查询到该会员的详细信息));
                                return;
                            }

                            // The static member is replaced before the state and expiry checks, so
                            // a member rejected below still remains in vipDetialBodyBean.
                            vipDetialBodyBean = vipDetialBodyBean1.getData();
                            // The member is shown only with state id 10003; expiry types other
                            // than 60025 must also have an unexpired exp_time.
                            if (vipDetialBodyBean.getState_id().equals("10003")) {
                                //非60025类型的会员需判断有效期
                                if (!vipDetialBodyBean.getExp_type_id().equals("60025")) {
                                    if (DateUtils.isExpTimeValid(vipDetialBodyBean.getExp_time())/*过期 false  未过期 true*/) {
                                        showVipDetial();//直接显示会员信息
                                    } else {
                                        showTostView(getString(R.string.会员已过期) + ":" + vipDetialBodyBean.getExp_time());
                                    }

                                } else {
                                    showVipDetial();//直接显示会员信息
                                }

                            } else {
                                showTostView(getString(R.string.会员状态异常) + ":" + vipDetialBodyBean.getState_lng());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void Error(String error) {
                        showTostView(error);
                    }

                    @Override
                    public void ErrorNoNetWork(String noNetWork) {
                        showTostView(noNetWork);
                    }

                    // A token failure shows no message here.
                    @Override
                    public void ErrorTokenFail(String error) {

                    }
                });

    }


    /**
     * Quick payment of the order's receivable amount. In return mode, member card and points are
     * refused and the prompt asks about a refund instead.
     */
    public void zfQrDialog() {
        try {
            String str = getString(R.string.确定要使用) + txZfFs.getText().toString() + getString(R.string.支付吗) + "?";
            if (ioMark == -1) {

                switch (txZfFsId1.getText().toString()) {

                    case "10005"://会员卡
                        showTostView(getString(R.string.不支持使用会员卡退款));
                        return;
                    case "10006"://积分
                        showTostView(getString(R.string.不支持使用积分退款));
                        return;
                    default:
                        str = getString(R.string.确定要使用) + txZfFs.getText().toString() + getString(R.string.退款吗) + "?";
                        break;
                }
            }

            // With ckXjZdyKjSkBxyqcSsJe on, payment starts without the confirmation dialog; both
            // paths then run the same steps.
            if (!AppSettings.getInstance().ckXjZdyKjSkBxyqcSsJe) {

                new TostDialog(getActivity(), str).setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        try {
                            // The method with this name whose id matches the one saved under
                            // button_an_left1 goes through the device flow and needs pay_sb_id
                            // set; every other method goes to payReckon.
                            if (txZfFs.getText().toString().equals("好哒支付")
                                    && txZfFsId1.getText().toString().equals(SPUtils.getString("button_an_left1", ""))) {
                                String n7Sbid = SPUtils.getString("pay_sb_id", "");
                                if (TextUtils.isEmpty(n7Sbid)) {
                                    showTostView(getString(R.string.N7设备未设置_请先设置N7设备));
                                    return;
                                } else {
                                    smPayLoading("" + txZfFs.getText().toString(), tPosMasterCart.getOrdDsAmt());//应收金额
                                }
                            } else {
                                payReckon(tPosMasterCart.getOrdDsAmt(), "" + txZfFsId1.getText().toString(), "" + txZfFs.getText().toString(), "" + txZfFsVarYn.getText().toString(),
                                        "", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            } else {
                if (txZfFs.getText().toString().equals("好哒支付")
                        && txZfFsId1.getText().toString().equals(SPUtils.getString("button_an_left1", ""))) {
                    String n7Sbid = SPUtils.getString("pay_sb_id", "");
                    if (TextUtils.isEmpty(n7Sbid)) {
                        showTostView(getString(R.string.N7设备未设置_请先设置N7设备));
                        return;
                    } else {
                        smPayLoading("" + txZfFs.getText().toString(), tPosMasterCart.getOrdDsAmt());//应收金额
                    }
                } else {
                    payReckon(tPosMasterCart.getOrdDsAmt(), "" + txZfFsId1.getText().toString(), "" + txZfFs.getText().toString(), "" + txZfFsVarYn.getText().toString(),
                            "", "");
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("快捷支付报错-zfQrDialog()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Edits the remark of the selected cart line; a line must be selected, and only one dialog is
     * shown at a time.
     */
    public void selBzXxProDialog() {
        try {
            if (selGwcPosition < 0) {
                showTostView(getString(R.string.请选择购物车中要操作的商品));
                return;
            }
            if (bzBjDialog != null
                    && bzBjDialog.isShowing()) {
                return;
            }
            bzBjDialog = new BzBjDialog(getActivity(), gwcList.get(selGwcPosition), 0);
            bzBjDialog.show();
            bzBjDialog.txQueDing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bzBjDialog.edBzxx.getText().toString().length() < 0) {
                        showTostView(getString(R.string.请输入备注信息));
                        return;
                    }
                    // The remark is written straight onto the line object held in gwcList.
                    gwcList.get(selGwcPosition).setRemark("" + bzBjDialog.edBzxx.getText().toString());
                    bzBjDialog.finishDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("备注编辑selBzXxProDialog()错误:" + Log.getStackTraceString(e));
        }
    }//备注编辑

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

    @Override
    protected void onFragmentDestroy() {
        // An exception in any step skips all the later steps, including unbinding, and only its
        // stack trace is printed.
        try {
            LogUtil.e("SyFragment-onFragmentDestroy: 开始清理资源");
            if (DzcUtils.getInstance(getContext()) != null) {
                DzcUtils.getInstance(getContext()).onDzcDestroyCallBack();
                LogUtil.e("SyFragment-onFragmentDestroy: 已断开电子秤连接");
            }
            // These are static lists, so clearing them empties the cart for every holder of the
            // same reference, not just this fragment.
            if (gwcList != null) {
                gwcList.clear();
                LogUtil.e("SyFragment-onFragmentDestroy: 已清空购物车数据");
            }
            if (proList != null) {
                proList.clear();
                LogUtil.e("SyFragment-onFragmentDestroy: 已清空商品列表");
            }
            if (cls1List != null) {
                cls1List.clear();
            }
            if (cls2List != null) {
                cls2List.clear();
            }
            if (trsCls2List != null) {
                trsCls2List.clear();
            }
            if (tDisCart != null) {
                tDisCart.clear();
            }
            if (tPosPayCart != null) {
                tPosPayCart.clear();
            }
            // Any later checkout needs tPosMasterCart set again before it runs.
            vipDetialBodyBean = null;
            tPosMasterCart = null;
            closeAllDialogs();
            if (bind != null) {
                bind.unbind();
                bind = null;
                LogUtil.e("SyFragment-onFragmentDestroy: 已解绑 ButterKnife");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关闭所有正在显示的弹框
    private void closeAllDialogs() {
        // Only a dialog that is showing gets dismissed and its field set to null. A dialog that
        // was created but is hidden keeps its reference. If one dismiss throws, the dialogs after
        // it are left open.
        try {
            if (gslDialog != null && gslDialog.isShowing()) {
                gslDialog.dismiss();
                gslDialog = null;
            }
            if (gjYhDialog != null && gjYhDialog.isShowing()) {
                gjYhDialog.dismiss();
                gjYhDialog = null;
            }
            if (gdjDialog != null && gdjDialog.isShowing()) {
                gdjDialog.dismiss();
                gdjDialog = null;
            }
            if (gzSlDialog != null && gzSlDialog.isShowing()) {
                gzSlDialog.dismiss();
                gzSlDialog = null;
            }
            if (zdYhDialog != null && zdYhDialog.isShowing()) {
                zdYhDialog.dismiss();
                zdYhDialog = null;
            }
            if (wmSpDialog != null && wmSpDialog.isShowing()) {
                wmSpDialog.dismiss();
                wmSpDialog = null;
            }
            if (jzSpDialog != null && jzSpDialog.isShowing()) {
                jzSpDialog.dismiss();
                jzSpDialog = null;
            }
            if (gdQdDialog != null && gdQdDialog.isShowing()) {
                gdQdDialog.dismiss();
                gdQdDialog = null;
            }
            if (smPayDialog != null && smPayDialog.isShowing()) {
                smPayDialog.dismiss();
                smPayDialog = null;
            }
            if (smPayLogingDialog != null && smPayLogingDialog.isShowing()) {
                smPayLogingDialog.dismiss();
                smPayLogingDialog = null;
            }
            if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                smPayRhHdSelDialog.dismiss();
                smPayRhHdSelDialog = null;
            }
            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                smPayHdDhDialog.dismiss();
                smPayHdDhDialog = null;
            }
            if (bzBjDialog != null && bzBjDialog.isShowing()) {
                bzBjDialog.dismiss();
                bzBjDialog = null;
            }
            LogUtil.e("SyFragment-onFragmentDestroy: 已关闭所有 Dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 列表被触摸时隐藏键盘
    private void addHideKeyboardListeners() {
        // All five lists share the same listener instance. If one of these views is null, the
        // lists after it get no listener.
        try {
            recSpList.addOnItemTouchListener(hideRecListener);
            recGwc.addOnItemTouchListener(hideRecListener);
            recFl1.addOnItemTouchListener(hideRecListener);
            recFl2.addOnItemTouchListener(hideRecListener);
            recCzLx.addOnItemTouchListener(hideRecListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A view whose id is not in this list never reaches onClick, even if the switch has a case for
     * it.
     */
    @OnClick({R.id.constraintLayout7, R.id.linearLayout3, R.id.edCxSrk, R.id.linearLayout,
            R.id.conTop, R.id.txGengDuo, R.id.recSpList, R.id.recGwc, R.id.recFl1, R.id.recFl2,
            R.id.recCzLx, R.id.txWeight, R.id.txWeightKg, R.id.vLinVip, R.id.imgVip,
            R.id.txSelVipName, R.id.imgVipJtY, R.id.txVipMoneyL, R.id.linYueL, R.id.imgJfXx,
            R.id.txVipJfL, R.id.linJfL, R.id.linVip, R.id.txYhHdCk, R.id.linYxHd, R.id.txSkcgGb,
            R.id.txSkcgXt, R.id.txSkCgDhTx, R.id.txSkCgDh, R.id.txYinsouXt, R.id.txSkcgYinsou,
            R.id.txShifuXt, R.id.txSkcgShifu, R.id.txZfFs, R.id.txJz, R.id.txJiaHao,
            R.id.txShuLiang, R.id.txJianHao, R.id.txYbz, R.id.txDyXp, R.id.imgJpXy, R.id.imgQuery,
            R.id.txWmSp, R.id.txTgHx})
    public void onClick(View view) {
        // Any click other than the keyboard arrow, the input box or the query button first hides
        // an open keyboard. Those three set the keyboard state themselves in the switch. A failure
        // here is logged and the click is still handled.
        try {
            if (view.getId() != R.id.imgJpXy && view.getId() != R.id.edCxSrk && view.getId() != R.id.imgQuery) {
                if (isKeyBoardVs) {
                    jpShowAndHide();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("点击事件之前onClick()错误:" + Log.getStackTraceString(e));
        }
        switch (view.getId()) {
            case R.id.edCxSrk: //点击输入框 键盘显示
                isKeyBoardVs = true;
                mainKeyboardView.setVisibility(View.VISIBLE);
                break;
            case R.id.imgVip:
            case R.id.linVip:
            case R.id.vLinVip:
            case R.id.txSelVipName:
            case R.id.imgVipJtY:
            case R.id.linJfL:
            case R.id.txVipJfL:
            case R.id.linYueL:
            case R.id.txVipMoneyL:
            case R.id.imgJfXx: //会员
                anCzAnClick("btHy");
                break;
            case R.id.imgJpXy: //右下角键盘
                if (isKeyBoardVs) { // 键盘显示
                    isKeyBoardVs = false;
                    mainKeyboardView.setVisibility(View.GONE);
                } else {
                    isKeyBoardVs = true;
                    mainKeyboardView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.imgQuery: //查询按钮查询商品
                // Non-numeric text starts a paged search from page 1. Numeric text goes to
                // queryDataPro, and the box is cleared afterwards.
                if (!NumberUtil.isNumeric(edCxSrk.getText().toString())) {
                    no_page_spList = 1;
                    queryProData("1001", 1, page_size_spList, true, 1);
                } else {
                    queryDataPro(edCxSrk.getText().toString());
                    edCxSrk.setText("");
                }
                break;
            case R.id.linYxHd:
            case R.id.txYhHdCk:
                // The promotion list opens only when tSpMasterList has entries.
                if (tSpMasterList.size() > 0) {
                    proCxHdQc();
                } else {
                    showTostView(getString(R.string.暂无可用促销));
                }
                break;
            case R.id.txTgHx: //退购还现
                anCzAnClick("btTgHx");
                break;
            case R.id.txWmSp: //无码商品
                anCzAnClick("btWmSp");
                break;
            case R.id.txYbz: //一笔赊
                // This needs the "sy_yb" permission. Without it the click ends and the checkbox
                // stays unchanged.
                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_yb")) {
                    return;
                }
                ckYbz.setChecked(!ckYbz.isChecked());
                break;
            case R.id.txDyXp:
                ckDyXp.setChecked(!ckDyXp.isChecked());
                break;
            case R.id.txShuLiang://数量
                anCzAnClick("btSl");
                break;
            case R.id.txGengDuo: //更多
                anCzAnClick("btGd");
                break;
            case R.id.txJiaHao: //加号
                anCzAnClick("btJia");
                break;
            case R.id.txJianHao: //减号
                anCzAnClick("btJian");
                break;
            case R.id.txJz:
                // Checkout needs the "sy_sk" permission and a non-empty cart. An empty payment id
                // makes jzCxZx open the checkout popup instead of settling directly.
                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_sk")) {
                    return;
                }
                if (gwcList.size() <= 0) {
                    showTostView(getString(R.string.购物车商品为空_));
                    return;
                }
                // With both settings on, the entered pickup number replaces the order's flow
                // number before checkout goes on. If onClickSuccess never fires, checkout does not
                // start.
                if (AppSettings.getInstance().ckJzQzZdLrHh && AppSettings.getInstance().ckJzQzSdOrZd) { //先输入取货号
                    QhhSrDialog qhhSrDialog = new QhhSrDialog(getActivity(), tPosMasterCart.getFlow_no());
                    qhhSrDialog.setOnDialogClickLiner(new QhhSrDialog.OnDialogClickLiner() {
                        @Override
                        public void onClickSuccess(String number) {
                            tPosMasterCart.setFlow_no(number);
                            jzCxZx("");
                        }
                    });
                    qhhSrDialog.show();
                } else {
                    jzCxZx("");
                }
                break;
            case R.id.txZfFs://支付方式
                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_sk")) {
                    return;
                }
                // This has the same gates as txJz, but it passes the selected payment id from
                // txZfFsId1, so checkout can take the direct payReckon path.
                if (gwcList.size() <= 0) {
                    gwcNoProTs();
                    return;
                }

                if (AppSettings.getInstance().ckJzQzZdLrHh && AppSettings.getInstance().ckJzQzSdOrZd) { //先输入取货号
                    QhhSrDialog qhhSrDialog = new QhhSrDialog(getActivity(), tPosMasterCart.getFlow_no());
                    qhhSrDialog.setOnDialogClickLiner(new QhhSrDialog.OnDialogClickLiner() {
                        @Override
                        public void onClickSuccess(String number) {
                            tPosMasterCart.setFlow_no(number);
                            jzCxZx(txZfFsId1.getText().toString());
                        }
                    });
                    qhhSrDialog.show();
                } else {
                    jzCxZx(txZfFsId1.getText().toString());
                }
                break;
        }
    }

    // 待结账操作
    private void jzCxZx(String string) {
        // Routing: "10000" goes to smPayLoading with the input box text and the order amount.
        // Otherwise, when ckXjZdyKjSkBxyqcSsJe is on and the payment id is not empty, payReckon
        // runs directly; in every other case the checkout popup opens.
        try {
            // Whole-order promotions are checked only while ioMark is 1. Any other value goes
            // straight to payment routing.
            if (ioMark == 1) {
                List<T_Sp_Master> masterList = CxUseUtil.getInstance(getActivity()).cxChangeQcCx(gwcList, vipDetialBodyBean);
                if (masterList != null && masterList.size() > 0) {
                    // The cart is saved before the selection dialog opens, and onZdZkFinishClick
                    // deletes those rows again. The write happens even when the dialog is already
                    // showing and the method returns.
                    tPosNoOrderDetailCartDao.insertOrReplaceInTx(gwcList);
                    // Taps while the selection dialog is open do nothing more, so a second dialog
                    // never stacks on top.
                    if (zdZkSelDialog != null && zdZkSelDialog.isShowing()) {
                        return;
                    }
                    zdZkSelDialog = new ZdZkSelDialog(getActivity(), masterList);
                    zdZkSelDialog.show();
                    zdZkSelDialog.setOnZdZkSelClickLiner(new ZdZkSelDialog.OnZdZkSelClickLiner() {
                        @Override
                        public void onZdZkSelClick(List<CxSpDetialBean> cxSpDetialBeans) {
                            if (cxSpDetialBeans != null && cxSpDetialBeans.size() > 0) {
                                applyZdCx(cxSpDetialBeans);
                            }
                            // After any chosen promotions are applied, routing is the same as the
                            // no-promotion path below, except that an already open checkout popup
                            // is refreshed instead of opened again.
                            if (string.equals("10000")) {
                                smPayLoading("" + edCxSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
                            } else if (popJzWindow != null && popJzWindow.isShowing()) {
                                popJzWindow.dataSuaXin();
                                if (isJzJmVipSel) {
                                    vipJzDialog();
                                }
                            } else {
                                if (AppSettings.getInstance().ckXjZdyKjSkBxyqcSsJe && !TextUtils.isEmpty(string)) {
                                    payReckon(tPosMasterCart.getOrdDsAmt(), "" + txZfFsId1.getText().toString(),
                                            "" + txZfFs.getText().toString(), "" + txZfFsVarYn.getText().toString(),
                                            "", "");
                                } else {
                                    jzPopDialog(string);
                                }
                            }
                        }

                        @Override
                        public void onZdZkFinishClick() {
                            // deleteAll removes every row in this DAO's table, not only the rows
                            // saved for this order.
                            if (tPosNoOrderDetailCartDao != null) {
                                tPosNoOrderDetailCartDao.deleteAll();
                            }
                            if (string.equals("10000")) {
                                edCxSrk.setText("");
                            }
                        }
                    });
                    // On this path, payment continues only from the dialog callback.
                    return;
                }
            }
            if (string.equals("10000")) {
                smPayLoading("" + edCxSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
            } else {
                if (AppSettings.getInstance().ckXjZdyKjSkBxyqcSsJe && !TextUtils.isEmpty(string)) {
                    payReckon(tPosMasterCart.getOrdDsAmt(), "" + txZfFsId1.getText().toString(),
                            "" + txZfFs.getText().toString(), "" + txZfFsVarYn.getText().toString(),
                            "", "");
                } else {
                    jzPopDialog(string);
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, so checkout just does not proceed and nothing is shown
            // to the user.
            e.printStackTrace();
        }
    }

    /**
     * 应用整单促销（满减 + 满折 + X元X件）
     *
     * @param topSpList 促销列表
     */
    private void applyZdCx(List<CxSpDetialBean> topSpList) {
        try {
            if (tPosMasterCart == null) {
                return;
            }

            // 获取允许执行的金额
            float yxCxAmt = 0;
            for (CxSpDetialBean detialBean : topSpList) {
                if (detialBean.isChecked()) {
                    yxCxAmt = yxCxAmt + NumberUtil.parseFloatScale2(detialBean.getYx_cx_amt());
                }
            }
            LogUtil.e("允许执行的金额:" + yxCxAmt);
            // Written as !(x > 0) so zero, negative and NaN sums all return with the cart
            // untouched.
            if (!(yxCxAmt > 0)) {
                return;
            }

            // ---------- 步骤1：按促销类型分组 ----------
            List<CxSpDetialBean> danPinList = new ArrayList<>();   // 20068，按组执行满减
            List<CxSpDetialBean> manZheList = new ArrayList<>();   // 20071，交给 X元X件 计算
            Map<String, List<CxSpDetialBean>> xYuanXJianMap = new HashMap<>(); // 20069，按ord_id分组

            for (CxSpDetialBean sp : topSpList) {
                if (!sp.isChecked()) continue;
                String spType = sp.getSp_type_id();
                String ordId = sp.getOrd_id();
                // A switch on a null sp_type_id throws NullPointerException. It is caught below
                // before any discount is applied. Other type ids are ignored.
                switch (spType) {
                    case "20068":
                        danPinList.add(sp);
                        break;
                    case "20069":
                        if (!xYuanXJianMap.containsKey(ordId)) {
                            xYuanXJianMap.put(ordId, new ArrayList<>());
                        }
                        xYuanXJianMap.get(ordId).add(sp);
                        break;
                    case "20071":
                        manZheList.add(sp);
                        break;
                }
            }

            float totalPromoAmt = 0f;          // 累计已应用的整单优惠
            float currentRemainingAllowed = yxCxAmt;

            // ---------- 步骤2：按 ord_id + dis_type_id 分组满减并选择最优 ----------
            Map<String, List<CxSpDetialBean>> promoGroupMap = new LinkedHashMap<>();
            for (CxSpDetialBean sp : danPinList) {
                String key = sp.getOrd_id() + "_" + sp.getDis_type_id();
                if (!promoGroupMap.containsKey(key)) {
                    promoGroupMap.put(key, new ArrayList<>());
                }
                promoGroupMap.get(key).add(sp);
            }

            float totalManZheAmt = 0f;
            float totalManJianAmt = 0f;

            for (Map.Entry<String, List<CxSpDetialBean>> mjEntry : promoGroupMap.entrySet()) {
                if (currentRemainingAllowed <= 0) {
                    LogUtil.cx("applyZdCx() 满减促销停止：允许促销金额不足，剩余：" + currentRemainingAllowed);
                    break;
                }
                List<CxSpDetialBean> mjPromos = mjEntry.getValue();
                // 选择优惠金额最大的满减阶梯
                CxSpDetialBean bestMj = mjPromos.get(0);
                float promoAmt = 0f;
                for (CxSpDetialBean mj : mjPromos) {
                    // 获取覆盖商品总金额
                    List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(mj);
                    float eligibleTotal = 0f;
                    if (eligibleItems != null) {
                        for (T_Pos_Detail_Cart item : eligibleItems) {
                            eligibleTotal += NumberUtil.parseFloatScale4(item.getReal_price_total());
                        }
                    }
                    // 根据覆盖金额计算优惠
                    float mjAmt = calculateManJianDisAmt(mj, eligibleTotal);
                    LogUtil.cx("applyZdCx() 满减促销单" + mj.getOrd_id() + "阶梯" + mj.getDis_type_id() + "覆盖商品总金额：" + eligibleTotal + "，优惠金额：" + mjAmt);
                    if (mjAmt > promoAmt) {
                        promoAmt = mjAmt;
                        bestMj = mj;
                    }
                }
                if (promoAmt > 0) {
                    // This is a break, not a continue. One group whose amount exceeds the
                    // remaining allowance stops every later 满减 group, even smaller ones.
                    if (currentRemainingAllowed < promoAmt) {
                        LogUtil.cx("applyZdCx() 满减促销停止：优惠金额" + promoAmt + "超过剩余允许金额" + currentRemainingAllowed);
                        break;
                    }
                    // 应用到商品
                    allocateManJianManZheDiscountToProducts(bestMj, promoAmt);
                    totalPromoAmt += promoAmt;
                    currentRemainingAllowed -= promoAmt;
                    LogUtil.cx("applyZdCx() 满减促销单" + bestMj.getOrd_id() + "阶梯" + bestMj.getDis_type_id() + "，优惠金额：" + promoAmt + "，剩余允许金额：" + currentRemainingAllowed);
                }
            }

            // ---------- 步骤3：按 ord_id + dis_type_id 分组满折并选择最优 ----------
            Map<String, List<CxSpDetialBean>> manJianGroupMap = new LinkedHashMap<>();
            for (CxSpDetialBean sp : topSpList) {
                // Groups are built from topSpList directly, not from the lists built in step 1.
                // Only checked entries of type 20069 are used.
                if (!sp.isChecked() || !"20069".equals(sp.getSp_type_id())) continue;
                String key = sp.getOrd_id() + "_" + sp.getDis_type_id();
                if (!manJianGroupMap.containsKey(key)) {
                    manJianGroupMap.put(key, new ArrayList<>());
                }
                manJianGroupMap.get(key).add(sp);
            }

            // ---- 满折优惠 ----
            for (Map.Entry<String, List<CxSpDetialBean>> entry : manJianGroupMap.entrySet()) {
                if (currentRemainingAllowed <= 0) {
                    LogUtil.cx("applyZdCx() 满折促销停止：允许促销金额不足，剩余：" + currentRemainingAllowed);
                    break;
                }
                String key = entry.getKey();
                List<CxSpDetialBean> mzPromos = entry.getValue();
                // 选择折扣率最低（最优惠）的满折促销（desc_val越小越优惠）
                CxSpDetialBean bestMz = mzPromos.get(0);
                float minDescVal = NumberUtil.parseFloatScale2(bestMz.getDesc_val());
                for (CxSpDetialBean mz : mzPromos) {
                    float val = NumberUtil.parseFloatScale2(mz.getDesc_val());
                    if (val < minDescVal) {
                        minDescVal = val;
                        bestMz = mz;
                    }
                }
                float promoAmt = calculateManZheDisAmt(bestMz);
                if (promoAmt > 0) {
                    // 获取覆盖的商品总金额
                    List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(bestMz);
                    float eligibleTotal = 0f;
                    if (eligibleItems != null) {
                        for (T_Pos_Detail_Cart item : eligibleItems) {
                            eligibleTotal += NumberUtil.parseFloatScale4(item.getReal_price_total());
                        }
                    }
                    // The discount is eligibleTotal * (1 - promoAmt), which treats promoAmt as the
                    // rate to pay. For example, 100 of eligible goods at 0.8 gives 20 off. A rate
                    // of 1 or more makes this zero or negative, and the check below then skips it.
                    float discountAmt = eligibleTotal * (1 - promoAmt); // 折扣金额 = 总金额 * (1-折扣率)
                    if (discountAmt > 0) {
                        if (currentRemainingAllowed < discountAmt) {
                            LogUtil.cx("applyZdCx() 满折促销停止：优惠金额" + discountAmt + "超过剩余允许金额" + currentRemainingAllowed);
                            break;
                        }
                        // 分摊到商品
                        allocateManZheDiscountToProducts(bestMz, discountAmt);
                        totalManZheAmt += discountAmt;
                        totalPromoAmt += discountAmt;
                        currentRemainingAllowed -= discountAmt;
                        LogUtil.cx("applyZdCx() 满折促销组[" + key + "]，折扣率：" + promoAmt + "，优惠金额：" + discountAmt + "，剩余允许金额：" + currentRemainingAllowed);
                    }
                } else {
                    // 折扣率<=0，不能应用
                    LogUtil.cx("applyZdCx() 满折促销组[" + key + "]无法打折，跳过");
                }
            }

            // ---------- 步骤4：应用 X元X件 优惠 ----------
            if (!manZheList.isEmpty()) {
                // This amount is added to totalPromoAmt but is neither checked against nor taken
                // from currentRemainingAllowed.
                totalPromoAmt += calculateXYuanXJianPromotion(manZheList);
            }

            // With nothing applied, the master totals are not recomputed, but the bottom display
            // is still refreshed.
            if (totalPromoAmt <= 0) {
                LogUtil.cx("applyZdCx() 总优惠金额为0，不应用促销");
                showButttomData(false);
                return;
            }

            // ---------- 步骤5：完善购物车数据 ----------
            float ordAmtde2 = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_amt()); // 原订单金额

            float ordDsAmtde2 = 0; // 应付金额
            // Every cart line counts here, not only the discounted ones. Each line is rounded to 2
            // decimals before summing.
            for (int i = 0; i < gwcList.size(); i++) {
                T_Pos_Detail_Cart p = gwcList.get(i);
                ordDsAmtde2 = ordDsAmtde2 + NumberUtil.parseFloatScale2(p.getReal_price_total());
            }
            ordDsAmtde2 = NumberUtil.parseFloatScale2(ordDsAmtde2);
            // The discount is the original order amount minus what is now payable. For example,
            // 100 - 85.5 = 14.5.
            float zlAmt = NumberUtil.parseFloatScale2(ordAmtde2 - ordDsAmtde2);
            tPosMasterCart.setOrd_dis_amt(NumberUtil.bolTwo(zlAmt));
            tPosMasterCart.setOrd_must_amt(NumberUtil.bolTwo(ordDsAmtde2));
            tPosMasterCart.setOrdDsAmt(NumberUtil.bolTwo(ordDsAmtde2));

            // 显示底部数据
            showButttomData(false);
            LogUtil.cx("applyZdCx() 应用整单促销成功（单品优惠），" +
                    "X元X件优惠：" + (totalPromoAmt - totalManJianAmt - totalManZheAmt) + "，" +
                    "满减优惠：" + totalManJianAmt + "，" +
                    "满折优惠：" + totalManZheAmt + "，" +
                    "总优惠：" + NumberUtil.bolTwo(totalPromoAmt));

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("applyZdCx() 错误：" + e.toString());
        }
    }

    /**
     * Spreads a 满减 amount over the eligible items in proportion to their original totals, and
     * writes the result into each cart line.
     */
    private void allocateManJianManZheDiscountToProducts(CxSpDetialBean spBean, float discountAmount) {
        if (discountAmount <= 0 || spBean == null) return;
        try {
            String ordId = spBean.getOrd_id();
            String spTypeId = spBean.getSp_type_id();
            String spName = spBean.getSp_type_lng();

            // 获取符合条件的商品列表
            List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(spBean);
            // Returning here writes nothing to the cart. applyZdCx still counts the amount in its
            // totals.
            if (eligibleItems == null || eligibleItems.isEmpty()) {
                LogUtil.cx("allocateManJianManZheDiscountToProducts() 促销单" + ordId + "无符合条件商品");
                return;
            }

            // 计算所有符合条件商品的原价总和（orig_price_total之和）
            float totalOrigPrice = 0f;
            for (T_Pos_Detail_Cart p : eligibleItems) {
                totalOrigPrice += NumberUtil.parseFloatScale4(p.getOrig_price_total());
            }
            if (totalOrigPrice <= 0) {
                LogUtil.cx("allocateManJianManZheDiscountToProducts() 促销单" + ordId + "原价总和为0");
                return;
            }

            // Shares are weighted by orig_price_total but subtracted from real_price_total. For
            // example, 10 off items with originals of 40 and 60 gives cuts of 4 and 6.
            float preDiscountRatio = discountAmount / totalOrigPrice;

            // 第一次遍历：计算每个商品应分摊的优惠（按其原价比例），并统计总和
            float[] preDiscounts = new float[eligibleItems.size()];
            float totalPreDiscount = 0f;
            for (int i = 0; i < eligibleItems.size(); i++) {
                T_Pos_Detail_Cart p = eligibleItems.get(i);
                float origPrice = NumberUtil.parseFloatScale4(p.getOrig_price_total());
                float shouldDis = NumberUtil.parseFloatScaleShipping(origPrice * preDiscountRatio);
                preDiscounts[i] = shouldDis;
                totalPreDiscount += shouldDis;
            }

            // 计算差额
            float diff = discountAmount - totalPreDiscount;

            // 第二次遍历：应用优惠，并将差额补到最后一个商品
            for (int i = 0; i < eligibleItems.size(); i++) {
                T_Pos_Detail_Cart p = eligibleItems.get(i);
                float shouldDis = preDiscounts[i];
                boolean isLast = (i == eligibleItems.size() - 1);
                if (isLast) {
                    // Rounded shares may not add up to discountAmount, so the last item absorbs
                    // the gap, which may be negative. For example, if the shares sum to 9.99 of
                    // 10, the last item takes 0.01 more.
                    shouldDis += diff;
                }

                // 累加折扣
                float totalCxZkPrice = NumberUtil.parseFloatScale2(p.getCxZkTotalPrice());
                totalCxZkPrice += shouldDis;
                p.setCxZkTotalPrice(NumberUtil.bolTwo(totalCxZkPrice) + "");

                // 累加备注
                String currentRemark = p.getCxYhRemark();
                // Remarks accumulate with ";" across promotions, while CxTypeId and CxOrdId below
                // keep only the last promotion applied.
                String separator = TextUtils.isEmpty(currentRemark) ? "" : currentRemark + ";";
                String newRemark = separator + spName + "(" + ordId + ")减" + NumberUtil.bolTwo(shouldDis);
                p.setCxYhRemark(newRemark);

                p.setCxTypeId(spTypeId);
                p.setCxOrdId(ordId);

                // 修改实收金额（real_price_total = 当前实收 - 应分摊优惠，允许0，不允许负数）
                float newRealPriceTotal = NumberUtil.parseFloatScale4(p.getReal_price_total()) - shouldDis;
                // When clamped to 0, the full share is still added to CxZkTotalPrice,
                // dis_price_total and the remark. Those can then exceed the actual reduction.
                if (newRealPriceTotal < 0) {
                    newRealPriceTotal = 0; // 计算出负数时强制设为0
                }
                p.setReal_price_total(NumberUtil.bolTwo(newRealPriceTotal) + "");
                // pro_price_total is kept equal to the new real_price_total.
                p.setPro_price_total(NumberUtil.bolTwo(newRealPriceTotal) + "");

                // 更新单价
                float qty = NumberUtil.parseFloatScale4(p.getPro_num());
                // A quantity of 0 or less leaves pro_price as it was, which avoids dividing by
                // zero.
                if (qty > 0) {
                    p.setPro_price(NumberUtil.parseFloatScale4(newRealPriceTotal / qty + "") + "");
                }

                // 累加总优惠金额
                float disPriceTotal = NumberUtil.parseFloatScale2(p.getDis_price_total()) + shouldDis;
                p.setDis_price_total(NumberUtil.bolTwo(disPriceTotal) + "");

                LogUtil.cx("allocateManJianManZheDiscountToProducts() 商品：" + p.getPro_name()
                        + "，分摊优惠：" + NumberUtil.bolTwo(shouldDis)
                        + "，原价小计：" + NumberUtil.bolTwo(NumberUtil.parseFloatScale4(p.getOrig_price_total()))
                        + "，优惠后小计：" + NumberUtil.bolTwo(newRealPriceTotal)
                        + "，是否最后商品：" + isLast + (isLast ? "，差额补偿：" + NumberUtil.bolTwo(diff) : ""));
            }

            LogUtil.cx("allocateManJianManZheDiscountToProducts() 促销单" + ordId + "类型" + spTypeId
                    + "总优惠" + NumberUtil.bolTwo(discountAmount) + "已平摊到" + eligibleItems.size() + "个商品");

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("allocateManJianManZheDiscountToProducts() 错误：" + e.toString());
        }
    }

    /**
     * Same allocation as allocateManJianManZheDiscountToProducts. Only the remark marks the cut
     * with 折 instead of 减.
     */
    private void allocateManZheDiscountToProducts(CxSpDetialBean spBean, float discountAmount) {
        if (discountAmount <= 0 || spBean == null) return;
        try {
            String ordId = spBean.getOrd_id();
            String spTypeId = spBean.getSp_type_id();
            String spName = spBean.getSp_type_lng();

            // 获取符合条件的商品列表
            List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(spBean);
            if (eligibleItems == null || eligibleItems.isEmpty()) {
                LogUtil.cx("allocateManZheDiscountToProducts() 促销单" + ordId + "无符合条件商品");
                return;
            }

            // 计算所有符合条件商品的原价总和（orig_price_total之和）
            float totalOrigPrice = 0f;
            for (T_Pos_Detail_Cart p : eligibleItems) {
                totalOrigPrice += NumberUtil.parseFloatScale4(p.getOrig_price_total());
            }
            // A zero original total would make the ratio below divide by zero, so nothing is
            // allocated.
            if (totalOrigPrice <= 0) {
                LogUtil.cx("allocateManZheDiscountToProducts() 促销单" + ordId + "原价总和为0");
                return;
            }

            float preDiscountRatio = discountAmount / totalOrigPrice;

            // 第一次遍历：计算每个商品应分摊的优惠（按其原价比例），并统计总和
            float[] preDiscounts = new float[eligibleItems.size()];
            float totalPreDiscount = 0f;
            for (int i = 0; i < eligibleItems.size(); i++) {
                T_Pos_Detail_Cart p = eligibleItems.get(i);
                float origPrice = NumberUtil.parseFloatScale4(p.getOrig_price_total());
                float shouldDis = NumberUtil.parseFloatScaleShipping(origPrice * preDiscountRatio);
                preDiscounts[i] = shouldDis;
                totalPreDiscount += shouldDis;
            }

            // 计算差额
            float diff = discountAmount - totalPreDiscount;

            // 第二次遍历：应用优惠，并将差额补到最后一个商品
            for (int i = 0; i < eligibleItems.size(); i++) {
                T_Pos_Detail_Cart p = eligibleItems.get(i);
                float shouldDis = preDiscounts[i];
                boolean isLast = (i == eligibleItems.size() - 1);
                if (isLast) {
                    shouldDis += diff;
                }

                // 累加折扣
                float totalCxZkPrice = NumberUtil.parseFloatScale2(p.getCxZkTotalPrice());
                totalCxZkPrice += shouldDis;
                p.setCxZkTotalPrice(NumberUtil.bolTwo(totalCxZkPrice) + "");

                // 累加备注
                String currentRemark = p.getCxYhRemark();
                String separator = TextUtils.isEmpty(currentRemark) ? "" : currentRemark + ";";
                String newRemark = separator + spName + "(" + ordId + ")折" + NumberUtil.bolTwo(shouldDis);
                p.setCxYhRemark(newRemark);

                p.setCxTypeId(spTypeId);
                p.setCxOrdId(ordId);

                // 修改实收金额（real_price_total = 当前实收 - 应分摊优惠，允许0，不允许负数）
                float newRealPriceTotal = NumberUtil.parseFloatScale4(p.getReal_price_total()) - shouldDis;
                if (newRealPriceTotal < 0) {
                    newRealPriceTotal = 0; // 计算出负数时强制设为0
                }
                p.setReal_price_total(NumberUtil.bolTwo(newRealPriceTotal) + "");
                p.setPro_price_total(NumberUtil.bolTwo(newRealPriceTotal) + "");

                // 更新单价
                float qty = NumberUtil.parseFloatScale4(p.getPro_num());
                if (qty > 0) {
                    p.setPro_price(NumberUtil.parseFloatScale4(newRealPriceTotal / qty + "") + "");
                }

                // 累加总优惠金额
                float disPriceTotal = NumberUtil.parseFloatScale2(p.getDis_price_total()) + shouldDis;
                p.setDis_price_total(NumberUtil.bolTwo(disPriceTotal) + "");

                LogUtil.cx("allocateManZheDiscountToProducts() 商品：" + p.getPro_name()
                        + "，分摊优惠：" + NumberUtil.bolTwo(shouldDis)
                        + "，原价小计：" + NumberUtil.bolTwo(NumberUtil.parseFloatScale4(p.getOrig_price_total()))
                        + "，优惠后小计：" + NumberUtil.bolTwo(newRealPriceTotal)
                        + "，是否最后商品：" + isLast + (isLast ? "，差额补偿：" + NumberUtil.bolTwo(diff) : ""));
            }

            LogUtil.cx("allocateManZheDiscountToProducts() 促销单" + ordId + "类型" + spTypeId
                    + "总优惠" + NumberUtil.bolTwo(discountAmount) + "已平摊到" + eligibleItems.size() + "个商品");

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("allocateManZheDiscountToProducts() 错误：" + e.toString());
        }
    }

    /**
     * X元X件促销通用计算方法
     */
    private float calculateXYuanXJianPromotion(List<CxSpDetialBean> xyuanxjian_cxspList) {
        float totalCxYhAmt = 0;
        try {
            // An empty list returns 0 before anything is changed. A null list throws here, is
            // caught below, and also returns 0.
            if (xyuanxjian_cxspList.isEmpty()) {
                return 0;
            }

            // 按ord_id分组
            java.util.Map<String, List<CxSpDetialBean>> groupedPromotions = new java.util.LinkedHashMap<>();
            for (CxSpDetialBean promotion : xyuanxjian_cxspList) {
                String ordId = promotion.getOrd_id();
                if (!groupedPromotions.containsKey(ordId)) {
                    groupedPromotions.put(ordId, new ArrayList<>());
                }
                groupedPromotions.get(ordId).add(promotion);
            }

            // 为每个分组找到优惠金额最大的促销
            List<CxSpDetialBean> selectedPromotions = new ArrayList<>();
            // These three lists run in parallel. Index i in each refers to the same chosen
            // promotion.
            List<List<T_Pos_Detail_Cart>> selectedEligibleItems = new ArrayList<>();
            List<Integer> selectedTimesList = new ArrayList<>();

            for (java.util.Map.Entry<String, List<CxSpDetialBean>> entry : groupedPromotions.entrySet()) {
                String ordId = entry.getKey();
                List<CxSpDetialBean> promotions = entry.getValue();

                float maxDisAmt = 0;
                CxSpDetialBean bestPromotion = promotions.get(0);
                List<T_Pos_Detail_Cart> bestEligibleItems = null;
                int bestTimes = 1;

                // 找出当前分组中优惠金额最大的促销
                for (CxSpDetialBean promotion : promotions) {
                    // 计算该促销的优惠金额
                    XyNjBodyBean result = calculateSingleXYuanXJianDisAmt(promotion);

                    // The strict > means a tie keeps the earlier promotion. A promotion with zero
                    // or negative disAmt is never chosen, so bestPromotion's default of get(0) is
                    // never used on its own.
                    if (result.getDisAmt() > maxDisAmt) {
                        maxDisAmt = result.getDisAmt();
                        bestEligibleItems = result.getEligibleCartItems();
                        bestTimes = result.getTimes();
                        bestPromotion = promotion;
                    }
                }

                // 只有当最大优惠金额大于0时，才添加到选中列表
                if (maxDisAmt > 0 && bestEligibleItems != null && !bestEligibleItems.isEmpty()) {
                    selectedPromotions.add(bestPromotion);
                    selectedEligibleItems.add(bestEligibleItems);
                    selectedTimesList.add(bestTimes);

                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + ordId + "]选中促销：" +
                            bestPromotion.getSp_type_lng() + "，优惠金额：" + maxDisAmt +
                            "，促销价：" + bestPromotion.getFull_val() +
                            "，要求数量：" + bestPromotion.getDesc_val());
                } else {
                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + ordId + "]无有效促销");
                }
            }

            // 记录已被X元X件促销执行过的商品Key，防止多个分组重复处理同一商品
            java.util.Set<String> processedSkuKeys = new java.util.HashSet<>();

            // Groups are applied in first-seen order, so when two groups can use the same product,
            // the earlier group takes it and the later one finds it in processedSkuKeys and skips
            // it.
            for (int i = 0; i < selectedPromotions.size(); i++) {
                CxSpDetialBean promotion = selectedPromotions.get(i);
                List<T_Pos_Detail_Cart> eligibleItems = selectedEligibleItems.get(i);
                int times = selectedTimesList.get(i);

                // 设置商品的优惠信息
                float cxJg = NumberUtil.parseFloatScale2(promotion.getFull_val());
                // This is the total promotion price, not the discount. For example, full_val 30
                // and times 2 give 60.
                float singleCxDisAmt = cxJg * times;  // 促销总价
                // The result is truncated to int. For example, times 2 and desc_val 3 give 6,
                // while times 3 and desc_val 1.5 give 4.5, which becomes 4.
                int buyNum = (int)(times * NumberUtil.parseFloatScale2(promotion.getDesc_val()));

                // 获取该促销真正可参与的商品池（排除已被其他促销处理的商品）
                List<T_Pos_Detail_Cart> buyableItems = new ArrayList<>();
                // The pool is built from the live gwcList and not from eligibleItems, so
                // quantities and split rows left by earlier groups are seen as they are now. Rows
                // whose sku/pro/spec key an earlier group already recorded are excluded.
                for (T_Pos_Detail_Cart item : gwcList) {
                    // 过滤条件：
                    // 1. 属于促销活动
                    // 2. 不是改价格变价
                    // 3. 不是赠品
                    // 4. 促销类型不是20066、20067、20070
                    // 5. 商品Key不在已处理集合中
                    if ("10001".equals(item.getSp_yn_id()) &&
                            !"10002".equals(item.getIs_chg_price()) &&
                            !(NumberUtil.parseFloat(item.getGift_num()) > 0) &&
                            !"20066".equals(item.getSp_type_id()) &&
                            !"20067".equals(item.getSp_type_id()) &&
                            !"20070".equals(item.getSp_type_id()) &&
                            !processedSkuKeys.contains(item.getSku_id() + "_" + item.getPro_id() + "_" + item.getSpec_id())) {
                        // 检查是否在符合条件的商品列表中
                        boolean isEligible = false;
                        for (T_Pos_Detail_Cart eligibleItem : eligibleItems) {
                            if (item.getSku_id().equals(eligibleItem.getSku_id()) &&
                                    item.getPro_id().equals(eligibleItem.getPro_id()) &&
                                    item.getSpec_id().equals(eligibleItem.getSpec_id())) {
                                isEligible = true;
                                break;
                            }
                        }
                        if (isEligible) {
                            buyableItems.add(item);
                        }
                    }
                }

                // 将可用商品数量累加，得到本次促销实际可购走的总件数
                // buyNum 是 times * X 计算出的理论件数，实际不可超过购物车中真实可用件数
                int actualAvailable = 0;
                for (T_Pos_Detail_Cart item : buyableItems) {
                    // Each row's quantity is truncated to int before summing, so a row of 2.5
                    // counts as 2. The sum then caps buyNum.
                    actualAvailable += (int) NumberUtil.parseFloat(item.getPro_num());
                }
                if (actualAvailable < buyNum) {
                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + promotion.getOrd_id() +
                            "]可用数量不足，需要：" + buyNum + "，实际：" + actualAvailable + "，调整buyNum");
                    buyNum = actualAvailable;
                }

                // 按实际可购件数按比例分摊促销价，而非简单均分
                // 每件享受相同折扣率：促销价 / 原价总和(buyNum件)
                if (buyNum <= 0 || buyableItems.isEmpty()) {
                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + promotion.getOrd_id() +
                            "]无符合条件的商品，跳过");
                    continue;
                }

                // 按原价从高到低排序
                buyableItems.sort((a, b) -> {
                    float priceA = NumberUtil.parseFloatScale4(a.getPro_price_orig());
                    float priceB = NumberUtil.parseFloatScale4(b.getPro_price_orig());
                    return Float.compare(priceB, priceA);
                });

                // 遍历实际可用商品，继续累加原价，直到凑满 buyNum 件
                float buyNumFloat = (float) buyNum;
                float remainingNum = buyNumFloat;
                float totalOrigAmount = 0;
                int realBuyCount = 0;
                // This sums the original price of exactly buyNum units, taken from the top of the
                // sorted list. For example, with buyNum 2 and rows priced 20 (qty 1) and 20 (qty
                // 3), it takes 20 + 20 = 40 and realBuyCount is 2.
                for (T_Pos_Detail_Cart item : buyableItems) {
                    if (remainingNum <= 0) {
                        break;
                    }
                    float itemProNum = NumberUtil.parseFloat(item.getPro_num());
                    float itemOrigPPrice = NumberUtil.parseFloat(item.getPro_price_orig());
                    float buyFromItem = Math.min(itemProNum, remainingNum);
                    totalOrigAmount += itemOrigPPrice * buyFromItem;
                    remainingNum -= buyFromItem;
                    realBuyCount++;
                }
                // A zero original total would make the rate below a division by zero, so the group
                // is skipped.
                if (totalOrigAmount <= 0) {
                    LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + promotion.getOrd_id() +
                            "]原价总和为0，跳过");
                    continue;
                }

                // 折扣率 = 促销价 / 原价总和（例如 30/(20+20) = 0.75）
                float cxDiscountRate = singleCxDisAmt / totalOrigAmount;

                // 按折扣率计算每条促销行的分摊金额，求出与促销价之间的取整误差
                float promotedPriceTotal = 0;
                float targetPromotedQtyTotal = buyNumFloat;
                float[] promotedLineAmounts = new float[realBuyCount];
                Iterator<T_Pos_Detail_Cart> promoIt = buyableItems.iterator();
                remainingNum = targetPromotedQtyTotal;
                int promoIdx = 0;
                while (promoIt.hasNext()) {
                    T_Pos_Detail_Cart item = promoIt.next();
                    if (remainingNum <= 0) {
                        break;
                    }
                    float itemProNum = NumberUtil.parseFloat(item.getPro_num());
                    float itemOrigPPrice = NumberUtil.parseFloat(item.getPro_price_orig());
                    float promoQty = Math.min(itemProNum, remainingNum);
                    float promoLineAmount = itemOrigPPrice * promoQty * cxDiscountRate;
                    promoLineAmount = NumberUtil.parseFloatScaleShipping(promoLineAmount);
                    promotedLineAmounts[promoIdx] = promoLineAmount;
                    promotedPriceTotal += promoLineAmount;
                    remainingNum -= promoQty;
                    promoIdx++;
                }
                // This is the gap between the promotion price and the sum of the rounded row
                // amounts. For example, three rows of 10 at rate 1/3 round to 3.33 each, giving
                // 9.99, so the diff is 0.01.
                float roundingDiff = singleCxDisAmt - promotedPriceTotal;

                // 逐条处理可购商品，按促销数量生成“新增非促销拆分行”，再将原行改为“仅促销部分”
                float promotedQtyTotal = 0;
                int promoLineIdx = 0;
                // This loop must walk the rows in the same sorted order and take the same
                // quantities as the two passes above, so that promoLineIdx == realBuyCount - 1
                // marks the same last row that roundingDiff was computed for.
                for (int idx = 0; idx < buyableItems.size(); idx++) {
                    T_Pos_Detail_Cart item = buyableItems.get(idx);
                    // Once buyNum units have been promoted, the remaining rows keep their original
                    // price.
                    if (promotedQtyTotal >= buyNumFloat) {
                        LogUtil.cx("applyZdCx() X元X件促销已达数量上限(buyNum=" + buyNum + ")，商品：" + item.getPro_name() + " 保持原价");
                        break;
                    }
                    float itemProNum = NumberUtil.parseFloat(item.getPro_num());          // 原数量
                    float itemOrigPPrice = NumberUtil.parseFloat(item.getPro_price_orig()); // 原价
                    // The promoted part is capped by what is still needed to reach buyNum. Any
                    // remainder (leftQty) goes into a new row at full price.
                    float promoQty = Math.min(itemProNum, buyNumFloat - promotedQtyTotal);
                    float leftQty = itemProNum - promoQty;

                    if (leftQty > 0) {
                        T_Pos_Detail_Cart noneItem = new T_Pos_Detail_Cart();
                        noneItem.setReq_id(item.getReq_id());
                        noneItem.setMall_id(item.getMall_id());
                        noneItem.setOrd_id(item.getOrd_id());
                        noneItem.setBus_time(item.getBus_time());
                        noneItem.setIo_mark(item.getIo_mark());
                        noneItem.setPro_id(item.getPro_id());
                        noneItem.setPro_name(item.getPro_name());
                        noneItem.setSpec_id(item.getSpec_id());
                        noneItem.setSpec_name(item.getSpec_name());
                        noneItem.setSpec_num(item.getSpec_num());
                        noneItem.setUnit_name(item.getUnit_name());
                        noneItem.setSku_id(item.getSku_id());
                        noneItem.setPro_num("" + NumberUtil.bolTwo(leftQty));
                        noneItem.setGift_num(item.getGift_num());
                        noneItem.setGift_price_total(item.getGift_price_total());
                        noneItem.setOtdis_price_total(item.getOtdis_price_total());
                        noneItem.setOtdis_remark(item.getOtdis_remark());
                        noneItem.setCombo_id(item.getCombo_id());
                        noneItem.setCombo_name(item.getCombo_name());
                        noneItem.setCombo_json(item.getCombo_json());
                        noneItem.setCombo_tag(item.getCombo_tag());
                        noneItem.setFlav_json(item.getFlav_json());
                        noneItem.setFlav_detail(item.getFlav_detail());
                        noneItem.setFlav_price_orig(item.getFlav_price_orig());
                        noneItem.setFlav_price_orig_total(item.getFlav_price_orig_total());
                        noneItem.setFlav_price(item.getFlav_price());
                        noneItem.setFlav_price_total(item.getFlav_price_total());
                        noneItem.setFeed_json(item.getFeed_json());
                        noneItem.setFeed_detail(item.getFeed_detail());
                        noneItem.setFeed_price_orig(item.getFeed_price_orig());
                        noneItem.setFeed_price_orig_total(item.getFeed_price_orig_total());
                        noneItem.setFeed_price(item.getFeed_price());
                        noneItem.setFeed_price_total(item.getFeed_price_total());

                        // The split row's promotion fields are cleared, so only the original row
                        // carries this promotion.
                        noneItem.setDis_remark("");
                        noneItem.setSp_type_id("");
                        noneItem.setSp_type_lng("");
                        noneItem.setSp_ord_id("");

                        float noneLineAmount = leftQty * itemOrigPPrice;
                        noneItem.setPro_price_orig("" + NumberUtil.parseFloatScale4("" + itemOrigPPrice));
                        noneItem.setPro_price_orig_total("" + NumberUtil.bolTwo(noneLineAmount));
                        noneItem.setPro_price("" + NumberUtil.parseFloatScale4("" + itemOrigPPrice));
                        noneItem.setPro_price_total("" + NumberUtil.bolTwo(noneLineAmount));
                        noneItem.setOrig_price_total("" + NumberUtil.bolTwo(noneLineAmount));
                        noneItem.setReal_price_total("" + NumberUtil.bolTwo(noneLineAmount));
                        noneItem.setDis_price_total("" + NumberUtil.bolTwo(noneLineAmount - noneLineAmount));
                        noneItem.setRemark(item.getRemark());
                        noneItem.setTax_rate(item.getTax_rate());
                        noneItem.setTax_fee(item.getTax_fee());
                        noneItem.setUn_tax_pro_price(item.getUn_tax_pro_price());
                        noneItem.setUn_tax_pro_price_total(item.getUn_tax_pro_price_total());
                        noneItem.setOrd_dis_rate(item.getOrd_dis_rate());
                        noneItem.setSys_dis_price(item.getSys_dis_price());
                        noneItem.setSys_dis_price_total(item.getSys_dis_price_total());
                        noneItem.setSale_price(item.getSale_price());
                        noneItem.setIn_price(item.getIn_price());
                        noneItem.setLow_sale_price(item.getLow_sale_price());
                        noneItem.setVip_price(item.getVip_price());
                        noneItem.setVip_price1(item.getVip_price1());
                        noneItem.setVip_price2(item.getVip_price2());
                        noneItem.setWs_price(item.getWs_price());
                        noneItem.setWs_price1(item.getWs_price1());
                        noneItem.setWs_price2(item.getWs_price2());
                        noneItem.setIn_price_total(item.getIn_price_total());
                        noneItem.setPro_gp_amt(item.getPro_gp_amt());
                        noneItem.setPro_gp_rate(item.getPro_gp_rate());
                        noneItem.setPro_pm_rate(item.getPro_pm_rate());
                        noneItem.setAvg_in_price(item.getAvg_in_price());
                        noneItem.setAvg_in_price_total(item.getAvg_in_price_total());
                        noneItem.setPro_avg_gp_amt(item.getPro_avg_gp_amt());
                        noneItem.setPro_avg_gp_rate(item.getPro_avg_gp_rate());
                        noneItem.setPro_avg_pm_rate(item.getPro_avg_pm_rate());
                        noneItem.setPro_pts(item.getPro_pts());
                        noneItem.setSale_inc_id(item.getSale_inc_id());
                        noneItem.setRefund_pro_num(item.getRefund_pro_num());
                        noneItem.setRefund_pro_price_total(item.getRefund_pro_price_total());
                        noneItem.setRefund_remark(item.getRefund_remark());
                        noneItem.setBal_num(item.getBal_num());
                        noneItem.setWas_user_id(item.getWas_user_id());
                        noneItem.setWas_user_name(item.getWas_user_name());
                        noneItem.setWas_comm_way_id(item.getWas_comm_way_id());
                        noneItem.setWas_comm_way_lng(item.getWas_comm_way_lng());
                        noneItem.setWas_comm_val(item.getWas_comm_val());
                        noneItem.setWas_comm_amt(item.getWas_comm_amt());
                        noneItem.setSale_user_id(item.getSale_user_id());
                        noneItem.setSale_user_name(item.getSale_user_name());
                        noneItem.setSale_comm_way_id(item.getSale_comm_way_id());
                        noneItem.setSale_comm_way_lng(item.getSale_comm_way_lng());
                        noneItem.setSale_comm_val(item.getSale_comm_val());
                        noneItem.setSale_comm_amt(item.getSale_comm_amt());
                        noneItem.setStock_yn_id(item.getStock_yn_id());
                        noneItem.setStock_yn_lng(item.getStock_yn_lng());
                        noneItem.setExp_day_num(item.getExp_day_num());
                        noneItem.setSd_tag(item.getSd_tag());
                        noneItem.setOrd_post(item.getOrd_post());
                        noneItem.setChg_time(item.getChg_time());
                        noneItem.setChg_from_id(item.getChg_from_id());
                        noneItem.setChg_from_lng(item.getChg_from_lng());
                        noneItem.setCls_id(item.getCls_id());
                        noneItem.setVen_id(item.getVen_id());
                        noneItem.setBrand_id(item.getBrand_id());
                        noneItem.setPro_dis_rate(item.getPro_dis_rate());
                        noneItem.setIs_chg_price(item.getIs_chg_price());
                        noneItem.setPro_adr(item.getPro_adr());
                        noneItem.setDef_tag(item.getDef_tag());
                        noneItem.setStock_num(item.getStock_num());
                        noneItem.setIsSpBf(item.getIsSpBf());
                        noneItem.setSp_yn_id(item.getSp_yn_id());
                        noneItem.setDis_yn_id(item.getDis_yn_id());
                        noneItem.setChg_price_yn_id(item.getChg_price_yn_id());
                        noneItem.setGift_yn_id(item.getGift_yn_id());
                        noneItem.setPrice_way_id(item.getPrice_way_id());
                        noneItem.setTax_rate_yn(item.getTax_rate_yn());
                        noneItem.setIs_check(false);
                        noneItem.setSort_id(gwcList.size() + 1);

                        // 原行只保留促销部分的数量和原价金额
                        item.setPro_num("" + NumberUtil.bolTwo(promoQty));
                        float promoOrigAmt = promoQty * itemOrigPPrice;
                        item.setOrig_price_total("" + NumberUtil.bolTwo(promoOrigAmt));
                        item.setPro_price_orig_total("" + NumberUtil.bolTwo(promoOrigAmt));

                        int indexOf = gwcList.indexOf(item); //原行在购物车中的下标
                        if (indexOf >= 0) {
                            // The remainder row is inserted right after its source row so the two
                            // stay next to each other in the cart.
                            int noneInsertPos = indexOf + 1; //位置是原来的位置后一位
                            gwcList.add(noneInsertPos, noneItem);//非参与商品，和原本商品一起

                            // 重新分配 sort_id（倒序）
                            for (int si = 0; si < gwcList.size(); si++) {
                                // Every row is renumbered in descending order. For example, with 4
                                // rows the sort_ids become 4, 3, 2, 1, so the provisional sort_id
                                // set on noneItem is always replaced.
                                gwcList.get(si).setSort_id(gwcList.size() - si);
                            }
                        }
                    }

                    // 当前原始条目按促销行处理：qty = promoQty，金额按本条分摊
                    float itemPromoOrigAmt = promoQty * itemOrigPPrice;
                    float itemPromoPrice = NumberUtil.parseFloatScaleShipping(itemPromoOrigAmt * cxDiscountRate);
                    boolean isLastPromoLine = promoLineIdx == realBuyCount - 1;
                    // Adding roundingDiff only to the last promoted row makes the row totals add
                    // up exactly to singleCxDisAmt.
                    if (isLastPromoLine) {
                        // 最后一条促销行吸收取整误差，保证整张单促销金额精确
                        itemPromoPrice += roundingDiff;
                    }
                    float itemPromoDisAmt = itemPromoOrigAmt - itemPromoPrice;
                    // The promoQty > 0 check prevents dividing by zero. With a zero quantity, the
                    // original unit price is kept.
                    float unitPromoPrice = promoQty > 0 ? itemPromoPrice / promoQty : itemOrigPPrice; // 本条促销单价
                    promotedQtyTotal += promoQty;
                    promoLineIdx++;

                    item.setPro_price_total("" + NumberUtil.bolTwo(itemPromoPrice));
                    item.setReal_price_total("" + NumberUtil.bolTwo(itemPromoPrice));
                    item.setDis_price_total("" + NumberUtil.bolTwo(itemPromoDisAmt));
                    item.setPro_price("" + NumberUtil.parseFloatScale4("" + unitPromoPrice));

                    item.setSp_type_id("" + promotion.getSp_type_id());
                    item.setSp_type_lng("" + promotion.getSp_type_lng());
                    item.setSp_ord_id("" + promotion.getOrd_id());
                    item.setDis_remark(getString(R.string.X_元_N_件));
                    // Recording this key means a later group will skip this product, including the
                    // split row just inserted, since that row has the same key.
                    processedSkuKeys.add(item.getSku_id() + "_" + item.getPro_id() + "_" + item.getSpec_id()); // 记录已处理，防止后续分组重复处理
                    LogUtil.cx("applyZdCx() X元X件促销[" + promotion.getOrd_id() + "]商品优惠信息设置：" +
                            item.getPro_name() + "，优惠金额：" + itemPromoDisAmt +
                            "，促销价：" + itemPromoPrice +
                            "，促销数量：" + promoQty +
                            "，非促销数量：" + leftQty +
                            "，cxRate：" + cxDiscountRate +
                            "，促销部分原价：" + itemPromoOrigAmt +
                            "，原始单价：" + itemOrigPPrice +
                            "，优惠后小计：" + itemPromoPrice +
                            "，是否最后促销商品：" + isLastPromoLine +
                            "，promotedQty：" + promotedQtyTotal + "/" + buyNum +
                            "，roundingDiff：" + roundingDiff +
                            (leftQty > 0 ? "，已拆分非促销条目" : ""));
                }

                // 全局优惠金额累加为 原价总和 - 促销价（而非促销价本身）
                if (singleCxDisAmt > 0 && totalOrigAmount > singleCxDisAmt) {
                    totalCxYhAmt += (totalOrigAmount - singleCxDisAmt);
                }
                LogUtil.cx("calculateXYuanXJianPromotion() 分组[" + promotion.getOrd_id() + "]已执行，促销价：" + singleCxDisAmt + "，要求数量：" + buyNum + "，原价总和：" + totalOrigAmount + "，优惠金额：" + (totalOrigAmount - singleCxDisAmt));
            }

            return totalCxYhAmt;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("calculateXYuanXJianPromotion() 错误：" + e.toString());
            return totalCxYhAmt;
        }
    }

    /**
     * 计算X元X件优惠金额
     */
    private XyNjBodyBean calculateSingleXYuanXJianDisAmt(CxSpDetialBean cxSpDetail) {
        XyNjBodyBean singleXjBackData = new XyNjBodyBean();
        try {
            String dtl_sp_type_id = cxSpDetail.getSp_type_id();
            // Only sp_type_id 20071 is handled here; any other type returns an empty result.
            if (!"20071".equals(dtl_sp_type_id)) {
                // 不是X元X件优惠
                return singleXjBackData;
            }

            String dtl_full_val = cxSpDetail.getFull_val();
            String dtl_desc_val = cxSpDetail.getDesc_val();
            String dtl_yx_cx_amt = cxSpDetail.getYx_cx_amt();
            String dtl_yx_cx_num = cxSpDetail.getYx_cx_num();

            float fullVal = NumberUtil.parseFloatScale2(dtl_full_val);
            // Truncated to int, so a value of 2.5 requires 2 items.
            int descVal = (int) NumberUtil.parseFloatScale2(dtl_desc_val);
            float yxCxAmt = NumberUtil.parseFloatScale2(dtl_yx_cx_amt);
            // The promotion applies only when both the counted quantity reaches descVal and the
            // counted amount reaches fullVal.
            float yxCxNum = NumberUtil.parseFloatScale2(dtl_yx_cx_num);

            // 检查是否满足X元X件条件
            if (yxCxNum < descVal || yxCxAmt < fullVal) {
                LogUtil.cx("calculateSingleXYuanXJianDisAmt()" +
                        " 不满足X元X件条件，需要：" + descVal + "件/" + fullVal + "元，" +
                        "当前：" + yxCxNum + "件/" + yxCxAmt + "元");
                return singleXjBackData;
            }

            int times = 1;
            float cjyhmt = 0;
            boolean isJcjz = "10001".equals(cxSpDetail.getAdd_gift_yn_id());
            // 是否累加
            if (isJcjz && descVal > 0) {
                // 积攒几次优惠（基础优惠 * 满足次数）
                int c = (int) (yxCxNum / descVal);
                // 优惠次数
                times = c < 1 ? 1 : c;
                // 总促销价
                cjyhmt = fullVal * times;

                // 累加金额上限
                float disAmt = NumberUtil.parseFloatScale2(cxSpDetail.getDis_amt());
                // When the accumulated total exceeds the cap, times drops to the whole number of
                // fullVal units that fit under it, and never goes below 1. For example, fullVal=10
                // and times=2 give 20; with a cap of 15, times becomes (int)(15/10)=1 and the
                // total becomes 10.
                if (disAmt > 0 && cjyhmt > disAmt) {
                    c = (int) (disAmt / fullVal);
                    times = c < 1 ? 1 : c;
                    cjyhmt = fullVal * times;
                }

                LogUtil.cx("calculateSingleXYuanXJianDisAmt() 累加执行: " +
                        "基础促销=" + fullVal + "元/" + descVal + "件, " +
                        "满足次数=" + times + ", " +
                        "总促销价=" + cjyhmt + ", " +
                        "总要求数量=" + (descVal * times) + ", " +
                        "累加上限=" + cxSpDetail.getDis_amt());
            }

            // 获取该优惠的符合条件的商品列表
            List<T_Pos_Detail_Cart> eligibleItems = getEligibleCartItemsForXYuanXJian(cxSpDetail);
            // Returns with disAmt and times unset when no cart line qualifies.
            if (eligibleItems == null || eligibleItems.size() <= 0) {
                LogUtil.cx("calculateSingleXYuanXJianDisAmt()" +
                        " 没有足够的符合条件的商品");
                return singleXjBackData;
            }

            // 计算需要组合的总数量
            int requiredQty = descVal * times;

            // 按价格从高到低排序
            eligibleItems.sort((cart1, cart2) -> {
                float price1 = NumberUtil.parseFloatScale4(cart1.getReal_price_total());
                return Float.compare(NumberUtil.parseFloatScale4(cart2.getReal_price_total()), price1);
            });

            // 选择组合商品（按价格从高到低）
            List<T_Pos_Detail_Cart> selectedItems = new ArrayList<>();
            int collectedQty = 0;
            float originalTotalAmt = 0;

            for (T_Pos_Detail_Cart item : eligibleItems) {
                if (collectedQty >= requiredQty) break;

                float itemCjyhPrice = NumberUtil.parseFloatScale4(item.getPro_price());
                float itemQty = NumberUtil.parseFloatScale4(item.getPro_num());

                // 调整数量，不超过需要的总量
                if (collectedQty + itemQty > requiredQty) {
                    itemQty = requiredQty - collectedQty;
                }

                float itemAmt = itemCjyhPrice * itemQty;
                originalTotalAmt += itemAmt;
                // The compound assignment casts back to int, so a fractional quantity adds only
                // its whole part. For example, 1.5 adds 1.
                collectedQty += itemQty;

                // 创建用于计算的商品
                T_Pos_Detail_Cart calcItem = new T_Pos_Detail_Cart();
                calcItem.setPro_num("" + itemQty);
                calcItem.setPro_price("" + itemCjyhPrice);
                calcItem.setPro_price_total("" + itemAmt);
                calcItem.setOrig_price_total("" + item.getOrig_price_total());
                calcItem.setSku_id(item.getSku_id());
                calcItem.setPro_id(item.getPro_id());
                calcItem.setSpec_id(item.getSpec_id());

                selectedItems.add(calcItem);
            }

            // 产生的符合条件的项目
            singleXjBackData.setEligibleCartItems(selectedItems);

            // 计算该优惠的优惠金额
            float promoPrice = fullVal * times;  // 总促销价格
            // The discount is the original amount of the selected units minus fullVal*times,
            // clamped at 0. For example, 6 units worth 78 at a promo price of 20 give 58.
            float totalDiscount = originalTotalAmt - promoPrice;
            if (totalDiscount < 0) totalDiscount = 0;

            singleXjBackData.setTimes(times);
            LogUtil.cx("calculateSingleXYuanXJianDisAmt() X元X件促销，" +
                    "原总价：" + originalTotalAmt + "，" +
                    "促销价：" + promoPrice + "，" +
                    "执行数量：" + collectedQty + "，" +
                    "优惠：" + totalDiscount + "，" +
                    "累加次数：" + times);
            singleXjBackData.setDisAmt(totalDiscount);

        } catch (Exception e) {
            // On an exception the partly filled result is returned, so the eligible items may be
            // set while disAmt is not.
            e.printStackTrace();
            LogUtil.e("calculateSingleXYuanXJianDisAmt() 错误：" + e.toString());
        }

        return singleXjBackData;
    }

    /**
     * 获取X元X件优惠的符合条件的商品列表
     */
    private List<T_Pos_Detail_Cart> getEligibleCartItemsForXYuanXJian(CxSpDetialBean cxSpDetail) {
        List<T_Pos_Detail_Cart> eligibleItems = new ArrayList<>();

        // The try wraps the whole loop, so an exception stops the scan and returns the lines
        // collected before it.
        try {
            String detailOrdId = cxSpDetail.getOrd_id();
            String promoSpType = cxSpDetail.getPro_type_id();

            if (gwcList == null || gwcList.isEmpty()) {
                return eligibleItems;
            }

            for (T_Pos_Detail_Cart cartItem : gwcList) {
                // Only lines with sp_yn_id 10001 are considered.
                if (!("10001".equals(cartItem.getSp_yn_id()))) {
                    continue;
                }
                // 检查赠品
                if (cartItem.getIs_chg_price().equals("10002") ||
                        NumberUtil.parseFloat(cartItem.getGift_num()) > 0
                ) {
                    continue;
                }
                // 检查是否参与优惠（不能参与过其他优惠）
                if (cartItem.getSp_type_id().equals("20066")||cartItem.getSp_type_id().equals("20067")
                        ||cartItem.getSp_type_id().equals("20070")) {
                    continue;
                }
                boolean isEligible = false;
                // An empty pro_type_id makes every remaining line eligible. An unknown code makes
                // none eligible.
                if(!TextUtils.isEmpty(promoSpType)){
                    switch (promoSpType) {
                        case "20080":  // 部分商品
                            // 检查该商品是否在DETAIL表中
                            isEligible = isProductInPromotion(cartItem.getPro_id(), detailOrdId);

                            break;

                        case "20081":  // 部分品类
                            String categoryId = cartItem.getCls_id();
                            if (!TextUtils.isEmpty(categoryId)) {
                                isEligible = isCategoryInPromotion(categoryId, detailOrdId);
                            }
                            break;

                        case "20082":  // 部分品牌
                            String brandId = cartItem.getBrand_id();
                            if (!TextUtils.isEmpty(brandId)) {
                                isEligible = isBrandInPromotion(brandId, detailOrdId);
                            }
                            break;

                        case "20083":  // 部分卖场
                            String vendorId = cartItem.getVen_id();
                            if (!TextUtils.isEmpty(vendorId)) {
                                isEligible = isVendorInPromotion(vendorId, detailOrdId);
                            }
                            break;

                        case "20079":  // 全场
                            // 全场商品都符合条件
                            isEligible = true;
                            break;

                        default:
                            LogUtil.cx("getEligibleCartItemsForXYuanXJian() 未知的促销商品类别：" + promoSpType);
                            break;
                    }
                }else{
                    isEligible = true;
                }
                if (isEligible) {
                    eligibleItems.add(cartItem);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("getEligibleCartItemsForXYuanXJian() 错误：" + e.toString());
        }
        return eligibleItems;
    }

    /**
     * 检查商品是否在DETAIL表中
     */
    private boolean isProductInPromotion(String productId, String ordId) {
        try {
            T_Sp_Pro_DetailDao dtlDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            // Returns false for an empty id or a missing DAO; a query exception also yields false.
            if (dtlDao == null || TextUtils.isEmpty(productId)) {
                return false;
            }
            // A match counts only when the detail row for this ord_id has join_yn "1".
            long count = dtlDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(productId))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))  // 参与状态为1
                    .count();
            return count > 0;
        } catch (Exception e) {
            LogUtil.e("isProductInPromotion() 错误：" + e.toString());
            return false;
        }
    }

    /**
     * 检查品类是否在DETAIL表中
     */
    private boolean isCategoryInPromotion(String categoryId, String ordId) {
        try {
            T_Sp_Pro_DetailDao dtlDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (dtlDao == null || TextUtils.isEmpty(categoryId)) {
                return false;
            }

            long count = dtlDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(categoryId))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))  // 参与状态为1
                    .count();
            return count > 0;
        } catch (Exception e) {
            LogUtil.e("isCategoryInPromotion() 错误：" + e.toString());
            return false;
        }
    }

    /**
     * 检查品牌是否在DETAIL表中
     */
    private boolean isBrandInPromotion(String brandId, String ordId) {
        try {
            T_Sp_Pro_DetailDao dtlDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (dtlDao == null || TextUtils.isEmpty(brandId)) {
                return false;
            }

            long count = dtlDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(brandId))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))  // 参与状态为1
                    .count();
            return count > 0;
        } catch (Exception e) {
            LogUtil.e("isBrandInPromotion() 错误：" + e.toString());
            return false;
        }
    }

    /**
     * 检查卖场是否在DETAIL表中
     */
    private boolean isVendorInPromotion(String vendorId, String ordId) {
        try {
            T_Sp_Pro_DetailDao dtlDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            if (dtlDao == null || TextUtils.isEmpty(vendorId)) {
                return false;
            }

            long count = dtlDao.queryBuilder()
                    .where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(ordId))
                    .where(T_Sp_Pro_DetailDao.Properties.Pro_id.eq(vendorId))
                    .where(T_Sp_Pro_DetailDao.Properties.Join_yn.eq("1"))  // 参与状态为1
                    .count();
            return count > 0;
        } catch (Exception e) {
            LogUtil.e("isVendorInPromotion() 错误：" + e.toString());
            return false;
        }
    }

    /**
     * 计算满减优惠金额
     */
    private float calculateManJianDisAmt(CxSpDetialBean cxSpDetail, float totalAcctAmt) {
        try {
            String sp_type_id = cxSpDetail.getSp_type_id();
            String dis_rule_id = cxSpDetail.getDis_rule_id();
            String desc_val = cxSpDetail.getDesc_val();
            String full_val = cxSpDetail.getFull_val();
            String dis_amt = cxSpDetail.getDis_amt();
            String add_gift_yn_id = cxSpDetail.getAdd_gift_yn_id();

            float yxCxNum = NumberUtil.parseFloatScale2(cxSpDetail.getYx_cx_num());
            float disAmt = NumberUtil.parseFloatScale2(dis_amt);
            NumberUtil.parseFloatScale2(dis_amt);
            boolean isjcjz = "10001".equals(add_gift_yn_id);
            if ("20068".equals(sp_type_id)) { // 满减
                if ("20101".equals(dis_rule_id)) { // 满元减
                    float fullValue = NumberUtil.parseFloatScale2(full_val);
                    if (totalAcctAmt < fullValue) {
                        LogUtil.cx("calculateManJianDisAmt() 不满足满元条件，需要：" + fullValue + "，当前：" + totalAcctAmt);
                        return 0;
                    }
                    float discountValue = NumberUtil.parseFloatScale2(desc_val);
                    // 累加，优惠上限
                    int times;
                    float cjyhmt;
                    if (isjcjz && fullValue > 0) {
                        // The count of full thresholds met, multiplied by the base reduction. For
                        // example, with total 350, full 100 and reduction 20, times is 3 and the
                        // result is 60. With a cap of 50 the result becomes 50.
                        times = (int) (totalAcctAmt / fullValue);
                        cjyhmt = discountValue * times; // 累加优惠金额
                        // 累加优惠金额上限
                        if (disAmt > 0 && cjyhmt > disAmt) {
                            cjyhmt = disAmt;
                        }
                        LogUtil.cx("calculateManJianDisAmt() 累加减额: " +
                                "总金额=" + totalAcctAmt + ", " +
                                "满额=" + fullValue + ", " +
                                "基础减免=" + discountValue + ", " +
                                "满足次数=" + times + ", " +
                                "总减免=" + cjyhmt);
                        return cjyhmt;
                    } else {
                        // Without accumulation the base reduction is applied once, however far the
                        // total exceeds the threshold.
                        cjyhmt = discountValue;
                        return cjyhmt;
                    }

                } else {// 满件减
                    // Any dis_rule_id other than 20101 is treated as a quantity threshold checked
                    // against yx_cx_num.
                    float fullvaljs = NumberUtil.parseFloatScale2(full_val);
                    if (yxCxNum < fullvaljs) {
                        LogUtil.cx("calculateManJianDisAmt() 不满足满件条件，需要：" + fullvaljs + "，当前：" + yxCxNum);
                        return 0;
                    }
                    float discountCountValue = NumberUtil.parseFloatScale2(desc_val);
                    // 累加，优惠上限
                    float jcdiscamt;
                    int times;
                    if (isjcjz && fullvaljs > 0) {
                        // Same rule by quantity. For example, 7 items with a full value of 3 give
                        // times 2.
                        times = (int) (yxCxNum / fullvaljs);
                        jcdiscamt = discountCountValue * times; // 累加优惠金额
                        // 累加优惠金额上限
                        if (disAmt > 0 && jcdiscamt > disAmt) {
                            jcdiscamt = disAmt;
                        }
                        LogUtil.cx("calculateManJianDisAmt() 累加减额: " +
                                "总数量=" + yxCxNum + ", " +
                                "满件=" + fullvaljs + ", " +
                                "基础减免=" + discountCountValue + ", " +
                                "满足次数=" + times + ", " +
                                "总减免=" + jcdiscamt);
                        return jcdiscamt;
                    } else {
                        jcdiscamt = discountCountValue;
                        return jcdiscamt;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("calculateManJianDisAmt() 错误：" + e.toString());
        }
        // Also reached when sp_type_id is not 20068.
        return 0;
    }

    /**
     * 计算满折折扣率
     */
    private float calculateManZheDisAmt(CxSpDetialBean cxSpDetail) {
        try {
            String sp_type_id = cxSpDetail.getSp_type_id();
            String dis_way_id = cxSpDetail.getDis_way_id();
            String desc_val = cxSpDetail.getDesc_val();
            String full_val = cxSpDetail.getFull_val();
            String dis_rule_id = cxSpDetail.getDis_rule_id();
            float yxCxAmt = NumberUtil.parseFloatScale2(cxSpDetail.getYx_cx_amt());
            float yxCxNum = NumberUtil.parseFloatScale2(cxSpDetail.getYx_cx_num());

            // 按金额或按件数判断满折条件
            boolean isDmdzcje = "20101".equals(dis_rule_id) || "20103".equals(dis_rule_id);
            boolean isDmzcsl = "20102".equals(dis_rule_id) || "20104".equals(dis_rule_id);

            // Both sp_type_id 20069 and dis_way_id 20100 are required; otherwise the result is 0.
            if ("20069".equals(sp_type_id) && "20100".equals(dis_way_id)) // 满折
            {
                if (isDmdzcje) {
                    float fullValue = NumberUtil.parseFloatScale2(full_val);
                    if (yxCxAmt < fullValue) {
                        LogUtil.cx("calculateManZheDisAmt() 不满足满件条件，需要：" +
                                fullValue + "元，当前：" + yxCxAmt);
                        return 0;
                    }
                } else if (isDmzcsl) {
                    float fullValue = NumberUtil.parseFloatScale2(full_val);
                    if (yxCxNum < fullValue) {
                        LogUtil.cx("calculateManZheDisAmt() 不满足满件条件，需要：" +
                                fullValue + "件，当前：" + yxCxNum);
                        return 0;
                    }
                }

                // If dis_rule_id is in neither group, no threshold is checked and the rate is
                // returned directly.
                float discountRate = NumberUtil.parseFloatScale2(desc_val);
                // Converts a percentage to a fraction; 85 becomes 0.85. A result of 0 means either
                // unmet or not applicable.
                return discountRate / 100;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("calculateManZheDisAmt() 错误：" + e.toString());
        }
        return 0;
    }


    /**
     * Opens the checkout window. Only one window may be open at a time: a second call while it
     * shows does nothing.
     */
    private void jzPopDialog(String jzModel) {
        try {
            if (popJzWindow != null && popJzWindow.isShowing()) {
                return;
            }
            // Defaults to the "10005" model only when the setting is on, a member is selected and
            // the caller asked for no model, so an explicit model is never replaced here.
            if (AppSettings.getInstance().ckXzHyHMrRsycCkZf && vipDetialBodyBean != null && TextUtils.isEmpty(jzModel)) {
                jzModel = "10005";
            }
            // Checked after the member default, so it wins. An amount due of zero or less, for
            // example in a refund, always opens on "10001".
            if (NumberUtil.parseFloat(tPosMasterCart.getOrdDsAmt()) <= 0) {
                jzModel = "10001";
            }
            popJzWindow = new PopJzWindow(getContext(), getActivity(), jzModel);
            popJzWindow.showWithMask(getView());
            // The title depends on the static ioMark, so it must be set before opening the window
            // for a refund.
            if (ioMark == -1) {
                popJzWindow.tex1Title.setText(getString(R.string.退货退款));
            } else {
                popJzWindow.tex1Title.setText(getString(R.string.收款结账) + "");
            }
            popJzWindow.setOnWindowDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            popJzWindow.setOnPayClickLiner(new OnPayClickLiner() {
                @Override
                public void onPayClick(String model, String reName, String reCode, String roundYnId) {
                    // Stored before the switch, because the payment dialogs opened below call
                    // jzZdMlData(true), which reads this value to decide whole-order rounding.
                    roundYnIds = roundYnId;
                    switch (model) {
                        case "10005"://会员卡
                            if (vipDetialBodyBean == null) {
                                selVipDialog();
                            } else if (vipDetialBodyBean != null) {
                                vipJzDialog();
                            }
                            break;
                        case "10007":
                        case "10008":
                            djqDialog(reName);
                            break;
                        case "10009":
                        case "10010":
                        case "10011":
                            xsDjqDialog(popJzWindow.txJzDaishou.getText().toString(), reName, model, reCode);
                            break;
                        case "10006"://积分支付
                            if (vipDetialBodyBean != null) {
                                // The points threshold is only checked when this value is "10001"
                                // and the order is not a refund. Example: threshold 100 and usable
                                // points 80.00 shows the message and returns without opening the
                                // points dialog.
                                if (vipDetialBodyBean.getPts_conv_ord_amt_yn_id().equals("10001")) {
                                    if (ioMark != -1) {//不是退款的时候才判断满额不满额
                                        float invCanOrdAmtInt = NumberUtil.parseFloatScale2(vipDetialBodyBean.getPts_conv_ord_amt_full_val());
                                        float balPtsFloat = NumberUtil.parseFloatScale2(vipDetialBodyBean.getCan_use_bal_pts());
                                        if (balPtsFloat < invCanOrdAmtInt) {
                                            showTostView(getString(R.string.剩余会员积分不满足积分抵扣门槛_) + vipDetialBodyBean.getPts_conv_ord_amt_full_val() + getString(R.string.积分));
                                            return;
                                        }
                                    }
                                    vipJfDialog();
                                } else {
                                    showTostView(getString(R.string.当前会员所属会员等级未开启积分抵扣金额));
                                }
                            } else {
                                showTostView(getString(R.string.请先选择会员) + "");
                            }
                            break;
                        case "10001":

                            if (AppSettings.getInstance().ckKjTsLzz) {
                                float xsf = NumberUtil.parseFloat(popJzWindow.edPopJzSrk.getText().toString());
                                float jzdsf = NumberUtil.parseFloat(popJzWindow.txJzDaishou.getText().toString());
                                float oldlz = NumberUtil.parseFloat(popJzWindow.txLZc.getText().toString());
                                // Change is the entered amount minus the amount due. Example: 100
                                // entered on 87.50 due gives 12.50.
                                float zalinf = xsf - jzdsf;
                                // The store-change prompt appears only for positive change, when
                                // no stored amount is set yet and a member is selected. Otherwise
                                // payment goes straight through.
                                if (zalinf > 0 && oldlz <= 0 && vipDetialBodyBean != null) {
                                    TostDialog tostDialog = new TostDialog(getActivity(), getString(R.string.本单找零) + " " + NumberUtil.bolTwo(zalinf) + getString(R.string.fYuan) + getString(R.string.是否将找零金额存入会员卡_));
                                    tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                                        @Override
                                        public void onSucessClick() {
                                            // Accepting moves the whole change into the stored
                                            // field and zeroes the change shown. Both answers then
                                            // record the payment with the same entered text.
                                            popJzWindow.txLZc.setText("" + NumberUtil.bolTwo(zalinf));
                                            popJzWindow.txZaoLin.setText("0.00");
                                            payReckon(popJzWindow.edPopJzSrk.getText().toString(), "" + model, "" + reName, reCode, "", "");

                                        }

                                        @Override
                                        public void onCancelClick() {
                                            payReckon(popJzWindow.edPopJzSrk.getText().toString(), "" + model, "" + reName, reCode, "", "");
                                        }
                                    }).show();
                                } else {
                                    payReckon(popJzWindow.edPopJzSrk.getText().toString(), "" + model, "" + reName, reCode, "", "");
                                }
                            } else {
                                payReckon(popJzWindow.edPopJzSrk.getText().toString(), "" + model, "" + reName, reCode, "", "");
                            }
                            break;
                        default://其他支付方式
                            gdJzDialog(popJzWindow.txJzDaishou.getText().toString(), popJzWindow.getAcctList());
                            break;
                    }
                }

                @Override
                public void onPaySelClick(String acctId, String payName, String vrYnId) {
                    switch (acctId) {
                        case "10000"://无
                        case "10001"://整单抹零
                            jzZdMlData(false);
                            break;
                    }
                }

                @Override
                public void onSmPayClick(String acctId, String acctName, String payCode) {
                    // Scan payments are refused when nothing is due. The entry box is cleared only
                    // after the scan flow has started.
                    if (NumberUtil.parseFloatScale2(tPosMasterCart.getOrdDsAmt()) <= 0) {
                        showTostView(getString(R.string.待收金额不能为0));
                        return;
                    }
                    smPayLoading(payCode, popJzWindow.txJzDaishou.getText().toString());
                    popJzWindow.edPopJzSrk.getText().clear();
                }

                @Override
                public void onCzClick(String qkFs) {
                    try {
                        switch (qkFs) {
                            case "gbJz":
                                returnGwcAmt();//返回购物车
                                break;
                            case "zdZf":
                                anCzAnClick("btZdZf");
                                break;
                            case "rgBd":
                                smRgHdSelPayDialog();
                                break;
                            case "zdBz":
                                if (!QxQueryUtil.getInstance().queryQx(getActivity(), "sy_zdbz")) {
                                    return;
                                }
                                selBzXxDialog(getString(R.string.结账备注), tPosMasterCart.getRemark(), 0);
                                break;
                            case "xgZcJe":
                                //修改找零金额
                                float xsZl = NumberUtil.parseFloat(popJzWindow.edPopJzSrk.getText().toString()) - NumberUtil.parseFloat(popJzWindow.txJzDaishou.getText().toString());
                                NumZlZcDialog keyBoardDialog = new NumZlZcDialog(getActivity(), xsZl, getString(R.string.零转储), popJzWindow.txLZc.getText().toString() + "");
                                keyBoardDialog.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                                    @Override
                                    public void onSucessClick(String money) {
                                        try {
                                            float zlje = NumberUtil.parseFloat(popJzWindow.txZaoLin.getText().toString());
                                            float zcje = NumberUtil.parseFloat(money);
                                            // The stored amount is capped at the change, and the
                                            // change left over is never below zero. Example:
                                            // change 12.50 with 20 typed stores 12.50 and leaves
                                            // 0.00. With 5 typed it stores 5.00 and leaves 7.50.
                                            if (zcje > xsZl) {//转储金额有可能输入的大于了找零
                                                zcje = xsZl;
                                            }
                                            zlje = xsZl - zcje;
                                            if (zlje <= 0) {
                                                zlje = 0f;
                                            }
                                            popJzWindow.txLZc.setText(NumberUtil.bolTwo(zcje) + "");
                                            popJzWindow.txZaoLin.setText(NumberUtil.bolTwo(zlje) + "");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                keyBoardDialog.show();
                                break;
                            case "hyDl":
                                if (vipDetialBodyBean != null) {
                                    showVipPopDetial(false);
                                } else {
                                    selVipDialog();
                                }
                                break;
                            case "1001":
                            case "1002":
                            case "1003":
                                zdZkDialog(qkFs + "", false);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPayCancelClick(int position) {
                    try {
                        // After a payment line is removed, the bottom totals, the member balances
                        // and the window are all recomputed, so the amount due reflects the
                        // removal.
                        if (tPosPayCart != null && tPosPayCart.size() > 0) {
                            tPosPayCart.remove(position);
                            showButttomData(false);
                            if (vipDetialBodyBean != null) {
                                vipShowUpData();
                            }
                            popJzWindow.dataSuaXin();
                        } else {
                            showTostView(getString(R.string.支付列表不存在了));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            popJzWindow.initZfCfData(true);
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("结账弹窗-jzPopDialog()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Puts the checkout back into the cart. It does nothing once checkout has succeeded.
     */
    private void returnGwcAmt() {
        try {
            if (isJzSucess) {
                return;
            }
            // Rounding is cancelled before the cart is reloaded, so the restored lines carry no
            // whole-order rounding.
            DaoSessonDataUtil.getInstance().cancelZdMlList();
            if (tPosNoOrderDetailCartDao != null) {
                // greenDAO's detachAll clears the identity cache, so the query returns rows as
                // stored rather than cached entities.
                tPosNoOrderDetailCartDao.detachAll();
                List<T_Pos_Detail_Cart> tPosDetailCartList = tPosNoOrderDetailCartDao.queryBuilder().orderDesc(T_Pos_Detail_CartDao.Properties.Sort_id).list();
                // The cart is replaced and the table emptied only when saved rows exist. With no
                // rows, gwcList keeps its current contents.
                if (tPosDetailCartList != null && tPosDetailCartList.size() > 0) {
                    gwcList.clear();
                    gwcList.addAll(tPosDetailCartList);
                    gwcSelectMaxSucess();
                    // Deleted only after the rows were copied into gwcList, so the lines stay in
                    // memory.
                    tPosNoOrderDetailCartDao.deleteAll();
                }
            }
            showButttomData(true);
            initCzView();
            edCxSrk.getText().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other payment dialogs, this ignores a repeat call while open and applies rounding
     * for the clicked payment before showing.
     */
    private void djqDialog(String payName) {
        try {
            if (djqPayDialog != null && djqPayDialog.isShowing()) {
                return;
            }
            jzZdMlData(true);
            djqPayDialog = new DjqPayDialog(getActivity(), payName);
            djqPayDialog.show();
            djqPayDialog.setOnPaySuccessLiner(new BaseDialogClickLiner() {

                @Override
                public void onSucessClick(String zfFsId) {

                }

                @Override
                public void onCancelClick() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void xsDjqDialog(String payMoneyAmt, String payName, String model, String reCode) {
        try {
            if (xsDjqPayDialog != null && xsDjqPayDialog.isShowing()) {
                return;
            }
            jzZdMlData(true);
            xsDjqPayDialog = new JzKqHxSmCodeDialog(getActivity(), payMoneyAmt);
            xsDjqPayDialog.show();
            xsDjqPayDialog.setOnDialogClickLiner(new JzKqHxSmCodeDialog.OnDialogClickLiner() {
                @Override
                public void clickDialog(View dialogView, KqHxFhBodyBean kqHxFhBodyBean, float sySkAmot, int selectItem) {
                    try {
                        // A result without data throws here and is caught, so no payment line is
                        // recorded.
                        kqHxFhBodyBean1 = kqHxFhBodyBean.getData();
                        LogUtil.cx("拿到结果了:" + kqHxFhBodyBean1.getCodes().size());
                        // The amount the dialog reports is formatted to two decimals and used as
                        // the payment amount.
                        payReckon(NumberUtil.bolTwo(sySkAmot), "" + model, "" + payName, reCode, "", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // true 时按 roundYnIds 判断整单抹零, false 时按结账窗口当前选择判断
    private void jzZdMlData(boolean isSmPay) {
        try {
            // Does nothing unless the checkout window is showing. Both branches refresh the window
            // before the bottom bar so the two agree.
            if (popJzWindow != null && popJzWindow.isShowing()) {
                String tempRoundYnId = isSmPay ? roundYnIds : popJzWindow.selRoundYnId;
                if (tempRoundYnId.equals("10001")) {//整单抹零
                    DaoSessonDataUtil.getInstance().crtOrderMasterZdMlList();
                    popJzWindow.dataSuaXin();
                } else {
                    DaoSessonDataUtil.getInstance().cancelZdMlList();
                    popJzWindow.dataSuaXin();
                }
                showButttomData(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("整单抹零-jzZdMlData()处理方法报错:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Member-card payment dialog. It records the payment only on Success; Error leaves the order
     * unchanged.
     */
    private void vipJzDialog() {
        try {
            if (smVipPayDialog != null && smVipPayDialog.isShowing()) {
                return;
            }
            jzZdMlData(true);
            smVipPayDialog = new SmVipPayDialog(getActivity());
            smVipPayDialog.show();
            smVipPayDialog.setOnPaySuccessLiner(new OnVipJzSucessOrError() {
                @Override
                public void Success(VipJzPayBean vipJzPayBean) {
                    try {
                        // Balances are refreshed before the payment line is added.
                        SyFragment.this.vipJzPayBean = vipJzPayBean;
                        vipShowUpData();
                        payReckon(vipJzPayBean.getPay_amt(), vipJzPayBean.getPay_acct_id(), getString(R.string.会员卡) + "", "10001", "", "");
                        if (smVipPayDialog != null) {
                            smVipPayDialog.finishDialog();
                            // Cleared so the next call builds a new dialog instead of reusing a
                            // finished one.
                            smVipPayDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {

                }

                @Override
                public void czSuccess(String czQk) {
                    switch (czQk) {
                        case "hyXz":
                            // Switching member opens member selection and closes this dialog. The
                            // field is not cleared, but isShowing then returns false, so the next
                            // call creates a new dialog.
                            selVipDialog();
                            if (smVipPayDialog != null && smVipPayDialog.isShowing()) {
                                smVipPayDialog.finishDialog();
                            }
                            break;
                        case "gbZf":
                            // Closing the payment re-applies rounding from the window's current
                            // choice, replacing the choice tied to this payment.
                            jzZdMlData(false);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("会员支付结账vipJzDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Refreshes member points and balance on the fragment, and also in the checkout window if it
     * is open.
     */
    private void vipShowUpData() {
        try {
            if (vipDetialBodyBean != null) {
                txVipJfL.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_pts()));
                txVipMoneyL.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_amt()));
            }
            if (popJzWindow != null && popJzWindow.isShowing()) {
                popJzWindow.txJzVipYe.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_amt()));
                popJzWindow.txjzVipJf.setText("" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_pts()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("会员信息更新显示vipShowUpData()错误:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Points payment dialog. It behaves like the member-card dialog, except that it has no member
     * switch.
     */
    private void vipJfDialog() {
        try {
            if (smJfPayDialog != null && smJfPayDialog.isShowing()) {
                return;
            }
            jzZdMlData(true);
            smJfPayDialog = new SmJfPayDialog(getActivity());
            smJfPayDialog.show();
            smJfPayDialog.setOnPaySuccessLiner(new OnVipJzSucessOrError() {
                @Override
                public void Success(VipJzPayBean vipJzPayBean) {
                    try {
                        SyFragment.this.vipJzPayBean = vipJzPayBean;
                        vipShowUpData();
                        payReckon(vipJzPayBean.getPay_amt(), vipJzPayBean.getPay_acct_id(), getString(R.string.积分) + "", "10001", "", "");
                        if (smJfPayDialog != null) {
                            smJfPayDialog.finishDialog();
                            smJfPayDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String error) {

                }

                @Override
                public void czSuccess(String czQk) {
                    switch (czQk) {
                        case "gbZf":
                            jzZdMlData(false);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("积分支付结账vipJfDialog()错误:" + Log.getStackTraceString(e));
        }
    }


    /*更多支付方式*/
    private void gdJzDialog(String jzDsAmt, List<Mall_Acct_Info> mallAcctInfos) {
        try {
            // Repeated taps while the dialog is open are ignored, so only one instance exists.
            if (gdPayDialog != null && gdPayDialog.isShowing()) {
                return;
            }
            gdPayDialog = new GdPayDialog(getActivity(), mallAcctInfos);
            gdPayDialog.show();
            gdPayDialog.setOnPaySuccessLiner(new GdDialogClickLiner() {
                @Override
                public void onSucessClick(PayFsBean payFsBean) {
                    // The chosen method's round id is stored before jzZdMlData(true) is called. It
                    // then stays in effect for later settlement.
                    roundYnIds = payFsBean.getRound_id();
                    jzZdMlData(true);
                    // Account ids 10009, 10010 and 10011 open a separate dialog. Every other
                    // method asks for an amount first.
                    switch (payFsBean.getAcct_id()) {
                        case "10009":
                        case "10010":
                        case "10011":
                            xsDjqDialog(jzDsAmt, payFsBean.getPay_name(),payFsBean.getAcct_id(),payFsBean.getVr_yn_id());
                            break;
                        default:
                            BasePayDialog payDialog = new BasePayDialog(getActivity(), payFsBean.getPay_name());
                            payDialog.setOnPaySuccessLiner(new BaseDialogClickLiner() {
                                @Override
                                public void onSucessClick(String payAmt) {
                                    // The entered amount is rounded to two decimals and compared
                                    // to the outstanding amount. An equal amount is accepted; more
                                    // is rejected. For example, with 50.00 outstanding, 50.01 is
                                    // refused and 50.00 goes through.
                                    if (NumberUtil.parseFloatScale2(payAmt) > NumberUtil.parseFloat(tPosMasterCart.getOrdDsAmt())) {
                                        // An io_mark of -1 only changes the wording of the message
                                        // to refer to the amount still to be refunded.
                                        if (tPosMasterCart.getIo_mark() == -1) {
                                            showTostView(getString(R.string.支付金额不能大于待退金额));
                                        } else {
                                            showTostView(getString(R.string.支付金额不能大于待收金额));
                                        }
                                        return;
                                    }
                                    // The "" + prefix turns a null id or name into the text "null"
                                    // rather than passing null on.
                                    payReckon(payAmt, "" + payFsBean.getAcct_id(),
                                            "" + payFsBean.getPay_name(), payFsBean.getVr_yn_id(), "", "");
                                }

                                @Override
                                public void onCancelClick() {
                                    // Cancelling the amount entry calls jzZdMlData(false), the
                                    // reverse of the call made when the method was picked.
                                    jzZdMlData(false);
                                }
                            });
                            payDialog.show();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("更多支付gdJzDialog()错误:" + Log.getStackTraceString(e));
        }
    }


    /*整单备注*/
    public void selBzXxDialog(String title,String remark,int type) {
        try {
            if (bzBjDialog != null && bzBjDialog.isShowing()) {
                return;
            }
            bzBjDialog = new BzBjDialog(getActivity(),1);
            bzBjDialog.show();
            bzBjDialog.edBzxx.setText(remark);
            bzBjDialog.txTitle.setText(title);
            bzBjDialog.txQueDing.setOnClickListener(v -> {
                // The remark is written to the master cart before initDataCheckOut(true) runs.
                tPosMasterCart.setRemark(bzBjDialog.edBzxx.getText().toString());
                initDataCheckOut(true);
                // Type 1 continues to the order confirmation dialog after the remark is saved.
                if(type == 1){
                    gdQdDialog();
                }
                // The field is nulled after closing, so the next call's isShowing check creates a
                // fresh dialog.
                if (bzBjDialog != null && bzBjDialog.isShowing()) {
                    bzBjDialog.finishDialog();
                    bzBjDialog = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("整单备注编辑selBzXxDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    /*整单作废*/
    public void selZdZfDialog() {
        try {
            // Voiding is refused when the cart is empty.
            if (null != gwcList && gwcList.size() <= 0) {
                showTostView(getString(R.string.请先添加商品到购物车_));
                return;
            }
            if (zdZfDiloag != null && zdZfDiloag.isShowing()) {
                return;
            }
            zdZfDiloag = new ZdZfDiloag(getActivity());
            zdZfDiloag.show();
            zdZfDiloag.setBaseDialogClickLiner(new BaseDialogClickLiner() {
                @Override
                public void onSucessClick(String payAmt) {
                    try {
                        // Payments are cleared before the master record is marked void, so the
                        // voided order is saved with no payment lines.
                        tPosPayCart.clear();
                        tPosMasterCart.setState_id("20008");
                        tPosMasterCart.setState_lng(getString(R.string.已作废));
                        tPosMasterCart.setSen_oper_id("20022");
                        // Totals are recomputed and isJzSucess set before insertJzData, so the
                        // stored record carries the void state and current totals. clearAll only
                        // runs after it is saved.
                        updateGwcTotal();
                        isJzSucess = true;
                        insertJzData();
                        clearAll();
                        BaseApp.setUpOrder();
                        showTostView(getString(R.string.作废成功));
                        if (zdZfDiloag != null && zdZfDiloag.isShowing()) {
                            zdZfDiloag.finishDialog();
                            zdZfDiloag = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("整单作废selZdZfDialog()错误:" + Log.getStackTraceString(e));
        }
    }


    /*扫码枪结账*/
    private void smPayDialog() {
        try {
            if (smPayDialog != null && smPayDialog.isShowing()) {
                return;
            }
            smPayDialog = new SmPayDialog(getActivity());
            smPayDialog.show();
            if (null != tPosMasterCart) {
                smPayDialog.txDskPrice.setText("" + tPosMasterCart.getOrd_must_amt());
            }
            smPayDialog.txRgHd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smRgHdSelPayDialog();
                }
            });
            smPayDialog.edSrk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                    try {
                        // Accepts the keyboard search action or a hardware Enter. Only the
                        // key-down press submits, so the matching key-up does not send the same
                        // code twice.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            smPayLoading(smPayDialog.edSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
                            // The field is cleared after each submit, so the next scan does not
                            // append to the old code.
                            smPayDialog.edSrk.getText().clear();
                        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && v.getText() != null) {
                            /*KeyEvent.KEYCODE_ENTER 的值表示回车键 66*/
                            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                smPayLoading(smPayDialog.edSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
                                smPayDialog.edSrk.getText().clear();
                            }
                        }
                    } catch (Exception e) {
                        showTostView(getString(R.string.扫码错误) + Log.getStackTraceString(e));
                    }
                    // Returning true consumes every editor action, so the field never handles
                    // Enter on its own.
                    return true;
                }
            });
            smPayDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    switch (v.getId()) {
                        case R.id.key_right_top:
                            //关闭
                            if (smPayDialog != null && smPayDialog.isShowing()) {
                                smPayDialog.finishDialog();
                                // Nulling the field lets the next smPayDialog call build a new
                                // dialog.
                                smPayDialog = null;
                            }
                            break;
                        case R.id.key_right_buttom:
                            //确定
                            smPayLoading(smPayDialog.edSrk.getText().toString(), tPosMasterCart.getOrdDsAmt());
                            smPayDialog.edSrk.getText().clear();
                            break;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + Log.getStackTraceString(e));
        }
    }

    /*扫码枪条形码收款等待*/
    private void smPayLoading(String fkmCodeStr, String accPayMoney) {
        try {
            if (TextUtils.isEmpty(fkmCodeStr)) {
                showTostView(getString(R.string.请扫描或输入付款码));
                return;
            }
            LogUtil.e("付款吗:" + fkmCodeStr);
            String isFkm = NumberUtil.isFkmCode(fkmCodeStr);
            // The literal "好哒支付" skips the payment code format check. It then still needs the
            // pay_sb_id setting further down.
            if (TextUtils.isEmpty(isFkm) && !fkmCodeStr.equals("好哒支付")) {
                showTostView(getString(R.string.不正确的付款码));
                return;
            }

            // The account check runs after the format check, so a malformed code is reported
            // before a missing payment account.
            if (TextUtils.isEmpty(SPUtils.getString("pay_zh_name", ""))) {
                showTostView(getString(R.string.扫码支付未开通_请联系代理商开通));
                return;
            }
            if (fkmCodeStr.equals("好哒支付")) {
                if (TextUtils.isEmpty(SPUtils.getString("pay_sb_id", ""))) {
                    showTostView(getString(R.string.N7设备未设置_请先设置N7设备));
                    return;
                }
            }

            // Only one payment wait dialog runs at a time. A second scan while it is open is
            // dropped.
            if (null != smPayLogingDialog && smPayLogingDialog.isShowing()) {
                return;
            }
            smPayLogingDialog = new SmPayLogingDialog(getActivity(), fkmCodeStr, "" + accPayMoney);
            smPayLogingDialog.show();
            smPayLogingDialog.setOnPaySuccessLiner(new OnPaySuccessLiner() {
                @Override
                public void paySuccess(BasePayBodyBean payBodyBean, PayPostBean payPostBean) {
                    // The response body is stored before payReckon runs, so the settlement step
                    // sees the result of this payment.
                    basePayBodyBean = payBodyBean;
                    payReckon(accPayMoney, payPostBean.getPay_id(),
                            payPostBean.getPay_way(), "10001", "", "");
                }

                @Override
                public void payCancel(PayPostBean payPostBean, String msg) {
                    // The cart amount is restored only when the checkout popup is not open.
                    if ((popJzWindow == null || !popJzWindow.isShowing())) {
                        returnGwcAmt();
                    }

                }

                @Override
                public void payTimeOut(PayPostBean payPostBean, String msg) {
                    // A timeout does not fail the sale. It switches to manual verification for the
                    // posted amount, payment id and channel.
                    smRgHdPayDialog(payPostBean.getTotal_amount(), payPostBean.getPay_id(), payPostBean.getPay_way());
                }

                @Override
                public void payFail(PayPostBean payPostBean, String msg) {

                }

                @Override
                public void payReZf(PayPostBean payPostBean, String msg) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("扫码支付等待报错-smPayLoading()处理方法报错:" + Log.getStackTraceString(e));
        }

    }

    /*结果查询*/
    private void queryPayResult(PayPostBean postPayBean) {
        try {
            Gson gson = new Gson();
            RetrofitUtils.fUPay("TRADE_QUERY", postPayBean, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String msg) {
                    try {
                        basePayBodyBean = gson.fromJson(msg, BasePayBodyBean.class);
                        switch (basePayBodyBean.getResult()) {
                            // The result is matched against the exact string "sucess". Any other
                            // value shows the server message instead.
                            case "sucess":
                                basePayBodyBean.setPay_ord_id(postPayBean.getPay_ord_id());
                                // The sale completes only once nothing is left outstanding. It
                                // goes through the member audit when a member id is set, otherwise
                                // straight to paySuccess.
                                if (NumberUtil.parseFloatScale2(tPosMasterCart.getOrdDsAmt()) <= 0) {
                                    if(null == vipDetialBodyBean || TextUtils.isEmpty(vipDetialBodyBean.getVip_id())){
                                        paySuccess(null);
                                    }else{
                                        postLsXsAudit();
                                    }
                                } else {
                                    // The queried payment succeeded, but a positive balance
                                    // remains, so the order stays open.
                                    showTostView(getString(R.string.该笔支付已支付_剩余待收大于0请支付剩余金额));
                                }
                                break;
                            default:
                                showTostView(basePayBodyBean.getMsg() + "");
                                break;
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void Error(String msg) {

                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try {
                        showTostView(msg);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*微信支付宝银联人工核对*/
    private void smRgHdSelPayDialog() {
        try {
            if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                return;
            }
            smPayRhHdSelDialog = new SmPayRhHdSelDialog(getActivity());
            smPayRhHdSelDialog.show();
            smPayRhHdSelDialog.txDskPrice.setText("" + tPosMasterCart.getOrdDsAmt());
            smPayRhHdSelDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                @Override
                public void clickDialog(View v) {
                    String payName = "";
                    // WeChat is the default. If the clicked view matches no case, the name stays
                    // empty and 10002 is used.
                    String payIds = "10002";
                    switch (v.getId()) {
                        case R.id.linWx:
                            //微信支付
                            payName = getString(R.string.微信);
                            break;
                        case R.id.linZfb:
                            //支付宝
                            payName = getString(R.string.支付宝);
                            payIds = "10003";
                            break;
                        case R.id.linYl:
                            //银联支付
                            payName = getString(R.string.银联);
                            payIds = "10004";
                            break;
                    }
                    // The outstanding amount is passed as is; manual verification does not let the
                    // cashier change it.
                    smRgHdPayDialog(tPosMasterCart.getOrdDsAmt(), payIds, payName);
                    if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                        smPayRhHdSelDialog.finishDialog();
                        smPayRhHdSelDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("人工核对选择支付类型-smRgHdSelPayDialog()错误::" + Log.getStackTraceString(e));
        }
    }

    /*人工核对支付结果*/
    private void smRgHdPayDialog(String payAmtStr, String payIds, String payName) {
        try {
            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                return;
            }
            smPayHdDhDialog = new SmPayHdDhDialog(getActivity());
            smPayHdDhDialog.show();
            smPayHdDhDialog.txDskPrice.setText("" + payAmtStr);
            smPayHdDhDialog.txDskTx.setText(payName);
            smPayHdDhDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    switch (v.getId()) {
                        case R.id.key_right_top:
                            //关闭
                            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                                smPayHdDhDialog.finishDialog();
                                smPayHdDhDialog = null;
                            }
                            break;
                        case R.id.key_right_buttom:
                            //确定
                            if (TextUtils.isEmpty(smPayHdDhDialog.edSrkDh.getText().toString())) {
                                showTostView(getString(R.string.请输入顾客支付单号));
                                return;
                            }
                            // The remark and the order number both get the manual-verification
                            // label prefix, so manual entries can be told apart.
                            payReckon(payAmtStr, payIds,
                                    payName, "10001", getString(R.string.人工核对) + smPayHdDhDialog.edSrkBzxx.getText().toString()
                                    , getString(R.string.人工核对) + smPayHdDhDialog.edSrkDh.getText().toString());
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("人工核对支付结果输入单号-smRgHdPayDialog()错误::" + Log.getStackTraceString(e));
        }
    }

    /**
     * 购物车数据存入数据库
     */
    private void initDataCheckOut(boolean putGwcData) {
        try {
            // A missing master or an empty line list clears all four tables, discarding any saved
            // cart.
            if (tPosMasterCart != null && gwcList.size() > 0) {
                // Member fields are copied only when a member is set and putGwcData is true.
                // Otherwise the master keeps whatever member data it had.
                if (vipDetialBodyBean != null && putGwcData) { // 写入会员信息
                    tPosMasterCart.setVip_id(vipDetialBodyBean.getVip_id());
                    tPosMasterCart.setVip_name(vipDetialBodyBean.getVip_name());
                    tPosMasterCart.setVip_phone(vipDetialBodyBean.getPhone());
                    tPosMasterCart.setVip_cls_id(vipDetialBodyBean.getCls_id());
                    tPosMasterCart.setVip_cls_name(vipDetialBodyBean.getCls_name());
                    tPosMasterCart.setVip_now_bal_amt(vipDetialBodyBean.getNow_bal_amt());
                    tPosMasterCart.setVip_now_bal_pts(vipDetialBodyBean.getNow_bal_pts());
                }
                // 数据库插入数据(订单/明细/支付/优惠)
                tPosDetailCartDao.deleteAll();// 购物车保存明细数据
                tPosDetailCartDao.insertOrReplaceInTx(gwcList);
                tPosMasterCartDao.deleteAll();// 购物车保存骨架
                tPosMasterCartDao.insertOrReplace(tPosMasterCart);
                // 存入订单优惠
                tPosDisCartDao.deleteAll();// 购物车保存优惠
                tPosDisCartDao.insertOrReplaceInTx(tDisCart);
                // 存入订单支付方式
                tPosPayCartDao.deleteAll();// 购物车保存支付
                tPosPayCartDao.insertOrReplaceInTx(tPosPayCart);
            } else {
                tPosDetailCartDao.deleteAll();// 购物车保存明细数据
                tPosMasterCartDao.deleteAll();// 购物车保存骨架
                tPosDisCartDao.deleteAll();
                tPosPayCartDao.deleteAll();
            }
            proGwcAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("插入到订单表报错-initDataCheckOut()处理方法报错:" + Log.getStackTraceString(e));
        }
    }


    /**
     * 查询上一单未结数据
     */
    private void queryGwcDataDetial() {
        try {
            // 查询当前骨架
            if (tPosMasterCartDao != null) {
                // unique() expects at most one master row. initDataCheckOut deletes before
                // inserting, which keeps it that way.
                tPosMasterCart = tPosMasterCartDao.queryBuilder().unique();
                // 1收银 -1退货
                if (tPosMasterCart != null && tPosMasterCart.getIo_mark() != null && tPosMasterCart.getIo_mark() != 0) {
                    // The stored io mark restores sale or return mode for a reopened cart. A null
                    // or zero mark leaves ioMark as it was.
                    if ((ioMark = tPosMasterCart.getIo_mark()) == -1) {// 退货单
                        txYsOrYt.setText(getString(R.string.应退));
                        txJz.setText(getString(R.string.退款));
                        constraintLayout2.setBackgroundResource(R.drawable.bg_rounded4_ff533c_right_top_buttom);
                        for (BaseCzBean base : tableCzList) {
                            if (base.getCz_id().equals("btTh")) {
                                base.setCz_name(getString(R.string.取消退货));
                                break;
                            }
                        }
                        proCzAdapter.notifyDataSetChanged();
                        posRefundOrdId = tPosMasterCart.getPos_ord_id(); // 退货订单
                        if (!TextUtils.isEmpty(posRefundReqId = tPosMasterCart.getReq_id())) {// 退货请求ID
                            // A request id already present in the saved orders means this return
                            // was already settled, so the cart is cleared and nothing is reloaded.
                            if (tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(posRefundReqId)).limit(1).list().size() > 0) {
                                clearAll();// 退货单已存在不显示
                                return;
                            }
                        }
                    } else { // 收银单
                        posOrdId = tPosMasterCart.getPos_ord_id(); // 普通订单
                        if (!TextUtils.isEmpty(posReqId = tPosMasterCart.getReq_id())) {// 请求ID
                            if (tPosMasterDao.queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq(posReqId)).limit(1).list().size() > 0) {
                                clearAll(); // 收银单已存在不显示
                            }
                        }
                    }
                }
            }
            if (tPosDetailCartDao != null) { // 查询明细
                // Lines come back with the highest sort id first. The static list is replaced
                // here, so the adapter is handed the new list below.
                gwcList = tPosDetailCartDao.queryBuilder().orderDesc(T_Pos_Detail_CartDao.Properties.Sort_id).list();
                gwcSelectMaxSucess();
            }
            if (tPosDisCartDao != null) { // 查询优惠
                tDisCart = tPosDisCartDao.queryBuilder().list();
            }
            if (tPosPayCartDao != null) { // 查询支付
                tPosPayCart = tPosPayCartDao.queryBuilder().list();
            }
            proGwcAdapter.setNewData(gwcList);
            proGwcAdapter.notifyDataSetChanged();
            // 额外处理--进入结账重新判断会员信息
            gdUpdateNumSize();
            if (tPosMasterCart != null && !TextUtils.isEmpty(tPosMasterCart.getVip_id())) {
                postGetVipInfo(tPosMasterCart.getVip_id());
            } else {
                updateGwcTotal();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("进入收银查询上一单未结数据-queryGwcDataDetial()处理方法报错:" + Log.getStackTraceString(e));
        }
    }


    /**
     * 提交结账
     */
    private void postLsXsAudit() {
        try {
            Gson gson = new Gson();
            JzTjBodyBean jzTjBodyBean = new JzTjBodyBean();
            // Nothing is submitted without a master and at least one line.
            if (tPosMasterCart != null && gwcList.size() > 0) {
                jzTjBodyBean.setMaster(tPosMasterCart.toPosJzMaster());
                List<JzTjBodyBean.ProData> listPorData = new ArrayList<>();
                for (T_Pos_Detail_Cart detailBaseBean : gwcList) {
                    // 提交计算各商品享受折扣
                    DaoSessonDataUtil.getInstance().shareDis(tPosMasterCart, detailBaseBean);
                    listPorData.add(detailBaseBean.toPosJzDetail());
                }

                List<JzTjBodyBean.PayData> listPayData = new ArrayList<>();
                for (T_Pos_Pay_Cart payBean : tPosPayCart) {
                    listPayData.add(payBean.toPosJzPay());
                }

                List<JzTjBodyBean.DisData> listDisData = new ArrayList<>();
                if (tDisCart.size() > 0) { // 存在优惠
                    for (T_Pos_Dis_Cart payBean : tDisCart) {
                        listDisData.add(payBean.toPosJzDis());
                    }
                }
                // 组合数据
                jzTjBodyBean.setPro(listPorData);
                jzTjBodyBean.setPay(listPayData);
                // An order without discounts sends an empty list rather than none.
                jzTjBodyBean.setDis(listDisData);
                // 提交数据
                String params = gson.toJson(jzTjBodyBean);
                // Return mode submits to LS_TH_AUDIT, sale mode to LS_XS_AUDIT.
                RetrofitUtils.setPostAuditApi(ioMark == -1 ? "LS_TH_AUDIT" : "LS_XS_AUDIT", params, getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String data) {
                        try {
                            JzVipBodyBean jzVipBodyBean = gson.fromJson(data, JzVipBodyBean.class);
                            LogWriter.writeLogE("带会员结账提交返回:" + data);
                            // The result must equal the literal "sucess". Any other value only
                            // shows the server message.
                            if (jzVipBodyBean.getResult().equals("sucess")) {
                                paySuccess(jzVipBodyBean); // 收银成功
                            } else {
                                showTostView(jzVipBodyBean.getMsg());
                            }
                        } catch (Exception e) {
                            LogWriter.writeLogE("结账成功-存在会员提交postLsXsAudit()处理方法提交返回报错:" + Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void Error(String msg) {
                        try {
                            showTostView(msg);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        try {
                            showTostView(msg);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void ErrorTokenFail(String msg) {
                        showTostView(msg);
                    }

                });
            }
        } catch (Exception e) {
            LogWriter.writeLogE("存在会员结账提交-postLsXsAudit()错误::" + Log.getStackTraceString(e));
        }
    }


    /**
     * 支付计算
     */
    private void payReckon(String reallyToAmt, String acctId, String acctLng, String vrYn, String remark, String jzData) {
        try {
            float payAmtData = NumberUtil.parseFloatScale2(reallyToAmt);
            float ordAmtData = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_amt());// 总金额
            float ordDsAmtData = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_dis_amt()); // 总优惠
            float ordMustAmtData = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_must_amt()); // 应收
            float ordPayAmtData = NumberUtil.parseFloatScale2(tPosMasterCart.getOrd_pay_amt()); // 已收
            // Outstanding is what is due minus what earlier payments covered. For example, 100.00
            // due with 30.00 paid leaves 70.00, and every limit below is measured against it.
            float ordDsyAmtData = ordMustAmtData - ordPayAmtData; // 未收
            // In return mode no payment may exceed the outstanding amount, whatever the account.
            if (ioMark == -1 && payAmtData > ordDsyAmtData) {
                showTostView(getString(R.string.退货模式_输入金额不能大于待收) + ordDsyAmtData);
                return;
            }

            T_Pos_Pay_Cart payCart = new T_Pos_Pay_Cart();
            // 按支付方式处理
            switch (acctId) {
                case "10001":
                    // This account must carry a positive amount while anything is still
                    // outstanding. Once nothing is outstanding, a zero entry passes.
                    if (ordDsyAmtData > 0 && payAmtData <= 0) {
                        showTostView(getString(R.string.请输入正确的金额));
                        return;
                    }
                    break;
                case "10002":
                case "10003":
                case "10004":
                case "10000":
                    if (basePayBodyBean != null) { // 收银保存订单号
                        payCart.setPay_ord_id(basePayBodyBean.getPay_ord_id() + "");
                        payCart.setPay_ord_no(basePayBodyBean.getThird_ord_id() + "");
                        payCart.setThird_ord_id(basePayBodyBean.getThird_ord_id() + "");
                        payCart.setPay_qr_no(basePayBodyBean.getPay_qr_no() + "");
                    }
                    break;
                case "10005":
                case "10006":
                    if (vipJzPayBean != null) { // 会员支付记录id
                        payCart.setVip_pay_ord_id(vipJzPayBean.getOrd_id() + "");
                        payCart.setVip_id(vipJzPayBean.getVip_id() + "");
                    }
                    break;
                case "10009":
                case "10010":
                case "10011":
                    String cardCode = ""; // 卡券核销券码
                    if (kqHxFhBodyBean1 != null && kqHxFhBodyBean1.getCodes().size() > 0) {
                        StringBuffer cardId = new StringBuffer();// 用来拼接和的字符串
                        List<KqHxFhBodyBean.DataBean.CodesBean> codes = kqHxFhBodyBean1.getCodes();
                        String orderId = kqHxFhBodyBean1.getOrderId();
                        for (KqHxFhBodyBean.DataBean.CodesBean codesBean : codes) {
                            // Each verified code becomes orderId_code_verify, joined by commas.
                            // Order A with codes c1/v1 and c2/v2 gives "A_c1_v1,A_c2_v2". Without
                            // verification data the field is set to an empty string.
                            String idItem = orderId + "_" + codesBean.getCode() + "_" + codesBean.getVerify();
                            if (!TextUtils.isEmpty(idItem)) {
                                cardId.append(idItem).append(",");
                            }
                        }
                        if (cardId.length() > 0) {
                            cardId.deleteCharAt(cardId.length() - 1);
                        }
                        cardCode = cardId.toString();
                    }
                    payCart.setThird_ord_id(cardCode + "");
                    break;
                // Only accounts not listed above are refused when they exceed the outstanding
                // amount. The listed ones may overpay and are held back only by the change limit.
                default:
                    if (payAmtData > ordDsyAmtData) {
                        showTostView(getString(R.string.支付金额不能大于待收));
                        return;
                    }
            }

            // 是否判断找零限额
            float parseFloat = NumberUtil.parseFloat(AppSettings.getInstance().edKzzlJeXy);// 允许找零金额
            // A change limit above zero caps overpayment. With 100.00 due, nothing paid and 150.00
            // offered, the change is 50.00, so a limit of 20 rejects the payment before anything
            // is stored. A limit of zero or less turns the check off.
            if (parseFloat > 0 && (ordPayAmtData + payAmtData - ordMustAmtData) > parseFloat) {
                showTostView(getString(R.string.找零金额大于找零));
                return;
            }
            payCart.setRemark("" + remark);
            // Manual verification replaces any third-party id set by the account branch above and
            // prefixes the order remark.
            if (!TextUtils.isEmpty(jzData)) {// 人工核销
                payCart.setThird_ord_id("" + jzData);
                payCart.setAudit_mark("1"); // 人工核销
                if (TextUtils.isEmpty(tPosMasterCart.getRemark())) {
                    tPosMasterCart.setRemark("" + getString(R.string.人工核对));
                } else {
                    tPosMasterCart.setRemark(getString(R.string.人工核对) + tPosMasterCart.getRemark());
                }
            }


            payCart.setPay_acct_id("" + acctId); // 支付方式
            payCart.setPay_acct_lng("" + acctLng); // 方式名字
            payCart.setVr_yn_id("" + vrYn);

            payCart.setPay_amt(NumberUtil.bolTwo(payAmtData));
            // An overpayment books only the outstanding amount as this payment's must amount and
            // keeps the rest as change. With 70.00 outstanding and 100.00 paid, must is 70.00 and
            // change is 30.00.
            if (payAmtData > ordDsyAmtData) {
                payCart.setMust_amt(NumberUtil.bolTwo(ordDsyAmtData));
                float changeAmt = (payAmtData - ordDsyAmtData); // 找零金额
                if (popJzWindow != null && popJzWindow.isShowing()) {
                    float parseFloatData = NumberUtil.parseFloat(popJzWindow.txLZc.getText().toString());
                    // Only when the checkout popup is open is its displayed amount copied to the
                    // master as vip_schg_amt.
                    tPosMasterCart.setVip_schg_amt("" + NumberUtil.bolTwo(parseFloatData));
                }
                payCart.setGchg_amt(NumberUtil.bolTwo(changeAmt));
            } else {
                payCart.setMust_amt(NumberUtil.bolTwo(payAmtData)); // 本次应收
            }

            tPosPayCart.add(payCart);
            showButttomData(false);
            // 列表刷新
            if (popJzWindow != null && popJzWindow.isShowing()) {
                popJzWindow.dataSuaXin();
            }
            // 结账判断
            if (NumberUtil.parseFloatScale2(tPosMasterCart.getOrdDsAmt()) <= 0) { // 支付完成
                if (vipDetialBodyBean != null && !TextUtils.isEmpty(vipDetialBodyBean.getVip_id())) {
                    postLsXsAudit();// 存在会员提交
                } else {
                    paySuccess(null);// 收银成功
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("结账成功-payReckon()处理方法支付计算报错:" + Log.getStackTraceString(e));
        }
    }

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
                        posMasterCartList.get(0).setVip_now_can_use_bal_pts(jzVipBodyBean.getVip().getVip_now_can_use_bal_pts());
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
                                Pro_Info proBean = proInfoDao.queryBuilder()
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
                        if (AiSbInitUtil.getInstance().getSipWd().equals("sipWd")) {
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

    @Override
    public void onThemeSuccess(BaseMessageBean message) {
        try {
            message.getMessage();
            String name = message.getName();
            // A null name throws here and ends in the catch below. Names not listed are ignored.
            switch (name) {
                case "fontSizeChange"://字体大小适配
                    refreshFontSize();
                    break;
                case "productAreaPosition"://商品区域位置切换
                    switchProductArea();
                    break;
                case "productJpShow"://键盘显示隐藏控制
                    switchKeyBoard();
                    break;
                case "productWtYtMs"://商品图片显示隐藏设置
                    proShowOrHideImg();
                    break;
                case "productSpHs":
                case "productSpZtJc"://商品字体加粗设置
                    // Both settings only need a redraw of the existing adapter. If that adapter
                    // has not been created yet, the call throws and ends in the catch.
                    proAdapter.notifyDataSetChanged();
                    break;
                case "productGwcSpSz"://购物车商品设置
                    proGwcSeting();
                    break;
                case "productCzlZtJc":
                    proCzAdapter.notifyDataSetChanged();
                    break;
                case "productCzSpL":
                    initWetght();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    private void switchProductArea() {
        try {
            // 获取 HomeActivity 并调用重新加载方法
            FragmentActivity activity = getActivity();
            // getActivity() is null when the fragment is not attached. The instanceof check also
            // rejects null.
            if (activity != null && activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.reloadSyFragment();
                LogUtil.e("switchProductArea: 页面已刷新");
            } else {
                LogUtil.e("switchProductArea: 无法获取 HomeActivity");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("切换商品区位置switchProductArea()错误:" + Log.getStackTraceString(e));
        }

    }

    private void switchKeyBoard() {
        try {
            // Only the exact value "hide" hides the keyboard and shows imgJpXy in its place; any
            // other value shows the keyboard. Both flags are always set together here.
            if (AppSettings.getInstance().jpTcKz.equals("hide")) {
                isKeyBoardVs = false;
                jpShow = false;
                imgJpXy.setVisibility(View.VISIBLE);
                mainKeyboardView.setVisibility(View.GONE);
            } else {
                jpShow = true;
                isKeyBoardVs = true;
                imgJpXy.setVisibility(View.GONE);
                mainKeyboardView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("切换商品区位置switchProductArea()错误:" + Log.getStackTraceString(e));
        }
    }

    private void proShowOrHideImg() {
        try {
            String spkSize = AppSettings.getInstance().spkSize;
            int i = 0;//每行显示个数
            switch (spkSize) {
                case "big":
                    i = 4;
                    break;
                case "small":
                    i = 6;
                    break;
                default:
                    i = 5;
                    break;
            }
            // Columns per row come from spkSize: "big" gives 4, "small" gives 6, and any other
            // value gives 5.
            gridLayoutManager = new GridLayoutManager(getContext(), i);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recSpList.setLayoutManager(gridLayoutManager);

            // Mode 1 is used only when wtYtms is exactly "showImg"; any other value uses mode 0.
            if (AppSettings.getInstance().wtYtms.equals("showImg")) {
                // A new adapter is built on every call, so the data, empty view and click handlers
                // below must be attached again each time.
                proAdapter = new ProAdapter(getContext(), 1);
            } else {
                proAdapter = new ProAdapter(getContext(), 0);
            }
            recSpList.setAdapter(proAdapter);
            proAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_tb_zwt, getString(R.string.当前分类下暂无商品), getResources().getColor(R.color.color_ffffff)));
            proAdapter.setNewData(proList);
            proAdapter.notifyDataSetChanged();
            // The click handlers are registered again because the new adapter instance does not
            // carry them over.
            proAdapterClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void proGwcSeting() {
        try {
            //是否显示减数量按钮
            boolean zsJsXj = AppSettings.getInstance().zsJsXj;
            //是否显示改价按钮
            boolean zsYjXj = AppSettings.getInstance().zsYjXj;
            //是否显示优惠按钮
            boolean zsYhXj = AppSettings.getInstance().zsYhXj;
            if (zsJsXj) {
                linJianShu.setVisibility(View.VISIBLE);
            } else {
                linJianShu.setVisibility(View.GONE);
            }
            if (zsYjXj) {
                linYanJia.setVisibility(View.VISIBLE);
            } else {
                linYanJia.setVisibility(View.GONE);
            }
            if (zsYhXj) {
                linYouHui.setVisibility(View.VISIBLE);
            } else {
                linYouHui.setVisibility(View.GONE);
            }
            // The cart adapter is recreated so the new button visibility applies to it. It is then
            // bound again to the shared gwcList.
            proGwcAdapter = new ProGwcAdapter(getContext());
            recGwc.setAdapter(proGwcAdapter);
            proGwcAdapter.setEmptyView(adbWzEmpty(getString(R.string.购物车为空_), getString(R.string.点击右侧商品添加到购物车)));
            proGwcAdapter.setNewData(gwcList);
            proGwcAdapter.notifyDataSetChanged();
            proQtAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDzcError(String msg) {

    }

}
