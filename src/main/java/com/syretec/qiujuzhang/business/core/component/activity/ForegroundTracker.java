/*
 * Singleton that decides whether the app is in the foreground by counting activities between
 * onStart and onStop across the whole process, and reports each change to one listener. The count
 * goes up in onActivityStarted and down in onActivityStopped, and a callback fires only when the
 * count moves between zero and above zero. The most recently resumed activity is held weakly.
 * delegate must run once, early in Application setup, before any of this is meaningful.
 */
package com.syretec.qiujuzhang.business.core.component.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 跟踪顶层 Activity 的可见性，以及当前活跃 Activity 引用，并通过 Listener 分发前后台切换事件。
 */
public class ForegroundTracker {
    public interface Listener {
        void onForeground();

        void onBackground();
    }

    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    private static volatile ForegroundTracker instance;
    /**
     * Held weakly so the tracker never keeps an activity alive; get() may return null once the
     * activity is collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Switching screens does not flicker: with A started (1), B starts (2) before A stops (1), so
     * no background event fires.
     */
    private int startedCount = 0;
    /**
     * Last state reported to the listener, used to fire only on transitions.
     */
    private boolean foreground = false;
    private final Object lock = new Object();
    private Listener listener;

    private ForegroundTracker() {
    }

    /**
     * 分发前后台状态
     */
    private void dispatchForegroundState() {
        boolean nowForeground = startedCount > 0;
        if (nowForeground == foreground) {
            return;
        }
        foreground = nowForeground;
        if (foreground) {
            if (listener != null) {
                listener.onForeground();
            }
        } else {
            if (listener != null) {
                listener.onBackground();
            }
        }
    }

    /**
     * 跟踪当前活动Activity
     */
    private void trackActivity(Activity activity) {
        synchronized (lock) {
            // The lock covers only activityRef; the count and the foreground flag are changed in
            // lifecycle callbacks.
            activityRef = new WeakReference<>(activity);
        }
    }

    /**
     * 获取单例
     */
    public static ForegroundTracker getInstance() {
        if (instance == null) {
            synchronized (ForegroundTracker.class) {
                if (instance == null) {
                    instance = new ForegroundTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 将Application委托给此对象
     */
    public void delegate(final Application application, Listener listener) {
        // Call once per process, because each call registers another set of callbacks and each set
        // changes startedCount.
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                dispatchForegroundState();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The reference is not cleared on pause or destroy, so it can point at an activity
                // that is no longer visible.
                trackActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                dispatchForegroundState();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * 获取当前活动Activity
     */
    public Activity getCurrentActivity() {
        synchronized (lock) {
            return activityRef != null ? activityRef.get() : null;
        }
    }

    /**
     * 是否存在活动Activity
     */
    public boolean hasActiveActivity() {
        // Reflects the last reported state, not whether the weak reference is still alive.
        return foreground;
    }
}
