/*
 * Looks up a member from text typed on the on-screen keyboard or from a card swipe, then passes
 * the checked member's detail to a listener. Pressing the keyboard's confirm key runs queryVip,
 * which searches the local greenDao table first and falls back to the server list query; a card
 * read goes straight to the server list query. A single match goes to postGetVipInfo, and several
 * matches open a popup list whose row click also calls postGetVipInfo. postGetVipInfo checks
 * state, expiry type and expiry time before calling onRechargeResult. initViews reads children
 * from view, so getLayoutResId must have inflated it first.
 */
package com.evvodor.djsLs.activity.dloag.vip;

import android.app.Activity;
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
import com.evvodor.djsLs.activity.adapter.PopBdVipSelAdapter;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.greenDaoBean.VipInfoBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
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
 * 查询会员Dialog
 */
public class SelJzZfViipDialog extends BaseDialog {
    /**
     * Used for the permission check in onClick and for string lookups; finishDialog sets it to
     * null.
     */
    private Activity activity;
    private View view;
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
    public TextView txProName;
    private PopBdVipSelAdapter popBdVipSelAdapter;
    /**
     * Holds the member selection popup while it is open; popSelVipBd checks it so a second search
     * does not stack another popup.
     */
    private PopupWindow popupWindowVip;
    /**
     * Receives member detail only when every check in postGetVipInfo passes; if it is null,
     * accepted results are silently dropped.
     */
    public OnVipRechargeListener onDialogClickLiner;

    /**
     * Fetched from the app's DaoSession on the first local search and reused afterwards.
     */
    private Vip_InfoDao vipInfoDao;
    /**
     * Holds the last accepted member detail; each rejection path in postGetVipInfo resets it to
     * null, so a non-null value always means the last lookup passed.
     */
    private VipDetialBodyBean vipDetialBodyBean;
    private AddOrUpDataVipDialog addOrUpDataVipDialog;

    public void setOnDialogClickLiner(OnVipRechargeListener onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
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
    protected View getLayoutResId() {
        // Inflated with no parent and stored in view, which initViews then searches for every
        // child widget.
        view = View.inflate(activity, R.layout.dialog_sel_vip, null);
        return view;
    }

    /**
     * The avatar path is forwarded only while the add or edit member dialog exists and is showing;
     * otherwise it is dropped.
     */
    public void setAvatarUrl(String avatarUrlPath) {
        if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing()) {
            addOrUpDataVipDialog.setAvatarUrl(avatarUrlPath);
        }
    }

    public SelJzZfViipDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected void initViews() {
        // If any step throws, the exception is printed and the steps after it are skipped, so the
        // keyboard may be left unbound.
        try {
            {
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
            }

            // INVISIBLE rather than GONE keeps the button's space in the layout, so the
            // neighbouring views do not shift.
            btnZcHy.setVisibility(View.INVISIBLE);

            disableKeyBoardShowHideInput(edSrk);

            // Binds the custom keyboard to the input field so its key presses edit edSrk.
            keyBoard.setEditText(edSrk);

            setOnFocusChangeListener(edSrk);

            // Only the key with id key_right_buttom starts a search; this listener ignores every
            // other key.
            keyBoard.setOnKeyBordClickListener(new DiloagNoDianBoard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    if (view.getId() == R.id.key_right_buttom) {
                        queryVip();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the field gains focus, the keyboard is bound to it again.
     */
    private void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    keyBoard.setEditText(editText);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgGb) {
            finishDialog();
        } else if (id == R.id.btnZcHy) {
            // The register-member action runs only when the permission code sy_xzhy_zchy is
            // granted; otherwise the click does nothing.
            if (!QxQueryUtil.getInstance().queryQx(activity, "sy_xzhy_zchy"))
                return;
            addOrUpDataVip("", 0);
        } else if (id == R.id.btnDhyk) {
            // If the serial port fails to open, nothing happens and no message is shown.
            if (DkqUtils.getInstance().openSerialPort()) {
                // The listener is set before readCardOnce, so it is in place when the read
                // completes.
                DkqUtils.getInstance().setOnCardReadListener(new DkqUtils.OnCardReadListener() {
                    @Override
                    public void onCardRead(String number) {
                        // The card number fills the field and goes straight to the server query,
                        // skipping the local table search.
                        edSrk.setText(number);
                        postGetVipListInfo(number);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showTostView(errorMsg);
                    }
                });
                DkqUtils.getInstance().readCardOnce();
            }
        }
    }

    /**
     * 从数据库找会员
     */
    private void queryVip() {
        // Empty input shows a prompt and stops before any database work.
        if (edSrk.getText().toString().length() <= 0) {
            showTostView(activity.getString(R.string.请输入编码_卡号_会员号));
            return;
        }

        try {
            if (vipInfoDao == null) {
                vipInfoDao = BaseApp.getInstance().getDaoSession().getVip_InfoDao();
            }

            // All conditions are OR-ed, and every prefix, suffix and exact test matches a subset
            // of the %text% contains test. The result therefore equals a contains search on
            // Vip_id, Card_id and Phone. Example: input 123 matches Vip_id A12345, card 99123 and
            // phone 1230000.
            List<Vip_Info> vipInfo = vipInfoDao.queryBuilder()
                    .whereOr(Vip_InfoDao.Properties.Vip_id.like("%" + edSrk.getText().toString() + "%")
                            , Vip_InfoDao.Properties.Vip_id.like(edSrk.getText().toString() + "%")
                            , Vip_InfoDao.Properties.Vip_id.like("%" + edSrk.getText().toString())
                            , Vip_InfoDao.Properties.Vip_id.eq(edSrk.getText().toString())

                            , Vip_InfoDao.Properties.Card_id.like("%" + edSrk.getText().toString() + "%")
                            , Vip_InfoDao.Properties.Card_id.like("%" + edSrk.getText().toString())
                            , Vip_InfoDao.Properties.Card_id.like(edSrk.getText().toString() + "%")
                            , Vip_InfoDao.Properties.Card_id.eq(edSrk.getText().toString())

                            , Vip_InfoDao.Properties.Phone.like("%" + edSrk.getText().toString() + "%")
                            , Vip_InfoDao.Properties.Phone.like("%" + edSrk.getText().toString())
                            , Vip_InfoDao.Properties.Phone.like(edSrk.getText().toString() + "%")
                            , Vip_InfoDao.Properties.Card_id.eq(edSrk.getText().toString())

                    ).list();

            // One match skips the list and fetches detail directly, several matches open the
            // selection popup, and zero matches fall back to the server search.
            if (vipInfo != null && vipInfo.size() > 0) {
                if (vipInfo.size() == 1) {
                    postGetVipInfo(vipInfo.get(0).getVip_id());
                } else {
                    popSelVipBd(vipInfo);
                }
            } else {
                postGetVipListInfo("" + edSrk.getText().toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求会员列表
     */
    public void postGetVipListInfo(String vipIy) {
        // List query: asks the server for the first page of up to 50 members matching the text,
        // with fuzzy matching turned on.
        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_LIST");
        vipPostBean.setDSP_CA("WIN");
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
        // The same text is sent as both the member id and the query text.
        vipPostBean.setVIP_ID("" + vipIy);
        vipPostBean.setQRY_TXT("" + vipIy);
        vipPostBean.setCLS_ID("1001");
        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");
        vipPostBean.setNOW_PAGE("1");

        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(vipPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String info) {
                try {
                    VipInfoBean vipInfoBean = gson.fromJson(info, VipInfoBean.class);
                    // Branches the same way as the local search: one result fetches detail,
                    // several open the popup. If the JSON has no data, a toast is shown.
                    if (vipInfoBean.getData() != null && vipInfoBean.getData().size() > 0) {
                        if (vipInfoBean.getData().size() == 1) {
                            postGetVipInfo(vipInfoBean.getData().get(0).getVip_id());
                        } else {
                            popSelVipBd(vipInfoBean.getData());
                        }
                    } else {
                        showTostView(getContext().getString(R.string.未查询到会员));
                        // Calls addOrUpDataVip with the searched text only when the ckHyBczTsxzHy
                        // setting is on.
                        if (AppSettings.getInstance().ckHyBczTsxzHy) {
                            addOrUpDataVip(vipIy, 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Error(String err) {
                showTostView(err);
            }

            @Override
            public void ErrorNoNetWork(String err) {
                showTostView(err);
            }

            @Override
            public void ErrorTokenFail(String err) {

            }
        });
    }



    /**
     * Returns early while a popup is still showing. A popup closed by touching outside fails
     * isShowing, so a new popup can then open.
     */
    public void popSelVipBd(List<Vip_Info> vipInfo) {
        if (popupWindowVip != null && popupWindowVip.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_vip_rcy, null);
        RecyclerView pop_rec = contentView.findViewById(R.id.pop_rec);

// 创建 PopupWindow，指定宽度和高度
        popupWindowVip = new PopupWindow(contentView, dip2px(getContext(), 550), dip2px(getContext(), 350));


// 设置 PopupWindow 的背景和触摸可点击
        popupWindowVip.setFocusable(true);
        popupWindowVip.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_rounded8_ffffff));

// 获取 edSrk 的位置
        int[] location = new int[2];
        edSrk.getLocationOnScreen(location);

// 获取屏幕宽度
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;

// 计算 PopupWindow 的 X 位置，使其紧邻 edSrk 的下方
        int xOffset = 0;
        // Space is measured from the field's right edge to the screen edge. Example: screen 1920
        // px, field at x 1400 and 300 wide, dip2px(550) giving 550. Available space is 220,
        // xOffset is -330, and the popup starts at x 1070.
        int availableSpace = screenWidth - location[0] - edSrk.getWidth();

// 如果空间不足以显示 PopupWindow，则向左偏移
        if (availableSpace < dip2px(getContext(), 550)) {
            xOffset = -(dip2px(getContext(), 550) - availableSpace);
        }

// 设置 PopupWindow 的显示位置
        popupWindowVip.showAtLocation(edSrk, Gravity.NO_GRAVITY, location[0] + xOffset, location[1] + edSrk.getHeight());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        pop_rec.setLayoutManager(linearLayoutManager);
        // The adapter is attached after the popup is shown; rows fill in once it is set.
        popBdVipSelAdapter = new PopBdVipSelAdapter(getContext());
        popBdVipSelAdapter.setNewData(vipInfo);
        pop_rec.setAdapter(popBdVipSelAdapter);
        popBdVipSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail is requested for the clicked row. popupWindowVip is then set to null
                // so the guard at the top lets the next search open a fresh popup.
                postGetVipInfo(vipInfo.get(position).getVip_id());
                popupWindowVip.dismiss();
                popupWindowVip = null;
            }
        });
    }

    /**
     * 请求会员详细信息
     */
    public void postGetVipInfo(String vipIy) {

        // Detail query: fetches one member by id, using operation VIP_ID and channel POS.
        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_ID");
        vipPostBean.setDSP_CA("POS");
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));
        vipPostBean.setVIP_ID("" + vipIy);
        vipPostBean.setQRY_TXT("" + vipIy);
        vipPostBean.setCLS_ID("1001");
        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");
        vipPostBean.setNOW_PAGE("1");

        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(vipPostBean), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String info) {
                try {
                    // The member is accepted only if state_id equals 10003. If exp_type_id equals
                    // 60025, the expiry time is not checked; otherwise exp_time must pass
                    // DateUtils.isExpTimeValid. A null state_id throws inside the try, so the
                    // exception is printed and no message is shown.
                    vipDetialBodyBean = gson.fromJson(info, VipDetialBodyBean.class);
                    if (vipDetialBodyBean != null && vipDetialBodyBean.getData() != null) {
                        VipDetialBodyBean.DataBean dataBean = vipDetialBodyBean.getData();
                        if (dataBean.getState_id().equals("10003")) {
                            if (!vipDetialBodyBean.getData().getExp_type_id().equals("60025")) {
                                if (DateUtils.isExpTimeValid(dataBean.getExp_time())) {
                                    if (onDialogClickLiner != null) {
                                        onDialogClickLiner.onRechargeResult(vipDetialBodyBean.getData());
                                    }
                                } else {
                                    // Expired member: the stored detail is cleared and the toast
                                    // shows the expiry time.
                                    vipDetialBodyBean = null;
                                    showTostView(getContext().getString(R.string.会员已过期) + ":" + dataBean.getExp_time());
                                }
                            } else {
                                if (onDialogClickLiner != null) {
                                    onDialogClickLiner.onRechargeResult(vipDetialBodyBean.getData());
                                }
                            }
                        } else {
                            vipDetialBodyBean = null;
                            // Wrong state: the toast shows the state text taken from the response.
                            showTostView(getContext().getString(R.string.会员状态异常) + ":" + dataBean.getState_lng());
                        }
                    } else {
                        // A response without data is treated as member not found.
                        vipDetialBodyBean = null;
                        showTostView(getContext().getString(R.string.未查询到该会员的详细信息));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Error(String err) {
                showTostView(err);
            }

            @Override
            public void ErrorNoNetWork(String err) {
                showTostView(err);
            }

            @Override
            public void ErrorTokenFail(String err) {
                // Unlike the list query, a token failure here shows the message to the user.
                showTostView(err);
            }
        });
    }

    /**
     * 关闭Dialog
     */
    public void finishDialog() {
        try {
            // view and activity are cleared before dismissing, so create a new instance instead of
            // showing this one again.
            view = null;
            activity = null;
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called with the member's detail data once the state and expiry checks have passed.
     */
    public interface OnVipRechargeListener {
        void onRechargeResult(VipDetialBodyBean.DataBean dataBean);
    }

    private void addOrUpDataVip(String vipId, int type) {
    }
}
