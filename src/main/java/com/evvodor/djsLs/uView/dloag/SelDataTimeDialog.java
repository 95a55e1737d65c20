/*
 * Shows a dialog in which the user picks a day on a calendar and an hour, minute and second on
 * three wheels, then writes the combined value into the TextView given to the constructor.
 * getLayoutResId inflates the layout; initViews then binds the child views, seeds the calendar and
 * wheels from that TextView's text or from the current time, and installs listeners. The wheel
 * listeners keep the hour, minutes and second fields current, and the confirm button joins them
 * with the calendar's selected day. finishDialog detaches listeners, dismisses, and drops the
 * TextView, Activity and root view.
 */
package com.evvodor.djsLs.uView.dloag;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.WeekView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SelDataTimeDialog extends BaseDialog {
    /**
     * Used only to inflate the layout; cleared by finishDialog.
     */
    private Activity activity;

    /**
     * The current wheel selections as two-digit strings, written by initViews and the wheel
     * listeners and read when confirming.
     */
    String hour = "";
    String minutes = "";
    String second = "";

    public OnDialogClickLiner onDialogClickLiner;

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SelDataTimeDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    /**
     * txTime is both the source of the initial date and time and the target that confirm writes
     * to.
     */
    public SelDataTimeDialog(Activity activity, TextView txTime) {
        super(activity);
        this.activity = activity;
        this.txTime = txTime;
    }


    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Set to null by finishDialog, after which confirm can no longer write to it.
     */
    public TextView txTime;


    public TextView txYearMonth;
    public TextView txTitle;
    public ImageView imgNewYear;
    public ImageView imgNextMonth;
    public ImageView imgLastMonth;
    public ImageView imgLastYear;
    public WeekView weekView;
    public CalendarView calendar;

    public LinearLayout linDate;
    public WheelPicker options1;
    public WheelPicker options2;
    public WheelPicker options3;
    public TextView txQuxiao;
    public TextView txQueDing;
    public LinearLayout linBtom;
    public ImageView imgGb;
    public View view3;
    public LinearLayout linearLayout6;

    private View view;


    /**
     * Keeps the inflated root in view because initView looks up every child there; this must run
     * before initViews, or initView finds nothing and leaves the fields null.
     */
    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_sel_date_time, null);
        return view;
    }

    /**
     * Everything runs in one try block, so the first exception is logged and skips every later
     * step, and any listener below that point is never installed.
     */
    @Override
    protected void initViews() {
        try {
            initView();
            // Limits the calendar's range, in the same dotted year.month form used by the later
            // setInitDate call.
            calendar.setStartEndDate("1900.01", "2199.12");



            // A non-empty txTime is given a midnight time so DateUtils.getDayDian can parse it.
            // The result becomes both the opening page and the preselected day; an empty txTime
            // opens on today, preselected the same way.
            if (!TextUtils.isEmpty(txTime.getText().toString())) {
                String dayDian = DateUtils.getDayDian(txTime.getText().toString() + " 00:00:00");

                calendar.setInitDate("" + dayDian);
                calendar.setSingleDate(dayDian);
            } else {
                calendar.setInitDate(DateUtils.getDataDianDay());
                calendar.setSingleDate(DateUtils.getDataDianDay());
            }
            // Called after the init and selected dates are set; changing them later needs another
            // init, as the pager listener does.
            calendar.init();


            //首先获取系统时间
            Calendar now = Calendar.getInstance();

            // Padded to two digits like the wheel entries, so 9 becomes "09" and the wheels show
            // the time that confirm writes. These values are used only when txTime is empty.
            hour = String.format(Locale.US, "%02d", now.get(Calendar.HOUR_OF_DAY));
            minutes = String.format(Locale.US, "%02d", now.get(Calendar.MINUTE));
            second = String.format(Locale.US, "%02d", now.get(Calendar.SECOND));

            // A non-empty txTime replaces the current time with its own hour, minute and second
            // and sets the header from its year and month.
            if (!TextUtils.isEmpty(txTime.getText().toString())) {
                String s = DateUtils.fromDataHms(txTime.getText().toString());
                hour = DateUtils.getHour(s);
                minutes = DateUtils.getMinute(s);
                second = DateUtils.getSecond(s);
                txYearMonth.setText(DateUtils.fromDataYm(txTime.getText().toString()));
            }
            // The loop selects the entry equal to hour, e.g. "09" picks the index holding "09"; if
            // no entry matches, the wheel keeps its default position while hour keeps its seeded
            // value for confirm.
            ArrayList<String> option1Strings = DateUtils.time1Strings;
            options1.setData(option1Strings);

            options1.setAtmospheric(true);
            for (int i = 0; i < option1Strings.size(); i++) {
                if (hour.equals(option1Strings.get(i))) {
                    options1.setSelectedItemPosition(i, false);
                }
            }

            // Keeps hour in step with the wheel so confirm reads the value the user sees.
            options1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    hour = option1Strings.get(position);
                }
            });

            // Uses the same select-then-listen pattern as the hour wheel, over time2Strings.
            ArrayList<String> option2Strings = DateUtils.time2Strings;
            options2.setData(option2Strings);
            for (int i = 0; i < option2Strings.size(); i++) {
                if (minutes.equals(option2Strings.get(i))) {
                    options2.setSelectedItemPosition(i, false);
                }
            }
            options2.setAtmospheric(true);
            options2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    minutes = option2Strings.get(position);
                }
            });

            // Seconds reuse time2Strings, the same list as the minutes wheel.
            ArrayList<String> option3Strings = DateUtils.time2Strings;
            options3.setData(option3Strings);
            for (int i = 0; i < option3Strings.size(); i++) {
                if (second.equals(option3Strings.get(i))) {
                    options3.setSelectedItemPosition(i, false);
                }
            }
            options3.setAtmospheric(true);
            options3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    second = option3Strings.get(position);
                }
            });

            // The four navigation buttons page the calendar by month or year; each null-checks
            // calendar and ignores any exception.
            imgLastMonth.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        if (calendar != null) {
                            calendar.lastMonth();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            imgNextMonth.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        if (calendar != null) {
                            calendar.nextMonth();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            imgLastYear.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        if (calendar != null) {
                            calendar.lastYear();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            imgNewYear.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        if (calendar != null) {
                            calendar.nextYear();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // On a page change with more than two entries, the header shows year and month
            // unpadded, e.g. {2024, 3, ...} gives "2024.3", and the calendar is re-initialised on
            // that month; shorter arrays are ignored.
            calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    try {
                        if (date.length > 2) {
                            int y = date[0];
                            int m = date[1];
                            txYearMonth.setText(y + "." + m);
                            if (calendar.getSingleDate() != null) {
                                calendar.getSingleDate().getSolar();
                            }
                            calendar.setInitDate(y + "." + m);
                            calendar.init();
                        }
                    } catch (Exception e) {
                    }
                }
            });


            // Joins the selected day, unpadded, with the three time fields, e.g. solar {2024, 3,
            // 5} with "09", "07", "00" gives "2024-3-5 09:07:00", which fromDataYmdHsm turns into
            // the text set on txTime. If anything throws before setText, txTime keeps its old text
            // and the dialog stays open.
            txQueDing.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {/**完成**/
                    try {
                        int[] solar = calendar.getSingleDate().getSolar();
                        String yimd = solar[0] + "-" + solar[1] + "-" + solar[2];
                        String transaction = "" + yimd + " " + hour + ":" + minutes + ":" + second + "";
                        String fromDataYmdHsm = DateUtils.fromDataYmdHsm(transaction);
                        txTime.setText("" + fromDataYmdHsm);
                        finishDialog();
                    } catch (Exception e) {
                    }
                }
            });

            // Closing and cancelling both dismiss without touching txTime.
            imgGb.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    finishDialog();
                }
            });

            txQuxiao.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    finishDialog();
                }
            });

        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Listeners are cleared before dismissing so the calendar and wheels no longer hold callbacks
     * that write into this dialog's fields. After this txTime is null, so a later confirm would
     * throw inside its try and change nothing.
     */
    public void finishDialog() {
        try {
            if (calendar != null) {
                calendar.setOnPagerChangeListener(null);
            }
            if (options1 != null) {
                options1.setOnItemSelectedListener(null);
            }
            if (options2 != null) {
                options2.setOnItemSelectedListener(null);
            }
            if (options3 != null) {
                options3.setOnItemSelectedListener(null);
            }
            dismiss();
            txTime = null;
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }


    /**
     * Looks up each child in view; an exception stops the lookups silently, leaving the remaining
     * fields null, and initViews then fails on them and logs.
     */
    private void initView() {
        try {
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            txTitle = (TextView) view.findViewById(R.id.txTitle);
            imgLastYear = (ImageView) view.findViewById(R.id.imgLastYear);
            imgLastMonth = (ImageView) view.findViewById(R.id.imgLastMonth);
            txYearMonth = (TextView) view.findViewById(R.id.txYearMonth);
            imgNextMonth = (ImageView) view.findViewById(R.id.imgNextMonth);
            imgNewYear = (ImageView) view.findViewById(R.id.imgNewYear);
            weekView = (WeekView) view.findViewById(R.id.weekView);
            calendar = (CalendarView) view.findViewById(R.id.calendar);
            linDate = (LinearLayout) view.findViewById(R.id.linDate);
            options1 = (WheelPicker) view.findViewById(R.id.options1);
            options2 = (WheelPicker) view.findViewById(R.id.options2);
            options3 = (WheelPicker) view.findViewById(R.id.options3);
            linearLayout6 = (LinearLayout) view.findViewById(R.id.linearLayout6);
            view3 = view.findViewById(R.id.view3);
            txQuxiao = (TextView) view.findViewById(R.id.txQuxiao);
            txQueDing = (TextView) view.findViewById(R.id.txQueDing);
            linBtom = (LinearLayout) view.findViewById(R.id.linBtom);
        } catch (Exception e) {
        }
    }

    /**
     * Left empty because clicks are handled by the per-view listeners installed in initViews.
     */
    @Override
    public void onClick(View v) {

    }
}
