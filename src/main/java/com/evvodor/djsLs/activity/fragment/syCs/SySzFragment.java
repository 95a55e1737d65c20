/*
 * Shows a cashier settings screen of ten checkboxes whose states live in SPUtils booleans under
 * fixed keys. After ButterKnife binds the views, initData reads each key, with its default, into
 * its checkbox. The save button writes every checkbox back under the same key and then has
 * AppSettings reload them. The reset button, after a confirm dialog, only puts the checkboxes back
 * to the defaults and writes nothing. Each key appears in initData and onClick, and each default
 * in initData and initDefaultData, so a new or changed setting must be edited in all of them in
 * step.
 */
package com.evvodor.djsLs.activity.fragment.syCs;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;

/**
 * 收银设置
 */
public class SySzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    public static final String FRAGMENT_NAME = "收银设置";
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.ckKjSm)
    public CheckBox ckKjSm;
    @BindView(R.id.ckSptScx)
    public CheckBox ckSptScx;
    @BindView(R.id.ckXjSpZjGwc)
    public CheckBox ckXjSpZjGwc;
    @BindView(R.id.ckSyTybZrdk)
    public CheckBox ckSyTybZrdk;
    @BindView(R.id.ckYbdDayhGwc)
    public CheckBox ckYbdDayhGwc;
    @BindView(R.id.ckSpJrGwcDyBq)
    public CheckBox ckSpJrGwcDyBq;
    @BindView(R.id.ckGwcXtSpHb)
    public CheckBox ckGwcXtSpHb;

    @BindView(R.id.ckZpGwcZsHxj)
    public CheckBox ckZpGwcZsHxj;
    @BindView(R.id.ckFpGwcZsHxj)
    public CheckBox ckFpGwcZsHxj;
    @BindView(R.id.ckJrGwcHxSSpkc)
    public CheckBox ckJrGwcHxSSpkc;


    @BindView(R.id.tvCzMr)
    public TextView tvCzMr;
    @BindView(R.id.tvBcSz)
    public TextView tvBcSz;

    private boolean isDataTime = false;

    public static SySzFragment newInstance() {
        Bundle args = new Bundle();
        SySzFragment fragment = new SySzFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments made through newInstance already carry an empty Bundle. This branch, which
     * supplies the fragment_name argument, therefore runs only for an instance created without
     * arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }


    /**
     * 设置根视图
     *
     * @return 布局id
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_sy_sz;
    }

    /**
     * 所有view都在这里处理
     *
     * @param rootView
     */
    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding comes first because initData reads the checkbox fields. Any exception from the
        // later steps is printed and swallowed, leaving the checkboxes in their layout state.
        bind = ButterKnife.bind(this, rootView);
        try {
            initDaoSession();
            initRecyclerView();
            initData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the unbinder returned by bind; it stays null if the views were never bound, which
     * onFragmentDestroy checks before unbinding.
     */
    private Unbinder bind;

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 销毁
     */
    @Override
    protected void onFragmentDestroy() {
        if (bind != null) {
            bind.unbind();
        }
    }


    /**
     * 获取数据
     */
    private void initData() {
        try {
            // These defaults match initDefaultData for all ten keys, so reset restores the same
            // state shown when no value has been saved yet.
            ckKjSm.setChecked(SPUtils.getBoolean("ck_kj_sm", true));
            ckSptScx.setChecked(SPUtils.getBoolean("ck_spt_scx", true));
            ckXjSpZjGwc.setChecked(SPUtils.getBoolean("ck_xj_sp_zj_gwc", true));
            ckSyTybZrdk.setChecked(SPUtils.getBoolean("ck_sy_tyb_zrdk", false));
            ckYbdDayhGwc.setChecked(SPUtils.getBoolean("ck_ybd_dayh_gwc", false));
            ckSpJrGwcDyBq.setChecked(SPUtils.getBoolean("ck_sp_jr_gwc_dy_bq", false));
            ckGwcXtSpHb.setChecked(SPUtils.getBoolean("ck_gwc_xt_sp_hb", true));
            ckZpGwcZsHxj.setChecked(SPUtils.getBoolean("ck_zp_gwc_zs_hxj", true));
            ckFpGwcZsHxj.setChecked(SPUtils.getBoolean("ck_fp_gwc_zs_hxj", true));
            ckJrGwcHxSSpkc.setChecked(SPUtils.getBoolean("ck_jr_gwc_hx_s_spkc", false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.tvCzMr, R.id.tvBcSz})
    public void onClick(View v) {
        // Only the two ids listed in @OnClick reach this switch; any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.tvBcSz://保存设置
                // Each checkbox is saved under the same key initData reads. AppSettings is
                // reloaded only after all ten writes, so it picks up the values just stored.
                SPUtils.setBoolean("ck_kj_sm", ckKjSm.isChecked());
                SPUtils.setBoolean("ck_spt_scx", ckSptScx.isChecked());
                SPUtils.setBoolean("ck_xj_sp_zj_gwc", ckXjSpZjGwc.isChecked());
                SPUtils.setBoolean("ck_sy_tyb_zrdk", ckSyTybZrdk.isChecked());
                SPUtils.setBoolean("ck_ybd_dayh_gwc", ckYbdDayhGwc.isChecked());
                SPUtils.setBoolean("ck_sp_jr_gwc_dy_bq", ckSpJrGwcDyBq.isChecked());
                SPUtils.setBoolean("ck_gwc_xt_sp_hb", ckGwcXtSpHb.isChecked());

                SPUtils.setBoolean("ck_zp_gwc_zs_hxj", ckZpGwcZsHxj.isChecked());
                SPUtils.setBoolean("ck_fp_gwc_zs_hxj", ckFpGwcZsHxj.isChecked());
                SPUtils.setBoolean("ck_jr_gwc_hx_s_spkc", ckJrGwcHxSSpkc.isChecked());
                showTostView("" + getString(R.string.保存成功));
                AppSettings.getInstance().loadFromSySzSP();

                break;
            case R.id.tvCzMr://重置默认
                // The dialog is the only gate on reset: confirming runs initDefaultData,
                // cancelling does nothing, and neither choice writes to SPUtils.
                TostDialog tostDialog = new TostDialog(getActivity(), getString(R.string.确定要重置内容吗));
                tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        initDefaultData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                tostDialog.show();
                break;
        }
    }

    /**
     * 重置 默认数据
     */
    private void initDefaultData() {
        // Changes only what is shown. The defaults reach storage only if the user then presses
        // save, so leaving the screen after a reset keeps the old stored values.
        try {
            ckKjSm.setChecked(true);
            ckSptScx.setChecked(true);
            ckXjSpZjGwc.setChecked(true);
            ckSyTybZrdk.setChecked(false);
            ckYbdDayhGwc.setChecked(false);
            ckSpJrGwcDyBq.setChecked(false);
            ckGwcXtSpHb.setChecked(true);

            ckZpGwcZsHxj.setChecked(true);
            ckFpGwcZsHxj.setChecked(true);
            ckJrGwcHxSSpkc.setChecked(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDaoSession() {
    }

    private void initRecyclerView() {
    }

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {

    }
}
