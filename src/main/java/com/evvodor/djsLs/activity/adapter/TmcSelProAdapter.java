/*
 * Renders TmcSelProBodyBean items into item_tmc_sel_pro rows. Each row shows a 1-based sequence
 * number, the PLU, name, product id, unit, price and the getsJjType value. A checked item gets a
 * solid colour instead of the alternating stripe. Each row's txShanChu view is registered, so its
 * clicks reach the base adapter's child-click listener with the row position.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.TmcSelProBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class TmcSelProAdapter extends BaseQuickAdapter<TmcSelProBodyBean, BaseViewHolder> {

    public TmcSelProAdapter(ArrayList<TmcSelProBodyBean> data) {
        super(R.layout.item_tmc_sel_pro, data);
    }

    public TmcSelProAdapter(Context contxt) {
        super(R.layout.item_tmc_sel_pro);
        mContext = contxt;
    }

    @Override
    protected void convert(BaseViewHolder helper, TmcSelProBodyBean item) {
        try {
            helper.setText(R.id.txXu, "" + (helper.getPosition() + 1));
            // Every field goes through "" concatenation, so null values appear as the text "null"
            // rather than as an empty cell.
            helper.setText(R.id.txPlu, "" + item.getsPlu());
            helper.setText(R.id.txSpMc, "" + item.getsProName());
            helper.setText(R.id.txSpTm, "" + item.getsProId());
            helper.setText(R.id.txSpDw, "" + item.getsUnit());
            helper.setText(R.id.txLsj, "" + item.getsPrice());
            helper.setText(R.id.txJjFs, "" + item.getsJjType());
            LinearLayout llopPoot = helper.getView(R.id.llopPoot);
            // The checked state wins over striping. For example, a checked item at position 2
            // shows color_3E017BFA, not the ffffff drawable. Unchecked rows fall back to the
            // parity rule.
            if (item.isCheck()) {
                llopPoot.setBackgroundResource(R.color.color_3E017BFA);
            } else {
                // Every branch sets a background, so a recycled row never keeps the highlight from
                // an item it showed before.
                if (helper.getPosition() % 2 == 0) {
                    llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
                } else {
                    llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
                }
            }
            helper.addOnClickListener(R.id.txShanChu);
        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtil.f("出错了: " + exception);
        }
    }

}
