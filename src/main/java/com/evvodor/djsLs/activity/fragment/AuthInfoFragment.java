/*
 * A fragment that shows a fixed layout. It binds ButterKnife to the root view when the views are
 * set up and unbinds when BaseFragment reports destruction. Its visibility hooks, start and stop
 * overrides and event-bus callback do nothing beyond calling super, so the fragment only displays
 * its layout.
 */
package com.evvodor.djsLs.activity.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.util.event.EventBusUtils;

public class AuthInfoFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener{

    public static final String FRAGMENT_NAME="授权页面";

    private Unbinder bind;

    private boolean isDataTime=false;//是否进行了定时任务的执行

    /**
     * 创建实例
     * @return 新的 AuthInfoFragment
     */
    public static AuthInfoFragment newInstance() {
        // The arguments are always a non-null empty Bundle here, so the fragment_name branch in
        // onCreate is skipped for fragments made through this method.
        Bundle args = new Bundle();
        AuthInfoFragment fragment = new AuthInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds fragment_name only when the fragment was created without any arguments, for example
        // through the bare constructor.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_wqx;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // 绑定一个适配任意view的
        bind = ButterKnife.bind(this, rootView);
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
    protected void onUserInvisible() {


    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onFirstUserVisible() {
        // 多次切换界面只会调用一次
        onUserVisible();
    }

    @Override
    protected void onFragmentDestroy() {
        // 解除绑定
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public float getSizeInDp() {
        // Same sizing answers as the dialogs: the AutoSize library scales by width, with a size
        // value of 0.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {

    }
}
