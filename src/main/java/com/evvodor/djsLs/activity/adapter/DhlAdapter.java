/*
 * Binds side-menu entries to item_side_menu rows, setting each row's name text, icon image and
 * background color. The color pair comes from the skin index stored in QDPreferenceManager, and
 * the entry's checked flag picks one color of that pair. The skin is read again on every bind, so
 * refreshThemeColors only has to rebind the rows after a skin change.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.BaseDhBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.qmUi.QDPreferenceManager;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class DhlAdapter extends BaseQuickAdapter<BaseDhBean, BaseViewHolder> implements CustomAdapt {
    /**
     * Set only by the Context constructor; with the list constructor it stays null until the first
     * bind fills it from a row view.
     */
    private Context mContext;

    public DhlAdapter(ArrayList<BaseDhBean> data) {
        super(R.layout.item_side_menu, data);
    }

    public DhlAdapter(Context context) {
        super(R.layout.item_side_menu);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseDhBean item) {
        try {
            // The first bound row supplies the context when none was given, and every later bind
            // reuses it for the color lookups.
            if (mContext == null) {
                mContext = holder.itemView.getContext();
            }
            holder.setText(R.id.tv_text, item.getNav_name());
            ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(item.getImg_res());
            LinearLayout linBjs = holder.getView(R.id.linBjs);

            //按皮肤选择背景颜色
            int skinIndex = QDPreferenceManager.getInstance().getSkinIndex();
            // These defaults match case 1, so a skin index outside 1 to 8 falls through default
            // and keeps this pair.
            int colorId = mContext.getColor(R.color.color_0F5EFF);
            int colorIdS = mContext.getColor(R.color.color_033DAB);
            switch (skinIndex) {
                case 1:
                    colorId = mContext.getColor(R.color.color_0F5EFF);
                    colorIdS = mContext.getColor(R.color.color_033DAB);
                    break;
                case 2:
                    colorId = mContext.getColor(R.color.color_81C784);
                    colorIdS = mContext.getColor(R.color.color_3C8E3D);
                    break;
                case 3:
                    colorId = mContext.getColor(R.color.color_2E921D);
                    colorIdS = mContext.getColor(R.color.color_125207);
                    break;
                case 4:
                    colorId = mContext.getColor(R.color.color_09B29E);
                    colorIdS = mContext.getColor(R.color.color_007163);
                    break;
                case 5:
                    colorId = mContext.getColor(R.color.color_D6A500);
                    colorIdS = mContext.getColor(R.color.color_9F7B00);
                    break;
                case 6:
                    colorId = mContext.getColor(R.color.color_E24C1C);
                    colorIdS = mContext.getColor(R.color.color_A23F0F);
                    break;
                case 7:
                    colorId = mContext.getColor(R.color.color_EB3394);
                    colorIdS = mContext.getColor(R.color.color_A61B64);
                    break;
                case 8:
                    colorId = mContext.getColor(R.color.color_8D5BFF);
                    colorIdS = mContext.getColor(R.color.color_5933B3);
                    break;
                default:
                    break;
            }

            // A checked entry gets the first color of the pair and any other entry the second; for
            // example, with skin 2 a checked row gets color_81C784 and an unchecked one gets
            // color_3C8E3D.
            if (item.isIs_check()) {
                linBjs.setBackgroundColor(colorId);
            } else {
                linBjs.setBackgroundColor(colorIdS);
            }
        } catch (Exception ex) {
            // Any exception while binding is logged and swallowed, so a row can be left partly
            // filled without stopping the list.
            LogUtil.e("DhlAdapter:" + ex);
        }
    }

    /**
     * 刷新主题颜色
     */
    public void refreshThemeColors() {
        // The data is unchanged; rebinding every row makes convert read the skin index again and
        // reapply the colors.
        notifyDataSetChanged();
    }

    /**
     * Returning 0 together with isBaseOnWidth true leaves AutoSize on its configured design width
     * rather than a size chosen here.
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
