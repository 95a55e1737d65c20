/*
 * Renders plain strings one per row in the item_popstring layout, for popup selection lists.
 */
package com.evvodor.djsLs.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;

import java.util.ArrayList;

public class PopSelString_ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean success;

    public PopSelString_ListAdapter(ArrayList<String> dataList) {
        super(R.layout.item_popstring, dataList);

    }

    public PopSelString_ListAdapter() {
        super(R.layout.item_popstring);

    }

    /**
     * Each row shows the string itself; a null element appears as the text null instead of failing
     * the bind.
     */
    @Override
    protected void convert(BaseViewHolder holder, String strItem) {
        holder.setText(R.id.tx_setting_name, ""+strItem);

    }

}
