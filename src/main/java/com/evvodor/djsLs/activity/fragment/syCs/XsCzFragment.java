/*
 * Settings form for sale operations that loads stored values from SPUtils into checkboxes, radio
 * buttons, labels and edit texts, lets the user change them, and writes them back only when the
 * save view is clicked. initViewsAndEvents binds the views and then calls initData. onClick
 * handles the rest: the radio buttons toggle the range fields, three labels open pickers, reset
 * refills the form with defaults after confirmation, and save persists every value. Each three-way
 * choice is kept as a label plus a companion text view holding its code "1", "2" or "3", and only
 * that code is persisted.
 */
package com.evvodor.djsLs.activity.fragment.syCs;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public class XsCzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {

    /**
     * Put into the arguments under "fragment_name" only when onCreate finds no arguments;
     * newInstance already sets an empty Bundle, so a fragment built there skips that branch.
     */
    public final static String FRAGMENT_NAME = "销售操作";
    private boolean isDataTime = false;
    /**
     * Set by initViewsAndEvents and released in onFragmentDestroy; stays null if the views were
     * never bound.
     */
    private Unbinder bind;

    @BindView(R.id.ckCzSpXsShj)
    public CheckBox ckCzSpXsShj;

    @BindView(R.id.ckCzSpBqHj)
    public CheckBox ckCzSpBqHj;

    @BindView(R.id.ckCzSpBxgSl)
    public CheckBox ckCzSpBxgSl;

    @BindView(R.id.ckLxLcXtTg)
    public CheckBox ckLxLcXtTg;

    @BindView(R.id.ckSgJgZxCx)
    public CheckBox ckSgJgZxCx;

    @BindView(R.id.ckSgJgBxLrGjBz)
    public CheckBox ckSgJgBxLrGjBz;

    @BindView(R.id.ckSgJgTbXgDaSj)
    public CheckBox ckSgJgTbXgDaSj;

    @BindView(R.id.ckMdTgRsZdYy)
    public CheckBox ckMdTgRsZdYy;

    @BindView(R.id.ckScSpTanCTx)
    public CheckBox ckScSpTanCTx;

    @BindView(R.id.ckCzCzHtSzSfXzHy)
    public CheckBox ckCzCzHtSzSfXzHy;

    @BindView(R.id.ckGdTgSrdZdZb)
    public CheckBox ckGdTgSrdZdZb;
    @BindView(R.id.ckGdDyXp)
    public CheckBox ckGdDyXp;

    @BindView(R.id.ckGdSjTjYd)
    public CheckBox ckGdSjTjYd;

    @BindView(R.id.ckYgdBnJb)
    public CheckBox ckYgdBnJb;

    @BindView(R.id.ckYgdBnTcSy)
    public CheckBox ckYgdBnTcSy;

    @BindView(R.id.ckJbBxSrdJbJe)
    public CheckBox ckJbBxSrdJbJe;

    @BindView(R.id.ckQyJbZgGn)
    public CheckBox ckQyJbZgGn;

    @BindView(R.id.ckMgDyJbKx)
    public CheckBox ckMgDyJbKx;

    @BindView(R.id.ckSyLsHtGrLq)
    public CheckBox ckSyLsHtGrLq;
    @BindView(R.id.ckJzQzZdLrHh)
    public CheckBox ckJzQzZdLrHh;

    /**
     * Checking this hides the range start, separator and end views; on save its checked state is
     * stored as ck_jz_qz_sd_or_zd, where true means this option.
     */
    @BindView(R.id.rbSdSr)
    public RadioButton rbSdSr;

    /**
     * Checking this shows the range start, separator and end views; it has no key of its own and
     * is restored as the opposite of ck_jz_qz_sd_or_zd.
     */
    @BindView(R.id.rbZdSc)
    public RadioButton rbZdSc;

    /**
     * 销售商品售价为0时
     */
    @BindView(R.id.tvSpSjWei0)
    public TextView tvSpSjWei0;
    /**
     * Holds the code that matches tvSpSjWei0's label; save stores this text under sp_sj_wei_0, not
     * the label.
     */
    @BindView(R.id.tvSpSjWei0Id)
    public TextView tvSpSjWei0Id;

    @BindView(R.id.tvDyjSp)
    public TextView tvDyjSp;
    /**
     * Code paired with tvDyjSp's label, stored under dyj_sp.
     */
    @BindView(R.id.tvDyjSpId)
    public TextView tvDyjSpId;

    /**
     * Range start, stored as typed under hh_ks; neither this nor edHhJs is checked for being
     * numeric, empty or ordered before saving.
     */
    @BindView(R.id.edHhKs)
    public EditText edHhKs;
    /**
     * Range end, stored under hh_js; both default to "1" and "999" when unsaved or reset.
     */
    @BindView(R.id.edHhJs)
    public EditText edHhJs;

    @BindView(R.id.tvDyZdj)
    public TextView tvDyZdj;
    /**
     * Code paired with tvDyZdj's label, stored under dy_zdj_sp.
     */
    @BindView(R.id.tvDyZdjId)
    public TextView tvDyZdjId;

    /**
     * Separator shown and hidden together with the two range fields; it is in the click list but
     * onClick has no case for it, so clicking it does nothing.
     */
    @BindView(R.id.txZhi)
    public TextView txZhi;

    /**
     * Reset view: asks for confirmation, then refills the form without saving.
     */
    @BindView(R.id.tvCzMr)
    public TextView tvCzMr;

    /**
     * Save view: writes every value that initData reads.
     */
    @BindView(R.id.tvBcSz)
    public TextView tvBcSz;

    @BindView(R.id.ckDyJJCxBsx)
    public CheckBox ckDyJJCxBsx;

    @BindView(R.id.ckDyZdjCxBsx)
    public CheckBox ckDyZdjCxBsx;

    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    /**
     * Arguments are an empty Bundle, so onCreate does not add the fragment name.
     */
    public static XsCzFragment newInstance() {
        Bundle args = new Bundle();
        XsCzFragment fragment = new XsCzFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are added only when none were set, so any existing bundle is kept as is.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected void onFragmentDestroy() {
        // Guarded because bind is assigned only once initViewsAndEvents has run.
        if (bind != null) {
            bind.unbind();
        }
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_xs_cz;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Must run before initData, which dereferences every bound field; otherwise those calls
        // would throw and the catch below would leave the form unfilled.
        bind = ButterKnife.bind(this, rootView);

        // init view data
        try {
            // initDaoSession and initRecyclerView have empty bodies, so only initData changes the
            // form; an exception anywhere in this block is printed and the form may be left partly
            // filled.
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception ex) {
            ex.printStackTrace();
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
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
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

    /**
     * 初始化默认数据
     */
    private void initDefaultData() {
        // Only changes the views; preferences stay as they were until the save view is clicked, so
        // leaving the screen after a reset keeps the old stored values.
        try {
            ckCzSpXsShj.setChecked(false);
            ckCzSpBqHj.setChecked(false);
            ckCzSpBxgSl.setChecked(false);

            ckLxLcXtTg.setChecked(true);
            ckSgJgZxCx.setChecked(false);
            ckSgJgBxLrGjBz.setChecked(false);
            ckSgJgTbXgDaSj.setChecked(false);
            ckMdTgRsZdYy.setChecked(false);
            ckScSpTanCTx.setChecked(true);

            ckCzCzHtSzSfXzHy.setChecked(false);
            ckGdTgSrdZdZb.setChecked(false);
            ckGdDyXp.setChecked(false);
            ckGdSjTjYd.setChecked(false);
            ckYgdBnJb.setChecked(false);
            ckYgdBnTcSy.setChecked(false);
            ckJbBxSrdJbJe.setChecked(false);
            ckQyJbZgGn.setChecked(false);
            ckMgDyJbKx.setChecked(false);
            ckSyLsHtGrLq.setChecked(false);
            ckJzQzZdLrHh.setChecked(false);

            // Both radio buttons are set explicitly, and the range views are hidden to match the
            // checked rbSdSr, just as onClick would do.
            rbSdSr.setChecked(true);
            rbZdSc.setChecked(false);
            edHhKs.setVisibility(View.GONE);
            txZhi.setVisibility(View.GONE);
            edHhJs.setVisibility(View.GONE);

            tvSpSjWei0.setText(getString(R.string.允许销售不提示));
            // Label and code are set together so a later save stores "1" for this choice.
            tvSpSjWei0Id.setText("1");

            tvDyjSp.setText(getString(R.string.允许销售不提示));
            tvDyjSpId.setText("1");

            // Text is set even though the fields are hidden, so switching to rbZdSc shows 1 and
            // 999.
            edHhKs.setText("1");
            edHhJs.setText("999");

            tvDyZdj.setText(getString(R.string.允许销售不提示));
            tvDyZdjId.setText("1");

            ckDyJJCxBsx.setChecked(true);
            ckDyZdjCxBsx.setChecked(false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取已设置数据
     */
    private void initData() {
        try {

            // Each key has its own fallback, used only when it has never been saved.
            ckCzSpXsShj.setChecked(SPUtils.getBoolean("ck_cz_sp_xs_shj", false));
            ckCzSpBqHj.setChecked(SPUtils.getBoolean("ck_cz_sp_bq_hj", false));
            ckCzSpBxgSl.setChecked(SPUtils.getBoolean("ck_cz_sp_bxg_sl", false));

            ckLxLcXtTg.setChecked(SPUtils.getBoolean("ck_lx_lc_xt_tg", true));
            ckSgJgZxCx.setChecked(SPUtils.getBoolean("ck_sg_jg_zx_cx", false));
            ckSgJgBxLrGjBz.setChecked(SPUtils.getBoolean("ck_sg_jg_bx_lr_gj_bz", false));
            ckSgJgTbXgDaSj.setChecked(SPUtils.getBoolean("ck_sg_jg_tb_xg_da_sj", false));
            ckMdTgRsZdYy.setChecked(SPUtils.getBoolean("ck_md_tg_rs_zd_yy", false));
            ckScSpTanCTx.setChecked(SPUtils.getBoolean("ck_sc_sp_tan_c_tx", false));

            ckCzCzHtSzSfXzHy.setChecked(SPUtils.getBoolean("ck_cz_cz_ht_sz_sf_xz_hy", true));
            ckGdTgSrdZdZb.setChecked(SPUtils.getBoolean("ck_gd_tg_srd_zd_zb", false));
            ckGdDyXp.setChecked(SPUtils.getBoolean("ck_gd_dy_xp", false));
            ckGdSjTjYd.setChecked(SPUtils.getBoolean("ck_gd_sj_tj_yd", false));
            ckYgdBnJb.setChecked(SPUtils.getBoolean("ck_ygd_bn_jb", false));
            ckYgdBnTcSy.setChecked(SPUtils.getBoolean("ck_ygd_bn_tc_sy", false));
            ckJbBxSrdJbJe.setChecked(SPUtils.getBoolean("ck_jb_bx_srd_jb_je", false));
            ckQyJbZgGn.setChecked(SPUtils.getBoolean("ck_qy_jb_zg_gn", false));
            ckMgDyJbKx.setChecked(SPUtils.getBoolean("ck_mg_dy_jb_kx", false));
            ckSyLsHtGrLq.setChecked(SPUtils.getBoolean("ck_sy_ls_ht_gr_lq", false));
            ckJzQzZdLrHh.setChecked(SPUtils.getBoolean("ck_jz_qz_zd_lr_hh", false));

            // A missing key counts as true, so a first launch selects rbSdSr and hides the range
            // views; only a stored false shows them.
            if (SPUtils.getBoolean("ck_jz_qz_sd_or_zd", true)) {
                rbSdSr.setChecked(true);
                edHhKs.setVisibility(View.GONE);
                txZhi.setVisibility(View.GONE);
                edHhJs.setVisibility(View.GONE);
            }
            else {
                rbZdSc.setChecked(true);
                edHhKs.setVisibility(View.VISIBLE);
                txZhi.setVisibility(View.VISIBLE);
                edHhJs.setVisibility(View.VISIBLE);
            }

            // Fallback "2" when never saved. Example: a stored "3" sets the third option text on
            // the label and "3" on the code view. A value outside 1 to 3 matches no case, so the
            // label keeps its current text while the code view still receives that value.
            String spSjwei0 = SPUtils.getString("sp_sj_wei_0", "2");
            switch (spSjwei0) {
                case "1":
                    tvSpSjWei0.setText(getString(R.string.允许销售不提示));
                    break;

                case "2":
                    tvSpSjWei0.setText(getString(R.string.允许销售并提示));
                    break;

                case "3":
                    tvSpSjWei0.setText(getString(R.string.禁止销售并提示));
                    break;
            }
            tvSpSjWei0Id.setText(spSjwei0);

            // Same mapping as sp_sj_wei_0, also with fallback "2".
            String dyjsp = SPUtils.getString("dyj_sp", "2");
            switch (dyjsp) {
                case "1":
                    tvDyjSp.setText(getString(R.string.允许销售不提示));
                    break;

                case "2":
                    tvDyjSp.setText(getString(R.string.允许销售并提示));
                    break;

                case "3":
                    tvDyjSp.setText(getString(R.string.禁止销售并提示));
                    break;
            }
            tvDyjSpId.setText(dyjsp);

            // Same mapping, but the fallback here is "1".
            String dyzdj_sp = SPUtils.getString("dy_zdj_sp", "1");
            switch (dyzdj_sp) {
                case "1":
                    tvDyZdj.setText(getString(R.string.允许销售不提示));
                    break;

                case "2":
                    tvDyZdj.setText(getString(R.string.允许销售并提示));
                    break;

                case "3":
                    tvDyZdj.setText(getString(R.string.禁止销售并提示));
                    break;
            }
            tvDyZdjId.setText(dyzdj_sp);

            ckDyJJCxBsx.setChecked(SPUtils.getBoolean("dyj_sp_cx_hy_bzx", true));
            ckDyZdjCxBsx.setChecked(SPUtils.getBoolean("dy_zdj_sp_cx_hy_bzx", false));

            // Raw strings, so whatever was saved, even empty text, is shown as is.
            edHhKs.setText(SPUtils.getString("hh_ks", "1"));
            edHhJs.setText(SPUtils.getString("hh_js", "999"));

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A view whose id is missing from this list never reaches onClick.
     */
    @OnClick({R.id.tvCzMr, R.id.tvBcSz, R.id.tvSpSjWei0, R.id.tvDyZdj, R.id.rbSdSr, R.id.rbZdSc,
            R.id.txZhi, R.id.tvDyjSp})
    public void onClick(View v) {
        // Dispatches on the clicked view's id; txZhi matches no case and falls through untouched.
        switch (v.getId()) {
            // Only visibility changes here; the radio choice is written to preferences only on
            // save.
            case R.id.rbSdSr:
                edHhKs.setVisibility(View.GONE);
                edHhJs.setVisibility(View.GONE);
                txZhi.setVisibility(View.GONE);
                break;

            case R.id.rbZdSc:
                edHhKs.setVisibility(View.VISIBLE);
                edHhJs.setVisibility(View.VISIBLE);
                txZhi.setVisibility(View.VISIBLE);
                break;

            case R.id.tvCzMr:
                // onSucessClick runs initDefaultData; onCancelClick leaves the form as is.
                TostDialog tostDialog = new TostDialog(getActivity(), getString(R.string.确定要重置内容吗));
                tostDialog.setTostDialogClickLiner(new TostDialogClickLiner() {
                    @Override
                    public void onSucessClick() {
                        initDefaultData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
                break;

            case R.id.tvBcSz:

                // Keys here must match the ones read in initData, or the saved value would not be
                // restored next time.
                SPUtils.setBoolean("ck_cz_sp_xs_shj", ckCzSpXsShj.isChecked());
                SPUtils.setBoolean("ck_cz_sp_bq_hj", ckCzSpBqHj.isChecked());
                SPUtils.setBoolean("ck_cz_sp_bxg_sl", ckCzSpBxgSl.isChecked());

                SPUtils.setBoolean("ck_lx_lc_xt_tg", ckLxLcXtTg.isChecked());
                SPUtils.setBoolean("ck_sg_jg_zx_cx", ckSgJgZxCx.isChecked());
                SPUtils.setBoolean("ck_sg_jg_bx_lr_gj_bz", ckSgJgBxLrGjBz.isChecked());
                SPUtils.setBoolean("ck_sg_jg_tb_xg_da_sj", ckSgJgTbXgDaSj.isChecked());
                SPUtils.setBoolean("ck_md_tg_rs_zd_yy", ckMdTgRsZdYy.isChecked());
                SPUtils.setBoolean("ck_sc_sp_tan_c_tx", ckScSpTanCTx.isChecked());

                SPUtils.setBoolean("ck_cz_cz_ht_sz_sf_xz_hy", ckCzCzHtSzSfXzHy.isChecked());
                SPUtils.setBoolean("ck_gd_tg_srd_zd_zb", ckGdTgSrdZdZb.isChecked());
                SPUtils.setBoolean("ck_gd_dy_xp", ckGdDyXp.isChecked());
                SPUtils.setBoolean("ck_gd_sj_tj_yd", ckGdSjTjYd.isChecked());
                SPUtils.setBoolean("ck_ygd_bn_jb", ckYgdBnJb.isChecked());
                SPUtils.setBoolean("ck_ygd_bn_tc_sy", ckYgdBnTcSy.isChecked());
                SPUtils.setBoolean("ck_jb_bx_srd_jb_je", ckJbBxSrdJbJe.isChecked());
                SPUtils.setBoolean("ck_qy_jb_zg_gn", ckQyJbZgGn.isChecked());
                SPUtils.setBoolean("ck_mg_dy_jb_kx", ckMgDyJbKx.isChecked());
                SPUtils.setBoolean("ck_sy_ls_ht_gr_lq", ckSyLsHtGrLq.isChecked());
                SPUtils.setBoolean("ck_jz_qz_zd_lr_hh", ckJzQzZdLrHh.isChecked());

                // Only rbSdSr's state is stored; with it unchecked this writes false, which
                // initData restores as rbZdSc checked.
                SPUtils.setBoolean("ck_jz_qz_sd_or_zd", rbSdSr.isChecked());

                SPUtils.setBoolean("dyj_sp_cx_hy_bzx", ckDyJJCxBsx.isChecked());
                SPUtils.setBoolean("dy_zdj_sp_cx_hy_bzx", ckDyZdjCxBsx.isChecked());

                // The code views are persisted, not the labels, so initData can rebuild the label
                // from the code.
                SPUtils.setString("sp_sj_wei_0", tvSpSjWei0Id.getText().toString() + "");
                SPUtils.setString("dyj_sp", tvDyjSpId.getText().toString() + "");
                SPUtils.setString("dy_zdj_sp", tvDyZdjId.getText().toString() + "");

                // Stored even while the range views are hidden.
                SPUtils.setString("hh_ks", edHhKs.getText().toString());
                SPUtils.setString("hh_js", edHhJs.getText().toString());

                // The toast comes after every write, and AppSettings.loadFromXsCzSP is called only
                // after all values are stored.
                showTostView(getString(R.string.保存成功)+"");
                AppSettings.getInstance().loadFromXsCzSP();

                // Posts a BaseMessageBean named "UP_DATA_SJ" through EventBusUtils after the save.
                BaseMessageBean baseMessageBean = new BaseMessageBean();
                baseMessageBean.setName("UP_DATA_SJ");
                EventBusUtils.getInstance().setMsgSuccess(baseMessageBean);
                break;

            case R.id.tvSpSjWei0:
                // popSelSetting receives the label, its code view, the option list from
                // SelListDown and 0; all three pickers pass the same list.
                popSelSetting(tvSpSjWei0, tvSpSjWei0Id, SelListDown.getSelListSpJWl(getContext()), 0);
                break;

            case R.id.tvDyjSp:
                popSelSetting(tvDyjSp, tvDyjSpId, SelListDown.getSelListSpJWl(getContext()), 0);
                break;


            case R.id.tvDyZdj:
                popSelSetting(tvDyZdj, tvDyZdjId, SelListDown.getSelListSpJWl(getContext()), 0);
                break;
        }
    }

    /**
     * Empty, yet still called from initViewsAndEvents before initData.
     */
    private void initDaoSession() {
    }

    private void initRecyclerView() {
    }

    /**
     * Ignores every message it receives.
     */
    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {
    }

}
