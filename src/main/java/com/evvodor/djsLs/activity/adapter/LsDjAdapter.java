/*
 * Binds a list of records into table rows of thirteen text cells held in a
 * CustomHorizontalScrollView, plus a detail text whose taps are reported to the owning screen.
 * Every bound holder is cached in mViewHolderList. A scroll on any row records offestX, scrolls
 * every other cached row to that x, and forwards the offset through
 * OnContentScrollListener.onScroll. A one-shot global-layout listener moves a newly laid-out
 * holder to offestX, so it matches rows that were already scrolled. Taps on txXiangQing reach
 * onItemClickLinticer with the row's data and position, and getItemCount stays zero until
 * setNewData gives a list.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.LsDjBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class LsDjAdapter extends RecyclerView.Adapter<LsDjAdapter.ItemViewHolder> implements CustomAdapt {
   private Context context;
   private List<LsDjBodyBean.DataBean> datas;
   /**
    * Holders are never removed by this class, so the list can hold holders that now show other
    * positions.
    */
   private List<ItemViewHolder> mViewHolderList = new ArrayList<>();//存储所有ViewHolder，便于同步滑动状态

   /**
    * Shared horizontal offset, in pixels, written by whichever row scrolled last. Both newly
    * laid-out rows and getOffestX read it.
    */
   private int offestX = 0;


   private OnContentScrollListener onContentScrollListener;


   public LsDjAdapter(Context context) {
      this.context = context;
   }

   public void setOnContentScrollListener(OnContentScrollListener onScrollListener) {
      this.onContentScrollListener = onScrollListener;
   }

   public void setNewData(List<LsDjBodyBean.DataBean> datas) {
      this.datas = datas;
      notifyDataSetChanged();
   }

   @Override
   public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View rootView = LayoutInflater.from(context).inflate(R.layout.item_ls_dj_list, parent, false);

      return new ItemViewHolder(rootView);
   }

   @Override
   public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {


      // Rows alternate backgrounds by parity: positions 0, 2, ... use the ffffff drawable and the
      // others use fafafa.
      if (position % 2 == 0) {
         itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
      } else {
         itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
      }


      // Integer addition runs before the concatenation, so position 9 shows "10".
      itemViewHolder.txTop1.setText(position + 1 + "");

      itemViewHolder.txTop2.setText(datas.get(position).getT_type_lng() + "");

      itemViewHolder.txTop3.setText(datas.get(position).getBus_time() + "");

      itemViewHolder.txTop4.setText(datas.get(position).getPos_ord_id() + "");

      // Columns 5 to 8 are amounts formatted by NumberUtil.bolTwo. The remaining columns append
      // "", so a null value prints as "null".
      itemViewHolder.txTop5.setText(NumberUtil.bolTwo(datas.get(position).getOrd_amt()) + "");

      itemViewHolder.txTop6.setText(NumberUtil.bolTwo(datas.get(position).getOrd_dis_amt()) + "");

      itemViewHolder.txTop7.setText(NumberUtil.bolTwo(datas.get(position).getOrd_must_amt()) + "");

      itemViewHolder.txTop8.setText(NumberUtil.bolTwo(datas.get(position).getPro_gp_amt()) + "");

      itemViewHolder.txTop9.setText(datas.get(position).getPay_acct_lng() + "");

      itemViewHolder.txTop10.setText(datas.get(position).getLink_pos_ord_id() + "");

      itemViewHolder.txTop11.setText(datas.get(position).getCrto_user_name() + "");

      itemViewHolder.txTop12.setText(datas.get(position).getRemark() + "");

      itemViewHolder.txTop13.setText(datas.get(position).getChg_from_lng() + "");


      //将holder添加至全局缓存区，便于同步滑动状态
      if (!mViewHolderList.contains(itemViewHolder)) {
         // The contains check stops a recycled holder from being added twice when it is rebound to
         // a new position.
         mViewHolderList.add(itemViewHolder);
      }

      //设置CustomHorizontalScrollView 滑动监听，每次滑动都立即同步其它联动位置
      itemViewHolder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
         @Override
         public void onCustomScrollChange(CustomHorizontalScrollView view, int l, int t, int oldl, int oldt) {
            // The offset is stored first, so rows that lay out later start from this latest value.
            offestX = l;
            if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
               for (int i = 0; i < mViewHolderList.size(); i++) {
                  ItemViewHolder holder = mViewHolderList.get(i);
                  // The source row is skipped because it already shows offset l; every other
                  // cached row is moved to match it.
                  if (holder != itemViewHolder) {
                     //处理自己外的其它联动组件
                     if (holder.horScrollview != null) {
                        // Only x changes, with y held at 0.
                        holder.horScrollview.scrollTo(l, 0);
                     }
                  }

               }
            }

            // Forwarding is optional; without a listener the rows still stay aligned with one
            // another.
            if (onContentScrollListener != null) {
               //表格处理
               onContentScrollListener.onScroll(l);
            }


         }
      });

      // The listener detaches on its first callback, so it runs once per bind.
      itemViewHolder.horScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The flag is set here and never cleared in this class. A reused holder therefore gets
            // this initial alignment only once and relies on the scroll sync afterwards.
            if (!itemViewHolder.isLayoutFinish()) {
               itemViewHolder.horScrollview.scrollTo(offestX, 0);
               itemViewHolder.setLayoutFinish(true);
            }
         }
      });

      // The click reads datas at click time, using the position captured when the row was bound.
      // Without a listener the tap does nothing.
      itemViewHolder.txXiangQing.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (onContentScrollListener != null) {
               onContentScrollListener.onItemClickLinticer(v, datas.get(position), position);
            }
         }
      });

      itemViewHolder.txXiangQing.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (onContentScrollListener != null) {
               onContentScrollListener.onItemClickLinticer(v, datas.get(position), position);
            }
         }
      });


   }

   @Override
   public int getItemCount() {
      // A null list, which is the state before setNewData, yields zero rows.
      return datas == null ? 0 : datas.size();
   }

   /**
    * Returns the cached list itself rather than a copy.
    */
   public List<ItemViewHolder> getViewHolderCacheList() {
      return mViewHolderList;
   }

   //获取偏移量
   public int getOffestX() {
      return offestX;
   }

   public class ItemViewHolder extends RecyclerView.ViewHolder {
      public TextView txTop1, txTop2, txTop3, txTop4, txTop5, txTop6, txTop7, txTop8, txTop9, txTop10, txTop11, txTop12, txTop13;

      public LinearLayout linTableTop;
      public CustomHorizontalScrollView horScrollview;
      public TextView txXiangQing;
      public LinearLayout llTopRoot;

      private boolean isLayoutFinish;//防止视图复用打乱滑动状态

      public boolean isLayoutFinish() {
         return isLayoutFinish;
      }

      public void setLayoutFinish(boolean layoutFinish) {
         isLayoutFinish = layoutFinish;
      }

      public ItemViewHolder(View itemView) {
         super(itemView);

         txTop1 = (TextView) itemView.findViewById(R.id.txTop1);
         txTop2 = (TextView) itemView.findViewById(R.id.txTop2);
         txTop3 = (TextView) itemView.findViewById(R.id.txTop3);
         txTop4 = (TextView) itemView.findViewById(R.id.txTop4);
         txTop5 = (TextView) itemView.findViewById(R.id.txTop5);
         txTop6 = (TextView) itemView.findViewById(R.id.txTop6);
         txTop7 = (TextView) itemView.findViewById(R.id.txTop7);
         txTop8 = (TextView) itemView.findViewById(R.id.txTop8);
         txTop9 = (TextView) itemView.findViewById(R.id.txTop9);
         txTop10 = (TextView) itemView.findViewById(R.id.txTop10);
         txTop11 = (TextView) itemView.findViewById(R.id.txTop11);
         txTop12 = (TextView) itemView.findViewById(R.id.txTop12);
         txTop13 = (TextView) itemView.findViewById(R.id.txTop13);

         linTableTop = (LinearLayout) itemView.findViewById(R.id.lin_table_top);
         horScrollview = (CustomHorizontalScrollView) itemView.findViewById(R.id.hor_scrollview);
         txXiangQing = (TextView) itemView.findViewById(R.id.txXiangQing);
         llTopRoot = (LinearLayout) itemView.findViewById(R.id.ll_top_root);

      }
   }


   /**
    * Returning 0 lets AutoSize fall back to its global design size, with adaptation based on
    * width.
    */
   @Override
   public float getSizeInDp() {
      return 0;
   }

   @Override
   public boolean isBaseOnWidth() {
      return true;
   }


   /**
    * onScroll carries each new horizontal offset. onItemClickLinticer carries the tapped view,
    * that row's data and its position.
    */
   public interface OnContentScrollListener {
      void onScroll(int l);

      void onItemClickLinticer(View view, LsDjBodyBean.DataBean dataBean, int position);
   }

}
