/*
 * Lets the operator pick a member for the current sale, either by typing a code on the built-in
 * keypad or by reading a card through the serial reader. A typed code is first matched against the
 * local Vip_Info table and, if nothing is found there, against the server's member list. A single
 * match goes straight to postGetVipInfo, while several matches open a popup list whose click leads
 * there too. postGetVipInfo checks the member's state and expiry, then publishes the member
 * through the static SyFragment.vipDetialBodyBean and calls onDialogClickLiner. The register
 * button opens AddOrUpDataSyVipDialog, and its result is fed back into the same detail lookup.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.OnDialogClickLiner;
import com.evvodor.djsLs.activity.adapter.PopBdVipSelAdapter;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.greenDaoBean.VipInfoBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.Vip_Info;
import com.evvodor.djsLs.greenDao.Vip_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.DiloagNoDianBoard;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.example.DkqUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Member-selection dialog built on BaseDialog, which supplies the layout through getLayoutResId
 * and the view wiring through initViews.
 */
public class SelViipDialog extends BaseDialog {

    public TextView txProName;
    public ImageView imgGb;
    public ConstraintLayout conView;
    public View view13;
    public EditText edSrk;
    public TextView btnZcHy;
    public TextView btnDhyk;
    public TextView btnRlsb;
    public DiloagNoDianBoard keyBoard;
    public LinearLayout linZfJp;
    public LinearLayout constraintLayout6;
    /**
     * Holds the registration dialog so that only one is open at a time and so that setAvatarUrl
     * can forward an image to it.
     */
    private AddOrUpDataSyVipDialog addOrUpDataVipDialog;
    /**
     * Receives the camera and album requests that the registration dialog raises, so the host can
     * launch the picker.
     */
    private OnVipRechargeListener onVipRechargeListener;

    /**
     * Called with txProName once a member has passed the state and expiry checks in
     * postGetVipInfo.
     */
    public OnDialogClickLiner onDialogClickLiner;

    public void setOnDialogClickLiner(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }

    /**
     * Host-side callbacks for choosing an avatar image; the chosen image is expected back through
     * setAvatarUrl.
     */
    public interface OnVipRechargeListener {
        /**
         * 选择相机
         */
        void onSelectCamera();

        /**
         * 选择相册
         */
        void onSelectAlbum();
    }

    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_sel_vip, null);

        return view;
    }

    /**
     * Forwards the image only while the registration dialog is on screen; at any other time the
     * URL is dropped.
     */
    public void setAvatarUrl(String url) {
        if (null != addOrUpDataVipDialog && addOrUpDataVipDialog.isShowing()) {
            addOrUpDataVipDialog.setAvatarUrl(url);
        }
    }

    /**
     * Binds the views and wires the close, register and card-read buttons. The system soft
     * keyboard is suppressed on edSrk so that the custom keypad is its only input. The keypad's
     * bottom-right key acts as the submit key and runs queryVip. Any exception is printed and
     * stops the wiring at that point.
     */
    @Override
    protected void initViews() {
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            conView = view.findViewById(R.id.conView);
            view13 = view.findViewById(R.id.view13);
            edSrk = view.findViewById(R.id.edSrk);
            btnZcHy = view.findViewById(R.id.btnZcHy);
            btnDhyk = view.findViewById(R.id.btnDhyk);
            btnRlsb = view.findViewById(R.id.btnRlsb);
            keyBoard = view.findViewById(R.id.keyBoard);
            linZfJp = view.findViewById(R.id.linZfJp);

            constraintLayout6 = view.findViewById(R.id.constraintLayout6);

            imgGb.setOnClickListener(this);

            btnZcHy.setOnClickListener(this);
            btnDhyk.setOnClickListener(this);
            disableKeyBoardShowHideInput(edSrk);
            keyBoard.setEditText(edSrk);

            setOnFocusChangeListener(edSrk);
            keyBoard.setOnKeyBordClickListener(new DiloagNoDianBoard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View v) {
                    if (v.getId() == R.id.key_right_buttom) {
                        queryVip();
                    }
                }
            });



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Re-attaches the keypad to the field each time it gains focus, so keypad presses keep going
     * into edSrk.
     */
    private void setOnFocusChangeListener(EditText edSrk) {
        edSrk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyBoard.setEditText(edSrk);
                }
            }
        });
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
     * Each action button is gated by a permission key passed to QxQueryUtil; when the check
     * returns false the click does nothing further here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgGb) {
            finishDialog();

        } else if (id == R.id.btnZcHy) {
            if(!QxQueryUtil.getInstance().queryQx(activity,"sy_xzhy_zchy")){
                return;
            }

            // Opens registration with an empty card number, so the operator fills in every field.
            addOrUpDataVip("", 0);

        } else if (id == R.id.btnDhyk) {
            if(!QxQueryUtil.getInstance().queryQx(activity,"sy_xzhy_dhyk")){
                return;
            }

            // Card reading starts only if the serial port opens. A card that is read fills edSrk
            // and goes straight to the server list query, skipping the local table that queryVip
            // searches first.
            if (DkqUtils.getInstance().openSerialPort()) {
                DkqUtils.getInstance().setOnCardReadListener(new DkqUtils.OnCardReadListener() {
                    @Override
                    public void onCardRead(String card) {
                        edSrk.setText(card);
                        postGetVipListInfo(card);
                    }

                    @Override
                    public void onError(String message) {
                        showTostView(message);
                    }
                });

                DkqUtils.getInstance().readCardOnce();
            }
        }
    }

    /**
     * Created lazily on the first lookup from the application's DAO session, then reused.
     */
    private Vip_InfoDao vipInfoDao;

    /**
     * An empty field only shows a prompt. Otherwise the text is OR-matched against member id, card
     * number and phone in the local table, using contains, prefix, suffix and exact patterns. For
     * example, typing "138" returns every member whose id, card or phone contains "138". Even a
     * local hit is followed by a server detail request, because only vip id values are read from
     * the local rows.
     */
    private void queryVip() {
        if (edSrk.getText().toString().length() > 0) {

            try {
                if (vipInfoDao == null) {
                    vipInfoDao = BaseApp.getInstance().getDaoSession().getVip_InfoDao();
                }

                List<Vip_Info> tPosPayCart = vipInfoDao.queryBuilder().whereOr(Vip_InfoDao.Properties.Vip_id.like("%" + edSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Vip_id.like(edSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Vip_id.like("%" + edSrk.getText().toString()),
                        Vip_InfoDao.Properties.Vip_id.eq(edSrk.getText().toString()),
                        Vip_InfoDao.Properties.Card_id.like("%" + edSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Card_id.like("%" + edSrk.getText().toString()),
                        Vip_InfoDao.Properties.Card_id.like(edSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Card_id.eq(edSrk.getText().toString()),
                        Vip_InfoDao.Properties.Phone.like("%" + edSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Phone.like("%" + edSrk.getText().toString()),
                        Vip_InfoDao.Properties.Phone.like(edSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Card_id.eq(edSrk.getText().toString())).list();

                // 离线可用
                if (tPosPayCart != null && tPosPayCart.size() > 0) {
                    // With exactly one local row there is nothing to choose, so its vip id goes
                    // straight to the detail request.
                    if (tPosPayCart.size() == 1) {
                        String vipId = tPosPayCart.get(0).getVip_id();
                        postGetVipInfo(vipId);
                    } else {
                        popSelVipBd(tPosPayCart);


                    }

                } else {
                    // With no local rows the raw typed text goes to the server, which then
                    // searches by that text.
                    postGetVipListInfo("" + edSrk.getText().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showTostView(activity.getString(R.string.请输入编码_卡号_会员号));
        }
    }


    /**
     * Sends a VIP_LIST query in which the input fills both VIP_ID and QRY_TXT, requesting page 1
     * with a page size of 50. On success, one row leads to the detail request and several rows
     * open the popup. With no rows a toast is shown, and if the ckHyBczTsxzHy setting is on,
     * registration opens with the input prefilled as the card number. Error and no-network
     * responses show the message text as a toast.
     */
    public void postGetVipListInfo(String vipId) {
        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_LIST");
        vipPostBean.setDSP_CA("WIN");
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
        vipPostBean.setVIP_ID("" + vipId);
        vipPostBean.setQRY_TXT("" + vipId);
        vipPostBean.setCLS_ID("1001");
        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");
        vipPostBean.setNOW_PAGE("1");

        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO",
                gson.toJson(vipPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String jsonObjectNullBean) {
                        try {
                            // A parse failure or a missing field throws, and the catch below only
                            // prints it, so the operator sees no message in that case.
                            VipInfoBean vipInfoBean = gson.fromJson(jsonObjectNullBean, VipInfoBean.class);

                            if(vipInfoBean.getData()!=null&&vipInfoBean.getData().size()>0){

                                if (vipInfoBean.getData().size() == 1) {
                                    String firstVipId = vipInfoBean.getData().get(0).getVip_id();
                                    postGetVipInfo(firstVipId);
                                } else {
                                    popSelVipBd(vipInfoBean.getData());
                                }
                            }else {
                                showTostView(getContext().getString(R.string.未查询到会员));
                                if(AppSettings.getInstance().ckHyBczTsxzHy){
                                    addOrUpDataVip(vipId, 0);
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void Error(String json) {
                        showTostView(json);

                    }

                    @Override
                    public void ErrorNoNetWork(String json) {
                        showTostView(json);

                    }

                    // Token failure is shown to the user, as in postGetVipInfo.
                    @Override
                    public void ErrorTokenFail(String json) {
                        showTostView(json);

                    }

                });

    }

    /**
     * Non-null and showing means a list is already open; popSelVipBd then refuses to open a second
     * one.
     */
    private PopupWindow popupWindowVip;
    private PopBdVipSelAdapter popBdVipSelAdapter;

    /**
     * Shows the candidates in a popup sized 550 by 350 through dip2px, placed just below edSrk and
     * aligned to its left edge. Example with a 1920-pixel screen, edSrk at x 1500 and 300 wide:
     * spaceRight is 120. If dip2px gives 825 for 550, the offset is -(825 - 120) = -705, so the
     * popup starts at x 795.
     */
    public void popSelVipBd(List<Vip_Info> vipInfo) {
        if (popupWindowVip != null && popupWindowVip.isShowing()) {
            return;
        }
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_vip_rcy, null);
        RecyclerView popRecyclerView = view1.findViewById(R.id.pop_rec);
        popupWindowVip = new PopupWindow(view1, dip2px(getContext(), 550), dip2px(getContext(), 350));
        // Making the popup focusable lets it take touches and the back key ahead of the dialog
        // underneath.
        popupWindowVip.setFocusable(true);
        popupWindowVip.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_rounded8_ffffff));
        int[] locations = new int[2];
        edSrk.getLocationOnScreen(locations);
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int spaceRight = screenWidth - locations[0] - edSrk.getWidth();
        // 右侧空间不足时向左偏移
        int accus = 0;
        if (spaceRight < dip2px(getContext(), 550)) {
            accus = -(dip2px(getContext(), 550) - spaceRight);
        }

        popupWindowVip.showAtLocation(edSrk, Gravity.NO_GRAVITY,
                locations[0] + accus, locations[1] + edSrk.getHeight());

        LinearLayoutManager layoutManger = new LinearLayoutManager(getContext());
        layoutManger.setOrientation(RecyclerView.VERTICAL);
        popRecyclerView.setLayoutManager(layoutManger);

        popBdVipSelAdapter = new PopBdVipSelAdapter(getContext());
        popBdVipSelAdapter.setNewData(vipInfo);
        popRecyclerView.setAdapter(popBdVipSelAdapter);

        popBdVipSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's vip id goes to the detail request. The popup is then dismissed
                // and the field cleared, so the next search can open a fresh list.
                postGetVipInfo(vipInfo.get(position).getVip_id());

                popupWindowVip.dismiss();
                popupWindowVip = null;

            }

        });
    }

    /**
     * Sends a VIP_ID query for one member. It accepts the member only when the state id is
     * "10003", and then either when the expiry type is "60025" or when DateUtils.isExpTimeValid
     * accepts the expiry time. An accepted member is written to SyFragment's static
     * vipDetialBodyBean before the listener runs, so the listener can read it there. A rejected
     * member clears the local copy and shows a toast with the expiry time or the state text.
     */
    public void postGetVipInfo(String vipId) {

        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_ID");
        vipPostBean.setDSP_CA("POS");
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
        vipPostBean.setVIP_ID("" + vipId);
        vipPostBean.setQRY_TXT("" + vipId);
        vipPostBean.setCLS_ID("1001");
        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");
        vipPostBean.setNOW_PAGE("1");

        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO",
                gson.toJson(vipPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                    @Override
                    public void Success(String jsonObjectNullBean) {
                        try {
                            vipDetialBodyBean = gson.fromJson(jsonObjectNullBean, VipDetialBodyBean.class);

                            if (vipDetialBodyBean != null
                                    && vipDetialBodyBean.getData() != null) {

                                VipDetialBodyBean.DataBean dataBean =vipDetialBodyBean.getData();
                                if(dataBean.getState_id().equals("10003")){

                                    // With expiry type "60025" the expiry time is never examined.
                                    if(vipDetialBodyBean.getData().getExp_type_id().equals("60025")){
                                        SyFragment.vipDetialBodyBean = vipDetialBodyBean.getData();
                                        if (onDialogClickLiner != null) {
                                            onDialogClickLiner.clickDialog(txProName);
                                        }
                                    }else {
                                        if (DateUtils.isExpTimeValid(dataBean.getExp_time())) {

                                            SyFragment.vipDetialBodyBean = vipDetialBodyBean.getData();
                                            if (onDialogClickLiner != null) {
                                                onDialogClickLiner.clickDialog(txProName);
                                            }

                                        } else {
                                            // Clearing the local copy here and in the other
                                            // rejection branches keeps a refused member from
                                            // remaining as the last parsed result.
                                            vipDetialBodyBean = null;
                                            showTostView(getContext().getString(R.string.会员已过期) + ":" + dataBean.getExp_time());
                                        }
                                    }
                                }else {
                                    vipDetialBodyBean = null;
                                    showTostView(getContext().getString(R.string.会员状态异常) + ":" + dataBean.getState_lng());
                                }
                            } else {
                                vipDetialBodyBean = null;
                                showTostView(getContext().getString(R.string.未查询到该会员的详细信息));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void Error(String json) {
                        showTostView(json);
                    }

                    @Override
                    public void ErrorNoNetWork(String json) {
                        showTostView(json);

                    }

                    @Override
                    public void ErrorTokenFail(String json) {
                        showTostView(json);

                    }

                });
    }

    /**
     * Opens the registration dialog for the given card number unless one is already showing. When
     * registration succeeds, the new member is applied only if no line in SyFragment.tPosPayCart
     * already carries a vip id. If such a line exists, a toast is shown, the dialog is closed and
     * no switch happens. Otherwise the isThisCzYn flag is stored, the detail request runs for the
     * returned id, and the registration dialog is closed and released.
     */
    private void addOrUpDataVip(String hykId, int isUpDate) {

        try {
            if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing()) {

                return;
            }

            addOrUpDataVipDialog = new AddOrUpDataSyVipDialog(activity, "", "", hykId, isUpDate);
            addOrUpDataVipDialog.show();

            addOrUpDataVipDialog.setOnVipRechargeListener(new AddOrUpDataSyVipDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(String hykId, boolean isThisCzYn) {
                    // The loop stops at the first cart line that has a vip id, so a single such
                    // line is enough to block switching members.
                    if (SyFragment.tPosPayCart != null && SyFragment.tPosPayCart.size() > 0) {
                        for (T_Pos_Pay_Cart tPayPayCart : SyFragment.tPosPayCart) {
                            if (!TextUtils.isEmpty(tPayPayCart.getVip_id())) {
                                showTostView(getContext().getString(R.string.新增成功_存在会员付款记录无法切换会员));

                                if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing()) {
                                    addOrUpDataVipDialog.finishDialog();
                                    addOrUpDataVipDialog = null;
                                }
                                return;
                            }
                        }
                    }
                    // The callback's hykId parameter shadows the method's own hykId parameter, so
                    // the detail request uses the id returned by registration.
                    SelViipDialog.this.isThisCzYn = isThisCzYn;
                    postGetVipInfo(hykId);

                    if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing()) {
                        addOrUpDataVipDialog.finishDialog();
                        addOrUpDataVipDialog = null;
                    }
                }

                @Override
                public void onSelectCamera() {
                    if (onVipRechargeListener != null) {
                        onVipRechargeListener.onSelectCamera();
                    }
                }

                @Override
                public void onSelectAlbum() {
                    if (onVipRechargeListener != null) {
                        onVipRechargeListener.onSelectAlbum();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copied from the registration result before the detail request is sent; the code shown here
     * only sets it.
     */
    public boolean isThisCzYn = false;
    private View view;
    private Activity activity;
    /**
     * Last detail response parsed by postGetVipInfo, set to null whenever that member is rejected.
     */
    private VipDetialBodyBean vipDetialBodyBean;

    /**
     * Drops the view and activity references before dismissing the dialog. Exceptions during the
     * dismiss are printed and ignored.
     */
    public void finishDialog() {
        try {
            view = null;
            activity = null;

            dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity is stored after the super call because getLayoutResId, initViews and the
     * permission checks all read this field.
     */
    public SelViipDialog(Activity activity) {
        super(activity);
        this.activity = activity;

    }

    public void setOnVipRechargeListener(OnVipRechargeListener onVipRechargeListener) {
        this.onVipRechargeListener = onVipRechargeListener;
    }
}
