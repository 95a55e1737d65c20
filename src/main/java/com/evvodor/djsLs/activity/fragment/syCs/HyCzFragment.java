/*
 * Shows and edits a set of stored on/off options and one three-way choice, all kept in SPUtils
 * under fixed keys. When the view is created, initViewsAndEvents binds the views and initData
 * copies the stored values into the check boxes and the two text views. After that, every click
 * goes through onClick. Saving writes each box and the id text view back under the same keys and
 * then asks AppSettings to reload them. Reset changes only the screen until the user saves.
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
import com.evvodor.djsLs.util.SelListDown;
import com.evvodor.djsLs.util.event.EventBusUtils;

/**
 *  会员操作
 */
public class HyCzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    public final static String FRAGMENT_NAME = "会员操作";
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.ckHyBczTsxzHy)
    public CheckBox ckHyBczTsxzHy;
    @BindView(R.id.ckSyTxzHyHxsHyXq)
    public CheckBox ckSyTxzHyHxsHyXq;
    @BindView(R.id.ckHyDdTsJc)
    public CheckBox ckHyDdTsJc;
    @BindView(R.id.tvCkXfXy)
    public TextView tvCkXfXy;
    @BindView(R.id.tvCkXfXyId)
    public TextView tvCkXfXyId;
    @BindView(R.id.ckCzCfFaByxgCzZsJe)
    public CheckBox ckCzCfFaByxgCzZsJe;
    @BindView(R.id.ckJfDhSpByxgJf)
    public CheckBox ckJfDhSpByxgJf;
    @BindView(R.id.ckHyXfZsZ)
    public CheckBox ckHyXfZsZ;
    @BindView(R.id.tvCzMr)
    public TextView tvCzMr;
    @BindView(R.id.tvBcSz)
    public TextView tvBcSz;
    private boolean isDataTime = false;
    /**
     * 创建带空参数的实例
     */
    public static HyCzFragment newInstance() {
        Bundle      args = new Bundle();
        HyCzFragment f    = new HyCzFragment();
        f.setArguments(args);
        return f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment created without arguments gets the fragment_name entry. newInstance
        // always sets an empty Bundle, so instances made there skip this branch.
        if (getArguments() == null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }
    @Override
    public float getSizeInDp() {
        return 0;
    }
    /**
     * 获取宽或者高
     *
     * @return true 表示以宽度为准，false 表示以高度为准
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_hy_cz;
    }
    private Unbinder bind;

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding has to happen before initData, which reads and writes the bound views. The
        // Unbinder is kept so onFragmentDestroy can release it.
        bind = ButterKnife.bind(this, rootView);
        // Any exception during setup is printed and swallowed, so a failure leaves the screen
        // partly filled instead of crashing the fragment.
        try
        {
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initDaoSession() {
    }

    private void initRecyclerView() {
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
    protected void onUserVisible() {
    }
    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }
    @Override
    protected void onFragmentDestroy() {
        // bind is still null if initViewsAndEvents never ran. The binding throws on a second
        // unbind, so this must run only once per binding.
        if (bind != null)
            bind.unbind();
    }
    @Override
    public void onMsgSuccess(BaseMessageBean msgInfo) {
    }
    @OnClick({R.id.tvCkXfXy, R.id.tvCzMr, R.id.tvBcSz})
    public void onClick(View v) {
        // All three clickable views share this handler, and the view id picks the branch.
        int i = v.getId();
        if (i == R.id.tvCkXfXy) {
            // tvCkXfXy shows the label of the choice, while tvCkXfXyId holds its code. The save
            // branch stores the code, not the label.
            popSelSetting(tvCkXfXy, tvCkXfXyId, SelListDown.getSelListCkXfXy(getContext()), 1);

        } else if (i == R.id.tvCzMr) {//重置
            // Only confirming the dialog resets the screen. Nothing is written to storage until
            // the save button is pressed.
            TostDialog tData = new TostDialog(getActivity(), getString(R.string.确定要重置内容吗));
            tData.setTostDialogClickLiner(new TostDialogClickLiner() {
                @Override
                public void onSucessClick() {
                    initDefaultData();
                }
                @Override
                public void onCancelClick() {

                }
            }).show();
        } else if (i == R.id.tvBcSz) {//保存设置
            // These keys must match the ones read in initData, or saved values would not come back
            // when the screen is next opened.
            SPUtils.setBoolean("ck_hy_bcz_tsxz_hy", ckHyBczTsxzHy.isChecked());
            SPUtils.setBoolean("ck_sy_txzhy_hxs_hyxq", ckSyTxzHyHxsHyXq.isChecked());
            SPUtils.setBoolean("ck_hy_dd_ts_jc", ckHyDdTsJc.isChecked());
            SPUtils.setBoolean("ck_cz_cf_fa_byxg_cz_zs_je", ckCzCfFaByxgCzZsJe.isChecked());
            SPUtils.setBoolean("ck_jf_dh_sp_byxg_jf", ckJfDhSpByxgJf.isChecked());
            SPUtils.setBoolean("ck_hy_xf_zs_z", ckHyXfZsZ.isChecked());
            // The stored value is the code text in tvCkXfXyId, for example "3", not the visible
            // label.
            SPUtils.setString("ck_ck_xf_xy", tvCkXfXyId.getText().toString());
            showTostView(getString(R.string.保存成功));
            // The reload runs after all the writes so AppSettings picks up the new values.
            AppSettings.getInstance().loadFromHySP();
        }
    }
    private void initDefaultData() {
        try
        {
            // Reset values mirror initData's defaults: every box off, and code "2" with its
            // matching label.
            ckHyBczTsxzHy.setChecked(false);
            ckSyTxzHyHxsHyXq.setChecked(false);
            ckHyDdTsJc.setChecked(false);
            ckCzCfFaByxgCzZsJe.setChecked(false);
            ckJfDhSpByxgJf.setChecked(false);
            ckHyXfZsZ.setChecked(false);
            tvCkXfXy.setText(getString(R.string.会员密码));
            tvCkXfXyId.setText("2");

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initData() {
        try
        {
            ckHyBczTsxzHy.setChecked(SPUtils.getBoolean("ck_hy_bcz_tsxz_hy", false));
            ckSyTxzHyHxsHyXq.setChecked(SPUtils.getBoolean("ck_sy_txzhy_hxs_hyxq", false));
            ckHyDdTsJc.setChecked(SPUtils.getBoolean("ck_hy_dd_ts_jc", false));
            ckCzCfFaByxgCzZsJe.setChecked(SPUtils.getBoolean("ck_cz_cf_fa_byxg_cz_zs_je", false));
            ckJfDhSpByxgJf.setChecked(SPUtils.getBoolean("ck_jf_dh_sp_byxg_jf", false));
            ckHyXfZsZ.setChecked(SPUtils.getBoolean("ck_hy_xf_zs_z", false));
            // "2" is used when nothing is stored. An unknown code such as "5" leaves the label as
            // the layout set it, but still puts "5" in the id view, and a later save writes it
            // back.
            String ckcl = SPUtils.getString("ck_ck_xf_xy", "2");
            switch (ckcl)
            {
                case "1":
                    tvCkXfXy.setText(getString(R.string.不校验));
                    break;//不校验（无需密码）
                case "2":
                    tvCkXfXy.setText(getString(R.string.会员密码));
                    break;//会员密码
                case "3":
                    tvCkXfXy.setText(getString(R.string.短信验证));
                    break;//短信验证
                default:
                    break;
            }
            tvCkXfXyId.setText(ckcl);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
