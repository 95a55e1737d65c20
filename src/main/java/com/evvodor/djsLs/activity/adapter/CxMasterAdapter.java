/*
 * Renders promotion records as cards with BaseQuickAdapter, one card per T_Sp_Master. A checked
 * record gets the highlighted border and a visible marker image. A status line states whether the
 * promotion's condition is met and, for some types, how much is still missing. All binding runs
 * inside a try/catch, so a failure is logged and the card keeps whatever was set before the throw.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Sp_Master;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class CxMasterAdapter extends BaseQuickAdapter<T_Sp_Master, BaseViewHolder> {
    private Context mContext;
    private boolean success = false;

    /**
     * This constructor leaves mContext null, and the first convert call fills it from a row view.
     */
    public CxMasterAdapter(ArrayList<T_Sp_Master> list) {
        super(R.layout.item_cx_order_master, list);
    }


    public CxMasterAdapter(Context context) {
        super(R.layout.item_cx_order_master);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, T_Sp_Master item) {
        try {
            // mContext is set by the Context constructor. With the list constructor it is
            // taken from the row view.
            if (mContext == null) {
                mContext = helper.itemView.getContext();
            }
            // The casts need the layout's views to be these types. A mismatch throws
            // ClassCastException, which is caught and logged below.
            ConstraintLayout conMaster = (ConstraintLayout) helper.getView(R.id.conMaster);
            ImageView imgXz = (ImageView) helper.getView(R.id.imgXz);

            if (item.isChecked()) {
                conMaster.setBackgroundResource(R.drawable.bg_rounded4_ff6801_bk);
                imgXz.setVisibility(View.VISIBLE);
            } else {
                conMaster.setBackgroundResource(R.drawable.bg_rounded4_c4c4cc_bk);
                imgXz.setVisibility(View.GONE);
            }
            helper.setText(R.id.txCxLx, "" + item.getSp_title());

            if (item.isCxMz()) {
                // getSp_type_id() must not be null here. If it is, equals throws, and the
                // exception is logged, leaving the status text unset for this card.
                if (item.getSp_type_id().equals("20070")) {
                    helper.setText(R.id.txCxTj, R.string.按赠送商品规则生效);
                } else {
                    helper.setText(R.id.txCxTj, "" + mContext.getString(R.string.满足));
                }
            } else {
                // If it is not met, only types "20066" (short by an amount) and "20067" (short by
                // a count) show a shortfall. Any other type shows the generic "condition not met"
                // text.
                switch (item.getSp_type_id()) {
                    case "20066":
                        float cePrice = item.getCePrice();//还差金额
                        // A zero or negative shortfall falls back to the generic text. For
                        // example, a cePrice of 12.5 shows the not-met text, the still-short text,
                        // bolTwo(12.5) and the currency unit.
                        if (cePrice > 0) {
                            helper.setText(R.id.txCxTj, mContext.getString(R.string.不满足) +
                                    mContext.getString(R.string.还差) + NumberUtil.bolTwo(cePrice) +
                                    (mContext.getString(R.string._元)));
                        } else {
                            helper.setText(R.id.txCxTj, "" + mContext.getString(R.string.参与条件不满足));
                        }
                        break;
                    case "20067":
                        float ceNum = item.getCeNum();
                        // This works the same way as the amount case, but the count is formatted
                        // with paseNumber and followed by the item-count unit.
                        if (ceNum > 0) {
                            helper.setText(R.id.txCxTj, mContext.getString(R.string.不满足) + mContext.getString(R.string.还差) +
                                    NumberUtil.paseNumber(ceNum) + (mContext.getString(R.string.件)));
                        } else {
                            helper.setText(R.id.txCxTj, "" + mContext.getString(R.string.参与条件不满足));
                        }
                        break;
                    default:
                        helper.setText(R.id.txCxTj, "" + mContext.getString(R.string.参与条件不满足));
                        break;
                }
            }

        } catch (Exception e) {
            // Catching here keeps one bad record from breaking the whole list. The card still
            // shows the values set before the exception, which may be left over from a recycled
            // row.
            LogUtil.e("CxMasterAdapter错误:" + e);
        }
    }

}
