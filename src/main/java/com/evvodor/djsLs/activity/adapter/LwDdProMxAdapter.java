/*
 * Fills one row per order product line: a 1-based row number, SKU id, name, unit, gift quantity,
 * quantity, four money values passed through NumberUtil.bolTwo, and the remark. Backgrounds
 * alternate between even and odd positions, and any error during binding is printed and logged
 * instead of thrown.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.XxDdDetialBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class LwDdProMxAdapter extends BaseQuickAdapter<XxDdDetialBodyBean.ProBean, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public LwDdProMxAdapter(ArrayList<XxDdDetialBodyBean.ProBean> list) {
        super(R.layout.item_dd_xx_pro_adapter, list);
    }

    public LwDdProMxAdapter(Context context) {
        super(R.layout.item_dd_xx_pro_adapter);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder _holder, XxDdDetialBodyBean.ProBean info) {
        try {
            LinearLayout con_master = _holder.getView(R.id.conMaster);
            // Position 0 gets the first background, 1 the second, 2 the first again, giving
            // striped rows.
            if (_holder.getPosition() % 2 == 0) {
                con_master.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                con_master.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }
            // Row number is position plus one, so the first product shows 1.
            _holder.setText(R.id.tx_top1, "" + (_holder.getPosition() + 1));
            _holder.setText(R.id.tx_top2, "" + info.getSku_id());
            _holder.setText(R.id.tx_top3, "" + info.getPro_name());
            _holder.setText(R.id.tx_top4, "" + info.getUnit_name());
            _holder.setText(R.id.tx_topZs, "" + info.getGift_num());
            _holder.setText(R.id.tx_top5, "" + info.getPro_num());
            // The original price and the three totals go through NumberUtil.bolTwo before display,
            // while the counts above are shown as they come.
            _holder.setText(R.id.tx_top6, "" + NumberUtil.bolTwo(info.getPro_price_orig()));
            _holder.setText(R.id.tx_top7, "" + NumberUtil.bolTwo(info.getReal_price_total()));
            _holder.setText(R.id.tx_top8, "" + NumberUtil.bolTwo(info.getSys_dis_price_total()));
            _holder.setText(R.id.tx_top9, "" + NumberUtil.bolTwo(info.getDis_price_total()));
            // A missing remark shows as the text null, since "" + null yields that string.
            _holder.setText(R.id.txTopBzxx, "" + info.getRemark());

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("DdProMxAdapter错误:" + e);
        }
    }

}
