/*
 * Hosts a tabbed settings screen. Five radio buttons choose which child fragment fills the
 * content_frame_sy_cs container, and two back controls leave through the activity. After
 * ButterKnife binds the views in initViewsAndEvents, initData opens the first tab. Each later tab
 * click bolds only the chosen button and calls handleOperation, which maps a short key to a
 * freshly created child fragment and passes it to openFragment for a replace transaction. Most
 * steps wrap their work in try/catch and only print failures, so a failing step leaves the screen
 * as it was rather than crashing.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.syCs.HyCzFragment;
import com.evvodor.djsLs.activity.fragment.syCs.JsSzFragment;
import com.evvodor.djsLs.activity.fragment.syCs.MlSzFragment;
import com.evvodor.djsLs.activity.fragment.syCs.SySzFragment;
import com.evvodor.djsLs.activity.fragment.syCs.XsCzFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银参数设置
 */
public class SyCsSettingFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    /**
     * Value that onCreate stores in the arguments under the "fragment_name" key.
     */
    public final static String FRAGMENT_NAME = "收银参数";
    /**
     * Handle returned by ButterKnife.bind, kept so onFragmentDestroy can release the bound view
     * fields.
     */
    private Unbinder bind;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    @BindView(R.id.rbSySz)
    public RadioButton rbSySz;
    @BindView(R.id.rbXsCz)
    public RadioButton rbXsCz;
    @BindView(R.id.rbHycz)
    public RadioButton rbHycz;
    @BindView(R.id.rbJsSz)
    public RadioButton rbJsSz;
    @BindView(R.id.rbMlSz)
    public RadioButton rbMlSz;
    @BindView(R.id.rgCx)
    public RadioGroup rgCx;
    @BindView(R.id.content_frame_sy_cs)
    public FrameLayout contentFrameSyCs;
    /**
     * Database session and product DAO, both filled lazily by initDaoSession.
     */
    private DaoSession daoSession;
    private Pro_InfoDao proInfoDao;
    private List<Pro_Info> kcList = new ArrayList<>();

    /**
     * Always attaches an empty Bundle, so onCreate finds non-null arguments for instances made
     * here.
     */
    public static SyCsSettingFragment newInstance() {
        Bundle args = new Bundle();
        SyCsSettingFragment fragment = new SyCsSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 为 Fragment 设置 Bundle 参数
        Bundle args = getArguments();
        // A "fragment_name" entry is written only when the fragment has no arguments at all. An
        // existing Bundle, even an empty one, is left unchanged.
        if (args == null) {
            args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_sy_cs_setting;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first, because initData touches rbSySz, which stays null until
        // ButterKnife fills it. A failure in bind is not covered by the try below.
        bind = ButterKnife.bind(this, rootView);
        // An exception in any of these steps skips the remaining ones and is only printed.
        try {
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }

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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onFirstUserVisible() {
        // The first showing runs the same path as every later one.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        // Each time this fragment becomes visible, onResume is called directly on each non-null
        // child fragment, then showSoftInput runs.
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager != null) {
                List<Fragment> fragmentList = fragmentManager.getFragments();
                if (fragmentList != null && fragmentList.size() > 0) {
                    for (Fragment fragment : fragmentList) {
                        if (fragment != null) {
                            fragment.onResume();
                        }
                    }
                }
            }
            showSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFragmentDestroy() {
        // Guards against a destroy that happens before initViewsAndEvents assigned the handle.
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initDaoSession() {
        try {
            // Each lookup runs only while its field is unset, so repeated calls reuse the same
            // session and DAO. If the session comes back null, the DAO call throws a
            // NullPointerException that is only printed.
            if (daoSession == null) {
                daoSession = BaseApp.getInstance().getDaoSession();
            }
            if (proInfoDao == null) {
                proInfoDao = daoSession.getPro_InfoDao();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            // Opens the first tab and bolds its label to match. The other four labels keep
            // whatever weight they already had.
            handleOperation("sySz");
            rbSySz.getPaint().setFakeBoldText(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seven ids route here through the binding's debounced listeners. The two back ids close via
     * the activity. Each tab id sets fake-bold on its own RadioButton, clears it on the other
     * four, and then switches the content.
     */
    @OnClick({R.id.fhBlack, R.id.imgBack, R.id.rbMlSz, R.id.rbSySz, R.id.rbXsCz, R.id.rbHycz, R.id.rbJsSz})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.fhBlack || viewId == R.id.imgBack) {
            onBackPressed();
        } else if (viewId == R.id.rbMlSz) {
            rbSySz.getPaint().setFakeBoldText(false);
            rbXsCz.getPaint().setFakeBoldText(false);
            rbHycz.getPaint().setFakeBoldText(false);
            rbJsSz.getPaint().setFakeBoldText(false);
            rbMlSz.getPaint().setFakeBoldText(true);
            handleOperation("mlSz");
        } else if (viewId == R.id.rbSySz) {
            rbSySz.getPaint().setFakeBoldText(true);
            rbXsCz.getPaint().setFakeBoldText(false);
            rbHycz.getPaint().setFakeBoldText(false);
            rbJsSz.getPaint().setFakeBoldText(false);
            rbMlSz.getPaint().setFakeBoldText(false);
            handleOperation("sySz");
        } else if (viewId == R.id.rbXsCz) {
            rbSySz.getPaint().setFakeBoldText(false);
            rbXsCz.getPaint().setFakeBoldText(true);
            rbHycz.getPaint().setFakeBoldText(false);
            rbJsSz.getPaint().setFakeBoldText(false);
            rbMlSz.getPaint().setFakeBoldText(false);
            handleOperation("xsCz");
        } else if (viewId == R.id.rbHycz) {
            rbSySz.getPaint().setFakeBoldText(false);
            rbXsCz.getPaint().setFakeBoldText(false);
            rbHycz.getPaint().setFakeBoldText(true);
            rbJsSz.getPaint().setFakeBoldText(false);
            rbMlSz.getPaint().setFakeBoldText(false);
            handleOperation("hyCz");
        } else if (viewId == R.id.rbJsSz) {
            rbSySz.getPaint().setFakeBoldText(false);
            rbXsCz.getPaint().setFakeBoldText(false);
            rbHycz.getPaint().setFakeBoldText(false);
            rbJsSz.getPaint().setFakeBoldText(true);
            rbMlSz.getPaint().setFakeBoldText(false);
            handleOperation("jsSz");

        }
    }

    private void onBackPressed() {
        try {
            // getActivity returns null once the fragment is detached, and in that case the click
            // does nothing.
            FragmentActivity mActivity = getActivity();
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initRecyclerView() {
    }


    @Override
    public void onMsgSuccess(BaseMessageBean messageBean) {

    }

    /**
     * Two-step lookup: the key string becomes an index, and the index picks a new child fragment
     * and its tag. For example, "jsSz" gives 3, so a new JsSzFragment tagged "JsSzFragment" is
     * opened. An unknown key keeps i at -1, no case matches, baseFragment stays null and nothing
     * is opened. A null key makes the string switch throw NullPointerException, which is caught
     * and printed.
     */
    private void handleOperation(String operation) {
        try {
            int i = -1;
            switch (operation) {
                case "sySz":
                    i = 0;
                    break;
                case "xsCz":
                    i = 1;
                    break;
                case "hyCz":
                    i = 2;
                    break;
                case "jsSz":
                    i = 3;
                    break;
                case "mlSz":
                    i = 4;
                    break;
            }
            BaseFragment baseFragment = null;
            String fragmentKey = "";
            switch (i) {
                case 0:
                    baseFragment = SySzFragment.newInstance();
                    fragmentKey = "SySzFragment";
                    break;
                case 1:
                    baseFragment = XsCzFragment.newInstance();
                    fragmentKey = "XsCzFragment";
                    break;
                case 2:
                    baseFragment = HyCzFragment.newInstance();
                    fragmentKey = "HyCzFragment";
                    break;
                case 3:
                    baseFragment = JsSzFragment.newInstance();
                    fragmentKey = "JsSzFragment";
                    break;
                case 4:
                    baseFragment = MlSzFragment.newInstance();
                    fragmentKey = "MlSzFragment";
                    break;
            }
            if (baseFragment != null) {
                openFragment(baseFragment, fragmentKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openFragment(Fragment fragments, String key) {
        try {
            // replace removes the fragment currently in content_frame_sy_cs and adds the new one
            // under the given tag, so each tab switch discards the old child and its state. commit
            // schedules the change rather than running it at once, and it throws
            // IllegalStateException if the host's state was already saved; that error is logged
            // and printed.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame_sy_cs, fragments, key);
            transaction.commit();
        } catch (Exception e) {
            LogUtil.e("SyCsSettingFragment-openFragment 错误：" + e.getMessage());
            e.printStackTrace();
        }
    }

}
