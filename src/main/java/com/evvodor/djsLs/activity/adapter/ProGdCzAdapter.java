/*
 * Binds BaseCzBean items into rows that show a name plus a count label, which is hidden unless the
 * count parses to a positive value. Any exception while binding is caught and logged, which can
 * leave the row partly filled.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;

public class ProGdCzAdapter extends BaseQuickAdapter<BaseCzBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Defaults to true and is exposed through isOnClick and setOnClick.
     */
    private boolean isOnClick= true;

    public ProGdCzAdapter(Context context) {
        super(R.layout.item_pro_gd_cz_adapter);
        this.mContext = context;
    }

    /**
     * This constructor leaves mContext unset; only the Context constructor assigns it.
     */
    public ProGdCzAdapter(ArrayList<BaseCzBean> list) {
        super(R.layout.item_pro_gd_cz_adapter,list);
    }


    public boolean isOnClick() {
        return isOnClick;
    }

    public void setOnClick(boolean onClick) {
        isOnClick = onClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCzBean item) {

        try {
            helper.setText(R.id.txXgCz,item.getCz_name());
            TextView textView= helper.getView(R.id.txCzSl);
            // An empty count, or one that parses to 0 or less such as "0" or "-1", hides the label
            // with GONE so it takes no space. A count of "3" shows it.
            if (TextUtils.isEmpty(item.getCz_num())||  NumberUtil.parseInt(item.getCz_num())<=0){
                textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
                helper.setText(R.id.txCzSl,item.getCz_num());
            }
        } catch (Exception e) {
            LogUtil.e("ProCls2Adapter错误:" + e);
        }
    }
}
