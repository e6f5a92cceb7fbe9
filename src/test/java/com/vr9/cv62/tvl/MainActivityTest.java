/*
 * Robolectric tests for the main shell. They cover launching through LaunchActivity into the home
 * tab, badges and ads driven by stored config and the pro flag, tab switching, double back to
 * exit, the one-time notification prompt, the repeating reminder and launching from it, and a
 * batch of filler screens. Config goes straight into the bfy_config preferences, and the pro flag
 * through PreferenceUtil, before the activity starts. Timed behaviour is driven by advancing the
 * main looper's clock.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import general.module.app.common.util.event.MessageEvent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BaseRemembranceDayConstraintLayout.lastClickTime = 0;
    }

    private void config(String key, String value) {
        // commit writes synchronously, so the value is in place before the next launch reads it.
        app.getSharedPreferences("bfy_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private static void idle(long millis) {
        // idleFor advances the looper clock and runs the delayed tasks that fall due, so delays
        // are tested without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the launcher with the intent, follows it to MainActivity and starts that. */
    private ActivityController<MainActivity> launch(Intent intent) {
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        // The launcher must finish itself after forwarding, and the intent it forwards is then
        // started as MainActivity.
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    @Test
    public void startOpensHomeTabShowsAdAndPrivacyDot() {
        config("PrivacyPolicy", "2");
        MainActivity main = launch(new Intent(app, LaunchActivity.class)).get();
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.rbt_main_home.isChecked());
        assertFalse(main.rbt_main_general.isChecked() || main.rbt_main_recommend.isChecked() || main.rbt_main_setting.isChecked());
        // Ad and report calls are checked through their log tags, and the report's first message
        // carries the expected code.
        assertFalse(ShadowLog.getLogsForTag("BFYAdMethod").isEmpty());
        assertEquals("006-1.30600.0-new2", ShadowLog.getLogsForTag("ReportUtil").get(0).msg);
        // The viewTag dot is visible, and the update badge is hidden because no updateVersion is
        // set.
        assertEquals(View.VISIBLE, main.viewTag.getVisibility());
        assertEquals(View.GONE, main.iv_new_update.getVisibility());
    }

    @Test
    public void pushedUpdateShowsBadgeAndProSkipsAd() {
        config("updateVersion", "2");
        config("PrivacyPolicy", "2");
        // isPro suppresses both the ad log and the report log, and it hides viewTag as INVISIBLE
        // rather than GONE.
        PreferenceUtil.put("isPro", true);
        MainActivity main = launch(new Intent(app, LaunchActivity.class)).get();
        assertEquals(View.VISIBLE, main.iv_new_update.getVisibility());
        assertEquals(View.INVISIBLE, main.viewTag.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("BFYAdMethod").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("ReportUtil").isEmpty());
    }

    @Test
    public void tabsShowTheirFragmentAndCheckOneRadio() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicks general, commend, setting, home and general again. index gives the radio and
        // fragment expected after each click, so returning to a tab is covered too.
        int[] tabs = {R.id.rl_main_general, R.id.rl_main_commend, R.id.rl_main_setting, R.id.rl_main_home, R.id.rl_main_general};
        int[] index = {1, 2, 3, 0, 1};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle(0);
            // Radios are listed in fragment order, so radios[j] matches fragments.get(j).
            RadioButton[] radios = {main.rbt_main_home, main.rbt_main_general, main.rbt_main_recommend, main.rbt_main_setting};
            for (int j = 0; j < 4; j++) {
                Fragment fragment = main.fragments.get(j);
                assertEquals(j == index[i], radios[j].isChecked());
                assertEquals(j == index[i], fragment.isAdded() && fragment.isVisible());
            }
        }
        // Revisited tabs must reuse their fragments: after five clicks, only four exist.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back returns true and shows a toast without finishing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals(app.getString(R.string.press_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Moving the last press back by 2001 ms puts it outside the two-second window, so the next
        // back only warns again; the third back, straight after, finishes.
        main.lastBackPressTime -= 2001;
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void notificationDialogShowsOnlyOnce() {
        // With notifications disabled, the prompt appears within 300 ms and clears allowNotify,
        // which stops later launches from prompting.
        notifications().setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertFalse(PreferenceUtil.getBoolean("allowNotify", true));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // The positive button opens the app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // reset clears the remembered dialog, so a null below means no new dialog was shown.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(300);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void notificationLoopAndNotificationLaunch() {
        config("notifyUrl", "https://example.com/today");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // MessageEvent 3 starts the reminder, whose first notification appears at 5000 ms but not
        // yet at 4900.
        EventBus.getDefault().post(new MessageEvent(3));
        idle(4900);
        assertEquals(0, notifications().size());
        idle(100);
        assertEquals(1, notifications().size());
        manager().cancelAll();
        // After being cleared, the reminder appears again within 40 s.
        idle(40000);
        assertEquals(1, notifications().size());
        manager().cancelAll();
        // MessageEvent 2 stops the reminder, so no notification appears in the next 80 s.
        EventBus.getDefault().post(new MessageEvent(2));
        idle(80000);
        assertEquals(0, notifications().size());
        // A pro user gets no reminder even after it is started.
        PreferenceUtil.put("isPro", true);
        EventBus.getDefault().post(new MessageEvent(3));
        idle(45000);
        assertEquals(0, notifications().size());
        PreferenceUtil.put("isPro", false);

        EventBus.getDefault().post(new MessageEvent(3));
        idle(5000);
        Notification notification = notifications().getAllNotifications().get(0);
        // The activity is destroyed before the tap, so the tap's launch starts fresh.
        controller.destroy();
        // The saved intent of the notification's PendingIntent is what a tap would deliver.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = launch(tap).get();
        Intent url = shadowOf(main).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), url.getComponent().getClassName());
        // Launching from the notification opens UrlActivity and stores notifyUrl as myUrl.
        assertEquals("https://example.com/today", PreferenceUtil.getString("myUrl", ""));
    }

    @Test
    public void fillerScreensShowTheirLayouts() throws Exception {
        for (String group : new String[]{"first", "second"}) {
            for (int i = 0; i < 12; i++) {
                // Loads Filler0 to Filler11 in both groups by name, 24 screens in all, and each
                // must set exactly one content view.
                Class<? extends Activity> filler = Class.forName("com.beltetor.screens.extra." + group + ".Filler" + i + "Activity").asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(filler).setup().get();
                assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
            }
        }
    }
}
