/*
 * Lists balance change records as rows. Each row shows a sequence number, the change time
 * reformatted by DateUtils and the type text. The change and resulting balance are formatted by
 * NumberUtil.bolTwo. A txTuiKuan control appears only for two type ids.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.VipYeMxBodyBean;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class PayVipCzYeMxAdapter extends BaseQuickAdapter<VipYeMxBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public PayVipCzYeMxAdapter(ArrayList<VipYeMxBodyBean.DataBean> list) {
        super(R.layout.item_pay_vip_cz_ye_adapter, list);
    }

    public PayVipCzYeMxAdapter(Context context) {
        super(R.layout.item_pay_vip_cz_ye_adapter);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VipYeMxBodyBean.DataBean info) {
        try {

            // Sequence number is position plus one, so the first record shows 1.
            holder.setText(R.id.txXu, "" + (holder.getPosition() + 1));
            holder.setText(R.id.txCzSj, "" + DateUtils.convertDateTimeFormat(info.getChg_time()));
            holder.setText(R.id.txYwLx, "" + info.getType_lng());
            holder.setText(R.id.txBianDong, "" + NumberUtil.bolTwo(info.getChg_val()));
            holder.setText(R.id.txJieYu, "" + NumberUtil.bolTwo(info.getBal_val()));


            // Only type ids 60072 and 60073 show txTuiKuan; a null type id throws here and the
            // catch logs it.
            if (info.getType_id().equals("60072") || info.getType_id().equals("60073"))
                holder.setVisible(R.id.txTuiKuan, true);
            else
                holder.setVisible(R.id.txTuiKuan, false);

            // The click is registered on every row, and the owner's child-click listener receives
            // it.
            holder.addOnClickListener(R.id.txTuiKuan);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("PayVipCzYeMxAdapter:" + e);
        }
    }


}
