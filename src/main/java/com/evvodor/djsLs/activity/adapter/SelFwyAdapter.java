/*
 * Shows each salesperson's name and id in a tile. The selected one is marked by swapping the tile
 * background rather than with a checkbox. No child clicks are registered; the selected look
 * follows only the bean's isSelected flag at bind time.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.Sale_User_Info;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class SelFwyAdapter extends BaseQuickAdapter<Sale_User_Info,BaseViewHolder>  {

    private Context mContext;
    private boolean success ;

    public SelFwyAdapter(ArrayList<Sale_User_Info> dsdc) {
        super(R.layout.item_sel_fwy, dsdc);
    }

    public SelFwyAdapter(Context mContext) {
        super(R.layout.item_sel_fwy);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder holder, Sale_User_Info datas) {
        try {
            holder.setText(R.id.txUserName, ""+ datas.getUser_name());
            holder.setText(R.id.txUserId, ""+ datas.getUser_id());

            ConstraintLayout conGg = holder.getView(R.id.conGg);

            // A selected row gets the outlined background and every other row gets the plain one,
            // which also clears the outline from a reused view.
            if (datas.isSelected()) {
                //设置选中背景
                conGg.setBackgroundResource(R.drawable.bg_rounded4_ecedf3_017bfa_bk);
            } else {
                //设置默认背景
                conGg.setBackgroundResource(R.drawable.bg_rounded4_ecedf3);
            }
        } catch (Exception e) {
            LogUtil.e("SelFwyAdapter错误:" + e);
        }

    }
}
