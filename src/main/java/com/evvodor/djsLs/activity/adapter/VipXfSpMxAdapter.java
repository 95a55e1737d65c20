/*
 * Fills a RecyclerView with detail rows. Each row has a 1-based row number and twenty-three fields
 * from one record, inside a horizontal scroll view. Several amount fields are formatted through
 * NumberUtil.bolTwo before they are shown. The shared state is offestX and the list of bound
 * holders. A scroll in any row writes the new offset, moves every other cached row to it and
 * passes it to an optional outside listener. A one-shot layout listener brings a newly laid-out
 * row to the stored offset, so the columns of all rows stay aligned.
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
import com.evvodor.djsLs.bean.body.VipXfSpMxBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

//会员消费商品明细表
public class VipXfSpMxAdapter extends RecyclerView.Adapter<VipXfSpMxAdapter.ItemViewHolder> implements CustomAdapt {

    /**
     * This is null until setNewData runs; getItemCount treats null as zero rows, so no bind reads
     * it while it is null.
     */
    private List<VipXfSpMxBodyBean.DataBean> datas;
    private OnContentScrollListener onContentScrollListener;
    /**
     * Holders that the scroll sync moves together. A holder is added on its first bind and stays
     * in the list afterwards.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * The horizontal offset shared by all rows. It is 0 at first and is overwritten by each scroll
     * callback.
     */
    private int offestX = 0;
    private Context context;

    public VipXfSpMxAdapter(Context context) {
        this.context = context;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * The caller's list is stored directly, and every visible row is then rebound from it.
     */
    public void setNewData(List<VipXfSpMxBodyBean.DataBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false, so RecyclerView attaches the view itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xf_sp_mx_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, int position) {

        // Row parity picks the background: positions 0, 2, 4 use one drawable and 1, 3, 5 use the
        // other.
        if (position % 2 == 0) {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        } else {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }

        // position + 1 is evaluated as an int first, so the row at position 4 shows "5".
        itemViewHolder.txTop1.setText(position + 1 + "");

        // Each value becomes text through + "", so a null object field is shown as the text null.
        itemViewHolder.txTop2.setText(datas.get(position).getMall_id() + "");
        itemViewHolder.txTop3.setText(datas.get(position).getMall_name() + "");
        itemViewHolder.txTop4.setText(datas.get(position).getVip_id() + "");
        itemViewHolder.txTop5.setText(datas.get(position).getVip_name() + "");
        itemViewHolder.txTop6.setText(datas.get(position).getPos_ord_id() + "");
        itemViewHolder.txTop7.setText(datas.get(position).getSku_id() + "");
        itemViewHolder.txTop8.setText(datas.get(position).getPro_id_ex() + "");
        itemViewHolder.txTop9.setText(datas.get(position).getPro_name() + "");
        itemViewHolder.txTop10.setText(datas.get(position).getPro_cls_name() + "");
        itemViewHolder.txTop11.setText(datas.get(position).getSpec_name() + "");
        itemViewHolder.txTop12.setText(datas.get(position).getUnit_name() + "");
        itemViewHolder.txTop13.setText(datas.get(position).getPro_price_orig() + "");
        itemViewHolder.txTop14.setText(datas.get(position).getPro_price() + "");
        itemViewHolder.txTop15.setText(datas.get(position).getPro_num() + "");
        // These four amounts pass through NumberUtil.bolTwo before concatenation. The rate and the
        // fields after it are shown as raw values.
        itemViewHolder.txTop16.setText(NumberUtil.bolTwo(datas.get(position).getReal_price_total()) + "");
        itemViewHolder.txTop17.setText(NumberUtil.bolTwo(datas.get(position).getPro_pts()) + "");
        itemViewHolder.txTop18.setText(NumberUtil.bolTwo(datas.get(position).getIn_price_total()) + "");
        itemViewHolder.txTop19.setText(NumberUtil.bolTwo(datas.get(position).getPro_gp_amt()) + "");
        // The rate is shown as stored, with no bolTwo formatting.
        itemViewHolder.txTop20.setText(datas.get(position).getPro_gp_rate() + "");
        itemViewHolder.txTop21.setText(datas.get(position).getT_type_lng() + "");
        itemViewHolder.txTop22.setText(datas.get(position).getSale_user_name() + "");
        itemViewHolder.txTop23.setText(datas.get(position).getChg_user_name() + "");
        itemViewHolder.txTop24.setText(datas.get(position).getBus_time() + "");

        // A rebound holder is already in the list, so contains keeps duplicates out of the sync
        // loop.
        if (!mViewHolderList.contains(itemViewHolder)) {
            mViewHolderList.add(itemViewHolder);
        }

        // The final parameter lets the callback tell the scrolling row apart from the others it
        // has to move.
        itemViewHolder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Writing the offset first means rows laid out later can read it in their layout
                // callback.
                offestX = scrollX;
                if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
                    for (int i = 0; i < mViewHolderList.size(); i++) {
                        ItemViewHolder holder = mViewHolderList.get(i);
                        // Skips the row that raised the event, since it is already at scrollX, and
                        // any holder without a scroll view.
                        if (holder != itemViewHolder && holder.horScrollview != null) {
                            holder.horScrollview.scrollTo(scrollX, 0);
                        }
                    }
                }
                // The listener is optional. When one is set, it gets the same offset so views
                // outside the list can match it.
                if (onContentScrollListener != null) {
                    onContentScrollListener.onScroll(scrollX);
                }
            }
        });

        // The offset is applied after the layout pass, when the scroll view has been measured and
        // scrollTo can take effect.
        itemViewHolder.horScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The flag is never cleared, so only the first layout of a holder uses offestX. A
                // rebound holder is kept aligned by the sync loop instead.
                if (!itemViewHolder.isLayoutFinish()) {
                    itemViewHolder.horScrollview.scrollTo(offestX, 0);
                    itemViewHolder.setLayoutFinish(true);
                }
                // The listener removes itself after running, so each bind triggers this adjustment
                // at most once.
                itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps the bind step from reading datas before it is
        // set.
        return datas == null ? 0 : datas.size();
    }

    /**
     * This is the adapter's own list, not a copy. Adding or removing entries changes which rows
     * the sync moves.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Lets a caller align another view with the rows. The value is 0 before any scroll.
     */
    public int getOffestX() {
        return offestX;
    }

    /**
     * All cell lookups happen once in the constructor, so binding only sets text and backgrounds.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;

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
        public TextView txTop13;
        public TextView txTop14;
        public TextView txTop15;
        public TextView txTop16;
        public TextView txTop17;
        public TextView txTop18;
        public TextView txTop19;
        public TextView txTop20;
        public TextView txTop21;
        public TextView txTop22;
        public TextView txTop23;
        public TextView txTop24;
        public LinearLayout llTopRoot;

        /**
         * Marks whether the first-layout scroll to offestX has been done for this holder.
         */
        private boolean isLayoutFinish;

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }

        /**
         * Each txTop id maps to one column in the same order that onBindViewHolder fills them.
         */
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
            txTop10 = itemView.findViewById(R.id.txTop10);
            txTop11 = itemView.findViewById(R.id.txTop11);
            txTop12 = itemView.findViewById(R.id.txTop12);
            txTop13 = itemView.findViewById(R.id.txTop13);
            txTop14 = itemView.findViewById(R.id.txTop14);
            txTop15 = itemView.findViewById(R.id.txTop15);
            txTop16 = itemView.findViewById(R.id.txTop16);
            txTop17 = itemView.findViewById(R.id.txTop17);
            txTop18 = itemView.findViewById(R.id.txTop18);
            txTop19 = itemView.findViewById(R.id.txTop19);
            txTop20 = itemView.findViewById(R.id.txTop20);
            txTop21 = itemView.findViewById(R.id.txTop21);
            txTop22 = itemView.findViewById(R.id.txTop22);
            txTop23 = itemView.findViewById(R.id.txTop23);
            txTop24 = itemView.findViewById(R.id.txTop24);

            linTableTop = itemView.findViewById(R.id.lin_table_top);
            horScrollview = itemView.findViewById(R.id.hor_scrollview);
            llTopRoot = itemView.findViewById(R.id.ll_top_root);
        }
    }

    /**
     * onScroll passes on the offset applied to all rows. The item-click method is part of the
     * contract but is not invoked from this adapter.
     */
    public interface OnContentScrollListener {
        /**
         * 监听内容滚动
         */
        public void onScroll(int offestX);

        /**
         * 内容的ItemClick监听器
         *
         * @param view
         * @param data
         * @param position
         */
        public void onItemClickLinticer(View view, VipXfSpMxBodyBean.DataBean data, int position);

    }

    /**
     * Width is the basis for this adapter's AutoSize adaptation through CustomAdapt.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * AutoSize reads this design size together with the width basis chosen above.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

}
