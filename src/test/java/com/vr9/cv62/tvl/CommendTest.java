/*
 * Robolectric tests for the recommend tab. Each of four topic tabs must set the card picture,
 * caption, marker icons and button background. Its button must open the right screens, and each
 * screen must close from its back or finish control. Taps go to the button's parent frame to show
 * that the word laid over the button still triggers it. A second test checks the size of the
 * wonders background.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;
import com.vr9.cv62.tvl.fragment.CommendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class CommendTest {

    @Before
    public void setUp() {
        BaseRemembranceDayConstraintLayout.lastClickTime = 0;
    }

    // Taps the middle of a back/finish button's frame, where the word lies above the button.
    static void tapWord(View button) {
        View frame = (View) button.getParent();
        // Coordinates are in the frame's own space, so half its width and height hit its center;
        // the frame must already be laid out for these sizes to be nonzero.
        float x = frame.getWidth() / 2f, y = frame.getHeight() / 2f;
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows 10 ms after the down, well inside a long-press delay, so it counts
        // as a tap.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Opens the intent's screen, checks a tap on its back/finish button's word closes it, and returns it.
    private Activity open(Intent intent, Class<?> expected, int closeId) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // asSubclass lets a Class<?> taken from the arrays be passed to buildActivity.
        Activity a = Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
        tapWord(a.findViewById(closeId));
        assertTrue(a.isFinishing());
        return a;
    }

    @Test
    public void topicsSetTheirCardAndOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_commend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommendFragment f = main.commendFragment;
        // The arrays are parallel: index i describes one topic across tabs, markers, pictures,
        // backgrounds, captions and screens.
        int[] tabs = {R.id.tv_healthy, R.id.tv_the_four_seasons, R.id.tv_wonders, R.id.tv_water};
        ImageView[] marks = {f.iv_healthy, f.iv_the_four_seasons, f.iv_wonders, f.iv_water};
        int[] pics = {R.mipmap.picture_girl, R.mipmap.picture_the_four_seasons, R.mipmap.picture_wonders,
                R.mipmap.picture_water};
        int[] bgs = {R.drawable.bg_blue_24, R.drawable.bg_green_24, R.drawable.bg_yellow_24, R.drawable.bg_light_blue_24};
        String[] caps = {"全民心理给你情绪自由", "时光四季了解时令划分", "天下奇观领略古老文明", "饮水学问避免喝水误区"};
        Class<?>[] covers = {MentalHealthActivity.class, TheTimeOfTheFourSeasonsActivity.class,
                EightWondersOfTheWorldCoverActivity.class, DrinkWaterCoverActivity.class};
        // A null entry means the topic's button opens a single screen, which closes by iv_back.
        Class<?>[] contents = {MentralHealthIdeaActivity.class, null, EightWondersOfTheWorldActivity.class,
                DrinkWaterActivity.class};
        // Backwards, so the health tab is also picked after another one.
        for (int i = 3; i >= 0; i--) {
            f.rootView.findViewById(tabs[i]).performClick();
            assertEquals(pics[i], shadowOf(f.iv_picture.getDrawable()).getCreatedFromResId());
            // The caption is split over two text views and is compared joined.
            assertEquals(caps[i], f.tv_heart.getText() + "" + f.tv_freedom.getText());
            for (int j = 0; j < 4; j++) {
                // Only the selected topic shows the blue icon; every other marker shows the
                // transparent drawable.
                assertEquals(j == i ? R.mipmap.icon_blue : R.drawable.bg_transparent,
                        shadowOf(marks[j].getDrawable()).getCreatedFromResId());
            }
            assertEquals(bgs[i], shadowOf(f.tv_look.getBackground()).getCreatedFromResId());
            // Reset inside the loop because the tab clicks and close taps of one pass follow each
            // other too quickly for the click gate.
            BaseRemembranceDayConstraintLayout.lastClickTime = 0;
            f.tv_look.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (contents[i] == null) {
                open(next, covers[i], R.id.iv_back);
            } else {
                // The cover's tv_go opens the content screen before iv_finish closes the cover.
                Activity cover = Robolectric.buildActivity(covers[i].asSubclass(Activity.class), next).setup().get();
                cover.findViewById(R.id.tv_go).performClick();
                open(shadowOf(cover).getNextStartedActivity(), contents[i], R.id.iv_back);
                // The cover is built a second time from the same intent, and this time it must
                // close by iv_finish.
                open(next, covers[i], R.id.iv_finish);
            }
        }
    }

    @Test
    public void wondersBackgroundIsScaledToTheTextureLimit() {
        EightWondersOfTheWorldActivity a = Robolectric.buildActivity(EightWondersOfTheWorldActivity.class).setup().get();
        Bitmap shown = ((BitmapDrawable) a.iv_bg.getDrawable()).getBitmap();
        // The shown bitmap must come out 552 wide and 4096 high, the height the test name ties to
        // the texture limit.
        assertEquals(552, shown.getWidth());
        assertEquals(4096, shown.getHeight());
    }
}
