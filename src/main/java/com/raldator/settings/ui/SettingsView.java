/*
 * Builds the settings panel from view_settings, and setUp wires the icon, a keep-alive switch, a
 * privacy link that opens UrlActivity and a contact link. The switch state lives in the
 * "keepAlive" preference. Each change is saved and passed to the callback as event type 3 (on) or
 * 2 (off), the values MessageEvent uses to start and stop notifications. setUp must run after
 * construction, since every view it touches comes from that inflated layout.
 */
package com.raldator.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.UrlActivity;

import lib.app.main.common.SettingsCallback;

/**
 * 设置页：应用图标、保活通知开关、隐私政策、联系我们
 */
public class SettingsView extends LinearLayout {

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's children directly under this vertical
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_settings, this);
    }

    /**
     * appId is accepted as the caller passes it; nothing here checks it.
     */
    public void setUp(String appId, int iconRes, int colorRes, String keepAliveText, SettingsCallback callback) {
        ((ImageView) findViewById(R.id.iv_setting_icon)).setImageResource(iconRes);
        Switch swKeepAlive = findViewById(R.id.sw_keep_alive);
        swKeepAlive.setText(keepAliveText);
        swKeepAlive.setTextColor(getResources().getColor(colorRes));
        // 先恢复保存的状态再设监听，恢复时不发事件
        swKeepAlive.setChecked(PreferenceUtil.getBoolean("keepAlive", false));
        swKeepAlive.setOnCheckedChangeListener((v, on) -> {
            PreferenceUtil.put("keepAlive", on);
            callback.postEvent(on ? 3 : 2);
        });
        // 打开隐私政策，并记下已读的版本，主页的红点随之消失
        findViewById(R.id.tv_privacy).setOnClickListener((v) -> {
            PreferenceUtil.put("PrivacyPolicy", BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""));
            // UrlActivity reads "myUrl" when it starts, so the value must be written before
            // startActivity; a missing parameter leaves an empty URL.
            PreferenceUtil.put("myUrl", BFYConfig.getOtherParamsForKey("privacyUrl", ""));
            getContext().startActivity(new Intent(getContext(), UrlActivity.class));
        });
        findViewById(R.id.tv_contact).setOnClickListener((v) -> callback.openContactUs(getContext()));
    }
}
