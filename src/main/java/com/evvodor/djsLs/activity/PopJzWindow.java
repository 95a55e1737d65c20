/*
 * Shows a checkout panel that slides in from the right over the activity. It reads the order, its
 * payment rows and the member from static fields of SyFragment, totals them, and lets the cashier
 * pick a payment account, type the amount on the built-in keyboard and confirm. The constructor
 * inflates and binds the views, opens the database sessions, builds the discount and
 * payment-account tiles, wires the listeners and then runs dataSuaXin to fill in the amounts. The
 * popup does not write payments itself. Each choice goes to the OnPayClickLiner as an action key
 * or account ids. Member-card, points and coupon payment rows are first reversed over the network,
 * and the listener is told to drop the row only after that succeeds.
 */
package com.evvodor.djsLs.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.PayDisAdapter;
import com.evvodor.djsLs.activity.adapter.PayFsAdapter;
import com.evvodor.djsLs.activity.adapter.PayZfMxAdapter;
import com.evvodor.djsLs.activity.dloag.pay.SmPayCsTimeHdDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayHdDhDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayLogingDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayRhHdSelDialog;
import com.evvodor.djsLs.activity.dloag.sy.BzBjDialog;
import com.evvodor.djsLs.activity.fragment.OnPayClickLiner;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BasePopWindow;
import com.evvodor.djsLs.bean.base.PayDisBean;
import com.evvodor.djsLs.bean.base.PayFsBean;
import com.evvodor.djsLs.bean.body.FHxCgBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.body.VipJzBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.bean.post.VipJzPayBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.greenDao.Mall_Acct_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_CartDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.uView.PayJzKeyboard;
import com.evvodor.djsLs.uView.PriceTextView;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.kx.KxUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 结账弹框
 */
public class PopJzWindow extends BasePopWindow implements View.OnClickListener {

    // ==================== 常量定义 ====================
    
    /** 交易标识：退货(-1) */
    private static final int IO_MARK_RETURN = -1;
    
    /** 外币默认汇率 - 美元 */
    private static final double DEFAULT_USD_RATE = 0.14;
    
    /** 外币默认汇率 - 港币 */
    private static final double DEFAULT_HKD_RATE = 1.09;
    
    /** 外币默认汇率 - 欧元 */
    private static final double DEFAULT_EUR_RATE = 0.13;
    
    /** 外币默认汇率 - 日元 */
    private static final double DEFAULT_JPY_RATE = 21.5;
    
    /** 外币默认汇率 - 新台币 */
    private static final double DEFAULT_NTD_RATE = 4.5;
    
    /** Toast显示时长(毫秒) */
    private static final int TOAST_DURATION = 2000;
    
    /** 扫码查询时间 */
    private static final int QR_QUERY_TIME = 1;
    
    /** 快捷按键默认折扣率 */
    private static final String DEFAULT_KJ_ZK_1 = "90";
    private static final String DEFAULT_KJ_ZK_2 = "85";
    private static final String DEFAULT_KJ_ZK_3 = "80";
    private static final String DEFAULT_KJ_ZK_4 = "75";
    
    /** 快捷按键默认金额 */
    private static final String DEFAULT_KJ_JE_1 = "100";
    private static final String DEFAULT_KJ_JE_2 = "50";
    private static final String DEFAULT_KJ_JE_3 = "20";
    private static final String DEFAULT_KJ_JE_4 = "10";

    /** 外币代码、符号、名称 */
    private static final String[] CURRENCY_CODES = {"USD", "HKD", "EUR", "JPY", "NTD"};
    private static final String[] CURRENCY_SYMBOLS = {"$", "HK$", "€", "¥", "NT$"};
    private static final String[] CURRENCY_NAMES = {"美元", "港币", "欧元", "日元", "新台币"};

    // ==================== UI组件 ====================
    
    public OnPayClickLiner onPayClickLiner;
    /**
     * Both references are set in the constructor and set to null by finishDialog. After that, any
     * method that inflates views, reads strings or shows a toast throws inside its own try block
     * and does nothing.
     */
    protected Context mContext;
    protected Activity activity;
    public LinearLayout linLeft2, linLeft7, linLeftZl, linLeftYhZh;
    public ConstraintLayout linJzSelVip, linJzVipDl, linLeft6;
    public LinearLayout constraintLayout6;
    public LinearLayout conJz;

    public ImageView imgGb, imgVip;
    public TextView txJzHyMc, txJzHyId;
    public TextView txJzYuanjia, txJzYiShou, txJzYiShouShow;
    public PriceTextView txJzDaishou, txJzYinsou, txJzYouhui;
    public TextView txJzVipYe;//会员余额
    public TextView txjzVipJf;//会员积分
    public TextView tex1Title;
    public TextView txOldYinSou, txDaisouTx, txYiShouTx, txZhYsTx, txKzjeTx, txYuanjiaTx, txYinsouTx, txYouhuiTx, txSkfsTx, txCzlxTx, txZhZfTx, txZdZf, txZdBz,
            txZhYins, txKzje, txLZc, txZaoLin, txZaoLinTx, txZlZcTx, txQeZc, txXgQeZc, txRgBd,
            txYhfsTx, txRgBdTs, txJzYhLx;
    public EditText edPopJzSrk;
    public ImageView imgVipJt, imgSmFk, imgSmJzTs;
    public PayJzKeyboard payKeyBoard;
    public RecyclerView recZfmx, recYhfs, recSkfs;
    public FlowLayout linWbHs;
    public LinearLayout linSkBk, linZlZcSz, linSmJz, linRgBd, linQtBz, linJzSrk, linYiShou;
    public CheckBox ckJzDyXp;
    public TextView textDjFh;
    private View contentView;
    /**
     * Set by addMask, which puts it into the activity's decor view. removeMask detaches it and
     * sets it to null, so each showWithMask inflates a new mask.
     */
    private View maskView;
    /**
     * Called last from the internal dismiss listener, after the mask is gone and the listener has
     * been sent "gbJz".
     */
    private PopupWindow.OnDismissListener externalDismissListener;

    /** Toast提示 */
    private Toast error;

    /** 窗体属性及对话框 */
    private BzBjDialog bzBjDialog;
    private SmPayRhHdSelDialog smPayRhHdSelDialog;
    private SmPayHdDhDialog smPayHdDhDialog;
    private SmPayLogingDialog smPayLogingDialog;
    private SmPayCsTimeHdDialog smPayCsTimeHdDialog;
    private SmPayDialog smPayDialog;
    private BaseCircleDialog showZdZf, showZdZf1;
    private BaseCircleDialog showMd;
    private BaseCircleDialog showCls;
    private BaseCircleDialog showBzxx;
    private BaseCircleDialog showVipSxQr;

    /** 适配器 */
    private PayDisAdapter payDisAdapter;
    private PayFsAdapter payFsAdapter;
    private PayZfMxAdapter payZfMxAdapter;
    private LinearLayoutManager linearLayoutPayManager;

    /** 接口Gson/网络请求 */
    private Gson gson;
    private BasePayBodyBean basePayBodyBean;

    /** 会员信息 */
    private VipDetialBodyBean.DataBean vipDetialBodyBean;

    /** 折扣优惠列表 */
    private List<PayDisBean> payDisBeanList = new ArrayList<PayDisBean>() {
    };
    /** 当前选择付款方式列表 */
    private List<PayFsBean> payFsBeanList = new ArrayList<PayFsBean>() {
    };

    /** 选择的付款方式id */
    private String selAcctId = "10000";
    /** 选择的账户名称 */
    private String selAcctName = "扫码";
    /** 凑整标识 */
    public String selRoundYnId = "10002";
    /** 选择的会员方式id */
    private String selAccVrId = "10001";

    /** 支持的优惠类型id */
    private int selYhTypeId = 0;
    /** 账户类型 */
    private List<Mall_Acct_Info> acctList = new ArrayList<>();
    /** 扫码查询时间 */
    private int jzSmQueryTime = QR_QUERY_TIME;

    /** 快捷按键类型 */
    private String kjZkOrJe;
    private String kxMc, kxLjDk;
    /** 快捷按钮默认值 */
    private String kjZk1 = DEFAULT_KJ_ZK_1, kjZk2 = DEFAULT_KJ_ZK_2, kjZk3 = DEFAULT_KJ_ZK_3, kjZk4 = DEFAULT_KJ_ZK_4;
    /**
     * These start from the constants and are replaced in initView by the saved
     * "jz_kj_je1".."jz_kj_je4" values. The quick keys type these strings into the amount field as
     * they are.
     */
    private String kjJe1 = DEFAULT_KJ_JE_1, kjJe2 = DEFAULT_KJ_JE_2, kjJe3 = DEFAULT_KJ_JE_3, kjJe4 = DEFAULT_KJ_JE_4;

    /** 是否堂吃或者点心 */
    private boolean isTableOrSnack = false;

    /** 数据库工具类 */
    private DaoSession daoSession;
    private DaoSession daoOrderSession;
    /**
     * All DAO fields stay null until isDaoSession fills them. It must run before initView queries
     * mallAcctInfoDao.
     */
    private Mall_Acct_InfoDao mallAcctInfoDao;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_DisDao tPosDisDao;
    private T_Pos_PayDao tPosPayDao;
    private T_Pos_Detail_CartDao tPosDetailCartDao;
    private T_Pos_Master_CartDao tPosMasterCartDao;
    private T_Pos_Pay_CartDao tPosPayCartDao;
    private T_Pos_Dis_CartDao tPosDisCartDao;

    /** 支付传过来参数 */
    private String payTypeId;

    /** 外币默认汇率 */
    private double[] exchangeRates = {
        DEFAULT_USD_RATE,    // 美元 USD
        DEFAULT_HKD_RATE,    // 港币 HKD
        DEFAULT_EUR_RATE,    // 欧元 EUR
        DEFAULT_JPY_RATE,    // 日元 JPY
        DEFAULT_NTD_RATE     // 新台币 NTD
    };

    /**
     * 页面构造函数
     */
    public PopJzWindow(Context context, Activity activity, String payTypeId) {
        // The base class gets the context here, and initPopupWindow uses the inherited context
        // field to compute the width.
        super(context);
        this.mContext = context;
        this.activity = activity;
        this.payTypeId = payTypeId;
        // All setup, including the first amount calculation, runs inside the constructor.
        // onPayClickLiner can only be set after construction, so no listener callback can fire
        // during this first pass.
        initPopupWindow();
    }

    public String getSelAcctId() {
        return selAcctId;
    }

    public List<Mall_Acct_Info> getAcctList() {
        return acctList;
    }

    /**
     * Only replaces the stored list. The payment tiles built from the database query in initView
     * are not rebuilt from it.
     */
    public void setAcctList(List<Mall_Acct_Info> acctList) {
        this.acctList = acctList;
    }

    public void setSelAcctId(String selAcctId) {
        this.selAcctId = selAcctId;
    }

    public String getSelAcctName() {
        return selAcctName;
    }

    public void setSelAcctName(String selAcctName) {
        this.selAcctName = selAcctName;
    }

    /**
     * 页面构造
     */
    private void initPopupWindow() {
        // An exception at any step is only printed, so the steps after it do not run and the popup
        // is left half set up.
        try {
            contentView = LayoutInflater.from(activity).inflate(R.layout.pop_pay, null);
            setContentView(contentView);
            
            // 设置弹窗尺寸
            int width = (int) (900 * context.getResources().getDisplayMetrics().density + 0.5f);
            // 900 dp is turned into pixels and rounded by adding 0.5 before the int cast. At
            // density 1.5 that is 1350.5, which gives 1350 px. The height fills the parent.
            setWidth(width);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setOutsideTouchable(true);
            // The popup does not take focus, so key and IME events stay with the activity window.
            // The amount field is fed by payKeyBoard, not the system keyboard.
            setFocusable(false);
            // getData later calls disableKeyBoardShowHideInput, which adds this same flag back.
            // Because that runs after this line, the flag ends up set.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            setAnimationStyle(R.style.SlideRightAnimation);
            // Dismissal works in a fixed order: the mask is removed, the listener gets "gbJz", and
            // then the external listener set by setOnWindowDismissListener runs. This happens for
            // every dismiss, whether it comes from the close button, the mask or finishDialog.
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    removeMask();
                    if (onPayClickLiner != null) {
                        onPayClickLiner.onCzClick("gbJz");
                    }
                    if (externalDismissListener != null) {
                        externalDismissListener.onDismiss();
                    }
                }
            });
            
            // initView must run before getData, because getData uses the bound views (edPopJzSrk,
            // payKeyBoard and the RecyclerViews) straight away.
            hideNavigationBar(contentView);
            initView(contentView);
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加点击关闭的蒙层
     */
    public void showWithMask(View parent) {
        // The mask is added to the activity's decor view before the popup is shown at the top
        // right. Tapping the mask dismisses the popup, and the dismiss listener then removes the
        // mask.
        addMask(parent);
        showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, 0, 0);
    }

    /**
     * Any inflate or attach failure is only printed. The popup can then still be shown, just
     * without a mask.
     */
    private void addMask(View parent) {
        try {
            maskView = LayoutInflater.from(activity).inflate(R.layout.mask_layout, null);
            // #80000000 is ARGB black at about half opacity, which dims the screen behind the
            // panel.
            maskView.setBackgroundColor(Color.parseColor("#80000000"));
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            decorView.addView(maskView, params);
            
            // 点击蒙层关闭
            maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.cx("蒙层关闭点击了");
                    dismiss();
                }
            });
            
            // A second view inside the mask layout also dismisses the popup. If that id is
            // missing, the exception is caught after the mask-wide click listener has already been
            // set.
            maskView.findViewById(R.id.txDjGqyFh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.cx("蒙层关闭点击了1");
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only acts while the mask is still attached, so running it again after a dismiss does
     * nothing.
     */
    private void removeMask() {
        try {
            if (maskView != null && maskView.getParent() != null) {
                ((ViewGroup) maskView.getParent()).removeView(maskView);
                maskView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener runs after the popup's own cleanup, so it sees the mask already removed.
     */
    public void setOnWindowDismissListener(OnDismissListener listener) {
        this.externalDismissListener = listener;
    }

    /**
     * 页面控件-初始化
     */
    private void initView(View contentView) {
        // Only the eight views given this as click listener at the end of this method reach
        // onClick. Every other control is handled by the adapters or the keyboard callback in
        // initClick.
        try {
            // 基础页面控件初始化
            linQtBz = contentView.findViewById(R.id.linQtBz);
            linWbHs = contentView.findViewById(R.id.linWbHs);
            imgGb = contentView.findViewById(R.id.imgGb);
            constraintLayout6 = contentView.findViewById(R.id.constraintLayout6);

            imgVip = contentView.findViewById(R.id.imgVip);

            txZdZf = contentView.findViewById(R.id.txZdZf);
            txZdBz = contentView.findViewById(R.id.txZdBz);

            txJzHyMc = contentView.findViewById(R.id.txJzHyMc);
            txJzHyId = contentView.findViewById(R.id.txJzHyId);
            txJzVipYe = contentView.findViewById(R.id.txJzVipYe);
            txjzVipJf = contentView.findViewById(R.id.txjzVipJf);
            imgVipJt = contentView.findViewById(R.id.imgVipJt);

            txJzDaishou = contentView.findViewById(R.id.txJzDaishou);
            edPopJzSrk = contentView.findViewById(R.id.edPopJzSrk);
            txRgBd = contentView.findViewById(R.id.txRgBd);
            txRgBdTs = contentView.findViewById(R.id.txRgBdTs);
            txZaoLin = contentView.findViewById(R.id.txZaoLin);
            txJzYuanjia = contentView.findViewById(R.id.txJzYuanjia);
            txJzYinsou = contentView.findViewById(R.id.txJzYinsou);
            txYouhuiTx = contentView.findViewById(R.id.txYouhuiTx);
            txYuanjiaTx = contentView.findViewById(R.id.txYuanjiaTx);
            txJzYouhui = contentView.findViewById(R.id.txJzYouhui);
            linYiShou = contentView.findViewById(R.id.linYiShou);
            txJzYiShou = contentView.findViewById(R.id.txJzYiShou);
            txJzYiShouShow = contentView.findViewById(R.id.txJzYiShouShow);
            txLZc = contentView.findViewById(R.id.txLZc);
            txXgQeZc = contentView.findViewById(R.id.txXgQeZc);
            txQeZc = contentView.findViewById(R.id.txQeZc);
            txCzlxTx = contentView.findViewById(R.id.txCzlxTx);
            txYhfsTx = contentView.findViewById(R.id.txYhfsTx);
            txJzYhLx = contentView.findViewById(R.id.txJzYhLx);
            txZhYins = contentView.findViewById(R.id.txZhYins);
            txDaisouTx = contentView.findViewById(R.id.txDaisouTx);
            txYinsouTx = contentView.findViewById(R.id.txYinsouTx);
            txZhZfTx = contentView.findViewById(R.id.txZhZfTx);
            txSkfsTx = contentView.findViewById(R.id.txSkfsTx);
            txYiShouTx = contentView.findViewById(R.id.txYiShouTx);
            txZhYsTx = contentView.findViewById(R.id.txZhYsTx);
            txZaoLinTx = contentView.findViewById(R.id.txZaoLinTx);
            txZlZcTx = contentView.findViewById(R.id.txZlZcTx);
            txKzjeTx = contentView.findViewById(R.id.txKzjeTx);
            txKzje = contentView.findViewById(R.id.txKzje);
            txOldYinSou = contentView.findViewById(R.id.txOldYinSou);

            conJz = contentView.findViewById(R.id.conJz);
            payKeyBoard = contentView.findViewById(R.id.payKeyBoard);
            linZlZcSz = contentView.findViewById(R.id.linZlZcSz);
            linLeftZl = contentView.findViewById(R.id.lin_leftZl);
            linLeftYhZh = contentView.findViewById(R.id.lin_leftYhZh);
            linLeft6 = contentView.findViewById(R.id.lin_left6);
            linLeft2 = contentView.findViewById(R.id.lin_left2);
            linLeft7 = contentView.findViewById(R.id.lin_left7);
            linJzSelVip = contentView.findViewById(R.id.linJzSelVip);
            linJzVipDl = contentView.findViewById(R.id.linJzVipDl);
            linJzSrk = contentView.findViewById(R.id.linJzSrk);
            linSmJz = contentView.findViewById(R.id.linSmJz);
            linRgBd = contentView.findViewById(R.id.linRgBd);
            linSkBk = contentView.findViewById(R.id.linSkBk);

            recYhfs = contentView.findViewById(R.id.recYhfs);
            recSkfs = contentView.findViewById(R.id.recSkfs);
            recZfmx = contentView.findViewById(R.id.recZfmx);

            ckJzDyXp = contentView.findViewById(R.id.ckJzDyXp);

            imgSmFk = contentView.findViewById(R.id.imgSmFk);
            imgSmJzTs = contentView.findViewById(R.id.imgSmJzTs);

            tex1Title = contentView.findViewById(R.id.tex1_title);

            // 设置监听器
            imgGb.setOnClickListener(this);
            txZdZf.setOnClickListener(this);
            txZdBz.setOnClickListener(this);
            linJzSelVip.setOnClickListener(this);
            linJzVipDl.setOnClickListener(this);
            linRgBd.setOnClickListener(this);
            txQeZc.setOnClickListener(this);
            txXgQeZc.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据与事件
     */
    protected void getData() {
        try {
            // Turns off the system soft keyboard for the amount field. Input then comes only from
            // payKeyBoard, which is pointed at the same field on the next line.
            disableKeyBoardShowHideInput(edPopJzSrk);
            payKeyBoard.setEditText(edPopJzSrk);
            // Points the keyboard back at the amount field whenever it regains focus.
            edPopJzSrk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        payKeyBoard.setEditText(edPopJzSrk);
                    }
                }
            });

            // The calls below must run in this order. The DAOs must exist for initView's account
            // query, the adapters from initRecView must exist before initClick attaches their
            // listeners, and all of it must be done before amounts are computed.
            isDaoSession();
            initView();
            initRecView();
            initClick();

            // At this point selRoundYnId is either the default "10002" or the round flag that
            // initView copied from the last account with id 10002, 10003 or 10004. Only "10001"
            // calls crtOrderMasterZdMlList; any other value calls cancelZdMlList.
            if (selRoundYnId.equals("10001")) {
                DaoSessonDataUtil.getInstance().crtOrderMasterZdMlList();
            } else {
                DaoSessonDataUtil.getInstance().cancelZdMlList();
            }
            // Runs last so the totals reflect whatever the rounding call above did to the order.
            dataSuaXin();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    /** 刷新支付明细及金额 */
    public void dataSuaXin() {
        // Public refresh for the owner to call after payment rows change. It rebinds the detail
        // list to SyFragment.tPosPayCart and then recalculates every amount and label.
        try {
            payZfMxAdapter.setNewData(SyFragment.tPosPayCart);
            payZfMxAdapter.notifyDataSetChanged();
            initJzPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 默认选中的支付方式 */
    public void initZfCfData(boolean isClick) {
        // Looks for the first tile whose account id equals payTypeId and selects it. If payTypeId
        // is empty or no tile matches, the current selection is left as it is.
        if (!TextUtils.isEmpty(payTypeId) && payFsBeanList != null && payFsBeanList.size() > 0) {
            for (int i = 0; i < payFsBeanList.size(); i++) {
                if (payTypeId.equals(payFsBeanList.get(i).getAcct_id())) {
                    selJzPayId(i, isClick);
                    break;
                }
            }
        }
    }

    /** 初始化数据 */
    private void initView() {
        try {
            // 优惠模式支持添加到此
            payDisBeanList.add(new PayDisBean(0, false, 1001, mContext.getString(R.string.折扣优惠)));
            // The entries are appended, so each run of this method adds three more. Their ids
            // 1001, 1002 and 1003 are what a discount-tile click sends to the listener.
            payDisBeanList.add(new PayDisBean(0, false, 1002, mContext.getString(R.string.金额优惠)));
            payDisBeanList.add(new PayDisBean(0, false, 1003, mContext.getString(R.string.改小计)));

            // 快捷按键设置
            kjZkOrJe = SPUtils.getString("jz_kj_type", "kjJe");
            // Each value falls back to its constant when nothing is saved. Only the amount values
            // go onto the keyboard labels below.
            kjZk1 = SPUtils.getString("jz_kj_zk1", DEFAULT_KJ_ZK_1);
            kjZk2 = SPUtils.getString("jz_kj_zk2", DEFAULT_KJ_ZK_2);
            kjZk3 = SPUtils.getString("jz_kj_zk3", DEFAULT_KJ_ZK_3);
            kjZk4 = SPUtils.getString("jz_kj_zk4", DEFAULT_KJ_ZK_4);

            kjJe1 = SPUtils.getString("jz_kj_je1", DEFAULT_KJ_JE_1);
            kjJe2 = SPUtils.getString("jz_kj_je2", DEFAULT_KJ_JE_2);
            kjJe3 = SPUtils.getString("jz_kj_je3", DEFAULT_KJ_JE_3);
            kjJe4 = SPUtils.getString("jz_kj_je4", DEFAULT_KJ_JE_4);

            // Each quick key's label is the currency-sign string resource followed by the saved
            // amount, for example that prefix plus "100" by default.
            payKeyBoard.setKjAjText(mContext.getString(R.string.fYuan) + kjJe1, mContext.getString(R.string.fYuan) + kjJe2, mContext.getString(R.string.fYuan) + kjJe3, mContext.getString(R.string.fYuan) + kjJe4);

            // 查询收款方式数据
            mallAcctInfoDao.detachAll();
            // detachAll clears greenDAO's cached entities first, so this query reads fresh rows.
            // It keeps accounts with State_id "10005" and Pos_use_yn_id "10001", sorted by
            // Sort_id.
            acctList = mallAcctInfoDao.queryBuilder().where(Mall_Acct_InfoDao.Properties.State_id.eq("10005")).where(Mall_Acct_InfoDao.Properties.Pos_use_yn_id.eq("10001")).orderAsc(Mall_Acct_InfoDao.Properties.Sort_id).list();
            payFsBeanList.clear();
            // The scan tile is always first and starts checked. Its vr flag is fixed at "10001",
            // and its round flag is filled in by the loop below.
            payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_sm, true, "10000", mContext.getString(R.string.扫码), "10001"));
            for (Mall_Acct_Info acct_info : acctList) {
                // Accounts 10002, 10003 and 10004 get no tile of their own. They only pass their
                // round flag to the scan tile and to selRoundYnId, and when several match, the
                // last one in Sort_id order wins.
                if (acct_info.getAcct_id().equals("10002") || acct_info.getAcct_id().equals("10003") || acct_info.getAcct_id().equals("10004")) {
                    payFsBeanList.get(0).setRound_id(acct_info.getRound_yn_id());
                    selRoundYnId = acct_info.getRound_yn_id();
                } else if (acct_info.getAcct_id().equals("10001")) {
                    payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_xj, false, "10001", mContext.getString(R.string.现金), "10001", acct_info.getRound_yn_id()));
                } else if (acct_info.getAcct_id().equals("10005")) {
                    payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_hy, false, "10005", mContext.getString(R.string.会员卡), acct_info.getVr_yn_id(), acct_info.getRound_yn_id()));
                } else if (acct_info.getAcct_id().equals("10006")) {
                    payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_jf, false, "10006", mContext.getString(R.string.积分), acct_info.getVr_yn_id(), acct_info.getRound_yn_id()));
                } else {
                    // Generic accounts are added only while the list holds fewer than five tiles.
                    // With scan and cash already in it, two more fit (sizes 2 to 3 and 3 to 4,
                    // then 4 to 5 closes the door). Cash, member card and points are added
                    // whatever the size, so Sort_id order decides which generic accounts get a
                    // tile.
                    if (payFsBeanList.size() < 5) {
                        payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_ty, false, "" + acct_info.getAcct_id(), "" + acct_info.getAcct_name(), acct_info.getVr_yn_id(), acct_info.getRound_yn_id()));
                    }
                }
            }

            // The "88888" tile always comes last. It has no case of its own in selJzPayId, so
            // tapping it goes through the default branch to onPayClick.
            payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_gd, false, "88888", mContext.getString(R.string.更多), "10001"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 各区域RecView初始化 */
    private void initRecView() {
        try {
            GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
            linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recYhfs.setLayoutManager(linearLayoutManager);
            payDisAdapter = new PayDisAdapter(mContext);
            recYhfs.setAdapter(payDisAdapter);

            GridLayoutManager gridLayoutSkFs = new GridLayoutManager(mContext, 3);
            gridLayoutSkFs.setOrientation(GridLayoutManager.VERTICAL);
            recSkfs.setLayoutManager(gridLayoutSkFs);
            payFsAdapter = new PayFsAdapter(mContext);
            recSkfs.setAdapter(payFsAdapter);

            linearLayoutPayManager = new LinearLayoutManager(mContext);
            // GridLayoutManager.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so
            // this gives a normal vertical list.
            linearLayoutPayManager.setOrientation(GridLayoutManager.VERTICAL);
            recZfmx.setLayoutManager(linearLayoutPayManager);
            payZfMxAdapter = new PayZfMxAdapter(mContext);
            recZfmx.setAdapter(payZfMxAdapter);

            payZfMxAdapter.setNewData(SyFragment.tPosPayCart);
            payZfMxAdapter.notifyDataSetChanged();

            payDisAdapter.setNewData(payDisBeanList);
            payDisAdapter.notifyDataSetChanged();

            payFsAdapter.setNewData(payFsBeanList);
            payFsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.e("initRecView:" + e.toString());
        }
    }

    /** 初始化所有点击事件 */
    private void initClick() {
        try {
            // A quick key writes its saved amount into the field and confirms straight away with
            // the current account. For example keyKjAj1 with the default "100" sets "100", the
            // text watcher updates the change, and butConfirm sends the selection.
            payKeyBoard.setOnKeyBordClickListener(new PayJzKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    switch (v.getId()) {
                        // 快捷按键点击
                        case R.id.keyKjAj1:
                            edPopJzSrk.setText(kjJe1);
                            butConfirm(); // 确定
                            break;
                        case R.id.keyKjAj2:
                            edPopJzSrk.setText(kjJe2);
                            butConfirm();
                            break;
                        case R.id.keyKjAj3:
                            edPopJzSrk.setText(kjJe3);
                            butConfirm(); // 确定
                            break;
                        case R.id.keyKjAj4:
                            edPopJzSrk.setText(kjJe4);
                            butConfirm();
                            break;

                        // 按键 确定
                        case R.id.key_right_buttom:
                            butConfirm();
                            break;

                        default:
                            break;
                    }
                }
            });

            // The popup does not apply discounts itself. It forwards the tile's id as a string,
            // for example "1002" for the amount discount.
            payDisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (onPayClickLiner != null) {
                        onPayClickLiner.onCzClick("" + payDisBeanList.get(position).getDis_id());
                    }
                }
            });

            // Tapping a tile calls selJzPayId with isClick true, so the listener is told about the
            // choice.
            payFsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selJzPayId(position, true);
                }
            });

            // Tapping a payment row's child view cancels that payment. Member-card and points rows
            // are reversed on the server first, coupon rows are reversed through the third-party
            // call, and rows 10002 to 10004 do nothing. Every other row is removed at once through
            // onPayCancelClick.
            payZfMxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // 10005-会员卡，10006-积分
                        switch (SyFragment.tPosPayCart.get(position).getPay_acct_id()) {
                            case "10005":
                                postLsXsVipPay(position);
                                break;
                            case "10006":
                                postLsXsJfVipPay(position);
                                break;
                            case "10002":
                            case "10003":
                            case "10004":
                                break;

                            // 卡券反核销
                            case "10009":
                            // All three coupon account ids share one reversal method, which works
                            // out the channel from the row's account id.
                            case "10010":
                            case "10011":
                                postGbcUnVerIfyInfo(position);

                                break;

                            default:
                                // 删除
                                if (onPayClickLiner != null) {
                                    onPayClickLiner.onPayCancelClick(position);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Recomputes the change on every edit. Each recalculation also resets the stored-value
            // transfer to 0.00, so a transfer set through txQeZc is dropped as soon as the amount
            // is edited.
            edPopJzSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 正常收款
                    float yins = NumberUtil.parseFloatScale2(txJzYinsou.getText().toString());
                    // The due and paid amounts are read back from the displayed text that
                    // initJzPrice wrote, not from the order objects.
                    float yishou = NumberUtil.parseFloatScale2(txJzYiShou.getText().toString());
                    if (!TextUtils.isEmpty(edPopJzSrk.getText().toString())) {
                        // With the scan account the field holds a scanned payment code, so no
                        // change is worked out from its text.
                        if (!selAcctId.equals("10000")) {
                            // Change equals tendered plus already paid minus due, floored at zero.
                            // For example, tendered 100, paid 0 and due 80 gives 20.00. Tendered
                            // 50 on the same order gives -30, which is shown as 0.00.
                            float zaolin = NumberUtil.parseFloatScale2(edPopJzSrk.getText().toString()) + yishou - yins;
                            // 确保找零为正数或者0
                            if (zaolin <= 0) {
                                zaolin = 0.00f;
                            }
                            txZaoLin.setText(NumberUtil.bolTwo(zaolin));
                            txLZc.setText("0.00");
                        }
                    } else {
                        // With the field empty, change is only the overpayment so far. For
                        // example, paid 100 on a due of 80 shows 20.00.
                        float zaolin = yishou - yins;
                        if (zaolin <= 0) {
                            zaolin = 0;
                        }
                        txZaoLin.setText(NumberUtil.bolTwo(zaolin));
                        txLZc.setText("0.00");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择支付方式
     * @param index 支付方式列表中的位置
     */
    private void selJzPayId(int index, boolean isClick) {
        // The check below blocks every tile except cash once the order is overpaid. For example,
        // after 100 paid on a due of 80, change is 20 and the amount due is 0, so picking card or
        // scan shows a toast and changes nothing.
        try {
            // 找零大于0且待收为0时，除现金外无法选择其余支付方式
            if (NumberUtil.parseFloat(txZaoLin.getText().toString()) > 0 && NumberUtil.parseFloat(txJzDaishou.getText().toString()) <= 0 && !payFsBeanList.get(index).getAcct_id().equals("10001")) {
                showTostView(mContext.getString(R.string.无待支付金额));
                return;
            }
            // 根据选中的位置、id 初始化支付方式
            switch (payFsBeanList.get(index).getAcct_id()) {
                // 非现金方式-扫码
                case "10000":
                    // Scan mode clears the field to take the scanner's input. It hides the
                    // keyboard, the change display and the transfer row, and shows the scan hint
                    // image.
                    txCzlxTx.setText(payFsBeanList.get(index).getPay_name() + mContext.getString(R.string.收款));
                    edPopJzSrk.setHint(mContext.getString(R.string.请扫描顾客付款码));
                    edPopJzSrk.setText("");
                    hintSize(22);
                    linLeftZl.setVisibility(View.GONE);
                    txZaoLin.setVisibility(View.GONE);
                    txZaoLinTx.setVisibility(View.GONE);
                    imgSmJzTs.setVisibility(View.VISIBLE);
                    payKeyBoard.setVisibility(View.GONE);
                    linZlZcSz.setVisibility(View.GONE);
                    break;
                // 现金
                case "10001":
                    txCzlxTx.setText(payFsBeanList.get(index).getPay_name() + mContext.getString(R.string.收款));
                    edPopJzSrk.setHint(mContext.getString(R.string.请输入正确的金额));
                    // 自动填入待收金额
                    if (AppSettings.getInstance().ckSkJeZdTrJsJeSrk) {
                        // When the auto-fill setting is on, the displayed amount due is copied in.
                        // selectAll then lets the first keyboard press replace it.
                        edPopJzSrk.setText("" + txJzDaishou.getText().toString());
                    }
                    // The round flag is also set again after the switch. Setting it here means the
                    // cash tile's flag is already in place before the views change.
                    selRoundYnId = payFsBeanList.get(index).getRound_id();
                    edPopJzSrk.selectAll();
                    txZaoLin.setVisibility(View.VISIBLE);
                    txZaoLinTx.setVisibility(View.VISIBLE);
                    linLeftZl.setVisibility(View.VISIBLE);
                    imgSmJzTs.setVisibility(View.GONE);
                    payKeyBoard.setVisibility(View.VISIBLE);
                    hintSize(22);

                    // 有会员时显示找零转储
                    if (vipDetialBodyBean != null) {
                        // Transferring change to stored value needs a member, so the row only
                        // appears when one is attached.
                        linZlZcSz.setVisibility(View.VISIBLE);
                    } else {
                        linZlZcSz.setVisibility(View.GONE);
                    }
                    break;
                // Other accounts are not selected here. The choice goes to onPayClick (only when
                // isClick), and the method returns before selAcctId, the check marks or the
                // keyboard change, so the previously checked tile stays checked.
                default:
                    edPopJzSrk.setHint(mContext.getString(R.string.请输入正确的金额));
                    hintSize(22);
                    if (onPayClickLiner != null && isClick) {
                        onPayClickLiner.onPayClick(payFsBeanList.get(index).getAcct_id(), payFsBeanList.get(index).getPay_name(), payFsBeanList.get(index).getVr_yn_id(), payFsBeanList.get(index).getRound_id());
                    }
                    return;
            }
            // Reached only for scan (10000) and cash (10001). With isClick false the fields and UI
            // change without notifying the listener, which is how initZfCfData selects during a
            // refresh.
            selAcctId = payFsBeanList.get(index).getAcct_id();
            selAcctName = payFsBeanList.get(index).getPay_name();
            selAccVrId = payFsBeanList.get(index).getVr_yn_id();
            selRoundYnId = payFsBeanList.get(index).getRound_id();
            if (onPayClickLiner != null && isClick) {
                onPayClickLiner.onPaySelClick(payFsBeanList.get(index).getAcct_id(), payFsBeanList.get(index).getPay_name(), payFsBeanList.get(index).getVr_yn_id());
            }
            // Every discount tile is unchecked along with every account tile, and then only the
            // chosen account is checked.
            for (PayDisBean disBean : payDisBeanList) {
                disBean.setCheck(false);
            }
            for (PayFsBean acct : payFsBeanList) {
                acct.setCheck(false);
            }
            payFsBeanList.get(index).setCheck(true);
            payFsAdapter.notifyDataSetChanged();
            // 键盘赋值
            payKeyBoard.setEditText(edPopJzSrk);
            // The checkout area is made visible each time scan or cash is chosen.
            conJz.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /** 初始化本地数据库，防止页面显示数据库为空 */
    private void isDaoSession() {
        // Each session and DAO is created only when its field is still null, so calling this again
        // does nothing. Any failure is swallowed, the DAO stays null, and initView's query then
        // fails inside its own try block.
        try {
            if (daoSession == null) {
                daoSession = BaseApp.getInstance().getDaoSession();
            }

            if (daoOrderSession == null) {
                daoOrderSession = BaseApp.getInstance().getOrderDaoSession();
            }

            if (mallAcctInfoDao == null) {
                mallAcctInfoDao = daoSession.getMall_Acct_InfoDao();
            }

            if (tPosMasterDao == null) {
                tPosMasterDao = daoOrderSession.getT_Pos_MasterDao();
            }

            if (tPosDetailDao == null) {
                tPosDetailDao = daoOrderSession.getT_Pos_DetailDao();
            }

            if (tPosPayDao == null) {
                tPosPayDao = daoOrderSession.getT_Pos_PayDao();
            }

            if (tPosDisDao == null) {
                tPosDisDao = daoOrderSession.getT_Pos_DisDao();
            }

            if (tPosDetailCartDao == null) {
                tPosDetailCartDao = daoOrderSession.getT_Pos_Detail_CartDao();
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
        } catch (Exception e) {
        }
    }

    /** 撤销会员卡支付
     * position 顺序 */
    private void postLsXsVipPay(int position) {
        // Builds a VIP_UNPAY request from the saved operator and mall ids, the order's req and pos
        // ids, and the payment row's member, account, amount and member-payment order id.
        try {
            VipJzPayBean vipJzPayBean = new VipJzPayBean();
            vipJzPayBean.setOper("VIP_UNPAY");
            vipJzPayBean.setChg_user_id("" + SPUtils.getString("user_id", ""));
            vipJzPayBean.setChg_user_name("" + SPUtils.getString("user_name", ""));
            vipJzPayBean.setMall_id("" + SPUtils.getString("mall_id", ""));
            vipJzPayBean.setMall_name("" + SPUtils.getString("mall_name", ""));
            vipJzPayBean.setReq_id("" + SyFragment.tPosMasterCart.getReq_id());
            vipJzPayBean.setPos_ord_id("" + SyFragment.tPosMasterCart.getPos_ord_id());
            vipJzPayBean.setVip_id(SyFragment.tPosPayCart.get(position).getVip_id());
            vipJzPayBean.setPay_acct_id("" + SyFragment.tPosPayCart.get(position).getPay_acct_id());
            vipJzPayBean.setPay_amt("" + SyFragment.tPosPayCart.get(position).getPay_amt());
            vipJzPayBean.setOrd_id("" + SyFragment.tPosPayCart.get(position).getVip_pay_ord_id());
            vipJzPayBean.setSto_chk_mode("password");
            vipJzPayBean.setSto_chk_password("");
            String payBeanToJson = new Gson().toJson(vipJzPayBean);
            String dataInterFaceUrl = "";
            // An order io_mark of -1 sends the reversal to the return endpoint, and any other
            // value sends it to the sales endpoint. This reads the order's own io_mark, while
            // initJzPrice uses SyFragment.ioMark for its labels.
            if (SyFragment.tPosMasterCart.getIo_mark().intValue() == IO_MARK_RETURN) {
                // 退货
                dataInterFaceUrl = "LS_TH_VIP_PAY";
            } else {
                // 销售
                dataInterFaceUrl = "LS_XS_VIP_PAY";
            }

            // The row stays in the list until this call succeeds. On error or no network, only a
            // toast is shown, and on token failure nothing is shown.
            RetrofitUtils.setPostAuditApi(dataInterFaceUrl, payBeanToJson, activity, true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        VipJzBodyBean vipJzBodyBean = new Gson().fromJson(data, VipJzBodyBean.class);
                        // 订单id
                        vipJzPayBean.setOrd_id("" + vipJzBodyBean.getOrd_id());
                        // The shared member's balance is updated only when that member's id
                        // matches the member on the reversed payment. It is not refreshed on
                        // screen until initJzPrice runs again.
                        if (SyFragment.vipDetialBodyBean != null && SyFragment.vipDetialBodyBean.getVip_id().equals("" + vipJzPayBean.getVip_id())) {
                            SyFragment.vipDetialBodyBean.setNow_bal_amt("" + vipJzBodyBean.getBal_amt());
                        }
                        if (onPayClickLiner != null) {
                            onPayClickLiner.onPayCancelClick(position);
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
                public void ErrorNoNetWork(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorTokenFail(String error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 撤销积分支付 */
    private void postLsXsJfVipPay(int position) {
        // Sends the same request shape as the member-card reversal, but with oper PTS_UNPAY, to
        // the same two endpoints chosen by io_mark.
        try {
            VipJzPayBean vipJzPayBean = new VipJzPayBean();
            vipJzPayBean.setOper("PTS_UNPAY");
            vipJzPayBean.setChg_user_id("" + SPUtils.getString("user_id", ""));
            vipJzPayBean.setChg_user_name("" + SPUtils.getString("user_name", ""));
            vipJzPayBean.setMall_id("" + SPUtils.getString("mall_id", ""));
            vipJzPayBean.setMall_name("" + SPUtils.getString("mall_name", ""));
            vipJzPayBean.setReq_id("" + SyFragment.tPosMasterCart.getReq_id());
            vipJzPayBean.setPos_ord_id("" + SyFragment.tPosMasterCart.getPos_ord_id());
            vipJzPayBean.setVip_id(SyFragment.tPosPayCart.get(position).getVip_id());
            vipJzPayBean.setPay_acct_id("" + SyFragment.tPosPayCart.get(position).getPay_acct_id());
            vipJzPayBean.setPay_amt("" + SyFragment.tPosPayCart.get(position).getPay_amt());
            vipJzPayBean.setOrd_id("" + SyFragment.tPosPayCart.get(position).getVip_pay_ord_id());
            vipJzPayBean.setSto_chk_mode("password");
            vipJzPayBean.setSto_chk_password("");
            String payBeanToJson = new Gson().toJson(vipJzPayBean);
            String dataInterFaceUrl = "";
            if (SyFragment.tPosMasterCart.getIo_mark().intValue() == IO_MARK_RETURN) {
                // 退货
                dataInterFaceUrl = "LS_TH_VIP_PAY";
            } else {
                // 销售
                dataInterFaceUrl = "LS_XS_VIP_PAY";
            }

            RetrofitUtils.setPostAuditApi(dataInterFaceUrl, payBeanToJson, activity, true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        VipJzBodyBean vipJzBodyBean = new Gson().fromJson(data, VipJzBodyBean.class);
                        // Unlike the card reversal, this updates the points balance of whichever
                        // member is attached, without checking the member id.
                        if (SyFragment.vipDetialBodyBean != null) {
                            SyFragment.vipDetialBodyBean.setNow_bal_pts("" + vipJzBodyBean.getBal_pts());
                        }
                        vipJzPayBean.setBal_pts("" + vipJzBodyBean.getBal_pts());
                        if (onPayClickLiner != null) {
                            onPayClickLiner.onPayCancelClick(position);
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
                public void ErrorNoNetWork(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorTokenFail(String error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算支付信息回显
     */
    private void initJzPrice() {
        // Sets the return or sales wording from SyFragment.ioMark, fills in the order amounts,
        // sums the payment rows into the paid total, derives the change, and then shows the member
        // block. Without an order master only the labels and member block change.
        try {
            // 按交易类型显示不同文案
            if (SyFragment.ioMark == IO_MARK_RETURN) {
                // 退货
                txYinsouTx.setText(mContext.getString(R.string.应退));
                txYiShouTx.setText(mContext.getString(R.string.已退合计));
                txDaisouTx.setText(mContext.getString(R.string.待退));
                txSkfsTx.setText(mContext.getString(R.string.退款方式));
                txZhZfTx.setText(mContext.getString(R.string.退款明细));
            } else {
                // 销售
                txYinsouTx.setText(mContext.getString(R.string.应收));
                txDaisouTx.setText(mContext.getString(R.string.待收));
                txYiShouTx.setText(mContext.getString(R.string.已收合计));
                txSkfsTx.setText(mContext.getString(R.string.收款方式));
                txZhZfTx.setText(mContext.getString(R.string.收款明细));
            }
            
            // All amount fields come from the order master. The amount due uses getOrdDsAmt, which
            // is separate from the amount owed (getOrd_must_amt).
            if (SyFragment.tPosMasterCart != null) {
                // 原价
                txJzYuanjia.setText("" + NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrd_amt()));
                // 优惠
                txJzYouhui.setPriceText("" + NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrd_dis_amt()));
                // 应收/应退
                txJzYinsou.setPriceText("" + NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrd_must_amt()));
                // 待收/待退
                txJzDaishou.setPriceText(NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrdDsAmt()));
                // 应收转为浮点型
                float yinsou = NumberUtil.parseFloat(SyFragment.tPosMasterCart.getOrd_must_amt());
                
                // 计算已收金额
                float aYiShou = 0;
                // The paid total is the sum of every payment row. For example, rows of 30 and 50
                // give 80.00 both in the total and in the shown text after the currency sign.
                if (SyFragment.tPosPayCart != null && SyFragment.tPosPayCart.size() > 0) {
                    for (T_Pos_Pay_Cart tPosPayCart : SyFragment.tPosPayCart) {
                        aYiShou += NumberUtil.parseFloat(tPosPayCart.getPay_amt());
                    }
                }
                txJzYiShou.setText(NumberUtil.bolTwo(aYiShou));
                txJzYiShouShow.setText(mContext.getString(R.string.fYuan) + NumberUtil.bolTwo(aYiShou));
                
                // 计算找零金额
                float zaolin = aYiShou - yinsou;
                // 小于0找零为0，否则默认选中现金
                if (zaolin < 0) {
                    // When paid is less than owed the change is shown as 0.
                    zaolin = 0;
                } else {
                    // Reached whenever paid is at least the amount owed, which includes paid equal
                    // to owed and an order owing 0 with nothing paid. The cash tile is then
                    // selected with isClick false, so the listener is not told. For example, 100
                    // paid on 80 owed gives change 20 with cash selected.
                    payTypeId = "10001";
                    initZfCfData(false);
                }
                // The paid-total row is only shown once something has been paid.
                if (aYiShou > 0) {
                    linYiShou.setVisibility(View.VISIBLE);
                } else {
                    linYiShou.setVisibility(View.GONE);
                }
                // Writing the change here happens after initZfCfData, so the cash selection's gate
                // in selJzPayId saw the change value from before this refresh.
                txZaoLin.setText(NumberUtil.bolTwo(zaolin));

                // 自动填入待收金额
                if (!selAcctId.equals("10000")) {
                    // Not done for scan, because that field is kept for the scanned code. Setting
                    // the text fires the text watcher, which recalculates the change.
                    if (AppSettings.getInstance().ckSkJeZdTrJsJeSrk) {
                        edPopJzSrk.setText(NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrdDsAmt()));
                        edPopJzSrk.selectAll();
                    }
                }

                // 给原价中间加上删除线
                TextView tvPrice = txJzYuanjia;
                // The strike-through flag is ORed in, so running this on every refresh leaves it
                // set once.
                tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                
                // 根据配置显示或隐藏外币换算部分
                if (AppSettings.getInstance().ckJscqQtBz) {
                    // Foreign currency tags are only shown when the setting is on, and they are
                    // rebuilt on every refresh.
                    linQtBz.setVisibility(View.VISIBLE);
                    initCurrencyDisplay();
                } else {
                    linQtBz.setVisibility(View.GONE);
                }
            }

            // The member is kept in vipDetialBodyBean, and that is what selJzPayId checks when
            // deciding whether to show the transfer row. When no member is attached the field
            // keeps its old value, because only the views are cleared.
            if (SyFragment.vipDetialBodyBean != null) {
                // 会员信息
                vipDetialBodyBean = SyFragment.vipDetialBodyBean;
                txJzHyMc.setText(vipDetialBodyBean.getVip_name());
                txJzHyId.setText(vipDetialBodyBean.getVip_id());
                txJzVipYe.setText(mContext.getString(R.string.余额) + ":" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_amt()));
                txjzVipJf.setText(mContext.getString(R.string.积分) + ":" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_pts()));
                linJzSelVip.setVisibility(View.VISIBLE);
                linJzVipDl.setVisibility(View.GONE);
            } else {
                txJzHyMc.setText("");
                txJzHyId.setText("");
                txJzVipYe.setText("");
                txjzVipJf.setText("");
                linJzSelVip.setVisibility(View.GONE);
                linJzVipDl.setVisibility(View.VISIBLE);
            }
            // 同步显示待收金额
            KxUtils.getInstance().showReceived("" + txJzDaishou.getText().toString());

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("initRecView:" + e.toString());
        }
    }

    private void hideNavigationBar(View view) {
        // Immersive sticky mode needs API 19. On older devices the navigation bar stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN 
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE 
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION 
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onClick(View view) {
        // Most buttons only forward an action key to the listener: "zdZf", "zdBz", "rgBd", or
        // "hyDl" from either member view. The close button runs finishDialog, and the two transfer
        // buttons are handled here.
        switch (view.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;

            case R.id.txZdZf:
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("zdZf");
                }
                break;

            case R.id.txZdBz:
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("zdBz");
                }
                break;

            case R.id.linRgBd:
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("rgBd");
                }
                break;

            case R.id.linJzSelVip:
            case R.id.linJzVipDl:
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("hyDl");
                }
                break;

            case R.id.txQeZc:
                // 找零为0时无法转储
                if (NumberUtil.parseFloat(txZaoLin.getText().toString()) <= 0) {
                    // Moving the whole change to stored value needs positive change.
                    showTostView("" + activity.getString(R.string.找零为零无法转储));
                    return;
                }
                // The amount transferred is tendered minus the amount due. For example, 100
                // tendered against 80 due moves 20.00 into the transfer field and sets change to
                // 0.00. The next edit to the amount field resets the transfer.
                float zeroZc = NumberUtil.parseFloat(edPopJzSrk.getText().toString())  - NumberUtil.parseFloat(txJzDaishou.getText().toString());
                txLZc.setText("" + NumberUtil.bolTwo(zeroZc));
                txZaoLin.setText("0.00");
                break;

            case R.id.txXgQeZc:
                // 找零和转储都为0时无法修改转储金额
                if (NumberUtil.parseFloat(txZaoLin.getText().toString()) <= 0 && NumberUtil.parseFloat(txLZc.getText().toString()) <= 0) {
                    showTostView("" + activity.getString(R.string.找零为零无法转储));
                    return;
                }
                // Allowed when either change or an earlier transfer is positive, so a transfer can
                // still be edited after txQeZc has zeroed the change.
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("xgZcJe");
                }
                break;

            default:
                break;
        }
    }

    /** 按钮 确定 */
    public void butConfirm() {
        // Only the selected account's id, name, vr flag and round flag are passed. The amount
        // itself stays in edPopJzSrk.
        try {
            if (onPayClickLiner != null) {
                onPayClickLiner.onPayClick(selAcctId, selAcctName, selAccVrId, selRoundYnId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 修改指定EditText的HintSize */
    private void hintSize(int textSize) {
        // Reads the current hint, so callers must set the hint first. The size is applied as dip
        // through AbsoluteSizeSpan over the whole hint, and failures are ignored.
        try {
            String editTextString = edPopJzSrk.getHint().toString();
            SpannableString ss = new SpannableString(editTextString);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize, true);
            ss.setSpan(absoluteSizeSpan, 0, editTextString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            edPopJzSrk.setHint(ss);
        } catch (Exception e) {
        }
    }

    /** 关闭窗口 */
    public void finishDialog() {
        // dismiss runs first so the dismiss listener still has a live activity for the mask and
        // the "gbJz" callback. The references are cleared afterwards, even if the popup was not
        // showing.
        try {
            if (this.isShowing()) {
                this.dismiss();
            }

            contentView = null;
            activity = null;
            mContext = null;
        } catch (Exception e) {
        }
    }

    /** 自定义时长显示 */
    public void showTostView(String content) {
        try {
            // Empty messages and the literal text "null" are skipped, so server errors with no
            // text show nothing.
            if (TextUtils.isEmpty(content) || content.equals("null")) {
                return;
            }
            
            // Only one toast is kept at a time, and a new message cancels the one before it.
            if (error != null) {
                error.cancel();
            }
            
            // The toast uses the custom_toast layout. It is shown at the top with a 50 px offset
            // and cancelled after TOAST_DURATION milliseconds.
            View layout = activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_container));
            TextView text = layout.findViewById(R.id.toast_text);
            text.setText("" + content);
            error = Toasty.normal(mContext, "" + content);
            error.setView(layout);
            error.setDuration(Toast.LENGTH_SHORT);
            error.setGravity(Gravity.TOP, 0, 50);
            error.show();
            // The delayed cancel holds the toast that was shown here, not the error field. A later
            // message therefore cannot be cancelled early by this older timer.
            final Toast shown = error;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shown != null) {
                        shown.cancel();
                    }
                }
            }, TOAST_DURATION);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("报错了:" + e.toString());
        }
    }

    /**
     * 禁止EditText弹出系统软键盘
     * @param editText 需要设置的 EditText
     */
    public void disableKeyBoardShowHideInput(EditText editText) {
        try {
            // Stops the activity window from connecting to an input method, so the system keyboard
            // stays hidden while the panel is open.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // On API 10 and lower the field is given no input type at all.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    editText.setInputType(InputType.TYPE_NULL);
                }
            } else {
                // Newer devices keep the field's input type, so the cursor and selection still
                // work. The window hides the soft keyboard, and setShowSoftInputOnFocus(false) is
                // called through reflection.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    // If the reflective call fails, only that step is lost. The window flags set
                    // above still apply.
                    Method cls = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                    cls.setAccessible(true);
                    cls.invoke(editText, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtil.e("错误:disableShowInput" + e.toString());
        }
    }

    public void setOnPayClickLiner(OnPayClickLiner onPayClickLiner) {
        this.onPayClickLiner = onPayClickLiner;
    }

    /**
     * 初始化外币换算显示
     * 根据应收金额自动计算外币换算值
     */
    private void initCurrencyDisplay() {
        // Existing tags are removed before the early returns. If there is no order, or the amount
        // owed is zero or less, the row ends up empty instead of showing old values.
        try {
            // 先清除所有子视图
            linWbHs.removeAllViews();
            
            // 获取应收金额
            if (SyFragment.tPosMasterCart == null) {
                return;
            }
            
            // Each rate is a multiplier from the local amount to the foreign one, read from its
            // saved key or taken from the default constant.
            float rmbAmount = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrd_must_amt());
            if (rmbAmount <= 0) {
                return;
            }
            
            // 外币汇率配置，未配置时使用默认值
            double rateUSD = getExchangeRate("usd_rate", DEFAULT_USD_RATE);   // 美元
            // A saved value that is not a number falls back to the default inside getExchangeRate.
            double rateHKD = getExchangeRate("hkd_rate", DEFAULT_HKD_RATE);   // 港币
            double rateEUR = getExchangeRate("eur_rate", DEFAULT_EUR_RATE);   // 欧元
            double rateJPY = getExchangeRate("jpy_rate", DEFAULT_JPY_RATE);   // 日元
            double rateTWD = getExchangeRate("ntd_rate", DEFAULT_NTD_RATE);   // 新台币
            
            // 外币信息数组：货币简称、货币符号、货币名称、汇率（人民币兑外币）
            String[][] currencyData = {
                {"", mContext.getString(R.string.外币换算_应收_), "", "0"},                   // 标题
                {"USD", "$", "美元", String.valueOf(rateUSD)},                              // 美元 USD
                {"HKD", "HK$", "港币", String.valueOf(rateHKD)},                            // 港币 HKD
                {"EUR", "€", "欧元", String.valueOf(rateEUR)},                              // 欧元 EUR
                {"JPY", "¥", "日元", String.valueOf(rateJPY)},                              // 日元 JPY
                {"NTD", "NT$", "新台币", String.valueOf(rateTWD)}                           // 新台币 NTD
            };
            
            // 遍历创建外币TextView标签
            for (int i = 0; i < currencyData.length; i++) {
                // Row 0 carries a rate of "0", so createCurrencyTag shows only its title text and
                // gives it no tag background. The other five rows show converted amounts.
                String[] data = currencyData[i];
                TextView currencyTag = createCurrencyTag(
                    data[0],  // 货币简称
                    data[1],  // 货币符号
                    data[2],  // 货币名称
                    rmbAmount,
                    Double.parseDouble(data[3]),
                    i == 0     // 是否为标题
                );
                // If creating a tag fails it returns null and is left out, so the other currencies
                // still show.
                if (currencyTag != null) {
                    linWbHs.addView(currencyTag);
                }
            }
            
        } catch (Exception e) {
            LogUtil.e("初始化外币显示失败: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * 获取汇率（支持从配置中读取）
     */
    private double getExchangeRate(String key, double defaultRate) {
        // An empty key returns the default. A value that cannot be parsed is logged and also
        // returns the default. A saved zero or negative rate is returned as it is, and the tag
        // then shows only its symbol.
        try {
            // 从 SharedPreferences 中读取自定义汇率
            String rateStr = SPUtils.getString(key, "");
            if (!TextUtils.isEmpty(rateStr)) {
                return Double.parseDouble(rateStr);
            }
        } catch (Exception e) {
            LogUtil.e("获取汇率配置失败: " + e.toString());
        }
        return defaultRate;
    }
    
    /**
     * 创建外币标签TextView
     *
     * @param currencyCode    货币代码 (USD, HKD, EUR, JPY, NTD)
     * @param currencySymbol  货币符号 ($, HK$, €, ¥, NT$)，标题行为标题文字
     * @param currencyName    货币名称 (美元, 港币, 欧元等)
     * @param rmbAmount       人民币金额
     * @param exchangeRate    汇率
     * @param isTitle        是否为标题行
     * @return TextView
     */
    private TextView createCurrencyTag(String currencyCode, String currencySymbol, String currencyName,
                                      float rmbAmount, double exchangeRate, boolean isTitle) {
        // Builds one text tag, and returns null if anything fails.
        try {
            TextView textView = new TextView(mContext);
            
            // 计算外币金额
            BigDecimal amount = new BigDecimal(Float.toString(rmbAmount));
            // Both factors are made from their decimal string forms, which keeps the product free
            // of binary float digits. It is rounded half up to 2 places. For example, 12.35 times
            // 0.14 is 1.729, which shows as "$ 1.73 美元".
            BigDecimal foreignCurrency = null;
            
            // A rate of zero or less leaves the amount null, so only the symbol (or the title
            // text) is shown.
            if (exchangeRate > 0) {
                foreignCurrency = amount.multiply(new BigDecimal(Double.toString(exchangeRate)));
                foreignCurrency = foreignCurrency.setScale(2, BigDecimal.ROUND_HALF_UP);
            }
            
            // 设置文本内容，汇率为0（标题行）时只显示文字
            String displayText;
            if (foreignCurrency != null) {
                // 外币显示：$ 1.47 美元
                displayText = currencySymbol + " " + foreignCurrency.toString() + " " + currencyName;
            } else {
                displayText = currencySymbol;
            }
            
            textView.setText(displayText);
            textView.setTextSize(12); // 12sp字体
            textView.setTextColor(Color.parseColor("#000000")); // 黑色字体
            textView.setPadding(dpToPx(10), dpToPx(6), dpToPx(10), dpToPx(6)); // 适当的内边距
            
            // 设置背景（标题不设置背景）
            if (!isTitle) {
                // Title tags get no background, so only the currency amounts look like chips.
                textView.setBackgroundResource(R.drawable.bg_currency_tag);
            }
            
            // 设置居中对齐
            textView.setGravity(Gravity.CENTER);
            
            return textView;
            
        } catch (Exception e) {
            LogUtil.e("创建币种标签失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * dp转px
     */
    private int dpToPx(int dp) {
        // Rounds to the nearest pixel by adding 0.5 before the int cast. For example, 10 dp at
        // density 2.75 is 27.5, which gives 28 px.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 卡券反核销
     */
    private void postGbcUnVerIfyInfo(int position) {
        try {
            // Reverses a coupon payment through GBC_UN_VERIFY. The row is removed through
            // onPayCancelClick only after the server confirms.
            T_Pos_Pay_Cart cartPayInfo = SyFragment.tPosPayCart.get(position);
            Gson gson = new Gson();
            SetBasePostBean setPostShop = new SetBasePostBean();

            String mall_id = SPUtils.getString("mall_id", "");
            // ORG_ID is a fixed value, while the merchant and mall ids come from saved
            // preferences.
            setPostShop.setORG_ID("" + "37250710");

            // 渠道：10010 美团团购 mttgcrm，10011 快手团购 kuaishou，其余为抖音 dycrm
            String channel = "dycrm";
            // Account 10010 or 10011 switches the channel and tp_id below. Account 10009, and any
            // other id, keeps these defaults.
            String tp_id = "dyLkSmy";

            if ("10010".equals(cartPayInfo.getPay_acct_id())) {
                // 美团核销
                channel = "mttgcrm";
                tp_id = "cdGvSmy";
            } else if ("10011".equals(cartPayInfo.getPay_acct_id())) {
                // 快手
                channel = "kuaishou";
                tp_id = "cdGvSmy";
            }

            // The channel is stored on the bean as well, and the success callback reads it back to
            // decide which response checks to apply.
            setPostShop.setTP_ID(tp_id);
            setPostShop.setMCH_ID("" + SPUtils.getString("mch_id", ""));
            setPostShop.setMALL_ID("" + mall_id);
            setPostShop.setORD_AMT("" + cartPayInfo.getPay_amt());
            setPostShop.setCHANNEL(channel);

            // 根据不同的支付渠道设置参数
            if (channel.equals("dycrm")) {
                // 抖音券批量反核销
                String thirdOrdId = cartPayInfo.getThird_ord_id();
                
                // The default channel needs third_ord_id to rebuild the list of coupons to cancel.
                // Without it a toast is shown and no request is sent.
                if (TextUtils.isEmpty(thirdOrdId)) {
                    LogUtil.e("抖音券 third_ord_id 为空，无法反核销");
                    showTostView("抖音券信息异常，无法反核销");
                    return;
                }
                
                // 解析 third_ord_id，格式：订单号_核销标识_券码,订单号_核销标识_券码
                String[] couponArray = thirdOrdId.split(",");
                // Each comma-separated entry is split on "_". Its third part goes into the code
                // list, and the order id and verify id come from the last valid entry. For
                // example, "O1_V1_C1,O1_V2_C2" gives order_id O1 and codes [C1, C2]. Entries with
                // fewer than three parts are logged and skipped.
                List<String> couponCodes = new ArrayList<>();
                String orderId = "";
                String verifyId = "";
                
                for (String coupon : couponArray) {
                    if (!TextUtils.isEmpty(coupon)) {
                        String[] parts = coupon.split("_");
                        if (parts.length >= 3) {
                            orderId = parts[0];     // 订单号
                            verifyId = parts[1];    // 核销标识
                            String couponCode = parts[2];  // 券码
                            couponCodes.add(couponCode);
                            LogUtil.e("解析券码 - 订单号: " + orderId + ", 核销标识: " + verifyId + ", 券码: " + couponCode);
                        } else {
                            LogUtil.e("券码格式错误: " + coupon);
                        }
                    }
                }
                
                // If no entry could be parsed, a toast is shown and nothing is sent.
                if (couponCodes.isEmpty()) {
                    LogUtil.e("没有有效的券码可以反核销");
                    showTostView("没有有效的券码可以反核销");
                    return;
                }
                
                // 构建抖音批量取消核销请求参数
                HashMap<String, Object> tpData = new HashMap<>();
                // certificate_id and verify_id are always sent as "0". The codes to cancel travel
                // in batch_cancel_info.
                tpData.put("certificate_id", "0");
                tpData.put("verify_id", "0");
                
                HashMap<String, Object> batchCancelInfo = new HashMap<>();
                batchCancelInfo.put("order_id", orderId);
                
                // 构建 verify_id_list 数组
                JSONArray verifyIdList = new JSONArray();
                for (String code : couponCodes) {
                    verifyIdList.put(code);
                }
                batchCancelInfo.put("verify_id_list", verifyIdList);
                
                // The inner map is wrapped as a JSONObject so verify_id_list stays a JSON array.
                // The whole payload is then stored on the bean as a JSON string.
                tpData.put("batch_cancel_info", new JSONObject(batchCancelInfo));
                setPostShop.setTP_DATA("" + new JSONObject(tpData));
                
                LogUtil.e("抖音批量反核销 - 券码数量: " + couponCodes.size());
                
            } else {
                // 其他渠道（美团、快手）
                List<HashMap<String, String>> ucCodesList = new ArrayList<>();
                // The other channels send a single code with type "11". Commas are removed from
                // third_ord_id, so "AB,CD" becomes "ABCD". A null third_ord_id throws here, and
                // the outer catch only logs it.
                HashMap<String, String> ucCodes = new HashMap<>();
                ucCodes.put("code", cartPayInfo.getThird_ord_id().contains(",") ? cartPayInfo.getThird_ord_id().replace(",", "") : cartPayInfo.getThird_ord_id());
                ucCodes.put("type", "11");
                ucCodesList.add(ucCodes);
                setPostShop.setUC_CODES("" + gson.toJson(ucCodesList));
            }

            // Sends the bean to GBC_UN_VERIFY, and the reply is handled in the callback below.
            String payBeanToJson = gson.toJson(setPostShop);
            LogUtil.e("反核销请求参数: " + payBeanToJson);
            
            RetrofitUtils.setPostThirdMain("GBC_UN_VERIFY", payBeanToJson, mContext, true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        FHxCgBodyBean fHxCgBodyBean = gson.fromJson(data, FHxCgBodyBean.class);
                        // Success is the result string "sucess", spelled exactly as written. Any
                        // other result shows the server's msg, and the payment row stays.
                        if (fHxCgBodyBean.getResult().equals("sucess")) {
                            // 抖音批量反核销需要额外检查响应数据中的错误码
                            if (setPostShop.getCHANNEL().equals("dycrm")) {
                                // The default channel also needs both nested error_code values to
                                // be 0. If any nested object is missing, an exception is thrown
                                // and logged in this callback, and the row is kept.
                                if (fHxCgBodyBean.getData().getData().getError_code() == 0
                                        && fHxCgBodyBean.getData().getExtra().getError_code() == 0) {
                                    if (onPayClickLiner != null) {
                                        onPayClickLiner.onPayCancelClick(position);
                                    }
                                } else {
                                    showTostView(fHxCgBodyBean.getMsg());
                                }
                            } else {
                                // 其他渠道直接处理成功
                                if (onPayClickLiner != null) {
                                    onPayClickLiner.onPayCancelClick(position);
                                }
                            }
                        } else {
                            // 接口返回失败
                            showTostView(fHxCgBodyBean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("卡券反核销Success异常: " + e.toString());
                    }
                }

                @Override
                public void Error(String error) {
                    // Every failure path here shows a toast with a prefix, including token
                    // failure, which the member reversals leave silent.
                    showTostView("卡券反核销失败: " + error);
                    LogUtil.e("卡券反核销失败: " + error);
                }

                @Override
                public void ErrorNoNetWork(String error) {
                    showTostView("网络异常: " + error);
                }

                @Override
                public void ErrorTokenFail(String error) {
                    showTostView("Token失效: " + error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("postGbcUnVerIfyInfo错误: " + e.toString());
        }
    }
}
