/*
 * Binds refund payment-method rows in item_bf_tk_zf_adapter, showing the account name, the balance
 * amount and this refund's amount, both amounts passed through NumberUtil.bolTwo. The
 * refund-amount cell is registered as a child click target so taps on it reach the host through
 * the adapter's child-click handling. Binding errors are logged instead of thrown.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.RefundProBodyBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class BfTkPayFsAdapter extends BaseQuickAdapter<RefundProBodyBean.PayBean, BaseViewHolder> {
    private Context mContext;

    private OnItemFocusChangeListener onItemFocusChangeListener;
    private boolean success = false;

    public BfTkPayFsAdapter(ArrayList<RefundProBodyBean.PayBean> list) {
        super(R.layout.item_bf_tk_zf_adapter, list);
    }


    /**
     * convert does not read mContext, so either constructor binds rows the same way.
     */
    public BfTkPayFsAdapter(Context context) {
        super(R.layout.item_bf_tk_zf_adapter);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, RefundProBodyBean.PayBean item) {

        try {
            helper.setText(R.id.txAdZfFs, "" + item.getPay_acct_lng());
            helper.setText(R.id.txAdKtJe, "" + NumberUtil.bolTwo(item.getBal_must_amt()));
            helper.setText(R.id.txEdAdBcTk, "" + NumberUtil.bolTwo(item.getBc_tk_amt()));
            TextView textView = (TextView) helper.getView(R.id.txEdAdBcTk);
            // The refund amount is parsed with NumberUtil.parseFloat and compared with 0 before
            // the cell's text is set again from bolTwo.
            if (NumberUtil.parseFloat(item.getBc_tk_amt()) > 0) {
                textView.setText("" + NumberUtil.bolTwo(item.getBc_tk_amt()));
            }
            // Registering the id means a tap on the refund cell is delivered to the adapter's
            // item-child-click listener with this row's position, where the host can open an
            // editor for the amount.
            helper.addOnClickListener(R.id.txEdAdBcTk);


        } catch (Exception e) {
            LogUtil.e("PayFsAdapter错误:" + e);
        }

    }

    /**
     * Carries the row position and the refund-amount TextView for a focus change on that cell.
     */
    public interface OnItemFocusChangeListener {
        void onFocusChange(int position, TextView editText);
    }

    public void setOnItemFocusChangeListener(OnItemFocusChangeListener listener) {
        this.onItemFocusChangeListener = listener;
    }

}
