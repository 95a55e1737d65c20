package com.evvodor.djsLs.activity.fragment;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.PopJzWindow;
import com.evvodor.djsLs.activity.adapter.ProAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.activity.dloag.sy.JzSpDialog;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_CartDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master_Cart;
import com.evvodor.djsLs.uView.MainKeyboardView;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.CxUseUtil;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.DzcUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import java.util.ArrayList;
import java.util.List;

public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    private Unbinder bind;

    @BindView(R.id.mainKeyboardView)
    public MainKeyboardView mainKeyboardView;

    /*分类列表*/
    private String selClsId1 = "1001";
    private ProAdapter proAdapter;
    /*商品列表*/
    private List<Pro_Info> proList = new ArrayList();
    private int no_page_spList = 1;
    private int page_size_spList = 25;
    //页面值
    @BindView(R.id.txSelVipId)
    public TextView txSelVipId;
    @BindView(R.id.txSelVipName)
    public TextView txSelVipName;
    @BindView(R.id.txVipJfL)
    public TextView txVipJfL;
    @BindView(R.id.txVipMoneyL)
    public TextView txVipMoneyL;
    //购物车集合
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    private ProGwcAdapter proGwcAdapter;
    @BindView(R.id.ckDyXp)
    public CheckBox ckDyXp;
    public static int ioMark = 1;//1:出 -1：进（退货）
    @BindView(R.id.refuts)
    public SmartRefreshLayout refuts;
    //扫码框
    @BindView(R.id.edCxSrk)
    public EditText edCxSrk;
    //结账表头
    public static T_Pos_Master_Cart tPosMasterCart;
    //支付方式1
    @BindView(R.id.txZfFsId1)
    public TextView txZfFsId1;
    public static VipDetialBodyBean.DataBean vipDetialBodyBean;
    private JzSpDialog jzSpDialog;
    private T_Pos_Detail_CartDao tPosNoOrderDetailCartDao;
    private PopJzWindow popJzWindow;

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
                            // Characters 7-11 hold a value in hundredths. In "2012345006789",
                            // "00678" becomes 6.78.
                            float totalPricePro = NumberUtil.parseFloatScale2(searchKey.substring(7, 12)) / 100.00f;
                            proInfoList.get(0).setPro_price_total(totalPricePro + "");
                            break;
                        case "13_zl":
                            float proNumPro = NumberUtil.parseFloatScale2(searchKey.substring(7, 12)) / 100.00f;
                            proInfoList.get(0).setPro_num(NumberUtil.parseFloatScale3(proNumPro + "") + "");
                            break;
                        case "18_je_zl":
                            float totalPrice = NumberUtil.parseFloatScale2(searchKey.substring(7, 12)) / 100.00f;
                            // 18-character codes carry a second 5-digit field in characters 12-16.
                            // The two "18_" modes differ only in which field is the amount and
                            // which is the weight. Character 17 is not read.
                            float proNum = NumberUtil.parseFloatScale2(searchKey.substring(12, 17)) / 100.00f;
                            proInfoList.get(0).setPro_price_total(totalPrice + "");
                            proInfoList.get(0).setPro_num(proNum + "");
                            break;
                        case "18_zl_je":
                            float zlNum = NumberUtil.parseFloatScale2(searchKey.substring(7, 12)) / 100.00f;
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

}
