/*
 * Binds JbDetialBean rows of up to four text fields through BaseQuickAdapter. The third and fourth
 * fields are hidden when empty, so rows with fewer values collapse. Binding errors are caught and
 * logged.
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
import com.evvodor.djsLs.util.LogUtil;

import java.util.ArrayList;

/**
 * 交班详情的adapter
 */
public class LsJbDeitalAdapter extends BaseQuickAdapter<JbDetialBean, BaseViewHolder> {


   private boolean success;
   private Context mContext;

   public LsJbDeitalAdapter(ArrayList<JbDetialBean> data) {
      super(R.layout.item_jb_detial_list, data);
   }

   public LsJbDeitalAdapter(Context mContext) {
      super(R.layout.item_jb_detial_list);
      this.mContext = mContext;

   }

   @Override
   protected void convert(BaseViewHolder helper, JbDetialBean item) {
//        item实体类
      try {
         // Text is set before the visibility checks; a null third or fourth value would read null,
         // but that view is hidden below.
         helper.setText(R.id.txTop1, item.getTop1() + "");
         helper.setText(R.id.txTop2, item.getTop2() + "");
         helper.setText(R.id.txTop3, item.getTop3() + "");
         helper.setText(R.id.txTop4, item.getTop4() + "");


         TextView txTop3 = helper.getView(R.id.txTop3);
         TextView txTop4 = helper.getView(R.id.txTop4);

         // GONE frees the column's space, and VISIBLE is set again explicitly because a recycled
         // view may have been hidden by an earlier row.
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
         LogUtil.e("BcJbDeitalAdapter错误:" + e);
      }

   }


}
