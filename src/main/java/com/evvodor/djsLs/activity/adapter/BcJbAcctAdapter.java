/*
 * Binds each account total into a row of item_bc_jb_list, showing a 1-based row number, the
 * account name and two amounts passed through NumberUtil.bolTwo. When the ckQyJbZgGn setting is
 * on, both amounts are replaced by "*.**". An exception thrown while binding is logged and not
 * rethrown, so a failing row can be left partly filled.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.JbSjBodyBean;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class BcJbAcctAdapter extends BaseQuickAdapter<JbSjBodyBean.DataBean.AcctTotalBean, BaseViewHolder> {

    private Context mContext;
    private boolean success = false;


    /**
     * mContext stays null with this constructor, which is harmless here because convert never
     * reads it.
     */
    public BcJbAcctAdapter(ArrayList<JbSjBodyBean.DataBean.AcctTotalBean> list) {
        super(R.layout.item_bc_jb_list, list);
    }


    public BcJbAcctAdapter(Context context) {
        super(R.layout.item_bc_jb_list);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, JbSjBodyBean.DataBean.AcctTotalBean item) {
        try {

            // Rows are numbered from 1, so the view at adapter position 0 shows "1".
            helper.setText(R.id.txXu, "" + (helper.getPosition() + 1));

            helper.setText(R.id.txZfFs, "" + item.getAcct_name());



            // The mask flag is read on every bind, so a change to it shows up on the next refresh
            // without rebuilding the adapter.
            if (AppSettings.getInstance().ckQyJbZgGn) {
                helper.setText(R.id.txSkJe, "*.**");
                helper.setText(R.id.txYjJe, "*.**");
            } else {

                helper.setText(R.id.txSkJe, "" + NumberUtil.bolTwo(item.getT_amt()));
                helper.setText(R.id.txYjJe, "" + NumberUtil.bolTwo(item.getT_ad_amt()));
            }
        } catch (Exception e) {
            LogUtil.e("BcJbAcctAdapter错误:" + e);
        }
    }
}
