/*
 * Tracks foreground and background for the whole app by counting started activities in one shared
 * lifecycle listener, and records whether the most recently started activity is an AdActivity.
 * register stores the callback and attaches the listener; the count rising from 0 to 1 fires
 * onForeground, and the count falling to 0 fires onBackground.
 */
package com.telsavio.telsavio.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;

/**
 * 全局 Activity 生命周期监听工具：通过计数已启动的 Activity 判断前后台，
 * 并记录最近启动的 Activity 是否为广告 Activity
 */
public class ActivityTracker {

    /**
     * 回调接口：前后台事件
     */
    public interface Callback {
        /**
         * 应用进入前台时回调（至少有一个 Activity 在可见区域）
         *
         * @param activity 当前变为可见的 Activity（可能是 AdActivity 或普通 Activity）
         */
        void onForeground(Activity activity);

        /**
         * 应用进入后台时回调（所有 Activity 都不可见）
         */
        void onBackground();
    }

    /**
     * Reflects only the latest started activity; stopping that activity does not clear the value.
     */
    private static boolean adActivityShown;
    // 静态回调引用
    private static Callback callback;

    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        private int startedCount = 0;

        @Override
        public void onActivityStarted(Activity activity) {
            // Example: A starts (1, onForeground), B starts (2), A stops (1), B stops (0,
            // onBackground); moving between activities fires nothing.
            startedCount++;
            if (startedCount == 1) {
                // 计数从 0->1 说明应用从后台切回前台
                if (callback != null) {
                    callback.onForeground(activity);
                }
            }
            if (activity instanceof AdActivity) {
                adActivityShown = true;
            } else {
                adActivityShown = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Clamped at zero so an unmatched stop cannot push the count negative and swallow the
            // next foreground event.
            startedCount = startedCount > 0 ? startedCount - 1 : 0;
            // 计数为 0 说明没有 Activity 处于 started 状态（进入后台）
            if (startedCount == 0) {
                if (callback != null) {
                    callback.onBackground();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // no-op
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // no-op
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            // no-op
        }
    };

    /**
     * 注册监听
     *
     * @param app Application 实例
     * @param cb  回调实现
     */
    public static void register(Application app, Callback cb) {
        // Replaces any earlier callback; a null cb leaves counting on but suppresses events.
        callback = cb;
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 注销监听
     */
    public static void unregister(Application app) {
        // Detaches only; the stored callback and current count are kept.
        app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
