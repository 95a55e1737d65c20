/*
 * Shows broadcast preferences as check boxes, two radio buttons and two text fields. It loads each
 * one from SPUtils when the view is built and writes them all back when txBcSz is tapped.
 * ButterKnife binds the views in initViewsAndEvents, and onFragmentDestroy releases that binding,
 * so the view fields are usable only between those two calls. Load and save use the same literal
 * keys, so a key renamed in one place must also be renamed in the other. The defaults passed on
 * load decide what is shown before anything has been saved.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice broadcast settings, stored in SPUtils.
 */
public class YybbSettingFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    /**
     * onCreate stores this under the "fragment_name" argument only when the fragment has no
     * arguments. newInstance supplies an empty Bundle, so fragments made through it skip that
     * step.
     */
    public static final String FRAGMENT_NAME = "语音播报";
    @BindView(R.id.imgBack)
    public ImageView imgBack;

    @BindView(R.id.fhBlack)
    public TextView fhBlack;

    @BindView(R.id.ckSpJgSpmc)
    public CheckBox ckSpJgSpmc;

    @BindView(R.id.ckSpJgSpdj)
    public CheckBox ckSpJgSpdj;

    @BindView(R.id.ckSpJgXj)
    public CheckBox ckSpJgXj;

    @BindView(R.id.ckSpJgSl)
    public CheckBox ckSpJgSl;

    @BindView(R.id.ckSpJgJe)
    public CheckBox ckSpJgJe;

    @BindView(R.id.ckSpJgSbSpmc)
    public CheckBox ckSpJgSbSpmc;

    @BindView(R.id.ckSpJgSbSpdj)
    public CheckBox ckSpJgSbSpdj;

    @BindView(R.id.ckSpJgSbXj)
    public CheckBox ckSpJgSbXj;

    @BindView(R.id.ckSmTm)
    public CheckBox ckSmTm;

    @BindView(R.id.ckWmSpbb)
    public CheckBox ckWmSpbb;

    @BindView(R.id.ckBbcgTsy)
    public CheckBox ckBbcgTsy;

    /**
     * This button and rbXtNz are saved under two separate keys, yybb_bbfs_yy and yybb_bbfs_xt. On
     * first load this one defaults to unchecked and rbXtNz to checked.
     */
    @BindView(R.id.rbYyYq)
    public RadioButton rbYyYq;

    @BindView(R.id.rbXtNz)
    public RadioButton rbXtNz;

    @BindView(R.id.ckSkCgSkfs)
    public CheckBox ckSkCgSkfs;

    @BindView(R.id.ckSkCgSkje)
    public CheckBox ckSkCgSkje;

    @BindView(R.id.ckSkSbSkfs)
    public CheckBox ckSkSbSkfs;

    @BindView(R.id.ckSkSbSkje)
    public CheckBox ckSkSbSkje;

    /**
     * Holds the text saved as yybb_online_count, which shows "1" when the key is absent; the text
     * is stored as text and never parsed here.
     */
    @BindView(R.id.txXsBbCs)
    public TextView txXsBbCs;

    /**
     * Holds the text saved as yybb_online_interval, which shows "10" when the key is absent.
     */
    @BindView(R.id.txJg)
    public TextView txJg;

    @BindView(R.id.txBcSz)
    public TextView txBcSz;

    /**
     * Set by initViewsAndEvents and released in onFragmentDestroy; it stays null if the view was
     * never built.
     */
    private Unbinder bind;
    /**
     * Filled by initDaoSession from the application instance; each field is looked up only while
     * it is still null, so a rebuilt view reuses the earlier session and DAO.
     */
    private DaoSession daoSession;
    private List<Pro_Info> kcList = new ArrayList<>();
    private Pro_InfoDao proInfoDao;


    /**
     * The arguments Bundle is empty, so onCreate sees arguments present and does not add the
     * fragment name.
     */
    public static YybbSettingFragment newInstance() {
        Bundle args = new Bundle();
        YybbSettingFragment fragment = new YybbSettingFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_yy_bb_setting;
    }

    /**
     * Binding must come first because initData writes to the bound fields. A failure in any later
     * step is printed, not rethrown, so the fragment still shows with whatever state its views
     * had.
     */
    @Override
    protected void initViewsAndEvents(View mRootView) {
        bind = ButterKnife.bind(this, mRootView);
        try {
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks for null because the view may never have been built, and the Unbinder throws if it is
     * asked to clear twice.
     */
    @Override
    protected void onFragmentDestroy() {
        if (bind != null)
            bind.unbind();
    }

    /**
     * If the application returns no session, the DAO lookup throws; the exception is printed and
     * proInfoDao stays null.
     */
    private void initDaoSession() {
        try {
            if (daoSession == null)
                daoSession = BaseApp.getInstance().getDaoSession();
            if (proInfoDao == null)
                proInfoDao = daoSession.getPro_InfoDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {

    }


    @Override
    public void onMsgSuccess(BaseMessageBean bean) {
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * Each read passes the value to use when the key is absent. On first load only rbXtNz,
     * ckBbcgTsy and ckSkCgSkje start checked, and the two text fields show "1" and "10". All reads
     * share one try block, so an exception part way leaves the remaining views in their layout
     * state.
     */
    private void initData() {
        try {
            rbYyYq.setChecked(SPUtils.getBoolean("yybb_bbfs_yy", false));
            rbXtNz.setChecked(SPUtils.getBoolean("yybb_bbfs_xt", true));
            ckSpJgSpmc.setChecked(SPUtils.getBoolean("yybb_addgwc_pro_name", false));
            ckSpJgSpdj.setChecked(SPUtils.getBoolean("yybb_addgwc_pro_price", false));
            ckSpJgXj.setChecked(SPUtils.getBoolean("yybb_addgwc_pro_total", false));
            ckSpJgSl.setChecked(SPUtils.getBoolean("yybb_addgwc_after_qty", false));
            ckSpJgJe.setChecked(SPUtils.getBoolean("yybb_addgwc_after_amount", false));
            ckSpJgSbSpmc.setChecked(SPUtils.getBoolean("yybb_addgwc_fail_pro_name", false));
            ckSpJgSbSpdj.setChecked(SPUtils.getBoolean("yybb_addgwc_fail_pro_price", false));
            ckSpJgSbXj.setChecked(SPUtils.getBoolean("yybb_addgwc_fail_pro_total", false));
            ckSmTm.setChecked(SPUtils.getBoolean("yybb_other_barcode", false));
            ckWmSpbb.setChecked(SPUtils.getBoolean("yybb_other_nocode", false));
            ckBbcgTsy.setChecked(SPUtils.getBoolean("yybb_other_success_tone", true));
            ckSkCgSkfs.setChecked(SPUtils.getBoolean("yybb_pay_success_type", false));
            ckSkCgSkje.setChecked(SPUtils.getBoolean("yybb_pay_success_amount", true));
            ckSkSbSkfs.setChecked(SPUtils.getBoolean("yybb_pay_fail_type", false));
            ckSkSbSkje.setChecked(SPUtils.getBoolean("yybb_pay_fail_amount", false));
            txXsBbCs.setText(SPUtils.getString("yybb_online_count", "1"));
            txJg.setText(SPUtils.getString("yybb_online_interval", "10"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by view id. The two back views share one branch, and txBcSz copies the current
     * state of every control to SPUtils under the keys initData reads, then shows a toast.
     */
    @OnClick({R.id.imgBack, R.id.fhBlack, R.id.txBcSz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
            case R.id.fhBlack:
                onBackPressed();
                break;
            case R.id.txBcSz:
                SPUtils.setBoolean("yybb_addgwc_pro_name", ckSpJgSpmc.isChecked());
                // Each radio button's state is written under its own key rather than as a single
                // chosen value, so readers check the two flags separately.
                SPUtils.setBoolean("yybb_bbfs_yy", rbYyYq.isChecked());
                SPUtils.setBoolean("yybb_bbfs_xt", rbXtNz.isChecked());
                SPUtils.setBoolean("yybb_addgwc_pro_name", ckSpJgSpmc.isChecked());
                SPUtils.setBoolean("yybb_addgwc_pro_price", ckSpJgSpdj.isChecked());
                SPUtils.setBoolean("yybb_addgwc_pro_total", ckSpJgXj.isChecked());
                SPUtils.setBoolean("yybb_addgwc_after_qty", ckSpJgSl.isChecked());
                SPUtils.setBoolean("yybb_addgwc_after_amount", ckSpJgJe.isChecked());
                SPUtils.setBoolean("yybb_addgwc_fail_pro_name", ckSpJgSbSpmc.isChecked());
                SPUtils.setBoolean("yybb_addgwc_fail_pro_price", ckSpJgSbSpdj.isChecked());
                SPUtils.setBoolean("yybb_addgwc_fail_pro_total", ckSpJgSbXj.isChecked());
                SPUtils.setBoolean("yybb_other_barcode", ckSmTm.isChecked());
                SPUtils.setBoolean("yybb_other_nocode", ckWmSpbb.isChecked());
                SPUtils.setBoolean("yybb_other_success_tone", ckBbcgTsy.isChecked());
                SPUtils.setBoolean("yybb_pay_success_type", ckSkCgSkfs.isChecked());
                SPUtils.setBoolean("yybb_pay_success_amount", ckSkCgSkje.isChecked());
                SPUtils.setBoolean("yybb_pay_fail_type", ckSkSbSkfs.isChecked());
                SPUtils.setBoolean("yybb_pay_fail_amount", ckSkSbSkje.isChecked());
                // The text is written exactly as shown, so an empty field is saved as an empty
                // string, and on the next load that string replaces the "1" default.
                SPUtils.setString("yybb_online_count", txXsBbCs.getText().toString());
                SPUtils.setString("yybb_online_interval", txJg.getText().toString());
                showTostView(getString(R.string.保存成功));
                break;
            default:
                break;
        }
    }

    /**
     * Forwards to the host activity's back handling; it does nothing when the fragment is detached
     * and getActivity() returns null.
     */
    private void onBackPressed() {
        try {
            if (getActivity() != null)
                getActivity().onBackPressed();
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
}
