/*
 * Renders stock query rows (KcCxBodyBean.DataBean) into striped item_kc_cx rows. Each row shows a
 * 1-based number, code, name, spec, unit, quantity, retail and purchase price, and a fixed ninth
 * column. txKcLs is registered as a child click target. Binding errors are printed and logged.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.KcCxBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class KcCxAdapter extends BaseQuickAdapter<KcCxBodyBean.DataBean, BaseViewHolder> {
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public KcCxAdapter(ArrayList<KcCxBodyBean.DataBean> data) {
        super(R.layout.item_kc_cx, data);
    }

    public KcCxAdapter(Context context) {
        super(R.layout.item_kc_cx);
        // mContext is not declared in this class, so this assigns the context field inherited from
        // BaseQuickAdapter.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, KcCxBodyBean.DataBean item) {
        try {
            // getPosition is the holder's layout position; adding 1 makes the first row show 1.
            int position = holder.getPosition() + 1;
            TextView receiveFrom = holder.getView(R.id.txTop2);

            holder.setText(R.id.txTop1, position + "");
            holder.setText(R.id.txTop2, item.getSku_id() + ""); //编码
            holder.setText(R.id.txTop3, item.getPro_name() + ""); //名称
            holder.setText(R.id.txTop4, item.getSpec_name() + ""); //规格
            holder.setText(R.id.txTop5, item.getUnit_name() + ""); //单位
            holder.setText(R.id.txTop6, item.getStock_num() + ""); //数量
            holder.setText(R.id.txTop7, NumberUtil.bolTwo(item.getSale_price()) + ""); //零售价
            holder.setText(R.id.txTop8, NumberUtil.bolTwo(item.getIn_price()) + ""); //进价
            // The ninth column always shows the text 0 and takes nothing from the item.
            holder.setText(R.id.txTop9, "0" + "");

            LinearLayout llTopRoot = holder.getView(R.id.ll_top_root);
            //奇偶行设置
            if (holder.getPosition() % 2 == 0) {
                llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }

            //注册子控件点击
            holder.addOnClickListener(R.id.txKcLs);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.f("出错了: YyFxAdapter: " + ex);
        }

    }
}
