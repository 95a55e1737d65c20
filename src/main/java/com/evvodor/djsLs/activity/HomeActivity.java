/*
 * Hosts the main screen: a vertical navigation list switches among six fragments kept in a fixed
 * array, and a top bar shows store and user details read from SPUtils along with network, MQTT and
 * AI status icons. getData builds the list, starts the serial-port, speech, task-manager and AI
 * helpers, registers EventBusUtils listeners, starts and binds MqttService, registers a receiver
 * for MQTT broadcasts and finally shows the first fragment. Incoming MQTT messages are parsed and
 * can trigger a download of one database table. The network icon and the Wi-Fi dialog both follow
 * the two flags isWifi and isWifiFw. onDestorys releases the service, receiver, listeners and
 * helper singletons, and most methods swallow their exceptions so the screen stays up when one
 * step fails.
 */
package com.evvodor.djsLs.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.DhlAdapter;
import com.evvodor.djsLs.activity.dloag.mall.MallDetialDialog;
import com.evvodor.djsLs.activity.dloag.mall.XgMmDialog;
import com.evvodor.djsLs.activity.dloag.xz.DownloadDataDialog;
import com.evvodor.djsLs.activity.dloag.xz.GxSettingDialog;
import com.evvodor.djsLs.activity.dloag.xz.WifiSettingDialog;
import com.evvodor.djsLs.activity.dloag.zt_pf.ZtPfDialog;
import com.evvodor.djsLs.activity.fragment.BbFragment;
import com.evvodor.djsLs.activity.fragment.DdFragment;
import com.evvodor.djsLs.activity.fragment.GlFragment;
import com.evvodor.djsLs.activity.fragment.HyFragment;
import com.evvodor.djsLs.activity.fragment.KcFragment;
import com.evvodor.djsLs.activity.fragment.SyFragment;
import com.evvodor.djsLs.activity.login.LoginActivity;
import com.evvodor.djsLs.base.BaseActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseBodyBean;
import com.evvodor.djsLs.bean.base.BaseDhBean;
import com.evvodor.djsLs.bean.base.BaseMessageBean;
import com.evvodor.djsLs.bean.body.BaseDefClsBodyBean;
import com.evvodor.djsLs.bean.post.SetBasePostBean;
import com.evvodor.djsLs.mqtt.MqttUserPsw;
import com.evvodor.djsLs.mqtt.service.MqttService;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.uView.TostDialog;
import com.evvodor.djsLs.uView.TostDialogClickLiner;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.AppTaskManager;
import com.evvodor.djsLs.util.Base64AndMD5;
import com.evvodor.djsLs.util.ConfirmCallback;
import com.evvodor.djsLs.util.DaoSessonDataUtil;
import com.evvodor.djsLs.util.DatabaseDownloadManager;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.QxQueryUtil;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.YyBbUtil;
import com.evvodor.djsLs.util.ai.AiSbInitUtil;
import com.evvodor.djsLs.util.event.EventBusUtils;
import com.evvodor.djsLs.util.kx.KxUtils;
import com.evvodor.djsLs.util.tmc.ScaleDownloadManager;
import com.evvodor.djsLs.util.tts.TextToSpeechUtils;
import com.elvishew.xlog.XLog;
import com.example.DkqUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeActivity extends BaseActivity  implements EventBusUtils.ThemeSuccessListener,
        EventBusUtils.PrintSuccessListener,
        EventBusUtils.MqttSucessListener
{

    @BindView(R.id.content_frame)
    public FrameLayout contentFrame;
    @BindView(R.id.recZbLb)
    public RecyclerView recZbLb;
    @BindView(R.id.txMdmc)
    public TextView txMdmc;
    @BindView(R.id.txSyyxt)
    public TextView txSyyxt;
    @BindView(R.id.txSyy)
    public TextView txSyy;
    @BindView(R.id.txSyyId)
    public TextView txSyyId;
    @BindView(R.id.txVer)
    public TextView txVer;

    @BindView(R.id.tx_Time)
    public TextClock txTime;

    @BindView(R.id.imgWifi)
    public ImageView imgWifi;


    @BindView(R.id.imgAi)
    public ImageView imgAi;

    @BindView(R.id.imgMsg)
    public ImageView imgMsg;

    @BindView(R.id.imgSyy)
    public ImageView imgSyy;

    @BindView(R.id.imgPf)
    public ImageView imgPf;

    @BindView(R.id.imgXsYcDhl)
    public ImageView imgXsYcDhl;


    @BindView(R.id.linTop)
    public LinearLayout linTop;
    @BindView(R.id.linGl)
    public LinearLayout linGl;
    @BindView(R.id.linSyy)
    public LinearLayout linSyy;
    @BindView(R.id.nav_container)
    public LinearLayout navContainer;
    @BindView(R.id.imgScSj)
    public ImageView imgScSj;
    @BindView(R.id.imgXzSj)
    public ImageView imgXzSj;
    @BindView(R.id.txMdxt)
    public ImageView txMdxt;
    @BindView(R.id.imgJrHt)
    public ImageView imgJrHt;
    @BindView(R.id.conSnackTable)
    public ConstraintLayout conSnackTable;

    @BindView(R.id.imgFinish)
    public ImageView imgFinish;

    private LinearLayout menuContainer;
    /**
     * Indexes 0 to 5 match the navigation list positions one to one, so onFragmentVisible and
     * showFragment use a list position directly as an array index. forceRefreshGlFragment replaces
     * slot 5 and reloadSyFragment replaces slot 0.
     */
    private BaseFragment[] fragments = new BaseFragment[6];
    /**
     * Set right after each commit, before the transaction actually runs, so it names the fragment
     * that is about to be visible. onBackPressed and the click handlers branch on its type.
     */
    private BaseFragment currentFragment;

    /**
     * Navigation entries in display order. After onFragmentVisible exactly one entry carries the
     * checked flag.
     */
    private List<BaseDhBean> dhlList = new ArrayList<>();
    private DhlAdapter dhlAdapter;
    private boolean isNavShow = true;


    /**
     * Tap counter for the version label, starting at 1; see the txVer case in onClick.
     */
    private int index = 1;
    /**
     * Both flags start true, so the network icon starts in its connected state. isWifi follows
     * AppTaskManager network callbacks, isWifiFw follows MQTT success reports, and isFwWifiState
     * combines the two.
     */
    private boolean isWifi = true;
    private boolean isWifiFw = true;
    /**
     * Fallback base address for the imgJrHt click when the gw_url string resource is empty; the
     * Base64 parameter block is appended after it.
     */
    private String http_gw_dz = "https://soft.example/djsLsAdminT/index.html#/?";


    /**
     * Set from the binder on connection. onServiceDisconnected clears only isServiceBound, so this
     * reference can outlive the connection.
     */
    private MqttService mqttService;
    private boolean isServiceBound = false;
    /**
     * Created on first use in handleMqttMessage and reused for later messages.
     */
    private Gson gson;
    /**
     * The cast in onServiceConnected works only while MqttService returns its own MqttBinder from
     * the same process.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MqttService.MqttBinder binder = (MqttService.MqttBinder) service;
            mqttService = binder.getService();
            isServiceBound = true;
            // If the broker connection is already up when binding completes, the status icon is
            // updated at once instead of waiting for the next message or event.
            if(mqttService != null && mqttService.isConnected()){
                onMqttSuccess(true);
            }
            LogUtil.e("已绑定MqttService");

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isServiceBound = false;
            LogUtil.e("已关闭绑定MqttService");
        }
    };

    /**
     * Creates one instance per navigation slot. The instances are attached to the FragmentManager
     * later, by showFragment, the first time each is displayed.
     */
    private void initFragments() {
        try{
            fragments[0] = new SyFragment(); // 收银
            fragments[1] = new BbFragment(); // 报表
            fragments[2] = new DdFragment(); // 订单
            fragments[3] = new HyFragment(); // 会员
            fragments[4] = new KcFragment(); // 库存
            fragments[5] = new GlFragment(); // 管理
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Switches the content area by hiding every attached fragment, then adding the target on first
     * use under its class-name tag or showing it again, so each fragment keeps its views and state
     * between switches. Positions outside 0 to 5 are ignored, and a null slot throws inside the
     * try and is only logged.
     */
    private void showFragment(int position) {
        try {
            if (position < 0 || position >= fragments.length) {
                return;
            }
            BaseFragment fragment = fragments[position];
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // 隐藏所有Fragment
            for (BaseFragment f : fragments) {
                if (f != null && f.isAdded()) {
                    transaction.hide(f);
                }
            }

            // 显示目标Fragment
            if (!fragment.isAdded()) {
                transaction.add(contentFrame.getId(), fragment, fragment.getClass().getName());
            } else {
                transaction.show(fragment);
            }

            // commitAllowingStateLoss does not throw when the activity has already saved its
            // state, which a late callback can cause. A transaction committed that way can be lost
            // if the activity is later restored.
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
        } catch (Exception e) {
            LogUtil.e("HomeActivity-showFragment 错误：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * GlFragment is never left through Back; it is rebuilt in place. Otherwise a FragmentManager
     * back stack entry is popped first, SyFragment lets the system handle Back, and any other
     * fragment returns to slot 0. That return calls showFragment directly, so the navigation
     * list's checked entry stays as it was.
     */
    @Override
    public void onBackPressed() {
        // 检查当前是否是GlFragment
        if (currentFragment instanceof GlFragment) {
            // 强制重新初始化GlFragment来获取最新数据
            forceRefreshGlFragment();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else if (currentFragment instanceof SyFragment){
            super.onBackPressed();
        }else {
            showFragment(0);
        }
    }

    /**
     * 强制重新初始化GlFragment
     */
    private void forceRefreshGlFragment() {
        // Replaces slot 5 with a fresh GlFragment in one transaction: every attached fragment is
        // hidden, the old instance is removed, and the new one is added under the same class-name
        // tag, so its view and data are rebuilt from scratch. The new instance has no arguments,
        // so an auto_open_fragment value set by onClick does not carry over.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // 隐藏所有Fragment
            for (BaseFragment f : fragments) {
                if (f != null && f.isAdded()) {
                    transaction.hide(f);
                }
            }

            // 确保GlFragment被移除
            if (fragments[5] != null && fragments[5].isAdded()) {
                // Removing before adding keeps only one fragment with this tag in the container.
                transaction.remove(fragments[5]);
            }

            // 重新创建并显示GlFragment
            fragments[5] = new GlFragment();
            transaction.add(contentFrame.getId(), fragments[5], GlFragment.class.getName());
            transaction.show(fragments[5]);

            transaction.commitAllowingStateLoss();
            currentFragment = fragments[5];

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the same remove-then-add pattern as forceRefreshGlFragment, applied to slot 0. Slot 0
     * ends up visible and slots 1 to 5 hidden, all in one commit.
     */
    public void reloadSyFragment() {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // 如果存在SyFragment实例，先移除
            if(fragments[0] != null && fragments[0].isAdded()) {
                transaction.remove(fragments[0]);
            }

            // 重新创建SyFragment实例
            fragments[0] = new SyFragment();
            transaction.add(contentFrame.getId(), fragments[0], fragments[0].getClass().getName());

            // 显示SyFragment并隐藏其他Fragment
            transaction.show(fragments[0]);

            // 隐藏其他所有Fragment
            for (int i = 1; i < fragments.length; i++) {
                if (fragments[i] != null && fragments[i].isAdded()) {
                    transaction.hide(fragments[i]);
                }
            }

            transaction.commitAllowingStateLoss();
            currentFragment = fragments[0];

            LogUtil.e("SyFragment 已重新加载");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("reloadSyFragment 错误: " + e.getMessage());
        }
    }

    private int getCurrentFragmentIndex() {
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == currentFragment) {
                return i;
            }
        }
        return 0;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Setup runs in stages. The first try builds the navigation list and top bar and starts the
     * helpers. MQTT setup has its own try, so a failure there does not stop the receiver, the
     * default-code request or the fragments from being set up.
     */
    @Override
    protected void getData() {
        try{
            // Only the first entry passes true for its boolean, which matches slot 0 being shown
            // at the end of this method.
            dhlList = new ArrayList<BaseDhBean>(){
                {
                    add(new BaseDhBean(""+ getString(R.string.收银), "1", R.mipmap.ic_syj, true));
                    add(new BaseDhBean(""+ getString(R.string.报表), "2", R.mipmap.ic_bb, false));
                    add(new BaseDhBean(""+ getString(R.string.订单), "3", R.mipmap.ic_dd, false));
                    add(new BaseDhBean(""+ getString(R.string.会员), "4", R.mipmap.ic_hy, false));
                    add(new BaseDhBean(""+ getString(R.string.库存), "5", R.mipmap.ic_kc, false));
                    add(new BaseDhBean(""+ getString(R.string.管理), "7", R.mipmap.ic_gd, false));
                }
            };

            recZbLb.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            dhlAdapter = new DhlAdapter(this);
            dhlAdapter.setNewData(dhlList);
            recZbLb.setAdapter(dhlAdapter);
            dhlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions 2, 3 and 4 need a permission from QxQueryUtil (dd_ck, hy_ck,
                    // kc_ck) before switching, and a failed check returns without changing the
                    // selection. Positions 0, 1 and 5 switch without any check.
                    switch (position) {
                        case 2:
                            if (!QxQueryUtil.getInstance().queryQx(HomeActivity.this,"dd_ck"))return;
                            break;
                        case 3:
                            if (!QxQueryUtil.getInstance().queryQx(HomeActivity.this,"hy_ck"))return;
                            break;
                        case 4:
                            if (!QxQueryUtil.getInstance().queryQx(HomeActivity.this,"kc_ck"))return;
                            break;
                    }
                    onFragmentVisible(position);
                }
            });

            // Store name, user name and user id come from SPUtils and are empty when absent.
            txMdmc.setText(SPUtils.getString("mall_name",""));
            txVer.setText("v.6.108.21");
            txSyyxt.setText(getString(R.string.收银)+":");
            txSyy.setText(""+ SPUtils.getString("user_name",""));
            txSyyId.setText(""+ SPUtils.getString("user_id",""));
            initLxxSdk();
            initTaskManager();
            KxUtils.getInstance().openSerialPort();
            KxUtils.getInstance().showTotal("0.00");
            TextToSpeechUtils.getInstance().initTextToSpeech(this);
            // These registrations are removed again in onDestorys. The theme and MQTT callbacks
            // handled further down depend on them.
            EventBusUtils.getInstance().registerMqttSuccessListener(this);
            EventBusUtils.getInstance().registerThemeSuccessListener(this);
            EventBusUtils.getInstance().registerTokenFialSuccessListener(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Any failure in this block is swallowed without logging, and the steps after the block
        // still run.
        try {
            MqttUserPsw.updateConnectionInfo();
            initMqttService();
        }catch (Exception e){


        }

        // 注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("MQTT_MESSAGE_RECEIVED");
        // The three-argument overload with RECEIVER_NOT_EXPORTED exists from API 33 and keeps the
        // receiver from accepting broadcasts sent by other apps. Older versions use the
        // two-argument call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) registerReceiver(mqttMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED); else registerReceiver(mqttMessageReceiver, filter);
        getDefCodeInfo();
        // Fragments are created and the first one is shown last, after the list, the adapter and
        // the receiver exist.
        initFragments();
        showFragment(0);
    }


    /**
     * The service is both started and bound. Starting keeps it running independently of this
     * binding, and binding gives serviceConnection the MqttService instance, so onDestorys both
     * unbinds and stops it.
     */
    private void initMqttService() {
        Intent intent = new Intent(HomeActivity.this, MqttService.class);

        startService(intent);



        // 绑定服务并添加ServiceConnection回调
        Intent bindIntent = new Intent(HomeActivity.this, MqttService.class);
        // BIND_AUTO_CREATE creates the service if the start request has not done so yet.
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    // 处理MQTT消息
    private void handleMqttMessage(String topic, String message) {
        // Any received message counts as proof that MQTT works, so the status flag is set before
        // parsing. The payload has every PubQps and ->0 marker removed, is parsed as BaseBodyBean,
        // and its msgType picks the table to download again. For example,
        // PubQps{"msgType":"proIdChg"}->0 becomes {"msgType":"proIdChg"} and downloads
        // MALL_PRO_SPEC_INFO. The other listed types and unknown types do nothing.
        try{
            // Logging is posted to the UI thread and runs after this method returns, and errors
            // from it are caught inside the runnable.
            runOnUiThread(()->{
                try{
                     XLog.json(message);
                }catch (Exception e){
                    LogUtil.e(""+ e.toString());
                }

            });
            onMqttSuccess(true);
           try{
               if(gson == null){
                   gson = new Gson();
               }

                String msgBody = message.replace("PubQps","");
                msgBody = msgBody.replace("->0","");

                // A null message, malformed JSON, an empty body or a missing msgType makes these
                // steps throw, and the inner catch only prints the stack trace.
                BaseBodyBean baseBodyBean = gson.fromJson(msgBody.trim(), BaseBodyBean.class);

                switch (baseBodyBean.getMsgType()){
                    case "posOrdChg":
                        break;
                    case "utoOrdChg":

                        break;
                    case "spOrdChg":
                        upDataDao("T_SP_MASTER");
                        break;
                    case "proClsIdChg":
                        upDataDao("PRO_CLS_INFO");
                        break;
                    case "proIdChg":
                        upDataDao("MALL_PRO_SPEC_INFO");
                        break;
                    case "feedClsIdChg":

                        break;
                    case "feedIdChg":

                        break;

                    case "flavClsIdChg":

                        break;
                    case "flavIdChg":

                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 广播接收器
    private BroadcastReceiver mqttMessageReceiver = new BroadcastReceiver() {
        // A receiver registered without a handler runs on the main thread. It forwards the topic
        // and message extras, and either extra is null when the sender did not set it.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("MQTT_MESSAGE_RECEIVED".equals(action)) {
                String topic = intent.getStringExtra("topic");
                String message = intent.getStringExtra("message");
                handleMqttMessage(topic, message);
            }
        }
    };

    /**
     * Starts a download of one named table with a new DatabaseDownloadManager on each call, with
     * no progress dialog. On completion it posts a UP_DATA_SJ_DG message through EventBusUtils,
     * while progress and errors are ignored.
     */
    private void upDataDao(String tableName) {
        try{
            DatabaseDownloadManager manager=new DatabaseDownloadManager(this);
            manager.downloadProInfoOnly(tableName);
            manager.setCallback(new DatabaseDownloadManager.DownloadCallback() {
                @Override
                public void onProgressUpdate(int progress) {

                }

                @Override
                public void onDownloadComplete() {
                    try{
                        BaseMessageBean messageBean = new BaseMessageBean();
                        messageBean.setName("UP_DATA_SJ_DG");
                        EventBusUtils.getInstance().setMsgSuccess(messageBean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * Keeps the list selection and the visible fragment in step: every entry is unchecked, the
     * chosen entry is checked, the fragment at the same index is shown, and the adapter is
     * redrawn. A position beyond the list throws after the entries have been unchecked, and the
     * catch leaves the fragment unchanged.
     */
    public void onFragmentVisible(int position) {
        try{

            // An empty list leaves everything unchanged.
            if(dhlList.size()<=0)return;
            // 更新选择状态
            for (int i = 0; i < dhlList.size(); i++) {
                dhlList.get(i).setIs_check(false);
            }
            // 设置点击的item为选中状态
            dhlList.get(position).setIs_check(true);
            // The linGl background is set to the same color on every switch, whatever the
            // position.
            linGl.setBackgroundColor(getColor(R.color.color_2A6BF0));

            // 显示对应的Fragment
            showFragment(position);

            // 刷新列表显示
            dhlAdapter.notifyDataSetChanged();
        }catch (Exception e){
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

    /**
     * Runs the AI setup only when the ai_sb_kq_setting preference is true. The success and error
     * callbacks post their toasts through runOnUiThread, so they work on whichever thread
     * AiSbInitUtil calls them.
     */
    private void initLxxSdk(){
        try{
            if (SPUtils.getBoolean("ai_sb_kq_setting",false)){
                AiSbInitUtil.getInstance().getAndInitAi(this, new AiSbInitUtil.OnInitSuccessListener() {
                    @Override
                    public void onSuccess() {
                        // 初始化成功后的Toast
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showTostView(getString(R.string.AI初始化成功));
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // 失败提示
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showTostView(errorMsg);
                            }
                        });
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onThisStart() {

    }

    /**
     * Releases the theme dialog, the MQTT binding and service, the broadcast receiver, the AI and
     * task-manager helpers, the other helper singletons and the EventBusUtils listeners. The steps
     * sit in try blocks, so one failure skips only the steps after it in the same block.
     */
    @Override
    protected void onDestorys() {
        try{
            if(ztPfDialog != null && ztPfDialog.isShowing()){
                ztPfDialog.dismiss();
                ztPfDialog=null;
            }

            try{
                // Unbinding comes before stopService because a started and bound service keeps
                // running until it has been stopped and all its bindings are gone.
                if (isServiceBound && serviceConnection != null) {
                    unbindService(serviceConnection);
                    isServiceBound = false;
                    // 停止服务
                    Intent intent = new Intent(HomeActivity.this, MqttService.class);
                    stopService(intent);
                    LogUtil.e("已停止Mqtt服务");
                }
                // 取消注册广播接收器
                unregisterReceiver(mqttMessageReceiver);
                // The unregisterReceiver call shares its try with the unbinding, so an exception
                // from unbindService or stopService skips it. An IllegalArgumentException for a
                // receiver that was never registered is swallowed here.
                LogUtil.e("已取消注册广播接收器"+mqttMessageReceiver);
            }catch (Exception e){

            }

            AiSbInitUtil.getInstance().closeAi();
            AppTaskManager.getInstance().destroy();

            YyBbUtil.getInstance().release();
            KxUtils.getInstance().release();
            ScaleDownloadManager.getInstance().release();

            EventBusUtils.getInstance().unregisterThemeSuccessListener(this);
            EventBusUtils.getInstance().unregisterMqttSuccessListener(this);
            EventBusUtils.getInstance().unregisterTokenFialSuccessListener(this);
            DkqUtils.getInstance().release();

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected void onThisStop() {

    }


    @OnClick({R.id.linSyy,R.id.txMdmc,R.id.imgFinish,R.id.imgMsg,R.id.imgWifi,R.id.linGl,R.id.txSyyxt,R.id.txSyy,R.id.txSyyId,
            R.id.txMdxt,R.id.tx_Time,R.id.txVer,R.id.imgXsYcDhl,R.id.imgScSj,R.id.imgXzSj,R.id.imgJrHt,R.id.imgPf,R.id.imgAi,
            R.id.conSnackTable,R.id.imgSyy})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.imgAi:
                // Needs the gl_aisb permission. The auto_open_fragment argument is stored on slot
                // 5 for GlFragment to read. When GlFragment is already the current fragment,
                // handleOperation is also called at once, and onFragmentVisible(5) then selects
                // the last list entry.
                if (!QxQueryUtil.getInstance().queryQx(this,"gl_aisb"))return;
                Bundle bundle = new Bundle();
                bundle.putString("auto_open_fragment", "yjAiSb");

                if (fragments[5] != null) {
                    fragments[5].setArguments(bundle);
                }
                if(currentFragment instanceof GlFragment){
                    ((GlFragment) currentFragment).handleOperation("yjAiSb");
                }
                onFragmentVisible(5);
                break;
            case R.id.imgJrHt:
                // Opens a web page in an external app, gated by the sy_jrht permission. The base
                // address comes from the gw_url resource, or from http_gw_dz when that resource is
                // empty.
                if (!QxQueryUtil.getInstance().queryQx(this,"sy_jrht"))return;
                String gwDz = getString(R.string.gw_url);
                if(TextUtils.isEmpty(gwDz)){
                    gwDz = http_gw_dz;
                }

                // 构建参数字符串并进行Base64编码
                LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
                // 添加基础参数
                paramMap.put("mch", SPUtils.getString("mch_id", ""));
                paramMap.put("u", SPUtils.getString("user_id", ""));
                paramMap.put("mi", SPUtils.getString("mall_id", ""));
                paramMap.put("lurl", ""+ SPUtils.getString("srv_url", ""));
                paramMap.put("f", "android");
                paramMap.put("st", "sipLs");
                paramMap.put("t", ""+SPUtils.getString("user_psw_sjh",""));

                // 将参数转换为字符串格式
                StringBuilder paramsBuilder = new StringBuilder();
                List<String> keypp  = new ArrayList<>(paramMap.keySet());
                for (String key : keypp ) {
                    // Null or empty values are left out and keys keep insertion order. Example:
                    // mch "M1", u "", mi "5", with the remaining entries empty apart from f and
                    // st, gives "mch=M1&mi=5&f=android&st=sipLs". That string is Base64-encoded
                    // and appended as "&params=".
                    if(paramMap.get(key)==null||TextUtils.isEmpty(paramMap.get(key).toString()))continue;
                    if (paramsBuilder.length() > 0) {
                        paramsBuilder.append("&");
                    }
                    paramsBuilder.append(key).append("=").append(paramMap.get(key));
                }

                // Base64编码
                String base64Params = Base64AndMD5.stringToBase64(paramsBuilder.toString());

                // 构建完整URL
                String gwUrl = gwDz + "&params=" + base64Params;
                LogUtil.e("gwUrl"+gwDz);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(gwUrl));

                // 验证是否有应用可以打开此Intent
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // resolveActivity returns null when no installed app handles ACTION_VIEW for
                    // this URI, and startActivity would then throw ActivityNotFoundException, so a
                    // dialog is shown instead.
                    startActivity(intent);
                } else {
                    new TostDialog(this, getString(R.string.未找到可用的浏览器应用)).setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {
                        }
                        @Override
                        public void onCancelClick() {

                        }
                    }).show();
                }
                break;
            case R.id.imgXzSj://数据更新
                gxTxDloag();
                break;
            // The store name, the txMdxt icon and the conSnackTable area all open the same details
            // dialog.
            case R.id.conSnackTable:
            case R.id.txMdxt:
            case R.id.txMdmc:
                mdXqDloag();
                break;
            case R.id.imgScSj:
                // Same pattern as imgAi, with the syScSj operation, but without a permission
                // check.
                Bundle bundlefg = new Bundle();
                bundlefg.putString("auto_open_fragment", "syScSj");
                if (fragments[5] != null) {
                    fragments[5].setArguments(bundlefg);
                }

                if(currentFragment instanceof GlFragment){
                    ((GlFragment) currentFragment).handleOperation("syScSj");
                }


                onFragmentVisible(5);
                break;
            case R.id.imgXsYcDhl:
                // Toggles the navigation column and swaps the icon between ic_top_zk and ic_top_sq
                // to match the new state.
                if(isNavShow){
                    isNavShow = false;
                    navContainer.setVisibility(View.GONE);
                    imgXsYcDhl.setImageResource(R.mipmap.ic_top_zk);
                }else {
                    isNavShow = true;
                    navContainer.setVisibility(View.VISIBLE);
                    imgXsYcDhl.setImageResource(R.mipmap.ic_top_sq);
                }
                break;
            case R.id.imgWifi:
                wifiDloag();
                break;
            case R.id.imgFinish:
                // When the ckYgdBnTcSy setting is on and queryGdSl() reports more than zero,
                // logout is refused. Otherwise a non-empty SyFragment.gwcList asks for
                // confirmation first, and a null or empty list goes straight to LoginActivity and
                // finishes this activity.
                if (AppSettings.getInstance().ckYgdBnTcSy){
                    if (DaoSessonDataUtil.getInstance().queryGdSl()>0){
                        showTostView(getString(R.string.存在挂单_无法退出登录));
                        return;
                    }
                }
                if (SyFragment.gwcList != null && SyFragment.gwcList.size()>0){
                    new TostDialog(HomeActivity.this, getString(R.string.确定要退出登录吗)).setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {
                            startAcitvity(LoginActivity.class);
                            finish();
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    }).show();
                }else {
                    startAcitvity(LoginActivity.class);
                    finish();
                }
                break;
            case R.id.imgPf:
                // Opening the theme dialog from here needs the gl_jmsz permission. The themeClick
                // event in onThemeSuccess opens the same dialog without that check.
                if (!QxQueryUtil.getInstance().queryQx(this,"gl_jmsz"))return;
                ztPfDialog();
                break;
            case R.id.txVer:
                // index starts at 1, so the fourth tap raises it to 5, flips BaseApp.isWriteLog
                // and resets the counter to 1. Every fourth tap therefore toggles logging, and
                // each toggle shows a toast for the new state.
                index+=1;
                if (index>=5){
                    if (BaseApp.isWriteLog){
                        index = 1;
                        BaseApp.isWriteLog = false;
                        showTostView(getString(R.string.日志记录已关闭));
                    }else {
                        index = 1;
                        BaseApp.isWriteLog = true;
                        showTostView(getString(R.string.日志记录已开启));
                    }
                }
                break;
        }
    }

    /**
     * Kept so that a second request while the dialog is showing is ignored, and so that onDestorys
     * can dismiss it.
     */
    private ZtPfDialog ztPfDialog;

    public void ztPfDialog(){
        try{
            if(ztPfDialog != null && ztPfDialog.isShowing()){
                return;
            }
            ztPfDialog = new ZtPfDialog(this);
            ztPfDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Kept so that isFwWifiState can update the indicators of the open dialog.
     */
    private WifiSettingDialog wifiSettingDialog;
    private GxSettingDialog gxSettingDialog;
    /**
     * Both buttons start a download with the progress dialog and then close this dialog: txQueDing
     * passes isShowAll false and txQuxiao passes true. Only one instance shows at a time, and
     * exceptions are ignored without logging.
     */
    public void gxTxDloag(){
        try{
            if(gxSettingDialog != null && gxSettingDialog.isShowing()){
                return;
            }
            gxSettingDialog = new GxSettingDialog(this);
            gxSettingDialog.show();
            gxSettingDialog.txQueDing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dowloadSqlStart(false,true);
                    if(gxSettingDialog != null && gxSettingDialog.isShowing()){
                        gxSettingDialog.dismiss();
                        gxSettingDialog=null;
                    }
                }
            });
            gxSettingDialog.txQuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dowloadSqlStart(true,true);
                    if(gxSettingDialog != null && gxSettingDialog.isShowing()){
                        gxSettingDialog.dismiss();
                        gxSettingDialog=null;
                    }
                }
            });
        }catch (Exception e){
        }
    }

    private XgMmDialog zhMmDialog;
    private MallDetialDialog mallDetialDialog;
    // 显示门店详情
    public void mdXqDloag(){
        // Shows at most one details dialog. Its change-password button opens XgMmDialog first and
        // then closes the details dialog through onFinishDloag, so the password dialog stays on
        // screen.
        try{
            if(mallDetialDialog != null && mallDetialDialog.isShowing()){
                return;
            }
            mallDetialDialog = new MallDetialDialog(this);
            mallDetialDialog.show();
            mallDetialDialog.txChangePwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        showChangePasswordDialog();
                    if(mallDetialDialog != null && mallDetialDialog.isShowing()){
                        mallDetialDialog.onFinishDloag();
                        mallDetialDialog=null;
                    }
                }
            });
        }catch (Exception e){
        }
    }

    /**
     * When XgMmDialog confirms, a TostDialog asks the user to log in again. Only its OK button
     * closes the password dialog, opens LoginActivity and finishes this activity; cancel leaves
     * everything open.
     */
    private void showChangePasswordDialog() {
        try{
            if(zhMmDialog != null && zhMmDialog.isShowing()){
                return;
            }
            zhMmDialog = new XgMmDialog(this);
            zhMmDialog.show();

            zhMmDialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    new TostDialog(HomeActivity.this, getString(R.string.修改密码成功_请重新登录)).setTostDialogClickLiner(new TostDialogClickLiner() {
                        @Override
                        public void onSucessClick() {
                            if(zhMmDialog != null && zhMmDialog.isShowing()){
                                zhMmDialog.onFinishDloag();
                                zhMmDialog=null;
                            }
                            startAcitvity(LoginActivity.class);
                            finish();
                        }
                        @Override
                        public void onCancelClick() {
                        }
                    }).show();
                }

                @Override
                public void onCancel() {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private DatabaseDownloadManager downloadManager;
    private DownloadDataDialog downLoadDialog;

    /**
     * Starts a database download with a new DatabaseDownloadManager on each call, replacing the
     * downloadManager field, and passes isShowAll unchanged to startDownload. With isShow true a
     * single DownloadDataDialog is reused, shown and fed progress, and on completion upDataView
     * posts UP_DATA_SJ before the dialog closes. With isShow false no callback is set, so a silent
     * download posts no UP_DATA_SJ message from here.
     */
    private void dowloadSqlStart(boolean isShowAll,boolean isShow){
        try{
            downloadManager = new DatabaseDownloadManager(this);
            if(isShow){
                if(downLoadDialog==null) {
                    downLoadDialog = new DownloadDataDialog(this);
                }
                if(!downLoadDialog.isShowing()){
                    downLoadDialog.show();
                }

                downloadManager.setViews(downLoadDialog.getTxXzNr());

                downloadManager.setCallback(new DatabaseDownloadManager.DownloadCallback() {
                    @Override
                    public void onProgressUpdate(int progress) {
                        // 更新UI显示进度
                        if(downLoadDialog != null)downLoadDialog.setProgress(progress);
                    }

                    @Override
                    public void onDownloadComplete() {
                        upDataView();
                        // 下载完成后的处理
                        if(downLoadDialog != null && downLoadDialog.isShowing()){
                            downLoadDialog.dismiss();
                            downLoadDialog = null;
                        }
                    }

                    // An error shows a toast and closes the dialog. The field is cleared, so the
                    // next call creates a new dialog.
                    @Override
                    public void onError(String error) {
                        // 显示错误信息
                        showTostView(error);
                        if(downLoadDialog != null && downLoadDialog.isShowing()){
                            downLoadDialog.dismiss();
                            downLoadDialog = null;
                        }
                    }
                });
            }
            downloadManager.startDownload(isShowAll);
        }catch (Exception e){
        }
    }

    /**
     * Posts UP_DATA_SJ through EventBusUtils, which is distinct from the UP_DATA_SJ_DG name that
     * upDataDao posts.
     */
    private void upDataView(){
        try{
            BaseMessageBean messageBean = new BaseMessageBean();
            messageBean.setName("UP_DATA_SJ");
            EventBusUtils.getInstance().setMsgSuccess(messageBean);
        }catch (Exception e){

        }

    }
    public void wifiDloag(){
        try{
            if(wifiSettingDialog != null && wifiSettingDialog.isShowing()){
                return;
            }
            // The dialog receives the flag values current at creation. Later changes reach it only
            // through isFwWifiState while it is showing.
            wifiSettingDialog = new WifiSettingDialog(this,isWifi,isWifiFw);
            wifiSettingDialog.show();
        }catch (Exception e){
        }
    }

    /**
     * Initialises AppTaskManager with this activity and starts three monitors. Network state feeds
     * isWifi, AI state sets the imgAi icon, and a periodic task may run a silent download.
     * AppTaskManager.destroy is called in onDestorys.
     */
    private void initTaskManager() {
        try{
            AppTaskManager taskManager = AppTaskManager.getInstance();
            taskManager.init(this);

            // 启动网络监控
            taskManager.startNetworkMonitoring(new AppTaskManager.NetworkStatusListener() {
                @Override
                public void onNetworkConnected(int networkType) {
                    // Any connected network type counts as connected; networkType is not
                    // inspected.
                    isWifi = true;
                    isFwWifiState();
                    // 处理网络连接成功
                }

                @Override
                public void onNetworkDisconnected() {
                    isWifi = false;
                    isFwWifiState();
                    // 处理网络断开
                }
            });

            taskManager.startAiMonitoring(new AppTaskManager.AiStatusListener() {
                @Override
                public void onAiConnected() {
                    imgAi.setImageResource(R.mipmap.ic_ai_qd_true);
                }

                @Override
                public void onAiDisconnected() {
                    // While disconnected, the icon is ic_ai_qd_false when ai_sb_kq_setting is on
                    // and ic_ai_pt otherwise.
                    if (SPUtils.getBoolean("ai_sb_kq_setting",false)){
                        imgAi.setImageResource(R.mipmap.ic_ai_qd_false);
                    }else {
                        imgAi.setImageResource(R.mipmap.ic_ai_pt);
                    }
                }
            });


            // 启动定时下载任务
            taskManager.startPeriodicDownload(() -> {
                // A silent download (no dialog and no UP_DATA_SJ message) runs only when
                // edSjTbSjYn is set, while BaseApp.setUpOrder runs on every tick.
                if(AppSettings.getInstance().edSjTbSjYn) {
                    dowloadSqlStart(false,false);
                }
                BaseApp.setUpOrder();
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests GET_DEF_CODE_INFO for the current mall with OPER ALL and stores the returned
     * classification and vendor ids and names in SPUtils. Each section is written only when
     * present, so a missing section keeps its earlier stored values. All three error callbacks
     * just show the message.
     */
    private void getDefCodeInfo() {
        try{
            SetBasePostBean basePostBean = new SetBasePostBean();
            basePostBean.setOPER("ALL");
            basePostBean.setMALL_ID(""+ SPUtils.getString("mall_id",""));
            // This local Gson serialises the request and, captured by the callback, also parses
            // the reply.
            Gson gson = new Gson();
            RetrofitUtils.setPostQueryData("GET_DEF_CODE_INFO",gson.toJson(basePostBean),this, false,new RetrofitUtils.OnSuccessOrError(){
                @Override
                public void Success(String msg) {
                    try{
                        BaseDefClsBodyBean thisDefBodyBean = gson.fromJson(msg, BaseDefClsBodyBean.class);
                        if (thisDefBodyBean.getPro_cls_info() != null){
                            SPUtils.setString("pro_cls_id",thisDefBodyBean.getPro_cls_info().getCls_id());
                            SPUtils.setString("pro_cls_name",thisDefBodyBean.getPro_cls_info().getCls_name());
                        }
                        if (thisDefBodyBean.getVen_cls_info() != null){
                            SPUtils.setString("ven_cls_id",thisDefBodyBean.getVen_cls_info().getCls_id());
                            SPUtils.setString("ven_cls_name",thisDefBodyBean.getVen_cls_info().getCls_name());
                        }
                        if (thisDefBodyBean.getVen_info() != null){
                            SPUtils.setString("ven_id",thisDefBodyBean.getVen_info().getVen_id());
                            SPUtils.setString("ven_name",thisDefBodyBean.getVen_info().getVen_name());
                        }
                        if (thisDefBodyBean.getVip_cls_info() != null){
                            SPUtils.setString("vip_cls_id",thisDefBodyBean.getVip_cls_info().getCls_id());
                            SPUtils.setString("vip_cls_name",thisDefBodyBean.getVip_cls_info().getCls_name());
                        }


                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void Error(String msg) {
                    try{
                        showTostView(msg);
                    }catch (Exception e){

                    }
                }
                @Override
                public void ErrorNoNetWork(String msg) {
                    try{
                        showTostView(msg);
                    }catch (Exception e){

                    }
                }

                @Override
                public void ErrorTokenFail(String msg) {
                    try{
                        showTostView(msg);
                    }catch (Exception e){

                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * colorTheme recolours the navigation adapter and themeClick opens the theme dialog. A null
     * name makes the switch throw a NullPointerException, which is caught and printed.
     */
    @Override
    public void onThemeSuccess(BaseMessageBean message) {
        try{
            String action = message.getName();
            String messageValue = message.getMessage();

            switch (action) {
                case "colorTheme":
                    if(dhlAdapter != null) {
                        dhlAdapter.refreshThemeColors();
                    }
                    break;
                case "themeClick":
                    ztPfDialog();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Cancel leaves the user on this screen with nothing changed.
     */
    public void showTokenExpiredDialog() {
        try{
            new TostDialog(this, getString(R.string.账户信息信息已变更请重新登录)).setTostDialogClickLiner(new TostDialogClickLiner() {
                @Override
                public void onSucessClick() {
                    try{
                        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                        // The two flags together clear the whole task before LoginActivity starts,
                        // so no earlier activity stays underneath it. The logout button, by
                        // contrast, only finishes this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onCancelClick() {
                }
            }).show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onPrintSuccess(String prtInfo) {
        showTokenExpiredDialog();
    }

    @Override
    public void onPrintError(String msg) {
    }

    /**
     * Called from the service connection, the MQTT message handler and EventBusUtils. The flag
     * update and icon refresh are posted to the UI thread so the method works from any thread.
     */
    @Override
    public void onMqttSuccess(boolean isSucess) {
        try{
            runOnUiThread(()->{
                try{
                    isWifiFw = isSucess;
                    isFwWifiState();
                }catch (Exception e){
                    LogUtil.e(""+ e.toString());
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * The top icon shows ic_wx only when both the network flag and the MQTT flag are true. For
     * example, isWifi true with isWifiFw false gives ic_wifi_false. An open WifiSettingDialog
     * instead shows each flag separately.
     */
    private void isFwWifiState(){
        try{
            if (isWifiFw&&isWifi){
                imgWifi.setImageResource(R.mipmap.ic_wx);
            }else {
                imgWifi.setImageResource(R.mipmap.ic_wifi_false);
            }
            if(wifiSettingDialog != null && wifiSettingDialog.isShowing()){

                if (!isWifiFw){
                    wifiSettingDialog.setImgFwFalse();
                }else {
                    wifiSettingDialog.setImgFwTxTrue();
                }

                if (!isWifi){
                    wifiSettingDialog.setImgWifiFlase();
                }else {
                    wifiSettingDialog.setImgWifiTrue();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
