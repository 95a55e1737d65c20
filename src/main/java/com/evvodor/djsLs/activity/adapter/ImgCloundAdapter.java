/*
 * Binds ImgCloundBodyBean.DataBean entries to item_imgclound rows by loading each entry's img_url
 * into the row's image view with Glide.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.ImgCloundBodyBean;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class ImgCloundAdapter extends BaseQuickAdapter<ImgCloundBodyBean.DataBean, BaseViewHolder> implements CustomAdapt {
    /**
     * Null when the list constructor is used, in which case each bind falls back to the image
     * view's own context.
     */
    private Context mContext;

    public ImgCloundAdapter(ArrayList<ImgCloundBodyBean.DataBean> data) {
        super(R.layout.item_imgclound, data);
    }


    public ImgCloundAdapter(Context context) {
        super(R.layout.item_imgclound);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgCloundBodyBean.DataBean item) {
        try {
            ImageView imgIndex = (ImageView) holder.getView(R.id.img_clound);
            // Glide ties the request to mContext's (or else the view's) lifecycle, and into() replaces any earlier load
            // on this recycled ImageView.
            Glide.with(mContext != null ? mContext : imgIndex.getContext()).load(item.img_url).into(imgIndex);
        } catch (Exception e) {
            // A failure in one row is printed and skipped, so the remaining rows still bind.
            e.printStackTrace();
        }
    }

    /**
     * Returning 0 with isBaseOnWidth true leaves AutoSize on its configured design width.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
