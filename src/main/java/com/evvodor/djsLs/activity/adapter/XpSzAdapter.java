/*
 * Supplies StringCheckBean items to a FlowLayoutAdapter, showing each as a CustomCheckBox whose
 * label and checked state come from the bean. Item clicks from the base adapter are forwarded,
 * with position and item, to an optional OnItemClickListener.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.StringCheckBean;
import com.evvodor.djsLs.uView.CustomCheckBox;

import java.util.List;

public class XpSzAdapter extends FlowLayoutAdapter<StringCheckBean> {
    private List<StringCheckBean> list_bean;
    private Context mContext;

    /**
     * Replaces only this class's own reference. The list is not passed to the base adapter, which
     * received only the list given to the constructor.
     */
    public void setList_bean(List<StringCheckBean> list_bean) {
        this.list_bean = list_bean;
    }

    public XpSzAdapter(Context mContext, List<StringCheckBean> mList) {
        super(mList);
        this.list_bean = mList;
        this.mContext = mContext;
    }

    @Override
    public void bindDataToView(ViewHolder holder, int position, StringCheckBean mData) {
        // Exceptions while binding, such as a missing view or a null bean, are caught and dropped.
        // That item then keeps what the inflated layout showed, and other items still bind.
        try {
            CustomCheckBox txXxName = (CustomCheckBox) holder.getView(R.id.txXxName);
            txXxName.setText("" + mData.getXpCountName());
            txXxName.setChecked(mData.isChecked());
            txXxName.setCheckIconSize(30);
        } catch (Exception e) {

        }
    }

    @Override
    public void onItemClick(int position, StringCheckBean data) {
        // With no listener set, the click is ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, data);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemLayoutID(int position, StringCheckBean data) {
        // Every position uses the same layout, so all items are the same kind of check box.
        return R.layout.item_list_check;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, StringCheckBean mData);
    }
}
