/*
 * Binds category entries into the checkbox cells of item_cls1_adapter: each bind copies the
 * checked flag and name from the model, scales the text from a base size kept in a view tag, and
 * registers the checkbox as a child click target.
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

public class ProClsAdapter extends BaseQuickAdapter<Pro_Cls_Info, BaseViewHolder> {

    private boolean success;

    public ProClsAdapter(ArrayList<Pro_Cls_Info> data) {
        super(R.layout.item_cls1_adapter, data);
    }

    public ProClsAdapter(Context context) {
        super(R.layout.item_cls1_adapter);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void convert(BaseViewHolder helper, Pro_Cls_Info item) {
        try {
            CheckBox ckfl1 = helper.getView(R.id.ckfl1);
            // Set on each bind, since a recycled checkbox otherwise keeps the previous row's
            // state.
            ckfl1.setChecked(item.isIs_checked());
            ckfl1.setText(item.getCls_name() + "");
            // 应用字体设置
            applyFontSizeToTextView(ckfl1);
            // Clicks on ckfl1 are delivered to the adapter's item-child click listener rather than
            // the row click listener.
            helper.addOnClickListener(R.id.ckfl1);
        } catch (Exception e) {
            LogUtil.e("ProClsAdapter错误:" + e);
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
            // The base size is recorded only once per view, so rebinding with scale 1.5 turns a
            // 12px base into 18px every time instead of compounding.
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
