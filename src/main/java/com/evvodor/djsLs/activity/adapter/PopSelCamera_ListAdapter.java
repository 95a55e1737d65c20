/*
 * Shows a list of CameraInfo objects by name, using the same item_popstring row layout as the
 * other popup list adapters.
 */
package com.evvodor.djsLs.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.zenbevan.ai.lib.bean.CameraInfo;

import java.util.ArrayList;

public class PopSelCamera_ListAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    private boolean success;

    public PopSelCamera_ListAdapter(ArrayList<CameraInfo> dataList) {
        super(R.layout.item_popstring, dataList);

    }

    public PopSelCamera_ListAdapter() {
        super(R.layout.item_popstring);

    }

    /**
     * Only the camera name is bound; a null name shows as the text null because of the
     * empty-string concatenation.
     */
    @Override
    protected void convert(BaseViewHolder holder, CameraInfo cameraInfo) {
        holder.setText(R.id.tx_setting_name, ""+cameraInfo.getName());

    }

}
