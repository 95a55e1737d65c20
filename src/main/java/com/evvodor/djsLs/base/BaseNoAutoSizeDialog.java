/*
 * Provides an abstract base dialog that opens a transparent-themed, centred window sized in dp and
 * capped to the screen. It applies the saved QMUI skin, then takes its content view from the
 * subclass and calls initViews. It also offers helpers for toasts, keyboard control, dp conversion
 * and empty-state views, plus several popup pickers that write the chosen name and id into caller
 * TextViews. Every list and tree picker shares the single popupWindowSetting field, so only one
 * picker can be open at a time; picking an item dismisses it and clears the field. The skin
 * manager is registered in onStart and unregistered in onStop.
 */
package com.evvodor.djsLs.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.PopSelBaseString_ListAdapter;
import com.evvodor.djsLs.bean.base.BaseStringListBean;
import com.evvodor.djsLs.bean.body.MallBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.greenDao.User_Info;
import com.evvodor.djsLs.greenDao.User_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.dloag.SelDataTimeDialog;
import com.evvodor.djsLs.uView.treeNode.TreeAdapter;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.qmUi.QDSkinManager;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseNoAutoSizeDialog extends Dialog implements View.OnClickListener {
    /**
     * Shared by every picker method. A call returns early only while this popup is non-null and
     * showing. A popup closed by an outside tap stays non-null but is no longer showing, so the
     * next call still builds a new one.
     */
    private PopupWindow popupWindowSetting;
    private BaseCircleDialog showTime;
    /**
     * Holds the toast last shown by showTostView, so the next call can cancel it before showing
     * its own.
     */
    private Toast error;
    /**
     * Each of these two fields guards only its own method, so a date picker and a date-time picker
     * can be open at the same time.
     */
    private SelDataTimeDialog selDateDialog;
    private SelDataTimeDialog selDataTimeDialog;
    /**
     * Assigned in onCreate. onStart and onStop check it for null, so a missing manager only skips
     * skin registration.
     */
    private QMUISkinManager skinManager;

    public BaseNoAutoSizeDialog(Context context) {
        // The window theme is fixed to R.style.TransparentTheme for every subclass.
        super(context, R.style.TransparentTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window size, gravity and flags are set before the content view is attached.
        setStyle();
        skinManager = QMUISkinManager.defaultInstance(getContext());
        // A value of -1 skips changeSkin, so the manager keeps whatever skin it already has.
        int currentSkin = QDSkinManager.getCurrentSkin();
        if (currentSkin != -1) {
            skinManager.changeSkin(currentSkin);
        }
        // The subclass returns a ready View here, not a layout id. initViews runs after it is
        // attached so it can look up the child views.
        setContentView(getLayoutResId());
        initViews();

    }

    private void setStyle() {
        try {
            // The back key cancels the dialog, but a tap outside the window does not.
            setCancelable(true);
            setCanceledOnTouchOutside(false);
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.CENTER;

            // The dp target is converted to pixels and rounded by adding 0.5 before truncating. At
            // density 2.0 this gives 600*2+0.5 = 1200.5, so 1200 px wide, and 950*2+0.5 = 1900.5,
            // so 1900 px tall.
            int desiredWidth = (int) (dm.density * 600 + 0.5f);
            int desiredHeight = (int) (dm.density * 950 + 0.5f);

            // Each side is capped at the screen size minus 40 px. On a 1080x2340 screen at density
            // 2.0, width = min(1200, 1040) = 1040 and height = min(1900, 2300) = 1900.
            int width = Math.min(desiredWidth, dm.widthPixels - 40);
            int height = Math.min(desiredHeight, dm.heightPixels - 40);

            params.width = width;
            params.height = height;

            // On API 21 and later the status bar is made transparent. On API 30 and later the
            // decor also fits the system windows, so content stays inside the insets.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getWindow().setDecorFitsSystemWindows(true);
                }
            }
        } catch (Exception e) {
            LogUtil.e("错误:" + e.toString());
        }
    }

    /**
     * Stops the soft keyboard from appearing for the given field while it keeps focus.
     * FLAG_ALT_FOCUSABLE_IM detaches the window from the input method. On API 10 and below the
     * field's input type is set to TYPE_NULL. On newer APIs the keyboard state is set to always
     * hidden and setShowSoftInputOnFocus(false) is called by reflection; a failed lookup or call
     * is only printed and the other steps still apply. showSoftInput reverses the window flag.
     */
    public void disableKeyBoardShowHideInput(EditText mSearchEditText) {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    mSearchEditText.setInputType(InputType.TYPE_NULL);
                }
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                    setShowSoftInputOnFocus.setAccessible(true);
                    setShowSoftInputOnFocus.invoke(mSearchEditText, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            LogUtil.e("错误:disableShowInput" + ex.toString());
        }
    }

    public void showSoftInput() {
        try {
            // Clearing the flag set by disableKeyBoardShowHideInput lets the window reach the
            // input method again before the keyboard is requested.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Nothing happens when no view has focus, because the request needs a focused view.
            if (getCurrentFocus() != null) {
                if (im != null) {
                    im.showSoftInput(getCurrentFocus(), 0);
                }
            }
        } catch (Exception ex) {
            LogUtil.e("错误:showSoftInput" + ex.toString());
        }
    }

    /**
     * Rounds to the nearest pixel. For 16 dp at density 2.75: 16*2.75+0.5 = 44.5, truncated to 44
     * px.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Shows a short custom toast near the top of the screen.
     */
    public void showTostView(String sData) {
        try {
            // Null, empty and the literal text "null" are all ignored, so no toast appears for
            // them.
            if (TextUtils.isEmpty(sData) || sData.equals("null")) {
                return;
            }
            // The previous toast is cancelled so repeated calls replace it instead of queueing
            // behind it.
            if (error != null) {
                error.cancel();
            }
            View view = getLayoutInflater().inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            TextView textView = view.findViewById(R.id.toast_text);
            textView.setText("" + sData);

            // Toasty builds the toast, then its view is replaced by the inflated custom layout.
            // The toast is placed at the top, 50 px down.
            error = Toasty.normal(getContext(), "" + sData);
            error.setView(view);
            error.setDuration(Toast.LENGTH_SHORT);
            error.setGravity(Gravity.TOP, 0, 50);
            error.show();
            final Toast shown = error;
            // The toast shown here is cancelled after 2000 ms; a later one is left alone. Handler()
            // binds to the calling thread's looper, so call this from the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shown != null) {
                        shown.cancel();
                    }
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("报错了:" + e.toString());
        }
    }

    /**
     * Registering here and unregistering in onStop means skin changes reach this dialog only while
     * it is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    /**
     * Called once from onCreate. The returned View becomes the dialog's content.
     */
    protected abstract View getLayoutResId();

    /**
     * Called once from onCreate, after the content view is attached.
     */
    protected abstract void initViews();

    /**
     * Inflates a new, unattached placeholder view on each call, showing the given image resource
     * and text.
     */
    public View adbEmpty(int ivEmpty, String showCount) {
        View mEmtpy = View.inflate(getContext(), R.layout.adp_empty_img, null);
        ImageView tvEmpty = mEmtpy.findViewById(R.id.tvEmpty);
        TextView txShowCount = mEmtpy.findViewById(R.id.txShowCount);
        tvEmpty.setImageResource(ivEmpty);
        txShowCount.setText(showCount);
        return mEmtpy;
    }
    /**
     * Shows a bean list picker under or beside txSetting. A pick writes the bean's name into
     * txSetting and its id into txSettingId. The popup width equals txSetting's current width, so
     * it is 0 if the view has not been laid out yet. Any mode other than 0 or 1 builds and stores
     * a popup but never shows it.
     */
    public void popSelSetting(TextView txSetting, TextView txSettingId, List<BaseStringListBean> beanList, int mode) {
        if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
            return;
        }
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView recyclerView = popView.findViewById(R.id.pop_rec);

        popupWindowSetting = new PopupWindow(popView,
                txSetting.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowSetting.setFocusable(true);
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        switch (mode) {
            case 0:
                popView.measure(0, 0);
                int mWidth = popView.getMeasuredWidth();
                int mHeight = popView.getMeasuredHeight();
                int[] location = new int[2];
                txSetting.getLocationOnScreen(location);
                // Mode 0 shifts the popup left by its own measured width and up by twice the
                // anchor height plus 200. With a measured width of 300 and an anchor height of 60,
                // the offset is (-300, -320).
                popupWindowSetting.showAsDropDown(txSetting, -popView.getMeasuredWidth(), -txSetting.getHeight() * 2 - 200);
                break;
            case 1:
                // Mode 1 drops the popup directly under the anchor with a 10 px gap.
                popupWindowSetting.showAsDropDown(txSetting, 0, 10);

                break;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        PopSelBaseString_ListAdapter popSel_listAdapter = new PopSelBaseString_ListAdapter();
        popSel_listAdapter.setNewData(beanList);
        recyclerView.setAdapter(popSel_listAdapter);

        popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data. Concatenating with "" shows a null
                // name or id as the text "null".
                BaseStringListBean data = (BaseStringListBean) adapter.getData().get(position);
                txSetting.setText("" + data.getButtonName());
                txSettingId.setText("" + data.getButtonId());
                // Clearing the field after dismissing lets the next picker call build a new popup.
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            }
        });
    }

    /**
     * Shows an array picker. Each entry becomes a bean whose id is its index as text: {"A","B"}
     * gives ids "0" and "1". Only the name is written back to txSetting. The placement modes match
     * the list overload.
     */
    public void popSelSetting(TextView txSetting, final String[] setMeals, int mode) {
        if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
            return;
        }

        View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView recyclerView = popView.findViewById(R.id.pop_rec);

        popupWindowSetting = new PopupWindow(popView,
                txSetting.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowSetting.setFocusable(true);
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        List<BaseStringListBean> beanList = new ArrayList<>();
        for (int x = 0; x < setMeals.length; x++) {
            BaseStringListBean baseStringListBean = new BaseStringListBean();
            baseStringListBean.setButtonName(setMeals[x]);
            baseStringListBean.setButtonId("" + x);
            beanList.add(baseStringListBean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        PopSelBaseString_ListAdapter popSel_listAdapter = new PopSelBaseString_ListAdapter();
        popSel_listAdapter.setNewData(beanList);
        recyclerView.setAdapter(popSel_listAdapter);
        switch (mode) {
            case 0:
                popView.measure(0, 0);
                int mWidth = popView.getMeasuredWidth();
                int mHeight = popView.getMeasuredHeight();
                int[] location = new int[2];
                txSetting.getLocationOnScreen(location);
                popupWindowSetting.showAsDropDown(txSetting, -popView.getMeasuredWidth(), -txSetting.getHeight() * 2 - 200);
                break;
            case 1:
                popupWindowSetting.showAsDropDown(txSetting, 0, 10);
                break;
        }

        popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read by position from the local bean list, which is in the same
                // order as the array.
                String data = beanList.get(position).getButtonName();
                txSetting.setText("" + data);
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            }
        });
    }


    /**
     * Shows a string picker for an EditText in a popup of fixed 400 px height, and writes only the
     * picked text back. Mode 0 places the popup directly above the field. Mode 1 places it 10 px
     * below.
     */
    public void popSelSetting(EditText tx_setting, final List<String> setMeals, int mode) {
        if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
            return;
        }
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView recyclerView = popView.findViewById(R.id.pop_rec);
        popupWindowSetting = new PopupWindow(popView,
                tx_setting.getWidth(), 400);
        popupWindowSetting.setFocusable(true);
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        List<BaseStringListBean> beanList = new ArrayList<>();
        for (int x = 0; x < setMeals.size(); x++) {
            BaseStringListBean baseStringListBean = new BaseStringListBean();
            baseStringListBean.setButtonName(setMeals.get(x));
            baseStringListBean.setButtonId("" + x);
            beanList.add(baseStringListBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        PopSelBaseString_ListAdapter popSel_listAdapter = new PopSelBaseString_ListAdapter();
        popSel_listAdapter.setNewData(beanList);
        recyclerView.setAdapter(popSel_listAdapter);
        popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String data = beanList.get(position).getButtonName();
                tx_setting.setText("" + data);
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            }
        });

        switch (mode) {
            case 0:
                popView.measure(0, 0);
                int mWidth = popView.getMeasuredWidth();
                int mHeight = popView.getMeasuredHeight();
                // The offset uses the smaller of the measured height and the 400 px popup height,
                // so a short list still sits right on top of the field.
                int minHeight = Math.min(mHeight, 400);


                int[] location = new int[2];
                // Window coordinates are used because showAtLocation with NO_GRAVITY places x and
                // y from the window's top-left. If the field's top is at y=900, a measured height
                // of 600 gives y=900-400=500, and 250 gives y=650.
                tx_setting.getLocationInWindow(location);

                int x = location[0];
                int y = location[1] - minHeight;

                popupWindowSetting.showAtLocation(tx_setting, Gravity.NO_GRAVITY, x, y);
                break;
            case 1:
                popupWindowSetting.showAsDropDown(tx_setting, 0, 10);
                break;
        }
    }
    /**
     * Lists users from the local greenDao table whose Mall_id equals the stored "mall_id"
     * preference and whose State_id equals "10003". A pick writes the user name to txFwy and the
     * user id to txFwyId. The popup is shown before the query runs, so an empty result leaves it
     * open but blank. Any exception is logged and leaves the popup as far as it got.
     */
    public void selUserXz(TextView txFwy, TextView txFwyId) {
        try {
            if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
                return;
            }
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
            RecyclerView recyclerView = popView.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(popView,
                    txFwy.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindowSetting.setFocusable(true);
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSetting.showAsDropDown(txFwy, 0, 10);

            User_InfoDao user_Info = BaseApp.getInstance().getDaoSession().getUser_InfoDao();
            String sMall_id = SPUtils.getString("mall_id", "");
            // With no saved mall_id, the query compares against an empty string.
            List<User_Info> infoList = user_Info.queryBuilder().where(User_InfoDao.Properties.Mall_id.eq(sMall_id)).where(User_InfoDao.Properties.State_id.eq("10003")).list();
            ArrayList<BaseStringListBean> baseStringListBeans = new ArrayList<>();
            for (int i = 0; i < infoList.size(); i++) {
                baseStringListBeans.add(new BaseStringListBean(infoList.get(i).getUser_name(), infoList.get(i).getUser_id()));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            PopSelBaseString_ListAdapter popSel_listAdapter = new PopSelBaseString_ListAdapter();
            popSel_listAdapter.setNewData(baseStringListBeans);
            recyclerView.setAdapter(popSel_listAdapter);
            popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    txFwy.setText("" + baseStringListBeans.get(position).getButtonName());
                    txFwyId.setText("" + baseStringListBeans.get(position).getButtonId());
                    popupWindowSetting.dismiss();
                    popupWindowSetting = null;
                }
            });
        } catch (Exception e) {
            LogUtil.e("进来了" + e.toString());
        }
    }
    /**
     * Opens a SelDataTimeDialog bound to textView, unless the one this method last opened is still
     * showing. Failures are only printed.
     */
    public void selDataTime(Activity activity, TextView textView) {
        try {
            if (selDataTimeDialog != null && selDataTimeDialog.isShowing()) {
                return;
            } else {
                selDataTimeDialog = new SelDataTimeDialog(activity, textView);
                selDataTimeDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same guard as selDataTime but with its own field, so this call does not block, and is not
     * blocked by, a date-time dialog.
     */
    public void selDataDate(Activity activity, TextView textView) {
        try {
            if (selDateDialog != null && selDateDialog.isShowing()) {
                return;
            } else {
                selDateDialog = new SelDataTimeDialog(activity, textView);
                selDateDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a category tree picker in a 500 px-high popup. Before showing, it marks as selected
     * every node whose id equals txNameId's current text. The search covers the children,
     * grandchildren and great-grandchildren of each root; the roots themselves are not checked. A
     * pick writes the node id to txNameId and its name to txNameText. Mode 0 places the popup
     * above the anchor, like the EditText overload but capped at 500. Mode 1 places it 10 px
     * below. Exceptions are only printed.
     */
    public void popSelString(TextView txNameText, TextView txNameId, List<TreeNode> treeData, int mode) {
        try {
            if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
                return;
            }
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_rec_cls, null);
            RecyclerView recyclerView = popView.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(popView,
                    txNameText.getWidth(), 500);
            popupWindowSetting.setFocusable(true);
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (treeData != null && treeData.size() > 0) {
                for (TreeNode treeNode : treeData) {
                    if (treeNode.isHasChildren()) {
                        for (TreeNode treeNode1 : treeNode.getChildren()) {
                            if (treeNode1.getId().equals(txNameId.getText().toString())) {
                                treeNode1.setSelected(true);
                            }
                            if (treeNode1.isHasChildren()) {
                                for (TreeNode treeNode2 : treeNode1.getChildren()) {
                                    if (treeNode2.getId().equals(txNameId.getText().toString())) {
                                        treeNode2.setSelected(true);
                                    }
                                    if (treeNode2.isHasChildren()) {
                                        for (TreeNode treeNode3 : treeNode2.getChildren()) {
                                            if (treeNode3.getId().equals(txNameId.getText().toString())) {
                                                treeNode3.setSelected(true);
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                }

            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            TreeAdapter treeAdapter = new TreeAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            recyclerView.setAdapter(treeAdapter);
            // The tree is handed to the adapter after it is attached, and every branch starts
            // expanded.
            treeAdapter.setTreeDataAndExpandAll(treeData);

            switch (mode) {
                case 0:
                    popView.measure(0, 0);
                    int mWidth = popView.getMeasuredWidth();
                    int mHeight = popView.getMeasuredHeight();
                    int minHeight = Math.min(mHeight, 500);


                    int[] location = new int[2];
                    txNameText.getLocationInWindow(location);

                    int x = location[0];
                    int y = location[1] - minHeight;

                    popupWindowSetting.showAtLocation(txNameText, Gravity.NO_GRAVITY, x, y);
                    break;
                case 1:
                    popupWindowSetting.showAsDropDown(txNameText, 0, 10);
                    break;
            }
            treeAdapter.setOnTreeNodeClickListener((clicked, position) -> {
                // The clicked node becomes the adapter's selected node even when the pick is
                // rejected below.
                treeAdapter.setSelectedNode(clicked);
                // An expanded root that has children cannot be chosen. A string resource is shown
                // as a toast and the popup stays open.
                if (clicked.isHasChildren() && clicked.isExpanded() && clicked.getLevel() == 0) {
                    showTostView(getContext().getString(R.string.总分类不能选中));
                    return;
                }

                txNameId.setText("" + clicked.getId());
                txNameText.setText("" + clicked.getName());
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a mall picker. An empty popup appears at once under txMallName, 500 px high, and is
     * filled when the server answers. A pick writes the mall name to txMallName and the mall id to
     * txMallId. Exceptions are logged.
     */
    public void selMallXz(TextView txMallName, TextView txMallId) {
        try {
            if (popupWindowSetting != null && popupWindowSetting.isShowing()) {
                return;
            }
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
            RecyclerView recyclerView = popView.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(popView,
                    txMallName.getWidth(), 500);
            popupWindowSetting.setFocusable(true);
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSetting.showAsDropDown(txMallName, 0, 10);



            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            PopSelBaseString_ListAdapter popSel_listAdapter = new PopSelBaseString_ListAdapter();
            recyclerView.setAdapter(popSel_listAdapter);
            // Filled inside the success callback and read later by the click listener, so both
            // refer to the same list.
            List<BaseStringListBean> baseStringListBeans = new ArrayList<>();
            SetBasePostBean setBasePostBean = new SetBasePostBean();
            // The request asks for page 1 with up to 500 rows, using the stored mall_id and
            // user_id. Either one is sent as an empty string if it is not stored.
            setBasePostBean.setOPER("MALL_LIST");
            setBasePostBean.setDSP_CA("WIN");
            setBasePostBean.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            setBasePostBean.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            setBasePostBean.setDSP_LVL("ALL");
            setBasePostBean.setCLS_ID_EX("1001");
            setBasePostBean.setCLS_ID("1001");
            setBasePostBean.setNOW_PAGE("1");
            setBasePostBean.setPAGE_SIZE("500");
            Gson gson = new Gson();
            String json = gson.toJson(setBasePostBean);
            // The response arrives asynchronously. Until Success runs, the list is empty and no
            // click listener is attached, so the popup shows nothing to tap.
            RetrofitUtils.setPostQueryData("GET_MALL_INFO", json, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String s) {
                    try {
                        MallBodyBean mallBodyBean = gson.fromJson(s, MallBodyBean.class);
                        // A null body, null data or empty data list leaves the popup empty but
                        // still open.
                        if (mallBodyBean != null && mallBodyBean.getData() != null && mallBodyBean.getData().size() > 0) {
                            for (MallBodyBean.DataBean dataBean : mallBodyBean.getData()) {
                                baseStringListBeans.add(new BaseStringListBean(dataBean.getMall_name(), dataBean.getMall_id()));
                            }
                        }
                        // notifyDataSetChanged redraws the list once the fetched rows are set.
                        popSel_listAdapter.setNewData(baseStringListBeans);
                        popSel_listAdapter.notifyDataSetChanged();
                        popSel_listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                txMallName.setText("" + baseStringListBeans.get(position).getButtonName());
                                txMallId.setText("" + baseStringListBeans.get(position).getButtonId());
                                popupWindowSetting.dismiss();
                                popupWindowSetting = null;

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void Error(String s) {
                    try {
                        showTostView(s);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void ErrorNoNetWork(String s) {
                    try {
                        showTostView(s);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void ErrorTokenFail(String s) {
                    try {
                        showTostView(s);
                    } catch (Exception ignored) {
                    }
                }
            });


        } catch (Exception e) {
            LogUtil.e("进来了" + e.toString());
        }
    }

}
