/*
 * Binds top-up rule entries into rows built from a single layout using BaseQuickAdapter. Each row
 * shows the rule name, the top-up amount range, and a gift text. It also has a check box whose
 * state comes from the item, with clicks sent through the base adapter's child-click mechanism.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.VipCzFanBodyBean;
import com.evvodor.djsLs.uView.CustomCheckBox;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class VipCzFanAdapter extends BaseQuickAdapter<VipCzFanBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * This constructor sets no Context, so convert takes one from the row view the first time it
     * runs.
     */
    public VipCzFanAdapter(ArrayList<VipCzFanBodyBean.DataBean> data) {
        super(R.layout.item_vip_cz_fan, data);
    }

    public VipCzFanAdapter(Context contxt) {
        super(R.layout.item_vip_cz_fan);
        mContext = contxt;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCzFanBodyBean.DataBean item) {
        try {
            if (mContext == null) mContext = helper.itemView.getContext();
            helper.setText(R.id.txCzJe, "" + item.getRule_name());

            // Builds a localized label, a colon, then the lower and upper amounts joined by a
            // tilde.
            final String CZ_FW = mContext.getString(R.string.充值范围) + ":"+ NumberUtil.bolTwo(item.getRchg_amt()) + "~" + NumberUtil.bolTwo(item.getOver_rchg_amt());
            helper.setText(R.id.txCzFw, "" +CZ_FW);

            // The points part is empty unless gift_pts parses to more than zero.
            final String ZS_JF = NumberUtil.parseFloat(item.getGift_pts())>0?mContext.getString(R.string.赠送) + ":"+ NumberUtil.bolTwo(item.getGift_pts()) + " " +mContext.getString(R.string.积分):"";
            // The gift amount is followed by a percent sign when gift_type_id matches the
            // constant, otherwise by the localized currency unit.
            final String ZS_YE = item.getGift_type_id().equals("60047")?mContext.getString(R.string.赠送) + ":"+ NumberUtil.bolTwo(item.getGift_amt()) + "%":mContext.getString(R.string.赠送) + ":"+ NumberUtil.bolTwo(item.getGift_amt()) + " " +mContext.getString(R.string._元);

            // The balance gift comes first and the points part is appended directly after it with
            // no separator.
            helper.setText(R.id.txQtSx, "" +ZS_YE+ ZS_JF);

            final CustomCheckBox checkBox = helper.getView(R.id.txXxName);
            checkBox.setCheckIconSize(30);
            // The state is set on every bind, so a reused row shows this item's selection rather
            // than the previous one's.
            checkBox.setChecked(item.isCheck());
            // Clicks on the check box are delivered to the adapter's item-child click listener and
            // are not handled here.
            helper.addOnClickListener(R.id.txXxName);
        } catch (Exception exception) {
            LogUtil.e("SelCls2CustomTabAdapter错误:" + exception);
        }
    }

}
