/*
 * Binds SkHzBodyBean.BaseSaleBean entries into item_kc_hz_list rows showing a colour swatch,
 * account name, trade amount and rate. Errors during binding are printed and logged.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.SkHzBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class KcHzListAdapter extends BaseQuickAdapter<SkHzBodyBean.BaseSaleBean, BaseViewHolder> implements CustomAdapt {
    private Context mContext;

    public KcHzListAdapter(ArrayList<SkHzBodyBean.BaseSaleBean> data) {
        super(R.layout.item_kc_hz_list, data);
    }


    public KcHzListAdapter(Context context) {
        super(R.layout.item_kc_hz_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SkHzBodyBean.BaseSaleBean item) {
        try {
            // setBackgroundColor takes the value as an ARGB colour, so getColor_id must already
            // hold a colour value, not a resource ID such as an R.color entry.
            holder.getView(R.id.imgColor).setBackgroundColor(item.getColor_id());
            holder.setText(R.id.txZfZh, item.getAcct_name());
            holder.setText(R.id.txskJe, item.getTrade_amt());
            holder.setText(R.id.txBfb, item.getTrade_rate());
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.e("SkHzListAdapter:" + ex);
        }
    }

    @Override
    public float getSizeInDp() {
        // 0 lets AndroidAutoSize fall back to its configured design width.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
