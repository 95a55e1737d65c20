/*
 * Fills each XfYjSyBodyBean into a renewal option card for a BaseQuickAdapter list, which calls
 * convert once per bound item. The card's border follows item.isSelected(). The item id picks one
 * of two looks: "sipBn" gets the yearly label, and any other id gets the permanent label with the
 * per-unit amount hidden. The shown price is sale, the per-unit price is sale divided by val, and
 * orig is drawn struck through. Any exception while binding is logged and ends binding for that
 * card.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.XfYjSyBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

/**
 * 充值续费
 */

public class Xf_Mb_Adapter extends BaseQuickAdapter<XfYjSyBodyBean, BaseViewHolder> {
    private boolean success;

    /**
     * Builds the adapter around an initial list. This constructor does not assign mContext itself.
     */
    public Xf_Mb_Adapter(ArrayList<XfYjSyBodyBean> data) {
        super(R.layout.item_xf_mb, data);
    }

    /**
     * Starts with no data and assigns the inherited mContext, which convert uses for strings,
     * colors and drawables.
     */
    public Xf_Mb_Adapter(Context mContext) {
        super(R.layout.item_xf_mb);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, XfYjSyBodyBean item) {
        // A failure anywhere below, such as a null id reaching equals, is caught, printed and
        // logged through LogUtil.f. Views not yet set for this card keep their previous content.
        try {
            holder.setText(R.id.txXfbb, item.getLng());

            TextView img_cz_tj = holder.getView(R.id.img_cz_tj);
            TextView checkBox = holder.getView(R.id.checkBox);
            TextView textView11 = holder.getView(R.id.textView11);
            TextView textView12 = holder.getView(R.id.textView12);
            TextView txXfMrJe = holder.getView(R.id.txXfMrJe);

            if (item.isSelected()) {
                checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rounded4_ff6801_bk));
            } else {
                checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rounded4_c4c7cc_bk));
            }
            TextView txXfYj = holder.getView(R.id.txXfYj);
            // Only the exact id "sipBn" takes the yearly branch. Every other id, including one
            // that differs only in case, gets the permanent-use look.
            if (item.getId().equals("sipBn")) {
                img_cz_tj.setText("" + mContext.getString(R.string.按年续费));
                img_cz_tj.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                img_cz_tj.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rounded8_ff6801_xf_right));

            } else {
                img_cz_tj.setText("" + mContext.getString(R.string.永久使用));
                textView11.setText("" + mContext.getString(R.string.永久有效));
                textView12.setVisibility(View.GONE);
                txXfMrJe.setVisibility(View.GONE);
                img_cz_tj.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                img_cz_tj.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rounded8_00000_xf_right));
            }

            float sale = NumberUtil.parseFloat(item.getSale());
            float val = NumberUtil.parseFloat(item.getVal());
            // This is float division, so a val of 0 gives Infinity, or NaN when sale is also 0,
            // rather than throwing. Example: sale 120 and val 12 give 10.0, which goes to
            // txXfMrJe.
            float div = sale / val;

            holder.setText(R.id.txXfJe, mContext.getString(R.string.fYuan) + NumberUtil.bolTwo(sale));
            holder.setText(R.id.txXfMrJe, NumberUtil.bolTwo(div));
            // orig goes to bolTwo as the getter returns it, without the parseFloat step used for
            // sale and val.
            holder.setText(R.id.txXfYj, "￥" + NumberUtil.bolTwo(item.getOrig()));

            // OR-ing in the flag keeps the text view's existing paint flags and adds the
            // strike-through.
            txXfYj.setPaintFlags(txXfYj.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.f("出错了: Xf_Mb_Adapter: " + e);
        }
    }


}
