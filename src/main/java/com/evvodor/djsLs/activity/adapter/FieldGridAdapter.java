/*
 * Shows each FieldInfo as a checkbox labelled with its name and ticked when the item is visible.
 * Taps are reported to a single registered listener. The adapter never changes the FieldInfo
 * itself, so the listener is responsible for updating visibility and refreshing the list.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.FieldInfo;

import java.util.ArrayList;

public class FieldGridAdapter extends BaseQuickAdapter<FieldInfo, BaseViewHolder> {
    private Context mContext;
    private OnFieldClickListener onFieldClickListener;

    public FieldGridAdapter(ArrayList<FieldInfo> data) {
        super(R.layout.item_field_grid, data);
    }


    public FieldGridAdapter(Context context) {
        super(R.layout.item_field_grid);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FieldInfo item) {
        try {
            CheckBox checBox = holder.getView(R.id.tvFieldName);
            checBox.setText(item.getName());
            // The checked state is reset from the item on every bind, so a recycled checkbox
            // cannot keep another field's tick.
            checBox.setChecked(item.isVisible());
            // The listener field is read at click time, so a listener set after binding still
            // receives taps. getAdapterPosition gives the row's current position, or
            // RecyclerView.NO_POSITION when it has none.
            checBox.setOnClickListener(v -> {
                if (onFieldClickListener != null) {
                    onFieldClickListener.onFieldClick(holder.getAdapterPosition(), item);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnFieldClickListener(OnFieldClickListener onFieldClickListener) {
        this.onFieldClickListener = onFieldClickListener;
    }

    public interface OnFieldClickListener {
        void onFieldClick(int position, FieldInfo item);
    }

}
