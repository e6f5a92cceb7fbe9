/*
 * Copies the launchType extra into App.launchType (0 when absent, 1 when NotificationUtil built
 * the intent), opens MainActivity, then finishes so that Back does not return here.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vr9.cv62.tvl.application.App;

/**
 * 启动页: 记录启动方式(通知进入为1)后打开首页
 */
public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.launchType = getIntent().getIntExtra("launchType", 0);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
