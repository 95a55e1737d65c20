// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-up footer; its texts come
// from the static fields the app assigns (BaseApp).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    public static String REFRESH_FOOTER_PULLUP = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_REFRESHING = "正在刷新...";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    /**
     * This stub never shows REFRESH_FOOTER_ALLLOADED; the library's footer shows it after
     * setNoMoreData(true).
     */
    public static String REFRESH_FOOTER_ALLLOADED = "没有更多数据了";

    public ClassicsFooter(Context context) {
        super(context);
        mTitleText.setText(REFRESH_FOOTER_PULLUP);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText(REFRESH_FOOTER_PULLUP);
                showProgress(false);
                break;
            case ReleaseToLoad:
                mTitleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                mTitleText.setText(REFRESH_FOOTER_LOADING);
                showProgress(true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns nothing here; the library's onFinish returns the delay before closing.
     */
    @Override
    public void onFinish(RefreshLayout layout, boolean success) {
        showProgress(false);
        mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
    }
}
