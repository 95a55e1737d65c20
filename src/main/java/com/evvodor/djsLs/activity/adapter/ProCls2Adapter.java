/*
 * Binds product category entries into checkbox cells: each bind copies the entry's checked flag
 * and name onto the checkbox, scales its text from a base size kept in a view tag, registers it as
 * a child click target and draws checked entries in fake bold.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Pro_Cls_Info;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class ProCls2Adapter extends BaseQuickAdapter<Pro_Cls_Info, BaseViewHolder> {

    private boolean success;

    public ProCls2Adapter(ArrayList<Pro_Cls_Info> data) {
        super(R.layout.item_cls2_adapter, data);
    }

    public ProCls2Adapter(Context context) {
        super(R.layout.item_cls2_adapter);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void convert(BaseViewHolder helper, Pro_Cls_Info item) {
        try {
            CheckBox ckfl2 = helper.getView(R.id.ckfl2);
            // The checked state is copied from the model on every bind because the recycled
            // checkbox keeps whatever state it last showed.
            ckfl2.setChecked(item.isIs_checked());
            ckfl2.setText(item.getCls_name() + "");
            // 应用字体缩放
            applyFontSizeToTextView(ckfl2);
            // Taps on the checkbox go to the adapter's item-child click listener with this view's
            // id.
            helper.addOnClickListener(R.id.ckfl2);
            // 应用字体缩放后重新设置粗体
            if (ckfl2 != null) {
                // Fake bold thickens the paint's strokes without changing the typeface, so it
                // leaves the text size set by the scaling just above untouched.
                ckfl2.getPaint().setFakeBoldText(ckfl2.isChecked());
            }
            if (item.isIs_checked()) {
                if (ckfl2 != null) {
                    ckfl2.getPaint().setFakeBoldText(true);
                }
            } else {
                if (ckfl2 != null) {
                    ckfl2.getPaint().setFakeBoldText(false);
                }
            }
        } catch (Exception e) {
            LogUtil.e("ProCls2Adapter错误:" + e);
        }
    }
    // 统一的字体应用方法
    private void applyFontSizeToTextView(TextView textView) {
        if (textView == null) return;

        try {
            // 直接获取字体缩放比例
            float scale = BaseApp.getInstance().getFontScaleBySize();

            // 为每个TextView保存原始字体大小
            Float originalSize = (Float) textView.getTag(R.id.tag_original_text_size);
            // The first bind stores the unscaled size and later binds scale from it, so a 14px
            // base at scale 1.2 stays 16.8px however often the row is rebound.
            if (originalSize == null) {
                originalSize = textView.getTextSize();
                textView.setTag(R.id.tag_original_text_size, originalSize);
            }

            // 应用缩放
            float newSize = originalSize * scale;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
