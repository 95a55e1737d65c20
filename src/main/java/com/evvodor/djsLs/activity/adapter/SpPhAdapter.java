/*
 * Renders a product sales ranking, one row per sku. Each row shows a rank, id, name and quantity,
 * three amount/percentage pairs for real sales, gross profit and stock, and the stock quantity.
 * Values are shown as the bean returns them with no number formatting, and rows alternate two
 * backgrounds by position.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.SpPhBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class SpPhAdapter extends BaseQuickAdapter<SpPhBodyBean.DataBean,BaseViewHolder> {

    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    public SpPhAdapter(ArrayList<SpPhBodyBean.DataBean> datasDt) {
        super(R.layout.item_sp_ph, datasDt);
    }
    public SpPhAdapter(Context mContext) {
        super(R.layout.item_sp_ph);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, SpPhBodyBean.DataBean datas) {

        try {
            // The rank comes from the bean's rn value rather than the row position, so the number
            // shown follows the data, not the list index.
            holder.setText(R.id.txTop1,""+datas.getRn());
            holder.setText(R.id.txTop2,""+datas.getSku_id());
            holder.setText(R.id.txTop3,""+datas.getPro_name());
            holder.setText(R.id.txTop4,""+datas.getPro_num());
            // Amount and rate are joined raw, so an amount of 80 and a rate of 15 give "80/15%".
            holder.setText(R.id.txTop5,datas.getReal_amt()+"/"+datas.getReal_rate()+"%");
            holder.setText(R.id.txTop6,datas.getGp_amt()+"/"+datas.getGp_rate()+"%");
            holder.setText(R.id.txTop7,datas.getStock_amt()+"/"+datas.getStock_rate()+"%");
            holder.setText(R.id.txTop8,""+datas.getStock_num());

            LinearLayout llopPoot = holder.getView(R.id.llopPoot);
                // Shading still follows the list position, whatever rank appears in the first
                // column.
                if ((holder.getPosition()) % 2 == 0) {
                    llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
                } else {
                    llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
                }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.f("出错了: YyFxAdapter: "+e);
        }
    }


}
