// Stand-in for the ad service (com.bfy.adlibrary), which can't be had here: it shows no ad, logs the request and
// answers through the callback that the ad was closed.
package com.bfy.adlibrary;

import android.app.Activity;
import android.util.Log;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;

public class BFYAdMethod {
    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        Log.i("BFYAdMethod", "full-screen video ad requested: " + adServer + " " + adJson);
        callback.OnClose();
    }
}
