/*
 * Binds ticket template records to list rows through BaseQuickAdapter, which calls convert once
 * for each visible item with a recycled holder. convert writes the text fields, loads a preview
 * image with Glide, syncs the enable checkbox and its marker, and then registers child views for
 * click reporting. Those clicks go back to the hosting screen through the base adapter's
 * item-child click callback, which receives the view id and the row position.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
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

/**
 * Ticket template rows. mContext is set only by the Context constructor; Glide loads images with
 * the image view's context.
 */
public class PrintPjBqAdapter extends BaseQuickAdapter<Mall_Out_Tkt_Tpl_Info, BaseViewHolder> {
    private Context mContext;
    private PopupWindow popupWindowSetting;
    private OnItemValueChangeListener onItemValueChangeListener;
    private boolean success;

    // 接口回调接口定义
    public interface OnItemValueChangeListener {
        /**
         * Carries an action string, the row's adapter position and the new value as text.
         */
        void onValueChange(String action, int adapterPosition, String newValue);
    }

    // Setter方法
    public void setOnItemValueChangeListener(OnItemValueChangeListener listener) {
        this.onItemValueChangeListener = listener;
    }

    /**
     * The given list becomes the adapter's data, and mContext stays null.
     */
    public PrintPjBqAdapter(ArrayList<Mall_Out_Tkt_Tpl_Info> dataList) {
        super(R.layout.item_printer_pj_bq, dataList);
    }

    /**
     * Starts with no data, so no rows appear until items are supplied through the base adapter.
     */
    public PrintPjBqAdapter(Context context) {
        super(R.layout.item_printer_pj_bq);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Mall_Out_Tkt_Tpl_Info infoBean) {
        try {
            // String concatenation turns a null name into the text "null" instead of throwing.
            holder.setText(R.id.txPjMbName, ""+infoBean.getTpl_name());
            holder.setText(R.id.edFs, ""+infoBean.getPrt_num());
            // For example, width 80 and height 50 show as "80x50".
            holder.setText(R.id.txZzKd, infoBean.getBill_width()+"x"+infoBean.getBill_height());
            holder.setText(R.id.txZjGx, ""+infoBean.getChg_time());
            ImageView imageView = holder.getView(R.id.imgUrl);
            // TextUtils.isEmpty is true for both null and "", so either case loads the bundled
            // image instead of a URL.
            if(TextUtils.isEmpty(infoBean.getImg_url())){
                // Memory and disk caching are both off, so every bind loads the image again, and a
                // failed load shows ic_zzx.
                Glide.with(imageView.getContext())
                        .load( R.mipmap.img_hj_bq)
                        .error(R.mipmap.ic_zzx)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }else{
                Glide.with(imageView.getContext())
                        .load(infoBean.getImg_url())
                        .error(R.mipmap.ic_zzx)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }
            CheckBox ck_Qy= holder.getView(R.id.txQyBs);
            //是否启用选择
            CheckBox  ckBkBj = holder.getView(R.id.ckBkBj);

            // The checkbox and the marker visibility follow the same flag. Both branches are
            // needed because a recycled row would otherwise keep the previous item's marker state.
            ckBkBj.setChecked(infoBean.getIs_startUsing());
            if(infoBean.getIs_startUsing()){
                ck_Qy.setVisibility(View.VISIBLE);
            }else {
                ck_Qy.setVisibility(View.GONE);
            }

            // Each registered id, including the checkbox at the end, is reported to the item-child
            // click listener along with the row position.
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
