/*
 * Lists records with an end time and a user through BaseQuickAdapter, showing a 1-based number,
 * the time and the user, and tinting the row when the record is selected. Binding errors are
 * caught and logged.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.LsJbBodyBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

/**
 * 交班的adapter
 */
public class LsJbListAdapter extends BaseQuickAdapter<LsJbBodyBean.DataBean, BaseViewHolder> {


    private boolean success;
    private Context mContext;

    public LsJbListAdapter(ArrayList<LsJbBodyBean.DataBean> data) {
        super(R.layout.item_ls_jb_list, data);
    }

    public LsJbListAdapter(Context mContext) {
        super(R.layout.item_ls_jb_list);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, LsJbBodyBean.DataBean item) {
//        item实体类
        try {

            // Parentheses make this numeric addition, so position 0 shows 1.
            helper.setText(R.id.txJbXu, (helper.getPosition() + 1) + "");
            helper.setText(R.id.txJbSj, item.getOver_time() + "");
            // Name and id are joined as name(id): name A with id 7 shows A(7).
            helper.setText(R.id.txJbr, item.getUser_name() + "(" + item.getUser_id() + ")");
            LinearLayout linBjsCheck = helper.getView(R.id.linBjsCheck);
            // Both branches set a colour, so a recycled row never keeps the tint of an earlier
            // selected record.
            if (item.isSelected()) {
                linBjsCheck.setBackgroundColor(Color.parseColor("#3C5A90FF"));
            } else {
                linBjsCheck.setBackgroundColor(Color.parseColor("#ffffff"));
            }

        } catch (Exception e) {
            LogUtil.e("BcJbAcctAdapter错误:" + e);
        }


    }


}
