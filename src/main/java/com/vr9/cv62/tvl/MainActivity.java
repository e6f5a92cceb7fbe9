/*
 * Hosts the four bottom tabs and the start-up work. initView checks for a newer version, shows the
 * home fragment, acts on how the app was launched and registers an event listener. Tab taps go
 * through onViewClicked, switchFragment and setTabChecked, which share fragments and currentIndex.
 * notifyRunnable starts once a type 3 event posts it, then reposts itself every 40 seconds until a
 * later event or onDestroy removes it. Two back presses within two seconds close the activity.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.CommendFragment;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

import general.module.app.common.stat.StatUtil;
import general.module.app.common.util.CommonUtil;
import general.module.app.common.util.NotificationUtil;
import general.module.app.common.util.NotifyPermissionUtil;
import general.module.app.common.util.ReportUtil;
import general.module.app.common.util.event.MessageEvent;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    @BindView(R.id.rbt_main_home)
    public RadioButton rbt_main_home;
    @BindView(R.id.rbt_main_general)
    public RadioButton rbt_main_general;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;
    @BindView(R.id.rbt_main_recommend)
    public RadioButton rbt_main_recommend;
    @BindView(R.id.viewTag)
    public View viewTag;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    /**
     * The four fragments are created once with the activity, so switching tabs reuses the same
     * instances and their state.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final GeneralFragment generalFragment = new GeneralFragment();
    public final SettingFragment settingFragment = new SettingFragment();
    public final CommendFragment commendFragment = new CommendFragment();
    /**
     * getFragments fills this in the order home, general, commend, setting; the indices 0 to 3
     * that switchFragment receives follow that order.
     */
    public ArrayList<Fragment> fragments;

    /**
     * Index of the visible tab. switchFragment hides the fragment at this index before showing the
     * new one, so it must match what is on screen.
     */
    public int currentIndex = 0;
    public FragmentManager fragmentManager;

    /**
     * Limits the notification permission check to one run per activity instance.
     */
    public boolean notificationChecked = false;

    // 上次点击返回的时间
    public long lastBackPressTime;

    public final void initFragments() {
        fragments = getFragments();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace puts only the fragment at currentIndex (0, so home) into R.id.tb; the other
        // fragments are added later by switchFragment on their first visit.
        transaction.replace(R.id.tb, fragments.get(currentIndex));
        transaction.commit();
        setTabChecked(true, false, false, false);
    }

    public final void handleLaunchAction() {
        if (App.launchType == 0) {  // 用户正常启动进入
            Log.e("hhc", "用户正常启动进入");
            showFullScreenAd();
        } else if (App.launchType == 1) {  // 用户点击通知进入
            Log.e("hhc", "用户点击通知进入");
            openUrl(PreferenceUtil.getString("notifyUrl", ""));
        }
        // Reset after acting, so a later call does not repeat the notification action. Values
        // other than 0 or 1 are just reset.
        App.launchType = 0;
    }

    public final void checkNotificationPermission() {
        if (notificationChecked) return;

        // Set before the early return below, so the check is also skipped next time when
        // notifications are disallowed.
        notificationChecked = true;
        boolean allowNotify = PreferenceUtil.getBoolean("allowNotify", true);
        // 不允许
        if (!allowNotify) return;
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if (!manager.areNotificationsEnabled()) {
            // Stored as false before the dialog shows, so later runs stop at the allowNotify check
            // above and the prompt is not shown again.
            PreferenceUtil.put("allowNotify", false);
            NotifyPermissionUtil.showDialog(this);
        }
    }

    public final void showFullScreenAd() {
        if (!CommonUtil.isPro()){
            ReportUtil.report("006-1.30600.0-new2");
            // The callback only reports when the reward ad shows; close and error do nothing.
            BFYAdMethod.showFullScreenVideoAd(MainActivity.this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void OnClose() {
                }

                @Override
                public void onRewardSuccessShow() {
                    ReportUtil.report("007-1.30600.0-new3");
                }

                @Override
                public void error(boolean bool, String str, int i) {
                }
            });
        }
    }

    public final void showUpdateBadge() {
        // The new-version icon takes over from the tag view; INVISIBLE hides the tag but keeps its
        // layout space.
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // The permission check runs 300 ms after super.initAnylayerShow, on the main thread's
        // handler.
        new Handler().postDelayed(this::checkNotificationPermission, 300);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both config values go through Integer.parseInt, so a non-numeric string throws
        // NumberFormatException. An update version of 12 against an app version of 11 sets
        // hasNewVersion; equal values do not.
        int versionCode = Integer.parseInt(BFYConfig.getUpdateVersion());
        int appVersionCode = Integer.parseInt(BFYConfig.getAppVersionCode());
        App.hasNewVersion = versionCode > appVersionCode;
        if (App.hasNewVersion) {
            showUpdateBadge();
        }
        initFragments();
        handleLaunchAction();
        initEventBus();
    }

    public Handler handler = new Handler();
    /**
     * Holds MainActivity.this, which is why onDestroy must remove it from handler.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc", "发送通知");
            NotificationUtil.sendNotification(MainActivity.this);
            // Reposting from inside run makes the task repeat every 40 s until removeCallbacks
            // takes it off the queue.
            handler.postDelayed(notifyRunnable, 40000); // 40秒
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(notifyRunnable);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: lastBackPressTime is 0, so a press at 10000 ms shows the toast and records
            // 10000. A press at 11500 ms (1500 <= 2000) finishes the activity, and so does one at
            // exactly 12000.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this,
                        getResources().getString(R.string.press_exit_again),
                        Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                StatUtil.onEvent(MainActivity.this, "finish");
                finish();
            }
            // Back presses are consumed on both paths, so super never handles KEYCODE_BACK.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a new version, the badge from initView owns this spot and viewTag stays INVISIBLE.
        // Otherwise viewTag is shown only while the stored PrivacyPolicy value differs from the
        // config value, for example 2 stored against 3 in config.
        if (!App.hasNewVersion) {
            String configVersion = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            String myVersion = PreferenceUtil.getString("PrivacyPolicy", "");
            viewTag.setVisibility(configVersion.equals(myVersion) ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_main_general, R.id.rl_main_home, R.id.rl_main_setting, R.id.rl_main_commend})
    public void onViewClicked(View view) {
        // Each case switches the fragment, checks the matching radio button and records the index;
        // with no default, other ids change nothing.
        switch (view.getId()) {
            case R.id.rl_main_home:
                switchFragment(0);
                setTabChecked(true, false, false, false);
                currentIndex = 0;
                break;
            case R.id.rl_main_general:
                switchFragment(1);
                setTabChecked(false, true, false, false);
                currentIndex = 1;
                break;

            case R.id.rl_main_commend:
                switchFragment(2);
                setTabChecked(false, false, true, false);
                currentIndex = 2;
                break;

            case R.id.rl_main_setting:
                switchFragment(3);
                setTabChecked(false, false, false, true);
                currentIndex = 3;
                break;

        }
    }

    /**
     * The parameter order matches the fragment indices (home, general, commend, setting), and the
     * commend flag drives rbt_main_recommend.
     */
    public final void setTabChecked(boolean home, boolean general, boolean commend, boolean setting) {
        rbt_main_home.setChecked(home);
        rbt_main_general.setChecked(general);
        rbt_main_setting.setChecked(setting);
        rbt_main_recommend.setChecked(commend);
    }

    /**
     * The order of the adds defines which index each tab uses.
     */
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(generalFragment);
        fragments.add(commendFragment);
        fragments.add(settingFragment);
        return fragments;
    }

    /**
     * 切换fragment
     *
     * @param index
     */
    public final void switchFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragments.get(index);
        // A fragment is added to R.id.tb on its first visit and only shown on later visits, so
        // visited fragments stay alive while hidden instead of being recreated.
        if (currentFragment.isAdded()) {
            transaction
                    .hide(fragments.get(currentIndex))
                    .show(currentFragment);
        } else {
            transaction
                    .hide(fragments.get(currentIndex))
                    .add(R.id.tb, currentFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the state is saved, at the
        // cost that the change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        currentIndex = index;


    }

    public final void openUrl(String url) {
        if (isFinishing()) return;
        // The url goes through the myUrl preference, not an Intent extra; an empty url opens
        // nothing.
        if (!url.equals("")) {
            PreferenceUtil.put("myUrl", url);
            startActivity(new Intent(this, UrlActivity.class));
        }
    }

    public final void initEventBus() {
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                // Type 2 only stops a pending notification. Type 3 first removes any pending one
                // so two loops never run at once, then restarts the loop after 5 s for non-pro
                // users.
                if (event.getType() == 2) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                    }
                } else if (event.getType() == 3) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                        if (!CommonUtil.isPro()) {
                            handler.postDelayed(notifyRunnable, 5 * 1000);
                        }
                    }
                }
            }
        });
    }
}
