/*
 * Shows rows of member points-change records in a RecyclerView, each row keeping its columns in
 * its own horizontal scroll view, and holds every row at one shared horizontal offset.
 * onBindViewHolder fills ten text cells from the DataBean at that position and registers the
 * holder in mViewHolderList. Its scroll listener copies any row's scrollX to every other
 * registered row and saves it in offestX. A one-shot layout listener then moves a newly bound row
 * to offestX, and each offset is also passed to an optional OnContentScrollListener.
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
import com.evvodor.djsLs.bean.body.VipJfBdMxBodyBean;
import com.evvodor.djsLs.uView.CustomHorizontalScrollView;
import com.evvodor.djsLs.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class VipJfBdMxAdapter extends RecyclerView.Adapter<VipJfBdMxAdapter.ItemViewHolder> implements CustomAdapt {


    /**
     * Optional and may stay null; when set it gets the offset of every horizontal scroll from any
     * row.
     */
    private OnContentScrollListener onContentScrollListener;

    /**
     * Each holder that has been bound, added once; the scroll listener walks this list to move
     * every row except the one being scrolled.
     */
    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();

    /**
     * 由于刷新数据的时候四会调用onBindViewHodler
     * 所以，在滚动左右滑动后，将点记录下来，在数据重新显示的时候维持原位置
     */
    private int offestX = 0;
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Null until setNewData; while null no row is bound because getItemCount returns 0.
     */
    private List<VipJfBdMxBodyBean.DataBean> datas;

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * Replaces the whole list and rebinds every row; offestX is left unchanged, so rebound rows
     * keep the current horizontal position.
     */
    public void setNewData(List<VipJfBdMxBodyBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public VipJfBdMxAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params while leaving the attach
        // step to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_jf_bd_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {

        // Even positions (0, 2, 4) get the first background drawable, odd positions the second,
        // giving alternating rows.
        if (i % 2 == 0) {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_ffffff_left_right_bk);
        } else {
            itemViewHolder.llTopRoot.setBackgroundResource(R.drawable.bg_rounded4_d8dfe6_fafafa_left_right_bk);
        }
        // 1-based row number: position 0 shows "1".
        itemViewHolder.txTop1.setText(i + 1 + "");
        itemViewHolder.txTop2.setText(datas.get(i).getChg_time() + "");
        itemViewHolder.txTop3.setText(datas.get(i).getType_lng() + "");
        // The four value columns from add_amt to bal_val are formatted with NumberUtil.bolTwo; the
        // other columns show the raw value as text.
        itemViewHolder.txTop4.setText(NumberUtil.bolTwo(datas.get(i).getAdd_amt()) + "");
        itemViewHolder.txTop5.setText(NumberUtil.bolTwo(datas.get(i).getOut_val()) + "");
        itemViewHolder.txTop6.setText(NumberUtil.bolTwo(datas.get(i).getChg_val()) + "");
        itemViewHolder.txTop7.setText(NumberUtil.bolTwo(datas.get(i).getBal_val()) + "");
        itemViewHolder.txTop8.setText(datas.get(i).getChg_user_name() + "");
        itemViewHolder.txTop9.setText(datas.get(i).getMall_name() + "");
        itemViewHolder.txTop10.setText(datas.get(i).getRemark() + "");

        // The contains check keeps a rebound holder from being listed twice and so moved twice per
        // scroll.
        if (!mViewHolderList.contains(itemViewHolder))
            mViewHolderList.add(itemViewHolder);


        // The listener captures this holder so it skips the row being scrolled. Example: scrolling
        // one row to scrollX 80 sets offestX to 80, calls scrollTo(80, 0) on each other registered
        // row, then reports 80 to onContentScrollListener.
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
            // Runs after the next layout pass, once the row has been measured, so the row is
            // aligned to offestX after it is laid out rather than during binding.
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before aligning, so it runs once per bind even if
                // the alignment below is skipped.
                itemViewHolder.horScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //如果滚动条没有对齐，则对齐；否则不执行对齐操作
                if (!itemViewHolder.isLayoutFinish()) {
                    itemViewHolder.horScrollview.scrollTo(offestX, 0);
                    itemViewHolder.setLayoutFinish(true);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Guards the null list that exists before setNewData.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Holds one row's views, looked up once in the constructor.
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
        public LinearLayout linTableTop;
        public CustomHorizontalScrollView horScrollview;
        public LinearLayout llTopRoot;
        /**
         * False for a new holder and set true after its first alignment to offestX; this class
         * never sets it back.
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
            linTableTop = view.findViewById(R.id.lin_table_top);
            horScrollview = view.findViewById(R.id.hor_scrollview);
            llTopRoot = view.findViewById(R.id.ll_top_root);


        }
    }

    /**
     * Callbacks for the screen using this adapter; only onScroll is called in this class.
     */
    public interface OnContentScrollListener {
        void onScroll(int scrollX);

        void onItemClickLinticer(View v, VipJfBdMxBodyBean.DataBean wxxPs, int poiont);
    }

    /**
     * Returns the field itself, so a caller works on the same list the scroll listener reads.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    /**
     * Last horizontal offset from any row, 0 before the first scroll.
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
        // A return of 0 makes AndroidAutoSize fall back to its globally configured design size.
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
