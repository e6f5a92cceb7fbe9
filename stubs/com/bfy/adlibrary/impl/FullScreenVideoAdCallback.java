// Stand-in for the ad library's full-screen video callback (com.bfy.adlibrary), which can't be had here.
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void OnClose();

    void onRewardSuccessShow();

    void error(boolean bool, String str, int i);
}
