/*
 * Lists members for selection, one row each with a row number, id, name and phone. Each row has a
 * radio button that mirrors the member's check flag. Taps on the radio button register as child
 * clicks for the host, and rows alternate two backgrounds by position.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.Vip_Info;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class SelAllVipAdapter extends BaseQuickAdapter<Vip_Info,BaseViewHolder>  {

    /**
     * Declared here, this field hides the one inherited from BaseQuickAdapter, so only the context
     * constructor fills it.
     */
    private Context mContext;
    private boolean success ;

    public SelAllVipAdapter(ArrayList<Vip_Info> dsdc) {
        super(R.layout.item_sel_all_vip_adapter, dsdc);
    }

    public SelAllVipAdapter(Context mContext) {
        super(R.layout.item_sel_all_vip_adapter);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder holder, Vip_Info datas) {
        try {
            LinearLayout conMaster = holder.getView(R.id.conMaster);

            // Position 0 gets the first background, position 1 the second, and so on alternately.
            if (holder.getPosition() % 2 == 0) {
                conMaster.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                conMaster.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }

            holder.setText(R.id.txXu, ""+ (holder.getPosition() +1));
            holder.setText(R.id.txSpBm, ""+ datas.getVip_id());
            holder.setText(R.id.txSpMc, ""+ datas.getVip_name());
            holder.setText(R.id.txLsj, ""+ datas.getPhone());

            RadioButton rb_shop = holder.getView(R.id.rb_shop);
            // The checked state comes from the bean on each bind, so selection changes must be
            // made in the Vip_Info data before rebinding.
            rb_shop.setChecked(datas.isCheck());
            holder.addOnClickListener(R.id.rb_shop);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("DdProMxAdapter错误:"+e);
        }

    }
}
