/*
 * Fills a table in which each item_kc_bb row shows a 1-based row number and eight fields of a
 * KcBbBodyBean.DataBean inside its own horizontal scroll view, with alternating row backgrounds.
 * Every bound holder is kept in mViewHolderList. When any row scrolls, the adapter stores the x
 * offset in offestX, scrolls every other kept row to that x, and passes the offset to the
 * OnContentScrollListener. A holder's first layout scrolls it to offestX, so rows that appear
 * later line up with the rest. Data enters only through setNewData, which replaces the list and
 * rebinds every row.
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
import com.evvodor.djsLs.bean.body.KcBbBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class KcBbAdapter extends RecyclerView.Adapter<KcBbAdapter.ItemViewHolder> implements CustomAdapt {
    private Context context;
    /**
     * Null until setNewData is called, and getItemCount reports 0 while it is null; the list is
     * held as passed in.
     */
    private List<KcBbBodyBean.DataBean> datas;
    private OnContentScrollListener onContentScrollListener;
    /**
     * The last horizontal offset reported by any row, starting at 0; each newly laid-out holder
     * scrolls to it.
     */
    private int offestX = 0;
    /**
     * Every holder bound so far, each held once; nothing in this class removes entries, so it
     * grows to the number of holders created.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();

    public KcBbAdapter(Context context) {
        this.context = context;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    public void setNewData(List<KcBbBodyBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public KcBbAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_kc_bb, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(KcBbAdapter.ItemViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = holder;
        //奇偶行设置
        if (position % 2 == 0) {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        } else {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }
        // The shown number is 1-based, so position 0 displays "1".
        int newPosition = position + 1;
        itemViewHolder.txTop1.setText(newPosition + "");
        itemViewHolder.txTop2.setText(datas.get(position).getSku_id() + "");
        itemViewHolder.txTop3.setText(datas.get(position).getPro_name() + "");
        itemViewHolder.txTop4.setText(datas.get(position).getUnit_name() + "");
        itemViewHolder.txTop5.setText(datas.get(position).getStock_num() + "");
        itemViewHolder.txTop6.setText(NumberUtil.bolTwo(datas.get(position).getStock_amt()) + "");
        itemViewHolder.txTop7.setText(NumberUtil.bolTwo(datas.get(position).getMax_stock_num()) + "");
        itemViewHolder.txTop8.setText(NumberUtil.bolTwo(datas.get(position).getLow_stock_num()) + "");
        itemViewHolder.txTop9.setText(datas.get(position).getLast_in_to_now_day() + "");

        // Recycled holders are rebound to new positions, and the contains check stops the same
        // holder from being added twice.
        if (!mViewHolderList.contains(itemViewHolder)) {
            mViewHolderList.add(itemViewHolder);
        }
        itemViewHolder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The offset is stored before syncing so that rows laid out later can pick it up;
                // only x is used and y is ignored.
                offestX = x;
                if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
                    for (int i = 0; i < mViewHolderList.size(); i++) {
                        ItemViewHolder tempHolder = mViewHolderList.get(i);
                        // The row being scrolled is skipped, and every other kept row is moved to
                        // the same x with y fixed at 0.
                        if (tempHolder != itemViewHolder && tempHolder.horScrollview != null) {
                            tempHolder.horScrollview.scrollTo(x, 0);
                        }
                    }
                }
                if (onContentScrollListener != null) {
                    onContentScrollListener.onScroll(x);
                }
            }
        });
        //首次布局完成后滚动到当前偏移，与其他条目保持同步
        itemViewHolder.horScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The flag belongs to the holder and nothing here clears it, so only a holder's
                // first layout applies offestX; on later binds the holder stays aligned through
                // the sync loop, which reaches every kept holder.
                if (!itemViewHolder.isLayoutFinish()) {
                    itemViewHolder.horScrollview.scrollTo(offestX, 0);
                    itemViewHolder.setLayoutFinish(true);
                }
                // The listener removes itself after its first callback, so each bind scrolls the
                // row at most once from here.
                itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * 外部传入item内容滚动接口
     */
    public interface OnContentScrollListener {
        /**
         * Receives the same x offset that was just applied to all kept rows.
         */
        void onScroll(int offestX);

        void onItemClickLinticer(View view, KcBbBodyBean.DataBean data, int position);
    }

    /**
     * Returns the live list the adapter fills, not a copy.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public int getOffestX() {
        return offestX;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    /**
     * 列表项 viewholder
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * False for a new holder, and set to true once its first global layout has applied
         * offestX.
         */
        private boolean isLayoutFinish;
        public TextView txTop1;
        public TextView txTop2;
        public TextView txTop3;
        public TextView txTop4;
        public TextView txTop5;
        public TextView txTop6;
        public TextView txTop7;
        public TextView txTop8;
        public TextView txTop9;
        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;
        public LinearLayout llTopRoot;

        /**
         * 获取标志位，判断布局是否完成
         */
        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        /**
         * 设置布局完成标志位
         */
        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
            txTop1 = itemView.findViewById(R.id.txTop1);
            txTop2 = itemView.findViewById(R.id.txTop2);
            txTop3 = itemView.findViewById(R.id.txTop3);
            txTop4 = itemView.findViewById(R.id.txTop4);
            txTop5 = itemView.findViewById(R.id.txTop5);
            txTop6 = itemView.findViewById(R.id.txTop6);
            txTop7 = itemView.findViewById(R.id.txTop7);
            txTop8 = itemView.findViewById(R.id.txTop8);
            txTop9 = itemView.findViewById(R.id.txTop9);
            linTableTop = itemView.findViewById(R.id.lin_table_top);
            horScrollview = itemView.findViewById(R.id.hor_scrollview);
            llTopRoot = itemView.findViewById(R.id.ll_top_root);
        }
    }

}
