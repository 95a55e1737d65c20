/*
 * Binds each cart line into a row of the second-screen product list, reading display preferences
 * from SPUtils and AppSettings on every bind. Each call to convert resets the row stripe and hides
 * the combo views. It then picks a text-size step and fills the name, price, quantity, total,
 * discount and original-price labels according to those preferences. Any exception is logged and
 * leaves the row only as far as binding got. Through CustomAdapt it tells AutoSize to scale by
 * width.
 */
package com.evvodor.djsLs.uView.fpView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class Fp_Shop_ListAdapter extends BaseQuickAdapter<T_Pos_Detail_Cart, BaseViewHolder> implements CustomAdapt {
    /**
     * Null when the data-list constructor is used. convert then fills it from the row view on the
     * first bind, because getString needs it.
     */
    private Context mContext;
    private boolean success;

    public Fp_Shop_ListAdapter(ArrayList<T_Pos_Detail_Cart> data) {
        super(R.layout.item_fp_pro_list, data);
    }

    public Fp_Shop_ListAdapter(Context mContext) {
        super(R.layout.item_fp_pro_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, T_Pos_Detail_Cart bean) {
        try {
            if (mContext == null) mContext = holder.itemView.getContext();
            LinearLayout linShopClick = holder.getView(R.id.linShopClick);
            // Rows alternate: positions 1, 3 and 5 get #F7F6F3, while 0, 2 and 4 get white. Both
            // branches set a colour because rows are recycled.
            if (holder.getPosition() % 2 != 0) {
                linShopClick.setBackgroundColor(Color.parseColor("#F7F6F3"));
            } else {
                linShopClick.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            TextView proFpId = holder.getView(R.id.proFpId);
            TextView proBm = holder.getView(R.id.proBm);
            TextView proFpName = holder.getView(R.id.proFpName);
            TextView proFpTcBs = holder.getView(R.id.proFpTcBs);
            RecyclerView tcFpDetail = holder.getView(R.id.tcFpDetail);
            tcFpDetail.setNestedScrollingEnabled(false);
            tcFpDetail.setFocusable(false);
            tcFpDetail.setFocusableInTouchMode(false);
            // Hidden on every bind, and nothing in this adapter makes them visible again.
            proFpTcBs.setVisibility(View.GONE);
            tcFpDetail.setVisibility(View.GONE);

            TextView txProPrice = holder.getView(R.id.txProPrice);
            TextView txProNum = holder.getView(R.id.txProNum);
            TextView txProYh = holder.getView(R.id.txProYh);
            TextView txProYj = holder.getView(R.id.txProYj);
            TextView txProTotalMoney = holder.getView(R.id.txProTotalMoney);

            // "fp_zt_dx" picks a size step. A value of 1 gives the name 22 and the other labels
            // 20, and 2 gives 24 and 22. Any other value, including the default 0, gives 20 and
            // 18. txProYj keeps its layout size.
            int fp_zt_dx_c = SPUtils.getInt("fp_zt_dx",0);
            switch (fp_zt_dx_c){
                case 1:
                    proFpName.setTextSize(22); txProPrice.setTextSize(20);
                    txProNum.setTextSize(20); txProYh.setTextSize(20);
                    txProTotalMoney.setTextSize(20); break;
                case 2: proFpName.setTextSize(24);
                    txProPrice.setTextSize(22); txProNum.setTextSize(22);
                    txProYh.setTextSize(22); txProTotalMoney.setTextSize(22);
                    break;
                default:proFpName.setTextSize(20);
                    txProPrice.setTextSize(18); txProNum.setTextSize(18);
                    txProYh.setTextSize(18); txProTotalMoney.setTextSize(18);
                    break;
            }

            TextView txGwcSpKw = holder.getView(R.id.txGwcSpKw);
            TextView txGwcSpJl = holder.getView(R.id.txGwcSpJl);

            // Concatenating with "" turns a null object into the text "null" instead of throwing.
            proFpId.setText(""+bean.getSort_id());
            proBm.setText(""+ bean.getSku_id());
            proFpName.setText(""+bean.getPro_name());
            // When the spec id differs from the product id, the spec name is appended in
            // parentheses, so name "Card" with spec "50" shows "Card(50)".
            if (!bean.getPro_id().equals(bean.getSpec_id())){
//                信息:(电信手机卡(50圆)
                proFpName.setText(bean.getPro_name()+"("+bean.getSpec_name()+")");
            }
            // The price text comes from NumberUtil.bolTwo, followed by "/" and the unit name.
            txProPrice.setText(NumberUtil.bolTwo(""+bean.getPro_price())+"/"+bean.getUnit_name());

            // "fp_zs_sl_zh_xj_show" controls quantity and line total, and "fp_zs_yj_yh_show"
            // controls the discount and original-price labels.
            boolean fp_zs_sl_zh_xj_show = SPUtils.getBoolean("fp_zs_sl_zh_xj_show",true);
            boolean fp_zs_yj_yh_show = SPUtils.getBoolean("fp_zs_yj_yh_show",true);

            // When hidden, the texts are cleared rather than left alone, so a recycled row never
            // shows a previous item's quantity or total.
            if(fp_zs_sl_zh_xj_show){
                txProNum.setText("x"+bean.getPro_num());
                txProTotalMoney.setText(""+NumberUtil.bolTwo(""+bean.getReal_price_total()));
            }else {
                txProNum.setText("");
                txProTotalMoney.setText("");
            }

            // A gift count above zero takes precedence. It shows gift and discount, skips the
            // discount preference, and clears txProYj.
            if (!TextUtils.isEmpty(bean.getGift_num()) && NumberUtil.parseFloat(bean.getGift_num()) >0){
                txProYj.setText("");
                txProYh.setText( mContext.getString(R.string.赠)+":"+bean.getGift_num()+" "+
                        mContext.getString(R.string.惠)+":"+NumberUtil.bolTwo(bean.getDis_price_total()));
            }else {
                if(fp_zs_yj_yh_show){
                    // An empty discount total shows "0" with no original price.
                    if (TextUtils.isEmpty(bean.getDis_price_total())){
                        txProYh.setText("0");
                        txProYj.setText("");
                    }else  {
                        txProYh.setText(mContext.getString(R.string.惠)+":"+NumberUtil.bolTwo(bean.getDis_price_total()));
                        // The strike-through flag is OR-ed into the existing paint flags, so the
                        // text view's other flags are kept.
                        if (AppSettings.getInstance().ckFpGwcZsHxj){
                            //原价加横线
                            txProYj.setPaintFlags(txProYj.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            txProYj.setText(mContext.getString(R.string.原)+":"+NumberUtil.bolTwo(bean.getOrig_price_total()));
                        } else {
                            txProYj.setText("");
                        }
                    }
                }else {
                    // With the discount preference off, the row looks the same as the
                    // empty-discount case: "0" and a blank original price.
                    txProYh.setText("0");
                    txProYj.setText("");
                }
            }
        } catch (Exception e) {
            // Whatever was set before the exception stays on the row for this bind.
            e.printStackTrace();
            LogUtil.f(""+e.toString());
        }
    }

    /**
     * Returning true makes AutoSize adapt this adapter's sizing to screen width, with getSizeInDp
     * returning 0.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
