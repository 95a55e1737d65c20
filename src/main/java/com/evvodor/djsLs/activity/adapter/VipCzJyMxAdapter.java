/*
 * Shows rows of member records in a RecyclerView, each row keeping its columns in its own
 * horizontal scroll view, and holds every row at one shared horizontal offset. onBindViewHolder
 * fills eleven text cells from the DataBean at that position and registers the holder in
 * mViewHolderList. It also attaches a scroll listener that copies any row's scrollX to every other
 * registered row and saves it in offestX. A one-shot layout listener then moves a newly bound row
 * to offestX so it lines up with the rows already shown, and each offset is also passed to an
 * optional OnContentScrollListener.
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
import com.evvodor.djsLs.bean.body.VipCzJyMxBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class VipCzJyMxAdapter extends RecyclerView.Adapter<VipCzJyMxAdapter.ItemViewHolder> implements CustomAdapt {


    /**
     * Optional and may stay null; when set it receives the horizontal offset of every scroll from
     * any row.
     */
    private OnContentScrollListener onContentScrollListener;

    /**
     * Each holder that has been bound, added once; the scroll listener walks this list to move the
     * other rows, so a holder follows the shared offset only after its first bind.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();

    /**
     * 由于刷新数据的时候四会调用onBindViewHodler
     * 所以，在滚动左右滑动后，将点记录下来，在数据重新显示的时候维持原位置
     */
    private int offestX = 0;
    /**
     * Used only to get the LayoutInflater for new row views.
     */
    private Context context;
    /**
     * Stays null until setNewData is called; while it is null getItemCount returns 0 and no row is
     * bound.
     */
    private List<VipCzJyMxBodyBean.DataBean> datas;

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * Replaces the whole list and rebinds every row; offestX is kept, so rebound rows use the
     * current horizontal position.
     */
    public void setNewData(List<VipCzJyMxBodyBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public VipCzJyMxAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cz_yj_mx_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {

        // Alternates the row background: even positions (0, 2, 4) get the first drawable, odd
        // positions the second.
        if (i % 2 == 0) {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        } else {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }
        // Shows a 1-based row number, so position 0 reads "1".
        itemViewHolder.txTop1.setText(i + 1 + "");
        itemViewHolder.txTop2.setText(datas.get(i).getVip_id() + "");
        itemViewHolder.txTop3.setText(datas.get(i).getVip_name() + "");
        itemViewHolder.txTop4.setText(datas.get(i).getVip_bir() + "");
        itemViewHolder.txTop5.setText(datas.get(i).getVip_phone() + "");
        // Amount columns go through NumberUtil.bolTwo and the count column through
        // NumberUtil.paseNumber before display.
        itemViewHolder.txTop6.setText(NumberUtil.bolTwo(datas.get(i).getNow_bal_pts()) + "");
        itemViewHolder.txTop7.setText(NumberUtil.paseNumber(datas.get(i).getOrd_count()) + "");
        itemViewHolder.txTop8.setText(NumberUtil.bolTwo(datas.get(i).getOrd_avg_amt()) + "");
        itemViewHolder.txTop9.setText(NumberUtil.bolTwo(datas.get(i).getOrd_incom_amt()) + "");
        itemViewHolder.txTop10.setText(NumberUtil.bolTwo(datas.get(i).getOrd_must_amt()) + "");
        itemViewHolder.txTop11.setText(NumberUtil.bolTwo(datas.get(i).getOrd_dis_amt()) + "");

        // The contains check keeps a rebound holder from being listed twice, which would make it
        // get the same scrollTo twice per event.
        if (!mViewHolderList.contains(itemViewHolder))
            mViewHolderList.add(itemViewHolder);


        // The listener captures this holder so it can skip the row being scrolled and move only
        // the others. Example: dragging a row to scrollX 120 stores 120 in offestX, calls
        // scrollTo(120, 0) on every other registered row, then reports 120 to
        // onContentScrollListener.
        itemViewHolder.horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oScrollX, int oScrollY) {

                offestX = scrollX;
                if (mViewHolderList != null && !mViewHolderList.isEmpty()) {
                    for (int j = 0; j < mViewHolderList.size(); j++) {
                        ItemViewHolder viewHolder = mViewHolderList.get(j);
                        if (viewHolder != itemViewHolder) {
                            if (null != viewHolder.horScrollview) {
                                viewHolder.horScrollview.scrollTo(scrollX, 0);
                            }
                        }
                    }
                }

                if (onContentScrollListener != null) {
                    onContentScrollListener.onScroll(scrollX);
                }

            }
        });


        //ViewTreeObserver可用于ui部件的全局事件或者布局变化的监听，这里用到的是布局完成的事件
        itemViewHolder.horScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs after the next layout pass, once the row has been measured, so the scroll to
            // the shared offset is applied to a laid-out row rather than during binding.
            @Override
            public void onGlobalLayout() {
                //如果滚动条没有对齐，则对齐；否则不执行对齐操作
                if (!itemViewHolder.isLayoutFinish()) {
                    itemViewHolder.horScrollview.scrollTo(offestX, 0);
                    itemViewHolder.setLayoutFinish(true);
                }
                // Removing itself makes this alignment run only once per bind; isLayoutFinish
                // further limits it to the first bind of a holder.
                itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Holds one row's views, looked up once in the constructor so binding does no view searches.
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
        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;
        public LinearLayout llTopRoot;
        /**
         * Starts false and is set true after the row's first alignment to offestX; nothing in this
         * class sets it back to false.
         */
        private boolean isLayoutFinish;

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }

        public ItemViewHolder(View view) {
            super(view);

            txTop1 = view.findViewById(R.id.txTop1);
            txTop2 = view.findViewById(R.id.txTop2);
            txTop3 = view.findViewById(R.id.txTop3);
            txTop4 = view.findViewById(R.id.txTop4);
            txTop5 = view.findViewById(R.id.txTop5);
            txTop6 = view.findViewById(R.id.txTop6);
            txTop7 = view.findViewById(R.id.txTop7);
            txTop8 = view.findViewById(R.id.txTop8);
            txTop9 = view.findViewById(R.id.txTop9);
            txTop10 = view.findViewById(R.id.txTop10);
            txTop11 = view.findViewById(R.id.txTop11);
            linTableTop = view.findViewById(R.id.lin_table_top);
            horScrollview = view.findViewById(R.id.hor_scrollview);
            llTopRoot = view.findViewById(R.id.ll_top_root);

        }
    }

    /**
     * Callbacks for the screen using this adapter; of the two, only onScroll is called in this
     * class.
     */
    public interface OnContentScrollListener {
        void onScroll(int scrollX);

        void onItemClickLinticer(View v, VipCzJyMxBodyBean.DataBean wxxPs, int poiont);
    }

    /**
     * Returns the live field itself, so a caller can scroll every bound row, and any change a
     * caller makes to it changes which rows the scroll listener moves.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Last horizontal offset reported by any row, or 0 before the first scroll.
     */
    public int getOffestX() {
        return offestX;
    }

    /**
     * 需要加载适配比例的尺寸的大小, 单位 dp
     *
     * @return dp
     */
    @Override
    public float getSizeInDp() {
        // A return of 0 lets AndroidAutoSize use its globally configured design size instead of a
        // size specific to this class.
        return 0;
    }

    /**
     * 是否根据宽度进行等比例适配
     * <{@link AutoSizeConfig#init(Application, boolean)} 中的 {@code isBaseOnWidth} 可以为这个参数的默认值
     * 但如果 {@link CustomAdapt} 的实现类返回了 {@code true} 或 {@code false},
     * 则以 {@link CustomAdapt} 的实现类为准
     *
     * @return {@code true} 为按照宽度进行等比例适配, {@code false} 为按照高度进行等比例适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


}
