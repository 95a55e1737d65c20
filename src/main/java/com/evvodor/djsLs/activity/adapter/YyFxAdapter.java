/*
 * Binds each YyFxBodyBean.DataBean to an item_yy_fx row through BaseQuickAdapter's convert,
 * showing a 1-based row number, six total and rate columns, an optional date column and striped
 * backgrounds. isShow decides whether the date column appears. setShow does not trigger a redraw,
 * so a change takes effect on the next bind. Any exception while binding is caught and logged,
 * which leaves that row partly filled rather than ending the bind with an error.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.YyFxBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class YyFxAdapter extends BaseQuickAdapter<YyFxBodyBean.DataBean, BaseViewHolder> {

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * False by default, which hides the date column.
     */
    private boolean isShow;

    public YyFxAdapter(ArrayList<YyFxBodyBean.DataBean> list) {
        super(R.layout.item_yy_fx, list);
    }

    public YyFxAdapter(Context context) {
        super(R.layout.item_yy_fx);
        // mContext is the field inherited from BaseQuickAdapter.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, YyFxBodyBean.DataBean bean) {
        try {
            // Adapter position plus one, so the first row shows 1.
            int position = holder.getPosition() + 1;

            TextView txTop2View = holder.getView(R.id.txTop2);

            holder.setText(R.id.txTop1, "" + position);
            holder.setText(R.id.txTop3, "" + bean.getPos_ord_count_total());
            holder.setText(R.id.txTop4, "" + bean.getPos_ord_pro_num_total());
            holder.setText(R.id.txTop5, "" + bean.getPos_ord_amt_total());
            holder.setText(R.id.txTop6, "" + bean.getPos_ord_gp_amt_total());
            // The rate is shown as given with a percent sign appended; for example, 12.5 becomes
            // "12.5%".
            holder.setText(R.id.txTop7, "" + bean.getPos_ord_gp_rate() + "%");
            holder.setText(R.id.txTop8, "" + bean.getPos_ord_avg_price());

            if (isShow) {

                // Prefers the day, then the month, then the year. If all three are empty the text
                // is cleared.
                if (!TextUtils.isEmpty(bean.getTrade_day())) {
                    holder.setText(R.id.txTop2, "" + bean.getTrade_day());
                } else if (!TextUtils.isEmpty(bean.getTrade_month())) {
                    holder.setText(R.id.txTop2, "" + bean.getTrade_month());
                } else if (!TextUtils.isEmpty(bean.getTrade_year())) {
                    holder.setText(R.id.txTop2, "" + bean.getTrade_year());
                } else {
                    holder.setText(R.id.txTop2, "");
                }
                txTop2View.setVisibility(View.VISIBLE);
            } else {
                // The text is cleared and the view set to GONE, so the hidden column takes no
                // space.
                holder.setText(R.id.txTop2, "");
                txTop2View.setVisibility(View.GONE);
            }


            LinearLayout llopPoot = holder.getView(R.id.llopPoot);


            // Even positions get the first drawable and odd positions the second, giving striped
            // rows.
            if (holder.getPosition() % 2 == 0) {
                llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                llopPoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }


        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.f("出错了: YyFxAdapter: " + e);
        }

    }

}
