/*
 * Renders per-user sales statistics, one row per user. Each row shows a row number, user id and
 * name, order count, the discount, sale, refund and gross-profit amounts, and the gross-profit
 * rate. Every value is concatenated into text unformatted, and rows alternate two backgrounds by
 * position. The isShow flag is kept for callers through its accessors.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.SyTjBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class SyTjAdapter extends BaseQuickAdapter<SyTjBodyBean.DataBean,BaseViewHolder> {

    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    public SyTjAdapter(ArrayList<SyTjBodyBean.DataBean> datasDt) {
        super(R.layout.item_sy_tj, datasDt);
    }
    public SyTjAdapter(Context mContext) {
        super(R.layout.item_sy_tj);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, SyTjBodyBean.DataBean datas) {
        try {
            // The row number is position plus one, so the list always starts at 1 however the data
            // is ordered.
            holder.setText(R.id.txTop1,""+(holder.getPosition()+1));
            holder.setText(R.id.txTop2,""+datas.getUser_id());
            holder.setText(R.id.txTop3,""+datas.getUser_name());
            holder.setText(R.id.txTop4,""+datas.getOrd_count());
            holder.setText(R.id.txTop5,""+datas.getOrd_dis_amt());
            holder.setText(R.id.txTop6,""+datas.getOrd_sale_amt());
            holder.setText(R.id.txTop7,""+datas.getOrd_refund_amt());
            holder.setText(R.id.txTop8,""+datas.getOrd_gp_amt());
            // Only the rate gets a percent sign, so 8.3 shows "8.3%".
            holder.setText(R.id.txTop9,""+datas.getOrd_gp_rate()+"%");


            LinearLayout llopPoot = holder.getView(R.id.llopPoot);
                // Position 0 takes the first background and position 1 the second, repeating down
                // the list.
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
