/*
 * Edits four saved settings: a text value, a choice among four barcode formats, a yes/no option
 * and a second text value, all stored through SPUtils. initViewsAndEvents binds the views, labels
 * the four format buttons and then loads the saved values through initData, using the fallbacks
 * "20", "13_je", true and "5". Clicking tvBcGz refills any empty text field with those same
 * fallbacks and writes all four values back. getSelectedTmLxValue turns the checked format button
 * into its stored key, and it is the reverse of the mapping in initData. onFragmentDestroy
 * releases the ButterKnife binding.
 */
package com.evvodor.djsLs.activity.fragment.tmc;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.VipCzJyMxBodyBean;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class TmcBqGzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {

    public static final String FRAGMENT_NAME = "标签规则";

    @BindView(R.id.etTmBs)
    public EditText etTmBs;
    @BindView(R.id.rb13Je)
    public RadioButton rb13Je;
    @BindView(R.id.rb13Zl)
    public RadioButton rb13Zl;
    @BindView(R.id.rb18JeZl)
    public RadioButton rb18JeZl;
    @BindView(R.id.rb18ZlJe)
    public RadioButton rb18ZlJe;
    @BindView(R.id.rgTmLx)
    public RadioGroup rgTmLx;
    @BindView(R.id.rbTbS)
    public RadioButton rbTbS;
    @BindView(R.id.rbTbF)
    public RadioButton rbTbF;
    @BindView(R.id.rgZdTb)
    public RadioGroup rgZdTb;
    @BindView(R.id.etTbJg)
    public EditText etTbJg;
    @BindView(R.id.tvBcGz)
    public TextView tvBcGz;

    /**
     * Set in initViewsAndEvents and null before that, which is why onFragmentDestroy checks it.
     */
    private Unbinder bind;

    /**
     * Gives the fragment an empty but non-null Bundle, so onCreate does not add the fragment_name
     * entry for instances made here.
     */
    public static TmcBqGzFragment newInstance() {
        Bundle bundle = new Bundle();
        TmcBqGzFragment fragment = new TmcBqGzFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment whose arguments are still null gets fragment_name set to FRAGMENT_NAME.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    // 初始化RadioButton文字
    private void initRadioButtonText() {
        // Each button shows a title string followed by a detail string; createSpannableText joins
        // them and grays the detail part.
        String je13 = getString(R.string._13位金额码);
        String jian13 = getString(R.string._2_5_5_1);
        rb13Je.setText(createSpannableText(je13, jian13));

        String zl13 = getString(R.string._13位重量码);
        String jian13Zl = getString(R.string._2_5_5_1位重量码);
        rb13Zl.setText(createSpannableText(zl13, jian13Zl));

        String jezl18 = getString(R.string._18金额重量码);
        String jiadun = getString(R.string._2_5_5_5_1);
        rb18JeZl.setText(createSpannableText(jezl18, jiadun));

        String zljz = getString(R.string._18重量金额码);
        String jiadun2 = getString(R.string._2_5_5_5_1重量金额码);
        rb18ZlJe.setText(createSpannableText(zljz, jiadun2));
    }

    /**
     * 创建富文本（仅用于RadioButton）
     */
    private SpannableString createSpannableText(String firstPart, String secondPart) {
        // For example, firstPart "ABC" (length 3) and secondPart "xy" give "ABC xy" of length 6.
        // Then secondPartStart is 4, and the gray span covers indices 4 to 6, which is "xy". If
        // secondPart is empty, the span has zero length and nothing is grayed.
        SpannableString spannableString = new SpannableString(firstPart + " " + secondPart);

        // 设置第二部分颜色（#4D4D4D）
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.parseColor("#4D4D4D"));
        int secondPartStart = firstPart.length() + 1;
        spannableString.setSpan(
                grayColorSpan,
                secondPartStart,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannableString;
    }

    @Override
    protected void onFirstUserVisible() {
        // The first time the fragment becomes visible is handled the same way as every later time.
        onUserVisible();
    }

    @Override
    protected void onUserVisible() {
        // Any exception from showSoftInput is printed and swallowed, so a visibility change never
        // crashes the fragment.
        try {
            showSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void initViewsAndEvents(View contentView) {
        // Binding must come first because the calls below use the bound fields. A failure in
        // initRadioButtonText skips initData, which leaves the views with their layout defaults.
        bind = ButterKnife.bind(this, contentView);
        try {
            initRadioButtonText();

            initDaoSession();
            initRecyclerView();
            initData(); // 加载保存的数据
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_tmc_bq_gz;
    }

    private void initDaoSession() {
        // 标签规则暂不需要数据库操作
    }

    private void initRecyclerView() {
        // 标签规则暂不需要RecyclerView
    }

    private String mallId;
    private int pageSize = 20;
    private int nowPage = 1;
    private String userId;
    private List<VipCzJyMxBodyBean.DataBean> beanArrayList = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {
    }

    @Override
    protected void onFragmentDestroy() {
        // unbind nulls every @BindView field, so view access after this point throws.
        if (null != bind) {
            bind.unbind();
        }
    }

    /**
     * 根据保存的参数初始化数据
     */
    private void initData() {
        try {
            // 默认20
            String tmBs = SPUtils.getString("tmc_dy_qz", "20");
            etTmBs.setText(tmBs);

            // 条码格式（默认13位金额码）
            String tmLx = SPUtils.getString("tmc_tm_ws", "13_je");
            // Any stored value other than the three listed, including the fallback "13_je",
            // selects rb13Je, the same default getSelectedTmLxValue returns.
            if ("13_zl".equals(tmLx)) {
                rgTmLx.check(R.id.rb13Zl);
            } else if ("18_je_zl".equals(tmLx)) {
                rgTmLx.check(R.id.rb18JeZl);
            } else if ("18_zl_je".equals(tmLx)) {
                rgTmLx.check(R.id.rb18ZlJe);
            } else {
                rgTmLx.check(R.id.rb13Je);
            }

            // 默认true
            boolean autoTax = SPUtils.getBoolean("tmc_zd_tb", true);
            // Only rbTbS is read back when saving, so the saved value is true exactly when rbTbS
            // is checked.
            if (autoTax) {
                rbTbS.setChecked(true);
            } else {
                rbTbF.setChecked(true);
            }

            // 默认5
            String price = SPUtils.getString("tmc_tb_jg", "5");
            etTbJg.setText(price);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tvBcGz})
    public void onClick(View view) {
        // tvBcGz is the only view bound to this handler; the id check ignores any other caller.
        if (view.getId() == R.id.tvBcGz) {
            // 保存
            // 验证并补充默认值
            if (TextUtils.isEmpty(etTmBs.getText().toString())) {
                etTmBs.setText("20");
            }
            if (TextUtils.isEmpty(etTbJg.getText().toString())) {
                etTbJg.setText("5");
            }

            // 保存各项参数
            SPUtils.setString("tmc_dy_qz", etTmBs.getText().toString());

            // 获取选择的条码格式
            String tmLx = getSelectedTmLxValue();
            SPUtils.setString("tmc_tm_ws", tmLx);

            SPUtils.setBoolean("tmc_zd_tb", rbTbS.isChecked());

            SPUtils.setString("tmc_tb_jg", etTbJg.getText().toString());

            showTostView("" + getString(R.string.保存成功));
        }
    }

    /**
     * 根据选中的RadioButton获取对应的值
     */
    private String getSelectedTmLxValue() {
        // getCheckedRadioButtonId returns -1 when no button is checked, and that case falls
        // through to "13_je".
        int checkedId = rgTmLx.getCheckedRadioButtonId();
        if (checkedId == R.id.rb13Je) {
            return "13_je";
        } else if (checkedId == R.id.rb13Zl) {
            return "13_zl";
        } else if (checkedId == R.id.rb18JeZl) {
            return "18_je_zl";
        } else if (checkedId == R.id.rb18ZlJe) {
            return "18_zl_je";
        }
        return "13_je";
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
