/*
 * Renders a category sales ranking, one row per category. Each row shows a rank, name, quantity
 * and three amount/percentage pairs for real sales, gross profit and stock. The rank comes from
 * the row position, amounts go through NumberUtil.bolTwo and the quantity through
 * NumberUtil.paseNumber. Rows alternate two backgrounds, and callers can set and read an isShow
 * flag.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.SpFxBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class SpFxAdapter extends BaseQuickAdapter<SpFxBodyBean.DataBean,BaseViewHolder> {

    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    public SpFxAdapter(ArrayList<SpFxBodyBean.DataBean> datasDt) {
        super(R.layout.item_sp_fx, datasDt);
    }
    public SpFxAdapter(Context mContext) {
        super(R.layout.item_sp_fx);
        // mContext is the field inherited from BaseQuickAdapter; this class declares none of its
        // own.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, SpFxBodyBean.DataBean datas) {
        try {
            holder.setText(R.id.txTop1,""+(holder.getPosition()+1));
            holder.setText(R.id.txTop2,""+datas.getCls_name());
            holder.setText(R.id.txTop3,""+ NumberUtil.paseNumber(datas.getPro_num()));
            // Each pair is the bolTwo-formatted amount, a slash, then the raw rate and a percent
            // sign. A rate of 12.5, for example, ends the text with "/12.5%".
            holder.setText(R.id.txTop4,NumberUtil.bolTwo(datas.getReal_amt()) +"/"+datas.getReal_rate()+"%");
            holder.setText(R.id.txTop5,NumberUtil.bolTwo(datas.getGp_amt()) +"/"+datas.getGp_rate()+"%");
            // The stock pair follows the same amount/rate pattern as the two lines above it.
            holder.setText(R.id.txTop6,NumberUtil.bolTwo(datas.getStock_amt()) +"/"+datas.getStock_rate()+"%");

            LinearLayout llopPoot = holder.getView(R.id.llopPoot);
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
