/*
 * Shows and edits a set of device settings kept in SPUtils. initData copies each saved string or
 * boolean, or its default, into the bound views, and the click handler lets the user change them
 * through pop-up lists or save them back under the same keys. Port choices come from the KxUtils
 * and DkqUtils singletons, and rate choices come from the integer array resource btl. The two test
 * buttons store the DkqUtils fields, open its serial port, register this fragment as its listener
 * and start one read or one write. isSerialDk records which of the two ran, so onCardRead can
 * label the result. Saving opens both serial ports, and destroying the fragment closes the
 * DkqUtils port.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.SelListDown;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.kx.KxUtils;
import com.example.DkqUtils;

import java.util.List;

/**
 * 外设设置
 */
public class WsSettingFragment extends BaseFragment implements EventBusUtils.MsgSuccessListener, DkqUtils.OnCardReadListener {

    /**
     * onCreate puts this under the fragment_name argument, but only for a fragment that has no
     * arguments at all.
     */
    public final static String FRAGMENT_NAME = "外设设置";

    /**
     * Created in initViewsAndEvents and released in onFragmentDestroy; it stays null if binding
     * never ran.
     */
    private Unbinder bind;

    @BindView(R.id.imgBack)
    public ImageView imgBack;

    @BindView(R.id.fhBlack)
    public TextView fhBlack;

    /**
     * Each setting is shown as a label view paired with an id view, and the two are stored under
     * separate *_lng and *_id keys.
     */
    @BindView(R.id.txQxSz)
    public TextView txQxSz;

    @BindView(R.id.txQxSzId)
    public TextView txQxSzId;

    @BindView(R.id.txQxDkPp)
    public TextView txQxDkPp;

    @BindView(R.id.txQxDkPpId)
    public TextView txQxDkPpId;

    @BindView(R.id.txKxMc)
    public TextView txKxMc;

    @BindView(R.id.linKxMc)
    public LinearLayout linKxMc;

    @BindView(R.id.txKxMcId)
    public TextView txKxMcId;

    @BindView(R.id.txKxLjDk)
    public TextView txKxLjDk;

    /**
     * A click here passes txKxBtlv, not this view, as the popSelSetting target; this view is
     * neither loaded nor saved.
     */
    @BindView(R.id.txKxDkBtlv)
    public TextView txKxDkBtlv;

    @BindView(R.id.txKxBtlv)
    public TextView txKxBtlv;

    @BindView(R.id.txDkqLJdkId)
    public TextView txDkqLJdkId;

    /**
     * Loaded from and saved to the boolean key kx_xs_dj, unchecked when the key is absent.
     */
    @BindView(R.id.ckKqXsDj)
    public CheckBox ckKqXsDj;

    @BindView(R.id.txDkqId)
    public TextView txDkqId;

    @BindView(R.id.txDkqName)
    public TextView txDkqName;

    @BindView(R.id.txDkqLJdk)
    public TextView txDkqLJdk;

    @BindView(R.id.txDkqBtlv)
    public TextView txDkqBtlv;

    /**
     * Result line written by onCardRead and onError.
     */
    @BindView(R.id.txDkJg)
    public TextView txDkJg;

    @BindView(R.id.txXkCs)
    public TextView txXkCs;

    @BindView(R.id.txDkCs)
    public TextView txDkCs;

    @BindView(R.id.txBcSz)
    public TextView txBcSz;

    @BindView(R.id.txXsDj)
    public TextView txXsDj;

    @BindView(R.id.linQxSz)
    public LinearLayout linQxSz;

    /**
     * True after a read test and false after a write test; onCardRead uses it to pick its label.
     * It starts true, so a callback before any test is shown as a read result.
     */
    private boolean isSerialDk = true;

    /**
     * The empty Bundle means onCreate finds arguments already present and does not add
     * fragment_name.
     */
    public static WsSettingFragment newInstance() {
        Bundle args = new Bundle();
        WsSettingFragment fragment = new WsSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An existing Bundle, even an empty one, is left as it is.
        if (getArguments() == null) {
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must run first because initData writes into the bound views. An exception from
        // any init step is printed, and the screen keeps whatever had been set up to that point.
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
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
    protected void onFragmentDestroy() {
        if (bind != null) {
            bind.unbind();
        }

        // Only the DkqUtils port is closed here; the KxUtils port opened by the save button is not
        // closed by this method.
        DkqUtils.getInstance().closeSerialPort();
    }

    @Override
    public void onMsgSuccess(BaseMessageBean msgEventInfo) {
    }

    private void initDaoSession() {
    }

    private void initRecyclerView() {
    }

    /**
     * Each lookup falls back to a default when its key is absent: string resources for the labels,
     * fixed ids such as kxNot and skqNot, an empty port and 2400 for both rates. The keys match
     * those the save button writes, so a saved screen reloads as it was left.
     */
    private void initData() {
        try {
            txQxSz.setText(SPUtils.getString("qx_name_lng", "" + getString(R.string.打印机端口)));
            txQxSzId.setText(SPUtils.getString("qx_name_id", "qxDyjDk"));

            txQxDkPp.setText(SPUtils.getString("qx_dk_pp_lng", "" + getString(R.string.通用品牌)));
            txQxDkPpId.setText(SPUtils.getString("qx_dk_pp_id", "qxDkTyPp"));

            txKxMc.setText(SPUtils.getString("kx_name_lng", "" + getString(R.string.没有客显)));
            txKxMcId.setText(SPUtils.getString("kx_name_id", "kxNot"));
            txKxLjDk.setText(SPUtils.getString("kx_lj_dk_id", ""));
            txKxBtlv.setText(SPUtils.getString("kx_lj_btlv", "2400"));

            txDkqName.setText(SPUtils.getString("dkq_name_lng", "" + getString(R.string.没有读写器)));
            txDkqId.setText(SPUtils.getString("dkq_name_id", "skqNot"));
            txDkqLJdk.setText(SPUtils.getString("dkq_lj_dk_id", ""));
            txDkqBtlv.setText(SPUtils.getString("dkq_lj_btlv", "2400"));

            ckKqXsDj.setChecked(SPUtils.getBoolean("kx_xs_dj", false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_ws_sz_setting;
    }

        /**
         * One handler serves all listed ids; ids that share a case, such as an icon and its text
         * or a label and its id, behave the same.
         */
        @OnClick({R.id.imgBack, R.id.fhBlack
            , R.id.txQxSz, R.id.txQxSzId
            , R.id.txQxDkPp, R.id.txQxDkPpId
            , R.id.txKxMc, R.id.txKxMcId
            , R.id.txKxLjDk, R.id.txKxBtlv, R.id.txKxDkBtlv
            , R.id.txXsDj
            , R.id.txDkqName, R.id.txDkqId
            , R.id.txDkqLJdk, R.id.txDkCs
            , R.id.txXkCs, R.id.txDkqBtlv, R.id.txBcSz})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
            case R.id.fhBlack:
                onBackPressed();
                break;
            case R.id.txQxSz:
            case R.id.txQxSzId:
                popSelSetting(txQxSz, txQxSzId, SelListDown.getSelListQxDk(getContext()), 1);
                break;
            case R.id.txQxDkPp:
            case R.id.txQxDkPpId:
                popSelSetting(txQxDkPp, txQxDkPpId, SelListDown.getSelListQxPp(getContext()), 1);
                break;
            case R.id.txKxMc:
            case R.id.txKxMcId:
                popSelSetting(txKxMc, txKxMcId, SelListDown.getSelListKxMc(getContext()), 1);
                break;
            case R.id.txKxLjDk:
                // An empty port list shows a toast instead of opening an empty pop-up; this call
                // passes false, unlike the DkqUtils call below, which takes no argument.
                List<String> kxportOnly = KxUtils.getInstance().getAvailablePorts(false);
                if (kxportOnly.size()>0){
                    popSelSetting(txKxLjDk, kxportOnly, 1);
                }else{
                    showTostView(getString(R.string.未检测到连接端口));
                }

                break;
            case R.id.txKxDkBtlv:
            case R.id.txKxBtlv:
                // Turns the btl integer array into strings for the list; for example, an array
                // {2400, 9600} becomes {"2400", "9600"}.
                int[] btlArray = getResources().getIntArray(R.array.btl);
                String[] btlArrayStr = new String[btlArray.length];
                for (int i = 0; i < btlArray.length; i++) {
                    btlArrayStr[i] = String.valueOf(btlArray[i]);
                }
                popSelSetting(txKxBtlv, btlArrayStr, 1);
                break;
            case R.id.txDkqId:
            case R.id.txDkqName:
                popSelSetting(txDkqName, txDkqId, SelListDown.getSelListDkq(getContext()), 1);
                break;
            case R.id.txDkqLJdk:
                List<String> availablePorts = DkqUtils.getInstance().getAvailablePorts();
                if (availablePorts.size()>0){
                    popSelSetting(txDkqLJdk, availablePorts, 1);
                }else{
                    showTostView(getString(R.string.未检测到连接端口));
                }

                break;
            case R.id.txDkqBtlv:
                // Same conversion as above, this time targeting the DkqUtils rate view.
                int[] btlArray2 = getResources().getIntArray(R.array.btl);
                String[] btlArrayStr2 = new String[btlArray2.length];
                for (int i = 0; i < btlArray2.length; i++) {
                    btlArrayStr2[i] = String.valueOf(btlArray2[i]);
                }
                popSelSetting(txDkqBtlv, btlArrayStr2, 1);
                break;
            case R.id.txXkCs:
                // Only the name, id and port are stored here; a rate chosen in txDkqBtlv is stored
                // only by the save button.
                SPUtils.setString("dkq_name_lng", txDkqName.getText().toString());
                SPUtils.setString("dkq_name_id", txDkqId.getText().toString());
                SPUtils.setString("dkq_lj_dk_id", txDkqLJdk.getText().toString());
                // The returned flag decides whether the listener and the write follow; on false
                // nothing else happens and txDkJg keeps its old text.
                boolean writeSuccess = DkqUtils.getInstance().openSerialPort();
                // Set before the write starts so that the callback labels the outcome as a write.
                isSerialDk = false;

                if (writeSuccess) {
                    DkqUtils.getInstance().setOnCardReadListener(this); // 设置监听器
                    DkqUtils.getInstance().writeCardOnce("0001000155AA");
                }
                break;
            case R.id.txDkCs:
                SPUtils.setString("dkq_name_lng", txDkqName.getText().toString());
                SPUtils.setString("dkq_name_id", txDkqId.getText().toString());
                SPUtils.setString("dkq_lj_dk_id", txDkqLJdk.getText().toString());
                boolean readSuccess = DkqUtils.getInstance().openSerialPort();
                // Set before the read starts so that the callback labels the outcome as a read.
                isSerialDk = true;

                if (readSuccess) {
                    DkqUtils.getInstance().setOnCardReadListener(this); // 设置监听器
                    DkqUtils.getInstance().readCardOnce();
                }
                break;
            case R.id.txBcSz:
                // Writes every setting back under the keys initData reads, storing the id and
                // label of each pair together.
                SPUtils.setString("qx_name_id", txQxSzId.getText().toString());
                SPUtils.setString("qx_name_lng", txQxSz.getText().toString());

                SPUtils.setString("qx_dk_pp_id", txQxDkPpId.getText().toString());
                SPUtils.setString("qx_dk_pp_lng", txQxDkPp.getText().toString());

                SPUtils.setString("kx_name_id", txKxMcId.getText().toString());
                SPUtils.setString("kx_name_lng", txKxMc.getText().toString());
                SPUtils.setString("kx_lj_dk_id", txKxLjDk.getText().toString());
                SPUtils.setString("kx_lj_btlv", txKxBtlv.getText().toString());

                SPUtils.setString("dkq_name_id", txDkqId.getText().toString());
                SPUtils.setString("dkq_name_lng", txDkqName.getText().toString());
                SPUtils.setString("dkq_name_lng", txDkqName.getText().toString());
                SPUtils.setString("dkq_name_id", txDkqId.getText().toString());
                SPUtils.setString("dkq_lj_dk_id", txDkqLJdk.getText().toString());
                SPUtils.setString("dkq_lj_btlv", txDkqBtlv.getText().toString());

                SPUtils.setBoolean("kx_xs_dj", ckKqXsDj.isChecked());

                // The KxUtils port is opened only after its settings are stored, and a total of
                // 0.00 is then sent to it.
                KxUtils.getInstance().openSerialPort();
                KxUtils.getInstance().showTotal("0.00");

                // Opens the DkqUtils port with the values just saved; its return value is not
                // checked here.
                DkqUtils.getInstance().openSerialPort();
                LogUtil.e("读卡器已初始化");

                showTostView(getString(R.string.保存成功));
                break;
        }
    }

    /**
     * Hands off to the host activity's back handling and does nothing while getActivity returns
     * null.
     */
    private void onBackPressed() {
        try {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCardRead(String cardData) {
        // The label follows the mode set by the last test, and cardData is appended exactly as
        // received.
        if (isSerialDk) {
            LogUtil.e("读卡成功：" + cardData);
            txDkJg.setText(getString(R.string.读卡结果_) + cardData);
        } else {
            txDkJg.setText(getString(R.string.写卡成功_) + cardData);
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Errors always carry the read label, whichever test caused them, and are also shown as a
        // toast.
        txDkJg.setText(getString(R.string.读卡结果_) + errorMsg);
        showTostView(errorMsg);
    }
}
