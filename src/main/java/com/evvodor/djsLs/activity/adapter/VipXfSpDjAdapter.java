/*
 * Shows VipXfDjMxBodyBean.DataBean records as table rows: a 1-based row number plus eleven record
 * fields, laid out in a horizontally scrolling area. Each holder is kept in mViewHolderList after
 * its first bind. A scroll in one row updates the shared offestX, scrolls every other kept row to
 * that x, and passes x to the optional OnContentScrollListener. A row at its first global layout
 * is moved to offestX so it joins the table at the current scroll. Rows come only from setNewData.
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
import com.evvodor.djsLs.bean.body.VipXfDjMxBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class VipXfSpDjAdapter extends RecyclerView.Adapter<VipXfSpDjAdapter.ItemViewHolder> implements CustomAdapt {
    /**
     * Registry of holders that have been bound, without duplicates, used to mirror one row's
     * horizontal scroll onto all others. Holders are added at bind time and nothing in this
     * adapter takes them out.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Current horizontal offset for all rows, written by whichever row scrolled last. Its initial
     * 0 means rows open at the left edge.
     */
    private int offestX = 0;
    /**
     * Null until setNewData runs. getItemCount turns null into 0 rows, so binding never reads it
     * while null.
     */
    private List<VipXfDjMxBodyBean.DataBean> datas = null;
    private Context context;
    private OnContentScrollListener onContentScrollListener;

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }


    /**
     * The context only provides the LayoutInflater used for each row.
     */
    public VipXfSpDjAdapter(Context context) {
        this.context = context;
    }


    /**
     * Holds on to the passed list itself and triggers a full rebind. A null argument shows no
     * rows.
     */
    public void setNewData(List<VipXfDjMxBodyBean.DataBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false, so the row gets its layout params from parent and RecyclerView
        // adds it to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xf_dj_mx_list, parent, false);
        return new ItemViewHolder(view);
    }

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
        public TextView txTop12;
        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;
        public LinearLayout llTopRoot;

        /**
         * Marks that the row was already moved to offestX after its first layout. The flag is not
         * cleared when the holder is reused.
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
            txTop7 = (TextView) itemView.findViewById(R.id.txTop7);
            txTop8 = (TextView) itemView.findViewById(R.id.txTop8);
            txTop9 = (TextView) itemView.findViewById(R.id.txTop9);
            txTop10 = (TextView) itemView.findViewById(R.id.txTop10);
            txTop11 = (TextView) itemView.findViewById(R.id.txTop11);
            txTop12 = (TextView) itemView.findViewById(R.id.txTop12);

            linTableTop = (LinearLayout) itemView.findViewById(R.id.lin_table_top);
            horScrollview = (CustomHorizontalScrollView) itemView.findViewById(R.id.hor_scrollview);
            llTopRoot = (LinearLayout) itemView.findViewById(R.id.ll_top_root);

        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, int i) {

        // Picks the background by parity: even i takes the first drawable and odd i the second,
        // e.g. i = 6 takes the first.
        if (i % 2 == 0) {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        } else {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }
        // Row numbers are 1-based, so the row at i = 11 is labelled 12.
        int position = i;
        position++;
        itemViewHolder.txTop1.setText(position + "");
        // Every field is concatenated with an empty string to make text; a null value is shown as
        // null rather than causing an exception.
        itemViewHolder.txTop2.setText(datas.get(i).getMall_id() + "");
        itemViewHolder.txTop3.setText(datas.get(i).getMall_name() + "");
        itemViewHolder.txTop4.setText(datas.get(i).getVip_id() + "");
        itemViewHolder.txTop5.setText(datas.get(i).getVip_name() + "");
        itemViewHolder.txTop6.setText(datas.get(i).getVip_phone() + "");
        itemViewHolder.txTop7.setText(datas.get(i).getPos_ord_id() + "");
        itemViewHolder.txTop8.setText(datas.get(i).getBus_time() + "");
        itemViewHolder.txTop9.setText(datas.get(i).getPay_acct_lng() + "");
        itemViewHolder.txTop10.setText(datas.get(i).getOrd_must_amt() + "");
        itemViewHolder.txTop11.setText(datas.get(i).getOrd_dis_amt() + "");
        itemViewHolder.txTop12.setText(datas.get(i).getVip_cls_name() + "");

        // Identity-based contains keeps one entry per holder even though the same holder is
        // rebound many times.
        if (!mViewHolderList.contains(itemViewHolder)) {
            mViewHolderList.add(itemViewHolder);
        }
        // The listener is replaced on each bind and refers to this holder, which the loop skips so
        // the scrolled row is not moved again.
        itemViewHolder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Written before the other rows move, so a row laid out later uses this x;
                // scrolling a row to 320 means the next new row starts at 320.
                offestX = x;

                if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
                    for (int index = 0; index < mViewHolderList.size(); index++) {
                        ItemViewHolder holder = mViewHolderList.get(index);
                        if ((holder != itemViewHolder) && (holder.horScrollview != null)) {
                            // Copies the horizontal offset only; vertical is pinned to 0.
                            holder.horScrollview.scrollTo(x, 0);
                        }
                    }
                }

                // Optional outside listener; it receives x only after all the other rows have been
                // aligned.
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
                                // The flag is never reset, so the stored offset is applied only at
                                // a holder's first global layout. A new listener is added on every
                                // bind and removes itself after its first call.
                                itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                if (!itemViewHolder.isLayoutFinish()) {
                                    itemViewHolder.horScrollview.scrollTo(offestX, 0);
                                    itemViewHolder.setLayoutFinish(true);
                                }

                            }
                        }

                );
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    public interface OnContentScrollListener {
        void onItemClickLinticer(View view, VipXfDjMxBodyBean.DataBean dataBean, int position);

        void onScroll(int x);

    }

    /**
     * Width-based scaling with a size of 0 tells AndroidAutoSize to use the app-wide design width.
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
     * Hands out the adapter's own list, so callers see every holder and any edit they make changes
     * which rows scroll together.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Returns the offset of the most recent row scroll, or 0 if none has happened.
     */
    public int getOffestX() {
        return offestX;
    }
}
