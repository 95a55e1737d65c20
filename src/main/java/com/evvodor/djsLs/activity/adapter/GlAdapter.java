/*
 * Binds BaseCzBean items into item_gl_adapter tiles, each showing a name and an icon. Binding
 * errors are logged, not thrown.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class GlAdapter extends BaseQuickAdapter<BaseCzBean, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public GlAdapter(ArrayList<BaseCzBean> data) {
        super(R.layout.item_gl_adapter, data);
    }

    public GlAdapter(Context context) {
        super(R.layout.item_gl_adapter);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseCzBean item) {
        try {
            // The name goes to txDisFs. The value of getSort_id is then used as the drawable
            // resource ID for imgGl.
            holder.setText(R.id.txDisFs, item.getCz_name() + "");
            ((ImageView) holder.getView(R.id.imgGl)).setImageResource(item.getSort_id());
        } catch (Exception ex) {
            LogUtil.e("GlAdapter错误:" + ex);
        }
    }
}
