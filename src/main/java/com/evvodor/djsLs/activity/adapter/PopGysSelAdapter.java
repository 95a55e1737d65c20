/*
 * Binds each vendor entry from VenListBodyBean into one item_sel_gys_pop_list row, showing a
 * running number, the vendor id and the vendor name. Any exception while binding a row is logged
 * through LogUtil rather than thrown.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.VenListBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class PopGysSelAdapter extends BaseQuickAdapter<VenListBodyBean.DataBean, BaseViewHolder> implements CustomAdapt {
    private Context mContext;

    public PopGysSelAdapter(ArrayList<VenListBodyBean.DataBean> dataList) {
        super(R.layout.item_sel_gys_pop_list, dataList);

    }

    public PopGysSelAdapter(Context context) {
        super(R.layout.item_sel_gys_pop_list);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, VenListBodyBean.DataBean bean) {
        // The running number is the holder position plus one, so the first row reads 1.
        try {
            //这个是序号
            holder.setText(R.id.txXu, ""+(holder.getPosition()+1));
            // txCpMc takes the vendor id and txXl the vendor name; the empty-string prefix makes a
            // null value display as the text null instead of failing.
            holder.setText(R.id.txCpMc, ""+bean.getVen_id());
            holder.setText(R.id.txXl, ""+bean.getVen_name());

        } catch (Exception e) {
            LogUtil.e("PopGysSelAdapter:"+e);
        }

    }

    /**
     * Returning 0 with width-based adaptation leaves the design size to AutoSize's configured
     * default.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
