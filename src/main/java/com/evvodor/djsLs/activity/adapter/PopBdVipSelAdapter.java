/*
 * Lists members for selection in a popup as striped rows showing name with id, expiry and state.
 * The class also implements CustomAdapt, reporting width-based adaptation.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.Vip_Info;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class PopBdVipSelAdapter extends BaseQuickAdapter<Vip_Info, BaseViewHolder> implements CustomAdapt {
    private Context mContext;

    public PopBdVipSelAdapter(ArrayList<Vip_Info> list) {
        super(R.layout.item_sel_vip_pop_list, list);
    }

    public PopBdVipSelAdapter(Context context) {
        super(R.layout.item_sel_vip_pop_list);
        // convert reads this class's mContext for string resources, and only this constructor sets
        // it.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Vip_Info info) {
        try {
            LinearLayout row_layout = baseViewHolder.getView(R.id.llopPoot);
            // Even positions get the first background and odd ones the second, so adjacent rows
            // alternate.
            if (baseViewHolder.getPosition() % 2 == 0) {
                row_layout.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                row_layout.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }
            baseViewHolder.setText(R.id.txCpMc, info.getVip_name() + " " + info.getVip_id());
            // Expiry type 60025 shows the 长期有效 string instead of a date; other types format
            // exp_time with DateUtils. A null type id throws and is only logged.
            if (info.getExp_type_id().equals("60025")) {
                baseViewHolder.setText(R.id.txExpTime, mContext.getString(R.string.长期有效));
            } else {
                baseViewHolder.setText(R.id.txExpTime, "" + DateUtils.convertToDateFormat(info.getExp_time()));
            }
            baseViewHolder.setText(R.id.txState, "" + info.getState_lng());

        } catch (Exception e) {
            LogUtil.e("PopBdVipSelAdapter:" + e);
        }

    }

    @Override
    public boolean isBaseOnWidth() {
        // Reports to the AutoSize CustomAdapt contract that scaling is based on screen width.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

}
