/*
 * Lists Pos_Scale_Info devices in item_tmc_sel_sb rows for selection. Each row shows a 1-based
 * number, name, brand, type and IP, and a ckShop checkbox reflecting item.isChecked(). Checkbox
 * clicks go to the base adapter's child-click listener. Nothing here changes the item's flag, so
 * the box shows whatever the item held at the last bind. Rows alternate backgrounds by position
 * parity.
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

public class TmcSelSbAdapter extends BaseQuickAdapter<Pos_Scale_Info, BaseViewHolder> {

    public TmcSelSbAdapter(ArrayList<Pos_Scale_Info> data) {
        super(R.layout.item_tmc_sel_sb, data);
    }

    public TmcSelSbAdapter(Context contxt) {
        super(R.layout.item_tmc_sel_sb);
        mContext = contxt;
    }

    @Override
    protected void convert(BaseViewHolder helper, Pos_Scale_Info item) {
        try {
            helper.setText(R.id.txXu, "" + (helper.getPosition() + 1));
            helper.setText(R.id.txSbMc, "" + item.getDev_name());
            helper.setText(R.id.txSbPp, "" + item.getDev_brand());
            helper.setText(R.id.txSbXh, "" + item.getDev_type());
            helper.setText(R.id.txSbIpDz, "" + item.getDev_ip());
            // The checked state is set on every bind, which overwrites the state a reused view
            // kept from its previous item.
            helper.setChecked(R.id.ckShop, item.isChecked());
            helper.addOnClickListener(R.id.ckShop);

            LinearLayout llopPoot = helper.getView(R.id.llopPoot);
            // Even positions get the ffffff drawable and odd positions the fafafa drawable. For
            // example, rows numbered 1 and 2 differ.
            if (helper.getPosition() % 2 == 0) {
                llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }
        } catch (Exception exception) {
            // Binding errors are printed and logged instead of being thrown, so the list keeps
            // rendering the remaining rows.
            exception.printStackTrace();
            LogUtil.f("出错了: " + exception);
        }
    }

}
