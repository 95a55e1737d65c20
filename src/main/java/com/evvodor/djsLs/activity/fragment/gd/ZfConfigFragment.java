/*
 * Shows the payment settings screen: the account name, account code, service-provider name and
 * device number are read from SPUtils into the bound views when the view is set up. Tapping save
 * stores the typed device number and then posts an "ADD" account record under "MALL_ACCT_INFO"
 * through RetrofitUtils. The callback passes the parsed reply, or null on a server error, to
 * upData. upData takes the account id from the local greenDAO table first and from the reply
 * second, and stores it under "button_an_left1". The back arrow and the back text both hand off to
 * the host activity's back handling.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.post.PostMallAcctBean;
import com.evvodor.djsLs.greenDao.Mall_Acct_Info;
import com.evvodor.djsLs.greenDao.Mall_Acct_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.google.gson.Gson;

import java.util.List;

public class ZfConfigFragment   extends BaseFragment implements EventBusUtils.MsgSuccessListener{
    /**
     * onCreate stores this under "fragment_name" only when there are no arguments; newInstance
     * always sets an empty Bundle, so instances made there never get the key.
     */
    public static final  String FRAGMENT_NAME = "支付配置";
    @BindView(R.id.imgBack)
    public ImageView imgBack; //返回
    @BindView(R.id.fhBlack)
    public TextView fhBlack;  //返回
    @BindView(R.id.guideLin55)
    public Guideline guideLin55;
    @BindView(R.id.guideLin80)
    public Guideline guideLin80;
    @BindView(R.id.guideLin65)
    public Guideline guideLin65;
    @BindView(R.id.txZhMcTx)
    public TextView txZhMcTx;
    @BindView(R.id.txZhMc)
    public TextView txZhMc;
    @BindView(R.id.txFwsMcTx)
    public TextView txFwsMcTx;
    @BindView(R.id.txFwsMc)
    public TextView txFwsMc;
    @BindView(R.id.txZhBmTx)
    public TextView txZhBmTx;
    @BindView(R.id.txZhBm)
    public TextView txZhBm;
    @BindView(R.id.txSbBhTx)
    public TextView txSbBhTx;
    @BindView(R.id.txSbBh)
    public EditText txSbBh;
    @BindView(R.id.imageView15)
    public ImageView imageView15;
    @BindView(R.id.imageView18)
    public ImageView imageView18;
    @BindView(R.id.txSmTs)
    public TextView txSmTs;
    @BindView(R.id.txZfPzBc)
    public TextView txZfPzBc;
    @BindView(R.id.conZfPz)
    public ConstraintLayout conZfPz;

    /**
     * Null until initViewsAndEvents binds, which is why onFragmentDestroy checks it before
     * unbinding.
     */
    private Unbinder bind;

    public static ZfConfigFragment newInstance() {
        Bundle args = new Bundle();
        ZfConfigFragment fragment = new ZfConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()==null){
            Bundle args = new Bundle();
            args.putString("fragment_name", FRAGMENT_NAME);
            setArguments(args);
        }

    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_zf_config;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first because initData writes into the bound text views; an exception
        // in any later step is printed and swallowed, leaving the views with their layout
        // defaults.
        bind=ButterKnife.bind(this, rootView);
        try {
            initDaoSession();
            initRecyclerView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFragmentDestroy() {
        if (bind != null)
            bind.unbind();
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
    public void onMsgSuccess(BaseMessageBean message) {

    }



    /**
     * The device number goes into the editable field, so the user can change it before saving; the
     * other three values are display only.
     */
    private void initData() {
        try {
//帐户名称
            txZhMc.setText(""+SPUtils.getString("pay_zh_name",""));
//帐户编码
            txZhBm.setText(""+SPUtils.getString("pay_mch_mall_id",""));
//服务商名称
            txFwsMc.setText(""+SPUtils.getString("mall_name",""));
//设备编号
            txSbBh.setText(""+SPUtils.getString("pay_sb_id",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.imgBack, R.id.fhBlack, R.id.txZfPzBc})
    public void onClick(View view) {
        // Both back controls share one branch.
        switch (view.getId()) {
            case R.id.imgBack:
            case R.id.fhBlack:
                onBackPressed();
                break;
            case R.id.txZfPzBc:
                // The device number is stored exactly as typed, including an empty string. The
                // success toast comes from upData() once the 好哒支付 account is known.
                SPUtils.setString("pay_sb_id",""+txSbBh.getText().toString());
                // The device number is already saved before this call, so it stays stored even if
                // the post fails or no account id is found.
                postMallPrtInfo();
                break;
        }
    }
    private void onBackPressed() {
        try {
            if(getActivity()!=null){
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a new account with an empty Acct_id and fixed flags, a rate of "100" and a sort of
     * "99"; the id used later comes from the reply or the local table, not from this object.
     */
    private void postMallPrtInfo(){
        try {
            Gson gson = new Gson();
            PostMallAcctBean mAdClass = new PostMallAcctBean();
            mAdClass.setOper("ADD");
            mAdClass.setChg_user_id(SPUtils.getString("user_id","")+"");
            mAdClass.setMall_id(SPUtils.getString("mall_id","")+"");
            mAdClass.setAcct_id("");
            mAdClass.setAcct_name("好哒支付");
            mAdClass.setAmt_rate("100");
            mAdClass.setAmt_acct_id("1002");
            mAdClass.setAmt_acct_name("银行账户");
            mAdClass.setQuick_key("");
            mAdClass.setVr_yn_id("sipN");
            mAdClass.setPos_use_yn_id("sipY");
            mAdClass.setAdmin_use_yn_id("sipY");
            mAdClass.setRchg_yn_id("sipY");
            mAdClass.setCash_box_yn_id("sipY");
            mAdClass.setGchg_yn_id("sipY");
            mAdClass.setRound_yn_id("sipY");
            mAdClass.setPts_yn_id("sipY");
            mAdClass.setPos_hand_yn_id("sipY");
            mAdClass.setUser_comm_yn_id("sipN");
            mAdClass.setImg_url("");
            mAdClass.setSort_id("99");
            mAdClass.setRemark("");
            mAdClass.setState_id("sipZc");
            // Only Success and Error reach upData. The no-network and token-failure paths just
            // show the message, so the local table is not checked and "button_an_left1" is left
            // unchanged in those cases.
            RetrofitUtils.setPostAdMain("MALL_ACCT_INFO", gson.toJson(mAdClass), getContext(), true, new RetrofitUtils.OnSuccessOrError() {
                @Override
                public void Success(String result) {
                    try {
                        // If the reply fails to parse, the error is only logged and upData is not
                        // called, so no toast appears at all.
                        Mall_Acct_Info mall_Acct_Info=gson.fromJson(result, Mall_Acct_Info.class );
                        upData(mall_Acct_Info);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("postMallPrtInfo错误："+e.getMessage());
                    }
                }

                @Override
                public void Error(String result) {
                    // Passing null still lets a saved local account finish the save.
                    upData(null);
                }

                @Override
                public void ErrorNoNetWork(String Message) {
                    showTostView(Message);
                }

                @Override
                public void ErrorTokenFail(String Message) {
                    showTostView(Message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //本地已有好哒支付账户时直接使用，否则用云端返回的账户写入本地
    private void upData(Mall_Acct_Info rs_Mall_Acct_Info) {
        try {
            Mall_Acct_InfoDao mall_Acct_InfoDao= BaseApp.getInstance().getDaoSession().getMall_Acct_InfoDao();
            // Filters on the same name and state "sipZc" that postMallPrtInfo sends, so only a
            // matching active account counts.
            List<Mall_Acct_Info> Mall_Acct_InfoList= mall_Acct_InfoDao.queryBuilder().where(Mall_Acct_InfoDao.Properties.Acct_name.eq("好哒支付")).where(Mall_Acct_InfoDao.Properties.State_id.eq("sipZc")).list();
            // Three cases are handled. With no local row and a reply, a row is inserted from the
            // reply. With local rows, the first one wins and the reply is ignored. With no row and
            // no reply (Error path), the save fails. Example: empty table, reply Acct_id "A7"
            // gives a new row "A7" and "button_an_left1" set to "A7".
            if(Mall_Acct_InfoList.size()<=0 && rs_Mall_Acct_Info!=null){
                Mall_Acct_Info mall_Acct_Info=new Mall_Acct_Info();
                mall_Acct_Info .setAcct_name("好哒支付");
                mall_Acct_Info .setState_id("sipZc");
                mall_Acct_Info .setPym("HDZF");
                mall_Acct_Info .setSort_id("99");
                mall_Acct_Info .setAcct_id(rs_Mall_Acct_Info.getAcct_id()+"");
                // greenDAO's insertOrReplace overwrites any row that has the same key instead of
                // failing.
                mall_Acct_InfoDao.insertOrReplace(mall_Acct_Info);
                SPUtils.setString("button_an_left1",mall_Acct_Info.getAcct_id()+"");
                showTostView(getString(R.string.保存成功));
            }else if(Mall_Acct_InfoList.size()>0){
                // The query has no ordering, so with several matches the first returned row is
                // used.
                SPUtils.setString("button_an_left1",Mall_Acct_InfoList.get(0).getAcct_id()+"");
                showTostView(getString(R.string.保存成功));
            }else{
                showTostView(getString(R.string.保存失败_本地与云端均未获取到好哒支付_请重试));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Called from initViewsAndEvents before initData; it has no effect.
     */
    private void initDaoSession() {

    }

    private void initRecyclerView() {

    }

}
