/*
 * Draws payment-method tiles, each showing the method's name and icon. The checked tile gets a
 * selected border and a visible check mark, while the others get a plain border with the mark
 * hidden. Border and mark drawables are chosen from the skin index stored in QDPreferenceManager.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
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

public class PayFsAdapter extends BaseQuickAdapter<PayFsBean, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public PayFsAdapter(ArrayList<PayFsBean> list) {
        super(R.layout.item_pay_zf_fs_adapter, list);
    }

    /**
     * convert loads drawables through this class's mContext, which only this constructor sets.
     */
    public PayFsAdapter(Context context) {
        super(R.layout.item_pay_zf_fs_adapter);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayFsBean info) {
        try {

            holder.setText(R.id.txDisFs, "" + info.getPay_name());
            ConstraintLayout con_dis = holder.getView(R.id.conDis);

            ImageView imgDis = holder.getView(R.id.imgDis);
            // getBgRid must return a drawable resource id; it becomes the icon's background.
            imgDis.setBackgroundResource(info.getBgRid());
            ImageView imgCheck = holder.getView(R.id.imgCheck);

            int skin_stype = QDPreferenceManager.getInstance().getSkinIndex();
            Drawable bg_select = mContext.getDrawable(R.drawable.bg_rounded8_017bfa_bk2);
            Drawable bg_no_select = mContext.getDrawable(R.drawable.bg_rounded4_888888_bk_bw);
            Drawable bg_select_img = mContext.getDrawable(R.mipmap.ic_jb_blue);

            // Skin index 1 assigns its own set; any other index keeps the defaults loaded just
            // above, which are the same drawables.
            switch (skin_stype) {
                case 1:
                    bg_select = mContext.getDrawable(R.drawable.bg_rounded8_017bfa_bk2);
                    bg_no_select = mContext.getDrawable(R.drawable.bg_rounded4_888888_bk_bw);
                    bg_select_img = mContext.getDrawable(R.mipmap.ic_jb_blue);
                    break;
            }
            // The check mark image is set on every bind, and the visibility below decides whether
            // it is seen.
            imgCheck.setBackground(bg_select_img);

            // Both branches set background and visibility, so a reused view never keeps the
            // previous item's selection state.
            if (info.isCheck()) {
                con_dis.setBackground(bg_select);
                imgCheck.setVisibility(View.VISIBLE);
            } else {
                con_dis.setBackground(bg_no_select);
                imgCheck.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            LogUtil.e("PayFsAdapter错误:" + e);
        }
    }

    private int resolveAttributeToDrawable(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

}
