/*
 * Binds shopping-cart lines (T_Pos_Detail_Cart) into item_pro_gwc_adapter rows. convert fills in
 * the sort number, name, totals, the quantity with gifts added in, discount text, salesperson, a
 * spec/stock line, and barcode and remark rows. Flags in AppSettings decide which optional rows
 * are visible. Each text view is then enlarged through applyFontSizeToTextView by the scale from
 * BaseApp, starting from an original size stored in a view tag. Only the imgGwcBj child is
 * registered for clicks. Any exception is logged and the row stays partly filled.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

/**
 * 购物车
 */

public class ProGwcAdapter extends BaseQuickAdapter<T_Pos_Detail_Cart, BaseViewHolder> {

    private Context mContext;
    private boolean success;

    /**
     * Held here for callers; convert does not read it.
     */
    private String state_id;

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }


    /**
     * This constructor leaves mContext null; convert then takes the context from the item view.
     */
    public ProGwcAdapter(ArrayList<T_Pos_Detail_Cart> list) {
        super(R.layout.item_pro_gwc_adapter, list);
    }


    public ProGwcAdapter(Context context) {
        super(R.layout.item_pro_gwc_adapter);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, T_Pos_Detail_Cart item) {

        if (mContext == null) {
            mContext = helper.itemView.getContext();
        }
        try {
            TextView txYuanJia = helper.getView(R.id.txGwcYuanJia);
            TextView txYhBs = helper.getView(R.id.txGwcYhBs);
            LinearLayout conBj = helper.getView(R.id.conGwcBj);
            LinearLayout linDgg = helper.getView(R.id.linDgg);
            TextView txGgXx = helper.getView(R.id.txGgXx);

            TextView txSoftId = helper.getView(R.id.txGwcSoftId);
            // Sort number with a trailing dot, e.g. 3 shows "3.".
            txSoftId.setText(item.getSort_id() + ".");

            TextView txSpmc = helper.getView(R.id.txGwcSpmc);
            txSpmc.setText(item.getPro_name());

           //实际总价
            TextView txSpXj = helper.getView(R.id.txGwcSpXj);
            txSpXj.setText(NumberUtil.bolTwo(item.getReal_price_total()) + "");

           //原始价格
            TextView txSpJg = helper.getView(R.id.txGwcSpJg);
            // Original unit price line: the label, ":  ", the bolTwo-formatted price, then "/" and
            // the unit name.
            txSpJg.setText(mContext.getString(R.string.原价) + ":  " + NumberUtil.bolTwo(item.getPro_price_orig()) + "/" + item.getUnit_name());
            float fGiftNum = NumberUtil.parseFloatScale3(item.getGift_num());
            float proNum = NumberUtil.parseFloatScale3(item.getPro_num());
            // The gift badge appears only when the parsed gift quantity is above 0. Otherwise it
            // is cleared and hidden so a recycled row does not keep it.
            if (fGiftNum > 0) {
                txYhBs.setText(mContext.getString(R.string.赠));
                txYhBs.setVisibility(View.VISIBLE);
            } else {
                txYhBs.setText("");
                txYhBs.setVisibility(View.GONE);
            }
            // The quantity shown counts sold and gift units together: 2 sold plus 1 gift shows "x"
            // followed by paseNumber(3).
            float totalNum = proNum + fGiftNum;
            TextView txSpSl = helper.getView(R.id.txGwcSpSl);
            txSpSl.setText("x" + NumberUtil.paseNumber(totalNum));

            //原价 原始金额合计 指未折扣的价格
            txYuanJia.setText("" + NumberUtil.bolTwo(item.getOrig_price_total()));
            //折扣备注
            TextView txSpYh = helper.getView(R.id.txGwcSpYh);
            txSpYh.setText("" + item.getDis_remark());
            TextView txSpYhRemark = helper.getView(R.id.txGwcSpYh);
            // OR-ing the strike-through flag keeps the view's other paint flags. It is set on
            // every bind because views recycle.
            txYuanJia.setPaintFlags(txYuanJia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间划线
            //判断如果有现价和原价再显示
           if (NumberUtil.parseFloat(item.getDis_price_total())>0){
               if (AppSettings.getInstance().ckZpGwcZsHxj){
                   txYuanJia.setVisibility(View.VISIBLE);
               }else {
                   txYuanJia.setVisibility(View.GONE);
               }
           }else {
               txYuanJia.setVisibility(View.GONE);
           }

            // A null remark is written as "null" above, but TextUtils.isEmpty treats null as
            // empty, so the view is hidden in that case.
            if (!TextUtils.isEmpty(item.getDis_remark())) {
                txSpYhRemark.setVisibility(View.VISIBLE);
            } else {
                txSpYhRemark.setVisibility(View.GONE);
            }
            // The line's is_check flag picks the highlighted or the plain background.
            if (item.isIs_check()) {
                conBj.setBackgroundResource(R.drawable.bg_eaedeb_buttom_bk);
            } else {
                conBj.setBackgroundResource(R.drawable.bg_e4e7f4_buttom_bk);
            }

            // The salesperson name is written only when sale_user_id is non-empty; otherwise the
            // text is cleared so a recycled row shows none.
            if (!TextUtils.isEmpty(item.getSale_user_id())) {
                TextView txYyy = helper.getView(R.id.txGwcYyy);
                txYyy.setText("" + item.getSale_user_name());
                applyFontSizeToTextView(txYyy);
            } else {
                TextView txYyy = helper.getView(R.id.txGwcYyy);
                txYyy.setText("");
                applyFontSizeToTextView(txYyy);
            }
            // The stock text depends on the ckJrGwcHxSSpkc setting, and the spec text depends on
            // spec_name being present.
            boolean showGgXsJr = AppSettings.getInstance().ckJrGwcHxSSpkc;
            boolean ggXxCx = TextUtils.isEmpty(item.getSpec_name()) ? false : true;
            if (ggXxCx) {
                txGgXx.setText(mContext.getString(R.string.规格_) + " " + item.getSpec_name());
            } else {
                txGgXx.setText("");
            }

            if (showGgXsJr) {
                TextView txKcXs = helper.getView(R.id.txKcXs);
                txKcXs.setText(mContext.getString(R.string.库存_) + " " + NumberUtil.paseNumber(item.getStock_num()));
                applyFontSizeToTextView(txKcXs);
            } else {
                helper.setText(R.id.txKcXs, "");
            }

            // The shared spec/stock row is hidden only when neither the spec nor the stock text is
            // shown.
            if (!ggXxCx && !showGgXsJr) {
                linDgg.setVisibility(View.GONE);
            } else {
                linDgg.setVisibility(View.VISIBLE);
            }

            LinearLayout linTm = helper.getView(R.id.linTm);
            LinearLayout linBz = helper.getView(R.id.linBz);
            TextView txSpbm = helper.getView(R.id.txSpbm);
            TextView txSpBz = helper.getView(R.id.txSpBz);
            // The barcode row follows the mxZsSpTm setting and is cleared when hidden.
            if (AppSettings.getInstance().mxZsSpTm){
                linTm.setVisibility(View.VISIBLE);
                txSpbm.setText(""+item.getSku_id());
            }else {
                linTm.setVisibility(View.GONE);
                txSpbm.setText("");
            }
            // The remark row needs both the mxZsSpBz setting and a non-empty remark.
            if (AppSettings.getInstance().mxZsSpBz&&!TextUtils.isEmpty(item.getRemark())){
                linBz.setVisibility(View.VISIBLE);
                txSpBz.setText(mContext.getString(R.string.备注)+":"+item.getRemark());
            }else {
                linBz.setVisibility(View.GONE);
                txSpBz.setText("");
            }

            // 增加字体大小
            applyFontSizeToTextView(txSoftId);
            applyFontSizeToTextView(txSpmc);
            applyFontSizeToTextView(txSpXj);
            applyFontSizeToTextView(txSpJg);
            applyFontSizeToTextView(txSpSl);
            applyFontSizeToTextView(txYuanJia);
            applyFontSizeToTextView(txSpYh);
            applyFontSizeToTextView(txYhBs);
            applyFontSizeToTextView(txGgXx);

            // Lets the adapter's item-child click listener receive taps on imgGwcBj.
            helper.addOnClickListener(R.id.imgGwcBj);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("ProGwcAdapter错误:" + e);
        }
    }
    /**
     * The first call stores the view's pixel size in a tag, and every later call scales from that
     * stored size. With 20px and scale 1.2, the result is 24px on every bind instead of 28.8px on
     * the second. Null views are skipped.
     */
    private void applyFontSizeToTextView(TextView tv) {
        if (tv == null) return;
        try {
            float scale = BaseApp.getInstance().getFontScaleBySize();
            // 记录原始尺寸，避免重复放大
            Float orig = (Float) tv.getTag(R.id.tag_original_text_size);
            if (orig == null) {
                orig = tv.getTextSize();
                tv.setTag(R.id.tag_original_text_size, orig);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, orig * scale);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
