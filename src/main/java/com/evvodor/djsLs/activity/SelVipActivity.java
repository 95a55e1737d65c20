/*
 * Lets the cashier look up a member from typed text, review that member's details, and hand the
 * chosen member back to the sales screen. Input comes from an on-screen number pad bound to the
 * search field. A lookup searches the local member cache first and falls back to a server list
 * query. It ends either in a pick-list popup or in a detail request that checks status and expiry
 * and keeps the accepted result in vipDetialBodyBean. Results leave through an event-bus message
 * and the static SyFragment.vipDetialBodyBean, and a payment line in SyFragment.tPosPayCart with a
 * member id blocks the card-read path, cancelling, and switching to a newly added member.
 */
package com.evvodor.djsLs.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.PopBdVipSelAdapter;
import com.evvodor.djsLs.activity.dloag.vip.AddOrUpDataVipDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipCzTkDialog;
import com.evvodor.djsLs.activity.dloag.vip.VipJfZjDialog;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.base.BaseActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.VipCzBodyBean;
import com.evvodor.djsLs.bean.body.VipCzSucessBodyBean;
import com.evvodor.djsLs.bean.body.VipDetialBodyBean;
import com.evvodor.djsLs.bean.greenDaoBean.VipInfoBean;
import com.evvodor.djsLs.bean.post.VipPostBean;
import com.evvodor.djsLs.greenDao.T_Pos_Pay_Cart;
import com.evvodor.djsLs.greenDao.Vip_Info;
import com.evvodor.djsLs.greenDao.Vip_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.SelVipKeyboard;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;

import java.util.List;

public class SelVipActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imgGb)
    public ImageView imgGb;//关闭
    @BindView(R.id.imgVipTop)
    public ImageView imgVipTop;//封面图
    @BindView(R.id.txVipCz)
    public TextView txVipCz;//充值
    @BindView(R.id.txVipJfZj)
    public TextView txVipJfZj;//积分
    @BindView(R.id.edCxSrk)
    public EditText edCxSrk;//搜索框
    @BindView(R.id.selVipBoard)
    public SelVipKeyboard selVipBoard;//数字键盘
    @BindView(R.id.imgTg)
    public ImageView imgTg;//删除光标左侧字符

    @BindView(R.id.txVipName)
    public TextView txVipName;//vip昵称

    @BindView(R.id.txQrXz)
    public TextView txQrXz;//确认选择
    @BindView(R.id.txQxXz)
    public TextView txQxXz;//取消选择

    @BindView(R.id.conHyZt)
    public ConstraintLayout conHyZt;
    @BindView(R.id.txHyXXTx)
    public TextView txHyXXTx;//会员信息

    @BindView(R.id.gl045)
    public Guideline gl045;
    @BindView(R.id.gl060)
    public Guideline gl060;

    @BindView(R.id.txVipFlMc)
    public TextView txVipFlMc;//分类名称
    @BindView(R.id.txVipId)
    public TextView txVipId;//会员编码
    @BindView(R.id.txYxYh)
    public TextView txYxYh;//有效优惠
    @BindView(R.id.txVipSjHmTx)
    public TextView txVipSjHmTx;//手机号码tx
    @BindView(R.id.txVipSjHm)
    public TextView txVipSjHm;//手机号码

    @BindView(R.id.txVipIdTx)
    public TextView txVipIdTx;
    @BindView(R.id.txDqSj)
    public TextView txDqSj;//到期时间
    @BindView(R.id.txVipYeTx)
    public TextView txVipYeTx;
    @BindView(R.id.txVipYe)
    public TextView txVipYe;//余额
    @BindView(R.id.txVipJfTx)
    public TextView txVipJfTx;
    @BindView(R.id.txVipJf)
    public TextView txVipJf;//积分
    @BindView(R.id.txVipJfDh)
    public TextView txVipJfDh;
    @BindView(R.id.txJcSp)
    public TextView txJcSp;//寄存商品
    @BindView(R.id.txJiCun)
    public TextView txJiCun;
    @BindView(R.id.txVipKqTx)
    public TextView txVipKqTx;
    @BindView(R.id.txVipKq)
    public TextView txVipKq;//卡券
    @BindView(R.id.txVipCikTx)
    public TextView txVipCikTx;
    @BindView(R.id.txVipCik)
    public TextView txVipCik;//次卡
    @BindView(R.id.txKqJe)
    public TextView txKqJe;//卡券金额
    @BindView(R.id.txSsMd)
    public TextView txSsMd;//所属门店
    @BindView(R.id.txKkMd)
    public TextView txKkMd;//开卡门店
    @BindView(R.id.txLxDz)
    public TextView txLxDz;//联系地址
    @BindView(R.id.txBzxx)
    public TextView txBzxx;//备注信息
    @BindView(R.id.txZsLb)
    public TextView txZsLb;//赠送列表
    @BindView(R.id.txVipCikCk)
    public TextView txVipCikCk;
    @BindView(R.id.txVipKqCk)
    public TextView txVipKqCk;

    @BindView(R.id.linDqSj)
    public LinearLayout linDqSj;//到期时间
    @BindView(R.id.linDbAj)
    public LinearLayout linDbAj;
    @BindView(R.id.linKyCs)
    public LinearLayout linKyCs;
    @BindView(R.id.linKqJe)
    public LinearLayout linKqJe;//卡券金额
    @BindView(R.id.linKkMd)
    public LinearLayout linKkMd;//开卡门店
    @BindView(R.id.linSsMd)
    public LinearLayout linSsMd;//所属门店
    @BindView(R.id.linJcSp)
    public LinearLayout linJcSp;//寄存商品
    @BindView(R.id.linLxDz)
    public LinearLayout linLxDz;//联系地址
    @BindView(R.id.linBzxx)
    public LinearLayout linBzxx;//备注信息
    @BindView(R.id.linJzSrk)
    public LinearLayout linJzSrk;
    /**
     * Kept so a second add dialog is refused while one is showing, and so the success callback can
     * close it and reset the reference to null.
     */
    private AddOrUpDataVipDialog addOrUpDataVipDialog;
    /**
     * While this popup is non-null and showing, a new result list is ignored; it is reset to null
     * after a row is picked.
     */
    private PopupWindow popupWindowVip;
    private PopBdVipSelAdapter popBdVipSelAdapter;
    /**
     * Fetched from the app's DAO session on the first local lookup and reused afterwards.
     */
    private Vip_InfoDao vipInfoDao;  //vip数据库
    /**
     * Parsed detail reply of the member currently accepted; every rejection path nulls it, so
     * non-null means a member passed the status and expiry checks, which is what confirm, recharge
     * and points test.
     */
    private VipDetialBodyBean vipDetialBodyBean;//vip详细信息
    /**
     * Recharge and points dialogs are kept so a second tap while one is showing does nothing.
     */
    private VipCzTkDialog vipCzTkDialog;
    private VipJfZjDialog vipJfBdDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_vip;
    }

    @Override
    protected void onThisStart() {

    }

    @Override
    protected void onThisStop() {

    }

    /**
     * Binds views, routes input to the custom pad instead of the system keyboard, wires both
     * search triggers and the pad keys, and loads a member at once when the caller passed a vipId
     * extra.
     */
    @Override
    protected void getData() {
        try {
            ButterKnife.bind(this);
            disableKeyBoardShowHideInput(edCxSrk);
            selVipBoard.setEditText(edCxSrk);
            // Each time the field regains focus the pad is re-attached and the system keyboard
            // suppressed again, so the pad keeps feeding this field.
            edCxSrk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        disableKeyBoardShowHideInput(edCxSrk);
                        selVipBoard.setEditText(edCxSrk);
                    }
                }
            });


            // A search IME action or an Enter key-down starts a lookup when the field has text;
            // the listener returns true on every path, so the event is always consumed.
            edCxSrk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent ev) {
                    try {
                        // For any action other than search, ev is dereferenced; a null ev throws,
                        // the catch below absorbs it, and true is still returned.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            String textSrk = edCxSrk.getText().toString();
                            if (textSrk != null && textSrk.length() > 0) {
                                //执行查询方法
                                queryVip();
                            }
                            return true;
                        } else if (ev.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            if (v.getText() != null) {
                                // Only the key-down half of Enter runs the lookup, so one press
                                // does not query twice.
                                if (ev.getAction() == KeyEvent.ACTION_DOWN) {
                                    String textSrk = edCxSrk.getText().toString();
                                    if (textSrk != null && textSrk.length() > 0) {
                                        //执行查询方法
                                        queryVip();
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return true;
                }
            });

            // Pad key keyXz opens an empty add-member dialog; key_right_buttom takes the card-read
            // path, which checks the payment cart before looking up.
            selVipBoard.setOnKeyBordClickListener(new SelVipKeyboard.OnKeyBordClickListener() {
                @Override
                public void onClickItemListener(View view) {
                    switch (view.getId()) {
                        case R.id.keyXz:
                            addOrUpDataVip("",0);
                            break;
                        case R.id.key_right_buttom:
                            duKa();
                            break;
                    }
                }
            });

            // A caller can preselect a member by id; this skips the local search and goes straight
            // to the detail request with its status and expiry checks.
            String vipId = getIntent().getStringExtra("vipId");
            if (!TextUtils.isEmpty(vipId)) {
                postGetVipInfo(vipId);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Card-read path: if any payment line already carries a member id it stops with a toast and
     * looks nothing up; otherwise it runs the same lookup as the search key.
     */
    @SuppressLint("SetTextI18n")
    private void duKa() {
        //模拟读卡
        try {
            if (SyFragment.tPosPayCart != null && SyFragment.tPosPayCart.size() > 0) {
                for (T_Pos_Pay_Cart tPosPayCart : SyFragment.tPosPayCart) {
                    if (!TextUtils.isEmpty(tPosPayCart.getVip_id())) {
                        showTostView(getString(R.string.存在会员相关的付款记录_无法获取新会员信息));
                        return;
                    }
                }
            }
            queryVip();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestorys() {
        try {
            ButterKnife.bind(this).unbind();
        } catch (Exception e) {

        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.imgGb, R.id.txVipCz, R.id.txVipJfZj, R.id.txVipJfDh, R.id.txVipKqCk,
            R.id.txVipCikCk, R.id.txZsLb, R.id.txJiCun, R.id.imgTg, R.id.txQxXz, R.id.txQrXz})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing still posts SEL_VIP_UPDATE with message selVip, adding the vipPopJz extra as
            // black when present. The static member is replaced only when a member was accepted
            // here and the sales screen already held one, so closing never installs a first member
            // there.
            case R.id.imgGb: {
                //关闭
                BaseMessageBean baseMessageBean = new BaseMessageBean();
                baseMessageBean.setName("SEL_VIP_UPDATE");
                baseMessageBean.setMessage("selVip");
                String vipActivityPopSelVip = getIntent().getStringExtra("vipPopJz");
                if (!TextUtils.isEmpty(vipActivityPopSelVip)) {
                    baseMessageBean.setBlack(vipActivityPopSelVip);
                }
                if (vipDetialBodyBean != null && SyFragment.vipDetialBodyBean != null) {
                    SyFragment.vipDetialBodyBean = vipDetialBodyBean.getData();
                }
                EventBusUtils.getInstance().setMsgSuccess(baseMessageBean);
                finish();
                break;
            }
            case R.id.imgTg:
                //删除光标左侧的一个字符

                //获取光标当前位置
                int index = edCxSrk.getSelectionStart();
                if (index > 0) {
                    edCxSrk.getText().delete(index - 1, index);
                }
                break;
            // Confirm doubles as search: with no accepted member but text in the field it takes
            // the card-read path, and the member is sent only on a later press, after the detail
            // request has accepted one.
            case R.id.txQrXz:
                //确认选择
                if (vipDetialBodyBean == null && !TextUtils.isEmpty(edCxSrk.getText().toString())) {
                    duKa();
                } else {
                    if (vipDetialBodyBean == null) {
                        showTostView(getString(R.string.请先选择会员));
                        return;
                    }
                    BaseMessageBean baseMessageBean1 = new BaseMessageBean();
                    baseMessageBean1.setName("SEL_VIP_UPDATE");
                    String vipActivityPopSelVip = getIntent().getStringExtra("vipPopJz");
                    if (!TextUtils.isEmpty(vipActivityPopSelVip)) {
                        baseMessageBean1.setBlack(vipActivityPopSelVip);
                    }
                    baseMessageBean1.setMessage("selVip");
                    // The static member is set before the event is posted, so it is already in
                    // place when the message is handled.
                    SyFragment.vipDetialBodyBean = vipDetialBodyBean.getData();
                    EventBusUtils.getInstance().setMsgSuccess(baseMessageBean1);
                    finish();
                }
                break;
            // Cancelling is refused while any payment line holds a member id; otherwise cancelVip
            // is posted without the vipPopJz extra, and this activity does not itself clear
            // SyFragment.vipDetialBodyBean.
            case R.id.txQxXz:
                //取消选择
                if (SyFragment.tPosPayCart != null && SyFragment.tPosPayCart.size() > 0) {
                    for (T_Pos_Pay_Cart tPosPayCart : SyFragment.tPosPayCart) {
                        if (!TextUtils.isEmpty(tPosPayCart.getVip_id())) {
                            showTostView(getString(R.string.存在会员相关的付款记录_无法取消会员选中));
                            return;
                        }
                    }
                }
                BaseMessageBean baseMessageBean1 = new BaseMessageBean();
                baseMessageBean1.setName("SEL_VIP_UPDATE");
                baseMessageBean1.setMessage("cancelVip");
                EventBusUtils.getInstance().setMsgSuccess(baseMessageBean1);
                finish();
                break;

            case R.id.txVipCz:
                //充值
                if (vipDetialBodyBean == null) {
                    showTostView(getString(R.string.请先选择会员));
                    return;
                }
                czDlog();
                break;

            case R.id.txVipJfZj:
                if (vipDetialBodyBean == null) {
                    showTostView(getString(R.string.请先选择会员));
                    return;
                }
                jfDlog();
                //积分
                break;

        }
    }

    /**
     * 查询vip
     */
    private void queryVip() {
        //先在本地数据库中查询vip会员
        if (edCxSrk.getText().toString().length() > 0) {
            // The server is asked only when the cache has no match. Because a contains pattern is
            // among the OR terms, any row whose member id, card id or phone contains the typed
            // text matches; typing 138, for example, finds phone 13800001111.
            try {
                if (vipInfoDao == null) {
                    vipInfoDao = BaseApp.getInstance().getDaoSession().getVip_InfoDao(); //用于操作内容
                }
                //查询vip缓存表 会员号、卡号、手机号
                List<Vip_Info> list = vipInfoDao.queryBuilder().whereOr(
                        Vip_InfoDao.Properties.Vip_id.like("%" + edCxSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Vip_id.like(edCxSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Vip_id.like("%" + edCxSrk.getText().toString()),
                        Vip_InfoDao.Properties.Vip_id.eq(edCxSrk.getText().toString()),

                        Vip_InfoDao.Properties.Card_id.like("%" + edCxSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Card_id.like("%" + edCxSrk.getText().toString()),
                        Vip_InfoDao.Properties.Card_id.like(edCxSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Card_id.eq(edCxSrk.getText().toString()),

                        Vip_InfoDao.Properties.Phone.like("%" + edCxSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Phone.like("%" + edCxSrk.getText().toString()),
                        Vip_InfoDao.Properties.Phone.like(edCxSrk.getText().toString() + "%"),
                        Vip_InfoDao.Properties.Card_id.eq(edCxSrk.getText().toString())
                ).list();
                // One hit goes straight to the detail request, several open the pick-list, and
                // none falls back to the server list query with the same text.
                if (list != null && list.size() > 0) {
                    if (list.size() == 1) {
                        //只有一个时，直接查询该vip信息
                        postGetVipInfo(list.get(0).getVip_id());
                    } else {
                        //当查询多个时，弹窗筛选
                        popSelVipBd(list);
                    }
                } else {
                    //请求网络  查询vip
                    postGetVipListInfo("" + edCxSrk.getText().toString());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With an empty field nothing is queried; only a toast is shown.
            showTostView("请输入编码,卡号,会员号");
        }
    }

    /**
     * @param vipInfo
     * @Description vip选择弹窗
     */
    public void popSelVipBd(List<Vip_Info> vipInfo) {
        // While the popup is showing a new list is dropped, so a second lookup during selection
        // changes nothing.
        if (popupWindowVip != null && popupWindowVip.isShowing())
            return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_pop_vip_rcy, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.pop_rec);
        // Fixed size of 550 by 350 dp, converted to pixels; focusable so the popup takes input
        // focus from the search field.
        popupWindowVip = new PopupWindow(contentView, dip2px(this, 550),
                dip2px(this, 350));

        //使其聚集
        popupWindowVip.setFocusable(true);
        popupWindowVip.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rounded8_ffffff));


        // 获取 edCxSrk 的位置
        int[] location = new int[2];
        edCxSrk.getLocationOnScreen(location);

// 计算 PopupWindow 显示位置，以 edCxSrk 左下角为参照点
        int x = location[0]; // edCxSrk 左边距离屏幕的坐标
        // Places the popup's top-left just under the search field's bottom-left corner, in screen
        // coordinates as showAtLocation with NO_GRAVITY expects.
        int y = location[1] + edCxSrk.getHeight(); // edCxSrk 底部距离屏幕的坐标

// 计算 PopupWindow 的实际宽度
        int popupWidth = dip2px(this, 550);

// 计算屏幕尺寸
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

// 计算水平偏移量，防止 PopupWindow 超出屏幕宽度
        int offsetX = 0;
        // Shifts left when the room right of the field's right edge is smaller than the popup.
        // Example: screen 1920 px, field at x 1000 and 400 px wide, popup 825 px; room is 520,
        // offset is -305, so the popup spans 695 to 1520.
        if (screenWidth - x - edCxSrk.getWidth() < popupWidth) {
            offsetX = -(popupWidth - (screenWidth - x - edCxSrk.getWidth()));
        }

// 设置 PopupWindow 的显示位置
        popupWindowVip.showAtLocation(edCxSrk, Gravity.NO_GRAVITY, x + offsetX, y);


        // The list is set up after showing; it lives inside the popup's content view, so the rows
        // appear in the open popup.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager1);

        popBdVipSelAdapter = new PopBdVipSelAdapter(this);
        popBdVipSelAdapter.setNewData(vipInfo);
        recyclerView.setAdapter(popBdVipSelAdapter);
        popBdVipSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The picked member is read from the list passed in, not from the adapter. The
                // popup is then dismissed and its reference cleared so the next lookup can open a
                // fresh one.
                postGetVipInfo(vipInfo.get(position).getVip_id());
                popupWindowVip.dismiss();
                popupWindowVip = null;
            }
        });
    }

    /**
     * @Description 查询vip信息列表
     */
    public void postGetVipListInfo(String vipNum) {
        // Builds a VIP_LIST request for the current store (mall_id from preferences, empty if
        // unset). It sends the text as both member id and query text and asks for the first page
        // of up to 50 rows.
        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_LIST");        //操作类型
        vipPostBean.setDSP_CA("WIN");          //场景: WIN
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));   //门店编码
        vipPostBean.setVIP_ID("" + vipNum);             //会员ID
        vipPostBean.setQRY_TXT("" + vipNum);         //查询内容
        vipPostBean.setCLS_ID("1001");          //会员类型
        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");         //页大小
        vipPostBean.setNOW_PAGE("1");           //当前页
        Gson gson = new Gson();
        // Sent under the GET_VIP_INFO name with the Gson-serialized bean; replies arrive through
        // the four callbacks below.
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(vipPostBean), SelVipActivity.this, true, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String data) {
                try {
                    VipInfoBean vipInfoBean = gson.fromJson(data, VipInfoBean.class);
                    // Same branching as the local lookup: one row loads its details, several open
                    // the pick-list.
                    if (vipInfoBean.getData() != null && vipInfoBean.getData().size() > 0) {
                        if (vipInfoBean.getData().size() == 1) {
                            postGetVipInfo(vipInfoBean.getData().get(0).getVip_id());
                        } else {
                            popSelVipBd(vipInfoBean.getData());
                        }
                    } else {
                        showTostView(getString(R.string.未查询到会员));
                        // When the ckHyBczTsxzHy setting is on, a miss also opens the add-member
                        // dialog prefilled with the searched text.
                        if (AppSettings.getInstance().ckHyBczTsxzHy){
                            addOrUpDataVip(vipNum,0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Error(String errorCode) {
                showTostView(errorCode);
            }

            @Override
            public void ErrorNoNetWork(String errorCode) {
                showTostView(errorCode);
            }

            // A token failure shows nothing here.
            @Override
            public void ErrorTokenFail(String errorCode) {

            }
        });
    }

    /**
     * @param vipNum
     * @Description 获取vip详细信息
     */
    public void postGetVipInfo(String vipNum) {
        // Same request shape as the list query but with operation VIP_ID, whose reply is parsed as
        // one member's detail.
        VipPostBean vipPostBean = new VipPostBean();
        vipPostBean.setOPER("VIP_ID");      //操作类型
        vipPostBean.setDSP_CA("WIN");               //场景: WIN
        vipPostBean.setMALL_ID(SPUtils.getString("mall_id", ""));    //门店编码
        vipPostBean.setVIP_ID("" + vipNum);             //会员ID
        vipPostBean.setQRY_TXT("" + vipNum);         //查询内容
        vipPostBean.setCLS_ID("1001");          //会员类型
        vipPostBean.setFZY_YN("Y");
        vipPostBean.setHIT_YN("Y");
        vipPostBean.setPAGE_SIZE("50");         //页大小
        vipPostBean.setNOW_PAGE("1");           //当前页
        Gson gson = new Gson();
        RetrofitUtils.setPostQueryData("GET_VIP_INFO", gson.toJson(vipPostBean), SelVipActivity.this, true, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String data) {
                try {
                    // The reply is stored first and then nulled on each rejection path, so only an
                    // accepted member remains. The detail labels are refreshed only on acceptance
                    // and otherwise keep their previous text.
                    vipDetialBodyBean = gson.fromJson(data, VipDetialBodyBean.class);
                    if (vipDetialBodyBean != null && vipDetialBodyBean.getData() != null){
                        VipDetialBodyBean.DataBean dataBean = vipDetialBodyBean.getData();
                        // Only state 10003 is accepted. A null state, or a null card type on an
                        // accepted state, throws, and the catch clears the member.
                        if (dataBean.getState_id().equals("10003")) {
                            //卡类型为60025时不校验到期时间
                            if (vipDetialBodyBean.getData().getExp_type_id().equals("60025")){
                                vipInfoShow();
                            }else {
                                // Card types other than 60025 must pass DateUtils.isExpTimeValid
                                // on exp_time; a failing member is dropped and the toast shows
                                // that expiry value.
                                if (DateUtils.isExpTimeValid(dataBean.getExp_time())) {
                                    //有效
                                    vipInfoShow();
                                }else {
                                    //已过期
                                    vipDetialBodyBean = null;
                                    showTostView(getString(R.string.会员已过期)+":"+dataBean.getExp_time());
                                }
                            }
                        }else {
                            //状态异常
                            vipDetialBodyBean = null;
                            // The toast appends the server's state text from state_lng.
                            showTostView(getString(R.string.会员状态异常)+":"+dataBean.getState_lng());
                        }

                    }else {
                        vipDetialBodyBean = null;
                        showTostView(getString(R.string.未查询到该会员的详细信息));
                    }
                } catch (Exception e) {
                    vipDetialBodyBean = null;
                    e.printStackTrace();
                }
            }

            @Override
            public void Error(String errorCode) {
                showTostView(errorCode);
            }

            @Override
            public void ErrorNoNetWork(String errorCode) {
                showTostView(errorCode);
            }

            @Override
            public void ErrorTokenFail(String errorCode) {

            }
        });
    }

    /**
     * Fills the detail panel from vipDetialBodyBean; money and count fields go through
     * NumberUtil.bolTwo, and the expiry through DateUtils.fromDataYmdHsm.
     */
    @SuppressLint("SetTextI18n")
    private void vipInfoShow() {
        try {
            if (vipDetialBodyBean != null && vipDetialBodyBean.getData() != null) {
                VipDetialBodyBean.DataBean data = vipDetialBodyBean.getData();
                txVipName.setText("" + data.getVip_name());//姓名
                txVipFlMc.setText("" + data.getCls_name());//分类名称
                txVipId.setText("" + data.getVip_id());//vipid

                // Price way 60004 also shows the discount rate: price-way text P with rate 90
                // displays as P, two spaces, then 90%.
                if ("60004".equals(data.getPrice_way_id())) {
                    txYxYh.setText("" + data.getPrice_way_lng() + "  " + data.getVip_dis_rate() + "%");
                } else {
                    txYxYh.setText("" + data.getPrice_way_lng());//优惠
                }

                txVipSjHm.setText("" + data.getPhone());//手机号码
                txDqSj.setText("" + DateUtils.fromDataYmdHsm(data.getExp_time()));//到期时间
                txVipYe.setText("" + NumberUtil.bolTwo(data.getCan_use_bal_amt()));//余额
                txVipJf.setText("" + NumberUtil.bolTwo(data.getCan_use_bal_pts()));//积分
                txVipKq.setText("" + NumberUtil.bolTwo(data.getCan_use_coup_num()));//优惠卷
                txVipCik.setText("" + NumberUtil.bolTwo(data.getMc_num()));//次卡
                txSsMd.setText("" + data.getCrt_mall_name());//所属门店
                txKkMd.setText("" + data.getCrt_mall_name());//开卡门店
                txKqJe.setText("" + NumberUtil.bolTwo(data.getCl_amt()));//卡券金额
                txLxDz.setText("" + data.getAdr_detail());//联系地址
                txBzxx.setText("" + data.getRemark());//备注信息
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description 充值弹窗
     */
    @SuppressLint("SetTextI18n")
    private void czDlog() {
        try {
            // One recharge dialog at a time; the accepted member is handed to it after show().
            if (vipCzTkDialog != null && vipCzTkDialog.isShowing()) {
                return;
            }
            vipCzTkDialog = new VipCzTkDialog(SelVipActivity.this);
            vipCzTkDialog.show();
            if (vipDetialBodyBean != null && vipDetialBodyBean.getData() != null) {
                vipCzTkDialog.setVipBodyDetailBean(vipDetialBodyBean);
            }
            vipCzTkDialog.imgGb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vipCzTkDialog.finishDialog();
                }
            });

            // Both date fields open selDateTimeDialog with the tapped text view.
            vipCzTkDialog.txSelStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selDateTimeDialog(vipCzTkDialog.txSelStartTime);
                }
            });

            vipCzTkDialog.txSelOverTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selDateTimeDialog(vipCzTkDialog.txSelOverTime);
                }
            });


            vipCzTkDialog.setOnVipRechargeListener(new VipCzTkDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(VipCzBodyBean vipCzBean) {
                    // After a recharge the member is re-fetched by the id shown in txVipId, so the
                    // panel and vipDetialBodyBean are rebuilt from a fresh detail reply; the
                    // dialog is then closed.
                    postGetVipInfo(txVipId.getText().toString());
                    vipCzTkDialog.finishDialog();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description 积分弹窗
     */
    @SuppressLint("SetTextI18n")
    private void jfDlog() {
        try {
            if (vipJfBdDialog != null && vipJfBdDialog.isShowing()) {
                return;
            }
            // The points dialog gets the member through its constructor and, unlike recharge, is
            // not closed here on a result; only a re-fetch by the displayed id follows.
            vipJfBdDialog = new VipJfZjDialog(SelVipActivity.this, vipDetialBodyBean);
            vipJfBdDialog.show();


            vipJfBdDialog.setOnVipRechargeListener(new VipJfZjDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(VipCzSucessBodyBean vipCzBean) {
                    postGetVipInfo(txVipId.getText().toString());
                }
            });


        } catch (Exception e) {
            LogUtil.e("jfDlog()错误:" + e.toString());
        }
    }


    /**
     * @Description 新增vip
     */
    private void addOrUpDataVip(String vipNum,int add) {
        try {
            if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing())
                return;
            // vipNum prefills the dialog: the failed server search passes its text, and the pad
            // key passes an empty string.
            addOrUpDataVipDialog = new AddOrUpDataVipDialog(this, "", "",vipNum,add);
            addOrUpDataVipDialog.show();
            addOrUpDataVipDialog.setOnVipRechargeListener(new AddOrUpDataVipDialog.OnVipRechargeListener() {
                @Override
                public void onRechargeResult(String success) {
                    // On success the new member is loaded only if no payment line carries a member
                    // id; otherwise a toast says it was added but cannot be switched to. The
                    // dialog is closed either way.
                    if (SyFragment.tPosPayCart != null && SyFragment.tPosPayCart.size() > 0) {
                        for (T_Pos_Pay_Cart tPosPayCart : SyFragment.tPosPayCart) {
                            if (!TextUtils.isEmpty(tPosPayCart.getVip_id())) {
                                showTostView(getString(R.string.新增成功_存在会员付款记录无法切换会员));
                                if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing()) {
                                    addOrUpDataVipDialog.finishDialog();
                                    addOrUpDataVipDialog = null;
                                }
                                return;
                            }
                        }
                    }
                    // The string reported on success is used as the member id for the detail
                    // request.
                    postGetVipInfo(success);

                    if (addOrUpDataVipDialog != null && addOrUpDataVipDialog.isShowing()) {
                        addOrUpDataVipDialog.finishDialog();
                        addOrUpDataVipDialog = null;
                    }
                }

                @Override
                public void onSelectAlbum() {
                }

                @Override
                public void onSelectCamera() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
