/*
 * Robolectric tests for the education doc view, shown inside MainActivity and in its own activity.
 * Native graphics mode makes the saved PNGs hold real pixels. Each test zeroes the shared click
 * timestamp, opens the home screen and clicks row buttons. Share tests poll for the chooser that
 * the background save posts, and the permission test feeds the grant result back by hand.
 */
package com.raldator.educationofficialdoc.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;
import com.vr9.cv62.tvl.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

import lib.doc.base.permission.PermissionRequester;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EducationOfficialDocViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private EducationOfficialDocView view;

    @Before
    public void setUp() {
        // The click timestamp is static and survives between tests, so zeroing it stops an earlier
        // test's click from blocking this test's first click.
        BaseRemembranceDayConstraintLayout.lastClickTime = 0;
    }

    private void openHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the main looper lets posted setup work finish before the view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        view = activity.findViewById(R.id.educationOfficialDocView);
    }

    private void click(int row, int id) {
        // A holder exists only for rows the RecyclerView has laid out; any other row gives null
        // here and the click fails.
        view.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    // The save runs on its own thread and reports through the main looper.
    private Intent awaitShare() throws InterruptedException {
        // The save thread cannot be joined, so this polls up to 250 times with 20 ms sleeps, about
        // five seconds in all. Each pass drains the main looper so the posted callback can start
        // the chooser.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            if (chooser != null) {
                // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent
                // is what the assertions inspect.
                return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no share intent");
    }

    @Test
    public void homeTabListsEachTabsQuotesPlusDisclaimer() {
        openHome();
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvSecurity).getVisibility());
        // Quote counts per tab; each list ends with one extra disclaimer row. For example, tab one
        // shows 12 + 1 = 13 items, with the disclaimer at index 12.
        int[] counts = {12, 11, 13};
        TextView[] tabs = {view.tabOne, view.tabTwo, view.tabThree};
        for (int t = 0; t < 3; t++) {
            tabs[t].performClick();
            assertEquals(counts[t] + 1, view.adapter.getItemCount());
            assertEquals("免责水印", view.adapter.items.get(counts[t]).content);
            assertEquals(0xFF5E4B37, tabs[t].getCurrentTextColor());
            // Checks that the next tab in turn is shown unselected, wrapping from the third tab
            // back to the first.
            assertEquals(0xBFFFFFFF, tabs[(t + 1) % 3].getCurrentTextColor());
        }
    }

    @Test
    public void sharesSaveImagesAndSendContentUris() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        openHome();
        // Both share files are expected in this directory, and the second friend share relies on
        // the first having written there.
        File dir = new File(view.fileManager.getSaveDir());

        click(0, R.id.tv_share_friend);
        Intent friend = awaitShare();
        File style = new File(dir, "style_edu_style16_1.png");
        assertTrue(style.exists());
        // A friend share carries an empty text extra and sends the image as a content: uri rather
        // than a file path.
        assertEquals("", friend.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = friend.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());

        // A second friend share sends the existing file at once.
        style.setLastModified(1000);
        // An old timestamp that is unchanged afterward proves the file was not rewritten. No
        // polling is needed because this chooser starts without the background save.
        click(0, R.id.tv_share_friend);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1000, style.lastModified());

        click(0, R.id.tv_share_moments);
        Intent moments = awaitShare();
        // A moments share sends the first row's text and saves a separate file without the style_
        // prefix.
        assertEquals(view.docItems.get(0).content, moments.getStringExtra(Intent.EXTRA_TEXT));
        Bitmap png;
        try (FileInputStream in = new FileInputStream(new File(dir, "edu_style16_1.png"))) {
            png = BitmapFactory.decodeStream(in);
        }
        // The rendered card is saved at 488 by 581 pixels.
        assertEquals(488, png.getWidth());
        assertEquals(581, png.getHeight());
    }

    @Test
    public void storageRefusedSavesNothingAndHints() {
        // Permissions start denied, so the click triggers a request whose result the test
        // supplies.
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        openHome();
        click(0, R.id.tv_share_friend);
        // Only one of the two granted still counts as refused.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The activity passes this result on to the pending request, and draining the looper then
        // shows the hint toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请到设置-应用-权限管理中开启存储权限", ShadowToast.getTextOfLatestToast());
        // When storage is refused, not even the save directory may be created.
        assertFalse(new File(view.fileManager.getSaveDir()).exists());
    }

    @Test
    public void activityShowsTheViewAndBackCloses() {
        // A stub requester that approves at once, so no prompt appears; the same instance must
        // reach the view.
        PermissionRequester requester = (a, path, reason, permissions, callback) -> callback.onSuccess();
        openHome();
        EducationOfficialDocActivity.startActivity(activity, "YOUR_APP_ID", requester);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        EducationOfficialDocActivity doc = Robolectric.buildActivity(EducationOfficialDocActivity.class, intent).setup().get();
        // Twelve quotes plus the disclaimer row, matching the first tab's count in the home test.
        assertEquals(13, doc.docView.adapter.getItemCount());
        assertSame(requester, doc.docView.permissionRequester);
        doc.findViewById(R.id.ivBack).performClick();
        assertTrue(doc.isFinishing());
    }
}
