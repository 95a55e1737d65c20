/*
 * Binds each Pos_Scale_Info record to one item_tmc_sb row in a BaseQuickAdapter list. Each row
 * shows a 1-based row number, the device name, brand, type and IP address. Clicks on the txBianJi
 * view go to the base adapter's child-click listener. Rows alternate between two background
 * drawables by position parity.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.Pos_Scale_Info;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class TmcSbAdapter extends BaseQuickAdapter<Pos_Scale_Info, BaseViewHolder> {
    public TmcSbAdapter(ArrayList<Pos_Scale_Info> data) {
        super(R.layout.item_tmc_sb, data);
    }

    public TmcSbAdapter(Context contxt) {
        super(R.layout.item_tmc_sb);
        // mContext is the base adapter's field. This constructor starts the list with no data, so
        // rows appear only after data is given to the base adapter.
        mContext = contxt;
    }

    @Override
    protected void convert(BaseViewHolder helper, Pos_Scale_Info item) {
        try {
            // Concatenating with "" turns every value into text, and a null getter result shows as
            // "null". getPosition() + 1 numbers the rows from 1, so position 0 shows "1".
            helper.setText(R.id.txTop1, "" + (helper.getPosition() + 1));
            helper.setText(R.id.txTop2, "" + item.getDev_name());
            helper.setText(R.id.txTop3, "" + item.getDev_brand());
            helper.setText(R.id.txTop4, "" + item.getDev_type());
            helper.setText(R.id.txTop5, "" + item.getDev_ip());
            helper.addOnClickListener(R.id.txBianJi);
            LinearLayout llopPoot = helper.getView(R.id.llopPoot);
            // Even positions (0, 2, 4…) get the drawable ending in ffffff and odd positions get
            // the one ending in fafafa, so neighbouring rows are striped.
            if (helper.getPosition() % 2 == 0) {
                llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }
        } catch (Exception exception) {
            // Any exception while binding is printed and logged, so one bad item does not stop the
            // other rows from rendering.
            exception.printStackTrace();
            LogUtil.f("出错了: " + exception);
        }
    }

}
