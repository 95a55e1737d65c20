/*
 * Hosts a three-tab screen where each radio button swaps a different child fragment into the
 * content_frame_tmc container through the child FragmentManager. Bold text marks the selected tab.
 * Setup binds the views, fetches the product DAO from the application session and opens the first
 * tab. Each time the screen becomes visible, it resumes every child fragment and shows the soft
 * keyboard. The back icon and back text both hand off to the host activity's back handling, and
 * the bindings are released when the fragment is destroyed.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.tmc.TmcBqGzFragment;
import com.evvodor.djsLs.activity.fragment.tmc.TmcSbGlFragment;
import com.evvodor.djsLs.activity.fragment.tmc.TmcSpCcFragment;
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

public class TmcBarcodeScaleFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    private Unbinder bind;
    /**
     * Stored in the arguments under "fragment_name", but only when the fragment was created
     * without arguments.
     */
    public static final String FRAGMENT_NAME = "条码秤";
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    @BindView(R.id.rbSpCc)
    public RadioButton rbSpCc;
    @BindView(R.id.rbSbGl)
    public RadioButton rbSbGl;
    @BindView(R.id.rbBqGz)
    public RadioButton rbBqGz;
    @BindView(R.id.rgCx)
    public RadioGroup rgCx;
    @BindView(R.id.content_frame_tmc)
    public FrameLayout contentFrameTmc;

    private DaoSession daoSession;
    private Pro_InfoDao proInfoDao;


    private List<Pro_Info> kcList = new ArrayList<>();

    /**
     * The Bundle here is empty but non-null, so onCreate leaves it as it is and no fragment_name
     * is stored for instances built by this factory.
     */
    public static TmcBarcodeScaleFragment newInstance() {
        Bundle args = new Bundle();

        TmcBarcodeScaleFragment fragment = new TmcBarcodeScaleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment created with no arguments at all, for example through the default
        // constructor, gets the name added here.
        if (null == getArguments()) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_tmc_barcode;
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
    protected void initViewsAndEvents(View rootView) {
        // Binding must run first because the steps below and the click handler use the bound radio
        // buttons; the returned Unbinder is kept for onFragmentDestroy.
        bind = ButterKnife.bind(this, rootView);
        try {
            initDaoSession();
            initRecyclerView();
            initData();
            // Opens the first tab and bolds its label so the starting state matches what clicking
            // that tab produces; any exception is printed and swallowed so view setup still
            // finishes.
            handleOperation("tmcSpCc");
            rbSpCc.getPaint().setFakeBoldText(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void onMsgSuccess(BaseMessageBean bean) {

    }

    @Override
    protected void onFirstUserVisible() {
        // The first appearance is handled exactly like every later one.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (null != fragmentManager) {
                List<Fragment> lstFragment = fragmentManager.getFragments();
                if (null != lstFragment && lstFragment.size() > 0) {
                    // Calls onResume directly on each child so the visible tab can refresh itself;
                    // this does not move the children through the FragmentManager lifecycle.
                    for (Fragment fragment : lstFragment) {
                        if (null != fragment) {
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
        // The null check covers destruction before initViewsAndEvents has bound the views.
        if (bind != null) {
            bind.unbind();
        }
    }


    private void initDaoSession() {
        try {
            // Both lookups are lazy, so repeated calls reuse the same session and DAO; a null
            // session makes the next line throw, which is caught and leaves proInfoDao null.
            if (null == daoSession) {
                daoSession = BaseApp.getInstance().getDaoSession();
            }
            if (null == proInfoDao) {
                proInfoDao = daoSession.getPro_InfoDao();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.imgBack, R.id.fhBlack, R.id.rbSpCc, R.id.rbSbGl, R.id.rbBqGz})
    public void onClick(View view) {
        // Each tab case bolds only its own label and clears the other two, so exactly one label is
        // bold at a time.
        switch (view.getId()) {
            case R.id.imgBack:
            case R.id.fhBlack:
                onBackPressed();
                break;
            case R.id.rbSpCc:
                rbSpCc.getPaint().setFakeBoldText(true);
                rbSbGl.getPaint().setFakeBoldText(false);
                rbBqGz.getPaint().setFakeBoldText(false);
                handleOperation("tmcSpCc");
                break;
            case R.id.rbSbGl:
                rbSpCc.getPaint().setFakeBoldText(false);
                rbSbGl.getPaint().setFakeBoldText(true);
                rbBqGz.getPaint().setFakeBoldText(false);
                handleOperation("tmcSbGl");
                break;
            case R.id.rbBqGz:
                rbSpCc.getPaint().setFakeBoldText(false);
                rbSbGl.getPaint().setFakeBoldText(false);
                rbBqGz.getPaint().setFakeBoldText(true);
                handleOperation("tmcBqGz");
                break;

            default:
                break;
        }
    }

    private void handleOperation(String operation) {
        try {
            BaseFragment fragment = null;
            String tag = null;
            // An unrecognised operation leaves fragment null, and nothing is opened.
            switch (operation) {
                case "tmcSpCc":
                    // A fresh instance is built on every switch, so returning to a tab does not
                    // restore its earlier state.
                    fragment = TmcSpCcFragment.newInstance();
                    tag = "TmcSpCcFragment";
                    break;
                case "tmcSbGl":
                    fragment = TmcSbGlFragment.newInstance();
                    tag = "TmcSbGlFragment";
                    break;
                case "tmcBqGz":
                    fragment = TmcBqGzFragment.newInstance();
                    tag = "TmcBqGzFragment";
                    break;
            }
            if (null != fragment) {
                openFragment(fragment, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openFragment(Fragment fragment, String tag) {
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            // Replace removes whatever child is currently in the frame, so only one tab fragment
            // is hosted at a time; the tag lets it be found with findFragmentByTag.
            beginTransaction.replace(R.id.content_frame_tmc, fragment, tag);
            // Committing after the host's state has been saved throws IllegalStateException, which
            // is caught and logged here instead of crashing.
            beginTransaction.commit();
        } catch (Exception e) {
            LogUtil.e("GlFragment-openFragment 错误：" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void onBackPressed() {
        try {
            // getActivity is null once the fragment is detached, in which case the press is
            // ignored.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initRecyclerView() {

    }


    private void initData() {

    }

}
