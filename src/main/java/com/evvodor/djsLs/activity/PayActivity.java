/*
 * Runs the checkout screen of a point-of-sale sale. It takes the cart, order header, discount
 * rows, payment rows and member from SyFragment's static fields, shows original price, receivable,
 * discount, received and outstanding amounts, and lets the cashier apply one whole-order discount
 * and then collect money through one or more payment methods. The amount views on screen are the
 * working state: discount confirmation, payReckon and the payment-row delete handler read them
 * back, change them and write them again. Scan payments go smPayDialog → smPayLoading → paySuccess
 * → payReckon, with a manual-check path through smRgHdPayDialog; other methods reach payReckon
 * from butConfirm. When received reaches the receivable and no member is involved, jzSuccess saves
 * the payment rows, closes the order record, posts an SK_SUCESS message and finishes the screen.
 */
package com.evvodor.djsLs.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.PayDisAdapter;
import com.evvodor.djsLs.activity.adapter.PayFsAdapter;
import com.evvodor.djsLs.activity.adapter.PayZfMxAdapter;
import com.evvodor.djsLs.activity.dloag.pay.OnPaySuccessLiner;
import com.evvodor.djsLs.activity.dloag.pay.SmPayCsTimeHdDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayHdDhDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayLogingDialog;
import com.evvodor.djsLs.activity.dloag.pay.SmPayRhHdSelDialog;
import com.evvodor.djsLs.activity.dloag.sy.BzBjDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.base.PayDisBean;
import com.evvodor.djsLs.bean.base.PayFsBean;
import com.evvodor.djsLs.bean.body.JzVipBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.greenDao.Mall_Acct_InfoDao;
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
import com.evvodor.djsLs.netWork.localPay.payBean.BasePayBodyBean;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.uView.PayJzKeyboard;
import com.evvodor.djsLs.uView.PriceTextView;
import com.evvodor.djsLs.uView.SmPayKeyboard;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.kx.KxUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付界面
 */
public class PayActivity extends BaseActivity implements EventBusUtils.MsgSuccessListener {
    /**
     * Two sessions: daoSession supplies the payment account table read in initView, and
     * daoOrderSession supplies every order and cart DAO below; isDaoSession fills them all once.
     */
    private DaoSession daoSession, daoOrderSession;
    private Mall_Acct_InfoDao mallAcctInfoDao;
    private T_Pos_MasterDao tPosMasterDao;
    private T_Pos_DetailDao tPosDetailDao;
    private T_Pos_PayDao tPosPayDao;
    private T_Pos_DisDao tPosDisDao;
    private T_Pos_Detail_CartDao tPosDetailCartDao; //本地下单订单商品
    /**
     * Of the cart DAOs, jzSuccess uses tPosMasterCartDao to update the order record and
     * tPosPayCartDao to replace the order's payment rows.
     */
    private T_Pos_Master_CartDao tPosMasterCartDao;
    private T_Pos_Pay_CartDao tPosPayCartDao;
    private T_Pos_Dis_CartDao tPosDisCartDao;

    /**
     * A copy of SyFragment.gwcList made in sjSuaXin; it stays null when that list is null or
     * empty, and initJzPrice then leaves the totals untouched.
     */
    public List<T_Pos_Detail_Cart> gwcListCart; //本地下单订单商品
    /**
     * Same object as SyFragment.tPosMasterCart; its req_id keys the payment rows jzSuccess saves,
     * the order record it updates and the SK_SUCESS message.
     */
    public T_Pos_Master_Cart tPosMasterCart; //本地下单订单
    /**
     * Payment rows collected on this screen, one per payment account, because payReckon merges a
     * repeat payment into the existing row of the same account. sjSuaXin may swap in SyFragment's
     * list object, and the list is emptied whenever the data is reloaded or a whole-order discount
     * is confirmed.
     */
    public List<T_Pos_Pay_Cart> tPosPayCart = new ArrayList<>(); //本地下单订单支付
    /**
     * Discount rows for the order. Whole-order discount confirmation keeps at most one row whose
     * dis_id is 1001, 1002 or 1003 by removing those before adding the new one. It is the same
     * list as SyFragment.tDisCart when that is set.
     */
    public List<T_Pos_Dis_Cart> disCart;

    @BindView(R.id.tex1_title)
    public TextView tex1Title;
    @BindView(R.id.imgGb)
    public ImageView imgGb;
    @BindView(R.id.recYhfs)//优惠方式
    public RecyclerView recYhfs;
    @BindView(R.id.txYhfsTx)
    public TextView txYhfsTx;
    @BindView(R.id.recSkfs)//收款方式
    public RecyclerView recSkfs;
    @BindView(R.id.txSkfsTx)
    public TextView txSkfsTx;
    @BindView(R.id.txZaoLin)
    public TextView txZaoLin;//找零金额
    @BindView(R.id.txZaoLinTx)
    public TextView txZaoLinTx;//找零文字
    @BindView(R.id.payKeyBoard)
    public PayJzKeyboard payKeyBoard;
    @BindView(R.id.payKeyYhBoard)
    public PayJzKeyboard payKeyYhBoard;
    @BindView(R.id.linSkBk)
    public LinearLayout linSkBk; //选中收款背景

    @BindView(R.id.lin_left2)
    public LinearLayout linLeft2;//左侧当前操作信息
    @BindView(R.id.lin_left5)
    public LinearLayout linLeft5;//优惠轮番,收款轮番
    @BindView(R.id.lin_left7)
    public LinearLayout linLeft7;//找零显示
    @BindView(R.id.conJz)
    public ConstraintLayout conJz; //结账
    @BindView(R.id.conJzYh)
    public ConstraintLayout conJzYh; //优惠
    /**
     * Amount input of the payment panel, and also where scanner input lands when the scan method
     * is selected; the system keyboard is disabled for it so payKeyBoard feeds it.
     */
    @BindView(R.id.edJzSrk)
    public EditText edJzSrk;
    @BindView(R.id.txYinsouTx)
    public TextView txYinsouTx; //应收
    @BindView(R.id.txDaisouTx)
    public TextView txDaisouTx; //待收
    @BindView(R.id.txYuanjiaTx)
    public TextView txYuanjiaTx;//原价
    @BindView(R.id.txYouhuiTx)
    public TextView txYouhuiTx;//优惠
    @BindView(R.id.txYiShouTx)
    public TextView txYiShouTx;//已收
    @BindView(R.id.imgSmJzTs)
    public ImageView imgSmJzTs;//扫码结账图
    @BindView(R.id.lin_leftZl)
    public LinearLayout linLeftZl;//顶部找零
    @BindView(R.id.lin_leftYhZh)
    public LinearLayout linLeftYhZh;//左侧优惠
    @BindView(R.id.linJzSrk)
    public LinearLayout linJzSrk;//结账输入框
    @BindView(R.id.linJzYhSrk)
    public LinearLayout linJzYhSrk;//结账优惠输入框
    @BindView(R.id.linJzVipDl)
    public ConstraintLayout linJzVipDl;//未选会员时显示
    @BindView(R.id.linJzSelVip)
    public ConstraintLayout linJzSelVip;//已选会员时显示
    @BindView(R.id.constraintLayout6)
    public ConstraintLayout constraintLayout6;

    @BindView(R.id.txJzYiShou)
    public TextView txJzYiShou;
    @BindView(R.id.txZdZf)
    public TextView txZdZf;//整单折扣
    /**
     * Set only in initJzPrice, so every whole-order discount is computed from the receivable
     * before any such discount, and a new discount replaces the last one instead of stacking on
     * it.
     */
    @BindView(R.id.txOldYinSou)
    public TextView txOldYinSou;//原应收不变

    @BindView(R.id.txJzZdBzSel)
    public TextView txJzZdBzSel;
    @BindView(R.id.edJzZdBz)
    public TextView edJzZdBz;
    @BindView(R.id.txZdBzTx)
    public TextView txZdBzTx;
    @BindView(R.id.ckJzDyXp)
    public CheckBox ckJzDyXp;

    @BindView(R.id.txJzYhLx)
    public TextView txJzYhLx;//优惠类型
    /**
     * Outstanding amount; payReckon, the payment-row delete handler and the scan dialogs all read
     * it as the amount still to collect.
     */
    @BindView(R.id.txJzDaishou)
    public PriceTextView txJzDaishou;
    @BindView(R.id.txJzYinsou)
    public PriceTextView txJzYinsou;
    /**
     * Drawn with strike-through by initJzPrice; discount limits are checked against the gap
     * between this value and the new receivable.
     */
    @BindView(R.id.txJzYuanjia)
    public TextView txJzYuanjia;//原价 ,实际改变
    @BindView(R.id.txJzYouhui)
    public PriceTextView txJzYouhui;//优惠
    @BindView(R.id.txJzHyMc)
    public TextView txJzHyMc;
    @BindView(R.id.txJzHyId)
    public TextView txJzHyId;
    @BindView(R.id.txJzVipYe)
    public TextView txJzVipYe;
    @BindView(R.id.txYhLxBt)
    public TextView txYhLxBt;//优惠类型标题
    @BindView(R.id.txZhYsTx)
    public TextView txZhYsTx;//优惠界面修改后应收
    @BindView(R.id.txZhYins)
    public TextView txZhYins;//优惠界面修改后应收
    @BindView(R.id.txZhZfTx)
    public TextView txZhZfTx;
    @BindView(R.id.txCzlxTx)
    public TextView txCzlxTx;//操作类别
    /**
     * Input of the discount panel: an amount for types 1001 and 1003, a percentage for type 1002.
     */
    @BindView(R.id.edJzYhSrk)
    public EditText edJzYhSrk;
    @BindView(R.id.txKzjeTx)
    public TextView txKzjeTx;//可折文字
    @BindView(R.id.txKzje)
    public TextView txKzje;//可折金额
    @BindView(R.id.txjzVipJf)
    public TextView txjzVipJf;
    @BindView(R.id.txLZc)
    public TextView txLZc;//头部左侧找零

    @BindView(R.id.imgSmFk)
    public ImageView imgSmFk;
    @BindView(R.id.imgVipJt)
    public ImageView imgVipJt;//会员切换箭头
    @BindView(R.id.imgYhGb)
    public ImageView imgYhGb;//优惠退出按钮
    @BindView(R.id.lin_left6)
    public ConstraintLayout linLeft6;//左侧是会员信息
    @BindView(R.id.imgVip)
    public ImageView imgVip;
    @BindView(R.id.recZfmx)
    public RecyclerView recZfmx;//支付明细

    private BaseCircleDialog showZdZf, showCls, showMd, showBzxx, showVipSxQr, showZdZf1;

    /**
     * Scan-payment dialogs are kept in fields so each show method can refuse to open a second copy
     * while one is showing, and so jzSuccess can close any still open.
     */
    private SmPayDialog smPayDialog;
    private SmPayLogingDialog smPayLogingDialog;
    private SmPayRhHdSelDialog smPayRhHdSelDialog;
    private SmPayHdDhDialog smPayHdDhDialog;
    private SmPayCsTimeHdDialog smPayCsTimeHdDialog;

    private Gson gson;
    private List<PayDisBean> payDisBeanList = new ArrayList<PayDisBean>() {
    };

    private List<PayFsBean> payFsBeanList = new ArrayList<PayFsBean>() {
    };
    /**
     * Selected payment account; it starts on scan (10000), matching the first entry added to
     * payFsBeanList with its check flag already set.
     */
    private String selAcctId = "10000";
    private String selAcctName = "扫码";
    /**
     * Selected whole-order discount type: 1001 amount off, 1002 percentage, 1003 new receivable.
     * It stays 0 until a discount option is tapped.
     */
    private int selYhTypeId = 0;
    private PayDisAdapter payDisAdapter;
    private PayFsAdapter payFsAdapter;
    /**
     * Result of the last successful gateway payment. While it is non-null, payReckon copies its
     * order ids into the payment rows it creates, and in the scan branch also into rows it
     * updates; nothing on this screen sets it back to null.
     */
    private BasePayBodyBean basePayBodyBean; //当前类型支付实体
    private VipDetialBodyBean.DataBean vipDetialBodyBean;
    private BzBjDialog bzBjDialog;

    private int jzSmQueryTime = 1;
    private String kxMc;
    private String kxLjDk;

    /**
     * Quick-key presets: percentages for the discount keyboard and amounts for both keyboards.
     * These defaults are overwritten by the stored settings in initView.
     */
    private String kjZk1 = "90";
    private String kjZk2 = "85";
    private String kjZk3 = "80";
    private String kjZk4 = "75";

    private String kjJe1 = "100";
    private String kjJe2 = "50";
    private String kjJe3 = "20";
    private String kjJe4 = "10";
    private String kjZkOrJe;

    private PayZfMxAdapter payZfMxAdapter;

    private boolean isTableOrSnack = false;
    private LinearLayoutManager linearLayoutPayManager;

    /**
     * Setup order matters: views are bound first, the DAOs must exist before initView queries
     * payment accounts, and the adapters from initRecView must exist before sjSuaXin fills the
     * payment list. Any exception stops the remaining steps and is only logged.
     */
    @Override
    protected void getData() {
        try {
            ButterKnife.bind(this);
            // The system soft keyboard is suppressed for both inputs; the on-screen PayJzKeyboard
            // views type into them instead.
            disableKeyBoardShowHideInput(edJzSrk);
            disableKeyBoardShowHideInput(edJzYhSrk);

            //快键栏
            payKeyBoard.setEditText(edJzSrk);
            // Whichever input gains focus is re-attached to its keyboard, so keypresses go to the
            // field the cashier is working in.
            edJzSrk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        payKeyBoard.setEditText(edJzSrk);
                    }
                }
            });
            edJzYhSrk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        payKeyYhBoard.setEditText(edJzYhSrk);
                    }
                }
            });

            isTableOrSnack = getIntent().getBooleanExtra("isTableOrSnack", false);
            isDaoSession();

            initView();
            initRecView();

            sjSuaXin();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Pulls the sale from SyFragment's static fields and redraws every total; it runs again when
     * SEL_VIP_UPDATE_PAY arrives. Fields whose source is null keep their previous value.
     */
    private void sjSuaXin(){
        try {
            if (SyFragment.gwcList != null && SyFragment.gwcList.size() > 0) { //商品购物车
                // A new list is made here, so later adds or removals on SyFragment.gwcList do not
                // change gwcListCart, though the item objects themselves are shared.
                this.gwcListCart = new ArrayList<>(SyFragment.gwcList);
            }

            if (SyFragment.tPosMasterCart != null) {
                this.tPosMasterCart = SyFragment.tPosMasterCart;
            }
            if (SyFragment.tDisCart != null) {
                this.disCart = SyFragment.tDisCart;
            }
            if (SyFragment.tPosPayCart != null) {
                // This takes SyFragment's list object itself, not a copy.
                this.tPosPayCart = SyFragment.tPosPayCart;
                payZfMxAdapter.setNewData(this.tPosPayCart);
            }
            // Every refresh starts with no payment rows; because the list may be SyFragment's own,
            // that list is emptied as well. initJzPrice then sets outstanding back to the full
            // receivable.
            tPosPayCart.clear();
            payZfMxAdapter.notifyDataSetChanged();

            initJzPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the two option lists shown as grids: the three whole-order discount types and the
     * payment methods. It must run after isDaoSession because it queries mallAcctInfoDao; an
     * exception is swallowed and leaves the lists partly filled.
     */
    private void initView() {
        try {
            // Each PayDisBean carries the discount type id (1001, 1002, 1003) that the grid's
            // click handler copies into selYhTypeId.
            payDisBeanList.add(new PayDisBean(0, false, 1001, getString(R.string.整单优惠)));
            payDisBeanList.add(new PayDisBean(0, false, 1002, getString(R.string.整单折扣)));
            payDisBeanList.add(new PayDisBean(0, false, 1003, getString(R.string.整单实收)));
            //KjZkOrJe
            kjZkOrJe = SPUtils.getString("jz_kj_type", "kjJe");

            // Presets come from SPUtils with the field defaults as fallbacks, so missing settings
            // give 90/85/80/75 percent and 100/50/20/10 in amounts.
            kjZk1 = SPUtils.getString("jz_kj_zk1", "90");
            kjZk2 = SPUtils.getString("jz_kj_zk2", "85");
            kjZk3 = SPUtils.getString("jz_kj_zk3", "80");
            kjZk4 = SPUtils.getString("jz_kj_zk4", "75");

            kjJe1 = SPUtils.getString("jz_kj_je1", "100");
            kjJe2 = SPUtils.getString("jz_kj_je2", "50");
            kjJe3 = SPUtils.getString("jz_kj_je3", "20");
            kjJe4 = SPUtils.getString("jz_kj_je4", "10");

            // The main payment keyboard always shows amount presets; its quick keys write the
            // amount and confirm at once.
            payKeyBoard.setKjAjText(getString(R.string.fYuan) + kjJe1, getString(R.string.fYuan) + kjJe2, getString(R.string.fYuan) + kjJe3, getString(R.string.fYuan) + kjJe4);

            //收款方式
            List<Mall_Acct_Info> list = mallAcctInfoDao.queryBuilder()
                    .where(Mall_Acct_InfoDao.Properties.State_id.eq("10005"))
                    .where(Mall_Acct_InfoDao.Properties.Pos_use_yn_id.eq("10001"))
                    .orderAsc(Mall_Acct_InfoDao.Properties.Acct_id)
                    .list();

            // Scan and cash are always the first two methods, with scan pre-checked; database
            // accounts are appended after them in ascending acct_id order. The last PayFsBean
            // argument is the vr_yn_id that payReckon later copies onto matching payment rows.
            payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_sm, true, "10000", getString(R.string.扫码), "10001"));
            payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_xj, false, "10001", getString(R.string.现金), "10001"));
            // Accounts 10001 to 10004 and 10006 are skipped: 10001 is already the cash entry
            // above, and 10002 to 10004 are reached through the manual-check dialog. Account 10005
            // gets the member-card icon and label, any other account a generic icon and its own
            // name.
            for (Mall_Acct_Info info : list) {
                if (!info.getAcct_id().equals("10002") && !info.getAcct_id().equals("10003") &&
                        !info.getAcct_id().equals("10004") && !info.getAcct_id().equals("10001")
                        && !info.getAcct_id().equals("10006")) {
                    if (info.getAcct_id().equals("10005")) {
                        payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_hy, false, "10005", getString(R.string.会员卡), info.getVr_yn_id()));
                    } else if (info.getAcct_id().equals("10006")) {
                        payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_jf, false, "10006", getString(R.string.积分), info.getVr_yn_id()));
                    } else {
                        payFsBeanList.add(new PayFsBean(R.mipmap.ic_jz_ty, false, info.getAcct_id(), info.getAcct_name(), info.getVr_yn_id()));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Attaches layout managers and adapters: three-column grids for discount types and payment
     * methods, and a vertical list for payment rows. The adapters are given the same list objects
     * this class edits, so changing a check flag or a payment row only needs a notify call.
     * initClick runs last because it registers listeners on these adapters.
     */
    private void initRecView() {
        try {
            //优惠方式
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recYhfs.setLayoutManager(manager);
            payDisAdapter = new PayDisAdapter(this);
            recYhfs.setAdapter(payDisAdapter);

            //收款方式
            GridLayoutManager manager2 = new GridLayoutManager(this, 3);
            manager2.setOrientation(LinearLayoutManager.VERTICAL);
            recSkfs.setLayoutManager(manager2);
            payFsAdapter = new PayFsAdapter(this);
            recSkfs.setAdapter(payFsAdapter);

            linearLayoutPayManager = new LinearLayoutManager(PayActivity.this);
            linearLayoutPayManager.setOrientation(LinearLayoutManager.VERTICAL);
            recZfmx.setLayoutManager(linearLayoutPayManager);
            payZfMxAdapter = new PayZfMxAdapter(this);
            recZfmx.setAdapter(payZfMxAdapter);
            payZfMxAdapter.setNewData(tPosPayCart);
            payZfMxAdapter.notifyDataSetChanged();


            payDisAdapter.setNewData(payDisBeanList);
            payDisAdapter.notifyDataSetChanged();

            payFsAdapter.setNewData(payFsBeanList);
            payFsAdapter.notifyDataSetChanged();

            initClick();
        } catch (Exception e) {
            LogUtil.e("initRecView:" + e.toString());
        }
    }

    /**
     * 点击
     */
    private void initClick() {
        try {
            // Main payment keyboard: the bottom-right key confirms the typed amount, and each
            // quick key fills in its preset amount and confirms straight away.
            payKeyBoard.setOnKeyBordClickListener(new PayJzKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    switch (v.getId()) {
                        case R.id.key_right_buttom:
                            butConfirm();
                            break;
                        case R.id.keyKjAj1:
                            edJzSrk.setText(kjJe1);
                            butConfirm();
                            break;
                        case R.id.keyKjAj2:
                            edJzSrk.setText(kjJe2);
                            butConfirm();
                            break;
                        case R.id.keyKjAj3:
                            edJzSrk.setText(kjJe3);
                            butConfirm();
                            break;
                        case R.id.keyKjAj4:
                            edJzSrk.setText(kjJe4);
                            butConfirm();
                            break;
                    }
                }
            });

            // Discount keyboard. Its confirm key validates the typed value for the selected type,
            // replaces any earlier whole-order discount in disCart, sets the receivable,
            // outstanding, received and discount views, clears all payment rows and switches back
            // to the payment panel. Its quick keys only fill the input.
            payKeyYhBoard.setOnKeyBordClickListener(new PayJzKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    switch (v.getId()) {
                        case R.id.key_right_buttom:
                            //改后应收, 原应收
                            float gaiHouYingShou = NumberUtil.parseFloatScale2(txOldYinSou.getText().toString());
                            float zhYsze = NumberUtil.parseFloatScale2(txOldYinSou.getText().toString());

                            NumberUtil.parseFloatScale2(txJzYouhui.getText().toString());
                            float yuanJia = NumberUtil.parseFloatScale2(txJzYuanjia.getText().toString());
                            float srk = NumberUtil.parseFloatScale2(edJzYhSrk.getText().toString());

                            // Staff limits: maxZk is the lowest allowed percentage and maxYhJe the
                            // largest allowed total reduction; a value of 0 or less means that
                            // limit is not checked.
                            double maxZk = QxQueryUtil.getInstance().queryUserMaxZkOrYh(0); //最大折扣,只能大于等于
                            double maxYhJe = QxQueryUtil.getInstance().queryUserMaxZkOrYh(1); //最大优惠,只能小于等于

                            //先去除自定商品金额 后进行折扣计算 后再加上自定商品金额
                            float zdSpPrice = 0;
                            //可折金额
                            float kzJe = 0;
                            // Custom items (sp_type_id 10006) whose dis_yn_id is not 10001 are
                            // held out of the discountable base. Example: a receivable of 100 with
                            // 20 of such items gives kzJe 80. kzJe stays 0 when the cart is empty.
                            if (gwcListCart.size() > 0) {
                                for (T_Pos_Detail_Cart item : gwcListCart) {
                                    if (!item.getDis_yn_id().equals("10001") && item.getSp_type_id().equals("10006")) { //自定商品
                                        zdSpPrice = zdSpPrice + NumberUtil.parseFloatScale2(item.getReal_price_total());
                                    }
                                }

                                kzJe = (zhYsze - zdSpPrice);
                            }

                            if (disCart == null) {
                                disCart = new ArrayList<>();
                            }
                            switch (selYhTypeId) {
                                case 1001: // 优惠
                                    // Type 1001 takes srk off the receivable. Example: receivable
                                    // 100 and srk 15 give 85; with an original price of 110, the
                                    // total reduction of 25 is what is checked against maxYhJe.
                                    if (srk > zhYsze) {
                                        showTostView(getString(R.string.优惠金额) + ":" + NumberUtil.bolTwo(srk) + getString(R.string.不能大于应收) + NumberUtil.bolTwo(zhYsze));
                                        return;
                                    }

                                    gaiHouYingShou = (zhYsze - srk);
                                    //判断最大优惠
                                    float allDd = (yuanJia - gaiHouYingShou);
                                    if (maxYhJe > 0) {
                                        if (allDd > maxYhJe) {
                                            showTostView(getString(R.string.不能超过员工最大优惠) + maxYhJe);
                                            return;
                                        }
                                    }

                                    // Only one whole-order discount may exist, so any earlier
                                    // 1001, 1002 or 1003 row is dropped before the new one is
                                    // added; disCart was made non-null above.
                                    if (disCart != null && disCart.size() > 0) { //去掉同类的
                                        disCart.removeIf(s -> s.getDis_id().equals("1001") || s.getDis_id().equals("1002") || s.getDis_id().equals("1003"));
                                    }
                                    String srkDd = NumberUtil.bolTwo(srk);
                                    disCart.add(DaoSessonDataUtil.getInstance().createDis("1001", srkDd, srkDd));
                                    break;
                                case 1002: //折扣
                                    // Type 1002 is refused when nothing is discountable, or when
                                    // the percentage is 0 or less or above 100.
                                    if (kzJe <= 0) {
                                        showTostView(getString(R.string.可折金额为0无法折扣));
                                        return;
                                    }
                                    if (srk <= 0 || srk > 100) {
                                        showTostView(getString(R.string.折扣值区间为) + "1%-100%");
                                        return;
                                    }

                                    // A percentage below the staff minimum is refused. Example:
                                    // maxZk 80 rejects 75 and accepts 80.
                                    if (maxZk > 0) {
                                        if (maxZk > srk) {
                                            showTostView(getString(R.string.不能超过员工最小折扣) + maxZk + "%");
                                            return;
                                        }
                                    }

                                    // Example: kzJe 80 at srk 80 gives 64, plus 20 of custom items
                                    // gives 84; the 16 taken off becomes the discount row's
                                    // amount, with the percentage as its value.
                                    gaiHouYingShou = kzJe * (srk / 100);
                                    gaiHouYingShou = (gaiHouYingShou + zdSpPrice);

                                    float zkJdDd = (zhYsze - gaiHouYingShou);
                                    if (disCart != null && disCart.size() > 0) { //去掉同类的
                                        disCart.removeIf(s -> s.getDis_id().equals("1001") || s.getDis_id().equals("1002") || s.getDis_id().equals("1003"));
                                    }
                                    disCart.add(DaoSessonDataUtil.getInstance().createDis("1002", srk + "", NumberUtil.bolTwo(zkJdDd)));
                                    break;
                                case 1003: //改后应收
                                    // Type 1003 takes srk as the new receivable itself. It may not
                                    // exceed the current base, and the reduction from the original
                                    // price is checked against maxYhJe. The difference from the
                                    // base, e.g. 100 − 90 = 10, is stored as both value and amount
                                    // of the discount row.
                                    if (srk > zhYsze) {
                                        showTostView(getString(R.string.输入的实收不能大于现在的实收) + NumberUtil.bolTwo(zhYsze));
                                        return;
                                    }

                                    float yhJeJd = (yuanJia - srk);
                                    if (maxYhJe > 0) {
                                        if (yhJeJd > maxYhJe) {
                                            showTostView(getString(R.string.不能超过员工最大优惠) + maxYhJe);
                                            return;
                                        }
                                    }

                                    gaiHouYingShou = srk;
                                    if (disCart != null && disCart.size() > 0) { //去掉同类的
                                        disCart.removeIf(s -> s.getDis_id().equals("1001") || s.getDis_id().equals("1002") || s.getDis_id().equals("1003"));
                                    }

                                    String jeJd = NumberUtil.bolTwo(zhYsze - srk);
                                    disCart.add(DaoSessonDataUtil.getInstance().createDis("1003", jeJd + "", jeJd));
                                    break;
                            }

                            // The new receivable also becomes the outstanding amount and received
                            // is reset to 0, matching the payment rows cleared below. The discount
                            // view shows the full gap from the original price, item discounts
                            // included.
                            String ysStr = NumberUtil.bolTwo(gaiHouYingShou);

                            txJzYinsou.setPriceText(ysStr);
                            txJzDaishou.setPriceText(ysStr);
                            txJzYiShou.setText("0");//已收为0
                            txJzYouhui.setPriceText(NumberUtil.bolTwo(yuanJia - gaiHouYingShou));  //需要提交的优惠按优惠值
                            // For scan, the input stays empty so the next scanner input is a
                            // payment code; every other method gets the outstanding amount
                            // prefilled.
                            switch (selAcctId) {
                                default:
                                    edJzSrk.setText(txJzDaishou.getText().toString() + "");
                                    break;
                                case "10000": //扫码
                                    edJzSrk.setText("");
                                    disableKeyBoardShowHideInput(edJzSrk);
                                    break;
                            }

                            //优惠后显示
                            conJz.setVisibility(View.VISIBLE);
                            conJzYh.setVisibility(View.GONE);

                            //把选中都取消
                            for (PayDisBean item : payDisBeanList) {
                                item.setCheck(false);
                            }

                            // Together with the loop above, this leaves no discount option checked
                            // and checks the current payment method again.
                            for (PayFsBean item : payFsBeanList) {
                                if (selAcctId.equals(item.getAcct_id())) {
                                    item.setCheck(true);
                                } else {
                                    item.setCheck(false);
                                }
                            }

                            // Payments already taken are discarded because they were counted
                            // against the old receivable.
                            if (tPosPayCart != null) {
                                tPosPayCart.clear();
                            }
                            payZfMxAdapter.notifyDataSetChanged();
                            payDisAdapter.notifyDataSetChanged();
                            payFsAdapter.notifyDataSetChanged();
                            disableKeyBoardShowHideInput(edJzSrk);
                            payKeyBoard.setEditText(edJzSrk);
                            // KxUtils.showReceived is passed the new outstanding amount;
                            // initJzPrice and the payment-row delete handler do the same after
                            // their changes.
                            KxUtils.getInstance().showReceived("" + txJzDaishou.getText().toString());
                            break;
                        case R.id.keyKjAj1:
                            // For the percentage type, the quick keys enter the percentage
                            // presets, otherwise the amount presets; the cashier still has to
                            // press confirm.
                            if (selYhTypeId == 1002) {
                                edJzYhSrk.setText(kjZk1 + "");
                            } else {
                                edJzYhSrk.setText(kjJe1 + "");
                            }
                            break;
                        case R.id.keyKjAj2:
                            if (selYhTypeId == 1002) {
                                edJzYhSrk.setText(kjZk2 + "");
                            } else {
                                edJzYhSrk.setText(kjJe2 + "");
                            }
                            break;
                        case R.id.keyKjAj3:
                            if (selYhTypeId == 1002) {
                                edJzYhSrk.setText(kjZk3 + "");
                            } else {
                                edJzYhSrk.setText(kjJe3 + "");
                            }
                            break;
                        case R.id.keyKjAj4:
                            if (selYhTypeId == 1002) {
                                edJzYhSrk.setText(kjZk4 + "");
                            } else {
                                edJzYhSrk.setText(kjJe4 + "");
                            }
                            break;
                    }
                }
            });

            // Tapping a discount type records it in selYhTypeId, relabels the discount panel and
            // shows it in place of the payment panel. The discount itself is applied only by the
            // discount keyboard's confirm key.
            payDisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        selYhTypeId = payDisBeanList.get(position).getDis_id();
                        //切换优惠左侧显示界面
                        switch (selYhTypeId) {
                            case 1001://整单优惠
                                if (payKeyYhBoard != null) {
                                    payKeyYhBoard.setKjAjText(getString(R.string.fYuan) + kjJe1, getString(R.string.fYuan) + kjJe2, getString(R.string.fYuan) + kjJe3, getString(R.string.fYuan) + kjJe4);
                                    payKeyYhBoard.setRightBottomText(getString(R.string.确定));
                                    payKeyYhBoard.setEditText(edJzYhSrk);
                                }
                                //输入内容清空
                                edJzYhSrk.setText("");
                                txYhLxBt.setText(getString(R.string.整单优惠));
                                txZhYsTx.setText(getString(R.string.惠后应收));
                                //优惠后显示
                                conJz.setVisibility(View.GONE);
                                conJzYh.setVisibility(View.VISIBLE);
                                //显示可折，可优惠金额
                                txKzje.setText("");
                                txKzjeTx.setText("");
                                break;
                            case 1002: //整单折扣
                                txYhLxBt.setText(getString(R.string.整单折扣));
                                txZhYsTx.setText(getString(R.string.折后应收));
                                //输入内容清空
                                edJzYhSrk.setText("");

                                if (payKeyYhBoard != null) {
                                    payKeyYhBoard.setKjAjText(kjZk1 + "%", kjZk2 + "%", kjZk3 + "%", kjZk4 + "%");
                                    payKeyYhBoard.setRightBottomText(getString(R.string.确定));
                                    payKeyYhBoard.setEditText(edJzYhSrk);
                                }
                                // For 1002 the panel shows the discountable amount: the
                                // pre-discount receivable less qualifying custom items, e.g. 100 −
                                // 20 = 80. It shows 0 when the cart is empty.
                                float shiShou = 0, oldYingShou, zhZa, zdZkJe = 0;

                                //原始的应收
                                oldYingShou = NumberUtil.parseFloatScale2(txOldYinSou.getText().toString());
                                if (gwcListCart.size() > 0) {
                                    for (T_Pos_Detail_Cart item : gwcListCart) {
                                        if (!item.getDis_yn_id().equals("10001") && item.getSp_type_id().equals("10006")) { //自定商品
                                            zdZkJe = zdZkJe + NumberUtil.parseFloatScale2(item.getReal_price_total());
                                        }
                                    }
                                    zhZa = (oldYingShou - zdZkJe);
                                    shiShou = zhZa;
                                }

                                //显示可折，可优惠金额
                                txKzjeTx.setText("" + getString(R.string.可折金额));
                                txKzje.setText("" + NumberUtil.bolTwo(shiShou));

                                conJz.setVisibility(View.GONE);
                                conJzYh.setVisibility(View.VISIBLE);
                                break;
                            case 1003: //改后应收
                                if (payKeyYhBoard != null) {
                                    payKeyYhBoard.setKjAjText(getString(R.string.fYuan) + kjJe1, getString(R.string.fYuan) + kjJe2, getString(R.string.fYuan) + kjJe3, getString(R.string.fYuan) + kjJe4);
                                    payKeyYhBoard.setRightBottomText(getString(R.string.确定));
                                    payKeyYhBoard.setEditText(edJzYhSrk);
                                }
                                //输入内容清空
                                edJzYhSrk.setText("");
                                txYhLxBt.setText(getString(R.string.整单实收));
                                txZhYsTx.setText(getString(R.string.改后应收));
                                //优惠后显示
                                conJz.setVisibility(View.GONE);
                                conJzYh.setVisibility(View.VISIBLE);
                                //显示可折，可优惠金额
                                txKzje.setText("");
                                txKzjeTx.setText("");
                                break;
                            case 1005:
                                return;
                            default:
                                break;

                        }

                        //选中状态切换
                        for (PayDisBean item : payDisBeanList) {
                            item.setCheck(false);
                        }
                        // Selecting a discount unchecks every payment method too, so only the
                        // chosen discount is highlighted; selAcctId itself is kept.
                        for (PayFsBean item : payFsBeanList) {
                            item.setCheck(false);
                        }
                        payDisBeanList.get(position).setCheck(true);
                        payDisAdapter.notifyDataSetChanged();
                        payFsAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("错误:" + e.toString());
                    }
                }
            });

            // Tapping a payment method makes it the current account (selAcctId, selAcctName) and
            // reconfigures the payment panel for it; money is taken only when butConfirm runs.
            payFsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        for (PayDisBean item : payDisBeanList) {
                            item.setCheck(false);
                        }

                        for (PayFsBean item : payFsBeanList) {
                            item.setCheck(false);
                        }
                        payFsBeanList.get(position).setCheck(true);

                        selAcctId = payFsBeanList.get(position).getAcct_id();
                        LogUtil.e("selAcctId:" + selAcctId);

                        selAcctName = payFsBeanList.get(position).getPay_name();
                        payDisAdapter.notifyDataSetChanged();
                        payFsAdapter.notifyDataSetChanged();

                        payKeyBoard.setEditText(edJzSrk);
                        switch (payFsBeanList.get(position).getAcct_id()) {
                            // Methods other than scan and cash get the whole outstanding amount
                            // prefilled and selected, so typing replaces it, and the change views
                            // are hidden.
                            default:
                                edJzSrk.setHint(getString(R.string.请输入金额));

                                txCzlxTx.setText(selAcctName + getString(R.string.收款));
                                edJzSrk.setText("" + txJzDaishou.getText().toString());
                                edJzSrk.selectAll();
                                txZaoLin.setVisibility(View.GONE);
                                txZaoLinTx.setVisibility(View.GONE);
                                linLeftZl.setVisibility(View.VISIBLE);
                                imgSmJzTs.setVisibility(View.GONE);
                                payKeyBoard.setVisibility(View.VISIBLE);
                                // hintSize is called after setHint because it restyles whatever
                                // hint text is current.
                                hintSize(22);
                                break;
                            // Scan hides the keypad and leaves an empty input with a scan prompt,
                            // waiting for a payment code from the scanner.
                            case "10000": //扫码
                                txCzlxTx.setText(selAcctName + getString(R.string.收款));
                                edJzSrk.setHint(getString(R.string.请扫描顾客付款码));
                                edJzSrk.setText("");

                                hintSize(22);
                                linLeftZl.setVisibility(View.GONE);
                                txZaoLin.setVisibility(View.GONE);
                                txZaoLinTx.setVisibility(View.GONE);
                                imgSmJzTs.setVisibility(View.VISIBLE);
                                payKeyBoard.setVisibility(View.GONE);
                                break;
                            // Cash is like the default case but shows the change views, which the
                            // input's text watcher keeps updated.
                            case "10001": //现金
                                txCzlxTx.setText(selAcctName + getString(R.string.收款));
                                edJzSrk.setText("" + txJzDaishou.getText().toString());
                                edJzSrk.selectAll();
                                txZaoLin.setVisibility(View.VISIBLE);
                                txZaoLinTx.setVisibility(View.VISIBLE);

                                linLeftZl.setVisibility(View.VISIBLE);
                                imgSmJzTs.setVisibility(View.GONE);
                                payKeyBoard.setVisibility(View.VISIBLE);
                                hintSize(22);
                                break;
                        }
                        //支付后显示
                        conJz.setVisibility(View.VISIBLE);
                        conJzYh.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                }
            });

            // Tapping a payment row's child view removes that payment and gives its amount back.
            // Example: a cash row paid 100 with change 20 adds 80 to outstanding and takes 100 off
            // received, matching how payReckon counted it.
            payZfMxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        if (tPosPayCart.size() > 0) {
                            float yishou = NumberUtil.parseFloatScale2(txJzYiShou.getText().toString());
                            float daishou = NumberUtil.parseFloatScale2(txJzDaishou.getText().toString());


                            float pay_amt = NumberUtil.parseFloatScale2(tPosPayCart.get(position).getPay_amt());
                            float gchg_amt = NumberUtil.parseFloatScale2(tPosPayCart.get(position).getGchg_amt());
                            txJzDaishou.setText(NumberUtil.bolTwo(daishou + (pay_amt - gchg_amt)));
                            txJzYiShou.setText(NumberUtil.bolTwo(yishou - pay_amt));

                            tPosPayCart.remove(position);
                            payZfMxAdapter.notifyDataSetChanged();

                            edJzSrk.setText("" + txJzDaishou.getText().toString());
                            edJzSrk.selectAll();

                            KxUtils.getInstance().showReceived("" + txJzDaishou.getText().toString());
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // Handles the search action or Enter key from the input, which is how a scanner
            // delivers a code; the code goes to smPayLoading and the input is cleared. Return mode
            // (SyFragment.ioMark −1) refuses it. Returning true consumes the key in every case.
            edJzSrk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    try {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (SyFragment.ioMark == -1) {
                                showTostView(getString(R.string.退货模式不支持扫码));
                                return true;
                            }
                            smPayLoading(edJzSrk.getText().toString());
                            edJzSrk.getText().clear();
                        } else if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (v.getText() != null)) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (SyFragment.ioMark == -1) {
                                    showTostView(getString(R.string.退货模式不支持扫码));
                                    return true;
                                }
                                smPayLoading(edJzSrk.getText().toString());
                                edJzSrk.getText().clear();
                            }
                        }
                    } catch (Exception e) {
                        showTostView(getString(R.string.扫码错误) + e.toString());
                    }

                    // 这里处理键盘按键的回调
                    return true;
                }
            });

            // Live change display, for cash only: change is the typed amount minus outstanding,
            // floored at 0. Example: 100 typed against 85 due shows 15.
            edJzSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty input resets txZhYins, the discount panel's preview, not the change
                    // view.
                    if (TextUtils.isEmpty(edJzSrk.getText().toString())) {
                        txZhYins.setText("0.00");
                    } else {
                        float gaiHzjJg = 0;
                        float yingShouSc = NumberUtil.parseFloatScale2(edJzSrk.getText().toString());

                        //待收
                        float daishou = NumberUtil.parseFloatScale2(txJzDaishou.getText().toString());

                        switch (selAcctId) {
                            case "10001":
                                gaiHzjJg = (yingShouSc - daishou);
                                gaiHzjJg = (gaiHzjJg <= 0) ? 0 : gaiHzjJg;
                                txZaoLin.setText(NumberUtil.bolTwo(gaiHzjJg));
                                break;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            edJzYhSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Live preview of the new receivable while a discount is typed; nothing is
                    // saved. Here custom items whose dis_yn_id is not 10001 are held out of the
                    // base and added back, as in the confirm step.
                    if (TextUtils.isEmpty(edJzYhSrk.getText().toString())) {
                        txZhYins.setText("0.00");
                    } else {
                        float zhYsze = 0;

                        float gaiHouYingShou = 0;

                        float zdSpPrice = 0;
                        //可折金额
                        float kzJe = 0;

                        zhYsze = NumberUtil.parseFloatScale2(txOldYinSou.getText().toString());

                        NumberUtil.parseFloatScale2(txJzYouhui.getText().toString());
                        float srk = NumberUtil.parseFloatScale2(edJzYhSrk.getText().toString());

                        if (gwcListCart.size() > 0) {
                            for (T_Pos_Detail_Cart item : gwcListCart) {
                                if (!item.getDis_yn_id().equals("10001") && item.getSp_type_id().equals("10006")) {
                                    zdSpPrice = zdSpPrice + NumberUtil.parseFloatScale2(item.getReal_price_total());
                                }
                            }

                            zhYsze = (zhYsze - zdSpPrice);
                            kzJe = zhYsze;
                        }

                        switch (selYhTypeId) {
                            case 1001: // 优惠
                                // Example for 1001: a base of 100 with 20 of custom items gives
                                // 80, minus 15 typed, plus the 20 added back, shows 85, the same
                                // as 100 − 15.
                                gaiHouYingShou = (zhYsze - srk);
                                gaiHouYingShou = (gaiHouYingShou + zdSpPrice);
                                txZhYins.setText(NumberUtil.bolTwo(gaiHouYingShou));
                                break;
                            case 1002: //折扣
                                // Example for 1002: 80 discountable at 80 percent is 64, plus 20
                                // added back shows 84.
                                gaiHouYingShou = kzJe * (srk / 100);
                                gaiHouYingShou = (gaiHouYingShou + zdSpPrice);
                                txZhYins.setText(NumberUtil.bolTwo(gaiHouYingShou));
                                break;
                            case 1003: //改后应收
                                // For 1003 the typed value is itself the previewed receivable.
                                txZhYins.setText(NumberUtil.bolTwo(srk));
                                break;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 判断数据库
     */
    private void isDaoSession() {
        // Fetches the two sessions from BaseApp and each DAO only while still null, so repeat
        // calls change nothing; an exception leaves the later DAOs null.
        try {
            if (daoSession == null)
                daoSession = BaseApp.getInstance().getDaoSession();
            if (daoOrderSession == null)
                daoOrderSession = BaseApp.getInstance().getOrderDaoSession();

            if (mallAcctInfoDao == null)
                mallAcctInfoDao = daoSession.getMall_Acct_InfoDao();
            if (tPosMasterDao == null)
                tPosMasterDao = daoOrderSession.getT_Pos_MasterDao();
            if (tPosDetailDao == null)
                tPosDetailDao = daoOrderSession.getT_Pos_DetailDao();
            if (tPosPayDao == null)
                tPosPayDao = daoOrderSession.getT_Pos_PayDao();
            if (tPosDisDao == null)
                tPosDisDao = daoOrderSession.getT_Pos_DisDao();

            if (tPosDetailCartDao == null)
                tPosDetailCartDao = daoOrderSession.getT_Pos_Detail_CartDao();
            if (tPosMasterCartDao == null)
                tPosMasterCartDao = daoOrderSession.getT_Pos_Master_CartDao();
            if (tPosPayCartDao == null)
                tPosPayCartDao = daoOrderSession.getT_Pos_Pay_CartDao();
            if (tPosDisCartDao == null)
                tPosDisCartDao = daoOrderSession.getT_Pos_Dis_CartDao();
        } catch (Exception e) {
        }
    }

    /**
     * Recomputes the displayed totals from gwcListCart and fills the member panel. Labels switch
     * to refund wording in return mode (ioMark −1).
     */
    private void initJzPrice() {
        try {
            if(SyFragment.ioMark == -1){
                txYinsouTx.setText(getText(R.string.应退));
                txDaisouTx.setText(getText(R.string.待退));
            }else{
                txYinsouTx.setText(getText(R.string.应收));
                txDaisouTx.setText(getText(R.string.待收));
            }

            if (gwcListCart != null) {
                float yuanjia = 0, youHou = 0, zhJzJe = 0;
                // Per item, orig_price_total adds to the original price, dis_price_total to the
                // discount and real_price_total to the receivable; the sums are parsed at four
                // decimals and shown with two.
                if (gwcListCart.size() > 0) { //把应收和原价计算
                    for (T_Pos_Detail_Cart item : gwcListCart) {
                        yuanjia += NumberUtil.parseFloatScale4(item.getOrig_price_total());
                        youHou += NumberUtil.parseFloatScale4(item.getDis_price_total());
                        zhJzJe += NumberUtil.parseFloatScale4(item.getReal_price_total());
                    }
                }

                txJzYouhui.setPriceText(NumberUtil.bolTwo(youHou));
                txJzYinsou.setPriceText(NumberUtil.bolTwo(zhJzJe));
                // The receivable is also stored in txOldYinSou, the fixed base for whole-order
                // discounts, and in outstanding, since nothing has been paid yet.
                txOldYinSou.setText(NumberUtil.bolTwo(zhJzJe));

                txJzYuanjia.setText(NumberUtil.bolTwo(yuanjia));

                txJzDaishou.setPriceText(NumberUtil.bolTwo(zhJzJe));

                // With scan selected, the input is left free for a payment code; other methods get
                // the full receivable prefilled and selected.
                if (!selAcctId.equals("10000")) {
                    edJzSrk.setText(NumberUtil.bolTwo(zhJzJe));
                    edJzSrk.selectAll();
                }

                txJzYuanjia.setPaintFlags(txJzYuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The member is shown only when SyFragment has one; vipDetialBodyBean is taken from it
            // here, and the member-card branch of payReckon reads its balance and credit limit.
            if (SyFragment.vipDetialBodyBean != null) { //当前有会员才显示
                vipDetialBodyBean = SyFragment.vipDetialBodyBean;

                txJzHyMc.setText(vipDetialBodyBean.getVip_name());
                txJzHyId.setText(vipDetialBodyBean.getVip_id());
                txJzVipYe.setText(getString(R.string.余额) + ":" + NumberUtil.bolTwo(vipDetialBodyBean.getCan_use_bal_amt()));
                txjzVipJf.setText(getString(R.string.积分) + ":" + NumberUtil.bolTwo(vipDetialBodyBean.getCan_use_bal_pts()));

                linJzSelVip.setVisibility(View.VISIBLE);
                linJzVipDl.setVisibility(View.GONE);
            } else {
                txJzHyMc.setText("");
                txJzHyId.setText("");
                txJzVipYe.setText("");
                txjzVipJf.setText("");

                linJzSelVip.setVisibility(View.INVISIBLE);
                linJzVipDl.setVisibility(View.VISIBLE);
            }

            KxUtils.getInstance().showReceived("" + txJzDaishou.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("initRecView:" + e.toString());
        }
    }

    /**
     * Layout ay_pay supplies every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.ay_pay;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 注册监听
     */
    @OnClick({R.id.txZdZf, R.id.linJzSelVip, R.id.linJzVipDl, R.id.txJzZdBzSel, R.id.edJzZdBz,
            R.id.imgGb, R.id.imgYhGb})
    public void onClick(View v) {
        // imgYhGb leaves the discount panel without applying anything and hands the payment
        // keyboard back to edJzSrk. The member areas open SelVipActivity, passing the shown member
        // id when there is one.
        switch (v.getId()) {
            default:
                break;
            case R.id.imgGb: //关闭
                finish();
                break;
            case R.id.imgYhGb:
                conJzYh.setVisibility(View.GONE);
                conJz.setVisibility(View.VISIBLE);
                disableKeyBoardShowHideInput(edJzSrk);
                payKeyBoard.setEditText(edJzSrk);
                break;
            // Both the note label and its field open the note dialog, which writes the edited text
            // back into edJzZdBz.
            case R.id.txJzZdBzSel: //选择备注
            case R.id.edJzZdBz:
                selBzXxDialog(getString(R.string.结账备注), edJzZdBz, "");
                break;
            case R.id.linJzSelVip:
            case R.id.linJzVipDl: //手动登入
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(txJzHyId.getText().toString())) {
                    bundle.putString("vipId", "" + txJzHyId.getText().toString());
                }
                startAcitvity(SelVipActivity.class, bundle);
                break;
        }
    }

    /**
     * 最终确定收款
     */
    public void butConfirm() {
        // Routes the confirm key by selected account: scan opens the scan dialog; member card
        // (10005) and points (10006) need a member and are blocked in return mode; every other
        // account goes straight to payReckon with no remark or order number.
        try {
            int selAcctState;
            switch (selAcctId){
                default:
                    selAcctState = -1;
                    break;
                case "10000":
                    selAcctState = 0;
                    break;
                case "10005":
                    selAcctState = 1;
                    break;
                case "10006":
                    selAcctState =2;
                    break;
            }

            switch (selAcctState) {
                default:
                    payReckon(selAcctId, selAcctName, "", "");
                    break;
                case 0: //扫码付款
                    smPayDialog();
                    break;
                case 1: //会员卡
                case 2://会员积分
                    if (SyFragment.ioMark == -1) {
                        showTostView(getString(R.string.退货模式不支持会员积分退款));
                        return;
                    }

                    if (SyFragment.vipDetialBodyBean != null) {
                        payReckon(selAcctId, selAcctName, "", "");
                    } else {
                        // Without a member, the member picker opens instead and nothing is paid.
                        startAcitvity(SelVipActivity.class);
                        return;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算收款,收齐后结账
     */
    private void payReckon(String selAcctId, String selAcctName, String sfxx, String payOrdNo) {
        // Records one payment and, once the receivable is covered, finishes the sale. Every amount
        // is read back from the screen, so what the views show is what gets added up. sfxx becomes
        // the row remark and payOrdNo its order number; only the scan and manual-check branches use
        // them.
        try {
            //输入框，原价，应收，优惠，待收,已收，找零金额
            float srk = 0, yuanjia = 0, yinsou = 0, youhui = 0, daishou = 0, yishou = 0, zaoling = 0;

            // skBy comes from the gb_zl_100_xz setting with default true; only when it is false is
            // cash change above 100 refused.
            boolean skBy = false; //是否允许找零超过100

            srk = NumberUtil.parseFloatScale2(edJzSrk.getText().toString()); //输入框
            yuanjia = NumberUtil.parseFloatScale2(txJzYuanjia.getText().toString());
            youhui = NumberUtil.parseFloatScale2(txJzYouhui.getText().toString());
            yinsou = NumberUtil.parseFloatScale2(txJzYinsou.getText().toString());
            yishou = NumberUtil.parseFloatScale2(txJzYiShou.getText().toString());
            daishou = NumberUtil.parseFloatScale2(txJzDaishou.getText().toString());
            zaoling = NumberUtil.parseFloatScale2(txZaoLin.getText().toString());

            skBy = SPUtils.getBoolean("gb_zl_100_xz", true);//结账找零100 true 为可以 false为不允许
            //判断是否存在相同的收款方式
            float payZhJe = 0;
            // Finds this account's existing row, if any; its pay_amt (payZhJe) is added to the new
            // amount, so one account keeps one row holding its running total.
            int hasPosPay = -1;
            if (tPosPayCart != null && tPosPayCart.size() > 0) {
                for (int i = 0; i < tPosPayCart.size(); i++) {
                    if (tPosPayCart.get(i).getPay_acct_id().equals(selAcctId)) {
                        payZhJe = NumberUtil.parseFloatScale2(tPosPayCart.get(i).getPay_amt());
                        hasPosPay = i;
                        break;
                    }
                }
            }

            // Maps the account id to a branch: 0 to 3 settle the whole outstanding amount (scan
            // and manual check), 4 is member card, 5 points, 6 cash, and −1 any other account.
            int pyAcctIdInt;
            switch (selAcctId) {
                default:
                    pyAcctIdInt = -1;
                    break;
                case "10000":
                    pyAcctIdInt = 0;
                    break;
                case "10001":
                    pyAcctIdInt = 6;
                    break;
                case "10002":
                    pyAcctIdInt = 1;
                    break;
                case "10003":
                    pyAcctIdInt = 2;
                    break;
                case "10004":
                    pyAcctIdInt = 3;
                    break;
                case "10005": //会员卡
                    pyAcctIdInt = 4;
                    break;
                case "10006": //会员积分
                    pyAcctIdInt = 5;
                    break;
            }
            switch (pyAcctIdInt) {
                default:
                    // Other accounts: the typed amount must be present and no more than
                    // outstanding, so these never produce change.
                    if (TextUtils.isEmpty(edJzSrk.getText().toString())) {
                        showTostView(getString(R.string.请输入金额));
                        return;
                    }

                    if (srk > daishou) {
                        showTostView(getString(R.string.支付金额不能大于待收));
                        return;
                    }

                    // Example: an earlier 30 on this account plus 20 now makes the row 50, while
                    // received rises by only 20.
                    float zfJe = payZhJe + srk;
                    if (hasPosPay >= 0) {
                        tPosPayCart.get(hasPosPay).setMust_amt(NumberUtil.bolTwo(zfJe));
                        tPosPayCart.get(hasPosPay).setPay_amt(NumberUtil.bolTwo(zfJe));
                    } else {
                        T_Pos_Pay_Cart t_pos_pay = new T_Pos_Pay_Cart();
                        if (!selAcctId.equals("10000")) {
                            t_pos_pay.setPay_acct_id("" + selAcctId);
                        }
                        t_pos_pay.setPay_acct_lng("" + selAcctName);
                        t_pos_pay.setPay_amt(NumberUtil.bolTwo(zfJe));
                        t_pos_pay.setMust_amt(NumberUtil.bolTwo(zfJe));

                        if (basePayBodyBean != null) {
                            t_pos_pay.setPay_ord_id("" + basePayBodyBean.getPay_ord_id());
                            t_pos_pay.setPay_ord_no("" + basePayBodyBean.getThird_ord_id());
                            t_pos_pay.setPay_qr_no("" + basePayBodyBean.getPay_qr_no());
                        }
                        tPosPayCart.add(t_pos_pay);
                    }

                    // Outstanding is recomputed from the receivable rather than decremented; both
                    // values are floored at 0.
                    yishou += srk;
                    daishou = yinsou - yishou;

                    yishou = (yishou <= 0) ? 0 : yishou;
                    daishou = (daishou <= 0) ? 0 : daishou;
                    break;
                case 0: //扫码
                case 1: //微信
                case 2://支付宝
                case 3://银联
                    // Scan and manual-check payments take the whole outstanding amount and ignore
                    // srk; received rises by that amount. sfxx becomes the remark and payOrdNo the
                    // order number.
                    if (hasPosPay >= 0) {
                        tPosPayCart.get(hasPosPay).setMust_amt(NumberUtil.bolTwo(daishou));
                        tPosPayCart.get(hasPosPay).setPay_amt(NumberUtil.bolTwo(daishou));
                        tPosPayCart.get(hasPosPay).setRemark("" + sfxx);
                        if (!TextUtils.isEmpty(payOrdNo)) {
                            tPosPayCart.get(hasPosPay).setPay_ord_no("" + payOrdNo);
                        }
                        // This runs after payOrdNo is applied, so a gateway result replaces the manual
                        // order number with its third-party order id.
                        if (basePayBodyBean != null) {
                            tPosPayCart.get(hasPosPay).setPay_ord_id("" + basePayBodyBean.getPay_ord_id());
                            tPosPayCart.get(hasPosPay).setPay_ord_no("" + basePayBodyBean.getThird_ord_id());
                            tPosPayCart.get(hasPosPay).setPay_qr_no("" + basePayBodyBean.getPay_qr_no());
                        }
                    } else {
                        T_Pos_Pay_Cart t_pos_pay = new T_Pos_Pay_Cart();
                        if (!selAcctId.equals("10000")) {
                            t_pos_pay.setPay_acct_id("" + selAcctId);
                        }
                        t_pos_pay.setPay_acct_lng("" + selAcctName);
                        t_pos_pay.setPay_amt(NumberUtil.bolTwo(daishou));
                        t_pos_pay.setMust_amt(NumberUtil.bolTwo(daishou));
                        t_pos_pay.setRemark("" + sfxx);

                        if (!TextUtils.isEmpty(payOrdNo)) {
                            t_pos_pay.setPay_ord_no("" + payOrdNo);
                        }

                        if (basePayBodyBean != null) {
                            t_pos_pay.setPay_ord_id("" + basePayBodyBean.getPay_ord_id());
                            t_pos_pay.setPay_ord_no("" + basePayBodyBean.getThird_ord_id());
                            t_pos_pay.setPay_qr_no("" + basePayBodyBean.getPay_qr_no());
                        }
                        tPosPayCart.add(t_pos_pay);
                    }

                    yishou += daishou;
                    daishou = yinsou - yishou;

                    yishou = (yishou <= 0) ? 0 : yishou;
                    daishou = (daishou <= 0) ? 0 : daishou;
                    break;
                case 4://会员卡支付
                    // Member card: the amount may not exceed outstanding. Example: balance 30,
                    // credit limit 50, 60 requested with nothing paid yet: the balance falls
                    // short, so credit is added and 80 covers it.
                    if (srk > daishou) {
                        showTostView(getString(R.string.支付金额不能大于待收));
                        edJzSrk.selectAll();
                        return;
                    }

                    float vipBal = NumberUtil.parseFloatScale2(vipDetialBodyBean.getCan_use_bal_amt());
                    float clAmt = NumberUtil.parseFloatScale2(vipDetialBodyBean.getCl_amt());
                    vipDetialBodyBean.getVip_psw();

                    //是否使用可欠金额
                    boolean cz = false;
                    //判斷是否可以从可欠金额里面支付
                    float zhzf = payZhJe + srk;
                    if (vipBal < zhzf && clAmt > 0) {
                        cz = true;
                        vipBal = (vipBal + clAmt);
                    }

                    if (cz) { //使用可欠金额支付
                        if (vipBal < zhzf) {
                            showTostView(getString(R.string.会员余额_可欠金额不足_无法支付));
                            return;
                        }
                    } else {
                        // Without credit, a balance of 0 or less, or one this account's row
                        // already uses up, is refused. A balance short of the running total pays
                        // what is left instead. Example: balance 30, nothing paid, 60 requested:
                        // srk becomes 30, the row holds 30 and 30 stays outstanding.
                        if (vipBal <= 0) {
                            showTostView(getString(R.string.会员余额不足));
                            return;
                        }

                        if (hasPosPay >= 0) {
                            if ((vipBal - NumberUtil.parseFloat(tPosPayCart.get(hasPosPay).getPay_amt())) <= 0) {
                                showTostView(getString(R.string.会员余额不足_请充值));
                                return;
                            }
                        }

                        if (vipBal < zhzf) {
                            showTostView(getString(R.string.会员余额不足_已将剩余余额支付加入支付));
                            srk = vipBal - payZhJe;
                            zhzf = vipBal;
                        }
                    }

                    if (hasPosPay >= 0) {
                        tPosPayCart.get(hasPosPay).setMust_amt(NumberUtil.bolTwo(zhzf));
                        tPosPayCart.get(hasPosPay).setPay_amt(NumberUtil.bolTwo(zhzf));
                    } else {
                        T_Pos_Pay_Cart t_pos_pay = new T_Pos_Pay_Cart();

                        // Only member-card rows get req_id and vip_id when created here; jzSuccess
                        // stamps req_id on all rows when it saves.
                        t_pos_pay.setReq_id("" + tPosMasterCart.getReq_id());
                        t_pos_pay.setPay_acct_lng("" + selAcctName);
                        t_pos_pay.setPay_acct_id("" + selAcctId);
                        t_pos_pay.setPay_amt(NumberUtil.bolTwo(zhzf));
                        t_pos_pay.setMust_amt(NumberUtil.bolTwo(zhzf));
                        t_pos_pay.setVip_id("" + vipDetialBodyBean.getVip_id());

                        tPosPayCart.add(t_pos_pay);
                    }

                    yishou += srk;
                    daishou = NumberUtil.parseFloatScale2(yinsou) - NumberUtil.parseFloatScale2(yishou);

                    yishou = (yishou <= 0) ? 0 : yishou;
                    daishou = (daishou <= 0) ? 0 : daishou;
                    break;
                case 5://会员积分支付
                    break;
                case 6: //现金支付
                    // Cash allows change, so the typed amount may exceed outstanding. Example: 85
                    // due and 100 typed gives change 15, and a new row stores pay 100, must 85 and
                    // change 15.
                    if (TextUtils.isEmpty(edJzSrk.getText().toString())) {
                        showTostView(getString(R.string.请输入金额));
                        return;
                    }

                    if (!selAcctId.equals("10001") && srk > daishou) { //不是现金不可以支付大于待收金额,现金支付要支持找零
                        showTostView(getString(R.string.支付金额不能大于待收));
                        return;
                    }

                    //支付金额
                    float xjZf = (payZhJe + srk);
                    float payZd = 0;//找零金额
                    if (srk > daishou) {
                        payZd = (srk - daishou);
                    }

                    // With skBy false, change over 100 is refused, e.g. 250 typed against 120 due
                    // gives change 130 and is rejected.
                    if (!skBy) {
                        if (payZd > 100) {
                            showTostView(getString(R.string.超出找零100范围));
                            return;
                        }
                    }

                    // Adding cash to an existing cash row: pay_amt takes the running total; with
                    // change, must_amt grows by what was due and gchg_amt takes this payment's
                    // change, otherwise must equals pay and change is 0.
                    if (hasPosPay >= 0) {
                        tPosPayCart.get(hasPosPay).setPay_amt(NumberUtil.bolTwo(xjZf));
                        if (payZd > 0) {
                            float mustAmt = NumberUtil.parseFloat(tPosPayCart.get(hasPosPay).getMust_amt()) + daishou;
                            tPosPayCart.get(hasPosPay).setMust_amt(NumberUtil.bolTwo(mustAmt));
                            tPosPayCart.get(hasPosPay).setGchg_amt(NumberUtil.bolTwo(payZd));
                        } else {
                            tPosPayCart.get(hasPosPay).setMust_amt(NumberUtil.bolTwo(xjZf));
                            tPosPayCart.get(hasPosPay).setGchg_amt("0");
                            payZd = 0;
                        }
                    } else {
                        T_Pos_Pay_Cart t_pos_pay = new T_Pos_Pay_Cart();
                        if (!selAcctId.equals("10000")) {
                            t_pos_pay.setPay_acct_id(selAcctId + "");
                            t_pos_pay.setMust_amt(NumberUtil.bolTwo(xjZf));
                        }
                        t_pos_pay.setPay_acct_lng("" + selAcctName);
                        t_pos_pay.setPay_amt(NumberUtil.bolTwo(xjZf));
                        t_pos_pay.setMust_amt(NumberUtil.bolTwo(xjZf));
                        if (payZd > 0) {
                            t_pos_pay.setMust_amt(NumberUtil.bolTwo(daishou));
                            t_pos_pay.setGchg_amt(NumberUtil.bolTwo(payZd));
                        } else {
                            // With no change on a new row, the value currently in txZaoLin is kept
                            // as the change shown.
                            payZd = zaoling;
                        }
                        tPosPayCart.add(t_pos_pay);
                    }
                    zaoling = payZd;

                    // Received grows by the full amount handed over, change included, e.g. 100 for
                    // 85 due; outstanding then floors at 0.
                    yishou += srk;
                    daishou = yinsou - yishou;

                    yishou = (yishou <= 0) ? 0 : yishou;
                    daishou = (daishou <= 0) ? 0 : daishou;
                    break;
            }

            // Copies each payment method's vr_yn_id onto every row with the same account id.
            if (tPosPayCart != null && tPosPayCart.size() > 0 && payFsBeanList.size() > 0) { //获取可传方式
                for (int i = 0; i < tPosPayCart.size(); i++) {
                    for (int d = 0; d < payFsBeanList.size(); d++) {
                        if (tPosPayCart.get(i).getPay_acct_id().equals(payFsBeanList.get(d).getAcct_id())) {
                            tPosPayCart.get(i).setVr_yn_id(payFsBeanList.get(d).getVr_yn_id());
                        }
                    }
                }
            }
            // Results go back into the views, which are the state the next payReckon call reads.
            txJzYouhui.setText(NumberUtil.bolTwo(youhui));
            txJzYinsou.setText(NumberUtil.bolTwo(yinsou));
            txJzDaishou.setText(NumberUtil.bolTwo(daishou));
            txJzYiShou.setText(NumberUtil.bolTwo(yishou));
            txZaoLin.setText(NumberUtil.bolTwo(zaoling));

            payZfMxAdapter.notifyDataSetChanged(); //刷新支付方式

            // The input is cleared; if the sale is still open, it is refilled with the new
            // outstanding amount below.
            edJzSrk.getText().clear();

            yishou = NumberUtil.parseFloatScale2(yishou);
            yinsou = NumberUtil.parseFloatScale2(yinsou);
            daishou = NumberUtil.parseFloatScale2(daishou);
            // Example: receivable 85, received 100 after cash, outstanding 0: neither condition
            // holds, so the sale closes.
            if (yishou < yinsou || daishou > 0) { //如果已收和应收一致则结束支付
                edJzSrk.setText("" + txJzDaishou.getText().toString());
                edJzSrk.selectAll();
                return;
            }


            //是否包含会员
            boolean hasVip = false;
            // A member is involved if any row is member card or points, or a member is attached to
            // the sale; those sales go to postLsXsAudit, and all others are saved by
            // jzSuccess(null).
            if (tPosPayCart.size() > 0) {
                for (int i = 0; i < tPosPayCart.size(); i++) {
                    if (tPosPayCart.get(i).getPay_acct_id().equals("10005") || tPosPayCart.get(i).getPay_acct_id().equals("10006")) {
                        hasVip = true;
                        break;
                    }
                }
            }

            if (vipDetialBodyBean != null && !TextUtils.isEmpty(vipDetialBodyBean.getVip_id())) {
                hasVip = true;
            }

            //按会员结账
            if (hasVip) {
                postLsXsAudit();
            } else {
                //保存结账收款,订单
                jzSuccess(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    private void postLsXsAudit() {

    }

    /**
     * Messages are received only between onThisStart and onThisStop, so SEL_VIP_UPDATE_PAY is
     * handled only while this screen is started.
     */
    @Override
    protected void onThisStart() {
        try {
            EventBusUtils.getInstance().registerMsgSuccessListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onThisStop() {
        try {
            EventBusUtils.getInstance().unregisterMsgSuccessListener(this);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the scan dialog showing the outstanding amount. A code entered there by scanner Enter
     * or the keypad confirm key goes to smPayLoading, and its manual-check link opens
     * smRgHdSelPayDialog. It is refused when nothing is outstanding and does nothing while a copy
     * is showing.
     */
    private void smPayDialog() {
        try {
            float daishou = NumberUtil.parseFloatScale2(txJzDaishou.getText().toString());
            if (daishou <= 0) {
                showTostView(getString(R.string.扫码结账待收不能为小于等于0));
                return;
            }

            if (smPayDialog != null && smPayDialog.isShowing()) {
                return;
            }
            smPayDialog = new SmPayDialog(this);
            smPayDialog.show();

            smPayDialog.txDskPrice.setText("" + txJzDaishou.getText().toString());
            smPayDialog.txRgHd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smRgHdSelPayDialog();
                }
            });

            smPayDialog.edSrk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    try {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            smPayLoading(smPayDialog.edSrk.getText().toString());
                            smPayDialog.edSrk.getText().clear();
                        } else if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (v.getText() != null)) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                smPayLoading(smPayDialog.edSrk.getText().toString());
                                smPayDialog.edSrk.getText().clear();
                            }
                        }
                    } catch (Exception e) {
                        showTostView(getString(R.string.扫码错误) + e.toString());
                    }

                    // 这里处理键盘按键的回调
                    return true;
                }
            });

            smPayDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    switch (v.getId()) {
                        case R.id.key_right_buttom:
                            smPayLoading(smPayDialog.edSrk.getText().toString());
                            smPayDialog.edSrk.getText().clear();
                            break;
                        // The top-right key closes the dialog and drops the reference, so the next
                        // smPayDialog call builds a fresh one.
                        case R.id.key_right_top:
                            if (smPayDialog != null && smPayDialog.isShowing()) {
                                smPayDialog.finishDialog();
                                smPayDialog = null;
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * 扫码支付加载
     *
     * @param pyId
     */
    private void smPayLoading(String pyId) {
        // Validates a payment code and starts the gateway payment dialog for the outstanding
        // amount. The code must pass NumberUtil.isFkmCode, where an empty result counts as
        // invalid, or be the fixed literal checked below, which also needs the pay_sb_id setting.
        try {
            float daishou = NumberUtil.parseFloatScale2(txJzDaishou.getText().toString());
            if (daishou <= 0) {
                showTostView(getString(R.string.扫码结账待收不能为小于等于0));
                return;
            }

            if (TextUtils.isEmpty(pyId)) {
                showTostView(getString(R.string.请扫描或输入付款码));
                return;
            }

            if (TextUtils.isEmpty(NumberUtil.isFkmCode(pyId)) && !pyId.equals("好哒支付")) {
                showTostView(getString(R.string.不正确的付款码));
                return;
            }

            if (pyId.equals("好哒支付")) {
                String pay_sb_id = SPUtils.getString("pay_sb_id", "");
                if (TextUtils.isEmpty(pay_sb_id)) {
                    showTostView(getString(R.string.N7设备未设置_请先设置N7设备));
                    return;
                }
            }

            if (smPayLogingDialog != null && smPayLogingDialog.isShowing()) {
                return;
            }

            smPayLogingDialog = new SmPayLogingDialog(this, pyId, "" + txJzDaishou.getText().toString());
            smPayLogingDialog.show();
            // On success the gateway result is kept for payReckon, which then records the full
            // outstanding amount under the account id and name from payPostBean. A timeout falls
            // back to manual check for the same account; the fail, cancel and repeat-payment
            // callbacks do nothing here.
            smPayLogingDialog.setOnPaySuccessLiner(new OnPaySuccessLiner() {
                @Override
                public void paySuccess(BasePayBodyBean basePayBodyBean, PayPostBean payPostBean) {
                    PayActivity.this.basePayBodyBean = basePayBodyBean;
                    payReckon(payPostBean.getPay_id(), payPostBean.getPay_way(), "", "");
                }

                @Override
                public void payFail(PayPostBean payPostBean, String str) {
                }

                @Override
                public void payCancel(PayPostBean payPostBean, String str) {
                }

                @Override
                public void payReZf(PayPostBean payPostBean, String str) {
                }

                @Override
                public void payTimeOut(PayPostBean payPostBean, String str) {
                    //会话超时走人工核对
                    smRgHdPayDialog(payPostBean.getPay_id(), payPostBean.getPay_way());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * 选择微信,支付宝,银联人工核对收款
     */
    private void smRgHdSelPayDialog() {
        // Lets the cashier pick which of the accounts 10002, 10003 or 10004 a manually checked
        // payment belongs to, opens smRgHdPayDialog for it and closes itself. A click on any other
        // view keeps 10002 with an empty name.
        try {
            if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                return;
            }

            smPayRhHdSelDialog = new SmPayRhHdSelDialog(this);
            smPayRhHdSelDialog.show();
            if (smPayDialog != null && smPayDialog.isShowing()) {
                smPayRhHdSelDialog.txDskPrice.setText("" + smPayDialog.txDskPrice.getText().toString());
            }

            smPayRhHdSelDialog.setOnDialogClickLiner(new OnDialogClickLiner() {
                @Override
                public void clickDialog(View v) {
                    String selPayId = "10002", selPayWay = "";
                    switch (v.getId()) {
                        case R.id.linWx:
                            selPayId = "10002";
                            selPayWay = getString(R.string.微信);
                            break;
                        case R.id.linZfb:
                            selPayId = "10003";
                            selPayWay = getString(R.string.支付宝);
                            break;
                        case R.id.linYl:
                            selPayId = "10004";
                            selPayWay = getString(R.string.银联);
                            break;
                    }

                    smRgHdPayDialog(selPayId, selPayWay);
                    if (smPayRhHdSelDialog != null && smPayRhHdSelDialog.isShowing()) {
                        smPayRhHdSelDialog.finishDialog();
                        smPayRhHdSelDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Manual check: the cashier types the customer's payment order number and an optional note.
     * Confirm calls payReckon with the note as remark and the number prefixed by the manual-check
     * label; for ids 10000 to 10004 this lands in payReckon's full-amount branch.
     */
    private void smRgHdPayDialog(String payId, String payWay) {
        try {
            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                return;
            }

            smPayHdDhDialog = new SmPayHdDhDialog(this);
            smPayHdDhDialog.show();
            smPayHdDhDialog.txDskPrice.setText("" + txJzDaishou.getText().toString());
            smPayHdDhDialog.txDskTx.setText(payWay);
            smPayHdDhDialog.smPayKeyBoard.setOnKeyBordClickListener(new SmPayKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    switch (v.getId()) {
                        case R.id.key_right_buttom:
                            if (TextUtils.isEmpty(smPayHdDhDialog.edSrkDh.getText().toString())) {
                                showTostView(getString(R.string.请输入顾客支付单号));
                                return;
                            }

                            payReckon(payId, payWay, "" + smPayHdDhDialog.edSrkBzxx.getText().toString(),
                                    getString(R.string.人工核对) + smPayHdDhDialog.edSrkDh.getText().toString());
                            break;
                        case R.id.key_right_top:
                            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                                smPayHdDhDialog.finishDialog();
                                smPayHdDhDialog = null;
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * 结账成功,保存支付和订单状态
     */
    private void jzSuccess(JzVipBodyBean jzVipBodyBean) {
        // Closes any scan dialogs, then saves the sale: every payment row gets the order's req_id,
        // rows stored earlier under that req_id are deleted and the current ones inserted, and the
        // order record is marked checked out with its total paid and payment names. Finally it
        // posts SK_SUCESS with the req_id and finishes the screen.
        try {
            if (smPayHdDhDialog != null && smPayHdDhDialog.isShowing()) {
                smPayHdDhDialog.finishDialog();
                smPayHdDhDialog = null;
            }

            jzSmQueryTime = 0;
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

            if (tPosMasterCart != null) {  //保存单号,收款金额
                float zcjAmt = 0; //支付金额合计
                String payWayList = "";
                if (tPosPayCart != null && tPosPayCart.size() > 0) {
                    // zcjAmt sums pay_amt, so cash handed over including change is counted;
                    // payWayList joins the account names with commas.
                    for (T_Pos_Pay_Cart item : tPosPayCart) {
                        item.setReq_id(tPosMasterCart.getReq_id());

                        payWayList = payWayList + item.getPay_acct_lng() + ",";

                        zcjAmt += NumberUtil.parseFloat(item.getPay_amt());
                    }

                    List<T_Pos_Pay_Cart> posGwCartList = tPosPayCartDao.queryBuilder()
                            .where(T_Pos_Pay_CartDao.Properties.Req_id.eq(tPosMasterCart.getReq_id()))
                            .list();
                    // Deleting first makes a second save of the same order replace its rows
                    // instead of adding to them.
                    if (posGwCartList != null && posGwCartList.size() > 0) { //先移除数据
                        tPosPayCartDao.deleteInTx(posGwCartList);
                    }
                    tPosPayCartDao.insertOrReplaceInTx(tPosPayCart);
                }

                // Drops the trailing comma, so "A,B," becomes "A,B".
                if (payWayList.length() > 1) {
                    payWayList = payWayList.substring(0, payWayList.length() - 1);
                }

                //查询出T_Pos_Master_Cart
                List<T_Pos_Master_Cart> posGwCartList = tPosMasterCartDao.queryBuilder()
                        .where(T_Pos_Master_CartDao.Properties.Req_id.eq(tPosMasterCart.getReq_id()))
                        .limit(1)
                        .list();

                if (posGwCartList != null && posGwCartList.size() > 0) {
                    posGwCartList.get(0).setJzflag(1);
                    // io_mark 1 marks the order as checked out (20006); any other value marks it
                    // as refunded (20007).
                    if (tPosMasterCart.getIo_mark() == 1) {
                        posGwCartList.get(0).setState_id("20006");
                        posGwCartList.get(0).setState_lng(getString(R.string.已结账));
                    } else {
                        posGwCartList.get(0).setState_id("20007");
                        posGwCartList.get(0).setState_lng(getString(R.string.已退款));
                    }

                    posGwCartList.get(0).setOrd_pay_amt("" + NumberUtil.bolTwo(zcjAmt));
                    posGwCartList.get(0).setPay_way_list(payWayList);

                    // When member checkout results are given, they are copied onto the order
                    // record and uploaded is set to 0.
                    if (jzVipBodyBean != null) {
                        posGwCartList.get(0).setUploaded(0);
                        posGwCartList.get(0).setVip_id(jzVipBodyBean.getVip().getVip_id());
                        posGwCartList.get(0).setVip_name(jzVipBodyBean.getVip().getVip_name());

                        posGwCartList.get(0).setVip_pre_bal_amt(jzVipBodyBean.getVip().getVip_pre_bal_amt());
                        posGwCartList.get(0).setVip_now_bal_amt(jzVipBodyBean.getVip().getVip_now_bal_amt());
                        posGwCartList.get(0).setVip_now_can_use_bal_amt(jzVipBodyBean.getVip().getVip_now_can_use_bal_amt());

                        posGwCartList.get(0).setVip_pre_bal_pts(jzVipBodyBean.getVip().getVip_pre_bal_pts());
                        posGwCartList.get(0).setVip_now_bal_pts(jzVipBodyBean.getVip().getVip_now_bal_pts());
                        posGwCartList.get(0).setVip_now_can_use_bal_pts(jzVipBodyBean.getVip().getVip_now_can_use_bal_pts());
                        posGwCartList.get(0).setVip_get_pts(jzVipBodyBean.getVip().getVip_get_pts());
                    }
                }
                tPosMasterCartDao.updateInTx(posGwCartList);
            }

            //如果不是会员结账
            if (jzVipBodyBean == null) {
                // BaseApp.setUpOrder runs only for checkout without a member result.
                BaseApp.setUpOrder();
            }

            //返回
            showTostView(getString(R.string.结账成功));

            // The SK_SUCESS message carries the order's req_id to listeners before the screen
            // closes.
            BaseMessageBean msgBean = new BaseMessageBean();
            msgBean.setName("SK_SUCESS"); //收款成功
            msgBean.setMessage(tPosMasterCart.getReq_id());
            EventBusUtils.getInstance().setMsgSuccess(msgBean);

            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.dyj("结账成功报错:" + e.toString());
        }
    }

    /**
     * 选择备注
     *
     * @param txBzxx
     */
    public void selBzXxDialog(String title, TextView txBzxx, String intent) {
        // Opens the note dialog prefilled with txBzxx's text and writes the edited text back on
        // confirm; it does nothing while a note dialog is already showing.
        if (bzBjDialog != null && bzBjDialog.isShowing()) {
            return;
        }
        bzBjDialog = new BzBjDialog(this, 1);
        bzBjDialog.show();

        bzBjDialog.edBzxx.setText(txBzxx.getText().toString());
        bzBjDialog.txTitle.setText(title);
        bzBjDialog.txQueDing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txBzxx.setText(bzBjDialog.edBzxx.getText().toString());
                if (bzBjDialog != null && bzBjDialog.isShowing()) {
                    bzBjDialog.finishDialog();
                    bzBjDialog = null;
                }
            }
        });
    }

    @Override
    protected void onDestorys() {
        // Releases view bindings and empties the sale lists. disCart and tPosPayCart may be
        // SyFragment's own list objects, in which case clear() empties those too; gwcListCart is a
        // copy.
        try {
            ButterKnife.bind(this).unbind();

            if (gwcListCart != null) {
                gwcListCart.clear();
                gwcListCart = null;
            }
            if (disCart != null) {
                disCart.clear();
                disCart = null;
            }
            if (tPosPayCart != null) {
                tPosPayCart.clear();
                tPosPayCart = null;
            }
            if (tPosMasterCart != null) {
                tPosMasterCart = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置输入框提示文字大小
     *
     * @param size
     */
    private void hintSize(int size) {
        // Rewraps the current hint in an AbsoluteSizeSpan with dip set to true, so size is in dp;
        // it must follow setHint because it reads the hint back.
        try {
            String s = edJzSrk.getHint().toString();
            SpannableString ss = new SpannableString(s);    // 绑定提示文字
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);    // 指定文字大小
            ss.setSpan(ass, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   // 附加属性到文本
            edJzSrk.setHint(ss);   // 设置提示文字
        } catch (Exception e) {

        }
    }

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {
        // SEL_VIP_UPDATE_PAY reloads the sale through sjSuaXin, which redraws the totals and
        // member panel and discards payment rows taken so far; other message names are ignored.
        try {
            switch (baseMessageBean.getName()) {
                default:
                    break;
                case "SEL_VIP_UPDATE_PAY": //修改数据
                    sjSuaXin();
                    break;
            }
        } catch (Exception e) {

        }
    }
}
