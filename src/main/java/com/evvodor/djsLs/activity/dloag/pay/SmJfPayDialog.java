/*
 * Lets a cashier pay, or in the -1 order mode refund, part of the current order with member
 * points: it computes how much cash the member's points can cover, shows the points an entered
 * amount costs, and posts the payment. It reads the member, order, cart rows and earlier pay rows
 * from static fields of SyFragment, and writes the loaded member rules and the new point balance
 * back to the shared member bean. initViews sets a provisional cap and sends getPtsPayRule, whose
 * Success callback replaces the cap with per-class and member-level totals. The text watcher keeps
 * needPts in step with the input through calcNeedPts, and the confirm key runs the checks that
 * lead to postLsXsVipPay.
 */
package com.evvodor.djsLs.activity.dloag.pay;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.GetPtsPayRuleBodyBean;
import com.evvodor.djsLs.bean.body.VipJzBodyBean;
import com.evvodor.djsLs.bean.post.GetPtsPayRulePostBean;
import com.evvodor.djsLs.bean.post.VipJzPayBean;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.netWork.OnVipJzSucessOrError;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.NumberKeyboard;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 包含抵现金，积分支付
 */
public class SmJfPayDialog extends BaseDialog{

    private View view;

    public ImageView imgGb;
    public TextView txDskTx;
    public TextView txSrkTx;
    public EditText edSrk;
    public LinearLayout linAmount;
    public TextView txKdxJe;
    public LinearLayout linKdx;
    public TextView txKcJe;
    public TextView txBmzTs;
    public LinearLayout linKc;
    public NumberKeyboard smPayKeyBoard;
    public LinearLayout linZfJp;
    public ProgressBar proGress;
    public TextView txZfFqTs;
    public LinearLayout linCxDd;
    public TextView txFqDd;
    public LinearLayout linCxJg;
    /**
     * Set to null by finishDialog, so code that uses it after the dialog is closed will not find
     * it.
     */
    private Activity activity;

    public SmJfPayDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * 支付结果回调接口
     */
    public OnVipJzSucessOrError onPaySuccessLiner;

    /**
     * The listener receives Success with the filled-in request bean after a payment, and
     * czSuccess("gbZf") when the close icon is tapped.
     */
    public void setOnPaySuccessLiner(OnVipJzSucessOrError onPaySuccessLiner) {
        this.onPaySuccessLiner = onPaySuccessLiner;
    }

    @Override
    protected View getLayoutResId() {
        // initView finds every widget inside this stored view, so it must be inflated here before
        // initViews runs.
        view = View.inflate(activity, R.layout.dialog_jf_pay, null);
        return view;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0f;
    }

    @Override
    protected void initViews() {
        try {
            // Binds the widget fields first, because every later step in this method reads them.
            initView();

            //点击次dialog，不要弹出输入法
            disableKeyBoardShowHideInput(edSrk);
            //将EditText绑定到键盘上
            smPayKeyBoard.setEditText(edSrk);
            // Without a loaded member, the labels, rule request and provisional cap are all
            // skipped, and kPtsAmt stays 0.
            if(SyFragment.vipDetialBodyBean!=null){
                // An io_mark of -1 switches to the -1 mode labels and hides both the cash-cover
                // row and the points-needed row. Later checks against kPtsAmt are skipped in this
                // mode.
                if(SyFragment.tPosMasterCart.getIo_mark()==-1){
                    txDskTx.setText(activity.getString(R.string.积分退款));
                    txSrkTx.setText(activity.getString(R.string.退款金额Yuan_));
                    linKdx.setVisibility(View.GONE);//积分抵现
                    linKc.setVisibility(View.INVISIBLE);//退款时隐藏所需积分提示
                }else{
                    txDskTx.setText(activity.getString(R.string.积分支付));
                    txSrkTx.setText(activity.getString(R.string.收款金额_));
                    linKdx.setVisibility(View.VISIBLE);
                    linKc.setVisibility(View.VISIBLE);
                }

                // Sends the rule request. When its Success callback runs, it recomputes kPtsAmt
                // from the class and member rules and overwrites the provisional value set below.
                getPtsPayRule();

                //按会员可用积分计算可抵现金额
                float canUseJf =NumberUtil.parseFloatScale2(SyFragment.vipDetialBodyBean.getCan_use_bal_pts());
                float dxJfJe = NumberUtil.parseFloatScale2(SyFragment.vipDetialBodyBean.getPts_conv_ord_amt_rate_amt());
                float dxJf = NumberUtil.parseFloatScale2(SyFragment.vipDetialBodyBean.getPts_conv_ord_amt_rate_pts());
                ptsRate = dxJf;
                if(dxJf>0&&dxJfJe>0&&canUseJf>0){
                    // Only whole blocks of points count. For example, 250 usable points at 100
                    // points per 1.00 gives (long)2.5 = 2 blocks, so 2.00 can be covered.
                    kPtsAmt = (((long)(canUseJf/dxJf))*dxJfJe);//可抵现金额
                    //减去已经记录的积分支付的金额
                    if(SyFragment.tPosPayCart!=null&&SyFragment.tPosPayCart.size()>0){
                        float hasZfJfJe = 0f;
                        for (T_Pos_Pay_Cart cart:SyFragment.tPosPayCart){
                            // This is the same pay account id that postLsXsVipPay sends, so only
                            // earlier points payments on this order reduce the cap.
                            if("10006".equals(cart.getPay_acct_id())){
                                hasZfJfJe = hasZfJfJe+NumberUtil.parseFloatScale2(cart.getPay_amt());
                            }
                        }
                        // The clamp keeps the cap from going negative when earlier points payments
                        // exceed what the points can cover. For example, 2.00 minus 3.00 already
                        // paid gives 0.
                        kPtsAmt = kPtsAmt-hasZfJfJe;
                        if(kPtsAmt<0){
                            kPtsAmt = 0;
                        }
                    }
                    // With 100 points per 1.00 this gives 100. With 100 points per 5.00 it gives
                    // 20.
                    ptsPerYuan = ptsRate / dxJfJe;//计算每元所需积分
                    txKdxJe.setText(getContext().getString(R.string.fYuan)+" "+NumberUtil.bolTwo(kPtsAmt+""));
                }
        }

            //输入金额变化时更新所需积分
            edSrk.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try{
                        // Runs on every text change, including the programmatic setText fills
                        // below. An empty or non-positive amount resets needPts to 0, so
                        // postLsXsVipPay can see that nothing is payable.
                        float currentJe = NumberUtil.parseFloatScale2(edSrk.getText().toString());
                        if(currentJe>0){
                            //更新当前所需积分
                            needPts = calcNeedPts(currentJe);
                            if (needPts > 0) {
                                txKcJe.setText(NumberUtil.bolTwo(needPts + "") + getContext().getString(R.string.积分));
                            } else {
                                txKcJe.setText("0.00");
                            }
                        }else{
                            needPts = 0;
                            txKcJe.setText("0.00");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {}
            });

            //将订单的金额自动填入
            if(SyFragment.tPosMasterCart!=null){
                // The watcher is registered before this fill so that the filled amount immediately
                // gets a needPts value. When the setting is off, the field starts empty.
                if(AppSettings.getInstance().ckSkJeZdTrJsJeSrk){
                    // Outside the -1 mode, an order due amount above the cap is cut to the cap.
                    // For example, 50.00 due with a 25.00 cap fills "25.00". In the -1 mode the
                    // full due amount is used.
                    if(NumberUtil.parseFloat(SyFragment.tPosMasterCart.getOrdDsAmt())>kPtsAmt&&SyFragment.tPosMasterCart.getIo_mark()!=-1){
                        edSrk.setText(NumberUtil.bolTwo(""+kPtsAmt));
                    }else {
                        edSrk.setText(SyFragment.tPosMasterCart.getOrdDsAmt());
                    }
                    edSrk.selectAll();//将内容全部选中
                }else{
                    edSrk.setText("");
                }
            }

            smPayKeyBoard.setOnKeyBordClickListener(new NumberKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    // Only the confirm key is handled here. The digit keys edit edSrk through the
                    // keyboard binding set above.
                    if (view.getId() == R.id.key_right_buttom) {
                        if (NumberUtil.parseFloatScale2(edSrk.getText().toString()) <= 0) {
                            showTostView("" + getContext().getString(R.string.请输入正确的金额));
                            return;
                        }else{
                            // The amount is compared with the cap as it stands at the moment of
                            // the tap. That is the provisional value until the rule callback has
                            // replaced it.
                            if(SyFragment.tPosMasterCart.getIo_mark()!=-1&&NumberUtil.parseFloatScale2(edSrk.getText().toString())>kPtsAmt){
                                showTostView(activity.getString(R.string.收款金额大于可抵现金额_)+""+NumberUtil.parseFloatScale2(kPtsAmt));
                                return;
                            }
                        }

                        // postLsXsVipPay repeats the positive check and adds the due-amount and
                        // needPts checks before anything is sent.
                        postLsXsVipPay();
                    }
                }
            });
        }catch (Exception e){
                e.printStackTrace();
            LogUtil.e("错误:"+e.toString());
        }
    }

    //第一步：获取会员的积分标准，同时计算当前商品中参加促销，可抵扣的积分
    //包含可抵扣的商品金额和积分
    //可抵现的总金额
    private float kPtsAmt = 0;
    //积分抵现比例中的积分数
    private float ptsRate = 0;
    //每1元抵现需要的积分
    private float ptsPerYuan = 0;
    //商品可抵扣的金额
    private float proClsKPtsAmt = 0;
    //商品可抵扣的积分
    private float proClsKPts = 0;
    //会员可抵扣的金额
    private float vipClsKPtsAmt = 0;
    //会员可抵扣的积分
    private float vipClsKPts = 0;
    //可抵扣的积分
    private float kPts = 0;
    //已支付的金额
    private float paidPtsAmt = 0;
    //当前已输入的金额需要的积分
    private long needPts;
    //商品规则
    private List<GetPtsPayRuleBodyBean.ProClsBean> proClsRules = null;

    //获取积分标准
    private void getPtsPayRule(){
        try{
            // Sends the member's class id and the cart's class ids, so the response can carry a
            // member rule and one rule per class.
            GetPtsPayRulePostBean bean = new GetPtsPayRulePostBean();
            bean.setOPER("GET_PTS_PAY_RULE");
            bean.setMALL_ID(SPUtils.getString("mall_id","")+"");
            bean.setCLS_ID(SyFragment.vipDetialBodyBean.getCls_id());

            List<GetPtsPayRulePostBean.ProIdItem> proIdList = new ArrayList<>();
            // Duplicates and null or empty ids are dropped, and cart order is kept. For example,
            // cart classes A, A, B and null send [A, B].
            Set<String> selectedClsIds = new HashSet<>();
            if (SyFragment.gwcList != null && !SyFragment.gwcList.isEmpty()) {
                for (T_Pos_Detail_Cart cart : SyFragment.gwcList) {
                    String clsId = cart.getCls_id();
                    if (clsId != null && !clsId.isEmpty() && !selectedClsIds.contains(clsId)) {
                        proIdList.add(new GetPtsPayRulePostBean.ProIdItem(clsId));
                        selectedClsIds.add(clsId);
                    }
                }
            }

            bean.setPRO_ID_JA(proIdList);
            final Gson gson = new Gson();
            // Every later total depends on this response. Until it succeeds, proClsRules stays
            // null, the member fields stay 0, and calcNeedPts can only return 0.
            RetrofitUtils.setPostQueryData("GET_VIP_PTS_RULE", gson.toJson(bean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String resultJson) {
                    try {
                        GetPtsPayRuleBodyBean getPtsPayRuleBodyBean = gson.fromJson(resultJson, GetPtsPayRuleBodyBean.class);
                        // The result must equal this exact string. Any other result shows the
                        // server message, if there is one, and leaves the provisional cap in
                        // place.
                        if(getPtsPayRuleBodyBean != null && "sucess".equals(getPtsPayRuleBodyBean.getResult())) {
                            GetPtsPayRuleBodyBean.VipClsBean vipClsBean = getPtsPayRuleBodyBean.getVip_cls();
                            List<GetPtsPayRuleBodyBean.ProClsBean> proClsList = getPtsPayRuleBodyBean.getPro_cls();
                            if(vipClsBean!=null&& SyFragment.vipDetialBodyBean!=null) {
                                //1、保存会员的规则
                                SyFragment.vipDetialBodyBean.setPts_conv_ord_amt_yn_id(vipClsBean.getPts_conv_ord_amt_yn_id());
                                // Together with the line above, this copies the member rule into
                                // the shared member bean. calcNeedPts later reads the amount rate
                                // from that bean, and other code sharing SyFragment sees the same
                                // values.
                                SyFragment.vipDetialBodyBean.setPts_conv_ord_amt_full_val(vipClsBean.getPts_conv_ord_amt_full_val());
                                SyFragment.vipDetialBodyBean.setPts_conv_ord_amt_rate_pts(vipClsBean.getPts_conv_ord_amt_rate_pts());
                                SyFragment.vipDetialBodyBean.setPts_conv_ord_amt_rate_amt(vipClsBean.getPts_conv_ord_amt_rate_amt());
                                // Kept for calcNeedPts, which walks the same class rules again to
                                // price an entered amount.
                                proClsRules = proClsList;
                                ptsRate = NumberUtil.parseFloatScale2(vipClsBean.getPts_conv_ord_amt_rate_pts());
                                float rateAmt = NumberUtil.parseFloatScale2(vipClsBean.getPts_conv_ord_amt_rate_amt());
                                // When either member rate is not positive, this whole block is
                                // skipped. kPtsAmt then keeps its provisional value, and the
                                // auto-fill below uses that value.
                                if(ptsRate>0&&rateAmt>0) {
                                    //2、计算可抵扣的信息
                                    //会员当前可使用的积分
                                    float canUsePts = NumberUtil.parseFloatScale2(SyFragment.vipDetialBodyBean.getCan_use_bal_pts());
                                    //商品积分可抵现累计
                                    proClsKPtsAmt = 0f;
                                    // The class totals restart at zero, so they hold only the sums
                                    // from this response.
                                    proClsKPts = 0F;
                                    if(proClsList!=null&&proClsList.size()>0){
                                        for(GetPtsPayRuleBodyBean.ProClsBean bean:proClsList){
                                            //分类可用
                                            if("10001".equals(bean.getPts_conv_ord_amt_yn_id())){
                                                //计算可抵扣的倍数
                                                long kJeProCls = calcProClsRuleAmt(bean);
                                                float ptsConvOrdAmtRatePts = NumberUtil.parseFloatScale2(bean.getPts_conv_ord_amt_rate_pts());
                                                float ptsConvOrdAmtRateAmt = NumberUtil.parseFloatScale2(bean.getPts_conv_ord_amt_rate_amt());

                                                // calcProClsRuleAmt returns a count of whole rate
                                                // blocks after the class caps. For example, 5 blocks
                                                // at 100 points per 5.00 add 25.00 here and 500
                                                // points below.
                                                proClsKPtsAmt = proClsKPtsAmt+(kJeProCls*ptsConvOrdAmtRateAmt);
                                                if(ptsConvOrdAmtRatePts>0&&ptsConvOrdAmtRateAmt>0&&kJeProCls>0) {
                                                    proClsKPts = proClsKPts+Math.round(kJeProCls *ptsConvOrdAmtRatePts);
                                                }
                                            }
                                        }
                                    }
                                    LogUtil.cx("商品分类可抵扣积分:"+proClsKPts+"/金额:"+proClsKPtsAmt);
                                    //积分不足，还剩的可用积分
                                    float remainPts = canUsePts-proClsKPts;
                                    // Class rules use the member's points first, and the member
                                    // rule only gets what is left. For example, 800 usable points
                                    // minus 500 class points leaves 300.
                                    if(remainPts<0){
                                        remainPts = 0;
                                    }
                                    /**可抵扣的商品或积分确定后，计算可抵扣的会员的积分和金额**/
                                    calcVipClsRuleAmt(vipClsBean,remainPts,proClsList);//计算会员可抵扣的积分

                                    // calcVipClsRuleAmt has just set vipClsKPtsAmt and vipClsKPts
                                    // from the remaining points and the cart rows outside the
                                    // class rules.
                                    LogUtil.cx("会员可抵扣积分:"+vipClsKPts+"/金额:"+vipClsKPtsAmt);
                                    //计算总计可抵扣
                                    kPtsAmt = proClsKPtsAmt+vipClsKPtsAmt;
                                    // The member total is added to the class totals. The cap on
                                    // cash and the total points both cover the two levels
                                    // together.
                                    kPts = proClsKPts+vipClsKPts;
                                    LogUtil.cx("可抵扣总积分:"+kPts+"/金额:"+kPtsAmt);
                                    /**减去已记录的积分支付的金额和积分**/
                                    paidPtsAmt = 0f;
                                    float hasZfJf = 0f;
                                    if(SyFragment.tPosPayCart!=null&&SyFragment.tPosPayCart.size()>0){
                                        for (T_Pos_Pay_Cart cart:SyFragment.tPosPayCart){
                                            if("10006".equals(cart.getPay_acct_id())){
                                                // Earlier points payments are converted back to
                                                // points at the member rate, rounded per row. For
                                                // example, 2.00 at 100 points per 1.00 is 200
                                                // points.
                                                float amt = NumberUtil.parseFloatScale2(cart.getPay_amt());
                                                paidPtsAmt = paidPtsAmt+amt;
                                                //支付的积分
                                                hasZfJf = hasZfJf+Math.round(amt*(ptsRate / rateAmt));
                                            }
                                        }
                                    }
                                    // The cap shrinks by the cash already paid and is clamped at
                                    // 0. kPts is reduced the same way in points just below.
                                    kPtsAmt = kPtsAmt-paidPtsAmt;
                                    if(kPtsAmt<0){
                                        kPtsAmt = 0;
                                    }
                                    //可用的积分减少
                                    kPts = kPts-hasZfJf;
                                    if(kPts<0){
                                        kPts = 0;
                                    }
                                    txKdxJe.setText(getContext().getString(R.string.fYuan)+" "+NumberUtil.bolTwo(kPtsAmt+""));
                                    // The message row appears only when nothing is left to cover.
                                    if(kPtsAmt<=0){
                                        txBmzTs.setVisibility(View.VISIBLE);
                                    }else{
                                        txBmzTs.setVisibility(View.GONE);
                                    }
                                }//end if(ptsRate>0&&rateAmt>0)

                                //将订单的金额自动填入
                                if(SyFragment.tPosMasterCart!=null){
                                    // Refills the input with the final cap. Because the watcher is
                                    // already attached, needPts is recomputed with the rules just
                                    // loaded. When the setting is off, the field is not touched
                                    // here.
                                    if(AppSettings.getInstance().ckSkJeZdTrJsJeSrk){
                                        if(NumberUtil.parseFloat(SyFragment.tPosMasterCart.getOrdDsAmt())>kPtsAmt&&SyFragment.tPosMasterCart.getIo_mark()!=-1){
                                            edSrk.setText(NumberUtil.bolTwo(""+kPtsAmt));
                                        }else {
                                            edSrk.setText(SyFragment.tPosMasterCart.getOrdDsAmt());
                                        }
                                        edSrk.selectAll();//将内容全部选中
                                    }
                                }
                            }//end if(vipClsBean!=null

                        }else {
                            if(getPtsPayRuleBodyBean!=null){
                                showTostView(getPtsPayRuleBodyBean.getMsg());
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String errMsg) {
                    // On failure, the waiting panel is hidden and the keyboard panel comes back,
                    // so the cashier can go on.
                    showTostView(errMsg);
                    linCxJg.setVisibility(View.GONE);
                    linZfJp.setVisibility(View.VISIBLE);
                }

                @Override
                public void ErrorNoNetWork(String errMsg) {
                    showTostView(errMsg);
                    linCxJg.setVisibility(View.GONE);
                    linZfJp.setVisibility(View.VISIBLE);
                }

                @Override
                public void ErrorTokenFail(String errMsg) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //根据输入的金额计算所需要的积分（针对每个商品分类判断）
    private long calcNeedPts(float yuan) {
        // 1. 最终数据校验：输入金额不能超过总可抵现金额
        yuan = Math.min(yuan, kPtsAmt);
        // The entered amount is first cut to the cap. For example, 40.00 entered with a 30.00 cap
        // is priced as 30.00, and a cap of 0 returns 0 at once.
        if (yuan <= 0) return 0L;

        long totalNeedPts = 0L;

        // 2. 分层级扣减：先处理商品分类，再处理会员整体
        if (this.proClsRules != null && !this.proClsRules.isEmpty() && this.proClsKPtsAmt > 0) {
            // Rules are used in the order the server listed them. Each rule uses up part of the
            // remaining amount before the next one is tried.
            for (GetPtsPayRuleBodyBean.ProClsBean bean : this.proClsRules) {
                // The same id filter is used in the Success callback and in isCartInProClsRule, so
                // all three agree on which classes count.
                if (!"10001".equals(bean.getPts_conv_ord_amt_yn_id())) continue;

                float rPts = NumberUtil.parseFloatScale2(bean.getPts_conv_ord_amt_rate_pts());
                float rAmt = NumberUtil.parseFloatScale2(bean.getPts_conv_ord_amt_rate_amt());
                if (rPts <= 0 || rAmt <= 0) continue;

                // 计算当前分类在购物车中的原始商品总额
                float clsTotalAmt = 0f;
                if (SyFragment.gwcList != null) {
                    for (T_Pos_Detail_Cart cart : SyFragment.gwcList) {
                        if (bean.getCls_id().equals(cart.getCls_id())) {
                            clsTotalAmt += NumberUtil.parseFloatScale2(cart.getPro_price_total());
                        }
                    }
                }
                // A class with no matching cart rows takes nothing from the amount and adds no
                // points.
                if (clsTotalAmt <= 0) continue;

                String limitId = bean.getPts_use_limit_id();
                float fullAmt = NumberUtil.parseFloatScale2(bean.getPts_use_limit_full_amt());

                // 检查是否满足满减门槛 (10051为免限额)
                if (!"10051".equals(limitId) && fullAmt > 0 && clsTotalAmt < fullAmt) {
                    // 不满足门槛，从剩余金额中扣除该分类商品金额
                    if (yuan > clsTotalAmt) {
                        // A class below its threshold gives no points, yet its cart total is still
                        // taken out of the remaining amount. For example, 30.00 remaining and a
                        // 12.00 class leave 18.00.
                        yuan -= clsTotalAmt;
                    } else {
                        yuan = 0f;
                    }
                    if (yuan <= 0) break;
                    continue;
                }

                // 计算该分类允许抵扣的最大现金上限
                long times = (long) (clsTotalAmt / rAmt);
                // The class can cover only whole rate blocks. For example, a 55.00 class at 5.00
                // per block allows 11 blocks, which is 55.00, while 53.00 also allows 10 blocks,
                // which is 50.00.
                float clsMaxJe = times * rAmt;

                // 优先级校验：如果有固定金额或百分比限制，取限制额与实际额的最小值
                float ruleLimitJe = 0f;
                // Only the two listed ids set a cap. Any other id leaves ruleLimitJe at 0, and the
                // block maximum stands.
                switch (limitId) {
                    case "60011":
                        float baseFulls = NumberUtil.parseFloatScale2(bean.getPts_use_limit_conv_ord_val());
                        if (clsTotalAmt > 0 && fullAmt > 0 && clsTotalAmt >= fullAmt && baseFulls > 0) {
                            // The cap is whole thresholds reached times the configured amount.
                            // Total 55, threshold 20 and configured amount 5 give 2 × 5 = 10.00.
                            ruleLimitJe = (long) (clsTotalAmt / fullAmt) * baseFulls;
                        }
                        break;
                    case "60012":
                        float p = NumberUtil.parseFloatScale2(bean.getPts_use_limit_conv_ord_val());
                        if (clsTotalAmt > 0 && fullAmt > 0 && clsTotalAmt >= fullAmt && p > 0) {
                            // The cap is the percent of the class total.
                            // Total 55, threshold 20 and 50 percent give 27.50.
                            ruleLimitJe = clsTotalAmt * (p / 100f);
                        }
                        break;
                }
                // A cap only ever lowers the class maximum. A cap of 0 means no cap.
                if (ruleLimitJe > 0 && clsMaxJe > ruleLimitJe) clsMaxJe = ruleLimitJe;

                // 比较当前分类可抵扣额与剩余想抵扣额
                float jeUse = Math.min(yuan, clsMaxJe);
                // For example, 30.00 remaining against a class maximum of 27.50 at 100 points per
                // 5.00 costs round(27.50 × 20) = 550 points, which leaves 2.50.
                if (jeUse > 0) {
                    totalNeedPts += (long) Math.round(jeUse * (rPts / rAmt));
                    yuan -= jeUse;
                }
                // Stops early once the whole amount is priced, so later classes add nothing.
                if (yuan <= 0) break;
            }
        }

        // 3. 会员级抵扣：剩余金额不能超过不在商品分类规则内的商品金额
        if (yuan > 0 && ptsRate > 0 && this.vipClsKPtsAmt > 0) {
            // Whatever is left after the class rules can only be placed on cart rows outside those
            // rules, the same pool that calcVipClsRuleAmt used.
            float excludeClsAmt = 0f;
            if (SyFragment.gwcList != null) {
                for (T_Pos_Detail_Cart cart : SyFragment.gwcList) {
                    if (!isCartInProClsRule(cart, this.proClsRules)) {
                        excludeClsAmt += NumberUtil.parseFloatScale2(cart.getPro_price_total());
                    }
                }
            }
            // For example, 12.00 left with 10.00 of rows outside the class rules is cut to 10.00.
            if (yuan > excludeClsAmt) {
                yuan = excludeClsAmt;
            }
        }

        if (yuan > 0 && ptsRate > 0 && this.vipClsKPtsAmt > 0) {
            float vipRateAmt = NumberUtil.parseFloatScale2(SyFragment.vipDetialBodyBean.getPts_conv_ord_amt_rate_amt());
            if (vipRateAmt > 0) {
                // The amount is also cut to the member cap, then converted at the member rate read
                // from the shared bean. For example, 10.00 against an 8.00 cap at 100 points per
                // 1.00 gives 800 points.
                totalNeedPts += (long) Math.round(Math.min(yuan, this.vipClsKPtsAmt) * (ptsRate / vipRateAmt));
            }
        }

        return totalNeedPts;
    }

    //计算商品分类可抵扣的倍数（可抵扣金额/抵现金额单位）
    private long calcProClsRuleAmt(GetPtsPayRuleBodyBean.ProClsBean proClsRule) {
        // Despite its name, amt holds the points side of the class rate, and full holds the cash
        // side.
        float amt = NumberUtil.parseFloatScale2(proClsRule.getPts_conv_ord_amt_rate_pts());
        float full = NumberUtil.parseFloatScale2(proClsRule.getPts_conv_ord_amt_rate_amt());
        if (amt <= 0 || full <= 0) return 0;

        float clsProAmt = 0;
        // 遍历购物车(gwcList)，统计属于当前规则ID(CLS_ID)的商品总金额
        if (SyFragment.gwcList != null) {
            for (T_Pos_Detail_Cart cart : SyFragment.gwcList) {
                if (proClsRule.getCls_id().equals(cart.getCls_id())) {
                    clsProAmt = clsProAmt + NumberUtil.parseFloatScale2(cart.getPro_price_total());
                }
            }
        }
        // A class with no rows in the cart gives 0 blocks.
        if(clsProAmt<=0){
            return 0l;
        }

        // 1. 判断满减门槛
        String limitId = proClsRule.getPts_use_limit_id();
        float limitFull = NumberUtil.parseFloatScale2(proClsRule.getPts_use_limit_full_amt());
        // Below the threshold the class gives nothing, unless its limit id is the one exempted
        // here.
        if (!limitId.equals("10051") && limitFull > 0 && clsProAmt < limitFull) {
            return 0l;
        }

        //计算还可以抵扣金额
        long times = (long)(clsProAmt/full);
        // jf is overwritten below before it is returned. Here it only feeds the log line.
        long jf = (long)(times*amt);
        float je = times*full;//可以抵扣的金额
        LogUtil.cx("计算商品分类可抵扣积分:"+(float) jf+"/金额:"+je+"/商品金额"+clsProAmt);
        // 2. 判断限额 (根据 ID 逻辑)
        float limitJe = 0;
        // These caps are computed the same way as in calcNeedPts, so the Success totals and the
        // pricing of an entered amount agree.
        switch (limitId) {
            case "60011": // 可用固定金额
                float baseFulls = NumberUtil.parseFloatScale2(proClsRule.getPts_use_limit_conv_ord_val());
                if (clsProAmt > 0 && limitFull > 0 && clsProAmt >= limitFull && baseFulls > 0) {
                    // This is the same cap as in calcNeedPts: whole thresholds reached times the
                    // configured amount.
                    limitJe = (long) (clsProAmt / limitFull) * baseFulls;
                }
                break;
            case "60012": // 可用固定百分比
                float p = NumberUtil.parseFloatScale2(proClsRule.getPts_use_limit_conv_ord_val());
                if (clsProAmt > 0 && limitFull > 0 && clsProAmt >= limitFull && p > 0) {
                    limitJe = clsProAmt * (p / 100f);
                }
                break;
        }
        if(limitJe>0&&je>limitJe){
            je = limitJe;
        }
        // The capped amount is turned back into whole blocks. For example, 55.00 capped at 50
        // percent gives 27.50, and 27.50 / 5.00 gives 5 blocks.
        jf = (long)(je/full);
        return jf;
    }

    //计算会员抵扣的金额(传递剩余可用积分)
    private void calcVipClsRuleAmt(GetPtsPayRuleBodyBean.VipClsBean vipClsBean,float kPt,
                                   List<GetPtsPayRuleBodyBean.ProClsBean> proClsList) {
        // Reset first, so every early return below leaves the member totals at zero.
        vipClsKPtsAmt = 0f;
        vipClsKPts = 0f;

        float jfAmt = NumberUtil.parseFloatScale2(vipClsBean.getPts_conv_ord_amt_rate_pts());
        float jeAmt = NumberUtil.parseFloatScale2(vipClsBean.getPts_conv_ord_amt_rate_amt());
        // kPt is the points left after the class rules, so the member level gets nothing when the
        // class rules used all the points.
        if (jfAmt <= 0 || jeAmt <= 0 || kPt <= 0) return;

        // 可用积分未达到抵现起点
        float fullVal = NumberUtil.parseFloatScale2(vipClsBean.getPts_conv_ord_amt_full_val());
        // The remaining points must reach the member's start value, if one is set.
        if (fullVal > 0 && kPt < fullVal) return;

        float totalAmt = 0f; // 购物车总金额
        float excludeClsAmt = 0f; // 购物车中不在“商品分类可抵扣”范围内的金额

        // One pass over the cart sums both the full cart total and the rows that no enabled class
        // rule covers.
        if (SyFragment.gwcList != null) {
            for (T_Pos_Detail_Cart cart : SyFragment.gwcList) {
                float amt = NumberUtil.parseFloatScale2(cart.getPro_price_total());
                totalAmt = totalAmt + amt;

                // 检查当前商品是否存在于“商品分类可抵扣”的规则中
                if (proClsList != null) {
                    boolean isInProClsRule = false;
                    for (GetPtsPayRuleBodyBean.ProClsBean pBean : proClsList) {
                        if ("10001".equals(pBean.getPts_conv_ord_amt_yn_id())
                                && cart.getCls_id() != null
                                && cart.getCls_id().equals(pBean.getCls_id())) {
                            isInProClsRule = true;
                            break;
                        }
                    }
                    if (!isInProClsRule) {
                        excludeClsAmt =excludeClsAmt+ amt;
                    }
                } else {
                    // With no class rule list at all, every cart row is counted outside the class
                    // rules.
                    excludeClsAmt =excludeClsAmt+ amt;
                }
            }
        }

        // 1. 门槛判断
        if (totalAmt <= 0) return;
        // The member rule only applies to rows outside the class rules. When every row is covered
        // by a class rule, this level gives nothing.
        if (excludeClsAmt <= 0) return;
        float limitFull = NumberUtil.parseFloatScale2(vipClsBean.getPts_use_limit_full_amt());
        // Unlike the class threshold, this member threshold is checked against the whole cart
        // total.
        if (limitFull > 0 && totalAmt < limitFull) {
            return;
        }

        // 2. 比例计算：按剩余可用积分计算可抵扣的金额和积分
        float times = (long) (kPt / jfAmt);
        // times holds whole blocks of points. For example, 350 points at 100 per 1.00 gives 3
        // blocks, so 3.00 and 300 points.
        float kAmt = times * jeAmt;
        float kPtsValue = times * jfAmt;
        // 3. 排除限制：在限额计算前，先对“真实可抵扣池”进行校验
        // 如果换算出的金额大于了非促销商品总额，则将金额和积分同比例缩减
        if (kAmt > excludeClsAmt) {
            // The cash is cut to the excluded pool, and the points are cut by the same ratio. For
            // example, a 2.00 pool turns 3.00 and 300 points into 2.00 and 200 points.
            kAmt = excludeClsAmt;
            kPtsValue = kAmt * jfAmt / jeAmt;
        }

        // 4. 限额判断：在排除限制基础上，再进行固定金额/百分比限制
        String limitId = vipClsBean.getPts_use_limit_id();
        // The 60011 branch caps the cash at the configured value directly. This differs from the
        // class rules, which multiply the configured value by the thresholds reached.
        if ("60011".equals(limitId)) {
            float baseVal = NumberUtil.parseFloatScale2(vipClsBean.getPts_use_limit_conv_ord_val());
            if (baseVal > 0) {
                kAmt = Math.min(kAmt, baseVal);
                kPtsValue = Math.min(kPtsValue, baseVal * jfAmt / jeAmt);
            }
        } else if ("60012".equals(limitId)) {
            // 百分比基于“排除后的金额”计算
            float percent = NumberUtil.parseFloatScale2(vipClsBean.getPts_use_limit_conv_ord_val());
            if (percent > 0) {
                // For example, a 40.00 pool at 25 percent caps the cash at 10.00 and the points at
                // 10.00 converted at the member rate.
                float baseVal = (excludeClsAmt * percent) / 100f;
                kAmt = Math.min(kAmt, baseVal);
                kPtsValue = Math.min(kPtsValue, baseVal * jfAmt / jeAmt);
            }
        }

        // These results feed the totals in the Success callback and the member-level step of
        // calcNeedPts.
        vipClsKPtsAmt = kAmt;
        vipClsKPts = kPtsValue;
    }

    // 辅助方法：判断当前购物车商品是否属于指定的“优先积分转换规则”中
    private boolean isCartInProClsRule(T_Pos_Detail_Cart cart, List<GetPtsPayRuleBodyBean.ProClsBean> proClsRules) {
        // Returns false when there is no rule list, so calcNeedPts then counts every cart row in
        // the member pool.
        if (cart == null || cart.getCls_id() == null || proClsRules == null || proClsRules.isEmpty()) return false;

        String cartClsId = cart.getCls_id();
        for (GetPtsPayRuleBodyBean.ProClsBean rule : proClsRules) {
            // 匹配参数表中的 ID_10001 (通过 Bean 的字段判断)
            if ("10001".equals(rule.getPts_conv_ord_amt_yn_id()) && cartClsId.equals(rule.getCls_id())) {
                return true;
            }
        }
        return false;
    }

    public void finishDialog() {
        try{
            // The widget and activity references are dropped after dismissing. The listener field
            // is kept, so onClick can still notify it afterwards.
            dismiss();
            view = null;
            activity = null;
        }catch (Exception e){

        }
    }

    private void initView() {
        try{
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txDskTx = (TextView) view.findViewById(R.id.txDskTx);
            txSrkTx = (TextView) view.findViewById(R.id.txSrkTx);
            edSrk = (EditText) view.findViewById(R.id.edSrk);
            linAmount = (LinearLayout) view.findViewById(R.id.linAmount);
            txKdxJe = (TextView) view.findViewById(R.id.txKdxJe);
            linKdx = (LinearLayout) view.findViewById(R.id.linKdx);
            txKcJe = (TextView) view.findViewById(R.id.txKcJe);
            txBmzTs = (TextView) view.findViewById(R.id.txBmzTs);
            linKc = (LinearLayout) view.findViewById(R.id.linKc);
            smPayKeyBoard = (NumberKeyboard) view.findViewById(R.id.smPayKeyBoard);
            linZfJp = (LinearLayout) view.findViewById(R.id.linZfJp);
            proGress = (ProgressBar) view.findViewById(R.id.pro_gress);
            txZfFqTs = (TextView) view.findViewById(R.id.txZfFqTs);
            linCxDd = (LinearLayout) view.findViewById(R.id.linCxDd);
            txFqDd = (TextView) view.findViewById(R.id.txFqDd);
            linCxJg = (LinearLayout) view.findViewById(R.id.linCxJg);
            // Only these two widgets route their clicks to onClick. The keyboard keys go through
            // their own listener.
            txFqDd.setOnClickListener(this);
            imgGb.setOnClickListener(this);
        }catch (Exception e){

        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgGb://关闭
                // Closes the dialog first, then tells the listener with the "gbZf" code that no
                // payment was made.
                finishDialog();
                if(onPaySuccessLiner!=null){
                    onPaySuccessLiner.czSuccess("gbZf");
                }

                break;
            case R.id.txFqDd://放弃订单
                // Goes back from the waiting panel to the keyboard panel, the same switch the
                // error callbacks make.
                linCxJg.setVisibility(View.GONE);
                linZfJp.setVisibility(View.VISIBLE);

                break;

            default:
                break;
        }
    }

    /**
     * 零售销售VIP积分支付
     */
    private void postLsXsVipPay() {
        try{
            // Repeats the keyboard's check, so any other caller of this method is held to the same
            // rule.
            if (NumberUtil.parseFloatScale2(edSrk.getText().toString()) <= 0) {
                showTostView("" + getContext().getString(R.string.请输入正确的金额));
                return;
            }
            // The amount may not exceed the order's due amount in either mode. The message shown
            // depends on io_mark.
            if(NumberUtil.parseFloatScale2(edSrk.getText().toString())>
                    NumberUtil.parseFloat(SyFragment.tPosMasterCart.getOrdDsAmt())){
                if(SyFragment.tPosMasterCart.getIo_mark()==-1){
                    showTostView(activity.getString(R.string.支付金额不能大于待退金额));
                }else{
                    showTostView(activity.getString(R.string.支付金额不能大于待收金额));
                }

                return;
            }
            // Outside the -1 mode, an amount that prices to 0 points is refused. One cause is that
            // the rules have not loaded yet, since calcNeedPts then returns 0.
            if(SyFragment.tPosMasterCart.getIo_mark()!=-1&&needPts<=0){
                showTostView("" + getContext().getString(R.string.请输入正确的金额));
                return;
            }
            VipJzPayBean vipJzPayBean = new VipJzPayBean();
            vipJzPayBean.setOper("PTS_PAY");
            vipJzPayBean.setChg_user_id("" + SPUtils.getString("user_id", ""));
            vipJzPayBean.setChg_user_name("" + SPUtils.getString("user_name", ""));
            vipJzPayBean.setMall_id("" + SPUtils.getString("mall_id", ""));
            vipJzPayBean.setMall_name("" + SPUtils.getString("mall_name", ""));
            vipJzPayBean.setReq_id("" + SyFragment.tPosMasterCart.getReq_id());
            vipJzPayBean.setPos_ord_id("" + SyFragment.tPosMasterCart.getPos_ord_id());
            vipJzPayBean.setVip_id(SyFragment.vipDetialBodyBean.getVip_id());
            // The same pay account id that the cap calculations look for in earlier pay rows, so
            // this payment lowers the cap the next time the dialog computes it.
            vipJzPayBean.setPay_acct_id("10006");
            vipJzPayBean.setPay_amt("" + (edSrk.getText().toString()));
            // Sends the value the watcher last computed for the current input text.
            vipJzPayBean.setPay_pts("" + needPts);
            vipJzPayBean.setSto_chk_mode("password");//店铺支付方式验证方式：输入密码；
            vipJzPayBean.setSto_chk_password("");//店铺支付方式验证用户密码

            final Gson gson = new Gson();
            String s_json = gson.toJson(vipJzPayBean);
            // Shows the waiting panel and hides the keyboard before the call, so no second payment
            // can be started while it runs. The error callbacks switch them back.
            linCxJg.setVisibility(View.VISIBLE);
            linZfJp.setVisibility(View.GONE);
            // The -1 mode posts to the refund endpoint, and every other mode posts to the sale
            // endpoint, with the same request body.
            RetrofitUtils.setPostAuditApi(SyFragment.tPosMasterCart.getIo_mark()==-1?"LS_TH_VIP_PAY":"LS_XS_VIP_PAY", s_json, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String resultJson) {
                    try {
                        // On success the panels are left as they are, and the listener is expected
                        // to close the dialog. Without a listener the response is parsed and then
                        // nothing more happens.
                        VipJzBodyBean vipJzBodyBean = gson.fromJson(resultJson, VipJzBodyBean.class);
                       if (onPaySuccessLiner != null) {
                            // The request bean is reused as the result: the server's order id and
                            // point balance are copied into it, and the shared member's current
                            // balance is updated before the listener is called.
                            vipJzPayBean.setOrd_id("" + vipJzBodyBean.getOrd_id());
                            if(SyFragment.vipDetialBodyBean!=null){//更新用户的可用积分值
                                SyFragment.vipDetialBodyBean.setNow_bal_pts(""+vipJzBodyBean.getBal_pts());
                            }
                            vipJzPayBean.setBal_pts(""+vipJzBodyBean.getBal_pts());
                            onPaySuccessLiner.Success(vipJzPayBean);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void Error(String errMsg) {
                    showTostView(errMsg);
                    linCxJg.setVisibility(View.GONE);
                    linZfJp.setVisibility(View.VISIBLE);
                }

                @Override
                public void ErrorNoNetWork(String errMsg) {
                    showTostView(errMsg);
                    linCxJg.setVisibility(View.GONE);
                    linZfJp.setVisibility(View.VISIBLE);
                }

                @Override
                public void ErrorTokenFail(String errMsg) {
                }
            });



        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
