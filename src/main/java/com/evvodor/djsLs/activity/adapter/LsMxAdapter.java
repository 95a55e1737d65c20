/*
 * Binds one row per detail record into a table-style list: a 1-based row number, SKU id, product
 * name, unit, quantity, real price total, the pro_gp amount and the pro_gp rate with a percent
 * sign. Row backgrounds alternate by position. The isShow flag is only stored and read through its
 * accessors, and convert does not consult it.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.LsMxBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class LsMxAdapter extends BaseQuickAdapter<LsMxBodyBean.DataBean, BaseViewHolder> {

    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public LsMxAdapter(ArrayList<LsMxBodyBean.DataBean> list) {
        super(R.layout.item_ls_mx, list);
    }

    public LsMxAdapter(Context context) {
        super(R.layout.item_ls_mx);
        // Sets the context field inherited from the base adapter, since this class declares none
        // of its own.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LsMxBodyBean.DataBean info) {
        try {
            // Shows position plus one, so the first row reads 1; the "" prefix turns each value
            // into text, and a null field appears as the word null.
            baseViewHolder.setText(R.id.txTop1, "" + (baseViewHolder.getPosition() + 1));
            baseViewHolder.setText(R.id.txTop2, "" + info.getSku_id());
            baseViewHolder.setText(R.id.txTop3, "" + info.getPro_name());
            baseViewHolder.setText(R.id.txTop4, "" + info.getUnit_name());
            baseViewHolder.setText(R.id.txTop5, "" + info.getPro_num());
            baseViewHolder.setText(R.id.txTop6, "" + info.getReal_price_total());
            baseViewHolder.setText(R.id.txTop7, "" + info.getPro_gp_amt());
            // The rate gets a percent sign appended, e.g. 12.5 becomes 12.5%.
            baseViewHolder.setText(R.id.txTop8, info.getPro_gp_rate() + "%");

            LinearLayout row_layout = baseViewHolder.getView(R.id.llopPoot);
            // Even positions (0, 2, ...) get the first background and odd ones the second, so
            // adjacent rows alternate.
            if (baseViewHolder.getPosition() % 2 == 0) {
                row_layout.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                row_layout.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }

        } catch (Exception e) {
            // Any failure while binding is printed and logged, and the row keeps whatever was set
            // before the failing step.
            e.printStackTrace();
            LogUtil.f("出错了: YyFxAdapter: "+e);
        }

    }

}
