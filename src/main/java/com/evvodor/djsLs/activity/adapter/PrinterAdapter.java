/*
 * Shows printers in item_printer rows with the name, a connection detail, the paper width for one
 * printer type, a selection checkbox and a colored configured/unconfigured status. Settings and
 * checkbox taps are passed to the host as child clicks.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class PrinterAdapter extends BaseQuickAdapter<Mall_Prt_Info, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public PrinterAdapter(ArrayList<Mall_Prt_Info> dataList) {
        super(R.layout.item_printer, dataList);

    }

    public PrinterAdapter(Context context) {
        super(R.layout.item_printer);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Mall_Prt_Info infoBean) {
        try {
            viewHolder.setText(R.id.txPtName, ""+infoBean.getPrt_name());
            viewHolder.setText(R.id.txPtType, ""+infoBean.getPrt_lj_dk_lng());
            viewHolder.addOnClickListener(R.id.txPtSetting);
            // Paper width is shown only for type id dyj8001. Other types get an empty string, so a
            // recycled row does not keep an old width.
            if(infoBean.getPrt_type_id().equals("dyj8001")){
                viewHolder.setText(R.id.txPtDkMm, ""+infoBean.getPaper_width());
            }else {
                viewHolder.setText(R.id.txPtDkMm, "");
            }

            CheckBox  ckBkBj = viewHolder.getView(R.id.ckBkBj);
            // The checkbox mirrors isChecked; the host handles toggling through the ckBkBj child
            // click.
            ckBkBj.setChecked(infoBean.isChecked());
            // getIsDyjPzSz picks the configured label in green or the not-configured label in red.
            if(infoBean.getIsDyjPzSz()){

                viewHolder.setText(R.id.txPtState, "• 已设置");
                viewHolder.setTextColor(R.id.txPtState, Color.parseColor("#3CC566"));

            }else {
                viewHolder.setText(R.id.txPtState, "• 未设置");
                viewHolder.setTextColor(R.id.txPtState, Color.parseColor("#FF533C"));
            }

            viewHolder.addOnClickListener(R.id.ckBkBj);


        } catch (Exception e) {
            LogUtil.e( "PrinterAdapter错误:" + e);
        }

    }

}
