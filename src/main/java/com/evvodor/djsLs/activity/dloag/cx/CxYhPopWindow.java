/*
 * Shows a right-side promotion picker over a dimmed activity. It works out, for each promotion
 * master, how much of the shared cart counts toward it and whether its threshold is met, then lets
 * the cashier tick gift rows for the selected master. setCustomContentView builds and shows
 * everything: it inflates the layout, runs initViews (which ends in cxDetialShow), adds the mask,
 * then shows the window. Both methods read and write SyFragment.tSpMasterList and read
 * SyFragment.gwcList, static state shared with the fragment. Confirm passes the ticked gifts and
 * the selected master to OnConfirmClickListener, and every dismissal removes the mask before
 * calling the external dismiss listener.
 */
package com.evvodor.djsLs.activity.dloag.cx;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.CxMasterAdapter;
import com.evvodor.djsLs.activity.adapter.ProCxListAdapter;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BasePopWindow;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_DetailDao;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * The public view fields stay null until initViews has run inside setCustomContentView, so callers
 * should not touch them before the window is shown.
 */
public class CxYhPopWindow extends BasePopWindow implements View.OnClickListener {
    public TextView txFanHui;
    public TextView txQueren;
    public TextView txHdmcTxLeft, txTitle;
    public RecyclerView recHdMc;
    public TextView txHdxx;
    public TextView txHdMcTx, txHdMc;
    public TextView txHdsjTx, txHdsj;
    public View viewTop1, viewTop2;
    /**
     * mContext is used for strings, adapters and layout managers; activity supplies the decor view
     * that holds the mask, and the inflater and container for toasts.
     */
    private Context mContext;
    private Activity activity;
    public ImageView imgGb;
    private CxMasterAdapter cxMasterAdapter;
    public TextView txZsSpOrJjgTx;
    public RecyclerView recHdSp;
    private ProCxListAdapter proCxListAdapter;
    private Pro_InfoDao proInfoDao;
    private T_Sp_Pro_DetailDao tSpProDetailDao;

    /**
     * Gift rows shown for the selected master, rebuilt by each cxDetialShow. It is set to null
     * when the master has no gift rows, and the grid's click handler indexes it by adapter
     * position.
     */
    private List<T_Sp_Pro_Detail> tSpProDetailList;
    /**
     * Index into SyFragment.tSpMasterList of the master whose gifts are shown. It starts at 0, so
     * the first master is displayed on open, and the master list click updates it before calling
     * cxDetialShow.
     */
    private int selPosition = 0;
    private OnConfirmClickListener onConfirmClickListener; // 确认按钮回调接口

    /**
     * Ticked gift rows handed to the confirm callback. cxDetialShow clears and reseeds it, and the
     * click handler keeps it in step with each row's checked flag, using contains checks to avoid
     * duplicates.
     */
    private List<T_Sp_Pro_Detail> proSelDetailList = new ArrayList<>();//赠送商品选中返回
    /**
     * Set by cxDetialShow from the list at selPosition; confirm and gift taps both require it to
     * be non-null and met (cxMz true).
     */
    private T_Sp_Master tSpMaster;//当前选中的活动
    /**
     * Last toast shown by showTostView; it is cancelled before a new one so messages replace each
     * other instead of queueing.
     */
    private Toast error;//提示 Toast
    /**
     * Overlay added to the activity's decor view while the popup is open; removeMask nulls it once
     * it has been detached.
     */
    private View maskView;
    /**
     * setCustomContentView takes the window's own dismiss listener slot, so an outside listener is
     * kept here and invoked from that internal listener after the mask is removed.
     */
    private PopupWindow.OnDismissListener externalDismissListener; // 外部传入的 dismiss 监听器

    /**
     * Only stores the two contexts; nothing is inflated, bound or shown until
     * setCustomContentView.
     */
    public CxYhPopWindow(Context mContext, Activity activity) {
        super(mContext);
        this.mContext = mContext;
        this.activity = activity;
    }

    /**
     * 设置确认按钮的点击监听器
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        // The listener is read only when confirm is tapped, so it may be set before or after the
        // window is shown.
        this.onConfirmClickListener = listener;
    }

    /**
     * Receives proSelDetailList itself, not a copy; a later cxDetialShow on this instance clears
     * that same list, so a receiver that keeps it should copy it first.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(List<T_Sp_Pro_Detail> proSelDetailList, T_Sp_Master tSpMaster);
    }

    /**
     * Configures, fills and shows the window in one call; anchorView supplies the window token for
     * showAtLocation. Any exception along the way is printed and swallowed, so the caller gets no
     * return value or exception telling it whether the window opened.
     */
    public void setCustomContentView(View anchorView) {
        try {
            // 按屏幕密度将 800dp 转为像素作为宽度
            setWidth((int) (context.getResources().getDisplayMetrics().density * 800.0f + 0.5f));

            // Full height, so the panel is a column pinned to the right edge of the window.
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // PopupWindow needs a non-null background to handle outside touches on older platform
            // levels; a transparent one leaves the layout's own look unchanged.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setOutsideTouchable(true);
            // Not focusable, so the popup does not take key focus and the back key goes to the
            // activity. Taps outside the panel land on the mask, whose own click listener
            // dismisses.
            setFocusable(false);
            setAnimationStyle(R.style.SlideRightAnimation);

            // 监听 dismiss
            setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Return, mask tap, confirm and outside touches all call dismiss, which ends
                    // up here, so the mask is removed before the outside listener runs.
                    removeMask();
                    if (externalDismissListener != null) externalDismissListener.onDismiss();  // 触发外部的 onDismiss
                }
            });

            // 设置 contentView
            setContentView(R.layout.pop_yh_cx_sel);
            // 隐藏导航栏
            hideNavigationBar(contentView);
            // Must follow setContentView because it looks views up in contentView, and must
            // precede showAtLocation so both lists are filled when the panel appears.
            initViews();
            // The mask goes into the activity's own decor view, so it dims the activity beneath
            // the popup rather than the popup itself.
            addMask(anchorView);  // 显示遮罩

            // 默认从父视图右上方弹出
            showAtLocation(anchorView, Gravity.TOP | Gravity.RIGHT, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 添加一个公共方法来设置监听器
    public void setOnWindowDismissListener(PopupWindow.OnDismissListener listener) {
        // Stored instead of passed to setOnDismissListener, which would replace the internal
        // listener that removes the mask.
        this.externalDismissListener = listener;
    }


    /**
     * Binds the views, recomputes every promotion master against the current cart, fills the
     * master list, wires single selection, and sets up the gift grid before showing the selected
     * master through cxDetialShow.
     */
    private void initViews() {
        try {
            if (contentView != null) {
                imgGb = contentView.findViewById(R.id.imgGb);
                txTitle = contentView.findViewById(R.id.txTitle);
                viewTop1 = contentView.findViewById(R.id.viewTop1);
                txHdmcTxLeft = contentView.findViewById(R.id.txHdmcTxLeft);
                recHdMc = contentView.findViewById(R.id.recHdMc);

                viewTop2 = contentView.findViewById(R.id.viewTop2);
                txHdxx = contentView.findViewById(R.id.txHdxx);
                txHdMcTx = contentView.findViewById(R.id.txHdMcTx);
                txHdMc = contentView.findViewById(R.id.txHdMc);
                txHdsjTx = contentView.findViewById(R.id.txHdsjTx);
                txHdsj = contentView.findViewById(R.id.txHdsj);
                txZsSpOrJjgTx = contentView.findViewById(R.id.txZsSpOrJjgTx);
                recHdSp = contentView.findViewById(R.id.recHdSp);
                txFanHui = contentView.findViewById(R.id.txFanHui);
                txQueren = contentView.findViewById(R.id.txQueren);
                // Both buttons route to onClick below, which branches on the view id.
                txQueren.setOnClickListener(this);
                txFanHui.setOnClickListener(this);
            }

            // Fetched once per instance from the app's greenDAO session. cxDetialShow queries this
            // DAO without fetching it, so initViews must run first.
            if (tSpProDetailDao == null) {
                tSpProDetailDao = BaseApp.getInstance().getDaoSession().getT_Sp_Pro_DetailDao();
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recHdMc.setLayoutManager(linearLayoutManager);
            cxMasterAdapter = new CxMasterAdapter(mContext);
            recHdMc.setAdapter(cxMasterAdapter);
            // Every master is recomputed from the current cart each time the window is built, so
            // counts from an earlier open do not carry over.
            if (SyFragment.tSpMasterList.size() > 0) {
                for (T_Sp_Master tSpMaster : SyFragment.tSpMasterList) {
                    float fullBuyAmt = NumberUtil.parseFloat(tSpMaster.getFull_buy_amt());
                    float fullBuyNum = NumberUtil.parseFloat(tSpMaster.getFull_buy_num());
                    float yxCxAmt = 0.0f;
                    float yxCxNum = 0.0f;


                    // This master's detail rows with Type_tag "1", loaded once per master. The
                    // per-type branches below match cart lines against the Pro_id of these rows.
                    List<T_Sp_Pro_Detail> tSpProDetail = tSpProDetailDao.queryBuilder().where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(tSpMaster.getOrd_id())).where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1")).list();

                    // Only cart lines whose sp_yn_id is "10001" and whose gift_num is zero or less
                    // are counted. Each line adds its total and quantity at most once, because the
                    // inner loops break on the first matching row.
                    for (T_Pos_Detail_Cart tPosDetailCart : SyFragment.gwcList) {
                        if (tPosDetailCart.getSp_yn_id().equals("10001") && NumberUtil.parseFloat(tPosDetailCart.getGift_num()) <= 0.0f) {
                            float proTotal = 0.0f;
                            float proNum = 0.0f;
                            // pro_type_id decides how a line qualifies. Under 20079 every line
                            // counts. Under 20080 the line's product id must match a row's Pro_id.
                            // Under 20081, 20082 and 20083 the line's class, brand or vendor id
                            // must match, or any row's Pro_id must be "1001". An unlisted type
                            // leaves both values at zero, so nothing counts.
                            switch (tSpMaster.getPro_type_id()) {
                                case "20079"://全场活动
                                    proTotal = NumberUtil.parseFloat(tPosDetailCart.getReal_price_total());
                                    proNum = NumberUtil.parseFloat(tPosDetailCart.getPro_num());
                                    break;
                                case "20080"://按商品
                                    if (tSpProDetail != null && tSpProDetail.size() > 0) {
                                        for (T_Sp_Pro_Detail tSpProDetail1 : tSpProDetail) {
                                            if (tSpProDetail1.getPro_id().equals(tPosDetailCart.getPro_id())) {
                                                proTotal = NumberUtil.parseFloat(tPosDetailCart.getReal_price_total());
                                                proNum = NumberUtil.parseFloat(tPosDetailCart.getPro_num());
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case "20081"://按分类
                                    if (tSpProDetail != null && tSpProDetail.size() > 0) {
                                        for (T_Sp_Pro_Detail tSpProDetail1 : tSpProDetail) {
                                            if (tSpProDetail1.getPro_id().equals(tPosDetailCart.getCls_id()) || tSpProDetail1.getPro_id().equals("1001")) {
                                                proTotal = NumberUtil.parseFloat(tPosDetailCart.getReal_price_total());
                                                proNum = NumberUtil.parseFloat(tPosDetailCart.getPro_num());
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case "20082"://按品牌
                                    if (tSpProDetail != null && tSpProDetail.size() > 0) {
                                        for (T_Sp_Pro_Detail tSpProDetail1 : tSpProDetail) {
                                            if (tSpProDetail1.getPro_id().equals(tPosDetailCart.getBrand_id()) || tSpProDetail1.getPro_id().equals("1001")) {
                                                proTotal = NumberUtil.parseFloat(tPosDetailCart.getReal_price_total());
                                                proNum = NumberUtil.parseFloat(tPosDetailCart.getPro_num());
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case "20083"://按供应商
                                    if (tSpProDetail != null && tSpProDetail.size() > 0) {
                                        for (T_Sp_Pro_Detail tSpProDetail1 : tSpProDetail) {
                                            if (tSpProDetail1.getPro_id().equals(tPosDetailCart.getVen_id()) || tSpProDetail1.getPro_id().equals("1001")) {
                                                proTotal = NumberUtil.parseFloat(tPosDetailCart.getReal_price_total());
                                                proNum = NumberUtil.parseFloat(tPosDetailCart.getPro_num());
                                                break;
                                            }
                                        }
                                    }
                                    break;
                            }

                            // Example for a store-wide promotion: eligible lines totalling 30
                            // (quantity 2) and 45.5 (quantity 1) give yxCxAmt 75.5 and yxCxNum 3.
                            yxCxAmt = yxCxAmt + proTotal;
                            yxCxNum = yxCxNum + proNum;
                        }
                    }
                    // Kept on the master because cxDetialShow reads them back to compute the gift
                    // multiplier.
                    tSpMaster.setYxCxAmt(yxCxAmt);
                    tSpMaster.setYxCxNum(yxCxNum);
                    // cePrice and ceNum store the signed shortfall. With full_buy_amt 100 and 75.5
                    // counted, cePrice is 24.5 and cxMz is false; with 120 counted, it is -20 and
                    // cxMz is true. The points and level types leave cxMz untouched, so it keeps
                    // whatever the master already held.
                    switch (tSpMaster.getSp_type_id()) {
                        case "20066"://按金额
                            float ceAmt = fullBuyAmt - yxCxAmt;
                            if (ceAmt > 0.0f) {
                                tSpMaster.setCxMz(false);
                            } else {
                                tSpMaster.setCxMz(true);
                            }
                            tSpMaster.setCePrice(ceAmt);
                            break;
                        case "20067"://按数量
                            // Example: full_buy_num 5 with 3 counted gives ceNum 2, so the
                            // promotion is not met.
                            float ceNum = fullBuyNum - yxCxNum;
                            LogUtil.e("按数量条件计算:" + fullBuyNum + "-" + yxCxNum + "=" + ceNum);
                            if (ceNum > 0.0f) {
                                tSpMaster.setCxMz(false);
                            } else {
                                tSpMaster.setCxMz(true);
                            }
                            tSpMaster.setCeNum(ceNum);
                            break;
                        case "20068"://按积分
                            break;
                        case "20069"://按等级
                            break;
                        case "20070"://混合
                            // Mixed promotions count as met whatever the cart holds; the real
                            // check happens per gift row on tap, where the row's buy_num of its
                            // Pro_id_ex product must be in the cart.
                            tSpMaster.setCxMz(true);//混合单为满足
                            break;
                    }
                    // No master appears selected on open, even though cxDetialShow still shows the
                    // master at selPosition.
                    tSpMaster.setChecked(false);
                }
                // The adapter gets the shared list itself, so flag changes made by the click
                // listener below appear after notifyDataSetChanged. With an empty master list the
                // adapter stays empty.
                cxMasterAdapter.setNewData(SyFragment.tSpMasterList);
                cxMasterAdapter.notifyDataSetChanged();
            }
            // Single selection: clears every checked flag, checks the tapped master, records its
            // index, then rebuilds the gift panel, which also drops earlier gift picks.
            cxMasterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                    if (SyFragment.tSpMasterList.size() > 0) {
                        for (int i = 0; i < SyFragment.tSpMasterList.size(); i++) {
                            SyFragment.tSpMasterList.get(i).setChecked(false);
                        }
                    }
                    SyFragment.tSpMasterList.get(pos).setChecked(true);
                    selPosition = pos;
                    cxMasterAdapter.notifyDataSetChanged();
                    cxDetialShow();
                }
            });

            // Gift rows are laid out four per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recHdSp.setLayoutManager(gridLayoutManager);
            proCxListAdapter = new ProCxListAdapter(mContext);
            recHdSp.setAdapter(proCxListAdapter);
            // With an empty master list cxDetialShow does nothing, so the gift grid stays empty
            // and no master is selected.
            cxDetialShow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping the overlay calls dismiss, which removes the overlay again through the window's
     * dismiss listener.
     */
    private void addMask(View anchorView) {
        try {
            // Inflated with a null parent, so the layout's root params are ignored; that is why
            // explicit MATCH_PARENT params are passed to addView below.
            maskView = LayoutInflater.from(activity).inflate(R.layout.mask_layout, null);
            maskView.setBackgroundColor(Color.parseColor("#80000000")); // 半透明黑色
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            decorView.addView(maskView, layoutParams);
            maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void hideNavigationBar(View decorView) {
        // IMMERSIVE_STICKY exists only from KitKat on, so older devices skip the flags entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // 全屏
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 滑动时临时显示导航栏
            );
        }
    }

    /**
     * Calling this again after the mask is gone does nothing, since maskView is then null or
     * detached.
     */
    private void removeMask() {
        try {
            // maskView is nulled only after a successful removal, so a mask that was never
            // attached keeps its reference.
            if (maskView != null && maskView.getParent() != null) {
                ((ViewGroup) maskView.getParent()).removeView(maskView);
                maskView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Return simply dismisses. Confirm passes three gates in order: a selected master that is met,
     * at least one picked gift, and a registered listener. Each failure shows a toast and keeps
     * the window open.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txFanHui) {
            dismiss();
        } else if (id == R.id.txQueren) {
            try {
                if (tSpMaster != null && tSpMaster.isCxMz()) {
                    if (proSelDetailList != null && proSelDetailList.size() != 0) {
                        if (onConfirmClickListener != null) {
                            onConfirmClickListener.onConfirmClick(proSelDetailList, tSpMaster); // 触发回调
                            // The callback runs before dismiss, so the external dismiss listener
                            // fires only after the picks have been delivered.
                            dismiss(); // 点击确认后关闭 PopupWindow
                        } else {
                            showTostView("未设置回调监听器");
                        }
                    } else {
                        showTostView(mContext.getString(R.string.请先选择赠送商品));
                    }
                } else {
                    showTostView(mContext.getString(R.string.当前促销未满足条件));
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("确认按钮点击错误:" + e.toString());
            }
        }
    }

    /**
     * For the master at selPosition, fills the title, period and gift rule header, then builds its
     * gift rows and names them from product info. When add_gift_yn_id is "10001" it computes each
     * row's gift multiplier. It then pre-ticks gifts already in the cart under this promotion and
     * installs the grid's tap rules.
     */
    private void cxDetialShow() {
        try {
            List<T_Sp_Master> list = SyFragment.tSpMasterList;
            if (list != null && list.size() > 0) {
                // selPosition must still be a valid index into the shared list; otherwise get
                // throws, the catch at the end swallows it, and the panel keeps its earlier
                // contents.
                tSpMaster = list.get(selPosition);
                txHdMc.setText("" + tSpMaster.getSp_title());
                txHdsj.setText(tSpMaster.getStart_time() + "-" + tSpMaster.getOver_time());
                txZsSpOrJjgTx.setText(mContext.getString(R.string.赠送商品));
                // Gift way 20095 (全送 below) shows the no-limit suffix; any other way shows "pick
                // dis_num items".
                if (tSpMaster.getGift_way_id().equals("20095")) {
                    txZsSpOrJjgTx.setText(mContext.getString(R.string.赠送商品) + mContext.getString(R.string._无限制条件_));
                } else {
                    txZsSpOrJjgTx.setText(mContext.getString(R.string.赠送商品) + mContext.getString(R.string._任选) + tSpMaster.getDis_num() + mContext.getString(R.string.项) + "）");
                }

                if (proInfoDao == null) {
                    proInfoDao = BaseApp.getInstance().getDaoSession().getPro_InfoDao();
                }
                tSpProDetailList = new ArrayList<>();
                // Mixed promotions turn each Type_tag "1" row whose Pro_id is in the cart into a
                // new gift row. Its Pro_id becomes the gift_pro_id, and Pro_id_ex keeps the
                // product that must be bought; rows without gift_pro_id are skipped. Other types
                // show their Type_tag "2" rows as loaded.
                if (tSpMaster.getSp_type_id().equals("20070")) {//混合，只显示固定搭配
                    List<T_Sp_Pro_Detail> list1 = tSpProDetailDao.queryBuilder().where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(tSpMaster.getOrd_id())).where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("1")).list();
                    List<String> proIdList = new ArrayList<>();
                    // Distinct non-empty product ids in the cart. Only presence matters here;
                    // quantities are checked later on tap.
                    if (SyFragment.gwcList != null && SyFragment.gwcList.size() > 0) {
                        for (T_Pos_Detail_Cart tPosDetailCart : SyFragment.gwcList) {
                            if (!TextUtils.isEmpty(tPosDetailCart.getPro_id()) && !proIdList.contains(tPosDetailCart.getPro_id())) {
                                proIdList.add(tPosDetailCart.getPro_id());
                            }
                        }
                    }

                    if (list1 != null && list1.size() > 0) {
                        for (T_Sp_Pro_Detail tSpProDetail : list1) {
                            if (proIdList.contains(tSpProDetail.getPro_id())) {
                                String proIdEx = tSpProDetail.getGift_pro_id();//赠送商品ID
                                if (!TextUtils.isEmpty(proIdEx)) {
                                    // A fresh object keeps the Pro_id swap off the entity returned
                                    // by the query.
                                    T_Sp_Pro_Detail tSpProDetailSel = new T_Sp_Pro_Detail();
                                    tSpProDetailSel.setId(tSpProDetail.getId());
                                    tSpProDetailSel.setOrd_id(tSpProDetail.getOrd_id());
                                    tSpProDetailSel.setPro_id_ex(tSpProDetail.getPro_id());
                                    tSpProDetailSel.setPro_id(proIdEx);
                                    tSpProDetailSel.setBuy_num(tSpProDetail.getBuy_num());
                                    tSpProDetailSel.setGift_num(tSpProDetail.getGift_num());
                                    tSpProDetailSel.setAdd_price(tSpProDetail.getAdd_price());
                                    tSpProDetailSel.setChecked(false);
                                    tSpProDetailList.add(tSpProDetailSel);
                                }
                            }
                        }
                    }
                } else {
                    // These are the queried entities themselves, so the setPro_name and setChecked
                    // calls below change those objects directly.
                    List<T_Sp_Pro_Detail> list1 = tSpProDetailDao.queryBuilder().where(T_Sp_Pro_DetailDao.Properties.Ord_id.eq(tSpMaster.getOrd_id())).where(T_Sp_Pro_DetailDao.Properties.Type_tag.eq("2")).list();
                    if (list1 != null && list1.size() > 0) {
                        tSpProDetailList.addAll(list1);
                    }
                }
                if (tSpProDetailList != null && tSpProDetailList.size() > 0) {
                    for (T_Sp_Pro_Detail tSpProDetail : tSpProDetailList) {
                        int bs = 1;
                        // The name comes from the product row with Def_tag 1. If there is no such
                        // product, the row keeps whatever name it had.
                        Pro_Info proInfo = proInfoDao.queryBuilder().where(Pro_InfoDao.Properties.Pro_id.eq(tSpProDetail.getPro_id())).where(Pro_InfoDao.Properties.Def_tag.eq(1)).limit(1).unique();
                        if (proInfo != null) {
                            tSpProDetail.setPro_name(proInfo.getPro_name());
                        }
                        // bs starts at 1 and is only raised, so a met promotion gives at least one
                        // set. When add_gift_yn_id is not "10001", the row's zs_bs_num is left as
                        // it was.
                        if (tSpMaster.getAdd_gift_yn_id().equals("10001")) {
                            float fullBuyAmt = NumberUtil.parseFloat(tSpMaster.getFull_buy_amt());
                            float fullBuyNum = NumberUtil.parseFloat(tSpMaster.getFull_buy_num());
                            float buyNum = NumberUtil.parseFloat(tSpProDetail.getBuy_num());
                            //优惠计入条件数量
                            float yxCxAmt = tSpMaster.getYxCxAmt();
                            float yxCxNum = tSpMaster.getYxCxNum();
                            String spTypeId = tSpMaster.getSp_type_id();
                            // This gives the gift multiplier, truncated. With full_buy_amt 100 and
                            // yxCxAmt 250, bs is (int)2.5 = 2. With a zero threshold or a counted
                            // value below it, bs stays 1. Mixed divides the counted quantity of
                            // this row's Pro_id_ex product by its buy_num: 7 over buy_num 3 gives 2.
                            if ("20066".equals(spTypeId)) {
                                // 金额模式
                                if (fullBuyAmt > 0 && yxCxAmt >= fullBuyAmt) {
                                    bs = (int) (yxCxAmt / fullBuyAmt);
                                }
                            } else if ("20067".equals(spTypeId)) {
                                // 数量模式
                                if (fullBuyNum > 0 && yxCxNum >= fullBuyNum) {
                                    bs = (int) (yxCxNum / fullBuyNum);
                                }
                            } else if ("20070".equals(spTypeId)) {
                                // 混合模式
                                float needProNum = 0.0f;
                                if (SyFragment.gwcList != null) {
                                    for (T_Pos_Detail_Cart tPosDetailCart : SyFragment.gwcList) {
                                        // Uses the same cart filter as initViews, restricted to
                                        // lines for this row's required product.
                                        if ("10001".equals(tPosDetailCart.getSp_yn_id()) && NumberUtil.parseFloat(tPosDetailCart.getGift_num()) <= 0.0f
                                                && tPosDetailCart.getPro_id() != null && tPosDetailCart.getPro_id().equals(tSpProDetail.getPro_id_ex())) {
                                            needProNum = needProNum + NumberUtil.parseFloat(tPosDetailCart.getPro_num());
                                        }
                                    }
                                }
                                if (buyNum > 0 && needProNum >= buyNum) {
                                    bs = (int) (needProNum / buyNum);
                                }
                            }
                            LogUtil.cx("商品赠送倍数:" + bs + "/" + fullBuyAmt + "/" + fullBuyNum + "/" + yxCxAmt + "/" + yxCxNum + "/" + buyNum);
                            tSpProDetail.setZs_bs_num(bs);
                        }
                        // Every row starts unticked; the loop below re-ticks gifts already in the
                        // cart.
                        tSpProDetail.setChecked(false);
                    }
                } else {
                    // With no rows the list becomes null, which skips the pre-tick loop, gives the
                    // adapter null, and changes the header to say no gifts are set.
                    tSpProDetailList = null;
                    txZsSpOrJjgTx.setText(mContext.getString(R.string.赠送商品) + " " + mContext.getString(R.string._当前促销单未设置赠送商品_));
                }
                // Picks are reset on each master change and reseeded only from the cart.
                proSelDetailList.clear();
                if (SyFragment.gwcList != null && SyFragment.gwcList.size() > 0) {
                    if (tSpProDetailList != null) {
                        for (T_Pos_Detail_Cart tPosDetailCart : SyFragment.gwcList) {
                            // A cart line tied to this promotion by sp_ord_id with gift_num above
                            // zero ticks the first gift row with the same Pro_id and adds it to
                            // the picks, so reopening shows gifts already given. Example: a line
                            // for product P with gift_num 1 ticks row P.
                            if (tSpMaster != null && tSpMaster.getOrd_id().equals(tPosDetailCart.getSp_ord_id())) {
                                float proGiftAmt = NumberUtil.parseFloat(tPosDetailCart.getGift_num());
                                if (proGiftAmt > 0.0f) {
                                    for (T_Sp_Pro_Detail tSpProDetail : tSpProDetailList) {
                                        if (tSpProDetail.getPro_id().equals(tPosDetailCart.getPro_id())) {
                                            tSpProDetail.setChecked(true);
                                            if (!proSelDetailList.contains(tSpProDetail)) {
                                                proSelDetailList.add(tSpProDetail);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The adapter gets the same list the tap handler indexes, so an adapter position
                // maps straight to a row.
                proCxListAdapter.setNewData(tSpProDetailList);
                proCxListAdapter.notifyDataSetChanged();
                // Reinstalled on every call. The handler reads tSpMaster and tSpProDetailList at
                // tap time, so it always works on the current master's rows.
                proCxListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            // While the selected master is not met, every tap is refused with a
                            // toast.
                            if (tSpMaster != null && tSpMaster.isCxMz()) {
                                T_Sp_Pro_Detail tSpProDetail = tSpProDetailList.get(position);
                                // Mixed: ticking needs buy_num above zero, a Pro_id_ex, and at
                                // least buy_num of that product across all cart lines with its id,
                                // unfiltered. Example: buy_num 3 with lines of 2 and 2 passes at
                                // 4. Unticking needs no check.
                                if (tSpMaster.getSp_type_id().equals("20070")) {//组合
                                    if (!tSpProDetail.isChecked()) {
                                        String needBuyNum = tSpProDetail.getBuy_num();
                                        if (TextUtils.isEmpty(needBuyNum)) {
                                            showTostView(mContext.getString(R.string.促销条件不满足_请先达成促销条件));
                                            return;
                                        }
                                        float needBuyNumFloat = NumberUtil.parseFloat(needBuyNum);
                                        if (needBuyNumFloat <= 0.0f) {
                                            showTostView(mContext.getString(R.string.促销条件不满足_请先达成促销条件));
                                            return;
                                        }
                                        String proKey = tSpProDetail.getPro_id_ex();
                                        if (TextUtils.isEmpty(proKey)) {
                                            showTostView(mContext.getString(R.string.促销条件不满足_请先达成促销条件));
                                            return;
                                        }
                                        float buyAmt = 0.0f;
                                        String proName = "";
                                        if (SyFragment.gwcList != null && SyFragment.gwcList.size() > 0) {
                                            for (T_Pos_Detail_Cart tPosDetailCart : SyFragment.gwcList) {
                                                if (proKey.equals(tPosDetailCart.getPro_id())) {
                                                    proName = tPosDetailCart.getPro_name();
                                                    buyAmt = buyAmt + NumberUtil.parseFloat(tPosDetailCart.getPro_num());
                                                }
                                            }
                                        }
                                        // proName comes from the last matching line and stays
                                        // empty when none matched.
                                        if (buyAmt < NumberUtil.parseFloat(needBuyNum)) {
                                            showTostView(mContext.getString(R.string.需要购买) + proName + mContext.getString(R.string.数量_) + needBuyNum + mContext.getString(R.string._才能赠送));
                                            return;
                                        }
                                        tSpProDetail.setChecked(true);
                                        if (!proSelDetailList.contains(tSpProDetail)) {
                                            proSelDetailList.add(tSpProDetail);
                                        }
                                    } else {
                                        tSpProDetail.setChecked(false);
                                        proSelDetailList.remove(tSpProDetail);
                                    }
                                } else {
                                    // Gift way 20095 toggles freely, and 20096 caps ticked rows at
                                    // dis_num. Any other gift way changes nothing, though the grid
                                    // is still refreshed.
                                    switch (tSpMaster.getGift_way_id()) {
                                        case "20095"://全送
                                            tSpProDetail.setChecked(!tSpProDetail.isChecked());
                                            if (tSpProDetail.isChecked()) {
                                                if (!proSelDetailList.contains(tSpProDetail)) {
                                                    proSelDetailList.add(tSpProDetail);
                                                }
                                            } else {
                                                proSelDetailList.remove(tSpProDetail);
                                            }
                                            proCxListAdapter.notifyDataSetChanged();
                                            break;
                                        case "20096"://固定送
                                            // Ticked rows are counted from the flags, which
                                            // include rows pre-ticked from the cart. With dis_num
                                            // 2 and two ticked, a third is refused; unticking one
                                            // allows another.
                                            int disNum = NumberUtil.parseInt(tSpMaster.getDis_num());
                                            int selNum = 0;
                                            for (T_Sp_Pro_Detail tSpProDetail1 : tSpProDetailList) {
                                                if (tSpProDetail1.isChecked()) {
                                                    selNum++;
                                                }
                                            }
                                            if (!tSpProDetail.isChecked()) {
                                                if (selNum >= disNum) {
                                                    showTostView(mContext.getString(R.string.最多只能选择) + disNum + mContext.getString(R.string.项));
                                                    return;
                                                }
                                                tSpProDetail.setChecked(true);
                                                if (!proSelDetailList.contains(tSpProDetail)) {
                                                    proSelDetailList.add(tSpProDetail);
                                                }
                                            } else {
                                                tSpProDetail.setChecked(false);
                                                proSelDetailList.remove(tSpProDetail);
                                            }
                                            break;
                                    }
                                }
                                proCxListAdapter.notifyDataSetChanged();
                            } else {
                                showTostView(mContext.getString(R.string.促销条件不满足_请先达成促销条件));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Messages that are empty or the literal "null" are dropped. Otherwise the previous toast is
     * cancelled and a custom layout is shown near the top, 50 px down.
     */
    public void showTostView(String msg) {
        try {
            if (TextUtils.isEmpty(msg) || msg.equals("null")) {
                return;
            }
            if (error != null) {
                error.cancel();
            }
            // The message is set on this inflated layout, which then replaces Toasty's view
            // through setView.
            View layout = activity.getLayoutInflater().inflate(R.layout.custom_toast,
                    activity.findViewById(R.id.custom_toast_container));
            TextView text = layout.findViewById(R.id.toast_text);
            text.setText("" + msg);
            error = Toasty.normal(mContext, "" + msg);
            error.setView(layout);
            error.setDuration(Toast.LENGTH_SHORT);
            error.setGravity(Gravity.TOP, 0, 50);
            error.show();
            // The Handler binds to the calling thread's looper, so this method must run on a
            // thread that has one. After 2000 ms it cancels the toast shown here, not a later one.
            final Toast shown = error;
            new Handler().postDelayed(new Runnable() {
                @Override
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
}
