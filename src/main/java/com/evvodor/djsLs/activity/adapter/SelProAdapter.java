/*
 * Lists products to pick from. Each row shows a row number, sku id, name, unit name and a sale
 * price formatted by NumberUtil.bolTwo, with a checkbox that mirrors the bean's checked flag.
 * Checkbox taps register as child clicks, and rows alternate two backgrounds by position.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.ProListBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class SelProAdapter extends BaseQuickAdapter<ProListBodyBean.DataBean,BaseViewHolder>  {

    /**
     * Hides the inherited BaseQuickAdapter context field; only the context constructor sets it.
     */
    private Context mContext;
    private boolean success ;

    public SelProAdapter(ArrayList<ProListBodyBean.DataBean> dsdc) {
        super(R.layout.item_sel_pro_adapter, dsdc);
    }

    public SelProAdapter(Context mContext) {
        super(R.layout.item_sel_pro_adapter);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder holder, ProListBodyBean.DataBean datas) {
        try {
            LinearLayout conMaster = holder.getView(R.id.conMaster);

            if (holder.getPosition() % 2 == 0) {
                conMaster.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                conMaster.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }

            // Numbering is position plus one, so the third row (position 2) shows 3.
            holder.setText(R.id.txXu, ""+ (holder.getPosition() +1));
            holder.setText(R.id.txSpBm, ""+ datas.getSku_id());
            holder.setText(R.id.txSpMc, ""+ datas.getPro_name());
            holder.setText(R.id.txJjLx, ""+ datas.getUnit_name());
            holder.setText(R.id.txLsj, ""+ NumberUtil.bolTwo(datas.getSale_price()));

            CheckBox ck_shop = holder.getView(R.id.ck_shop);
            // The checkbox is overwritten from the bean on every bind, so a change not copied into
            // the bean disappears when the row is rebound.
            ck_shop.setChecked(datas.isChecked());
            holder.addOnClickListener(R.id.ck_shop);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("DdProMxAdapter错误:"+e);
        }

    }
}
