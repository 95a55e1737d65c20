/*
 * This Application subclass sets up the app once the process starts, storing itself in a static
 * field and then configuring refresh-list labels, preferences, two greenDAO databases, logging,
 * the OkGo HTTP client, skins and language. Other code reaches the databases through getInstance()
 * followed by getDaoSession() or getOrderDaoSession(). Those sessions are null until initDb has
 * run in onCreate, and they stay null if opening failed, because errors are swallowed. The static
 * showToast keeps only one custom toast on screen at a time. setUpOrder uses a volatile flag so
 * that at most one background order-upload thread runs at once.
 */
package com.evvodor.djsLs.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.display.DisplayManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.DaoMaster;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.DbOpenHelper;
import com.evvodor.djsLs.uView.fpView.FpManager;
import com.evvodor.djsLs.util.AppSettings;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.LogWriter;
import com.evvodor.djsLs.util.SPUtils;
import com.evvodor.djsLs.util.UpLoadOrder;
import com.evvodor.djsLs.util.languageLogcal.LanguageLocalListener;
import com.evvodor.djsLs.util.languageLogcal.LocalManageUtil;
import com.evvodor.djsLs.util.languageLogcal.MultiLanguage;
import com.evvodor.djsLs.util.qmUi.QDSkinManager;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.OkHttpClient;

public class BaseApp extends Application {
    /**
     * Assigned in onCreate and used as the Context by static helpers such as showToast, so those
     * helpers must not run before onCreate.
     */
    public static BaseApp mAppContext;
    private SQLiteDatabase dbBase;
    private SQLiteDatabase dbOrderBase;
    private DaoSession daoSession;
    private DaoSession daoOrderSession;
    /**
     * Holds the last toast shown so the next showToast can cancel it, which makes a new message
     * replace the old one instead of queueing behind it.
     */
    private static Toast error;
    public static final String dbName = "djs_ls.db";
    public static final String dbNameOrder = "djs_ls_order.db";
    private static Gson gson;
    private static DisplayManager displayManager;
    public static boolean isWriteLog = false;
    /**
     * Volatile because the worker thread clears it in its finally block while setUpOrder reads it
     * on the caller's thread.
     */
    private static volatile boolean isThreadRunning = false;


    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = this;
        initializeOtherLibraries();
    }

    /**
     * Maps the productZtDx setting to a font scale multiplier, so "large" gives 1.1. A null or
     * empty value, "normal" and any unknown string all give 1.0.
     */
    public float getFontScaleBySize() {
        String ztDx = AppSettings.getInstance().productZtDx;
        if (TextUtils.isEmpty(ztDx)) {
            return 1.0f;
        }
        switch (ztDx) {
            case "small":
                return 0.85f;
            case "large":
                return 1.1f;
            case "extra_large":
                return 1.2f;
            case "normal":
            default:
                return 1.0f;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Exceptions are swallowed so a failing skin or language step cannot crash the
        // configuration change. Only entering night mode switches to skin 1; leaving it changes no
        // skin here.
        try {
            // 检查是否是夜间模式切换
            int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                //改成夜间
                QDSkinManager.changeSkin(1);
            }
            //记录修改后的语言设置
            LocalManageUtil.saveSystemCurrentLanguage(getApplicationContext(), newConfig);
            MultiLanguage.onConfigurationChanged(getApplicationContext());
        } catch (Exception ignored) {
        }
    }

    /**
     * The refresh setup and the remaining setup sit in separate try blocks, so a failure in the
     * first does not stop the databases or the network client. Inside the second block, an
     * exception skips every step after it.
     */
    private void initializeOtherLibraries() {
        try {
            // 配置 Refresh Header
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @Override
                public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                    // The creator runs for each new refresh layout, so the static label strings
                    // are re-read from resources every time and follow the current language.
                    layout.setPrimaryColorsId(android.R.color.white,
                                              android.R.color.black);
                    ClassicsHeader classicsHeader = new ClassicsHeader(context);
                    ClassicsHeader.REFRESH_HEADER_PULLDOWN = BaseApp.this.getString(R.string.下拉可以刷新);
                    ClassicsHeader.REFRESH_HEADER_REFRESHING = BaseApp.this.getString(R.string.正在刷新) + "...";
                    ClassicsHeader.REFRESH_HEADER_LOADING = BaseApp.this.getString(R.string.正在加载) + "...";
                    ClassicsHeader.REFRESH_HEADER_RELEASE = BaseApp.this.getString(R.string.释放立即刷新);
                    ClassicsHeader.REFRESH_HEADER_FINISH = BaseApp.this.getString(R.string.刷新完成);
                    ClassicsHeader.REFRESH_HEADER_FAILED = BaseApp.this.getString(R.string.刷新失败);
                    // The label has the date pattern "M-d HH:mm" appended, so a time shows in a
                    // form such as "3-7 14:05".
                    ClassicsHeader.REFRESH_HEADER_LASTTIME = BaseApp.this.getString(R.string.上次更新) + "M-d HH:mm";
                    ClassicsHeader.REFRESH_HEADER_SECOND_FLOOR = BaseApp.this.getString(R.string.释放立即刷新);
                    classicsHeader.setDrawableSize(15); // 设置箭头大小
                    return classicsHeader;
                }
            });

            // 配置 Refresh Footer
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @Override
                public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                    ClassicsFooter footer = new ClassicsFooter(context);
                    footer.setDrawableSize(15); // 设置箭头大小
                    ClassicsFooter.REFRESH_FOOTER_PULLUP = BaseApp.this.getString(R.string.上拉加载更多);
                    ClassicsFooter.REFRESH_FOOTER_RELEASE = BaseApp.this.getString(R.string.释放立即加载);
                    ClassicsFooter.REFRESH_FOOTER_LOADING = BaseApp.this.getString(R.string.正在加载) + "...";
                    ClassicsFooter.REFRESH_FOOTER_REFRESHING = BaseApp.this.getString(R.string.正在刷新) + "...";
                    ClassicsFooter.REFRESH_FOOTER_FINISH = BaseApp.this.getString(R.string.加载完成);
                    ClassicsFooter.REFRESH_FOOTER_FAILED = BaseApp.this.getString(R.string.加载失败);
                    ClassicsFooter.REFRESH_FOOTER_ALLLOADED = BaseApp.this.getString(R.string.已经到底了) + "~";
                    return footer;
                }
            });
        } catch (Exception ignored) {
        }

        try {
            SPUtils.setSharedPreferencesName("sp_data", this);
            AutoSizeConfig.getInstance().setLog(true);
            initDb();
            // Integer.MIN_VALUE is the lowest possible level, so XLog lets messages of every level
            // through.
            XLog.init(Integer.MIN_VALUE);
            initOkGo();
            QDSkinManager.install(this);
            MultiLanguage.init(new LanguageLocalListener() {

                @Override
                public Locale getSetLanguageLocale(Context context) {
                    return LocalManageUtil.getSetLanguageLocale(context);
                }
            });
            // Runs after init so that the listener registered above supplies the locale applied to
            // the application context.
            MultiLanguage.setApplicationLanguage(this);

            FpManager.getInstance().initFpShowWindow();
        } catch (Exception ignored) {
        }
    }

    public void initOkGo() {
        try {
            // newBuilder copies OkGo's existing client, so its current settings are kept and only
            // the timeouts and the logger are added.
            OkHttpClient.Builder builder = OkGo.getInstance().getOkHttpClient().newBuilder();

            //全局的读取超时时间
            builder.readTimeout(20000, TimeUnit.MILLISECONDS);
            //全局的写入超时时间
            builder.writeTimeout(20000, TimeUnit.MILLISECONDS);
            //全局的连接超时时间
            builder.connectTimeout(20000, TimeUnit.MILLISECONDS);

            //配置日志拦截器
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor("OkGo");
            // HEADERS logs request and response lines with their headers, but not bodies. The
            // finished client is given a retry count of 0, so a request that hits the 20-second
            // timeout fails once and is not retried.
            logging.setPrintLevel(HttpLoggingInterceptor.Level.HEADERS);
            logging.setColorLevel(Level.ALL);//log打印级别
            builder.addInterceptor(logging);//添加日志拦截器

            //调用OkGo初始化
            OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())//创建OkHttpClient传入到Okgo
                .setRetryCount(0);//设置超时重连次数
        } catch (Exception e) {

        }
    }

    /**
     * Opens two separate writable files, djs_ls.db and djs_ls_order.db, and wraps each in its own
     * DaoMaster, so order data lives apart from the rest. If one step throws, the fields after it
     * stay null. For example, a failure opening the order database leaves dbBase set but both
     * sessions null.
     */
    public void initDb() {
        try {
            DbOpenHelper dbOpenHelper = new DbOpenHelper(getApplicationContext(), dbName);
            DbOpenHelper dbOpenHelperOrder = new DbOpenHelper(getApplicationContext(), dbNameOrder);
            dbBase = dbOpenHelper.getWritableDatabase();
            dbOrderBase = dbOpenHelperOrder.getWritableDatabase();
            DaoMaster mDaoMaster = new DaoMaster(dbBase);
            DaoMaster mDaoOrderMaster = new DaoMaster(dbOrderBase);
            daoSession = mDaoMaster.newSession();
            daoOrderSession = mDaoOrderMaster.newSession();
        } catch (Exception e) {

        }
    }

    /**
     * Returns null if initDb has not run or failed.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static BaseApp getInstance() {
        return mAppContext;
    }

    public DaoSession getOrderDaoSession() {
        return daoOrderSession;
    }

    /**
     * Cancels any previous toast, inflates custom_toast with msg and shows it near the top, 50 px
     * down. Toasts need a thread with a Looper, and any failure here is silent.
     */
    public static void showToast(String msg) {
        try {
            if (error != null) {
                error.cancel();
            }

            // The parent is null because the toast, not a view hierarchy, owns this layout.
            View layout = LayoutInflater.from(mAppContext).inflate(R.layout.custom_toast, null);
            TextView text = (TextView) layout.findViewById(R.id.toast_text);
            text.setText(msg);

            error = new Toast(mAppContext);
            error.setView(layout);
            error.setDuration(Toast.LENGTH_SHORT);
            error.setGravity(Gravity.TOP, 0, 50);
            error.show();
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }

    /**
     * synchronized makes the check and the set of the flag atomic between callers. The flag stays
     * true until the worker's finally runs, after uploadOrders returns or throws. Until then,
     * further calls return at once instead of starting a second thread.
     */
    public static synchronized void setUpOrder() {
        try {
            if (isThreadRunning) {
                return;
            }
            isThreadRunning = true;
            // 开启后台线程上传订单（避免阻塞主线程）
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Success is ignored, while error and no-network messages go to the log
                        // file. The "" + concatenation turns a null message into the text "null"
                        // rather than throwing.
                        UpLoadOrder.uploadOrders(new UpLoadOrder.OnUploadCallback() {
                            @Override
                            public void onSuccess(String message) {

                            }

                            @Override
                            public void onError(String errorMessage) {
                                LogWriter.writeLogE("" + errorMessage);
                            }

                            @Override
                            public void onNoNetwork(String noNetworkMessage) {
                                LogWriter.writeLogE("" + noNetworkMessage);
                            }
                        });
                    } catch (Exception e) {
                        LogWriter.writeLogE("" + e.getMessage());
                        LogUtil.e("订单上传异常：" + e.getMessage());
                    } finally {
                        // 确保线程运行标志被复位
                        isThreadRunning = false;
                        LogUtil.e("订单上传线程运行结束");
                    }
                }
            }).start();
        } catch (Exception e) {
            // 异常处理：确保线程标志位复位，记录异常信息
            isThreadRunning = false;
            LogUtil.e("启动订单上传线程失败：" + e.getMessage());
        }

    }
}
