/*
 * Shows a month calendar in a dialog, lets the user pick one day, and writes that day back into
 * the TextView passed to the constructor. initViews looks up the child views, sets the calendar's
 * range and starting month from the TextView's current text (or today), and wires the month and
 * year arrows. Each page change refreshes the header and re-inits the calendar on the new
 * year.month. Confirm formats the selected day into the TextView. Confirm, close and cancel all
 * end in finishDialog, which detaches listeners, dismisses the dialog and drops its references.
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

public class SelDateDialog extends BaseDialog {
    private Activity activity;
    private View view;
    public TextView txTime, txTitle, txYearMonth,txQuxiao,txQueDing;
    public LinearLayout linearLayout6,linDate,linBtom;
    public ImageView imgGb, imgLastYear, imgLastMonth, imgNewYear, imgNextMonth;
    public CalendarView calendar;
    public OnDialogClickLiner onDialogClickLiner;
    public WheelPicker options1,options2,options3;
    public View view3;
    public WeekView weekView;
    public SelDateDialog setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
        return this;
    }

    /**
     * txTime is both where the starting date is read from and where the chosen date is written.
     * Views are not touched here; they come from the layout inflated later in getLayoutResId.
     */
    public SelDateDialog(Activity activity, TextView txTime) {
        super(activity);
        this.activity = activity;
        this.txTime = txTime;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected View getLayoutResId() {
        // initView looks up children on this field, so it must be set before initViews runs.
        view = View.inflate(activity,  R.layout.dialog_sel_date, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            // Every step below dereferences the fields that initView fills, so it goes first.
            initView();
            // The range uses the same dotted year.month form that setInitDate receives on page
            // changes.
            calendar.setStartEndDate("1900.01","2199.12");

            // Existing text, with a midnight time appended, is turned into a dotted day by
            // DateUtils.getDayDian. It serves both as the opening page and as the preselected day.
            // Empty text opens on today with no day preselected.
            if(!TextUtils.isEmpty(txTime.getText().toString())){
                String day = DateUtils.getDayDian(txTime.getText().toString()+" 00:00:00");
                calendar.setInitDate(day+"");
                calendar.setSingleDate(day);

            }else{
                calendar.setInitDate(DateUtils.getDataDianDay());
            }
            // Called after the range and dates are set, so the calendar starts from them.
            calendar.init();
            // With empty text the header keeps its layout value until the first page change.
            if(!TextUtils.isEmpty(txTime.getText().toString())){
                String ym = DateUtils.fromDataInYm(txTime.getText().toString());
                txYearMonth.setText(ym);
            }
           // The four arrow buttons only page the calendar; the header is updated in
           // onPagerChanged, not here.
           imgLastMonth.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   try {
                       if(calendar!=null){
                           calendar.lastMonth();
                       }
                   }catch (Exception e){
                   }
               }
           });
            imgNextMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(calendar!=null){
                            calendar.nextMonth();
                        }
                    }catch (Exception e){
                    }
                }
            });

            imgLastYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(calendar!=null){
                            calendar.lastYear();
                        }
                    }catch (Exception e){

                    }
                }
            });

            imgNewYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(calendar!=null){
                            calendar.nextYear();
                        }
                    }catch (Exception e){

                    }
                }
            });
            calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                try{
                    // Arrays with fewer than three entries are ignored. For year Y and month 3,
                    // the header and init date both become "Y.3", without zero padding.
                    if(date.length>2){
                        int year = date[0];
                        int m = date[1];
                        txYearMonth.setText(year+"."+m);
                        calendar.setInitDate(year+"."+m);
                        calendar.init();
                    }

                }catch (Exception e){
                }

            }
        });
            txQueDing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // If no day has been selected, the failure here is caught and printed, and
                        // the dialog stays open. Otherwise the solar year, month and day are
                        // joined as "Y-M-D" before DateUtils reformats them.
                        int[] solar = calendar.getSingleDate().getSolar();
                        String data = DateUtils.fromDataYmdHsm(solar[0] + "-" + solar[1] + "-" +
                                "" + solar[2]);
                        txTime.setText(data+"");
                        finishDialog();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Close and cancel dismiss without writing anything to txTime.
            imgGb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishDialog();
                }
            });
            txQuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishDialog();

                }
            });
        }catch (Exception e){
            e.printStackTrace();
            // Any failure during setup stops wiring at that point, so later listeners may be
            // missing.
            LogUtil.e("错误:"+e.toString());

        }

    }

    /**
     * Listeners are cleared before dismiss so that no callback reaches the calendar or wheels
     * afterwards. Afterwards the dialog no longer refers to the caller's Activity, TextView or
     * layout.
     */
    public void finishDialog(){
        try{
            if(calendar!=null){
                calendar.setOnPagerChangeListener(null);
            }
            if(options1!=null){
                options1.setOnItemSelectedListener(null);
            }
            if(options2!=null){
                options2.setOnItemSelectedListener(null);
            }
            if(options3!=null){
                options3.setOnItemSelectedListener(null);
            }
            SelDateDialog.this.dismiss();
            txTime = null;
            view = null;
            activity = null;
        }catch (Exception e){

        }

    }

    /**
     * Left empty because every click is handled by the listeners set in initViews.
     */
    @Override
    public void onClick(View v) {

    }
    /**
     * A failed lookup leaves the remaining fields null, and the outer try in initViews catches the
     * resulting error when they are used.
     */
    private void initView(){
        try{
            imgGb = view.findViewById(R.id.imgGb);
            txTitle = view.findViewById(R.id.txTitle);
            imgLastYear = view.findViewById(R.id.imgLastYear);
            imgLastMonth = view.findViewById(R.id.imgLastMonth);
            txYearMonth = view.findViewById(R.id.txYearMonth);
            imgNextMonth = view.findViewById(R.id.imgNextMonth);
            imgNewYear = view.findViewById(R.id.imgNewYear);
            weekView = view.findViewById(R.id.weekView);
            calendar = view.findViewById(R.id.calendar);
            linDate = view.findViewById(R.id.linDate);
            options1 = view.findViewById(R.id.options1);
            options2 = view.findViewById(R.id.options2);
            options3 = view.findViewById(R.id.options3);
            linearLayout6 = view.findViewById(R.id.linearLayout6);
            view3 = view.findViewById(R.id.view3);
            txQuxiao = view.findViewById(R.id.txQuxiao);
            txQueDing = view.findViewById(R.id.txQueDing);
            linBtom = view.findViewById(R.id.linBtom);
        }catch (Exception e){}

    }
}
