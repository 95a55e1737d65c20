/*
 * Draws payment-method tiles the same way as PayFsAdapter, but with its own item layout and a
 * different unselected border drawable. Name and icon come from the bean. The checked method gets
 * the selected border plus check mark, and every other method gets the plain border without the
 * mark.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.PayFsBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.qmUi.QDPreferenceManager;

import java.util.ArrayList;

public class PayVipCzFsAdapter extends BaseQuickAdapter<PayFsBean, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public PayVipCzFsAdapter(ArrayList<PayFsBean> list) {
        super(R.layout.item_pay_cz_fs_adapter, list);
    }

    public PayVipCzFsAdapter(Context context) {
        super(R.layout.item_pay_cz_fs_adapter);
        // convert reads this class's mContext to load drawables, and only this constructor sets
        // it.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayFsBean info) {
        try {
            holder.setText(R.id.txDisFs, "" + info.getPay_name());
            ConstraintLayout con_dis = holder.getView(R.id.conDis);

            ImageView imgDis = holder.getView(R.id.imgDis);
            imgDis.setBackgroundResource(info.getBgRid());
            ImageView imgCheck = holder.getView(R.id.imgCheck);

            int skin_stype = QDPreferenceManager.getInstance().getSkinIndex();
            Drawable bg_select = mContext.getDrawable(R.drawable.bg_rounded8_017bfa_bk2);
            Drawable bg_no_select = mContext.getDrawable(R.drawable.bg_rounded4_c4c4cc_bk);
            Drawable bg_select_img = mContext.getDrawable(R.mipmap.ic_jb_blue);

            // Skin index 1 sets the same drawables as the defaults; any other index also keeps the
            // defaults.
            switch (skin_stype) {
                case 1:
                    bg_select = mContext.getDrawable(R.drawable.bg_rounded8_017bfa_bk2);
                    bg_no_select = mContext.getDrawable(R.drawable.bg_rounded4_c4c4cc_bk);
                    bg_select_img = mContext.getDrawable(R.mipmap.ic_jb_blue);
                    break;
            }
            imgCheck.setBackground(bg_select_img);

            // Background and check visibility are set in both branches so recycled views show the
            // current item's state.
            if (info.isCheck()) {
                con_dis.setBackground(bg_select);
                imgCheck.setVisibility(View.VISIBLE);
            } else {
                con_dis.setBackground(bg_no_select);
                imgCheck.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Errors are only logged, and the tile keeps whatever was set before the failure.
            LogUtil.e("PayFsAdapter错误:" + e);
        }
    }


}
