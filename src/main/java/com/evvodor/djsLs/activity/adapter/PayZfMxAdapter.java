/*
 * Lists payment records, one row per T_Pos_Pay_Cart, showing the payment account name and the paid
 * amount, with a tappable imgScpay control.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class PayZfMxAdapter extends BaseQuickAdapter<T_Pos_Pay_Cart, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public PayZfMxAdapter(ArrayList<T_Pos_Pay_Cart> list) {
        super(R.layout.item_pay_mx_adapter, list);
    }


    public PayZfMxAdapter(Context context) {
        super(R.layout.item_pay_mx_adapter);
        // convert builds text from mContext strings, and only this constructor sets it.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, T_Pos_Pay_Cart info) {
        try {
            holder.setText(R.id.txPayway, "" + info.getPay_acct_lng());
            // The amount sits between the 支付成功 string plus a space and the _元 string; e.g. an
            // amount of 20 shows that text, a space, 20, then the unit string.
            holder.setText(R.id.txPaymoney, mContext.getString(R.string.支付成功) + " " + info.getPay_amt() + mContext.getString(R.string._元));
            holder.addOnClickListener(R.id.imgScpay);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("PayZfMxAdapter错误:" + e);
        }
    }

}
