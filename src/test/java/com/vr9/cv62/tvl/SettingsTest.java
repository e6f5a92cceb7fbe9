/*
 * Drives MainActivity under Robolectric through its settings tab and checks the keep-alive switch,
 * the privacy row and the contact row. Each test opens the tab with settingsTab, then clicks views
 * and reads back what was started, posted or shown. The keep-alive test advances the main looper's
 * clock to let scheduled work run, and it counts posted notifications through the shadow
 * NotificationManager. Saved preferences carry the switch state into a second activity instance.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Application context for building stores and reaching the notification service.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Runs the full lifecycle, clicks the settings entry and drains the main looper so work posted
     * by that click has run before any view is looked up.
     */
    private MainActivity settingsTab(ActivityController<MainActivity> c) {
        MainActivity main = c.setup().get();
        main.findViewById(R.id.rl_main_setting).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Counts the notifications held by the shadow manager; cancelAll empties it.
     */
    private int notifications() {
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size();
    }

    @Test
    public void keepAliveSwitchRunsTheNotificationLoopAndIsRemembered() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
        Switch sw = settingsTab(first).findViewById(R.id.sw_keep_alive);
        assertEquals("保活文案", sw.getText().toString());
        sw.performClick();
        ShadowLooper sl = shadowOf(Looper.getMainLooper());
        // Advancing the clock by 5 s runs delayed posts due in that window, and exactly one
        // notification is expected from them.
        sl.idleFor(Duration.ofSeconds(5));
        assertEquals(1, notifications());
        // Switch off, clear what was posted, then wait 90 s: a zero count shows that nothing posts
        // again.
        sw.performClick();
        ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        sl.idleFor(Duration.ofSeconds(90));
        assertEquals(0, notifications());
        // A third click turns the switch back on, so the new activity below must come up checked,
        // which shows the state was stored.
        sw.performClick();
        first.pause().stop().destroy();

        Switch again = settingsTab(Robolectric.buildActivity(MainActivity.class)).findViewById(R.id.sw_keep_alive);
        assertTrue(again.isChecked());
    }

    @Test
    public void privacyRowOpensThePolicyAndClearsTheDot() {
        // commit writes at once, so these values are in the store that the BFYConfig stub reads
        // before the activity is built.
        ctx.getSharedPreferences("bfy_config", 0).edit().putString("PrivacyPolicy", "2")
                .putString("privacyUrl", "https://example.com/privacy").commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = settingsTab(c);
        assertEquals(View.VISIBLE, main.viewTag.getVisibility());
        main.findViewById(R.id.tv_privacy).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), next.getComponent().getClassName());
        // The click copies the policy URL into the app store under myUrl.
        assertEquals("https://example.com/privacy", PreferenceUtil.getString("myUrl", ""));
        // Pausing and resuming re-runs onResume, after which the dot must be hidden.
        c.pause().resume();
        assertEquals(View.GONE, main.viewTag.getVisibility());
    }

    @Test
    public void contactRowOpensContactUs() {
        MainActivity main = settingsTab(Robolectric.buildActivity(MainActivity.class));
        main.findViewById(R.id.tv_contact).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Builds the captured intent as a real ContactUsActivity so its screen can be checked.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
        assertEquals("Copyright © 示例科技工作室", contact.tv_copyright.getText().toString());
        CommendTest.tapWord(contact.findViewById(R.id.iv_back));
        assertTrue(contact.isFinishing());
    }
}
