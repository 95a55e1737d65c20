/*
 * Settings screen for a serial-connected pricing scale: it fills its views from values saved in
 * SPUtils, lets the user change brand, port, baud rate, stability mode and multiplier through
 * pickers and a number dialog, and writes the view text back on save. Saving also reloads
 * AppSettings and asks DzcUtils to reconnect. While the screen is visible it is DzcUtils' data
 * callback, so each reading is scaled by the configured multiplier and shown in textJjcZl.
 * Becoming hidden or being destroyed calls onDzcDestroyCallBack, and becoming visible again sets
 * the callback back.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.base.BaseStringListBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Pro_Info;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.uView.KeyBoardDialogClickLiner;
import com.evvodor.djsLs.uView.NumBerDialog;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.jjc.DzcUtils;
import com.evvodor.djsLs.util.jjc.OnDzcDataCallBack;

import java.util.ArrayList;
import java.util.List;

//通讯秤
public class TxcCommScaleFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, OnDzcDataCallBack {
    @BindView(R.id.guideLin55)
    public Guideline guideLin55;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.textJjcZl)
    public TextView textJjcZl;
    @BindView(R.id.ckCzSpBxgSl)
    public CheckBox ckCzSpBxgSl;
    @BindView(R.id.txTgSyXlBc)
    public TextView txTgSyXlBc;
    @BindView(R.id.linCzSpByxXgSl)
    public LinearLayout linCzSpByxXgSl;
    @BindView(R.id.ckLjCz)
    public CheckBox ckLjCz;
    @BindView(R.id.ckZdQrZl)
    public CheckBox ckZdQrZl;
    @BindView(R.id.linJjcLjDk)
    public LinearLayout linJjcLjDk;
    @BindView(R.id.linJjcM)
    public LinearLayout linJjcM;
    @BindView(R.id.linTxcLjcs)
    public LinearLayout linTxcLjcs;
    @BindView(R.id.linZdQr)
    public LinearLayout linZdQr;
    @BindView(R.id.linZdQrZl)
    public LinearLayout linZdQrZl;
    @BindView(R.id.txCzBl)
    public TextView txCzBl;
    @BindView(R.id.txJjcBtlv)
    public TextView txJjcBtlv;
    @BindView(R.id.txJjcLjDk)
    public TextView txJjcLjDk;
    @BindView(R.id.txJjcLjDkId)
    public TextView txJjcLjDkId;
    @BindView(R.id.txJjcM)
    public TextView txJjcM;
    @BindView(R.id.txJjcMId)
    public TextView txJjcMId;
    @BindView(R.id.txJjcQzId)
    public TextView txJjcQzId;
    @BindView(R.id.txJjcQzplName)
    public TextView txJjcQzplName;
    @BindView(R.id.txLjCs)
    public TextView txLjCs;
    /**
     * Brand choices for popSelSetting; each entry pairs a localized display name with the id saved
     * under jjc_mc_id, and the picker fills both txJjcM and txJjcMId.
     */
    private ArrayList<BaseStringListBean> jjcMcList;

    public static final String FRAGMENT_NAME = "通讯秤";
    private DaoSession daoSession;//数据库
    private Pro_InfoDao proInfoDao;//查询
    private Unbinder bind;
    private List<Pro_Info> kcList = new ArrayList<>();
    /**
     * Stability choices; the chosen id goes to txJjcQzId and is saved under jjc_qz_plv, and the
     * display name is saved under jjc_qz_plv_lng.
     */
    private ArrayList<BaseStringListBean> jjcQzLxList;
    private ArrayList<BaseStringListBean> jjcCzDwList;

    public static TxcCommScaleFragment newInstance() {
        Bundle args = new Bundle();
        TxcCommScaleFragment fragment = new TxcCommScaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment created without arguments gets the fragment_name entry here; newInstance
        // always sets an empty Bundle, so this check is false for instances made through it.
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_txc_comm_scale;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Views must be bound before initData writes to them; the Unbinder is kept so
        // onFragmentDestroy can release the bindings.
        bind = ButterKnife.bind(this, view);
        // Order matters: DAO lookup, then initData, which reads saved settings into the bound
        // views. An exception stops the remaining steps and is only printed.
        try {
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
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
        try {
            // The callback is set again each time the page becomes visible, because
            // onUserInvisible calls onDzcDestroyCallBack.
            DzcUtils.getInstance(getContext()).setOnDzcDataCallBack(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {
        try {
            DzcUtils.getInstance(getContext()).onDzcDestroyCallBack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFragmentDestroy() {
        try {
            LogUtil.e("onFragmentDestroy");
            // Releases the scale callback before unbinding, so no later reading is routed to views
            // that are no longer bound.
            DzcUtils.getInstance(getContext()).onDzcDestroyCallBack();
            if (bind != null) {
                bind.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //数据库
    private void initDaoSession() {
        try {
            // Both lookups are lazy and skipped once set. If BaseApp returns no session,
            // getPro_InfoDao throws and the catch only prints it, leaving proInfoDao null.
            if (daoSession == null) {
                daoSession = BaseApp.getInstance().getDaoSession();
            }
            if (proInfoDao == null) {
                proInfoDao = daoSession.getPro_InfoDao();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //data
    private void initData() {
        try {
            // Double-brace initialization creates anonymous ArrayList subclasses; getString needs
            // the fragment attached, which holds here because initViewsAndEvents runs with a view.
            jjcMcList = new ArrayList<BaseStringListBean>() {//JjcXh型号
                {
                    add(new BaseStringListBean(getString(R.string.没有计价秤), "jjcNot"));
                    add(new BaseStringListBean(getString(R.string.大华计价秤), "jjcDh"));
                    add(new BaseStringListBean(getString(R.string.顶尖计价秤), "jjcDj"));
                    add(new BaseStringListBean(getString(R.string.京东收银一体秤), "jjcJdSy"));
                    add(new BaseStringListBean(getString(R.string.容大计价秤), "jjcRd"));
                    add(new BaseStringListBean(getString(R.string.商米s2收银一体秤), "jjcSms2"));
                    add(new BaseStringListBean(getString(R.string.商米s2Cc收银一体秤), "jjcSms2cc"));

                    add(new BaseStringListBean(getString(R.string.香山_CAS15计价秤), "jjcXsJjc"));
                    add(new BaseStringListBean(getString(R.string.壹鸿收银秤), "jjcYhSyc"));
                    add(new BaseStringListBean(getString(R.string.中科英泰收银秤), "jjcZkYt"));
                    add(new BaseStringListBean(getString(R.string.龙飞收银秤), "jjcLfJjc"));
                    add(new BaseStringListBean(getString(R.string.商通收银秤), "jjcSt"));
                }
            };
            jjcQzLxList = new ArrayList<BaseStringListBean>() {//稳定性
                {
                    add(new BaseStringListBean(getString(R.string.稳重), "sipWd"));
                    add(new BaseStringListBean(getString(R.string.不稳重), "sipBwd"));
                    add(new BaseStringListBean(getString(R.string.无限制), "sipWxz"));
                }
            };
            jjcCzDwList = new ArrayList<BaseStringListBean>() {//称重单位
                {
                    add(new BaseStringListBean("Kg", "Kg"));
                    add(new BaseStringListBean("500g", "500g"));
                }
            };
            // Defaults used when nothing is saved yet: no scale, no port, 9600 baud, stable mode,
            // an empty multiplier, auto-confirm on, and the two other switches off.
            String mcId = SPUtils.getString("jjc_mc_id", "jjcNot");
            String mcName = SPUtils.getString("jjc_mc_lng", getString(R.string.没有计价秤));
            String ljDk = SPUtils.getString("jjc_lj_dk", "jjcDkNot");

            String btl = SPUtils.getString("jjc_btl", "9600");
            String qzName = SPUtils.getString("jjc_qz_plv_lng", getString(R.string.稳重));
            String qzId = SPUtils.getString("jjc_qz_plv", "sipWd");
            String czBl = SPUtils.getString("jjc_jjc_dw", "");
            boolean zdQrZl = SPUtils.getBoolean("jjc_zd_qr_zl_yn", true);
            boolean ljCz = SPUtils.getBoolean("jjc_lj_cz", false);
            boolean czSpBxgSl = SPUtils.getBoolean("ck_cz_sp_bxg_sl", false);

            txJjcM.setText("" + mcName);
            txJjcMId.setText(mcId);
            txJjcQzplName.setText(qzName);
            txJjcQzId.setText(qzId);
            // The stored sentinel jjcDkNot means no port and is shown as the localized none text;
            // saveDzcLjCs maps that text back to the sentinel.
            if (ljDk.equals("jjcDkNot")) {
                txJjcLjDk.setText(getString(R.string.无));
            } else {
                txJjcLjDk.setText(ljDk);
            }
            txJjcBtlv.setText(btl);
            ckZdQrZl.setChecked(zdQrZl);
            ckLjCz.setChecked(ljCz);
            ckCzSpBxgSl.setChecked(czSpBxgSl);
            txCzBl.setText(czBl);

            // Registered here so readings show up on first display, not only after onUserVisible.
            DzcUtils.getInstance(getContext()).setOnDzcDataCallBack(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
    }

    @Override
    public void onMsgSuccess(BaseMessageBean baseMessageBean) {
    }

    @OnClick({R.id.txTgSyXlBc, R.id.fhBlack, R.id.txJjcMId, R.id.txJjcM, R.id.txJjcLjDkId, R.id.txJjcLjDk, R.id.txJjcBtlv, R.id.txJjcQzId, R.id.txJjcQzplName, R.id.txCzBl, R.id.imgBack, R.id.txLjCs})
    public void onClick(View view) {
        switch (view.getId()) {
            // Save and txLjCs do the same work: clear the displayed weight, save every field, then
            // reconnect.
            case R.id.txTgSyXlBc://保存
                textJjcZl.setText("");
                saveDzcLjCs();
                break;
            case R.id.imgBack://返回
            case R.id.fhBlack://返回
                onBackPressed();
                break;
            case R.id.txLjCs://保存并连接计价秤
                textJjcZl.setText("");
                saveDzcLjCs();
                break;
            case R.id.txJjcBtlv://计价秤波特率
                // Baud rates come from an int array resource and are turned into strings for the
                // picker, which writes the chosen value into txJjcBtlv.
                int[] btlArray = getResources().getIntArray(R.array.btl);// 获得与 int 相对应的整数数组。
                String[] btlStrings = new String[btlArray.length];
                for (int i = 0; i < btlArray.length; i++) {
                    btlStrings[i] = String.valueOf(btlArray[i]);
                }
                popSelSetting(txJjcBtlv, btlStrings, 1);
                break;
            case R.id.txJjcLjDk://计价秤串口
                // Ports are listed by DzcUtils at click time; with none found a toast is shown and
                // no picker opens.
                List<String> cohTwo = DzcUtils.getInstance(getContext()).getDzcDk();
                if (cohTwo.size() > 0) {
                    popSelSetting(txJjcLjDk, cohTwo, 1);
                } else {
                    showTostView(getString(R.string.未检测到连接串口));
                }
                break;
            case R.id.txJjcQzId://计价秤稳定性类型Id
            case R.id.txJjcQzplName://计价秤稳定性类型
                // Tapping either the id or the name opens the same picker, which updates both
                // views together.
                popSelSetting(txJjcQzplName, txJjcQzId, jjcQzLxList, 1);
                break;
            case R.id.txCzBl://计价秤倍率
                // The dialog opens with the current multiplier text. A confirmed value only goes
                // into txCzBl and is not stored until the user saves.
                NumBerDialog numBerDialog = new NumBerDialog(getActivity(), getString(R.string.请输入倍率), txCzBl.getText().toString());
                numBerDialog.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                    @Override
                    public void onSucessClick(String message) {
                        txCzBl.setText(message);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).show();
                break;
            case R.id.txJjcM://计价秤品牌
                popSelSetting(txJjcM, txJjcMId, jjcMcList, 1);
                break;
            default:
                break;
        }
    }

    //保存计价秤设置并重新连接
    private void saveDzcLjCs() {
        try {
            // Every setting is saved from its view's current text or check state, so a change made
            // without saving is lost when the user goes back.
            SPUtils.setString("jjc_mc_id", txJjcMId.getText().toString());
            SPUtils.setString("jjc_mc_lng", txJjcM.getText().toString());
            String ljDkText = txJjcLjDk.getText().toString();
            // Reverse of the mapping in initData: the localized none text is stored as jjcDkNot,
            // and any other text is stored as the port name.
            SPUtils.setString("jjc_lj_dk", ljDkText.equals(getString(R.string.无)) ? "jjcDkNot" : ljDkText);
            SPUtils.setString("jjc_btl", txJjcBtlv.getText().toString());
            SPUtils.setString("jjc_qz_plv", txJjcQzId.getText().toString());
            SPUtils.setString("jjc_qz_plv_lng", txJjcQzplName.getText().toString());
            // The multiplier is stored under jjc_jjc_dw, the same key initData reads back into
            // txCzBl.
            SPUtils.setString("jjc_jjc_dw", "" + txCzBl.getText().toString());
            SPUtils.setBoolean("jjc_zd_qr_zl_yn", ckZdQrZl.isChecked());
            SPUtils.setBoolean("jjc_lj_cz", ckLjCz.isChecked());
            SPUtils.setBoolean("ck_cz_sp_bxg_sl", ckCzSpBxgSl.isChecked());

            // Reloads AppSettings, which onDzcSuccessData reads for the multiplier, before the
            // reconnect below.
            AppSettings.getInstance().loadFromJjcSP();//刷新配置
            showTostView(getString(R.string.保存成功));

            // The callback is set again before dzcConnect so readings from the new connection
            // reach this screen even if it was cleared earlier.
            DzcUtils.getInstance(getContext()).setOnDzcDataCallBack(this);
            DzcUtils.getInstance(getContext()).dzcConnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // fragment返回
    private void onBackPressed() {
        try {
            // getActivity returns null once the fragment is detached, so back navigation is
            // skipped in that case.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDzcSuccessData(String str) {//计价秤CallBack
        try {
            float num = 0;
            if (!TextUtils.isEmpty(str)) {
                num = NumberUtil.parseFloatScale3(str);
                float jjcBl = NumberUtil.parseFloatScale3(AppSettings.getInstance().jjcBl);
                if (jjcBl > 0) {//计价秤_倍率
                    num = num * jjcBl;
                }
                textJjcZl.setText("" + NumberUtil.bolThree(num));
            } else {
                // An empty reading clears the display instead of showing zero.
                textJjcZl.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDzcError(String str) {//计价秤Error
        try {
            // The error text from DzcUtils is appended to the localized connection-failed message.
            showTostView(getString(R.string.连接失败) + str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
