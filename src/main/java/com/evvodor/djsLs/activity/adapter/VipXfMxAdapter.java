/*
 * Lists VipXfMxBodyBean.DataBean records as table rows, each with a 1-based row number, three text
 * columns and two amount columns inside a horizontal scroll area. Bound holders are collected in
 * mViewHolderList. A scroll in any row records its x in offestX, moves every other collected row
 * to the same x, and forwards x to the optional OnContentScrollListener. A row is moved to offestX
 * once, at its first global layout, so new rows match the current scroll. setNewData supplies the
 * rows.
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
import com.evvodor.djsLs.bean.body.VipXfMxBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class VipXfMxAdapter extends RecyclerView.Adapter<VipXfMxAdapter.ItemViewHolder> implements CustomAdapt {
    /**
     * Every holder ever bound, each once. It is walked on each scroll to keep rows aligned, and
     * nothing here removes entries.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Shared scroll position of the whole table; 0 until a row is scrolled, so new rows start at
     * the left edge.
     */
    private int offestX = 0;
    /**
     * Null until setNewData is called; getItemCount then returns 0, so no row is bound against it.
     */
    private List<VipXfMxBodyBean.DataBean> datas = null;
    private Context context;
    private OnContentScrollListener onContentScrollListener;

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }


    public VipXfMxAdapter(Context context) {
        this.context = context;
    }


    /**
     * Stores the given list reference, not a copy, and rebinds all rows; a null list gives an
     * empty table.
     */
    public void setNewData(List<VipXfMxBodyBean.DataBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Not attached here; RecyclerView attaches the row, while the parent still supplies its
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_xf_mx_list, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView txTop1;
        public TextView txTop2;
        public TextView txTop3;
        public TextView txTop4;
        public TextView txTop5;
        public TextView txTop6;
        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;
        public LinearLayout llTopRoot;

        /**
         * True once the first-layout scroll to offestX has happened; it is never set back to
         * false, so that scroll happens once per holder.
         */
        private boolean isLayoutFinish;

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
            linTableTop = (LinearLayout) itemView.findViewById(R.id.lin_table_top);
            horScrollview = (CustomHorizontalScrollView) itemView.findViewById(R.id.hor_scrollview);
            llTopRoot = (LinearLayout) itemView.findViewById(R.id.ll_top_root);

        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, int i) {

        // Alternates two backgrounds by position parity: i = 0 uses the first, i = 1 the second.
        if (i % 2 == 0) {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        } else {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }
        // Converts the 0-based adapter position to the shown row number, so i = 4 shows 5.
        int position = i;
        position++;
        itemViewHolder.txTop1.setText(position + "");
        itemViewHolder.txTop2.setText(datas.get(i).getBus_time() + "");
        itemViewHolder.txTop3.setText(datas.get(i).getPos_ord_id() + "");
        itemViewHolder.txTop4.setText(datas.get(i).getPay_acct_lng() + "");
        // Both amount columns pass through NumberUtil.bolTwo before display, unlike the other
        // columns, which are shown as they come.
        itemViewHolder.txTop5.setText(NumberUtil.bolTwo(datas.get(i).getOrd_must_amt()) + "");
        itemViewHolder.txTop6.setText(NumberUtil.bolTwo(datas.get(i).getOrd_dis_amt()) + "");


        // A holder rebound for another position is already in the list, and the identity check
        // keeps it from being added twice.
        if (!mViewHolderList.contains(itemViewHolder)) {
            mViewHolderList.add(itemViewHolder);
        }
        // Each bind sets a fresh listener tied to this holder, so the loop can tell the scrolled
        // row from the rows it must move.
        itemViewHolder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Saved first, so a row laid out while this scroll is in progress starts at the
                // new x; for example x = 150 here makes the next new row open at 150.
                offestX = x;

                if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
                    for (int index = 0; index < mViewHolderList.size(); index++) {
                        ItemViewHolder holder = mViewHolderList.get(index);
                        if ((holder != itemViewHolder) && (holder.horScrollview != null)) {
                            // Vertical position is always 0; only the horizontal offset is shared.
                            holder.horScrollview.scrollTo(x, 0);
                        }
                    }
                }

                if(onContentScrollListener!=null){
                    onContentScrollListener.onScroll(x);
                }
            }
        });
        //layout完成后才生效的监听
        itemViewHolder.horScrollview.getViewTreeObserver().
                addOnGlobalLayoutListener(

                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Checks the flag before unregistering. The listener therefore
                                // moves the row only at the holder's first layout and then
                                // unregisters, and every later bind adds a new one-shot listener.
                                if (!itemViewHolder.isLayoutFinish()) {
                                    itemViewHolder.horScrollview.scrollTo(offestX, 0);
                                    itemViewHolder.setLayoutFinish(true);
                                }
                                itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            }
                        }

                );
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    public interface OnContentScrollListener {
        void onItemClickLinticer(View view, VipXfMxBodyBean.DataBean dataBean, int position);

        void onScroll(int x);

    }

    @Override
    public float getSizeInDp() {
        // Zero with width-based scaling makes AndroidAutoSize fall back to the app-wide design
        // width.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * The returned list is the adapter's own field, so changes made through it affect scroll
     * syncing.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public int getOffestX() {
        return offestX;
    }
}
