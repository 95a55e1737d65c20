// Stand-in for othershe CalendarView (not served): told when the shown month changes.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** date = {年, 月, 日}; 日为该月已选中的日, 否则为 1 */
    void onPagerChanged(int[] date);
}
