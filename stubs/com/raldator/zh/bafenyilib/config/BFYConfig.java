// Stand-in for the maker's SDK config (com.raldator.zh.bafenyilib), whose values its server pushes. Here they come
// from the local store "bfy_config", which a test or a try fills; the app's version code is read from its package.
package com.raldator.zh.bafenyilib.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class BFYConfig {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    private static SharedPreferences store() {
        return context.getSharedPreferences("bfy_config", Context.MODE_PRIVATE);
    }

    public static String getOtherParamsForKey(String key, String defValue) {
        return store().getString(key, defValue);
    }

    public static String getAdServer() {
        return store().getString("adServer", "");
    }

    public static String getUpdateVersion() {
        return store().getString("updateVersion", getAppVersionCode());
    }

    public static String getAppVersionCode() {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
