/*
 * Finds which requested dangerous permissions are still missing. If any are missing, it requests
 * them through a one-off launcher in the Activity's result registry and then calls either pass or
 * forbid. One shared instance hands out increasing keys, so each request registers under its own
 * name. Each launcher is registered and launched in the same call, and unregisters itself when its
 * result arrives.
 */
package com.evvodor.djsLs.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 危险权限申请。页面不需要重写 onRequestPermissionsResult：申请通过 Activity 的 ActivityResultRegistry 发出，
 * 系统回报后按结果回调 passPermissons（全部授予）或 forbitPermissons（有被拒绝的）。
 */
public class PermissionsUtils {
    private static PermissionsUtils instance;
    /**
     * Counter for registry keys; being atomic, two requests cannot get the same key.
     */
    private final AtomicInteger requestSeq = new AtomicInteger();

    private PermissionsUtils() {
    }

    public static synchronized PermissionsUtils getInstance() {
        if (instance == null) {
            instance = new PermissionsUtils();
        }
        return instance;
    }

    public void chekPermissions(Activity activity, String[] permissions, final IPermissionsResult permissionsResult) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, the pass callback runs at once, synchronously, with no system
        // dialog.
        if (missing.isEmpty()) {
            permissionsResult.passPermissons();
            return;
        }
        // A plain Activity has no result registry, so the request is treated as refused.
        if (!(activity instanceof ComponentActivity)) {
            // 无法接收系统的授权结果，按未授权处理
            permissionsResult.forbitPermissons();
            return;
        }
        // The callback needs the launcher in order to unregister it, but the launcher exists only
        // after register returns; this list carries it into the callback.
        final List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
        // This register overload is not tied to a lifecycle, so it works at any point in the
        // Activity's life. The registration lasts until the callback unregisters it.
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionsUtils#" + requestSeq.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        if (!holder.isEmpty()) {
                            holder.get(0).unregister();
                        }
                        // An empty result, as when the request is cancelled, counts as refused.
                        boolean allGranted = !result.isEmpty();
                        // Only the permissions that were missing are checked. Each one must map to
                        // TRUE, so an absent entry counts as denied.
                        for (String permission : missing) {
                            if (!Boolean.TRUE.equals(result.get(permission))) {
                                allGranted = false;
                            }
                        }
                        if (allGranted) {
                            permissionsResult.passPermissons();
                        } else {
                            permissionsResult.forbitPermissons();
                        }
                    }
                });
        holder.add(launcher);
        launcher.launch(missing.toArray(new String[0]));
    }

    /** 是否有悬浮窗（副屏显示）权限 */
    public static boolean hasPermission(Context context) {
        // Checks the overlay permission only; chekPermissions does not request it.
        return Settings.canDrawOverlays(context);
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
