/*
 * Keeps the process-wide App instance, records each Activity from its create callback until its
 * destroy callback, and plants the Timber logging tree when SharedPreferencesUtil.getArgeePrivacy
 * returns true. The lifecycle callbacks are registered before the consent check, so the list
 * covers every Activity created after onCreate. exit() finishes whatever that list holds at the
 * time of the call.
 */
package com.fenletia.five.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class App extends Application {

    /**
     * 渠道名，交给VTBCore和隐私页；"huawei"时个性化推荐一行不显示
     */
    public static String viterbi_app_channel = "official";

    /**
     * Assigned in onCreate; getInstance returns null until the Application has been created.
     */
    private static App instance;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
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
                activities.remove(activity);
            }
        });
        // 已同意隐私政策时，第三方在每次启动时初始化
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /**
     * 初始化需要用户同意隐私政策后才能启动的第三方
     */
    public void initThirdSdk() {
        // The tree count check stops a repeated call from planting a second DebugTree, which would
        // log each line twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    /**
     * 关闭所有打开的页面
     */
    public void exit() {
        // Loops over a copy, so removals from the list while activities finish cannot break the
        // loop. clear() then empties the list at once, and later onActivityDestroyed removals find
        // nothing to remove.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
