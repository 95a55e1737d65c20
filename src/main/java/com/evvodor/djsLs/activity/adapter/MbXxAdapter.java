/*
 * Lays out MbEditBean items as chips in a flow layout, each showing the bean's name. A chip is
 * drawn orange with an orange border when the bean at the same position in list_bean is marked
 * shown, and grey otherwise. list_bean starts as the constructor's list and can be replaced
 * through setList_bean to change which positions are highlighted. Item clicks go to an optional
 * listener.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.MbEditBean;

import java.util.List;

public class MbXxAdapter extends FlowLayoutAdapter<MbEditBean> {
    private Context mContext;
    /**
     * This list supplies the highlight state by position and is kept apart from the displayed
     * items.
     */
    private List<MbEditBean> list_bean;
    private OnItemClickListener onItemClickListener;

    //设置绑定指定下标数据是否选中变色
    public void setList_bean(List<MbEditBean> list_bean) {
        // Only the reference changes here, so the new highlights appear when chips are next bound.
        this.list_bean = list_bean;
    }

    public MbXxAdapter(Context context, List<MbEditBean> list) {
        super(list);
        this.list_bean = list;
        this.mContext = context;
    }


    @Override
    public void bindDataToView(FlowLayoutAdapter.ViewHolder holder, int position, MbEditBean bean) {
        // Any exception here, such as a position past the end of list_bean, is caught and logged.
        try {
            TextView txXxName = (TextView) holder.getView(R.id.txXxName);
            ConstraintLayout conBj = (ConstraintLayout) holder.getView(R.id.conBj);

            // Concatenating with an empty string turns the name into text; a null name shows as
            // "null".
            txXxName.setText("" + bean.getXpCountName());

            // The highlight comes from list_bean at this position, not from the bean passed in. So
            // after setList_bean, a chip's colour can follow a different list than its name.
            if (list_bean.get(position).isShow()) {
                txXxName.setTextColor(mContext.getResources().getColor(R.color.color_FF6801));
                txXxName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rounded30_ff6801_bk2));
            } else {
                txXxName.setTextColor(mContext.getResources().getColor(R.color.color_4D4D4D));
                txXxName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rounded30_dadada_bk2));
            }
        } catch (Exception e) {
            Log.e("MbXxAdapter", "bindDataToView failed at position " + position, e);
        }

    }


    @Override
    public void onItemClick(int position, MbEditBean bean) {
        // With no listener set, clicks are ignored.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(position, bean);
    }

    //设置了才会有子View的点击事件
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemLayoutID(int position, MbEditBean bean) {
        // Every chip uses the same layout, whatever its position or bean.
        return R.layout.item_list_mb;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MbEditBean bean);
    }

}
