/*
 * Shared base activity that subclasses extend to get a common lifecycle, full-screen look, skin
 * switching and a set of UI helpers. onCreate installs the QMUI skin inflater factory before the
 * superclass runs, applies the stored skin, registers with AppManager, goes full screen, and only
 * then inflates the subclass layout, binds ButterKnife and calls getData. The lifecycle overrides
 * call the subclass hooks onThisStart, onThisStop and onDestorys after the superclass, and
 * register or unregister the skin manager around them. The remaining helpers cover toasts, soft
 * keyboard control (a tap outside the focused EditText hides it), page navigation with fade
 * transitions, a double-back exit, three picker dialogs that share the showTime field so only one
 * is open at a time, list popups that share popupWindowSetting, and recursive font scaling.
 */
package com.evvodor.djsLs.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.PopSelString_ListAdapter;
import com.evvodor.djsLs.util.AppManager;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.ImmersionUtil;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.qmUi.QDSkinManager;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.WeekView;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Subclasses supply the layout id and four hooks; onCreate, onStart, onStop and onDestroy call
 * these hooks at fixed points, so a subclass should put its setup in them rather than overriding
 * the lifecycle methods again.
 */
public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {

    public static final int WIDTH = 1366;
    // 定义一个变量，来标识是否退出
    private volatile long firstTime = 0;
    //双击退出的间隔时间
    private static final long EXIT_INTERVAL = 2000;

    /**
     * Holds the most recent toast from showTostView so the next call can cancel it first; a rapid
     * series of messages therefore replaces one toast instead of queueing several.
     */
    private Toast error;//报错
    private InputMethodManager mImm;//软键盘
    /**
     * Shared by both popSelSetting overloads: while it is non-null and showing, a new call returns
     * at once. An item click dismisses it and sets it back to null.
     */
    private PopupWindow popupWindowSetting;//设置-POPW
    /**
     * showTime is the one dialog slot used by selTimeDialog, selDateTimeDialog and selDateDialog;
     * while it is visible, each of them returns early. Every confirm, close and cancel handler
     * dismisses it and clears it to null so the next picker can open.
     */
    private BaseCircleDialog showTime, showExplain, showZsyBg, showTs, showBzxx;
    /**
     * Set in onCreate, registered in onStart, unregistered in onStop and set to null in onDestroy;
     * each use checks for null because the setup block in onCreate can fail and leave it unset.
     */
    private QMUISkinManager skinManager;  //切换皮肤

    /**
     * Layout resource handed to setContentView in onCreate, before ButterKnife binds, so every
     * bound view id must exist in this layout.
     */
    protected abstract int getLayoutId();

    /**
     * Called once from onCreate after setContentView and ButterKnife.bind, so the bound views are
     * already set when it runs.
     */
    protected abstract void getData();

    /**
     * Called from onDestroy after super.onDestroy and before this activity is passed to
     * AppManager.finishActivity.
     */
    protected abstract void onDestorys();

    /**
     * Called from onStart after super.onStart and before the skin manager registers this activity.
     */
    protected abstract void onThisStart();

    /**
     * Called from onStop after super.onStop and before the skin manager unregisters this activity.
     */
    protected abstract void onThisStop();


    private float mAppDensity;
    private float mAppScaleDensity;

    /**
     * 获得焦点时隐藏底部导航栏
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The flags are set again each time the window regains focus, for example after a dialog
        // or the keyboard closes, because the system clears the hide-navigation and fullscreen
        // flags once the user brings the bars back.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            try {
                // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19 (KITKAT), so older
                // devices skip the whole block and keep their bars.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    View decorView = getWindow().getDecorView();
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            } catch (Exception e) {
            }
        }
    }


    //-----------------------报错---------------------------

    /**
     * Tost 的设置
     */
    public void showTostView(String msg) {
        //报错
        try {
            // A null or empty message, or the literal text "null" (what string concatenation
            // produces from a null reference), returns without showing anything.
            if (TextUtils.isEmpty(msg) || msg.equals("null")) {
                return;
            }
            // The previous toast is cancelled before a new one is built, so only the newest
            // message is on screen.
            if (error != null) {
                error.cancel();
            }
            LayoutInflater inflater = getLayoutInflater();
            // The custom_toast layout holds the toast_text view; the message is written into it,
            // and this view replaces the default content of the toast built by Toasty below.
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.custom_toast_container));
            TextView text = (TextView) layout.findViewById(R.id.toast_text);
            text.setText("" + msg);
            // Toasty creates the Toast object, but setView on the next line swaps in the inflated
            // layout, so the look of the toast comes from custom_toast.
            error = Toasty.normal(this, "" + msg);
            error.setView(layout);
            error.setDuration(Toast.LENGTH_SHORT);
            // Placed at the top of the screen with a vertical offset of 50 pixels instead of the
            // default bottom position.
            error.setGravity(Gravity.TOP, 0, 50);
            error.show();
            final Toast shown = error;
            // The delayed task cancels only the toast this call created, so a later toast is not
            // cut short by it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shown != null) {
                        shown.cancel();
                    }
                }
            }, 2000);
        } catch (Exception e) {
            // Any failure while building or showing the toast is printed and logged, so callers
            // never receive an exception from this method.
            e.printStackTrace();
            LogUtil.e("报错了:" + e.toString());
        }
    }

    /**
     * 创建本页显示的xml
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The factory must be set before super.onCreate: a LayoutInflater accepts a factory only
        // once, and AppCompat installs its own only when none is present. This order lets QMUI's
        // factory handle inflation so skin attributes in the layouts are applied.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LayoutInflaterCompat.setFactory2(layoutInflater,
                new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        try {
            skinManager = QMUISkinManager.defaultInstance(this);
            // A stored value of -1 leaves the default skin in place; any other value is applied
            // before the layout is inflated below.
            int currentSkin = QDSkinManager.getCurrentSkin();
            if (currentSkin != -1) {
                skinManager.changeSkin(currentSkin);
            }
            // Adds this activity to the AppManager stack; onKeyUp reads the size of that stack for
            // the double-back exit, and onDestroy hands the activity back through finishActivity.
            AppManager.getAppManager().addActivity(this);
            //全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //隐藏状态栏
            ImmersionUtil.fullScreen(this, false);
            // An exception anywhere in this block is logged and skipped, so the layout is still
            // inflated and the subclass still gets getData even when skinning or the full-screen
            // setup fails.
            ImmersionUtil.hideNavigationBar(this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("BaseActivity", "onCreate error: " + e.getMessage());
        }

        //初始化
        setContentView(getLayoutId());
        // Binding has to follow setContentView because ButterKnife looks up the annotated view ids
        // in the layout that was just inflated.
        ButterKnife.bind(this);
        // Runs after binding so the subclass can use its injected views; any exception thrown here
        // is not caught and propagates out of onCreate.
        getData();
        try {
            // Hides any keyboard left open for the first focused view; errors are ignored because
            // no focus or window token may exist yet.
            closeKeyBoard();//隐藏软键盘
        } catch (Exception e) {
        }
    }

    /**
     * 启动
     */
    @Override
    public void onStart() {
        // Order is superclass, then the subclass hook, then skin registration.
        super.onStart();
        onThisStart();
        if (skinManager != null) {
            // Registering lets a skin change made elsewhere restyle this activity's views while it
            // is started; onStop undoes it.
            skinManager.register(this);
        }
    }
    
    /**
     * 停止
     */
    @Override
    protected void onStop() {
        // The subclass hook runs before the skin manager is unregistered, mirroring onStart.
        super.onStop();
        onThisStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }
    
    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // The superclass runs first, then the subclass cleanup hook, then this activity is dropped
        // from the skin manager and from AppManager.
        super.onDestroy();
        onDestorys();
        try {
            if (skinManager != null) {
                // Clearing the field makes any later null check in onStart or onStop skip skin
                // registration.
                skinManager = null;
            }
        } catch (Exception e) {
        }
        // Passes this activity to AppManager.finishActivity, the counterpart of the addActivity
        // call made in onCreate.
        AppManager.getAppManager().finishActivity(this);
        ButterKnife.bind(this).unbind(); //解绑
    }


    //--------------------------------软键盘设置--------------------------------------

    /**
     * 控制软键盘隐藏
     */
    public void closeKeyBoard() {
        // The manager is fetched again on each call and stored in mImm. The keyboard is hidden
        // only when the input method is active and a focused view with a window token exists;
        // otherwise nothing happens. HIDE_NOT_ALWAYS leaves a keyboard that was shown with
        // SHOW_FORCED on screen.
        mImm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        if (mImm.isActive() && getCurrentFocus() != null)
            if (getCurrentFocus().getWindowToken() != null) {
                mImm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
    }

    /**
     * 显示软键盘
     */
    public void showSoftInput() {
        // 清除FLAG_ALT_FOCUSABLE_IM，使窗口中的EditText可以与软键盘交互
        try {
            // This undoes the FLAG_ALT_FOCUSABLE_IM that disableKeyBoardShowHideInput adds to the
            // window; without it the keyboard would stay blocked for every field.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            // 得到InputMethodManager的实例
            if (getCurrentFocus() != null && inputManager != null) {
                // Flag 0 is an ordinary request to show the keyboard for the focused view; if
                // nothing has focus, no keyboard is requested.
                inputManager.showSoftInput(getCurrentFocus(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 软键盘不弹出
     */
    public void disableKeyBoardShowHideInput(EditText edt) {
        try {
            // The flag applies to the whole window, not only to edt, and it stays set until
            // showSoftInput clears it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // On API 10 and lower the field's input type is set to TYPE_NULL; the inner CUPCAKE
            // check only guards the oldest releases.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    edt.setInputType(InputType.TYPE_NULL);
                }
            } else {
                // On newer APIs the window keeps the keyboard hidden, and
                // setShowSoftInputOnFocus(false) lets the field take focus and show a cursor
                // without opening the keyboard.
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    // The method is looked up by reflection so the call still compiles and runs
                    // where it is missing; there getMethod throws, and the stack trace is printed
                    // without ending the outer method.
                    Method setShowSoftInputOnFocus = EditText.class
                            .getMethod("setShowSoftInputOnFocus", boolean.class);
                    setShowSoftInputOnFocus.setAccessible(true);
                    setShowSoftInputOnFocus.invoke(edt, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtil.e("错误:disableShowInput" + e.toString());
        }
    }
    
    /**
     * On each ACTION_DOWN the focus is checked before the event is dispatched, so a tap outside
     * the focused EditText closes the keyboard while the tap still reaches its target. If anything
     * throws, the event is reported as unhandled by returning false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
                View v = getCurrentFocus();
                // getCurrentFocus can be null or a non-EditText view; isShouldHideInput returns
                // false for both, so the keyboard is left alone.
                if (isShouldHideInput(v, ev)) {
                    closeKeyBoard();
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // bounds in window coordinates. Example: an EditText at (100, 200) that is 300 by 80 spans
        // x 100 to 400 and y 200 to 280; a tap at (250, 240) gives false and a tap at (250, 300)
        // gives true. The comparisons are strict, so a tap exactly on an edge such as x = 100
        // counts as outside.
        try {
            if (v != null && (v instanceof EditText)) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    // 点击的是输入框区域，保留点击EditText的事件
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        // Reached for a null or non-EditText focus and after any exception, so the keyboard stays
        // as it is in those cases.
        return false;
    }
    
    //--------------------------------页面调整--------------------------------------

    /**
     * 页面跳转
     */
    protected void startAcitvity(Class<?> clazz) {
        // Starts the target without finishing this activity and applies the fade animation; the
        // pending transition only takes effect because it is set right after startActivity.
        Intent intent = null;
        intent = new Intent(this, clazz);
        startActivity(intent);
        finishActivityTrans();
    }

    /**
     * 绑定携带参数跳转方法
     *
     * @param bundle
     */
    protected void startAcitvity(Class<?> clazz, Bundle bundle) {
        // Unlike the single-argument overload, this one does not call finishActivityTrans, so the
        // default transition is used; a null bundle starts the target without extras.
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 页面跳转
     *
     * @param clazz
     * @param requestCode 请求码
     * @param bundle      传递的值
     */
    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        // The result comes back to onActivityResult with the same requestCode; a null bundle is
        // allowed, and the fade transition is applied as in startAcitvity.
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        finishActivityTrans();
    }

    /**
     * 页面切换动画
     */
    public void finishActivityTrans() {
        // overridePendingTransition acts only when called directly after startActivity or finish,
        // which is why each caller invokes this method immediately after starting.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * 点击两次返回键实现退出功能
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 获取Activity管理对象
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only a back key on the last activity in the AppManager stack is intercepted. A first
            // press, or one more than 2000 ms after the last, shows the toast, stores the time and
            // returns true so super.onKeyUp does not run. A press within 2000 ms calls AppExit and
            // then falls through to super.
            AppManager activityManage = AppManager.getAppManager();
            // 获取Activity栈
            List activityStack = AppManager.getActivityStack();
            if (activityStack != null) {
                if (activityStack.size() == 1) {// 如果只有一个Activity
                    // Example: firstTime starts at 0, so a press at t = 10000 gives 10000 > 2000
                    // and shows the hint with firstTime = 10000. A press at t = 11500 gives 1500,
                    // which is not above 2000, so the app exits; a press at t = 12500 instead
                    // gives 2500, so the hint shows again. A gap of exactly 2000 ms exits.
                    long secondTime = System.currentTimeMillis();
                    if ((secondTime - firstTime) > EXIT_INTERVAL) {
                        showTostView("再按一次退出程序"); //吐司
                        firstTime = secondTime;//更新firstTime
                        return true;
                    } else {
                        activityManage.AppExit(this.getApplicationContext());
                    }
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    
    /**
     * 当点击按钮时会执行的动画
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and the fade is set immediately after so it
        // replaces the default exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    
    
    /**
     * 创建自定义dialog
     * 时间选择
     */
    public void selTimeDialog(TextView txTime) {
        // 逻辑处理
        try {
            // Returns without building anything while any picker held in showTime is on screen, so
            // a second tap cannot stack dialogs.
            if (showTime != null && showTime.isVisible()) {
                return;
            }
            CircleDialog.Builder builder = new CircleDialog.Builder();
            showTime = builder
                    .setBodyView(R.layout.dialog_data_time, new OnCreateBodyViewListener() {
                        private ImageView imgGb;
                        private TextView txTitle;
                        private LinearLayout linearLayout6;
                        private WheelPicker options1;
                        private WheelPicker options2;
                        private WheelPicker options3;
                        private LinearLayout linBtom;
                        private TextView txQuxiao;
                        private TextView txQueDing;
    
                        // These strings hold the chosen hour, minute and second. They start from
                        // the device clock, are replaced by DateUtils' parsing of txTime when it
                        // has text, are updated by the wheel listeners, and are joined on confirm.
                        String hour = "", minutes = "", second = "";
    
                        @Override
                        public void onCreateBodyView(View view) {
                            try {
                                imgGb =
                                        (ImageView) view.findViewById(R.id.imgGb);
                                txTitle =
                                        (TextView) view.findViewById(R.id.txTitle);
                                linearLayout6 =
                                        (LinearLayout) view.findViewById(R.id.linearLayout6);
                                options1 =
                                        (WheelPicker) view.findViewById(R.id.options1);
                                options2 =
                                        (WheelPicker) view.findViewById(R.id.options2);
                                options3 =
                                        (WheelPicker) view.findViewById(R.id.options3);
                                linBtom =
                                        (LinearLayout) view.findViewById(R.id.linBtom);
                                txQuxiao =
                                        (TextView) view.findViewById(R.id.txQuxiao);
                                txQueDing =
                                        (TextView) view.findViewById(R.id.txQueDing);
                                Calendar calendar = Calendar.getInstance();
                                // Calendar values are converted with plain string concatenation,
                                // so single-digit values have no leading zero; a wheel only moves
                                // to a value when its list holds that exact string.
                                hour = calendar.get(Calendar.HOUR_OF_DAY) + "";
                                minutes = calendar.get(Calendar.MINUTE) + "";
                                second = calendar.get(Calendar.SECOND) + "";
                                // When the target TextView already has text, that text decides the
                                // initial hour, minute and second instead of the current clock.
                                if (!TextUtils.isEmpty(txTime.getText().toString())) {
                                    hour = DateUtils.getHour(txTime.getText().toString());
                                    minutes = DateUtils.getMinute(txTime.getText().toString());
                                    second = DateUtils.getSecond(txTime.getText().toString());
                                }
        
                                final ArrayList<String> time1Strings =
                                        DateUtils.time1Strings;
                                options1.setData(time1Strings);
                                options1.setAtmospheric(true);
                                // Every index whose entry equals the parsed hour is selected, so
                                // with duplicate entries the last match wins; with no match the
                                // wheel stays where it was, and hour keeps the parsed value until
                                // the user scrolls.
                                for (int i = 0; i < time1Strings.size(); i++) {
                                    if (hour.equals(time1Strings.get(i))) {
                                        options1.setSelectedItemPosition(i, false);
                                    }
                                }
                                options1.setOnItemSelectedListener(
                                        new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data,
                                            int position) {
                                        // The listener stores the string at the chosen position,
                                        // so the confirm button reads whatever the wheel last
                                        // settled on.
                                        hour = time1Strings.get(position);
                                    }
                                });
        
                                final ArrayList<String> time2Strings =
                                        DateUtils.time2Strings;
                                options2.setData(time2Strings);
                                for (int i = 0; i < time2Strings.size(); i++) {
                                    if (minutes.equals(time2Strings.get(i))) {
                                        options2.setSelectedItemPosition(i, false);
                                    }
                                }
                                options2.setAtmospheric(true);
                                options2.setOnItemSelectedListener(
                                        new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data,
                                            int position) {
                                        minutes = time2Strings.get(position);
                                    }
                                });
        
                                // The seconds wheel uses the same time2Strings list as the minutes
                                // wheel.
                                final ArrayList<String> time3Strings =
                                        DateUtils.time2Strings;
                                options3.setData(time3Strings);
                                for (int i = 0; i < time3Strings.size(); i++) {
                                    if (second.equals(time3Strings.get(i))) {
                                        options3.setSelectedItemPosition(i, false);
                                    }
                                }
                                options3.setAtmospheric(true);
                                options3.setOnItemSelectedListener(
                                        new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data,
                                            int position) {
                                        second = time3Strings.get(position);
                                    }
                                });
        
                                txQueDing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // Joins the three current values with colons and
                                            // writes the result to txTime; confirming without
                                            // touching the wheels writes the preselected clock or
                                            // parsed values.
                                            String time = hour + ":" + minutes + ":" + second;
                                            txTime.setText("" + time);
                                            // Dismisses only when the dialog is visible and then
                                            // clears showTime so any picker can open again; any
                                            // exception is swallowed and the dialog stays open.
                                            if (showTime != null && showTime.isVisible()) {
                                                showTime.dialogDismiss();
                                                showTime = null;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
        
                                // The close icon and the cancel text use the same
                                // dismiss-and-clear step as confirm but leave txTime unchanged.
                                imgGb.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });
                                txQuxiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    })
                    .show(getSupportFragmentManager());
        } catch (Exception e) {
        }
    }

    /**
     * 创建自定义dialog
     * 日期-时间选择
     */
    public void selDateTimeDialog(TextView txTime) {
        // 逻辑处理
        try {
            // Same single-dialog guard as selTimeDialog, sharing the showTime slot.
            if (showTime != null && showTime.isVisible()) {
                return;
            }
            CircleDialog.Builder builder = new CircleDialog.Builder();
            showTime = builder
                    .setBodyView(R.layout.dialog_sel_date_time, new OnCreateBodyViewListener() {
                        private ImageView imgGb;
                        private TextView txTitle;
                        private LinearLayout linDate;
                        private ImageView imgLastYear;
                        private ImageView imgLastMonth;
                        private TextView txYearMonth;
                        private ImageView imgNextMonth;
                        private ImageView imgNewYear;
                        private WeekView weekView;
                        private CalendarView calendar;
                        private LinearLayout linearLayout6;
                        private WheelPicker options1;
                        private WheelPicker options2;
                        private WheelPicker options3;
                        private View view3;
                        private LinearLayout linBtom;
                        private TextView txQuxiao;
                        private TextView txQueDing;
    
                        String hour = "", minutes = "", second = "";
    
                        @Override
                        public void onCreateBodyView(View view) {
                            try {
                                imgGb =
                                        (ImageView) view.findViewById(R.id.imgGb);
                                txTitle =
                                        (TextView) view.findViewById(R.id.txTitle);
                                linDate =
                                        (LinearLayout) view.findViewById(R.id.linDate);
                                imgLastYear =
                                        (ImageView) view.findViewById(R.id.imgLastYear);
                                imgLastMonth =
                                        (ImageView) view.findViewById(R.id.imgLastMonth);
                                txYearMonth =
                                        (TextView) view.findViewById(R.id.txYearMonth);
                                imgNextMonth =
                                        (ImageView) view.findViewById(R.id.imgNextMonth);
                                imgNewYear =
                                        (ImageView) view.findViewById(R.id.imgNewYear);
                                weekView =
                                        (WeekView) view.findViewById(R.id.weekView);
                                calendar =
                                        (CalendarView) view.findViewById(R.id.calendar);
                                linearLayout6 =
                                        (LinearLayout) view.findViewById(R.id.linearLayout6);
                                options1 =
                                        (WheelPicker) view.findViewById(R.id.options1);
                                options2 =
                                        (WheelPicker) view.findViewById(R.id.options2);
                                options3 =
                                        (WheelPicker) view.findViewById(R.id.options3);
                                view3 =
                                        view.findViewById(R.id.view3);
                                linBtom =
                                        (LinearLayout) view.findViewById(R.id.linBtom);
                                txQuxiao =
                                        (TextView) view.findViewById(R.id.txQuxiao);
                                txQueDing =
                                        (TextView) view.findViewById(R.id.txQueDing);
        
                                // The calendar accepts months from 1900.01 through 2199.12 in the
                                // dotted year.month form used by setInitDate below.
                                calendar.setStartEndDate("1900.01", "2199.12");
                                // With existing text, " 00:00:00" is appended before getDayDian
                                // converts it, and the converted date is used both as the first
                                // page shown and as the preselected single date. With empty text
                                // the page comes from getDataDianDay and no date is preselected.
                                if (!TextUtils.isEmpty(txTime.getText().toString())) {
                                    String date = DateUtils.getDayDian(
                                            txTime.getText().toString() + " 00:00:00");
                                    calendar.setInitDate("" + date);
                                    calendar.setSingleDate(date);
                                } else {
                                    calendar.setInitDate(DateUtils.getDataDianDay());
                                }
                                // init is called after the range, initial date and selected date
                                // are set, so the calendar builds from those values.
                                calendar.init();
        
                                Calendar calendars = Calendar.getInstance();
                                hour = calendars.get(Calendar.HOUR_OF_DAY) + "";
                                minutes = calendars.get(Calendar.MINUTE) + "";
                                second = calendars.get(Calendar.SECOND) + "";
                                if (!TextUtils.isEmpty(txTime.getText().toString())) {
                                    // fromDataHms extracts the time part of the existing text, and
                                    // that part is then split into hour, minute and second; the
                                    // header shows the year and month taken from the same text.
                                    String time = DateUtils.fromDataHms(txTime.getText().toString());
                                    hour = DateUtils.getHour(time);
                                    minutes = DateUtils.getMinute(time);
                                    second = DateUtils.getSecond(time);
                                    // Without existing text the header keeps the text from the
                                    // layout until a page change writes it.
                                    txYearMonth.setText(
                                            DateUtils.fromDataYm(txTime.getText().toString()));
                                }
        
        
                                final ArrayList<String> time1Strings =
                                        DateUtils.time1Strings;
                                options1.setData(time1Strings);
                                options1.setAtmospheric(true);
                                // As in selTimeDialog, a wheel moves only when its list contains
                                // the exact parsed string, and with duplicates the last match
                                // wins.
                                for (int i = 0; i < time1Strings.size(); i++) {
                                    if (hour.equals(time1Strings.get(i))) {
                                        options1.setSelectedItemPosition(i, false);
                                    }
                                }
                                options1.setOnItemSelectedListener(
                                        new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data,
                                            int position) {
                                        hour = time1Strings.get(position);
                                    }
                                });
        
                                final ArrayList<String> time2Strings =
                                        DateUtils.time2Strings;
                                options2.setData(time2Strings);
                                for (int i = 0; i < time2Strings.size(); i++) {
                                    if (minutes.equals(time2Strings.get(i))) {
                                        options2.setSelectedItemPosition(i, false);
                                    }
                                }
                                options2.setAtmospheric(true);
                                options2.setOnItemSelectedListener(
                                        new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data,
                                            int position) {
                                        minutes = time2Strings.get(position);
                                    }
                                });
        
                                // The seconds wheel uses time2Strings, the same list as the
                                // minutes wheel.
                                final ArrayList<String> time3Strings =
                                        DateUtils.time2Strings;
                                options3.setData(time3Strings);
                                for (int i = 0; i < time3Strings.size(); i++) {
                                    if (second.equals(time3Strings.get(i))) {
                                        options3.setSelectedItemPosition(i, false);
                                    }
                                }
                                options3.setAtmospheric(true);
                                options3.setOnItemSelectedListener(
                                        new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data,
                                            int position) {
                                        second = time3Strings.get(position);
                                    }
                                });
                                //上一月
                                imgLastMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (null != calendar) {
                                                // The four arrow buttons only move the calendar
                                                // page; the header and the re-init happen in the
                                                // pager listener below.
                                                calendar.lastMonth();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                //下一月
                                imgNextMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (null != calendar) {
                                                calendar.nextMonth();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                //上一年
                                imgLastYear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (null != calendar) {
                                                calendar.lastYear();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                //下一年
                                imgNewYear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (null != calendar) {
                                                calendar.nextYear();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                // Each page change writes the new year and month to the header and
                                // re-initialises the calendar at that month. The array must hold
                                // more than two entries; shorter arrays are ignored. Example: year
                                // Y and month 7 give the header text "Y.7", with no zero padding
                                // on the month.
                                calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                                    @Override
                                    public void onPagerChanged(int[] date) {
                                        try {
                                            if (date.length > 2) {
                                                int year = date[0];
                                                int month = date[1];
                                                txYearMonth.setText(year + "." + month);
                                                calendar.setInitDate(year + "." + month);
                                                calendar.init();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                txQueDing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // getSolar supplies year, month and day, which are
                                            // joined with "-" without padding, then the wheel time
                                            // is appended and the whole text is passed to
                                            // fromDataYmdHsm for formatting. Any exception in
                                            // these steps is swallowed before the dismiss runs, so
                                            // the dialog stays open.
                                            int[] date = calendar.getSingleDate().getSolar();
                                            String data = date[0] + "-" + date[1] + "-" + date[2];
                                            String dataAll =
                                                    data + " " + hour + ":" + minutes + ":" + second;
                                            String time = DateUtils.fromDataYmdHsm(dataAll);
                                            txTime.setText("" + time);
                                            if (showTime != null && showTime.isVisible()) {
                                                showTime.dialogDismiss();
                                                showTime = null;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
        
                                // Close icon and cancel dismiss without writing, using the same
                                // visible check and clearing of showTime as confirm.
                                imgGb.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });
                                txQuxiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    })
                    .show(getSupportFragmentManager());
        } catch (Exception e) {
        }
    }

    /**
     * 创建自定义dialog
     * 日期选择
     */
    public void selDateDialog(TextView txTime) {
        // 逻辑处理
        try {
            // Same single-dialog guard, so this date picker also cannot open while a time or
            // date-time picker is visible.
            if (showTime != null && showTime.isVisible()) {
                return;
            }
            CircleDialog.Builder builder = new CircleDialog.Builder();
            showTime = builder
                    .setBodyView(R.layout.dialog_sel_date, new OnCreateBodyViewListener() {
                        private ImageView imgGb;
                        private TextView txTitle;
                        private LinearLayout linDate;
                        private ImageView imgLastYear;
                        private ImageView imgLastMonth;
                        private TextView txYearMonth;
                        private ImageView imgNextMonth;
                        private ImageView imgNewYear;
                        private WeekView weekView;
                        private CalendarView calendar;
                        private View view3;
                        private LinearLayout linBtom;
                        private TextView txQuxiao;
                        private TextView txQueDing;
    
    
                        @Override
                        public void onCreateBodyView(View view) {
                            try {
                                imgGb =
                                        (ImageView) view.findViewById(R.id.imgGb);
                                txTitle =
                                        (TextView) view.findViewById(R.id.txTitle);
                                linDate =
                                        (LinearLayout) view.findViewById(R.id.linDate);
                                imgLastYear =
                                        (ImageView) view.findViewById(R.id.imgLastYear);
                                imgLastMonth =
                                        (ImageView) view.findViewById(R.id.imgLastMonth);
                                txYearMonth =
                                        (TextView) view.findViewById(R.id.txYearMonth);
                                imgNextMonth =
                                        (ImageView) view.findViewById(R.id.imgNextMonth);
                                imgNewYear =
                                        (ImageView) view.findViewById(R.id.imgNewYear);
                                weekView =
                                        (WeekView) view.findViewById(R.id.weekView);
                                calendar =
                                        (CalendarView) view.findViewById(R.id.calendar);
                                view3 =
                                        view.findViewById(R.id.view3);
                                linBtom =
                                        (LinearLayout) view.findViewById(R.id.linBtom);
                                txQuxiao =
                                        (TextView) view.findViewById(R.id.txQuxiao);
                                txQueDing =
                                        (TextView) view.findViewById(R.id.txQueDing);
        
                                // Same calendar setup as selDateTimeDialog: fixed range, start
                                // page and preselected date taken from the existing text,
                                // otherwise the getDataDianDay page with no selection.
                                calendar.setStartEndDate("1900.01", "2199.12");
                                if (!TextUtils.isEmpty(txTime.getText().toString())) {
                                    String date = DateUtils.getDayDian(
                                            txTime.getText().toString() + " 00:00:00");
                                    calendar.setInitDate("" + date);
                                    calendar.setSingleDate(date);
                                } else {
                                    calendar.setInitDate(DateUtils.getDataDianDay());
                                }
                                calendar.init();
        
        
                                // The header is filled from fromDataInYm only when text exists;
                                // otherwise the pager listener sets it on the first page change.
                                if (!TextUtils.isEmpty(txTime.getText().toString())) {
                                    txYearMonth.setText(
                                            DateUtils.fromDataInYm(txTime.getText().toString()));
                                }
        
                                //上一月
                                imgLastMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (null != calendar) {
                                                // The navigation buttons and the pager listener
                                                // behave exactly as in selDateTimeDialog.
                                                calendar.lastMonth();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                //下一月
                                imgNextMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (null != calendar) {
                                                calendar.nextMonth();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                //上一年
                                imgLastYear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (null != calendar) {
                                                calendar.lastYear();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                //下一年
                                imgNewYear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (null != calendar) {
                                                calendar.nextYear();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                                    @Override
                                    public void onPagerChanged(int[] date) {
                                        try {
                                            if (date.length > 2) {
                                                int year = date[0];
                                                int month = date[1];
                                                txYearMonth.setText(year + "." + month);
                                                calendar.setInitDate(year + "." + month);
                                                calendar.init();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
    
                                txQueDing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // Unlike selDateTimeDialog, the joined year-month-day
                                            // is written as is, without a formatting step: year Y,
                                            // month 3 and day 9 give "Y-3-9". A failure leaves the
                                            // dialog open.
                                            int[] date = calendar.getSingleDate().getSolar();
                                            String data = date[0] + "-" + date[1] + "-" + date[2];
                                            txTime.setText("" + data);
                                            if (showTime != null && showTime.isVisible()) {
                                                showTime.dialogDismiss();
                                                showTime = null;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
        
                                imgGb.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Close and cancel only dismiss and clear showTime; txTime
                                        // keeps its old text.
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });
                                txQuxiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                // Unlike the other two pickers, setup failures here are logged
                                // rather than silently dropped.
                                LogUtil.e("选择日期-时间" + e.toString());
                            }
                        }
                    })
                    .show(getSupportFragmentManager());
        } catch (Exception e) {
        }
    }
    
    /**
     * 防止重复点击的监听
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {
        
        /**
         * A click is accepted only when at least 1000 ms have passed since the last accepted
         * click; dropped clicks do not reset the timer. The first click always passes because
         * lastClickTime starts at 0. Example: accepted at t = 5000, a click at 5600 (delta 600) is
         * dropped and one at 6200 (delta 1200) fires.
         */
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime = 0;
        
        public abstract void onSingleClick(View view);
        
        @Override
        public void onClick(View view) {
            // As an inner non-static class, each instance keeps a reference to its enclosing
            // activity, and each instance tracks its own last click, so separate listeners do not
            // block one another.
            long currentTime = System.currentTimeMillis();
            long delta = currentTime - lastClickTime;
            if (delta >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(view);
                return;
            }
        }
        
    }
    
    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds positive
     * values to nearest. Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
     * Negative inputs truncate toward zero: -10 dp gives -27.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    
    /**
     * 设置，弹出选择列表
     */
    public void popSelSetting(TextView tx_setting, String[] settings, int type) {
        // Only one list popup at a time: a showing popup blocks the call. A popup that was
        // dismissed by an outside tap is still non-null but not showing, so a new one can open.
        if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
            return;
        }
        // Inflated without a parent, so the width comes from the anchor's current width and the
        // height wraps the list; an anchor that has not been laid out yet has width 0.
        View popView = LayoutInflater.from(this).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView pop_rec = popView.findViewById(R.id.pop_rec);

        // 1、设置view的尺寸
        popupWindowSetting = new PopupWindow(popView, tx_setting.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 2、设置popupWindow获取焦点
        popupWindowSetting.setFocusable(true);
        // 3、设置点击外部使其消失
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 4、设置显示位置
        switch (type) {
            // Type 0 measures the popup unconstrained to get its natural width, then shifts it
            // left by that width and up by 200 plus twice the anchor height. Example: anchor
            // height 40 and measured width 300 give offsets (-300, -280) from the anchor's
            // bottom-left corner. Type 1 drops it 10 px below the anchor; any other type builds
            // the popup without showing it.
            case 0:
                popView.measure(0, 0);
                int popupHeight = popView.getMeasuredHeight();
                int popupWidth = popView.getMeasuredWidth();
                //获取需要显示的控件在屏幕中的x,y 坐标
                int[] location = new int[2];
                tx_setting.getLocationOnScreen(location);
                popupWindowSetting.showAsDropDown(tx_setting, -popupWidth,
                        -200 - (tx_setting.getHeight() * 2));
                break;
            case 1:
                popupWindowSetting.showAsDropDown(tx_setting, 0, 10);
                break;

        }
        //对象型数组指定集合元素
        ArrayList<String> adapterDateList =
                new ArrayList<>(Arrays.asList(settings));
        //布局管理器线性布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(BaseActivity.this);
        //方向
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        pop_rec.setLayoutManager(mLayoutManager);
        //适配器创建
        PopSelString_ListAdapter pop_listAdapter = new PopSelString_ListAdapter();
        //数据加载
        pop_listAdapter.setNewData(adapterDateList);
        pop_rec.setAdapter(pop_listAdapter);  //为RecyclerView设置适配器

        // The clicked string is written to the anchor TextView, and the popup is dismissed and
        // cleared so the next call can show a fresh one.
        pop_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String itemData = (String) adapter.getData().get(position);
                tx_setting.setText("" + itemData);
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            }
        });
    }
    
    /**
     * 设置，弹出选择列表
     */
    public void popSelSetting(TextView tx_setting, List<String> settings, int type) {
        // Same as the array overload, except the caller's list goes to setNewData directly instead
        // of through a newly built ArrayList.
        if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
            return;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView pop_rec = popView.findViewById(R.id.pop_rec);
        // 1、设置view的尺寸
        popupWindowSetting = new PopupWindow(popView, tx_setting.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 2、设置popupWindow获取焦点
        popupWindowSetting.setFocusable(true);
        // 3、设置点击外部使其消失
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 4、设置显示位置
        switch (type) {
            // Same positioning rules as the array overload: type 0 opens to the left and above the
            // anchor, type 1 opens 10 px below it, and any other type is not shown.
            case 0:
                popView.measure(0, 0);
                int popupHeight = popView.getMeasuredHeight();
                int popupWidth = popView.getMeasuredWidth();
                //获取需要显示的控件在屏幕中的x,y 坐标
                int[] location = new int[2];
                tx_setting.getLocationOnScreen(location);
                popupWindowSetting.showAsDropDown(tx_setting, -popupWidth,
                        -200 - (tx_setting.getHeight() * 2));
                break;
            case 1:
                popupWindowSetting.showAsDropDown(tx_setting, 0, 10);
                break;

        }
        //布局管理器线性布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(BaseActivity.this);
        //方向
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        pop_rec.setLayoutManager(mLayoutManager);
        //适配器创建
        PopSelString_ListAdapter pop_listAdapter = new PopSelString_ListAdapter();
        //数据加载
        pop_listAdapter.setNewData(settings);
        pop_rec.setAdapter(pop_listAdapter);  //为RecyclerView设置适配器


        // Writes the chosen item to the anchor and dismisses and clears the popup, the same as in
        // the array overload.
        pop_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String itemData = (String) adapter.getData().get(position);
                tx_setting.setText("" + itemData);
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            }
        });
    }
    
    /**
     * 刷新所有使用字体设置的TextView字体大小
     */
    protected void refreshFontSize() {
        // Starts from the content root, so only views inside this activity's layout are rescaled;
        // dialogs and popups are separate windows and are left unchanged.
        try {
            // 获取根视图
            android.view.View rootView = getWindow().getDecorView().findViewById(
                    android.R.id.content);
            if (rootView != null) {
                // 递归遍历所有TextView并应用字体设置
                applyFontSizeToViewGroup(rootView);
            }
        } catch (Exception e) {
            LogUtil.e("刷新字体失败: " + e.getMessage());
        }
    }
    
    /**
     * 递归应用字体大小设置到ViewGroup中的所有TextView
     */
    private void applyFontSizeToViewGroup(android.view.View view) {
        // Visits the tree depth first. For each TextView (which includes subclasses such as Button
        // and EditText), it scales the size stored in a tag on the view by the current app font
        // scale.
        if (view == null) {
            return;
        }
        
        try {
            com.evvodor.djsLs.base.BaseApp application = com.evvodor.djsLs.base.BaseApp.getInstance();
            // The scale is read again for every visited view, so a single refresh uses the value
            // current when it started.
            float fontScale = application.getFontScaleBySize();
            
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // The first visit stores the view's size in pixels under tag_original_text_size,
                // and every later refresh scales from that stored value, so repeated refreshes do
                // not compound. Example: an original size of 30 px at scale 1.2 becomes 36 px, and
                // a later scale of 0.9 gives 27 px, not 32.4. The tag must hold a Float, or the
                // cast throws.
                Float originalSize = (Float) textView.getTag(R.id.tag_original_text_size);
                if (originalSize == null) {
                    // 保存原始字体大小
                    originalSize = textView.getTextSize();
                    textView.setTag(R.id.tag_original_text_size, originalSize);
                }
                // 应用字体缩放
                textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, originalSize * fontScale);
            }
            
            // 递归处理子视图
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup viewGroup = (android.view.ViewGroup) view;
                // Each child is processed in its own recursive call with its own try block, so an
                // exception in one child's subtree is printed and its siblings are still
                // processed.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    android.view.View child = viewGroup.getChildAt(i);
                    if (child != null) {
                        applyFontSizeToViewGroup(child);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
