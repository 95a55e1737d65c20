/*
 * A settings dialog that shows stored display preferences as checked radio buttons and check
 * boxes, and saves each change as soon as its control is clicked. getLayoutResId inflates the
 * layout into the view field, then initViews runs initView to look up controls and register this
 * dialog as their click listener, followed by initData to check the controls that match the values
 * held by AppSettings, SPUtils and QDPreferenceManager. onClick maps each control id to a save
 * helper or a direct SPUtils write. Most save helpers store a value, reload AppSettings and post a
 * BaseMessageBean through EventBusUtils so other screens can react. finishDialog dismisses the
 * dialog and drops its view and activity references.
 */
package com.evvodor.djsLs.activity.dloag.zt_pf;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.uView.CustomRadioButton;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.qmUi.QDPreferenceManager;
import com.evvodor.djsLs.util.qmUi.QDSkinManager;

/**
 * The dialog is the click listener for every control wired in initView, so onClick tells them
 * apart by view id alone.
 */
public class ZtPfDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Holds the inflated layout that initView searches with findViewById; finishDialog sets it to
     * null, so initView cannot run again after that.
     */
    private View view;
    public TextView txProName;
    public ImageView imgGb;
    public TextView tvTabMrSz;
    public TextView tvTabLstjSz;
    public TextView tvTabCctjSz;
    public TextView tvTabSxtjSz;
    public TextView tvTabFztjSz;
    public TextView tvTabQttjSz;
    /**
     * These three menu buttons switch which one of linZtj, linSpq and linGwc is visible; onClick
     * handles them.
     */
    public RadioButton tvMenuZtj;
    public RadioButton tvMenuSpq;
    public RadioButton tvMenuGwc;
    public RadioGroup rgMenu;
    public CustomRadioButton rbZcSpq;
    public CustomRadioButton rbYcSpq;
    public RadioGroup rgSpq;
    public CustomRadioButton rbSskxlzs;
    public CustomRadioButton rbSpqsszs;
    public RadioGroup rgJsjg;
    public CustomRadioButton rbZuo;
    public CustomRadioButton rbZhong;
    public CustomRadioButton rbYou;
    public RadioGroup rgGnl;
    public CustomRadioButton rbGjxyzdzc;
    public CustomRadioButton rbGdzsspqqxf;
    public RadioGroup rgXnjp;
    public CustomRadioButton rbChaoDa;
    public CustomRadioButton rbDa;
    public CustomRadioButton rbMoren;
    public CustomRadioButton rbXiao;
    public RadioGroup rgZtzh;
    public RadioButton rbBlue;
    public RadioButton rbGreen1;
    public RadioButton rbGreen2;
    public RadioButton rbTeal;
    public RadioButton rbOrange1;
    public RadioButton rbOrange2;
    public RadioButton rbPink;
    public RadioButton rbPurple;
    /**
     * Used to inflate the layout and to load the toast string for the tab clicks; finishDialog
     * clears it, so those paths need the dialog to be live.
     */
    private Activity activity;
    public RadioGroup rgZts;
    public LinearLayout linZtj;
    public CustomRadioButton rbYtms;
    public CustomRadioButton rbJc;
    public CustomRadioButton rbCzlJc;
    public CustomRadioButton rbJcZc;
    public CustomRadioButton rbCzlJcZc;
    public CustomRadioButton rbWtms;
    public CustomRadioButton rbWtdtm;
    public RadioGroup rgZsys;
    public CustomRadioButton rbSpkXiao;
    public CustomRadioButton rbSpkZhong;
    public CustomRadioButton rbSpkDa;
    public RadioGroup rgSpk;
    public CustomRadioButton rbYihang;
    public CustomRadioButton rbLianghang;
    public CustomRadioButton rbSanhang;
    public RadioGroup rgSpmcxs;
    public CheckBox ckXsczgl;
    public CheckBox ckLsjhzhspdw;
    public CheckBox ckSpkzsspggdsm;
    public CheckBox ckBdjspzsrmrdlsj;
    public CheckBox ckWmspzsrmrdlsj;
    public CheckBox ckJsspddtcxgsdsl;
    public LinearLayout linSpq;
    public CustomRadioButton rbHbyh;
    public CustomRadioButton rbHbyhNo;
    public RadioGroup rgHbyh;
    public CheckBox ckSptm;
    public CheckBox ckDpbz;
    public CheckBox ckJsxj;
    public CheckBox ckYjxj;
    public CheckBox ckYhxj;
    public LinearLayout linGwc;
    public NestedScrollView netZtBj;
    public LinearLayout constraintLayout6;

    /**
     * Keeps the Activity as well as passing it to BaseDialog, because inflation and string lookups
     * below need an Activity reference.
     */
    public ZtPfDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    protected View getLayoutResId() {
        // Inflating with a null parent means the root's layout_* attributes are not resolved
        // against any parent; the result is kept in view so initView can search it.
        view = View.inflate(activity, R.layout.dialog_zt_pf, null);
        return view;
    }

    @Override
    protected void initViews() {
        // initView must run first, because initData calls setChecked on the fields it fills. Any
        // exception is printed and swallowed, so a failure part way leaves the dialog shown with
        // only some controls wired or checked.
        try {
            initView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            // Skin indexes 1 to 8 match the numbers saveThemeColor stores, e.g. 4 checks rbTeal;
            // any other index checks none of the colour buttons here.
            int skinIndex = QDPreferenceManager.getInstance().getSkinIndex();
            switch (skinIndex) {
                case 1:
                    rbBlue.setChecked(true);
                    break;
                case 2:
                    rbGreen1.setChecked(true);
                    break;
                case 3:
                    rbGreen2.setChecked(true);
                    break;
                case 4:
                    rbTeal.setChecked(true);
                    break;
                case 5:
                    rbOrange1.setChecked(true);
                    break;
                case 6:
                    rbOrange2.setChecked(true);
                    break;
                case 7:
                    rbPink.setChecked(true);
                    break;
                case 8:
                    rbPurple.setChecked(true);
                    break;
                default: break;
            }

            // Both positions are read before either switch. A switch on a null String throws
            // NullPointerException, and the outer catch would then skip every setting after it.
            String productAreaPosition = AppSettings.getInstance().productAreaPosition;
            String productztlPosition = AppSettings.getInstance().productztlPosition;
            // Only "right" selects rbYcSpq; "left", which rbZcSpq saves, and any unknown text fall
            // to rbZcSpq.
            switch (productAreaPosition) {
                case "right":
                    rbYcSpq.setChecked(true);
                    break;
                default:
                    rbZcSpq.setChecked(true);
                    break;
            }

            // Only the exact strings "left" and "right" pick the outer buttons; every other stored
            // value, including the string rbZhong saves, checks rbZhong.
            switch (productztlPosition) {
                case "left":
                    rbZuo.setChecked(true);
                    break;
                case "right":
                    rbYou.setChecked(true);
                    break;
                default:
                    rbZhong.setChecked(true);
                    break;
            }

            String productZtDx = AppSettings.getInstance().productZtDx;
            // Java matches case labels by value, not by order, so "small" still reaches rbXiao
            // even though it follows the shared default block. An unknown value such as "tiny"
            // checks rbMoren.
            switch (productZtDx) {
                case "extra_large":
                    rbChaoDa.setChecked(true);
                    break;
                case "large":
                    rbDa.setChecked(true);
                    break;
                case "default":
                default:
                    rbMoren.setChecked(true);
                    break;
                case "small":
                    rbXiao.setChecked(true);
                    break;
            }

            String jpTcKz = AppSettings.getInstance().jpTcKz;
            // Only "hide" checks rbGjxyzdzc; "show", which rbGdzsspqqxf saves, and any other value
            // check rbGdzsspqqxf.
            switch (jpTcKz) {
                case "hide":
                    rbGjxyzdzc.setChecked(true);
                    break;
                default:
                    rbGdzsspqqxf.setChecked(true);
                    break;
            }

            String wtYtms = AppSettings.getInstance().wtYtms;
            // "hideImgCode" reaches rbWtdtm although it is listed after the default block;
            // "hideImg" and unknown values both check rbWtms.
            switch (wtYtms) {
                case "showImg":
                    rbYtms.setChecked(true);
                    break;
                case "hideImg":
                default:
                    rbWtms.setChecked(true);
                    break;
                case "hideImgCode":
                    rbWtdtm.setChecked(true);
                    break;
            }

            String spkSize = AppSettings.getInstance().spkSize;
            // "small" and "big" select the outer buttons; "center" and any unknown value check
            // rbSpkZhong.
            switch (spkSize) {
                case "small":
                    rbSpkXiao.setChecked(true);
                    break;
                case "center":
                default:
                    rbSpkZhong.setChecked(true);
                    break;
                case "big":
                    rbSpkDa.setChecked(true);
                    break;
            }

            String spMcHsXs = AppSettings.getInstance().spMcHsXs;
            // The value is a line count stored as text ("1", "2" or "3"), the same strings
            // saveSpkPosition writes; anything else, e.g. "4", checks rbYihang.
            switch (spMcHsXs) {
                case "1":
                default:
                    rbYihang.setChecked(true);
                    break;
                case "2":
                    rbLianghang.setChecked(true);
                    break;
                case "3":
                    rbSanhang.setChecked(true);
                    break;
            }

            String spJcOrZc = AppSettings.getInstance().spJcOrZc;
            // Only "0" selects rbJcZc; "1" and any other string check rbJc, matching the values
            // saveJcOrZcPosition writes.
            switch (spJcOrZc) {
                case "0":
                    rbJcZc.setChecked(true);
                    break;
                case "1":
                default:
                    rbJc.setChecked(true);
                    break;
            }

            String spCzlJcOrZc = AppSettings.getInstance().spCzlJcOrZc;
            // Same rule as the previous switch, for the value saveCzlJcOrZcPosition writes: "0"
            // checks rbCzlJcZc and anything else checks rbCzlJc.
            switch (spCzlJcOrZc) {
                case "0":
                    rbCzlJcZc.setChecked(true);
                    break;
                case "1":
                default:
                    rbCzlJc.setChecked(true);
                    break;
            }

            // A primitive boolean cannot be missing, so exactly one of rbHbyh and rbHbyhNo is
            // checked here.
            boolean ckGwcXtSpHb = AppSettings.getInstance().ckGwcXtSpHb;
            if (ckGwcXtSpHb){
                rbHbyh.setChecked(true);
            } else {
                rbHbyhNo.setChecked(true);
            }

            // The first four boxes mirror AppSettings fields, and the next two read SPUtils
            // directly with false as default, under the same keys onClick writes them to.
            ckXsczgl.setChecked(AppSettings.getInstance().sfXsCzSz);
            ckLsjhzhspdw.setChecked(AppSettings.getInstance().lsjHZsSpDw);
            ckSpkzsspggdsm.setChecked(AppSettings.getInstance().spkZsSpGgSm);
            ckBdjspzsrmrdlsj.setChecked(AppSettings.getInstance().bdjSpZsLsj);
            ckWmspzsrmrdlsj.setChecked(SPUtils.getBoolean("wm_sp_zs_lsj", false));
            ckJsspddtcxgsdsl.setChecked(SPUtils.getBoolean("js_sp_dd_tc_xg_sl", false));
            // Neither search button is checked until one has been chosen.
            switch (SPUtils.getString("ssk_zs", "")) {
                case "dropdown":
                    rbSskxlzs.setChecked(true);
                    break;
                case "product_area":
                    rbSpqsszs.setChecked(true);
                    break;
            }

            // These five boxes mirror AppSettings fields that loadFromTheme refreshes after each
            // saveBooleanSetting call.
            ckSptm.setChecked(AppSettings.getInstance().mxZsSpTm);
            ckDpbz.setChecked(AppSettings.getInstance().mxZsSpBz);
            ckJsxj.setChecked(AppSettings.getInstance().zsJsXj);
            ckYjxj.setChecked(AppSettings.getInstance().zsYjXj);
            ckYhxj.setChecked(AppSettings.getInstance().zsYhXj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        try {
            // Each cast must match the view type in dialog_zt_pf. A mismatch throws
            // ClassCastException, which the catch below prints, leaving this field and all later
            // ones null.
            txProName = (TextView) view.findViewById(R.id.txProName);
            imgGb = (ImageView) view.findViewById(R.id.imgGb);
            tvTabMrSz = (TextView) view.findViewById(R.id.tvTabMrSz);
            tvTabLstjSz = (TextView) view.findViewById(R.id.tvTabLstjSz);
            tvTabCctjSz = (TextView) view.findViewById(R.id.tvTabCctjSz);
            tvTabSxtjSz = (TextView) view.findViewById(R.id.tvTabSxtjSz);
            tvTabFztjSz = (TextView) view.findViewById(R.id.tvTabFztjSz);
            tvTabQttjSz = (TextView) view.findViewById(R.id.tvTabQttjSz);
            tvMenuZtj = (RadioButton) view.findViewById(R.id.tvMenuZtj);
            tvMenuSpq = (RadioButton) view.findViewById(R.id.tvMenuSpq);
            tvMenuGwc = (RadioButton) view.findViewById(R.id.tvMenuGwc);
            rgMenu = (RadioGroup) view.findViewById(R.id.rgMenu);
            rbZcSpq = (CustomRadioButton) view.findViewById(R.id.rbZcSpq);
            rbYcSpq = (CustomRadioButton) view.findViewById(R.id.rbYcSpq);
            rgSpq = (RadioGroup) view.findViewById(R.id.rgSpq);
            rbSskxlzs = (CustomRadioButton) view.findViewById(R.id.rbSskxlzs);
            rbSpqsszs = (CustomRadioButton) view.findViewById(R.id.rbSpqsszs);
            rgJsjg = (RadioGroup) view.findViewById(R.id.rgJsjg);
            rbZuo = (CustomRadioButton) view.findViewById(R.id.rbZuo);
            rbZhong = (CustomRadioButton) view.findViewById(R.id.rbZhong);
            rbYou = (CustomRadioButton) view.findViewById(R.id.rbYou);
            rgGnl = (RadioGroup) view.findViewById(R.id.rgGnl);
            rbGjxyzdzc = (CustomRadioButton) view.findViewById(R.id.rbGjxyzdzc);
            rbGdzsspqqxf = (CustomRadioButton) view.findViewById(R.id.rbGdzsspqqxf);
            rgXnjp = (RadioGroup) view.findViewById(R.id.rgXnjp);
            rbChaoDa = (CustomRadioButton) view.findViewById(R.id.rbChaoDa);
            rbDa = (CustomRadioButton) view.findViewById(R.id.rbDa);
            rbMoren = (CustomRadioButton) view.findViewById(R.id.rbMoren);
            rbXiao = (CustomRadioButton) view.findViewById(R.id.rbXiao);
            rgZtzh = (RadioGroup) view.findViewById(R.id.rgZtzh);
            rbBlue = (RadioButton) view.findViewById(R.id.rbBlue);
            rbGreen1 = (RadioButton) view.findViewById(R.id.rbGreen1);
            rbGreen2 = (RadioButton) view.findViewById(R.id.rbGreen2);
            rbTeal = (RadioButton) view.findViewById(R.id.rbTeal);
            rbOrange1 = (RadioButton) view.findViewById(R.id.rbOrange1);
            rbOrange2 = (RadioButton) view.findViewById(R.id.rbOrange2);
            rbPink = (RadioButton) view.findViewById(R.id.rbPink);
            rbPurple = (RadioButton) view.findViewById(R.id.rbPurple);
            rgZts = (RadioGroup) view.findViewById(R.id.rgZts);
            linZtj = (LinearLayout) view.findViewById(R.id.linZtj);
            rbYtms = (CustomRadioButton) view.findViewById(R.id.rbYtms);
            rbJc = (CustomRadioButton) view.findViewById(R.id.rbJc);
            rbCzlJc = (CustomRadioButton) view.findViewById(R.id.rbCzlJc);
            rbJcZc = (CustomRadioButton) view.findViewById(R.id.rbJcZc);
            rbCzlJcZc = (CustomRadioButton) view.findViewById(R.id.rbCzlJcZc);
            rbWtms = (CustomRadioButton) view.findViewById(R.id.rbWtms);
            rbWtdtm = (CustomRadioButton) view.findViewById(R.id.rbWtdtm);
            rgZsys = (RadioGroup) view.findViewById(R.id.rgZsys);
            rbSpkXiao = (CustomRadioButton) view.findViewById(R.id.rbSpkXiao);
            rbSpkZhong = (CustomRadioButton) view.findViewById(R.id.rbSpkZhong);
            rbSpkDa = (CustomRadioButton) view.findViewById(R.id.rbSpkDa);
            rgSpk = (RadioGroup) view.findViewById(R.id.rgSpk);
            rbYihang = (CustomRadioButton) view.findViewById(R.id.rbYihang);
            rbLianghang = (CustomRadioButton) view.findViewById(R.id.rbLianghang);
            rbSanhang = (CustomRadioButton) view.findViewById(R.id.rbSanhang);
            rgSpmcxs = (RadioGroup) view.findViewById(R.id.rgSpmcxs);
            ckXsczgl = (CheckBox) view.findViewById(R.id.ckXsczgl);
            ckLsjhzhspdw = (CheckBox) view.findViewById(R.id.ckLsjhzhspdw);
            ckSpkzsspggdsm = (CheckBox) view.findViewById(R.id.ckSpkzsspggdsm);
            ckBdjspzsrmrdlsj = (CheckBox) view.findViewById(R.id.ckBdjspzsrmrdlsj);
            ckWmspzsrmrdlsj = (CheckBox) view.findViewById(R.id.ckWmspzsrmrdlsj);
            ckJsspddtcxgsdsl = (CheckBox) view.findViewById(R.id.ckJsspddtcxgsdsl);
            linSpq = (LinearLayout) view.findViewById(R.id.linSpq);
            rbHbyh = (CustomRadioButton) view.findViewById(R.id.rbHbyh);
            rbHbyhNo = (CustomRadioButton) view.findViewById(R.id.rbHbyhNo);
            rgHbyh = (RadioGroup) view.findViewById(R.id.rgHbyh);
            ckSptm = (CheckBox) view.findViewById(R.id.ckSptm);
            ckDpbz = (CheckBox) view.findViewById(R.id.ckDpbz);
            ckJsxj = (CheckBox) view.findViewById(R.id.ckJsxj);
            ckYjxj = (CheckBox) view.findViewById(R.id.ckYjxj);
            ckYhxj = (CheckBox) view.findViewById(R.id.ckYhxj);
            linGwc = (LinearLayout) view.findViewById(R.id.linGwc);

            netZtBj = (NestedScrollView) view.findViewById(R.id.netZtBj);
            constraintLayout6 =(LinearLayout) view.findViewById(R.id.constraintLayout6);

            // Every control registered here sends its clicks to onClick; any id that has no case
            // in onClick's switch is ignored there.
            imgGb.setOnClickListener(this);
            tvTabMrSz.setOnClickListener(this);
            tvTabLstjSz.setOnClickListener(this);
            tvTabCctjSz.setOnClickListener(this);
            tvTabSxtjSz.setOnClickListener(this);
            tvTabFztjSz.setOnClickListener(this);
            tvTabQttjSz.setOnClickListener(this);
            rbJc.setOnClickListener(this);
            rbCzlJc.setOnClickListener(this);
            rbJcZc.setOnClickListener(this);
            rbCzlJcZc.setOnClickListener(this);
            tvMenuZtj.setOnClickListener(this);
            tvMenuSpq.setOnClickListener(this);
            tvMenuGwc.setOnClickListener(this);
            rbZcSpq.setOnClickListener(this);
            rbYcSpq.setOnClickListener(this);
            rbSskxlzs.setOnClickListener(this);
            rbSpqsszs.setOnClickListener(this);
            rbZuo.setOnClickListener(this);
            rbZhong.setOnClickListener(this);
            rbYou.setOnClickListener(this);
            rgGnl.setOnClickListener(this);
            rbGjxyzdzc.setOnClickListener(this);
            rbGdzsspqqxf.setOnClickListener(this);
            rbChaoDa.setOnClickListener(this);
            rbDa.setOnClickListener(this);
            rbMoren.setOnClickListener(this);
            rbXiao.setOnClickListener(this);
            rbBlue.setOnClickListener(this);
            rbGreen1.setOnClickListener(this);
            rbGreen2.setOnClickListener(this);
            rbTeal.setOnClickListener(this);
            rbOrange1.setOnClickListener(this);
            rbOrange2.setOnClickListener(this);
            rbPink.setOnClickListener(this);
            rbPurple.setOnClickListener(this);
            rbYtms.setOnClickListener(this);
            rbWtms.setOnClickListener(this);
            rbWtdtm.setOnClickListener(this);
            rbSpkXiao.setOnClickListener(this);
            rbSpkZhong.setOnClickListener(this);
            rbSpkDa.setOnClickListener(this);
            rbYihang.setOnClickListener(this);
            rbLianghang.setOnClickListener(this);
            rbSanhang.setOnClickListener(this);
            ckXsczgl.setOnClickListener(this);
            ckLsjhzhspdw.setOnClickListener(this);
            ckSpkzsspggdsm.setOnClickListener(this);
            ckBdjspzsrmrdlsj.setOnClickListener(this);
            ckWmspzsrmrdlsj.setOnClickListener(this);
            ckJsspddtcxgsdsl.setOnClickListener(this);
            rbHbyh.setOnClickListener(this);
            rbHbyhNo.setOnClickListener(this);
            ckSptm.setOnClickListener(this);
            ckDpbz.setOnClickListener(this);
            ckJsxj.setOnClickListener(this);
            ckYjxj.setOnClickListener(this);
            ckYhxj.setOnClickListener(this);
            // Runs after lookup, so it underlines the tab text that the inflated layout already
            // holds.
            setTabUnderline(tvTabMrSz);
            setTabUnderline(tvTabLstjSz);
            setTabUnderline(tvTabCctjSz);
            setTabUnderline(tvTabSxtjSz);
            setTabUnderline(tvTabFztjSz);
            setTabUnderline(tvTabQttjSz);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the text as a SpannableString with one UnderlineSpan covering it from 0 to its
     * length; a null view is skipped, and empty text gets a zero-length span.
     */
    private void setTabUnderline(TextView textView) {
        if (textView == null) {
            return;
        }

        try {
            // 获取原始文本
            CharSequence originalText = textView.getText();
            // Converting to String drops any spans already on the text, so the underline becomes
            // its only styling.
            String text = originalText.toString();
            // 创建一个 SpannableString
            SpannableString spannableString = new SpannableString(text);
            // 添加下划线样式
            spannableString.setSpan(
                    new UnderlineSpan(),
                    0,  // 起始位置
                    text.length(), // 结束位置（包含所有字符）
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // 应用到 TextView
            textView.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Each click is matched by id to one case; checking a button in code with setChecked does
        // not reach this method.
        switch (view.getId()) {
            case R.id.imgGb:
                finishDialog();
                break;
            case R.id.tvMenuZtj:
                // Each menu case bolds its own button, normals the other two and shows only its
                // own panel, so exactly one of the three panels is visible after any menu click.
                tvMenuZtj.setTypeface(null, Typeface.BOLD);
                tvMenuSpq.setTypeface(null, Typeface.NORMAL);
                tvMenuGwc.setTypeface(null, Typeface.NORMAL);

                linZtj.setVisibility(View.VISIBLE);
                linSpq.setVisibility(View.GONE);
                linGwc.setVisibility(View.GONE);
                break;
            case R.id.tvMenuSpq:
                tvMenuZtj.setTypeface(null, Typeface.NORMAL);
                tvMenuSpq.setTypeface(null, Typeface.BOLD);
                tvMenuGwc.setTypeface(null, Typeface.NORMAL);
                linZtj.setVisibility(View.GONE);
                linSpq.setVisibility(View.VISIBLE);
                linGwc.setVisibility(View.GONE);
                break;
            case R.id.tvMenuGwc:
                tvMenuZtj.setTypeface(null, Typeface.NORMAL);
                tvMenuSpq.setTypeface(null, Typeface.NORMAL);
                tvMenuGwc.setTypeface(null, Typeface.BOLD);
                linZtj.setVisibility(View.GONE);
                linSpq.setVisibility(View.GONE);
                linGwc.setVisibility(View.VISIBLE);
                break;

            // The strings written here must match the ones initData's switches test for. For
            // example rbYcSpq stores "right", which initData maps back to rbYcSpq when the dialog
            // reopens.
            case R.id.rbZcSpq:
                saveProductAreaPosition("left");
                break;
            case R.id.rbYcSpq:
                saveProductAreaPosition("right");
                break;
            // The "1"/"0" pairs written for rbJc/rbJcZc and rbCzlJc/rbCzlJcZc are the only values
            // initData tells apart; any other string would reopen showing rbJc or rbCzlJc.
            case R.id.rbJc:
                saveJcOrZcPosition("1");
                break;
            case R.id.rbCzlJc:
                saveCzlJcOrZcPosition("1");
                break;
            case R.id.rbJcZc:
                saveJcOrZcPosition("0");
                break;
            case R.id.rbCzlJcZc:
                saveCzlJcOrZcPosition("0");
                break;
            case R.id.rbZuo:
                saveCzAreaPosition("left");
                break;
            case R.id.rbZhong:
                saveCzAreaPosition("cenner");
                break;
            case R.id.rbYou:
                saveCzAreaPosition("right");
                break;
            case R.id.rbGjxyzdzc:
                saveJpAreaPosition("hide");
                break;
            case R.id.rbGdzsspqqxf:
                saveJpAreaPosition("show");
                break;
            case R.id.rbChaoDa:
                saveFontSize("extra_large");
                break;
            case R.id.rbDa:
                saveFontSize("large");
                break;
            case R.id.rbMoren:
                saveFontSize("default");
                break;
            case R.id.rbXiao:
                saveFontSize("small");
                break;
            case R.id.rbBlue:
                // The index passed with each colour is the one initData switches on: 1 blue, 2
                // green1, 3 green2, 4 teal, 5 orange1, 6 orange2, 7 pink, 8 purple.
                saveThemeColor("blue", 1);
                break;
            case R.id.rbGreen1:
                saveThemeColor("green1", 2);
                break;
            case R.id.rbGreen2:
                saveThemeColor("green2", 3);
                break;
            case R.id.rbTeal:
                saveThemeColor("teal", 4);
                break;
            case R.id.rbOrange1:
                saveThemeColor("orange1", 5);
                break;
            case R.id.rbOrange2:
                saveThemeColor("orange2", 6);
                break;
            case R.id.rbPink:
                saveThemeColor("pink", 7);
                break;
            case R.id.rbPurple:
                saveThemeColor("purple", 8);
                break;
            case R.id.rbYtms:
                saveZsYsPosition("showImg");
                break;
            case R.id.rbWtms:
                saveZsYsPosition("hideImg");
                break;
            case R.id.rbWtdtm:
                saveZsYsPosition("hideImgCode");
                break;
            case R.id.rbSpkXiao:
                saveSpkSizePosition("small");
                break;
            case R.id.rbSpkZhong:
                saveSpkSizePosition("center");
                break;
            case R.id.rbSpkDa:
                saveSpkSizePosition("big");
                break;
            case R.id.rbYihang:
                saveSpkPosition("1");
                break;
            case R.id.rbLianghang:
                saveSpkPosition("2");
                break;
            case R.id.rbSanhang:
                saveSpkPosition("3");
                break;
            case R.id.rbHbyh:
                saveGwcXtSpHb(true);
                break;
            case R.id.rbHbyhNo:
                saveGwcXtSpHb(false);
                break;
            // The search buttons and the two boxes that no AppSettings field holds are written
            // straight to SPUtils, and initData reads them back from there.
            case R.id.rbSskxlzs:
                SPUtils.setString("ssk_zs", "dropdown");
                break;
            case R.id.rbSpqsszs:
                SPUtils.setString("ssk_zs", "product_area");
                break;
            case R.id.ckWmspzsrmrdlsj:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // returns the new state.
                SPUtils.setBoolean("wm_sp_zs_lsj", ckWmspzsrmrdlsj.isChecked());
                break;
            case R.id.ckJsspddtcxgsdsl:
                SPUtils.setBoolean("js_sp_dd_tc_xg_sl", ckJsspddtcxgsdsl.isChecked());
                break;
            // This CheckBox stores its value through saveShowGnlPosition under its own key. The
            // boxes after it go through saveBooleanSetting.
            case R.id.ckXsczgl:
                boolean ckXscZGL = ckXsczgl.isChecked();
                saveShowGnlPosition(ckXscZGL);
                break;
            case R.id.ckLsjhzhspdw:
                saveBooleanSetting("lsj_h_zs_sp_dw",ckLsjhzhspdw.isChecked());
                break;
            case R.id.ckSpkzsspggdsm:
                saveBooleanSetting("spk_zs_sp_gg_sm",ckSpkzsspggdsm.isChecked());
                break;
            case R.id.ckBdjspzsrmrdlsj:
                saveBooleanSetting("bdj_sp_zs_lsj",ckBdjspzsrmrdlsj.isChecked());
                break;
            case R.id.ckSptm:
                saveBooleanSetting("mx_zs_sp_tm",ckSptm.isChecked());
                break;
            case R.id.ckDpbz:
                saveBooleanSetting("mx_zs_sp_bz",ckDpbz.isChecked());
                break;
            case R.id.ckJsxj:
                saveBooleanSetting("zs_js_xj",ckJsxj.isChecked());
                break;
            case R.id.ckYjxj:
                saveBooleanSetting("zs_yj_xj",ckYjxj.isChecked());
                break;
            case R.id.ckYhxj:
                saveBooleanSetting("zs_yh_xj",ckYhxj.isChecked());
                break;
            // Each tab applies a theme preset, shows a toast and checks the matching colour
            // button. setChecked does not fire onClick, so saveThemeColor runs only once per tab
            // click.
            case R.id.tvTabMrSz:
                saveThemeColor("blue", 1);
                showTostView(activity.getString(R.string.已应用对应设置));
                rbBlue.setChecked(true);
                break;
            case R.id.tvTabLstjSz:
                saveThemeColor("blue", 1);
                showTostView(activity.getString(R.string.已应用对应设置));
                rbBlue.setChecked(true);
                break;
            case R.id.tvTabCctjSz:
                saveThemeColor("green1", 2);
                showTostView(activity.getString(R.string.已应用对应设置));
                rbGreen1.setChecked(true);
                break;
            case R.id.tvTabSxtjSz:
                saveThemeColor("green2", 3);
                showTostView(activity.getString(R.string.已应用对应设置));
                rbGreen2.setChecked(true);
                break;
            case R.id.tvTabFztjSz:
                // The name argument is used only in the log; the theme applied is index 7, which
                // initData maps to rbPink, the same button checked below.
                saveThemeColor("pick", 7);
                showTostView(activity.getString(R.string.已应用对应设置));
                rbPink.setChecked(true);
                break;
            case R.id.tvTabQttjSz:
                // The theme applied is index 8, which initData maps to rbPurple, matching the
                // button checked below; the name only appears in the log.
                saveThemeColor("orange1", 8);
                showTostView(activity.getString(R.string.已应用对应设置));
                rbPurple.setChecked(true);
                break;
        }
    }

    /**
     * Stores the index first so a later initData reads it, applies the skin, posts a "colorTheme"
     * event and then refreshes this dialog's own CustomRadioButtons. It does not reload
     * AppSettings.
     */
    private void saveThemeColor(String name, int colorIndex) {
        try {
            // 保存颜色索引
            QDPreferenceManager.getInstance().setSkinIndex(colorIndex);
            QDSkinManager.changeSkin(colorIndex);

            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("colorTheme");
            // Appending an empty string turns an index such as 3 into the text "3", because the
            // message is a String.
            messageBean.setMessage(colorIndex + "");
            EventBusUtils.getInstance().setThemeSuccess(messageBean);
            ztUpData();

            LogUtil.e("主题已切换: " + name + " - Theme ID: " + colorIndex);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换主题失败: " + e.toString());
        }
    }

    /**
     * Every helper of this form writes SPUtils, then calls loadFromTheme, then posts its event.
     * The reload comes before the post so a receiver that reads AppSettings on the event sees the
     * new value.
     */
    private void saveProductAreaPosition(String position) {
        try {
            SPUtils.setString("product_area_position", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productAreaPosition");
            messageBean.setMessage(position);
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("商品区位置已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换商品区位置失败: " + e.toString());
        }
    }

    /**
     * Stores under product_cz_ztl_position but posts the same event name, "productAreaPosition",
     * as saveProductAreaPosition, with the position as the message.
     */
    private void saveCzAreaPosition(String position) {
        try {
            SPUtils.setString("product_cz_ztl_position", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productAreaPosition");
            messageBean.setMessage(position);
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("商品区位置已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换商品区位置失败: " + e.toString());
        }
    }

    /**
     * Stores "hide" or "show" under jp_tc_kz; initData treats every value except "hide" as
     * rbGdzsspqqxf.
     */
    private void saveJpAreaPosition(String position) {
        try {
            SPUtils.setString("jp_tc_kz", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productJpShow");
            messageBean.setMessage(position);
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("商品区位置已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换商品区位置失败: " + e.toString());
        }
    }


    /**
     * The four values rbChaoDa to rbXiao save, "extra_large", "large", "default" and "small", are
     * the labels initData's font switch tests.
     */
    private void saveFontSize(String position) {
        try {
            SPUtils.setString("product_zt_dx", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("fontSizeChange");
            messageBean.setMessage(position);
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("字体大小已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换字体大小失败: " + e.toString());
        }
    }

    /**
     * Only the CustomRadioButton fields are refreshed here; the colour and menu RadioButtons and
     * the CheckBoxes are not touched.
     */
    private void ztUpData() {
        try {
            rbZcSpq.refreshTheme();
            rbYcSpq.refreshTheme();
            rbSskxlzs.refreshTheme();
            rbSpqsszs.refreshTheme();
            rbZuo.refreshTheme();
            rbZhong.refreshTheme();
            rbYou.refreshTheme();
            rbGjxyzdzc.refreshTheme();
            rbGdzsspqqxf.refreshTheme();
            rbChaoDa.refreshTheme();
            rbDa.refreshTheme();
            rbMoren.refreshTheme();
            rbXiao.refreshTheme();
            rbYtms.refreshTheme();
            rbWtms.refreshTheme();
            rbWtdtm.refreshTheme();
            rbSpkXiao.refreshTheme();
            rbSpkZhong.refreshTheme();
            rbSpkDa.refreshTheme();
            rbYihang.refreshTheme();
            rbLianghang.refreshTheme();
            rbSanhang.refreshTheme();
            rbHbyh.refreshTheme();
            rbHbyhNo.refreshTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores one of "showImg", "hideImg" and "hideImgCode" under wt_yt_ms and posts
     * "productWtYtMs".
     */
    private void saveZsYsPosition(String position) {
        try {
            SPUtils.setString("wt_yt_ms", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productWtYtMs");
            messageBean.setMessage(position);
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("商品区位置已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换商品区位置失败: " + e.toString());
        }
    }

    /**
     * Posts the same event name, "productWtYtMs", as saveZsYsPosition, so a receiver can tell the
     * two only by the message: "small", "center" or "big" here.
     */
    private void saveSpkSizePosition(String position) {
        try {
            SPUtils.setString("spk_size", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productWtYtMs");
            messageBean.setMessage(position);
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("商品区位置已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换商品区位置失败: " + e.toString());
        }
    }

    /**
     * Stores the line count as text, e.g. rbLianghang saves "2", and posts "productSpHs" with it.
     */
    private void saveSpkPosition(String position) {
        try {
            SPUtils.setString("sp_mc_hs_xs", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productSpHs");
            messageBean.setMessage(position);
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("商品区位置已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换商品区位置失败: " + e.toString());
        }
    }

    /**
     * Stores "1" for rbJc or "0" for rbJcZc under sp_jc_or_zc.
     */
    private void saveJcOrZcPosition(String position) {
        try {
            SPUtils.setString("sp_jc_or_zc", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productSpZtJc");
            messageBean.setMessage(position);
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("商品区位置已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换商品区位置失败: " + e.toString());
        }
    }

    /**
     * Uses its own key, czl_jc_or_zc, and its own event name, so it is stored apart from the
     * sp_jc_or_zc value above.
     */
    private void saveCzlJcOrZcPosition(String position) {
        try {
            SPUtils.setString("czl_jc_or_zc", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productCzlZtJc");
            messageBean.setMessage(position);
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("商品区位置已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换商品区位置失败: " + e.toString());
        }
    }

    /**
     * The event carries a name but no message, so a receiver has to read the new flag from
     * AppSettings, which loadFromTheme has just refreshed.
     */
    private void saveShowGnlPosition(boolean position) {
        try {
            SPUtils.setBoolean("sf_xs_cz_sz", position);
            AppSettings.getInstance().loadFromTheme();
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productCzSpL");
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("商品区位置已切换: " + position);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("切换商品区位置失败: " + e.toString());
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Dismisses first, then nulls the references so the closed dialog stops holding the Activity;
     * any exception is ignored. The dialog cannot be set up again after this because view is gone.
     */
    public void finishDialog() {
        try {
            dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    /**
     * Every box routed here posts the same name, "productGwcSpSz", with no message, so receivers
     * cannot tell which key changed and must read the values from AppSettings.
     */
    private void saveBooleanSetting(String key, boolean value) {
        try {
            SPUtils.setBoolean(key, value);
            AppSettings.getInstance().loadFromTheme();

            // 通知设置已更改
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("productGwcSpSz");
            EventBusUtils.getInstance().setThemeSuccess(messageBean);

            LogUtil.e("设置已保存: " + key + " = " + value);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("保存设置失败: " + e.toString());
        }
    }

    /**
     * Stores the merge flag and reloads AppSettings but posts no event, so the change is seen only
     * where AppSettings is read afterwards, e.g. by initData on the next open.
     */
    private void saveGwcXtSpHb(boolean isMerge) {
        try {
            SPUtils.setBoolean("ck_gwc_xt_sp_hb", isMerge);
            AppSettings.getInstance().loadFromTheme();

            LogUtil.e("购物车相同商品合并: " + isMerge);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("保存设置失败: " + e.toString());
        }
    }
}
