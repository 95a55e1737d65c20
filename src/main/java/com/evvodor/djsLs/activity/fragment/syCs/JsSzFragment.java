/*
 * Shows settlement options as checkboxes and numeric fields, loads them from SPUtils storage when
 * the view is built, and writes them back only when the save button is pressed. initViewsAndEvents
 * binds the views through ButterKnife, then initData fills each widget from its stored key (or a
 * default) and attaches range guards to the two bounded fields. The reset and restore buttons
 * change only the widgets; nothing reaches storage until the save branch of onClick runs, which
 * then tells AppSettings to reload once all keys are written. The bound view fields are valid only
 * between binding and onFragmentDestroy, which clears them.
 */
package com.evvodor.djsLs.activity.fragment.syCs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算设置
 */
public class JsSzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener
{


    /**
     * Stored as "fragment_name" in the arguments when the fragment is created without any.
     */
    public final static String FRAGMENT_NAME = "结算设置";


    /**
     * Each checkbox field below is saved under its own SPUtils key in onClick and read back with
     * the same key in initData, so a renamed key must be changed in both places.
     */
    @BindView(R.id.ckXjZdyKjSkBxyqcSsJe)
    public CheckBox ckXjZdyKjSkBxyqcSsJe;//现金使用自定义快捷收款按钮时直接显示实收金额不允许修改
    @BindView(R.id.ckSkJeZdTrJsJeSrk)
    public CheckBox ckSkJeZdTrJsJeSrk;//收款金额自动填入结算金额录入框
    @BindView(R.id.ckKjTsLzz)
    public CheckBox ckKjTsLzz;
    @BindView(R.id.ckJsHtsXydy)
    public CheckBox ckJsHtsXydy;//结算后提示是否选择打印
    @BindView(R.id.ckJscqQtBz)
    public CheckBox ckJscqQtBz;//结算操作强制备注

    /**
     * Kept to 20..60 by setupInputRange, with 30 as both the default and the restore value.
     */
    @BindView(R.id.edZfDdSc)
    public EditText edZfDdSc;//支付订单时长
    @BindView(R.id.tvHfMrZ)
    public TextView tvHfMrZ;//恢复默认值
    /**
     * Kept to 5..10 by setupInputRange; initData also raises a stored value below 5 to "5".
     */
    @BindView(R.id.edSjTbSj)
    public EditText edSjTbSj;
    /**
     * Stored under the key "ed_sj_tb_yn" even though it is a checkbox.
     */
    @BindView(R.id.ckSjTbSjYn)
    public CheckBox ckSjTbSjYn;

    @BindView(R.id.ckCzCzHtSzSfXzHyJxSk)
    public CheckBox ckCzCzHtSzSfXzHyJxSk;
    @BindView(R.id.ckCzZfBxFkqk)
    public CheckBox ckCzZfBxFkqk;
    @BindView(R.id.ckDlsZdXgbJsjWfwqSj)
    public CheckBox ckDlsZdXgbJsjWfwqSj;
    @BindView(R.id.ckHyCzZfSfBzrqRJsJeZjZf)
    public CheckBox ckHyCzZfSfBzrqRJsJeZjZf;
    @BindView(R.id.ckXzHyHMrRsycCkZf)
    public CheckBox ckXzHyHMrRsycCkZf;

    /**
     * Stored as free text under "ed_kzzl_je_xy" with default "100"; no range guard is attached to
     * it.
     */
    @BindView(R.id.edKzzlJeXy)
    public EditText edKzzlJeXy;
    @BindView(R.id.ckZdCxWxQrZjZx)
    public CheckBox ckZdCxWxQrZjZx;

    @BindView(R.id.tvCzMr)
    public TextView tvCzMr;//重置默认
    @BindView(R.id.tvBcSz)
    public TextView tvBcSz;//保存设置
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    /**
     * Handle returned by ButterKnife.bind; its unbind nulls every bound view field, so no view may
     * be touched after onFragmentDestroy.
     */
    private Unbinder bind;

    private boolean isDataTime = false;


    public static JsSzFragment newInstance()
    {
        Bundle args = new Bundle();
        JsSzFragment fragment = new JsSzFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Adds the name only when no arguments exist, so arguments set by the caller are kept.
        if (getArguments() == null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected void onFirstUserVisible()
    {

    }

    @Override
    protected void onUserVisible()
    {

    }

    @Override
    protected void onUserInvisible()
    {

    }

    @Override
    public float getSizeInDp()
    {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth()
    {
        return true;
    }

    @Override
    protected int getContentViewLayoutId()
    {
        return R.layout.fragment_js_sz;
    }

    @Override
    protected void initViewsAndEvents(View rootView)
    {
        // Binding must come first because initData reads and writes the bound fields; a failure in
        // any later step is printed and leaves the rest of the form as it stands.
        bind = ButterKnife.bind(this, rootView);
        try
        {
            initDaoSession();
            initRecyclerView();
            initData();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }


    @Override
    protected void onFragmentDestroy()
    {
        // Null when the view was never built.
        if(bind!=null)bind.unbind();
    }

    // 添加一个集合用于存储需要设置范围验证的EditText
    private List<EditText> rangeEditTexts = new ArrayList<>();

    /**
     * 设置EditText的范围输入限制
     * @param editText 要设置的EditText
     * @param minValue 最小值
     * @param maxValue 最大值
     */
    private void setupInputRange(final EditText editText, final int minValue, final int maxValue) {
        // 添加到集合中，用于后续提交时验证
        rangeEditTexts.add(editText);

        // 添加文本变化监听器，实时限制输入
        editText.addTextChangedListener(new TextWatcher() {
            // Set while this watcher rewrites the text itself, so the afterTextChanged that its
            // own setText triggers returns at once instead of looping.
            private boolean isUpdating = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) return;

                try {
                    String text = editText.getText().toString().trim();
                    // An empty field is left alone while typing; the focus listener fills it with
                    // minValue later.
                    if (text.isEmpty()) return;

                    // Text that is not an int, such as a lone "-" or a number too long for int,
                    // throws and is caught below, leaving the text as typed.
                    int value = Integer.parseInt(text);

                    // 输入的值超过最大值时改为最大值
                    if (value > maxValue && value * 10 > maxValue) {
                        // Only the upper end is capped while typing, because a smaller value may
                        // be the start of a longer number: with range 5..10, "1" stays, while "12"
                        // becomes "10" with the cursor placed after it.
                        isUpdating = true;
                        editText.setText(String.valueOf(maxValue));
                        editText.setSelection(String.valueOf(maxValue).length());
                        isUpdating = false;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });


        // 添加焦点变化监听器，在失去焦点时进行最终验证
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            // Final check when the field loses focus, covering both ends of the range.
            if (!hasFocus) {
                try {
                    String text = editText.getText().toString().trim();
                    // Empty text becomes minValue, e.g. "5" for edSjTbSj.
                    if (text.isEmpty()) {
                        editText.setText(String.valueOf(minValue));
                        return;
                    }

                    int value = Integer.parseInt(text);
                    // Clamps into [minValue, maxValue]: with 20..60, "15" gives 20 and "75" gives
                    // 60, while "40" is left unchanged so no text is rewritten.
                    int correctedValue = Math.max(minValue, Math.min(maxValue, value));
                    if (correctedValue != value) {
                        editText.setText(String.valueOf(correctedValue));
                        editText.setSelection(String.valueOf(correctedValue).length());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // Unparsable text is replaced by minValue.
                    editText.setText(String.valueOf(minValue));
                }
            }
        });
    }

    /**
     * 验证所有需要范围验证的EditText
     */
    private void validateInputRange() {
        // 强制所有EditText失去焦点，触发失去焦点验证
        for (EditText et : rangeEditTexts) {
            // Clearing focus runs the focus listener of the field that currently holds focus,
            // applying the full clamp before values are read for saving.
            et.clearFocus();
        }
    }

    /**
     * 初始默认数据
     */
    private void initDefaultData()
    {
        try
        {
            // Resets the widgets to defaults without saving; ckSjTbSjYn and ckZdCxWxQrZjZx are not
            // touched here.
            ckXjZdyKjSkBxyqcSsJe.setChecked(false);
            ckSkJeZdTrJsJeSrk.setChecked(true);
            ckKjTsLzz.setChecked(true);
            ckJsHtsXydy.setChecked(false);
            ckJscqQtBz.setChecked(false);

            edZfDdSc.setText("30");
            edSjTbSj.setText("5");

            //默认ck
            ckDlsZdXgbJsjWfwqSj.setChecked(true);
            ckCzCzHtSzSfXzHyJxSk.setChecked(true);
            ckXzHyHMrRsycCkZf.setChecked(true);
            ckCzZfBxFkqk.setChecked(false);
            ckHyCzZfSfBzrqRJsJeZjZf.setChecked(false);
            // Matches the "100" fallback used when loading.
            edKzzlJeXy.setText("100");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 读取已保存的设置
     */
    private void initData()
    {
        try
        {
            // Fallback for the edSjTbSj key, also used as the floor below.
            String zfSecond="5";
            ckXjZdyKjSkBxyqcSsJe.setChecked(SPUtils.getBoolean("ck_xj_zdy_kj_sk_bxyqc_ss_je", false));
            ckSkJeZdTrJsJeSrk.setChecked(SPUtils.getBoolean("ck_sk_je_zd_tr_js_je_srk",true));
            ckKjTsLzz.setChecked(SPUtils.getBoolean("ck_kj_ts_lzz", true));
            ckJsHtsXydy.setChecked(SPUtils.getBoolean("ck_js_hts_xydy", false));
            ckJscqQtBz.setChecked(SPUtils.getBoolean("ck_js_cq_qt_bz", false));

            // The stored value goes in unchecked here; the 20..60 guard acts only on later edits
            // or on focus loss.
            edZfDdSc.setText(SPUtils.getString("ed_zf_dd_sc","30"));
            zfSecond=SPUtils.getString("ed_sj_tb_sj", zfSecond);
            //至少为5
            if (NumberUtil.parseFloat(zfSecond) < 5) zfSecond="5";
            // A stored "3" is shown as "5"; values above 10 are not lowered at this point.
            edSjTbSj.setText(zfSecond);


            ckDlsZdXgbJsjWfwqSj.setChecked(SPUtils.getBoolean("ck_dls_zd_xgb_jsj_wfwq_sj",true));
            ckCzCzHtSzSfXzHyJxSk.setChecked(SPUtils.getBoolean("ck_cz_cz_ht_sz_sf_xz_hy_jx_sk",true));
            ckXzHyHMrRsycCkZf.setChecked(SPUtils.getBoolean("ck_xz_hy_h_mr_rsyc_ck_zf", false));
            ckCzZfBxFkqk.setChecked(SPUtils.getBoolean("ck_cz_zf_bx_fkqk",false));
            ckHyCzZfSfBzrqRJsJeZjZf.setChecked(SPUtils.getBoolean("ck_hy_cz_zf_sf_bzrq_r_js_je_zj_zf",false));
            edKzzlJeXy.setText(SPUtils.getString("ed_kzzl_je_xy","100"));
            ckSjTbSjYn.setChecked(SPUtils.getBoolean("ed_sj_tb_yn",false));
            ckZdCxWxQrZjZx.setChecked(SPUtils.getBoolean("cx_wx_qr_yn",false));
            // The guards are attached after the stored text is set, so loading does not pass
            // through the watchers.
            setupInputRange(edSjTbSj, 5, 10);  // 5-10
            setupInputRange(edZfDdSc, 20, 60); // 20-60
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void initDaoSession()
    {

    }

    private void initRecyclerView()
    {

    }

    @Override
    public void onMsgSuccess(BaseMessageBean messageBean)
    {

    }

    /**
     * Click handler wired to the three buttons through the binding class.
     */
    @OnClick({R.id.tvCzMr, R.id.tvHfMrZ, R.id.tvBcSz})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tvCzMr://重置默认
                // The reset waits for confirmation in TostDialog; cancelling leaves the form
                // unchanged, and confirming only changes widgets, which still need saving.
                new TostDialog(getActivity(), getString(R.string.确定要重置内容吗)).setTostDialogClickLiner(new TostDialogClickLiner()
                {
                    @Override
                    public void onSucessClick()
                    {
                        initDefaultData();
                    }

                    @Override
                    public void onCancelClick()
                    {

                    }
                })
                        .show();
                break;
            case R.id.tvHfMrZ:
                // Restores only the order-duration field to its default, without saving.
                edZfDdSc.setText("30");
                break;
            case R.id.tvBcSz:
                // Bounds are applied before any value is read, so the clamped text is what gets
                // stored.
                validateInputRange();
                //现金自定义快捷收款按钮时直接显示实收金额不允许修改
                SPUtils.setBoolean("ck_xj_zdy_kj_sk_bxyqc_ss_je", ckXjZdyKjSkBxyqcSsJe.isChecked());
                // 收款金额自动填入结算金额录入框
                SPUtils.setBoolean("ck_sk_je_zd_tr_js_je_srk", ckSkJeZdTrJsJeSrk.isChecked());
                SPUtils.setBoolean("ck_kj_ts_lzz", ckKjTsLzz.isChecked());
                //结算后提示是否选择打印
                SPUtils.setBoolean("ck_js_hts_xydy", ckJsHtsXydy.isChecked());
                //结算操作强制备注
                SPUtils.setBoolean("ck_js_cq_qt_bz", ckJscqQtBz.isChecked());
                //支付订单时长
                if (NumberUtil.parseFloat(edZfDdSc.getText().toString()) < 20)edZfDdSc.setText("20");
                // Like the check above, which turns edZfDdSc below 20 into "20", this raises
                // edSjTbSj below 5 to "5" whether or not the focus clamp ran; e.g. "3" is saved as
                // "5".
                if (NumberUtil.parseFloat(edSjTbSj.getText().toString()) < 5)edSjTbSj.setText("5");
                // Numbers are stored as strings, matching SPUtils.getString in initData.
                SPUtils.setString("ed_zf_dd_sc", edZfDdSc.getText().toString());
                SPUtils.setString("ed_sj_tb_sj", edSjTbSj.getText().toString());
                SPUtils.setBoolean("ed_sj_tb_yn",ckSjTbSjYn.isChecked());
                SPUtils.setBoolean("ck_dls_zd_xgb_jsj_wfwq_sj", ckDlsZdXgbJsjWfwqSj.isChecked());
                SPUtils.setBoolean("ck_cz_cz_ht_sz_sf_xz_hy_jx_sk", ckCzCzHtSzSfXzHyJxSk.isChecked());
                SPUtils.setBoolean("ck_xz_hy_h_mr_rsyc_ck_zf", ckXzHyHMrRsycCkZf.isChecked());
                SPUtils.setBoolean("ck_cz_zf_bx_fkqk", ckCzZfBxFkqk.isChecked());
                SPUtils.setBoolean("ck_hy_cz_zf_sf_bzrq_r_js_je_zj_zf", ckHyCzZfSfBzrqRJsJeZjZf.isChecked());
                SPUtils.setBoolean("cx_wx_qr_yn", ckZdCxWxQrZjZx.isChecked());
                SPUtils.setString("ed_kzzl_je_xy", edKzzlJeXy.getText().toString());
                showTostView(getString(R.string.保存成功));
                // Runs after every key is written, so the settings it loads see this save.
                AppSettings.getInstance().loadFromJzSzSP();

                break;
            default:
                break;
        }
    }
}
