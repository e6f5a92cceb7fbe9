/*
 * Process-wide setup and shared flags: onCreate initialises the preference store, BFYConfig and
 * Realm before any activity runs, so their static calls elsewhere can rely on that. launchType is
 * written by LaunchActivity.
 */
package com.vr9.cv62.tvl.application;

import android.app.Application;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;

public class App extends Application {
    /**
     * 启动方式: 0 正常启动, 1 点击通知启动
     */
    public static int launchType = 0;
    /**
     * 是否有新版本
     */
    public static boolean hasNewVersion = false;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
        BFYConfig.init(this);
        Realm.init(this);
    }
}
