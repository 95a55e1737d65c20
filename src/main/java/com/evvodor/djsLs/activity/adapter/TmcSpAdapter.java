/*
 * Shows TmcSpBodyBean.DataBean goods as item_tmc_sp rows. Each row has a numbered name line and a
 * price line: the sale price formatted by NumberUtil.bolTwo, then "/" and the unit name. A checked
 * item gets the color_E9ECF2 background, and every other item gets white. It also carries an
 * isShow flag with a getter and setter.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.TmcSpBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class TmcSpAdapter extends BaseQuickAdapter<TmcSpBodyBean.DataBean, BaseViewHolder> {
    public TmcSpAdapter(ArrayList<TmcSpBodyBean.DataBean> data) {
        super(R.layout.item_tmc_sp, data);
    }

    public TmcSpAdapter(Context contxt) {
        super(R.layout.item_tmc_sp);
        mContext = contxt;
    }


    @Override
    protected void convert(BaseViewHolder helper, TmcSpBodyBean.DataBean item) {
        try {
            // The leading number comes from item.getRn(), not from the adapter position, so it
            // follows the numbering carried in the data. For example, rn 3 and name X give "3.X".
            helper.setText(R.id.tv_goods_name, item.getRn() + "." + item.getPro_name());
            // The price is formatted before the unit is appended, giving text of the form
            // "<formatted price>/<unit name>".
            helper.setText(R.id.tv_price, NumberUtil.bolTwo(item.getSale_price()) + "/" + item.getUnit_name());
            LinearLayout linear = helper.getView(R.id.llopPoot);
            // Both branches set a background, so a reused row never keeps the previous item's
            // selection colour.
            if (item.isCheck()) {
                linear.setBackgroundResource(R.color.color_E9ECF2);
            } else {
                linear.setBackgroundResource(R.color.color_ffffff);
            }
        } catch (Exception exception) {
            // Exceptions are printed and logged, so one malformed item leaves its row partly
            // filled rather than breaking the list.
            exception.printStackTrace();
            LogUtil.f("出错了: " + exception);
        }
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    private boolean isShow;
}
