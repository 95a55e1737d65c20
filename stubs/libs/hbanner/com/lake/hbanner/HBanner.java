// Stand-in for HBanner (not served): plays a list of SubViews in a BannerViewPager, each page
// moving on to the next when it is done (image time up, video ended).
package com.lake.hbanner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lake.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class HBanner {
    private final BannerViewPager mPager;
    private final List<SubView> mSubViews = new ArrayList<>();
    private boolean mPlaying;
    private boolean mLoop;
    private SubView mShowing;

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mSubViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((SubView) object).getView();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SubView subView = mSubViews.get(position);
            View view = subView.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return subView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((SubView) object).getView());
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int index = mSubViews.indexOf(object);
            return index < 0 ? POSITION_NONE : index;
        }
    };

    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (mPlaying) {
                showPage(position);
            }
        }
    };

    private HBanner(BannerViewPager pager) {
        mPager = pager;
    }

    public static HBanner create(BannerViewPager pager) {
        return new HBanner(pager);
    }

    public HBanner sources(List<SubView> subViews) {
        stopShowing();
        mSubViews.clear();
        mSubViews.addAll(subViews);
        if (mPager.getAdapter() != mAdapter) {
            mPager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    /** 开始自动播放; loop 为 true 时播完最后一页回到第一页 */
    public void play(boolean loop) {
        mLoop = loop;
        mPlaying = true;
        mPager.removeOnPageChangeListener(mPageListener);
        mPager.addOnPageChangeListener(mPageListener);
        if (!mSubViews.isEmpty()) {
            showPage(mPager.getCurrentItem());
        }
    }

    private void showPage(int position) {
        stopShowing();
        if (position < 0 || position >= mSubViews.size()) {
            return;
        }
        final SubView subView = mSubViews.get(position);
        mShowing = subView;
        subView.onShow(new Runnable() {
            @Override
            public void run() {
                if (!mPlaying || mShowing != subView) {
                    return;
                }
                int next = mPager.getCurrentItem() + 1;
                if (next >= mSubViews.size()) {
                    if (!mLoop) {
                        return;
                    }
                    next = 0;
                }
                if (next == mPager.getCurrentItem()) {
                    showPage(next);   // 只有一页时重新播放
                } else {
                    mPager.setCurrentItem(next, next != 0);
                }
            }
        });
    }

    private void stopShowing() {
        if (mShowing != null) {
            mShowing.onHide();
            mShowing = null;
        }
    }

    /** 停止播放 */
    public void release() {
        mPlaying = false;
        stopShowing();
        mPager.removeOnPageChangeListener(mPageListener);
    }

    /** 移除全部页面 */
    public void removeAllSyncHBanner() {
        stopShowing();
        mSubViews.clear();
        if (mPager.getAdapter() == mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
