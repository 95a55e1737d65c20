/*
 * Renders each MbEditBean as one line of text in a list row. The bean's size code sets the font
 * size and stretch, its location code sets the alignment, and its checked flag sets the
 * background. Its show flags decide whether the text and the underline appear, and its blank-line
 * count puts newlines above the content. A click on the text view is passed to the adapter's
 * child-click listener. Any exception while binding a row is caught and logged, so one bad bean
 * does not stop the list from rendering.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.MbEditBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class MbEditAdapter extends BaseQuickAdapter<MbEditBean, BaseViewHolder> {
    private Context mContext;
    private boolean success;

    public MbEditAdapter(ArrayList<MbEditBean> list) {
        super(R.layout.item_mb_edit_adapter, list);
    }

    /**
     * Colours in convert are looked up through mContext, which this constructor sets.
     */
    public MbEditAdapter(Context context) {
        super(R.layout.item_mb_edit_adapter);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MbEditBean bean) {
        try {
            TextView txBd = holder.getView(R.id.txMbNr);
            View view_line = holder.getView(R.id.viewLine);

            //是否放大字体
            txBd.setPadding(0, 0, 0, 0);
            // "0" gives 14sp and "1" gives 20sp. "2" gives 11sp stretched to double height, and
            // "3" gives 11sp widened 1.2 times. With any other code, the recycled view keeps its
            // previous size and scale.
            switch (bean.getXpFoutSize()) {
                case "0":
                    txBd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    txBd.setScaleX(1.0f);
                    txBd.setScaleY(1.0f);
                    break;
                case "1":
                    txBd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    txBd.setScaleX(1.0f);
                    txBd.setScaleY(1.0f);
                    break;
                case "2":
                    txBd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                    txBd.setScaleX(1.0f);
                    txBd.setScaleY(2.0f);
                    break;
                case "3":
                    txBd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                    txBd.setScaleX(1.2f);
                    txBd.setScaleY(1.0f);
                    switch (bean.getXpLocation()) {
                        case "0":
                            // Only this case adds padding, a 40px left inset for left-aligned wide
                            // text.
                            txBd.setPadding(40, 0, 0, 0);
                            break;
                        default:
                            break;
                    }
                    break;
            }
            //对齐方式
            switch (bean.getXpLocation()) {
                case "0":
                    txBd.setGravity(Gravity.NO_GRAVITY);//0左1中2右
                    break;
                case "1":
                    txBd.setGravity(Gravity.CENTER);
                    break;
                case "2":
                    txBd.setGravity(Gravity.END);
                    break;
            }

            // Checked beans get a grey background and unchecked beans get white, which marks the
            // current selection.
            if (bean.isChecked()) {
                txBd.setBackgroundColor(mContext.getColor(R.color.color_E8E8E8));
            } else {
                txBd.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
            }
            // A hidden bean sets both views to GONE, so the row takes no space. The underline can
            // only show when the text itself is shown.
            if (bean.isShow()) {
                txBd.setVisibility(View.VISIBLE);
                if (bean.isXpBtLine()) {
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    view_line.setVisibility(View.GONE);
                }
            } else {
                txBd.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }


            //处理设置顶部空行
            int nkxNum = NumberUtil.parseInt(bean.getXpTopBlankLine());
            String sendMsg = "";
            if (nkxNum > 0) {
                for (int i = 0; i < nkxNum; i++) {
                    sendMsg += "\n";
                }
            }
            sendMsg += bean.getXpCount();
            txBd.setText(sendMsg);
            // Registering the child click lets the base adapter's item-child-click listener
            // receive taps on the text.
            holder.addOnClickListener(R.id.txMbNr);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("BbCpPhAdapter错误:" + e);
        }
    }

}
