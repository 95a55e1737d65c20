package com.evvodor.djsLs.activity.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.adapter.ProAdapter;
import com.evvodor.djsLs.activity.adapter.ProCls2Adapter;
import com.evvodor.djsLs.activity.adapter.ProClsAdapter;
import com.evvodor.djsLs.activity.adapter.ProCzAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.cx.ZdZkSelDialog;
import com.evvodor.djsLs.activity.dloag.jb.JbDialog;
import com.evvodor.djsLs.activity.dloag.pay.DjqPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.GdPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.JzKqHxSmCodeDialog;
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
import com.evvodor.djsLs.activity.dloag.sy.ZdYhDialog;
import com.evvodor.djsLs.activity.dloag.tg_hx.KqHxSmCodeDialog;
import com.evvodor.djsLs.activity.dloag.vip.SelViipDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipDetialDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.KqHxFhBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.post.VipJzPayBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Cls_Info;
import com.evvodor.djsLs.greenDao.Pro_Cls_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_DisDao;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Dis_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_CartDao;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.uView.MainKeyboardView;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.DzcUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Checkout screen. The cart state below is held in static fields, so it is shared by every
 * instance and outlives this fragment's view. The class also receives event-bus messages, theme
 * changes and scale callbacks from DzcUtils.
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
    @BindView(R.id.txSelVipId)
    public TextView txSelVipId;
    @BindView(R.id.txSelVipName)
    public TextView txSelVipName;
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
    /**
     * Static cart lists. Any instance or other class can change them, and they are not cleared
     * when the fragment is destroyed.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    public static List<T_Pos_Dis_Cart> tDisCart = new ArrayList<>();
    public static List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>();
    public static List<T_Sp_Master> tSpMasterList = new ArrayList<>();
    /**
     * Must be assigned before a SEL_VIP_UPDATE message that is not "selVip" arrives. If it is
     * null, the catch in onMsgSuccess logs the exception and the rest of that case is skipped.
     * That includes isJzJmVipSel and showVipDetial.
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
    private boolean isKeyBoardVs = false;
    private ProClsAdapter proClsAdapter;
    private ProCls2Adapter proCls2Adapter;
    private List<Pro_Cls_Info> cls1List = new ArrayList<>();
    private List<Pro_Cls_Info> cls2List = new ArrayList<>();
    private List<Pro_Cls_Info> trsCls2List = new ArrayList<>();
    /**
     * Category id passed to queryProData when a UP_DATA_SJ_DG message reloads the product list.
     */
    private String selClsId1 = "1001";

    private ProAdapter proAdapter;

    private List<Pro_Info> proList = new ArrayList<>();

    /**
     * Paging for the product list: page 1, 25 rows per page. A UP_DATA_SJ_DG reload reuses
     * whatever values these hold at that moment.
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
    private ProGwcAdapter proGwcAdapter;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_Detail_CartDao tPosNoOrderDetailCartDao;
    /**
     * Starts at -1, which is outside any valid list index.
     */
    private int selGwcPosition = -1;
    private int pviAIsbCount = 0;
    private GridLayoutManager gridLayoutManager;
    private boolean isShowProList = true;
    private LinearLayoutManager linearLayoutGwcManager;
    private VipDetialDialog vipDetialPopWindow;
    private SelViipDialog selViipDialog;
    private long aiLxxRecogId;
    private float sbWeight = 0;
    float pvcScaleUpWeight = 0;
    private float lxJzWeight = 0;
    private String roundYnIds = "10002";
    private String saleUserId = "";
    private String saleUserName = "";
    private String posOrdId = "";
    private String posRefundOrdId = "";
    private String posReqId = "";
    private String posRefundReqId = "";
    private GZoreDjDialog gZoreDjDialog;
    private GZoreDjDialog gZoreXjDialog;
    private SmPayDialog smPayDialog;
    private DjqPayDialog djqPayDialog;
    private GdjDialog gdjDialog;
    private QhhSrDialog qhhSrDialog;
    private GslDialog gslDialog;
    private GdQdDialog gdQdDialog;
    private GzSlDialog gzSlDialog;
    private GdAnJDialog gdAnJDialog;
    private JzKqHxSmCodeDialog xsDjqPayDialog;
    private JzSpDialog jzSpDialog;
    private SmVipPayDialog smVipPayDialog;
    private GdPayDialog gdPayDialog;
    private ZdYhDialog zdYhDialog;
    private GjYhDialog gjYhDialog;
    private ZdZfDiloag zdZfDiloag;
    private ZdZkSelDialog zdZkSelDialog;
    private AddOrUpDataKjProDialog addOrUpDataProDialog;
    private PopJzWindow popJzWindow;
    private BzBjDialog bzBjDialog;
    private KqHxSmCodeDialog kqHxSmCodeDialog;
    private JbDialog jbDialog;
    /**
     * Static, so the selected member is shared across instances. A SEL_VIP_UPDATE message other
     * than "selVip" sets it to null. The isJzJmVipSel check then reads that null and leaves the
     * flag false.
     */
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;
    public static int ioMark = 1;
    private SmPayHdDhDialog smPayHdDhDialog;
    private SmPayLogingDialog smPayLogingDialog;
    private SmPayRhHdSelDialog smPayRhHdSelDialog;
    private DggSelDialog dggSelDialog;
    private WmSpDialog wmSpDialog;
    private float twoWeight = 0;
    private long lastClickTime = 0L;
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

}
