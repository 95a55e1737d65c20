/*
 * Binds daily summary rows. Each row shows the trade day, today's value and two rates, all
 * formatted by NumberUtil.bolTwo, an arrow icon per figure chosen by its sign, and a background
 * that alternates by position. Any exception during binding is printed and logged, and the row
 * stays as far as it got.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.XzHzBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class XsHzListAdapter extends BaseQuickAdapter<XzHzBodyBean.DataBean, BaseViewHolder> implements CustomAdapt {
    private Context mContext;


    public XsHzListAdapter(ArrayList<XzHzBodyBean.DataBean> strategyBeans) {
        super(R.layout.item_xs_hz_list, strategyBeans);
    }

    public XsHzListAdapter(Context context) {
        super(R.layout.item_xs_hz_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, XzHzBodyBean.DataBean bean) {


        try {
            holder.setText(R.id.txShiJian, bean.getTrade_day());
            holder.setText(R.id.txSse, "" + NumberUtil.bolTwo(bean.getToday_val()));
            holder.setText(R.id.txHbQYy, NumberUtil.bolTwo(bean.getDod_rate()) + "%");
            holder.setText(R.id.txTbQn, NumberUtil.bolTwo(bean.getYoy_rate()) + "%");

            LinearLayout llTopRoot = holder.getView(R.id.ll_top_root);
            ImageView imgSse = holder.getView(R.id.imgSse);
            ImageView imgHb = holder.getView(R.id.imgHb);
            ImageView imgTb = holder.getView(R.id.imgTb);

            // Each figure takes ic_sjt only when strictly positive; zero and negative values both
            // take ic_db_xjt, so a dod_rate of "0" and one of "-1.5" show the same icon.
            if (NumberUtil.parseFloat(bean.getDod_rate()) > 0) {
                imgHb.setImageResource(R.mipmap.ic_sjt);
            } else {
                imgHb.setImageResource(R.mipmap.ic_db_xjt);
            }

            if (NumberUtil.parseFloat(bean.getYoy_rate()) > 0) {
                imgTb.setImageResource(R.mipmap.ic_sjt);
            } else {
                imgTb.setImageResource(R.mipmap.ic_db_xjt);
            }

            if (NumberUtil.parseFloat(bean.getToday_val()) > 0) {
                imgSse.setImageResource(R.mipmap.ic_sjt);
            } else {
                imgSse.setImageResource(R.mipmap.ic_db_xjt);
            }

            // Even positions (0, 2, 4, ...) get the first background and odd positions the second,
            // which gives striped rows.
            if (holder.getPosition() % 2 == 0) {
                llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("XsHzListAdapter:" + e);
        }


    }

    /**
     * With isBaseOnWidth true, AutoSize scales this screen by its width, and a size of 0 makes it
     * fall back to the app-wide design size.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

}
