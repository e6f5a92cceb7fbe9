/*
 * Sets up a SettingsView. finishCreateView adjusts iv_screen through setStatusHeight, then passes
 * setUp an app id string, the round launcher icon, a colour resource id, a text and the shared
 * SettingsCallback.INSTANCE.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.app.main.common.SettingsCallback;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);

        // R.color.color_74ABFE_100 is passed as a resource id, not as a resolved colour value.
        settingView.setUp("YOUR_APP_ID",R.mipmap.ic_launcher_round,
                R.color.color_74ABFE_100,"保活文案", SettingsCallback.INSTANCE);
    }
}
