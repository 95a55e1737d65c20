/*
 * A settings screen with two back controls, both of which return through the host activity. During
 * view setup it binds the views and then gets the app's DaoSession and its Pro_InfoDao from
 * BaseApp. onCreate stores a default fragment name only when there are no arguments, and
 * onFragmentDestroy releases the binding. The visibility callbacks and message callback have empty
 * bodies.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.util.event.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷按钮设置
 */
public class KjAnSettingFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    private Unbinder bind;
    /**
     * Stored under "fragment_name" only when onCreate finds no arguments; newInstance always
     * supplies an empty Bundle.
     */
    public static final String FRAGMENT_NAME="快捷按钮";
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    /**
     * App-wide session from BaseApp, fetched on the first initDaoSession call and reused after
     * that.
     */
    private DaoSession daoSession;
    private Pro_InfoDao proInfoDao;
    private List<Pro_Info> kcList=new ArrayList<>();
    public static KjAnSettingFragment newInstance() {
        Bundle args = new Bundle();
        KjAnSettingFragment fragment = new KjAnSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_kj_aj_setting;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name",FRAGMENT_NAME);
            setArguments(bundle);
        }

    }
    @Override
    protected void initViewsAndEvents(View view) {
        // Binding runs outside the try block, so a missing view id fails here instead of being
        // swallowed.
        bind= ButterKnife.bind(this, view);
        try {
            initDaoSession();
            initRecyclerView();
            initData();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each lookup runs only while its field is null, so repeated calls reuse the existing objects.
     * If the session comes back null, getPro_InfoDao throws a NullPointerException that is caught
     * here, and proInfoDao stays null.
     */
    private void initDaoSession() {
        try {
            if(daoSession==null) {
                daoSession = BaseApp.getInstance().getDaoSession();
            }
            if(proInfoDao==null) {
                proInfoDao = daoSession.getPro_InfoDao();
            }
        }catch (Exception e){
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
    protected void onFirstUserVisible() {

    }
    @Override
    protected void onUserVisible() {


    }
    @Override
    protected void onUserInvisible() {}


    @Override
    protected void onFragmentDestroy() {
        // Guards against the case where initViewsAndEvents never bound the views; a second unbind
        // would throw.
        if(bind!=null){
            bind.unbind();
        }
    }
    @OnClick({R.id.fhBlack,R.id.imgBack})
    public void onClick(View v) {
        // Both back controls share one path.
        switch (v.getId()) {
            case R.id.imgBack://返回黑色
            case R.id.fhBlack://返回黑色
                onBackPressed();
                break;
        }
    }

    private void initData() {

    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private void onBackPressed() {
        try{
            if(getActivity()!=null){
                getActivity().onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initRecyclerView() {

    }

    @Override
    public void onMsgSuccess(BaseMessageBean messageBean) {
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
