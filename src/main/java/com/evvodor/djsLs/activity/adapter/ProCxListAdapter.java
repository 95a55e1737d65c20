/*
 * Binds promotion product detail records into selectable option rows. Each row shows the name, the
 * gift count with an add-on price, and a highlighted border plus check icon when the item is
 * checked. Selection state lives on each item, so callers change isChecked and refresh the row to
 * update it. Binding errors are logged, and the row is left as far as it was filled.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class ProCxListAdapter extends BaseQuickAdapter<T_Sp_Pro_Detail, BaseViewHolder> {

    private boolean success;

    public ProCxListAdapter(ArrayList<T_Sp_Pro_Detail> data) {
        super(R.layout.item_pro_cx_sp_list, data);
    }

    public ProCxListAdapter(Context context) {
        super(R.layout.item_pro_cx_sp_list);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void convert(BaseViewHolder helper, T_Sp_Pro_Detail item) {
        try {
            helper.setText(R.id.txProgg, item.getPro_name() + "");

            // A positive sp_price puts a "+" before the formatted add price. For a gift count of 2
            // the text starts "x2 +", followed by the price and the yuan suffix string; otherwise
            // only a space separates them.
            if (NumberUtil.parseFloat(item.getSp_price()) > 0) {
                helper.setText(R.id.txProPrice, "x" + item.getGift_num() + " +" + NumberUtil.bolTwo(item.getAdd_price()) + helper.itemView.getContext().getString(R.string._元));
            } else {
                helper.setText(R.id.txProPrice, "x" + item.getGift_num() + " " + NumberUtil.bolTwo(item.getAdd_price()) + helper.itemView.getContext().getString(R.string._元));
            }

            ConstraintLayout conGg = helper.getView(R.id.conGg);
            ImageView imgXz = helper.getView(R.id.imgXz);
            // Checked items get the orange-bordered background and a visible check icon. Unchecked
            // items get the grey border with the icon removed from the layout.
            if (item.isChecked()) {
                conGg.setBackgroundResource(R.drawable.bg_rounded4_ff6801_bk);
                imgXz.setVisibility(View.VISIBLE);
            } else {
                conGg.setBackgroundResource(R.drawable.bg_rounded4_c4c7cc_bk);
                imgXz.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("ProCxListAdapter错误:" + e);
        }
    }
}
