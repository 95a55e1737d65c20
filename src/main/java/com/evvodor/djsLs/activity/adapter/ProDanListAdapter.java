/*
 * A RecyclerView adapter for a wide product table whose rows each scroll sideways inside a
 * CustomHorizontalScrollView. Scrolling any row moves every other cached row to the same x, stores
 * that x in offestX and reports it through OnContentScrollListener.onScroll. A row shown later
 * takes the stored offset once, after its first layout. The edit and delete cells both report
 * through onItemClickLinticer, and the caller tells them apart by the view passed in. Until
 * setNewData supplies a list, getItemCount returns 0 and no rows bind.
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
import com.evvodor.djsLs.bean.body.ProListBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class ProDanListAdapter extends RecyclerView.Adapter<ProDanListAdapter.ItemViewHolder> implements CustomAdapt {
    /**
     * Null until setNewData is called; getItemCount treats null as an empty table, so
     * onBindViewHolder never reads it while it is null.
     */
    private List<ProListBodyBean.DataBean> datas;
    private Context context;


    /**
     * Every holder bound at least once is listed here exactly once. Nothing removes holders, so
     * the list grows to the number of holders the RecyclerView ever creates. It is the set of rows
     * a scroll is copied to, and getViewHolderCacheList hands the same live list to callers.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>(); //viewholer的缓存落表，以onBinViewHolder传进来的为准
    /**
     * Last x reported by any row's scroll view. Rows apply it on their first layout, and
     * getOffestX exposes it to the caller.
     */
    private int offestX = 0; //当前的偏移量

    public ProDanListAdapter(Context context) {
        this.context = context;
    }


    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    private OnContentScrollListener onContentScrollListener;

    /**
     * Replaces the list reference and redraws every row; passing null empties the table.
     */
    public void setNewData(List<ProListBodyBean.DataBean> datas) {

        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pro_dan_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {

        // Stripes the rows: even positions get the white-centred drawable and odd positions the
        // fafafa one, so position 0 is white and position 1 is grey.
        if (position % 2 == 0) {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        } else {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }
        // Shows a 1-based row number, so position 0 reads "1". The + "" concatenations turn each
        // field into text, and a null field shows as "null".
        itemViewHolder.txTop1.setText((position + 1) + "");
        itemViewHolder.txTop2.setText(datas.get(position).getSku_id() + "");
        itemViewHolder.txTop3.setText(datas.get(position).getPro_name() + "");
        itemViewHolder.txTop4.setText(datas.get(position).getCls_name() + "");
        itemViewHolder.txTop5.setText(datas.get(position).getPrice_way_lng() + "");
        itemViewHolder.txTop6.setText(datas.get(position).getUnit_name() + "");
        // Prices are formatted by NumberUtil.bolTwo before display.
        itemViewHolder.txTop7.setText(NumberUtil.bolTwo(datas.get(position).getSale_price()) + "");
        itemViewHolder.txTop8.setText(NumberUtil.bolTwo(datas.get(position).getVip_price()) + "");
        itemViewHolder.txTop9.setText(NumberUtil.bolTwo(datas.get(position).getWs_price()) + "");
        itemViewHolder.txTop10.setText(NumberUtil.bolTwo(datas.get(position).getIn_price()) + "");
        itemViewHolder.txTop11.setText(datas.get(position).getVen_name() + "");


        // The same holder is bound again and again as rows recycle, so the contains check keeps
        // each holder in the sync list only once.
        if (!mViewHolderList.contains(itemViewHolder)) {
            mViewHolderList.add(itemViewHolder);
        }

        // Bound rows get a fresh listener each time, and it captures this holder so the loop can
        // skip the row being scrolled.
        itemViewHolder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int x, int y, int oldX, int oldY) {


                // Stored before the loop, so rows laid out afterwards also pick up this offset.
                offestX = x;//偏移量赋值
                //防止越界
                if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
                    for (int i = 0; i < mViewHolderList.size(); i++) {
                        ItemViewHolder holder = mViewHolderList.get(i);

                        // Skips the source row, which is already at x. Scrolling it again would
                        // feed its own listener.
                        if (holder != itemViewHolder) {
                            if (holder.horScrollview != null) {
                                holder.horScrollview.scrollTo(x, 0);
                            }
                        }
                    }
                }

                // Passes x on, for example to a header row that must move with the table.
                if (onContentScrollListener != null) {
                    onContentScrollListener.onScroll(x);
                }

            }
        });

        //控制布局结束完之后二次偏移
        itemViewHolder.horScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first callback, so each registration runs once.
                itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The offset is applied after layout because a horizontal scroll view clamps
                // scrollTo to its measured content, which is not known before layout. For example,
                // with offestX 240 a newly laid out row jumps to x 240. The flag keeps this to the
                // holder's first layout; after that, other rows' scroll listeners keep it in step.
                if (!itemViewHolder.isLayoutFinish()) {
                    itemViewHolder.horScrollview.scrollTo(offestX, 0);
                    itemViewHolder.setLayoutFinish(true);
                }
            }
        });


        //编辑
        itemViewHolder.txBianJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit and delete cells send the same callback. The clicked view v tells the
                // listener which action was chosen.
                if (onContentScrollListener != null) {
                    onContentScrollListener.onItemClickLinticer(v, datas.get(position), position);
                }
            }
        });

        //删除
        itemViewHolder.txShanChu.setOnClickListener(new View.OnClickListener() {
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
        return datas == null ? 0 : datas.size();
    }

    /**
     * Returns the live cache list rather than a copy, so changes made by the caller affect scroll
     * syncing.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public int getOffestX() {
        return offestX;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * False until the first global layout has scrolled this holder to offestX.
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
        public TextView txTop10;
        public TextView txTop11;
        public TextView txBianJi;
        public TextView txShanChu;
        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;
        public LinearLayout llTopRoot;

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }


        /**
         * Looks up every cell once per holder, so binding only sets text and listeners.
         */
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
            txBianJi = (TextView) itemView.findViewById(R.id.txBianJi);
            txShanChu = (TextView) itemView.findViewById(R.id.txShanChu);
            linTableTop = (LinearLayout) itemView.findViewById(R.id.lin_table_top);
            horScrollview = (CustomHorizontalScrollView) itemView.findViewById(R.id.hor_scrollview);
            llTopRoot = (LinearLayout) itemView.findViewById(R.id.ll_top_root);

        }
    }

    private void initView(View view) {

    }

    /**
     * 这是一个回调接口，在CustomHorizontalScrollView中完成。
     * 主要通知所有Recyclerview中显示的每个子项，使得滚动跟随
     */
    public interface OnContentScrollListener {
        /**
         * 当滚动时
         *
         * @param dx 水平滚动的偏移量
         */
        void onScroll(int dx);

        /**
         * Receives the clicked cell view, the row's data bean and its adapter position for both
         * the edit and the delete cell.
         */
        void onItemClickLinticer(View view, ProListBodyBean.DataBean itemData, int position);
    }


    /**
     * Tells AutoSize to scale this screen against the screen width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Returns 0, which leaves the design size to AutoSize's global setting.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }
}
