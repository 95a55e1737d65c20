/*
 * Shows a vertical list of report entries and swaps the matching report fragment into the
 * content_frame_bb container when an entry is chosen. initRecView builds eleven BaseDhBean rows,
 * each with a nav_id, and opens the "yyGk" report at start. Row taps and onFragmentClick calls
 * from child fragments both end in handleOperation. handleOperation checks a permission key per
 * report through QxQueryUtil and opens either the report or AuthInfoFragment, in both cases
 * through openFragment, which replaces the container's current child. bblList holds the selection
 * state: its is_check flags mark the highlighted row and are reset for every row before one is
 * set.
 */
package com.evvodor.djsLs.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.XsBbListAdapter;
import com.evvodor.djsLs.activity.fragment.bb.KcBbFragment;
import com.evvodor.djsLs.activity.fragment.bb.KcHzFragment;
import com.evvodor.djsLs.activity.fragment.bb.LsDjFragment;
import com.evvodor.djsLs.activity.fragment.bb.LsMxFragment;
import com.evvodor.djsLs.activity.fragment.bb.OnFragmentClickListener;
import com.evvodor.djsLs.activity.fragment.bb.SkHzFragment;
import com.evvodor.djsLs.activity.fragment.bb.SpFxFragment;
import com.evvodor.djsLs.activity.fragment.bb.SpPhFragment;
import com.evvodor.djsLs.activity.fragment.bb.SyTjFragment;
import com.evvodor.djsLs.activity.fragment.bb.XsHzFragment;
import com.evvodor.djsLs.activity.fragment.bb.YyFxFragment;
import com.evvodor.djsLs.activity.fragment.bb.YyGkFragment;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseDhBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.QxQueryUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表信息管理
 */

public class BbFragment extends BaseFragment implements OnFragmentClickListener {

    /**
     * Filled by ButterKnife in initViewsAndEvents and set back to null by the binding's unbind, so
     * it is null before binding and after onFragmentDestroy.
     */
    @BindView(R.id.recXsbb)
    public RecyclerView recXsbb;
    /**
     * Container whose single child openFragment swaps; transactions address it by id, so the field
     * itself is not read here.
     */
    @BindView(R.id.content_frame_bb)
    public FrameLayout contentFrameBb;
    public static final String FRAGMENT_NAME = "报表管理";
    /**
     * Handle returned by ButterKnife.bind, kept so onFragmentDestroy can release the view
     * references; stays null if binding never ran.
     */
    private Unbinder bind;
    private XsBbListAdapter xsBbListAdapter;
    /**
     * Rows of the list; replaced as a whole in initRecView and afterwards only changed through
     * is_check. Positions in this list are used directly as adapter positions in the click
     * handlers.
     */
    private List<BaseDhBean> bblList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are filled in only when none were supplied, so a caller's Bundle is left as it
        // is and the "fragment_name" entry is only a default.
        if (getArguments() == null) {
            //如果从上一个页面传递过来的newInstance()中类中未创建Bundle
            Bundle extra = new Bundle();
            extra.putString("fragment_name", FRAGMENT_NAME);
            setArguments(extra);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_bb;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first: initRecView uses recXsbb, which is null until this call.
        bind = ButterKnife.bind(this, rootView);
        // A failure while building the list is printed and swallowed, leaving the fragment on
        // screen with whatever part was already set up.
        try {
            initRecView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void initRecView() {
        // 1.数据转换
        try {
            // The order here fixes each row's position; only the "yyGk" row starts checked,
            // matching the report opened at the end of this method.
            bblList = new ArrayList<BaseDhBean>() {{
                add(new BaseDhBean(getString(R.string.营业概况) + "", "yyGk", true));
                add(new BaseDhBean(getString(R.string.营业分析) + "", "yyFx", false));
                add(new BaseDhBean(getString(R.string.零售单据) + "", "lsDj", false));
                add(new BaseDhBean(getString(R.string.零售明细) + "", "lsMx", false));
                add(new BaseDhBean(getString(R.string.销售汇总) + "", "xshz", false));
                add(new BaseDhBean(getString(R.string.收款汇总) + "", "skHz", false));
                add(new BaseDhBean(getString(R.string.商品分析) + "", "spFx", false));
                add(new BaseDhBean(getString(R.string.商品排行) + "", "spPh", false));
                add(new BaseDhBean(getString(R.string.库存汇总) + "", "kcHz", false));
                add(new BaseDhBean(getString(R.string.库存报表) + "", "kcBb", false));
                add(new BaseDhBean(getString(R.string.收银统计) + "", "syTj", false));
            }};

            // 2.创建适配器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recXsbb.setLayoutManager(linearLayoutManager);
            // The adapter gets the rows and is told to redraw; click handlers are wired afterwards
            // and use the positions it reports as indexes into bblList.
            xsBbListAdapter = new XsBbListAdapter(getContext());
            recXsbb.setAdapter(xsBbListAdapter);
            xsBbListAdapter.setNewData(bblList);
            xsBbListAdapter.notifyDataSetChanged();
            // Example: tapping the third row (position 2) reads nav_id "lsDj", so handleOperation
            // checks "bb_lsdj" and opens LsDjFragment, and then only that row stays checked. The
            // report is opened before the flags change, so the tapped row becomes the checked one
            // even when access is refused and AuthInfoFragment is shown instead.
            xsBbListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        handleOperation(bblList.get(position).getNav_id());//进入指定页面

                        // Clearing every flag before setting one keeps exactly one row checked.
                        for (BaseDhBean baseDhBean : bblList) {
                            baseDhBean.setIs_check(false);
                        }

                        bblList.get(position).setIs_check(true);
                        xsBbListAdapter.notifyDataSetChanged();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // Any child click the adapter reports inside a row runs the same steps as a row click,
            // so either target selects the row.
            xsBbListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        handleOperation(bblList.get(position).getNav_id());//进入指定页面
                        for (BaseDhBean baseDhBean : bblList) {
                            baseDhBean.setIs_check(false);
                        }

                        bblList.get(position).setIs_check(true);
                        xsBbListAdapter.notifyDataSetChanged();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // Fills the container at start; this still goes through the permission check and can
            // show AuthInfoFragment instead of the report.
            handleOperation("yyGk");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Delegates so the first showing runs the same steps as every later one.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        try {
            // Calls onResume on each child directly so the report on screen can refresh when this
            // fragment becomes visible again. openFragment replaces rather than adds, so this is
            // normally the one report on screen.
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
        // The guard covers the case where initViewsAndEvents never ran; the binding's unbind
        // throws if it is reached a second time.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onFragmentClick(String itemType) {

        try {
            for (BaseDhBean baseDhBean : bblList) {
                if (baseDhBean.getNav_id().equals(itemType)) {
                    baseDhBean.setIs_check(true);
                } else {
                    baseDhBean.setIs_check(false);
                }
            }

            xsBbListAdapter.notifyDataSetChanged();
            handleOperation(itemType);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Maps a nav_id to its report fragment and tag, gated by one permission key per report. A
     * refused check opens AuthInfoFragment at once and leaves baseFragment null, so only one of
     * the two is opened. A new fragment instance is created on every call, even when the same
     * report is chosen again.
     */
    private void handleOperation(String itemType) {
        try {
            BaseFragment baseFragment = null;
            String fragmentTag = "";
            switch (itemType) {
                case "yyGk": //营业概况
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_yygk")) {
                        baseFragment = YyGkFragment.newInstance();
                        fragmentTag = "YyGkFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "yyFx": //营业分析
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_yyfx")) {
                        baseFragment = YyFxFragment.newInstance();
                        fragmentTag = "YyFxFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "lsDj": //零售单据
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_lsdj")) {
                        baseFragment = LsDjFragment.newInstance();
                        fragmentTag = "LsDjFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "lsMx": //零售明细
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_lsmx")) {
                        baseFragment = LsMxFragment.newInstance();
                        fragmentTag = "LsMxFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "xshz": //销售汇总
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_xhhz")) {
                        baseFragment = XsHzFragment.newInstance();
                        fragmentTag = "XsHzFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "skHz": //收款汇总
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_skhz")) {
                        baseFragment = SkHzFragment.newInstance();
                        fragmentTag = "SkHzFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "spFx": //商品分析
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_spfx")) {
                        baseFragment = SpFxFragment.newInstance();
                        fragmentTag = "SpFxFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "spPh": //商品排行
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_spph")) {
                        baseFragment = SpPhFragment.newInstance();
                        fragmentTag = "SpPhFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "kcHz": //库存汇总
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_hchz")) {
                        baseFragment = KcHzFragment.newInstance();
                        fragmentTag = "KcTjFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "kcBb": //库存报表
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_kcbb")) {
                        baseFragment = KcBbFragment.newInstance();
                        fragmentTag = "KcBbFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
                case "syTj": //收银统计
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "bb_sytj")) {
                        baseFragment = SyTjFragment.newInstance();
                        fragmentTag = "SyTjFragment";
                    } else {
                        wqxFragment();
                    }
                    break;
            }
            // Null means either refused access, already handled above, or a nav_id with no case;
            // in both cases there is nothing more to open.
            if (baseFragment != null) {
                openFragment(baseFragment, fragmentTag);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows AuthInfoFragment in the report container in place of a report that the permission
     * check refused.
     */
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
        // replace removes whatever is in content_frame_bb, so one report is on screen at a time.
        // commit only schedules the change, so the fragment is not attached yet when this returns;
        // a commit after the state is saved throws, and the error is only logged here.
        try {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.content_frame_bb, fragment, fragmentTag);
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
