/*
 * Binds sale detail lines (T_Pos_Detail) into item_qd_order_pro table rows. Each row shows a
 * 1-based index, sku, name, bolTwo-formatted unit price, an "x" quantity and line total. A gift
 * count appears only when one is given, and row backgrounds alternate. Exceptions during binding
 * are logged and leave the row partly filled.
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
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

/**
 * 销售清单-商品清单
 */

public class QdOrderProAdapter extends BaseQuickAdapter<T_Pos_Detail, BaseViewHolder> {

    private Context mContext;
    private boolean success;

    public QdOrderProAdapter(ArrayList<T_Pos_Detail> list) {
        super(R.layout.item_qd_order_pro,list);
    }


    public QdOrderProAdapter(Context context) {
        super(R.layout.item_qd_order_pro);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, T_Pos_Detail item) {
        try {

            // The index shown is 1-based, so position 0 reads "1".
            helper.setText(R.id.txXu,""+(helper.getPosition()+1));
            helper.setText(R.id.txTm,""+item.getSku_id());
            helper.setText(R.id.txPm,""+item.getPro_name());
            helper.setText(R.id.txDj,""+NumberUtil.bolTwo(item.getPro_price()));
            helper.setText(R.id.txSl,"x"+NumberUtil.paseNumber(item.getPro_num()));
            helper.setText(R.id.txXj,""+NumberUtil.bolTwo(item.getReal_price_total()));

         TextView textView1=   helper.getView(R.id.txSpKw);
         TextView textView2=   helper.getView(R.id.txSpJl);
            //赠送数量
           TextView txProZsSl= helper.getView(R.id.txProZsSl);
            // The gift text shows only when gift_num is non-empty and parses above 0, e.g. "2"
            // shows the gift label, ":" and paseNumber("2"). Otherwise it is hidden so a recycled
            // row shows none.
            if (!TextUtils.isEmpty(item.getGift_num())&& NumberUtil.parseFloat(item.getGift_num())> 0){
                txProZsSl.setText(txProZsSl.getContext().getString(R.string.赠)+":"+NumberUtil.paseNumber(item.getGift_num()));
                txProZsSl.setVisibility(View.VISIBLE);
            }else {
                txProZsSl.setVisibility(View.GONE);

            }

           //  隔行背景设置
            LinearLayout llTopRoot=  helper.getView(R.id.ll_top_root);
            // Stripes rows by position: even rows use the white-centred drawable and odd rows the
            // fafafa one.
            if(helper.getPosition()% 2 == 0){
                llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            }else{
                llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }
        } catch (Exception e) {
            LogUtil.e("OrderMasterAdapter错误:" + e);
        }
    }
}
