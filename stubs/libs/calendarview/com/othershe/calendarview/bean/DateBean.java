// Stand-in for othershe CalendarView (not served): a chosen day.
package com.othershe.calendarview.bean;

public class DateBean {
    private final int[] solar;

    public DateBean(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }

    /** {年, 月, 日}, 月从 1 开始 */
    public int[] getSolar() {
        return solar;
    }
}
