/*
 * Supplies an abstract Android fragment base: subclasses give a layout id, set up their views and
 * get visibility callbacks, and also share a set of UI helpers. Visibility comes from four entry
 * points, setUserVisibleHint, onHiddenChanged, onResume and onPause. They share the
 * isFirstVisible, isFirstInvisible and isPrepared flags, and initPrepare fires onFirstUserVisible
 * once both the view is ready and the fragment is first seen, in either order. The helpers show
 * toasts, hide or block the soft keyboard, start activities and swap fragments. They also open
 * date and time dialogs that write the picked value back into a caller's TextView, and drop-down
 * popups filled from arrays, a local greenDAO query or a network call. Dialog and popup references
 * are kept in fields, so an open request is ignored while the matching one is still showing, and a
 * font refresh rescales text from remembered original sizes.
 */
package com.evvodor.djsLs.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.PopSelBaseString_ListAdapter;
import com.evvodor.djsLs.activity.adapter.PopSelString_ListAdapter;
import com.evvodor.djsLs.activity.dloag.sy.XzUserDialog;
import com.evvodor.djsLs.bean.base.BaseStringListBean;
import com.evvodor.djsLs.bean.body.MallBodyBean;
import com.evvodor.djsLs.bean.body.UserBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.User_Info;
import com.evvodor.djsLs.greenDao.User_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.WeekView;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Subclasses supply the layout through getContentViewLayoutId, wire their views in
 * initViewsAndEvents, and react to the visibility callbacks this class derives from the fragment
 * lifecycle. CustomAdapt comes from AndroidAutoSize, which reads per-screen adaptation settings
 * from fragments that implement it.
 */
public abstract class BaseFragment extends Fragment implements CustomAdapt { // 基础"Fragment"类（可继承）
    private static final String TAG = "BaseFragment";

    /**
     * Each first flag is consumed by whichever of setUserVisibleHint, onHiddenChanged, onResume or
     * onPause sees the matching transition first. The one-time paths therefore run once in total,
     * not once per entry point.
     */
    private boolean isFirstVisible = true;//是否是第一次可见 onFirstUserVisible()只执行一次
    private boolean isFirstInvisible = true;//第一次不可见
    /**
     * Set by the first initPrepare call. Any initPrepare call made while it is already true runs
     * onFirstUserVisible, so it is the handshake between view readiness in onActivityCreated and
     * first visibility.
     */
    private boolean isPrepared; //是否准备加载（布局已加载出来）
    private boolean hasLoadedData = false; // 是否已加载过数据
    private boolean hasDestroyed = false; // 是否已销毁
    private boolean isFirstResume = true; // 是否第一次onResume

    // 初始化视图和数据（如设置监听、绑定事件、请求网络等）
    protected abstract void initViewsAndEvents(View view);
    // 获取Fragment的布局资源id，由子类实现
    protected abstract int getContentViewLayoutId();
    // 首次用户可见时调用（自定义初始化）
    protected abstract void onFirstUserVisible();
    // 用户可见时调用
    protected abstract void onUserVisible();
    // 用户不可见时调用
    protected abstract void onUserInvisible();
    // Fragment 销毁时调用（子类可做资源清理）
    protected abstract void onFragmentDestroy();

    public Activity mActivity; // 关联的Activity

    private Dialog dialogbj;
    private PopupWindow popupWindowMall;
    private BaseCircleDialog setSr;
    private BaseCircleDialog showBzxx;
    private BaseCircleDialog showCls;
    private BaseCircleDialog showExplain;
    private BaseCircleDialog showIpEdit;
    private BaseCircleDialog showLxWm;
    private BaseCircleDialog showPro;
    private BaseCircleDialog showSelMd;
    private BaseCircleDialog showSeluser;
    private BaseCircleDialog showUser;
    private BaseCircleDialog showselTime;
    /**
     * Looked up lazily from BaseApp's DAO session by selUserXz and the two network pickers, then
     * kept so later calls reuse the same DAO.
     */
    private User_InfoDao userInfoDao;
    private XzUserDialog xzFwyDialog;

    // 主布局 inflate 逻辑，支持皮肤定制
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A zero layout id opts out, and the base Fragment implementation's result is returned
        // instead. Otherwise the inflater is cloned before a QMUI skin factory is attached,
        // because a LayoutInflater accepts only one factory and setting another on an inflater
        // that already has one throws. The clone keeps the skin factory local to this fragment's
        // layout. attachToRoot false leaves attaching the view to the fragment manager.
        if (getContentViewLayoutId() != 0) {
            LayoutInflater skinInflater = inflater.cloneInContext(getContext());
            LayoutInflaterCompat.setFactory2(skinInflater,
                    new QMUISkinLayoutInflaterFactory(getActivity(),skinInflater));

            return skinInflater.inflate(getContentViewLayoutId(), container, false);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }


    // 使弹窗背景变暗并支持全屏模式
    public void bjDloag(BaseCircleDialog setSr) {
        // Dims the area behind a CircleDialog to half strength and puts its window into immersive
        // full-screen mode, so the status and navigation bars stay hidden while it shows. It must
        // run after the dialog exists. If getDialog() or its window is still null, the
        // NullPointerException is swallowed by the empty catch and the dialog keeps its default
        // look.
        try {
            Window window = setSr.getDialog().getWindow();
            window.setDimAmount(0.5f);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // From KitKat on, IMMERSIVE_STICKY lets a swipe reveal the bars briefly before they
            // hide again. Older releases only get the plain full-screen flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setSr.getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                setSr.getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } catch (Exception e) {

        }
    }

    // 视图创建完成后调用 initViewsAndEvents
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The subclass hook runs after the framework's own onViewCreated work, so child views can
        // be looked up here. onFirstUserVisible is not fired here; it waits for the initPrepare
        // handshake.
        super.onViewCreated(view, savedInstanceState);

        Log.d(TAG, "onViewCreated: 开始初始化皮肤管理器");

        initViewsAndEvents(view);
    }


    // 当前报显示
    private Toast error;

    //显示Toast
    public void showTostView(String stViewText) {
        // Blank input and the literal text "null" are dropped silently. String concatenation turns
        // a null reference into "null", so callers can pass server messages without checking them
        // first.
        try {
            if (TextUtils.isEmpty(stViewText) || stViewText.equals("null")) {
                return;
            }
            // Cancelling the previous toast first stops toasts from queueing, so rapid calls
            // replace one another instead of playing in turn.
            if (error != null) {   // 如果之前的Toast未消失，则立即取消
                error.cancel();
            }
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup)
                    getActivity().findViewById(R.id.custom_toast_container));
            TextView text = layout.findViewById(R.id.toast_text);

            text.setText(stViewText + "");
            // Toasty.normal creates the toast object, and setView then swaps in the custom_toast
            // layout with its toast_text filled in. The custom look wins while Toasty's toast
            // still handles showing.
            error = Toasty.normal(getContext(), stViewText + "");
            error.setView(layout);
            error.setDuration(Toast.LENGTH_SHORT);
            // Anchors the toast to the top of the screen with a 50 px vertical offset.
            error.setGravity(Gravity.TOP, 0, 50);
            error.show();


            // 定时1秒cancel
            Handler handler = new Handler();
            // Handler() with no arguments binds to the calling thread's Looper, so this method
            // needs a thread that has one, normally the main thread. Without a Looper the
            // constructor throws after the toast is already showing, and the catch below only logs
            // it.
            final Toast shown = error;
            // Shortens the short duration to about one second. The runnable cancels only the
            // toast shown here, so a newer one shown within that second is not cut short.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (shown != null) {  //cancel后 自然也会消失
                        shown.cancel();
                    }
                }
            };
            handler.postDelayed(runnable, 1000); //延迟1秒

        } catch (Exception e) {
            // Failures are printed and logged but not passed to the caller. For example,
            // getActivity() returns null once the fragment is detached, so a late toast request
            // from a network callback ends here.
            e.printStackTrace();
            LogUtil.e("报错了:" + e.toString());

        }
    }


    // Activity创建完成时
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Marks the view as ready through initPrepare. If the fragment was already reported
        // visible, this is the second call, and it fires onFirstUserVisible.
        super.onActivityCreated(savedInstanceState);
        initPrepare();
    }

    /**
     * 视图是否加载完毕
     * 保证onFirstUserVisible()只执行一次
     */
    private synchronized void initPrepare() {
        // The first caller only records that one condition holds, and the second runs
        // onFirstUserVisible. In a pager, setUserVisibleHint(true) can arrive before the view
        // exists: it sets isPrepared, and onActivityCreated later fires the callback. A fragment
        // added directly is prepared first by onActivityCreated and then fired by onResume.
        // synchronized serialises the flag check across threads calling on this instance.
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    /**
     * setUserVisibleHint()在Fragment创建时会先被调用一次
     * 传入isVisibleToUser = false
     * 如果当前Fragment可见，那么setUserVisibleHint()会再次被调用一次
     * 传入isVisibleToUser = true
     * 如果Fragment从可见->不可见，那么setUserVisibleHint()也会被调用一次
     * 传入isVisibleToUser = false
     * 总结：
     * 即：可见时调用两次，传入的值为false,true
     * 即：不可见时调用一次，传入的值为false
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) { // 判断 Fragment 可见性，调用 onFirstUserVisible/onUserVisible/onUserInvisible 回调
        // The first true goes to initPrepare instead of onUserVisible. The first false goes to the
        // empty onFirstUserInvisible, so the initial false sent at creation never reaches
        // onUserInvisible. Later transitions map one to one onto onUserVisible and
        // onUserInvisible.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * Absorbs the first invisible transition, so the first hide, false hint or visible pause is
     * not reported to subclasses.
     */
    private void onFirstUserInvisible() {
        // 也不需要做什么操作，一般情况下onUserInvisible()就可以了
    }

    /**
     * Mirrors setUserVisibleHint for fragments switched with FragmentTransaction show and hide:
     * hidden false counts as becoming visible and hidden true as becoming invisible. The flags are
     * shared, so a fragment first revealed by show() claims the one-time path here, and onResume
     * never repeats onFirstUserVisible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading and then clearing isFirstResume makes only the first resume special. Take a
        // pager fragment whose setUserVisibleHint(true) already consumed isFirstVisible. Its first
        // onResume sees firstResume true, so onUserVisible is skipped and the subclass does not
        // get a visible call right after onFirstUserVisible. Each later resume while shown and
        // hinted visible calls onUserVisible.
        boolean firstResume = isFirstResume;
        isFirstResume = false;
        // Hidden fragments and off-screen pager pages with a false hint are skipped, so returning
        // to the activity notifies only the fragment actually on screen.
        if (!isHidden() && getUserVisibleHint()) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else if (!firstResume) {
                onUserVisible();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same visibility test as onResume, so leaving the activity reports
        // onUserInvisible only for the fragment that was on screen. The first such pause goes to
        // onFirstUserInvisible, unless an earlier hide or false hint already consumed
        // isFirstInvisible.
        if (!isHidden() && getUserVisibleHint()) {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    @Override
    public void onDestroy() {
        LogUtil.e("BaseFragment-onDestroy: " + getClass().getSimpleName());
        // Subclass cleanup runs before the framework's own onDestroy work.
        onFragmentDestroy();
        super.onDestroy();
    }

    /**
     * Together with the onDestroy, onStop and onDetach overrides, this logs each teardown step at
     * error level under the concrete subclass name, so the teardown order can be traced per screen
     * in the log.
     */
    @Override
    public void onDestroyView() {
        LogUtil.e("BaseFragment-onDestroyView: " + getClass().getSimpleName());
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        LogUtil.e("BaseFragment-onStop: " + getClass().getSimpleName());
        super.onStop();
    }

    @Override
    public void onDetach() {
        LogUtil.e("BaseFragment-onDetach: " + getClass().getSimpleName());
        super.onDetach();
    }

    /**
     * 关闭输入法
     */
    private InputMethodManager mImm;

    public void closeKeyBoard() {
        // Hides the keyboard from the window of whichever view in the activity holds focus, so it
        // works even when that view lies outside this fragment. isActive() without an argument
        // only says the input method is active for some view. The focus and token checks keep null
        // out of hideSoftInputFromWindow. HIDE_NOT_ALWAYS leaves a keyboard open if the user
        // explicitly opened it. There is no catch here, so the fragment must be attached.
        mImm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mImm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                mImm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    // disableShowInput 禁止键盘弹出
    @SuppressLint("ObsoleteSdkInt")
    public void disableKeyBoardShowHideInput(final EditText editText) {
        try {

            // FLAG_ALT_FOCUSABLE_IM is set on the whole activity window and flips how that window
            // interacts with the input method. It therefore affects every field in the activity
            // until showSoftInput clears it.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // On API 10 and below, the field gets TYPE_NULL, which also stops it taking text from
            // a keyboard.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    editText.setInputType(InputType.TYPE_NULL);

                }
            } else {

                // On newer releases the field keeps its input type, so it can still show a cursor
                // and receive text set in code. Instead, the window hides the keyboard by default
                // and setShowSoftInputOnFocus(false) is called through reflection. If the lookup
                // or invoke fails, the error is printed and the window settings above still apply.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Class<EditText> cls = EditText.class;
                    Method mtd = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                    mtd.setAccessible(true);
                    mtd.invoke(editText, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtil.e("错误:disableShowInput" + e.toString());
        }
    }


    /**
     * 显示输入法
     */
    public void showSoftInput() {
        try {
            // Clears the flag that disableKeyBoardShowHideInput sets, then asks for the keyboard
            // on the activity's focused view. With nothing focused nothing is shown. Failures such
            // as a detached fragment are swallowed.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getActivity().getCurrentFocus() != null&&imm!=null) {
                imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            }
        } catch (Exception e) {
        }
    }


    /**
     * [页面跳转]
     *
     * @param clz
     */
    protected void startAcitvity(Class<?> clz) { // 无参跳转 Activity
        // getActivity() supplies the Context for the Intent, so the fragment must be attached when
        // this is called.
        startActivity(new Intent(getActivity(), clz));
    }

    protected void startAcitvity(@NonNull Class<?> clz, @Nullable Bundle bundle) { // 带参跳转 Activity
        Intent intent = new Intent(getActivity(), clz);
        // A null bundle is allowed and simply adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The fragment's own startActivityForResult is used, not the activity's, so the result arrives
     * in this fragment's onActivityResult with the same requestCode.
     */
    protected void startGoForResult(Class<?> clz, int requestCode) { // 带回调的跳转 Activity
        Intent intent = new Intent(getActivity(), clz);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Works like startGoForResult but adds optional extras; a null bundle adds none.
     */
    protected void readyGoForResult(Class<?> clz, int requestCode, Bundle bundle) { // 带参数和回调的跳转 Activity
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    /**
     * [导航至新的Fragment]
     *
     * @param containerViewId
     * @param fragment
     */
    protected void navFragment(int containerViewId, Fragment fragment) {
        // Replaces whatever sits in containerViewId within the manager that holds this fragment,
        // not its child manager. If that container holds this fragment itself, it is removed as
        // well. The commit is asynchronous and the transaction is not added to the back stack, so
        // Back does not undo it. Committing after the host has saved its state throws.
        FragmentManager managerc = getFragmentManager();
        if (managerc != null) {
            FragmentTransaction transaction = managerc.beginTransaction();
            transaction.replace(containerViewId, fragment);
            transaction.commit();
        }
    }

    /**
     * @param fragment
     */
    protected void removeFragment(Fragment fragment) { // 删除 Fragment
        // Removes the given fragment through the same manager. With no manager, as when detached,
        // nothing happens.
        FragmentManager managerc = getFragmentManager();
        if (managerc != null) {
            FragmentTransaction transaction = managerc.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }


    /**
     * selDateDialog and selDateTimeDialog share showTime, so only one of those two dialogs can be
     * open at a time. selTimeDialog uses showDateTime and can be open alongside either.
     */
    private BaseCircleDialog showTime, showDateTime;

    /**
     * 选择日期
     */
    public void selDateDialog(TextView txTime) { // 弹窗选择日期
        // isVisible() on the stored dialog guards against opening a second copy on a repeated tap.
        // After a close path dismisses the dialog and resets the field to null, the next call
        // builds a new one.
        try {
            if (showTime != null && showTime.isVisible()) {
                return;
            }

            // The dialog is built with a body-view callback that wires the layout once it is
            // inflated. It is shown through the child fragment manager, so it belongs to this
            // fragment. The outer catch drops any failure while building or showing, for instance
            // when the fragment has lost its host.
            showTime = new CircleDialog.Builder()
                    .setBodyView(R.layout.dialog_sel_date, new OnCreateBodyViewListener() {
                        private TextView txTitle;   //标题
                        private ImageView imgGb;    //取消
                        private LinearLayout linDate;


                        private ImageView imgLastYear;  //上一年
                        private ImageView imgNewYear;   //下一年
                        private ImageView imgNextMonth; //下一月
                        private ImageView imgLastMonth; //上一月
                        private TextView txYearMonth;   //中文年月

                        private TextView txQuxiao;
                        private TextView txQueDing;

                        private View view3;
                        private LinearLayout linBtom;

                        private CalendarView calendar;
                        private WeekView weekView;

                        @Override
                        public void onCreateBodyView(View view) {
                            try {


                                imgGb = view.findViewById(R.id.imgGb);
                                txTitle = view.findViewById(R.id.txTitle);
                                linDate = view.findViewById(R.id.linDate);

                                imgLastYear = view.findViewById(R.id.imgLastYear);
                                imgLastMonth = view.findViewById(R.id.imgLastMonth);
                                txYearMonth = view.findViewById(R.id.txYearMonth);
                                imgNextMonth = view.findViewById(R.id.imgNextMonth);
                                imgNewYear = view.findViewById(R.id.imgNewYear);
                                weekView = view.findViewById(R.id.weekView);
                                calendar = view.findViewById(R.id.calendar);


                                view3 = view.findViewById(R.id.view3);
                                linBtom = view.findViewById(R.id.linBtom);
                                txQuxiao = view.findViewById(R.id.txQuxiao);
                                txQueDing = view.findViewById(R.id.txQueDing);


                                // The calendar accepts months from 1900.01 to 2199.12. When the
                                // target view already has text, that text plus " 00:00:00" is
                                // converted by DateUtils.getDayDian into the value passed to
                                // setInitDate and setSingleDate, so the calendar opens on that
                                // month with that day selected. An empty view opens on the value
                                // DateUtils.getDataDianDay returns. init() runs only after all
                                // these setters, so it uses them.
                                calendar.setStartEndDate("1900.01", "2199.12");
                                if (!TextUtils.isEmpty(txTime.getText().toString())) {
                                    String dataTime = txTime.getText().toString() + " 00:00:00";
                                    String dayDian = DateUtils.getDayDian(dataTime);
                                    calendar.setInitDate("" + dayDian);
                                    calendar.setSingleDate(dayDian);

                                } else {
                                    calendar.setInitDate(DateUtils.getDataDianDay());
                                }
                                calendar.init();


                                // The year-month label is filled from existing text only. With an
                                // empty view it keeps the layout's text until the page-change
                                // listener below sets it.
                                if (!TextUtils.isEmpty(txTime.getText().toString())) {
                                    txYearMonth.setText(DateUtils.fromDataInYm(txTime.getText().toString()));
                                }

                                //上一个月
                                imgLastMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {

                                            if (calendar != null) {
                                                // The four arrow buttons only move the calendar by a
                                                // month or a year. A null calendar or any exception
                                                // from the library is ignored, so a stray tap never
                                                // escapes the click handler.
                                                calendar.lastMonth();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                //下一个月
                                imgNextMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {

                                            if (calendar != null) {
                                                calendar.nextMonth();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                //上一个年
                                imgLastYear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            if (calendar != null) {
                                                calendar.lastYear();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                //下一个年
                                imgNewYear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            if (calendar != null) {
                                                calendar.nextYear();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                //切换滚动事件
                                calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                                    @Override
                                    public void onPagerChanged(int[] date) { // 日历翻页时回调，刷新年月显示
                                        try {


                                            // The array is read as year, then month; arrays with
                                            // fewer than three entries are ignored. The label and
                                            // the new initial date are built without zero padding,
                                            // so month 7 of year Y gives "Y.7". Running init()
                                            // again rebuilds the calendar around that month.
                                            if (date.length > 2) {
                                                int thisYear = date[0];
                                                int thisMonth = date[1];
                                                //显示当前年月
                                                txYearMonth.setText(thisYear + "." + thisMonth);

                                                calendar.setInitDate(thisYear + "." + thisMonth);
                                                calendar.init();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                                //确定
                                txQueDing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) { // [事件]
                                        try {

                                            // getSolar() is read as year, month and day and joined
                                            // with hyphens and no padding, so day 5 of month 3
                                            // becomes "Y-3-5". Any exception is swallowed, for
                                            // instance when getSingleDate() returns null, which
                                            // leaves the dialog open and the view's text
                                            // unchanged.
                                            final int[] solar = calendar.getSingleDate().getSolar();
                                            //选择的公历。
                                            final String schemeResult = solar[0] + "-" + solar[1] + "-" + solar[2];

                                            txTime.setText("" + schemeResult);


                                            // Dismissing the dialog and clearing showTime together
                                            // lets the next selDateDialog or selDateTimeDialog
                                            // call build a fresh dialog.
                                            if (showTime != null && showTime.isVisible()) {
                                                showTime.dialogDismiss();
                                                showTime = null;
                                            }

                                        } catch (Exception e) {

                                        }
                                    }
                                });


                                // The close icon and the cancel text both dismiss the dialog and
                                // reset showTime without writing anything to the view.
                                imgGb.setOnClickListener(new View.OnClickListener() { // [事件]
                                    @Override
                                    public void onClick(View view) {
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });

                                txQuxiao.setOnClickListener(new View.OnClickListener() { // [事件]
                                    @Override
                                    public void onClick(View view) {
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });


                            } catch (Exception e) {
                                // Wiring failures are only logged. The dialog still appears, but
                                // any button wired after the failing step does nothing.
                                LogUtil.e("选择日期-时间" + e.toString());
                            }

                        }
                    }).show(getChildFragmentManager());
        } catch (Exception e) {

        }

    }


    /**
     * 选择日期和时间
     */
    public void selDateTimeDialog(TextView txTime) { // 弹窗选择日期和时间
        // Follows the same calendar flow as selDateDialog and adds three wheels for hour, minute
        // and second; the confirmed value combines the date with those. It shares showTime, so it
        // does nothing while a selDateDialog dialog is visible, and the reverse holds too.
        try {
            if (showTime != null && showTime.isVisible()) {
                return;
            }

            showTime = new CircleDialog.Builder()
                    .setBodyView(R.layout.dialog_sel_date_time, new OnCreateBodyViewListener() {
                        private TextView txTitle;   //标题
                        private ImageView imgGb;    //取消
                        private LinearLayout linDate;


                        private ImageView imgLastYear;  //上一年
                        private ImageView imgNewYear;   //下一年
                        private ImageView imgNextMonth; //下一月
                        private ImageView imgLastMonth; //上一月
                        private TextView txYearMonth;   //中文年月

                        private TextView txQuxiao;
                        private TextView txQueDing;

                        private View view3;
                        private LinearLayout linBtom;

                        private CalendarView calendar;
                        private WeekView weekView;

                        private LinearLayout linearLayout6;

                        private WheelPicker options1; // 时
                        private WheelPicker options2; // 分
                        private WheelPicker options3; // 秒

                        // 时分秒
                        String hour = "";//时
                        // hour, minutes and second are fields of the listener object, not locals,
                        // because the anonymous wheel listeners must reassign them and Java lets
                        // inner classes only read captured locals. The confirm handler reads
                        // whatever the wheels last stored.
                        String minutes = "";//分
                        String second = "";//秒

                        @Override
                        public void onCreateBodyView(View view) {
                            try {


                                imgGb = view.findViewById(R.id.imgGb);
                                txTitle = view.findViewById(R.id.txTitle);
                                linDate = view.findViewById(R.id.linDate);

                                imgLastYear = view.findViewById(R.id.imgLastYear);
                                imgLastMonth = view.findViewById(R.id.imgLastMonth);
                                txYearMonth = view.findViewById(R.id.txYearMonth);
                                imgNextMonth = view.findViewById(R.id.imgNextMonth);
                                imgNewYear = view.findViewById(R.id.imgNewYear);
                                weekView = view.findViewById(R.id.weekView);
                                calendar = view.findViewById(R.id.calendar);


                                linearLayout6 = view.findViewById(R.id.linearLayout6);

                                options1 = view.findViewById(R.id.options1);
                                options2 = view.findViewById(R.id.options2);
                                options3 = view.findViewById(R.id.options3);

                                view3 = view.findViewById(R.id.view3);
                                linBtom = view.findViewById(R.id.linBtom);
                                txQuxiao = view.findViewById(R.id.txQuxiao);
                                txQueDing = view.findViewById(R.id.txQueDing);


                                calendar.setStartEndDate("1900.01", "2199.12");
                                if (!TextUtils.isEmpty(txTime.getText().toString())) {
                                    String dataTime = txTime.getText().toString() + " 00:00:00";
                                    String dayDian = DateUtils.getDayDian(dataTime);
                                    calendar.setInitDate("" + dayDian);
                                    calendar.setSingleDate(dayDian);

                                } else {
                                    calendar.setInitDate(DateUtils.getDataDianDay());
                                }
                                calendar.init();

                                // 当前时分秒
                                Calendar c = Calendar.getInstance();

                                // Defaults come from the device clock as unpadded numbers, so
                                // 9:05:03 becomes "9", "5" and "3". When the view already holds a
                                // value, they are replaced: DateUtils.fromDataHms reduces the text
                                // to a time, and getHour, getMinute and getSecond split it.
                                hour = c.get(Calendar.HOUR_OF_DAY) + "";//时
                                minutes = c.get(Calendar.MINUTE) + "";//分
                                second = c.get(Calendar.SECOND) + "";//秒


                                if (!TextUtils.isEmpty(txTime.getText().toString())) {
                                    String time = DateUtils.fromDataHms(txTime.getText().toString());

                                    hour = DateUtils.getHour(time);
                                    minutes = DateUtils.getMinute(time);
                                    second = DateUtils.getSecond(time);

                                    txYearMonth.setText(DateUtils.fromDataYm(txTime.getText().toString()));

                                }


                                // Each wheel is preselected by exact string match against its
                                // list. When no entry equals the field's value, the wheel keeps
                                // its position while the field keeps the unmatched value. Confirm
                                // then writes that value unless the user scrolls the wheel.
                                final ArrayList<String> option1Strings = DateUtils.time1Strings;
                                options1.setData(option1Strings);

                                options1.setAtmospheric(true);

                                for (int i = 0; i < option1Strings.size(); i++) {
                                    if (hour.equals(option1Strings.get(i))) {
                                        options1.setSelectedItemPosition(i, false);
                                    }
                                }

                                options1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                                        // The selection is read by position from the same list
                                        // that fed the wheel, not from data, so the stored string
                                        // is exactly the list entry.
                                        String cityJson = option1Strings.get(position);
                                        hour = cityJson;
                                    }
                                });

                                // Minutes and seconds both draw their entries from
                                // DateUtils.time2Strings; only the hour wheel uses time1Strings.
                                final ArrayList<String> option2Strings = DateUtils.time2Strings;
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
                                        String cityJson = option2Strings.get(position);
                                        minutes = cityJson;
                                    }
                                });

                                final ArrayList<String> option3Strings = DateUtils.time2Strings;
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
                                        String cityJson = option3Strings.get(position);
                                        second = cityJson;
                                    }
                                });

                                //上一个月
                                imgLastMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {

                                            if (calendar != null) {
                                                calendar.lastMonth();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                //下一个月
                                imgNextMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {

                                            if (calendar != null) {
                                                calendar.nextMonth();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                //上一个年
                                imgLastYear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            if (calendar != null) {
                                                calendar.lastYear();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                //下一个年
                                imgNewYear.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            if (calendar != null) {
                                                calendar.nextYear();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                                //切换滚动事件
                                calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                                    @Override
                                    public void onPagerChanged(int[] date) { // 日历翻页时回调，刷新年月显示
                                        try {


                                            if (date.length > 2) {
                                                int thisYear = date[0];
                                                int thisMonth = date[1];
                                                //显示当前年月
                                                txYearMonth.setText(thisYear + "." + thisMonth);

                                                // Rebuilds the calendar around the month just paged
                                                // to, as in selDateDialog. Year and month are joined
                                                // with a dot and no padding.
                                                calendar.setInitDate(thisYear + "." + thisMonth);
                                                calendar.init();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                                //确定
                                txQueDing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) { // [事件]
                                        try {

                                            // The result has the same year-month-day form as in
                                            // selDateDialog, and here the time is added to it.
                                            final int[] solar = calendar.getSingleDate().getSolar();
                                            //选择的公历。
                                            final String schemeResult = solar[0] + "-" + solar[1] + "-" + solar[2];

                                            // The date and the three wheel values are joined as
                                            // "Y-M-D h:m:s", with one space before the time. For
                                            // day 5 of month 3 with fields holding 9, 5 and 3,
                                            // that gives "Y-3-5 9:5:3". This string goes through
                                            // DateUtils.fromDataYmdHsm, and its result is what the
                                            // view shows.
                                            String dateAll = " " + hour + ":" + minutes + ":" + second;
                                            String dateYmdHsm = DateUtils.fromDataYmdHsm(schemeResult + "" + dateAll);
                                            txTime.setText("" + dateYmdHsm);


                                            // As in the date dialog, dismissing and nulling
                                            // showTime reopens the way for either date dialog. A
                                            // swallowed exception above leaves the dialog open
                                            // instead.
                                            if (showTime != null && showTime.isVisible()) {
                                                showTime.dialogDismiss();
                                                showTime = null;
                                            }

                                        } catch (Exception e) {

                                        }
                                    }
                                });


                                // The close icon and the cancel text leave the view untouched and
                                // only dismiss the dialog and reset showTime.
                                imgGb.setOnClickListener(new View.OnClickListener() { // [事件]
                                    @Override
                                    public void onClick(View view) {
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });

                                txQuxiao.setOnClickListener(new View.OnClickListener() { // [事件]
                                    @Override
                                    public void onClick(View view) {
                                        if (showTime != null && showTime.isVisible()) {
                                            showTime.dialogDismiss();
                                            showTime = null;
                                        }
                                    }
                                });


                            } catch (Exception e) {

                            }

                        }
                    }).show(getChildFragmentManager());
        } catch (Exception e) {

        }

    }


    /**
     * 选择时间
     */
    public void selTimeDialog(TextView txDateTime) { // 弹窗选择时间
        // A time-only picker guarded by showDateTime, so it can be open alongside the date
        // dialogs. There is no calendar: the view's text goes straight to getHour, getMinute and
        // getSecond, so it must be in a form they parse.
        try {
            if (showDateTime != null && showDateTime.isVisible()) {
                return;
            }

            showDateTime = new CircleDialog.Builder()
                    .setBodyView(R.layout.dialog_data_time, new OnCreateBodyViewListener() {
                        private TextView txTitle;   //标题
                        private ImageView imgGb;    //取消


                        private TextView txQuxiao;
                        private TextView txQueDing;

                        private LinearLayout linBtom;


                        private LinearLayout linearLayout6;

                        private WheelPicker options1; // 时
                        private WheelPicker options2; // 分
                        private WheelPicker options3; // 秒

                        // 时分秒
                        String hour = "";//时
                        String minutes = "";//分
                        String second = "";//秒

                        @Override
                        public void onCreateBodyView(View view) {
                            try {


                                imgGb = view.findViewById(R.id.imgGb);
                                txTitle = view.findViewById(R.id.txTitle);

                                linearLayout6 = view.findViewById(R.id.linearLayout6);

                                options1 = view.findViewById(R.id.options1);
                                options2 = view.findViewById(R.id.options2);
                                options3 = view.findViewById(R.id.options3);

                                linBtom = view.findViewById(R.id.linBtom);
                                txQuxiao = view.findViewById(R.id.txQuxiao);
                                txQueDing = view.findViewById(R.id.txQueDing);


                                // 当前时分秒
                                Calendar c = Calendar.getInstance();

                                // The same unpadded device-clock defaults as the date-time dialog,
                                // used as they are when the view is empty.
                                hour = c.get(Calendar.HOUR_OF_DAY) + "";//时
                                minutes = c.get(Calendar.MINUTE) + "";//分
                                second = c.get(Calendar.SECOND) + "";//秒


                                if (!TextUtils.isEmpty(txDateTime.getText().toString())) {

                                    hour = DateUtils.getHour(txDateTime.getText().toString());
                                    minutes = DateUtils.getMinute(txDateTime.getText().toString());
                                    second = DateUtils.getSecond(txDateTime.getText().toString());

                                }


                                // Preselection works as in the date-time dialog: exact string
                                // match, and an unmatched value stays in the field without moving
                                // the wheel.
                                final ArrayList<String> option1Strings = DateUtils.time1Strings;
                                options1.setData(option1Strings);

                                options1.setAtmospheric(true);

                                for (int i = 0; i < option1Strings.size(); i++) {
                                    if (hour.equals(option1Strings.get(i))) {
                                        options1.setSelectedItemPosition(i, false);
                                    }
                                }

                                options1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                                        // Each listener stores the list entry at the picked
                                        // position, so the confirmed text uses the list's own
                                        // spelling of the value.
                                        String cityJson = option1Strings.get(position);
                                        hour = cityJson;
                                    }
                                });

                                final ArrayList<String> option2Strings = DateUtils.time2Strings;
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
                                        String cityJson = option2Strings.get(position);
                                        minutes = cityJson;
                                    }
                                });

                                final ArrayList<String> option3Strings = DateUtils.time2Strings;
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
                                        String cityJson = option3Strings.get(position);
                                        second = cityJson;
                                    }
                                });


                                //确定
                                txQueDing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) { // [事件]
                                        try {


                                            // Confirm writes plain "h:m:s" with no DateUtils
                                            // formatting, for example "9:5:3" from the unpadded
                                            // defaults.
                                            String dateAll = "" + hour + ":" + minutes + ":" + second;

                                            txDateTime.setText("" + dateAll);


                                            // Clearing showDateTime after dismissing lets the next
                                            // selTimeDialog call open a new dialog.
                                            if (showDateTime != null && showDateTime.isVisible()) {
                                                showDateTime.dialogDismiss();
                                                showDateTime = null;
                                            }

                                        } catch (Exception e) {

                                        }
                                    }
                                });


                                // The close icon and the cancel text leave the view unchanged and
                                // only dismiss the dialog and reset showDateTime.
                                imgGb.setOnClickListener(new View.OnClickListener() { // [事件]
                                    @Override
                                    public void onClick(View view) {
                                        if (showDateTime != null && showDateTime.isVisible()) {
                                            showDateTime.dialogDismiss();
                                            showDateTime = null;
                                        }
                                    }
                                });

                                txQuxiao.setOnClickListener(new View.OnClickListener() { // [事件]
                                    @Override
                                    public void onClick(View view) {
                                        if (showDateTime != null && showDateTime.isVisible()) {
                                            showDateTime.dialogDismiss();
                                            showDateTime = null;
                                        }
                                    }
                                });


                            } catch (Exception e) {

                            }

                        }
                    }).show(getChildFragmentManager());
        } catch (Exception e) {

        }

    }

    /**
     * 空数据布局
     */
    public View adbWzEmpty(String txshow1, String txshow2) { // 自定义空商品时创建 View
        // Inflates the empty-state layout: txshow1 goes to txShowTop and txshow2 to txShowCount.
        // With a null parent, the layout parameters of the layout's root are not applied until
        // something attaches the view. Each call returns a new view, so one result cannot be
        // placed in two containers.
        View inflavc = View.inflate(getContext(), R.layout.adp_empty_gwc_img, null);
        TextView txShow1 = inflavc.findViewById(R.id.txShowTop);
        TextView txShow2 = inflavc.findViewById(R.id.txShowCount);


        txShow1.setText(txshow1);
        txShow2.setText(txshow2);

        return inflavc;
    }


    /**
     * 自定义view
     *
     * @param drawable
     * @param txstr
     * @return
     */
    public View adbColorEmpty(int drawable, String txstr, int textColor) { // 通用空视图 View
        // textColor is a resolved ARGB color value, not a resource id, because setTextColor(int)
        // takes a color. drawable must be a drawable resource id; it is set on the tvEmpty image.
        View inflavc = View.inflate(getContext(), R.layout.adp_empty_img, null);
        ImageView imEmpty = inflavc.findViewById(R.id.tvEmpty);
        TextView txShow2 = inflavc.findViewById(R.id.txShowCount);
        imEmpty.setImageResource(drawable);
        txShow2.setText(txstr);
        txShow2.setTextColor(textColor);
        return inflavc;
    }

    /**
     * 自定义view
     *
     * @param drawable
     * @param txstr
     * @return
     */
    public View adbColorEmpty(int drawable, String txstr) { // 通用空视图 View
        // Same as the three-argument overload, except the text keeps the layout's color.
        View inflavc = View.inflate(getContext(), R.layout.adp_empty_img, null);
        ImageView imEmpty = inflavc.findViewById(R.id.tvEmpty);
        TextView txShow2 = inflavc.findViewById(R.id.txShowCount);
        imEmpty.setImageResource(drawable);
        txShow2.setText(txstr);
        return inflavc;
    }


    /**
     * A LinearSmoothScroller that ends with the target item's start edge aligned to the
     * RecyclerView's start, vertically and horizontally, instead of scrolling only far enough to
     * bring the item into view. Set its target position and pass it to the layout manager's
     * startSmoothScroll.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller { // 顶部平滑滚动
        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * Shared by all six drop-down methods below, so while any of them is showing, every other call
     * returns at once. Item clicks dismiss the popup and reset this field.
     */
    private PopupWindow popupWindowSetting;

    /**
     * string 数组 pop 显示
     */
    public void popSelSetting(final TextView tx_setting, String[] items, int showMode) { // 显示下拉选择 Popup

        // Refuses to open while the shared popup is showing. An outside touch dismisses it without
        // clearing the field, but isShowing() is then false, so the next call goes ahead and
        // replaces it.
        if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
            return;
        }

        // 构造PopupWindow的View
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView pop_rec = popView.findViewById(R.id.pop_rec);
        // The popup is as wide as the anchor and as tall as its content. An anchor that has not
        // been laid out yet reports width 0.
        popupWindowSetting = new PopupWindow(popView, tx_setting.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 获取焦点，点击屏幕其他地方弹出框消息
        popupWindowSetting.setFocusable(true);
        // 设置背景
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //控制弹出框位置
        switch (showMode) {
            case 0: {
                // Mode 0 places the popup to the left of and above the anchor. measure(0, 0) uses
                // UNSPECIFIED specs to get the content's natural width. The offsets are minus that
                // width horizontally and minus (200 plus twice the anchor height) vertically, so a
                // 300 px wide list with a 40 px anchor gets offsets (-300, -280).
                popView.measure(0, 0);
                int mPopupHeight = popView.getMeasuredHeight();
                int mPopupWidth = popView.getMeasuredWidth();

                int[] location = new int[2];
                tx_setting.getLocationOnScreen(location);
                int y = location[1];

                popupWindowSetting.showAsDropDown(tx_setting, -mPopupWidth, -200 - tx_setting.getHeight() * 2);
                break;
            }
            case 1: {
                // Mode 1 drops the popup straight below the anchor with a 10 px gap. Any other
                // mode leaves it created but not shown; isShowing() is then false, so the next
                // call replaces it.
                popupWindowSetting.showAsDropDown(tx_setting, 0, 10);
                break;
            }

        }


        // 垂直列表
        ArrayList<String> strings1 = new ArrayList<>(Arrays.asList(items));
        // Arrays.asList returns a fixed-size view, so the array is copied into an ArrayList to
        // give the adapter a resizable list. The list is attached after the popup is already on
        // screen, and the RecyclerView fills on its next layout pass.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_rec.setLayoutManager(linearLayoutManager);
        PopSelString_ListAdapter popSel_listAdapter = new PopSelString_ListAdapter();
        // 设置新数据
        popSel_listAdapter.setNewData(strings1);
        pop_rec.setAdapter(popSel_listAdapter);

        //点击事件
        popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { // [事件]
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked text comes from the adapter's current data at the tapped position.
                // The popup is then dismissed and the shared field cleared, so the next call can
                // build a new one.
                String item = (String) adapter.getData().get(position);
                tx_setting.setText("" + item);

                popupWindowSetting.dismiss();
                popupWindowSetting = null;

            }
        });

    }

    /**
     * string 列表 pop 显示
     */
    public void popSelSetting(final TextView tx_setting, List<String> strings1, int showMode) { // 重载，支持字符串列表
        // Placement and guard rules match the array overload, but the caller's list goes to the
        // adapter without the copy that overload makes.
        if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
            return;
        }

        // 构造PopupWindow的View
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView pop_rec = popView.findViewById(R.id.pop_rec);
        popupWindowSetting = new PopupWindow(popView, tx_setting.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 获取焦点，点击屏幕其他地方弹出框消息
        popupWindowSetting.setFocusable(true);
        // 设置背景
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //控制弹出框位置
        switch (showMode) {
            case 0: {
                popView.measure(0, 0);
                int mPopupHeight = popView.getMeasuredHeight();
                int mPopupWidth = popView.getMeasuredWidth();

                int[] location = new int[2];
                tx_setting.getLocationOnScreen(location);
                int y = location[1];

                popupWindowSetting.showAsDropDown(tx_setting, -mPopupWidth, -200 - tx_setting.getHeight() * 2);
                break;
            }
            case 1: {

                popupWindowSetting.showAsDropDown(tx_setting, 0, 10);
                break;
            }

        }


        // 垂直列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_rec.setLayoutManager(linearLayoutManager);
        PopSelString_ListAdapter popSel_listAdapter = new PopSelString_ListAdapter();
        // 设置新数据
        popSel_listAdapter.setNewData(strings1);
        pop_rec.setAdapter(popSel_listAdapter);

        //点击事件
        popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Works like the array overload: the adapter's entry at the tapped position is
                // written to the view, then the popup closes and the field resets.
                String item = (String) adapter.getData().get(position);
                tx_setting.setText("" + item);

                popupWindowSetting.dismiss();
                popupWindowSetting = null;

            }
        });

    }


    /**
     * 名称/ID 列表 pop 显示
     */
    public void popSelSetting(final TextView txName, final TextView txId, final List<BaseStringListBean> baseStringListBeans,
                              int showMode) {

        // Each entry gives a display name and an id. A tap writes the name into txName and the id
        // into txId, both looked up by position in baseStringListBeans, so that list must match
        // what the adapter shows while the popup is open. The popup width follows txName.
        if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
            return;
        }

        // 构造PopupWindow的View
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView pop_rec = popView.findViewById(R.id.pop_rec);
        popupWindowSetting = new PopupWindow(popView, txName.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 获取焦点，点击屏幕其他地方弹出框消息
        popupWindowSetting.setFocusable(true);
        // 设置背景
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //控制弹出框位置
        switch (showMode) {
            case 0: {
                popView.measure(0, 0);
                int mPopupHeight = popView.getMeasuredHeight();
                int mPopupWidth = popView.getMeasuredWidth();

                int[] location = new int[2];
                txName.getLocationOnScreen(location);
                int y = location[1];

                popupWindowSetting.showAsDropDown(txName, -mPopupWidth, -200 - txName.getHeight() * 2);
                break;
            }
            case 1: {
                popupWindowSetting.showAsDropDown(txName, 0, 10);
                break;
            }

        }


        // 垂直列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_rec.setLayoutManager(linearLayoutManager);
        PopSelBaseString_ListAdapter popSel_listAdapter = new PopSelBaseString_ListAdapter();
        // 设置新数据
        popSel_listAdapter.setNewData(baseStringListBeans);
        pop_rec.setAdapter(popSel_listAdapter);

        //点击事件
        popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                txName.setText("" + baseStringListBeans.get(position)
                        .getButtonName());
                txId.setText("" + baseStringListBeans.get(position)
                        .getButtonId());
                popupWindowSetting.dismiss();
                popupWindowSetting = null;

            }
        });

    }

    /**
     * Fills the shared popup from the local database, not the network. It lists the user name and
     * user id of each User_Info row whose Mall_id equals the saved "mall_id" preference (empty
     * string if none) and whose State_id is "10003". The query runs synchronously on the calling
     * thread.
     */
    public void selUserXz(TextView txFwy, TextView txFwyId) { // 选择用户弹窗
        try {
            if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
                return;
            }

            // 构造PopupWindow的View
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
            RecyclerView pop_rec = popView.findViewById(R.id.pop_rec);
            // The height is fixed at 500 px, unlike the content-sized popSelSetting popups, so the
            // list scrolls inside that height. The popup always drops 10 px below the anchor.
            popupWindowSetting = new PopupWindow(popView, txFwy.getWidth(), 500);
            // 获取焦点，点击屏幕其他地方弹出框消息
            popupWindowSetting.setFocusable(true);
            // 设置背景
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //控制弹出框位置
            popupWindowSetting.showAsDropDown(txFwy, 0, 10);


            if (userInfoDao == null) {
                userInfoDao = BaseApp.getInstance().getDaoSession().getUser_InfoDao();
            }

            // The two where clauses are combined with AND by greenDAO's query builder. If no rows
            // match, the list and the popup are empty.
            List<User_Info> userInfos = userInfoDao.queryBuilder().where(User_InfoDao.Properties.Mall_id
                    .eq(SPUtils.getString("mall_id", ""))).where(User_InfoDao.Properties.State_id.eq("10003")).list();

            final ArrayList<BaseStringListBean> baseStringListBeans = new ArrayList<>();

            for (int i = 0; i < userInfos.size(); i++) {
                BaseStringListBean baseStringListBean = new BaseStringListBean(userInfos.get(i).getUser_name(),
                        userInfos.get(i).getUser_id());
                baseStringListBeans.add(baseStringListBean);
            }

            // 垂直列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            pop_rec.setLayoutManager(linearLayoutManager);
            PopSelBaseString_ListAdapter popSel_listAdapter = new PopSelBaseString_ListAdapter();
            // 设置新数据
            popSel_listAdapter.setNewData(baseStringListBeans);
            pop_rec.setAdapter(popSel_listAdapter);

            //点击事件
            popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { // [事件]
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // As in the name and id overload, the tapped row's name goes to txFwy and its
                    // id to txFwyId, looked up by position in the list built above.
                    txFwy.setText("" + baseStringListBeans.get(position)
                            .getButtonName());
                    txFwyId.setText("" + baseStringListBeans.get(position)
                            .getButtonId());
                    popupWindowSetting.dismiss();
                    popupWindowSetting = null;

                }
            });
        } catch (Exception e) {
            // Any failure, a database error included, is only logged. The popup may already be on
            // screen, since it is shown before the query runs.
            LogUtil.e("进来了" + e.toString());
        }
    }


    /**
     * 员工选择
     *
     * @param txFwy
     * @param txFwyId
     */
    public void selMallWlXz(TextView txFwy, TextView txFwyId) { // 选择员工
        // A staff picker fed by a network request. The popup opens empty at once. The adapter gets
        // its rows, and its click listener, only when the GET_USER_INFO call succeeds, so taps
        // before the response do nothing.
        try {
            if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
                return;
            }

            // 构造PopupWindow的View
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
            RecyclerView pop_rec = popView.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(popView, txFwy.getWidth(), 500);
            // 获取焦点，点击屏幕其他地方弹出框消息
            popupWindowSetting.setFocusable(true);
            // 设置背景
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //控制弹出框位置
            popupWindowSetting.showAsDropDown(txFwy, 0, 10);


            if (userInfoDao == null) {
                userInfoDao = BaseApp.getInstance().getDaoSession().getUser_InfoDao();
            }


            // 垂直列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            pop_rec.setLayoutManager(linearLayoutManager);
            final PopSelBaseString_ListAdapter popSel_listAdapter = new PopSelBaseString_ListAdapter();

            pop_rec.setAdapter(popSel_listAdapter);


            final ArrayList<BaseStringListBean> baseStringListBeans = new ArrayList<>();

            // A fixed first row, "全部员工", has an empty id. Picking it writes an empty id into
            // txFwyId, so the caller can tell that no single staff member was chosen.
            BaseStringListBean baseStringListBean1 = new BaseStringListBean("全部员工", "");
            baseStringListBeans.add(baseStringListBean1);


            // Asks for OPER USER_LIST for the saved mall, with the saved user as CHG_USER_ID, an
            // empty USER_ID, CLS_ID and CLS_ID_EX both "1001", and page 1 with up to 999 rows, so
            // the whole list is expected in one response. The bean is sent as JSON under the
            // GET_USER_INFO name.
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("USER_LIST");
            setBasePostBean.setDSP_CA("SIM");
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            setBasePostBean.setCHG_USER_ID(SPUtils.getString("user_id", "") + "");
            setBasePostBean.setUSER_ID("");
            setBasePostBean.setCLS_ID_EX("1001");
            setBasePostBean.setCLS_ID("1001");
            setBasePostBean.setNOW_PAGE("1");
            setBasePostBean.setPAGE_SIZE("999");
            final Gson gson = new Gson();
            String toJson = gson.toJson(setBasePostBean);
            RetrofitUtils.setPostQueryData("GET_USER_INFO", toJson, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String bodyMsg) {
                    try {
                        // The body is parsed as UserBodyBean, and each entry adds a name and id
                        // row after the fixed first row. Null or empty data still refreshes the
                        // adapter, leaving only that first row. A parse failure is printed and
                        // leaves the popup empty with no click listener.
                        UserBodyBean mallBodyBean = gson.fromJson(bodyMsg, UserBodyBean.class);
                        if (mallBodyBean != null && mallBodyBean.getData() != null && mallBodyBean.getData().size() > 0) {

                            for (UserBodyBean.DataBean dataBean : mallBodyBean.getData()) {

                                BaseStringListBean baseStringListBean = new BaseStringListBean(dataBean.getUser_name(),
                                        dataBean.getUser_id());
                                baseStringListBeans.add(baseStringListBean);
                            }


                        }
                        popSel_listAdapter.setNewData(baseStringListBeans);
                        popSel_listAdapter.notifyDataSetChanged();


                        //点击事件
                        popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                txFwy.setText("" + baseStringListBeans.get(position)
                                        .getButtonName());
                                txFwyId.setText("" + baseStringListBeans.get(position)
                                        .getButtonId());
                                popupWindowSetting.dismiss();
                                popupWindowSetting = null;

                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String msg) {
                    try {

                        // Each error callback shows its message through showTostView, which drops
                        // blank text and "null". The popup stays open and empty until dismissed.
                        showTostView(msg);

                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try {

                        showTostView(msg);
                    } catch (Exception e) {
                    }

                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try {

                        showTostView(msg);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("进来了" + e.toString());
        }
    }

    /**
     * 商圈选择
     *
     * @param txFwy
     * @param txFwyId
     */
    public void selMallXz(TextView txFwy, TextView txFwyId) { // 选择商圈
        // A mall picker built like selMallWlXz. It requests GET_MALL_INFO with OPER MALL_LIST and
        // USER_ID set to the saved user, and it has no leading catch-all row, so an empty or
        // failed response leaves an empty popup.
        try {
            if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
                return;
            }

            // 构造PopupWindow的View
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
            RecyclerView pop_rec = popView.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(popView, txFwy.getWidth(), 500);
            // 获取焦点，点击屏幕其他地方弹出框消息
            popupWindowSetting.setFocusable(true);
            // 设置背景
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //控制弹出框位置
            popupWindowSetting.showAsDropDown(txFwy, 0, 10);


            if (userInfoDao == null) {
                userInfoDao = BaseApp.getInstance().getDaoSession().getUser_InfoDao();
            }


            // 垂直列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            pop_rec.setLayoutManager(linearLayoutManager);
            final PopSelBaseString_ListAdapter popSel_listAdapter = new PopSelBaseString_ListAdapter();

            pop_rec.setAdapter(popSel_listAdapter);

            final ArrayList<BaseStringListBean> baseStringListBeans = new ArrayList<>();


            SetBasePostBean setBasePostBean = new SetBasePostBean();
            setBasePostBean.setOPER("MALL_LIST");
            setBasePostBean.setDSP_CA("SIM");
            setBasePostBean.setMALL_ID(SPUtils.getString("mall_id", "") + "");
            setBasePostBean.setCHG_USER_ID(SPUtils.getString("user_id", "") + "");
            setBasePostBean.setUSER_ID(SPUtils.getString("user_id", "") + "");
            setBasePostBean.setCLS_ID_EX("1001");
            setBasePostBean.setCLS_ID("1001");
            setBasePostBean.setNOW_PAGE("1");
            setBasePostBean.setPAGE_SIZE("999");
            final Gson gson = new Gson();
            String toJson = gson.toJson(setBasePostBean);
            RetrofitUtils.setPostQueryData("GET_MALL_INFO", toJson, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String bodyMsg) {
                    try {
                        // The body is parsed as MallBodyBean, and each entry becomes a row of mall
                        // name and mall id. Null or empty data sets an empty list, and a parse
                        // failure is printed and leaves no click listener.
                        MallBodyBean mallBodyBean = gson.fromJson(bodyMsg, MallBodyBean.class);
                        if (mallBodyBean != null && mallBodyBean.getData() != null && mallBodyBean.getData().size() > 0) {

                            for (MallBodyBean.DataBean dataBean : mallBodyBean.getData()) {
                                BaseStringListBean baseStringListBean = new BaseStringListBean(dataBean.getMall_name(),
                                        dataBean.getMall_id());
                                baseStringListBeans.add(baseStringListBean);
                            }


                        }
                        popSel_listAdapter.setNewData(baseStringListBeans);
                        popSel_listAdapter.notifyDataSetChanged();


                        //点击事件
                        popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // A tap writes the mall name into txFwy and the mall id into
                                // txFwyId, by position in the list filled from the response.
                                txFwy.setText("" + baseStringListBeans.get(position)
                                        .getButtonName());
                                txFwyId.setText("" + baseStringListBeans.get(position)
                                        .getButtonId());
                                popupWindowSetting.dismiss();
                                popupWindowSetting = null;

                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(String msg) {
                    try {

                        showTostView(msg);

                    } catch (Exception e) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    try {

                        showTostView(msg);
                    } catch (Exception e) {
                    }

                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try {

                        showTostView(msg);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("进来了" + e.toString());
        }
    }

    /**
     * 刷新当前 Fragment 的字体大小
     * 递归遍历视图树，重新应用字体大小
     */
    protected void refreshFontSize() { // 刷新 Fragment 字体大小，递归遍历视图树
        // Rescales every TextView in this fragment's view using the scale
        // BaseApp.getFontScaleBySize returns. Before the view exists, or after it is destroyed,
        // getView() returns null and nothing happens. It changes views, so call it on the main
        // thread.
        try {
            // 获取当前字体缩放比例
            float scale = BaseApp.getInstance().getFontScaleBySize();
            
            // 获取当前 Fragment 的根视图
            View rootView = getView();
            if (rootView != null) {
                // 递归应用字体大小
                applyFontSizeToViewRecursive(rootView, scale);
                LogUtil.e("Fragment 字体已刷新: " + getClass().getSimpleName() + ", scale=" + scale);
            }
        } catch (Exception e) {
            LogUtil.e("刷新字体失败: " + e.getMessage());
        }
    }

    /**
     * 递归应用字体大小
     *
     * @param view  要应用字体的视图
     * @param scale 字体缩放比例
     */
    private void applyFontSizeToViewRecursive(View view, float scale) {
        // Walks the view tree depth first. TextView subclasses such as Button and EditText are
        // rescaled too. On the first visit the current pixel size is stored under
        // tag_original_text_size, and every later call multiplies that stored size, so refreshes
        // do not compound. For example, 30 px text at scale 1.2 becomes 36 px, and a later refresh
        // at 1.0 brings it back to 30 px, not 36. A view added after an earlier refresh records
        // whatever size it has when first visited.
        if (view == null) return;

        try {
            // 如果是 TextView，应用字体大小
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                
                // 获取原始文字大小
                Float originalSize = (Float) textView.getTag(R.id.tag_original_text_size);
                if (originalSize == null) {
                    // 首次应用，保存原始大小
                    originalSize = textView.getTextSize();
                    textView.setTag(R.id.tag_original_text_size, originalSize);
                }
                
                // 设置新的文字大小
                textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, originalSize * scale);
            }

            // 如果是 ViewGroup，递归处理子视图
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Each child is handled in its own recursive call with its own try, so one failing
                // view does not stop its siblings from being rescaled.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child != null) {
                        applyFontSizeToViewRecursive(child, scale);
                    }
                }
            }
        } catch (Exception e) {
            // 单个视图处理失败不影响其他视图
            e.printStackTrace();
        }
    }
}
