/*
 * Shows one order row per XxDdBodyBean.DataBean in a RecyclerView, where each row holds a
 * horizontally scrolling run of eleven columns plus detail and refund buttons. onBindViewHolder
 * fills the columns and styling, records the holder in mViewHolderList, and wires the row's
 * listeners. A scroll in any row copies its offset into offestX and to every other recorded row,
 * and a newly laid-out row jumps to offestX once. The shared offset and both button clicks go out
 * through OnContentScrollListener, so a caller can keep another view in step. Rows appear only
 * after setNewData, since getItemCount is 0 while datas is null.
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
import com.evvodor.djsLs.bean.body.XxDdBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class XxDdMasterAdapter extends RecyclerView.Adapter<XxDdMasterAdapter.ItemViewHolder> implements CustomAdapt {

    /**
     * Held by reference, not copied, so later edits to the caller's list show on the next rebind;
     * null until setNewData is called.
     */
    private List<XxDdBodyBean.DataBean> datas;
    private OnContentScrollListener onContentScrollListener;
    private Context context;
    /**
     * Every holder bound so far, in first-bind order; these are the rows moved in step with the
     * one being scrolled. Nothing in this adapter removes a holder, so holders stay listed after
     * they scroll off screen.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Last horizontal offset reported by any row; rows read it on their first layout so they start
     * aligned with the rest.
     */
    private int offestX = 0;


    public XxDdMasterAdapter(Context context) {
        this.context = context;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * Replaces the whole list and asks RecyclerView to rebind every visible row.
     */
    public void setNewData(List<XxDdBodyBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xx_dd_master_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        // Even positions (0, 2, ...) get the first drawable and odd positions the second, which
        // stripes the rows.
        if (position % 2 == 0) {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        } else {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }

        // Row number is 1-based, so position 0 shows "1". The empty-string prefix turns each value
        // into text, and a null getter result shows as "null".
        itemViewHolder.txTop1.setText("" + (position + 1));
        itemViewHolder.txTop2.setText("" + datas.get(position).getState_lng());
        itemViewHolder.txTop3.setText("" + NumberUtil.bolTwo(datas.get(position).getOrd_amt()));
        itemViewHolder.txTop4.setText("" + NumberUtil.bolTwo(datas.get(position).getOrd_dis_amt()));
        itemViewHolder.txTop5.setText("" + NumberUtil.bolTwo(datas.get(position).getOrd_must_amt()));
        itemViewHolder.txTop6.setText("" + NumberUtil.bolTwo(datas.get(position).getFee_amt()));
        itemViewHolder.txTop7.setText("" + NumberUtil.bolTwo(datas.get(position).getOrd_pay_amt()));
        itemViewHolder.txTop8.setText("" + NumberUtil.bolTwo(datas.get(position).getPro_gp_amt()));
        itemViewHolder.txTop9.setText("" + datas.get(position).getPay_acct_lng());
        itemViewHolder.txTop10.setText("" + datas.get(position).getPos_ord_id());
        itemViewHolder.txTop11.setText("" + datas.get(position).getChg_from_lng());


        // Only state id "20006" shows the refund button and paints the state text black. Any other
        // id hides the button with INVISIBLE, which keeps its space in the layout, and paints the
        // state red.
        if (datas.get(position).getState_id().equals("20006")) {
            itemViewHolder.txTuiKuan.setVisibility(View.VISIBLE);
            itemViewHolder.txTop2.setTextColor(Color.parseColor("#000000"));
        } else {
            itemViewHolder.txTuiKuan.setVisibility(View.INVISIBLE);
            itemViewHolder.txTop2.setTextColor(Color.parseColor("#FF533C"));
        }


        // The refund view is grey and struck through only when refund_amt is above 0, at least
        // ord_must_amt, and refund_bal_num is 0 or less. For example, must 50, refund 50 and
        // balance 0 give grey; a refund of 30 gives red. Every branch sets or clears the
        // strike-through flag for recycled rows, keeping the other paint flags.
        if (NumberUtil.parseFloat(datas.get(position).getRefund_amt()) >= NumberUtil.parseFloat(datas.get(position).getOrd_must_amt()) && NumberUtil.parseFloat(datas.get(position).getRefund_amt()) > 0) {

            if (NumberUtil.parseFloat(datas.get(position).getRefund_bal_num()) <= 0) {
                itemViewHolder.txTuiKuan.setTextColor(Color.parseColor("#808080"));
                itemViewHolder.txTuiKuan.setPaintFlags(itemViewHolder.txTuiKuan.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                itemViewHolder.txTuiKuan.setTextColor(Color.parseColor("#FF533C"));
                itemViewHolder.txTuiKuan.setPaintFlags(itemViewHolder.txTuiKuan.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

        } else {
            itemViewHolder.txTuiKuan.setTextColor(Color.parseColor("#FF533C"));
            itemViewHolder.txTuiKuan.setPaintFlags(itemViewHolder.txTuiKuan.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The contains check stops a rebound holder from being added twice, so each holder appears
        // in the list at most once.
        if (!mViewHolderList.contains(itemViewHolder)) {
            mViewHolderList.add(itemViewHolder);
        }


        // Set again on every bind, so the listener always refers to the holder it is attached to.
        itemViewHolder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Stores the offset first so rows laid out later start from it. It then moves
                // every other recorded row to the same x, with y fixed at 0.
                offestX = scrollX;
                if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
                    for (int index = 0; index < mViewHolderList.size(); index++) {
                        ItemViewHolder viewHolder = mViewHolderList.get(index);
                        // Skips the row that produced the event, which is already at scrollX.
                        if (viewHolder != itemViewHolder) {//其他正常显示的Item
                            if (viewHolder.horScrollview != null)
                                viewHolder.horScrollview.scrollTo(scrollX, 0);
                        }
                    }
                }

                // Reported after the other rows have been moved, so the caller gets the same
                // offset that all rows now share.
                if (onContentScrollListener != null) {
                    onContentScrollListener.onScroll(scrollX);
                }
            }
        });

        // On a holder's first global layout this applies offestX. Each listener removes itself after
        // its first call, the flag keeps later ones from moving the row, and the row follows other
        // rows through their scroll listeners.
        itemViewHolder.horScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //仅在首次布局完成时同步滚动位置
                if (!itemViewHolder.isLayoutFinish()) {
                    //保持和其他面板的状态一致
                    itemViewHolder.horScrollview.scrollTo(offestX, 0);
                    itemViewHolder.setLayoutFinish(true);
                }
                itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        // Both buttons call the same callback with the bean and position taken at bind time. The
        // caller tells detail from refund by the view it is passed.
        itemViewHolder.txXiangQing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onContentScrollListener != null) {
                    onContentScrollListener.onItemClickLinticer(view, datas.get(position), position);
                }
            }
        });


        itemViewHolder.txTuiKuan.setOnClickListener(new View.OnClickListener() {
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
        // Returns 0 before setNewData, so the adapter can be attached before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Returns the live list, not a copy, so a caller can reach and scroll the same holders the
     * adapter moves.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Lets a caller align its own view with the offset the rows currently share.
     */
    public int getOffestX() {
        return offestX;
    }

    private void initView(View view) {


    }

    /**
     * Looks up each row's views once, when the holder is created; binding only sets their values.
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
        public TextView txTop10;
        public TextView txTop11;

        public TextView txXiangQing;
        public TextView txTuiKuan;

        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;
        public LinearLayout llTopRoot;


        /**
         * False for a new holder. The global-layout listener sets it to true after the first
         * offset sync.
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

            txTop1 = (TextView) itemView.findViewById(R.id.tx_top1);
            txTop2 = (TextView) itemView.findViewById(R.id.tx_top2);
            txTop3 = (TextView) itemView.findViewById(R.id.tx_top3);
            txTop4 = (TextView) itemView.findViewById(R.id.tx_top4);
            txTop5 = (TextView) itemView.findViewById(R.id.tx_top5);
            txTop6 = (TextView) itemView.findViewById(R.id.tx_top6);
            txTop7 = (TextView) itemView.findViewById(R.id.tx_top7);
            txTop8 = (TextView) itemView.findViewById(R.id.tx_top8);
            txTop9 = (TextView) itemView.findViewById(R.id.tx_top9);
            txTop10 = (TextView) itemView.findViewById(R.id.tx_top10);
            txTop11 = (TextView) itemView.findViewById(R.id.tx_top11);


            txXiangQing = (TextView) itemView.findViewById(R.id.txXiangQing);
            txTuiKuan = (TextView) itemView.findViewById(R.id.txTuiKuan);


            linTableTop = (LinearLayout) itemView.findViewById(R.id.lin_table_top);
            horScrollview = (CustomHorizontalScrollView) itemView.findViewById(R.id.hor_scrollview);
            llTopRoot = (LinearLayout) itemView.findViewById(R.id.ll_top_root);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    /**
     * onScroll carries the new shared x offset. onItemClickLinticer receives the clicked view, its
     * bean and its position for both the detail and the refund buttons.
     */
    public interface OnContentScrollListener {
        public void onScroll(int offestX);

        public void onItemClickLinticer(View v, XxDdBodyBean.DataBean bean, int position);
    }

}
