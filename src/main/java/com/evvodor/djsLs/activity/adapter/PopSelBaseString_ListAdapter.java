/*
 * Lists BaseStringListBean entries in a popup-style row, writing each entry's button name into the
 * single text view of item_popstring.
 */
package com.evvodor.djsLs.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.BaseStringListBean;

import java.util.ArrayList;

public class PopSelBaseString_ListAdapter extends BaseQuickAdapter<BaseStringListBean, BaseViewHolder> {

    private boolean success;

    public PopSelBaseString_ListAdapter(ArrayList<BaseStringListBean> dataList) {
        super(R.layout.item_popstring, dataList);

    }

    public PopSelBaseString_ListAdapter() {
        super(R.layout.item_popstring);

    }

    /**
     * The empty-string prefix means a null button name displays as the text null rather than
     * throwing.
     */
    @Override
    protected void convert(BaseViewHolder holder, BaseStringListBean bean) {
        holder.setText(R.id.tx_setting_name, ""+bean.getButtonName());
    }

}
