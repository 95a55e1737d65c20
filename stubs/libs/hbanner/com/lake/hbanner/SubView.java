// Stand-in for HBanner (not served): one page of the banner. When shown it plays and calls
// done once it has had its time (an image) or finished (a video).
package com.lake.hbanner;

import android.content.Context;
import android.view.View;

public abstract class SubView {
    protected final Context mContext;
    private View mView;

    protected SubView(Context context) {
        mContext = context;
    }

    protected abstract View createView();

    public View getView() {
        if (mView == null) {
            mView = createView();
        }
        return mView;
    }

    /** 页面显示时调用; 播放完毕后运行 done */
    protected abstract void onShow(Runnable done);

    /** 页面离开或停止时调用 */
    protected abstract void onHide();
}
