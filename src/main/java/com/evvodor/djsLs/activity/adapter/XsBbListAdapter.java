/*
 * Binds each BaseDhBean to a single CheckBox row. The row shows the bean's nav name, and the
 * bean's check flag sets both the checked state and a faux-bold paint. Taps are exposed through
 * the base adapter's child-click callback.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.BaseDhBean;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class XsBbListAdapter extends BaseQuickAdapter<BaseDhBean, BaseViewHolder> implements CustomAdapt {
    /**
     * Only the Context constructor sets this; the list constructor leaves it null.
     */
    private Context mContext;


    public XsBbListAdapter(ArrayList<BaseDhBean> list) {
        super(R.layout.item_bb_right_list, list);
    }

    public XsBbListAdapter(Context context) {
        super(R.layout.item_bb_right_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseDhBean bean) {
        try {

            holder.setText(R.id.tvBbName, bean.getNav_name());
            CheckBox tvBbName = (CheckBox) holder.getView(R.id.tvBbName);
            tvBbName.setChecked(bean.isIs_check());
            // Bold is set in both branches because a recycled holder keeps the previous row's
            // paint setting.
            if (bean.isIs_check()) {
                tvBbName.getPaint().setFakeBoldText(true);
            } else {
                tvBbName.getPaint().setFakeBoldText(false);
            }
            // Registers the CheckBox for the adapter's item-child click callback, which passes the
            // caller the position of the tapped row.
            holder.addOnClickListener(R.id.tvBbName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

}
