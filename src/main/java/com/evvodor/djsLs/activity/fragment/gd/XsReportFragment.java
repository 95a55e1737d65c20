/*
 * Shows the fragment_xs_report layout with two back controls, fhBlack and imgBack, and either one
 * closes the screen through the host activity. initViewsAndEvents binds the annotated views with
 * ButterKnife and keeps the returned Unbinder, which onFragmentDestroy releases. It then obtains
 * the Pro_Info data access object from the application's DaoSession. The visibility, start/stop
 * and message callbacks do nothing.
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

public class XsReportFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {

    /**
     * onCreate stores this under the "fragment_name" argument key, but only when the fragment has
     * no arguments.
     */
    public static final String FRAGMENT_NAME = "销售报表";

    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    private Unbinder bind;

    private List<Pro_Info> kcList = new ArrayList<>();
    private DaoSession daoSession;
    private Pro_InfoDao proInfoDao;


    public XsReportFragment() {
        // Required empty public constructor
    }

    /**
     * An empty Bundle is always attached here, so a fragment made this way has non-null arguments
     * and onCreate will not add fragment_name to it.
     */
    public static XsReportFragment newInstance() {
        Bundle args = new Bundle();
        XsReportFragment fragment = new XsReportFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment built with the bare constructor and no setArguments call reaches this
        // branch. It then gets a fresh Bundle holding FRAGMENT_NAME.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }


    @Override
    protected void initViewsAndEvents(View rootView) {
        // bind is assigned before the try, so onFragmentDestroy can still unbind when the data
        // setup below throws.
        bind = ButterKnife.bind(this, rootView);
        // A failure in any of the three setup steps is printed and swallowed, and the steps after
        // the failing one are skipped.
        try {
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_xs_report;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {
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
    protected void onFragmentDestroy() {
        // bind stays null if initViewsAndEvents never ran, and this check avoids a
        // NullPointerException on destroy in that case.
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initDaoSession() {
        try {
            // Both lookups are lazy and run only while the field is still null. If getDaoSession
            // returns null, getPro_InfoDao throws, the exception is printed, and proInfoDao stays
            // null.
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

    private void initRecyclerView() {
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
    public void onMsgSuccess(BaseMessageBean baseBean) {
    }

    @OnClick({R.id.fhBlack, R.id.imgBack})
    public void onClick(View view) {
        // Both ids share one case body that triggers the back action.
        switch (view.getId()) {
            case R.id.fhBlack:
            case R.id.imgBack:
                onBackPressed();
            default:
        }
    }

    private void onBackPressed() {
        try {
            // getActivity() returns null once the fragment is detached, and in that case the click
            // does nothing.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
    }
}
