/*
 * Binds ticket template records to list rows through BaseQuickAdapter in the same way as the other
 * template adapter, with a different layout. The title appends the template code id when it is
 * positive, and the size shows only the width in millimetres. The preview always loads from the
 * record's URL, with no separate empty-URL branch. Child views are registered for the base
 * adapter's item-child click callback.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;

import java.util.ArrayList;

public class PrintPjSzAdapter extends BaseQuickAdapter<Mall_Out_Tkt_Tpl_Info, BaseViewHolder> {
    private Context mContext;
    private PopupWindow popupWindowSetting;
    private OnItemValueChangeListener onItemValueChangeListener;
    private boolean success;

    // 接口回调接口定义
    public interface OnItemValueChangeListener {
        void onValueChange(String action, int adapterPosition, String newValue);
    }

    // Setter方法
    public void setOnItemValueChangeListener(OnItemValueChangeListener listener) {
        this.onItemValueChangeListener = listener;
    }

    /**
     * The given list becomes the adapter's data, and mContext stays null.
     */
    public PrintPjSzAdapter(ArrayList<Mall_Out_Tkt_Tpl_Info> dataList) {
        super(R.layout.item_printer_pj_sz, dataList);

    }
    /**
     * Starts with no data; the context is kept for Glide in convert.
     */
    public PrintPjSzAdapter(Context context) {
        super(R.layout.item_printer_pj_sz);
        this.mContext = context;

    }
    @Override
    protected void convert(BaseViewHolder holder, Mall_Out_Tkt_Tpl_Info infoBean) {
        try {
            // For example, name "A" with code id 3 shows "A3", while 0 or a negative id shows just
            // "A".
            if(infoBean.getTpl_code_id()>0){
                holder.setText(R.id.txPjMbName, infoBean.getTpl_name()+ infoBean.getTpl_code_id());
            }else {
                holder.setText(R.id.txPjMbName, ""+infoBean.getTpl_name());
            }
            holder.setText(R.id.edFs, ""+infoBean.getPrt_num());
            // For example, a width of 58 shows as "58mm".
            holder.setText(R.id.txZzKd, infoBean.getBill_width()+"mm");
            holder.setText(R.id.txZjGx, ""+infoBean.getChg_time());
            CheckBox  txQyBs = holder.getView(R.id.txQyBs);
            //是否启用选择
            CheckBox  ckBkBj = holder.getView(R.id.ckBkBj);
            // Both visibility branches are set so that a recycled row does not keep the previous
            // item's marker.
            ckBkBj.setChecked(infoBean.getIs_startUsing());
            if(infoBean.getIs_startUsing()){
                txQyBs.setVisibility(View.VISIBLE);
            }else {
                txQyBs.setVisibility(View.GONE);
            }

            ImageView imgUrl = holder.getView(R.id.imgUrl);
            // Uses mContext when the Context constructor set it, and otherwise the image view's
            // own context. Caching is off, so every bind reloads the image.
            Glide.with(mContext != null ? mContext : imgUrl.getContext())
                    .load(infoBean.getImg_url())
                    .error(R.mipmap.ic_zzx)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgUrl);
            // Each registered id is reported to the item-child click listener along with the row
            // position.
            holder.addOnClickListener(R.id.edFs);
            holder.addOnClickListener(R.id.txFz);
            holder.addOnClickListener(R.id.linDyfs);
            holder.addOnClickListener(R.id.conPjSz);

            holder.addOnClickListener(R.id.txBianJi);

            holder.addOnClickListener(R.id.txShanChu);


            holder.addOnClickListener(R.id.ckBkBj);


        } catch (Exception e) {
            // Any exception while binding is printed and leaves the row only partly filled.
            e.printStackTrace();
        }

    }

}
