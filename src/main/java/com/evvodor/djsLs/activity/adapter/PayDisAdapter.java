/*
 * Shows each discount option as one item_pay_dis_adapter item whose label is the bean's Dis_name;
 * nothing else in the item is set here.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.PayDisBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class PayDisAdapter extends BaseQuickAdapter<PayDisBean, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public PayDisAdapter(ArrayList<PayDisBean> list) {
        super(R.layout.item_pay_dis_adapter, list);
    }

    public PayDisAdapter(Context context) {
        super(R.layout.item_pay_dis_adapter);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayDisBean bean) {
        try {

            // The "" prefix turns the name into text, so a null name shows as null.
            holder.setText(R.id.txDisFs, "" + bean.getDis_name());
            ConstraintLayout conDis = holder.getView(R.id.conDis);


        } catch (Exception e) {
            // Binding errors are only logged, with no stack trace printed.
            LogUtil.e("PayDisAdapter错误:" + e);
        }
    }


}
