// Stand-in for AndroidAutoSize (not served): on first use it reads design_width_in_dp /
// design_height_in_dp from the manifest and, for every activity created afterwards, sets the
// display density so that the screen is that many dp wide (or high, for a CustomAdapt activity
// that asks for height), as the library does.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSizeConfig {
    private static final String TAG = "AndroidAutoSize";
    private static volatile AutoSizeConfig sInstance;

    private boolean mLog;
    private int mDesignWidthInDp;
    private int mDesignHeightInDp;
    private float mInitScaledRatio = 1;

    /**
     * Builds and initialises itself on the first call: it reads the manifest and registers the
     * activity callbacks at that point. AndroidAutoSize does this at app start through its own
     * ContentProvider. Here, an activity created before the first getInstance call keeps the
     * device density.
     */
    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                    sInstance.init(currentApplication());
                }
            }
        }
        return sInstance;
    }

    public AutoSizeConfig setLog(boolean log) {
        mLog = log;
        return this;
    }

    public boolean isLog() {
        return mLog;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private void init(Application application) {
        if (application == null) {
            return;
        }
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                mDesignWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
                mDesignHeightInDp = info.metaData.getInt("design_height_in_dp", 0);
            }
        } catch (Exception e) {
            Log.w(TAG, "no design size: " + e);
        }
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        // The font-scale ratio is taken once, here. The library also re-reads it when the system
        // font scale changes; this stub never updates it.
        mInitScaledRatio = dm.density == 0 ? 1 : dm.scaledDensity / dm.density;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Activity activity) {
        boolean baseOnWidth = true;
        float sizeInDp = 0;
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        }
        if (sizeInDp <= 0) {
            sizeInDp = baseOnWidth ? mDesignWidthInDp : mDesignHeightInDp;
        }
        if (sizeInDp <= 0) {
            return;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float targetDensity = (baseOnWidth ? dm.widthPixels : dm.heightPixels) / sizeInDp;
        apply(dm, targetDensity);
        apply(activity.getApplication().getResources().getDisplayMetrics(), targetDensity);
        if (mLog) {
            Log.d(TAG, activity.getClass().getName() + " sizeInDp=" + sizeInDp
                    + " baseOnWidth=" + baseOnWidth + " density=" + targetDensity);
        }
    }

    private void apply(DisplayMetrics dm, float density) {
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = density * mInitScaledRatio;
    }
}
