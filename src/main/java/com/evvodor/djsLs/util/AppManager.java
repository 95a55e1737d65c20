/*
 * Keeps a static list of live activities in push order, so the app can finish the newest one,
 * those of a given class, or all of them. Callers reach it through getAppManager, whose first call
 * creates the list. addActivity appends entries, and the finish methods call finish on them, with
 * most also removing them. AppKill drops both the instance and the list, so the next getAppManager
 * starts fresh.
 */
package com.evvodor.djsLs.util;

import android.app.Activity;
import android.content.Context;

import java.util.Vector;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {

    /**
     * Static but created in the constructor, so it is null until getAppManager first runs and
     * again after AppKill.
     */
    private static Vector<Activity> activityStack;
    private static AppManager instance;

    public static Vector<Activity> getActivityStack() {
        return activityStack;
    }

    private AppManager() {
        activityStack = new Vector<>();
    }

    /**
     * 单一实例
     */
    public static AppManager getAppManager() {
        // Double-checked creation: the outer check skips locking once the instance exists.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Relies on Vector's own synchronized add; the same activity added twice is stored twice.
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        synchronized (activityStack) {
            return activityStack.isEmpty() ? null : activityStack.lastElement();
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        // On an empty stack nothing happens.
        synchronized (activityStack) {
            if (!activityStack.isEmpty()) {
                Activity activity = activityStack.lastElement();
                activityStack.remove(activity);
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 结束指定的Activity(重载)
     */
    public void finishActivity(Activity activity) {
        synchronized (activityStack) {
            if (activity != null) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Matches the exact class only, not subclasses. The nested finishActivity call takes the
        // same monitor again, which Java's reentrant locks allow.
        synchronized (activityStack) {
            // 遍历副本，因为结束时会从堆栈中移除
            for (Activity activity : new Vector<>(activityStack)) {
                if (activity.getClass().equals(cls)) {
                    LogUtil.e("finishActivity:" + activity.getClass().getName());
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 结束所有Activity（堆栈中全部出栈）
     */
    public void finishAllActivity() {
        synchronized (activityStack) {
            // Every entry is finished first, then one clear empties the list.
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (null != activityStack.get(i)) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        try {
            finishAllActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用程序关闭
     */
    public void AppKill(Context context) {
        // After this, getAppManager must be called again before using the manager, because the
        // static list stays null until a new instance is built.
        try {
            finishAllActivity();
            if (instance != null) {
                instance = null;
            }
            if (activityStack != null) {
                activityStack.clear();//清除所有activity
                activityStack = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束除了某个activity的其它所有
     */
    public void finishAllActivityExcept(Class<?> cls) {
        // Compares the exact class and only calls finish, so entries stay in the list; it iterates
        // without holding the list's lock.
        for (Activity activity : activityStack) {
            //判断当前集合中存在的Activity
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
