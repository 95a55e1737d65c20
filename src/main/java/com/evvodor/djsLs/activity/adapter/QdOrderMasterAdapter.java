/*
 * Binds sales orders (T_Pos_Master) into item_qd_order_master rows for the sales list. Each row
 * shows a 1-based number with the member name or the no-member text, the amount, the order and
 * request numbers, the creator, the time and an optional remark. isChecked sets the row highlight
 * and isSelected sets the checkbox, independently of each other. Taps on the checkbox go to the
 * adapter's item-child click listener, and binding errors are only logged.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

/**
 * 销售清单-销售单
 */

public class QdOrderMasterAdapter extends BaseQuickAdapter<T_Pos_Master, BaseViewHolder> {

    private Context mContext;
    private boolean success;

    public QdOrderMasterAdapter(ArrayList<T_Pos_Master> list) {
        super(R.layout.item_qd_order_master,list);
    }
    public QdOrderMasterAdapter(Context context) {
        super(R.layout.item_qd_order_master);
        this.mContext = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, T_Pos_Master item) {
        try {
            // The list constructor leaves mContext null, so the context is taken from the item
            // view on first bind.
            if (mContext == null) mContext = helper.itemView.getContext();
            // Row prefix is the 1-based position, e.g. the third row shows "3." followed by the
            // member name.
            int asopotion = helper.getPosition()+1;
            if (TextUtils.isEmpty(item.getVip_name())){
                helper.setText(R.id.txHyxx,asopotion+"."+mContext.getString(R.string.无会员));
            }else {
                helper.setText(R.id.txHyxx,asopotion+"."+item.getVip_name());
            }
            // The "" + concatenations turn the fields into text; a null field shows as "null".
            helper.setText(R.id.txDdJe,""+NumberUtil.bolTwo(item.getOrd_must_amt()));//金额
            helper.setText(R.id.txDdh,""+item.getPos_ord_id());//单号
            helper.setText(R.id.txReqDdh,""+item.getReq_id());//req单号
            helper.setText(R.id.txKdy,""+item.getCrto_user_name());//开单员
            helper.setText(R.id.txKdsj,""+item.getBus_time());//开单时间
            ConstraintLayout conXz = helper.getView(R.id.conXz);
            TextView txBzXx = helper.getView(R.id.txBzXx);
            CheckBox ckXuanZe = helper.getView(R.id.ckXuanZe);

            // The isChecked flag picks between the bordered highlight drawable and plain white.
            if (item.isChecked()) {
                conXz.setBackgroundResource(R.drawable.bg_rounded4_017bfa_ede4fb_bk);
            } else {
                conXz.setBackgroundResource(R.color.color_ffffff);
            }
            // The remark row shows only when the remark is non-empty, and is cleared when hidden
            // so recycled rows lose old text.
            if (!TextUtils.isEmpty(item.getRemark())){
                txBzXx.setVisibility(View.VISIBLE);
                helper.setText(R.id.txBzXx,mContext.getString(R.string.备注)+":"+item.getRemark());
            }else {
                txBzXx.setVisibility(View.GONE);
                helper.setText(R.id.txBzXx,"");
            }


            // The checkbox is set explicitly on every bind because recycled views keep their
            // previous checked state.
            if (item.isSelected()){
                ckXuanZe.setChecked(true);
            }else {
                ckXuanZe.setChecked(false);

            }
            helper.addOnClickListener(R.id.ckXuanZe);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("QdOrderMasterAdapter错误:" + e);
        }
    }
}
