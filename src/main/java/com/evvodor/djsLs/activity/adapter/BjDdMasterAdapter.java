/*
 * Binds a list of T_Pos_Master records to table rows whose columns sit in a horizontal scroll
 * view, and keeps every bound row at the same horizontal offset. Each bind registers its holder in
 * mViewHolderList and sets a scroll listener. That listener saves the new scrollX in offestX,
 * scrolls every other registered row to it and passes it to OnContentScrollListener. A row laid
 * out later starts at offestX. Nothing is shown until setNewData supplies a list, and clicks on
 * either action view go to the same callback with the record and its position.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class BjDdMasterAdapter extends RecyclerView.Adapter<BjDdMasterAdapter.ItemViewHolder> implements CustomAdapt {

    /**
     * Null until setNewData is called. The reference is stored as given and read again on every
     * bind.
     */
    private List<T_Pos_Master> datas;
    private Context context;
    private OnContentScrollListener onContentScrollListener;
    /**
     * Holds every holder that has been bound, each added once. The shown code never removes one,
     * so a holder stays in the list after it is recycled or detached.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * The last offset reported by any row. It is written before the other rows are synced, so a
     * row laid out afterwards can read it.
     */
    private int offestX = 0;

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    public BjDdMasterAdapter(Context context) {
        this.context = context;
    }

    public void setNewData(List<T_Pos_Master> datas) {
        this.datas = datas;
        // A full refresh, so every visible row is bound again and its click listeners capture the
        // new positions.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bj_dd_master_list, viewGroup, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {

        // Rows alternate backgrounds: positions 0, 2, 4 get the first drawable and positions 1, 3
        // the second.
        if (position % 2 == 0) {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        } else {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }

        // The shown number is 1-based, so position 0 displays "1".
        itemViewHolder.txTop1.setText(position + 1 + "");
        itemViewHolder.txTop2.setText(datas.get(position).getState_lng() + "");
        itemViewHolder.txTop3.setText(NumberUtil.bolTwo(datas.get(position).getOrd_amt()) + "");
        itemViewHolder.txTop4.setText(NumberUtil.bolTwo(datas.get(position).getOrd_dis_amt()) + "");
        itemViewHolder.txTop5.setText(NumberUtil.bolTwo(datas.get(position).getOrd_must_amt()) + "");
        itemViewHolder.txTop6.setText(NumberUtil.bolTwo(datas.get(position).getFee_amt()) + "");
        itemViewHolder.txTop7.setText(NumberUtil.bolTwo(datas.get(position).getOrd_pay_amt()) + "");
        itemViewHolder.txTop9.setText(datas.get(position).getPay_way_list() + "");
        itemViewHolder.txTop10.setText(datas.get(position).getPos_ord_id() + "");
        // getState_id() must not be null here, because equals is called on it. The upload view is
        // visible only when the state is not "20005" and getUploaded() is above 0. For example,
        // state "20006" with uploaded 1 shows it, and the same state with uploaded 0 hides it.
        if (!datas.get(position).getState_id().equals("20005")) {
            if (datas.get(position).getUploaded() <= 0) {
                itemViewHolder.txShangChuan.setVisibility(View.GONE);

            } else {
                itemViewHolder.txShangChuan.setVisibility(View.VISIBLE);
            }
        } else {
            itemViewHolder.txShangChuan.setVisibility(View.GONE);
        }


        // Only state "20006" draws the state text in black; every other state, including "20005",
        // draws it in the red colour.
        if (datas.get(position).getState_id().equals("20006")) {
            itemViewHolder.txTop2.setTextColor(Color.parseColor("#000000"));
        } else {
            itemViewHolder.txTop2.setTextColor(Color.parseColor("#FF533C"));
        }


        // The same holder is bound again and again as rows recycle, so the contains check keeps it
        // in the sync list only once.
        if (!mViewHolderList.contains(itemViewHolder)) {
            mViewHolderList.add(itemViewHolder);
        }

        itemViewHolder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                offestX = scrollX;
                if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
                    for (int i = 0; i < mViewHolderList.size(); i++) {
                        // The row that raised the event is skipped because it already sits at
                        // scrollX. Every other holder is moved to scrollX, and its vertical
                        // position is set to 0.
                        ItemViewHolder viewHolder = mViewHolderList.get(i);
                        // 防止重复滑动
                        if (viewHolder != itemViewHolder) {
                            if (viewHolder.horScrollview != null) {
                                viewHolder.horScrollview.scrollTo(scrollX, 0);
                            }
                        }
                    }
                }
                // The listener is told only after all rows are synced, so it sees the offset every
                // row now shows.
                if (onContentScrollListener != null) {
                    onContentScrollListener.onScroll(scrollX);
                }
            }
        });
        // Only the first layout pass of each holder restores the shared offset. Each listener
        // removes itself after one pass, and listeners added by later binds do nothing because
        // the flag stays true.
        itemViewHolder.horScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener first means each registration runs at most once, even if
                // more layout passes follow.
                itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!itemViewHolder.isLayoutFinish()) {
                    // 滑动到新的位置
                    itemViewHolder.horScrollview.scrollTo(offestX, 0);

                    itemViewHolder.setLayoutFinish(true);
                }
            }
        });
        // position is fixed when the row is bound, so a click reports datas.get(position) as it
        // was at that bind. Both action views call onItemClickLinticer, and the receiver tells
        // them apart by the view passed in.
        itemViewHolder.txXiangQing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onContentScrollListener != null) {
                    onContentScrollListener.onItemClickLinticer(view, datas.get(position), position);
                }
            }
        });
        itemViewHolder.txShangChuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onContentScrollListener != null) {
                    onContentScrollListener.onItemClickLinticer(view, datas.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows before setNewData.
        return datas == null ? 0 : datas.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * False for a new holder and set true after its first layout restore. The shown code never
         * sets it back to false.
         */
        private boolean isLayoutFinish;
        public TextView txTop1;
        public TextView txTop2;
        public TextView txTop3;
        public TextView txTop4;
        public TextView txTop5;
        public TextView txTop6;
        public TextView txTop7;
        public TextView txTop9;
        public TextView txTop10;
        public TextView txXiangQing;
        public TextView txShangChuan;

        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;
        public LinearLayout llTopRoot;

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
            txTop1 = itemView.findViewById(R.id.tx_top1);
            txTop2 = itemView.findViewById(R.id.tx_top2);
            txTop3 = itemView.findViewById(R.id.tx_top3);
            txTop4 = itemView.findViewById(R.id.tx_top4);
            txTop5 = itemView.findViewById(R.id.tx_top5);
            txTop6 = itemView.findViewById(R.id.tx_top6);
            txTop7 = itemView.findViewById(R.id.tx_top7);
            txTop9 = itemView.findViewById(R.id.tx_top9);
            txTop10 = itemView.findViewById(R.id.tx_top10);
            txXiangQing = itemView.findViewById(R.id.txXiangQing);
            txShangChuan = itemView.findViewById(R.id.txShangChuan);

            linTableTop = itemView.findViewById(R.id.lin_table_top);
            horScrollview = itemView.findViewById(R.id.hor_scrollview);
            llTopRoot = itemView.findViewById(R.id.ll_top_root);


        }
    }

    /**
     * onScroll gets each offset after the rows are synced. onItemClickLinticer gets the clicked
     * view, the record and the bound position.
     */
    public interface OnContentScrollListener {
        void onScroll(int scrollX);

        void onItemClickLinticer(View view, T_Pos_Master posMaster, int position);


    }

    /**
     * 获取缓存列表
     */
    public List<ItemViewHolder> getViewHolderCacheList() {

        // Returns the adapter's own list rather than a copy, so any change a caller makes also
        // changes which rows the scroll listener syncs.
        return mViewHolderList;

    }

    public int getOffestX() {
        return offestX;
    }

    private void initView(View view) {

    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


}
