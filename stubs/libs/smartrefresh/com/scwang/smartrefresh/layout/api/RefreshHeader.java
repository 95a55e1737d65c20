// Stand-in for SmartRefreshLayout 1.x (not served): the header view shown while pulling; it follows the layout's state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshLayout layout, RefreshState newState);

    /** 结束刷新/加载时调用, success 为 false 时显示失败文字 */
    void onFinish(RefreshLayout layout, boolean success);
}
