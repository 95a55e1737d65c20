/*
 * Shows a table of top-up records in a RecyclerView where each row's columns sit in a horizontal
 * scroll view, and all rows scroll sideways together. setNewData supplies the list and
 * onBindViewHolder fills each row. It also records every bound holder in mViewHolderList and keeps
 * the last scroll position in offestX. When any row scrolls, the others are moved to the same X
 * and the external listener is told. Rows laid out later take offestX on their first layout.
 */
package com.evvodor.djsLs.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.bean.body.VipCzBdBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Besides the RecyclerView contract, it implements the AutoSize library's CustomAdapt so this
 * adapter supplies its own screen-adaptation settings.
 */
public class VipCzBdMxAdapter extends RecyclerView.Adapter<VipCzBdMxAdapter.ItemViewHolder> implements CustomAdapt {

    /**
     * Stays null until setNewData is called, and getItemCount then reports zero rows.
     */
    private List<VipCzBdBodyBean.DataBean> datas;

    /**
     * Keeps the caller's list reference and redraws every row, since no finer change notification
     * is sent.
     */
    public void setNewData(List<VipCzBdBodyBean.DataBean> mData1) {
        this.datas = mData1;
        this.notifyDataSetChanged();
    }

    /**
     * Only used to get a LayoutInflater for row views.
     */
    private Context context;

    public VipCzBdMxAdapter(Context context) {
        this.context = context;
    }

    // 滑动及点击回调接口
    public interface OnContentScrollListener {

        void onScroll(int scrollTo);//监听滑动

        void onItemClickLinticer(View view, VipCzBdBodyBean.DataBean dataBean, int position);//监听item点击

    }

    private OnContentScrollListener onContentScrollListener;

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * Every holder bound at least once ends up here, so a scroll in one row can be copied to all
     * others, including holders currently off screen.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();//用于存放ViewHolder(沉浸或缓存)
    /**
     * Updated by every row's scroll callback and read when a newly laid-out row first positions
     * itself, so new rows open at the same horizontal offset.
     */
    private int offestX = 0;//用于记录横向滚动的偏移量(滚动距离)

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_cz_bd_list, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Rows alternate backgrounds: positions 0, 2, 4 get the first drawable and 1, 3, 5 the
        // second.
        if(position%2==0){
            holder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        }else{
            holder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }
        // The first column is a 1-based row number, so position 0 shows 1.
        holder.txTop1.setText(""+(position + 1));
        holder.txTop2.setText("" + datas.get(position).getChg_time());
        holder.txTop3.setText("" + datas.get(position).getType_lng());
        holder.txTop4.setText("" + NumberUtil.bolTwo(datas.get(position).getRchg_amt()));
        holder.txTop5.setText("" + NumberUtil.bolTwo(datas.get(position).getGift_amt()));
        holder.txTop6.setText("" + NumberUtil.bolTwo(datas.get(position).getChg_val()));
        holder.txTop7.setText("" + NumberUtil.bolTwo(datas.get(position).getBal_val()));
        holder.txTop8.setText("" + datas.get(position).getSale_user_name());
        holder.txTop9.setText("" + datas.get(position).getRemark());

        //判断是否显示退款选项
        if(datas.get(position).getType_id().equals("60072")){
            holder.txTuiKuan.setVisibility(View.VISIBLE);
        }else{
            holder.txTuiKuan.setVisibility(View.INVISIBLE);
        }
        //判断退款的颜色
        if(NumberUtil.parseFloat(datas.get(position).getRefund_amt())>0){
            holder.txTuiKuan.setTextColor(Color.parseColor("#808080"));
            holder.txTuiKuan.setPaintFlags(holder.txTuiKuan.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            holder.txTuiKuan.setTextColor(Color.parseColor("#FF533C"));
            holder.txTuiKuan.setPaintFlags(holder.txTuiKuan.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // A recycled holder is bound many times, so the check stops it being added again.
        if (!mViewHolderList.contains(holder)) {//If判断语句用于添加进入缓存
            mViewHolderList.add(holder);
        }
        //横向滑动监听
        holder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                offestX = scrollX;
                if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
                    for (int i = 0; i < mViewHolderList.size(); i++) {
                        ItemViewHolder cache = mViewHolderList.get(i);
                        // The row that produced the scroll is skipped because it is already at
                        // scrollX.
                        if (cache != holder) {
                            if (cache.horScrollview != null) {
                                cache.horScrollview.scrollTo(scrollX, 0);
                            }
                        }
                    }
                }
                //回调
                if (onContentScrollListener != null) {
                    // Gives the outside, for example a header row, the same X so it can follow the
                    // table.
                    onContentScrollListener.onScroll(scrollX);
                }
            }
        });
        // A new layout listener is added on each bind and removes itself after one layout. The isLayoutFinish flag lets only the first
        // layout apply offestX, so later layouts do not undo the user's scroll.
        holder.horScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!holder.isLayoutFinish()) {
                    holder.horScrollview.scrollTo(offestX, 0);
                    holder.setLayoutFinish(true);
                }
                holder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The click reports the item and position captured when this row was bound.
        holder.txTuiKuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContentScrollListener != null) {
                    onContentScrollListener.onItemClickLinticer(v,datas.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Holds one row's cell views plus a flag recording whether the saved offset has been applied
     * after layout.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView txTop1;
        public TextView txTop2;
        public TextView txTop3;
        public TextView txTop4;
        public TextView txTop5;
        public TextView txTop6;
        public TextView txTop7;
        public TextView txTop8;
        public TextView txTop9;
        public TextView txTuiKuan;
        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;
        public LinearLayout llTopRoot;

        /**
         * False on a new holder and set to true by the first global-layout callback. In this
         * adapter nothing sets it back.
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
            txTuiKuan = itemView.findViewById(R.id.txTuiKuan);
            llTopRoot = itemView.findViewById(R.id.ll_top_root);

        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers can reach every bound row's
     * scroll view.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public int getOffestX() {
        return offestX;
    }

    /**
     * 适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // In AutoSize, zero means the design size declared for the app is used instead of one
        // given here.
        return 0;
    }
}
