// Stand-in for CyFlowLayout (not served): turns a list into chips inside a FlowLayout, one view
// per item inflated from getItemLayoutID, bound by bindDataToView; a tap calls onItemClick.
package com.cy.cyflowlayoutlibrary;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class FlowLayoutAdapter<T> {
    private final List<T> mList;
    private final List<FlowLayout> mLayouts = new ArrayList<>();

    public FlowLayoutAdapter(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
    }

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    public List<T> getList() {
        return mList;
    }

    public int getCount() {
        return mList.size();
    }

    /** 重新生成所有子视图 */
    public void notifyDataSetChanged() {
        for (FlowLayout layout : mLayouts) {
            populate(layout);
        }
    }

    void attach(FlowLayout layout) {
        if (!mLayouts.contains(layout)) {
            mLayouts.add(layout);
        }
        populate(layout);
    }

    void detach(FlowLayout layout) {
        mLayouts.remove(layout);
    }

    private void populate(FlowLayout layout) {
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (int i = 0; i < mList.size(); i++) {
            final int position = i;
            final T bean = mList.get(i);
            View itemView = inflater.inflate(getItemLayoutID(position, bean), layout, false);
            bindDataToView(new ViewHolder(itemView), position, bean);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position, bean);
                }
            });
            layout.addView(itemView);
        }
    }

    public static class ViewHolder {
        private final View mItemView;
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            mItemView = itemView;
        }

        public View getItemView() {
            return mItemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = mItemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }
    }
}
