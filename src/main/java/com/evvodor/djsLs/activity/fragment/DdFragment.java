/*
 * Hosts three order views behind three radio buttons and swaps the chosen one into
 * content_frame_dd. initViewsAndEvents binds the views, opens "bjDd" first and bolds its button to
 * match. onClick maps each button to a type string, moves the bold to that button and calls
 * handleOperation. handleOperation creates a new fragment and hands it to openFragment, which
 * replaces the container's current child. On each showing, onUserVisible calls onResume directly
 * on every child, as BbFragment does.
 */
package com.evvodor.djsLs.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.dd.BjDdFragment;
import com.evvodor.djsLs.activity.fragment.dd.LwDdFragment;
import com.evvodor.djsLs.activity.fragment.dd.XsDdFragment;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.util.LogUtil;

import java.util.List;

/**
 * 订单信息管理
 */

public class DdFragment extends BaseFragment {

    @BindView(R.id.rbXxDd)
    public RadioButton rbXxDd;
    @BindView(R.id.rbBjDd)
    public RadioButton rbBjDd;
    @BindView(R.id.rbXsdd)
    public RadioButton rbXsdd;
    @BindView(R.id.rgCx)
    public RadioGroup rgCx;

    public static final String FRAGMENT_NAME = "订单管理";
    private Unbinder bind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            //如果从上一个页面传递过来的newInstance()中类中未创建Bundle
            Bundle extra = new Bundle();
            extra.putString("fragment_name", FRAGMENT_NAME);
            setArguments(extra);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_dd;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Must run before the rest, since rbBjDd and the other buttons stay null until bound.
        bind = ButterKnife.bind(this, rootView);
        try {
            isDaoSession();
            initRecView();
            // Starting state: the "bjDd" view is opened and its button bolded, the same result
            // onClick gives for rbBjDd.
            handleOperation("bjDd");
            rbBjDd.getPaint().setFakeBoldText(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void isDaoSession() {
    }

    private void initRecView() {
    }


    @Override
    protected void onFirstUserVisible() {
        // Delegates so the first showing runs the same steps as later ones.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // Calls onResume on each child directly so the order view on screen can refresh when
            // this fragment becomes visible again.
            FragmentManager fm = getChildFragmentManager();
            if (fm != null) {
                List<Fragment> fragments = fm.getFragments();
                if (fragments != null && fragments.size() > 0) {
                    for (Fragment f : fragments) {
                        if (f != null) {
                            f.onResume();
                        }
                    }
                }
            }
            showSoftInput();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFragmentDestroy() {
        // Skipped when binding never happened; the binding's unbind throws if it is reached twice.
        if (bind != null) {
            bind.unbind();
        }
    }

    @OnClick({R.id.rbBjDd, R.id.rbXsdd, R.id.rbXxDd})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rbBjDd:
                rbXxDd.getPaint().setFakeBoldText(false);
                rbBjDd.getPaint().setFakeBoldText(true);
                rbXsdd.getPaint().setFakeBoldText(false);
                LogUtil.e("bjDd执行了");
                handleOperation("bjDd");
                break;
            case R.id.rbXxDd:
                rbXxDd.getPaint().setFakeBoldText(true);
                rbBjDd.getPaint().setFakeBoldText(false);
                rbXsdd.getPaint().setFakeBoldText(false);
                handleOperation("lwDd");
                break;
            case R.id.rbXsdd:
                rbXxDd.getPaint().setFakeBoldText(false);
                rbBjDd.getPaint().setFakeBoldText(false);
                rbXsdd.getPaint().setFakeBoldText(true);
                handleOperation("xsDd");
                break;
        }
    }

    /**
     * No permission check is made here; a type with no case leaves baseFragment null and nothing
     * is opened. Tags are stored as written, so "lwDd" is tagged "XxDdFragment".
     */
    private void handleOperation(String itemType) {
        try {
            BaseFragment baseFragment = null;
            String fragmentTag = "";
            switch (itemType) {
                case "lwDd":
                    baseFragment = LwDdFragment.newInstance();
                    fragmentTag = "XxDdFragment";
                    break;
                case "bjDd":
                    LogUtil.e("bjDd执行了");
                    baseFragment = BjDdFragment.newInstance();
                    fragmentTag = "BjDdFragment";
                    break;
                case "xsDd":
                    baseFragment = XsDdFragment.newInstance();
                    fragmentTag = "XsDdFragment";
                    break;
            }

            if (baseFragment != null) {
                openFragment(baseFragment, fragmentTag);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void wqxFragment() {
        try {
            AuthInfoFragment qxFragment = AuthInfoFragment.newInstance();
            if (qxFragment != null) {
                openFragment(qxFragment, "AuthInfoFragment");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*打开具体功能页面*/
    private void openFragment(Fragment fragment, String fragmentTag) {
        // replace removes whatever is in content_frame_dd, so one order view is on screen at a
        // time. The commit is applied later, and a commit after the state is saved throws and is
        // only logged.
        try {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.content_frame_dd, fragment, fragmentTag);
            ft.commit();
        } catch (Exception ex) {
            LogUtil.e("GlFragment-openFragment 错误：" + ex.getMessage());
            ex.printStackTrace();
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
}
