/*
 * Turns cashier events into spoken announcements: payment success, refund success, payment
 * waiting, payment failure, cart add, quantity or subtotal change, add failure, barcode, no-code
 * product and online order. Each announcement method reads on/off switches from SPUtils and then
 * takes one of two paths. When "yybb_bbfs_yy" is true it builds one text string for
 * TextToSpeechUtils; otherwise it passes keys and amounts to VoicePlay. The private helpers
 * playTTS, playMoneyTTS, playMoneyVoice and convertPayWayToVoice hold the shared output logic.
 * getInstance supplies the shared object, and release closes the speech engine and drops that
 * object.
 */
package com.evvodor.djsLs.util;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.netWork.localPay.payBean.PayPostBean;
import com.evvodor.djsLs.util.tts.TextToSpeechUtils;
import com.evvodor.djsLs.util.yybb.VoicePlay;
import com.evvodor.djsLs.util.yybb.util.ZCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state beyond the singleton reference, and every switch is read from SPUtils on each
 * call, so a changed setting applies to the next announcement.
 */
public class YyBbUtil {

    /**
     * volatile is required for the double-checked locking below, so another thread never sees a
     * reference to an object that is only partly built.
     */
    private static volatile YyBbUtil instance;
    

    private YyBbUtil() {
    }
    
    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an object.
     */
    public static YyBbUtil getInstance(){
        if (instance == null) {
            synchronized (YyBbUtil.class) {
                if (instance == null) {
                    instance = new YyBbUtil();
                }
            }
        }
        return instance;
    }
    
    /**
     * 关闭
     */
    public void release() {
        TextToSpeechUtils.getInstance().close();
        // After this, the next getInstance call builds a fresh object; since the class keeps no
        // fields, the new object behaves the same as the old one.
        instance = null;
    }
    
    /**
     * 收款成功播报
     */
    public void playSkBbSucess(Context mContext, T_Pos_Master tPosMaster, List<T_Pos_Pay> tPosPays) {
        // A null order means nothing is announced, while a null payment list is still allowed.
        if (tPosMaster == null) {
            return;
        }
        try {
            // 支付金额
            String sk_amount = tPosMaster.getOrd_pay_amt() + "";
            // 实收金额舍分后为零时，按整数金额播报
            if (Integer.parseInt(ZCodeUtil.zhenShu(sk_amount)) == 0) {
                // 实收金额
                sk_amount = NumberUtil.paseNumber(NumberUtil.parseInt("" + (int) NumberUtil.parseFloatScale2(sk_amount)));
            }
            //支付方式
            int payWaySize = 1;//默认为1
            // A null list leaves the count at 1, so the text-to-speech path still appends
            // pay_way_list, but the per-payment audio branch below needs a non-null, non-empty
            // list.
            if(tPosPays != null){
                payWaySize = tPosPays.size();
            }

            // 语言播报 true  语音播报 false
            boolean fs = SPUtils.getBoolean("yybb_bbfs_yy", false);

            // The default of false means that with no stored setting the VoicePlay path is used.
            if (fs) {
                String ttsContent = "";
                // 支付类型  true  播报 false 不播报
                boolean type = SPUtils.getBoolean("yybb_pay_success_type", true);
                if (type) {
                    //如果多种支付方式，只播报收款成功
                    ttsContent += mContext.getString(R.string.收款成功);
                    // With two T_Pos_Pay records, for example, the text is only the success
                    // phrase, followed by the amount if that switch is on.
                    if(payWaySize == 1){
                        ttsContent += tPosMaster.getPay_way_list();
                    }
                }
                // 播报金额  true  播报 false 不播报
                boolean money = SPUtils.getBoolean("yybb_pay_success_amount", true);
                if (money) {
                    ttsContent += sk_amount + mContext.getString(R.string._元);
                }
                // The whole sentence is passed to playMoneyTTS, not just the amount.
                playMoneyTTS(mContext,ttsContent);
            } else {
                // 支付类型  true  播报 false 不播报
                boolean type = SPUtils.getBoolean("yybb_pay_success_type", true);
                if (type) {
                    //单一支付方式时，按支付方式播报
                    if(payWaySize == 1 && tPosPays != null && !tPosPays.isEmpty()){
                        // Because payWaySize is 1 here, the loop builds exactly one map with the
                        // keys "payWay" and "money". Its amount is reformatted the same way as the
                        // order total.
                        List<Map<String, String>> dataList = new ArrayList<>();
                        Map<String,String> payInfo;
                        for (T_Pos_Pay tPosPay:tPosPays) {
                            payInfo = new HashMap<>();
                            //支付方式
                            String ttsPayway = convertPayWayToVoice(tPosPay.getPay_acct_id());
                            //支付金额
                            String ttsAmount = tPosPay.getPay_amt();
                            if (Integer.parseInt(ZCodeUtil.zhenShu(ttsAmount)) == 0) {
                                // 付款金额
                                ttsAmount = NumberUtil.paseNumber((int) NumberUtil.parseFloatScale2(ttsAmount));
                            }
                            payInfo.put("payWay",ttsPayway);
                            payInfo.put("money",ttsAmount);
                            dataList.add(payInfo);
                        }

                        LogUtil.f("多支付方式播报-支付方式数:"+dataList.size());
                        VoicePlay.with(mContext).playPayWay("sk_cg",dataList, false);

                        // Returning here skips the amount-only branch below, so the amount is not
                        // announced twice.
                        return;
                    }
                    // This line is reached when the type switch is on and the list is null or
                    // holds zero or several records; it plays the "sk_cg" key with the order
                    // total.
                    playMoneyVoice(mContext, "sk_cg", sk_amount, false);
                }

                // 播报金额  true  播报 false 不播报
                boolean money = SPUtils.getBoolean("yybb_pay_success_amount", true);
                // The type branch already carries the amount, so the amount switch only counts
                // when type is off; with both off, nothing plays on this path.
                if (money && !type) {
                    playMoneyVoice(mContext, "sk_cg", sk_amount, false);
                }
            }

        } catch (Exception e) {
            // Any exception, such as a NumberFormatException from Integer.parseInt, ends the
            // announcement with only a stack trace.
            e.printStackTrace();
        }
    }
    /**
     * 退款成功播报
     */
    public void playTkBbSucess(Context mContext, T_Pos_Master tPosMaster, List<T_Pos_Pay> tPosPays) {
        // This mirrors playSkBbSucess but uses the refund phrase and the "tk_cg" key, and it reads
        // the same "yybb_pay_success_type" and "yybb_pay_success_amount" switches, so one pair of
        // settings governs both.
        if (tPosMaster == null) {
            return;
        }
        try {
            // 支付金额
            String sk_amount = tPosMaster.getOrd_pay_amt() + "";
            // The amount is logged before and after reformatting so the spoken value can be
            // traced.
            LogUtil.f("退款播报-原始金额:"+sk_amount);
            // 实收金额舍分后为零时，按整数金额播报
            if (Integer.parseInt(ZCodeUtil.zhenShu(sk_amount)) == 0) {
                // 实收金额
                sk_amount = NumberUtil.paseNumber(NumberUtil.parseInt("" + (int) NumberUtil.parseFloatScale2(sk_amount)));
            }
            LogUtil.f("退款播报-处理后金额:"+sk_amount);
            //支付方式
            int payWaySize = 1;//默认为1
            if(tPosPays != null){
                payWaySize = tPosPays.size();
            }

            LogUtil.f("退款播报-支付方式数量:"+payWaySize);
            // 语言播报 true  语音播报 false
            boolean fs = SPUtils.getBoolean("yybb_bbfs_yy", false);

            if (fs) {
                String ttsContent = "";
                // 支付类型  true  播报 false 不播报
                boolean type = SPUtils.getBoolean("yybb_pay_success_type", true);
                if (type) {
                    //如果多种支付方式，只播报退款成功
                    ttsContent += mContext.getString(R.string.退款成功);
                    if(payWaySize == 1){
                        ttsContent += tPosMaster.getPay_way_list();
                    }
                }

                // 播报金额  true  播报 false 不播报
                boolean money = SPUtils.getBoolean("yybb_pay_success_amount", true);
                if (money) {
                    ttsContent += sk_amount + mContext.getString(R.string._元);
                }
                LogUtil.f("退款播报-语音内容:"+ttsContent);
                playMoneyTTS(mContext,ttsContent);
            } else {
                // 支付类型  true  播报 false 不播报
                boolean type = SPUtils.getBoolean("yybb_pay_success_type", true);
                if (type) {
                    //单一支付方式时，按支付方式播报
                    if(payWaySize == 1 && tPosPays != null && !tPosPays.isEmpty()){
                        List<Map<String, String>> dataList = new ArrayList<>();
                        Map<String,String> payInfo;
                        for (T_Pos_Pay tPosPay:tPosPays) {
                            payInfo = new HashMap<>();
                            //支付方式
                            String ttsPayway = convertPayWayToVoice(tPosPay.getPay_acct_id());
                            //支付金额
                            String ttsAmount = tPosPay.getPay_amt();
                            if (Integer.parseInt(ZCodeUtil.zhenShu(ttsAmount)) == 0) {
                                // 付款金额
                                ttsAmount = NumberUtil.paseNumber((int) NumberUtil.parseFloatScale2(ttsAmount));
                            }
                            payInfo.put("payWay",ttsPayway);
                            payInfo.put("money",ttsAmount);
                            dataList.add(payInfo);

                        }

                        LogUtil.f("退款播报-多支付方式播报-支付方式数:"+dataList.size());
                        // The audio key is "tk_cg" in place of the success path's "sk_cg".
                        VoicePlay.with(mContext).playPayWay("tk_cg",dataList, false);

                        return;
                    }
                    playMoneyVoice(mContext, "tk_cg", sk_amount, false);
                }

                // 播报金额  true  播报 false 不播报
                boolean money = SPUtils.getBoolean("yybb_pay_success_amount", true);
                if (money && !type) {
                    playMoneyVoice(mContext, "tk_cg", sk_amount, false);
                }
            }

        } catch (Exception e) {
            // Unlike the success method, the exception message is also written to the log.
            LogUtil.e("退款播报异常:"+e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * 收款中播报
     */
    public void playSkBbWait(Context mContext) {
        // No amount or content switch applies; only the mode is read, and both modes play the same
        // VoicePlay prompt.
        try {
            // 语言播报 true  语音播报 false
            boolean fs = SPUtils.getBoolean("yybb_bbfs_yy", false);
            // 两种播报方式都播放同一提示音
            if (fs) {
                VoicePlay.with(mContext).playTxGkZf();
            } else {
                VoicePlay.with(mContext).playTxGkZf();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 收款失败播报
     */
    public void playSkBbError(Context mContext, PayPostBean bean) {
        // The amount comes from the payment request's total rather than an order record, and
        // failure has its own switch keys; the amount switch defaults to false here.
        if (bean == null) {
            return;
        }
        try {
            // 支付金额
            String sk_amount = bean.getTotal_amount() + "";
            // 实收金额舍分后为零时，按整数金额播报
            if (Integer.parseInt(ZCodeUtil.zhenShu(sk_amount)) == 0) {
                // 实收金额
                sk_amount = NumberUtil.paseNumber(NumberUtil.parseInt("" + (int) NumberUtil.parseFloatScale2(sk_amount)));
            }

            // 语言播报 true  语音播报 false
            boolean fs = SPUtils.getBoolean("yybb_bbfs_yy", false);

            if (fs) {
                String ttsContent = "";
                // 支付类型  true  播报 false 不播报
                boolean type = SPUtils.getBoolean("yybb_pay_fail_type", true);
                if (type) {
                    ttsContent += mContext.getString(R.string.收款失败);
                    // The pay way text is appended whenever the type switch is on, whatever the
                    // number of payments.
                    ttsContent += bean.getPay_way();
                }

                // 播报金额  true  播报 false 不播报
                boolean money = SPUtils.getBoolean("yybb_pay_fail_amount", false);
                if (money) {
                    ttsContent += sk_amount + mContext.getString(R.string._元);
                }
                playMoneyTTS(mContext,ttsContent);
            } else {
                // 播报金额  true  播报 false 不播报
                boolean money = SPUtils.getBoolean("yybb_pay_fail_amount", false);
                if (money) {
                    // Passing true for isZfsb makes playMoneyVoice use the failure audio in place
                    // of play(type, ...).
                    playMoneyVoice(mContext, "", sk_amount, true);
                } else {
                    // The empty amount is routed to playZfSbNoMoney by the isEmpty checks,
                    // provided zhenShu of the empty string parses. If not, the catch calls
                    // playZfSb with the empty string.
                    playMoneyVoice(mContext, "", "", true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*----------------------------------------------------------------------------------------------*/
    /*--------------------  加入购物车播报  开始  -------------------------*/
    /*----------------------------------------------------------------------------------------------*/

    /**
     * 加入购物车播报
     */
    public void playAddGwcBb(Context mContext, T_Pos_Detail_Cart cart) {
        // The success tone plays before the sku check, so it sounds even for items whose details
        // are later suppressed.
        if (cart == null) {
            return;
        }
        try {

            // 加入成功播报开关
            boolean addSucessBb = SPUtils.getBoolean("yybb_other_success_tone", true);

            // 播报设置
            if (addSucessBb) {
                //播报加入成功语音
                VoicePlay.with(mContext).playAddGwc();
            }

            // sku 8888   无码商品播报开关
            if (cart.getSku_id().equals("8888")) {
                // For sku "8888", the spoken details are skipped unless "yybb_other_nocode" is on.
                // A null sku id throws here and ends in the catch at the bottom.
                boolean nocodeBb = SPUtils.getBoolean("yybb_other_nocode", false);
                if (!nocodeBb) {
                    return;
                }
            }
            // 商品名称
            String productName = "";
            // 商品名称
            boolean pro_name = SPUtils.getBoolean("yybb_addgwc_pro_name", false);
            // Pieces are joined with no separator; with name and price on, for example, the text
            // is the name, the unit-price label, the price and the currency word.
            if (pro_name) {
                productName += cart.getPro_name();
            }
            // 单价
            boolean pro_price = SPUtils.getBoolean("yybb_addgwc_pro_price", false);
            if (pro_price) {
                productName += mContext.getString(R.string.单价) + NumberUtil.paseNumber(cart.getPro_price()) + mContext.getString(R.string._元);
            }
            // 小计
            boolean pro_price_sub = SPUtils.getBoolean("yybb_addgwc_pro_total", false);
            if (pro_price_sub) {
                productName += mContext.getString(R.string.小计) + NumberUtil.paseNumber(cart.getReal_price_total()) + mContext.getString(R.string._元);
            }

            // Speech happens only if at least one detail switch added text.
            if(!TextUtils.isEmpty(productName)){
                // 播报加入购物车的商品
                playTTS(mContext, productName + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("加入购物车播报错误:"+e.getMessage());
        }
    }
    /**
     * 修改商品数量 播报
     *
     *    修改后数量：默认关闭
     */
    public void playSlXgGwcBb(Context mContext, T_Pos_Detail_Cart cart) {
        if (cart == null) {
            return;
        }
        try {
            // 商品名称
            String productName = "";
            // 后数量
            boolean after_qty = SPUtils.getBoolean("yybb_addgwc_after_qty", false);
            if (after_qty) {
                // The spoken quantity is the sale quantity plus the gift quantity; for example,
                // pro_num "2" and gift_num "1" give 3.0, which goes to paseNumber.
                float aflyQty = NumberUtil.parseFloat(cart.getPro_num()) + NumberUtil.parseFloat(cart.getGift_num());
                productName += cart.getPro_name() + mContext.getString(R.string.改后数量) + NumberUtil.paseNumber(aflyQty);
            }

            if(!TextUtils.isEmpty(productName)){
                // 播报加入购物车的商品
                playTTS(mContext, productName + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("加入购物车播报错误:"+e.getMessage());
        }
    }
    /**
     * 修改商品小计 播报
     *
     *    修改后小计：默认关闭
     */
    public void playJeXgGwcBb(Context mContext, T_Pos_Detail_Cart cart) {
        if (cart == null) {
            return;
        }
        try {
            // 商品名称
            String productName = "";
            // 后小计
            boolean after_qty = SPUtils.getBoolean("yybb_addgwc_after_amount", false);
            if (after_qty) {
                // The subtotal spoken is getReal_price_total, the same field the add-to-cart
                // announcement uses.
                productName += cart.getPro_name() + mContext.getString(R.string.改后小计) + NumberUtil.paseNumber(cart.getReal_price_total());
            }

            if(!TextUtils.isEmpty(productName)){
                // 播报加入购物车的商品
                playTTS(mContext, productName + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("加入购物车播报错误:"+e.getMessage());
        }
    }
    /**
     * 加入购物车失败播报
     */
    public void playAddGwcFailBb(Context mContext, Pro_Info proDetail) {
        if (proDetail == null) {
            return;
        }
        try {
            // sku 8888   无码商品播报开关
            if (proDetail.getSku_id().equals("8888")) {
                boolean nocodeBb = SPUtils.getBoolean("yybb_other_nocode", false);
                if (nocodeBb) {
                    return;
                }
            }
            // 失败提示
            String errorStr = "";
            // The failure phrase always leads the text, and the optional name and price parts
            // follow it.
            errorStr += mContext.getString(R.string.加入失败);
            // 商品名称
            boolean pro_name = SPUtils.getBoolean("yybb_addgwc_fail_pro_name", false);
            if (pro_name) {
                errorStr += proDetail.getPro_name();
            }

            // 单价
            boolean pro_price = SPUtils.getBoolean("yybb_addgwc_fail_pro_price", false);
            if (pro_price) {
                errorStr += mContext.getString(R.string.单价) + NumberUtil.paseNumber(proDetail.getSale_price()) + mContext.getString(R.string._元);
            }

            // 小计
            boolean pro_price_sub = SPUtils.getBoolean("yybb_addgwc_fail_pro_total", false);
            if (pro_price_sub) {
                errorStr += mContext.getString(R.string.小计) + NumberUtil.paseNumber(proDetail.getSale_price()) + mContext.getString(R.string._元);
            }
            if(!TextUtils.isEmpty(errorStr)){
                // 播报加入购物车失败的商品
                playTTS(mContext, errorStr + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("加入购物车失败播报错误:"+e.getMessage());
        }
    }
    /**
     * 条码播报开关播报
     *
     * 默认关闭
     */
    public void playBarcodeBb(Context mContext, String barCode) {
        try {
            // 条码播报开关
            boolean nocodeBb = SPUtils.getBoolean("yybb_other_barcode", false);
            if (!nocodeBb) {
                return;
            }
            // 默认语音播报
            boolean isTtsBb = SPUtils.getBoolean("yybb_bbfs_yy", true);
            if (isTtsBb) {
                playTTS(mContext, "条码" + barCode);
            } else {
                VoicePlay.with(mContext).playOrter(barCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("条码播报错误:"+e.getMessage());
        }
    }
    /**
     * 无码商品播报开关播报
     */
    public void playNoCodeProBb(Context mContext, String proName) {
        try {
            // 无码商品播报开关
            boolean nocodeBb = SPUtils.getBoolean("yybb_other_nocode", false);
            if (!nocodeBb) {
                return;
            }
            // Same mode default of true as the barcode method; the VoicePlay path receives the
            // product name without a prefix.
            boolean isTtsBb = SPUtils.getBoolean("yybb_bbfs_yy", true);
            if (isTtsBb) {
                playTTS(mContext, "无码商品" + proName);
            } else {
                VoicePlay.with(mContext).playOrter(proName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("无码商品播报错误:"+e.getMessage());
        }
    }
    /**
     * No on/off switch is checked, so an online order is always announced.
     */
    public void playOnlineOrderBb(Context mContext, String orderNo,String payAmount) {
        try {
            boolean isTtsBb = SPUtils.getBoolean("yybb_bbfs_yy", true);
            if (isTtsBb) {
                playTTS(mContext, "线上订单" + orderNo + "金额" +payAmount);
            } else {
                // Two separate VoicePlay calls are made: first the order number, then the amount
                // through playMoneyVoice with an empty type key.
                VoicePlay.with(mContext).playOrter(orderNo);
                // 语音播报金额
                playMoneyVoice(mContext,"",payAmount,false);

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("线上订单播报错误:"+e.getMessage());
        }
    }

    /**
     * TTS语音播报
     */
    private void playTTS(Context mContext, String ttsContent) {
        try {
            // Engine exceptions are caught here, so callers such as playMoneyTTS can call this
            // from their own catch blocks without risk of a second throw.
            TextToSpeechUtils.getInstance().speak(ttsContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 金额TTS语音播报
     */
    private void playMoneyTTS(Context mContext, String ttsContent) {
        // zhenShu is applied to the full sentence. When its result parses as 0, only the integer
        // from parseFloatScale2 is spoken in place of that sentence; otherwise the sentence is
        // spoken unchanged.
        try {
            // 舍分后都为零
            if (Integer.parseInt(ZCodeUtil.zhenShu(ttsContent)) == 0) {
                // 实收金额
                int ysk_money = NumberUtil.parseInt("" + (int) NumberUtil.parseFloatScale2(ttsContent));
                // 语音播报
                playTTS(mContext, ysk_money + "");
            } else {
                // 语音播报
                playTTS(mContext, ttsContent);
            }
        } catch (Exception e) {
            // If parsing throws, the original text is still spoken, so a parse failure does not
            // silence the announcement.
            e.printStackTrace();
            // 语音播报
            playTTS(mContext, ttsContent);
        }
    }
    /**
     * 音频播报
     */
    private void playMoneyVoice(Context mContext, String type, String ttsContent,boolean isZfsb) {
        // isZfsb selects the payment-failure calls (playZfSb or playZfSbNoMoney); otherwise
        // play(type, amount) is used. In both cases a zhenShu result of 0 swaps the amount for the
        // integer from parseFloatScale2.
        try {
            // 舍分后都为零
            if (Integer.parseInt(ZCodeUtil.zhenShu(ttsContent)) == 0) {
                // 实收金额
                int ysk_money = NumberUtil.parseInt("" + (int) NumberUtil.parseFloatScale2(ttsContent));
                // 语音播报
                if(isZfsb){
                    // After the zero branch, ysk_money is what gets played, but the empty check
                    // still looks at the original ttsContent.
                    if(!TextUtils.isEmpty(ttsContent)){
                        VoicePlay.with(mContext).playZfSb(ysk_money + "", false);
                    }else{
                        VoicePlay.with(mContext).playZfSbNoMoney(false);
                    }
                }else{
                    // The type key, such as "sk_cg", "tk_cg" or the empty key from
                    // playOnlineOrderBb, is passed through unchanged.
                    VoicePlay.with(mContext).play(type, ysk_money + "", false);
                }
            } else {
                // 语音播报
                if(isZfsb){
                    //播报收款失败
                    if(!TextUtils.isEmpty(ttsContent)){
                        VoicePlay.with(mContext).playZfSb(ttsContent, false);
                    }else{
                        VoicePlay.with(mContext).playZfSbNoMoney(false);
                    }
                }else{
                    VoicePlay.with(mContext).play(type, ttsContent, false);
                }
            }
        } catch (Exception e) {
            // The fallback plays the unconverted text and skips the empty check, so an empty
            // amount reaches playZfSb here.
            e.printStackTrace();
            // 语音播报
            if(isZfsb){
                VoicePlay.with(mContext).playZfSb(ttsContent, false);
            }else{
                VoicePlay.with(mContext).play(type, ttsContent, false);
            }
        }
    }
    /**
     * 转换支付方式播报
     * @param payWay 支付方式
     * @return 对应语音字符串
     */
    private String convertPayWayToVoice(String payWay) {
        // A null or empty id gives an empty key.
        if(TextUtils.isEmpty(payWay)){
            return "";
        }

        String result;
        // Six ids are mapped, and any other id gives "/". The result is stored under "payWay" in
        // the map handed to VoicePlay.playPayWay.
        switch(payWay) {
            case "10001":
                result = "xj";
                break;
            case "10002":
                result = "wx";
                break;
            case "10003":
                result = "zfb";
                break;
            case "10004":
                result = "yl";
                break;
            case "10005":
                result = "hyk";
                break;
            case "10006":
                result = "jf";
                break;
            default:
                result = "/";
        }
        return result;
    }
}
