/*
 * A settings screen that loads three groups of string codes from SPUtils into radio buttons, lets
 * the user change them, and writes them back when the save view is tapped. initViewsAndEvents
 * binds the views and then calls initData, which maps each stored code to one checked button.
 * onClick shows or hides the two rule panels as their on/off buttons are tapped. On save it maps
 * the checked buttons back to codes and asks AppSettings to reload them; reset restores default
 * checks after a confirmation. The help labels toggle a single explanation popup, whose field
 * showGzmxPopup and onFragmentDestroy share.
 */
package com.evvodor.djsLs.activity.fragment.syCs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;

public class MlSzFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener {
    /**
     * onCreate stores this under "fragment_name" only when the fragment has no arguments at all.
     */
    public static final String FRAGMENT_NAME = "抹零设置";
    @BindView(R.id.linMl1)
    public LinearLayout linMl1;
    @BindView(R.id.rgMlLx)
    public RadioGroup rgMlLx;
    @BindView(R.id.linMlLx)
    public LinearLayout linMlLx;
    @BindView(R.id.linMlGz)
    public LinearLayout linMlGz;
    @BindView(R.id.rbMlGb)
    public RadioButton rbMlGb;

    /**
     * Holds the binding made in initViewsAndEvents so onFragmentDestroy can release it; it stays
     * null if destruction comes before binding, hence the null check there.
     */
    private Unbinder bind;

    @BindView(R.id.rbMlKq)
    public RadioButton rbMlKq;
    @BindView(R.id.rgMlGz)
    public RadioGroup rgMlGz;
    @BindView(R.id.rbMlJxje)
    public RadioButton rbMlJxje;
    @BindView(R.id.rbMlYxje)
    public RadioButton rbMlYxje;
    @BindView(R.id.rbMlYxjsrw)
    public RadioButton rbMlYxjsrw;
    @BindView(R.id.rbMlJxjsrw)
    public RadioButton rbMlJxjsrw;
    @BindView(R.id.rbMlSrwj)
    public RadioButton rbMlSrwj;
    @BindView(R.id.rbCzspMlKq)
    public RadioButton rbCzspMlKq;
    @BindView(R.id.rgCzspMl)
    public RadioGroup rgCzspMl;
    @BindView(R.id.rbCzspMlGb)
    public RadioButton rbCzspMlGb;
    @BindView(R.id.linDpMlLx)
    public LinearLayout linDpMlLx;
    @BindView(R.id.rbDpMlFen)
    public RadioButton rbDpMlFen;
    @BindView(R.id.rbDpMlFenSrw)
    public RadioButton rbDpMlFenSrw;
    @BindView(R.id.rbDpMlJiao)
    public RadioButton rbDpMlJiao;
    @BindView(R.id.rbDpMlJiaoSrw)
    public RadioButton rbDpMlJiaoSrw;
    @BindView(R.id.rbMlDdh)
    public RadioButton rbMlDdh;
    @BindView(R.id.rbMlJxj)
    public RadioButton rbMlJxj;
    @BindView(R.id.txMdYYx)
    public TextView txMdYYx;
    @BindView(R.id.txMdjYx)
    public TextView txMdjYx;
    @BindView(R.id.txSswrDj)
    public TextView txSswrDj;
    @BindView(R.id.txJzJsswr)
    public TextView txJzJsswr;
    @BindView(R.id.txYyxSswr)
    public TextView txYyxSswr;
    @BindView(R.id.txJyxSswr)
    public TextView txJyxSswr;
    @BindView(R.id.rgZdMl)
    public RadioGroup rgZdMl;
    @BindView(R.id.tvBcMl)
    public TextView tvBcMl;
    @BindView(R.id.rgDpMlGz)
    public RadioGroup rgDpMlGz;
    @BindView(R.id.tvCzMr)
    public TextView tvCzMr;
    @BindView(R.id.rgSpxjMl)
    public RadioGroup rgSpxjMl;
    @BindView(R.id.rbSpxjMlFen)
    public RadioButton rbSpxjMlFen;
    @BindView(R.id.rbSpxjMlFenSrw)
    public RadioButton rbSpxjMlFenSrw;
    @BindView(R.id.txFSswr)
    public TextView txFSswr;
    @BindView(R.id.txJzMdj)
    public TextView txJzMdj;
    @BindView(R.id.txJzMdf)
    public TextView txJzMdf;

    /**
     * Only one explanation popup exists at a time. After a touch outside closes it, this field
     * stays non-null but isShowing() is false, so the next help tap builds a new popup.
     */
    private PopupWindow popupWindowKyeMx;


    /**
     * The empty Bundle makes getArguments() non-null, so onCreate's null branch is skipped and
     * "fragment_name" is not added for instances made here.
     */
    public static MlSzFragment newInstance() {
        Bundle args = new Bundle();

        MlSzFragment fragment = new MlSzFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            Bundle arguments = new Bundle();
            arguments.putString("fragment_name", FRAGMENT_NAME);
            setArguments(arguments);
        }


    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_ml_sz;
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

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first, because initData reads and sets the bound fields. Any exception
        // from the init steps is only printed, which leaves whatever is still unset in its layout
        // state.
        bind = ButterKnife.bind(this, rootView);
        try {
            initDaoSession();
            initRecyclerView();
            initData();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {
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
        // A showing popup is closed before the reference is dropped and the views are unbound.
        if (popupWindowKyeMx != null && popupWindowKyeMx.isShowing()) {
            popupWindowKyeMx.dismiss();
        }
        popupWindowKyeMx = null;
        if (bind != null) {
            bind.unbind();
        }
    }

    private boolean isDataTime = false;

    private void initRecyclerView() {

    }


    /**
     * Only changes widget state and never writes SPUtils, so a reset becomes stored only when the
     * save view is tapped afterwards. Both switches end up off, and both rule panels are hidden to
     * match.
     */
    private void initDefaultData() {
        try {
            rbMlKq.setChecked(false);
            rbMlGb.setChecked(true);
            linMlGz.setVisibility(View.GONE);//规则参数

            rbMlJxj.setChecked(true);
            rbMlDdh.setChecked(false);

            //默认抹角保元。
            rbMlJxje.setChecked(true);
            rbMlYxje.setChecked(false);
            rbMlYxjsrw.setChecked(false);
            rbMlJxjsrw.setChecked(false);
            rbMlSrwj.setChecked(false);


            //商品抹零
            rbCzspMlKq.setChecked(false);
            rbCzspMlGb.setChecked(true);
            linDpMlLx.setVisibility(View.GONE);

            rbDpMlFen.setChecked(true);
            rbDpMlFenSrw.setChecked(false);
            rbDpMlJiao.setChecked(false);
            rbDpMlJiaoSrw.setChecked(false);

            //默认
            rbSpxjMlFen.setChecked(true);
            rbSpxjMlFenSrw.setChecked(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fallback for each missing key matches the defaults in initDefaultData: ml_kq_gb "2",
     * ml_lx "1", ml_gz "1", czsp_ml_kq_gb "2", czsp_ml_gz "1", spxj_ml_gz "1".
     */
    private void initData() {
        try {
            //交单抹零设置。
            if ("1".equals(SPUtils.getString("ml_kq_gb", "2"))) {
                rbMlKq.setChecked(true);
                linMlGz.setVisibility(View.VISIBLE);//规则参数
            } else {
                rbMlGb.setChecked(true);
                linMlGz.setVisibility(View.GONE);//规则参数
            }

            // Any value other than "1" selects rbMlDdh.
            if ("1".equals(SPUtils.getString("ml_lx", "1"))) {
                rbMlJxj.setChecked(true);
            } else {
                rbMlDdh.setChecked(true);
            }

            //抹零规则。
            switch (SPUtils.getString("ml_gz", "1")) {
                case "1"://抹角保元。
                    rbMlJxje.setChecked(true);
                    break;
                case "2"://抹元保十
                    rbMlYxje.setChecked(true);
                    break;
                case "3"://抹元四舍五入
                    rbMlYxjsrw.setChecked(true);
                    break;
                case "4":
                    rbMlJxjsrw.setChecked(true);
                    break;
                case "5":
                    rbMlSrwj.setChecked(true);
                    break;
            }


            //商品抹零设置。
            if ("1".equals(SPUtils.getString("czsp_ml_kq_gb", "2"))) {
                rbCzspMlKq.setChecked(true);
                linDpMlLx.setVisibility(View.VISIBLE);//规则参数
            } else {
                rbCzspMlGb.setChecked(true);
                linDpMlLx.setVisibility(View.GONE);//规则参数
            }


            // As with ml_gz, an unknown code leaves rbDpMlGz untouched.
            switch (SPUtils.getString("czsp_ml_gz", "1")) {
                case "1"://抹分保角，默认
                    rbDpMlFen.setChecked(true);
                    break;
                case "2"://分位四舍五入
                    rbDpMlFenSrw.setChecked(true);
                    break;
                case "3"://抹角保元
                    rbDpMlJiao.setChecked(true);
                    break;
                case "4"://角以下四舍五入
                    rbDpMlJiaoSrw.setChecked(true);
                    break;
            }


            //商品新建抹零设置
            if ("1".equals(SPUtils.getString("spxj_ml_gz", "1"))) {
                rbSpxjMlFen.setChecked(true);
            } else {
                rbSpxjMlFenSrw.setChecked(true);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initDaoSession() {

    }

    /**
     * The on/off radio buttons listed here only toggle panel visibility. The other radio buttons
     * have no handler; their checked state is read only on save.
     */
    @OnClick({R.id.rbMlKq, R.id.rbMlGb, R.id.rbCzspMlKq, R.id.rbCzspMlGb, R.id.tvBcMl, R.id.tvCzMr, R.id.txMdYYx, R.id.txMdjYx, R.id.txSswrDj, R.id.txJzJsswr, R.id.txYyxSswr, R.id.txJyxSswr, R.id.txFSswr, R.id.txJzMdj, R.id.txJzMdf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbMlGb:
                linMlGz.setVisibility(View.GONE);//规则参数
                break;
            case R.id.rbMlKq:
                linMlGz.setVisibility(View.VISIBLE);//规则参数
                break;
            case R.id.rbCzspMlGb:
                linDpMlLx.setVisibility(View.GONE);//规则参数
                break;
            case R.id.rbCzspMlKq:
                linDpMlLx.setVisibility(View.VISIBLE);//规则参数
                break;
            case R.id.tvBcMl:
                //交单抹零保存。
                SPUtils.setString("ml_kq_gb", rbMlKq.isChecked() ? "1" : "2");
                SPUtils.setString("ml_lx", rbMlJxj.isChecked() ? "1" : "2");
                // The chain tests codes 2 to 5 in turn and falls back to "1". For example, with
                // rbMlJxjsrw checked, the first two tests fail and "4" is written. If nothing is
                // checked, "1" is written.
                SPUtils.setString("ml_gz", rbMlYxje.isChecked() ? "2" : (rbMlYxjsrw.isChecked() ? "3" : (rbMlJxjsrw.isChecked() ? "4" : (rbMlSrwj.isChecked() ? "5" : "1"))));

                SPUtils.setString("czsp_ml_kq_gb", rbCzspMlKq.isChecked() ? "1" : "2");
                // For example, rbDpMlJiao checked gives "3". rbDpMlFen checked, or no button
                // checked, gives "1".
                SPUtils.setString("czsp_ml_gz", rbDpMlFenSrw.isChecked() ? "2" : (rbDpMlJiao.isChecked() ? "3" : (rbDpMlJiaoSrw.isChecked() ? "4" : "1")));
                SPUtils.setString("spxj_ml_gz", rbSpxjMlFen.isChecked() ? "1" : "2");
                showTostView(getString(R.string.保存成功));
                //更新设置，让数据即时更新。
                AppSettings.getInstance().loadFromMlSzSP();
                break;
            case R.id.tvCzMr://还原按钮
                // initDefaultData runs only on confirm. Cancel leaves every check as it was.
                new TostDialog(getActivity(), getString(R.string.确定要重置内容吗))
                        .setTostDialogClickLiner(new TostDialogClickLiner() {
                            @Override
                            public void onSucessClick() {

                                initDefaultData();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).show();
                break;


            // Each label passes itself as the anchor along with a title and rule text. txJzJsswr
            // and txYyxSswr show the same yyxsswr_gz text, and txJyxSswr and txFSswr share
            // jyxsswr_gz.
            case R.id.txMdYYx://抹掉元以下
                showGzmxPopup(txMdYYx, getString(R.string.抹掉元以下_规则如下_), getString(R.string.mdyyx_gz));
                break;
            case R.id.txMdjYx://抹掉角以下
                showGzmxPopup(txMdjYx, getString(R.string.抹掉角以下_规则如下_), getString(R.string._1_16_11_16_19_16_10));
                break;
            case R.id.txSswrDj://四舍五入到5角
                showGzmxPopup(txSswrDj, getString(R.string.四舍五入到五角_规则如下_), getString(R.string._1_1_2_16_01_16_29_16_00_2_3_7_5_16_30_16_79_16_50_3_8_9_1_16_80_16_99_17_00));
                break;


            case R.id.txJyxSswr://角以下四舍五入
                showGzmxPopup(txJyxSswr, getString(R.string.角以下四舍五入_规则如下_), getString(R.string.jyxsswr_gz));
                break;
            case R.id.txJzJsswr://角位四舍五入
                showGzmxPopup(txJzJsswr, getString(R.string.角位四舍五入_到元_规则如下_), getString(R.string.yyxsswr_gz));
                break;
            case R.id.txYyxSswr://元以下四舍五入
                showGzmxPopup(txYyxSswr, getString(R.string.元以下四舍五入_规则如下_), getString(R.string.yyxsswr_gz));
                break;
            case R.id.txFSswr://分位四舍五入
                showGzmxPopup(txFSswr, getString(R.string.分位四舍五入_到角_规则如下_), getString(R.string.jyxsswr_gz));
                break;

            case R.id.txJzMdj://角位抹掉角
                showGzmxPopup(txJzMdj, getString(R.string.抹掉角_保留到元_规则如下_), getString(R.string.jzmdj_gz));
                break;
            case R.id.txJzMdf://角位抹掉分
                showGzmxPopup(txJzMdf, getString(R.string.抹掉分_保留到角_规则如下_), getString(R.string.jzmdf_gz));
                break;
            default:
                break;


        }
    }


    /**
     * 显示规则明细弹窗；已显示时则关闭。
     *
     * @param textView 弹窗的锚点视图
     */

    private void showGzmxPopup(final TextView textView, String title, String pContent) {
        try {
            if (popupWindowKyeMx != null && popupWindowKyeMx.isShowing()) {
                popupWindowKyeMx.dismiss();
                popupWindowKyeMx = null;
            } else {
                // The null root means the inflated view takes no layout parameters from a parent.
                // The PopupWindow sizes it by the width and height given below.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gz_mx, null);
                TextView txTouBu = view.findViewById(R.id.txTouBu);
                TextView txMx = view.findViewById(R.id.txMx);
                txTouBu.setText(title);
                txMx.setText(pContent);
                // The width is fixed at 260 dp converted to pixels and the height wraps the text.
                // The true argument makes the popup focusable.
                popupWindowKyeMx = new PopupWindow(view, dip2px(getContext(), 260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindowKyeMx.setOutsideTouchable(true);
                // A background drawable together with outside-touchable lets a touch outside close
                // the popup. A transparent color keeps the layout's own look.
                popupWindowKyeMx.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The popup sits under the tapped label, aligned to its left edge and shifted 10
                // pixels down, not dp.
                popupWindowKyeMx.showAsDropDown(textView, 0, 10);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts dp to pixels with the display density, adding 0.5 before the int cast to round
     * positive values to the nearest pixel. For example, at density 1.5, 260 dp gives 390 + 0.5 =
     * 390.5, which becomes 390. At density 2.75 it gives 715.5, which becomes 715.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
