/*
 * A member-report screen that shows a vertical list of five report entries and swaps the chosen
 * report into the content_frame_vip_bb frame. Each entry carries a nav id. A tap passes that id to
 * handleOperation, which maps it to a status from 0 to 4 and asks QxQueryUtil about the matching
 * permission key. openFragment then places either the report fragment or AuthInfoFragment into the
 * frame, replacing what was there. After each tap the check flags are reset so that only the
 * tapped entry is selected. initViewsAndEvents binds the views first and ends by opening the first
 * report, so the frame starts out matching the preselected entry.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.XsBbListAdapter;
import com.evvodor.djsLs.activity.fragment.AuthInfoFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipMdXfHzFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipXfDjMxFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipXfHzFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipXfSpFxFragment;
import com.evvodor.djsLs.activity.fragment.vipBb.VipXfSpMxFragment;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseDhBean;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员报表
 */
public class HyReportFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    /**
     * Handle returned by ButterKnife.bind, released in onFragmentDestroy; it stays null if
     * initViewsAndEvents never ran, hence the null check there.
     */
    private Unbinder bind;
    /**
     * Put into the arguments under "fragment_name" by onCreate, but only when the fragment has no
     * arguments at all.
     */
    public static final String FRAGMENT_NAME="会员报表";
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    @BindView(R.id.content_frame_vip_bb)
    public FrameLayout contentFrameVipBb;
    @BindView(R.id.recXsbb)
    public RecyclerView recXsbb;
    private XsBbListAdapter xsBbListAdapter;
    /**
     * Backing list for the menu: list index equals adapter position, and both click handlers look
     * up the nav id by that position, so the two must stay in the same order.
     */
    private ArrayList<BaseDhBean> bblList;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null and onCreate's fallback that stores
     * FRAGMENT_NAME is skipped for instances made here.
     */
    public static HyReportFragment newInstance() {
        Bundle args = new Bundle();
        HyReportFragment fragment = new HyReportFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_hy_report;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reached only when the fragment was created without arguments, for example through the
        // plain constructor rather than newInstance.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name",FRAGMENT_NAME);
            setArguments(bundle);
        }

    }
    @Override
    protected void initViewsAndEvents(View view) {
        // Binding has to come first, since the RecyclerView setup inside the try block uses
        // recXsbb.
        bind= ButterKnife.bind(this, view);
        try {
            initDaoSession();
            initRecyclerView();
            initData();
            // Double-brace initialisation creates an anonymous ArrayList subclass. Only the first
            // entry starts checked, which matches the handleOperation("vipXfSpMx") call at the end
            // of this method.
            bblList=new ArrayList<BaseDhBean>(){{//默认选中第一个
                add(new BaseDhBean(""+getString(R.string.消费商品明细),"vipXfSpMx",true));
                add(new BaseDhBean(""+getString(R.string.消费单据明细),"vipXfDjMx",false));
                add(new BaseDhBean(""+getString(R.string.消费商品分析),"vipXfSpFx",false));
                add(new BaseDhBean(""+getString(R.string.门店汇总),"vipMdXfHz",false));
                add(new BaseDhBean(""+getString(R.string.门店消费汇总),"vipXfHz",false));
            }};
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recXsbb.setLayoutManager(layoutManager);
            xsBbListAdapter = new XsBbListAdapter(getContext());
            recXsbb.setAdapter(xsBbListAdapter);
            // The adapter gets bblList itself, so the setIs_check calls in the handlers show up
            // after notifyDataSetChanged with no need to pass the list again.
            xsBbListAdapter.setNewData(bblList);
            xsBbListAdapter.notifyDataSetChanged();
            // Opens the report first and then moves the check mark. For example, tapping position
            // 2 sends "vipXfSpFx", which gives status 2, queries key gl_hybb_xfspfx and opens
            // VipXfSpFxFragment or AuthInfoFragment.
            xsBbListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        handleOperation(bblList.get(position).getNav_id());//报表操作方法
                        for (BaseDhBean baseDhBean:bblList) {
                            baseDhBean.setIs_check(false);//取消选中
                        }
                        bblList.get(position).setIs_check(true);//点击后当前选中
                        xsBbListAdapter.notifyDataSetChanged();//刷新列表数据
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // Clicks on child views inside a row do exactly what a tap on the whole row does, so
            // either target gives the same result.
            xsBbListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        handleOperation(bblList.get(position).getNav_id());//报表操作方法
                        for (BaseDhBean baseDhBean:bblList) {
                            baseDhBean.setIs_check(false);//取消选中
                        }
                        bblList.get(position).setIs_check(true);//点击后当前选中
                        xsBbListAdapter.notifyDataSetChanged();//刷新列表数据
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            //初始化页面
            handleOperation("vipXfSpMx");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initDaoSession() {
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
        try {
            onUserVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onUserVisible() {
        try {
            FragmentManager fm=getChildFragmentManager();
            if(fm!=null) {
                List<Fragment> fls = fm.getFragments();
                if (fls != null && fls.size() > 0) {
                    for (Fragment fragment : fls) {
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
    protected void onUserInvisible() {}


    @Override
    protected void onFragmentDestroy() {
        // Unbinding twice would throw, as the binding's unbind shows; bind is never reset here, so
        // this relies on onFragmentDestroy running once per binding.
        if(bind!=null){
            bind.unbind();
        }
    }
    @OnClick({R.id.fhBlack,R.id.imgBack})
    public void onClick(View v) {
        // Both back controls fall through to the same handler.
        switch (v.getId()) {
            case R.id.imgBack://返回黑色
            case R.id.fhBlack://返回黑色
                onBackPressed();
                break;
        }
    }

    /**
     * Resolves in two steps, first nav id to status and then status to fragment. An unknown id
     * leaves status at -1, no case matches, and the frame is left unchanged.
     */
    private void handleOperation(String sendData) {
        try {
            int status=-1;
            switch (sendData) {//解析 具体操作指令
                case "vipXfSpMx"://消费商品明细
                    status=0;
                    break;
                case "vipXfDjMx"://消费单据明细
                    status=1;
                    break;
                case "vipXfSpFx"://消费商品分析
                    status=2;
                    break;
                case "vipMdXfHz"://门店汇总
                    status=3;
                    break;
                case "vipXfHz"://门店消费汇总
                    status=4;
                    break;
            }
            BaseFragment fragment=null;
            switch (status){
                case 0://消费商品明细
                    // When the permission query returns false, the frame shows AuthInfoFragment
                    // instead of the report.
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "gl_hybb_xfspmx")) {//权限查询
                        fragment = VipXfSpMxFragment.newInstance();
                        if(fragment!=null) {
                            openFragment(fragment,"VipXfSpMxFragment");
                        }
                    } else {
                        wqxFragment();
                    }
                    break;
                case 1://消费单据明细
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "gl_hybb_xfdjmx")) {//权限查询
                        fragment = VipXfDjMxFragment.newInstance();
                        if(fragment!=null) {
                            openFragment(fragment,"VipXfDjMxFragment");
                        }
                    } else {
                        wqxFragment();
                    }
                    break;
                case 2://消费商品分析
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "gl_hybb_xfspfx")) {//权限查询
                        fragment = VipXfSpFxFragment.newInstance();
                        if(fragment!=null) {
                            openFragment(fragment,"VipXfSpFxFragment");
                        }
                    } else {
                        wqxFragment();
                    }
                    break;
                case 3://门店汇总
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "gl_hybb_mdxfhz")) {//权限查询
                        fragment = VipMdXfHzFragment.newInstance();
                        if(fragment!=null) {
                            openFragment(fragment,"VipMdXfHzFragment");
                        }
                    } else {
                        wqxFragment();
                    }
                    break;
                case 4://门店消费汇总
                    if (QxQueryUtil.getInstance().queryQx(getActivity(), "gl_hybb_xfhz")) {//权限查询
                        fragment = VipXfHzFragment.newInstance();
                        if(fragment!=null) {
                            openFragment(fragment,"VipXfHzFragment");
                        }
                    } else {
                        wqxFragment();
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initData() {

    }
    /**
     * replace removes whatever is in content_frame_vip_bb, so at most one report is hosted at a
     * time. The tag makes it findable by name. commit only schedules the transaction, and
     * exceptions thrown while scheduling, such as committing after state is saved, are logged and
     * swallowed.
     */
    private void openFragment(Fragment fragment,String fragmentName){
        try {
            FragmentTransaction fragmentTransaction =
                    getChildFragmentManager().beginTransaction();//开启一个Fragment事务
            fragmentTransaction.replace(R.id.content_frame_vip_bb, fragment, fragmentName);//向填充控件添加Fragment
            fragmentTransaction.commit();//提交事务
        }catch (Exception e){
            LogUtil.e("GlFragment-openFragment 错误："+e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Shared by all five report cases whenever their permission check fails.
     */
    private void wqxFragment() {//无权限
        try {
            AuthInfoFragment fragment = AuthInfoFragment.newInstance();
            if(fragment!=null) {
                openFragment(fragment,"AuthInfoFragment");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Passes the request to the host activity and does nothing if the fragment is detached.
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
