/*
 * Runs the checkout dialog of the sales screen: it inflates the pop_pay layout, binds its views,
 * loads the payment accounts from the local database into a payment grid, and shows the amounts
 * and payment rows held in the static fields of SyFragment (tPosMasterCart, tPosPayCart,
 * vipDetialBodyBean, ioMark). Setup runs in a fixed order: initViews, then initPopupWindow, then
 * initView(View), then getData, which opens the DAOs, builds the lists, attaches listeners and
 * calls dataSuaXin. Most user actions are not settled here but forwarded to the host's
 * OnPayClickLiner as ids or short codes. Undoing a member card, points or group-buy payment first
 * calls a remote API and only notifies the listener on success. The entry field tells scanner
 * bursts from hand typing by the time between characters.
 */
package com.evvodor.djsLs.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evvodor.djsLs.base.BaseDialog;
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
import com.evvodor.djsLs.util.QxQueryUtil;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 结账弹窗
 */
public class PopJzDialogWindow extends BaseDialog implements View.OnClickListener {

    public LinearLayout constraintLayout6;
    public LinearLayout linQtBz;//其他币种
    public FlowLayout linWbHs;//外币换算
    public RecyclerView recZfmx;

    // 外币币种定义
    private static final String[] CURRENCY_CODES = {"USD", "HKD", "EUR", "JPY", "NTD"};
    private static final String[] CURRENCY_SYMBOLS = {"$", "HK$", "€", "¥", "NT$"};
    private static final String[] CURRENCY_NAMES = {"美元", "港币", "欧元", "日元", "新台币"};
    /**
     * Fallback rates in the order USD, HKD, EUR, JPY, NTD, used by initCurrencyDisplay when no
     * rate preference is stored or it fails to parse; each is multiplied by the RMB receivable, so
     * 100.00 at 0.14 shows as 14.00.
     */
    private double[] exchangeRates = {0.14, 1.09, 0.13, 21.5, 4.5}; // 默认汇率（人民币对外币）

    public ImageView imgGb;
    public TextView tex1Title;
    public TextView txYiShouTx;
    public PriceTextView txJzYinsou;
    public TextView txOldYinSou;
    public PriceTextView txJzYouhui;
    public TextView txZdZf;
    public TextView txZdBz;
    public TextView txYhfsTx;
    public RecyclerView recYhfs;
    public TextView txJzYuanjia;
    public TextView txYinsouTx;
    public TextView txSkfsTx;
    public PriceTextView txJzDaishou;
    public RecyclerView recSkfs;
    public TextView txYouhuiTx;
    public TextView txZhZfTx;
    public TextView txDaisouTx;
    public TextView txZaoLin;
    public TextView txLZc;
    public TextView txQeZc;//全额转储
    public TextView txXgQeZc;//修改转储
    public PayJzKeyboard payKeyBoard;

    protected Context mContext;
    protected Activity activity;
    public ConstraintLayout linLeft6;
    public LinearLayout linZlZcSz;//找零转储设置
    public LinearLayout linYiShou;//已收合计
    /**
     * Filled by initView() with three discount options whose ids 1001, 1002 and 1003 are forwarded
     * unchanged to onCzClick when a tile is tapped.
     */
    private List<PayDisBean> payDisBeanList = new ArrayList<PayDisBean>() {
    };
    public ImageView imgVip;
    public TextView txJzHyMc;
    public TextView txJzHyId;
    public TextView txJzVipYe;
    public TextView txjzVipJf;
    public ImageView imgVipJt;
    public ConstraintLayout linJzSelVip;
    public ConstraintLayout linJzVipDl;
    public TextView txKzjeTx;
    public TextView txKzje;
    public TextView txRgBdTs;//人工补打小票提示
    public LinearLayout linRgBd;//人工补打小票
    public TextView txRgBd;//人工补打小票
    public LinearLayout linLeft2;
    public TextView txYuanjiaTx;
    public TextView txJzYhLx;
    public TextView txZhYsTx;
    public TextView txZhYins;
    public LinearLayout linLeftYhZh;
    public LinearLayout linLeft7;
    public LinearLayout linSkBk;
    public ImageView imgSmFk;//扫码付款图标
    public TextView txCzlxTx;
    public EditText edPopJzSrk;
    public TextView txJzYiShou;
    public TextView txJzYiShouShow;
    public LinearLayout linJzSrk;
    public CheckBox ckJzDyXp;
    public TextView txZlZcTx;//找零转储Tx
    public TextView txZaoLinTx;//找零Tx
    public LinearLayout linLeftZl;
    public LinearLayout conJz;//结账栏位
    public ImageView imgSmJzTs;//扫码收款提示
    public TextView textDjFh;

    public LinearLayout linSmJz;
    /**
     * Host callback that receives almost every action of this dialog; every call site checks it
     * for null, so without it the taps do nothing.
     */
    public OnPayClickLiner onPayClickLiner;
    /**
     * Set when getLayoutResId inflates the layout and cleared by finishDialog.
     */
    private View contentView;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_PayDao tPosPayDao;
    private T_Pos_DisDao tPosDisDao;

    private PayDisAdapter payDisAdapter;
    private PayFsAdapter payFsAdapter;
    private PayZfMxAdapter payZfMxAdapter;
    /**
     * Built by initView() as the scan tile first, then the accounts from the database, then the
     * "更多" tile last; positions in this list are the adapter positions used by selJzPayId.
     */
    private List<PayFsBean> payFsBeanList = new ArrayList<PayFsBean>() {
    };

    private DaoSession daoOrderSession;
    private DaoSession daoSession;
    private Mall_Acct_InfoDao mallAcctInfoDao;

    //默认选择的支付方式 10000扫码
    private String selAcctId = "10000";
    private String selAcctName = "扫码";
    /**
     * Overwritten in initView() by the rounding flag of the accounts folded into the scan tile,
     * then read once in getData to choose between the two DaoSessonDataUtil calls; selecting a
     * tile updates it again.
     */
    public String selRoundYnId = "10002";
    private String selAccVrId = "10001";
    private int selYhTypeId = 0;
    private LinearLayoutManager linearLayoutPayManager;
    private String kjZkOrJe;
    private String kjZk1 = "90";
    private String kjZk2 = "85";
    private String kjZk3 = "80";
    private String kjZk4 = "75";
    /**
     * Quick amount values; initView() replaces these defaults with stored preferences, and the
     * same strings become the key labels and the amounts typed in by the quick keys.
     */
    private String kjJe1 = "100";
    private String kjJe2 = "50";
    private String kjJe3 = "20";
    private String kjJe4 = "10";
    private String kxLjDk;
    private String kxMc;
    private int jzSmQueryTime = 1;
    private SmPayDialog smPayDialog;
    private SmPayCsTimeHdDialog smPayCsTimeHdDialog;
    private SmPayHdDhDialog smPayHdDhDialog;
    private SmPayRhHdSelDialog smPayRhHdSelDialog;
    /**
     * Toast currently on screen, cancelled before the next one is shown so messages do not queue.
     */
    private Toast error;
    private BaseCircleDialog showVipSxQr;

    private List<Mall_Acct_Info> acctList = new ArrayList<>();
    private T_Pos_Master_CartDao tPosMasterCartDao;
    private T_Pos_Detail_CartDao tPosDetailCartDao;
    private BzBjDialog bzBjDialog;
    private T_Pos_Pay_CartDao tPosPayCartDao;
    private T_Pos_Dis_CartDao tPosDisCartDao;
    private String payTypeId;

    private SmPayLogingDialog smPayLogingDialog;

    private View maskView; // 蒙层View
    private BaseCircleDialog showCls;
    private BaseCircleDialog showZdZf;
    private BaseCircleDialog showZdZf1;

    private Gson gson;
    private VipDetialBodyBean.DataBean vipDetialBodyBean; // VIP信息

    private DialogInterface.OnDismissListener externalDismissListener;
    private BaseCircleDialog showMd;
    private BasePayBodyBean basePayBodyBean;

    private BaseCircleDialog showBzxx;

    private boolean isTableOrSnack = false;//是否是堂食或者小吃一体机

    /**
     * payTypeId is the account id to preselect; initZfCfData looks it up in the payment list once
     * that list has been built.
     */
    public PopJzDialogWindow(Context context, Activity activity, String payTypeId) {
        super(context);
        this.mContext = context;
        this.activity = activity;
        this.payTypeId = payTypeId;
    }

    public String getSelAcctId() {
        return selAcctId;
    }

    public List<Mall_Acct_Info> getAcctList() {
        return acctList;
    }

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

    @Override
    protected View getLayoutResId() {
        // Keeps the inflated view in contentView, which initPopupWindow and initView(View) then
        // work on; inflation uses the activity, not mContext.
        return contentView = LayoutInflater.from(this.activity).inflate(R.layout.pop_pay, null);
    }

    @Override
    protected void initViews() {
        // All setup is delegated so that its steps share one try block in initPopupWindow.
        initPopupWindow();
    }

    private void initPopupWindow() {
        try {
            // Immersive flags go on the content view before anything else so the system bars stay
            // hidden while the dialog is open.
            hideNavigationBar(contentView);

            // Views must be bound before getData, because getData attaches the keyboard, watchers
            // and adapters to these fields.
            initView(contentView);
            getData();

            // 设置点击外部可关闭
            setCanceledOnTouchOutside(true);

            // 点击内容区域关闭弹窗
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置外部传入的dismiss监听器
    public void setOnWindowDismissListener(DialogInterface.OnDismissListener listener) {
        this.externalDismissListener = listener;
    }


    //视图初始化
    private void initView(View rootView) {
        try {
            tex1Title = rootView.findViewById(R.id.tex1_title);
            txZdZf = rootView.findViewById(R.id.txZdZf);
            txZdBz = rootView.findViewById(R.id.txZdBz);
            txYhfsTx = rootView.findViewById(R.id.txYhfsTx);
            recYhfs = rootView.findViewById(R.id.recYhfs);
            txSkfsTx = rootView.findViewById(R.id.txSkfsTx);
            recSkfs = rootView.findViewById(R.id.recSkfs);
            txZhZfTx = rootView.findViewById(R.id.txZhZfTx);
            linQtBz = rootView.findViewById(R.id.linQtBz);
            linWbHs = rootView.findViewById(R.id.linWbHs);
            recZfmx = rootView.findViewById(R.id.recZfmx);
            constraintLayout6 = rootView.findViewById(R.id.constraintLayout6);
            imgGb = rootView.findViewById(R.id.imgGb);
            imgVip = rootView.findViewById(R.id.imgVip);
            txJzHyMc = rootView.findViewById(R.id.txJzHyMc);
            txJzHyId = rootView.findViewById(R.id.txJzHyId);
            txJzVipYe = rootView.findViewById(R.id.txJzVipYe);
            txjzVipJf = rootView.findViewById(R.id.txjzVipJf);
            imgVipJt = rootView.findViewById(R.id.imgVipJt);
            linJzSelVip = rootView.findViewById(R.id.linJzSelVip);
            linJzVipDl = rootView.findViewById(R.id.linJzVipDl);
            txKzjeTx = rootView.findViewById(R.id.txKzjeTx);
            txKzje = rootView.findViewById(R.id.txKzje);
            txZhYsTx = rootView.findViewById(R.id.txZhYsTx);
            txZhYins = rootView.findViewById(R.id.txZhYins);
            linLeftYhZh = rootView.findViewById(R.id.lin_leftYhZh);
            txDaisouTx = rootView.findViewById(R.id.txDaisouTx);
            txJzDaishou = rootView.findViewById(R.id.txJzDaishou);
            linLeft6 = rootView.findViewById(R.id.lin_left6);
            txOldYinSou = rootView.findViewById(R.id.txOldYinSou);
            txYinsouTx = rootView.findViewById(R.id.txYinsouTx);
            txJzYinsou = rootView.findViewById(R.id.txJzYinsou);
            txJzYuanjia = rootView.findViewById(R.id.txJzYuanjia);
            linYiShou = rootView.findViewById(R.id.linYiShou);
            txJzYiShouShow = rootView.findViewById(R.id.txJzYiShouShow);
            txYouhuiTx = rootView.findViewById(R.id.txYouhuiTx);
            txJzYouhui = rootView.findViewById(R.id.txJzYouhui);
            txJzYhLx = rootView.findViewById(R.id.txJzYhLx);
            txYuanjiaTx = rootView.findViewById(R.id.txYuanjiaTx);
            linLeft2 = rootView.findViewById(R.id.lin_left2);
            txYiShouTx = rootView.findViewById(R.id.txYiShouTx);
            txJzYiShou = rootView.findViewById(R.id.txJzYiShou);
            linLeft7 = rootView.findViewById(R.id.lin_left7);
            linSkBk = rootView.findViewById(R.id.linSkBk);
            imgSmFk = rootView.findViewById(R.id.imgSmFk);
            txCzlxTx = rootView.findViewById(R.id.txCzlxTx);
            edPopJzSrk = rootView.findViewById(R.id.edPopJzSrk);
            linJzSrk = rootView.findViewById(R.id.linJzSrk);
            ckJzDyXp = rootView.findViewById(R.id.ckJzDyXp);
            txZlZcTx = rootView.findViewById(R.id.txZlZcTx);
            txLZc = rootView.findViewById(R.id.txLZc);
            txZaoLinTx = rootView.findViewById(R.id.txZaoLinTx);
            txZaoLin = rootView.findViewById(R.id.txZaoLin);
            linLeftZl = rootView.findViewById(R.id.lin_leftZl);
            txQeZc = rootView.findViewById(R.id.txQeZc);
            txXgQeZc = rootView.findViewById(R.id.txXgQeZc);
            linZlZcSz = rootView.findViewById(R.id.linZlZcSz);
            payKeyBoard = rootView.findViewById(R.id.payKeyBoard);
            imgSmJzTs = rootView.findViewById(R.id.imgSmJzTs);
            txRgBd = rootView.findViewById(R.id.txRgBd);
            txRgBdTs = rootView.findViewById(R.id.txRgBdTs);
            linRgBd = rootView.findViewById(R.id.linRgBd);
            linSmJz = rootView.findViewById(R.id.linSmJz);
            conJz = rootView.findViewById(R.id.conJz);

            // These eight ids are the cases handled by onClick; a view not registered here never
            // reaches that switch.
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

    //初始化数据
    protected void getData() {
        try {
            // The system soft keyboard is suppressed so that input comes only from the on-screen
            // PayJzKeyboard or from a scanner acting as a keyboard.
            disableKeyBoardShowHideInput(edPopJzSrk);
            payKeyBoard.setEditText(edPopJzSrk);
            // Rebinds the on-screen keyboard whenever the field regains focus, so its keys always
            // write into this field.
            edPopJzSrk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        payKeyBoard.setEditText(edPopJzSrk);
                    }
                }
            });
            // Separates scanner input from hand typing: characters that arrive within
            // SCAN_MAX_INTERVAL of each other count as fast, and at the third fast character the
            // watcher switches into scan mode. For characters at 0, 20 and 40 ms the counter goes
            // 1, 2, 3, scan mode starts on the third, and the first two characters move from the
            // manual buffer to the front of the scan buffer. A gap longer than 50 ms resets the
            // counter and both buffers.
            edPopJzSrk.addTextChangedListener(new TextWatcher() {
                private static final int SCAN_MIN_LENGTH = 3; // 扫码最小长度
                private static final long SCAN_MAX_INTERVAL = 50; // 扫码字符间最大时间(ms)
                private static final int SCAN_CONSECUTIVE_MIN = 3; // 最少连续快速输入次数

                private long lastInputTime = 0;
                private StringBuilder scanBuffer = new StringBuilder();
                private StringBuilder manualBuffer = new StringBuilder(); // 手动输入缓冲
                private boolean isScanMode = false;
                private int fastCharCount = 0; // 快速输入计数器
                private Handler handler = new Handler();

                // 重置状态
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
                    // Deletions and replacements that insert nothing are ignored and leave the
                    // timing state as it was.
                    if (count <= 0) return;
                    long currentTime = System.currentTimeMillis();
                    // On the very first character lastInputTime is 0, so this interval is huge;
                    // the branch below checks for that case before the interval is used.
                    long interval = currentTime - lastInputTime;
                    // 初始化新输入
                    if (lastInputTime == 0) {
                        scanBuffer.setLength(0);
                        manualBuffer.setLength(0);
                        fastCharCount = 1;
                        isScanMode = false;
                    }
                    // 检查字符间隔
                    else if (interval <= SCAN_MAX_INTERVAL) {
                        fastCharCount++;
                        if (fastCharCount >= SCAN_CONSECUTIVE_MIN && !isScanMode) {
                            isScanMode = true;
                        }
                    } else {
                        // 超过间隔时间，重置扫描状态
                        fastCharCount = 1;
                        isScanMode = false;
                        scanBuffer.setLength(0);
                        manualBuffer.setLength(0);
                    }

                    // 获取新输入的字符
                    if (s.length() > start) {
                        // Only the last character of the inserted span is buffered, so a
                        // multi-character insert such as setText adds one character, not all of
                        // them.
                        char newChar = s.charAt(start + count - 1);

                        // 根据模式放入不同缓冲区
                        if (isScanMode) {
                            // 如果有手动输入缓冲内容，先转移到扫描缓冲
                            if (manualBuffer.length() > 0) {
                                scanBuffer.insert(0, manualBuffer.toString());
                                manualBuffer.setLength(0);
                            }
                            scanBuffer.append(newChar);
                        } else {
                            manualBuffer.append(newChar);
                        }
                    }

                    // Stamped after buffering so that the next character measures its gap from
                    // this one.
                    lastInputTime = currentTime;

                    // 触发逻辑
                    handler.removeCallbacks(triggerScanRunnable);
                    long delay = isScanMode ? SCAN_DELAY : NORMAL_DELAY;
                    handler.postDelayed(triggerScanRunnable, delay);
                }

                // 触发扫描的Runnable
                private Runnable triggerScanRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 优先处理扫描内容
                        if (isScanMode && scanBuffer.length() >= SCAN_MIN_LENGTH) {
                            String result = scanBuffer.toString();
                            resetState();
                            edSmSb(result);
                        }
                    }
                };

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // DAOs must exist before initView() runs its account query; initView() fills the lists
            // before initRecView hands them to adapters; initRecView creates the adapters that
            // initClick attaches listeners to.
            isDaoSession();
            initView();
            initRecView();
            initClick();

            // selRoundYnId here is the rounding flag taken from the scan-type accounts in
            // initView(), or its default "10002" when none of those accounts is loaded.
            if (selRoundYnId.equals("10001")) {
                DaoSessonDataUtil.getInstance().crtOrderMasterZdMlList();
            } else {
                DaoSessonDataUtil.getInstance().cancelZdMlList();
            }

            // Runs last so that amounts and the cash reselection in initJzPrice find every list
            // and adapter ready.
            dataSuaXin();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }


    /**
     * Short delay for scan mode, so a complete code is processed quickly; the longer normal delay
     * gives hand typing time between keys.
     */
    private final static long SCAN_DELAY = 150; // 扫码输入延迟触发时间
    private final static long NORMAL_DELAY = 500; // 正常输入延迟触发时间

    //扫码识别
    private void edSmSb(String result) {
        try {
            String SM = NumberUtil.isFkmCode(result);
            if (TextUtils.isEmpty(SM)) {
                showTostView(getContext().getString(R.string.不是正确的付款码));
                edPopJzSrk.setText("");
            } else {
                if (SyFragment.ioMark == -1) {//退货不支持扫码退款
                    showTostView(getContext().getString(R.string.退货不支持扫码退款));
                } else if (!QxQueryUtil.getInstance().queryQx(activity, "sy_sk")) {
                    return;
                } else {
                    if (onPayClickLiner != null) {
                        onPayClickLiner.onSmPayClick(getSelAcctId(), getSelAcctName(), result);
                    }
                    edPopJzSrk.setText("");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Public refresh for the host after payments change: rebinds the payment rows to
     * SyFragment.tPosPayCart and recomputes every displayed amount.
     */
    public void dataSuaXin() {
        try {
            payZfMxAdapter.setNewData(SyFragment.tPosPayCart);
            payZfMxAdapter.notifyDataSetChanged();

            initJzPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the tile whose account id equals payTypeId, stopping at the first match; with an
     * empty id, an empty list or no match nothing is selected. isClick is passed straight on to
     * selJzPayId.
     */
    public void initZfCfData(boolean isClick) {
        if (!TextUtils.isEmpty(payTypeId) && payFsBeanList != null && payFsBeanList.size() > 0) {
            for (int i = 0; i < payFsBeanList.size(); i++) {
                if (payTypeId.equals(payFsBeanList.get(i).getAcct_id())) {
                    selJzPayId(i, isClick);
                    break;
                }
            }
        }
    }

    /**
     * @Description: 视图初始化，获取支持的订单支付方式
     */
    private void initView() {
        try {
            //获取优惠或折扣
            payDisBeanList.add(new PayDisBean(0, false, 1001, mContext.getString(R.string.折扣优惠)));
            payDisBeanList.add(new PayDisBean(0, false, 1002, mContext.getString(R.string.金额优惠)));
            payDisBeanList.add(new PayDisBean(0, false, 1003, mContext.getString(R.string.改小计)));

            //快捷方式配置
            kjZkOrJe = SPUtils.getString("jz_kj_type", "kjJe");
            kjZk1 = SPUtils.getString("jz_kj_zk1", "90");
            kjZk2 = SPUtils.getString("jz_kj_zk2", "85");
            kjZk3 = SPUtils.getString("jz_kj_zk3", "80");
            kjZk4 = SPUtils.getString("jz_kj_zk4", "75");
            kjJe1 = SPUtils.getString("jz_kj_je1", "100");
            kjJe2 = SPUtils.getString("jz_kj_je2", "50");
            kjJe3 = SPUtils.getString("jz_kj_je3", "20");
            kjJe4 = SPUtils.getString("jz_kj_je4", "10");
            // Keys show the currency prefix plus the amount; the plain amount strings are what
            // initClick types into the field.
            payKeyBoard.setKjAjText(mContext.getString(R.string.fYuan) + kjJe1
                    , mContext.getString(R.string.fYuan) + kjJe2
                    , mContext.getString(R.string.fYuan) + kjJe3
                    , mContext.getString(R.string.fYuan) + kjJe4);

            //获取支付方式
            acctList = mallAcctInfoDao.queryBuilder()
                    .where(Mall_Acct_InfoDao.Properties.State_id.eq("10005"))
                    .where(Mall_Acct_InfoDao.Properties.Pos_use_yn_id.eq("10001"))
                    .orderAsc(Mall_Acct_InfoDao.Properties.Sort_id).list();

            // The scan tile is always first and starts checked, matching the default selAcctId
            // "10000".
            payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_sm, true, "10000", mContext.getString(R.string.扫码), "10001"));

            for (Mall_Acct_Info accInfo : acctList) {
                // Accounts 10002, 10003 and 10004 get no tile of their own; their rounding flag is
                // copied onto the scan tile and into selRoundYnId, so when several of them load,
                // the last one in sort order wins.
                if (accInfo.getAcct_id().equals("10004") || accInfo.getAcct_id().equals("10003") || accInfo.getAcct_id().equals("10002")) {
                    payFsBeanList.get(0).setRound_id(accInfo.getRound_yn_id());//扫码方式的取整设置
                    selRoundYnId = accInfo.getRound_yn_id();
                } else if (accInfo.getAcct_id().equals("10001")) {
                    payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_xj, false, "10001", mContext.getString(R.string.现金), "10001",accInfo.getRound_yn_id()));
                } else if (accInfo.getAcct_id().equals("10005")) {
                    payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_hy, false, "10005", mContext.getString(R.string.会员卡), accInfo.getVr_yn_id(),accInfo.getRound_yn_id()));
                } else if (accInfo.getAcct_id().equals("10006")) {
                    payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_jf, false, "10006", mContext.getString(R.string.积分), accInfo.getVr_yn_id(),accInfo.getRound_yn_id()));
                } else {
                    // The cap counts every tile already added, the scan tile included: with scan
                    // plus four generic accounts the list holds 5 and a sixth generic account is
                    // skipped. Cash, member card and points are added regardless of this cap.
                    if (payFsBeanList.size() < 5) {
                        payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_ty, false, "" + accInfo.getAcct_id(), "" + accInfo.getAcct_name(), accInfo.getVr_yn_id(),accInfo.getRound_yn_id()));
                    }
                }

            }
            // The "更多" tile uses id "88888", which selJzPayId handles in its default branch by
            // forwarding it to onPayClick.
            payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_gd, false, "88888", mContext.getString(R.string.更多), "10001"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates three-column grids for discounts and payment methods and a vertical list for the
     * payment rows; a failure here is logged only, and initClick then has no adapters to attach
     * to.
     */
    private void initRecView() {
        try {
            //优惠方式列表
            GridLayoutManager midManager2 = new GridLayoutManager(mContext, 3);
            midManager2.setOrientation(RecyclerView.VERTICAL);
            recYhfs.setLayoutManager(midManager2);
            payDisAdapter = new PayDisAdapter(mContext);
            recYhfs.setAdapter(payDisAdapter);

            //支付方式
            GridLayoutManager midManager = new GridLayoutManager(mContext, 3);
            midManager.setOrientation(RecyclerView.VERTICAL);
            recSkfs.setLayoutManager(midManager);
            payFsAdapter = new PayFsAdapter(mContext);
            recSkfs.setAdapter(payFsAdapter);

            linearLayoutPayManager = new LinearLayoutManager(mContext);
            linearLayoutPayManager.setOrientation(RecyclerView.VERTICAL);
            recZfmx.setLayoutManager(linearLayoutPayManager);
            payZfMxAdapter = new PayZfMxAdapter(mContext);
            recZfmx.setAdapter(payZfMxAdapter);

            // The payment rows come straight from SyFragment.tPosPayCart; dataSuaXin rebinds the
            // same static list after each change.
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

    /**
     * @Description: 初始化事件效果
     */
    private void initClick() {
        try {
            payKeyBoard.setOnKeyBordClickListener(new PayJzKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    int nId = v.getId();
                    // 快捷金额按键填入金额后直接确认
                    if (nId == R.id.keyKjAj1) {
                        edPopJzSrk.setText(kjJe1);
                        butConfirm();
                    } else if (nId == R.id.keyKjAj2) {
                        edPopJzSrk.setText(kjJe2);
                        butConfirm();
                    } else if (nId == R.id.keyKjAj3) {
                        edPopJzSrk.setText(kjJe3);
                        butConfirm();
                    } else if (nId == R.id.keyKjAj4) {
                        edPopJzSrk.setText(kjJe4);
                        butConfirm();
                    } else if (nId == R.id.key_right_buttom) {
                        butConfirm();
                    }
                }
            });

            //优惠方式
            payDisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (onPayClickLiner != null) {
                        onPayClickLiner.onCzClick("" + payDisBeanList.get(position).getDis_id());
                    }
                }
            });
            //支付方式
            payFsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selJzPayId(position, true);
                }
            });


            // 支付明细撤销
            payZfMxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        String pays_id = SyFragment.tPosPayCart.get(position).getPay_acct_id();
                        switch (pays_id) {
                            //会员卡
                            case "10005":
                                postLsXsVipPay(position);
                                break;
                            //积分
                            case "10006":
                                postLsXsJfVipPay(position);
                                break;
                            case "10002":
                            case "10003":
                            case "10004":
                                break;
                            //团购券需反核销
                            case "10009":
                            case "10010":
                            case "10011":
                                postGbcUnVerIfyInfo(position);
                                break;
                            default:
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

            // Recomputes the change display on each edit. With an empty field the change is paid
            // minus receivable; with input and a non-scan selection it is input plus paid minus
            // receivable, both floored at 0. Receivable 88.50, paid 50.00 and input 50 give 11.50.
            // The transfer amount is reset to 0.00 each time, which undoes a prior full transfer.
            edPopJzSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the amounts from the displayed texts, so the result depends on
                    // initJzPrice having written them first.
                    float sStZhParche = NumberUtil.parseFloatScale2(txJzYinsou.getText().toString());
                    float sStPosPay = NumberUtil.parseFloatScale2(txJzYiShou.getText().toString());

                    if (TextUtils.isEmpty(edPopJzSrk.getText().toString())) {
                        //计算找零
                        float sJeDoPayMx = sStPosPay - sStZhParche;
                        if (sJeDoPayMx <= 0) {
                            sJeDoPayMx = 0;
                        }
                        txZaoLin.setText(NumberUtil.bolTwo(sJeDoPayMx));
                        txLZc.setText("0.00");
                    } else {

                        // With scan selected and text in the field nothing is recomputed, so
                        // scanned codes are never read as amounts.
                        if (!selAcctId.equals("10000")) {
                            float hhgg = NumberUtil.parseFloatScale2(edPopJzSrk.getText().toString()) + sStPosPay - sStZhParche;
                            if (hhgg <= 0) {
                                hhgg = 0;
                            }
                            txZaoLin.setText(NumberUtil.bolTwo(hhgg));
                            txLZc.setText("0.00");
                        }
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
     * @Description: 选择支付方式
     */
    private void selJzPayId(int position, boolean isClick) {
        try {
            //已有找零且无待付款金额时，只允许现金
            if (NumberUtil.parseFloat(txZaoLin.getText().toString()) > 0 && NumberUtil.parseFloat(txJzDaishou.getText().toString()) <= 0) {
                if (!payFsBeanList.get(position).getAcct_id().equals("10001")) {
                    showTostView(mContext.getString(R.string.无待支付金额));
                    return;
                }
            }


            switch (payFsBeanList.get(position).getAcct_id()) {
                // Scan mode hides the change area, the keyboard and the transfer row and shows the
                // scan prompt; the field still receives scanner input.
                case "10000": {//扫码收款
                    txCzlxTx.setText(payFsBeanList.get(position).getPay_name() + mContext.getString(R.string.收款));
                    edPopJzSrk.setHint(mContext.getString(R.string.请扫描顾客付款码));
                    edPopJzSrk.setText("");
                    hintSize(22);
                    linLeftZl.setVisibility(View.GONE);
                    txZaoLin.setVisibility(View.GONE);
                    txZaoLinTx.setVisibility(View.GONE);
                    imgSmJzTs.setVisibility(View.VISIBLE);
                    payKeyBoard.setVisibility(View.GONE);
                    //隐藏转储
                    linZlZcSz.setVisibility(View.GONE);
                    break;
                }
                case "10001":
                    txCzlxTx.setText(payFsBeanList.get(position).getPay_name() + mContext.getString(R.string.收款));
                    edPopJzSrk.setHint(mContext.getString(R.string.请输入正确的金额));
                    // When the preference is on, the pending amount is typed in and then selected
                    // by selectAll below, so the first key press replaces it.
                    if (AppSettings.getInstance().ckSkJeZdTrJsJeSrk) {
                        edPopJzSrk.setText("" + txJzDaishou.getText().toString());
                    }
                    selRoundYnId = payFsBeanList.get(position).getRound_id();
                    edPopJzSrk.selectAll();
                    txZaoLin.setVisibility(View.VISIBLE);
                    txZaoLinTx.setVisibility(View.VISIBLE);
                    linLeftZl.setVisibility(View.VISIBLE);
                    imgSmJzTs.setVisibility(View.GONE);
                    payKeyBoard.setVisibility(View.VISIBLE);
                    hintSize(22);
                    //有会员时显示转储
                    linZlZcSz.setVisibility(vipDetialBodyBean == null ? View.GONE : View.VISIBLE);
                    break;
                // Other accounts are neither stored in selAcctId nor checked in the grid; the
                // return below skips all the selection updates that follow the switch.
                default:
                    edPopJzSrk.setHint(mContext.getString(R.string.请输入正确的金额));
                    hintSize(22);
                    if (onPayClickLiner != null) {
                        // isClick is false when the selection is made by code through
                        // initZfCfData. It suppresses the listener callbacks so that reselecting
                        // cash after a refresh does not start a new payment.
                        if (isClick) {
                            onPayClickLiner.onPayClick(payFsBeanList.get(position).getAcct_id(), payFsBeanList.get(position).getPay_name(), payFsBeanList.get(position).getVr_yn_id(), payFsBeanList.get(position).getRound_id());
                        }
                    }
                    return;
            }


            // Reached only for scan and cash, so butConfirm and edSmSb always act on one of these
            // two.
            selAcctId = payFsBeanList.get(position).getAcct_id();
            selAcctName = payFsBeanList.get(position).getPay_name();
            selAccVrId = payFsBeanList.get(position).getVr_yn_id();
            selRoundYnId = payFsBeanList.get(position).getRound_id();

            // Programmatic selections from initZfCfData pass isClick as false and do not notify
            // the host.
            if (onPayClickLiner != null && isClick) {
                onPayClickLiner.onPaySelClick(payFsBeanList.get(position).getAcct_id(), payFsBeanList.get(position).getPay_name(), payFsBeanList.get(position).getVr_yn_id());
            }


            //当前选择对象
            for (PayDisBean payDisBean : payDisBeanList) {
                payDisBean.setCheck(false);
            }
            //当前选择对象
            for (PayFsBean payDisBean : payFsBeanList) {
                payDisBean.setCheck(false);
            }
            payFsBeanList.get(position).setCheck(true);
            payFsAdapter.notifyDataSetChanged();
            // Makes sure the keyboard writes into the field again after the input area was
            // reshaped, then shows the checkout bar.
            payKeyBoard.setEditText(edPopJzSrk);
            conJz.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * @Description: dao初始化
     */
    private void isDaoSession() {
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


    //撤销已支付会员卡
    private void postLsXsVipPay(int position) {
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

            Gson gonGs = new Gson();
            String vipJzPayBeanStr = gonGs.toJson(vipJzPayBean);

            final String urlValue;
            if (SyFragment.tPosMasterCart.getIo_mark() == -1) {
                urlValue = "LS_TH_VIP_PAY";
            } else {
                urlValue = "LS_XS_VIP_PAY";
            }
            RetrofitUtils.setPostAuditApi(urlValue, vipJzPayBeanStr, activity, true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        VipJzBodyBean vipJzBodyBean = gonGs.fromJson(data, VipJzBodyBean.class);
                        vipJzPayBean.setOrd_id("" + vipJzBodyBean.getOrd_id());
                        // Only the member currently attached to the order is updated; a payment
                        // made with another member id leaves the cached balance as it is.
                        if (SyFragment.vipDetialBodyBean != null && SyFragment.vipDetialBodyBean.getVip_id().equals("" + vipJzPayBean.getVip_id())) {
                            SyFragment.vipDetialBodyBean.setNow_bal_amt("" + vipJzBodyBean.getBal_amt());
                        }
                        if (onPayClickLiner != null) {
                            // position is the row index captured when the undo button was tapped.
                            onPayClickLiner.onPayCancelClick(position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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

    //撤销已支付积分
    private void postLsXsJfVipPay(int position) {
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

            Gson gonGs = new Gson();
            String vipJzPayBeanStr = gonGs.toJson(vipJzPayBean);

            final String urlValue;
            if (SyFragment.tPosMasterCart.getIo_mark() == -1) {
                urlValue = "LS_TH_VIP_PAY";
            } else {
                urlValue = "LS_XS_VIP_PAY";
            }
            RetrofitUtils.setPostAuditApi(urlValue, vipJzPayBeanStr, activity, true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        VipJzBodyBean vipJzBodyBean = gonGs.fromJson(data, VipJzBodyBean.class);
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
     * @Description: 结帐显示UI初始化
     */
    private void initJzPrice() {
        try {
            if (SyFragment.ioMark == -1) {
                txYinsouTx.setText(mContext.getString(R.string.应退));
                txYiShouTx.setText(mContext.getString(R.string.已退合计));
                txDaisouTx.setText(mContext.getString(R.string.待退));
                txSkfsTx.setText(mContext.getString(R.string.退款方式));
                txZhZfTx.setText(mContext.getString(R.string.退款明细));
            } else {
                txYinsouTx.setText(mContext.getString(R.string.应收));
                txDaisouTx.setText(mContext.getString(R.string.待收));
                txYiShouTx.setText(mContext.getString(R.string.已收合计));
                txSkfsTx.setText(mContext.getString(R.string.收款方式));
                txZhZfTx.setText(mContext.getString(R.string.收款明细));
            }
            if (SyFragment.tPosMasterCart != null) {
                // The receivable, not the original amount, is the base for the change calculation
                // below.
                float yuanjia = NumberUtil.parseFloat(SyFragment.tPosMasterCart.getOrd_must_amt());
                txJzYuanjia.setText("" + NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrd_amt()));
                txJzYouhui.setPriceText("" + NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrd_dis_amt()));
                txJzYinsou.setPriceText("" + NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrd_must_amt()));
                txJzDaishou.setPriceText(NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrdDsAmt()));

                float yishou = 0;
                if (SyFragment.tPosPayCart != null && SyFragment.tPosPayCart.size() > 0) {
                    for (T_Pos_Pay_Cart tPP : SyFragment.tPosPayCart) {
                        yishou += NumberUtil.parseFloat(tPP.getPay_amt());
                    }
                }

                txJzYiShou.setText("" + NumberUtil.bolTwo(yishou));
                txJzYiShouShow.setText(mContext.getString(R.string.fYuan) + NumberUtil.bolTwo(yishou));
                float jzDoPayMx = yishou - yuanjia;//待找零
                // A change of zero or more, such as receivable 88.50 and paid 100.00 giving 11.50,
                // or 0 paid against a 0 receivable, switches the selection back to cash without
                // notifying the host.
                if (jzDoPayMx < 0) {
                    jzDoPayMx = 0;//待找零
                } else {
                    payTypeId = "10001";//重置成现金支付
                    initZfCfData(false);//更新成现金支付的状态
                }
                // The paid total row is only shown once something has been paid.
                if (yishou > 0) {
                    linYiShou.setVisibility(View.VISIBLE);
                } else {
                    linYiShou.setVisibility(View.GONE);
                }

                // 设置找零
                txZaoLin.setText("" + NumberUtil.bolTwo(jzDoPayMx));
                // Prefilling is skipped for scan, so a scanned code is never mixed with an amount.
                if (!selAcctId.equals("10000") && AppSettings.getInstance().ckSkJeZdTrJsJeSrk) {
                    edPopJzSrk.setText(NumberUtil.bolTwo(SyFragment.tPosMasterCart.getOrdDsAmt()));
                    edPopJzSrk.selectAll();
                }
                // The original price is struck through because the receivable next to it replaces
                // it.
                txJzYuanjia.setPaintFlags(txJzYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // 更新外币换算展示
                if (AppSettings.getInstance().ckJscqQtBz) {
                    linQtBz.setVisibility(View.VISIBLE);
                    initCurrencyDisplay();
                } else {
                    linQtBz.setVisibility(View.GONE);
                }
            }

            // The dialog keeps its own reference to the member; selJzPayId checks that field to
            // decide whether the cash tile offers a change transfer.
            if (SyFragment.vipDetialBodyBean != null) {
                // 获取VIP对象进行操作
                vipDetialBodyBean = SyFragment.vipDetialBodyBean;
                // 设置VIP信息
                txJzHyMc.setText(vipDetialBodyBean.getVip_name());
                txJzHyId.setText(vipDetialBodyBean.getVip_id());
                txJzVipYe.setText(mContext.getString(R.string.余额) + ":" + "" + NumberUtil.bolTwo(vipDetialBodyBean.getNow_bal_amt()));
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
            // Runs after both member branches, so it always gets the pending text just written
            // above, or the previous text when the master cart was null.
            KxUtils.getInstance().showReceived("" + txJzDaishou.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("initRecView:" + e.toString());
        }
    }

    /**
     * Hides the status and navigation bars on API 19 and above; the sticky immersive flag keeps
     * them hidden after a swipe.
     */
    private void hideNavigationBar(View decorView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  // 隐藏虚拟按键(导航栏)
                            | View.SYSTEM_UI_FLAG_FULLSCREEN; // 隐藏状态栏
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.linJzSelVip:
            case R.id.linJzVipDl:
            {
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("hyDl");
                }
                break;
            }
            case R.id.linRgBd://人工补打
            {
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("rgBd");
                }
                break;
            }
            case R.id.txXgQeZc: {//修改转储
                // Editing the transfer is allowed while either the change or an existing transfer
                // is positive, so a transfer already made can still be edited after the change
                // became 0.00.
                if (NumberUtil.parseFloat(txZaoLin.getText().toString()) <= 0 && NumberUtil.parseFloat(txLZc.getText().toString()) <= 0) {
                    showTostView("" + activity.getString(R.string.找零为零无法转储));
                    return;
                }
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("xgZcJe");
                }
                break;
            }
            // Moves the whole change into the transfer: transfer is input minus pending and change
            // becomes 0.00. Input 100 and pending 88.50 give 11.50. The next edit of the field
            // resets the transfer through the change watcher.
            case R.id.txQeZc: {//全额转储
                if (NumberUtil.parseFloat(txZaoLin.getText().toString()) <= 0) {
                    showTostView("" + activity.getString(R.string.找零为零无法转储));
                    return;
                }

                float cpDfCdt = NumberUtil.parseFloat(edPopJzSrk.getText().toString()) - NumberUtil.parseFloat(txJzDaishou.getText().toString());
                txLZc.setText("" + NumberUtil.bolTwo(cpDfCdt));
                txZaoLin.setText("0.00");
                break;
            }
            case R.id.txZdBz: {
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("zdBz");
                }
                break;
            }
            case R.id.txZdZf: {
                if (onPayClickLiner != null) {
                    onPayClickLiner.onCzClick("zdZf");
                }
                break;
            }
        }
    }

    //确认收款
    public void butConfirm() {
        try {
            if (onPayClickLiner != null) {
                onPayClickLiner.onPayClick(selAcctId, selAcctName, selAccVrId, selRoundYnId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewraps the current hint in an AbsoluteSizeSpan measured in dp; callers set the hint text
     * first, because this reads it back.
     */
    private void hintSize(int fontSize) {
        try {
            String content = edPopJzSrk.getHint().toString();
            SpannableString ss = new SpannableString(content);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(fontSize, true);
            ss.setSpan(ass, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            edPopJzSrk.setHint(ss);
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses only if the dialog is showing, then drops the view, activity and context
     * references, so the instance is not meant to be used again after this call.
     */
    public void finishDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }

            contentView = null;
            activity = null;
            mContext = null;


        } catch (Exception e) {

        }
    }

    @Override
    public void showTostView(String msg) {
        try {
            if (TextUtils.isEmpty(msg) || msg.equals("null")) {
                return;
            }
            if (error != null) {
                error.cancel();
            }
            LayoutInflater inflater = activity.getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_container));
            TextView textView1 = layout.findViewById(R.id.toast_text);
            textView1.setText("" + msg);
            error = Toasty.normal(mContext, "" + msg);
            error.setView(layout);
            error.setDuration(Toast.LENGTH_SHORT);
            error.setGravity(Gravity.TOP, 0, 50);
            error.show();

            final Toast shown = error;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (shown != null) {
                        shown.cancel();
                    }
                }

            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("报错了:" + e.toString());
        }
    }

    @Override
    public void disableKeyBoardShowHideInput(EditText editText) {
        try {

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    editText.setInputType(InputType.TYPE_NULL);
                }
            } else {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Method cls = EditText.class.getMethod("setShowSoftInputOnFocus",
                            boolean.class);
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

    // 初始化外币换算UI
    private void initCurrencyDisplay() {
        try {
            // 清空之前的币种TAG
            linWbHs.removeAllViews();

            // 获取当前应收金额
            if (SyFragment.tPosMasterCart == null) return;
            float ordMustAmt = NumberUtil.parseFloatScale2(SyFragment.tPosMasterCart.getOrd_must_amt());
            if (ordMustAmt <= 0) return;

            // 从SharedPreferences获取配置的汇率
            double usdRate = getExchangeRate("usd_rate", exchangeRates[0]);
            double hkdRate = getExchangeRate("hkd_rate", exchangeRates[1]);
            double eurRate = getExchangeRate("eur_rate", exchangeRates[2]);
            double jpyRate = getExchangeRate("jpy_rate", exchangeRates[3]);
            double ntdRate = getExchangeRate("ntd_rate", exchangeRates[4]);

            // 构建币种数据
            String[][] currencyData = {
                    {"", mContext.getString(R.string.外币换算_应收_), "", "0"}, // 应收标签
                    {"USD", "$", "美元", String.valueOf(usdRate)},
                    {"HKD", "HK$", "港币", String.valueOf(hkdRate)},
                    {"EUR", "€", "欧元", String.valueOf(eurRate)},
                    {"JPY", "¥", "日元", String.valueOf(jpyRate)},
                    {"NTD", "NT$", "新台币", String.valueOf(ntdRate)}
            };

            // 添加币种TAG
            for (int i = 0; i < currencyData.length; i++) {
                String[] currency = currencyData[i];
                TextView tag = createCurrencyTag(
                        currency[0],
                        currency[1],
                        currency[2],
                        ordMustAmt,
                        Double.parseDouble(currency[3]),
                        i == 0  // 应收标签不需要背景
                );
                // createCurrencyTag returns null on failure, so a failed tag is left out and the
                // others still appear.
                if (tag != null) {
                    linWbHs.addView(tag);
                }
            }
        } catch (Exception e) {
            LogUtil.e("初始化外币显示失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // 从SharedPreferences获取汇率
    private double getExchangeRate(String key, double defaultRate) {
        try {
            String rateStr = SPUtils.getString(key, "");
            return !TextUtils.isEmpty(rateStr) ? Double.parseDouble(rateStr) : defaultRate;
        } catch (Exception e) {
            LogUtil.e("获取汇率配置失败: " + e.toString());
            return defaultRate;
        }
    }

    /**
     * 创建币种标签
     *
     * @param currencyCode   币种代码（如USD）
     * @param currencySymbol 货币符号（如$）
     * @param currencyName   货币名称（如美元）
     * @param rmbAmount      人民币金额
     * @param exchangeRate   汇率
     * @param isReceivable   是否为应收标签
     * @return 币种标签TextView
     */
    private TextView createCurrencyTag(String currencyCode, String currencySymbol, String currencyName,
                                       float rmbAmount, double exchangeRate, boolean isReceivable) {
        try {
            TextView tag = new TextView(mContext);

            // 计算外币金额
            BigDecimal bdRmb = new BigDecimal(Float.toString(rmbAmount));
            BigDecimal foreignAmount = null;
            if (exchangeRate > 0) {
                bdRmb = bdRmb.multiply(new BigDecimal(Double.toString(exchangeRate)));
                foreignAmount = bdRmb.setScale(2, BigDecimal.ROUND_HALF_UP);
            }

            String text;
            if (foreignAmount != null) {
                text = currencySymbol + " " + foreignAmount.toString() + " " + currencyName;
            } else {
                text = currencySymbol; // 应收标签
            }

            tag.setText(text);
            tag.setTextSize(12);
            tag.setTextColor(Color.parseColor("#000000"));
            tag.setPadding(dpToPx(10), dpToPx(6), dpToPx(10), dpToPx(6));

            // 应用背景
            if (!isReceivable) {
                tag.setBackgroundResource(R.drawable.bg_currency_tag);
            }

            tag.setGravity(Gravity.CENTER);
            return tag;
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
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    //撤销团购券支付：反核销
    private void postGbcUnVerIfyInfo(final int position) {
        try {
            T_Pos_Pay_Cart cart = SyFragment.tPosPayCart.get(position);

            final Gson gson = new Gson();
            final SetBasePostBean setPostShop = new SetBasePostBean();
            final String mall_id = SPUtils.getString("mall_id", "");
            // 设置公司ID
            setPostShop.setORG_ID("" + "YOUR_ORG_ID");
            // 设置业务ID
            String TP_ID = "dyLkSmy";
            String channel = "dycrm";
            if ("10010".equals(cart.getPay_acct_id())) {
                TP_ID = "cdGvSmy";
                channel = "mttgcrm";
            } else if ("10011".equals(cart.getPay_acct_id())) {
                TP_ID = "cdGvSmy";
                channel = "kuaishou";
            }
            setPostShop.setTP_ID(TP_ID);
            // 设置商户ID
            setPostShop.setMCH_ID("" + SPUtils.getString("mch_id", ""));
            // 设置商城ID
            setPostShop.setMALL_ID("" + mall_id);
            setPostShop.setORD_AMT("" + cart.getPay_amt());
            // 设置支付渠道
            setPostShop.setCHANNEL(channel);

            // ========== 抖音：参数放到TP_DATA ==========
            if("dycrm".equals(channel)){
                // 1. 获取第三方订单ID
                String thirdOrdId = cart.getThird_ord_id();
                if (TextUtils.isEmpty(thirdOrdId)) {
                    LogUtil.e("抖音券 third_ord_id 为空，无法反核销");
                    showTostView("抖音券信息异常，无法反核销");
                    return;
                }

                // 2. 解析核销信息（格式：订单号_核销标识_券码,订单号_核销标识_券码）
                String[] verIfyInfoArray = thirdOrdId.split(",");
                List<String> codeList = new ArrayList<>();
                String orderId = "";

                for (String item : verIfyInfoArray) {
                    if (TextUtils.isEmpty(item)) {
                        continue;
                    }

                    String[] info = item.split("_");
                    // 格式验证：订单号_核销标识_券码 至少3段
                    if (info.length >= 3) {
                        orderId = info[0];  // 订单号
                        String uVid = info[1];  // 核销标识（用于日志）
                        String code = info[2];  // 券码
                        codeList.add(code);

                        LogUtil.e("解析券码 - 订单号: " + orderId + ", 核销标识: " + uVid + ", 券码: " + code);
                    } else {
                        // Entries with fewer than three parts are only logged; the request fails
                        // only when none of the entries is valid.
                        LogUtil.e("券码格式错误: " + item);
                    }
                }

                if (codeList.isEmpty()) {
                    LogUtil.e("没有有效的券码可以反核销");
                    showTostView("没有有效的券码可以反核销");
                    return;
                }

                // 3. 构建batch_cancel_info参数
                Map<String, Object> batchCancelInfoMap = new HashMap<>();
                batchCancelInfoMap.put("order_id", orderId);

                // 构建verify_id_list数组
                JSONArray verifyIdList = new JSONArray();
                for (String code : codeList) {
                    verifyIdList.put(code);
                }
                batchCancelInfoMap.put("verify_id_list", verifyIdList);

                // 4. 构建基础JSON
                Map<String, Object> baseMap = new HashMap<>();
                baseMap.put("certificate_id", "0");
                baseMap.put("verify_id", "0");
                baseMap.put("batch_cancel_info", new JSONObject(batchCancelInfoMap));

                // 5. 转为JSON字符串放入setPostShop
                JSONObject baseJson = new JSONObject(baseMap);
                setPostShop.setTP_DATA("" + baseJson);

                LogUtil.e("抖音批量反核销 - 券码数量: " + codeList.size());

            } else {
                // 其他渠道：使用UC_CODES
                List<Map<String, Object>> verIfy_uc_code = new ArrayList<>();
                Map<String, Object> map_uc_code = new HashMap<>();

                String code = cart.getThird_ord_id();
                if (cart.getThird_ord_id().contains(",")) {
                    code = cart.getThird_ord_id().replace(",", "");
                }

                map_uc_code.put("code", code);
                map_uc_code.put("type", "11");

                verIfy_uc_code.add(map_uc_code);
                setPostShop.setUC_CODES("" + gson.toJson(verIfy_uc_code));
            }

            String setPostShopStr = gson.toJson(setPostShop);
            LogUtil.e("反核销请求参数: " + setPostShopStr);

            // The success callback removes the row only when result equals "sucess"; for the
            // "dycrm" channel the outer and inner error_code must both be 0 as well, otherwise the
            // server message is shown and the row stays.
            RetrofitUtils.setPostThirdMain("GBC_UN_VERIFY", setPostShopStr, mContext, true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String data) {
                    try {
                        FHxCgBodyBean fhxCgBodyBean = gson.fromJson(data, FHxCgBodyBean.class);
                        if (fhxCgBodyBean.getResult().equals("sucess")) {

                            if(setPostShop.getCHANNEL().equals("dycrm")){
                                // 判断外层和内层的 error_code 都要为 0
                                if(fhxCgBodyBean.getData().getData().getError_code() == 0 &&
                                   fhxCgBodyBean.getData().getExtra().getError_code() == 0){

                                    if (onPayClickLiner != null) {
                                        onPayClickLiner.onPayCancelClick(position);
                                    }
                                }else {
                                    showTostView(fhxCgBodyBean.getMsg());
                                }
                            }else {

                                if (onPayClickLiner != null) {
                                    onPayClickLiner.onPayCancelClick(position);
                                }
                            }

                        } else {
                            showTostView(fhxCgBodyBean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("卡券反核销Success异常: " + e.toString());
                    }
                }

                @Override
                public void Error(String message) {
                    showTostView("卡券反核销失败: " + message);
                    LogUtil.e("卡券反核销失败: " + message);
                }

                @Override
                public void ErrorNoNetWork(String message) {
                    showTostView("网络异常: " + message);
                }

                @Override
                public void ErrorTokenFail(String message) {
                    showTostView("Token失效: " + message);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("postGbcUnVerIfyInfo错误: " + e.toString());
        }
    }

    /**
     * Fixed values returned to BaseDialog for its sizing.
     */
    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

}
