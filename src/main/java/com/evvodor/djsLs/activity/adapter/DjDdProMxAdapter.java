/*
 * Renders order line details (T_Pos_Detail) as striped table rows in item_dd_xx_pro_adapter. Each
 * row shows a 1-based row number, SKU, name and unit, then gift and product quantities. Four money
 * columns are passed through NumberUtil.bolTwo, and a remark comes last. Binding errors are
 * printed and logged rather than thrown.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class DjDdProMxAdapter extends BaseQuickAdapter<T_Pos_Detail, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public DjDdProMxAdapter(ArrayList<T_Pos_Detail> data) {
        super(R.layout.item_dd_xx_pro_adapter, data);
    }

    public DjDdProMxAdapter(Context context) {
        super(R.layout.item_dd_xx_pro_adapter);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, T_Pos_Detail item) {
        try {
            LinearLayout conMaster = holder.getView(R.id.conMaster);
            //奇偶行设置
            if (holder.getPosition() % 2 == 0) {
                conMaster.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                conMaster.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }
            // Displayed numbers are 1-based, so position 0 shows 1 and position 9 shows 10.
            int position = holder.getPosition() + 1;
            holder.setText(R.id.tx_top1, position + "");
            // Appending an empty string turns each value into text, so a null field shows as the
            // word null.
            holder.setText(R.id.tx_top2, item.getSku_id() + "");
            holder.setText(R.id.tx_top3, item.getPro_name() + "");

            holder.setText(R.id.tx_top4, item.getUnit_name() + "");
            holder.setText(R.id.tx_topZs, item.getGift_num() + "");

            holder.setText(R.id.tx_top5, item.getPro_num() + "");
            holder.setText(R.id.tx_top6, NumberUtil.bolTwo(item.getPro_price_orig()) + "");
            holder.setText(R.id.tx_top7, NumberUtil.bolTwo(item.getReal_price_total()) + "");
            holder.setText(R.id.tx_top8, NumberUtil.bolTwo(item.getSys_dis_price_total()) + "");
            holder.setText(R.id.tx_top9, NumberUtil.bolTwo(item.getDis_price_total()) + "");
            holder.setText(R.id.txTopBzxx, item.getRemark() + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.e("DdProMxAdapter错误:" + ex);
        }

    }
}
