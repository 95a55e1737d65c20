/*
 * Fills a BaseQuickAdapter row from a Label_Data_Info entry: a selection check box, a 1-based
 * index, product text fields, a sale-mode label chosen from a numeric code, a quantity, a unit and
 * three prices formatted by NumberUtil.bolTwo. Taps on the delete text, the check box and the
 * quantity cell are registered as child clicks, so the owner handles them through the adapter's
 * child-click listener. Any exception during binding is caught and logged, so one bad row leaves
 * only that row partly filled.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.Label_Data_Info;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

/**
 * 商品的adapter
 */
public class LabelDataAdapter extends BaseQuickAdapter<Label_Data_Info, BaseViewHolder> {

    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public LabelDataAdapter(ArrayList<Label_Data_Info> data) {
        super(R.layout.item_label_info, data);
    }

    /**
     * This constructor starts with no data and stores the context in mContext, which convert uses
     * to look up the sale-mode label strings.
     */
    public LabelDataAdapter(Context mContext) {
        super(R.layout.item_label_info);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, Label_Data_Info item) {
//        item实体类
        try {
            // The holder position is made 1-based for display, so the first row shows "1".
            int position = helper.getPosition() + 1;

            CheckBox cbSelect = helper.getView(R.id.cbSelect);
            // The box is set from item.getIsCheck() on every bind. A tap that does not update the
            // entity is therefore undone when the row is rebound.
            cbSelect.setChecked(item.getIsCheck());
            helper.setText(R.id.txXu, position + "");
            helper.setText(R.id.txSpMc, item.getPro_name() + "");
            helper.setText(R.id.txSpTm, item.getSku_id() + "");
            // A null or empty spec name shows as a blank cell instead of the text "null".
            if (!TextUtils.isEmpty(item.getSpec_name())) {
                helper.setText(R.id.txGg, item.getSpec_name() + "");
            } else {
                helper.setText(R.id.txGg, "");
            }

            // Maps the price mode code to its label, and any other code shows 普通. A null code
            // also shows 普通.
            switch (String.valueOf(item.getPrice_way_lng())) {
                case "10080":
                    //计重
                    helper.setText(R.id.txXsFs, mContext.getString(R.string.计重) + "");
                    break;
                case "10081":
                    //计份
                    helper.setText(R.id.txXsFs, mContext.getString(R.string.计份) + "");
                    break;
                case "10082":
                    //不定量
                    helper.setText(R.id.txXsFs, mContext.getString(R.string.不定量) + "");
                    break;
                case "10083":
                    //不定价
                    helper.setText(R.id.txXsFs, mContext.getString(R.string.不定价) + "");
                    break;
                case "10084":
                    //不定量_不定价
                    helper.setText(R.id.txXsFs, mContext.getString(R.string.不定量_不定价) + "");
                    break;
                case "10085":
                    //不定金额
                    helper.setText(R.id.txXsFs, mContext.getString(R.string.不定金额) + "");
                    break;
                default:
                    helper.setText(R.id.txXsFs, mContext.getString(R.string.普通) + "");
                    break;

            }


            // Quantity and unit only append "", so a null value shows as "null". The three prices
            // are formatted by NumberUtil.bolTwo.
            helper.setText(R.id.txSl, item.getPrt_num() + "");
            helper.setText(R.id.txDyDw, item.getUnit_name() + "");
            helper.setText(R.id.txLsj, NumberUtil.bolTwo(item.getSale_price()) + "");
            helper.setText(R.id.txHyj, NumberUtil.bolTwo(item.getVip_price()) + "");
            helper.setText(R.id.txFfHyj, NumberUtil.bolTwo(item.getVip_price1()) + "");
            // These three views are reported through the child-click listener rather than handled
            // here.
            helper.addOnClickListener(R.id.txShanChu);
            helper.addOnClickListener(R.id.cbSelect);
            helper.addOnClickListener(R.id.txSl);

            LinearLayout llTopRoot = helper.getView(R.id.ll_top_root);

            // Rows alternate backgrounds: even positions get the ffffff drawable and odd positions
            // get the fafafa one.
            if (helper.getPosition() % 2 == 0) {
                llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
            } else {
                llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
            }

        } catch (Exception e) {
            // On failure the row keeps whatever was set before the failing step, and the error is
            // printed and logged under the text shown.
            e.printStackTrace();
            LogUtil.f("出错了: YyFxAdapter: " + e);
        }

    }


}
