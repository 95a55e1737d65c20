/*
 * Binds JbDetialBean rows into item_jb_detial_list as four text columns; the third and fourth show
 * "*.**" when the ckQyJbZgGn setting is on. Columns three and four are hidden whenever the bean's
 * own value for them is empty, whatever the mask shows. Errors during binding are logged and the
 * row is left as far as it got.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.post.JbDetialBean;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

public class BcJbDeitalAdapter extends BaseQuickAdapter<JbDetialBean, BaseViewHolder> {

    private Context mContext;
    private boolean success = false;


    public BcJbDeitalAdapter(ArrayList<JbDetialBean> list) {
        super(R.layout.item_jb_detial_list, list);
    }


    public BcJbDeitalAdapter(Context context) {
        super(R.layout.item_jb_detial_list);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, JbDetialBean item) {
        try {



            // Concatenating with "" turns a null value into the text "null" instead of throwing.
            helper.setText(R.id.txTop1, "" + item.getTop1());
            helper.setText(R.id.txTop2, "" + item.getTop2());
            if (AppSettings.getInstance().ckQyJbZgGn) {
                helper.setText(R.id.txTop3, "*.**");
                helper.setText(R.id.txTop4, "*.**");
            } else {

                helper.setText(R.id.txTop3, "" + item.getTop3());
                helper.setText(R.id.txTop4, "" + item.getTop4());

            }
            TextView txTop3 = ((TextView) helper.getView(R.id.txTop3));
            TextView txTop4 = ((TextView) helper.getView(R.id.txTop4));
            // Visibility is decided from the raw bean values rather than the displayed text, so a
            // masked row still collapses an empty column. Both branches set visibility because
            // recycled views keep the last state; setting only GONE would leave later rows hidden.
            if (TextUtils.isEmpty(item.getTop3())) {
                txTop3.setVisibility(View.GONE);
            } else {
                txTop3.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.getTop4())) {
                txTop4.setVisibility(View.GONE);
            } else {
                txTop4.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Logging instead of rethrowing keeps one bad row from stopping the list from being
            // drawn.
            LogUtil.e("BcJbDeitalAdapter错误:" + e);
        }
    }
}
