package com.evvodor.djsLs.activity.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.HomeActivity;
import com.evvodor.djsLs.activity.adapter.ProAdapter;
import com.evvodor.djsLs.activity.adapter.ProCzAdapter;
import com.evvodor.djsLs.activity.adapter.ProGwcAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.uView.MainKeyboardView;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;
import java.util.ArrayList;
import java.util.List;

public class SyFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener,
        EventBusUtils.ThemeSuccessListener, OnDzcDataCallBack {

    private List<Pro_Info> proList = new ArrayList<>();
    /**
     * This list is static, so every instance of this fragment and every adapter built in
     * proGwcSeting share one cart list.
     */
    public static List<T_Pos_Detail_Cart> gwcList = new ArrayList<>();
    private ProAdapter proAdapter;//商品列表适配器
    private ProGwcAdapter proGwcAdapter;//购物车列表适配器
    private GridLayoutManager gridLayoutManager;//商品列表布局管理器
    private boolean jpShow;//键盘显示隐藏控制
    private boolean isKeyBoardVs = false;//键盘显示隐藏控制
    @BindView(R.id.imgJpXy)
    public ImageView imgJpXy;
    @BindView(R.id.linJianShu)
    public LinearLayout linJianShu;
    @BindView(R.id.linYanJia)
    public LinearLayout linYanJia;
    @BindView(R.id.linYouHui)
    public LinearLayout linYouHui;
    @BindView(R.id.mainKeyboardView)
    public MainKeyboardView mainKeyboardView;
    @BindView(R.id.recGwc)
    public RecyclerView recGwc;
    @BindView(R.id.recSpList)
    public RecyclerView recSpList;
    @Override
    public void onThemeSuccess(BaseMessageBean message) {
        try {
            message.getMessage();
            String name = message.getName();
            // A null name throws here and ends in the catch below. Names not listed are ignored.
            switch (name) {
                case "fontSizeChange"://字体大小适配
                    refreshFontSize();
                    break;
                case "productAreaPosition"://商品区域位置切换
                    switchProductArea();
                    break;
                case "productJpShow"://键盘显示隐藏控制
                    switchKeyBoard();
                    break;
                case "productWtYtMs"://商品图片显示隐藏设置
                    proShowOrHideImg();
                    break;
                case "productSpHs":
                case "productSpZtJc"://商品字体加粗设置
                    // Both settings only need a redraw of the existing adapter. If that adapter
                    // has not been created yet, the call throws and ends in the catch.
                    proAdapter.notifyDataSetChanged();
                    break;
                case "productGwcSpSz"://购物车商品设置
                    proGwcSeting();
                    break;
                case "productCzlZtJc":
                    proCzAdapter.notifyDataSetChanged();
                    break;
                case "productCzSpL":
                    initWetght();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private ProCzAdapter proCzAdapter;


    private void switchProductArea() {
        try {
            // 获取 HomeActivity 并调用重新加载方法
            FragmentActivity activity = getActivity();
            // getActivity() is null when the fragment is not attached. The instanceof check also
            // rejects null.
            if (activity != null && activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.reloadSyFragment();
                LogUtil.e("switchProductArea: 页面已刷新");
            } else {
                LogUtil.e("switchProductArea: 无法获取 HomeActivity");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("切换商品区位置switchProductArea()错误:" + Log.getStackTraceString(e));
        }

    }

    private void switchKeyBoard() {
        try {
            // Only the exact value "hide" hides the keyboard and shows imgJpXy in its place; any
            // other value shows the keyboard. Both flags are always set together here.
            if (AppSettings.getInstance().jpTcKz.equals("hide")) {
                isKeyBoardVs = false;
                jpShow = false;
                imgJpXy.setVisibility(View.VISIBLE);
                mainKeyboardView.setVisibility(View.GONE);
            } else {
                jpShow = true;
                isKeyBoardVs = true;
                imgJpXy.setVisibility(View.GONE);
                mainKeyboardView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWriter.writeLogE("切换商品区位置switchProductArea()错误:" + Log.getStackTraceString(e));
        }
    }

    private void proShowOrHideImg() {
        try {
            String spkSize = AppSettings.getInstance().spkSize;
            int i = 0;//每行显示个数
            switch (spkSize) {
                case "big":
                    i = 4;
                    break;
                case "small":
                    i = 6;
                    break;
                default:
                    i = 5;
                    break;
            }
            // Columns per row come from spkSize: "big" gives 4, "small" gives 6, and any other
            // value gives 5.
            gridLayoutManager = new GridLayoutManager(getContext(), i);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recSpList.setLayoutManager(gridLayoutManager);

            // Mode 1 is used only when wtYtms is exactly "showImg"; any other value uses mode 0.
            if (AppSettings.getInstance().wtYtms.equals("showImg")) {
                // A new adapter is built on every call, so the data, empty view and click handlers
                // below must be attached again each time.
                proAdapter = new ProAdapter(getContext(), 1);
            } else {
                proAdapter = new ProAdapter(getContext(), 0);
            }
            recSpList.setAdapter(proAdapter);
            proAdapter.setEmptyView(adbColorEmpty(R.mipmap.ic_tb_zwt, getString(R.string.当前分类下暂无商品), getResources().getColor(R.color.color_ffffff)));
            proAdapter.setNewData(proList);
            proAdapter.notifyDataSetChanged();
            // The click handlers are registered again because the new adapter instance does not
            // carry them over.
            proAdapterClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void proGwcSeting() {
        try {
            //是否显示减数量按钮
            boolean zsJsXj = AppSettings.getInstance().zsJsXj;
            //是否显示改价按钮
            boolean zsYjXj = AppSettings.getInstance().zsYjXj;
            //是否显示优惠按钮
            boolean zsYhXj = AppSettings.getInstance().zsYhXj;
            if (zsJsXj) {
                linJianShu.setVisibility(View.VISIBLE);
            } else {
                linJianShu.setVisibility(View.GONE);
            }
            if (zsYjXj) {
                linYanJia.setVisibility(View.VISIBLE);
            } else {
                linYanJia.setVisibility(View.GONE);
            }
            if (zsYhXj) {
                linYouHui.setVisibility(View.VISIBLE);
            } else {
                linYouHui.setVisibility(View.GONE);
            }
            // The cart adapter is recreated so the new button visibility applies to it. It is then
            // bound again to the shared gwcList.
            proGwcAdapter = new ProGwcAdapter(getContext());
            recGwc.setAdapter(proGwcAdapter);
            proGwcAdapter.setEmptyView(adbWzEmpty(getString(R.string.购物车为空_), getString(R.string.点击右侧商品添加到购物车)));
            proGwcAdapter.setNewData(gwcList);
            proGwcAdapter.notifyDataSetChanged();
            proQtAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDzcError(String msg) {

    }
}
