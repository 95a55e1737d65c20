/*
 * Binds one row per payment account in a takings summary: a colour swatch, the account name, the
 * traded amount and its share as a percentage. Also implements AndroidAutoSize's CustomAdapt,
 * returning a size of zero and basing adaptation on width.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.SkHzBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class SkHzListAdapter extends BaseQuickAdapter<SkHzBodyBean.BaseSaleBean,BaseViewHolder>  implements CustomAdapt {
    private Context mContext;

    public SkHzListAdapter(ArrayList<SkHzBodyBean.BaseSaleBean> datasDt) {
        super(R.layout.item_sk_hz_list, datasDt);
    }

    public SkHzListAdapter(Context mContext) {
        super(R.layout.item_sk_hz_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, SkHzBodyBean.BaseSaleBean datas) {
        try {
            View imgColor = holder.getView(R.id.imgColor);

            // The colour id is passed straight to setBackgroundColor, so it is used as a packed
            // ARGB int, not as a colour resource id.
            imgColor.setBackgroundColor(datas.getColor_id());

            holder.setText(R.id.txZfZh,datas.getAcct_name());
            holder.setText(R.id.txskJe,datas.getTrade_amt());
            // The rate is concatenated as is, so a rate of 25.5 shows "25.5%".
            holder.setText(R.id.txBfb,""+datas.getTrade_rate()+"%");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("SkHzListAdapter:" +e);
        }
    }

    /**
     * 支持获取适配尺寸
     */
    @Override
    public float getSizeInDp() {
        // In AndroidAutoSize, a size of 0 means the design size from the global configuration is
        // used.
        return 0;
    }

    /**
     * 是否依赖宽
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
