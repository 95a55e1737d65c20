/*
 * Binds BaseCzBean entries into item_pro_cz_adapter cells: the name, a count badge shown only for
 * positive counts, a bold or normal name chosen from AppSettings, and scaled text for both views.
 * An isOnClick flag, true until changed, is stored here for callers through its getter and setter.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class ProCzAdapter extends BaseQuickAdapter<BaseCzBean, BaseViewHolder> {

    private boolean isOnClick = true;

    public boolean isOnClick() {
        return isOnClick;
    }

    public void setOnClick(boolean onClick) {
        isOnClick = onClick;
    }

    public ProCzAdapter(Context context) {
        super(R.layout.item_pro_cz_adapter);
        mContext = context;
    }

    public ProCzAdapter(ArrayList<BaseCzBean> data) {
        super(R.layout.item_pro_cz_adapter, data);
    }

    private Context mContext;

    @Override
    protected void convert(BaseViewHolder helper, BaseCzBean item) {
        try {
            TextView txXgCz = helper.getView(R.id.txXgCz);
            txXgCz.setText(item.getCz_name());
            TextView txCzSl = helper.getView(R.id.txCzSl);
            // The badge appears only for a non-empty count that parses above zero, e.g. "3" shows
            // 3 while "" or "0" hides it; the raw string is shown, not the parsed number.
            if (!TextUtils.isEmpty(item.getCz_num()) && NumberUtil.parseInt(item.getCz_num()) > 0) {
                txCzSl.setVisibility(View.VISIBLE);
                txCzSl.setText(item.getCz_num());
            } else {
                txCzSl.setVisibility(View.GONE);
            }
            // Only "1" gives bold; the typeface is reset on each bind because the recycled name
            // view may still be bold.
            if (AppSettings.getInstance().spCzlJcOrZc.equals("1")) {
                txXgCz.setTypeface(null, Typeface.BOLD);  // 粗体
            } else {
                txXgCz.setTypeface(null, Typeface.NORMAL); // 正常
            }
            // 应用字体设置
            applyFontSizeToTextView(txXgCz);
            // The badge is scaled even when hidden, so it already has the right size if a later
            // item shows it.
            applyFontSizeToTextView(txCzSl);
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
            // The first bind keeps the unscaled pixel size in the tag, so scale 1.2 on a 15px base
            // gives 18px on every bind.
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
