/*
 * Full-screen dialog base class that applies the current QMUI skin and attaches the subclass's
 * content view. It also offers shared helpers for toasts, the soft keyboard and pop-up pickers.
 * onCreate runs setStyle, then skin setup, then setContentView(getLayoutResId()) and finally
 * initViews, so subclasses bind views only once the content is attached. The popup pickers share
 * one popupWindowSetting field and each returns early while a popup is showing. Each picker builds
 * a RecyclerView list of name/id pairs from a passed list, an array, a local greenDAO table or a
 * network reply, and on a pick writes the choice into the caller's views, dismisses the popup and
 * clears the field.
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
import com.evvodor.djsLs.greenDao.Sale_User_Info;
import com.evvodor.djsLs.greenDao.Sale_User_InfoDao;
import com.evvodor.djsLs.greenDao.User_Info;
import com.evvodor.djsLs.greenDao.User_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.dloag.SelDataTimeDialog;
import com.evvodor.djsLs.uView.dloag.SelDateDialog;
import com.evvodor.djsLs.uView.treeNode.TreeNode;
import com.evvodor.djsLs.uView.treeNode.TreeSelAdapter;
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

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Declared to implement CustomAdapt and View.OnClickListener without defining their methods, so
 * concrete subclasses must supply onClick and the adapt methods along with initViews and
 * getLayoutResId.
 */
public abstract class BaseDialog extends Dialog implements CustomAdapt, View.OnClickListener {
    /**
     * Set in onCreate; onStart and onStop check it for null before registering or unregistering
     * this dialog with the skin manager.
     */
    private QMUISkinManager skinManager;
    /**
     * Last toast shown by showTostView, kept so that a new message cancels the previous one before
     * it appears.
     */
    private Toast error;
    private BaseCircleDialog showTime;

    public BaseDialog( Context context) {
        // Every instance uses the TransparentTheme style from resources; cancel behaviour and
        // window attributes are adjusted afterwards in setStyle.
        super(context, R.style.TransparentTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: window style first, then skin, then the content view, and initViews
        // last, so initViews can find views in the content that was just set.
        setStyle();
        skinManager = QMUISkinManager.defaultInstance(this.getContext());
        int skin = QDSkinManager.getCurrentSkin();
        // A value of -1 skips changeSkin, leaving the skin manager on whatever skin it already
        // holds.
        if (skin != -1) skinManager.changeSkin(skin);
        setContentView(getLayoutResId());
        initViews();
    }

    /**
     * The back key can cancel the dialog, but a touch outside it cannot. The attributes object is
     * set to centre gravity with width and height of MATCH_PARENT. Any exception is logged and
     * swallowed, so onCreate carries on with skin and content setup.
     */
    private void setStyle() {
        try {

            setCancelable(true);
            setCanceledOnTouchOutside(false);
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;


            // setStatusBarColor needs API 21 and setDecorFitsSystemWindows needs API 30, hence the
            // two nested version checks.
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

    //通过这个禁用点触输入
    public void disableKeyBoardShowHideInput(EditText editText) {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                    editText.setInputType(InputType.TYPE_NULL);
                }
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    // The call is made through reflection. Any failure in the lookup or the call
                    // is only printed, and the hidden soft-input mode set just above still
                    // applies.
                    Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{boolean.class});
                    method.setAccessible(true);
                    method.invoke(editText, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtil.e("错误:disableShowInput" + e.toString());
        }
    }

    // 显示软件盘
    public void showSoftInput() {
        try {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null && imm != null)
                imm.showSoftInput(getCurrentFocus(), 0);
        } catch (Exception e) {
            LogUtil.e("错误:showSoftInput" + e.toString());
        }
    }

    /**
     * Scales dp by the screen density and adds 0.5 so the int cast rounds to nearest: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Shows a short toast with the custom layout, 50 px below the top of the screen. An empty
     * string, null or the literal text "null" shows nothing. Any earlier toast from this dialog is
     * cancelled first, so messages replace each other instead of queueing.
     */
    public void showTostView(String stettingString) {
        try {
            if (TextUtils.isEmpty(stettingString) || stettingString.equals("null")) return;
            if (error != null) error.cancel();
            View view = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
            TextView setting_text = view.findViewById(R.id.toast_text);
            setting_text.setText("" + stettingString);
            // Toasty supplies the Toast object, whose view is then replaced by the inflated custom
            // layout that already carries the text.
            error = Toasty.normal(getContext(), "" + stettingString);
            error.setView(view);
            error.setDuration(Toast.LENGTH_SHORT);
            error.setGravity(Gravity.TOP, 0, 50);
            error.show();
            final Toast shown = error;
            // The runnable cancels only the toast shown here, so a later toast is not cut short by
            // it. Handler() binds to the calling thread's looper, so this must run on a looper
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shown != null) shown.cancel();
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("报错了:" + e.toString());
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The dialog stays registered only between onStart and onStop, so skin changes reach it
        // only while it is started; onStop undoes this registration.
        if (skinManager != null) skinManager.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) skinManager.unRegister(this);
    }

    /**
     * Called at the end of onCreate, after the content view is set, so subclasses can look up and
     * bind their views here.
     */
    protected abstract void initViews();

    /**
     * Returns the content View itself rather than a resource id; onCreate passes the result
     * straight to setContentView.
     */
    protected abstract View getLayoutResId();



    /**
     * Builds a detached empty-state view showing the given image resource and caption text; the
     * caller decides where to attach it.
     */
    public View adbEmpty(int ivEmpty, String showCount) {
        View emview = View.inflate(getContext(), R.layout.adp_empty_img, null);
        ImageView ivmpty = emview.findViewById(R.id.tvEmpty);
        TextView txShowCount = emview.findViewById(R.id.txShowCount);
        ivmpty.setImageResource(ivEmpty);
        txShowCount.setText(showCount);
        return emview;
    }
    //POP 设置
    private PopupWindow popupWindowSetting;

    /**
     * Shows the caller's list in a popup as wide as txSetting. A pick writes the item's button
     * name into txSetting and its button id into txSettingId. wei chooses the placement: 0 sets
     * the offsets computed below, and 1 drops the popup just under the anchor with a 10 px gap.
     * Any other value builds the popup but never shows it.
     */
    public void popSelSetting(TextView txSetting, TextView txSettingId, List<BaseStringListBean> baseStringListBeans, int wei) {
        if (popupWindowSetting != null) if (popupWindowSetting.isShowing()) return;
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView pop_rec = layout.findViewById(R.id.pop_rec);
        // The width copies the anchor's current width, so the anchor must already be laid out;
        // before layout getWidth() returns 0.
        popupWindowSetting = new PopupWindow(layout, txSetting.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup with a background drawable lets an outside touch or the back key
        // dismiss it.
        popupWindowSetting.setFocusable(true);
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int xPos = 0;
        int yPos = 0;
        switch (wei) {
            case 0:
                // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the content's
                // natural size and not the popup's set width.
                layout.measure(0, 0);
                int popupHight = layout.getMeasuredHeight();
                int popupWidth = layout.getMeasuredWidth();
                int[] location = new int[2];
                txSetting.getLocationOnScreen(location);
                // Offsets are relative to the anchor's bottom-left corner. x moves the popup left
                // by the content's measured width, and y lifts it by 200 px plus twice the anchor
                // height; a 60 px high anchor gives y = -200 - 120 = -320.
                xPos = -layout.getMeasuredWidth();
                yPos = -200 - txSetting.getHeight() * 2;
                popupWindowSetting.showAsDropDown(txSetting, xPos, yPos);
                break;
            case 1:
                popupWindowSetting.showAsDropDown(txSetting, 0, 10);
                break;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_rec.setLayoutManager(linearLayoutManager);
        PopSelBaseString_ListAdapter settingAdapter = new PopSelBaseString_ListAdapter();
        settingAdapter.setNewData(baseStringListBeans);
        pop_rec.setAdapter(settingAdapter);

        settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from adapter.getData(), so the clicked item is whatever the adapter holds
                // at that position.
                BaseStringListBean baseStringListBean = (BaseStringListBean) adapter.getData().get(position);
                txSetting.setText("" + baseStringListBean.getButtonName());
                txSettingId.setText("" + baseStringListBean.getButtonId());
                popupWindowSetting.dismiss();
                // Clearing the field here means the early-return check in any picker sees no
                // popup.
                popupWindowSetting = null;
            }
        });
    }


    /**
     * Wraps each string in a BaseStringListBean whose id is its index as text, so {"A", "B"} gives
     * ids "0" and "1". Only the name is written back into tx_setting. Placement by wei follows the
     * list overload, but here the adapter is filled before the popup is shown.
     */
    public void popSelSetting(TextView tx_setting, String[] sel, int wei) {
        if (popupWindowSetting != null) if (popupWindowSetting.isShowing()) return;
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView pop_rec = layout.findViewById(R.id.pop_rec);
        popupWindowSetting = new PopupWindow(layout, tx_setting.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowSetting.setFocusable(true);
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        List<BaseStringListBean> bslist = new ArrayList<>();
        for (int i = 0; i < sel.length; i++) {
            BaseStringListBean baseStringListBean = new BaseStringListBean();
            baseStringListBean.setButtonName(sel[i]);
            baseStringListBean.setButtonId("" + i);
            bslist.add(baseStringListBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_rec.setLayoutManager(linearLayoutManager);
        PopSelBaseString_ListAdapter settingAdapter = new PopSelBaseString_ListAdapter();
        settingAdapter.setNewData(bslist);
        pop_rec.setAdapter(settingAdapter);

        switch (wei) {
            case 0:
                layout.measure(0, 0);
                int popupHight = layout.getMeasuredHeight();
                int popupWidth = layout.getMeasuredWidth();
                int[] location = new int[2];
                tx_setting.getLocationOnScreen(location);
                int xPos = -layout.getMeasuredWidth();
                int yPos = -200 - tx_setting.getHeight() * 2;
                popupWindowSetting.showAsDropDown(tx_setting, xPos, yPos);
                break;
            case 1:
                popupWindowSetting.showAsDropDown(tx_setting, 0, 10);
                break;
        }
        settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseStringListBean baseStringListBean = bslist.get(position);
                tx_setting.setText("" + baseStringListBean.getButtonName());
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            }
        });
    }

    //POP spince选择
    public void popSelSetting(EditText tx_setting, List<String> sel, int wei) {
        if (popupWindowSetting != null) if (popupWindowSetting.isShowing()) return;
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
        RecyclerView pop_rec = layout.findViewById(R.id.pop_rec);
        popupWindowSetting = new PopupWindow(layout, tx_setting.getWidth(), 400);
        popupWindowSetting.setFocusable(true);
        popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        List<BaseStringListBean> bslist = new ArrayList<>();
        // Ids are list indexes as text, the same scheme as the array overload; only the name
        // reaches the field.
        for (int i = 0; i < sel.size(); i++) {
            BaseStringListBean baseStringListBean = new BaseStringListBean();
            baseStringListBean.setButtonName(sel.get(i));
            baseStringListBean.setButtonId("" + i);
            bslist.add(baseStringListBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_rec.setLayoutManager(linearLayoutManager);
        PopSelBaseString_ListAdapter settingAdapter = new PopSelBaseString_ListAdapter();
        settingAdapter.setNewData(bslist);
        pop_rec.setAdapter(settingAdapter);
        settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseStringListBean baseStringListBean = bslist.get(position);
                tx_setting.setText("" + baseStringListBean.getButtonName());
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            }
        });
        switch (wei) {
            case 0:
                layout.measure(0, 0);
                int maxHeight = 400; // 设置最大高度为400px
                int popupHeight = Math.min(layout.getMeasuredHeight(), maxHeight);

                int[] location = new int[2];
                tx_setting.getLocationInWindow(location); // 获得EditText坐标

                int xPos = location[0];
                int yPos = location[1] - popupHeight; // 在EditText上方

                // With NO_GRAVITY, showAtLocation treats x and y as absolute coordinates in the
                // anchor's window, which matches the getLocationInWindow values used above.
                popupWindowSetting.showAtLocation(tx_setting, Gravity.NO_GRAVITY, xPos, yPos);
                break;
            case 1:
                popupWindowSetting.showAsDropDown(tx_setting, 0, 10);
                break;
        }
    }

    /**
     * Lists users from the local User_Info table whose mall id equals the stored mall_id
     * preference and whose state id is "10003". Each row shows the user name, and a pick writes
     * the name and user id into the two TextViews. The popup is shown before the query runs, so an
     * exception after that point is only logged and leaves the open popup without data.
     */
    public void selUserXz(TextView txFwy, TextView txFwyId) {
        try {
            if (popupWindowSetting != null) if (popupWindowSetting.isShowing()) return;
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
            RecyclerView pop_rec = layout.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(layout, txFwy.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindowSetting.setFocusable(true);
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSetting.showAsDropDown(txFwy, 0, 10);
//创建用户列表
            User_InfoDao user_infoDao = BaseApp.getInstance().getDaoSession().getUser_InfoDao();
            String mall_id = SPUtils.getString("mall_id", "");
            // Chained where calls on a greenDAO QueryBuilder are combined with AND, so both
            // conditions must hold.
            List<User_Info> user_infoList = user_infoDao.queryBuilder().where(User_InfoDao.Properties.Mall_id.eq(mall_id)).where(User_InfoDao.Properties.State_id.eq("10003")).list();
            List<BaseStringListBean> baseStringListBeans = new ArrayList<>();
            for (int i = 0; i < user_infoList.size(); i++) {
                // Name becomes the displayed text and user id the value returned through txFwyId,
                // matching the getters read in the click handler.
                baseStringListBeans.add(new BaseStringListBean(user_infoList.get(i).getUser_name(), user_infoList.get(i).getUser_id()));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            pop_rec.setLayoutManager(linearLayoutManager);
            PopSelBaseString_ListAdapter fwyAdapter = new PopSelBaseString_ListAdapter();
            fwyAdapter.setNewData(baseStringListBeans);
            pop_rec.setAdapter(fwyAdapter);
            fwyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
     * Same flow as selUserXz, but it reads the Sale_User_Info table and filters on state id
     * "10003" alone.
     */
    public void selSaleUserXz(TextView txFwy, TextView txFwyId) {
        try {
            if (popupWindowSetting != null) if (popupWindowSetting.isShowing()) return;
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
            RecyclerView pop_rec = layout.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(layout, txFwy.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindowSetting.setFocusable(true);
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSetting.showAsDropDown(txFwy, 0, 10);
//创建用户列表
            Sale_User_InfoDao user_infoDao = BaseApp.getInstance().getDaoSession().getSale_User_InfoDao();
            String mall_id = SPUtils.getString("mall_id", "");
            // With a single where condition, every Sale_User_Info row in that state is listed,
            // whatever its mall.
            List<Sale_User_Info> user_infoList = user_infoDao.queryBuilder().where(Sale_User_InfoDao.Properties.State_id.eq("10003")).list();
            List<BaseStringListBean> baseStringListBeans = new ArrayList<>();
            for (int i = 0; i < user_infoList.size(); i++) {
                baseStringListBeans.add(new BaseStringListBean(user_infoList.get(i).getUser_name(), user_infoList.get(i).getUser_id()));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            pop_rec.setLayoutManager(linearLayoutManager);
            PopSelBaseString_ListAdapter fwyAdapter = new PopSelBaseString_ListAdapter();
            fwyAdapter.setNewData(baseStringListBeans);
            pop_rec.setAdapter(fwyAdapter);
            fwyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
     * Separate from popupWindowSetting, so a date-time dialog can open while a popup picker is
     * showing; a second call while this dialog is showing does nothing.
     */
    private SelDataTimeDialog selDataTimeDialog;

    /**
     * Creates a new SelDataTimeDialog for the given activity and target TextView on each call that
     * passes the guard; failures are printed and ignored.
     */
    public void selDataTime(Activity activity, TextView tvDateTime) {
        try {
            if (selDataTimeDialog != null && selDataTimeDialog.isShowing()) return;
            selDataTimeDialog = new SelDataTimeDialog(activity, tvDateTime);
            selDataTimeDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SelDateDialog selDateDialog;

    /**
     * Same guard-then-create pattern for the date-only SelDateDialog, kept in its own field.
     */
    public void selDataDate(Activity activity, TextView tvDateTime) {
        try {
            if (selDateDialog != null && selDateDialog.isShowing()) return;
            selDateDialog = new SelDateDialog(activity, tvDateTime);
            selDateDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a tree of categories in a 500 px high popup with every branch expanded, and returns
     * the picked node's id and name into sel_id and txSelClass. Before showing, any node whose id
     * equals sel_id's current text is marked selected. The search covers the second, third and
     * fourth levels; root nodes are never compared.
     */
    public void popSelString(TextView txSelClass, TextView sel_id, List<TreeNode> treeNodeList, int wei) {
        try {
            if (popupWindowSetting != null) if (popupWindowSetting.isShowing()) return;
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_rec_cls, null);
            RecyclerView pop_rec = layout.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(layout, txSelClass.getWidth(), 500);
            popupWindowSetting.setFocusable(true);
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            //检测当前数据,标记已选中的
            if (treeNodeList != null && treeNodeList.size() > 0){
                for (TreeNode treeNode : treeNodeList){
                    if (treeNode.isHasChildren()){
                        for (TreeNode treeNode1 : treeNode.getChildren()){
                            // The target id is read from sel_id's text at each comparison, so the
                            // caller must set sel_id before opening the popup for the current
                            // choice to be highlighted.
                            if (treeNode1.getId().equals(sel_id.getText().toString())){
                                treeNode1.setSelected(true);
                            }
                            if (treeNode1.isHasChildren()){
                                for (TreeNode treeNode2 : treeNode1.getChildren()){
                                    if (treeNode2.getId().equals(sel_id.getText().toString())){
                                        treeNode2.setSelected(true);
                                    }
                                    if (treeNode2.isHasChildren()){
                                        for (TreeNode treeNode3 : treeNode2.getChildren()){
                                            if (treeNode3.getId().equals(sel_id.getText().toString())){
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
            pop_rec.setLayoutManager(linearLayoutManager);
            TreeSelAdapter qxAdapter = new TreeSelAdapter();
            pop_rec.setLayoutManager(new LinearLayoutManager(getContext()));
            pop_rec.setAdapter(qxAdapter);
            // The tree is given to the adapter after the adapter is attached to the RecyclerView,
            // using the node list that was just marked.
            qxAdapter.setTreeDataAndExpandAll(treeNodeList);
            switch (wei) {
                case 0:
                    layout.measure(0, 0);
                    int maxHeight = 500; // 设置最大高度为500px
                    // The height used for placement is capped at the popup's own 500 px: content
                    // measuring 720 px gives 500, and an anchor at y=1200 opens the popup at
                    // y=700.
                    int popupHeight = Math.min(layout.getMeasuredHeight(), maxHeight);

                    int[] location = new int[2];
                    txSelClass.getLocationInWindow(location); // 获得控件坐标

                    int xPos = location[0];
                    int yPos = location[1] - popupHeight; // 在控件上方

                    popupWindowSetting.showAtLocation(txSelClass, Gravity.NO_GRAVITY, xPos, yPos);
                    break;
                case 1:
                    popupWindowSetting.showAsDropDown(txSelClass, 0, 10);
                    break;
            }

            // The node is marked selected in the adapter before the check, so even a refused node
            // is highlighted. A level-0 node that has children and is expanded is refused with a
            // toast, and the popup stays open. Every other node, including a childless or
            // collapsed root, is accepted.
            qxAdapter.setOnTreeNodeClickListener((node, position) ->{
                qxAdapter.setSelectedNode(node);
                // 项目不可选判定
                if (node.isHasChildren() && node.isExpanded() && node.getLevel() == 0) {
                    showTostView(getContext().getString(R.string.总分类不能选中));
                    return;
                }
                sel_id.setText(""+node.getId());
                txSelClass.setText("" + node.getName());
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same behaviour as popSelString except that when isBond is true the pre-selection pass is
     * skipped, so no node is marked from sel_id's text. The tree is still shown, and the same
     * root-node rule applies on click.
     */
    public void popProClsSelString(TextView txSelClass, TextView sel_id, List<TreeNode> treeNodeList, int wei,boolean isBond) {
        try {
            if (popupWindowSetting != null) if (popupWindowSetting.isShowing()) return;
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_rec_cls, null);
            RecyclerView pop_rec = layout.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(layout, txSelClass.getWidth(), 500);
            popupWindowSetting.setFocusable(true);
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            //检测当前数据,标记已选中的
            if (treeNodeList != null && treeNodeList.size() > 0){
                // With isBond false this is the same three-level search as in popSelString.
                if (!isBond){
                    for (TreeNode treeNode : treeNodeList){
                        if (treeNode.isHasChildren()){
                            for (TreeNode treeNode1 : treeNode.getChildren()){
                                if (treeNode1.getId().equals(sel_id.getText().toString())){
                                    treeNode1.setSelected(true);
                                }
                                if (treeNode1.isHasChildren()){
                                    for (TreeNode treeNode2 : treeNode1.getChildren()){
                                        if (treeNode2.getId().equals(sel_id.getText().toString())){
                                            treeNode2.setSelected(true);
                                        }
                                        if (treeNode2.isHasChildren()){
                                            for (TreeNode treeNode3 : treeNode2.getChildren()){
                                                if (treeNode3.getId().equals(sel_id.getText().toString())){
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

            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            pop_rec.setLayoutManager(linearLayoutManager);
            TreeSelAdapter qxAdapter = new TreeSelAdapter();
            pop_rec.setLayoutManager(new LinearLayoutManager(getContext()));
            pop_rec.setAdapter(qxAdapter);
            qxAdapter.setTreeDataAndExpandAll(treeNodeList);
            switch (wei) {
                case 0:
                    layout.measure(0, 0);
                    int maxHeight = 500; // 设置最大高度为500px
                    int popupHeight = Math.min(layout.getMeasuredHeight(), maxHeight);

                    int[] location = new int[2];
                    txSelClass.getLocationInWindow(location); // 获得控件坐标

                    int xPos = location[0];
                    int yPos = location[1] - popupHeight; // 在控件上方

                    popupWindowSetting.showAtLocation(txSelClass, Gravity.NO_GRAVITY, xPos, yPos);
                    break;
                case 1:
                    popupWindowSetting.showAsDropDown(txSelClass, 0, 10);
                    break;
            }

            qxAdapter.setOnTreeNodeClickListener((node, position) ->{
                qxAdapter.setSelectedNode(node);
                // 项目不可选判定
                if (node.isHasChildren() && node.isExpanded() && node.getLevel() == 0) {
                    showTostView(getContext().getString(R.string.总分类不能选中));
                    return;
                }
                sel_id.setText(""+node.getId());
                txSelClass.setText("" + node.getName());
                popupWindowSetting.dismiss();
                popupWindowSetting = null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an empty 500 px popup below txMallName at once, then requests the mall list and fills
     * the rows when the reply arrives. A pick writes the mall name and mall id into the two
     * TextViews. Errors from the request are shown as toasts.
     */
    public void selMallXz(TextView txMallName, TextView txMallId) {
        try {
            if (popupWindowSetting != null) if (popupWindowSetting.isShowing()) return;
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_setting_rcy, null);
            RecyclerView pop_rec = layout.findViewById(R.id.pop_rec);
            popupWindowSetting = new PopupWindow(layout, txMallName.getWidth(), 500);
            popupWindowSetting.setFocusable(true);
            popupWindowSetting.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSetting.showAsDropDown(txMallName, 0, 10);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            pop_rec.setLayoutManager(linearLayoutManager);
            PopSelBaseString_ListAdapter mallAdapter = new PopSelBaseString_ListAdapter();
            pop_rec.setAdapter(mallAdapter);
            // Filled inside the success callback; the click handler reads the same list, so
            // positions match the rows the adapter shows.
            List<BaseStringListBean> baseStringListBeans = new ArrayList<>();

            //网络请求
            SetBasePostBean request = new SetBasePostBean();
            request.setOPER("MALL_LIST");
            request.setDSP_CA("WIN");
            request.setMALL_ID("" + SPUtils.getString("mall_id", ""));
            request.setCHG_USER_ID("" + SPUtils.getString("user_id", ""));
            request.setDSP_LVL("ALL");
            request.setCLS_ID_EX("1001");
            request.setCLS_ID("1001");
            request.setNOW_PAGE("1");
            request.setPAGE_SIZE("500");
            Gson gson = new Gson();
            String strJson = gson.toJson(request);
            // Results are applied to the adapter created above whether or not the popup is still
            // showing when the reply arrives.
            RetrofitUtils.setPostQueryData("GET_MALL_INFO", strJson, getContext(), false, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String value) {
                    try {
                        MallBodyBean mallBodyBean = gson.fromJson(value, MallBodyBean.class);
                        // A null reply, null data or an empty data list leaves the list empty; the
                        // adapter still receives it, so the popup shows no rows.
                        if (mallBodyBean != null && mallBodyBean.getData() != null && mallBodyBean.getData().size() > 0) {
                            for (MallBodyBean.DataBean dataBean : mallBodyBean.getData()) {
                                baseStringListBeans.add(new BaseStringListBean(dataBean.getMall_name(), dataBean.getMall_id()));
                            }
                        }
                        mallAdapter.setNewData(baseStringListBeans);
                        mallAdapter.notifyDataSetChanged();
                        // The click listener is attached only after a successful reply, once the
                        // rows exist.
                        mallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
                    try{
                        showTostView(s);
                    }catch (Exception e){

                    }

                }

                @Override
                public void ErrorNoNetWork(String s) {
                    try{
                        showTostView(s);
                    }catch (Exception e){

                    }

                }

                @Override
                public void ErrorTokenFail(String s) {
                    try{
                        showTostView(s);
                    }catch (Exception e){

                    }

                }
            });


        } catch (Exception e) {
            // Covers failures while building the popup or sending the request; they are logged and
            // the call ends quietly.
            LogUtil.e("进来了" + e.toString());
        }
    }
}
